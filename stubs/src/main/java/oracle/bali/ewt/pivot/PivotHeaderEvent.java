// Stand-in for the UI toolkit's pivot header resize event (oracle.bali.ewt.pivot.PivotHeaderEvent).
package oracle.bali.ewt.pivot;

import java.util.EventObject;

import oracle.bali.ewt.event.Cancelable;

/**
 * A column or row of a pivot header (orientation 0: column header, 1: row header) being resized
 * or resized; listeners may cancel a resize in progress.
 */
public class PivotHeaderEvent extends EventObject implements Cancelable
{
  private int m_id, m_orientation, m_column, m_row;
  private boolean m_cancelled;

  public PivotHeaderEvent(Object source, int id, int orientation, int column, int row)
  {
    super(source);
    m_id = id;
    m_orientation = orientation;
    m_column = column;
    m_row = row;
  }

  public int getID() { return m_id; }
  public int getOrientation() { return m_orientation; }
  public int getColumn() { return m_column; }
  public int getRow() { return m_row; }

  public void cancel() { m_cancelled = true; }
  public boolean isCancelled() { return m_cancelled; }
}
