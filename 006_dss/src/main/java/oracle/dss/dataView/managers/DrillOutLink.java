package oracle.dss.dataView.managers;

/**
 * A link out of a cell to another target (such as a URL): its label, type (0 or 1, as the style
 * defines) and value.
 */
public class DrillOutLink
{
  private String m_label;
  private int m_type;
  private String m_value;

  /**
   * Values are stored as given, with no checks; type is not limited to 0 or 1 here.
   */
  public DrillOutLink(String label, int type, String value)
  {
    m_label = label;
    m_type = type;
    m_value = value;
  }

  public String getLabel() { return m_label; }
  public int getType() { return m_type; }
  public String getValue() { return m_value; }
}
