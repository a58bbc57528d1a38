// Stand-in for the UI toolkit's fixed image painter (oracle.bali.ewt.painter.FixedImagePainter):
// an ImagePainter that always paints the one image it was given.
package oracle.bali.ewt.painter;

import java.awt.Image;

public class FixedImagePainter extends ImagePainter
{
  private Image m_image;

  public FixedImagePainter(Image image, int key)
  {
    super(key);
    m_image = image;
  }

  protected Image getImageData(PaintContext context)
  {
    return m_image;
  }
}
