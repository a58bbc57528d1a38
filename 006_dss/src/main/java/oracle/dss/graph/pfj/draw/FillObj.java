package oracle.dss.graph.pfj.draw;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.Serializable;

import oracle.dss.graph.pfj.CategoryIF;
import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.VC;

public abstract class FillObj
  implements Serializable
{
  static final CategoryIF LOG = Perspective.getInstance("DRAW.FillObj");

  /**
   * Fill techniques.
   */
  public static final int FILL_COLOR    = 1;
  public static final int FILL_GRADIENT = 2;
  public static final int FILL_TEXTURE  = 3;

  public void fillOval(Graphics g, Component c,Rectangle rect)
  {
    this.fillOval(g,c, rect.x, rect.y, rect.width, rect.height);
  }

  /**
   * Gets the color associated with this fill object that can be used for shading.
   */
  public Color getColor()
  {
    return Color.white;
  }  
   
  public void fillPolygon(Graphics g, Component c, Polygon polygon)
  {
    this.fillPolygon(g,c, polygon.xpoints, polygon.ypoints, polygon.npoints);
  }
  
  public abstract void fillPolygon(Graphics g, Component c, Area area);
  public abstract void fillPolygon(Graphics g, Component c, Arc2D arc);
  public abstract void fillPolygon(Graphics g, Component c, GeneralPath generalPath);
    
  public void fillRect(Graphics g, Component c, Rectangle rect)
  {
    this.fillRect(g,c, rect.x, rect.y, rect.width, rect.height);
  }

  public abstract void fillOval(Graphics g, Component c, int x, int y, int width, int height);
  public abstract void fillPolygon(Graphics g, Component c, int xpoints[], int ypoints[], int npoints);
  public abstract void fillRect(Graphics g, Component c, int x, int y, int width, int height);
  public abstract void copy(FillObj fillobj);
  public abstract void fillShadedPolygon(Graphics g, Component c, int xpoints[], int ypoints[], int npoints, int shade);

  /**
   * Waits for an image fill pattern to load.
   * @param c the host for the fill pattern.
   * @param im the fill pattern image.
   */
  protected boolean waitForImage(Component c, Image im)
  {
    MediaTracker t = new MediaTracker(c);
    try
    {
      t.addImage(im, 0);
      // The loop repeats until image 0 reports complete, loading or errored, and checkID with true
      // starts loading if it has not begun. If the thread is interrupted the wait stops and the
      // error check below still runs.
      while (!t.checkID(0, true))
      {
        t.waitForAll();
      }
    }
    catch(InterruptedException ie)
    {
      LOG.warn("FillObj.waitForImage: InterruptedException caught");
    }
    catch(Throwable e)
    {
      LOG.error("FillObj.waitForImage: unexpected exception caught: ", e);
    }

    try
    {
      // Returns false only when the tracker records an error; an interrupted or unfinished load
      // still returns true.
      if (t.isErrorAny())
      {
        throw new AWTException("error with image " + im.toString());
      }
      else
      {
        return true;
      }
    }
    catch(AWTException awte)
    {
      System.err.println("Error with image " + im.toString());
      return false;
    }
  }

  /**
   * Extract pixels from the image using the passed in rectangle.
   *
   * @param c Component used by the tracker
   * @param image Image from which to extract pixels
   * @param fillClip the clip region for the image in absolute coords on
   *	the primary buffer.
   */
  protected int[] extractPixels(Component c, Image image, Rectangle fillClip)
  {
    // The pixel buffer is sized from fillClip, so a 40x10 clip gives 400 ints in row-major order,
    // with a scan width of 40.
    int pixels[] = new int[fillClip.width*fillClip.height];

    //  wait for the image to load
    waitForImage(c,image);

    // Pixels are always grabbed from the image origin (0,0); fillClip.x and fillClip.y are not
    // used here, only its size.
    PixelGrabber pg = new PixelGrabber(image, 0,0, fillClip.width, fillClip.height, pixels, 0, fillClip.width);

    try
    {
      //  grab the pixels into the pixels array
      pg.grabPixels();
    }
    catch(InterruptedException ie)
    {
      LOG.warn("extractPixels was interrupted waiting for pixels!");
      return null;
    }
    catch(Throwable e)
    {
      LOG.error("FillObj.extractPixels: unexpected error grabbing pixels: ", e);
      return null;
    }

    //  if the pixel status indicates an error...
    if (( pg.status() & ImageObserver.ABORT) != 0)
    {
      LOG.warn("image fetch aborted or errored");
      return null;
    }

    return pixels;
  }
  
  /**
   * Apply the filter effect using an ARGB image and an 8-bit mask.
   * @param c Component used by the tracker
   * @param fillImage ARGB image containing the SFX fill
   * @param fillAlpha mask representing the area to be filled
   * @param fillClip clips the fillImage to the area to be filled
   */
  protected void applyFilter(Graphics g, Component c, Image fillImage, Image fillAlpha, Rectangle fillClip, Rectangle clientArea, TextStyleObj style)
  {
    /*
     * Pixels are made opaque where the mask is set and transparent elsewhere.
     */
    int[] pixels1 = extractPixels(c,fillImage,fillClip);
    int[] pixels2 = extractPixels(c,fillAlpha,fillClip);
    // Both arrays must hold at least fillClip.width*fillClip.height entries. A null from
    // extractPixels makes this loop throw, and fillText catches that.
    for (int j=0; j<fillClip.height; j++)
    {
      for (int i=0; i<fillClip.width; i++)
      {
        /*
         * Always clear the alpha value.
         */
        pixels1[j*fillClip.width+i] &= 0x00FFFFFF;
        // Any nonzero RGB in the mask counts as inside, so antialiased gray edges become fully
        // opaque rather than partly blended.
        if ((pixels2[j*fillClip.width+i] & 0x00FFFFFF) != 0)
        {
          pixels1[j*fillClip.width+i] |= 0xFF000000;
        }
      }
    }
    // The mask is only needed for its pixels, so it is flushed once they have been copied.
    fillAlpha.flush();
    
    Image fill = c.createImage(new MemoryImageSource(fillClip.width, fillClip.height, pixels1, 0, fillClip.width));
    Point pt = new Point(clientArea.x, clientArea.y);

    // The result is drawn at the client area's origin, not at fillClip's origin.
    g.drawImage(fill, pt.x, pt.y, null);

    fill.flush();
  }

  /**
   * This is method that fills text.
   * The text is drawn into an alpha mask, rotated if needed, and combined
   * with this fill.
   */
  public void fillText(Graphics             g,
                       Component            c,
                       String               text,
                       Rectangle            clientArea,
                       Rectangle            clipRect,
                       Color                textColor,
                       Dimension            maxFontDimension,
                       TextStyleObj           style,
                       VC             vc,
                       Color                bgColor,
                       int                  triggerCount,
                       boolean              allowBGTransparency)
  {
    // Any nonzero angle counts as rotated; the swaps below assume the rotation exchanges width and
    // height.
    boolean rotate = (style.getRotationAngle() != 0) ? true : false;
    Rectangle fillClip = new Rectangle(0, 0, clientArea.width, clientArea.height);
    // For an empty or negative client area nothing is drawn.
    if (clientArea.width > 0 && clientArea.height > 0)
    {
      if (rotate)
      {
        //  swap the width/height for doing the measurements
        int saveWidth = fillClip.width;
        fillClip.width = fillClip.height;
        fillClip.height = saveWidth;
      }

      //set up the font to get the requested attributes
      Dimension d = style.preDraw(g, text, fillClip, vc, maxFontDimension);
      // The mask is shrunk to the text's measured size. For example, a 200x30 area with 120x20
      // text gives a 120x20 mask.
      fillClip.width = Math.min(fillClip.width, d.width);
      fillClip.height = Math.min(fillClip.height, d.height);
  
      //skip clips too small to draw into
      if (fillClip.width <=1 || fillClip.height <=1)
        return;

      //get the alpha mask
      Perspective pers = (Perspective) c;
      // The mask is black with white text, and applyFilter treats any non-black pixel as opaque.
      Image fillAlpha = pers.createOffscreenImage(fillClip.width, fillClip.height);
      Graphics g2 = fillAlpha.getGraphics();
      g2.setColor(Color.black);
      g2.fillRect(0,0, fillClip.width, fillClip.height);
      g2.setColor(Color.white);
      style.draw(g2, c, text, fillClip, null, maxFontDimension, vc);
      g2.dispose();

      // After rotation the mask's size is swapped, so the fill image below uses the swapped clip
      // to match it.
      if (rotate)
        fillAlpha = c.createImage(new FilteredImageSource(fillAlpha.getSource(), new RotateImageFilter(style.getRotationAngle())));

      Rectangle sfxImageClip;

      if (rotate)
        sfxImageClip = new Rectangle(0, 0, fillClip.height, fillClip.width);
      else
        sfxImageClip = new Rectangle(0, 0, fillClip.width, fillClip.height);
      //  get the sfx image where we don't need alpha

      Image fillImage = pers.createOffscreenImage(sfxImageClip.width, sfxImageClip.height);
      Graphics fillG = fillImage.getGraphics();

      //paint the fill object into the fill area.
      this.fillRect(fillG,c, 0,0,sfxImageClip.width, sfxImageClip.height);

      fillG.dispose();

      // Failures while compositing are logged rather than thrown, so one bad text fill does not
      // stop the rest of the painting.
      try
      {
        this.applyFilter(g,c,fillImage,fillAlpha,sfxImageClip,clientArea,style);
      }
      catch(Throwable e)
      {
        LOG.error("FillObj.fillText: unexpected exception during applyFilter: ", e);
      }
    }
  }
}
