package oracle.webdb.reformlet.resource;

import java.util.ListResourceBundle;

/**
 * Korean bundle, picked by ResourceBundle from the "_ko" suffix for Korean locales. Each constant
 * holds a lookup key, and the key string is what gets matched, not the Java name. Keys are
 * compared exactly and case-sensitively, so misspellings such as "Heding" or "Instructiontext"
 * must stay as written. A key missing here falls back to the parent bundle. These are compile-time
 * constants that get inlined into callers, so changing a value needs the callers recompiled.
 */
public class ReformletUIBundle_ko extends ListResourceBundle {

    // Resource bundle message keys
    // Layout -- Chart - attribute keys.
    public static final String ED_LAYOUT_CHART_ACTION_NONE = "EDLayoutChartActioNone";
    /**
     * The NONE key above ends in "ActioNone", not "ActionNone". Any entry supplying its text must
     * use that exact spelling.
     */
    public static final String ED_LAYOUT_CHART_ACTION_RAISE_EVENT = "EDLayoutChartActionRaiseEvent";

    // Layout Chart - embedded tips
    public static final String ED_PARAM_EMBEDDING_TIP_CHART = "EDParamEmbeddingTipChart";

    public static final String ED_LAYOUT_CHART_TYPE_IMAGE_DESC = "EDLayoutChartTypeImageDesc";
    public static final String ED_LAYOUT_CHART_3DEFFECT_LABEL = "EDLayoutChart3DEffectLabel";

    // Layout -- Bullet
    public static final String ED_LAYOUT_BULLET_STYLE_HEADING = "EDLayoutBulletStyleHeding";
    /**
     * The value ends in "Instructiontext" with a lowercase t. The COL variant below uses
     * "InstructionText", so the two spellings cannot be swapped.
     */
    public static final String ED_LAYOUT_BULLET_STYLE_INSTRUCTION_TEXT = "EDLayoutBulletStyleInstructiontext";
    public static final String ED_LAYOUT_BULLET_TYPE_DISC = "EDLayoutBulletTypeDisc";
    public static final String ED_LAYOUT_BULLET_TYPE_CIRCLE = "EDLayoutBulletTypeCircle";
    public static final String ED_LAYOUT_BULLET_TYPE_SQUARE = "EDLayoutBulletTypeSquare";
    /**
     * The five ordinal keys that follow differ only by letter case ("a" vs "A", "i" vs "I"). They
     * are five separate entries, and folding case would merge them.
     */
    public static final String ED_LAYOUT_BULLET_TYPE_1 = "EDLayoutBulletType1";
    public static final String ED_LAYOUT_BULLET_TYPE_a = "EDLayoutBulletTypea";
    public static final String ED_LAYOUT_BULLET_TYPE_A = "EDLayoutBulletTypeA";
    public static final String ED_LAYOUT_BULLET_TYPE_i = "EDLayoutBulletTypei";
    public static final String ED_LAYOUT_BULLET_TYPE_I = "EDLayoutBulletTypeI";
    public static final String ED_LAYOUT_BULLET_TYPE_NONE = "EDLayoutBulletTypeNone";
    public static final String ED_LAYOUT_BULLET_TYPE_IMAGE_DESC = "EDLayoutBulletTypeImageDesc";
    public static final String ED_LAYOUT_BULLET_COL_HEADING = "EDLayoutBulletColHeading";
    public static final String ED_LAYOUT_BULLET_COL_INSTRUCTION_TEXT = "EDLayoutBulletColInstructionText";


    // Layout -- Form - attribute keys.
    public static final String ED_LAYOUT_FORM_STYLE_HEADING = "EDLayoutFormStyleHeding";
    public static final String ED_LAYOUT_FORM_STYLE_INSTRUCTION_TEXT = "EDLayoutFormStyleInstructiontext";
    public static final String ED_LAYOUT_FORM_TYPE_HORIZONTAL = "EDLayoutFormTypeHorizontal";
    public static final String ED_LAYOUT_FORM_TYPE_VERTICAL = "EDLayoutFormTypeVertical";
    public static final String ED_LAYOUT_FORM_COL_HEADING = "EDLayoutFormColHeading";
    public static final String ED_LAYOUT_FORM_COL_INSTRUCTION_TEXT = "EDLayoutFormColInstructionText";
    public static final String ED_LAYOUT_FORM_PARM_HEADING = "EDLayoutFormParmHeading";
    public static final String ED_LAYOUT_FORM_PARM_INSTRUCTION_TEXT = "EDLayoutFormParmInstructionText";
    public static final String ED_LAYOUT_FORM_SUBMIT_HEADING = "EDLayoutFormSubmitHeading";
    public static final String ED_LAYOUT_FORM_SUBMIT_INSTRUCTION_TEXT = "EDLayoutFormSubmitInstructiontext";
    public static final String ED_LAYOUT_FORM_SUBMIT_LABEL_LABEL = "EDLayoutFormSubmitLabelLabel";

