/*
 * Maps the engine's warning keys to base English texts for logging. Unlike the error bundle, the
 * keys are names rather than numbered codes, and no text takes parameters.
 */
package oracle.portal.wcs.exmsgs;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the warnings the engine logs.
 */
public class WcWarningMessages extends ListResourceBundle
{
  /**
   * The rows are key and text pairs listed in alphabetical order of key; the order has no effect
   * on lookup.
   */
  static final Object[][] contents = {
    {"ASO_NOT_ENABLED", "Network encryption is not enabled in the database; connecting without it."},
    {"FUZZY_MATCH_FAILED", "No section of the page matches the clipped section closely enough."},
    {"RAA_FAILED", "The repository database cannot be found through the directory; using the settings."},
    {"RAA_NOT_AVAILABLE", "The repository directory access is not available; using the settings."},
    {"REPLACING_EXISTING_MODEL", "The page model of the studio session is replaced."},
    {"UNABLE_TO_INVALIDATE_CACHE", "The cached content of the clipping cannot be invalidated."},
    {"UNABLE_TO_UPDATE_LOCATOR", "The new location of the clipped section cannot be stored in the repository."}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
