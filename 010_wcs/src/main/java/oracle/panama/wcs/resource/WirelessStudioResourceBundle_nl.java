/*
 * Supplies the Dutch texts of a web-clipping wizard as key-text pairs for
 * java.util.ResourceBundle, covering URL search, WIDL import, clip attributes, testing and error
 * messages. ResourceBundle.getBundle picks this class for the nl language from its class-name
 * suffix. ListResourceBundle then calls getContents to build the table that getString reads, so
 * getString("SAVE") yields "Opslaan".
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit no-argument constructor, because getBundle
 * creates it reflectively from the base name plus the _nl suffix; a rename breaks that lookup.
 */
public class WirelessStudioResourceBundle_nl extends ListResourceBundle 
{
	/**
	 * Returns the shared static array itself, not a copy. A key absent here is resolved through
	 * the parent bundle that getBundle links in, and getString throws MissingResourceException
	 * when no bundle in the chain has it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row is a pair, case-sensitive key first and text second. Instruction texts quote
	 * captions word for word: PARSED_INSTR says "Importeren", the MIGRATE value, and
	 * MIGRATED_INSTR says "Opslaan", the SAVE value, so changing a caption means changing the
	 * sentence too.
	 */
	static final Object[][] contents = 
	{
		{"FIND_WC", "Web Clipping zoeken"},
		{"WIDL_MI", "Importeren vanuit WIDL"},
		{"URL", "URL"},
		{"PARAMS", "Parameters"},
		{"PARAM", "Parameter"},
		{"CUSTOMIZABLE", "Aanpasbaar"},
		{"DISP_NAME", "Weergavenaam"},
		{"DEF_VALUE", "Standaardwaarde"},
		{"MI_START_INSTR", "U start het importeren door het WIDL-bestand (Web Integration Definition Language) op te zoeken dat u wilt importeren, en vervolgens op 'Starten' te klikken."},
		{"START_INSTR", "U begint door de start-URL in te voeren en op 'Starten' te klikken om een webclipping op het web te gaan zoeken."},
		{"ABORT_INSTR", "De clip is aangemaakt. Als u deze clip niet wilt, voert u de URL in en begint u opnieuw. Klik op 'Annuleren' als u het aanmaken van de clip wilt afbreken. Wilt u dat niet, wijzig dan de clipattributen en de aanpasbare parameters en klik op 'OK' of 'Toepassen' om de clip in repository vast te leggen."},
		{"CHANGE_INSTR", "De clip is vastgelegd in de repository. Om een nieuwe clip te starten klikt u op 'OK' of 'Annuleren' om terug te gaan naar Wireless om opnieuw te beginnen. U kunt de clipattributen en de aanpasbare parameters ook wijzigen en de wijziging in de repository vastleggen door op 'OK' of 'Toepassen' te klikken, of deze clip overschrijven door een nieuwe clip aan te maken."}, 

		{"URL_LOCATION", "URL-locatie"},
		{"START", "Starten"},
		{"EDIT_CLIP_ATTR", "Clippingattributen bewerken"},
		{"SEL_CUST_PARAMS", "Selecteer de aanpasbare parameters voor clipping"},
		{"TEST_CLIP", "Test de webclipping"},
		{"EDIT_CLIP_ATTR_INSTR", "U kunt de volgende attributen van de webclipping bewerken."},
		{"SEL_CUST_PARAMS_INSTR", "U kunt de clipparameters als aanpasbare parameters selecteren."},
		{"TEST_CLIP_INSTR", "Klik op 'Testen' om de webclipping te valideren."}, 
		{"WIDL_LOCATION", "WIDL-locatie"},
		{"CLICK", "Klikken"},
		{"MIGRATE", "Importeren"},
		{"SAVE", "Opslaan"},
		{"UPDATE", "Bijwerken"},
		{"SELECT", "Selecteren"},
		{"TEST", "Testen"},
		{"CHOOSE_WIDL_SVC", "Kies de WIDL-service die u wilt importeren"},
		{"MI_WIDL2WC", "Webclippings vanuit WIDL importeren"},
		{"CHOOSE_SVC_INSTR", "Kies de service. "},
		{"PARSED_INSTR", "Blader door alle parameters (indien aanwezig), zorg ervoor dat er voor alle parameters geldige waarden zijn ingesteld en klik op \"Importeren\". "},
		{"MIGRATED_INSTR", "Wijzig de attributen en klik op 'Opslaan'."},
		{"SAVED_INSTR", "Wijzig de attributen en klik op 'Bijwerken' om ze bij te werken."}, 
		{"PARSE_ERROR", "Ontleedfout"},
		{"PARSE_ERROR_DESC", "Kan het WIDL-bestand niet lezen"},
		{"IMPORT_ERROR", "Importfout"},
		{"IMPORT_ERROR_DESC", "Kan de WIDL-service niet importeren"},
		{"SET_PARAMETERS", "Parameters instellen"},
		{"SET_PARAMETERS_INSTR", "De volgende parameter of parameters zijn verzonden naar de onderstaande URL(s)."}
	};
}
