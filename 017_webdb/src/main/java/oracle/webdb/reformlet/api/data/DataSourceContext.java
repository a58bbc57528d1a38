package oracle.webdb.reformlet.api.data;

import java.sql.ResultSet;

import oracle.webdb.reformlet.ReformletException;
import oracle.xml.parser.v2.XMLDocument;

/**
 * <p>
 * DataSourceContext has to be implemented to provide a ResultSet that will be
 * used by the different templates.
 * </p>
 * <p>
 * A DataSourceContext is created by
 * {@link oracle.webdb.reformlet.api.data.DataSourceDefinition
 * DataSourceDefinition} for a given set of parameters. In the execute() method
 * a ResultSet is created that represents the query, which could contain any
 * sort of data. Returning a standard JDBC ResultSet allows data from any
 * source to be presented in the same way as other data sources.
 * </p>
 * <p>
 * {@link oracle.webdb.reformlet.api.data.DefaultDataSourceDefinition
 * DefaultDataSourceDefinition} is a default implementation of the definition.
 * It creates a sample context that provides sample data for testing purposes.
 * </p>
 */
public interface DataSourceContext {
    /**
     * If this static field is passed to execute(int startRow, int endRow) as startRow
     * or endRow, recommand the implementation of execute() will fetch all rows in the
     * result set instead of fetching by range.
     */
    public static final int ALL_ROWS = -1;

    /**
     * Execute query to retrieve ResultSet. The starting row of the result set, is
     * decided by startRow, and ending row, is decided by page size.
     * 
     * @param startRow - first row to retrieve in the result set.
     * @return ResultSet - the result of the query
     * @throws Exception the execute exception
     */
    public abstract ResultSet execute(int startRow, int pageSize) throws Exception;

    /**
     * Retrieve an XMLDocument
     * 
     * @param startRow - first row to retrieve in the result set.
     * @return XMLDocument
     * @throws ReformletException the reformlet exception
     */
    public abstract XMLDocument executeXML(int startRow, int pageSize) throws ReformletException;
    
    /**
     * Return an estimation of the number of records from this datasource.
     * This number has to be less or equal to the specified limit.
     * If an estimation takes too much time, return -1 instead. 
     * Only implement this method when needed, otherwise, always return -1.
     * @param rowLimit  the max number of rows to estimate
     * @return  an estimation of the number of records from this datasource
     */
    public abstract int getEstimatedNumberOfRows(int rowLimit) throws ReformletException;

    /**
     * Dispose of any resource used
     */
    public abstract void dispose();

    /**
     * Allow retrieving the definition.
     * 
     * @return {@link oracle.webdb.reformlet.api.data.DataSourceDefinition}
     */
    public abstract DataSourceDefinition getDefinition();
}
