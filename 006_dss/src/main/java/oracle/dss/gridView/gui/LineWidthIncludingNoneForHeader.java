/*
 * Offers ten line choices, stored as the string items "0" to "9", so an item's index equals its
 * line code. Code 0 is shown as the localized "NoLine" text, and codes 1 to 9 are shown as GIF
 * images. The renderer loads each image and passes it through the shared Filter, which recolors
 * magenta key pixels to contrast with the current cell color. The constructor and setLocale size
 * the box to fit the localized text. The constructor also installs a look-and-feel UI subclass
 * whose popup always opens 130 pixels wide.
 */
package oracle.dss.gridView.gui;

import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.awt.image.RGBImageFilter;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

import oracle.bali.ewt.graphics.ImageUtils;

class LineWidthIncludingNoneForHeader extends JComboBox
{
    private ResourceBundle rBundle; 
    
    ///////////////////////////////////////////////////////////////////////////
    public LineWidthIncludingNoneForHeader()
    {
       	
	    // The bundle must be loaded before the sizing below reads "NoLine" from it; a null locale
	    // selects the default locale.
	    updateResourceBundle(null);
	    	  
	    // The cell color starts as the box's own background, which is what the renderer compares
	    // against when it picks an icon color.
	    m_cellColor = this.getBackground();
		m_background = m_cellColor;
	    
        // Items are added in numeric order, which is why getLineWidth and setLineWidth can use the
        // selected index directly as the line code.
        for (int i=0; i<=9; i++)
            addItem(new Integer(i).toString());
        
        renderer = new CellRenderer(this);
        setRenderer(renderer);
        
	    // set the preferred size to support the word "No Line"
        FontMetrics fm = getToolkit().getFontMetrics(getFont());
        int w = fm.stringWidth(rBundle.getString("NoLine"));
        // The width is the text width plus 25 pixels, and the height is fixed at 23; for example,
        // text 60 pixels wide gives an 85x23 box.
        setPreferredSize(new Dimension(w+25, 23));
		
	        // Setting minimum and maximum equal to the preferred size keeps layout managers from
	        // stretching or shrinking the box.
	        setMinimumSize(getPreferredSize());
	        setMaximumSize(getPreferredSize());
	        	
			setUI(getComboBoxUI());
        
    }

    
    /**
     * Drops the items, the renderer and the filter; rendering any non-zero item afterwards would
     * need _filter again.
     */
    public void cleanUp()
    {
        removeAllItems();
        setRenderer(null);
        renderer = null;
        _filter = null;
    }

    /**
    * Returns a UI of the matching look and feel whose popup has a fixed width,
    * or the installed UI when the look and feel is not one of the known ones.
    */
    private ComboBoxUI getComboBoxUI()
    {
	// Windows and Metal are detected by the installed UI class, Motif by the look-and-feel ID, and
	// any other look and feel keeps its own UI.
	ComboBoxUI _ui = (ComboBoxUI) UIManager.getUI(this);
	if (_ui instanceof WindowsComboBoxUI)
	    return new MyWindowsComboBoxUI(this);
	if ("Motif".equals(UIManager.getLookAndFeel().getID()))
	    return new MyMotifComboBoxUI(this);
	if (_ui instanceof MetalComboBoxUI)
	    return new MyMetalComboBoxUI(this);
	else
	    return _ui;
    }

