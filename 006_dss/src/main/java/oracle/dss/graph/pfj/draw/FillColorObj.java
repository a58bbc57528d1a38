/*
 * Solid-colour fill: each fill method sets the Graphics colour from the held ColorObj and then
 * draws the shape, leaving that colour set afterwards. The GeneralPath, Area and Arc2D overloads
 * cast to Graphics2D, so they need a Java 2D context. Unrotated text is drawn directly, text with
 * nDestX 2 goes through the superclass, and any other rotated text goes to fillTextRotated, which
 * rotates the Graphics about the box centre and then restores the transform.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;

import oracle.dss.graph.pfj.VC;

public class FillColorObj extends FillObj {
    private ColorObj m_ColorFill;



    public FillColorObj() {
        m_ColorFill = new ColorObj();
    }



    public FillColorObj(Color color) {
        m_ColorFill = new ColorObj(color);
    }



    /**
     * The argument must be a FillColorObj or the cast throws ClassCastException; its colour is
     * copied into this object's existing ColorObj.
     */
    public void copy(FillObj fill) { m_ColorFill.copy(((FillColorObj)fill).m_ColorFill); }



    public boolean equals(Object obj) {
        boolean bEquals = false;

        if (obj instanceof FillColorObj) {
            FillColorObj fill = (FillColorObj)obj;
            // Equality is by colour only; other fill types are never equal.
            bEquals = m_ColorFill.equals(fill.m_ColorFill);
        }

        return bEquals;
    }



    public void fillOval(Graphics g, Component observer, int x, int y, int width, int height) {
        g.setColor(m_ColorFill.getColor());
        g.fillOval(x, y, width, height);
    }



    public void fillPolygon(Graphics g, Component observer, Polygon polygon) {
        g.setColor(m_ColorFill.getColor());
        g.fillPolygon(polygon.xpoints, polygon.ypoints, polygon.npoints);
    }



    public void fillPolygon(Graphics g, Component observer, GeneralPath polygon) {
        g.setColor(m_ColorFill.getColor());


        ((Graphics2D)g).fill(polygon);
    }



    public void fillPolygon(Graphics g, Component observer, Area polygon) {
        g.setColor(m_ColorFill.getColor());


        ((Graphics2D)g).fill(polygon);
    }



    public void fillPolygon(Graphics g, Component observer, Arc2D polygon) {
        g.setColor(m_ColorFill.getColor());


        ((Graphics2D)g).fill(polygon);
    }



    public void fillPolygon(Graphics g, Component observer, int[] xpoints, int[] ypoints, int num) {
        g.setColor(m_ColorFill.getColor());
        g.fillPolygon(xpoints, ypoints, num);
    }



    public void fillRect(Graphics g, Component observer, int x, int y, int width, int height) {
        g.setColor(m_ColorFill.getColor());
        g.fillRect(x, y, width, height);
    }



    public void fillShadedPolygon(Graphics g, Component observer, int[] xpoints, int[] ypoints, int num, int shade) {
        // Shading works on a copy, so the stored colour stays unchanged for later fills.
        ColorObj fill = new ColorObj(m_ColorFill);

        fill.shadeColor(shade);
        g.setColor(fill.getColor());
        g.fillPolygon(xpoints, ypoints, num);
    }



    public void fillText(Graphics g, Component observer, String text, Rectangle fillBounds, Rectangle textBounds, Color color, Dimension adjTextSize, TextStyleObj textStyle, VC vc, Color pfjBackground, int nDestX, boolean m_bDraftMode) {
        // The fill colour is set on the Graphics before any branch runs.
        g.setColor(m_ColorFill.getColor());

        if (textStyle.getRotationAngle() == 0) {
            textStyle.draw(g, observer, text, textBounds, color, adjTextSize, vc);
        } else {
            if (nDestX == 2) {
                super.fillText(g, observer, text, fillBounds, textBounds, color, adjTextSize, textStyle, vc, pfjBackground, nDestX, m_bDraftMode);
            } else {
                fillTextRotated(g, observer, text, textBounds, color, adjTextSize, textStyle, vc, pfjBackground, nDestX, m_bDraftMode);
            }
        }
    }



    public void fillTextRotated(Graphics g, Component observer, String text, Rectangle textBounds, Color color, Dimension adjTextSize, TextStyleObj textStyle, VC vc, Color pfjBackground, int nDestX, boolean m_bDraftMode) {
        if ((textBounds.width <= 0) || (textBounds.height <= 0))
            return;

        // Width and height are swapped because after a quarter turn the text runs along the box's
        // height; word wrap may enlarge this box but never shrinks it.
        Rectangle adjBounds = new Rectangle(0, 0, textBounds.height, textBounds.width);
        Rectangle destBounds = new Rectangle(textBounds.x, textBounds.y, textBounds.width, textBounds.height);

        if ((textStyle != null) && (textStyle.getWordWrap())) {
            Dimension wwd = textStyle.preDraw(g, text, adjBounds, vc, adjTextSize);

            adjBounds.width = Math.max(adjBounds.width, wwd.width);
            adjBounds.height = Math.max(adjBounds.height, wwd.height);
        }

        // Boxes of one pixel or less in either direction are not drawn.
        if ((adjBounds.width <= 1) || (adjBounds.height <= 1))
            return;

        // After these two assignments and the swap below, destBounds ends up sized
        // adjBounds.width x adjBounds.height, the unrotated text box.
        destBounds.height = adjBounds.width;
        destBounds.width = adjBounds.height;

        Graphics2D g2d = (Graphics2D)g;
        AffineTransform originalAt = g2d.getTransform();
        AffineTransform at = new AffineTransform();

        /* swap width and height of bounds, just to make it clearer which is actually running along each axis */

        int swapInt = destBounds.width;

        destBounds.width = destBounds.height;
        destBounds.height = swapInt;

        /* shift destination rect either backward or forward */

        destBounds.y = destBounds.y + (destBounds.width / 2) - (swapInt / 2);
        // These shifts keep the centre in place: for textBounds (100,50,20,80) without word-wrap
        // growth, destBounds becomes 80 by 20 with swapInt 20, so y = 50+40-10 = 80 and x =
        // 100-40+10 = 70, giving (70,80,80,20) centred at (110,90), the original box's centre.
        destBounds.x = destBounds.x - (destBounds.width / 2) + (swapInt / 2);

        // Angle 2 turns 90 degrees and angle 1 turns 270 degrees about the centre; any other value
        // leaves the transform unrotated.
        if (textStyle.getRotationAngle() == 2) {
            at.rotate(Math.toRadians(90), destBounds.x + (destBounds.width / 2), destBounds.y + (destBounds.height / 2));
        } else if (textStyle.getRotationAngle() == 1) {
            at.rotate(Math.toRadians(270), destBounds.x + (destBounds.width / 2), destBounds.y + (destBounds.height / 2));
        }

        // transform concatenates with the existing transform, so any scaling or translation
        // already set still applies; setTransform below restores the original exactly.
        g2d.transform(at);
        textStyle.draw(g2d, observer, text, destBounds, color, adjTextSize, vc);

        g2d.setTransform(originalAt);
    }




    /**
     * Draws an image pixel by pixel as one-pixel lines.
     */

    private void drawImageJDKPatch(Graphics g, Image image, int x, int y, int width, int height) {
        int[] pixels = new int[width * height];
        // The scan width equals width, so pixel (nX, nY) sits at nY*width + nX.
        PixelGrabber pg = new PixelGrabber(image, 0, 0, width, height, pixels, 0, width);

        /* grab those precious pixels */

        try {
            // On interruption or an aborted grab, nothing is drawn.
            pg.grabPixels();
        } catch (InterruptedException e) {
            System.err.println("Interrupted waiting for pixels in drawImageJDKPatch!");
            return;
        }

        /* give up if the grab was aborted */

        if ((pg.getStatus() & ImageObserver.ABORT) != 0) {
            System.err.println("Image fetch aborted or errored in drawImageJDKPatch!");
            return;
        }

        for (int nY = 0; nY < height; nY++) {
            for (int nX = 0; nX < width; nX++) {
                int drawX = x + nX;
                int drawY = y + nY;

                int pixel = pixels[nY * width + nX];

                int aValue = (((pixel >> 24) & 0x000000FF));
                int rValue = (((pixel >> 16) & 0x000000FF));
                int gValue = (((pixel >> 8) & 0x000000FF));
                int bValue = (((pixel >> 0) & 0x000000FF));

                Color oldColor = g.getColor();

                // The colour is built from red, green and blue only, so each pixel is drawn
                // opaque; each one-point line covers a single pixel, and the previous colour is
                // restored after every pixel.
                g.setColor(new Color(rValue, gValue, bValue));
                g.drawLine(drawX, drawY, drawX, drawY);
                g.setColor(oldColor);
            }
        }
    }



    public Color getColor() { return m_ColorFill.getColor(); }



    /**
     * Replaces the held ColorObj with a new one built from all four components.
     */
    public void setColor(int red, int green, int blue, int alpha) { m_ColorFill = new ColorObj(red, green, blue, alpha); }

}
