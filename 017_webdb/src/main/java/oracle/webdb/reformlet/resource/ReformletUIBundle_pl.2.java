package oracle.webdb.reformlet.resource;

import java.util.ListResourceBundle;

/**
 * Polish member of the ReformletUIBundle family, picked by ResourceBundle.getBundle for the pl
 * locale. Each constant is a lookup key, not display text. Every constant is a compile-time String
 * constant, so the compiler inlines it into each class that reads it, and changing a value means
 * recompiling those classes too. A key this bundle lacks is sought in its parent chain, and
 * getString throws MissingResourceException if no bundle has it.
 */
public class ReformletUIBundle_pl extends ListResourceBundle {

  // Form Editor Freeflow Layout Management
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_RIGHT = "EDFreeflowShuttleMoveRight";
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_LEFT = "EDFreeflowShuttleMoveLeft";
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_TOP = "EDFreeflowShuttleMoveTop";
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_UP = "EDFreeflowShuttleMoveUp";
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_DOWN = "EDFreeflowShuttleMoveDown";
  /**
   * The constant name spells BOTOM, but the key spells Bottom. Callers compile against the name
   * and the bundle matches on the key, so renaming one does not rename the other.
   */
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_BOTOM = "EDFreeflowShuttleMoveBottom";
  
  // Form Editor Save and Form Set Attributes
  public final static String SAVE_OMNIPORTLET_DATA_HEADER = "SaveOmniPortletdataHeader";
  public final static String SAVE_OMNIPORTLET_DATA_DESC = "SaveOmniPortletDataDesc";
  public final static String ED_SAVE_TAB_PORTLET_NAME_LABEL = "EDSaveTabPortletNameLabel";
  public final static String ED_SAVE_TAB_PORTLET_DISPLAY_NAME_LABEL = "EDSaveTabPortletDisplayNameLabel";
  public final static String ED_SAVE_TAB_PORTLET_DESC_LABEL = "EDSaveTabPortletDescLabel";
  public final static String ED_SAVE_TAB_PORTLET_SUPPORTS_SAVE_LABEL = "EDSaveTabPortletSupportsSaveLabel";
  
  // Customization Step
  public final static String CS_CUSTOMIZE = "CSCustomize";
  public final static String CS_MAIN_PORTLET_TITLE_LABEL = "CSMainPortletTitleLabel";
  
  /**
   * The key lacks the "Heading" suffix that the constant name carries. Keep the key as written,
   * not as the name suggests.
   */
  public final static String CS_MAIN_BOILERPLATE_TEXT_HEADING = "CSMainBoilerplateText";
  public final static String CS_MAIN_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "CSMainBoilerplateTextInstructionText";
  
  public final static String CS_MAIN_PARAMETERS_HEADING = "CSMainParametersHeading";
  public final static String CS_MAIN_PARAMETERS_INSTRUCTION_TEXT = "CSMainParametersInstructionText";
  public final static String CS_MAIN_PARAMETERS_PARAM_NAME_LABEL = "CSMainParametersParamNameLabel";
  public final static String CS_MAIN_PARAMETERS_PARAM_VALUE_LABEL = "CSMainParametersParamValueLabel";
  public final static String CS_MAIN_PARAMETERS_PARAM_DESC_LABEL = "CSMainParametersParamDescLabel";
  public final static String CS_MAIN_PARAMETERS_ASSIGNMENT_LABEL = "CSMainParametersAssignmentLabel";

  public final static String CS_CONNECTION_HEADING = "CSConnectionHeading";
  public final static String CS_CONNECTION_INSTRUCTION = "CSConnectionInstruction";
  
  public final static String CS_PROXY_AUTH_HEADING = "CSProxyAuthHeading";
  public final static String CS_PROXY_AUTH_INSTRUCTION = "CSProxyAuthInstruction";
    
  public final static String CS_CONNECTION_HTTP_AUTH_INSTRUCTION = "CSConnectionHttpAuthInstruction";
  public final static String CS_CONNECTION_HTTP_AUTH_USER = "CSConnectionHttpAuthUser";
  public final static String CS_CONNECTION_HTTP_AUTH_PASSWORD = "CSConnectionHttpAuthPassword";
  
