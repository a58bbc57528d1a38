package oracle.dss.table;

import java.util.List;

import oracle.dss.gridView.ASFormatModel;
import oracle.dss.gridView.DimensionMetadata;
import oracle.dss.gridView.GridViewCommon;

public class ASTableFormatModel extends ASFormatModel
{
  public ASTableFormatModel(GridViewCommon gridViewCore)
  {
    super(gridViewCore);
  }

  /* *
   * Gets a list of valid format items by member (conditional and
   * selection formatting)
   */
  public List getDimensionList()
  {
    // Built on the first call and reused on every later call while the field stays non-null.
    if (m_dimensionList == null)
      m_dimensionList = TableDimensionMetadata.createTableDimensionMemberList(getGridView());

    return m_dimensionList;
  }

  /* *
   * Gets the metadata of the special (measure) dimension
   */
  public DimensionMetadata getMeasureMetadata()
  {
    // Same lazy caching for the measure dimension metadata, kept in m_stoplightItems.
    if (m_stoplightItems == null)
      m_stoplightItems = TableDimensionMetadata.getSpecialDimensionMetadata(getGridView());

    return m_stoplightItems;
  }

  public String getMeasureID()
  {
    return "MEASURE";
  }

  protected TableDimensionMetadata m_stoplightItems;

}
