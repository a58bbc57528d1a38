/*
 * Builds a client proxy for a web service described by a WSDL URL and publishes it under the tag's
 * id. doStartTag only checks the URL and lets the body run unbuffered, so nested tags can add
 * system properties through setProperty and type mappings through addMap into shared fields first.
 * doEndTag then creates the proxy from the URL and the collected properties, choosing the factory
 * method from the endpoint attributes that are set. Finally it stores the proxy, a copy of the
 * mapping list and the endpoint values as scoped attributes whose names are derived from the id.
 */
package oracle.jsp.webutil.ws.tagext;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.ds.v2.impl.system.typemap.XmlJavaTypeMap;
import oracle.j2ee.ws.client.WebServiceProxy;
import oracle.j2ee.ws.client.WebServiceProxyFactory;

/**
 *  Creates a WebServiceProxy from a WSDL URL and stores it, together with
 *  its type mappings and endpoint data, under the tag's id in the given scope.
 */

public class WebServiceTag extends TagSupport {
    
    /**
     * The factory is replaced with a fresh one in release.
     */
    private WebServiceProxyFactory 		_proxyF;
    /**
     * These are the name/value pairs gathered from nested property tags, which the factory
     * receives before it creates the proxy.
     */
    private Hashtable 			        _htProperties;
    /**
     * This list holds one XmlJavaTypeMap per nested mapping tag, in the order the tags appear.
     */
    private ArrayList 			        _alMaps;
    private WebServiceProxy	            _proxy;
    
    private String 			         _wsdlUrl;
    private InputStream              _wsdlIs;
    private String                   _scope;
        
    private String     	             _binding;
    private String     	             _soapLocation;
    private String     	             _service;
    private String     	             _port;
    
    private static final String MSG_FILE = 
      "oracle.jsp.webutil.ws.tagext.LocalStrings";
    private static ResourceBundle msgs =
        ResourceBundle.getBundle(MSG_FILE);
    
    public WebServiceTag() {
        
        super();
        
        // The collections are created once per instance; release empties them rather than
        // replacing them.
        _proxyF = new WebServiceProxyFactory();
        _htProperties = new Hashtable();  
        _alMaps = new ArrayList();
    }

    public void setWsdlUrl(String wsdlUrl) {
        _wsdlUrl = wsdlUrl;
    }

    public void setWsdlIs(InputStream wsdlIs){
        _wsdlIs = wsdlIs;
    }

    public void setScope(String scope){
        _scope = scope;
    }

    public void setBinding(String binding){
        _binding = binding;
    }

    public String getBinding(){
        return(_binding);
    }

    public void setSoapLocation(String soapAddress){
        _soapLocation = soapAddress;
    }

    public String getSoapLocation(){
        return(_soapLocation);
    }

    public void setService(String service){
        _service = service;
    }

    public String getService(){
        return(_service);
    }

    public void setPort(String port){
        _port = port;
    }

    public String getPort(){
        return(_port);
    }


