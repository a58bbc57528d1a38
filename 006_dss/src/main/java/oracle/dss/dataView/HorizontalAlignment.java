package oracle.dss.dataView;

/**
 * A view part whose text can be aligned (SwingConstants).
 */
public interface HorizontalAlignment
{
  /**
   * The alignment as a SwingConstants value, such as LEFT, CENTER or RIGHT.
   */
  public int getHorizontalAlignment();

  public void setHorizontalAlignment(int alignment);
}
