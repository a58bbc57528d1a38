package oracle.jsp.webutil.tagutil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

//XSL Transformer class to transform inputXML to outputXML
//using the stylesheet (xslURI) and write it the JSPWriter sent

public class JmlTransform
{
  /**
   * Applies the stylesheet to xmlDoc, or to inputXML parsed when xmlDoc is null. When buildDoc is
   * set it returns the result as a new document, otherwise null. When printToJspWriter is set it
   * also writes the result to jspWriter.
   */
  public static XMLDocument transform(
    PageContext       context,
    Reader            inputXML,  //non null
    JspWriter         jspWriter, //non null
    String            xslURI,
    XMLDocument       xmlDoc,    //non-null, preferred over inputXML
    boolean           buildDoc,
    boolean           printToJspWriter)
    throws  MalformedURLException,
            XSLException,
            SAXException,
            IOException,
            ServletException
  {

    Reader          xsl        = null;
    XSLStylesheet   xslSheet   = null;
    URL             xslURL = null;

    // A null xslURI leaves xslURL null, which then fails when the stylesheet is opened.
    if (xslURI != null)
    {
      //resolve the stylesheet resource to a URL
      xslURL = TagUtil.getURLFromResource(context, xslURI, ".xsl");
    }

    // create a XSLStylesheet instance from the xslInputStream
    try
    {
      // Any failure while opening or compiling the stylesheet is reported as an IOException naming
      // the URL, and the original cause is dropped.
      xslSheet = new XSLStylesheet(xslURL.openStream(),xslURL);
    }
    catch (Exception e)
    {
      throw new IOException("Error opening " + xslURL.toString());
    }

    // create a XSLProcessor instance
    XSLProcessor processor = new XSLProcessor();

    //If the XML is not built in Content Layer, parse it
    if(xmlDoc == null && inputXML != null)
    {
      DOMParser parser = new DOMParser();
      parser.parse(inputXML);
      xmlDoc = parser.getDocument();
    }

    XMLDocument   outputDoc = null;

    // With neither a document nor a reader there is nothing to transform, so null is returned and
    // nothing is printed.
    if(xmlDoc != null)
    {
      if (buildDoc)
      {
        //XSL Transformation for outputDoc
        DocumentFragment   df = null;
        Node              node = null;
        df = processor.processXSL(xslSheet,xmlDoc);

        // create a new document from the fragment; if the fragment
        // cannot be appended, use its first element as the root
        outputDoc = new XMLDocument();
        
        try
        {
          // A fragment with several top-level nodes cannot serve as a document's content, so the
          // fallback below keeps only its first element.
          outputDoc.appendChild(df);
        }
        catch (Exception ex)
        {
          outputDoc = new XMLDocument();
          node = df.getFirstChild();
          // Text and comment nodes before the first element are skipped; if no element exists,
          // node is null when it is appended.
          while (node != null)
          {
            if (node.getNodeType() == Node.ELEMENT_NODE)
              break;

            node = node.getNextSibling();
          }
            
          outputDoc.appendChild (node);
        }
        
      }

      // This runs a second transformation independent of buildDoc, so with both flags set the
      // stylesheet runs twice.
      if (printToJspWriter)
      {
        //XSL transformation from xmlDoc to Writer
        processor.processXSL(xslSheet,xmlDoc,new PrintWriter(jspWriter));
      }
    }

    return outputDoc;
  }

  /**
   * Convenience form that only streams the transformation to the page.
   */
  public static void transform( 
    PageContext       context,
    Reader            inputXML,
    JspWriter         jspOut,
    String            xslName)
    throws  MalformedURLException,
            XSLException,
            SAXException,
            IOException,
            ServletException
  {
    // call to the detailed transform
    // with buildDoc = false and printToJspWriter = true
    transform(context, inputXML, jspOut, xslName, null, false, true);
  }
  
  // seekPosition 
  // - seek the first occurance of character '<' and return Reader

  private static Reader seekPosition (Reader in) throws IOException
  {
    // A reader that supports reset is rewound. Otherwise it is wrapped in a 128-char buffer and
    // marked, so the scan below can be rewound within that limit.
    try
    {
      in.reset();      
    }
    catch (IOException ex)
    {
      in = new BufferedReader (in, 128);
      ((BufferedReader) in).mark (128);      
    }      
       
    if (in != null)
    {
      int c        = 0;
      int skipStep = 0;
      boolean done = false;
      
      in.reset();
      
      // Counts the characters before the first '<', or before end of input, then rewinds and skips
      // exactly that many so the next read returns '<'.
      while (c != -1 && done == false)
      {
        c = in.read();
      
        if ((char) c == '<' || c == -1)
          done = true;
        else
          skipStep++;
      }
 
      in.reset();      
      in.skip (skipStep);  
    }
  
    return in;
  }     
   
  
  
}
