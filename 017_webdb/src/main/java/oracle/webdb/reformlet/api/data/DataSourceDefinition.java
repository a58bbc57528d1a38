package oracle.webdb.reformlet.api.data;

import java.io.Writer;
import java.sql.ResultSetMetaData;
import java.util.Map;

import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

/**
 * DataSourceDefinition is an interface defining the required Data Definition
 * which defines what data Reformlet uses. This is the main API used for
 * implementing a custom data source.
 * 
 * DataSourceDefinition is responsible for : Providing the Parameters
 * that drive the data source, Metadata that describe the data source,
 * Deregistering a data source used by a portlet instance, and
 * Instantiating DataSourceContext that will be used to actually create a
 * ResultSet and get data.
 */
public interface DataSourceDefinition {
    /**
     * The Constant NODE_NAME.
     */
    public static final String NODE_NAME = "dataSource";

    /**
     * The Constant ATTR_NAME.
     */
    public static final String ATTR_NAME = "name";

    /**
     * This map is expected to contain a user defined security_key.
     */
    public static final String MAP_SECURITY_KEY = "owrs.security.key";

    /**
     * Set Unique name.
     * 
     * @param name Name of the dataSource
     * 
     * @exception Exception the exception
     */
    public abstract void setName(String name) throws Exception;

    /**
     * Retrieve Unique name of the Data Source. This is for one specific
     * Data Source You need to know about.
     * 
     *  
     * return name - Name of Data Source
     * 
     * exception Exception
     */
    public abstract String getName() throws Exception;

    /**
     * Sets the basic search.
     * 
     * @param name the basic search of the dataSource
     * 
     * @throws Exception the exception
     */
    
    public abstract void setBasicSearch(String name) throws Exception;

    /** 
     * Do we support fetch by range
     * @return boolean true if fetching by range is supported
     */
    public abstract boolean supportsFetchByRange();
      

    /** 
     * Do we support estimating the number of rows
     * @return boolean true if estimating the number of rows is supported
     */
    public abstract boolean supportEstimatedNumberOfRows();

    /**
     * Retrieve the basic search for this data source. This is for one
     * specific
     * Data Source You need to know about.
     * 
     *  
     * return the basic search of the Data Source
     * 
     * exception Exception
     */
    public abstract String getBasicSearch() throws Exception;

    /**
     * Retrieves the Data Definition XML.
     * 
     * @param out {@link java.io.Writer}
     * @throws Exception the exception
     */
    public abstract void toXML(java.io.Writer out) throws Exception;

    /**
     * Retrieves the Data Definition XML.
     * 
     * @param out {@link java.io.Writer}
     * @param po {@link oracle.webdb.reformlet.definition.ReformletPersonalizationObject}
     * @throws Exception the exception
     */
    public abstract void toXML(java.io.Writer out, ReformletPersonalizationObject po) throws Exception;

    /**
     * Returns a String array of parameters that the data source can utilize.
     * This allows you to determine what parameters the user can set (and
     * potentially how
     * you control a certain flow. These can be tied with individual screens
     * that you can
     * code to render/perform certain actions.)
     * 
     * Parameters should be properly escaped to allow :p_ to be added for use:
     * "p_deptno"
     * 
     * @param po The current Personalization Object
     * @return The Array of parameters used.
     * @throws Exception the exception
     */
    public abstract String[] getParameters(ReformletPersonalizationObject po) throws Exception;

    /**
     * Returns the ResultSetMetaData for this data source.
     * 
     * @param po The current Personalization Object
     * @param parameterMap Map containing the parameter/value combinations for
     *            this data source
     * @return ResultSetMetaData that can be used to determine the structure of
     *         the results
     *         that will be returned.
     * @throws Exception the exception
     */
    public abstract ResultSetMetaData getMetaData(
            ReformletPersonalizationObject po, Map parameterMap) throws Exception;

    /**
     * Instantiate the DataSourceContext
     * 
     * @param po The current Personalization Object
     * @param parameterMap Map containing the parameter/value combinations for
     *            this data source
     * @param req the PortletRenderRequest passed to the render method when rendering the Portlet.
     * @return A new instance of a class implementing DataSourceContext
     * @throws Exception the exception
     */
    public abstract DataSourceContext createContext(ReformletPersonalizationObject po,
            Map parameterMap, PortletRenderRequest req) 
                    throws Exception;

    /**
     * Deregister.
     * 
     * @param instance {@link oracle.portal.provider.v2.DefaultPortletInstance}
     * @param po {@link oracle.webdb.reformlet.definition.ReformletPersonalizationObject}
     * @throws Exception the exception
     */
    public abstract void deregister(DefaultPortletInstance instance, ReformletPersonalizationObject po)
            throws Exception;

    /**
     * Checks if is custom data source.
     * 
     * @return true, if is custom data source
     */
    public abstract boolean isCustomDataSource();

    /**
     * Dispose.
     */
    public abstract void dispose();
}
