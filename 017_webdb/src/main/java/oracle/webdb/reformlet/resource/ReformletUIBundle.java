/*
 * Supplies ListResourceBundle with a fixed table of key and English text pairs through
 * getContents, and declares string constants that other code passes as keys. The constants and the
 * table overlap only in part. Many constants have no entry, and many entries have no constant,
 * such as the Data View titles, the character set names, and the data source, tab and layout
 * labels. A lookup matches the key string exactly, letter case included, so what matters is each
 * constant's value, not its name.
 */
package oracle.webdb.reformlet.resource;

import java.util.ListResourceBundle;

/**
 * English (base) bundle of the data portlet's user interface: the key constants the editors use,
 * and the texts of the keys that the portlet, its data sources and filters show. A key that is
 * not here raises MissingResourceException, as ResourceBundle does.
 */
public class ReformletUIBundle extends ListResourceBundle
{
  /**
   * No chart key, from here down to ED_LAYOUT_CHART_3DEFFECT_LABEL, has an entry in contents. A
   * lookup of one of them fails in this bundle and finds a text only if a more specific locale
   * bundle in the chain holds it.
   */
  public static final String ED_LAYOUT_CHART_WIDTH2_NEW = "EDLayoutChartWidth2New";
  public static final String ED_LAYOUT_CHART_HEIGHT_NEW = "EDLayoutChartHeightNew";
  public static final String ED_LAYOUT_CHART_HEIGHT2_NEW = "EDLayoutChartHeight2New";
  public static final String ED_LAYOUT_CHART_LEGEND_NONE_LABEL_NEW = "EDLayoutChartLegendNoneLabelNew";
  public static final String ED_LAYOUT_CHART_COL_HEADING_NEW = "EDLayoutChartColHeadingNew";
  public static final String ED_LAYOUT_CHART_COL_HEADING1_NEW = "EDLayoutChartColHeading1New";
  public static final String ED_LAYOUT_CHART_COL_HEADING2_NEW = "EDLayoutChartColHeading2New";
  public static final String ED_LAYOUT_CHART_COL_HEADING3_NEW = "EDLayoutChartColHeading3New";
  public static final String ED_LAYOUT_CHART_COL_CATEGORY_NONE_LABEL_NEW = "EDLayoutChartColCategoryNoneLabelNew";
  public static final String ED_LAYOUT_CHART_COL_GROUP_LABEL_NEW = "EDLayoutChartColGroupLabelNew";
  public static final String ED_LAYOUT_CHART_COL_GROUP_NONE_LABEL_NEW = "EDLayoutChartColGroupNoneLabelNew";
  public static final String ED_LAYOUT_CHART_ACTION_NONE = "EDLayoutChartActioNone";
  public static final String ED_LAYOUT_CHART_ACTION_RAISE_EVENT = "EDLayoutChartActionRaiseEvent";
  /**
   * ED_PARAM_EMBEDDING_TIP_CHART has no _NEW suffix, while the bullet, form and news embedding
   * tips below do. None of the embedding tip keys in this class has a text here.
   */
  public static final String ED_PARAM_EMBEDDING_TIP_CHART = "EDParamEmbeddingTipChart";
  public static final String ED_LAYOUT_CHART_TYPE_IMAGE_DESC = "EDLayoutChartTypeImageDesc";
  public static final String ED_LAYOUT_CHART_3DEFFECT_LABEL = "EDLayoutChart3DEffectLabel";
  /**
   * The bullet layout keys, down to ED_PARAM_EMBEDDING_TIP_BULLET_NEW, have no entries in contents
   * either.
   */
  public static final String ED_LAYOUT_BULLET_STYLE_HEADING = "EDLayoutBulletStyleHeding";
  public static final String ED_LAYOUT_BULLET_STYLE_HEADING_NEW = "EDLayoutBulletStyleHedingNew";
  public static final String ED_LAYOUT_BULLET_STYLE_HEADING2_NEW = "EDLayoutBulletStyleHeding2New";
  public static final String ED_LAYOUT_BULLET_STYLE_INSTRUCTION_TEXT = "EDLayoutBulletStyleInstructiontext";
  public static final String ED_LAYOUT_BULLET_TYPE_DISC = "EDLayoutBulletTypeDisc";
  public static final String ED_LAYOUT_BULLET_TYPE_CIRCLE = "EDLayoutBulletTypeCircle";
  public static final String ED_LAYOUT_BULLET_TYPE_SQUARE = "EDLayoutBulletTypeSquare";
  public static final String ED_LAYOUT_BULLET_TYPE_1 = "EDLayoutBulletType1";
  public static final String ED_LAYOUT_BULLET_TYPE_a = "EDLayoutBulletTypea";
  public static final String ED_LAYOUT_BULLET_TYPE_A = "EDLayoutBulletTypeA";
  public static final String ED_LAYOUT_BULLET_TYPE_i = "EDLayoutBulletTypei";
  public static final String ED_LAYOUT_BULLET_TYPE_I = "EDLayoutBulletTypeI";
  public static final String ED_LAYOUT_BULLET_TYPE_NONE = "EDLayoutBulletTypeNone";
  public static final String ED_LAYOUT_BULLET_TYPE_IMAGE_DESC = "EDLayoutBulletTypeImageDesc";
  public static final String ED_LAYOUT_BULLET_COL_HEADING = "EDLayoutBulletColHeading";
  public static final String ED_LAYOUT_BULLET_COL_HEADING_NEW = "EDLayoutBulletColHeadingNew";
  public static final String ED_LAYOUT_BULLET_COL_INSTRUCTION_TEXT = "EDLayoutBulletColInstructionText";
  public static final String ED_PARAM_EMBEDDING_TIP_BULLET_NEW = "EDParamEmbeddingTipBulletNew";
  /**
   * The form layout keys from here to ED_LAYOUT_FORM_SUBMIT_HEADING_NEW have no texts in this
   * bundle, including the horizontal and vertical type labels and the submit label.
   */
  public static final String ED_LAYOUT_FORM_STYLE_HEADING = "EDLayoutFormStyleHeding";
  public static final String ED_LAYOUT_FORM_STYLE_HEADING_NEW = "EDLayoutFormStyleHedingNew";
  public static final String ED_LAYOUT_FORM_STYLE_HEADING2_NEW = "EDLayoutFormStyleHeding2New";
  public static final String ED_LAYOUT_FORM_STYLE_INSTRUCTION_TEXT = "EDLayoutFormStyleInstructiontext";
  public static final String ED_LAYOUT_FORM_TYPE_HORIZONTAL = "EDLayoutFormTypeHorizontal";
  public static final String ED_LAYOUT_FORM_TYPE_VERTICAL = "EDLayoutFormTypeVertical";
  public static final String ED_LAYOUT_FORM_COL_HEADING = "EDLayoutFormColHeading";
  public static final String ED_LAYOUT_FORM_COL_HEADING_NEW = "EDLayoutFormColHeadingNew";
  public static final String ED_LAYOUT_FORM_COL_INSTRUCTION_TEXT = "EDLayoutFormColInstructionText";
  public static final String ED_LAYOUT_FORM_PARM_HEADING = "EDLayoutFormParmHeading";
  public static final String ED_LAYOUT_FORM_PARM_INSTRUCTION_TEXT = "EDLayoutFormParmInstructionText";
  public static final String ED_LAYOUT_FORM_SUBMIT_HEADING = "EDLayoutFormSubmitHeading";
  public static final String ED_LAYOUT_FORM_SUBMIT_INSTRUCTION_TEXT = "EDLayoutFormSubmitInstructiontext";
  public static final String ED_LAYOUT_FORM_SUBMIT_LABEL_LABEL = "EDLayoutFormSubmitLabelLabel";
  public static final String ED_PARAM_EMBEDDING_TIP_FORM_NEW = "EDParamEmbeddingTipFormNew";
  public static final String ED_LAYOUT_FORM_TYPE_IMAGE_DESC = "EDLayoutFormTypeImageDesc";
  /**
   * The SPF keys and the _NEW forms after them are distinct from the unsuffixed keys above, so
   * each needs its own entry in any bundle that supplies texts; none has one here.
   */
  public static final String ED_PARAM_EMBEDDING_TIP_SPF_LAYOUT = "EDParamEmbeddingTipSpfLayout";
  public static final String ED_LAYOUT_FORM_STYLE_HEADING_SPF_NEW = "EDLayoutFormStyleHeadingSpfNew";
  public static final String ED_LAYOUT_FORM_PARM_INSTRUCTION_TEXT_NEW = "EDLayoutFormParmInstructionTextNew";
  public static final String ED_LAYOUT_COL_PARM_HEADING_TEXT_LABEL_NEW = "EDLayoutColParmHeadingTextLabelNew";
  public static final String ED_LAYOUT_FORM_SUBMIT_HEADING_NEW = "EDLayoutFormSubmitHeadingNew";
  /**
   * The tabular layout keys have no texts here. The plain and alternating types each exist as a
   * key with and without _NEW, four keys in all.
   */
  public static final String ED_LAYOUT_TABULAR_STYLE_HEADING = "EDLayoutTabularStyleHeding";
  public static final String ED_LAYOUT_TABULAR_STYLE_HEADING_NEW = "EDLayoutTabularStyleHedingNew";
  public static final String ED_LAYOUT_TABULAR_STYLE_HEADING2_NEW = "EDLayoutTabularStyleHeding2New";
  public static final String ED_LAYOUT_TABULAR_STYLE_INSTRUCTION_TEXT = "EDLayoutTabularStyleInstructiontext";
  public static final String ED_LAYOUT_TABULAR_TYPE_PLAIN = "EDLayoutTabularTypePlain";
  public static final String ED_LAYOUT_TABULAR_TYPE_PLAIN_NEW = "EDLayoutTabularTypePlainNew";
  public static final String ED_LAYOUT_TABULAR_COL_HEADING = "EDLayoutTabularColHeading";
  public static final String ED_LAYOUT_TABULAR_TYPE_ALTERNATING = "EDLayoutTabularTypeAlternating";
  public static final String ED_LAYOUT_TABULAR_TYPE_ALTERNATING_NEW = "EDLayoutTabularTypeAlternatingNew";
  public static final String ED_LAYOUT_TABULAR_COL_HEADING_NEW = "EDLayoutTabularColHeadingNew";
  public static final String ED_LAYOUT_TABULAR_COL_INSTRUCTION_TEXT = "EDLayoutTabularColInstructionText";
  public static final String ED_LAYOUT_TABULAR_TYPE_IMAGE_DESC = "EDParamEmbeddingTipTabular";
  public static final String ED_PARAM_EMBEDDING_TIP_TABULAR = "EDParamEmbeddingTipTabular";
  /**
   * The news layout keys have no texts here, including the plain, logo and scroll types and the
   * scroll width, height and pixel labels.
   */
  public static final String ED_LAYOUT_NEWS_STYLE_HEADING = "EDLayoutNewsStyleHeding";
  public static final String ED_LAYOUT_NEWS_STYLE_HEADING_NEW = "EDLayoutNewsStyleHedingNew";
  public static final String ED_LAYOUT_NEWS_STYLE_HEADING2_NEW = "EDLayoutNewsStyleHeding2New";
  public static final String ED_LAYOUT_NEWS_STYLE_INSTRUCTION_TEXT = "EDLayoutNewsStyleInstructiontext";
  public static final String ED_LAYOUT_NEWS_TYPE_PLAIN = "EDLayoutNewsTypePlain";
  public static final String ED_LAYOUT_NEWS_TYPE_LOGO = "EDLayoutNewsTypeLogo";
  public static final String ED_LAYOUT_NEWS_TYPE_SCROLL = "EDLayoutNewsTypeScroll";
  public static final String ED_LAYOUT_NEWS_COL_HEADING = "EDLayoutNewsColHeading";
  public static final String ED_LAYOUT_NEWS_HEADING_INSTRUCTION_TEXT = "EDLayoutNewsHeadingInstructionText";
  public static final String ED_LAYOUT_NEWS_HEADING_INSTRUCTION_TEXT_NEW = "EDLayoutNewsHeadingInstructionTextNew";
  public static final String ED_LAYOUT_NEWS_CALLOUT_INSTRUCTION_TEXT = "EDLayoutNewsCalloutInstructionText";
  public static final String ED_LAYOUT_NEWS_CALLOUT_INSTRUCTION_TEXT_NEW = "EDLayoutNewsCalloutInstructionTextNew";
  public static final String ED_LAYOUT_NEWS_LOGO_IMAGE_LABEL = "EDLayoutNewsLogoImageLabel";
  public static final String ED_LAYOUT_NEWS_LOGO_IMAGE_LABEL_NEW = "EDLayoutNewsLogoImageLabelNew";
  public static final String ED_LAYOUT_NEWS_SCROLL_WIDTH_LABEL = "EDLayoutNewsScrollWidthLabel";
  public static final String ED_LAYOUT_NEWS_SCROLL_HEIGHT_LABEL = "EDLayoutNewsScrollHeightLabel";
  public static final String ED_LAYOUT_NEWS_SCROLL_PIXELS_LABEL = "EDLayoutNewsScrollPixelsLabel";
  public static final String ED_PARAM_EMBEDDING_TIP_NEWS_NEW = "EDParamEmbeddingTipNewsNew";
  /**
   * Among the free-flow keys from here to ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_VALUE, only the
   * Space, Linebreak, Text, AvailableAttribute and DisplaybleAttribute keys have texts. They give
   * Space, Line Break, Text, Available Columns and Displayed Columns. The display option, padding,
   * alignment heading, background colour and preview keys have no texts.
   */
  public static final String ED_FREEFLOW_RESULT_DISPLAY_OPTION = "EDFreeflowResultDisplayOption";
  public static final String ED_FREEFLOW_DISPLAY_OPTION_INSTRUCTION_TEXT = "EDFreeflowDisplayOptionInstructionText";
  public static final String ED_FREEFLOW_SPACE_INSTRUCTION_TEXT = "EDFreeflowSpaceInstructionText";
  public static final String ED_FREEFLOW_PADDING_INSTRUCTION_TEXT = "EDFreeflowPaddingInstructionText";
  public static final String ED_FREEFLOW_HTML_SPACE_TEXT = "EDFreeflowHTMLSpaceText";
  public static final String ED_FREEFLOW_ALIGNMENT_INSTRUCTION_TEXT = "EDFreeflowAlignmentInstructionText";
  public static final String ED_FREEFLOW_ALIGNMENT = "EDFreeflowAlignment";
  public static final String ED_FREEFLOW_BGCOLOR_INSTRUCTION_TEXT = "EDFreeflowBgcolorInstructionText";
  public static final String ED_FREEFLOW_PREVIEW = "EDFreeflowPreview";
  public static final String ED_FREEFLOW_PREVIEW_INSTRUCTION_TEXT = "EDFreeflowPreviewInstructionText";
  public static final String ED_FREEFLOW_SPACE = "EDFreeflowSpace";
  public static final String ED_FREEFLOW_LINEBREAK = "EDFreeflowLinebreak";
  public static final String ED_FREEFLOW_TEXT = "EDFreeflowText";
  public static final String ED_FREEFLOW_ATTRIBUTE_FOR_DISPLAY = "EDFreeflowAttributeForDisplay";
  public static final String ED_FREEFLOW_ATTRIBUTE_FOR_DISPLAY_INSTRUCTION_TEXT = "EDFreeflowAttributeForDisplayInstructionText";
  public static final String ED_FREEFLOW_AVAILABLE_ATTRIBUTE = "EDFreeflowAvailableAttribute";
  public static final String ED_FREEFLOW_DISPLAYBLE_ATTRIBUTE = "EDFreeflowDisplaybleAttribute";
  /**
   * These two constants hold keys without an InstructionText ending,
   * EDFreeflowSetAttributeProperties and EDFreeflowSetAttributeProperties2, and neither has a text
   * here.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_PROPERTIES = "EDFreeflowAttributeProperties";
  public static final String ED_FREEFLOW_SET_ATTRIBUTE_PROPERTIES_INSTRUCTION_TEXT = "EDFreeflowSetAttributeProperties";
  public static final String ED_FREEFLOW_SET_ATTRIBUTE_PROPERTIES_INSTRUCTION_TEXT_2 = "EDFreeflowSetAttributeProperties2";
  public static final String ED_FREEFLOW_SELECT_ATTRIBUTE = "EDFreeflowSelectAttribute";
  /**
   * The text, link and hyperlink value kinds and the custom and portal style choices have no texts
   * here.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_TEXT_VALUE = "EDFreeflowAttributeTextValue";
  public static final String ED_FREEFLOW_ATTRIBUTE_LINK_VALUE = "EDFreeflowAttributeLinkValue";
  public static final String ED_FREEFLOW_ATTRIBUTE_HYPERLINK_VALUE = "EDFreeflowAttributeHyperlinkValue";
  public static final String ED_FREEFLOW_CHOOSE_ATTRIBUTE_STYLE_TYPE = "EDFreeflowChooseAttributeStyleType";
  public static final String ED_FREEFLOW_ATTRIBUTE_CUSTOM_STYLE = "EDFreeflowAttributeCustomStyle";
  public static final String ED_FREEFLOW_ATTRIBUTE_PORTAL_STYLE = "EDFreeflowAttributePortalStyle";
  /**
   * The colour and font property labels here have no texts. Every choice in the font, style and
   * decoration lists below does have one.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_COLOR_VALUE = "EDFreeflowAttributeColorValue";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_FACE_VALUE = "EDFreeflowAttributeFontFaceValue";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_SIZE_VALUE = "EDFreeflowAttributeFontSizeValue";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_VALUE = "EDFreeflowAttributeFontStyleValue";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_VALUE = "EDFreeflowAttributeFontDecorationValue";
  /**
   * All nineteen font face keys from here to VERDANA resolve. The default one reads "<Default>",
   * and the rest are font family names. Some are comma-separated lists, such as "Arial, Helvetica"
   * and "Courier New, Courier", the form a CSS font-family value takes.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_DEFAULT = "EDFreeflowAttributeFontTypeDefault";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL = "EDFreeflowAttributeFontTypeArial";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_BLACK = "EDFreeflowAttributeFontTypeArialBlack";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_NARROW = "EDFreeflowAttributeFontTypeArialNarrow";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_ROUNDED = "EDFreeflowAttributeFontTypeArialRounded";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_HEVETICA = "EDFreeflowAttributeFontTypeArialHevetica";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_BOOK_ANTIQUA = "EDFreeflowAttributeFontTypeBookAntiqua";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_CENTURY_GOTHIC = "EDFreeflowAttributeFontTypeCenturyGothic";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_CENTURY_SCHOOLBOOK = "EDFreeflowAttributeFontTypeCenturySchoolbook";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_COMIC_SANS_MS = "EDFreeflowAttributeFontTypeComicSansMS";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_COURIER_NEW = "EDFreeflowAttributeFontTypeCourierNew";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_HATTEN = "EDFreeflowAttributeFontTypeHatten";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_HELVETICA = "EDFreeflowAttributeFontTypeHelvetica";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_IMPACT = "EDFreeflowAttributeFontTypeImpact";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_MARLETT = "EDFreeflowAttributeFontTypeMarlett";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_MONOTYPE_SPORTS = "EDFreeflowAttributeFontTypeMonotypeSports";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_TAHOMA = "EDFreeflowAttributeFontTypeTahoma";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_TNR = "EDFreeflowAttributeFontTypeTNR";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_VERDANA = "EDFreeflowAttributeFontTypeVerdana";
  /**
   * The four font style keys resolve to Plain, Bold, Italic and Bold-Italic. The five decoration
   * keys after them resolve to None, Plain, Underline, Line-through and Underline Line-through.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_PLAIN = "EDFreeflowAttributeFontStylePlain";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_BOLD = "EDFreeflowAttributeFontStyleBold";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_ITALIC = "EDFreeflowAttributeFontStyleItalic";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_BOLD_ITALIC = "EDFreeflowAttributeFontStyleBoldItalic";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_NONE = "EDFreeflowAttributeFontDecorationNone";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_PLAIN = "EDFreeflowAttributeFontDecorationPlain";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_UNDERLINE = "EDFreeflowAttributeFontDecorationUnderline";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_BOLD_LINETROUGH = "EDFreeflowAttributeFontDecorationLinetrough";
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_BOLD_UNDERLINE_LINETROUGH = "EDFreeflowAttributeFontDecorationUL";
  /**
   * The eight portal style keys resolve to the style names themselves in capitals,
   * PORTLET_HEADING_1 to PORTLET_HEADING_4 and PORTLET_TEXT_1 to PORTLET_TEXT_4, rather than to
   * English phrases.
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_1 = "EDFreeflowPortletStyleHeading1";
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_2 = "EDFreeflowPortletStyleHeading2";
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_3 = "EDFreeflowPortletStyleHeading3";
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_4 = "EDFreeflowPortletStyleHeading4";
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_1 = "EDFreeflowPortletStyleText1";
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_2 = "EDFreeflowPortletStyleText2";
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_3 = "EDFreeflowPortletStyleText3";
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_4 = "EDFreeflowPortletStyleText4";
  /**
   * The alignment keys resolve to lower-case left, center and right, the same words the HTML align
   * attribute and CSS text-align take.
   */
  public static final String ED_FREEFLOW_ALIGNMENT_LEFT = "EDFreeflowAlignmentLeft";
  public static final String ED_FREEFLOW_ALIGNMENT_CENTER = "EDFreeflowAlignmentCenter";
  public static final String ED_FREEFLOW_ALIGNMENT_RIGHT = "EDFreeflowAlignmentRight";
  /**
   * All seven move-button keys resolve: Move All, Move Right, Move Left, Move to Top, Move Up,
   * Move Down and Move to Bottom.
   */
  public static final String ED_FREEFLOW_SHUTTLE_MOVE_ALL = "EDFreeflowShuttleMoveALL";
  public static final String ED_FREEFLOW_SHUTTLE_MOVE_RIGHT = "EDFreeflowShuttleMoveRight";
  public static final String ED_FREEFLOW_SHUTTLE_MOVE_LEFT = "EDFreeflowShuttleMoveLeft";
  public static final String ED_FREEFLOW_SHUTTLE_MOVE_TOP = "EDFreeflowShuttleMoveTop";
  public static final String ED_FREEFLOW_SHUTTLE_MOVE_UP = "EDFreeflowShuttleMoveUp";
  public static final String ED_FREEFLOW_SHUTTLE_MOVE_DOWN = "EDFreeflowShuttleMoveDown";
  public static final String ED_FREEFLOW_SHUTTLE_MOVE_BOTOM = "EDFreeflowShuttleMoveBottom";
  /**
   * The keys for saving portlet data and naming the saved portlet have no texts here.
   */
  public static final String SAVE_OMNIPORTLET_DATA_HEADER = "SaveOmniPortletdataHeader";
  public static final String SAVE_OMNIPORTLET_DATA_DESC = "SaveOmniPortletDataDesc";
  public static final String ED_SAVE_TAB_PORTLET_NAME_LABEL = "EDSaveTabPortletNameLabel";
  public static final String ED_SAVE_TAB_PORTLET_DISPLAY_NAME_LABEL = "EDSaveTabPortletDisplayNameLabel";
  public static final String ED_SAVE_TAB_PORTLET_DESC_LABEL = "EDSaveTabPortletDescLabel";
  public static final String ED_SAVE_TAB_PORTLET_SUPPORTS_SAVE_LABEL = "EDSaveTabPortletSupportsSaveLabel";
  /**
   * CS_CUSTOMIZE and the CS_MAIN title, boilerplate and parameter keys have no texts. Contents
   * does hold EDMainPortletTitleLabel, which reads Title, but no constant here names it.
   */
  public static final String CS_CUSTOMIZE = "CSCustomize";
  public static final String CS_MAIN_PORTLET_TITLE_LABEL = "CSMainPortletTitleLabel";
  public static final String CS_MAIN_BOILERPLATE_TEXT_HEADING = "CSMainBoilerplateText";
  public static final String CS_MAIN_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "CSMainBoilerplateTextInstructionText";
  public static final String CS_MAIN_PARAMETERS_HEADING = "CSMainParametersHeading";
  public static final String CS_MAIN_PARAMETERS_INSTRUCTION_TEXT = "CSMainParametersInstructionText";
  public static final String CS_MAIN_PARAMETERS_PARAM_NAME_LABEL = "CSMainParametersParamNameLabel";
  public static final String CS_MAIN_PARAMETERS_PARAM_VALUE_LABEL = "CSMainParametersParamValueLabel";
  public static final String CS_MAIN_PARAMETERS_PARAM_DESC_LABEL = "CSMainParametersParamDescLabel";
  public static final String CS_MAIN_PARAMETERS_ASSIGNMENT_LABEL = "CSMainParametersAssignmentLabel";
  /**
   * Of the connection keys, the heading, the instruction, the HTTP user name and password, the
   * connect string and the driver name resolve. The proxy authentication keys, the HTTP
   * authentication instruction and the JDBC heading, instruction, user name and password do not.
   */
  public static final String CS_CONNECTION_HEADING = "CSConnectionHeading";
  public static final String CS_CONNECTION_INSTRUCTION = "CSConnectionInstruction";
  public static final String CS_PROXY_AUTH_HEADING = "CSProxyAuthHeading";
  public static final String CS_PROXY_AUTH_INSTRUCTION = "CSProxyAuthInstruction";
  public static final String CS_CONNECTION_HTTP_AUTH_INSTRUCTION = "CSConnectionHttpAuthInstruction";
  public static final String CS_CONNECTION_HTTP_AUTH_USER = "CSConnectionHttpAuthUser";
  public static final String CS_CONNECTION_HTTP_AUTH_PASSWORD = "CSConnectionHttpAuthPassword";
  public static final String CS_CONNECTION_JDBC_DB_HEADING = "CSConnectionJDBCDBHeading";
  public static final String CS_CONNECTION_JDBC_DB_INSTRUCTION = "CSConnectionJDBCDBInstruction";
  public static final String CS_CONNECTION_JDBC_DB_USERNAME = "CSConnectionJDBCDBUsername";
  public static final String CS_CONNECTION_JDBC_DB_PASSWORD = "CSConnectionJDBCDBPassword";
  public static final String CS_CONNECTION_JDBC_DB_CONNECTSTRING = "CSConnectionJDBCDBConnectString";
  public static final String CS_CONNECTION_JDBC_DB_DRIVER_NAME = "CSConnectionJDBCDBDriverName";
  /**
   * Of these three, only SHOW_ERROR_TEXT resolves, to the sentence asking the user to contact the
   * system administrator.
   */
  public static final String SHOW_ERROR_TEXT = "CommonErrorShowText";
  public static final String SHOW_ADMIN_TEXT = "CommonAdminShowText";
  public static final String TEST_PAGE_ERROR_TEXT = "TestPageErrorText";
  /**
   * The welcome, provider and version page keys have no texts here.
   */
  public static final String WP_WELCOME_HEADER = "WPWelcomeHeader";
  public static final String WP_WELCOME_MESSAGE = "WPWelcomeMessage";
  public static final String WP_PROVIDERS_HEADER = "WPProvidersHeader";
  public static final String WP_PROVIDERS_MESSAGE = "WPProvidersMessage";
  public static final String WP_VERSION_HEADER = "WPVersionHeader";
  public static final String WP_VERSION_MESSAGE = "WPVersionMessage";
  public static final String WP_PROVIDERS_TIP = "WPProvidersTip";
  public static final String WP_ANY_PROVIDER = "WPAnyProvider";
  public static final String WP_WEB_CLIPPING_PROVIDER = "WPWebClippingProvider";
  public static final String WP_WEB_CLIPPING_MESSAGE = "WPWebClippingMessage";
  public static final String WP_OMNIPORTLET_MESSAGE = "WPOmniPortletMessage";
  public static final String WP_SAMPLE_PROVIDER = "WPSampleProvider";
  public static final String WP_SAMPLE_MESSAGE = "WPSampleMessage";
  /**
   * From here to REQUIRES_RESTART the key strings start with a lower-case letter, unlike the ED,
   * CS and WP keys above, and none of them has an entry in contents.
   */
  public static final String NO_JAVASCRIPT_AVAILABLE = "noJavascriptAvailable";
  public static final String NO_PORTLETS_AVAILABLE = "noPortletsAvailable";
  public static final String HOME_LABEL = "homeLabel";
  public static final String GLOBAL_HEADER_TEXT = "globalHeaderText";
  public static final String PORTLET_INFO_HEADER = "portletInfoHeader";
  public static final String PORTLET_INFO_MESSAGE = "portletInfoMessage";
  public static final String INIT_PARAMS_HEADER = "initParamsHeader";
  public static final String INIT_PARAMS_MESSAGE = "initParamsMessage";
  public static final String NO_INIT_PARAMS_MESSAGE = "noInitParamsMessage";
  public static final String PARAM_NAME_HEADER = "paramNameHeader";
  public static final String PARAM_VALUE_HEADER = "paramValueHeader";
  public static final String EDIT_DEFINITION_LINK_TEXT = "editDefintionLinkText";
  public static final String DEFINITION_HEADER = "definitionHeader";
  public static final String DEFINITION_MESSAGE = "definitionMessage";
  public static final String CONFIG_SETTING = "configSetting";
  public static final String CONFIG_STATUS = "configStatus";
  public static final String CONFIG_ACTIONS = "configActions";
  public static final String HTTP_PROXY = "httpProxy";
  public static final String WEB_CACHE_INVALIDATION = "webCacheInvalidation";
  public static final String BI_GRAPH_BEAN = "biGraphBean";
  public static final String DISPLAY_ENVIRONMENT_VARIABLE = "displayEnvironmentVariable";
  public static final String REPOSITORY_SETTING = "repositorySetting";
  public static final String SECURED_DATA_REPOSITORY = "securedDataRepository";
  public static final String SECURED_DATA_REPOSITORY_TIP = "securedDataRepositoryTip";
  public static final String EXTENSIONS_HEADER = "extensionsHeader";
  public static final String EXTENSIONS_MESSAGE = "extensionsMessage";
  public static final String NO_EXTENSIONS_MESSAGE = "noExtensionsMessage";
  public static final String EXTENSIONS_NAME = "extensionsName";
  public static final String EXTENSIONS_TYPE = "extensionsType";
  public static final String EXTENSIONS_TYPE_DATASOURCE = "extensionsTypeDataSource";
  public static final String EXTENSIONS_TYPE_LAYOUT = "extensionsTypeLayout";
  public static final String EXTENSIONS_ACTIONS = "extensionsActions";
  public static final String EXTENSIONS_TEST = "extensionsTest";
  public static final String STATUS_INSTALLED = "statusInstalled";
  public static final String STATUS_NOT_INSTALLED = "statusNotInstalled";
  public static final String STATUS_CONFIGURED = "statusConfigured";
  public static final String STATUS_NOT_CONFIGURED = "statusNotConfigured";
  public static final String ACTION_EDIT = "actionEdit";
  public static final String ACTION_FIX = "actionFix";
  public static final String REQUIRES_RESTART = "requiresRestart";
  /**
   * The search portlet keys have no texts here. Contents holds the same six-part set for Data View
   * (title, Beta and Pre-production titles, short title, description and timeout), but no constant
   * names those keys.
   */
  public static final String SEARCH_TITLE_KEY = "searchTitleKey";
  public static final String SEARCH_TITLE_KEY_BETA = "searchTitleKeyBeta";
  public static final String SEARCH_TITLE_KEY_PREPROD = "searchTitleKeyPreProduction";
  public static final String SEARCH_SHORT_TITLE_KEY = "searchShortTitleKey";
  public static final String SEARCH_DESCRIPTION_KEY = "searchDescriptionKey";
  public static final String SEARCH_TIMEOUT_KEY = "searchTimeoutKey";
  /**
   * Of the scope search keys, only these resolve: the data source key (reading Search), the
   * all-folders and select-a-folder labels, the include sub-folders label and the enter parameter
   * label.
   */
  public static final String ED_SCOPE_SEARCH_TITLE = "EDScopeSearchTitle";
  public static final String ED_SCOPE_SEARCH_INSTRUCTION_TEXT = "EDScopeSearchInstructionText";
  public static final String ED_SCOPE_SEARCH_INSTRUCTION_TEXT_DEFINE = "EDScopeSearchInstructionTextDefine";
  public static final String ED_SCOPE_SEARCH_DATASOURCE = "EDScopeSearchDataSource";
  public static final String ED_SCOPE_SEARCH_FOLDER_TITLE = "EDScopeSearchFolderTitle";
  public static final String ED_SCOPE_SEARCH_FOLDER_INSTRUCTION_TEXT = "EDScopeSearchFolderInstructionText";
  public static final String ED_SCOPE_SEARCH_ACROSS_ALL_FOLDERS = "EDScopeSearchAcrossAllFolders";
  public static final String ED_SCOPE_SEARCH_SELECT_FOLDERS = "EDScopeSearchSelectFolders";
  public static final String ED_SCOPE_SEARCH_SELECT_A_FOLDER = "EDScopeSearchSelectAFolder";
  /**
   * This value and the four after it begin with EDSscope. Contents holds
   * EDSscopeSearchIncludeSubFolders in that same form, so this key resolves, while the four
   * selected folder keys have no entries.
   */
  public static final String ED_SCOPE_SEARCH_INCLUDE_SUB_FOLDERS = "EDSscopeSearchIncludeSubFolders";
  public static final String ED_SCOPE_SEARCH_SELECTED_FOLDERS_TITLE = "EDSscopeSearchSelectedFoldersTitle";
  public static final String ED_SCOPE_SEARCH_SELECTED_FOLDERS_LABEL_NAME = "EDSscopeSearchSelectedFoldersLabelName";
  public static final String ED_SCOPE_SEARCH_SELECTED_FOLDERS_LABEL_PATH = "EDSscopeSearchSelectedFoldersLabelPath";
  public static final String ED_SCOPE_SEARCH_SELECTED_FOLDERS_LABEL_REMOVE = "EDSscopeSearchSelectedFoldersLabelRemove";
  public static final String ED_SCOPE_SEARCH_ENTER_PARAMETER = "EDScopeSearchEnterParameter";
  /**
   * The map and select buttons each come as a singular and a plural key, and none of the four has
   * a text here.
   */
  public static final String ED_SCOPE_SEARCH_BTN_MAP_PARAMETER = "EDScopeSearchBtnMapParameter";
  public static final String ED_SCOPE_SEARCH_BTN_MAP_PARAMETERS = "EDScopeSearchBtnMapParameters";
  public static final String ED_SCOPE_SEARCH_BTN_SELECT_FOLDER = "EDScopeSearchBtnSelectFolder";
  public static final String ED_SCOPE_SEARCH_BTN_SELECT_FOLDERS = "EDScopeSearchBtnSelectFolders";
  public static final String ED_SCOPE_SEARCH_NO_FOLDERS = "EDScopeSearchNoFolders";
  public static final String ED_SCOPE_SEARCH_SHORT_DESC_PARAMETER_TEXT_BOX = "EDScopeSearchShortDescParameterTextbox";
  /**
   * These three values begin with Ed rather than ED, and lookups compare case, so any bundle that
   * supplies them must use that exact form. None of them resolves here.
   */
  public static final String ED_SCOPE_SEARCH_ALERT_CLICKED_MAP_PARAMETER_SELECTED_PARAMETER = "EdScopeSearchAlertClickedMapParameterSelectedParameter";
  public static final String ED_SCOPE_SEARCH_ALERT_CLICKED_MAP_PARAMETER_SELECTED_FOLDER = "EdScopeSearchAlertClickedMapParameterSelectedFolder";
  public static final String ED_SCOPE_SEARCH_ALERT_CLICKED_FOLDER_SELECTED_FOLDER_OR_PARAMETER = "EdScopeSearchAlertClickedMapParameterSelectedParameterOrParameter";
  /**
   * The popup keys, including the singular and plural instruction texts and the one-folder alert,
   * have no texts here.
   */
  public static final String ED_SCOPE_SEARCH_POPUP_TITLE = "EDScopeSearchPopupTitle";
  public static final String ED_SCOPE_SEARCH_POPUP_INSTRUCTION_TEXT_SINGULAR = "EDScopeSearchPopupInstructionTextSingular";
  public static final String ED_SCOPE_SEARCH_POPUP_INSTRUCTION_TEXT_PLURAL = "EDScopeSearchPopupInstructionTextPlural";
  public static final String ED_SCOPE_SEARCH_POPUP_ONE_FOLDER_JAVASCRIPT_ALERT = "EDScopeSearchPopupOneFolderJavascriptAlert";
  /**
   * The title instruction texts of the query editor have no entries. The Property, Operator and
   * Value table headings resolve to Column, Operator and Value, but the Actions heading does not.
   */
  public static final String ED_QUERY_TITLE_INSTRUCTION_TEXT = "EDQueryTitleInstructionText";
  public static final String ED_QUERY_TITLE_INSTRUCTION_TEXT_NOORDERBY = "EDQueryTitleInstructionTextNoOrderBy";
  public static final String ED_QUERY_TABLE_HEADING_PROPERTY = "EDQueryTableHeadingProperty";
  public static final String ED_QUERY_TABLE_HEADING_OPERATOR = "EDQueryTableHeadingOperator";
  public static final String ED_QUERY_TABLE_HEADING_VALUE = "EDQueryTableHeadingValue";
  public static final String ED_QUERY_TABLE_HEADING_ACTIONS = "EDQueryTableHeadingActions";
  /**
   * The And and Or conjunctions and the None option resolve. The None option gives "<None>", the
   * same text as the generic None key.
   */
  public static final String ED_QUERY_CONJUNCTION_AND = "EDQueryConjucntionAnd";
  public static final String ED_QUERY_CONJUNCTION_OR = "EDQueryConjucntionOr";
  public static final String ED_QUERY_NONE = "EDQueryNone";
  public static final String ED_QUERY_TITLE_LABEL = "EDQueryTitleLabel";
  /**
   * In the conditions section, the label (Conditions), the select label (Show data that:) and
   * options 2 and 3 (Matches all, Matches any) resolve. Options 1 and 4, the instruction text, the
   * add and remove image texts and the tips do not. DELETE_IMAGE holds a key ending
   * RemoveImageAltText.
   */
  public static final String ED_QUERY_SUB_TITLE_1_LABEL = "EDQuerySubTitle1Label";
  public static final String ED_QUERY_SUB_TITLE_1_INSTRUCTION_TEXT = "EDQuerySubTitle1InstructionText";
  public static final String ED_QUERY_SUB_TITLE_1_SLT_LABEL = "EDQuerySubTitle1SelectLabel";
  public static final String ED_QUERY_SUB_TITLE_1_SLT_OPTION_1 = "EDQuerySubTitle1SelectOption1";
  public static final String ED_QUERY_SUB_TITLE_1_SLT_OPTION_2 = "EDQuerySubTitle1SelectOption2";
  public static final String ED_QUERY_SUB_TITLE_1_SLT_OPTION_3 = "EDQuerySubTitle1SelectOption3";
  public static final String ED_QUERY_SUB_TITLE_1_SLT_OPTION_4 = "EDQuerySubTitle1SelectOption4";
  public static final String ED_QUERY_SUB_TITLE_1_ADD_IMAGE_ALT_TEXT = "EDQuerySubTitle1AddImageAltText";
  public static final String ED_QUERY_SUB_TITLE_1_DELETE_IMAGE_ALT_TEXT = "EDQuerySubTitle1RemoveImageAltText";
  public static final String ED_QUERY_SUB_TITLE_1_TIP_PARAM = "EDQuerySubTitle1TipParam";
  public static final String ED_QUERY_SUB_TITLE_1_TIP_LEARN_MORE = "EDQuerySubTitle1TipLearnMore";
  public static final String ED_QUERY_GO_T0_BASIC_BUTTON_TEXT = "EDQueryGoToBasicButtonText";
  /**
   * Only the basic search title resolves, to Basic search; its instruction, button, criteria and
   * tip keys do not.
   */
  public static final String ED_FILTER_BASIC_SEARCH_TITLE_LABEL = "EDFilterBasicSearchTitleLabel";
  public static final String ED_FILTER_BASIC_SEARCH_INSTRUCTION_TEXT = "EDFilterBasicSearchInstructionText";
  public static final String ED_FILTER_BASIC_SEARCH_INSTRUCTION_TEXT_NOORDERBY = "EDFilterBasicSearchInstructionTextNoOrderBy";
  public static final String ED_FILTER_BASIC_SEARCH_BUTTON_LABEL = "EDFilterBasicSearchButtonLabel";
  public static final String ED_FILTER_BASIC_SEARCH_FILTER_CRITERIA_LABEL = "EDFilterBasicSearchFilterCriteriaLabel";
  public static final String ED_FILTER_BASIC_SEARCH_FILTER_TIP = "EDFilterBasicSearchFilterCriteriaTip";
  /**
   * In the order section, the label (Order), Order by, Then by and the radio options Ascending and
   * Descending resolve. The constants named SLT_ASC_DSC_OPTION hold keys ending RadioOption1 and
   * RadioOption2.
   */
  public static final String ED_QUERY_SUB_TITLE_2_LABEL = "EDQuerySubTitle2Label";
  public static final String ED_QUERY_SUB_TITLE_2_INSTRUCTION_TEXT = "EDQuerySubTitle2InstructionText";
  public static final String ED_QUERY_SUB_TITLE_2_SLT_LABEL_1 = "EDQuerySubTitle2SelectLabel1";
  public static final String ED_QUERY_SUB_TITLE_2_SLT_LABEL_2_3 = "EDQuerySubTitle2SelectLabel23";
  public static final String ED_QUERY_SUB_TITLE_2_SLT_ASC_DSC_OPTION_1 = "EDQuerySubTitle2RadioOption1";
  public static final String ED_QUERY_SUB_TITLE_2_SLT_ASC_DSC_OPTION_2 = "EDQuerySubTitle2RadioOption2";
  /**
   * The display labels and the second table's headings have no texts here.
   */
  public static final String ED_QUERY_SUB_TITLE_2_DISPLAY_LABEL_1 = "EDQuerySubTitle2DisplayLabel1";
  public static final String ED_QUERY_SUB_TITLE_2_DISPLAY_LABEL_2 = "EDQuerySubTitle2DisplayLabel2";
  public static final String ED_QUERY_TABLE_2_HEADING_PROPERTY = "EDQueryTable2HeadingProperty";
  public static final String ED_QUERY_TABLE_2_HEADING_ORDER = "EDQueryTable2HeadingOrder";
  /**
   * This label resolves to Limit the number of rows to. Its instruction text, the JDBC, XML and
   * web service tips and the radio label texts do not resolve.
   */
  public static final String ED_QUERY_SUB_TITLE_3_LABEL = "EDQuerySubTitle3Label";
  public static final String ED_QUERY_SUB_TITLE_3_INSTRUCTION_TEXT = "EDQuerySubTitle3InstructionText";
  public static final String ED_QUERY_TIP_JDBC_INSTRUCTION = "EDQueryTipJDBCInstruction";
  public static final String ED_QUERY_TIP_XML_INSTRUCTION = "EDQueryTipXMLInstruction";
  public static final String ED_QUERY_TIP_WS_INSTRUCTION = "EDQueryTipWSInstruction";
  public static final String ED_QUERY_RADIO_LABEL_TEXT_1 = "EDQueryRadioLabelText1";
  public static final String ED_QUERY_RADIO_LABEL_TEXT_2_1 = "EDQueryRadioLabelText21";
  public static final String ED_QUERY_RADIO_LABEL_TEXT_2_2 = "EDQueryRadioLabelText22";
  /**
   * All ten filter operator keys resolve: Equals, Not Equals, Less Than, Less Than or Equal To,
   * Greater Than, Greater Than or Equal To, Starts With, Contains, Does Not Contain and Ends With.
   */
  public static final String ED_FILTER_EQUALS = "EDFilterEquals";
  public static final String ED_FILTER_NOT_EQUALS = "EDFilterNotEquals";
  public static final String ED_FILTER_LESS_THAN = "EDFilterLessThan";
  /**
   * This key ends OrEqual, while the greater-than one ends OrEquals. Contents uses each form as
   * written, so both resolve.
   */
  public static final String ED_FILTER_LESS_THAN_OR_EQUALS = "EDFilterLessThanOrEqual";
  public static final String ED_FILTER_GREATER_THAN = "EDFilterGreaterThan";
  public static final String ED_FILTER_GREATER_THAN_OR_EQUALS = "EDFilterGreaterThanOrEquals";
  public static final String ED_FILTER_STARTS_WITH = "EDFilterStartsWith";
  public static final String ED_FILTER_CONTAINS = "EDFilterContains";
  public static final String ED_FILTER_DONOT_CONTAINS = "EDFilterDoNotContains";
  public static final String ED_FILTER_ENDS_WITH = "EDFilterEndsWith";
  /**
   * The match, condition, order and limit keys from here to ED_FILTER_SD_LIMIT_RESULTS_INPUT have
   * no texts here.
   */
  public static final String ED_FILTER_SD_MATCH_ALL = "EDFilterSDMatchAll";
  public static final String ED_FILTER_SD_MATCH_ANY = "EDFilterSDMatchAny";
  public static final String ED_FILTER_SD_CONDITIONS = "EDFilterSDConditions";
  public static final String ED_FILTER_SD_OPERATORS = "EDFilterSDOperators";
  public static final String ED_FILTER_SD_VALUES = "EDFilterSDValues";
  public static final String ED_FILTER_SD_ORDERBY_1 = "EDFilterSDOrderBy1";
  public static final String ED_FILTER_SD_ORDERBY_2 = "EDFilterSDOrderBy2";
  public static final String ED_FILTER_SD_ORDERBY_3 = "EDFilterSDOrderBy3";
  public static final String ED_FILTER_SD_ORDERBY_TYPE_1 = "EDFilterSDOrderByType1";
  public static final String ED_FILTER_SD_ORDERBY_TYPE_2 = "EDFilterSDOrderByType2";
  public static final String ED_FILTER_SD_ORDERBY_TYPE_3 = "EDFilterSDOrderByType3";
  public static final String ED_FILTER_SD_DO_NOT_LIMIT_RESULTS = "EDFilterSDDoNotLimitResults";
  public static final String ED_FILTER_SD_LIMIT_RESULTS = "EDFilterSDLimitResults";
  public static final String ED_FILTER_SD_LIMIT_RESULTS_INPUT = "EDFilterSDLimitResultsInput";
  /**
   * Both title keys resolve, to OmniPortlet and to Portal Tools.
   */
  public static final String OMNIPORTLET_TITLE_KEY = "OmniPortletTitleKey";
  public static final String PORTAL_TOOLS_TITLE_KEY = "PortalToolsTitleKey";

