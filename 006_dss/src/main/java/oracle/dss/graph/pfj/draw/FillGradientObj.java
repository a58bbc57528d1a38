/*
 * Fills chart shapes with a multi-color gradient defined by a pin stripe, choosing on each call
 * between one smooth Java2D GradientPaint and band-by-band drawing. Pins added through insertPin
 * go into the ColorPinStripeObj, and the first three are also recorded in fields that is2DTech
 * inspects. Each fill entry point asks is2DTech first; when it agrees, fill builds a GradientPaint
 * from the recorded colors and the shape's bounds, otherwise the inherited FillSfxObj method is
 * called. fillSfxRect dispatches on the direction to private routines that paint lines, polygon
 * outlines, ovals or rectangles one color step at a time, each color read from the stripe. Pins
 * must be inserted before painting, since is2DTech reads the recorded colors.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.print.PrinterGraphics;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.Perspective;

/**
 * Class to create a gradient fill.
 *
 */
public class FillGradientObj extends FillSfxObj
{

  // Gradient Object
  private ColorPinStripeObj m_ColorStripe;
  /**
   * One of the direction constants below; the two-argument constructor and copy store it
   * unchecked, while setDirection checks it.
   */
  private int m_nDirection;
  /**
   * Consulted only for printer graphics: a smooth gradient is printed only when this is non-null
   * and its isSFXPrintingSmooth returns true.
   */
  private Perspective m_Perspective;
  
  /**
   * Positions of the first, second and third pins in insertion order; -1 marks a slot not yet
   * filled, and the -1f literal widens to exactly -1.0, so the == -1 tests in insertPin match.
   */
  private double m_pos1 = -1f;
  private double m_pos2 = -1f;
  private double m_pos3 = -1f;
  /**
   * Left and right colors of the recorded pins, null until the matching pin is inserted; is2DTech
   * requires each pin's left and right colors to be equal.
   */
  private java.awt.Color m_leftColor1;
  private java.awt.Color m_rightColor1;
  private java.awt.Color m_leftColor2;
  private java.awt.Color m_rightColor2;
  private java.awt.Color m_leftColor3;
  private java.awt.Color m_rightColor3;  
  /**
   * Counts every insertPin call, including those past the third, so a fourth pin rules out the
   * smooth path.
   */
  private int m_numPins;
  
  // Gradient Direction
  public static final int RIGHT               = 1;
  public static final int LEFT                = 2;
  public static final int DOWN                = 3;
  public static final int UP                  = 4;
  public static final int DOWN_LEFT           = 5;
  public static final int UP_LEFT             = 6;
  public static final int DOWN_RIGHT          = 7;
  public static final int UP_RIGHT            = 8;
  /**
   * Directions RADIAL to RECTANGULAR never use GradientPaint, because is2DTech accepts only RIGHT
   * to UP_RIGHT.
   */
  public static final int RADIAL              = 9;
  public static final int RADIAL_TOPLEFT      = 10;
  public static final int RADIAL_TOPRIGHT     = 11;
  public static final int RADIAL_BOTTOMLEFT   = 12;
  public static final int RADIAL_BOTTOMRIGHT  = 13;
  public static final int RECTANGULAR         = 14;

  /**
   * Highest valid direction; setDirection accepts 1 through 14.
   */
  private static final int GRADIENT_MAX = 14;

  /**
   * Creates a new FillObj.
   */
  public FillGradientObj() 
  {
    // The default direction is DOWN. The perspective stays unset, so is2DTech prints such a fill
    // band by band.
    m_ColorStripe = new ColorPinStripeObj();
    m_nDirection = DOWN;
  }

  /**
   * Creates a new FillObj.
   * @param nDirection the direction of the gradient.
   */
  public FillGradientObj(Perspective perspective, int nDirection) 
  {
    // The direction is stored unchecked; a value outside 1 to 14 makes fillSfxRect draw nothing.
    m_ColorStripe = new ColorPinStripeObj();
    m_nDirection = nDirection;
    m_Perspective = perspective;
  }

  /**
   * Copies other into this object.
   *
   * @param other The FillObj to copy from.
   */
  public void copy( FillObj other ) 
  {
    // The cast makes any other FillObj subtype throw ClassCastException. Only the direction and
    // stripe are copied; the perspective and the recorded pin fields read by is2DTech keep this
    // object's values.
    this.m_nDirection = ((FillGradientObj)other).m_nDirection;
    this.m_ColorStripe.copy(((FillGradientObj)other).m_ColorStripe);
  }


