/*
 * Base for customizer sections. It adds a visibility flag and an isValid that returns true unless
 * overridden. It also provides a hidden marker field named "bi_pi" plus the event origin, rendered
 * with the section, so processInput skips a section whose marker is absent from the request.
 */
package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

public abstract class FormatContainer extends BasePageThinBeanUI
{
    public boolean isVisible()
    {
       return m_visible;
    }

    public void setVisible(boolean visible)
    {
       m_visible = visible;
    }

    public boolean isValid()
    {
       return true;
    }

    /**
     * The value "y" only marks presence; notRendered checks for the name and ignores the value.
     */
    public UINode getProcessInputField()
    {
       return new FormValueBean(
            (new StringBuffer()).append("bi_pi").append(getEventOrigin()).toString(),
            "y");
    }

    public void processInput(QueryParameterProvider paramProvider)
        throws ThinException
    {
       if (this.notRendered(paramProvider))
          return;
       super.processInput(paramProvider);
    }

    /**
     * For example, origin "dt0" looks for the parameter "bi_pidt0"; when it is absent, the section
     * counts as not rendered.
     */
    protected boolean notRendered(QueryParameterProvider paramProvider)
    {
       String origin = getEventOrigin();
       return paramProvider.getQueryParameter(
            (new StringBuffer()).append("bi_pi").append(origin).toString()) == null;
    }

  protected boolean m_visible = true;
}
