/*
 * Builds a SOAP request from a method name, a target namespace, an optional encoding style and a
 * body fragment, sends it over an HTTP SOAP connection, and returns the response body as XML text.
 * Setters fill per-instance fields before `call`. `call` configures the connection through
 * `setProxy` (timeout, wallet, HTTP auth, proxy), builds the envelope with
 * `createSoapRequestEnvelope`, and hands the reply to `WSResponse.extractFromResponse`. A SOAP
 * fault becomes a `ReformletException`. `setProxy` may overwrite `mTimeout` and `call` overwrites
 * `mResEncoding`, so both values carry over to later uses of the same instance.
 */
package oracle.webdb.reformlet.data.webservice;

import HTTPClient.AuthorizationInfo;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.URI;

import java.io.StringWriter;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import oracle.portal.provider.v2.ProxyInformation;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.soap.transport.http.OracleSOAPHTTPConnection;
import oracle.webdb.reformlet.ProxyHandler;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.SmartURL;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.data.webservice.parser.WSInfo;
import oracle.webdb.reformlet.data.webservice.parser.WSSoapMethod;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

import org.apache.soap.Body;
import org.apache.soap.Envelope;
import org.apache.soap.Fault;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;

/**
 * A wsHandler object holds the <code>WebService</code> call target and 
 * returns the data result from the service.
 * 
 * 
 */

public class WSHandler
{
    private String mEndpointURL = null;
    private String mMethodName = null;    
    private String mEncodingStyle = null;
    /**
     * Set by `call` from each response, including fault responses; `getResEncoding` turns a null
     * or empty value into "UTF8".
     */
    private String mResEncoding = null;
    /**
     * The namespace and SOAPAction default to empty strings, so a handler built only with the
     * constructor still writes `xmlns:ns1=""` and sends an empty SOAPAction.
     */
    private String mTargetNamespace = "";
    private String mSoapAction = ""; 
    /**
     * Raw XML placed between the method's start and end tags; the whole body text, this fragment
     * included, then passes through `Utility.substituteParamValue` with the call's params.
     */
    private String mBodyPart = null;    
    /**
     * Held in seconds and multiplied by 1000 in `setProxy`: the default 30 becomes 30000 ms.
     */
    private int mTimeout = 30; // seconds

    /**
     * These three constants are used only when reading a 401 challenge in `setProxy`, to detect
     * Basic auth and pull out its realm.
     */
    private final static String HTTP_AUTH_TYPE_BASIC = "Basic";
    private final static String HTTP_REALM = "realm";
    private final static String HTTP_HEADER_AUTHENTICATE = "WWW-Authenticate";


    /**
     * Constructs a WSHandler with an endpoint url and a method name
     *
     * @param endpointUrl the endpoint URL
     * @param methodName  the method name 
     */
    public WSHandler(String endpointUrl, String methodName)
    {
        setEndpointURL(endpointUrl);
        setMethodName(methodName);
    }

    /**
     * Sets the endpoint URL
     *
     * @param url the endpoint URL
     */
    public void  setEndpointURL(String url)
    {
        mEndpointURL = url;
    }
    
    /**
     * Sets the method name
     *
     * @param methodName the method name
     */
    public void  setMethodName(String methodName)
    {
        mMethodName = methodName;
    }
    
    /**
     * Sets the encoding style
     *
     * @param encoding the encoding style
     */
    public void  setEncodingStyle(String encoding)
    {
        mEncodingStyle = encoding;
    }    

    /**
     * Sets the target namespace
     *
     * @param namespace the target namespace
     */
    public void  setTargetNamespace(String namespace)
    {
        mTargetNamespace = namespace;
    }
    
    /**
     * Sets the SOAPAction
     *
     * @param action the SOAPAction
     */
    public void  setSoapAction(String action)
    {
        mSoapAction = action;
    }

    /**
     * Sets the body part
     *
     * @param part the body part
     */
    public void  setBodyPart(String part)
    {
        mBodyPart = part;
    }

   /**
     * Sets the timeout
     *
     * @param timeout the timeout
     */
    public void  setTimeout(int timeout)
    {
        mTimeout = timeout;
    }

    /**
     * Get the String format of the request
     *
     * @return String of the SOAP request envelope
     */   
    public String getSoapRequestString() throws Exception
    {   
        // Passes an empty parameter map, so no call-time values are supplied to the substitution
        // step; the output shows the body as the setters built it.
        Envelope env = createSoapRequestEnvelope(new HashMap());
        
        StringWriter writer = new StringWriter(300);
        // The single body entry is written through the `ElementSerializer` that
        // `createSoapRequestEnvelope` wraps in a `Bean`.
        env.marshall(writer,  (new XMLJavaMappingRegistry()), (new SOAPContext()));
                
        return writer.toString();
    }
    
