package oracle.dss.dataView;

/**
 * A title, subtitle or footnote of a graph as the customizers edit it.
 */
public interface Titles
{
  public String getText();

  public String getUnParseText();

  public void setText(String text);

  public boolean isVisible();

  public void setVisible(boolean visible);

  /**
   * Alignment as a SwingConstants value; there is no matching getter here.
   */
  public void setHorizontalAlignment(int align);
}
