/*
 * Supplies the Norwegian texts for the same web-clipping wizard as key-text pairs for
 * ResourceBundle, from finding a clip by start URL to importing WIDL services and reporting parse
 * or import errors. getBundle loads it for the no language by its class-name suffix.
 * ListResourceBundle reads getContents to answer getString, so getString("UPDATE") returns
 * "Oppdater".
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor, since getBundle instantiates it reflectively by
 * name; the _no suffix alone ties it to its locale.
 */
public class WirelessStudioResourceBundle_no extends ListResourceBundle 
{
	/**
	 * Hands back the static array without copying. A key missing from it is looked up in the
	 * parent bundle, and getString throws MissingResourceException if none holds it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Values come back verbatim, including the trailing space in "Velg tjenesten. " and after the
	 * PARSED_INSTR and MIGRATED_INSTR sentences, so text joined onto them keeps that space.
	 * START_INSTR and TEST_CLIP_INSTR name the buttons "Start" and "Test", the START and TEST
	 * values, and must change with them.
	 */
	static final Object[][] contents = 
	{
		{"FIND_WC", "Søk etter Web-utklipp"},
		{"WIDL_MI", "Importer fra WIDL"},
		{"URL", "URL-adresse"},
		{"PARAMS", "Parametre"},
		{"PARAM", "Parameter"},
		{"CUSTOMIZABLE", "Kan tilpasses"},
		{"DISP_NAME", "Visningsnavn"},
		{"DEF_VALUE", "Standardverdi"},
		{"MI_START_INSTR", "Du begynner ved å bla etter en eksisterende WIDL-fil (Web Integration Definition Language) du kan importere, og klikker på Start for å starte importeringsprosessen."},
		{"START_INSTR", "Når du skal begynne, angir du start-URLen og klikker på Start for å begynne å lete etter et Web-utklipp."},
		{"ABORT_INSTR", "Gratulerer. Utklippet er opprettet. Hvis du ikke vil ha dette utklippet, angir du URLen og starter på nytt. Du kan også klikke på Avbryt for å stoppe opprettingen. Hvis du vil ha utklippet, endrer du utklippsattributtene og de tilpassbare parametrene og klikker på OK eller Bruk for å lagre utklippet."}, 
		{"CHANGE_INSTR", "Gratulerer. Utklippet er lagret. Hvis du vil starte et nytt utklipp, klikker du på OK eller Avbryt for å gå tilbake til Wireless for å begynne på nytt. Du kan også endre utklippsattributtene og de tilpassbare parametrene og klikke på OK eller Bruk for å lagre endringene. Eller du kan opprette et nytt utklipp som skal overskrive dette."}, 

		{"URL_LOCATION", "URL-plassering"},
		{"START", "Start"},
		{"EDIT_CLIP_ATTR", "Rediger utklippsattributter"},
		{"SEL_CUST_PARAMS", "Velg de tilpassbare utklippsparametrene"},
		{"TEST_CLIP", "Test Web-utklippet"},
		{"EDIT_CLIP_ATTR_INSTR", "Du kan redigere følgende utklippsattributter."},
		{"SEL_CUST_PARAMS_INSTR", "Du kan velge utklippsparametrene som skal være tilpassbare."},
		{"TEST_CLIP_INSTR", "Klikk på Test for å validere Web-utklippet."}, 
		{"WIDL_LOCATION", "WIDL-plassering"},
		{"CLICK", "Klikk"},
		{"MIGRATE", "Importer"},
		{"SAVE", "Lagre"},
		{"UPDATE", "Oppdater"},
		{"SELECT", "Velg"},
		{"TEST", "Test"},
		{"CHOOSE_WIDL_SVC", "Velg WIDL-tjenesten du vil importere"},
		{"MI_WIDL2WC", "Importer Web-utklipp fra WIDL"},
		{"CHOOSE_SVC_INSTR", "Velg tjenesten. "},
		{"PARSED_INSTR", "Bla gjennom eventuelle parametre og kontroller at alle har gyldige standardverdier, og klikk på Importer. "},
		{"MIGRATED_INSTR", "Endre attributtene slik du ønsker, og klikk på Lagre. "},
		{"SAVED_INSTR", "Endre attributtene slik du ønsker, og klikk på Oppdater for å oppdatere dem."}, 
		{"PARSE_ERROR", "Analysefeil"},
		{"PARSE_ERROR_DESC", "Kan ikke lese WIDL-filen"},
		{"IMPORT_ERROR", "Importeringsfeil"},
		{"IMPORT_ERROR_DESC", "Kan ikke importere WIDL-tjenesten"},
		{"SET_PARAMETERS", "Angi parametre"},
		{"SET_PARAMETERS_INSTR", "Følgende parameter eller parametre sendes til URLen(e) nedenfor."}
	};
}
