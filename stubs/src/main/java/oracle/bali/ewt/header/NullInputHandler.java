// Stand-in for the UI toolkit's do-nothing header item input handler (oracle.bali.ewt.header.NullInputHandler).
package oracle.bali.ewt.header;

import java.awt.event.MouseEvent;

/**
 * A header item input handler that ignores every event; subclasses handle the ones they need.
 */
public class NullInputHandler implements HeaderItemInputHandler
{
  public void mouseClicked(MouseEvent event, Header header, int itemIndex) { }
  public void mousePressed(MouseEvent event, Header header, int itemIndex) { }
  public void mouseReleased(MouseEvent event, Header header, int itemIndex) { }
  public void mouseDragged(MouseEvent event, Header header, int itemIndex) { }
  public void mouseEntered(MouseEvent event, Header header, int itemIndex) { }
  public void mouseExited(MouseEvent event, Header header, int itemIndex) { }
  public void mouseMoved(MouseEvent event, Header header, int itemIndex) { }
}
