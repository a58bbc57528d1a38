/*
 * Writes a format customizer section straight to the output in a fixed order: its header, its
 * process-input field, its table, its New button with that button's submit script, and then its
 * children's content. The section object is the model and supplies every piece. Which pieces
 * appear depends on which customizer classes the section is an instance of.
 */
package oracle.dss.thin.laf.browser.gridViewCustomizer;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.dataViewCustomizer.FormatContainer;
import oracle.dss.thin.beans.gridViewCustomizer.BaseFormats;
import oracle.dss.thin.beans.gridViewCustomizer.ColumnAccess;
import oracle.dss.thin.beans.gridViewCustomizer.ConditionalFormats;
import oracle.dss.thin.beans.gridViewCustomizer.HeaderFormats;
import oracle.dss.thin.beans.gridViewCustomizer.StoplightFormats;
import oracle.dss.thin.beans.gridViewCustomizer.DeleteAllConfirmation;
import oracle.dss.thin.beans.gridViewCustomizer.DeleteConfirmation;
import oracle.dss.thin.beans.gridViewCustomizer.FormatPage;
import oracle.dss.thin.beans.gridViewCustomizer.SelectionsSection;
import oracle.dss.thin.beans.gridViewCustomizer.ThresholdSection;

/**
 * Renders a page, list or section of the format customizer that its UI node (the attribute named
 * as the node) holds: its title as a header, its process-input field, its table (a list of
 * formats with its New button, the selections or the thresholds) and then the content of each of
 * its sections.
 */
public class FormatPageRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    // The attribute key is the node's local name, so the node must be named after the attribute it
    // reads. Anything other than a BaseThinBeanUI writes nothing.
    Object value = node.getAttributeValue(context, AttributeKey.getAttributeKey(node.getLocalName()));
    if (!(value instanceof BaseThinBeanUI))
      return;
    BaseThinBeanUI section = (BaseThinBeanUI)value;
    String formName = CaboUtils.getParentFormName(context, node);
    // Only a FormatPage has a title. Other sections, and pages whose title is null, get no header.
    String title = (section instanceof FormatPage) ? ((FormatPage)section).getTitle() : null;
    if (title != null)
      new HeaderBean(title).render(context);
    if (section instanceof FormatContainer && ((FormatContainer)section).getProcessInputField() != null)
      ((FormatContainer)section).getProcessInputField().render(context);
    UINode table = null;
    // The first matching kind builds its table for the parent form's name. A section of none of
    // these kinds gets no table.
    if (section instanceof BaseFormats)
      table = ((BaseFormats)section).getTableBean(context, formName);
    else if (section instanceof SelectionsSection)
      table = ((SelectionsSection)section).getTableBean(context, formName);
    else if (section instanceof ThresholdSection)
      table = ((ThresholdSection)section).getTableBean(context, formName);
    if (table != null)
      table.render(context);
    // The checks run in order and the first match picks the event. A section of none of the three
    // kinds gets no New button.
    String newEvent = (section instanceof StoplightFormats) ? "bi_newStopFm"
      : (section instanceof ConditionalFormats) ? "bi_newDataFm" : (section instanceof HeaderFormats) ? "bi_newHeaderFm" : null;
    if (newEvent != null)
    {
      // the list's New button posts its event to the list
      ScriptBean script = new ScriptBean();
      // The script defines the submit function, with null as the second origin. The button's
      // onclick calls that function by the name getSubmitFunctionName gives for the same origin
      // and event, so the two must stay in step. The script is written first so that the function
      // is in the page before the button that calls it.
      script.setText(CaboUtils.getViewToolSubmitFormScript(context, formName, section.getEventSource(),
                                                           section.getEventOrigin(), null, newEvent, null,
                                                           section.getEventTarget(newEvent)));
      script.render(context);
      ButtonBean button = new ButtonBean();
      button.setText(section.getResourceString("fm_New"));
      button.setAttributeValue(UIConstants.ON_CLICK_ATTR,
                               CaboUtils.getSubmitFunctionName(section.getEventOrigin(), newEvent) + "()");
      button.render(context);
    }
    for (int i = 0; i < section.getChildCount(); i++)
    {
      ChildThinBeanUI child = section.getChild(i);
      // the columns are the table's; pages and confirmations show as dialogs of their own
      if (child instanceof ColumnAccess || child instanceof FormatPage || child instanceof DeleteConfirmation
          || child instanceof DeleteAllConfirmation)
        continue;
      // Containers that are not visible are skipped, and so are children whose content node is
      // null.
      if (child instanceof FormatContainer && !((FormatContainer)child).isVisible())
        continue;
      UINode content = child.getContentUINode(context);
      if (content != null)
        content.render(context);
    }
  }
}
