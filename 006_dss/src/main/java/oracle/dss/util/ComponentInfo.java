package oracle.dss.util;

/**
 * Where a view component sits in the data (a cell, a header member, a row ...). Two infos are
 * equal when they are of the same class with the same position.
 */
public abstract class ComponentInfo implements Cloneable
{
  /** The position numbers, in the order of the subclass's constructor. */
  protected abstract int[] getPosition();

  /**
   * The QDR (the members) of the component's place in the data; null for a component that has no
   * single place in it. Subclasses with a place answer it.
   */
  public QDR getQDR(DataAccess da, int flags)
    throws SliceOutOfRangeException, ColumnOutOfRangeException, RowOutOfRangeException,
           LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return null;
  }

  public boolean equals(Object o)
  {
    // The class must match, so two different ComponentInfo subclasses with equal position numbers
    // are not equal.
    return o != null && o.getClass() == getClass()
      && java.util.Arrays.equals(((ComponentInfo)o).getPosition(), getPosition());
  }

  public int hashCode()
  {
    // The hash is taken from the same position as equals, so equal infos hash alike.
    return java.util.Arrays.hashCode(getPosition());
  }

  public Object clone()
  {
    try
    {
      // Object.clone makes a shallow copy of the fields.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  public String toString()
  {
    // For example, "oracle.dss.util.ColumnComponentInfo[-1, 3]".
    return getClass().getName() + java.util.Arrays.toString(getPosition());
  }
}
