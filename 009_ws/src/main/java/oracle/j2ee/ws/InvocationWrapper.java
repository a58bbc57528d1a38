/*
 * Abstract base that turns an incoming web-service request into an argument array, hands it to the
 * subclass's invokeMethod, and wraps the returned Bean in a SOAP response. The first invoke serves
 * an already decoded SOAP RPC Call: it sends the reply through BaseWebService.sendRpcResponse and
 * reports failures as a server SOAPException. The second serves HTTP GET: it parses the query
 * string against the WSDL binding and returns the serialized envelope, fault envelopes included,
 * as a string. init(ServletConfig) must run before getSessionTimeout, which reads the stored
 * config and caches its result in sessionTimeout.
 */
package oracle.j2ee.ws;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.wsdl.WSDLDocument;
import oracle.wsdl.internal.Binding;
import oracle.wsdl.internal.BindingInput;
import oracle.wsdl.internal.BindingOperation;
import oracle.wsdl.internal.Definitions;
import oracle.wsdl.internal.QName;
import oracle.wsdl.internal.Service;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLDocumentFragment;
import oracle.xml.parser.v2.XMLElement;

import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCConstants;
import org.apache.soap.rpc.Response;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.xml.DOMUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public abstract class InvocationWrapper
{

  protected ServletConfig config;
  /**
   * -1 means the init parameter has not been read yet. A configured value of -1 is therefore read
   * and parsed again on every call.
   */
  protected int sessionTimeout = -1;
  protected static final int DEFAUT_SESSION_TIMEOUT = 60;

  /** Destruction sub-class hook */
  protected void destroy() throws ServletException{
  }

  /**
   * Retrieve the SOAP Servlet session timeout value from the deployment descriptor
   */
  protected int getSessionTimeout() throws ServletException {
      if( sessionTimeout != -1){
        return sessionTimeout;
      }
      // Uses the config stored by init(ServletConfig). An absent parameter falls back to 60.
      String timeout = config.getInitParameter("session-timeout");
      if(timeout == null) {
        sessionTimeout = DEFAUT_SESSION_TIMEOUT;
      }
      else {
        try{
          // No range check, so zero or negative values such as "0" or "-5" are cached and returned
          // as they are.
          sessionTimeout = Integer.parseInt(timeout);
        }
        catch(NumberFormatException e) {
          throw new ServletException("session timeout is not a numeric value", e);
        }
      }
      return sessionTimeout;
  }

  protected void init() throws ServletException
  {
  }

  /**
   * Stores the servlet configuration and then calls the init() hook.
   */
  protected final void init(ServletConfig config) throws ServletException
  {
    // Stored before the hook runs, so a subclass init() can already read its init parameters.
    this.config = config;
    init();
  }

  /**
   * Invoke the method represented by the call and send the RPC response.
   * @param call represents the xml request sent to the endpoint by client
   * @param targetObjectURI the namespace URI for the response to the client
   * @param reqCtx The SOAPContext that represents the SOAP request
   * @param respCtx The SOAPContext that will contain header for sending a response
   */
  protected void invoke(Call call,
                           String targetObjectURI,
                           SOAPContext reqCtx,
                           SOAPContext respCtx,
                           HttpServlet callingServlet)
    throws SOAPException, ServletException
  {
    Parameter ret = null;
    Object[] args = null;
    Class[] argTypes = null;

    String methodName = call.getMethodName();
    Vector methodParameters = call.getParams();
    // The call's own encoding style wins. Otherwise the loop below takes it from the first
    // parameter that has one, and SOAP encoding is the final default.
    String respEncStyle = call.getEncodingStyleURI();

    if(methodParameters != null){

      int parametersCount = methodParameters.size();
      // When the call carries no parameters, args stays null and invokeMethod receives null rather
      // than an empty array.
      args = new Object[parametersCount];

      for(int i = 0; i < parametersCount; i++){
        Parameter param = (Parameter)methodParameters.elementAt(i);
        args[i] = param.getValue();
        if(respEncStyle == null ) {
          respEncStyle = param.getEncodingStyleURI();
        }
      }
    }

    if(respEncStyle == null ) {
      respEncStyle = Constants.NS_URI_SOAP_ENC;
    }

    try{

        if (BaseWebService.WS_DEBUG) {
          System.out.println("WS Debug: Invoking method " + methodName + " on target object " + targetObjectURI);
        }

        /*
         *  Actually do the invocation
         */
        Bean result = invokeMethod(targetObjectURI, methodName, args, reqCtx, respCtx);

        if (BaseWebService.WS_DEBUG) {
          if (result != null) {
            System.out.println("WS Debug: Return type of the response is: " + result.type);
            if (result.value != null) {
              System.out.println("WS Debug: Return value of the response is: " + result.value.toString());
            }
          }
        }

        /*
         * Set the reponse according to the return type of the method
         */
        if (result.type != voidClass()) {
          // callingServlet must be an RpcWebService. The WSDL return part name is used when there
          // is one; otherwise the default RPC return element name is used.
          String returnPart = ((RpcWebService)callingServlet).getOperationReturnPart(methodName);
          if (BaseWebService.WS_DEBUG) {
            System.out.println("WS Debug:getOperationReturnPart = " + returnPart);
          }
          if (returnPart == null) {
              returnPart = RPCConstants.ELEM_RETURN;
          }
          ret = new Parameter(returnPart, result.type, result.value, null);
          // A bare element result, not a whole document or fragment, switches the response
          // encoding to literal XML.
          if( (result.value instanceof XMLElement) &&
              !(result.value instanceof XMLDocument) &&
              !(result.value instanceof XMLDocumentFragment) ){
              respEncStyle = "http://xml.apache.org/xml-soap/literalxml";
          }
        }
    }
    catch(Exception t){
        /*
         * Catch the exception thrown by the called method and
         * rethrow it as a SOAP server fault.
         */
        if (BaseWebService.WS_DEBUG)
        {
          System.out.println("WS Debug: Error message is: " + t.getMessage());
          t.printStackTrace();
        }
        // On a RemoteException the subclass init() hook runs again before the fault is raised.
        if( t instanceof RemoteException ){
            init();
        }
        String errMsg = t.getMessage();
        // The fault text gets the top stack frame, e.g. "java.lang.IllegalStateException: bad at
        // Svc.run(Svc.java:12)". With no frames, or if building it fails, the plain message is
        // kept.
        try{
          if( t.getStackTrace().length > 0) {
            errMsg = t.toString() + " at " + t.getStackTrace()[0].toString();
          }
        }
        catch(Exception tex) {
        }

        throw new SOAPException(Constants.FAULT_CODE_SERVER, errMsg);

    }

    // The servlet response is read from the request context. For a void method ret is still null,
    // so the reply carries no return value.
    HttpServletResponse res = (HttpServletResponse)reqCtx.getProperty (Constants.BAG_HTTPSERVLETRESPONSE);
    BaseWebService.sendRpcResponse(ret, targetObjectURI, call.getMethodName(), 
                               respEncStyle,
                               respCtx, call.getSOAPMappingRegistry(),
                               res, HttpURLConnection.HTTP_OK);

  }

  protected abstract Bean invokeMethod(String targetObjectURI, String operationName, Object[] args, SOAPContext reqCtx, SOAPContext respCtx)
    throws Exception ;

  public static Class voidClass(){
    // Results are compared with this by reference to detect methods that return nothing.
    return void.class;
  }

  protected boolean implementsHeaderCallback(SOAPContext reqCtx){
    // Default is no header callback; subclasses may override.
    return(false);
  }

  /*
   *  This method is used by HTTP GET protocol operation to invoke web services( Logic similar to RpcWebServixe POST)
   */
  protected String invoke(SOAPMappingRegistry smr, HttpServlet callingServlet, HttpServletRequest req, HttpServletResponse res, String qString)
  throws ServletException, Exception {
    // Replaced by the WSDL target namespace once the WSDL is loaded.
    String targetObjectURI = "http://temp-uri.org/";  //It would be redefined later
    String operationName;
    Bean bean = null;
    try
    {
      Vector v = new Vector(10);

      if (qString == null) {
        throw new ServletException ("QueryString is null ...");
      }

      WSDLDocument wsdlDoc = ((RpcWebService)callingServlet).getWSDLDocument(req);
      Definitions definitions = wsdlDoc.getDefinitions();

      targetObjectURI = definitions.getTargetNamespaceURI ();

      // The segment before the first '&' names the operation, either bare or as name=value. For
      // "op=add&x=1&y=2" it decodes "op=add", and the split below leaves "add". Decoding happens
      // before the split.
      int index = qString.indexOf('&');
      String s; int i;
      String s2;
      if (index == -1) {
        operationName = Utils.decodeUnit(qString.substring(0, qString.length()), "UTF-8");
      } else {
        operationName = Utils.decodeUnit(qString.substring(0, index), "UTF-8");
      }

      if (operationName == null)
      {
        throw new ServletException ("OperationName is null ...");
      }
      else
      {
        int equalIndex = operationName.indexOf('=');
        if (equalIndex != - 1)
          operationName = operationName.substring(equalIndex + 1, operationName.length());
      }

      //find the style of binding an use.
      Service service = BaseWebService.getService(definitions);
      Binding binding = BaseWebService.getBinding(service);
      // The operation name from the query selects the binding operation. Its input's use code and
      // the binding's style code decide how the remaining segments are read.
      BindingOperation bop = binding.getBindingOperation(operationName);
      BindingInput bindInput = bop.getBindingInput();
      int use = WSDLIntrospector.getUse(bindInput);
      int style = WSDLIntrospector.getStyle(binding);

      // use 8 / style 1 is Doc/Literal, use 4 / style 2 is RPC/Encoded
      if ((!((use == 8) && (style == 1)))
          && (!((use == 4) && (style == 2)))) {
        throw new ServletException("HTTP GET only supports Doc/Literal and RPC/Encoded");
      }
      Object[] args;
      if (BaseWebService.WS_DEBUG) {
        System.out.println("WS Debug: Operation Name is: " + operationName);
      }
      // Doc/literal: each WSDL input part is matched by position to the next query segment, and
      // the segment's name before '=' is ignored.
      if ((use == 8) &&
          (style == 1) ){

        WSDLIntrospector wip = new WSDLIntrospector ( wsdlDoc, operationName);
        if(!wip.introspect()){
          throw new ServletException ("Invalid Operation Name: " + operationName);
        }
        String[] inTypes = wip.getInputTypes();
        String[] outTypes = wip.getOutputTypes();

        if (BaseWebService.WS_DEBUG) {
          if (inTypes != null) {
            System.out.println("WS Debug: No. of input parts: " + inTypes.length);
          }
          if (outTypes!=null) {
            System.out.println("WS Debug: No. of output parts: " + outTypes.length);
          }
        }

        DocumentBuilder db = null;
        if (inTypes !=null) {
          int iparts = inTypes.length;
          if(iparts >0 && (index == -1)){
            throw new ServletException ("Input parameters not provided!");
          }
          if (index != - 1)
          {
            int from = index + 1;
            // A segment is cut at the next '&', or at the end of the string. In "op=add&x=1&y=2"
            // the first pass takes "x=1" (from 7 to 10) and the second takes "y=2". After the last
            // segment index is -1, so from becomes 0, and a part still left fails the from == 0
            // check.
            for (i = 0; i < iparts; i++) {
              if (from == 0)
                  throw new ServletException("Not all input parameters not provided!");
              index = qString.indexOf('&', from);
              if (index == -1)
                  s = qString.substring(from, qString.length());
              else
                  s = qString.substring(from, index);
              int j = s.indexOf('=');
              if (j == -1)
                  throw new ServletException("Not all input parameters not provided!");
              s2 = Utils.decodeUnit(s.substring(j + 1, s.length()), "UTF-8");
              // Built-in XML Schema types are converted from the text directly. Any other part is
              // parsed as an XML fragment and unmarshalled through the mapping registry.
              if(Utils.isTypeSupported(new oracle.wsdl.internal.QName("http://www.w3.org/2001/XMLSchema", inTypes[i]))){
                v.add(Utils.returnTypeValue(inTypes[i], s2));
              }
              else {
                // One parser is built lazily per request with DOCTYPE disallowed and entity
                // expansion off. A parser that does not support the DOCTYPE feature is still used
                // without it.
                if(db == null) {
                  DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                  dbf.setNamespaceAware(true);
                  dbf.setValidating(false);
                  dbf.setIgnoringComments(true);
                  try {
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                  } catch (ParserConfigurationException pce) {
                  }
                  dbf.setExpandEntityReferences(false);
                  db = dbf.newDocumentBuilder();
                }
                Document doc = db.parse(new InputSource(new StringReader(s2)));
                Element rootEl = doc.getDocumentElement();
                String qualTypeName = rootEl.getAttributeNS(Constants.NS_URI_2001_SCHEMA_XSI, "type");
                String typeNamespace;
                String typeName;

                // The xsi:type prefix is resolved against the root element. An unprefixed name is
                // taken as XSD, and an absent attribute yields an empty type name.
                int idx = qualTypeName.indexOf(':');
                if (idx == -1) {
                  typeNamespace = Constants.NS_URI_2001_SCHEMA_XSD;
                  typeName = qualTypeName;
                }
                else{
                  typeNamespace = org.apache.soap.util.xml.DOMUtils.getNamespaceURIFromPrefix(rootEl,  qualTypeName.substring(0, idx) );
                  typeName = qualTypeName.substring(idx+ 1);
                }

                Bean bn = smr.unmarshall(Constants.NS_URI_SOAP_ENC,
                       new org.apache.soap.util.xml.QName(typeNamespace,  typeName), rootEl,  new SOAPContext());
                Object ob = bn.value;

                v.add(ob);
              }
              from = index + 1;

            }
          }
        }
        // Arguments follow WSDL part order. When the operation has no input parts this is an empty
        // array.
        args = v.toArray();
      }
      else{
          // RPC/encoded: only the first segment after the operation is read, parsed as XML, and
          // its root element passed as the single argument. Without any '&', args[0] stays null.
          args = new Object[1];
          if (index != - 1)
          {
            int from = index + 1;
            index = qString.indexOf('&', from);
            if (index == -1)
                s = qString.substring(from, qString.length());
            else
                s = qString.substring(from, index);
            int j = s.indexOf('=');
            if (j == -1)
                throw new ServletException("Not all input parameters not provided!");
            s2 = Utils.decodeUnit(s.substring(j + 1, s.length()), "UTF-8");
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            dbf.setValidating(false);
            dbf.setIgnoringComments(true);
            try {
              dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException pce) {
            }
            dbf.setExpandEntityReferences(false);
            DocumentBuilder db = dbf.newDocumentBuilder();

            Document doc = db.parse(new InputSource(new StringReader(s2)));
            Element rootEl = doc.getDocumentElement();
            args[0] = rootEl;
          }
        }
      SOAPContext sContext = new SOAPContext();
      // Only stateful targets get the HTTP session, so stateless services do not create one
      // through getSession().
      if( !(callingServlet instanceof StatelessJavaRpcWebService) &&
          !(callingServlet instanceof StatelessStoredProcRpcWebService) &&
          !(callingServlet instanceof SessionBeanRpcWebService) ){
          //Only add the HTTP session for stateful targets
          sContext.setProperty(Constants.BAG_HTTPSESSION, req.getSession());
      }

     //Store HTTP related info in the message context
      sContext.setProperty (Constants.BAG_HTTPSERVLET, callingServlet);
      sContext.setProperty (Constants.BAG_HTTPSERVLETREQUEST, req);
      sContext.setProperty (Constants.BAG_HTTPSERVLETRESPONSE, res);

      // The GET path passes a null target URI and a null response context to invokeMethod.
      bean =invokeMethod(null, operationName, args, sContext, null);
    } catch (Exception t) {
        if( t instanceof RemoteException ){
            init();
        }
        SOAPException e = null;
        // Non-SOAP exceptions are wrapped with the server fault code. The fault string is always
        // t.toString(), and the actor is the request URI.
        if(t instanceof SOAPException){
          e = (SOAPException)t;
        }else {
          e = new SOAPException(Constants.FAULT_CODE_SERVER + ".Exception:", "", t);
        }
        Fault fault = new Fault(e);
        fault.setFaultActorURI(req.getRequestURI());
        fault.setFaultString(t.toString());

        String respEncStyle = null;
        if( respEncStyle == null )
            respEncStyle = Constants.NS_URI_SOAP_ENC;

        // The fault is returned as a serialized envelope string, not thrown. Only failures while
        // building that envelope escape this method.
        SOAPContext respCtx = new SOAPContext();
          //Create response message
        Response resp = new Response(null, null, fault, null, null, Constants.NS_URI_SOAP_ENC, respCtx);

        Envelope env = resp.buildEnvelope();
        StringWriter sw = new StringWriter();
        env.marshall(sw,  smr, respCtx); //Serialize the envelope
        return sw.toString();

    }

    // On success void methods get no return Parameter. The return element name is always the
    // default one, unlike the WSDL part lookup in the POST path.
    if(bean != null){
        Parameter ret = null;
        SOAPContext respCtx = new SOAPContext();

        //Set the return
        if (bean.type != voidClass()) {
          ret = new Parameter(RPCConstants.ELEM_RETURN, bean.type, bean.value, null);
        }
        String respEncStyle;
        if( (bean.value instanceof XMLElement) &&
          !(bean.value instanceof XMLDocument) &&
          !(bean.value instanceof XMLDocumentFragment) ){
          respEncStyle = "http://xml.apache.org/xml-soap/literalxml";
        }
        else {
          respEncStyle = Constants.NS_URI_SOAP_ENC;
        }
        //Create response message
        Response resp = new Response(targetObjectURI, operationName, ret, null, null, respEncStyle, respCtx);

        Envelope env = resp.buildEnvelope();
        StringWriter sw = new StringWriter();
        env.marshall(sw,  smr, respCtx);
        return sw.toString();
      }
      // Reached only when invokeMethod returned a null Bean; a fixed marker string is returned
      // instead of an envelope.
      return("<!--Web Service was invoke successfully! --><invoke_return>null</invoke_return>");
    }
}