    public int doStartTag() throws JspTagException {
        
        // The URL is checked before the body runs, so nested tags never register against a tag
        // with no WSDL.
        if (_wsdlUrl == null || _wsdlUrl.trim().length() == 0) 
        {
            throw new JspTagException(msgs.getString("no_wsdlUrl"));
        }
        
        // The body is written straight to the output, and nested tags run before doEndTag reads
        // the shared properties and mappings.
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspTagException {

        // The proxy is built here because all nested tags have finished by this point.
        setWebServiceProxy();
        
        if (_proxy == null) {
            throw new JspTagException(msgs.getString("proxy_failed"));
        }

        String id = getId();
        
        // Without a non-blank id, the proxy is built and checked but nothing is published.
        if (id != null && id.trim().length() != 0) {
            
            // The scope name is matched without regard to case, and any other value falls back to
            // page scope. For example, "Session" selects session scope, while null, "page" or a
            // misspelling gives page scope.
            int scopeInt = PageContext.PAGE_SCOPE;
        
            if (_scope != null && _scope.equalsIgnoreCase("request"))
            {
                 scopeInt = PageContext.REQUEST_SCOPE;
            }
            else if (_scope != null && _scope.equalsIgnoreCase("session"))
            {
                 scopeInt = PageContext.SESSION_SCOPE;
            }
            else if (_scope != null && _scope.equalsIgnoreCase("application"))
            {
                 scopeInt = PageContext.APPLICATION_SCOPE;
            }
        
            // For id "ws", the attribute names are ws, ws.mapping, ws.Binding, ws.Endpoint,
            // ws.Service, ws.Port and ws.WSDL, all in the same scope.
            pageContext.setAttribute(id, _proxy, scopeInt);
        
            // A copy is stored, so clearing the list in release does not empty the stored mapping.
            pageContext.setAttribute(id + ".mapping", new ArrayList(_alMaps), scopeInt);

            pageContext.setAttribute((id + ".Binding"), getBinding(),scopeInt);
            pageContext.setAttribute((id + ".Endpoint"), getSoapLocation(),scopeInt);
            pageContext.setAttribute((id + ".Service"), getService(),scopeInt);
            pageContext.setAttribute((id + ".Port"), getPort(), scopeInt);
            
            // The WSDL location is stored as the string that was given, not as the parsed URL.
            pageContext.setAttribute((id + ".WSDL"), _wsdlUrl, scopeInt);
            
        }
        return EVAL_PAGE;
    }

    public void setProperty(String name, String value) {
        if(value!=null){
            // This sets a JVM-wide system property visible to every thread and application in the
            // VM, not only this tag; a null value (the table holds none) is left out of both.
            System.setProperty(name, value);
            _htProperties.put(name, value);
        }
        
    }

    public void setParameter(String name, String value) {
        // parameters are ignored
    }


    public void addMap(String encodingStyle, String localName, String namespaceUri, 
                                    String javaType, String java2xmlClassName, 
                                        String xml2javaClassName)
                                    throws JspTagException {
    
        XmlJavaTypeMap xmlJavaMap;
        
        try {
            // Passing the thread's context class loader lets the type map resolve the Java type
            // and serializer class names through it.
            ClassLoader loader = Thread.currentThread().
                                         getContextClassLoader();
            xmlJavaMap =
                    new XmlJavaTypeMap(encodingStyle, localName,
                       namespaceUri, javaType, java2xmlClassName,
                       xml2javaClassName,loader);
            _alMaps.add(xmlJavaMap);
        }
        catch (Exception e) {
            // Any construction failure becomes a tag exception, so the page fails at this mapping
            // tag.
            throw new JspTagException(e.toString() + ": " + e.getMessage());
        }
    }


    public void release() {
    
        _proxy = null;
        // A new factory is created so the next use does not inherit this one's state, and the
        // properties table is emptied as well.
        _proxyF = new WebServiceProxyFactory();
        _htProperties.clear();
        _alMaps.clear();
        super.release();
    }

    private void setWebServiceProxy() throws JspTagException {
        
        URL wsdlUrl = null;
                        
        try {
            // A malformed URL is reported with the invalid_wsdlURL message followed by the
            // parser's message.
            wsdlUrl = new URL(_wsdlUrl);
        } 
        catch (Exception e) {
            throw new JspTagException(msgs.getString("invalid_wsdlURL") +
                                                e.getMessage());
        }          
        
        try {
            
            // The properties must be applied before any create call, so the proxy is built with
            // them.
            _proxyF.setProperties(_htProperties);
            
            // Binding and location together, with no service or port, build from the binding. A
            // service without binding or location builds from the service, with port allowed to be
            // null. No endpoint attribute at all uses the default. Any other mix fails: binding
            // alone, port alone, or service plus binding all reach invalid_endpoint.
            if((_binding!=null)&&(_soapLocation!=null)&&(_service==null)&&(_port==null)){
                _proxy = _proxyF.createWebServiceProxyFromBinding(wsdlUrl,_binding,_soapLocation);
            }else if((_service!=null)&&(_binding==null)&&(_soapLocation==null)){
                _proxy = _proxyF.createWebServiceProxyFromService(wsdlUrl,_service,_port);
            }else if((_binding!=null)||(_soapLocation!=null)||(_service!=null)||(_port!=null)){
                // This exception is thrown inside the try, so the catch below wraps it again,
                // putting its toString text ahead of its message.
                throw new JspTagException(msgs.getString("invalid_endpoint"));
            }else{
                _proxy = _proxyF.createWebServiceProxy(wsdlUrl);
            }
            
            if (_proxy == null) return;
        }
        catch (Exception e) {
            throw new JspTagException(e.toString() + ": " + e.getMessage());
        }
    }
}
