/*
 * Writes the table as Excel-oriented HTML with one column-header row and one row-header column.
 * Column labels come from edge 0 and row labels from edge 1, each from layer 0. Each header cell
 * gets a CSS class, plus an inline style when the header style manager overrides anything. Label
 * text is filtered and cut to the maximum cell length. When group-sort export is on, data cells
 * whose "dataGroupSort" value is 2 or 3 are suppressed. A failed, null, non-Integer or
 * out-of-range value counts as 0.
 */
package oracle.dss.table;

import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.CSSStyle;
import oracle.dss.gridView.GridViewExcelHTMLExport;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitData;

public class TableExcelHTMLExport extends GridViewExcelHTMLExport
{

  protected TableCommon m_table;
  /**
   * Starts false, so no data cell is suppressed until setGroupSortExported(true) is called.
   */
  private boolean m_bGroupSortExported;

  //  Constructors
  public TableExcelHTMLExport(TableCommon table)
  {
	super(table);
    m_table = table;
  }

//  Sets and gets whether GroupSort data (Stoplight and DataCell shading) is exported
  public void setGroupSortExported(boolean bGroupSortExported)
	{
		this.m_bGroupSortExported = bGroupSortExported;
	}
  public boolean isGroupSortExported() {
	return m_bGroupSortExported;
  }

