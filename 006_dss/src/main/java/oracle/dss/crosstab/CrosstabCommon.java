package oracle.dss.crosstab;

import oracle.dss.gridView.GridViewCommon;

/**
 * What the Swing crosstab and the thin (HTML) crosstab have in common: the indentation of the
 * row header members and whether the metadata tells how far to indent them.
 */
public interface CrosstabCommon extends GridViewCommon
{
  public boolean isIndentEnabled();
  public void setIndentEnabled(boolean enabled);
  /**
   * Spaces per level of indentation of the row header members.
   */
  public void setAutoIndent(int indent);
  public boolean isOutline();
  public void setOutline(boolean outline);
  public boolean isPivotLabelVisible();
  public void setPivotLabelVisible(boolean visible);
  public boolean isSwapMembersAllowed();
  public void setSwapMembersAllowed(boolean allowed);
  public int getReorderType();
  public void setReorderType(int type);
  public int getAutoIndent();
  /**
   * Whether the data source's metadata gives how far to indent the members.
   */
  public boolean isMetadataIndentSupported();
  public boolean isMetadataRelIndentSupported();
}
