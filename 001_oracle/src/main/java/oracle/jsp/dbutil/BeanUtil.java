package oracle.jsp.dbutil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.xml.sql.query.OracleXMLQuery;

import org.w3c.dom.Document;

/**
 * Utility methods used by the JSP database beans to format query results.
 * Formatting is done in a simple way.
 *
 * <P> Methods in this class include:
 * <UL>
 * <LI>translateToHTMLTable - translate a result set to an HTML table
 * <LI>translateToXML - translate a result set to an XML document
 * </UL>
 */

public class BeanUtil
{
  private BeanUtil()
  {
  }


/**
 * Translates the given result set into an HTML table
 * It will then return the HTML table in the form of a String.
 *
 * @param rs the resultSet to get data from
 * @return the HTML table as a string
 * @exception SQLException if the database had a problem.
 */
  public static String translateToHTMLTable(ResultSet rs)
                                             throws SQLException
  {
    // A maxRows of -1 never equals the row count in the loop below, so every row is emitted.
    return translateToHTMLTable(rs, -1);
  } // end of translateToHTMLTable(ResultSet rs) method

  
/**
 * Translates the given result set into an HTML table
 * It will then return the HTML table in the form of a String.
 *
 * @param rs the resultSet to get data from
 * @param maxRows the maximum number of rows to get
 * @return the HTML table as a string
 * @exception SQLException if the database had a problem.
 */
  public static String translateToHTMLTable(ResultSet rs, int maxRows)
                                             throws SQLException
  {
    StringBuffer htmlResult = new StringBuffer();

    // The first next() both tests for rows and positions on row one, which the do-while loop reads
    // before advancing again.
    if (rs != null && rs.next())
    {
      // A zero limit is checked only after next() has run, so it yields the same message as an
      // empty result but leaves the cursor on row one.
      if (maxRows == 0) // do nothing
      {
        htmlResult.append("<P> No matching rows. <P> \n");
        return htmlResult.toString();
      }

      // should have something there
      htmlResult.append("<TABLE BORDER> \n");

      // get the column names
      ResultSetMetaData rsmd = rs.getMetaData();
      int columnCount = rsmd.getColumnCount();
      // JDBC columns are numbered from 1, so the loop runs to columnCount inclusive.
      for (int i = 1; i <= columnCount; i++)
        htmlResult.append("<TH><I>" + escapeHtml(rsmd.getColumnName(i)) + "</I></TH>");

      // A SQL NULL leaves the cell empty rather than printing the text "null".
      Object columnValue = null;
      int rowCount = 0;

      do
      {
        rowCount += 1;
        htmlResult.append("<TR>\n");
        for (int i = 1; i <= columnCount; i++)
        {
          htmlResult.append("<TD>");
          columnValue = rs.getObject(i);
          if (columnValue != null)
            htmlResult.append(escapeHtml(columnValue.toString()));
          htmlResult.append("</TD>");
        } // end of getting all the columns in the current row
        htmlResult.append("</TR>\n");
      }
      while (rs.next() && (maxRows - rowCount != 0));

      htmlResult.append("</TABLE>");
    } // end of resultSet having rows
    else
    {
      htmlResult.append("<P> No matching rows. <P> \n");
    }

    return htmlResult.toString();
  } // end of translateToHTMLTable(ResultSet rs, int maxRows) method

  /**
   * Replaces the five HTML-special characters with entities so column names and values cannot
   * inject markup; a null input is returned as null.
   */
  private static String escapeHtml(String s)
  {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }


/**
 * Translates the given resultSet into an XML document 
 * It will then return the XML Document in the form of a String.
 *
 * @param conn the connection to work with
 * @param resultSet the resultSet to get
 * @return the XML document as a string
 */
  public static String translateToXML(Connection conn, 
                                      String sql, 
                                      ResultSet resultSet)
  {
    // A limit of -1 skips setMaxRows below, so all rows are converted.
    return translateToXML(conn, sql, resultSet, -1);
  } // end of translateToXML(Connection, String, ResultSet) method


/**
 * Translates the given resultSet into an XML document 
 * It will then return the XML Document in the form of a String.
 *
 * @param conn the connection to work with
 * @param resultSet the resultSet to get
 * @param maxRows the maximum number of rows to get
 * @return the XML document as a string
 */
  public static String translateToXML(Connection conn, 
                                      String sql, 
                                      ResultSet resultSet, int maxRows)
  {
    // The sql argument is not used; the XML is built only from the given result set.
    OracleXMLQuery m_xmlObj = new OracleXMLQuery(conn, resultSet);

    // Only a positive limit is applied; zero and negative values leave the row count unlimited.
    if (maxRows > 0)
      m_xmlObj.setMaxRows(maxRows);

    return m_xmlObj.getXMLString();
  }

  static Hashtable m_xmlObjCache = null;

/**
 * Translates the given resultSet into an XML document 
 * It will then return the XML Document as a DOM document.
 *
 * @param conn the connection to work with
 * @param resultSet the resultSet to get
 * @param maxRows the maximum number of rows to get
 * @return the XML document
 */
  public static Document translateToXMLDocument(Connection conn, 
                                                String sql, 
                                                ResultSet resultSet, 
                                                int maxRows)
  {
    OracleXMLQuery m_xmlObj = null;

    m_xmlObj = new OracleXMLQuery(conn, resultSet);

    // As in translateToXML, only a positive maxRows caps the rows in the returned DOM.
    if (maxRows > 0)
      m_xmlObj.setMaxRows(maxRows);

    return m_xmlObj.getXMLDOM();
  } // end of translateToXMLDocument(Connection, String, ResultSet, int) method
}