    private void updateResourceBundle( Locale locale )
    {
    	if ( locale != null )
    		rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale );    	
    	else
    		rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    }

    ////////////////////////////////////////////////////////////////////////////////
    private static class Filter extends RGBImageFilter
    {
        final LineWidthIncludingNoneForHeader owner;

		public Filter(LineWidthIncludingNoneForHeader owner)
        {
		    this.owner = owner;
            // The key color is opaque magenta in ARGB form; only pixels exactly equal to it, alpha
            // included, are replaced.
            _sCOLOR = (new Color(0xff, 0x00, 0xFF)).getRGB();
            // filterRGB ignores x and y, so the filter may be applied once to an indexed palette
            // instead of to every pixel.
            canFilterIndexColorModel = true;
        }

        public void setColor(Color color)
        {
            Color c = color;
            // A null color maps to 0, which is fully transparent black in ARGB.
            _color = c == null ? 0 : c.getRGB();
        }

        public int filterRGB(int x, int y, int rgb)
        {
            return rgb != _sCOLOR ? rgb : _color;
        }


        private int _color;
        private final int _sCOLOR;
    }

    private Icon _getColorIcon(Image image, Color c)
    {
        // The one shared filter is recolored before each image is built, so the color set here is
        // the one used for this icon.
        _filter.setColor(c);
        Image i = _createFilteredImage(image, _filter);
        return new ImageIcon(i);
    }

    private static Image _createFilteredImage(Image image, ImageFilter filter)
    {
        FilteredImageSource fis = new FilteredImageSource(image.getSource(), filter);
        return Toolkit.getDefaultToolkit().createImage(fis);
    }


    private Filter _filter = new Filter(null);

    ////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    private CellRenderer renderer;
    
    public void setLocale(Locale l) 
    {
			
    	super.setLocale(l);
    	
    	// Field initializers run only after the superclass constructor returns, so superCalled is
    	// still false if this is invoked during JComboBox construction. The guard then skips the
    	// resizing while rBundle is unset.
    	if (!superCalled)
    		return;
		
		// set the resource bundle corresponding to the newly set locale
		updateResourceBundle(l);
    			
    	
    	// modify the preferred, minimum and maximum sizes to accommodate for different languages
    	FontMetrics fm = getToolkit().getFontMetrics(getFont());
        // Uses the same sizing rule as the constructor, now measured with the newly localized
        // "NoLine" text.
        int w = fm.stringWidth(rBundle.getString("NoLine"));
        setPreferredSize(new Dimension(w+25, 23));
        
	        setMinimumSize(getPreferredSize());
	        setMaximumSize(getPreferredSize());
       	
    }    	
    	
    private boolean superCalled = true;

    /**
     * One label is reused for every list cell and for the closed box, so each call must reset the
     * text, the icon and the colors.
     */
    static class CellRenderer extends JLabel implements ListCellRenderer
    {
        final LineWidthIncludingNoneForHeader owner;

        public CellRenderer(LineWidthIncludingNoneForHeader owner)
        {
            this.owner = owner;
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            // A null value, as for an empty selection, renders as a blank cell.
            if (value == null)
            {
                setText("");
                setIcon(null);
                return this;
            }

	        int lineWidth = -1;
			try
				{
		    	// Items are strings; any value that does not parse as an integer renders blank
		    	// instead of throwing.
		    	lineWidth = new Integer((String)value).intValue();
				}
			catch(Exception e)
				{
				setText("");
                setIcon(null);
                return this;
				}

            if (isSelected)
            {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
            }
            else
            {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }

            // default line
            String  imageLocation = "";
            // Codes 1 to 4 map to images/Line1.gif through images/Line4.gif; codes 5 to 9 are
            // overridden below with named images.
            imageLocation = new StringBuffer(String.valueOf("images/Line")).append(lineWidth).append(".gif").toString();
            
            if( lineWidth == 5 )
            	imageLocation = "images/dot.gif";
	    	else if( lineWidth == 6 ) 
	    		imageLocation = "images/dash.gif";
	    	else if( lineWidth == 7 )
	    		imageLocation = "images/dashDot.gif";
	    	else if( lineWidth == 8 )
	    		imageLocation = "images/dashDotDot.gif";
	    	else if( lineWidth == 9 ) 
	    		imageLocation = "images/double.gif";
            
            setText("");
            setIcon(null);
                if (lineWidth == 0)
                {
                     setText(owner.rBundle.getString("NoLine"));
                }
                else
                {

                        Color tempColor;
                        // If the renderer background equals the cell color, the icon uses black,
                        // or white when that background is black. Otherwise it uses the cell color
                        // itself. For example, with a white cell color, an unselected white row
                        // gets black lines and a blue selected row gets white lines.
                        if( getBackground() != null && 
                        		getBackground().getRGB() == owner.m_cellColor.getRGB() )
                        {
                        	if( getBackground().getRGB() != (new Color(0,0,0).getRGB() ))
                        	{
                        		
                        		tempColor = Color.black;
                        	}
                        	else
                        	{
                        		
                        		tempColor = Color.white;
                        	}
                        }
                        else
                        {
                        	
                        	tempColor = owner.m_cellColor;
                        }
                        try
                        {
	                    // The image is looked up through the class LineWidthIncludingNone, loaded
	                    // by name; a ClassNotFoundException escapes unchecked through rethrow.
	                    setIcon(owner._getColorIcon(ImageUtils.getImageResource(Class.forName("oracle.dss.gridView.gui.LineWidthIncludingNone"), imageLocation), tempColor));
                        }
                        catch (ClassNotFoundException e)
                        {
                            throw CellRenderer.<RuntimeException>rethrow(e);
                        }
                }
                
                // Code 0 reuses the "NoLine" text, code 5 uses the dotted-line key, and codes 1 to
                // 4 use their own width keys.
                if( lineWidth == 0 )
                	getAccessibleContext().setAccessibleName( owner.rBundle.getString( "NoLine" ) );
                else if(lineWidth == 5 )
                	getAccessibleContext().setAccessibleName( owner.rBundle.getString( "LineWidthDottedLine" ) );
                else
                {
	                switch ( lineWidth ) 
	                {
		                case 1:
		                	getAccessibleContext().setAccessibleName( owner.rBundle.getString( "LineWidth1" ) );
		                    break;
		                    
		                case 2:
		                	getAccessibleContext().setAccessibleName( owner.rBundle.getString( "LineWidth2" ) );
		                    break;
		                    
		                case 3:
		                	getAccessibleContext().setAccessibleName( owner.rBundle.getString( "LineWidth3" ) );
		                    break;
		                    
		                case 4:
		                	getAccessibleContext().setAccessibleName( owner.rBundle.getString( "LineWidth4" ) );
		                    break;
                    }
                                
                }
            
            // The cell width is fixed at 115 pixels, and the label's computed heights are kept.
            setMinimumSize(new Dimension( 115, getMinimumSize().height));
            setPreferredSize(new Dimension(115, getPreferredSize().height));
            setMaximumSize(new Dimension( 115, getMaximumSize().height));
            return this;
        }

        // rethrows a checked exception without wrapping it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            // The cast to T is unchecked and erased at runtime, so the checked exception is thrown
            // as is. Callers write "throw rethrow(e)" so the compiler sees that the branch ends.
            throw (T) thrown;
        }

    }

    /**
     * Returns the selected code 0 to 9, or -1 when nothing is selected.
     */
    public int getLineWidth()
    {
        return getSelectedIndex();
    }

    /**
     * JComboBox rejects an index below -1 or beyond the last item with IllegalArgumentException,
     * so valid values are -1 to 9.
     */
    public void setLineWidth(int i)
    {
        setSelectedIndex(i);
    }    
    
    
    protected Color m_cellColor;
    protected Color m_background;
    

    /**
     * Does not repaint; the new color takes effect the next time a cell is rendered.
     */
    public void setCellColor( Color c )
    {    
    	m_cellColor = c;
    }
    
    static class MyWindowsComboBoxUI extends WindowsComboBoxUI 
    {
        final LineWidthIncludingNoneForHeader owner;

        MyWindowsComboBoxUI(LineWidthIncludingNoneForHeader owner)
        {
	    this.owner = owner;
        }

        /**
         * The popup is given a null owner; only the combo box is needed for sizing and placement.
         */
        protected ComboPopup createPopup()
        {
    	    return new MyComboPopup( null, comboBox );
        }

    }

    static class MyMetalComboBoxUI extends MetalComboBoxUI 
    {
        final LineWidthIncludingNoneForHeader owner;

        MyMetalComboBoxUI(LineWidthIncludingNoneForHeader owner)
        {
	    this.owner = owner;
        }

        protected ComboPopup createPopup()
        {
    	    return new MyComboPopup( null, comboBox );
        }
    }

    /**
     * Motif support builds on the basic UI, and it is chosen by look-and-feel ID in getComboBoxUI.
     */
    static class MyMotifComboBoxUI extends javax.swing.plaf.basic.BasicComboBoxUI 
    {
        final LineWidthIncludingNoneForHeader owner;

        MyMotifComboBoxUI(LineWidthIncludingNoneForHeader owner)
        {
	    this.owner = owner;
        }

        protected ComboPopup createPopup()
        {
		
    	    return new MyComboPopup( null, comboBox );
        }

    }

    static class MyComboPopup extends BasicComboPopup 
    {
        final LineWidthIncludingNoneForHeader owner;
        JComboBox comboBox ;

        public MyComboPopup( LineWidthIncludingNoneForHeader _owner, JComboBox combo ) 
        { 
	    super( combo );

	    owner = _owner; 
	    comboBox = combo;
	}

        public void show() 
        {
                // The popup is always 130 pixels wide, whatever the box's width. Its height fits
                // the combo box's maximum row count.
                Dimension popupSize = comboBox.getSize();
                popupSize.setSize( 130, getPopupHeightForRowCount(comboBox.getMaximumRowCount()) );

                scroller.setMaximumSize(popupSize);
                scroller.setPreferredSize(popupSize);
                scroller.setMinimumSize(popupSize);
                // The popup is requested at the box's left edge, directly below it;
                // computePopupBounds may shift it to fit on screen.
                Rectangle popupBounds = computePopupBounds(0, comboBox.getBounds().height, popupSize.width, popupSize.height);
                setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());
                show(comboBox, popupBounds.x, popupBounds.y);
        }

    }

}
