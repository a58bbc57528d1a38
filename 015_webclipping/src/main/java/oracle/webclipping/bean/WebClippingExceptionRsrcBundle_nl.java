/*
 * Holds Dutch messages for the five error keys; a key not found here falls back to the parent
 * bundle, and ResourceBundle throws MissingResourceException if no bundle in the chain has it.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_nl.java represents the resource bundle
 * for locale Dutch.
 */
public class WebClippingExceptionRsrcBundle_nl extends ListResourceBundle implements WebClippingExceptionConstants {
    /**
     * Returns the static array itself; ListResourceBundle reads it into its own map on the first
     * lookup.
     */
    public Object[][] getContents()
    {
          return contents;
    }

    static final Object[][] contents = {
        {"INVALID_URL",
         "Er is een ongeldige URL voor de Web Clipping-server opgegeven: ''{0}''."},
        {"INVALID_PROTOCOL",
         "De URL van de Web Clipping-server ''{0}'' bevat een ongeldig protocol."},
        {"CANNOT_OPENSTREAM",
         "Kan de stroom niet vanaf de Web Clipping-server openen."},
        {"INTERNAL_ERROR",
         "Interne fout bij het bereiken van de URL van de Web Clipping-server ''{0}''."},
        {"APPLICATION_ERROR",
         "Er heeft zich een applicatiefout voorgedaan op de Web Clipping-server. Het weergegeven bericht is: ''{0}''."}
    };
}
