package app.collections;

/**
 * Elements in an array whose first size slots are in use, walked by ArrayMapIterator.
 */
public final class ArrayHolder
{
  public Object[] array;
  public int size;

  public ArrayHolder(Object[] paramArrayOfObject)
  {
    this.array = paramArrayOfObject;
    this.size = paramArrayOfObject.length;
  }

  /**
   * Later elements move down one slot.
   */
  public final Object removeAt(int paramInt)
  {
    Object old = this.array[paramInt];
    System.arraycopy(this.array, paramInt + 1, this.array, paramInt, this.size - paramInt - 1);
    this.size -= 1;
    this.array[this.size] = null;
    return old;
  }
}
