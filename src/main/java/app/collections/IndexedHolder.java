package app.collections;

/**
 * Ints read by position, walked by IndexIterator.
 */
public final class IndexedHolder
{
  private final int[] values;

  public IndexedHolder(int... values)
  {
    this.values = values;
  }

  public final int size()
  {
    return this.values.length;
  }

  public final int elementAt(int index)
  {
    return this.values[index];
  }
}
