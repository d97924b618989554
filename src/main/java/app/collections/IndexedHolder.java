package app.collections;

/**
 * Ints read by position, walked by IndexIterator.
 */
public final class IndexedHolder
{
  private final int[] values;

  public IndexedHolder(int... paramVarArgs)
  {
    this.values = paramVarArgs;
  }

  public final int size()
  {
    return this.values.length;
  }

  public final int elementAt(int paramInt)
  {
    return this.values[paramInt];
  }
}
