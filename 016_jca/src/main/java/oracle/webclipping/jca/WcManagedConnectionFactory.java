/*
 * Factory for managed connections, configured through its connection URL property. It makes the
 * CCI WcConnectionFactory, passing itself, the given manager and the URL, makes managed
 * connections with a fixed user, and counts two instances equal when their URLs match.
 */
package oracle.webclipping.jca;

import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.DriverManager;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

public class WcManagedConnectionFactory 
    implements ManagedConnectionFactory, Serializable
{

   public  String getConnectionURL()
   {
      return m_szUrl;
   }
   /**
    * Read when a connection factory is made, so a later change leaves existing connection
    * factories on the old URL.
    */
   public void  setConnectionURL(String url) 
   {
      m_szUrl = url;
   }

    public Object createConnectionFactory(ConnectionManager cxManager)
        throws ResourceException
    {
        return new WcConnectionFactory(this, cxManager,m_szUrl);
    }


    /**
     * With no container the manager passed on is null.
     */
    public Object createConnectionFactory()
        throws ResourceException
    {
       String szUrl = "SomeURL";
        return new WcConnectionFactory(this, null,m_szUrl);
    }


    /**
     * Subject and request info are ignored; every managed connection gets the user "test", which
     * its metadata reports.
     */
    public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo info)
    {
        System.out.println("In WcManagedConnectionFactory.createManagedConnection");
        return new WcManagedConnection(this, "test");
    }


    public ManagedConnection matchManagedConnections(Set connectionSet, Subject subject, ConnectionRequestInfo info)
        throws ResourceException
    {
        System.out.println("In WcManagedConnectionFactory.matchManagedConnections");
        return null;
    }


    public void setLogWriter(PrintWriter out)
        throws ResourceException
    {
        System.out.println("In WcManagedConnectionFactory.setLogWriter");
    }


    /**
     * Returns the JDBC DriverManager's process-wide log writer, null unless one was set there.
     */
    public PrintWriter getLogWriter()
        throws ResourceException
    {
        System.out.println("In WcManagedConnectionFactory.getLogWriter");
        return DriverManager.getLogWriter();
    }


    /**
     * Two instances of this class are equal when their URLs are equal.
     */
    public boolean equals(Object obj)
    {
        if(obj != null)
        {
            if(obj instanceof WcManagedConnectionFactory)
            {
                String szOther = ((WcManagedConnectionFactory)obj).m_szUrl;
                // Null-aware: two null URLs are equal, a null and a non-null URL are not.
                return m_szUrl == null ? szOther == null : m_szUrl.equals(szOther);
            } else
            {
                return false;                
            }
        } else
        {                    
            return false;
        }
    }


    /**
     * A constant hash agrees with equals for any URL, since equal factories share it.
     */
    public int hashCode()
    {
        return 1;
    }

   private String m_szUrl;
}
