package oracle.portal.sample.v2.devguide.feedback.resource;

import java.util.ListResourceBundle;

/**
 * Default resource bundle for strings displayed in the Feedback portlet.
 **/
public class FeedbackBundle extends ListResourceBundle 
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
		// ListResourceBundle reads this array when the bundle is loaded; each row is {key, value},
		// and every key used by EditRenderer (TITLE, FBSAVED, FBNOTSAVED, SQLERR, DATASRC) must be
		// present here, as this class is the final fallback for lookups.
		return this.contents;
    }

    // Resource bundle to be used by default. All the variable parts
    // of the portlet are substituted dynamically i.e. these are not hard-coded
    // whether it be titles or text to displayed or 
    // any other variable part.
    private static final Object[][] contents = 
    {
        { TITLE_LABEL_KEY, "Title" },
        { GREETING_KEY, "This portlet accepts your valuable feedback" },
        { CUSTNAME_KEY, "Customer Name" },
        { COMPNAME_KEY, "Company Name" },
        { PROVIDE_KEY, "Provide your feedback below" },            
        { SUBMIT_KEY, "Submit your feedback" },
        { FBSAVED_KEY, "Feedback saved!" },
        { FBNOTSAVED_KEY, "Feedback not saved!" },
        { SQLERR_KEY, "SQL Error" },
        { DATASRC_KEY, "Error obtaining DataSource with path " }
    };
}
