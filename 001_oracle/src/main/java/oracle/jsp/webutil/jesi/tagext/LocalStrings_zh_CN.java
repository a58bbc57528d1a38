/*
 * Provides the Simplified Chinese messages for this package's tag library as a ListResourceBundle.
 * ResourceBundle.getBundle selects it for the zh_CN locale and reads getContents to map each key
 * to its text. Keys not present here resolve through the parent bundle chain.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.ListResourceBundle;

/**
 * Both the language zh and the country CN are part of the name, so a request for zh_TW does not
 * pick this class through its own name.
 */
public class LocalStrings_zh_CN extends ListResourceBundle {
    /**
     * Returns the same static array on each call rather than building a new one.
     */
    public Object[][] getContents() { return contents; }
    /**
     * Key and Chinese text pairs. Several distinct keys share one wording, for example name_null
     * and name_empty both read as not allowed to be empty. So this locale does not tell a null
     * value from an empty one, as the English key names do. Attribute names stay in English inside
     * quotes, while invalid_prefix asks for the values written as 是 or 否.
     */
    static final Object[][] contents = {
        {"fallback_include_error", "包含页时出错"},
        {"multiple_template", "每个请求至多允许一个模板标记。"},
        {"nested_template", "模板标记不能嵌套。"},
        {"nested_fragment", "段标记不能嵌套。"},
        {"out_include", "param 标记必须在 include 标记中定义"},
        {"out_template", "此标记必须在 template 标记之内"},
        {"invalid_cache", "属性高速缓存值无效"},
        {"config_null", "未找到默认配置。"},
        {"config_invalid", "使用提供的路径找不到配置文件"},
        {"uri_uriprefix_null", "必须提供 uri 或 uriprefix"},
        {"name_null", "属性 \"name\" 不应为空"},
        {"type_null", "属性 \"type\" 不应为空"},
        {"name_empty", "属性 \"name\" 不应为空"},
        {"value_null", "属性 \"value\" 不应为空"},
        {"execute_null_empty", "执行属性的值不应为空"},
        {"wrong_execute", "执行必须是 \"template\",\"fragment\" or\"always\" 中的一个"},
        {"response", "响应为:"},
        {"failed", "废止操作失败!"},
        {"negative_value", "值不能为负数"},
        {"page_null_empty", "\"page\" 属性的值不能为空"},
        {"alt_null_empty", "\"alt\" 属性值不能为空"},
        {"alt_empty", "\"alt\" 属性值不能为空"},
        {"uri_null_empty", "\"uri\" 属性值不能为空"},
        {"removalttl_null_empty", "\"maxRemovalDelay\" 属性值不能为空"},
        {"expiration_null_empty", "\"expiration\" 属性值不能为空"},
        {"name_null_empty", "\"name\" 属性值不能为空"},
        {"value_null_empty", "\"value\" 属性值不能为空"},
        {"value_null", "\"value\" 属性的值不能为空"},
        {"config_empty", "\"config\" 属性值不能为空"},
        {"url_empty", "\"url\" 属性值不能为空"},
        {"user_empty", "\"user\" 属性值不能为空"},
        {"password_empty", "\"password\" 属性值不能为空"},
        {"prefix_null_empty", "\"prefix\" 属性值不能为空"},
        {"out_invalidation", "systeminfo 标记只能在 invalidate 标记内部使用"},
        {"out_object", "此标记只能在对象标记内部使用"},
        {"require_all", "在指定配置中, Web 高速缓存无效 URL, 用户名和口令是必需的: "},
        {"no_specify", "在指定配置中未定义 Web 高速缓存: "},
        {"specify_conflict", "Web 高速缓存无效 URL, 用户名和口令未完全定义。要使用默认配置, 从 invalidation 标记删除所有的说明。"},
        {"no_default", "默认配置包含的无效信息不充分"},
        {"required_all_config", "在默认配置中, Web 高速缓存无效 URL, 用户名和口令是必需的"},
        {"out_invalidate", "对象标记必须在 invalidate 标记内部定义"},
        {"invalid_prefix", "\"prefix\" 值应该为“是”或“否”"},
        {"succeed", "废止操作成功!"}
    };

}