  /**
   * Checks if two objects are the same
   *
   * @param o The object to compare with.
   */
  public boolean equals ( Object o ) 
  {
     // Equality compares the direction and the stripe contents only, not the perspective or the
     // recorded pin fields.
     boolean equals = false;
     if (o instanceof FillGradientObj) 
     {
        FillGradientObj other = (FillGradientObj) o;
        equals = ((this.m_nDirection == other.m_nDirection) && 
        (this.m_ColorStripe.equals(other.m_ColorStripe)));
     }
     return equals;     
  }   

  //Display in 2D capable java
  public boolean is2DTech(Graphics g)
  {
    // First the device must allow a smooth fill: printer graphics only when the perspective asks
    // for smooth SFX printing, any other Graphics2D always, plain Graphics never. Then the
    // direction must be linear and the pins must form a pattern that one GradientPaint can
    // express.
    boolean result = false;

    if (g instanceof PrinterGraphics)
    {
      if (m_Perspective != null && m_Perspective.isSFXPrintingSmooth())
        result = true;
    }
    else if (g instanceof Graphics2D)
      result = true;
    
    // handle only direction from Right to Up-Right
    if(result)           
    {
      result = false;
      if(m_nDirection >= RIGHT && m_nDirection <= UP_RIGHT)
      {
        // Two pins qualify only at positions 0 and 1 in insertion order, with no color break at
        // either, e.g. (0, red|red) and (1, blue|blue); a first pin at 0.2 makes this return
        // false.
        if(m_numPins==2)  // handle only 2 point smooth gradient
        {
          if((m_leftColor1.equals(m_rightColor1)) &&
             (m_leftColor2.equals(m_rightColor2)) &&
             (m_pos1 == 0) && (m_pos2 == 1))
            result = true;
        }
        else if(m_numPins==3) // handle only 3 point smooth gradient
        {
          if((m_leftColor1.equals(m_rightColor1)) &&
             (m_leftColor2.equals(m_rightColor2)) &&
             (m_leftColor3.equals(m_rightColor3)) &&
             ((m_leftColor1.equals(m_leftColor3))) && 
             (m_pos1 == 0) && (m_pos2 == 0.5f) && (m_pos3 == 1))
            result = true;
        }
      }
    } 
    return result;
  }

  /**
   * Each entry point below routes the same way: when is2DTech agrees, the shape is filled directly
   * with a GradientPaint, otherwise the FillSfxObj method handles it.
   */
  public void fillPolygon( Graphics g, Component c, Area path )
  {
    if(is2DTech(g))
     fill((Graphics2D)g, c, path, false);  
    else 
      super.fillPolygon(g, c, path);
  }
  public void fillPolygon( Graphics g, Component c, Arc2D path )
  {
    if(is2DTech(g))
     fill((Graphics2D)g, c, path, false);
    else 
      super.fillPolygon(g, c, path);
  }
  
  public void fillPolygon( Graphics g, Component c, Polygon path )
  {
    if(is2DTech(g))
     fill((Graphics2D)g, c, path, false);
    else 
      super.fillPolygon(g, c, path);
  }

  public void fillPolygon( Graphics g, Component c, GeneralPath path )
  {
    if(is2DTech(g))
     fill((Graphics2D)g, c, path, false);
    else 
      super.fillPolygon(g, c, path);
  }
  public void fillRect( Graphics g, Component c, Rectangle path )
  {
    if(is2DTech(g))
    {
     fill((Graphics2D) g, c, path, false);
    }
    else 
      super.fillRect(g, c, path);
  }
  /**
   * The rectangle is the oval's bounding box; passing true makes fill call fillOval with the
   * gradient paint instead of filling the rectangle.
   */
  public void fillOval( Graphics g, Component c, Rectangle path)
  {
    if(is2DTech(g))
     fill((Graphics2D)g, c, path, true);
    else  
      super.fillOval(g, c, path);      
  }
  
