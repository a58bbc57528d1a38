package oracle.dss.thin.beans.tableCustomizer;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.dss.thin.beans.CaboUtils;

/**
 * The UI node of the sort dialog: the table of its sort rows (one per sort level, a column per
 * part of the dialog), with the script its column choices call and its process-input field.
 */
public class SortPageBean extends BaseWebBean
{
  public static final AttributeKey SORT_PAGE_ATTR = AttributeKey.getAttributeKey("sortPage");

  public SortPageBean(SortPage page)
  {
    super(CaboUtils.BI_NAMESPACE, "sortPage", null);
    setAttributeValue(SORT_PAGE_ATTR, page);
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    SortPage page = (SortPage)getAttributeValue(context, SORT_PAGE_ATTR);
    // the function the column choices call to relabel their order choice, the table, and the field
    // that tells the dialog its input was posted
    StackLayoutBean stack = new StackLayoutBean();
    // The script is placed first, ahead of the table whose column choices call it. It gets the
    // view's layer datatypes so it can relabel the order choice for each column.
    SortPage.getJavaScriptFunction(context, stack, page, SortPage.getLayerDatatypes(page.getView(), true));
    // The table's events carry the page's event origin, so they come back to this page.
    stack.addIndexedChild(page.createTable(context, page.getEventOrigin()));
    stack.addIndexedChild(page.getProcessInputField());
    stack.render(context);
  }
}
