// Stand-in for the UI toolkit's image helpers (oracle.bali.ewt.graphics.ImageUtils), on AWT/Swing.
package oracle.bali.ewt.graphics;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.net.URL;

import javax.swing.GrayFilter;
import javax.swing.JLabel;

/**
 * Loads images from class resources, waits for them and derives disabled images.
 */
public class ImageUtils
{
  private static final MediaTracker s_tracker = new MediaTracker(new JLabel());
  private static Image s_notLoaded;

  /** The image at name relative to the class, or null if there is none. */
  public static Image getImageResource(Class c, String name)
  {
    URL url = c.getResource(name);
    if (url == null)
      return null;
    Image image = Toolkit.getDefaultToolkit().createImage(url);
    return loadImage(image) ? image : null;
  }

  /** Waits until image is loaded; false if it failed. */
  public static boolean loadImage(Image image)
  {
    if (image == null)
      return false;
    synchronized (s_tracker)
    {
      s_tracker.addImage(image, 0);
      try
      {
        s_tracker.waitForID(0);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
      boolean ok = !s_tracker.isErrorID(0);
      s_tracker.removeImage(image, 0);
      return ok;
    }
  }

  /** A small empty image that stands for one that failed to load. */
  public static synchronized Image getNotLoadedImage()
  {
    if (s_notLoaded == null)
      s_notLoaded = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
    return s_notLoaded;
  }

  /** A grayed copy of image. */
  public static Image createDisabledImage(Image image)
  {
    return GrayFilter.createDisabledImage(image);
  }

  public static Image createFilteredImage(Image image, ImageFilter filter)
  {
    Image result = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(image.getSource(), filter));
    loadImage(result);
    return result;
  }
}
