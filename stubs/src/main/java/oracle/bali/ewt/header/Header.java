// Stand-in for the UI toolkit's header component (oracle.bali.ewt.header.Header), on Swing: the
// items (column or row labels) of a one-dimensional model painted side by side (horizontal) or
// one under the other (vertical), with a selection, a focus item and item sizes.
package oracle.bali.ewt.header;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.ImageObserver;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.util.ImmInsets;

public class Header extends JComponent
{
  /** Print option: whether the focus item is drawn. */
  public static final String DISPLAY_FOCUS_ITEM = "displayFocusItem";
  /** Paint data key of an item's appearance. */
  public static final String KEY_APPEARANCE = "appearance";

  static
  {
    if (UIManager.get("Header.DefaultAppearance") == null)
      UIManager.put("Header.DefaultAppearance", new Appearance(UIManager.getFont("Label.font"),
        UIManager.getColor("controlText"), UIManager.getColor("control")));
  }

  private OneDModel m_model;
  private int m_orientation;
  private GeneralGeometryManager m_geometry;
  private OneDSelection m_selection = new OneDSelection();
  private int m_focusItem = -1;
  private int m_firstItem;
  private Painter m_painter = new TextPainter();
  private Painter m_borderPainter = new ItemBorderPainter();
  private Hashtable m_appearances = new Hashtable();
  private HeaderItemInputHandler m_itemHandler;
  private StandardHeaderKeyHandler m_keyHandler = new StandardHeaderKeyHandler();
  private GeneralHeaderSelectionManager m_selectionManager;
  private boolean m_canMove = true;
  private boolean m_canResize = true;
  private boolean m_keepVisible;
  private int m_freeze;

