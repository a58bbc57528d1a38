/*
 * Static helpers let a custom layout page reach reformlet rendering state through the servlet
 * request alone: the render context and portlet render request are request attributes, and the
 * reformlet definition is taken from the context's portlet. Most methods start by resolving the
 * render context and definition, then read column, event, customization or layout data from them.
 * Failures are written to the dev log and rethrown. nextRow runs the data query lazily once, keeps
 * the result set on the render context and advances it while counting rows. Layout metadata is
 * built once per request into an ELLayout cached as a request attribute, so every property getter
 * and setter in that request shares one object. Name lookups return null rather than empty arrays.
 */
package oracle.webdb.reformlet.api.layout;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.personalize.NameValuePersonalizationObject;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.el.ELLayout;
import oracle.webdb.reformlet.api.plugin.DefaultDataSource;
import oracle.webdb.reformlet.definition.EventDefinition;
import oracle.webdb.reformlet.definition.EventParameterDefinition;
import oracle.webdb.reformlet.definition.ParameterDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.utils.SimpleStringBuffer;

public class LayoutContext
{

    /**
     * Request attribute key under which getMetadata caches the ELLayout, so later calls in the
     * same request reuse it and see property values set earlier instead of rebuilding from the
     * defaults.
     */
    private static final String REQ_ATTR_METADATA = "opLayoutContextMetadata";


    /**
     * Unlike the other methods this needs no render context: it reads the portlet render request
     * attribute directly and returns its instance name, or an empty string, not null, when that
     * attribute is absent.
     */
    public static String getId(HttpServletRequest request)
        throws Exception
    {


        String sId = "";

        PortletRenderRequest portletRenderRequest =
                (PortletRenderRequest)request.getAttribute("oracle.portal.PortletRenderRequest");

        if (portletRenderRequest != null)
        {
            sId             = portletRenderRequest.getPortletInstance().getInstanceName();
        }

        return sId;

    }


    /**
     * If Utility.getHtdocsUrl returns H, the result is H followed by "layouts/". The definition,
     * render context and layout are resolved first, so a request without a render context, or a
     * failing layout lookup, ends in a logged, rethrown exception rather than a URL.
     */
    public static String getLayoutsUrl(HttpServletRequest request) throws Exception
    {
        try
        {
            ReformletDefinition rfDef       = getReformletDefinition(request);
            ReformletRenderContext rfRC     = getRenderContext(request);
            // The returned layout is discarded; only whether the lookup completes matters here.
            rfDef.getLayoutManager(request).getLayout(rfRC);
            String sUrl                     = null;
            SimpleStringBuffer sb           = new SimpleStringBuffer(128);

            sb.append(Utility.getHtdocsUrl(request));
            sb.append("layouts/");
            sUrl = sb.toString();
            return sUrl;
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }
    }


    /**
     * Joins the servlet URL with the docroot path of the data source that the definition's data
     * source manager picks for this render context. A null data source ends in an exception, which
     * is logged and rethrown like any other failure.
     */
    public static String getDataSourcesUrl(HttpServletRequest request) throws Exception
    {
        try
        {
            ReformletDefinition rfDef = getReformletDefinition(request);
            ReformletRenderContext rfRC = getRenderContext(request);
            DefaultDataSource dataSource = rfDef.getDataSourceManager(request).getDataSource(rfRC);
            String sUrl = null;
            SimpleStringBuffer sb = new SimpleStringBuffer(150);

            sb.append(Utility.getServletUrl(request));
            sb.append(dataSource.getDocrootPath());
            sUrl = sb.toString();
            return sUrl;
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }
    }


    /**
     * Stores on the render context the columns the custom layout rendered itself. Unlike the other
     * methods, any failure here, including a missing render context, is only logged as a warning
     * and swallowed, so callers never see it despite the throws clause.
     */
    public static void setRenderedColumns(HttpServletRequest request, String[] renderedColumns) throws Exception
    {
        try
        {
            ReformletRenderContext rfRC = getRenderContext(request);
            rfRC.setCustomLayoutRenderedColumns(renderedColumns);
        }
        catch(Exception e)
        {
            LogManager.warning(new SimpleStringBuffer(64).append("Failed to find rendered columns from custom layout:").append(e.toString()).toString());
        }
    }


