package oracle.dss.dataView;

/**
 * This event is thrown by the Dataview when a paging event happens.
 */
public class PageEvent extends DataviewEvent
{
  private int _dim[];
  
  /**
   * Constructor for PageEvent
   *
   * @param source is the source of this event.
   * @param dim the page address
   * @param maxLayerSpecified the deepest layer specified in the page address
   */
  public PageEvent( Object source, int dim[], int maxLayerSpecified )
  {
    super( source );
    this._dim = dim;
    // A value of -1 means no layer is specified, as happens when paging produced no address.
    this._maxLayer = maxLayerSpecified;
  }
  
  /**
   * Returns the change array for this event.
   * @return int[]
   */
  public int[] getChangeArray()
  {
    // The array is returned without copying, so changes to it are seen by every later holder of
    // the event.
    return _dim;
  }
  
    public int getMaxLayerSpecified() {
        return _maxLayer;
    }

    private int _maxLayer = -1; 
}
