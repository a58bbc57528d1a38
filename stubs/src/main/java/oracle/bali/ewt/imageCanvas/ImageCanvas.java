// Stand-in for the UI toolkit's image canvas (oracle.bali.ewt.imageCanvas.ImageCanvas): a Swing
// component that draws one image at its top left corner, inside its border.
package oracle.bali.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JComponent;

public class ImageCanvas extends JComponent
{
  private Image m_image;

  public ImageCanvas(Image image)
  {
    m_image = image;
  }

  public void setImage(Image image)
  {
    m_image = image;
    revalidate();
    repaint();
  }

  public Image getImage()
  {
    return m_image;
  }

  public Dimension getPreferredSize()
  {
    Insets in = getInsets();
    int w = (m_image == null) ? 0 : Math.max(0, m_image.getWidth(this));
    int h = (m_image == null) ? 0 : Math.max(0, m_image.getHeight(this));
    return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    if (m_image != null)
    {
      Insets in = getInsets();
      g.drawImage(m_image, in.left, in.top, this);
    }
  }
}
