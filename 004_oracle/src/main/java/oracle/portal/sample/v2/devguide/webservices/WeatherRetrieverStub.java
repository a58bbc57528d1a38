/*
 * Client proxy for a remote SOAP temperature service. GetTemperature sends a zip code to the
 * configured endpoint and returns the numeric result as a Float, or throws a SOAPException built
 * from the fault the server returns. One HTTP connection, created in the constructor, carries
 * every call; the accessors read and change its session and transport settings.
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

public class WeatherRetrieverStub {
  // the address of your target web service end-point
  // modify it accordingly
  public String endpoint = "http://services.xmethods.net:80/soap/servlet/rpcrouter";

  private OracleSOAPHTTPConnection m_httpConnection = null;
  
  public WeatherRetrieverStub() {
    m_httpConnection = new OracleSOAPHTTPConnection();
  }

  public Float GetTemperature( String zipcode) throws Exception {
      URL url = new URL(this.endpoint);
      Call call = new Call();
      call.setSOAPTransport(m_httpConnection);
      call.setTargetObjectURI("urn:xmethods-Temperature");
      // The Java method GetTemperature invokes the remote operation getTemp; this remote name must
      // match the service, not the Java method name.
      call.setMethodName("getTemp");
      call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

      Vector params = new Vector();
      // The zip code travels as a SOAP-encoded string, so leading zeros such as those in "01234"
      // are kept.
      params.addElement(new Parameter("zipcode", String.class, zipcode, null));
      call.setParams(params);

      Response response = call.invoke(url, "");
      if (!response.generatedFault()) {
      // The cast needs a float-typed return value; any other type throws ClassCastException.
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
