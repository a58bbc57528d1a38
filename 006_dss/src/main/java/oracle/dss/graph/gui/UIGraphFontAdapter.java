/*
 * Keeps a graph font's typeface, size, color and style, where style is a bit mask of italic (1),
 * bold (2) and underline (4). The bold, italic and underline booleans and the mask are kept in
 * step: the three boolean setters set or clear their bit, and setGraphFontStyle drives those
 * setters from a mask. setFont and getFont convert between this mask and java.awt.Font styles,
 * which number bold 1 and italic 2 and have no underline. Each value setter also raises its
 * changed flag.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.graph.UIGraphFont;

public class UIGraphFontAdapter
        implements UIGraphFont
{

    public UIGraphFontAdapter()
    {
    }

    public int getGraphFontStyle()
    {
        return fontStyle;
    }

    public void setGraphFontStyle(int style)
    {
        // Values 0 to 7 pick their bit combination, e.g. 5 gives italic and underline without
        // bold; 0 and any other value fall to default and clear all three.
        switch (style)
        {
            default:
                setFontBold(false);
                setFontItalic(false);
                setUnderline(false);
                break;

            case 1: // '\001'
                setFontBold(false);
                setFontItalic(true);
                setUnderline(false);
                break;

            case 2: // '\002'
                setFontBold(true);
                setFontItalic(false);
                setUnderline(false);
                break;

            case 3: // '\003'
                setFontBold(true);
                setFontItalic(true);
                setUnderline(false);
                break;

            case 4: // '\004'
                setFontBold(false);
                setFontItalic(false);
                setUnderline(true);
                break;

            case 5: // '\005'
                setFontBold(false);
                setFontItalic(true);
                setUnderline(true);
                break;

            case 6: // '\006'
                setFontBold(true);
                setFontItalic(false);
                setUnderline(true);
                break;

            case 7: // '\007'
                setFontBold(true);
                setFontItalic(true);
                setUnderline(true);
                break;
        }
        // The mask is stored after the three setters, so fontStyle ends equal to style as given.
        // Setting the style also raises the bold, italic and underline changed flags through those
        // setters.
        setGraphFontStyleChanged(true);
        fontStyle = style;
    }

    public boolean isGraphFontStyleChanged()
    {
        return fontStyleChanged;
    }

    public void setGraphFontStyleChanged(boolean flag)
    {
        fontStyleChanged = flag;
    }

    public Color getGraphFontColor()
    {
        return fontColor;
    }

    public void setGraphFontColor(Color color)
    {
        setGraphFontColorChanged(true);
        fontColor = color;
    }

    public boolean isGraphFontColorChanged()
    {
        return fontColorChanged;
    }

    public void setGraphFontColorChanged(boolean flag)
    {
        fontColorChanged = flag;
    }

    public void setGraphFontSize(int size)
    {
        setGraphFontSizeChanged(true);
        fontSize = size;
    }

    public int getGraphFontSize()
    {
        return fontSize;
    }

    public boolean isGraphFontSizeChanged()
    {
        return fontSizeChanged;
    }

    public void setGraphFontSizeChanged(boolean flag)
    {
        fontSizeChanged = flag;
    }

    public void setGraphFontTypeface(String fontFace)
    {
        setGraphFontTypefaceChanged(true);
        this.fontFace = fontFace;
    }

    public String getGraphFontTypeface()
    {
        return fontFace;
    }

    public boolean isGraphFontTypefaceChanged()
    {
        return fontTypefaceChanged;
    }

    public void setGraphFontTypefaceChanged(boolean flag)
    {
        fontTypefaceChanged = flag;
    }

    public boolean isFontBold()
    {
        return fontBold;
    }

    public void setFontBold(boolean fontBold)
    {
        setFontBoldChanged(true);
        // -3 is ~2, so the else branch clears only the bold bit, e.g. style 7 becomes 5.
        if (fontBold)
            fontStyle |= 2;
        else
            fontStyle &= -3;
        this.fontBold = fontBold;
    }

    public boolean isFontBoldChanged()
    {
        return fontBoldChanged;
    }

    public void setFontBoldChanged(boolean flag)
    {
        fontBoldChanged = flag;
    }

    public boolean isFontItalic()
    {
        return fontItalic;
    }

    public void setFontItalic(boolean fontItalic)
    {
        setFontItalicChanged(true);
        // -2 is ~1 and clears only the italic bit, e.g. 3 becomes 2.
        if (fontItalic)
            fontStyle |= 1;
        else
            fontStyle &= -2;
        this.fontItalic = fontItalic;
    }

    public boolean isFontItalicChanged()
    {
        return fontItalicChanged;
    }

    public void setFontItalicChanged(boolean flag)
    {
        fontItalicChanged = flag;
    }

    public boolean isUnderline()
    {
        return fontUnderline;
    }

    public void setUnderline(boolean fontUnderline)
    {
        setUnderlineChanged(true);
        // -5 is ~4 and clears only the underline bit, e.g. 6 becomes 2.
        if (fontUnderline)
            fontStyle |= 4;
        else
            fontStyle &= -5;
        this.fontUnderline = fontUnderline;
    }

    public boolean isUnderlineChanged()
    {
        return fontUnderlineChanged;
    }

    public void setUnderlineChanged(boolean flag)
    {
        fontUnderlineChanged = flag;
    }

    public void setFont(Font font)
    {
        // A null font is ignored and leaves every field and changed flag as it was.
        if (font == null)
        {
            return;
        } else
        {
            int curStyle = 0;
            // AWT styles map with bold and italic swapped: PLAIN 0 to 0, BOLD 1 to 2, ITALIC 2 to
            // 1, BOLD|ITALIC 3 to 3. Any other style leaves curStyle at 0.
            switch (font.getStyle())
            {
                case 0: // '\0'
                    curStyle = 0;
                break;

                case 1: // '\001'
                    curStyle = 2;
		        break;

	            case 2: // '\002'
                    curStyle = 1;
                break;

                case 3: // '\003'
                    curStyle = 3;
	            break;
            }
            // & binds tighter than |, so the current underline bit is kept, since an AWT Font
            // carries none; e.g. Font.BOLD while underlined gives 2 | 4 = 6.
            curStyle = curStyle | getGraphFontStyle() & 4;
            // Size, style and typeface each go through their setter, so all three changed flags
            // are raised.
            setGraphFontSize(font.getSize());
            setGraphFontStyle(curStyle);
            setGraphFontTypeface(font.getName());
            return;
        }
    }

    public Font getFont()
    {
        int fontStyle = 0;
        // The underline bit is dropped, so masks 4 to 7 map like 0 to 3, e.g. 6 gives Font.BOLD; a
        // mask outside 0 to 7 yields a plain font.
        switch (getGraphFontStyle())
        {
            case 0: // '\0'
            case 4: // '\004'
                fontStyle = 0;
	            break;

	        case 1: // '\001'
            case 5: // '\005'
                fontStyle = 2;
		        break;
	    	case 2: // '\002'
	        case 6: // '\006'
                fontStyle = 1;
		        break;
	        case 3: // '\003'
            case 7: // '\007'
                fontStyle = 3;
            break;
        }
        return new Font(getGraphFontTypeface(), fontStyle, getGraphFontSize());
    }

    /**
     * Nulls the color and typeface, so getGraphFontColor and getGraphFontTypeface return null
     * afterwards.
     */
    protected void cleanUp()
    {
        m_font = null;
        fontColor = null;
        fontFace = null;
    }

    private Font m_font;
    private int fontStyle;
    private Color fontColor;
    private int fontSize;
    private String fontFace;
    private boolean fontBold;
    private boolean fontItalic;
    private boolean fontUnderline;
    private boolean fontStyleChanged;
    private boolean fontColorChanged;
    private boolean fontSizeChanged;
    private boolean fontTypefaceChanged;
    private boolean fontBoldChanged;
    private boolean fontItalicChanged;
    private boolean fontUnderlineChanged;
}