  /**
   * The paint stays set on g after return. fill expects m_numPins to be 2 or 3, as is2DTech
   * ensures; for any other count both end points stay at (0, 0).
   */
  public void fill(Graphics2D  g, Component c, Shape shape, boolean isOval)
  {
    // For an Arc2D, getBounds2D gives the bounds of the drawn arc rather than its whole ellipse
    // frame, so the gradient spans only the visible wedge.
    Rectangle bounds;
  
    // Arc2D bounds are taken from getBounds2D()
    if (shape instanceof Arc2D) 
      bounds = shape.getBounds2D().getBounds();
    else 
      bounds = shape.getBounds();

    // An empty bounding box paints nothing and leaves the paint unchanged.
    if (bounds.width <= 0 || bounds.height <= 0)
      return;
    
    boolean cyclic = false;
    // By default the first pin's color sits at the start point and the second pin's at the end; UP
    // and LEFT swap the colors rather than the points.
    Color leftColor = m_leftColor1;
    Color rightColor = m_leftColor2;
    int x1 = 0;
    int y1 = 0;
    int x2 = 0;
    int y2 = 0;
    
    if(m_numPins==2)
    {
     // Points run across the bounds edge to edge or corner to corner, e.g. DOWN_RIGHT on bounds
     // (10, 20, 100, 50) goes from (10, 20) to (110, 70), so color lines lie perpendicular to that
     // diagonal.
     switch (m_nDirection)
     {
     case RIGHT:  
      x1 = bounds.x;
      y1 = bounds.y;
      x2 = bounds.x + bounds.width;
      y2 = bounds.y;
      break;
    case DOWN:
      x1 = bounds.x;
      y1 = bounds.y;
      x2 = bounds.x;
      y2 = bounds.y + bounds.height;
      break;
    case UP:
      leftColor = m_leftColor2;
      rightColor = m_leftColor1;
      x1 = bounds.x;
      y1 = bounds.y;
      x2 = bounds.x;
      y2 = bounds.y + bounds.height;
      break;
    case LEFT:
      leftColor = m_leftColor2;
      rightColor = m_leftColor1;
      x1 = bounds.x;
      y1 = bounds.y;
      x2 = bounds.x + bounds.width;
      y2 = bounds.y;
      break;
    case UP_LEFT:
      x1 = bounds.x + bounds.width;
      y1 = bounds.y + bounds.height;
      x2 = bounds.x;
      y2 = bounds.y;
      break;
    case DOWN_LEFT:
      x1 = bounds.x + bounds.width;
      y1 = bounds.y;
      x2 = bounds.x;
      y2 = bounds.y + bounds.height;
      break;
    case DOWN_RIGHT:
      x1 = bounds.x;
      y1 = bounds.y;
      x2 = bounds.x + bounds.width;
      y2 = bounds.y + bounds.height;
      break;
    case UP_RIGHT:
      x1 = bounds.x;
      y1 = bounds.y + bounds.height;
      x2 = bounds.x + bounds.width;
      y2 = bounds.y;
      break;
    }
    }
    else if(m_numPins==3)
    {
    // The cyclic gradient runs from the edge to the middle and then repeats reflected, returning
    // to the first color at the far edge. For RIGHT on bounds (0, 0, 100, 40) the points are (0,
    // 0) and (50, 0), giving color1 at x 0 and 100 and color2 at x 50.
    cyclic = true;
    switch (m_nDirection)
    {
    // Because the three-pin pattern is symmetric, opposite directions share one set of points and
    // need no color swap.
    case RIGHT:  
    case LEFT:
      x1 = bounds.x;
      y1 = bounds.y;
      x2 = bounds.x + bounds.width/2;
      y2 = bounds.y;
      break;
    case DOWN:
    case UP:
      x1 = bounds.x;
      y1 = bounds.y;
      x2 = bounds.x;
      y2 = bounds.y + bounds.height/2;
      break;
    case UP_LEFT:
      x1 = bounds.x + bounds.width;
      y1 = bounds.y + bounds.height;
      x2 = bounds.x + bounds.width/2;
      y2 = bounds.y + bounds.height/2;
      break;
    case DOWN_LEFT:
      x1 = bounds.x + bounds.width;
      y1 = bounds.y;
      x2 = bounds.x + bounds.width/2;
      y2 = bounds.y + bounds.height/2;
      break;
    case DOWN_RIGHT:
      x1 = bounds.x;
      y1 = bounds.y;
      x2 = bounds.x + bounds.width/2;
      y2 = bounds.y + bounds.height/2;
      break;
    case UP_RIGHT:
      x1 = bounds.x;
      y1 = bounds.y + bounds.height;
      x2 = bounds.x + bounds.width/2;
      y2 = bounds.y + bounds.height/2;
      break;
    }
    }
    GradientPaint clrGradient = new GradientPaint(x1, y1, leftColor, x2, y2,
                        rightColor, cyclic);
    g.setPaint(clrGradient);    
    if(isOval)
    {
      // The cast holds because fillOval, the one caller here passing true, hands in a Rectangle.
      Rectangle r = ((Rectangle)shape);
      g.fillOval(r.x, r.y, r.width, r.height);
    }
    else  
      g.fill(shape);            
  }
  
