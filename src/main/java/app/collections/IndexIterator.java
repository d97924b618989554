/*
 * Yields an IndexedHolder's int elements in index order as an IntIterator, reading size again on
 * every hasNext.
 */
package app.collections;

import kotlin.collections.IntIterator;

public final class IndexIterator extends IntIterator
{
  public final IndexedHolder source;
  public int index;

  public IndexIterator(IndexedHolder source)
  {
    this.source = source;
  }

  public final boolean hasNext()
  {
    return this.index < this.source.size();
  }

  public final int nextInt()
  {
    return this.source.elementAt(this.index++);
  }
}
