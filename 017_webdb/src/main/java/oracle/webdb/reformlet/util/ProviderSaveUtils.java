package oracle.webdb.reformlet.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import javax.servlet.ServletContext;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.ProviderContext;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.utils.xml.v2.XMLUtil;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortlet;
import oracle.webdb.reformlet.ReformletProvider;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Appends new portlet definitions to the provider XML file stored under WEB-INF.
 */
public class ProviderSaveUtils
{
  /**
   * Serializes read-modify-write of provider.xml within this class loader, so two saves cannot
   * read the same max id or overwrite each other.
   */
  private static Object mProviderXMLLock = new Object();

  /** Default encoding scheme for the provider.xml file. */
  public static final String DEFAULT_ENCODING      = "UTF-8";
  /**
   * Appends the given portlet, with a new unique id, to the provider.xml
   * file and saves the file.
   * @param provider Provider which is currently rendered
   * @param portlet The portlet to save
   * @param request PortletRenderRequest object
   * @param custom ReformletPersonalizationObject object
   */
  public static void saveProvider(ReformletProvider provider,
  										ReformletPortlet portlet, 
  										PortletRenderRequest request, 
  										ReformletPersonalizationObject custom
  										) throws ReformletException

  {
    PrintWriter pw = null;

    String providerFilePath = getDefinitionPath(request);
    if (LogManager.isDebugEnabled())
    {
      SimpleStringBuffer buffer = new SimpleStringBuffer();
      buffer.append("ProviderSaveUtils.saveProviders ");
      buffer.append("Provider.xml file =");
      buffer.append(providerFilePath);
      LogManager.debug(buffer.toString());
    }

    // The read, the duplicate check, id allocation and the write all happen under one lock; moving
    // any of them outside would allow duplicate ids or lost portlets.
    synchronized(mProviderXMLLock)
    {
      try
      {
        XMLDocument xmlDoc = getXMLDocument(providerFilePath,
                                            DEFAULT_ENCODING);
        // Names are compared after trimming the stored value, but the new name is not trimmed.
        if(checkDuplicatePortletName(xmlDoc, portlet.getName(custom)))
        {
          throw new ReformletException(
            "DuplicatePortletName", request.getLocale());
        }
        // create the id node.
        String nodeString = (new SimpleStringBuffer(20))
            .append("<id>")
            .append(String.valueOf(getUniquePortletId(xmlDoc)))
            .append("</id>").toString();
        // The id node comes from a separate parse, so it belongs to another document until adopted
        // below.
        Node idNode 			= createNode(nodeString);
        XMLNode newPortletNode 	= portlet.toXML(custom, false);
		// adopt the nodes.
		xmlDoc.adoptNode(newPortletNode);
		xmlDoc.adoptNode(idNode);
		
        // This evaluates to newPortletNode itself, and throws if the portlet element has no
        // children.
        XMLNode portletNode = (XMLNode) newPortletNode.getFirstChild().getParentNode();
        // The id becomes the first child of the new portlet element.
        portletNode.insertBefore(idNode, portletNode.getFirstChild());
        xmlDoc.getDocumentElement().appendChild(portletNode);

        // Opening the output stream truncates the file at once; a failure in print leaves
        // provider.xml partly written.
        pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(
            new FileOutputStream(providerFilePath), DEFAULT_ENCODING)));
        xmlDoc.print(pw);
        if (pw.checkError())
        {
          throw new IOException("Error writing provider.xml");
        }

      }
      catch (FileNotFoundException fe)
      {
        throw new ReformletException(fe, "ReformletProviderXMLNotFound");
      }
      catch (UnsupportedEncodingException uee)
      {
        throw new ReformletException(uee, "UnsupportedEncoding");
      }
      catch (IOException ioe)
      {
        throw new ReformletException(ioe, "FailedToSavePortlet");
      }
      catch (SAXException saxe)
      {
        throw new ReformletException(saxe, "FailedToSavePortlet");
      }
      finally
      {
        if(pw != null)
        {
          pw.close();
        }
      }
    }
  }



  /**
   * Writes the node name and its value in the following format
   * <nodeName>nodeValue</nodeName>
   * <br>If escaping is requested, XML characters like &amp;, &gt;, &lt; in the
   * value are replaced by their entities.
   * @param writer The writer object
   * @param nodeName The name of the node
   * @param nodeValue The value of the node
   * @param escape Indicates whether the value is XML-escaped
   * @throws IOException When an I/O error occurs
   */
  public static void writeNode(Writer writer, String nodeName, String nodeValue, boolean escape) throws IOException
  {
    // A null writer, name or value writes nothing at all, not even an empty element.
    if ((writer == null) || (nodeName == null) || (nodeValue == null))
    {
      return;
    }
    String value = null;
    if(escape)
    {
      value = XMLUtil.escapeXMLText(nodeValue);
    }
    else
    {
      value = nodeValue;
    }
    writer.write("<"+nodeName+">");
    writer.write(value);
    writer.write("</"+nodeName+">");
  }


  /**
   * Writes the node name and its attribute in the following format
   * <nodeName propName="propValue"/>
   * <br>If escaping is requested, XML characters like &amp;, &gt;, &lt; in the
   * property value are replaced by their entities.
   * @param writer The writer object
   * @param nodeName The name of the node
   * @param propName The property name
   * @param propValue The property value
   * @param escape Indicates whether the property value is XML-escaped
   * @param isEmpty Indicates whether the node is empty or not
   * @throws IOException When an I/O error occurs
   */
  public static void writeNodeWithAttribute(Writer writer, String nodeName,
  	String propName, String propValue, boolean escape, boolean isEmpty) 
  	throws IOException
  {
    // When propName or propValue is null, the element is written with no attribute, for example
    // "<row>" or "<row/>".
    if ((writer == null) || (nodeName == null))
    {
      return;
    }
    SimpleStringBuffer node = new SimpleStringBuffer(400);
    node.append("<").append(nodeName);
    // append the propName and propValue only when both of them have valid values
    if ((propName != null) && (propValue != null))
    {
      // escapeXMLText is used here for an attribute value as well.
      node = node.append(" ").append(propName).append("=\"").append(escape ? 
      	XMLUtil.escapeXMLText(propValue) : propValue).append("\"");
    }
    if(isEmpty)
    {
      node = node.append("/>");
    }
    else
    {
      node = node.append(">");
    }
    writer.write(node.toString());
  }


  /**
   * getDefinitionPath
   *
   * @param request PortletRenderRequest
   * @exception ReformletException
   * @return The real path of the provider.xml file
   */
  private static String getDefinitionPath(PortletRenderRequest request)
	throws ReformletException
  {
    ProviderContext 	ctx;
    ServletContext 		servletCtx;
    Object 				obj;

    ctx = request.getProviderInstance().getProviderContext();

    obj = request.getAttribute("oracle.portal.ServletContext");

    // The servlet context is read from a request attribute; without it no real path can be
    // resolved.
    if(obj == null)
    {
      throw new ReformletException("NullServletContext", request.getLocale());
    }
    else
    {
      servletCtx = (ServletContext)obj;
    }

    /* There is a special provider attribute, "definition", which provides
        the path below WEB-INF to the existing provider.xml for which we are
        creating a new portlet instance */
    if(ctx.getAttribute("definition") == null)
    {
      throw new ReformletException("NullProviderDefinition",
      	request.getLocale());
    }
    String pathObject = (String)ctx.getAttribute("definition");

    // An empty "definition" falls through to the default omniPortlet path, and a null one was
    // rejected above.
    if ((pathObject != null) && (pathObject.length() > 0))
    {
      pathObject = pathObject.trim();
      SimpleStringBuffer fName = null;
      // Either way, pathObject ends up starting with a separator; e.g. "providers/a/provider.xml"
      // becomes "/WEB-INF/providers/a/provider.xml".
      if (pathObject.startsWith(File.separator))
      {
          fName = new SimpleStringBuffer(100);
      }
      else
      {
        pathObject = new StringBuffer()
                         .append(File.separator).append(pathObject).toString();
        fName = new SimpleStringBuffer(100);
      }
      fName.append(File.separator).append("WEB-INF").append(pathObject);
      // getRealPath may return null, for example when the application is not expanded on disk, and
      // the later file open then fails.
      return servletCtx.getRealPath(fName.toString());
    }

    // fall back to the default path
    SimpleStringBuffer buffer = new SimpleStringBuffer(100);
    buffer.append("ProviderSaveUtils.getDefinitionPath(): Invalid Path ");
    buffer.append("to the provider.xml file for the loaded datasource. ");
    buffer.append("Saving new portlet instance to ");
    buffer.append("/providers/omniPortlet/provider.xml");
    LogManager.severe(buffer.toString());
    buffer.setLength(0);
    buffer.append(File.separator);
    buffer.append("WEB-INF");
    buffer.append(File.separator);
    buffer.append("providers");
    buffer.append(File.separator);
    buffer.append("omniPortlet");
    buffer.append(File.separator);
    buffer.append("provider.xml");
    return servletCtx.getRealPath(buffer.toString());
  }



  /**
   * getXMLDocument
   *
   * @param path String
   * @param encoding The encoding of the file
   * @exception FileNotFoundException
   * @exception IOException
   * @exception SAXException
   * @return XMLDocument
   */
  private static XMLDocument getXMLDocument(String path, String encoding)
	throws FileNotFoundException, UnsupportedEncodingException, IOException,
		SAXException
  {
    XMLDocument doc = null;
    InputStreamReader inReader = null;
    FileInputStream inStream = null;
    try
    {
      inStream = new FileInputStream(path);
      inReader = new InputStreamReader(inStream, encoding);
      DOMParser xmlParser = new  DOMParser();
      // Ignorable whitespace is dropped so the text children of elements such as <id> are the
      // values themselves, not indentation.
      xmlParser.setPreserveWhitespace(false);
      xmlParser.parse(inReader);
      doc = (XMLDocument)xmlParser.getDocument();
    }
    finally
    {
      // Closing the underlying stream also ends the reader, which holds no other resource.
      if(inStream != null)
      {
        inStream.close();
      }
    }
    return doc;

  }

  /**
   * This method looks at the <id> fields of all the portlet nodes in the
   * given provider.xml document and returns one more than the maximum value
   * previously assigned.
   * @param provider The xml document for which an unique id is required.
   * @return Returns unique id for given provider
   */
  private static long getUniquePortletId (XMLDocument provider)
  {

    // Starting at 0 means the first portlet saved into a file with no numeric ids gets id 1.
    long maxId = 0;
    // get the document element
    Element element = provider.getDocumentElement();

    // get the list of nodes with the element name;
    NodeList portletList = element.getElementsByTagName("portlet");
    if( ( portletList != null ) && ( portletList.getLength() > 0 ) )
    {
      // get the length
      int length = portletList.getLength();
      if (LogManager.isDebugEnabled())
      {
        LogManager.debug(Utility.concatenateStrings(
            "ProviderSaveUtils: No. of Portlets in the provider : ",
            String.valueOf(length)));
      }
      for( int i=0; i < length; i++)
      {
        // get the element for the particular length
        Element e = (Element) portletList.item(i);
        // get portletId
        NodeList idList = e.getElementsByTagName("id");
        if(( idList != null ) && (idList.getLength() > 0 ))
        {
          String idValue = getNodeValue(idList.item(0));
          try
          {
            // Ids that do not parse are logged and skipped, so they take no part in the maximum;
            // an id with surrounding whitespace fails to parse.
            maxId = Math.max(maxId, Long.parseLong(idValue));
            if (LogManager.isDebugEnabled())
            {
              SimpleStringBuffer buffer = new SimpleStringBuffer();
              buffer.append("ProviderSaveUtils: getUniquePortletId: ");
              buffer.append("Max Value so far: ");
              buffer.append(maxId);
              LogManager.debug(buffer.toString());
            }
          }
          catch (NumberFormatException nfexp)
          {
            LogManager.warning("ProviderSaveUtils: Failed to check max portletId ",
            	nfexp);
          }
        }
      }
    }
    // max Id was the maximum value parsed so far. This value would have been
    // assigned to one of the portlet. So we need to return a greater than that
    // to be assigned to the new portlet instance.
    return( maxId + 1 );
  }

  /**
   * This method looks at the name of the all the portlet nodes in the
   * given document and returns true if name is the name of one of the portlet
   * @param provider The provider xml document to search.
   * @param name the name to check
   * @return Returns true if the name is already used
   */
  private static boolean checkDuplicatePortletName (XMLDocument provider, String name)
  {
    // get the document element
    Element element = provider.getDocumentElement();
    // get the list of nodes with the element name;
    NodeList portletList = element.getElementsByTagName("portlet");
    if((portletList != null) && (portletList.getLength() > 0 ))
    {
      // get the length
      int length = portletList.getLength();
      LogManager.debug(
        Utility.concatenateStrings(
          "ProviderSaveUtils: No. of Portlets in the provider : ",
          String.valueOf(length))
        );

      Element e = null;
      Node childNode = null;
      for( int i=0; i < length; i++)
      {
        // get the element for the particular length
        e = (Element) portletList.item(i);
        // get first child of the element
        childNode = e.getFirstChild();
        // following call is recursive, returns name of the portlet
        String portletName =  getPortletName(childNode);
        if((portletName != null) && (portletName.trim().equals(name)))
        {
          return true; // duplicate name is already found
        }
      }
    }
    return false; // reached end of for loop, no duplicate name found
  }

  /**
   * Creates the new XML node, given the XML string representation. This node
   * can be subsequently inserted into the existing XML document/
   *
   * @param nodeStr The XML string which needs to parsed and converted to XML
   *                Node.
   * @return The XML Node that results from parsing the given XML string.
   * @throws IOException Throws an IOException when any I/O error occurs.
   * @throws SAXException Thrown if any SAX related operation fails.
   */
  private static Node createNode(String nodeStr) throws IOException, SAXException {
    Node resultNode = null;

    StringReader strReader = new StringReader(nodeStr);
    DOMParser xmlParser = new  DOMParser();
    xmlParser.setPreserveWhitespace(false);
    xmlParser.parse(strReader);
    Document newDocument = (Document)xmlParser.getDocument();

    resultNode = newDocument.getDocumentElement();

    return resultNode;
  }

  /**
   * This method returns the value for the given node. For example,
   *  for Node:<br>
   *  <title>California</title><br>
   *  the value is : California
   *
   * @param node The xml node for which the value needs to be obtained.
   * @return The node value.
   */
  private static String getNodeValue(Node node)
  {
    String nodeValue = null;
    NodeList nl = node.getChildNodes();
    for( int i=0, in=nl.getLength(); i < in; i++)
    {
      Node node2 = nl.item(i);
      String value = node2.getNodeValue();
      // These are reference comparisons, so they match only interned strings; a text node holding
      // a newline is normally returned as the value.
      if((value == "\n") || (value == "\r"))
      {
        continue;
      }
      else
      {
        nodeValue = node2.getNodeValue();
        break;
      }
    }
    return( nodeValue );

  }


  /**
   * This method recursively looks at Portlet node looking for name node and
   * gets it value
   * @param node is Node object which is parent of name nodes
   * @return String is current value of name node
   */
   private static String getPortletName(Node node)
  {
    // Walks only the siblings after the given node, one recursion level per sibling, so a very
    // long sibling list deepens the stack.
    if (node.getNodeName().equals("name"))
    {
      // Returns null for an empty <name/>, which the duplicate check treats as no match.
      return(getNodeValue(node));
    }
    else
    {
      Node sibling = node.getNextSibling();
      if(sibling != null)
      {
        return(getPortletName(sibling));
      }
    }
    return null;
  }
  /**
   * This method returns the portlet ID from the portlet element.
   * @param portletElement The portlet element which contains the id field.
   * @return Returns the id for given portlet element
   */
  private static long getPortletID(Element portletElement)
  {
    // A missing or unparsable id yields 0, which getUniquePortletId never allocates.
    long id = 0;

    // get the list of nodes with the element name;
    NodeList idList = portletElement.getElementsByTagName("id");
    if( ( idList != null ) && ( idList.getLength() > 0 ) )
    {
      // get the value and pick only the first...
      String idValue = getNodeValue(idList.item(0));
      try
      {
        // make a numeric value
        id = Long.parseLong(idValue);
      }
      catch (NumberFormatException nfexp)
      {
        LogManager.warning("ProviderSaveUtils.getPortletId : failed to parse portletID element", nfexp);
      }
    }
    return (id);
  }
}