  /**
   * Each row pairs a key with its text. ListResourceBundle loads the rows into a map on the first
   * lookup, so a repeated key keeps only its later text, and a null key or text makes the load
   * throw NullPointerException. Besides the keys named by constants, the rows cover generic words
   * (None gives "<None>", Null gives "<Null>"), Data View titles, and parameter and event
   * descriptions. They also cover character set names mapped to display labels, and the editor's
   * tab, data source, layout and column labels.
   */
  static final Object[][] contents =
  {
    { "None", "<None>" },
    { "Null", "<Null>" },
    { "Left", "Left" },
    { "Right", "Right" },
    { "Top", "Top" },
    { "Bottom", "Bottom" },
    { "Width", "Width" },
    { "Height", "Height" },
    { "Customizable", "Customizable" },
    { "Define", "Define" },
    { "definePortletTextBarHeader", "{0} your {1}" },
    { "definePortletText", "{0} your {1}." },
    { "dataViewTitleKey", "Data View" },
    { "dataViewTitleKeyBeta", "Data View (Beta)" },
    { "dataViewTitleKeyPreProduction", "Data View (Pre-production)" },
    { "dataViewShortTitleKey", "Data View" },
    { "dataViewDescriptionKey", "Show data from several sources (CSV, XML, databases and web services) in several layouts (charts, tables, news and more); raise events and take page parameters." },
    { "dataViewTimeoutKey", "The Data View portlet timed out" },
    { "dataViewParam1DescriptionKey", "Parameter 1" },
    { "dataViewParam2DescriptionKey", "Parameter 2" },
    { "dataViewParam3DescriptionKey", "Parameter 3" },
    { "dataViewParam4DescriptionKey", "Parameter 4" },
    { "dataViewParam5DescriptionKey", "Parameter 5" },
    { "dataViewEvent1DescriptionKey", "Event 1" },
    { "dataViewEvent2DescriptionKey", "Event 2" },
    { "dataViewEvent3DescriptionKey", "Event 3" },
    { "dataViewEvent1Param1DescriptionKey", "Event Parameter 1" },
    { "dataViewEvent1Param2DescriptionKey", "Event Parameter 2" },
    { "dataViewEvent1Param3DescriptionKey", "Event Parameter 3" },
    { "dataViewEvent2Param1DescriptionKey", "Event Parameter 1" },
    { "dataViewEvent2Param2DescriptionKey", "Event Parameter 2" },
    { "dataViewEvent2Param3DescriptionKey", "Event Parameter 3" },
    { "dataViewEvent3Param1DescriptionKey", "Event Parameter 1" },
    { "dataViewEvent3Param2DescriptionKey", "Event Parameter 2" },
    { "dataViewEvent3Param3DescriptionKey", "Event Parameter 3" },
    { "ISO-8859-6", "Arabic (ISO)" },
    { "Cp1256", "Arabic (Windows)" },
    { "ISO-8859-5", "Cyrillic (ISO)" },
    { "Cp1251", "Cyrillic (Windows)" },
    { "ISO-8859-2", "Central European (ISO)" },
    { "Cp1250", "Central European (Windows)" },
    { "ISO-8859-7", "Greek (ISO)" },
    { "Cp1253", "Greek (Windows)" },
    { "Cp1255", "Hebrew" },
    { "EUC_JP", "Japanese (EUC)" },
    { "MS932", "Japanese (Windows)" },
    { "MS949", "Korean" },
    { "MS874", "Thai" },
    { "ISO-8859-9", "Turkish (ISO)" },
    { "Cp1254", "Turkish (Windows)" },
    { "UTF-8", "Unicode (UTF-8)" },
    { "ISO-8859-15", "Western European (ISO)" },
    { "Cp1252", "Western European (Windows)" },
    { "GBK18030", "Simplified Chinese" },
    { "MS950", "Traditional Chinese (Windows)" },
    { "EUC-TW", "Traditional Chinese (EUC)" },
    { "EDFilterEquals", "Equals" },
    { "EDFilterNotEquals", "Not Equals" },
    { "EDFilterLessThan", "Less Than" },
    { "EDFilterLessThanOrEqual", "Less Than or Equal To" },
    { "EDFilterGreaterThan", "Greater Than" },
    { "EDFilterGreaterThanOrEquals", "Greater Than or Equal To" },
    { "EDFilterStartsWith", "Starts With" },
    { "EDFilterContains", "Contains" },
    { "EDFilterDoNotContains", "Does Not Contain" },
    { "EDFilterEndsWith", "Ends With" },
    { "OmniPortletTitleKey", "OmniPortlet" },
    { "PortalToolsTitleKey", "Portal Tools" },
    { "Test", "Test" },
    { "CommonErrorShowText", "An error occurred while rendering the portlet - please contact your system administrator." },
    { "EDMainPortletTitleLabel", "Title" },
    { "EDTabDataType", "Data Source" },
    { "EDTabData", "Data" },
    { "EDTabLayout", "Layout" },
    { "EDTabFilter", "Filter" },
    { "EDQuerySubTitle1Label", "Conditions" },
    { "EDQueryTableHeadingProperty", "Column" },
    { "EDQueryTableHeadingOperator", "Operator" },
    { "EDQueryTableHeadingValue", "Value" },
    { "EDQuerySubTitle1SelectLabel", "Show data that:" },
    { "EDQuerySubTitle1SelectOption2", "Matches all" },
    { "EDQuerySubTitle1SelectOption3", "Matches any" },
    { "EDQuerySubTitle2Label", "Order" },
    { "EDQuerySubTitle2SelectLabel1", "Order by" },
    { "EDQuerySubTitle2SelectLabel23", "Then by" },
    { "EDQuerySubTitle2RadioOption1", "Ascending" },
    { "EDQuerySubTitle2RadioOption2", "Descending" },
    { "EDQuerySubTitle3Label", "Limit the number of rows to" },
    { "EDScopeSearchSelectAFolder", "Select a folder" },
    { "EDScopeSearchAcrossAllFolders", "Search across all folders" },
    { "EDSscopeSearchIncludeSubFolders", "Include sub-folders" },
    { "EDFilterBasicSearchTitleLabel", "Basic search" },
    { "EDDataTypeInstructionText", "Select a data source, then go to the \"Data\" section to give more information about the data source." },
    { "EDDataTypeCSVLabelNew", "Spreadsheet - A text file with character separated values (CSV)" },
    { "EDDataTypeJDBCLabel", "SQL" },
    { "EDDataTypeXMLLabel", "XML" },
    { "EDDataTypeWSLabel", "Web Service" },
    { "EDDataTypeJCALabel", "JCA" },
    { "EDScopeSearchDataSource", "Search" },
    { "EDDataCsvUrlLabel", "CSV URL" },
    { "EDDataCSVEncodingLabel", "CSV Character Set Encoding" },
    { "EDDataCsvDelimiterLabel", "Delimiter" },
    { "EDDataCsvFirstRowAsColumnNamesLabel", "Use the first row of the spreadsheet for column names" },
    { "EDDataJ2EEDataSourceConnFieldLabel", "Data Source Name" },
    { "EDDataJDBCStatementLabel", "Statement" },
    { "EDDataXmlDataUriLabel", "XML URL" },
    { "EDDataXmlSchemaUriLabel", "XML Schema URL" },
    { "EDDataWSWSDLLabelNew", "WSDL URL" },
    { "EDDataWSMethodLabel", "Method" },
    { "EDDataWSLocHeading", "Location" },
    { "EDDataWSParamLabel", "Parameters" },
    { "EDDataJcaConnectionHeading", "Connection" },
    { "EDDataJcaInteractionLabel", "Interaction" },
    { "CSConnectionHeading", "Connection" },
    { "CSConnectionInstruction", "To access secured data, you need to provide connection information for the data source." },
    { "CSConnectionHttpAuthUser", "User Name" },
    { "CSConnectionHttpAuthPassword", "Password" },
    { "CSConnectionJDBCDBConnectString", "Connect String" },
    { "CSConnectionJDBCDBDriverName", "Driver Name" },
    { "EDMainLayoutStyleHeading", "Layout Style" },
    { "EDMainLayoutStyleTabular", "Tabular" },
    { "EDMainLayoutStyleChart", "Chart" },
    { "EDMainLayoutStyleNews", "News" },
    { "EDMainLayoutStyleBullet", "Bullet" },
    { "EDMainLayoutStyleForm", "Form" },
    { "EDLayoutPaginationLabel", "Show the rows page by page" },
    { "EDLayoutRowsPerPageLabel", "Rows per page" },
    { "EDLayoutColHeading", "Column Layout" },
    { "EDLayoutColInstructionText", "Specify how the columns should be laid out." },
    { "EDLayoutColFieldLabel", "Name" },
    { "EDLayoutColColumnLabel", "Column" },
    { "EDLayoutColColHeadingTextLabel", "Column Heading" },
    { "EDLayoutColDisplayAsHiddenLabel", "Hidden" },
    { "EDQueryConjucntionAnd", "And" },
    { "EDQueryConjucntionOr", "Or" },
    { "EDQueryNone", "<None>" },
    { "EDScopeSearchEnterParameter", "Enter Parameter" },
    { "EDFreeflowText", "Text" },
    { "EDFreeflowSpace", "Space" },
    { "EDFreeflowLinebreak", "Line Break" },
    { "EDFreeflowAvailableAttribute", "Available Columns" },
    { "EDFreeflowDisplaybleAttribute", "Displayed Columns" },
    { "EDFreeflowAttributeFontTypeDefault", "<Default>" },
    { "EDFreeflowAttributeFontTypeArial", "Arial" },
    { "EDFreeflowAttributeFontTypeArialBlack", "Arial Black" },
    { "EDFreeflowAttributeFontTypeArialNarrow", "Arial Narrow" },
    { "EDFreeflowAttributeFontTypeArialRounded", "Arial Rounded MT Bold" },
    { "EDFreeflowAttributeFontTypeArialHevetica", "Arial, Helvetica" },
    { "EDFreeflowAttributeFontTypeBookAntiqua", "Book Antiqua" },
    { "EDFreeflowAttributeFontTypeCenturyGothic", "Century Gothic" },
    { "EDFreeflowAttributeFontTypeCenturySchoolbook", "Century Schoolbook" },
    { "EDFreeflowAttributeFontTypeComicSansMS", "Comic Sans MS" },
    { "EDFreeflowAttributeFontTypeCourierNew", "Courier New, Courier" },
    { "EDFreeflowAttributeFontTypeHatten", "Haettenschweiler" },
    { "EDFreeflowAttributeFontTypeHelvetica", "Helvetica" },
    { "EDFreeflowAttributeFontTypeImpact", "Impact" },
    { "EDFreeflowAttributeFontTypeMarlett", "Marlett" },
    { "EDFreeflowAttributeFontTypeMonotypeSports", "Monotype Sorts" },
    { "EDFreeflowAttributeFontTypeTahoma", "Tahoma" },
    { "EDFreeflowAttributeFontTypeTNR", "Times New Roman" },
    { "EDFreeflowAttributeFontTypeVerdana", "Verdana" },
    { "EDFreeflowAttributeFontStylePlain", "Plain" },
    { "EDFreeflowAttributeFontStyleBold", "Bold" },
    { "EDFreeflowAttributeFontStyleItalic", "Italic" },
    { "EDFreeflowAttributeFontStyleBoldItalic", "Bold-Italic" },
    { "EDFreeflowAttributeFontDecorationNone", "None" },
    { "EDFreeflowAttributeFontDecorationPlain", "Plain" },
    { "EDFreeflowAttributeFontDecorationUnderline", "Underline" },
    { "EDFreeflowAttributeFontDecorationLinetrough", "Line-through" },
    { "EDFreeflowAttributeFontDecorationUL", "Underline Line-through" },
    { "EDFreeflowPortletStyleHeading1", "PORTLET_HEADING_1" },
    { "EDFreeflowPortletStyleHeading2", "PORTLET_HEADING_2" },
    { "EDFreeflowPortletStyleHeading3", "PORTLET_HEADING_3" },
    { "EDFreeflowPortletStyleHeading4", "PORTLET_HEADING_4" },
    { "EDFreeflowPortletStyleText1", "PORTLET_TEXT_1" },
    { "EDFreeflowPortletStyleText2", "PORTLET_TEXT_2" },
    { "EDFreeflowPortletStyleText3", "PORTLET_TEXT_3" },
    { "EDFreeflowPortletStyleText4", "PORTLET_TEXT_4" },
    { "EDFreeflowAlignmentLeft", "left" },
    { "EDFreeflowAlignmentCenter", "center" },
    { "EDFreeflowAlignmentRight", "right" },
    { "EDFreeflowShuttleMoveALL", "Move All" },
    { "EDFreeflowShuttleMoveRight", "Move Right" },
    { "EDFreeflowShuttleMoveLeft", "Move Left" },
    { "EDFreeflowShuttleMoveTop", "Move to Top" },
    { "EDFreeflowShuttleMoveUp", "Move Up" },
    { "EDFreeflowShuttleMoveDown", "Move Down" },
    { "EDFreeflowShuttleMoveBottom", "Move to Bottom" }
  };

  /**
   * Returns the static array itself rather than a copy. ListResourceBundle calls this when it
   * first builds its lookup and then keeps that map, so a later change to the array would not show
   * in lookups, only to later callers of this method.
   */
  public Object[][] getContents()
  {
    // The two definePortletText rows hold {0} and {1} placeholders in MessageFormat syntax.
    // Formatting definePortletText with Define and portlet gives "Define your portlet.", and the
    // bar header form gives the same without the full stop. The character set rows map a set name
    // to its label, so "Cp1252" gives "Western European (Windows)".
    return contents;
  }
}
