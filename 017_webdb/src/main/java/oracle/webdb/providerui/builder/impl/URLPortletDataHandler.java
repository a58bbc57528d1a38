package oracle.webdb.providerui.builder.impl;

import java.util.HashMap;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.Tag;
import oracle.webdb.providerui.builder.BuilderUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *
 * @   This class extends DefaultPortletDataHandler and provides implementation
 * of  all the abstract methods defined in the DefaultPortletDataHandler. This
 * handler  class implements the behavior of the URL Portlet Builder which will
 * be  constructing a URL Portlet. This class provides implementation that helps
 * loading  the attributes of URL Portlet and also converts them into XML.
 *
 **/

public class URLPortletDataHandler extends DefaultPortletDataHandler
{
  private static final   String   PORTLET_BUILDER_CLASS =
  "oracle.webdb.provider.v2.builder.BuilderMetaData" ;

  /**
   * Element i of this array is paired by index with mRootArrayArrays[i] for its child names and
   * with mIndents[i] and mChildIndents[i] for its indentation; all four must stay the same length
   * and order.
   */
  private static final   String []  mRootArray          =
                         { "portlet", "renderer", "showPage", "filter" };

  /**
   * The renderer element has no child values, only its class attribute.
   */
  private static final   String []  mRenderArray        = { } ;

  private static final   String []  mPortletArray       = { "id", "name",
  "title", "description", "timeout", "timeoutMessage", "showEdit",
  "showEditDefault", "showPreview", "showDetails", "showEditToPublic",
  "showLink", "hasHelp", "hasAbout" };

  private static final   String []  mIndents            = { "",  "    ",
  "        ", "            " };

  private static final   String []  mChildIndents       = { "    ", "        ",
  "            ", "                " } ;

  private static final   String []  mShowPageArray      = { "contentType",
  "pageExpires", "pageUrl", "useInvalidationCaching" };

  private static final   String []  mFilterArray        =
                         { "urlContentType", "stylesheet", "headerTrimTag",
                           "footerTrimTag" } ;

  private static final  Object  [] mRootArrayArrays     =
           { mPortletArray,  mRenderArray,  mShowPageArray,  mFilterArray } ;

 /**   Initialize attributes from the Portlet Metadata XML file
  *    This implementation reads the information for a URL Portlet
  *    and initializes Portlet attributes
  *
  *   <b> This implementation provides following attributes</b>
  *          <br> <b>pageUrl:</b>  This corresponds to the <i>&lt;pageUrl&gt;</i>
  *          node in the metadata file.For a URL portlet, this specifies
  *          the HTTP URL of the remote data. </br>
  *
  *
  *          <br> <b>stylesheet:</b> This corresponds to <i>&lt;stylesheet&gt;</i>
  *          node in the metadata file. This should be the HTTPURL of the XSL
  *          stylesheet to use to transform the input XML data into HTML. </br>
  *
  *
 *          <br> <b>headerTrimTag:</b>  This corresponds to <i>&lt;headerTrimTag&gt;</i>
  *          node in the metadata file. </br>
  *
 *          <br> <b>footerTrimTag:</b>  This corresponds to <i>&lt;footerTrimTag&gt;</i>
  *          node in the metadata file. </br>
  *
  *   @    <b>node</b>:   This is DOM root node for a URL Portlet Builder
  *
  *   @    <b>state</b>:  This is the state string passed on to the
  *        superclass
  *
  *
  *   @   throws InitializationException
  *
  **/


