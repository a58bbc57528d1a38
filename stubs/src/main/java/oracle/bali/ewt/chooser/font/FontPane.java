// Stand-in for the UI toolkit's font pane (oracle.bali.ewt.chooser.font.FontPane): font name, size,
// style, alignment and colour controls that fire a property change for each value the user sets.
package oracle.bali.ewt.chooser.font;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

import oracle.bali.ewt.chooser.color.ColorChoice;

/**
 * Values: font name (null = unset), size (-1 = unset), style bits (1 bold, 2 italic, 4 underline,
 * 8 strike-through; the same bits choose the visible style buttons), horizontal alignment
 * (SwingConstants LEFT/CENTER/RIGHT/LEADING, -1 = unset), vertical alignment (TOP/CENTER/BOTTOM,
 * -1 = unset), font and background colour (null background = transparent).
 * Alignment button mask: bits 0-3 show the horizontal choice, bits 4-8 the vertical one.
 * Colour component mask: 1 font colour, 2 background colour.
 * Property names: fontName, fontSize, fontStyle, fontHorizontalAlignment, fontVerticalAlignment,
 * fontColor, fontBackgroundColor.
 */
public class FontPane extends JPanel
{
  private static final int[] SIZES = {8, 9, 10, 11, 12, 14, 16, 18, 20, 22, 24, 26, 28, 36, 48, 72};
  private static final String[] STYLE_TEXT = {"B", "I", "U", "S"};
  private static final int[] H_VALUES = {SwingConstants.LEFT, SwingConstants.CENTER, SwingConstants.RIGHT, SwingConstants.LEADING};
  private static final String[] H_TEXT = {"Left", "Center", "Right", "Start"};
  private static final int[] V_VALUES = {SwingConstants.TOP, SwingConstants.CENTER, SwingConstants.BOTTOM};
  private static final String[] V_TEXT = {"Top", "Center", "Bottom"};

  private final JComboBox m_name;
  private final JComboBox m_size = new JComboBox();
  private final JToggleButton[] m_style = new JToggleButton[4];
  private final JComboBox m_hAlign = new JComboBox(H_TEXT), m_vAlign = new JComboBox(V_TEXT);
  private final ColorChoice m_color = new ColorChoice(), m_background = new ColorChoice();
  private final JLabel m_preview = new JLabel("AaBbYyZz");
  private final JPanel m_stylePanel = new JPanel(new FlowLayout(FlowLayout.LEFT)), m_extra = new JPanel(new FlowLayout(FlowLayout.LEFT));
  private String m_fontName;
  private int m_fontSize = -1, m_fontStyle, m_hAlignment = -1, m_vAlignment = -1;
  private Color m_fontColor = Color.black, m_fontBackground;
  private boolean m_updating;

