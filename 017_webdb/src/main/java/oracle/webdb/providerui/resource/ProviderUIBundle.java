/*
 * Supplies the English texts of the provider UI as a ListResourceBundle. Each public constant is a
 * key string, and the contents table pairs each key with its text. getContents hands that table to
 * ResourceBundle, which builds its own lookup from it and answers getString by key. A
 * locale-suffixed bundle of the same base name, where one exists, has this bundle as its parent,
 * so any key it lacks falls back to the English text here. Code refers to the constants, while
 * lookups and translations match on the strings they hold.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * Base (English) labels of the Provider UI.
 */
public class ProviderUIBundle extends ListResourceBundle
{
   /**
    * Lookups match the constant's value, not its name: this text is found under
    * "noScriptEnabledText". A constant can be renamed freely, but changing its string breaks every
    * bundle and caller that still uses the old key.
    */
   public static final String NOSCRIPT_ENABLED_TEXT = "noScriptEnabledText";
   public static final String NAVIGATOR = "navigator";
   public static final String HELP = "help";
   public static final String HOME = "home";
   /**
    * The button texts in the table are stored under the keys ending in _TEXT. For example, "Apply"
    * is found with APPLY_BUTTON_TEXT ("applyButtonText"), not with APPLY_BUTTON ("applyButton").
    */
   public static final String APPLY_BUTTON = "applyButton";
   public static final String OK_BUTTON = "okButton";
   public static final String CANCEL_BUTTON = "cancelButton";
   public static final String NEXT_BUTTON = "nextButton";
   public static final String PREVIOUS_BUTTON = "previousButton";
   public static final String FINISH_BUTTON = "finishButton";
   public static final String APPLY_BUTTON_TEXT = "applyButtonText";
   public static final String OK_BUTTON_TEXT = "okButtonText";
   public static final String CANCEL_BUTTON_TEXT = "cancelButtonText";
   /**
    * The arrows are part of the texts themselves ("Next>" and "<Previous"), so each translation
    * has to place its own arrow.
    */
   public static final String NEXT_BUTTON_TEXT = "nextButtonText";
   public static final String PREVIOUS_BUTTON_TEXT = "previousButtonText";
   public static final String YES_BUTTON_TEXT = "yesButtonText";
   public static final String NO_BUTTON_TEXT = "noButtonText";
   public static final String FINISH_BUTTON_TEXT = "finishButtonText";
   public static final String FIND_BUTTON_TEXT = "findButtonText";
   public static final String CLOSE_BUTTON_TEXT = "closeButtonText";
   /**
    * These are the create and edit titles of a portlet and the texts of the dialog listing builder
    * types. The edit dialog text begins with a space as stored.
    */
   public static final String CREATE_PORTLET = "createPortlet";
   public static final String EDIT_PORTLET = "editPortlet";
   public static final String CREATE_PORTLET_DIALOG_TEXT = "createPortletDialogText";
   public static final String EDIT_PORTLET_DIALOG_TEXT = "editPortletDialogText";
   /**
    * The portlet fields show under different words than their keys: "portletURL" reads "Source
    * URL" and "stylesheetURL" reads "XSL URL".
    */
   public static final String PORTLET_NAME = "portletName";
   public static final String PORTLET_DISPLAY_NAME = "portletDisplayName";
   public static final String PORTLET_DESCRIPTION = "portletDescription";
   public static final String PORTLET_URL = "portletURL";
   public static final String STYLESHEET_URL = "stylesheetURL";
   /**
    * The unit of the timeout is stated only in this label ("Timeout (seconds)"), so a change of
    * unit must also change this text and its translations.
    */
   public static final String TIMEOUT = "timeout";
   public static final String TIMEOUT_MESSAGE = "timeoutMessage";
   /**
    * The four portlet modes (edit, edit defaults, preview, help) each have three keys: a label, a
    * URL label and a stylesheet label. The key strings follow that pattern, e.g. "modePreview",
    * "modePreviewURL" and "modePreviewStylesheet".
    */
   public static final String MODE_EDIT = "modeEdit";
   public static final String MODE_EDIT_DEFAULT = "modeEditDefault";
   public static final String MODE_PREVIEW = "modePreview";
   public static final String MODE_HELP = "modeHelp";
   public static final String MODE_EDIT_URL = "modeEditURL";
   public static final String MODE_EDIT_DEFAULT_URL = "modeEditDefaultURL";
   public static final String MODE_PREVIEW_URL = "modePreviewURL";
   public static final String MODE_HELP_URL = "modeHelpURL";
   public static final String MODE_EDIT_STYLESHEET = "modeEditStylesheet";
   public static final String MODE_EDIT_DEFAULT_STYLESHEET = "modeEditDefaultStylesheet";
   public static final String MODE_PREVIEW_STYLESHEET = "modePreviewStylesheet";
   public static final String MODE_HELP_STYLESHEET = "modeHelpStylesheet";
   /**
    * The two filtering tags are the start and end markers that URL_PORTLET_FILTERDATA_SECTION_HELP
    * describes to the user.
    */
   public static final String HEADER_TRIM_TAG = "headerTrimTag";
   public static final String FOOTER_TRIM_TAG = "footerTrimTag";
   /**
    * The key strings from here on start with a capital letter, e.g. "URLPortletBarHeader". Lookup
    * is case-sensitive, so a caller or translation must match the capital exactly.
    */
   public static final String URL_PORTLET_BAR_HEADER = "URLPortletBarHeader";
   public static final String XML_PORTLET_BAR_HEADER = "XMLPortletBarHeader";
   public static final String PORTLET_METADATA_SECTION_HEADER = "PortletMetadataSectionHeader";
   public static final String URL_PORTLET_URLDATA_SECTION_HEADER = "URLPortletURLDataSectionHeader";
   public static final String URL_PORTLET_FILTERDATA_SECTION_HEADER = "URLPortletFilterDataSectionHeader";
   public static final String PORTLET_METADATA_TAB_HEADER = "PortletMetadataTabHeader";
   public static final String WEBCLIPPING_PORTLET_TAB_HEADER = "WebClippingPortletTabHeader";
   /**
    * Each Web Clipping choice, the advanced security option and the target repository, has a
    * title, a description, and one text each for its enabled and disabled state.
    */
   public static final String WEBCLIPPING_ASO = "WebClippingASO";
   public static final String WEBCLIPPING_ASO_DESCRIPTION = "WebClippingASODescription";
   public static final String WEBCLIPPING_ENABLE_ASO = "WebClippingEnableASO";
   public static final String WEBCLIPPING_DISABLE_ASO = "WebClippingDisableASO";
   /**
    * For the target repository, the enabled text names the default infrastructure database and the
    * disabled text names another database. Per its description, that other database is reached
    * with the connection settings under the REPOS_* keys.
    */
   public static final String WEBCLIPPING_RAA = "WebClippingRAA";
   public static final String WEBCLIPPING_RAA_DESCRIPTION = "WebClippingRAADescription";
   public static final String WEBCLIPPING_ENABLE_RAA = "WebClippingEnableRAA";
   public static final String WEBCLIPPING_DISABLE_RAA = "WebClippingDisableRAA";
   public static final String WEBCLIPPING_TIMEOUT_TITLE = "WebClippingTimeoutTitle";
   public static final String WEBCLIPPING_TIMEOUT_DESCRIPTION = "WebClippingTimeoutDescription";
   /**
    * The cache texts offer two schemes, validation and invalidation, and one expiration that
    * applies to both, as WEBCLIPPING_CACHE_DESCRIPTION states.
    */
   public static final String WEBCLIPPING_CACHE_TITLE = "WebClippingCacheTitle";
   public static final String WEBCLIPPING_CACHE_DESCRIPTION = "WebClippingCacheDescription";
   public static final String WEBCLIPPING_CACHE_EXPIRATION_LABEL = "WebClippingCacheExpirationLabel";
   public static final String WEBCLIPPING_CACHE_SCHEME_LABEL = "WebClippingCacheSchemeLabel";
   public static final String WEBCLIPPING_INVALIDATION_CACHE_OPTION = "WebClippingInvalidationCacheOption";
   public static final String WEBCLIPPING_VALIDATION_CACHE_OPTION = "WebClippingValidationCacheOption";
   public static final String URL_PORTLET_URLDATA_TAB_HEADER = "URLPortletURLDataTabHeader";
   public static final String URL_PORTLET_FILTERDATA_TAB_HEADER = "URLPortletFilterDataTabHeader";
   /**
    * The key here does not follow the constant name: it is "PortletSection1Help". Search for this
    * string, not for the constant, when matching entries in translated bundles.
    */
   public static final String PORTLET_METADATA_SECTION_HELP = "PortletSection1Help";
   public static final String URL_PORTLET_URLDATA_SECTION_HELP = "URLPortletURLDataSectionHelp";
   public static final String URL_PORTLET_FILTERDATA_SECTION_HELP = "URLPortletFilterDataSectionHelp";
   public static final String XML_PORTLET_URLDATA_SECTION_HEADER = "XMLPortletURLDataSectionHeader";
   public static final String XML_PORTLET_URLDATA_SECTION_HELP = "XMLPortletURLDataSectionHelp";
   public static final String XML_PORTLET_URLDATA_TAB_HEADER = "XMLPortletURLDataTabHeader";
   /**
    * The key is "DeletePortletHeader", without "Bar". The delete help text holds {0}, a
    * MessageFormat-style placeholder for the portlet being deleted.
    */
   public static final String DELETE_PORTLET_BAR_HEADER = "DeletePortletHeader";
   public static final String DELETE_PORTLET_HELP = "DeletePortletHelp";
   /**
    * Create, edit and delete of a provider group each have a header and help text. The delete help
    * holds {0} for the group and ends with a trailing space as stored.
    */
   public static final String CREATE_PROVIDER_GROUP_HEADER = "createProviderGroupHeader";
   public static final String CREATE_PROVIDER_GROUP_SECTION_HEADER = "createProviderGroupSectionHeader";
   public static final String CREATE_PROVIDER_GROUP_HELP = "createProviderGroupHelp";
   public static final String EDIT_PROVIDER_GROUP_HEADER = "editProviderGroupHeader";
   public static final String EDIT_PROVIDER_GROUP_HELP = "editProviderGroupHelp";
   public static final String DELETE_PROVIDER_GROUP_HEADER = "deleteProviderGroupHeader";
   public static final String DELETE_PROVIDER_GROUP_HELP = "deleteProviderGroupHelp";
   /**
    * DELETE_CONFIRM is the question shown under each delete message, whatever is being deleted.
    */
   public static final String DELETE_CONFIRM = "deleteConfirm";
   public static final String PROVIDER_GROUP_FIELD_LABEL = "providerGroupFieldLabel";
   public static final String PROVIDER_GROUP_DISPLAYNAME_FIELD_LABEL = "providerGroupDisplayNameFieldLabel";
   /**
    * These are navigator labels and the help texts of its levels: provider groups, providers,
    * portlets and portlet builders.
    */
   public static final String PROVIDER_GROUPS = "providerGroups";
   public static final String PORTLET_BUILDERS = "portletBuilders";
   public static final String PROVIDER_GROUP_HELP_TEXT = "providerGroupHelpText";
   public static final String PROVIDER_NAVIGATOR_HELP_TEXT = "providerNavigatorHelpText";
   public static final String PORTLET_NAVIGATOR_HELP_TEXT = "portletNavigatorHelpText";
   public static final String PORTLET = "portlet";
   public static final String PORTLET_BUILDER_HELP_TEXT = "portletBuilderHelpText";
   /**
    * CREATE_NEW and ADD_NEW end in an ellipsis within the text, and PATH ends in ": " so that the
    * path can follow it directly.
    */
   public static final String CREATE_NEW = "createNew";
   public static final String ADD_NEW = "addNew";
   public static final String PATH = "path";
   /**
    * These are the column headers of the navigator table: type, name, actions, status and last
    * modification.
    */
   public static final String ITEM_TYPE = "itemType";
   public static final String ITEM_NAME = "itemName";
   public static final String ITEM_ACTIONS = "itemActions";
   public static final String ITEM_STATUS = "itemStatus";
   public static final String ITEM_MODIFIED = "itemModified";
   /**
    * These are the names of item types and the actions offered on them. Several are single words,
    * so their keys match the English word in lower case, e.g. "open" reads "Open".
    */
   public static final String PROVIDER_GROUPS_AND_PROVIDERS = "providerGroupsAndProviders";
   public static final String PROVIDERS = "providers";
   public static final String PROVIDER_GROUP = "providerGroup";
   public static final String PROVIDER = "provider";
   public static final String URL = "url";
   public static final String XML = "xml";
   public static final String URL_PORTLET = "urlPortlet";
   public static final String XML_PORTLET = "xmlPortlet";
   public static final String OPEN = "open";
   public static final String EDIT = "edit";
   public static final String DELETE = "delete";
   public static final String COPY = "copy";
   public static final String MOVE = "move";
   public static final String REMOVE = "remove";
   public static final String PREVIEW = "preview";
   public static final String GRANT_ACCESS = "grantAccess";
   public static final String ACCESS = "access";
   public static final String GLOBAL_PRIVILEGES = "globalPrivileges";
   public static final String MY_PROFILE = "myProfile";
   public static final String ANY_PROVIDER = "anyProvider";
   public static final String ANY_PORTLET = "anyPortlet";
   public static final String PORTLET_BUILDER = "portletBuilder";
   public static final String NO_PORTLET_BUILDER_AVAILABLE = "noPortletBuilderAvailable";
   /**
    * Both texts hold {0}: the logged-in user in LOGGED_IN_INFO and the item whose access is shown
    * in GRANT_ACCESS_BAR_HEADER.
    */
   public static final String LOGGED_IN_INFO = "loggedInInfo";
   public static final String GRANT_ACCESS_BAR_HEADER = "grantAccessBarHeader";
   /**
    * The total of three steps is written into each text ("Step 2 of 3"). A wizard with another
    * number of steps needs all three texts and their translations changed.
    */
   public static final String STEP1 = "step1";
   public static final String STEP2 = "step2";
   public static final String STEP3 = "step3";
   /**
    * Titles and messages for creating, editing, deleting and removing a provider. The delete and
    * remove messages hold {0} for the provider, and only deletion warns that the provider's
    * portlets go with it.
    */
   public static final String CREATE_PROVIDER = "createProvider";
   public static final String EDIT_PROVIDER_TITLE = "editProviderTitle";
   public static final String MIDDLE_TIER_PROPERTIES = "middleTierProperties";
   public static final String MIDDLE_TIER = "middleTier";
   public static final String EDIT_DEFINITION = "editDefinition";
   public static final String DEFINITION = "definition";
   public static final String DELETE_PROVIDER_TITLE = "deleteProviderTitle";
   public static final String REMOVE_PROVIDER_TITLE = "removeProviderTitle";
   public static final String DELETE_PROVIDER_MESSAGE = "deleteProviderMessage";
   public static final String DELETE_PROVIDER_WARNING = "deleteProviderWarning";
   public static final String REMOVE_PROVIDER_MESSAGE = "removeProviderMessage";
   /**
    * The key is "addProvider", without the "Title" of the constant name.
    */
   public static final String ADD_PROVIDER_TITLE = "addProvider";
   /**
    * The wizard step titles are keyed by content, not step number: step 1 is "providerDetails",
    * step 2 is "providerURLDetails" and step 3 is "externalAppDetails".
    */
   public static final String STEP1_TITLE = "providerDetails";
   public static final String STEP1_DESCRIPTION = "step1Description";
   public static final String STEP1_EDIT_DESCRIPTION = "step1EditDescription";
   /**
    * The key is "step1Warning"; the word "Edit" of the constant name is not in it.
    */
   public static final String STEP1_EDIT_WARNING = "step1Warning";
   public static final String PROVIDER_NAME = "providerName";
   public static final String PROVIDER_DISPLAY_NAME = "providerDisplayName";
   public static final String STEP2_TITLE = "providerURLDetails";
   public static final String STEP2_DESCRIPTION = "step2Description";
   public static final String STEP2_EDIT_DESCRIPTION = "step2EditDescription";
   /**
    * The key is "providerURL", while the label reads "Provider Location (URL)".
    */
   public static final String PROVIDER_LOCATION = "providerURL";
   public static final String LOGIN_FREQUENCY = "loginFrequency";
   /**
    * The three login frequencies use capitalized keys. "Never" and "Always" show the same word as
    * their key, while "OncePerSession" shows "Once per Session".
    */
   public static final String NEVER = "Never";
   public static final String ONCE_PER_SESSION = "OncePerSession";
   public static final String ALWAYS = "Always";
   public static final String STEP3_TITLE = "externalAppDetails";
   public static final String STEP3_DESCRIPTION = "step3Description";
   public static final String STEP3_EDIT_DESCRIPTION = "step3EditDescription";
   /**
    * The external application step has three sections (login, authentication method, additional
    * fields), each with a header and a help text.
    */
   public static final String EXT_APP_LOGIN_SECTION_HEADER = "extAppLoginSectionHeader";
   public static final String EXT_APP_LOGIN_SECTION_HELP = "extAppLoginSectionHelp";
   public static final String EXT_APP_AUTH_SECTION_HEADER = "extAppAuthSectionHeader";
   public static final String EXT_APP_AUTH_SECTION_HELP = "extAppAuthSectionHelp";
   public static final String EXT_APP_ADDN_FLD_SECTION_HEADER = "extAppAddnFldSectionHeader";
   public static final String EXT_APP_ADDN_FLD_SECTION_HELP = "extAppAddnFldSectionHelp";
   public static final String FIELD_NAME = "fieldName";
   public static final String FIELD_VALUE = "fieldValue";
   public static final String DISPLAY_TO_USER = "displayToUser";
   public static final String EXT_APP_NAME = "extAppName";
   public static final String EXT_APP_AUTH_TYPE = "extAppAuthType";
   /**
    * The GET and POST texts are the HTTP method names themselves; EXT_APP_AUTH_SECTION_HELP
    * explains how the two differ.
    */
   public static final String GET_AUTH_TYPE = "getAuthType";
   public static final String POST_AUTH_TYPE = "postAuthType";
   public static final String BASIC_AUTH_TYPE = "basicAuthType";
   public static final String EXT_APP_HTTP_APP_TYPE = "extAppHttpAppType";
   /**
    * The two application types name the kind of login server: a partner application or an external
    * application.
    */
   public static final String PARTNER_APP_TYPE = "partnerAppType";
   public static final String EXTERNAL_APP_TYPE = "externalAppType";
   public static final String LOGIN_URL = "loginURL";
   public static final String USER_FIELD = "userField";
   public static final String PASSWORD_FIELD = "passwordField";
   /**
    * The constant names are spelled "ADDITONAL", but their keys are "additionalFieldName" and
    * "additionalFieldValue". Code must use the constant spelling, and translations must use the
    * key spelling.
    */
   public static final String ADDITONAL_FIELD_NAME = "additionalFieldName";
   public static final String ADDITONAL_FIELD_VALUE = "additionalFieldValue";
   /**
    * The search prompt tells users to use % as the wildcard, so the text must change if the search
    * takes another wildcard.
    */
   public static final String FIND_TITLE = "findTitle";
   public static final String QUESTION_MARK = "?";
   public static final String PROXY_TITLE = "proxyTitle";
   /**
    * The default port 80 is written into this text and into WEBCLIPPING_PROXY_DESCRIPTION. A
    * different default means changing both texts and their translations.
    */
   public static final String PROXY_DESCRIPTION = "proxyDescription";
   public static final String PROXY_HOST = "proxyHost";
   public static final String PROXY_PORT = "proxyPort";
   public static final String DONT_PROXY_FOR = "dontProxyFor";
   public static final String PROXY_USER = "proxyUser";
   public static final String PROXY_PASSWORD = "proxyPassword";
   public static final String PROXY_REALM = "proxyRealm";
   public static final String PROXY_TYPE = "proxyType";
   public static final String PROXY_TYPE_BASIC = "proxyTypeBasic";
   public static final String PROXY_TYPE_DIGEST = "proxyTypeDigest";
   public static final String PROXY_LOGIN_SCHEME = "proxyLoginScheme";
   /**
    * These are the three proxy login schemes: every user logs in, the one stored login serves all
    * users, or users log in but public users get the stored login.
    */
   public static final String PROXY_NONE_USE_GLOBAL = "proxyNoneUseGlobal";
   public static final String PROXY_ALL_USE_GLOBAL = "proxyAllUseGlobal";
   public static final String PROXY_PUBLIC_USE_GLOBAL = "proxyPublicUseGlobal";
   public static final String PROXY_USE_AUTH = "proxyUseAuth";
   /**
    * The repository keys start with "repository" rather than "repos", e.g. REPOS_DESCRIPTION is
    * "repositoryDesc" and REPOS_NO_RAA_DESCRIPTION is "repositoryNoRaaDesc".
    */
   public static final String REPOS_TITLE = "repositoryTitle";
   public static final String REPOS_DESCRIPTION = "repositoryDesc";
   public static final String REPOS_NO_RAA_DESCRIPTION = "repositoryNoRaaDesc";
   public static final String REPOS_NOTE = "repositoryNote";
   public static final String REPOS_TIP = "repositoryTip";
   /**
    * The repository connection fields (host, listener port, SID, user name, password) are the
    * settings used when the target repository is a database other than the default.
    */
   public static final String REPOS_HOST = "repositoryHost";
   public static final String REPOS_PORT = "repositoryPort";
   public static final String REPOS_SID = "repositorySid";
   public static final String REPOS_USERNAME = "repositoryUsername";
   public static final String REPOS_PASSWORD = "repositoryPassword";
   /**
    * Each portlet type has a display name and a description, both keyed with a capitalized name
    * ending in "Key".
    */
   public static final String URL_PORTLET_DISPLAY_NAME_KEY = "URLPortletDisplayNameKey";
   public static final String XML_PORTLET_DISPLAY_NAME_KEY = "XMLPortletDisplayNameKey";
   public static final String WEBCLIPPING_PORTLET_DISPLAY_NAME_KEY = "WebClippingPortletDisplayNameKey";
   public static final String URL_PORTLET_DESCRIPTION_KEY = "URLPortletDescriptionKey";
   public static final String XML_PORTLET_DESCRIPTION_KEY = "XMLPortletDescriptionKey";
   public static final String WEBCLIPPING_PORTLET_DESCRIPTION_KEY = "WebClippingPortletDescriptionKey";
   // the data portlet of the Data View providers (no translation has these yet)
   public static final String DATAVIEW_PORTLET_DISPLAY_NAME_KEY = "DataViewPortletDisplayNameKey";
   /**
    * The Data View description lists the kinds of data source and says the layout is chosen on the
    * portlet's edit page.
    */
   public static final String DATAVIEW_PORTLET_DESCRIPTION_KEY = "DataViewPortletDescriptionKey";
   /**
    * These are the display names of the provider types, each ending in "ProviderKey"; the URL
    * Services type also has a description.
    */
   public static final String DATAVIEW_PROVIDER_KEY = "DataViewProviderKey";
   public static final String WEBCLIPPING_PROVIDER_KEY = "WebClippingProviderKey";
   public static final String URL_SERVICES_PROVIDER_KEY = "URLServicesProviderKey";
   public static final String URL_SERVICES_PROVIDER_DESC_KEY = "URLServicesProviderDescKey";
   public static final String NO_PROVIDERS_FOUND = "noProvidersFound";
   public static final String NO_SEARCH_CRITERIA = "noSearchCriteria";
   /**
    * The Data View and Web Clipping edit texts are word for word the same in English. They have
    * separate keys so that a translation can word them differently.
    */
   public static final String EDIT_DATAVIEW_PROVIDER_STEP1_TITLE = "EditDataViewProviderStep1Title";
   public static final String EDIT_DATAVIEW_PROVIDER_STEP1_DESCRIPTION = "EditDataViewProviderStep1Description";
   public static final String EDIT_DATAVIEW_PROVIDER_TAB_TITLE = "EditDataViewProviderTabTitle";
   public static final String EDIT_WEBCLIPPING_PROVIDER_STEP1_TITLE = "EditWebClippingProviderStep1Title";
   public static final String EDIT_WEBCLIPPING_PROVIDER_STEP1_DESCRIPTION = "EditWebClippingProviderStep1Description";
   public static final String EDIT_WEBCLIPPING_PROVIDER_TAB_TITLE = "EditWebClippingProviderTabTitle";
   public static final String WEBCLIPPING_PROXY_DESCRIPTION = "WebClippingProxyDescription";
   /**
    * These are the edit wizard descriptions of steps 1 and 3: step 1 lets users change only the
    * display name, and step 3 covers the login server.
    */
   public static final String EDIT_WIZARD_STEP1_DESCRIPTION = "editWizardStep1Description";
   public static final String EDIT_WIZARD_STEP3_DESCRIPTION = "editWizardStep3Description";
   public static final String OMNIPORTLET_PROVIDER_KEY = "OmniPortletProviderKey";

