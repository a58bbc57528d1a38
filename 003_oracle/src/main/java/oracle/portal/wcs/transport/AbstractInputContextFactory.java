package oracle.portal.wcs.transport;

import oracle.portal.wcs.transport.http.HttpInputContextFactory;

/**
 * Base of the input context factories; getInputContextFactory gives the factory of a transport.
 */
public abstract class AbstractInputContextFactory implements InputContextFactory
{
  /** Transport type of HTTP. */
  public static final int TRANSPORT_HTTP = 1;

  /** The factory of the transport type; only HTTP (1) is known. */
  public static AbstractInputContextFactory getInputContextFactory(int iType)
  {
    if (iType == TRANSPORT_HTTP)
      return HttpInputContextFactory.getInstance();
    // Any other type fails at once instead of returning null.
    throw new IllegalArgumentException("unknown transport type " + iType);
  }
}
