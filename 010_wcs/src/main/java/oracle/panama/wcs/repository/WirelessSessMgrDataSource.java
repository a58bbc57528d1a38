package oracle.panama.wcs.repository;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.panama.core.rdbms.SessionManager;
import oracle.portal.wcs.repository.WcDataSource;

/**
 * Repository connections taken from the wireless server's session manager; they go back to it
 * when the caller closes them.
 */
public class WirelessSessMgrDataSource implements WcDataSource
{
    public Connection getConnection() throws SQLException
    {
        Connection conn = SessionManager.getInstance().getConnection();
        // A null from the session manager becomes an SQLException, so callers need no null check.
        if (conn == null)
            throw new SQLException("No repository connection from the session manager");
        return conn;
    }

    /**
     * Does nothing: the connections belong to the session manager, and each is given back when its
     * caller closes it.
     */
    public void close() throws SQLException
    {
    }
}
