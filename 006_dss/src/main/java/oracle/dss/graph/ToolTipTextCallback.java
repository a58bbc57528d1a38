/*
 * Builds the text of graph tooltips for the element under the mouse, reading labels and values
 * from a DataAccess and from the graph's data filter. getDynamicToolTip copies the mouse state's
 * object, series and group IDs into fields, maps series and group to a data row and column using
 * counts set by setGraphType, and then dispatches on the object ID to title, legend,
 * reference-line or data-marker text. Marker text is assembled from getRowLabels and
 * getColumnLabels, which go through getLabels or getDefaultLabels and then getWrappedText, plus
 * value lines whose labels come from getValueLabel. The setters decode tooltip options into
 * boolean flags that the next request reads, and getDataAccess must run before any data-backed tip
 * because it alone fills m_dataAccess. A custom callback, if set, may rewrite the finished text.
 */
package oracle.dss.graph;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.sql.Date;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.graph.pfj.TDGMouseState;
import oracle.dss.graph.pfj.ToolTipCallBack;
import oracle.dss.graph.pfj.VC;
import oracle.dss.graph.pfj.draw.TextStyleObj;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * Keeps both configuration (flags, label types, localized prefixes) and per-request scratch state
 * (element IDs, row and column, measure dimension) in instance fields. As a result,
 * getFormattedValue works on the cell left by the latest getDynamicToolTip call, and
 * getDefaultLabels reads the group ID from there.
 */
public class ToolTipTextCallback implements ToolTipCallBack {
  /**
   * Literal token that ends each tooltip line; getWrappedText appends it after every wrapped line,
   * and each label block ends with it.
   */
  static final String RETURN    = "[R]";
  static final String OBJ_NAME  = "[ON]";
  static final String OBJ_DESC  = "[OD]";
  static final String OBJ_ID    = "[OID]";
  static final String OBJ_INST  = "[OIN]";
  static final String SERIES_LBL= "[SL]";
  static final String GROUP_LBL = "[GL]";

  protected boolean   m_AxisLabelTipDisplayed       = true;
  /**
   * Set by setGraphType: true only for graph types 93 and 94, which also count as stacked. It
   * flips the edge that the cumulative sum walks and hides group labels in the pie-style marker
   * cases.
   */
  protected boolean   m_GraphIsPieBar;
  /**
   * setGraphType starts it true and clears it for the types listed before each fall-through. While
   * it is true, cumulative sums include every series regardless of Y2, and axis code 63 is always
   * passed to the formatter.
   */
  protected boolean   m_GraphIsSingleY;
  /**
   * Stacked types are the only ones that get a cumulative line, and only when the cumulative bit
   * of the marker tooltip type is also set.
   */
  protected boolean   m_GraphIsStacked;
  /**
   * Becomes false only through setMarkerTooltipType(0); the data-marker cases then return null
   * instead of text.
   */
  protected boolean   m_MarkerTipDisplayed          = true;
  /**
   * Decides whether the series index addresses rows and the group index addresses columns (true)
   * or the reverse; setDataRowShownAsASeries keeps the dim-name flags aligned when it changes.
   */
  protected boolean   m_SeriesAreRows               = true;
  /**
   * Whether dimension names precede member labels on the column edge (m_ShowColDimName) or the row
   * edge (m_ShowRowDimName). Each is set when the group or series label type is 2, on whichever
   * edge that role occupies.
   */
  protected boolean   m_ShowColDimName;
  protected boolean   m_ShowRowDimName;
  protected boolean   m_ShowGroupLabels             = true;
  protected boolean   m_ShowSeriesLabels            = true;
  /**
   * These four flags are the bits of m_MarkerTipType as decoded by setMarkerTooltipType: value 1,
   * cumulative 2, percent 4, text 8.
   */
  protected boolean   m_CumValTip                   = false; // accessed by public methods
  /**
   * Only types 72 and 84 set it true, and only 61, 62, 65, 66, 73, 74 and 75 set it false; all
   * other types leave the previous value. It picks Open/Close over High/Low when a marker has two
   * values.
   */
  protected boolean   m_GraphIsOpenAndClose;
  protected boolean   m_PercentTip                  = false; // Accessed by public methods
  protected boolean   m_TextTip                     = true;  // Accessed by public methods
  protected boolean   m_ValueTip                    = true;  // Accessed by public methods

  /**
   * Copied from the mouse state on each request and passed to the truncation checks for titles and
   * axis titles.
   */
  protected int m_ObjectID;

  /**
   * Element indices from the mouse state; on a time axis the group is shifted down before use.
   * getFormattedValue reads these fields together with m_RowID and m_ColID, so it only formats the
   * right cell after getDynamicToolTip has set them.
   */
  protected int m_GroupID;
  protected int m_SeriesID;
  /**
   * Data coordinates computed from series and group in getDynamicToolTip; the group side is scaled
   * by m_ValuesPerGroup.
   */
  protected int m_ColID;
  protected int m_RowID;

  /**
   * Kept within 0..15, because setMarkerTooltipType logs and ignores any other value.
   */
  protected int m_MarkerTipType                     = 9; // ShowText | ShowValue by default

  protected int m_TipGroupLabelType                 = 1; // NoLabel=0;ShortLabel=1;LongLabel=2
  protected int m_TipSeriesLabelType                = 1; // NoLabel=0;ShortLabel=1;LongLabel=2
  /**
   * How many consecutive data slices one group occupies; the group index is multiplied by it. For
   * example, with 4 (types 70 and 79) group 2 starts at slice 8, and with 0 (an unknown type)
   * every group maps to slice 0.
   */
  protected int m_ValuesPerGroup;
  /**
   * Number of value lines shown per marker and, for group labels, how many consecutive slices
   * getLabels collects. It can be smaller than m_ValuesPerGroup: types 63, 64 and 82 have 3 slices
   * per group but show 2 values.
   */
  protected int m_DataValuesPerMarker;

  private static final String m_method_getFormattedValue="public String getFormattedValue(double dVal, int axis, boolean isPercent, boolean isPieSlice)";

  /**
   * Localized line prefixes, loaded in the constructor and again on every getDynamicToolTip call.
   * The value branches may overwrite them with a measure label for that call only.
   */
  protected String m_txtCl;
  protected String m_txtHi;
  protected String m_txtLo;
  protected String m_txtOp;
  protected String m_txtVo;
  protected String m_txtX;
  protected String m_txtY;
  protected String m_txtZ;
  protected String m_txtGr;                           // Group Label
  protected String m_txtSe;                           // Series Labels
  protected String m_txtCu;                           // Cumulative Label
  protected String m_txtPe;                           // Percent Label
  protected String m_txtVa;                           // Value Label
  protected String m_txtBV;                           // base value Label
  /**
   * Metadata label types; getDefaultLabels overwrites both from the graph for the edge it is
   * labelling.
   */
  protected String m_DimNameType = "dimShortName";
  protected String m_DimMemberNameType = "shortName";

  /**
   * Refreshed from the graph on every request; when true, the row and column roles of data-filter
   * and DataAccess calls are swapped throughout the label code.
   */
  protected boolean m_excelOrDeskTop = false;

  protected Graph m_graph;
  /**
   * Filled only by getDataAccess; the value, label and formatting helpers all dereference it.
   */
  protected DataAccess m_dataAccess;
  protected GraphFormatManager m_fmtMgr;
  protected GraphNumberFormatCallback m_numFormatCallback; // the number format callback
  protected CustomToolTipCallback m_customToolTipCallback; // the custom tooltip callback

  /**
   * Loaded by updateResourceBundle for the graph's locale; the constructor loads it before reading
   * any prefix.
   */
  protected ResourceBundle rBundle;

  /**
   * getLabels resets it to empty and refills it, and getValueLabel overwrites it from a value QDR,
   * so it only reflects the most recent lookup.
   */
  protected String m_measureDim = ""; // Measure dimension name

  /**
   * Order matters here. The format manager and series orientation are read first, setGraphType
   * then sets the per-type counts and flags, and the bundle must be loaded before the prefixes are
   * looked up. The graph is dereferenced at once, so it cannot be null.
   */
  public ToolTipTextCallback(Graph graph, GraphNumberFormatCallback ncb) {
    m_graph = graph;
    m_numFormatCallback = ncb;
	 m_fmtMgr = m_graph.getGraphFormatManager();
	 m_SeriesAreRows = m_graph.isDataRowShownAsASeries();
    setGraphType(m_graph.getGraphType()); // Set other short cut and compatibility flags
	 updateResourceBundle(); // update the resource bundle according to the current set locale
    // m_txtGr and m_txtSe also serve as the Group and Series prefixes added by getDefaultLabels.
    m_txtGr = m_graph.getIntlString("Group: ",  rBundle);
    m_txtSe = m_graph.getIntlString("Series: ", rBundle);
    m_txtCu = m_graph.getIntlString("Cumulative: ",   rBundle);
    m_txtPe = m_graph.getIntlString("Percent: ",rBundle);
    m_txtVa = m_graph.getIntlString("Value: ",   rBundle);
    m_txtOp = m_graph.getIntlString("Open: ",  rBundle);
    m_txtHi = m_graph.getIntlString("High: ",    rBundle);
    m_txtLo = m_graph.getIntlString("Low: ",    rBundle);
    m_txtCl = m_graph.getIntlString("Close: ", rBundle);
    m_txtVo = m_graph.getIntlString("Volume: ",    rBundle);
    m_txtX = m_graph.getIntlString("X: ",    rBundle);
    m_txtY = m_graph.getIntlString("Y: ",    rBundle);
    m_txtZ = m_graph.getIntlString("Z: ",    rBundle);
	 m_txtBV = m_graph.getIntlString("Base Line Value: ",    rBundle);	 
  }
    /**
     * Invoked to get the instance of the dataaccess 
     * 
     */
  public void getDataAccess()
	 {
	 // Must be called before any data-marker tooltip or formatting, since getValueLabel,
	 // getLabels, getDefaultLabels and getFormattedValue all use the DataAccess it stores. It
	 // re-reads the graph model each time, so calling it again picks up the model's current
	 // DataAccess.
	 m_dataAccess = m_graph.getGraphModel().getDataAccess();
	 }
  
