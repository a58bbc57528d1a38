/*
 * Presents a JDBC ResultSet and the Connection it came from as a DefaultResultSet that also serves
 * as a DataSourceContext. Column metadata is given to the base class at construction, but the row
 * data arrives later through setData. That call must come before next, getObject or getString,
 * which read the stored result set. Both close and dispose close the connection.
 */
package oracle.webdb.reformlet.data.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultResultSet;
import oracle.xml.parser.v2.XMLDocument;

/**
 * JDBC Data
 */
public class JDBCData extends DefaultResultSet implements DataSourceContext {

    private DataSourceDefinition mDataDef = null;
    private ResultSet mResultSet = null;
    private Connection mConn = null;

    public JDBCData(Connection aConn, ResultSetMetaData rsmd,
                    DataSourceDefinition aDef) throws ReformletException {
        super(rsmd);
        mDataDef = aDef;
        mConn = aConn;
    }

    /*
	*  Obtain a reference to the data definition.
	*
	* @returns DataSourceDefinition Reference to definition
	*/
    public DataSourceDefinition getDefinition() {
        return mDataDef;
    }

    /* Returns this object as the result set of the query.
	*
	* @param queryType Reformlet constant to suggest the query type
	* @param rowHint Hint on the number of rows
	* @return ResultSet This object
	*/
    public ResultSet execute(int queryType, int rowHint) throws
        ReformletException {
        // Both arguments are ignored; no query runs here, so rows come from whatever setData
        // stored.
        return (ResultSet)this;
    }

    /**
     * Disposes of this context by closing its connection.
     */
    public void dispose() {
        JDBCUtils.closeConnection(mConn);
    }

    public boolean next() throws SQLException {
        return mResultSet.next();
    }

    public Object getObject(int columnIndex) throws SQLException {
        return mResultSet.getObject(columnIndex);
    }

    /**
     * Unlike the index overload, a lookup or read failure is logged and yields null instead of
     * throwing.
     */
    public Object getObject(String columnName) {
        try {
            return mResultSet.getObject(findColumn(columnName));
        } catch (SQLException sqle) {
            LogManager.severe(Utility.concatenateStrings("SQLException in getObject for ",
                                                         columnName), sqle);
            return null;
        }
    }

    public String getString(String columnName) throws SQLException {
        return mResultSet.getString(findColumn(columnName));
    }

    public void setData(ResultSet rs) {
        mResultSet = rs;
    }

    public void close() {
        JDBCUtils.closeConnection(mConn);
    }

    public XMLDocument executeXML(int queryType,
                                  int numberOfRows) throws ReformletException {
        ResultSet rs = execute(queryType, numberOfRows);
        XMLDocument xmlDoc = Utility.rsToXMLDocument(rs);
        try {
            // rs is this object, so this calls close() above, which closes the connection, not the
            // stored result set.
            rs.close();
        } catch (SQLException e) {
            LogManager.severe("SQLException in closing ResultSet", e);
        }
        return xmlDoc;
    }

    public int getEstimatedNumberOfRows(int queryType) throws ReformletException {
        // Always -1, whatever the query type.
        return -1;
    }

}
