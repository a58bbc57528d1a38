package oracle.dss.util.dimensionList;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * A list of the members of a dimension, each indented by its depth in the hierarchy; all levels
 * are shown (expanded).
 */
public class DimensionList extends JList
{
  private boolean m_contextIconVisible;
  private boolean m_iconVisible = true;

  public DimensionList()
  {
    setCellRenderer(new DefaultListCellRenderer()
    {
      public Component getListCellRendererComponent(JList list, Object value, int index,
                                                    boolean selected, boolean focus)
      {
        // The default renderer sets text and colors first; only the border is changed after it.
        super.getListCellRendererComponent(list, value, index, selected, focus);
        // Example: depth 2 gives a 24-pixel left inset. The empty border replaces the renderer's
        // default border.
        if (value instanceof DimListDataItem)
          setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 12 * ((DimListDataItem)value).getDepth(), 0, 0));
        return this;
      }
    });
  }

  /** Whether a mark of the member's context (its parent level) is shown (kept for the renderer). */
  public void setContextIconVisible(boolean visible) { m_contextIconVisible = visible; }

  /** Whether member icons are shown (kept for the renderer). */
  public void setIconVisible(boolean visible) { m_iconVisible = visible; }

  /** Shows every level of the hierarchy (the list holds them all already). */
  public void doExpandAll()
  {
    // Nothing is added here; the list only lays out and redraws the items it already holds.
    revalidate();
    repaint();
  }
}
