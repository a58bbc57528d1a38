/*
 * An IllegalStateException that keeps its message as an id and parameters in a
 * PortalExceptionImpl, which renders the text per locale; the two-argument constructor simply
 * passes a null nested throwable.
 */
package oracle.webdb.wsrp.server;

import java.util.Locale;

import oracle.webdb.utils.PortalExceptionIF;
import oracle.webdb.utils.PortalExceptionImpl;

/**
 * IllegalStateException of the portlet container; the message comes by id from PortletContainerBundle.
 */
public class ContainerIllegalStateException extends IllegalStateException implements PortalExceptionIF
{
  private PortalExceptionImpl mException;

  public ContainerIllegalStateException(String exceptionId, Object[] params, Throwable nested)
  {
    initCause(nested);
    // The nested throwable also goes to the message holder, beside the standard cause set just
    // above.
    mException = ContainerException.create(exceptionId, params, nested);
  }

  public ContainerIllegalStateException(String exceptionId, Object[] params)
  {
    this(exceptionId, params, null);
  }

  public String getMessage() { return mException.getMessage(Locale.getDefault()); }

  public String getMessage(Locale locale) { return mException.getMessage(locale); }
}
