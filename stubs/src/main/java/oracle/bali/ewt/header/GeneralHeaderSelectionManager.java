// Stand-in for the UI toolkit's header selection manager
// (oracle.bali.ewt.header.GeneralHeaderSelectionManager).
package oracle.bali.ewt.header;

/**
 * How the items of a header may be selected: 0 none, 1 one item, 2 several items.
 */
public class GeneralHeaderSelectionManager
{
  private int m_mode;

  public GeneralHeaderSelectionManager(int mode)
  {
    m_mode = mode;
  }

  public int getSelectionMode()
  {
    return m_mode;
  }
}