   /**
    * Each row is a {key, text} pair; the order of rows does not affect lookup. ListResourceBundle
    * throws NullPointerException when it meets a null key or text while building its lookup. The
    * two preference store rows use literal keys with no constant. The comma after the last row is
    * allowed in a Java array initializer.
    */
   static final private Object contents[][] =
   {
       {NOSCRIPT_ENABLED_TEXT,"To use this product, you must use a browser that supports JavaScript 1.1 or later. To run this application, use a browser with scripting enabled."},
       {NAVIGATOR,"Navigator"},
       {HELP,"Help"},
       {HOME,"Home"},
       {APPLY_BUTTON_TEXT,"Apply"},
       {OK_BUTTON_TEXT,"OK"},
       {CANCEL_BUTTON_TEXT,"Cancel"},
       {NEXT_BUTTON_TEXT,"Next>"},
       {PREVIOUS_BUTTON_TEXT,"<Previous"},
       {YES_BUTTON_TEXT,"Yes"},
       {NO_BUTTON_TEXT,"No"},
       {FINISH_BUTTON_TEXT,"Finish"},
       {FIND_BUTTON_TEXT,"Find"},
       {CLOSE_BUTTON_TEXT,"Close"},
       {CREATE_PORTLET,"Create Portlet"},
       {EDIT_PORTLET,"Edit Portlet"},
       {CREATE_PORTLET_DIALOG_TEXT,"These are the available portlet builder types. Click the name of the type to create."},
       {EDIT_PORTLET_DIALOG_TEXT," No portlet builder type is associated with this portlet. These are the available portlet builder types. Click the name of the type to use to edit this portlet."},
       {PORTLET_NAME,"Portlet Name"},
       {PORTLET_DISPLAY_NAME,"Portlet Display Name"},
       {PORTLET_DESCRIPTION,"Portlet Description"},
       {PORTLET_URL,"Source URL"},
       {STYLESHEET_URL,"XSL URL"},
       {TIMEOUT,"Timeout (seconds)"},
       {TIMEOUT_MESSAGE,"Timeout Message"},
       {MODE_EDIT,"Edit Mode"},
       {MODE_EDIT_DEFAULT,"Edit Defaults Mode"},
       {MODE_PREVIEW,"Preview Mode"},
       {MODE_HELP,"Help Mode"},
       {MODE_EDIT_URL,"URL for Edit Mode"},
       {MODE_EDIT_DEFAULT_URL,"URL for Edit Defaults Mode"},
       {MODE_PREVIEW_URL,"URL for Preview Mode"},
       {MODE_HELP_URL,"URL for Help Mode"},
       {MODE_EDIT_STYLESHEET,"Stylesheet for Edit Mode Display"},
       {MODE_EDIT_DEFAULT_STYLESHEET,"Stylesheet for Edit Defaults Mode Display"},
       {MODE_PREVIEW_STYLESHEET,"Stylesheet for Preview Mode Display"},
       {MODE_HELP_STYLESHEET,"Stylesheet for Help Mode Display"},
       {HEADER_TRIM_TAG,"Start Tag for Filtering"},
       {FOOTER_TRIM_TAG,"End Tag for Filtering"},
       {XML_PORTLET_BAR_HEADER,"XML Portlet"},
       {URL_PORTLET_BAR_HEADER,"URL Portlet"},
       {PORTLET_METADATA_SECTION_HEADER,"Name and Display Name"},
       {URL_PORTLET_URLDATA_SECTION_HEADER,"Source URL"},
       {URL_PORTLET_FILTERDATA_SECTION_HEADER,"Filter Data"},
       {PORTLET_METADATA_TAB_HEADER,"Main"},
       {WEBCLIPPING_PORTLET_TAB_HEADER,"Properties"},
       {URL_PORTLET_URLDATA_TAB_HEADER,"URL"},
       {URL_PORTLET_FILTERDATA_TAB_HEADER,"Filter Data"},
       {PORTLET_METADATA_SECTION_HELP,"Give the portlet a unique name. The name is used internally and must not contain spaces. Enter the display name that identifies the portlet to other users."},
       {URL_PORTLET_URLDATA_SECTION_HELP,"Enter a URL that points to the portlet. You can also enter the maximum time the provider waits to access the portlet, and the message to display when that time has passed."},
       {URL_PORTLET_FILTERDATA_SECTION_HELP,"To filter the data from this URL, give the start tag (such as <html>) and the end tag (such as </body>). Only the data between these tags is displayed in the portlet."},
       {XML_PORTLET_URLDATA_SECTION_HEADER,"Source URL"},
       {XML_PORTLET_URLDATA_TAB_HEADER,"URL"},
       {XML_PORTLET_URLDATA_SECTION_HELP,"Enter a URL that points to the portlet and its stylesheet. You can also enter the maximum time the provider waits to access the portlet, and the message to display when that time has passed."},
       {DELETE_PORTLET_BAR_HEADER,"Delete Portlet"},
       {DELETE_PORTLET_HELP,"You are about to delete the portlet: {0}"},
       {CREATE_PROVIDER_GROUP_HEADER,"Create Provider Group"},
       {CREATE_PROVIDER_GROUP_SECTION_HEADER,"Name and Display Name"},
       {CREATE_PROVIDER_GROUP_HELP,"Give the provider group a unique name. The name is used internally and must not contain spaces. Enter the display name that identifies the provider group to other users when you register this provider group with the portal."},
       {EDIT_PROVIDER_GROUP_HEADER,"Edit Provider Group"},
       {EDIT_PROVIDER_GROUP_HELP,"Change the name and the display name of the provider group."},
       {DELETE_PROVIDER_GROUP_HEADER,"Delete Provider Group"},
       {DELETE_PROVIDER_GROUP_HELP,"You are about to delete the provider group: {0} "},
       {DELETE_CONFIRM,"Do you want to continue?"},
       {PROVIDER_GROUP_FIELD_LABEL,"Provider Group Name"},
       {PROVIDER_GROUP_DISPLAYNAME_FIELD_LABEL,"Provider Group Display Name"},
       {PROVIDER_GROUPS,"Provider Groups"},
       {PORTLET_BUILDERS,"Portlet Builders"},
       {NO_PORTLET_BUILDER_AVAILABLE,"No portlet builder is available."},
       {LOGGED_IN_INFO,"You are logged in as {0}"},
       {GRANT_ACCESS_BAR_HEADER,"Access: {0}"},
       {PROVIDER_GROUP_HELP_TEXT,"Browse the available providers and provider groups, and perform the actions you are allowed."},
       {PROVIDER_NAVIGATOR_HELP_TEXT,"Browse the available providers and perform the actions you are allowed."},
       {PORTLET_NAVIGATOR_HELP_TEXT,"Browse the available portlets and perform the actions you are allowed."},
       {PORTLET_BUILDER_HELP_TEXT,"Browse the portlet builders you can access and perform the actions you are allowed."},
       {CREATE_NEW,"Create..."},
       {ADD_NEW,"Add New..."},
       {PATH,"Path: "},
       {ITEM_TYPE,"Type"},
       {ITEM_NAME,"Name"},
       {ITEM_ACTIONS,"Actions"},
       {ITEM_STATUS,"Status"},
       {ITEM_MODIFIED,"Modified"},
       {PROVIDER_GROUPS_AND_PROVIDERS,"Provider Group/Providers"},
       {PROVIDERS,"Providers"},
       {PROVIDER_GROUP,"Provider Group"},
       {PROVIDER,"Provider"},
       {PORTLET,"Portlet"},
       {URL,"URL"},
       {XML,"XML"},
       {URL_PORTLET,"URL Portlet"},
       {XML_PORTLET,"XML Portlet"},
       {OPEN,"Open"},
       {EDIT,"Edit"},
       {DELETE,"Delete"},
       {COPY,"Copy"},
       {REMOVE,"Remove"},
       {MOVE,"Move"},
       {PREVIEW,"Preview"},
       {GRANT_ACCESS,"Grant Access"},
       {ACCESS,"Access"},
       {GLOBAL_PRIVILEGES,"Global Privileges"},
       {MY_PROFILE,"My Profile"},
       {ANY_PROVIDER,"Any Provider"},
       {ANY_PORTLET,"Any Portlet"},
       {PORTLET_BUILDER,"Portlet Builder"},
       {STEP1,"Step 1 of 3"},
       {STEP2,"Step 2 of 3"},
       {STEP3,"Step 3 of 3"},
       {CREATE_PROVIDER,"Create Provider"},
       {EDIT_PROVIDER_TITLE,"Edit Provider"},
       {MIDDLE_TIER_PROPERTIES,"Middle Tier Properties"},
       {MIDDLE_TIER,"Middle Tier"},
       {DEFINITION,"Definition"},
       {EDIT_DEFINITION,"Edit Definition"},
       {DELETE_PROVIDER_TITLE,"Delete Provider"},
       {REMOVE_PROVIDER_TITLE,"Remove Provider"},
       {DELETE_PROVIDER_MESSAGE,"You are about to delete the provider: {0} "},
       {DELETE_PROVIDER_WARNING,"This also deletes all the portlets of this provider."},
       {REMOVE_PROVIDER_MESSAGE,"You are about to remove the provider: {0}"},
       {ADD_PROVIDER_TITLE,"Add Provider"},
       {STEP1_TITLE,"Name and Display Name"},
       {STEP1_DESCRIPTION,"Give the provider a unique name. The name is used internally and must not contain spaces. Enter the display name that identifies the provider to other users."},
       {STEP1_EDIT_DESCRIPTION,"To add a local provider (a provider of the current middle tier), select it by clicking the List of Values (LOV) icon."},
       {STEP1_EDIT_WARNING,"NOTE: Changing the provider name applies to all registered instances."},
       {PROVIDER_NAME,"Provider Name"},
       {PROVIDER_DISPLAY_NAME,"Display Name"},
       {STEP2_TITLE,"Provider URL Details"},
       {STEP2_DESCRIPTION,"Enter a URL that points to the provider. You also need this URL when you register the provider with the portal. Give the maximum time the portal waits to access the provider, and the message to display when that time has passed. Give how often users are authenticated."},
       {STEP2_EDIT_DESCRIPTION,"The following information is set automatically for local providers. You can change it if needed."},
       {PROVIDER_LOCATION,"Provider Location (URL)"},
       {LOGIN_FREQUENCY,"Login Frequency"},
       {NEVER,"Never"},
       {ONCE_PER_SESSION,"Once per Session"},
       {ALWAYS,"Always"},
       {STEP3_TITLE,"External Application Details"},
       {STEP3_DESCRIPTION,"Enter a URL that points to the login server of the provider, and any other information needed to log in to that server."},
       {STEP3_EDIT_DESCRIPTION,"The following information is set automatically for local providers. You can change it if needed."},
       {EXT_APP_LOGIN_SECTION_HEADER,"External Application Login"},
       {EXT_APP_LOGIN_SECTION_HELP,"Enter the application name, the login URL, and the HTML field names of the user name and password used by the login form of the application. The login URL is the submit action of the application's login form. It is used with the user name and password field names to log in to this application with single sign-on (SSO). Find the login URL and the user name and password field names in the source of the application's standard login form. User name/ID, password, additional field and similar values are not required for basic authentication. The login URL must also be a URL that requires authentication."},
       {EXT_APP_AUTH_SECTION_HEADER,"Authentication Method"},
       {EXT_APP_AUTH_SECTION_HELP,"Select the authentication method the application uses. The POST method submits the login credentials in the body of the form. The GET method submits the login credentials with the login URL."},
       {EXT_APP_ADDN_FLD_SECTION_HEADER,"Additional Fields"},
       {EXT_APP_ADDN_FLD_SECTION_HELP,"Enter the names and values of the additional fields submitted with the login form of the external application."},
       {FIELD_NAME,"Field Name"},
       {FIELD_VALUE,"Field Value"},
       {DISPLAY_TO_USER,"Display to User"},
       {EXT_APP_NAME,"External Application Name"},
       {EXT_APP_AUTH_TYPE,"Authentication Method Used"},
       {GET_AUTH_TYPE,"GET"},
       {POST_AUTH_TYPE,"POST"},
       {EXT_APP_HTTP_APP_TYPE,"Application Type"},
       {PARTNER_APP_TYPE,"Partner Application - Login Server"},
       {EXTERNAL_APP_TYPE,"External Application - Login Server"},
       {LOGIN_URL,"Login Server Location (URL)"},
       {USER_FIELD,"User Name Field"},
       {PASSWORD_FIELD,"User Password Field"},
       {ADDITONAL_FIELD_NAME,"Additional Field Name"},
       {ADDITONAL_FIELD_VALUE,"Additional Field Value"},
       {FIND_TITLE,"Enter the search criteria (use the % wildcard if needed):"},
       {REPOS_TITLE,"Repository Settings"},
       {REPOS_DESCRIPTION,"Select the target Web Clipping repository and, if needed, give its connection information. Enable the advanced security option to allow secure connections between the provider and the repository."},
       {REPOS_NOTE,"Note: take care when changing the target repository. See the help for more information."},
       {REPOS_TIP,"Give the connection information:"},
       {REPOS_HOST,"Server Host"},
       {REPOS_PORT,"Listener Port"},
       {REPOS_SID,"SID"},
       {REPOS_USERNAME,"User Name"},
       {REPOS_PASSWORD,"Password"},
       {PROXY_TITLE,"Proxy Settings"},
       {PROXY_DESCRIPTION,"Give the host name and port number of the proxy server. If the HTTP proxy port is not given, the default port number 80 is used. You can also give the host domains for which the proxy is not used. Separate the domains with a comma (,)."},
       {PROXY_HOST,"HTTP Proxy"},
       {PROXY_PORT,"Port"},
       {DONT_PROXY_FOR,"No Proxy for"},
       {PROXY_USER,"User Name"},
       {PROXY_PASSWORD,"Password"},
       {PROXY_TYPE,"Type"},
       {PROXY_LOGIN_SCHEME,"Login Scheme"},
       {PROXY_NONE_USE_GLOBAL,"Require Login for All Users"},
       {PROXY_ALL_USE_GLOBAL,"Use the Login Below for All Users"},
       {PROXY_PUBLIC_USE_GLOBAL,"Require Login for All Users - Use the Login Below for Public Users"},
       {PROXY_USE_AUTH,"Requires Authentication"},
       {PROXY_REALM,"Realm"},
       {PROXY_TYPE_BASIC,"Basic"},
       {PROXY_TYPE_DIGEST,"Digest"},
       {DATAVIEW_PROVIDER_KEY,"Data View Provider"},
       {"preferenceStore","Preference Store"},
       {"preferenceStoreName","Preference Store Name"},
       {WEBCLIPPING_PROVIDER_KEY,"Web Clipping Provider"},
       {URL_PORTLET_DISPLAY_NAME_KEY,"URL Portlet"},
       {XML_PORTLET_DISPLAY_NAME_KEY,"XML Portlet"},
       {WEBCLIPPING_PORTLET_DISPLAY_NAME_KEY,"Web Clipping Portlet"},
       {URL_PORTLET_DESCRIPTION_KEY,"This portlet displays the content of a URL in the portlet."},
       {XML_PORTLET_DESCRIPTION_KEY,"This portlet type displays the XML data of a URL in the portlet."},
       {WEBCLIPPING_PORTLET_DESCRIPTION_KEY,"This portlet displays web clippings."},
       {DATAVIEW_PORTLET_DISPLAY_NAME_KEY,"Data View Portlet"},
       {DATAVIEW_PORTLET_DESCRIPTION_KEY,"This portlet shows data from CSV, SQL, XML, web service and JCA sources in the layout chosen on its edit page."},
       {WEBCLIPPING_ASO,"Advanced Security Option"},
       {WEBCLIPPING_ASO_DESCRIPTION,"Use this option to enable secure connections between the Web Clipping provider and the repository."},
       {WEBCLIPPING_ENABLE_ASO,"enabled (secure database connection)"},
       {WEBCLIPPING_DISABLE_ASO,"disabled"},
       {WEBCLIPPING_RAA,"Target Repository"},
       {WEBCLIPPING_RAA_DESCRIPTION,"Disable this option to access the Web Clipping repository from a custom Oracle9i (or later) database instance, giving its connection settings"},
       {WEBCLIPPING_ENABLE_RAA,"OracleAS Infrastructure Database (default)"},
       {WEBCLIPPING_DISABLE_RAA,"Other Oracle9i (or later) Database"},
       {WEBCLIPPING_TIMEOUT_TITLE,"Timeout Settings"},
       {WEBCLIPPING_TIMEOUT_DESCRIPTION,"These values are the defaults of the Web Clipping portlet"},
       {WEBCLIPPING_CACHE_TITLE,"Caching Settings"},
       {WEBCLIPPING_CACHE_DESCRIPTION,"The Web Clipping provider uses a validation or an invalidation cache. You can select either one. You can also set a default expiration for both caching schemes."},
       {WEBCLIPPING_CACHE_EXPIRATION_LABEL,"Cache Expiration"},
       {WEBCLIPPING_CACHE_SCHEME_LABEL,"Caching Scheme"},
       {WEBCLIPPING_INVALIDATION_CACHE_OPTION,"invalidation (requires Webcache)"},
       {WEBCLIPPING_VALIDATION_CACHE_OPTION,"validation"},
       {URL_SERVICES_PROVIDER_KEY,"URL Services Provider"},
       {URL_SERVICES_PROVIDER_DESC_KEY,"Use this provider type to create URL and XML portlets"},
       {NO_PROVIDERS_FOUND,"No providers found"},
       {NO_SEARCH_CRITERIA,"No search criteria were given"},
       {EDIT_DATAVIEW_PROVIDER_STEP1_TITLE,"Provider URL"},
       {EDIT_DATAVIEW_PROVIDER_STEP1_DESCRIPTION,"The Provider Location field shows the URL of the provider you are editing. You need it when you register the provider. "},
       {EDIT_DATAVIEW_PROVIDER_TAB_TITLE,"Provider Properties"},
       {EDIT_WEBCLIPPING_PROVIDER_STEP1_TITLE,"Provider URL"},
       {EDIT_WEBCLIPPING_PROVIDER_STEP1_DESCRIPTION,"The Provider Location field shows the URL of the provider you are editing. You need it when you register the provider. "},
       {EDIT_WEBCLIPPING_PROVIDER_TAB_TITLE,"Provider Properties"},
       {WEBCLIPPING_PROXY_DESCRIPTION,"Give the proxy host name and its port number. If the HTTP proxy port is not given, the default port number 80 is used. You can also give the list of host domains for which the proxy is not used."},
       {EDIT_WIZARD_STEP1_DESCRIPTION,"The provider name below is used internally. You can change the display name that identifies the provider to other users."},
       {EDIT_WIZARD_STEP3_DESCRIPTION,"Change the URL that points to the login server of the provider. Update any other information needed to log in to the server."},
       {OMNIPORTLET_PROVIDER_KEY,"OmniPortlet Provider"},
   };

   /**
    * Returns the table itself, not a copy, so any change made to the returned array reaches the
    * shared table.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
