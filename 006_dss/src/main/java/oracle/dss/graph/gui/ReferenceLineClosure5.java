package oracle.dss.graph.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.JComboBox;

class ReferenceLineClosure5 extends javax.swing.DefaultCellEditor.EditorDelegate {

  ReferenceLineClosure5(JComboBox comboBox, ReferenceLine.ComboBoxCellEditor comboBoxCellEditor) {
    // The qualified super call ties this delegate to the given enclosing editor instance.
    comboBoxCellEditor.super();
    this.comboBox = comboBox;
    cellEditor = comboBoxCellEditor;
  }

  @SuppressWarnings("synthetic-access")
  public void actionPerformed(ActionEvent e) {
    if (cellEditor.stopEditing)
      cellEditor.fireEditingStopped();
    else
      cellEditor.stopEditing = true;

  }

  @SuppressWarnings("synthetic-access")
  public void itemStateChanged(ItemEvent e) {
    ((ReferenceLine.ComboBoxCellEditor) cellEditor).referenceLine._flag = true;
    cellEditor.fireEditingStopped();

  }

  public void setValue(Object Value) {

    comboBox.setSelectedItem(Value);
  }

  public Object getCellEditorValue() {

    return comboBox.getSelectedItem();
  }

  // Instance Variables
  final JComboBox comboBox;
  final ReferenceLine.ComboBoxCellEditor cellEditor;
}
