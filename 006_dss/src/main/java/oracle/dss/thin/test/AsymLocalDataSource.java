/*
 * Serves a fixed in-memory cube to grid views: 11 columns on edge 0, 28 rows on edge 1, and a page
 * edge of three pages arranged as a two-layer hierarchy. Cell values are text built from the
 * current page and the requested indices. A per-row fetched flag lets doLazyDataFetch and
 * forceFetch mimic data arriving in steps, and getValue answers WaitData for rows not yet fetched.
 * Page moves through changeEdgeCurrentHPos and outline changes through setOutline update shared
 * state and then notify the single registered listener, so addDataDirectorListener must be called
 * before either. Outline mode turns the row edge into 35 header and child rows that map back onto
 * the 28 data rows.
 */
package oracle.dss.thin.test;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataException;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitData;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * Acts as its own cube and relational director: both create methods return this same instance, so
 * all callers share its page, outline and fetch state.
 */
public class AsymLocalDataSource
  extends DataAccessAdapter
  implements CubeDataDirector, CubeDataAccess, RelationalDataDirector, RelationalDataAccess, DataSource
{
  /**
   * Set to 28 and 11 by the constructor; the range checks below bound indices by these fields
   * rather than by the constants.
   */
  private int rowCount;
  private int columnCount;
  /**
   * Three pages, matching the three page positions handled by the HPos methods.
   */
  private int pageCount = 3;
  private static final int ROWCOUNT = 28;
  /**
   * Page index from 0 to 2, changed only by changeEdgeCurrentHPos; it is embedded in every value
   * string.
   */
  private int currentPage;
  /**
   * Written by setValue; getValue builds its text from indices and does not read this array.
   */
  private Object[][] cellData;
  private String[] rowLabels;
  private String[] columnLabels;
  private String[] pageLabels;
  /**
   * Java zero-fills new double arrays, so every cell starts as the Double 0.0.
   */
  private static final double[][] defaultData = new double[28][11];
  /**
   * Highest row index counted as fetched, or -1 after a reset.
   */
  protected long m_maxFetchedRow;
  /**
   * One flag per data row; getValue, isFetched, forceFetch and doLazyDataFetch all index it by
   * data row, not outline row.
   */
  protected boolean[] m_rowsFetched;
  /**
   * Holds only one listener; a later add replaces the earlier one.
   */
  protected DataDirectorListener listener;
  /**
   * Outline mode flag, set by setOutline.
   */
  boolean ol;
  
  public AsymLocalDataSource()
  {
    rowCount = 28;
    columnCount = 11;
    // Starting at rowCount is already at or above the rowCount - 1 threshold, so the first
    // doLazyDataFetch call clears every flag.
    m_maxFetchedRow = rowCount;
    currentPage = 0;
    cellData = new Object[rowCount][columnCount];
    for (int row = 0; row < rowCount; row++) {
      for (int column = 0; column < columnCount; column++) {
        cellData[row][column] = new Double(defaultData[row][column]);
      }
    }
    rowLabels = new String[rowCount];
    m_rowsFetched = new boolean[rowCount];
    for (int row = 0; row < rowCount; row++) {
      rowLabels[row] = ("Row " + (row + 1));
      // Every row starts fetched, so getValue returns text until doLazyDataFetch first resets the
      // flags.
      m_rowsFetched[row] = true;
    }
    columnLabels = new String[columnCount];
    for (int column = 0; column < columnCount; column++) {
      columnLabels[column] = ("Column " + (column + 1));
    }
    pageLabels = new String[pageCount];
    for (int slice = 0; slice < pageCount; slice++) {
      pageLabels[slice] = ("Page " + (slice + 1));
    }
  }
  
  public CubeDataDirector createCubeDataDirector()
  {
    return this;
  }
  
  public RelationalDataDirector createRelationalDataDirector()
  {
    return this;
  }
  
  public void addDataDirectorListener(DataDirectorListener l)
  {
    listener = l;
    // The new listener is told data is available during registration itself, before this method
    // returns.
    listener.viewDataAvailable(new DataAvailableEvent(this, this));
  }
  
  /**
   * Removal does nothing; the stored listener stays and keeps receiving events.
   */
  public void removeDataDirectorListener(DataDirectorListener l) {}
  
  public Object clone()
  {
    // Returns a fresh default instance, so page, outline mode, fetch flags, listener and any
    // setValue edits are not carried over.
    return new AsymLocalDataSource();
  }
  
  public DataMap getDataMap()
  {
    return new DataMap("");
  }
  
  public MetadataMap getMetadataMap(int edge, int layer)
    throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    return new MetadataMap((String)null);
  }
  
  public int getEdgeExtent(int edge)
    throws EdgeOutOfRangeException
  {
    // Edge 1 is rows, edge 0 is columns, and any other value, negative ones included, gets the
    // page count.
    switch (edge)
    {
    case 1: 
      if (ol) {
        // Outline shows 28 / 4 * 5 = 35 rows: seven groups, each a header followed by four
        // children.
        return rowCount / 4 * 5;
      }
      return rowCount;
    case 0: 
      return columnCount;
    }
    return pageCount;
  }
  
  public void doLazyDataFetch()
  {
    try
    {
      // Once row 27 is reached, the cycle restarts with nothing fetched.
      if (m_maxFetchedRow >= rowCount - 1)
      {
        m_maxFetchedRow = -1L;
        for (int i = 0; i < rowCount; i++) {
          m_rowsFetched[i] = false;
        }
      }
      else
      {
        // Advances halfway to the end. From -1 the steps give 13, 20, 24, 26 and 27, and the call
        // after that resets.
        m_maxFetchedRow += (rowCount - m_maxFetchedRow) / 2;
        for (int i = 0; i <= m_maxFetchedRow; i++) {
          m_rowsFetched[i] = true;
        }
      }
      if (listener != null) {
        // Exceptions from the listener or the loops are swallowed by the catch below.
        listener.waitDataAvailable(new WaitDataAvailableEvent(this));
      }
    }
    catch (Exception e) {}
  }
  
  /**
   * Index 0 of each array is a column, 1 a row, 2 a page. Null or empty arrays return false. Only
   * rows affect the answer, while columns and pages are just range-checked.
   */
  public boolean isFetched(int[] startSlices, int[] endSlices)
    throws SliceOutOfRangeException
  {
    if ((startSlices == null) || (endSlices == null)) {
      return false;
    }
    if ((startSlices.length < 1) || (endSlices.length < 1)) {
      return false;
    }
    if ((startSlices[0] < 0) || (startSlices[0] >= columnCount)) {
      throw new SliceOutOfRangeException(startSlices[0], columnCount - 1);
    }
    if ((endSlices[0] < 0) || (endSlices[0] >= columnCount)) {
      throw new SliceOutOfRangeException(endSlices[0], columnCount - 1);
    }
    boolean fetched = true;
    if ((startSlices.length >= 2) && (endSlices.length >= 2))
    {
      if ((startSlices[1] < 0) || (startSlices[1] >= rowCount)) {
        throw new SliceOutOfRangeException(startSlices[1], rowCount - 1);
      }
      if ((endSlices[1] < 0) || (endSlices[1] >= rowCount)) {
        throw new SliceOutOfRangeException(endSlices[1], rowCount - 1);
      }
      // If the start row exceeds the end row the loop never runs and the answer stays true.
      for (int i = startSlices[1]; i <= endSlices[1]; i++) {
        if (!m_rowsFetched[i])
        {
          fetched = false;
          break;
        }
      }
    }
    if ((startSlices.length >= 3) && (endSlices.length >= 3))
    {
      if ((startSlices[2] < 0) || (startSlices[2] >= pageCount)) {
        throw new SliceOutOfRangeException(startSlices[2], pageCount - 1);
      }
      if ((endSlices[2] < 0) || (endSlices[2] >= pageCount)) {
        throw new SliceOutOfRangeException(endSlices[2], pageCount - 1);
      }
    }
    return fetched;
  }
  
  /**
   * Validates like isFetched, then marks the requested row range fetched. It returns false only
   * for null or empty arrays.
   */
  public boolean forceFetch(int[] startSlices, int[] endSlices)
    throws SliceOutOfRangeException
  {
    if ((startSlices == null) || (endSlices == null)) {
      return false;
    }
    if ((startSlices.length < 1) || (endSlices.length < 1)) {
      return false;
    }
    if ((startSlices[0] < 0) || (startSlices[0] >= columnCount)) {
      throw new SliceOutOfRangeException(startSlices[0], columnCount - 1);
    }
    if ((endSlices[0] < 0) || (endSlices[0] >= columnCount)) {
      throw new SliceOutOfRangeException(endSlices[0], columnCount - 1);
    }
    if ((startSlices.length >= 2) && (endSlices.length >= 2))
    {
      if ((startSlices[1] < 0) || (startSlices[1] >= rowCount)) {
        throw new SliceOutOfRangeException(startSlices[1], rowCount - 1);
      }
      if ((endSlices[1] < 0) || (endSlices[1] >= rowCount)) {
        throw new SliceOutOfRangeException(endSlices[1], rowCount - 1);
      }
      for (int i = startSlices[1]; i <= endSlices[1]; i++) {
        m_rowsFetched[i] = true;
      }
      // Putting the maximum one past the end row means forcing through row 27 yields 28, so the
      // next doLazyDataFetch resets.
      m_maxFetchedRow = (endSlices[1] + 1);
    }
    if ((startSlices.length >= 3) && (endSlices.length >= 3))
    {
      if ((startSlices[2] < 0) || (startSlices[2] >= pageCount)) {
        throw new SliceOutOfRangeException(startSlices[2], pageCount - 1);
      }
      if ((endSlices[2] < 0) || (endSlices[2] >= pageCount)) {
        throw new SliceOutOfRangeException(endSlices[2], pageCount - 1);
      }
    }
    return true;
  }
  
  public Object getValue(int row, int column, String labelType)
    throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    if (ol) {
      // Maps the outline row to its data row before the range and fetched checks.
      row = translateOutlineIndex(row);
    }
    try
    {
      if ((row < 0) || (row >= getEdgeExtent(1))) {
        throw new RowOutOfRangeException(row, rowCount);
      }
      if ((column < 0) || (column >= getEdgeExtent(0))) {
        throw new ColumnOutOfRangeException(column, columnCount);
      }
      if (!m_rowsFetched[row]) {
        // An unfetched row yields a WaitData placeholder instead of text.
        return new WaitData("waiting for data...");
      }
    }
    catch (Exception e) {}
    // For example, page 1, row 3 and column 2 give "P1Test 3,2"; in outline mode the row is the
    // translated data row.
    return "P" + currentPage + "Test " + Long.toString(row) + "," + Long.toString(column);
  }
  
  public boolean setValue(Object value, int row, int column, String labelType)
    throws ColumnOutOfRangeException, RowOutOfRangeException
  {
    // Bounds are data rows; no outline translation is applied here.
    if ((row < 0) || (row >= rowCount)) {
      throw new RowOutOfRangeException(row, rowCount);
    }
    if ((column < 0) || (column >= columnCount)) {
      throw new ColumnOutOfRangeException(column, columnCount);
    }
    cellData[row][column] = value;
    return true;
  }
  
  public Object getSliceLabel(int edge, int index, String labelType)
    throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    switch (edge)
    {
    case 1: 
      // Row labels stay bounded by the 28 data rows even when outline mode reports 35.
      if ((index < 0) || (index >= rowCount)) {
        throw new SliceOutOfRangeException(index, rowCount);
      }
      return rowLabels[index];
    case 0: 
      if ((index < 0) || (index >= columnCount)) {
        throw new SliceOutOfRangeException(index, columnCount);
      }
      return columnLabels[index];
    }
    if ((index < 0) || (index >= pageCount)) {
      throw new SliceOutOfRangeException(index, pageCount);
    }
    return pageLabels[index];
  }
  
  public int getEdgeCurrentSlice(int edge)
    throws EdgeOutOfRangeException
  {
    // Returns the page index whatever edge is asked.
    return currentPage;
  }
  
  public int[] getEdgeCurrentHPos(int edge)
    throws EdgeOutOfRangeException
  {
    // Page positions are {outer, inner}: page 0 is {0,-1}, the outer member with no inner member,
    // and pages 1 and 2 are the two inner members {1,0} and {1,1} of outer member 1.
    if (edge == 2) {
      switch (currentPage)
      {
      case 0: 
        return new int[] { 0, -1 };
      case 1: 
        return new int[] { 1, 0 };
      case 2: 
        return new int[] { 1, 1 };
      }
    }
    return null;
  }
  
  public int[] getNextHPos(int edge, int[] hp)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    if (edge == 2) {
      // The next position comes from currentPage and ignores hp; the last page has none and
      // returns null.
      switch (currentPage)
      {
      case 0: 
        return new int[] { 1, 0 };
      case 1: 
        return new int[] { 1, 1 };
      case 2: 
        return null;
      }
    }
    return null;
  }
  
  public int[] getPrevHPos(int edge, int[] hp)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    if (edge == 2) {
      // Mirrors getNextHPos: the step back is computed from currentPage, and page 0 has no
      // predecessor.
      switch (currentPage)
      {
      case 0: 
        return null;
      case 1: 
        return new int[] { 0, -1 };
      case 2: 
        return new int[] { 1, 0 };
      }
    }
    return null;
  }
  
  public int[] getFirstHPos(int edge)
    throws EdgeOutOfRangeException
  {
    if (edge == 2)
    {
      int[] pos = { 0, -1 };
      return pos;
    }
    return null;
  }
  
  public int[] getLastHPos(int edge)
    throws EdgeOutOfRangeException
  {
    if (edge == 2)
    {
      int[] pos = { 1, 1 };
      return pos;
    }
    return null;
  }
  
  public boolean changeEdgeCurrentHPos(int edge, int[] hp, int direction)
    throws DataDirectorException, SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    if (edge == 2)
    {
      // Direction 0 selects by the outer member only, so {1,1} lands on page 1. Other directions
      // also use the inner member, so {1,1} reaches page 2.
      if (direction == 0)
      {
        if (hp[0] == 0) {
          currentPage = 0;
        } else {
          currentPage = 1;
        }
      }
      else if (hp[0] == 0) {
        currentPage = 0;
      } else if (hp[1] == 1) {
        currentPage = 2;
      } else {
        currentPage = 1;
      }
      // Called without a null check, so a listener must already be registered.
      listener.viewDataChanged(new DataChangedEvent(this, this, true, false, false, true));
      return true;
    }
    return false;
  }
  
  public int getSliceMemberCount(int edge, int slice)
    throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    // Edge 0 reports three layers and edge 1 two. On the page edge, slice 0 has only its outer
    // member, while slices 1 and 2 have both.
    if ((edge < 0) || (edge > 2)) {
      throw new EdgeOutOfRangeException(edge, 3);
    }
    if (edge == 0) {
      return 3;
    }
    if (edge == 1) {
      return 2;
    }
    if (slice == 0) {
      return 1;
    }
    return 2;
  }
  
  public int getLayerCount(int edge)
    throws EdgeOutOfRangeException
  {
    // Same counts as getSliceMemberCount, except that the page edge always reports two layers.
    switch (edge)
    {
    case 1: 
      return 2;
    case 0: 
      return 3;
    }
    return 2;
  }
  
  public Object getLayerMetadata(int edge, int layer, String metadataName)
    throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // The page edge ignores metadataName. Other edges reuse member 0's metadata, so edge 0 layer 1
    // gives "0,1,0".
    if (edge == 2)
    {
      if (layer == 0) {
        return "OuterLayer";
      }
      return "InnerLayer";
    }
    try
    {
      return getMemberMetadata(edge, layer, 0, metadataName);
    }
    catch (SliceOutOfRangeException soore) {}
    return null;
  }
  
  public int getMemberDepth(int edge, int layer, int slice)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // In outline mode a row spans both row layers, giving a depth of 2.
    if ((ol) && (edge == 1)) {
      return getSliceMemberCount(edge, slice);
    }
    return 1;
  }
  
  public int getMemberExtent(int edge, int layer, int member)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // The member argument is a slice index. Outline rows each span one slice.
    if ((ol) && (edge == 1)) {
      return 1;
    }
    if (edge == 0) {
      switch (layer)
      {
      case 0: 
        // Top column layer: slices 0 to 5 form one 6-wide member and 6 to 10 one 5-wide member, 11
        // in all.
        if (member < 6) {
          return 6;
        }
        return 5;
      case 1: 
        // Second column layer spans are 2, 1, 3, 2 and 3, covering slices 0-1, 2, 3-5, 6-7 and
        // 8-10, in step with getMemberStartSlice.
        switch (member)
        {
        case 0: 
        case 1: 
          return 2;
        case 2: 
          return 1;
        case 3: 
        case 4: 
        case 5: 
          return 3;
        case 6: 
        case 7: 
          return 2;
        }
        return 3;
      }
      return 1;
    }
    switch (layer)
    {
    case 0: 
      // On rows and pages, layer 0 groups slices in fours; deeper layers span one slice.
      return 4;
    }
    return 1;
  }
  
  public int getMemberStartSlice(int edge, int layer, int member)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    if ((ol) && (edge == 1)) {
      return member;
    }
    if (edge == 0) {
      switch (layer)
      {
      case 0: 
        if (member < 6) {
          return 0;
        }
        return 6;
      case 1: 
        switch (member)
        {
        case 0: 
        case 1: 
          return 0;
        case 2: 
          return 2;
        case 3: 
        case 4: 
        case 5: 
          return 3;
        case 6: 
        case 7: 
          return 6;
        }
        return 8;
      }
      return member;
    }
    switch (layer)
    {
    case 0: 
      // Rounds down to a multiple of 4, so slice 9 starts at 8, and its group covers 8 to 11.
      return member / 4 * 4;
    }
    return member;
  }
  
  public Object getMemberMetadata(int edge, int layer, int member, String metadataName)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    if (ol) {
      // Outline mode translates the member index the same way getValue translates rows.
      member = translateOutlineIndex(member);
    }
    // The drill and level names always report 0; any other name yields "edge,layer,member".
    if ((metadataName.equals("drillState")) || (metadataName.equals("dimDrillState")) || (metadataName.equals("hierLevel"))) {
      return new Integer(0);
    }
    return Integer.toString(edge) + "," + Integer.toString(layer) + "," + Long.toString(member);
  }
  
  public int getMemberSiblingCount(int edge, int[] coord, int layer)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // On the page edge, outer member 0 has no inner members and outer member 1 has two, matching
    // the position arrays.
    if (edge == 2) {
      switch (layer)
      {
      case 0: 
        return 2;
      case 1: 
        if (coord[0] == 0) {
          return 0;
        }
        return 2;
      }
    }
    return 0;
  }
  
  public Object getMemberMetadata(int edge, int[] coord, int layer, int member, String metadataName)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // Page members are named A and B on the outer layer. Under outer member 1 the inner ones are C
    // and D, and under outer member 0 the answer is AA.
    if (edge == 2) {
      switch (layer)
      {
      case 0: 
        switch (member)
        {
        case 0: 
          return "A";
        case 1: 
          return "B";
        }
      case 1: 
        if (coord[0] == 0) {
          return "AA";
        }
        switch (member)
        {
        case 0: 
          return "C";
        case 1: 
          return "D";
        }
      default: 
        return "Z";
      }
    }
    return "Z";
  }
  
  public int getEdgeCount()
  {
    return 3;
  }
  
  public boolean drillOK(int edge, int layer, int slice, int member)
    throws DataDirectorException, SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // Every drill request is reported as allowed.
    return true;
  }
  
  public QDR getSliceQDR(int edge, int slice, int drillAction)
    throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    return constructSliceQDR(edge, slice);
  }
  
  /**
   * Builds a legend ID by walking the layers at a slice, joining dimension:member pairs with ";".
   * For edge 0 slice 7 it gives "0,0,0:0,0,6;MEASURE:0,1,6;0,2,0:0,2,7". If the member count
   * cannot be read, the loop never runs and the legend ID stays null.
   */
  protected QDR constructSliceQDR(int edge, int slice)
  {
    Object dimensionName = null;
    String legendID = null;
    String legendSelect = "";
    int memberCount = 0;
    try
    {
      memberCount = getSliceMemberCount(edge, slice);
    }
    catch (DataException e) {}
    int layerID = 0;
    for (int i = 0; i < memberCount; i++)
    {
      // Column layer 1 and row layer 0 are treated as the measure layer.
      if (((edge == 0) && (layerID == 1)) || ((edge == 1) && (layerID == 0))) {
        dimensionName = "MEASURE";
      } else {
        try
        {
          dimensionName = getLayerMetadata(edge, layerID, "dimLongName").toString();
        }
        catch (DataException e)
        {
          dimensionName = "";
        }
      }
      try
      {
        legendSelect = getMemberMetadata(edge, layerID, getMemberStartSlice(edge, layerID, slice), "longName").toString();
      }
      catch (DataException e)
      {
        legendSelect = "";
      }
      if (legendID != null) {
        legendID = legendID + ";" + dimensionName.toString() + ":" + legendSelect.toString();
      } else {
        legendID = dimensionName.toString() + ":" + legendSelect.toString();
      }
      try
      {
        // Advancing by the member depth skips both row layers in outline mode, where the depth is
        // 2.
        layerID += getMemberDepth(edge, layerID, slice);
      }
      catch (DataException e) {}
    }
    return new QDR("MEASURE", legendID);
  }
  
  public QDR getLayerQDR(int edge, int layerID, int drillAction)
    throws LayerOutOfRangeException, EdgeOutOfRangeException
  {
    String measureName = null;
    Object member = null;
    // The measure layer gets "MEASURE"; other column and row layers get their dimLongName
    // metadata. Page edges leave the name null, and the member is always null.
    switch (edge)
    {
    case 0: 
      if (layerID == 1) {
        measureName = "MEASURE";
      } else {
        measureName = getLayerMetadata(edge, layerID, "dimLongName").toString();
      }
      break;
    case 1: 
      if (layerID == 0) {
        measureName = "MEASURE";
      } else {
        measureName = getLayerMetadata(edge, layerID, "dimLongName").toString();
      }
      break;
    }
    return new QDR("MEASURE", measureName, (String)member);
  }
  
  public QDR getMemberQDR(int edge, int layerID, int slice, int flags)
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // Only column layer 1 gets a member QDR, named from the metadata of the group's start slice;
    // every other layer returns null.
    if ((edge == 0) && (layerID == 1)) {
      return new QDR("MEASURE", "MEASURE", (String)getMemberMetadata(0, 1, getMemberStartSlice(0, 1, slice), " "));
    }
    return null;
  }
  
  public void setOutline(boolean o)
    throws DataDirectorException
  {
    ol = o;
    // The change is reported on all four change flags, and the listener must already be set.
    listener.viewDataChanged(new DataChangedEvent(this, this, true, true, true, true));
  }
  
  public boolean isOutline()
  {
    return ol;
  }
  
  public int getSliceOutlineLayer(int edge, int slice)
    throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    if ((ol) && (edge == 1)) {
      // Every fifth outline row, namely 0, 5, 10 and so on, is a header on layer 0; the rows
      // between are children on layer 1.
      return slice % 5 == 0 ? 0 : 1;
    }
    return 0;
  }
  
  private int translateOutlineIndex(int slice)
  {
    // Drops one row per group of five. Outline row 6 maps to 6 - 1 - 1 = 4 and row 34 to 33 - 6 =
    // 27, the last data row. Header rows map too, with 5 going to 4.
    if (slice == 0) {
      return 0;
    }
    return slice - 1 - (slice - 1) / 5;
  }
  
  public DataMap getSupportedDataMap()
  {
    // Lists the data label types this source advertises; getValue ignores labelType.
    String[] supportedLabels = { "dataUnformatted", "dataFormatted" };
    return new DataMap(supportedLabels);
  }
  
  public MetadataMap getSupportedMetadataMap()
  {
    // Lists the member metadata names advertised; getMemberMetadata answers any name.
    String[] supportedLabels = { "longName", "mediumName", "shortName", "hierLevel", "drillState" };
    return new MetadataMap(supportedLabels);
  }
  
  public LayerMetadataMap getSupportedLayerMetadataMap()
  {
    // Lists the layer metadata names advertised, including dimLongName, which the QDR builders
    // request.
    String[] supportedLabels = { "dimLongName", "dimMediumName", "dimShortName" };
    return new LayerMetadataMap(supportedLabels);
  }
}
