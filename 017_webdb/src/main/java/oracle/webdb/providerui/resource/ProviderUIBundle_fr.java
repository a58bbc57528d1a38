/*
 * Supplies the French text for a provider and portlet administration interface as a fixed table of
 * key and message pairs. The public String constants give each key a Java name, the private
 * contents array pairs keys with their French text, and getContents hands that array to
 * ListResourceBundle, which builds its lookup map from it on the first request. Callers reach this
 * class through ResourceBundle.getBundle with the base name ProviderUIBundle in this package and a
 * French locale, then call getString with one of the constants. A few texts carry a {0} slot that
 * is filled with a name, for example with java.text.MessageFormat, before display.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

//
// File Name:    ProviderUIBundle_fr.java
// Description:  ListResourceBundle for French Providers UI
//

public class ProviderUIBundle_fr extends ListResourceBundle
{


   // String keys for all resources
   public static final String NOSCRIPT_ENABLED_TEXT = "noScriptEnabledText";
   /**
    * Each key is a compile-time constant String, so any class that reads it copies the value into
    * its own bytecode; changing a key string here means recompiling those callers too.
    * ResourceBundle matches the string value, not the field name, and the match is case-sensitive,
    * so "navigator" and "Navigator" would be two different keys.
    */
   public static final String NAVIGATOR = "navigator";
   /**
    * Looked up with getString(HELP), this key returns "Aide"; HOME returns "Accueil" and NAVIGATOR
    * returns "Navigateur".
    */
   public static final String HELP = "help";
   public static final String HOME = "home";
   // Button labels
   public static final String APPLY_BUTTON= "applyButton";
   /**
    * These key strings differ from the matching _TEXT keys below only by the Text suffix, for
    * example "applyButton" against "applyButtonText"; they are separate keys, and a lookup must
    * use the exact one it wants.
    */
   public static final String OK_BUTTON= "okButton";
   public static final String CANCEL_BUTTON= "cancelButton";
   public static final String NEXT_BUTTON= "nextButton";
   public static final String PREVIOUS_BUTTON= "previousButton";
   public static final String FINISH_BUTTON= "finishButton";
   // Button Text
   public static final String APPLY_BUTTON_TEXT= "applyButtonText";
   /**
    * The texts for these keys are the visible button captions; NEXT_BUTTON_TEXT gives "Suivant>"
    * and PREVIOUS_BUTTON_TEXT gives "<Précédent", so the arrow characters come back as part of the
    * caption itself.
    */
   public static final String OK_BUTTON_TEXT= "okButtonText";
   public static final String CANCEL_BUTTON_TEXT= "cancelButtonText";
   public static final String NEXT_BUTTON_TEXT= "nextButtonText";
   public static final String PREVIOUS_BUTTON_TEXT= "previousButtonText";
   public static final String YES_BUTTON_TEXT= "yesButtonText";
   public static final String NO_BUTTON_TEXT= "noButtonText";
   public static final String FINISH_BUTTON_TEXT= "finishButtonText";
   public static final String FIND_BUTTON_TEXT= "findButtonText";
   public static final String CLOSE_BUTTON_TEXT= "closeButtonText";
   /**
    * The create and edit titles pair with the two dialog texts below; both dialogs tell the user
    * to click the name of a portlet builder type.
    */
   public static final String CREATE_PORTLET= "createPortlet";
   public static final String EDIT_PORTLET= "editPortlet";
   /**
    * The text for EDIT_PORTLET_DIALOG_TEXT begins with a space, and getString returns it
    * unchanged, leading space included.
    */
   public static final String CREATE_PORTLET_DIALOG_TEXT= "createPortletDialogText";
   public static final String EDIT_PORTLET_DIALOG_TEXT= "editPortletDialogText";
   /**
    * Captions for the portlet name, display name and description fields; the matching help text
    * asks for a unique internal name with no spaces.
    */
   public static final String PORTLET_NAME = "portletName";
   public static final String PORTLET_DISPLAY_NAME="portletDisplayName";
   public static final String PORTLET_DESCRIPTION = "portletDescription";
   /**
    * PORTLET_URL and STYLESHEET_URL caption the source URL and the XSL stylesheet URL of a
    * portlet.
    */
   public static final String PORTLET_URL="portletURL";
   public static final String STYLESHEET_URL = "stylesheetURL";
   /**
    * The French caption reads "Timeout (in seconds)", so the unit is carried in the text itself;
    * TIMEOUT_MESSAGE captions the message shown once that wait has run out.
    */
   public static final String TIMEOUT="timeout";
   public static final String TIMEOUT_MESSAGE = "timeoutMessage";
   /**
    * Twelve keys from here on cover four portlet modes (edit, edit defaults, preview, help), each
    * with a mode caption, a URL caption and a stylesheet caption, in that order of groups.
    */
   public static final String MODE_EDIT = "modeEdit";
   public static final String MODE_EDIT_DEFAULT = "modeEditDefault";
   public static final String MODE_PREVIEW = "modePreview";
   public static final String MODE_HELP = "modeHelp";
   /**
    * Each URL caption follows the pattern "URL pour le mode X", where X repeats the word used in
    * the plain mode caption above.
    */
   public static final String MODE_EDIT_URL = "modeEditURL";
   public static final String MODE_EDIT_DEFAULT_URL="modeEditDefaultURL";
   public static final String MODE_PREVIEW_URL="modePreviewURL";
   public static final String MODE_HELP_URL="modeHelpURL";
   /**
    * Each stylesheet caption follows "Feuille de style pour l'affichage du mode X", using the same
    * mode words as the two groups above.
    */
   public static final String MODE_EDIT_STYLESHEET="modeEditStylesheet";
   public static final String MODE_EDIT_DEFAULT_STYLESHEET="modeEditDefaultStylesheet";
   public static final String MODE_PREVIEW_STYLESHEET="modePreviewStylesheet";
   public static final String MODE_HELP_STYLESHEET="modeHelpStylesheet";
   /**
    * Captions for the start and end tags used to filter fetched content; the filter help text says
    * only data lying between those two tags is shown in the portlet.
    */
   public static final String HEADER_TRIM_TAG = "headerTrimTag";
   public static final String FOOTER_TRIM_TAG = "footerTrimTag";
   /**
    * Bar headers naming the two portlet kinds; their texts are "Portlet URL" and "Portlet XML",
    * the same as URL_PORTLET and XML_PORTLET further down.
    */
   public static final String URL_PORTLET_BAR_HEADER="URLPortletBarHeader";
   public static final String XML_PORTLET_BAR_HEADER="XMLPortletBarHeader";
   /**
    * PORTLET_METADATA_SECTION_HEADER, CREATE_PROVIDER_GROUP_SECTION_HEADER and STEP1_TITLE all map
    * to "Nom et nom d'affichage"; they stay separate keys, so each screen's wording can change on
    * its own.
    */
   public static final String PORTLET_METADATA_SECTION_HEADER="PortletMetadataSectionHeader";
   public static final String URL_PORTLET_URLDATA_SECTION_HEADER="URLPortletURLDataSectionHeader";
   public static final String URL_PORTLET_FILTERDATA_SECTION_HEADER ="URLPortletFilterDataSectionHeader";
   /**
    * Tab headers: the metadata tab reads "Principal" and the web clipping tab reads "Propriétés".
    */
   public static final String PORTLET_METADATA_TAB_HEADER="PortletMetadataTabHeader";
   public static final String WEBCLIPPING_PORTLET_TAB_HEADER="WebClippingPortletTabHeader";
   /**
    * The advanced security option is described by a title, a description and two radio labels; the
    * enable label adds that the database connection is secured.
    */
   public static final String WEBCLIPPING_ASO = "WebClippingASO";
   public static final String WEBCLIPPING_ASO_DESCRIPTION =
                                            "WebClippingASODescription";
   public static final String WEBCLIPPING_ENABLE_ASO ="WebClippingEnableASO";
   public static final String WEBCLIPPING_DISABLE_ASO="WebClippingDisableASO";
   /**
    * The repository choice follows the same four-key pattern as the security option; the enable
    * label names the default infrastructure database and the disable label names another database
    * reached with custom connection settings.
    */
   public static final String WEBCLIPPING_RAA = "WebClippingRAA";
   public static final String WEBCLIPPING_RAA_DESCRIPTION =
                                           "WebClippingRAADescription";
   public static final String WEBCLIPPING_ENABLE_RAA="WebClippingEnableRAA";
   public static final String WEBCLIPPING_DISABLE_RAA="WebClippingDisableRAA";
   /**
    * The timeout description says these values act as defaults for the web clipping portlet.
    */
   public static final String WEBCLIPPING_TIMEOUT_TITLE="WebClippingTimeoutTitle";
   public static final String WEBCLIPPING_TIMEOUT_DESCRIPTION =
                                      "WebClippingTimeoutDescription";
   /**
    * The cache description offers two schemes, validation and invalidation, plus one expiration
    * value that applies to both schemes.
    */
   public static final String WEBCLIPPING_CACHE_TITLE="WebClippingCacheTitle";
   public static final String WEBCLIPPING_CACHE_DESCRIPTION =
                                     "WebClippingCacheDescription";
   /**
    * Field captions for the cache expiration value and the scheme choice.
    */
   public static final String WEBCLIPPING_CACHE_EXPIRATION_LABEL =
                                 "WebClippingCacheExpirationLabel";
   public static final String WEBCLIPPING_CACHE_SCHEME_LABEL =
                                    "WebClippingCacheSchemeLabel";
   /**
    * The invalidation option text notes a requirement in parentheses after the scheme name; the
    * validation option text is the single word "validation".
    */
   public static final String WEBCLIPPING_INVALIDATION_CACHE_OPTION =
                                   "WebClippingInvalidationCacheOption";
   public static final String WEBCLIPPING_VALIDATION_CACHE_OPTION =
                                    "WebClippingValidationCacheOption";

   /**
    * Tab headers for the URL portlet pages; the URL data tab reads "URL" and the filter tab reads
    * "Filtrer les données".
    */
   public static final String URL_PORTLET_URLDATA_TAB_HEADER ="URLPortletURLDataTabHeader";
   public static final String URL_PORTLET_FILTERDATA_TAB_HEADER ="URLPortletFilterDataTabHeader";
   /**
    * The key string here is "PortletSection1Help", not a form of the constant name; other locale
    * bundles of this family must use that exact string for the lookup to find them.
    */
   public static final String PORTLET_METADATA_SECTION_HELP="PortletSection1Help";
   public static final String URL_PORTLET_URLDATA_SECTION_HELP="URLPortletURLDataSectionHelp";
   public static final String URL_PORTLET_FILTERDATA_SECTION_HELP="URLPortletFilterDataSectionHelp";
   /**
    * The XML portlet source section reuses the URL portlet wording, adding a mention of the
    * stylesheet in its help text.
    */
   public static final String XML_PORTLET_URLDATA_SECTION_HEADER="XMLPortletURLDataSectionHeader";
   public static final String XML_PORTLET_URLDATA_SECTION_HELP="XMLPortletURLDataSectionHelp";
   public static final String XML_PORTLET_URLDATA_TAB_HEADER ="XMLPortletURLDataTabHeader";
   /**
    * The key string is "DeletePortletHeader", without the Bar part of the constant name.
    */
   public static final String DELETE_PORTLET_BAR_HEADER ="DeletePortletHeader";
   /**
    * This text ends in a {0} slot for the portlet name. If these strings go through
    * java.text.MessageFormat, a single quote starts a quoted section there, so an apostrophe added
    * to any text with {0} would have to be written twice.
    */
   public static final String DELETE_PORTLET_HELP="DeletePortletHelp";
   /**
    * Create, edit and delete provider group screens each get a header and a help text; the create
    * help asks for a unique internal name with no spaces plus a display name.
    */
   public static final String CREATE_PROVIDER_GROUP_HEADER="createProviderGroupHeader";
   public static final String CREATE_PROVIDER_GROUP_SECTION_HEADER="createProviderGroupSectionHeader";
   public static final String CREATE_PROVIDER_GROUP_HELP="createProviderGroupHelp";
   public static final String EDIT_PROVIDER_GROUP_HEADER="editProviderGroupHeader";
   public static final String EDIT_PROVIDER_GROUP_HELP="editProviderGroupHelp";
   public static final String DELETE_PROVIDER_GROUP_HEADER="deleteProviderGroupHeader";
   /**
    * Formatted with one argument, "Vous allez supprimer le groupe de fournisseurs : {0} " becomes
    * the text with the group name in the slot; the trailing space after the slot is kept as is.
    */
   public static final String DELETE_PROVIDER_GROUP_HELP="deleteProviderGroupHelp";
   /**
    * Shared confirmation question "Souhaitez-vous poursuivre ?"; the space before the question
    * mark follows French typography and is part of the text.
    */
   public static final String DELETE_CONFIRM="deleteConfirm";
   /**
    * Field captions for the provider group name and its display name.
    */
   public static final String PROVIDER_GROUP_FIELD_LABEL="providerGroupFieldLabel";
   public static final String PROVIDER_GROUP_DISPLAYNAME_FIELD_LABEL="providerGroupDisplayNameFieldLabel";
   /**
    * Plural headings for provider groups and portlet builders.
    */
   public static final String PROVIDER_GROUPS="providerGroups";
   public static final String PORTLET_BUILDERS="portletBuilders";
   /**
    * Navigator help lines, one for provider groups, one for providers, one for portlets; each
    * tells the user to browse and perform the allowed actions.
    */
   public static final String PROVIDER_GROUP_HELP_TEXT="providerGroupHelpText";
   public static final String PROVIDER_NAVIGATOR_HELP_TEXT="providerNavigatorHelpText";
   public static final String PORTLET_NAVIGATOR_HELP_TEXT="portletNavigatorHelpText";
   public static final String PORTLET="portlet";
   /**
    * Help line for the portlet builder list, limited by its wording to the builders the user has
    * access to.
    */
   public static final String PORTLET_BUILDER_HELP_TEXT="portletBuilderHelpText";
   /**
    * Both texts end in three periods, "Créer..." and "Ajouter nouveau...", returned exactly as
    * written.
    */
   public static final String CREATE_NEW="createNew";
   public static final String ADD_NEW="addNew";
   /**
    * The text "Chemin : " ends with a space, so a path written right after it is separated from
    * the colon.
    */
   public static final String PATH="path";
   /**
    * Column headings for a list of items: type, name, actions, status and modified.
    */
   public static final String ITEM_TYPE="itemType";
   public static final String ITEM_NAME="itemName";
   public static final String ITEM_ACTIONS="itemActions";
   public static final String ITEM_STATUS="itemStatus";
   public static final String ITEM_MODIFIED="itemModified";
   /**
    * Singular and plural nouns for providers and groups; PROVIDER_GROUPS_AND_PROVIDERS joins both
    * with a slash.
    */
   public static final String PROVIDER_GROUPS_AND_PROVIDERS="providerGroupsAndProviders";
   public static final String PROVIDERS="providers";
   public static final String PROVIDER_GROUP="providerGroup";
   public static final String PROVIDER="provider";
   /**
    * URL and XML map to the same words in French; URL_PORTLET and XML_PORTLET add the word Portlet
    * in front.
    */
   public static final String URL="url";
   public static final String XML="xml";
   public static final String URL_PORTLET="urlPortlet";
   public static final String XML_PORTLET="xmlPortlet";
   /**
    * Action verbs for item menus; DELETE gives "Supprimer" and REMOVE gives "Enlever", two
    * different words for two separate actions.
    */
   public static final String OPEN="open";
   public static final String EDIT="edit";
   public static final String DELETE="delete";
   public static final String COPY="copy";
   public static final String MOVE="move";
   public static final String REMOVE="remove";
   public static final String PREVIEW="preview";
   /**
    * Access and privilege captions; GLOBAL_PRIVILEGES reads "Privilèges globaux".
    */
   public static final String GRANT_ACCESS="grantAccess";
   public static final String ACCESS="access";
   public static final String GLOBAL_PRIVILEGES="globalPrivileges";
   public static final String MY_PROFILE="myProfile";
   /**
    * Texts meaning "all providers" and "all portlets".
    */
   public static final String ANY_PROVIDER="anyProvider";
   public static final String ANY_PORTLET="anyPortlet";
   public static final String PORTLET_BUILDER="portletBuilder";
   /**
    * Message shown as a full sentence, ending in a period, when no portlet builder is available.
    */
   public static final String NO_PORTLET_BUILDER_AVAILABLE="noPortletBuilderAvailable";
   /**
    * With one argument, for example user1, "Vous êtes connecté en tant que {0}" becomes "Vous êtes
    * connecté en tant que user1".
    */
   public static final String LOGGED_IN_INFO="loggedInInfo";
   /**
    * "Accès : {0}" takes the name of the object whose access is being granted in its slot.
    */
   public static final String GRANT_ACCESS_BAR_HEADER="grantAccessBarHeader";
   /**
    * Each step text includes the total, as in "Etape 2 de 3", so the count of three is fixed in
    * the text itself.
    */
   public static final String STEP1="step1";
   public static final String STEP2="step2";
   public static final String STEP3="step3";
   /**
    * Titles for creating and editing a provider.
    */
   public static final String CREATE_PROVIDER="createProvider";
   public static final String EDIT_PROVIDER_TITLE="editProviderTitle";
   /**
    * Captions for the middle tier and its properties.
    */
   public static final String MIDDLE_TIER_PROPERTIES="middleTierProperties";
   public static final String MIDDLE_TIER="middleTier";
   /**
    * Captions for a definition and for editing one.
    */
   public static final String EDIT_DEFINITION="editDefinition";
   public static final String DEFINITION="definition";
   /**
    * The delete and remove flows use separate titles and messages; only the delete flow has
    * DELETE_PROVIDER_WARNING, whose text says all portlets of the provider are deleted too.
    */
   public static final String DELETE_PROVIDER_TITLE="deleteProviderTitle";
   public static final String REMOVE_PROVIDER_TITLE="removeProviderTitle";
   /**
    * Formatted with a provider name, this message keeps the trailing space after {0};
    * REMOVE_PROVIDER_MESSAGE has no trailing space.
    */
   public static final String DELETE_PROVIDER_MESSAGE="deleteProviderMessage";
   public static final String DELETE_PROVIDER_WARNING="deleteProviderWarning";
   public static final String REMOVE_PROVIDER_MESSAGE="removeProviderMessage";
   /**
    * The key string here is "addProvider", without the Title part of the constant name.
    */
   public static final String ADD_PROVIDER_TITLE="addProvider";
   /**
    * The key string is "providerDetails"; its text is the name and display name heading of the
    * provider wizard's first step.
    */
   public static final String STEP1_TITLE="providerDetails";
   /**
    * Step one has a create description, an edit description and an edit warning; the warning says
    * a name change applies to all registered instances.
    */
   public static final String STEP1_DESCRIPTION="step1Description";
   public static final String STEP1_EDIT_DESCRIPTION="step1EditDescription";
   /**
    * The key string is "step1Warning", not "step1EditWarning".
    */
   public static final String STEP1_EDIT_WARNING="step1Warning";
   /**
    * Captions for the provider name and display name fields.
    */
   public static final String PROVIDER_NAME="providerName";
   public static final String PROVIDER_DISPLAY_NAME="providerDisplayName";
   /**
    * The key string is "providerURLDetails"; the step two description asks for the provider URL,
    * the timeout, the timeout message and the login frequency.
    */
   public static final String STEP2_TITLE="providerURLDetails";
   public static final String STEP2_DESCRIPTION="step2Description";
   public static final String STEP2_EDIT_DESCRIPTION="step2EditDescription";
   /**
    * The key string is "providerURL", not a form of the constant name.
    */
   public static final String PROVIDER_LOCATION="providerURL";
   /**
    * The three login frequency keys start with a capital letter, "Never", "OncePerSession" and
    * "Always", unlike most keys here, and must be looked up with that exact case.
    */
   public static final String LOGIN_FREQUENCY="loginFrequency";
   public static final String NEVER="Never";
   public static final String ONCE_PER_SESSION="OncePerSession";
   public static final String ALWAYS="Always";
   /**
    * The key string is "externalAppDetails"; step three asks for the provider's login server URL
    * and related login data.
    */
   public static final String STEP3_TITLE="externalAppDetails";
   public static final String STEP3_DESCRIPTION="step3Description";
   public static final String STEP3_EDIT_DESCRIPTION="step3EditDescription";
   /**
    * Three sections, login, authentication mode and additional fields, each with a header key and
    * a help key.
    */
   public static final String EXT_APP_LOGIN_SECTION_HEADER="extAppLoginSectionHeader";
   public static final String EXT_APP_LOGIN_SECTION_HELP="extAppLoginSectionHelp";
   /**
    * The authentication help text describes POST sending the credentials in the form body and GET
    * sending them with the login URL.
    */
   public static final String EXT_APP_AUTH_SECTION_HEADER="extAppAuthSectionHeader";
   public static final String EXT_APP_AUTH_SECTION_HELP="extAppAuthSectionHelp";
   public static final String EXT_APP_ADDN_FLD_SECTION_HEADER="extAppAddnFldSectionHeader";
   public static final String EXT_APP_ADDN_FLD_SECTION_HELP="extAppAddnFldSectionHelp";
   /**
    * Column captions for additional field rows: name, value and whether the field is shown to the
    * user.
    */
   public static final String FIELD_NAME="fieldName";
   public static final String FIELD_VALUE="fieldValue";
   public static final String DISPLAY_TO_USER="displayToUser";
   public static final String EXT_APP_NAME="extAppName";
   /**
    * The three method names "GET", "POST" and "BASIC AUTHENTICATION" are left in English in the
    * French texts.
    */
   public static final String EXT_APP_AUTH_TYPE="extAppAuthType";
   public static final String GET_AUTH_TYPE="getAuthType";
   public static final String POST_AUTH_TYPE="postAuthType";
   public static final String BASIC_AUTH_TYPE="basicAuthType";
   /**
    * Application type choice: a partner application or an external application, each naming its
    * login server.
    */
   public static final String EXT_APP_HTTP_APP_TYPE="extAppHttpAppType";
   public static final String PARTNER_APP_TYPE="partnerAppType";
   public static final String EXTERNAL_APP_TYPE="externalAppType";
   /**
    * Captions for the login server URL and for the HTML field names used for the user name and
    * password.
    */
   public static final String LOGIN_URL="loginURL";
   public static final String USER_FIELD="userField";
   public static final String PASSWORD_FIELD="passwordField";
   /**
    * The key strings here are "additionalFieldName" and "additionalFieldValue".
    */
   public static final String ADDITONAL_FIELD_NAME="additionalFieldName";
   public static final String ADDITONAL_FIELD_VALUE="additionalFieldValue";
   /**
    * The search prompt tells the user that % may be used as a wildcard.
    */
   public static final String FIND_TITLE="findTitle";
   public static final String QUESTION_MARK="?";
   /**
    * Proxy settings screen; the description says the port falls back to 80 when not given and that
    * excluded host domains are separated by commas.
    */
   public static final String PROXY_TITLE="proxyTitle";
   public static final String PROXY_DESCRIPTION="proxyDescription";
   /**
    * Captions for the proxy host, port, excluded domains, user name and password.
    */
   public static final String PROXY_HOST="proxyHost";
   public static final String PROXY_PORT="proxyPort";
   public static final String DONT_PROXY_FOR="dontProxyFor";
   public static final String PROXY_USER="proxyUser";
   public static final String PROXY_PASSWORD="proxyPassword";
   public static final String PROXY_REALM="proxyRealm";
   /**
    * PROXY_TYPE_BASIC and PROXY_TYPE_DIGEST map to "Basic" and "Digest", kept untranslated.
    */
   public static final String PROXY_TYPE="proxyType";
   public static final String PROXY_TYPE_BASIC="proxyTypeBasic";
   public static final String PROXY_TYPE_DIGEST="proxyTypeDigest";
   /**
    * The login scheme offers three choices: every user must log in, one login below serves all
    * users, or every user logs in with the login below used for public users.
    */
   public static final String PROXY_LOGIN_SCHEME="proxyLoginScheme";
   public static final String PROXY_NONE_USE_GLOBAL="proxyNoneUseGlobal";
   public static final String PROXY_ALL_USE_GLOBAL="proxyAllUseGlobal";
   public static final String PROXY_PUBLIC_USE_GLOBAL="proxyPublicUseGlobal";
   public static final String PROXY_USE_AUTH="proxyUseAuth";
   /**
    * Repository settings screen; the key strings all start with "repository" rather than the REPOS
    * prefix of the constant names.
    */
   public static final String REPOS_TITLE="repositoryTitle";
   public static final String REPOS_DESCRIPTION="repositoryDesc";
   public static final String REPOS_NO_RAA_DESCRIPTION="repositoryNoRaaDesc";
   public static final String REPOS_NOTE="repositoryNote";
   public static final String REPOS_TIP="repositoryTip";
   /**
    * Connection captions for the repository: host, port, SID, user name and password.
    */
   public static final String REPOS_HOST="repositoryHost";
   public static final String REPOS_PORT="repositoryPort";
   public static final String REPOS_SID="repositorySid";
   public static final String REPOS_USERNAME="repositoryUsername";
   public static final String REPOS_PASSWORD="repositoryPassword";
   /**
    * Display names and descriptions for the three portlet kinds: URL, XML and web clipping.
    */
   public static final String URL_PORTLET_DISPLAY_NAME_KEY = "URLPortletDisplayNameKey";
   public static final String XML_PORTLET_DISPLAY_NAME_KEY = "XMLPortletDisplayNameKey";
   public static final String WEBCLIPPING_PORTLET_DISPLAY_NAME_KEY =
                              "WebClippingPortletDisplayNameKey";
   public static final String URL_PORTLET_DESCRIPTION_KEY = "URLPortletDescriptionKey";
   public static final String XML_PORTLET_DESCRIPTION_KEY = "XMLPortletDescriptionKey";
   public static final String WEBCLIPPING_PORTLET_DESCRIPTION_KEY =
                                             "WebClippingPortletDescriptionKey";
   /**
    * Display names for provider kinds; URL_SERVICES_PROVIDER_DESC_KEY says that kind creates URL
    * and XML portlets.
    */
   public static final String DATAVIEW_PROVIDER_KEY="DataViewProviderKey";
   public static final String WEBCLIPPING_PROVIDER_KEY ="WebClippingProviderKey";
   public static final String URL_SERVICES_PROVIDER_KEY="URLServicesProviderKey";
   public static final String URL_SERVICES_PROVIDER_DESC_KEY="URLServicesProviderDescKey";
   /**
    * Messages shown when a search finds no provider or is run with no criteria.
    */
   public static final String NO_PROVIDERS_FOUND="noProvidersFound";
   public static final String NO_SEARCH_CRITERIA="noSearchCriteria";
   /**
    * The data view and web clipping edit screens use separate keys that currently map to identical
    * title, description and tab texts, so either can be reworded alone.
    */
   public static final String EDIT_DATAVIEW_PROVIDER_STEP1_TITLE="EditDataViewProviderStep1Title";
   public static final String EDIT_DATAVIEW_PROVIDER_STEP1_DESCRIPTION="EditDataViewProviderStep1Description";
   public static final String EDIT_DATAVIEW_PROVIDER_TAB_TITLE="EditDataViewProviderTabTitle";
   public static final String EDIT_WEBCLIPPING_PROVIDER_STEP1_TITLE="EditWebClippingProviderStep1Title";
   public static final String EDIT_WEBCLIPPING_PROVIDER_STEP1_DESCRIPTION="EditWebClippingProviderStep1Description";
   public static final String EDIT_WEBCLIPPING_PROVIDER_TAB_TITLE="EditWebClippingProviderTabTitle";
   /**
    * Proxy description for the web clipping provider; it repeats the default port of 80 but does
    * not mention comma separation.
    */
   public static final String WEBCLIPPING_PROXY_DESCRIPTION= "WebClippingProxyDescription";
   /**
    * Descriptions for the first and third steps of the edit wizard.
    */
   public static final String EDIT_WIZARD_STEP1_DESCRIPTION="editWizardStep1Description";
   public static final String EDIT_WIZARD_STEP3_DESCRIPTION="editWizardStep3Description";
   /**
    * Display name of the OmniPortlet provider kind.
    */
   public static final String OMNIPORTLET_PROVIDER_KEY="OmniPortletProviderKey";


   static final private Object contents[][] =
   {
       {NOSCRIPT_ENABLED_TEXT,"Pour utiliser ce produit, vous devez recourir \u00e0 un navigateur prenant en charge JavaScript version 1.1 ou ult\u00e9rieure. Pour ex\u00e9cuter cette application, utilisez un navigateur dans lequel les scripts sont activ\u00e9s."},
       {NAVIGATOR,"Navigateur"},
       {HELP,"Aide"},
       {HOME,"Accueil"},
       {APPLY_BUTTON_TEXT,"Appliquer"},
       {OK_BUTTON_TEXT,"OK"},
       {CANCEL_BUTTON_TEXT,"Annuler"},
       {NEXT_BUTTON_TEXT,"Suivant>"},
       {PREVIOUS_BUTTON_TEXT,"<Pr\u00e9c\u00e9dent"},
       {YES_BUTTON_TEXT,"Oui"},
       {NO_BUTTON_TEXT,"Non"},
       {FINISH_BUTTON_TEXT,"Fin"},
       {FIND_BUTTON_TEXT,"Rechercher"},
       {CLOSE_BUTTON_TEXT,"Fermer"},
       {CREATE_PORTLET,"Cr\u00e9er un portlet"},
       {EDIT_PORTLET,"Modifier un portlet"},
       {CREATE_PORTLET_DIALOG_TEXT,"Voici la liste des types de g\u00e9n\u00e9rateur de portlets disponibles. Cliquez sur le nom du type \u00e0 cr\u00e9er."},
       {EDIT_PORTLET_DIALOG_TEXT," Aucun type de g\u00e9n\u00e9rateur de portlets n'est associ\u00e9 \u00e0 ce portlet. Voici la liste des types de g\u00e9n\u00e9rateur de portlets disponibles. Cliquez sur le nom du type \u00e0 utiliser pour modifier ce portlet."},
       {PORTLET_NAME,"Nom de portlet"},
       {PORTLET_DISPLAY_NAME,"Nom d'affichage du portlet"},
       {PORTLET_DESCRIPTION,"Description du portlet"},
       {PORTLET_URL,"URL source"},
       {STYLESHEET_URL,"XSL URL"},
       {TIMEOUT,"Temporisation (en secondes)"},
       {TIMEOUT_MESSAGE,"Message de temporisation"},
       {MODE_EDIT,"Mode Modifier"},
       {MODE_EDIT_DEFAULT,"Mode Modifier les param\u00e8tres par d\u00e9faut"},
       {MODE_PREVIEW,"Mode Aper\u00e7u"},
       {MODE_HELP,"Mode Aide"},
       {MODE_EDIT_URL,"URL pour le mode Modifier"},
       {MODE_EDIT_DEFAULT_URL,"URL pour le mode Modifier les param\u00e8tres par d\u00e9faut"},
       {MODE_PREVIEW_URL,"URL pour le mode Aper\u00e7u"},
       {MODE_HELP_URL,"URL pour le mode Aide"},
       {MODE_EDIT_STYLESHEET,"Feuille de style pour l'affichage du mode Modifier"},
       {MODE_EDIT_DEFAULT_STYLESHEET,"Feuille de style pour l'affichage du mode Modifier les param\u00e8tres par d\u00e9faut"},
       {MODE_PREVIEW_STYLESHEET,"Feuille de style pour l'affichage du mode Aper\u00e7u"},
       {MODE_HELP_STYLESHEET,"Feuille de style pour l'affichage du mode Aide"},
       {HEADER_TRIM_TAG,"Balise de d\u00e9but pour le filtrage"},
       {FOOTER_TRIM_TAG,"Balise de fin pour le filtrage"},
       {XML_PORTLET_BAR_HEADER,"Portlet XML"},
       {URL_PORTLET_BAR_HEADER,"Portlet URL"},
       {PORTLET_METADATA_SECTION_HEADER,"Nom et nom d'affichage"},
       {URL_PORTLET_URLDATA_SECTION_HEADER,"URL source"},
       {URL_PORTLET_FILTERDATA_SECTION_HEADER,"Filtrer les donn\u00e9es"},
       {PORTLET_METADATA_TAB_HEADER,"Principal"},
       {WEBCLIPPING_PORTLET_TAB_HEADER,"Propri\u00e9t\u00e9s"},
       {URL_PORTLET_URLDATA_TAB_HEADER,"URL"},
       {URL_PORTLET_FILTERDATA_TAB_HEADER,"Filtrer les donn\u00e9es"},
       {PORTLET_METADATA_SECTION_HELP,"Donnez un nom unique au portlet. Le nom est utilis\u00e9 en interne et ne doit contenir aucun espace. Entrez le nom d'affichage identifiant le portlet pour les autres utilisateurs."},
       {URL_PORTLET_URLDATA_SECTION_HELP,"Entrez une URL pointant vers le portlet. Vous pouvez \u00e9galement entrer le d\u00e9lai d'attente maximal du fournisseur avant acc\u00e8s au portlet, ainsi que le message \u00e0 afficher une fois ce d\u00e9lai \u00e9coul\u00e9."},
       {URL_PORTLET_FILTERDATA_SECTION_HELP,"Si vous souhaitez filtrer les donn\u00e9es \u00e0 partir de cette URL, indiquez la balise de d\u00e9but (du type <html>) et la balise de fin (du type </body>) correspondantes. Seules les donn\u00e9es comprises entre ces balises seront affich\u00e9es dans le portlet."},
       {XML_PORTLET_URLDATA_SECTION_HEADER,"URL source"},
       {XML_PORTLET_URLDATA_TAB_HEADER,"URL"},
       {XML_PORTLET_URLDATA_SECTION_HELP,"Entrez une URL pointant vers le portlet et sa feuille de style. Vous pouvez \u00e9galement entrer le d\u00e9lai d'attente maximal du fournisseur avant acc\u00e8s au portlet, ainsi que le message \u00e0 afficher une fois ce d\u00e9lai \u00e9coul\u00e9."},
       {DELETE_PORTLET_BAR_HEADER,"Supprimer le portlet"},
       {DELETE_PORTLET_HELP,"Vous allez supprimer le portlet : {0}"},
       {CREATE_PROVIDER_GROUP_HEADER,"Cr\u00e9er un groupe de fournisseurs"},
       {CREATE_PROVIDER_GROUP_SECTION_HEADER,"Nom et nom d'affichage"},
       {PORTLET_METADATA_SECTION_HELP,"Donnez un nom unique au portlet. Le nom est utilis\u00e9 en interne et ne doit contenir aucun espace. Entrez le nom d'affichage identifiant le portlet pour les autres utilisateurs."},
       {CREATE_PROVIDER_GROUP_HELP,"Donnez un nom unique au groupe de fournisseurs. Le nom est utilis\u00e9 en interne et ne doit contenir aucun espace. Entrez le nom d'affichage identifiant le groupe de fournisseurs pour les autres utilisateurs lorsque vous inscrivez ce groupe de fournisseurs dans Portal."},
       {EDIT_PROVIDER_GROUP_HEADER,"Modifier le groupe de fournisseurs"},
       {EDIT_PROVIDER_GROUP_HELP,"Modifiez le nom et le nom d'affichage du groupe de fournisseurs."},
       {DELETE_PROVIDER_GROUP_HEADER,"Supprimer le groupe de fournisseurs"},
       {DELETE_PROVIDER_GROUP_HELP,"Vous allez supprimer le groupe de fournisseurs : {0} "},
       {DELETE_CONFIRM,"Souhaitez-vous poursuivre ?"},
       {PROVIDER_GROUP_FIELD_LABEL,"Nom du groupe de fournisseurs"},
       {PROVIDER_GROUP_DISPLAYNAME_FIELD_LABEL,"Nom d'affichage du groupe de fournisseurs"},
       {PROVIDER_GROUPS,"Groupes de fournisseurs"},
       {PORTLET_BUILDERS,"G\u00e9n\u00e9rateurs de portlets"},
       {NO_PORTLET_BUILDER_AVAILABLE,"Aucun g\u00e9n\u00e9rateur de portlets n'est disponible."},
       {LOGGED_IN_INFO,"Vous \u00eates connect\u00e9 en tant que {0}"},
       {GRANT_ACCESS_BAR_HEADER,"Acc\u00e8s : {0}"},
       {PROVIDER_GROUP_HELP_TEXT,"Parcourez les fournisseurs et les groupes de fournisseurs disponibles, et effectuez les actions autoris\u00e9es."},
       {PROVIDER_NAVIGATOR_HELP_TEXT,"Parcourez les fournisseurs disponibles et effectuez les actions autoris\u00e9es."},
       {PORTLET_NAVIGATOR_HELP_TEXT,"Parcourez les portlets disponibles et effectuez les actions autoris\u00e9es."},
       {PORTLET_BUILDER_HELP_TEXT,"Parcourez les g\u00e9n\u00e9rateurs de portlets auxquels vous avez acc\u00e8s et effectuez les actions autoris\u00e9es."},
       {CREATE_NEW,"Cr\u00e9er..."},
       {ADD_NEW,"Ajouter nouveau..."},
       {PATH,"Chemin : "},
       {ITEM_TYPE,"Type"},
       {ITEM_NAME,"Nom"},
       {ITEM_ACTIONS,"Actions"},
       {ITEM_STATUS,"Statut"},
       {ITEM_MODIFIED,"Modifi\u00e9"},
       {PROVIDER_GROUPS_AND_PROVIDERS,"Groupe de fournisseurs/Fournisseurs"},
       {PROVIDERS,"Fournisseurs"},
       {PROVIDER_GROUP,"Groupe de fournisseurs"},
       {PROVIDER,"Fournisseur"},
       {PORTLET,"Portlet"},
       {URL,"URL"},
       {XML,"XML"},
       {URL_PORTLET,"Portlet URL"},
       {XML_PORTLET,"Portlet XML"},
       {OPEN,"Ouvrir"},
       {EDIT,"Modifier"},
       {DELETE,"Supprimer"},
       {COPY,"Copier"},
       {REMOVE,"Enlever"},
       {MOVE,"D\u00e9placer"},
       {PREVIEW,"Aper\u00e7u"},
       {GRANT_ACCESS,"Octroyer l'acc\u00e8s"},
       {ACCESS,"Acc\u00e8s"},
       {GLOBAL_PRIVILEGES,"Privil\u00e8ges globaux"},
       {MY_PROFILE,"Mon profil"},
       {ANY_PROVIDER,"Tous les fournisseurs"},
       {ANY_PORTLET,"Tous les portlets"},
       {PORTLET_BUILDER,"G\u00e9n\u00e9rateur de portlet"},
       {STEP1,"Etape 1 de 3"},
       {STEP2,"Etape 2 de 3"},
       {STEP3,"Etape 3 de 3"},
       {CREATE_PROVIDER,"Cr\u00e9er un fournisseur"},
       {EDIT_PROVIDER_TITLE,"Modifier le fournisseur"},
       {MIDDLE_TIER_PROPERTIES,"Propri\u00e9t\u00e9s de niveau interm\u00e9diaire"},
       {MIDDLE_TIER,"Niveau interm\u00e9diaire"},
       {DEFINITION,"D\u00e9finition"},
       {EDIT_DEFINITION,"Modifier une d\u00e9finition"},
       {DELETE_PROVIDER_TITLE,"Supprimer le fournisseur"},
       {REMOVE_PROVIDER_TITLE,"Enlever le fournisseur"},
       {DELETE_PROVIDER_MESSAGE,"Vous allez supprimer le fournisseur : {0} "},
       {DELETE_PROVIDER_WARNING,"Cette op\u00e9ration supprimera \u00e9galement tous les portlets de ce fournisseur."},
       {REMOVE_PROVIDER_MESSAGE,"Vous allez enlever le fournisseur : {0}"},
       {ADD_PROVIDER_TITLE,"Ajouter un fournisseur"},
       {STEP1_TITLE,"Nom et nom d'affichage" },
       {STEP1_DESCRIPTION,"Donnez un nom unique au fournisseur. Le nom est utilis\u00e9 en interne et ne doit contenir aucun espace. Entrez le nom d'affichage identifiant le fournisseur pour les autres utilisateurs." },
       {STEP1_EDIT_DESCRIPTION,"Pour ajouter un fournisseur local (fournisseur du niveau interm\u00e9diaire actuel), s\u00e9lectionnez-le en cliquant sur l'ic\u00f4ne Liste des valeurs (LOV)." },
       {STEP1_EDIT_WARNING,"REMARQUE : Le changement du nom du fournisseur s'applique \u00e0 toutes les instances inscrites." },
       {PROVIDER_NAME,"Nom du fournisseur" },
       {PROVIDER_DISPLAY_NAME,"Nom d'affichage" },
       {STEP2_TITLE,"D\u00e9tails de l'URL du fournisseur" },
       {STEP2_DESCRIPTION,"Entrez une URL pointant vers le fournisseur. Cette URL vous sera \u00e9galement n\u00e9cessaire lors de l'inscription du fournisseur aupr\u00e8s d'Oracle Portal. Indiquez le d\u00e9lai maximal d'attente d'Oracle Portal avant acc\u00e8s au fournisseur, ainsi que le message \u00e0 afficher une fois ce d\u00e9lai \u00e9coul\u00e9. Indiquez la fr\u00e9quence d'authentification des utilisateurs."},
       {STEP2_EDIT_DESCRIPTION,"Les informations suivantes sont automatiquement d\u00e9finies pour les fournisseurs locaux. Vous pouvez les modifier si n\u00e9cessaire."},
       {PROVIDER_LOCATION,"Adresse du fournisseur (URL)" },
       {LOGIN_FREQUENCY,"Fr\u00e9quence de connexion" },
       {NEVER,"Jamais" },
       {ONCE_PER_SESSION,"Une fois par session" },
       {ALWAYS,"Toujours" },
       {STEP3_TITLE,"D\u00e9tails sur l'application externe" },
       {STEP3_DESCRIPTION,"Entrez une URL pointant vers le serveur de connexion du fournisseur, ainsi que toute autre information pertinente pour la connexion \u00e0 ce serveur."},
       {STEP3_EDIT_DESCRIPTION,"Les informations suivantes sont automatiquement d\u00e9finies pour les fournisseurs locaux. Vous pouvez les modifier si n\u00e9cessaire."},
       {EXT_APP_LOGIN_SECTION_HEADER,"Connexion aux applications externes" },
       {EXT_APP_LOGIN_SECTION_HELP,"Entrez le nom de l'application, l'URL de connexion, ainsi que les noms de champ HTML du nom utilisateur et du mot de passe utilis\u00e9s par le panneau de connexion de l'application. L'URL de connexion constitue l'action de soumission du panneau de connexion de l'application. Elle sera utilis\u00e9e conjointement avec les noms de champ du nom utilisateur et du mot de passe pour se connecter \u00e0 cette application avec la fonction SSO (acc\u00e8s avec connexion unique). L'URL de connexion, ainsi que les noms de champ du nom utilisateur et du mot de passe, doivent \u00eatre d\u00e9termin\u00e9s en inspectant le code source du panneau de connexion standard de l'application. Les valeurs nom utilisateur/ID, mot de passe, champ suppl\u00e9mentaire, etc. ne sont pas requises pour l'authentification de base. De plus, l'URL de connexion doit \u00eatre une URL n\u00e9cessitant une authentification." },
       {EXT_APP_AUTH_SECTION_HEADER,"Mode d'authentification" },
       {EXT_APP_AUTH_SECTION_HELP,"S\u00e9lectionner le mode d'authentification utilis\u00e9 par l'application. Le mode POST soumet les informations d'identification et de connexion avec le corps du panneau. Le mode GET soumet les informations d'identification et de connexion avec l'URL de connexion." },
       {EXT_APP_ADDN_FLD_SECTION_HEADER,"Champs suppl\u00e9mentaires" },
       {EXT_APP_ADDN_FLD_SECTION_HELP,"Saisir les noms et valeurs des champs suppl\u00e9mentaires soumis avec le panneau de connexion de l'application externe." },
       {FIELD_NAME,"Nom du champ" },
       {FIELD_VALUE,"Valeur du champ" },
       {DISPLAY_TO_USER,"Afficher pour l'utilisateur" },
       {EXT_APP_NAME,"Nom de l'application externe" },
       {EXT_APP_AUTH_TYPE,"Mode d'authentification utilis\u00e9" },
       {GET_AUTH_TYPE,"GET" },
       {POST_AUTH_TYPE,"POST" },
       {BASIC_AUTH_TYPE,"BASIC AUTHENTICATION",},
       {EXT_APP_HTTP_APP_TYPE,"Type d'application" },
       {PARTNER_APP_TYPE,"Application partenaire - serveur de connexion" },
       {EXTERNAL_APP_TYPE,"Application externe - serveur de connexion" },
       {LOGIN_URL,"Adresse du serveur de connexion (URL)" },
       {USER_FIELD,"Champ Nom utilisateur" },
       {PASSWORD_FIELD,"Champ Mot de passe utilisateur" },
       {ADDITONAL_FIELD_NAME,"Nom du champ suppl\u00e9mentaire" },
       {ADDITONAL_FIELD_VALUE,"Valeur du champ suppl\u00e9mentaire" },
       {FIND_TITLE,"Entrez les crit\u00e8res de recherche (utilisez le caract\u00e8re g\u00e9n\u00e9rique % si n\u00e9cessaire) :" },
       {DELETE_CONFIRM,"Souhaitez-vous poursuivre ?" },
       {REPOS_TITLE,"Param\u00e8tres du r\u00e9f\u00e9rentiel" },
       {REPOS_DESCRIPTION,"S\u00e9lectionnez le r\u00e9f\u00e9rentiel Web Clipping cible en cons\u00e9quence et sp\u00e9cifiez, le cas \u00e9ch\u00e9ant, des informations de connexion. Activez l'option de s\u00e9curit\u00e9 avanc\u00e9e pour autoriser les connexions s\u00e9curis\u00e9es entre le fournisseur et le r\u00e9f\u00e9rentiel." },
       {REPOS_NOTE,"Remarque : faites attention lors du changement du r\u00e9f\u00e9rentiel cible. Pour plus d'informations, reportez-vous \u00e0 l'aide." },
       {REPOS_TIP,"Sp\u00e9cifiez des informations de connexion :" },
       {REPOS_HOST,"H\u00f4te de serveur" },
       {REPOS_PORT,"Port d'\u00e9coute" },
       {REPOS_SID,"SID" },
       {REPOS_USERNAME,"Nom utilisateur" },
       {REPOS_PASSWORD,"Mot de passe" },
       {PROXY_TITLE,"Param\u00e8tres proxy" },
       {PROXY_DESCRIPTION,"Indiquez le nom d'h\u00f4te et le num\u00e9ro de port du serveur proxy. Si le port proxy HTTP n'est pas sp\u00e9cifi\u00e9, il sera param\u00e9tr\u00e9 sur le num\u00e9ro de port par d\u00e9faut, 80. Vous pouvez \u00e9galement sp\u00e9cifier les domaines h\u00f4te pour lesquels le proxy sera ignor\u00e9. S\u00e9parez les domaines par une virgule (,)." },
       {PROXY_HOST,"Proxy HTTP" },
       {PROXY_PORT,"Port" },
       {DONT_PROXY_FOR,"Aucun proxy pour" },
       {PROXY_USER,"Nom utilisateur" },
       {PROXY_PASSWORD,"Mot de passe" },
       {PROXY_TYPE,"Type" },
       {PROXY_LOGIN_SCHEME,"Mod\u00e8le de connexion" },
       {PROXY_NONE_USE_GLOBAL,"Connexion obligatoire pour tous les utilisateurs" },
       {PROXY_ALL_USE_GLOBAL,"Utiliser la connexion ci-dessous pour tous les utilisateurs" },
       {PROXY_PUBLIC_USE_GLOBAL,"Exiger la connexion de tous les utilisateurs - Utiliser la connexion ci-dessous pour les utilisateurs publics" },
       {PROXY_USE_AUTH,"Requiert une authentification" },
       {PROXY_REALM,"Domaine (realm)" },
       {PROXY_TYPE_BASIC,"Basic" },
       {PROXY_TYPE_DIGEST,"Digest" },
       {DATAVIEW_PROVIDER_KEY,"Fournisseur de vues de donn\u00e9es" },
       {WEBCLIPPING_PROVIDER_KEY,"Fournisseur d'extraits Web" },
       {URL_PORTLET_DISPLAY_NAME_KEY,"Portlet URL" },
       {XML_PORTLET_DISPLAY_NAME_KEY,"Portlet XML" },
       {WEBCLIPPING_PORTLET_DISPLAY_NAME_KEY,"Portlet d'extraits Web" },
       {URL_PORTLET_DESCRIPTION_KEY,"Ce portlet sert \u00e0 afficher le contenu d'une URL dans le portlet." },
       {XML_PORTLET_DESCRIPTION_KEY,"Ce type de portlet permet d'afficher les donn\u00e9es XML d'une URL dans le portlet." },
       {WEBCLIPPING_PORTLET_DESCRIPTION_KEY,"Ce portlet sert \u00e0 afficher les extraits Web." },
       {WEBCLIPPING_ASO,"Option de s\u00e9curit\u00e9 avanc\u00e9e" },
       {WEBCLIPPING_ASO_DESCRIPTION,"Utilisez cette option pour activer des connexions s\u00e9curis\u00e9es entre le fournisseur d'extraits Web et le r\u00e9f\u00e9rentiel." },
       {WEBCLIPPING_ENABLE_ASO,"activ\u00e9e (connexion s\u00e9curis\u00e9e \u00e0 la base de donn\u00e9es)" },
       {WEBCLIPPING_DISABLE_ASO,"d\u00e9sactiv\u00e9e" },
       {WEBCLIPPING_RAA,"R\u00e9f\u00e9rentiel cible" },
       {WEBCLIPPING_RAA_DESCRIPTION,"D\u00e9sactivez cette option pour acc\u00e9der au r\u00e9f\u00e9rentiel Web Clipping \u00e0 partir d'une instance de base de donn\u00e9es Oracle 9i (ou ult\u00e9rieure) personnalis\u00e9e, en sp\u00e9cifiant les param\u00e8tres de connexion" },
       {WEBCLIPPING_ENABLE_RAA,"Base de donn\u00e9es d'infrastructure OracleAS (par d\u00e9faut)" },
       {WEBCLIPPING_DISABLE_RAA,"Autre base de donn\u00e9es Oracle9i (ou ult\u00e9rieure)" },
       {WEBCLIPPING_TIMEOUT_TITLE,"Param\u00e8tres de temporisation" },
       {WEBCLIPPING_TIMEOUT_DESCRIPTION,"Ces valeurs servent de valeurs par d\u00e9faut pour le portlet d'extraits Web" },
       {WEBCLIPPING_CACHE_TITLE,"Param\u00e8tres de mise en cache" },
       {WEBCLIPPING_CACHE_DESCRIPTION,"Le fournisseur d'extraits Web utilise un cache de validation ou d'invalidation. Vous pouvez s\u00e9lectionner l'un ou l'autre. Vous pouvez \u00e9galement d\u00e9finir une valeur comme date d'expiration par d\u00e9faut pour les deux mod\u00e8les de mise en cache." },
       {WEBCLIPPING_CACHE_EXPIRATION_LABEL,"Expiration du cache" },
       {WEBCLIPPING_CACHE_SCHEME_LABEL,"Mod\u00e8le de mise en cache" },
       {WEBCLIPPING_INVALIDATION_CACHE_OPTION,"invalidation (exige Webcache)" },
       {WEBCLIPPING_VALIDATION_CACHE_OPTION,"validation" },
       {URL_SERVICES_PROVIDER_KEY,"Fournisseur de services URL" },
       {URL_SERVICES_PROVIDER_DESC_KEY,"Vous pouvez utiliser ce type de fournisseur pour cr\u00e9er les portlets URL et XML" },
       {NO_PROVIDERS_FOUND,"Aucun fournisseur trouv\u00e9" },
       {NO_SEARCH_CRITERIA,"Aucun crit\u00e8re de recherche n'a \u00e9t\u00e9 indiqu\u00e9" },
       {EDIT_DATAVIEW_PROVIDER_STEP1_TITLE,"URL du fournisseur" },
       {EDIT_DATAVIEW_PROVIDER_STEP1_DESCRIPTION,"Le champ Adresse du fournisseur indique l'URL du fournisseur que vous modifiez. Vous en aurez besoin lors de l'inscription du fournisseur. " },
       {EDIT_DATAVIEW_PROVIDER_TAB_TITLE,"Propri\u00e9t\u00e9s du fournisseur" },
       {EDIT_WEBCLIPPING_PROVIDER_STEP1_TITLE,"URL du fournisseur" },
       {EDIT_WEBCLIPPING_PROVIDER_STEP1_DESCRIPTION,"Le champ Adresse du fournisseur indique l'URL du fournisseur que vous modifiez. Vous en aurez besoin lors de l'inscription du fournisseur. " },
       {EDIT_WEBCLIPPING_PROVIDER_TAB_TITLE,"Propri\u00e9t\u00e9s du fournisseur" },
       {WEBCLIPPING_PROXY_DESCRIPTION,"Indiquez le nom de l'h\u00f4te proxy et son num\u00e9ro de port. Si le port proxy HTTP n'est pas indiqu\u00e9, le syst\u00e8me utilise le num\u00e9ro de port par d\u00e9faut, 80. Vous pouvez \u00e9galement fournir la liste des domaines h\u00f4te pour lesquels le proxy sera ignor\u00e9." },
       {EDIT_WIZARD_STEP1_DESCRIPTION,"Le nom de fournisseur ci-dessous est utilis\u00e9 en interne. Vous pouvez modifier le nom d'affichage qui identifie le fournisseur aupr\u00e8s des autres utilisateurs."},
       {EDIT_WIZARD_STEP3_DESCRIPTION,"Modifiez l'URL pointant vers le serveur de connexion du fournisseur. Mettez \u00e0 jour toute autre information pertinente pour la connexion au serveur."},
       {OMNIPORTLET_PROVIDER_KEY,"Fournisseur OmniPortlet"}
   };
        /**
        *  return the bundle in the form of arrays
        */
   public Object[][] getContents()
   {
      // Returns the static array itself, not a copy; ListResourceBundle reads it when it first
      // builds its lookup map and then answers later lookups from that map.
      return contents;
   }
}