  /**
     * This method is called to retreive the tooltip.
     * The method being called depends on the tooltip type.
     */
  public String getDynamicToolTip(TDGMouseState mouseInfo, boolean checkExtendedLabels)
    {
      // Non-marker branches leave the tip empty when nothing is truncated. Marker branches return
      // null outright when marker tips are off, which also skips the custom callback.
      String tip = "";
      m_ObjectID    = mouseInfo.getElementObjectID();
      m_SeriesID    = mouseInfo.getElementSeriesID();
      m_GroupID     = mouseInfo.getElementGroupID();
	 // Read on each request because the label code swaps row and column roles on this flag.
	 m_excelOrDeskTop = m_graph.isExcelOrDeskTop();
	 // On a time axis, missing groups are not in the data, so the group index is shifted down.
	 // The group is reduced by the number of missing indices smaller than it.
	 if (m_graph.getPFJ().isTimeAxis())
	 {
		 int[] missingGroups = m_graph.getPFJ().getMissingGroups();
		 if (missingGroups != null)
			 {
			 int shift = 0;
			 for (int i = 0; i < missingGroups.length; i++)
				 {
				 if (m_GroupID > missingGroups[i])
					 {
					 shift++;
					 }
				 }    
			 // Example: with missing groups {1, 3}, a hovered group 4 gives shift 2, so group 2 is
			 // used. A hovered group equal to a missing index is not counted against itself,
			 // because the test is strictly greater.
			 m_GroupID = m_GroupID - shift;
			 } 
	 }
	 
		// Reloaded on every request because the value branches below assign measure labels into
		// m_txtVa, m_txtX, m_txtOp and the other prefixes. Without this reload, a label from an
		// earlier element would carry over.
		m_txtGr = m_graph.getIntlString("Group: ", rBundle);
		m_txtSe = m_graph.getIntlString("Series: ", rBundle);
		m_txtCu = m_graph.getIntlString("Cumulative: ", rBundle);
		m_txtPe = m_graph.getIntlString("Percent: ", rBundle);
		m_txtVa = m_graph.getIntlString("Value: ", rBundle);
		m_txtOp = m_graph.getIntlString("Open: ", rBundle);
		m_txtHi = m_graph.getIntlString("High: ", rBundle);
		m_txtLo = m_graph.getIntlString("Low: ", rBundle);
		m_txtCl = m_graph.getIntlString("Close: ", rBundle);
		m_txtVo = m_graph.getIntlString("Volume: ", rBundle);
		m_txtX = m_graph.getIntlString("X: ", rBundle);
		m_txtY = m_graph.getIntlString("Y: ", rBundle);
		m_txtZ = m_graph.getIntlString("Z: ", rBundle);
		m_txtBV = m_graph.getIntlString("Base Line Value: ", rBundle);	 
		try{
			// Example with m_ValuesPerGroup 2 and series as rows: series 3 and group 5 give row 3
			// and column 10, so each group starts at its own first slice.
			if (m_SeriesAreRows)
				{
				m_RowID     = m_SeriesID;
				m_ColID     = m_GroupID * m_ValuesPerGroup;
				}
			else
				{
				m_RowID     = m_GroupID * m_ValuesPerGroup;
				m_ColID     = m_SeriesID;
				}

			// Same value as m_ObjectID; each case adds the text for one kind of element.
			switch (mouseInfo.getElementObjectID()) {
                    
			// Cases 3, 4 and 5 add text only when the element is reported truncated, and then wrap
			// the footnote, subtitle or title string respectively.
			case 3:
				 //If the title is truncated, pop up a formatted tooltip with the raw title string.
				 if (m_graph.getPFJ().isTitleTruncated(m_ObjectID))
				 tip += getWrappedText(m_graph.getPFJ().getFootnoteString());
				 break;
                    
			case 4:
				 //If the title is truncated, pop up a formatted tooltip with the raw title string.
				 if (m_graph.getPFJ().isTitleTruncated(m_ObjectID))
				 tip += getWrappedText( m_graph.getPFJ().getSubtitleString());
				 break;
                    
			case 5:
				 //If the title is truncated, pop up a formatted tooltip with the raw title string.
				 if (m_graph.getPFJ().isTitleTruncated(m_ObjectID))
				 tip += getWrappedText(m_graph.getPFJ().getTitleString()); 
				 break;

			// Object IDs 6 through 10 share one branch that looks up the full text by object ID.
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				// If Axis Title is truncated pop up the complete string as a tooltip
				if (m_graph.getPFJ().isAxisTitleTruncated(m_ObjectID))
				tip += getWrappedText(m_graph.getPFJ().getTextString(m_ObjectID));
				break;
			// For graph types above 14 the series label is wrapped. Otherwise the legend marker
			// label at the series index is appended as it is, without wrapping or a line token.
			case 13:
			case 14:
				// If legend labels are truncated, pop up the complete string/strings as a tooltip.
				if( m_graph.getPFJ().isLegendLabelsTruncated() )
					{
					if (m_graph.getGraphType() > 14)
					tip += getWrappedText( m_graph.getPFJ().getSeriesLabel(m_SeriesID));

					else
					{
					Vector labels = m_graph.getPFJ().getLegendObj().getMarkersLabels().getLabels();
					if(labels != null)
						tip += labels.elementAt(m_SeriesID);
					}
				} 
				break;
                    
			// Indexes the legend labels by the ident object's misc ID rather than by the series
			// ID.
			case 18:
				 //If legend labels are truncated, pop up the complete string as a tooltip.
				if( m_graph.getPFJ().isLegendLabelsTruncated() )
					{   
					Vector labels = m_graph.getPFJ().getLegendObj().getMarkersLabels().getLabels();
					if(labels != null)
						tip += labels.elementAt(mouseInfo.getIdentObj().getMiscID());
					}
				break;
                    
			// The slice label text comes straight from the mouse state.
			case 295:
				//If slice labels are truncated, pop up the complete string as a tooltip.
				if( m_graph.getPFJ().isSliceLabelsTruncated() )   
					tip += getWrappedText(mouseInfo.getElementText());       
                    break;
                    
			// The drill-up label is requested with the constant 14 and is shown only when legend
			// labels are truncated.
			case 234:
			case 235:
				//Get the drill-up label from the drill callback.
				if(m_graph.getPFJ().isLegendLabelsTruncated())
					{           
					String label = m_graph.getPFJ().getDrillCallback().getDrillUpLabel(14);
				
					//If the label is truncated, pop up a formatted tooltip with the raw label string.
					tip += getWrappedText(label);
				}
				break;
                    
			// Applies only to graph types 65 to 68 with truncated O1 labels; the label is looked
			// up by the already shifted group ID.
			case 270:
			case 280:
				//If O1 labels are truncated, get the group label from the PFJ.
				if(m_graph.getGraphType() >= 65 &&
					m_graph.getGraphType() <= 68 &&
					m_graph.getPFJ().isO1LabelsTruncated() )
					//If the label is truncated, pop up a formatted tooltip with the raw label string.
					tip += getWrappedText(m_graph.getPFJ().getGroupLabel(m_GroupID));
				break;
                    
			// Here the group ID picks the reference line set (279 for X1, 283 for Y1, 287 for Y2),
			// and the series ID picks the line within that set. Any other group ID leaves the
			// label empty.
			case 248:
			case 249:
					// If legend labels are truncated, pop up the complete string/strings as a tooltip.
				if( m_graph.getPFJ().isLegendLabelsTruncated() )
					{
					// Get the reference line label.
					String label = "";
					switch(m_GroupID)
						{
						case 279:
					
							label = m_graph.getX1ReferenceLine().getText(m_SeriesID);
							break;
						case 283:
							label = m_graph.getY1ReferenceLine().getText(m_SeriesID);
							break;   
						case 287:
							label = m_graph.getY2ReferenceLine().getText(m_SeriesID);
							break;
						}
					tip += getWrappedText(label);
					}
				break;
			// Shows "text: value" for a custom reference line, using the same group and series
			// roles as the case above. An unknown group gives 0.0 and an empty text.
			case 358:
				//Get tooltip of a custom reference line.
					double dVal;
					String label;
				switch(m_GroupID)
					{
					case 279:
				
						dVal = m_graph.getX1ReferenceLine().getValue(m_SeriesID);
						label = m_graph.getX1ReferenceLine().getText(m_SeriesID);
						break;
					case 283:
						dVal = m_graph.getY1ReferenceLine().getValue(m_SeriesID);
						label = m_graph.getY1ReferenceLine().getText(m_SeriesID);
						break;   
					case 287:
						 dVal = m_graph.getY2ReferenceLine().getValue(m_SeriesID);
						label = m_graph.getY2ReferenceLine().getText(m_SeriesID);
						break;
					default:
						dVal = 0.0;
						label = "";
					}
				NumberFormat nf;
				if(m_graph.getLocale() != null)
					nf = NumberFormat.getInstance(m_graph.getLocale());
				else
					nf = NumberFormat.getInstance();
			   
				// With grouping off, 12345.5 prints as 12345.5 rather than 12,345.5, while the
				// decimal separator still follows the locale.
				nf.setGroupingUsed( false );
				String tmp = nf.format(dVal); 
				tip += getWrappedText(label + ": " + tmp);				  
				break;
		
			// The series ID selects the base line (283 for Y1, 287 for Y2), otherwise the value
			// stays 0.0. The double is concatenated directly, so 5 shows as 5.0 without locale
			// formatting.
			case 253:
				   //Get tooltip of the base line.
				   double bval = 0.0;
				   switch(m_SeriesID)
				   {
				   case 283:
						bval = m_graph.getY1BaseLine().getValue();
							break;
					case 287:
						bval = m_graph.getY2BaseLine().getValue();
						  break;   
				}
				tip += m_txtBV + bval;
				break;
		
			// Series labels come before group labels. Which of row or column labels each one uses
			// follows the orientation, so with series as rows the series label is the row label.
			case 259:
			case 277:
			case 312:
			case 313:
			case 330:
			case 331:
			case 334:
			case 335:
			case 474:
			case 513:
			case 517:
			case 518:
			case 519:
			case 520:
				if (m_MarkerTipDisplayed)
					{
					if (m_TextTip)
						{
		
						if (m_ShowSeriesLabels)
							{
							if (m_SeriesAreRows)
								tip += getRowLabels(m_RowID, m_ColID);
							else
								tip += getColumnLabels(m_RowID, m_ColID);
							}
						if (m_ShowGroupLabels)
							{
							if (m_SeriesAreRows)
								tip += getColumnLabels(m_RowID, m_ColID);
							else
								tip += getRowLabels(m_RowID, m_ColID);
							}
		
						}
					// Adds one line per marker value, each with a placeholder token such as [YV]
					// rather than a number. Counts other than 1, 2 or 3 add no value lines.
					if (m_ValueTip)
						{
						String lbl     = null;
						switch (m_DataValuesPerMarker)
							{
							case 1:
								// A non-null measure label from getValueLabel replaces the default
								// prefix; value indices 0, 1 and 2 map to the X, Y and Z slots.
								lbl = getValueLabel( m_RowID, m_ColID, 0 );
								if( lbl != null)										
									m_txtVa = lbl;
								tip += m_txtVa + "[YV]" + RETURN;
								break;
							case 2:
								lbl = getValueLabel( m_RowID, m_ColID, 0 );
								if( lbl != null)										
									m_txtX = lbl;
								lbl = getValueLabel( m_RowID, m_ColID, 1 );
								if( lbl != null)										
									m_txtY = lbl;
								tip += m_txtX + "[XV]" + RETURN + m_txtY + "[YV]" + RETURN;
								break;
							case 3:
								lbl = getValueLabel( m_RowID, m_ColID, 0 );
								if( lbl != null)										
									m_txtX = lbl;
								lbl = getValueLabel( m_RowID, m_ColID, 1 );
								if( lbl != null)										
									m_txtY = lbl;
								lbl = getValueLabel( m_RowID, m_ColID, 2 );
								if( lbl != null)										
									m_txtZ = lbl;
								tip += m_txtX + "[XV]" + RETURN + m_txtY + "[YV]" + RETURN + m_txtZ + "[ZV]" + RETURN;
								break;
							}
						}
					// For the six types listed, the cumulative value is computed and formatted
					// here; other stacked types get a [CUMSTKV] token instead.
					if (m_GraphIsStacked && m_CumValTip)
						{
						m_graph.getGraphType();
		
						switch (m_graph.getGraphType())
							{
							case 23:
							case 30:
							case 35:
							case 40:
							case 47:
							case 54:
								double cValue = 0.0;
								boolean isY2;
								// The sum runs from index 0 up to and including the hovered series
								// along the series edge, counting only series on the same Y axis
								// unless the graph has a single Y. Example: Y1 series values 10, 5
								// and 7 with series 2 hovered give 22. The edge is rows for
								// non-pie-bar graphs with series as rows, and it flips for pie-bar
								// graphs.
								if (m_SeriesAreRows && !m_GraphIsPieBar ||
									!m_SeriesAreRows && m_GraphIsPieBar)
									{
									isY2 = isAssignedToY2(m_RowID);
									for (int i = 0;i <= m_RowID;i++)
										{
										if (isY2 == isAssignedToY2(i) || m_GraphIsSingleY)
											cValue += getValue(i,m_ColID);
										}
									}
								else
									{
									isY2 = isAssignedToY2(m_ColID);
									for (int i = 0;i <= m_ColID;i++)
										{
										if (isY2 == isAssignedToY2(i) || m_GraphIsSingleY)
											cValue += getValue(m_RowID,i);
										}
									}
								// Axis code 64 is passed only when the graph has two Y axes and
								// the hovered series is on Y2; otherwise 63 is passed.
								int axis;
								if (m_GraphIsSingleY)
									axis = 63;
								else
									axis = isY2 ? 64 : 63;
								tip += m_txtCu + getFormattedValue(cValue,axis,false,false);
								break;
		
							default:
								tip += m_txtCu + "[CUMSTKV]"; // cumulative value
		
							}
						}
		
					// The percent is |value| divided by the sum of absolute values across the
					// series edge at this group. For example, values 2, -3 and 5 give 3/10 = 0.3
					// for the middle one, and all zeros give 0/0 = NaN. Other graph types add no
					// percent line here.
					if (m_PercentTip)
						{
						switch (m_graph.getGraphType())
							{
		
							case  23:
							case  30:
							case  35:
							case  40:
							case  47:
							case  54:
								double sum = 0.0;
								if (m_SeriesAreRows)
									{
									for (int i = 0;i < m_graph.getRowCount();i++)
										sum += Math.abs(getValue(i,m_ColID));
									}
								else
									{
									for (int i = 0;i < m_graph.getColumnCount();i++)
										sum += Math.abs(getValue(m_RowID,i));
									}
								double pValue = Math.abs(getValue(m_RowID,m_ColID)) / sum;
								tip += m_txtPe + getFormattedValue(pValue,63,true,false);
								break;
							}
						}
					}
				else
					return null;
				break;
			// Pie-style markers drop group labels for pie-bar graphs and show only one value line.
			// The percent appears as a [PIEPCTV] token followed by "%".
			case 298:
			case 299:
			case 300:
			case 332:
			case 333:
				if (m_MarkerTipDisplayed)
					{
					if (m_TextTip)
						{
		
						if (m_ShowSeriesLabels)
							{
							if (m_SeriesAreRows)
								tip += getRowLabels(m_RowID, m_ColID);
							else
								tip += getColumnLabels(m_RowID, m_ColID);
							}
						if (m_ShowGroupLabels && !m_GraphIsPieBar)
							{
							if (m_SeriesAreRows)
								tip += getColumnLabels(m_RowID, m_ColID);
							else
								tip += getRowLabels(m_RowID, m_ColID);
							}
		
						}
					if (m_ValueTip)
						{
 						String lbl = null;
						lbl = getValueLabel( m_RowID, m_ColID, 0 ); 
 						if( lbl != null)
							m_txtVa = lbl;
						tip += m_txtVa + "[YV]" + RETURN;
						}
					if (m_PercentTip)
						{
						tip += m_txtPe + "[PIEPCTV]" + "%";
		
						}
					}
				else
					return null;
				break;		
			// Stock-style markers: two values show Open/Close when m_GraphIsOpenAndClose is set
			// and High/Low otherwise, three show High/Low/Close, and four show
			// Open/High/Low/Close. The last value line has no trailing line token.
			case 303:
			case 306:
			case 307:
			case 308:
			case 319:
			case 320:
				if (m_MarkerTipDisplayed)
					{
					if (m_TextTip)
						{
		
						if (m_ShowSeriesLabels)
							{
							if (m_SeriesAreRows)
								tip += getRowLabels(m_RowID, m_ColID);
							else
								tip += getColumnLabels(m_RowID, m_ColID);
							}
						if (m_ShowGroupLabels)
							{
							if (m_SeriesAreRows)
								tip += getColumnLabels(m_RowID, m_ColID);
							else
								tip += getRowLabels(m_RowID, m_ColID);
							}
		
						}
					if (m_ValueTip)
						{
						String lbl = null;
						switch (m_DataValuesPerMarker)
							{
							case 2 :
								if (m_GraphIsOpenAndClose)
									{
									lbl = getValueLabel( m_RowID, m_ColID, 0 );
									if( lbl != null)										
										m_txtOp = lbl;
									lbl = getValueLabel( m_RowID, m_ColID, 1 );
									if( lbl != null)										
										m_txtCl = lbl;
		
									tip += m_txtOp + "[OV]" + RETURN + m_txtCl + "[CV]";
									}
								else
									{
									lbl = getValueLabel( m_RowID, m_ColID, 0 );
									if( lbl != null)										
										m_txtHi = lbl;
									lbl = getValueLabel( m_RowID, m_ColID, 1 );
									if( lbl != null)										
										m_txtLo = lbl;
									tip += m_txtHi + "[HV]" + RETURN + m_txtLo + "[LV]";
									}
								break;
							case 3:
								lbl = getValueLabel( m_RowID, m_ColID, 0 );
								if( lbl != null)										
									m_txtHi = lbl;
								lbl = getValueLabel( m_RowID, m_ColID, 1 );
								if( lbl != null)										
									m_txtLo = lbl;
								lbl = getValueLabel( m_RowID, m_ColID, 2 );
								if( lbl != null)										
									m_txtCl = lbl;
								tip += m_txtHi + "[HV]" + RETURN + m_txtLo + "[LV]" + RETURN + m_txtCl + "[CV]";
								break;
							case 4:
								lbl = getValueLabel( m_RowID, m_ColID, 0 );
								if( lbl != null)										
									m_txtOp = lbl;
								lbl = getValueLabel( m_RowID, m_ColID, 1 );
								if( lbl != null)										
									m_txtHi = lbl;
								lbl = getValueLabel( m_RowID, m_ColID, 2 );
								if( lbl != null)										
									m_txtLo = lbl;
								lbl = getValueLabel( m_RowID, m_ColID, 3 );
								if( lbl != null)										
									m_txtCl = lbl;
								tip += m_txtOp + "[OV]" + RETURN + m_txtHi + "[HV]" + RETURN + m_txtLo + "[LV]" + RETURN + m_txtCl + "[CV]";
								break;
							}
						}
					}
				else
					return null;
				break;
			// Volume markers: with series as rows, the series label comes from the previous row
			// (m_RowID - 1), and only a [VV] token is added for the value.
			case 310:
				if(m_MarkerTipDisplayed)
					{
					if(m_TextTip)
						{
						if (m_ShowSeriesLabels)
							{
							if( m_SeriesAreRows)
								tip += getRowLabels(m_RowID-1, m_ColID);
							else
								tip+=  getColumnLabels(m_RowID, m_ColID);
							}
						if (m_ShowGroupLabels)
							{
							if (m_SeriesAreRows)
								tip += getColumnLabels(m_RowID, m_ColID);
							else
								tip += getRowLabels(m_RowID, m_ColID);
							}
						}
					if(m_ValueTip)
						{
						tip += m_txtVo + "[VV]";
						}
					break;
					}
				else
                    {
                    return null;
                    }
				 }
				 }
				 catch(EdgeOutOfRangeException e){
					 m_graph.getErrorHandler().error(e, getClass().getName(), "getDynamicToolTip" );
				 }
			// The custom callback receives the built text and a handle to the hovered component,
			// and its return value replaces the tip.
			if( m_customToolTipCallback != null )
			{
				CustomToolTipCallback cbck = m_customToolTipCallback;
				tip = cbck.getToolTipText(tip, m_graph.getGraphComponentHandle( mouseInfo ) );
			}
			return tip;
	}

