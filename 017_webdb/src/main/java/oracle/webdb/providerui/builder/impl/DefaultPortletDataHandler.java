package oracle.webdb.providerui.builder.impl;

import java.util.HashMap;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.builder.AbstractDataHandler;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.base.PortletBuilder;
import oracle.webdb.providerui.builder.base.PortletDataHandler;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A default implementation of a data handler for a portlet.
 *
 * This class provides a concrete implementation of
 * the PortletDataHandler interface that is designed to
 * cooperate with the portlet section of the XML configuration
 * file parsed by the default builder classes;
 * DefaultProviderBuilder and DefaultPortletBuilder. This class
 * abstracts the retrieval and persistence of portlet data.
 *
 * @see AbstractDataHandler
 * @see PortletDataHandler
 * @see DefaultPortletBuilder
 * @see DefaultProviderBuilder
 * @see DefaultProviderDataHandler
 */
public class DefaultPortletDataHandler extends AbstractDataHandler
  implements PortletDataHandler {

  /** Array of Strings of xml elements of the portlet read for the first step **/
  private String[] attributeNamesStep0 = {"id", "name", "title", "description"};

  /** Array of Strings of xml elements of the portlet read for the second step **/
  private String[] attributeNamesStep1 = {"timeout", "timeoutMessage"};

  /** parameters for this object **/
  private final Map mParams = new HashMap();

  /** the portlet builder for this data handler **/
  private PortletBuilder mPortletBuilder = null;

  /**
   * Method that initializes the specified attribute with the XML node
   * specific to this attribute.
   *
   * @param node The XML node for this attribute. This is used by
   *             the attribute to initialize itself.
   * @param portletName The name to identify the portlet with.
   * @throws InitializationException
   * @see AbstractDataHandler#init
   */
  public void initAttributes(Node node, String portletName)
    throws InitializationException {
    // map collects step 0 attributes (portletName, class, id, name, title, description); map1
    // collects step 1 attributes (timeout, timeoutMessage).
    Map map = new HashMap();
    Map map1 = new HashMap();

    NodeList childNodes = node.getChildNodes();

    // The match ignores case, so "Portlet" or "PORTLET" is accepted as well as "portlet".
    if (node.getNodeName().equalsIgnoreCase("portlet")) {
      map.put("portletName", portletName);

      //find class for Handler
      map.put("class",
        node.getAttributes().getNamedItem("class").getNodeValue());
    } else {
      // Any other root element aborts initialization before the step maps are filled, so neither
      // step receives attributes.
      LogManager.severe("DefaultPortletDataHandler.initAttributes " +
        "Node is not Portlet Node");
      throw new InitializationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE, 
                                        "1018");
    }

    // Every step 0 element must be present as a child of the portlet node; the first missing one
    // throws from populateMap with error 1018.
    for (int i = 0; i < attributeNamesStep0.length; i++) {
      populateMap(map, childNodes, attributeNamesStep0[i]);
    }


    // The step 1 elements are mandatory in the same way, so a portlet without timeout fails
    // initialization; an absent timeoutMessage (left out when empty) is read as empty.
    for (int i = 0; i < attributeNamesStep1.length; i++) {
      populateMap(map1, childNodes, attributeNamesStep1[i]);
    }

    //set attributes for the step
    setAttributes(0, map);
    // Both steps are set only after both maps are complete, so a failure in either loop leaves no
    // step partly initialized by this call.
    setAttributes(1, map1);
  }

  /**
   * Copies the value of the first child whose name matches searchForName, ignoring case, into
   * params under the child's own spelling of the name. For example, a child named "Title" is
   * stored under the key "Title", not "title".
   */
  private void populateMap(Map params, NodeList childNodes,
    String searchForName)
    throws InitializationException {
    int size = childNodes.getLength();
    Node node = null;
    boolean foundFlag = false;

    for (int i = 0; i < size; i++) {
      node = childNodes.item(i);
      String nodeName = node.getNodeName();

      if (nodeName.equalsIgnoreCase(searchForName)) {
        // A matching element counts as found even when its value is null; it is then left out of
        // params but no error is raised.
        foundFlag = true;

        String value = BuilderUtils.getNodeValue(node);

        if (value != null) {
          params.put(nodeName, value);
        }

        // Only the first matching child is used; later duplicates are ignored.
        break;
      }
    }

    // The optional timeoutMessage may be absent: URLPortletDataHandler.toXML leaves it out when empty.
    if (!foundFlag && searchForName.equals("timeoutMessage"))
      return;

    // An absent element is an error, while an element that is present but has no value is not.
    if (!(foundFlag)) {
      throw new InitializationException(BuilderUtils.PROVIDERUI_ERROR_BUNDLE,
       "1018");
    }
  }

  /**
  * Method to get the implementationStyle through parsing xml
  */
  private String getImplementationStyle(NodeList providerMetadatachildNodes) {
    // Returns the text of the first implementationStyle child under any portletBuilder element, or
    // null if there is none. Element names are compared case-sensitively here, unlike populateMap.
    int size = providerMetadatachildNodes.getLength();
    Node node = null;

    String value = null;

    for (int i = 0; i < size; i++) {
      node = providerMetadatachildNodes.item(i);
      String nodeName = node.getNodeName();

      if (nodeName.equals("portletBuilder")) {
        NodeList portletBuilderchildNodes = node.getChildNodes();

        for (int cnt=0; cnt < portletBuilderchildNodes.getLength() ; cnt++) {
          Node childNode = portletBuilderchildNodes.item(cnt);

          if (childNode.getNodeName().equals("implementationStyle")) {
            value = BuilderUtils.getNodeValue(childNode);
            return value;
          }
        }
      }
    }
    return null;
  }


  /**
  * @see oracle.webdb.providerui.builder.base.PortletDataHandler#setPortletBuilder(PortletBuilder).
  */
  public void setPortletBuilder(PortletBuilder portletBuilder) {
    mPortletBuilder = portletBuilder;
  }

  /**
  * @see oracle.webdb.providerui.builder.base.PortletDataHandler#getPortletBuilder().
  */
  public PortletBuilder getPortletBuilder() {
    return mPortletBuilder;
  }

  /**
   * Gets the version of the DefaultDataHandler class.
   *
   * @see DataHandler#getVersion
   * @return String specifying the class version.
   */
  public String getVersion() {
    // Always the fixed string "v2"; nothing else is ever returned.
    return ("v2");
  }

  /**
   * Is the portlet data writable.
   * Default is true.
   * @return boolean indicating whether data is persistable.
   */
  public boolean isWritable() {
    // Always true; this handler never reports its data as read-only.
    return (true);
  }

  /**
   * Method that provides a string representation of the XML configuration for
   * the PortletDefinition.  In this example the format is:
   * <portlet class="oracle.portal.provider.v2.DefaultPortletDefinition">
   *   <id>1</id>
   *   <name>SampleRenderer</name>
   *   <title>SampleRenderer example</title>
   *   <shortTitle>SampleRenderer</shortTitle>
   *   <description>Example portlet rendered using the SampleRenderer</description>
   *   <timeout>10000</timeout>
   *   <timeoutMessage>SampleRenderer example timed out</timeoutMessage>
   *   <acceptContentType>text/html</acceptContentType>
   *   <showEdit>true</showEdit>
   *   <showEditToPublic>false</showEditToPublic>
   *   <showEditDefault>true</showEditDefault>
   *   <showPreview>true</showPreview>
   *   <showDetails>true</showDetails>
   *   <hasHelp>true</hasHelp>
   *   <hasAbout>true</hasAbout>
   *   <renderer class="oracle.portal.sample.v2.devguide.samplerenderer.SampleRenderer"/>
   *   <personalizationManager
   *    class="oracle.portal.provider.v2.personalize.PrefStorePersonalizationManager">
   *     <dataClass>
   *       oracle.portal.provider.v2.personalize.NameValuePersonalizationObject
   *     </dataClass>
   *   </personalizationManager>
   * </portlet>
   * <br>
   * For more information see the OracleAS Portlet API.
   *
   * @return String representation of the portlet definition.
   * @see DataHandler#toXML
   */
  public String toXML() {
    // Lines end with the platform separator, so the output differs between operating systems even
    // though the content is fixed.
    String nl = System.getProperty("line.separator");
    StringBuffer b = new StringBuffer();

    // The document is a constant sample; no field or parsed attribute of this handler affects the
    // result.
    b.append("<portlet class=\"oracle.portal.provider.v2.DefaultPortletDefinition\">").
      append(nl);

    b.append("  <id>1</id>").append(nl).append("  <name>SampleRenderer</name>").
     append(nl);

    b.append("  <title>SampleRenderer example</title>").append(nl).append(
      "  <shortTitle>SampleRenderer</shortTitle>").append(nl);

    b.append(
      "  <description>Example portlet rendered using the SampleRenderer</description>").append(
      nl);

    b.append("  <timeout>10000</timeout>").append(nl).append(
      "  <timeoutMessage>SampleRenderer example timed out</timeoutMessage>").append(nl);

    b.append("  <acceptContentType>text/html</acceptContentType>").append(nl);
    b.append("  <showEdit>true</showEdit>").append(nl);
    b.append("  <showEditToPublic>false</showEditToPublic>").append(nl);
    b.append("  <showEditDefault>true</showEditDefault>").append(nl);
    b.append("  <showPreview>true</showPreview>").append(nl);
    b.append("  <showDetails>true</showDetails>").append(nl);
    b.append("  <hasHelp>true</hasHelp>").append(nl);
    b.append("  <hasAbout>true</hasAbout>").append(nl);

    b.append(
      "  <renderer class=\"oracle.portal.sample.v2.devguide.samplerenderer.SampleRenderer\"/>").
     append(nl);

    b.append(
      "  <personalizationManager class=\"oracle.portal.provider.v2.personalize.PrefStorePersonalizationManager\" >").
     append(nl);

    b.append(
      "    <dataClass>oracle.portal.provider.v2.personalize.NameValuePersonalizationObject</dataClass>").
     append(nl);

    b.append("  </personalizationManager>").append(nl);
    b.append("</portlet>").append(nl);


    return (b.toString());
  }
}
