package oracle.dss.graph;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * A Dataview that takes data as relational rows or as a column-major grid. It also keeps a saved
 * set of font sizes for scaling and restoring.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph
{
  protected PFJ m_pfj;
  /**
   * Cleared between beginAxisChanges and endAxisChanges, and true otherwise.
   */
  protected boolean m_invokeCWD = true;
  protected boolean m_metaDrillSupported;
  protected boolean m_metaDateSupported;
  protected boolean m_metaDrillParentDateSupported;
  protected boolean m_metaDrillParentDateSpanSupported;
  protected boolean m_metaDateSpanSupported;
  protected SampleDataSource m_sampleDataSource;
  protected DataCallback m_dataCallback;
  /**
   * Base sizes saved by saveFontSizes. They stay 0 until it is called.
   */
  private int titleFontSize;
  private int subtitleFontSize;
  private int footnoteFontSize;
  private int o1TickLabelFontSize;
  private int x1TickLabelFontSize;
  private int y1TickLabelFontSize;
  private int y2TickLabelFontSize;
  private int zTickLabelFontSize;
  private int legendTextFontSize;
  private int o1TitleFontSize;
  private int x1TitleFontSize;
  private int y1TitleFontSize;
  private int y2TitleFontSize;
  private int zTitleFontSize;
  private int markerTextFontSize;
  private int pieLabelFontSize;
  private int sliceLabelFontSize;
  private int ringTLabelFontSize;

  /**
   * Each element is an Object[] of {column label, row label, value}. It returns false for a null
   * list, when no element is usable, or when no labels result. Otherwise it installs a
   * LocalXMLDataSource and returns true.
   */
  public boolean setTabularData(List tableRows)
  {
    if (tableRows == null) {
      getErrorHandler().log("tableRows list null", getClass().getName(), "setTabularData");
      return false;
    }

    boolean validTableRows = false;

    int rowCount = 0;
    int columnCount = 0;

    Hashtable rowIb = new Hashtable();
    Hashtable columnIb = new Hashtable();

    Hashtable dI = new Hashtable();

    List rowLabels = new ArrayList();
    List columnLabels = new ArrayList();

    for (Iterator itr = tableRows.iterator(); itr.hasNext(); ) {
      Object rowObject = itr.next();
      Object[] rowArray = (Object[])null;
      if (rowObject == null) {
        getErrorHandler().log("element of tableRows list null", getClass().getName(), "setTabularData");
      }
      else if (!(rowObject instanceof Object[])) {
        getErrorHandler().log("element of tableRows list not Object[]", getClass().getName(), "setTabularData");
      }
      else {
        validTableRows = true;
        rowArray = (Object[])rowObject;
        // Rows shorter than three entries are padded with nulls. {"Q1"} becomes {"Q1", null,
        // null}: a "" row label and a null cell, each logged.
        if (rowArray.length < 3) {
          Object[] oldRowArray = rowArray;
          rowArray = new Object[3];
          for (int jc = 0; jc < oldRowArray.length; jc++) {
            rowArray[jc] = oldRowArray[jc];
          }
        }
        // Element 0 is the column label, element 1 the row label and element 2 the value. Labels
        // are numbered in the order first seen, and that order becomes the axis order.
        Object columnLabel = rowArray[0];
        if (columnLabel == null) {
          getErrorHandler().log("null column label", getClass().getName(), "setTabularData");
          columnLabel = "";
        }
        if (!columnIb.containsKey(columnLabel)) {
          columnIb.put(columnLabel, new Integer(columnCount++));
          columnLabels.add(columnLabel);
        }
        Object rowLabel = rowArray[1];
        if (rowLabel == null) {
          getErrorHandler().log("null row label", getClass().getName(), "setTabularData");
          rowLabel = "";
        }
        if (!rowIb.containsKey(rowLabel)) {
          rowIb.put(rowLabel, new Integer(rowCount++));
          rowLabels.add(rowLabel);
        }

        // The cell key is the row label text, a comma, then the column text. A java.sql.Date
        // column uses its millisecond time instead, so row "East" with a Date whose getTime() is
        // 1000 gives "East,1000". _fillRelationalDataArrays rebuilds keys the same way, and both
        // must stay identical or every cell reads as missing.
        String dataKey = new StringBuffer(rowLabel.toString()).append(",").toString();
        if ((columnLabel instanceof Date))
          dataKey = new StringBuffer(dataKey).append(((Date)columnLabel).getTime()).toString();
        else {
          dataKey = new StringBuffer(dataKey).append(columnLabel.toString()).toString();
        }
        Object value = rowArray[2];

        // A duplicate is only logged. The put below replaces the earlier value, so the last row
        // for a cell wins.
        if (dI.containsKey(dataKey)) {
          getErrorHandler().log(new StringBuffer("duplicate data at (row,column) = (").append(dataKey).append(")").toString(), getClass().getName(), "setTabularData");
        }

        // Hashtable rejects null values, so a null cell is stored as the shared NullObject marker.
        // _fillRelationalDataArrays turns it back into null, which keeps "present but null" apart
        // from "never given".
        if (value != null)
          dI.put(dataKey, value);
        else {
          dI.put(dataKey, NullObject.getNullObject());
        }
      }
    }
    // Reached when the list is empty or no element is an Object[].
    if (!validTableRows) {
      getErrorHandler().log("all relational rows are null", getClass().getName(), "setTabularData");
      return false;
    }

    if ((rowCount < 1) || (columnCount < 1)) {
      getErrorHandler().log("fewer than 1 column or 1 row of data provided", getClass().getName(), "setTabularData");
      return false;
    }

    int numRows = rowCount;
    int numColumns = columnCount;

    Object[] rowArray = new Object[numRows];
    Object[] columnArray = new Object[numColumns];
    // Data is column-major, [column][row], the same layout setGridData expects.
    Object[][] dataArrays = new Object[numColumns][numRows];

    _fillRelationalDataArrays(numColumns, numRows, columnLabels, rowLabels, dI, columnArray, rowArray, dataArrays);

    setDataSource(new LocalXMLDataSource(columnArray, rowArray, dataArrays));

    return true;
  }

  private void _fillRelationalDataArrays(int numColumns, int numRows, List columnLabels, List rowLabels, Hashtable dI, Object[] columnArray, Object[] rowArray, Object[][] dataArrays)
  {
    int currentIndex = 0;
    // rowLabels and numRows grow together in setTabularData, so both out-of-range branches only
    // fire for mismatched arguments.
    for (Iterator i = rowLabels.iterator(); i.hasNext(); currentIndex++) {
      Object rLabel = i.next();
      int rIdx = currentIndex;
      if (rIdx < numRows)
        rowArray[rIdx] = rLabel;
      else {
        getErrorHandler().log(new StringBuffer("label for out of bounds row index ").append(rIdx).toString(), getClass().getName(), "_fillRelationalDataArrays");
      }

    }

    for (; currentIndex < numRows; currentIndex++) {
      getErrorHandler().log(new StringBuffer("missing label for row index ").append(currentIndex).toString(), getClass().getName(), "_fillRelationalDataArrays");

      rowArray[currentIndex] = null;
    }

    currentIndex = 0;
    for (Iterator i = columnLabels.iterator(); i.hasNext(); currentIndex++) {
      Object cLabel = i.next();
      int cIdx = currentIndex;
      if (cIdx < numColumns)
        columnArray[cIdx] = cLabel;
      else {
        getErrorHandler().log(new StringBuffer("label for out of bounds column index ").append(cIdx).toString(), getClass().getName(), "_fillRelationalDataArrays");
      }

    }

    for (; currentIndex < numColumns; currentIndex++) {
      getErrorHandler().log(new StringBuffer("missing label for column index ").append(currentIndex).toString(), getClass().getName(), "_fillRelationalDataArrays");

      columnArray[currentIndex] = null;
    }

    int numCells = numColumns * numRows;
    int dataCount = 0;
    Object value = null;

    for (int rIdx = 0; rIdx < numRows; rIdx++) {
      Object rLabel = rowArray[rIdx];
      // Null labels become "", matching the substitution setTabularData made when it built the
      // keys.
      if (rLabel == null) {
        rLabel = "";
      }
      for (int cIdx = 0; cIdx < numColumns; cIdx++) {
        Object cLabel = columnArray[cIdx];
        if (cLabel == null) {
          cLabel = "";
        }
        String dataKey = new StringBuffer(rLabel.toString()).append(",").toString();
        if ((cLabel instanceof Date))
          dataKey = new StringBuffer(dataKey).append(((Date)cLabel).getTime()).toString();
        else {
          dataKey = new StringBuffer(dataKey).append(cLabel.toString()).toString();
        }
        // remove rather than get, so that afterwards the table holds only entries that matched no
        // (row, column) pair. The final loop reports those.
        value = dI.remove(dataKey);
        // A NullObject cell becomes null and a missing key stays null. Only the missing case is
        // logged.
        if (value != null) {
          if ((value instanceof NullObject))
            value = null;
          else
            dataCount++;
        }
        else
          getErrorHandler().log(new StringBuffer("missing data for cell at (row,column) = (").append(dataKey).append(")").toString(), getClass().getName(), "_fillRelationalDataArrays");

        dataArrays[cIdx][rIdx] = value;
      }
    }

    // whatever is left in the table matched no row/column pair
    for (Enumeration enumerator = dI.keys(); enumerator.hasMoreElements(); ) {
      String key = (String)enumerator.nextElement();
      getErrorHandler().log(new StringBuffer("unused data for (row,column) = (").append(key).append(")").toString(), getClass().getName(), "_fillRelationalDataArrays");
    }
  }

  /**
   * The first call builds a SampleDataSource around this graph. Later calls reuse it through
   * setSampleDataSource.
   */
  public void applySampleData() {
    if (m_sampleDataSource == null)
      m_sampleDataSource = new SampleDataSource(this);
    else
      m_sampleDataSource.setSampleDataSource();
  }

  public boolean setGridData(Object[] columnLabels, Object[] rowLabels, Object[][] dataArrays)
  {
    if (columnLabels == null) {
      getErrorHandler().log("columnLabels array null", getClass().getName(), "setGridData");
      return false;
    }

    if (rowLabels == null) {
      getErrorHandler().log("rowLabels array null", getClass().getName(), "setGridData");
      return false;
    }

    if (dataArrays == null) {
      getErrorHandler().log("data array null", getClass().getName(), "setGridData");
      return false;
    }

    int numColumns = columnLabels.length;
    int numRows = rowLabels.length;

    // Outer index is the column. Its length must equal the number of column labels.
    if (dataArrays.length != numColumns) {
      getErrorHandler().log("data column count different from column label count", getClass().getName(), "setGridData");

      return false;
    }

    for (int cIdx = 0; cIdx < numColumns; cIdx++) {
      // A null column array passes this check and is only logged per cell below. Null labels are
      // also only logged. Empty label arrays are accepted here, unlike in setTabularData.
      if ((dataArrays[cIdx] != null) && (dataArrays[cIdx].length != numRows)) {
        getErrorHandler().log("data row count different from row label count", getClass().getName(), "setGridData");

        return false;
      }

    }

    for (int cIdx = 0; cIdx < numColumns; cIdx++) {
      if (columnLabels[cIdx] == null) {
        getErrorHandler().log(new StringBuffer("column label null at column ").append(cIdx).toString(), getClass().getName(), "setGridData");
      }

    }

    for (int rIdx = 0; rIdx < numRows; rIdx++) {
      if (rowLabels[rIdx] == null) {
        getErrorHandler().log(new StringBuffer("row label null at row ").append(rIdx).toString(), getClass().getName(), "setGridData");

      }

    }

    for (int cIdx = 0; cIdx < numColumns; cIdx++) {
      for (int rIdx = 0; rIdx < numRows; rIdx++) {
        if (dataArrays[cIdx] == null) {
          getErrorHandler().log(new StringBuffer("data cell null at column ").append(cIdx).append(", row ").append(rIdx).toString(), getClass().getName(), "setGridData");

        }

      }

    }

    setDataSource(new LocalXMLDataSource(columnLabels, rowLabels, dataArrays));

    return true;
  }

  /**
   * Each size is the value captured by saveFontSizes scaled by the factor, not the current size.
   * Calling 1.5 twice therefore scales the saved size once by 1.5, not by 2.25. Until
   * saveFontSizes runs, every saved size is 0.
   */
  public void applyFontSizes(float multiplicationFactor)
  {
    // Both override modes are switched off for the duration and then restored. The caller's modes
    // are the same before and after.
    boolean isUserOverride = isUserOverrideMode();
    boolean isStyleOverride = isStyleOverrideMode();
    setUserOverrideMode(false);
    setStyleOverrideMode(false);
    ((GraphTitle)getTitle()).getGraphFont().setGraphFontSize(calcFontSize(titleFontSize, multiplicationFactor));

    ((GraphSubtitle)getSubtitle()).getGraphFont().setGraphFontSize(calcFontSize(subtitleFontSize, multiplicationFactor));

    ((GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(calcFontSize(footnoteFontSize, multiplicationFactor));

    getO1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(o1TickLabelFontSize, multiplicationFactor));

    getX1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(x1TickLabelFontSize, multiplicationFactor));

    getY1TickLabel().getGraphFont().setGraphFontSize(calcFontSize(y1TickLabelFontSize, multiplicationFactor));

    getY2TickLabel().getGraphFont().setGraphFontSize(calcFontSize(y2TickLabelFontSize, multiplicationFactor));

    getZTickLabel().getGraphFont().setGraphFontSize(calcFontSize(zTickLabelFontSize, multiplicationFactor));

    getLegendText().getGraphFont().setGraphFontSize(calcFontSize(legendTextFontSize, multiplicationFactor));

    getO1Title().getGraphFont().setGraphFontSize(calcFontSize(o1TitleFontSize, multiplicationFactor));

    getX1Title().getGraphFont().setGraphFontSize(calcFontSize(x1TitleFontSize, multiplicationFactor));

    getY1Title().getGraphFont().setGraphFontSize(calcFontSize(y1TitleFontSize, multiplicationFactor));

    getY2Title().getGraphFont().setGraphFontSize(calcFontSize(y2TitleFontSize, multiplicationFactor));

    getZTitle().getGraphFont().setGraphFontSize(calcFontSize(zTitleFontSize, multiplicationFactor));

    getMarkerText().getGraphFont().setGraphFontSize(calcFontSize(markerTextFontSize, multiplicationFactor));

    getPieLabel().getGraphFont().setGraphFontSize(calcFontSize(pieLabelFontSize, multiplicationFactor));

    getSliceLabel().getGraphFont().setGraphFontSize(calcFontSize(sliceLabelFontSize, multiplicationFactor));

    getRingTotalLabel().getGraphFont().setGraphFontSize(calcFontSize(ringTLabelFontSize, multiplicationFactor));

    setUserOverrideMode(isUserOverride);
    setStyleOverrideMode(isStyleOverride);
  }

  /**
   * Captures the current font size of every text component. applyFontSizes and resetFontSizes work
   * from these values.
   */
  public void saveFontSizes()
  {
    titleFontSize = ((GraphTitle)getTitle()).getGraphFont().getGraphFontSize();

    subtitleFontSize = ((GraphSubtitle)getSubtitle()).getGraphFont().getGraphFontSize();

    footnoteFontSize = ((GraphFootnote)getFootnote()).getGraphFont().getGraphFontSize();

    o1TickLabelFontSize = getO1TickLabel().getGraphFont().getGraphFontSize();

    x1TickLabelFontSize = getX1TickLabel().getGraphFont().getGraphFontSize();

    y1TickLabelFontSize = getY1TickLabel().getGraphFont().getGraphFontSize();

    y2TickLabelFontSize = getY2TickLabel().getGraphFont().getGraphFontSize();

    zTickLabelFontSize = getZTickLabel().getGraphFont().getGraphFontSize();

    legendTextFontSize = getLegendText().getGraphFont().getGraphFontSize();

    o1TitleFontSize = getO1Title().getGraphFont().getGraphFontSize();

    x1TitleFontSize = getX1Title().getGraphFont().getGraphFontSize();

    y1TitleFontSize = getY1Title().getGraphFont().getGraphFontSize();

    y2TitleFontSize = getY2Title().getGraphFont().getGraphFontSize();

    zTitleFontSize = getZTitle().getGraphFont().getGraphFontSize();

    markerTextFontSize = getMarkerText().getGraphFont().getGraphFontSize();

    pieLabelFontSize = getPieLabel().getGraphFont().getGraphFontSize();

    sliceLabelFontSize = getSliceLabel().getGraphFont().getGraphFontSize();

    ringTLabelFontSize = getRingTotalLabel().getGraphFont().getGraphFontSize();
  }

  /**
   * Puts back the sizes captured by saveFontSizes, with the same override-mode save and restore as
   * applyFontSizes.
   */
  protected void resetFontSizes()
  {
    boolean isUserOverride = isUserOverrideMode();
    boolean isStyleOverride = isStyleOverrideMode();
    setUserOverrideMode(false);
    setStyleOverrideMode(false);
    ((GraphTitle)getTitle()).getGraphFont().setGraphFontSize(titleFontSize);

    ((GraphSubtitle)getSubtitle()).getGraphFont().setGraphFontSize(subtitleFontSize);

    ((GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(footnoteFontSize);

    getO1TickLabel().getGraphFont().setGraphFontSize(o1TickLabelFontSize);

    getX1TickLabel().getGraphFont().setGraphFontSize(x1TickLabelFontSize);

    getY1TickLabel().getGraphFont().setGraphFontSize(y1TickLabelFontSize);

    getY2TickLabel().getGraphFont().setGraphFontSize(y2TickLabelFontSize);

    getZTickLabel().getGraphFont().setGraphFontSize(zTickLabelFontSize);

    getLegendText().getGraphFont().setGraphFontSize(legendTextFontSize);

    getO1Title().getGraphFont().setGraphFontSize(o1TitleFontSize);

    getX1Title().getGraphFont().setGraphFontSize(x1TitleFontSize);

    getY1Title().getGraphFont().setGraphFontSize(y1TitleFontSize);

    getY2Title().getGraphFont().setGraphFontSize(y2TitleFontSize);

    getZTitle().getGraphFont().setGraphFontSize(zTitleFontSize);

    getMarkerText().getGraphFont().setGraphFontSize(markerTextFontSize);

    getPieLabel().getGraphFont().setGraphFontSize(pieLabelFontSize);

    getSliceLabel().getGraphFont().setGraphFontSize(sliceLabelFontSize);

    getRingTotalLabel().getGraphFont().setGraphFontSize(ringTLabelFontSize);

    setUserOverrideMode(isUserOverride);
    setStyleOverrideMode(isStyleOverride);
  }

  public int getColumnCount()
  throws EdgeOutOfRangeException
  {
    // m_dataCallback must be set before any of these data-access calls.
    return m_dataCallback.getColumns();
  }

  public int getRowCount() throws EdgeOutOfRangeException {
    return m_dataCallback.getRows();
  }

  public Object getDataAccessSliceLabel(int location, int index, String labelType)
    throws SliceOutOfRangeException, EdgeOutOfRangeException
  {
    // Location 1 selects a row label and every other location a column label. labelType is not
    // consulted.
    if (location == 1)
    {
      return m_dataCallback.rowLabel(index);
    }

    return m_dataCallback.columnLabel(index);
  }

  protected void setMetadataDrillSupported(boolean metaDrillSupported)
  {
    m_metaDrillSupported = metaDrillSupported;
  }

  protected boolean isMetadataDrillSupported() {
    return m_metaDrillSupported;
  }

  protected void setDataUnformattedSupported(boolean dataUnformattedSupported)
  {
    super.setDataUnformattedSupported(dataUnformattedSupported);
  }

  protected void setMetadataLongLabelSupported(boolean metaLongLabelSupported) {
    super.setMetadataLongLabelSupported(metaLongLabelSupported);
  }

  protected void setMetadataMediumLabelSupported(boolean metaMediumLabelSupported) {
    super.setMetadataMediumLabelSupported(metaMediumLabelSupported);
  }

  protected void setMetadataShortLabelSupported(boolean metaShortLabelSupported) {
    super.setMetadataShortLabelSupported(metaShortLabelSupported);
  }

  protected void setMetadataValueSupported(boolean metaValueSupported) {
    super.setMetadataValueSupported(metaValueSupported);
  }

  protected void setMetadataViewStyleSupported(boolean metaViewStyleSupported) {
    m_metaViewStyleSupported = metaViewStyleSupported;
  }

  protected void setMetadataDateSupported(boolean metaDateSupported) {
    m_metaDateSupported = metaDateSupported;
  }

  protected boolean isMetadataDateSupported() {
    return m_metaDateSupported;
  }

  protected void setMetadataDrillParentDateSupported(boolean metaParentDateSupported) {
    m_metaDrillParentDateSupported = metaParentDateSupported;
  }

  protected boolean isMetadataDrillParentDateSupported() {
    return m_metaDrillParentDateSupported;
  }

  protected void setMetadataDrillParentDateSpanSupported(boolean metaParentDateSpanSupported)
  {
    m_metaDrillParentDateSpanSupported = metaParentDateSpanSupported;
  }

  protected boolean isMetadataDrillParentDateSpanSupported()
  {
    return m_metaDrillParentDateSpanSupported;
  }

  protected void setMetadataDateSpanSupported(boolean metaDateSpanSupported)
  {
    m_metaDateSpanSupported = metaDateSpanSupported;
  }

  protected boolean isMetadataDateSpanSupported() {
    return m_metaDateSpanSupported;
  }

  protected void setLayerMetaMediumLabelSupported(boolean layerMetaMediumLabelSupported) {
    super.setLayerMetaMediumLabelSupported(layerMetaMediumLabelSupported);
  }

  protected void setLayerMetaShortLabelSupported(boolean layerMetaShortLabelSupported) {
    super.setLayerMetaShortLabelSupported(layerMetaShortLabelSupported);
  }

  protected void setLayerMetaNameSupported(boolean layerMetaNameSupported) {
    super.setLayerMetaNameSupported(layerMetaNameSupported);
  }

  /**
   * The graph is always marked dirty and repainted. A recalculation is requested only while no
   * axis change block is open.
   */
  protected void metadataLabelTypeChanged()
  {
    super.metadataLabelTypeChanged();
    setDirty(true);
    if (m_invokeCWD) {
      m_pfj.needRecalc();
    }
    repaint();
  }

  /**
   * Names the superclass knows come first. 62 to 68 extend that set, and they must stay in step
   * with convertComponentTypeToString. A null label reaches label.equals when the superclass
   * returns -1.
   */
  public int convertComponentTypeToInteger(String label)
  {
    int result = super.convertComponentTypeToInteger(label);
    if (result != -1) {
      return result;
    }
    if (label.equals("XVALUE"))
      return 62;
    if (label.equals("Y1VALUE"))
      return 63;
    if (label.equals("Y2VALUE"))
      return 64;
    if (label.equals("ZVALUE"))
      return 65;
    if (label.equals("XTICKLBL")) {
      return 66;
    }
    if (label.equals("Y1TICKLBL")) {
      return 67;
    }
    if (label.equals("Y2TICKLBL")) {
      return 68;
    }
    return -1;
  }

  public String convertComponentTypeToString(int value)
  {
    String result = super.convertComponentTypeToString(value);
    if (result != null) {
      return result;
    }
    if (value == 62)
      return "XVALUE";
    if (value == 63)
      return "Y1VALUE";
    if (value == 64)
      return "Y2VALUE";
    if (value == 65)
      return "ZVALUE";
    if (value == 66)
      return "XTICKLBL";
    if (value == 67)
      return "Y1TICKLBL";
    if (value == 68)
      return "Y2TICKLBL";
    // -1 gets a name only when the superclass has none for it. Any other unknown value yields
    // null.
    if (value == -1) {
      return "UNDEFINEDTYPE";
    }
    return null;
  }

  /**
   * Suppresses the recalculation in metadataLabelTypeChanged until endAxisChanges. This is a flag,
   * not a counter: with nested calls, the first endAxisChanges re-enables it.
   */
  public void beginAxisChanges()
  {
    m_invokeCWD = false;
  }

  /**
   * Only re-enables recalculation. It does not request one for changes made while it was off.
   */
  public void endAxisChanges()
  {
    m_invokeCWD = true;
  }

  public void setSwapAllowed(boolean value)
  {
    // The old value is read before the change so listeners receive the previous state.
    boolean oldValue = getPagingControl().isSwapAllowed();
    getPagingControl().setSwapAllowed(value);

    Boolean oldValueO = new Boolean(oldValue);
    Boolean newValueO = new Boolean(value);
    firePropertyChange(this, "SwapAllowed", oldValueO, newValueO);
  }

  public boolean isSwapAllowed()
  {
    return getPagingControl().isSwapAllowed();
  }

  protected void setLayerMetaLongLabelSupported(boolean layerMetaLongLabelSupported) {
    super.setLayerMetaLongLabelSupported(layerMetaLongLabelSupported);
  }

  /**
   * The one shared instance marks a null cell inside the data Hashtable. It is recognised by
   * instanceof.
   */
  private static class NullObject
  {
    private static NullObject m_nullObj;

    NullObject()
    {
    }

    public static NullObject getNullObject()
    {
      if (m_nullObj == null) {
        m_nullObj = new NullObject();
      }
      return m_nullObj;
    }
  }
}
