/*
 * Slovak versions of the five error messages, supplied to ResourceBundle for the sk locale through
 * the static contents array.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_sk.java represents the resource bundle
 * for locale Slovak.
 */
public class WebClippingExceptionRsrcBundle_sk extends ListResourceBundle implements WebClippingExceptionConstants {
    public Object[][] getContents()
          {
          return contents;
    }

    /**
     * Four messages wrap {0} in doubled single quotes, which MessageFormat prints as apostrophes;
     * APPLICATION_ERROR uses escaped double quotes instead, which pass through unchanged.
     */
    static final Object[][] contents = {
        {"INVALID_URL",
         "Bolo zadané neplatné URL servera web výstrižkov: ''{0}''."},
        {"INVALID_PROTOCOL",
         "URL servera web výstrižkov ''{0}'' obsahuje neplatný protokol."},
        {"CANNOT_OPENSTREAM",
         "Nemožno otvoriť tok zo servera web výstrižkov."},
        {"INTERNAL_ERROR",
         "Interná chyba pri dosahovaní URL servera web výstrižkov ''{0}''."},
        {"APPLICATION_ERROR",
         "Na serveri web výstrižkov sa vyskytla chyba aplikácie. Vrátené hlásenie bolo: \"{0}\"."}
    };
}
