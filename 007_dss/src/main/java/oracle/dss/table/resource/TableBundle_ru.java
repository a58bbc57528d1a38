/*
 * Russian texts for the table's messages, keyed by English strings; ResourceBundle.getBundle
 * chooses this class for locales whose language is ru.
 */
package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * TableBundle for Russian.
 */
public class TableBundle_ru extends ListResourceBundle {
  /**
   * Keys must match the other bundles' keys exactly, and {0} marks where one argument goes.
   */
  static final Object[][] resources = {
    {"No data",                   "Нет данных"},
    {"Graphic Image",             "{0} содержит графическое изображение"},
    {"Bar 1",                     "{0} и панель графики"},
    {"Bar 2",                     "{0} содержит панель графики"},
    {"is drillable",              "{0} допускает переходы"},
    {"is collapsable",            "{0} может быть свернут"},
    {"horiz break",               "{0} За этой строкой следует горизонтальный разрыв страницы"},
    {"toolbarformat",             "Формат выбора {0}"}
  };

  /**
   * Return the contents of this bundle.
   */
  protected Object[][] getContents() {
    // ListResourceBundle reads this once and then caches its own key lookup table.
    return resources;
  }

}
