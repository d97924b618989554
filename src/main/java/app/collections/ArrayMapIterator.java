/*
 * Serves as one iterator over three kinds of source: an ArrayMap's keys, its values, or an
 * ArrayHolder's array. The bound size is taken at construction and lowered only by this iterator's
 * own remove, so removals made elsewhere leave it out of step with the container.
 */
package app.collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayMapIterator
  implements Iterator, KMappedMarker
{
  public int index;
  public boolean canRemove;
  public int size;
  // 0 walks the keys, 1 the values of an ArrayMap, anything else the elements of an ArrayHolder
  public int source;
  public Object container;

  public ArrayMapIterator(int size)
  {
    this.size = size;
  }

  public final boolean hasNext()
  {
    return this.index < this.size;
  }

  public final Object next()
  {
    if (!hasNext())
      throw new NoSuchElementException();
    int i = this.index;
    Object element;
    switch (this.source)
    {
    case 0:
      element = ((ArrayMap)this.container).keyAt(i);
      break;
    case 1:
      element = ((ArrayMap)this.container).valueAt(i);
      break;
    default:
      element = ((ArrayHolder)this.container).array[i];
      break;
    }
    this.index += 1;
    this.canRemove = true;
    return element;
  }

  /**
   * Steps back to the element last returned, so the element that shifts into its slot is read
   * next; at index 3 with size 5, position 2 goes, leaving index 2 and size 4. Through a key or
   * value cursor this removes the whole entry.
   */
  public final void remove()
  {
    if (!this.canRemove)
      throw new IllegalStateException("Call next() before removing an element.");
    int i = this.index - 1;
    this.index = i;
    switch (this.source)
    {
    case 0:
      ((ArrayMap)this.container).removeAt(i);
      break;
    case 1:
      ((ArrayMap)this.container).removeAt(i);
      break;
    default:
      ((ArrayHolder)this.container).removeAt(i);
      break;
    }
    this.size -= 1;
    this.canRemove = false;
  }

  public ArrayMapIterator(ArrayHolder holder)
  {
    this(holder.size);
    this.source = 2;
    this.container = holder;
  }

  /**
   * source must be 0 or 1; any other value sends next to the ArrayHolder cast, which fails on an
   * ArrayMap.
   */
  public ArrayMapIterator(ArrayMap map, int source)
  {
    this(map.size);
    this.source = source;
    this.container = map;
  }
}
