package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.beans.table.TableStyle;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * A column of the border section (the border style, the border colour): the section hands it the
 * view style whose borders it edits; the column has a header and a format.
 */
public interface BorderColumnAccess
{
  public void setViewStyle(ViewStyle viewStyle);

  /**
   * The column's header text; getColumnFormat gives the table format the column is drawn with.
   */
  public String getColumnName();

  public TableStyle getColumnFormat();
}
