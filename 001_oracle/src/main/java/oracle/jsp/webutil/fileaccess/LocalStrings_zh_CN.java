/*
 * Provides the zh_CN locale texts for the file-access messages as a ListResourceBundle, keyed by
 * error identifiers such as NOT_A_DIRECTORY or LENGTH_TOO_BIG. The contents table pairs each key
 * with its text, and getContents hands that table to ListResourceBundle, which answers getString
 * lookups from it. Texts holding {0}, {1} or {2} are MessageFormat patterns, so the caller must
 * format them with the matching number of arguments.
 */
package oracle.jsp.webutil.fileaccess;

import java.util.ListResourceBundle;

//resource bundle for fileaccess.*

public class LocalStrings_zh_CN extends ListResourceBundle
{
  /**
   * Each row is a {key, text} pair, and a null key or null text makes ListResourceBundle throw
   * NullPointerException when it builds its lookup. The argument index, not its position in the
   * text, decides where a value lands: CANNOT_CONNECT puts {1} before {0}, yet callers still pass
   * arguments in index order. ERROR_WRITING_LOB uses three slots and LENGTH_TOO_BIG and
   * UNKNOWN_ERROR use two. TABLE_NOT_FOUND, NULL_OR_EMPTY_TABLE and INVALID_TABLE carry identical
   * text. Every value ends in a newline, and all but CANNOT_RECONNECT and NO_BASE_DIR begin with a
   * space.
   */
  static final Object[][] contents =  {
       {"NULL_REQUEST_ERROR", " \u8bf7\u6c42\u4e0d\u80fd\u4e3a\u7a7a\n"},
       {"NULL_SAVE_DIR", " \u4e0a\u8f7d\u76ee\u5f55\u4e0d\u80fd\u4e3a\u7a7a\n"},
       {"NULL_MAX_SIZE", " \u6700\u5927\u7f13\u51b2\u533a\u5927\u5c0f\u4e0d\u80fd\u4e3a 0\n"},
       {"NOT_A_DIRECTORY", " {0} \u4e0d\u662f\u76ee\u5f55\n"},
       {"DIR_NOT_WRITABLE", " {0} \u4e0d\u662f\u4e00\u4e2a\u53ef\u5199\u7684\u76ee\u5f55\n"}, 
       {"UNSPECIFIED_SEPARATION_BOUNDRY", " \u672a\u6307\u5b9a\u5206\u754c\n"},
       {"FORM_UNEXPECTED_END", " \u9519\u8bef\u7684\u8868\u5355\u6570\u636e: \u63d0\u524d\u7ed3\u675f\n"},
       {"FORM_NO_LEADING_BOUNDRY", " \u9519\u8bef\u7684\u8868\u5355\u6570\u636e: \u6ca1\u6709\u524d\u5bfc\u8fb9\u754c\n"},
       {"BAD_LINE_AFTER_TYPE", " \u5185\u5bb9\u7c7b\u578b\u540e\u6709\u4e0d\u6b63\u786e\u7684\u884c: {0}\n"},
       {"CORRUPT_DISPOSITION", " \u5185\u5bb9\u914d\u7f6e\u9519\u8bef: {0}\n"},
       {"INVALID_DISPOSITION", " \u4ee5\u4e0b\u5185\u5bb9\u914d\u7f6e\u65e0\u6548: {0}\n"},
       {"CORRUPT_TYPE", " \u5185\u5bb9\u7c7b\u578b\u9519\u8bef: {0}\n"},
       {"BAD_LINE_AFTER_DISPOSITION", " \u914d\u7f6e\u540e\u7684\u884c\u4e0d\u6b63\u786e: {0}\n"},
       {"NOT_MULTIPART_FORM", " \u53d1\u9001\u7684\u5185\u5bb9\u7c7b\u578b\u4e0d\u662f\u542b\u591a\u4e2a\u90e8\u5206/\u8868\u5355\u7684\u6570\u636e\n"},
       {"LENGTH_TOO_BIG", " {0} \u7684\u53d1\u9001\u5185\u5bb9\u957f\u5ea6\u8d85\u8fc7 {1} \u7684\u9650\u5ea6\n"},
       {"ERROR_WRITING_FILE", " \u65e0\u6cd5\u5199\u5165\u6587\u4ef6 {0}\u3002\u8bf7\u68c0\u67e5\u6743\u9650\u548c\u78c1\u76d8\u7a7a\u95f4\n"},
       {"ERROR_READING_FILE", " \u5904\u7406\u6587\u4ef6 {0} \u65f6\u51fa\u73b0\u9519\u8bef\n"},
       {"CANNOT_CONNECT", " \u65e0\u6cd5\u4ee5 {1} \u8fde\u63a5\u5230 {0}\n"},
       {"CONNECTION_CLOSED", " \u63d0\u4f9b\u7684\u8fde\u63a5\u5173\u95ed\n"},
       {"CANNOT_RECONNECT", "\u65e0\u6cd5\u91cd\u65b0\u5efa\u7acb\u8fde\u63a5\n"},
       {"CANNOT_CLOSE_CONNECTION", " \u5173\u95ed\u8fde\u63a5\u65f6\u51fa\u9519\n"},
       {"ERROR_GETTING_FILENAMES", " \u4ece\u6570\u636e\u5e93\u83b7\u53d6\u6587\u4ef6\u540d\u65f6\u51fa\u9519\n"},
       {"TABLE_NAME_NULL", " \u8868\u540d\u4e3a\u7a7a\u503c\u6216\u7a7a\n"},
       {"TABLE_NOT_FOUND", " \u672a\u627e\u5230\u8868 {0} \n"},
       {"PREFIXCOL_NAME_NULL", " \u524d\u7f00\u5217\u540d\u4e3a\u7a7a\u503c\u6216\u7a7a\n"},
       {"FILENAMECOLL_NAME_NULL", " \u6587\u4ef6\u540d\u5217\u4e3a\u7a7a\u503c\u6216\u7a7a\n"},
       {"DATANAMECOLL_NAME_NULL", " \u6570\u636e\u540d\u5217\u4e3a\u7a7a\u503c\u6216\u7a7a\n"},
       {"NULL_OR_EMPTY_TABLE", " \u672a\u627e\u5230\u8868 {0} \n"},
       {"INVALID_DIR", " \u672a\u627e\u5230\u76ee\u5f55 {0} \n"},
       {"INVALID_TABLE", " \u672a\u627e\u5230\u8868 {0} \n"},
       {"ERROR_WRITING_LOB", " \u65e0\u6cd5\u5199\u5165\u5927\u5bf9\u8c61 {0} : {1} : {2} \n"},
       {"FILE_EXISTS", " {0} \u5df2\u5b58\u5728 \n"},
       {"ERROR_DELETING_EMPTY_FILES", " \u5220\u9664\u7a7a\u6587\u4ef6\u65f6\u51fa\u73b0\u672a\u77e5\u9519\u8bef \n"},
       {"INVALID_DESTINATION", " {0} \u662f\u65e0\u6548\u7684\u76ee\u6807\u503c \n"},
       {"INVALID_DESTINATION_TYPE", " {0} \u662f\u65e0\u6548\u7684 destinationType \u503c\u3002\u5fc5\u987b\u662f\u6587\u4ef6\u7cfb\u7edf\u6216\u6570\u636e\u5e93 \n"},
       {"INVALID_DESTINATION_TYPE_BOOL", " {0} \u662f\u65e0\u6548\u7684 destinationType \u503c\u3002\u5fc5\u987b\u4e3a 0 (\u7528\u4e8e\u6587\u4ef6\u7cfb\u7edf) \u6216 1 (\u7528\u4e8e\u6570\u636e\u5e93) \n"},
       {"INVALID_SOURCE", " {0} \u662f\u65e0\u6548\u7684\u6e90\u503c \n"},
       {"INVALID_SOURCE_TYPE", " {0} \u662f\u65e0\u6548\u7684 sourceType \u503c\u3002\u5fc5\u987b\u4e3a\u6587\u4ef6\u7cfb\u7edf\u6216\u6570\u636e\u5e93 \n"},
       {"INVALID_SOURCE_TYPE_BOOL", " {0} \u662f\u65e0\u6548\u7684 sourceType \u503c\u3002\u5fc5\u987b\u4e3a 0 (\u7528\u4e8e\u6587\u4ef6\u7cfb\u7edf) \u6216 1 (\u7528\u4e8e\u6570\u636e\u5e93) \n"},
       {"INVALID_FILE_TYPE", " {0} \u662f\u65e0\u6548\u7684 fileType \u503c\u3002\u5fc5\u987b\u662f\u5b57\u7b26\u6216\u4e8c\u8fdb\u5236 \n"},
       {"INVALID_FILE_TYPE_INT", " {0} \u662f\u65e0\u6548\u7684 fileType \u503c\u3002\u5fc5\u987b\u4e3a 1 (\u5b57\u7b26) \u6216 0 (\u4e8c\u8fdb\u5236) \n"},
       {"INVALID_FILENAME", " \u6587\u4ef6\u540d\u503c\u65e0\u6548 \n"},
       {"INVALID_OVERWRITE", " {0} \u662f\u65e0\u6548\u7684\u8986\u76d6\u503c\u3002\u5fc5\u987b\u4e3a\u201c\u771f\u201d\u6216\u201c\u5047\u201d\u3002 \n"},
       {"INVALID_RECURSE", " {0} \u662f\u65e0\u6548\u7684\u5faa\u73af\u8c03\u7528\u503c\u3002\u5fc5\u987b\u4e3a\u201c\u771f\u201d\u6216\u201c\u5047\u201d\u3002\n"},
       {"ERROR_LOB_LOCATOR", " \u83b7\u53d6 lob \u65f6\u51fa\u9519\u3002 {0} \u5fc5\u987b\u5305\u542b blob \u6216 clob \u5217\u3002  \n"},
       {"ERROR_OPENING_PROP_FILE", " \u65e0\u6cd5\u6253\u5f00\u5c5e\u6027\u6587\u4ef6\u3002\u8bf7\u5728 WEB-INF \u76ee\u5f55\u4e2d\u521b\u5efa fileaccess.propeties\u3002\u8bf7\u5bf9\u7167\u6f14\u793a\u793a\u4f8b\u68c0\u67e5\u683c\u5f0f\u3002 \n"},
       {"NO_BASE_DIR", "\u65e0\u6cd5\u4ece\u5c5e\u6027\u6587\u4ef6\u4e2d\u83b7\u53d6\u57fa\u672c\u76ee\u5f55\u3002\n"},
       {"UNKNOWN_ERROR", " \u5728 {0} \u4e2d\u9047\u5230\u672a\u77e5\u9519\u8bef: {1}\n"}

  };

  /**
   * ListResourceBundle calls this to fill its key lookup the first time the bundle is queried.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so a change to its rows is seen
    // by this bundle.
    return contents;
  }
}
