package oracle.dss.graph.pfj.draw;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.TexturePaint;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterGraphics;

import oracle.dss.graph.pfj.Perspective;

/**
 * A FillObj that fills an area on a Graphics with a texture image.
 * The default is to tile the image across the entire filling area.
 */
public class FillTextureObj extends FillSfxObj
{

  /** Display the texture as tiled. 
   */
  public final static int DISPLAY_TILE    = 0;
  /** Display the texture as stretched.
   */
  public final static int DISPLAY_STRETCH = 1;

  /**
   *  Flipping modes.
   */
  public final static int FLIP_NORMAL     = 0;
  public final static int FLIP_VERTICAL   = 1;
  public final static int FLIP_HORIZONTAL = 2;
  public final static int FLIP_BOTH       = 3;

  public final static int ROTATION_NONE = 0;
  public final static int ROTATION_90   = 1;
  public final static int ROTATION_180  = 2;
  public final static int ROTATION_270  = 3;

  /**
   * Whether the texture will be scaled or tiled.
   */
  private int m_nTilingMode;

  private int m_nFlippingMode;
  private int m_nRotation;

  /** 
   * The perspective to use for Image Loading
   */
  private Perspective m_Perspective;

  /**
   * The image used for the texture fill
   */
  private transient Image m_Texture;

  /**
   * Constructor
   */
  public FillTextureObj()
  {
    super();
    m_nTilingMode = DISPLAY_TILE;
    m_nFlippingMode = FLIP_NORMAL;
    m_nRotation = ROTATION_NONE;
    m_Texture = null;
  }

  /**
   * Constructor with Perspective and Image.
   * @param per Perspective
   * @param im Image texture
   * @param tilingMode tiling mode
   * @param flippingMode flipping mode
   * @param rotation rotation
   */
  public FillTextureObj(Perspective per, Image im, int tilingMode, int flippingMode, int rotation)
  {
    super();
    m_nTilingMode = tilingMode;
    m_nFlippingMode = flippingMode;
    m_nRotation = rotation;
    m_Texture = im;
    m_Perspective = per;
  }

  /**
   * Copies this FillTextureObj from another.
   */
  public void copy(FillObj fillObj)
  {
    // This cast throws ClassCastException when the argument is any other fill type. m_Perspective
    // is not copied.
    m_nTilingMode = ((FillTextureObj)fillObj).m_nTilingMode;
    m_nFlippingMode = ((FillTextureObj)fillObj).m_nFlippingMode;
    m_nRotation = ((FillTextureObj)fillObj).m_nRotation;
    m_Texture = ((FillTextureObj)fillObj).m_Texture;
  }

  /**
   * Tests if one FillTextureObj is equal to this one.
   */
  public boolean equals(Object obj)
  {
    boolean bResult;
    if (obj instanceof FillTextureObj)
    {
      FillTextureObj other = (FillTextureObj) obj;

      // Only the modes and the texture take part in equality; m_Perspective does not.
      bResult = m_nTilingMode == other.m_nTilingMode &&
                m_nFlippingMode == other.m_nFlippingMode &&
                m_nRotation == other.m_nRotation;
      if (bResult)
      {
        //if one image is null and the other is not then they are not the same.
        if ((m_Texture==null)!=(((FillTextureObj)obj).m_Texture==null))
          bResult = false;

        if ((m_Texture!=null) && (((FillTextureObj)obj).m_Texture!=null))
        {
          //both are set, so compare the images
          if (!m_Texture.equals(((FillTextureObj)obj).m_Texture))
            bResult = false;
        }
      }

    }
    else
    {
      bResult = false;
    }
    return bResult;

  }

  public boolean is2DTech(Graphics g)
  {
    boolean result = false;

    if (g instanceof PrinterGraphics)
    {
      // Printer output goes through the TexturePaint path only when the perspective allows smooth
      // SFX printing; otherwise the mask-based path is used.
      if (m_Perspective != null && m_Perspective.isSFXPrintingSmooth())
        result = true;
    }
    else
    {
      if (g instanceof Graphics2D)
        result = true;
    }
    return result;
  }

  public void fillPolygon(Graphics g, Component c, Area a)
  {
    if (is2DTech(g))
      fill((Graphics2D)g, c, a, false);
    else
      super.fillPolygon(g, c, a);
  }

  public void fillPolygon(Graphics g, Component c, Arc2D a)
  {
    if (is2DTech(g))
      fill((Graphics2D)g, c, a, false);
    else
      super.fillPolygon(g, c, a);
  }

  public void fillPolygon(Graphics g, Component c, Polygon p)
  {
    if (is2DTech(g))
      fill((Graphics2D)g, c, p, false);
    else
      super.fillPolygon(g, c, p);
  }

  public void fillPolygon(Graphics g, Component c, GeneralPath a)
  {
    if (is2DTech(g))
      fill((Graphics2D)g, c, a, false);
    else
      super.fillPolygon(g, c, a);
  }

  public void fillRect(Graphics g, Component c, Rectangle r)
  {
    if (is2DTech(g))
      fill((Graphics2D)g, c, r, false);
    else
      super.fillRect(g, c, r);
  }

  public void fillOval(Graphics g, Component c, Rectangle r)
  {
    if (is2DTech(g))
      fill((Graphics2D)g, c, r, true);
    else
      super.fillOval(g, c, r);
  }

