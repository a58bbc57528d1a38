package oracle.dss.crosstab;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.EventListener;

import javax.swing.JTextPane;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.pivot.CollapseEvent;
import oracle.bali.ewt.pivot.CollapseListener;
import oracle.bali.ewt.pivot.DrillEvent;
import oracle.bali.ewt.pivot.DrillListener;
import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.pivot.PagingPivotEvent;
import oracle.bali.ewt.pivot.PagingPivotListener;
import oracle.bali.ewt.pivot.PivotEvent;
import oracle.bali.ewt.pivot.PivotGrid;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotHeaderEvent;
import oracle.bali.ewt.pivot.PivotHeaderResListener;
import oracle.bali.ewt.pivot.PivotListener;
import oracle.bali.ewt.pivot.PivotTableSelection;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.crosstab.managers.CrosstabRuleSizing;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataviewPagingComponent;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.ViewComponent;
import oracle.dss.gridView.GridViewControllerAdapter;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * This class is a listener on the crosstab view components.
 * This class implements the CrosstabController interface.
 * The CrosstabControllerAdapter class implements a controller for
 * the crosstab view component implemented in
 * <code>oracle.dss.crosstab.Crosstab</code>.
 * <p>
 * The CrosstabControllerAdapter class provides Crosstab-specific handling of
 * pivot, drill, sizing and highlight gestures, component selection, 
 * focus retrieving, tooltip showing, and other runtime interaction.
 *
 * @see oracle.dss.gridView.GridViewControllerAdapter
 * @see oracle.dss.crosstab.CrosstabController
 */
