/*
 * Brazilian Portuguese messages for the five keys, chosen for the pt_BR locale ahead of the pt
 * bundle, which serves as its parent for any key not resolved here.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_pt_BR.java represents the resource bundle
 * for locale Portuguese.
 */
public class WebClippingExceptionRsrcBundle_pt_BR extends ListResourceBundle implements WebClippingExceptionConstants {
    /**
     * ListResourceBundle calls this method, not application code; it must return non-null keys and
     * values, or loading the bundle fails with NullPointerException.
     */
    public Object[][] getContents()
          {
          return contents;
    }

    static final Object[][] contents = {
        {"INVALID_URL",
         "URL Inv\u00e1lido especificado para o Servidor de Web Clipping: ''{0}''."},
        {"INVALID_PROTOCOL",
         "O Servidor de Web Clipping ''{0}'' cont\u00e9m um protocolo inv\u00e1lido."},
        {"CANNOT_OPENSTREAM",
         "N\u00e3o \u00e9 poss\u00edvel abrir o fluxo a partir do Servidor de Web Clipping."},
        {"INTERNAL_ERROR",
         "Erro interno ao acessar o URL do Servidor de Web Clipping ''{0}''."},
        {"APPLICATION_ERROR",
         "Ocorreu um erro da aplica\u00e7\u00e3o no Web Clipping Server. A mensagem retornada foi: ''{0}''."}
    };
}
