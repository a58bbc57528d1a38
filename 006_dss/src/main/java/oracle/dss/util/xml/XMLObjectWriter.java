package oracle.dss.util.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Writes a node tree as XML: each node is an element, its text properties are attributes, its
 * object properties and contained nodes are child elements. Without a target it writes to a
 * string that toString returns.
 */
public class XMLObjectWriter
{
  private Writer m_out;
  private StringWriter m_string;
  private int m_indentMode = 0;

  public XMLObjectWriter()
  {
    m_string = new StringWriter();
    m_out = m_string;
  }

  public XMLObjectWriter(Writer out)
  {
    m_out = out;
  }

  public XMLObjectWriter(OutputStream out)
  {
    try
    {
      // The stream is written as UTF-8 to match the declaration. Every JVM supports UTF-8, so the
      // catch does not run.
      m_out = new OutputStreamWriter(out, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  /** 0 writes everything on one line; any other mode puts each element on its own indented line. */
  public void setIndentMode(int mode)
  {
    m_indentMode = mode;
  }

  public void writeObjectNode(BaseObjectNode node) throws BIIOException
  {
    try
    {
      // The declaration is written on every call, so writing two nodes with one writer gives two
      // declarations.
      m_out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
      newLine(0);
      write(node, 0);
      // The target is flushed but not closed; the caller keeps ownership of it.
      m_out.flush();
    }
    catch (IOException e)
    {
      throw new BIIOException(e.getMessage(), e);
    }
  }

  private void newLine(int depth) throws IOException
  {
    if (m_indentMode != 0)
    {
      m_out.write('\n');
      // Each depth level adds three spaces, so depth 2 gives six.
      for (int i = 0; i < depth; i++)
        m_out.write("   ");
    }
  }

  private void write(BaseObjectNode node, int depth) throws IOException
  {
    m_out.write('<');
    // Element and attribute names are written unescaped.
    m_out.write(node.getName());
    for (Enumeration e = node.getProperties(); e.hasMoreElements(); )
    {
      PropertyNode p = (PropertyNode)e.nextElement();
      // Only text properties become attributes. Object properties are written as child elements
      // through getElementChildren.
      if (p.getValue() instanceof String)
      {
        m_out.write(' ');
        m_out.write(p.getName());
        m_out.write("=\"");
        m_out.write(escape((String)p.getValue()));
        m_out.write('"');
      }
    }
    Vector children = node.getElementChildren();
    // A node with no children and no text is written self-closing, as in <Item a="1"/>.
    if (children.isEmpty() && node.getText() == null)
    {
      m_out.write("/>");
      return;
    }
    m_out.write('>');
    // Text is written before any child element.
    if (node.getText() != null)
      m_out.write(escape(node.getText()));
    for (int i = 0; i < children.size(); i++)
    {
      newLine(depth + 1);
      write((BaseObjectNode)children.elementAt(i), depth + 1);
    }
    // The closing tag goes on its own line only after children, so a text-only element stays on
    // one line.
    if (!children.isEmpty())
      newLine(depth);
    m_out.write("</" + node.getName() + ">");
  }

  static String escape(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // Line breaks and tabs are written as character references so attribute values keep them;
        // a parser turns literal ones into spaces.
        case '\n': sb.append("&#10;"); break;
        case '\r': sb.append("&#13;"); break;
        case '\t': sb.append("&#9;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /** The XML written so far, when writing to a string. */
  public String toString()
  {
    return m_string != null ? m_string.toString() : super.toString();
  }
}
