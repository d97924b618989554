/*
 * Presents a SimpleArrayMap through java.util.Map. The key, value and entry views are built on
 * first request, cached in the three fields and returned again on later calls. The key and value
 * views keep a reference to this map, so they read and change its storage directly.
 */
package app.collections;

import kotlin.collections.ArraysKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends SimpleArrayMap
  implements Map
{
  public ArrayMapKeySet keySetCache;
  public MapEntrySet entrySetCache;
  public ArrayMapValues valuesCache;

  public ArrayMap(SimpleArrayMap source)
  {
    super(0);
    int count = source.size;
    // Reserves room for the source entries before either copy path writes.
    ensureCapacity(count + this.size);
    if (this.size == 0)
    {
      // Empty target: copy the backing arrays in one go
      if (count > 0)
      {
        ArraysKt.copyInto(source.hashes, hashes, 0, 0, count);
        // Keys and values sit side by side, so count entries take count << 1 slots. For example,
        // 5 entries copy 10 slots.
        ArraysKt.copyInto(source.keysAndValues, keysAndValues, 0, 0, count << 1);
        this.size = count;
      }
    }
    else
    {
      // A target that already holds entries is filled one entry at a time through put, because a
      // raw copy at offset 0 would overwrite what it holds.
      int j = 0;
      while (j < count)
      {
        put(source.keyAt(j), source.valueAt(j));
        ++j;
      }
    }
  }

  public final Set entrySet()
  {
    if (this.entrySetCache == null)
      this.entrySetCache = new MapEntrySet(this);
    return this.entrySetCache;
  }

  /**
   * Stops at the first absent key, so an empty collection gives true.
   */
  public final boolean containsAllKeys(Collection keys)
  {
    Iterator iterator = keys.iterator();
    while (iterator.hasNext())
      if (!super.containsKey(iterator.next()))
        return false;
    return true;
  }

  public final boolean removeAllKeys(Collection keys)
  {
    // Compares the size before and after, so keys that are absent or repeated change nothing:
    // removing {a, a, z} from {a, b} takes size from 2 to 1 and returns true.
    int oldSize = this.size;
    Iterator iterator = keys.iterator();
    while (iterator.hasNext())
      super.remove(iterator.next());
    return oldSize != this.size;
  }

  public final Set keySet()
  {
    if (this.keySetCache == null)
      this.keySetCache = new ArrayMapKeySet(this);
    return this.keySetCache;
  }

  public final boolean retainAllKeys(Collection keys)
  {
    int oldSize = this.size;
    // Walks from the last index down, so removeAt shifting later entries never skips one; with
    // size 3 it tests 2, 1, 0.
    int i = oldSize - 1;
    while (i >= 0)
    {
      if (!keys.contains(keyAt(i)))
        removeAt(i);
      i -= 1;
    }
    return oldSize != this.size;
  }

  public final void putAll(Map map)
  {
    // Reserves for the case where none of map's keys is already present.
    ensureCapacity(map.size() + this.size);
    Iterator iterator = map.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry entry = (Map.Entry)iterator.next();
      put(entry.getKey(), entry.getValue());
    }
  }

  public final Collection values()
  {
    if (this.valuesCache == null)
      this.valuesCache = new ArrayMapValues(this);
    return this.valuesCache;
  }

  public ArrayMap(int capacity)
  {
    super(capacity);
  }
}
