package oracle.dss.thin.laf.browser.dataViewCustomizer;

import java.io.IOException;
import java.text.MessageFormat;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewLayoutPage;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewLayoutPageBean;

/**
 * Renders the layout page of a data view customizer: the functions that post its Apply (after
 * validating the form) and Cancel events, named by the form's name followed by the event, its
 * process-input field, and under its title and description the layout panel of the page's view.
 */
public class DataviewLayoutPageRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    Object value = node.getAttributeValue(context, DataviewLayoutPageBean.DATAVIEW_LAYOUT_ATTR);
    // A value that is not a DataviewLayoutPage is treated as missing.
    DataviewLayoutPage page = (value instanceof DataviewLayoutPage) ? (DataviewLayoutPage)value : null;
    if (page == null)
    {
      // A missing page is logged as message 19051 and replaced with a default page in the
      // context's locale.
      page = new DataviewLayoutPage();
      page.setLocale(context.getLocaleContext().getLocale());
      context.getErrorLog().logMessage(MessageFormat.format(page.getResourceString("19051"),
                                                            new String[] {"DataviewLayoutPage", "DataviewLayoutPageBean"}));
    }

    // the functions of its Apply and Cancel, and its process-input field, as the option page's
    if (!DataviewOptionPageRenderer.renderPageStart(context, node, page))
      return;

    // The header is rendered after the page start, so the script and the process-input field come
    // before the title.
    HeaderBean header = new HeaderBean(page.getTitle());
    header.addIndexedChild(new StyledTextBean(page.getDescription(), "OraInstructionText"));
    // When the view's panel gives no node, the header holds only the description.
    UINode layout = page.getAdvancedRotate().getContentUINode();
    if (layout != null)
      header.addIndexedChild(layout);
    header.render(context);
  }
}
