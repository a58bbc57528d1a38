// Stand-in for the UI toolkit's pivot event (oracle.bali.ewt.pivot.PivotEvent).
package oracle.bali.ewt.pivot;

import java.util.EventObject;

/**
 * The user dragged the item at sourceIndex of the source (a pivot header or a paging component)
 * to destinationIndex of the destination: moved it there (pivot) or swapped the two (swap).
 */
public class PivotEvent extends EventObject
{
  private int m_id, m_sourceIndex, m_destinationIndex;
  private Object m_destination;

  public PivotEvent(Object source, int id, Object destination, int sourceIndex, int destinationIndex)
  {
    super(source);
    m_id = id;
    m_destination = destination;
    m_sourceIndex = sourceIndex;
    m_destinationIndex = destinationIndex;
  }

  public int getID() { return m_id; }
  public Object getDestination() { return m_destination; }
  public int getSourceIndex() { return m_sourceIndex; }
  public int getDestinationIndex() { return m_destinationIndex; }

  /** The source when it is a pivot header, else null. */
  public PivotHeader getSourcePivotHeader()
  {
    return getSource() instanceof PivotHeader ? (PivotHeader)getSource() : null;
  }

  /** The destination when it is a pivot header, else null. */
  public PivotHeader getDestinationPivotHeader()
  {
    return m_destination instanceof PivotHeader ? (PivotHeader)m_destination : null;
  }
}
