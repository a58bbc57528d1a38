package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.BeanInfo;
import java.io.Serializable;
import java.util.BitSet;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;

import oracle.dss.util.xml.ObjectNode;

/**
 * Title label that keeps its own text, font and visibility when the dataview is not a Java
 * component, and delegates to JLabel when it is. Text may contain substitution tokens that are
 * resolved on display.
 */
public abstract class BaseTitle extends JLabel implements DataviewTitles, ViewComponent, Serializable, BaseTitleAttributes
{

    /**
     * Overrides run before the fields below are initialized, so dataView is assigned first and
     * every override checks it for null. A null dataView leaves the override flag sets null.
     */
    public BaseTitle(String text, Dataview dataView)
    {
        this.dataView = dataView;
        if (this.dataView != null)
        {
            if (this.dataView.isJavaComponent())
            {
                // Visibility goes to the JLabel only for Java components; otherwise the
                // initializer of m_visible supplies the default.
                super.setVisible(DataviewDefaultValues.isBaseTitleVisible());
            }
        }
        super.setForeground(DataviewDefaultValues.getBaseTitleForeground());
        super.setBackground(DataviewDefaultValues.getBaseTitleBackground());
        super.setHorizontalAlignment(DataviewDefaultValues.getBaseTitleHorizontalAlignment());

        // Registers tool tip
        ToolTipManager.sharedInstance().registerComponent(this);

        // Sets text
        setText(text);

        setOpaque(true);

        m_version = "";
        if (dataView != null){
            m_version = dataView.getVersion();
        }

        // Runs last so that the setters called above do not mark the defaults as user overrides,
        // since the flags are still null at that point.
        createPropertyOverrideFlags();
    }

    /**
     * Determines whether this component should get the focus when the user does not have the focus.
     */
    public boolean isFocusTraversable()
    {

        return false;
    }

    /**
     * Sets the visibility of this title.
     * @param visible Indicates whether the title should be displayed.
     */
    public void setVisible(boolean visible)
    {
        // An unchanged value returns without revalidating the dataview.
        if (isVisible() != visible)
        {
            if (dataView != null)
            {
                if (dataView.isJavaComponent())
                {
                    super.setVisible(visible);
                    dataView.validate();
                }
                else
                {
                    m_visible = visible;
                }
            }
            else
            {
                m_visible = visible;
            }
        }
    }

    /**
     * Returns the visibility of this title.
     */
    public boolean isVisible()
    {
        // Without a Java-component dataview, visibility is held only in m_visible and JLabel's own
        // state is ignored.
        if (dataView != null)
        {
            if (dataView.isJavaComponent())
            {
                return super.isVisible();
            }
        }
        return m_visible;
    }

    /**
     * Sets the text of the title. Called by XML processor.
     * @param text Represents the text as it is shown on the screen.
     */
    public void setText(String text)
    {
        // A null text is logged and ignored, so the previous text stays in place.
        if (text == null)
        {
            if (dataView != null)
            {
                dataView.getErrorHandler().log(m_errorMsg, this.getClass().getName(), m_method_setText);
            }
            return;
        }
        // An empty string hides the title and any other text shows it, even when the text itself
        // does not change.
        if (!text.equals(""))
        {
            setVisible(true);
        }
        else
        {
            setVisible(false);
        }
        if (dataView != null)
        {
            // getText() returns the resolved form, so the comparison below is made between
            // resolved strings.
            String oldValue = getText();
            // collect the tokens so that truncation does not cut one off
            TokenSubstitution subber = dataView.getTokenSubstitution();
            String tokens[] = null;
            if (subber != null)
            {
                tokens = subber.getListItems();
                // The list items are replaced in place by their token forms, so truncateText can
                // look for the raw tokens.
                for (int i = 0; i < tokens.length; i++)
                {
                    tokens[i] = subber.getToken(tokens[i]);
                }
            }
            // truncate incoming text to 1024 characters
            String newtext = truncateText(text, tokens);
            // subber is dereferenced here even when it was null above, so a dataview always needs
            // a TokenSubstitution at this point.
            String replacedText = subber.getParsedString(newtext);
            if (((oldValue != null) && !oldValue.equals(replacedText)) || ((oldValue == null) && (replacedText != null)))
            {
                super.setText(replacedText);
                // m_text keeps the unresolved text with its tokens, so later reads resolve it
                // again against current token values.
                m_text = newtext;
                if (dataView != null)
                {
                    if (dataView.isJavaComponent())
                    {
                        invalidate();
                        dataView.validate();
                        repaint();
                    }
                }
            }
        }
        else
        {
            // Without a dataview there is no substitution, and the text is only cut to 1024
            // characters.
            text = truncateText(text);
            super.setText(text);
            m_text = text;
        }
    }

