// Stand-in for the UI toolkit's colour choice button (oracle.bali.ewt.chooser.color.ColorChoice):
// a button whose icon shows the selected colour; a click opens a popup of the palette's swatches.
package oracle.bali.ewt.chooser.color;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;

/**
 * Palette cells are Colors addressed (column, row); null cells are left out of the popup. Choosing a
 * swatch (or a custom colour, or "none" when transparency is allowed) sets the selected colour,
 * which fires the "selectedColor" property change and calls updateIconColor().
 */
public class ColorChoice extends JButton implements ActionListener
{
  private static final Color[][] DEFAULT_COLORS = {
    {Color.black, new Color(153, 51, 0), new Color(51, 51, 0), new Color(0, 51, 0), new Color(0, 51, 102), new Color(0, 0, 128), new Color(51, 51, 153), new Color(51, 51, 51)},
    {new Color(128, 0, 0), new Color(255, 102, 0), new Color(128, 128, 0), new Color(0, 128, 0), new Color(0, 128, 128), Color.blue, new Color(102, 102, 153), Color.gray},
    {Color.red, new Color(255, 153, 0), new Color(153, 204, 0), new Color(51, 153, 102), new Color(51, 204, 204), new Color(51, 102, 255), new Color(128, 0, 128), new Color(153, 153, 153)},
    {Color.magenta, new Color(255, 204, 0), Color.yellow, Color.green, Color.cyan, new Color(0, 204, 255), new Color(153, 51, 102), new Color(192, 192, 192)},
    {new Color(255, 153, 204), new Color(255, 204, 153), new Color(255, 255, 153), new Color(204, 255, 204), new Color(204, 255, 255), new Color(153, 204, 255), new Color(204, 153, 255), Color.white}};

  private TwoDModel m_palette;
  private Color m_selected;
  private boolean m_customColors = true;
  private boolean m_transparentAllowed;
  private JPopupMenu m_popup;
  private TwoDModel m_customPalette;
  private final ColorPalettePane m_palettePane = new ColorPalettePane();

  public ColorChoice()
  {
    m_palette = defaultPalette();
    m_selected = (Color)m_palette.getData(0, 0);
    addActionListener(this);
    // the own swatch, not updateIconColor(): subclasses set up their icon state after this
    setIcon(_swatch());
  }

  static TwoDModel defaultPalette()
  {
    ArrayTwoDModel model = new ArrayTwoDModel(DEFAULT_COLORS[0].length, DEFAULT_COLORS.length);
    for (int r = 0; r < DEFAULT_COLORS.length; r++)
      for (int c = 0; c < DEFAULT_COLORS[r].length; c++)
        model.setData(c, r, DEFAULT_COLORS[r][c]);
    return model;
  }

  /** Sets the palette; null restores the default palette. */
  public void setColorPalette(TwoDModel palette)
  {
    m_palette = (palette == null) ? defaultPalette() : palette;
  }

  public TwoDModel getColorPalette()
  {
    return m_palette;
  }

  public Color getSelectedColor()
  {
    return m_selected;
  }

  public void setSelectedColor(Color color)
  {
    Color old = m_selected;
    m_selected = color;
    updateIconColor();
    firePropertyChange("selectedColor", old, color);
  }

  /** The palette colour nearest to the given one (RGB distance); the colour itself if the palette is empty. */
  public Color getClosestColor(Color color)
  {
    if (color == null)
      return null;
    Color best = null;
    long bestDist = Long.MAX_VALUE;
    for (int r = 0; r < m_palette.getRowCount(); r++)
      for (int c = 0; c < m_palette.getColumnCount(); c++)
      {
        Object o = m_palette.getData(c, r);
        if (!(o instanceof Color))
          continue;
        Color p = (Color)o;
        long dr = p.getRed() - color.getRed(), dg = p.getGreen() - color.getGreen(), db = p.getBlue() - color.getBlue();
        long d = dr * dr + dg * dg + db * db;
        if (d < bestDist)
        {
          bestDist = d;
          best = p;
        }
      }
    return (best == null) ? color : best;
  }

  public void setCustomColorsEnabled(boolean enabled)
  {
    m_customColors = enabled;
  }

  /** Whether the user may pick a colour outside the palette (the "..." custom colour entry). */
  public void setEditAllowed(boolean allowed)
  {
    m_customColors = allowed;
  }

  /** Extra colours offered after the palette (null: none). */
  public void setCustomColorPalette(TwoDModel palette)
  {
    m_customPalette = palette;
  }

  public ColorPalettePane getColorPalettePane()
  {
    return m_palettePane;
  }

  public void setTransparentAllowed(boolean allowed)
  {
    m_transparentAllowed = allowed;
  }

  /** Called whenever the selection changes; sets the button icon to getColorIcon(). */
  protected void updateIconColor()
  {
    setIcon(getColorIcon());
  }

  /** A swatch of the selected colour (an empty frame for none). */
  protected Icon getColorIcon()
  {
    return _swatch();
  }

  private Icon _swatch()
  {
    final Color color = m_selected;
    return new Icon()
    {
      public void paintIcon(Component c, Graphics g, int x, int y)
      {
        if (color != null)
        {
          g.setColor(color);
          g.fillRect(x, y, 16, 12);
        }
        g.setColor(Color.darkGray);
        g.drawRect(x, y, 15, 11);
      }
      public int getIconWidth() { return 16; }
      public int getIconHeight() { return 12; }
    };
  }

  public void actionPerformed(ActionEvent e)
  {
    if (!isShowing())
      return;
    dispose();
    m_popup = new JPopupMenu();
    JPanel grid = new JPanel(new GridLayout(0, Math.max(1, m_palette.getColumnCount()), 1, 1));
    addSwatches(grid, m_palette);
    if (m_customPalette != null && m_palettePane.isCustomColorsVisible())
      addSwatches(grid, m_customPalette);
    m_popup.add(grid);
    if (m_transparentAllowed)
      m_popup.add("None").addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent ev) { setSelectedColor(null); }
      });
    if (m_customColors && m_palettePane.isEditVisible())
      m_popup.add("...").addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent ev)
        {
          Color c = JColorChooser.showDialog(ColorChoice.this, getToolTipText(), m_selected);
          if (c != null)
            setSelectedColor(c);
        }
      });
    m_popup.show(this, 0, getHeight());
  }

  /** A swatch for each colour of the palette, row by row. */
  private void addSwatches(JPanel grid, TwoDModel palette)
  {
    for (int r = 0; r < palette.getRowCount(); r++)
      for (int c = 0; c < palette.getColumnCount(); c++)
      {
        Object o = palette.getData(c, r);
        if (o instanceof Color)
          grid.add(swatch((Color)o));
      }
  }

  private JButton swatch(final Color color)
  {
    JButton b = new JButton();
    b.setBackground(color);
    b.setToolTipText(color.getRed() + "," + color.getGreen() + "," + color.getBlue());
    b.setPreferredSize(new java.awt.Dimension(14, 14));
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent ev)
      {
        m_popup.setVisible(false);
        setSelectedColor(color);
      }
    });
    return b;
  }

  /** Closes the popup, if one is open. */
  public void dispose()
  {
    if (m_popup != null)
      m_popup.setVisible(false);
    m_popup = null;
  }
}
