package oracle.dss.util;

/**
 * A range of indexes, begin to end inclusive.
 */
public class Range
{
  /**
   * Both ends are included: begin 2 and end 4 cover 3 indexes.
   */
  public int begin;
  public int end;

  public Range()
  {
  }

  public Range(int begin, int end)
  {
    this.begin = begin;
    this.end = end;
  }

  public String toString()
  {
    return "[" + begin + ", " + end + "]";
  }
}
