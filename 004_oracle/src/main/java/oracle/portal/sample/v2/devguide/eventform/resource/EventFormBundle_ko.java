/*
 * Defines the Korean resource bundle for the event form portlet on top of
 * java.util.ListResourceBundle. Its fourteen key constants are the same strings used by the other
 * locale bundles, so one key finds the equivalent text in whichever bundle getBundle selected for
 * the client's locale. getContents returns the static table that pairs each key with its Korean
 * text.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_ko extends ListResourceBundle
{
  /**
   * Must remain a public nullary constructor so the bundle loader can create the _ko class
   * reflectively.
   */
  public EventFormBundle_ko()
  {
  }
  //...........................................................................

  // Constants for Korean Labels
  //...........................................................................
  public static final String TITLE_LABEL_KEY =             "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY =       "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY =       "SPLASHTEXTLABEL";
  public static final String PARAMETER1_LABEL_LABEL_KEY = "PARAM1LABELLABEL";
  public static final String PARAMETER2_LABEL_LABEL_KEY = "PARAM2LABELLABEL";
  public static final String PARAMETER1_VALUE_LABEL_KEY = "PARAM1VALUELABEL";
  public static final String PARAMETER2_VALUE_LABEL_KEY = "PARAM2VALUELABEL";
  public static final String SUBMIT_LABEL_LABEL_KEY =     "SUBMITLABELLABEL";
  public static final String CANCEL_LABEL_LABEL_KEY =     "CANCELLABELLABEL";
  public static final String SPLASHTEXT_KEY =             "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY     =   "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY =       "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY =           "SUBMITLABEL";
  /**
   * The last of the fourteen keys. Adding a key here without adding a row to the contents table
   * makes getString search the parent bundle, and it throws MissingResourceException if no bundle
   * has the key.
   */
  public static final String CANCEL_LABEL_KEY =           "CANCELLABEL";


  /**
   * The <code>getContents</code> returns an array of the language specific
   * resource data.
   *
   * @return the array of resouce data
   */
  public Object[][] getContents()
  {
    // Hands the static table to ListResourceBundle unchanged; a null key or value in a row, or a
    // key that is not a String, makes building the lookup map fail.
    return contents;
  }  // end of getContents()
  /*===========================================================================
    contents - the Korean strings that the end user will see when the
      Korean locale is selected on the browser client.
  =============================================================================*/
  private static final Object[][] contents =
  {   
     {TITLE_LABEL_KEY, "제목:"},
     {SHORTTITLE_LABEL_KEY, "짧은 제목:"},
     {SPLASHTEXT_LABEL_KEY, "스플래시 텍스트:"},
     {PARAMETER1_LABEL_LABEL_KEY, "매개변수 #1 편집 필드 레이블:"},
     {PARAMETER2_LABEL_LABEL_KEY, "매개변수 #2 편집 필드 레이블:"},
     {PARAMETER1_VALUE_LABEL_KEY, "모바일 디스플레이의 매개변수 #1에 대해 제출될 값:"},
     {PARAMETER2_VALUE_LABEL_KEY, "모바일 디스플레이의 매개변수 #2에 대해 제출될 값:"},
     {SUBMIT_LABEL_LABEL_KEY, "제출 단추 레이블:"},
     {CANCEL_LABEL_LABEL_KEY, "취소 단추 레이블:"},
     {SPLASHTEXT_KEY, "이 포틀릿은 이벤트와 매개변수를 사용하여 페이지에 데이터를 보내는 방법을 보여줍니다."},
     {PARAMETER1_LABEL_KEY, "매개변수 #1"},
     {PARAMETER2_LABEL_KEY, "매개변수 #2"},
     {SUBMIT_LABEL_KEY, "제출"},
     {CANCEL_LABEL_KEY, "취소"}
   };
} //end of class
