/*
 * Supplies the Swedish UI text for a web page data source: each public constant names a lookup
 * key, and the static contents table pairs those keys with Swedish strings.
 * ResourceBundle.getBundle picks this class by its "_sv" suffix for a Swedish locale, and
 * ListResourceBundle reads the pairs through getContents to answer getString calls. Key strings
 * must match the other locale bundles exactly, or a lookup falls back to a parent bundle or ends
 * in MissingResourceException.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; the constructor does nothing and all text lives in the static contents
 * table.
 */
public class WebPageUIBundle_sv  extends ListResourceBundle
{
	/**
	 * The key string equals the constant's name, as it does for every constant here except
	 * HEADER_MAP_INSTR_NO_ORIG.
	 */
	public static final String PARAM_CLIP_DESC = "PARAM_CLIP_DESC";

	/** The header text. */

	public static final String HEADER_DEF_TEXT = "HEADER_DEF_TEXT";

	/**
	 * This key and HEADER_DEF_INSTR_YES_CLIP map to identical Swedish text, so the clip case does
	 * not change what this locale shows.
	 */
	public static final String HEADER_DEF_INSTR_NO_CLIP = "HEADER_DEF_INSTR_NO_CLIP";
	public static final String HEADER_DEF_INSTR_YES_CLIP = "HEADER_DEF_INSTR_YES_CLIP";
	public static final String HEADER_DEF_INSTR_2ND = "HEADER_DEF_INSTR_2ND";

	public static final String HEADER_MAP_TEXT = "HEADER_MAP_TEXT";
	public static final String HEADER_MAP_INSTR = "HEADER_MAP_INSTR";
	/**
	 * The key string is HEADER_MAP_INSTR_ORIG, not the constant's name; contents uses the
	 * constant, so lookups must pass this value rather than the literal name.
	 */
	public static final String HEADER_MAP_INSTR_NO_ORIG = "HEADER_MAP_INSTR_ORIG";

	/**
	 * BUTTON_CREATE and BUTTON_EDIT carry the same label in contents.
	 */
	public static final String BUTTON_CREATE = "BUTTON_CREATE";
	public static final String BUTTON_EDIT = "BUTTON_EDIT";
	public static final String ATTR_TITLE_LABEL = "ATTR_TITLE_LABEL";
	public static final String ATTR_DESCRIPTION_LABEL = "ATTR_DESCRIPTION_LABEL";
	/**
	 * The Swedish label states the timeout unit as milliseconds.
	 */
	public static final String ATTR_TIMEOUT_LABEL = "ATTR_TIMEOUT_LABEL";

	/** The map column title for Clip parameter names. */
	public static final String MAP_CLIP_INPUT_NAME = "MAP_CLIP_INPUT_NAME";

	/** The map column title for Portlet parameter names. */
	public static final String MAP_PARAM_NAME = "MAP_PARAM_NAME";

	/** The map column title for original value strings. */
	public static final String MAP_CLIP_INPUT_VALUE = "MAP_CLIP_INPUT_VALUE";

	public static final String DATASOURCE_DISPLAY_NAME = "DATASOURCE_DISPLAY_NAME";
	public static final String ERROR_NO_WP_SELECTED = "ERROR_NO_WP_SELECTED";
	/**
	 * Its text holds a {0} placeholder for the portlet parameter names, which the bundle returns
	 * unformatted.
	 */
	public static final String ERROR_PARAMS_NO_VALUE = "ERROR_PARAMS_NO_VALUE";


	/** The contents. */

	static final Object[][] contents =
	{
		{PARAM_CLIP_DESC, "Skapad av webbklippstudio"},
		{HEADER_DEF_TEXT, "Webbsida"},
		{HEADER_MAP_TEXT, "Klipparametrar"},
		{HEADER_DEF_INSTR_NO_CLIP, "Du kan använda en webbsida som datakälla. När portleten visas hämtas data från webbsidan. Ändringar i data på webbsidan visas automatiskt i portleten."},
		{HEADER_DEF_INSTR_YES_CLIP, "Du kan använda en webbsida som datakälla. När portleten visas hämtas data från webbsidan. Ändringar i data på webbsidan visas automatiskt i portleten."},
		{HEADER_DEF_INSTR_2ND, "Välj den webbsida och det område (klipp) på sidan som du vill använda som data."},
		{HEADER_MAP_INSTR,"Mappa klipparametrarna till portletens parametrar så att värden kan överföras från sidan. Det ursprungliga värdet visas så att sidkonstruktören får hjälp med att ange ett standardvärde för den motsvarande portletparametern."},
		{HEADER_MAP_INSTR_NO_ORIG,"Mappa klipparametrarna till portletens parametrar så att värden kan överföras från sidan."},
		{BUTTON_CREATE, "Välj webbsida"},
		{BUTTON_EDIT, "Välj webbsida"},
		{ATTR_TITLE_LABEL, "Rubrik: "},
		{ATTR_DESCRIPTION_LABEL, "Beskrivning: "},
		{ATTR_TIMEOUT_LABEL, "Tidsgräns (ms): "},
		{MAP_CLIP_INPUT_NAME,"Klipparameter"},
		{MAP_PARAM_NAME,"Portletparameter"},
		{MAP_CLIP_INPUT_VALUE,"Ursprungligt värde"},
		{DATASOURCE_DISPLAY_NAME,"Webbsida - Använd befintligt webbinnehåll som datakälla"},
		{ERROR_NO_WP_SELECTED ,"Ingen webbsida har valts. Klicka på \"Välj webbsida\" och välj en giltig webbsida som datakälla."},
		{ERROR_PARAMS_NO_VALUE, "Portletparametrarna {0} mappas till klipparametrarna. Ange standardvärden för respektive parameter för att fortsätta."},

	};

	/**
	 * Constructor for the reformlet's UI bundle.
	 */
	public WebPageUIBundle_sv()
	{
	}

	/**
	 * Gets the reformlet's UI resource contents.
	 *
	 * @return the contents
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy; ListResourceBundle turns its rows
		// into a key lookup, so each row must be a two-element pair with a String key. The
		// trailing comma after the last row adds no empty row.
		return contents;
	}
}
