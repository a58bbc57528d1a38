/*
 * Tests three WSRPUtils helpers: parsing XML language tags into locales, mapping faults to English
 * text from the WSRP bundle, and building a multi-line error report for a wrapped exception chain.
 */
package oracle.webdb.wsrp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.rmi.RemoteException;
import java.util.Locale;

import oracle.portal.PortalException;
import oracle.webdb.wsrp.resource.WSRPBundle;

import org.junit.Test;

public class WSRPUtilsTest
{
  /**
   * The message is split on the platform line separator, so the expected lines below assume its
   * line breaks use this separator.
   */
  private static final String NL = System.getProperty("line.separator");

  @Test
  public void parseXMLLocale()
  {
    // Language and country may come in any case, and a fourth subtag ("x") is dropped, leaving en,
    // US, Foo.
    assertEquals(new Locale("en", "US", "Foo"), WSRPUtils.parseXMLLocale("en-us-Foo-x"));
    assertEquals(new Locale("pt", "BR"), WSRPUtils.parseXMLLocale("PT-br"));
    assertEquals(new Locale("de"), WSRPUtils.parseXMLLocale("DE"));
  }

  @Test
  public void mapException()
  {
    assertEquals("The Provider has rejected a portlet, session or registration handle.",
      WSRPUtils.mapException(new InvalidHandle(null), Locale.ENGLISH));
    // a fault the bundle does not name gets the general text
    assertEquals("An error occurred whilst invoking an operation on the Provider",
      WSRPUtils.mapException(new IllegalStateException(), Locale.ENGLISH));
  }

  @Test
  public void getErrorMessage()
  {
    IllegalStateException root = new IllegalStateException("socket closed");
    RemoteException remote = new RemoteException("call failed", root);
    // The message key is the OperationFailed class name, looked up in WSRPBundle; the
    // RemoteException chain is its cause.
    PortalException portal = new PortalException(WSRPBundle.class.getName(), OperationFailed.class.getName(), null, remote);
    String message = WSRPUtils.getErrorMessage(portal, Locale.ENGLISH);
    String[] lines = message.split(NL);
    // The report's lines are: the portal exception with its bundle text, then the remote exception
    // with its nested cause, then a header and the root exception's stack trace.
    assertEquals("oracle.portal.PortalException: The Portlet failed to execute the requested operation.", lines[0]);
    assertEquals("java.rmi.RemoteException: call failed; nested exception is: ", lines[1]);
    assertEquals("\tjava.lang.IllegalStateException: socket closed", lines[2]);
    assertEquals("Java stack trace from root exception:", lines[3]);
    assertEquals("java.lang.IllegalStateException: socket closed", lines[4]);
    // The first stack frame of the root exception is this test method, where it was created.
    assertTrue(lines[5], lines[5].contains("at oracle.webdb.wsrp.WSRPUtilsTest.getErrorMessage"));
  }
}