    /**
     * Advances the layout's row cursor and returns whether a row is available; it returns false
     * when the data definition yields no result set at all.
     */
    public static boolean nextRow(HttpServletRequest request) throws Exception
    {
        boolean bNext = false;

        try
        {
            // now check if datalist is already created and has data to be rendered.
            ResultSet resultSet = null;
            ReformletDefinition rfDef = getReformletDefinition(request);
            ReformletRenderContext rfRnCtx = getRenderContext(request);

            //  Retrieve the resultSet from the render context
            if (rfRnCtx.getDataList() != null)
                resultSet = (ResultSet ) rfRnCtx.getDataList().getLast();

            // If the result set does not exist, get the result and push it
            // onto the rfRnCtx
            if (resultSet == null)
            {
                // The query runs only when no result set is on the render context yet; pushing it
                // there lets later nextRow calls keep moving the same cursor instead of
                // re-executing the query.
                resultSet = rfDef.getData().execute(rfRnCtx);
                if (resultSet != null)
                    rfRnCtx.pushData(resultSet);
            }

            // Retrieve the next record and increment the RowsRendered by 1
            if (resultSet != null)
            {
                bNext = resultSet.next();
                // The count rises on every call that has a result set, including the final one
                // where next() returns false: three rows read by three true calls plus the closing
                // false call add 4.
                rfRnCtx.setNumOfRowsRendered(rfRnCtx.getNumOfRowsRendered() + 1);
            }
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        Reformlet.devLog("LayoutContext.nextRow:return "+bNext);

        return bNext;

    }


    /**
     * Returns the row count that nextRow keeps on the render context, so it counts nextRow calls
     * that had a result set rather than rows actually read.
     */
    public static int getCurrentRowNumber(HttpServletRequest request) throws Exception
    {
        int currentRowNumber = 0;
        try
        {
            ReformletRenderContext rfRnCtx  = getRenderContext(request);
            currentRowNumber                = rfRnCtx.getNumOfRowsRendered();
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return currentRowNumber;
    }


    /**
     * Builds the layout metadata on first use in a request: the layout manager supplies the layout
     * for this render context, and its xmlns, sub directory and default metadata are wrapped with
     * the customizations in an ELLayout. When no layout is found nothing is cached and null is
     * returned, so the lookup repeats on every later call.
     */
    public static Object getMetadata(HttpServletRequest request) throws Exception
    {

        Object elObj = null;
        try
        {
            ELLayout elLayout = (ELLayout)request.getAttribute(REQ_ATTR_METADATA);
            if (elLayout == null)
            {
                ReformletDefinition rfDef   = getReformletDefinition(request);
                ReformletRenderContext rfRC = getRenderContext(request);
                Layout layout               = rfDef.getLayoutManager(request).getLayout(rfRC);

                if (layout != null)
                {
                    ReformletPersonalizationObject customizations   = rfRC.getCustomizations();

                    // Plain concatenation with no separator added, so xmlns "a/" and sub directory
                    // "b/" give "a/b/".
                    String subPath = layout.getXmlns() + layout.getSubDir();
                    elLayout = new ELLayout(customizations, subPath, layout.getDefaultMetadata());

                    // Caching on the request rather than a field keeps the metadata scoped to a
                    // single render, since all methods here are static and shared by every
                    // request.
                    request.setAttribute(REQ_ATTR_METADATA, elLayout);
                }
            }
            elObj = elLayout;
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return elObj;
    }


    /**
     * The customizations come straight from the render context; callers in this class cast them
     * back to ReformletPersonalizationObject, which the render context's getCustomizations type
     * allows.
     */
    public static NameValuePersonalizationObject getCustomizations(HttpServletRequest request) throws Exception
    {
        NameValuePersonalizationObject customs = null;

        try
        {

            customs = getRenderContext(request).getCustomizations();
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return customs;
    }
    /**
     * Returns the names known to the cached layout metadata, or null when no layout exists; each
     * name is also written to the dev log one per line.
     */
    public static String[] getPropertyNames(HttpServletRequest request) throws Exception
    {

        String[] propertyNames = null;

        try
        {
            Object elObj = getMetadata(request);
            if (elObj instanceof ELLayout)
            {
                propertyNames = ((ELLayout)elObj).getPropertyNames();
            }

            if (propertyNames != null)
            {
                Reformlet.devLog("Property Names:");
                for (int i = 0; i < propertyNames.length; i++)
                {
                    Reformlet.devLog("  " + propertyNames[i]);
                }
            }
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return propertyNames;
    }



    /**
     * Reads one property from the request-cached ELLayout; returns null when there is no layout
     * for this render context.
     */
    public static String getProperty(HttpServletRequest request, String propertyName) throws Exception
    {

        String property = null;

        try
        {
            Object elObj = getMetadata(request);
            if (elObj instanceof ELLayout)
            {
                property = ((ELLayout)elObj).getProperty(propertyName);
            }
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return property;
    }


    /**
     * Changes the property on the ELLayout cached for this request, so later getProperty calls in
     * the same request return the new value; with no layout the call does nothing.
     */
    public static void setProperty(HttpServletRequest request, String propertyName, String propertyValue) throws Exception
    {

        try
        {
            Object elObj = getMetadata(request);
            if (elObj instanceof ELLayout)
            {
                ((ELLayout)elObj).setProperty(propertyName, propertyValue);
            }
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

    }


    /**
     * For each layout property name, copies a same-named request parameter into the metadata;
     * properties with no matching parameter keep their current value.
     */
    public static void setAllPropertiesFromRequestParameters(HttpServletRequest request) throws Exception
    {

        try
        {
            String[] propertyNames = getPropertyNames(request);
            if (propertyNames != null)
            {
                for (int i = 0; i < propertyNames.length; i++)
                {
                    setPropertyFromRequestParameter(request, propertyNames[i]);
                }
            }
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

    }


    /**
     * Null or empty names are skipped silently. An absent parameter leaves the property unchanged,
     * while a parameter sent with an empty value sets the property to the empty string.
     */
    public static void setPropertyFromRequestParameter(HttpServletRequest request, String propertyName) throws Exception
    {

        if (propertyName != null && propertyName.length() != 0)
        {
            try
            {

                // get the request parameter value that corresponds to this property
                // name and use it as the property value
                String propertyValue = request.getParameter(propertyName);
                if (propertyValue != null)
                {
                    setProperty(request, propertyName, propertyValue);
                }
            }
            catch(Exception e)
            {
                Reformlet.devLog(e);
                throw e;
            }
        }

    }


    /**
     * The column names come from the render context's metadata: the one saved with the settings,
     * else the data definition's. Returns null rather than an empty array when there are no columns.
     */
    public static String[] getColumnNames(HttpServletRequest request) throws Exception
    {

        String[] columnNames = null;
        try
        {
            ArrayList columns                   = new ArrayList(16);
            ReformletDefinition rfDef           = getReformletDefinition(request);
            ReformletRenderContext rfRendCtx    = getRenderContext(request);
            PortletRenderRequest portletReq     = rfRendCtx.getPortletRenderRequest();
            ReformletPersonalizationObject  cust= (ReformletPersonalizationObject) getCustomizations(request);
            // Names come from the metadata held on the render context, in column order; JDBC
            // numbers columns from 1, hence the i+1 below.
            ResultSetMetaData rs                = rfRendCtx.getMetaData();

            if (rs != null)
            {
                if(rs.getColumnCount() > 0)
                {
                    int columnCount = rs.getColumnCount();
                    for (int i = 0; i < columnCount; i++)
                    {
                        columns.add(rs.getColumnName(i+1));
                    }
                }
            }

            // Leaving the array null when nothing was found is what isColumnName relies on with
            // its null check.
            if (columns.size() > 0)
                columnNames = (String[])columns.toArray(new String[columns.size()]);
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return columnNames;
    }


    /**
     * Builds display names in two parts: first one per non-null query parameter definition,
     * resolved against the customizations, then one per data column. With two parameters and three
     * columns the result has five entries, parameters first; it is null when both parts are empty.
     */
    public static String[] getColumnDisplayNames(HttpServletRequest request) throws Exception
    {

        String[] columnDisplayNames = null;

        try
        {
            ArrayList columnDNames              = new ArrayList(16);
            ReformletDefinition reformletDef    = getReformletDefinition(request);
            ReformletRenderContext rendCtx      = getRenderContext(request);
            PortletRenderRequest portletReq     = rendCtx.getPortletRenderRequest();
            ReformletPersonalizationObject  cust= (ReformletPersonalizationObject) getCustomizations(request);

            // add for query parameters
            ArrayList queryParams = reformletDef.getParameterDefinitions();
            if (queryParams != null && queryParams.size() > 0)
            {
                int numparams = queryParams.size();
                for (int i = 0; i < numparams; i++)
                {
                    ParameterDefinition parm = (ParameterDefinition)queryParams.get(i);
                    if (parm != null)
                        columnDNames.add(parm.getDisplayName(cust));
                }
            }

            // add for data
            ResultSetMetaData rs =
                reformletDef.getData().getMetaData(portletReq, cust);
            // Unlike getColumnNames, this metadata comes from the data definition for the portlet
            // request and customizations, not from the render context.
            if (rs != null)
            {
                if(rs.getColumnCount() > 0)
                {
                    int columnCount = rs.getColumnCount();
                    for (int i = 0; i < columnCount; i++)
                    {
                        // Data columns have no separate display name here, so the raw column name
                        // is used.
                        columnDNames.add(rs.getColumnName(i+1));
                    }
                }
            }

            if (columnDNames.size() > 0)
            {
                columnDisplayNames = (String[]) columnDNames.
                    toArray(new String[columnDNames.size()]);
            }
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return columnDisplayNames;
    }


    /**
     * True only when columnName equals one of getColumnNames exactly, case included; columnName
     * must not be null once any column exists, since equals is called on it.
     */
    public static boolean isColumnName(HttpServletRequest request, String columnName) throws Exception
    {


        boolean isColumnName    = false;
        try
        {
            String[] colNames = getColumnNames(request);
            // getColumnNames returns null when there are no columns
            if (colNames != null)
            {
                for (int i = 0; i < colNames.length; i++)
                {
                    if(columnName.equals(colNames[i]))
                    {
                        isColumnName = true;
                        break;
                    }
                }
            }
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return isColumnName;
    }


    /**
     * Exact, case-sensitive match against getEventNames; false when the definition has no events,
     * and eventName must be non-null once any event exists.
     */
    public static boolean isEventName(HttpServletRequest  request, String eventName) throws Exception
    {
        boolean isEventName = false;
        try
        {
            String[] eventNames = getEventNames(request);
            // getEventNames returns null when there are no events
            if (eventNames != null)
            {
                for (int i = 0; i < eventNames.length; i++)
                {
                    if (eventName.equals(eventNames[i]))
                    {
                        isEventName = true;
                        break;
                    }
                }
            }
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return isEventName;
    }


    /**
     * A null or empty name returns null without touching the render context; otherwise the render
     * context supplies the value, and the dev log shows "<null>" for a missing one.
     */
    public static String getColumnValue(HttpServletRequest request, String columnName) throws Exception
    {

        if (null == columnName || 0 == columnName.length())
            return null;

        String columnValue = null;
        try
        {
            ReformletRenderContext renderContext = getRenderContext(request);

            columnValue = renderContext.getColumnValue(columnName);

        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        Reformlet.devLog("LayoutContext.getColumnValue:"+columnName+"="+(columnValue != null ? columnValue : "<null>"));

        return columnValue;
    }


    /**
     * Collects the names of the definition's non-null event definitions in their stored order;
     * null when there are none.
     */
    public static String[] getEventNames(HttpServletRequest request) throws Exception
    {

        String[] eventNames = null;
        try
        {
            ArrayList events                    = new ArrayList(16);
            ReformletDefinition reformletDef    = getReformletDefinition(request);
            ReformletRenderContext rendCtx      = getRenderContext(request);
            PortletRenderRequest portletReq     = rendCtx.getPortletRenderRequest();
            ReformletPersonalizationObject cust = (ReformletPersonalizationObject) getCustomizations(request);
            Vector eventDefs                    = reformletDef.getEventDefinitions();

            if (eventDefs != null && eventDefs.size() > 0)
            {
                int numEvents = eventDefs.size();
                for (int i = 0; i < numEvents; i++)
                {
                    EventDefinition eventDef = (EventDefinition)eventDefs.get(i);
                    if (eventDef != null)
                    {
                        String eventName    = eventDef.getName();
                        events.add(eventName);
                    }
                }
            }

            if (events.size() > 0)
                eventNames = (String[])events.toArray(new String[events.size()]);
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return eventNames;
    }


    /**
     * Finds the event by name in the definition and collects its parameter names in order; an
     * unknown event, or one with no parameters, gives null.
     */
    public static String[] getEventOutputNames(HttpServletRequest request, String eventName) throws Exception
    {


        String eventOutputNames[]   = null;

        try
        {
            ArrayList eventOutputs              = new ArrayList(16);
            ReformletDefinition reformletDef    = getReformletDefinition(request);
            EventDefinition eventDef            = reformletDef.findEvent(eventName);

            if (eventDef != null)
            {
                ArrayList eventOutputList = eventDef.getEventParameters();

                for (int i = 0; i < eventOutputList.size(); i++)
                {
                    EventParameterDefinition eventParamDef = (EventParameterDefinition)eventOutputList.get(i);
                    eventOutputs.add(eventParamDef.getName());
                }
            }

            if (eventOutputs.size() > 0)
                eventOutputNames = (String[])eventOutputs.toArray(new String[eventOutputs.size()]);
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return eventOutputNames;
    }


    /**
     * Walks the event definitions exactly as getEventNames does, skipping the same null entries,
     * so the two arrays line up index by index: the display name at position i belongs to the
     * event name at position i.
     */
    public static String[] getEventDisplayNames(HttpServletRequest request) throws Exception
    {
        String[] eventDNames = null;

        try
        {
            ArrayList events                    = new ArrayList(16);
            ReformletDefinition reformletDef    = getReformletDefinition(request);
            ReformletRenderContext rendCtx      = getRenderContext(request);
            PortletRenderRequest portletReq     = rendCtx.getPortletRenderRequest();
            ReformletPersonalizationObject cust = (ReformletPersonalizationObject) getCustomizations(request);
            Vector eventDefs                    = reformletDef.getEventDefinitions();

            if (eventDefs != null && eventDefs.size() > 0)
            {
                int numEvents = eventDefs.size();
                for (int i = 0; i < numEvents; i++)
                {
                    EventDefinition eventDef    = (EventDefinition)eventDefs.get(i);
                    if (eventDef != null)
                    {
                        String eventDName       = eventDef.getDisplayName();
                        events.add(eventDName);
                    }
                }
            }

            if (events.size() > 0)
                eventDNames = (String[])events.toArray(new String[events.size()]);
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return eventDNames;
    }


    /**
     * The definition is the one held by the render context's portlet, so it fails in the same way
     * getRenderContext does when the request carries no render context.
     */
    private static ReformletDefinition getReformletDefinition
        (HttpServletRequest request) throws Exception
    {

        ReformletDefinition rfDef = null;
        try
        {
            ReformletRenderContext rfRC = getRenderContext(request);
            rfDef = (ReformletDefinition) rfRC.getPortlet().getDefinition();
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return rfDef;
    }


    /**
     * The render context must already be stored on the request under this attribute name before
     * any layout code calls in; a missing attribute is passed to Reformlet.checkTrue with the key
     * "PluginInvalidContext".
     */
    private static ReformletRenderContext getRenderContext
        (HttpServletRequest request) throws Exception
    {

        ReformletRenderContext rfRC = null;
        try
        {
            Object rfRCObj = request.getAttribute("oracle.webdb.reformlet.renderer.ReformletRenderContext");
            Reformlet.checkTrue(rfRCObj != null, "PluginInvalidContext");
            rfRC = (ReformletRenderContext) rfRCObj;
        }
        catch(Exception e)
        {
            Reformlet.devLog(e);
            throw e;
        }

        return rfRC;
    }


}
