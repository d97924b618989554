/*
 * Keeps a small map in two arrays filled from the front, with size counting the entries in use.
 * Every lookup and put first finds the key's position by a linear scan that compares stored hashes
 * before calling equals. put then replaces the value in place or appends a new entry, and removeAt
 * shifts later entries down, so positions always follow insertion order.
 */
package app.collections;

import java.util.Arrays;
import java.util.Objects;

/**
 * Map storage in parallel arrays: hashes holds each key's hash, and keysAndValues the key at 2i and
 * its value at 2i + 1. Entries keep their insertion order, and lookups scan the hashes.
 */
public class SimpleArrayMap
{
  public int[] hashes;
  public Object[] keysAndValues;
  public int size;

  /**
   * A capacity of 0 is allowed, and the first put then grows it to 4.
   */
  public SimpleArrayMap(int capacity)
  {
    hashes = new int[capacity];
    keysAndValues = new Object[capacity << 1];
  }

  public void ensureCapacity(int minimumCapacity)
  {
    // This only grows the arrays and never shrinks them; copyOf pads the new slots with 0 and
    // null.
    if (hashes.length < minimumCapacity)
    {
      hashes = Arrays.copyOf(hashes, minimumCapacity);
      keysAndValues = Arrays.copyOf(keysAndValues, minimumCapacity << 1);
    }
  }

  public int indexOfKey(Object key)
  {
    // Objects.hashCode gives 0 for null, so a null key is stored and found like any other.
    int hash = Objects.hashCode(key);
    for (int i = 0; i < size; i++)
      if ((hashes[i] == hash) && Objects.equals(key, keyAt(i)))
        return i;
    return -1;
  }

  public int indexOfValue(Object value)
  {
    for (int i = 0; i < size; i++)
      if (Objects.equals(value, valueAt(i)))
        return i;
    return -1;
  }

  public Object keyAt(int index)
  {
    return keysAndValues[index << 1];
  }

  public Object valueAt(int index)
  {
    return keysAndValues[(index << 1) + 1];
  }

  public Object put(Object key, Object value)
  {
    int i = indexOfKey(key);
    if (i >= 0)
    {
      Object old = valueAt(i);
      keysAndValues[(i << 1) + 1] = value;
      return old;
    }
    // A full array doubles, with 4 as the floor: 0 becomes 4, and 4 becomes 8.
    if (size == hashes.length)
      ensureCapacity(Math.max(4, size << 1));
    hashes[size] = Objects.hashCode(key);
    keysAndValues[size << 1] = key;
    keysAndValues[(size << 1) + 1] = value;
    size += 1;
    return null;
  }

  /**
   * Later entries move down one slot, so every index above this one drops by one.
   */
  public Object removeAt(int index)
  {
    Object old = valueAt(index);
    // Example: size 5 and index 1 move 3 entries, so the hashes shift from slot 2 to slot 1 and 6
    // key and value slots shift from slot 4 to slot 2.
    int moved = size - index - 1;
    System.arraycopy(hashes, index + 1, hashes, index, moved);
    System.arraycopy(keysAndValues, (index + 1) << 1, keysAndValues, index << 1, moved << 1);
    size -= 1;
    // After the shift, the old last pair is a stale copy, so it is nulled.
    keysAndValues[size << 1] = null;
    keysAndValues[(size << 1) + 1] = null;
    return old;
  }

  public Object get(Object key)
  {
    int i = indexOfKey(key);
    // A null result means either a missing key or a key mapped to null.
    return i >= 0 ? valueAt(i) : null;
  }

  public Object remove(Object key)
  {
    int i = indexOfKey(key);
    return i >= 0 ? removeAt(i) : null;
  }

  public boolean containsKey(Object key)
  {
    return indexOfKey(key) >= 0;
  }

  public boolean containsValue(Object value)
  {
    return indexOfValue(value) >= 0;
  }

  public boolean isEmpty()
  {
    return size == 0;
  }

  public int size()
  {
    return size;
  }

  public void clear()
  {
    // Only the used pairs need clearing, and the capacity stays for reuse.
    Arrays.fill(keysAndValues, 0, size << 1, null);
    size = 0;
  }
}
