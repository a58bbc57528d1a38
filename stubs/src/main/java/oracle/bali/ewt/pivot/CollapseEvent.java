// Stand-in for the UI toolkit's header cell collapse event (oracle.bali.ewt.pivot.CollapseEvent).
package oracle.bali.ewt.pivot;

import java.util.EventObject;

/**
 * A collapse of the header cell at column, row of the header of the orientation (0: column
 * header, 1: row header).
 */
public class CollapseEvent extends EventObject
{
  private int m_id, m_orientation, m_column, m_row;

  public CollapseEvent(Object source, int id, int orientation, int column, int row)
  {
    super(source);
    m_id = id;
    m_orientation = orientation;
    m_column = column;
    m_row = row;
  }

  public int getID() { return m_id; }
  /** The pivot header the event comes from (the source, when it is one), or null. */
  public PivotHeader getPivotHeader() { return getSource() instanceof PivotHeader ? (PivotHeader)getSource() : null; }
  public int getOrientation() { return m_orientation; }
  public int getColumn() { return m_column; }
  public int getRow() { return m_row; }
}