  /** orientation: SwingConstants.HORIZONTAL (0) for a column header, VERTICAL (1) for rows. */
  public Header(OneDModel model, int orientation)
  {
    m_model = model;
    m_orientation = orientation;
    m_geometry = new GeneralGeometryManager(orientation == SwingConstants.HORIZONTAL ? 80 : 20);
    m_geometry.setItemCount(getItemCount());
    setFocusable(true);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e) { if (m_itemHandler != null) m_itemHandler.mousePressed(e, Header.this, itemAt(e)); }
      public void mouseReleased(MouseEvent e) { if (m_itemHandler != null) m_itemHandler.mouseReleased(e, Header.this, itemAt(e)); }
      public void mouseClicked(MouseEvent e) { if (m_itemHandler != null) m_itemHandler.mouseClicked(e, Header.this, itemAt(e)); }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e) { if (m_keyHandler != null) m_keyHandler.handleKeyEvent(Header.this, e); }
    });
  }

  private int itemAt(MouseEvent e)
  {
    return getItemAt(e.getX(), e.getY());
  }

  public OneDModel getModel() { return m_model; }

  public void setModel(OneDModel model)
  {
    m_model = model;
    m_geometry.setItemCount(getItemCount());
    revalidate();
    repaint();
  }

  public int getOrientation() { return m_orientation; }
  public boolean isHorizontal() { return m_orientation == SwingConstants.HORIZONTAL; }

  public int getItemCount()
  {
    return m_model == null ? 0 : m_model.getItemCount();
  }

  public GeneralGeometryManager getGeometryManager()
  {
    m_geometry.setItemCount(getItemCount());
    return m_geometry;
  }

  /** Shares the item sizes with a grid's columns or rows. */
  public void setGeometryManager(GeneralGeometryManager geometry)
  {
    m_geometry = geometry;
  }

  public int getItemPosition(int item) { return getGeometryManager().getItemPosition(item) - getCanvasOrigin(); }
  public int getItemSize(int item) { return getGeometryManager().getItemSize(item); }
  public void setItemSize(int item, int size) { getGeometryManager().setItemSize(item, size); revalidate(); repaint(); }

  /** The item under the point, or -1. */
  public int getItemAt(int x, int y)
  {
    return getGeometryManager().getItemAt((isHorizontal() ? x : y) + getCanvasOrigin());
  }

  private int getCanvasOrigin()
  {
    return m_firstItem <= 0 ? 0 : getGeometryManager().getItemPosition(m_firstItem);
  }

  public int getCanvasOriginX() { return isHorizontal() ? getCanvasOrigin() : 0; }
  public int getCanvasOriginY() { return isHorizontal() ? 0 : getCanvasOrigin(); }

  /** The point in the header's coordinates as a point of the whole row of items. */
  public Point convertOuterToCanvas(int x, int y)
  {
    return new Point(x + getCanvasOriginX(), y + getCanvasOriginY());
  }

  public int getFirstItemOnScreen() { return getItemCount() == 0 ? -1 : m_firstItem; }

  public void setFirstItemOnScreen(int item)
  {
    m_firstItem = Math.max(0, item);
    repaint();
  }

  /** The items that fit (at least partly) in the header from the first on screen. */
  public int getOnScreenItemCount()
  {
    int room = isHorizontal() ? getWidth() : getHeight();
    int n = 0;
    for (int i = m_firstItem, used = 0; i < getItemCount() && (used < room || n == 0); i++, n++)
      used += getItemSize(i);
    return n;
  }

  protected void scrollItemIntoView(int item)
  {
    if (item < m_firstItem || item >= m_firstItem + getOnScreenItemCount())
      setFirstItemOnScreen(item);
  }

  public OneDSelection getSelection() { return m_selection; }

  /** Selects the items; a listener of the vetoable "selection" property may refuse. */
  public void setSelection(OneDSelection selection) throws PropertyVetoException
  {
    OneDSelection old = m_selection;
    fireVetoableChange("selection", old, selection);
    m_selection = selection == null ? new OneDSelection() : selection;
    firePropertyChange("selection", old, m_selection);
    repaint();
  }

  public void deselectAll() throws PropertyVetoException
  {
    setSelection(new OneDSelection());
  }

  public int getFocusItem() { return m_focusItem; }

  public void setFocusItem(int item)
  {
    m_focusItem = item;
    if (m_keepVisible && item >= 0)
      scrollItemIntoView(item);
    repaint();
  }

  public void setCanMoveItems(boolean b) { m_canMove = b; }
  public boolean getCanMoveItems() { return m_canMove; }
  public void setCanResizeItems(boolean b) { m_canResize = b; }
  public boolean getCanResizeItems() { return m_canResize; }
  public void setKeepHeaderCellsVisible(boolean b) { m_keepVisible = b; }
  public void setHeaderSelectionManager(GeneralHeaderSelectionManager m) { m_selectionManager = m; }
  public GeneralHeaderSelectionManager getHeaderSelectionManager() { return m_selectionManager; }
  public void setItemInputHandler(HeaderItemInputHandler h) { m_itemHandler = h; }
  public HeaderItemInputHandler getItemInputHandler() { return m_itemHandler; }

  /** Asks the manager for the tool tip of the item under the mouse. */
  public void setToolTipManager(HeaderToolTipManager manager)
  {
    m_toolTipManager = manager;
    setToolTipText(manager == null ? null : "");
  }

  public String getToolTipText(MouseEvent e)
  {
    if (m_toolTipManager == null)
      return super.getToolTipText(e);
    int item = getItemAt(e.getX(), e.getY());
    return item < 0 ? null : m_toolTipManager.getItemToolTipValue(this, item);
  }

  private HeaderToolTipManager m_toolTipManager;

  /** The item pressed (armed) with the mouse, -1 for none. */
  public void setArmedItem(int item) { m_armedItem = item; repaint(); }
  public int getArmedItem() { return m_armedItem; }
  private int m_armedItem = -1;
  public void setHeaderKeyHandler(StandardHeaderKeyHandler h) { m_keyHandler = h; }

  public Painter getDefaultPainter() { return m_painter; }
  public void setDefaultPainter(Painter painter) { m_painter = painter; repaint(); }

  /** The painter of the border around each item. */
  public Painter getHeaderItemBorderPainter() { return m_borderPainter; }

  public void setItemAppearance(int item, Appearance appearance)
  {
    if (appearance == null)
      m_appearances.remove(new Integer(item));
    else
      m_appearances.put(new Integer(item), appearance);
  }

  public Appearance getItemAppearance(int item)
  {
    Appearance a = (Appearance)m_appearances.get(new Integer(item));
    return a != null ? a : (Appearance)UIManager.get("Header.DefaultAppearance");
  }

  /** The context an item is painted with: its model value and appearance. */
  public PaintContext getItemPaintContext(int item)
  {
    return new ItemContext(item);
  }

  public void freezeRepaints() { m_freeze++; }
  public void unfreezeRepaints() { if (m_freeze > 0 && --m_freeze == 0) repaint(); }
  public boolean isRepaintFrozen() { return m_freeze > 0; }

  /** 1: left to right, 2: right to left. */
  public int getActualReadingDirection()
  {
    return getComponentOrientation().isLeftToRight() ? 1 : 2;
  }

  public ImmInsets getBorderInsets()
  {
    Insets i = getInsets();
    return new ImmInsets(i.top, i.left, i.bottom, i.right);
  }

  /** The size of all the items. */
  public Dimension getCanvasSize()
  {
    int total = getGeometryManager().getTotalSize();
    return isHorizontal() ? new Dimension(total, getHeight()) : new Dimension(getWidth(), total);
  }

  public int getCanvasWidth() { return getCanvasSize().width; }
  public int getCanvasHeight() { return getCanvasSize().height; }

  /** The size inside the border. */
  public Dimension getInnerSize()
  {
    Insets i = getInsets();
    return new Dimension(getWidth() - i.left - i.right, getHeight() - i.top - i.bottom);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    Dimension d = getCanvasSize();
    return isHorizontal() ? new Dimension(d.width, 20) : new Dimension(80, d.height);
  }

  /** Paints the items now. */
  public void paintImmediateInterior()
  {
    paintImmediately(0, 0, getWidth(), getHeight());
  }

  protected void paintComponent(Graphics g)
  {
    if (m_freeze == 0)
      paintCanvasInterior(g);
  }

  /** Paints the items on screen with the default painter. */
  protected void paintCanvasInterior(Graphics g)
  {
    int first = Math.max(0, m_firstItem);
    int origin = getCanvasOrigin();
    for (int i = first; i < getItemCount(); i++)
    {
      int pos = getGeometryManager().getItemPosition(i) - origin;
      int size = getItemSize(i);
      if (pos > (isHorizontal() ? getWidth() : getHeight()))
        break;
      Rectangle r = isHorizontal() ? new Rectangle(pos, 0, size, getHeight()) : new Rectangle(0, pos, getWidth(), size);
      PaintContext pc = getItemPaintContext(i);
      Appearance a = getItemAppearance(i);
      Color bg = m_selection.contains(i) && a != null && a.getSelectBackground() != null ? a.getSelectBackground()
        : a == null ? null : a.getBackground();
      if (bg != null)
      {
        g.setColor(bg);
        g.fillRect(r.x, r.y, r.width, r.height);
      }
      m_borderPainter.paint(pc, g, r.x, r.y, r.width, r.height);
      if (m_painter != null)
        m_painter.paint(pc, g, r.x + 2, r.y, r.width - 4, r.height);
    }
  }

  protected AccessibleHeader createAccessibleHeader()
  {
    return new AccessibleHeader(this);
  }

  /** Names the items of a header for assistive technologies. */
  public static class AccessibleHeader
  {
    private Header m_header;

    public AccessibleHeader(Header header)
    {
      m_header = header;
    }

    protected String getAccessibleName(int index, Object value)
    {
      return value == null ? null : value.toString();
    }

    /**
     * The name of the item as a table header tells it (given the name made so far); a header
     * that is no table's adds nothing.
     */
    protected String getAccessibleNameForTable(int index, Object value, String name)
    {
      return name;
    }

    public String getAccessibleName(int index)
    {
      return getAccessibleName(index, m_header.getModel().getData(index));
    }
  }

  private class ItemContext implements PaintContext
  {
    private int m_item;

    ItemContext(int item) { m_item = item; }

    public Component getComponent() { return Header.this; }
    public Object getPaintData(Object key)
    {
      if (KEY_APPEARANCE.equals(key))
        return getItemAppearance(m_item);
      return m_model == null ? null : m_model.getData(m_item);
    }

    public Font getPaintFont()
    {
      Appearance a = getItemAppearance(m_item);
      return a != null && a.getFont() != null ? a.getFont() : getFont();
    }

    public Color getPaintForeground()
    {
      Appearance a = getItemAppearance(m_item);
      return a != null && a.getForeground() != null ? a.getForeground() : getForeground();
    }

    public FontMetrics getFontMetrics(Font f) { return Header.this.getFontMetrics(f); }
    public ImageObserver getImageObserver() { return Header.this; }
    public Locale getPaintLocale() { return getLocale(); }
    public int getPaintState() { return m_selection.contains(m_item) ? 2 : isEnabled() ? 0 : 1; }
    public UIDefaults getPaintUIDefaults() { return UIManager.getDefaults(); }

    public float getInteriorAlignmentX()
    {
      Appearance a = getItemAppearance(m_item);
      return a == null ? 0f : justify(a.getHorizontalJustify());
    }

    public float getInteriorAlignmentY()
    {
      Appearance a = getItemAppearance(m_item);
      return a == null ? 0.5f : justify(a.getVerticalJustify());
    }
  }

  /** Justify values: 0 or 1 start, 2 end, 3 centre. */
  static float justify(int j)
  {
    return j == 2 ? 1f : j == 3 ? 0.5f : 0f;
  }

  /** Draws a line on the far sides of an item. */
  private static class ItemBorderPainter implements Painter
  {
    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      g.setColor(Color.gray);
      g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
      g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    }

    public ImmInsets getInsets(PaintContext context)
    {
      return new ImmInsets(0, 0, 1, 1);
    }
  }
}
