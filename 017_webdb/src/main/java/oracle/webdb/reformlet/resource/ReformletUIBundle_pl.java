package oracle.webdb.reformlet.resource;

import java.util.ListResourceBundle;

// Polish
public class ReformletUIBundle_pl extends ListResourceBundle 
{

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_WIDTH2_NEW = "EDLayoutChartWidth2New";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_HEIGHT_NEW = "EDLayoutChartHeightNew";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_HEIGHT2_NEW = "EDLayoutChartHeight2New";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_LEGEND_NONE_LABEL_NEW = "EDLayoutChartLegendNoneLabelNew";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_COL_HEADING_NEW = "EDLayoutChartColHeadingNew";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_COL_HEADING1_NEW = "EDLayoutChartColHeading1New";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_COL_HEADING2_NEW = "EDLayoutChartColHeading2New";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_COL_HEADING3_NEW = "EDLayoutChartColHeading3New";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_COL_CATEGORY_NONE_LABEL_NEW = "EDLayoutChartColCategoryNoneLabelNew";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_COL_GROUP_LABEL_NEW = "EDLayoutChartColGroupLabelNew";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_COL_GROUP_NONE_LABEL_NEW = "EDLayoutChartColGroupNoneLabelNew";
  
  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_ACTION_NONE = "EDLayoutChartActioNone";

  /**
   * The key for the layout chart.
   */
  public static final String ED_LAYOUT_CHART_ACTION_RAISE_EVENT = "EDLayoutChartActionRaiseEvent";
  /**
   * The key for the tip text for all parameter of the layout chart.
   */
  public static final String ED_PARAM_EMBEDDING_TIP_CHART = "EDParamEmbeddingTipChart";

  /**
   * The key for the image description of the layout chart.
   */
  public static final String ED_LAYOUT_CHART_TYPE_IMAGE_DESC = "EDLayoutChartTypeImageDesc";

  /**
   * The key for the column heading for the 3D effect parameter of a layout chart.
   */
  public static final String ED_LAYOUT_CHART_3DEFFECT_LABEL = "EDLayoutChart3DEffectLabel";
  
  /**
   * The key for the header of a bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_STYLE_HEADING = "EDLayoutBulletStyleHeding";

  /**
   * The key for the header of a bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_STYLE_HEADING_NEW = "EDLayoutBulletStyleHedingNew";

  /**
   * The key for the second header of a bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_STYLE_HEADING2_NEW = "EDLayoutBulletStyleHeding2New";

  /**
   * The key for the instruction of the layout bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_STYLE_INSTRUCTION_TEXT = "EDLayoutBulletStyleInstructiontext";

  /**
   * The key for the bullet type of bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_TYPE_DISC = "EDLayoutBulletTypeDisc";

  /**
   * The key for the bullet type of bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_TYPE_CIRCLE = "EDLayoutBulletTypeCircle";

  /**
   * The key for the bullet type of bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_TYPE_SQUARE = "EDLayoutBulletTypeSquare";

  /**
   * The key for the bullet type of bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_TYPE_1 = "EDLayoutBulletType1";

  /**
   * The key for the bullet type of bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_TYPE_a = "EDLayoutBulletTypea";

  /**
   * The key for the bullet type of bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_TYPE_A = "EDLayoutBulletTypeA";

  /**
   * The key for the bullet type of bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_TYPE_i = "EDLayoutBulletTypei";
  
  /**
   * The key for the bullet type of bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_TYPE_I = "EDLayoutBulletTypeI";

  /**
   * The key for the bullet type of bullet style page.
   */
  public static final String ED_LAYOUT_BULLET_TYPE_NONE = "EDLayoutBulletTypeNone";

  /**
   * The key for the image description of a bullet layout.
   */
  public static final String ED_LAYOUT_BULLET_TYPE_IMAGE_DESC = "EDLayoutBulletTypeImageDesc";

  /**
   * The key for the column heading for the bullet element in the Layout panedl.
   */
  public static final String ED_LAYOUT_BULLET_COL_HEADING = "EDLayoutBulletColHeading";

  /**
   * The key for the column heading for the bullet element in the Layout panedl.
   */
  public static final String ED_LAYOUT_BULLET_COL_HEADING_NEW = "EDLayoutBulletColHeadingNew";

  /**
   * The key for the column heading instruction text for the bullet element in the Layout panedl.
   */
  public static final String ED_LAYOUT_BULLET_COL_INSTRUCTION_TEXT = "EDLayoutBulletColInstructionText";

