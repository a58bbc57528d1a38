/*
 * Serves a fixed in-memory table to both cube and relational consumers. Edge 0 holds the column
 * labels, edge 1 holds the series (row) labels, and values are read as `m_data[column][row]`. Both
 * director factories return this same object, so it is data source, director and data access at
 * once. Every edge has one layer and every slice one member, and only the three name properties
 * and the "dataUnformatted" site yield values. `m_pageCount` is not assigned here, so edge 2
 * reports an extent of 0.
 */
package oracle.dss.graph;

import javax.swing.event.EventListenerList;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public class LocalXMLDataSource extends DataAccessAdapter
                                implements CubeDataDirector,
                                           CubeDataAccess,
                                           RelationalDataDirector,
                                           RelationalDataAccess,
                                           DataSource {
  /**
   * A null argument leaves its count at 0 and its array null, so that edge has no slices. `values`
   * must hold one inner array per column, indexed by row. For example, labels {"Q1","Q2"} and
   * seriesLabels {"East"} give edge 0 an extent of 2 and edge 1 an extent of 1.
   */
  public LocalXMLDataSource(Object[] labels, Object[] seriesLabels, Object[][] values) {
    if (labels != null) {
      m_columnCount = labels.length;
      m_columnLabels = labels;
    }

    if (seriesLabels != null) {
      m_rowCount = seriesLabels.length;
      m_rowLabels = seriesLabels;
    }

    if (values != null) {
      m_data = values;
    }
  }

  public CubeDataDirector createCubeDataDirector() {
    return this;
  }

  public RelationalDataDirector createRelationalDataDirector() {
    return this;
  }

  /**
   * Each added listener triggers a data-available event to every registered listener, including
   * ones added earlier.
   */
  public void addDataDirectorListener(DataDirectorListener ddl) {
    if(ddl != null) {
      m_listenerList.add(DataDirectorListener.class, ddl);
      //fire data available event
      fireDataAvailableEvent(new DataAvailableEvent(this, this));
    }
  }

  public void removeDataDirectorListener(DataDirectorListener ddl) {
    if(ddl != null)
      m_listenerList.remove(DataDirectorListener.class, ddl);
  }

  public DataMap getDataMap() {
    // Built once and cached on first call, unlike `getSupportedDataMap`, which builds a new map on
    // every call.
    if (m_dataMap == null) {
      String[] sites = { "dataUnformatted" };
      m_dataMap = new DataMap(sites);
    }

    return m_dataMap;
  }

  public int getEdgeCount() {
    return 3;
  }

  // edge 0 holds the columns, edge 1 the rows, edge 2 the pages
  public int getEdgeExtent(int edge) throws EdgeOutOfRangeException {
    // Valid edges are 0 through 2, and the exception carries the highest valid index, 2.
    if ((edge < 0) || (edge >= getEdgeCount()))
      throw new EdgeOutOfRangeException(edge, getEdgeCount() - 1);

    switch(edge) {
      case 0:
        return m_columnCount;
      case 1:
        return m_rowCount;
      case 2:
        return m_pageCount;
    }

    return 0;
  }

  /**
   * Edge 2 reports zero layers, so the layer check in the member methods throws for every layer on
   * edge 2.
   */
  public int getLayerCount(int edge) throws EdgeOutOfRangeException {
    if ((edge < 0) || (edge >= getEdgeCount()))
      throw new EdgeOutOfRangeException(edge, getEdgeCount() - 1);

    switch(edge) {
      case 0:
     	return 1;
      case 1:
        return 1;
    }

    return 0;
  }

  public int getMemberExtent(int edge, int layer, int slice)
      throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException {
    if ((edge < 0) || (edge >= getEdgeCount()))
      throw new EdgeOutOfRangeException(edge, getEdgeCount() - 1);

    if ((layer < 0) || (layer >= getLayerCount(edge)))
      throw new LayerOutOfRangeException(layer, getLayerCount(edge) - 1);

    // Checked after the layer, so a bad layer is reported first.
    if ((slice < 0) || (slice >= getEdgeExtent(edge)))
      throw new SliceOutOfRangeException(slice, getEdgeExtent(edge) - 1);

    switch(edge) {
      case 0:
        return 1;
      case 1:
        return 1;
    }

    return 0;
  }

  public Object getMemberMetadata(int edge, int layer, int slice, String property)
      throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException {
    if ((edge < 0) || (edge >= getEdgeCount()))
      throw new EdgeOutOfRangeException(edge, getEdgeCount() - 1);

    if ((layer < 0) || (layer >= getLayerCount(edge)))
      throw new LayerOutOfRangeException(layer, getLayerCount(edge) - 1);

    if ((slice < 0) || (slice >= getEdgeExtent(edge)))
      throw new SliceOutOfRangeException(slice, getEdgeExtent(edge) - 1);

    // `property` must be non-null because `equals` is called on it. Any other name, such as
    // "date", returns null once the range checks pass.
    if (!property.equals("shortName") && !property.equals("mediumName") && !property.equals("longName")) {
      return null;
    }

    switch(edge) {
      case 0:
        return m_columnLabels[slice];
      case 1:
        return m_rowLabels[slice];
    }

    return null;
  }

  public int getMemberStartSlice(int edge, int layer, int slice)
      throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException {
    if ((edge < 0) || (edge >= getEdgeCount()))
      throw new EdgeOutOfRangeException(edge, getEdgeCount() - 1);

    if ((layer < 0) || (layer >= getLayerCount(edge)))
      throw new LayerOutOfRangeException(layer, getLayerCount(edge) - 1);

    if ((slice < 0) || (slice >= getEdgeExtent(edge)))
      throw new SliceOutOfRangeException(slice, getEdgeExtent(edge) - 1);

    // Each member spans a single slice, so it starts at its own slice index.
    switch(edge) {
      case 0:
        return slice;
      case 1:
        return slice;
    }

    return 0;
  }

  /**
   * Takes no notice of `edge` and `layer`, does no range checks, and returns the same cached map
   * for every edge.
   */
  public MetadataMap getMetadataMap(int edge, int layer) throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    if (m_metadataMap == null)
    {
      String[] names = { "shortName", "mediumName", "longName" };
      m_metadataMap = new MetadataMap(names);
    }

    return m_metadataMap;
  }

  /**
   * Same lookup as `getMemberMetadata`, but with no layer check.
   */
  public Object getSliceLabel(int edge, int slice, String property)
      throws SliceOutOfRangeException, EdgeOutOfRangeException {
    if ((edge < 0) || (edge >= getEdgeCount()))
      throw new EdgeOutOfRangeException(edge, getEdgeCount() - 1);

    if ((slice < 0) || (slice >= getEdgeExtent(edge)))
      throw new SliceOutOfRangeException(slice, getEdgeExtent(edge) - 1);

    if (!property.equals("shortName") && !property.equals("mediumName") && !property.equals("longName")) {
      return null;
    }

    switch(edge) {
      case 0:
        return m_columnLabels[slice];
      case 1:
        return m_rowLabels[slice];
    }

    return null;
  }

  public int getSliceMemberCount(int edge, int slice)
      throws SliceOutOfRangeException, EdgeOutOfRangeException {
    if ((edge < 0) || (edge >= getEdgeCount()))
      throw new EdgeOutOfRangeException(edge, getEdgeCount() - 1);

    if((slice < 0) || (slice >= getEdgeExtent(edge)))
      throw new SliceOutOfRangeException(slice, getEdgeExtent(edge) - 1);

    switch(edge) {
      case 0:
        return 1;
      case 1:
        return 1;
    }

    return 0;
  }

  /**
   * The row is checked against edge 1 and the column against edge 0. Both edges always pass the
   * edge check, so the catch only satisfies the checked exception.
   */
  public Object getValue(int row, int column, String site)
      throws ColumnOutOfRangeException, RowOutOfRangeException {
    try {
      if ((row < 0) || (row >= getEdgeExtent(1)))
        throw new RowOutOfRangeException(row, getEdgeExtent(1) - 1);

      if ((column < 0) || (column >= getEdgeExtent(0)))
        throw new ColumnOutOfRangeException(column, getEdgeExtent(0) - 1);
    }
    catch(EdgeOutOfRangeException ex) {
      return null;
    }

    if (!site.equals("dataUnformatted"))
      return null;

    // Values are stored column-first. With values {{1,2},{3,4}}, `getValue(1, 0,
    // "dataUnformatted")` reads `m_data[0][1]`, which is 2. A null column array yields null.
    if (m_data != null && m_data[column] != null)
      return m_data[column][row];

    return null;
  }

  protected void fireDataAvailableEvent(DataAvailableEvent dae) {
    Object[] listeners = m_listenerList.getListenerList();
    // `EventListenerList` stores class and listener pairs in one flat array, so the loop steps by
    // 2 from the end and notifies in reverse order of registration.
    for (int i = listeners.length-2; i >= 0; i -=2)
    {
      if (listeners[i] == DataDirectorListener.class)
        ((DataDirectorListener)listeners[i+1]).viewDataAvailable(dae);
    }
  }

  public DataMap getSupportedDataMap() {
    String[] sites = {
        "dataUnformatted"
    };
    return new DataMap(sites);
  }

  /**
   * The advertised names are only reported here; `getMemberMetadata` and `getSliceLabel` answer
   * just the three name properties.
   */
  public MetadataMap getSupportedMetadataMap() {
    String[] names = {
        "longName",
        "mediumName",
        "shortName",
        "date",
        "viewStyle"
    };
    return new MetadataMap(names);
  }

  public LayerMetadataMap getSupportedLayerMetadataMap() {
    String[] names = {
        "dimLongName",
        "dimMediumName",
        "dimShortName"
    };
    return new LayerMetadataMap(names);
  }


  /**
   * Holds `DataDirectorListener` entries added and removed through `addDataDirectorListener` and
   * `removeDataDirectorListener`.
   */
  protected EventListenerList m_listenerList = new EventListenerList();
  protected DataMap            m_dataMap;
  protected MetadataMap        m_metadataMap;

  /**
   * Edge extents for edges 0, 1 and 2, taken from label array lengths where they were given.
   */
  protected int                m_columnCount;
  protected int                m_rowCount;
  protected int                m_pageCount;

  protected Object[]           m_columnLabels;
  protected Object[]           m_rowLabels;

  /**
   * Indexed `[column][row]` and left null when no values were passed.
   */
  protected Object[][]         m_data;
}
