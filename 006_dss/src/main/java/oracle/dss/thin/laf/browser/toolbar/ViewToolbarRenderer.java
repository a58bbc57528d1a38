/*
 * Builds a stack whose ID is the toolbar's bean name, then renders that stack once. The stack
 * holds a one-row table of tool buttons and, below it, either the content of the shown tool or a
 * message that there are no tools. ViewToolbar supplies the tools, and each BaseViewTool gives its
 * name, label, state and content.
 */
package oracle.dss.thin.laf.browser.toolbar;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.toolbar.ViewToolbar;
import oracle.dss.thin.beans.toolbar.ViewToolbarBean;
import oracle.dss.thin.beans.tools.BaseViewTool;

/**
 * Renders a view toolbar: a button per tool (by its display name; a disabled tool's button is
 * disabled) that shows the tool ("bi_showTool", bi_tool: the tool's name) or, for the tool shown,
 * hides it ("bi_hideTools"); under the buttons, the content of the tool shown.
 */
public class ViewToolbarRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    // The attribute is cast directly. When it is absent, a default toolbar set to the context's
    // locale is made for its resource strings, and message 19051 is logged.
    ViewToolbar toolbar = (ViewToolbar)node.getAttributeValue(context, ViewToolbarBean.VIEW_TOOLBAR_ATTR);
    if (toolbar == null)
    {
      toolbar = new ViewToolbar();
      toolbar.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(toolbar.getResourceString("19051"),
                                                            new Object[] {"ViewToolbar", "ViewToolbarBean"}));
    }
    String formName = CaboUtils.getParentFormName(context, node);
    if (CaboUtils.renderParentFormNull(context, node, formName, toolbar))
      return;

    StackLayoutBean stack = new StackLayoutBean();
    stack.setID(toolbar.getThinBeanName());
    TableLayoutBean bar = new TableLayoutBean();
    bar.setStyleClass("OraBIToolbar");
    RowLayoutBean row = new RowLayoutBean();
    bar.addRowLayout(row);
    stack.addIndexedChild(bar);

    UINode content = null;
    Vector tools = toolbar.getViewTools();
    for (int i = 0; tools != null && i < tools.size(); i++)
    {
      // Entries that are not BaseViewTool get no button.
      if (!(tools.elementAt(i) instanceof BaseViewTool))
        continue;
      BaseViewTool tool = (BaseViewTool)tools.elementAt(i);
      ButtonBean button = new ButtonBean();
      button.setText(tool.getDisplayName());
      // The button is disabled when the tool is disabled or the context doesn't support
      // navigation. Otherwise a click posts the form with the toolbar as source and bi_tool naming
      // the tool, and the event depends on the tool's state: a visible tool posts bi_hideTools, a
      // hidden one bi_showTool.
      if (!tool.isEnabled() || !CaboUtils.supportsNavigation(context))
        button.setDisabled(true);
      else
        button.setOnClick(CaboUtils.getOnClickSubmitFormScript(context, formName, null, null, new String[][] {
          {"source", toolbar.getThinBeanName()},
          {"event", tool.isVisible() ? "bi_hideTools" : "bi_showTool"},
          {"bi_tool", tool.getThinBeanName()}}));
      CellFormatBean cell = new CellFormatBean();
      cell.addIndexedChild(button);
      row.addIndexedChild(cell);
      // If several tools are visible and enabled, the last one's content is shown.
      if (tool.isVisible() && tool.isEnabled())
        content = tool.getContentUINode();
    }
    // The no-tools message appears only when the list is null or empty. When there are tools but
    // none is shown, nothing is drawn below the bar.
    if (content != null)
      stack.addIndexedChild(content);
    else if (tools == null || tools.isEmpty())
      stack.addIndexedChild(new StyledTextBean(toolbar.getResourceString("noTools"), "OraInstructionText"));
    stack.render(context);
  }
}
