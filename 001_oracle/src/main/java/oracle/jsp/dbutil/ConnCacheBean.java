package oracle.jsp.dbutil;

import java.sql.SQLException;

import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;

/**
 * Wrapper bean around Oracle's Connection Cache Implementation
 */
public class ConnCacheBean extends OracleConnectionCacheImpl implements JspScopeListener
{
  /**
   * Dynamic Scheme: This scheme creates new physical connections 
   * if there are no more logical connections to reuse.
   */
  
   public static final int DYNAMIC_SCHEME = 1;
   
   /**
   * Fixed Wait Scheme: This scheme waits for a certain time for a 
   * logical connection to be returned by another user before timing out and 
   * raising an SQLException.
   */
   
   public static final int FIXED_WAIT_SCHEME = 2;
   
   /**
   * Fixed Return Null Scheme: getConnection returns null when no
   * logical connection is available.
   */
   
   public static final int FIXED_RETURN_NULL_SCHEME = 3;
   
  /**
   * The no-argument constructor lets the bean be created by the JSP container.
   */
  public ConnCacheBean() throws SQLException
  {
  }
  
  /**
   * Invoked when the scope ends
   * @param jse JspScopeEvent
   */
  public void outOfScope(JspScopeEvent jse)
  {
    // Errors from closing the cache at the end of scope are ignored, so the scope can end
    // normally.
    try
    {
      close();
    }
    catch (Exception e)
    {
    }
  }
}
