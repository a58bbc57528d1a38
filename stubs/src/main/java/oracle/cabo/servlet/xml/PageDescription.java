// Stand-in for the HTML UI toolkit's servlet layer (oracle.cabo.servlet): a page read from its
// XML description:
//   <page bundle="B">                (B: the resource bundle of its texts, optional)
//     <handlers><event name="E" class="C" method="M"/>...</handlers>
//         the page's event handlers: static C.M(BajaContext, Page, PageEvent) returns EventResult
//     <data><provider name="N" class="C" method="M"/>...</data>
//         its data: static C.M(RenderingContext, String name, String key) returns DataObject
//         (called with N as both)
//     <content>...</content>
//         its UI: an element of a namespace registered with the parser manager becomes that
//         factory's node (attributes set on it), any other element and text are written as HTML;
//         an element with data="N" is rendered bound to the data object of provider N (not at
//         all when N gives none);
//         ${K} in text and attribute values is the value under K of the bound data object, else
//         the property K of the request's event result, else of its page, else the text K of
//         the page's bundle in the request's locale ("" for none; an attribute left empty is not
//         written);
//         rendered="X" renders the element only when X is "true" (or, for "A==B" / "A!=B", when
//         the two sides are equal / differ);
//         <rawText text="X"/> writes X as markup, not as text;
//         an element with childData="K" renders its content once for each data object of the
//         list under K, bound to it;
//         <table tableData="K"> with <column header="H">...</column> children: a table with a
//         header row and, for each data object of the list under K, a row whose cells render
//         the columns' content bound to that data object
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
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.xml.parse.UINodeParserFactory;

public class PageDescription
{
  private File m_source;
  private long m_lastModified;
  private List m_content = new ArrayList();
  private Map m_handlers = new HashMap();
  private Map m_providers = new HashMap();
  private String m_bundle;

