package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * A column of the border section (the border style, the border colour): the section hands it the
 * view style whose borders it edits.
 */
public interface BorderColumnAccess
{
  public void setViewStyle(ViewStyle viewStyle);
}
