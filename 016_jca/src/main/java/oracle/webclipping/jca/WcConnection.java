/*
 * CCI connection handle that builds a WebClippingRequest from an input map and runs it on a
 * WebClippingConnection. Which fields are set depends on the constructor: the package one, used by
 * WcConnectionFactory, keeps the factory and bean connection that execute and getConnectionFactory
 * rely on, while the public one, used by WcManagedConnection, keeps only the managed connection
 * that close reports to. WcInteraction calls createRequest, then execute, then
 * getConnectionFactory to reach the record factory. Local transactions, metadata and result set
 * info are refused with a NotSupportedException.
 */
package oracle.webclipping.jca;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.Interaction;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.ResultSetInfo;
import javax.resource.spi.ConnectionEvent;
import javax.servlet.http.HttpServletRequest;

import oracle.webclipping.bean.WebClippingConnection;
import oracle.webclipping.bean.WebClippingException;
import oracle.webclipping.bean.WebClippingRequest;
import oracle.webclipping.bean.WebClippingResponse;

public class WcConnection implements Connection,WcConnectionHeaderConstants 
{
  
  /**
   * Null for handles made by the factory constructor, so close on those returns at once.
   */
  private WcManagedConnection mc;
  private WebClippingConnection m_conn;
  private WcConnectionFactory m_connFact;
  private Hashtable m_htFormData  = new Hashtable();
  private Hashtable m_htHeaders = new Hashtable();
  

   WcConnection(WcConnectionFactory connFact,WebClippingConnection conn)
   {
     m_connFact = connFact;
     m_conn = conn;
   }
   public WcConnection(WcManagedConnection mc)
   {
     this.mc = mc;
   }

  /**
   * The clip id must be a String holding an int, or Integer.parseInt throws, and every other value
   * must be a String; for example {clip id "42", q "x"} gives clip 42 with one parameter q=x.
   */
  WebClippingRequest createRequest(Map map)
  {
    // The clip id and servlet request are taken out while the remaining
    // entries are copied as parameters, then put back into the map.
    Object szClipId = map.remove("oracle.webclipping.clip.id");
    Object servletReq = map.remove("oracle.webclipping.servlet.request");  
    WebClippingRequest req  = new WebClippingRequest((HttpServletRequest)servletReq,Integer.parseInt((String)szClipId));

    java.util.Set set = map.keySet();
    if(set!=null){
        Iterator iterator = set.iterator();
        while(iterator.hasNext()){
          String szKey = (String)iterator.next();
          req.addParam(szKey,(String)map.get(szKey));     
        }
      }
    // Restored only after the loop, so neither entry becomes a request parameter and the caller's
    // record keeps both.
    map.put("oracle.webclipping.clip.id",szClipId);
    map.put("oracle.webclipping.servlet.request",servletReq);
    return req;
  }
  
  WebClippingResponse execute(WebClippingRequest request)
    throws WebClippingException 
 { 
  return m_conn.execute(request);   
 }

  /**
   * A handle of a managed connection leaves it and sends its listeners CONNECTION_CLOSED with this
   * handle, so the container can reclaim it; a later close does nothing.
   */
  public void close() throws ResourceException {
    if (mc == null)
      return;
    mc.removeWcConnection(this);
    // The handle leaves the set before listeners hear of it, and mc is cleared only afterwards
    // because sendEvent goes through it.
    mc.sendEvent(ConnectionEvent.CONNECTION_CLOSED, null, this);
    mc = null;
  }

  WcConnectionFactory getConnectionFactory()
  {
    return m_connFact;
  }

  public Interaction createInteraction() throws  ResourceException {
    return new WcInteraction(this);
  }

  public LocalTransaction getLocalTransaction() throws  ResourceException {
    throw newNotSupported("getLocalTransaction");
  }

  public ConnectionMetaData getMetaData() throws  ResourceException {
    throw newNotSupported("getMetaData");
  }

  public ResultSetInfo getResultSetInfo() throws  ResourceException {
    throw newNotSupported("getResultSetInfo");
  }

  private ResourceException newNotSupported(String szMethodName)
  {
    String szReason = WcReasonUtil.getNotSupportedReason(connectionClass==null 
                  ? connectionClass = classForName("javax.resource.cci.Connection")
                  : connectionClass ,szMethodName);
    return new NotSupportedException(szReason);
  }
  
  static Class connectionClass;
  /**
   * Turns the checked ClassNotFoundException into an error, so the lazy cache lookups need no try
   * block.
   */
  static Class classForName(String className)
  {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
