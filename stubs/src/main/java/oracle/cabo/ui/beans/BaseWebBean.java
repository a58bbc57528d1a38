// Stand-in for the HTML UI toolkit (oracle.cabo): a UI bean: a node with a namespace, a local
// name, attributes and indexed children. It renders through the renderer the look and feel has
// registered for its namespace and name; with none, through its own renderSelf (its children).
// An attribute whose value is a bound value is written as the value it gives in the rendering
// context. A null child renders nothing. The attributes every bean shares (ID, style class,
// inline style, short description, mouse and key handlers) are written by writeCommonAttributes.
package oracle.cabo.ui.beans;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.io.OutputMethod;

public class BaseWebBean implements MutableUINode
{
  private static final String[][] COMMON_ATTRIBUTES = {
    {"id", "id"}, {"class", "styleClass"}, {"title", "shortDesc"}, {"onclick", "onClick"},
    {"onkeypress", "onKeyPress"}, {"onkeyup", "onKeyUp"}, {"onmousedown", "onMouseDown"},
    {"onmouseover", "onMouseOver"}, {"onmousemove", "onMouseMove"}};

  private String m_namespace;
  private String m_localName;
  private Map m_attributes = new HashMap();
  private List m_children = new ArrayList();
  private static final ThreadLocal s_context = new ThreadLocal();
  private UINodeList m_nodeList;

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
  public void setAttributeValue(AttributeKey key, Object value) { setAttributeValue(key.getAttributeName(), value); }
  public void addIndexedChild(UINode child) { m_children.add(child); }
  public void addIndexedChild(int index, UINode child) { m_children.add(index, child); }
  public int getIndexedChildCount() { return m_children.size(); }
  public int getIndexedChildCount(RenderingContext context) { return getIndexedChildCount(); }
  public UINode getIndexedChild(int index) { return (UINode)m_children.get(index); }
  public void removeIndexedChild(int index) { m_children.remove(index); }
  public void clearIndexedChildren() { m_children.clear(); }

  /** Renders the children once for each data object of the list (null: once, as they are). */
  public void setIndexedNodeList(UINodeList list) { m_nodeList = list; }

  /** The data objects the children are rendered for; a single null when they are rendered once. */
  protected DataObject[] getChildDataObjects(RenderingContext context)
  {
    return (m_nodeList == null) ? new DataObject[] { null } : m_nodeList.getDataObjects(context);
  }

  /** The attribute's value; a bound value gives the value it selects in the context. */
  public Object getAttributeValue(RenderingContext context, AttributeKey key)
  {
    return resolve(context, getAttributeValue(key.getAttributeName()));
  }

  public String getID() { return (String)resolve(currentContext(), getAttributeValue("id")); }
  public void setID(String id) { setAttributeValue("id", id); }
  public String getStyleClass() { return (String)resolve(currentContext(), getAttributeValue("styleClass")); }
  public void setStyleClass(String styleClass) { setAttributeValue("styleClass", styleClass); }
  /** The inline style; a bound one gives the style it selects in the current data object. */
  public CSSStyle getInlineStyle() { return (CSSStyle)resolve(currentContext(), getAttributeValue("inlineStyle")); }
  public void setInlineStyle(CSSStyle style) { setAttributeValue("inlineStyle", style); }
  public void setShortDesc(String text) { setAttributeValue("shortDesc", text); }
  public void setOnClick(String script) { setAttributeValue("onClick", script); }
  public void setOnKeyPress(String script) { setAttributeValue("onKeyPress", script); }
  public void setOnKeyUp(String script) { setAttributeValue("onKeyUp", script); }
  public void setOnMouseDown(String script) { setAttributeValue("onMouseDown", script); }
  public void setOnMouseOver(String script) { setAttributeValue("onMouseOver", script); }
  public void setOnMouseMove(String script) { setAttributeValue("onMouseMove", script); }

  public void render(RenderingContext context) throws IOException
  {
    Object outer = s_context.get();
    s_context.set(context);
    try
    {
      Renderer r = getRenderer(context, this);
      if (r != null)
        r.render(context, this);
      else
        renderSelf(context, context.getOutputMethod());
    }
    finally
    {
      s_context.set(outer);
    }
  }

  protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
  {
    renderChildren(context);
  }

  // --- the renderer of a node; named children (gantt chart; table columns) ---
  private Map m_namedChildren;

  /**
   * The renderer the node is written with: the one the look and feel registered for the node's
   * namespace and local name (null: the bean writes itself in renderSelf).
   */
  protected Renderer getRenderer(RenderingContext context, UINode node)
  {
    return context.getLookAndFeel().getRendererManager().getRenderer(node.getNamespaceURI(), node.getLocalName());
  }

  /** Holds the child under the name (null removes it). */
  public void setNamedChild(String name, UINode child)
  {
    if (m_namedChildren == null)
      m_namedChildren = new HashMap();
    if (child == null)
      m_namedChildren.remove(name);
    else
      m_namedChildren.put(name, child);
  }

  public UINode getNamedChild(RenderingContext context, String name)
  {
    return (m_namedChildren == null) ? null : (UINode)m_namedChildren.get(name);
  }

  // --- attributes by key, values resolved to a type (gantt chart) ---
  /** The attribute's value as set (a bound value is not resolved). */
  public Object getAttributeValue(AttributeKey key) { return getAttributeValue(key.getAttributeName()); }

  /** The value as a boolean; a bound value gives its value in the rendering under way. */
  public static boolean resolveBoolean(Object value, boolean defaultValue)
  {
    value = resolve(currentContext(), value);
    return (value instanceof Boolean) ? ((Boolean)value).booleanValue()
           : (value == null) ? defaultValue : Boolean.valueOf(value.toString()).booleanValue();
  }

  public static boolean resolveBoolean(Object value) { return resolveBoolean(value, false); }

  /** The value as an int (0 when not set). */
  public static int resolveInteger(Object value)
  {
    value = resolve(currentContext(), value);
    return (value instanceof Number) ? ((Number)value).intValue()
           : (value == null) ? 0 : Integer.parseInt(value.toString());
  }

  /** The value as a string (null when not set). */
  public static String resolveString(Object value)
  {
    value = resolve(currentContext(), value);
    return (value == null) ? null : value.toString();
  }

  protected void renderChildren(RenderingContext context) throws IOException
  {
    for (int i = 0; i < m_children.size(); i++)
      if (getIndexedChild(i) != null)
        getIndexedChild(i).render(context);
  }

  /** Writes the named attribute under the HTML attribute name. */
  protected void writeAttribute(OutputMethod out, String html, String name) throws IOException
  {
    out.writeAttribute(html, resolve(currentContext(), getAttributeValue(name)));
  }

  /** Writes the attributes every bean shares that are set (id, class, style, title, handlers). */
  protected void writeCommonAttributes(OutputMethod out) throws IOException
  {
    for (int i = 0; i < COMMON_ATTRIBUTES.length; i++)
      writeAttribute(out, COMMON_ATTRIBUTES[i][0], COMMON_ATTRIBUTES[i][1]);
    CSSStyle style = getInlineStyle();
    if (style != null)
      out.writeAttribute("style", style.toInlineString());
  }

  /** The context of the rendering under way on this thread, or null. */
  protected static RenderingContext currentContext()
  {
    return (RenderingContext)s_context.get();
  }

  private static Object resolve(RenderingContext context, Object value)
  {
    return (value instanceof BoundValue) ? ((BoundValue)value).getValue(context) : value;
  }
}
