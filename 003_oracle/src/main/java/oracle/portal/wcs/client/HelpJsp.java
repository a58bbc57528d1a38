package oracle.portal.wcs.client;

import java.util.Locale;

/**
 * Texts of the help pages, by page mode ("edit", ...): keys HELP_&lt;MODE&gt;_TITLE, _PAGE_USE,
 * _TASK_TITLE, _TASK_&lt;n&gt; (numbered "n) ..."), _PAGE_ACTIONS, and HELP_RELATED_TOPICS,
 * HELP_BACK_TO_TOP.
 */
public class HelpJsp
{
  protected HelpJsp()
  {
  }

  private static String key(String szMode, String szName)
  {
    // Locale.ENGLISH keeps the upper-casing independent of the default locale. For example, mode
    // "edit" with name "TASK_2" gives HELP_EDIT_TASK_2.
    return "HELP_" + szMode.toUpperCase(Locale.ENGLISH) + "_" + szName;
  }

  public static String getTitle(Locale locale, String szMode)
  { return ClientMessagesUtil.getMessage(locale, key(szMode, "TITLE")); }

  public static String getPageUse(Locale locale, String szMode)
  { return ClientMessagesUtil.getMessage(locale, key(szMode, "PAGE_USE")); }

  public static String getTaskTitle(Locale locale, String szMode)
  { return ClientMessagesUtil.getMessage(locale, key(szMode, "TASK_TITLE")); }

  public static String getTask(Locale locale, String szMode, int iTask)
  { return ClientMessagesUtil.getMessage(locale, key(szMode, "TASK_" + iTask)); }

  public static String getPageActions(Locale locale, String szMode)
  { return ClientMessagesUtil.getMessage(locale, key(szMode, "PAGE_ACTIONS")); }

  public static String getRelatedTopics(Locale locale)
  { return ClientMessagesUtil.getMessage(locale, "HELP_RELATED_TOPICS"); }

  public static String getBackToTop(Locale locale)
  { return ClientMessagesUtil.getMessage(locale, "HELP_BACK_TO_TOP"); }

  /** The number of tasks of the page, as the base texts number them. */
  public static int getNumberOfTasks(String szMode)
  {
    int i = 0;
    // Counts consecutive keys from TASK_1 in the English texts, and the first gap ends the count.
    // So TASK_1, TASK_2 and TASK_4 give 2, and a mode with no TASK_1 gives 0.
    while (ClientMessagesUtil.getMessage(Locale.ENGLISH, key(szMode, "TASK_" + (i + 1))) != null)
      i++;
    return i;
  }
}
