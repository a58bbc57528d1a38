/*
 * Supplies the Traditional Chinese (zh_TW) texts for the cache's exception and error messages as a
 * Java resource bundle. The class extends ListResourceBundle, so the ResourceBundle lookup
 * machinery calls getContents to read a fixed table of key and text pairs. It then answers
 * getString or getObject requests for a key from that table. A key not listed here is resolved
 * through the bundle's parent chain, if one exists. No state changes after class loading, and no
 * call order is required.
 */
package oracle.ias.cache.messages;

import java.util.ListResourceBundle;

/**
 * Exceptions localization for the zh_TW language.
 */
public class Translation_zh_TW extends ListResourceBundle {
    /**
     * Each row is a two-element pair: a String key first, then its localized text.
     * ListResourceBundle reads the key as a String and rejects a null key or value with a
     * NullPointerException, so every row must keep this shape. Keys are plain identifiers, most
     * prefixed EXP and the group communication ones EXP_GRP_, and lookups match them exactly and
     * case-sensitively. If a key appears twice, the map built from this table keeps the later row,
     * so duplicates silently shadow earlier texts. Several values begin or end with spaces, a
     * colon or a colon plus spaces. Lookups return those values unchanged, so that spacing and
     * punctuation must be preserved exactly when editing. The trailing comma after the last row is
     * legal in a Java array initializer and adds no empty entry.
     */
    static final Object[][] contents = {
        {"EXPLOAD",
            "\u300c\u8f09\u5165\u56de\u547c\u300d\u767c\u751f\u7570\u5e38\u72c0\u6cc1"},
        {"EXPVERIFY", "\u300c\u9a57\u8b49\u56de\u547c\u300d\u767c\u751f\u7570\u5e38\u72c0\u6cc1"},
        {"EXPINTERNAL", "\u300c\u5feb\u53d6\u300d\u767c\u751f\u5167\u90e8\u932f\u8aa4"},
        {"EXPDISKCACHE", "\u300c\u78c1\u789f\u5feb\u53d6\u300d\u767c\u751f\u932f\u8aa4"},
        {"EXPDISKLOCK", "\u9396\u5b9a\u300c\u78c1\u789f\u5feb\u53d6\u300d\u6642\u767c\u751f\u932f\u8aa4"},
        {"EXPDISKMDFILE", "\u300c\u78c1\u789f\u5feb\u53d6\u300d\u7684\u63cf\u8ff0\u8cc7\u6599\u6a94\u6848\u640d\u6bc0."},
        {"EXPBADID", "\u4e0d\u6b63\u78ba\u7684\u7269\u4ef6 ID"},
        {"EXPBADHANDLE", "\u7121\u6548\u7684\u8655\u7406"},
        {"EXPINVALID", "\u7121\u6548\u7684\u7269\u4ef6"},
        {"EXPNEGATIVE", "\u8ca0\u6578"},
        {"EXPNEGREFCNT", "\u8ca0\u53c3\u7167\u8a08\u6578"},
        {"EXPGRPLOOP", "\u7fa4\u7d44\u4e0d\u80fd\u5c6c\u65bc\u672c\u8eab"},
        {"EXPNOLOAD", "\u627e\u4e0d\u5230\u8f09\u5165\u5668\u7269\u4ef6."},
        {"EXPCONWAIT",
            "\u7b49\u5f85\u689d\u4ef6\u6642\u767c\u751f\u7570\u5e38\u72c0\u6cc1"},
        {"EXPNOTIMPEVENT", "\u4e0d\u652f\u63f4\u6307\u5b9a\u7684\u4e8b\u4ef6."},
        {"EXPFULL", "\u5feb\u53d6\u5df2\u6eff."},
        {"EXPRFULL", "\u5340\u57df\u5df2\u6eff."},
        {"EXPNA", "\u7121\u6cd5\u4f7f\u7528\u5feb\u53d6."},
        {"EXPDISKNA", "\u7121\u6cd5\u4f7f\u7528\u78c1\u789f\u5feb\u53d6."},
        {"EXPPRIV",
            "\u547c\u53eb\u8005\u5fc5\u9808\u64c1\u6709\u7269\u4ef6, \u624d\u80fd\u57f7\u884c\u65b9\u6cd5."},
        {"EXPGUSE", "\u5075\u6e2c\u5230\u7fa4\u7d44\u7684\u4f7f\u7528\u4e0d\u4e00\u81f4."},
        {"EXPINVALARG", "\u5176\u4e2d\u4e00\u500b\u6307\u5b9a\u7684\u5f15\u6578\u7121\u6548"},
        {"EXPINVALGRP", "\u6307\u5b9a\u7684\u7fa4\u7d44\u7121\u6548"},
        {"EXPINVALHDL", "\u6b63\u5728\u4f7f\u7528\u7684\u8655\u7406\u7121\u6548."},
        {"EXPINVALOBJ", "\u5b58\u53d6\u7684\u7269\u4ef6\u7121\u6548."},
        {"EXPLDCONFL",
            "\u8f09\u5165\u6642\u767c\u751f\u885d\u7a81, \u56e0\u70ba\u5617\u8a66\u5728\u7269\u4ef6\u8f09\u5165\u6642\u66f4\u65b0\u7269\u4ef6."},
        {"EXPNETOFF", "\u5feb\u53d6\u8a0a\u606f\u7cfb\u7d71\u5df2\u96e2\u7dda"},
        {"EXPNOTPOOL", "\u6b64\u7269\u4ef6\u4e0d\u662f\u96c6\u5340"},
        {"EXPPOOLEMPTY", "\u96c6\u5340\u4e2d\u76ee\u524d\u6c92\u6709\u53ef\u7528\u7684\u7269\u4ef6."},
        {"EXPNORETROBJ", "\u7121\u6cd5\u64f7\u53d6\u6b64\u7269\u4ef6"},
        {"EXPNOIMPL", "\u6b64\u529f\u80fd\u5c1a\u672a\u5be6\u884c."},
        {"EXPNULLOBJ", "\u76ee\u524d\u7684\u7269\u4ef6\u70ba\u7a7a\u503c"},
        {"EXPNULLOBJNAM", "\u7269\u4ef6\u540d\u7a31\u6216\u7fa4\u7d44\u540d\u7a31\u70ba\u7a7a\u503c."},
        {"EXPOBJEXISTS", "\u5df2\u7d93\u6709\u76f8\u540c\u540d\u7a31\u7684\u7269\u4ef6\u5b58\u5728"},
        {"EXPOBJNFOUND", "\u627e\u4e0d\u5230\u4e0b\u5217\u7269\u4ef6: "},
        {"EXPOBJNOSYNC", "\u7269\u4ef6\u6216\u7fa4\u7d44\u672a\u540c\u6b65: "},
        {"EXPNOREGION", "\u627e\u4e0d\u5230\u5340\u57df"},
        {"EXPNOGROUP", "\u627e\u4e0d\u5230\u7fa4\u7d44"},
        {"EXPRESPFAIL",
            "\u5728\u9060\u7aef\u5feb\u53d6\u57f7\u884c\u8981\u6c42\u7684\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4."},
        {"EXPCANTCREATE", " \u7121\u6cd5\u5efa\u7acb\u7269\u4ef6\u6216\u6a94\u6848"},
        {"EXPBASEEXCEPT", "\u57fa\u672c\u7570\u5e38\u72c0\u6cc1:"},
        {"EXPEXCEPTIONIN", "\u65b9\u6cd5\u767c\u751f\u7570\u5e38\u72c0\u6cc1"},
        {"EXPATTRSET", "\u4e0b\u5217\u7269\u4ef6\u5df2\u7d93\u5b9a\u7fa9:"},
        {"EXPINVALUPDATE", "\u7121\u6cd5\u5c07\u66f4\u65b0\u5957\u7528\u81f3 DiskObject"},
        {"EXPNOTOWNER", "\u6b64\u7269\u4ef6\u5df2\u7d93\u540c\u6b65, \u5728\u4ee5\u4e0b\u9805\u76ee\u57f7\u884c\u6b64\u65b9\u6cd5\u4e4b\u524d\u5fc5\u9808\u5148\u547c\u53eb getOwnership: "},
        {"EXPSYNCDESTROYED", "\u6b64\u540c\u6b65\u7684\u7269\u4ef6\u5df2\u7d93\u6bc0\u68c4. \u9019\u9805\u4f5c\u696d\u5c0d\u4ee5\u4e0b\u9805\u76ee\u5df2\u7d93\u7121\u6548: "},
        {"EXPREDEFINELOCAL", "\u6b64\u7269\u4ef6\u5728\u5feb\u53d6\u4e2d\u5df2\u7d93\u662f\u5206\u6563\u5f0f\u78c1\u789f\u7269\u4ef6. \u7121\u6cd5\u5c07\u5b83\u91cd\u65b0\u5b9a\u7fa9\u6210\u672c\u6a5f\u7269\u4ef6:"},
        {"EXPREMCACHENFOUND",
            "\u627e\u4e0d\u5230\u4e0b\u5217\u9060\u7aef\u5feb\u53d6: "},
        {"EXP_INVALID_SSLCONF",
            "\u7121\u6548\u7684 SSL \u7d44\u614b, \u627e\u4e0d\u5230\u91d1\u9470\u5132\u5b58\u5eab\u6216\u91d1\u9470\u5132\u5b58\u5eab\u5bc6\u78bc."},
        {"EXP_GRP_INTERNAL", "\u7fa4\u7d44\u901a\u8a0a\u5167\u90e8\u932f\u8aa4. "},
        {"EXP_GRP_INVALIDADDR",
            "\u7121\u6548\u7684\u76ee\u7684\u5730\u4f4d\u5740."},
        {"EXP_GRP_BASE",
            "\u7fa4\u7d44\u901a\u8a0a\u7570\u5e38\u72c0\u6cc1, \u57fa\u672c\u7570\u5e38\u72c0\u6cc1:  "},
        {"EXP_GRP_INVALIDCHANNEL", "\u7121\u6548\u7684\u901a\u9053\u72c0\u614b"},
        {"EXP_GRP_VIEWINFOEMPTY", "\u8996\u89c0\u8868\u8cc7\u8a0a\u662f\u7a7a\u7684."},
        {"EXP_GRP_VIEWNULL", "\u8996\u89c0\u8868\u70ba\u7a7a\u503c."},
        {"EXP_GRP_NOLOCALHOST",
            "\u7121\u6cd5\u53d6\u5f97\u672c\u6a5f\u4e3b\u6a5f\u4f4d\u5740."},
        {"EXP_GRP_PORTINUSE", "\u7db2\u8def\u9023\u63a5\u57e0\u5df2\u5728\u4f7f\u7528\u4e2d."},
        {"EXP_GRP_SOCKETINITFAIL", "\u7121\u6cd5\u8d77\u59cb\u901a\u8a0a\u57e0."},
        {"EXP_GRP_INVALIDPAR", "\u7121\u6548\u7684\u53c3\u6578."},
        {"EXP_GRP_NULLPOINTER", "\u7121\u6548\u7684\u7a7a\u503c\u6307\u6a19."},
        {"EXP_GRP_REPLYISNULL", "\u7a7a\u7684\u56de\u8986\u8cc7\u8a0a."},
        {"EXP_GRP_NOCONNECTION", "\u6c92\u6709\u7db2\u8def\u9023\u7dda\u5230   "},
        {"EXP_GRP_NOGROUPINFO", "\u7121\u6548\u7684\u8996\u89c0\u8868\u8cc7\u8a0a."},
        {"EXP_GRP_NOTINITIALIZED",
            "\u7fa4\u7d44\u901a\u8a0a\u5c64\u5df2\u7d93\u7d42\u6b62\u6216\u672a\u6b63\u78ba\u8d77\u59cb."},
        {"EXP_GRP_WRONG_MODE",
           "\u4e0d\u652f\u63f4\u5728 obj \u4e32\u6d41\u6a21\u5f0f\u50b3\u8f38\u6a94\u6848, \u8acb\u5207\u63db\u81f3 HTTP \u50b3\u8f38\u6a21\u5f0f, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21."},
        {"EXP_GRP_INVALID_STREAM",
            "InputStream \u7121\u6548. "},
        {"EXP_GRP_INVALID_HTTP",
            "HTTP \u8981\u6c42\u7121\u6548."},
        {"EXP_GRP_CON_TERMINATED",
            "\u901a\u8a0a\u57e0\u8f38\u5165\u4e32\u6d41\u5df2\u7d93\u95dc\u9589."},
        {"EXP_GRP_SSL_PROVIDER_INSTANTIATION",
            " \u7121\u6cd5\u5efa\u7acb SSL \u63d0\u4f9b\u8005: "},
        {"EXP_GRP_SSL_PROVIDER_CLASSNOTFOUND",
            " \u627e\u4e0d\u5230\u300cSSL \u63d0\u4f9b\u8005\u300d: "},
        {"EXP_GRP_SSL_PROVIDER_CLASSCAST",
            "   \u4e0d\u662f\u4e00\u500b java.security.Provider \u7684\u57f7\u884c\u8655\u7406"},
        {"EXP_GRP_SSL_CONFIG",
            " \u7121\u6548\u7684\u300cSSL \u7d44\u614b\u300d\u8cc7\u8a0a."},
        {"EXP_GRP_SSL_SSOCKET",
            " SSLServerSocket \u5efa\u7acb\u5931\u6557."},
        {"EXP_GRP_SSL_SOCKET",
            " SSLSocket \u5efa\u7acb\u5931\u6557."},

    };

    /**
     * Get contents of the localized bundle
     * 
     * @return array of localized strings
     */
    public Object[][] getContents()
    {
        // ListResourceBundle calls this to build its key lookup, and ordinary callers reach the
        // texts through getString rather than here. The static array itself is returned, not a
        // copy. Any code holding the result therefore shares the same rows this bundle reads.
        // Editing an inner row after the lookup map has been built leaves lookups unchanged,
        // because the map was already filled from the earlier row values.
        return contents;
    }
}