  public final static String CS_CONNECTION_JDBC_DB_HEADING = "CSConnectionJDBCDBHeading";
  public final static String CS_CONNECTION_JDBC_DB_INSTRUCTION = "CSConnectionJDBCDBInstruction";
  public final static String CS_CONNECTION_JDBC_DB_USERNAME = "CSConnectionJDBCDBUsername";
  public final static String CS_CONNECTION_JDBC_DB_PASSWORD = "CSConnectionJDBCDBPassword";
  public final static String CS_CONNECTION_JDBC_DB_CONNECTSTRING = "CSConnectionJDBCDBConnectString";
  public final static String CS_CONNECTION_JDBC_DB_DRIVER_NAME = "CSConnectionJDBCDBDriverName";

  public final static String SHOW_ERROR_TEXT = "CommonErrorShowText";
  public final static String SHOW_ADMIN_TEXT = "CommonAdminShowText";
  
  //TEST PAGES
  public final static String TEST_PAGE_ERROR_TEXT = "TestPageErrorText";
  
  // Web Provider
  public final static String WP_WELCOME_HEADER = "WPWelcomeHeader";
  public final static String WP_WELCOME_MESSAGE = "WPWelcomeMessage";
  public final static String WP_PROVIDERS_HEADER = "WPProvidersHeader";
  public final static String WP_PROVIDERS_MESSAGE = "WPProvidersMessage";
  public final static String WP_VERSION_HEADER = "WPVersionHeader";
  public final static String WP_VERSION_MESSAGE = "WPVersionMessage";
  public final static String WP_PROVIDERS_TIP = "WPProvidersTip";
  public final static String WP_ANY_PROVIDER = "WPAnyProvider";
  public final static String WP_WEB_CLIPPING_PROVIDER = "WPWebClippingProvider";
  public final static String WP_WEB_CLIPPING_MESSAGE = "WPWebClippingMessage";
  public final static String WP_OMNIPORTLET_MESSAGE = "WPOmniPortletMessage";
  public final static String WP_SAMPLE_PROVIDER = "WPSampleProvider";
  public final static String WP_SAMPLE_MESSAGE = "WPSampleMessage";
  ///////////////////////////////////////////////////////////////////////////
  // Portal Provider
  ///////////////////////////////////////////////////////////////////////////

  // common
  public final static String NO_JAVASCRIPT_AVAILABLE = "noJavascriptAvailable";
  
  // Home Page
  public final static String NO_PORTLETS_AVAILABLE =  "noPortletsAvailable";

  // Admin Page
  public final static String HOME_LABEL =  "homeLabel";
  /**
   * Portal Provider keys start lowercase, unlike the editor keys above. A new key must not reuse
   * an existing string in either style, because keys share one namespace.
   */
  public final static String GLOBAL_HEADER_TEXT =       "globalHeaderText";

  public final static String PORTLET_INFO_HEADER =      "portletInfoHeader";
  public final static String PORTLET_INFO_MESSAGE =     "portletInfoMessage";

  public final static String INIT_PARAMS_HEADER =      "initParamsHeader";
  public final static String INIT_PARAMS_MESSAGE =     "initParamsMessage";
  public final static String NO_INIT_PARAMS_MESSAGE =  "noInitParamsMessage";
  public final static String PARAM_NAME_HEADER =       "paramNameHeader";
  public final static String PARAM_VALUE_HEADER =      "paramValueHeader";

  /**
   * The key is spelled "editDefintionLinkText". Lookup needs this exact spelling in every locale.
   */
  public final static String EDIT_DEFINITION_LINK_TEXT = "editDefintionLinkText";
  public final static String DEFINITION_HEADER =         "definitionHeader";
  public final static String DEFINITION_MESSAGE =        "definitionMessage";

  public final static String CONFIG_SETTING =         "configSetting";
  public final static String CONFIG_STATUS =         "configStatus";
  public final static String CONFIG_ACTIONS =         "configActions";
  public final static String HTTP_PROXY =         "httpProxy";
  public final static String WEB_CACHE_INVALIDATION =         "webCacheInvalidation";
  
   public final static String BI_GRAPH_BEAN =  "biGraphBean";
   public final static String DISPLAY_ENVIRONMENT_VARIABLE =  "displayEnvironmentVariable";

