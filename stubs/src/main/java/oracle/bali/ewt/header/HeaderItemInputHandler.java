// Stand-in for the UI toolkit's header item mouse handler
// (oracle.bali.ewt.header.HeaderItemInputHandler).
package oracle.bali.ewt.header;

import java.awt.event.MouseEvent;

/**
 * Handles the mouse on an item (by index; -1 for none) of a header.
 */
public interface HeaderItemInputHandler
{
  public void mouseClicked(MouseEvent event, Header header, int itemIndex);
  public void mousePressed(MouseEvent event, Header header, int itemIndex);
  public void mouseReleased(MouseEvent event, Header header, int itemIndex);
  public void mouseDragged(MouseEvent event, Header header, int itemIndex);
  public void mouseEntered(MouseEvent event, Header header, int itemIndex);
  public void mouseExited(MouseEvent event, Header header, int itemIndex);
  public void mouseMoved(MouseEvent event, Header header, int itemIndex);
}
