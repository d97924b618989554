package app.collections;

import kotlin.collections.ArraysKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Map built on SimpleArrayMap's parallel arrays. The key set, entry set and values views are each
 * created once on first use and then cached.
 */
public final class ArrayMap extends SimpleArrayMap
  implements Map
{
  public ArrayMapKeySet keySetCache;
  public MapEntrySet entrySetCache;
  public ArrayMapValues valuesCache;

  public ArrayMap(SimpleArrayMap paramSimpleArrayMap)
  {
    // Start empty, then reserve room for every source entry so the copy needs no regrowth.
    super(0);
    int i = paramSimpleArrayMap.size;
    ensureCapacity(i + this.size);
    // With no entries yet, the source arrays can be copied wholesale, keeping the source's order.
    if (this.size == 0)
    {
      // Empty target: copy the backing arrays in one go
      if (i > 0)
      {
        ArraysKt.copyInto(paramSimpleArrayMap.hashes, hashes, 0, 0, i);
        // Keys and values sit side by side, so i entries take i << 1 slots. For example, 5 entries
        // copy 10 slots.
        ArraysKt.copyInto(paramSimpleArrayMap.keysAndValues, keysAndValues, 0, 0, i << 1);
        this.size = i;
      }
    }
    else
    {
      // Otherwise each entry goes through put, so any existing key is overwritten instead of
      // duplicated.
      int j = 0;
      while (j < i)
      {
        put(paramSimpleArrayMap.keyAt(j), paramSimpleArrayMap.valueAt(j));
        ++j;
      }
    }
  }

  public final Set entrySet()
  {
    MapEntrySet localMapEntrySet = this.entrySetCache;
    if (localMapEntrySet == null)
    {
      localMapEntrySet = new MapEntrySet(this);
      this.entrySetCache = localMapEntrySet;
    }
    return localMapEntrySet;
  }

  public final boolean containsAllKeys(Collection paramCollection)
  {
    Iterator localIterator = paramCollection.iterator();
    while (localIterator.hasNext())
      if (!super.containsKey(localIterator.next()))
        return false;
    return true;
  }

  public final boolean removeAllKeys(Collection paramCollection)
  {
    int i = this.size;
    Iterator localIterator = paramCollection.iterator();
    while (localIterator.hasNext())
      super.remove(localIterator.next());
    // A change is reported by comparing sizes, so absent keys leave the result false.
    return i != this.size;
  }

  public final Set keySet()
  {
    ArrayMapKeySet localArrayMapKeySet = this.keySetCache;
    if (localArrayMapKeySet == null)
    {
      localArrayMapKeySet = new ArrayMapKeySet(this);
      this.keySetCache = localArrayMapKeySet;
    }
    return localArrayMapKeySet;
  }

  public final boolean retainAllKeys(Collection paramCollection)
  {
    int j = this.size;
    int i = j - 1;
    // Walks from the end so the shifting done by removeAt never skips an unvisited key.
    while (i >= 0)
    {
      if (!paramCollection.contains(keyAt(i)))
        removeAt(i);
      i -= 1;
    }
    return j != this.size;
  }

  public final void putAll(Map paramMap)
  {
    int i = this.size;
    // Reserves space for the case where every key is new. Duplicate keys only overwrite their
    // values.
    ensureCapacity(paramMap.size() + i);
    Iterator localIterator = paramMap.entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      put(localEntry.getKey(), localEntry.getValue());
    }
  }

  public final Collection values()
  {
    ArrayMapValues localArrayMapValues = this.valuesCache;
    if (localArrayMapValues == null)
    {
      localArrayMapValues = new ArrayMapValues(this);
      this.valuesCache = localArrayMapValues;
    }
    return localArrayMapValues;
  }

  public ArrayMap(int paramInt)
  {
    super(paramInt);
  }
}
