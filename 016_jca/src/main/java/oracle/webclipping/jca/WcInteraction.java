/*
 * Runs one clip over a WcConnection: the input record is used as a Map, turned into a request by
 * the connection and executed, and the response is copied into a new indexed record by the
 * factory's WcRecordFactory. A bean failure becomes a CommException with the bean exception
 * linked. The three-argument execute appends the result to an output record used as a List.
 */
package oracle.webclipping.jca;

import java.util.List;
import java.util.Map;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceWarning;
import javax.resource.spi.CommException;

import oracle.webclipping.bean.WebClippingException;
import oracle.webclipping.bean.WebClippingRequest;
import oracle.webclipping.bean.WebClippingResponse;
import oracle.webclipping.data.AbstractIndexedRecord;

public class WcInteraction  implements Interaction {
    
    private WcConnection m_conn;

    WcInteraction(WcConnection conn)
    { 
      m_conn = conn;
    }

  public void clearWarnings() throws  ResourceException {
  }

  public void close() throws  ResourceException {
  }

  private WebClippingResponse executePrivate(InteractionSpec spec,Record recIn)
   throws WebClippingException
  {
    WcInteractionSpec mis = (WcInteractionSpec)spec;
    // The input record must also be a Map holding the clip id entry that createRequest parses.
    WebClippingRequest request = m_conn.createRequest((Map)recIn);
   return m_conn.execute(request);
  } 

 public Record execute(InteractionSpec spec, Record recIn) throws  ResourceException {

    WebClippingResponse resp = null;
    try
    {
      resp = executePrivate(spec,recIn);        
    }catch(WebClippingException e)
    {
       String szReason =
         WcReasonUtil.getReason(WcReasonRsrcBundle.COMM_EXECUTION);           
       ResourceException re  = new CommException(szReason);
       re.setLinkedException(e);
       throw re;
    }
     RecordFactory rf = m_conn.getConnectionFactory().getRecordFactory();
     // Casting through Object compiles whatever the declared types; at run time the response must
     // be an AbstractIndexedRecord or a ClassCastException follows.
     AbstractIndexedRecord air = (AbstractIndexedRecord)(Object)resp;
    return ((WcRecordFactory)rf).createIndexedRecord(air);
  }

  public boolean execute(InteractionSpec interactionspec, Record recIn, Record recOut)
    throws ResourceException
  {
    Record ir = execute(interactionspec, recIn);
    java.util.List listIn = (java.util.List)ir;
    java.util.List listOut = (java.util.List)recOut;
    // Returns whether the output list changed, so an empty result gives false.
    return listOut.addAll(listIn);
  }

   public Connection getConnection()
  {
	return m_conn;
  }
  public ResourceWarning getWarnings() {
    return null;
  }

}
