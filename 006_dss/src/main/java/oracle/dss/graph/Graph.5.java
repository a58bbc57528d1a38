package oracle.dss.graph;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JPanel;
import oracle.dss.dataView.AlertListener;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.graph.pfj.ObjClassID;
import oracle.dss.graph.pfj.TDGMouseState;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataException;
import oracle.dss.util.DataSource;
import oracle.dss.util.Utility;

public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph
{
  protected JPanel m_pfjContainer;
  protected boolean m_fitToContainer = true;

  protected PFJ m_pfj;
  protected DataCallback m_dataCallback;
  protected GraphModel m_graphModel;
  protected GraphController m_graphController;
  protected SampleDataSource m_sampleDataSource;
  protected GraphNumberFormatCallback m_numberFormatCallback;
  protected GraphTypeConverter m_converter;
  protected ToolTipTextCallback m_tooltipCallback;
  protected int m_automaticComponentPlacement;
  protected DataErrorTextCallback m_dataErrorTextCallback;
  protected boolean m_invokeCWD = true;
  protected GraphBadDogCallback m_badDogCallback;
  protected PFJDateFormat m_pfjDateFormat;
  protected TimeZone m_timeZone;

  protected void resetDefaultsFrom_2_5_0_5_To_1_5_0_5()
  {
    resetToDefaultColorPalette();

    getLegendArea().setPosition(1);

    m_pfj.setLegendRect(new Rectangle( 
                                                  -14180,-13600, 25072, 2063));

    // The target rectangle's Y is the stored Y minus the height, so the rectangle extends down
    // from the stored edge.
    m_pfj.setRect(m_pfj.getPieFrame(), (new Rectangle(PieFrame.rect_X, 
                                                                      PieFrame.rect_Y-PieFrame.rect_Height,
                                                                      PieFrame.rect_Width, 
                                                                      PieFrame.rect_Height)));

    getPieFrame().setPropertyOverrideFlags(4);
    m_pfj.setRect(m_pfj.getFrame(), (new Rectangle(PlotArea.rect_X,
                                                                    PlotArea.rect_Y-PlotArea.rect_Height,
                                                                    PlotArea.rect_Width, 
                                                                    PlotArea.rect_Height)));

    getPlotArea().setPropertyOverrideFlags(4);

    setDepthRadius(15);
    m_pfj.setO1LabelAutoSkip(0);
    getO1TickLabel().setPropertyOverrideFlags(6);

    m_pfj.setO2LabelAutoSkip(0);
    getZTickLabel().setPropertyOverrideFlags(3);

    setMarkerTooltipType(1);
    setMaxBarWidth(-1);
    getO1TickLabel().setAutomaticRotation(0);
    setFrameSizeAutomatic(false);
    getLegendArea().setRectDefault(false);
    get3DViewMatrix().setViewerY(53.0);
    m_pfj.setAxisTextAutofitMax(2000);
    m_pfj.setAxisTextAutofitMin(500);
    getLegendText().setMaxAutoFontSize(1600);
    getLegendText().setMinAutoFontSize(50);
    getX1Title().getGraphFont().setGraphProportionalFontSize(500);
    int bg_width = 14709;
    int bg_height = 1574;

    // The footnote Y is -13852 - 1574 = -15426.
    m_pfj.setRect(m_pfj.getFootnote(), (new Rectangle(860, 
                                                                      -13852-bg_height,
                                                                      bg_width,
                                                                      bg_height)));

    ((GraphFootnote)getFootnote()).setRectDefault(false);
    m_pfj.setLegendSeriesCount(0);
    // Horizontal graphs also get their own O1 label justification and a different override flag
    // for the O1 tick label.
    if (isHorizontal() == true)
    {
      m_pfj.setTextJustHoriz(m_pfj.getO1Label(), 2);

      getO1TickLabel().setPropertyOverrideFlags(2);

    }

    // All five marker text formats, 0 to 4, get the same setting: two decimal digits are stored,
    // but the digit count is flagged as unused.
    getMarkerText().getViewFormat(0).setDecimalDigit(2);
    getMarkerText().getViewFormat(0).setDecimalDigitUsed(false);

    getMarkerText().getViewFormat(1).setDecimalDigit(2);
    getMarkerText().getViewFormat(1).setDecimalDigitUsed(false);

    getMarkerText().getViewFormat(2).setDecimalDigit(2);
    getMarkerText().getViewFormat(2).setDecimalDigitUsed(false);

    getMarkerText().getViewFormat(3).setDecimalDigit(2);
    getMarkerText().getViewFormat(3).setDecimalDigitUsed(false);

    getMarkerText().getViewFormat(4).setDecimalDigit(2);
    getMarkerText().getViewFormat(4).setDecimalDigitUsed(false);

    getSliceLabel().getViewFormat().setDecimalDigit(2);
    getSliceLabel().getViewFormat().setDecimalDigitUsed(false);
    getX1Axis().getViewFormat().setDecimalDigit(2);
    getX1Axis().getViewFormat().setDecimalDigitUsed(false);
    getY1Axis().getViewFormat().setDecimalDigit(2);
    getY1Axis().getViewFormat().setDecimalDigitUsed(false);
    getY2Axis().getViewFormat().setDecimalDigit(2);
    getY2Axis().getViewFormat().setDecimalDigitUsed(false);
    getO1TickLabel().getGraphFont().setGraphFontSize(12);
    getX1TickLabel().getGraphFont().setGraphFontSize(12);
    getY1TickLabel().getGraphFont().setGraphFontSize(12);
    getY2TickLabel().getGraphFont().setGraphFontSize(12);
    getZTickLabel().getGraphFont().setGraphFontSize(12);
    getO1Title().getGraphFont().setGraphFontSize(12);
    getX1Title().getGraphFont().setGraphFontSize(12);
    getY1Title().getGraphFont().setGraphFontSize(12);
    getY2Title().getGraphFont().setGraphFontSize(12);
    getZTitle().getGraphFont().setGraphFontSize(12);
    getLegendText().getGraphFont().setGraphFontSize(12);
    getMarkerText().getGraphFont().setGraphFontSize(12);
    getPieLabel().getGraphFont().setGraphFontSize(12);
    getRingTotalLabel().getGraphFont().setGraphFontSize(12);
    getSliceLabel().getGraphFont().setGraphFontSize(12);
    ((GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(12);


    // The cube floor and walls are filled gray (192,192,192), each with override flags 0.
    m_pfj.setFillColor(m_pfj.getCubeFloor(), new Color(192,192,192));
    get3DFloor().setPropertyOverrideFlags(0);
    m_pfj.setFillColor(m_pfj.getCubeLeftWall(), new Color(192,192,192));
    get3DLeftWall().setPropertyOverrideFlags(0);
    m_pfj.setFillColor(m_pfj.getCubeRightWall(), new Color(192,192,192));
    get3DRightWall().setPropertyOverrideFlags(0);


    setSwapAllowed(false);
    m_pfj.setTextJustVert(m_pfj.getO1Label(), 1);
    m_pfj.setExtendToFrameEdge(false);

  }

  public boolean setVersion(String version)
  {
    // Delimiters are not returned and empty tokens are skipped, so "3..2" is read as "3" and "2".
    // An empty string has no tokens and is accepted.
    StringTokenizer st = new StringTokenizer(version, ".", false);
    while (st.hasMoreTokens())
    {
      try
      {
        // A token that is not an int, including one that overflows int range, rejects the whole
        // string before anything is reset. A leading minus sign still parses.
        Integer.parseInt(st.nextToken()); 
      }
      catch (NumberFormatException ignore)
      {
        return false;
      }
    }

    // This runs only after every token has parsed.
    resetToDefault(1, version);
    return true;
  }
  public String getVersion()
  {
    // This matches the newest entry and the default in _determineXMLVersion.
    final String str = "3.2.0.22";
    return(str);
  }

  private String _determineXMLVersion(String version)
  {
    String versionList[] = { "1.5.0.5", "2.5.0.5", "2.6.0.23", "3.1.0.3", "3.2.0.22" };
    int result = -1;
    // This is kept when every comparison returns -1, so input the comparison places below all
    // known versions yields the newest one.
    String finalVersion = "3.2.0.22";

    // walk the known versions from newest to oldest; the version after the
    // last one compared is taken once a comparison no longer yields -1
    for (int i = versionList.length-1; i >= -1; i--)
    {
      if (result != -1)
      {
        finalVersion = versionList[i+1];
        break;
      }
      // The pass with i == -1 exists only to test the result for versionList[0]. It must break
      // before versionList[-1] is read.
      if (i == -1)
      {
        break;
      }
      result = Utility.compareXMLVersions(version, versionList[i]);
    }

    return(finalVersion);
  }

  /**
   * The controller is cleaned first. Every callback is then detached from m_pfj before m_pfj is
   * removed and cleaned. m_pfj ends up null, so listener methods, exports and most setters can no
   * longer be used on this graph.
   */
  public void cleanUp()
  {
    m_graphController.cleanUp();
    m_graphController = null;
    destroyAllExceptionalRisers();
    m_pfj.setToolTipCallBack(null);
    m_pfj.setTDGDateFormat(null);
    m_tooltipCallback = null;
    m_pfj.setNumberFormatCallBack(null);
    m_numberFormatCallback = null;
    m_pfj.setBadDogCallback(null);
    m_badDogCallback = null;
    m_sampleDataSource = null;
    m_pfj.setDataFromCallBack(null);

    remove(m_pfj);
    m_pfj.cleanUp();
    m_pfj = null;
    m_dataErrorTextCallback = null;
    // The superclass cleanup runs last, after this class has released its own members.
    super.cleanUp();
  }

  /**
   * The listener is registered on this panel and on m_pfj so it receives events from whichever
   * component gets them. This requires m_pfj to be non-null.
   */
  public synchronized void addMouseMotionListener(MouseMotionListener listener)
  {
    super.addMouseMotionListener(listener);
    m_pfj.addMouseMotionListener(listener);
  }

  public synchronized void removeMouseMotionListener(MouseMotionListener listener)
  {
    super.removeMouseMotionListener(listener);
    m_pfj.removeMouseMotionListener(listener);
  }

  public synchronized void addMouseListener(MouseListener listener) 
  {
    super.addMouseListener(listener);
    m_pfj.addMouseListener(listener);
  }

  public synchronized void removeMouseListener(MouseListener listener)
  {
    super.removeMouseListener(listener);
    m_pfj.removeMouseListener(listener);
  }

  public synchronized void addKeyListener(KeyListener listener)
  {
    super.addKeyListener(listener);
    m_pfj.addKeyListener(listener);
  }

  public synchronized void removeKeyListener(KeyListener listener)
  {
    super.removeKeyListener(listener);
    m_pfj.removeKeyListener(listener);
  }

  public synchronized void addAlertListener(AlertListener listener)
  {
    try
    {
      listenerList.add(Class.forName("oracle.dss.dataView.AlertListener"), listener);
    }
    catch (Throwable e)
    {
      throw rethrow$(e);
    }
  }

  public synchronized void removeAlertListener(AlertListener listener)
  {
    try
    {
      listenerList.remove(Class.forName("oracle.dss.dataView.AlertListener"), listener);
    }
    catch (Throwable e)
    {
      throw rethrow$(e);
    }
  }

  public void exportToJPEG(OutputStream os, int quality)
  {
    m_pfj.sendJPEGToStream(os, quality);
    // The container is laid out again after the export, and only when it is present, showing and
    // fitted.
    if (isShowing() && m_fitToContainer && (m_pfjContainer != null))
    {
      m_pfjContainer.revalidate();
    }
  }

  private int m_gifFontScaled = 0;
  public void exportToGIF(OutputStream os)
  {
    if(fetchAllData()) setDirty(true);
    
    // Fonts are scaled for the image only when m_gifFontScaled is -1. The saved sizes are restored
    // after the image is written.
    if (m_gifFontScaled == (-1))
    {
      saveFontSizes();
      applyFontSizes(calcFontRatio());
    }
    m_pfj.sendGIFToFile(os);
    if (m_gifFontScaled == (-1))
      resetFontSizes();
    if (isShowing() && m_fitToContainer && (m_pfjContainer != null))
    {
      m_pfjContainer.revalidate();
    }
  }
 
  public void exportToGIFWithException(OutputStream os) throws Exception, IOException {
	    if(fetchAllData()) setDirty(true);
	    
	    if (m_gifFontScaled == (-1))
	    {
	      saveFontSizes();
	      applyFontSizes(calcFontRatio());
	    }
	    m_pfj.sendGIFToFileExc(os);
	    if (m_gifFontScaled == (-1))
	      resetFontSizes();
	    if (isShowing() && m_fitToContainer && (m_pfjContainer != null))
	    {
	      m_pfjContainer.revalidate();
	    }
	  }

  public void exportToPNG(OutputStream os)
  {
    if(fetchAllData()) setDirty(true);
    if (m_gifFontScaled == (-1))
    {
      saveFontSizes();
      applyFontSizes(calcFontRatio());
    }
    m_pfj.sendPNGToStream(os);
    if (m_gifFontScaled == (-1))
      resetFontSizes();
    if (isShowing() && m_fitToContainer && (m_pfjContainer != null))
    {
      m_pfjContainer.revalidate();
    }
  }
  
  public void exportToPNGWithException(OutputStream os) throws Exception, IOException {
	    if(fetchAllData()) setDirty(true);
	    if (m_gifFontScaled == (-1))
	    {
	      saveFontSizes();
	      applyFontSizes(calcFontRatio());
	    }
	    m_pfj.sendPNGToStreamExc(os);
	    if (m_gifFontScaled == (-1))
	      resetFontSizes();
	    if (isShowing() && m_fitToContainer && (m_pfjContainer != null))
	    {
	      m_pfjContainer.revalidate();
	    }
	  }
  
  /**
   * Returns true only when a forced fetch succeeded. It returns false when the data was already
   * fetched, when the fetch failed, or on a DataException. Exporters mark the graph dirty only on
   * true.
   */
  protected boolean fetchAllData()
  {
	  boolean retval = false;
	    try
	    {
	      int firstIndex[] = new int[2];
	      int lastIndex[] = new int[2];
	      // index 0 holds the column range
	      firstIndex[0] = 0;
	      // The last index is derived from the graph's last row and column.
	      lastIndex[0] = 
	         m_dataCallback.getDataAccessColumn(getRowCount()-1, getColumnCount()-1);
  
	      // index 1 holds the row range
	      firstIndex[1] = 0;
	      lastIndex[1] = 
	           m_dataCallback.getDataAccessRow(getRowCount()-1, getColumnCount()-1);
  
	      boolean allFetched = getModel().getDataAccess().isFetched(firstIndex, lastIndex);
	      if (!allFetched)
	        if (getModel().getDataAccess().forceFetch(firstIndex, lastIndex))
	        {
	          int i;
	          // Rows in the fetched range no longer wait for data, so their wait markers and the
	          // lazy-fetch message are cleared.
	          for (i = firstIndex[1]; i <= lastIndex[1]; i++)
	          {
	            if (getWaitDataForRow(i) !=null)
	            {
	              setWaitDataForRow(i, null);
	            }
	          }
	          m_pfj.setLazyDataFetchMessage(null);
	          return true;
	        }
	        else {
	            getErrorHandler().log("could not fetch data", this.getClass().getName(), "fetchAllData");
	        }
	    }
	    catch (DataException de)
	    {
	    	getErrorHandler().error(de, this.getClass().getName(), "fetchAllData");
	    }  
	    return retval;
  }

  public boolean isO1AxisSupported()
  {
    int gtype = m_pfj.getGraphType();
    // Types 55 to 66, 85 to 87 and 89 to 94 report no O1 axis. All other types report one.
    if ((gtype >= 55) && (gtype <= 66)
            || ((gtype >= 85) && (gtype <= 87))
            || ((gtype >= 89) && (gtype <= 94)))
    {
      return false;
    }
    else
    {
      return true;
    }
  }
  public ComponentHandle getGraphComponentHandle(TDGMouseState state)
  {
    return getGraphComponentHandle(state, false);
  }

  public ComponentHandle getGraphComponentHandle(TDGMouseState state, boolean getImplicitSelection)
  {
    return getGraphComponentHandle(
      state.getElementObjectID(),
      state.getElementSeriesID(),
      state.getElementGroupID(),
      state.getElementInstanceID());
  }
  
  public GraphController getGraphController() 
  {
    return m_graphController;
  }

  /**
   * The previous controller is cleaned before it is replaced. The property change event still
   * carries it as the old value.
   */
  public void setGraphController(GraphController controller)
  {
    super.setController(controller);
    GraphController old = m_graphController;
    if (m_graphController != null)
    {
      m_graphController.cleanUp();
    }
    m_graphController = controller;
    firePropertyChange(this, "GraphController", old, m_graphController);
  }

  public GraphFormatManager getGraphFormatManager()
  {
    if (m_graphModel != null)
    {
      return m_graphModel.getGraphFormatManager();
    }
    else
    {
      return null;
    }
  }

  public void setGraphFormatManager(GraphFormatManager formatter)
  {
    if (m_graphModel != null)
    {
      GraphFormatManager old = m_graphModel.getGraphFormatManager();
      m_graphModel.setGraphFormatManager(formatter);
      firePropertyChange(this, "GraphFormatManager", old, formatter);
      // The tooltip callback is given the same formatter so that tooltips follow the graph's
      // formatting. This is a no-op without a model.
      m_tooltipCallback.setGraphFormatManager(formatter);
    }
  }

  public GraphStyleManager getGraphStyleManager()
  {
    if (m_graphModel != null)
    {
      return m_graphModel.getGraphStyleManager();
    }
    else
    {
      return null;
    }
  }

  public void setGraphStyleManager(GraphStyleManager formatter)
  {
    if (m_graphModel != null)
    {
      GraphStyleManager old = m_graphModel.getGraphStyleManager();
      m_graphModel.setGraphStyleManager(formatter);
      firePropertyChange(this, "GraphStyleManager",old, formatter);
    }
  }

  public GraphModel getGraphModel() 
  {
    return m_graphModel;
  }
  /**
   * The superclass is given the model first. m_dataCallback must already exist.
   */
  public void setGraphModel(GraphModel model)
  {
    super.setModel(model);
    GraphModel old = m_graphModel;
    m_graphModel = model;
    m_dataCallback.setGraphModel( m_graphModel);
    firePropertyChange(this, "GraphModel", old, m_graphModel);
  }

  public PFJ getPFJ()
  {
    return m_pfj;
  }

  public ComponentHandle getSelectedObject()
  {
    // A selection held by the controller, such as a title or page item, wins over the PFJ
    // selection.
    if (getGraphController().getSelectedObject() != null)
      return getGraphController().getSelectedObject();
    IdentObj selID = m_pfj.getSelectionID();
    if (selID == null)
    {
      return null;
    }

    // Exceptional riser IDs are mapped back to the plain object ID, so the handle names the base
    // component.
    int objectID = ObjClassID.stripExceptionalOffset(selID.getObjectID());
    int seriesElement = selID.getSeriesID();
    int group = selID.getGroupID();
    int misc = selID.getMiscID();

    return getGraphComponentHandle(objectID,seriesElement, group, misc);
  }

  public void modelDataChanged(DataChangedEvent event)
  {
    super.modelDataChanged(event);
    m_tooltipCallback.getDataAccess();
    setDirty(true);
    // Recalculation is requested only while m_invokeCWD is set.
    if (m_invokeCWD)
       m_pfj.needRecalc();
    this.clearDrillState();
  }

  public void modelDataAvailable(DataAvailableEvent event)
  {
    // Event type 1 only suspends repaints. Any other type resumes repaints and refreshes the data.
    if (event.getType() == 1)
    {
      m_stopRepaints = true;
      return;
    } 
    m_stopRepaints = false;
    super.modelDataAvailable(event);
    m_tooltipCallback.getDataAccess();
    setDirty(true);
    if (m_invokeCWD) 
    {
      m_pfj.needRecalc();
    }
    this.clearDrillState();
  }

  protected void refreshData()
  {
    // Wait markers, the lazy-fetch message and the selection are reset before the data callback is
    // marked dirty and the graph repaints.
    clearWaitDataForAllRows();
    m_pfj.setLazyDataFetchMessage(null);
    if (getGraphController() != null) {
      getGraphController().setSelectedObject(null);
    }
    m_dataCallback.setDirty(true);
    invalidate();
    repaint();
  }

  public void setDataSource(DataSource ds)
  {
    super.setDataSource(ds);
    m_tooltipCallback.getDataAccess();
  }

  public boolean selectObject(ComponentHandle object)
  {
    if (object == null)
    {
      // A null object clears both the PFJ selection and the controller selection.
      getPFJ().setSelection((IdentObj)null);
      getGraphController().setSelectedObject(null);
      return true;
    }
    if (object instanceof PageItemComponentHandle)
    {
      getGraphController().setSelectedObject(new PageItemComponentHandle(
        object.getID(), getNameFromID(object.getID()), getPagingControl(), ((PageItemComponentHandle)object).getPageItem()));
      return true;
    }

    if (object.getComponent() instanceof oracle.dss.dataView.BaseTitle)
    {
      getGraphController().setSelectedObject(object);
      return true;
    }
    // The controller selection is cleared so that getSelectedObject falls back to the PFJ
    // selection set below.
    getGraphController().setSelectedObject(null);
    // Series and group stay 0 for handle kinds that set neither.
    int series = 0;
    int group = 0;
    if (object instanceof SeriesComponentHandle)
    {
      series = ((SeriesComponentHandle)object).getSeries();
    }
    else if (object instanceof GroupComponentHandle)
    {
      group = ((GroupComponentHandle)object).getGroup();
      // For group handles, the layer is passed in the series slot.
      series = ((GroupComponentHandle)object).getLayer();
    }
    else if (object instanceof DataComponentHandle)
    {
      series = ((DataComponentHandle)object).getSeries();
      group = ((DataComponentHandle)object).getGroup();
    }
    
    ((BaseGraphComponent)object.getComponent()).selectObject(series,group);
    // This returns true only if the selection read back afterwards has the same ID as the
    // requested object.
    if ((getSelectedObject() != null) && (object.getID() == getSelectedObject().getID()))
      return true;
    else
      return false;
  }

  public void setDirty(boolean dirty)
  {
    m_dataCallback.setDirty(dirty);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    if (enabled)
    {
      // A non-zero mouse action mode survives re-enabling. Only 0 is raised to 1.
      if (getMouseActions() == 0 ) setMouseActions(1);
    } else {
      setMouseActions(0);
    }
  }

  public GraphTypeConverter getGraphTypeConverter()
  {
    return m_converter;
  }

  public void setGraphTypeConverter(GraphTypeConverter typeCvt) 
  {
    m_converter = typeCvt;
  }

  public void setLocale(Locale loc)
  {
    super.setLocale(loc);
    // Calls made before m_bSuperCalled is set stop after the superclass update and touch none of
    // the members below.
    if (!m_bSuperCalled)
      return;
    getMarkerText();
    getSliceLabel();

    // axes, slice label, then the five marker text formats
    ViewFormat formatters[] = new ViewFormat[9];

    formatters[0] =  getX1Axis().getViewFormat();
    formatters[1] =  getY1Axis().getViewFormat();
    formatters[2] =  getY2Axis().getViewFormat();
    formatters[3] =  getSliceLabel().getViewFormat();
    for (int i = 0; i <= 4; i++)
    {
      formatters[i + 4] = getMarkerText().getViewFormat(i);
    }
    // Null formats are skipped.
    for (int i = 0; i < formatters.length; i++)
    {
      if (formatters[i] != null)
        formatters[i].setLocale(loc);
    }
    updateResourceBundle();
    getY1Title().updateResourceBundle();
    getY2Title().updateResourceBundle();
    getZTitle().updateResourceBundle();
    getX1Title().updateResourceBundle();
    getO1Title().updateResourceBundle();
    ((BaseGraphTitle)getTitle()).updateResourceBundle();
    ((BaseGraphTitle)getSubtitle()).updateResourceBundle();
    ((BaseGraphTitle)getFootnote()).updateResourceBundle();
    m_tooltipCallback.updateResourceBundle();
    m_pfj.setLocale(loc);
    m_pfjDateFormat.setLocale(loc);
    if (getGraphTypeConverter() != null)
    {
      getGraphTypeConverter().setLocale(loc);
    }
    // Only a SampleDataSource gets the new locale.
    if (getGraphModel().getDataSource() instanceof SampleDataSource)
    {
      ((SampleDataSource)getGraphModel().getDataSource()).setLocale(loc);
    }

    if  (m_invokeCWD)
      m_pfj.needRecalc();
  }

  public void setTimeZone(TimeZone zone)
  {
    m_timeZone = zone;
    m_pfjDateFormat.setTimeZone(zone);
    // Unlike setLocale, this recalculates regardless of m_invokeCWD.
    m_pfj.needRecalc();
  }
  public TimeZone getTimeZone()
  {
    return m_timeZone;
  }

  public int getGroupSize(int groupID)
  {
    return m_pfj.getNumColumnsInGroup(groupID);
  }

  public int getMinimumGroups(int type)
  {
    // Types 31 to 40 always require 2 groups instead of the PFJ minimum.
    if ((type >= 31) && (type <= 40))
    {
      return 2;
    }
    return m_pfj.getMinNumGroups(type);
  }

  public int getMinimumSeries(int type)
  {
    return m_pfj.getMinNumSeries(type);
  }

	// Exceptional Riser
    Vector vector = new Vector();
    /**
     * Returns null when PFJ does not allow exceptional risers, so callers must check for null.
     * Created risers are kept in vector until destroyAllExceptionalRisers.
     */
    public ExceptionalRiser createExceptionalRiser( int groupId, int seriesId)
    {
        ExceptionalRiser riser = null;
        if( m_pfj.isExceptionalAllowed())
        {
            riser = new ExceptionalRiser( this, groupId, seriesId);
            vector.addElement( riser);
        }
        return riser;
    }

    public void destroyAllExceptionalRisers()
    {
        // The list is emptied and PFJ is told to drop its exceptional risers, so both stay in
        // step.
        vector.removeAllElements();
        m_pfj.setNoExceptionalRiser();
    }

    public int getAutomaticComponentPlacement()
    {
        return m_automaticComponentPlacement;
    }

}
