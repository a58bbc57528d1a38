/*
 * Servlet delegate that builds endpoints on demand from the requested source file. init sets up
 * the inherited localizer, endpoint maps, implementor cache and WSDL publisher, and creates one
 * JWS generator and one CORBA generator. getEndpointFor picks a generator by file extension,
 * registers an MBean for the result and caches it by path info.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.JAXRPCServletDelegate;
import jaxrpc.adapter.RuntimeEndpointInfo;
import com.sun.xml.rpc.server.http.WSDLPublisher;
import com.sun.xml.rpc.util.localization.LocalizableMessageFactory;
import com.sun.xml.rpc.util.localization.Localizer;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

public class DynamicDelegate
  extends JAXRPCServletDelegate
{
  /**
   * Maps request path info to the endpoint built for it, so a later request for the same path
   * skips generation.
   */
  protected HashMap m_endpointCache = new HashMap();
  protected CorbaEndpointGenerator m_corbaGenerator;
  protected JwsEndpointGenerator m_jwsGenerator;
  
  public void init(ServletConfig servletConfig)
    throws ServletException
  {
    defaultLocalizer = new Localizer();
    localizerMap = new HashMap();
    localizerMap.put(defaultLocalizer.getLocale(), defaultLocalizer);
    messageFactory =
            new LocalizableMessageFactory(
                "com.sun.xml.rpc.resources.jaxrpcservlet");

    this.servletConfig = servletConfig;
    this.servletContext = servletConfig.getServletContext();

    fixedUrlPatternEndpoints = new HashMap();
    pathUrlPatternEndpoints = new ArrayList();
    implementorCache = new ImplementorCache();

    // create a wsdl publisher
    publisher = new WSDLPublisher(servletContext, jaxrpcInfo);
    publishWSDL = true;
    
    m_jwsGenerator = new JwsEndpointGenerator(servletContext);
    m_corbaGenerator = new CorbaEndpointGenerator(servletContext);
  }
  
  protected synchronized RuntimeEndpointInfo getEndpointFor(HttpServletRequest request)
  {
    String pathInfo = request.getPathInfo();
    // The cache is a plain HashMap, read and written only while holding this delegate's lock.
    RuntimeEndpointInfo result = (RuntimeEndpointInfo) m_endpointCache.get(pathInfo);
    if (result != null)
      return result;
    String ext = pathInfo.toLowerCase();
    // The match ignores case, so /Calc.JWS goes to the JWS generator, and .idl paths go to the
    // CORBA generator.
    if (ext.endsWith(".java") || ext.endsWith(".jws"))
      result =  m_jwsGenerator.getEndpointFor(request);
    else
    if (ext.endsWith(".idl"))
      result = m_corbaGenerator.getEndpointFor(request);
    try
    {
      // A failed MBean registration is only printed; the endpoint is still cached and returned.
      registerWebServiceMBean(result);
    }
    catch (Exception e)
    {
      e.printStackTrace(System.out);
    }
    m_endpointCache.put(pathInfo, result);
    return result;
  }
}
