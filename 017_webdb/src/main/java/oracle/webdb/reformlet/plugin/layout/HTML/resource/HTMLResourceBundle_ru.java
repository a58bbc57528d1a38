package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the HTML PLUG-IN.
 */
public class HTMLResourceBundle_ru extends ListResourceBundle
{
  /**The name of the "Simple Table" style template*/
  public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
  /**The name of the "Sortable Table" style template*/
  public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
  /**The name of the "Bullet" style template*/
  public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
  /**The name of the "Tree" style template*/
  public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";
  /**The name of the HTML plug-in in the template canvas editor.*/
  public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";
  /**The label of the apply button.*/
  public static final String APPLY = "APPLY";
  /**The label of the insert button.*/
  public static final String INSERT = "INSERT";
  /**The label of the clear all fields button.*/
  public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
  /**The header in the tool tip.*/
  public static final String TIP = "TIP";

  /**The "Quick Start" header in the info pane.*/
  public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
  /**The "Quick Start" label in the Quick Start pane.*/
  public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
  /**The description for the "Quick Start" section.*/
  public static final String QUICK_START_DESC = "QUICK_START_DESC";
  /**The tip in the "Quick Start" section.*/
  public static final String QUICK_START_TIP = "QUICK_START_TIP";

  /**The "Heading Section" header in the info pane.*/
  public static final String HEADING_HEADER = "HEADING_HEADER";
  /**The description of the inserting data in "Heading Section".*/
  public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
  /**The tip in the "Heading Section".*/
  public static final String HEADING_TIP = "HEADING_TIP";
  
  /**The "Body Section" header in the info pane.*/
  public static final String BODY_HEADER = "BODY_HEADER";
  /**The description of the inserting data in the "Body Section".*/
  public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
  /**The tip in the "Body Section".*/
  public static final String BODY_TIP = "BODY_TIP";

  /**The "Footer Section" header in the info pane.*/
  public static final String FOOTER_HEADER = "FOOTER_HEADER";
  /**The description of the inserting data in "Footer Section".*/
  public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
  /**The tip in the "Footer Section".*/
  public static final String FOOTER_TIP = "FOOTER_TIP";
  
  /**Show section label.*/
  public static final String SHOW_SECTION = "SHOW_SECTION";
  /**Hide section label.*/
  public static final String HIDE_SECTION = "HIDE_SECTION";
  /**Expand text area tool tip.*/
  public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
  /**Contract text area tool tip.*/
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";
    
  //add translatable contents here
  static final Object[][] contents = {
    { TEMPLATE_NAME_SIMPLE_TABLE, "Простая таблица" },
    { TEMPLATE_NAME_SORTABLE_TABLE, "Таблица с сортировкой" },
    { TEMPLATE_NAME_BULLET, "Маркированный список" },
    { TEMPLATE_NAME_TREE, "Дерево" },
    { HTML_DISPLAY_NAME, "Язык HTML" },
    { APPLY, "Применить" },
    { INSERT, "Вставить" },
    { CLEAR_FIELDS, "Очистить поля" },
    { TIP, "Совет" },
    { QUICK_START_HEADER, "Быстрый запуск" },
    { QUICK_START_LABEL, "Быстрый запуск" },
    { QUICK_START_DESC, "Используйте функцию быстрого запуска для заполнения следующих ниже разделов начальным кодом HTML." },
    { QUICK_START_TIP, "При нажатии кнопки 'Применить' все текущее содержимое следующих ниже разделов окончательно удаляется и заменяется на код шаблона." },
    { HEADING_HEADER, "Неповторяющийся раздел заголовка" },
    { HEADING_INSERT_DESC, "Вставьте метку данных или системные переменные в текстовую область:"},
    { HEADING_TIP, "Код HTML, введенный в указанный выше раздел, отображается после содержимого текстового окна 'Заголовок' на вкладке 'Вид'."},
    { BODY_HEADER, "Повторяющийся раздел" },
    { BODY_INSERT_DESC, "Вставьте столбец данных или системную переменную в текстовую область:"},
    { BODY_TIP, "Код HTML, введенный в раздел выше, отображается один раз для каждой записи данных."},
    { FOOTER_HEADER, "Неповторяющийся раздел нижнего колонтитула" },
    { FOOTER_INSERT_DESC, "Вставьте метку данных или системную переменную в текстовую область:"},
    { FOOTER_TIP, "Код HTML, введенный в указанный выше раздел, отображается перед содержимым текстового окна 'Нижний колонтитул' на вкладке 'Вид'."},
    { SHOW_SECTION, "Показать" },
    { HIDE_SECTION, "Скрыть" },
    { EXPAND_TEXT_AREA, "Развернуть текстовую область" },
    { CONTRACT_TEXT_AREA, "Свернуть текстовую область" }
  };


  /**
   * Called by ListResourceBundle the first time a key is looked up, to build its key-to-value map
   * for the Russian locale. Each row is a pair: the key constant first, then the Russian text. A
   * key left out of this table falls back to the parent bundle chosen by ResourceBundle lookup. If
   * no bundle in the chain has the key, getString throws MissingResourceException. A repeated key
   * is not rejected; a later row overwrites the earlier value in the lookup map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so a caller that changes it changes the
    // table seen afterwards. The keys must match the constant values exactly, and every value here
    // is a String, so getString can be used for any key. The apostrophes inside the tip texts are
    // literal characters. They only take a quoting meaning if a caller passes the text through
    // MessageFormat.
    return contents;
  }

}
