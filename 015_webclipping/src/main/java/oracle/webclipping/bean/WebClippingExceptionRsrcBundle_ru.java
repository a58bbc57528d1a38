/*
 * Russian messages for the five error keys, found by ResourceBundle through the _ru class name
 * suffix and read row by row from getContents.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_ru.java represents the resource bundle
 * for locale Russian.
 */
public class WebClippingExceptionRsrcBundle_ru extends ListResourceBundle implements WebClippingExceptionConstants {
    public Object[][] getContents()
          {
          return contents;
    }

    /**
     * Keys must be spelled exactly as in the other locale bundles, because a key that does not
     * match makes the lookup fall back to the parent bundle's text.
     */
    static final Object[][] contents = {
        {"INVALID_URL",
         "Задан недопустимый адрес URL сервера Web-вырезок: ''{0}''."},
        {"INVALID_PROTOCOL",
         "Адрес URL сервера Web-вырезок ''{0}'' содержит недопустимый протокол."},
        {"CANNOT_OPENSTREAM",
         "Невозможно открыть поток от сервера Web-вырезок."},
        {"INTERNAL_ERROR",
         "Внутренняя ошибка при попытке доступа по адресу URL сервера Web-вырезок ''{0}''."},
        {"APPLICATION_ERROR",
         "На сервере Web-вырезок возникла ошибка приложения. Возвращено следующее сообщение: ''{0}''."}
    };
}
