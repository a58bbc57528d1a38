/*
 * Mouse handling for table headers. A press first handles incremental-fetch clicks at the end of
 * the row header. Left presses then handle drill, collapse and drill-out clicks, and other buttons
 * select and highlight the item. A release clears that highlight, and mouse moves switch the
 * cursor over drill areas. Each active handler logs a negative itemIndex and does nothing else;
 * the remaining callbacks are empty.
 */
package oracle.dss.table;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.HeaderItemInputHandler;
import oracle.bali.ewt.selection.OneDSelection;

public class TableHeaderInputHandler implements HeaderItemInputHandler {
   private TableModel _tablemodel;
   protected Table m_table;
   protected Cursor headerCursor;
   /**
    * These signature strings name the method in error-handler log entries.
    */
   private static final String m_method_mousepressed = "mousePressed (MouseEvent e, Header header, int itemIndex)";
   private static final String m_method_mousereleased = "mouseReleased (MouseEvent e, Header header, int itemIndex)";
   private static final String m_method_mousemoved = "mouseMoved (MouseEvent e, Header header, int itemIndex)";

   public TableHeaderInputHandler(Table table) {
      this.m_table = table;
      this._tablemodel = table.getTableModel();
   }

   public void mouseClicked(MouseEvent event, Header header, int itemIndex) {
   }

   public void mousePressed(MouseEvent event, Header header, int itemIndex) {
      if (itemIndex < 0) {
         this.m_table.getErrorHandler().log("invalid item index", this.getClass().getName(), "mousePressed (MouseEvent e, Header header, int itemIndex)");
      } else {
         boolean canDrill = false;
         boolean canCollapse = false;
         int column = 0;
         int row = 0;
         // An event consumed by an earlier handler is ignored here.
         if (event.isConsumed()) {
            return;
         }

         TableHeader tableHeader;
         // This applies only to the row header with incremental fetch enabled and its fetch row
         // visible, and only when itemIndex is at least rowCount - 1; with 50 rows, items 49 and
         // up trigger it. The focus item is remembered, the event is consumed, and drill handling
         // is skipped.
         if (header instanceof RowHeader && this.m_table.getTable() != null && this.m_table.isIncrementalFetchEnabled() && this.m_table.getTable().isIncrementalFetchRowVisible() && itemIndex >= this.m_table.getTableModel().getTableDataSource().getRowCount() - 1) {
            tableHeader = (TableHeader)header;
            int focusItem = tableHeader.getFocusItem();
            int edge;
            if (tableHeader.isHorizontal()) {
               edge = 0;
            } else {
               edge = 1;
            }

            tableHeader.setIncFetchFocusCell(new TableEdgeComponentInfo(edge, focusItem));
            event.consume();
            this.m_table.getTableModel().getTableControllerActions().incrementalFetchGestureHappened(header, this.m_table.getTableModel().getTableDataSource().getRowCount() - 1, this.m_table.getFetchIncrement());
            return;
         }

         boolean leftMouseButton = SwingUtilities.isLeftMouseButton(event);
         if (leftMouseButton) {
            // The model data for each item must be a TableHeaderCell; drill state 1 allows
            // drilling, 2 allows collapsing, and any other value allows neither.
            int drillState = ((TableHeaderCell)header.getModel().getData(itemIndex)).getDrillState();
            if (drillState == 1) {
               canDrill = true;
            } else if (drillState == 2) {
               canCollapse = true;
            }

            int edge;
            // Orientation 0 maps to edge 0 with column = itemIndex; otherwise edge 1 with row =
            // itemIndex, and the unused coordinate stays 0.
            if (header.getOrientation() == 0) {
               edge = 0;
               column = itemIndex;
            } else {
               edge = 1;
               row = itemIndex;
            }

            // A click in the drill area fires only when drilling and the table are both enabled,
            // but it returns either way once a drill or collapse is possible.
            if (((TableHeader)header).isDrill(itemIndex, event.getX(), event.getY())) {
               if (canDrill || canCollapse) {
                  if (((TableHeader)header).table.isDrillingEnabled() && ((TableHeader)header).table.isEnabled()) {
                     if (canDrill) {
                        ((TableHeader)header).table.getTable().fireHeaderCellDrillRequest(edge, column, row);
                     } else {
                        ((TableHeader)header).table.getTable().fireCollapse(edge, column, row);
                     }

                     event.consume();
                  }

                  return;
               }
            } else if (((TableHeader)header).isDrillOut(itemIndex, event.getX(), event.getY())) {
               // Drill-out passes a fixed type of 1 and the item style's graphic image index, and
               // does not consume the event.
               int drillOutType = 1;
               int graphicImageIndex = ((TableHeader)header).getStyle(itemIndex).getGraphicImageIndex();
               int drillOutEdge;
               if (header.getOrientation() == 0) {
                  drillOutEdge = 0;
               } else {
                  drillOutEdge = 1;
               }

               this.getTableModel().getGridViewControllerActions().headerDrillOutGestureHappened(this.m_table, drillOutEdge, itemIndex, 0, drillOutType, graphicImageIndex);
            }
         }

         // Other buttons mark the item as pressed and, if it is not already selected, replace the
         // selection with it alone; a veto is swallowed.
         if (!leftMouseButton) {
            tableHeader = (TableHeader)header;
            tableHeader.setItemPaintState(true, itemIndex);
            tableHeader.repaint();
            if (!header.getSelection().contains(itemIndex)) {
               try {
                  header.deselectAll();
                  header.setSelection(new OneDSelection(itemIndex));
               } catch (PropertyVetoException e) {
               }
            }
         }

      }
   }

   public void mouseDragged(MouseEvent event, Header header, int itemIndex) {
   }

   public void mouseReleased(MouseEvent event, Header header, int itemIndex) {
      if (itemIndex < 0) {
         this.m_table.getErrorHandler().log("invalid item index", this.getClass().getName(), "mouseReleased (MouseEvent e, Header header, int itemIndex)");
      } else {
         TableHeader tableHeader = (TableHeader)header;
         // Clears the pressed state that mousePressed sets for buttons other than the left one.
         tableHeader.setItemPaintState(false, itemIndex);
         tableHeader.repaint();
      }
   }

   public void mouseEntered(MouseEvent event, Header header, int itemIndex) {
   }

   public void mouseExited(MouseEvent event, Header header, int itemIndex) {
   }

   public void mouseMoved(MouseEvent event, Header header, int itemIndex) {
      if (itemIndex < 0) {
         this.m_table.getErrorHandler().log("invalid item index", this.getClass().getName(), "mouseMoved (MouseEvent e, Header header, int itemIndex)");
      } else if (!event.isConsumed()) {
         Cursor currentCursor = ((TableHeader)header).getCursor();
         Cursor newCursor;
         // The drill or drill-out area gets cursor type 13 and everywhere else gets type 0; the
         // cursor is set and the event consumed only when the returned cursor object differs from
         // the current one.
         if (!((TableHeader)header).isDrill(itemIndex, event.getX(), event.getY()) && !((TableHeader)header).isDrillOut(itemIndex, event.getX(), event.getY())) {
            newCursor = this.m_table.getGridViewController().getCursorType(0);
         } else {
            newCursor = this.m_table.getGridViewController().getCursorType(13);
         }

         if (currentCursor != newCursor) {
            ((TableHeader)header).setCursor(newCursor);
            event.consume();
         }

      }
   }

   /**
    * The model captured at construction, used for drill-out gestures.
    */
   public TableModel getTableModel() {
      return this._tablemodel;
   }
}