  /**
   * Formats a data value for the tooltip.
   *
   * @return String
   */
  public String getFormattedValue(double dVal, int axis, boolean isPercent, boolean isPieSlice) {
    // Formats for the cell of the latest getDynamicToolTip call rather than a cell given by
    // argument, and passes that cell's QDR to the format manager. Pie slices use the slice label's
    // view format; everything else uses the marker text format for the current series and group.
    DataComponentInfo dComp = new DataComponentInfo(m_RowID, m_ColID);
    Object obj = null;
    QDR aQDR = dComp.getQDR(m_dataAccess, 1);
    if (isPieSlice) {
      ViewFormat vf = m_graph.getSliceLabel().getViewFormat();
      return m_fmtMgr.formatPieValue(dVal, vf, isPercent, aQDR, true);
    }
    else {
      ViewFormat markerFmt = m_numFormatCallback.getMarkerTextViewFormat(m_SeriesID, m_GroupID);
      return m_fmtMgr.formatDataValue(dVal, markerFmt, axis, m_ColID, m_RowID, isPercent, aQDR, true);
    }
  }

  /**
   * Returns the label that precedes a marker value, or null if none is found.
   *
   */
  private String getValueLabel(int rowID, int colID, int valIdx)
    {
           // Returns the prefix to place before a marker value, in the form "name: ", or null.
           // Negative indices give null, and any exception in the lookups also gives null.
           if (rowID < 0 || colID < 0 )
		return null;
	   
	   DataCallback dataFilter = (DataCallback) m_graph.getDataFilter();
      Object obj = null;
      int accessIdx = 0 ;
	   int edge = 0;
	  
	   try
		   {
		   // With several values per group, each value is its own slice, so the member of the
		   // innermost layer at offset valIdx names it. This only applies when that edge has more
		   // than one layer.
		   if(m_ValuesPerGroup > 1)
		   {
			    // Get the slice metadata from the dataAccess object.
		    if (!m_excelOrDeskTop)
		    {
			    // Normally the value edge is columns (0) when series are rows; m_excelOrDeskTop
			    // swaps both the edge and the row or column lookup.
			    edge = m_SeriesAreRows ? 0 : 1;
			    accessIdx = m_SeriesAreRows ?dataFilter.getDataAccessColumn(colID+valIdx) : dataFilter.getDataAccessRow(rowID+valIdx);
		    }
		    else
		    {
			    edge = m_SeriesAreRows ? 1 : 0;
			    accessIdx = m_SeriesAreRows ? dataFilter.getDataAccessRow(rowID, colID+valIdx) :  dataFilter.getDataAccessColumn(rowID+valIdx, colID);
		    }
		    int layerCnt = m_dataAccess.getLayerCount(edge) ;
		    if (layerCnt > 1)
		    {
			    obj = m_dataAccess.getMemberMetadata(edge, layerCnt - 1, accessIdx, m_graph.getMemberMetadataLabelType(edge));
			    if (obj != null)
				    return obj.toString() + ": ";
		    }
		   }
         // Otherwise the measure dimension of the cell's QDR is searched across all edges, and the
         // member of the matching layer is returned.
         QDR aQDR = m_dataAccess.getValueQDR(dataFilter.getDataAccessRow(rowID, colID), dataFilter.getDataAccessColumn(rowID, colID), 1);
		   if (aQDR != null)
			   {
				 m_measureDim = aQDR.getMeasureDim();

				 // Step thru edges (dimensions) looking for measure dim
				 for(int dim=0;dim<m_dataAccess.getEdgeCount();dim++)
				 {
				   // Get the current slice for the given edge.
				   int sliceIdx = -1;
					// Edge 2 uses its current slice. Edges 0 and 1 map the cell, offset by valIdx,
					// through the data filter, and m_excelOrDeskTop moves the offset to the other
					// index.
					if (dim == 2)
                    {
					  sliceIdx = m_dataAccess.getEdgeCurrentSlice(dim);					
                    }
				   else if (dim == 0)
						if (!m_excelOrDeskTop)
							sliceIdx = dataFilter.getDataAccessColumn(rowID, colID + valIdx);	
						else
							sliceIdx = dataFilter.getDataAccessColumn(rowID+valIdx, colID);					    
				   else
					   if (!m_excelOrDeskTop)
							sliceIdx = dataFilter.getDataAccessRow(rowID+valIdx, colID);							
						else
							sliceIdx = dataFilter.getDataAccessRow(rowID, colID + valIdx);

					int depth;
					// Layers whose member spans several levels are skipped: depth 3 at layer 0
					// makes layer 3 the next one examined.
					for(int lyr=0;lyr<m_dataAccess.getLayerCount(dim);lyr++)
					  {
						String dimNameRet = null;
						obj = null;
						try {
	    					obj = m_dataAccess.getLayerMetadata(dim, lyr,"dimName");
							if (obj != null)
								dimNameRet = obj.toString();
						   } catch (LayerOutOfRangeException e) {
							  dimNameRet = null;
							  }
					  // The first layer named after the measure dimension decides the result; if
					  // its member metadata is null, null is returned without trying other edges.
					  if(dimNameRet!=null&&dimNameRet.equals(m_measureDim)) { 
						 obj = null;
						 obj = m_dataAccess.getMemberMetadata(dim,lyr,sliceIdx,m_graph.getMemberMetadataLabelType(dim));
						 if(obj!=null)
						   return obj.toString() + ": ";
						 else
						   return null;
						}

					  //layer does not match measureDim - skip to next
					  if((depth=m_dataAccess.getMemberDepth(dim,lyr,sliceIdx))>1) {
						  lyr += (depth-1);
						}
					  }

				 }
		   }
	   }
		  catch(Exception e)
		  {
			  return null;
		  }
		  
		  return null;
	}

