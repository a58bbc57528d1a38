/*
 * Keeps the marker-shape drop-down state of a graph customizer and writes it back to the graph. An
 * all-series row sits at index 0 of markerIndices, with one row per series after it; pareto graphs
 * (type 102) use paretoIndices instead, whose row 0 is a fixed None label and row 1 the pareto
 * line. processComponentInput builds the indices lazily from the graph, and handleComponentEvent
 * updates them from submitted choices. setSeriesRowData and setParetoRowData feed them to the
 * switcher built by createColumnBean, and validateNext converts them to shape values, applies them
 * and clears them. The hasNoneInAllSeriesRow and hasNone flags pick which option list each row
 * uses, so they must be set before any index is built or converted; propertyChange adjusts them
 * and the disabled flags as line widths and marker types change.
 */
package oracle.dss.thin.beans.graphCustomizer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.SwitcherBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.GraphUtils;
import oracle.dss.graph.ParetoLine;
import oracle.dss.graph.Series;
import oracle.dss.graph.UISeries;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class MarkerShapeProperty extends BaseGraphProperty
       implements PropertyChangeListener {


  public MarkerShapeProperty () {
    super ();
    setThinBeanName ("sh");
  }

  /**
   * Falls back to the gc_MarkerShape resource string when no title has been set.
   */
  public String getTitle () {
    if (super.getTitle() == null)
      return getResourceString ("gc_MarkerShape");
    else
      return super.getTitle();
  }

  /**
   * Converts the stored drop-down indices back to shape values and writes to the graph only those
   * that differ. An invisible property reports success without touching anything, and false is
   * returned only when a series index is out of range.
   */
  public boolean validateNext(QueryParameterProvider qpp) 
  {
    if (!isVisible())
      return true;
 
    ThinGraph graph = getGraph();
    UISeries uiSeries = graph.getUISeries();

    String o = getEventOrigin();

    // 102 is the pareto chart type
    if(graph.getGraphType() != 102)
    {
      try {
        // All Series Row
        int cells = 1;
        // Row 0 uses the all-series list, so index 0 maps to -1 (Auto) and an index outside the
        // list maps to NULL_MARKERSHAPE.
        int shape = toMarkerShape (getMarkerShapeList (true),
                                   markerIndices [cells - 1]);
        if(uiSeries.getDefaultMarkerShape() != shape)
        {
          // On a line graph, choosing None (shape 0) hides markers instead of storing a None
          // shape; every other choice, including NULL_MARKERSHAPE, turns markers on.
          if (GraphUtils.isLineGraph (graph.getGraphType ()) &&
              shape == 0)
            graph.setMarkerDisplayed (false);
          else
            graph.setMarkerDisplayed (true);
        
          // prevent NULL selected from clearing the default markershape
          if (shape != NULL_MARKERSHAPE)
            uiSeries.setDefaultMarkerShape (shape);
        }
        else if (!graph.isMarkerDisplayed() && 
                  shape == -1)
        {
          // The shape already matches the default but markers are hidden, so choosing Auto (-1)
          // only needs markers switched back on.
          graph.setMarkerDisplayed (true);
          uiSeries.setDefaultMarkerShape (-1);
        }
        // Series rows
        String[][] l = getMarkerShapeList (false);
        // Series row n maps to series n-1 because row 0 is the all-series row; e.g.
        // markerIndices[3] sets the shape of series 2.
        for (; cells < markerIndices.length; cells++) {
          shape = toMarkerShape (l, markerIndices [cells]);
          if (uiSeries.getMarkerShape (cells - 1) != shape)
            uiSeries.setMarkerShape (shape, cells - 1);
        }
      }
      catch (SeriesOutOfRangeException e) {
        e.printStackTrace ();
        return false;
      }
    }
    else
    {
      // paretochart
      String pIndex;
      // The pareto choice submits its option value, which is already a shape value, so it is used
      // without conversion; 0 hides the markers. Integer.parseInt throws NumberFormatException on
      // a non-numeric value.
      pIndex = qpp.getQueryParameter (o + 1);
      if(pIndex != null && pIndex.length() > 0)
      {
        int pIndexValue = Integer.parseInt(pIndex);
        graph.setMarkerDisplayed (pIndexValue != 0);

        if(graph.getParetoLine().getMarkerShape() != pIndexValue)
        {
          graph.getParetoLine().setMarkerShape(pIndexValue);
        }
      }
    }

    // Clearing the indices makes the next processComponentInput rebuild them from the graph state
    // just written.
    resetComponent ();
    return true;
  }
  
  /**
   * Builds the index arrays from the graph when absent. For a pareto graph, a submitted pareto
   * value then replaces row 1, converted with the series-row list, which includes None because
   * _initPareToIndices sets hasNone.
   */
  protected void processComponentInput(QueryParameterProvider qpp) throws ThinException 
  {
    if(!isVisible())
      return;
    
    ThinGraph graph = getGraph();
    graph.getUISeries();
    
    String o = getEventOrigin();
    
    if(graph.getGraphType() == 102)
    {
      initPareto(graph);
      
      String pi = qpp.getQueryParameter(o + 1);
      if(pi != null && pi.length() > 0)
      {
        int pIndex = Integer.parseInt(pi);
        paretoIndices[1] = toDropDownIndex(false, pIndex);
      }
    }
    else
    {
      init(graph);
    }
  }

  /**
   * Returns 1 for any event other than bi_msCh and 0 once that event is handled, including when
   * bi_index is missing. A bi_index of -1 is the all-series row; any other value n is series cell
   * n, stored at markerIndices[n + 1].
   */
  public int handleComponentEvent(QueryParameterProvider qpp) throws ThinException {
    String ev = qpp.getQueryParameter ("event");
    if (ev != null && ev.equals ("bi_msCh")) 
    {
      String i = qpp.getQueryParameter ("bi_index");
      if (i != null) 
      {
        int seriesCell = Integer.parseInt (i);
        if (seriesCell == -1)
          return handleAllSeriesMarkerShapeEvent (qpp);
        else
          return handleMarkerShapeEvent(qpp, seriesCell + 1);
      }
      return 0;
    }
    return 1;
  }

  /**
   * Reads field o+0, whose value is a shape value, not an index. The empty value of the trailing
   * blank option, or a value not below the list length, marks the row as mixed (-1). Auto (-1)
   * selects index 0 and rewrites every series row in round-robin order; any other shape is applied
   * to every series row.
   */
  public int handleAllSeriesMarkerShapeEvent (QueryParameterProvider qpp) throws ThinException {

    String selValueStr;
    String o = getEventOrigin ();
    selValueStr = qpp.getQueryParameter (o + 0);

    int selValue = -1;
    if (selValueStr != null && selValueStr.length () > 0)
      selValue = Integer.parseInt (selValueStr);
    else
      selValueStr = "";

    // protect against bogus value
    if (selValueStr.length () == 0 || selValue >= getMarkerShapeList (true).length)
      markerIndices [0] = new Integer (-1);
    else if (selValue == -1) {
      markerIndices [0] = new Integer (0);
      setRoundRobin (true);
    }
    else
      setAllMarkerShapeIndeces (toDropDownIndex (true, selValue));

    return 0;
  }
  
  /**
   * True when every series row holds its round-robin index, (i-1) % shapeCount, plus 1 when a None
   * option leads the list. With hasNone and shapeCount 6, rows 1 to 7 must hold 1,2,3,4,5,6,1.
   * With no series rows the loop is skipped and the result is true.
   */
  private boolean isRoundRobin () {
    boolean isRR = true;
    int no = hasNone ? 1 : 0;
    for (int i = 1; isRR && i < markerIndices.length; i++) {
      if (markerIndices [i].intValue () != ((i - 1) % shapeCount + no))
        isRR = false;
    }
    return isRR;
  }

  
  /**
   * With init true, every series row gets its round-robin index; with false, only rows at index 0
   * are replaced and other choices are left alone.
   */
  private void setRoundRobin (boolean init) {
    
    int no = hasNone ? 1 : 0;
    for (int i = 1; i < markerIndices.length; i++) {
      if (init || markerIndices [i].intValue () == 0)
        markerIndices [i] = new Integer ((i - 1) % shapeCount + no);
    }
  }

  /**
   * seriesCell already includes the +1 offset for the all-series row, so it indexes markerIndices
   * directly and names the field o+seriesCell. Afterwards the all-series row is recomputed so it
   * shows Auto, the common shape, or blank.
   */
  public int handleMarkerShapeEvent (QueryParameterProvider qpp, int seriesCell) throws ThinException {

    String o = getEventOrigin ();
    String selValue = qpp.getQueryParameter (o + seriesCell);

    if (selValue != null && selValue.length () > 0)  {
      markerIndices [seriesCell] = toDropDownIndex (false, Integer.parseInt (selValue));
      fireMarkerChangeEvent(seriesCell, markerIndices[seriesCell].intValue());
    }
    setAllSeriesRowIndex ();
    return 0;
  }
  
  /**
   * Fire a property change when a row is set to the "None" marker shape.
   * @param seriesCell
   * @param selectIndex
   */
  private void fireMarkerChangeEvent(int seriesCell, int selectIndex) 
  {
    // Index 1 is None in the all-series list only when that list has a None entry, and index 0 is
    // None in a series list only when hasNone is set.
    if((hasNoneInAllSeriesRow && 
        seriesCell == 0 && selectIndex == 1) ||
        (hasNone && seriesCell > 0 && selectIndex == 0))
    {
      final String prop = MARKER_SHAPE_PROP + seriesCell;
      firePropertyChange(prop, null, new Boolean(true));
    }
  }
  
  /**
   * Set all the series row marker shape index to selValue.
   * @param selValue
   */
  private void setAllMarkerShapeIndeces(Integer selValue) {
    markerIndices [0] = selValue;
    int selectIndex = selValue.intValue ();
    fireMarkerChangeEvent(0, selectIndex);
    
    // Choosing None for all series needs None in the series lists too, so hasNone is forced on
    // before the series index is derived.
    if (hasNoneInAllSeriesRow && selectIndex == 1)
      hasNone = true;

    // Series lists lack Auto, and lack None when hasNone is false, so the all-series index is
    // shifted down by two or one. Example: with None only in the all-series list, Circle is
    // all-series index 3 and series index 1.
    final Integer i;
    if (hasNoneInAllSeriesRow && !hasNone)
      i = new Integer (selectIndex - 2);
    else
      i = new Integer (selectIndex - 1);
    for (int ii = 1; ii < markerIndices.length; ii++)
      markerIndices [ii] = i;
  }

  public boolean isPropertySupported (ThinGraph graph) {
    return GraphUtils.isDataMarkerSupported(graph);
  }

  /**
   * Each row renders as a switcher. By default it shows a choice whose id, name, disabled state,
   * selection, options and onchange script come from the row data keys; when a row sets
   * CHILD_NAME_KEY to Shape, it shows instead a disabled-style text of SELECT_KEY.
   */
  protected BaseWebBean createColumnBean(RenderingContext rc)                
  {
    SwitcherBean switcher = new SwitcherBean();
    
    m_choice = new ChoiceBean();
    m_choice.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
    m_choice.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
    m_choice.setAttributeValue(UIConstants.DISABLED_ATTR, new DataBoundValue(DISABLED_KEY));
    m_choice.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));
    m_choice.setSelectedIndexBinding(new DataBoundValue(SELECT_KEY));
    
    m_choice.setAttributeValue(UIConstants.ON_CHANGE_ATTR,
      new DataBoundValue(JS_KEY));
    
    DataBoundValue optionListValue = new DataBoundValue(CHILD_KEY);
    DataObjectListNodeList list = new DataObjectListNodeList(optionListValue);
    m_choice.setIndexedNodeList(list);
    
    // One option template is repeated for each entry of CHILD_KEY, taking its text and value from
    // OPTION_NAME and OPTION_VALUE.
    OptionBean o = new OptionBean();
    o.setTextBinding(OPTION_NAME);
    o.setValueBinding(OPTION_VALUE);
    m_choice.addIndexedChild(o);
    
    switcher.setDefault(m_choice);
    
    StyledTextBean stb = new StyledTextBean("OraFieldTextDisabled");
    stb.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue(ID_KEY));
    stb.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue(ID_KEY));
    stb.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue(DESC_KEY));
    
    stb.setTextBinding(SELECT_KEY);
    switcher.setNamedChild(SHAPE_CHILD_NAME, stb);
    switcher.setChildNameBinding(new DataBoundValue(CHILD_NAME_KEY));

    return switcher;
  }

  /**
   * Pareto row 0 holds NULL_MARKERSHAPE and is rendered as a plain None label; row 1 gets a choice
   * over the series-row list.
   */
  public void setParetoRowData (RenderingContext rc,
                           HashMap            rowData,
                           ThinGraph          graph,
                           int                row) 
  {
    Integer selection = paretoIndices[row];
    if (selection.equals (new Integer (NULL_MARKERSHAPE))) 
    {
      rowData.put (SELECT_KEY, getResourceString ("gc_None"));
      rowData.put(CHILD_NAME_KEY, SHAPE_CHILD_NAME);
    }
    else
    {
      // Passing row - 1 gives the pareto line the field name o+1, which validateNext and
      // processComponentInput read.
      setChildData(rc, rowData, selection, row - 1, false);
    }
  }

  /**
   * cell is -1 for the all-series row and the zero-based series number otherwise; the stored index
   * and the field name both use cell + 1.
   */
  public void setSeriesRowData(RenderingContext rc, 
                               HashMap rowData,
                               String formName,
                               UISeries uiSeries,
                               int cell,
                               int bindingIndex,
                               String[] extraParams) {

    boolean isAllSeries = (cell == -1);

    String o = getEventOrigin ();
    // Changing the choice submits the form with event bi_msCh and bi_index set to cell, which
    // handleComponentEvent uses to find the row.
    rowData.put(JS_KEY, CaboUtils.getPartialPageOnClickSubmitFormScript(rc, formName, null, null,  
            new String[][] {{"bi_cPath",o}, {"source", getEventSource()}, {"event", "bi_msCh"},
                            {"bi_index", Integer.toString (cell)}},
                            extraParams));

    final Integer index = markerIndices [cell + 1];
    setChildData (rc, rowData, index, cell, isAllSeries);
  }

  /**
   * Fills one row with its selection, field name o+(cell+1), disabled flag, description and option
   * list. Options carry the shape value as their value, so submitted values go through
   * toDropDownIndex to become indices again.
   */
  private void setChildData (RenderingContext rc, HashMap rowData, Integer index, int cell, boolean isAllSeries) {

    String o = getEventOrigin ();
    String[][] l = getMarkerShapeList (isAllSeries);
    int defaultIndex = l.length;

    final int ii = index.intValue ();
    URLEncoder url = CaboUtils.getURLEncoder(rc);
    // An index outside 0 to the list length selects position list length, the trailing blank slot.
    if (ii >= 0  && ii <= defaultIndex)
      rowData.put (SELECT_KEY, index);
    else
      rowData.put (SELECT_KEY, new Integer (defaultIndex));
    rowData.put (ID_KEY, url.encodeParameter (o + (cell + 1)));
    rowData.put (DISABLED_KEY, new Boolean (disabled [cell + 1]));
    rowData.put (DESC_KEY, getTitle ());

    // A mixed row (-1) gets one extra blank option with an empty value. For example, the 8-entry
    // all-series list gets 9 options, with the blank at 8 selected;
    // handleAllSeriesMarkerShapeEvent reads the empty value back as mixed.
    if (ii == -1)
      defaultIndex++;

    DataObject[] markerTypeList = new DataObject[defaultIndex];
    for (int i = 0; i < defaultIndex; i++) {
      DictionaryData o1 = new DictionaryData();
      if (i == l.length) {
        // this is the end option, which is default, hence just make it with space
        o1.put (OPTION_NAME, " ");
        o1.put (OPTION_VALUE, "");
      }
      else {
        o1.put (OPTION_NAME, getResourceString(l[i][0]));
        o1.put (OPTION_VALUE, l[i][1]);
      }
      markerTypeList[i] = o1;
    }

    rowData.put (CHILD_KEY, new ArrayDataSet (markerTypeList));
  }
  
  /**
   * Builds paretoIndices only when absent, so indices restored by setStateAsObjectNode or built
   * earlier are kept; init does the same for markerIndices.
   */
  public void initPareto(ThinGraph graph) {
    if(paretoIndices == null)
    {
      _initPareToIndices(graph);
    }
  }

  private void _initPareToIndices(ThinGraph graph) {
    paretoIndices = new Integer [2];
    paretoIndices[0] = new Integer(NULL_MARKERSHAPE);
    hasNone = true;
    ParetoLine pl = (ParetoLine)graph.getParetoLine();
    if(graph.isMarkerDisplayed())
    {
      // hasNone is true here, so the index equals the shape value; hidden markers map to index 0,
      // None.
      paretoIndices[1] = toDropDownIndex(false, pl.getMarkerShape());
    }
    else
      paretoIndices[1] = new Integer(0);
  }

  public void init(ThinGraph graph) {
    if(markerIndices == null)
    {
      _initMarkerIndices(graph);
    }
  }

  private void _initMarkerIndices(ThinGraph graph) {
    
    // The flags must be set first because toDropDownIndex and the option lists depend on them.
    showMarkerNone (graph);

    try {
      // Series follows at next index (ie. "1")
      Series series = graph.getSeries();
      // One index per series plus the all-series row at 0.
      int size = graph.getSeriesObjectCount () + 1;
      markerIndices = new Integer [size];
      int i = 1;

      if (graph.isMarkerDisplayed ()) {

        series.getDefaultMarkerShape();

        for (i = 1; i < size; i++) {
          int ms = series.getMarkerShape (i - 1);
          markerIndices [i] = toDropDownIndex (false, ms);
        }
        // With markers shown, the series shapes come from the graph and the all-series row is
        // derived from them.
        setAllSeriesRowIndex ();
      }
      else if (hasNoneInAllSeriesRow) {
        // With markers hidden and None available, the all-series row shows None. The series rows
        // show None too when their list has it, otherwise round-robin shapes.
        markerIndices [0] = new Integer (1);
        fireMarkerChangeEvent(0, 1);
        if (hasNone) {
          final Integer none = new Integer (0);
          for (i = 1; i < size; i++)
            markerIndices [i] = none;
        }
        else
          setRoundRobin (true);
      }
      else {
        // just set everything to round robin
        markerIndices [0] = new Integer (0);
        setRoundRobin (true);
      }
    }
    catch (SeriesOutOfRangeException e) {
      e.printStackTrace ();
    }
  }

  /**
   * This sets the all series row index based on whether the
   * series are all set to round robin or all the same, with
   * logic to maybe add NONE.
   */
  private void
  setAllSeriesRowIndex () {

    // simply check if the rest of the series are in round robin order.
    if (isRoundRobin ())
      markerIndices [0] = new Integer (0);
    else {
      // Compares neighbouring series rows pairwise; with a single series the loop is skipped and
      // the row counts as all the same.
      boolean allSame = true;
      int i = 1;
      while (allSame && i < markerIndices.length - 1) {
        allSame = markerIndices [i].equals (markerIndices [i + 1]);
        i++;
      }
  
      // This is the inverse of setAllMarkerShapeIndeces: the shared series index is shifted up by
      // two or one. Rows that differ give -1, shown as the blank option.
      if (allSame) {
        if (hasNoneInAllSeriesRow && !hasNone)
          markerIndices [0] = new Integer (markerIndices [1].intValue () + 2);
        else
          markerIndices [0] = new Integer (markerIndices [1].intValue () + 1);
      }
      else
        markerIndices [0] = new Integer (-1);
    }
  }

  /**
   * Dot graphs get no None in the all-series list. Series lists get None only when the data line
   * is displayed and the all-series list has None.
   */
  private void showMarkerNone(ThinGraph graph) {
    hasNoneInAllSeriesRow = !GraphUtils.isDotType (graph.getGraphType ());
    if (graph.isLineDataLineDisplayed ())
      hasNone = hasNoneInAllSeriesRow;
    else
      hasNone = false;
  }

  /**
   * from the string table array get the marker shape list array
   * @param upper - true for all series row and false for series rows
   *
   * @return list of markers
   */
  
  public String[][] getMarkerShapeList (boolean upper) {
    // Upper lists start with Auto, and each list includes None when its flag is set.
    return upper ? (hasNoneInAllSeriesRow ? aNoneMarkerShapeList : aMarkerShapeList) :
                   (hasNone ? noneMarkerShapeList : markerShapeList);
  }

  /**
   * Gets the drop down choice index for the Series marker shape
   * @param upper - true for all series row and false for series rows
   * @param pos - the marker shape value
   * @return Integer index
   */
  private Integer toDropDownIndex(boolean upper, int pos) {
    // Maps a shape value to its list position. For the upper list, Auto (-1) is 0; other values
    // become value+1 with None present (Circle 2 becomes 3) or stay as the value without it. For
    // series rows the value stays as is with None present (Circle 2 stays 2) and becomes value-1
    // without it (Circle 2 becomes 1).
    int ret = -1;

    if (upper)
      if (pos == -1)
        ret = 0;
      else if (hasNoneInAllSeriesRow)
        ret = pos + 1;
      else
        ret = pos;
    else
      ret = hasNone ? pos : pos - 1;

    return new Integer (ret);
  }

  /**
   * Reads the shape value from the list entry at the index. A mixed row (-1) or any out-of-range
   * index gives NULL_MARKERSHAPE, which validateNext does not store as the default shape.
   */
  private int toMarkerShape (String[][] shapeList, Integer I) {

    int i = I.intValue ();
    int index;

    if ((i >= 0) && (i < shapeList.length)) 
      index = Integer.parseInt (shapeList [I.intValue ()][1]);
    else 
      index = NULL_MARKERSHAPE;
  
    return index;
  }
  
  /**
   * Drops both index arrays so they are rebuilt from the graph, then clears each row's disabled
   * flag. With no customizer context or view, only the indices are dropped.
   */
  protected void resetComponent() 
  {
    markerIndices = null;
    paretoIndices = null;
       
    // set the disabled state of the rows here
    GraphCustomizerContext gcc = getGraphCustomizerContext();
    
    if(gcc == null || gcc.getView() == null)
      return;
    
    int size = getGraph().getSeriesObjectCount() + 1;
    // The array only grows, so it holds at least one entry per series plus the all-series row.
    if(size > disabled.length)
    {
      disabled = new boolean[size];
    }
    for(int j=0; j<size; j++)
    {
      disabled[j] = false;
    }
  }

  /**
   * Check if we have to add a "NONE" option to the selection list.
   * @param index -- the index of the object that caused this method firing
   * @param lineWidth newwidth of a series.
   */
  protected void handleLineWidthChanged(int index, int lineWidth)
  {
    // Reacts only to the all-series line width (index 0), and only when the all-series list has
    // None. A width of 0 removes None from the series lists; any other width restores it.
    if(hasNoneInAllSeriesRow && index == 0)
    {
      if(lineWidth == 0)
      {
        // check if the all series row is "NONE"
        if(markerIndices[0].intValue() == 1)
        {
          // With no data line, an all-series None (index 1) becomes Auto (index 0).
          markerIndices[index] = new Integer(0);
        }

        if(hasNone)
        {
          // now take out this option from the list.
          hasNone = false;
          // Dropping the leading None shifts each non-None index down by one so it keeps its
          // shape; e.g. Circle 2 becomes 1.
          for(int k=1; k<markerIndices.length; k++)
          {
            int val = markerIndices[k].intValue();
            if(val != 0)
              markerIndices[k] = new Integer(val-1);
          }
        }

        // Rows left at index 0 receive their round-robin shapes.
        setRoundRobin (false);

      }
      else if(!hasNone)
      {
        // Adding None at position 0 shifts every series index up by one; e.g. Circle 1 becomes 2.
        hasNone = true;
        // shift the series indices to make room for NONE
        for(int k=1; k<markerIndices.length; k++)
        {
          int val = markerIndices[k].intValue();
          markerIndices[k] = new Integer(val+1);
        }
      }
    }
  }

  /**
   * Ignores events until markerIndices exist. Property names carry a row-number suffix, such as
   * line3 or markerType3; a bare name means row 0, the all-series row. Integer.parseInt throws on
   * a non-numeric suffix.
   */
  public void propertyChange(PropertyChangeEvent pce) {
    if(markerIndices == null || markerIndices.length == 0)
      return;
    String s = pce.getPropertyName();
    if(s.startsWith("line"))
    {
      int index = 0;
      String indexStr = s.substring("line".length());
      if(indexStr != null && indexStr.length() > 0)
        index = Integer.parseInt(indexStr);

      handleLineWidthChanged(
          index,
          ((Integer)pce.getNewValue()).intValue());
    }
    else if(s.startsWith("markerType"))
    {
      int index = 0;
      String indexStr = s.substring("markerType".length());
      if(indexStr != null && indexStr.length() > 0)
        index = Integer.parseInt(indexStr);

      int newMarkerType = ((Integer)pce.getNewValue()).intValue(); 
      
      // Marker types 0 and 2 enable the row's shape choice, and 1 and 3 disable it; any other type
      // leaves the flag as it was.
      switch(newMarkerType)
      {
      case 0:
      case 2:
        disabled[index] = false;
        break;
      case 1:
      case 3:
        disabled[index] = true;
        break;
      }
      
      if(index == 0)
      {
        // For the all-series row, type 0 restores each series row's flag from
        // MarkerTypeProperty.markerTypeDisabledList, cycling through it; any other type copies row
        // 0's flag to every series row.
        if(newMarkerType == 0)
        {
          // reset the disabled state of each series from the marker type list
          boolean[] list = MarkerTypeProperty.markerTypeDisabledList;
          
          for(int j=1; j<markerIndices.length; j++)
          {
            disabled[j] = list[(j-1)%list.length];
          }
        }
        else
        {
          for(int j=1; j<markerIndices.length; j++)
          {
            disabled[j] = disabled[index];
          }
        }
      }
    }
  }
  
  /**
   * Clears the current indices and recomputes the None flags from the graph before restoring, so
   * restored indices are read against the same option lists. Missing properties leave the arrays
   * null for lazy rebuilding.
   */
  public void setStateAsObjectNode (ObjectNode objectNode, boolean checkpoint) throws ThinException {
  
    super.setStateAsObjectNode(objectNode, checkpoint);

    resetComponent ();
    showMarkerNone (getGraph ());
  
    PropertyNode ssp = objectNode == null ? null : objectNode.getProperty (SERIES_SHAPE_NAME);
    if (ssp != null) 
      markerIndices = stringToIntegerList (ssp.getValueAsString ());
    PropertyNode psp = objectNode == null ? null : objectNode.getProperty (PARETO_SHAPE_NAME);
    if (psp != null)
      paretoIndices = stringToIntegerList (psp.getValueAsString ());
    PropertyNode dsp = objectNode == null ? null : objectNode.getProperty (DISABLED_SHAPE_NAME);
    if (dsp != null)
      stringToBooleanArray (dsp.getValueAsString (), disabled);
  }

  /**
   * Saves indices and disabled flags under ssp, psp and dsp. Disabled flags are saved only when
   * marker indices exist and the row count is positive.
   */
  public ObjectNode getStateAsObjectNode (String beanName, boolean checkpoint)
    throws ThinException {

    ObjectNode objectNode = super.getStateAsObjectNode (beanName, checkpoint);

    boolean createdNewNode = false;
    if (objectNode == null) {
      objectNode = new ObjectNode  (beanName);
      createdNewNode = true;
    }
    boolean propertyAdded = false;
    int rc = 0;
    if (markerIndices != null)  {
      objectNode.addProperty (SERIES_SHAPE_NAME, integerListToString (markerIndices));
      rc = getRowCount ();
      propertyAdded = true;
    }
    if (paretoIndices != null) {
      objectNode.addProperty (PARETO_SHAPE_NAME, integerListToString (paretoIndices));
      propertyAdded = true;
    }

    if (rc > 0) {
      objectNode.addProperty (DISABLED_SHAPE_NAME, booleanArrayToString (disabled, getRowCount ()));
      propertyAdded = true;
    }

    // A node created here with nothing added is discarded, so null means there is no state.
    return (createdNewNode && (!propertyAdded)) ? null : objectNode;
  }
        
  // none, square, circle, diamond, plus, triangledown, triangleup
  private static final String aNoneMarkerShapeList [][] = {
                                                 {"gc_Auto", String.valueOf (-1)},
                                                 {"gc_None", String.valueOf (0)},
                                                 {"gc_Square", String.valueOf (1)},
                                                 {"gc_Circle", String.valueOf (2)},
                                                 {"gc_Diamond", String.valueOf (3)},
                                                 {"gc_Plus", String.valueOf (4)},
                                                 {"gc_TriangleDown", String.valueOf (5)},
                                                 {"gc_TriangleUp", String.valueOf (6)}
                                               };

  /**
   * Series-row list with None; the second column is the shape value, used as the option value and
   * parsed by toMarkerShape.
   */
  private static final String noneMarkerShapeList [][] = {
                                                 {"gc_None",  String.valueOf (0)},
                                                 {"gc_Square",  String.valueOf (1)},
                                                 {"gc_Circle",  String.valueOf (2)},
                                                 {"gc_Diamond", String.valueOf (3)},
                                                 {"gc_Plus", String.valueOf (4)},
                                                 {"gc_TriangleDown", String.valueOf (5)},
                                                 {"gc_TriangleUp", String.valueOf (6)}
                                               };

  /**
   * All-series list without None, used when hasNoneInAllSeriesRow is false.
   */
  private static final String aMarkerShapeList [][] = {
                                                 {"gc_Auto", String.valueOf (-1)},
                                                 {"gc_Square", String.valueOf (1)},
                                                 {"gc_Circle", String.valueOf (2)},
                                                 {"gc_Diamond", String.valueOf (3)},
                                                 {"gc_Plus", String.valueOf (4)},
                                                 {"gc_TriangleDown", String.valueOf (5)},
                                                 {"gc_TriangleUp", String.valueOf (6)}
                                               };

  /**
   * Series-row list without None, used when hasNone is false.
   */
  private static final String markerShapeList [][] = {
                                             {"gc_Square", String.valueOf (1)},
                                             {"gc_Circle", String.valueOf (2)},
                                             {"gc_Diamond", String.valueOf (3)},
                                             {"gc_Plus", String.valueOf (4)},
                                             {"gc_TriangleDown", String.valueOf (5)},
                                             {"gc_TriangleUp", String.valueOf (6)}
                                           };

  /**
   * Round-robin cycle; only its length is read, through shapeCount.
   */
  private static int[] defaultShapes = new int[] { 1,
                                                   2,
                                                   3,
                                                   4,
                                             5,
                                             6 };

  private static int   shapeCount = defaultShapes.length;

  /**
   * True when the all-series list offers None; showMarkerNone sets it for all but dot graphs.
   */
  private boolean hasNoneInAllSeriesRow;
  /**
   * True when the series-row lists offer None; changing it shifts every stored series index by
   * one.
   */
  private boolean hasNone;
  /**
   * Drop-down index per row, with row 0 the all-series row, where -1 means mixed. Null until init
   * or setStateAsObjectNode fills it.
   */
  private Integer markerIndices [];
  /**
   * Disabled flag per row, with index 0 for the all-series row.
   */
  private boolean disabled[] = new boolean[GraphDefaultValues.getSeriesObjectCount() + 1];
  /**
   * Pareto rows: 0 holds NULL_MARKERSHAPE for the None label, and 1 the pareto line index.
   */
  private Integer paretoIndices [];
  /**
   * Sentinel for no valid shape, outside the value range of every list.
   */
  private static final int    NULL_MARKERSHAPE     = -2;
  /**
   * Property names used in the saved object node.
   */
  private static final String PARETO_SHAPE_NAME    = "psp";
  private static final String SERIES_SHAPE_NAME    = "ssp";
  private static final String DISABLED_SHAPE_NAME    = "dsp";

  /**
   * Row data keys bound by createColumnBean.
   */
  private static final String SELECT_KEY    = "goShape";
  private static final String ID_KEY        = "goShapeID";
  private static final String DISABLED_KEY  = "goShapeDis";
  private static final String JS_KEY        = "goShapejs";
  private static final String CHILD_KEY     = "goShapeChild";
  private static final String DESC_KEY      = "goShapeDesc";
  private static final String CHILD_NAME_KEY = "goShapeChildName";

  private static final String SHAPE_CHILD_NAME = "Shape";
  private static final String OPTION_NAME = "shapeName";
  private static final String OPTION_VALUE = "shapeValue";
  private static final String OPTION_SELECTED = "typeSel";
  
  protected ChoiceBean m_choice;
  
  /**
   * Prefix of the property fired by fireMarkerChangeEvent, followed by the row index.
   */
  public static final String MARKER_SHAPE_PROP = "markerShape";
}
