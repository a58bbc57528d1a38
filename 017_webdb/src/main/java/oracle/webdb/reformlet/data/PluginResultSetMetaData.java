package oracle.webdb.reformlet.data;

import java.sql.ResultSetMetaData;

/**
 * This interface enhances the Reformlet plugin ResultSetMetaData interface to
 * enable ResultSet sorting.
 */

public interface PluginResultSetMetaData extends ResultSetMetaData
{
    /**
     * Sort order values returned by getSortOrder.
     */
    public static final int SORT_NONE       = 0;
    public static final int SORT_ASCENDING  = 1;
    public static final int SORT_DESCENDING = 2;
    
    public int getSortOrder(int column) throws PluginException;
    
    /**
     * The column arguments follow ResultSetMetaData's column numbering.
     */
    public int sortColumnOf(int column) throws PluginException;
}