  /**
   * Get column labels in the current PFJ object
   *
   * @param rowID - the row id
   * @param colID - the column id
   *
   * @return Object
   */
 public Object getColumnLabels(int rowID, int colID)
	 {
	 // Uses the column edge (0); these labels count as group labels when series are rows.
	 return getWrappedText(getLabels(rowID, colID, 0, m_ShowColDimName, m_SeriesAreRows));
	 }

  /**
   * Get row labels in the current PFJ object
   *
   * @param rowID - the row id
   * @param colID - the column id
   *
   * @return Object
   */
  public Object getRowLabels(int rowID, int colID) {
	  // Uses the row edge (1); these labels count as group labels when series are columns.
	  return getWrappedText(getLabels(rowID, colID, 1, m_ShowRowDimName, !m_SeriesAreRows));
	  }

/**
 * Get labels along the edge.
 * 
 *
 * @param rowID - the row index.
 * @param colID - the column index.
 * @param edgeType - X1 edge or Y1 edge.
 * @param showDimNames -Should the dim label appear in addtion to the member labels.
 * 			
 *
 * @return Object
 */
	protected Object getLabels(int rowID, int colID, int edgeType, boolean showDimNames, boolean isGroupLabel ) {
	  // The DataAccess edge is swapped from the edge type when m_excelOrDeskTop is set, while the
	  // data-filter lookups below still branch on the edge type itself.
	  int accessType = edgeType;  
	int accessIdx = 0;
	
	DataCallback dataFilter = (DataCallback) m_graph.getDataFilter();
	if (m_excelOrDeskTop)
		accessType = edgeType == 0 ? 1 : 0;

	// Check to see if the layer metadata type specified in properties is supported
	// by the data access implementation... if not, ignore it and use the default
	// behaviour.

	String layerLabelType = m_graph.getLayerMetadataLabelType(accessType);
	// Unsupported layer label types and negative indices fall back to getDefaultLabels.
	if (!m_graph.isLayerMetadataLabelTypeSupported(layerLabelType) || colID < 0 || rowID < 0)
		 return getDefaultLabels(rowID, colID, edgeType, showDimNames,isGroupLabel);

	// --- Get the axis dim label component --------------

	 
	boolean isTimeAxisAxisType = false;
	// Time-axis handling applies only to the group edge: columns when series are rows, rows
	// otherwise.
	if (m_graph.getPFJ().isTimeAxis() && (edgeType == 0 && m_SeriesAreRows || edgeType == 1 && !m_SeriesAreRows))
		   isTimeAxisAxisType = true;
		
	String label = "";
	Object obj = null;                   
	Vector memberLabels = new Vector();
	//loop over groups to get the values for a multi dim case.
	int cntValues = 1;
	// With the edge types 0 and 1 used here, this reduces to isGroupLabel. Group labels collect
	// one slice QDR per marker value, for example 4 consecutive slices for an open/high/low/close
	// marker, while series labels use one.
	if (edgeType == 0 && isGroupLabel || edgeType == 1 && isGroupLabel)
		 cntValues = m_DataValuesPerMarker;	
	for(int zz=0; zz<cntValues; zz++)
	{
	try
		{
		QDR aQDR = null;
		accessIdx = 0;
		if(edgeType == 0)
			 if (m_excelOrDeskTop)
				  accessIdx = dataFilter.getDataAccessRow(rowID, colID+zz);
			 else
				 	accessIdx = dataFilter.getDataAccessColumn(rowID, colID+zz);
		else 
			 if (m_excelOrDeskTop)
				accessIdx = dataFilter.getDataAccessColumn(rowID+zz, colID);
			 else
				accessIdx = dataFilter.getDataAccessRow(rowID+zz, colID);

		// Slices without a QDR are skipped; a failing lookup is reported, and the loop continues
		// with the next offset.
		aQDR = m_dataAccess.getSliceQDR(accessType, accessIdx, 1);
		if(aQDR != null)
		 memberLabels.addElement(aQDR);

		}
		catch(Exception e)
			{
			m_graph.getErrorHandler().error(e, getClass().getName(), "getLabels" );
		} //endcatch
	  } //endfor
	
		
	// Determine the measure dim...
	m_measureDim = "";  //initialize measure dim before check...

	// With several values per group, the measure dimension is the name of the innermost layer on
	// the value edge, provided that edge has more than one layer.
	if(m_ValuesPerGroup > 1 )
	{
		try {
			 int edge = 0;
			 if (!m_excelOrDeskTop)
			{
				if(m_SeriesAreRows)
				{
					 edge = 0;
					accessIdx = dataFilter.getDataAccessColumn(rowID, colID);
	 			}
				else
				{
					edge = 1;
					 accessIdx = dataFilter.getDataAccessRow(rowID, colID);
				}	
			}
			else
			{
				if(!m_SeriesAreRows)
				{
					edge = 0;
					accessIdx = dataFilter.getDataAccessColumn(rowID, colID);
	 			}
				else
				{
					edge = 1;
					 accessIdx = dataFilter.getDataAccessRow(rowID, colID);
				}	
			}
			int cntLyr = m_dataAccess.getLayerCount(edge);
			obj = null;
			if(cntLyr > 1) {
				obj = m_dataAccess.getLayerMetadata(edge, cntLyr-1 , "dimName");
				if (obj != null)
					m_measureDim = obj.toString();
				}

			}		
		catch (Exception e)
            {
			m_graph.getErrorHandler().error(e, getClass().getName(), "getLabels" );
			}
	}

	// If no measure dimension was found, the first collected QDR supplies it. With no QDRs at all,
	// or still no measure dimension, the default labels are used.
	if(m_measureDim.equals(""))
	{
		if (m_excelOrDeskTop)
				getDefaultLabels(rowID, colID, edgeType, showDimNames,isGroupLabel);
		
		if(memberLabels.size() == 0)
			return getDefaultLabels(rowID, colID, edgeType, showDimNames, isGroupLabel);
		
		m_measureDim = ((QDR)memberLabels.elementAt(0)).getMeasureDim();
    }
    if(m_measureDim.equals(""))
		 return getDefaultLabels(rowID, colID, edgeType, showDimNames, isGroupLabel);
	
		// Iterate through all other layers
		
		//create a vector for each qdr in the vector
	 Vector dimValuePairsForQDRs = new Vector(memberLabels.size());
	 // For each collected QDR, every non-measure dimension is matched to the layer of the same
	 // name, and a (layer label, member label) pair is recorded.
	 for(int i = 0;i<memberLabels.size();i++)
	 {
		  QDR qdr = (QDR)memberLabels.elementAt(i);
		  Enumeration e = qdr.getDimensions();
		  Vector dimValuePairs = new Vector(); 
	    while(e.hasMoreElements())
		{
		 String dimension = (String)e.nextElement();
		 if (dimension != null) {
			 
			 if (!dimension.equals(m_measureDim)) {
				 try {
				 // Step thru layers looking for non-measure dim
				 int depth = 0;
 					for (int lyr = 0; lyr < m_dataAccess.getLayerCount(accessType); lyr++) {
			         
						String dimNameRet = null;
						String valueRet = null;
						Object metaObj = null;
 					try {
						metaObj = m_dataAccess.getLayerMetadata(accessType, lyr, "dimName");
							if (metaObj != null)
						       dimNameRet  = metaObj.toString();
							   } catch (LayerOutOfRangeException ex) {
							dimNameRet = null;
								}
						
						// The slice index is recomputed for each layer; only m_excelOrDeskTop
						// offsets it by the QDR's position i.
						if(edgeType == 0)
							if (m_excelOrDeskTop)
						  		accessIdx = dataFilter.getDataAccessRow(rowID,colID+i);
							else
								accessIdx = dataFilter.getDataAccessColumn(rowID,colID);
						else
							if (m_excelOrDeskTop)
								accessIdx = dataFilter.getDataAccessColumn(rowID+i, colID);
							else	
								accessIdx = dataFilter.getDataAccessRow(rowID,colID);

						
						
						if(dimNameRet!=null&&dimNameRet.equals(dimension)) { 
							// On the time axis, members are read as dates and formatted by
							// convertDateToString; with exactly two layers, only layer 0 is read
							// as a date. Other axes use the member label type of the edge.
							if(isTimeAxisAxisType && m_dataAccess.getLayerCount(accessType) == 2) {
								if (m_graph.isMetadataDateSupported())
									if (lyr == 0)
										metaObj = m_dataAccess.getMemberMetadata(accessType, lyr, accessIdx, "date");
								if (metaObj != null)
									metaObj = convertDateToString(metaObj);
									
							} else if (isTimeAxisAxisType) {
								if (m_graph.isMetadataDateSupported())	
									metaObj = m_dataAccess.getMemberMetadata(accessType, lyr, accessIdx, "date");
								if (metaObj != null)
									metaObj = convertDateToString(metaObj);
									
							}else
							   metaObj = m_dataAccess.getMemberMetadata(accessType, lyr, accessIdx, m_graph.getMemberMetadataLabelType(edgeType));
							if(metaObj!=null)
							  valueRet = metaObj.toString();
							if(valueRet!=null) {
								// get layer metaData (not passed back from getDataAccess
								String strDimValue = null;
	
								// The dim part comes from the configured layer label type, which
								// may differ from the dimName used to match the layer.
								metaObj = m_dataAccess.getLayerMetadata(accessType, lyr, layerLabelType);
								if (metaObj != null)
									strDimValue = metaObj.toString();
	
								dimValuePairs.addElement( new DimValuePairs(strDimValue,valueRet) );
								}
						  }
						// Skips the nested layers of a multi-level member, as in getValueLabel.
						if((depth=m_dataAccess.getMemberDepth(accessType,lyr,accessIdx))>1) {
							lyr += (depth-1);
							}
		               }// (for int lyr...)
				 }catch (Exception ex) {
					   m_graph.getErrorHandler().error(ex, getClass().getName(), "getLabels" );
					   getDefaultLabels(rowID,colID,edgeType,showDimNames,isGroupLabel);
					 }

			} // if not the measure dimension
		 } //if not null 
		 
		} // enumeration > hasMoreElements

	dimValuePairsForQDRs.addElement(dimValuePairs);
	} //for

	//We have a Vector of vectors - where each vector in the vector 
	//represents the dim value pairs selected for the current QDR.
	//We need to create a 2nd Vector.  Loop over the first vec and 
	//for the 1st elem of each vec, take the dim-value.
	//iterate over the remaining vals to check if they have the same value
	//If same, then put in new vector,  continue on
	
	Vector parsedDimValuePairs = getCommonDimensionsWithNoDuplicats(dimValuePairsForQDRs);

	//parsedDimValuePairs will have null for each dim:value pair which does
	//not have the same value for all the qdrs.

	int d;
	int q;
	int vsize;

	// Pairs shared by every QDR are emitted once, followed by each QDR's remaining pairs. Example:
	// {Region: East, Product: A} and {Region: East, Product: B} give Region: East, then Product: A
	// and Product: B, each ended by the line token.
	for(d=0;d<parsedDimValuePairs.size();d++)
	{
		if(parsedDimValuePairs.elementAt(d)!=null)
		  label += ((DimValuePairs)parsedDimValuePairs.elementAt(d)).dim + ": " + ((DimValuePairs)parsedDimValuePairs.elementAt(d)).value + RETURN;
		
	}
	for(q = 0; q<dimValuePairsForQDRs.size();q++)
	{
		vsize = ((Vector)dimValuePairsForQDRs.elementAt(q)).size();
		for(d = 0; d<vsize;d++)
		  if(!hasSameValues(parsedDimValuePairs,(DimValuePairs)((Vector)dimValuePairsForQDRs.elementAt(q)).elementAt(d)))
			   label += ((DimValuePairs)((Vector)dimValuePairsForQDRs.elementAt(q)).elementAt(d)).dim + ": " + ((DimValuePairs)((Vector)dimValuePairsForQDRs.elementAt(q)).elementAt(d)).value + RETURN;
	}
	// Trim the space at the end
	label = label.trim();
	label += RETURN;
    return label;
  }
//helper method - returns true when the 2nd arg has the same values 
//as one of the dim-value pairs in the 1st arg vec

private boolean hasSameValues(Vector vec,DimValuePairs dvp)
{

// Returns true when some non-null entry of vec has the same dim and value as dvp. Null entries,
// which mark pairs not common to all QDRs, are skipped.
for(int i=0;i<vec.size();i++)
{
 if(vec.elementAt(i)!=null)
   if(dvp.equals((DimValuePairs)vec.elementAt(i)))
	return true;
}
return false;
}


