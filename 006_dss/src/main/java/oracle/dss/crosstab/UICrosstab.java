package oracle.dss.crosstab;

import oracle.dss.gridView.UIGridView;

/**
 * The settings of a crosstab that the user interface edits (besides those of every grid view).
 */
public interface UICrosstab extends UIGridView
{
  /** Whether the row header shows its members as an outline (drill mode). */
  public void setOutline(boolean outline);
  /**
   * Reads back the outline setting that setOutline changes.
   */
  public boolean isOutline();
}
