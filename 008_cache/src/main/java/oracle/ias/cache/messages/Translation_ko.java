/*
 * Supplies Korean text for the cache's exception message keys through the standard
 * ListResourceBundle mechanism. ResourceBundle loading picks this class by its _ko suffix when a
 * caller asks the oracle.ias.cache.messages.Translation family for a Korean locale.
 * ListResourceBundle then calls getContents, turns the key and value rows of the static contents
 * table into a map, and answers getString or getObject from that map. The only state is the shared
 * table, which is built once when the class initializes and is never changed here. A key missing
 * from the table is looked up in the parent bundle that ResourceBundle loading set, and a
 * MissingResourceException follows if no bundle in the chain has it.
 */
package oracle.ias.cache.messages;

import java.util.ListResourceBundle;

/**
 * Cache exception message translations for the Korean locale.
 */
public class Translation_ko extends ListResourceBundle {

    /**
    * @see java.util.ListResourceBundle#getContents()
    */
    public Object[][] getContents() {
    // Hands back the shared static table itself rather than a copy. ListResourceBundle calls this
    // the first time an instance needs a key and keeps the map it builds, so later lookups on that
    // instance do not come back here. While building the map it reads each row's first element as
    // a String key and its second as the value. A null key or value throws NullPointerException,
    // and a key repeated further down the table replaces the earlier entry.
    return contents;
    }

