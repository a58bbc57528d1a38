package oracle.portal.wcs.client;

/**
 * Name of the client messages bundle.
 */
public interface ClientMessagesConstants
{
  /**
   * Base name passed to ResourceBundle.getBundle; locale variants are looked up beside it.
   */
  public static final String CLIENT_MESSAGES_BUNDLE = "oracle.portal.wcs.client.ClientMessages";
}
