// Stand-in for the UI toolkit's paging component (oracle.bali.ewt.pivot.PagingComponent), on
// Swing: the row of page items of a pivot view.
package oracle.bali.ewt.pivot;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.util.Locale;

import javax.swing.JPanel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import oracle.bali.ewt.painter.PaintContext;

/**
 * Holds the page items of the page edge (2) in a row that wraps. One item is the selected one.
 * Repaints can be frozen; the items can be printed.
 */
public class PagingComponent extends JPanel
{
  static
  {
    PageItem.registerDefaultAppearance();
  }

  private boolean m_selectionTransparent;
  private boolean m_swapAllowed = true;
  private PageItem m_selected;
  private int m_frozen;

  public PagingComponent()
  {
    super(new FlowLayout(FlowLayout.LEFT, 4, 2));
  }

  /** The edge the items belong to. */
  public int getEdge()
  {
    return 2;
  }

  /** The index-th page item, or null. */
  public PageItem getItem(int index)
  {
    return index >= 0 && index < getComponentCount() && getComponent(index) instanceof PageItem
      ? (PageItem)getComponent(index) : null;
  }

  /** The index of item, or -1. */
  public int getIndex(PageItem item)
  {
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) == item)
        return i;
    return -1;
  }

  public PageItem getSelectedItem()
  {
    return m_selected;
  }

  /** Selects item and gives it the focus. */
  public void setSelectedItem(PageItem item)
  {
    m_selected = item;
    if (item != null)
      item.requestFocus();
    repaint();
  }

  /** Whether the selected item is drawn without a selection highlight. */
  public void setSelectionTransparent(boolean transparent)
  {
    m_selectionTransparent = transparent;
  }

  public boolean isSelectionTransparent()
  {
    return m_selectionTransparent;
  }

  /** Whether page items may be swapped by dragging one onto another. */
  public void setSwapAllowed(boolean allowed)
  {
    m_swapAllowed = allowed;
  }

  public boolean isSwapAllowed()
  {
    return m_swapAllowed;
  }

  /** Holds back repaints until unfreezeRepaints is called as often. */
  public void freezeRepaints()
  {
    m_frozen++;
  }

  public void unfreezeRepaints()
  {
    if (m_frozen > 0 && --m_frozen == 0)
      repaint();
  }

  public void repaint(long tm, int x, int y, int width, int height)
  {
    if (m_frozen == 0)
      super.repaint(tm, x, y, width, height);
  }

  /** A context for printing the items with g. */
  public PaintContext getPrintPaintContext(final Graphics g)
  {
    final Component c = this;
    return new PaintContext()
    {
      public Component getComponent() { return c; }
      public Object getPaintData(Object key) { return null; }
      public Font getPaintFont() { return g.getFont() != null ? g.getFont() : c.getFont(); }
      public Color getPaintForeground() { return c.getForeground(); }
      public FontMetrics getFontMetrics(Font f) { return g.getFontMetrics(f); }
      public ImageObserver getImageObserver() { return c; }
      public Locale getPaintLocale() { return c.getLocale(); }
      public int getPaintState() { return 0; }
      public UIDefaults getPaintUIDefaults() { return UIManager.getDefaults(); }
      public float getInteriorAlignmentX() { return 0f; }
      public float getInteriorAlignmentY() { return 0f; }
    };
  }

  /** Prints the items where they are laid out, within clip when it is given. */
  public void printPage(PaintContext context, Rectangle clip, Graphics g)
  {
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component item = getComponent(i);
      Rectangle r = item.getBounds();
      if (clip != null && !clip.intersects(r))
        continue;
      Graphics cg = g.create(r.x, r.y, r.width, r.height);
      item.printAll(cg);
      cg.dispose();
    }
  }

  /**
   * The bounds the items take when laid out in rows from x, y within width (each row as high as
   * its highest item), at most height high.
   */
  public Rectangle getPageBounds(Graphics g, PaintContext context, int x, int y, int width, int height)
  {
    int rowW = 0, rowH = 0, total = 0, maxW = 0;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Dimension d = getComponent(i).getPreferredSize();
      if (rowW > 0 && rowW + d.width > width)
      {
        total += rowH;
        rowW = 0;
        rowH = 0;
      }
      rowW += d.width + 4;
      rowH = Math.max(rowH, d.height);
      maxW = Math.max(maxW, rowW);
    }
    total += rowH;
    return new Rectangle(x, y, Math.min(maxW, width), Math.min(total, height));
  }

  /** Listens to the page items dragged to another place (pivot) or item (swap). */
  public void addPivotListener(PagingPivotListener l)
  {
    listenerList.add(PagingPivotListener.class, l);
  }

  public void removePivotListener(PagingPivotListener l)
  {
    listenerList.remove(PagingPivotListener.class, l);
  }
}