    public static final String ED_LAYOUT_FORM_TYPE_IMAGE_DESC = "EDLayoutFormTypeImageDesc";

    //tabular
    public static final String ED_LAYOUT_TABULAR_STYLE_HEADING = "EDLayoutTabularStyleHeding";
    public static final String ED_LAYOUT_TABULAR_STYLE_INSTRUCTION_TEXT = "EDLayoutTabularStyleInstructiontext";
    public static final String ED_LAYOUT_TABULAR_TYPE_PLAIN = "EDLayoutTabularTypePlain";
    public static final String ED_LAYOUT_TABULAR_TYPE_ALTERNATING = "EDLayoutTabularTypeAlternating";
    public static final String ED_LAYOUT_TABULAR_COL_HEADING = "EDLayoutTabularColHeading";
    public static final String ED_LAYOUT_TABULAR_COL_INSTRUCTION_TEXT = "EDLayoutTabularColInstructionText";
    /**
     * This key has the same value as ED_PARAM_EMBEDDING_TIP_TABULAR. Both constants resolve to the
     * one entry, so editing its text changes both lookups.
     */
    public static final String ED_LAYOUT_TABULAR_TYPE_IMAGE_DESC = "EDParamEmbeddingTipTabular";

    // Layout Tabular--  Embedded tips
    public static final String ED_PARAM_EMBEDDING_TIP_TABULAR = "EDParamEmbeddingTipTabular";

    // Layout -- News
    public static final String ED_LAYOUT_NEWS_STYLE_HEADING = "EDLayoutNewsStyleHeding";
    public static final String ED_LAYOUT_NEWS_STYLE_INSTRUCTION_TEXT = "EDLayoutNewsStyleInstructiontext";
    public static final String ED_LAYOUT_NEWS_TYPE_PLAIN = "EDLayoutNewsTypePlain";
    public static final String ED_LAYOUT_NEWS_TYPE_LOGO = "EDLayoutNewsTypeLogo";
    public static final String ED_LAYOUT_NEWS_TYPE_SCROLL = "EDLayoutNewsTypeScroll";
    //Column Type
    public static final String ED_LAYOUT_NEWS_COL_HEADING = "EDLayoutNewsColHeading";
    public static final String ED_LAYOUT_NEWS_HEADING_INSTRUCTION_TEXT = "EDLayoutNewsHeadingInstructionText";
    public static final String ED_LAYOUT_NEWS_CALLOUT_INSTRUCTION_TEXT = "EDLayoutNewsCalloutInstructionText";
    public static final String ED_LAYOUT_NEWS_LOGO_IMAGE_LABEL = "EDLayoutNewsLogoImageLabel";
    public static final String ED_LAYOUT_NEWS_SCROLL_WIDTH_LABEL = "EDLayoutNewsScrollWidthLabel";
    public static final String ED_LAYOUT_NEWS_SCROLL_HEIGHT_LABEL = "EDLayoutNewsScrollHeightLabel";
    public static final String ED_LAYOUT_NEWS_SCROLL_PIXELS_LABEL = "EDLayoutNewsScrollPixelsLabel";

    //Spreadsheet Form fields keys
    public static final String ED_PARAM_EMBEDDING_TIP_SPF_LAYOUT = "EDParamEmbeddingTipSpfLayout";
    
	/**
	 * The "_NEW" keys are entries separate from their older counterparts. For example,
	 * "EDLayoutBulletStyleHedingNew" does not replace "EDLayoutBulletStyleHeding". Both can exist
	 * and be looked up on their own.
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
    
	/**
	 * The NEW heading keys keep the "Heding" spelling of the older keys, with "New" appended.
	 */
	public static final String ED_LAYOUT_BULLET_STYLE_HEADING_NEW = "EDLayoutBulletStyleHedingNew";
	
	public static final String ED_LAYOUT_BULLET_STYLE_HEADING2_NEW = "EDLayoutBulletStyleHeding2New";
	
	public static final String ED_LAYOUT_BULLET_COL_HEADING_NEW = "EDLayoutBulletColHeadingNew";
	
	public static final String ED_PARAM_EMBEDDING_TIP_BULLET_NEW = "EDParamEmbeddingTipBulletNew";
	
	public static final String ED_LAYOUT_FORM_STYLE_HEADING_NEW = "EDLayoutFormStyleHedingNew";
	
	public static final String ED_LAYOUT_FORM_STYLE_HEADING2_NEW = "EDLayoutFormStyleHeding2New";
	
	public static final String ED_LAYOUT_FORM_COL_HEADING_NEW = "EDLayoutFormColHeadingNew";
	
