/*
 * Adds to the styling and view-component contracts a clearable cache, vetoable change listeners, a
 * default Appearance and a focused cell exchanged as ComponentInfo.
 */
package oracle.dss.gridView;

import java.beans.VetoableChangeListener;

import oracle.bali.ewt.graphics.Appearance;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.dataView.managers.Styleable;
import oracle.dss.util.ComponentInfo;

/**
 * A row or column header of a grid view.
 */
public interface GridViewHeader extends Styleable, ViewComponent
{
  public void clearCache();
  /**
   * Listeners added here are java.beans vetoable-change listeners, so each may veto a change by
   * throwing.
   */
  public void addVetoableChangeListener(VetoableChangeListener l);
  public void removeVetoableChangeListener(VetoableChangeListener l);
  public Appearance getDefaultAppearance();
  public ComponentInfo getCellFocus();
  public void setCellFocus(ComponentInfo info);
}
