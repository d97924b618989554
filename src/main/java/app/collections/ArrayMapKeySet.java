package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Live Set view of an ArrayMap's keys. Removals and clear write through to the map, and adding is
 * unsupported.
 */
public final class ArrayMapKeySet
  implements Set
{
  public final ArrayMap map;

  public ArrayMapKeySet(ArrayMap paramArrayMap)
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
    return this.map.containsKey(paramObject);
  }

  public final boolean containsAll(Collection paramCollection)
  {
    return this.map.containsAllKeys(paramCollection);
  }

  public final boolean equals(Object paramObject)
  {
    ArrayMap localArrayMap = this.map;
    if (this == paramObject)
      return true;
    if (paramObject instanceof Set)
    {
      Set localSet = (Set)paramObject;
      try
      {
        // Equal when the sizes match and every element of the other set is a key here. A lookup
        // that throws for an element counts as unequal instead of propagating.
        if ((localArrayMap.size == localSet.size()) && (localArrayMap.containsAllKeys(localSet)))
          return true;
      }
      catch (NullPointerException | ClassCastException localException)
      {
      }
    }
    return false;
  }

  /**
   * Sum of key hashes with null counting as 0. This follows the Set contract, so equal sets hash
   * alike whatever their order.
   */
  public final int hashCode()
  {
    SimpleArrayMap localSimpleArrayMap = this.map;
    int i = 0;
    int j = localSimpleArrayMap.size - 1;
    while (j >= 0)
    {
      Object localObject = localSimpleArrayMap.keyAt(j);
      i += (localObject == null ? 0 : localObject.hashCode());
      j -= 1;
    }
    return i;
  }

  public final boolean isEmpty()
  {
    return this.map.isEmpty();
  }

  public final Iterator iterator()
  {
    return new ArrayMapIterator(this.map, 0);
  }

  /**
   * Removes the entry for this key. Returns false when the key is absent.
   */
  public final boolean remove(Object paramObject)
  {
    SimpleArrayMap localSimpleArrayMap = this.map;
    int i = localSimpleArrayMap.indexOfKey(paramObject);
    if (i >= 0)
    {
      localSimpleArrayMap.removeAt(i);
      return true;
    }
    return false;
  }

  public final boolean removeAll(Collection paramCollection)
  {
    return this.map.removeAllKeys(paramCollection);
  }

  public final boolean retainAll(Collection paramCollection)
  {
    return this.map.retainAllKeys(paramCollection);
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
      arrayOfObject[j] = localSimpleArrayMap.keyAt(j);
      j += 1;
    }
    return arrayOfObject;
  }

  public final Object[] toArray(Object[] paramArrayOfObject)
  {
    SimpleArrayMap localSimpleArrayMap = this.map;
    int i = localSimpleArrayMap.size;
    Object[] arrayOfObject = paramArrayOfObject;
    // A too-short array is replaced by a new one of the same component type. For example, 3 keys
    // into a String[1] return a new String[3].
    if (paramArrayOfObject.length < i)
      arrayOfObject = (Object[])Array.newInstance(paramArrayOfObject.getClass().getComponentType(), i);
    int j = 0;
    while (j < i)
    {
      arrayOfObject[j] = localSimpleArrayMap.keyAt(j);
      j += 1;
    }
    // When the array is longer than needed, the slot after the last key is set to null, as
    // Collection.toArray specifies.
    if (arrayOfObject.length > i)
      arrayOfObject[i] = null;
    return arrayOfObject;
  }
}