   public final static String REPOSITORY_SETTING =  "repositorySetting";
   public final static String SECURED_DATA_REPOSITORY =  "securedDataRepository";
   public final static String SECURED_DATA_REPOSITORY_TIP =  "securedDataRepositoryTip";
  public final static String EXTENSIONS_HEADER =         "extensionsHeader";
  public final static String EXTENSIONS_MESSAGE =        "extensionsMessage";
  public final static String NO_EXTENSIONS_MESSAGE =     "noExtensionsMessage";
  public final static String EXTENSIONS_NAME =           "extensionsName";
  public final static String EXTENSIONS_TYPE =           "extensionsType";
  public final static String EXTENSIONS_TYPE_DATASOURCE =           "extensionsTypeDataSource";
  public final static String EXTENSIONS_TYPE_LAYOUT =           "extensionsTypeLayout";
  public final static String EXTENSIONS_ACTIONS =        "extensionsActions";
  public final static String EXTENSIONS_TEST =        "extensionsTest";
                                                  
  public final static String STATUS_INSTALLED =          "statusInstalled";
  public final static String STATUS_NOT_INSTALLED =      "statusNotInstalled";

  public final static String STATUS_CONFIGURED =          "statusConfigured";
  public final static String STATUS_NOT_CONFIGURED =      "statusNotConfigured";
  public final static String ACTION_EDIT =               "actionEdit";
  public final static String ACTION_FIX =                "actionFix";
  public final static String REQUIRES_RESTART =          "requiresRestart";

  // Title keys                    
  public final static String SEARCH_TITLE_KEY =  "searchTitleKey";
  public final static String SEARCH_TITLE_KEY_BETA =  "searchTitleKeyBeta";
  /**
   * The key spells out "PreProduction", while the constant name is shortened to PREPROD.
   */
  public final static String SEARCH_TITLE_KEY_PREPROD =  "searchTitleKeyPreProduction";
  public final static String SEARCH_SHORT_TITLE_KEY =  "searchShortTitleKey";
  public final static String SEARCH_DESCRIPTION_KEY =  "searchDescriptionKey";
  public final static String SEARCH_TIMEOUT_KEY =  "searchTimeoutKey";
  
  public final static String ED_SCOPE_SEARCH_TITLE = "EDScopeSearchTitle";
  public final static String ED_SCOPE_SEARCH_INSTRUCTION_TEXT = "EDScopeSearchInstructionText";
  public final static String ED_SCOPE_SEARCH_INSTRUCTION_TEXT_DEFINE = "EDScopeSearchInstructionTextDefine";
  public final static String ED_SCOPE_SEARCH_DATASOURCE = "EDScopeSearchDataSource";
  public final static String ED_SCOPE_SEARCH_FOLDER_TITLE = "EDScopeSearchFolderTitle";
  public final static String ED_SCOPE_SEARCH_FOLDER_INSTRUCTION_TEXT = "EDScopeSearchFolderInstructionText";
  public final static String ED_SCOPE_SEARCH_ACROSS_ALL_FOLDERS = "EDScopeSearchAcrossAllFolders";
  public final static String ED_SCOPE_SEARCH_SELECT_FOLDERS = "EDScopeSearchSelectFolders";
  public final static String ED_SCOPE_SEARCH_SELECT_A_FOLDER = "EDScopeSearchSelectAFolder";
  /**
   * The keys from here through the Remove label begin "EDSscope", with a doubled s. The constant
   * names hide this, but lookup needs the exact string.
   */
  public final static String ED_SCOPE_SEARCH_INCLUDE_SUB_FOLDERS = "EDSscopeSearchIncludeSubFolders";
  public final static String ED_SCOPE_SEARCH_SELECTED_FOLDERS_TITLE = "EDSscopeSearchSelectedFoldersTitle";
  public final static String ED_SCOPE_SEARCH_SELECTED_FOLDERS_LABEL_NAME = "EDSscopeSearchSelectedFoldersLabelName";
  public final static String ED_SCOPE_SEARCH_SELECTED_FOLDERS_LABEL_PATH = "EDSscopeSearchSelectedFoldersLabelPath";
  public final static String ED_SCOPE_SEARCH_SELECTED_FOLDERS_LABEL_REMOVE = "EDSscopeSearchSelectedFoldersLabelRemove";
  public final static String ED_SCOPE_SEARCH_ENTER_PARAMETER = "EDScopeSearchEnterParameter"; 
  public final static String ED_SCOPE_SEARCH_BTN_MAP_PARAMETER = "EDScopeSearchBtnMapParameter"; 
  public final static String ED_SCOPE_SEARCH_BTN_MAP_PARAMETERS = "EDScopeSearchBtnMapParameters"; 
  public final static String ED_SCOPE_SEARCH_BTN_SELECT_FOLDER = "EDScopeSearchBtnSelectFolder"; 
  public final static String ED_SCOPE_SEARCH_BTN_SELECT_FOLDERS = "EDScopeSearchBtnSelectFolders"; 
  public final static String ED_SCOPE_SEARCH_NO_FOLDERS = "EDScopeSearchNoFolders"; 
  public final static String ED_SCOPE_SEARCH_SHORT_DESC_PARAMETER_TEXT_BOX = "EDScopeSearchShortDescParameterTextbox";
  /**
   * The keys here and below begin "EdScope", not "EDScope". Lookups are case-sensitive, so the
   * lowercase d must match the key used in every locale's bundle.
   */
  public final static String ED_SCOPE_SEARCH_ALERT_CLICKED_MAP_PARAMETER_SELECTED_PARAMETER = "EdScopeSearchAlertClickedMapParameterSelectedParameter";
  public final static String ED_SCOPE_SEARCH_ALERT_CLICKED_MAP_PARAMETER_SELECTED_FOLDER = "EdScopeSearchAlertClickedMapParameterSelectedFolder";
  /**
   * This key does not follow the constant name: it reads "...SelectedParameterOrParameter" and
   * differs from the key above only by its suffix. Rewriting either key toward its constant name
   * could make the two keys collide.
   */
  public final static String ED_SCOPE_SEARCH_ALERT_CLICKED_FOLDER_SELECTED_FOLDER_OR_PARAMETER = "EdScopeSearchAlertClickedMapParameterSelectedParameterOrParameter";

