// Stand-in for the HTML UI toolkit (oracle.cabo): an HTML element of the name given, with the
// HTML attributes set on it and its children as content.
package oracle.cabo.ui.html;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

public class HTMLWebBean extends BaseWebBean
{
  public static final String HTML_NAMESPACE = "http://www.w3.org/TR/REC-html40";

  private Map m_html = new LinkedHashMap();

  public HTMLWebBean(String element)
  {
    super(HTML_NAMESPACE, element, null);
  }

  public void setHTMLAttributeValue(String name, Object value)
  {
    if (value == null)
      m_html.remove(name);
    else
      m_html.put(name, value);
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    String element = getLocalName().toLowerCase();
    out.startElement(element);
    writeCommonAttributes(out);
    for (Iterator i = m_html.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry e = (Map.Entry)i.next();
      if (!"id".equalsIgnoreCase((String)e.getKey()) || getID() == null)
        out.writeAttribute((String)e.getKey(), e.getValue());
    }
    renderChildren(context);
    out.endElement(element);
  }
}
