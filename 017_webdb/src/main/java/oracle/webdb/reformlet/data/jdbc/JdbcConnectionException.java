/*
 * A ReformletException for JDBC connection problems that always marks itself as a user error;
 * createPropertyMap throws it for a missing driver name, user name, password or URL.
 */
package oracle.webdb.reformlet.data.jdbc;

import java.util.Locale;

import oracle.webdb.reformlet.ReformletException;

/**
 * JDBC connection error, reported as a user error.
 *  
 */
public class JdbcConnectionException extends ReformletException
{
    public JdbcConnectionException()
    {
        super(null, "UnableToGetJDBCConnection");
        setIsUserError(true);
    }
    
    public JdbcConnectionException(String messageId, Locale locale)
    {
        super(messageId, locale);
        setIsUserError(true);
    }
}
