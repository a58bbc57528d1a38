/*
 * Defines the chart element of a reformlet. It holds chart settings (style, legend, value display,
 * graph XML, size, link mode, hyperlink, new-window flag, 3D), and each can be overridden per user
 * through personalization entries named by getCustomizeName. render runs the data definition and
 * turns every fetched row into a series/group/value triple plus an optional link keyed
 * "series,group". It uses the customized graph XML or builds a default, then, under a static lock,
 * draws the triples into a PNG with one shared graph bean and builds an HTML image map whose areas
 * look their hrefs up by the same key. The image URL and map reach the renderer only as transient
 * data set around renderRow, and the graph bean and reflected style-sheet method are static,
 * shared by every instance.
 */
package oracle.webdb.reformlet.definition;

import java.awt.Dimension;
import java.awt.Polygon;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.graph.Graph;
import oracle.dss.graph.ImagemapComponent;
import oracle.dss.util.DataAccess;
import oracle.dss.util.ErrorHandler;
import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.event.EventUtils;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.reformlet.util.URLEncoder;
import oracle.webdb.utils.SimpleStringBuffer;

public class ChartDefinition extends DataDefinition
{
  /**
   * Returned by getNodeName and also used by init as the element's default name, which prefixes
   * every customization key.
   */
  private static final String NODE_NAME = "chart";

  /**
   * Style values are the graph type names written into the default graph XML;
   * getBIGraphTypeFromStyle maps any other value to the bar type.
   */
  public static final String ATTR_STYLE = "style";
  public static final String VAL_STYLE_BAR = "BAR_VERT_CLUST";
  public static final String VAL_STYLE_PIE = "PIE";
  public static final String VAL_STYLE_LINE = "LINE_VERT_ABS";
  public static final String DEF_STYLE = VAL_STYLE_BAR;

  public static final String ATTR_LEGEND = "legend";
  public static final String VAL_LEGEND_LEFT = "left";
  public static final String VAL_LEGEND_RIGHT = "right";
  public static final String VAL_LEGEND_TOP = "top";
  public static final String VAL_LEGEND_BOTTOM = "bottom";
  public static final String VAL_LEGEND_NONE = "none";
  /**
   * With "none" the default graph XML marks the legend area invisible and writes no position
   * attribute.
   */
  public static final String DEF_LEGEND = VAL_LEGEND_NONE;

  public static final String ATTR_DISPLAY_VALUES = "displayValues";
  public static final String VAL_DISPLAY_VALUES_TRUE = "true";
  public static final String VAL_DISPLAY_VALUES_FALSE = "false";
  public static final String DEF_DISPLAY_VALUES = VAL_DISPLAY_VALUES_FALSE;

  public static final String ATTR_GRAPH = "graph";
  /**
   * An empty or absent graph XML makes render build a default one from the style, legend and 3D
   * settings.
   */
  public static final String DEF_GRAPH = "";

  public static final String ATTR_WIDTH = "width";
  /**
   * Width and height are kept as strings and parsed with Integer only at render time, so a
   * non-numeric value fails there and is reported as a DataExecuteError.
   */
  public static final String DEF_WIDTH = "400";

  public static final String ATTR_HEIGHT = "height";
  public static final String DEF_HEIGHT = "300";
  
  /**
   * Besides none and hyperlink, any other link value is treated by render as the name of an event
   * in the portlet definition.
   */
  public static final String ATTR_LINK = "link";
  public static final String VAL_LINK_NONE = "none";
  public static final String VAL_LINK_HYPERLINK = "hyperlink";  
  public static final String DEF_LINK = ChartDefinition.VAL_LINK_NONE;

  public static final String ATTR_HYPERLINK = "hyperlink";
  public static final String DEF_HYPERLINK = "";

  public static final String ATTR_3DEFFECT = "support3DEffect";
  public static final boolean DEF_3DEFFECT = false;

  public static final String ATTR_OPEN_IN_NEW_WINDOW = "openInNewWindow";
  public static final String DEF_OPEN_IN_NEW_WINDOW = "false";

  /**
   * Transient-data keys under which render publishes the image URL and image map for the renderer,
   * removed again once renderRow returns.
   */
  public static final String CHART_IMAGE_URL = "_ChartDefinition_IMAGE_URL";
  public static final String CHART_IMAGE_MAP = "_ChartDefinition_IMAGE_MAP";

  /**
   * Graph class names loaded reflectively by getBiGraph; the thin one also gets a style sheet in
   * render.
   */
  private static final String THIN_GRAPH_CLASS = "oracle.dss.thin.beans.graph.ThinGraph";
  private static final String THICK_GRAPH_CLASS = "oracle.dss.graph.Graph";

  /**
   * Slot positions inside each Object[3] row handed to setTabularData: series name, group name and
   * numeric value.
   */
  private static final int COLUMN_IDX = 0;
  private static final int ROW_IDX = 1;
  private static final int VALUE_IDX = 2;

  /**
   * Serializes all use of the shared graph bean, whose XML, size and data stay set between calls,
   * so one render's data and image map never mix with another's.
   */
  private static Object sLockGraph = new Object();

// Style.
  private String mStyle;

// Legend location.
  private String mLegend;

// Option for displaying data values.
  private String mDisplayValues;

// Chart contents.
  private String mGraph;

// Chart size.
  private String mWidth;
  private String mHeight;
  
// Link type: none, hyperlink or an event name.
  private String mLink;

// Hyper link (only needed for Hyperlink type.)
  private String mHyperlink;

// Whether image map links open in a new window.
  private String mOpenInNewWindow;

// enable 3D effect
  private boolean m3DEffect = false;
  
// Shared graph bean.
  private static Graph sBiGraph = null;
  /**
   * Cached applyXSS method found by reflection on the first thin-graph render and reused
   * afterwards.
   */
  private static Method sApplyXSSMethod = null;

