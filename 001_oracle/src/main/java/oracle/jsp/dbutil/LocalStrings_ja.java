package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

/**
 * Locale specific language resource bundle for strings
 */
public class LocalStrings_ja extends ListResourceBundle {
  /**
   * Handler method to return array of resource string mappings
   */
  public Object [][] getContents() {
    // Japanese bundle. Its keys must stay identical to those of the default bundle.
    return contents;
  }

  /**
   * Array of resource string mappings
   */
  static final Object[][] contents =
     {
       {"cursor_null", "カーソルを作成できません:"},
       {"stmt_err", "基礎カーソル作成中のエラー:"},
       {"stmt_null", "Beanは作成されていません:"},
       {"conn_null", "接続はNULLです:"},
       {"prep_or_call_stmt", "PLAIN STMT Beanを使用することができません:"},
       {"only_call_stmt", "Callable Statement Beanのみです:"},
       {"conn_fail", "接続を確立できません:"},
       {"datasource_err", "データ・ソース取得中のエラー: "}

    };
}
