package oracle.j2ee.ws.template;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.j2ee.ws.InvocationWrapper;

import org.apache.soap.Constants;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;

/**
 * The OC4J SOAP/1.1 InvocationWrapper class is used to invoke
 * methods on <B>persistent</B> objects exposed as SOAP endpoints.
 *
 * @see oracle.j2ee.ws.InvocationWrapper
 */
public class __StatefullTestImplStatefullWrapper
  extends InvocationWrapper
{

  // Session variable name for stored object
  static final String TARGET_ATTRIBUTE = "web-service-target";

  protected void destroy ()
  {
    // Do nothing.
  }


  /**
   * This returns the target on which we are going to invoke
   * the methods. The target is obtained from the stored information.
   * If there is no stored information, then one is created by
   * invoking a default constructor on the target class for our method.
   */
  protected StatefullTest getTarget (SOAPContext reqCtx)
    throws ServletException
  {
    // Get the HTTP session
    HttpSession httpSession = (HttpSession) reqCtx.getProperty (Constants.BAG_HTTPSESSION);
    if (httpSession == null)  {
      // Must create the session
      HttpServletRequest httpRequest =
        (HttpServletRequest) reqCtx.getProperty (Constants.BAG_HTTPSERVLETREQUEST);
      // Passing true creates a session when the request has none; the new session then gets the
      // service's inactivity timeout instead of the container default.
      httpSession = httpRequest.getSession (true);
      // Set default session timeout
      httpSession.setMaxInactiveInterval(getSessionTimeout());
    }

    // The target lives in the HTTP session, so each client session keeps its own StatefullTestImpl
    // and state such as count persists across calls in that session.
    StatefullTest target = (StatefullTest)httpSession.getAttribute (TARGET_ATTRIBUTE);
    // The first call in a session, or the first after the attribute is removed, builds a fresh
    // instance; later calls reuse it.
    if (target == null)  {
      target = new StatefullTestImpl();
      httpSession.setAttribute (TARGET_ATTRIBUTE, target);
    }

    return target;
  }


  /**
   * This method does the actual method invocation on the target.
   *
   * Overrides the invokeMethod method in oracle.j2ee.ws.InvocationWrapper.
   */
  protected Bean invokeMethod (String          targetObjectURI,
                               String          methodName,
                               Object[]        args,
                               SOAPContext     reqCtx,
                               SOAPContext     respCtx)
    throws SOAPException, ServletException
  {
    StatefullTest target = getTarget (reqCtx);

    if (methodName.equals ("helloWorld")) {
      // helloWorld expects its single argument at args[0] to be a String.
      return
        new Bean (stringClass == null ? (stringClass = classForName ("java.lang.String")) : stringClass,
          target.helloWorld(  (String)args[0]));
    }
    else if (methodName.equals ("count")) {
      return
        new Bean (integerClass == null ? (integerClass = classForName ("java.lang.Integer")) : integerClass,
          new Integer(target.count()));
    }

    // Any method name other than helloWorld or count becomes a server fault returned to the
    // client.
    Exception ex =
      new NoSuchMethodException ("no such method '" +
         methodName +
         "' on class oracle.j2ee.ws.StatefullTest");

    ex.fillInStackTrace ();

    // Send back the exception to the client
    throw
      new SOAPException (Constants.FAULT_CODE_SERVER,
                         "Exception while handling service request: " + ex.getMessage (),
                         ex);
  }

  /**
   * Class objects are cached lazily; a race only repeats an identical lookup, so no locking is
   * used.
   */
  static Class stringClass = null;static Class integerClass = null;
  static Class classForName (String className) {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e)
    {
      // A missing core class is treated as fatal and surfaces as an Error rather than a checked
      // exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