    public ChartDefinition() throws ReformletException
  {
    init();
  }
  public String getNodeName()
  { return (NODE_NAME);
  }
  /**
   * Writes this definition's own values after the superclass attributes, each paired with its
   * default for saveAttr.
   */
  public void saveAttributes(
    OutputStream p_oFile,
    boolean p_bInPortlet)
    throws ReformletException
  {
    super.saveAttributes(p_oFile, p_bInPortlet);
    saveAttr(
      p_oFile,
      p_bInPortlet,
      ATTR_STYLE,
      getStyle(),
      ChartDefinition.DEF_STYLE);
    saveAttr(p_oFile, p_bInPortlet, ATTR_LEGEND, getLegend(), DEF_LEGEND);
    saveAttr(
      p_oFile,
      p_bInPortlet,
      ATTR_DISPLAY_VALUES,
      getDisplayValues(),
      DEF_DISPLAY_VALUES);
    saveAttr(p_oFile, p_bInPortlet, ATTR_GRAPH, getGraph(), DEF_GRAPH);

    saveAttr(p_oFile, p_bInPortlet, ATTR_WIDTH, getWidth(), DEF_WIDTH);
    saveAttr(p_oFile, p_bInPortlet, ATTR_HEIGHT, getHeight(), DEF_HEIGHT);

    saveAttr(p_oFile, p_bInPortlet, ATTR_HYPERLINK, getHyperlink(), DEF_HYPERLINK);
    saveAttr(p_oFile, p_bInPortlet, ATTR_OPEN_IN_NEW_WINDOW, getOpenInNewWindow(), DEF_OPEN_IN_NEW_WINDOW);
    saveAttr(p_oFile, p_bInPortlet, ATTR_LINK, getLink(), DEF_LINK);
    // The 3D flag is boolean, so both it and its default are written as "true" or "false" strings.
    saveAttr(p_oFile, p_bInPortlet, ATTR_3DEFFECT, new Boolean(getSupport3DEffect()).toString(), new Boolean(DEF_3DEFFECT).toString());
  }

  /**
   * Same attribute list as the other saveAttributes, but each value is the per-user one, falling
   * back to the definition value.
   */
  public void saveAttributes(
    OutputStream p_oFile,  
    ReformletPersonalizationObject p_oCustoms,
    boolean p_bInPortlet)
    throws ReformletException
  {
    super.saveAttributes(p_oFile, p_oCustoms, p_bInPortlet);

    saveAttr(p_oFile, p_bInPortlet, ATTR_STYLE, getStyle(p_oCustoms), DEF_STYLE);
    saveAttr(p_oFile, p_bInPortlet, ATTR_LEGEND, getLegend(p_oCustoms), DEF_LEGEND);
    saveAttr(p_oFile, p_bInPortlet, ATTR_DISPLAY_VALUES, getDisplayValues(p_oCustoms), DEF_DISPLAY_VALUES);
    saveAttr(p_oFile, p_bInPortlet, ATTR_GRAPH, getGraph(p_oCustoms), DEF_GRAPH);

    saveAttr(p_oFile, p_bInPortlet, ATTR_WIDTH, getWidth(p_oCustoms), DEF_WIDTH);
    saveAttr(p_oFile, p_bInPortlet, ATTR_HEIGHT, getHeight(p_oCustoms), DEF_HEIGHT);

    saveAttr(p_oFile, p_bInPortlet, ATTR_HYPERLINK, getHyperlink(p_oCustoms), DEF_HYPERLINK);
    saveAttr(p_oFile, p_bInPortlet, ATTR_OPEN_IN_NEW_WINDOW, getOpenInNewWindow(p_oCustoms), DEF_OPEN_IN_NEW_WINDOW);

    saveAttr(p_oFile, p_bInPortlet, ATTR_LINK, getLink(p_oCustoms), DEF_LINK);
    saveAttr(p_oFile, p_bInPortlet, ATTR_3DEFFECT, new Boolean(getSupport3DEffect(p_oCustoms)).toString(), new Boolean(DEF_3DEFFECT).toString());
  }

