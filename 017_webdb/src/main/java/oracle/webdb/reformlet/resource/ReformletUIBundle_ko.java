/*
 * Supplies the Korean texts for the reformlet editor, the customization pages and the provider
 * test page as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class when the
 * requested locale is Korean. On the first lookup it calls getContents and builds a hash table
 * from the key/value rows of the contents array, and every later getString or getObject call reads
 * only that table. The public String constants hold lookup keys for part of the rows, so callers
 * can name a key as a field instead of repeating the literal. A key with no row here is looked up
 * in the parent bundle chain that getBundle attaches, and a key found nowhere ends in a
 * MissingResourceException.
 */
package oracle.webdb.reformlet.resource;

import java.util.ListResourceBundle;

/**
 * The class must stay public, keep its implicit public no-argument constructor and extend
 * ListResourceBundle, because ResourceBundle.getBundle finds it by the base name plus the _ko
 * suffix and creates it by reflection. If the class or package is renamed, Korean lookups no
 * longer reach these rows, and getBundle falls back to the other candidate bundles it tries for
 * the locale. The class declares no instance state of its own, so any number of lookups can share
 * one loaded instance.
 */
public class ReformletUIBundle_ko extends ListResourceBundle {

    // Resource bundle message keys
    // Layout -- Chart - attribute keys.
    public static final String ED_LAYOUT_CHART_ACTION_NONE = "EDLayoutChartActioNone";
    /**
     * Each constant's value must equal its contents key character for character, because the
     * lookup table is a case-sensitive hash map. This one maps to the Korean word for raising an
     * event, which the chart drill-down step offers next to the no-action choice keyed just above.
     */
    public static final String ED_LAYOUT_CHART_ACTION_RAISE_EVENT = "EDLayoutChartActionRaiseEvent";

    // Layout Chart - embedded tips
    public static final String ED_PARAM_EMBEDDING_TIP_CHART = "EDParamEmbeddingTipChart";

    /**
     * Resolves to the Korean description of the chart style preview image, so it suits an image's
     * alternate or short-description text rather than a visible heading.
     */
    public static final String ED_LAYOUT_CHART_TYPE_IMAGE_DESC = "EDLayoutChartTypeImageDesc";
    /**
     * Resolves to the Korean label for the chart's 3D effect option. The key contains the digit 3
     * followed by capital D, and the contents row uses exactly that spelling.
     */
    public static final String ED_LAYOUT_CHART_3DEFFECT_LABEL = "EDLayoutChart3DEffectLabel";

    // Layout -- Bullet
    public static final String ED_LAYOUT_BULLET_STYLE_HEADING = "EDLayoutBulletStyleHeding";
    /**
     * The heading key above and this instruction key are spelled exactly as their contents rows
     * are, including the lowercase "text" here. Changing only the constant, or only the row, makes
     * the lookup miss this bundle and fall through to the parent chain.
     */
    public static final String ED_LAYOUT_BULLET_STYLE_INSTRUCTION_TEXT = "EDLayoutBulletStyleInstructiontext";
    /**
     * Bullet marker choices start here. The three symbol styles, disc, circle and square, each
     * resolve to a Korean word for that marker.
     */
    public static final String ED_LAYOUT_BULLET_TYPE_DISC = "EDLayoutBulletTypeDisc";
    /**
     * Resolves to the Korean word for a circle marker. It is a separate row from the disc and
     * square keys on the neighboring lines.
     */
    public static final String ED_LAYOUT_BULLET_TYPE_CIRCLE = "EDLayoutBulletTypeCircle";
    /**
     * Resolves to the Korean word for a square marker, the last of the three symbol styles before
     * the numbered and lettered ones.
     */
    public static final String ED_LAYOUT_BULLET_TYPE_SQUARE = "EDLayoutBulletTypeSquare";
    /**
     * The numbered style resolves to the literal sample "1, 2, 3". A sample text of this kind
     * reads the same in any language, so the row repeats it unchanged.
     */
    public static final String ED_LAYOUT_BULLET_TYPE_1 = "EDLayoutBulletType1";
    /**
     * This key and the next differ only in the case of their last letter. A case-sensitive lookup
     * keeps them apart: "EDLayoutBulletTypea" yields "a, b, c" and "EDLayoutBulletTypeA" yields
     * "A, B, C".
     */
    public static final String ED_LAYOUT_BULLET_TYPE_a = "EDLayoutBulletTypea";
    /**
     * Uppercase counterpart of the key above. Its row holds the uppercase sample "A, B, C".
     */
    public static final String ED_LAYOUT_BULLET_TYPE_A = "EDLayoutBulletTypeA";
    /**
     * Lowercase roman style. It pairs with the uppercase key on the next line in the same
     * case-sensitive way, giving "i, ii, iii" against "I, II, III".
     */
    public static final String ED_LAYOUT_BULLET_TYPE_i = "EDLayoutBulletTypei";
    /**
     * Uppercase roman style. Its row holds the sample "I, II, III".
     */
    public static final String ED_LAYOUT_BULLET_TYPE_I = "EDLayoutBulletTypeI";
    /**
     * Resolves to the Korean word for none, offered as the bullet choice with no marker at all.
     */
    public static final String ED_LAYOUT_BULLET_TYPE_NONE = "EDLayoutBulletTypeNone";
    /**
     * Resolves to the Korean description of the bullet style preview image.
     */
    public static final String ED_LAYOUT_BULLET_TYPE_IMAGE_DESC = "EDLayoutBulletTypeImageDesc";
    /**
     * Shares its Korean text, a column-layout heading, with the matching column-heading keys of
     * the chart, form, tabular and news layouts. Each layout still has its own row, so one of them
     * can be reworded without touching the others.
     */
    public static final String ED_LAYOUT_BULLET_COL_HEADING = "EDLayoutBulletColHeading";
    /**
     * Instruction text telling the user to pick the columns shown in the bulleted list.
     */
    public static final String ED_LAYOUT_BULLET_COL_INSTRUCTION_TEXT = "EDLayoutBulletColInstructionText";


    // Layout -- Form - attribute keys.
    public static final String ED_LAYOUT_FORM_STYLE_HEADING = "EDLayoutFormStyleHeding";
    /**
     * Both keys spell "Heding" and the lowercase "Instructiontext" exactly as their contents rows
     * do. The heading resolves to the Korean name of the form style.
     */
    public static final String ED_LAYOUT_FORM_STYLE_INSTRUCTION_TEXT = "EDLayoutFormStyleInstructiontext";
    /**
     * Horizontal form arrangement. Its Korean label is the counterpart of the vertical choice on
     * the next line.
     */
    public static final String ED_LAYOUT_FORM_TYPE_HORIZONTAL = "EDLayoutFormTypeHorizontal";
    /**
     * Vertical form arrangement.
     */
    public static final String ED_LAYOUT_FORM_TYPE_VERTICAL = "EDLayoutFormTypeVertical";
    /**
     * Column-layout heading for the form layout. Its Korean text is the same as the other layouts'
     * column headings.
     */
    public static final String ED_LAYOUT_FORM_COL_HEADING = "EDLayoutFormColHeading";
    /**
     * Asks the user to choose the columns the form displays.
     */
    public static final String ED_LAYOUT_FORM_COL_INSTRUCTION_TEXT = "EDLayoutFormColInstructionText";
    /**
     * Heading for the form's entry fields. It resolves to a Korean phrase about item fields, and
     * the next key asks the user to pick the parameters shown on the form.
     */
    public static final String ED_LAYOUT_FORM_PARM_HEADING = "EDLayoutFormParmHeading";
    /**
     * Instruction text asking the user to choose the parameters the form displays.
     */
    public static final String ED_LAYOUT_FORM_PARM_INSTRUCTION_TEXT = "EDLayoutFormParmInstructionText";
    /**
     * Heading for the submit action of the form.
     */
    public static final String ED_LAYOUT_FORM_SUBMIT_HEADING = "EDLayoutFormSubmitHeading";
    /**
     * Instruction text asking for the button label. Its key again ends in the lowercase
     * "Instructiontext" spelling.
     */
    public static final String ED_LAYOUT_FORM_SUBMIT_INSTRUCTION_TEXT = "EDLayoutFormSubmitInstructiontext";
    /**
     * The doubled "LabelLabel" in the value matches the contents row. It resolves to the Korean
     * word for label, used beside the submit button text field.
     */
    public static final String ED_LAYOUT_FORM_SUBMIT_LABEL_LABEL = "EDLayoutFormSubmitLabelLabel";

    /**
     * Resolves to the Korean description of the form style preview image.
     */
    public static final String ED_LAYOUT_FORM_TYPE_IMAGE_DESC = "EDLayoutFormTypeImageDesc";

    //tabular
    public static final String ED_LAYOUT_TABULAR_STYLE_HEADING = "EDLayoutTabularStyleHeding";
    /**
     * Tabular style instruction text, under a heading whose key keeps the "Heding" spelling of its
     * row.
     */
    public static final String ED_LAYOUT_TABULAR_STYLE_INSTRUCTION_TEXT = "EDLayoutTabularStyleInstructiontext";
    /**
     * Plain table style choice, labeled with the Korean word for normal.
     */
    public static final String ED_LAYOUT_TABULAR_TYPE_PLAIN = "EDLayoutTabularTypePlain";
    /**
     * Alternating table style choice. Its Korean text names alternation, matching the
     * row-background wording used by the newer tabular keys.
     */
    public static final String ED_LAYOUT_TABULAR_TYPE_ALTERNATING = "EDLayoutTabularTypeAlternating";
    /**
     * Column-layout heading for the tabular layout.
     */
    public static final String ED_LAYOUT_TABULAR_COL_HEADING = "EDLayoutTabularColHeading";
    /**
     * Asks the user to choose the columns shown in the table.
     */
    public static final String ED_LAYOUT_TABULAR_COL_INSTRUCTION_TEXT = "EDLayoutTabularColInstructionText";
    public static final String ED_LAYOUT_TABULAR_TYPE_IMAGE_DESC = "EDParamEmbeddingTipTabular";

    // Layout Tabular--  Embedded tips
    public static final String ED_PARAM_EMBEDDING_TIP_TABULAR = "EDParamEmbeddingTipTabular";

    // Layout -- News
    public static final String ED_LAYOUT_NEWS_STYLE_HEADING = "EDLayoutNewsStyleHeding";
    /**
     * News layout keys start above. This one is the style instruction, and its Korean text says
     * the logo news style needs a logo image location.
     */
    public static final String ED_LAYOUT_NEWS_STYLE_INSTRUCTION_TEXT = "EDLayoutNewsStyleInstructiontext";
    /**
     * Plain news style, using the same Korean word for normal as the plain tabular style.
     */
    public static final String ED_LAYOUT_NEWS_TYPE_PLAIN = "EDLayoutNewsTypePlain";
    /**
     * Logo news style. Per the instruction text above, it needs the logo image URL keyed further
     * down.
     */
    public static final String ED_LAYOUT_NEWS_TYPE_LOGO = "EDLayoutNewsTypeLogo";
    /**
     * Scrolling news style. It goes with the scroll width, height and pixel labels keyed below.
     */
    public static final String ED_LAYOUT_NEWS_TYPE_SCROLL = "EDLayoutNewsTypeScroll";
    //Column Type
    public static final String ED_LAYOUT_NEWS_COL_HEADING = "EDLayoutNewsColHeading";
    /**
     * The news layout has no single column-instruction key. The headline columns are chosen here,
     * and the callout columns by the next key.
     */
    public static final String ED_LAYOUT_NEWS_HEADING_INSTRUCTION_TEXT = "EDLayoutNewsHeadingInstructionText";
    /**
     * Asks which column fills the news callout.
     */
    public static final String ED_LAYOUT_NEWS_CALLOUT_INSTRUCTION_TEXT = "EDLayoutNewsCalloutInstructionText";
    /**
     * Label for the logo image URL field used by the logo news style.
     */
    public static final String ED_LAYOUT_NEWS_LOGO_IMAGE_LABEL = "EDLayoutNewsLogoImageLabel";
    /**
     * Width label for the scrolling news style, sized in the unit keyed two lines down.
     */
    public static final String ED_LAYOUT_NEWS_SCROLL_WIDTH_LABEL = "EDLayoutNewsScrollWidthLabel";
    /**
     * Height label for the scrolling news style.
     */
    public static final String ED_LAYOUT_NEWS_SCROLL_HEIGHT_LABEL = "EDLayoutNewsScrollHeightLabel";
    /**
     * Unit label shown after the scroll width and height fields. It resolves to the Korean word
     * for pixels.
     */
    public static final String ED_LAYOUT_NEWS_SCROLL_PIXELS_LABEL = "EDLayoutNewsScrollPixelsLabel";

    //Spreadsheet Form fields keys
    public static final String ED_PARAM_EMBEDDING_TIP_SPF_LAYOUT = "EDParamEmbeddingTipSpfLayout";
    
	/**
	 * Chart size fields in the newer editor pages: a width label elsewhere in contents, with this
	 * key giving the pixel unit that follows it. The "New" suffix is part of the key text, so it
	 * must appear in both the constant and the row.
	 */
	public static final String ED_LAYOUT_CHART_WIDTH2_NEW = "EDLayoutChartWidth2New";
    
	/**
	 * Chart height label for the newer pages. The pixel unit after it comes from the next key.
	 */
	public static final String ED_LAYOUT_CHART_HEIGHT_NEW = "EDLayoutChartHeightNew";
    
