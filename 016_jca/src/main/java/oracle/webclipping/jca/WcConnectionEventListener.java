package oracle.webclipping.jca;

import java.util.Vector;

import javax.resource.spi.ManagedConnection;
import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;

/**
 * Event listener for a managed connection. It keeps the connector listeners and sends them the
 * events of the managed connection; the JDBC events only print a trace line.
 */
public class WcConnectionEventListener implements 
    ConnectionEventListener
{


  private Vector listeners;
  private ManagedConnection mcon;


  public WcConnectionEventListener(ManagedConnection mcon)
  {
    System.out.println("In WcConnectionEventListener");
    listeners = new Vector();
    this.mcon = mcon;
  }


  /**
   * Sends a closed or error event, from the managed connection with the handle, to each connector
   * listener; no local transaction is offered, so no other event is sent.
   */
  public void sendEvent(int eventType, Exception ex, Object connectionHandle) {
    System.out.println("In WcConnectionEventListener.sendEvent");
    javax.resource.spi.ConnectionEvent ce = new javax.resource.spi.ConnectionEvent(mcon, eventType, ex);
    ce.setConnectionHandle(connectionHandle);
    Vector list = (Vector)listeners.clone();
    for (int i = 0; i < list.size(); i++)
    {
      javax.resource.spi.ConnectionEventListener l = (javax.resource.spi.ConnectionEventListener)list.elementAt(i);
      if (eventType == javax.resource.spi.ConnectionEvent.CONNECTION_CLOSED)
        l.connectionClosed(ce);
      else if (eventType == javax.resource.spi.ConnectionEvent.CONNECTION_ERROR_OCCURRED)
        l.connectionErrorOccurred(ce);
    }
  }


  public void addConnectorListener(javax.resource.spi.ConnectionEventListener l)
  {
    System.out.println("In WcConnectionEventListener.addConnectorListener");
    listeners.addElement(l);
  }


  public void removeConnectorListener(javax.resource.spi.ConnectionEventListener l)
  {
    System.out.println("In WcConnectionEventListener.removeConnectorListener");
    listeners.removeElement(l);
  }


  public void connectionClosed(ConnectionEvent connectionevent) {
    System.out.println("In WcConnectionEventListener.connectorClosed");
  }


  public void  connectionErrorOccurred(ConnectionEvent connectionevent)
  {
    System.out.println("In WcConnectionEventListener.connectorErrorOccurred");
  }
}
