package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;

import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.VC;

/**
 * FillSfxObj extends fill technique to include special effects.
 * This class is an abstract base class for SFX's which support
 * special effect in drawing. Subclasses supply the effect by
 * implementing fillSfxRect.
 * 
 * @see  oracle.dss.graph.pfj.draw.FillTextureObj
 */
public abstract class FillSfxObj extends FillObj
{
  /**
   * Constructor.
   */
  public FillSfxObj()
  {
  }

  /**
   * Create a mask contouring an oval area.
   * @param c Component used for the offscreen image
   * @param r Size of the image.
   * @return Mask Image to be used for SFX fills.
   */
  public Image createOvalMask(Component c, Rectangle r)
  {
    Perspective per = (Perspective) c;
    Image img = per.createOffscreenImage(r.width, r.height);
    Graphics g = img.getGraphics();

    // The mask is black outside and white inside; applyFilter keeps only the non-black pixels.
    g.setColor(new Color(0, 0, 0));
    g.fillRect(0,0,r.width, r.height);
    g.setColor(new Color(255, 255, 255));
    g.fillOval(0,0,r.width, r.height);

    g.dispose();

    return img;
  }

  protected Image createPolygonMask(Component c, Polygon polygon)
  {
    Perspective pers = (Perspective) c;
    Rectangle boundingRect = polygon.getBounds();
    Image img = pers.createOffscreenImage(boundingRect.width, boundingRect.height);
    Graphics g = img.getGraphics();

    g.setColor(new Color(0, 0, 0));
    g.fillRect(0,0,boundingRect.width, boundingRect.height);
    g.setColor(new Color(255, 255, 255));

    int xpoints[] = new int[polygon.npoints];
    int ypoints[] = new int[polygon.npoints];
    for (int i=0;i<polygon.npoints;i++)
    {
      // Points are shifted so that the bounding box's top-left corner lands at the mask's (0,0).
      // For example, bounds at (50,20) move the point (60,25) to (10,5).
      xpoints[i] = polygon.xpoints[i] - boundingRect.x;
      ypoints[i] = polygon.ypoints[i] - boundingRect.y;
    }
    g.fillPolygon(xpoints,ypoints, polygon.npoints);

    g.dispose();

    return img;
  }
  
  protected Image createAreaMask(Component c, Area a)
  {
    Perspective pers = (Perspective) c;
    Rectangle boundingRect = a.getBounds();
    // The cast assumes createOffscreenImage returns a BufferedImage so that Graphics2D filling is
    // available.
    BufferedImage img = (BufferedImage)pers.createOffscreenImage(boundingRect.width, boundingRect.height);
    Graphics2D g = (Graphics2D)img.getGraphics();

    g.setColor(new Color(0, 0, 0)); 
    g.fillRect(0,0,boundingRect.width, boundingRect.height); 
    g.setColor(new Color(255, 255, 255));
    AffineTransform at = new AffineTransform();
    // This translation lines the area up with the mask image's origin. The Area passed in is left
    // unchanged because a transformed copy is filled.
    at.translate(-boundingRect.x, -boundingRect.y);
    g.fill(a.createTransformedArea(at));
    g.dispose();

    return img;
  }

  protected Image createArc2DMask(Component c, Arc2D arc)
  {
    Perspective pers = (Perspective) c;
    Rectangle boundingRect = arc.getBounds2D().getBounds();
    BufferedImage img = (BufferedImage)pers.createOffscreenImage(boundingRect.width, boundingRect.height);
    Graphics2D g = (Graphics2D)img.getGraphics();

    g.setColor(new Color(0, 0, 0)); 
    g.fillRect(0,0,boundingRect.width, boundingRect.height);
    g.setColor(new Color(255, 255, 255));
    AffineTransform at = new AffineTransform();
    at.translate(-boundingRect.x, -boundingRect.y);
    g.fill(at.createTransformedShape(arc));
    g.dispose();

    return img;
  }