	public static final String ED_PARAM_EMBEDDING_TIP_FORM_NEW = "EDParamEmbeddingTipFormNew";
	
	/**
	 * Unlike the nearby STYLE_HEADING keys, this value spells "Heading" in full. Keep it apart
	 * from "EDLayoutFormStyleHedingNew".
	 */
	public static final String ED_LAYOUT_FORM_STYLE_HEADING_SPF_NEW = "EDLayoutFormStyleHeadingSpfNew";
	
	public static final String ED_LAYOUT_FORM_PARM_INSTRUCTION_TEXT_NEW = "EDLayoutFormParmInstructionTextNew";
    
	/**
	 * The name says COL_PARM but the value reads "ColParmHeadingTextLabel". The value is what
	 * matches.
	 */
	public static final String ED_LAYOUT_COL_PARM_HEADING_TEXT_LABEL_NEW = "EDLayoutColParmHeadingTextLabelNew";

    public static final String ED_LAYOUT_FORM_SUBMIT_HEADING_NEW = "EDLayoutFormSubmitHeadingNew";

    public static final String ED_LAYOUT_TABULAR_STYLE_HEADING_NEW = "EDLayoutTabularStyleHedingNew";
	
	public static final String ED_LAYOUT_TABULAR_STYLE_HEADING2_NEW = "EDLayoutTabularStyleHeding2New";
	
	public static final String ED_LAYOUT_TABULAR_TYPE_PLAIN_NEW = "EDLayoutTabularTypePlainNew";
	
	public static final String ED_LAYOUT_TABULAR_TYPE_ALTERNATING_NEW = "EDLayoutTabularTypeAlternatingNew";
	
	public static final String ED_LAYOUT_TABULAR_COL_HEADING_NEW = "EDLayoutTabularColHeadingNew";

    public static final String ED_LAYOUT_NEWS_STYLE_HEADING_NEW = "EDLayoutNewsStyleHedingNew";
	
	public static final String ED_LAYOUT_NEWS_STYLE_HEADING2_NEW = "EDLayoutNewsStyleHeding2New";
	
	public static final String ED_LAYOUT_NEWS_HEADING_INSTRUCTION_TEXT_NEW = "EDLayoutNewsHeadingInstructionTextNew";
	
	public static final String ED_LAYOUT_NEWS_CALLOUT_INSTRUCTION_TEXT_NEW = "EDLayoutNewsCalloutInstructionTextNew";
	
	public static final String ED_LAYOUT_NEWS_LOGO_IMAGE_LABEL_NEW = "EDLayoutNewsLogoImageLabelNew";
    
	public static final String ED_PARAM_EMBEDDING_TIP_NEWS_NEW = "EDParamEmbeddingTipNewsNew";
	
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
	
	/**
	 * The value keeps "Displayble" as spelled. A corrected spelling would be a different key.
	 */
	public static final String ED_FREEFLOW_DISPLAYBLE_ATTRIBUTE = "EDFreeflowDisplaybleAttribute";

	// Attribute keys
    public static final String ED_FREEFLOW_ATTRIBUTE_PROPERTIES = "EDFreeflowAttributeProperties";

    /**
     * The value lacks the "InstructionText" suffix found in the constant name. Entries must use
     * "EDFreeflowSetAttributeProperties".
     */
    public static final String ED_FREEFLOW_SET_ATTRIBUTE_PROPERTIES_INSTRUCTION_TEXT = "EDFreeflowSetAttributeProperties";

	/**
	 * This is a separate entry from the one above; only the trailing "2" tells them apart.
	 */
	public static final String ED_FREEFLOW_SET_ATTRIBUTE_PROPERTIES_INSTRUCTION_TEXT_2 ="EDFreeflowSetAttributeProperties2";

    public static final String ED_FREEFLOW_SELECT_ATTRIBUTE = "EDFreeflowSelectAttribute";
    
	public static final String ED_FREEFLOW_ATTRIBUTE_TEXT_VALUE = "EDFreeflowAttributeTextValue";
    
	public static final String ED_FREEFLOW_ATTRIBUTE_LINK_VALUE = "EDFreeflowAttributeLinkValue";
    
	public static final String ED_FREEFLOW_ATTRIBUTE_HYPERLINK_VALUE = "EDFreeflowAttributeHyperlinkValue";

    public static final String ED_FREEFLOW_CHOOSE_ATTRIBUTE_STYLE_TYPE = "EDFreeflowChooseAttributeStyleType";
	
	public static final String ED_FREEFLOW_ATTRIBUTE_CUSTOM_STYLE = "EDFreeflowAttributeCustomStyle";
	
	public static final String ED_FREEFLOW_ATTRIBUTE_PORTAL_STYLE = "EDFreeflowAttributePortalStyle";

