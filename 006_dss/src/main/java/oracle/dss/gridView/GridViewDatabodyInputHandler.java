/*
 * Handles mouse activity over grid data cells. A left press on a spot the databody reports as
 * drill-out or annotation is sent to the model's controller actions as a gesture. A right press
 * outside the current selection makes the clicked cell the only selected and focused cell. Moving
 * over such spots shows cursor type 13 and later restores the earlier cursor. Both handlers log a
 * negative index and return before the superclass sees the event.
 */
package oracle.dss.gridView;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;

/**
 * This class handles mouse events in the data cells of the GridView area.
 * It handles mouse over to show the drill out cursor, and mouse pressed
 * to cause the drill out. It handles right mouse pressed by selecting the
 * cell under the mouse.
 */
public class GridViewDatabodyInputHandler extends CellInputHandler {

    private GridView _gridView;
    /**
     * Cursor the grid showed just before the drill cursor was set. It stays null until the first
     * hover over a spot, and then leaving a spot falls back to the default cursor.
     */
    private Cursor gridCursor;

    private final static String m_method_mousepressed
        = "mousePressed(MouseEvent e, Grid grid, int column, int row)";

    private final static String m_method_mousemoved
        = "mouseMoved(MouseEvent e, Grid grid, int column, int row)";

    public GridViewDatabodyInputHandler(GridView gridView) {
      _gridView = gridView;
    }

    public void mousePressed(MouseEvent e, Grid grid, int column, int row) {
            // checks
        if (column < 0) {
            _gridView.getErrorHandler().log("invalid column index",
                             this.getClass().getName(), m_method_mousepressed);
            return;
        }
        if (row < 0) {
            _gridView.getErrorHandler().log("invalid row index",
                             this.getClass().getName(), m_method_mousepressed);
            return;
        }
        if (SwingUtilities.isLeftMouseButton(e)) {
            // Drill-out is tested before annotation, so a point the databody reports as both is
            // handled as a drill-out with gesture index 1.
            if (_gridView.getDatabody().isDrillOut(column, row, e.getX(), e.getY()) == true) {
                int index = 1;

                GridViewAppearanceMgr appearanceManager = (GridViewAppearanceMgr)grid.getAppearanceManager();

                // Only the drill-out gesture carries the cell's graphic image index; the
                // annotation branch sends -1 because it looks up no image.
                int imageIndex = appearanceManager.getCellAppearance(column, row).getGraphicImageIndex(); //in case this is a forced drill out
                GridViewControllerActions gridViewControllerActions =
                            _gridView.getGridViewModel().getGridViewControllerActions();

                gridViewControllerActions.databodyDrillOutGestureHappened(_gridView, column, row, index, imageIndex);
            }
            else if (_gridView.getDatabody().isAnnotation(column, row, e.getX(), e.getY()) == true) {
                int index = 2;

                GridViewControllerActions gridViewControllerActions =
                            _gridView.getGridViewModel().getGridViewControllerActions();

                gridViewControllerActions.databodyDrillOutGestureHappened(_gridView, column, row, index, -1);
            }
        }

        if (SwingUtilities.isRightMouseButton(e)) {
            // A right click inside the current selection leaves that selection as it is, so a
            // multi-cell selection survives. Otherwise the selection becomes the single clicked
            // cell and focus moves there.
            if (!grid.getSelection().containsCell(column, row)) {
                // make this the current selection/focus cell
                grid.requestFocus();
                // A veto skips the remaining steps; for example, a veto in deselectAll means no
                // new selection or focus cell is set.
                try {
                    grid.deselectAll();
                    grid.setSelection(new TwoDSelection(column, row));
                    grid.setFocusCell(new Cell(column, row));
                } catch (PropertyVetoException ve) {
                }
            }
        }
        // defer to CellInputHandler.mousePressed
        super.mousePressed(e, grid, column, row);
    }

    public void mouseMoved(MouseEvent e, Grid grid, int column, int row) {
            // checks
        if (column < 0) {
            _gridView.getErrorHandler().log("invalid column index",
                           this.getClass().getName(), m_method_mousemoved);
            return;
        }
        if (row < 0) {
            _gridView.getErrorHandler().log("invalid row index",
                           this.getClass().getName(), m_method_mousemoved);
            return;
        }
        Cursor drillCursor  = _gridView.getGridViewController().getCursorType(13);
        Cursor defaultCursor = _gridView.getGridViewController().getCursorType(Cursor.DEFAULT_CURSOR);

        if ((_gridView.getDatabody().isDrillOut(column,row,
                   e.getX(), e.getY())) || (_gridView.getDatabody().isAnnotation(column,row, e.getX(),e.getY()))) {
            // The cursor is saved only when the drill cursor is not already shown. Without this,
            // repeated moves across a spot would overwrite the saved cursor with the drill cursor
            // itself.
            if (grid.getCursor() != drillCursor){
                 gridCursor = grid.getCursor(); //store the cursor shown before the drill cursor
                 grid.setCursor(drillCursor);

           }
        } else {
            // The cursor is reset only while the drill cursor is showing, so a cursor set
            // elsewhere is left alone when the pointer is off a spot.
            if (grid.getCursor() == drillCursor) {
                if(gridCursor != null) { //means the previous cursor
                     grid.setCursor(gridCursor);
                }
                  else {          //Use the defaultCursor.
                     grid.setCursor(defaultCursor);
                }
            }
        }
        // defer to CellInputHandler.mouseMoved
        super.mouseMoved(e, grid, column, row);
    }

}