  /* Fills a rectangle with a vertical gradient starting from the top.
   */
  private void downGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    ColorObj color = new ColorObj();
    int nRight  = x + nWidth;
    int nBottom = y + nHeight;
    
    // One horizontal line per pixel row from y to y+nHeight-1, its color at (row - y)/nHeight, so
    // for nHeight 4 the rows get 0, 0.25, 0.5 and 0.75 and position 1 is never reached; drawLine
    // includes both ends, so each line spans nWidth+1 pixels.
    for (int i = y; i < nBottom; i++) 
    {
      m_ColorStripe.getColorAt((double)(i - y) / (double)nHeight, color);
     
      g.setColor(color.getColor());
      
      g.drawLine(x, i, nRight, i);
    }

  }

  /* Fills a rectangle with a down-left gradient starting from the top right
   */
  private void downLeftGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    // The ranges are where a color line through the far corner meets each axis, since lines w*X +
    // h*Y = dPos*(w*w + h*h) lie perpendicular to the diagonal. With nWidth 100 and nHeight 50,
    // dXRange is 2500/100 + 100 = 125 and dYRange is 10000/50 + 50 = 250, giving 250 steps. Both
    // divisions are integer and truncate, and a zero width or height throws ArithmeticException.
    double dXRange = (nHeight*nHeight)/nWidth + nWidth;
    double dYRange = (nWidth*nWidth)/nHeight + nHeight;
    int nElements = (int)Math.max(dXRange, dYRange);
    ColorObj color = new ColorObj();
    int[] nXPoints = new int [4];
    int[] nYPoints = new int [4];
    
    Graphics2D g2 = (Graphics2D)g;
    // Requires a Graphics2D; the round-joined one-pixel stroke set here remains on g after return.
    g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));

    for (int i = 0; i < nElements; i++) 
    {
      double dPos = (double)i / (double)nElements;
      m_ColorStripe.getColorAt(dPos, color);
      g2.setColor(color.getColor());
      
      // Each band is the outline of a thin quadrilateral: the color line from the top edge to the
      // right edge plus a copy shifted 5 pixels left and down. Near dPos 1 the ends fall past the
      // rectangle, e.g. x+100-125 = x-25 on the top edge in the example above.
      nXPoints[0] = (int)(nWidth-dPos*dXRange) + x;
      nYPoints[0] = y;

      nXPoints[1] = (x + nWidth);
      nYPoints[1] = (int)(dPos*dYRange) + y; 
      
      nXPoints[2] = nXPoints[1]-5;
      nYPoints[2] = nYPoints[1] + 5;
      
      nXPoints[3] = nXPoints[0]-5;
      nYPoints[3] = nYPoints[0] + 5;

      g2.drawPolygon(nXPoints, nYPoints, 4);
    }
  }
  
  /* Fills a rectangle with a down-right gradient starting from the top left
   */
  private void downRightGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    // Same ranges as downLeftGradient, but the color lines start at the top-left corner and run
    // from the top edge to the left edge, moving toward the bottom right as dPos rises.
    double dXRange = (nHeight*nHeight)/nWidth + nWidth;
    double dYRange = (nWidth*nWidth)/nHeight + nHeight;
    int nElements = (int)Math.max(dXRange, dYRange);
    ColorObj color = new ColorObj();
    int[] nXPoints = new int [4];
    int[] nYPoints = new int [4];
    
    Graphics2D g2 = (Graphics2D)g;
    g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));

    for (int i = 0; i < nElements; i++) 
    {
      double dPos = (double)i / (double)nElements;
      m_ColorStripe.getColorAt(dPos, color);
      g2.setColor(color.getColor());
      
      nXPoints[0] = (int)(dPos*dXRange) + x;
      nYPoints[0] = y;

      nXPoints[1] = x;
      nYPoints[1] = (int)(dPos*dYRange) + y; 
      
      // Here the shifted copy moves 5 pixels up and left, toward the bands already drawn.
      nXPoints[2] = nXPoints[1]-5;
      nYPoints[2] = nYPoints[1]-5;
      
      nXPoints[3] = nXPoints[0]-5;
      nYPoints[3] = nYPoints[0]-5;

      g2.drawPolygon(nXPoints, nYPoints, 4);
    }
  }

  /**
   * Fill a rectangle.
   */
  public void fillSfxRect(Graphics g, Component c, int x, int y, int nWidth, int nHeight)
  {
    // A direction outside 1 to 14 matches no case and draws nothing; the four diagonal routines
    // cast g to Graphics2D.
    switch(m_nDirection)
    {
    case RIGHT:
      rightGradient(g, x, y, nWidth, nHeight);
      break;
    case DOWN:
      downGradient(g, x, y, nWidth, nHeight);
      break;
    case UP:
      upGradient(g, x, y, nWidth, nHeight);
      break;
    case LEFT:
      leftGradient(g, x, y, nWidth, nHeight);
      break;
    case DOWN_LEFT:
      downLeftGradient(g, x, y, nWidth, nHeight);
      break;
    case DOWN_RIGHT:
      downRightGradient(g, x, y, nWidth, nHeight);
      break;
    case UP_LEFT:
      upLeftGradient(g, x, y, nWidth, nHeight);
      break;
    case UP_RIGHT:
      upRightGradient(g, x, y, nWidth, nHeight);
      break;
    case RADIAL:
      radialGradient(g, x, y, nWidth, nHeight);
      break;
    case RADIAL_TOPLEFT:
      radialTopLeftGradient(g, x, y, nWidth, nHeight);
      break;
    case RADIAL_TOPRIGHT:
      radialTopRightGradient(g, x, y, nWidth, nHeight);
      break;
    case RADIAL_BOTTOMLEFT:
      radialBottomLeftGradient(g, x, y, nWidth, nHeight);
      break;
    case RADIAL_BOTTOMRIGHT:
      radialBottomRightGradient(g, x, y, nWidth, nHeight);
      break;
    case RECTANGULAR:
      rectangularGradient(g, x, y, nWidth, nHeight);
      break;
    }
  }

  /*
   * Inserts a pin at the specified position along the color stripe.
   *
   * @param    dPos  The position to insert at
   * @param    leftColor The left color
   * @param    rightColor  The right color
   */
  public void insertPin(double dPos, ColorObj leftColor, ColorObj rightColor)
  {
    // Every pin goes to the stripe, but only the first three are recorded here, in call order
    // rather than sorted by position, so pins inserted as 1 then 0 fail the position checks in
    // is2DTech.
    m_ColorStripe.insertPin(dPos, leftColor, rightColor);
    if (m_pos1 == -1)
    {
      m_pos1 = dPos;
      m_leftColor1 = leftColor.getColor();
      m_rightColor1 = rightColor.getColor();
    }
    else if (m_pos2 == -1)
    {
      m_pos2 = dPos;
      m_leftColor2 = leftColor.getColor();
      m_rightColor2 = rightColor.getColor();
    }
    else if (m_pos3 == -1)
    {
      m_pos3 = dPos;
      m_leftColor3 = leftColor.getColor();
      m_rightColor3 = rightColor.getColor();
    }
    m_numPins++;
  }
  
  /* Fills a rectangle with a horizontal gradient starting from the right.
   */
  private void leftGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    ColorObj color = new ColorObj();
    int nRight  = x + nWidth;
    int nBottom = y + nHeight;
    
    // Columns are walked right to left with position 1 - (column - x)/nWidth; for nWidth 4 the
    // columns from left to right get 1, 0.75, 0.5 and 0.25.
    for (int i = nRight - 1; i >= x; i--) 
    {
      m_ColorStripe.getColorAt(1 - (double)(i - x) / (double)nWidth, color);
      g.setColor(color.getColor());
      g.drawLine(i, y, i, nBottom);
    }
  }