  public final static String ED_SCOPE_SEARCH_POPUP_TITLE = "EDScopeSearchPopupTitle";
  public final static String ED_SCOPE_SEARCH_POPUP_INSTRUCTION_TEXT_SINGULAR = "EDScopeSearchPopupInstructionTextSingular"; 
  public final static String ED_SCOPE_SEARCH_POPUP_INSTRUCTION_TEXT_PLURAL = "EDScopeSearchPopupInstructionTextPlural"; 
  public final static String ED_SCOPE_SEARCH_POPUP_ONE_FOLDER_JAVASCRIPT_ALERT = "EDScopeSearchPopupOneFolderJavascriptAlert"; 

  //QUERY Stage
  public final static String ED_QUERY_TITLE_INSTRUCTION_TEXT  = "EDQueryTitleInstructionText";
  public final static String ED_QUERY_TITLE_INSTRUCTION_TEXT_NOORDERBY  = "EDQueryTitleInstructionTextNoOrderBy";
  public final static String ED_QUERY_TABLE_HEADING_PROPERTY = "EDQueryTableHeadingProperty";
  public final static String ED_QUERY_TABLE_HEADING_OPERATOR = "EDQueryTableHeadingOperator";
  public final static String ED_QUERY_TABLE_HEADING_VALUE = "EDQueryTableHeadingValue";
  public final static String ED_QUERY_TABLE_HEADING_ACTIONS = "EDQueryTableHeadingActions";
  /**
   * Both conjunction keys are spelled "Conjucntion". A corrected spelling would be a different key
   * and would not be found.
   */
  public final static String ED_QUERY_CONJUNCTION_AND = "EDQueryConjucntionAnd";
  public final static String ED_QUERY_CONJUNCTION_OR = "EDQueryConjucntionOr";
  public final static String ED_QUERY_NONE = "EDQueryNone";
  