    /**
     * Get the response encoding
     *
     * @return The encoding.
     */  
    public String getResEncoding()
    {
        // Writes the default back into the field, so later calls return "UTF8" until a response
        // sets another encoding.
        if (mResEncoding == null || mResEncoding.length() == 0) 
        {
            mResEncoding  = "UTF8";
        }

        return mResEncoding;
    }
    
    /**
     * Calls the webservices and gets result
     *
     * @param params the parameters for the call.
     * @return XML string or SOAP message when non-doc/lit style
     * @exception ReformletException if there was an error when calling the service
     */
    public String call(Map params) throws ReformletException
    {        
	String result = "";
        
        try
        {        
            // The endpoint and method name must both be non-null before any connection is made.
            Reformlet.checkTrue(mEndpointURL != null);
            Reformlet.checkTrue(mMethodName != null);
        
            // A malformed endpoint throws here and is wrapped below as a WSFailed
            // `ReformletException`.
            URL url = new URL(mEndpointURL);
    	Object resultObj = null;
            SOAPContext sc = new SOAPContext();

            OracleSOAPHTTPConnection sc1 = new OracleSOAPHTTPConnection();


            
            // Timeout, wallet, auth and proxy settings go onto `sc1` as properties, so they must
            // be applied before `send`.
            setProxy(sc1, params);
                    
            // The same params map drives both connection setup and body substitution.
            Envelope env = createSoapRequestEnvelope(params);
                  
            sc1.send(url, mSoapAction, null, env ,new SOAPMappingRegistry(), sc);
                        
            // `extractFromResponse` parses the reader completely, so the connection is closed only
            // after the reply is fully read.
            WSResponse wsResponse = WSResponse.extractFromResponse(sc1.receive());
        
            sc1.close();

            // Stored before the fault check, so it also reflects the encoding of a fault reply.
            mResEncoding = wsResponse.getEncoding();

            if (wsResponse.hasFault())
            {
                Fault f = wsResponse.getFault();
                // Produces a message such as "SOAP-ENV:Server : text", built from the fault's code
                // and string.
                String msg = (new SimpleStringBuffer(250)).append(f.getFaultCode()).
                        append(" : ").append(f.getFaultString()).toString();
                throw new ReformletException(null, "WSFailed", msg); //NLS
            }
            else
            {
                result = wsResponse.getReturnValue();
                Reformlet.devLog((new SimpleStringBuffer(250)).append("Return Data [").append(mMethodName).append("]: ").toString()); //NLS
                Reformlet.devLog(result);
            }
        }
        catch (ReformletException e)
        {
            // Rethrown unchanged, so faults and failed checks keep their own message instead of
            // being wrapped again.
            throw e;
        }
        catch (Exception e)
        {
            Reformlet.log(e);
            // Any other failure, such as URL, I/O or parse errors, is logged and wrapped with the
            // WSFailed key.
            throw new ReformletException(e, "WSFailed", e.getLocalizedMessage()); //NLS
        }
        
        return result;
    }

    public Envelope createSoapRequestEnvelope(Map params) throws ReformletException
    {
        // The text contains the method wrapper and `mBodyPart`; parameter values are substituted
        // into the full string.
        String bodyMessage = createBodyMessage();
        
        // Replace the parameters and their values to the request message.
        bodyMessage = Utility.substituteParamValue(bodyMessage, params);

        Reformlet.devLog((new SimpleStringBuffer(250)).append("WSHandler: Body [").append(mMethodName).append("] ===>  ").append(bodyMessage).toString()); //NLS
        
        Envelope env = new Envelope();
        Body body = new Body();
        Vector bodyEntries = new Vector();

        
        // The `ElementSerializer` class object is looked up once and cached in the static field.
        // The `Bean` pairs that type with a serializer holding the finished body text, as the
        // envelope's only body entry.
        bodyEntries.addElement(new Bean((elementSerializerClass == null) ?
               (elementSerializerClass = classForName("oracle.webdb.reformlet.data.webservice.ElementSerializer")) :
                 elementSerializerClass, new ElementSerializer(bodyMessage)));

        body.setBodyEntries(bodyEntries);

        env.setBody(body);

        return env;
    }
    

