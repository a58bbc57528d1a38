// Stand-in for the HTML UI toolkit (oracle.cabo): bread crumbs, the links of the pages leading to
// the current one, in order, separated by '>'; the last (the current page) is its text alone.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.io.OutputMethod;

public class BreadCrumbsBean extends MarlinBean
{
  public BreadCrumbsBean()
  {
    super("breadCrumbs");
  }

  public void addLink(LinkBean link) { addIndexedChild(link); }
  public LinkBean getLink(int index) { return (LinkBean)getIndexedChild(index); }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    out.startElement("div");
    writeCommonAttributes(out);
    int count = getIndexedChildCount();
    for (int i = 0; i < count; i++)
    {
      if (i > 0)
        out.writeText(" > ");
      if (i < count - 1)
        getLink(i).render(context);
      else
      {
        Object text = getLink(i).getAttributeValue(context, UIConstants.TEXT_ATTR);
        out.writeText(text == null ? null : text.toString());
      }
    }
    out.endElement("div");
  }
}
