package oracle.sqlj.runtime;

import java.sql.SQLException;

import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;

/** 
<pre>
  <em>SQLJ connection cache bean that closes its connection cache when its JSP scope ends.</em> 
</pre>
*/

public class SqljConnCacheBean extends OracleSqljConnectionCacheImpl
implements JspScopeListener
{
    /**
     * Names for the cache schemes; the values 1 to 3 must stay distinct.
     */
    public final static int DYNAMIC_SCHEME = 1;
    public final static int FIXED_WAIT_SCHEME = 2;
    public final static int FIXED_RETURN_NULL_SCHEME = 3;

    public SqljConnCacheBean() throws SQLException
    {
        super();
    }


    /**
     * When the scope (page, request, or session) of this bean ends,
     * this method will be called and the connection cache will
     * be closed.
     */

    public void outOfScope (JspScopeEvent event)
    {
        try
        {
            // Exceptions are swallowed so that the end of the page, request or session scope is
            // not interrupted by a failed close.
            super.close();
        }
        catch (Exception ex)
        {
            // errors on close are ignored
        }
    }
}
