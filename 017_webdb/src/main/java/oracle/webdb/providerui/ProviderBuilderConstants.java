/*
 * Only string constants for the provider builder screens: modes, button cases, names for URLs,
 * APIs, errors, display strings, sorting and paging, version and language values, and relative
 * paths of help pages and images. In the shown code, PbUtils.getHelpURL falls back to
 * NO_HELP_FILE_NAME when its file name is null or blank. The PbUtils resource-URL methods compare
 * the request's version against VERSION_902.
 */
package oracle.webdb.providerui;

/**
 * Constants used by the UI components
 *
 */
public interface ProviderBuilderConstants
{

    // modes
    public static final String MODE = "mode";
    /**
     * MODE through DELETE_MODE match PortletConstants exactly. A class implementing both
     * interfaces must qualify them with the interface name, or the reference is ambiguous and does
     * not compile.
     */
    public static final String CREATE_MODE = "createMode";
    public static final String EDIT_MODE = "editMode";
    public static final String DELETE_MODE = "deleteMode";

    // URLs and APIs
    public static final String BACK_URL = "backURL";
    /**
     * The *_URL constants hold names, not URLs: NAVIGATOR_URL is the text "navigatorURL".
     */
    public static final String NAVIGATOR_URL = "navigatorURL";
    public static final String SUCCESS_URL = "successURL";
    public static final String CANCEL_URL = "cancelURL";
    public static final String HOME_URL = "homeURL";
    public static final String HELP_URL = "helpURL";
    public static final String REGISTER_URL = "registerURL";
    public static final String REFRESH_URL = "refreshURL";
    public static final String PORTAL_URL = "portalURL";

    public static final String REGISTER_API = "registerApi";
    public static final String PROVIDER_GROUP_API = "providerGroupApi";


    // Screen specific constants
    public static final String BUTTON_SWITCH_CASE = "buttonSwitchCase";
    /**
     * The button cases are the bare verbs "create", "edit" and "delete", not the
     * "createMode"-style values above.
     */
    public static final String BUTTON_SWITCH_CASE_CREATE = "create";
    public static final String BUTTON_SWITCH_CASE_EDIT = "edit";
    public static final String BUTTON_SWITCH_CASE_DELETE = "delete";
    public static final String BUTTON_SWITCH_CASE_PROVIDER_GROUP = "providerGroup";

    /**
     * Mixed letter case, "URLServices" against all-capital "OMNIPORTLET" and "WEBCLIPPING";
     * String.equals is case-sensitive, so the exact spelling matters.
     */
    public static final String URLSERVICES_PROVIDER_BUILDER = "URLServices";
    public static final String DATAVIEW_PROVIDER_BUILDER = "OMNIPORTLET";
    public static final String WEBCLIPPING_PROVIDER_BUILDER = "WEBCLIPPING";

    /**
     * Includes a trailing space: joining "Name" with it gives "Name: ".
     */
    public static final String LABEL_HEAD_SEPARATOR = ": ";

    // Error
    public static final String HAS_ERROR = "hasError";
    public static final String ERROR_HEAD = "errorHead";
    public static final String ERROR_MESSAGE ="errorMessage";

    // Display strings
    public static final String PORTAL_SCHEMA = "portalSchema";
    public static final String SECTION_HELP = "sectionHelp";
    public static final String SECTION_WARNING = "sectionWarning";
    public static final String SECTION_HEADER = "sectionHeader";
    public static final String BAR_HEADER = "barHeader";
    public static final String NAME = "name";
    /**
     * "displayName" is not the value PortletConstants uses for a portlet's display name, which is
     * "title".
     */
    public static final String DISPLAY_NAME = "displayName";
    public static final String PROVIDER_SUPPORTED = "providerSupported";

    // Provider related attributes
    public static final String TYPE = "type";
    public static final String PROVIDER_NAME = "providerName";
    public static final String PROVIDER_TYPE = "providerType";

    // Named constants
    public static final String NAVIGATOR_PAGE = "Navigator";
    /**
     * Spells out NAVIGATOR_PAGE's text plus "?event=init" as a separate literal, so changing
     * NAVIGATOR_PAGE leaves this value as it is.
     */
    public static final String NAVIGATOR_LINK = "Navigator?event=init";

    public static final String RENDER_USER_INFO = "renderUserInfo";
    public static final String USER_INFO = "userInfo";

    public static final String IMPLEMENTATION_STYLE = "implementationStyle";

    // Sort order preference
    public static final String SORT_ORDER_TYPE = "sortOrderType";
    public static final String SORT_ORDER_NAME = "sortOrderName";

    public static final String MAX_ROW_COUNT = "maxRowCount";