  /**
   * This is the tip key for the parameters of the bullet layout. The "New" suffix is part of the
   * key string, so the contents entry must carry it too.
   */
  public static final String ED_PARAM_EMBEDDING_TIP_BULLET_NEW = "EDParamEmbeddingTipBulletNew";

  /**
   * The key for the header of a form style page.
   */
  public static final String ED_LAYOUT_FORM_STYLE_HEADING = "EDLayoutFormStyleHeding";

  /**
   * The key for the header of a form style page.
   */
  public static final String ED_LAYOUT_FORM_STYLE_HEADING_NEW = "EDLayoutFormStyleHedingNew";

  /**
   * The key for the second header of a form style page.
   */
  public static final String ED_LAYOUT_FORM_STYLE_HEADING2_NEW = "EDLayoutFormStyleHeding2New";

  /**
   * The key for the instruction of the layout form style page.
   */
  public static final String ED_LAYOUT_FORM_STYLE_INSTRUCTION_TEXT = "EDLayoutFormStyleInstructiontext";

  /**
   * The key for the form type of form style page.
   */
  public static final String ED_LAYOUT_FORM_TYPE_HORIZONTAL = "EDLayoutFormTypeHorizontal";

  /**
   * The key for the form type of form style page.
   */
  public static final String ED_LAYOUT_FORM_TYPE_VERTICAL = "EDLayoutFormTypeVertical";

  /**
   * The key for the column heading in the form layout panel.
   */
  public static final String ED_LAYOUT_FORM_COL_HEADING = "EDLayoutFormColHeading";

  /**
   * The key for the column heading in the form layout panel.
   */
  public static final String ED_LAYOUT_FORM_COL_HEADING_NEW = "EDLayoutFormColHeadingNew";

  /**
   * The key for the column heading instruction text in the form layout panel.
   */
  public static final String ED_LAYOUT_FORM_COL_INSTRUCTION_TEXT = "EDLayoutFormColInstructionText";

  /**
   * The key for the column param heading in the form layout panel.
   */
  public static final String ED_LAYOUT_FORM_PARM_HEADING = "EDLayoutFormParmHeading";

  /**
   * The key for the column param heading instruction text in the form layout panel.
   */
  public static final String ED_LAYOUT_FORM_PARM_INSTRUCTION_TEXT = "EDLayoutFormParmInstructionText";

  /**
   * The key for the heading in form layout.
   */
  public static final String ED_LAYOUT_FORM_SUBMIT_HEADING = "EDLayoutFormSubmitHeading";

  /**
   * The key for the instruction text under submit heading in the form layout.
   */
  public static final String ED_LAYOUT_FORM_SUBMIT_INSTRUCTION_TEXT = "EDLayoutFormSubmitInstructiontext";

  /**
   * The key for heading label in form layout.
   */
  public static final String ED_LAYOUT_FORM_SUBMIT_LABEL_LABEL = "EDLayoutFormSubmitLabelLabel";
  
  /**
   * This is the tip key for the parameters of the form layout. As with the other "New" keys, the
   * suffix is part of the lookup string, not a separate flag.
   */
  public static final String ED_PARAM_EMBEDDING_TIP_FORM_NEW = "EDParamEmbeddingTipFormNew";

  /**
   * The key for the image description of form layout.
   */
  public static final String ED_LAYOUT_FORM_TYPE_IMAGE_DESC = "EDLayoutFormTypeImageDesc";

  /**
   * The key for the tip text for all parameter of the SPF layout.
   */
  public static final String ED_PARAM_EMBEDDING_TIP_SPF_LAYOUT = "EDParamEmbeddingTipSpfLayout";

  /**
   * The key for the SPF header of a form style page.
   */
  public static final String ED_LAYOUT_FORM_STYLE_HEADING_SPF_NEW = "EDLayoutFormStyleHeadingSpfNew";

  /**
   * The key for the column param instruction text in the form layout panel.
   */
  public static final String ED_LAYOUT_FORM_PARM_INSTRUCTION_TEXT_NEW = "EDLayoutFormParmInstructionTextNew";

  /**
   * The key for table heading  
   */
  public static final String ED_LAYOUT_COL_PARM_HEADING_TEXT_LABEL_NEW = "EDLayoutColParmHeadingTextLabelNew";

  /**
   * The key for layout submit heading.
   */
  public static final String ED_LAYOUT_FORM_SUBMIT_HEADING_NEW = "EDLayoutFormSubmitHeadingNew";

  /**
   * The key for the header of a tabular style page.
   */
  public static final String ED_LAYOUT_TABULAR_STYLE_HEADING = "EDLayoutTabularStyleHeding";