  /**
   * Only group-sort values 2 and 3 suppress a cell. Values 0 and 1, and any value getGroupSortData
   * reports as 0, leave the cell exported.
   */
  protected boolean isDataSuppressed(int row, int col)
  {
    if (isGroupSortExported())
    {
      int iGroupSort = getGroupSortData(row, col);
      if (iGroupSort == 2 || iGroupSort == 3)
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Fixed at one because column labels are read only from layer 0 of edge 0.
   */
  protected int getColumnHeaderRowCount()
  {
    return 1;
  }

  /**
   * Fixed at one because row labels are read only from layer 0 of edge 1.
   */
  protected int getRowHeaderColumnCount()
  {
    return 1;
  }

//  Exports the column header row
  protected void exportColumnHeaderRow(int colHdrRow, int firstCol, int lastCol) throws
      SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    DataAccess access = m_gridView.getModel().getDataAccess();
    int tableCol;
    StringBuffer sb = new StringBuffer(2048);
    ViewStyle clearViewStyle;



    // The range is inclusive, so firstCol 0 and lastCol 3 write four cells.
    for (tableCol = firstCol; tableCol <= lastCol; tableCol++) {
      sb.append("    <td");

      sb.append(" class=\""  + getStyleClass("bibch")  + "\"" );

      Object valueObj = null;

      // column header labels come from edge 0
      String labelType = this.m_gridView.getMemberMetadataLabelType(0);
      // When the label type is unsupported, valueObj stays null and the cell is written empty. The
      // style lookup still runs with that null value.
      if (m_gridView.isMemberMetadataLabelTypeSupported(labelType)) {
        valueObj = access.getMemberMetadata(0, tableCol,
                                            0, labelType);
      }
      clearViewStyle = getClearColumnHeaderViewStyle();

      ViewStyle vs = m_headerStyleMgr.getMetadataStyle(this.m_gridView, valueObj,
          clearViewStyle, 0, tableCol, 0);

      // An inline style is added only when the header style overrides something; otherwise the CSS
      // class alone styles the cell.
      if (vs != null && vs.isAnythingOverridden()) {
        CSSStyle cssStyle = convertViewStyleToCSSStyle(vs,
            new EdgeComponentHandle(Table.COL_HEADER,
                                    "ColumnHeader", this.m_gridView, 0, tableCol, 0));
        if (cssStyle != null) {
          sb.append(" style='" + cssStyle.toInlineString() + "'");
        }
      }

      sb.append(">");

      if (valueObj != null) {
        String strValue = valueObj.toString();
        if (strValue != null) {
          // Filtering runs before the length check, so the limit applies to the filtered text.
          strValue = filterChars(strValue);

          // With a maximum of 10, a 14-character label keeps its first 10 characters and the
          // truncation is logged.
          if (strValue.length() > getMaxCellContentLength()) {
            strValue = strValue.substring(0, getMaxCellContentLength());
            m_eh.log("maximum cell content length exceeded - truncating", getClass().
                     getName(), "exportColumnHeaderRow");
          }

          sb.append(strValue);

        }
      }

      sb.append("</td>\n");

    }
    // The cells for the whole range are built up in the buffer and written with a single out call.
    out(sb.toString());
  }

  protected void exportRowHeaderRow(int row, int startSlice, int endSlice, int colCount) throws
      SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    DataAccess access = m_gridView.getModel().getDataAccess();
    ViewStyle clearViewStyle;

    StringBuffer sb = new StringBuffer(2048);

    {
      sb.append("    <td");

      sb.append(" class=\""  + getStyleClass("bibrh")  + "\"");

      Object memberMetadataObj = null;

      // row header labels come from edge 1
      String labelType = this.m_gridView.getMemberMetadataLabelType(1);
      if (m_gridView.isMemberMetadataLabelTypeSupported(labelType)) {
        // Only one cell is written per row: layer 0 of edge 1 at this row gives the label.
        memberMetadataObj = access.getMemberMetadata(1, row, 0,
            labelType);
      }
      clearViewStyle = getClearRowHeaderViewStyle();
      // The style lookup uses edge 1 and the row index, in the same way the column header uses
      // edge 0 and the column index.
      ViewStyle vs = m_headerStyleMgr.getMetadataStyle(this.m_gridView, memberMetadataObj,
          clearViewStyle, 1, row, 0);

      if (vs != null && vs.isAnythingOverridden()) {
        CSSStyle cssStyle = convertViewStyleToCSSStyle(vs,
            new EdgeComponentHandle(Table.ROW_HEADER,
                                    "RowHeader", this.m_gridView, 1, row, 0));
        if (cssStyle != null) {
          sb.append(" style='" + cssStyle.toInlineString() + "'");
        }
      }

      sb.append(">");

      if (memberMetadataObj != null) {
        String strValue = memberMetadataObj.toString();
        if (strValue != null) {
          strValue = filterChars(strValue);

          // Row labels are cut to the same maximum as column labels, and each truncation is logged
          // under this method's name.
          if (strValue.length() > getMaxCellContentLength()) {
            strValue = strValue.substring(0, getMaxCellContentLength());
            m_eh.log("maximum cell content length exceeded - truncating", getClass().
                     getName(), "exportRowHeaderRow");
          }
          sb.append(strValue);

        }
      }
      sb.append("</td>\n");
    }

    out(sb.toString());
  }

//  Obtains Integer data for the Stoplight (DataCell shading and Stoplight property)
//	DataAccess.getValue returns Integer objects.
  protected int getGroupSortData(int row, int col)
  {
		Integer valueInt = null;
		// When the table does not support group-sort data, 0 is returned without querying data
		// access.
		if (this.m_table.isDataGroupsortSupported())
		{
			Object value;
			try
			{
				value = m_gridView.getModel().getDataAccess().getValue(col, row, "dataGroupSort");
			}
			catch (DataException e1)
			{
				// Could not retrieve data of this type - return 0
				m_eh.log("could not get DataMap.DATA_GROUPSORT data", getClass().getName(), "getGroupSortData");
				return 0;
			}

			if (value == null)
			{
				// Could not retrieve data of this type - return 0
				m_eh.log("DataMap.DATA_GROUPSORT value null", getClass().getName(), "getGroupSortData");
				return 0;
			}

			// A WaitData value means the data is not yet available, and it yields 0 without being
			// logged.
			if (value instanceof WaitData)
			{
				//!!!!!ASSERT: Should never be this class!!!!!!
				return 0;
			}

			if (value instanceof Integer)
			{
				valueInt = (Integer)value;
				// Only 0 through 3 are accepted, so a value of 5 is logged and reported as 0.
				if (valueInt.intValue() < 0 || valueInt.intValue() > 3)
				{
					// Returned object is out of range
					m_eh.log("DataMap.DATA_GROUPSORT value out of range", getClass().getName(), "getGroupSortData");
					return 0;
				}
			}
			else
			{
				// Returned object is not the correct class
				m_eh.log("non-Integer DataMap.DATA_GROUPSORT value", getClass().getName(), "getGroupSortData");
				return 0;
			}
			// This point is reached only with an Integer between 0 and 3, so valueInt is never
			// null here.
			return valueInt.intValue();
		}
		return 0;
	}
}
