// Stand-in for the UI toolkit's text field cell editor (oracle.bali.ewt.grid.TextFieldInputHandler).
package oracle.bali.ewt.grid;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Edits a grid cell in a text field laid over it: ENTER or TAB stores the text in the grid's
 * model, ESCAPE drops it.
 */
public class TextFieldInputHandler extends CellInputHandler
{
  private JTextField m_field;
  private Object m_original;
  private int m_column = -1;
  private int m_row = -1;

  public void startEdit(Grid grid, int column, int row, Object data)
  {
    m_original = data == null ? "" : data.toString();
    m_column = column;
    m_row = row;
    if (m_field == null)
      m_field = new JTextField();
    m_field.setText((String)m_original);
    m_field.setBounds(grid.getCellBounds(column, row));
    grid.add(m_field);
    grid.setEditingCell(this, column, row);
  }

  public void cancelEdit(Grid grid, int column, int row)
  {
    stop(grid);
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    Object value = isEditing(column, row) ? m_field.getText() : super.commitEdit(grid, column, row);
    stop(grid);
    return value;
  }

  public boolean isDirty(Grid grid, int column, int row)
  {
    return isEditing(column, row) && !m_field.getText().equals(m_original);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    char c = e.getKeyChar();
    if (!isEditing(column, row))
      return;
    if (c == KeyEvent.VK_ESCAPE)
      cancelEdit(grid, column, row);
    else if (c == KeyEvent.VK_ENTER || c == '\r' || c == KeyEvent.VK_TAB)
    {
      Object value = commitEdit(grid, column, row);
      if (grid.getModel() != null)
        grid.getModel().setData(column, row, value);
    }
  }

  private boolean isEditing(int column, int row)
  {
    return m_column == column && m_row == row && m_field != null;
  }

  private void stop(Grid grid)
  {
    if (m_field != null && m_field.getParent() == grid)
      grid.remove(m_field);
    m_column = m_row = -1;
    grid.setEditingCell(null, -1, -1);
    grid.repaint();
  }
}