  /**
   * A layer label paired with a member label for one tooltip line. equals takes a DimValuePairs
   * argument, so it is reached through direct calls such as the one in hasSameValues.
   */
  protected class DimValuePairs {
      public String dim=null;
      public String value=null;
      public DimValuePairs() {}
	public DimValuePairs(String dim, String value) {this.dim=dim; this.value=value;}
      public boolean equals(DimValuePairs obj) {
		if(this.dim.equals(obj.dim)&&this.value.equals(obj.value))
		  return true;

		return false;
		}
 }


	/**
	 * Copies the first QDR's pairs and nulls each pair that any other QDR lacks or holds with a
	 * different value, so the result marks the pairs common to all. Example: [Region: East,
	 * Product: A] against [Region: East, Product: B] gives [Region: East, null]. The outer vector
	 * must hold at least one inner vector; the clone leaves the caller's first vector unchanged.
	 */
	protected Vector getCommonDimensionsWithNoDuplicats(Vector dimValuePairs)
	{
	 //take the 1st vector in dimValuePairs vector
 	 Vector ele0 = (Vector)((Vector)dimValuePairs.elementAt(0)).clone();
	 String tempdim,tempval;
	 for(int dim1 = 0;dim1<ele0.size();dim1++)
	 {
	   tempdim = ((DimValuePairs)ele0.elementAt(dim1)).dim;
      tempval = ((DimValuePairs)ele0.elementAt(dim1)).value;
		for(int i=1;i<dimValuePairs.size();i++)  //start at 1
		{
		  Vector tempvec = (Vector)dimValuePairs.elementAt(i);
		  boolean  hasdim = false;
		  for(int dim2 = 0;dim2<tempvec.size();dim2++)
		  {
   		    if(tempdim.equals(((DimValuePairs)tempvec.elementAt(dim2)).dim))
             {
				 hasdim = true; 
				  if(!tempval.equals(((DimValuePairs)tempvec.elementAt(dim2)).value))
						 ele0.setElementAt(null,dim1);
			 }
		  }
		  if(!hasdim)
			ele0.setElementAt(null,dim1);
		}
     }
	return ele0;
	}