    // Pagination
    public static final String PAGINATION_START_INDEX = "startIndex";
    public static final String PAGINATION_BLOCK_SIZE = "blockSize";    

    // Column header for columns sortable
    public static final String COLUMN_HEAD_TYPE = "Type";
    /**
     * Capitalised "Type" and "Name" are different strings from the lower-case TYPE and NAME above.
     */
    public static final String COLUMN_HEAD_NAME = "Name";

    // Sort on which column header
    public static final String SORT_ON_HEADER="sortOnHeader";

    public static final String UIX_PATH = "UIXPath";

    // Version info
    public static final String VERSION_INFO = "versionInfo";
    /**
     * PbUtils.getResourceURL and getPartialResourceURL match VERSION_902 with String.equals. A
     * match, like the context path "/jpdk", turns the prefix "/htdocs/" into
     * "/htdocs/providerui/".
     */
    public static final String VERSION_902 = "9.0.2";
    public static final String VERSION_903 = "9.0.3";

    // Language preference
    public static final String LANGUAGE = "language";
    // Language header
    public static final String ACCEPT_LANGUAGE_HEADER = "Accept-Language";

    // Constants for provider group input and output
    public static final String PROVIDER_GROUP_NAME = "providerGroupName";
    public static final String OLD_PROVIDER_GROUP_NAME = "oldProviderGroupName";
    public static final String PROVIDER_GROUP_DISPLAY_NAME = "providerGroupDisplayName";

    // Help file names of the screens

    public static final String NO_HELP_FILE_NAME = "help/nohelp.htm";
    /**
     * PbUtils.getHelpURL keeps only the text after the last '/'. A path passed there, for example
     * NAV_HELP_FILE_NAME, reaches Utility.getOmniJsHelpUrl as "rfnvprv1.htm".
     */
    public static final String NAV_HELP_FILE_NAME = "help/rfnvprv1.htm";
    public static final String NAV_PROVIDER_LIST_HELP_FILE_NAME = "help/rfnvprv2.htm";
    public static final String NAV_PORTLET_LIST_HELP_FILE_NAME = "help/rfnvprv3.htm";

    public static final String PROVIDER_GROUP_CREATE_HELP_FILE_NAME = "help/rfcrprgp.htm";
    public static final String PROVIDER_GROUP_DELETE_HELP_FILE_NAME = "help/rfdlprgp.htm";

    public static final String PROVIDER_DELETE_HELP_FILE_NAME = "help/rfdelprv.htm";

    public static final String PORTLET_DELETE_HELP_FILE_NAME = "help/rfdelprt.htm";
    public static final String PORTLET_CREATE_HELP_FILE_NAME = "help/rfcrport.htm";

    public static final String PRO_UNDER_PROGRP_CREATE_HELP_FILE_NAME1 = "help/rfadprv1.htm";
    public static final String PRO_UNDER_PROGRP_CREATE_HELP_FILE_NAME2 = "help/rfadprv2.htm";
    public static final String PRO_UNDER_PROGRP_CREATE_HELP_FILE_NAME3 = "help/rfadprv3.htm";
    public static final String PRO_UNDER_PROGRP_DELETE_HELP_FILE_NAME = "help/rfrmprov.htm";


    // image file path

    public static final String LOGO_GIF_URL = "logoGifURL";
    /**
     * Like the names above, these hold names such as "navigatorGifURL", while the *_GIF constants
     * below hold relative image paths.
     */
    public static final String NAVIGATOR_GIF_URL = "navigatorGifURL";
    public static final String HOME_GIF_URL = "homeGifURL";
    public static final String HELP_GIF_URL = "helpGifURL";
    public static final String INFO_GIF_URL = "infoGifURL";
    public static final String LOV_GIF_URL = "lovGifURL";

    /**
     * Relative paths with no leading '/'. Given to PbUtils.getPartialResourceURL, PROVIDER_NAV_GIF
     * would become "/htdocs/images/webprov.gif", or "/htdocs/providerui/images/webprov.gif" for
     * version "9.0.2" or the "/jpdk" context path.
     */
    public static final String PROVIDER_GROUP_NAV_GIF = "images/pgroups.gif";
    public static final String PROVIDER_NAV_GIF = "images/webprov.gif";
    public static final String PORTLET_NAV_GIF = "images/portlet.gif";

    public static final String LOGO_GIF = "images/logo9i.gif";
    public static final String NAVIGATOR_GIF = "images/pobexp.gif";
    public static final String HOME_GIF = "images/home.gif";
    public static final String HELP_GIF = "images/helpl.gif";
    /**
     * Lies under "cabo/images/" instead of "images/" like the other image paths.
     */
    public static final String INFO_GIF = "cabo/images/info.gif";
    public static final String LOV_GIF = "images/lov.gif";
}
