package oracle.dss.graph.gui;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;

class SeriesClosure8 extends javax.swing.DefaultCellEditor.EditorDelegate {
  
  
  /**
   * The edit moves to cell (0,0) before stopping, so focus returns to the first cell.
   */
  public void actionPerformed(ActionEvent actionevent)
  {
    cellEditor.series.m_table.editCellAt(0,0);
    cellEditor.fireEditingStopped();
   }
  
  public void setValue(Object value)
  {
    // An Integer is turned into text to match the string items. The == check matches only an empty
    // string literal, and that case clears the selection.
    if (value instanceof Integer)
      value= value.toString();
    if(value== "")
    {
        comboBox.setSelectedIndex(-1);
    }
    else
    {
      comboBox.setSelectedItem(value);}
    }
  
  public Object getCellEditorValue()
  {
    return comboBox.getSelectedItem();
  }
  
  SeriesClosure8(JComboBox box, Series.ComboBoxCellEditor editor)

    {
    editor.super();
    this.comboBox = box;
    cellEditor = editor;
      }
  
  // Instance Variables
  final JComboBox comboBox;
  final Series.ComboBoxCellEditor cellEditor;
}
