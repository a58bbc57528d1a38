package oracle.dss.thin.laf.browser.dataViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewOptionPage;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewOptionPageBean;

/**
 * Renders the option page of a data view customizer: the functions that post its Apply (after
 * validating the form) and Cancel events, named by the form's name followed by the event, the
 * page's process-input field, and then its sections, one under the other.
 */
public class DataviewOptionPageRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    Object page = node.getAttributeValue(context, DataviewOptionPageBean.DATAVIEW_OPTION_ATTR);
    // Any value that is not a BaseDataviewPage is passed as null, and renderOptionPage replaces
    // it.
    renderOptionPage(context, node, (page instanceof BaseDataviewPage) ? (BaseDataviewPage)page : null);
  }

  /**
   * Renders the page; a missing page is logged (message 19051) and a page of no sections shown.
   */
  protected void renderOptionPage(RenderingContext context, UINode node, BaseDataviewPage page) throws IOException
  {
    if (page == null)
    {
      // The default page is a DataviewOptionPage even when a subclass renderer calls this method.
      page = new DataviewOptionPage();
      page.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(page.getResourceString("19051"),
                                                            new String[] {"DataviewOptionPage", "DataviewOptionPageBean"}));
    }

    // Nothing more is written when there is no form to post.
    if (!renderPageStart(context, node, page))
      return;

    for (int i = 0; i < page.getChildCount(); i++)
    {
      ChildThinBeanUI section = page.getChild(i);
      // A section with no content node is skipped, and gets no spacer after it.
      UINode content = section.getContentUINode(context);
      if (content == null)
        continue;
      content.render(context);
      // A 1 by 10 spacer follows every rendered section, including the last.
      new SpacerBean(1, 10).render(context);
    }
  }

  /**
   * Writes the functions that post the page's Apply (after validating the form) and Cancel, and
   * its process-input field.
   * @return false if the page has no form to post (then it is rendered as such and nothing else)
   */
  static boolean renderPageStart(RenderingContext context, UINode node, BaseDataviewPage page) throws IOException
  {
    String formName = CaboUtils.getParentFormName(context, node);
    // renderParentFormNull renders the page as such and returns true when there is no form.
    if (CaboUtils.renderParentFormNull(context, node, formName, page))
      return false;

    ScriptBean script = new ScriptBean();
    // The first argument, true for Apply and false for Cancel, turns form validation on or off.
    // Both functions go into one script.
    script.setText(CaboUtils.getSubmitValidateFormScript(context, true, formName, page.getEventSource(),
                                                         page.getEventOrigin(), null, "bi_applyDlg", null,
                                                         page.getEventTarget("bi_applyDlg"))
                   + CaboUtils.getSubmitValidateFormScript(context, false, formName, page.getEventSource(),
                                                           page.getEventOrigin(), null, "bi_cancel", null,
                                                           page.getEventTarget("bi_cancel")));
    script.render(context);
    // The process-input field is written after the script. The layout page relies on this same
    // order.
    page.getProcessInputField().render(context);
    return true;
  }
}