/* Fills a rectangle with a radial gradient center in the bottom left of the display rectangle.
   */
  private void radialBottomLeftGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    // The ellipse box is three times the rectangle, centred on the bottom-left corner, so its
    // outer ring still covers the opposite corner, which lies at (1/1.5, 1/1.5) in half-axis
    // units, about 0.94 of the radius.
    int nExtWidth = 3*nWidth;
    int nExtHeight = 3*nHeight;
    int nExtX = -nExtWidth/2 + x;
    int nExtY = -nExtHeight/2 + y;
    // One step per pixel of the larger half-axis, e.g. nWidth 100 and nHeight 40 give a 300 by 120
    // box and 150 steps.
    int nElements = Math.max(nExtWidth, nExtHeight) / 2;
    
    
    ColorObj color = new ColorObj();

    // Largest ovals come first so each smaller, lower-position oval paints over the last; the
    // outermost uses (nElements-1)/nElements, and position 0 gives a zero-size oval at the corner.
    for (int i = nElements - 1; i >= 0; i--) 
    {
      double dPos = (double)i / (double)nElements;
     
      m_ColorStripe.getColorAt(dPos, color);

      g.setColor(color.getColor());

      // Offsetting by (1-dPos) times half the box keeps every oval centred on the box centre, (x,
      // y), which the added nHeight moves to (x, y + nHeight).
      int x1 = (int)(nExtX + (1-dPos)*nExtWidth/2);
      int y1 = (int)(nExtY + (1-dPos)*nExtHeight/2 + nHeight);
      int w1 = (int)(dPos * nExtWidth);
      int h1 = (int)(dPos * nExtHeight);
      
      g.fillOval(x1, y1, w1, h1);
    }
  }

