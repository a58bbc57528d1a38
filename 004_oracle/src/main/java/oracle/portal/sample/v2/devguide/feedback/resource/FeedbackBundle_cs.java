package oracle.portal.sample.v2.devguide.feedback.resource;

import java.util.ListResourceBundle;

/**
 * Portal tool Feedback Czech resource.
 **/
public class FeedbackBundle_cs extends ListResourceBundle 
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
		// Keys mirror the base bundle. DATASRC keeps its trailing space because the JNDI path is
		// appended with no separator. Non-ASCII letters are written as Unicode escapes so the
		// source does not depend on the file encoding.
		return this.contents;
    }

    // Czech resource bundle contents. 
    private static final Object[][] contents = 
    {
        { TITLE_LABEL_KEY, "Titulek" },
        { GREETING_KEY, "Tento portlet akceptuje va\u0161i cennou odpov\u011b\u010f" },
        { CUSTNAME_KEY, "Jm\u00e9no z\u00e1kazn\u00edka" },
        { COMPNAME_KEY, "N\u00e1zev spole\u010dnosti" },
        { PROVIDE_KEY, "Dol\u016f napi\u0161te svoji odpov\u011b\u010f" },            
        { SUBMIT_KEY, "Odeslat odpov\u011b\u010f" },
        { FBSAVED_KEY, "Odpov\u011b\u010f byla ulo\u017eena!" },
        { FBNOTSAVED_KEY, "Odpov\u011b\u010f nebyla ulo\u017eena!" },
        { SQLERR_KEY, "Chyba SQL" },
        { DATASRC_KEY, "Chyba p\u0159i z\u00edsk\u00e1v\u00e1n\u00ed zdroje DataSource s cestou " }
    };
}