    /**
     * Returns the text of the title.
     */
    public String getText()
    {
        if (dataView == null)
        {
            return super.getText();
        }
        // Resolved on every call, so a change in a token value shows without setting the text
        // again.
        return dataView.getTokenSubstitution().getParsedString(m_text);
    }

    /**
     * Returns the text of the title. This Text will have tokens and not their values in it
     */
    public String getUnParseText()
    {
        return m_text;
    }

    /**
     * Sets the background color.
     * @param bg The background color.
     */
    public void setBackground(Color bg)
    {
        if (bg == null)
        {
            if (dataView != null)
            {
                dataView.getErrorHandler().log(m_errorBG, this.getClass().getName(), m_method_setBG);
            }
            return;
        }
        super.setBackground(bg);
        // Flag index 5 is the background bit, which isBackgroundUsed reads.
        setPropertyOverrideFlags(5);
    }

    /**
     * Sets the foreground color.
     * @param fg The foreground color.
     */
    public void setForeground(Color fg)
    {
        if (fg == null)
        {
            if (dataView != null)
            {
                dataView.getErrorHandler().log(m_errorFG, this.getClass().getName(), m_method_setFG);
            }
            return;
        }
        super.setForeground(fg);
        // Flag index 4 is the foreground bit, which isForegroundUsed reads.
        setPropertyOverrideFlags(4);
    }

    /**
     * Sets the font.
     * @param font The font.
     */

    public void setFont(Font font)
    {
        // A null font throws here, and a size of zero or less is logged and ignored.
        if (font.getSize() <= 0)
        {
            if (dataView != null)
            {
                dataView.getErrorHandler().log(m_errorSetFont, this.getClass().getName(), m_method_setFont);
            }
            return;
        }
        m_font = font;
        if (dataView != null)
        {
            if (dataView.isJavaComponent())
            {
                super.setFont(font);
            }
        }
        // A whole font marks name (0), bold (2), italic (3) and size (1) as overridden, the same
        // bits the single-attribute setters use.
        setPropertyOverrideFlags(0);
        setPropertyOverrideFlags(2);
        setPropertyOverrideFlags(3);
        setPropertyOverrideFlags(1);
    }

    /**
     * Returns the font. If the Dataview is zoomed, the font size may be bigger than obtained font.
     */

    public Font getFont()
    {
        Font font = getUnscaledFont();
        if (dataView != null)
        { // Scaled the font with zoom factor
            // The unscaled font is scaled by zoomFactor, so callers get the displayed size rather
            // than the stored one.
            return dataView.scaleFont(font, zoomFactor);
        }
        return font;
    }

    public Font getUnscaledFont()
    {
        if (dataView != null)
        {
            if (dataView.isJavaComponent())
            {
                return super.getFont();
            }
        }
        return m_font;
    }

    /**
     * Returns the font size.
     */
    public int getFontSize()
    {
        return getFont().getSize();
    }

    /**
     * sets the font size of the font.
     * @param fontSize The font size of the font used to display.
     */
    public void setFontSize(int fontSize)
    {
        // First retrieves the current font
        Font font = getFont();
        // Changes the font size
        m_font = new Font(font.getName(), font.getStyle(), fontSize);
        if (dataView != null)
        {
            if (dataView.isJavaComponent())
            {
                super.setFont(m_font);
            }
        }
        setPropertyOverrideFlags(1);
    }

