/*
 * Supplies the Chinese texts for the zh_CN locale, which ResourceBundle.getBundle matches by the
 * class-name suffix. Keys not found here are answered by the base LocalStrings table.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the custom tags
 */
public class LocalStrings_zh_CN extends ListResourceBundle
{
     /**
      * Returns the shared static rows. ListResourceBundle turns them into a lookup map once per
      * bundle instance, on the first key request.
      */
     public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Texts are Unicode escapes so the file stays ASCII. In connid_not_found, {1} appears before
     * {0}. With MessageFormat-style formatting the numbers pick the arguments regardless of their
     * place in the sentence, so callers pass the same arguments as for the English text.
     */
    static final Object[][] contents = {
        {"cookie_null", "Cookie \u540d\u4e0d\u80fd\u4e3a\u7a7a\u3002"},
        {"age_wrong", "cookie \u7684 MaxAge \u4e0d\u6b63\u786e"},
        {"version_wrong", "cookie \u7248\u672c\u4e0d\u6b63\u786e"},
        {"flag_wrong", "cookie \u7684\u5b89\u5168\u6807\u5fd7\u4e0d\u6b63\u786e"},
        {"name_null", "\u5c5e\u6027\u540d\u4e0d\u80fd\u4e3a\u7a7a"},
        {"invalid_scope", "\u8303\u56f4\u5fc5\u987b\u662f\u5e94\u7528\u7a0b\u5e8f, \u4f1a\u8bdd, \u8bf7\u6c42\u6216\u9875, \u800c\u4e0d\u80fd\u662f: "},
        {"connid_not_found", "\u5728 {1} \u8303\u56f4\u4e2d\u672a\u627e\u5230\u8fde\u63a5 ID {0} "},
        {"not_nested", "\u5982\u679c\u672a\u63d0\u4f9b connId, \u5219\u6807\u8bb0\u5fc5\u987b\u5d4c\u5957\u5230 dbOpenTag \u4e2d"},
        {"conn_not_found", "\u672a\u627e\u5230\u8fde\u63a5"},
        {"IO_error", "\u610f\u5916\u7684 IO \u9519\u8bef"},
        {"SQL_error", "\u5904\u7406 SQL \u8bf7\u6c42\u65f6\u51fa\u9519 ---"},
        {"rows_affected", "  \u884c\u53d7\u5230\u4e86\u5f71\u54cd\u3002"},
        {"stmt_success", "\u8bed\u53e5\u5df2\u6210\u529f\u6267\u884c"},
        {"stmt_fail", "\u6267\u884c\u8bed\u53e5\u5931\u8d25\u3002"},
        {"datasrc_or_url", "\u60a8\u5fc5\u987b\u63d0\u4f9b URL \u6216\u6570\u636e\u6e90"},
        {"no_uid", "\u5c1a\u672a\u5b9a\u4e49 userId"},
        {"no_pwd", "\u5c1a\u672a\u5b9a\u4e49\u53e3\u4ee4"},
        {"conn_failed", "\u65e0\u6cd5\u5efa\u7acb\u8fde\u63a5"},
    };
}
