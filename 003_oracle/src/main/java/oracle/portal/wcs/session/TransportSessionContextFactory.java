package oracle.portal.wcs.session;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.session.http.HttpClientTransportSessionContext;
import oracle.portal.wcs.util.log.Logger;

/**
 * This class creates transport session contexts
 */
public class TransportSessionContextFactory {

  /********************************************************
   *          Definitions
   ********************************************************/

  /**
   * Creates a new transport session context for the clip given
   */
  protected static TransportSessionContext createTransportSessionContext(ClippingKey cdk) {

      // we have to use always create new
        Logger.instance.
                            log("INFO",
                                "createTransportSessionContext for clip <" +
                                cdk.toString());

      // A new transport context is always made here; callers reuse existing ones through the HTTP
      // session.
      return new HttpClientTransportSessionContext(cdk);
  }
}