    /**
     * Reads the portlet render request from params. Without that entry, the portlet definition's
     * timeout is not applied and the current timeout is kept.
     */
    private void setProxy(OracleSOAPHTTPConnection sc1,  Map params) throws ReformletException
    {
        try
        {
            // A missing key yields null. Then no portlet timeout applies and `SmartURL` receives a
            // null request.
            PortletRenderRequest request = (PortletRenderRequest)
                params.get("oracle.portal.PortletRenderRequest");
            if (null != request)
            {
                Reformlet.devLog("WSHandler:setProxy -> Set portlet render Request."); //NLS
            }
            Reformlet.devLog("WSHandler: Setting the proxy info before sending the SOAP request."); //NLS
                      
            // `SmartURL` supplies wallet location, wallet password and HTTP auth credentials taken
            // from the params map.
            SmartURL sUrl = new SmartURL(mEndpointURL, request).setInfoFromMap(params);
             
            URI uri = new URI(mEndpointURL); // use HTTPClient's URI instead of URL
            
            // For example, a portlet definition timeout of 60 sets `mTimeout` to 60 and the
            // connection to 60000 ms. A value of 0 or less, or no request, keeps the previous
            // `mTimeout`.
            int timeOut = (null != request) ? request.getPortletDefinition().getTimeout() : 0;
            if (timeOut > 0)
            {
                mTimeout =  timeOut;
            }

            // Convert from seconds to ms
            int timeoutMs = mTimeout*1000;
          
            sc1.setTimeout(timeoutMs);
                        
            Properties prop = new Properties();
            
            // Disables user interaction on the transport, so credentials come only from these
            // properties.
            prop.put("oracle.soap.transport.allowUserInteraction",  "false"); //NLS
            
            String proto = uri.getScheme();

            // Wallet properties are added only for https endpoints; the scheme is compared
            // case-insensitively.
            if (proto.equalsIgnoreCase("https")) //NLS
            {
                String walletLocation = sUrl.getWalletLocation();
                
                // Falls back to the default wallet location. If that is also null, no wallet
                // location property is set.
                if (walletLocation == null)
                {
                    walletLocation = SmartURL.getDefaultWalletLocation();
                }
                
                if (null != walletLocation)
                {
                    prop.put("oracle.wallet.location", walletLocation); //NLS
                    Reformlet.devLog((new SimpleStringBuffer(100)).append
                       ("WSHandler: Wallet Location = ").append(walletLocation).toString()); //NLS
                }
                String walletPassword = sUrl.getWalletPassword();
                if (null != walletPassword)
                {
                    prop.put("oracle.wallet.password", walletPassword); //NLS
                }
            }
            
            
        
            // HTTP auth is configured only when both user and password are present.
            if( (sUrl.getHttpAuthUser()!=null)&&(sUrl.getHttpAuthPassword()!=null) ) {
                
                // Probe the target server directly to read the Basic auth realm
                // from its challenge, then hand it to the SOAP connection.
                
                String authUser =   sUrl.getHttpAuthUser();
                if (null != authUser)
                {
                    prop.put("http.username", authUser); //NLS
                        Reformlet.devLog((new SimpleStringBuffer(100)).append("WSHandler: HTTP auth user =").append(authUser).toString()); //NLS
                }
                String authPwd =    sUrl.getHttpAuthPassword();
                if (null != authPwd)
                {
                    prop.put("http.password", authPwd); //NLS
                }
            
                HTTPConnection htcon = null;
                HTTPResponse resp = null;
                
                // The probe connection uses the same connection setup and timeout as the SOAP
                // request.
                htcon = new HTTPConnection(uri);
                sUrl.setupConnection(htcon, uri.getHost(), false);
                htcon.setTimeout(timeoutMs);

                // Sends a plain GET to the endpoint's path and query to provoke the server's auth
                // challenge before the real POST.
                resp = htcon.Get(uri.getPathAndQuery());
            
                // For a header such as `Basic realm="Sales"`, the first space is at index 5 and
                // `challengeType` is "Basic". The rest, `realm="Sales"`, is parsed into a table
                // whose realm entry becomes `http.authRealm`. Any other status leaves realm and
                // auth type unset.
                if (resp.getStatusCode() == 401) {
                            String challenge = resp.getHeader(HTTP_HEADER_AUTHENTICATE);
                            int firstSpace = challenge.indexOf(" "); //NLS
                            String challengeType = challenge.substring(0, firstSpace);
                            if (challengeType.equalsIgnoreCase(HTTP_AUTH_TYPE_BASIC)) {
                                // For basic authentication - retrieve realm from response.
                                Hashtable authChallengeItems = HttpServletRequestUtil.parseHttpAuthChallengeResponse(challenge.substring(firstSpace + 1));
                                prop.put("http.authRealm", (String)authChallengeItems.get(HTTP_REALM)); //NLS
                                Reformlet.devLog((new SimpleStringBuffer(100))
                                                .append("WSHandler: Set HTTP auth realm =")
                                                .append((String)authChallengeItems.get(HTTP_REALM)).toString());
            
                                prop.put("http.authType", HTTP_AUTH_TYPE_BASIC);
                                Reformlet.devLog((new SimpleStringBuffer(100))
                                    .append("WSHandler: Set HTTP auth type = Basic").toString()); ;
                            }
                    }            
            } // end http auth
            

            
            
            // Proxy details come from `SmartURL`'s latest proxy information rather than from the
            // params map.
            ProxyInformation pInfo = SmartURL.getLatestProxyInfo();
            
            boolean bProxy = false;
            
            if (pInfo != null)    
            {
                ProxyHandler pH = new ProxyHandler(uri.getHost());
                // `ProxyHandler` decides whether the proxy applies to this endpoint host and
                // configures `sc1`. `bProxy` gates every proxy property below.
                bProxy = pH.setProxyInformation(pInfo, request, sc1);
                if (bProxy)
                {   
                    String httpProxyHost = pInfo.getHttpProxyHost();
                    if (null != httpProxyHost)
                    {
                        prop.put("http.proxyHost",httpProxyHost); //NLS
                        Reformlet.devLog((new SimpleStringBuffer(100))
                                            .append("WSHandler: Proxy Host = ")
                                            .append(httpProxyHost).toString()); 
                    }

                    // The numeric port is turned into text for the properties table.
                    String httpProxyPort = String.valueOf(pInfo.getHttpProxyPort());
                    if (null != httpProxyPort)
                    {
                        prop.put("http.proxyPort", httpProxyPort); //NLS
                        Reformlet.devLog((new SimpleStringBuffer(100))
                                            .append("WSHandler: Proxy Port = ")
                                            .append(httpProxyPort).toString()); 
                    }
    
                    if (pInfo.isProxyUseAuth())
                    {               
                        String proxyUserName = pH.getProxyUsername();
                        if (null != proxyUserName)
                        {
                            prop.put("http.proxyUsername", proxyUserName); //NLS
                            Reformlet.devLog((new SimpleStringBuffer(100))
                                                .append("WSHandler: Proxy UserName = ")
                                                .append(proxyUserName).toString()); 
                        }
                        String proxyPassword = pH.getProxyPassword();
                        if (null != proxyPassword)
                        {
                            prop.put("http.proxyPassword", proxyPassword); //NLS
                        }

                        // The proxy type is stored as text. Later, only "basic" or "digest" (any
                        // case) lead to credential registration.
                        String proxyAuthType = String.valueOf(pInfo.getProxyType()) ;
                        if (null != proxyAuthType)
                        {
                            prop.put("http.proxyAuthType", proxyAuthType);
                            Reformlet.devLog((new SimpleStringBuffer(100))
                                                .append("WSHandler: Proxy Auth Type = ")
                                                .append(proxyAuthType).toString()); 
                        }

                        String proxyRealm =  pInfo.getProxyRealm();
                        if (null != proxyRealm)
                        {
                            prop.put("http.proxyAuthRealm", proxyRealm); //NLS
                            Reformlet.devLog((new SimpleStringBuffer(100))
                                                .append("WSHandler: Proxy Realm = ")
                                                .append(proxyRealm).toString());
                        }
                    }
                }
            }
            
            // Without a proxy, an empty host and port 80 are set explicitly, so the connection
            // properties name no proxy.
            if (!bProxy)
            {
                prop.put("http.proxyHost", "");  //NLS
                prop.put("http.proxyPort", "80");  //NLS
                Reformlet.devLog((new SimpleStringBuffer(100)).append("WSHandler: Using no proxy ").toString()); 
            }
            
            // Properties must be applied before the registration below, which reads proxy host,
            // port, realm and credentials back from `sc1`.
            sc1.setProperties(prop);

            // Register the proxy credentials with HTTPClient's authorization info.
            
            if (pInfo != null && bProxy)
            {
                if (pInfo.isProxyUseAuth())
                {
                    // Basic and digest proxy auth each register credentials with
                    // `AuthorizationInfo` for `sc1`; any other type registers nothing.
                    if (sc1.getProxyAuthType().
                        equalsIgnoreCase ("basic"))  //NLS
                    {
                        AuthorizationInfo.addBasicAuthorization(sc1.getProxyHost(),
                            sc1.getProxyPort(), sc1.getProxyRealm(), 
                            sc1.getProxyUserName(), sc1.getProxyPassword(), sc1); //NLS
                    }
                    else if (sc1.getProxyAuthType().equalsIgnoreCase("digest"))  //NLS
                    {
                        AuthorizationInfo.addDigestAuthorization(sc1.getProxyHost(),
                            sc1.getProxyPort(), sc1.getProxyRealm(), 
                            sc1.getProxyUserName(), sc1.getProxyPassword(), sc1); //NLS
                    }
                }
            }
        }
        catch (ReformletException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            Reformlet.log(e);
            throw new ReformletException(e, "WSFailed", e.getLocalizedMessage()); //NLS
        }       
    }

