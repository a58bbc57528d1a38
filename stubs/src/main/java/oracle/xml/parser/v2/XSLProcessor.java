/*
 * Stand-in for the vendor XML parser's XSLT processor (oracle.xml.parser.v2.XSLProcessor): runs
 * an XSLStylesheet through JAXP, to a fragment of XMLNodes or to a stream.
 */
package oracle.xml.parser.v2;

import java.io.OutputStream;
import java.io.PrintWriter;

import javax.xml.transform.Result;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

public class XSLProcessor
{
  /** The result as a fragment of a new XMLDocument. */
  public XMLDocumentFragment processXSL(XSLStylesheet xsl, XMLDocument xml) throws XSLException
  {
    XMLDocumentFragment result = (XMLDocumentFragment)new XMLDocument().createDocumentFragment();
    process(xsl, xml, new DOMResult(result));
    return result;
  }

  public void processXSL(XSLStylesheet xsl, XMLDocument xml, PrintWriter out) throws XSLException
  {
    process(xsl, xml, new StreamResult(out));
    out.flush();
  }

  public void processXSL(XSLStylesheet xsl, XMLDocument xml, OutputStream out) throws XSLException
  {
    process(xsl, xml, new StreamResult(out));
  }

  private void process(XSLStylesheet xsl, XMLDocument xml, Result result) throws XSLException
  {
    try
    {
      xsl.getTemplates().newTransformer().transform(new DOMSource(xml), result);
    }
    catch (Exception e)
    {
      throw new XSLException(e);
    }
  }
}
