/*
 * Supplies the Russian strings for the event form portlet through Java's resource bundle
 * mechanism. getBundle selects the class by its _ru suffix and creates it with the no-arg
 * constructor. ListResourceBundle then calls getContents on the first lookup, copies the key/value
 * pairs into its own map, and answers every later getString from that map. The public constants
 * give callers the key names, so they and the row keys in contents must stay identical.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

/**
 * Any key absent from contents is looked up in the parent bundle chained by getBundle. A getString
 * that finds the key nowhere throws MissingResourceException.
 */
public class EventFormBundle_ru extends ListResourceBundle {
  /**
   * Each constant repeats its literal rather than being referenced from contents, so a renamed key
   * must be changed here, in the table, and in the sibling locale bundles alike.
   */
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
   * Must stay public and parameterless because getBundle creates the bundle reflectively.
   */
  public EventFormBundle_ru() {
  }

  /**
   * Returns the shared static table itself. ListResourceBundle reads it once, so edits made after
   * the first lookup would not be seen.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Values are written almost entirely as Unicode escapes, which the compiler turns into
   * characters before parsing, so the file compiles the same under any source encoding. Hex digits
   * may be upper or lower case, and both appear here. Blank lines only group the rows and are
   * ignored. The first nine values end in a colon like the captions in the other bundles, and the
   * last five are the texts themselves.
   */
  private static final Object[][] contents =
  {
    { "TITLELABEL",
      "\u0417\u0430\u0433\u043E\u043B\u043E\u0432\u043E\u043A:" },
    { "SHORTTITLELABEL",
      "\u041A\u0440\u0430\u0442\u043A\u0438\u0439 \u0437\u0430\u0433\u043E\u043B\u043E\u0432\u043E\u043A:" },
    { "SPLASHTEXTLABEL",
      "\u0422\u0435\u043A\u0441\u0442 \u043F\u0430\u043D\u0435\u043B\u0438 \u0437\u0430\u0441\u0442\u0430\u0432\u043A\u0438:" },

    { "PARAM1LABELLABEL",
      "\u041c\u0435\u0442\u043a\u0430 \u043f\u043e\u043b\u044f \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u0434\u043b\u044f \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430 #1:" },
    { "PARAM2LABELLABEL",
      "\u041c\u0435\u0442\u043a\u0430 \u043f\u043e\u043b\u044f \u0440\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f \u0434\u043b\u044f \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430 #2:" },

    { "PARAM1VALUELABEL",
      "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435, \u043a\u043e\u0442\u043e\u0440\u043e\u0435 \u0434\u043e\u043b\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0434\u0430\u0432\u0430\u0442\u044c\u0441\u044f \u043d\u0430 \u0440\u0430\u0441\u0441\u043c\u043e\u0442\u0440\u0435\u043d\u0438\u0435 \u0434\u043b\u044f \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430 #1 \u043d\u0430 \u0434\u0438\u0441\u043f\u043b\u0435\u0435 \u043c\u043e\u0431\u0438\u043b\u044c\u043d\u043e\u0433\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430:" },
    { "PARAM2VALUELABEL",
      "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435, \u043a\u043e\u0442\u043e\u0440\u043e\u0435 \u0434\u043e\u043b\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0434\u0430\u0432\u0430\u0442\u044c\u0441\u044f \u043d\u0430 \u0440\u0430\u0441\u0441\u043c\u043e\u0442\u0440\u0435\u043d\u0438\u0435 \u0434\u043b\u044f \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u0430 #2 \u043d\u0430 \u0434\u0438\u0441\u043f\u043b\u0435\u0435 \u043c\u043e\u0431\u0438\u043b\u044c\u043d\u043e\u0433\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430:" },

    { "SUBMITLABELLABEL",
      "\u041c\u0435\u0442\u043a\u0430 \u043a\u043d\u043e\u043f\u043a\u0438 \u043f\u0435\u0440\u0435\u0434\u0430\u0447\u0438 \u043d\u0430 \u0440\u0430\u0441\u0441\u043c\u043e\u0442\u0440\u0435\u043d\u0438\u0435:" },
    { "CANCELLABELLABEL",
      "\u041c\u0435\u0442\u043a\u0430 \u043a\u043d\u043e\u043f\u043a\u0438 \u043e\u0442\u043c\u0435\u043d\u044b:" },
    { "SPLASHTEXT",
      "\u0412 \u044D\u0442\u043e\u043C \u043E\u043A\u043D\u043E \u043F\u043E\u0440\u0442\u0430\u043B\u0430 \u0434\u0435\u043C\u043E\u043D\u0441\u0442\u0440\u0438\u0440\u0443\u0435\u0442\u0441\u044F \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u043D\u0438\u0435 \u0441\u043E\u0431\u044B\u0442\u0438\u0439 \u0438 \u043F\u0430\u0440\u0430\u043C\u0435\u0442\u0440\u043E\u0432 \u0434\u043B\u044F \u043F\u0435\u0440\u0435\u0434\u0430\u0447\u0438 \u0434\u0430\u043D\u043D\u044B\u0445 \u043D\u0430 \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u0443." },
    { "PARAM1LABEL",   "\u041F\u0430\u0440\u0430\u043C\u0435\u0442\u0440 #1" },
    { "PARAM2LABEL",   "\u041F\u0430\u0440\u0430\u043C\u0435\u0442\u0440 #2" },
    { "SUBMITLABEL",   "\u041E\u0442\u043F\u0440\u0430\u0432\u0438\u0442\u044C" },
    { "CANCELLABEL", "\u041E\u0442\u043C\u0435\u043D\u0430" }
  };
}
