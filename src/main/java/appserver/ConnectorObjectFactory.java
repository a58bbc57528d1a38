package appserver;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;
import javax.resource.spi.ManagedConnectionFactory;

import org.eclipse.jetty.server.handler.ContextHandler;

/**
 * Deploys a resource adapter's connection factory for a JNDI lookup, as the web host binds it
 * (<code>WEB-INF/jetty-env.xml</code>): the reference names the adapter's managed connection
 * factory class and carries its config properties (each address: property name, value); a value
 * without a scheme (<code>dispatch/...</code>) is a path on the web application looking it up, whose
 * port is known only once the web host runs. A connection factory is Referenceable, so it is bound
 * as such a reference and made on lookup.
 */
public class ConnectorObjectFactory implements ObjectFactory
{
  public Object getObjectInstance(Object obj, Name name, Context ctx, Hashtable env) throws Exception
  {
    Reference ref = (Reference)obj;
    // The context class loader is used so that an adapter class on the web application's classpath
    // is found.
    Class mcfClass = Thread.currentThread().getContextClassLoader().loadClass(ref.getClassName());
    // The adapter class needs a public no-argument constructor.
    ManagedConnectionFactory mcf = (ManagedConnectionFactory)mcfClass.newInstance();
    for (Enumeration e = ref.getAll(); e.hasMoreElements(); )
    {
      RefAddr addr = (RefAddr)e.nextElement();
      // Every address must hold a String, or this cast throws.
      String szValue = (String)addr.getContent();
      ContextHandler.Context app = ContextHandler.getCurrentContext();
      if (szValue.indexOf(':') < 0 && app != null)
        szValue = app.getContextHandler().getServer().getURI().resolve(szValue).toString();
      // The address type names a setter taking one String. A missing setter throws
      // NoSuchMethodException.
      mcfClass.getMethod("set" + addr.getType(), new Class[] { String.class }).invoke(mcf, new Object[] { szValue });
    }
    javax.resource.Referenceable cf = (javax.resource.Referenceable)mcf.createConnectionFactory();
    // The factory carries the reference it was made from.
    cf.setReference(ref);
    return cf;
  }
}
