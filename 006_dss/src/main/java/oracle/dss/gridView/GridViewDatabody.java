/*
 * Declares the data cells of a grid view as a styleable view component: hit tests at a point in a
 * cell, the focused cell, the cell data and its cache, vetoable change listeners, the default
 * appearance and the horizontal and vertical separator painters.
 */
package oracle.dss.gridView;

import java.beans.VetoableChangeListener;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.Painter;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.util.ComponentInfo;

/**
 * The data cells of a grid view.
 */
public interface GridViewDatabody extends Styleable, ViewComponent
{
  public boolean isDrillOut(int column, int row, int x, int y);
  public boolean isAnnotation(int column, int row, int x, int y);
  public ComponentInfo getCellFocus();
  public void setCellFocus(ComponentInfo info);
  /**
   * Its GridViewData gives each cell's formatted and raw value and annotation by column and row.
   */
  public GridViewData getGridViewData();
  public void clearCache();
  public void addVetoableChangeListener(VetoableChangeListener l);
  public void removeVetoableChangeListener(VetoableChangeListener l);
  public Appearance getDefaultAppearance();
  public void setHorizontalSeparatorPainter(Painter painter);
  public Painter getHorizontalSeparatorPainter();
  public void setVerticalSeparatorPainter(Painter painter);
  public Painter getVerticalSeparatorPainter();
}