  /**
   * The key for the header of a tabular style page.
   */
  public static final String ED_LAYOUT_TABULAR_STYLE_HEADING_NEW = "EDLayoutTabularStyleHedingNew";

  /**
   * The key for the second header of a tabular style page.
   */
  public static final String ED_LAYOUT_TABULAR_STYLE_HEADING2_NEW = "EDLayoutTabularStyleHeding2New";

  /**
   * The key for the instruction of the tabular page.
   */
  public static final String ED_LAYOUT_TABULAR_STYLE_INSTRUCTION_TEXT = "EDLayoutTabularStyleInstructiontext";

  /**
   * The key for style of the tabular page.
   */
  public static final String ED_LAYOUT_TABULAR_TYPE_PLAIN = "EDLayoutTabularTypePlain";

  /**
   * The key for style of the tabular page.
   */
  public static final String ED_LAYOUT_TABULAR_TYPE_PLAIN_NEW = "EDLayoutTabularTypePlainNew";
    
  /**
   * The key for the column heading in the tabular layout panel.
   */
  public static final String ED_LAYOUT_TABULAR_COL_HEADING = "EDLayoutTabularColHeading";

  /**
   * The key for style of the tabular page.
   */
  public static final String ED_LAYOUT_TABULAR_TYPE_ALTERNATING = "EDLayoutTabularTypeAlternating";

  /**
   * The key for style of the tabular page.
   */
  public static final String ED_LAYOUT_TABULAR_TYPE_ALTERNATING_NEW = "EDLayoutTabularTypeAlternatingNew";
    
  /**
   * The key for the column heading in the tabular layout panel.
   */
  public static final String ED_LAYOUT_TABULAR_COL_HEADING_NEW = "EDLayoutTabularColHeadingNew";

  /**
   * The key for the column heading instruction text in the tabular layout panel.
   */
  public static final String ED_LAYOUT_TABULAR_COL_INSTRUCTION_TEXT = "EDLayoutTabularColInstructionText";

  /**
   * The key for the image description for a tab style.
   */
  public static final String ED_LAYOUT_TABULAR_TYPE_IMAGE_DESC = "EDParamEmbeddingTipTabular";

  /**
   * The key for the tip text for all parameter of the tabular layout.
   */
  public static final String ED_PARAM_EMBEDDING_TIP_TABULAR = "EDParamEmbeddingTipTabular";

  /**
   * The key for the header of a news style page.
   */
  public static final String ED_LAYOUT_NEWS_STYLE_HEADING = "EDLayoutNewsStyleHeding";


  /**
   * The key for the header of a news style page.
   */
  public static final String ED_LAYOUT_NEWS_STYLE_HEADING_NEW = "EDLayoutNewsStyleHedingNew";

  /**
   * The key for the second header of a news style page.
   */
  public static final String ED_LAYOUT_NEWS_STYLE_HEADING2_NEW = "EDLayoutNewsStyleHeding2New";

  /**
   * The key for the instruction of the news page.
   */
  public static final String ED_LAYOUT_NEWS_STYLE_INSTRUCTION_TEXT = "EDLayoutNewsStyleInstructiontext";

  /**
   * The key for the news layout.
   */
  public static final String ED_LAYOUT_NEWS_TYPE_PLAIN = "EDLayoutNewsTypePlain";

  /**
   * The key for the news layout.
   */
  public static final String ED_LAYOUT_NEWS_TYPE_LOGO = "EDLayoutNewsTypeLogo";

  /**
   * The key for the news layout.
   */
  public static final String ED_LAYOUT_NEWS_TYPE_SCROLL = "EDLayoutNewsTypeScroll";

  /**
   * The key for the column heading in the news layout panel.
   */
  public static final String ED_LAYOUT_NEWS_COL_HEADING = "EDLayoutNewsColHeading";

  /**
   * The key for the heading instruction text in the news layout panel.
   */
  public static final String ED_LAYOUT_NEWS_HEADING_INSTRUCTION_TEXT = "EDLayoutNewsHeadingInstructionText";

  /**
   * The key for the heading instruction text in the news layout panel.
   */
  public static final String ED_LAYOUT_NEWS_HEADING_INSTRUCTION_TEXT_NEW = "EDLayoutNewsHeadingInstructionTextNew";

  /**
   * The key for the callout instruction text in the news layout panel.
   */
  public static final String ED_LAYOUT_NEWS_CALLOUT_INSTRUCTION_TEXT = "EDLayoutNewsCalloutInstructionText";

  /**
   * The key for the callout instruction text in the news layout panel.
   */
  public static final String ED_LAYOUT_NEWS_CALLOUT_INSTRUCTION_TEXT_NEW = "EDLayoutNewsCalloutInstructionTextNew";