  /**
   * Fetches the data, builds the chart rows and links, draws the image and map under the graph
   * lock, and hands both to the renderer for one renderRow call.
   */
  public void render(
    ReformletRenderContext p_oRender,
    DataDefinition p_oData,
    Vector p_vParams)
    throws ReformletException
  {
    Reformlet.checkTrue(p_oRender != null);
    ReformletPersonalizationObject oCustoms = p_oRender.getCustomizations();

    ResultSet oResultSet = null;
    String strGraph = null;

    ArrayList list = new ArrayList();

    try
    {
      try
      {
// Get data and check results.
        oResultSet = p_oData.execute(p_oRender);

        // next() both detects an empty result and positions on the first row, so the loop below
        // reads the current row before advancing; no rows raise NoChartDataException.
        if (oResultSet == null || !oResultSet.next())
        {
          throw new NoChartDataException();
        }
      }
      catch (ReformletException e)
      {
        // Data errors are flagged as user errors before being rethrown.
        throw e.setIsUserError(true);
      }
      catch (SQLException ex)
      {
        LogManager.severe("exception in chart", ex);
        throw (new ReformletException(ex.getLocalizedMessage()).setIsUserError(true));
      }     

      // Makes the current row visible to substituteColumnValues and getColumnValue until popData
      // below.
      p_oRender.pushData(oResultSet);   

      DataFieldDefinition oColumn = null;
      DataFieldDefinition oRow = null;
      DataFieldDefinition oValue = null;

      // Fields are assigned from the end: one field is the value, two are row and value, three are
      // column, row and value; with five fields only the first three are used.
      int iParams = p_vParams.size();
      if (iParams > 3)
      {
        iParams = 3;
      }
      
      if(iParams>0)
      {
        Enumeration oParamsEnum = p_vParams.elements();
        switch (iParams)
        {
          case 1 :
            oValue = (DataFieldDefinition)oParamsEnum.nextElement();
            break;
          case 2 :
            oRow = (DataFieldDefinition)oParamsEnum.nextElement();
            oValue = (DataFieldDefinition)oParamsEnum.nextElement();
            break;
          case 3 :
            oColumn = (DataFieldDefinition)oParamsEnum.nextElement();
            oRow = (DataFieldDefinition)oParamsEnum.nextElement();
            oValue = (DataFieldDefinition)oParamsEnum.nextElement();
            break;
        }
      }      

      // With no fields at all oValue stays null and this check stops the render.
      Reformlet.checkTrue(oValue != null, "ChartMustHaveADataField");

      String strColumn = null;
      String strRow = null;
      String strValue = null;     

      if (oColumn != null)
      {
        strColumn = oColumn.getText(oCustoms);
      }

      if (oRow != null)
      {
        strRow = oRow.getText(oCustoms);
      }

      if (oValue != null)
      {
        strValue = oValue.getText(oCustoms);
      }

      // A customized graph XML is used as is; only an empty or missing one leads to the default
      // XML below.
      strGraph = getGraph(oCustoms);
      if (strGraph == null || strGraph.equals(""))
      {
// no customized graph found.
// create the default graph.

        strGraph =
          "<?xml version=\"1.0\" ?>" + "<Graph version=\"2.5.0.5\" graphType=\""
            + getBIGraphTypeFromStyle(getStyle(oCustoms));

        // The 3D option only changes the depth and pie tilt attributes of the root Graph element.
        if(getSupport3DEffect(oCustoms))
          strGraph += "\" depthAngle=\"50\" depthRadius=\"8\" pieDepth=\"30\" pieTilt=\"20\">";
        else
          strGraph += "\" depthAngle=\"0\" depthRadius=\"0\" pieDepth=\"0\" pieTilt=\"0\">";

         // The position attribute is left out when getBIGraphLegend returns "", which happens for
         // "none" and for any unknown legend value.
         strGraph += "  <LegendArea visible=\"" + (getLegend(oCustoms).equals(
            VAL_LEGEND_NONE)
            ? "false" : "true") + "\" automaticPlacement=\"AP_NEVER\" "
            + (!getBIGraphLegend(getLegend(oCustoms)).equals("")
            ? ("position=\"" + getBIGraphLegend(getLegend(oCustoms)) + "\" />")
            : "/>")
            + "  <O1Axis lineWidth=\"1\"/>"
            + "  <O1MajorTick lineWidth=\"1\"/>"
            + "  <O1Title textRotation=\"TR_HORIZ_ROTATE_90\"/>"
            + "  <PieFrame fillTransparent=\"false\"/>"
            + "  <SeriesItems>"
            + "    <Series id=\"1\" markerShape=\"MS_SQUARE\"/>"
            + "    <Series id=\"2\" markerShape=\"MS_SQUARE\"/>"
            + "    <Series id=\"3\" markerShape=\"MS_SQUARE\"/>"
            + "    <Series id=\"4\" markerShape=\"MS_SQUARE\"/>"
            + "    <Series id=\"5\" markerShape=\"MS_SQUARE\"/>"
            + "  </SeriesItems>"
            + "  <X1Axis lineWidth=\"1\"/>"
            + "  <Y1Axis lineWidth=\"1\" majorTickStep=\"0.1\"/>"
            + "  <Y1MajorTick lineWidth=\"1\"/>"
            + "  <Y2Axis lineWidth=\"1\"/>"
            + "  <Y2MajorTick lineWidth=\"1\"/>"
            + "</Graph>";
      }

      // Render sub-renderlets.
      String strFetchCount = getNumRows(oCustoms);
      // A fetch count of "0" means no row limit; otherwise the loop reads at most that many rows,
      // so "10" stops after ten rows even if more exist.
      boolean bUnlimited = strFetchCount.equals("0");
      int iGroups = (new Integer(strFetchCount)).intValue();

      HashMap oHrefMap = new HashMap();
      String strGroup = null;
      String strSeries = null;
      Object oLineColumn = null;
      Object oRowIdx = null;
      Object oSlice = null;
      while (bUnlimited || iGroups > 0)
      {
        // Each row gets a fresh array; a blank name or value leaves its slot null.
        Object oArgs[] = new Object[3];

// Get column data.
        String strGroupName = null;
        String strSeriesName = null;
        Object oRowName = null;
        Object oItemName = null;
        if (strColumn != null)
        {
          strSeriesName = p_oRender.substituteColumnValues(strColumn).trim();
          if (strSeriesName.length() > 0)
          {
            oArgs[COLUMN_IDX] = strSeriesName;
          }
        }

        if (strRow != null)
        {
          strGroupName = p_oRender.substituteColumnValues(strRow).trim();
          if (strGroupName.length() > 0)
          {
            oArgs[ROW_IDX] = strGroupName;
          }
        }

        // The value is checked with Double.valueOf first; a non-numeric value is logged and its
        // slot left null instead of failing the chart.
        if (strValue != null)
        {
          String strDataValue = p_oRender.substituteColumnValues(strValue).trim();

// check the data value whether it is number.
          if (strDataValue.length() > 0)
          {
            try
            {
              Double value = Double.valueOf(strDataValue);
            }
            catch (Exception ex)
            {
              LogManager.warning(new SimpleStringBuffer(64).append("Non-numeric value is used for chart value: ").append(strDataValue).toString());
              strDataValue = "";
            }
          }

          if (strDataValue.length() > 0)
          {
            oArgs[VALUE_IDX] = Double.valueOf(strDataValue);
          }
        }

        list.add(oArgs);

// Save hyperlink information if possible.
        String strKey = (strSeriesName == null ? "" : strSeriesName.trim()) + ","
          + (strGroupName == null ? "" : strGroupName.trim());
        // The link settings are read per row, and each row's link replaces any earlier one under
        // the same key.
        String strLink = getLink(oCustoms);
        String strHyperlink = getHyperlink(oCustoms);
        if (strLink.equals(VAL_LINK_NONE))
        {
          // Do nothing.
        }
        else
        if (strLink.equals(VAL_LINK_HYPERLINK) && strHyperlink != null && strHyperlink.length() > 0)
        {
          // The hyperlink template is filled with this row's column values, then made absolute by
          // processHyperlink.
          oHrefMap.put(strKey, processHyperlink(p_oRender, p_oRender.substituteColumnValues(strHyperlink)));
        }
        else
        {
// Find event when external link is used.
          EventDefinition event = ((ReformletDefinition) p_oRender.getPortlet().getDefinition()).findEvent(strLink);
          if (event != null)
          {
            String strHref = null;
            if (p_oRender.getPortletRenderRequest() != null)
            {
              strHref = p_oRender.getPortletRenderRequest().getRenderContext().getEventURL();
            }
            ArrayList params = event.getEventParameters();
            for (int i = 0; i < params.size(); ++i)
            {
              EventParameterDefinition eventParam = (EventParameterDefinition) params.get(i);
              String strValueBind = null;
              // A parameter takes the bound column's value first, then its default; when both are
              // null it is left out of the URL.
              String strParamName = eventParam.getBinding(oCustoms);
              if (strParamName != null && strParamName.length() > 0)
              {
                strValueBind = p_oRender.getColumnValue(strParamName);
              }
              if (strValueBind == null)
              {
                strValueBind = eventParam.getDefaultValue(oCustoms);
              }
              if (strValueBind != null)
              {
// Encode parameters if it is other than Hyperlink
                if (!strValueBind.startsWith("http://") && !strValueBind.startsWith("https://"))
                {
                  strValueBind = URLEncoder.encode(strValueBind, p_oRender.getPortletRenderRequest().getURLCharSet());
                }
                strHref += "&" + EventUtils.eventParameter(eventParam.getName()) + "=" + strValueBind;
              }
            }
            // The event name parameter always comes after the event's own parameters.
            strHref += "&" + EventUtils.eventName(event.getName()) + "=" + event.getName();
            oHrefMap.put(strKey, strHref);
          }
        }

        // In unlimited mode the counter just goes negative; bUnlimited keeps the loop running
        // until the rows run out.
        iGroups--;
// Get next data row if exist.
        boolean bNext = true;
        try
        {
          bNext = oResultSet.next();
        }
        catch (SQLException ex)
        {
          LogManager.severe("exception in chart", ex);
          throw (new ReformletException(ex.getLocalizedMessage()).setIsUserError(true));
        }

        if (!bNext)
        {
          break;
        }
      } // while.
      // Pairs with pushData above, before any rendering that should see the enclosing data again.
      p_oRender.popData(oResultSet);

      Reformlet.log("ChartDefinition.render() - graph XML:");
      Reformlet.log(strGraph);
      Reformlet.devLog("ChartDefinition.render() - data:");

      // Log the chart data when debugging is enabled
      if (LogManager.isDebugEnabled())
      {
        Iterator i = list.iterator();
        while (i.hasNext())
        {
          Object[] data = (Object[]) i.next();
          SimpleStringBuffer buf = new SimpleStringBuffer(512);
          buf.append(data[0]);
          buf.append(":");
          buf.append(data[1]);
          buf.append(":");
          buf.append(((Double) data[2]).intValue());

          LogManager.debug(buf.toString());
        }
      }

      String strImage = null;
      String strImageMap = null;

	  // Synchronize graph rendering to be able to set
	  // the correct href.
      synchronized (sLockGraph)
      {
        Graph oGraph = getBiGraph(p_oRender);
        oGraph.setXMLValidated(false);
        // Validation is switched off before the XML is loaded into the bean.
        oGraph.setXML(strGraph.toString(), 1);

		// this applies style sheet if we are using the ThinGraph
        if (oGraph.getClass().getName().equals(THIN_GRAPH_CLASS))
          applyStyleSheet(oGraph, p_oRender);

        // Render image.
        int iWidth = (new Integer(getWidth(oCustoms))).intValue();
        int iHeight = (new Integer(getHeight(oCustoms))).intValue();

// Draw the graph.
        oGraph.setImageSize(new Dimension(iWidth, iHeight));

        // The file name depends only on the portlet reference and parameter values, so repeated
        // renders with the same values overwrite one cached file.
        String strPrefix = getGIFName(p_oRender);
        SimpleStringBuffer imageFile = new SimpleStringBuffer(p_oRender.getImageCacheDir());
        imageFile.append(strPrefix);
        strImage = imageFile.toString();

        SimpleStringBuffer imageUrl = new SimpleStringBuffer(p_oRender.getImageCacheUrl());
        imageUrl.append(strPrefix);

// get the absolute path of the image file.
        HttpServletRequest req = null;
        // The servlet request, when present, lets getAbsolutePath resolve the cache path on disk.
        if(p_oRender.getPortletRenderRequest()!=null)
        {
          Object temp = p_oRender.getPortletRenderRequest().getAttribute("oracle.portal.HttpServletRequest");
          req = (HttpServletRequest) temp;
        }

        String strChartFile = Utility.getAbsolutePath(strImage, req);
        Reformlet.log(new SimpleStringBuffer("ChartDefinition.renderChildren() - chart file: ").append(strImage).append(" => ").append(strChartFile).toString());
        Reformlet.log(new SimpleStringBuffer("ChartDefinition.renderChildren() - chart url: ").toString());

        FileOutputStream oGifFile = new FileOutputStream(strChartFile);

// Generate graph image
        oGraph.setTabularData(list);

        // On export failure the stream is closed before the error is wrapped as UnexpectedError;
        // on success it is closed just after.
        try
        {
          oGraph.exportToPNG(oGifFile);
        }
        catch (Exception e)
        {
          oGifFile.close();
          throw new ReformletException(e, "UnexpectedError");
        }

        oGifFile.close();

        String strLink = getLink(oCustoms);
        String strHyperlink = getHyperlink(oCustoms);
  		// Built while still holding the lock because it reads the imagemap components and data
  		// access left by this export.
  		strImageMap = getImageMapHtml(p_oRender, oGraph, oHrefMap);
        Reformlet.devLog(new StringBuffer().append("ChartDefinition.renderStart() - image map: ").append(strImageMap).toString());
      }

      // Pass the image url and map to the renderer as transient data.
// get the url of the htdocs directory of the related web server

      String htdocsBaseUrl = Utility.getHtdocsUrl(p_oRender);

      SimpleStringBuffer htdocsURL = new SimpleStringBuffer(htdocsBaseUrl);

      htdocsURL.append("reformlet_get_image.jsp");
      htdocsURL.append("?");
	  htdocsURL.append("image");
      htdocsURL.append("=");
      htdocsURL.append(strImage);

      SimpleStringBuffer debuglog = new SimpleStringBuffer(100);
      debuglog.append("ChartDefinition.renderStart() - htdocsURL is : ");
      debuglog.append(htdocsURL);

      Reformlet.log(debuglog.toString());

      // The renderer reads the image URL and map only during this renderRow call; both are removed
      // right after.
      p_oRender.addTransientData(CHART_IMAGE_URL, htdocsURL.toString());
      p_oRender.addTransientData(CHART_IMAGE_MAP, strImageMap);

      p_oRender.getRenderer().renderRow(p_oRender, this, p_vParams);

      p_oRender.removeTransientData(CHART_IMAGE_MAP);
      p_oRender.removeTransientData(CHART_IMAGE_URL);
    }
    catch (ReformletException ex)
    {
// Rethrow ReformletException.
      throw ex;
    }
    catch (Exception ex)
    {
      LogManager.severe("exception in chart", ex);
      // Any other failure, such as a non-numeric width, is wrapped as DataExecuteError with the
      // graph XML and request locale.
      Locale locale = p_oRender.getPortletRenderRequest().getLocale();
      throw (new ReformletException(
        ex,
        "DataExecuteError",
        strGraph,
        locale));
    }
    finally
    {
      // The result set is closed on every exit path, and errors from close are ignored.
      if (oResultSet != null) {
        try { oResultSet.close(); } catch (Exception e) {}
      }
    }
  }
  /**
   * Returns an absolute link unchanged and resolves a relative one against the page URL; for
   * example "detail.jsp?id=3" replaces the last path segment of the page URL. Null or empty input
   * is returned as is.
   */
  public static String processHyperlink(ReformletRenderContext p_oRender, String pLink) throws ReformletException
  {
	if(pLink!=null && pLink.length()>0)
	{
	  try
	  {
	  	// its a valid URL, no adjustment to base
	  	URL url = new URL(pLink);
	  }
	  catch(MalformedURLException me)
	  {
		// not valid, add base
		String sBase = p_oRender.getPortletRenderRequest().getRenderContext().getPageURL();
		try
		{
		  URL addBase = new URL(sBase);
		  URL relative = new URL(addBase, pLink);
		  pLink = relative.toString();
		}
		catch(MalformedURLException me1)
		{
	  	  LogManager.severe("exception in chart", me1);
	  	  throw (new ReformletException(me1.getLocalizedMessage()).setIsUserError(true));
		}
	  }
	}
	return pLink;
  }
  /**
   * This is a nop.
   * All rendering is done in render.
   */
  public void renderChildren(ReformletRenderContext p_oRender)
    throws ReformletException
  {
  } // renderChildren
  /**
   * Returns the HTML image map as a String, with one polygon area
   * per graph imagemap component.
   */
  private String getImageMapHtml(
    ReformletRenderContext p_oRender,
    Graph p_oGraph,
    HashMap p_oHref)
    throws ReformletException
  {
    Reformlet.checkTrue(p_oGraph != null);
    Reformlet.checkTrue(p_oHref != null);

    try
    {
      // Slice labels from this data access give the series and group names used to rebuild the
      // href keys.
      DataAccess access = p_oGraph.getGraphModel().getDataAccess();
      SimpleStringBuffer buf = new SimpleStringBuffer(512);
      buf.append("<map name=\"").append(getImageMapName(p_oRender)).append("\">\n");
      Enumeration enumer = p_oGraph.getImagemapEnumeration(1);
      while (enumer.hasMoreElements())
      {
        String stringColumn = null;
        String stringRow = null;
        int xIdx = -1;
        int yIdx = -1;
        int rowIdx = -1;
        int dataSetIdx = -1;
        SimpleStringBuffer strHrefKey = new SimpleStringBuffer(512);
        String strHref = "";
        String strAlt = null;
        SimpleStringBuffer tipBuf = new SimpleStringBuffer(512);

        ImagemapComponent it = (ImagemapComponent) enumer.nextElement();

        ComponentHandle componenthandler = it.getComponentHandle();
        // All non-empty tooltips are joined with ", " and later become the area's alt text.
        String[] ttip = it.getTooltips();
        if (ttip != null)
        {
          for (int t = 0; t < ttip.length; t++)
          {
            if (ttip[t] != null && ttip[t].length() > 0)
            {
              if (tipBuf.length() > 0)
              {
                tipBuf.append(", ");
              }
              tipBuf.append(ttip[t]);
              Reformlet.devLog(new StringBuffer().append("ChartDefinition.getImageMapHtml() - dataTip: ").append(ttip[t]).append("\n").toString());
            }
          }
        }
        // A data handle gives both indexes, a series or group handle gives one, and any other
        // handle leaves both at -1, so no label is added to the key.
        if (componenthandler instanceof DataComponentHandle)
        {
          dataSetIdx = ((DataComponentHandle) componenthandler).getSeries();
          rowIdx = ((DataComponentHandle) componenthandler).getGroup();
        }
        else if (componenthandler instanceof SeriesComponentHandle)
        {
          dataSetIdx = ((SeriesComponentHandle) componenthandler).getSeries();
        }
        else if (componenthandler instanceof GroupComponentHandle)
        {
          rowIdx = ((GroupComponentHandle) componenthandler).getGroup();
        }
        else
        {
          // do nothing
        }

        // Which index goes with which label edge depends on whether data rows are shown as series;
        // edge 0 supplies the part before the comma and edge 1 the part after it.
        if (p_oGraph.isDataRowShownAsASeries())
        {
          xIdx = dataSetIdx;
          yIdx = rowIdx;
        }
        else
        {
          xIdx = rowIdx;
          yIdx = dataSetIdx;
        }

        if (yIdx >= 0)
        {
          Object value = access.getSliceLabel(0, yIdx, "longName");
          if (value instanceof String)
          {
            strHrefKey.append(((String) value).trim());
          }
        }

        if (xIdx >= 0)
        {
          Object value = access.getSliceLabel(1, xIdx, "longName");
          if (value instanceof String)
          {
            strHrefKey.append(",");
            strHrefKey.append(((String) value).trim());
          }
        }

		// get href for given imagemapcomponenthandle
        if (strHrefKey != null)
        {
		  // A key with no match gives null, and the area is then written without an href.
		  strHref = (String) p_oHref.get(strHrefKey.toString());
        }

        Polygon place = it.getPlacement();
        // Placements with fewer than three points produce no area element at all.
        if (place.npoints > 2)
        {
          double xMin = 0.0;
          double xMax = 0.0;
          double yMin = 0.0;
          double yMax = 0.0;
          buf.append(" <area");
          if (strHref != null && strHref.length()>0)
          {
            buf.append(" href=\"").append(escapeAttribute(strHref)).append("\"");
          }

          buf.append(" shape=\"POLY\" coords=\"");
          // Coordinates are written as x, y pairs in order, so a triangle (0,0),(10,0),(5,8) gives
          // "0, 0, 10, 0, 5, 8".
          for (int i = 0; i < place.npoints; i++)
          {
            if (i != 0)
            {
              buf.append(", ");
            }
            buf.append(place.xpoints[i])  // Store the x coordinates
              .append(", ").append(place.ypoints[i]);  // The y coordinates

            // track the bounding rectangle
            if (i == 0)
            {
              xMin = xMax = place.xpoints[i];
              yMin = yMax = place.ypoints[i];
            }
            else // Check for a bounding object
            {
              if (place.xpoints[i] < xMin)
              {
                xMin = place.xpoints[i];
              }

              if (place.xpoints[i] > xMax)
              {
                xMax = place.xpoints[i];
              }

              if (place.ypoints[i] < yMin)
              {
                yMin = place.ypoints[i];
              }

              if (place.ypoints[i] > yMax)
              {
                yMax = place.ypoints[i];
              }
            }
          }

          buf.append("\"");

          if (tipBuf != null && tipBuf.length() > 0)
          {
            buf.append(" alt=\"").append(escapeAttribute(tipBuf.toString())).append("\"");
          }

		  // Open the link in a new window when configured.
          if ("true".equals(getOpenInNewWindow(p_oRender.getCustomizations())))
          {
            buf.append("target='p_target=_blank'>\n");
          }
          else
          {
            buf.append(">\n");
          }
        }
      }
      buf.append("</map>\n");
      return buf.toString();
    }
    catch (Exception ex)
    {
      // Any failure while walking the graph's components is reported as UnexpectedError.
      throw (new ReformletException(ex, "UnexpectedError"));
    }
  }

