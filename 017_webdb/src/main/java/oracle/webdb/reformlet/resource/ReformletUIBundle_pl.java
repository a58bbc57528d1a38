/*
 * Supplies the Polish texts of the portlet editor, customization and provider test pages to Java's
 * ResourceBundle lookup. Public String constants give names to many keys, the contents table pairs
 * each key with its Polish text, and getContents hands that table to ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Polish locale when the base name is
 * oracle.webdb.reformlet.resource.ReformletUIBundle. On the first lookup the bundle calls
 * getContents once and builds its own key map, so later getString(key) calls return the paired
 * text. Some rows, such as "EDTabMain" or "None", have no constant in this class.
 */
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
   * Key of the bullet-layout tip in contents; its Polish text explains ##ParamN## for page data
   * and ##Nazwa_kolumny## for column values in the URL, e.g. ##Param1## and ##DEPTNO##.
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
   * Key of the form-layout tip; unlike the bullet tip, its Polish text says page data and column
   * values can be placed in both the button label and the URL.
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
   * Maps to the instruction "Proszę podać opcje wyświetlania dla układu ze swobodnym przepływem",
   * asking the user to set display options for the free-flow layout.
   */
  public static final String ED_FREEFLOW_DISPLAY_OPTION_INSTRUCTION_TEXT = "EDFreeflowDisplayOptionInstructionText";

  /**
   * Maps to "Odstęp między wierszami", the label for the spacing between rows of the free-flow
   * result.
   */
  public static final String ED_FREEFLOW_SPACE_INSTRUCTION_TEXT = "EDFreeflowSpaceInstructionText";

  /**
   * Maps to "Odstęp wokół wierszy", the label for padding around each row, kept separate from the
   * between-rows spacing above.
   */
  public static final String ED_FREEFLOW_PADDING_INSTRUCTION_TEXT = "EDFreeflowPaddingInstructionText";
  
  /**
   * Maps to the unit word "piksel(-e, -i)"; the bracketed endings cover Polish plural forms, so
   * one string serves any pixel count.
   */
  public static final String ED_FREEFLOW_HTML_SPACE_TEXT = "EDFreeflowHTMLSpaceText";

  /**
   * Maps to " Wyrównanie wiersza " (row alignment); the leading and trailing spaces belong to the
   * stored value and come back unchanged from getString.
   */
  public static final String ED_FREEFLOW_ALIGNMENT_INSTRUCTION_TEXT = "EDFreeflowAlignmentInstructionText";

  /**
   * Maps to the lower-case word "wyrównanie", distinct from the row-alignment instruction key
   * above even though both speak of alignment.
   */
  public static final String ED_FREEFLOW_ALIGNMENT = "EDFreeflowAlignment";
  
  /**
   * Maps to "Kolor tła wiersza", the label of the row background colour setting in the free-flow
   * options.
   */
  public static final String ED_FREEFLOW_BGCOLOR_INSTRUCTION_TEXT = "EDFreeflowBgcolorInstructionText";

  /**
   * Maps to "Podgląd", the heading of the free-flow preview area.
   */
  public static final String ED_FREEFLOW_PREVIEW = "EDFreeflowPreview";

  /**
   * Maps to a sentence stating that the preview shows two rows of data, so the preview text and
   * the preview size must stay in step.
   */
  public static final String ED_FREEFLOW_PREVIEW_INSTRUCTION_TEXT = "EDFreeflowPreviewInstructionText";

  /**
   * Maps to "Odstęp" (space), one of the separator items that can be put between displayed
   * columns.
   */
  public static final String ED_FREEFLOW_SPACE = "EDFreeflowSpace";

  /**
   * Maps to "Podział wiersza" (line break), the second separator item offered next to the space
   * item.
   */
  public static final String ED_FREEFLOW_LINEBREAK = "EDFreeflowLinebreak";

  /**
   * Maps to "Tekst", the free text item offered next to the space and line break items.
   */
  public static final String ED_FREEFLOW_TEXT = "EDFreeflowText";
  
  /**
   * Maps to "Kolumny do wyświetlenia"; the key speaks of attributes while the Polish text calls
   * them columns.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FOR_DISPLAY = "EDFreeflowAttributeForDisplay";

  /**
   * Maps to the longest free-flow instruction: order in the displayed-columns list sets output
   * order, and moving columns needs the Apply button to save and refresh the preview.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FOR_DISPLAY_INSTRUCTION_TEXT = "EDFreeflowAttributeForDisplayInstructionText";

  /**
   * Maps to "Dostępne kolumny", the heading of the source side of the column shuttle.
   */
  public static final String ED_FREEFLOW_AVAILABLE_ATTRIBUTE = "EDFreeflowAvailableAttribute";

  /**
   * Maps to "Wyświetlane kolumny"; the key string is spelled "Displayble" in both the constant
   * value and the contents row, and the two must stay identical.
   */
  public static final String ED_FREEFLOW_DISPLAYBLE_ATTRIBUTE = "EDFreeflowDisplaybleAttribute";
  
  /**
   * Maps to "Właściwości kolumny" (column properties), the heading above the per-column style
   * settings.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_PROPERTIES = "EDFreeflowAttributeProperties";
  
  /**
   * The constant name ends in INSTRUCTION_TEXT but its key has no such suffix; the row
   * "EDFreeflowSetAttributeProperties" holds the instruction to pick a column before editing its
   * colours, fonts and URL.
   */
  public static final String ED_FREEFLOW_SET_ATTRIBUTE_PROPERTIES_INSTRUCTION_TEXT = "EDFreeflowSetAttributeProperties";
  
  /**
   * Maps to the row ending in "2": a follow-up sentence telling the user to press Apply to save
   * and refresh the preview.
   */
  public static final String ED_FREEFLOW_SET_ATTRIBUTE_PROPERTIES_INSTRUCTION_TEXT_2 = "EDFreeflowSetAttributeProperties2";
  
  /**
   * Maps to "Proszę wybrać kolumnę" (please choose a column), the prompt shown before any column
   * is selected.
   */
  public static final String ED_FREEFLOW_SELECT_ATTRIBUTE = "EDFreeflowSelectAttribute";
  
  /**
   * Maps to "Wartość tekstowa", the option that shows a column as plain text.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_TEXT_VALUE = "EDFreeflowAttributeTextValue";
  
  /**
   * Maps to "Łącze" (link); a separate key below holds "Hiperłącze", so link and hyperlink are two
   * distinct choices.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_LINK_VALUE = "EDFreeflowAttributeLinkValue";

  /**
   * Maps to "Hiperłącze" (hyperlink), paired with the plain link option above.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_HYPERLINK_VALUE = "EDFreeflowAttributeHyperlinkValue";

  /**
   * Maps to the prompt "Proszę wybrać styl dla kolumny", which introduces the choice between a
   * custom style and a portal style.
   */
  public static final String ED_FREEFLOW_CHOOSE_ATTRIBUTE_STYLE_TYPE = "EDFreeflowChooseAttributeStyleType";
  
  /**
   * Maps to "Utwórz styl niestandardowy" (create a custom style), the first of the two style
   * choices.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_CUSTOM_STYLE = "EDFreeflowAttributeCustomStyle";

  /**
   * Maps to "Proszę wybrać styl portalu" (choose a portal style); its options are the
   * PORTLET_HEADING and PORTLET_TEXT entries further down.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_PORTAL_STYLE = "EDFreeflowAttributePortalStyle";
  
  /**
   * Maps to "Kolor czcionki" (font colour), the first of five custom-style settings.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_COLOR_VALUE = "EDFreeflowAttributeColorValue";
  
  /**
   * Maps to "Krój czcionki" (font face); the font names listed below fill this choice.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_FACE_VALUE = "EDFreeflowAttributeFontFaceValue";
  
  /**
   * Maps to "Rozmiar czcionki" (font size).
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_SIZE_VALUE = "EDFreeflowAttributeFontSizeValue";
  
  /**
   * Maps to "Styl czcionki" (font style); its options are plain, bold, italic and bold italic
   * below.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_VALUE = "EDFreeflowAttributeFontStyleValue";
  
  /**
   * Maps to "Dekoracja czcionki" (font decoration); its options are the FONT_DECORATION keys
   * below.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_VALUE = "EDFreeflowAttributeFontDecorationValue";
  
  /**
   * Maps to "<Domyślny>" (default); the angle brackets are part of the stored text, the same form
   * used by "<Brak>" for none.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_DEFAULT = "EDFreeflowAttributeFontTypeDefault";

  /**
   * Maps to "Arial"; font names are stored untranslated because they name real font families
   * rather than Polish words.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL = "EDFreeflowAttributeFontTypeArial";

  /**
   * Maps to "Arial Black", a font family name kept as is in the Polish bundle.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_BLACK = "EDFreeflowAttributeFontTypeArialBlack";

  /**
   * Maps to "Arial Narrow", kept untranslated like the other font names.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_NARROW = "EDFreeflowAttributeFontTypeArialNarrow";

  /**
   * The key says "Rounded" but the stored value is the full family name "Arial Rounded MT Bold".
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_ROUNDED = "EDFreeflowAttributeFontTypeArialRounded";

  /**
   * Maps to "Arial, Helvetica", a comma-separated pair of families rather than one name; the key
   * string itself reads "ArialHevetica" and must match the row exactly.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_ARIAL_HEVETICA = "EDFreeflowAttributeFontTypeArialHevetica";

  /**
   * Maps to the family name "Book Antiqua".
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_BOOK_ANTIQUA = "EDFreeflowAttributeFontTypeBookAntiqua";

  /**
   * Maps to the family name "Century Gothic".
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_CENTURY_GOTHIC = "EDFreeflowAttributeFontTypeCenturyGothic";

  /**
   * Maps to the family name "Century Schoolbook".
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_CENTURY_SCHOOLBOOK = "EDFreeflowAttributeFontTypeCenturySchoolbook";

  /**
   * Its row in contents gives "Comic Sans MS" as the value that getString returns for this key.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_COMIC_SANS_MS = "EDFreeflowAttributeFontTypeComicSansMS";

  /**
   * Maps to "Courier New,Courier", a two-family list with no space after the comma, unlike the
   * Arial, Helvetica entry.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_COURIER_NEW = "EDFreeflowAttributeFontTypeCourierNew";

  /**
   * The constant and key use the short form "Hatten"; the stored value is the full family name
   * "Haettenschweiler".
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_HATTEN = "EDFreeflowAttributeFontTypeHatten";

  /**
   * Maps to "Helvetica" alone, separate from the "Arial, Helvetica" pair above.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_HELVETICA = "EDFreeflowAttributeFontTypeHelvetica";

  /**
   * Maps to the family name "Impact".
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_IMPACT = "EDFreeflowAttributeFontTypeImpact";

  /**
   * Maps to the family name "Marlett".
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_MARLETT = "EDFreeflowAttributeFontTypeMarlett";

  /**
   * The constant and key read "MonotypeSports" while the stored value is "Monotype Sorts"; callers
   * see only the stored value.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_MONOTYPE_SPORTS = "EDFreeflowAttributeFontTypeMonotypeSports";

  /**
   * Maps to the family name "Tahoma".
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_TAHOMA = "EDFreeflowAttributeFontTypeTahoma";

  /**
   * The constant and key use "TNR"; the row in contents stores "Times New Roman" as the value.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_TNR = "EDFreeflowAttributeFontTypeTNR";

  /**
   * Maps to "Verdana", the last of the font family entries.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_TYPE_VERDANA = "EDFreeflowAttributeFontTypeVerdana";  
  
  /**
   * Maps to "Zwykły" (plain) for font style; the decoration-plain key below has the same Polish
   * text under a different key.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_PLAIN = "EDFreeflowAttributeFontStylePlain";

  /**
   * Maps to "Pogrubienie" (bold).
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_BOLD = "EDFreeflowAttributeFontStyleBold";

  /**
   * Maps to "Kursywa" (italic).
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_ITALIC = "EDFreeflowAttributeFontStyleItalic";

  /**
   * Maps to "Pogrubiona kursywa" (bold italic), the combined style.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_STYLE_BOLD_ITALIC = "EDFreeflowAttributeFontStyleBoldItalic";

  /**
   * Maps to "Brak" (none) for font decoration.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_NONE = "EDFreeflowAttributeFontDecorationNone";

  /**
   * Maps to "Zwykły", the same word as plain font style; the two keys must stay separate because
   * they fill different lists.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_PLAIN = "EDFreeflowAttributeFontDecorationPlain";

  /**
   * Maps to "Podkreślenie" (underline).
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_UNDERLINE = "EDFreeflowAttributeFontDecorationUnderline";

  /**
   * Despite BOLD in the constant name, the key ends in "Linetrough" and its value is
   * "Przekreślenie linią" (strike-through) with no bold in the text.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_BOLD_LINETROUGH = "EDFreeflowAttributeFontDecorationLinetrough";

  /**
   * The key ends in "UL"; its value "Podkreślone przekreślenie" joins underline and strike-through
   * in one option.
   */
  public static final String ED_FREEFLOW_ATTRIBUTE_FONT_DECORATION_BOLD_UNDERLINE_LINETROUGH = "EDFreeflowAttributeFontDecorationUL";

  /**
   * Maps to the text "PORTLET_HEADING_1" itself; the portal style names stay untranslated
   * identifiers in this bundle.
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_1 = "EDFreeflowPortletStyleHeading1";
  
  /**
   * Maps to "PORTLET_HEADING_2", kept as an identifier like the other portal style names.
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_2 = "EDFreeflowPortletStyleHeading2";
  
  /**
   * Maps to "PORTLET_HEADING_3", the third heading style.
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_3 = "EDFreeflowPortletStyleHeading3";
  
  /**
   * Maps to "PORTLET_HEADING_4", the last of four heading styles.
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_HEADING_4 = "EDFreeflowPortletStyleHeading4";
  
  /**
   * Maps to "PORTLET_TEXT_1"; the four text styles follow the same numbering as the four headings.
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_1 = "EDFreeflowPortletStyleText1";

  /**
   * Maps to "PORTLET_TEXT_2".
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_2 = "EDFreeflowPortletStyleText2";

  /**
   * Maps to "PORTLET_TEXT_3".
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_3 = "EDFreeflowPortletStyleText3";

  /**
   * Maps to "PORTLET_TEXT_4", the last portal style entry.
   */
  public static final String ED_FREEFLOW_PORTLET_STYLE_PORTLET_TEXT_4 = "EDFreeflowPortletStyleText4";

  /**
   * Maps to lower-case "do lewej" (left), while the column-layout alignment keys use the
   * capitalised "Do lewej".
   */
  public static final String ED_FREEFLOW_ALIGNMENT_LEFT = "EDFreeflowAlignmentLeft";  
  
  /**
   * Maps to "wyśrodkuj" (centre), lower-case like the other free-flow alignment values.
   */
  public static final String ED_FREEFLOW_ALIGNMENT_CENTER = "EDFreeflowAlignmentCenter";  

  /**
   * Maps to "do prawej" (right), completing the three free-flow alignments.
   */
  public static final String ED_FREEFLOW_ALIGNMENT_RIGHT = "EDFreeflowAlignmentRight";  

  /**
   * Maps to "Przenieś wszystko" (move all); the key ends in upper-case "ALL", and that exact
   * spelling is what the row in contents holds.
   */
  public static final String ED_FREEFLOW_SHUTTLE_MOVE_ALL = "EDFreeflowShuttleMoveALL";


  // Form Editor Freeflow Layout Management
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_RIGHT = "EDFreeflowShuttleMoveRight";
  /**
   * Maps to "Przenieś w lewo" (move left), the reverse of the move-right shuttle button.
   */
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_LEFT = "EDFreeflowShuttleMoveLeft";
  /**
   * Maps to "Przenieś na samą górę" (move to the very top) for reordering the displayed-columns
   * list.
   */
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_TOP = "EDFreeflowShuttleMoveTop";
  /**
   * Maps to "Przenieś w górę" (move up one place).
   */
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_UP = "EDFreeflowShuttleMoveUp";
  /**
   * Maps to "Przenieś w dół" (move down one place).
   */
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_DOWN = "EDFreeflowShuttleMoveDown";
  /**
   * The constant name reads BOTOM, but the key value "EDFreeflowShuttleMoveBottom" matches the row
   * "Przenieś na sam dół" (move to the very bottom).
   */
  public final static String ED_FREEFLOW_SHUTTLE_MOVE_BOTOM = "EDFreeflowShuttleMoveBottom";
  
  // Form Editor Save and Form Set Attributes
  public final static String SAVE_OMNIPORTLET_DATA_HEADER = "SaveOmniPortletdataHeader";
  /**
   * Maps to a description asking the user to save the data as a new portlet definition and refresh
   * the provider before the new portlet can be used.
   */
  public final static String SAVE_OMNIPORTLET_DATA_DESC = "SaveOmniPortletDataDesc";
  /**
   * Maps to "Nazwa portletu" (portlet name), the first field of the save form.
   */
  public final static String ED_SAVE_TAB_PORTLET_NAME_LABEL = "EDSaveTabPortletNameLabel";
  /**
   * Maps to "Tytuł portletu"; the constant says display name while the Polish text says title.
   */
  public final static String ED_SAVE_TAB_PORTLET_DISPLAY_NAME_LABEL = "EDSaveTabPortletDisplayNameLabel";
  /**
   * Maps to "Opis portletu" (portlet description).
   */
  public final static String ED_SAVE_TAB_PORTLET_DESC_LABEL = "EDSaveTabPortletDescLabel";
  /**
   * Maps to the question "Czy portlet obsługuje zapisywanie?" (does the portlet support saving?),
   * phrased as a yes/no prompt.
   */
  public final static String ED_SAVE_TAB_PORTLET_SUPPORTS_SAVE_LABEL = "EDSaveTabPortletSupportsSaveLabel";
  
  // Customization Step
  public final static String CS_CUSTOMIZE = "CSCustomize";
  /**
   * Maps to "Tytuł" (title), the same text as the editor's portlet title label but under a
   * separate customization key.
   */
  public final static String CS_MAIN_PORTLET_TITLE_LABEL = "CSMainPortletTitleLabel";
  
  /**
   * The constant ends in HEADING but the key is "CSMainBoilerplateText"; its value "Tytuł
   * portletu" heads the title section on the customization page.
   */
  public final static String CS_MAIN_BOILERPLATE_TEXT_HEADING = "CSMainBoilerplateText";
  /**
   * Maps to "Proszę podać tytuł portletu." (please enter the portlet title), the sentence under
   * that heading.
   */
  public final static String CS_MAIN_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "CSMainBoilerplateTextInstructionText";
  
  /**
   * Maps to "Parametry portletu" (portlet parameters), heading of the parameter section on the
   * customization page.
   */
  public final static String CS_MAIN_PARAMETERS_HEADING = "CSMainParametersHeading";
  /**
   * Maps to "Proszę wprowadzić wartości parametrów." (please enter parameter values).
   */
  public final static String CS_MAIN_PARAMETERS_INSTRUCTION_TEXT = "CSMainParametersInstructionText";
  /**
   * Maps to "Nazwa" (name), the first column of the parameter table.
   */
  public final static String CS_MAIN_PARAMETERS_PARAM_NAME_LABEL = "CSMainParametersParamNameLabel";
  /**
   * Maps to "Wartość domyślna" (default value), though the constant speaks only of a value.
   */
  public final static String CS_MAIN_PARAMETERS_PARAM_VALUE_LABEL = "CSMainParametersParamValueLabel";
  /**
   * Maps to "Opis" (description), the third column of the parameter table.
   */
  public final static String CS_MAIN_PARAMETERS_PARAM_DESC_LABEL = "CSMainParametersParamDescLabel";
  /**
   * Maps to a lone "=" sign, shown between a parameter name and its value; it stays the same in
   * Polish.
   */
  public final static String CS_MAIN_PARAMETERS_ASSIGNMENT_LABEL = "CSMainParametersAssignmentLabel";

  /**
   * Maps to "Połączenie" (connection), the heading of the connection section on the customization
   * page.
   */
  public final static String CS_CONNECTION_HEADING = "CSConnectionHeading";
  /**
   * Maps to a sentence saying that access to protected data needs connection details passed to the
   * data source; the same text appears under the HTTP and JDBC keys below.
   */
  public final static String CS_CONNECTION_INSTRUCTION = "CSConnectionInstruction";
  
  /**
   * Maps to "Identyfikacja proxy" (proxy identification), heading of the proxy login section.
   */
  public final static String CS_PROXY_AUTH_HEADING = "CSProxyAuthHeading";
  /**
   * Maps to a request for the login details used to reach the proxy server.
   */
  public final static String CS_PROXY_AUTH_INSTRUCTION = "CSProxyAuthInstruction";
    
  /**
   * Maps to the same Polish sentence as the general connection instruction, but under its own key
   * for the HTTP login case.
   */
  public final static String CS_CONNECTION_HTTP_AUTH_INSTRUCTION = "CSConnectionHttpAuthInstruction";
  /**
   * Maps to "Nazwa użytkownika" (user name) for HTTP login.
   */
  public final static String CS_CONNECTION_HTTP_AUTH_USER = "CSConnectionHttpAuthUser";
  /**
   * Maps to "Hasło" (password); this is only the field label, not a stored password.
   */
  public final static String CS_CONNECTION_HTTP_AUTH_PASSWORD = "CSConnectionHttpAuthPassword";
  
  /**
   * Maps to "Połączenie", the same heading text as the general connection key but used for the
   * database case.
   */
  public final static String CS_CONNECTION_JDBC_DB_HEADING = "CSConnectionJDBCDBHeading";
  /**
   * Maps to the shared connection sentence about passing connection details to the data source.
   */
  public final static String CS_CONNECTION_JDBC_DB_INSTRUCTION = "CSConnectionJDBCDBInstruction";
  /**
   * Maps to "Nazwa użytkownika" (user name) for the database login.
   */
  public final static String CS_CONNECTION_JDBC_DB_USERNAME = "CSConnectionJDBCDBUsername";
  /**
   * Maps to "Hasło", the database password field label.
   */
  public final static String CS_CONNECTION_JDBC_DB_PASSWORD = "CSConnectionJDBCDBPassword";
  /**
   * The key spells "ConnectString" with a capital S; its value "Opis połączenia" (connection
   * description) labels the connect string field.
   */
  public final static String CS_CONNECTION_JDBC_DB_CONNECTSTRING = "CSConnectionJDBCDBConnectString";
  /**
   * Maps to "Nazwa programu obsługi", the Polish term used here for the driver name.
   */
  public final static String CS_CONNECTION_JDBC_DB_DRIVER_NAME = "CSConnectionJDBCDBDriverName";

  /**
   * The constant reads SHOW_ERROR_TEXT while the key is "CommonErrorShowText"; the text reports an
   * error while filling the portlet and asks the user to contact the system administrator.
   */
  public final static String SHOW_ERROR_TEXT = "CommonErrorShowText";
  /**
   * Maps to a sentence pointing to the application log file application.log for details, the
   * follow-up to the error text above.
   */
  public final static String SHOW_ADMIN_TEXT = "CommonAdminShowText";
  
  //TEST PAGES
  public final static String TEST_PAGE_ERROR_TEXT = "TestPageErrorText";
  
  // Web Provider
  public final static String WP_WELCOME_HEADER = "WPWelcomeHeader";
  /**
   * Maps to a sentence saying that if the page shows in a web browser, the application is set up
   * correctly.
   */
  public final static String WP_WELCOME_MESSAGE = "WPWelcomeMessage";
  /**
   * Maps to "Dostępni dostawcy" (available providers), heading of the provider list on the welcome
   * page.
   */
  public final static String WP_PROVIDERS_HEADER = "WPProvidersHeader";
  /**
   * Maps to a sentence ending in a colon, which introduces the list of preconfigured providers
   * that follows it.
   */
  public final static String WP_PROVIDERS_MESSAGE = "WPProvidersMessage";
  /**
   * Maps to "Informacje o wersji" (version information).
   */
  public final static String WP_VERSION_HEADER = "WPVersionHeader";
  /**
   * Maps to the short label "Wersja:"; the trailing colon expects the version number to be shown
   * right after it.
   */
  public final static String WP_VERSION_MESSAGE = "WPVersionMessage";
  /**
   * Maps to a tip telling the user to click one of the provider links to open its test page and
   * configure it.
   */
  public final static String WP_PROVIDERS_TIP = "WPProvidersTip";
  /**
   * Maps to "{0} - dostawca"; if formatted with java.text.MessageFormat and the argument "Search",
   * the result is "Search - dostawca".
   */
  public final static String WP_ANY_PROVIDER = "WPAnyProvider";
  /**
   * Maps to "Dostawca wycinków WWW" (web clipping provider).
   */
  public final static String WP_WEB_CLIPPING_PROVIDER = "WPWebClippingProvider";
  /**
   * Maps to a sentence saying that page designers can clip content from existing web sites and
   * serve it as portlets.
   */
  public final static String WP_WEB_CLIPPING_MESSAGE = "WPWebClippingMessage";
  /**
   * Maps to a sentence describing a wizard that publishes SQL, XML, web service, spreadsheet and
   * web page data as customizable charts, tables and lists.
   */
  public final static String WP_OMNIPORTLET_MESSAGE = "WPOmniPortletMessage";
  /**
   * Maps to "Przykładowy dostawca" (sample provider).
   */
  public final static String WP_SAMPLE_PROVIDER = "WPSampleProvider";
  /**
   * Maps to a sentence saying that the sample shows how a JCA data source can drive portlet
   * content.
   */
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
   * Maps to "Strona testowa dostawcy: " (provider test page), ending in a colon and space so a
   * provider name can be appended directly.
   */
  public final static String GLOBAL_HEADER_TEXT =       "globalHeaderText";

  /**
   * Maps to "Informacje o portlecie" (portlet information).
   */
  public final static String PORTLET_INFO_HEADER =      "portletInfoHeader";
  /**
   * Maps to a sentence ending in a colon that introduces the list of portlets the provider
   * contains.
   */
  public final static String PORTLET_INFO_MESSAGE =     "portletInfoMessage";

  /**
   * Maps to "Parametry inicjalizacyjne dostawcy" (provider initialisation parameters).
   */
  public final static String INIT_PARAMS_HEADER =      "initParamsHeader";
  /**
   * Maps to a sentence saying that the listed parameters come from the web application's web.xml
   * file.
   */
  public final static String INIT_PARAMS_MESSAGE =     "initParamsMessage";
  /**
   * Maps to the empty-case text shown when no initialisation parameters are defined.
   */
  public final static String NO_INIT_PARAMS_MESSAGE =  "noInitParamsMessage";
  /**
   * Maps to "Nazwa" (name), first column of the initialisation parameter table.
   */
  public final static String PARAM_NAME_HEADER =       "paramNameHeader";
  /**
   * Maps to "Wartość" (value), second column of that table.
   */
  public final static String PARAM_VALUE_HEADER =      "paramValueHeader";

  /**
   * The key value is spelled "editDefintionLinkText" and matches the contents row of the same
   * spelling; its text is "Edytuj definicję dostawcy" (edit provider definition).
   */
  public final static String EDIT_DEFINITION_LINK_TEXT = "editDefintionLinkText";
  /**
   * Maps to "Konfiguracja dostawcy" (provider configuration).
   */
  public final static String DEFINITION_HEADER =         "definitionHeader";
  /**
   * Maps to a paragraph saying each listed setting can be configured and pointing to a
   * configuration guide; its quoted chapter titles stay in English.
   */
  public final static String DEFINITION_MESSAGE =        "definitionMessage";

  /**
   * Maps to "Ustawienie" (setting), first column of the configuration table.
   */
  public final static String CONFIG_SETTING =         "configSetting";
  /**
   * Maps to "Stan" (status); its values are the installed and configured status keys below.
   */
  public final static String CONFIG_STATUS =         "configStatus";
  /**
   * Maps to "Działania" (actions), the column holding the edit and fix links.
   */
  public final static String CONFIG_ACTIONS =         "configActions";
  /**
   * Maps to "Proxy HTTP", one of the rows of the configuration table.
   */
  public final static String HTTP_PROXY =         "httpProxy";
  /**
   * Maps to "Unieważnienie pamięci podręcznej WWW" (web cache invalidation).
   */
  public final static String WEB_CACHE_INVALIDATION =         "webCacheInvalidation";
  
   /**
    * Maps to "Bean BI Graph", a configuration row name kept largely in English.
    */
   public final static String BI_GRAPH_BEAN =  "biGraphBean";
   /**
    * Maps to "Zmienna środowiskowa DISPLAY", naming the DISPLAY environment variable as a
    * configuration row.
    */
   public final static String DISPLAY_ENVIRONMENT_VARIABLE =  "displayEnvironmentVariable";

   /**
    * Maps to "Ustawienia repozytorium" (repository settings).
    */
   public final static String REPOSITORY_SETTING =  "repositorySetting";
   /**
    * Maps to "Zabezpieczone repozytorium danych" (secured data repository).
    */
   public final static String SECURED_DATA_REPOSITORY =  "securedDataRepository";
   /**
    * Maps to a tip warning that security will not work until the repository is configured.
    */
   public final static String SECURED_DATA_REPOSITORY_TIP =  "securedDataRepositoryTip";
  /**
   * Maps to "Dostępne rozszerzenia" (available extensions).
   */
  public final static String EXTENSIONS_HEADER =         "extensionsHeader";
  /**
   * Maps to a sentence saying these extensions are registered with this provider.
   */
  public final static String EXTENSIONS_MESSAGE =        "extensionsMessage";
  /**
   * Maps to the empty-case text for a provider with no registered extensions.
   */
  public final static String NO_EXTENSIONS_MESSAGE =     "noExtensionsMessage";
  /**
   * Maps to "Nazwa" (name), first column of the extension table.
   */
  public final static String EXTENSIONS_NAME =           "extensionsName";
  /**
   * Maps to "Typ" (type); its two values are the data source and layout keys below.
   */
  public final static String EXTENSIONS_TYPE =           "extensionsType";
  /**
   * Maps to "Źródło danych" (data source), one extension type.
   */
  public final static String EXTENSIONS_TYPE_DATASOURCE =           "extensionsTypeDataSource";
  /**
   * Maps to "Układ" (layout), the other extension type.
   */
  public final static String EXTENSIONS_TYPE_LAYOUT =           "extensionsTypeLayout";
  /**
   * Maps to "Działania" (actions), same text as the configuration actions column but a separate
   * key.
   */
  public final static String EXTENSIONS_ACTIONS =        "extensionsActions";
  /**
   * Maps to "Test", kept the same in Polish.
   */
  public final static String EXTENSIONS_TEST =        "extensionsTest";
                                                  
  /**
   * Maps to "Zainstalowano" (installed); it is paired with the not-installed key below as a
   * two-value status.
   */
  public final static String STATUS_INSTALLED =          "statusInstalled";
  /**
   * Maps to "Nie zainstalowano" (not installed).
   */
  public final static String STATUS_NOT_INSTALLED =      "statusNotInstalled";

  /**
   * Maps to "Skonfigurowano" (configured), paired with the not-configured key below.
   */
  public final static String STATUS_CONFIGURED =          "statusConfigured";
  /**
   * Maps to "Nie skonfigurowano" (not configured).
   */
  public final static String STATUS_NOT_CONFIGURED =      "statusNotConfigured";
  /**
   * Maps to "Edytuj" (edit).
   */
  public final static String ACTION_EDIT =               "actionEdit";
  /**
   * The constant says fix, but the stored text is "Szczegóły" (details).
   */
  public final static String ACTION_FIX =                "actionFix";
  /**
   * Maps to a short note that the server must be restarted for the change to take effect.
   */
  public final static String REQUIRES_RESTART =          "requiresRestart";

  // Title keys                    
  public final static String SEARCH_TITLE_KEY =  "searchTitleKey";
  /**
   * Maps to "Wyszukiwanie (beta)"; the suffix variants share the base title text "Wyszukiwanie".
   */
  public final static String SEARCH_TITLE_KEY_BETA =  "searchTitleKeyBeta";
  /**
   * The key spells out "PreProduction" in full; its value is "Wyszukiwanie (przedprodukcyjne)".
   */
  public final static String SEARCH_TITLE_KEY_PREPROD =  "searchTitleKeyPreProduction";
  /**
   * Maps to "Wyszukiwanie", the same text as the full title.
   */
  public final static String SEARCH_SHORT_TITLE_KEY =  "searchShortTitleKey";
  /**
   * Maps to "Wyszukiwanie - zarządzanie zawartością.", describing search over managed content.
   */
  public final static String SEARCH_DESCRIPTION_KEY =  "searchDescriptionKey";
  /**
   * Maps to the message shown when the search portlet times out.
   */
  public final static String SEARCH_TIMEOUT_KEY =  "searchTimeoutKey";
  
  /**
   * Maps to "Szukaj" (search), the title of the search scope page.
   */
  public final static String ED_SCOPE_SEARCH_TITLE = "EDScopeSearchTitle";
  /**
   * Maps to a sentence about fetching data from managed content sources.
   */
  public final static String ED_SCOPE_SEARCH_INSTRUCTION_TEXT = "EDScopeSearchInstructionText";
  /**
   * Maps to text explaining that this tab only maps search portlet parameters because the search
   * data source is already defined, so no other options appear.
   */
  public final static String ED_SCOPE_SEARCH_INSTRUCTION_TEXT_DEFINE = "EDScopeSearchInstructionTextDefine";
  /**
   * Maps to "Szukaj", the same text as the page title but under its own key for the data source
   * name.
   */
  public final static String ED_SCOPE_SEARCH_DATASOURCE = "EDScopeSearchDataSource";
  /**
   * Maps to "Foldery" (folders).
   */
  public final static String ED_SCOPE_SEARCH_FOLDER_TITLE = "EDScopeSearchFolderTitle";
  /**
   * Maps to an instruction to choose folders to search, noting that portlet parameters can also be
   * mapped as folders.
   */
  public final static String ED_SCOPE_SEARCH_FOLDER_INSTRUCTION_TEXT = "EDScopeSearchFolderInstructionText";
  /**
   * Maps to "Szukaj we wszystkich folderach" (search all folders), one of two radio choices.
   */
  public final static String ED_SCOPE_SEARCH_ACROSS_ALL_FOLDERS = "EDScopeSearchAcrossAllFolders";
  /**
   * Maps to "Szukaj w wybranych folderach" (search selected folders), the other radio choice.
   */
  public final static String ED_SCOPE_SEARCH_SELECT_FOLDERS = "EDScopeSearchSelectFolders";
  /**
   * Maps to "Proszę wybrać folder" (please choose a folder).
   */
  public final static String ED_SCOPE_SEARCH_SELECT_A_FOLDER = "EDScopeSearchSelectAFolder";
  /**
   * The key begins "EDSscope" with a double s, and the contents row uses the same spelling; its
   * text is "Uwzględnij podfoldery" (include subfolders).
   */
  public final static String ED_SCOPE_SEARCH_INCLUDE_SUB_FOLDERS = "EDSscopeSearchIncludeSubFolders";
  /**
   * Maps to "Wybrane foldery" (selected folders), heading of the selected folder table; the key
   * again begins "EDSscope".
   */
  public final static String ED_SCOPE_SEARCH_SELECTED_FOLDERS_TITLE = "EDSscopeSearchSelectedFoldersTitle";
  /**
   * Maps to "Nazwa" (name), first column of the selected folder table.
   */
  public final static String ED_SCOPE_SEARCH_SELECTED_FOLDERS_LABEL_NAME = "EDSscopeSearchSelectedFoldersLabelName";
  /**
   * Maps to "Ścieżka" (path), second column.
   */
  public final static String ED_SCOPE_SEARCH_SELECTED_FOLDERS_LABEL_PATH = "EDSscopeSearchSelectedFoldersLabelPath";
  /**
   * Maps to "Usuń" (remove), the column holding the remove action.
   */
  public final static String ED_SCOPE_SEARCH_SELECTED_FOLDERS_LABEL_REMOVE = "EDSscopeSearchSelectedFoldersLabelRemove";
  /**
   * Maps to "Proszę podać parametr" (please enter a parameter).
   */
  public final static String ED_SCOPE_SEARCH_ENTER_PARAMETER = "EDScopeSearchEnterParameter"; 
  /**
   * Maps to "Odwzoruj parametr", the singular button text; the plural form follows below.
   */
  public final static String ED_SCOPE_SEARCH_BTN_MAP_PARAMETER = "EDScopeSearchBtnMapParameter"; 
  /**
   * Maps to "Odwzoruj parametry", the plural variant of the map-parameter button.
   */
  public final static String ED_SCOPE_SEARCH_BTN_MAP_PARAMETERS = "EDScopeSearchBtnMapParameters"; 
  /**
   * Maps to "Wybierz folder", the singular select-folder button.
   */
  public final static String ED_SCOPE_SEARCH_BTN_SELECT_FOLDER = "EDScopeSearchBtnSelectFolder"; 
  /**
   * Maps to "Wybór folderów" (folder selection), the plural variant; the popup title uses the same
   * text.
   */
  public final static String ED_SCOPE_SEARCH_BTN_SELECT_FOLDERS = "EDScopeSearchBtnSelectFolders"; 
  /**
   * Maps to the empty-case text "Nie wybrano żadnego folderu" (no folder selected).
   */
  public final static String ED_SCOPE_SEARCH_NO_FOLDERS = "EDScopeSearchNoFolders"; 
  /**
   * The key spells "Textbox" with a lower-case b; its value is the single word "Parametr".
   */
  public final static String ED_SCOPE_SEARCH_SHORT_DESC_PARAMETER_TEXT_BOX = "EDScopeSearchShortDescParameterTextbox";
  /**
   * The key begins "EdScope" with a lower-case d; its text tells the user that only one folder may
   * be searched and a parameter is already chosen.
   */
  public final static String ED_SCOPE_SEARCH_ALERT_CLICKED_MAP_PARAMETER_SELECTED_PARAMETER = "EdScopeSearchAlertClickedMapParameterSelectedParameter";
  /**
   * Same one-folder rule, for when a folder is already chosen: the user must remove it before
   * mapping a parameter.
   */
  public final static String ED_SCOPE_SEARCH_ALERT_CLICKED_MAP_PARAMETER_SELECTED_FOLDER = "EdScopeSearchAlertClickedMapParameterSelectedFolder";
  /**
   * The constant speaks of folder or parameter, the key ends "ParameterOrParameter"; its text asks
   * the user to remove the current selection before picking another folder.
   */
  public final static String ED_SCOPE_SEARCH_ALERT_CLICKED_FOLDER_SELECTED_FOLDER_OR_PARAMETER = "EdScopeSearchAlertClickedMapParameterSelectedParameterOrParameter";

  /**
   * Maps to "Wybór folderów", the title of the folder selection popup.
   */
  public final static String ED_SCOPE_SEARCH_POPUP_TITLE = "EDScopeSearchPopupTitle";
  /**
   * Maps to the singular prompt "Proszę wybrać folder do przeszukiwania.", used where one folder
   * is allowed.
   */
  public final static String ED_SCOPE_SEARCH_POPUP_INSTRUCTION_TEXT_SINGULAR = "EDScopeSearchPopupInstructionTextSingular"; 
  /**
   * Maps to the plural prompt for choosing several folders.
   */
  public final static String ED_SCOPE_SEARCH_POPUP_INSTRUCTION_TEXT_PLURAL = "EDScopeSearchPopupInstructionTextPlural"; 
  /**
   * Maps to the alert text stating that only one folder may be chosen for a given search.
   */
  public final static String ED_SCOPE_SEARCH_POPUP_ONE_FOLDER_JAVASCRIPT_ALERT = "EDScopeSearchPopupOneFolderJavascriptAlert"; 

  //QUERY Stage
  public final static String ED_QUERY_TITLE_INSTRUCTION_TEXT  = "EDQueryTitleInstructionText";
  /**
   * Maps to the filter-only variant of the query page instruction, without the ordering clause of
   * the key above.
   */
  public final static String ED_QUERY_TITLE_INSTRUCTION_TEXT_NOORDERBY  = "EDQueryTitleInstructionTextNoOrderBy";
  /**
   * Maps to "Kolumna" (column), first heading of the condition table.
   */
  public final static String ED_QUERY_TABLE_HEADING_PROPERTY = "EDQueryTableHeadingProperty";
  /**
   * Maps to "Operator", kept the same in Polish; its options are the ED_FILTER operator keys
   * below.
   */
  public final static String ED_QUERY_TABLE_HEADING_OPERATOR = "EDQueryTableHeadingOperator";
  /**
   * Maps to "Wartość" (value), third heading of the condition table.
   */
  public final static String ED_QUERY_TABLE_HEADING_VALUE = "EDQueryTableHeadingValue";
  /**
   * Maps to "Działania" (actions), the column holding the add and remove condition images.
   */
  public final static String ED_QUERY_TABLE_HEADING_ACTIONS = "EDQueryTableHeadingActions";
  /**
   * The key string spells "Conjucntion"; the contents row matches that spelling and maps it to "I"
   * (and).
   */
  public final static String ED_QUERY_CONJUNCTION_AND = "EDQueryConjucntionAnd";
  /**
   * Maps to "Lub" (or), the other conjunction; its key uses the same "Conjucntion" spelling.
   */
  public final static String ED_QUERY_CONJUNCTION_OR = "EDQueryConjucntionOr";
  /**
   * Maps to "<Brak>" (none), the same text as the general "None" row but under its own key.
   */
  public final static String ED_QUERY_NONE = "EDQueryNone";
  
  /**
   * Maps to "Filtr" (filter), the title of the query section.
   */
  public final static String ED_QUERY_TITLE_LABEL             = "EDQueryTitleLabel";
  /**
   * Maps to "Warunki" (conditions), the first subsection heading.
   */
  public final static String ED_QUERY_SUB_TITLE_1_LABEL       = "EDQuerySubTitle1Label";
  /**
   * Maps to an instruction to enter the conditions the data must meet, and to click the plus sign
   * to add conditions for more columns.
   */
  public final static String ED_QUERY_SUB_TITLE_1_INSTRUCTION_TEXT = "EDQuerySubTitle1InstructionText";
  /**
   * Maps to a label ending in a colon, shown in front of the select that holds the four options
   * below.
   */
  public final static String ED_QUERY_SUB_TITLE_1_SLT_LABEL   = "EDQuerySubTitle1SelectLabel";
  /**
   * Maps to "Nie spełnia warunków", the first of four match options.
   */
  public final static String ED_QUERY_SUB_TITLE_1_SLT_OPTION_1  = "EDQuerySubTitle1SelectOption1";
  /**
   * Maps to "Uzgodnij wszystkie" (match all), the second option.
   */
  public final static String ED_QUERY_SUB_TITLE_1_SLT_OPTION_2  = "EDQuerySubTitle1SelectOption2";
  /**
   * Maps to "Uzgodnij dowolne" (match any), the third option.
   */
  public final static String ED_QUERY_SUB_TITLE_1_SLT_OPTION_3  = "EDQuerySubTitle1SelectOption3";
  /**
   * Maps to "Określanie warunków zgodności", the fourth option.
   */
  public final static String ED_QUERY_SUB_TITLE_1_SLT_OPTION_4  = "EDQuerySubTitle1SelectOption4";
  /**
   * Maps to "Dodaj warunek" (add condition), the alternate text of the add image.
   */
  public final static String ED_QUERY_SUB_TITLE_1_ADD_IMAGE_ALT_TEXT  = "EDQuerySubTitle1AddImageAltText";
  /**
   * The constant says DELETE, the key says Remove; both lead to "Usuń warunek" (remove condition).
   */
  public final static String ED_QUERY_SUB_TITLE_1_DELETE_IMAGE_ALT_TEXT  = "EDQuerySubTitle1RemoveImageAltText";
  /**
   * Maps to a tip that ##ParamN##, e.g. ##Param1##, passes page data into values in the Conditions
   * and Limit sections.
   */
  public final static String ED_QUERY_SUB_TITLE_1_TIP_PARAM  = "EDQuerySubTitle1TipParam";
  /**
   * Maps to "Dalsze informacje...", the same text as the general learn-more key EdLearnMore.
   */
  public final static String ED_QUERY_SUB_TITLE_1_TIP_LEARN_MORE   = "EDQuerySubTitle1TipLearnMore";
  /**
   * The constant name contains the digit zero in "T0" while its key reads "GoTo"; callers must use
   * the constant as declared, and the row maps the key to the back-to-basic button text.
   */
  public final static String ED_QUERY_GO_T0_BASIC_BUTTON_TEXT   = "EDQueryGoToBasicButtonText";
  
  /**
   * Maps to "Podstawowe" (basic), the title of the basic search filter.
   */
  public final static String ED_FILTER_BASIC_SEARCH_TITLE_LABEL   = "EDFilterBasicSearchTitleLabel";
  /**
   * Maps to an instruction to enter search text the data must match and then choose how to order
   * the data.
   */
  public final static String ED_FILTER_BASIC_SEARCH_INSTRUCTION_TEXT   = "EDFilterBasicSearchInstructionText";
  /**
   * Maps to the same instruction without the ordering part, for sources where ordering is not
   * offered.
   */
  public final static String ED_FILTER_BASIC_SEARCH_INSTRUCTION_TEXT_NOORDERBY   = "EDFilterBasicSearchInstructionTextNoOrderBy";
  /**
   * Maps to "Idź do zaawansowanego" (go to advanced); the query page's go-to-basic button leads
   * the other way.
   */
  public final static String ED_FILTER_BASIC_SEARCH_BUTTON_LABEL  = "EDFilterBasicSearchButtonLabel";
  /**
   * Maps to "Szukaj" (search), the label of the search text field.
   */
  public final static String ED_FILTER_BASIC_SEARCH_FILTER_CRITERIA_LABEL  = "EDFilterBasicSearchFilterCriteriaLabel";
  /**
   * The constant ends in FILTER_TIP, the key in "FilterCriteriaTip"; the text says ##ParamN##
   * passes page data in as the search text.
   */
  public final static String ED_FILTER_BASIC_SEARCH_FILTER_TIP  = "EDFilterBasicSearchFilterCriteriaTip";
  
  /**
   * Maps to "Porządek" (order), the second subsection heading.
   */
  public final static String ED_QUERY_SUB_TITLE_2_LABEL       = "EDQuerySubTitle2Label";
  /**
   * Maps to "Proszę określić sposób porządkowania danych." (please say how to order the data).
   */
  public final static String ED_QUERY_SUB_TITLE_2_INSTRUCTION_TEXT = "EDQuerySubTitle2InstructionText";
  /**
   * Maps to "Uporządkuj wg" (order by), the label of the first order select.
   */
  public final static String ED_QUERY_SUB_TITLE_2_SLT_LABEL_1   = "EDQuerySubTitle2SelectLabel1";
  /**
   * The suffix 2_3 means one text serves the second and third order selects: "Następnie wg" (then
   * by).
   */
  public final static String ED_QUERY_SUB_TITLE_2_SLT_LABEL_2_3   = "EDQuerySubTitle2SelectLabel23";
  /**
   * Maps to "Rosnąco" (ascending); the key calls it a radio option, though the constant says SLT.
   */
  public final static String ED_QUERY_SUB_TITLE_2_SLT_ASC_DSC_OPTION_1  = "EDQuerySubTitle2RadioOption1";
  /**
   * Maps to "Malejąco" (descending), the other radio option.
   */
  public final static String ED_QUERY_SUB_TITLE_2_SLT_ASC_DSC_OPTION_2  = "EDQuerySubTitle2RadioOption2";
  /**
   * Maps to "Liczba wyświetlanych wyników" (number of results shown).
   */
  public final static String ED_QUERY_SUB_TITLE_2_DISPLAY_LABEL_1  = "EDQuerySubTitle2DisplayLabel1";
  /**
   * Maps to "Liczba wyników na stronę" (results per page).
   */
  public final static String ED_QUERY_SUB_TITLE_2_DISPLAY_LABEL_2  = "EDQuerySubTitle2DisplayLabel2";
  /**
   * Maps to "Kolumna" (column), first heading of the order table.
   */
  public final static String ED_QUERY_TABLE_2_HEADING_PROPERTY = "EDQueryTable2HeadingProperty";
  /**
   * Maps to "Porządek" (order), second heading of the order table.
   */
  public final static String ED_QUERY_TABLE_2_HEADING_ORDER = "EDQueryTable2HeadingOrder";
  
  /**
   * Maps to "Ograniczenie" (limit), the third subsection heading.
   */
  public final static String ED_QUERY_SUB_TITLE_3_LABEL       = "EDQuerySubTitle3Label";
  /**
   * Maps to a sentence saying that the number of rows in the portlet can be limited if needed.
   */
  public final static String ED_QUERY_SUB_TITLE_3_INSTRUCTION_TEXT = "EDQuerySubTitle3InstructionText";
  /**
   * Maps to a tip that filtering first with the SQL statement on the Source tab performs better
   * than fetching all data and then filtering.
   */
  public final static String ED_QUERY_TIP_JDBC_INSTRUCTION    = "EDQueryTipJDBCInstruction";
  /**
   * Maps to the XML variant of that tip: narrow the data with parameters on the XML URL.
   */
  public final static String ED_QUERY_TIP_XML_INSTRUCTION    = "EDQueryTipXMLInstruction";
  /**
   * Maps to the web service variant of the tip: narrow the data with parameters on the service
   * URL.
   */
  public final static String ED_QUERY_TIP_WS_INSTRUCTION    = "EDQueryTipWSInstruction";
  /**
   * Maps to "Bez ograniczania wyników" (do not limit results), the first radio choice.
   */
  public final static String ED_QUERY_RADIO_LABEL_TEXT_1 = "EDQueryRadioLabelText1";
  /**
   * Text before the number field of the second radio choice; with "wyniki" from the key below
   * around a field holding 20 it reads "Ogranicz do 20 wyniki".
   */
  public final static String ED_QUERY_RADIO_LABEL_TEXT_2_1 = "EDQueryRadioLabelText21";
  /**
   * Text after the number field, the word "wyniki" (results).
   */
  public final static String ED_QUERY_RADIO_LABEL_TEXT_2_2 = "EDQueryRadioLabelText22";

  //JDApi Filter Operators
  public final static String ED_FILTER_EQUALS               = "EDFilterEquals";
  /**
   * Maps to "Nie jest równe" (not equal).
   */
  public final static String ED_FILTER_NOT_EQUALS           = "EDFilterNotEquals";
  /**
   * Maps to "Mniejsze niż" (less than).
   */
  public final static String ED_FILTER_LESS_THAN            = "EDFilterLessThan";
  /**
   * The constant ends in EQUALS but its key ends in "OrEqual"; the value is "Mniejsze niż lub
   * równe" (less than or equal).
   */
  public final static String ED_FILTER_LESS_THAN_OR_EQUALS  = "EDFilterLessThanOrEqual";
  /**
   * Maps to "Większe niż" (greater than).
   */
  public final static String ED_FILTER_GREATER_THAN         = "EDFilterGreaterThan";
  /**
   * Here the key does end in "OrEquals", unlike the less-than key above; the value is "Większe niż
   * lub równe".
   */
  public final static String ED_FILTER_GREATER_THAN_OR_EQUALS  = "EDFilterGreaterThanOrEquals";
  /**
   * Maps to "Zaczyna się od" (starts with).
   */
  public final static String ED_FILTER_STARTS_WITH          = "EDFilterStartsWith";
  /**
   * Maps to "Zawiera" (contains).
   */
  public final static String ED_FILTER_CONTAINS          = "EDFilterContains";
  /**
   * Maps to "Nie zawiera" (does not contain).
   */
  public final static String ED_FILTER_DONOT_CONTAINS          = "EDFilterDoNotContains";
  /**
   * Maps to "Kończy się na" (ends with), the last of ten operator texts.
   */
  public final static String ED_FILTER_ENDS_WITH            = "EDFilterEndsWith";

  //Basicsearch definitions
  public final static String ED_FILTER_SD_MATCH_ALL         =  "EDFilterSDMatchAll";
  /**
   * Maps to a sentence describing the option to match any condition, the counterpart of match-all
   * above.
   */
  public final static String ED_FILTER_SD_MATCH_ANY         =  "EDFilterSDMatchAny";
  /**
   * Maps to a prompt to choose the property for a condition.
   */
  public final static String ED_FILTER_SD_CONDITIONS         =  "EDFilterSDConditions";
  /**
   * Maps to a prompt to choose the operator for a condition.
   */
  public final static String ED_FILTER_SD_OPERATORS          =  "EDFilterSDOperators";
  /**
   * Maps to a prompt to choose the value of a condition.
   */
  public final static String ED_FILTER_SD_VALUES            =  "EDFilterSDValues";
  /**
   * Maps to a prompt to choose the first ordering property; keys 2 and 3 follow the same pattern.
   */
  public final static String ED_FILTER_SD_ORDERBY_1         =  "EDFilterSDOrderBy1";
  /**
   * Maps to a prompt to choose the second ordering property.
   */
  public final static String ED_FILTER_SD_ORDERBY_2          =  "EDFilterSDOrderBy2";
  /**
   * Maps to a prompt to choose the third ordering property.
   */
  public final static String ED_FILTER_SD_ORDERBY_3          =  "EDFilterSDOrderBy3";
  /**
   * Maps to a prompt to choose the order type of the first ordering property.
   */
  public final static String ED_FILTER_SD_ORDERBY_TYPE_1  =  "EDFilterSDOrderByType1";
  /**
   * Maps to a prompt to choose the order type of the second ordering property.
   */
  public final static String ED_FILTER_SD_ORDERBY_TYPE_2   =  "EDFilterSDOrderByType2";
  /**
   * Maps to a prompt to choose the order type of the third ordering property.
   */
  public final static String ED_FILTER_SD_ORDERBY_TYPE_3  =  "EDFilterSDOrderByType3";
  /**
   * Maps to a sentence describing the do-not-limit option.
   */
  public final static String ED_FILTER_SD_DO_NOT_LIMIT_RESULTS         =  "EDFilterSDDoNotLimitResults";
  /**
   * Maps to a sentence describing the limit option.
   */
  public final static String ED_FILTER_SD_LIMIT_RESULTS            =  "EDFilterSDLimitResults";
  /**
   * Maps to a prompt to enter how many results to show.
   */
  public final static String ED_FILTER_SD_LIMIT_RESULTS_INPUT            =  "EDFilterSDLimitResultsInput";

  //Field names for Omniportlet and Portaltools Portlets
  public final static String OMNIPORTLET_TITLE_KEY =  "OmniPortletTitleKey";
  /**
   * Maps to "Narzędzia portalu" (portal tools), the last row of contents.
   */
  public final static String PORTAL_TOOLS_TITLE_KEY =  "PortalToolsTitleKey";



  /**
   * Key/value table that ListResourceBundle reads: index 0 of each row is the key, index 1 the
   * text. Keys match case-sensitively, so "EDTabMain" and "edTabMain" are different. The Polish
   * letters are written directly, so javac's source encoding must match the file or they come out
   * garbled. Rows with {0} and {1}, such as "definePortletText", hold positional slots for
   * java.text.MessageFormat: formatting "{0} - {1}." with "A" and "B" gives "A - B.". The "Null"
   * and "None" rows hold "<Null>" and "<Brak>" as visible text, brackets included.
   */
  static final Object[][] contents =
  {
    { "None",                                 "<Brak>" },
    { "Null",                                 "<Null>" },
    { "Left",                                 "Z lewej" },
    { "Right",                                "Z prawej" },
    { "Top",                                  "U góry" },
    { "Bottom",                               "U dołu" },
    { "Width",                                "Szerokość" },
    { "Height",                               "Wysokość" },
    { "Customizable",                         "Personalizowalne" },


    { "CopyrightText", "Copyright &#xA9; 2004, Example Company. Wszelkie prawa zastrzeżone" },
    { "Define",                              "Definiuj" },

    { "definePortletTextBarHeader",           "{0} - {1}" },
    { "definePortletText",                    "{0} - {1}." },

    // Data View Provider Keys
    { "dataViewTitleKey",                     "Widok danych" },
    { "dataViewTitleKeyBeta",                 "Widok danych (beta)" },
    { "dataViewTitleKeyPreProduction",        "Widok danych (przedprodukcyjny)" },
    { "dataViewShortTitleKey",                "Widok danych" },
    { "dataViewDescriptionKey",               "Wyświetlanie danych z różnorodnych źródeł, takich jak CSV, XML, bazy danych i usługi WWW; możliwość użycia różnych układów, np. wykresów, formularzy, tabel i innych; zgłaszanie zdarzeń; akceptowanie i użytkowanie parametrów stron." },
    { "dataViewTimeoutKey",                   "Upłynął limit czasu portletu \"Widok danych\"" },
    { "dataViewParam1DescriptionKey",         "Parametr 1" },
    { "dataViewParam2DescriptionKey",         "Parametr 2" },
    { "dataViewParam3DescriptionKey",         "Parametr 3" },
    { "dataViewParam4DescriptionKey",         "Parametr 4" },
    { "dataViewParam5DescriptionKey",         "Parametr 5" },
    { "dataViewEvent1DescriptionKey",         "Zdarzenie 1" },
    { "dataViewEvent2DescriptionKey",         "Zdarzenie 2" },
    { "dataViewEvent3DescriptionKey",         "Zdarzenie 3" },
    { "dataViewEvent1Param1DescriptionKey",   "1. parametr zdarzenia" },
    { "dataViewEvent1Param2DescriptionKey",   "2. parametr zdarzenia" },
    { "dataViewEvent1Param3DescriptionKey",   "3. parametr zdarzenia" },
    { "dataViewEvent2Param1DescriptionKey",   "1. parametr zdarzenia" },
    { "dataViewEvent2Param2DescriptionKey",   "2. parametr zdarzenia" },
    { "dataViewEvent2Param3DescriptionKey",   "3. parametr zdarzenia" },
    { "dataViewEvent3Param1DescriptionKey",   "1. parametr zdarzenia" },
    { "dataViewEvent3Param2DescriptionKey",   "2. parametr zdarzenia" },
    { "dataViewEvent3Param3DescriptionKey",   "3. parametr zdarzenia" },

    // Simple Form with Parameters Provider Keys
    { "simpleFormTitleKey",                   "Prosty formularz z parametrami" },
    { "simpleFormTitleKeyBeta",               "Prosty formularz z parametrami (beta)" },
    { "simpleFormTitleKeyPreProduction",      "Prosty formularz z parametrami (przedprodukcyjny)" },
    { "simpleFormShortTitleKey",              "Prosty formularz z parametrami" },
    { "simpleFormDescriptionKey",             "Zezwól użytkownikom na przesyłanie wartości parametrów, które są przekazywane do strony." },
    { "simpleFormTimeoutKey",                 "Upłynął limit czasu portletu \"Prosty formularz z parametrami\"" },
    { "simpleFormParam1DescriptionKey",       "Parametr 1" },
    { "simpleFormParam2DescriptionKey",       "Parametr 2" },
    { "simpleFormParam3DescriptionKey",       "Parametr 3" },
    { "simpleFormParam4DescriptionKey",       "Parametr 4" },
    { "simpleFormParam5DescriptionKey",       "Parametr 5" },
    { "simpleFormSubmitEventDescriptionKey",  "Zdarzenie \"Prześlij\"" },
    { "simpleFormSubmitEventParam1DescriptionKey", "1. parametr zdarzenia" },
    { "simpleFormSubmitEventParam2DescriptionKey", "2. parametr zdarzenia" },
    { "simpleFormSubmitEventParam3DescriptionKey", "3. parametr zdarzenia" },
    { "simpleFormSubmitEventParam4DescriptionKey", "4. parametr zdarzenia" },
    { "simpleFormSubmitEventParam5DescriptionKey", "5. parametr zdarzenia" },



    // ED Common Page Element Labels
    { "EDEditDefaults",                       "Edytuj ustawienia domyślne: " },
    { "EDTabMain",                            "Ogólne" },
    { "EDTabMainNew",                         "Widok" },
    { "EDTabLayout",                          "Układ" },
    { "EDTabParameters",                      "Parametry" },
    { "EDTabEvents",                          "Zdarzenia" },
    { "EDTabData",                            "Dane" },
    { "EDTabDataNew",                         "Źródło" },
    { "EDTabDataType",                        "Źródło danych" },
    { "EDTabDataTypeNew",                     "Typ" },
    { "EDTabFilter",                          "Filtr" },
    { "EDBtnResetToDefaults",                 "Resetuj do domyślnych" },
    { "EDBtnApply",                           "Zastosuj" },
    { "EDBtnOK",                              "OK" },
    { "EDBtnCancel",                          "Anuluj" },
    { "EDBtnHelp",                            "Pomoc" },
    { "EdBtnUpdate",                          "Aktualizuj" },
    { "Test",                                 "Test" },
    { "EdPrev",                               "<Wstecz" },
    { "EdNext",                               "Dalej>" },
    { "EdNextShortDesc",                      "Dalej" },
    { "EdPrevShortDesc",                      "Wstecz" },
    { "EdFinish",                             "Zakończ" },
    { "EdFinishAndSave",                      "Zapisz i zakończ" },
    { "EdLearnMore",                          "Dalsze informacje..." },
    { "EdYes",                                "Tak" },
    { "EdNo",                                 "Nie" },
    { "EDErrorLabel",                         "Błąd" },
    { "EDWarningLabel",                       "Ostrzeżenie" },
    { "EDNoEditDefaultPossibleMessage",       "Ta instancja portletu nadal nie jest zdefiniowana. Proszę ją najpierw zdefiniować, a dopiero potem określić ustawienia w obszarze \"Edytuj ustawienia domyślne\"." },


    { "EDParamEmbeddingTip",                  "Można użyć formatu ##ParamN## (np. ##Param1##) w celu osadzenia faktycznych wartości parametrów, przekazywanych do portletu." },
    { "EDColumnEmbeddingTip",                 "Ponadto, w celu osadzenia faktycznych wartości kolumn, można użyć formatu ##Nazwa kolumny## (np. ##DEPTNO##)." },

    { "EDDisplayAsTextBoxTip",                "Jeżeli wybrano \"Wyświetl jako pole tekstowe\", to proszę podać wysokość i szerokość pola, rozdzielone przecinkiem, albo podać tylko szerokość, a wówczas dla wysokości będzie przyjęta wartość domyślna 1 (na przykład: \"20, 2\" albo \"20\")." },
    { "EDDisplayAsTextAreaTip",               "Jeżeli wybrano \"Wyświetl jako obszar tekstowy\", to proszę podać wysokość i szerokość obszaru, rozdzielone przecinkiem, albo podać tylko szerokość, a wówczas dla wysokości będzie przyjęta wartość domyślna 1 (na przykład: \"20, 2\" albo \"20\")." },
    { "EDDisplayAsLovTip",                    "Jeżeli wybrano \"Wyświetl jako listę wartości\", to w polu \"Lista wartości\" proszę wprowadzić odpowiednie wartości rozdzielone przecinkami (na przykład: 10:Sprzedaż, 20:Zakupy, 30:Zasoby ludzkie  itd. albo Sprzedaż, Zakupy, Zasoby ludzkie itd.)." },
    { "EDDisplayAsLov2Tip",                   "Jeżeli wybrano \"Wyświetl jako listę wartości\", to w polu \"Lista wartości\" proszę wprowadzić odpowiednie wartości rozdzielone przecinkami (na przykład: Sprzedaż, Zakupy, Zasoby ludzkie itd.)." },


    // Data Type Page Labels
    { "EDDataTypeHeading",                    "Źródło danych" },
    { "EDDataTypeHeadingNew",                 "Jaki typ danych ma zostać wyświetlony?" },
    { "EDDataTypeInstructionText",
      "Proszę wybrać źródło danych, a następnie kartę \"Dane\" w celu podania dodatkowych informacji o źródle danych." },
    { "EDDataTypeCSVInstructionText",
      "Pobieranie danych z pliku tekstowego, zawierającego wartości rozdzielone przecinkami (plik CSV)." },
      { "EDDataTypeXMLInstructionText",
      "Pobieranie danych z pliku XML." },
    { "EDDataTypeWSInstructionText",
      "Pobieranie danych z usługi WWW." },
    { "EDDataTypeJCAInstructionText",
      "Pobieranie danych z adaptera JCA." },

    { "EDDataTypeCSVLabel",                   "Arkusz kalkulacyjny" },
    { "EDDataTypeCSVLabelNew",                "Arkusz kalkulacyjny - plik tekstowy z wartościami rozdzielonymi znakiem (CSV)" },
    { "EDDataTypeXMLLabel",                   "XML" },
    { "EDDataTypeWSLabel",                    "Usługa WWW" },
    { "EDDataTypeJCALabel",                   "JCA" },
    { "EDDataTypeJDBCLabel",                  "SQL" },
    { "EDDataTypeDSConfigError", "Nie dostarczono żadnych informacji potrzebnych do wywołania źródła danych. Proszę wybrać kartę \"Dane\" i podać informacje wymagane do wywołania źródła danych." },


    // Data CSV Page Labels
    { "EDDataCsvLogoImageDesc",               "Obraz źródła danych CSV" },
    { "EDDataCsvHeading",                     "Arkusz kalkulacyjny" },
    { "EDDataCsvHeadingNew",                  "Gdzie znajduje się arkusz kalkulacyjny?" },
    { "EDDataCsvUrlInstructionText",
      "Proszę podać adres URL, który wskazuje plik arkusza kalkulacyjnego (w formacie CSV)." },
    { "EDDataCsvUrlLabel",                    "CSV URL" },
    { "EDDataCsvFirstRowAsColumnNamesLabel",  "Na nazwy kolumn użyj pierwszego wiersza z arkusza kalkulacyjnego" },

    { "EDParamEmbeddingTipCsv",               "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do adresu URL." },

    { "EDDataCsvDelimiterLabel",              "Separator" },
    { "EDDataCsvDelimiterTab",                "Tabulator" },
    { "EDDataCsvDelimiterComma",              "Przecinek" },
    { "EDDataCsvDelimiterSemicolon",          "Średnik" },
    { "EDDataCsvDelimiterSpace",              "Spacja" },
    { "EDDataCsvDelimiterOther",              "Inny" },

    { "EDDataCsvQualifierLabel",              "Kwalifikator tekstu" },
    { "EDDataCsvQualifierNone",               "{brak}" },
    { "EDDataCsvQualifierDoubleQuota",        "\"" },
    { "EDDataCsvQualifierQuota",              "\'" },

    { "EDDataCSVEncodingLabel",               "CSV - kodowanie zestawu znaków" },

    { "ISO-8859-6",                           "Arabski(ISO)" },
    { "Cp1256",                               "Arabski(Windows)" },
    { "ISO-8859-5",                           "Cyrylica(ISO)" },
    { "Cp1251",                               "Cyrylica(Windows)" },
    { "ISO-8859-2",                           "Europa Środkowa(ISO)" },
    { "Cp1250",                               "Europa Środkowa(Windows)" },
    { "ISO-8859-7",                           "Grecki(ISO)" },
    { "Cp1253",                               "Grecki(Windows)" },
    { "Cp1255",                               "Hebrajski" },
    { "EUC_JP",                               "Japoński(EUC)" },
    { "MS932",                                "Japoński(Windows)" },
    { "MS949",                                "Koreański" },
    { "MS874",                                "Tajski" },
    { "ISO-8859-9",                           "Turecki(ISO)" },
    { "Cp1254",                               "Turecki(Windows)" },
    { "UTF-8",                                "Unicode(UTF-8)" },
    { "ISO-8859-15",                          "Europa Zachodnia(ISO)" },
    { "Cp1252",                               "Europa Zachodnia(Windows)" },
    { "GBK18030",                             "Chiński uproszczony" },
    { "MS950",                                "Chiński tradycyjny(Windows)" },
    { "EUC-TW",                               "Chiński tradycyjny(EUC)" },


    // Data XML Page Labels
    { "EDDataXmlDataHeading",                 "XML" },
    { "EDDataXmlDataHeadingNew",              "Gdzie znajduje się źródło danych XML?" },
    { "EDDataXmlLogoImageDesc",               "Obraz źródła danych XML" },

    { "EDDataXmlDataUriInstructionText",
      "Proszę podać adres URL, który wskazuje położenie danych XML oraz, opcjonalnie, schemat XML opisujący dane. Jeśli dokument XML nie jest w formacie <ROWSET>/<ROW>, to można określić filtr XSL do transformacji danych." },

    { "EDDataXmlDataUriLabel",                "XML URL" },
    { "EDDataXmlSchemaUriLabel",              "URL schematu XML" },
    { "EDDataXmlFilterLabel",                 "URL filtra XSL" },

    { "EDDataXmlOutputHeadingNew",            "Opcjonalnie można określić filtr XSL w celu transformacji danych" },
    { "EDDataXmlOutputInstructionTextNew",    "Jest to przydatne, gdy dane nie są w formacie <ROWSET>/<ROW>." },

    { "EDDataXmlSchemaHeadingNew",            "Opcjonalnie można określić schemat XML w celu opisania danych" },
    { "EDDataXmlSchemaInstructionTextNew",    "Jest to przydatne, gdy w danych XML nie ma danych dla wszystkich pól albo gdy trzeba przesłonić to, co jest zdefiniowane w danych XML." },

    { "EDParamEmbeddingTipXml",               "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do adresów URL." },

    // Data XML Test Results Page Labels
    { "EDDataXMLTestHeading",                 "XML: Wynik testu" },
    { "EDDataXMLTestXmlOrigHeading",          "Dane XML" },
    { "EDDataXMLTestXmlOrigText",
      "To są dane XML, które zostaną użyte do wypełnienia portletu. Jeśli \"Dane XML\" nie są w formacie <ROWSET>/<ROW>, to - aby przekonwertować je do tego formatu - należy zastosować filtr XSL." },

    { "EDDataXMLTestCookedXmlHeading",        "Dane XML z filtrem XSL" },
    { "EDDataXMLTestCookedXmlText",           "To jest wynik po zastosowaniu filtra. Musi być w formacie <ROWSET>/<ROW>." },
    { "EDDataXMLTestCloseButtonLabel",        "Zamknij" },

    //Data Web Service Page Labels
    { "EDDataWSDLLabel",                      "Usługa WWW" },
    { "EDDataWSDLLabelNew",                   "Gdzie znajduje się źródło danych usługi WWW?" },
    { "EDDataWSInstructionText",              "Strony tej używa się do określenia (w tej kolejności) usługi WWW, metody i wartości jej parametrów." },
    { "EDDataWSDLImageDesc",                  "Obraz źródła danych \"Usługa WWW\"" },
    { "EDDataWSMethodLabel",                  "Metoda" },
    { "EDDataWSParamLabel",                   "Parametry" },
    { "EDDataWSOutputLabel",                  "Wyjście" },

    { "EDDataWSLocHeading",                   "Położenie" },
    { "EDDataWSLocInstructionText",
      "Proszę podać adres URL, który wskazuje opis usługi WWW (WSDL - Web Service Description), po czym nacisnąć przycisk \"Zastosuj\"." },
    { "EDDataWSMethodInstructionText",
      "Proszę wybrać metodę z listy dostępnych metod, po czym nacisnąć przycisk \"Zastosuj\"." },
    { "EDDataWSParamInstructionText",           "Proszę wprowadzić wartości parametrów." },
    { "EDDataWSOutputInstructionText",
      "Opcjonalnie można określić schemat XML, opisujący dane. Jeśli dokument XML nie jest w formacie <ROWSET>/<ROW>, to można określić filtr XSL do transformacji danych." },
    { "EDDataWSWSDLLabel",                    "WSDL" },
    { "EDDataWSWSDLLabelNew",                 "WSDL URL" },
    { "EDDataWSMethodHeadingNew",             "Metody usługi WWW" },
    { "EDDataWSSelectedMethod",               "Wybrana metoda" },
    { "EDDataWSAvailableMethodLabelNew",      "Metody dostępne dla tej usługi WWW" },
    { "EDDataWSAvailableMethod",              "Metody" },
    { "EDDataWSParamLabel",                   "Parametry" },
    { "EDDataWSParamHeadingNew",              "Proszę wprowadzić wartości parametrów metody" },
    { "EDDataWSNoMethodSelectedError",        "Nie wybrano żadnej metody z dostępnych metod." },
    { "EDDataWSNoParamReq",                   "Ta metoda nie przyjmuje żadnych parametrów." },

    { "EDDataWSNoArraySupported",
      "Wybrana metoda przyjmuje jako parametr wejściowy tablicę. Tablica w parametrze wejściowym nie jest obsługiwana" },
    { "EDParamEmbeddingTipWs",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do parametrów metody." },
    { "EDDataWSOutputHeadingNew",             "Opcjonalnie można określić filtr XSL w celu transformacji wyniku metody" },
    { "EDDataWSOutputInstructionTextNew",     "Jest to przydatne, gdy dane nie są w formacie <ROWSET>/<ROW>." },
    { "EDDataWSSchemaHeadingNew",             "Opcjonalnie można określić schemat XML w celu opisania wyniku metody" },
    { "EDDataWSSchemaInstructionTextNew",
      "Jest to przydatne, gdy w danych XML nie ma danych dla wszystkich pól albo gdy trzeba przesłonić to, co jest zdefiniowane w danych XML." },
    { "EDDataWSShowMethods",                  "Pokaż metody" },
    { "EDDataWSShowMethodParams",             "Pokaż parametry" },

    // Data Web Service Test Results Page Labels
    { "EDDataWSTestHeading",                  "Usługa WWW: Wynik testu" },
    { "EDDataWSTestRawReqHeading",            "Żądanie SOAP" },
    { "EDDataWSTestRawReqText",
      "To żądanie SOAP, utworzone z wybranej konfiguracji, zostanie wysłane do serwera." },
    { "EDDataWSTestRawResHeading",            "Treść odpowiedzi SOAP" },
    { "EDDataWSTestRawResText",
      "To jest element \"treść\" (Body) odpowiedzi SOAP zwróconej z serwera." },
    { "EDDataWSTestXmlResHeading",            "Dane XML" },
    { "EDDataWSTestXmlResText",
      "To są uzyskane dane XML, wyekstrahowane z treści odpowiedzi SOAP, które zostaną użyte do wypełnienia portletu. Jeśli wyekstrahowane \"Dane XML\" nie są w formacie <ROWSET>/<ROW>, to - aby przekonwertować je do tego formatu - należy zastosować filtr XSL." },
    { "EDDataWSTestCookedResHeading",         "Dane XML z filtrem XSL" },
    { "EDDataWSTestCookedResText",            "To jest wynik po zastosowaniu filtra. Musi być w formacie <ROWSET>/<ROW>." },
    { "EDDataWSTestNoFilterDefined",          "Nie podano żadnego filtra do przetestowania wyniku." },
    { "EDDataWSTestNoRSR",                    "Z wyniku nie można wyekstrahować żadnych danych o formacie <ROWSET>/<ROW>." },
    { "EDDataWSTestDefferentMetaData",        "Wyekstrahowane z wyników dane mają nazwy kolumn inne niż zdefiniowano." },

    //Data JCA Page Labels
    { "EDDataJcaHeading",                     "JCA" },
    { "EDDataJcaV2LogoImage",                 "Obraz źródła danych JCA V2" },
    { "EDDataJcaInstructionText",
      "Strona ta umożliwia określenie parametrów połączenia adaptera JCA, wybranie wywoływanej interakcji oraz podanie wartości parametrów." },
    { "EDDataJcaConnectionHeading",           "Połączenie" },
    { "EDDataJcaConnectionInstruction",
      "Proszę podać wartości parametrów w celu skonfigurowania połączenia adaptera JCA. Aby utworzyć połączenie, należy podać wartości parametrów połączenia. Następnie proszę nacisnąć przycisk \"Zastosuj\", aby uzyskać listę interakcji dla danej konfiguracji." },
    { "EDDataJcaConnFactParamHeading",        "Parametry konfiguracji" },
    { "EDDataJcaConnFactParamInstruction",
      "Proszę wprowadzić wartości parametrów wymaganych do skonfigurowania połączenia z adapterem JCA." },
    { "EDDataJcaConnSpecParamHeading",        "Parametry połączenia" },
    { "EDDataJcaConnSpecParamInstruction",
      "Proszę wprowadzić wartości parametrów wymaganych do nawiązania połączenia z adapterem JCA." },
    { "EDDataJcaInteractionHeading",          "Interakcja" },
    { "EDDataJcaInteractionInstruction",
      "Proszę wybrać interakcję z listy dostępnych, podać wartości parametrów interakcji, po czym nacisnąć przycisk \"Zastosuj\"." },
    { "EDDataJcaInteractionLabel",            "Interakcja" },
    { "EDDataJcaInteractionParamHeading",     "Parametry interakcji" },
    { "EDDataJcaInteractionParamInstruction",
      "Proszę wprowadzić wartości parametrów wymaganych do wywołania interakcji." },
    { "EDDataJcaParamHeading",                "Parametry" },
    { "EDDataJcaParamInstruction",
      "Proszę wprowadzić wartości parametrów w celu skonstruowania rekordów wejściowych." },

    // Data JDBC Page Labels
    { "EDDataJDBCHeading",                    "SQL" },
    { "EDDataJdbcLogoImageDesc",              "Obraz źródła danych JDBC" },

    { "EDDataJDBCStatementLabel",             "Instrukcja" },
    { "EDDataJDBCBindVarHeading",             "Zmienne wiązania" },
    { "EDDataJDBCBindVarAbsentInstruction",   "To zapytanie nie zawiera żadnej zmiennej wiązania." },
    { "EDDataJDBCBindVarPresentInstruction",
      "To zapytanie zawiera następujące zmienne wiązań:" },

    { "EDDataJDBCBindVarTip",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do powyższych zmiennych wiązań." },

    { "EDDataJDBCParseQueryLabel",            "Pokaż zmienne wiązania" },


    { "EDDataJDBCDBConnectHeader",            "Informacje o połączeniu z bazą danych" },
    { "EDDataJ2EEDataSourceConnInstructionText",        "Proszę podać nazwę źródła danych, które będzie używane do pobrania danych."},
    { "EDDataJDBCDBConnectInstruction",
      "Następujące informacje zostaną użyte do nawiązania połączenia z bazą danych." },
    { "EDDataJDBCDBURL",                      "URL bazy danych" },
    { "EDDataJDBCDBUsername",                 "Nazwa użytkownika" },
    { "EDDataJDBCDBPassword",                 "Hasło" },
    { "EDDataJDBCDBConnectString",            "Opis połączenia" },
    { "EDDataJDBCDBDriverName",               "Nazwa programu obsługi" },

    { "EDDataJDBCDBInstruction",
      "Proszę wprowadzić informacje (z własnymi danymi) dotyczące nawiązywania połączenia z bazą danych." },
    { "EDDataJDBCDBConnectStringTip",
      "Format opisu połączenia zależy od wybranego programu obsługi. Dla programu obsługi \"Oracle-thin\" format ma postać Host:Port:SID." },
    { "EDDataJDBCConnectInfoTip",
      "Zamiast nazwy użytkownika, hasła lub opisu połączenia, można użyć formatu ##ParamN## (np. ##Param1##). Na przykład nazwa użytkownika, hasło i opis połączenia mogą mieć odpowiednio postać \"scott\", \"tiger\" i \"komputer:1521:iasdb\"." },
    {"EDDataJ2EEDataSourceConnFieldLabel","Nazwa źródła danych"},
    {"EDDataJ2EEDataSourceConnHeadingText","Źródło danych J2EE"},


    { "EDDataJDBCQueryTestConnectionLabel",   "Test" },
    { "EDDataJDBCDBTestConnectionLabel",      "Test" },

    { "EDDataJDBCQueryParamTip",
      "Zamiast dowolnego tekstu w zapytaniu SQL, można użyć formatu ##ParamN## (np. ##Param1##). Można także użyć formy :zmienna (np. deptno = :p_dept) do zdefiniowania zmiennych wiązań." },

    //Results page (JDBC)
    { "EDDataJDBCTestConnBarHeader",          "Wynik testu połączenia" },
    { "EDDataJDBCTestConnSuccess",            "Pomyślnie połączono" },
    { "EDDataJDBCTestCloseButtonLabel",       "Zamknij" },
    { "EDDataJDBCTestDisplayButtonLabel",     "Wyświetl" },
    { "EDDataJDBCTestDisplayRowsMesg",        "Wiersze" },
    { "EDDataJDBCTestQueryBarHeader",         "Wyniki zapytania" },
    { "EDDataJDBCTestQueryNoRows",            "Nie zwrócono żadnego wiersza" },
    { "EDDataJDBCTestQueryEnterNumRows",      "Proszę podać liczbę wierszy do wyświetlenia" },


    // General ED Main Labels
    { "EDMainBoilerplateText",                "Tekst nagłówka i stopki" },
    { "EDMainBoilerplateTextNew",             "Proszę podać tytuł, nagłówek i stopkę portletu" },
    { "EDMainBoilerplateTextInstructionText",
      "Proszę podać tekst tytułu, nagłówka i stopki." },
    { "EDMainPortletTitleLabel",              "Tytuł" },
    { "EDMainHeaderTextLabel",                "Tekst nagłówka" },
    { "EDMainShowHeaderLabel",                "Pokaż nagłówek" },
    { "EDMainShowHeaderLabelNew",             "Pokaż tekst nagłówka" },
    { "EDMainFooterTextLabel",                "Tekst stopki" },
    { "EDMainShowFooterLabel",                "Pokaż stopkę" },
    { "EDMainShowFooterLabelNew",             "Pokaż tekst stopki" },
    { "EDMainLayoutStyleHeading",             "Styl układu" },

    { "EDMainLayoutStyleHeadingNew",          "W jakim formacie wyświetlić dane?" },
    { "EDMainLayoutStyleInstructionText",
      "Proszę wybrać układ danych portletu." },
    { "EDMainLayoutStyleTabular",             "Tabelaryczny" },
    { "EDMainLayoutStyleChart",               "Wykres" },
    { "EDMainLayoutStyleBullet",              "Wypunktowanie" },
    { "EDMainLayoutStyleNews",                "Wiadomości" },
    { "EDMainLayoutStyleForm",                "Formularz" },
    { "EDMainLayoutStyleFreeFlow",            "Swobodny przepływ" },

    //Main Buffering
    { "EDMainCachingHeading",                 "Buforowanie" },
    { "EDMainCachingHeadingNew",              "Czy portlet ma być buforowany?" },

    { "EDMainCachingInstructionText",         "Proszę wybrać schemat buforowania." },
    { "EDMainCachingInstructionTextNew",
      "Jeśli buforowanie na poziomie strony nie jest używane, to - jeśli portlet nie jest buforowany - strona będzie zawsze czekała na wygenerowanie tego portletu. Może to mieć negatywny wpływ na wydajność strony." },

    { "EDMainCachingContent1Label",           "Buforuj zawartość portletu dla" },
    { "EDMainCachingContent1LabelNew",        "Tak, buforuj zawartość portletu dla" },
    { "EDMainCachingContent2Label",           "Min." },
    { "EDMainCachingContent2LabelNew",        "min." },
    { "EDMainCachingDontLabel",               "Nie buforuj zawartości strony" },
    { "EDMainCachingDontLabelNew",            "Nie" },

    { "EDParamEmbeddingTipMain",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do tekstu, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do tekstu." },


    { "EDParamEmbeddingTipSpfMain",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do tekstu." },


    // General ED Parameter Page Labels
    { "EDParamParametersHeading",             "Parametry portletu" },
    { "EDParamParametersHeadingNew",          "Czy parametry portletu mają mieć domyślne wartości i/lub być dostosowywane przez użytkownika końcowego?" },

    { "EDParamParametersInstructionText",
      "Proszę podać wyświetlaną nazwę, wartość domyślną i opis dla każdego z parametrów, po czym wybrać, czy użytkownicy mogą modyfikować dany parametr." },
    { "EDParamParametersInstructionTextNew",
      "Parametry są przekazywane do portletu ze strony, gdy portlet jest wyświetlany. Parametry te można odwzorować na parametry poziomu strony, edytując właściwości strony." },
    { "EDParamParametersParamNameLabel",      "Nazwa" },
    { "EDParamParametersParamNameLabelNew",   "Nazwa parametru" },
    { "EDParamParametersParamDisplayLabel",   "Wyświetlana nazwa" },
    { "EDParamParametersParamDisplayLabelNew",  "Personalizuj etykietę strony" },
    { "EDParamParametersParamDefaultValueLabel", "Wartość domyślna" },
    { "EDParamParametersParamValueLabel",     "Wartość" },
    { "EDParamParametersParamDescLabel",      "Opis" },
    { "EDParamParametersParamDescLabelNew",   "Personalizuj opis strony" },
    { "EDParamNoParameters",                  "Ten portlet nie ma żadnych parametrów" },

    // General ED Event Page Labels
    { "EDParamEventParamsHeading",            "Wyniki zdarzenia" },

    { "EDParamEventParamsHeadingNew",
      "Gdy są zgłaszane poszczególne zdarzenia, jakie wartości mają być przekazywane jako wynik zdarzenia?" },
    { "EDParamEventParamsInstructionText",
      "Proszę wybrać wartości, które będą przekazane jako dane wynikowe zdarzenia. Można przekazać wartość parametru, wartość kolumny lub bieżącą wartość z pola tekstowego." },
    { "EDParamEventParamsInstructionTextNew",
      "Wyniki zdarzenia mogą być przekazane do strony docelowej jako parametry strony." },
    { "EDParamEventLabel",                    "Zdarzenie" },
    { "EDParamEvent1Label",                   "Proszę wybrać wartości wyników dla zdarzenia 1" },
    { "EDParamEvent2Label",                   "Proszę wybrać wartości wyników dla zdarzenia 2" },
    { "EDParamEvent3Label",                   "Proszę wybrać wartości wyników dla zdarzenia 3" },
    { "EDParamEventNoEvents",                 "Ten portlet nie ma żadnych zdarzeń" },
    { "EDParamEventNull",                     "<Null>" },
    { "EDParamEventParamsAssignmentLabel",    "=" },
    { "EDParamEventParamsOutputInstruction",  "Proszę wybrać wartości wyników dla zdarzenia: " },

    { "EDParamEventParamsOutputInstructionNew", "Gdy {0} zostanie zgłoszony, prześlij:" },

    // General ED Conection Page Labels
    { "EDConnectionHeading",                  "Połączenie" },

    { "EDConnectionInstruction",
      "Aby uzyskać dostęp do zabezpieczonych danych, trzeba źródłu danych udostępnić informacje o połączeniu." },
    { "EDConnectionInformationLabel",         "Informacje o połączeniu" },
    { "EDConnectionInformationNoneLabel",     "<Brak>" },

    { "EDConnectionEditButtonLabel",          "Edytuj połączenie" },
    { "EDConnectionUserMustLoginYesLabel",
      "Użytkownik musi ponownie wprowadzić informacje o połączeniu" },
    { "EDConnectionUserMustLoginNoLabel",
      "Używaj tych informacji o połączeniu dla wszystkich użytkowników" },

    { "EDConnectionInformationNameLabel",     "Nazwa" },
    { "EDConnectionInformationNameInstruction",
      "Nazwa połączenia jest opcjonalna; zapewnia dostęp do informacji związanych z połączeniem, które może być używane przez wiele portletów. Zmiana wartości parametrów nazwanego połączenia będzie obowiązywała dla wszystkich portletów, które z tej nazwy korzystają." },
    { "EDConnectionInformationParamLabel",    "Parametry" },
    { "EDConnectionInformationParamInstruction",  "" },

    { "EDConnectionNameLabel",                  "Nazwa połączenia" },
    { "EDConnectionDuplicateKey",
      "Ta nazwa połączenia już istnieje. Proszę wybrać inną nazwę, aby można było składować informacje o nowym połączeniu." },

    { "EDConnectionPublicText",                 "Udostępnij to nazwane połączenie wszystkim użytkownikom." },

    { "EDConnectionCustomize",                  "Personalizowalne" },
    { "EDConnectionKeyListHeading",             "Lista nazwanych połączeń" } ,
    { "EDConnectionKeyListInstruction",
      "Proszę wybrać nazwane połączenie z listy dostępnych, po czym nacisnąć przycisk OK." },
    { "EDConnectionKeyListNotAvailable",        "Nie ma dostępnego żadnego nazwanego połączenia." },

    // General Layout Labels
    { "EDLayoutColHeading",                     "Układ kolumnowy" },
    { "EDLayoutColInstructionText",             "Proszę określić układ kolumn." },
    { "EDLayoutColColHeadingTextLabel",         "Nagłówek kolumny" },
    { "EDLayoutColColHeadingTextLabelNew",      "Układ kolumnowy" },
    { "EDLayoutColParmHeadingTextLabel",        "Etykieta" },
    { "EDLayoutColColumnLabel",                 "Kolumna" },
    { "EDLayoutColParameterLabel",             "Parametr" },

    { "EDLayoutcolAlignLabel",                 "Wyrównaj" },
    { "EDLayoutcolAlignLabelNew",               "Wyrównanie" },

    { "EDLayoutColAlignLeftLabel",              "Do lewej" },
    { "EDLayoutColAlignRightLabel",             "Do prawej" },
    { "EDLayoutColAlignCenterLabel",            "Wyśrodkuj" },
    { "EDLayoutColTextLabel", "Tekst" },
    { "EDLayoutColDisplayAsLabel", "Wyświetl jako" },
    { "EDLayoutColDisplayAsTextLabel",          "Tekst" },
    { "EDLayoutColDisplayAsHTMLLabel",          "HTML" },
    { "EDLayoutColDisplayAsImageLabel",         "Grafika" },
    { "EDLayoutColDisplayAsButtonLabel",        "Przycisk" },
    { "EDLayoutColDisplayAsFieldLabel",         "Pole" },
    { "EDLayoutColDisplayAsHiddenLabel",        "Ukryte" },
    { "EDLayoutColDisplayAsTextBoxLabel",       "Pole tekstowe" },
    { "EDLayoutColDisplayAsTextAreaLabel",      "Obszar tekstowy" },
    { "EDLayoutColDisplayAsLOVLabel",           "Lista wartości" },
    { "EDLayoutColDisplayAsPasswordLabel",      "Hasło" },
    { "EDLayoutColLinkLabel",                   "Łącze" },
    { "EDLayoutColLinkLabelNew",                "Działanie" },
    { "EDLayoutColLinkHyperlinkLabel",          "Hiperłącze" },
    { "EDLayoutColOpenInNewWindow",             "Otwórz w nowym oknie" },
    { "EDLayoutColOpenInNewWindowCheckBoxShortDesc", "Aby otworzyć w nowym oknie" },
    { "EDLayoutColHyperlinkLabel", "URL" },
    { "EDLayoutColFieldLabel",                  "Nazwa" },
    { "EDLayoutColWidthLabel",                  "Szerokość" },
    { "EDLayoutColHeightLabel",                 "Wysokość" },
    { "EDLayoutColLovLabel",                    "Lista wartości" },

    // Layout Chart Labels
    { "EDLayoutChartStyleHeading",              "Styl wykresu" },
    { "EDLayoutChartStyleHeadingNew",           "Układ wykresu" },
    { "EDLayoutChartStyleHeading2New",          "Jaki rodzaj wykresu ma zostać wyświetlony?" },
    { "EDLayoutChartStyleInstructiontext",      "Proszę wybrać styl dla wykresu." },

    { "EDLayoutChartStyleBar",                  "Słupkowy" },
    { "EDLayoutChartStylePie",                  "Kołowy" },
    { "EDLayoutChartStyleLine",                 "Liniowy" },
    { "EDLayoutChartColHeading",                "Układ kolumnowy" },
    { "EDLayoutChartColInstructionText",        "Proszę wybrać kolumny do wyświetlenia na wykresie." },
    { "EDLayoutChartColGroupLabel",             "Grupa" },
    { "EDLayoutChartColCategoryLabel",          "Kategoria" },
    { "EDLayoutChartColCategoryLabelNew",       "Etykieta" },
    { "EDLayoutChartColValueLabel",             "Wartość" },
    { "EDLayoutChartLegendLabel",               "Legenda" },
    { "EDLayoutChartLegendLabelNew",            "Położenie legendy" },
    { "EDLayoutChartLinkHeading",               "Drążenie wykresu" },
    { "EDLayoutChartLinkInstructionText",
      "Proszę wybrać działanie, które ma być wykonane, gdy użytkownik kliknie na słupku, na wycinku koła lub na linii." },

    { "EDLayoutChartWidthNew",                  "Szerokość wykresu" },
    { "EDLayoutChartWidth2New",                 "piksele(-i)" },
    { "EDLayoutChartHeightNew",                 "Wysokość wykresu" },
    { "EDLayoutChartHeight2New",                "piksele(-i)" },
    { "EDLayoutChartLegendNoneLabelNew",        "Nie wyświetlaj" },
    { "EDLayoutChartColHeadingNew",             "Jakie dane mają zostać użyte do wygenerowania wykresu?" },
    { "EDLayoutChartColHeading1New",            "Jaki układ wykresu ma zostać wyświetlony?" },
    { "EDLayoutChartColHeading2New",            "Jak dane mają być wyświetlane na wykresie?" },
    { "EDLayoutChartColHeading3New",            "Jakie działanie powinno zostać wykonane, gdy użytkownik kliknie na wartościach w wykresie?" },
    { "EDLayoutChartColCategoryNoneLabelNew",   "Brak etykiety" },
    { "EDLayoutChartColGroupLabelNew",          "Grupuj wg" },
    { "EDLayoutChartColGroupNoneLabelNew",      "Brak grupy" },


    { "EDLayoutChartActioNone",                 "Brak działania" },
    { "EDLayoutChartActionRaiseEvent",          "Zgłoś" },

    { "EDParamEmbeddingTipChart",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do adresu URL, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do adresu URL." },

    { "EDLayoutChartTypeImageDesc",             "Obraz podglądu stylu wykresu" },
    { "EDLayoutChart3DEffectLabel",             "Efekt 3-W" },


    // Layout List Labels
    { "EDLayoutBulletStyleHeding",              "Styl wypunktowania" } ,
    { "EDLayoutBulletStyleHedingNew",           "Układ wypunktowania" },
    { "EDLayoutBulletStyleHeding2New",          "Jaki styl wypunktowania ma zostać użyty?" },
    { "EDLayoutBulletStyleInstructiontext",     "Proszę wybrać styl dla listy wypunktowanej." },
    { "EDLayoutBulletTypeDisc",                 "Dysk" },
    { "EDLayoutBulletTypeCircle",               "Okrąg" },
    { "EDLayoutBulletTypeSquare",               "Kwadrat" },
    { "EDLayoutBulletType1",                    "1, 2, 3" },
    { "EDLayoutBulletTypea",                    "a, b, c" },
    { "EDLayoutBulletTypeA",                    "A, B, C" },
    { "EDLayoutBulletTypei",                    "i, ii, iii" },
    { "EDLayoutBulletTypeI",                    "I, II, III" },
    { "EDLayoutBulletTypeImageDesc",            "Obraz podglądu stylu z wypunktowaniem" },
    { "EDLayoutBulletTypeNone",                 "Brak" },
    { "EDLayoutBulletColHeading",               "Układ kolumnowy" },
    { "EDLayoutBulletColHeadingNew",            "Jakie dane mają zostać użyte dla poszczególnych wypunktowanych pozycji?" },
    { "EDLayoutBulletColInstructionText", "Proszę wybrać kolumny do wyświetlenia na liście wypunktowanej." },
    { "EDParamEmbeddingTipBulletNew",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do adresu URL, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do adresu URL." },

    // Layout Form Labels
    { "EDLayoutFormStyleHeding",                "Styl formularza" },
    { "EDLayoutFormStyleHedingNew",             "Układ formularza" },
    { "EDLayoutFormStyleHeding2New",            "Jaki układ ma zostać użyty dla etykiet i pól?" },
    { "EDLayoutFormStyleInstructiontext",       "Proszę wybrać styl dla formularza." },
    { "EDLayoutFormTypeHorizontal",             "W poziomie" },
    { "EDLayoutFormTypeVertical",               "W pionie" },
    { "EDLayoutFormColHeading",                 "Układ kolumnowy" },
    { "EDLayoutFormColHeadingNew",              "Jakie dane mają zostać wyświetlone?" },
    { "EDLayoutFormColInstructionText",         "Proszę wybrać kolumny do wyświetlenia w formularzu." },
    { "EDLayoutFormParmHeading",                "Pola edycyjne" },
    { "EDLayoutFormParmInstructionText",        "Proszę wybrać parametry do wyświetlenia w formularzu." },
    { "EDLayoutFormSubmitHeading",              "Działanie \"Prześlij\"" },
    { "EDLayoutFormSubmitInstructiontext",      "Proszę podać etykietę przycisku." },
    { "EDLayoutFormSubmitLabelLabel",           "Etykieta" },
    { "EDParamEmbeddingTipFormNew",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do etykiety i adresu URL, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do etykiety i adresu URL." },
    { "EDLayoutFormTypeImageDesc",              "Obraz podglądu stylu formularza" },

    { "EDParamEmbeddingTipSpfLayout",           "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do etykiety pola." },
    { "EDLayoutFormStyleHeadingSpfNew",         "Jaki układ formularza ma zostać użyty?" },
    { "EDLayoutFormParmInstructionTextNew",     "Które parametry mają być wyświetlane na formularzu?" },
    { "EDLayoutColParmHeadingTextLabelNew",     "Etykieta pola" },
    { "EDLayoutFormSubmitHeadingNew",           "Proszę podać etykietę przycisku" },


    // Layout Tabular Labels
    { "EDLayoutTabularStyleHeding",             "Styl tabelaryczny" },
    { "EDLayoutTabularStyleHedingNew",          "Układ tabelaryczny" },
    { "EDLayoutTabularStyleHeding2New",         "Czy kolor tła ma być używany dla co drugiego wiersza tabeli?" },
    { "EDLayoutTabularStyleInstructiontext",    "Proszę wybrać styl dla tabeli." },
    { "EDLayoutTabularTypePlain",               "Zwykły" },
    { "EDLayoutTabularTypePlainNew",            "Tło jednolite" },
    { "EDLayoutTabularTypeAlternating",         "Przemienne" },
    { "EDLayoutTabularTypeAlternatingNew",      "Tło przemienne" },
    { "EDLayoutTabularColHeading",              "Układ kolumnowy" },
    { "EDLayoutTabularColHeadingNew",           "Jak mają wyglądać dane w tabeli?" },
    { "EDLayoutTabularColInstructionText", "Proszę wybrać kolumny do wyświetlenia w tabeli." },
    { "EDParamEmbeddingTipTabular",             "Obraz podglądu stylu tabelarycznego" },
    { "EDParamEmbeddingTipTabular",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do etykiety i adresu URL, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do adresu URL." },

    // Layout News Labels
    { "EDLayoutNewsStyleHeding",                "Styl wiadomości" },
    { "EDLayoutNewsStyleHedingNew",             "Układ wiadomości" },
    { "EDLayoutNewsStyleHeding2New",            "Czy z wiadomościami ma być wyświetlana grafika?" },

    { "EDLayoutNewsStyleInstructiontext",
      "Proszę wybrać styl dla wiadomości. Aby wyświetlić styl \"Wiadomości z logo\", trzeba określić położenie grafiki logo." },

    { "EDLayoutNewsTypePlain",                  "Zwykły" },
    { "EDLayoutNewsTypeLogo",                   "Logo" },
    { "EDLayoutNewsTypeScroll",                 "Przewijanie" },
    { "EDLayoutNewsColHeading",                 "Układ kolumnowy" },
    { "EDLayoutNewsHeadingInstructionText",
      "Proszę wybrać kolumny do wyświetlenia w nagłówku wiadomości." },
    { "EDLayoutNewsHeadingInstructionTextNew", "Jak ma być sformatowany nagłówek?" },
    { "EDLayoutNewsCalloutInstructionText",
      "Proszę wybrać kolumny do wyświetlenia w obszarze wywołania wiadomości." },
    { "EDLayoutNewsCalloutInstructionTextNew",  "Jak ma być sformatowana treść?" },
    { "EDLayoutNewsLogoImageLabel",             "URL grafiki logo" },
    { "EDLayoutNewsLogoImageLabelNew",          "URL grafiki" },
    { "EDLayoutNewsScrollWidthLabel",           "Szerokość" },
    { "EDLayoutNewsScrollHeightLabel",          "Wysokość" },
    { "EDLayoutNewsScrollPixelsLabel",          "piksele(-i)" },

    { "EDParamEmbeddingTipNewsNew",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony do adresu URL, zaś formatu ##Nazwa_kolumny## (np. ##DEPTNO##) do przekazania wartości kolumny do adresu URL." },


    // Layout Freeflow Labels
    { "EDFreeflowResultDisplayOption",          "Opcje wyświetlania wyników ze swobodnym przepływem" },
    { "EDFreeflowDisplayOptionInstructionText",
      "Proszę podać opcje wyświetlania dla układu ze swobodnym przepływem." },

    { "EDFreeflowSpaceInstructionText",         "Odstęp między wierszami" },

    { "EDFreeflowPaddingInstructionText",       "Odstęp wokół wierszy" },
    { "EDFreeflowHTMLSpaceText",                "piksel(-e, -i)" },

    { "EDFreeflowAlignmentInstructionText",     " Wyrównanie wiersza " },
    { "EDFreeflowAlignment",                    "wyrównanie" },
    { "EDFreeflowBgcolorInstructionText",       "Kolor tła wiersza" },
    { "EDFreeflowPreviewInstructionText",
      "W podglądzie są pokazywane dwa wiersze danych." },

    { "EDFreeflowPreview",                      "Podgląd" },
    { "EDFreeflowSpace",                        "Odstęp" },
    { "EDFreeflowLinebreak",                    "Podział wiersza" },
    { "EDFreeflowText",                         "Tekst" },
    { "EDFreeflowAttributeForDisplay",          "Kolumny do wyświetlenia" },
    { "EDFreeflowAttributeForDisplayInstructionText",
      "Proszę wybrać kolumny do wyświetlenia w portlecie. Kolejność w polu \"Wyświetlane kolumny\" decyduje o kolejności pojawiania się kolumn. Po przeniesieniu kolumn z jednej listy do drugiej, trzeba nacisnąć przycisk \"Zastosuj\", aby zapisać zmiany i zaktualizować podgląd." },
    { "EDFreeflowAvailableAttribute",           "Dostępne kolumny" },
    { "EDFreeflowDisplaybleAttribute",          "Wyświetlane kolumny" },
    { "EDFreeflowAttributeProperties",          "Właściwości kolumny" },
    { "EDFreeflowSetAttributeProperties",
      "Proszę wybrać kolumnę z listy; następnie można przystąpić do edytowania kolorów kolumny, czcionek i adresu URL." },
    { "EDFreeflowSetAttributeProperties2",      "Aby zapisać zmiany i zaktualizować podgląd, proszę nacisnąć przycisk \"Zastosuj\"." },
    { "EDFreeflowSelectAttribute",              "Proszę wybrać kolumnę" },
    { "EDFreeflowAttributeTextValue",           "Wartość tekstowa" },
    { "EDFreeflowAttributeLinkValue",           "Łącze" },
    { "EDFreeflowAttributeHyperlinkValue",      "Hiperłącze" },
    { "EDFreeflowChooseAttributeStyleType",     "Proszę wybrać styl dla kolumny" },
    { "EDFreeflowAttributeCustomStyle",         "Utwórz styl niestandardowy" },
    { "EDFreeflowAttributePortalStyle",         "Proszę wybrać styl portalu" },
    { "EDFreeflowAttributeColorValue",          "Kolor czcionki" },
    { "EDFreeflowAttributeFontFaceValue",       "Krój czcionki" },
    { "EDFreeflowAttributeFontSizeValue",       "Rozmiar czcionki" },
    { "EDFreeflowAttributeFontStyleValue",      "Styl czcionki" },
    { "EDFreeflowAttributeFontDecorationValue", "Dekoracja czcionki" },
    { "EDFreeflowAttributeFontTypeDefault",     "<Domyślny>" },

    // Font Type
    { "EDFreeflowAttributeFontTypeArial",       "Arial" },
    { "EDFreeflowAttributeFontTypeArialBlack",  "Arial Black" },
    { "EDFreeflowAttributeFontTypeArialNarrow", "Arial Narrow" },
    { "EDFreeflowAttributeFontTypeArialRounded", "Arial Rounded MT Bold" },
    { "EDFreeflowAttributeFontTypeArialHevetica", "Arial, Helvetica" },
    { "EDFreeflowAttributeFontTypeBookAntiqua", "Book Antiqua" },
    { "EDFreeflowAttributeFontTypeCenturyGothic", "Century Gothic" },
    { "EDFreeflowAttributeFontTypeCenturySchoolbook", "Century Schoolbook" },
    { "EDFreeflowAttributeFontTypeComicSansMS", "Comic Sans MS", "Courier" },
    { "EDFreeflowAttributeFontTypeCourierNew",  "Courier New,Courier" },
    { "EDFreeflowAttributeFontTypeHatten",      "Haettenschweiler" },
    { "EDFreeflowAttributeFontTypeHelvetica",   "Helvetica" },
    { "EDFreeflowAttributeFontTypeImpact",      "Impact" },
    { "EDFreeflowAttributeFontTypeMarlett",     "Marlett" },
    { "EDFreeflowAttributeFontTypeMonotypeSports", "Monotype Sorts" },
    { "EDFreeflowAttributeFontTypeTahoma",      "Tahoma" },
    { "EDFreeflowAttributeFontTypeTNR",         "Times New Roman" },
    { "EDFreeflowAttributeFontTypeVerdana",     "Verdana" },
    { "EDFreeflowAttributeFontStylePlain",      "Zwykły" },
    { "EDFreeflowAttributeFontStyleBold",       "Pogrubienie" },
    { "EDFreeflowAttributeFontStyleItalic",     "Kursywa" },
    { "EDFreeflowAttributeFontStyleBoldItalic", "Pogrubiona kursywa" },
    { "EDFreeflowAttributeFontDecorationNone",  "Brak" },
    { "EDFreeflowAttributeFontDecorationPlain", "Zwykły" },
    { "EDFreeflowAttributeFontDecorationUnderline", "Podkreślenie" },
    { "EDFreeflowAttributeFontDecorationLinetrough", "Przekreślenie linią" },
    { "EDFreeflowAttributeFontDecorationUL",    "Podkreślone przekreślenie" },

    { "EDFreeflowPortletStyleHeading1",         "PORTLET_HEADING_1" },
    { "EDFreeflowPortletStyleHeading2",         "PORTLET_HEADING_2" },
    { "EDFreeflowPortletStyleHeading3",         "PORTLET_HEADING_3" },
    { "EDFreeflowPortletStyleHeading4",         "PORTLET_HEADING_4" },
    { "EDFreeflowPortletStyleText1",            "PORTLET_TEXT_1" },
    { "EDFreeflowPortletStyleText2",            "PORTLET_TEXT_2" },
    { "EDFreeflowPortletStyleText3",            "PORTLET_TEXT_3" },
    { "EDFreeflowPortletStyleText4",            "PORTLET_TEXT_4" },

    { "EDFreeflowAlignmentLeft",                "do lewej" },
    { "EDFreeflowAlignmentCenter",              "wyśrodkuj" },
    { "EDFreeflowAlignmentRight",               "do prawej" },
    { "EDFreeflowShuttleMoveALL",               "Przenieś wszystko" },
    { "EDFreeflowShuttleMoveRight",             "Przenieś w prawo" },
    { "EDFreeflowShuttleMoveLeft",              "Przenieś w lewo" },
    { "EDFreeflowShuttleMoveTop",               "Przenieś na samą górę" },
    { "EDFreeflowShuttleMoveUp",                "Przenieś w górę" },
    { "EDFreeflowShuttleMoveDown",              "Przenieś w dół" },
    { "EDFreeflowShuttleMoveBottom",            "Przenieś na sam dół" },


    // Save ED Labels
    { "SaveOmniPortletdataHeader",              "Zapisz dane OmniPortletu" },
    { "SaveOmniPortletDataDesc",
      "Proszę zapisać dane OmniPortletu jako definicję nowego portletu. Aby można było z tego portletu korzystać, trzeba odświeżyć dostawcę." },
    { "EDSaveTabPortletNameLabel",              "Nazwa portletu" },
    { "EDSaveTabPortletDisplayNameLabel",       "Tytuł portletu" },
    { "EDSaveTabPortletDescLabel",              "Opis portletu" },
    { "EDSaveTabPortletSupportsSaveLabel",      "Czy portlet obsługuje zapisywanie?" },


    // General CS Labels
    { "CSCustomize",                            "Personalizuj: " },
    { "CSMainPortletTitleLabel",                "Tytuł" },
    { "CSMainBoilerplateText",                  "Tytuł portletu" },
    { "CSMainBoilerplateTextInstructionText",
      "Proszę podać tytuł portletu." },
    { "CSMainParametersHeading",                "Parametry portletu" },
    { "CSMainParametersInstructionText",
      "Proszę wprowadzić wartości parametrów." },
    { "CSMainParametersParamNameLabel",         "Nazwa" },
    { "CSMainParametersParamValueLabel",        "Wartość domyślna" },
    { "CSMainParametersParamDescLabel",         "Opis" },
    { "CSMainParametersAssignmentLabel",        "=" },


    // CS Connection Labels
    { "CSConnectionHeading",                    "Połączenie" },
    { "CSConnectionInstruction",
      "Aby uzyskać dostęp do zabezpieczonych danych, trzeba źródłu danych udostępnić informacje o połączeniu." },
    { "CSProxyAuthHeading",                     "Identyfikacja proxy" },
    { "CSProxyAuthInstruction",
      "Proszę podać informacje o logowaniu używane do połączenia się z serwerem proxy." },

    { "CSConnectionHttpAuthInstruction",
      "Aby uzyskać dostęp do zabezpieczonych danych, trzeba źródłu danych udostępnić informacje o połączeniu." },
    { "CSConnectionHttpAuthUser",               "Nazwa użytkownika" },
    { "CSConnectionHttpAuthPassword",           "Hasło" },

    { "CSConnectionJDBCDBHeading",              "Połączenie" },
    { "CSConnectionJDBCDBInstruction",
      "Aby uzyskać dostęp do zabezpieczonych danych, trzeba źródłu danych udostępnić informacje o połączeniu." },
    { "CSConnectionJDBCDBUsername",             "Nazwa użytkownika" },
    { "CSConnectionJDBCDBPassword",             "Hasło" },
    { "CSConnectionJDBCDBConnectString",        "Opis połączenia" },
    { "CSConnectionJDBCDBDriverName",           "Nazwa programu obsługi" },

    // Common Error Page Labels
    { "CommonErrorShowText",
      "Wystąpił błąd podczas wypełniania portletu - proszę się skontaktować z administratorem systemu." },
    { "CommonAdminShowText",
      "Więcej szczegółów można znaleźć w pliku dziennika aplikacji \"Narzędzia portalu\" (application.log)." },
    { "TestPageErrorText",
      "Wystąpił błąd podczas wypełniania strony testowej dostawcy - więcej szczegółów można znaleźć w kodzie HTML." },


    // Web Providers Page Labels
    { "WPWelcomeHeader",                        "Witamy" },
    { "WPWelcomeMessage",
      "Jeśli ta strona jest oglądana za pomocą przeglądarki WWW, to aplikacja \"Narzędzia portalu\" została pomyślnie skonfigurowana." },
    { "WPProvidersHeader",                      "Dostępni dostawcy" },
    { "WPProvidersMessage",
      "Aplikacja \"Narzędzia portalu\" zawiera następujących wstępnie skonfigurowanych dostawców:" },
    { "WPVersionHeader",                        "Informacje o wersji" },
    { "WPVersionMessage",                       "Wersja:" },

    { "WPProvidersTip",
      "Aby wyświetlić stronę testową dostawcy i go skonfigurować, proszę kliknąć na jednym z powyższych łączy." },

    // Provider Labels
    { "WPAnyProvider",                          "{0} - dostawca" },
    { "WPWebClippingProvider",                  "Dostawca wycinków WWW" },
    { "WPWebClippingMessage",
      "Zezwala projektantom stron portalu na wycinanie zawartości z istniejących serwisów WWW i dostarczanie jej w formie portletów." },

    { "WPOmniPortletMessage",
      "Udostępnia (w formie kreatora) zdobyte doświadczenia, ułatwiając projektantom stron publikowanie danych - ze źródeł SQL, XML, usług WWW, arkuszy kalkulacyjnych i stron WWW - w postaci dostosowywalnych wykresów, tabel i list." },
    { "WPSampleProvider",                       "Przykładowy dostawca" },
    { "WPSampleMessage",
      "Demonstruje, jak użyć źródła danych JCA do sterowania zawartością portletu przy użyciu OmniPortletu." },



    // WP Test Page Labels
    { "noJavascriptAvailable",      "Ten produkt wymaga korzystania z przeglądarki obsługującej język JavaScript 1.1. Proszę uruchomić tę aplikację z włączoną w przeglądarce obsługą skryptów albo użyć przeglądarki z już włączoną obsługą skryptów."
    },
    { "noPortletsAvailable",        "Brak dostępnych portletów"
    },
    { "homeLabel",                  "Strona startowa"
    },

    { "globalHeaderText",           "Strona testowa dostawcy: "
    },

    // Portlet List Labels
    { "portletInfoHeader",          "Informacje o portlecie"
    },
    { "portletInfoMessage",         "Dostawca zawiera następujące portlety:"
    },

    // Init Provider
    { "initParamsHeader",           "Parametry inicjalizacyjne dostawcy"
    },
    { "initParamsMessage",          "Następujące parametry są zdefiniowane w pliku konfiguracyjnym aplikacji WWW (web.xml):"
    },
    { "noInitParamsMessage",        "Nie ma żadnych zdefiniowanych parametrów inicjalizacyjnych."
    },
    { "paramNameHeader",            "Nazwa"
    },
    { "paramValueHeader",           "Wartość"
    },
    { "editDefintionLinkText",      "Edytuj definicję dostawcy"
    },

    // Configuration
    { "definitionHeader",           "Konfiguracja dostawcy"
    },
    { "definitionMessage",
      "Można skonfigurować każde z poniższych ustawień. Więcej informacji można znaleźć w części \"Configuring OmniPortlet\", w dodatku \"Configuring Portal Tools Providers\" podręcznika \"Oracle Application Server Portal Configuration Guide\"."
    },
    { "configSetting",              "Ustawienie"
    },
    { "configStatus",               "Stan"
    },
    { "configActions",              "Działania"
    },
    { "httpProxy",                  "Proxy HTTP"
    },
    { "webCacheInvalidation",       "Unieważnienie pamięci podręcznej WWW"
    },
    { "biGraphBean",                "Bean BI Graph"
    },
    { "displayEnvironmentVariable", "Zmienna środowiskowa DISPLAY"
    },
    { "repositorySetting",          "Ustawienia repozytorium"
    },
    { "securedDataRepository",      "Zabezpieczone repozytorium danych"
    },
    { "securedDataRepositoryTip",   "Jeśli repozytorium nie zostanie skonfigurowane, zabezpieczenia nie będą działały."
    },

    // Extension Labels
    { "extensionsHeader",           "Dostępne rozszerzenia"
    },
    { "extensionsMessage",          "Te rozszerzenia są zarejestrowane z tym dostawcą."
    },
    { "noExtensionsMessage",        "Ten dostawca nie ma zarejestrowanych rozszerzeń."
    },
    { "extensionsName",             "Nazwa"
    },
    { "extensionsType",             "Typ"
    },
    { "extensionsTypeDataSource",   "Źródło danych"
    },
    { "extensionsTypeLayout",       "Układ"
    },
    { "extensionsActions",          "Działania"
    },
    { "extensionsTest",             "Test"
    },
    { "statusInstalled",            "Zainstalowano"
    },
    { "statusNotInstalled",         "Nie zainstalowano"
    },
    { "statusConfigured",           "Skonfigurowano"
    },
    { "statusNotConfigured",        "Nie skonfigurowano"
    },
    { "actionEdit",                 "Edytuj"
    },
    { "actionFix",                  "Szczegóły"
    },
    { "requiresRestart",            "Wymaga zrestartowania OC4J"
    },


    // Search Labels
    { "searchTitleKey",                           "Wyszukiwanie" },
    { "searchTitleKeyBeta",                       "Wyszukiwanie (beta)" },
    { "searchTitleKeyPreProduction",              "Wyszukiwanie (przedprodukcyjne)" },
    { "searchShortTitleKey",                      "Wyszukiwanie" },
    { "searchDescriptionKey",                     "Wyszukiwanie - zarządzanie zawartością." },
    { "searchTimeoutKey",                         "Upłynął limit czasu portletu wyszukiwania" },



    { "EDScopeSearchTitle",                       "Szukaj" },
    { "EDScopeSearchInstructionText",                     "Pobieranie danych ze źródeł z zarządzaną zawartością." },
    { "EDScopeSearchInstructionTextDefine",       "Karta ta służy do odwzorowania parametrów portletu wyszukiwania. Ponieważ źródło danych wyszukiwania jest już zdefiniowane, na tej karcie nie ma żadnych innych opcji do wyboru." },
    { "EDScopeSearchDataSource",                          "Szukaj" },
    { "EDScopeSearchFolderTitle",                         "Foldery" },
    { "EDScopeSearchFolderInstructionText",       "Proszę wybrać foldery, z których będą pobierane dane. Można także odwzorować parametry portletu jako foldery, w których będą wyszukiwane dane." },
    { "EDScopeSearchAcrossAllFolders",            "Szukaj we wszystkich folderach" },
    { "EDScopeSearchSelectFolders",               "Szukaj w wybranych folderach" },
    { "EDSscopeSearchIncludeSubFolders",          "Uwzględnij podfoldery" },
    { "EDScopeSearchSelectAFolder",               "Proszę wybrać folder" },
    { "EDSscopeSearchSelectedFoldersTitle",       "Wybrane foldery" },
    { "EDSscopeSearchSelectedFoldersLabelName",   "Nazwa" },
    { "EDSscopeSearchSelectedFoldersLabelPath",   "Ścieżka" },
    { "EDSscopeSearchSelectedFoldersLabelRemove", "Usuń" },
    { "EDScopeSearchEnterParameter",              "Proszę podać parametr" },
    { "EDScopeSearchBtnMapParameter",             "Odwzoruj parametr" },
    { "EDScopeSearchBtnMapParameters",            "Odwzoruj parametry" },
    { "EDScopeSearchBtnSelectFolder",             "Wybierz folder" } ,
    { "EDScopeSearchBtnSelectFolders",            "Wybór folderów" },
    { "EDScopeSearchNoFolders",                   "Nie wybrano żadnego folderu" },
    { "EDScopeSearchShortDescParameterTextbox",   "Parametr" },

    { "EdScopeSearchAlertClickedMapParameterSelectedParameter", "To źródło danych zezwala na wybranie tylko jednego folderu do przeszukiwania, a jeden parametr jest już wybrany." },
    { "EdScopeSearchAlertClickedMapParameterSelectedFolder", "To źródło danych zezwala na wybranie tylko jednego folderu do przeszukiwania. Proszę usunąć bieżący wybór, a następnie kliknąć w celu odwzorowania parametru." },
    { "EdScopeSearchAlertClickedMapParameterSelectedParameterOrParameter", "To źródło danych zezwala na wybranie tylko jednego folderu do przeszukiwania. Proszę usunąć bieżący wybór, a następnie kliknąć w celu wybrania innego folderu." },

    { "EDScopeSearchPopupTitle",                  "Wybór folderów" },
    { "EDScopeSearchPopupInstructionTextSingular", "Proszę wybrać folder do przeszukiwania." },
    { "EDScopeSearchPopupInstructionTextPlural",  "Proszę wybrać foldery do przeszukiwania." },
    { "EDScopeSearchPopupOneFolderJavascriptAlert","To źródło danych zezwala na wybranie tylko jednego folderu dla danego wyszukiwania" },


    // Data Query Labels
    { "EDQueryTitleInstructionText",
      "Strona ta umożliwia filtrowanie i porządkowanie danych pojawiających się w portlecie." },
    { "EDQueryTitleInstructionTextNoOrderBy",       "Strona ta umożliwia filtrowanie danych pojawiających się w portlecie." },
    { "EDQueryTableHeadingProperty",                "Kolumna" },
    { "EDQueryTableHeadingOperator",                "Operator" },
    { "EDQueryTableHeadingValue",                   "Wartość" },
    { "EDQueryTableHeadingActions",                 "Działania" },
    { "EDQueryConjucntionAnd",                      "I" },
    { "EDQueryConjucntionOr",                       "Lub" },
    { "EDQueryNone",                                "<Brak>" },
    { "EDQueryTitleLabel",                          "Filtr" },
    { "EDQuerySubTitle1Label",                      "Warunki" },
    { "EDQuerySubTitle1InstructionText",
      "Proszę podać warunki, które muszą spełniać dane, aby mogły pojawić się w portlecie. Aby określić warunki dla dodatkowych kolumn, proszę kliknąć na znaku plus." },
    { "EDQuerySubTitle1SelectLabel",                "Wyświetl datę, która:" },
    { "EDQuerySubTitle1SelectOption1",              "Nie spełnia warunków" },
    { "EDQuerySubTitle1SelectOption2",              "Uzgodnij wszystkie" },
    { "EDQuerySubTitle1SelectOption3",              "Uzgodnij dowolne" },
    { "EDQuerySubTitle1SelectOption4",              "Określanie warunków zgodności" },
    { "EDQuerySubTitle1AddImageAltText",            "Dodaj warunek" },
    { "EDQuerySubTitle1RemoveImageAltText",         "Usuń warunek" },
    { "EDQuerySubTitle1TipParam",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony jako wartości elementów w sekcjach Warunki i Limit." },
    { "EDQuerySubTitle1TipLearnMore",               "Dalsze informacje..." },
    { "EDQuerySubTitle2Label",                      "Porządek" },
    { "EDQuerySubTitle2InstructionText",            "Proszę określić sposób porządkowania danych." },
    { "EDQuerySubTitle2SelectLabel1",               "Uporządkuj wg" },
    { "EDQuerySubTitle2SelectLabel23",              "Następnie wg" },
    { "EDQuerySubTitle2RadioOption1",               "Rosnąco" },
    { "EDQuerySubTitle2RadioOption2",               "Malejąco" },
    { "EDQuerySubTitle2DisplayLabel1",              "Liczba wyświetlanych wyników" },
    { "EDQuerySubTitle2DisplayLabel2",              "Liczba wyników na stronę" },
    { "EDQueryTable2HeadingProperty",               "Kolumna" },
    { "EDQueryTable2HeadingOrder",                  "Porządek" },
    { "EDQuerySubTitle3Label",                      "Ograniczenie" },
    { "EDQuerySubTitle3InstructionText",            "Jeśli potrzeba, można ograniczyć liczbę wierszy występujących w portlecie." },

    { "EDQueryTipJDBCInstruction",
      "Zamiast pobierać wszystkie dane do portalu, a następnie filtrować je (stosując ustawienia z karty \"Filtr\"), można zwiększyć wydajność, filtrując najpierw dane za pomocą instrukcji SQL podanej na karcie \"Źródło\"." },
    { "EDQueryTipXMLInstruction",
      "Zamiast pobierać wszystkie dane do portalu, a następnie filtrować je (stosując ustawienia z karty \"Filtr\"), można zwiększyć wydajność, wybierając podzbiór danych za pomocą parametrów podawanych na karcie \"Źródło\" dla adresu URL XML." },
    { "EDQueryTipWSInstruction",
      "Zamiast pobierać wszystkie dane do portalu, a następnie filtrować je (stosując ustawienia z karty \"Filtr\"), można zwiększyć wydajność, wybierając podzbiór danych za pomocą parametrów podawanych na karcie \"Źródło\" dla adresu URL usługi WWW." },
    { "EDQueryGoToBasicButtonText", "Idź do podstawowego Basic" },
    // Basic filter labels
    { "EDFilterBasicSearchTitleLabel",                      "Podstawowe" },
    { "EDFilterBasicSearchInstructionText",
      "Proszę podać kryterium wyszukiwania (szukany tekst), które muszą spełniać dane, aby zostały wyświetlone w portlecie, a następnie wybrać sposób porządkowania danych." },
    { "EDFilterBasicSearchInstructionTextNoOrderBy",            "Proszę podać kryterium wyszukiwania (szukany tekst), które muszą spełniać dane, aby zostały wyświetlone w portlecie." },
    { "EDFilterBasicSearchButtonLabel",                         "Idź do zaawansowanego" },
    { "EDFilterBasicSearchFilterCriteriaLabel",                 "Szukaj" },
    { "EDFilterBasicSearchFilterCriteriaTip",
      "Można użyć formatu ##ParamN## (np. ##Param1##) w celu przekazania danych ze strony jako wartości szukanego tekstu." },


    { "EDQueryRadioLabelText1",  "Bez ograniczania wyników" },
    { "EDQueryRadioLabelText21",  "Ogranicz do" },
    { "EDQueryRadioLabelText22",  "wyniki" },

    { "EDFilterEquals",             "Równa się" },
    { "EDFilterNotEquals",          "Nie jest równe"},
    { "EDFilterLessThan",           "Mniejsze niż"},
    { "EDFilterLessThanOrEqual",    "Mniejsze niż lub równe"},
    { "EDFilterGreaterThan",        "Większe niż"},
    { "EDFilterGreaterThanOrEquals", "Większe niż lub równe"},
    { "EDFilterStartsWith",         "Zaczyna się od"},
    { "EDFilterContains",           "Zawiera"},
    { "EDFilterDoNotContains",      "Nie zawiera"},
    { "EDFilterEndsWith",           "Kończy się na"},

    { "EDFilterSDMatchAll",                         "Opcja wybrania zgodnych ze wszystkimi warunkami" },
    { "EDFilterSDMatchAny",                         "Opcja wybrania zgodnych z dowolnym warunkiem" },
    { "EDFilterSDConditions",                       "Proszę wybrać właściwość dla warunku" },
    { "EDFilterSDOperators",                        "Proszę wybrać operator dla warunku" },
    { "EDFilterSDValues",                           "Proszę wybrać wartość warunku" },
    { "EDFilterSDOrderBy1",                         "Proszę wybrać pierwszą właściwość wyznaczającą porządek" },
    { "EDFilterSDOrderBy2",                         "Proszę wybrać drugą właściwość wyznaczającą porządek" },
    { "EDFilterSDOrderBy3",                         "Proszę wybrać trzecią właściwość wyznaczającą porządek" },
    { "EDFilterSDOrderByType1",                     "Proszę wybrać typ pierwszej właściwości wyznaczającej porządek" },
    { "EDFilterSDOrderByType2",                     "Proszę wybrać typ drugiej właściwości wyznaczającej porządek" },
    { "EDFilterSDOrderByType3",                     "Proszę wybrać typ trzeciej właściwości wyznaczającej porządek" },

    { "EDFilterSDDoNotLimitResults",                "Opcja nieograniczania wyników" },
    { "EDFilterSDLimitResults",                     "Opcja ograniczania wyników" },
    { "EDFilterSDLimitResultsInput",                "Proszę wprowadzić liczbę pokazywanych wyników" },

    { "OmniPortletTitleKey",        "OmniPortlet"
    },
    { "PortalToolsTitleKey",        "Narzędzia portalu"
    }

  };

  /**
   * The hook ListResourceBundle calls to fill its lookup map. The JDK calls it once, on the first
   * lookup, and copies the pairs into its own map, so changes made to the array after that are not
   * seen by that bundle instance. getString casts the found value to String, which is why every
   * value here is a String.
   */
  public Object[][] getContents()
  {
    // Hands over the static array itself, the same object on every call, with no copy made here.
    return contents;
  }
}
