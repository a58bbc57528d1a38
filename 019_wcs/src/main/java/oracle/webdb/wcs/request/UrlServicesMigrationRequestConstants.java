/*
 * Declares five string keys for URL service migration requests, each equal to its own name,
 * alongside the keys inherited from RequestConstants.
 */
package oracle.webdb.wcs.request;

import oracle.portal.wcs.request.RequestConstants;

public interface UrlServicesMigrationRequestConstants extends RequestConstants{
  /**
   * Interface fields are implicitly final, so these values cannot be reassigned despite the
   * missing modifier.
   */
  public static String URL_SVC_REQUEST_HEADER_TRIM      = "URL_SVC_REQUEST_HEADER_TRIM";
  public static String URL_SVC_REQUEST_FOOTER_TRIM      = "URL_SVC_REQUEST_FOOTER_TRIM";
  public static String URL_SVC_REQUEST_CANDIDATE_STACK  = "URL_SVC_REQUEST_CANDIDATE_STACK";
  public static String URL_SVC_REQUEST_HEADER_STK       = "URL_SVC_REQUEST_HEADER_STK";
  public static String URL_SVC_REQUEST_FOOTER_STK       = "URL_SVC_REQUEST_FOOTER_STK";
}
