/*
 * Polish texts for the five error keys, one row per key, served by ListResourceBundle when
 * getBundle resolves the pl locale.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_pl.java represents the resource bundle
 * for locale Polish.
 */
public class WebClippingExceptionRsrcBundle_pl extends ListResourceBundle implements WebClippingExceptionConstants {
    public Object[][] getContents()
          {
          return contents;
    }

    /**
     * Quotes here are escaped double quotes, which MessageFormat treats as ordinary text because
     * only single quotes are special, so no doubling is needed; INVALID_URL leaves {0} unquoted.
     */
    static final Object[][] contents = {
        {"INVALID_URL",
         "Podano niepoprawny adres URL serwera wycinków WWW: {0}."},
        {"INVALID_PROTOCOL",
         "Adres URL \"{0}\" serwera wycinków WWW zawiera niepoprawny protokół."},
        {"CANNOT_OPENSTREAM",
         "Nie można otworzyć strumienia z serwera wycinków WWW."},
        {"INTERNAL_ERROR",
         "Błąd wewnętrzny podczas uzyskiwania dostępu do adresu URL serwera wycinków WWW \"{0}\"."},
        {"APPLICATION_ERROR",
         "W serwerze wycinków WWW wystąpił błąd aplikacji. Został zwrócony następujący komunikat: \"{0}\"."}
    };
}
