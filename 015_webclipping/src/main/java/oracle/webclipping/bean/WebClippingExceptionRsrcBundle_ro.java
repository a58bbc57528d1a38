/*
 * Romanian text for the five server error keys, built as a static key and value array that
 * ListResourceBundle reads when the ro locale is requested.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_ro.java represents the resource bundle
 * for locale Romanian.
 */
public class WebClippingExceptionRsrcBundle_ro extends ListResourceBundle implements WebClippingExceptionConstants {
    public Object[][] getContents()
          {
          return contents;
    }

    /**
     * Escaped and literal non-ASCII characters are mixed here; both compile to the same Unicode
     * text as long as the compiler reads the source file with the right encoding.
     */
    static final Object[][] contents = {
        {"INVALID_URL",
         "S-a specificat un URL nevalid pentru serverul de secven\u0163e Web: ''{0}''."},
        {"INVALID_PROTOCOL",
         "URL-ul serverului de secven\u0163e Web, ''{0}'', con\u0163ine un protocol nevalid."},
        {"CANNOT_OPENSTREAM",
         "Nu s-a putut deschide fluxul de la serverul de secven\u0163e Web."},
        {"INTERNAL_ERROR",
         "Eroare internă în timpul căutării serverului de secven\u0163e Web, la URL-ul ''{0}''."},
        {"APPLICATION_ERROR",
         "A survenit o eroare de aplica\u0163ie la serverul de secven\u0163e Web. Mesajul returnat a fost: ''{0}''."}
    };
}
