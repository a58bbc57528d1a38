/*
 * German texts for the file-access error messages, held in a ListResourceBundle that
 * ResourceBundle.getBundle chooses through the _de suffix for German locales when no closer class
 * exists. A caller asks for a text by a fixed key such as "NULL_REQUEST_ERROR". It gets back a
 * sentence whose numbered slots, {0}, {1} and {2}, it must fill in itself. The keys are the same
 * as in the Spanish classes beside it, so one key gives the same message in each language. The
 * only state is one static table.
 */
package oracle.jsp.webutil.fileaccess;

import java.util.ListResourceBundle;

/**
 * Holds no instance state. ListResourceBundle builds its key-to-text map from getContents the
 * first time a key is asked for. A key missing from this table is then looked up in the parent
 * bundle, and getString throws MissingResourceException if no bundle in the chain has it.
 */
public class LocalStrings_de extends ListResourceBundle 
{
    static final Object [][] contents =
    {
        { "NULL_REQUEST_ERROR", " Die Anforderung darf nicht Null sein\n" },
        { "NULL_SAVE_DIR", " Upload-Verzeichnis darf nicht Null sein\n" },
        { "NULL_MAX_SIZE", " Maximale Puffergr"+'\u00f6'+"\u00dfe darf nicht 0 sein.\n" },
        { "NOT_A_DIRECTORY", " {0} ist kein Verzeichnis \n" },
        { "DIR_NOT_WRITABLE", " {0} ist kein nicht schreibgesch"+'\u00fc'+"tztes Verzeichnis \n" },
        { "UNSPECIFIED_SEPARATION_BOUNDRY", " Trennungs-Grenzwert wurde nicht angegeben \n" },
        { "FORM_UNEXPECTED_END", " Fehlerhafte Formdaten: Vorzeitiges Ende \n" },
        { "FORM_NO_LEADING_BOUNDRY", " Fehlerhafte Formdaten: Kein f"+'\u00fc'+"hrender Grenzwert \n" },
        { "BAD_LINE_AFTER_TYPE", " Fehlerhafte Zeile nach Content Type: {0} \n" },
        { "CORRUPT_DISPOSITION", " Content-Disposition fehlerhaft: {0} \n" },
        { "INVALID_DISPOSITION", " Ung"+'\u00fc'+"ltige Content-Disposition: {0} \n" },
        { "CORRUPT_TYPE", " Content Type fehlerhaft: {0} \n" },
        { "BAD_LINE_AFTER_DISPOSITION", " Fehlerhafte Zeile nach Disposition: {0} \n" },
        { "NOT_MULTIPART_FORM", " Beim abgeschickten Content Type handelt es nicht um mehrteilige oder Formdaten \n" },
        { "LENGTH_TOO_BIG", " Abgeschickte Inhaltsl"+'\u00e4'+"nge von {0} "+'\u00fc'+"berschreitet die Grenze von {1} \n" },
        { "ERROR_WRITING_FILE", " Schreiben von Datei {0} nicht m"+'\u00f6'+"glich. "+'\u00dc'+"berpr"+'\u00fc'+"fen Sie die Berechtigung und den Speicherplatz \n" },
        { "ERROR_READING_FILE", " Fehler beim Verarbeiten von Datei {0} \n" },
        { "CANNOT_CONNECT", " Anmelden bei {0} als {1} nicht m"+'\u00f6'+"glich \n" },
        { "CONNECTION_CLOSED", " Die angegebene Verbindung ist getrennt \n" },
        { "CANNOT_RECONNECT", "Die Anmeldung kann nicht erneut ausgef"+'\u00fc'+"hrt werden \n" },
        { "CANNOT_CLOSE_CONNECTION", " Fehler beim Trennen der Verbindung \n" },
        { "ERROR_GETTING_FILENAMES", " Fehler beim Abrufen von Dateinamen von der Datenbank \n" },
        { "TABLE_NAME_NULL", " Tabellenname ist Null oder leer \n" },
        { "TABLE_NOT_FOUND", " Tabelle {0} nicht gefunden.\n" },
        { "PREFIXCOL_NAME_NULL", " Spalte f"+'\u00fc'+"r Pr"+'\u00e4'+"fixname ist Null oder leer \n" },
        { "FILENAMECOLL_NAME_NULL", " Spalte f"+'\u00fc'+"r Dateiname ist Null oder leer \n" },
        { "DATANAMECOLL_NAME_NULL", " Spalte f"+'\u00fc'+"r Datenname ist Null oder leer \n" },
        { "NULL_OR_EMPTY_TABLE", " Tabelle {0} nicht gefunden.\n" },
        { "INVALID_DIR", " Verzeichnis {0} nicht gefunden.\n" },
        { "INVALID_TABLE", " Tabelle {0} nicht gefunden.\n" },
        { "ERROR_WRITING_LOB", " Schreiben von Large Object {0} nicht m"+'\u00f6'+"glich: {1}: {2}\n" },
        { "FILE_EXISTS", " {0} ist bereits vorhanden \n" },
        { "ERROR_DELETING_EMPTY_FILES", " Unbekannter Fehler beim L"+'\u00f6'+"schen von leeren Dateien.\n" },
        { "INVALID_DESTINATION", " {0} ist ein ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r destination.\n" },
        { "INVALID_DESTINATION_TYPE", " {0} ist ein ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r destinationType. Es muss filesystem oder database sein.\n" },
        { "INVALID_DESTINATION_TYPE_BOOL", " {0} ist ein ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r destinationType. Es muss 0 f"+'\u00fc'+"r filesystem oder 1 f"+'\u00fc'+"r database sein.\n" },
        { "INVALID_SOURCE", " {0} ist ein ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r source.\n" },
        { "INVALID_SOURCE_TYPE", " {0} ist ein ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r sourceType. Es muss filesystem oder database sein.\n" },
        { "INVALID_SOURCE_TYPE_BOOL", " {0} ist ein ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r sourceType. Es muss 0 f"+'\u00fc'+"r filesystem oder 1 f"+'\u00fc'+"r database sein.\n" },
        { "INVALID_FILE_TYPE", " {0} ist ein ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r fileType. Es muss character oder binary sein.\n" },
        { "INVALID_FILE_TYPE_INT", " {0} ist ein ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r fileType. Es muss 0 f"+'\u00fc'+"r character oder 1 f"+'\u00fc'+"r binary sein.\n" },
        { "INVALID_FILENAME", " Ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r filename.\n" },
        { "INVALID_OVERWRITE", " {0} ist ein ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r overwrite. Es muss TRUE oder FALSE sein.\n" },
        { "INVALID_RECURSE", " {0} ist ein ung"+'\u00fc'+"ltiger Wert f"+'\u00fc'+"r recurse. Es muss TRUE oder FALSE sein.\n" },
        { "ERROR_LOB_LOCATOR", " Fehler beim Abrufen von lob. {0} muss ein blob oder eine clob-Spalte enthalten.  \n" },
        { "ERROR_OPENING_PROP_FILE", " "+'\u00d6'+"ffnen von Eigenschaftendatei nicht m"+'\u00f6'+"glich. Erstellen Sie fileaccess.properties im WEB-INF-Verzeichnis. Informationen zum Format finden Sie im Demobeispiel.  \n" },
        { "NO_BASE_DIR", "Abrufen von Hauptverzeichnis aus der Eigenschaftendatei nicht m"+'\u00f6'+"glich. \n" },
        { "UNKNOWN_ERROR", " Unbekannter Fehler in {0}: {1} \n" },

    };

    /**
     * ListResourceBundle calls this to fill its lookup map; application code reads texts through
     * getString or getObject. It returns the same static table on every call.
     */
    public Object[][] getContents ()
    {
        return contents;
    }
}
