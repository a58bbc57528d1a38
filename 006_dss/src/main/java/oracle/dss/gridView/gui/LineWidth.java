package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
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

import oracle.bali.ewt.graphics.ImageUtils;

//*****************************************************************************
/**
 * This is a custom JComboBox. It shows all the line widths.
 */
public class LineWidth  extends JComboBox
{
  /**
   * Loaded from the constructor and reloaded in setLocale; only LineWidthIncludingNone reads its
   * own bundle, this one is kept in step with the locale.
   */
  private ResourceBundle rBundle;

  //***************************************************************************
  /**
   * Default constructor
   */
  // This is a custom JComboBox that shows the line widths
  public LineWidth ()
  {
    // Runs before m_cellColor is set, so the default locale's bundle is in place from the start.
    updateResourceBundle (null);
    // The line color starts as the combo's own background; setCellColor swaps in black or white
    // when the two match.
    m_cellColor = getBackground();
    m_background = m_cellColor;
    // Items are the strings "1" to "6"; item i holds width i + 1, which getLineWidth and
    // setLineWidth rely on, and the renderer parses each one back to an int.
    for (int n = 1; n < 7; n++)
      addItem (new Integer(n).toString());
    // Six rows show all six widths without a scroll bar.
    setMaximumRowCount (6);
    setRenderer (new CellRenderer (this));
    // Fixed at 110 by 25 by making minimum, preferred and maximum equal, so layouts cannot stretch
    // or shrink it.
    setPreferredSize (new Dimension (110, 25));
    setMinimumSize (getPreferredSize ());
    setMaximumSize (getPreferredSize ());

    m_keyListener = new KeyAdapter ()
    {
      public void keyReleased (KeyEvent event)
      {
        // Enter closes the open popup; the selection itself is left to the combo box.
        if (event.getKeyCode() == KeyEvent.VK_ENTER)
          hidePopup ();
      }
    };
    addKeyListener (m_keyListener);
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
   * Get an icon based on a specified image.
   */
  private Icon _getColorIcon (Image iconImage)
  {
    // The filter is shared, so its color must be refreshed from m_cellColor before each icon is
    // built; the filtering runs when the image is produced, so it may see a later color.
    _filter.setColor ();
    Image image = _createFilteredImage (iconImage, _filter);
    return new ImageIcon (image);
  }

  //***************************************************************************
  /**
   * Create an image filtered from a specified another image.
   */
  private static Image _createFilteredImage (Image image,
                                             ImageFilter filter)
  {
    FilteredImageSource fis = new FilteredImageSource (image.getSource (),
                                                       filter);
    return Toolkit.getDefaultToolkit ().createImage (fis);
  }

  //***************************************************************************
  /**
   * Set the combo box's locale to the specified locale and loads the resource
   * bundle for that locale.
   */
  public void setLocale(Locale l) 
  {                                             
    super.setLocale(l);
    updateResourceBundle(l);
  }                                             

  //***************************************************************************
  /**
   * Get the ID of the selected line width
   */
  public int getLineWidth ()
  {
    // Index 0 holds width 1, so this returns 1 to 6; with nothing selected the index is -1 and
    // this returns 0.
    return getSelectedIndex() + 1;
  }


  //***************************************************************************
  /**
   * This function sets the ID of the selected line width to the specified
   * line width.
   */
  public void setLineWidth (int lineWidth)
  {
    // Width n selects index n - 1; zero falls back to width 1 and negatives are ignored. Widths
    // above 6 are out of range for setSelectedIndex.
    if (lineWidth > 0)
      setSelectedIndex(lineWidth - 1);
    else if (lineWidth == 0)
      setSelectedIndex(0);
  }


  public void setCellColor(Color color)
  {
    m_cellColor = color;
    // If the chosen color equals the background the lines would vanish, so black is used instead,
    // or white on a black background. A null color throws here.
    if(getBackground() != null && (getBackground().getRGB() ==  m_cellColor.getRGB()))
    {
      if(getBackground().getRGB() != Color.black.getRGB())
        m_cellColor = Color.black;
      else
        m_cellColor = Color.white;
    }
    repaint ();  
  }

  //***************************************************************************
  /**
   * Releases the listener, renderer and filter of this combo box.
   */
  public void cleanUp ()
  {
    removeKeyListener (m_keyListener);
    m_keyListener = null;
    // Removing the renderer lets go of CellRenderer, whose owner field points back at this combo
    // box.
    setRenderer (null);
    _filter = null;
  }

  /**
   * <code>KeyListener</code> that hides the popup when Enter is released.
   */
  private KeyListener m_keyListener;

  //*****************************************************************************
  /**
  * CLass name: Filter
  * The filter for color cell 
  */
  private static class Filter extends RGBImageFilter
  {
    /**
     * ARGB value that replaces the key color; 0 (fully transparent) when m_cellColor is null.
     */
    private int _color;
    private final int _sCOLOR;
    final LineWidth owner;

    public Filter(LineWidth lineWidth)
    {
      super();
      owner = lineWidth;
      // Pixels of exactly opaque magenta (0xFFFF00FF) in the line images are the ones recolored;
      // all others pass through.
      _sCOLOR = new Color(255,0,255).getRGB();
      // The test looks only at the color value, never at x or y, so it may run once per palette
      // entry instead of per pixel.
      canFilterIndexColorModel = true;
    }

    public void setColor()
    {
      Color color = owner.m_cellColor;
      _color = color == null? 0 : color.getRGB();
    }
 
    public int filterRGB (int x, int y, int rgb)
    {
      if (rgb == _sCOLOR)
        return _color;
      else
        return rgb;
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
    final LineWidth owner;

    //***************************************************************************
    /**
     * Default constructor
     */
    public CellRenderer (LineWidth lineWidth)
    {
      super();
      owner = lineWidth;
      setOpaque (true);
    }

    //***************************************************************************
    /**
     * This function computes how to renderer the elements in the combo box.
     */
    public Component getListCellRendererComponent(JList       list,
                                                  Object      value,
                                                  int         index,
                                                  boolean     isSelected,
                                                  boolean     cellHasFocus)
    {
      // highlight the selected item
      if (isSelected)
        setBackground(Color.blue);
      else
        setBackground(Color.white);

      // display the corresponding line
      String lineimage = "";
      // Values are always the numeric strings added by the constructor; anything else throws
      // NumberFormatException.
      Integer obj = new Integer ((String) value);
      int width = obj.intValue();
      setText ("");

      // Width 3 loads "images/Line3.gif", looked up next to this class.
      lineimage = "images/Line" + width + ".gif";

      try
      {
        // Each render builds a fresh icon, so color changes show on the next repaint.
        setIcon (owner._getColorIcon (ImageUtils.getImageResource(
                            Class.forName("oracle.dss.gridView.gui.LineWidth"),
                            lineimage))) ;
      }
      catch (ClassNotFoundException e)
      {
        // The class looked up is this one, so the exception is not expected; it is rethrown
        // unchecked because the renderer interface declares no checked exceptions.
        throw new RuntimeException (e);
      }

      // 100 is number of pixtels in the combo box including the scroll bar
      setMinimumSize (new Dimension (100, getMinimumSize().height));
      // Only the width is fixed; the height follows from the icon.
      setPreferredSize (new Dimension (100, getPreferredSize().height));
      setMaximumSize (new Dimension (100, getMaximumSize().height));

      return this;
    }
  }

  //***************************************************************************
  /*
   *  Variables
   */
  private Filter _filter = new Filter(this);   // the Filter
  protected Color m_cellColor;                 // color of the the cell
  protected Color m_background;                // background color of the the cell
}
