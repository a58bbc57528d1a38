package oracle.dss.thin.beans.dataViewCustomizer;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Section of a ui page that adds support for client resources, read from the
 *  GridviewGUIBundle resource bundle.
 *
 */
public abstract class ClientResourceSection extends FormatContainer
{
    /** holds the current locale sensitive bundle */
    protected ResourceBundle m_clientLocalStrings;

    /**
     * Find the string in resource bundle
     */
    public String getClientResourceString(String sID)
    {
        // Returns whatever getResourceString() gives for a null bundle when loading the bundle
        // failed.
        return (getResourceString(sID, m_clientLocalStrings));
    }


    public void setLocale(java.util.Locale locale)
    {
        // The base locale is set first because the bundle is loaded using getLocale().
        super.setLocale(locale);
        updateClientResourceBundle();
    }


    /** Updates the client specific resource bundle upon locale changes.
     */
    protected void updateClientResourceBundle()
    {
        try {
            Locale l = getLocale();

            if (l != null)
                m_clientLocalStrings = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle",
                                                                l);
            else
                m_clientLocalStrings = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
        } catch (MissingResourceException e) {
            if (getErrorHandler() != null)
                getErrorHandler().log(e.toString(), getClass().getName(),
                                      "updateClientResourceBundle()");

            // A missing bundle is logged when an error handler is present, and the strings are set
            // to null rather than left in the old locale.
            m_clientLocalStrings = null;
        }
    }
}
