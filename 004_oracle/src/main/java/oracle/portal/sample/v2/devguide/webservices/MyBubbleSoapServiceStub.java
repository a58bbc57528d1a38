/*
 * Client proxy for a remote SOAP RPC service with four operations: login, logout, an authenticated
 * service request and a public one. Each method builds a fresh Call against a fixed target URI,
 * adds its string arguments as SOAP-encoded parameters, invokes the current endpoint and returns
 * the string result, or turns a SOAP fault into a SOAPException. All calls share one HTTP
 * connection and one mapping registry made in the constructor, so session and transport settings
 * made through the setters apply to every later call.
 */
package oracle.portal.sample.v2.devguide.webservices;

import java.net.URL;
import java.util.Properties;
import java.util.Vector;

import oracle.soap.transport.http.OracleSOAPHTTPConnection;

import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.Response;

public class MyBubbleSoapServiceStub {
  // the address of your target web service end-point
  // modify it accordingly
  public String endpoint = "http://www.extensio.com:8080/ExtensioInfoServer/servlet/rpcrouter";

  /**
   * Shared by every Call built here, so the session and property settings below affect all four
   * operations.
   */
  private OracleSOAPHTTPConnection m_httpConnection = null;
  /**
   * One mapping registry reused for every call; nothing is registered on it here, so only its
   * default type mappings apply.
   */
  private SOAPMappingRegistry m_smr = null;
  
  public MyBubbleSoapServiceStub() {
    m_httpConnection = new OracleSOAPHTTPConnection();
    m_smr = new SOAPMappingRegistry();
  }

  public String logout( String loginToken) throws Exception {
      URL url = new URL(this.endpoint);
      Call call = new Call();
      call.setSOAPTransport(m_httpConnection);
      call.setTargetObjectURI("urn:MBWS-SoapServices");
      call.setMethodName("logout");
      call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

      Vector params = new Vector();
      // The single argument is sent as a SOAP-encoded string named loginToken; the null
      // encoding-style argument leaves the parameter on the call's encoding style.
      params.addElement(new Parameter("loginToken", String.class, loginToken, null));
      call.setParams(params);

      call.setSOAPMappingRegistry(m_smr);
      Response response = call.invoke(url, "");
      // A non-fault response carries the result as its return parameter; the cast throws
      // ClassCastException if the service returns a non-string value.
      if (!response.generatedFault()) {
      return (String) response.getReturnValue().getValue();
      }
      else {
      Fault fault = response.getFault();
      // Fault code and fault text are copied into the exception so callers see the server's
      // reason.
      throw new SOAPException(fault.getFaultCode(),fault.getFaultString());
      }
  }

  public String getServiceResponsePublic( String serviceName, String inputText) throws Exception {
      URL url = new URL(this.endpoint);
      Call call = new Call();
      call.setSOAPTransport(m_httpConnection);
      call.setTargetObjectURI("urn:MBWS-SoapServices");
      call.setMethodName("getServiceResponsePublic");
      call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

      Vector params = new Vector();
      // Parameters go out in the order added, so the remote method receives serviceName before
      // inputText.
      params.addElement(new Parameter("serviceName", String.class, serviceName, null));
      params.addElement(new Parameter("inputText", String.class, inputText, null));
      call.setParams(params);

      call.setSOAPMappingRegistry(m_smr);
      Response response = call.invoke(url, "");
      if (!response.generatedFault()) {
      return (String) response.getReturnValue().getValue();
      }
      else {
      Fault fault = response.getFault();
      throw new SOAPException(fault.getFaultCode(),fault.getFaultString());
      }
  }

  public String getServiceResponse( String loginToken, String serviceName, String inputText) throws Exception {
      URL url = new URL(this.endpoint);
      Call call = new Call();
      call.setSOAPTransport(m_httpConnection);
      call.setTargetObjectURI("urn:MBWS-SoapServices");
      call.setMethodName("getServiceResponse");
      call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

      Vector params = new Vector();
      // Same request as getServiceResponsePublic with a leading loginToken parameter.
      params.addElement(new Parameter("loginToken", String.class, loginToken, null));
      params.addElement(new Parameter("serviceName", String.class, serviceName, null));
      params.addElement(new Parameter("inputText", String.class, inputText, null));
      call.setParams(params);

      call.setSOAPMappingRegistry(m_smr);
      Response response = call.invoke(url, "");
      if (!response.generatedFault()) {
      return (String) response.getReturnValue().getValue();
      }
      else {
      Fault fault = response.getFault();
      throw new SOAPException(fault.getFaultCode(),fault.getFaultString());
      }
  }

  public String login( String userName, String authenticationToken) throws Exception {
      URL url = new URL(this.endpoint);
      Call call = new Call();
      call.setSOAPTransport(m_httpConnection);
      call.setTargetObjectURI("urn:MBWS-SoapServices");
      call.setMethodName("login");
      call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");

      Vector params = new Vector();
      // Sends the user name and authentication token, in that order, as SOAP-encoded strings.
      params.addElement(new Parameter("userName", String.class, userName, null));
      params.addElement(new Parameter("authenticationToken", String.class, authenticationToken, null));
      call.setParams(params);

      call.setSOAPMappingRegistry(m_smr);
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
    // Applies to the shared connection, so it affects every operation of this stub.
    m_httpConnection.setMaintainSession(maintainSession);
  }

  public boolean getMaintainSession() {
    return m_httpConnection.getMaintainSession();
  }

  public void setTransportProperties(Properties properties){
    // Properties are handed straight to the shared connection and apply to all later calls.
    m_httpConnection.setProperties(properties);
  }

  public Properties getTransportProperties() {
    return m_httpConnection.getProperties();
  }
}
