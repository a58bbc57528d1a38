/*
 * Reports a portlet container failure whose text is looked up by id and parameters in
 * PortletContainerBundle, through a PortalExceptionImpl built with the current thread's context
 * class loader. The cause is kept both as the standard exception cause and inside that message
 * object.
 */
package oracle.webdb.wsrp.server;

import java.util.Locale;

import oracle.webdb.utils.PortalExceptionIF;
import oracle.webdb.utils.PortalExceptionImpl;

/**
 * A failure of the portlet container; the message comes by id from PortletContainerBundle.
 */
public class ContainerException extends Exception implements PortalExceptionIF
{
  static final String RESOURCE_BUNDLE = "oracle.webdb.wsrp.server.resource.PortletContainerBundle";

  private PortalExceptionImpl mException;

  public ContainerException(String exceptionId, Object[] params, Throwable nested)
  {
    super(nested);
    mException = create(exceptionId, params, nested);
  }

  public ContainerException(String exceptionId, Object[] params)
  {
    this(exceptionId, params, null);
  }

  static PortalExceptionImpl create(String exceptionId, Object[] params, Throwable nested)
  {
    return new PortalExceptionImpl(RESOURCE_BUNDLE, exceptionId, params, nested,
                                   Thread.currentThread().getContextClassLoader());
  }

  /**
   * Without a locale the message uses the JVM default locale.
   */
  public String getMessage() { return mException.getMessage(Locale.getDefault()); }

  public String getMessage(Locale locale) { return mException.getMessage(locale); }
}