	/**
	 * Pixel unit shown after the chart height field. Its Korean value is the same as the width
	 * unit's, but it sits in its own row.
	 */
	public static final String ED_LAYOUT_CHART_HEIGHT2_NEW = "EDLayoutChartHeight2New";
    
	/**
	 * Legend choice that hides the legend. It resolves to a Korean phrase meaning do not display.
	 */
	public static final String ED_LAYOUT_CHART_LEGEND_NONE_LABEL_NEW = "EDLayoutChartLegendNoneLabelNew";
    
	/**
	 * Question-style heading asking which data builds the chart.
	 */
	public static final String ED_LAYOUT_CHART_COL_HEADING_NEW = "EDLayoutChartColHeadingNew";
	
	/**
	 * Chart heading that follows the question above, asking which chart layout to show.
	 */
	public static final String ED_LAYOUT_CHART_COL_HEADING1_NEW = "EDLayoutChartColHeading1New";
	
	/**
	 * Heading asking how the chart should present its data.
	 */
	public static final String ED_LAYOUT_CHART_COL_HEADING2_NEW = "EDLayoutChartColHeading2New";
	
	/**
	 * Heading asking what should happen when the user clicks a value in the chart. It goes with
	 * the no-action and raise-event keys at the top of the class.
	 */
	public static final String ED_LAYOUT_CHART_COL_HEADING3_NEW = "EDLayoutChartColHeading3New";
	
	/**
	 * Category choice meaning no label, the newer counterpart of the plain category label.
	 */
	public static final String ED_LAYOUT_CHART_COL_CATEGORY_NONE_LABEL_NEW = "EDLayoutChartColCategoryNoneLabelNew";
    
	/**
	 * Group selector label. Its Korean text reads as a group-by criterion.
	 */
	public static final String ED_LAYOUT_CHART_COL_GROUP_LABEL_NEW = "EDLayoutChartColGroupLabelNew";
	
	/**
	 * Group choice meaning no grouping.
	 */
	public static final String ED_LAYOUT_CHART_COL_GROUP_NONE_LABEL_NEW = "EDLayoutChartColGroupNoneLabelNew";
    
	/**
	 * Newer bullet layout heading. The key keeps the "Heding" spelling and adds "New", and the
	 * contents row matches both.
	 */
	public static final String ED_LAYOUT_BULLET_STYLE_HEADING_NEW = "EDLayoutBulletStyleHedingNew";
	
	/**
	 * Question asking which bullet style to use. The digit 2 sits before the "New" suffix in both
	 * the constant value and the row.
	 */
	public static final String ED_LAYOUT_BULLET_STYLE_HEADING2_NEW = "EDLayoutBulletStyleHeding2New";
	
	/**
	 * Question asking which data each bullet item shows.
	 */
	public static final String ED_LAYOUT_BULLET_COL_HEADING_NEW = "EDLayoutBulletColHeadingNew";
	
	/**
	 * Tip for the bullet layout explaining the ##ParamN## and ##Column Name## markers. The markers
	 * stay inside the Korean text as they are, so whatever substitutes them must find them
	 * unchanged.
	 */
	public static final String ED_PARAM_EMBEDDING_TIP_BULLET_NEW = "EDParamEmbeddingTipBulletNew";
	
	/**
	 * Newer form layout heading, again spelled "Heding".
	 */
	public static final String ED_LAYOUT_FORM_STYLE_HEADING_NEW = "EDLayoutFormStyleHedingNew";
	
	/**
	 * Question asking which layout the labels and fields use.
	 */
	public static final String ED_LAYOUT_FORM_STYLE_HEADING2_NEW = "EDLayoutFormStyleHeding2New";
	
	/**
	 * Question asking which data the form shows.
	 */
	public static final String ED_LAYOUT_FORM_COL_HEADING_NEW = "EDLayoutFormColHeadingNew";
	
	/**
	 * Tip for the form layout. Its text says page data may go into labels and URLs and column
	 * values may go into labels and URLs.
	 */
	public static final String ED_PARAM_EMBEDDING_TIP_FORM_NEW = "EDParamEmbeddingTipFormNew";
	
	/**
	 * Heading for the parameter-form variant of the form layout, which uses the "Heading" spelling
	 * rather than "Heding". Both spellings occur in this class, so each constant must copy its own
	 * row exactly.
	 */
	public static final String ED_LAYOUT_FORM_STYLE_HEADING_SPF_NEW = "EDLayoutFormStyleHeadingSpfNew";
	
	/**
	 * Question asking which parameters the form shows. It is the newer counterpart of the older
	 * parameter instruction key.
	 */
	public static final String ED_LAYOUT_FORM_PARM_INSTRUCTION_TEXT_NEW = "EDLayoutFormParmInstructionTextNew";
    
	/**
	 * Field-label column heading for the newer pages. The key starts with "EDLayoutCol" even
	 * though the constant is listed among the form keys.
	 */
	public static final String ED_LAYOUT_COL_PARM_HEADING_TEXT_LABEL_NEW = "EDLayoutColParmHeadingTextLabelNew";

    /**
     * Asks the user to enter the button label. It is the newer counterpart of the submit heading.
     */
    public static final String ED_LAYOUT_FORM_SUBMIT_HEADING_NEW = "EDLayoutFormSubmitHeadingNew";

    /**
     * Newer tabular layout heading, spelled "Heding" to match its row.
     */
    public static final String ED_LAYOUT_TABULAR_STYLE_HEADING_NEW = "EDLayoutTabularStyleHedingNew";
	
	/**
	 * Question asking whether alternating table rows get a background color.
	 */
	public static final String ED_LAYOUT_TABULAR_STYLE_HEADING2_NEW = "EDLayoutTabularStyleHeding2New";
	
	/**
	 * Choice meaning the default background, paired with the alternating background on the next
	 * key.
	 */
	public static final String ED_LAYOUT_TABULAR_TYPE_PLAIN_NEW = "EDLayoutTabularTypePlainNew";
	
	/**
	 * Choice meaning an alternating background.
	 */
	public static final String ED_LAYOUT_TABULAR_TYPE_ALTERNATING_NEW = "EDLayoutTabularTypeAlternatingNew";
	
	/**
	 * Question asking how the table shows its data.
	 */
	public static final String ED_LAYOUT_TABULAR_COL_HEADING_NEW = "EDLayoutTabularColHeadingNew";

    /**
     * Newer news layout heading, spelled "Heding" to match its row.
     */
    public static final String ED_LAYOUT_NEWS_STYLE_HEADING_NEW = "EDLayoutNewsStyleHedingNew";
	
	/**
	 * Question asking whether an image is shown with the news.
	 */
	public static final String ED_LAYOUT_NEWS_STYLE_HEADING2_NEW = "EDLayoutNewsStyleHeding2New";
	
	/**
	 * Question asking how the headline is formatted.
	 */
	public static final String ED_LAYOUT_NEWS_HEADING_INSTRUCTION_TEXT_NEW = "EDLayoutNewsHeadingInstructionTextNew";
	
	/**
	 * Question asking how the body text is formatted.
	 */
	public static final String ED_LAYOUT_NEWS_CALLOUT_INSTRUCTION_TEXT_NEW = "EDLayoutNewsCalloutInstructionTextNew";
	
	/**
	 * Shorter image URL label used by the newer news pages in place of the logo image URL label.
	 */
	public static final String ED_LAYOUT_NEWS_LOGO_IMAGE_LABEL_NEW = "EDLayoutNewsLogoImageLabelNew";
    
	/**
	 * Tip for the news layout describing the ##ParamN## and ##Column Name## markers for URLs.
	 */
	public static final String ED_PARAM_EMBEDDING_TIP_NEWS_NEW = "EDParamEmbeddingTipNewsNew";
	
	/**
	 * Keys for the free-flow layout start here. The display-options heading resolves to a Korean
	 * phrase that names the layout as available flow.
	 */
	public static final String ED_FREEFLOW_RESULT_DISPLAY_OPTION = "EDFreeflowResultDisplayOption";

    /**
     * Asks the user to set the display options of the free-flow layout.
     */
    public static final String ED_FREEFLOW_DISPLAY_OPTION_INSTRUCTION_TEXT = "EDFreeflowDisplayOptionInstructionText";
	
	/**
	 * Label for the spacing between rows.
	 */
	public static final String ED_FREEFLOW_SPACE_INSTRUCTION_TEXT = "EDFreeflowSpaceInstructionText";
	
	/**
	 * Label for the spacing around each row.
	 */
	public static final String ED_FREEFLOW_PADDING_INSTRUCTION_TEXT = "EDFreeflowPaddingInstructionText";
	
	/**
	 * Pixel unit placed after the spacing fields.
	 */
	public static final String ED_FREEFLOW_HTML_SPACE_TEXT = "EDFreeflowHTMLSpaceText";
	
	/**
	 * The Korean value has a leading and a trailing space. Anything that trims or compares this
	 * text sees those spaces too.
	 */
	public static final String ED_FREEFLOW_ALIGNMENT_INSTRUCTION_TEXT = "EDFreeflowAlignmentInstructionText";

	/**
	 * Plain alignment label. It is a separate row from the row-alignment instruction above.
	 */
	public static final String ED_FREEFLOW_ALIGNMENT = "EDFreeflowAlignment";

	/**
	 * Label for the row background color.
	 */
	public static final String ED_FREEFLOW_BGCOLOR_INSTRUCTION_TEXT = "EDFreeflowBgcolorInstructionText";
	
	/**
	 * Preview heading for the free-flow layout.
	 */
	public static final String ED_FREEFLOW_PREVIEW = "EDFreeflowPreview";

	/**
	 * Tells the user the preview shows two rows of data.
	 */
	public static final String ED_FREEFLOW_PREVIEW_INSTRUCTION_TEXT = "EDFreeflowPreviewInstructionText";
	
	/**
	 * Space element label among the items that can be placed in the free-flow layout.
	 */
	public static final String ED_FREEFLOW_SPACE = "EDFreeflowSpace";

	/**
	 * Line-break element label.
	 */
	public static final String ED_FREEFLOW_LINEBREAK = "EDFreeflowLinebreak";
    
	/**
	 * Text element label.
	 */
	public static final String ED_FREEFLOW_TEXT = "EDFreeflowText";

	/**
	 * Heading for the columns that will be displayed.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FOR_DISPLAY = "EDFreeflowAttributeForDisplay";

	/**
	 * Long instruction text. It says the order of the displayed-columns list sets the display
	 * order, and that Apply refreshes the preview after columns move between the two lists.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FOR_DISPLAY_INSTRUCTION_TEXT = "EDFreeflowAttributeForDisplayInstructionText";

    /**
     * Label for the list of available columns, one side of the two-list shuttle.
     */
    public static final String ED_FREEFLOW_AVAILABLE_ATTRIBUTE = "EDFreeflowAvailableAttribute";
	
	/**
	 * Label for the displayed-columns list. The "Displayble" spelling is part of the key and
	 * matches the contents row.
	 */
	public static final String ED_FREEFLOW_DISPLAYBLE_ATTRIBUTE = "EDFreeflowDisplaybleAttribute";

	// Attribute keys
    public static final String ED_FREEFLOW_ATTRIBUTE_PROPERTIES = "EDFreeflowAttributeProperties";

    /**
     * The constant name ends in INSTRUCTION_TEXT but its value is
     * "EDFreeflowSetAttributeProperties". Lookups use the value, so this fetches the text asking
     * the user to choose a column and edit its color, font and URL.
     */
    public static final String ED_FREEFLOW_SET_ATTRIBUTE_PROPERTIES_INSTRUCTION_TEXT = "EDFreeflowSetAttributeProperties";

	/**
	 * Second line of the same instruction. It tells the user that Apply saves changes and
	 * refreshes the preview.
	 */
	public static final String ED_FREEFLOW_SET_ATTRIBUTE_PROPERTIES_INSTRUCTION_TEXT_2 ="EDFreeflowSetAttributeProperties2";

    /**
     * Label for picking a column.
     */
    public static final String ED_FREEFLOW_SELECT_ATTRIBUTE = "EDFreeflowSelectAttribute";
    
	/**
	 * Label for the column's text value.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_TEXT_VALUE = "EDFreeflowAttributeTextValue";
    
	/**
	 * Label for a column link.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_LINK_VALUE = "EDFreeflowAttributeLinkValue";
    
	/**
	 * Label for a column hyperlink.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_HYPERLINK_VALUE = "EDFreeflowAttributeHyperlinkValue";

    /**
     * Asks the user to pick a column style type. The two choices are keyed next.
     */
    public static final String ED_FREEFLOW_CHOOSE_ATTRIBUTE_STYLE_TYPE = "EDFreeflowChooseAttributeStyleType";
	
