package oracle.portal.sample.v2.devguide.feedback.resource;

import java.util.ListResourceBundle;

/**
 * Portal tool Feedback Arabic resource.
 **/
public class FeedbackBundle_ar extends ListResourceBundle 
{ 
    /**
     * A key for a java.lang.String referencing the title of the rendered
     * portlet (such as "Feedback").
     **/
    public static final String TITLE_LABEL_KEY = "TITLE";

    /**
     * A key for a java.lang.String referencing a greeting to be displayed
     * in the HTML form.
     **/
    public static final String GREETING_KEY = "GREETING";

    /**
     * A key for a java.lang.String referencing a short text describing
     * the customer name that should be entered.
     **/
    public static final String CUSTNAME_KEY = "CUSTNAME";

    /**
     * A key for a java.lang.String referencing a short text describing
     * the company name that should be entered.
     **/
    public static final String COMPNAME_KEY = "COMPNAME";

    /**
     * A key for a java.lang.String referencing short text describing
     * what kind of feedback the customer should provide in the HTML 
     * form.
     **/
    public static final String PROVIDE_KEY = "PROVIDE";

    /**
     * A key for a java.lang.String referencing short text that will be 
     * displayed on the Submit button in the HTML form.
     **/
    public static final String SUBMIT_KEY = "SUBMIT";

    /**
     * A key for a java.lang.String referencing text that will be 
     * displayed when the customer's feedback is successfully saved in 
     * the database.
     **/
    public static final String FBSAVED_KEY = "FBSAVED";

    /**
     * A key for a java.lang.String referencing text that will be 
     * displayed when the customer's feedback is not successfully saved in 
     * the database.
     **/
    public static final String FBNOTSAVED_KEY = "FBNOTSAVED";

    /**
     * A key for a java.lang.String referencing text that will be 
     * displayed prior to an SQL exception message when an
     * SQL exception is thrown upon submitting the HTML form.
     **/
    public static final String SQLERR_KEY = "SQLERR";

    /**
     * A key for a java.lang.String referencing text that will be 
     * displayed before the path to the data source when JNDI fails
     * to retrieve the data source.
     **/
    public static final String DATASRC_KEY = "DATASRC";

    /**
     * Returns 2-dimensional array of key, value pairs from the contents array
     * @return 	A two-dimensional array of Object type elements
     **/
    public Object[][] getContents()
    {
		// These keys must match the base FeedbackBundle exactly. This class extends
		// ListResourceBundle directly, not FeedbackBundle, but Java's ResourceBundle lookup still
		// sets the base bundle as its parent, so a key missing here is found there instead. The
		// DATASRC value ends in a space because EditRenderer appends the data source path directly
		// after it.
		return this.contents;
    }

    // Arabic resource bundle contents. 
    private static final Object[][] contents = 
    {
        { TITLE_LABEL_KEY, "\u0627\u0644\u0639\u0646\u0648\u0627\u0646" },
        { GREETING_KEY, "\u064a\u0642\u0628\u0644 \u0647\u0630\u0627 \u0627\u0644\u0645\u062f\u062e\u0644 \u0623\u0631\u0627\u0626\u0643 \u0627\u0644\u0642\u064a\u0645\u0629" },
        { CUSTNAME_KEY, "\u0627\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646" },
        { COMPNAME_KEY, "\u0627\u0633\u0645 \u0627\u0644\u0634\u0631\u0643\u0629" },
        { PROVIDE_KEY, "\u0642\u0645 \u0628\u0625\u0628\u062f\u0627\u0621 \u0631\u0623\u064a\u0643 \u0623\u062f\u0646\u0627\u0647" },            
        { SUBMIT_KEY, "\u0642\u0645 \u0628\u062a\u0642\u062f\u064a\u0645 \u0631\u0623\u064a\u0643" },
        { FBSAVED_KEY, "\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0631\u0623\u064a!" },
        { FBNOTSAVED_KEY, "\u0644\u0645 \u064a\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0631\u0623\u064a!" },
        { SQLERR_KEY, "\u062e\u0637\u0623 SQL" },
        { DATASRC_KEY, "\u062d\u062f\u062b \u062e\u0637\u0623 \u0623\u062b\u0646\u0627\u0621 \u0627\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0645\u0635\u062f\u0631 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0645\u0635\u062d\u0648\u0628 \u0628\u0627\u0644\u0645\u0633\u0627\u0631 " }
    };
}
