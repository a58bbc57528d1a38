package oracle.portal.sample.v2.devguide.feedback.resource;

import java.util.ListResourceBundle;

/**
 * Portal tool Feedback German resource.
 **/
public class FeedbackBundle_de extends ListResourceBundle 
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
		// Keys mirror the base bundle. The DATASRC value here has no trailing space, so the
		// appended JNDI path runs directly into the last word, for example "...mit
		// Pfadjava:comp/env/jdbc/feedback".
		return this.contents;
    }

    // German resource bundle contents. 
    private static final Object[][] contents = 
    {
        { TITLE_LABEL_KEY, "Titel" },
        { GREETING_KEY, "Dieses Portlet akzeptiert Ihre R\u00fcckmeldungen" },
        { CUSTNAME_KEY, "Kundenname" },
        { COMPNAME_KEY, "Firmenname" },
        { PROVIDE_KEY, "Geben Sie Ihre R\u00fcckmeldung unten ein" },            
        { SUBMIT_KEY, "Leiten Sie Ihre R\u00fcckmeldung weiter" },
        { FBSAVED_KEY, "R\u00fcckmeldung gespeichert" },
        { FBNOTSAVED_KEY, "R\u00fcckmeldung nicht gespeichert" },
        { SQLERR_KEY, "SQL-Fehler" },
        { DATASRC_KEY, "Fehler beim Abrufen von DataSource mit Pfad" }
    };
}
