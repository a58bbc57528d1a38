/*
 * Swedish messages for the same five keys, returned as key and text pairs that ListResourceBundle
 * loads once on the first lookup.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_sv.java represents the resource bundle
 * for locale Swedish.
 */
public class WebClippingExceptionRsrcBundle_sv extends ListResourceBundle implements WebClippingExceptionConstants {
    public Object[][] getContents()
          {
          return contents;
    }

    /**
     * Each message takes at most one argument, {0}, which holds the URL or the message the server
     * returned; CANNOT_OPENSTREAM takes none.
     */
    static final Object[][] contents = {
        {"INVALID_URL",
         "En ogiltig URL-adress för webbklippsserver har angetts: ''{0}''."},
        {"INVALID_PROTOCOL",
         "URL-adressen för webbklippsservern ''{0}'' innehåller ett ogiltigt protokoll."},
        {"CANNOT_OPENSTREAM",
         "Det går inte att öppna flödet från webbklippsservern."},
        {"INTERNAL_ERROR",
         "Ett internt fel inträffade när URL-adressen för webbklippsservern skulle nås: ''{0}''."},
        {"APPLICATION_ERROR",
         "Ett applikationsfel uppstod på webbklippsservern. Det returnerade meddelandet är: ''{0}''."}
    };
}
