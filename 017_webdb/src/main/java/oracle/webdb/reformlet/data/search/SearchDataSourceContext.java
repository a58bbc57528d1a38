/*
 * Wraps one search connection for a single use of a search data source. The constructor resolves
 * the user identity and request locale into a connection config, opens a connection from the given
 * factory, and takes the data filter from the rendering portlet's definition. execute builds a
 * query from the request, params and that filter, restricts it to a folder scope only when one is
 * selected, and runs it for one page of rows. The connection and the latest query result are kept
 * in fields so that dispose can close both, which should happen once the returned result set is no
 * longer read.
 */
package oracle.webdb.reformlet.data.search;

import java.sql.ResultSet;
import java.util.Iterator;
import java.util.Map;

import javax.resource.ResourceException;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.search.Connection;
import oracle.search.ConnectionFactory;
import oracle.search.QueryResult;
import oracle.search.QueryScope;
import oracle.search.SimpleConnectionConfig;
import oracle.search.SimpleQuery;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortlet;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultDataSourceContext;
import oracle.webdb.reformlet.definition.DataDefinition;
import oracle.webdb.reformlet.definition.DataFilterDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

public class SearchDataSourceContext extends DefaultDataSourceContext
{
    /**
     * Supplied by the caller; a null factory is rejected in the constructor before any connection
     * work.
     */
    private ConnectionFactory                 mConnectionFactory;
    /**
     * Opened in the constructor; execute refuses to run while it is still null.
     */
    private Connection                        mConnection;
    private DataSourceDefinition              mDefinition;
    /**
     * Stays null when no render request was given; with a request it is either set (falling back
     * to an empty filter) or the constructor throws.
     */
    private DataFilterDefinition              mDataFilterDefinition;
    private ReformletPersonalizationObject    mReformletPersonalizationObject;
    /**
     * Request parameter map, read both for the user identity and for building the query and its
     * scope.
     */
    private Map                               mParams;
    private PortletRenderRequest              mPortletRenderRequest;
    /**
     * Result of the most recent execute, held so that dispose can close it.
     */
    private QueryResult                       mQueryResult;
                                                                                                                             

    /**
     * Fails with ReformletException for a null definition or factory, and for a render request
     * whose portlet definition is not a ReformletPortlet; a ResourceException while connecting is
     * logged and rethrown wrapped.
     */
    public SearchDataSourceContext(DataSourceDefinition definition,
                             ConnectionFactory                 connectionFactory,
                             ReformletPersonalizationObject    reformletPersonalizationObject,
                             Map                               params,
                             PortletRenderRequest              portletRenderRequest)
                             throws ReformletException
    {
        super();

        if (definition == null)
        {
            throw new ReformletException("Mal-formated datasource definition.");
        }

        mDefinition                    = definition;
        mConnectionFactory             = connectionFactory;
        mConnection                    = null;
        mReformletPersonalizationObject = reformletPersonalizationObject;
        mParams                        = params;
        mPortletRenderRequest          = portletRenderRequest;

        if (mConnectionFactory == null)
        {
            throw new ReformletException("Search datasource not initialized.");
        }

        try
        {
            SimpleConnectionConfig scc = new SimpleConnectionConfig();

            // Identity comes from the security key map, the request user or the portal-user
            // parameter, in that order, and may be null when none is found.
            scc.setUser(SearchDataSourceDefinition.getUserIdentity(mParams,
                                                                   mPortletRenderRequest,
                                                                   mReformletPersonalizationObject));

            // Without a render request the config keeps its own default locale.
            if (mPortletRenderRequest != null)
                scc.setLocale(mPortletRenderRequest.getLocale());

            mConnection = mConnectionFactory.getConnection(scc);

            if (portletRenderRequest != null)
            {
                PortletDefinition pDef = portletRenderRequest.getPortletDefinition();
                // instanceof is false for null too, so a request with no portlet definition also
                // ends in the ExpectedReformletPortlet error.
                if (!(pDef instanceof ReformletPortlet))
                {
                    throw new ReformletException(null, "ExpectedReformletPortlet");
                }
                ReformletPortlet portlet = (ReformletPortlet) pDef;
                if (portlet != null)
                {
                    ReformletDefinition rDef = (ReformletDefinition)portlet.getDefinition();
                    DataDefinition dataDef = null;
                    if (rDef != null)
                        dataDef = rDef.getData();

                    if (dataDef != null)
                        mDataFilterDefinition = dataDef.getDataFilter();

                    // Defaulting to an empty filter means QueryStore always receives a non-null
                    // filter whenever a render request is present.
                    if (mDataFilterDefinition == null)
                        mDataFilterDefinition = new DataFilterDefinition();
                }
            }
        }
        catch (ResourceException re)
        {
            Reformlet.log(re);
            throw new ReformletException(re, re.getMessage());
        }
    }


    public DataSourceDefinition getDefinition()
    {
        return mDefinition;
    }


    /**
     * startIndex and pageSize go straight into the query's row start and row limit, so execute(20,
     * 10) asks for up to 10 rows starting at 20; returns null when the connection yields no query
     * result.
     */
    public ResultSet execute(int  startIndex,
                             int  pageSize)
                             throws ReformletException
    {
        if (mConnection == null)
        {
            throw new ReformletException("Connection to datasource not initialized.");
        }

        // A fresh query is built on every call from the current request, params and filter.
        SimpleQuery query = QueryStore.getQueryObject(mPortletRenderRequest,
                                                      mParams,
                                                      mDataFilterDefinition);

        try
        {
            ScopeStore ss = new ScopeStore();
            // Both lookups are keyed by this data source's name, so several search data sources in
            // one portlet keep separate scopes.
            String type  = ss.getScopeType(mReformletPersonalizationObject, mDefinition.getName());
            QueryScope qs = ss.getScopeObject(mReformletPersonalizationObject, mParams, mDefinition.getName());
            // Only a folder selection restricts the query scope.
            if (type != null && type.equals("SELECTED_FOLDERS") && qs != null)
            {
                // If any selected container path equals the fixed marker string, the scope is
                // dropped and the query runs across all content.
                Iterator iter = qs.getContainerPaths().iterator();
                while(iter.hasNext())
                {
                    String folder = (String)iter.next();
                    if (folder.equals("-9A10Z11B12Y13C@A10Z11B12Y13C@"))
                    {
                        qs = null;
                        break;
                    }
                }
            }
            else
            {
                // Any scope type other than a folder selection, or a missing scope, runs the query
                // unscoped.
                qs = null;
            }
            query.setScope(qs);
            query.setRowStart(startIndex);
            query.setRowLimit(pageSize);

            // Stored in the field, replacing the result of any earlier call, so dispose can close
            // it.
            mQueryResult = mConnection.execute(query);
        }
        catch (ResourceException re)
        {
            Reformlet.log(re);
            throw new ReformletException(re, re.getMessage());
        }
        catch (Exception re)
        {
            Reformlet.log(re);
            throw new ReformletException(re, re.getMessage());
        }

        if (mQueryResult != null)
        {
            try
            {
                return mQueryResult.getResultSet();
            }
            catch (ResourceException re)
            {
                // Unlike the other handlers, this wraps with a null message and does not log.
                throw new ReformletException (re, null);
            }
        }
        return null;
    }


    /**
     * Closes the last query result, if any, before the connection; the connection must be set, as
     * it is not null-checked.
     */
    public void dispose()
    {
        try
        {
            if (mQueryResult != null)
                mQueryResult.close();
            mConnection.close();
        }
        catch (ResourceException re)
        {
            // A ResourceException from either close is only logged, not rethrown.
            Reformlet.log(re);
        }
    }

}