 /**
  * Default labels.
	* 
  * @param rowID - 0 based row.
  * @param colID - 0 based col.
  * @param edgeType - 0 for the column edge, 1 for the row edge
  * @param showDimNames - if true, the dimension names are prepended to the labels.
  *
  * @return Object - The default marker labels.
  */

	protected Object getDefaultLabels(int rowID, int colID, int edgeType, boolean showDimNames, boolean isGroupLabel )
	{
		// Builds a label from the layer and member metadata of the given edge, without measure
		// handling. Each layer adds an optional "dimName:" followed by "member ", and a "Group: "
		// or "Series: " prefix is added unless dim names are shown. Exceptions inside the layer
		// loop are swallowed, keeping the text built so far.
		m_DimNameType = m_graph.getLayerMetadataLabelType(edgeType);
		m_DimMemberNameType = m_graph.getMemberMetadataLabelType(edgeType);
		
		
		DataCallback dataFilter = (DataCallback) m_graph.getDataFilter();
	
		int accessIdx = 0;
		
		 if (edgeType ==  0)
			 accessIdx = dataFilter.getDataAccessColumn(rowID,colID);
		else
			accessIdx = dataFilter.getDataAccessRow(rowID, colID);

					
		// Build the label string from the layer and member metadata.
		String label = "";
	 
	 int cntLy = 0;
	 try {
	  // A failed layer-count lookup is reported and leaves the count at 0, so only the prefix is
	  // produced.
	  cntLy = m_dataAccess.getLayerCount(edgeType);
	 } catch (EdgeOutOfRangeException ex) {
	   m_graph.getErrorHandler().error(ex, getClass().getName(), "getDefaultLabels" );
	  }
	
	boolean isTimeAxisAxisType = false;
	if (m_graph.getPFJ().isTimeAxis() && (edgeType == 0 && m_SeriesAreRows || edgeType == 1 && !m_SeriesAreRows))
		   isTimeAxisAxisType = true;

	// When neither metadata type is supported, the label stays empty.
	if(m_graph.isLayerMetadataLabelTypeSupported(m_DimNameType) ||
		 m_graph.isMemberMetadataLabelTypeSupported(m_DimMemberNameType) )
	 {
		 try
		 {
		 Object metaObj = null; 
		 Object dimObj = null; 
	 
	 
		for(int lyr=0;lyr<cntLy;lyr++)
		  {
			 if(showDimNames)
			 {
				 if (m_graph.isLayerMetadataLabelTypeSupported(m_DimNameType))
				 {
					 metaObj = m_dataAccess.getLayerMetadata(edgeType, lyr,m_DimNameType);
					if(metaObj!=null)
					    label += metaObj.toString() + ":";
						else
							label += ":";
				 }
				 else			
					label += ":";
				
			 }	
				// When m_excelOrDeskTop is set, the label comes from the data filter: the hovered
				// row or column index on the series edge, and m_GroupID on the group edge.
				if(m_graph.isMemberMetadataLabelTypeSupported(m_DimMemberNameType))
				{
					   // Time-axis members are read as dates (only layer 0 when there are two
					   // layers), fall back to the member label type, and are then formatted by
					   // convertDateToString.
					   if (isTimeAxisAxisType && cntLy == 2)
						   {
						   if (m_graph.isMetadataDateSupported())
								if (lyr == 0)
									metaObj = m_dataAccess.getMemberMetadata(edgeType, lyr, accessIdx, "date");
							if (metaObj == null)
								metaObj = m_dataAccess.getMemberMetadata(edgeType, lyr, accessIdx, m_DimMemberNameType);
							if (metaObj != null)
								metaObj = convertDateToString(metaObj);
							   
						   } else
					     if (isTimeAxisAxisType) {
							if (m_graph.isMetadataDateSupported())	
								metaObj = m_dataAccess.getMemberMetadata(edgeType, lyr, accessIdx, "date");
							if (metaObj == null)
							  metaObj = m_dataAccess.getMemberMetadata(edgeType, lyr, accessIdx, m_DimMemberNameType);
							if (metaObj != null)
								metaObj = convertDateToString(metaObj);  
						    } else
							if(m_excelOrDeskTop)
							   if(m_SeriesAreRows)
									if(edgeType == 1)
										metaObj = dataFilter.rowLabel(rowID);
									else
										metaObj = dataFilter.columnLabel(m_GroupID);
								else
									if(edgeType == 1)
										metaObj = dataFilter.rowLabel(m_GroupID);
									else
										metaObj = dataFilter.columnLabel(colID);
							else
						metaObj = m_dataAccess.getMemberMetadata(edgeType, lyr, accessIdx, m_DimMemberNameType);
				
					// Each layer contributes its member and a space, or just a space when the
					// member is missing, before the final trim.
					if(metaObj!=null)
						label += metaObj.toString() + " ";
						else label += " ";
				}
				else
				  label += " ";
		   }
	  
		 }
		 catch(Exception e)
		 {}
	
	}

	// Trim the space at the end
	if (showDimNames)
		return label.trim() + RETURN;
	else
		if(isGroupLabel)  // Add 'Group' pre-tag
			return m_txtGr + label.trim() + RETURN;	
		else				// Add 'Series' pre-tag
			return m_txtSe + label.trim() + RETURN;	

  }