    /**
     * Returns the font name.
     */
    public String getFontName()
    {
        return getFont().getName();
    }

    /**
     * sets the font name of the font.
     * @param fontName The font name of the font used to display.
     */
    public void setFontName(String fontName)
    {
        // First retrieves the current font
        Font font = getUnscaledFont();
        // Changes the font name
        m_font = new Font(fontName, font.getStyle(), font.getSize());
        if (dataView != null)
        {
            if (dataView.isJavaComponent())
            {
                super.setFont(m_font);
            }
        }
        setPropertyOverrideFlags(0);
    }

    /**
     * Returns the bold state of the font.
     */
    public boolean isFontBold()
    {
        return getFont().isBold();
    }

    /**
     * Sets the bold state of the font if true, unset otherwise.
     * @param set True if the font bold style is bold, false otherwise.
     */
    public void setFontBold(boolean set)
    {
        // First retrieves the current font
        Font font = getUnscaledFont();
        // Changes the style state
        int oldStyle = font.getStyle();
        int style;
        if (set)
        {
            style = oldStyle | Font.BOLD;
        }
        else
        {
            style = oldStyle & (~Font.BOLD);
        }
        m_font = new Font(font.getName(), style, font.getSize());
        if (dataView != null)
        {
            if (dataView.isJavaComponent())
            {
                super.setFont(m_font);
            }
        }
        setPropertyOverrideFlags(2);
    }

    /**
     * Returns the italic state of the font.
     */
    public boolean isFontItalic()
    {
        return getFont().isItalic();
    }

    /**
     * Sets the italic state of the font if true, unset otherwise.
     * @param set True if the font italic style is italic, false otherwise.
     */
    public void setFontItalic(boolean set)
    { // First retrieves the current font
        Font font = getUnscaledFont();
        // Changes the style state
        int oldStyle = font.getStyle();
        int style;
        if (set)
        {
            style = oldStyle | Font.ITALIC;
        }
        else
        {
            style = oldStyle & (~Font.ITALIC);
        }
        m_font = new Font(font.getName(), style, font.getSize());
        if (dataView != null)
        {
            if (dataView.isJavaComponent())
            {
                super.setFont(m_font);
            }
        }
        setPropertyOverrideFlags(3);
    }

    /**
     * Sets Style Property based on case statement
     * @param propertyID Represents the attribute to be set
     * @param value Represents the value of the attribute
     */
    public void setStyleProperty(int propertyID, String value)
    {
        // The property IDs match the override flag bits: 0 name, 1 size, 2 bold, 3 italic. Other
        // IDs are ignored.
        switch (propertyID)
        {
            case 0:
                setFontName(value);
                break;
            case 1:
                // A non-numeric value throws NumberFormatException.
                setFontSize(Integer.valueOf(value).intValue());
                break;
            case 2:
                setFontBold(Boolean.valueOf(value).booleanValue());
                break;
            case 3:
                setFontItalic(Boolean.valueOf(value).booleanValue());
                break;
            default:
        }

    }

    /**
     * Defines if the text is underliead.
     * @param set True if the text is underlined, false otherwise.
     */
    public void setUnderline(boolean set)
    {
        if (m_underline != set)
        {
            m_underline = set;
            if (dataView != null)
            {
                if (dataView.isJavaComponent())
                {
                    invalidate();
                    repaint();
                }
            }
        }
        // The override flag is set even when the value is unchanged.
        setPropertyOverrideFlags(6);
    }

    /**
     * Returns true if the text is underlined.
     */
    public boolean isUnderline()
    {
        return m_underline;
    }

    /**
     * Sets the horizontal alignement of the text. The allowed values are right, left, center and leading.
     * @param alignment The alignment of the text.
     */
    public void setHorizontalAlignment(int alignment)
    {
        // Only SwingConstants RIGHT (4), LEFT (2), CENTER (0) and LEADING (10) are accepted; other
        // values are logged and ignored.
        if ((alignment != 4) && (alignment != 2) && (alignment != 0)
                && (alignment != 10))
        {
            if (dataView != null)
            {
                dataView.getErrorHandler().log(m_errorSetHA, this.getClass().getName(), m_method_setHA);
            }
        }
        else
        {
            super.setHorizontalAlignment(alignment);
            setPropertyOverrideFlags(7);
        }
    }

