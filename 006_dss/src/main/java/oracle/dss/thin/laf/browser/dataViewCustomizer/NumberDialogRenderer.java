/*
 * Renders the number format dialog once the dialog, or a new one logged with message 19051, and
 * its parent form are resolved. The dialog's number section is drawn first. After it comes one
 * script holding a submit function for each event in getPageButtonEvents, each posting the
 * dialog's source and origin with that event.
 */
package oracle.dss.thin.laf.browser.dataViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dataViewCustomizer.NumberDialog;
import oracle.dss.thin.beans.dataViewCustomizer.NumberDialogBean;

/**
 * Renders the number format dialog: its number section, and the functions that post its Apply
 * and Cancel buttons (named by CaboUtils.getSubmitFunctionName for the dialog's origin).
 */
public class NumberDialogRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    Object value = node.getAttributeValue(context, NumberDialogBean.NUMBER_DIALOG_ATTR);
    NumberDialog dialog = (value instanceof NumberDialog) ? (NumberDialog)value : null;
    if (dialog == null)
    {
      dialog = new NumberDialog();
      dialog.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(dialog.getResourceString("19051"),
                                                            new String[] {"NumberDialog", "NumberDialogBean"}));
    }
    String formName = CaboUtils.getParentFormName(context, node);
    if (CaboUtils.renderParentFormNull(context, node, formName, dialog))
      return;
    // The number section's content node is rendered directly, with no check for null.
    dialog.getNumberSection().getContentUINode(context).render(context);
    ScriptBean script = new ScriptBean();
    StringBuffer functions = new StringBuffer();
    String[] events = dialog.getPageButtonEvents();
    // Each event gets one submit function aimed at getEventTarget for that event. The functions
    // are appended in array order, so an empty array leaves the script empty.
    for (int i = 0; i < events.length; i++)
      functions.append(CaboUtils.getViewToolSubmitFormScript(context, formName, dialog.getEventSource(),
                                                             dialog.getEventOrigin(), null, events[i], null,
                                                             dialog.getEventTarget(events[i])));
    // All functions go into a single script element written after the number section.
    script.setText(functions.toString());
    script.render(context);
  }
}
