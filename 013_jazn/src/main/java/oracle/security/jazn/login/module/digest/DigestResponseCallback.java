package oracle.security.jazn.login.module.digest;

import javax.security.auth.callback.Callback;

/**
 * Asks the callback handler for the HTTP Digest (RFC 2617) response of the client.
 */
public class DigestResponseCallback implements Callback
{
  /**
   * Stays null when the handler never sets it.
   */
  private DigestResponse _response;

  public void setDigestResponse(DigestResponse response)
  {
    _response = response;
  }

  public DigestResponse getDigestResponse()
  {
    return _response;
  }
}
