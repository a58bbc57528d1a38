package oracle.webdb.reformlet.api.plugin;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;

/**
 * <code>OmniPortletContext</code> encapsulates the OmniPortlet specific context information that
 * plugins need.
 *
 * @see PortletRenderRequest
 *
 */
public class OmniPortletContext {
    //==========================================================================================
    // FIELDS
    //==========================================================================================

    /**
     * Indicates that the wizard is running in the define mode.
     */
    public static final int WIZARD_MODE_DEFINE = 1;

    /**
     * Indicates that the wizard is running in the edit defaults mode.
     */
    public static final int WIZARD_MODE_EDIT_DEFAULTS = 2;

    //==========================================================================================
    // PUBLIC METHODS
    //==========================================================================================

    /**
     * Returns the current wizard mode. The return value may be one of <code>WIZARD_MODE_DEFINE</code>
     * or <code>WIZARD_MODE_EDIT_DEFAULTS</code>.
     *
     * @param request The <code>HttpRequest</code> of the implementing component.
     * @return int Returns the wizard mode.
     * @exception Exception General exception.
     */
    public static int getWizardMode(HttpServletRequest request) throws Exception {
        String value = null;
        int wizardMode = WIZARD_MODE_EDIT_DEFAULTS;

        try {
            // Get the parameter value
            PortletRenderRequest prr = (PortletRenderRequest)
                    request.getAttribute("oracle.portal.PortletRenderRequest");

            // A missing parameter leaves the default edit defaults mode; a non-numeric value
            // throws after being logged.
            value = prr.getParameter("_omniportlet_wizard_mode_param_");

            if(value != null) {
                wizardMode = (new Integer(value)).intValue();
            }
        } catch (Exception e) {
            Reformlet.devLog(e);
            throw e;
        }

        return wizardMode;
    }
}
