package oracle.dss.dataView;

/**
 * A view part whose text can be aligned vertically (SwingConstants).
 */
public interface VerticalAlignment
{
  /**
   * The alignment as a SwingConstants value, such as TOP, CENTER or BOTTOM.
   */
  public int getVerticalAlignment();

  public void setVerticalAlignment(int alignment);
}
