/*
 * CCI connection factory that opens a new WebClippingConnection to its URL on each getConnection
 * and wraps it in a WcConnection pointing back here, which WcInteraction later uses to reach
 * getRecordFactory. A bean failure becomes a CommException whose reason names the URL, with the
 * bean exception linked. The manager and managed factory from the three-argument constructor are
 * kept, but getConnection opens the bean connection itself.
 */
package oracle.webclipping.jca;

import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.resource.spi.CommException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ManagedConnectionFactory;

import oracle.webclipping.bean.WebClippingConnection;
import oracle.webclipping.bean.WebClippingException;

public class WcConnectionFactory  implements ConnectionFactory {

private  String m_szUrl;
/**
 * Reference for naming lookups; null until setReference is called.
 */
public Reference getReference()
{
	return m_myRef;
}

public void setReference(Reference ref)
{
    m_myRef = ref;
}

   public WcConnectionFactory(String szUrl)
   {
     m_szUrl = szUrl;
   }
   public WcConnectionFactory(ManagedConnectionFactory mcf,ConnectionManager cm,String szUrl)
   {
      this(szUrl);
      m_mcf = mcf;
      m_cm = cm;
   }

  public Connection getConnection() throws  ResourceException {
    WebClippingConnection conn = null;
    try
    {
      conn = new WebClippingConnection(m_szUrl);   
    }catch(WebClippingException e)
    {
      String szReason = WcReasonUtil.getReason(WcReasonRsrcBundle.COMM_URL,m_szUrl);
      ResourceException re  = new CommException(szReason);
      re.setLinkedException(e);
      throw re;      
    }
    return new WcConnection(this,conn);
  }

  /**
   * The spec is ignored, so every caller gets the same kind of connection to the same URL.
   */
  public Connection getConnection(ConnectionSpec cs) throws  ResourceException {
    return getConnection();
  }

  public ResourceAdapterMetaData getMetaData() throws  ResourceException {
    // The Class for the interface is looked up once and cached in the static field before the
    // reason is built.
    String szReason = WcReasonUtil.getNotSupportedReason(connectionFactoryClass==null 
                  ? (connectionFactoryClass = classForName("javax.resource.cci.ConnectionFactory"))
                  : connectionFactoryClass ,"getMetaData");
    throw new NotSupportedException(szReason);         
  }

  /**
   * Each call returns a new record factory.
   */
  public RecordFactory getRecordFactory() throws  ResourceException {
     
     return new WcRecordFactory();
  }

  private ConnectionManager m_cm;
  private ManagedConnectionFactory m_mcf;
  private Reference m_myRef;
  static Class connectionFactoryClass;  
  
  static Class classForName(String className)
  {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException ex) {
        throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
