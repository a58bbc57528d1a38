/*
 * Caches relational row and column data and acts as its own RelationalDataDirector. It builds
 * query data references (QDRs) for cells, slices, members and layers; edge 0 holds the columns,
 * edge 1 the rows and edge 2 the page. A column's QDR names its dimension, and a row's QDR pairs
 * each column's dimension name with that row's unformatted value. When dataType is 1, the page
 * edge's current members are added as well. Row and column edges are created as RelationalEdge
 * from XML or from a DataAccess, and the XML names and default metadata types are supplied to the
 * base class.
 */
package oracle.dss.dataView.datacache;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public class RelationalCachedDataSource
  extends oracle.dss.dataView.datacache.BaseCachedDataSource
  implements oracle.dss.util.RelationalDataDirector
{
  /**
   * Returns an instance already initialized from dataSource, passing -1 for both the column count
   * and the row count.
   */
  public static RelationalCachedDataSource createCachedDataSource(DataAccess dataSource,
    DataDirector dataCache)
  {
    RelationalCachedDataSource cds = new RelationalCachedDataSource();
    cds.initializeDataSource(dataSource, dataCache, -1, -1);
    return cds;
  }
  public static RelationalCachedDataSource createCachedDataSource(
    DataAccess dataSource, DataDirector dataCache, int numColumns, int numRows)
  {
    RelationalCachedDataSource cds = new RelationalCachedDataSource();
    cds.initializeDataSource(dataSource, dataCache, numColumns, numRows);
    return cds;
  }
  /**
   * The row QDR pairs every column with this row's value, and the column's name becomes the
   * target. For example, with columns REGION and SALES and row values East and 100, column 1 gives
   * REGION=East, SALES=100 with target SALES. Range exceptions are swallowed, so the result may be
   * incomplete.
   */
  public QDR getValueQDR(int row, int column, int dataType) throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    QDR qdr = null;
    try
    {
      qdr = getSliceQDR(1, row, dataType);
      //
      //  Get column name and add target, since getSliceQDR(1, row) will
      //  not add a target.
      //
	  String colName = (String)getLayerMetadata(0, column, "dimName");
      QDRMember target = new QDRMember(colName);
      qdr.setTarget(target);
    }
    catch (EdgeOutOfRangeException eoor) {}
    catch (LayerOutOfRangeException loor) {}
    catch (SliceOutOfRangeException soor) {}
	return qdr;
  }
	/**
	 * The column edge uses the layer QDR and rethrows a layer error as a slice error. The row edge
	 * pairs all columns with the row's values, plus page context when dataType is 1. The page edge
	 * holds only page context. Any other edge goes to the base class with dataType 0.
	 */
	public QDR getSliceQDR(int edgeID, int index, int dataType) throws SliceOutOfRangeException, EdgeOutOfRangeException {
    QDR qdr = null;

		switch (edgeID) {
      case 0:  // column edge
        try   { qdr = getLayerQDR(edgeID, index, dataType);}
        catch (LayerOutOfRangeException loor)
        { throw new SliceOutOfRangeException(index, getLayerCount(edgeID)); }
        break;
	    case 1:  // row edge
        qdr = createQDR();
        try
        {
          addEdgeToQDR(qdr, 0, index);
          if (dataType == 1)
            addPageEdgeToQDR(qdr);
        }
        catch (LayerOutOfRangeException e)
        { qdr = null; }
        break;
	    case 2:  // page edge
        qdr = createQDR();
        try
        { addPageEdgeToQDR(qdr); }
        catch (LayerOutOfRangeException e)
        { qdr = null; }
        break;
      default:
        return super.getSliceQDR(edgeID, index, 0);
		}
		return qdr;
  }
	/**
	 * For the page edge, pairs each layer 0..layerID with its member's value at slice index. An
	 * edge other than 0, 1 or 2 leaves the result null.
	 */
	public QDR getMemberQDR(int edgeID, int layerID, int index, int dataType)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    QDR qdr = null;
		switch (edgeID) {
      case 0:
        qdr = getLayerQDR(edgeID, layerID, dataType);
        break;
	    case 1:
        qdr = getSliceQDR(edgeID, layerID, dataType);
        break;
	    case 2:
        qdr = createQDR();
        for (int i = 0; i <= layerID; i++) {
			    Object val = getMemberMetadata(edgeID, i, index, "value");
			    Object dim = getLayerMetadata(edgeID, i, "dimName");
          qdr.addDimMemberPair((String) dim, val == null ? null : val.toString());
        }
        break;
		}
		return qdr;
  }
  /**
   * For the page edge, layer i reads its member at slice fromHPos[i], so fromHPos needs at least
   * layerID + 1 entries.
   */
  public QDR getMemberQDR(int edgeID, int[] fromHPos, int layerID, int dataType) throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    QDR qdr = null;
		switch (edgeID) {
      case 0:
        qdr = getLayerQDR(edgeID, layerID, dataType);
        break;
	    case 1:
        qdr = getSliceQDR(edgeID, layerID, dataType);
        break;
	    case 2:
        qdr = createQDR();
        for (int i = 0; i <= layerID; i++) {
			    Object val = getMemberMetadata(edgeID, fromHPos, i, fromHPos[i], "value");
			    Object dim = getLayerMetadata(edgeID, i, "dimName");
          qdr.addDimMemberPair((String) dim, val == null ? null : val.toString());
        }
        break;
		}
		return qdr;
  }
  /**
   * Only the column and page edges produce a QDR: the layer's dimension paired with a null member.
   * The column edge also gets page context when dataType is 1, and every other edge returns null.
   */
  public QDR getLayerQDR(int edgeID, int layerID, int dataType)
    throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    QDR qdr = null;
		switch (edgeID) {
      case 0:
      case 2:
        Object dim = getLayerMetadata(edgeID, layerID, "dimName");
    	  qdr = new QDR();
        try {
      	  if (edgeID != 2) {
            if (dataType == 1)
              addPageEdgeToQDR(qdr);
    		}
        }
        catch (SliceOutOfRangeException e)
        { qdr = null; }
        qdr.addDimMemberPair((String) dim, (String) null);
        break;
  		default:
	  }
		return qdr;
  }
  /**
   * This object is its own relational director.
   */
  public RelationalDataDirector createRelationalDataDirector()
  {
    return this;
  }
  protected String getXMLObjectType()
  {
    return "RelationalDataCache";
  }
  protected String getXMLObjectName()
  {
    return "RelationalCachedData";
  }
  /**
   * Row and column edges alike become a RelationalEdge built from the node and the column metadata
   * map.
   */
  protected Edge createRowColumnEdge(ObjectNode edgeNode, boolean isRow,
    oracle.dss.dataView.datacache.Data cacheObj,
    Map columnMetadataMap, Map memberMetadataMap)
  {
    return createRowColumnEdge(edgeNode, cacheObj, columnMetadataMap, memberMetadataMap);
  }
  protected Edge createRowColumnEdge(ObjectNode edgeNode,
    oracle.dss.dataView.datacache.Data cacheObj,
    Map columnMetadataMap, Map memberMetadataMap)
  {
    return new RelationalEdge(edgeNode, cacheObj, columnMetadataMap);
  }
  protected Edge createRowColumnEdge(DataAccess dataSource, boolean isRow, int edgeID, Map columnMetadataMap, Map memberMetadataMap, int extent)
  {
    return createRowColumnEdge(dataSource, edgeID, columnMetadataMap, memberMetadataMap, extent);
  }
  protected Edge createRowColumnEdge(DataAccess dataSource, int edgeID, Map columnMetadataMap, Map memberMetadataMap, int extent)
  {
    return new RelationalEdge(dataSource, edgeID, columnMetadataMap, extent);
  }
  /**
   * The extent is the stored layerCount; if it is missing, NoSuchPropertyException reaches the
   * caller.
   */
  protected int getEdgeExtent(ObjectNode edgeNode) throws NoSuchPropertyException
  {
    return edgeNode.getPropertyValueAsInteger("layerCount");
  }
  /**
   * Builds a new MetadataMap from the defaults on each call.
   */
  protected MetadataMap getDefaultSupportedMetadataMap()
  {
    return new MetadataMap(DEFAULT_SUPPORTED_METADATAMAP);
  }
  /**
   * Reads the page edge from the base class's m_edges[2] and adds nothing when it is null. Each
   * layer whose current position is not -1 adds its dimension and member value; for example, hpos
   * {0, -1, 2} adds layers 0 and 2.
   */
  private void addPageEdgeToQDR(QDR qdr) throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException
  {
	  Edge pageEdge = m_edges[2];
    if (pageEdge == null)
      return;
    int[] hpos = pageEdge.getCurrentHPos();
    for (int i = 0; i < hpos.length; i++) {
      if (hpos[i] != -1) {
        Object dim = pageEdge.getLayerMetadata(i, "dimName");
        Object mem = pageEdge.getMemberMetadata(hpos, i, hpos[i], "value");
		    qdr.addDimMemberPair((String) dim, mem == null ? null : mem.toString());
      }
    }
  }
  /**
   * Column i of row index supplies the member for column layer i. An out-of-range error ends the
   * loop early and keeps the pairs already added.
   */
  private void addEdgeToQDR(QDR qdr, int edgeID, int index)
    throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException
  {
    try {
      int layerCount = getLayerCount(edgeID);
      for (int i = 0; i < layerCount; i++) {
	      Object label = getValue(index, i, "dataUnformatted");
			  Object dim = getLayerMetadata(edgeID, i, "dimName");
        qdr.addDimMemberPair((String) dim, new QDRMember(0, label == null ? null : label.toString()));
		  }
    }
    catch (LayerOutOfRangeException loor) { }
    catch (ColumnOutOfRangeException coor) { }
    catch (RowOutOfRangeException roor) { }
  }
  /**
   * Prints the message, the QDR (or "null") and any target to standard output.
   */
  private void writeQDR(String msg, QDR qdr)
  {
    //  Put out the QDR
    String m = "";
    m = new StringBuffer(String.valueOf(m)).append(String.valueOf("***** ")).append(String.valueOf(msg)).toString();
    System.out.println(m);
    m = "";
    m = new StringBuffer(String.valueOf(m)).append(String.valueOf("QDR = ")).toString();
    System.out.print(m);
    if (qdr == null) {
      System.out.println("null");
    }
    else {
      oracle.dss.util.QDR qd = qdr;
      System.out.println(qd.toString());
      oracle.dss.util.QDRMember t = qd.getTarget();

      if (t != null) {
  	    String trg = t.toString();
        m = "";
        m = new StringBuffer(String.valueOf(m)).append(String.valueOf("\tTarget = ")).append(String.valueOf(trg)).toString();
	      System.out.println(m);
      }
    }
  }
  /**
   * The metadata types supported by default.
   */
  protected final static String[] DEFAULT_SUPPORTED_METADATAMAP =
  { "longName", "mediumName", "shortName", "value", "dataType", "isTotal" };
  private static final boolean DEBUG_QDR = false;

  /**
   * Matches the name returned by getXMLObjectName.
   */
  public static final String CACHED_DATA = "RelationalCachedData";
}
