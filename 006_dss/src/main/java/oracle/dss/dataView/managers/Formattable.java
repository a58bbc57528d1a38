package oracle.dss.dataView.managers;

/**
 * A component whose numbers are formatted with a ViewFormat.
 */
public interface Formattable
{
  public ViewFormat getViewFormat();

  /**
   * Replaces the format used to show the component's numbers.
   */
  public void setViewFormat(ViewFormat viewFormat);
}
