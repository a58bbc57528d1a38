/*
 * Maps fault exception classes, keyed by fully qualified class name, to English messages that
 * describe each failure of a remote portlet or provider. The key to look up is therefore the
 * result of getName() on the class. Exception has its own entry with a general message. A separate
 * short key labels the stack trace of a root exception.
 */
package oracle.webdb.wsrp.resource;

import java.util.ListResourceBundle;

import oracle.webdb.wsrp.AccessDenied;
import oracle.webdb.wsrp.InconsistentParameters;
import oracle.webdb.wsrp.InvalidCookie;
import oracle.webdb.wsrp.InvalidHandle;
import oracle.webdb.wsrp.InvalidRegistration;
import oracle.webdb.wsrp.InvalidSession;
import oracle.webdb.wsrp.InvalidUserCategory;
import oracle.webdb.wsrp.MissingParameters;
import oracle.webdb.wsrp.OperationFailed;
import oracle.webdb.wsrp.PortletStateChangeRequired;
import oracle.webdb.wsrp.UnsupportedLocale;
import oracle.webdb.wsrp.UnsupportedMimeType;
import oracle.webdb.wsrp.UnsupportedMode;
import oracle.webdb.wsrp.UnsupportedWindowState;

public class WSRPBundle extends ListResourceBundle {
  /**
   * This key is not a class name, so it cannot collide with the class-name keys in the table.
   */
  public static final String MSG_JAVA_ROOT_EXE = "m1";
  /**
   * Each row is a key and message pair. ListResourceBundle requires each key to be a String, which
   * getName() gives. Exception's entry covers a general failure of a provider operation.
   */
  private static final Object[][] sContents =
  {
    { AccessDenied.class.getName(), "The Portlet access policy has disallowed this operation." },
    { InconsistentParameters.class.getName(), "The Provider has rejected the handle to this portlet." },
    { InvalidRegistration.class.getName(), "The Provider has rejected its current registration handle." },
    { InvalidCookie.class.getName(), "The Provider session timed out and could not be re-established." },
    { InvalidHandle.class.getName(), "The Provider has rejected a portlet, session or registration handle." },
    { InvalidSession.class.getName(), "The Portlet session timed out and could not be re-established." },
    { InvalidUserCategory.class.getName(), "A specified User Category is no longer supported by the Portlet. Please refresh the Provider." },
    { MissingParameters.class.getName(), "The Portlet has reported that required parameters are missing." },
    { OperationFailed.class.getName(), "The Portlet failed to execute the requested operation." },
    { PortletStateChangeRequired.class.getName(), "The Portlet attempted to modify its persistent state in a context where this is not allowed." },
    { UnsupportedLocale.class.getName(), "The Portlet does not support the requested locale. Please refresh the Provider." },
    { UnsupportedMimeType.class.getName(), "The Portlet does not support the requested media type. Please refresh the Provider." },
    { UnsupportedMode.class.getName(), "The Portlet does not support the requested mode. Please refresh the Provider." },
    { UnsupportedWindowState.class.getName(), "The Portlet does not support the requested window state. Please refresh the Provider." },
    { Exception.class.getName(), "An error occurred whilst invoking an operation on the Provider" },
    { MSG_JAVA_ROOT_EXE, "Java stack trace from root exception:" }
  };

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads this array to
   * build its lookup table.
   */
  public Object[][] getContents() {
    return sContents;
  }
}