/* Fills a rectangle with a radial gradient center in the bottom right of the display rectangle.
   */
  private void radialBottomRightGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    // Same scheme as radialBottomLeftGradient, with both nWidth and nHeight added so the ovals
    // centre on (x + nWidth, y + nHeight).
    int nExtWidth = 3*nWidth;
    int nExtHeight = 3*nHeight;
    int nExtX = -nExtWidth/2 + x;
    int nExtY = -nExtHeight/2 + y;
    int nElements = Math.max(nExtWidth, nExtHeight) / 2;
    
    
    ColorObj color = new ColorObj();

    for (int i = nElements - 1; i >= 0; i--) 
    {
      double dPos = (double)i / (double)nElements;
     
      m_ColorStripe.getColorAt(dPos, color);

      g.setColor(color.getColor());

      int x1 = (int)(nExtX + (1-dPos)*nExtWidth/2 + nWidth);
      int y1 = (int)(nExtY + (1-dPos)*nExtHeight/2 + nHeight);
      int w1 = (int)(dPos * nExtWidth);
      int h1 = (int)(dPos * nExtHeight);
      
      g.fillOval(x1, y1, w1, h1);
    }
  }
  
  /* Fills a rectangle with a radial gradient starting from the center.
   */
  private void radialGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    // The ellipse box reaches a quarter of the rectangle beyond each side so its outer oval covers
    // the corners; for nWidth 100 and nHeight 60 it is (x-25, y-15, 150, 90), centred on (x+50,
    // y+30), with 75 steps.
    int nExtX = -nWidth/4 + x;
    int nExtY = -nHeight/4 + y;
    int nExtWidth = nWidth + nWidth/2;
    int nExtHeight = nHeight + nHeight/2;
    int nElements = Math.max(nExtWidth, nExtHeight) / 2;
    
    // Starting at i = nElements gives the outermost oval position 1, filling the whole box;
    // smaller ovals then paint toward position 0 at the centre.
    for (int i = nElements; i >= 0; i--) 
    {
      ColorObj color = new ColorObj();
      double dPos = (double)i / (double)nElements;
     
      m_ColorStripe.getColorAt(dPos, color);

      g.setColor(color.getColor());

      int x1 = (int)(nExtX + (nExtWidth/2) - (dPos * nExtWidth /2));
      int y1 = (int)(nExtY + (nExtHeight/2) - (dPos * nExtHeight /2));
      int w1 = (int)(2 * (dPos * nExtWidth/2));
      int h1 = (int)(2 * (dPos * nExtHeight/2));
    g.fillOval (x1, y1, w1, h1);
    }
  }

