// Adapter for the served JAX-RPC 1.1 RI servlet delegate, standing in for the application
// server's extended delegate (the served one keeps its fields private and makes each Tie itself):
// endpoints carry the extensible attributes of the runtime descriptor, each endpoint's implementor
// is made by the implementor factory its factoryType names and kept, and every endpoint has its
// web service and operation MBeans (registered on its first call), timed on each call. It holds
// the served delegate's fields under their own names for subclasses whose init sets them itself
// (without calling super.init); the served delegate's own state then comes up on the first call,
// and their publisher serves the WSDL of the endpoints they make.
package jaxrpc.adapter;

import com.sun.xml.rpc.server.http.Implementor;
import com.sun.xml.rpc.server.http.JAXRPCRuntimeInfo;
import com.sun.xml.rpc.server.http.WSDLPublisher;
import com.sun.xml.rpc.util.localization.LocalizableMessageFactory;
import com.sun.xml.rpc.util.localization.Localizer;
import com.sun.xml.rpc.spi.runtime.ImplementorCacheDelegate;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

import oracle.j2ee.xml.rpc.server.ImplementorCache;
import oracle.j2ee.xml.rpc.server.ImplementorFactoryFactory;
import oracle.j2ee.xml.rpc.server.ServerConstants;
import oracle.oc4j.admin.jmx.server.Oc4jMBeanServerFactory;
import oracle.oc4j.admin.management.mbeans.ExtendedModelMBean;
import oracle.oc4j.admin.management.mbeans.WebService;
import oracle.oc4j.admin.management.mbeans.WebServiceOperation;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Brings up the RI delegate's state once through serve, from init or the first GET or POST, after
 * re-reading each parsed endpoint, paired by position with the descriptor's endpoint elements,
 * with its attributes of other namespaces. Each endpoint's implementor comes from the factory its
 * factory-type attribute names and is kept per endpoint, with a proxy target that times each
 * operation. POSTs register and time the endpoint's MBeans, and destroy unregisters them.
 */
public class JAXRPCServletDelegate extends com.sun.xml.rpc.server.http.JAXRPCServletDelegate
{
  static final String RI_RUNTIME = "http://java.sun.com/xml/ns/jax-rpc/ri/runtime";

  protected ServletConfig servletConfig;
  protected ServletContext servletContext;
  protected ImplementorCache implementorCache;
  protected Localizer defaultLocalizer;
  protected Map localizerMap;
  protected LocalizableMessageFactory messageFactory;
  protected Map fixedUrlPatternEndpoints;
  protected List pathUrlPatternEndpoints;
  protected WSDLPublisher publisher;
  protected boolean publishWSDL;
  protected JAXRPCRuntimeInfo jaxrpcInfo;
  private boolean m_served;
  private final Map m_implementors = new HashMap();
  private final Map m_webServices = new HashMap();
  private final Map m_operations = new HashMap();

  public void init(ServletConfig config) throws ServletException
  {
    servletConfig = config;
    servletContext = config.getServletContext();
    implementorCache = new ImplementorCache();
    serve();
  }

  /** Brings up the served delegate's own state once, from servletConfig. */
  private synchronized void serve() throws ServletException
  {
    if (m_served)
      return;
    m_served = true;
    JAXRPCRuntimeInfo info = (JAXRPCRuntimeInfo)servletContext.getAttribute("com.sun.xml.rpc.server.http.info");
    if (info != null)
      info.setEndpoints(withExtensibleAttributes(info.getEndpoints()));
    super.init(servletConfig);
  }

  public void destroy()
  {
    // The RI state is destroyed only when serve brought it up; a subclass whose init skips
    // super.init and that never served a request has none to destroy.
    if (m_served)
      super.destroy();
    MBeanServer server = Oc4jMBeanServerFactory.getMBeanServer();
    List beans = new ArrayList(m_webServices.values());
    beans.addAll(m_operations.values());
    for (Iterator i = beans.iterator(); i.hasNext(); )
    {
      ExtendedModelMBean bean = (ExtendedModelMBean)i.next();
      try
      {
        if (bean != null)
          server.unregisterMBean(bean.getObjectName());
      }
      catch (Exception e)
      {
        e.printStackTrace(System.out);
      }
    }
  }

