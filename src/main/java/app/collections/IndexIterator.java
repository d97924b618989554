package app.collections;

import kotlin.collections.IntIterator;

/**
 * Walks an IndexedHolder by position. It reads size() on every check, so it follows the holder's
 * current length.
 */
public final class IndexIterator extends IntIterator
{
  public final IndexedHolder source;
  public int index;

  public IndexIterator(IndexedHolder paramIndexedHolder)
  {
    this.source = paramIndexedHolder;
  }

  public final boolean hasNext()
  {
    return this.index < this.source.size();
  }

  public final int nextInt()
  {
    int i = this.index;
    this.index = (i + 1);
    return this.source.elementAt(i);
  }
}