  public FontPane()
  {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    m_name = new JComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    m_name.setEditable(true);
    m_size.setEditable(true);
    for (int i = 0; i < SIZES.length; i++)
      m_size.addItem(String.valueOf(SIZES[i]));
    JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
    top.add(m_name);
    top.add(m_size);
    add(top);
    for (int i = 0; i < 4; i++)
    {
      m_style[i] = new JToggleButton(STYLE_TEXT[i]);
      m_stylePanel.add(m_style[i]);
    }
    m_stylePanel.add(m_hAlign);
    m_stylePanel.add(m_vAlign);
    m_stylePanel.add(m_color);
    m_stylePanel.add(m_background);
    add(m_stylePanel);
    add(m_extra);
    add(m_preview);
    m_background.setSelectedColor(null);
    m_color.setSelectedColor(m_fontColor);
    m_name.setSelectedIndex(-1);
    m_size.setSelectedIndex(-1);
    m_hAlign.setSelectedIndex(-1);
    m_vAlign.setSelectedIndex(-1);

    ActionListener l = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (!m_updating)
          _fromControls(e.getSource());
      }
    };
    m_name.addActionListener(l);
    m_size.addActionListener(l);
    m_hAlign.addActionListener(l);
    m_vAlign.addActionListener(l);
    for (int i = 0; i < 4; i++)
      m_style[i].addActionListener(l);
    PropertyChangeListener c = new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        if (!m_updating && "selectedColor".equals(e.getPropertyName()))
        {
          if (e.getSource() == m_color)
            setFontColor(m_color.getSelectedColor());
          else
            setFontBackgroundColor(m_background.getSelectedColor());
        }
      }
    };
    m_color.addPropertyChangeListener(c);
    m_background.addPropertyChangeListener(c);
  }

  private void _fromControls(Object src)
  {
    if (src == m_name)
      setFontName((String)m_name.getSelectedItem());
    else if (src == m_size)
    {
      try
      {
        setFontSize(Integer.parseInt(String.valueOf(m_size.getSelectedItem()).trim()));
      }
      catch (NumberFormatException e)
      {
        _sync();
      }
    }
    else if (src == m_hAlign)
      setFontHorizontalAlignment(m_hAlign.getSelectedIndex() < 0 ? -1 : H_VALUES[m_hAlign.getSelectedIndex()]);
    else if (src == m_vAlign)
      setFontVerticalAlignment(m_vAlign.getSelectedIndex() < 0 ? -1 : V_VALUES[m_vAlign.getSelectedIndex()]);
    else
    {
      int style = 0;
      for (int i = 0; i < 4; i++)
        if (m_style[i].isSelected())
          style |= 1 << i;
      setFontStyle(style);
    }
  }

  /** Shows the values in the controls and the preview, without firing. */
  private void _sync()
  {
    m_updating = true;
    try
    {
      m_name.setSelectedItem(m_fontName);
      m_size.setSelectedItem(m_fontSize < 0 ? null : String.valueOf(m_fontSize));
      for (int i = 0; i < 4; i++)
        m_style[i].setSelected((m_fontStyle & (1 << i)) != 0);
      m_hAlign.setSelectedIndex(_index(H_VALUES, m_hAlignment));
      m_vAlign.setSelectedIndex(_index(V_VALUES, m_vAlignment));
      m_color.setSelectedColor(m_fontColor);
      m_background.setSelectedColor(m_fontBackground);
      m_preview.setFont(getCurrentFont());
      m_preview.setForeground(m_fontColor);
      m_preview.setOpaque(m_fontBackground != null);
      m_preview.setBackground(m_fontBackground);
    }
    finally
    {
      m_updating = false;
    }
  }

  private static int _index(int[] values, int value)
  {
    for (int i = 0; i < values.length; i++)
      if (values[i] == value)
        return i;
    return -1;
  }

  /** The font of the current name, size and bold/italic style (defaults where unset). */
  public Font getCurrentFont()
  {
    return new Font(m_fontName == null ? "Dialog" : m_fontName, m_fontStyle & (Font.BOLD | Font.ITALIC),
                    m_fontSize < 0 ? 12 : m_fontSize);
  }

  public String getFontName() { return m_fontName; }

  public void setFontName(String name)
  {
    String old = m_fontName;
    m_fontName = name;
    _sync();
    firePropertyChange("fontName", old, name);
  }

  public int getFontSize() { return m_fontSize; }

  public void setFontSize(int size)
  {
    int old = m_fontSize;
    m_fontSize = size;
    _sync();
    firePropertyChange("fontSize", old, size);
  }

  public int getFontStyle() { return m_fontStyle; }

  public void setFontStyle(int style)
  {
    int old = m_fontStyle;
    m_fontStyle = style;
    _sync();
    firePropertyChange("fontStyle", old, style);
  }

  public int getFontHorizontalAlignment() { return m_hAlignment; }

  public void setFontHorizontalAlignment(int align)
  {
    int old = m_hAlignment;
    m_hAlignment = align;
    _sync();
    firePropertyChange("fontHorizontalAlignment", old, align);
  }

  public int getFontVerticalAlignment() { return m_vAlignment; }

  public void setFontVerticalAlignment(int align)
  {
    int old = m_vAlignment;
    m_vAlignment = align;
    _sync();
    firePropertyChange("fontVerticalAlignment", old, align);
  }

  public Color getFontColor() { return m_fontColor; }

  public void setFontColor(Color color)
  {
    Color old = m_fontColor;
    m_fontColor = color;
    _sync();
    firePropertyChange("fontColor", old, color);
  }

  public Color getFontBackgroundColor() { return m_fontBackground; }

  public void setFontBackgroundColor(Color color)
  {
    Color old = m_fontBackground;
    m_fontBackground = color;
    _sync();
    firePropertyChange("fontBackgroundColor", old, color);
  }

  public ColorChoice getFontColorChoice() { return m_color; }

  public ColorChoice getFontBackgroundColorChoice() { return m_background; }

  public void setStyleButtonMask(int mask)
  {
    for (int i = 0; i < 4; i++)
      m_style[i].setVisible((mask & (1 << i)) != 0);
  }

  public void setAlignmentButtonMask(int mask)
  {
    m_hAlign.setVisible((mask & 0x0F) != 0);
    m_vAlign.setVisible((mask & 0x1F0) != 0);
  }

  public void setColorComponentMask(int mask)
  {
    m_color.setVisible((mask & 1) != 0);
    m_background.setVisible((mask & 2) != 0);
  }

  public void setPreviewAreaVisible(boolean visible)
  {
    m_preview.setVisible(visible);
  }

  /** Whether a character-width control is shown; this pane has none, so nothing changes. */
  public void setWidthVisible(boolean visible)
  {
  }

  /** A component shown below the style controls (one at a time; null removes it). */
  public void setExtraComponent(JComponent comp)
  {
    m_extra.removeAll();
    if (comp != null)
      m_extra.add(comp);
    revalidate();
  }
}