  public final static String ED_QUERY_TITLE_LABEL             = "EDQueryTitleLabel";
  public final static String ED_QUERY_SUB_TITLE_1_LABEL       = "EDQuerySubTitle1Label";
  public final static String ED_QUERY_SUB_TITLE_1_INSTRUCTION_TEXT = "EDQuerySubTitle1InstructionText";
  /**
   * The key spells "SelectLabel" where the constant name has SLT_LABEL. The option keys below
   * follow the same pattern.
   */
  public final static String ED_QUERY_SUB_TITLE_1_SLT_LABEL   = "EDQuerySubTitle1SelectLabel";
  public final static String ED_QUERY_SUB_TITLE_1_SLT_OPTION_1  = "EDQuerySubTitle1SelectOption1";
  public final static String ED_QUERY_SUB_TITLE_1_SLT_OPTION_2  = "EDQuerySubTitle1SelectOption2";
  public final static String ED_QUERY_SUB_TITLE_1_SLT_OPTION_3  = "EDQuerySubTitle1SelectOption3";
  public final static String ED_QUERY_SUB_TITLE_1_SLT_OPTION_4  = "EDQuerySubTitle1SelectOption4";
  public final static String ED_QUERY_SUB_TITLE_1_ADD_IMAGE_ALT_TEXT  = "EDQuerySubTitle1AddImageAltText";
  /**
   * The constant name says DELETE, but the key says Remove.
   */
  public final static String ED_QUERY_SUB_TITLE_1_DELETE_IMAGE_ALT_TEXT  = "EDQuerySubTitle1RemoveImageAltText";
  public final static String ED_QUERY_SUB_TITLE_1_TIP_PARAM  = "EDQuerySubTitle1TipParam";
  public final static String ED_QUERY_SUB_TITLE_1_TIP_LEARN_MORE   = "EDQuerySubTitle1TipLearnMore";
  /**
   * The constant name contains the digit zero ("T0"), while the key reads "GoTo". Search for the
   * key text, not the name, when tracing its use.
   */
  public final static String ED_QUERY_GO_T0_BASIC_BUTTON_TEXT   = "EDQueryGoToBasicButtonText";
  
  public final static String ED_FILTER_BASIC_SEARCH_TITLE_LABEL   = "EDFilterBasicSearchTitleLabel";
  public final static String ED_FILTER_BASIC_SEARCH_INSTRUCTION_TEXT   = "EDFilterBasicSearchInstructionText";
  public final static String ED_FILTER_BASIC_SEARCH_INSTRUCTION_TEXT_NOORDERBY   = "EDFilterBasicSearchInstructionTextNoOrderBy";
  public final static String ED_FILTER_BASIC_SEARCH_BUTTON_LABEL  = "EDFilterBasicSearchButtonLabel";
  public final static String ED_FILTER_BASIC_SEARCH_FILTER_CRITERIA_LABEL  = "EDFilterBasicSearchFilterCriteriaLabel";
  /**
   * The key ends "FilterCriteriaTip", although the constant name ends FILTER_TIP.
   */
  public final static String ED_FILTER_BASIC_SEARCH_FILTER_TIP  = "EDFilterBasicSearchFilterCriteriaTip";
  
  public final static String ED_QUERY_SUB_TITLE_2_LABEL       = "EDQuerySubTitle2Label";
  public final static String ED_QUERY_SUB_TITLE_2_INSTRUCTION_TEXT = "EDQuerySubTitle2InstructionText";
  public final static String ED_QUERY_SUB_TITLE_2_SLT_LABEL_1   = "EDQuerySubTitle2SelectLabel1";
  /**
   * One key stands for the combined 2_3 label. Its text "SelectLabel23" follows the same
   * underscore-dropping rule.
   */
  public final static String ED_QUERY_SUB_TITLE_2_SLT_LABEL_2_3   = "EDQuerySubTitle2SelectLabel23";
  public final static String ED_QUERY_SUB_TITLE_2_SLT_ASC_DSC_OPTION_1  = "EDQuerySubTitle2RadioOption1";
  public final static String ED_QUERY_SUB_TITLE_2_SLT_ASC_DSC_OPTION_2  = "EDQuerySubTitle2RadioOption2";
  public final static String ED_QUERY_SUB_TITLE_2_DISPLAY_LABEL_1  = "EDQuerySubTitle2DisplayLabel1";
  public final static String ED_QUERY_SUB_TITLE_2_DISPLAY_LABEL_2  = "EDQuerySubTitle2DisplayLabel2";
  public final static String ED_QUERY_TABLE_2_HEADING_PROPERTY = "EDQueryTable2HeadingProperty";
  public final static String ED_QUERY_TABLE_2_HEADING_ORDER = "EDQueryTable2HeadingOrder";
  
