package oracle.portal.wcs.transport;

import java.util.Hashtable;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestContext;
import oracle.portal.wcs.session.TransportSessionContext;

/**
 * Makes the input contexts of one transport.
 */
public interface InputContextFactory
{
  /** The page a studio request asks for. */
  public InputContext createInputContext(StudioRequestContext src, TransportSessionContext tsc);

  /** A request of the given method, parameters and headers. */
  public InputContext createInputContext(TransportSessionContext tsc, String szUrl, String szMethod,
                                         Hashtable htParams, Hashtable htHeaders);

  /** A script or style sheet linked from the content being rendered. */
  public InputContext createInputContext(String szUrl, TransportSessionContext tsc,
                                         Hashtable htHeaders, RequestContext reqCtx)
    throws WcException;

  /** The chain of requests of a clipping definition, ending with the clipped page. */
  public InputContext createInputContext(ClippingDef cd, ProviderTransportSessionContext ptsc,
                                         Hashtable htHeaders)
    throws NoClipDefFoundException, TransportException;

  /** The same, logging in first as the external principal when one is given. */
  public InputContext createInputContext(ClippingDef cd, ProviderTransportSessionContext ptsc,
                                         Hashtable htHeaders, WcExternalPrincipal wecp)
    throws NoClipDefFoundException, TransportException;
}
