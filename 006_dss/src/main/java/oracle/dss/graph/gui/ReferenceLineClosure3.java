/*
 * Returns the reference line table to cell (0,0), first cancelling any edit in progress.
 */
package oracle.dss.graph.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.table.TableCellEditor;

class ReferenceLineClosure3 extends AbstractAction {

  ReferenceLineClosure3(ReferenceLine refLine) {

    referenceLine = refLine;
  }

  public void actionPerformed(ActionEvent e) {

    // Without focus, an edit is cancelled only when the editing row and column are both at least
    // 0, since -1 means no edit; then focus is taken back.
    if (!referenceLine.m_table.hasFocus()) {
      int editingRow = referenceLine.m_table.getEditingRow();
      int editingCol = referenceLine.m_table.getEditingColumn();
      if (editingRow >= 0 && editingCol >= 0) {
        TableCellEditor currentEditor = referenceLine.m_table.getCellEditor(editingRow, editingCol);
        currentEditor.cancelCellEditing();

      }
      referenceLine.m_table.requestFocus();

    } else {
      // With focus, the selected cell's editor is cancelled only when both indices fall inside the
      // table's bounds.
      int colSelected = referenceLine.m_table.getSelectedColumn();
      int rowSelected = referenceLine.m_table.getSelectedRow();
      if (colSelected >= 0 && colSelected < referenceLine.m_table.getColumnCount() && rowSelected >= 0
          && rowSelected < referenceLine.m_table.getRowCount()) {

        TableCellEditor currentEditor = referenceLine.m_table.getCellEditor(rowSelected, colSelected);
        currentEditor.cancelCellEditing();

      }
    }

    referenceLine.m_table.setRowSelectionInterval(0, 0);
    referenceLine.m_table.setColumnSelectionInterval(0, 0);
    // The selection to restore is also recorded as row 0, column 0.
    referenceLine.m_rowToSelect = 0;
    referenceLine.m_colToSelect = 0;

  }

  // Instance Variables
  final ReferenceLine referenceLine;
}
