package oracle.dss.table;

import java.awt.Event;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.SwingConstants;

import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.StandardHeaderKeyHandler;

//-------------------------------------------------------
// TableHeaderKeyHandler
//-------------------------------------------------------
/**
 * TableHeaderKeyHandler is a class which extends standard header's key handler and adds
 * support for drill in and drill out via key.
 *
 **/  
public class TableHeaderKeyHandler extends StandardHeaderKeyHandler
{
  // CONSTRUCTOR
  /** 
   * The constructor.
   */
  public  TableHeaderKeyHandler(Table table)
  {
    super();
    m_table = table;
  }

  // CLASS METHODS
  /**
   * Process a keyboard event over a header component.
   *
   * @param header      The header component on which the key event
   *                    occurred.
   * 
   * @param event       The key event.
   */
  public void handleKeyEvent(Header header, KeyEvent event)
  {
    // Here we handle when the incremental fetch row is visible.
    if ( !(m_table.getTable() == null) &&
         (header instanceof RowHeader) &&
         m_table.isIncrementalFetchEnabled() &&
         m_table.getTable().isIncrementalFetchRowVisible() &&
         (header.getFocusItem() == m_table.getTableModel().getTableDataSource().getRowCount() -1)) {
      // Down is acted on for pressed and typed events but not on release, so the fetch is
      // requested once per press rather than again when the key comes up.
      if ((event.getKeyCode() == KeyEvent.VK_DOWN) && 
           (event.getID() != KeyEvent.KEY_RELEASED) ) {
        // The cast assumes every RowHeader is a TableHeader; a RowHeader that is not would throw
        // ClassCastException here.
        TableHeader hdr = (TableHeader)header;
        int focusItem = hdr.getFocusItem();
        // 0 for a horizontal header, 1 for a vertical one
        int orientation = hdr.isHorizontal() ? 0 : 1;
        // The focused item index is reused as the position of the incremental fetch cell, and the
        // orientation value picks the edge it belongs to.
        TableEdgeComponentInfo incFetchHeaderInfo = new TableEdgeComponentInfo(orientation, focusItem);

        //set focus cell
        hdr.setIncFetchFocusCell(incFetchHeaderInfo);
        // Consuming the event keeps the standard handler from also moving focus past the last data
        // row.
        event.consume();
        
        // notify
        m_table.getTableModel().getTableControllerActions().incrementalFetchGestureHappened(
          header,
          m_table.getTableModel().getTableDataSource().getRowCount() - 1,
          m_table.getFetchIncrement());
      }
      else
        super.handleKeyEvent(header, event);
    }
    else
    {
      // Any header that is not a TableHeader skips drilling entirely and goes straight to the
      // standard handling below.
      if(header instanceof TableHeader)
      {
        // get drill state, and fire a drill or collapse request if the key asks for it
        TableHeader hdr = (TableHeader)header;
        // can't drill if the table is disabled or if they don't want drilling!
        if(m_table.isEnabled()
           && m_table.isDrillingEnabled())
        {
          int headerIndex = hdr.getFocusItem();
          Object oKey = hdr.getModel().getData(headerIndex);
          // Header cells that carry no drill state, such as plain strings, are left to the
          // standard key handling.
          if((oKey != null) && (oKey instanceof TableHeaderCell))
          {
            TableHeaderCell key = (TableHeaderCell)oKey;
            int col = 0, row = 0;
            // Only one coordinate is filled and the other stays 0: a horizontal header maps the
            // index to a column, a vertical one to a row.
            if ( hdr.getOrientation() == SwingConstants.HORIZONTAL )
            {
              col = headerIndex;
            }
            else
            {
              row = headerIndex;
            }
            int state = key.getDrillState();
            // drill state 1: can drill out, drill state 2: can collapse
            int canDrill = 
              state == 1 ? 1 : 0;
            int canCollapse =
              state == 2 ? 1 : 0;
            // When the platform menu shortcut is Meta, Control is the drill modifier; on every
            // other platform Alt is used instead.
            boolean controlKey = false;
            if(Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() == Event.META_MASK)
              controlKey = event.isControlDown();
            else
              controlKey = event.isAltDown();
            // A cell is in exactly one state, so at most one of the drill-out and collapse
            // branches can fire for a single event.
            if(canDrill == 1)
            {
              // modifier key plus down arrow drills out
              if(controlKey && (event.getKeyCode() == KeyEvent.VK_DOWN))
              {
                // Ignoring key release means one press sends one request instead of two.
                if (event.getID() != KeyEvent.KEY_RELEASED)
                {
                  // fake a CTRLCLICK
                  ((TableSpreadTable)m_table.getGridViewTable()).fireHeaderCellDrillRequest(hdr.getOrientation(), col, row);
                  // Consuming stops the standard handler from also moving focus on the same arrow
                  // key.
                  event.consume();
                }
              }
            } // end if(canDrill)          
            if(canCollapse == 1)
              {
              // modifier key plus up arrow collapses
              if(controlKey && (event.getKeyCode() == KeyEvent.VK_UP))
                {
                // As with drill out, only non-release events fire, so each press collapses once.
                if (event.getID() != KeyEvent.KEY_RELEASED)
                  {
                  // fake a CTRLCLICK
                  ((TableSpreadTable)m_table.getGridViewTable()).fireCollapse(hdr.getOrientation(), col, row);
                  event.consume();
                  }
                }
              }  // end if(canCollapse)
          } // end if(oKey instanceof TableHeaderCell)
        }
      } // end if(header instanceof TableHeader)
      // one more thing--- if the event was consumed, don't call super
      // but if it hasn't been consumed, do call super
      if(!event.isConsumed())
        super.handleKeyEvent(header, event);
    }
  }  // end of handleKeyEvent
  
  /**
   * Shared with subclasses; the constructor never checks it for null, so handleKeyEvent needs a
   * non-null table.
   */
  protected Table m_table;

}  // end class
