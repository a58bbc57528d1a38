/*
 * Client proxy for a remote SOAP news service with one operation, getRss, which takes no arguments
 * and returns the service's string result from the configured endpoint. A SOAP fault becomes a
 * SOAPException carrying the fault code and text. All calls go through one HTTP connection made in
 * the constructor, whose session and transport settings the accessor methods read and change.
 */
package oracle.portal.sample.v2.devguide.webservices;

import java.net.URL;
import java.util.Properties;

import oracle.soap.transport.http.OracleSOAPHTTPConnection;

import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Response;

public class OTNNewsStub {
  // the address of your target web service end-point
  // modify it accordingly
  public String endpoint = "http://otn.oracle.com/ws/oracle.otn.ws.news.OTNNews";

  private OracleSOAPHTTPConnection m_httpConnection = null;
  
  public OTNNewsStub() {
    m_httpConnection = new OracleSOAPHTTPConnection();
  }

  public String getRss() throws Exception {
      URL url = new URL(this.endpoint);
      Call call = new Call();
      call.setSOAPTransport(m_httpConnection);
      call.setTargetObjectURI("oracle.otn.ws.news.OTNNews");
      call.setMethodName("getRss");
      // No parameters are set, so the request names only the target and the method.
      call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
      Response response = call.invoke(url, "");
      if (!response.generatedFault()) {
      return (String) response.getReturnValue().getValue();
      }
      else {
      Fault fault = response.getFault();
      throw new SOAPException(fault.getFaultCode(),fault.getFaultString());
      }
  }


  public void setMaintainSession(boolean maintainSession){
    m_httpConnection.setMaintainSession(maintainSession);
  }

  public boolean getMaintainSession() {
    return m_httpConnection.getMaintainSession();
  }

  public void setTransportProperties(Properties properties){
    m_httpConnection.setProperties(properties);
  }

  public Properties getTransportProperties() {
    return m_httpConnection.getProperties();
  }
}
