/*
 * Provides the Korean message table for the tag library. ResourceBundle.getBundle selects it for
 * ko locales, and any key missing here is answered by the base LocalStrings bundle.
 */
package oracle.jsp.dbutil.tagext;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the custom tags
 */
public class LocalStrings_ko extends ListResourceBundle
{
     /**
      * Gives ListResourceBundle the shared rows, from which it builds its lookup map the first
      * time a key is requested.
      */
     public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Texts are Unicode escapes, so the source needs no particular file encoding. In
     * connid_not_found the {1} marker comes before {0}. Under MessageFormat-style formatting the
     * index, not its position in the sentence, selects the argument, so the same argument array
     * used with the English text fills this one correctly.
     */
    static final Object[][] contents = {
        {"cookie_null", "\uCFE0\uD0A4 \uC774\uB984\uC740 \uB110\uC77C \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
        {"age_wrong", "\uCFE0\uD0A4\uC5D0 \uB300\uD574 \uBD80\uC815\uD655\uD55C MaxAge"},
        {"version_wrong", "\uCFE0\uD0A4\uC5D0 \uB300\uD574 \uBD80\uC815\uD655\uD55C \uBC84\uC804"},
        {"flag_wrong", "\uCFE0\uD0A4\uC5D0 \uB300\uD574 \uBD80\uC815\uD655\uD55C \uBCF4\uC548 \uD50C\uB798\uADF8"},
        {"name_null", "\uC18D\uC131 \uC774\uB984\uC740 \uB110\uC77C \uC218 \uC5C6\uC74C"},
        {"invalid_scope", "\uBC94\uC704\uB294 \uB2E4\uC74C\uC774 \uC544\uB2CC \uC751\uC6A9 \uD504\uB85C\uADF8\uB7A8, \uC138\uC158, \uC694\uCCAD \uB610\uB294 \uD398\uC774\uC9C0\uC5EC\uC57C \uD568: "},
        {"connid_not_found", "{1} \uBC94\uC704\uC5D0\uC11C \uC811\uC18D ID {0}\uC744(\uB97C) \uCC3E\uC744 \uC218 \uC5C6\uC74C"},
        {"not_nested", "\uC81C\uACF5\uB41C \uC811\uC18D ID\uAC00 \uC5C6\uC73C\uBA74 dbOpenTag \uB0B4\uC5D0 \uD0DC\uADF8\uAC00 \uC911\uCCA9\uB418\uC5B4\uC57C \uD569\uB2C8\uB2E4."},
        {"conn_not_found", "\uC811\uC18D\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC74C"},
        {"IO_error", "\uC608\uC0C1\uCE58 \uC54A\uC740 IO \uC624\uB958"},
        {"SQL_error", "SQL \uC694\uCCAD\uC744 \uCC98\uB9AC\uD558\uB294 \uC911 \uC624\uB958 \uBC1C\uC0DD ---"},
        {"rows_affected", "  \uD589\uC774 \uC601\uD5A5\uC744 \uBC1B\uC558\uC2B5\uB2C8\uB2E4. "},
        {"stmt_success", "\uBA85\uB839\uBB38\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC2E4\uD589\uB428"},
        {"stmt_fail", "\uBA85\uB839\uBB38 \uC2E4\uD589\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
        {"datasrc_or_url", "URL \uB610\uB294 \uB370\uC774\uD130 \uC18C\uC2A4\uB97C \uC81C\uACF5\uD574\uC57C \uD568"},
        {"no_uid", "\uC0AC\uC6A9\uC790 ID\uAC00 \uC544\uC9C1 \uC815\uC758\uB418\uC9C0 \uC54A\uC74C"},
        {"no_pwd", "\uC554\uD638\uAC00 \uC544\uC9C1 \uC815\uC758\uB418\uC9C0 \uC54A\uC74C"},
        {"conn_failed", "\uC811\uC18D\uC744 \uC124\uC815\uD558\uB294 \uB370 \uC2E4\uD328\uD568"},
    };
}
