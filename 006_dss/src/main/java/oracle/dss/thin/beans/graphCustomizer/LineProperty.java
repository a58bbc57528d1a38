/*
 * Backs the line-width column of a thin graph customizer. It keeps one width choice per series
 * plus an all-series row, renders each row as a choice list or as plain text, applies posted
 * choices and writes the chosen widths back to the graph in validateNext. State lives in
 * lineIndices (slot 0 is the all-series row, slot i is series i-1), in paretoIndices for pareto
 * graphs, and in per-row disable flags. init or initPareto must fill the arrays before rows are
 * rendered or events handled, and resetComponent drops them so the next init reloads them from the
 * graph. Marker changes arriving through propertyChange enable or disable rows, and the whole
 * state round-trips through ObjectNode properties.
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
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.GraphUtils;
import oracle.dss.graph.UISeries;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class LineProperty extends BaseGraphProperty implements PropertyChangeListener
{
  /**
   * Property names under which the series indices, the pareto indices and the disable flags are
   * stored in the state node.
   */
  private static final String S_PARETO_LINE_NAME  = "pln" ;
  private static final String S_SERIES_LINE_NAME  = "sln" ;
  private static final String S_DISABLED_LINE_NAME = "dln" ;

  /**
   * Keys of the per-row data map that the beans from createColumnBean bind to; setting
   * CHILD_NAME_KEY to LINE_CHILD_NAME switches a row to read-only text.
   */
  private static final String         SELECT_KEY           = "goLine"              ;
  private static final String         ID_KEY               = "goLineID"            ;
  private static final String         DISABLED_KEY         = "goLineDis"          ;
  private static final String         JS_KEY               = "goLinejs"       ;
  private static final String         CHILD_KEY            = "goLineChild"         ;
  private static final String         DESC_KEY             = "goLineDesc"          ;
  private static final String         CHILD_NAME_KEY       = "goLineChildName"     ;
  private static final String         LINE_CHILD_NAME      = "Line" ;
  private static final String         OPTION_NAME          = "lineName"     ;
  private static final String         OPTION_VALUE         = "lineValue"            ;
  private static final String         OPTION_SELECTED      = "typeSel"        ;

  /**
   * Value of the pareto's first slot, which renders as plain None text instead of a choice.
   */
  private static final int NULL_LINE = -2 ;

  /**
   * Prefix of fired property names; the slot index is appended, so the all-series row fires line0
   * and the first series fires line1.
   */
  public static final String LINE_PROP = "line" ;


  public LineProperty()
  {
    setThinBeanName( "ln" ) ;
  }

  /**
   * Falls back to the gc_Line resource when no title has been set.
   */
  public String getTitle()
  {
    if ( super.getTitle() == null )
        return (getResourceString( "gc_Line" )) ;
    else
        return (super.getTitle()) ;
  }

  /**
   * Choices for the all-series row: option value 0 means no line and value k means k pixels, so
   * the selected value equals the width.
   */
  static private final String[] allLineList = { "gc_None", "gc_1pixel", "gc_2pixel", "gc_3pixel", "gc_4pixel", "gc_5pixel", "gc_6pixel" } ;
  /**
   * Per-series slot value meaning no line; validateNext turns it into width 0.
   */
  static private final int ZERO_LINE_WIDTH = -1;
  /**
   * Choices for a single series or the pareto line: option value k means k+1 pixels, which is why
   * per-series slots hold the width minus one.
   */
  static private final String [] lineList = { "gc_1pixel", "gc_2pixel", "gc_3pixel", "gc_4pixel", "gc_5pixel", "gc_6pixel" } ;


  /**
   * Slot 0 holds the all-series choice (0 none, -1 mixed, otherwise the width); slot i holds
   * series i-1 as width minus one, or ZERO_LINE_WIDTH.
   */
  private Integer [] lineIndices;

  /**
   * Disable reasons are added together, so a row flagged for both reasons holds 3 and counts as
   * disabled while either reason is set.
   */
  private static final int ENABLED = 0;
  private static final int DISABLED_BY_ALLSERIES_LINE = 1;
  private static final int DISABLED_BY_MARKERTYPE = 2;
  /**
   * Indexed like lineIndices; resetComponent grows it when the graph has more series.
   */
  private int [] disabled = new int[GraphDefaultValues.getSeriesObjectCount() + 1];

  // Line indices of the pareto graph
  private Integer [] paretoIndices;

  /**
   * Method validateNext.
   * @param queryParams
   * @return boolean
   */
  public boolean validateNext(QueryParameterProvider queryParams)
  {
    // If property is not supported for the current graph type
    if ( !isVisible() )
      return true;

    ThinGraph graph = getGraph();

    UISeries series = graph.getUISeries();

    // Pareto graph
    if ( graph.getGraphType() == 102 )
    {
      // Pareto choice values are the width minus one, so option 2 writes a 3 pixel line.
      int oWidth = paretoIndices[ 1 ].intValue() + 1;
      if (graph.getParetoLine().getWidth() != oWidth)
      {
        graph.getParetoLine().setWidth(oWidth);
      }
    }
    else
    {
      try {

        // Example: lineIndices {2, 1, -1} turns lines on, sets default width 2, gives series 0
        // width 2 and series 1 width 0.
        int len = lineIndices.length;
        int lineIndex = lineIndices[0];

        // Slot 0 equal to 0 means none and hides the lines; -1 (mixed) still shows lines but
        // leaves the default width alone.
        if ( lineIndex != 0 )
        {
          // Set <LineData line=TRUE>
          graph.setLineDataLineDisplayed( true ) ;

          // Set the default line width (defined at <UISeries>)
          if ( series.getDefaultLineWidth() != lineIndex && lineIndex > 0 )
            series.setDefaultLineWidth( lineIndex ) ;

          for ( int i=1; i < len; ++i )
          {
            // Converts back from width minus one, so ZERO_LINE_WIDTH becomes width 0.
            int index = lineIndices[i].intValue() + 1;

            // Only widths that differ from the graph are written.
            if ( series.getLineWidth( i-1 ) != index )
              series.setLineWidth( index, i-1 ) ;
          }
        }
        else
          graph.setLineDataLineDisplayed( false ) ;
      }
      catch ( SeriesOutOfRangeException sooe ) {
        // An out-of-range series stops the loop; the later series keep their widths and the method
        // still returns true.
        sooe.printStackTrace() ;
      }
    }

    return true;
  }

  /**
   * Method processComponentInput.
   * @param queryParams
   * @throws ThinException
   */
  protected void processComponentInput(QueryParameterProvider queryParams)
    throws ThinException
  {
    // If property is not supported for the current graph type
    if ( !isVisible() )
      return;

    ThinGraph graph = getGraph() ;
    graph.getUISeries();
    String prefix = getEventOrigin();


    // Pareto graph
    if (graph.getGraphType() == 102)
    {
      // Pareto input is read only from parameter prefix+1, since slot 0 is display text; a missing
      // or empty value keeps the current choice.
      initPareto(graph);
      String qValue = queryParams.getQueryParameter(prefix + 1);
      if (qValue != null && qValue.length()>0)
      {
        paretoIndices[1] = Integer.valueOf(qValue);
      }
    }
    else
    {
      // Series choices are not read here; handleComponentEvent applies them.
      init(graph); // Add Line to lineIndices array if needed
    }
  }

  /**
   * Method handleComponentEvent.
   * @param queryParams
   * @return int
   * @throws ThinException
   */
  public int handleComponentEvent(QueryParameterProvider queryParams)
    throws ThinException
  {
    // Returns 0 when the line-change event was consumed and 1 for any other event; bi_index -1
    // targets the all-series row, and any other value is a series index that is shifted by one to
    // its slot.
    String event = queryParams.getQueryParameter( "event" ) ;

    if ( event != null && event.equals( "bi_lCh" ) )
    {
      String bi_index = queryParams.getQueryParameter( "bi_index" ) ;

      if ( bi_index != null )
      {
        // A non-numeric bi_index makes parseInt throw NumberFormatException out of this method.
        int nIndex = Integer.parseInt( bi_index ) ;

        if ( nIndex == -1 ) // all series case
          return handleAllSeriesLineEvent( queryParams ) ;
        return handleLineEvent( queryParams, nIndex+1 ) ;
      }
      return 0 ;
    }
    return 1 ;
  }

  /**
   * Method handleAllSeriesLineEvent.
   * @param queryParams
   * @return int
   * @throws ThinException
   */
  public int handleAllSeriesLineEvent( QueryParameterProvider queryParams ) throws ThinException
  {
    String prefix = getEventOrigin() ;
    // The all-series choice is posted under prefix+0; a missing or empty value is treated as -1,
    // the mixed state.
    String lIndex     = queryParams.getQueryParameter( prefix+0 ) ;

    Integer nIndex;
    if ( lIndex!=null && lIndex.length()>0)
      nIndex = Integer.valueOf( lIndex ) ;
    else
      nIndex = new Integer(-1);

    this.lineIndices[0] = nIndex;

    int width = nIndex.intValue() ;

    // Example: value 3 stores 3 in slot 0, puts 2 in every series slot and enables each, so
    // validateNext writes width 3 everywhere; value -1 changes only slot 0.
    if ( width == 0 )
    {
      setLinesToNone();
    }
    else // Set All series "default" line
    {
      if ( width != -1 )
      {
        // Remove 1 for zero indexing problem
        Integer index = new Integer( width - 1);

        boolean disabled = false;
        // Series slots are updated without events of their own; a single event for slot 0 follows,
        // with null as the old value.
        for ( int i=1; i<lineIndices.length; ++i)
          setLineIndex( i, index, disabled,false);

        //Fire the change
        fireLineChangeEvent( 0, null, lineIndices[0] );
      }
    }

    return 0 ;
  }

  /**
   * Method handleLineEvent.
   * @param queryParams
   * @param nIndex
   * @return int
   * @throws ThinException
   */
  public int handleLineEvent( QueryParameterProvider queryParams, int nIndex ) throws ThinException
  {
    String prefix = getEventOrigin() ;
    // A series choice is posted under the prefix plus its slot number, so slot 3 reads parameter
    // prefix3.
    String lIndex     = queryParams.getQueryParameter( prefix+nIndex ) ;

    boolean explicitDisabled = true;

    // A value enables the row, fires line plus the slot and recomputes slot 0, which becomes the
    // shared width plus one, or -1 when the series now differ.
    if (lIndex != null && lIndex.length() > 0)
    {
      Integer lineIndex = Integer.valueOf( lIndex ) ;
      explicitDisabled = false;
      setLineIndex(nIndex, lineIndex, explicitDisabled,true);
      setAllSeriesRowIndex();
    }
    else
    {// need explicit disable
      // Without a value the series gets no line and is flagged with the all-series disable reason;
      // slot 0 is not recomputed in this branch.
      setLineIndex(nIndex, new Integer(-1 ), explicitDisabled,true);
    }

    return 0 ;
  }


  /**
   * Fires a property named LINE_PROP plus the slot index, and only when Utility.compareObj reports
   * the old and new values as different.
   */
  private void fireLineChangeEvent(int index, Integer oldIndex, Integer newIndex )
  {
    if(!Utility.compareObj(oldIndex,newIndex))
    {
        firePropertyChange(new StringBuffer(String.valueOf(String.valueOf(LINE_PROP))).append(index).toString(), oldIndex, newIndex);
    }
  }

  /**
   * Sets every series to ZERO_LINE_WIDTH and disables it while enabling the all-series row, then
   * fires line0; _initLineIndices does the same when the graph shows no lines.
   */
  private void setLinesToNone()
  {
    this.lineIndices[0] = new Integer(0);

    setLineDisabled(0, DISABLED_BY_ALLSERIES_LINE, false);
    Integer index = new Integer(ZERO_LINE_WIDTH);

    for (int i=1; i<lineIndices.length; ++i)
    {
      this.lineIndices[i] = index;
      setLineDisabled(i, DISABLED_BY_ALLSERIES_LINE, true);
    }

    //Fire the change
    fireLineChangeEvent(0, null, this.lineIndices[0] );
  }


  /**
   * Stores a slot value, sets or clears the all-series disable reason for that slot and, when
   * fireEvent is set, fires line plus the slot with the previous value.
   */
  private void setLineIndex( int i, Integer index, boolean generalDisabled,boolean fireEvent)
  {
    Integer oldIndex = this.lineIndices[i];
    this.lineIndices[i] =    index ;

    setLineDisabled(i, DISABLED_BY_ALLSERIES_LINE, generalDisabled);

    int width = index.intValue() + 1;
    if ( fireEvent )
        fireLineChangeEvent( i, oldIndex, index );
  }


  /**
   * Adds or removes one disable reason without disturbing the other. Example: a row at 1
   * (all-series) that gets the marker-type reason goes to 3; clearing the all-series reason then
   * leaves 2, and setting a reason the row already has changes nothing.
   */
  private void setLineDisabled(int i, int disabledType, boolean aDisabled)
  {
    switch( disabled[i])
    {
      case ENABLED :
        if (aDisabled)
          disabled[i] += disabledType;
        break;
      case DISABLED_BY_ALLSERIES_LINE :
      case DISABLED_BY_MARKERTYPE :
        if (disabledType == disabled[i])
        {
          if (!aDisabled)
            disabled[i] -= disabledType;
        }
        else
        {
          if (aDisabled)
            disabled[i] += disabledType;
        }
        break;

      // With both reasons set, only a clear changes the value.
      case DISABLED_BY_ALLSERIES_LINE + DISABLED_BY_MARKERTYPE :
          if (!aDisabled)
            disabled[i] -= disabledType;
        break;
      // Values outside 0 to 3 are left as they are.
      default:
        break;
    }
  }

  /**
   * @see BaseGraphProperty#isPropertySupported
   */
  public boolean isPropertySupported( ThinGraph graph )
  {
    // Supported for line graphs that are not point types, for combination graphs and the pareto
    // graph (type 102) when they have no depth, and for every radar graph.
    int graphType                 = graph.getGraphType() ;
    GraphTypeConverter converter  = graph.getGraphTypeConverter() ;


    // Line property; 102 is the pareto graph
    if (    ( GraphUtils.isLineGraph(graphType) && !converter.isPointType() )
         || (   converter.isCombinationType( graph )
             && graph.getDepthRadius()==0 )
         || GraphUtils.isRadarGraph(graphType)
         || (graphType== 102) && graph.getDepthRadius()==0
         )
      return true ;

    return false ;
  }

  /**
   * The choice list built by the most recent createColumnBean call.
   */
  protected ChoiceBean      m_choice;

  protected BaseWebBean     createColumnBean( RenderingContext rContext )
  {
    // The switcher renders the choice list unless a row sets CHILD_NAME_KEY to Line, in which case
    // it shows the selected value as disabled-styled text, as the pareto's first row does.
    SwitcherBean bean = new SwitcherBean();
    m_choice = new ChoiceBean() ;
    m_choice.setAttributeValue( UIConstants.ID_ATTR, new DataBoundValue( ID_KEY ) ) ;
    m_choice.setAttributeValue( UIConstants.NAME_ATTR, new DataBoundValue( ID_KEY ) ) ;
    m_choice.setAttributeValue( UIConstants.DISABLED_ATTR, new DataBoundValue( DISABLED_KEY ) ) ;
    m_choice.setAttributeValue( UIConstants.SHORT_DESC_ATTR, new DataBoundValue( DESC_KEY ) ) ;
    m_choice.setSelectedValueBinding(new DataBoundValue(SELECT_KEY));
    m_choice.setAttributeValue( UIConstants.ON_CHANGE_ATTR, new DataBoundValue( JS_KEY ) ) ;
    DataBoundValue data2 = new DataBoundValue(CHILD_KEY);
    // One option is stamped out per entry in the row's CHILD_KEY data set, taking its label from
    // lineName and its value from lineValue.
    m_choice.setIndexedNodeList(new DataObjectListNodeList(data2)) ;

    OptionBean m_optionBean = new OptionBean();
    m_optionBean.setTextBinding(OPTION_NAME);
    m_optionBean.setValueBinding(OPTION_VALUE);
    m_choice.addIndexedChild(m_optionBean);

    bean.setDefault(m_choice);

    // Text Bean
    StyledTextBean styledTextBean = new StyledTextBean( "OraFieldTextDisabled" ) ;
    styledTextBean.setAttributeValue( UIConstants.ID_ATTR, new DataBoundValue( ID_KEY ) ) ;
    styledTextBean.setAttributeValue( UIConstants.NAME_ATTR, new DataBoundValue( ID_KEY ) ) ;
    styledTextBean.setAttributeValue( UIConstants.SHORT_DESC_ATTR, new DataBoundValue( DESC_KEY ) ) ;
    styledTextBean.setTextBinding( SELECT_KEY ) ;

    bean.setNamedChild("Line", styledTextBean);
    bean.setChildNameBinding(new DataBoundValue(CHILD_NAME_KEY));

    return( bean ) ;
  }

  /**
   * Method setParetoRowData.
   * @param rContext
   * @param rowData
   * @param graph
   * @param row
   */
  public void setParetoRowData(RenderingContext rContext, HashMap rowData, ThinGraph graph, int row)
  {
    // Row 0 holds NULL_LINE and shows None text; row 1 shows a choice preselected at the stored
    // width minus one.
    Integer nSelectedPattern = paretoIndices[row];


    if(nSelectedPattern.equals(new Integer(NULL_LINE)))
    {
        rowData.put( SELECT_KEY, getResourceString( "gc_None" ) );
        rowData.put( CHILD_NAME_KEY, LINE_CHILD_NAME );
        return ;
    }

    String prefix = getEventOrigin() ;
    int nLineCount = lineList.length;
    URLEncoder uRLEncoder = CaboUtils.getURLEncoder(rContext);

    rowData.put( SELECT_KEY, nSelectedPattern ) ;
    rowData.put( ID_KEY,  uRLEncoder.encodeParameter(prefix+row) ) ;
    rowData.put( DESC_KEY, getTitle()) ;


    DataObject [] doarray = new DataObject[nLineCount];

    // Option values are lineList positions, so the 1 pixel option posts 0.
    for(int i=0; i<nLineCount; i++)
    {
      DictionaryData dictData = new DictionaryData();

      dictData.put(OPTION_NAME,getResourceString( lineList[i]));
      dictData.put(OPTION_VALUE,String.valueOf(i));
      doarray[i] = dictData;
    }

    rowData.put(CHILD_KEY,new ArrayDataSet(doarray));
  }

  /**
   * Method isRowDisabled.
   * @param nRow
   * @return boolean
   */
  private boolean isRowDisabled(int nRow)
  {
    // Any set reason counts, because reasons only add positive values.
    return( disabled[nRow] > 0 );
  }

  /**
   * Method setSeriesRowData.
   * @param rContext
   * @param rowData
   * @param formName
   * @param series
   * @param lrow
   * @param row
   * @param params
   */
  public void setSeriesRowData( RenderingContext rContext,
                                HashMap rowData,
                                String formName,
                                UISeries series,
                                int lrow,
                                int row,
                                String [] params )
  {
    // row = series index but line row index is 1 based
    boolean bAllRow       = row == this.getRowCount() ;

    // lrow -1 is the all-series row, so slot lrow+1 is read; the on-change script posts bi_lCh
    // with bi_index lrow, which handleComponentEvent maps back to the same slot.
    boolean allSeriesLine = lrow == -1 ;
    String prefix = getEventOrigin() ;
    rowData.put( JS_KEY, CaboUtils.getPartialPageOnClickSubmitFormScript( rContext, formName,
                                                                        null, null,
                                                                        new String[][]
                                                                        {
                                                                          { "bi_cPath", prefix },
                                                                          { "source", getEventSource() },
                                                                          { "event", "bi_lCh" },
                                                                          { "bi_index", Integer.toString(lrow) }
                                                                        }, params ));

    setChildData( rContext, rowData, lineIndices[lrow+1], lrow, allSeriesLine ) ;
  }

  /**
   * Method setChildData.
   * @param rContext
   * @param rowData
   * @param lineIndex
   * @param lrow
   * @param allSeriesLine
   */
  private void setChildData( RenderingContext rContext,
                             HashMap rowData,
                             Integer lineIndex,
                             int lrow,
                             boolean allSeriesLine)
  {
    String prefix                 = getEventOrigin() ;
    // The all-series row offers allLineList, where option k is k pixels; series rows offer
    // lineList, where option k is k+1 pixels.
    String [] lines               = allSeriesLine ? allLineList : lineList ;
    int nLineCount                = lines.length ;
    int index = lineIndex.intValue() ;

    URLEncoder uRLEncoder = CaboUtils.getURLEncoder(rContext);

    // Out-of-range values select the position just past the list. Example: a series at -1 selects
    // 6, and since -1 also appends a seventh option labelled None with value 6, the list shows
    // None; a mixed all-series row selects 7, a blank option.
    if(index >= 0 && index <= nLineCount )
    {
      rowData.put( SELECT_KEY, lineIndex ) ;
    }
    else
    {
      rowData.put( SELECT_KEY, new Integer( nLineCount ) ) ;
    }

    // The control name matches what the event handlers read: prefix0 for the all-series row, the
    // prefix plus the slot otherwise.
    rowData.put( ID_KEY,  uRLEncoder.encodeParameter(prefix+(lrow + 1)) ) ;
    // The disable state is looked up by slot, not by lrow.
    rowData.put( DISABLED_KEY, new Boolean( isRowDisabled( lrow + 1 ) ) ) ;
    rowData.put( DESC_KEY, getTitle()) ;


    // An unset line gets an extra entry after the regular widths
    if(index == -1)
    {
        nLineCount++;
    }
    DataObject [] doarray = new DataObject[nLineCount];

    for(int i=0; i<nLineCount; i++)
    {
      DictionaryData dictData = new DictionaryData();

      if(i==lines.length)
      {
          if(allSeriesLine)
              dictData.put( OPTION_NAME, " ");
          else
              dictData.put( OPTION_NAME, getResourceString( "gc_None" ) );
      }
      else
      {
        dictData.put( OPTION_NAME,getResourceString( lines[i] ) ) ;
      }
      dictData.put(OPTION_VALUE,String.valueOf(i));
      doarray[i] = dictData;
    }

    rowData.put(CHILD_KEY, new ArrayDataSet( doarray ) ) ;
  }


  /**
   * Method initPareto.
   * @param graph
   */
  public void initPareto(ThinGraph graph)
  {
    // Builds paretoIndices from the graph once; later calls keep the user's choice until
    // resetComponent clears it.
    if (paretoIndices == null)
    {
      _initPareToIndices(graph);
    }
  }

  /**
   * Method _initPareToIndices.
   * @param graph
   */
  private void _initPareToIndices(ThinGraph graph)
  {
    this.paretoIndices = new Integer[2];

    // Slot 0 is a placeholder row; slot 1 stores the pareto width minus one, or 0 when the width
    // is not positive. Example: width 4 stores 3.
    this.paretoIndices[0] = new Integer(NULL_LINE);
    if (graph.getParetoLine().getWidth() > 0)
    {
      this.paretoIndices[1] = new Integer(graph.getParetoLine().getWidth() - 1);
    }
    else
    {
      this.paretoIndices[1] = new Integer(0);
    }
  }


  /**
   * Method init.
   * @param graph
   */
  public void init(ThinGraph graph)
  {
    // Lazy like initPareto; when setStateAsObjectNode has already filled lineIndices, those values
    // are kept.
    if ( lineIndices == null )
    {
      _initLineIndices(graph);
    }
  }

  /**
   * Method _initLineIndices.
   * @param graph
   */
  private void _initLineIndices(ThinGraph graph)
  {
    try
    {
      UISeries uiSeries = graph.getUISeries();
      // One slot per series plus slot 0 for the all-series row.
      int seriesCount = graph.getSeriesObjectCount() + 1 ;
      this.lineIndices = new Integer[ seriesCount ] ;

      if ( graph.isLineDataLineDisplayed() )
      {
        // setAllSeriesRowIndex below overwrites slot 0, so the default width read here does not
        // survive.
        this.lineIndices[0] = new Integer( uiSeries.getDefaultLineWidth() );

        for ( int i = 1; i < seriesCount; i++ )
          this.lineIndices[i] = new Integer( uiSeries.getLineWidth( i - 1 ) - 1 );

        setAllSeriesRowIndex();
      }
      else
      {
        // If we have no series line
        this.lineIndices[0] = new Integer( 0 );

        setLineDisabled(0, DISABLED_BY_ALLSERIES_LINE, false);
        Integer index = new Integer(ZERO_LINE_WIDTH);

        for (int i=1; i<seriesCount; ++i)
        {
          lineIndices[i] = index;
          setLineDisabled(i, DISABLED_BY_ALLSERIES_LINE, true);
        }

        //Fire the change
        fireLineChangeEvent(0, null, this.lineIndices[0] );
      }
    }
    catch ( SeriesOutOfRangeException sooe )
    {
      // An out-of-range series stops the fill, leaving the later slots null and slot 0 at the
      // default width.
      sooe.printStackTrace();
    }
  }

  /**
   * Compares neighbouring series slots and stops at the first mismatch. Example: {_, 2, 2, 2} sets
   * slot 0 to 3, matching allLineList's 3 pixel option; {_, 2, 4} sets -1, the mixed state. With a
   * single series the loop does not run and that series decides.
   */
  private void setAllSeriesRowIndex()
  {
    boolean allLinesSame = true;
    int i=1;
    while (allLinesSame && (i < lineIndices.length - 1))
    {
      allLinesSame = lineIndices[i].equals(lineIndices[i+1]);
      i++;
    }
    // Add one for one based needs
    lineIndices[0] = allLinesSame?new Integer(lineIndices[1].intValue() + 1):new Integer(-1);
  }

  /**
   * @see BaseGraphProperty#resetComponent
   */
  protected void resetComponent()
  {
    // Clearing both arrays makes the next init or initPareto reload them from the graph.
    this.lineIndices = null;
    this.paretoIndices = null;

    GraphCustomizerContext gcc =  getGraphCustomizerContext();

    // Nothing more to reset until the view has been created.
    if (gcc == null || gcc.getView() == null)
      return;

    // The flag array is only grown, never shrunk, and only the slots in use are set back to
    // ENABLED.
    int seriesCount = getGraph().getSeriesObjectCount() + 1 ;

    if (seriesCount > disabled.length)
      disabled = new int[seriesCount];

    for (int i=0; i<seriesCount; ++i)
      disabled[i] = ENABLED;
  }

  /**
   * Method propertyChange.
   * @param pce
   */
  public void propertyChange( PropertyChangeEvent pce )
  {
    // Marker events that arrive before init are ignored, since there are no slots to update.
    if ( this.lineIndices == null || this.lineIndices.length == 0 )// not initialized
      return;

    String changedProperty = pce.getPropertyName();

    if (changedProperty.startsWith("markerShape"))
    {
      // retrieve the seriesIndex (if any) on which
      // methods ought to be performed.
      int selectedSeries = 0;
      // The suffix after markerShape is the slot number; no suffix means slot 0, the all-series
      // row, and a non-numeric suffix makes parseInt throw.
      String seriesIndex = changedProperty.substring("markerShape".length());
      if(seriesIndex != null && seriesIndex.length() > 0)
        selectedSeries = Integer.parseInt(seriesIndex);

      boolean markerShown = ((Boolean)pce.getNewValue()).booleanValue();
      // Series slots store width minus one while slot 0 stores the width itself, hence the two
      // forms of the default.
      Integer index = new Integer(GraphDefaultValues.getSeriesDefaultLineWidth() - 1);

      /*
      When a marker shape is switched on while the line is set to none,
      the line gets the default width again and is enabled: for the all
      series row this applies to every series without a line, otherwise
      only to the selected series.
      */

      if(selectedSeries==0)
      {
        // Reacts only when all lines are off and the marker is being shown; series that kept a
        // width of their own are left unchanged.
        if ((lineIndices[0].intValue() == 0) && markerShown )
        {
          this.lineIndices[0] = new Integer( GraphDefaultValues.getSeriesDefaultLineWidth() );
          setLineDisabled(0, DISABLED_BY_ALLSERIES_LINE, false);

          for (int i=1; i<lineIndices.length; ++i)
          {
            if(lineIndices[i].intValue()==ZERO_LINE_WIDTH)
            {
              lineIndices[i] = index;
              setLineDisabled(i, DISABLED_BY_ALLSERIES_LINE, false);
            }
          }
          return;
        }
      }
      else
        if ((lineIndices[selectedSeries] == ZERO_LINE_WIDTH) && markerShown )
        {
          // A single series without a line regains the default width, slot 0 is recomputed and the
          // series is enabled.
          lineIndices[selectedSeries] = index;
          setAllSeriesRowIndex();
          setLineDisabled(selectedSeries, DISABLED_BY_ALLSERIES_LINE, false);
        }
    }
    else
      if (changedProperty.startsWith("markerType"))
      {
        // retrieve the seriesIndex (if any) on which
        // methods ought to be performed.
        int selectedSeries = 0;
        String seriesIndex = changedProperty.substring("markerType".length());
        if(seriesIndex != null && seriesIndex.length() > 0)
          selectedSeries = Integer.parseInt(seriesIndex);

        // Marker types 0 and 2 clear the marker-type reason, 1 and 3 set it, and any other type
        // also sets it because the flag starts out true.
        int markerType = ((Integer)pce.getNewValue()).intValue();
        boolean aDisabledByMarkerType = true;

        switch ( markerType )
        {
          // Enable
          case 0 :
          case 2 :
            aDisabledByMarkerType = false;
          break;
          // Disable
          case 1 :
          case 3 :
            aDisabledByMarkerType = true;
          break;
          default:
          break;
        }
        // The reason is applied to the target slot first, so slot 0 carries it as well when the
        // all-series row changes.
        setLineDisabled(selectedSeries, DISABLED_BY_MARKERTYPE, aDisabledByMarkerType);

        /*
        Index 0 is the all series row, index 1 the first series.
        For the all series row, marker type 0 takes the per series states
        from MarkerTypeProperty.markerTypeDisabledList; any other type
        applies its own state to every series.
        */
        if(selectedSeries==0)
        {
          if(markerType==0)
          {
            // With type 0 on the all-series row, series slot i takes entry (i-1) modulo the list
            // length, so the list repeats when there are more series than entries.
            boolean[] markerTypeDisabledList = MarkerTypeProperty.markerTypeDisabledList;

            for (int i=1; i<lineIndices.length; ++i)
              setLineDisabled(i, DISABLED_BY_MARKERTYPE, markerTypeDisabledList[(i-1) % markerTypeDisabledList.length]);
          }
          else
          {
            // Any other type on the all-series row applies the same state to every series.
            for (int i=1; i<lineIndices.length; ++i)
              setLineDisabled(i, DISABLED_BY_MARKERTYPE, aDisabledByMarkerType);
          }
        }
      }
  }

  /**
   * Method stringToIntArray.
   * @param listString
   * @param values
   */
  protected void stringToIntArray(String listString, int [] values)
  {
    // Copies as many values as both arrays hold; null entries become 0, and slots beyond the
    // parsed list keep their old values.
    Integer [] intArray = stringToIntegerList( listString ) ;

    for ( int i=0; i<intArray.length && i < values.length; i++ ) {
          if( intArray[ i ] == null )
        values[ i ] = 0;
      else
        values[ i ] = intArray[ i ].intValue() ;
    }
  }

  /**
   * Method intArrayToString.
   * @param values
   * @param count
   * @return String
   */
  protected String intArrayToString( int[] values, int count )
  {
    // Joins the first count values with '*', so {0, 1, 3} with count 3 gives 0*1*3; a null array
    // gives null, and count must not exceed the array length.
    StringBuffer buffer = null ;

    if ( values != null )
    {
      buffer = new StringBuffer() ;

        for ( int i=0; i<count; i++ )
      {
        if ( i > 0 )
          buffer.append( "*" ) ;

        buffer.append( values[ i ] ) ;
      }
    }

    return ( buffer == null ) ? null : buffer.toString() ;
  }

  /**
   * Method setStateAsObjectNode.
   * @param node
   * @param checkpoint
   * @throws ThinException
   */
  public void setStateAsObjectNode( ObjectNode node, boolean checkpoint )
    throws ThinException
  {
    super.setStateAsObjectNode( node, checkpoint ) ;

    // Resetting first means values missing from the node fall back to a lazy reload from the graph
    // and, once the view exists, the disable flags start cleared; the properties read next
    // override both.
    resetComponent();

    PropertyNode pNode = (node == null) ? null : node.getProperty(S_SERIES_LINE_NAME) ;
    // Get the series line indices.
    if(pNode != null)
        lineIndices = stringToIntegerList(pNode.getValueAsString());

    pNode = (node == null) ? null : node.getProperty(S_PARETO_LINE_NAME) ;
    // Get the pareto line indices.
    if(pNode != null)
        paretoIndices = stringToIntegerList(pNode.getValueAsString());
    pNode = (node == null) ? null : node.getProperty(S_DISABLED_LINE_NAME) ;
    // The disable flags are read in place into the existing array, so at most its current length
    // is restored.
    if(pNode != null)
        stringToIntArray(pNode.getValueAsString(),disabled) ;
  }

  /**
   * Method getStateAsObjectNode.
   * @param name
   * @param checkpoint
   * @return ObjectNode
   * @throws ThinException
   */
  public ObjectNode getStateAsObjectNode( String name, boolean checkpoint )
    throws ThinException
  {
    ObjectNode node = super.getStateAsObjectNode( name, checkpoint ) ;
    boolean somethingToSave = false;

    // The method returns null only when the superclass produced nothing and neither index array
    // exists.
    if ( node==null )
    {
      node = new ObjectNode( name ) ;
      somethingToSave = false;
    }
    else
      somethingToSave = true;

    int dataCount     = 0 ;

    if(lineIndices != null)
    {
      node.addProperty( S_SERIES_LINE_NAME, integerListToString( lineIndices ) ) ;
      // Disable flags are saved for getRowCount rows, and only when the series indices are saved
      // too.
      dataCount = getRowCount() ;
      somethingToSave = true;
    }

    if(paretoIndices != null)
    {
      node.addProperty( S_PARETO_LINE_NAME, integerListToString( paretoIndices ) ) ;
      somethingToSave = true;
    }

    // Save the disabled states of the rows
    if( dataCount > 0 )
    {
      node.addProperty( S_DISABLED_LINE_NAME, intArrayToString( disabled, dataCount ) ) ;
      somethingToSave = true;
    }

    return somethingToSave?node:null;
  }

}
