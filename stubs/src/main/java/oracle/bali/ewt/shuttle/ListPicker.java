// Stand-in for the UI toolkit's list picker (oracle.bali.ewt.shuttle.ListPicker): one side of a
// Shuttle, a scrolled JList whose selected items are handed over as Transferables.
package oracle.bali.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

public class ListPicker extends JPanel
{
  /** The flavor of the Transferables: the list item itself. */
  public static final DataFlavor ITEM_FLAVOR = new DataFlavor(Object.class, "List item");

  private final JList m_list;

  public ListPicker(JList list)
  {
    super(new BorderLayout());
    m_list = (list == null) ? new JList(new DefaultListModel()) : list;
    add(new JScrollPane(m_list), BorderLayout.CENTER);
  }

  public JList getList()
  {
    return m_list;
  }

  /** The selected items, each wrapped in a Transferable. */
  public Transferable[] getSelectedItems()
  {
    Object[] values = m_list.getSelectedValues();
    Transferable[] t = new Transferable[values.length];
    for (int i = 0; i < values.length; i++)
      t[i] = new Item(values[i]);
    return t;
  }

  /** All items of the list, each wrapped in a Transferable. */
  public Transferable[] getAllItems()
  {
    ListModel model = m_list.getModel();
    Transferable[] t = new Transferable[model.getSize()];
    for (int i = 0; i < t.length; i++)
      t[i] = new Item(model.getElementAt(i));
    return t;
  }

  /** Appends the items' data to the list (a model that is not a DefaultListModel is copied into one). */
  public boolean addSelectedItems(Transferable[] items)
  {
    if (items == null || items.length == 0)
      return false;
    DefaultListModel model = _editableModel();
    for (int i = 0; i < items.length; i++)
    {
      try
      {
        model.addElement(items[i].getTransferData(items[i].getTransferDataFlavors()[0]));
      }
      catch (UnsupportedFlavorException e)
      {
      }
      catch (java.io.IOException e)
      {
      }
    }
    return true;
  }

  /** Removes the given items (by their data) from the list. */
  public boolean removeItems(Transferable[] items)
  {
    if (items == null || items.length == 0)
      return false;
    DefaultListModel model = _editableModel();
    for (int i = 0; i < items.length; i++)
      if (items[i] instanceof Item)
        model.removeElement(((Item)items[i]).m_data);
    return true;
  }

  private DefaultListModel _editableModel()
  {
    ListModel model = m_list.getModel();
    if (model instanceof DefaultListModel)
      return (DefaultListModel)model;
    DefaultListModel copy = new DefaultListModel();
    for (int i = 0; i < model.getSize(); i++)
      copy.addElement(model.getElementAt(i));
    m_list.setModel(copy);
    return copy;
  }

  static class Item implements Transferable
  {
    final Object m_data;

    Item(Object data)
    {
      m_data = data;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
      return new DataFlavor[] {ITEM_FLAVOR};
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
      return ITEM_FLAVOR.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
    {
      if (!isDataFlavorSupported(flavor))
        throw new UnsupportedFlavorException(flavor);
      return m_data;
    }
  }
}
