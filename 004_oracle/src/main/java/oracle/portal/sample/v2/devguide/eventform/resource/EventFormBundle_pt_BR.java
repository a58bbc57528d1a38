/*
 * Carries the Brazilian Portuguese strings for the event form portlet. getBundle matches the
 * _pt_BR suffix for that locale and chains the pt bundle as its parent. ListResourceBundle reads
 * getContents once and caches the pairs for getString.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

/**
 * Every key here also has a row in the pt bundle, so none falls through to it now. A key dropped
 * from this table would quietly show the pt text instead of failing.
 */
public class EventFormBundle_pt_BR extends ListResourceBundle {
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
   * getBundle requires a public no-arg constructor to instantiate the class.
   */
  public EventFormBundle_pt_BR() {
  }

  /**
   * Hands back the static table itself, which ListResourceBundle only reads.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows follow the key order of the pt bundle, though order has no effect on lookup. Non-ASCII
   * letters use Unicode escapes.
   */
  private static final Object[][] contents =
  {
    { "TITLELABEL",
      "T\u00EDtulo:" },
    { "SHORTTITLELABEL",
      "T\u00EDtulo Curto:" },
    { "SPLASHTEXTLABEL",
      "Texto de Abertura:" },
    { "PARAM1LABELLABEL",
      "Label do campo de edi\u00E7\u00E3o do par\u00E2metro #1:" },
    { "PARAM2LABELLABEL",
      "Label do campo de edi\u00E7\u00E3o do par\u00E2metro #2:" },
    { "PARAM1VALUELABEL",
      "Valor a ser submetido para o par\u00E2metro #1 em exibi\u00E7\u00E3o m\u00F3vel:" },
    { "PARAM2VALUELABEL",
      "Valor a ser submetido para o par\u00E2metro #2 em exibi\u00E7\u00E3o m\u00F3vel:" },
    { "SUBMITLABELLABEL",
      "Submeter label do bot\u00E3o:" },
    { "CANCELLABELLABEL",
      "Cancelar label do bot\u00E3o:" },
    {"SPLASHTEXT",
"Este portlet demonstra como usar eventos e par\u00E2metros para enviar dados a uma p\u00E1gina."},
    {"PARAM1LABEL", "Par\u00E2metro #1" },
     {"PARAM2LABEL",  "Par\u00E2metro #2" },
     {"SUBMITLABEL",
"Submeter" },
     {"CANCELLABEL",
"Cancelar" }
  };
}
