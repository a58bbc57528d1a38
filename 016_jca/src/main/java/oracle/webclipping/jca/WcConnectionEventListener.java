package oracle.webclipping.jca;

import java.util.Vector;

import javax.resource.spi.ManagedConnection;
import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;

/**
 * Event listener for a managed connection. Every method only prints a trace line: events are not
 * forwarded and connector listeners are not kept.
 */
public class WcConnectionEventListener implements 
    ConnectionEventListener
{


  private Vector listeners;
  private ManagedConnection mcon;


  public WcConnectionEventListener(ManagedConnection mcon)
  {
    System.out.println("In WcConnectionEventListener");
    this.mcon = mcon;
  }


  /**
   * The event type, exception and handle are not passed on anywhere.
   */
  public void sendEvent(int eventType, Exception ex, Object connectionHandle) {
    System.out.println("In WcConnectionEventListener.sendEvent");
  }


  public void addConnectorListener(javax.resource.spi.ConnectionEventListener l)
  {
    System.out.println("In WcConnectionEventListener.addConnectorListener");
  }


  public void removeConnectorListener(javax.resource.spi.ConnectionEventListener l)
  {
    System.out.println("In WcConnectionEventListener.removeConnectorListener");
  }


  public void connectionClosed(ConnectionEvent connectionevent) {
    System.out.println("In WcConnectionEventListener.connectorClosed");
  }


  public void  connectionErrorOccurred(ConnectionEvent connectionevent)
  {
    System.out.println("In WcConnectionEventListener.connectorErrorOccurred");
  }
}
