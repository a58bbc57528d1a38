// Stand-in for the UI toolkit's shuttle (oracle.bali.ewt.shuttle.Shuttle): a "from" and a "to"
// ListPicker side by side with buttons that move the selected (or all) items across.
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Mode 0 moves items (they leave the list they come from); mode 1 copies them to the "to" list
 * (the "from" list keeps its items, removing takes them out of the "to" list only).
 * Components added with the constraint "FromHeader" / "ToHeader" go above the pickers.
 */
public class Shuttle extends JPanel implements ActionListener
{
  private ListPicker m_from, m_to;
  private int m_mode;
  private final JButton m_add = new JButton(">"), m_addAll = new JButton(">>"),
    m_remove = new JButton("<"), m_removeAll = new JButton("<<");

  public Shuttle()
  {
    super(new GridBagLayout());
    JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 4));
    JButton[] b = {m_add, m_addAll, m_remove, m_removeAll};
    for (int i = 0; i < b.length; i++)
    {
      b[i].addActionListener(this);
      buttons.add(b[i]);
    }
    super.addImpl(buttons, _cell(1, 1, 0), -1);
  }

  public void setMode(int mode)
  {
    m_mode = mode;
  }

  public int getMode()
  {
    return m_mode;
  }

  public void setFromPicker(ListPicker picker)
  {
    m_from = _replace(m_from, picker, 0);
  }

  public ListPicker getFromPicker()
  {
    return m_from;
  }

  public void setToPicker(ListPicker picker)
  {
    m_to = _replace(m_to, picker, 2);
  }

  public ListPicker getToPicker()
  {
    return m_to;
  }

  protected void addImpl(Component comp, Object constraints, int index)
  {
    if ("FromHeader".equals(constraints))
      constraints = _cell(0, 0, 0);
    else if ("ToHeader".equals(constraints))
      constraints = _cell(2, 0, 0);
    super.addImpl(comp, constraints, index);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (m_from == null || m_to == null)
      return;
    Object src = e.getSource();
    if (src == m_add || src == m_addAll)
    {
      Transferable[] items = (src == m_add) ? m_from.getSelectedItems() : m_from.getAllItems();
      if (m_to.addSelectedItems(items) && m_mode == 0)
        m_from.removeItems(items);
    }
    else
    {
      Transferable[] items = (src == m_remove) ? m_to.getSelectedItems() : m_to.getAllItems();
      if (m_to.removeItems(items) && m_mode == 0)
        m_from.addSelectedItems(items);
    }
    revalidate();
    repaint();
  }

  private ListPicker _replace(ListPicker old, ListPicker picker, int column)
  {
    if (old != null)
      remove(old);
    if (picker != null)
      super.addImpl(picker, _cell(column, 1, 1), -1);
    revalidate();
    return picker;
  }

  private static GridBagConstraints _cell(int x, int y, int weight)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = x;
    c.gridy = y;
    c.weightx = c.weighty = weight;
    c.fill = (weight > 0) ? GridBagConstraints.BOTH : GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(2, 4, 2, 4);
    return c;
  }
}