  /** The parsed endpoints again, with the attributes of other namespaces in the descriptor. */
  private List withExtensibleAttributes(List endpoints) throws ServletException
  {
    List result = new ArrayList();
    try
    {
      InputStream in = servletContext.getResourceAsStream("/WEB-INF/jaxrpc-ri-runtime.xml");
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      NodeList els = dbf.newDocumentBuilder().parse(in).getElementsByTagNameNS(RI_RUNTIME, "endpoint");
      in.close();
      for (int i = 0; i < endpoints.size(); i++)
      {
        com.sun.xml.rpc.server.http.RuntimeEndpointInfo parsed = (com.sun.xml.rpc.server.http.RuntimeEndpointInfo)endpoints.get(i);
        RuntimeEndpointInfo rei = new RuntimeEndpointInfo();
        rei.setName(parsed.getName());
        rei.setRemoteInterface(parsed.getRemoteInterface());
        rei.setImplementationClass(parsed.getImplementationClass());
        rei.setTieClass(parsed.getTieClass());
        rei.setModelFileName(parsed.getModelFileName());
        rei.setWSDLFileName(parsed.getWSDLFileName());
        rei.setServiceName(parsed.getServiceName());
        rei.setPortName(parsed.getPortName());
        rei.setUrlPattern(parsed.getUrlPattern());
        rei.setDeployed(parsed.isDeployed());
        NamedNodeMap atts = ((Element)els.item(i)).getAttributes();
        for (int j = 0; j < atts.getLength(); j++)
        {
          Attr att = (Attr)atts.item(j);
          String ns = att.getNamespaceURI();
          if (ns != null && !ns.equals(RI_RUNTIME) && !ns.equals("http://www.w3.org/2000/xmlns/"))
            rei.setExtensibleAttribute(new QName(ns, att.getLocalName()), att.getValue());
        }
        result.add(rei);
      }
    }
    catch (Exception e)
    {
      throw new ServletException(e);
    }
    return result;
  }

