package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;

/**
 * The top-level dialog for number formatting. Extends ThinBeanDialog
 * and adds the contents section responsible for maintaining numeric formatting.
 */
public class NumberDialog extends ThinBeanDialog {
    protected NumberSection m_numberSection;

    /**
     * Creates the single NumberSection and adds it as a child; getNumberSection always returns
     * this same instance.
     */
    public NumberDialog() {
        // Name our bean.
        setThinBeanName("nd");

        m_numberSection = new NumberSection();

        // Add the contents section to the top-level dialog
        addChild(m_numberSection);
    }

    /**
     * Each form element will trigger comp event with event name set to according event name.
     * Override this method to handle component events(ie, user click push buttons)
     * Sample applications can override this method to handle application
     * specific components identified by component name
     * And return un-handled events to the superclass.
     *
     *@param qpp Access to query parameters
     *@return status
     */
    public int handleComponentEvent(QueryParameterProvider qpp) throws ThinException {

        String event = qpp.getQueryParameter("event");
        // Only the apply and cancel buttons are handled here. Every other event name goes to
        // ThinBeanDialog.
        if (event.equals("bi_applyDlg")) {
            return handleApplyEvent(qpp);
        } else if (event.equals("bi_cancel")) {
            return handleCancelEvent(qpp);
        }
        return super.handleComponentEvent(qpp);
    }

    /**
     * Handle cancel event
     *
     *@param qpp Access to query parameters
     *@return status
     */
    protected int handleCancelEvent(QueryParameterProvider qpp) throws ThinException {

        // Cancel the dialog
        setCanceled(true);
        // Close the dialog
        close(qpp);
        // Cancel sets the canceled flag, closes the dialog and reports status 0.
        return 0;
    }

    /**
     * Handle apply event
     *
     *@param qpp Access to query parameters
     *@return status
     */
    protected int handleApplyEvent(QueryParameterProvider qpp) throws ThinException {

        // Apply user changes of all fields
        m_numberSection.apply();

        // Clear cancel
        setCanceled(false);

        // just close the dialog
        close(qpp);
	// Apply pushes the section's fields before clearing the canceled flag and closing, so the
	// changes are in place when the dialog closes.
	return 0;
    }

    /**
     * Returns a handle to the section containing related to number formatting panel
     *
     *@return panel object.
     */
    public NumberSection getNumberSection() {
	return m_numberSection;
    }

    /**
     * @return The page title to be shown on the page.
     * @param context rendering context
     */
    public String getComponentPageTitle(RenderingContext context) {
        return getResourceString("numberDialogPageTitle");
    }

    /**
     * @return Returns the page status string. This string supplies a message to appear in the
     * status bar of the Web browser.
     */
    protected String getPageStatusText() {
        return getResourceString("numberDialogPageStatus");
    }

    /**
     * The content UI node in the page
     */
    public UINode getContentUINode(RenderingContext context) {
        // Builds a new NumberDialogBean on each call.
        return new NumberDialogBean(this);
    }

    /**
     * Overloaded to specify the CANCEL and APPLY buttons to be rendered
     * on the page and the events associated with these buttons (ie, bi_cancel, bi_applyDlg)
     * @return an array containing the events which should render button
     */
    public String[] getPageButtonEvents() {
        // These names must match the ones tested in handleComponentEvent and
        // getPageButtonEventLabel.
        String[] pageButtonEvents = {"bi_cancel", "bi_applyDlg"};
        return pageButtonEvents;
    }

    /**
     * Return labels for buttons
     * @param event eventname
     * @return label string
     */
    public String getPageButtonEventLabel(String event) {

        if (event != null) {
            if (event.equals("bi_cancel")) {
                return getResourceString("cancel");
            }
            if (event.equals("bi_applyDlg")) {
                return getResourceString("apply");
            }
        }
        // Returns null for a null event or any event other than the two page buttons.
        return null;
    }


}
