package oracle.dss.gridView;

import java.io.Serializable;

import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.dss.dataView.Model;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeComponentInfo;

/**
 * <p>
 * This class represents a single header cell of ObiGrid. 
 * For more details, refer to {@link StringHeaderCell}, 
 * {@link StringEdgeHeaderCell} and {@link NumericHeaderCell}. 
*/
public abstract class HeaderCell extends AbstractPivotHeaderCell implements Serializable
{
  /**
    * Constructs a HeaderCell object with {@link GridView}, zero-based layer index,
    * zero-based depth index, zero-based slice index and number of slices for 
    * which this header says something about as parameters.
    * 
    * @param gridView The ObiGrid object
    * @param layer The vertical position of the header cell (Row-major)
    * @param depth The horizontal position of the header cell (Row-major)
    * @param slice The position of the slice
    * @param extent Number of dimensions spanned by this header
    */
  public HeaderCell(GridView gridView, int layer, int depth, int slice, int extent)
  {

    m_gridView = gridView;
    // The model is taken once here, so gridView must not be null.
    m_model = gridView.getGridViewModel();
    m_layer = layer;
    m_depth = depth;
    m_slice = slice;
    m_extent = extent;
  }

  public void setData(Object value) {}

  public abstract Object getData();

  protected abstract int getEdge();

  public int getDrillState()
  {
    
    try
    {
      Object obj = null;
      if(m_gridView.isMetadataDrillSupported())
      {
        obj = m_model.getDataAccess().
            getMemberMetadata(getEdge(),m_layer,m_slice,"drillState");
      }
      if(obj==null)
      {
        return 0;
      }
      
      // The metadata value must be an Integer; any other type throws, and only DataException is
      // caught.
      return ((Integer)obj).intValue();
    }
    catch(DataException de)
    {  
      // Data errors go to the model's error handler and read as 0.
      m_model.getErrorHandler().error(de,getClass().getName(),"getDrillState");
      return 0;
    }
  }

  protected GridView m_gridView;

  protected Model m_model;

  protected int m_layer;

  protected int m_slice;

  protected int m_depth;

  protected int m_extent;

  /**
   * This field is transient, so it is not serialized and is null after deserialization, because
   * its initializer does not run then.
   */
  protected transient EdgeComponentInfo info = new EdgeComponentInfo(0,0,0);
}