  public PageDescription(ParserManager manager, File source) throws Exception
  {
    m_source = source;
    m_lastModified = source.lastModified();
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Element root = f.newDocumentBuilder().parse(source).getDocumentElement();
    m_bundle = root.hasAttribute("bundle") ? root.getAttribute("bundle") : null;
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
    context.setProperty(PageDescription.class.getName(), "bundle", m_bundle);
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
    if (bean == null && e.getNamespaceURI() == null && "rawText".equals(e.getLocalName()))
      bean = new RawNode();
    else if (bean == null && e.getNamespaceURI() == null && "table".equals(e.getLocalName()) && e.hasAttribute("tableData"))
      bean = new TableNode();
    else if (bean == null && e.getNamespaceURI() == null && e.hasAttribute("childData"))
      bean = new RepeatNode(e.getLocalName());
    if (bean == null)
      bean = new HTMLNode(e.getLocalName());
    NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr a = (Attr)attrs.item(i);
      String name = (a.getLocalName() == null) ? a.getName() : a.getLocalName();
      if (!"xmlns".equals(a.getPrefix()) && !"xmlns".equals(name) && !"data".equals(name) && !"rendered".equals(name))
        bean.setAttributeValue(name, a.getValue());
    }
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
      bean.addIndexedChild(createNode(manager, c));
    UINode node = e.hasAttribute("data") ? new BoundNode(e.getAttribute("data"), bean) : (UINode)bean;
    return e.hasAttribute("rendered") ? new ConditionalNode(e.getAttribute("rendered"), node) : node;
  }

  /**
   * The text with each ${K} replaced by the value under K: of the bound data object, else of the
   * request's event result, else of its page, else of the page's bundle; "" for none.
   */
  static String bind(RenderingContext context, String text)
  {
    int start = (text == null) ? -1 : text.indexOf("${");
    if (start < 0)
      return text;
    DataObject data = context.getCurrentDataObject();
    BajaContext baja = BajaRenderingContext.getBajaContext(context);
    EventResult result = (baja == null) ? null : EventResult.getEventResult(baja);
    String bundle = (String)context.getProperty(PageDescription.class.getName(), "bundle");
    StringBuffer b = new StringBuffer();
    int from = 0;
    for (int end; start >= 0 && (end = text.indexOf('}', start)) > 0; start = text.indexOf("${", from))
    {
      b.append(text.substring(from, start));
      String key = text.substring(start + 2, end);
      Object v = (data == null) ? null : data.selectValue(context, key);
      if (v == null && result != null)
        v = result.getProperty(key);
      if (v == null && result != null && result.getPage() != null)
        v = result.getPage().getProperty(key);
      if (v == null && bundle != null)
      {
        try
        {
          v = ResourceBundle.getBundle(bundle, context.getLocaleContext().getLocale()).getString(key);
        }
        catch (MissingResourceException e)
        {
        }
      }
      if (v != null)
        b.append(v);
      from = end + 1;
    }
    return b.append(text.substring(from)).toString();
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

  /** A node that renders another one in its own way. */
  private abstract static class WrappingNode implements UINode
  {
    protected UINode m_node;

    WrappingNode(UINode node)
    {
      m_node = node;
    }

    public String getNamespaceURI() { return m_node.getNamespaceURI(); }
    public String getLocalName() { return m_node.getLocalName(); }
    public String getID() { return m_node.getID(); }
    public Object getAttributeValue(RenderingContext context, AttributeKey key) { return m_node.getAttributeValue(context, key); }
    public int getIndexedChildCount() { return m_node.getIndexedChildCount(); }
    public UINode getIndexedChild(int index) { return m_node.getIndexedChild(index); }
  }

  /** A node rendered bound to the data object of a provider of the page. */
  private class BoundNode extends WrappingNode
  {
    private String m_data;

    BoundNode(String data, UINode node)
    {
      super(node);
      m_data = data;
    }

    public void render(RenderingContext context) throws IOException
    {
      Method m = (Method)m_providers.get(m_data);
      if (m == null)
        throw new IOException("no data provider " + m_data + " in " + m_source);
      ServletRenderingContext c = (ServletRenderingContext)context;
      DataObject old = c.getCurrentDataObject();
      try
      {
        DataObject data = (DataObject)invoke(m, new Object[] { context, m_data, m_data });
        c.setCurrentDataObject(data);
        if (data != null)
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
      writeAttributes(context, out);
      renderChildren(context);
      out.endElement(getLocalName());
    }

    void renderContent(RenderingContext context) throws IOException
    {
      renderChildren(context);
    }

    /** Writes the HTML attributes, their values bound. */
    void writeAttributes(RenderingContext context, OutputMethod out) throws IOException
    {
      for (Iterator i = (m_html == null) ? null : m_html.entrySet().iterator(); i != null && i.hasNext();)
      {
        Map.Entry a = (Map.Entry)i.next();
        String value = bind(context, a.getValue().toString());
        out.writeAttribute((String)a.getKey(), "".equals(value) ? null : value);
      }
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
      context.getOutputMethod().writeText(bind(context, m_text));
    }
  }

  /** A node rendered only when its condition holds. */
  private static class ConditionalNode extends WrappingNode
  {
    private String m_condition;

    ConditionalNode(String condition, UINode node)
    {
      super(node);
      m_condition = condition;
    }

    public void render(RenderingContext context) throws IOException
    {
      String c = bind(context, m_condition);
      int eq = c.indexOf("==");
      int ne = c.indexOf("!=");
      boolean holds = (eq >= 0) ? c.substring(0, eq).trim().equals(c.substring(eq + 2).trim())
                    : (ne >= 0) ? !c.substring(0, ne).trim().equals(c.substring(ne + 2).trim())
                    : "true".equalsIgnoreCase(c.trim());
      if (holds)
        m_node.render(context);
    }
  }

  /** rawText: its text attribute written as markup. */
  private static class RawNode extends BaseWebBean
  {
    RawNode()
    {
      super(null, "rawText", null);
    }

    protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
    {
      Object text = getAttributeValue("text");
      out.writeRawText(bind(context, (text == null) ? null : text.toString()));
    }
  }

  /** An element whose content is rendered once for each data object of the list under childData. */
  private static class RepeatNode extends HTMLNode
  {
    private String m_listAttribute;
    private String m_list;

    RepeatNode(String name)
    {
      this(name, "childData");
    }

    RepeatNode(String name, String listAttribute)
    {
      super(name);
      m_listAttribute = listAttribute;
    }

    public void setAttributeValue(String name, Object value)
    {
      if (name.equals(m_listAttribute))
        m_list = (String)value;
      else
        super.setAttributeValue(name, value);
    }

    protected void renderSelf(RenderingContext context, OutputMethod out) throws IOException
    {
      ServletRenderingContext c = (ServletRenderingContext)context;
      DataObject data = c.getCurrentDataObject();
      Object list = (data == null) ? null : data.selectValue(context, m_list);
      out.startElement(getLocalName());
      writeAttributes(context, out);
      renderHead(context, out);
      for (int i = 0; (list instanceof DataObjectList) && i < ((DataObjectList)list).getLength(); i++)
      {
        c.setCurrentDataObject(((DataObjectList)list).getItem(i));
        renderItem(context, out);
      }
      c.setCurrentDataObject(data);
      out.endElement(getLocalName());
    }

    protected void renderHead(RenderingContext context, OutputMethod out) throws IOException
    {
    }

    protected void renderItem(RenderingContext context, OutputMethod out) throws IOException
    {
      renderChildren(context);
    }
  }

  /**
   * A table of the data objects of the list under tableData: a header row of its columns'
   * headers, then one row per data object, its cells the columns' content bound to it.
   */
  private static class TableNode extends RepeatNode
  {
    TableNode()
    {
      super("table", "tableData");
    }

    protected void renderHead(RenderingContext context, OutputMethod out) throws IOException
    {
      out.startElement("tr");
      for (int j = 0; j < getIndexedChildCount(); j++)
        if (isColumn(getIndexedChild(j)))
        {
          out.startElement("th");
          Object header = ((HTMLNode)getIndexedChild(j)).getAttributeValue("header");
          out.writeText(bind(context, (header == null) ? null : header.toString()));
          out.endElement("th");
        }
      out.endElement("tr");
    }

    protected void renderItem(RenderingContext context, OutputMethod out) throws IOException
    {
      out.startElement("tr");
      for (int j = 0; j < getIndexedChildCount(); j++)
        if (isColumn(getIndexedChild(j)))
        {
          out.startElement("td");
          ((HTMLNode)getIndexedChild(j)).renderContent(context);
          out.endElement("td");
        }
      out.endElement("tr");
    }

    private static boolean isColumn(UINode node)
    {
      return (node instanceof HTMLNode) && "column".equals(node.getLocalName());
    }
  }
}
