// Stand-in for the UI toolkit's image painter (oracle.bali.ewt.painter.ImagePainter): paints the
// image the context holds under the painter's key, placed by the context's interior alignment.
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class ImagePainter extends AbstractPainter
{
  private Object m_key;

  public ImagePainter(int key)
  {
    m_key = Integer.valueOf(key);
  }

  /** The image to paint: the context's paint data under the key, when it is an image. */
  protected Image getImageData(PaintContext context)
  {
    Object data = context.getPaintData(m_key);
    return (data instanceof Image) ? (Image)data : null;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    Image image = getImageData(context);
    if (image == null)
      return new Dimension(0, 0);
    return new Dimension(Math.max(0, image.getWidth(context.getImageObserver())),
                         Math.max(0, image.getHeight(context.getImageObserver())));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Image image = getImageData(context);
    if (image == null)
      return;
    Dimension size = getMinimumSize(context);
    int ix = x + (int)(context.getInteriorAlignmentX() * (width - size.width));
    int iy = y + (int)(context.getInteriorAlignmentY() * (height - size.height));
    g.drawImage(image, ix, iy, context.getImageObserver());
  }
}
