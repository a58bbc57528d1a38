// Stand-in for the UI toolkit's pivot table part holder (oracle.bali.ewt.pivot.PivotScrollPaneView).
package oracle.bali.ewt.pivot;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;

/**
 * The place of one part of a pivot table (a pivot header of the orientation, 0: column, 1: row)
 * in the table; the part fills it.
 */
public class PivotScrollPaneView extends JComponent
{
  private PivotTable m_table;
  private int m_orientation;

  public PivotScrollPaneView(PivotTable table, Component view, int orientation)
  {
    m_table = table;
    m_orientation = orientation;
    setLayout(new BorderLayout());
    add(view, BorderLayout.CENTER);
  }

  public PivotTable getPivotTable() { return m_table; }
  public int getOrientation() { return m_orientation; }
}
