// Stand-in for the HTML UI toolkit (oracle.cabo): a plain UI node named by a namespace and a local
// name, with attributes (a bound value is given as the value it selects in the rendering
// context), indexed and named children. It renders through getRenderer, by default the renderer
// the look and feel registered for its namespace and local name (with none, its children).
package oracle.cabo.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cabo.ui.data.BoundValue;

public class BaseMutableUINode implements MutableUINode
{
  private String m_namespace;
  private String m_localName;
  private Map m_attributes = new HashMap();
  private Map m_namedChildren = new HashMap();
  private List m_children = new ArrayList();

  public BaseMutableUINode(String namespace, String localName, String id)
  {
    m_namespace = namespace;
    m_localName = localName;
    setID(id);
  }

  public String getNamespaceURI() { return m_namespace; }
  public String getLocalName() { return m_localName; }
  public String getID() { return (String)m_attributes.get(UIConstants.ID_ATTR); }
  public void setID(String id) { setAttributeValue(UIConstants.ID_ATTR, id); }

  public void setAttributeValue(AttributeKey key, Object value)
  {
    if (value == null)
      m_attributes.remove(key);
    else
      m_attributes.put(key, value);
  }

  public Object getAttributeValue(RenderingContext context, AttributeKey key)
  {
    Object value = m_attributes.get(key);
    return (value instanceof BoundValue) ? ((BoundValue)value).getValue(context) : value;
  }

  public void addIndexedChild(UINode child) { m_children.add(child); }
  public int getIndexedChildCount() { return m_children.size(); }
  public UINode getIndexedChild(int index) { return (UINode)m_children.get(index); }

  /** Holds the child under the name (null removes it). */
  public void setNamedChild(String name, UINode child)
  {
    if (child == null)
      m_namedChildren.remove(name);
    else
      m_namedChildren.put(name, child);
  }

  public UINode getNamedChild(RenderingContext context, String name)
  {
    return (UINode)m_namedChildren.get(name);
  }

  /** The renderer the node is written with in the context. */
  public final Renderer getRenderer(RenderingContext context)
  {
    return getRenderer(context, this);
  }

  protected Renderer getRenderer(RenderingContext context, UINode node)
  {
    return context.getLookAndFeel().getRendererManager().getRenderer(node.getNamespaceURI(), node.getLocalName());
  }

  public void render(RenderingContext context) throws IOException
  {
    Renderer r = getRenderer(context, this);
    if (r == null)
      r = new BaseRenderer();
    r.render(context, this);
  }
}
