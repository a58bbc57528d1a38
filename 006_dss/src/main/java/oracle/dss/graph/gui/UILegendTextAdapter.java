package oracle.dss.graph.gui;

import java.awt.Font;

import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UIGraphFont;
import oracle.dss.graph.UILegendText;

/**
 * This class is used to show the ui legend text properties.
 *
 */
public class UILegendTextAdapter implements UILegendText
{
    /**
     * Creates a UILegendTextAdapter object by passing the default value of UI Legend.
     */
    public UILegendTextAdapter ()
    {
      // Direct field writes and font setter calls here do not raise any changed flag, so a new
      // adapter reports nothing as changed until a public setter runs.
      m_align = GraphDefaultValues.getLegendHorizontalAlignment();
      // Each getUIGraphFont call creates the font adapter lazily on first use, so the first call
      // here builds it and the later calls reuse it.
      getUIGraphFont ().setGraphFontTypeface( GraphDefaultValues.getLegendFontTypeface() );
      getUIGraphFont ().setGraphFontStyle( GraphDefaultValues.getLegendFontStyle() );
      getUIGraphFont ().setGraphFontColor( GraphDefaultValues.getLegendFontColor());
      getUIGraphFont ().setGraphFontSize( GraphDefaultValues.getLegendFontSize() );
    }

    /**
     * Gets the font properties from the UIGraphFont interface.
     *
     * @return  UIGraphFont
     */
    public UIGraphFont getUIGraphFont ()
    {
      // Lazy creation means this never returns null, even after cleanUp has cleared the field.
      if (m_font == null)
        m_font = new UIGraphFontAdapter ();
      return m_font;
    }
    
    /**
     * Sets the font with the given font accessors.
     * 
     * @param font  The font of the font object.
     */
    public void setFont( Font font )
    {
      // The flag is raised before the font is applied, so it stays set even if applying the font
      // fails.
      setFontChanged (true);
      // setFont and getFont repeat the lazy creation so they work before getUIGraphFont has been
      // called.
      if (m_font == null)
        m_font = new UIGraphFontAdapter();
      m_font.setFont( font);
    }
    /**
     * Gets the font properties of a text.
     * 
     * @return  The font of a text.
     */
    public Font getFont()
    {
      if (m_font == null)
        m_font = new UIGraphFontAdapter();
      return m_font.getFont();
    }

    /**
     * Sets whether the font of a text has changed.
     * 
     * @param value  True, if the text font values were updated.
     */
    public void setFontChanged( boolean value )
    {
        m_fontChanged = value;
    }
    
    /**
     * Gets whether the font of a text has changed.
     * 
     * @return  The boolean value of a updated text font values.
     */
    public boolean isFontChanged()
    {
        return m_fontChanged;
    }
    
    /**
     * Sets the horizontal alignment property of the legend text.
     *
     * @param align     The alignment value to be set
     */
    public void setHorizontalAlignment (int align)
    {
        setHorizontalAlignmentChanged (true);
        m_align = align;
    }
    
    /**
     * Gets the horizontal alignment property of the legend text.
     *
     * @return  int
     */
    public int getHorizontalAlignment ()
    {
        return m_align;
    }
        
    /**
     * Sets whether the alignment of a legend text has changed.
     * 
     * @param value     True, if the alignment of a legend text changed.
     */
    public void setHorizontalAlignmentChanged (boolean value)
    {
        m_alignChanged = value;
    }
    
    /**
     * Gets whether the alignment of a legend text has changed.
     * 
     * @return      True, if the alignment of a legend text changed.
     */
    public boolean isHorizontalAlignmentChanged ()
    {
        return m_alignChanged;
    }
        
    /**
     * Called to cleanup pointers to objects contained in this object.
     */
    protected void cleanUp ()
    {
      // The cast assumes the font holder was created by this class; every assignment shown stores
      // a UIGraphFontAdapter.
      if (m_font != null)
        ((UIGraphFontAdapter)m_font).cleanUp ();
      // After cleanup a later font access builds a fresh adapter holding no font settings.
      m_font = null;
    }

        
    private int         m_align;
    private UIGraphFont m_font;
    
    private boolean     m_alignChanged;
    /**
     * Changed flags start false and only the public setters raise them; they are never cleared
     * here.
     */
    private boolean     m_fontChanged;
}
