/*
 * Input handling and editing control for grid data cells. cellEditing cancels an edit event unless
 * the selection manager allows editing the cell. startEdit replaces the editor's starting value
 * with a pending wait message or with the unformatted value from data access. A double click opens
 * the editor, only a few control characters reach the superclass key handling, and commitEdit
 * clears the databody cache when the cell changed. Mouse presses and moves handle drill-out and
 * annotation spots, right-click selection and cursor swapping, and keep their own saved cursor.
 */
package oracle.dss.gridView;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.io.Serializable;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.TableEditListener;
import oracle.bali.ewt.table.TableEvent;
import oracle.dss.util.DataException;
import oracle.dss.util.WaitData;

/**
 * This class implements the TableEditListener interface.  It takes the
 * unformatted value and sets it into the return from <code>startEdit()</code>
 * this Object is the one that will be used in the editor.
 */
public class GridViewEdit extends TextFieldInputHandler
                   implements TableEditListener, Serializable {
    /**
     * Grid view that supplies the error handler, model, controller and databody used by the
     * handler methods.
     */
    protected GridView gridView;
    /**
     * Cursor shown before the drill cursor was set. It is null until the first hover, and in that
     * case the default cursor is restored instead.
     */
    private Cursor gridCursor;

    /**
     * Method signature text passed to the error handler's log call, so each entry names the
     * rejecting method.
     */
    private final static String m_method_startedit
        = "startEdit(Grid grid, int column, int row, Object data)";

    private final static String m_method_canceledit
        = "cancelEdit(Grid grid, int column, int row)";

    private final static String m_method_mouseclicked
        = "mouseClicked(MouseEvent mouseEvent, Grid grid, int column, int row) ";

    private final static String m_method_keytyped
        = "keyTyped(KeyEvent e, Grid grid, int column, int row)";

    private final static String m_method_mousepressed
        = "mousePressed(MouseEvent mouseEvent, Grid grid, int column, int row)";

    private final static String m_method_mousemoved
        = "mouseMoved(MouseEvent e, Grid grid, int column, int row)";

    private final static String m_method_commitedit
        = "commitEdit(Grid grid, int column, int row)";

    protected GridViewEdit(GridView gridView) {
        this.gridView = gridView;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Begin TableEditListener Interface Implementation
    ////////////////////////////////////////////////////////////////////////////
    public void cellEdited(TableEvent e) {
    }

    /**
     * The event's row and column are table coordinates. The model maps them to data coordinates
     * before the selection manager decides. A refusal cancels the event through the Cancelable
     * interface, so the event must implement it or the cast throws ClassCastException.
     */
    public void cellEditing(TableEvent e) {
        if (! gridView.getGridViewController().getGridViewSelectionManager().canEditCell(gridView.getGridViewModel().getDataFromTableRow(e.getCell().row), gridView.getGridViewModel().getDataFromTableCol(e.getCell().column))) {
            ((Cancelable) e).cancel();
        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // End TableEditListener Interface Implementation
    ////////////////////////////////////////////////////////////////////////////



    ////////////////////////////////////////////////////////////////////////////
    // Begin overridden methods of TextFieldInputHandler
    ////////////////////////////////////////////////////////////////////////////
    public void startEdit(Grid grid, int column, int row, Object data) {
        // checks
        if (column < 0) {
            gridView.getErrorHandler().log("invalid column index",
                             this.getClass().getName(), m_method_startedit);
            return;
        }
        if (row < 0) {
            gridView.getErrorHandler().log("invalid row index",
                             this.getClass().getName(), m_method_startedit);
            return;
        }

        // check to see if there is WaitData for this row
        if (gridView.getWaitDataForRow(row) != null)
            data = gridView.getWaitDataForRow(row).getCellMessage();
        // Make sure we use the unformatted value for editing
        else if (gridView.isDataUnformattedSupported()) {
            // This is reached only when the row has no stored wait data; stored wait data takes
            // precedence and its cell message is shown instead. The unformatted value is read at
            // the mapped data row and column and turned into a string for the text editor. If data
            // access throws, the error is reported and the caller's data is kept.
            try {
                data = gridView.getGridViewModel().getDataAccess().getValue(gridView.getGridViewModel().getDataFromTableRow(row), gridView.getGridViewModel().getDataFromTableCol(column), "dataUnformatted");
                if (data != null )
                    data = data.toString();
            } catch (DataException e) {
                gridView.getErrorHandler().error(e, this.getClass().getName(), "startEdit");
            }
            if (data instanceof WaitData) {
                WaitData wd = (WaitData) data;
                // store WaitData object and show its cell message in the data cell
                gridView.setWaitDataForRow(row, wd);
                data = wd.getCellMessage();
            }
        }
        // The editor starts with whichever value was chosen above. This is the wait message, the
        // unformatted string, or the caller's data when neither applies.
        super.startEdit(grid, column, row, data);
    }

    public void cancelEdit(Grid grid, int column, int row) {
            // checks
        if (column < 0) {
            gridView.getErrorHandler().log("invalid column index",
                           this.getClass().getName(), m_method_canceledit);
            return;
        }
        if (row < 0) {
            gridView.getErrorHandler().log("invalid row index",
                           this.getClass().getName(), m_method_canceledit);
            return;
        }

        // A negative index returns before this point, so the superclass cancel is never run for
        // it.
        super.cancelEdit(grid,column, row);
    }

    public void mouseClicked(MouseEvent mouseEvent, Grid grid, int column, int row) {
        // checks
        if (column < 0) {
            gridView.getErrorHandler().log("invalid column index",
                           this.getClass().getName(), m_method_mouseclicked);
            return;
        }
        if (row < 0) {
            gridView.getErrorHandler().log("invalid row index",
                           this.getClass().getName(), m_method_mouseclicked);
            return;
        }

        // Any click count above one starts editing at the clicked cell before the superclass sees
        // the click. A single click is only passed on.
        if(mouseEvent.getClickCount() > 1) {
            grid.startCellEdit(column,row);
        }
        super.mouseClicked(mouseEvent, grid, column, row);
    }

    /**
     * getKeyChar can be compared with the VK_ constants because those key codes equal the
     * characters tab (9), newline (10) and escape (27). Every other character is dropped without
     * reaching the superclass.
     */
    public void keyTyped(KeyEvent e, Grid grid, int column, int row) {

        // checks
        if (column < 0) {
            gridView.getErrorHandler().log("invalid column index",
                           this.getClass().getName(), m_method_keytyped);
            return;
        }
        if (row < 0) {
            gridView.getErrorHandler().log("invalid row index",
                           this.getClass().getName(), m_method_keytyped);
            return;
        }

        // A normal (alphanumeric) key does not begin an edit;
        // only TAB, ESCAPE, ENTER and RETURN are passed on.
        if((e.getKeyChar() == KeyEvent.VK_TAB) ||            //TAB
         (e.getKeyChar() == KeyEvent.VK_ESCAPE) ||         //ESCAPE
         (e.getKeyChar() == KeyEvent.VK_ENTER) ||         //ENTER
         (e.getKeyChar() == '\r'))                         //RETURN
         super.keyTyped(e, grid, column, row);
    }

    /**
     * This override never calls the superclass mousePressed. The focus request at the end stands
     * in for that call.
     */
    public void mousePressed(MouseEvent mouseEvent, Grid grid, int column, int row) {
        // checks
        if (column < 0) {
            gridView.getErrorHandler().log("invalid column index",
                           this.getClass().getName(), m_method_mousepressed);
            return;
        }
        if (row < 0) {
            gridView.getErrorHandler().log("invalid row index",
                           this.getClass().getName(), m_method_mousepressed);
            return;
        }

        // Set when the press was taken as a drill-out or annotation gesture, which skips the focus
        // request at the end.
        boolean dodrill = false;
        if (SwingUtilities.isLeftMouseButton(mouseEvent)) {
            // Drill-out wins over annotation at the same point. It sends index 1 with the cell's
            // graphic image index, while an annotation sends index 2 with -1.
            if (gridView.getDatabody().isDrillOut(column, row, mouseEvent.getX(), mouseEvent.getY()) ==
                true) {
                dodrill = true;
                int index = 1;

                GridViewAppearanceMgr appearanceManager =
                    (GridViewAppearanceMgr)grid.getAppearanceManager();

                int imageIndex =
                    appearanceManager.getCellAppearance(column, row).getGraphicImageIndex(); //in case this is a forced drill out
                GridViewControllerActions gridViewControllerActions =
                    gridView.getGridViewModel().getGridViewControllerActions();

                gridViewControllerActions.databodyDrillOutGestureHappened(gridView, column, row,
                                                                    index, imageIndex);
            } else if (gridView.getDatabody().isAnnotation(column, row, mouseEvent.getX(),
                                                     mouseEvent.getY()) == true) {
                dodrill = true;
                int index = 2;

                GridViewControllerActions gridViewControllerActions =
                    gridView.getGridViewModel().getGridViewControllerActions();

                gridViewControllerActions.databodyDrillOutGestureHappened(gridView, column, row, index,
                                                                    -1);
            }
        }
        if (SwingUtilities.isRightMouseButton(mouseEvent)) {
            // A right click inside the existing selection keeps it. Otherwise the selection is
            // replaced by the single clicked cell, which also becomes the focus cell.
            if (!grid.getSelection().containsCell(column, row)) {
                // make this the current selection/focus cell
                grid.requestFocus();
                // If a step is vetoed, the later steps are skipped.
                try {
                    grid.deselectAll();
                    grid.setSelection(new TwoDSelection(column, row));
                    grid.setFocusCell(new Cell(column, row));
                } catch (PropertyVetoException ve) {
                }
            }
        }

        // Only a left press that hit no spot asks the grid to focus the cell. When requestFocus
        // returns false, the event is marked consumed.
        if (!dodrill) {
            // defer mouse events to the parent
            if (SwingUtilities.isLeftMouseButton(mouseEvent) && !grid.requestFocus(column,row,mouseEvent)) {
                // stop mouse processing
                mouseEvent.consume();
            }
        }
    }

    /**
     * The empty body means the superclass's focusGained handling never runs for this handler.
     */
    public void focusGained(AWTEvent event, Grid grid, int column, int row) {
    }

    public void mouseMoved(MouseEvent e, Grid grid, int column, int row) {
            // checks
        if (column < 0) {
            gridView.getErrorHandler().log("invalid column index",
                           this.getClass().getName(), m_method_mousemoved);
            return;
        }
        if (row < 0) {
            gridView.getErrorHandler().log("invalid row index",
                           this.getClass().getName(), m_method_mousemoved);
            return;
        }
        // The comparisons below use ==, so the drill cursor counts as shown only when the grid
        // holds the very instance returned here.
        Cursor drillCursor  = gridView.getGridViewController().getCursorType(13);
        Cursor defaultCursor = gridView.getGridViewController().getCursorType(Cursor.DEFAULT_CURSOR);

        if ((gridView.getDatabody().isDrillOut(column,row,
                   e.getX(), e.getY())) || (gridView.getDatabody().isAnnotation(column,row, e.getX(),e.getY()))) {
            // Saving only when the drill cursor is not yet shown keeps repeated moves over a spot
            // from replacing the saved cursor with the drill cursor.
            if (grid.getCursor() != drillCursor){
                 gridCursor = grid.getCursor(); //store the cursor shown before the drill cursor
                 grid.setCursor(drillCursor);

           }
        } else {
            // The cursor is restored only while the drill cursor is showing, so other cursors are
            // left untouched off a spot.
            if (grid.getCursor() == drillCursor) {
                if(gridCursor != null){ //means the previous cursor
                     grid.setCursor(gridCursor);
                }
                  else{          //Use the defaultCursor.
                     grid.setCursor(defaultCursor);
                }
            }
        }
        // defer to the superclass mouseMoved
        super.mouseMoved(e, grid, column, row);
    }

    /**
     * Returns a object to place in the data cell when content is to be saved.
     * Clears the databody cache if the cell was changed, then returns the
     * result of the superclass commit.
     */
    public Object commitEdit(Grid grid, int column, int row) {
            // checks
        if (column < 0) {
            gridView.getErrorHandler().log("invalid column index",
                           this.getClass().getName(), m_method_commitedit);
            // A negative index returns null and skips the superclass commit, so no value is
            // committed.
            return null;
        }
        if (row < 0) {
            gridView.getErrorHandler().log("invalid row index",
                           this.getClass().getName(), m_method_commitedit);
            return null;
        }

        // Whether the cell changed is checked before the superclass commits. Only a changed cell
        // clears the databody cache; an unchanged commit keeps the cached data.
        if (isDirty(grid, column, row))
        {
            gridView.getDatabody().clearCache();
        }

        return super.commitEdit(grid, column, row);
    }
}
