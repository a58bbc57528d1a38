/*
 * Provides a toolbar with one color button that shows and edits the foreground color of the
 * dataview component that is currently selected. selectedAction takes each selection event and
 * asks isEnabled whether the component has an editable color. If so, it loads that color into the
 * NewColorChoice button. When the user picks a color, the button's selectedColor change returns
 * through propertyChange, which writes it with setFontColor and refires it as FontColor. The
 * m_enable and m_bPause flags block this write-back while the tool itself changes the button.
 * Filter_Font recolors the icon, and cleanUp detaches the button.
 */
package oracle.dss.dataView.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.gui.BIColorChoice;
import oracle.dss.util.gui.FontButton;

public class FontColorTool extends JToolBar
                           implements DataviewToolbarRollover, DataviewTool,
                                      PropertyChangeListener
{

	/**
	 * Name of the event fired after a user-picked color has been written to the selected
	 * component; its old and new values are the button's previous and new colors.
	 */
	public static final String PROPERTY_FONT_COLOR = "FontColor";
	
	protected Object m_selectedObject;
 	protected ComponentHandle m_selectedComponentHandle;
	protected UIDataview m_currentDataview;
	/**
	 * True once setColorPalette has received a non-null palette. From then on, colors are snapped
	 * to palette entries instead of being added to the palette.
	 */
	protected boolean m_colorPaletteSet;
		
    /**
     * Constructs an <code> FontColorTool</code> object.
     */
    public FontColorTool()
    {
		super();
		// The button is created first because its getColorIcon asks this tool whether rollover
		// icons are enabled, and the constructor reads that icon right away.
		m_fontColor = new NewColorChoice(this);
		Icon ic = m_fontColor.getColorIcon();	
		m_fontColor.setIcon(ic);
		m_fontColor.setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)m_fontColor.getIcon()).getImage())));
		// The button starts mid-gray and disabled; selectedAction enables it only for components
		// whose color this tool can edit.
		m_fontColor.setSelectedColor(new Color(153, 153, 153));
		// Registering this tool routes every selectedColor change of the button into
		// propertyChange.
		m_fontColor.addPropertyChangeListener(this);
		m_fontColor.setEnabled(false);
		m_fontColor.setBorderPainted(false);
		add(m_fontColor);
		setBorder(null);
		// The bundle is loaded here, before the tooltip and accessible name are read from it.
		updateResourceBundle(Locale.getDefault());
		m_fontColor.setToolTipText(rBundle.getString("FontColor"));
        m_fontColor.getAccessibleContext().setAccessibleName(
			rBundle.getString("FontColorButton")); 
        // Outside the Oracle look and feel the button drops the inner part of a compound border
        // and is fixed at 24 pixels high. It also gets a mouse listener that paints the border on
        // hover.
        if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel))
        {
            if ((m_fontColor.getBorder() != null && 
                 m_fontColor.getBorder() instanceof CompoundBorder))
            {
                m_fontColor.setBorder(new CompoundBorder(((CompoundBorder)m_fontColor
                                       .getBorder()).getOutsideBorder(), null));
            }
            
            m_fontColor.setPreferredSize(new Dimension
                                          (m_fontColor.getPreferredSize()
                                            .width, 24));

            m_mouseListener = new MouseAdapter() 
            {
                public void mouseEntered(MouseEvent e)
                {
                    // Without rollover icons the border shows on hover; a disabled button shows it
                    // only while selected.
                    if (!isRolloverIconEnabled())
                        m_fontColor.setBorderPainted(true);
                    if (!m_fontColor.isEnabled())
                    {
                        m_fontColor.setBorderPainted(m_fontColor.isSelected());
                    }
                }

                public void mouseExited(MouseEvent e)
                {
                    // On exit, an enabled button keeps its border only while it is selected.
                    if (!isRolloverIconEnabled() && m_fontColor.isEnabled())
                    {
                        m_fontColor.setBorderPainted(m_fontColor.isSelected());
                    }
                }
            };

            m_fontColor.addMouseListener(m_mouseListener);

        }
    }
	
    public void setLocale(Locale l) {
		super.setLocale(l);
		// Instance field initializers run after super() returns. If the JToolBar constructor calls
		// setLocale, m_bSuperCalled is still false and neither the button nor the bundle exists
		// yet, so the early return avoids touching them.
		if(!m_bSuperCalled)return;
		updateResourceBundle(l);
		m_fontColor.setToolTipText(rBundle.getString("FontColor"));
		m_fontColor.getAccessibleContext().setAccessibleName(
			rBundle.getString("FontColorButton"));
	}
	
	
	public void selectedAction(ControllerEvent ce, UIDataview cdv, ToolBar toolBar)
	{
		Object obj = null;
		boolean iconEnable = false;
		// The dataview is recorded before the null check, so even a null event replaces it.
		m_currentDataview = cdv;
		if(ce == null) 
			return;
		m_fontColor.setCustomColorsEnabled(m_currentDataview.isCustomColorsEnabled());
		
		ComponentHandle ch = ce.getComponentHandle();
		// For a graph the handle must point to a real component. Other dataviews accept a handle
		// with a null component and leave the decision to isEnabled.
		if(ch != null && !(m_currentDataview instanceof GraphAttribute && 

						   ch.getComponent() == null))
		{
		 	obj = ch.getComponent();
			// While m_enable is false, propertyChange ignores the selectedColor events fired by
			// the palette and selection changes below. Loading the component's color therefore
			// never writes it back.
			m_enable = false;
			if(isEnabled(ce.getComponentHandle()))
			{
				m_selectedObject = obj;
				m_selectedComponentHandle = ce.getComponentHandle();
				m_fontColor.setEnabled(true);
				Color c = getFontColor();
			
			
				// Without an external palette, a color missing from the palette is added to it so
				// that exact color can be selected. With an external palette, the button shows
				// whatever entry getClosestColor returns.
				if(!m_colorPaletteSet)
				{
					if(!NewColorChoice.isColorInPalette(m_fontColor.getColorPalette(), c))
						m_fontColor.setColorPalette(FontButton.getNewColorPalette(m_fontColor.getColorPalette(), c, m_colorPaletteSet));
					m_fontColor.setSelectedColor(c);
				}
				else
				{
					m_fontColor.setSelectedColor(m_fontColor.getClosestColor(c));
				}
				// Remembers the component's own color, not the possibly snapped one, so
				// setColorPalette can place it against a later palette.
				m_fnColor = c;

				m_fontColor.updateIconColor();
			}
			else
			{
				// Clearing the handle keeps propertyChange from writing to a component that has no
				// editable color.
				m_fontColor.setEnabled(false);
				m_selectedObject = null;
				m_selectedComponentHandle = null;
			}
			m_enable = true;
		}
		else{			
			m_selectedObject = null;
			m_fontColor.setEnabled(false);
		}
	}
	
	
    public void setColorPalette(TwoDModel td)
	{
		// A null model counts as no palette set, so later colors missing from the palette are
		// added to it.
		if(td == null)
		{
			m_colorPaletteSet = false;
		}
		else
		{
			m_colorPaletteSet = true;
		}
		
		// m_bPause makes propertyChange return at once for every selection change made while the
		// palette is swapped.
		m_bPause = true;
		if(m_fnColor == null)
		{
			m_fontColor.setSelectedColor((Color)m_fontColor.getColorPalette().getData(0,0));
		}
		if(m_fnColor != null)
		{
			// Copies the remembered color and selects the first entry of the current palette
			// before switching to the new model. It then reselects the remembered color, added to
			// the palette or snapped by the same rule as selectedAction.
			Color temp = new Color(m_fnColor.getRGB());
			m_fontColor.setSelectedColor((Color)m_fontColor.getColorPalette().getData(0,0));
			m_fontColor.setColorPalette(td);
			if(!m_colorPaletteSet)
			{
			if(!NewColorChoice.isColorInPalette(m_fontColor.getColorPalette(), temp))
				m_fontColor.setColorPalette(FontButton.getNewColorPalette(m_fontColor.getColorPalette(), temp, m_colorPaletteSet));
			m_fontColor.setSelectedColor(temp);	
			}
			else
			{
				m_fontColor.setSelectedColor(m_fontColor.getClosestColor(temp));
			}
		}
		else
		{
			// With no remembered color, the new palette is installed with no selection.
			m_fontColor.setColorPalette(td);
			m_fontColor.setSelectedColor(null);
		}		
		m_bPause = false;
	}
	
	
	
	public TwoDModel getColorPalette()
	{
		return m_fontColor.getColorPalette();
	}
	
	
	 /**
	  * Cleared by selectedAction while it loads a component's color into the button.
	  */
	 protected boolean m_enable = true;
    /**
     * Last color read from a selected component; null until the first selection whose color can be
     * edited.
     */
    protected Color m_fnColor;
    protected boolean m_bPause;
    protected boolean m_bRolloverIconEnabled;
    
    public void propertyChange(PropertyChangeEvent pce)
    {
        if (m_bPause)
            return;
        if (pce == null || !m_enable)
            return;
            
        // Only the button's selectedColor changes count. With no selected component the icon is
        // still recolored, but nothing is written or fired.
        if (pce.getSource().equals(m_fontColor) && 
            pce.getPropertyName().equals("selectedColor")) 
        {
            if(m_selectedComponentHandle != null)
            {
                setFontColor(m_fontColor.getSelectedColor());
                firePropertyChange(PROPERTY_FONT_COLOR, pce.getOldValue(), pce.getNewValue());
            }
            m_fontColor.updateIconColor();           
            return;
        }
    }
	
    public void update()
    {
        // This can only turn the button off: it stays enabled only if both the toolbar and the
        // button already are.
        m_fontColor.setEnabled(isEnabled() && m_fontColor.isEnabled());
	}
	
	
	
    /**
     * The font color choice toolbar button.
     */
    protected NewColorChoice m_fontColor;
    private ResourceBundle rBundle;
	private MouseListener m_mouseListener = null;
    static class Filter_Font extends RGBImageFilter
    {
        private int _color;
        /**
         * Key color: only pixels exactly equal to this opaque value become the filter color, and
         * all others pass unchanged. A null filter color maps to 0, a fully transparent pixel.
         */
        private int _sCOLOR = new Color(0, 153, 153).getRGB();
        final FontColorTool fontColorTool;
        public Filter_Font(FontColorTool fontcolortool)
        {
        	super();
    		fontColorTool = fontcolortool;
        	
            // The result depends only on the pixel value, so an indexed image can be filtered
            // through its color table.
            canFilterIndexColorModel = true;
        }

        /**
         * Set filter color.
         *
         * @param color the new color.
         */
        public void setColor(Color color)
        {
            _color = color == null ? 0 : color.getRGB();
        }

        public int filterRGB(int x, int y, int rgb)
        {
            int color = _sCOLOR; 
            return (rgb == color) ? _color : rgb;
        }
    }
	
    /**
     * Color choice button whose icon shows the selected color.
     */
    static class NewColorChoice extends BIColorChoice
    {
		final FontColorTool fontColorTool;
		Image image;
        /**
         * Get the enabled color icon.
         *
         * @return an icon.
         */
        protected Icon getColorIcon()
        {
            // The filter color is refreshed on every call, and a new filtered image is built each
            // time; the source image is reloaded only when the chosen file changes. Comparing s
            // with != works because both names are string literals, which Java interns.
            _filter.setColor(getSelectedColor());
            String s = null;
            if (fontColorTool.isRolloverIconEnabled())
                s = "images/fontcolorwitharrow.gif";
            else
                s = "images/fontcolorwitharrow_18t.gif";
            if ( (s != imageName) || (m_fontColorImage == null) )
            {
                m_fontColorImage = ImageUtils.getImageResource(NewColorChoice.class, s);
                imageName = s;
            }
            Image image = m_fontColorImage;
            FilteredImageSource imageProducer = 
                new FilteredImageSource(image.getSource(), _filter);
            newImage = Toolkit.getDefaultToolkit().createImage(imageProducer);
            return new ImageIcon(newImage);
        }

        /**
         * Update the button icon color to match the selected color.
         */
        protected void updateIconColor()
        { 
           // Rebuilds the enabled icon, a disabled icon derived from it with createDisabledImage
           // and, only when rollover icons are on, rollover icons filtered from a second image
           // that is loaded on every call.
           setIcon(getColorIcon());
           setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon)this.getIcon()).getImage())));
           _filter1.setColor(getSelectedColor());
		   m_fontColorImage1 = ImageUtils.getImageResource(ToolBar.class,
                                   "images/l_fontcolorwitharrow.gif");
           FilteredImageSource imageProducer = 
                new FilteredImageSource(m_fontColorImage1.getSource(), _filter1);
           newImage = Toolkit.getDefaultToolkit().createImage(imageProducer);
           if(fontColorTool.isRolloverIconEnabled())
           {
               this.setRolloverIcon(new ImageIcon(newImage));
               this.setRolloverSelectedIcon(new ImageIcon(newImage));
           }
        }

        /**
         * Get the disabled color icon.
         *
         * @return an icon.
         */
        public Icon getDisabledIcon()
        {
            // Overrides the disabled-icon lookup, so the stored disabled icon is not consulted.
            // Instead it reuses the image loaded by getColorIcon and keys it to mid-gray;
            // getColorIcon resets the shared _filter color before each use.
            _filter.setColor( new Color(153, 153, 153));
            Image image = m_fontColorImage;
            FilteredImageSource imageProducer = 
                new FilteredImageSource(image.getSource(), _filter);
            newImage = Toolkit.getDefaultToolkit().createImage(imageProducer);
            return new ImageIcon(newImage);
        }
        
        protected Image m_fontColorImage;			
		private Image m_fontColorImage1;
        private String imageName;
        protected Image newImage; 
        protected Filter_Font _filter;
        protected Filter_Font _filter1;
        /**
         * Each filter is given a null tool, since filtering uses only its color.
         */
        NewColorChoice(FontColorTool fontcolortool) 
        {
        	super();
        	fontColorTool = fontcolortool;
            _filter = new Filter_Font(null);
            _filter1 = new Filter_Font(null);
        }
		private ImageIcon makeImage(String s)
        {
            try
            {
                ImageIcon imageicon = new ImageIcon(ImageUtils.getImageResource(
                                                    Class.forName("oracle.dss.dataView.gui.FontColorTool"),
                                                    s));
                return imageicon;
            }
            catch(Throwable throwable)
            {
                throw rethrow(throwable);
            }
        } 
    }

    /**
     * Enforce any needed cleanup prior to removal.
     */
    public void cleanUp()
    {
        // Detaches the button from its listeners and the toolbar, then drops the references. After
        // this, selectedAction, propertyChange and the other methods that use m_fontColor must not
        // be called.
        m_fontColor.dispose();
        m_fontColor.removeMouseListener(m_mouseListener);
        m_fontColor.removePropertyChangeListener(this);
        this.remove(m_fontColor);
        m_fontColor._filter = null;
        m_fontColor = null;
        rBundle = null;
    }

    private void updateResourceBundle(Locale l) {
		// A null locale uses the default locale. Unlike DefaultDialog, a missing bundle throws
		// MissingResourceException to the caller.
		if (l != null)
			rBundle = ResourceBundle
					.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle",l);
		else
			rBundle = ResourceBundle
					.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");	
			
	}

    /**
     * Enable or disable the toolbar button icons that change when highlighted. 
     * @param enable <code> true</code> to highlight toolbar button icons; <code> false</code>
     * otherwise.
     */
    public void setRolloverIconEnabled(boolean enable)
    {
        // Turning rollover on rebuilds every icon, including the rollover ones. Turning it off
        // switches to the other image file and removes the rollover icons, so hover feedback comes
        // only from the border listener where one was installed.
        m_bRolloverIconEnabled = enable;
        if (m_bRolloverIconEnabled)
        {
            m_fontColor.updateIconColor();
        }
        else
        {
            m_fontColor.setIcon(m_fontColor.getColorIcon());
            m_fontColor.setRolloverIcon(null);
            m_fontColor.setRolloverSelectedIcon(null);
        }
    }

    /**
     * Return <code> true</code> if the toolbar button icons that change when highlighted is enabled; <code> false</code>
     * otherwise.
     *
     * @return boolean.
     */
    public boolean isRolloverIconEnabled()
    {
        return m_bRolloverIconEnabled;
    }
    private ImageIcon makeImage(String s)
    {
        try
        {
            ImageIcon imageicon = new ImageIcon(ImageUtils.getImageResource(
                                                Class.forName("oracle.dss.dataView.gui.ToolBar"),
                                                s));
            return imageicon;
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }
    
    // Handle IDs 6, 7 and 8 identify the title components.
    private boolean isEnabled(ComponentHandle ch) 
	{
		// The checks run in order and the first match wins: title ids, a grid component with a
		// view style, a graph page item with a view style, then a component that is a
		// DataviewFontAttribute.
		if(ch == null)
			return false;

		if(ch.getID() == Dataview.DATAVIEW_TITLE ||
		   ch.getID() == Dataview.DATAVIEW_SUBTITLE ||
		   ch.getID() == Dataview.DATAVIEW_FOOTNOTE)
		{
			return true;
		}
		else if(m_currentDataview instanceof GridViewAttribute && (((GridViewAttribute)m_currentDataview).getComponentViewStyle(ch)) != null)
		{
			return true;
		}
		else if(m_currentDataview instanceof GraphAttribute && ch instanceof PageItemComponentHandle && (((GraphAttribute)m_currentDataview).getComponentViewStyle(ch) != null))
		{
		    return true;
		}
		else if(ch.getComponent() instanceof DataviewFontAttribute)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Follows the same branches as isEnabled and returns white when none applies. It needs
	 * m_selectedComponentHandle and m_selectedObject, which selectedAction sets just before
	 * calling it.
	 */
	private Color getFontColor()
	{
		if(m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ||
			m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE ||
			m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE)
		{
			return  ((DataviewTitles)m_selectedObject).getForeground();
		}
		if(m_currentDataview instanceof GridViewAttribute)
		{
			// A null grid view style falls through to the checks below.
			ViewStyle gridStyle = ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle);
			if(gridStyle != null)
				return gridStyle.getForeground();
		}
		if(m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle && 
				        ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
		{
			return ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle).getForeground();
		}
		else if(m_selectedObject instanceof DataviewFontAttribute)
		{
			return ((DataviewFontAttribute)m_selectedObject).getDataviewFont().getGraphFontColor();
		}	
        return Color.white;
	}
	
	
	/**
	 * Mirrors getFontColor: grid and graph components get a new ViewStyle carrying only the
	 * foreground color, and if no branch matches, the color is stored nowhere.
	 */
	private void setFontColor(Color c)
	{
		if(m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE ||
			m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE ||
			m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE)
		{
			((DataviewTitles)m_selectedObject).setForeground(c);
		}
		else if(m_currentDataview instanceof GridViewAttribute && ((GridViewAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
		{
            ViewStyle fStyle = new ViewStyle();
            fStyle.setForeground(c);
			((GridViewAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, fStyle);
		}
        else if(m_currentDataview instanceof GraphAttribute && m_selectedComponentHandle instanceof PageItemComponentHandle && 
     				        ((GraphAttribute)m_currentDataview).getComponentViewStyle(m_selectedComponentHandle) != null)
		{
            ViewStyle fStyle = new ViewStyle();
            fStyle.setForeground(c);
			((GraphAttribute)m_currentDataview).applyViewStyle(m_selectedComponentHandle, fStyle);
		}
		else if(m_selectedObject instanceof DataviewFontAttribute)
		{
			((DataviewFontAttribute)m_selectedObject).getDataviewFont().setGraphFontColor(c);

		}
	}
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) 
        throws T
    {
     // Generics are erased, so the cast does nothing at run time and the original throwable,
     // checked or not, propagates unchanged. The RuntimeException return type lets callers write
     // throw rethrow(t).
     throw (T) throwable;
    }
    private boolean m_bSuperCalled = true;


}
