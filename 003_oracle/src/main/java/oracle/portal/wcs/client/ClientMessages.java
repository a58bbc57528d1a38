package oracle.portal.wcs.client;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the web clipping studio and provider pages.
 */
public class ClientMessages extends ListResourceBundle
{
  static final Object[][] contents = {
    {"INLINE_BACK", "Back"},
    {"INLINE_FORWARD", "Forward"},
    {"INLINE_REFRESH", "Refresh"},
    {"URL_REWRITING_LABEL", "URL Rewriting"},
    {"URL_REWRITING_TYPE_NONE", "None"},
    {"URL_REWRITING_TYPE_SSO", "Login Server"},
    {"URL_REWRITING_TYPE_INLINE", "Inline"},
    {"PROVIDER_EDIT_PORTLET_TITLE", "Title"},
    {"PROVIDER_EDIT_PORTLET_DESCRIPTION", "Description"},
    {"PROVIDER_EDIT_PORTLET_TIMEOUT", "Time-out (seconds)"},
    {"PROVIDER_EDIT_PORTLET_EXPIRATION", "Expires (minutes)"},
    {"PROVIDER_EDIT_OUT_OF_RANGE_MSG", "The value is out of range; enter a value in the range"},
    {"PROVIDER_EDIT_REVERT_TO_DEFAULT", "Revert to Default"},
    {"PROVIDER_EDIT_REVERT_TO_DEFAULT_CONFIRM_MSG", "Your changes to this clipping will be lost. Do you want to revert to the default clipping?"},
    {"PROVIDER_EDIT_CHANGE_BUTTON", "Change"},
    {"PROVIDER_EDIT_START_BUTTON", "Start"},
    {"PROVIDER_EDIT_URL_LOCATION", "URL Location"},
    {"PROVIDER_EDIT_FIND_CLIP", "Find a section of a web page to clip."},
    {"PROVIDER_EDIT_NO_URL", "Enter the URL of the page to clip."},
    {"PROVIDER_EDIT_HIDING_UNSUPPORTED", "Hiding the studio is not supported by this browser."},
    {"PROVIDER_EDIT_UNHIDING_UNSUPPORTED", "Showing the studio again is not supported by this browser."},
    {"PROVIDER_EDIT_PENDING_MSG_CONG", "You have chosen a new clipping."},
    {"PROVIDER_EDIT_PENDING_MSG_REVERT", "Click Revert to keep the previous clipping."},
    {"PROVIDER_EDIT_PENDING_MSG_CANCEL", "Click Cancel to discard the new clipping."},
    {"PROVIDER_EDIT_NONPENDING_MSG_1", "To create a clipping, go to the page that holds the content."},
    {"PROVIDER_EDIT_NONPENDING_MSG_2", "Specify the URL of the page and click Start."},
    {"PROVIDER_EDIT_NONPENDING_MSG_3", "To return to the default clipping, click Revert to Default."},
    {"PROVIDER_EDIT_NONBINDING_MSG", "This clipping is not bound to a section of a page yet."},
    {"PROVIDER_EDIT_CLIP_PROPERTIES", "Clipping Properties"},
    {"PROVIDER_EDIT_CLIP_SET_PROPS_MSG_1", "Set the properties of the clipping."},
    {"PROVIDER_EDIT_CLIP_SET_PROPS_MSG_2", "The time-out is how long the portal waits for the clipped site."},
    {"PROVIDER_EDIT_EXPIRATION_MSG_1", "The expiration is how long the clipping is kept in the cache."},
    {"PROVIDER_EDIT_EXPIRATION_MSG_2", "Enter 0 not to cache the clipping."},
    {"PROVIDER_EDIT_CLIP_INPUTS", "Clipping Inputs"},
    {"PROVIDER_EDIT_CLIP_PARAM_INPUTS", "Parameter Inputs"},
    {"PROVIDER_EDIT_CLIP_PARAM_INPUT_MSG", "Enter the values of the parameters of the clipping."},
    {"PROVIDER_EDIT_CLIP_START_PARAM_MAG", "The values are used the next time the clipping is shown."},
    {"PROVIDER_EDIT_PARAMETRIZING_MSG", "Choose the parameters of the clipped pages that users can set."},
    {"PROVIDER_EDIT_PARAMETRIZING_PARAMETERS", "Parameters"},
    {"PROVIDER_EDIT_PARAMETRIZING_INDEX", "Index"},
    {"PROVIDER_EDIT_PARAMETRIZING_URL", "URL"},
    {"PROVIDER_EDIT_PARAMETRIZING_CUSTOMIZABLE", "Customizable"},
    {"PROVIDER_EDIT_PARAMETRIZING_DISPLAY_NAME", "Display Name"},
    {"PROVIDER_EDIT_PARAMETRIZING_DEFAULT_VALUE", "Default Value"},
    {"PROVIDER_SHOW_NO_CLIP_FOUND_MSG_1", "No clipping has been defined for this portlet. "},
    {"PROVIDER_SHOW_NO_CLIP_FOUND_MSG_2", "Click Customize to choose the content of the portlet. "},
    {"PROVIDER_SHOW_NO_CLIP_FOUND_MSG_3", "Until then nothing is shown."},
    {"PROVIDER_SHOW_CLIP_NOT_FOUND_EX_ACTION", "The clipped section can no longer be found; the page may have changed. Clip it again."},
    {"PROVIDER_SHOW_CLIP_CHECK_FAILED_EX_ACTION", "The clipped section has changed too much. Clip it again."},
    {"PROVIDER_SHOW_CLIP_TIMEOUT_ACTION", "The clipped site did not answer in time. Increase the time-out, or check the proxy settings and that the site is up."},
    {"PROVIDER_SHOW_PROXY_AUTH_FAILED", "Authentication at the proxy failed. Check your proxy user name and password."},
    {"PROVIDER_SHOW_PROXY_AUTH_GLOBAL_FAILED", "Authentication at the proxy failed. Ask your administrator to check the proxy user name and password."},
    {"PROVIDER_SHOW_PROXY_AUTH_PUBLIC_FAILED", "The proxy needs authentication; log in to see this clipping."},
    {"PROVIDER_SHOW_WC_EX_ACTION", "The clipping cannot be shown. Ask your administrator to check the log."},
    {"STUDIO_TITLE", "Web Clipping Studio"},
    {"STUDIO_PAGE_ACTION_CHOOSE", "Choose"},
    {"STUDIO_PAGE_ACTION_CHOOSE_MSG", "Choose this section"},
    {"STUDIO_PAGE_ACTION_UNCHOOSE_MSG", ""},
    {"STUDIO_PAGE_DISABLE_LINK_MSG", "Links are disabled in this mode."},
    {"STUDIO_REDIRECT_ALERT_MSG", "The page is redirected."},
    {"STUDIO_TOOLBAR_ACTION_BACK", "Back"},
    {"STUDIO_TOOLBAR_ACTION_FORWARD", "Forward"},
    {"STUDIO_TOOLBAR_ACTION_CANCEL", "Cancel"},
    {"STUDIO_TOOLBAR_ACTION_HELP", "Help"},
    {"STUDIO_TOOLBAR_ACTION_SECTION", "Section"},
    {"STUDIO_TOOLBAR_ACTION_UNSECTION", "Unsection"},
    {"STUDIO_TOOLBAR_ACTION_SELECT", "Select"},
    {"STUDIO_TOOLBAR_ACTION_UNSELECT", "Unselect"},
    {"STUDIO_TOOLBAR_ACTION_ZOOMIN", "Zoom In"},
    {"STUDIO_TOOLBAR_ACTION_ZOOMOUT", "Zoom Out"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
