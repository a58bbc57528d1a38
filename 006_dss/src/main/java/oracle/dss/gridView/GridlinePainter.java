package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;

/**
 * <p>
 * This OBI bean is a Gridline painter class that implements {@link AbstractPainter}.
 * This class overrides {@link AbstractPainter#paint(PaintContext, Graphics, int, int, int, int )},
 * {@link AbstractPainter#getMinimumSize(PaintContext)} and
 * {@link AbstractPainter#getRepaintFlags(PaintContext)} to paint a 1-pixel line or a 2-pixel embossed line. 
 * <p>
 * The grid color is painted when the component is in an enabled state, and a predetermined color is used 
 * when the grid is in the disabled state.
 * <p>
 * The constructor takes two parameters indicating the orientation of the grid and whether the grid is 3D.
 */
public class GridlinePainter extends AbstractPainter
{
  /**
   * Creates a gridline painter object.
   * 
   * @param h  Boolean flag to determine if the line is to be drawn horizontally.
   * @param e  Booelan flag to determine if the line is embossed, i.e., drawn using 3D effect.
   */
  public GridlinePainter (boolean h, boolean e)
  {
    // The 3D flag passed here replaces the default read from GridViewDefaultValues.
    _horizontal = h;
    m_3D = e;
  }
  
  public Dimension getMinimumSize(PaintContext pc)
  {
    // A 3D line is two parallel one-pixel lines, so it needs 2 pixels.
    return (m_3D) ? new Dimension (2,2) : new Dimension(1,1);
  }
  
  public int getRepaintFlags(PaintContext pc)
  {
    // repaint policy according to border style
    if (m_3D)
    {
      return 4;
    }
    else
    {
      return 1;
    }
  }

  public void paint (PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    // The caller's color is saved so the line colors do not leak into later painting.
    Color temp = g.getColor();
    
    if (_horizontal)
    {
      if (m_3D)
      {
        paintHorizontal3D(pc, g, x, y, width, height);
      }
      else
      {
        paintHorizontal(pc, g, x, y, width, height);
      }
    }
    else
    {
      if (m_3D)
      {
        paintVertical3D(pc, g, x, y, width, height);
      }
      else
      {
        paintVertical(pc, g, x, y, width, height);
      }
    }
    
    // restore original context
    if (temp != null) g.setColor(temp);
  }
  
  
  //=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=
  // PROTECTED METHODS
  //=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=

  protected void paintHorizontal(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    // initialize drawing context
    g.setColor(m_color);
    
    // bit 1 of the paint state marks the disabled state
    boolean enabled = ((pc.getPaintState() & 1)==0);
    
    int last_x = x+width-1;

    if (!enabled)
    {
      // This is m_color, set just above.
      Color base = g.getColor();
      Color disabledBaseColor = pc.getPaintUIDefaults().getColor("Grid.disabledBackground");
      // When disabled, pixels alternate: the grid color at even offsets and the disabled
      // background at odd ones, giving a dotted line.
      for (int loc= x; loc <= last_x; loc+=2)
      {
        g.setColor(base);
        g.drawLine(loc, y, loc, y);
        g.setColor(disabledBaseColor);
        g.drawLine(loc+1, y, loc+1, y);
      }
    }
    else
    {
      g.drawLine(x, y, last_x, y);
    }
  }
  
  protected void paintVertical(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    // initialize drawing context
    g.setColor(m_color);
    
    // bit 1 of the paint state marks the disabled state
    boolean enabled = ((pc.getPaintState() & 1)==0);
    
    int last_y = y+height-1;
    
    if (!enabled)
    {
      Color base = g.getColor();
      Color disabledBaseColor = pc.getPaintUIDefaults().getColor("Grid.disabledBackground");
      // Same alternation as the horizontal case, stepping down the column.
      for (int loc= y; loc <= last_y; loc+=2)
      {
        g.setColor(base);
        g.drawLine(x, loc, x, loc);
        g.setColor(disabledBaseColor);
        g.drawLine(x, loc+1, x, loc+1);
      }
    }
    else
    {
      g.drawLine(x, y, x, last_y);
    }
  }
  
  protected void paintHorizontal3D(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    // first account for whether we need to paint selected or not
    pc.getPaintUIDefaults();
    Color top, bottom;
    
    // Bit 4 of the paint state selects the single-color look.
    if ( (pc.getPaintState() & 4) != 0)
    {
      // selected: both lines use the darker color
      top = bottom = darker(m_color);
    }
    else
    {
      top = darker(m_color);
      bottom = brighter(m_color);
    }

    int last_x = x+width-1;

    g.setColor(bottom);
    // The brighter line goes on the first row, one pixel shorter. The darker line goes on the row
    // below at full length.
    g.drawLine(x, y, last_x-1, y);
    y++; // shift down one pixel
    g.setColor(top);
    g.drawLine(x, y, last_x, y);
  }
  
  protected void paintVertical3D(PaintContext pc, Graphics g, int x, int y, int width, int height)
  {
    pc.getPaintUIDefaults();
    Color top, bottom;
    
    if ( (pc.getPaintState() & 4) != 0)
    {
      // selected: both lines use the darker color
      top = bottom = darker(m_color);
    }
    else
    {
      top = darker(m_color);
      bottom = brighter(m_color);
    }

    int last_y = y+height-1;

    g.setColor(bottom);
    // The brighter line is in the first column, one pixel shorter. The darker line is in the next
    // column at full length.
    g.drawLine(x, y, x, last_y-1);
    
    x++; // shift right one pixel
    g.setColor(top);
    g.drawLine(x, y, x, last_y);
  }
  
  /**
   * Returns a brighter version of the color used to draw the gridlines.
   * The color is brightened by decreasing its saturation and increasing
   * its brightness.
   */
  protected Color brighter(Color c)
  {
    float hsb[] = new float[3];
    Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), hsb);

    //brighter is defined by decreasing saturation and increasing brightness
    hsb[1] = (float)(hsb[1]*0.1);
    // Saturation drops to 10% and brightness moves 90% of the way to 1. For example, S 0.6 becomes
    // 0.06 and B 0.5 becomes 0.95.
    hsb[2] = (float)(hsb[2]+((1-hsb[2])*0.9));

    return Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
  }

  /**
   * Returns a darker version of the color used to draw the gridlines.
   * The color is darkened by increasing its saturation and decreasing 
   * its brightness.
   */
  protected Color darker(Color c)
  {
    float hsb[] = new float[3];
    Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), hsb);

    //darker is defined by increasing saturation and decreasing brightness
    hsb[1] = (float)(hsb[1]+((1-hsb[1])*0.5));
    hsb[2] = (float)(hsb[2]*0.5);

    return Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
  }

  /**
   * Returns the color used to draw the grid lines.
   */
  public Color getColor()
  {
    return m_color;
  }

  /**
   * Sets the color used to draw the grid lines.
   * @param color The new color.
   */
  public void setColor(Color color)
  {
    // A null color makes the 3D painters throw, because brighter and darker read its components.
    m_color = color;
  }

  /**
   * Returns true if the grid effect is 3D.
   */
  public boolean is3D()
  {
    return m_3D;
  }

  //=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=
  // PROTECTED VARIABLES
  //=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=
  
  /**
   * The color used to draw the grid lines.
   */
  protected Color m_color = new Color(GridViewDefaultValues.getGridColor());

  /**
   * Flag for decoration style of the perimeter. If true,
   * decorations are 3D.
   */
  protected boolean m_3D = GridViewDefaultValues.isGrid3D();

  /**
   * Orientation for grid lines: true for horizontal,
   * false for vertical.
   */
  protected boolean _horizontal;

}
