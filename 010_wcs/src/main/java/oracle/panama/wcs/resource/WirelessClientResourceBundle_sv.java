/*
 * Supplies the Swedish-language texts for the wireless-client component's labels, buttons and
 * error messages through the standard ResourceBundle lookup. ResourceBundle.getBundle picks this
 * class for a Swedish locale by its "_sv" suffix. ListResourceBundle calls getContents once, on
 * the first lookup, and turns the key/value pairs into a map. Keys absent here fall through to the
 * parent bundle that getBundle links in, if one exists.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * The Swedish Resource Bundle for the wireless-client component.
 */


public class WirelessClientResourceBundle_sv extends ListResourceBundle {

    /**
     * Hands ListResourceBundle the shared static table itself rather than a fresh one.
     * ListResourceBundle reads it only when the bundle is first queried, then serves every later
     * getString or getObject from its own map. Each row must hold exactly a key and a value.
     */
    public Object[][] getContents() { return contents; }


    /**
     * Each row is a {key, value} pair, and the keys must match the ones the component's code asks
     * for. A null key or value makes ListResourceBundle throw NullPointerException while it loads
     * the table. A repeated key keeps the later row's value. Texts containing {0} keep the
     * placeholder as literal text, and whoever formats the message fills it in. TABLE_HEADER_*,
     * DEFAULT_PARAM_NAME and WC_STUDIO keep their English values here.
     */
    static final Object[][] contents = {

    //common
    {"WEBTOOL","Webbverktyg"}, //$NON-NLS-1$
    {"HELP","Hjälp"},//$NON-NLS-1$
    {"OK", "OK"},//$NON-NLS-1$
    {"CANCEL", "Avbryt"},//$NON-NLS-1$
    {"CONTINUE", "Fortsätt"},//$NON-NLS-1$
    {"SCRAPE", "Extrahera"},//$NON-NLS-1$
    {"APPLY", "Använd"},//$NON-NLS-1$

     //tool name
    {"WC_MANAGER", "Web Clipping Manager"},//$NON-NLS-1$
    {"WC_STUDIO", "Web Clipping Studio"},//$NON-NLS-1$
    {"STUDIO_HELP_BRANDING", "Oracle Application Server Trådlösa webbklipp"},//$NON-NLS-1$

    //list names
    {"SELECTED_ELEMENTS", "Valda element"},//$NON-NLS-1$

    //mobxml bundle
    {"MOBXML_BUTTON_MORE", "Mer"},//$NON-NLS-1$
    {"MOBXML_BUTTON_LESS", "Mindre"},//$NON-NLS-1$
    {"MOBXML_BUTTON_NEXT", "Nästa"},//$NON-NLS-1$
    {"MOBXML_BUTTON_PREV", "Föreg."},//$NON-NLS-1$
    {"MOBXML_BUTTON_HOME", "Hem"},//$NON-NLS-1$
    {"MOBXML_LINK_CUSTOMIZE", "Ändra indata"},//$NON-NLS-1$
    {"MOBXML_COPYRIGHT", "Copyright &amp;reg; 2003, 2004 Oracle Corporation. Med ensamrätt."},//$NON-NLS-1$
    {"TABLE_HEADER_NAME", "NAME"},//$NON-NLS-1$
    {"TABLE_HEADER_VALUE", "VALUE"},//$NON-NLS-1$
    {"TABLE_HEADER_PATH", "PATH"},//$NON-NLS-1$

    //default param name
    {"DEFAULT_PARAM_NAME", "Default_Name_For_"},//$NON-NLS-1$
    //error messages from mobxml
    {"MOBXML_ERROR_TITLE", "Fel"},//$NON-NLS-1$

    {"MOBXML_NO_CUSTOMIZABLE_PARAMS", "Det finns inga anpassningsbara parametrar för det här webbklippet."},//$NON-NLS-1$
    {"MOBXML_NO_CLIPDEF_FOUND_ID", "Inget webbklipp med id {0} hittades. Ändra id i beställningen till ett befintligt klipp-id eller skapa ett nytt med Web Clipping Studio."},//$NON-NLS-1$ //{0}
    {"MOBXML_INVALID_RENDER_REQUEST", "Ogiltig återgivningsbeställning för ett webbklipp: {0}."},//$NON-NLS-1$
    {"MOBXML_INVALID_RENDER_RESPONSE_TYPE", "Ogiltig återgivningsbeställning för ett webbklipp: Svarstypen för återgivningen saknas eller är fel: {0}."},//$NON-NLS-1$ //{0}

    {"WIRELESS_CLIENT_LINK_DISABLE", "länkar är avaktiverade i extraheringsläge."},

    //show errors
    {"WIRELESS_SHOW_CLIP_NOT_FOUND", "Det begärda webbklippet kan inte hittas. Det kan bero på att omfattande ändringar har gjorts på sidan. Skapa webbklippet på nytt i Studio."},
    {"WIRELESS_SHOW_CLIP_CHECK_FAILED", "Omfattande ändringar har gjorts i klippets signatur. Skapa webbklippet på nytt."},
    {"WIRELESS_SHOW_CLIP_TIMED_OUT", "Tidsgränsen för anslutningen uppnåddes vid försök att få åtkomst till fjärrwebbplatsen med klippet. Öka tidsgränsen för att kompensera för långsamma servrar. Du bör också kontrollera proxyinställningarna eller att fjärrwebbplatsen svarar."},
    {"WIRELESS_SHOW_UNEXPECTED_ERROR", "Ett oväntat fel har inträffat vid återgivningen av webbklippet. Informera administratören om angivet felmeddelande: {0}."},//$NON-NLS-1$ //{0}

    {"WIRELESS_STUDIO_SAVE_FAILED", "Det gick inte att spara klippdefinitionen i webbklippslagret. Kapslat undantagsmeddelande: {0}."},//$NON-NLS-1$ //{0}.

    {"WIRELESS_STUDIO_PERFORMACTION_FAILED", "Kunde inte utföra Web Clipping Studio-åtgärden. Kapslat undantagsmeddelande: {0}."},//$NON-NLS-1$ //{0}
    {"WIRELESS_STUDIO_INIT_FAILED", "Kunde inte initiera Web Clipping Studio. Kapslat undantagsmeddelande: {0}."},//$NON-NLS-1$ //{0}
    {"ERROR_EM_SCHEMA_REASSOC_EXCEPTION", "Ett undantag inträffade vid omassociering av schema; meddelandet är {0}."},//$NON-NLS-1$ //{0}

};
}
