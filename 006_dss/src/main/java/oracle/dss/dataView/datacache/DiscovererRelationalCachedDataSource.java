/*
 * Builds QDRs for a relational cube whose measures lie on the column edge and whose rows carry no
 * real dimension member. Column slices and members become a pair of the measure dimension with a
 * layer's dimName. Row members become a placeholder row dimension with a null member. Edges above
 * 1 fall back to the inherited behavior. Two factories create instances and initialize them from a
 * DataAccess.
 */
package oracle.dss.dataView.datacache;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/*
 * Cached data source with defaults for a relational cube data director.
 * Edge 0 is the column edge, edge 1 the row edge.
*/

public class DiscovererRelationalCachedDataSource extends RelationalCachedDataSource
{

  public static RelationalCachedDataSource createCachedDataSource(DataAccess access, DataDirector director)
  {
    DiscovererRelationalCachedDataSource cachedSource = new DiscovererRelationalCachedDataSource();
	// Passes -1 for both extents, the autoextent setting.
	cachedSource.initializeDataSource(access, director, -1, -1);
	return (RelationalCachedDataSource)cachedSource;
  }

  public static RelationalCachedDataSource createCachedDataSource( DataAccess access, DataDirector director, int rowExtent, int columnExtent )
  {
        DiscovererRelationalCachedDataSource cachedSource = new DiscovererRelationalCachedDataSource();
	cachedSource.initializeDataSource(access, director, rowExtent, columnExtent);
	return (RelationalCachedDataSource)cachedSource;
  }

  public QDR getValueQDR(int row, int column, int pageFlag) throws ColumnOutOfRangeException, RowOutOfRangeException {
    QDR qdr = new QDR();
    try
    {
      // The row is ignored: a value's QDR is the QDR of its column on edge 0, and if that lookup
      // throws, the empty QDR built above is returned.
      qdr = getSliceQDR(0,column,pageFlag);
    } catch (EdgeOutOfRangeException e) {
    } catch (SliceOutOfRangeException e) {
    }
    return qdr;
  }

  public QDR getSliceQDR(int edge, int slice, int pageFlag) throws SliceOutOfRangeException, EdgeOutOfRangeException {  
    QDR qdr = new QDR();
    if (edge == 0) {
      qdr.setMeasureDim(m_measureDim);
      try {
        // The slice index is passed as the layer, so column 2 yields the dimName of layer 2 as the
        // measure member; other edges get an empty QDR, and a missing layer yields null.
        String value = (String)getLayerMetadata(edge,slice,"dimName");
        qdr.addDimMemberPair(m_measureDim,value);
      } catch (LayerOutOfRangeException e) {
        return null;
      }
    }
    return qdr;
  }

  public QDR getMemberQDR(int edge, int layer, int slice, int pageFlag)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    QDR member = null; 

    // Edges above 1, such as pages, use the inherited member lookup.
    if (edge > 1) return super.getMemberQDR(edge,layer,slice,pageFlag);
    
    member = new QDR();
    if (edge == 1) {
      // Every row member gets this same placeholder pair, whatever its layer or slice.
      member.addDimMemberPair(_QDR_ROW_DIM,(String)null);
      return member;
    }
    
    try {
      String value = (String)getLayerMetadata(edge,layer,"dimName");
      // Set only after the lookup succeeds, so an out-of-range layer returns a QDR with neither
      // measure nor pair.
      member.setMeasureDim(m_measureDim);
      member.addDimMemberPair(m_measureDim,value);
    } catch (LayerOutOfRangeException e) {
    }
    
    return member;
  }
  
  public QDR getLayerQDR(int edge, int layer, int pageFlag)
  throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
	 if (edge > 1)
         return super.getLayerQDR(edge,layer,pageFlag);
  // Column and row edges have no layer QDR.
  return null;
  }

  // Dummy dimension used for the row edge in member QDRs.
  private static final String _QDR_ROW_DIM = "DISCOVERER_ROWNUMBER_DIMENSION";

}
