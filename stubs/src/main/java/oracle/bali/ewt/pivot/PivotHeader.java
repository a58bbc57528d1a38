// Stand-in for the UI toolkit's pivot header (oracle.bali.ewt.pivot.PivotHeader), on Swing.
package oracle.bali.ewt.pivot;

import javax.swing.JComponent;

import oracle.bali.ewt.elaf.EWTPivotHeaderUI;

/**
 * The nested headers of one edge of a pivot table.
 */
public class PivotHeader extends JComponent
{
  private EWTPivotHeaderUI m_ui = new EWTPivotHeaderUI();

  /** The look of the header (colours of a header item that a dragged item swaps with). */
  public EWTPivotHeaderUI getPivotHeaderUI()
  {
    return m_ui;
  }
}
