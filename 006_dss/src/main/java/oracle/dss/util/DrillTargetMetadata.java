package oracle.dss.util;

/**
 * A member a drill path leads to: its ID and label.
 */
public class DrillTargetMetadata
{
  private String m_id;
  private String m_label;

  /**
   * Both values are kept as given.
   */
  public DrillTargetMetadata(String id, String label)
  {
    m_id = id;
    m_label = label;
  }

  public String getID() { return m_id; }
  public String getLabel() { return m_label; }
}
