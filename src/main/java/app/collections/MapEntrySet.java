package app.collections;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Live Set view of an ArrayMap's entries. Removals through its iterator, and so remove, retainAll
 * and clear, write through to the map.
 */
public final class MapEntrySet extends AbstractSet
{
  public final ArrayMap map;

  public MapEntrySet(ArrayMap map)
  {
    this.map = map;
  }

  public final Iterator iterator()
  {
    ArrayMapIterator keys = new ArrayMapIterator(this.map, 0);
    return new Iterator()
    {
      public boolean hasNext()
      {
        return keys.hasNext();
      }

      public Object next()
      {
        Object key = keys.next();
        // The key iterator has just stepped past this entry, so its value sits one slot back.
        return new AbstractMap.SimpleImmutableEntry(key, map.valueAt(keys.index - 1));
      }

      public void remove()
      {
        keys.remove();
      }
    };
  }

  public final int size()
  {
    return this.map.size;
  }
}
