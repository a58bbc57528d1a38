// Stand-in for the UI toolkit's page item drag event (oracle.bali.ewt.pivot.PagingPivotEvent).
package oracle.bali.ewt.pivot;

import java.util.EventObject;

/** A page item dragged from one index of the paging component to another. */
public class PagingPivotEvent extends EventObject
{
  private int m_source;
  private int m_destination;

  public PagingPivotEvent(Object source, int sourceIndex, int destinationIndex)
  {
    super(source);
    m_source = sourceIndex;
    m_destination = destinationIndex;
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
