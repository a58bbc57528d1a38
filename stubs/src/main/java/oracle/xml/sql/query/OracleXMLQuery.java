// Stand-in for the vendor's XML SQL utility class oracle.xml.sql.query.OracleXMLQuery: writes the
// rows of a JDBC result set as XML, <ROWSET><ROW num="1"><COLUMN>value</COLUMN>...</ROW></ROWSET>,
// one element per non-null column named after the column label; built with JAXP (DOM).
package oracle.xml.sql.query;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;


import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OracleXMLQuery
{
  private ResultSet m_rs;
  private int m_maxRows = -1;

  /** The rows are read from rs; conn is not needed for that. */
  public OracleXMLQuery(Connection conn, ResultSet rs)
  {
    m_rs = rs;
  }

  /** At most this many rows are written; a negative value writes all. */
  public void setMaxRows(int maxRows)
  {
    m_maxRows = maxRows;
  }

  public Document getXMLDOM()
  {
    try
    {
      Document doc = new oracle.xml.parser.v2.XMLDocument();
      Element rowset = doc.createElement("ROWSET");
      doc.appendChild(rowset);
      ResultSetMetaData md = m_rs.getMetaData();
      for (int num = 1; (m_maxRows < 0 || num <= m_maxRows) && m_rs.next(); num++)
      {
        Element row = doc.createElement("ROW");
        row.setAttribute("num", String.valueOf(num));
        rowset.appendChild(row);
        for (int i = 1; i <= md.getColumnCount(); i++)
        {
          Object value = m_rs.getObject(i);
          if (value == null)
            continue;
          Element col = doc.createElement(tagName(md.getColumnLabel(i)));
          col.appendChild(doc.createTextNode(value.toString()));
          row.appendChild(col);
        }
      }
      return doc;
    }
    catch (SQLException e)
    {
      // Any SQLException surfaces here as a plain RuntimeException wrapping it, unlike the vendor
      // class, which reports such failures as its own oracle.xml.sql.OracleXMLSQLException.
      throw new RuntimeException(e.toString(), e);
    }
  }

  public String getXMLString()
  {
    StringBuffer sb = new StringBuffer("<?xml version = '1.0'?>\n");
    write(getXMLDOM().getDocumentElement(), "", sb);
    return sb.toString();
  }

  private static void write(Element e, String indent, StringBuffer sb)
  {
    sb.append(indent).append('<').append(e.getTagName());
    if (e.hasAttribute("num"))
      sb.append(" num=\"").append(e.getAttribute("num")).append('"');
    Node child = e.getFirstChild();
    if (child == null)
      sb.append("/>\n");
    else if (child.getNodeType() == Node.TEXT_NODE)
      sb.append('>').append(escape(child.getNodeValue())).append("</").append(e.getTagName()).append(">\n");
    else
    {
      sb.append(">\n");
      for (; child != null; child = child.getNextSibling())
        write((Element) child, indent + "   ", sb);
      sb.append(indent).append("</").append(e.getTagName()).append(">\n");
    }
  }

  private static String tagName(String label)
  {
    StringBuffer sb = new StringBuffer(label);
    for (int i = 0; i < sb.length(); i++)
    {
      char c = sb.charAt(i);
      if (!(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.') || (i == 0 && !(Character.isLetter(c) || c == '_')))
        sb.setCharAt(i, '_');
    }
    return sb.toString();
  }

  private static String escape(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '<')
        sb.append("&lt;");
      else if (c == '>')
        sb.append("&gt;");
      else if (c == '&')
        sb.append("&amp;");
      else
        sb.append(c);
    }
    return sb.toString();
  }
}
