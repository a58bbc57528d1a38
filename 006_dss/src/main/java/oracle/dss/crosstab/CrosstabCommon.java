package oracle.dss.crosstab;

import oracle.dss.gridView.GridViewCommon;

/**
 * What the Swing crosstab and the thin (HTML) crosstab have in common: the indentation of the
 * row header members and whether the metadata tells how far to indent them.
 */
public interface CrosstabCommon extends GridViewCommon
{
  public boolean isIndentEnabled();
  public int getAutoIndent();
  public boolean isMetadataIndentSupported();
  public boolean isMetadataRelIndentSupported();
}
