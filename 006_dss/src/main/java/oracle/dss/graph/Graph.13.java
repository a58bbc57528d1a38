package oracle.dss.graph;

import java.awt.Font;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;

/**
 * Graph view of a Dataview. Most display properties are forwarded to m_pfj. Setters log a rejected
 * argument through the error handler and leave the current setting unchanged.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph {
  /**
   * Bad dog callback. Builds the message shown when there is not enough data
   * and hands it to the bad dog callback.
   * @param neData Bad callback structure, contain row/column info. 
   * @see oracle.dss.graph.NotEnoughData
   */
  public void notEnoughData(NotEnoughData neData) {
    MessageFormat msgFormat = new MessageFormat("");
    // The locale is set before any applyPattern so that subformats built from the localized
    // patterns use it.
    msgFormat.setLocale(getLocale());
    NumberFormat numFormat = null;
    String pattern = null;
    String[] message = null;
    ChoiceFormat rowFormat = null;
    ChoiceFormat columnFormat = null;
    String G_NO_ROWS = "insufficient rows";
    double[] rowLimits = {0, 1, 2};
    String strRows = null;
    String[] rows = null;
    String G_NO_COLUMNS = "insufficient columns";
    double[] columnLimits = {0, 1, 2};
    String strColumns = null;
    String[] columns = null;
    Format[] formats = null;
    Object[] vargs = null;

    // Only conditions 1 (columns), 2 (rows) and 3 (both) produce text.
    switch (neData.insufficientDataCondition) {
      case 1:
        getErrorHandler().log("insufficient data: not enough columns", this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
        message = new String[3];
        pattern = G_NO_COLUMNS;
        // we have one column, or 0 columns or more than one column
        message[0] = getIntlString(pattern, localStrings);
        strColumns = getIntlString("columns", localStrings);
        columns = new String[] {strColumns, getIntlString("column", localStrings), strColumns};
        // Limits {0, 1, 2} give the plural for 0, the singular for exactly 1 and the plural for 2
        // or more. A negative count is below the first limit and also gets the plural. For
        // example, required 3 gives "columns" and provided 1 gives "column".
        columnFormat = new ChoiceFormat(columnLimits, columns);
        msgFormat.applyPattern(getIntlString("required data", localStrings));
        numFormat = NumberFormat.getInstance(getLocale());
        formats = new Format[] {numFormat, columnFormat};
        // The two formats go to the pattern's placeholders in the order they appear in the pattern
        // text, not by argument index. If a localized "required data" or "provided data" pattern
        // swaps them, the count is formatted by the ChoiceFormat. The count is passed twice so
        // that each placeholder gets a copy.
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.requiredColumnCount), new Integer(neData.requiredColumnCount)};
        message[1] = msgFormat.format(vargs);
        msgFormat.applyPattern(getIntlString("provided data", localStrings));
        // applyPattern discards the formats set for the previous pattern, so they have to be set
        // again after every applyPattern.
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.actualColumnCount), new Integer(neData.actualColumnCount)};
        message[2] = msgFormat.format(vargs);
        break;
      case 2:
        getErrorHandler().log("insufficient data: not enough rows", this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
        message = new String[3];
        pattern = G_NO_ROWS;
        // we have one row or 0 rows or more than one row
        message[0] = getIntlString(pattern, localStrings);
        strRows = getIntlString("rows", localStrings);
        rows = new String[] {strRows, getIntlString("row", localStrings), strRows};
        rowFormat = new ChoiceFormat(rowLimits, rows);
        msgFormat.applyPattern(getIntlString("required data", localStrings));
        numFormat = NumberFormat.getInstance(getLocale());
        formats = new Format[] {numFormat, rowFormat};
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.requiredRowCount), new Integer( neData.requiredRowCount)};
        message[1] = msgFormat.format(vargs);
        msgFormat.applyPattern(getIntlString("provided data", localStrings));
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.actualRowCount), new Integer(neData.actualRowCount)};
        message[2] = msgFormat.format(vargs);        
        break;
      case 3:
        getErrorHandler().log("insufficient data: not enough columns and rows", this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
        // Seven lines: the rows block at 0–2, an empty separator at 3 and the columns block at
        // 4–6.
        message = new String[7];
        pattern = G_NO_ROWS;
        // we have one row or 0 rows or more than one row
        message[0] = getIntlString(pattern, localStrings);
        strRows = getIntlString("rows", localStrings);
        rows = new String[] {strRows, getIntlString("row", localStrings), strRows};
        rowFormat = new ChoiceFormat(rowLimits, rows);
        msgFormat.applyPattern(getIntlString("required data", localStrings));
        numFormat = NumberFormat.getInstance(getLocale());
        formats = new Format[] {numFormat, rowFormat};
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.requiredRowCount), new Integer(neData.requiredRowCount)};
        message[1] = msgFormat.format(vargs);
        msgFormat.applyPattern(getIntlString("provided data", localStrings));
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.actualRowCount), new Integer(neData.actualRowCount)};
        message[2] = msgFormat.format(vargs);
        message[3] = "";
        pattern = G_NO_COLUMNS;
        // we have one column, or 0 columns or more than one column
        message[4] = getIntlString(pattern, localStrings);
        strColumns = getIntlString("columns", localStrings);
        columns = new String[] {strColumns, getIntlString("column", localStrings), strColumns};
        columnFormat = new ChoiceFormat(columnLimits, columns);
        msgFormat.applyPattern(getIntlString("required data", localStrings));
        numFormat = NumberFormat.getInstance(getLocale());
        formats = new Format[] {numFormat, columnFormat};
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.requiredColumnCount), new Integer( neData.requiredColumnCount)};
        message[5] = msgFormat.format(vargs);
        msgFormat.applyPattern(getIntlString("provided data", localStrings));
        msgFormat.setFormats(formats);
        vargs = new Object[] {new Integer(neData.actualColumnCount), new Integer(neData.actualColumnCount)};
        message[6] = msgFormat.format(vargs);
        break;
      default:
         // For an unknown condition no text is built, so message stays null. That null is what the
         // callback sees, and it reaches setNotEnoughDataMessage unless the callback supplies
         // text.
         getErrorHandler().log("unknown insufficient data condition", this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
         break;
    }

    DataErrorTextCallback cb = getDataErrorTextCallback();
    if (cb != null) {      
      String[] s = cb.getDataErrorText(message, neData);
      if (s != null) {
        boolean bAllNulls = true;
        // The scan stops at the first non-null entry. The callback's array replaces the built
        // message only if at least one entry is non-null. Otherwise the built text is kept and the
        // case is logged.
        for (int i = 0; i < s.length && bAllNulls; i++) {
          if (s[i] != null) {
            bAllNulls = false;
          }
        }
        if (bAllNulls == false) {
          message = s;
        } else {
          getErrorHandler().log("DataErrorTextCallback returned only null strings", getClass().getName(), "void notEnoughData(NotEnoughData neData)"); 
        }
      } else {
        getErrorHandler().log("DataErrorTextCallback returned null array", getClass().getName(), "void notEnoughData(NotEnoughData neData)"); 
      }
    }
    getGraphBadDogCallback().setNotEnoughDataMessage(message);
  }
  
  /**
   * Returns true if the given series supports a
   * "group tooltip" style tooltip, else false. A series does not
   * support it if it has more than one layer, if its QDR has no
   * measure member, or if the QDR cannot be inspected properly for any reason.
   *
   * @param nSeriesIndex zero based series index
   */
  public boolean isGroupSeriesTooltipSupported(int nSeriesIndex) {
    DataAccess dataAccess = getGraphModel().getDataAccess();
    if ((dataAccess == null) || (nSeriesIndex < 0)) {
      return false;
    }

    int nLayerCount = 0;
    try {
      nLayerCount = dataAccess.getLayerCount(nSeriesIndex);
      // More than one layer gives false; no layers gives true without looking at a QDR.
      if (nLayerCount > 1) {
        return false;
      } else if (dataAccess.getLayerCount(nSeriesIndex) == 0) {
        return true;
      } else {
	      // With exactly one layer, support depends on whether the QDR at (nSeriesIndex, 0, 0) has
	      // a member for the measure dimension.
	      QDR qdr = dataAccess.getSliceQDR(nSeriesIndex, 0, 0);
        if (qdr != null) {
          if (qdr.getDimMember(qdr.getMeasureDim()) != null) {
            return true;
          } else {
            return false;
          }
        } else {
          return false;
        }
      } 
    } catch (Exception ex) {
      // Any exception from the data access counts as unsupported instead of being passed on.
      return false;
    } 
  }
  
  //the data callback
  protected DataCallback m_dataCallback;
  
  /**
   * Returns the DataFilter that Graph built to attach to this
   * dataCallback
   */
  public DataFilter getDataFilter() {
    return m_dataCallback;
  }
  
  protected int m_maxBarWidth = d_maxBarWidth;
  
  /**
   * Sets the maximum width of all the bars in a Graph.
   * @param maxBarWidth is maximum bar width. If maxBarWidth is -1, then the maximum width is automatically set. 
   * @see #getMaxBarWidth
   */
   public void setMaxBarWidth(int maxBarWidth) {
      // Valid widths are -1 (automatic) and 1 or more. Zero and other negatives are logged and
      // leave both the field and m_pfj unchanged, so the two stay in step.
      if (maxBarWidth < 1 && maxBarWidth != -1) {
        getErrorHandler().log("invalid maximum bar width", this.getClass().getName(), "void setMaxBarWidth(int width)");
        return;
      }
      m_maxBarWidth = maxBarWidth;
      getPFJ().setMaxBarWidth(maxBarWidth);
      // The override flag is set only after a width has been accepted.
      setPropertyOverrideFlags(12);

    }

  /**
   * Gets the maximum width of all the bars in a Graph.
   * @return the maximum bar width for all series. If maxBarWidth is -1, then the maximum width is automatically set. 
   * @see #setMaxBarWidth
   */
  public int getMaxBarWidth() {
      return m_maxBarWidth;
  }

  /**
   * Sets the drill enable flag. If true, data is drillable within the graph.
   * @param bEnabled true if drillable, false otherwise.
   */
  public void setDrillingEnabled(boolean bEnabled) {
    super.setDrillingEnabled(bEnabled);
    m_pfj.needRecalc();
  }

  private String m_drillDimension;
  /**
   * Sets the graph's drill dimension.
   * @param dimName - The name of the next drill dimension to use on the next drill event.
   */
  public void setDrillDimension(String dimName) {
	  m_drillDimension = dimName;
  }
  
  /**
   * Gets the graph's drill dimension.
   * @return The drill dimension.
   */
  public String getDrillDimension() {
	  return m_drillDimension;
  }

  /**
   * Returns the maximum point size into which the Graph can auto-fit when auto-fitting the Y Axis tick labels.
   * @return point size
   * @see #setMaxTickLabelAutoFontSize
   */
  public int getMaxTickLabelAutoFontSize() {
      return m_pfj.getAxisTextAutofitMax();
  }

  /**
   * Sets the maximum point size into which the Graph can auto-fit when auto-fitting the Y Axis tick labels.
   * @param n point size
   * @see #getMaxTickLabelAutoFontSize
   */
  public void setMaxTickLabelAutoFontSize(int n) {
    // Sizes below 1 are logged and ignored. The same rule applies to the minimum size.
    if (n < 1) {
      getErrorHandler().log("invalid size", this.getClass().getName(), "void setMaxTickLabelAutoFontSize(int size)");
      return;
    }
    m_pfj.setAxisTextAutofitMax(n);
  }


  /**
   * Gets the minimum Y tick label setting.
   * @return The minimum Y tick label setting
   * @see #setMinTickLabelAutoFontSize
   */
  public int getMinTickLabelAutoFontSize() {
      return m_pfj.getAxisTextAutofitMin();
  }

  /**
   * Sets the minimum Y tick label setting.
   * @param n The minimum Y tick label setting
   * @see #getMinTickLabelAutoFontSize
   */
  public void setMinTickLabelAutoFontSize(int n) {
    if (n < 1) {
      getErrorHandler().log("invalid size", this.getClass().getName(), "void setMinTickLabelAutoFontSize(int size)");
      return;
    }
    m_pfj.setAxisTextAutofitMin(n);
  }

  


  /**
   * Gets the series count per legend page.
   * @return The series count per legend page.
   * @see #setLegendSeriesCount
   */
  public int getLegendSeriesCount() {
      return m_pfj.getLegendSeriesCount();
  }

  /**
   * Sets the series count per legend page.
   * @param n The series count per legend page.
   * @see #getLegendSeriesCount
   */
  public void setLegendSeriesCount(int n) {
    // Zero is accepted; only negatives are rejected.
    if (n < 0) {
      getErrorHandler().log("invalid count", this.getClass().getName(), "void setLegendSeriesCount(int count)");
      return;
    }
    m_pfj.setLegendSeriesCount(n);
  }

  /**
   * Gets the legend starting point for the first series on a legend page.
   * @return The legend starting point for the first series on a legend page.
   * @see #setLegendSeriesStart
   */
  public int getLegendSeriesStart() {
      return m_pfj.getLegendSeriesStart();
  }

  /**
   * Sets the legend starting point for the first series on a legend page.
   * @param n The legend starting point for the first series on a legend page.
   * @see #getLegendSeriesStart
   */
  public void setLegendSeriesStart(int n) {
    // The start is accepted from 0 to 10000 inclusive.
    if ((n < 0) || (n > 10000)) {
      getErrorHandler().log("invalid start", this.getClass().getName(), "void setLegendSeriesStart(int start)");
      return;
    }
    m_pfj.setLegendSeriesStart(n);
  }

  /**
   * Gets the legend scrollbar presence flag.
   * @return The legend scrollbar presence flag.
   * @see #setLegendScrollbarPresence
   */
  public int getLegendScrollbarPresence() {
      return m_pfj.getLegendScroll();

  }

  /**
   * Sets the legend scrollbar presence flag.
   * @param n  The legend scrollbar presence flag, from 0 to 2.
   * @see #getLegendScrollbarPresence
   */
  public void setLegendScrollbarPresence(int n) {
    // Only 0, 1 and 2 are accepted.
    if (n < 0 || n > 2) {
      getErrorHandler().log("invalid presence", this.getClass().getName(), "void setLegendScrollbarPresence(int presence)");
      return;
    }
    m_pfj.setLegendScroll(n);
  }

  /**
   * Forces a pass of the render chain, calculating the pixel placement of the axes without rendering the Graph
   */
  public void calculatePlacement() {
    m_pfj.calcWithoutDrawing();
  }

  /**
   * Adds an ErrorHandler to receive notification of errors
   * @param eh the error handler
   */
  public void addErrorHandler(ErrorHandler eh) {
    super.addErrorHandler(eh);
    // m_pfj can still be null here. The handler is always registered with the superclass and
    // reaches m_pfj only if it exists.
    if (m_pfj != null) 
      m_pfj.setErrorHandler(eh);
  }
  
  public ViewStyle getComponentViewStyle( ComponentHandle ch) {
    // Only page item handles have a style here; any other handle yields null.
    if (ch instanceof PageItemComponentHandle) {
      return getGraphStyleManager().getMetadataStyle(this, null, getPagingControl().getViewStyle(), 2, ((PageItemComponentHandle)ch).getPageItem(), 0);
    } 
    return null;
  }
   
  public void applyViewStyle(ComponentHandle ch, ViewStyle vs) {
    DataAccess da = getGraphModel().getDataAccess();
    // Without data access there is no QDR to build, so the style is dropped.
    if (da == null) {
      // no data yet
      return;
    }
    if (ch instanceof PageItemComponentHandle) {
      // Any exception in this block is discarded without logging. A rule removed before the
      // failure is not put back.
      try {
      //Find the QDR for this pageItem
      QDR q = da.getLayerQDR(2, ((PageItemComponentHandle)ch).getPageItem(), 0);
      // The QDR comes from layer 2 at the page item's index and is targeted at the member named by
      // that layer's "dimName" metadata.
      q.setTarget(new QDRMember(da.getLayerMetadata(2, ((PageItemComponentHandle)ch).getPageItem(), "dimName").toString()));
      //Create discriminator and rule
      QDRDiscriminator qd = new QDRDiscriminator(q, 4);
      DiscriminatorRule rule = new DiscriminatorRule(qd, vs);
      Vector vBundles = getGraphStyleManager().getBundles();
      if (vBundles == null) 
        vBundles = new Vector();
      // Only the first bundle is ever edited. With no bundles, a new one is created and becomes
      // the first.
      RuleBundle bundle = null;
      //use the first rule bundle
      if (vBundles.size() == 0) {
        bundle = new RuleBundle();
        vBundles.addElement(bundle);
      } else {
        bundle = (RuleBundle) vBundles.elementAt(0);
      }
      int nCount = bundle.getCount();
      // At most one equal DiscriminatorRule is removed, and the loop stops right after the
      // removal, so shifted indices are never read. The new rule is then appended at the end, so
      // repeated calls with an equal rule keep a single copy in this bundle.
      for (int i = 0; i < nCount; i++) {
        //remove the first DiscriminatorRule that equals the new rule
        if (bundle.getRule(i) instanceof DiscriminatorRule && rule != null) {
          if (((DiscriminatorRule)bundle.getRule(i)).equals(rule)) {
            bundle.removeRule(i);
            break;
          }
        }
      }
      bundle.addRule(rule);
      // vBundles may be a new Vector the style manager does not hold yet, so it is handed back
      // explicitly.
      getGraphStyleManager().setBundles(this, vBundles);
      } catch (Exception e) {}
    }
  }
  
  public int getViewType() {
    return 1;
  }
  
  protected PFJ m_pfj;
  
  private ResourceBundle localStrings;
  
  protected boolean d_dataErrorFontBold;
  protected boolean d_dataErrorFontItalic;
  protected int d_dataErrorFontSize;
  protected String d_dataErrorFontTypeface;
  protected Font m_dataErrorFont;
  
  /**
   * Gets the font for the error message
   * @return the font.
   */
  public Font getDataErrorFont(){
    // The font is built on first use from the d_dataErrorFont* defaults.
    if (m_dataErrorFont == null)
      m_dataErrorFont = _createDefaultDataErrorFont();
    return m_dataErrorFont;
  }
  /**
   * Sets the font for the error message
   * @param f  The font. If null, the default font is used.
   */
  public void setDataErrorFont(Font f){
    // Null is logged and replaced by a freshly built default font.
    if (f == null) {
      getErrorHandler().log("null DataErrorFont", this.getClass().getName(), "public void setDataErrorFont(Font font)");
      m_dataErrorFont = _createDefaultDataErrorFont();
    } else
      m_dataErrorFont = f;
  }

  protected int m_scatterDataModel = 0;

  public void setScatterDataModel(int m) {
    // m_dataCallback and m_pfj must already exist here. The callback gets the model and is marked
    // dirty so the data is re-read before the recalculation.
    m_scatterDataModel = m;
    //need to be updated if it changed
    m_dataCallback.setScatterDataModel(m);
    m_dataCallback.setDirty(true);
    m_pfj.needRecalc();
  }
  public int getScatterDataModel() { return m_scatterDataModel; }



  protected Font _createDefaultDataErrorFont() {
    // Bold and italic both set gives Font.BOLD | Font.ITALIC; neither gives Font.PLAIN.
    int attrs = Font.PLAIN;
    if (d_dataErrorFontBold)
        attrs |= Font.BOLD;
    if (d_dataErrorFontItalic)
        attrs |= Font.ITALIC;
    return new Font(d_dataErrorFontTypeface, attrs, d_dataErrorFontSize);
}
  /**
   * Check to see if the graph is Excel-style or DeskTop scatter
   */
  public boolean isExcelOrDeskTop() {
    int type = getGraphType();
    // True only when the scatter data model is nonzero and the graph type is one of these four.
    if (m_scatterDataModel != 0) {
      // scatter graph types
      if ((type == 61) || (type == 62) || (type == 65) || (type == 66))
        return true;
    }
    return false;
  }

  // property override flag for each time axis level
  protected static final int[] ATTR_TIMEAXISDATEFORMAT =
  {
    21,
    22,
    23,
    24,
    25
  };
  
   /**
   * Sets the date format for the time axis level.
   * @param nLevel is the level: 0 year, 1 month, 2 day, 3 time, 4 quarter
   * @param strDateFormat is the format that corresponds to nLevel
   */
  public void setTimeAxisDateFormat(int nLevel, String strDateFormat) {
    // The level is checked first so that ATTR_TIMEAXISDATEFORMAT[nLevel] is in range. Null is
    // checked before the format check, which calls equals on the string. Rejected input is logged
    // and changes nothing.
    if (!_isValidTimeAxisElement(nLevel)) {
      getErrorHandler().log("invalid element", this.getClass().getName(), "public void setTimeAxisDateFormat(int element, String format)");
    }
    else if (strDateFormat == null) {
      getErrorHandler().log("null format", this.getClass().getName(), "public void setTimeAxisDateFormat(int element, String format)");
    } 
    else if (!_isValidTimeAxisFormat(nLevel, strDateFormat)) {
      getErrorHandler().log("invalid format", this.getClass().getName(), "public void setTimeAxisDateFormat(int element, String format)");
    } 
    else {
      m_pfj.setTimeAxisDateFormat(nLevel, strDateFormat);
      // ATTR_TIMEAXISDATEFORMAT has one entry per level 0–4, so its length must match the levels
      // _isValidTimeAxisElement accepts.
      setPropertyOverrideFlags(ATTR_TIMEAXISDATEFORMAT[nLevel]);				
    }
  }
  /**
   * Gets the date format for the time axis level.
   * @param nLevel is the level: 0 year, 1 month, 2 day, 3 time, 4 quarter
   * @return The date format for the time axis level.
   */
  public String getTimeAxisDateFormat(int nLevel) {
    if (!_isValidTimeAxisElement(nLevel)) {
      getErrorHandler().log("invalid element", this.getClass().getName(), "public String getTimeAxisDateFormat(int element)");
			// An invalid level returns "NONE", the same value a level set to "NONE" returns.
			return "NONE";
		} 
    return m_pfj.getTimeAxisDateFormat(nLevel);
	}
	
	private boolean _isValidTimeAxisElement(int nLevel) {
		switch (nLevel) {
			case 0:
				return true;
			case 1:
				return true;
			case 2:
				return true;
			case 3:
				return true;
			case 4:
				return true;
			default: 
				return false;
		}
	}

	private boolean _isValidTimeAxisFormat(int nLevel, String strDateFormat) {

		// Matching is exact and case-sensitive. "AUTO" and "NONE" are valid at every level.
		switch (nLevel) {
			case 0:
				if (
					strDateFormat.equals("AUTO") ||
					strDateFormat.equals("NONE") ||
					strDateFormat.equals("YYYY") ||
					strDateFormat.equals("Y,YYY") ||
					strDateFormat.equals("YY") ||
					strDateFormat.equals("'YY")
					) {
					return true;
				} 
				else {
					return false;
				}

			case 1:
				if (
					strDateFormat.equals("AUTO") ||
					strDateFormat.equals("NONE") ||
					strDateFormat.equals("Month") ||
					strDateFormat.equals("Mon") ||
					strDateFormat.equals("MM") ||
					strDateFormat.equals("M")
					) {
					return true;
				} 
				else {
					return false;
				}

			case 2:
				if (
					strDateFormat.equals("AUTO") ||
					strDateFormat.equals("NONE") ||
					strDateFormat.equals("D") ||
					strDateFormat.equals("Day") ||
					strDateFormat.equals("DD") ||
					strDateFormat.equals("Dy") ||
					strDateFormat.equals("DS")
					) {
					return true;
				} 
				else {
					return false;
				}
				
			case 3:
				if (
					strDateFormat.equals("AUTO") ||
					strDateFormat.equals("NONE") ||
					strDateFormat.equals("HH") ||
					strDateFormat.equals("HH24") ||
					strDateFormat.equals("HH:MI") ||
					strDateFormat.equals("HH24:MI") ||
					strDateFormat.equals("HH:MI:SS") ||
					strDateFormat.equals("HH24:MI:SS") 
					) {
					return true;
				} 
				else {
					return false;
				}

			case 4:
				if (
					strDateFormat.equals("AUTO") ||
					strDateFormat.equals("NONE") ||
					strDateFormat.equals("Quarter") ||
					strDateFormat.equals("Qtr") ||					
					strDateFormat.equals("Q")
					) {
					return true;
				} 
				else {
					return false;
				}

			default: 
				return false;
		}
	}

	private static String _convertTimeAxisFormatToString(int nLevel, String strDateFormat) {

		// This accepts the same strings as _isValidTimeAxisFormat and has to be kept in step with
		// it. It returns null for any other string, or for a level outside 0–4. For levels 0–4
		// strDateFormat must be non-null.
		switch (nLevel) {
			case 0:
				{
					if (strDateFormat.equals("AUTO")) return "AUTOMATIC";
					else if (strDateFormat.equals("NONE")) return "NONE";

					else if (strDateFormat.equals("YYYY")) return "YEAR_LONG";
					else if (strDateFormat.equals("Y,YYY")) return "YEAR_LONG_WITH_COMMA";
					else if (strDateFormat.equals("YY")) return "YEAR_SHORT";
					else if (strDateFormat.equals("'YY")) return "YEAR_SHORT_WITH_APOSTROPHE";
					else return null;
				}

			case 1:
				{
					if (strDateFormat.equals("AUTO")) return "AUTOMATIC";
					else if (strDateFormat.equals("NONE")) return "NONE";

					else if (strDateFormat.equals("Month")) return "MONTH_LONG";

					else if (strDateFormat.equals("Mon")) return "MONTH_SHORT";
					else if (strDateFormat.equals("MM")) return "MONTH_NUMBER";
					else if (strDateFormat.equals("M")) return "MONTH_SINGLE_LETTER";
					else return null;
				}
			case 2:
				{
					if (strDateFormat.equals("AUTO")) return "AUTOMATIC";
					else if (strDateFormat.equals("NONE")) return "NONE";

					else if (strDateFormat.equals("D")) return "DAY_OF_WEEK_NUMBER";
					else if (strDateFormat.equals("Day")) return "DAY_OF_WEEK";
					else if (strDateFormat.equals("DD")) return "DAY_OF_MONTH";
					else if (strDateFormat.equals("Dy")) return "DAY_OF_WEEK_ABBR";
					else if (strDateFormat.equals("DS")) return "DAY_SINGLE_LETTER";
					else return null;
				}
			case 3:
				{
					if (strDateFormat.equals("AUTO")) return "AUTOMATIC";
					else if (strDateFormat.equals("NONE")) return "NONE";

					else if (strDateFormat.equals("HH")) return "HOUR";
					else if (strDateFormat.equals("HH24")) return "HOUR24";
					else if (strDateFormat.equals("HH:MI")) return "HOUR_MINUTE";
					else if (strDateFormat.equals("HH24:MI")) return "HOUR24_MINUTE";
					else if (strDateFormat.equals("HH:MI:SS")) return "HOUR_MINUTE_SECOND";
					else if (strDateFormat.equals("HH24:MI:SS")) return "HOUR24_MINUTE_SECOND";
					else return null;
				}
			case 4:
				{
					if (strDateFormat.equals("AUTO")) return "AUTOMATIC";
					else if (strDateFormat.equals("NONE")) return "NONE";

					else if (strDateFormat.equals("Quarter")) return "QUARTER_LONG";
					else if (strDateFormat.equals("Qtr")) return "QUARTER_SHORT";
					else if (strDateFormat.equals("Q")) return "QUARTER_SINGLE_LETTER";
					else return null;
				}
		}
		return null;
	}
  
}
