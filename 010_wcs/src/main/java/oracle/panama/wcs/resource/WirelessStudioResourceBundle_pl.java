/*
 * Supplies the Polish texts of the web-clipping wizard as key-text pairs that ResourceBundle
 * serves: prompts for a start URL or WIDL file, step titles, button captions and error messages.
 * getBundle selects the class for the pl language by its name suffix. ListResourceBundle builds
 * its lookup from getContents, so getString("MIGRATE") returns "Importuj".
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Kept public with the implicit no-argument constructor because getBundle creates it reflectively;
 * the name must stay the base name plus _pl for the locale match to find it.
 */
public class WirelessStudioResourceBundle_pl extends ListResourceBundle 
{
	/**
	 * Returns the same static array on every call. Keys not found here fall back to the parent
	 * bundle, and getString raises MissingResourceException when the whole chain lacks the key.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Quotation marks inside the texts are written as \" escapes, so the user sees "Rozpocznij"
	 * with plain quotes; an unescaped quote would end the literal and stop compilation. The quoted
	 * captions mirror other rows: MI_START_INSTR and START_INSTR quote "Rozpocznij" (START),
	 * TEST_CLIP_INSTR quotes "Test" (TEST), MIGRATED_INSTR quotes "Zapisz" (SAVE) and SAVED_INSTR
	 * quotes "Aktualizuj" (UPDATE). A caption change therefore needs the matching instruction
	 * edited as well.
	 */
	static final Object[][] contents = 
	{
		{"FIND_WC", "Znajdź wycinek WWW"},
		{"WIDL_MI", "Import z WIDL"},
		{"URL", "URL"},
		{"PARAMS", "Parametry"},
		{"PARAM", "Parametr"},
		{"CUSTOMIZABLE", "Dostosowywalne"},
		{"DISP_NAME", "Wyświetlana nazwa"},
		{"DEF_VALUE", "Wartość domyślna"},
		{"MI_START_INSTR", "Aby rozpocząć, proszę przejrzeć pliki i wybrać plik WIDL (Web Integration Definition Language) do importu, po czym nacisnąć przycisk \"Rozpocznij\", aby rozpocząć proces importu."},
		{"START_INSTR", "Aby rozpocząć, proszę podać startowy adres URL, po czym nacisnąć przycisk \"Rozpocznij\", żeby rozpocząć przeszukiwanie sieci WWW w celu wyszukania odpowiedniego wycinka WWW."},
		{"ABORT_INSTR", "Wycinek został utworzony. Jeśli nie jest on przydatny, proszę podać URL i zacząć operację od nowa. Można też nacisnąć przycisk \"Anuluj\", aby przerwać proces tworzenia. W przeciwnym razie proszę zmodyfikować atrybuty wycinka oraz dostosowywalne parametry, po czym nacisnąć przycisk OK lub \"Zastosuj\", aby zatwierdzić wycinek do repozytorium."}, 
		{"CHANGE_INSTR", "Wycinek został zatwierdzony do repozytorium. Aby określić nowy wycinek, proszę nacisnąć albo przycisk OK, albo \"Anuluj\", aby wrócić do usługi bezprzewodowej i zacząć od nowa. Można też zmodyfikować atrybuty wycinka oraz dostosowywalne parametry (aby zatwierdzić modyfikacje w repozytorium, proszę nacisnąć przycisk OK lub \"Zastosuj\"). Można też utworzyć nowy wycinek i zastąpić nim ten wycinek."}, 

		{"URL_LOCATION", "Lokalizacja URL"},
		{"START", "Rozpocznij"},
		{"EDIT_CLIP_ATTR", "Edycja atrybutów wycinka"},
		{"SEL_CUST_PARAMS", "Proszę wybrać dostosowywalne parametry wycinka"},
		{"TEST_CLIP", "Testuj wycinek WWW"},
		{"EDIT_CLIP_ATTR_INSTR", "Można edytować następujące atrybuty wycinka WWW."},
		{"SEL_CUST_PARAMS_INSTR", "Można wybrać, które parametry wycinka mają być dostosowywalne."},
		{"TEST_CLIP_INSTR", "Aby zweryfikować wycinek WWW, proszę nacisnąć przycisk \"Test\"."}, 
		{"WIDL_LOCATION", "Lokalizacja WIDL"},
		{"CLICK", "Kliknięcie"},
		{"MIGRATE", "Importuj"},
		{"SAVE", "Zapisz"},
		{"UPDATE", "Aktualizuj"},
		{"SELECT", "Wybierz"},
		{"TEST", "Test"},
		{"CHOOSE_WIDL_SVC", "Proszę wybrać usługę WIDL do zaimportowania"},
		{"MI_WIDL2WC", "Import wycinków WWW z WIDL"},
		{"CHOOSE_SVC_INSTR", "Proszę wybrać usługę. "},
		{"PARSED_INSTR", "Proszę przejrzeć wszystkie parametry (o ile istnieją), upewnić się, czy wszystkie mają poprawne wartości domyślne, po czym nacisnąć przycisk \"Importuj\". "},
		{"MIGRATED_INSTR", "Proszę zmienić atrybuty zgodnie z własnym życzeniem, po czym nacisnąć przycisk \"Zapisz\". "},
		{"SAVED_INSTR", "Proszę zmienić atrybuty zgodnie z własnym życzeniem, po czym - aby dokonać aktualizacji - nacisnąć przycisk \"Aktualizuj\"."}, 
		{"PARSE_ERROR", "Błąd analizy składniowej"},
		{"PARSE_ERROR_DESC", "Nie można odczytać pliku WIDL"},
		{"IMPORT_ERROR", "Błąd importu"},
		{"IMPORT_ERROR_DESC", "Nie można zaimportować usługi WIDL"},
		{"SET_PARAMETERS", "Ustawienie parametrów"},
		{"SET_PARAMETERS_INSTR", "Następujące parametry są wysyłane pod wymienione poniżej adresy URL."}
	};
}
