/*
 * Client proxy for a remote SOAP stock quote service. getQuote sends a ticker symbol to the
 * configured endpoint and returns the quote as a Float, turning a SOAP fault into a SOAPException
 * with the fault code and text. One HTTP connection, created in the constructor, carries every
 * call, and the remaining methods read or change its session and transport settings.
 */
package oracle.portal.sample.v2.devguide.webservices;

import java.net.URL;
import java.util.Properties;
import java.util.Vector;

import oracle.soap.transport.http.OracleSOAPHTTPConnection;

import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.Response;

public class NetXmethodsServicesStockquoteStockQuoteServiceStub {
  // the address of your target web service end-point
  // modify it accordingly
  public String endpoint = "http://66.28.98.121:9090/soap";

  private OracleSOAPHTTPConnection m_httpConnection = null;
  
  public NetXmethodsServicesStockquoteStockQuoteServiceStub() {
    m_httpConnection = new OracleSOAPHTTPConnection();
  }

  public Float getQuote( String symbol) throws Exception {
      URL url = new URL(this.endpoint);
      Call call = new Call();
      call.setSOAPTransport(m_httpConnection);
      call.setTargetObjectURI("urn:xmethods-delayed-quotes");
      call.setMethodName("getQuote");
      call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

      Vector params = new Vector();
      // The symbol travels as a single SOAP-encoded string parameter named symbol.
      params.addElement(new Parameter("symbol", String.class, symbol, null));
      call.setParams(params);

      // This call sends a SOAPAction value formed from the target URI and the method name.
      Response response = call.invoke(url, "urn:xmethods-delayed-quotes#getQuote");
      if (!response.generatedFault()) {
      // The cast needs the service to return a float-typed value; any other type throws
      // ClassCastException.
      return (Float) response.getReturnValue().getValue();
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
