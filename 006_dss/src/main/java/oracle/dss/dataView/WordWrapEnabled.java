package oracle.dss.dataView;

/**
 * A view part whose text can wrap onto several lines.
 */
public interface WordWrapEnabled
{
  public boolean isWordWrapEnabled();

  /**
   * When false the text stays on one line.
   */
  public void setWordWrapEnabled(boolean wordWrap);
}