    private String createBodyMessage()
    {        
        // Example: method "Translate", namespace "urn:x" and no encoding give `<ns1:Translate
        // xmlns:ns1="urn:x">`, then the body part, then `</ns1:Translate>`.
        SimpleStringBuffer msg = new SimpleStringBuffer();
        
        msg.append("<ns1:").append(mMethodName); //NLS
        msg.append(" xmlns:ns1=\"").append(mTargetNamespace).append("\""); //NLS
        if (null != mEncodingStyle && mEncodingStyle.length() > 0)
        {
            // The SOAP-ENV prefix is not declared here, so it resolves only inside an envelope
            // that declares it.
            msg.append(" SOAP-ENV:encodingStyle=\"").append(mEncodingStyle).append("\""); //NLS
        }
        msg.append(">"); //NLS
                
        // A null body part leaves an empty element with only the method's start and end tags.
        if (null != mBodyPart)
        {
            msg.append(mBodyPart);
        }

        msg.append("</ns1:").append(mMethodName).append(">"); //NLS

        return msg.toString();
    }
    
    /**
     * Standalone driver. It loads a WSDL, picks one method, assigns the array values to the
     * method's parts in order (with the input encoding style for RPC style), and concatenates the
     * parts into the body. It then configures a handler from the method's metadata and prints the
     * request and the response.
     */
    public static void main (String [] argv)
    {
        try
        {
            String wsdlUrl = "http://www.xmethods.net/sd/BabelFishService.wsdl";
            String serviceName = "BabelFish";
            String value1 = "en_fr";
            String value2 = "Hello";

                       
            WSInfo wi = new WSInfo(null);
            wi.setWsdl(wsdlUrl);
            
            wi.getSoapMethodNames();
            WSSoapMethod ws = (WSSoapMethod)wi.getMethod(serviceName);

            ReformletPersonalizationObject perso = new ReformletPersonalizationObject();

            String values[] = {value1, value2};

            List list1 = ws.getParts();
            int len = list1.size();
            String bodyPart = "";

            for (int i=0; i < len; i++) 
            {
                PartDefinition part = (PartDefinition)list1.get(i);
                part.setValue(values[i]);
            
                if (ws.isRPCStyle())
                {
                    part.setInputEncodingStyle(ws.getInputEncodingStyle());
                }

                bodyPart += part.toString(perso);
            }
            
            WSHandler wsH = new WSHandler(ws.getEndpointURL(), ws.getMethodName());
            wsH.setTargetNamespace(ws.getTargetNamespace());
            wsH.setEncodingStyle(ws.getEncodingStyle());
            wsH.setSoapAction(ws.getSoapAction());
        
            wsH.setBodyPart(bodyPart);

            System.out.println(wsH.getSoapRequestString());
            
            // Calls with an empty map, so there is no portlet request and no call-time parameter
            // values.
            String res = wsH.call(new HashMap());

            System.out.println(res);
        }
        
        
        catch (Exception e)
        {
            System.out.println(e);
        }
    }


    /**
     * Converts the checked `ClassNotFoundException` into a `NoClassDefFoundError`, so callers such
     * as `createSoapRequestEnvelope` need not declare it.
     */
    static Class classForName(String className) {
        Class clazz = null;

        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
        return clazz;
    }
    /**
     * Null until the first envelope is built, then reused by every later
     * `createSoapRequestEnvelope` call in the process.
     */
    static Class elementSerializerClass = null;
}