	/**
	 * Choice for creating a custom style, which uses the color, font face, size, style and
	 * decoration labels below.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_CUSTOM_STYLE = "EDFreeflowAttributeCustomStyle";
	
	/**
	 * Choice for picking a portal style, offered through the portlet style keys further down.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_PORTAL_STYLE = "EDFreeflowAttributePortalStyle";

	/**
	 * Font color label for custom styles.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_COLOR_VALUE = "EDFreeflowAttributeColorValue";
	
	/**
	 * Font face label. Its choices are the font type keys starting a few lines down.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_FACE_VALUE = "EDFreeflowAttributeFontFaceValue";
    
	/**
	 * Font size label.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_SIZE_VALUE= "EDFreeflowAttributeFontSizeValue";
	
	/**
	 * Font style label. Its choices are the four plain, bold and italic keys below.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_VALUE= "EDFreeflowAttributeFontStyleValue";
	
	/**
	 * Font decoration label. Its choices are the decoration keys below.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_VALUE= "EDFreeflowAttributeFontDecorationValue";

    /**
     * Font face choices start here. The default entry resolves to a bracketed Korean word for
     * default, and the rest hold font family names left untranslated.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_DEFAULT = "EDFreeflowAttributeFontTypeDefault";
    /**
     * Font family names are stored in Latin script because they name fonts rather than describe
     * them. This row's value is simply Arial.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL = "EDFreeflowAttributeFontTypeArial";
    /**
     * Arial Black family choice.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_BLACK ="EDFreeflowAttributeFontTypeArialBlack";
    /**
     * Arial Narrow family choice.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_NARROW ="EDFreeflowAttributeFontTypeArialNarrow";
    /**
     * The key ends in "Rounded", while its row's value is the longer family name Arial Rounded MT
     * Bold.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_ROUNDED ="EDFreeflowAttributeFontTypeArialRounded";
    /**
     * The key is spelled "Hevetica" and matches its row. The value is a comma-separated pair of
     * family names, Arial then Helvetica, so any code that expects one name per entry sees two
     * here.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_HEVETICA ="EDFreeflowAttributeFontTypeArialHevetica";
    /**
     * Book Antiqua family choice.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_BOOK_ANTIQUA ="EDFreeflowAttributeFontTypeBookAntiqua";
    /**
     * Century Gothic family choice.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_CENTURY_GOTHIC ="EDFreeflowAttributeFontTypeCenturyGothic";
    /**
     * Century Schoolbook family choice.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_CENTURY_SCHOOLBOOK ="EDFreeflowAttributeFontTypeCenturySchoolbook";
    /**
     * Comic Sans MS family choice. The key ends in the uppercase letters MS, matching the row.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_COMIC_SANS_MS= "EDFreeflowAttributeFontTypeComicSansMS";
    /**
     * The value is the list "Courier New,Courier" with no space after the comma, unlike the Arial
     * and Helvetica pair above.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_COURIER_NEW="EDFreeflowAttributeFontTypeCourierNew";
    /**
     * The key uses the short form "Hatten", while the row's value is the full family name
     * Haettenschweiler.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_HATTEN = "EDFreeflowAttributeFontTypeHatten";
    /**
     * Helvetica family choice.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_HELVETICA="EDFreeflowAttributeFontTypeHelvetica";
    /**
     * Impact family choice.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_IMPACT="EDFreeflowAttributeFontTypeImpact";
    /**
     * Marlett family choice.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_MARLETT="EDFreeflowAttributeFontTypeMarlett";
    /**
     * The key reads "MonotypeSports" while its value is the family name Monotype Sorts. A lookup
     * depends only on the key, so the two may differ.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_MONOTYPE_SPORTS="EDFreeflowAttributeFontTypeMonotypeSports";
    /**
     * Tahoma family choice.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_TAHOMA="EDFreeflowAttributeFontTypeTahoma";
    /**
     * The key uses the short form TNR, and the row's value is Times New Roman.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_TNR="EDFreeflowAttributeFontTypeTNR";
    /**
     * Verdana family choice, the last of the font names.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_VERDANA="EDFreeflowAttributeFontTypeVerdana";
    
    /**
     * Font style choices: plain, bold, italic and bold italic, each resolving to a Korean word.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_PLAIN = "EDFreeflowAttributeFontStylePlain";
	/**
	 * Bold style choice.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_BOLD = "EDFreeflowAttributeFontStyleBold";
	/**
	 * Italic style choice.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_ITALIC = "EDFreeflowAttributeFontStyleItalic";
	/**
	 * Combined bold and italic choice.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_BOLD_ITALIC = "EDFreeflowAttributeFontStyleBoldItalic";

    /**
     * Decoration choices start here. None and plain are separate keys with different Korean words,
     * so a caller can show both.
     */
    public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_NONE ="EDFreeflowAttributeFontDecorationNone";
	/**
	 * Plain decoration choice, using the same Korean word for normal as the plain font style.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_PLAIN= "EDFreeflowAttributeFontDecorationPlain";
	/**
	 * Underline decoration choice.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_UNDERLINE = "EDFreeflowAttributeFontDecorationUnderline";
	/**
	 * The constant name contains BOLD, but its value "EDFreeflowAttributeFontDecorationLinetrough"
	 * has no bold part. It resolves to the Korean word for strike-through, and its key keeps the
	 * "Linetrough" spelling of its row.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_BOLD_LINETROUGH = "EDFreeflowAttributeFontDecorationLinetrough";
	/**
	 * The value uses the short suffix UL instead of the long constant name. It resolves to a
	 * Korean label combining underline and strike-through.
	 */
	public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_BOLD_UNDERLINE_LINETROUGH = "EDFreeflowAttributeFontDecorationUL";

	/**
	 * Portal style choices. Each row's value is an uppercase identifier such as PORTLET_HEADING_1,
	 * stored verbatim rather than translated, four headings then four text styles.
	 */
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_1 ="EDFreeflowPortletStyleHeading1";
	/**
	 * Second heading style, whose value is PORTLET_HEADING_2.
	 */
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_2 ="EDFreeflowPortletStyleHeading2";
	/**
	 * Third heading style, whose value is PORTLET_HEADING_3.
	 */
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_3 ="EDFreeflowPortletStyleHeading3";
	/**
	 * Fourth heading style, whose value is PORTLET_HEADING_4.
	 */
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_4 ="EDFreeflowPortletStyleHeading4";
	/**
	 * First text style, whose value is PORTLET_TEXT_1.
	 */
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_1 ="EDFreeflowPortletStyleText1";
	/**
	 * Second text style, whose value is PORTLET_TEXT_2.
	 */
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_2 ="EDFreeflowPortletStyleText2";
	/**
	 * Third text style, whose value is PORTLET_TEXT_3.
	 */
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_3 ="EDFreeflowPortletStyleText3";
	/**
	 * Fourth text style, whose value is PORTLET_TEXT_4.
	 */
	public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_4 ="EDFreeflowPortletStyleText4";
	
	/**
	 * Row alignment choices for free flow. Left and right use the same Korean words as the generic
	 * Left and Right rows, while center here uses a different Korean word from the column-layout
	 * center label.
	 */
	public static final String ED_FREEFLOW_ALIGNMENT_LEFT= "EDFreeflowAlignmentLeft";
	/**
	 * Center alignment choice for free-flow rows.
	 */
	public static final String ED_FREEFLOW_ALIGNMENT_CENTER= "EDFreeflowAlignmentCenter";
	/**
	 * Right alignment choice for free-flow rows.
	 */
	public static final String ED_FREEFLOW_ALIGNMENT_RIGHT= "EDFreeflowAlignmentRight";
	
	/**
	 * Only the move-all button of the column shuttle has a constant. The move right, left, top,
	 * up, down and bottom rows must be looked up by their literal keys, for example
	 * "EDFreeflowShuttleMoveUp".
	 */
	public static final String ED_FREEFLOW_SHUTTLE_MOVE_ALL = "EDFreeflowShuttleMoveALL";