    /**
     * Returns the horizontal alignement of the text.
     */
    public int getHorizontalAlignment()
    {

        return super.getHorizontalAlignment();
    }

    /**
     * Returns whether the border of this component is opaque.
     *
     * @return true if the border is opaque.
     */
    public boolean isBorderOpaque()
    {
        return false;
    }

    /**
     * This method returns the bean descriptor information for a dataview title bean.
     *
     * @return BeanInfo - a bean descriptor for the dataview title.
     */
    public BeanInfo getBeanInfo()
    {
        return null;
    }

    /**
     * Returns the tool tip text for the specified location of the dataview.
     *
     * @param event   - the mouse event
     * @return text of tool tip
     */
    public String getToolTipText(MouseEvent event)
    {

        // We need to put in a non Data Handle
        NonDataComponentHandle h = new NonDataComponentHandle(((ViewComponent) this).getID(), ((ViewComponent) this)
                .getComponentName(), ((ViewComponent) this));

        // Return the tool tip for this handle
        return (dataView.getRolloverTextManager().getRolloverText(dataView, h, event.getX(), event.getY(), event.getModifiers()));
    }

    /**
     * Returns the preferred size for this dataview title.
     */
    public Dimension getPreferredSize()
    {

        Dimension d = adjustForEnhancements(super.getPreferredSize());

        String text = getText();
        if (text == null)
        {
            return d;
        }

        // Gets the border if any.
        Border border = getBorder();
        Insets insets;
        if (border != null)
        {
            insets = border.getBorderInsets(this);
        }
        else
        {
            insets = new Insets(0, 0, 0, 0);
        }

        int childWidth = 0;
        int childHeight = 0;
        // Blank lines are dropped by the tokenizer and do not add height.
        StringTokenizer tk = new StringTokenizer(text, "\r\n");
        // For each line, we need to know the font metrics

        int lineCount = tk.countTokens();
        int addLine = 0;
        fm = getToolkit().getFontMetrics(getFont());
        for (int j = 0; j < lineCount; j++)
        {
            String str = tk.nextToken();
            int width = fm.stringWidth(str);
            // In print or preview the title's own width is the limit; otherwise it is the width of
            // its grandparent, so a title without two ancestors throws.
            if (dataView.isPrintOrPreviewMode())
                constrainWidth = getBounds().width;
            else
                constrainWidth = getParent().getParent().getBounds().width;
            if (width > constrainWidth && constrainWidth != 0)
            {
                // Extra wrapped lines are estimated from the pixel width; for example, a width of
                // 250 with a limit of 100 adds 2 lines, leaving a remainder width of 50.
                addLine += width / constrainWidth; //we figure out how many new line we may create
                width = width % constrainWidth;
                childWidth = constrainWidth;
            }
            childWidth = (width > childWidth) ? width : childWidth;
        }
        // Height is the line count times the font height, for the source lines plus the estimated
        // wrapped lines.
        childHeight = (lineCount + addLine)
                * fm.getHeight();
        fm = null;

        return adjustForEnhancements(new Dimension(childWidth + insets.left + insets.right, childHeight + insets.top 
                + insets.bottom));
    }

