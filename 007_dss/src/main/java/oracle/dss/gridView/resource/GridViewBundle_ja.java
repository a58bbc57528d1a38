/*
 * Gives Japanese strings for the grid view; ResourceBundle finds this ListResourceBundle for a
 * Japanese locale and reads keys from its table.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_ja
  extends ListResourceBundle

{
  /**
   * Maps each key to its Japanese text; {0} is joined to the text without spaces, so argument 2 in
   * Sheet gives シート2. Doubled quotes in fm_InvalidBoolean print as single quotes when formatted
   * with MessageFormat.
   */
  static final Object[][] resources = {
      {"Graphic Image", "{0}はグラフィック・イメージを含みます。"},
      {"Bar 1", "{0}およびグラフィック・バー"},
      {"Bar 2", "{0}はグラフィック・バーを含みます。"},
      {"horiz break",
       "{0} この列は、水平ページのブレークに続きます。"},
      {"annotation 1", "{0}および注釈"},
      {"annotation 2", "{0}は注釈を含みます"},
      {"HeaderFormat", "ヘッダー・フォーマット{0}"},
      {"ConditionalFormat", "条件付フォーマット{0}"},
      {"SelectionFormat", "選択フォーマット{0}"},
      {"StoplightFormat", "ストップライト・フォーマット{0}"},
      {"HeaderFormatPrefix", "ヘッダー・フォーマット "},
      {"ConditionalFormatPrefix", "条件付フォーマット "},
      {"SelectionFormatPrefix", "選択フォーマット "},
      {"StoplightFormatPrefix", "ストップライト・フォーマット "},
      {"AnyDimension", "任意の{0}"},
      {"TOC", "目次"},
      {"TOContents", "目次"},
      {"pageFrames",
       "このページではフレームを使用しますが、ブラウザはフレームをサポートしていません。"},
      {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
      {"Sheet", "シート{0}"},
      {"Unknown", "不明"},
      {"Worksheet", "ワークシート"},
      {"Crosstab", "クロス集計"},
      {"Table", "テーブル"},
      {"Graph", "グラフ"},
      {"fm_InvalidBoolean", "''{0}''か''{1}''を入力してください"},
      {"fm_InvalidNumber", "数値を入力してください。記号は使用しないでください"},
      {"fm_InvalidDate",
       "日付をdd-mon-yyyyフォーマット(例: 15-Feb-2003)で入力してください。"}
  };

  /**
   * Returns the shared table, not a copy.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
