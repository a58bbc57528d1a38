/*
 * Holds the Japanese text for the tag messages. getContents hands it to ResourceBundle, so
 * getBundle with a Japanese locale resolves each key to one of these strings. The values are
 * ordinary Java string literals, and the bundle returns them exactly as written.
 */
package oracle.jsp.webutil.jesi.tagext;

import java.util.ListResourceBundle;

/**
 * The _ja suffix makes this class the match for any Japanese locale, such as ja_JP, when no
 * narrower bundle for that locale exists.
 */
public class LocalStrings_ja extends ListResourceBundle {

    /**
     * Gives ListResourceBundle the static table that it indexes. The same array is returned on
     * every call.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key in column 0 with its Japanese message in column 1, using the same key
     * set as the other language tables. The require_all and no_specify messages end in a colon and
     * a space, so a value appended to them is separated by one space.
     */
    static final Object[][] contents = {
        { "fallback_include_error", "ページを組込み中にエラーが発生しました" },
        { "multiple_template", "リクエストごとに1つのtemplateタグのみ許可されます。" },
        { "nested_template", "templateタグはネストできません。" },
        { "nested_fragment", "fragmentタグはネストできません。" },
        { "out_include", "paramタグはincludeタグ内に定義する必要があります" },
        { "out_template", "このタグはtemplateタグの内側にある必要があります" },
        { "invalid_cache", "属性キャッシュの値が正しくありません" },
        { "config_null", "デフォルト構成が見つかりません。" },
        { "config_invalid", "与えられたパス内に構成ファイルが見つかりません。" },
        { "uri_uriprefix_null", "URIまたはURI接頭辞を指定する必要があります。" },
        { "name_null", "\"name\"属性をnullにすることはできません" },
        { "type_null", "\"type\"属性をnullにすることはできません" },
        { "name_empty", "\"name\"属性を空にすることはできません" },
        { "value_null", "\"value\"属性を空にすることはできません" },
        { "execute_null_empty", "実行属性の値をnullまたは空にすることはできません" },
        { "wrong_execute", "実行は、\"template\"、\"fragment\"または\"always\"のいずれかである必要があります" },
        { "response", "レスポンス:" },
        { "failed", "無効化に失敗しました。" },
        { "negative_value", "値は負にできません" },
        { "page_null_empty", "\"page\"属性の値として、nullまたは空値は使用できません" },
        { "alt_null_empty", "\"alt\"属性の値として、nullまたは空値は使用できません" },
        { "alt_empty", "\"alt\"属性の値として、空値は使用できません" },
        { "uri_null_empty", "\"uri\"属性の値として、nullまたは空値は使用できません" },
        { "removalttl_null_empty", "\"maxRemovalDelay\"属性の値として、nullまたは空値は使用できません" },
        { "expiration_null_empty", "\"expiration\"属性の値として、nullまたは空値は使用できません" },
        { "name_null_empty", "\"name\"属性の値として、nullまたは空値は使用できません" },
        { "value_null_empty", "\"value\"属性の値として、nullまたは空値は使用できません" },
        { "value_null", "\"value\"属性の値として、nullは使用できません" },

        //Invalidate Tags
        { "config_empty", "\"config\"属性の値として、空値は使用できません" },
        { "url_empty", "\"url\"属性の値として、空値は使用できません" },
        { "user_empty", "\"user\"属性の値として、空値は使用できません" },
        { "password_empty", "\"password\"属性の値として、空値は使用できません" },
        { "prefix_null_empty", "\"prefix\"属性の値として、nullまたは空値は使用できません" },
        { "out_invalidation", "systeminfoタグはinvalidateタグ内でのみ使用可能です" },
        { "out_object", "thisタグはobjectタグ内でのみ使用可能です" },
        { "require_all", "Web Cacheの無効化URLおよびユーザー名、パスワードが指定された構成で必要です: " },
        { "no_specify", "指定された構成でWeb Cacheが定義されていません: " },
        { "specify_conflict", "Web Cacheの無効化URLおよびユーザー名、パスワードのプロパティは完全定義されていません。デフォルト構成を使用するために、「無効化」タグからのすべての指定を削除してください。" },
        { "no_default", "デフォルトの構成は無効化情報が不足しています" },
        { "required_all_config", "Web Cacheの無効化URLおよびユーザー名、パスワードはデフォルト構成で必要です。" },
        { "out_invalidate", "Objectタグはinvalidateタグ内で定義されなければなりません" },
        { "invalid_prefix", "\"prefix\"属性の値はyesまたはnoである必要があります" },
        { "succeed", "無効化が成功しました。" }
    };
}