    /**
     * draws a string and any required adornments(underline/strikethrough) This also calculates the string size based on the current font
     */
    public void paintComponent(Graphics g)
    {

        String text = getText();
        // Gets the border if any.
        Border border = getBorder();
        Insets insets;
        if (border != null)
        {
            insets = border.getBorderInsets(this);
        }
        else
        {
            insets = new Insets(0, 0, 0, 0);
        }

        fm = getToolkit().getFontMetrics(getFont());
        baseline = fm.getMaxAscent();
        int x = insets.left;
        int y = insets.top;
        int width = getWidth() - insets.right - insets.left;
        int height = getHeight() - insets.bottom - insets.top;

        // Fills the background.(paint does not propagate)
        Color old = g.getColor();
        g.setColor(getBackground());
        // The whole component, insets included, is filled because the component is opaque.
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(old);

        if (text != null)
        {
            // Parses the text and wraps.
            StringTokenizer tk = new StringTokenizer(text, "\r\n");
            String[] tab = new String[tk.countTokens()];
            int i = 0;
            while (tk.hasMoreTokens())
            {
                tab[i++] = tk.nextToken();
            }

            // Wraps the lines.
            Vector lines = new Vector();
            int l = 0;
            // While there is still a line to draw and there is still room.
            while ((y <= height) && (l < tab.length))
            {
                String sub = tab[l++];
                int start = 0;
                int end = 0;

                while ((y <= height) && (start != -1))
                {
                    // Skips the spaces at the begining of the line.
                    while ((start < sub.length()) && (sub.charAt(start) == ' '))
                    {
                        start++;
                        if (start >= sub.length())
                        {
                            break;
                        }
                    }
                    // Finds the longest substring that fits in the width.
                    int lastSpace = -1;
                    String subsub = null;
                    end = start;
                    // Takes the text up to each space in turn and keeps the longest one that still
                    // fits the width.
                    while (end >= start)
                    {
                        end = sub.indexOf(' ', end);
                        String token;
                        if (end == -1)
                        {
                            token = sub.substring(start);
                        }
                        else
                        {
                            token = sub.substring(start, end);
                        }
                        int tokenWidth = fm.stringWidth(token);
                        if (tokenWidth > width)
                        {
                            break;
                        }
                        subsub = token;
                        lastSpace = end;

                        if (end == -1)
                        {
                            break;
                        }
                        end++;
                    }
                    // If no space fit, cuts the string to fit.
                    if (subsub == null)
                    {
                        end = start;
                        int w = 0;
                        while (end < sub.length())
                        {
                            int cw = fm.charWidth(sub.charAt(end));
                            if (w + cw > width)
                            {
                                break;
                            }
                            w += cw;
                            end++;
                        }
                        subsub = sub.substring(start, end);
                    }
                    else
                    {
                        // -1 when the rest of the line fit
                        end = lastSpace;
                    }
                    lines.addElement(subsub);
                    start = end;
                    y += fm.getHeight();
                }
            }
            // Does a vertical alignement.
            int startY = (height - lines.size() * fm.getHeight()) / 2 + insets.top;
            y = (startY >= insets.top) ? startY : insets.top;
            for (l = 0; l < lines.size(); l++)
            {
                String line = (String) lines.elementAt(l);
                // Draw string within clipping range
                drawAlignedString(g, line, x, y, width, false);
                y += fm.getHeight();

                // The collected lines are drawn from the top, so any that would fall below the
                // content area are dropped.
                if (y > height)
                    break;
            }
            fm = null;
            tk = null;
            tab = null;
        }

        // Take care of focus.
        if (isSelected())
        {
            paintFocus(g, new Rectangle(insets.left, insets.top, width, height));
        }
    }

    /**
     * Draws the underline, double underline and strikethrough adornments of a string drawn at the given baseline.
     */

    public static void drawEnhancedAdornments(FontMetrics fm, Graphics g, int x, int baseline, int width, boolean underline,
        boolean doubleUnderLine, boolean strikeThrough)
    {

        if (underline)
        {
            // The underline is drawn 2 pixels below the baseline, and a double underline adds a
            // second line 2 pixels lower. An underline takes precedence over a double underline.
            g.drawLine(x, baseline + 2, x + width, baseline + 2);
        }
        else if (doubleUnderLine)
        {
            g.drawLine(x, baseline + 2, x + width, baseline + 2);
            g.drawLine(x, baseline + 2 + 2, x + width, baseline + 2 + 2);
        }
        if (strikeThrough)
        {
            g.drawLine(x, baseline - fm.getAscent() / 2 + 1, x + width, baseline - fm.getAscent() / 2 + 1);
        }
    }

