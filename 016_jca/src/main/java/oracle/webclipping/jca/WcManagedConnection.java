/*
 * Managed connection that hands out WcConnection handles, keeps the open ones in a set, and passes
 * listener registration and events to its own WcConnectionEventListener. A handle's close removes
 * it from the set and then raises CONNECTION_CLOSED through sendEvent, which reaches every
 * registered listener. No XA resource or local transaction is offered, destroy sets a flag read by
 * isDestroyed, and every trace goes to standard output.
 */
package oracle.webclipping.jca;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

public class WcManagedConnection 
    implements ManagedConnection
{


    /**
     * Created by WcManagedConnectionFactory with the user "test"; the listener gets this instance
     * so each event names it as source.
     */
    WcManagedConnection(ManagedConnectionFactory mcf, String user)
    {
        System.out.println("In WcManagedConnection");
        this.mcf = mcf;
        this.user = user;
        connectionSet = new HashSet();
        myListener = new WcConnectionEventListener(this);
    }


    /**
     * Always throws: a message "timeout" becomes "SQLException: timeout", with the SQLException
     * linked as cause.
     */
    private void throwResourceException(SQLException ex)
        throws ResourceException
    {
        ResourceException re = new ResourceException((new StringBuffer()).append("SQLException: ").append(ex.getMessage()).toString());
        re.setLinkedException(ex);
        throw re;
    }


    /**
     * Subject and request info are ignored; each call makes a new handle and registers it until
     * that handle is closed.
     */
    public Object getConnection(Subject subject, ConnectionRequestInfo connectionRequestInfo)
        throws ResourceException
    {
        System.out.println("In WcManagedConnection.getConnection");

        WcConnection myCon = new WcConnection(this);
        addWcConnection(myCon);
        return myCon;
    }


    /**
     * The handles in the set are left as they are.
     */
    public void destroy()
    {
        System.out.println("In WcManagedConnection.destroy");
        destroyed = true;
    }


    public void cleanup()
    {
        System.out.println("In WcManagedConnection.cleanup");
    }


    public void associateConnection(Object connection)
    {
        System.out.println("In WcManagedConnection.associateConnection");
    }


    /**
     * Both add and remove pass the listener to WcConnectionEventListener, which keeps the list.
     */
    public void addConnectionEventListener(ConnectionEventListener listener)
    {
        System.out.println("In WcManagedConnection.addConnectionEventListener");
        myListener.addConnectorListener(listener);
    }


    public void removeConnectionEventListener(ConnectionEventListener listener)
    {
       System.out.println("In WcManagedConnection.removeConnectionEventListener");
       myListener.removeConnectorListener(listener);
    }


    public XAResource getXAResource()
        throws ResourceException
    {
        System.out.println("In WcManagedConnection.getXAResource");
        return null;
    }


    public LocalTransaction getLocalTransaction()
    {
        System.out.println("In WcManagedConnection.getLocalTransaction");
        return null;
    }


    /**
     * A new metadata object on each call, reading the user name from this connection.
     */
    public ManagedConnectionMetaData getMetaData()
        throws ResourceException
    {
        System.out.println("In WcManagedConnection.getMetaData");
        return new WcConnectionMetaData(this);
    }


    /**
     * The writer is only kept for getLogWriter; the tracing here still goes to standard output.
     */
    public void setLogWriter(PrintWriter out)
        throws ResourceException
    {
        System.out.println("In WcManagedConnection.setLogWriter");
        logWriter = out;
    }


    public PrintWriter getLogWriter()
        throws ResourceException
    {
        System.out.println("In WcManagedConnection.getLogWriter");
        return logWriter;
    }


    Connection getWcConnection()
        throws ResourceException
    {
        System.out.println("In WcManagedConnection.getWcConnection");
        return null;
    }


    boolean isDestroyed()
    {
        System.out.println("In WcManagedConnection.isDestroyed");
        return destroyed;
    }


    String getUserName()
    {
        System.out.println("In WcManagedConnection.getUserName");
        return user;
    }


    /**
     * Sends with no handle; the three-argument form lets WcConnection.close name itself as the
     * handle.
     */
    void sendEvent(int eventType, Exception ex)
    {
        System.out.println("In WcManagedConnection.sendEvent,1");
        myListener.sendEvent(eventType, ex, null);
    }


    void sendEvent(int eventType, Exception ex, Object connectionHandle)
    {
    System.out.println("In WcManagedConnection.sendEvent,2 ");
        myListener.sendEvent(eventType, ex, connectionHandle);
    }


    /**
     * Removing a handle not in the set does nothing, so a repeated removal is harmless.
     */
    void removeWcConnection(WcConnection myCon)
    {
        System.out.println("In WcManagedConnection.removeWcConnection");
        connectionSet.remove(myCon);
    }


    /**
     * WcConnection keeps Object's identity equality, so each handle counts once however alike two
     * are.
     */
    void addWcConnection(WcConnection myCon)
    {
        System.out.println("In WcManagedConnection.addWcConnection");
        connectionSet.add(myCon);
    }


    ManagedConnectionFactory getManagedConnectionFactory()
    {
        System.out.println("In WcManagedConnection.getManagedConnectionFactory");
        return mcf;
    }
    private WcConnectionEventListener myListener;
    private String user;
    private ManagedConnectionFactory mcf;
    private PrintWriter logWriter;
    /**
     * False until destroy; nothing resets it.
     */
    private boolean destroyed;
    private Set connectionSet;
}
