package oracle.webdb.reformlet.api.data;

import java.sql.ResultSet;
import java.util.Map;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.xml.parser.v2.XMLDocument;

/**
 * DefaultDataSourceContext is the default implementation of
 * {@link oracle.webdb.reformlet.api.data.DataSourceContext DataSourceContext}.
 * The execute() method will return a sample result set. Developers who are
 * implementing their own custom data source will need to implement both the
 * {@link oracle.webdb.reformlet.api.data.DataSourceContext DataSourceContext} and
 * {@link oracle.webdb.reformlet.api.data.DataSourceDefinition DataSourceDefinition}.
 * 
 */
public class DefaultDataSourceContext implements DataSourceContext {
    protected DataSourceDefinition mDefinition;

    protected ReformletPersonalizationObject mPo;

    protected Map mParams;

    protected PortletRenderRequest mReq;

    /**
     * Retrieves the PersonalizationObject
     * 
     * @return The ReformletPersonalizationObject.
     */
    public ReformletPersonalizationObject getPersonalizationObject() {
        return mPo;
    }

    /**
     * Returns the Parameters that are being used in this context.
     * 
     * @return Map containing the parameter values being passed
     */
    public Map getParameters() {
        return mParams;
    }
    
    public PortletRenderRequest getPortletRenderRequest() {
        return mReq;
    }

    public DataSourceDefinition getDefinition() {
        return mDefinition;
    }

    /**
     * This constructor leaves every field null, so a subclass using it must set them before the
     * getters are used.
     */
    protected DefaultDataSourceContext() {
    }

    public DefaultDataSourceContext(DataSourceDefinition dsd,
            ReformletPersonalizationObject po, Map parameterMap,
            PortletRenderRequest req) throws Exception {
        mDefinition = dsd;
        mPo = po;
        mParams = parameterMap;
        mReq = req;
    }

    public void dispose() {
    }
    
    /**
     * Returns a sample result set built for this context.
     * 
     * @return ResultSet - the sample result set
     */
    public ResultSet execute(int startRow, int pageSize) throws Exception {
        // Every call builds a new sample result set, whatever the row range, so this context
        // ignores paging.
        return new SampleResultSet(this);
    }
    
    /**
     * endRow is passed straight through as execute's pageSize argument. The result set is closed
     * only on success, and any exception other than ReformletException is logged and wrapped in a
     * ReformletException.
     */
    public XMLDocument executeXML(int startRow, int endRow) throws ReformletException {
        XMLDocument xmlDoc = null;
        try {
            ResultSet rs = execute( startRow, endRow);
            xmlDoc = Utility.rsToXMLDocument(rs);
            rs.close();
        } catch (ReformletException e) {
            Reformlet.log(e.getMessage());
            throw e;
        } catch (Exception e) {
            Reformlet.log("Unable to return XMLDocument needed for filtering");
            throw new ReformletException(e,e.getLocalizedMessage());
        }
        return xmlDoc;
    }

    /* (non-Javadoc)
     * @see oracle.webdb.reformlet.api.data.DataSourceContext#getEstimatedNumberOfRows(int)
     */
    public int getEstimatedNumberOfRows(int rowLimit) throws ReformletException {
        // ALL_ROWS is -1, which is the value the interface asks for when no estimate is given.
        return DataSourceContext.ALL_ROWS;
    }
    
}
