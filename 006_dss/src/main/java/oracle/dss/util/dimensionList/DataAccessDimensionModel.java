package oracle.dss.util.dimensionList;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.MemberListAccess;

/**
 * The members of one dimension of a data source, as DimListDataItems: found on the edge and layer
 * whose "dimName" is the dimension; listed through the MemberListAccess when there is one, else
 * from the slices of that edge (each member once, in slice order). Labels are of the label type
 * ("longName" unless set); with hierarchy on, the depth is the member's "hierLevel".
 */
public class DataAccessDimensionModel extends DimListDataModel
{
  private DataAccess m_dataAccess;
  private MemberListAccess m_memberListAccess;
  private String m_dimension;
  private String m_labelType = "longName";
  private boolean m_hierarchical;

  /** isTable tells a table's source (its members are listed the same way). */
  public DataAccessDimensionModel(DataAccess dataAccess, MemberListAccess memberListAccess,
                                  String dimension, boolean isTable)
  {
    m_dataAccess = dataAccess;
    m_memberListAccess = memberListAccess;
    m_dimension = dimension;
    load();
  }

  public void setLabelType(String type)
  {
    m_labelType = type;
    // Every setter reloads the whole list, so labels and depths follow the current settings.
    load();
  }

  public void setHierarchical(boolean hierarchical)
  {
    m_hierarchical = hierarchical;
    load();
  }

  private void load()
  {
    removeAllElements();
    if (m_dataAccess == null)
      return;
    // On a DataException the list keeps whatever was added before it.
    try
    {
      // Only the first edge and layer, in edge then layer order, whose dimName matches are loaded.
      for (int edge = 0; edge < m_dataAccess.getEdgeCount(); edge++)
        for (int layer = 0; layer < m_dataAccess.getLayerCount(edge); layer++)
          if (m_dimension != null && m_dimension.equals(m_dataAccess.getLayerMetadata(edge, layer, "dimName")))
          {
            load(edge, layer);
            return;
          }
    }
    catch (DataException e)
    {
    }
  }

  private void load(int edge, int layer) throws DataException
  {
    if (m_memberListAccess != null)
    {
      Object[] values = m_memberListAccess.getAllMembers(edge, layer, "value");
      // labels and levels may be null or shorter than values; a missing label falls back to the
      // value, and a missing level to depth 0.
      Object[] labels = m_memberListAccess.getAllMembers(edge, layer, m_labelType);
      Object[] levels = m_hierarchical ? m_memberListAccess.getAllMembers(edge, layer, "hierLevel") : null;
      for (int i = 0; values != null && i < values.length; i++)
      {
        Object level = levels != null && i < levels.length ? levels[i] : null;
        addElement(new DimListDataItem(String.valueOf(labels != null && i < labels.length ? labels[i] : values[i]),
                   values[i], level instanceof Number ? ((Number)level).intValue() : 0));
      }
      return;
    }
    java.util.HashSet seen = new java.util.HashSet();
    for (int slice = 0; slice < m_dataAccess.getEdgeExtent(edge); slice++)
    {
      Object value = m_dataAccess.getMemberMetadata(edge, layer, slice, "value");
      Object label = m_dataAccess.getMemberMetadata(edge, layer, slice, m_labelType);
      // With no value, the label serves as the key; a slice with neither is skipped.
      if (value == null)
        value = label;
      // seen keeps each value once, so the first slice holding a member wins.
      if (value == null || !seen.add(value))
        continue;
      Object level = m_hierarchical ? m_dataAccess.getMemberMetadata(edge, layer, slice, "hierLevel") : null;
      // A level that is not a Number gives depth 0.
      addElement(new DimListDataItem(String.valueOf(label != null ? label : value), value,
                 level instanceof Number ? ((Number)level).intValue() : 0));
    }
  }
}