public class CrosstabControllerAdapter extends GridViewControllerAdapter implements CrosstabController,
                                                                                   CollapseListener,
                                                                                   DrillListener,
                                                                                   PivotListener,
                                                                                   PivotHeaderResListener,
                                                                                   PagingPivotListener
{
  /**
   * Holds the same object that setCrosstabSizingManager also registers as the grid view sizing
   * manager. The column, row and header resize callbacks write preferred sizes into it, so it must
   * be set before any resize event arrives; the constructor does this.
   */
  protected CrosstabSizingManager crosstabSizingManager;

/**/private static final boolean DEBUG = false;
/**/private static final String  m_method__getDepth_DrillEvent = "int _getDepth(DrillEvent e)";
/**/private static final String  m_method__getDepth_CollapseEvent = "int _getDepth(CollapseEvent e)";

  /**
   * The view this controller serves. Every handler reaches the pivot table, the headers, the
   * model, the controller actions and the error handler through this field.
   */
  private Crosstab crosstab;
  private int whichclick = 1;

  /**
   * Constructs an instance of the Crosstab controller.
   * @param crosstab Crosstab view component 
   */
  public CrosstabControllerAdapter(Crosstab crosstab)
  {
          // The superclass is initialized with the same view before this controller registers
          // itself as a listener on any sub-component below.
          super(crosstab);
          this.crosstab = crosstab;

    // Crosstab
    CrosstabPivotTable pivotTable = this.crosstab.getPivotTable();
    // Drill requests and collapses both go to _drillRequesting; pivot and swap gestures go to the
    // pivot and swap handlers; header resize events go to the header*Resizing and header*Resized
    // methods.
    pivotTable.addDrillListener(this);
    pivotTable.addCollapseListener(this);
    pivotTable.addPivotListener(this);
    pivotTable.addPivotHeaderResListener(this);

    // Crosstab
    pivotTable.getCrosstabDatabody().getGrid().addFocusListener(this);

    // PivotGrid 
    pivotTable.getPivotGrid().addMouseMotionListener(this);
    // Mouse-motion listening covers the pivot grid, its inner grid, both of its headers and its
    // upper-left corner, and then the grids and header strips of the crosstab's row and column
    // headers. cleanUp removes each of these registrations.
    pivotTable.getPivotGrid().getGrid().addMouseMotionListener(this);
    pivotTable.getPivotGrid().getColumnHeader().addMouseMotionListener(this);
    pivotTable.getPivotGrid().getRowHeader().addMouseMotionListener(this);
    // The corner is looked up by the key "UPPER_LEFT_CORNER"; both getComponentFromGrid variants
    // compare event sources against this same lookup to report a DATABODY_HIGHLIGHTER handle.
    pivotTable.getPivotGrid()
              .getCornerComponent("UPPER_LEFT_CORNER")
              .addMouseMotionListener(this);

    // Row Header
    // CrosstabRowHeader
    this.crosstab.getCrosstabRowHeader().getGrid().addMouseMotionListener(this);
    this.crosstab.getCrosstabColumnHeader().getGrid()
      .addMouseMotionListener(this);
    this.crosstab.getCrosstabRowHeader().getColumnHeader()
      .addMouseMotionListener(this);
    this.crosstab.getCrosstabColumnHeader().getRowHeader()
      .addMouseMotionListener(this);

    // PivotGrid 
    pivotTable.getPivotGrid().addMouseListener(this);
    // The same components also receive mouse events, so clicks and presses reach mouseClicked and
    // mousePressed, which resolve the target through getComponentFromGrid.
    pivotTable.getPivotGrid().getGrid().addMouseListener(this);
    pivotTable.getPivotGrid().getColumnHeader().addMouseListener(this);
    pivotTable.getPivotGrid().getRowHeader().addMouseListener(this);
    pivotTable.getPivotGrid()
              .getCornerComponent("UPPER_LEFT_CORNER")
              .addMouseListener(this);

    this.crosstab.getCrosstabRowHeader().getGrid().addMouseListener(this);
    this.crosstab.getCrosstabColumnHeader().getGrid().addMouseListener(this);
    this.crosstab.getCrosstabRowHeader().getColumnHeader()
      .addMouseListener(this);
    this.crosstab.getCrosstabColumnHeader().getRowHeader()
      .addMouseListener(this);

    // Key listening uses the same component set as mouse listening.
    pivotTable.getPivotGrid().addKeyListener(this);
    pivotTable.getPivotGrid().getGrid().addKeyListener(this);
    pivotTable.getPivotGrid().getColumnHeader().addKeyListener(this);
    pivotTable.getPivotGrid().getRowHeader().addKeyListener(this);
    pivotTable.getPivotGrid()
              .getCornerComponent("UPPER_LEFT_CORNER")
              .addKeyListener(this);

    this.crosstab.getCrosstabRowHeader().getGrid().addKeyListener(this);
    this.crosstab.getCrosstabColumnHeader().getGrid().addKeyListener(this);
    this.crosstab.getCrosstabRowHeader().getColumnHeader()
      .addKeyListener(this);
    this.crosstab.getCrosstabColumnHeader().getRowHeader()
      .addKeyListener(this);

    // set up the crosstab sizing manager
    setCrosstabSizingManager(new CrosstabRuleSizing(this.crosstab));

    //Paging component controller
    this.crosstab.getPagingControl().getPagingComponent().addPivotListener(this);

    //add a crosstabtips to the data body
    this.crosstab.getCrosstabDatabody().getGrid().setToolTipManager(new CrosstabTips(this.crosstab,this,12));

    //add a crosstabtips to the row header
    this.crosstab.getCrosstabRowHeader().getGrid().setToolTipManager(new CrosstabTips(this.crosstab,this,11));

    //add a crosstabtips to the column header
    this.crosstab.getCrosstabColumnHeader().getGrid().setToolTipManager(new CrosstabTips(this.crosstab,this,10));

    //add tips to grabbers and highlighters
    this.crosstab.getCrosstabDatabody().getRowHeader().setToolTipManager(new CrosstabTips(this.crosstab,this,22));

    // Each CrosstabTips gets the view, this controller and an integer code. The codes used here
    // are 12, 11 and 10 for the data body, row header and column header grids, and 22 to 25 for
    // the four header strips. The tooltip managers are not removed in cleanUp.
    this.crosstab.getCrosstabDatabody().getColumnHeader().setToolTipManager(new CrosstabTips(this.crosstab,this,23));

    this.crosstab.getCrosstabRowHeader().getColumnHeader().setToolTipManager(new CrosstabTips(this.crosstab,this,24));

    this.crosstab.getCrosstabColumnHeader().getRowHeader().setToolTipManager(new CrosstabTips(this.crosstab,this,25));

  }

  /**
   * <b>INTERNAL</b> Called to handle the collapse
   * drilling gestures.
   */
  public void collapse(CollapseEvent event)
  {
    // A collapse takes the same path as a drill request. Edge, depth and node index are derived
    // from the event orientation by the _get helpers, and then _drillRequesting selects the node
    // and, when allowed, asks the model to drill.
    _drillRequesting(_getEdge(event),
                     _getDepth(event),
                     _getIndex(event),
                     event.getOrientation(),
                     event.getPivotHeader(),
                     event.getColumn(),
                     event.getRow());
  }

  /**
   * <b>INTERNAL</b> Called to handle
   * drilling gestures.
   */
  public void headerCellDrillRequest(DrillEvent event)
  {
    // Same translation as collapse, so both gestures share the selection step and the drill step
    // in _drillRequesting. Example: in a flat crosstab, a row header event (orientation 1) at
    // column 2, row 5 gives edge 1, depth 2 and node index 5.
    _drillRequesting(_getEdge(event),
                     _getDepth(event),
                     _getIndex(event),
                     event.getOrientation(),
                     event.getPivotHeader(),
                     event.getColumn(),
                     event.getRow());
  }

  /**
   * Runs in two phases. First it selects the clicked header node, or the whole layer when
   * nodeIndex is -2, unless that depth is already in the header's layer selection, in which case
   * only the focus moves. Then, if drilling and the view are enabled, a node is drilled by firing
   * a pivot-table drill event that carries the member's drillState metadata, and a layer is
   * drilled through the controller actions. Each selection is offered to fireComponentSelecting
   * first and is skipped if refused.
   */
  private void _drillRequesting(int edge,
                                int depth,
                                int nodeIndex,
                                int edgeType,
                                PivotHeader pivotHeader,
                                int column,
                                int row)
  {
    // set the drilling flag
    m_bDrill = true;

    ComponentHandle comp = null;
    OneDSelection selectedIndices = null;
    int compId;

    // Orientation 1 is the row header. Its layers are columns of the row header grid, so the
    // selected layers come from the row selection's column selection. The column header uses the
    // transposed pair and COL_HEADER.
    if (edgeType == 1)
    {
      selectedIndices = crosstab.getPivotTable().getSelection()
        .getRowSelection().getColumnSelection();
      compId = Crosstab.ROW_HEADER;
    }
    else
    {
      selectedIndices = crosstab.getPivotTable().getSelection()
        .getColumnSelection().getRowSelection();
      compId = Crosstab.COL_HEADER;
    }

    // When the depth is already in that layer selection, no new selection is made; only the focus
    // cell or focus item is updated in the else branch below.
    if (!selectedIndices.contains(depth))
    {
      // -2 marks a layer position
      if (nodeIndex != -2)
      {
	// Node selection: the handle describes the node by edge, depth and node index. Only after
	// fireComponentSelecting approves does the code change the grid selection, then the focus
	// cell, then the view's selected object, in that order.
	EdgeComponentInfo loc = new EdgeComponentInfo(edge, depth, nodeIndex);
	comp = new EdgeComponentHandle(compId, crosstab.getNameFromID(compId), pivotHeader, loc);

        if (fireComponentSelecting(crosstab, comp) == true)
        {
            CrosstabUtils.selectCell(loc, edge, pivotHeader.getGrid(), crosstab);
            pivotHeader.getGrid().setFocusCell(new Cell(column, row));
            setSelectedObject(comp, true);
        }
      }
      else
      {
        // On the column header a layer is a grid row, so its grabber is a RowComponentHandle with
        // COL_GRABBER. The row header branch below mirrors this with a ColumnComponentHandle and
        // ROW_GRABBER.
        if (compId == Crosstab.COL_HEADER)
        {
          // creates a new RowComponentHandle 
          RowComponentInfo loc = new RowComponentInfo(depth);
          comp = new RowComponentHandle(Crosstab.COL_GRABBER, "ColumnGrabber", crosstab, loc); 
          
          if (fireComponentSelecting(crosstab, comp) == true)
          {
              // The new pivot-table selection holds only this layer: row 'depth' in the first
              // TwoDSelection, with empty second and third parts. Any earlier selection is
              // therefore replaced, not extended.
              OneDSelection rows = new OneDSelection(depth);
              TwoDSelection gridSel = new TwoDSelection(OneDSelection.getEmptySelection(), rows);
              PivotTableSelection pivotTableSelection = new PivotTableSelection(gridSel, TwoDSelection.getEmptySelection(), TwoDSelection.getEmptySelection());
              try
              {
                  // If the pivot table vetoes the new selection, the exception is dropped, and
                  // setSelectedObject still runs afterwards.
                  crosstab.getPivotTable().setSelection(pivotTableSelection);
              }
              catch(PropertyVetoException vEx){}

              setSelectedObject(comp, true);
          }
        }
        else if (compId == Crosstab.ROW_HEADER)
        {
          // creates a new ColumnComponentHandle 
          ColumnComponentInfo loc = new ColumnComponentInfo(depth);
          comp = new ColumnComponentHandle(Crosstab.ROW_GRABBER, "RowGrabber", crosstab, loc);
          
          if (fireComponentSelecting(crosstab, comp) == true)
          {
              // Mirror of the column header case. Column 'depth' is selected in the second
              // TwoDSelection, and the first and third parts are left empty.
              OneDSelection cols = new OneDSelection(depth);
              TwoDSelection rowHeaderSel = new TwoDSelection(cols, OneDSelection.getEmptySelection());
              PivotTableSelection pivotTableSelection = new PivotTableSelection(TwoDSelection.getEmptySelection(), rowHeaderSel, TwoDSelection.getEmptySelection());
              try
              {
                  crosstab.getPivotTable().setSelection(pivotTableSelection);
              }
              catch(PropertyVetoException vEx){}

              setSelectedObject(comp, true);
          }
        }
      }
    }
    else
    {
      // Even though the node is already selected, adding this to be consistent with selection
      // in PivotTable.
      if (nodeIndex != -2)
      {
        // A node keeps its existing selection but receives the focus cell at the event's grid
        // coordinates.
        pivotHeader.getGrid().setFocusCell(new Cell(column, row));
      }
      else
      {
        // For a layer, the focus goes to the header strip that runs across the layers: the row
        // strip of a column header, or the column strip of a row header.
        if(compId == Crosstab.COL_HEADER)
          pivotHeader.getRowHeader().setFocusItem(depth);
        else if (compId == Crosstab.ROW_HEADER)
          pivotHeader.getColumnHeader().setFocusItem(depth);
      }
    }

    // if the model allows it, fire a gesture
    if ((crosstab.getCrosstabModel().isDrillingEnabled() == false)||(crosstab.isEnabled() == false))
      return;
    // Drilling by metadata if capability is supported
    if(nodeIndex != -2)
    {
        // Learn the Node kind
        if(crosstab.isMetadataDrillSupported())
        {
            // Metadata drill: the member's "drillState" metadata is read as an Integer and becomes
            // the payload of the pivot table's drill event, which fires only when canDrill
            // approves. A DataException is reported to the error handler and not rethrown. Without
            // metadata drill support, a node gesture ends after the selection phase.
            try
            {
                int kind = ((Integer)crosstab.getCrosstabModel().getDataAccess().getMemberMetadata(edge, depth, nodeIndex, "drillState")).intValue();
                if ( crosstab.getCrosstabModel().getControllerActions().canDrill ( crosstab, edge, depth, nodeIndex, 0 ))
                  crosstab.getPivotTable().fireDrillEvent(edgeType, column, row, new Integer ( kind ) );
            }
            catch(DataException dEx)
            {
                crosstab.getErrorHandler().error(dEx, this.getClass().getName(), "_drillRequesting");
            }
        }
    }
    else
    {
      // Layer positions skip the metadata path. They go to canDrill and then drillGestureHappened
      // with -2 as the index, and a DataException here is only logged as a message, not reported
      // as an error.
      try
      {
        if ( crosstab.getCrosstabModel().getControllerActions().canDrill ( crosstab, edge, depth, nodeIndex, 0 ))
          crosstab.getCrosstabModel().getControllerActions().drillGestureHappened( crosstab, edge, depth, nodeIndex, 0 );
      }
      catch ( DataException dex )
      {
        crosstab.getErrorHandler().log("could not drill on layer", this.getClass().getName(), "_drillRequesting");
      }
    }
  }

  /**
   * <b>INTERNAL</b> Called to handle the pivot/move 
   * gestures.
   */
  public void pivot(PivotEvent event)
  {
    //
    // try to fire a reorder or a pivot gesture
    //
    try
    {
      // Indices of 500 or more on both sides within one edge are handed to reorderDimensions.
      // Everything else is a pivot, whose mode (2, 3 or 4) follows from the move direction and the
      // destination's layer count; canPivot must approve before pivotGestureHappened runs.
      int dest, sourceIndex, destinationIndex;
      sourceIndex = event.getSourceIndex();
      destinationIndex = event.getDestinationIndex();
      // reorder within the same edge
      if ( _getDestEdge(event) == _getSourceEdge(event) && sourceIndex >= 500 && destinationIndex >= 500)
      {
          if ( sourceIndex < destinationIndex )
              destinationIndex++;
          this.reorderDimensions(event);
          return;
      }
          
      // A source index of 500 or more that reaches this point is replaced by the pivot table's
      // reorder column when the source edge is 1, and by its reorder row otherwise. On a shared
      // edge, a later destination is then decremented, and a move onto the same index ends the
      // gesture. Example: reorder column 1 dropped at 3 becomes 1 to 2, while a drop at 2 becomes
      // 1 to 1 and does nothing.
      if (event.getSourceIndex() >= 500)
      {
        if(_getSourceEdge(event) == 1)
        {
            sourceIndex = crosstab.getPivotTable().getReorderCol();
        }
        else
        {
            sourceIndex = crosstab.getPivotTable().getReorderRow();
        }

        if ( _getSourceEdge (event) == _getDestEdge (event) )
        {
          if ( sourceIndex < destinationIndex )
            destinationIndex--;
          if ( sourceIndex == destinationIndex )
            return;
        }
      }
      
      dest = _getDestEdge (event);
      int pivotParam;
      int layerCount = 0;
      // set the target mode
      if (event.getDestinationPivotHeader() == event.getSourcePivotHeader())
      {
        // running within the current pivot header,
        // the actual pivot mode corresponds to direction

        if(destinationIndex > sourceIndex)
        {
            // Within one pivot header, a forward move such as 1 to 3 uses mode 3; a backward move,
            // or equal indices, uses mode 2.
            pivotParam = 3;
        }
        else
        {
             pivotParam = 2;
        }
      }
      else
      {
        // Across headers, the destination edge's layer count decides the mode. Index 0 on an edge
        // with no layers uses mode 4. An index at or past the layer count is pulled back by one
        // and uses mode 3; for example, with 3 layers index 3 becomes 2. Any other index uses mode
        // 2.
        layerCount = crosstab.getCrosstabModel().getDataAccess().getLayerCount(dest);
        if((destinationIndex == 0)&&(layerCount == 0))
        {
          pivotParam = 4;
        }
        else if(destinationIndex >= layerCount)
        {
            destinationIndex--;
            pivotParam = 3;
        }
        else
        {
            pivotParam = 2;
        }
      }

      // Cursor type 2 is shown while the model handles the gesture. The finally block restores
      // type 0 even when canPivot or pivotGestureHappened throws, including exceptions other than
      // DataException.
      setCursor(WindowUtils.getWindow(crosstab), getCursorType(2));
      if ( crosstab.getCrosstabModel().getControllerActions().canPivot ( crosstab, _getSourceEdge (event), dest, sourceIndex, destinationIndex, pivotParam ) )
        crosstab.getCrosstabModel().getControllerActions().pivotGestureHappened(crosstab, _getSourceEdge (event), dest, sourceIndex, destinationIndex, pivotParam);
    }
    catch(DataException dEx)
    {
      crosstab.getErrorHandler().error(dEx, this.getClass().getName(), "pivot");
    }
    finally
    {
      setCursor(WindowUtils.getWindow(crosstab), getCursorType(0));
    }
  }

  /**
   * <b>INTERNAL</b> Called to handle
   * swapping gestures.
   */
  public void swap(PivotEvent event)
  {
    // Swap follows pivot's index rules with a fixed mode of 1. Two indices of 500 or more on one
    // edge become a reorder with 500 subtracted from each; for example, 502 and 505 become 2 and
    // 5. That reorder is sent without a canPivot check, and the edge's reorder column or row is
    // passed as both the fourth and fifth arguments.
    int  sourceIndex = event.getSourceIndex();
    int  destinationIndex = event.getDestinationIndex();
    if ( ( _getDestEdge(event) == _getSourceEdge (event) ) && ( event.getSourceIndex() >= 500 ) && ( event.getDestinationIndex() >= 500 ) )
    {
        sourceIndex = sourceIndex - 500;
        destinationIndex = destinationIndex - 500;
      int reorder;
      // Destination edge 1 reads the reorder column; any other edge reads the reorder row. Source
      // and destination edge are equal here.
      if(_getDestEdge (event) == 1)
        reorder= crosstab.getPivotTable().getReorderCol();
      else
        reorder = crosstab.getPivotTable().getReorderRow();

      try
      {
        setCursor(WindowUtils.getWindow(crosstab), getCursorType(2));
        crosstab.getCrosstabModel().getGridViewControllerActions().reorderGestureHappened(crosstab, _getSourceEdge(event),
          reorder, reorder, sourceIndex, destinationIndex, 1);
      }
      catch(DataException dEx)
      {
        crosstab.getErrorHandler().error(dEx, this.getClass().getName(), "swap");
      }
      finally
      {
        setCursor(WindowUtils.getWindow(crosstab), getCursorType(0));
      }
      return;

    }
    
    // As in pivot, a source of 500 or more is replaced by the reorder column or row. Here the
    // destination is not adjusted, and only a swap onto the same index on the same edge is
    // dropped.
    if (event.getSourceIndex() >= 500)
    {
      if(_getSourceEdge(event) == 1)
      {
          sourceIndex = crosstab.getPivotTable().getReorderCol();
      }
      else
      {
          sourceIndex = crosstab.getPivotTable().getReorderRow();
      }

      if((_getSourceEdge(event) == _getDestEdge(event)) && (sourceIndex == destinationIndex))
          return;
    }
    
    try
    {
      setCursor(WindowUtils.getWindow(crosstab), getCursorType(2));
      // Unlike the reorder branch above, a pivot swap is gated by canPivot.
      if ( crosstab.getCrosstabModel().getControllerActions().canPivot(crosstab, _getSourceEdge(event), _getDestEdge(event), sourceIndex, destinationIndex, 1) )
        crosstab.getCrosstabModel().getControllerActions().pivotGestureHappened(crosstab, _getSourceEdge(event), _getDestEdge(event), sourceIndex, destinationIndex, 1);
    }    
    catch(DataException dEx)
    {
      crosstab.getErrorHandler().error(dEx, this.getClass().getName(), "swap");
    }
    finally
    {
      setCursor(WindowUtils.getWindow(crosstab), getCursorType(0));
    }
  }

  /**
   * <b>INTERNAL</b> Called to handle the paging pivot/move 
   * gestures. This method forwards the message as a PivotEvent.
   */
  public void pivot(PagingPivotEvent event)
  {
     // Rebuilds the paging event as a PivotEvent with the same source, id, destination and
     // indices, so that pivot applies one set of rules. _getSourceEdge and _getDestEdge report
     // edge 2 when the source or destination is a DataviewPagingComponent.
     PivotEvent pe = 
       new PivotEvent(event.getSource(),
                      event.getID(),
                      event.getDestination(),
                      event.getSourceIndex(),
                      event.getDestinationIndex());
 
     pivot(pe);
  }

  /**
   * <b>INTERNAL</b> Called to handle the paging swap 
   * gestures. This method forwards the message as a PivotEvent.
   */
  public void swap(PagingPivotEvent event)
  {
     // Same conversion for swaps, handed to swap.
     PivotEvent pe = 
       new PivotEvent(event.getSource(), 
                      event.getID(),
                      event.getDestination(),
                      event.getSourceIndex(),
                      event.getDestinationIndex());
 
     swap(pe);
  }

  /**
   * <b>INTERNAL</b> Called when a header
   * cell is drilled.
   */
  public void headerCellDrill(DrillEvent event)
  {
    // Unlike headerCellDrillRequest, this path makes no selection and no canDrill check. It asks
    // the controller actions to drill directly, with mode 0, whenever drilling and the view are
    // enabled.
    if ((crosstab.getCrosstabModel().isDrillingEnabled() == false)||(crosstab.isEnabled() == false))
      return;
    try
    {
      setCursor(WindowUtils.getWindow(crosstab), getCursorType(2));
      crosstab.getCrosstabModel().getControllerActions().drillGestureHappened(crosstab, _getEdge(event), _getDepth(event), _getIndex(event), 0 ); 
    }
    catch(DataException dEx)
    {
        crosstab.getErrorHandler().error(dEx, this.getClass().getName(), "headerCellDrill");
    }
    finally
    {
        setCursor(WindowUtils.getWindow(crosstab), getCursorType(0));	
    }
  }

  /**
   * <b>INTERNAL</b> Called when a
   * cell is selected with the keyboard.
   */
  public void focusCellChanged(TableEvent event)
  {
      // Row header
      if(event.getSource() == crosstab.getCrosstabRowHeader())
        processViewFocusEvent(new FocusEvent((Component)event.getSource(), FocusEvent.FOCUS_GAINED), new EdgeComponentHandle(Crosstab.ROW_HEADER, crosstab.getNameFromID(Crosstab.ROW_HEADER), event.getSource(), 1, event.getColumn(), event.getRow()));
      // Column header
      else if(event.getSource() == crosstab.getCrosstabColumnHeader())
        processViewFocusEvent(new FocusEvent((Component)event.getSource(), FocusEvent.FOCUS_GAINED), new EdgeComponentHandle(Crosstab.COL_HEADER, crosstab.getNameFromID(Crosstab.COL_HEADER), event.getSource(), 0, event.getRow(), event.getColumn()));
      // Cell
      else
        processViewFocusEvent(new FocusEvent(crosstab.getPivotTable().getPivotGrid(), FocusEvent.FOCUS_GAINED), CrosstabUtils.createDataComponent(crosstab, Crosstab.DATA_CELL, crosstab.getNameFromID(Crosstab.DATA_CELL), event.getSource(), event.getRow(), event.getColumn(), null, false));
  }

  /**
   * <b>INTERNAL</b> Called while a column
   * header is resized.
   */
  public void headerColumnResizing(PivotHeaderEvent event)
  {
        // fireSizingEvent records the handle as the sizing component even when the resize is
        // refused. A refusal cancels the header event, which therefore must implement Cancelable.
        // Column header handles are built with edge 0 and then (row, column).
        if (fireSizingEvent( 
          new EdgeComponentHandle(Crosstab.COL_HEADER,
                                  crosstab.getNameFromID(Crosstab.COL_HEADER), 
                                  event.getSource(),
                                  0,
                                  event.getRow(),
                                  event.getColumn())) == true)
          return;
          
        ((Cancelable)event).cancel();
  }

  /**
   * <b>INTERNAL</b> Called when a column
   * header is resized.
   */
  public void headerColumnResized(PivotHeaderEvent event)
  {
    // fires an sized event
    fireSizedEvent();
        
    // get the pivot header
    CrosstabPivotHeader ch = 
      (event.getOrientation() == 0) ? 
        crosstab.getCrosstabColumnHeader() : 
        crosstab.getCrosstabRowHeader();

    // reset actual preferred sizes
    crosstabSizingManager.setPreferredRowHeaderColumnWidth(event.getColumn(),
      DataviewUtils.scaleDownByZoom(ch.getColumnWidth(event.getColumn()),crosstab.getZoomFactor()));
  }

  /**
   * <b>INTERNAL</b> Called while a row
   * header is resized.
   */
  public void headerRowResizing(PivotHeaderEvent event)
  {
        // Mirror of headerColumnResizing for the row header. The handle uses edge 1 and (column,
        // row), matching the order getComponentFromGrid uses for row headers.
        if (fireSizingEvent(
          new EdgeComponentHandle(Crosstab.ROW_HEADER,
                                  crosstab.getNameFromID(Crosstab.ROW_HEADER), 
                                  event.getSource(),
                                  1,
                                  event.getColumn(),
                                  event.getRow())) == true)
          return;
          
        ((Cancelable)event).cancel();
  }

  /**
   * <b>INTERNAL</b> Called when a row
   * header is resized.
   */
  public void headerRowResized(PivotHeaderEvent event)
  {
    // fires an sized event
    fireSizedEvent();

    // get the pivot header
    CrosstabPivotHeader rh = 
      (event.getOrientation() == 0) ? 
        crosstab.getCrosstabColumnHeader() : 
        crosstab.getCrosstabRowHeader();

    // reset actual preferred sizes
    crosstabSizingManager.setPreferredColumnHeaderRowHeight(event.getRow(),
      DataviewUtils.scaleDownByZoom(rh.getRowHeight(event.getRow()),crosstab.getZoomFactor()));
  }

  /**
   * <b>INTERNAL</b> Called to handle
   * property changes in the Crosstab view component.
   */  
  public void vetoableChange(PropertyChangeEvent changeEvent) throws PropertyVetoException
  {
    // a paging component change
    if ( changeEvent.getSource() instanceof DataviewPagingComponent )
    {
        // Page-item changes are checked only while the inherited inSetSelectedObject flag is true.
        // When it is false, a paging change is accepted without any check.
        if ( inSetSelectedObject == true )
        {      
            if ( changeEvent.getPropertyName() == "selectedIndex" )
            {          
                DataviewPagingComponent pagingComponent = 
                    (DataviewPagingComponent) changeEvent.getSource();  
                // Index of the newly selected item within the paging component. An index of -1
                // accepts the change without applying the selection policy.
                int selectedPageIndex = 
                    pagingComponent.getIndex(pagingComponent.getSelectedItem());    
                PageItemComponentHandle comp = 
                    new PageItemComponentHandle( Crosstab.PAGE_ITEM, 
                                                 "PageItem", pagingComponent, selectedPageIndex);        
                     
                if (selectedPageIndex ==-1)
                    return;
                
                // Test Selection Policy
                if ( ( gridViewSelectionManager.canSelectComponents(crosstab) == true &&  
                       gridViewSelectionManager.canSelectComponent(crosstab, comp) == true ) &&
                       ( fireComponentSelecting(crosstab, comp) == true ) &&
                       ( setSelectedObject(comp, false) == true ) )
                          return;
                                          
                // Reached when any check fails: the selection manager, a componentSelecting
                // listener, or setSelectedObject. The conditions are evaluated left to right, so
                // later checks run only after earlier ones pass. Other paging property changes
                // return at the next statement.
                throw new PropertyVetoException("Crosstab", changeEvent);    
            }                       
            return;
        }
    }
    else
    {
       // check if it's a component selection
       if(changeEvent.getPropertyName().equals("selection") == true)
       {
            // While the inherited selectingCells flag is set, as unselectGridView does, selection
            // changes are accepted without building components. This keeps programmatic changes
            // from being vetoed.
            if (selectingCells == true)
                return;
                             	    
            // get the sending spread table
            SpreadTable table = (SpreadTable)changeEvent.getSource();
            // The source must be a SpreadTable and the new value a TwoDSelection; an empty new
            // selection is accepted without checks.
            TwoDSelection gridSelection = (TwoDSelection)changeEvent.getNewValue();
            
            if ( gridSelection.isEmpty() )
                return;
                
            // In the column header grid, a cell selection leaves the row (layer) selection empty.
            // A non-empty row selection comes from a layer grabber and is reported as a
            // COL_GRABBER RowComponentHandle for its single row.
            if (table == crosstab.getCrosstabColumnHeader())
            // is it a column header selection
            {
            // a cell selection leaves the layer selection empty
                OneDSelection layerSelection = gridSelection.getRowSelection();
                if(layerSelection.isEmpty() == true)
                {
                    // Column header cell handles take edge 0 and then (row, column). This is the
                    // same (layer, position) order that _getDepth and _getIndex produce for
                    // orientation 0.
                    Cell singleCell = gridSelection.getSingleCell();
                    EdgeComponentHandle comp = new EdgeComponentHandle(Crosstab.COL_HEADER,
                                                                   crosstab.getNameFromID(Crosstab.COL_HEADER),
                                                                   crosstab.getCrosstabColumnHeader(),
                                                                   0,
                                                                   singleCell.row,
                                                                   singleCell.column);
                    // Test Selection Policy
                    if ( ( gridViewSelectionManager.canSelectComponent(crosstab, comp) == true ) &&
                       ( fireComponentSelecting(crosstab, comp) == true ) &&
                       ( setSelectedObject(comp, true) == true ) )
                          return;
                }
                else
                {
                    RowComponentHandle comp;
                    comp = new RowComponentHandle(Crosstab.COL_GRABBER, crosstab.getNameFromID(Crosstab.COL_GRABBER), crosstab.getCrosstabColumnHeader(), layerSelection.getSingleItem());
                    // A grabber selection also requires canSelectComponents, which the single
                    // header cell branch does not check.
                    if ( ( gridViewSelectionManager.canSelectComponents(crosstab) == true ) &&
                       ( gridViewSelectionManager.canSelectComponent(crosstab, comp) == true ) &&
                       ( fireComponentSelecting(crosstab, comp) == true ) &&
                       ( setSelectedObject(comp, true) == true ) )
                          return;                    
                }
                    
                // Reached only when a check in either branch fails, which vetoes the column header
                // selection.
                throw new PropertyVetoException("Crosstab", changeEvent);
            }
            else if (table == crosstab.getCrosstabRowHeader())
            // is it a row header selection
            {
            // a cell selection leaves the column selection empty
                OneDSelection columnSelection = gridSelection.getColumnSelection();
                // In the row header the roles are transposed: the column selection holds the
                // layers. Cell handles use edge 1 and (column, row), and a layer becomes a
                // ROW_GRABBER ColumnComponentHandle.
                if(columnSelection.isEmpty() == true)
                {
                    Cell singleCell = gridSelection.getSingleCell();
                    EdgeComponentHandle comp = new EdgeComponentHandle(Crosstab.ROW_HEADER,
                                                                   crosstab.getNameFromID(Crosstab.ROW_HEADER),
                                                                    crosstab.getCrosstabRowHeader(),
                                                                   1,
                                                                   singleCell.column,
                                                                   singleCell.row);
                    // Test Selection Policy
                    if ( ( gridViewSelectionManager.canSelectComponent(crosstab, comp) == true ) &&
                       ( fireComponentSelecting(crosstab, comp) == true ) &&
                       ( setSelectedObject(comp, true) == true ) )
                          return;
                }
                
                else
                {
                    ColumnComponentHandle comp;
                    comp = new ColumnComponentHandle(Crosstab.ROW_GRABBER, crosstab.getNameFromID(Crosstab.ROW_GRABBER), crosstab.getCrosstabRowHeader(), columnSelection.getSingleItem());
                    if ( ( gridViewSelectionManager.canSelectComponents(crosstab) == true ) &&
                       ( gridViewSelectionManager.canSelectComponent(crosstab, comp) == true ) &&
                       ( fireComponentSelecting(crosstab, comp) == true ) &&
                       ( setSelectedObject(comp, true) == true ) )
                          return;                
                }
                
                // Reached only when a check fails, which vetoes the row header selection.
                throw new PropertyVetoException("Crosstab", changeEvent);
            }
            else if (table == crosstab.getCrosstabDatabody())
            {
                // In the data body, a column selection takes precedence over a row selection. Only
                // when both are empty is the change treated as a cell selection.
                OneDSelection columnSelection = gridSelection.getColumnSelection();
                OneDSelection layerSelection = gridSelection.getRowSelection();
                
                // Column highlighter
                if (columnSelection.isEmpty() == false)
                {
                            // Both handle kinds built here are validated. For a range handle,
                            // every listed column is converted from table to data index and must
                            // pass canSelectColumn. A single-column handle is checked the same
                            // way. Any other handle kind falls through to the veto.
                            ComponentHandle comp =
                                CrosstabUtils.createColumnRangeComponent(crosstab, Crosstab.DATA_COLUMN, crosstab.getNameFromID(Crosstab.DATA_COLUMN), crosstab.getCrosstabDatabody(), columnSelection.getSingleItem(), columnSelection.getRanges(), true);
                            if ( ( gridViewSelectionManager.canSelectComponents( crosstab ) == true ) &&
                               ( gridViewSelectionManager.canSelectComponent(crosstab, comp) == true ) )
                            {
                                //validate each slice
                                boolean flag = true;
                                if(comp instanceof ColumnRangeComponentHandle)
                                {
                                   ColumnComponentInfo[] infos = ((ColumnRangeComponentHandle)comp).getLocationList();
                                   // The first refused column stops the loop and vetoes the whole
                                   // range.
                                   for (int i = 0; i < infos.length; i++)
                                   {
                                        int colDataIndex = crosstab.getCrosstabModel().getDataFromTableCol( infos[i].getColumn() );
                                        if(gridViewSelectionManager.canSelectColumn(colDataIndex) == false)
                                        {
                                            flag = false;
                                            break;
                                        }
                                   }
                                   if (flag && ( fireComponentSelecting(crosstab, comp) == true ) &&
                                       ( setSelectedObject(comp, true) == true ) )
                                         return;
                                }
                                else if(comp instanceof ColumnComponentHandle)
                                {
                                    // An accepted single column also moves the data body's focus
                                    // cell to row 0 of that column's data index.
                                    int colDataIndex = crosstab.getCrosstabModel().getDataFromTableCol( ( ( ColumnComponentHandle ) comp ).getColumn() );
                                    if(gridViewSelectionManager.canSelectColumn(colDataIndex) == true) {
                                        if (( fireComponentSelecting(crosstab, comp) == true ) &&
                                            ( setSelectedObject(comp, true) == true ) ) {
                                              ( ( PivotGrid ) crosstab.getDatabody() ).setFocusCell( new Cell( colDataIndex, 0 ) );
                                              return;
                                        }
                                    }
                                }
                            }
                
                    throw new PropertyVetoException("Crosstab", changeEvent);
                }
                // layer highlighter
                else if (layerSelection.isEmpty() == false)
                {
                            // The layer highlighter branch mirrors the column branch with rows.
                            // Each row is converted with getDataFromTableRow and checked with
                            // canSelectRow, and an accepted single row puts the focus on column 0
                            // of that row.
                            ComponentHandle comp =
                                CrosstabUtils.createRowRangeComponent(crosstab, Crosstab.DATA_ROW, crosstab.getNameFromID(Crosstab.DATA_ROW), crosstab.getCrosstabDatabody(), layerSelection.getSingleItem(), layerSelection.getRanges(), true);
                            if ( ( gridViewSelectionManager.canSelectComponents( crosstab ) == true ) &&
                               ( gridViewSelectionManager.canSelectComponent(crosstab, comp) == true ) )
                            {
                                //validate each slice
                                boolean flag = true;
                                if(comp instanceof RowRangeComponentHandle)
                                {
                                    RowComponentInfo[] infos = ((RowRangeComponentHandle)comp).getLocationList();
                                    for (int i = 0; i < infos.length; i++)
                                    {
                                        int rowDataIndex = crosstab.getCrosstabModel().getDataFromTableRow( infos[i].getRow() );
                                        if(gridViewSelectionManager.canSelectRow(rowDataIndex) == false)
                                        {
                                            flag = false;
                                            break;
                                        }
                                    }
                                    if (flag && ( fireComponentSelecting(crosstab, comp) == true ) &&
                                         ( setSelectedObject(comp, true) == true ) )
                                           return;
                                }
                                else if(comp instanceof RowComponentHandle)
                                {
                                    int rowDataIndex = crosstab.getCrosstabModel().getDataFromTableRow( ( ( RowComponentHandle ) comp ).getRow() );
                                    if(gridViewSelectionManager.canSelectRow(rowDataIndex) == true) {
                                        if (( fireComponentSelecting(crosstab, comp) == true ) &&
                                             ( setSelectedObject(comp, true) == true ) ) {
                                               ( ( PivotGrid ) crosstab.getDatabody() ).setFocusCell( new Cell( 0, rowDataIndex ) );
                                               return;
                                        }
                                    }
                                }
                            }
                            
                        throw new PropertyVetoException("Crosstab", changeEvent);
                }
                else
                // this must be a cell
                {
                	//get data component in data coordinates
                    ComponentHandle comp = CrosstabUtils.createDataComponent(crosstab, Crosstab.DATA_CELL, crosstab.getNameFromID(Crosstab.DATA_CELL), crosstab.getCrosstabDatabody(), gridSelection.getSingleCell().row, gridSelection.getSingleCell().column, gridSelection.getCellRanges(), true);
                    // A single-cell handle is checked at its own data coordinates. For a
                    // multi-cell handle, only the upper limit of the last cell range is checked:
                    // if the ranges end with one whose upper limit is table cell (row 4, column
                    // 7), only the data cell those two table indices map to is tested with
                    // canSelectCell.
                    if ( ( gridViewSelectionManager.canSelectComponents(crosstab) == true ) &&
                         ( gridViewSelectionManager.canSelectComponent(crosstab, comp) == true ) )
                    {
                        boolean flag;
                        int col, row;
                        if(comp instanceof DataComponentHandle)
                        {
                            row = crosstab.getCrosstabModel().getDataFromTableRow(((DataComponentHandle)comp).getRow());
                            col = crosstab.getCrosstabModel().getDataFromTableCol(((DataComponentHandle)comp).getColumn());
                            flag = gridViewSelectionManager.canSelectCell(row, col);
                        }
                        else
                        {
                            CellRange[] ranges = gridSelection.getCellRanges();
                            Cell lastCell = ranges[ranges.length-1].getUpperLimit();
                            row = crosstab.getCrosstabModel().getDataFromTableRow( lastCell.row );
                            col = crosstab.getCrosstabModel().getDataFromTableCol( lastCell.column );
                            flag = gridViewSelectionManager.canSelectCell( row, col  );
                        }
                        
                        if(flag)
                        {
                            // Once approved, the change is never vetoed. While the inherited
                            // clickDragSelection flag is set, setSelectedObject is not called
                            // here.
                            if (( fireComponentSelecting(crosstab, comp) == true ))
                            {
                                // while dragging, wait until drag is over (mouseDragged)
                                if(clickDragSelection == false)
                                    setSelectedObject(comp, true);
                                return;
                            }
                        }
                    }
                    // Reached when the selection policy or a componentSelecting listener refuses
                    // the cell selection.
                    throw new PropertyVetoException("Crosstab", changeEvent); 
                }
            }
       
       }   
    }
  }

// ----------------------------------------------------------
// new GridViewController methods
// ----------------------------------------------------------

  /**
   * <b>INTERNAL</b> Called when a column was resized.
   * Syncs the preferred column width with the resized width.
   */
  public void columnResized(TableEvent event)
  {
        // The superclass handler runs first. Then the data body column's current pixel width is
        // converted with scaleDownByZoom and the view's zoom factor, and stored as that column's
        // preferred width.
        super.columnResized(event);
        CrosstabDatabody databody = crosstab.getCrosstabDatabody();
        crosstabSizingManager.setPreferredColumnWidth(event.getColumn(),
          DataviewUtils.scaleDownByZoom(databody.getColumnWidth(event.getColumn()),crosstab.getZoomFactor()));
        return;
  }

  /**
   * <b>INTERNAL</b> Called when a row was resized.
   * Syncs the preferred row height with the resized height.
   */
  public void rowResized(TableEvent event)
  {
        // Same as columnResized for row heights in the data body.
        super.rowResized(event);
        CrosstabDatabody databody = crosstab.getCrosstabDatabody();
        crosstabSizingManager.setPreferredRowHeight(event.getRow(),
          DataviewUtils.scaleDownByZoom(databody.getRowHeight(event.getRow()),crosstab.getZoomFactor()));
        return;
  }
  
  public void mouseClicked(MouseEvent event)
  {
    // set the event
    mouseEvent = event;
    // get the component from the grid
    ComponentHandle component = getComponentFromGrid(event.getSource(), event.getX(), event.getY(), false);
    // A disabled view still forwards the click to processViewMouseEvent but skips auto-fit.
    if (crosstab.isEnabled() == false)
    {
      processViewMouseEvent(event, component);
      return;
    }
    // Auto-fit happens on an AUTOFIT_CLICKS click on a column highlighter while the inherited
    // inResize flag is set. The half of the item that was clicked decides which column is fitted.
    // Example: for item 3 at origin 300 with size 100, a click at x=320 gives 20 < 80, so column 2
    // is fitted; a click at 390 fits column 3. No decrement happens when the column equals edge
    // 0's extent.
    if((component.getID() == Crosstab.COL_HIGHLIGHTER) && (inResize == true))
    {
       if(event.getClickCount() == AUTOFIT_CLICKS ) //double click for auto fit
       {
            //find out which part has been double clicked
            int column = ((ColumnComponentHandle)component).getColumn();
            try
            {
                int origin = ((Header)event.getSource()).getItemPosition(column);
                int size = ((Header)event.getSource()).getItemSize(column);
                int pos = event.getX();
                if((pos - origin) < ((origin + size) -pos))
                    if(column != crosstab.getCrosstabModel().getDataAccess().getEdgeExtent(0))
                        column--;
            }
            catch(EdgeOutOfRangeException edEx)
            {
                crosstab.getErrorHandler().error(edEx, this.getClass().getName(), "mouseClicked");
            }
            
            //for groups, only resize to children
            crosstab.doubleClickAutoFitColumnWidth(column);
            // release sizing
            inResize = false;
            // inResize is cleared and the event consumed, so later clicks do not auto-fit until
            // the inherited flag is set again.
            event.consume();
       }
    }
        
    // Mirror for row highlighters. It uses the y coordinate, edge 1's extent and autoFitRowHeight
    // instead of doubleClickAutoFitColumnWidth.
    if((component.getID() == Crosstab.ROW_HIGHLIGHTER) && (inResize == true))
    {
       if(event.getClickCount() == AUTOFIT_CLICKS )//double click for auto fit
       {
            //find out which part has been double clicked
            int row = ((RowComponentHandle)component).getRow();
            try
            {
                int origin = ((Header)event.getSource()).getItemPosition(row);
                int size = ((Header)event.getSource()).getItemSize(row);
                int pos = event.getY();
                if((pos - origin) < ((origin + size) -pos))
                    if(row != crosstab.getCrosstabModel().getDataAccess().getEdgeExtent(1))
                        row--;
            }
            catch(EdgeOutOfRangeException edEx)
            {
                crosstab.getErrorHandler().error(edEx, this.getClass().getName(), "mouseClicked");
            }
            //for groups, only resize to children
            crosstab.autoFitRowHeight(row);
            // release sizing
            inResize = false;
            event.consume();
        }
    }
    // Every click on an enabled view, whether or not it auto-fitted, ends here with the same
    // resolved component.
    processViewMouseEvent(event, component);
  }
  
  /**
   * This method will process the mouse pressed event and have right
   * behaviour if table select all ability is enabled and user is
   * clicking on the common corner component.
   */
  public void mousePressed(MouseEvent event)
  {
      // set the event
      mouseEvent = event; 
      // get the component from the grid
      ComponentHandle component = getComponentFromGrid(event.getSource(), event.getX(), event.getY(), false);
      
      // Only a press on the upper-left corner (DATABODY_HIGHLIGHTER) of an enabled view is handled
      // here. The pivot table takes focus and, when both data body headers are visible and
      // select-all is enabled, every data body cell is selected; a veto of selectAll is ignored.
      if (crosstab.isEnabled())
      {
          if(component.getID() == Crosstab.DATABODY_HIGHLIGHTER)
          {
              // get focus
              crosstab.getPivotTable().requestFocus();
              
              if(crosstab.getCrosstabDatabody().isColumnHeaderVisible() 
                  && crosstab.getCrosstabDatabody().isRowHeaderVisible()  
                  && crosstab.getCrosstabDatabody().isSelectAllEnabled())
              {
                  //To handle select all component
                  try {
                      // Select all the cells of the databody.
                      crosstab.getCrosstabDatabody().getGrid().selectAll ();
                  }
                  catch ( PropertyVetoException pve ) {
                  }    
              }
              event.consume();
          }       
      }
      // The event is consumed for any corner press but is still passed to the superclass, as every
      // press is.
      super.mousePressed(event);     
  }

// ----------------------------------------------------------
// specific crosstab sizing methods
// ----------------------------------------------------------

  public void setCrosstabSizingManager(CrosstabSizingManager sm)
  {
    // The manager is stored both as the inherited grid view sizing manager and in
    // crosstabSizingManager, so both references point to one object. After that, equal-sized
    // columns and rows are switched off and doSizing applies the sizes at once.
    setGridViewSizingManager(sm);
    crosstabSizingManager = sm;

    // the crosstab cannot have equal sized columns or rows
    crosstab.getPivotTable().setEqualSizedColumns(false);
    crosstab.getPivotTable().setEqualSizedRows(false);

    // update sizing
    crosstab.doSizing();
  }

  public CrosstabSizingManager getCrosstabSizingManager()
  {
    return crosstabSizingManager;
  }

// ----------------------------------------------------------

  public void cleanUp()
  {
    // The superclass cleanup runs first. Then the listener registrations made in the constructor
    // are removed from the same components.
    super.cleanUp();

    CrosstabPivotTable pivotTable = crosstab.getPivotTable();

    // de-register from events for this controller
    pivotTable.removeDrillListener(this);
    pivotTable.removeCollapseListener(this);
    pivotTable.removePivotListener(this);
    // The paging component's pivot listener is also removed, matching its registration near the
    // end of the constructor.
    crosstab.getPagingControl().getPagingComponent().removePivotListener(this);
    pivotTable.removePivotHeaderResListener(this);

    // Crosstab
    pivotTable.getCrosstabDatabody().getGrid().removeFocusListener(this);

    // PivotGrid 
    pivotTable.getPivotGrid().removeMouseMotionListener(this);
    pivotTable.getPivotGrid().getGrid().removeMouseMotionListener(this);
    pivotTable.getPivotGrid().getColumnHeader().removeMouseMotionListener(this);
    pivotTable.getPivotGrid().getRowHeader().removeMouseMotionListener(this);
    pivotTable.getPivotGrid()
              .getCornerComponent("UPPER_LEFT_CORNER")
              .removeMouseMotionListener(this);

    // Row Header
    // CrosstabRowHeader
    this.crosstab.getCrosstabRowHeader().getGrid()
      .removeMouseMotionListener(this);
    this.crosstab.getCrosstabColumnHeader().getGrid()
      .removeMouseMotionListener(this);
    this.crosstab.getCrosstabRowHeader().getColumnHeader()
      .removeMouseMotionListener(this);
    this.crosstab.getCrosstabColumnHeader().getRowHeader()
      .removeMouseMotionListener(this);

    // PivotGrid 
    pivotTable.getPivotGrid().removeMouseListener(this);
    pivotTable.getPivotGrid().getGrid().removeMouseListener(this);
    pivotTable.getPivotGrid().getColumnHeader().removeMouseListener(this);
    pivotTable.getPivotGrid().getRowHeader().removeMouseListener(this);
    pivotTable.getPivotGrid()
              .getCornerComponent("UPPER_LEFT_CORNER")
              .removeMouseListener(this);

    this.crosstab.getCrosstabRowHeader().getGrid().removeMouseListener(this);
    this.crosstab.getCrosstabColumnHeader().getGrid()
      .removeMouseListener(this);
    this.crosstab.getCrosstabRowHeader().getColumnHeader()
      .removeMouseListener(this);
    this.crosstab.getCrosstabColumnHeader().getRowHeader()
      .removeMouseListener(this);

    pivotTable.getPivotGrid().removeKeyListener(this);
    pivotTable.getPivotGrid().getGrid().removeKeyListener(this);
    pivotTable.getPivotGrid().getColumnHeader().removeKeyListener(this);
    pivotTable.getPivotGrid().getRowHeader().removeKeyListener(this);
    pivotTable.getPivotGrid()
              .getCornerComponent("UPPER_LEFT_CORNER")
              .removeKeyListener(this);

    this.crosstab.getCrosstabRowHeader().getGrid().removeKeyListener(this);
    this.crosstab.getCrosstabColumnHeader().getGrid()
      .removeKeyListener(this);
    this.crosstab.getCrosstabRowHeader().getColumnHeader()
      .removeKeyListener(this);
    this.crosstab.getCrosstabColumnHeader().getRowHeader()
      .removeKeyListener(this);
  }

// ----------------------------------------------------------

  /**
   * Copies this object for a new Crosstab,
   * including its registered listeners.
   */
  public Object cloneForNewView(Crosstab newCrosstab)
  {
    // creates the new controller 
    CrosstabControllerAdapter adapter = new CrosstabControllerAdapter(newCrosstab);

    //copy PCL listeners and others
    Object[] all = listenerList.getListenerList();
    // The new adapter registers itself on the new view in its constructor. Then this adapter's
    // listeners are copied pairwise, because getListenerList returns alternating listener classes
    // and listener instances. Example: [A.class, a, B.class, b] re-adds (A, a) and then (B, b).
    for (int i = 0; i < all.length; i += 2)
    {
      adapter.listenerList.add((Class) all[i], (EventListener) all[i+1]);
    }
    return adapter;
  }
    
   /**
    * Sets the drilling flag.
    */
   public void setDrilling ( boolean bValue )
   {
       // Lets callers reset the inherited drill flag that _drillRequesting sets to true.
       m_bDrill = bValue;
   }
 
   /**
    * This method fires the sizing event for a view component.
    */
   protected boolean fireSizingEvent(ComponentHandle sizingComponent)
   {
     // keep track of the sizing component
     this.sizingComponent = sizingComponent;

     // ask if the sizing is allowed
     if (fireComponentSizing(crosstab, sizingComponent) == true)
      return true;
  
     // A false result makes headerColumnResizing and headerRowResizing cancel the header event.
     return false;
   }
  
   /**
    * This method fires the sized event for a view component.
    */
   protected void fireSizedEvent()
   {
      super.fireSizedEvent();
   } 
   
   /**
    * This method returns the mouse event.
    */
   protected MouseEvent getMouseEvent()
   {
      return super.getMouseEvent();
   }

   /**
    * This method get the component from the specified
    * grid. One can optionally decide on the right selection
    * policy extent.
    */
   protected ComponentHandle getComponentFromGrid(Object gridObj, int x, int y, boolean canSelectRanges)
   {
     // Maps an event source and mouse coordinates to a component handle. Page items, grids and the
     // data body, header strips, the upper-left corner, view components and title text panes each
     // get their own kind of handle; any other source becomes a CROSSTAB handle.
     Point mouse;
     int column = -1,row = -1;
     Grid grid;

     // check it it is a page item comp
     if (gridObj instanceof PageItem)
       return createComponentFromPageItem(gridObj);

     if (gridObj instanceof Grid || gridObj instanceof CrosstabDatabody)
     {
       grid = null;
       if (gridObj instanceof Grid)
         grid = (Grid)gridObj;
       else
         grid = ((CrosstabDatabody)gridObj).getGrid();
       // The outer coordinates are converted to the grid's canvas coordinates before the column
       // and row are looked up. The checks below treat -1 as no row or no column.
       mouse = grid.convertOuterToCanvas(x, y);
       column = grid.getColumnAt(mouse.x);
       row = grid.getRowAt(mouse.y);
       // drill on a row header ?
       if (grid.getParent() instanceof RowPivotHeader)
       {
         // A point past the rows of a row header grid reports the header itself as a non-data
         // component. Otherwise the handle uses edge 1 and (column, row), with the column as the
         // layer.
         if (row == -1)
           return getNonDataComponent((ViewComponent)grid.getParent());
         return new EdgeComponentHandle(Crosstab.ROW_HEADER, crosstab.getNameFromID(Crosstab.ROW_HEADER), grid.getParent(), 1, column, row);
       }
       // drill on a column header ?
       else if (grid.getParent() instanceof ColPivotHeader)
       {
         // Column header mirror: with no column hit, the header is reported; otherwise edge 0 and
         // (row, column) are used.
         if (column == -1)
           return getNonDataComponent((ViewComponent)grid.getParent());
         return new EdgeComponentHandle(Crosstab.COL_HEADER, crosstab.getNameFromID(Crosstab.COL_HEADER), grid.getParent(), 0, row, column);
       }
       // something else
       else
       {
          // In the data body, a click on a row or column already in the grid selection returns the
          // view's current selected object instead of creating a new cell handle.
          if(row == -1 || column == -1) 
              return getNonDataComponent((ViewComponent)grid.getParent());
          // are we selecting a cell or a row/column ?
          if (crosstab.getPivotTable().getSelection().getGridSelection().getRowSelection().contains(row))
            return crosstab.getSelectedObject(); // unequivocal

          if (crosstab.getPivotTable().getSelection().getGridSelection().getColumnSelection().contains(column))
            return crosstab.getSelectedObject(); // unequivocal

          // The cell handle gets the cell, its row and column, and the current grid cell ranges.
          // canSelectRanges is passed through; mouseClicked and mousePressed pass false.
          return CrosstabUtils.createDataComponent(crosstab, Crosstab.DATA_CELL,
                        crosstab.getNameFromID(Crosstab.DATA_CELL),
                        new Cell(column, row), row, column,
                        crosstab.getPivotTable().getSelection().getGridSelection().getCellRanges(), canSelectRanges);
       }                               
     }
     // is it this a column highlighter ?
     // is it this a row highlighter ?
     // or a selected column ?
     else if (gridObj instanceof Header)
     {
       // Header strips are resolved by _createComponentFromHighlighter, using the item under (x,
       // y).
       return _createComponentFromHighlighter((Header)gridObj, x, y);
     }
     // is it a corner component ?
     else if (gridObj == crosstab.getPivotTable().getPivotGrid().getCornerComponent("UPPER_LEFT_CORNER"))
     {
        // The handle for a corner press is the one mousePressed checks before select-all.
        return new NonDataComponentHandle(Crosstab.DATABODY_HIGHLIGHTER,crosstab.getNameFromID(Crosstab.DATABODY_HIGHLIGHTER), crosstab);
     }
     // is it a view component ?
     else if (gridObj instanceof ViewComponent)
     {
        return getNonDataComponent((ViewComponent)gridObj);
     }
     else if (gridObj instanceof JTextPane)
     {
       JTextPane textPane = (JTextPane)gridObj;
       // A text pane inside a BaseTitle reports the title as a non-data component; any other text
       // pane falls through to the CROSSTAB handle.
       if (textPane.getParent() instanceof BaseTitle)
         return getNonDataComponent((ViewComponent)textPane.getParent());
     }

     return new NonDataComponentHandle(Crosstab.CROSSTAB, "Crosstab", gridObj);
   }

   /**
    * This method get the component from the specified
    * grid. One can optionally decide on the right selection
    * policy extent.
    */
   protected ComponentHandle getComponentFromGrid(Object gridObj, boolean canSelectRanges)
   {
     // Variant without coordinates: it uses the grid's focus cell, and leaves row and column at -1
     // when there is none, so the same -1 checks fall back to non-data handles. Unlike the
     // coordinate variant, it does not take a CrosstabDatabody source directly and does not return
     // the current selected object for selected rows or columns.
     int column = -1, row = -1;

     // check it it is a page item comp
     if (gridObj instanceof PageItem)
       return createComponentFromPageItem(gridObj);

     if (gridObj instanceof Grid)
     {
       Grid grid = (Grid)gridObj;
       if (grid.getFocusCell() != null)
       {
         column = grid.getFocusCell().column;
         row = grid.getFocusCell().row;
       }

       // drill on a row header ?
       if (grid.getParent() instanceof RowPivotHeader)
       {
         if (row == -1)
           return getNonDataComponent((ViewComponent)grid.getParent());
         return new EdgeComponentHandle(Crosstab.ROW_HEADER, crosstab.getNameFromID(Crosstab.ROW_HEADER), grid.getParent(), 1, column, row);
       }
       // drill on a column header ?
       else if (grid.getParent() instanceof ColPivotHeader)
       {
         if (column == -1)
           return getNonDataComponent((ViewComponent)grid.getParent());
         return new EdgeComponentHandle(Crosstab.COL_HEADER, crosstab.getNameFromID(Crosstab.COL_HEADER), grid.getParent(), 0, row, column);
       }
       // something else
       else
       {
           if(row == -1 || column == -1) 
              return getNonDataComponent((ViewComponent)grid.getParent());
              
          return CrosstabUtils.createDataComponent(crosstab, Crosstab.DATA_CELL,
                        crosstab.getNameFromID(Crosstab.DATA_CELL),
                        new Cell(column, row), row, column,
                        crosstab.getPivotTable().getSelection().getGridSelection().getCellRanges(), canSelectRanges);
       }                               
     }
     // is it this a column highlighter ?
     // is it this a row highlighter ?
     // or a selected column ?
     else if (gridObj instanceof Header)
     {
       // Coordinates of -1, -1 are passed, so the item found depends on what Header.getItemAt
       // returns for them.
       return _createComponentFromHighlighter((Header)gridObj, -1, -1);
     }
     // is it a corner component ?
     else if (gridObj == crosstab.getPivotTable().getPivotGrid().getCornerComponent("UPPER_LEFT_CORNER"))
     {
        return new NonDataComponentHandle(Crosstab.DATABODY_HIGHLIGHTER,crosstab.getNameFromID(Crosstab.DATABODY_HIGHLIGHTER), crosstab);
     }
     // is it a view component ?
     else if (gridObj instanceof ViewComponent)
     {
        return getNonDataComponent((ViewComponent)gridObj);
     }
     else if (gridObj instanceof JTextPane)
     {
       JTextPane textPane = (JTextPane)gridObj;
       if (textPane.getParent() instanceof BaseTitle)
         return getNonDataComponent((ViewComponent)textPane.getParent());
     }

     return new NonDataComponentHandle(Crosstab.CROSSTAB, "Crosstab", gridObj);
   }


   /**
    * Unselects all view component
    */
   protected void unselectGridView()
   {
     // suppress the selection handling while unselecting
     boolean bPreviousValue = selectingCells;

     // set selectingCells to true
     setSelectingCells(true);  

     // selectingCells is forced on so that the selection changes caused here pass vetoableChange
     // without checks. Afterwards it is restored to its earlier value rather than cleared, so a
     // caller that had already set it keeps it set.
     CrosstabUtils.unselectPivotTable(crosstab);

     // restore selectingCells to its previous value
     setSelectingCells(bPreviousValue);
   }

// ----------------------------------------------------------
// private methods
// ----------------------------------------------------------

   private void reorderDimensions(PivotEvent event)
   {
        // 500 is subtracted from both indices. On edge 1 the reorder uses the pivot table's
        // reorder column, on edge 0 its reorder row, and each passes that value twice, with mode 3
        // for a forward move and 2 otherwise. Example: 501 to 504 on edge 1 becomes 1 to 4 with
        // mode 3. Any other destination edge, such as 2, does nothing.
        int  sourceIndex = event.getSourceIndex() - 500;
        int  destIndex = event.getDestinationIndex() - 500;
        int  pivotMode = 0;
        
        if(_getDestEdge (event) == 1)
        {
          try
          {
            int reorderedColumn = crosstab.getPivotTable().getReorderCol();
            if ( sourceIndex < destIndex )
                 pivotMode = 3;
            else
                 pivotMode = 2;
            setCursor(WindowUtils.getWindow(crosstab), getCursorType(2));
            crosstab.getCrosstabModel().getGridViewControllerActions().reorderGestureHappened(crosstab, 1,
              reorderedColumn, reorderedColumn, sourceIndex, destIndex, pivotMode);
          }
          catch(DataException dEx)
          {
              crosstab.getErrorHandler().error(dEx, this.getClass().getName(), "reorderDimensions");
          }
          finally
          {
              setCursor(WindowUtils.getWindow(crosstab), getCursorType(0));
          }
        }
        if(_getDestEdge (event) == 0)
        {
          try
          {
            int reorderedRow = crosstab.getPivotTable().getReorderRow();
            if ( sourceIndex < destIndex )
                 pivotMode = 3;
            else
                 pivotMode = 2;
            setCursor(WindowUtils.getWindow(crosstab), getCursorType(2));
            crosstab.getCrosstabModel().getGridViewControllerActions().reorderGestureHappened(crosstab, 0,
              reorderedRow, reorderedRow, sourceIndex, destIndex, pivotMode);
          }
          catch(DataException dEx)
          {
              crosstab.getErrorHandler().error(dEx, this.getClass().getName(), "reorderDimensions");
          }
          finally
          {
              setCursor(WindowUtils.getWindow(crosstab), getCursorType(0));
          }
        }

   }

   ComponentHandle _createComponentFromHighlighter(Header highlighter,
                                                   int x, int y)
   {
     // A header whose class name does not contain "Grid" is treated as a grabber, and any other
     // header as a highlighter. Orientation 0 yields a ColumnComponentHandle (ROW_GRABBER or
     // COL_HIGHLIGHTER) for the item under (x, y); other orientations yield a RowComponentHandle
     // (COL_GRABBER or ROW_HIGHLIGHTER).
     int compId = -1;
     String compName;

     // check if it is a grabber or a highlighter
     boolean bGrabber = (highlighter.getClass().getName().indexOf("Grid") == -1 ? true : false);

     if (highlighter.getOrientation() == 0)
     {
       compId = (bGrabber ? Crosstab.ROW_GRABBER : Crosstab.COL_HIGHLIGHTER);
       compName = (bGrabber ? "RowGrabber" : "ColumnHighlighter");
       int col = highlighter.getItemAt(x, y);
       return new ColumnComponentHandle(compId, compName, highlighter, col);
     }
     else
     {
       compId = (bGrabber ? Crosstab.COL_GRABBER : Crosstab.ROW_HIGHLIGHTER);
       compName = (bGrabber ? "ColumnGrabber" : "RowHighlighter");
       int row = highlighter.getItemAt(x, y);
       return new RowComponentHandle(compId, compName, highlighter, row);
     }
   }

   private int _getEdge(DrillEvent e)
   {
     // Orientation 0 maps to edge 0 and every other orientation to edge 1. The CollapseEvent
     // overload below is identical.
     return (e.getOrientation() == 0) ? 
       0 : 
         1;
   }

   private int _getEdge(CollapseEvent e)
   {
     return (e.getOrientation() == 0) ? 
       0 : 
         1;
   }

   private int _getSourceEdge(PivotEvent e)
   {
     // The source type is checked first: a paging component is edge 2, a column pivot header edge
     // 0, a row pivot header edge 1. Only other sources fall back to the source pivot header's
     // orientation.
     if (e.getSource() instanceof DataviewPagingComponent)
       return 2;
     if (e.getSource() instanceof ColPivotHeader)
       return 0;
     if (e.getSource() instanceof RowPivotHeader)
       return 1;

     return (e.getSourcePivotHeader().getOrientation() == 0) ? 
       0 : 
         1;
   }

   private int _getDestEdge(PivotEvent e)
   {
     // Same rules as _getSourceEdge, applied to the event's destination and destination pivot
     // header.
     if (e.getDestination() instanceof DataviewPagingComponent)
       return 2;

     if (e.getDestination() instanceof ColPivotHeader)
       return 0;
     if (e.getDestination() instanceof RowPivotHeader)
       return 1;

     return (e.getDestinationPivotHeader().getOrientation() == 0) ? 
       0 : 
         1;
   }

   private int _getDepth(DrillEvent e)
   {
     // if the orientation is column or the crosstab is flat 
     // the depth value will be the row or column respectively
     if (e.getOrientation() == 0)
         return e.getRow();
     else if(crosstab.isOutline() == false)
         return e.getColumn();
        
     // In an outline crosstab, the row header's layer is looked up as the outline layer of the
     // event row's slice on edge 1. If that lookup throws, the grid column is kept as the depth
     // and the error is only logged. Example: row 7 in grid column 0 yields the outline layer of
     // slice 7.
     int depth = e.getColumn();

     try
     {
       depth = crosstab.getModel().getDataAccess().getSliceOutlineLayer(1,e.getRow());
     }
     catch(EdgeOutOfRangeException edEx)
     {
         crosstab.getErrorHandler().log("edge out of range", this.getClass().getName(), "int _getDepth(DrillEvent e)");
     }
     catch(SliceOutOfRangeException soEx)
     {
         crosstab.getErrorHandler().log("slice out of range", this.getClass().getName(), "int _getDepth(DrillEvent e)");
     }
     return depth;
   }

   private int _getDepth(CollapseEvent e)
   {
     // if the orientation is column or the crosstab is flat 
     // the depth value will be the row or column respectively
     if (e.getOrientation() == 0)
         return e.getRow();
     else if(crosstab.isOutline() == false)
         return e.getColumn();
     
     // Same lookup as the DrillEvent overload, with the same fallback to the grid column when it
     // throws.
     int depth = e.getColumn();

     try
     {
       depth = crosstab.getModel().getDataAccess().getSliceOutlineLayer(1,e.getRow());
     }
     catch(EdgeOutOfRangeException edEx)
     {
         crosstab.getErrorHandler().log("edge out of range", this.getClass().getName(), "int _getDepth(CollapseEvent e)");
     }
     catch(SliceOutOfRangeException soEx)
     {
         crosstab.getErrorHandler().log("slice out of range", this.getClass().getName(), "int _getDepth(CollapseEvent e)");
     }
   return depth;
   }

   private int _getIndex(DrillEvent e)
   {
     // The position along the edge is the column for orientation 0 and the row otherwise, the
     // complement of _getDepth. Example: a column header cell at row 1, column 4 gives depth 1 and
     // index 4.
     return (e.getOrientation() == 0) ? e.getColumn() : e.getRow();
   }

   private int _getIndex(CollapseEvent e)
   {
     return (e.getOrientation() == 0) ? e.getColumn() : e.getRow();
   }

}
