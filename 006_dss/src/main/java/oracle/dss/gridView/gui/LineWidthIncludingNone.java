package oracle.dss.gridView.gui;

import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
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

//*******************************************************************************
class LineWidthIncludingNone
  extends JComboBox
{
  /**
   * Needed before the first render: the renderer reads the "NoLine" text and the accessible names
   * from it.
   */
  private ResourceBundle rBundle;

  //*****************************************************************************
  public LineWidthIncludingNone ()
  {
    // Must come before the size calculation below, which measures the localized "NoLine" text.
    updateResourceBundle (null);
    m_cellColor = getBackground();
    m_background = m_cellColor;
    // Items "0" to "9": index equals width, and 0 is the no-line entry, 5 to 9 are line styles and
    // not widths.
    for (int n = 0; n <= 9; n++)
      addItem (new Integer(n).toString());
    renderer = new CellRenderer(this);
    setRenderer (renderer);

    // get the length of "none line" in order to set the length of the control
    int stringLength = getToolkit().getFontMetrics(getFont()).
                        stringWidth(rBundle.getString("NoLine"));
    // Width is the "NoLine" text plus 25 pixels for the arrow and padding; setLocale redoes this
    // with height 23.
    setPreferredSize (new Dimension(stringLength + 25, 25));
    setMinimumSize (getPreferredSize ());
    setMaximumSize (getPreferredSize ());

    // Replaces the look and feel's UI with one whose popup is 130 pixels wide; other look and
    // feels keep their default UI.
    setUI (getComboBoxUI ());
  }
  
  //*****************************************************************************
  public void cleanUp()
  {
    // Items are removed before the renderer goes, so no cell needs rendering with a null renderer.
    removeAllItems();
    setRenderer(null);
    renderer = null;
    _filter = null;
  }

  //*****************************************************************************
  // This function returns a combo box UI with the custom popup for the
  // current look and feel
  private ComboBoxUI getComboBoxUI ()
  {
    // Picks the subclass matching the installed UI, so the combo keeps that look and only the
    // popup changes.
    ComboBoxUI defaultUI = (ComboBoxUI) UIManager.getUI(this);

    if (defaultUI instanceof WindowsComboBoxUI)
    {
      return new MyWindowsComboBoxUI (this);
    }
    if ("Motif".equals(UIManager.getLookAndFeel().getID()))
    {
      return new MyMotifComboBoxUI (this);
    }
    if (defaultUI instanceof MetalComboBoxUI)
    {
      return new MyMetalComboBoxUI (this);
    }
    // others
    return defaultUI;
  }

  //***************************************************************************
  /**
   * Set the resource bundle according to the specified locale
   */
  private void updateResourceBundle (Locale locale) 
  {                                             
    if (locale != null)
     rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
  }

  //***************************************************************************
  /**
   * Get an icon based on a specified image, drawn in the specified color.
   */
  private Icon _getColorIcon (Image iconImage, Color color)
  {
    // Unlike LineWidth, the color is passed in because the renderer picks a contrasting one per
    // cell.
    _filter.setColor (color);
    Image image = _createFilteredImage (iconImage, _filter);
    return new ImageIcon (image);
  }

  //*****************************************************************************
  private static Image _createFilteredImage (Image image,
                                             ImageFilter filter)
  {
    FilteredImageSource fis = new FilteredImageSource (image.getSource (),
                                                       filter);
    return Toolkit.getDefaultToolkit ().createImage (fis);
  }

  //***************************************************************************
  /**
   * Set the combo box's locale and loads the resource bundle for
   * that locale.
   */
  public void setLocale(Locale l) 
  {                                             
    // The JComboBox constructor may call setLocale before this class's fields are set; until then
    // superCalled reads false, rBundle is null, and the rest must be skipped.
    super.setLocale(l);

    // superCalled is still false while the super constructor runs,
    // before the field initializers of LineWidthIncludingNone
    if (!superCalled)
      return;

    updateResourceBundle(l);

    // get the length of "none line" in order to set the length of the control
    int stringLength = getToolkit().getFontMetrics(getFont()).
                        stringWidth(rBundle.getString("NoLine"));
    // Height here is 23 while the constructor uses 25.
    setPreferredSize (new Dimension(stringLength + 25, 23));
    setMinimumSize (getPreferredSize ());
    setMaximumSize (getPreferredSize ());
  }    

  //***************************************************************************
  /**
   * Get the ID of the selected line width
   */
  public int getLineWidth ()
  {
    // Index equals width; 0 means no line, and -1 means nothing is selected.
    return getSelectedIndex();
  }

  //***************************************************************************
  /**
   * This function sets the ID of the selected line width. Index 0 is the
   * none line.
   */
  public void setLineWidth (int lWidth)
  {
    // Values outside 0 to 9 (other than -1) are rejected by setSelectedIndex.
    setSelectedIndex(lWidth);
  }

  
  //***************************************************************************
  /**
   * This function sets the color used to draw the lines.
   */
  public void setCellColor (Color color)
  {
    // No contrast adjustment here; the renderer does it per cell against its current background.
    m_cellColor = color;
  }

 
  //***************************************************************************
  /**
  * CLass name: Filter
  * The filter for color cell 
  */
  private static class Filter extends RGBImageFilter
  {
    private int _color;
    private final int _sCOLOR;

    /**
     * Always null here, since the field initializer passes null; setColor is given the color
     * instead of reading it from the owner.
     */
    final LineWidthIncludingNone owner;

    public Filter(LineWidthIncludingNone lineWidth)
    {
      super();
      owner = lineWidth;
      _sCOLOR = new Color(255,0,255).getRGB();
      canFilterIndexColorModel = true;
    }

    public void setColor(Color color)
    {
      // A null color maps to 0, a fully transparent pixel.
      _color = color == null? 0 : color.getRGB();
    }

    public int filterRGB (int x, int y, int rgb)
    {
      // Only exact opaque magenta pixels are swapped for the line color.
      if (rgb == _sCOLOR)
        return _color;
      else
      {
        return rgb;
      }
    }
  }

  //*****************************************************************************
  /**
   * Class name: CellRenderer
   * This class includes information about how to renderer the cell in the list
   * combo box.
   */
  static class CellRenderer extends JLabel
      implements ListCellRenderer 
  {

    final LineWidthIncludingNone owner;

	//***************************************************************************
    /**
     * Default constructor
     */
	  
    public CellRenderer(LineWidthIncludingNone lineWidth)
    {
      super();
      owner = lineWidth;
      setOpaque(true);
    }

	//***************************************************************************
    /**
     * This function computes how to renderer the elements in the combo box.
     */
    public java.awt.Component getListCellRendererComponent(JList     list, 
                                                           Object    value, 
                                                           int       index, 
                                                           boolean   isSelected, 
                                                           boolean   cellHasFocus) 
    {

      // don't display anything
      if (value == null)
      {
        setText ("");
        setIcon (null);
        return this;
      }

      // get the width of the line
      int width = 0;
      Integer lineWidth;
      try
      {
        // Any value that is not a numeric string renders blank instead of throwing.
        lineWidth= new Integer ((String) value);
        width = lineWidth.intValue();
      }
      catch (Exception e)
      {
        setText ("");
        setIcon (null);
        return this;
      }

      // highlight the selected item
      if (isSelected)
      {
        // List colors are used so the highlight follows the look and feel.
        setBackground(list.getSelectionBackground());
        setForeground(list.getSelectionForeground());
      }
      else
      {
        setBackground(list.getBackground());
        setForeground(list.getForeground());
      }

      String lineimage = "";
      // Widths 1 to 4 use "images/LineN.gif"; 5 to 9 are replaced below by style images.
      lineimage = "images/Line" + width + ".gif";

      if (width == 5)
        lineimage = "images/dot.gif";
      else if (width == 6)
        lineimage = "images/dash.gif";
      else if (width == 7)
        lineimage = "images/dashDot.gif";
      else if (width == 8)
        lineimage = "images/dashDotDot.gif";
      else if (width == 9)
        lineimage = "images/double.gif";

      setText ("");

      //*************************************************************************
      setIcon (null);

      // display none line
      if (width == 0)
        setText (owner.rBundle.getString("NoLine"));

      // display the corresponding line
      else
      {
        // draw in a contrasting color if the line color matches the background
        Color lineColor;
        // The background set just above is compared, so a line color equal to the selection or
        // list background becomes black, or white on black. A null m_cellColor throws here.
        if ( getBackground() != null && (getBackground().getRGB() ==  owner.m_cellColor.getRGB()) )
        {
          if(getBackground().getRGB() != Color.black.getRGB())
            lineColor = Color.black;
          else 
            lineColor = Color.white;
        }
        else
          lineColor = owner.m_cellColor;

        try
        {
          // Width 0 never reaches here, so no icon is loaded for the no-line entry.
          setIcon (owner._getColorIcon (ImageUtils.getImageResource(
                             Class.forName("oracle.dss.gridView.gui.LineWidthIncludingNone"),   
                             lineimage),
                             lineColor));
        }
        catch (ClassNotFoundException e)
        {
          // The class looked up is this one, so this is not expected; it is rethrown unchecked
          // because the method declares no checked exceptions.
          throw new RuntimeException (e);
        }
      }

      //*****************************************************************************

      if (width == 0)
        getAccessibleContext().setAccessibleName (owner.rBundle.getString("NoLine"));
      else if (width == 5)
        getAccessibleContext().setAccessibleName (owner.rBundle.getString("LineWidthDottedLine"));
      else
      {
        // Widths 6 to 9 get no accessible name here, so this reused label keeps whatever name it
        // had from the previous cell.
        switch (width)
        {
          case 1:
          {
            getAccessibleContext().setAccessibleName (owner.rBundle.getString("LineWidth1"));
            break;
          }
          case 2:
          {
            getAccessibleContext().setAccessibleName (owner.rBundle.getString("LineWidth2"));
            break;
          }
          case 3:
          {
            getAccessibleContext().setAccessibleName (owner.rBundle.getString("LineWidth3"));
            break;
          }
          case 4:
          {
            getAccessibleContext().setAccessibleName (owner.rBundle.getString("LineWidth4"));
            break;
          }
          default:
            break;
        }
      }

      // 115 is number of pixtels, in the combo box, including scroll bar
      setMinimumSize (new Dimension (115, getMinimumSize().height));
      // Only the width is fixed; the height follows from the icon or text.
      setPreferredSize (new Dimension (115, getPreferredSize().height));
      setMaximumSize (new Dimension (115, getMaximumSize().height));
      return this;
    }
  }

  //*****************************************************************************
  // the "My" classes are used for the LineWidthIncludingNone. They install
  // MyComboPopup, which gives the popup a fixed width.
  static class MyMotifComboBoxUI
    extends javax.swing.plaf.basic.BasicComboBoxUI
  {
    final LineWidthIncludingNone owner;

    MyMotifComboBoxUI (LineWidthIncludingNone lineWidth)
    {
      owner = lineWidth;
    }

    //***************************************************************************
    // Override this
    protected ComboPopup createPopup ()
    {
      // The owner is passed as null; MyComboPopup gets what it needs from comboBox.
      return new MyComboPopup (null, comboBox);
    }
  }

  //***************************************************************************
  /**
   * Class name: MyWindowsComboBoxUI
   * The Windows combo box UI using MyComboPopup.
   */
  static class MyWindowsComboBoxUI
    extends WindowsComboBoxUI
  {
    final LineWidthIncludingNone owner;

    MyWindowsComboBoxUI (LineWidthIncludingNone lineWidth)
    {
      owner = lineWidth;
    }

    //***************************************************************************
    /**
     * Overwrites the create popup function
     */
    protected ComboPopup createPopup () 
    {
      return new MyComboPopup (null, comboBox);
    }
  }

  //***************************************************************************
  static class MyMetalComboBoxUI
    extends MetalComboBoxUI
  {
    final LineWidthIncludingNone owner;

    MyMetalComboBoxUI (LineWidthIncludingNone lineWidth)
    {
      owner = lineWidth;
    }

    //***************************************************************************
    // Override this
    protected ComboPopup createPopup ()
    {
      return new MyComboPopup (null, comboBox);
    }
  }
 
  //***************************************************************************
  // This is the new Popup of the combo box
  static class MyComboPopup
    extends BasicComboPopup
  {
    JComboBox comboBox;

    final LineWidthIncludingNone owner;

    //***************************************************************************
    // Default constructor
    public MyComboPopup (LineWidthIncludingNone lineWidth, JComboBox combo)
    {
      // BasicComboPopup sets up its list and scroller from the combo here, so they exist before
      // show runs.
      super (combo);
      owner = lineWidth;
      comboBox = combo;
    }

    //***************************************************************************
    public void show ()
    {
      // Only the object is reused; the width is replaced with 130 and the height comes from the
      // row count.
      Dimension popupSize = comboBox.getSize ();
      // the popup is 130 pixels wide
      popupSize.setSize (130, getPopupHeightForRowCount (comboBox.getMaximumRowCount ()));
      // All three sizes are set so the scroller keeps exactly this size.
      scroller.setMaximumSize (popupSize);
      scroller.setPreferredSize (popupSize);
      scroller.setMinimumSize (popupSize);

      // Placed just below the combo; computePopupBounds may move it to stay on screen.
      Rectangle popupBounds = computePopupBounds (0,
                                                  comboBox.getBounds ().height,
                                                  popupSize.width,
                                                  popupSize.height);
      // Copied from the combo on each show so the popup follows its current setting.
      setLightWeightPopupEnabled (comboBox.isLightWeightPopupEnabled ());
      show (comboBox, popupBounds.x, popupBounds.y);
    }
  }

  //*****************************************************************************
  /*
   * Variables
   */
  private Filter _filter = new Filter(null);   // the Filter
  private CellRenderer renderer;
  /**
   * Field initializers run only after the super constructor returns, so setLocale sees false
   * during that call.
   */
  private boolean superCalled = true;           // false until the field initializers have run
  protected Color m_cellColor;                 // color of the the cell
  protected Color m_background;                // background color of the the cell
}