  protected Image createGeneralPathMask(Component c, GeneralPath gp)
  {
    Perspective pers = (Perspective) c;
    Rectangle boundingRect = gp.getBounds();
    BufferedImage img = (BufferedImage)pers.createOffscreenImage(boundingRect.width, boundingRect.height);
    Graphics2D g = (Graphics2D)img.getGraphics();

    g.setColor(new Color(0, 0, 0)); 
    g.fillRect(0,0,boundingRect.width, boundingRect.height); 
    g.setColor(new Color(255, 255, 255));
    AffineTransform at = new AffineTransform();
    at.translate(-boundingRect.x, -boundingRect.y);
    // Unlike the Area and Arc cases, the path itself is transformed in place, so the reverse
    // translation below must always follow the fill to restore the caller's path.
    gp.transform(at);
    g.fill(gp);
    g.dispose();
    //we do not want to change gp, so revert it back to original state
    at = new AffineTransform();
    at.translate(boundingRect.x, boundingRect.y);
    gp.transform(at);

    return img;
  }


  /**
   * Create an offscreen image sized for a text mask.
   * @param c Component used for the offscreen image
   * @param text String to be drawn in the mask.
   * @param r Size of the image.
   * @param attributes TextStyleObj describing the look of the text
   * @return an image for SFX fills.
   */
  public Image createTextMask(Component c, String text, Rectangle r, TextStyleObj attributes, VC fontContext)
  {
    // Only a blank image of the requested size is created; the text, attributes and font context
    // are not drawn into it.
    Perspective per = (Perspective) c;
    Image img = per.createOffscreenImage(r.width, r.height);

    return img;
  }

  /**
   * This utility routine combines a client image and a clip image to perform
   * any SFX fill style.
   * @param g Graphics to be used, requires that it support a clip area and
   *          a drawImage method.
   * @param fillImage Image painted by the fill style, including SFX effects.
   * @param clip Image to be used to represent the clipping region
   * @param fillClip coordinates where fillImage and clip should be placed
   */
  private void fillClip(Graphics g, Component c, Image fillImage, Image clip, Rectangle fillClip)
  {
    // The same rectangle is used for the pixel size and the draw position, so the composed image
    // lands at fillClip.x and fillClip.y.
    applyFilter(g,c,fillImage,clip,fillClip,fillClip,null);
  }

  /**
   * This method fills an oval with the sfx.
   * The sfx image is composed with an oval mask.
   * @param g The graphics to draw into
   * @param x The upper left x-coord of the rectangle that encloses the oval.
   * @param y The upper left y-coord of the rectangle that encloses the oval.
   * @param width The width of the oval
   * @param height The height of the oval.
   */
  public void fillOval(Graphics g, Component c, int x, int y, int width, int height)
  {
    // Empty or negative sizes are skipped because offscreen images cannot have zero size.
    if (width <= 0 || height <= 0)
      return;

    Perspective pers = (Perspective) c;
    Rectangle clipRect = new Rectangle(x, y, width, height);

    //get the image to be drawn
    Image fillImage = pers.createOffscreenImage(clipRect.width, clipRect.height);
    Graphics fillG = fillImage.getGraphics();
    this.fillSfxRect(fillG, c,0,0,clipRect.width, clipRect.height);
    fillG.dispose();
    
    //get the alpha mask
    Image fillAlpha = this.createOvalMask(c, clipRect); 

    this.fillClip(g,c,fillImage,fillAlpha, clipRect); 

    fillImage.flush();
  }

  /**
   * This method fills a polygon with the sfx.
   * @param g The graphics to draw into
   * @param polygon the Polygon object describing the area to be filled.
   */
  public void fillPolygon(Graphics g, Component c, Polygon polygon)
  {
    this.fillPolygon(g,c, polygon.xpoints, polygon.ypoints, polygon.npoints);
  }
  
  public void fillPolygon(Graphics g, Component c, GeneralPath generalPath)
  {
    // The integer bounds of the path set both the image size and the position where the result is
    // drawn.
    Rectangle fillClip = generalPath.getBounds();    
    if (fillClip.width <= 0 || fillClip.height <= 0)
      return;

    //get the image to be drawn
    Perspective pers = (Perspective) c;
    Image fillImage = pers.createOffscreenImage(fillClip.width, fillClip.height);
    Graphics fillG = fillImage.getGraphics();
    this.fillSfxRect(fillG, c,0,0,fillClip.width, fillClip.height);
    fillG.dispose();

    //get the alpha mask
    Image fillAlpha = this.createGeneralPathMask(c, generalPath); 

    this.fillClip(g,c,fillImage,fillAlpha, fillClip); 

    fillImage.flush();
  }
  
