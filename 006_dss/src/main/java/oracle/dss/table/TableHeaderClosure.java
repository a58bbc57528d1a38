/*
 * Runnable that moves the table's global focus to one header item: on the column header, with the
 * item as the first Cell coordinate, when the header is horizontal, and otherwise on the row
 * header as the second coordinate, with -1 for the other.
 */
package oracle.dss.table;

import oracle.bali.ewt.selection.Cell;

class TableHeaderClosure implements Runnable {
   final int headerItem;
   final TableHeader tableHeader;

   public void run() {
      if (tableHeader.isHorizontal()) {
         tableHeader.table.getTable().setGlobalFocusCell(new Cell(headerItem, -1), tableHeader.table.getTable().getColumnHeader());
      } else {
         tableHeader.table.getTable().setGlobalFocusCell(new Cell(-1, headerItem), tableHeader.table.getTable().getRowHeader());
      }

   }

   TableHeaderClosure(int headerItem, TableHeader tableHeader) {
      this.headerItem = headerItem;
      this.tableHeader = tableHeader;
   }
}