    /**
     * Table of key/value rows that ListResourceBundle reads to build its lookup map. Each row's
     * first element is cast to String as the key and its second element is the value; a null key
     * or value makes the first lookup throw NullPointerException. If two rows share a key, the
     * later row replaces the earlier one in the map. Values containing {0} and {1} are returned as
     * raw patterns for the caller to format. In "definePortletText" the {1} placeholder comes
     * before {0}, following Korean word order, so callers must pass arguments by index rather than
     * by their position in the text.
     */
    static final Object[][] contents =
    {
            { "None"                        , "<없음>"},
            { "Null"                        , "<널>"},
            { "Left"                        , "왼쪽"},
            { "Right"                       , "오른쪽"},
            { "Top"                         , "위쪽"},
            { "Bottom"                      , "아래쪽"},
            { "Width"                       , "너비"},
            { "Height"                      , "높이"},
            { "Customizable"                , "개별화 가능"},

            { "CopyrightText" , "Copyright (c) 2004, Oracle Corporation. All Rights Reserved"},

            //
            //generic strings
            //
            { "Define"                      , "정의"},
            { "definePortletTextBarHeader"            , "사용자의 {1} {0}"},
            { "definePortletText"            , "사용자의 {1}을(를) {0}합니다."},

            { "dataViewTitleKey"            , "데이터 뷰"},
            { "dataViewTitleKeyBeta"        , "데이터 뷰(Beta)"},
            { "dataViewTitleKeyPreProduction", "데이터 뷰(Pre-Production)"},
            { "dataViewShortTitleKey"        , "데이터 뷰"},
            
            { "dataViewDescriptionKey"      , "CSV, XML, 데이터베이스 및 웹 서비스 같은 여러 소스의 데이터를 표시합니다. 차트, 폼, 테이블 등과 같은 다양한 레이아웃을 사용하고, 이벤트를 발생시키며, 페이지 매개변수를 승인하고 사용합니다."},
            { "dataViewTimeoutKey"          , "데이터 뷰 포틀릿 시간 초과"},
            
            { "dataViewParam1DescriptionKey"     , "매개변수 1"},
            { "dataViewParam2DescriptionKey"     , "매개변수 2"},
            { "dataViewParam3DescriptionKey"     , "매개변수 3"},
            { "dataViewParam4DescriptionKey"     , "매개변수 4"},
            { "dataViewParam5DescriptionKey"     , "매개변수 5"},
            
            { "dataViewEvent1DescriptionKey"      , "이벤트 1"},
            { "dataViewEvent2DescriptionKey"      , "이벤트 2"},
            { "dataViewEvent3DescriptionKey"      , "이벤트 3"},
            
            { "dataViewEvent1Param1DescriptionKey"     , "이벤트 매개변수 1"},
            { "dataViewEvent1Param2DescriptionKey"     , "이벤트 매개변수 2"},
            { "dataViewEvent1Param3DescriptionKey"     , "이벤트 매개변수 3"},
            
            { "dataViewEvent2Param1DescriptionKey"     , "이벤트 매개변수 1"},
            { "dataViewEvent2Param2DescriptionKey"     , "이벤트 매개변수 2"},
            { "dataViewEvent2Param3DescriptionKey"     , "이벤트 매개변수 3"},
            
            { "dataViewEvent3Param1DescriptionKey"     , "이벤트 매개변수 1"},
            { "dataViewEvent3Param2DescriptionKey"     , "이벤트 매개변수 2"},
            { "dataViewEvent3Param3DescriptionKey"     , "이벤트 매개변수 3"},

            { "simpleFormTitleKey"            , "단순 매개변수 폼"},
            { "simpleFormTitleKeyBeta"        , "단순 매개변수 폼(Beta)"},
            { "simpleFormTitleKeyPreProduction", "단순 매개변수 폼(Pre-Production)"},
            { "simpleFormShortTitleKey"        , "단순 매개변수 폼"},
            { "simpleFormDescriptionKey"      , "사용자가 페이지에 전달되는 매개변수 값을 제출할 수 있습니다."},
            { "simpleFormTimeoutKey"          , "단순 매개변수 폼 포틀릿 시간 초과"},
            
            { "simpleFormParam1DescriptionKey"     , "매개변수 1"},
            { "simpleFormParam2DescriptionKey"     , "매개변수 2"},
            { "simpleFormParam3DescriptionKey"     , "매개변수 3"},
            { "simpleFormParam4DescriptionKey"     , "매개변수 4"},
            { "simpleFormParam5DescriptionKey"     , "매개변수 5"},
            
            { "simpleFormSubmitEventDescriptionKey"     , "이벤트 제출"},
            { "simpleFormSubmitEventParam1DescriptionKey"     , "이벤트 매개변수 1"},
            { "simpleFormSubmitEventParam2DescriptionKey"     , "이벤트 매개변수 2"},
            { "simpleFormSubmitEventParam3DescriptionKey"     , "이벤트 매개변수 3"},
            { "simpleFormSubmitEventParam4DescriptionKey"     , "이벤트 매개변수 4"},
            { "simpleFormSubmitEventParam5DescriptionKey"     , "이벤트 매개변수 5"},

            { "EDEditDefaults"              , "기본값 편집: "},
            { "EDTabMain"                   , "일반 사항"},
            { "EDTabMainNew"                   , "보기"},
            { "EDTabLayout"                 , "레이아웃"},
            { "EDTabParameters"             , "매개변수"},
            { "EDTabEvents"                 , "이벤트"},
            { "EDTabData"                   , "데이터"},
            { "EDTabDataNew"                   , "소스"},
            { "EDTabDataType"               , "데이터 소스"},
            { "EDTabDataTypeNew"               , "유형"},
            { "EDTabFilter"               , "필터"},
            { "EDBtnResetToDefaults"        , "기본값으로 재설정"},
            { "EDBtnApply"                  , "적용"},
            { "EDBtnOK"                     , "확인"},
            { "EDBtnCancel"                 , "취소"},
            { "EDBtnHelp"                   , "도움말"},
            { "EdBtnUpdate"                 , "갱신"},
            { "Test"                       	, "테스트"},
            { "EdPrev"                      , "<이전"},
            { "EdNext"                      , "다음>"},
            { "EdNextShortDesc"             , "다음"},
            { "EdPrevShortDesc"             , "이전"},
            { "EdFinish"                    , "완료"},
            { "EdFinishAndSave"             , "저장 및 완료"},
            { "EdLearnMore"                 , "자세히..."},
            { "EdYes"                       , "예"},
            { "EdNo"                        , "아니오"},
            { "EDErrorLabel"                , "오류"},
            { "EDWarningLabel"              , "경고"},
            { "EDNoEditDefaultPossibleMessage"  , "이 포틀릿 인스턴스는 아직 정의되지 않았습니다. 먼저 정의한 다음 \"기본값 편집\" 설정을 정의하십시오."},
            { "EDParamEmbeddingTip"         , "##ParamN##(예: ##Param1##) 형식을 사용하여 포틀릿에 전달되는 매개변수의 실제 값을 포함시킬 수 있습니다."},
            { "EDColumnEmbeddingTip"        , "또한 ##열 이름##(예: ##DEPTNO##) 형식을 사용하여 열의 실제 값을 포함시킬 수 있습니다."},
            { "EDDisplayAsTextBoxTip"       , "[텍스트 상자로 표시]를 선택한 경우 텍스트 상자의 너비와 높이를 콤마로 구분하여 입력하거나 너비만(이 경우, 기본 높이는 '1') 입력하십시오. (예: '20, 2' 또는 '20')"},
            { "EDDisplayAsTextAreaTip"      , "[텍스트 영역으로 표시]를 선택한 경우 텍스트 영역의 너비와 높이를 콤마로 구분하여 입력하거나 너비만(이 경우, 기본 높이는 '1') 입력하십시오. (예: '20, 2' 또는 '20')"},
            { "EDDisplayAsLovTip"           , "[값 목록으로 표시]를 선택한 경우 값 목록 필드에 콤마로 구분된 값 목록을 입력하십시오. (예: '10:Sales, 20:Purchasing, 30:Human Resources 등' 또는 'Sales, Purchasing, Human Resources 등')"},
            { "EDDisplayAsLov2Tip"          , "[값 목록으로 표시]를 선택한 경우 값 목록 필드에 콤마로 구분된 값 목록을 입력하십시오. (예: 'Sales, Purchasing, Human Resources 등')"},
            
            //
            //Data Tab
            //
            { "EDDataTypeHeading"           , "데이터 소스"},
            { "EDDataTypeHeadingNew"           , "보고자 하는 데이터 유형은 무엇입니까?"},
            { "EDDataTypeInstructionText"   , "데이터 소스를 선택한 다음 \"데이터\" 탭을 눌러 데이터 소스에 대한 추가 정보를 제공하십시오."},
            { "EDDataTypeCSVInstructionText" , "CSV(콤마로 구분된 값)를 포함하는 텍스트 파일에서 데이터를 인출하십시오."},
            { "EDDataTypeXMLInstructionText" , "XML 파일에서 데이터를 인출하십시오."},
            { "EDDataTypeWSInstructionText" , "웹 서비스에서 데이터를 인출하십시오."},
            { "EDDataTypeJCAInstructionText" , "JCA 어댑터에서 데이터를 인출하십시오."},
            { "EDDataTypeCSVLabel"          , "스프레드시트"},
            { "EDDataTypeCSVLabelNew"          , "스프레드시트 - CSV(문자로 구분된 값) 형식의 텍스트 파일"},
            { "EDDataTypeXMLLabel"          , "XML"},
            { "EDDataTypeWSLabel"           , "웹 서비스"},
            { "EDDataTypeJCALabel"          , "JCA"},
            { "EDDataTypeJDBCLabel"         , "SQL"},
            { "EDDataTypeDSConfigError"     , "데이터 소스를 호출하는 데 필요한 정보가 제공되지 않았습니다. \"데이터\" 탭을 선택하여 데이터 소스를 호출하는 데 필요한 정보를 제공하십시오."},
            //
            //Data.CSV Tab
            //
            { "EDDataCsvLogoImageDesc"      , "CSV 데이터 소스 이미지"},
            { "EDDataCsvHeading"            , "스프레드시트"},
            { "EDDataCsvHeadingNew"            , "스프레드시트는 어디에 있습니까?"},
            { "EDDataCsvUrlInstructionText" , "스프레드시트(CSV) 파일을 가리키는 URL을 입력하십시오."},
            { "EDDataCsvUrlLabel"           , "CSV URL"},
            { "EDDataCsvFirstRowAsColumnNamesLabel", "스프레드시트의 첫번째 행을 열 이름으로 사용"},
            { "EDParamEmbeddingTipCsv"      , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 URL에 전달할 수 있습니다."},
            { "EDDataCsvDelimiterLabel"     , "구분자"},
            { "EDDataCsvDelimiterTab"       , "탭"},
            { "EDDataCsvDelimiterComma"     , "콤마"},
            { "EDDataCsvDelimiterSemicolon" , "세미콜론"},
            { "EDDataCsvDelimiterSpace"     , "공백"},
            { "EDDataCsvDelimiterOther"     , "기타"},
            { "EDDataCsvQualifierLabel"     , "텍스트 식별자"},
            { "EDDataCsvQualifierNone"      , "{none}"},
            { "EDDataCsvQualifierDoubleQuota" , "\""},
            { "EDDataCsvQualifierQuota"      , "'"},
            { "EDDataCSVEncodingLabel"     , "CSV 문자 집합 인코딩"},
            
            { "ISO-8859-6"         , "아랍어(ISO)"},
            { "Cp1256"             , "아랍어(Windows)"},
            { "ISO-8859-5"         , "키릴어(ISO)"},
            { "Cp1251"             , "키릴어(Windows)"},
            { "ISO-8859-2"         , "중앙 유럽어(ISO)"},
            { "Cp1250"             , "중앙 유럽어(Windows)"},
            { "ISO-8859-7"         , "그리스어(ISO)"},
            { "Cp1253"             , "그리스어(Windows)"},
            { "Cp1255"             , "히브리어"},
            { "EUC_JP"             , "일본어(EUC)"},
            { "MS932"              , "일본어(Windows)"},
            { "MS949"              , "한국어"},
            { "MS874"              , "태국어"},
            { "ISO-8859-9"         , "터키어(ISO)"},
            { "Cp1254"             , "터키어(Windows)"},
            { "UTF-8"              , "유니코드(UTF-8)"},
            { "ISO-8859-15"        , "서유럽어(ISO)"},
            { "Cp1252"             , "서유럽어(Windows)"},
            { "GBK18030"           , "중국어(간체)"},
            { "MS950"              , "중국어(번체)(Windows)"},
            { "EUC-TW"             , "중국어(번체)(EUC)"},

            //
            //Data.Xml Tab
            //
            { "EDDataXmlDataHeading"              , "XML"},
            { "EDDataXmlDataHeadingNew"              , "XML 데이터 소스는 어디에 있습니까?"},
            { "EDDataXmlLogoImageDesc"      , "XML 데이터 소스 이미지"},
            { "EDDataXmlDataUriInstructionText" , "XML 데이터의 위치를 가리키는 URL을 입력하고 선택적으로 데이터에 대해 설명하는 XML 스키마를 입력하십시오. XML이 <ROWSET>/<ROW> 형식이 아닌 경우에는 XSL 필터를 지정하여 데이터를 변환할 수 있습니다."},
            { "EDDataXmlDataUriLabel"             , "XML URL"},
            { "EDDataXmlSchemaUriLabel"           , "XML 스키마 URL"},
            { "EDDataXmlFilterLabel"              , "XSL 필터 URL"},
            { "EDDataXmlOutputHeadingNew"             , "선택적으로 데이터를 변환하는 XSL 필터를 입력하십시오."},
            { "EDDataXmlOutputInstructionTextNew"         , "데이터가 <ROWSET>/<ROW> 형식이 아닌 경우에 유용합니다."},
            { "EDDataXmlSchemaHeadingNew"             , "선택적으로 데이터를 설명하는 XML 스키마를 입력하십시오."},
            { "EDDataXmlSchemaInstructionTextNew"         , "XML 데이터가 일부 필드에 대해 데이터를 가지지 않거나 XML 데이터에 정의된 항목을 무효화하는 데 유용합니다."},
            { "EDParamEmbeddingTipXml"  , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 URL에 전달할 수 있습니다."},

            //Test
            { "EDDataXMLTestHeading"             , "XML: 테스트 결과"},
            { "EDDataXMLTestXmlOrigHeading"      , "XML 데이터"},
            { "EDDataXMLTestXmlOrigText"         , "포틀릿을 표시하는 데 사용될 XML 데이터입니다. \"XML 데이터\"가 <ROWSET>/<ROW> 형식이 아닌 경우 XSL 필터를 적용하여 이 형식으로 변환해야 합니다."},
            { "EDDataXMLTestCookedXmlHeading"    , "XSL 필터를 사용하는 XML 데이터"},
            { "EDDataXMLTestCookedXmlText"       , "필터 적용 후 결과입니다. <ROWSET>/<ROW> 형식이어야 합니다."},

            { "EDDataXMLTestCloseButtonLabel"    , "닫기"},

            //
            //Data.WS Tab
            //
            { "EDDataWSDLLabel"             , "웹 서비스"},
            { "EDDataWSDLLabelNew"             , "웹 서비스 데이터 소스는 어디에 있습니까?"},
            { "EDDataWSInstructionText"     , "이 페이지를 사용하여 웹 서비스, 메소드 및 해당 매개변수 값을 해당 순서대로 지정하십시오."},
            { "EDDataWSDLImageDesc"         , "웹 서비스 데이터 소스 이미지"},
            { "EDDataWSMethodLabel"         , "메소드"},
            { "EDDataWSParamLabel"          , "매개변수"},
            { "EDDataWSOutputLabel"         , "출력"},
            { "EDDataWSLocHeading"          , "위치"},
            { "EDDataWSLocInstructionText"  , "WSDL(웹 서비스 설명)을 가리키는 URL을 입력한 다음 [적용]을 누르십시오."},
            { "EDDataWSMethodInstructionText" , "사용 가능한 메소드 목록에서 메소드를 선택한 다음 [적용]을 누르십시오."},
            { "EDDataWSParamInstructionText" , "매개변수 값을 입력하십시오."},
            { "EDDataWSOutputInstructionText" , "선택적으로 데이터에 대해 설명하는 XML 스키마를 지정하십시오. XML이 <ROWSET>/<ROW> 형식이 아닌 경우에는 XSL 필터를 지정하여 데이터를 변환할 수 있습니다."},
            { "EDDataWSWSDLLabel"           , "WSDL"},
            { "EDDataWSWSDLLabelNew"           , "WSDL URL"},
            
            //
            //Data.WS Tab - method, parameter and test labels
            //
            { "EDDataWSMethodHeadingNew"          , "웹 서비스 메소드"},
            { "EDDataWSSelectedMethod"            , "선택된 메소드"},
            { "EDDataWSAvailableMethodLabelNew", "이 웹 서비스에 사용 가능한 메소드"},
            { "EDDataWSAvailableMethod"           , "메소드"},
            { "EDDataWSParamLabel"          , "매개변수"},
            { "EDDataWSParamHeadingNew"           , "메소드 매개변수에 대한 값 입력"},

            { "EDDataWSNoMethodSelectedError"                , "사용 가능한 메소드에서 선택된 메소드가 없습니다."},
            { "EDDataWSNoParamReq", "이 메소드는 매개변수를 받지 않았습니다."},
            { "EDDataWSNoArraySupported"  , "선택된 메소드는 배열을 입력 매개변수로 받습니다. 입력 매개변수에 있는 배열은 지원되지 않습니다."},

            { "EDParamEmbeddingTipWs" , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 메소드 매개변수에 전달할 수 있습니다."},

            { "EDDataWSOutputHeadingNew"       , "선택적으로 메소드 출력을 변환하는 XSL 필터를 입력하십시오."},
            { "EDDataWSOutputInstructionTextNew"          , "데이터가 <ROWSET>/<ROW> 형식이 아닌 경우에 유용합니다."},
            { "EDDataWSSchemaHeadingNew"      , "선택적으로 메소드 출력을 설명하는 XML 스키마를 입력하십시오."},
            { "EDDataWSSchemaInstructionTextNew"          , "XML 데이터가 일부 필드에 대해 데이터를 가지지 않거나 XML 데이터에 정의된 항목을 무효화하는 데 유용합니다."},
            { "EDDataWSShowMethods"         , "메소드 표시"},
            { "EDDataWSShowMethodParams"    , "매개변수 표시"},

            { "EDDataWSTestHeading"             , "웹 서비스: 테스트 결과"},

            { "EDDataWSTestRawReqHeading"       , "SOAP 요청"},
            { "EDDataWSTestRawReqText"          , "선택한 구성에서 생성된 이 SOAP 요청은 서버로 전송됩니다."},
            { "EDDataWSTestRawResHeading"       , "SOAP 응답 본문"},
            { "EDDataWSTestRawResText"          , "서버에서 반환된 SOAP 응답의 \"본문\" 요소입니다."},
            { "EDDataWSTestXmlResHeading"             , "XML 데이터"},
            { "EDDataWSTestXmlResText"          , "SOAP 응답 본문에서 추출되어 포틀릿을 표시하는 데 사용될 결과 XML 데이터입니다. 추출된 \"XML 데이터\"가 <ROWSET>/<ROW> 형식이 아닌 경우 XSL 필터를 적용하여 이 형식으로 변환해야 합니다."},
            { "EDDataWSTestCookedResHeading"       , "XSL 필터를 사용하는 XML 데이터"},
            { "EDDataWSTestCookedResText"          , "필터 적용 후 결과입니다. <ROWSET>/<ROW> 형식이어야 합니다."},
            { "EDDataWSTestNoFilterDefined"    , "결과를 테스트하기 위해 지정된 필터가 없습니다."},
            { "EDDataWSTestNoRSR"    , "결과에서 추출할 수 있는 <ROWSET>/<ROW> 형식의 데이터가 없습니다."},
            { "EDDataWSTestDefferentMetaData" , "결과에서 추출된 데이터가 정의된 것과 다른 열 이름을 가집니다."},
            

            //
            //Data.Jca Tab
            //
            { "EDDataJcaHeading"            	, "JCA"},
            { "EDDataJcaV2LogoImage"        	, "JCA V2 데이터 소스 이미지"},
            { "EDDataJcaInstructionText"    	, "이 페이지에서 JCA 어댑터 접속 매개변수 지정, 호출할 상호 작업 선택, 매개변수 값 제공 작업을 수행하십시오."},
            { "EDDataJcaConnectionHeading"  	, "접속"},
            { "EDDataJcaConnectionInstruction" 	, "JCA 어댑터 접속을 구성할 매개변수 값을 입력하고, 접속을 설정하는 접속 매개변수 값을 입력하십시오. 그런 다음 [적용]을 눌러 제공된 구성에 대한 상호 작업 목록을 가져오십시오."},
            { "EDDataJcaConnFactParamHeading"	, "구성 매개변수"},
            { "EDDataJcaConnFactParamInstruction", "JCA 어댑터 접속을 구성하는 데 필요한 매개변수 값을 입력하십시오."},
            { "EDDataJcaConnSpecParamHeading"	, "접속 매개변수"},
            { "EDDataJcaConnSpecParamInstruction"	, "JCA 어댑터를 접속하는 데 필요한 매개변수 값을 입력하십시오."},
            { "EDDataJcaInteractionHeading" 	, "상호 작업"},
            { "EDDataJcaInteractionInstruction"	, "사용 가능한 상호 작업 목록에서 상호 작업을 선택하고 상호 작업 매개변수 값을 입력한 다음 [적용]을 누르십시오."},
            { "EDDataJcaInteractionLabel"	        , "상호 작업"},
            { "EDDataJcaInteractionParamHeading"	, "상호 작업 매개변수"},
            { "EDDataJcaInteractionParamInstruction" , "상호 작업을 호출하는 데 필요한 상호 작업 매개변수 값을 입력하십시오."},
            { "EDDataJcaParamHeading"           , "매개변수"},
            { "EDDataJcaParamInstruction"       , "입력 레코드를 구성하는 매개변수 값을 입력하십시오."},

            //
            //Data.JDBC Tab
            //
            { "EDDataJDBCHeading"           , "SQL"},
            { "EDDataJdbcLogoImageDesc"     , "JDBC 데이터 소스 이미지"},
            { "EDDataJDBCStatementLabel"    , "명령문"},
            { "EDDataJDBCBindVarHeading"    , "바인드 변수"},
            { "EDDataJDBCBindVarAbsentInstruction", "이 질의는 바인드 변수를 포함하고 있지 않습니다."},
            { "EDDataJDBCBindVarPresentInstruction", "이 질의는 다음 바인드 변수를 포함합니다."},
            { "EDDataJDBCBindVarTip"        , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 위 바인드 변수에 전달할 수 있습니다."},
            { "EDDataJDBCParseQueryLabel"   , "바인드 변수 표시"},
            
            //
            //Data.JDBC Tab - Connect Page
            //
            { "EDDataJDBCDBConnectHeader"   , "데이터베이스 접속 정보"},
            { "EDDataJ2EEDataSourceConnInstructionText" , "데이터 검색에 사용될 데이터 소스 이름을 제공하십시오."},
            { "EDDataJDBCDBConnectInstruction", "다음 정보는 데이터베이스 접속에 사용됩니다."},
            { "EDDataJDBCDBURL"             , "데이터베이스 URL"},
            { "EDDataJDBCDBUsername"        , "사용자 이름"},
            { "EDDataJDBCDBPassword"        , "암호"},
            { "EDDataJDBCDBConnectString"   , "접속 문자열"},
            { "EDDataJDBCDBDriverName"      , "드라이버 이름"},
            { "EDDataJDBCDBInstruction"     , "사용자의 데이터를 포함하고 있는 데이터베이스에 대한 접속 정보를 입력하십시오."},
            { "EDDataJDBCDBConnectStringTip" , "접속 문자열 형식은 선택된 드라이버에 따라 다릅니다. \"Oracle-thin\" 드라이버에 대한 형식은 호스트:포트:SID입니다."},
            { "EDDataJDBCConnectInfoTip"    , "사용자 이름, 암호 또는 접속 문자열 대신 ##ParamN##(예: ##Param1##) 형식을 사용할 수 있습니다. 예제 사용자 이름, 암호 및 접속 문자열은 각각 \"scott\", \"tiger\", \"mymachine:1521:iasdb\"입니다."},

            //
            //Data.JDBC Tab - database connect or query page.
            //
            //connect page
            { "EDDataJ2EEDataSourceConnFieldLabel" , "데이터 소스 이름"},
            { "EDDataJ2EEDataSourceConnHeadingText" , "J2EE 데이터 소스"},
            { "EDDataJDBCQueryTestConnectionLabel" , "테스트"},
            { "EDDataJDBCDBTestConnectionLabel" , "테스트"},
            //Query page
            { "EDDataJDBCQueryParamTip"     , "SQL 질의에서 임의의 텍스트 대신 ##ParamN##(예: ##Param1##)을 사용할 수 있습니다. :변수(예: deptno = :p_dept)를 사용하여 바인드 변수를 정의할 수도 있습니다."},

            //
            //Data.JDBC test connection and query pages
            //

            { "EDDataJDBCTestConnBarHeader"       , "접속 테스트 결과"},
            { "EDDataJDBCTestConnSuccess"       , "접속 성공"},
            { "EDDataJDBCTestCloseButtonLabel"  , "닫기"},
            { "EDDataJDBCTestDisplayButtonLabel" , "표시"},
            { "EDDataJDBCTestDisplayRowsMesg"   , "행"},
            { "EDDataJDBCTestQueryBarHeader"     , "질의 결과"},
            { "EDDataJDBCTestQueryNoRows"     , "반환된 행 없음"},
            { "EDDataJDBCTestQueryEnterNumRows" , "표시할 행 수를 입력하십시오."},


            //
            //Main Tab
            //
            { "EDMainBoilerplateText"       , "머리글 및 바닥글 텍스트"},
            { "EDMainBoilerplateTextNew"       , "포틀릿에 대한 제목, 머리글 및 바닥글을 입력하십시오."},
            { "EDMainBoilerplateTextInstructionText"       , "제목, 머리글 및 바닥글 텍스트를 입력하십시오."},
            { "EDMainPortletTitleLabel"     , "제목"},
            { "EDMainHeaderTextLabel"       , "머리글 텍스트"},
            { "EDMainShowHeaderLabel"       , "머리글 표시"},
            { "EDMainShowHeaderLabelNew"       , "머리글 텍스트 표시"},
            { "EDMainFooterTextLabel"       , "바닥글 텍스트"},
            { "EDMainShowFooterLabel"       , "바닥글 표시"},
            { "EDMainShowFooterLabelNew"       , "바닥글 텍스트 표시"},
            { "EDMainLayoutStyleHeading"    , "레이아웃 스타일"},
            { "EDMainLayoutStyleHeadingNew"    , "데이터를 보고자 하는 형식은 무엇입니까?"},
            { "EDMainLayoutStyleInstructionText" , "포틀릿 데이터에 대한 레이아웃을 선택하십시오."},
            { "EDMainLayoutStyleTabular"    , "표 형식"},
            { "EDMainLayoutStyleChart"      , "차트"},
            { "EDMainLayoutStyleBullet"     , "글머리표"},
            { "EDMainLayoutStyleNews"       , "뉴스"},
            { "EDMainLayoutStyleForm"       , "폼"},
            { "EDMainLayoutStyleFreeFlow"   , "사용 가능한 플로우"},
            { "EDMainCachingHeading"        , "캐시"}, 
            { "EDMainCachingHeadingNew"        , "포틀릿을 캐시에 저장하겠습니까?"},
            { "EDMainCachingInstructionText" , "캐시 스키마를 선택하십시오."}, 
            { "EDMainCachingInstructionTextNew" , "페이지 레벨 캐싱이 사용되지 않는 경우, 이 포틀릿이 캐시에 저장되지 않으면 페이지는 항상 해당 포틀릿이 생성될 때까지 기다려야 합니다. 따라서 페이지 성능이 저하될 수 있습니다."}, 
            { "EDMainCachingContent1Label"  , "다음에 대한 포틀릿 컨텐트 캐시에 저장:"}, 
            { "EDMainCachingContent1LabelNew"  , "예, 다음에 대한 포틀릿 컨텐트 캐시에 저장:"},
            { "EDMainCachingContent2Label"  , "분"},
            { "EDMainCachingContent2LabelNew"  , "분"},
            { "EDMainCachingDontLabel"      , "포틀릿 컨텐트를 캐시에 저장하지 않음"},
            { "EDMainCachingDontLabelNew"      , "아니오"},
            
            { "EDParamEmbeddingTipMain" , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 텍스트에 전달하고, ##Column Name##(예: ##DEPTNO##)을 사용하여 열 값을 텍스트에 전달할 수 있습니다."},
            { "EDParamEmbeddingTipSpfMain" , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 텍스트에 전달할 수 있습니다."},

            //
            //Parameters Tab
            //
            { "EDParamParametersHeading"    , "포틀릿 매개변수"},
            { "EDParamParametersHeadingNew"    , "포틀릿 매개변수는 기본값을 가지거나 일반 사용자가 정의할 수 있습니까?"},
            { "EDParamParametersInstructionText", "각 매개변수에 대한 표시 이름, 기본값 및 설명을 입력하고 해당 매개변수를 사용자가 정의할 수 있는지 여부를 선택하십시오."},
            { "EDParamParametersInstructionTextNew", "포틀릿이 표시될 때 매개변수가 페이지에서 포틀릿으로 전달되었습니다. 페이지 속성을 편집하여 이러한 매개변수를 페이지 레벨 매개변수에 매핑할 수 있습니다."},
            { "EDParamParametersParamNameLabel", "이름"},
            { "EDParamParametersParamNameLabelNew", "매개변수 이름"},
            { "EDParamParametersParamDisplayLabel", "표시 이름"},
            { "EDParamParametersParamDisplayLabelNew", "개별화 페이지 레이블"},
            { "EDParamParametersParamDefaultValueLabel", "기본값"},
            { "EDParamParametersParamValueLabel", "값"},
            { "EDParamParametersParamDescLabel", "설명"},
            { "EDParamParametersParamDescLabelNew", "개별화 페이지 설명"},
            
            { "EDParamNoParameters"         , "해당 포틀릿에 매개변수가 없음"},
            
            { "EDParamEventParamsHeading"   , "이벤트 출력"},
            { "EDParamEventParamsHeadingNew"   , "각 이벤트가 발생할 때 이벤트 출력으로 전달되는 값은 무엇입니까?"},
            { "EDParamEventParamsInstructionText" , "이벤트 출력 데이터로 전달할 값을 선택하십시오. 매개변수 값, 열 값 또는 텍스트 입력 필드의 현재 값을 전달할 수 있습니다."},
            { "EDParamEventParamsInstructionTextNew" , "이벤트 출력은 대상 페이지에 페이지 매개변수로 전달될 수 있습니다."},
            { "EDParamEventLabel"           , "이벤트"},
            { "EDParamEvent1Label"           , "이벤트 1에 대한 출력 값 선택"},
            { "EDParamEvent2Label"           , "이벤트 2에 대한 출력 값 선택"},
            { "EDParamEvent3Label"           , "이벤트 3에 대한 출력 값 선택"},
            
            { "EDParamEventNoEvents"        , "해당 포틀릿에 이벤트가 없습니다."},
            { "EDParamEventNull"            , "<널>"},
            { "EDParamEventParamsAssignmentLabel" , "="},
            { "EDParamEventParamsOutputInstruction" , "이벤트에 대한 출력 값 선택: "},
            { "EDParamEventParamsOutputInstructionNew" , "{0} 발생 시 다음 전달:"},
                        
            //
            //Connection pages
            //
            { "EDConnectionHeading"         , "접속"},
            { "EDConnectionInstruction"     , "보안 데이터에 액세스하려면 데이터 소스에 대한 접속 정보를 제공해야 합니다."},
            { "EDConnectionInformationLabel", "접속 정보"},
            { "EDConnectionInformationNoneLabel", "<없음>"},
            { "EDConnectionEditButtonLabel" , "접속 편집"},
            { "EDConnectionUserMustLoginYesLabel" , "사용자가 접속 정보를 다시 입력해야 함"},
            { "EDConnectionUserMustLoginNoLabel"  , "모든 사용자에 대해 이 접속 정보 사용"},
            { "EDConnectionInformationNameLabel"  , "이름"},
            { "EDConnectionInformationNameInstruction" , "접속 이름은 선택 사항이며 여러 포틀릿에서 사용할 수 있는 접속 정보에 대한 액세스를 제공합니다. 이름이 지정된 접속의 매개변수 값을 변경하면 해당 이름을 사용하는 모든 포틀릿에 대한 값이 변경됩니다."},
            { "EDConnectionInformationParamLabel" , "매개변수"},
            { "EDConnectionInformationParamInstruction", ""},
            { "EDConnectionNameLabel"       , "접속 이름"},
            { "EDConnectionDuplicateKey"    , "접속 이름이 존재합니다. 다른 이름을 선택하여 새 접속 정보를 저장하십시오."},
            { "EDConnectionPublicText"      , "이 이름의 접속을 모든 사용자가 사용할 수 있도록 설정하십시오."},
            { "EDConnectionCustomize" , "개별화 가능"},
            { "EDConnectionKeyListHeading"  , "이름이 지정된 접속 목록"},
            { "EDConnectionKeyListInstruction", "사용 가능한 목록에서 이름이 지정된 접속을 선택하고 \"확인\"을 누르십시오."},
            { "EDConnectionKeyListNotAvailable", "사용 가능한 이름이 지정된 접속이 없습니다."},
            
            //
            // Layout - Column
            //
            { "EDLayoutColHeading"          , "열 레이아웃"},
            { "EDLayoutColInstructionText"  , "열 레이아웃 방법을 지정하십시오."},
            { "EDLayoutColColHeadingTextLabel", "열 머리글"},
            { "EDLayoutColColHeadingTextLabelNew", "열 레이블"},
            { "EDLayoutColParmHeadingTextLabel", "레이블"},
            { "EDLayoutColColumnLabel"      , "열"},
            { "EDLayoutColParameterLabel"   , "매개변수"},
            { "EDLayoutcolAlignLabel"       , "정렬"},
            { "EDLayoutcolAlignLabelNew"       , "정렬"},
            { "EDLayoutColAlignLeftLabel"   , "왼쪽"},
            { "EDLayoutColAlignRightLabel"  , "오른쪽"},
            { "EDLayoutColAlignCenterLabel" , "가운데"},
            { "EDLayoutColTextLabel"        , "텍스트"},
            { "EDLayoutColDisplayAsLabel"        , "표시 형식"},
            { "EDLayoutColDisplayAsTextLabel"   , "텍스트"},
            { "EDLayoutColDisplayAsHTMLLabel"   , "HTML"},
            { "EDLayoutColDisplayAsImageLabel"   , "이미지"},
            { "EDLayoutColDisplayAsButtonLabel"   , "단추"},
            { "EDLayoutColDisplayAsFieldLabel"   , "필드"},
            { "EDLayoutColDisplayAsHiddenLabel"   , "숨김"},
            { "EDLayoutColDisplayAsTextBoxLabel"   , "텍스트 상자"},
            { "EDLayoutColDisplayAsTextAreaLabel"   , "텍스트 영역"},
            { "EDLayoutColDisplayAsLOVLabel"   , "값 목록"},
            { "EDLayoutColDisplayAsPasswordLabel"   , "암호"},
            { "EDLayoutColLinkLabel"        , "링크"},
            { "EDLayoutColLinkLabelNew"        , "작업"},
            { "EDLayoutColLinkHyperlinkLabel", "하이퍼링크"},
            { "EDLayoutColOpenInNewWindow"  , "새 창에서 열기"},
            { "EDLayoutColOpenInNewWindowCheckBoxShortDesc" , "새 창에서 여는 방법" },
            { "EDLayoutColHyperlinkLabel"   , "URL"},
            { "EDLayoutColFieldLabel"       , "이름"},
            { "EDLayoutColWidthLabel"       , "너비"},
            { "EDLayoutColHeightLabel"      , "높이"},
            { "EDLayoutColLovLabel"         , "값 목록"},
            
            //
            //Layout - Chart
            //
            { "EDLayoutChartStyleHeading"   , "차트 스타일"},
            { "EDLayoutChartStyleHeadingNew"   , "차트 레이아웃"},
            { "EDLayoutChartStyleHeading2New"   , "표시할 차트 종류는 무엇입니까?"},
            { "EDLayoutChartStyleInstructiontext"   , "차트 스타일을 선택하십시오."},
            { "EDLayoutChartStyleBar"       , "막대"},
            { "EDLayoutChartStylePie"       , "파이"},
            { "EDLayoutChartStyleLine"      , "선"},
            { "EDLayoutChartColHeading"     , "열 레이아웃"},
            { "EDLayoutChartColInstructionText" , "차트에 표시할 열을 선택하십시오."},
            { "EDLayoutChartColGroupLabel"  , "그룹"},
            { "EDLayoutChartColCategoryLabel", "범주"},
            { "EDLayoutChartColCategoryLabelNew"  , "레이블"},
            { "EDLayoutChartColValueLabel"  , "값"},
            { "EDLayoutChartLegendLabel"  , "범례"},
            { "EDLayoutChartLegendLabelNew"  , "범례 위치"},            
            { "EDLayoutChartLinkHeading"  , "차트 드릴 다운"},
            { "EDLayoutChartLinkInstructionText"  , "사용자가 막대, 파이 조각 또는 선을 누르면 발생하는 작업을 선택하십시오."},
            { "EDLayoutChartWidthNew"  , "차트 너비"},
            { "EDLayoutChartWidth2New"  , "픽셀"},
            { "EDLayoutChartHeightNew"  , "차트 높이"},
            { "EDLayoutChartHeight2New"  , "픽셀"},
            { "EDLayoutChartLegendNoneLabelNew"   , "표시 안함"},
            { "EDLayoutChartColHeadingNew"  , "차트 생성에 사용할 데이터는 무엇입니까?"},
            { "EDLayoutChartColHeading1New"       , "표시할 차트 레이아웃은 무엇입니까?"},
            { "EDLayoutChartColHeading2New"       , "차트에 데이터를 표시하는 방법은 무엇입니까?"},
            { "EDLayoutChartColHeading3New"       , "사용자가 차트에서 값을 누르면 수행되어야 할 작업은 무엇입니까?"},
            { "EDLayoutChartColCategoryNoneLabelNew"  , "레이블 없음"},
            { "EDLayoutChartColGroupLabelNew"   , "그룹 기준"},
            { "EDLayoutChartColGroupNoneLabelNew"   , "그룹 없음"},
            { "EDLayoutChartActioNone"   , "작업 없음"},
            { "EDLayoutChartActionRaiseEvent"   , "발생"},
            
            { "EDParamEmbeddingTipChart" , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 URL에 전달하고, ##Column Name##(예: ##DEPTNO##)을 사용하여 열 값을 URL에 전달할 수 있습니다."},
            { "EDLayoutChartTypeImageDesc"          , "차트 스타일 미리보기 이미지"},
            { "EDLayoutChart3DEffectLabel"          , "3D 효과"},
            
            //
            //Layout - bullet
            //
            { "EDLayoutBulletStyleHeding"   , "글머리표 스타일"},
            { "EDLayoutBulletStyleHedingNew"   , "글머리표 레이아웃"},
            { "EDLayoutBulletStyleHeding2New"   , "사용할 글머리표 스타일은 무엇입니까?"},
            { "EDLayoutBulletStyleInstructiontext"   , "글머리표 목록 스타일을 선택하십시오."},
            { "EDLayoutBulletTypeDisc"      , "디스크"},
            { "EDLayoutBulletTypeCircle"    , "원형"},
            { "EDLayoutBulletTypeSquare"    , "사각형"},
            { "EDLayoutBulletType1"         , "1, 2, 3"},
            { "EDLayoutBulletTypea"         , "a, b, c"},
            { "EDLayoutBulletTypeA"         , "A, B, C"},
            { "EDLayoutBulletTypei"         , "i, ii, iii"},
            { "EDLayoutBulletTypeI"         , "I, II, III"},
            { "EDLayoutBulletTypeImageDesc" , "글머리표 스타일 미리보기 이미지"},
            { "EDLayoutBulletTypeNone"      , "없음"},
            { "EDLayoutBulletColHeading"    , "열 레이아웃"},
            { "EDLayoutBulletColHeadingNew"    , "각 글머리표 항목에 사용할 데이터는 무엇입니까?"},
            { "EDLayoutBulletColInstructionText" , "글머리표 목록에 표시할 열을 선택하십시오."},
            { "EDParamEmbeddingTipBulletNew"  , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 URL에 전달하고, ##Column Name##(예: ##DEPTNO##)을 사용하여 열 값을 URL에 전달할 수 있습니다."},
            
            //
            //Layout - Form
            //
            { "EDLayoutFormStyleHeding"     , "폼 스타일"},
            { "EDLayoutFormStyleHedingNew"     , "폼 레이아웃"},
            { "EDLayoutFormStyleHeding2New"     , "레이블 및 필드에 사용할 레이아웃은 무엇입니까?"},
            { "EDLayoutFormStyleInstructiontext"     , "폼 스타일을 선택하십시오."},
            { "EDLayoutFormTypeHorizontal"  , "가로"},
            { "EDLayoutFormTypeVertical"    , "세로"},
            { "EDLayoutFormColHeading"        , "열 레이아웃"},
            { "EDLayoutFormColHeadingNew"        , "표시할 데이터는 무엇입니까?"},
            { "EDLayoutFormColInstructionText" , "폼에 표시할 열을 선택하십시오."},
            { "EDLayoutFormParmHeading"       , "항목 필드"},
            { "EDLayoutFormParmInstructionText" , "폼에 표시할 매개변수를 선택하십시오."},
            { "EDLayoutFormSubmitHeading"         , "제출 작업"},
            { "EDLayoutFormSubmitInstructiontext" , "단추 레이블을 입력하십시오."},

            { "EDLayoutFormSubmitLabelLabel"       , "레이블"},
            { "EDParamEmbeddingTipFormNew", "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 레이블 및 URL에 전달하고, ##Column Name##(예: ##DEPTNO##)을 사용하여 열 값을 레이블 및 URL에 전달할 수 있습니다."},
            { "EDLayoutFormTypeImageDesc"   , "폼 스타일 미리보기 이미지"},
            { "EDParamEmbeddingTipSpfLayout" , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 필드 레이블에 전달할 수 있습니다."},
            { "EDLayoutFormStyleHeadingSpfNew" , "사용할 폼 레이아웃은 무엇입니까?"},
            { "EDLayoutFormParmInstructionTextNew" , "해당 폼으로 표시할 매개변수는 무엇입니까?"},
            { "EDLayoutColParmHeadingTextLabelNew", "필드 레이블"},
            { "EDLayoutFormSubmitHeadingNew"      , "단추 레이블 입력"},
            
            //
            //Layout - tabular
            //
            { "EDLayoutTabularStyleHeding"  , "표 형식 스타일"},
            { "EDLayoutTabularStyleHedingNew"  , "표 형식 레이아웃"},
            { "EDLayoutTabularStyleHeding2New"  , "테이블의 각 교체 행에 배경색을 사용하겠습니까?"},
            { "EDLayoutTabularStyleInstructiontext"  , "표 형식 스타일을 선택하십시오."},
            { "EDLayoutTabularTypePlain"    , "일반"},
            { "EDLayoutTabularTypePlainNew"    , "기본 배경"},
            { "EDLayoutTabularTypeAlternating", "교체"},
            { "EDLayoutTabularTypeAlternatingNew", "교체 배경"},
            { "EDLayoutTabularColHeading"           , "열 레이아웃"},
            { "EDLayoutTabularColHeadingNew"           , "테이블에 데이터를 표시하는 방법은 무엇입니까?"},
            { "EDLayoutTabularColInstructionText" , "테이블에 표시할 열을 선택하십시오."},
            { "EDParamEmbeddingTipTabular" , "표 형식 스타일 미리보기 이미지"},
            { "EDParamEmbeddingTipTabular" , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 레이블 및 URL에 전달하고, ##Column Name##(예: ##DEPTNO##)을 사용하여 열 값을 URL에 전달할 수 있습니다."},
            
            //
            //Layout - news
            //
            { "EDLayoutNewsStyleHeding"     , "뉴스 스타일"},
            { "EDLayoutNewsStyleHedingNew"     , "뉴스 레이아웃"},
            { "EDLayoutNewsStyleHeding2New"     , "뉴스와 함께 이미지를 표시하겠습니까?"},
            { "EDLayoutNewsStyleInstructiontext"     , "뉴스 스타일을 선택하십시오. 로고 뉴스 스타일을 표시하려면 로고 이미지 위치를 입력해야 합니다."},
            { "EDLayoutNewsTypePlain"       , "일반"},
            { "EDLayoutNewsTypeLogo"        , "로고"},
            { "EDLayoutNewsTypeScroll"      , "스크롤"},
            { "EDLayoutNewsColHeading"           , "열 레이아웃"},
            { "EDLayoutNewsHeadingInstructionText" , "뉴스 머리글에 표시할 열을 선택하십시오."},
            { "EDLayoutNewsHeadingInstructionTextNew" , "헤드라인 형식 지정 방법은 무엇입니까?"},
            { "EDLayoutNewsCalloutInstructionText"            , "뉴스 콜아웃에 표시할 열을 선택하십시오."},
            { "EDLayoutNewsCalloutInstructionTextNew"            , "본문 형식 지정 방법은 무엇입니까?"},
            { "EDLayoutNewsLogoImageLabel"   , "로고 이미지 URL"},
            { "EDLayoutNewsLogoImageLabelNew"   , "이미지 URL"},
            { "EDLayoutNewsScrollWidthLabel"   , "너비"},
            { "EDLayoutNewsScrollHeightLabel"  , "높이"},
            { "EDLayoutNewsScrollPixelsLabel"  , "픽셀"},
            { "EDParamEmbeddingTipNewsNew" , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 URL에 전달하고, ##Column Name##(예: ##DEPTNO##)을 사용하여 열 값을 URL에 전달할 수 있습니다."},
            
            //    freeflow
            { "EDFreeflowResultDisplayOption"           , "사용 가능한 플로우 결과 표시 옵션"},
            { "EDFreeflowDisplayOptionInstructionText"  , "사용 가능한 플로우 레이아웃에 대한 표시 옵션을 지정하십시오."},
            { "EDFreeflowSpaceInstructionText", "행 간격"},
            { "EDFreeflowPaddingInstructionText", "행 주변 간격"},
            { "EDFreeflowHTMLSpaceText", "픽셀"},
            { "EDFreeflowAlignmentInstructionText", " 행 정렬 "},
            { "EDFreeflowAlignment"                 , "정렬"},
            { "EDFreeflowBgcolorInstructionText", "행 배경색"},
            { "EDFreeflowPreviewInstructionText", "미리보기에는 두 개의 데이터 행이 표시됩니다."},            
            { "EDFreeflowPreview"                , "미리보기"},
            { "EDFreeflowSpace"                 , "공백"},
            { "EDFreeflowLinebreak"                 , "줄 바꿈"},
            { "EDFreeflowText"                    , "텍스트"},
            { "EDFreeflowAttributeForDisplay"   , "표시할 열"},
            { "EDFreeflowAttributeForDisplayInstructionText"   , "포틀릿에 표시할 열을 선택하십시오.[표시된 열] 필드의 순서가 열 표시 순서를 결정합니다. 두 목록 간에 열을 이동한 후 [적용]을 눌러 변경 사항을 적용하고 미리보기를 갱신하십시오."},
            { "EDFreeflowAvailableAttribute", "사용 가능한 열"},
            { "EDFreeflowDisplaybleAttribute" , "표시된 열"},
            { "EDFreeflowAttributeProperties" , "열 속성"},
            { "EDFreeflowSetAttributeProperties" , "목록에서 열을 선택한 다음 색상, 글꼴 및 URL을 편집하십시오."},            
            { "EDFreeflowSetAttributeProperties2" , "[적용]을 눌러 변경 사항을 저장하고 미리보기를 갱신하십시오."},                        
            { "EDFreeflowSelectAttribute" , "열 선택"},            
            { "EDFreeflowAttributeTextValue" , "텍스트 값"},            
            { "EDFreeflowAttributeLinkValue" , "링크"},            
            { "EDFreeflowAttributeHyperlinkValue" , "하이퍼링크"},
            { "EDFreeflowChooseAttributeStyleType" , "열 스타일 선택"},            
            { "EDFreeflowAttributeCustomStyle" , "사용자 정의 스타일 생성"},            
            { "EDFreeflowAttributePortalStyle" , "포탈 스타일 선택"},                        
            { "EDFreeflowAttributeColorValue" , "글꼴 색상"},            
            { "EDFreeflowAttributeFontFaceValue" , "글꼴 서체"},            
            { "EDFreeflowAttributeFontSizeValue" , "글꼴 크기"},            
            { "EDFreeflowAttributeFontStyleValue" , "글꼴 스타일"},            
            { "EDFreeflowAttributeFontDecorationValue" , "글꼴 효과"},            
            
            { "EDFreeflowAttributeFontTypeDefault","<기본값>"},            
            { "EDFreeflowAttributeFontTypeArial","Arial"},
            { "EDFreeflowAttributeFontTypeArialBlack","Arial Black"},
            { "EDFreeflowAttributeFontTypeArialNarrow","Arial Narrow"},
            { "EDFreeflowAttributeFontTypeArialRounded","Arial Rounded MT Bold"},
            { "EDFreeflowAttributeFontTypeArialHevetica","Arial, Helvetica"},
            { "EDFreeflowAttributeFontTypeBookAntiqua","Book Antiqua"},
            { "EDFreeflowAttributeFontTypeCenturyGothic","Century Gothic"},
            { "EDFreeflowAttributeFontTypeCenturySchoolbook","Century Schoolbook"},
            { "EDFreeflowAttributeFontTypeComicSansMS","Comic Sans MS", "Courier"},
            { "EDFreeflowAttributeFontTypeCourierNew","Courier New,Courier"},
            { "EDFreeflowAttributeFontTypeHatten","Haettenschweiler"},
            { "EDFreeflowAttributeFontTypeHelvetica","Helvetica"},
            { "EDFreeflowAttributeFontTypeImpact","Impact"},
            { "EDFreeflowAttributeFontTypeMarlett","Marlett"},
            { "EDFreeflowAttributeFontTypeMonotypeSports","Monotype Sorts"},
            { "EDFreeflowAttributeFontTypeTahoma","Tahoma"},
            { "EDFreeflowAttributeFontTypeTNR","Times New Roman"},
            { "EDFreeflowAttributeFontTypeVerdana","Verdana"},
            { "EDFreeflowAttributeFontStylePlain" , "일반"},            
            { "EDFreeflowAttributeFontStyleBold" , "굵은체"},            
            { "EDFreeflowAttributeFontStyleItalic" , "기울임꼴"},
            { "EDFreeflowAttributeFontStyleBoldItalic" , "굵은 기울임꼴"},
            
            { "EDFreeflowAttributeFontDecorationNone" , "없음"},            
            { "EDFreeflowAttributeFontDecorationPlain" , "일반"},            
            { "EDFreeflowAttributeFontDecorationUnderline" , "밑줄"},
            { "EDFreeflowAttributeFontDecorationLinetrough" , "취소선"},
            { "EDFreeflowAttributeFontDecorationUL" , "밑줄 취소선"},

            { "EDFreeflowPortletStyleHeading1" , "PORTLET_HEADING_1"},
            { "EDFreeflowPortletStyleHeading2" , "PORTLET_HEADING_2"},
            { "EDFreeflowPortletStyleHeading3" , "PORTLET_HEADING_3"},
            { "EDFreeflowPortletStyleHeading4" , "PORTLET_HEADING_4"},
            { "EDFreeflowPortletStyleText1" , "PORTLET_TEXT_1"},
            { "EDFreeflowPortletStyleText2" , "PORTLET_TEXT_2"},
            { "EDFreeflowPortletStyleText3" , "PORTLET_TEXT_3"},
            { "EDFreeflowPortletStyleText4" , "PORTLET_TEXT_4"},
            { "EDFreeflowAlignmentLeft"     , "왼쪽"},
            { "EDFreeflowAlignmentCenter"   , "중앙"},
            { "EDFreeflowAlignmentRight"    , "오른쪽"},   
             
            { "EDFreeflowShuttleMoveALL"    , "모두 이동"}, 
            { "EDFreeflowShuttleMoveRight"  , "오른쪽으로 이동"}, 
            { "EDFreeflowShuttleMoveLeft"   , "왼쪽으로 이동"},  
            { "EDFreeflowShuttleMoveTop"    , "맨 위로 이동"},   
            { "EDFreeflowShuttleMoveUp"     , "위로 이동"}, 
            { "EDFreeflowShuttleMoveDown"   , "아래로 이동"},
            { "EDFreeflowShuttleMoveBottom" , "맨 아래로 이동"},

            //
            // Save Tab
            //
            { "SaveOmniPortletdataHeader"   , "OmniPortlet 데이터 저장"},
            { "SaveOmniPortletDataDesc"     , "OmniPortlet 데이터를 새 포틀릿 정의로 저장하십시오. 이 포틀릿을 사용하려면 제공자를 새로 고쳐야 합니다."},
            { "EDSaveTabPortletNameLabel"   , "포틀릿 이름"},
            { "EDSaveTabPortletDisplayNameLabel"   , "포틀릿 제목"},
            { "EDSaveTabPortletDescLabel"   , "포틀릿 설명"},
            { "EDSaveTabPortletSupportsSaveLabel"   , "포틀릿이 저장을 지원합니까?"},

            { "CSCustomize"                         , "개별화:"},           
            { "CSMainPortletTitleLabel"        , "제목"},
            { "CSMainBoilerplateText"        , "포틀릿 제목"},
            { "CSMainBoilerplateTextInstructionText"        , "포틀릿 제목을 입력하십시오."},
            
            //
            //Customization: Parameters Tab
            //
            { "CSMainParametersHeading"        , "포틀릿 매개변수"},
            { "CSMainParametersInstructionText" , "매개변수 값을 입력하십시오."}, 
            { "CSMainParametersParamNameLabel" , "이름"},
            { "CSMainParametersParamValueLabel" , "기본값"},
            { "CSMainParametersParamDescLabel" , "설명"},
            { "CSMainParametersAssignmentLabel" , "="},
            
            //
            //Connection pages
            //
            { "CSConnectionHeading"         , "접속"},
            { "CSConnectionInstruction"     , "보안 데이터에 액세스하려면 데이터 소스에 대한 접속 정보를 제공해야 합니다."},
            { "CSProxyAuthHeading"          , "Proxy 인증"},
            { "CSProxyAuthInstruction"     , "Proxy 서버에 접속하기 위한 로그인 정보를 제공하십시오."},
            //
            // HTTP Authentication
            //
            { "CSConnectionHttpAuthInstruction" , "보안 데이터에 액세스하려면 데이터 소스에 대한 접속 정보를 제공해야 합니다."},
            { "CSConnectionHttpAuthUser"        , "사용자 이름" },
            { "CSConnectionHttpAuthPassword"    , "암호" },
            //
            //JDBC
            //
            { "CSConnectionJDBCDBHeading"   , "접속"},
            { "CSConnectionJDBCDBInstruction", "보안 데이터에 액세스하려면 데이터 소스에 대한 접속 정보를 제공해야 합니다."},
            { "CSConnectionJDBCDBUsername"  , "사용자 이름"},
            { "CSConnectionJDBCDBPassword"  , "암호"},
            { "CSConnectionJDBCDBConnectString" , "접속 문자열"},
            { "CSConnectionJDBCDBDriverName", "드라이버 이름"},
            
            // common strings
            { "CommonErrorShowText"         , "포틀릿을 표시하는 중 오류가 발생했습니다. 시스템 관리자에게 문의하십시오."},
            { "CommonAdminShowText"         , "자세한 내용은 Portal 툴 응용 프로그램의 로그 파일(application.log)을 참조하십시오."},
                                    
            // common strings
            { "TestPageErrorText"           , "제공자 테스트 페이지를 표시하는 중 오류가 발생했습니다. 자세한 내용은 HTML 소스를 확인하십시오."},
                                   
            // provider test page
            { "WPWelcomeHeader"             , "시작"},
            { "WPWelcomeMessage"            , "웹 브라우저에 이 페이지가 표시된다면 Portal 툴 응용 프로그램이 성공적으로 설치된 것입니다."},
            { "WPProvidersHeader"           , "사용 가능한 제공자"},
            { "WPProvidersMessage"           , "Portal 툴 응용 프로그램은 다음과 같은 사전 구성된 제공자를 포함합니다."},
            { "WPVersionHeader"             , "버전 정보"},
            { "WPVersionMessage"           , "버전:"},
            { "WPProvidersTip"             , "위 링크를 중 하나를 눌러 제공자의 테스트 페이지를 표시하고 제공자를 구성하십시오."},
            
            // provider list
            { "WPAnyProvider"                , "{0} 제공자"},
            { "WPWebClippingProvider"            , "웹 클리핑 제공자"},
            { "WPWebClippingMessage"             , "Portal 페이지 디자이너를 사용하여 기존 웹 사이트에서 페이지 컨텐트를 클리핑하여 해당 컨텐트를 포틀릿으로 전달할 수 있습니다."},
            { "WPOmniPortletMessage"             , "마법사를 통해 페이지 디자이너가 SQL, XML, 웹 서비스, 스프레드시트 및 웹 페이지의 데이터를 사용자 정의가 가능한 차트, 표 또는 목록으로 게시할 수 있습니다."},
            { "WPSampleProvider"            , "예제 제공자"},
            { "WPSampleMessage"             , "JCA 데이터 소스를 사용하여 OmniPortlet을 통해 포틀릿 컨텐트를 구동하는 방법을 보여줍니다."},
            
            // generic error messages
            { "noJavascriptAvailable"       , "이 제품은 JavaScript 1.1을 지원하는 브라우저를 사용해야 합니다. 스크립트 사용이 가능한 브라우저에서 이 응용 프로그램을 실행하십시오."},
            { "noPortletsAvailable"       , "사용할 수 있는 포틀릿이 없습니다."},
            { "homeLabel"       , "홈"},
            { "globalHeaderText"             , "제공자 테스트 페이지: "},
            { "portletInfoHeader"            , "포틀릿 정보"},
            { "portletInfoMessage"           , "제공자에 다음 포틀릿 포함:"},
            { "initParamsHeader"             , "제공자 초기화 매개변수"},
            { "initParamsMessage"           , "다음 매개변수는 웹 응용 프로그램 구성 파일(web.xml)에 정의되어 있습니다."},
            { "noInitParamsMessage"           , "정의된 초기화 매개변수가 없습니다."},
            { "paramNameHeader"                , "이름"},
            { "paramValueHeader"                , "값"},
            { "editDefintionLinkText"                , "제공자 정의 편집"},
            { "definitionHeader"             , "제공자 구성"},
            { "definitionMessage"           , "다음 설정을 각각 구성할 수 있습니다. 자세한 내용은 Oracle Application Server Portal Configuration Guide의 Configuring Portal Tools Providers 부록에 있는 \"Configuring OmniPortlet\" 단원을 참조하십시오."},
            { "configSetting"             , "설정"},
            { "configStatus"             , "상태"},
            { "configActions"             , "작업"},
            { "httpProxy"                , "HTTP Proxy"},
            { "webCacheInvalidation"                , "Web Cache 무효화"},
            { "biGraphBean"                , "BI 그래프 Bean"},
            { "displayEnvironmentVariable"                , "DISPLAY 환경 변수"},
            { "repositorySetting"                , "저장소 설정"},
            { "securedDataRepository"                , "보안 데이터 저장소"},
            { "securedDataRepositoryTip"                , "저장소가 구성되지 않은 경우 보안은 작동하지 않습니다."},
            { "extensionsHeader"            , "사용 가능한 확장"},
            { "extensionsMessage"           , "이러한 확장이 해당 제공자에 등록되어 있습니다."},
            { "noExtensionsMessage"         , "이 제공자에는 등록된 확장이 없습니다."},
            { "extensionsName"              , "이름"},
            { "extensionsType"              , "유형"},
            { "extensionsTypeDataSource"    , "데이터 소스"},
            { "extensionsTypeLayout"        , "레이아웃"},
            { "extensionsActions"           , "작업"},
            { "extensionsTest"              , "테스트"},
            { "statusInstalled"          , "설치됨"},
            { "statusNotInstalled"          , "설치되지 않음"},
            { "statusConfigured"           , "구성됨"},
            { "statusNotConfigured"           , "구성되지 않음"},
            { "actionEdit"           , "편집"},
            { "actionFix"            , "세부 정보"},
            { "requiresRestart"           , "OC4J 재시작을 필요로 함"},
            
            //
            //Filter pages
            //
            { "searchTitleKey"              , "검색"},
            { "searchTitleKeyBeta"          , "검색(Beta)"},
            { "searchTitleKeyPreProduction"          , "검색(Pre-Production)"},
            { "searchShortTitleKey"              , "검색"},
            { "searchDescriptionKey"        , "Content Management 검색입니다."},
            { "searchTimeoutKey"            , "검색 포틀릿 시간이 초과됨"},
            
            { "EDScopeSearchTitle"          , "검색"}, 
            { "EDScopeSearchInstructionText"  , "Content Management 데이터 소스에서 데이터를 인출하십시오."}, 
            { "EDScopeSearchInstructionTextDefine"  , "이 탭을 사용하여 Searchlet 포틀릿에 대한 포틀릿 매개변수를 매핑하십시오. Searchlet 데이터 소스가 이미 정의되어 있으므로 이 탭에서 선택할 다른 옵션은 없습니다."}, 
            { "EDScopeSearchDataSource"     , "검색"},
            { "EDScopeSearchFolderTitle"    , "폴더"},
            { "EDScopeSearchFolderInstructionText"      , "데이터를 인출할 폴더를 선택하십시오. 데이터를 검색할 폴더로 포틀릿 매개변수를 매핑할 수도 있습니다."},
            { "EDScopeSearchAcrossAllFolders"       , "모든 폴더 검색"},
            { "EDScopeSearchSelectFolders"       , "선택한 폴더 검색"},
            { "EDSscopeSearchIncludeSubFolders"       , "하위 폴더 포함"},
            { "EDScopeSearchSelectAFolder"  , "폴더 선택"},
            { "EDSscopeSearchSelectedFoldersTitle"  , "선택한 폴더"},
            { "EDSscopeSearchSelectedFoldersLabelName"  , "이름"},
            { "EDSscopeSearchSelectedFoldersLabelPath"  , "경로"},
            { "EDSscopeSearchSelectedFoldersLabelRemove"  , "제거"},
            { "EDScopeSearchEnterParameter"       , "매개변수 입력"},
            { "EDScopeSearchBtnMapParameter"       , "매개변수 매핑"},
            { "EDScopeSearchBtnMapParameters"       , "매개변수 매핑"},
            { "EDScopeSearchBtnSelectFolder"       , "폴더 선택"},
            { "EDScopeSearchBtnSelectFolders"       , "폴더 선택"},
            { "EDScopeSearchNoFolders"       , "선택한 폴더 없음"},
            { "EDScopeSearchShortDescParameterTextbox"       , "매개변수"},
            { "EdScopeSearchAlertClickedMapParameterSelectedParameter"   , "이 데이터 소스는 단일 폴더에서만 검색할 수 있으며 이미 하나의 매개변수가 선택되었습니다."},  
            { "EdScopeSearchAlertClickedMapParameterSelectedFolder"   , "이 데이터 소스는 단일 폴더에서만 검색할 수 있습니다. 현재 선택 항목을 제거한 다음 마우스 단추를 눌러 매개변수를 매핑하십시오."},  
            { "EdScopeSearchAlertClickedMapParameterSelectedParameterOrParameter"   , "이 데이터 소스는 단일 폴더에서만 검색할 수 있습니다. 현재 선택 항목을 제거한 다음 마우스 단추를 눌러 다른 폴더를 선택하십시오."},  
            
            { "EDScopeSearchPopupTitle"     , "폴더 선택"},            
            { "EDScopeSearchPopupInstructionTextSingular" , "검색을 수행할 폴더를 선택하십시오."},
            { "EDScopeSearchPopupInstructionTextPlural"   , "검색을 수행할 폴더를 선택하십시오."},            
            { "EDScopeSearchPopupOneFolderJavascriptAlert" , "이 데이터 소스는 검색당 하나의 폴더만 허용함"},
            
            { "EDQueryTitleInstructionText"    , "이 페이지에서 포틀릿에 표시할 데이터를 필터링하고 순서를 지정하십시오."},            
            { "EDQueryTitleInstructionTextNoOrderBy"    , "이 페이지에서 포틀릿에 표시할 데이터를 필터링하십시오."},            
            { "EDQueryTableHeadingProperty"    , "열"},
            { "EDQueryTableHeadingOperator"    , "연산자"},
            { "EDQueryTableHeadingValue"    , "값"},
            { "EDQueryTableHeadingActions"  , "작업"},
            { "EDQueryConjucntionAnd"       , "And"},
            { "EDQueryConjucntionOr"       , "Or"},
            { "EDQueryNone"                 , "<없음>"},
            { "EDQueryTitleLabel"         , "필터"}, 
            { "EDQuerySubTitle1Label"       , "조건"}, 
            { "EDQuerySubTitle1InstructionText"       , "데이터가 포틀릿에 나타나기 위해 충족해야 하는 조건을 지정하십시오. 추가 열에 대한 조건을 지정하려면 플러스 기호를 누르십시오."}, 
            { "EDQuerySubTitle1SelectLabel"   , "다음 데이터 표시:"},
            { "EDQuerySubTitle1SelectOption1"    , "조건과 일치하지 않음"},
            { "EDQuerySubTitle1SelectOption2"      , "완전 일치"},
            { "EDQuerySubTitle1SelectOption3"       , "부분 일치"},
            { "EDQuerySubTitle1SelectOption4"       , "일치 조건 지정"},
            { "EDQuerySubTitle1AddImageAltText"       , "조건 추가"},
            { "EDQuerySubTitle1RemoveImageAltText"       , "조건 제거"},
            { "EDQuerySubTitle1TipParam"      , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 [조건] 및 [제한] 섹션의 요소에 대한 값으로 전달할 수 있습니다."},
            { "EDQuerySubTitle1TipLearnMore"  , "자세히..."},
            
            { "EDQuerySubTitle2Label"       , "정렬"},
            { "EDQuerySubTitle2InstructionText"       , "데이터의 순서를 지정하십시오."},
            { "EDQuerySubTitle2SelectLabel1"        , "정렬 기준"},
            { "EDQuerySubTitle2SelectLabel23"        , "다음 정렬 기준"},
            { "EDQuerySubTitle2RadioOption1"  , "오름차순"},
            { "EDQuerySubTitle2RadioOption2"  , "내림차순"},
            { "EDQuerySubTitle2DisplayLabel1"    , "표시할 결과 수"},
            { "EDQuerySubTitle2DisplayLabel2"    , "페이지당 결과 수"},
            { "EDQueryTable2HeadingProperty"    , "열"},
            { "EDQueryTable2HeadingOrder"    , "정렬"},
            
            { "EDQuerySubTitle3Label"       , "제한"},
            { "EDQuerySubTitle3InstructionText"       , "원하는 경우 포틀릿에 나타나는 행 수를 제한하십시오."},
            
            { "EDQueryTipJDBCInstruction" , "모든 데이터를 Portal로 가져온 다음 [필터] 탭을 통해 필터링하는 대신, [소스] 탭에 지정된 SQL 문을 통해 먼저 데이터를 필터링하여 성능을 높일 수 있습니다."},
            { "EDQueryTipXMLInstruction" , "모든 데이터를 Portal로 가져온 다음 [필터] 탭을 통해 필터링하는 대신, [소스] 탭의 [XML URL]에서 지정한 매개변수를 통해 데이터를 부분 집합화하여 성능을 높일 수 있습니다."},
            { "EDQueryTipWSInstruction" , "모든 데이터를 Portal로 가져온 다음 [필터] 탭을 통해 필터링하는 대신, [소스] 탭의 [웹 서비스 URL]에서 지정한 매개변수를 통해 데이터를 부분 집합화하여 성능을 높일 수 있습니다."},
            { "EDQueryGoToBasicButtonText"  , "기본으로 이동"},
            
            { "EDFilterBasicSearchTitleLabel"       , "기본"},
            { "EDFilterBasicSearchInstructionText", "포틀릿에 표시하려면 데이터에 충족되는 검색 문자열을 지정한 다음 데이터의 순서를 선택하십시오."},
            { "EDFilterBasicSearchInstructionTextNoOrderBy", "포틀릿에 표시하려면 데이터에 충족되는 검색 문자열을 지정하십시오."},
            { "EDFilterBasicSearchButtonLabel"  , "고급으로 이동"},
            { "EDFilterBasicSearchFilterCriteriaLabel" , "검색 대상"},
            { "EDFilterBasicSearchFilterCriteriaTip" , "##ParamN##(예: ##Param1##) 형식을 사용하여 페이지의 데이터를 검색 문자열에 대한 값으로 전달할 수 있습니다."},
            
            { "EDQueryRadioLabelText1"  , "결과를 제한하지 않음"},
            { "EDQueryRadioLabelText21"  , "다음으로 제한"},
            { "EDQueryRadioLabelText22"  , "결과"},
            
            { "EDFilterEquals"              , "같음"},
            { "EDFilterNotEquals"           , "같지 않음"},
            { "EDFilterLessThan"            , "미만"},
            { "EDFilterLessThanOrEqual"     , "이하"},
            { "EDFilterGreaterThan"         , "초과"},
            { "EDFilterGreaterThanOrEquals" , "이상"},
            { "EDFilterStartsWith"          , "다음으로 시작"},
            { "EDFilterContains"            , "다음을 포함"},
            { "EDFilterDoNotContains"       , "포함하지 않음"},
            { "EDFilterEndsWith"            , "다음으로 마침"},
            
            { "EDFilterSDMatchAll"          , "모든 조건이 일치하는 경우 선택하는 옵션"},
            { "EDFilterSDMatchAny"          , "조건 중 일부가 일치하는 경우 선택하는 옵션"},
            { "EDFilterSDConditions"        , "조건에 대한 속성 선택"},
            { "EDFilterSDOperators"         , "조건에 대한 연산자 선택"},
            { "EDFilterSDValues"            , "조건에 대한 값 선택"},
            { "EDFilterSDOrderBy1"          , "정렬할 첫번째 속성 선택"},
            { "EDFilterSDOrderBy2"          , "정렬할 두번째 속성 선택"},
            { "EDFilterSDOrderBy3"          , "정렬할 세번째 속성 선택"},
            { "EDFilterSDOrderByType1"      , "정렬할 첫번째 속성의 유형 선택"},
            { "EDFilterSDOrderByType2"      , "정렬할 두번째 속성의 유형 선택"},
            { "EDFilterSDOrderByType3"      , "정렬할 세번째 속성의 유형 선택"},
            { "EDFilterSDDoNotLimitResults" , "결과를 제한하지 않는 옵션"},
            { "EDFilterSDLimitResults"      , "결과를 제한하는 옵션"},
            { "EDFilterSDLimitResultsInput" , "표시할 결과 수를 입력하십시오."},

            // product titles
            { "OmniPortletTitleKey", "OmniPortlet"},
            { "PortalToolsTitleKey", "Portal 툴"},
    };

    /**
     * Returns the shared static array itself, not a copy, each time it is called.
     * ListResourceBundle calls it once when it first builds its lookup map and keeps that map for
     * all later lookups, so changes made to the array afterwards do not alter the values that
     * getString returns.
     */
    public Object[][] getContents() {
        return contents;
    }
}
