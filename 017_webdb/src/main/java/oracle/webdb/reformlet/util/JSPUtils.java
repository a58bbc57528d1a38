package oracle.webdb.reformlet.util;

import oracle.webdb.reformlet.UrlConnectionException;
import oracle.webdb.reformlet.data.NoSecurityDataException;
import oracle.webdb.reformlet.data.jdbc.JdbcConnectionException;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

/**
 * Helper methods for the reformlet JSPs.
 */
public final class JSPUtils
{

  /**
   * Flags the personalization object so the framework shows the connection page, but only for URL,
   * security-data or JDBC connection failures; other exceptions leave it unchanged.
   */
  public static void handleConnectionError(Exception e, 
                                           ReformletPersonalizationObject custom, 
                                           String moveNextPage)
  {
    /* Check the type of exception */
    if (e instanceof UrlConnectionException || e instanceof NoSecurityDataException ||
        e instanceof JdbcConnectionException)
    {
      /* Notify framework to move to the connection page */
      custom.putString("__owrs_show_connection__", "1");
      // With no target page, only the flag is set, and no page to move to is recorded.
      if (null != moveNextPage)
      {
        custom.putString("__owrs_move_next_page__", moveNextPage);
      }
    }
  }
}
