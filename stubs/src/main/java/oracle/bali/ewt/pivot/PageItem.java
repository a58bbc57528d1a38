// Stand-in for the UI toolkit's page item (oracle.bali.ewt.pivot.PageItem), on Swing: a title
// and a drop-down of the members of a page dimension.
package oracle.bali.ewt.pivot;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.ImageObserver;
import java.util.Locale;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;

/**
 * A page item: child 0 paints its title, child 1 is the drop-down of the items of its model,
 * whose selected value is painted with the selected-value painter. Changing the selection fires
 * the property "selectedIndex". Registers the default "PageItem.DefaultAppearance".
 */
public class PageItem extends JPanel
{
  static
  {
    registerDefaultAppearance();
  }

  static void registerDefaultAppearance()
  {
    if (UIManager.get("PageItem.DefaultAppearance") == null)
      UIManager.put("PageItem.DefaultAppearance", new Appearance(UIManager.getFont("Label.font"),
        UIManager.getColor("controlText"), UIManager.getColor("control")));
  }

  private String m_title;
  private OneDModel m_model;
  private Appearance m_appearance;
  private Painter m_painter = new TextPainter();
  private Painter m_selectedValuePainter = new TextPainter("pageItem.selectedValue");
  private JComboBox m_choice = new JComboBox();
  private int m_selectedIndex = -1;

  public PageItem(String title, OneDModel model)
  {
    m_title = title;
    m_model = model;
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    add(new TitleView());
    DefaultComboBoxModel items = new DefaultComboBoxModel();
    for (int i = 0; model != null && i < model.getItemCount(); i++)
      items.addElement(new Integer(i));
    m_choice.setModel(items);
    m_choice.setRenderer(new ValueRenderer());
    m_choice.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        setSelectedIndex(m_choice.getSelectedIndex());
      }
    });
    add(m_choice);
  }

  public String getTitle() { return m_title; }
  public OneDModel getModel() { return m_model; }
  public int getSelectedIndex() { return m_selectedIndex; }

  /** The model's value of the selected item, or null when none is selected. */
  public Object getSelectedValue()
  {
    return m_selectedIndex < 0 || m_model == null ? null : m_model.getData(m_selectedIndex);
  }

  /** Selects item index (-1: none) and fires "selectedIndex" when it changes. */
  public void setSelectedIndex(int index)
  {
    int old = m_selectedIndex;
    if (old == index)
      return;
    m_selectedIndex = index;
    if (m_choice.getSelectedIndex() != index)
      m_choice.setSelectedIndex(index);
    firePropertyChange("selectedIndex", old, index);
  }

  /** Whether another item may be chosen. */
  public void setEditable(boolean editable)
  {
    m_choice.setEnabled(editable);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_choice.setEnabled(enabled);
  }

  public Appearance getAppearance()
  {
    return m_appearance != null ? m_appearance : (Appearance)UIManager.get("PageItem.DefaultAppearance");
  }

  public void setAppearance(Appearance appearance)
  {
    m_appearance = appearance;
    repaint();
  }

  public void setPainter(Painter painter)
  {
    m_painter = painter;
  }

  public void setSelectedValuePainter(Painter painter)
  {
    m_selectedValuePainter = painter;
  }

  /** Paints with the item's appearance; the data is the title, or the value under its key. */
  private class Context implements PaintContext
  {
    private Component m_component;
    private Object m_value;

    Context(Component component, Object value)
    {
      m_component = component;
      m_value = value;
    }

    public Component getComponent() { return m_component; }

    public Object getPaintData(Object key)
    {
      if ("Appearance".equals(key))
        return getAppearance();
      return key == null ? m_title : m_value;
    }

    public Font getPaintFont()
    {
      Appearance a = getAppearance();
      return a != null && a.getFont() != null ? a.getFont() : m_component.getFont();
    }

    public Color getPaintForeground()
    {
      Appearance a = getAppearance();
      return a != null && a.getForeground() != null ? a.getForeground() : m_component.getForeground();
    }

    public FontMetrics getFontMetrics(Font f) { return m_component.getFontMetrics(f); }
    public ImageObserver getImageObserver() { return m_component; }
    public Locale getPaintLocale() { return m_component.getLocale(); }
    public int getPaintState() { return isEnabled() ? 0 : 1; }
    public UIDefaults getPaintUIDefaults() { return UIManager.getDefaults(); }
    public float getInteriorAlignmentX() { return 0f; }
    public float getInteriorAlignmentY() { return 0.5f; }
  }

  private class TitleView extends JComponent
  {
    public Dimension getPreferredSize()
    {
      Font f = new Context(this, null).getPaintFont();
      if (f == null)
        f = new Font("Dialog", Font.PLAIN, 12);
      return new Dimension(getFontMetrics(f).stringWidth(String.valueOf(m_title)) + 8,
                           getFontMetrics(f).getHeight() + 4);
    }

    protected void paintComponent(Graphics g)
    {
      if (m_painter != null)
        m_painter.paint(new Context(this, null), g, 2, 0, getWidth() - 4, getHeight());
    }
  }

  private class ValueRenderer extends JComponent implements ListCellRenderer
  {
    private Object m_value;

    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean selected, boolean focus)
    {
      int i = value instanceof Integer ? ((Integer)value).intValue() : -1;
      m_value = i >= 0 && m_model != null ? m_model.getData(i) : null;
      setFont(list.getFont());
      setForeground(selected ? list.getSelectionForeground() : list.getForeground());
      return this;
    }

    public Dimension getPreferredSize()
    {
      return new Dimension(getFontMetrics(getFont()).stringWidth(String.valueOf(m_value)) + 8,
                           getFontMetrics(getFont()).getHeight() + 2);
    }

    protected void paintComponent(Graphics g)
    {
      if (m_selectedValuePainter != null)
        m_selectedValuePainter.paint(new Context(this, m_value), g, 2, 0, getWidth() - 4, getHeight());
    }
  }
}
