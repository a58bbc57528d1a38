// Stand-in for the HTML UI toolkit (oracle.cabo): a UI bean: a node with a namespace, a local
// name, attributes and indexed children. It renders through the renderer the look and feel has
// registered for its namespace and name; with none, through its own renderSelf (its children).
package oracle.cabo.ui.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class BaseWebBean implements UINode
{
  private String m_namespace;
  private String m_localName;
  private Map m_attributes = new HashMap();
  private List m_children = new ArrayList();

  public BaseWebBean(String namespace, String localName, String id)
  {
    m_namespace = namespace;
    m_localName = localName;
    setAttributeValue("id", id);
  }

  public String getNamespaceURI() { return m_namespace; }
  public String getLocalName() { return m_localName; }
  public Object getAttributeValue(String name) { return m_attributes.get(name); }
  public void setAttributeValue(String name, Object value) { m_attributes.put(name, value); }
  public void addIndexedChild(UINode child) { m_children.add(child); }
  public int getIndexedChildCount() { return m_children.size(); }
  public UINode getIndexedChild(int index) { return (UINode)m_children.get(index); }

  public void render(RenderingContext context) throws IOException
  {
    Renderer r = context.getLookAndFeel().getRendererManager().getRenderer(m_namespace, m_localName);
    if (r != null)
      r.render(context, this);
    else
      renderSelf(context, context.getOutputMethod());
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    renderChildren(context);
  }

  protected void renderChildren(RenderingContext context) throws IOException
  {
    for (int i = 0; i < m_children.size(); i++)
      getIndexedChild(i).render(context);
  }

  /** Writes the named attribute under the HTML attribute name. */
  protected void writeAttribute(OutputMethod out, String html, String name) throws IOException
  {
    out.writeAttribute(html, getAttributeValue(name));
  }
}
