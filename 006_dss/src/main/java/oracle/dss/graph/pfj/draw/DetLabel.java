/*
 * A text label. paintIt measures the text through its TextStyleObj, places an inner rectangle for
 * the text inside the label's box according to rotation and alignment, and then passes both
 * rectangles to the black box to draw. That device-coordinate inner rectangle is what hilite
 * outlines and what isPointInObj tests, so neither does anything until the label has been painted
 * with non-empty text. All constructors copy the box and build a TextStyleObj from the given
 * style. They differ in what they pass to the superclass and in whether a separate full text is
 * kept.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import oracle.bali.ewt.util.LocaleUtils;
import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.VC;

public class DetLabel extends DetObj
{
    //==============================================================================
    //Constructors
    //==============================================================================
    public DetLabel(Detectiv Owner, IdentObj id, String str,
                    Rectangle boundsDC, TextStyleObj style, BlackBoxIF blackBox)
    {
        // The shorter constructors lead into the eight-argument form, with isClip defaulting to
        // false and visible to true.
        this(Owner, id, str, boundsDC, style, blackBox, false, true);
    }
    //------------------------------------------------------------------------------
    public DetLabel(Detectiv Owner, IdentObj id, String str,
                    Rectangle boundsDC, TextStyleObj style,
                    BlackBoxIF blackBox, boolean isClip)
    {
        this(Owner, id, str, boundsDC, style, blackBox, isClip, true);
    }
    //------------------------------------------------------------------------------
    public DetLabel(Detectiv Owner, IdentObj id, String szStrTrunc,
                    String szStrFull, Rectangle boundsDC, TextStyleObj style,
                    BlackBoxIF blackBox, boolean isClip)
    {
        // The truncated string is the one displayed, and the full one is kept for getFullText. The
        // other constructors leave m_fullText null.
        this(Owner, id, szStrTrunc, boundsDC, style, blackBox, isClip, true);

        m_fullText = szStrFull;
    }
    //------------------------------------------------------------------------------
    public DetLabel(Detectiv Owner, IdentObj id, String str,
                    Rectangle boundsDC, TextStyleObj style, BlackBoxIF blackBox,
                    boolean isClip, Rectangle clipRect)
    {
        super(Owner, id, blackBox, clipRect, isClip, true, true);
        m_rBounds = new Rectangle(boundsDC.x, boundsDC.y, boundsDC.width,
                                  boundsDC.height);
        m_TextStyle = new TextStyleObj(style);
        m_szText = str;
    }
    //------------------------------------------------------------------------------
    public DetLabel(Detectiv Owner, IdentObj id, String str,
                    Rectangle boundsDC, TextStyleObj style,
                    BlackBoxIF blackBox, boolean isClip, boolean visible)
    {
        // Passes null where the clipRect constructor passes clipRect, and passes visible where
        // that constructor passes true.
        super(Owner, id, blackBox, null, isClip, visible, true);
        m_rBounds = new Rectangle(boundsDC.x, boundsDC.y, boundsDC.width,
                                  boundsDC.height);
        m_TextStyle = new TextStyleObj(style);
        m_szText = str;
    }
    //==============================================================================
    //Operations
    //==============================================================================
    public boolean equals(Object obj)
    {
        // Labels are equal when their inherited m_id values are equal. Text, bounds and style are
        // not compared.
        if (!(obj instanceof DetLabel))
            return false;
        DetLabel lbl = (DetLabel) obj;
        if (m_id.equals(lbl.m_id))
            return true;
        else
            return false;
    }
    //------------------------------------------------------------------------------
    public Rectangle getBounds() { return m_rBounds; }
    //------------------------------------------------------------------------------
    public String getLabelString() { return m_szText; }
    //------------------------------------------------------------------------------
    public String getFullText() { return m_fullText; }
    //------------------------------------------------------------------------------
    public void hilite(Graphics g, VC vc)
    {
        // The inner bounds stay null until paintIt runs with non-empty text, so an unpainted label
        // draws no highlight.
        if (m_rInnerBoundsDC != null)
        {
            // In XOR mode a second identical call erases the outline and restores the pixels
            // underneath. setPaintMode then returns the Graphics to normal drawing.
            g.setXORMode(Color.yellow);
            g.drawRect(m_rInnerBoundsDC.x, m_rInnerBoundsDC.y,
                       m_rInnerBoundsDC.width, m_rInnerBoundsDC.height);
            g.setPaintMode();
        }
    }
    //------------------------------------------------------------------------------
    public boolean isPointInObj(int n1, int n2, VC vc)
    {
        // Hit testing uses the painted text rectangle instead of the whole label box, and it also
        // requires the inherited m_bDetectable flag.
        if (m_rInnerBoundsDC != null)
        {
            int nXDC = vc.virtToDestX(n1);
            int nYDC = vc.virtToDestY(n2);
            return (m_bDetectable && m_rInnerBoundsDC.contains(nXDC, nYDC));
        }
        return false;
    }
    //------------------------------------------------------------------------------
    public boolean isPointInObj(Point p, VC vc)
    {
        return isPointInObj(p.x, p.y, vc);
    }
    //------------------------------------------------------------------------------
    public void paintIt(Graphics g, VC vc)
    {
        // Empty text skips everything, including the recomputation of the inner bounds, so any
        // rectangle from an earlier paint is kept.
        if (m_szText.length() > 0)
        {
            // We have to draw the text and let it give us back real
            //   metrics.

            Rectangle rPosDC = vc.virtToDest(m_rBounds);
            // preDraw returns the measured text size, which is compared below against the device
            // box rPosDC.
            m_dim = m_TextStyle.preDraw(g, m_szText, rPosDC, vc, null);
            // A fresh rectangle starts at 0,0 with zero size. Any alignment or rotation value that
            // the code below does not handle leaves those fields at zero.
            m_rInnerBoundsDC = new Rectangle();
            // Process the alignment.
            Perspective perspective = m_Detectiv.getPerspective();

            // The switches below read alignment 0 as the left edge, 1 as centered and 2 as the
            // right edge. The value 3 is resolved from the perspective's locale.
            int newHAlign = m_TextStyle.getHorizAlign();
            // 3: alignment follows the locale's reading direction
            if (newHAlign == 3)
            {
                newHAlign = LocaleUtils
                        .getReadingDirectionForLocale(perspective.getLocale());
                // Normalize the Reading direction values into to horizontal layout
                //  values.
                if (newHAlign == 1)
                {
                    // A reading direction of 1 maps to alignment 0, which places the text at the
                    // box's left edge.
                    newHAlign = 0;
                }
                if (newHAlign == 2)
                {
                    newHAlign = 2;
                }
            }

            // Figure out how to position it.
            // Rotation 0: horizontal text
            if (m_TextStyle.getRotationAngle() == 0)
            {
                // Horizontal text that fits in both directions gets an inner rectangle of its own
                // size. For example, a box at x 10 with width 100 and centered text of width 40
                // gives x = 10 + 60 / 2 = 40.
                if ((m_dim.width <= rPosDC.width) && (m_dim.height <= rPosDC.height))
                {
                    //position it in the box.
                    m_rInnerBoundsDC.width = m_dim.width;
                    m_rInnerBoundsDC.height = m_dim.height;

                    switch (newHAlign)
                    {
                        case 0:
                        {
                            m_rInnerBoundsDC.x = rPosDC.x;
                            break;
                        }
                        case 1:
                        {
                            m_rInnerBoundsDC.x = rPosDC.x + (rPosDC.width - m_dim.width) / 2;
                            break;
                        }
                        case 2:
                        {
                            m_rInnerBoundsDC.x = rPosDC.x + (rPosDC.width - m_dim.width);
                            break;
                        }
                    }

                    switch (m_TextStyle.getVertAlign())
                    {
                        case 0:
                        {
                            m_rInnerBoundsDC.y = rPosDC.y;
                            break;
                        }
                        case 1:
                        {
                            m_rInnerBoundsDC.y = rPosDC.y + (rPosDC.height - m_dim.height) / 2;
                            break;
                        }
                        case 2:
                        {
                            m_rInnerBoundsDC.y = rPosDC.y + (rPosDC.height - m_dim.height);
                            break;
                        }
                        default :
                        {
                            break;
                        }
                    }
                }
                else
                {
                    // Text that does not fit uses the whole box, which then also becomes the hit
                    // area and the highlight area.
                    m_rInnerBoundsDC = rPosDC;
                }
            }
            else if (m_TextStyle.getRotationAngle() == 2)
            {
                // For rotation 2 the text's width runs along the box's height, so the fit test and
                // the inner size swap width and height.
                if ((m_dim.width <= rPosDC.height) && (m_dim.height <= rPosDC.width))
                {
                    //position it in the box.
                    m_rInnerBoundsDC.width = m_dim.height;
                    m_rInnerBoundsDC.height = m_dim.width;

                    // In this rotation, horizontal alignment moves the text vertically: 0 places
                    // it at the top and 2 at the bottom.
                    switch (newHAlign)
                    {
                        case 0:
                        {
                            m_rInnerBoundsDC.y = rPosDC.y;
                            break;
                        }
                        case 1:
                        {
                            m_rInnerBoundsDC.y = rPosDC.y + (rPosDC.height - m_dim.width) / 2;
                            break;
                        }
                        case 2:
                        {
                            m_rInnerBoundsDC.y = rPosDC.y + (rPosDC.height - m_dim.width);
                            break;
                        }
                    }

                    // In this rotation, vertical alignment sets x: 0 is against the right edge and
                    // 2 against the left edge.
                    switch (m_TextStyle.getVertAlign())
                    {
                        case 0:
                        {
                            m_rInnerBoundsDC.x = rPosDC.x + (rPosDC.width - m_dim.height);
                            break;
                        }
                        case 1:
                        {
                            m_rInnerBoundsDC.x = rPosDC.x + (rPosDC.width - m_dim.height) / 2;
                            break;
                        }
                        case 2:
                        {
                            m_rInnerBoundsDC.x = rPosDC.x;
                            break;
                        }
                    }
                }
                else
                {
                    m_rInnerBoundsDC = rPosDC;
                }
            }
            else if (m_TextStyle.getRotationAngle() == 1)
            {
                // Rotation 1 swaps the dimensions the same way as rotation 2, but it mirrors both
                // alignment mappings.
                if ((m_dim.width <= rPosDC.height) && (m_dim.height <= rPosDC.width))
                {
                    //position it in the box.
                    m_rInnerBoundsDC.width = m_dim.height;
                    m_rInnerBoundsDC.height = m_dim.width;

                    // Here alignment 0 places the text at the bottom of the box and 2 at the top,
                    // the reverse of rotation 2.
                    switch (newHAlign)
                    {
                        case 0:
                        {
                            m_rInnerBoundsDC.y = rPosDC.y + (rPosDC.height - m_dim.width);
                            break;
                        }
                        case 1:
                        {
                            m_rInnerBoundsDC.y = rPosDC.y + (rPosDC.height - m_dim.width) / 2;
                            break;
                        }
                        case 2:
                        {
                            m_rInnerBoundsDC.y = rPosDC.y;
                            break;
                        }
                    }

                    // Here vertical alignment 0 is the left edge and 2 is the right edge.
                    switch (m_TextStyle.getVertAlign())
                    {
                        case 0:
                        {
                            m_rInnerBoundsDC.x = rPosDC.x;
                            break;
                        }
                        case 1:
                        {
                            m_rInnerBoundsDC.x = rPosDC.x + (rPosDC.width - m_dim.height) / 2;
                            break;
                        }
                        case 2:
                        {
                            m_rInnerBoundsDC.x = rPosDC.x + (rPosDC.width - m_dim.height);
                            break;
                        }
                    }
                }
                else
                {
                    // As in the other rotations, oversize text takes the whole box. Any other
                    // rotation value keeps the zero-size rectangle created above.
                    m_rInnerBoundsDC = rPosDC;
                }
            }

            // Now have the black box paint it in the required position.
            m_blackBox.paint(g, m_szText, rPosDC, m_rInnerBoundsDC, m_TextStyle, vc);
        }
    }

	//==============================================================================
	//Other methods
	//==============================================================================
	public void setBounds(Rectangle rect) { m_rBounds = rect; }
	//------------------------------------------------------------------------------
	public Polygon getShape(VC vc) { return rectToPoly(m_rBounds); }
    //==============================================================================
	//Member variables
	//==============================================================================
    private Rectangle       m_rBounds;      // Bounds in virtual coordinates.
    /**
     * Set by each paint of non-empty text and read by hilite and isPointInObj, which do nothing
     * while it is null.
     */
    private Rectangle       m_rInnerBoundsDC;   //  Where black box painted
                                                            //  text.  In device coordinates.
    private Dimension       m_dim;
    /**
     * Built from the style passed to the constructor, it supplies the measurement, alignment and
     * rotation that paintIt uses.
     */
    private TextStyleObj    m_TextStyle;
    private String          m_szText;
    /**
     * Only the constructor that takes both strings sets this field; otherwise it stays null.
     */
    private String          m_fullText;
}
