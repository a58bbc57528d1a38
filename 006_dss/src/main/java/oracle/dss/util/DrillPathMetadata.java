package oracle.dss.util;

import java.util.List;

/**
 * A drill path a member offers (such as a hierarchy): its ID, label, type (0 or 1, as the source
 * defines) and the DrillTargetMetadata it leads to.
 */
public class DrillPathMetadata
{
  private String m_id;
  private String m_label;
  private int m_type;
  private List m_drillTargets;

  public DrillPathMetadata(String id, String label, int type, List drillTargets)
  {
    m_id = id;
    m_label = label;
    m_type = type;
    // The list is kept as given, so later changes to it show here.
    m_drillTargets = drillTargets;
  }

  public String getID() { return m_id; }
  public String getLabel() { return m_label; }
  public int getType() { return m_type; }
  public List getDrillTargets() { return m_drillTargets; }
}
