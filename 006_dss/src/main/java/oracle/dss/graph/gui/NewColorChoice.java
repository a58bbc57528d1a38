/*
 * Produces toolbar icons that show a color chooser's selected color by passing font color GIF
 * images through Filter_Font filters. Both images are read as resources relative to the class
 * oracle.dss.dataView.gui.ToolBar, which is looked up by name at run time. getColorIcon builds the
 * normal icon from a cached image, and updateIconColor installs that icon and then builds the
 * rollover icons from a second image with its own filter. A failed class lookup escapes as the
 * original ClassNotFoundException.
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
 * This class is an internal helper class for adding ColorChoices into a Toolbar.
 * NewColorChoice extends ColorChoice by overriding the <c>updateIconColor</c> and
 * <c>getColorIcon</c> methods to work with the differently colored images
 * which are available in a Toolbar.
 */
class NewColorChoice extends ColorChoice {
	Image image;

	protected void updateIconColor() {
		// getColorIcon also writes newImage, and the rollover step below then replaces it.
		this.setIcon(this.getColorIcon());
		_filter1.setColor(this.getSelectedColor());
		try {
		    Class clazz = null;
		    clazz = Class.forName("oracle.dss.dataView.gui.ToolBar");
		    // Unlike the base image, this image is read again on every call.
		    m_fontColorImage1 = ImageUtils.getImageResource(clazz, "images/l_fontcolorwitharrow.gif");
		} catch (ClassNotFoundException e) {
		    throw rethrow(e);
		}
		FilteredImageSource fis1 = new FilteredImageSource(m_fontColorImage1.getSource(), _filter1);
		newImage = Toolkit.getDefaultToolkit().createImage(fis1);

		 this.setRolloverIcon(new ImageIcon(newImage));
		 this.setRolloverSelectedIcon(new ImageIcon(newImage));
		 
	}

	protected Icon getColorIcon() {
		_filter.setColor(this.getSelectedColor());
		// Only the first call loads the image; later calls filter the cached image again with the
		// current color.
		if (m_fontColorImage == null) {
		    try {
		        Class clazz = null;
		        clazz = Class.forName("oracle.dss.dataView.gui.ToolBar");
		        m_fontColorImage = ImageUtils.getImageResource(clazz, "images/fontcolorwitharrow.gif");
		    } catch (ClassNotFoundException e) {
		        throw rethrow(e);
		    }
		}
		FilteredImageSource fis = new FilteredImageSource(m_fontColorImage.getSource(), _filter);
		newImage = Toolkit.getDefaultToolkit().createImage(fis);
		return new ImageIcon(newImage);
	}
	protected Image m_fontColorImage;
	protected Image newImage;
	 
    protected Filter_Font _filter = new Filter_Font();
    protected Filter_Font _filter1 = new Filter_Font();
    private Image m_fontColorImage1;
    
    //makeImage method
    private ImageIcon makeImage(String filename){
      try {
        Class clazz = null;
        clazz=Class.forName("oracle.dss.dataView.gui.ToolBar");
        return new ImageIcon(ImageUtils.getImageResource(clazz,filename));
      } catch (ClassNotFoundException e) {
        throw rethrow(e);
      }
    }

    // rethrows the checked exception unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the checked exception passes without a throws clause; the
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
    }
}
