package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

/**
 * Live Collection view of an ArrayMap's values. Removals and clear write through, and adding is
 * unsupported. Since equals and hashCode are not overridden, two views compare by identity.
 */
public final class ArrayMapValues
  implements Collection
{
  public final ArrayMap map;

  public ArrayMapValues(ArrayMap paramArrayMap)
  {
    this.map = paramArrayMap;
  }

  public final boolean add(Object paramObject)
  {
    throw new UnsupportedOperationException();
  }

  public final boolean addAll(Collection paramCollection)
  {
    throw new UnsupportedOperationException();
  }

  public final void clear()
  {
    this.map.clear();
  }

  public final boolean contains(Object paramObject)
  {
    return this.map.indexOfValue(paramObject) >= 0;
  }

  public final boolean containsAll(Collection paramCollection)
  {
    Iterator localIterator = paramCollection.iterator();
    while (localIterator.hasNext())
      if (!contains(localIterator.next()))
        return false;
    return true;
  }

  public final boolean isEmpty()
  {
    return this.map.isEmpty();
  }

  public final Iterator iterator()
  {
    return new ArrayMapIterator(this.map, 1);
  }

  /**
   * Removes only one entry per call, even when several keys share this value.
   */
  public final boolean remove(Object paramObject)
  {
    SimpleArrayMap localSimpleArrayMap = this.map;
    int i = localSimpleArrayMap.indexOfValue(paramObject);
    if (i >= 0)
    {
      localSimpleArrayMap.removeAt(i);
      return true;
    }
    return false;
  }

  public final boolean removeAll(Collection paramCollection)
  {
    SimpleArrayMap localSimpleArrayMap = this.map;
    int i = localSimpleArrayMap.size;
    int j = 0;
    int k = i;
    boolean bool = false;
    // removeAt shifts later entries down one slot, so j steps back and the bound k shrinks to
    // recheck the same index. For example, with size 3, removing index 0 rechecks index 0 with k =
    // 2.
    while (j < k)
    {
      if (paramCollection.contains(localSimpleArrayMap.valueAt(j)))
      {
        localSimpleArrayMap.removeAt(j);
        j -= 1;
        k -= 1;
        bool = true;
      }
      j += 1;
    }
    return bool;
  }

  public final boolean retainAll(Collection paramCollection)
  {
    SimpleArrayMap localSimpleArrayMap = this.map;
    int i = localSimpleArrayMap.size;
    int j = 0;
    int k = i;
    boolean bool = false;
    while (j < k)
    {
      // Same index rewind as removeAll, with the test inverted.
      if (!paramCollection.contains(localSimpleArrayMap.valueAt(j)))
      {
        localSimpleArrayMap.removeAt(j);
        j -= 1;
        k -= 1;
        bool = true;
      }
      j += 1;
    }
    return bool;
  }

  public final int size()
  {
    return this.map.size;
  }

  public final Object[] toArray()
  {
    SimpleArrayMap localSimpleArrayMap = this.map;
    int i = localSimpleArrayMap.size;
    Object[] arrayOfObject = new Object[i];
    int j = 0;
    while (j < i)
    {
      arrayOfObject[j] = localSimpleArrayMap.valueAt(j);
      j += 1;
    }
    return arrayOfObject;
  }

  public final Object[] toArray(Object[] paramArrayOfObject)
  {
    SimpleArrayMap localSimpleArrayMap = this.map;
    int i = localSimpleArrayMap.size;
    Object[] arrayOfObject = paramArrayOfObject;
    // A too-short array is replaced by a new one of the same component type, sized to the value
    // count.
    if (paramArrayOfObject.length < i)
      arrayOfObject = (Object[])Array.newInstance(paramArrayOfObject.getClass().getComponentType(), i);
    int j = 0;
    while (j < i)
    {
      arrayOfObject[j] = localSimpleArrayMap.valueAt(j);
      j += 1;
    }
    // When the array is longer than needed, the slot after the last value is set to null to mark
    // the end.
    if (arrayOfObject.length > i)
      arrayOfObject[i] = null;
    return arrayOfObject;
  }
}
