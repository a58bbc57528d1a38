/*
 * Reads an XML schema from a URL and turns its ROWSET/ROW layout into column metadata. processXsd
 * builds the schema and walks every schema node. It treats each node's first element as the row
 * set, that element's first child as the row, and the row's child elements as columns. Column
 * names from all nodes are gathered in order and used as both names and labels; no types are set.
 */
package oracle.webdb.reformlet.data.xml;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.xml.parser.schema.XMLSchemaNode;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.schema.XSDComplexType;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDNode;

/**
 * Handles xsd parsing.
 */
public class XSDHandler
{
  /**
   * Processes the XSD.
   */
  public static XMLResultSetMetaData processXsd(URL xsdUrl)
    throws ReformletException
  {
    Reformlet.devLog("XSD start!");
    XSDNode xsdNode[];
    XMLSchemaNode xsdSchema = null;
    ArrayList xsdNames = null;
    XMLResultSetMetaData md = null;
    if ( xsdUrl == null) {
      return md;
    }

    try {
      XSDBuilder xsdBuilder = new XSDBuilder();
      xsdSchema = xsdBuilder.build(xsdUrl);
      // Each schema node adds its columns to the same list, so two nodes with three columns each
      // give six names.
      for (Enumeration e = xsdSchema.getXMLSchemaNodeTable().elements();
           e.hasMoreElements();) {
        xsdNode = ((XMLSchemaNode)e.nextElement()).getElementSet();
        // Look for the highest level which is ROWSET and below that ROW
        // which contains all the columns in the <xs:sequence> entry
        // If found then create the metaData
        if (xsdNode != null && xsdNode.length >= 1) {
          try {
            XSDElement xsdElementRowSet = (XSDElement)xsdNode[0]; // rowset
            Reformlet.devLog("XSD rowset:" + xsdElementRowSet.getName());
            // A row set element whose type is not complex fails this cast and ends up as an
            // XsdError; a null type just skips the node.
            XSDComplexType xsdTypeRowSet = (XSDComplexType)xsdElementRowSet.getType();
            if (xsdTypeRowSet != null) {
              XSDElement xsdElementRow = (XSDElement)xsdTypeRowSet.getElementSet()[0]; // row
              Reformlet.devLog("XSD row:" + xsdElementRow.getName());
              XSDComplexType xsdTypeRow = (XSDComplexType)xsdElementRow.getType();
              XSDNode xsdCol[] = xsdTypeRow.getElementSet(); // columns
              for ( int j = 0; j < xsdCol.length; j++) {
                if (xsdNames == null) {
                  xsdNames = new ArrayList(32);
                }
                xsdNames.add(xsdCol[j].getName());
                Reformlet.devLog("XSD column:" + xsdCol[j].getName());
              }
            }
          }
          catch (Exception ex) {
            Reformlet.devLog("ERROR:XSD not ROWSET/ROW");
            // Rethrown so the outer handler wraps it; one malformed node ends the whole parse
            // instead of being skipped.
            throw ex;
          }
        }
      }
    }
    catch (Exception e) {
      Reformlet.devLog(e.toString());
      throw new ReformletException(e, "XsdError");
    }
    // Null is returned when no columns were found, which is also the result for a null URL.
    if(xsdNames != null && xsdNames.size() > 0) {
      String[] out = (String[])xsdNames.toArray( new String[xsdNames.size()] );
      md = new XMLResultSetMetaData();
      md.setNames(out);
      md.setLabels(out);
    }
    return md;
  }

  public static void main(String[] args) throws Exception
  {
  }
}
