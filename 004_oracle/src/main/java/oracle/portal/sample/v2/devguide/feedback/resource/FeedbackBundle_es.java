package oracle.portal.sample.v2.devguide.feedback.resource;

import java.util.ListResourceBundle;

/**
 * Portal tool Feedback Spanish resource.
 **/
public class FeedbackBundle_es extends ListResourceBundle 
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
		// Keys mirror the base bundle. For the es_ES locale, FeedbackBundle_es_ES is found first;
		// this class serves other Spanish locales. DATASRC ends in a space for the appended path.
		return this.contents;
    }

    // Spanish resource bundle contents. 
    private static final Object[][] contents = 
    {
        { TITLE_LABEL_KEY, "T\u00edtulo" },
        { GREETING_KEY, "Este portlet acepta el feedback de valor" },
        { CUSTNAME_KEY, "Nombre del Cliente" },
        { COMPNAME_KEY, "Nombre de la Compa\u00f1\u00eda" },
        { PROVIDE_KEY, "Proporcione su feedback a continuaci\u00f3n" },            
        { SUBMIT_KEY, "Env\u00ede su feedback" },
        { FBSAVED_KEY, "Feedback guardado." },
        { FBNOTSAVED_KEY, "Feedback no guardado." },
        { SQLERR_KEY, "Error SQL" },
        { DATASRC_KEY, "Error al obtener el origen de datos con la ruta de acceso " }
    };
}
