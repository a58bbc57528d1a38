package oracle.dss.crosstab;

import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotHeaderInputHandler;
import oracle.bali.ewt.pivot.PivotScrollPaneView;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;

/**
 * This class extends PivotHeaderInputHandler from EWT pivot table to provide
 * the GridView specific input handling. Currently, only drilling is supported.
 */
public class CrosstabHeaderInputHandler extends PivotHeaderInputHandler
{
  /**
   * The model is read once here; getCrosstabModel keeps returning this reference even if the
   * crosstab is later given another model.
   */
  public CrosstabHeaderInputHandler(Crosstab crosstab)
  {
    this.crosstab = crosstab;
    _crosstabmodel = crosstab.getCrosstabModel();
  }

  /**
   * Handles mouse pressed events on a cell in a pivot header. A left click on
   * a drill out icon starts a drill out. If no drill icon is found, then the
   * super method from PivotHeaderInputHandler will be called.
   * A right click on an unselected cell selects that cell.
   * @param event Mouse event that occurred
   * @param grid Grid that was clicked on
   * @param column Column that was clicked on
   * @param row Row that was clicked on
   */
  public void mousePressed(MouseEvent event, Grid grid, int column, int row)
  {
    // Negative indices are logged and the press is dropped before any grid data is read at them.
    if (column < 0)
    {
      crosstab.getErrorHandler().log("invalid column index",
                                     this.getClass().getName(), 
                                     "mousePressed(MouseEvent e, Grid grid, int column, int row)");  
      return;
    }
    if (row < 0)
    {
      crosstab.getErrorHandler().log("invalid row index",
                                     this.getClass().getName(), 
                                     "mousePressed(MouseEvent e, Grid grid, int column, int row)");
      return;
    }
    // A press already consumed by another listener gets no drill or selection handling.
    if (event.isConsumed())
      return;
    
    boolean lefty = SwingUtilities.isLeftMouseButton(event);

    PivotHeader header = _getHeader(grid);
    AbstractPivotHeaderCell cell = getPivotHeaderCell(header, column, row);

    if (cell != null && lefty)
    {
      Point drillPoint = _convertPoint(grid, cell, column, row, event.getX(), 
                                       event.getY());

      int c = cell.getColumn();
      int r = cell.getRow();

      // The drill test takes the cell's origin, not the clicked column and row, because drillPoint
      // was made relative to that origin. The header must be a CrosstabPivotHeader or the cast
      // throws ClassCastException.
      if (((CrosstabPivotHeader) header).isDrillOut(c, r, drillPoint.x, 
                                                    drillPoint.y))
      { 
        // drill out type
        int drillType = 1;
        int layer =  ((CrosstabPivotHeader) 
                   header).getStyle(column, row).getGraphicImageIndex();
          
        int slice;
        int edge;
        int position;

        // edge 0 is the column edge, edge 1 the row edge
        if (header.getOrientation() == SwingConstants.HORIZONTAL)
        {
          // In a horizontal header the row picks the slice and the column the position along it; a
          // vertical header swaps the two.
          slice = row;
          position = column;
          edge = 0;
        }
        else
        {
          slice = column;
          position = row;
          edge = 1;
        }
        
        getCrosstabModel().getGridViewControllerActions().
          headerDrillOutGestureHappened(crosstab, edge, slice, 
                                        position, drillType, layer);
      }
      else
      {
        super.mousePressed(event, grid, column, row);
      }
    }
    else if (cell != null && !lefty)
    {
    	 // if the cell is already selected, don't change selection state
      if (grid.getSelection().containsCell(column,row))
        return;
      
      // request that our grid and the given cell be selected with the input
      // focus so that this grid gets all future keyboard events
      grid.requestFocus();
      
      // If setSelection is vetoed, the focus cell is not set either, the veto is ignored and the
      // old selection stays.
      try
      {
        grid.setSelection(new TwoDSelection(column, row));
        grid.setFocusCell(new Cell(column, row));
      }
      catch (PropertyVetoException eee)
      {
      }
    }
    else
    {
      // Presses where no header cell exists go to the base handler whatever the button.
      super.mousePressed(event, grid, column, row);
    }
  }

