package app.collections;

/**
 * Elements in an array whose first size slots are in use, walked by ArrayMapIterator.
 */
public final class ArrayHolder
{
  public Object[] array;
  public int size;

  public ArrayHolder(Object[] array)
  {
    this.array = array;
    this.size = array.length;
  }

  /**
   * Later elements move down one slot.
   */
  public final Object removeAt(int index)
  {
    Object old = this.array[index];
    System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
    this.size -= 1;
    this.array[this.size] = null;
    return old;
  }
}
