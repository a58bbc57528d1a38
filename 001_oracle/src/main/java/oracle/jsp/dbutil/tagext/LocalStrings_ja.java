/*
 * Holds the Japanese message table for the tag library. ResourceBundle.getBundle returns it for ja
 * locales such as ja_JP, whose candidate list reaches this class at the language-only step. Keys
 * not found here resolve through the parent chain to the base LocalStrings class, so a row left
 * out shows the English text instead of failing the lookup.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the custom tags
 */
public class LocalStrings_ja extends ListResourceBundle
{
     /**
      * Returns the static array unchanged. ListResourceBundle reads it on first lookup and keeps
      * the resulting map for the bundle's lifetime.
      */
     public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Every text is spelled with Unicode escapes, which the compiler turns into characters before
     * parsing, so the file stays ASCII whatever the build's source encoding is. The keys and the
     * {0} and {1} markers in connid_not_found are plain ASCII. They must match the base table
     * exactly, since lookups are by exact key string.
     */
    static final Object[][] contents = {
        {"cookie_null", "Cookie\u540d\u306fNULL\u306b\u3067\u304d\u307e\u305b\u3093\u3002"},
        {"age_wrong", "Cookie\u306eMaxAge\u306f\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093"},   
        {"version_wrong", "Cookie\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306f\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093"},   
        {"flag_wrong", "Cookie\u306e\u30bb\u30ad\u30e5\u30a2\u30fb\u30d5\u30e9\u30b0\u306f\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093"},   
        {"name_null", "\u5c5e\u6027\u540d\u306fNULL\u306b\u3067\u304d\u307e\u305b\u3093"},
        {"invalid_scope", "\u30b9\u30b3\u30fc\u30d7\u306f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3001\u30bb\u30c3\u30b7\u30e7\u30f3\u3001\u30ea\u30af\u30a8\u30b9\u30c8\u307e\u305f\u306f\u30da\u30fc\u30b8\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u3001\u6b21\u3067\u306f\u3042\u308a\u307e\u305b\u3093: "},
        {"connid_not_found", "\u63A5\u7D9AID {0}\u306F\u3001\u30B9\u30B3\u30FC\u30D7{1}\u4E2D\u306B\u898B\u3064\u304B\u308A\u307E\u305B\u3093"},
        {"not_nested", "connId\u304C\u63D0\u4F9B\u3055\u308C\u306A\u3044\u3068\u3001\u30BF\u30B0\u306FdbOpenTag\u306E\u5185\u306B\u30CD\u30B9\u30C8\u3055\u308C\u308B\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002"},
        {"conn_not_found", "\u63A5\u7D9A\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093"},
        {"IO_error", "\u4E88\u671F\u3057\u306A\u3044I/O\u30A8\u30E9\u30FC"},
        {"SQL_error", "SQL\u30ea\u30af\u30A8\u30B9\u30C8\u51E6\u7406\u30A8\u30E9\u30FC ---"},
        {"rows_affected", "\u884C\u304C\u5F71\u97FF\u3092\u53D7\u3051\u307E\u3057\u305F\u3002"},
        {"stmt_success", "\u6587\u306F\u6B63\u5E38\u306B\u5B9F\u884C\u3055\u308C\u307E\u3057\u305F"},
        {"stmt_fail", "\u6587\u306E\u5B9F\u884C\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},
        {"datasrc_or_url", "URL\u307E\u305F\u306F\u30C7\u30FC\u30BF\u30FB\u30BD\u30FC\u30B9\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059"},
        {"no_uid", "userId\u306F\u307E\u3060\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093"},
        {"no_pwd", "\u30D1\u30B9\u30EF\u30FC\u30C9\u306F\u307E\u3060\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093"},
        {"conn_failed", "\u63A5\u7D9A\u306E\u78BA\u7ACB\u306B\u5931\u6557\u3057\u307E\u3057\u305F"},
    };
}