  public void fillPolygon(Graphics g, Component c, Area a)
  {
    Rectangle fillClip = a.getBounds();
    if (fillClip.width <= 0 || fillClip.height <= 0)
      return;

    //get the image to be drawn
    Perspective pers = (Perspective) c;
    Image fillImage = pers.createOffscreenImage(fillClip.width, fillClip.height);
    Graphics fillG = fillImage.getGraphics();
    this.fillSfxRect(fillG, c,0,0,fillClip.width, fillClip.height);
    fillG.dispose();

    //get the alpha mask
    Image fillAlpha = this.createAreaMask(c, a); 

    this.fillClip(g,c,fillImage,fillAlpha, fillClip); 

    fillImage.flush();
  }

  public void fillPolygon(Graphics g, Component c, Arc2D arc)
  {
    // For an arc, the 2D bounds are rounded out to integers so that the mask covers every partly
    // covered pixel.
    Rectangle fillClip = arc.getBounds2D().getBounds();

    if (fillClip.width <= 0 || fillClip.height <= 0)
      return;

    //get the image to be drawn
    Perspective pers = (Perspective) c;
    Image fillImage = pers.createOffscreenImage(fillClip.width, fillClip.height);
    Graphics fillG = fillImage.getGraphics();
    this.fillSfxRect(fillG, c,0,0,fillClip.width, fillClip.height);
    fillG.dispose();

    //get the alpha mask
    Image fillAlpha = this.createArc2DMask(c, arc); 

    this.fillClip(g,c,fillImage,fillAlpha, fillClip); 

    fillImage.flush();
  }

  /**
   * Paints the sfx into the given rectangle.
   */
  protected abstract void fillSfxRect(Graphics g, Component c, int x, int y, int width, int height);

  /**
   * This method fills a polygon with the sfx.
   * This method uses fillClip to compose the sfx image and a polygon mask.
   * @param g The graphics to draw into
   * @param xpoints the polygon's x coordinates.
   * @param ypoints the polygon's y coordinates.
   * @param npoints the number of points in the polygon.
   */
  public void fillPolygon(Graphics g, Component c, int xpoints[], int ypoints[], int npoints)
  {
    // The arrays are wrapped without copying, and only the first npoints entries are used.
    Polygon poly = new Polygon(xpoints, ypoints, npoints);
    Rectangle fillClip = poly.getBounds();
    if (fillClip.width <= 0 || fillClip.height <= 0)
      return;

    //get the image to be drawn
    Perspective pers = (Perspective) c;
    Image fillImage = pers.createOffscreenImage(fillClip.width, fillClip.height);
    Graphics fillG = fillImage.getGraphics();
    this.fillSfxRect(fillG, c,0,0,fillClip.width, fillClip.height);
    fillG.dispose();

    //get the alpha mask
    Image fillAlpha = this.createPolygonMask(c, poly); 

    this.fillClip(g,c,fillImage,fillAlpha, fillClip); 

    fillImage.flush();
  }

  /**
   * This method fills a rectangle with the sfx.
   * The sfx image is drawn directly, without a mask.
   * @param g The graphics to draw into
   * @param x The upper left x-coord of the rectangle to be drawn.
   * @param y The upper left y-coord of the rectangle to be drawn.
   * @param width The width of the rectangle to be drawn.
   * @param height The height of the rectangle to be drawn.
   */
  public void fillRect(Graphics g, Component c, int x, int y, int width, int height)
  {
    if (width <= 0 || height <= 0)
      return;

    //get the image to be drawn
    Perspective pers = (Perspective) c;
    Image fillImage = pers.createOffscreenImage(width, height);
    Graphics fillG = fillImage.getGraphics();
    this.fillSfxRect(fillG, c,0,0,width, height);
    fillG.dispose();

    // No mask is needed because the rectangle itself is the filled region.
    g.drawImage(fillImage, x, y, null);

    fillImage.flush();
  }

  /**
   * This method fills a polygon with the shaded color.
   * This method uses plain fillPolygon.
   * @param g The graphics to draw into
   * @param xpoints the polygon's x coordinates.
   * @param ypoints the polygon's y coordinates.
   * @param npoints the number of points in the polygon.
   * @param shade the percentage of shading, 0-100.
   */
  public void fillShadedPolygon(Graphics g, Component c, int xpoints[], int ypoints[], int npoints, int shade)
  {
    // The shade argument is ignored, so a shaded polygon looks the same as an unshaded one.
    this.fillPolygon(g,c, xpoints, ypoints, npoints);
  }

  public abstract void copy(FillObj fillObj);
}
