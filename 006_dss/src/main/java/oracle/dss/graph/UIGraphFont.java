/*
 * Declares the font of a graph text component both as one java.awt.Font and as separate typeface,
 * size, style, bold, italic, underline and colour properties, on top of DataviewFont.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;

/**
 * The font of a graph text component: typeface, size, style, bold, italic, underline, colour.
 */
public interface UIGraphFont extends DataviewFont
{
    /**
     * getFont and setFont have the same signatures as in UIGraphFontAttribute, so one class can
     * implement both interfaces with a single pair of methods.
     */
    public Font getFont();

    public void setFont(Font font);

    public Color getGraphFontColor();

    public void setGraphFontColor(Color color);

    public int getGraphFontSize();

    public void setGraphFontSize(int size);

    public int getGraphFontStyle();

    public void setGraphFontStyle(int style);

    public String getGraphFontTypeface();

    public void setGraphFontTypeface(String fontFace);

    public boolean isFontBold();

    public void setFontBold(boolean fontBold);

    public boolean isFontItalic();

    public void setFontItalic(boolean fontItalic);

    public boolean isUnderline();

    public void setUnderline(boolean fontUnderline);
}
