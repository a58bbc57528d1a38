package oracle.dss.thin.beans.crosstab;

import oracle.dss.thin.beans.gridView.GridViewModel;

/**
 * The model of a thin crosstab: the grid view model with the indentation and outline of the row
 * headers.
 */
public interface CrosstabModel extends GridViewModel
{
  public void setIndentEnabled(boolean enabled);

  public boolean isIndentEnabled();

  public void setAutoIndent(int indent);

  public int getAutoIndent();

  public void setOutline(boolean outline);

  public boolean isOutline();
}