  public void initAttributes(Node node, String state)
                                            throws InitializationException
  {
    LogManager.debug
         ("URLPortletdatahandler.initAttributes invoked") ;

    super.initAttributes(node, state) ;

    Map showPageAtts = new HashMap() ;
    Map filterAtts = new HashMap() ;
    // Only the first showPage element and its first filter are read, because of the break
    // statements below; getElementsByTagName searches all descendants, not only direct children.
    NodeList showPages = ((Element) node).getElementsByTagName("showPage");
    for(int i=0; i < showPages.getLength(); i++)
    {
      Node showPageNode = showPages.item(i);
      if(showPageNode.getNodeName().equalsIgnoreCase("showPage"))
      {
        NodeList childNodes = showPageNode.getChildNodes();
        String pageUrl = getNodeValue(childNodes, "pageUrl");
        if(pageUrl != null)
          showPageAtts.put("pageUrl", pageUrl);
        NodeList filters = ((Element) showPageNode).
                                getElementsByTagName("filter");
        for(int j=0; j<filters.getLength(); j++)
        {
          Node filterNode = filters.item(j);
          if(filterNode.getNodeName().equalsIgnoreCase("filter"))
          {
            NodeList nodeList = filterNode.getChildNodes();
            String styleSheet = getNodeValue(nodeList, "stylesheet");
            String headerTrimTag = getNodeValue(nodeList, "headerTrimTag");
            String footerTrimTag = getNodeValue(nodeList, "footerTrimTag");
            if(styleSheet != null)
              showPageAtts.put("stylesheet", styleSheet);
            if(headerTrimTag != null)
              filterAtts.put("headerTrimTag", headerTrimTag);
            if(footerTrimTag != null)
              filterAtts.put("footerTrimTag", footerTrimTag);
            break;
          }
        }
        break;
      }
    }
    // Indexes 1 and 2 are the attribute groups for the showPage and filter steps; an empty map is
    // still stored when the elements are missing.
    setAttributes(1, showPageAtts) ;
    setAttributes(2, filterAtts) ;
    LogManager.debug(BuilderUtils.concatenateStrings
                                  (new String [] {
                                  "URLPortletdatahandler.initAttributes finished",
                                  toString() }));
  } // end initAttributes


 /**   getNodeValue(NodeList, String)
  *
  *
  *   @   param:  nodeList
  *
  *   @   param:  nodeName
  *
  *
  * @ throws InitializationException
  *
  * @  This helper method loops through the nodeList and extracts the
  *      value from the specified node
  *
  **/

  private String getNodeValue(NodeList nodeList, String nodeName)
                                          throws InitializationException
  {
    // Only the direct children are searched, the match ignores case, and the first match wins; the
    // result is null when nothing matches.
    int len = nodeList.getLength();
    Node node = null;
    String nodeValue = null;
    for(int i = 0; i < len; i++)
    {
      node = nodeList.item(i);
      if (node.getNodeName().equalsIgnoreCase(nodeName))
      {
        nodeValue = BuilderUtils.getNodeValue(node);
        break;
      }
    }
    return nodeValue ;
  } //end getNodeValue


 /**   toXML()
  *
  * @   This API overrides implementation in DefaultPortletDataHandler class.
  *      It processes the current list of attributes in a URL Portlet and
  *      converts them into XML that could be written into the Metadata
  *      file, or a database column
  *
  *
  * @  return java.lang.String
  *
  **/


  public String toXML()
  {
    Map valueMap = getAllAttributes() ;
    // len is 4 normally, or 3 when an XML portlet has no stylesheet; in that case the filter
    // element is neither opened nor closed.
    int len = manipulateMapValues(valueMap) ;
    Tag tag = new Tag() ;
    String type = "" ;
    String value = "" ;
    Object collection = null ;
    Object tempObj = null ;
    //
    //     Create the XML text
    //
    for(int i = 0; i < len; i++)
    {

      String classAtt = mRootArray [i]  + "_CLASS" ;
      // The elements are nested, not siblings: each one opens inside the previous one and is
      // closed in reverse order by the loop below.
      tag.openTag(mRootArray [i], "class", valueMap.get(classAtt), mIndents[i]);
      String [] toArray = (String []) mRootArrayArrays[i];
      for(int j = 0; j < toArray.length; j++)
      {
        String key = toArray[j];
        if ((tempObj = valueMap.get(key)) != null)
        {
          // Every value in this map is assumed to be a String; any other type causes a
          // ClassCastException.
          value = (String) tempObj ;
          if (!value.trim().equals(""))
            tag.makeTag(toArray[j], value, mChildIndents[i]);
        } //end if
      } //end for j
    }    //end for i

    for(int i = len - 1; i > -1; i--)
    {
      if (i == 0) // is root so element.
      {
        LogManager.debug("rootArray[i]=" + mRootArray[i]);
        // The portletBuilder block is written just before the root portlet element is closed, so
        // it ends up as the last child of portlet.
        generatePortletBuilderTag(tag, valueMap) ;
      } //end , if
      tag.closeTag(mRootArray[i], mIndents[i]);
    } //end for i

    LogManager.debug(BuilderUtils.concatenateStrings(
                             "URLPortletdatahandler's return XML string=",
                             tag.toString()));
    return tag.toString() ;
  } //end toXML()


