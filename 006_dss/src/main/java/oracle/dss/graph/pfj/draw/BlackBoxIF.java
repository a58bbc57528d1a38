package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

import oracle.dss.graph.pfj.VC;

/**
 * Knows how to paint a chart object for a DetObj: its fill and border colours (each may be
 * transparent) and the shapes the detectable objects hand to it in destination coordinates.
 */
public interface BlackBoxIF
{
    /**
     * The fill colour is also the colour of text and of marker lines.
     */
    public Color getFillColor();

    public void setFillColor(Color color);

    public Color getBorderColor();

    public void setBorderColor(Color color);

    /**
     * True: the fill is left unpainted whatever the fill colour holds.
     */
    public boolean getTransparentFillColor();

    public void setTransparentFillColor(boolean transparent);

    /**
     * True: the border is left unpainted whatever the border colour holds.
     */
    public boolean getTransparentBorderColor();

    public void setTransparentBorderColor(boolean transparent);

    /** Fills and borders the rectangle. */
    public void paint(Graphics g, Rectangle r);

    /** Paints the rectangle in the given DetRect draw mode. */
    public void paint(Graphics g, Rectangle r, int draw);

    /** Paints the rectangle, choosing whether its fill and its border are drawn. */
    public void paint(Graphics g, Rectangle r, boolean bFill, boolean bBorder);

    /** As paint(g, r, bFill, bBorder), with a dotted border when bDotted is set. */
    public void paint(Graphics g, Rectangle r, boolean bFill, boolean bBorder, boolean bDotted);

    /** Draws a thin solid line in the border colour. */
    public void paint(Graphics g, Point p1, Point p2);

    /** Draws a line of the given width and style; a marker line takes the fill colour. */
    public void paint(Graphics g, Point p1, Point p2, int width, int style, boolean bMarker);

    /** Draws text in the given style into the inner bounds of its box. */
    public void paint(Graphics g, String text, Rectangle bounds, Rectangle innerBounds,
                      TextStyleObj style, VC vc);

    /** Fills and borders a polygon or an oval given in destination coordinates. */
    public void paint(Graphics g, Shape s, boolean bFill, boolean bBorder);
    /** Drops the references held for painting (perspective, images) once drawing is over. */
    public void releaseReferences();
}