  /** Registers the MBean of the web service and one per operation of its remote interface. */
  protected void registerWebServiceMBean(com.sun.xml.rpc.server.http.RuntimeEndpointInfo rei) throws Exception
  {
    // The null entry marks the endpoint as tried before anything is registered, so a failure part
    // way through is not retried by doPost, and that endpoint's POSTs then go untimed.
    m_webServices.put(rei, null);
    MBeanServer server = Oc4jMBeanServerFactory.getMBeanServer();
    String module = servletContext.getServletContextName();
    WebService ws = new WebService(rei.getName(), module, "default");
    server.registerMBean(ws, null);
    Method[] methods = rei.getRemoteInterface().getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      String key = rei.getName() + "#" + methods[i].getName();
      if (m_operations.containsKey(key))
        continue;
      WebServiceOperation op = new WebServiceOperation(methods[i].getName(), rei.getName(), module, "default");
      server.registerMBean(op, null);
      ws.addOperation(op.getobjectName());
      m_operations.put(key, op);
    }
    m_webServices.put(rei, ws);
  }

  /**
   * A subclass whose init sets publisher makes its endpoints on demand, outside the served
   * delegate's map of url patterns: "?WSDL" publishes an endpoint's WSDL with its own path.
   */
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException
  {
    serve();
    com.sun.xml.rpc.server.http.RuntimeEndpointInfo rei;
    if (publisher != null && publishWSDL && "WSDL".equals(request.getQueryString())
        && (rei = getEndpointFor(request)) != null && rei.getWSDLFileName() != null)
    {
      try
      {
        publisher.handle(rei, Collections.singletonMap(request.getPathInfo(), rei), request, response);
      }
      catch (IOException e)
      {
        throw new ServletException(e);
      }
      return;
    }
    super.doGet(request, response);
  }

  public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException
  {
    serve();
    com.sun.xml.rpc.server.http.RuntimeEndpointInfo rei = getEndpointFor(request);
    if (rei != null && !m_webServices.containsKey(rei))
    {
      try
      {
        registerWebServiceMBean(rei);
      }
      catch (Exception e)
      {
        e.printStackTrace(System.out);
      }
    }
    WebService ws = (rei == null) ? null : (WebService)m_webServices.get(rei);
    long token = (ws == null) ? 0 : ws.getPostPhaseEvent().start();
    try
    {
      super.doPost(request, response);
    }
    finally
    {
      if (ws != null)
      {
        ws.getPostPhaseEvent().stop(token);
        ws.setLastAccessTime();
      }
    }
  }

  protected com.sun.xml.rpc.spi.runtime.ImplementorCache createImplementorCache()
  {
    com.sun.xml.rpc.server.http.ImplementorCache cache = new com.sun.xml.rpc.server.http.ImplementorCache(servletConfig);
    cache.setDelegate(new ImplementorCacheDelegate() {
      public com.sun.xml.rpc.spi.runtime.Implementor getImplementorFor(com.sun.xml.rpc.spi.runtime.RuntimeEndpointInfo rei)
      {
        return implementorFor((RuntimeEndpointInfo)rei);
      }

      public void releaseImplementor(com.sun.xml.rpc.spi.runtime.RuntimeEndpointInfo rei,
                                     com.sun.xml.rpc.spi.runtime.Implementor impl)
      {
      }

      public void destroy()
      {
        synchronized (m_implementors)
        {
          for (Iterator i = m_implementors.values().iterator(); i.hasNext(); )
            ((Implementor)i.next()).destroy();
          m_implementors.clear();
        }
        implementorCache.invalidate();
      }
    });
    return cache;
  }

  /**
   * The implementor of the endpoint, made on first call by its factory; its target answers
   * through a proxy that times each operation.
   */
  private Implementor implementorFor(final RuntimeEndpointInfo rei)
  {
    synchronized (m_implementors)
    {
      Implementor served = (Implementor)m_implementors.get(rei);
      if (served != null)
        return served;
      oracle.j2ee.xml.rpc.server.Implementor impl = implementorCache.lookup(rei);
      if (impl == null)
      {
        impl = ImplementorFactoryFactory.getFactory(rei.getExtensibleAttribute(ServerConstants.QNAME_FACTORY_TYPE))
          .createImplementor(servletContext, rei);
        impl.init();
        implementorCache.insert(rei, impl);
      }
      final Remote target = impl.getTarget();
      Class[] types = (target instanceof ServiceLifecycle)
        ? new Class[] { rei.getRemoteInterface(), ServiceLifecycle.class } : new Class[] { rei.getRemoteInterface() };
      impl.getTie().setTarget((Remote)Proxy.newProxyInstance(rei.getRemoteInterface().getClassLoader(),
        types, new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
          {
            // Operations are keyed as endpoint name, "#" and method name, so a method without a
            // registered MBean, such as a ServiceLifecycle method or any call before the first
            // POST registered them, runs untimed.
            WebServiceOperation op = (WebServiceOperation)m_operations.get(rei.getName() + "#" + method.getName());
            long token = (op == null) ? 0 : op.getInvokePhaseEvent().start();
            try
            {
              return method.invoke(target, args);
            }
            catch (InvocationTargetException e)
            {
              throw e.getTargetException();
            }
            finally
            {
              if (op != null)
              {
                op.getInvokePhaseEvent().stop(token);
                op.setLastAccessTime();
              }
            }
          }
        }));
      served = new Implementor(servletContext, impl.getTie());
      try
      {
        served.init();
      }
      catch (ServiceException e)
      {
        throw new JAXRPCException(e);
      }
      m_implementors.put(rei, served);
      return served;
    }
  }
}
