package app.collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Position-based iterator over map keys, map values or a holder's array. The size is captured at
 * construction, and only this iterator's own remove keeps it current.
 */
public final class ArrayMapIterator
  implements Iterator, KMappedMarker
{
  public int index;
  public boolean sane;
  public int size;
  // 0 walks the keys, 1 the values of an ArrayMap, anything else the elements of an ArrayHolder
  public int source;
  public Object container;

  public ArrayMapIterator(int paramInt)
  {
    this.size = paramInt;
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
    Object localObject;
    switch (this.source)
    {
    case 0:
      localObject = ((ArrayMap)this.container).keyAt(i);
      break;
    case 1:
      localObject = ((ArrayMap)this.container).valueAt(i);
      break;
    default:
      localObject = ((ArrayHolder)this.container).array[i];
      break;
    }
    this.index += 1;
    // Allows exactly one remove per call to next.
    this.sane = true;
    return localObject;
  }

  public final void remove()
  {
    if (!this.sane)
      throw new IllegalStateException("Call next() before removing an element.");
    // Step back so the element shifted into the freed slot is returned by the next call.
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
    this.sane = false;
  }

  public ArrayMapIterator(ArrayHolder paramArrayHolder)
  {
    this(paramArrayHolder.size);
    // Any source other than 0 or 1 selects the holder array branch.
    this.source = 2;
    this.container = paramArrayHolder;
  }

  public ArrayMapIterator(ArrayMap paramArrayMap, int paramInt)
  {
    this(paramArrayMap.size);
    this.source = paramInt;
    this.container = paramArrayMap;
  }
}