  /**
   * Returns the numeric data value
   *
   * @param rowID - the row index
   * @param colID - the column index
   *
   * @return double
   */
  public double getValue(int rowID, int colID) {
    // Null or non-numeric cells count as 0.0, so they add nothing to cumulative or percent sums.
    DataCallback dataFilter = (DataCallback) m_graph.getDataFilter();
    Object obj = dataFilter.getValue(rowID, colID);
    if (obj != null && obj instanceof java.lang.Number)
      return ((Number) obj).doubleValue();
    return 0.0;
  }

  /**
   * An out-of-range series is treated as not assigned to Y2.
   */
  public boolean isAssignedToY2(int seriesID) {
    boolean assigned = false;
    try {
		assigned = m_graph.getSeries().isAssignedToY2(seriesID);
    } catch (SeriesOutOfRangeException e) {}
    return assigned;
  }

  


  /**
   * Updates the resource bundle according to the current locale
   *
   * @return nothing
   */
   public void updateResourceBundle()
	 {
		// Call this again after the graph's locale changes; the prefixes pick up the new bundle on
		// the next getDynamicToolTip call. Without a graph, the default locale is used.
		if (m_graph != null)
		  rBundle = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle",m_graph.getLocale());	
		else
		  {
		  rBundle = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle");	
		  }
	 }

  

  /**
   * setAxisLabelTipDisplayed
   *
   **/
  public void setAxisLabelTipDisplayed(boolean AxisLabelTipDisplayed) {
    m_AxisLabelTipDisplayed = AxisLabelTipDisplayed;
  }

  public void setDataRowShownAsASeries(boolean seriesAreRows){
    // The dim-name flags belong to physical edges while the label types belong to roles, so a
    // change of orientation swaps them. Example: group label type 2 with series as rows sets
    // m_ShowColDimName; after switching to series as columns the group edge is rows, so the flag
    // moves to m_ShowRowDimName.
    if (m_SeriesAreRows != seriesAreRows) {
      boolean tmp = m_ShowColDimName;
      m_ShowColDimName = m_ShowRowDimName;
      m_ShowRowDimName = tmp;
      m_SeriesAreRows = seriesAreRows;
    }
  }

  /**
   * setGraphFormatManager
   */
  public void setGraphFormatManager(GraphFormatManager fmtm) {
    // Replaces the manager that getFormattedValue formats through.
    m_fmtMgr = fmtm;
  }

  /**
   * setGraphType
   **/
  public void setGraphType(int graphType) {
	 // Resets the pie-bar and single-Y flags, then each group of cases sets stacking and the two
	 // per-group counts. The types listed before a fall-through also clear single-Y and then share
	 // the next group's settings. Example: type 20 gives two Y axes, stacking, and 1 value per
	 // group and per marker.
	 m_GraphIsPieBar = false;
	 m_GraphIsSingleY = true;
    switch (graphType) {

    case 19:
    case 21:
    case 26:
    case 28:
    case 33:
    case 38:
    case 43:
    case 45:
    case 50:
    case 52:
    case 69:
	 m_GraphIsSingleY = false;
	 // fall through
	case 0:
    case 1:
    case 2:
    case 4:
    case 5:
    case 6:
    case 7:
    case 9:
    case 10:
    case 12:
    case 13:
    case 14:
    case 17:
    case 24:
    case 31:
    case 36:
    case 41:
    case 48:
    case 55:
    case 56:
    case 57:
    case 58:
    case 59:
    case 60:
    case 67:
    case 68:
    case 87:

      m_GraphIsStacked = false;
      m_ValuesPerGroup = 1;
      m_DataValuesPerMarker = 1;
      break;

    case 20:
    case 22:
    case 27:
    case 29:
    case 34:
    case 39:
    case 44:
    case 46:
    case 51:
    case 53:
       m_GraphIsSingleY = false;
       // fall through
	case 18:
    case 23:
    case 25:
    case 30:
    case 32:
    case 35:
    case 37:
    case 40:
    case 42:
    case 47:
    case 49:
    case 54:
    case 102:
    	m_GraphIsStacked = true;
    	m_ValuesPerGroup = 1;
    	m_DataValuesPerMarker = 1;
    	break;

    // Two-value groups that show High/Low, since the open/close flag is cleared.
    case 62:
    case 66:
    case 74:
    case 75:
       m_GraphIsSingleY = false;
       // fall through
	case 61:
    case 65:
    case 73:
    	m_GraphIsOpenAndClose = false;
    	m_GraphIsStacked = false;
    	m_ValuesPerGroup = 2;
    	m_DataValuesPerMarker = 2;
    	break;

    // Three slices per group, but two values per marker.
    case 64:
	m_GraphIsSingleY = false;
	// fall through
    case 63:
    case 82:
      m_GraphIsStacked = false;
      m_ValuesPerGroup = 3;
      m_DataValuesPerMarker = 2;
      break;

    case 80:
    case 81:
      m_GraphIsSingleY = false;
      // fall through
	case 70:
    case 79:
    	m_GraphIsStacked = false;
    	m_ValuesPerGroup = 4;
    	m_DataValuesPerMarker = 4;
    	break;
    // Five slices per group, with four values per marker.
    case 71:
    case 83:
    	m_GraphIsStacked = false;
    	m_ValuesPerGroup = 5;
    	m_DataValuesPerMarker = 4;
    	break;

    // Types 72 and 84 switch the two-value labels to Open/Close.
    case 72:
      m_GraphIsOpenAndClose = true;
      m_GraphIsStacked = false;
      m_ValuesPerGroup = 2;
      m_DataValuesPerMarker = 2;
      break;

    case 77:
    case 78:
    case 91:
	   m_GraphIsSingleY = false;
	   // fall through
    case 76:
    case 89:
      m_GraphIsStacked = false;
      m_ValuesPerGroup = 3;
      m_DataValuesPerMarker = 3;
      break;

    case 84:
      m_GraphIsOpenAndClose = true;
      m_GraphIsStacked = false;
      m_ValuesPerGroup = 3;
      m_DataValuesPerMarker = 2;
      break;

    case 92:
	m_GraphIsSingleY = false;	
	// fall through
    case 88:
    case 90:
    	m_GraphIsStacked = false;
    	m_ValuesPerGroup = 4;
    	m_DataValuesPerMarker = 3;
    	break;
	
	case 93:
	case 94:
    	m_GraphIsPieBar = true;
    	m_GraphIsStacked = true;
    	m_ValuesPerGroup = 1;
    	m_DataValuesPerMarker = 1;
    	break;	
	// Unknown types log an error and set both counts to 0, so every group maps to slice 0 and
	// markers show no value lines.
	default :
      m_GraphIsStacked = false;
      m_ValuesPerGroup = 0;
      m_DataValuesPerMarker = 0;
      m_graph.getErrorHandler().log("invalid graph type", "oracle.dss.graph.ToolTipTextCallback", "setGraphType(int type)");
      break;
    }
  }    
  
   
  // Methods


	 public int getGroupTooltipLabelType() {
	return m_TipGroupLabelType;
    }

	/**
	 * None=0, Single line=1, Multi line=2
	 *
	 */
    public void setGroupTooltipLabelType(int groupLblType)
		{
		// Values outside 0..2 are logged and change nothing. 0 hides group labels; 2 also shows
		// dimension names on the edge that carries groups, which is columns when series are rows.
		if (groupLblType >= 0 && groupLblType <= 2)
			{
			m_TipGroupLabelType = groupLblType;
			if (groupLblType == 0)
				m_ShowGroupLabels = false;
			else
				m_ShowGroupLabels = true;
		  if (m_SeriesAreRows)
				m_ShowColDimName = (groupLblType == 2);
			else
				m_ShowRowDimName = (groupLblType == 2);
			}
	  else
			m_graph.getErrorHandler().log("invalid tooltip type", "oracle.dss.graph.ToolTipTextCallback", "setGroupTooltipLabelType (int type)");
    }

    public int getMarkerTooltipType() {
	return m_MarkerTipType;
    }

	/**
	 * Bit flags: values=1, cumulatives=2, percents=4, labels=8
	 *
	 */
    public void setMarkerTooltipType(int markTipType)
		{
	  // Example: 13 = 8 + 4 + 1 turns on text, percent and value but not cumulative, and 0 turns
	  // all marker tips off. Values outside 0..15 are logged and ignored.
	  if (markTipType >= 0 && markTipType < 16)
			{
			m_MarkerTipType = markTipType;
			m_MarkerTipDisplayed =(markTipType != 0);
			m_TextTip = ((markTipType & 8) == 8);
			m_ValueTip = ((markTipType & 1) == 1);
			m_CumValTip = ((markTipType & 2) == 2);
			m_PercentTip = ((markTipType & 4) == 4);
			}
	  else
			m_graph.getErrorHandler().log("invalid tool tip type", "oracle.dss.graph.ToolTipTextCallback", "setMarkerTooltipType(int type)");
    }

    public int getSeriesTooltipLabelType() {
	return m_TipSeriesLabelType;
    }

