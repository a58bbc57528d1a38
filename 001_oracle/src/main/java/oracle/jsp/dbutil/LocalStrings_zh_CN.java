/*
 * Simplified Chinese message texts for the keys that ConnBean and DBBean look up; ResourceBundle
 * picks this class for the zh_CN locale and falls back to the base LocalStrings for any absent
 * key.
 */
package oracle.jsp.dbutil;

import java.util.ListResourceBundle;

/**
  * Simplified Chinese 
 */
public class LocalStrings_zh_CN extends ListResourceBundle {

    static final Object[][] contents =
    {
        {"cursor_null", "不能创建游标:"},
        {"stmt_err", "创建基础游标时出现错误:"},
        {"stmt_null", "未创建 Bean:"},
        {"conn_null", "连接为空:"},
        {"prep_or_call_stmt", "不能用于 PLAIN STMT bean:"},
        {"only_call_stmt", "仅用于可调用语句 bean:"},
        {"conn_fail", "不能建立连接:"},
        {"datasource_err", "获取以下数据源时出错: "}

    };
    public Object[][] getContents()
    {
        return contents;
    }  
}