  /**
   * Fills the shape with the texture using a TexturePaint.
   * If isOval is set, the shape is a Rectangle enclosing the oval to fill.
   */
  public void fill(Graphics2D g,
                   Component c,
                   Shape p,
                   boolean isOval)
  {
    // If the texture fails to load, the fill is skipped and nothing is painted.
    if (!waitForImage(c, m_Texture))
      return;
    int h = m_Texture.getHeight(null);
    int w = m_Texture.getWidth(null);

    //get a buffered image so 2d can go to town on this.
    BufferedImage bi = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g2d = bi.createGraphics();
    if (m_nFlippingMode == FLIP_VERTICAL)
      g2d.drawImage(m_Texture, 0, 0, w, h, 0, h, w, 0, null);
    else if (m_nFlippingMode == FLIP_HORIZONTAL)
      g2d.drawImage(m_Texture, 0, 0, w, h, w, 0, 0, h, null);
    else if (m_nFlippingMode == FLIP_BOTH)
      g2d.drawImage(m_Texture, 0, 0, w, h, w, h, 0, 0, null);
    else
      g2d.drawImage(m_Texture, 0, 0, null);
    g2d.dispose();


    Rectangle bounds;
    if (p instanceof Arc2D)
      bounds = p.getBounds2D().getBounds();
    else
      bounds = p.getBounds();
    if (bounds.width<=0 || bounds.height<=0)
      return;

    //set paint attributes.
    TexturePaint tp;
    // In stretch mode one copy of the texture is anchored to the shape's bounds. In tile mode it
    // repeats every w by h pixels from the device origin.
    if (m_nTilingMode == DISPLAY_STRETCH)
      tp = new TexturePaint(bi, new Rectangle(bounds.x, bounds.y, 
                   bounds.width, bounds.height));
    else
      tp = new TexturePaint(bi, new Rectangle(0,0, w, h));
      
    g.setPaint(tp);
    //render.
    if (isOval)
    {
      // When isOval is set, the caller must pass a Rectangle, because the oval is drawn inside the
      // shape's box.
      Rectangle r = (Rectangle)p;
      g.fillOval(r.x, r.y, r.width, r.height);
    }
    else
      g.fill(p);
  }

  /**
   * Draws the texture in the supplied area, either tiled or stretched.
   * @param clipLeft left of the area to fill
   * @param clipTop top of the area to fill
   * @param clipWidth width of the area to fill
   * @param clipHeight height of the area to fill
   */
  protected void fillSfxRect(Graphics g, Component c, int clipLeft, int clipTop, int clipWidth, int clipHeight)
  {
    boolean bGood = false;

    if (!waitForImage(c,m_Texture))
      return;
    int h = m_Texture.getHeight(null);
    int w = m_Texture.getWidth(null);

    if (m_nTilingMode == FillTextureObj.DISPLAY_TILE)
    {
      //retry each tile until drawImage reports it as drawn
      int nSafetyMargin = 10000;
      int x = 0;
      // Tiles start at clipLeft and clipTop, and the last tile in a row or column may run past
      // the clip.
      for (x = clipLeft; x < clipLeft + clipWidth; x+=w)
      {
        int y = clipTop;
        while (y < clipTop + clipHeight)
        {
          for (int i=0; i<nSafetyMargin; i++)
          {
            
            // The drawImage overloads with source corners flip the texture by swapping those
            // corners; for example, FLIP_VERTICAL maps source rows h..0 onto the destination rows.
            if (m_nFlippingMode == FLIP_NORMAL)
              bGood = g.drawImage(m_Texture, x, y, w, h, null);
            else if (m_nFlippingMode == FLIP_VERTICAL)
              bGood = g.drawImage(m_Texture, x, y, x + w, y + h, 0, h, w, 0, null);
            else if (m_nFlippingMode == FLIP_HORIZONTAL)
              bGood = g.drawImage(m_Texture, x, y, x + w, y + h, w, 0, 0, h, null);
            else if (m_nFlippingMode == FLIP_BOTH)
              bGood = g.drawImage(m_Texture, x, y, x + w, y + h, w, h, 0, 0, null);
              
            if (bGood)
            {
              y+=h;
              break;
            }
          }
        }
      }
    }
    else
    {
      boolean flag = false;
      // This loop repeats until drawImage returns true, and an unknown flipping mode leaves flag
      // false.
      do {
             if (m_nFlippingMode == FLIP_NORMAL)
          flag = g.drawImage(m_Texture, clipLeft, clipTop, clipWidth, clipHeight, null);
        else if (m_nFlippingMode == FLIP_VERTICAL)
          flag = g.drawImage(m_Texture, clipLeft, clipTop, clipLeft + clipWidth, clipTop + clipHeight, 0, h, w, 0, null);
        else if (m_nFlippingMode == FLIP_HORIZONTAL)
          flag = g.drawImage(m_Texture, clipLeft, clipTop, clipLeft + clipWidth, clipTop + clipHeight, w, 0, 0, h, null);
        else if (m_nFlippingMode == FLIP_BOTH)
          flag = g.drawImage(m_Texture, clipLeft, clipTop, clipLeft + clipWidth, clipTop + clipHeight, w, h, 0, 0, null);
      } while (!flag);
    }
  }
}