	public static final String ED_FREEFLOW_ATTRIBUTE_COLOR_VALUE = "EDFreeflowAttributeColorValue";
	
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_FACE_VALUE = "EDFreeflowAttributeFontFaceValue";
    
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_SIZE_VALUE= "EDFreeflowAttributeFontSizeValue";
	
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_VALUE= "EDFreeflowAttributeFontStyleValue";
	
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_VALUE= "EDFreeflowAttributeFontDecorationValue";

    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_DEFAULT = "EDFreeflowAttributeFontTypeDefault";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL = "EDFreeflowAttributeFontTypeArial";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_BLACK ="EDFreeflowAttributeFontTypeArialBlack";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_NARROW ="EDFreeflowAttributeFontTypeArialNarrow";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_ROUNDED ="EDFreeflowAttributeFontTypeArialRounded";
    /**
     * "Hevetica" here and "Helvetica" further down are two distinct keys. Each needs its own
     * entry.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_HEVETICA ="EDFreeflowAttributeFontTypeArialHevetica";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_BOOK_ANTIQUA ="EDFreeflowAttributeFontTypeBookAntiqua";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_CENTURY_GOTHIC ="EDFreeflowAttributeFontTypeCenturyGothic";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_CENTURY_SCHOOLBOOK ="EDFreeflowAttributeFontTypeCenturySchoolbook";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_COMIC_SANS_MS= "EDFreeflowAttributeFontTypeComicSansMS";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_COURIER_NEW="EDFreeflowAttributeFontTypeCourierNew";
    /**
     * The value keeps "Hatten" as spelled.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_HATTEN = "EDFreeflowAttributeFontTypeHatten";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_HELVETICA="EDFreeflowAttributeFontTypeHelvetica";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_IMPACT="EDFreeflowAttributeFontTypeImpact";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_MARLETT="EDFreeflowAttributeFontTypeMarlett";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_MONOTYPE_SPORTS="EDFreeflowAttributeFontTypeMonotypeSports";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_TAHOMA="EDFreeflowAttributeFontTypeTahoma";
    /**
     * The value keeps "TNR" as spelled.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_TNR="EDFreeflowAttributeFontTypeTNR";
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_VERDANA="EDFreeflowAttributeFontTypeVerdana";
    
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_PLAIN = "EDFreeflowAttributeFontStylePlain";
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_BOLD = "EDFreeflowAttributeFontStyleBold";
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_ITALIC = "EDFreeflowAttributeFontStyleItalic";
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_BOLD_ITALIC = "EDFreeflowAttributeFontStyleBoldItalic";

    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_NONE ="EDFreeflowAttributeFontDecorationNone";
	/**
	 * NONE and PLAIN are two separate decoration keys.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_PLAIN= "EDFreeflowAttributeFontDecorationPlain";
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_UNDERLINE = "EDFreeflowAttributeFontDecorationUnderline";
	/**
	 * The constant name contains BOLD, but the value does not. Entries must use
	 * "EDFreeflowAttributeFontDecorationLinetrough", spelled as shown.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_BOLD_LINETROUGH = "EDFreeflowAttributeFontDecorationLinetrough";
	/**
	 * The value is "EDFreeflowAttributeFontDecorationUL", much shorter than the name. Refer to it
	 * through the constant rather than retyping it.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_BOLD_UNDERLINE_LINETROUGH = "EDFreeflowAttributeFontDecorationUL";

	/**
	 * The value drops the "Portlet" repeated in the constant name, giving
	 * "EDFreeflowPortletStyleHeading1" through "4". The TEXT keys follow the same pattern.
	 */
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_1 ="EDFreeflowPortletStyleHeading1";
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_2 ="EDFreeflowPortletStyleHeading2";
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_3 ="EDFreeflowPortletStyleHeading3";
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_4 ="EDFreeflowPortletStyleHeading4";
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_1 ="EDFreeflowPortletStyleText1";
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_2 ="EDFreeflowPortletStyleText2";
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_3 ="EDFreeflowPortletStyleText3";
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_4 ="EDFreeflowPortletStyleText4";
	
	public static final String ED_FREEFLOW_ALIGNMENT_LEFT= "EDFreeflowAlignmentLeft";
	public static final String ED_FREEFLOW_ALIGNMENT_CENTER= "EDFreeflowAlignmentCenter";
	public static final String ED_FREEFLOW_ALIGNMENT_RIGHT= "EDFreeflowAlignmentRight";
	
	/**
	 * The value ends in uppercase "ALL". Case-sensitive lookup means "EDFreeflowShuttleMoveAll"
	 * would not match.
	 */
	public static final String ED_FREEFLOW_SHUTTLE_MOVE_ALL = "EDFreeflowShuttleMoveALL";
	
}
