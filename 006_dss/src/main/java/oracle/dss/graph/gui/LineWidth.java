/*
 * A combo box for choosing a line width from 1 to 6, shown as line images recolored to the current
 * cell color. The items are the strings "1" to "6", so getLineWidth and setLineWidth convert
 * between width and index by one. CellRenderer loads images/Line<n>.gif for each item and asks the
 * owning LineWidth for a colored copy. Filter makes that copy by replacing each pixel of one
 * marker color with m_cellColor. setCellColor changes that color and repaints.
 */
package oracle.dss.graph.gui;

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
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.graphics.ImageUtils;

public class LineWidth extends JComboBox
{
  /**
   * CellRenderer reads this bundle for the None, Single pixel and pixels strings.
   */
  private ResourceBundle rBundle;

  public LineWidth()
  {
    // Update the resource bundle internally with the system locale
    updateResourceBundle(null);

    // The cell color starts as the combo's own background.
    m_cellColor = getBackground();
    m_background = m_cellColor;
    // Items are the strings 1 through 6, so index i holds width i+1.
    for (int i = 1; i < 7; i++) {
      addItem((new Integer(i)).toString());
    }
    setMaximumRowCount(6);

    setRenderer(new CellRenderer(this));

    putClientProperty("JComboBox.lightweightKeyboardNavigation", "Lightweight");

    getAccessibleContext().setAccessibleName(rBundle.getString("Line width"));

    setPreferredSize(new Dimension(110, 25));
    setMinimumSize(getPreferredSize());
    setMaximumSize(getPreferredSize());

    // Enter closes the popup when the key is released.
    m_keyListener = new KeyAdapter() {
      public void keyReleased(KeyEvent ev) {
        if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
          hidePopup();
        }
      }
    };

    addKeyListener(m_keyListener);
  }


  public void cleanUp()
  {
    // Detaches the key listener and renderer and drops the filter. _getColorIcon needs _filter, so
    // no line image can be rendered after cleanUp.
    removeKeyListener(m_keyListener);
    m_keyListener = null;
    setRenderer(null);
    _filter = null;
  }


  /**
   * Passes the enabled state to the renderer label, so the list cells match the combo.
   */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    ((CellRenderer)getRenderer()).setEnabled(enabled);
  }

  /**
   * Update the resource bundle internally with the current locale
   *
   * @param locale the current locale
   */
  private void updateResourceBundle(Locale locale)
  {
    if (locale != null) {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui" +
                                         ".resource.GraphGUIBundle", locale);
    }
    else {
      rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui" +
                                         ".resource.GraphGUIBundle");
    }
  }

  /**
   * Reloads the filter color from m_cellColor on each call, so every rendered cell reflects the
   * latest setCellColor.
   */
  private Icon _getColorIcon(Image image) {
    _filter.setColor();
    Image newImage = _createFilteredImage(image, _filter);
    return new ImageIcon(newImage);
  }

  /**
   * Wraps the image source in a FilteredImageSource; the toolkit builds the image from that
   * producer when it is drawn.
   */
  private static Image _createFilteredImage(Image image, ImageFilter filter)
  {
    ImageProducer prod;
    prod = new FilteredImageSource(image.getSource(), filter);
    Toolkit tk = Toolkit.getDefaultToolkit();
    return tk.createImage(prod);
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    updateResourceBundle(locale);
  }


  public int getLineWidth()
  {
    // Returns the selected index plus one. Selecting "3" (index 2) returns 3, and no selection
    // (index -1) returns 0.
    return getSelectedIndex()+1;
  }

  /**
   * lw from 1 to 6 selects index lw-1, and 0 selects the first item (width 1). Negative values
   * leave the selection unchanged.
   */
  public void setLineWidth(int lw) {
    if(lw > 0)
      setSelectedIndex(lw-1);
    else if(lw == 0)
      setSelectedIndex(0);
  }

  public void setCellColor(Color color)
  {
    m_cellColor = color;
    // If the chosen color has the same RGB as the combo background, black is used instead, or
    // white when the background is itself black. For example, white on a white background becomes
    // black.
    if(getBackground() != null && getBackground().getRGB() == m_cellColor.getRGB())
    {
      if(getBackground().getRGB() != Color.black.getRGB())
      {
        m_cellColor = Color.black;
      }
      else
        m_cellColor = Color.white;
    }
    repaint();
  }

  static class CellRenderer extends JLabel implements ListCellRenderer
  {
    public CellRenderer(LineWidth lineWidth)
    {
      this.lineWidth = lineWidth;
      setOpaque(true);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {
      // Selected rows get a blue background; other rows get the list's background.
      if(isSelected)
        setBackground(Color.blue);
      else
        setBackground(list.getBackground());

      // An item "0" shows the None text without an icon.
      if(value.equals("0")){
        setText(lineWidth.rBundle.getString("None"));
        setIcon(null);
        getAccessibleContext().setAccessibleName(lineWidth.rBundle.getString("None"));
      }
      else {
        setText("");
        int linewidth = 1;

        if(value != null && value == "")
        {
          setIcon(null);
        }
        else
        {
          if(value != null)
          {
            // Parses the item string. For example, "4" loads images/Line4.gif and takes its
            // accessible name from the pixels pattern filled with 4.
            linewidth = (new Integer(((String)value))).intValue();
          }
          else
            linewidth = 1;

          String imageName = "images/Line" + linewidth + ".gif";

          Image image = ImageUtils.getImageResource(LineWidth.class, imageName);

          setIcon(lineWidth._getColorIcon(image));
          if(linewidth == 1)
            getAccessibleContext().
              setAccessibleName(lineWidth.rBundle.getString("Single pixel"));
          else
            getAccessibleContext().
              setAccessibleName(MessageFormat.format(
              lineWidth.rBundle.getString("pixels"), new Integer[] {new Integer(linewidth)}));
        }
      }

      // Fixes the cell width at 100 while keeping the label's own heights.
      setMinimumSize(new Dimension(100, getMinimumSize().height));
      setPreferredSize(new Dimension(100, getPreferredSize().height));
      setMaximumSize(new Dimension(100, getMaximumSize().height));

      return this;
    }

    final LineWidth lineWidth;
  }


  /**
   * An RGB filter that swaps one marker color for the owning combo's cell color.
   */
  private static class Filter extends RGBImageFilter {
    public Filter(LineWidth lineWidth)
    {
      this.lineWidth = lineWidth;
      // Initialize the magenta color value.
      _sCOLOR = (new Color(0xff, 0, 0xff)).getRGB();
      // The result depends only on the pixel value, so palette images can be filtered through
      // their color table.
      canFilterIndexColorModel = true;
    }

    public void setColor()
    {
      Color c = lineWidth.m_cellColor;
      // A null cell color maps to 0, which is a fully transparent pixel in ARGB.
      _color = (c == null) ? 0 : c.getRGB() ;
    }

    final LineWidth lineWidth;

    public int filterRGB(int x, int y, int rgb)
    {
      // Only exact ARGB matches of the marker color are replaced; all other pixels pass through
      // unchanged.
      if (rgb == _sCOLOR) {
        return _color;
      }
      else {
        return rgb;
      }
    }
    private int _color;
    private int _sCOLOR;
  }

  /**
   * Created with the combo so _getColorIcon can use it; cleanUp sets it to null.
   */
  private Filter _filter = new Filter(this);
  private KeyListener m_keyListener;
  protected Color             m_cellColor;
  protected Color             m_background;
}
