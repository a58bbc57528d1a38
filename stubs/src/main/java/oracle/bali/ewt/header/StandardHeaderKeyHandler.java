// Stand-in for the UI toolkit's header key handler (oracle.bali.ewt.header.StandardHeaderKeyHandler).
package oracle.bali.ewt.header;

import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import oracle.bali.ewt.selection.OneDSelection;

/**
 * Moves a header's focus item with the arrow keys (along the header) and Home/End, selecting it.
 */
public class StandardHeaderKeyHandler
{
  public void handleKeyEvent(Header header, KeyEvent event)
  {
    int focus = header.getFocusItem();
    int last = header.getItemCount() - 1;
    int back = header.isHorizontal() ? KeyEvent.VK_LEFT : KeyEvent.VK_UP;
    int next = header.isHorizontal() ? KeyEvent.VK_RIGHT : KeyEvent.VK_DOWN;
    int code = event.getKeyCode();
    int item = code == back ? focus - 1 : code == next ? focus + 1
      : code == KeyEvent.VK_HOME ? 0 : code == KeyEvent.VK_END ? last : -2;
    if (item == -2 || last < 0)
      return;
    item = Math.max(0, Math.min(last, item));
    header.setFocusItem(item);
    try
    {
      header.setSelection(new OneDSelection(item));
    }
    catch (PropertyVetoException e)
    {
    }
    event.consume();
  }
}
