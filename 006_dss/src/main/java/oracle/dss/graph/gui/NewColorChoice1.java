/*
 * Produces toolbar icons that show a color chooser's selected color by passing fill color GIF
 * images through Filter_Fill filters. The images are read as resources relative to the class
 * oracle.dss.dataView.gui.ToolBar, which is looked up by name at run time. updateIconColor sets
 * the normal icon through getColorIcon, then reloads a second image on every call and filters it
 * with a separate filter into the rollover and rollover-selected icons. A failed class lookup
 * escapes as the original ClassNotFoundException.
 */
package oracle.dss.graph.gui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.graphics.ImageUtils;

/**
* This class is an internal helper class for adding ColorChoices into a Toolbar. NewColorChoice1 extends ColorChoice by
* overriding the <c>updateIconColor</c> and <c>getColorIcon</c> methods to work with the differently colored
* images which are available in a Toolbar.
*/
class NewColorChoice1 extends ColorChoice {
  Image image;

  protected void updateIconColor() {
    // getColorIcon also writes newImage, and the rollover image below then replaces it.
    this.setIcon(this.getColorIcon("images/fillcolorwitharrow.gif"));
    _filter1.setColor(this.getSelectedColor());
    try {
      Class clazz = null;
      clazz = Class.forName("oracle.dss.dataView.gui.ToolBar");
      m_fontColorImage1 = ImageUtils.getImageResource(clazz, "images/l_fillcolorwitharrow.gif");
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    }
    FilteredImageSource fis1 = new FilteredImageSource(m_fontColorImage1.getSource(), _filter1);
    newImage = Toolkit.getDefaultToolkit().createImage(fis1);
    this.setRolloverIcon(new ImageIcon(newImage));
    this.setRolloverSelectedIcon(new ImageIcon(newImage));
  }

  /**
   * imageName is used only on the first call, while m_fontColorImage is still null; later calls
   * filter that cached image whatever name they pass.
   */
  protected Icon getColorIcon(String imageName) {
    _filter.setColor(this.getSelectedColor());
    if (m_fontColorImage == null) {
      try {
        Class clazz = null;
        clazz = Class.forName("oracle.dss.dataView.gui.ToolBar");
        m_fontColorImage = ImageUtils.getImageResource(clazz, imageName);
      } catch (ClassNotFoundException e) {
        throw rethrow(e);
      }
    }
    FilteredImageSource fis = new FilteredImageSource(m_fontColorImage.getSource(), _filter);
    newImage = Toolkit.getDefaultToolkit().createImage(fis);
    return new ImageIcon(newImage);
  }

  private Image m_fontColorImage;
  protected Image newImage;
  protected Filter_Fill _filter = new Filter_Fill();
  protected Filter_Fill _filter1 = new Filter_Fill();
  private Image m_fontColorImage1;

  // makeImage method
  private ImageIcon makeImage(String filename) {
    try {
      Class clazz = null;
      clazz=Class.forName("oracle.dss.dataView.gui.ToolBar");
      return new ImageIcon(ImageUtils.getImageResource(clazz, filename));
    } catch (ClassNotFoundException e) {
      throw rethrow(e);
    }
  }

  // rethrows the checked exception unchanged, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the checked exception leaves undeclared; the return type only lets
    // callers write throw rethrow(e).
    throw (T) thrown;
  }
}
