// Stand-in for the UI toolkit's header cell drill event (oracle.bali.ewt.pivot.DrillEvent).
package oracle.bali.ewt.pivot;

import java.util.EventObject;

/**
 * A drill (id 2002) or drill request (id 2001) on the header cell at column, row of the header of
 * the orientation (0: column header, 1: row header).
 */
public class DrillEvent extends EventObject
{
  private int m_id, m_orientation, m_column, m_row;
  private Object m_header;

  public DrillEvent(Object source, int id, int orientation, int column, int row)
  {
    this(source, id, orientation, column, row, null);
  }

  /** header: the header (or what was drilled on) the event comes from. */
  public DrillEvent(Object source, int id, int orientation, int column, int row, Object header)
  {
    super(source);
    m_id = id;
    m_orientation = orientation;
    m_column = column;
    m_row = row;
    m_header = header;
  }

  public int getID() { return m_id; }
  public int getOrientation() { return m_orientation; }
  public int getColumn() { return m_column; }
  public int getRow() { return m_row; }
  /** The pivot header the event comes from, or null. */
  public PivotHeader getPivotHeader() { return m_header instanceof PivotHeader ? (PivotHeader)m_header : null; }
}
