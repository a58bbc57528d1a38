/*
 * Norwegian message table for the same five keys used by the other locale bundles here, selected
 * by ResourceBundle when the requested locale is no.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_no.java represents the resource bundle
 * for locale Norwegian.
 */
public class WebClippingExceptionRsrcBundle_no extends ListResourceBundle implements WebClippingExceptionConstants {
    public Object[][] getContents()
    {
          return contents;
    }

    /**
     * Here {0} is not wrapped in quotes, so the argument appears bare in the formatted text.
     */
    static final Object[][] contents = {
        {"INVALID_URL",
         "Det er angitt en ugyldig URL for Web-utklippsserveren: {0}."},
        {"INVALID_PROTOCOL",
         "Web-utklippsserverens URL, {0}, inneholder en ugyldig protokoll."},
        {"CANNOT_OPENSTREAM",
         "Kan ikke åpne strømmen fra Web-utklippsserveren."},
        {"INTERNAL_ERROR",
         "Intern feil ved henting av Web-utklippsserverens URL, {0}."},
        {"APPLICATION_ERROR",
         "Det har oppstått en applikasjonsfeil på Web-utklippsserveren. Meldingen var: {0}."}
    };
}