    /**
     * Sets the zoom factor
     * @param zoom Represents zoom factor based on 100
     */
    public void setZoomFactor(int zoom)
    {
        // Zero is accepted and only a negative value is rejected; the new value is used through
        // getFont.
        if (zoom < 0)
        {
            if (dataView != null)
            {
                dataView.getErrorHandler().log(m_errorSetZoom, this.getClass().getName(), m_method_setZoomFactor);
            }
            return;
        }
        zoomFactor = zoom;
        if (dataView != null)
        {
            if (dataView.isJavaComponent())
            {
                invalidate();
                repaint();
            }
        }
    }

    /**
     * Called to set the selected state of this object.
     * @param set
     */
    public void setSelected(boolean set)
    {
        // repaint is called only when the state changes.
        if (set != isSelected())
        {
            selected = set;
            repaint();
        }
    }

    /**
     * Whether this object is selected.
     */
    public boolean isSelected()
    {
        return selected;
    }

    /**
     * Override Object.toString().
     * @return String Tostring
     */
    public String toString()
    {
        return getClass().getName();
    }

    /**
     * Returns true if the foreground color has been overridden by the user, false otherwise.
     */
    public boolean isForegroundUsed()
    {
        return isUserOverrideFlag(4);
    }

    /**
     * Returns true if the background color has been overridden by the user, false otherwise.
     */
    public boolean isBackgroundUsed()
    {
        return isUserOverrideFlag(5);
    }

    //////////////////////////////////////////////////////////////////////////////////
    //                                                                              //
    // Protected Methods                                                            //
    //                                                                              //
    //////////////////////////////////////////////////////////////////////////////////
    protected void paintFocus(Graphics g, Rectangle r)
    {
        Color saveColor = g.getColor();
        g.setColor(focusColor);
        // One pixel is taken off the width and height so the right and bottom edges of the
        // rectangle stay inside it.
        g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
        g.setColor(saveColor);
    }

    /**
     * Draws text at given x, y; using the appropriate FontMetrics. It also does horizontal alignment t it is assumed that the y field is
     * passed for the top of the line.
     */

    protected void drawAlignedString(Graphics g, String text, int x, int y, int width, boolean measureOnly)
    {
        // fm must already be set by paintComponent; it is set to null after painting.
        int stringWidth = fm.stringWidth(text);
        if ((dataView != null) && (dataView.getLocale() != null))
        {
            // LEADING is placed on the right for Arabic and Hebrew locales ("iw" is the older code
            // for Hebrew). The locale is this component's, although the check is on the
            // dataview's.
            if (getHorizontalAlignment() == 10)
            {
                // find out if the local is ar or he or iw.then we do reverse alignment for leading alignment
                String language = getLocale().getLanguage();
                if (language.equals("ar") || (language.equals("he")) || (language.equals("iw")))
                {
                    // reverse alignment
                    x = x + width - stringWidth;
                }
            }
        }
        if (getHorizontalAlignment() == 0)
            x += (width - stringWidth) / 2;
        else if (getHorizontalAlignment() == 4)
            x = x + width - stringWidth;

        if (!measureOnly)
        {
            g.drawString(text, x, y + baseline);
        }
        // Adornments are drawn even when measureOnly is true.
        drawEnhancedAdornments(fm, g, x, y + baseline, stringWidth, isUnderline(), false, false);

    }

    //returns a dimension which has been adjusted for underline and strikethrough enhancements
    protected Dimension adjustForEnhancements(Dimension d)
    {
        Dimension nd = new Dimension(d);
        // The width is unchanged and only the height is adjusted to leave room for the underline.
        nd.setSize(d.width, DataviewUtils.adjustForEnhancedFont(d.height, isUnderline(), false));
        return nd;
    }

    //////////////////////////////////////////////////////////////////////////////////
    //                                                                              //
    // Abstract Methods                                                            //
    //                                                                              //
    //////////////////////////////////////////////////////////////////////////////////
    /**
     * Returns the name of this component.
     */
    public abstract String getComponentName();
    //////////////////////////////////////////////////////////////////////////////////
    //                                                                              //
    // XML Methods                                                            //
    //                                                                              //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * XML reset 
     * @param node Represents the XML node representing this object
     * @param whatAmI Represents the name of this object 
     * @param version Represents the version of the XML format
     */
    public void setXML(ObjectNode node, String whatAmI, int version)
    {
        _baseTitleXML.setXML(node, whatAmI, version);
     }

