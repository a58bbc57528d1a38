/*
 * Resolves the CORBA object behind an endpoint for a CorbaWrapper target. createTarget runs from
 * the Implementor constructor. It instantiates the implementation class and calls initialize with
 * this implementor, which gives the wrapper access to getObject. getObject uses a corbaname URL
 * from the endpoint's attributes when one is set; otherwise it finds a Naming Service through
 * getNamingContext and resolves the object path there. Failures surface as JAXRPCException, and
 * other runtime exceptions are wrapped in one.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

import java.rmi.Remote;
import java.util.StringTokenizer;

import javax.xml.rpc.JAXRPCException;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextHelper;

public class CorbaImplementor
  extends JavaImplementor
{
  /**
   * The default port for the Naming Service.
   */

  public static final String DEFAULT_NAMING_SERVICE_PORT = "2809";
  
  public CorbaImplementor(Object context, RuntimeEndpointInfo rei)
  {
    super(context, rei);
  }
  
  protected Remote createTarget()
    throws JAXRPCException
  {
    CorbaWrapper target = null;

    try
    {
      // A class that is not a CorbaWrapper fails the cast with a ClassCastException, which the
      // catch below wraps.
      target = (CorbaWrapper) super.createTarget();
      target.initialize(this);
    }
    catch (RuntimeException t)
    {
      if (t instanceof JAXRPCException)
        throw t;
      throw new JAXRPCException("Unable to locate CORBA Object", t);
    }
    
    return (Remote) target;
  }
  
  public org.omg.CORBA.Object getObject()
  {
    org.omg.CORBA.Object object = null;
    String corbaname = m_rei.getExtensibleAttribute(ServerConstants.QNAME_CORBA_NAME_URL);
    String objectPath = m_rei.getExtensibleAttribute(ServerConstants.QNAME_CORBA_OBJECT_PATH);
    // Blank attributes count as absent; when both are absent, no lookup is attempted.
    if (corbaname != null && corbaname.trim().equals(""))
      corbaname = null;
    if (objectPath != null && objectPath.trim().equals(""))
      objectPath = null;
    if (corbaname == null && objectPath == null)
      throw new JAXRPCException("Missing CORBA Naming Information");
    if (corbaname != null)
    {
      String[] args = null;
      // With a corbaname the Naming Service lookup is skipped entirely, and ORB.init creates a
      // fresh ORB on each call.
      ORB orb = ORB.init(args, null);
      object = orb.string_to_object(corbaname);
      if (object == null)
        throw new JAXRPCException("Cannot resovle CORBA Objectf form URL " + corbaname);
      return object;
    }
    NamingContext nc = null;
    try
    {
      nc = getNamingContext();
    }
    catch (RuntimeException t)
    {
      if (t instanceof JAXRPCException)
        throw t;
      throw new JAXRPCException("Unable to locate Naming Service", t);
    }
    
    try
    {
      object = getObject(nc, objectPath);
      return object;
    }
    catch (RuntimeException t)
    {
      if (t instanceof JAXRPCException)
        throw t;
      throw new JAXRPCException("Unable to locate CORBA Object", t);
    }
  }

  private org.omg.CORBA.Object getObject(NamingContext nc, String name)
  {
    org.omg.CORBA.Object ret = null;
    try
    {
      // An extended context takes the whole string path; a plain context needs the path split into
      // components by parsePath.
      if (nc instanceof NamingContextExt) {
        ret = ((NamingContextExt) nc).resolve_str(name);
      } else {
        NameComponent[] path = parsePath(name);
        ret = nc.resolve(path);
      }
    }
    catch (Exception e)
    {
      // Checked naming exceptions such as NotFound are wrapped here, so every failure in this
      // block reaches the caller as a JAXRPCException.
      throw new JAXRPCException("Unable to locate CORBA Object", e);
    }
    if (ret == null)
      throw new JAXRPCException("Unable to locate CORBA Object");
    return ret;
  }
  
  /**
   * Splits the name on slashes, skipping empty segments, and splits each segment at its first dot
   * into id and kind: "a/b.c/.k/x.y.z" gives (a,""), (b,c), ("",k), (x,y.z).
   */
  private NameComponent[] parsePath(String name)
  {
    StringTokenizer st = new StringTokenizer(name, "/", false);
    NameComponent[] path = new NameComponent[st.countTokens()];
    for (int i = 0; i < path.length; i++)
    {
      String ns = st.nextToken();
      int dotindex = ns.indexOf(".");
      String id = null;
      String kind = null;
      if (dotindex == -1)
      {
        id = ns;
        kind = "";
      }
      else
      if (dotindex == 0)
      {
        id = "";
        kind = ns.substring(1, ns.length());
      }
      else
      {
        id = ns.substring(0, dotindex);
        kind = ns.substring(dotindex + 1, ns.length());
      }
      path[i] = new NameComponent(id, kind);
    }
    return path;
  }
  
  private NamingContext getNamingContext()
  {
    NamingContext ret = null;
    String[] args = null;

    // try NameService

    String initRef = m_rei.getExtensibleAttribute(ServerConstants.QNAME_CORBA_ORB_INIT_REF);
    String defInitRef = null;
    // A non-blank ORBInitRef takes precedence over ORBDefaultInitRef; with neither set, this first
    // attempt is skipped.
    if (initRef == null || initRef.trim().equals(""))
    {
      defInitRef = m_rei.getExtensibleAttribute(ServerConstants.QNAME_CORBA_ORB_DEFAULT_INIT_REF);
      if (defInitRef == null || defInitRef.trim().equals(""))
      {
        args = null;
      }
      else
      {
        args = new String[2];
        args[0] = "-ORBDefaultInitRef";
        args[1] = defInitRef;
      }
    }
    else
    {
      args = new String[2];
      args[0] = "-ORBInitRef";
      args[1] = initRef;
    }

    String host = null;
    String port = null;
    InvalidName initRefError = null;

    if (args != null)
    {
      ORB orb = ORB.init(args, null);
      try
      {
        org.omg.CORBA.Object ncObject = orb.resolve_initial_references("NameService");
        // Success here returns at once, narrowed to NamingContextExt so that getObject can use
        // resolve_str.
        return ret = NamingContextExtHelper.narrow(ncObject);
      }
      catch (InvalidName e)
      {
        // An unknown NameService reference is kept as the cause, and the host and port attempt
        // follows.
        initRefError = e;
        ret = null;
      }
    }
    
    // try orb.initialport, etc.

    if (host == null) {
      host = m_rei.getExtensibleAttribute(ServerConstants.QNAME_CORBA_ORB_INITIAL_HOST);
      port = m_rei.getExtensibleAttribute(ServerConstants.QNAME_CORBA_ORB_INITIAL_PORT);
      // A missing or blank port falls back to the default Naming Service port.
      if (port == null || port.trim().equals("")) port = DEFAULT_NAMING_SERVICE_PORT;
    }

    // Without a host this attempt is skipped.
    if (host != null && !host.trim().equals(""))
    {
      args = new String[4];
      args[0] = "-ORBInitialHost";
      args[1] = host;
      args[2] = "-ORBInitialPort";
      args[3] = port;
      ORB orb = ORB.init(args, null);
      try
      {
        org.omg.CORBA.Object objRef = orb.resolve_initial_references("NameService");
        // This path narrows only to NamingContext, so a context found here can take the parsePath
        // branch of getObject.
        ret = NamingContextHelper.narrow(objRef);
      }
      catch (InvalidName e)
      {
        // The first InvalidName recorded is the cause reported to the caller.
        if (initRefError == null)
          initRefError = e;
      }
    }

    if (initRefError != null)
      throw new JAXRPCException("Unable to locate Naming Service", initRefError);

    if (ret == null)
      throw new JAXRPCException("Unable to locate Naming Service");

    return ret;
  }
}
