// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): a page read from its
// XML description:
//   <page>
//     <handlers><event name="E" class="C" method="M"/>...</handlers>
//         the page's event handlers: static C.M(BajaContext, Page, PageEvent) returns EventResult
//     <data><provider name="N" class="C" method="M"/>...</data>
//         its data: static C.M(RenderingContext, String name, String key) returns DataObject
//         (called with N as both)
//     <content>...</content>
//         its UI: an element of a namespace registered with the parser manager becomes that
//         factory's node (attributes set on it), any other element and text are written as HTML;
//         an element with data="N" is rendered bound to the data object of provider N
//   </page>
package oracle.cabo.servlet.xml;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.xml.parse.UINodeParserFactory;

public class PageDescription
{
  private File m_source;
  private long m_lastModified;
  private List m_content = new ArrayList();
  private Map m_handlers = new HashMap();
  private Map m_providers = new HashMap();

  public PageDescription(ParserManager manager, File source) throws Exception
  {
    m_source = source;
    m_lastModified = source.lastModified();
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Element root = f.newDocumentBuilder().parse(source).getDocumentElement();
    for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
    {
      String part = n.getLocalName();
      for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
      {
        if ("content".equals(part))
          m_content.add(createNode(manager, c));
        else if (c instanceof Element && ("handlers".equals(part) || "data".equals(part)))
        {
          Element e = (Element)c;
          Method m = findMethod(e.getAttribute("class"), e.getAttribute("method"));
          ("handlers".equals(part) ? m_handlers : m_providers).put(e.getAttribute("name"), m);
        }
      }
    }
  }

  public File getSource() { return m_source; }
  /** When the source file was last changed, as it was read. */
  public long getLastModified() { return m_lastModified; }

  /** The result of the event's handler; null if the page has none for it. */
  public EventResult handleEvent(BajaContext context, Page page, PageEvent event) throws Exception
  {
    Method m = (Method)m_handlers.get(event.getName());
    return (m == null) ? null : (EventResult)invoke(m, new Object[] { context, page, event });
  }

  public void render(RenderingContext context) throws IOException
  {
    for (int i = 0; i < m_content.size(); i++)
      ((UINode)m_content.get(i)).render(context);
    context.getOutputMethod().flush();
  }

  private UINode createNode(ParserManager manager, Node n) throws Exception
  {
    if (!(n instanceof Element))
      return new TextNode(n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE
                          ? n.getNodeValue() : "");
    Element e = (Element)n;
    UINodeParserFactory factory = (e.getNamespaceURI() == null) ? null : manager.getFactory(e.getNamespaceURI());
    BaseWebBean bean = (factory == null) ? null : factory.createNode(e.getLocalName());
    if (bean == null)
      bean = new HTMLNode(e.getLocalName());
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr a = (Attr)attrs.item(i);
      String name = (a.getLocalName() == null) ? a.getName() : a.getLocalName();
      if (!"xmlns".equals(a.getPrefix()) && !"xmlns".equals(name) && !"data".equals(name))
        bean.setAttributeValue(name, a.getValue());
    }
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      bean.addIndexedChild(createNode(manager, c));
    return e.hasAttribute("data") ? new BoundNode(e.getAttribute("data"), bean) : (UINode)bean;
  }

  private static Method findMethod(String cls, String name) throws Exception
  {
    Method[] ms = Class.forName(cls, true, Thread.currentThread().getContextClassLoader()).getMethods();
    for (int i = 0; i < ms.length; i++)
      if (ms[i].getName().equals(name) && ms[i].getParameterTypes().length == 3)
        return ms[i];
    throw new NoSuchMethodException(cls + "." + name);
  }

  private static Object invoke(Method m, Object[] args) throws Exception
  {
    try
    {
      return m.invoke(null, args);
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      throw (t instanceof Exception) ? (Exception)t : e;
    }
  }

  /** A node rendered bound to the data object of a provider of the page. */
  private class BoundNode implements UINode
  {
    private String m_data;
    private UINode m_node;

    BoundNode(String data, UINode node)
    {
      m_data = data;
      m_node = node;
    }

    public String getNamespaceURI() { return m_node.getNamespaceURI(); }
    public String getLocalName() { return m_node.getLocalName(); }
    public String getID() { return m_node.getID(); }
    public Object getAttributeValue(RenderingContext context, AttributeKey key) { return m_node.getAttributeValue(context, key); }
    public int getIndexedChildCount() { return m_node.getIndexedChildCount(); }
    public UINode getIndexedChild(int index) { return m_node.getIndexedChild(index); }

    public void render(RenderingContext context) throws IOException
    {
      Method m = (Method)m_providers.get(m_data);
      if (m == null)
        throw new IOException("no data provider " + m_data + " in " + m_source);
      ServletRenderingContext c = (ServletRenderingContext)context;
      DataObject old = c.getCurrentDataObject();
      try
      {
        c.setCurrentDataObject((DataObject)invoke(m, new Object[] { context, m_data, m_data }));
        m_node.render(context);
      }
      catch (IOException e)
      {
        throw e;
      }
      catch (Exception e)
      {
        throw new IOException("data " + m_data + ": " + e, e);
      }
      finally
      {
        c.setCurrentDataObject(old);
      }
    }
  }

  /** An element written as it is, as HTML. */
  private static class HTMLNode extends BaseWebBean
  {
    private Map m_html;

    HTMLNode(String name)
    {
      super(null, name, null);
    }

    public void setAttributeValue(String name, Object value)
    {
      super.setAttributeValue(name, value);
      if (value == null)
        return;
      if (m_html == null)
        m_html = new LinkedHashMap();
      m_html.put(name, value);
    }

    protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
    {
      out.startElement(getLocalName());
      for (Iterator i = (m_html == null) ? null : m_html.entrySet().iterator(); i != null && i.hasNext();)
      {
        Map.Entry a = (Map.Entry)i.next();
        out.writeAttribute((String)a.getKey(), a.getValue());
      }
      renderChildren(context);
      out.endElement(getLocalName());
    }
  }

  private static class TextNode implements UINode
  {
    private String m_text;

    TextNode(String text) { m_text = text; }

    public String getNamespaceURI() { return null; }
    public String getLocalName() { return null; }
    public String getID() { return null; }
    public Object getAttributeValue(RenderingContext context, AttributeKey key) { return null; }
    public int getIndexedChildCount() { return 0; }
    public UINode getIndexedChild(int index) { return null; }

    public void render(RenderingContext context) throws IOException
    {
      context.getOutputMethod().writeText(m_text);
    }
  }
}