    /**
     * Creates an XML object
     * @param minimize passed on to the XML helper
     */
    public ObjectNode getXML(boolean minimize)
    {
        return _baseTitleXML.getXML(minimize);
    }

    public void setStyleXML(ObjectNode node, String whatAmI, int version)
    {
        _baseTitleXML.setStyleXML(node);
    }

    public ObjectNode getStyleXML(boolean minimize)
    {
        return _baseTitleXML.getStyleXML(minimize);
    }

    /**
     * dataView must not be null here.
     */
    public void resetToDefault(int property)
    {
        resetToDefault(property, dataView.getVersion());
    }

    public void resetToDefault(int property, String version)
    {
        // Rebuilding the flags after the reset clears all user and style overrides.
        _baseTitleXML.resetToDefault(property, version);
        createPropertyOverrideFlags();
    }

    
    //Utilities 
    protected Font initializeFont()
    {
        if (dataView != null)
        {
            // Get the Font from the Font List
            m_font = dataView.getFontList().getFont(DataviewDefaultValues.getBaseTitleFontName(),
                    DataviewUtils.fontStyle(DataviewDefaultValues.isBaseTitleFontBold(), DataviewDefaultValues.isBaseTitleFontItalic()),
                    d_fontSize);
        }
        else
        {
            m_font = new Font(DataviewDefaultValues.getBaseTitleFontName(), DataviewUtils.fontStyle(
                    DataviewDefaultValues.isBaseTitleFontBold(), DataviewDefaultValues.isBaseTitleFontItalic()), d_fontSize);
        }

        return m_font;
    }

    public void createPropertyOverrideFlags()
    {

        if(dataView != null){
			// Eight bits, one for each property ID from 0 to 7. Without a dataview the flags stay
			// null.
			_userOverrideFlags = dataView.createPropertyOverrideFlags(8);						
			_styleOverrideFlags = dataView.createPropertyOverrideFlags(8);
		}
		}

	/**
	 * The flags are updated only through the dataview, so nothing is recorded without one.
	 */
	private void setPropertyOverrideFlags(int propertyID)
	{		
		// User and Style flags passed back via parameter list	
		// Operation is delegated to Dataview		
		if (dataView != null)
			dataView.setPropertyOverrideFlags(propertyID, _userOverrideFlags, _styleOverrideFlags);
	}
	

	
	public boolean isUserOverrideFlag(int position)
	{
		if(dataView == null)
			return false;
		// Forward check to dataview
		return  dataView.isPropertyOverrideFlag(position, _userOverrideFlags);
	}
	
	public boolean isStyleOverrideFlag(int position)
	{
		if(dataView == null)
			return false;
		// Forward check to dataview
		return  dataView.isPropertyOverrideFlag(position, _styleOverrideFlags);
	}
	
	
	
	public void resetStyle()
	{
		_baseTitleXML.resetStyle();	
		createPropertyOverrideFlags();
	}

	//////////////////////////////////////////////////////////////////////////////////
	//                                                                              //
	// Private Methods                                                              //
	//                                                                              //
	//////////////////////////////////////////////////////////////////////////////////
    private String truncateText(String text)
    {
        return truncateText(text, null);
    }

