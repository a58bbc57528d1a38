/*
 * Supplies a flat, single-level set of group labels, one for each group in the Perspective. Each
 * label is the localized "GROUP" resource text followed by a space and the group index. Every
 * label has grouping 1 and no parent.
 */
package oracle.dss.graph.pfj;

import java.util.ResourceBundle;
import java.util.Vector;

public class TDGSimpleGroupLabels implements TDGNestedLabel
{
  protected Perspective m_Perspective;

  public TDGSimpleGroupLabels(Perspective p)
  {
    super();

    m_Perspective = p;
  }

  public int getNumLevels()
  {
    return(1);
  }

  public int getNumLabelsOnLevel(int level)
  {
    return(m_Perspective.getNumGroups());
  }

  public Vector getAllLabels(int level)
  {
    Vector v;

    int size = m_Perspective.getNumGroups();
    v = new Vector(size);
    for(int i = 0; i < size; i++)
      v.addElement(getLabel(i, level));

    return(v);
  }

  /**
   * The level is ignored: index 3 gives the "GROUP" text, a space and "3".
   */
  public String getLabel(int level_index, int level)
  {
    // The bundle is loaded once and cached on the Perspective, which shares it with other users.
    if(m_Perspective.PFJRes == null)
    {
      m_Perspective.PFJRes = ResourceBundle.getBundle("oracle.dss.graph.pfj.TDGResources", m_Perspective.getLocale());
    }

    StringBuffer s = new StringBuffer(m_Perspective.PFJRes.getString("GROUP")).append(" ").append(level_index);

    return(s.toString());
  }

  public int getLabelGrouping(int level_index, int level)
  {
    return(1);
  }

  public int getParentIndex(int level_index, int level)
  {
    // -1 marks that no label has a parent on a higher level.
    return(-1);
  }
}
