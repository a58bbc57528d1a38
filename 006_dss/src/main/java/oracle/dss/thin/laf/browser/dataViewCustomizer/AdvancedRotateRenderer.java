/*
 * Renders the layout panel a node holds, or a new panel with the context's locale when the node
 * holds none, in which case message 19051 is logged. Once the parent form is known, the panel's
 * process-input field is written first. The inherited BaseRotateRenderer.renderRotateControls then
 * draws the rotate controls against the panel's view, followed by the page-items content when it
 * is visible. A standalone panel ends with one script that defines its Apply and Cancel submit
 * functions. The same form name is passed to every part that posts back, and nothing is rendered
 * past renderParentFormNull when that call reports there is no form.
 */
package oracle.dss.thin.laf.browser.dataViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataViewCustomizer.AdvancedRotate;
import oracle.dss.thin.beans.dataViewCustomizer.AdvancedRotateBean;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.laf.browser.tools.BaseRotateRenderer;

/**
 * Renders the layout (advanced rotate) panel: its process-input field, the rotate controls on the
 * panel's own layout (its data access and director), and the check box that shows the page
 * items. Used alone, as a dialog, it also writes the functions that post its Apply and Cancel.
 */
public class AdvancedRotateRenderer extends BaseRotateRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    Object value = node.getAttributeValue(context, AdvancedRotateBean.ADVANCED_ROTATE_ATTR);
    // Any value other than an AdvancedRotate under the attribute, null included, is treated as
    // missing.
    AdvancedRotate rotate = (value instanceof AdvancedRotate) ? (AdvancedRotate)value : null;
    if (rotate == null)
    {
      rotate = new AdvancedRotate();
      rotate.setLocale(context.getLocaleContext().getLocale());
      // The message is resource 19051 formatted with the class and bean names, and rendering
      // carries on with the new panel.
      context.getErrorLog().logMessage(MessageFormat.format(rotate.getResourceString("19051"),
                                                            new String[] {"AdvancedRotate", "AdvancedRotateBean"}));
    }

    String formName = CaboUtils.getParentFormName(context, node);
    // When this returns true, renderParentFormNull has already written its output for a node
    // without a form, so the method stops here.
    if (CaboUtils.renderParentFormNull(context, node, formName, rotate))
      return;

    ThinDataviewCommon view = rotate.getView();
    // A new ThinCrosstab is used when the panel has no view, so the rotate controls always receive
    // a non-null view.
    if (view == null)
      view = new ThinCrosstab();
    // Both start positions stay 0 unless the view is a ThinGridView, which supplies its own start
    // row and column.
    int startRow = 0;
    int startColumn = 0;
    if (view instanceof ThinGridView)
    {
      startRow = ((ThinGridView)view).getStartRow();
      startColumn = ((ThinGridView)view).getStartColumn();
    }

    rotate.getProcessInputField().render(context);
    // With no data access the rotate controls are skipped altogether, while the process-input
    // field above and the page items below are still written.
    if (rotate.getDataAccess() != null)
      renderRotateControls(context, rotate, formName, rotate.getLayoutAccess(), rotate.getDataAccess(),
                           rotate.getDataDirector(), view, view instanceof ThinTable, true, startRow, startColumn);
    if (rotate.getPageItemObj().isVisible())
    {
      UINode pageItems = rotate.getPageItemObj().getContentUINode(context);
      // A visible page-items object can still yield no content node, and then nothing is rendered
      // for it.
      if (pageItems != null)
        pageItems.render(context);
    }

    // Only a standalone panel writes these functions, the Apply one for bi_applyDlg and the Cancel
    // one for bi_cancel, both in one script element and each aimed at the target the panel gives
    // for that event.
    if (rotate.isStandalone())
    {
      ScriptBean script = new ScriptBean();
      script.setText(CaboUtils.getViewToolSubmitFormScript(context, formName, rotate.getEventSource(),
                                                           rotate.getEventOrigin(), null, "bi_applyDlg", null,
                                                           rotate.getEventTarget("bi_applyDlg"))
                     + CaboUtils.getViewToolSubmitFormScript(context, formName, rotate.getEventSource(),
                                                             rotate.getEventOrigin(), null, "bi_cancel", null,
                                                             rotate.getEventTarget("bi_cancel")));
      script.render(context);
    }
  }
}
