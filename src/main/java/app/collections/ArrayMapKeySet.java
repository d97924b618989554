/*
 * Gives a live Set view of an ArrayMap's keys: lookups, removals and clear act on the map itself,
 * while add and addAll throw UnsupportedOperationException. Its iterator is an ArrayMapIterator
 * with source 0, so removing through it deletes whole entries.
 */
package app.collections;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArrayMapKeySet
  implements Set
{
  public final ArrayMap map;

  public ArrayMapKeySet(ArrayMap map)
  {
    this.map = map;
  }

  public final boolean add(Object key)
  {
    throw new UnsupportedOperationException();
  }

  public final boolean addAll(Collection keys)
  {
    throw new UnsupportedOperationException();
  }

  public final void clear()
  {
    this.map.clear();
  }

  public final boolean contains(Object key)
  {
    return this.map.containsKey(key);
  }

  public final boolean containsAll(Collection keys)
  {
    return this.map.containsAllKeys(keys);
  }

  /**
   * Two sets are equal when their sizes match and every element of object is a key here. A
   * NullPointerException or ClassCastException raised during the check counts as not equal.
   */
  public final boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (object instanceof Set)
    {
      Set other = (Set)object;
      try
      {
        if ((this.map.size == other.size()) && (this.map.containsAllKeys(other)))
          return true;
      }
      catch (NullPointerException | ClassCastException e)
      {
      }
    }
    return false;
  }

  public final int hashCode()
  {
    // Sums the key hashes, counting null as 0, as the Set rule requires, so order does not matter;
    // keys hashing to 3 and 5 give 8.
    int hash = 0;
    int i = this.map.size - 1;
    while (i >= 0)
    {
      Object key = this.map.keyAt(i);
      hash += (key == null ? 0 : key.hashCode());
      i -= 1;
    }
    return hash;
  }

  public final boolean isEmpty()
  {
    return this.map.isEmpty();
  }

  public final Iterator iterator()
  {
    return new ArrayMapIterator(this.map, 0);
  }

  public final boolean remove(Object key)
  {
    // A negative index means the key is absent; otherwise removeAt drops the key and its value
    // together.
    int i = this.map.indexOfKey(key);
    if (i >= 0)
    {
      this.map.removeAt(i);
      return true;
    }
    return false;
  }

  public final boolean removeAll(Collection keys)
  {
    return this.map.removeAllKeys(keys);
  }

  public final boolean retainAll(Collection keys)
  {
    return this.map.retainAllKeys(keys);
  }

  public final int size()
  {
    return this.map.size;
  }

  public final Object[] toArray()
  {
    int count = this.map.size;
    Object[] keys = new Object[count];
    int i = 0;
    while (i < count)
    {
      keys[i] = this.map.keyAt(i);
      i += 1;
    }
    return keys;
  }

  public final Object[] toArray(Object[] array)
  {
    int count = this.map.size;
    Object[] result = array;
    // Reuses array when it is long enough, or else allocates an array of its component type and
    // exact length. A longer array gets null right after the last key: 2 keys in a length-5 array
    // set index 2 to null and leave 3 and 4 as they were.
    if (array.length < count)
      result = (Object[])Array.newInstance(array.getClass().getComponentType(), count);
    int i = 0;
    while (i < count)
    {
      result[i] = this.map.keyAt(i);
      i += 1;
    }
    if (result.length > count)
      result[count] = null;
    return result;
  }
}
