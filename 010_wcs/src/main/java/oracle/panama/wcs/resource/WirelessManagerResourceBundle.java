package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the wireless Web Clipping Manager page.
 */
public class WirelessManagerResourceBundle extends ListResourceBundle {

  /**
   * Keys the manager page looks up. A translation missing one falls back to these texts.
   */
  static final Object[][] contents = {
    {"CONFIRM_DELETE", "Do you want to delete the web clipping?"},
    {"NO_MATCHING_RESULT", "No Matching Result"},
    {"NO_MATCHING_RESULT_DESC", "No web clipping matches the search"}
  };

  public Object[][] getContents() {
    return contents;
  }
}