  /**
   * The key for the logo text in a news layout.
   */
  public static final String ED_LAYOUT_NEWS_LOGO_IMAGE_LABEL = "EDLayoutNewsLogoImageLabel";

  /**
   * The key for the logo text in a news layout.
   */
  public static final String ED_LAYOUT_NEWS_LOGO_IMAGE_LABEL_NEW = "EDLayoutNewsLogoImageLabelNew";

  /**
   * The key for width text in a news layout.
   */
  public static final String ED_LAYOUT_NEWS_SCROLL_WIDTH_LABEL = "EDLayoutNewsScrollWidthLabel";

  /**
   * The key for height text in a news layout.
   */
  public static final String ED_LAYOUT_NEWS_SCROLL_HEIGHT_LABEL = "EDLayoutNewsScrollHeightLabel";

  /**
   * The key for pixels text in a news layout.
   */
  public static final String ED_LAYOUT_NEWS_SCROLL_PIXELS_LABEL = "EDLayoutNewsScrollPixelsLabel";

  /**
   * The key for the tip text for all parameter of the news layout style page.
   */
  public static final String ED_PARAM_EMBEDDING_TIP_NEWS_NEW = "EDParamEmbeddingTipNewsNew";

  /**
   * The key for the freeflow
   */
  public static final String ED_FREEFLOW_RESULT_DISPLAY_OPTION = "EDFreeflowResultDisplayOption";

  /**
   * Each freeflow constant is only a lookup key, and the Polish text is stored under the same
   * string in the bundle contents. When a key is absent from this bundle, the lookup falls back to
   * the parent bundle in the chain. MissingResourceException is thrown only when no bundle in the
   * chain holds the key.
   */
  public static final String ED_FREEFLOW_DISPLAY_OPTION_INSTRUCTION_TEXT = "EDFreeflowDisplayOptionInstructionText";

  /**
   * The space and padding instruction keys are separate entries, one for each setting.
   */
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
  
  /**
   * This label key is paired with the instruction key that follows. The two are looked up
   * independently, so dropping one entry does not affect the other.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FOR_DISPLAY = "EDFreeflowAttributeForDisplay";

  public static final String ED_FREEFLOW_ATTRIBUTE_FOR_DISPLAY_INSTRUCTION_TEXT = "EDFreeflowAttributeForDisplayInstructionText";

  public static final String ED_FREEFLOW_AVAILABLE_ATTRIBUTE = "EDFreeflowAvailableAttribute";

  /**
   * The key keeps the spelling "Displayble", and the contents entry must use that same form.
   * Correcting the spelling on one side only breaks the lookup.
   */
  public static final String ED_FREEFLOW_DISPLAYBLE_ATTRIBUTE = "EDFreeflowDisplaybleAttribute";
  
  public static final String ED_FREEFLOW_ATTRIBUTE_PROPERTIES = "EDFreeflowAttributeProperties";
  
  /**
   * The key string drops the "InstructionText" ending that the constant name carries, so the
   * contents entry must sit under "EDFreeflowSetAttributeProperties" exactly. Renaming only one
   * side makes getString throw MissingResourceException unless a parent bundle has that key.
   */
  public static final String ED_FREEFLOW_SET_ATTRIBUTE_PROPERTIES_INSTRUCTION_TEXT = "EDFreeflowSetAttributeProperties";
  
  /**
   * Looked up as "EDFreeflowSetAttributeProperties2", the previous key plus a trailing 2. The
   * constant name again carries "INSTRUCTION_TEXT", but the key string does not.
   */
  public static final String ED_FREEFLOW_SET_ATTRIBUTE_PROPERTIES_INSTRUCTION_TEXT_2 = "EDFreeflowSetAttributeProperties2";
  
  public static final String ED_FREEFLOW_SELECT_ATTRIBUTE = "EDFreeflowSelectAttribute";
  
  public static final String ED_FREEFLOW_ATTRIBUTE_TEXT_VALUE = "EDFreeflowAttributeTextValue";
  
  public static final String ED_FREEFLOW_ATTRIBUTE_LINK_VALUE = "EDFreeflowAttributeLinkValue";

  public static final String ED_FREEFLOW_ATTRIBUTE_HYPERLINK_VALUE = "EDFreeflowAttributeHyperlinkValue";

  /**
   * This key heads the choice between the custom style and portal style keys that follow. Each of
   * the three needs its own entry.
   */
  public static final String ED_FREEFLOW_CHOOSE_ATTRIBUTE_STYLE_TYPE = "EDFreeflowChooseAttributeStyleType";
  