  public final static String ED_QUERY_SUB_TITLE_3_LABEL       = "EDQuerySubTitle3Label";
  public final static String ED_QUERY_SUB_TITLE_3_INSTRUCTION_TEXT = "EDQuerySubTitle3InstructionText";
  public final static String ED_QUERY_TIP_JDBC_INSTRUCTION    = "EDQueryTipJDBCInstruction";
  public final static String ED_QUERY_TIP_XML_INSTRUCTION    = "EDQueryTipXMLInstruction";
  public final static String ED_QUERY_TIP_WS_INSTRUCTION    = "EDQueryTipWSInstruction";
  public final static String ED_QUERY_RADIO_LABEL_TEXT_1 = "EDQueryRadioLabelText1";
  /**
   * Underscores in the name are dropped in the key, so 2_1 becomes "21". A later name such as 21
   * or 2_1_0 would need care to keep its key distinct.
   */
  public final static String ED_QUERY_RADIO_LABEL_TEXT_2_1 = "EDQueryRadioLabelText21";
  public final static String ED_QUERY_RADIO_LABEL_TEXT_2_2 = "EDQueryRadioLabelText22";

  //JDApi Filter Operators
  public final static String ED_FILTER_EQUALS               = "EDFilterEquals";
  public final static String ED_FILTER_NOT_EQUALS           = "EDFilterNotEquals";
  public final static String ED_FILTER_LESS_THAN            = "EDFilterLessThan";
  /**
   * This key ends "OrEqual", while the greater-than key ends "OrEquals". Each must match its own
   * spelling.
   */
  public final static String ED_FILTER_LESS_THAN_OR_EQUALS  = "EDFilterLessThanOrEqual";
  public final static String ED_FILTER_GREATER_THAN         = "EDFilterGreaterThan";
  public final static String ED_FILTER_GREATER_THAN_OR_EQUALS  = "EDFilterGreaterThanOrEquals";
  public final static String ED_FILTER_STARTS_WITH          = "EDFilterStartsWith";
  public final static String ED_FILTER_CONTAINS          = "EDFilterContains";
  public final static String ED_FILTER_DONOT_CONTAINS          = "EDFilterDoNotContains";
  public final static String ED_FILTER_ENDS_WITH            = "EDFilterEndsWith";

  //Basicsearch definitions
  public final static String ED_FILTER_SD_MATCH_ALL         =  "EDFilterSDMatchAll";
  public final static String ED_FILTER_SD_MATCH_ANY         =  "EDFilterSDMatchAny";
  public final static String ED_FILTER_SD_CONDITIONS         =  "EDFilterSDConditions";
  public final static String ED_FILTER_SD_OPERATORS          =  "EDFilterSDOperators";
  public final static String ED_FILTER_SD_VALUES            =  "EDFilterSDValues";
  public final static String ED_FILTER_SD_ORDERBY_1         =  "EDFilterSDOrderBy1";
  public final static String ED_FILTER_SD_ORDERBY_2          =  "EDFilterSDOrderBy2";
  public final static String ED_FILTER_SD_ORDERBY_3          =  "EDFilterSDOrderBy3";
  public final static String ED_FILTER_SD_ORDERBY_TYPE_1  =  "EDFilterSDOrderByType1";
  public final static String ED_FILTER_SD_ORDERBY_TYPE_2   =  "EDFilterSDOrderByType2";
  public final static String ED_FILTER_SD_ORDERBY_TYPE_3  =  "EDFilterSDOrderByType3";
  public final static String ED_FILTER_SD_DO_NOT_LIMIT_RESULTS         =  "EDFilterSDDoNotLimitResults";
  public final static String ED_FILTER_SD_LIMIT_RESULTS            =  "EDFilterSDLimitResults";
  public final static String ED_FILTER_SD_LIMIT_RESULTS_INPUT            =  "EDFilterSDLimitResultsInput";

  //Field names for Omniportlet and Portaltools Portlets
  public final static String OMNIPORTLET_TITLE_KEY =  "OmniPortletTitleKey";
  public final static String PORTAL_TOOLS_TITLE_KEY =  "PortalToolsTitleKey";

}
