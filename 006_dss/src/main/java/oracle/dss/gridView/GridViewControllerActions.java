/*
 * Declares the callbacks a grid view controller receives for drill-out gestures on headers or the
 * data body, and for reorder gestures that return a boolean and may throw range or data errors.
 */
package oracle.dss.gridView;

import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;

public interface GridViewControllerActions
{
   public void headerDrillOutGestureHappened(Object component, int layer, int pos, int oldItem, int newItem, int axis);
   /**
    * Takes the same arguments as the header variant, minus the axis.
    */
   public void databodyDrillOutGestureHappened(Object component, int layer, int pos, int oldItem, int newItem);
   public boolean reorderGestureHappened(Object component, int axis, int oldPos, int newPos, int layer, int oldItem, int newItem)
     throws DataDirectorException, LayerOutOfRangeException, EdgeOutOfRangeException;
}
