package oracle.dss.thin.beans.crosstabCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridViewCustomizer.TitlesSection;

/**
 * A top-level container providing an interface for setting option properties
 * of a Crosstab.
 *
 */
public class CrosstabOptionPage extends BaseCrosstabPage
{
    protected GeneralSection m_general;

    /**
     * The CrosstabOptionPage public constructor.
     */
    public CrosstabOptionPage()
    {
        // Children are added in order: titles section first, then the general section, whose
        // errors are the only ones reported.
        setThinBeanName("co");
        addChild(new TitlesSection());

        m_general = new GeneralSection();
        addChild(m_general);
    }

    /**
     * Returns train title.
     * @return a string contains train title.
     */
    public String getTrainTitle()
    {
        if (super.getTrainTitle() == null)
          return getResourceString("crosstabOptionTitle");

        return super.getTrainTitle();
    }

    /**
     * Returns the title of the page.
     * @return a string contains the tile of the page.
     */
    public String getTitle()
    {
        if (super.getTitle() == null)
          return getResourceString("crosstabOptionTitle");

        return super.getTitle();
    }

    /**
     * Returns the description of the page.
     * @return a string contains the description of the page.
     */
    public String getDescription()
    {
        if (super.getDescription() == null)
          return getResourceString("crosstabOptionDescription");

        return super.getDescription();
    }

    /**
     * Creates the content of the page.
     * @param ctx rendering context.
     * @return a UINode object contains the content of the page.
     */
    public UINode getContentUINode(RenderingContext ctx)
    {
        return new CrosstabOptionPageBean(this);
    }

    /**
     * Returns the list of the buttons at the bottom of the page.
     * @return an array of string contains the list of the buttons at the bottom of the page.
     */
    public String[] getPageButtonEvents()
    {
        // Cancel comes before Apply in the button list.
        return new String[] {"bi_cancel",
                             "bi_applyDlg"};
    }

    /**
     * Returns the label of the button for the given button event.
     * @return the button label, or null for an unknown event.
     */
    public String getPageButtonEventLabel(String s)
    {
        if (s != null && s.equals("bi_cancel"))
            return getResourceString("cancel");
        else if(s != null && s.equals("bi_applyDlg"))
            return getResourceString("apply");
        else
            return null;
    }

    protected String getComponentPageTitle(RenderingContext ctx)
    {
        return getTitle();
    }

    protected String getPageStatusText()
    {
        return getDescription();
    }

    /**
     * Handles Apply and Cancel events.
     * @param qpp parameter provider.
     * @return 0 if the event is handled successfully; otherwise, return a number grater than 0.
     */
    public int handleComponentEvent(QueryParameterProvider qpp) throws ThinException
    {
        // The event parameter is assumed to be present; a request without it fails here.
        String event = qpp.getQueryParameter("event");

        if (event.equals("bi_applyDlg"))
            return handleApplyPanelEvent(qpp);

        if (event.equals("bi_cancel"))
            return handleCancelEvent(qpp);

        return super.handleComponentEvent(qpp);
    }

    /**
     * Settings are applied to the dataview only if validation passes. A dialog event with 0 is
     * fired on success; 1 is returned when validation fails and the page stays open.
     */
    protected int handleApplyPanelEvent(QueryParameterProvider qpp) throws ThinException
    {
        if (validateNext(qpp))
        {
            getDataviewPageContext().apply();
            fireDialogEvent(new DialogEvent(this, 0, qpp));
            return 0;
        }
        else
        {
            return 1;
        }
    }

    protected int handleCancelEvent(QueryParameterProvider qpp)
    {
        // Fires a dialog event with 1 and applies nothing.
        fireDialogEvent(new DialogEvent(this, 1, qpp));
        return 0;
    }

    /**
     * Populates the error message.
     * @param ctx rendering context.
     * @param object the message data the error messages are added to.
     */
    protected void populateComponentMessageData(RenderingContext ctx, BIMessageData object)
    {
        if (m_general != null)
          m_general.populateComponentMessageData(ctx, object);
    }
}
