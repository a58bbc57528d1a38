/*
 * Supplies the Italian text of the fileaccess error messages as a ResourceBundle that maps fixed
 * keys to message patterns. ResourceBundle.getBundle selects this class by its _it suffix for a
 * locale whose language is Italian. The inherited lookup methods answer each key from the table
 * returned by getContents. The keys match those of the French bundles in this package, so one key
 * reaches the right text in each of these languages.
 */
package oracle.jsp.webutil.fileaccess;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies all lookup behaviour from the table alone: it builds a key-to-value
 * map on the first lookup and serves every later request from it. Keys not listed are sought in
 * any parent bundle that getBundle attaches, ending in MissingResourceException if none has them.
 */
public class LocalStrings_it extends ListResourceBundle
{
    /**
     * Every row is a {key, message} pair; a null key or message makes the first lookup throw
     * NullPointerException, and duplicate keys would leave only the last row in the map.
     * Placeholders are numbered arguments in MessageFormat pattern style: INVALID_SOURCE with the
     * string x gives x non è un valore valido per l'origine, since a doubled quote stands for one
     * apostrophe, and LENGTH_TOO_BIG with 5000 and 1000 gives La lunghezza del contenuto inviato
     * di 5000 supera il limite di 1000. Messages end with a newline and most start with a space.
     */
    static final Object contents[][] =
    {
        {"NULL_REQUEST_ERROR",              " La richiesta non può essere nulla \n" },
        {"NULL_SAVE_DIR",                   " La directory di caricamento non può essere nulla \n" },
        {"NULL_MAX_SIZE",                   " La dimensione massima del buffer non può essere 0 \n" },
        {"NOT_A_DIRECTORY",                 " {0} non è una directory \n" },
        {"DIR_NOT_WRITABLE",                " {0} non è una directory scrivibile \n" },
        {"UNSPECIFIED_SEPARATION_BOUNDRY",  " Limite di separazione non specificato \n" },
        {"FORM_UNEXPECTED_END",             " Dati del form danneggiati: interruzione prematura \n" },
        {"FORM_NO_LEADING_BOUNDRY",         " Dati del form danneggiati: nessun limite iniziale \n" },
        {"BAD_LINE_AFTER_TYPE",             " Linea con formato non valido dopo il tipo di contenuto: {0} \n" },
        {"CORRUPT_DISPOSITION",             " Disposizione contenuto danneggiata: {0} \n" },
        {"INVALID_DISPOSITION",             " Disposizione contenuto non valida: {0} \n" },
        {"CORRUPT_TYPE",                    " Tipo di contenuto danneggiato: {0} \n" },
        {"BAD_LINE_AFTER_DISPOSITION",      " Linea con formato non valido dopo la disposizione: {0} \n" },
        {"NOT_MULTIPART_FORM",              " Il tipo di contenuto inviato non è costituito da dati multiparte/form \n" },
        {"LENGTH_TOO_BIG",                  " La lunghezza del contenuto inviato di {0} supera il limite di {1} \n" },
        {"ERROR_WRITING_FILE",              " Impossibile scrivere il file {0}. Verificare l''autorizzazione e lo spazio su disco \n" },
        {"ERROR_READING_FILE",              " Errore di elaborazione del file {0} \n"},
        {"CANNOT_CONNECT",                  " Impossibile connettersi a {0} come {1} \n" },
        {"CONNECTION_CLOSED",               " La connessione fornita è stata chiusa \n" },
        {"CANNOT_RECONNECT",                "Impossibile ristabilire la connessione \n" },
        {"CANNOT_CLOSE_CONNECTION",         " Errore durante la chiusura della connessione \n" },
        {"ERROR_GETTING_FILENAMES",         " Errore durante il recupero dei nomi file dal database \n" },
        {"TABLE_NAME_NULL",                 " Nome tabella nullo o vuoto \n" },
        {"TABLE_NOT_FOUND",                 " Impossibile trovare la tabella {0} \n" },
        {"PREFIXCOL_NAME_NULL",             " Nome colonna prefissi nullo o vuoto \n" },
        {"FILENAMECOLL_NAME_NULL",          " Colonna nome file nulla o vuota \n" },
        {"DATANAMECOLL_NAME_NULL",          " Colonna nome file di dati nulla o vuota \n" },
        {"NULL_OR_EMPTY_TABLE",             " Impossibile trovare la tabella {0} \n" },
        {"INVALID_DIR",                     " Impossibile trovare la directory {0} \n" },
        {"INVALID_TABLE",                   " Impossibile trovare la tabella {0} \n" },
        {"ERROR_WRITING_LOB",               " Impossibile scrivere un oggetto di grandi dimensioni {0} : {1} : {2} \n" },
        {"FILE_EXISTS",                     " {0} esiste già \n" },
        {"ERROR_DELETING_EMPTY_FILES",      " Errore sconosciuto durante l'eliminazione dei file vuoti \n" },
        {"INVALID_DESTINATION",             " {0} non è un valore valido per la destinazione \n" },
        {"INVALID_DESTINATION_TYPE",        " {0} non è un valore valido per il tipo di destinazione. Deve essere filesystem o database \n" },
        {"INVALID_DESTINATION_TYPE_BOOL",   " {0} non è un valore valido per il tipo di destinazione. Deve essere 0 per il filesystem o 1 per il database \n" },
        {"INVALID_SOURCE",                  " {0} non è un valore valido per l''origine \n" },
        {"INVALID_SOURCE_TYPE",             " {0} non è un valore valido per il tipo di origine. Deve essere filesystem o database \n" },
        {"INVALID_SOURCE_TYPE_BOOL",        " {0} non è un valore valido per il tipo di origine. Deve essere 0 per il filesystem o 1 per il database \n" },
        {"INVALID_FILE_TYPE",               " {0} non è un valore valido per il tipo di file. Deve essere un carattere o un valore binario \n" },
        {"INVALID_FILE_TYPE_INT",           " {0} non è un valore valido per il tipo di file. Deve essere 1 per il carattere o 0 per il valore binario \n" },
        {"INVALID_FILENAME",                " Valore non valido per il nome file \n" },
        {"INVALID_OVERWRITE",               " {0} non è un valore valido per la sovrascrittura. Deve essere True o False. \n" },
        {"INVALID_RECURSE",                 " {0} non è un valore valido per la ricorsività. Deve essere True o False. \n" },
        {"ERROR_LOB_LOCATOR",               " Errore nell''ottenere il lob. {0} deve contenere una colonna blob o clob.\n" },
        {"ERROR_OPENING_PROP_FILE",         " Impossibile aprire il file delle proprietà. Creare fileaccess.properties nella directory WEB-INF. Controllare l'esempio dimostrativo per il formato.\n" },
        {"NO_BASE_DIR",                     "Impossibile ottenere la directory di base dal file delle proprietà. \n" },
        {"UNKNOWN_ERROR",                   " Si è verificato un errore sconosciuto in {0}: {1} \n" }

    };

    /**
     * Invoked by ListResourceBundle when it first needs the lookup map; returns the static table
     * itself, which all instances of this class share.
     */
    public Object[][] getContents()
    {
        // The table is read into the map just once, so its rows must be final before any lookup;
        // changes made later would not be seen.
        return contents;
    }
}
