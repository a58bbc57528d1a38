/*
 * Provides the Portuguese strings for the event form portlet. getBundle loads this class for pt
 * locales and also uses it as the parent of a pt_BR bundle, so keys missing from a regional bundle
 * fall back here. ListResourceBundle reads getContents on the first lookup and serves getString
 * from that table.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

/**
 * Fourteen key constants mirror the fourteen rows of contents one to one.
 */
public class EventFormBundle_pt extends ListResourceBundle {
  public static final String TITLE_LABEL_KEY = "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY = "SPLASHTEXTLABEL";
  public static final String PARAMETER1_LABEL_LABEL_KEY = "PARAM1LABELLABEL";
  public static final String PARAMETER2_LABEL_LABEL_KEY = "PARAM2LABELLABEL";
  public static final String PARAMETER1_VALUE_LABEL_KEY = "PARAM1VALUELABEL";
  public static final String PARAMETER2_VALUE_LABEL_KEY = "PARAM2VALUELABEL";
  public static final String SUBMIT_LABEL_LABEL_KEY = "SUBMITLABELLABEL";
  public static final String CANCEL_LABEL_LABEL_KEY = "CANCELLABELLABEL";
  public static final String SPLASHTEXT_KEY = "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY = "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY = "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY = "SUBMITLABEL";
  public static final String CANCEL_LABEL_KEY = "CANCELLABEL";

  /**
   * Public and parameterless so that getBundle can create it reflectively.
   */
  public EventFormBundle_pt() {
  }

  /**
   * Returns the shared static array itself, not a copy, so callers must leave it unmodified.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Non-ASCII letters are written as Unicode escapes, which keeps the values intact under any
   * source file encoding. Long values are split onto a second line, which has no effect on lookup.
   */
  private static final Object[][] contents =
  {
    { "TITLELABEL",
      "T\u00EDtulo:" },
    { "SHORTTITLELABEL",
      "T\u00EDtulo parcial:" },
    { "SPLASHTEXTLABEL",
      "Texto do Log\u00F3tipo:" },
    { "PARAM1LABELLABEL",
      "Etiqueta do campo de edi\u00E7\u00E3o do par\u00E2metro #1:" },
    { "PARAM2LABELLABEL",
      "Etiqueta do campo de edi\u00E7\u00E3o do par\u00E2metro #2:" },
    { "PARAM1VALUELABEL",
      "Valor para apresenta\u00E7\u00E3o do par\u00E2metro #1 em dispositivos m\u00F3veis:" },
    { "PARAM2VALUELABEL",
      "Valor para apresenta\u00E7\u00E3o do par\u00E2metro #2 em dispositivos m\u00F3veis:" },
    { "SUBMITLABELLABEL",
      "Etiqueta do bot\u00E3o Apresentar:" },
    { "CANCELLABELLABEL",
      "Etiqueta do bot\u00E3o Cancelar:" },
    {"SPLASHTEXT",
"Este portlet demonstra a forma de utiliza\u00E7\u00E3o de eventos e par\u00E2metros no envio de dados para uma p\u00E1gina."},
    {"PARAM1LABEL", "Par\u00E2metro #1" },
     {"PARAM2LABEL",  "Par\u00E2metro #2" },
     {"SUBMITLABEL",
"Apresentar" },
     {"CANCELLABEL",
"Cancelar" }
  };
}
