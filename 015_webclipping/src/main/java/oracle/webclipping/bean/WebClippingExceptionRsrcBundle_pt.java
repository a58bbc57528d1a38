/*
 * Portuguese error messages for the five keys; getBundle chooses this class for pt and also uses
 * it as the parent of pt_BR, so any key missing there resolves here.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_pt.java represents the resource bundle
 * for locale Portuguese.
 */
public class WebClippingExceptionRsrcBundle_pt extends ListResourceBundle implements WebClippingExceptionConstants {
    public Object[][] getContents()
          {
          return contents;
    }

    static final Object[][] contents = {
        {"INVALID_URL",
         "Foi especificado um URL do Servidor de Web Clippings inv\u00e1lido: ''{0}''."},
        {"INVALID_PROTOCOL",
         "O URL do Servidor de Web Clippings ''{0}'' cont\u00e9m um protocolo inv\u00e1lido."},
        {"CANNOT_OPENSTREAM",
         "N\u00e3o \u00e9 poss\u00edvel abrir o fluxo do Servidor de Web Clippings."},
        {"INTERNAL_ERROR",
         "Erro interno no contacto com o URL do Servidor de Web Clippings ''{0}''."},
        {"APPLICATION_ERROR",
         "Ocorr\u00eancia de erro da aplica\u00e7\u00e3o no Servidor de Web Clippings. Mensagem devolvida: ''{0}''."}
    };
}
