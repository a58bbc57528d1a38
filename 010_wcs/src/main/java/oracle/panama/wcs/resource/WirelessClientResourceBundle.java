/*
 * Supplies the English base texts of the wireless client pages as key and text pairs of a
 * ListResourceBundle, which WirelessClientMessageUtil.getClientMessage looks up by key (it returns
 * the key itself when a key is missing). A {0} in a text marks where the caller puts a value,
 * mostly a nested exception message; the translated bundles must keep the same keys and
 * placeholders.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the wireless clipping server and studio pages; the translations
 * share these keys and placeholders.
 */
public class WirelessClientResourceBundle extends ListResourceBundle {

  /**
   * Each row is {key, text}; the key is what getClientMessage is called with, and the text is
   * returned unchanged.
   */
  static final Object[][] contents = {

    {"WEBTOOL","Web Tool"},
    {"HELP","Help"},

    // ---- Web Clipping Studio  ------------------------------
    {"OK","OK"},
    {"CANCEL","Cancel"},
    {"CONTINUE","Continue"},
    {"SCRAPE","Scrape"},
    {"APPLY","Apply"},
    {"WC_MANAGER","Web Clipping Manager"},
    {"WC_STUDIO","Web Clipping Studio"},
    {"STUDIO_HELP_BRANDING","Oracle Application Server Wireless Web Clipping"},
    {"SELECTED_ELEMENTS","Selected Elements"},
    {"MOBXML_BUTTON_MORE","More"},
    {"MOBXML_BUTTON_LESS","Less"},
    {"MOBXML_BUTTON_NEXT","Next"},
    {"MOBXML_BUTTON_PREV","Previous"},
    {"MOBXML_BUTTON_HOME","Home"},
    {"MOBXML_LINK_CUSTOMIZE","Change input"},
    {"MOBXML_COPYRIGHT",
     "Copyright &amp;reg; 2003, 2004, Acme Software Ltd. All rights reserved."},
    {"TABLE_HEADER_NAME","NAME"},
    {"TABLE_HEADER_VALUE","VALUE"},
    {"TABLE_HEADER_PATH","PATH"},
    {"DEFAULT_PARAM_NAME","Default_Name_For_"},
    {"MOBXML_ERROR_TITLE","Error"},
    {"MOBXML_NO_CUSTOMIZABLE_PARAMS",
      "There are no customizable parameters for this web clipping."},
    {"MOBXML_NO_CLIPDEF_FOUND_ID",
      "No web clipping with the ID {0} was found. Change the ID in your request to an existing clip ID, or create a new one in Web Clipping Studio."},
    {"MOBXML_INVALID_RENDER_REQUEST","Invalid render request for a web clipping: {0}."},
    {"MOBXML_INVALID_RENDER_RESPONSE_TYPE",
      "Invalid render request for a web clipping: wrong or missing render response type: {0}."},
    {"WIRELESS_CLIENT_LINK_DISABLE", "Links are disabled in scrape mode."},
    {"WIRELESS_SHOW_CLIP_NOT_FOUND",
      "The requested web clipping can no longer be found. The page may have changed substantially. Create the web clipping again in Web Clipping Studio."},
    {"WIRELESS_SHOW_CLIP_CHECK_FAILED",
      "The signature of the clip has changed substantially. Create the web clipping again."},
    {"WIRELESS_SHOW_CLIP_TIMED_OUT",
      "The connection timed out while the clip accessed the remote site. Increase the timeout value for a slow server. Also check the proxy settings, or make sure that the remote site is up."},
    {"WIRELESS_SHOW_UNEXPECTED_ERROR",
      "An unexpected error occurred while rendering the web clipping. Contact your administrator and give the error message: {0}."},
    {"WIRELESS_STUDIO_SAVE_FAILED",
      "Saving the clipping definition to the Web Clipping Repository failed. Nested exception message: {0}."},
    {"WIRELESS_STUDIO_PERFORMACTION_FAILED",
      "Performing the Web Clipping Studio action failed. Nested exception message: {0}."},
    {"WIRELESS_STUDIO_INIT_FAILED",
      "Initializing the Web Clipping Studio action failed. Nested exception message: {0}."},
    {"ERROR_EM_SCHEMA_REASSOC_EXCEPTION",
      "An exception occurred while reassociating the schema; the message is {0}."}
  };

  /**
   * ListResourceBundle calls this to build its lookup table; the static array itself is returned,
   * so every bundle instance shares it.
   */
  public Object[][] getContents() {
    return contents;
  }
}