    /**
     * Cuts text longer than 1024 characters so that the last substitution token is not split. If
     * the last token found starts before the last space, the cut is made at that space; otherwise
     * the cut is made just after the token. Both choices avoid leaving a token that cannot be
     * resolved.
     */
    private String truncateText(String text, String[] tokens)
    {
        if (text.length() <= 1024)
            return text;

        // if there are tokens in the title we must make sure the last token is
        // not truncated, because if truncated, it may not be replaced

        int lastTokenPosition = -1;
        int lastTokenLength = 0;

        String newtext = text.substring(0, 1024);
        // If there are tokens in the title, make sure last token is not truncated off.

        // Is there a token? If token is truncated off, we cannot tell it is a token
        // so backup to avoid losing the token
        if (tokens != null)
        {
            for (int i = 0; i < tokens.length; i++)
            {
                String token = tokens[i];
                // Only tokens found in full within the first 1024 characters are seen, so a token
                // split at the cut point is not found.
                int pos = newtext.lastIndexOf(token);
                // Which is last token?
                if (pos > lastTokenPosition)
                {
                    lastTokenPosition = pos;
                    lastTokenLength = token.length();
                }
            }

            // No tokens to mess with. Truncate to the last whitespace if we are not at
            // whitespace

            if (lastTokenPosition == -1)
            {
                // no truncation if we are at whitespace
                if (text.charAt(1024) != ' ')
                {
                    // truncate to last whitespace.
                    int space = newtext.lastIndexOf(' ');
                    if (space != -1)
                        newtext = newtext.substring(0, space);
                }
                return newtext; // shortened title
            }

            if (text.charAt(1024) != ' ')
            {
                // if there is a space before the last token, put the length at the space
                // to remove the part of the token before the space
                int space = newtext.lastIndexOf(' ');
                if (space != -1)
                {
                    // truncate either before token or before partial text
                    // whichever is more appropriate
                    if (space > lastTokenPosition)
                        newtext = newtext.substring(0, space);
                    else
                    {
                        // Keeping the whole last token can leave text slightly past it, but that
                        // is still within 1024 characters.
                        newtext = newtext.substring(0, lastTokenPosition + lastTokenLength);

                    }
                }
                else
                {
                    // if no spaces, do not lop off the partial token, it is no good.
                    newtext = newtext.substring(0, lastTokenPosition + lastTokenLength);

                }
            }

            // Finished with tokens.
            return newtext; // shortened title
        }
        // else no tokens to deal with

        // no truncation if we are at whitespace
        if (text.charAt(1024) != ' ')
        {
            // truncate to last whitespace.
            int space = newtext.lastIndexOf(' ');
            if (space != -1)
                newtext = newtext.substring(0, space);
        }
        return newtext; // shortened title

    }

    //////////////////////////////////////////////////////////////////////////////////
    //                                                                              //
    // Protected Members                                                            //
    //                                                                              //
    //////////////////////////////////////////////////////////////////////////////////
    protected boolean m_underline = DataviewDefaultValues.isBaseTitleUnderline();

    protected int m_horzAlign = DataviewDefaultValues.getBaseTitleHorzAlign();

    protected Font m_font;

    protected FontMetrics fm;
    protected int baseline;
    protected int constrainWidth = -1;
    protected int zoomFactor = Dataview.DEFAULT_ZOOM_FACTOR;
    protected String m_text = DataviewDefaultValues.getBaseTitleText();

    protected static final String m_errorMsg = "Text is null";
    protected static final String m_errorBG = "Background is null";
    protected static final String m_errorFG = "Foreground is null";
    protected static final String m_errorSetFont = "Font size is less or equal to 0";
    protected static final String m_errorSetZoom = "Zoom factor is negative";
    protected static final String m_errorSetHA = "Invalid value for Horizontal Alignment";
    protected static final String m_method_setText = "setText";
    protected static final String m_method_setBG = "setBackground";
    protected static final String m_method_setFG = "setForeground";
    protected static final String m_method_setFont = "setFont";
    protected static final String m_method_setZoomFactor = "setZoomFactor";
    protected static final String m_method_setHA = "setHorizontalAlignment";


    private Color focusColor = UIManager.getColor("Button.focus");

    private boolean selected = DataviewDefaultValues.isBaseTitleSelected();
    
    private boolean m_visible = DataviewDefaultValues.isBaseTitleVisible();
    protected BitSet _userOverrideFlags;
	protected BitSet _styleOverrideFlags;
	protected BaseTitleXML _baseTitleXML;
    protected Dataview dataView;
    protected int d_fontSize;
    protected String m_version;


}
