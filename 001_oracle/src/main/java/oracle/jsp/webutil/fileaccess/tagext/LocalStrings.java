/*
 * Default English message bundle for the name HttpUploadTag loads; ResourceBundle uses it when no
 * locale class matches and for any key a locale class lacks.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.util.ListResourceBundle;

public class LocalStrings extends ListResourceBundle
{
    /**
     * Each key must match the names passed to msgs.getString; UNKNOWN_ERROR is a MessageFormat
     * pattern with two arguments, {0} and {1}.
     */
    static final Object[][] contents =
        {
            {
                "NO_ENCLOSING_CONNECTION",
                " No connection found. A connection attribute must " +
                " be supplied or the connection must be inherited " +
                "from an enclosing tag."
            },

            {
                "NO_CONNECTION",
                " No connection found. You must supply a valid " +
                "connection."
            },

            {
                "UNKNOWN_ERROR",
                " Encountered unknown error in  {0}: {1}\n"
            },

        };

    public Object[][] getContents()
    {
        return contents;
    }

}