    /**
     * Each row is a two-element pair of message key and localized text. Row order does not affect
     * lookup because the rows end up in a map; the grouping comments only sort the keys by kind of
     * failure. Non-ASCII text is written as backslash-u escapes, which the Java compiler turns
     * into characters before parsing, so the source does not depend on the file encoding used to
     * compile it. Leading blanks and trailing colons or spaces inside some values stay exactly as
     * written, since ResourceBundle returns the stored strings without trimming them.
     */
    static final Object[][] contents =
    {
    	// Callback exceptions
    	    { "EXPLOAD",
    	      "\uCF5C\uBC31 \uB85C\uB4DC \uC911 \uC608\uC678 \uC0AC\uD56D\uC774 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    	    { "EXPVERIFY",
    	      "\uCF5C\uBC31 \uD655\uC778 \uC911 \uC608\uC678 \uC0AC\uD56D\uC774 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    
    	// Cache internal exceptions
    	    { "EXPINTERNAL",
    	      "\uCE90\uC2DC\uC5D0\uC11C \uB0B4\uBD80 \uC624\uB958 \uBC1C\uC0DD" },
    	    { "EXPDISKCACHE",
    	      "\uB514\uC2A4\uD06C \uCE90\uC2DC\uC5D0\uC11C \uC624\uB958 \uBC1C\uC0DD" },
    	    { "EXPDISKLOCK",
    	      "\uB514\uC2A4\uD06C \uCE90\uC2DC\uB97C \uC7A0\uADF8\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD" },
    	    { "EXPDISKMDFILE",
    	      "\uB514\uC2A4\uD06C \uCE90\uC2DC\uC758 \uBA54\uD0C0 \uB370\uC774\uD130 \uD30C\uC77C\uC774 \uC190\uC0C1\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
    	    { "EXPBADID",
    	      "\uBD80\uC815\uD655\uD55C \uAC1D\uCCB4 ID" },
    	    { "EXPBADHANDLE",
    	      "\uBD80\uC801\uD569\uD55C \uD578\uB4E4" },
    	    { "EXPINVALID",
    	      "\uBD80\uC801\uD569\uD55C \uAC1D\uCCB4" },
    	    { "EXPNEGATIVE",
    	      "\uC74C\uC218" },
    	    { "EXPNEGREFCNT",
    	      "\uC74C\uC758 \uCC38\uC870 \uC218" },
    	    { "EXPGRPLOOP",
    	      "\uC790\uCCB4 \uADF8\uB8F9\uC5D0 \uC18D\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXPNOLOAD",
    	      "\uB85C\uB354 \uAC1D\uCCB4\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXPCONWAIT",
    	      "\uC870\uAC74\uC744 \uAE30\uB2E4\uB9AC\uB294 \uC911 \uC608\uC678 \uC0AC\uD56D\uC774 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    	    { "EXPNOTIMPEVENT",
    	      "\uC9C0\uC815\uB41C \uC774\uBCA4\uD2B8\uB294 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
    
    	// Cache capacity/availability exceptions
    	    { "EXPFULL",
    	      "\uCE90\uC2DC\uAC00 \uAC00\uB4DD \uCC3C\uC2B5\uB2C8\uB2E4." },
    	    { "EXPRFULL",
    	      "\uC601\uC5ED\uC774 \uAC00\uB4DD \uCC3C\uC2B5\uB2C8\uB2E4." },
    	    { "EXPNA",
    	      "\uCE90\uC2DC\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXPDISKNA",
    	      "\uB514\uC2A4\uD06C \uCE90\uC2DC\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    
    	// Security exceptions
    	    { "EXPPRIV",
    	      "\uD638\uCD9C\uC790\uAC00 \uBA54\uC18C\uB4DC\uB97C \uC2E4\uD589\uD558\uB824\uBA74 \uAC1D\uCCB4\uC758 \uC18C\uC720\uAD8C\uC774 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4." },
    	    { "EXPGUSE",
    	      "\uADF8\uB8F9 \uC0AC\uC6A9\uC5D0 \uBD88\uC77C\uCE58\uAC00 \uAC10\uC9C0\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
    
    	// Invalid argument exceptions
    	    { "EXPINVALARG",
    	      "\uC9C0\uC815\uB41C \uC778\uC218 \uC911 \uD558\uB098\uAC00 \uC801\uD569\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
    	    { "EXPINVALGRP",
    	      "\uC9C0\uC815\uB41C \uADF8\uB8F9\uC774 \uC801\uD569\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." }, 
    	    { "EXPINVALHDL",
    	      "\uC0AC\uC6A9 \uC911\uC778 \uD578\uB4E4\uC774 \uC801\uD569\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
    	    { "EXPINVALOBJ",
    	      "\uC561\uC138\uC2A4\uB41C \uAC1D\uCCB4\uAC00 \uC801\uD569\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
    	    { "EXPLDCONFL",
    	      "\uAC1D\uCCB4\uB97C \uB85C\uB4DC\uD558\uB294 \uC911 \uAC1D\uCCB4 \uAC31\uC2E0 \uC2DC\uB3C4\uC640 \uAC19\uC740 \uB85C\uB4DC \uC911 \uCDA9\uB3CC\uC774 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    	    { "EXPNETOFF",
    	      "\uCE90\uC2DC \uBA54\uC2DC\uC9C0 \uC2DC\uC2A4\uD15C\uC774 \uC624\uD504\uB77C\uC778 \uC0C1\uD0DC\uC785\uB2C8\uB2E4." },
    	    { "EXPNOTPOOL",
    	      "\uAC1D\uCCB4\uAC00 \uD480\uC774 \uC544\uB2D9\uB2C8\uB2E4." },
    	    { "EXPPOOLEMPTY",
    	      "\uD480\uC5D0\uC11C \uD604\uC7AC \uC0AC\uC6A9\uD560 \uC218 \uC788\uB294 \uAC1D\uCCB4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXPNORETROBJ",
    	      "\uAC1D\uCCB4\uB97C \uAC80\uC0C9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXPNOIMPL",
    	      "\uC774 \uAE30\uB2A5\uC740 \uAD6C\uD604\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
    	    { "EXPNULLOBJ",
    	      "\uD604\uC7AC \uAC1D\uCCB4\uAC00 \uB110\uC785\uB2C8\uB2E4." },
    	    { "EXPNULLOBJNAM",
    	      "\uAC1D\uCCB4 \uC774\uB984 \uB610\uB294 \uADF8\uB8F9 \uC774\uB984\uC774 \uB110\uC785\uB2C8\uB2E4." },
    
    
    	// Other runtime exceptions
    	    { "EXPOBJEXISTS",
    	      "\uC774\uB984\uC774 \uB3D9\uC77C\uD55C \uAC1D\uCCB4\uAC00 \uC874\uC7AC\uD569\uB2C8\uB2E4." },
    	    { "EXPOBJNFOUND",
    	      "\uB2E4\uC74C \uAC1D\uCCB4\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXPOBJNOSYNC",
    	      "\uAC1D\uCCB4 \uB610\uB294 \uADF8\uB8F9\uC774 \uB3D9\uAE30\uD654\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
    	    { "EXPNOREGION",
    	      "\uC601\uC5ED\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC74C" },
    	    { "EXPNOGROUP",
    	      "\uADF8\uB8F9\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC74C" },
    	    { "EXPRESPFAIL",
    	      "\uC6D0\uACA9 \uCE90\uC2DC\uC5D0\uC11C \uC694\uCCAD\uB41C \uC791\uC5C5\uC744 \uC218\uD589\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    	    { "EXPCANTCREATE",
    	      " \uAC1D\uCCB4 \uB610\uB294 \uD30C\uC77C\uC744 \uC0DD\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXPBASEEXCEPT",
    	      "\uAE30\uBCF8 \uC608\uC678 \uC0AC\uD56D:" },
    	    { "EXPEXCEPTIONIN",
    	      "\uBA54\uC18C\uB4DC\uC5D0\uC11C \uC608\uC678 \uC0AC\uD56D\uC774 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    	    { "EXPATTRSET",
    	      "\uB2E4\uC74C \uAC1D\uCCB4\uAC00 \uC774\uBBF8 \uC815\uC758\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4." },
    	    { "EXPINVALUPDATE",
    	      "DiskObject\uB97C \uAC31\uC2E0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXPNOTOWNER",
    	      "\uC774 \uAC1D\uCCB4\uAC00 \uB3D9\uAE30\uD654\uB418\uC5C8\uC73C\uBBC0\uB85C \uB2E4\uC74C\uC5D0\uC11C \uC774 \uBA54\uC18C\uB4DC\uB97C \uC2E4\uD589\uD558\uB824\uBA74 \uBA3C\uC800 getOwnership \uBA54\uC18C\uB4DC\uB97C \uD638\uCD9C\uD574\uC57C \uD569\uB2C8\uB2E4." },
    	    { "EXPSYNCDESTROYED",
    	      "\uB3D9\uAE30\uD654\uB41C \uC774 \uAC1D\uCCB4\uAC00 \uC0AD\uC81C\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC740 \uB354 \uC774\uC0C1 \uB2E4\uC74C \uC0AC\uD56D\uC5D0 \uC801\uD569\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4." },
    	    { "EXPREDEFINELOCAL",
    	      "\uC774 \uAC1D\uCCB4\uB294 \uBD84\uC0B0 \uB514\uC2A4\uD06C \uAC1D\uCCB4\uB85C \uCE90\uC2DC\uC5D0 \uC874\uC7AC\uD569\uB2C8\uB2E4. \uC774 \uAC1D\uCCB4\uB97C \uB85C\uCEEC \uAC1D\uCCB4\uB85C \uC7AC\uC815\uC758\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    
    	    { "EXPREMCACHENFOUND",
    	      "\uB2E4\uC74C \uC6D0\uACA9 \uCE90\uC2DC\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    
    	// SSL
    	    { "EXP_INVALID_SSLCONF",
    	      "SSL \uAD6C\uC131\uC774 \uBD80\uC801\uD569\uD558\uC5EC \uD0A4 \uC800\uC7A5\uC18C \uB610\uB294 \uC800\uC7A5\uC18C \uC554\uD638\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    
    	// Group Communication Error Messages
    	    { "EXP_GRP_INTERNAL",
    	      "\uADF8\uB8F9 \uD1B5\uC2E0 \uB0B4\uBD80 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    	    { "EXP_GRP_INVALIDADDR",
    	      "\uB300\uC0C1 \uC8FC\uC18C\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
    	    { "EXP_GRP_BASE",
    	      "\uADF8\uB8F9 \uD1B5\uC2E0 \uC608\uC678 \uC0AC\uD56D, \uAE30\uBCF8 \uC608\uC678 \uC0AC\uD56D:  " },
    	    { "EXP_GRP_INVALIDCHANNEL",
    	      "\uCC44\uB110 \uC0C1\uD0DC\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
    	    { "EXP_GRP_VIEWINFOEMPTY",
    	      "\uBCF4\uAE30 \uC815\uBCF4\uAC00 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4." },
    	    { "EXP_GRP_VIEWNULL",
    	      "\uBCF4\uAE30\uAC00 \uB110\uC785\uB2C8\uB2E4." },
    	    { "EXP_GRP_NOLOCALHOST",
    	      "\uB85C\uCEEC \uD638\uC2A4\uD2B8 \uC8FC\uC18C\uB97C \uAC00\uC838\uC62C \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXP_GRP_PORTINUSE",
    	      "\uB124\uD2B8\uC6CC\uD06C \uD3EC\uD2B8\uAC00 \uC0AC\uC6A9 \uC911\uC785\uB2C8\uB2E4." },
    	    { "EXP_GRP_SOCKETINITFAIL",
    	      "\uC18C\uCF13\uC744 \uCD08\uAE30\uD654\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXP_GRP_INVALIDPAR",
    	      "\uB9E4\uAC1C\uBCC0\uC218\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
    	    { "EXP_GRP_NULLPOINTER",
    	      "\uB110 \uD3EC\uC778\uD130\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
    	    { "EXP_GRP_REPLYISNULL",
    	      "\uC751\uB2F5 \uC815\uBCF4\uAC00 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4." },
    	    { "EXP_GRP_NOCONNECTION",
    	      "\uB124\uD2B8\uC6CC\uD06C \uC811\uC18D \uB300\uC0C1\uC774 \uC5C6\uC2B5\uB2C8\uB2E4." },
    	    { "EXP_GRP_NOGROUPINFO",
    	      "\uBCF4\uAE30 \uC815\uBCF4\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
    	    { "EXP_GRP_NOTINITIALIZED",
    	      "\uADF8\uB8F9 \uD1B5\uC2E0 \uCE35\uC774 \uC885\uB8CC\uB418\uC5C8\uAC70\uB098 \uC81C\uB300\uB85C \uCD08\uAE30\uD654\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4." },
    	    { "EXP_GRP_WRONG_MODE",
    	      "obj \uC2A4\uD2B8\uB9BC \uBAA8\uB4DC\uC5D0\uC11C\uB294 \uD30C\uC77C \uC804\uC1A1\uC774 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. HTTP \uC804\uC1A1 \uBAA8\uB4DC\uB85C \uC804\uD658\uD55C \uB2E4\uC74C \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624." },
    	    { "EXP_GRP_INVALID_STREAM",
    	      "InputStream\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
    	    { "EXP_GRP_INVALID_HTTP",
    	      "http \uC694\uCCAD\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
    	    { "EXP_GRP_CON_TERMINATED",
    	      "\uC18C\uCF13 \uC785\uB825 \uC2A4\uD2B8\uB9BC\uC774 \uC885\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
    
    	// SSL error messages
    	    { "EXP_GRP_SSL_PROVIDER_INSTANTIATION",
    	      " SSL \uC81C\uACF5\uC790\uB97C \uC778\uC2A4\uD134\uC2A4\uD654\uD560 \uC218 \uC5C6\uC74C:" },
    	    { "EXP_GRP_SSL_PROVIDER_CLASSNOTFOUND",
    	      " SSL \uC81C\uACF5\uC790\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC74C: " },
    	    { "EXP_GRP_SSL_PROVIDER_CLASSCAST",
    	      "   java.security.Provider\uC758 \uC778\uC2A4\uD134\uC2A4\uAC00 \uC544\uB2D9\uB2C8\uB2E4." },
    	    { "EXP_GRP_SSL_CONFIG",
    	      " SSL \uAD6C\uC131 \uC815\uBCF4\uAC00 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4." },
    	    { "EXP_GRP_SSL_SSOCKET",
    	      " SSLServerSocket \uC0DD\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
    	    { "EXP_GRP_SSL_SOCKET",
    	      " SSLSocket \uC0DD\uC131\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." }
     };
}
