/*
 * Turkish messages for the five error keys, loaded by ListResourceBundle through getContents when
 * the tr locale is requested.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_tr.java represents the resource bundle
 * for locale Turkish.
 */
public class WebClippingExceptionRsrcBundle_tr extends ListResourceBundle implements WebClippingExceptionConstants {
    public Object[][] getContents()
    {
         return contents;
    }     
    /**
     * Turkish suffixes such as URL''si double the apostrophe because a single one would open a
     * quoted section in MessageFormat and turn the text after it, including {0}, into literal
     * text.
     */
    static final Object[][] contents = {
        {"INVALID_URL",
         "Geçersiz Web Kırpma Sunucusu URL''si belirlendi: ''{0}''."},
        {"INVALID_PROTOCOL",
         "Web Kırpma Sunucusu URL''si ''{0}'', geçersiz protokol içeriyor."},
        {"CANNOT_OPENSTREAM",
         "Web Kırpma Sunucusu'ndan veri akışı sağlanamıyor."},
        {"INTERNAL_ERROR",
         "''{0}'' Web Kırpma Sunucusu URL''sine erişirken dahili hala."},
        {"APPLICATION_ERROR",
         "Web Kırpma Sunucusu''nda bir uygulama hatası oluştu. Döndürülen mesaj: ''{0}''."}
    };
    
}
