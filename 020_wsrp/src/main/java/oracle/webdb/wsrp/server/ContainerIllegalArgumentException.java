/*
 * An IllegalArgumentException whose text comes from an id and parameters through a
 * PortalExceptionImpl rather than from the superclass, whose own detail message stays null; both
 * getMessage forms read that holder.
 */
package oracle.webdb.wsrp.server;

import java.util.Locale;

import oracle.webdb.utils.PortalExceptionIF;
import oracle.webdb.utils.PortalExceptionImpl;

/**
 * IllegalArgumentException of the portlet container; the message comes by id from PortletContainerBundle.
 */
public class ContainerIllegalArgumentException extends IllegalArgumentException implements PortalExceptionIF
{
  private PortalExceptionImpl mException;

  public ContainerIllegalArgumentException(String exceptionId, Object[] params, Throwable nested)
  {
    initCause(nested);
    mException = ContainerException.create(exceptionId, params, nested);
  }

  public ContainerIllegalArgumentException(String exceptionId, Object[] params)
  {
    // With no nested throwable, the cause is recorded as null.
    this(exceptionId, params, null);
  }

  /**
   * Reads the text in the JVM's default locale.
   */
  public String getMessage() { return mException.getMessage(Locale.getDefault()); }

  public String getMessage(Locale locale) { return mException.getMessage(locale); }
}