/* Fills a rectangle with a radial gradient center in the top left of the display rectangle.
   */
  private void radialTopLeftGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    // Same scheme as radialBottomLeftGradient with no corner shift, so the ovals centre on (x, y).
    int nExtWidth = 3*nWidth;
    int nExtHeight = 3*nHeight;
    int nExtX = -nExtWidth/2 + x;
    int nExtY = -nExtHeight/2 + y;
    int nElements = Math.max(nExtWidth, nExtHeight) / 2;
    
    
    ColorObj color = new ColorObj();

    for (int i = nElements - 1; i >= 0; i--) 
    {
      double dPos = (double)i / (double)nElements;
     
      m_ColorStripe.getColorAt(dPos, color);

      g.setColor(color.getColor());

      int x1 = (int)(nExtX + (1-dPos)*nExtWidth/2);
      int y1 = (int)(nExtY + (1-dPos)*nExtHeight/2);
      int w1 = (int)(dPos * nExtWidth);
      int h1 = (int)(dPos * nExtHeight);
      
      g.fillOval(x1, y1, w1, h1);
    }
  }

/* Fills a rectangle with a radial gradient center in the top right of the display rectangle.
   */
  private void radialTopRightGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    // Same scheme as radialBottomLeftGradient, with nWidth added so the ovals centre on (x +
    // nWidth, y).
    int nExtWidth = 3*nWidth;
    int nExtHeight = 3*nHeight;
    int nExtX = -nExtWidth/2 + x;
    int nExtY = -nExtHeight/2 + y;
    int nElements = Math.max(nExtWidth, nExtHeight) / 2;
    
    ColorObj color = new ColorObj();

    for (int i = nElements - 1; i >= 0; i--) 
    {
      double dPos = (double)i / (double)nElements;
     
      m_ColorStripe.getColorAt(dPos, color);

      g.setColor(color.getColor());

      int x1 = (int)(nExtX + (1-dPos)*nExtWidth/2 + nWidth);
      int y1 = (int)(nExtY + (1-dPos)*nExtHeight/2);
      int w1 = (int)(dPos * nExtWidth);
      int h1 = (int)(dPos * nExtHeight);
      
      g.fillOval(x1, y1, w1, h1);
    }
  }

  /*
   * Fills a rectangle with a horizontal gradient starting from the left.
   */
  private void rightGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    ColorObj color = new ColorObj();
    int nRight  = x + nWidth;
    int nBottom = y + nHeight;
    
    // Column positions run from 0 at the left edge to (nWidth-1)/nWidth at the right; each
    // vertical line covers nHeight+1 pixels because drawLine includes both ends.
    for (int i = x; i < nRight; i++) 
    {
      m_ColorStripe.getColorAt((double)(i - x) / (double)nWidth, color);
      g.setColor(color.getColor());
      g.drawLine(i, y, i, nBottom);
    }
  }

  /**
   * Sets gradient direction
   */
  public void setDirection(int nDirection)
  {
    // Values outside 1 to 14 throw an AssertionException carrying the allowed range and the value
    // given, leaving the old direction in place.
    if (nDirection >= RIGHT && nDirection <= GRADIENT_MAX)
      m_nDirection = nDirection;
    else
      throw new AssertionException(RIGHT, GRADIENT_MAX, nDirection);
  }  

 /*
  * Fills a rectangle with a vertical gradient starting from the bottom.
  */
  private void upGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    ColorObj color = new ColorObj();
    int nRight  = x + nWidth;
    
    // Rows are drawn bottom to top with position 1 - (row - y)/nHeight, so the bottom row gets
    // 1/nHeight and the top row 1.
    for (int i = y + nHeight - 1; i >= y; i--) 
    {
      m_ColorStripe.getColorAt(1 - (double)(i - y) / (double)nHeight, color);
      g.setColor(color.getColor());
      g.drawLine(x, i, nRight, i);
    }
  }

  /* Fills a rectangle with a up-right gradient starting from the bottom left
   */
  private void upRightGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    // Uses the geometry of downLeftGradient, color lines from the top-right corner, but reads the
    // stripe at 1-dPos, so position 1 sits at that corner and the stripe start lies toward the
    // bottom left; the loop runs from the far band back to the corner.
    double dXRange = (nHeight*nHeight)/nWidth + nWidth;
    double dYRange = (nWidth*nWidth)/nHeight + nHeight;
    int nElements = (int)Math.max(dXRange, dYRange);
    ColorObj color = new ColorObj();
    int[] nXPoints = new int [4];
    int[] nYPoints = new int [4];
    
    Graphics2D g2 = (Graphics2D)g;
    g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    for (int i = nElements - 1; i >= 0; i--) 
    {
      double dPos = (double)i / (double)nElements;
      m_ColorStripe.getColorAt(1-dPos, color);
      g2.setColor(color.getColor());
      
      nXPoints[0] = (int)(nWidth-dPos*dXRange) + x;
      nYPoints[0] = y;

      nXPoints[1] = (x + nWidth);
      nYPoints[1] = (int)(dPos*dYRange) + y; 

      nXPoints[2] = nXPoints[1]-5;
      nYPoints[2] = nYPoints[1] + 5;
      
      nXPoints[3] = nXPoints[0]-5;
      nYPoints[3] = nYPoints[0] + 5;

      g2.drawPolygon(nXPoints, nYPoints, 4);
    }
  }

 
  /* Fills a rectangle with a up-left gradient starting from the bottom right
  */
  private void upLeftGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    // Uses the geometry of downRightGradient, from the top-left corner, with colors read at 1-dPos
    // so the stripe start lies toward the bottom right; here the shifted copy moves 5 pixels right
    // and down.
    double dXRange = (nHeight*nHeight)/nWidth + nWidth;
    double dYRange = (nWidth*nWidth)/nHeight + nHeight;
    int nElements = (int)Math.max(dXRange, dYRange);
    ColorObj color = new ColorObj();
    int[] nXPoints = new int [4];
    int[] nYPoints = new int [4];
    
    Graphics2D g2 = (Graphics2D)g;
    g2.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    for (int i = nElements - 1; i >= 0; i--) 
    {
      double dPos = (double)i / (double)nElements;
      m_ColorStripe.getColorAt(1-dPos, color);
      g2.setColor(color.getColor());
      
      nXPoints[0] = (int)(dPos*dXRange) + x;
      nYPoints[0] = y;

      nXPoints[1] = x;
      nYPoints[1] = (int)(dPos*dYRange) + y; 
      
      nXPoints[2] = nXPoints[1]+5;
      nYPoints[2] = nYPoints[1] + 5;
      
      nXPoints[3] = nXPoints[0]+5;
      nYPoints[3] = nYPoints[0] + 5;

      g2.drawPolygon(nXPoints, nYPoints, 4);
    }
  }
  /* Fills a rectangle with a rectangular gradient starting from the center.
  */
  private void rectangularGradient(Graphics g, int x, int y, int nWidth, int nHeight)
  {
    // Same extended box and step count as radialGradient, but fills nested rectangles, from
    // position (nElements-1)/nElements outside to 0 at the centre.
    int nExtX = -nWidth/4 + x;
    int nExtY = -nHeight/4 + y;
    int nExtWidth = nWidth + nWidth/2;
    int nExtHeight = nHeight + nHeight/2;
    int nElements = Math.max(nExtWidth, nExtHeight) / 2;
    
    for (int i = nElements - 1; i >= 0; i--) 
    {
      ColorObj color = new ColorObj();
      double dPos = (double)i / (double)nElements;
     
      m_ColorStripe.getColorAt(dPos, color);

      g.setColor(color.getColor());

      int x1 = (int)(nExtX + (nExtWidth/2) - (dPos * nExtWidth /2));
      int y1 = (int)(nExtY + (nExtHeight/2) - (dPos * nExtHeight /2));
      int w1 = (int)(2 * (dPos * nExtWidth/2));
      int h1 = (int)(2 * (dPos * nExtHeight/2));
      g.fillRect (x1, y1, w1, h1);
    }
  }

  /**
   * Reads the stripe color at the given position through a fresh ColorObj on each call.
   */
  public java.awt.Color getColorAt ( double position )
  {
   ColorObj co = new ColorObj();
   m_ColorStripe.getColorAt(position, co);
   return co.getColor();
  }
}