  /**
   * Handles mouse moved events on a cell in a pivot header. Over a drill out
   * icon the drill out cursor is shown. Otherwise the super method from
   * PivotHeaderInputHandler will be called.
   * @param event Mouse event that occurred
   * @param grid Grid that the mouse moved over
   * @param column Column that the mouse moved over
   * @param row Row that the mouse moved over
   */
  public void mouseMoved(MouseEvent event, Grid grid, int column, int row)
  {
    if (column < 0)
    {
      crosstab.getErrorHandler().log("invalid column index",
                                     this.getClass().getName(), 
                                     "mouseMoved(MouseEvent e, Grid grid, int column, int row)");  
      return;
    }
    if (row < 0)
    {
      crosstab.getErrorHandler().log("invalid row index",
                                     this.getClass().getName(), 
                                     "mouseMoved(MouseEvent e, Grid grid, int column, int row)");
      return;
    }
    if (event.isConsumed())
      return;

    PivotHeader header = _getHeader(grid);
    AbstractPivotHeaderCell cell = getPivotHeaderCell(header, column, row);

    if (cell != null)
    {
      Point drillPoint = _convertPoint(grid, cell, column, row, event.getX(), 
                                       event.getY());

      int c = cell.getColumn();
      int r = cell.getRow();
  
      if (((CrosstabPivotHeader) header).isDrillOut(c, r, drillPoint.x, 
                                                    drillPoint.y))
      {
        // drill out cursor
        grid.setCursor(crosstab.getGridViewController().
                       getCursorType(13));
      }
      else
      {
        super.mouseMoved(event, grid, column, row);
      }
    }
    else
    {
      super.mouseMoved(event, grid, column, row);
    }
  }

  /**
   * Gets the CrosstabModel object.
   * @return CrosstabModel
   */
  public CrosstabModel getCrosstabModel()
  {
    return _crosstabmodel;
  }

  // private method
  // get the header from the grid
  private PivotHeader _getHeader(Grid grid)
  {
    // Returns null when the grid sits neither directly in a PivotHeader nor in a
    // PivotScrollPaneView.
    Container parent = grid.getParent();
    PivotHeader header = null;

    if (parent instanceof PivotHeader)
    {
      header = (PivotHeader) parent;
    }
    else if (parent instanceof PivotScrollPaneView)
    {
      PivotScrollPaneView scrollpane = (PivotScrollPaneView) parent;
      header = scrollpane.getPivotTable().getPivotHeader(
                                         scrollpane.getOrientation());
    }

    return header;
  }
  
  // convert the point to be relative to the start of the (spanning) cell,
  // reversing the x offset for right-to-left reading direction
  private Point _convertPoint(Grid grid, AbstractPivotHeaderCell cell, 
                              int column, int row, int pointX, int pointY)
  {
    // reading direction 1 is left-to-right
    boolean headerLtr = grid.getActualReadingDirection() == 1;

    Point drillPoint = new Point(pointX, pointY);

    // add in "reversed" x offset
    if (!headerLtr)
    {
      // In right-to-left reading the x offset is mirrored against the width of the cell's first
      // column, and the same column widths are then added.
      drillPoint.x = grid.getColumnWidth(cell.getColumn()) - pointX;
    }

    // Example: a cell starting at column 2, clicked in column 4 at x=10, with columns 2 and 3
    // being 50 and 60 wide, gives x = 10 + 50 + 60 = 120 in left-to-right reading.
    int x = cell.getColumn();
    while (x < column)
    {
      drillPoint.x += grid.getColumnWidth(x);
      x++;
    }
    
    // Heights of rows between the cell's first row and the clicked row are added the same way, so
    // y is measured from the top of a spanning cell.
    int y = cell.getRow();
    while (y < row)
    {
      drillPoint.y += grid.getRowHeight(y);
      y++;
    }

    return drillPoint;
  }

  private AbstractPivotHeaderCell getPivotHeaderCell(PivotHeader header, int column, int row)
  {
    // Data is read from the header's own grid model at the given indices; anything other than an
    // AbstractPivotHeaderCell, including null, yields null.
    Object obj = header.getGrid().getModel().getData(column, row);

    if (obj instanceof AbstractPivotHeaderCell)
      return (AbstractPivotHeaderCell) obj;
    
    return null;
  }
  
  private CrosstabModel _crosstabmodel;
  
  private Crosstab crosstab;
  private static final String m_method_mousemoved = "mouseMoved(MouseEvent e, Grid grid, int column, int row)";    
  private static final String m_method_mousepressed = "mousePressed(MouseEvent e, Grid grid, int column, int row)";    
}
