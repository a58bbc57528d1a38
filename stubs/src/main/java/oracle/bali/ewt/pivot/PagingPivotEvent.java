// Stand-in for the UI toolkit's page item drag event (oracle.bali.ewt.pivot.PagingPivotEvent).
package oracle.bali.ewt.pivot;

import java.util.EventObject;

/** A page item dragged from one index of the paging component to another. */
public class PagingPivotEvent extends EventObject
{
  private int m_source;
  private int m_destination;
  private int m_id;
  private Object m_destinationObject;

  public PagingPivotEvent(Object source, int sourceIndex, int destinationIndex)
  {
    super(source);
    m_source = sourceIndex;
    m_destination = destinationIndex;
  }

  /**
   * A pivot (id 2001) or swap (id 2002) of the item at sourceIndex of the source to
   * destinationIndex of the destination.
   */
  public PagingPivotEvent(Object source, int id, Object destination, int sourceIndex, int destinationIndex)
  {
    this(source, sourceIndex, destinationIndex);
    m_id = id;
    m_destinationObject = destination;
  }

  public int getID()
  {
    return m_id;
  }

  public Object getDestination()
  {
    return m_destinationObject;
  }

  /** The index the dragged item came from. */
  public int getSourceIndex()
  {
    return m_source;
  }

  /** The index it was dropped on. */
  public int getDestinationIndex()
  {
    return m_destination;
  }
}