	/**
	 * None=0, Single=1, Multi=2
	 *
	 */
    public void setSeriesTooltipLabelType(int seriesLblType)
		{
	  // Mirrors setGroupTooltipLabelType for series: type 2 turns on dimension names for rows when
	  // series are rows, and for columns otherwise.
	  if (seriesLblType >= 0 && seriesLblType <= 2)
			{
			m_TipSeriesLabelType = seriesLblType;
			if (seriesLblType == 0)
				m_ShowSeriesLabels = false;
			else
				m_ShowSeriesLabels = true;
		  if (m_SeriesAreRows)
				m_ShowRowDimName = (seriesLblType == 2);
			else
				m_ShowColDimName = (seriesLblType == 2);
			}
	  else
			m_graph.getErrorHandler().log("invalid tooltip type", "oracle.dss.graph.ToolTipTextCallback", "setSeriesTooltipLabelType (int type)");
    }
    
    /**
	 * Formats a date according to the time axis date formats and the date frequency.
	 *
	 * @param aVal - a java.sql.Date
	 *
	 * @return String
	 */
  protected String convertDateToString(Object aVal)
  {
    // The argument must be a java.sql.Date, or the cast throws. The date frequency picks the
    // parts: 0 uses the format at index 0, 7 index 4, 1 indices 1 and 0, 2 or 3 indices 2, 1 and
    // 0, and any other frequency those three plus a time part. For the main part, AUTO and NONE
    // both fall back to a default; for the added parts, NONE omits the part and AUTO uses a
    // default.
    java.sql.Date aDate = (java.sql.Date)aVal;
	 String dateStr = "";
    PFJ pfj = m_graph.getPFJ();
	 int dateFreq = pfj.getDateFrequency();
	 if (dateFreq == 0)
		 {
		 String format = m_graph.getTimeAxisDateFormat(0);
		 
		 if (format.equals("AUTO") || format.equals("NONE"))
			 format = "YYYY";
		 dateStr = pfj.formatDate(aDate, 0, format);
		 }
	 else
	 	if (dateFreq == 7)
			 {
			 String format = m_graph.getTimeAxisDateFormat(4);
			 if (format.equals("AUTO") || format.equals("NONE"))
		 		 format = "Q";
			 dateStr = pfj.formatDate(aDate, 4, format);
			 }	
		 else
         if (dateFreq == 1)
			 {
			 String format = m_graph.getTimeAxisDateFormat(1);
			 if (format.equals("AUTO") || format.equals("NONE"))
		 		 format = "Month";
			 dateStr = pfj.formatDate(aDate, 1, format);
			 // Example: month format AUTO with year format NONE gives only the month text, while
			 // year AUTO appends the year formatted with "YYYY".
			 String yearStr = m_graph.getTimeAxisDateFormat(0);
			 if (yearStr.equals("NONE"))
				 yearStr = null;
			 else if (yearStr.equals("AUTO"))
				 yearStr = "YYYY";
			 if (yearStr != null)
				 dateStr += " " + pfj.formatDate(aDate, 0,yearStr);
			 }
		 else
			 if (dateFreq == 2 || dateFreq == 3)
				 {
				 String format = m_graph.getTimeAxisDateFormat(2);
				 if (format.equals("AUTO") || format.equals("NONE"))
		 		 	 format = "DD";
				 dateStr = pfj.formatDate(aDate, 2, format);
				 String monthStr = m_graph.getTimeAxisDateFormat(1);
				 if (monthStr.equals("NONE"))
					 monthStr = null;
				 else if (monthStr.equals("AUTO"))
					 monthStr = "Month";
				 if (monthStr != null)
					 dateStr += " " + pfj.formatDate(aDate, 1, monthStr);
				 String yearStr = m_graph.getTimeAxisDateFormat(0);
				 if (yearStr.equals("NONE"))
					 yearStr = null;
				 else if (yearStr.equals("AUTO"))
					 yearStr = "YYYY";
				 if (yearStr != null)
					 dateStr += " " + pfj.formatDate(aDate, 0, yearStr);
				}
		else //Hourly,HHMI,HHMISS,   
			{
			// Detect whether the locale's short time format carries an AM/PM marker
			Date testDate = new Date(1030155120000L);
			// The locale's short time format is applied to a fixed instant. A space in the result
			// is taken as a 12-hour clock, which selects the HH formats and the AM suffix below.
			DateFormat timeDateFormat = DateFormat.getTimeInstance(DateFormat.SHORT,m_graph.getLocale());
			String shortTimefmt = timeDateFormat.format(testDate);
			boolean useUS = false;
			if (shortTimefmt.indexOf(" ") == -1)
				useUS = false;
			else
				useUS = true;
			dateStr = "";
			String dayStr = m_graph.getTimeAxisDateFormat(2);
			if (dayStr.equals("NONE"))
				dayStr = null;
			else if (dayStr.equals("AUTO"))
				dayStr = "DD";
			if (dayStr != null)
				dateStr = pfj.formatDate(aDate, 2, dayStr);
			String monthStr = m_graph.getTimeAxisDateFormat(1);
			if (monthStr.equals("NONE"))
				monthStr = null;
			else if (monthStr.equals("AUTO"))
				monthStr = "Month";
			if (monthStr != null)
				dateStr += " " + pfj.formatDate(aDate, 1, monthStr);
			String yearStr = m_graph.getTimeAxisDateFormat(0);
			if (yearStr.equals("NONE"))
				yearStr = null;
			else if (yearStr.equals("AUTO"))
				yearStr = "YYYY";
			if (yearStr != null)
				dateStr += " " + pfj.formatDate(aDate, 0, yearStr);
			boolean isAutoFormat = false;
			String format = m_graph.getTimeAxisDateFormat(3);
			// Frequencies 4 and 5 default to hours and minutes, and 6 to hours, minutes and
			// seconds; 5 and 6 also extend a coarser explicit format to their precision. Other
			// frequencies keep the configured format unchanged.
			if (dateFreq == 4) 
				{
				if (format.equals("AUTO") || format.equals("NONE"))
					{
					isAutoFormat = true;
					format = "HH24:MI";
					if (useUS)  format = "HH:MI";
					}
				}
			else
				if (dateFreq == 5)
					{
					if (format.equals("AUTO") || format.equals("NONE"))
			 	 		{
						isAutoFormat = true;
						format = "HH24:MI";
						if (useUS)  format = "HH:MI";
			 	 		}
					else
			 	 		{
						if (format.equals("HH"))
							format = "HH:MI";
			 	 		else
							if (format.equals("HH24"))
				    			format = "HH24:MI";
						}
					}
				else if (dateFreq == 6)
					{
				if (format.equals("AUTO") || format.equals("NONE"))
					{
					isAutoFormat = true;
					format = "HH24:MI:SS";
					if (useUS) format = "HH:MI:SS";
					}
				else
					{
					if (format.equals("HH") || format.equals("HH:MI"))
						format = "HH:MI:SS";
			 	 		else
							if (format.equals("HH24") || format.equals("HH24:MI"))
				    		format = "HH24:MI:SS";
					}
				}
			// Example: frequency 6 with format AUTO on a 12-hour locale gives "HH:MI:SS AM", while
			// an explicit HH24 format never gets the suffix.
			if ((isAutoFormat && useUS) || (!isAutoFormat && (format.equals("HH") || format.equals("HH:MI") || format.equals("HH:MI:SS")))) 	
				format += " AM";
			dateStr += " " +pfj.formatDate(aDate, 3, format);
		}
	return dateStr;
}

	/**
	 * Returns the custom ToolTipCallBack.
	 */
	protected CustomToolTipCallback getCustomToolTipCallback()
	{
		return m_customToolTipCallback;
	}
	
	/**
	 * Sets the custom tool tip callback. 
	 */
	protected void setCustomToolTipCallback( CustomToolTipCallback tip )
	{
		// Passing null stops getDynamicToolTip from handing its text to a custom callback.
		m_customToolTipCallback = tip;
	}

	/**
	 * Wrap the text according to view coordinates and return text with breaks
	 */
	protected Object getWrappedText(Object strObj)
	{
		// Make sure there is a string
		if(strObj == null)
			return strObj;

		// Make sure there is a drawing context
		Graphics g = m_graph.getPFJ().getGraphicsContext();
		// Null text, or no graphics context to measure with, returns the input unchanged and
		// without line tokens. Otherwise the text is word-wrapped using 10-point SansSerif
		// metrics, and every resulting line is followed by the line token.
		if(g == null)
			return strObj;
			
		// Wrap the text
		String modified = "";
		Font fnt = new Font("SansSerif", Font.PLAIN, 10);
		FontMetrics fm = g.getFontMetrics(fnt);
		VC vc = m_graph.getPFJ().getVC();
		Vector strLines = new Vector();
		TextStyleObj tso = new TextStyleObj(null, null, 0, false, 0, 0, 0, 0, 0, false, false, false); //NOI18N
		// The wrap width is the virtual width 32000 minus the virtual equivalent of 20 device
		// units, converted back to device units.
		int pixelWidth = vc.virtToDestWidth(32000 - vc.destToVirtWidth(20));
		tso.extractLinesWordWrap(strObj.toString(), strLines, pixelWidth, fm);
		for(int i = 0; i < strLines.size(); i++)
			modified += ((String)strLines.elementAt(i)) + RETURN;
		return modified;
	
	}
	
}
