// Stand-in for the UI toolkit's pivot drag data (oracle.bali.ewt.pivot.PivotTransfer): the header
// and item index being dragged, moved within this program by the data flavor of this class.
package oracle.bali.ewt.pivot;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public class PivotTransfer
{
  public static final DataFlavor DATA_FLAVOR =
    new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=" + PivotTransfer.class.getName(), "Pivot");

  private Object m_source;
  private int m_index;

  public PivotTransfer(Object source, int index)
  {
    m_source = source;
    m_index = index;
  }

  public Object getSource() { return m_source; }
  public int getIndex() { return m_index; }

  /** The transferable of the item index of the source. */
  public static Transferable createTransferable(Object source, int index)
  {
    final PivotTransfer data = new PivotTransfer(source, index);
    return new Transferable()
    {
      public DataFlavor[] getTransferDataFlavors() { return new DataFlavor[] {DATA_FLAVOR}; }
      public boolean isDataFlavorSupported(DataFlavor f) { return DATA_FLAVOR.equals(f); }

      public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException
      {
        if (!DATA_FLAVOR.equals(f))
          throw new UnsupportedFlavorException(f);
        return data;
      }
    };
  }
}
