/*
 * Collects the search data sources from a portlet's reformlet definition and exposes their names
 * to a query-builder page. The constructor runs init. init checks that the render request belongs
 * to a ReformletPortlet, walks the data definition's data sources and keeps those that are
 * SearchDataSourceDefinition instances, along with their connection factories.
 * getSearchDataSourceNames reads the kept definitions and uses the request locale for display
 * names. dispose drops every held reference, after which getSearchDataSourceNames returns null.
 */
package oracle.webdb.reformlet.data.search.qb;

import java.util.ArrayList;
import java.util.Iterator;

import javax.resource.ResourceException;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortlet;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.data.DataSourceDefinitionWrapper;
import oracle.webdb.reformlet.data.search.SearchDataSourceDefinition;
import oracle.webdb.reformlet.definition.DataDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;

public class SearchQBHelper
{

    /** 
     * Constructors 
     */
    private SearchQBHelper()
    {
    }

    /**
     * Setup problems are logged, either inside init or here, and never escape. A helper built from
     * a null request or a non-reformlet portlet is still returned, but it holds no data sources.
     */
    public SearchQBHelper(PortletRenderRequest portletRequest,
        DataSourceDefinition dataSourceDefinition)
    {
        try
        {
            init(portletRequest, dataSourceDefinition);
        }
        catch (ResourceException ex)
        {
            Reformlet.log(ex);
        }
    }

    /** 
     * Method to get the display names (row 0) and names (row 1) of all the
     * SearchDataSourceDefinition objects in the reformlet's data definition 
     */
    public String[][] getSearchDataSourceNames()
    {
        // Stays null when init stopped before collecting data sources, or after dispose, so
        // callers must check for null as well as for an empty result.
        String res[][] = null;
        if (null != mSearchDataSourceDefinitions)
        {
            // Column i of both rows describes the same definition. For example, three search
            // sources give a 2x3 array, and none gives a 2x0 array.
            res = new String[2][mSearchDataSourceDefinitions.size()];
            for (int i = 0; i < res[0].length; i++)
            {
                res[0][i] =
                ((SearchDataSourceDefinition) mSearchDataSourceDefinitions.get(i)).getDisplayName(mPortletRenderRequest.getLocale());
                // A failing getName is logged and leaves that column's name null, while its
                // display name is kept.
                try
                {
                    res[1][i] =
                    ((SearchDataSourceDefinition) mSearchDataSourceDefinitions.get(i)).getName();
                }
                catch (Exception ex)
                {
                    Reformlet.log(ex);
                }
            }
        }
        return res;
    }

    /**  
     * Releases the references held by this helper class
     */
    public void dispose()
    {
        mDataDefinition = null;
        mPortletRenderRequest = null;
        mSearchDataSourceDefinitions = null;
        mSearchDataSources = null;
    }

    private void init(PortletRenderRequest portletRequest,
        DataSourceDefinition dataSourceDefinition)
        throws ResourceException
    {
        try
        {
            //Portlet Request
            mPortletRenderRequest = portletRequest;
            if (null == mPortletRenderRequest)
            {
                throw new ReformletException("Malformed PortletRequest");
            }
            // Get Reformlet Portlet Definition.
            PortletDefinition portletDef =
            mPortletRenderRequest.getPortletDefinition();
            if (!(portletDef instanceof ReformletPortlet))
            {
                throw new ReformletException(null,
                    "ExpectedReformletPortlet");
            }

            ReformletDefinition reformletDef =
            (ReformletDefinition) ((ReformletPortlet) portletDef).getDefinition();            

            // Data Definition.
            mDataDefinition = reformletDef.getData();
            
            
            // Both lists are built locally and assigned to the fields only after the scan, so a
            // missing data definition yields empty lists rather than null.
            ArrayList factories = new ArrayList();
            ArrayList dataSourceDefinitions = new ArrayList();

            if(null != mDataDefinition )
            {
                // Datasources.
                Iterator iter = mDataDefinition.getDataSources();

                while (iter.hasNext())
                {
                    DataSourceDefinitionWrapper wrapper =
                    (DataSourceDefinitionWrapper)iter.next();
                    // Only search data sources are kept; other data source kinds in the same
                    // definition are skipped.
                    if (wrapper.getDataSource()instanceof SearchDataSourceDefinition)
                    {
                        SearchDataSourceDefinition sdsd =  (SearchDataSourceDefinition)wrapper.getDataSource();
                        dataSourceDefinitions.add(sdsd);
                        
                        // A failed factory lookup is logged and skipped, so the definition is
                        // still listed but the factory list then has fewer entries than the
                        // definition list.
                        try
                        {
                            factories.add(sdsd.getConnectionFactory());
                        }
                        catch (Exception ex)
                        {
                            Reformlet.log(ex);
                        }//catch(Exception ex)...                        
                    } //if(wrapper.getDataSource()...  
                } //while(iter.hasNext())
            } //if (mDataDefinition!=null)

            mSearchDataSources = factories ;
            mSearchDataSourceDefinitions=dataSourceDefinitions;

            if (mSearchDataSources == null || mSearchDataSourceDefinitions==null)
            {
                throw new ResourceException("Malformed Datasources");
            }
        }
        catch (ReformletException rex)
        {
            Reformlet.log(rex);
        }
    } //init(...)    

    /**
     * Runs dispose when the object is collected, clearing the same references.
     */
    protected void finalize() throws Throwable
    {
        dispose();
    }

    private ArrayList  mSearchDataSourceDefinitions; //store the selected Search DataSourceDefinitions objects
    private ArrayList  mSearchDataSources; //store the connection factories of the search data sources
    
    private DataDefinition  mDataDefinition ; 
    private PortletRenderRequest  mPortletRenderRequest;  // Portlet Request.	
}
