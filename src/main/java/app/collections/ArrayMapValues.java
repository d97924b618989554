/*
 * Gives a live Collection view of an ArrayMap's values, duplicates included; every removal drops
 * the whole entry. add and addAll throw UnsupportedOperationException. Unlike the key view, it
 * scans the map itself for removeAll and retainAll. It does not override equals or hashCode, so
 * two views compare by identity.
 */
package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapValues
  implements Collection
{
  public final ArrayMap map;

  public ArrayMapValues(ArrayMap map)
  {
    this.map = map;
  }

  public final boolean add(Object value)
  {
    throw new UnsupportedOperationException();
  }

  public final boolean addAll(Collection values)
  {
    throw new UnsupportedOperationException();
  }

  public final void clear()
  {
    this.map.clear();
  }

  /**
   * A negative index from indexOfValue means the value is absent.
   */
  public final boolean contains(Object value)
  {
    return this.map.indexOfValue(value) >= 0;
  }

  /**
   * Checks each element through contains, so an empty collection gives true.
   */
  public final boolean containsAll(Collection values)
  {
    Iterator iterator = values.iterator();
    while (iterator.hasNext())
      if (!contains(iterator.next()))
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

  public final boolean remove(Object value)
  {
    // Only the entry at the one index found is removed, so other entries holding an equal value
    // stay.
    int i = this.map.indexOfValue(value);
    if (i >= 0)
    {
      this.map.removeAt(i);
      return true;
    }
    return false;
  }

  public final boolean removeAll(Collection values)
  {
    int i = 0;
    int end = this.map.size;
    boolean changed = false;
    // removeAt shifts later entries down one slot, so i steps back and the bound end shrinks to
    // recheck the same index. For example, with size 3, removing index 0 rechecks index 0 with
    // end = 2.
    while (i < end)
    {
      if (values.contains(this.map.valueAt(i)))
      {
        this.map.removeAt(i);
        i -= 1;
        end -= 1;
        changed = true;
      }
      i += 1;
    }
    return changed;
  }

  /**
   * Uses the same step-back scan as removeAll with the test inverted. For values [x, y, x] and a
   * collection holding only y, index 0 goes, index 0 is checked again and kept, then index 1 goes,
   * leaving [y]. An empty collection removes every entry.
   */
  public final boolean retainAll(Collection values)
  {
    int i = 0;
    int end = this.map.size;
    boolean changed = false;
    while (i < end)
    {
      if (!values.contains(this.map.valueAt(i)))
      {
        this.map.removeAt(i);
        i -= 1;
        end -= 1;
        changed = true;
      }
      i += 1;
    }
    return changed;
  }

  public final int size()
  {
    return this.map.size;
  }

  public final Object[] toArray()
  {
    int count = this.map.size;
    Object[] values = new Object[count];
    int i = 0;
    while (i < count)
    {
      values[i] = this.map.valueAt(i);
      i += 1;
    }
    return values;
  }

  public final Object[] toArray(Object[] array)
  {
    int count = this.map.size;
    Object[] result = array;
    // Reuses array or allocates an exact-length one of the same component type, and nulls the slot
    // after the last value when room is left.
    if (array.length < count)
      result = (Object[])Array.newInstance(array.getClass().getComponentType(), count);
    int i = 0;
    while (i < count)
    {
      result[i] = this.map.valueAt(i);
      i += 1;
    }
    if (result.length > count)
      result[count] = null;
    return result;
  }
}
