/*
 * Reads a web-clipping portlet's options from a DOM node into a flat map of strings, stored as
 * attribute set 0, and `toXML` later rebuilds the portlet definition XML from that map.
 * `extractMap` fills one entry per fixed attribute name and one extra entry holding the input
 * parameters, already serialized as an indented XML fragment. `toXML` reads the map back through
 * `getValue`, which replaces empty entries with built-in defaults, and splices the fragment in
 * verbatim. The attributes must be set, as `initAttributes` does, before `toXML` can produce
 * anything but defaults.
 */
package oracle.webdb.providerui.builder.impl;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.PortletConstants;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.utils.SimpleStringBuffer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WebClippingPortletDataHandler extends DefaultPortletDataHandler
                                           implements PortletConstants
{
  /**
   * Ends every generated line, so the produced XML uses the host platform's line endings.
   */
  private static String NL = System.getProperty("line.separator");

  /**
   * Tags copied one-to-one into the map by `extractMap`; every name here becomes a key even when
   * its tag is missing, because `getSingleValue` then yields "".
   */
  private static String[] ms_attributeNames =
  {
    "timeout",
    "cacheExpires",
    "useInvalidationCaching",
    "id",
    "name",
    "resource",
    "titleKey",
    "shortTitleKey",
    "descriptionKey",
    "timeoutMessage",
    "showEdit",
    "showEditDefault",
    "showPreview",
    "hasHelp",
    "hasAbout",
    "showDetails",
    "showEditToPublic",
    "showDetailsPage"
  };

  //
  // this initializes the portlet and sets the attributesMap.
  //
  public void initAttributes(Node optionsNode, String objectKey)
    throws InitializationException
  {
    // Replaces attribute set 0 wholesale with the freshly extracted map; `objectKey` is not used
    // here.
    setAttributes(0, extractMap(optionsNode));
  }

  /**
   * Builds the full attribute map: fixed single-value tags first, then the combined
   * input-parameter fragment under the key "inputParameter".
   */
  protected Map extractMap(Node node)
  {
    Map map = new HashMap();

    // Lookup counts matching tags among all descendants of the node, including those inside
    // `inputParameter` elements, so a tag occurring there too is counted more than once and gives
    // "".
    for (int i=0; i<ms_attributeNames.length; i++)
        map.put(ms_attributeNames[i],
                getSingleValue(node, ms_attributeNames[i]));

    // this is list of input parameters. Since these parameters could vary
    // arbitrarily, so we coalesce them into one key-value pair. This saves
    // us from adding dynamics to each path here. At the end of the day,
    // we will write out the same way.
    //
    // details: suppose the input parameters are defined as below
    //  <inputParameter class="oracle.portal.parameter.ParameterString">
    //    <name>p_url</name>
    //    <displayName>url</displayName>
    //  </inputParameter>
    //  <inputParameter .................>
    //    <name>p_proxyhost</name>
    //    <displayName>proxy host</displayName>
    //  </inputParameter>
    //
    // They are flattened out than having separate keys as containing values:
    //  <inputParameter class="oracle.portal.parameter.ParameterString">
    //      <name>...</name>
    //      <displayName></displayName>
    //  </inputParameter>
    extractParamsMap(map, node );
    return map;
  } // extractMap


  /**
   * Serializes every `inputParameter` descendant into one string, with a 4-space indent for the
   * element and 6 spaces for its children, matching the 2-space indent of the surrounding portlet
   * XML. With no parameters the stored value is "", which `toXML` then appends as nothing.
   */
  private void extractParamsMap(Map map, Node node)
  {
    SimpleStringBuffer buf = new SimpleStringBuffer(512);
    final String TAG_INPUT_PARAMETER = "inputParameter";
    final String TAG_NAME = "name";
    final String TAG_DISPLAYNAME = "displayName";

    // The node must be a DOM Element; anything else fails with a ClassCastException here.
    Element e = (Element)node;
    NodeList nlInputParameters = e.getElementsByTagName(TAG_INPUT_PARAMETER);
    int iLength = nlInputParameters.getLength();
    for (int i=0; i<iLength; i++)
    {
      // `e` is reused for each parameter element, so the lookups below search only inside that
      // parameter.
      e = (Element)nlInputParameters.item(i);
      // We need to set the 'class' attribute of the tag
      final String CLASS = "class"; // oracle.portal.parameter.ParameterString
      // DOM `getAttribute` returns "" when the attribute is absent, so the open tag then carries
      // class="".
      String clazz = e.getAttribute(CLASS);
      // A fresh single-entry Properties per parameter makes the open tag carry exactly one
      // attribute.
      Properties props = new Properties();
      props.setProperty(CLASS, clazz);
      addOpenTag(TAG_INPUT_PARAMETER, props, "    ",  buf);

      // add sub-elements
      addSimpleTag(TAG_NAME, getSingleValue(e, TAG_NAME), "      ", buf);
      // `getSingleValue` searches within this parameter only, so each parameter's own name and
      // display name are read separately.
      addSimpleTag(TAG_DISPLAYNAME, getSingleValue(e, TAG_DISPLAYNAME),
                   "      ", buf);

      addCloseTag(TAG_INPUT_PARAMETER, "    ",  buf);

    } // for i
    // The key matches the one `toXML` reads and the order the fragment is emitted in.
    map.put("inputParameter", buf.toString());
  }

  /**
   * Writes prefix, "<tag", one key="value" pair per property, then ">" and a line break; for tag
   * `inputParameter`, one property class=X and prefix of four spaces it gives `    <inputParameter
   * class="X">`. Values are appended as given, and the pair order follows the Properties
   * enumeration.
   */
  private static final void addOpenTag(String tag,
                                       Properties attr,
                                       String prefix,
                                       SimpleStringBuffer buf)
  {
    buf.append(prefix).append('<').append(tag);
    Enumeration keys = attr.propertyNames();
    while (keys.hasMoreElements())
    {
      String key = (String)keys.nextElement();
      String value = attr.getProperty(key);
      buf.append(' ').append(key).append('=').append('\"').append(value)
        .append('\"');
    }
    buf.append('>').append(NL);
  } // addOpenTag

  /**
   * Writes the matching end tag, e.g. `    </inputParameter>` plus a line break.
   */
  private static final void addCloseTag(String tag,
                                        String prefix,
                                        SimpleStringBuffer buf)
  {
    buf.append(prefix).append('<').append('/').append(tag).append('>')
      .append(NL);
  }

  /**
   * For tag `name`, value `p_url` and a 6-space prefix, writes `      <name>p_url</name>` followed
   * by a line break.
   */
  private static final void addSimpleTag(String tag, String value,
                                         String prefix,
                                         SimpleStringBuffer buf)
  {
    // The value is escaped, so text holding '<' or '&' still produces well-formed XML.
    buf.append(prefix).append('<').append(tag).append('>').append(PbUtils.escapeTag(value))
      .append('<').append('/').append(tag).append('>').append(NL);
  }


  protected String getSingleValue(Node node, String tag)
  {
    // A tag that occurs zero times or more than once gives "", not null, so the map always holds
    // every name in ms_attributeNames; toXML treats "" as absent and applies its defaults.
    NodeList nl = ((Element)node).getElementsByTagName(tag);
    if ((nl != null) && (nl.getLength() == 1))
      return BuilderUtils.getNodeValue(nl.item(0));
    else
      return "";
  }


  /**
   * Falls back to `defValue` when the entry is missing or empty; e.g. timeout "" gives "60", while
   * a whitespace-only value is kept.
   */
  private String getValue(Map map, String key, String defValue)
  {
    String value = (String)map.get(key);
    return ((value!=null && value.length()>0) ? value : defValue);
  }

  /**
   * Rebuilds the portlet definition from attribute set 0, substituting defaults for empty entries;
   * map values other than the input-parameter fragment are appended without escaping.
   */
  public String toXML()
  {
    Map map = getAttributes(0);

    String timeout           = getValue(map, "timeout", "60");
    String cacheExpires      = getValue(map, "cacheExpires", "30");
    String useInvalidationCaching = getValue(map, "useInvalidationCaching",
                                             "false");
    String id                = getValue(map, "id", "1");
    // The portlet name is fixed and does not come from the map.
    final String name        = "WebClippingPortlet";
    String resource          = getValue(map, "resource",
                                        "oracle.portal.wcs.client.ClientMessage");
    String titleKey          = getValue(map, "titleKey",
                                        "PROVIDER_XML_PORTLET_TITLE");
    String shortTitleKey     = getValue(map, "shortTitleKey",
                                        "PROVIDER_XML_PORTLET_TITLE");
    String descriptionKey    = getValue(map, "descriptionKey",
                                        "PROVIDER_XML_PORTLET_DESC");
    // constant:
    String timeoutMessage    = getValue(map, "timeoutMessage",
                                        "Generic Web Clipping Portlet Timed Out!");
    String resourcePath = "/htdocs/wcprovider/jsp/";
    String showEdit          = getValue(map, "showEdit", "true");
    String showEditDefault   = getValue(map, "showEditDefault", "true");
    String showPreview       = getValue(map, "showPreview", "false");
    String hasHelp           = getValue(map, "hasHelp", "true");
    String hasAbout          = getValue(map, "hasAbout", "false");
    String showDetails       = getValue(map, "showDetails", "true");
    String showEditToPublic  = getValue(map, "showEditToPublic", "false");

    String showDetailsPage   = getValue(map, "showDetailsPage",
                                        resourcePath + "detailsPage.jsp");

    // An absent or empty fragment defaults to "", so the portlet then has no input parameter
    // elements.
    String inputParameter    = getValue(map, "inputParameter", "");


    SimpleStringBuffer buf = new SimpleStringBuffer(1024);

    // Emits elements in a fixed order; `useInvalidationCaching` and `cacheExpires` sit inside the
    // `showPage` renderer, and the input-parameter fragment lands after the renderer block and
    // before `portletBuilder`.
    buf.append("<portlet class=\"oracle.portal.wcs.provider.WcPortletDefinition\">")
       .append(NL)
       .append("  <id>").append(id).append("</id>").append(NL)
       .append("  <name>").append(name).append("</name>").append(NL)
       .append("  <resource>").append(resource).append("</resource>").append(NL)
       .append("  <titleKey>").append(titleKey).append("</titleKey>").append(NL)
       .append("  <shortTitleKey>").append(shortTitleKey).append("</shortTitleKey>").append(NL)
       .append("  <descriptionKey>").append(descriptionKey).append("</descriptionKey>").append(NL)
       .append("  <timeout>").append(timeout).append("</timeout>").append(NL)
       .append("  <timeoutMessage>Generic Web Clipping Portlet Timed Out!</timeoutMessage>").append(NL)
       .append("  <showEdit>").append(showEdit).append("</showEdit>").append(NL)
       .append("  <showEditToPublic>").append(showEditToPublic).append("</showEditToPublic>").append(NL)
       .append("  <showEditDefault>").append(showEditDefault).append("</showEditDefault>").append(NL)
       .append("  <showPreview>").append(showPreview).append("</showPreview>").append(NL)
       .append("  <showDetails>").append(showDetails).append("</showDetails>").append(NL)
       .append("  <hasHelp>").append(hasHelp).append("</hasHelp>").append(NL)
       .append("  <hasAbout>").append(hasAbout).append("</hasAbout>").append(NL)
       .append("  <acceptContentType>text/html</acceptContentType>").append(NL)
       .append("  <defaultLocale>en.US</defaultLocale>").append(NL)
       .append("  <portletInstanceClass>oracle.portal.wcs.provider.WcPortletInstance</portletInstanceClass>").append(NL)

       .append("  <renderer class=\"oracle.portal.provider.v2.render.RenderManager\">")
       .append(NL)
       .append("    <showPage class=\"oracle.portal.wcs.provider.WcResourceRenderer\">")
       .append(NL)
       .append("      <resourcePath>/htdocs/wcprovider/jsp/showPage.jsp</resourcePath>")
       .append(NL)
       .append("      <useInvalidationCaching>").append(useInvalidationCaching)
       .append("</useInvalidationCaching>")
       .append(NL)
       .append("        <!-- this default value is used by both validation and invalidation caching -->")
       .append(NL)
       .append("      <cacheExpires>").append(cacheExpires).append("</cacheExpires>")
       .append(NL)
       .append("    </showPage>")
       .append(NL)
       .append("    <editPage>/htdocs/wcprovider/jsp/editPage.jsp</editPage>")
       .append(NL)
       .append("    <helpPage>/htdocs/wcprovider/jsp/helpPage.jsp</helpPage>")
       .append(NL)
       .append("    <!-- details page to collect the inline request -->")
       .append(NL)
       .append("    <showDetailsPage>/htdocs/wcprovider/jsp/detailsPage.jsp</showDetailsPage>")
       .append(NL)
       .append("    <contentType>text/html</contentType>")
       .append(NL)
       .append("    <charSet>UTF-8</charSet>").append(NL)
       .append("    <autoRedirect>true</autoRedirect>").append(NL)
       .append("    <renderContainer>true</renderContainer>").append(NL)
       .append("  </renderer>").append(NL)

       .append(inputParameter)
       .append("  <!-- portlet builder -->").append(NL)
       .append("  <portletBuilder class=\"oracle.webdb.provider.v2.builder.BuilderMetaData\">")
       .append(NL)
       .append("    <implementationStyle>WEBCLIPPING</implementationStyle>")
       .append(NL)
       .append("  </portletBuilder>").append(NL)

       .append("  <personalizationManager class=\"oracle.portal.provider.v2.personalize.PrefStorePersonalizationManager\" >")
       .append(NL)
       .append("    <dataClass>oracle.portal.provider.v2.personalize.NameValuePersonalizationObject</dataClass>")
       .append(NL)
       .append("  </personalizationManager>").append(NL)
       .append("</portlet>").append(NL);

    return buf.toString();
  } // toXML


} // WebClippingPortletDataHandler