  public static final String ED_FREEFLOW_ATTRIBUTE_CUSTOM_STYLE = "EDFreeflowAttributeCustomStyle";

  public static final String ED_FREEFLOW_ATTRIBUTE_PORTAL_STYLE = "EDFreeflowAttributePortalStyle";
  
  /**
   * This key and the font face, size, style and decoration keys below are value labels for the
   * attribute properties. The concrete choices for each come from the separate font and decoration
   * keys further down.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_COLOR_VALUE = "EDFreeflowAttributeColorValue";
  
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_FACE_VALUE = "EDFreeflowAttributeFontFaceValue";
  
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_SIZE_VALUE = "EDFreeflowAttributeFontSizeValue";
  
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_VALUE = "EDFreeflowAttributeFontStyleValue";
  
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_VALUE = "EDFreeflowAttributeFontDecorationValue";
  
  /**
   * The font face choices start with a default key, and every named face below has its own key.
   * Adding a face means adding both a constant and a contents entry under the same string.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_DEFAULT = "EDFreeflowAttributeFontTypeDefault";

  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL = "EDFreeflowAttributeFontTypeArial";

  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_BLACK = "EDFreeflowAttributeFontTypeArialBlack";

  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_NARROW = "EDFreeflowAttributeFontTypeArialNarrow";

  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_ROUNDED = "EDFreeflowAttributeFontTypeArialRounded";

  /**
   * The key spelling "Hevetica" stands as written and must match the contents entry character for
   * character.
   */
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
   * Plain, bold, italic and bold italic each have their own key. The combined style is its own
   * entry and is not assembled from the bold and italic keys.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_PLAIN = "EDFreeflowAttributeFontStylePlain";

  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_BOLD = "EDFreeflowAttributeFontStyleBold";

  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_ITALIC = "EDFreeflowAttributeFontStyleItalic";

  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_BOLD_ITALIC = "EDFreeflowAttributeFontStyleBoldItalic";

  /**
   * NONE and PLAIN are distinct key strings, so each needs its own entry even if the shown text
   * ends up the same.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_NONE = "EDFreeflowAttributeFontDecorationNone";

  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_PLAIN = "EDFreeflowAttributeFontDecorationPlain";

  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_UNDERLINE = "EDFreeflowAttributeFontDecorationUnderline";

  /**
   * The key string has no "Bold" part and keeps the spelling "Linetrough", so it is matched as
   * "EDFreeflowAttributeFontDecorationLinetrough". ResourceBundle compares keys as exact,
   * case-sensitive strings.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_BOLD_LINETROUGH = "EDFreeflowAttributeFontDecorationLinetrough";

  /**
   * The key is the short form "EDFreeflowAttributeFontDecorationUL" and is not spelled out from
   * the constant name. Callers and the contents entry must agree on that exact string.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_BOLD_UNDERLINE_LINETROUGH = "EDFreeflowAttributeFontDecorationUL";

  /**
   * The portlet heading keys 1 to 4 share the prefix "EDFreeflowPortletStyleHeading", without the
   * doubled "Portlet" seen in the constant names. A further level needs both a new constant and a
   * matching entry.
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_1 = "EDFreeflowPortletStyleHeading1";
  
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_2 = "EDFreeflowPortletStyleHeading2";
  
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_3 = "EDFreeflowPortletStyleHeading3";
  
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_4 = "EDFreeflowPortletStyleHeading4";
  
  /**
   * The portlet text keys 1 to 4 parallel the heading keys above, sharing the prefix
   * "EDFreeflowPortletStyleText" with a trailing level number.
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_1 = "EDFreeflowPortletStyleText1";

  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_2 = "EDFreeflowPortletStyleText2";

  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_3 = "EDFreeflowPortletStyleText3";

  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_4 = "EDFreeflowPortletStyleText4";

  /**
   * Left, center and right are option keys. The label key ED_FREEFLOW_ALIGNMENT and its
   * instruction key are separate entries from these options.
   */
  public static final String ED_FREEFLOW_ALIGNMENT_LEFT = "EDFreeflowAlignmentLeft";  
  
  public static final String ED_FREEFLOW_ALIGNMENT_CENTER = "EDFreeflowAlignmentCenter";  

  public static final String ED_FREEFLOW_ALIGNMENT_RIGHT = "EDFreeflowAlignmentRight";  

  /**
   * The key ends in uppercase "ALL". Because lookups are case-sensitive, an entry stored as
   * "EDFreeflowShuttleMoveAll" would not be found.
   */
  public static final String ED_FREEFLOW_SHUTTLE_MOVE_ALL = "EDFreeflowShuttleMoveALL";  
}