  /**
   * Escapes the five characters special in HTML attributes, so a&b"c becomes a&amp;b&quot;c; a
   * null argument is not accepted.
   */
  private static String escapeAttribute(String p_strValue)
  {
    StringBuffer sb = new StringBuffer(p_strValue.length() + 16);
    for (int i = 0; i < p_strValue.length(); i++)
    {
      char c = p_strValue.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Each chart attribute maps to "name_attribute", so a chart named "chart" stores its legend
   * under "chart_legend"; other attributes go to the superclass.
   */
  public String getCustomizeName(String p_strAttrName)
    throws ReformletException
  {
    Reformlet.checkTrue(p_strAttrName != null);
    if (p_strAttrName.equals(ATTR_STYLE))
    {
      return getName() + "_" + ATTR_STYLE;
    }
    if (p_strAttrName.equals(ATTR_LEGEND))
    {
      return getName() + "_" + ATTR_LEGEND;
    }

    if (p_strAttrName.equals(ATTR_DISPLAY_VALUES))
    {
      return getName() + "_" + ATTR_DISPLAY_VALUES;
    }

    if (p_strAttrName.equals(ATTR_GRAPH))
    {
      return getName() + "_" + ATTR_GRAPH;
    }

    if (p_strAttrName.equals(ATTR_WIDTH))
    {
      return getName() + "_" + ATTR_WIDTH;
    }

    if (p_strAttrName.equals(ATTR_HEIGHT))
    {
      return getName() + "_" + ATTR_HEIGHT;
    }

    if (p_strAttrName.equals(ATTR_LINK))
    {
      return getName() + "_" + ATTR_LINK;
    }
	
    if (p_strAttrName.equals(ATTR_HYPERLINK))
    {
      return getName() + "_" + ATTR_HYPERLINK;
    }

    if (p_strAttrName.equals(ATTR_OPEN_IN_NEW_WINDOW))
    {
      return getName() + "_" + ATTR_OPEN_IN_NEW_WINDOW;
    }

    if (p_strAttrName.equals(ATTR_3DEFFECT))
    {
      return getName() + "_" + ATTR_3DEFFECT;
    }

    return super.getCustomizeName(p_strAttrName);
  }
  /**
   * Returns the personalized value when present, otherwise the definition value; attributes not
   * listed, link and hyperlink among them, are resolved by the superclass.
   */
  public String getCustomizeValue(
    String p_strAttrName,
    ReformletPersonalizationObject p_oCustoms)
    throws ReformletException
  {
    Reformlet.checkTrue(p_strAttrName != null);
    Reformlet.checkTrue(p_oCustoms != null);

    String strRet = p_oCustoms.getString(getCustomizeName(p_strAttrName));
    if (strRet == null)
    {
      if (p_strAttrName.equals(ATTR_STYLE))
      {
        strRet = getStyle();
      }
      else if (p_strAttrName.equals(ATTR_LEGEND))
      {
        strRet = getLegend();
      }
      else if (p_strAttrName.equals(ATTR_DISPLAY_VALUES))
      {
        strRet = getDisplayValues();
      }
      else if (p_strAttrName.equals(ATTR_GRAPH))
      {
        strRet = getGraph();
      }
      else if (p_strAttrName.equals(ATTR_WIDTH))
      {
        strRet = getWidth();
      }
      else if (p_strAttrName.equals(ATTR_HEIGHT))
      {
        strRet = getHeight();
      }
      else if (p_strAttrName.equals(ATTR_OPEN_IN_NEW_WINDOW))
      {
        strRet = getOpenInNewWindow();
      }
      else if (p_strAttrName.equals(ATTR_3DEFFECT))
      {
        strRet = new Boolean(getSupport3DEffect()).toString();
      }
      else
      {
        strRet = super.getCustomizeValue(p_strAttrName, p_oCustoms);
      }
    }
    return strRet;
  }
  /**
   * Map name is the element name, "_map_" and the portlet instance name, so two instances of one
   * chart get distinct maps; without a render context only the prefix is returned.
   */
  public String getImageMapName(ReformletRenderContext p_oRender) throws ReformletException
  {
    SimpleStringBuffer buf = new SimpleStringBuffer(128);

    buf.append(getName()).append("_map_");
    if(p_oRender!=null)
      buf.append(p_oRender.getPortletRenderRequest().getPortletInstance().getInstanceName());

    return buf.toString();
  }
  /**
   * Sets every default and also clears the static graph bean, so creating any ChartDefinition
   * makes the next render build a new bean.
   */
  private void init() throws ReformletException
  {
    mStyle = DEF_STYLE;
    mLegend = DEF_LEGEND;
    mDisplayValues = DEF_DISPLAY_VALUES;
    mGraph = DEF_GRAPH;
    mWidth = DEF_WIDTH;
    mHeight = DEF_HEIGHT;
    mLink = DEF_LINK;
    mHyperlink = DEF_HYPERLINK;
    mOpenInNewWindow = DEF_OPEN_IN_NEW_WINDOW;

    sBiGraph = null;

    setName(NODE_NAME);
  }

  private String getStyle() throws ReformletException
  {
    Reformlet.checkTrue(mStyle != null);
    return mStyle;
  }
  public String getStyle(ReformletPersonalizationObject p_oCustoms)
    throws ReformletException
  {
    String strRet = p_oCustoms.getString(getCustomizeName(ATTR_STYLE));
    return strRet == null ? getStyle() : strRet;
  }
  public void setStyle(String p_strStyle)
  {
    mStyle = p_strStyle;
  }

  /**
   * Null or empty styles fail the check; any unknown style becomes the bar type.
   */
  private String getBIGraphTypeFromStyle(String p_strStyle)
    throws ReformletException
  {
    Reformlet.checkTrue(p_strStyle != null && !p_strStyle.equals(""));
    if (p_strStyle.equals(VAL_STYLE_PIE))
    {
      return VAL_STYLE_PIE;
    }
    else if (p_strStyle.equals(VAL_STYLE_LINE))
    {
      return VAL_STYLE_LINE;
    }
    else
    {
      return VAL_STYLE_BAR;
    }
  }

  private String getLegend() throws ReformletException
  {
    Reformlet.checkTrue(mLegend != null);
    return mLegend;
  }
  public String getLegend(ReformletPersonalizationObject p_oCustoms)
    throws ReformletException
  {
    String strRet = p_oCustoms.getString(getCustomizeName(ATTR_LEGEND));
    return strRet == null ? getLegend() : strRet;
  }
  /**
   * Only the five legend values are accepted; anything else, null included, throws
   * ChartInvalidLegend and keeps the old value.
   */
  public void setLegend(String p_strLegend) throws ReformletException
  {
    if (p_strLegend == null
      || (
        !p_strLegend.equals(VAL_LEGEND_LEFT)
          && !p_strLegend.equals(VAL_LEGEND_RIGHT)
          && !p_strLegend.equals(VAL_LEGEND_TOP)
          && !p_strLegend.equals(VAL_LEGEND_BOTTOM)
          && !p_strLegend.equals(VAL_LEGEND_NONE)))
    {
      throw (new ReformletException(null, "ChartInvalidLegend"));
    }
    mLegend = p_strLegend;
  }
  /**
   * Maps a legend value to the graph's placement name, returning "" for "none" and any unknown
   * value.
   */
  private String getBIGraphLegend(String p_strLegend)
    throws ReformletException
  {
    Reformlet.checkTrue(p_strLegend != null && !p_strLegend.equals(""));
    if (p_strLegend.equals(VAL_LEGEND_LEFT))
    {
      return "LAP_LEFT";
    }
    else if (p_strLegend.equals(VAL_LEGEND_RIGHT))
    {
      return "LAP_RIGHT";
    }
    else if (p_strLegend.equals(VAL_LEGEND_TOP))
    {
      return "LAP_TOP";
    }
    else if (p_strLegend.equals(VAL_LEGEND_BOTTOM))
    {
      return "LAP_BOTTOM";
    }
    else
    {
      return "";
    }
  }
  private String getDisplayValues() throws ReformletException
  {
    Reformlet.checkTrue(mDisplayValues != null);
    return mDisplayValues;
  }
  public String getDisplayValues(ReformletPersonalizationObject p_oCustoms)
    throws ReformletException
  {
    String strRet = p_oCustoms.getString(getCustomizeName(ATTR_DISPLAY_VALUES));
    return strRet == null ? getDisplayValues() : strRet;
  }
  /**
   * Only "true" or "false" are accepted; anything else, null included, throws
   * ChartInvalidDisplayValues.
   */
  public void setDisplayValues(String p_strDisplayValues)
    throws ReformletException
  {
    if (p_strDisplayValues == null
      || (
        !p_strDisplayValues.equals(VAL_DISPLAY_VALUES_TRUE)
          && !p_strDisplayValues.equals(VAL_DISPLAY_VALUES_FALSE)))
    {
      throw (
        new ReformletException(null, "ChartInvalidDisplayValues"));
    }
    mDisplayValues = p_strDisplayValues;
  }
  private String getGraph() throws ReformletException
  {
    Reformlet.checkTrue(mGraph != null);
    return mGraph;
  }
  public String getGraph(ReformletPersonalizationObject p_oCustoms)
    throws ReformletException
  {
    String strRet = p_oCustoms.getString(getCustomizeName(ATTR_GRAPH));
    return strRet == null ? getGraph() : strRet;
  }
  public void setGraph(String p_strGraph)
  {
    mGraph = p_strGraph;
  }

  public String getWidth() throws ReformletException
  {
    Reformlet.checkTrue(mWidth != null);
    return mWidth;
  }
  public String getWidth(ReformletPersonalizationObject p_oCustoms)
    throws ReformletException
  {
    String strRet = p_oCustoms.getString(getCustomizeName(ATTR_WIDTH));
    return strRet == null ? getWidth() : strRet;
  }
  public void setWidth(String p_strWidth)
  {
    mWidth = p_strWidth;
  }

  public String getHeight() throws ReformletException
  {
    Reformlet.checkTrue(mHeight != null);
    return mHeight;
  }
  public String getHeight(ReformletPersonalizationObject p_oCustoms)
    throws ReformletException
  {
    String strRet = p_oCustoms.getString(getCustomizeName(ATTR_HEIGHT));
    return strRet == null ? getHeight() : strRet;
  }
  public void setHeight(String p_strHeight)
  {
    mHeight = p_strHeight;
  }

  /**
   * Creates the shared bean lazily and returns it; render calls it only while holding sLockGraph.
   */
  private Graph getBiGraph(ReformletRenderContext p_oRender) throws ReformletException {
    if (sBiGraph == null) {
      String strGraphClass = THIN_GRAPH_CLASS;

      try {
        ReformletDefinition portletDef = (ReformletDefinition)p_oRender.getPortlet().getDefinition();

        // The portlet definition chooses thin or thick; if reading it throws, the thin class is
        // used.
        if (portletDef.getUseThinGraph())
          strGraphClass = THIN_GRAPH_CLASS;
        else
          strGraphClass = THICK_GRAPH_CLASS;
      } catch (ReformletException ex) {
        strGraphClass = THIN_GRAPH_CLASS;
      }

      try
      {
        // Loaded through the context class loader so the class is found in the web application's
        // classpath.
        sBiGraph = (Graph)Class.forName(strGraphClass, true, Thread.currentThread().getContextClassLoader()).newInstance();
        
        LogManager.info(new SimpleStringBuffer(256).append("ChartDefinition.getBiGraph(): Using ").append(strGraphClass).append(" class").toString());
      } catch (Exception e) {

        // A failed thick-class load is fatal, while a failed thin-class load falls back to a plain
        // Graph.
        if (!strGraphClass.equals(THIN_GRAPH_CLASS)) {
          LogManager.config(new SimpleStringBuffer(256).append("ChartDefinition.getBiGraph(): ")
                                .append("failed instantiating ").append(THICK_GRAPH_CLASS).append(" class.")
                                .append(THICK_GRAPH_CLASS).toString(), e);
          throw new ReformletException(e.getLocalizedMessage());
        }

        LogManager.config(new SimpleStringBuffer(256).append("ChartDefinition.getBiGraph(): ")
                                .append(THIN_GRAPH_CLASS).append(" class not found, fallback to using ")
                                .append(THICK_GRAPH_CLASS).toString(), e);

        sBiGraph = new Graph();

      }

      if(sBiGraph!=null)
      {
        // Any existing error handler is replaced so bean errors go to the portal log.
        GraphErrorHandler eh = new GraphErrorHandler();
        sBiGraph.removeErrorHandler();
        sBiGraph.addErrorHandler(eh);
      }
    }
    return sBiGraph;
  }

  /**
   * This method uses reflection to apply style sheet.
   */
  private void applyStyleSheet(Graph p_oGraph, ReformletRenderContext p_oRender) {

// apply style sheet
    PortletRenderRequest prr = p_oRender.getPortletRenderRequest();
    // The servlet request, response and config come from request attributes to build a UIX
    // rendering context for the style map and locale.
    HttpServletRequest req = (HttpServletRequest)prr.getAttribute("oracle.portal.HttpServletRequest");
    HttpServletResponse res = (HttpServletResponse)prr.getAttribute("oracle.portal.HttpServletResponse");

    ServletConfig config = (ServletConfig)prr.getAttribute("oracle.portal.ServletConfig");
    ServletRenderingContext srctx = new ServletRenderingContext(req, res, config);
    StyleMap stylemap = (StyleMap)srctx.getProperty("http://xmlns.oracle.com/uix/style",
                                     StyleConstants.STYLE_MAP_PROPERTY);
    StyleContext stylectx = srctx.getStyleContext();

    // The graph takes the UIX locale context's locale before styling.
    p_oGraph.setLocale(srctx.getLocaleContext().getLocale());

    try {
      // The method is looked up once and cached in the static field; later calls reuse it.
      if(sApplyXSSMethod==null)
        sApplyXSSMethod = p_oGraph.getClass().getMethod("applyXSS",
                                new Class[] { Class.forName("oracle.cabo.style.StyleContext", true, Thread.currentThread().getContextClassLoader()),
                                              Class.forName("oracle.cabo.style.StyleMap", true, Thread.currentThread().getContextClassLoader())});
      // Style is applied only when both the style map and style context exist; any reflection
      // failure is logged and the chart renders unstyled.
      if(stylemap!=null && stylectx!=null)
        sApplyXSSMethod.invoke(p_oGraph, new Object[] {stylectx, stylemap});
      LogManager.info(new SimpleStringBuffer(256).append("ChartDefinition.applyStyleSheet(): Locale is:").append(srctx.getLocaleContext().getLocale()).toString());
    } catch (Exception e6)
    {
      LogManager.config(new SimpleStringBuffer(256).append("ChartDefinition.applyStyleSheet():").append(THIN_GRAPH_CLASS).append(" failed applying stylesheet.").toString(), e6);
    }
  }

  /**
   * Builds the cached image file name: the portlet reference, a dot, then each parameter value
   * hex-encoded with a trailing "_", an empty value written as NULL. Reference R with values "ab"
   * and "" gives "R.6162_NULL_"; with no render request the name is "bigraph".
   */
  private String getGIFName(ReformletRenderContext p_oRender) throws ReformletException
  {
// Build the image file name from the portlet reference and the parameter values.
    String PPref = "bigraph";
    PortletRenderRequest prr = p_oRender.getPortletRenderRequest();
    if(prr!=null) {
      SimpleStringBuffer sbPP = new SimpleStringBuffer(100);
    
      sbPP.append(prr.getPortletReference().toString());

      ArrayList pds = p_oRender.getPortlet().getDefinition().getParameterDefinitions();
      int iSize = pds.size();
      if(iSize>0)
        sbPP.append(".");
      for(int i=0; i<iSize; i++)
      {
        ParameterDefinition pd = (ParameterDefinition)pds.get(i);
        String strPPValue = p_oRender.getParameterValue(pd.getName(),".");
        if(strPPValue!=null && strPPValue.length()==0)
          strPPValue = "NULL";
        else
          strPPValue = toHexString(strPPValue);
        sbPP.append(strPPValue);
        sbPP.append("_");
      }
      PPref = sbPP.toString();
    }
    return PPref;
  }
  public String getLink() throws ReformletException
  {
    return mLink;
  }

  public String getLink(ReformletPersonalizationObject p_oCustoms) throws ReformletException
  {
    String val = p_oCustoms.getString(getCustomizeName(ATTR_LINK));
    return val == null ? getLink() : val;
  }

  public void setLink(String p_strLink) throws ReformletException
  {
    mLink = p_strLink;
  }
  
  public String getHyperlink() throws ReformletException
  {
    Reformlet.checkTrue(mHyperlink != null);
    return mHyperlink;
  }

  public String getHyperlink(ReformletPersonalizationObject p_oCustoms) throws ReformletException
  {
    String val = p_oCustoms.getString(getCustomizeName(ATTR_HYPERLINK));
    return val == null ? getHyperlink() : val;
  }

  public void setHyperlink(String p_strLink) throws ReformletException
  {
    mHyperlink = p_strLink;
  }

  public String getOpenInNewWindow() throws ReformletException
  {
    Reformlet.checkTrue(mOpenInNewWindow != null);
    return mOpenInNewWindow;
  }

  public String getOpenInNewWindow(ReformletPersonalizationObject p_oCustoms) throws ReformletException
  {
    String val = p_oCustoms.getString(getCustomizeName(ATTR_OPEN_IN_NEW_WINDOW));
    return val == null ? getOpenInNewWindow() : val;
  }

  public void setOpenInNewWindow(String p_strOpenInNewWindow) throws ReformletException
  {
    mOpenInNewWindow = p_strOpenInNewWindow;
  }

  /**
   * Writes each character's code in hex with no padding or separator, so "A\n" gives "41a"; null
   * or empty input is returned unchanged.
   */
  public String toHexString(String p_strName)
  {
    if(p_strName==null || p_strName.length()==0)
      return p_strName;
    SimpleStringBuffer sb = new SimpleStringBuffer(64);
    for(int i=0; i<p_strName.length(); i++)
    {
      int code = (int)p_strName.charAt(i);
      String code1 = Integer.toHexString(code);
      sb.append(code1);
    }
    return sb.toString();
  }
  
  public boolean getSupport3DEffect() throws ReformletException
  {
    return m3DEffect;
  }

  /**
   * A stored personalized Boolean wins; otherwise the definition flag applies.
   */
  public boolean getSupport3DEffect(ReformletPersonalizationObject p_oCustoms) throws ReformletException
  {
    Boolean val = p_oCustoms.getBoolean(getCustomizeName(ATTR_3DEFFECT));
    return val == null ? getSupport3DEffect() : val.booleanValue();
  }

  /**
   * Only "true", in any letter case, enables 3D; any other string, null included, disables it.
   */
  public void setSupport3DEffect(String use3DStr) throws ReformletException
  {
    m3DEffect = (new Boolean(use3DStr)).booleanValue();
  }

  /**
   * Compacts the characters that are kept to the front of the array, so removeChar("a-b-c", '-')
   * gives "abc"; removing every character gives "", and null or a string without the character is
   * returned unchanged.
   */
  public static String removeChar(String p_strName, char p_chRemoved) throws ReformletException
  {
    String strName = p_strName;
    try
    {
      if(p_strName!=null && p_strName.indexOf(p_chRemoved)!=-1)
      {
        char[] aName = p_strName.toCharArray();
        int j=0;
        for(int i=0; i<aName.length; i++)
        {
          if(aName[i]!=p_chRemoved)
          {
             aName[j++] = aName[i];
          }
        }
        if(j==0)
          strName = "";
        else
          strName = new String(aName, 0, j);
      }
    }
    catch(Exception e)
    {
      throw new ReformletException(e.getLocalizedMessage());
    }

    return strName;
  }

  /**
   * Sends the graph bean's messages to the portal log: errors via throwing, problems as info and
   * traces as debug, each tagged with class and method names.
   */
  private class GraphErrorHandler implements ErrorHandler {
    private int mLevel;
    GraphErrorHandler() {
      mLevel = LogManager.LOG_LEVEL_EXCEPTION;
    }
    public void error(Throwable errorobject, String className, String methodName) {
      SimpleStringBuffer errMsg = new SimpleStringBuffer(256).append("BI Beans Graph: In ").append(className).append("::").append(methodName);
      LogManager.throwing(errMsg.toString(), errorobject);
    }

    public void log(String message, String className, String methodName) {
      SimpleStringBuffer msg = new SimpleStringBuffer(256).append("BI Beans Graph: PROBLEM: In ").append(className).append("::").append(methodName).append(":").append(message);
      LogManager.info(msg.toString());
    }

    public void trace(String message, String className, String methodName) {
      SimpleStringBuffer trc = new SimpleStringBuffer(256).append("BI Beans Graph: TRACE: In ").append(className).append("::").append(methodName).append(":").append(message);
      LogManager.debug(trc.toString());
    }
  }

}