 /**   manipuateMapValues(Map)
  *
  *
  *  @    param:    map containing the values from which XML should be generated
  *       This method sets the class names and default values in the map
  *
  *  @    return  int  the number of nodes to generate
  *
  **/

  private int manipulateMapValues(Map values)
  {
     /**
      *
      *   The following code sets the class names and
      *   the default values for the portlet
      *
      **/

    Object tempObj = values.get("portletType");
    String type =  (tempObj == null ) ? "URL" : (String) tempObj;
    int len = 4 ; // there are 4 nodes  in URL

    LogManager.debug(BuilderUtils.concatenateStrings(
              "URLPortletDataHandler.manipulateMapvalues ",
              type)) ;

    values.put("portlet_CLASS",
               "oracle.portal.provider.v2.http.URLPortletDefinition");
    values.put("renderer_CLASS",
               "oracle.portal.provider.v2.render.RenderManager");
    values.put("showPage_CLASS",
               "oracle.portal.provider.v2.render.http.URLRenderer");
    if(type.equals("XML"))
    {
      values.put("filter_CLASS",
                 "oracle.portal.provider.v2.render.XmlFilter");
    } else {
      values.put("filter_CLASS",
                 "oracle.portal.provider.v2.render.HtmlFilter");
    }

    // set default values
    values.put("showEdit", "false");
    values.put("showEditDefault", "false");
    values.put("showPreview", "false");
    values.put("showDetails", "false");
    values.put("showEditToPublic", "false");
    values.put("showLink", "false");
    values.put("hasAbout", "false");
    values.put("hasHelp", "false");
    values.put("contentType", "text/html");
    values.put("useInvalidationCaching","true");

    tempObj =  values.get("name") ;
    // "name" is always replaced by portletName, even when that is null, in which case no name tag
    // is written.
    String value = (String) values.get("portletName");
    values.put("name", value);

    tempObj = values.get("description");
    if (tempObj == null)
    {
      // A missing or blank description falls back to the portlet name.
      values.put("description", value);
    }
    else if (((String) tempObj).trim().equals(""))
    {
      values.put("description", value);
    } //end if

    // pageExpires is always forced to 10, whatever value was stored before.
    values.put("pageExpires", "10");

    if (type.equals("XML"))
    {
      //
      //   An XML portlet without a stylesheet gets
      //   no filter node
      //
      if ((tempObj = values.get("stylesheet")) == null)
        len = 3;
      else if (((String) tempObj).trim().equals(""))
        len = 3;
    } //end if
    return len ;
  } //end manipulateMapValues


 /**   generatePortletBuilderTag(Tag, Map)
  *
  *
  *   @   param:  tag  which will be modified to included base elementName
  *       This method creates an opening and closing tag for portletBuilder
  *       element
  *
  *   @   param:  values contains the portlet type used as
  *             implementation style
  *
  **/

  private void generatePortletBuilderTag(Tag tag, Map values)
  {
    Object tempObj = null ;
    tempObj = values.get("portletType");
    String type = (tempObj == null) ? "URL" : (String) tempObj;
    String portletBuilderClassAtt = PORTLET_BUILDER_CLASS;
    String implementationStyle = type ;
    // The indents are fixed at one and two levels, matching the depth of the portlet element's
    // children.
    tag.openTag("portletBuilder", "class",
                portletBuilderClassAtt, "    ");
    tag.makeTag("implementationStyle",
                 implementationStyle, "        ");
    tag.closeTag("portletBuilder", "    ");
  } // end generatePortletBuilderTag


} // end class URLPortletDataHandler
