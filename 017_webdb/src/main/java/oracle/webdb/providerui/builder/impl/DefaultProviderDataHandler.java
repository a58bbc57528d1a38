/*
 * Loads a stored provider's settings into wizard attributes and turns those attributes back into
 * provider metadata and a provider-definition XML document. initAttributes reads the provider from
 * the store and splits it into three numbered attribute groups: names, connection settings and
 * external-application login. It then reads builder options from a configuration node.
 * getProviderMetadata copies the current attributes onto one ProviderMetadata object kept by the
 * handler and fills in fixed defaults. toXML writes a fixed URL-provider definition whose file
 * preference store is named after the provider.
 */
package oracle.webdb.providerui.builder.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.providerGroup.v1.DefaultExternalApplicationMetadata;
import oracle.portal.providerGroup.v1.DefaultFieldNameValue;
import oracle.portal.providerGroup.v1.DefaultTranslation;
import oracle.portal.providerGroup.v1.ExternalApplicationMetadata;
import oracle.portal.providerGroup.v1.FieldNameValue;
import oracle.portal.providerGroup.v1.ProviderMetadata;
import oracle.portal.providerGroup.v1.Translation;
import oracle.portal.wcs.util.SecurityUtil;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.AbstractDataHandler;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.base.ProviderBuilder;
import oracle.webdb.providerui.builder.base.ProviderDataHandler;
import oracle.webdb.providerui.service.ProviderMap;
import oracle.webdb.providerui.service.ProviderStore;
import oracle.webdb.utils.SimpleStringBuffer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DefaultProviderDataHandler extends AbstractDataHandler
    implements ProviderDataHandler {
  /**
   * Platform line separator placed after every line the XML helpers write, so the output's line
   * endings follow the host system.
   */
  public static final String NEW_LINE = System.getProperty("line.separator");
  /**
   * One instance is reused by every getProviderMetadata call, and setters run only for attributes
   * that are present, so a value from an earlier call stays if its attribute later disappears.
   */
  private ProviderMap mProviderMetadata = new ProviderMap();
  private ProviderBuilder mProviderBuilder = null;

  public DefaultProviderDataHandler() {
  }

  public void initAttributes(Node node, String providerName)
      throws InitializationException {
    // The store is fetched before the try because only ProviderNotFoundException from the lookup
    // is translated below.
    ProviderStore providerStore = BuilderFactory.getProviderStore();
    try {
      // load the details from the provider store
      ProviderMap theProvider = providerStore.getProviderMap(providerName);

      // initialize the attributes of the BaseDataHandler object
      initStep1(theProvider);
      // Groups 0, 1 and 2 use the same step numbers and keys that
      // DefaultProviderValidator.validate checks.
      initStep2(theProvider);
      initStep3(theProvider);
      // Runs last and reads only the XML node, so builder options are added alongside the stored
      // provider values.
      initBuilderAttributes(node, providerName);
    }
    catch (ProviderNotFoundException excp) {
      // A provider name missing from the store surfaces to callers as an initialization failure
      // rather than a lookup failure.
      throw new InitializationException(excp);
    }
  }

  /**
   * Group 0 holds the name and the display name, and only the "en" display name is taken.
   */
  private void initStep1(ProviderMap provider) {
    String providerName = provider.getName();
    String displayName = ProviderMap.getDisplayName(provider, "en");

    Map attributeMap = new HashMap();
    attributeMap.put("providerName", providerName);
    attributeMap.put("displayName", displayName);
    setAttributes(0, attributeMap);
  }

  private void initStep2(ProviderMap provider) {
    String providerURL = provider.getHttpURL();
    // The numeric timeout is stored as text, for example 30 becomes "30", because the validator
    // and setProviderMetadataDetails both expect String attribute values.
    String timeout = String.valueOf(provider.getTimeout());
    String timeoutMessage = ProviderMap.getTimeoutMessage(provider, "en");
    String loginFrequency = provider.getLoginFrequency();

    // initialize the attributes
    Map attributeMap = new HashMap();
    attributeMap.put("providerURL", providerURL);
    attributeMap.put("timeout", timeout);
    attributeMap.put("timeoutMessage", timeoutMessage);
    attributeMap.put("loginFrequency", loginFrequency);

    // Group 1 is the connection step: URL, timeout, timeout message and login frequency.
    setAttributes(1, attributeMap);
  }

  private void initStep3(ProviderMap provider) {
    ExternalApplicationMetadata externApp = provider.getExternalApplication();
    // With no external application, group 2 is never set, so no loginURL exists and
    // setExternalAppDetails later builds no external application.
    if (externApp != null) {
      String loginURL = externApp.getLoginURL();
      String userNameField = externApp.getUsernameField();
      String userPasswordField = externApp.getPasswordField();

      Map attributes = new HashMap();
      attributes.put("loginURL", loginURL);
      attributes.put("userNameField", userNameField);
      attributes.put("userPasswordField", userPasswordField);

      FieldNameValue[] fields = externApp.getExtraFields();
      if (fields != null) {
        int length = fields.length;
        for (int i = 0; i < length; i++) {
          String name = fields[i].getName();
          String value = fields[i].getValue();

          // Keys are numbered from 1, so fields[0] becomes
          // additionalFieldName1/additionalFieldValue1; setFieldNameValueDetails reads back only
          // pairs 1 and 2.
          attributes.put("additionalFieldName" + (i + 1), name);
          attributes.put("additionalFieldValue" + (i + 1), value);
        }
      }
      // set the attributes
      setAttributes(2, attributes);
    }
  }

  /**
   * Only the first providerBuilder element is read, and only its implementationStyle and
   * seededProvider children are kept; the parent must be an Element because of the cast.
   */
  protected void initBuilderAttributes(Node parent, String providerName) {
    Element rootNode = (Element)parent;
    NodeList list = rootNode.getElementsByTagName("providerBuilder");
    // Without a providerBuilder element, no builder attributes are set at all.
    if (list != null && list.getLength() > 0) {
      Map attributes = new HashMap();
      Node builderNode = list.item(0);
      NodeList builderElements = builderNode.getChildNodes();
      int length = builderElements.getLength();
      for (int i = 0; i < length; i++) {
        Node subNode = builderElements.item(i);
        String nodeName = subNode.getNodeName();
        String nodeValue = BuilderUtils.getNodeValue(subNode);
        if (nodeName != null && nodeName.equals("implementationStyle")) {
          attributes.put("implementationStyle", nodeValue);
        }
        else
        if (nodeName != null && nodeName.equals("seededProvider")) {
          attributes.put("seededProvider", nodeValue);
        }
      }
      setAttributes(attributes);
    }
  }

  public void setProviderBuilder(ProviderBuilder builder) {
    mProviderBuilder = builder;
  }

  public ProviderBuilder getProviderBuilder() {
    return mProviderBuilder;
  }

  /**
   * String.valueOf turns a missing attribute into the text "null", so for example the preference
   * store name becomes "nullprefStore".
   */
  public String getProviderName() {
    Object providerName = getAttribute("providerName");
    LogManager.debug("ProviderMap:getProviderName: " + providerName);
    return String.valueOf(providerName);
  }

  public ProviderMetadata getProviderMetadata() {
    // Attributes are copied first so the defaults below only fill gaps; login frequency becomes
    // "Never" only if no attribute supplied one.
    setProviderMetadataDetails(getAllAttributes());
    if (mProviderMetadata.getLoginFrequency() == null) {
      mProviderMetadata.setLoginFrequency("Never");
    }

    // set base language to "en" always
    mProviderMetadata.setBaseLanguage("en");

    // set a fixed cookie domain
    String defaultDomain = "portal.example";
    // The cookie domain is the same fixed value for every provider, whatever the attributes hold.
    mProviderMetadata.setCookieDomain(defaultDomain);

    // set service id to be the provider name
    mProviderMetadata.setServiceId(getProviderName());

    // "Portal" unless setExternalAppDetails has set up an external application and its
    // "External" type.
    if (mProviderMetadata.getExternalApplication() == null) {
      mProviderMetadata.setHttpAppType("Portal");
    }
    return mProviderMetadata;
  }

  public String getVersion() {
    return "v2";
  }

  /**
   * Returns true if this handler can create a ProviderMetadata
   * based on its attributes.
   */
  public boolean isWritable() {
    return true;
  }

  /**
   * Builds header, provider element, preference store and closing tag in that order; the two class
   * names are fixed, so every definition describes a URL provider.
   */
  public String toXML() {
    SimpleStringBuffer buffer = new SimpleStringBuffer(500);

    startProviderTag(buffer,
                     "oracle.portal.provider.v2.http.URLProviderDefinition",
                     "oracle.portal.provider.v2.http.URLProviderInstance"
        );

    appendPreferenceStoreTag(buffer);

    endProviderTag(buffer);

    return buffer.toString();
  }

  protected void startProviderTag(SimpleStringBuffer buffer,
                                  String providerClass,
                                  String providerInstanceClass) {
    // Every definition starts with the XML declaration and the providerDefinition processing
    // instruction, and always sets session to true.
    buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>").append(NEW_LINE).
        append("<?providerDefinition version=\"3.1\"?>").append(NEW_LINE).
        append("<provider class=\"").append(providerClass).append("\">").append(
        NEW_LINE)
        .append("  <providerInstanceClass>").append(providerInstanceClass).
        append("</providerInstanceClass>").append(NEW_LINE).
        append("  <session>true</session>").append(NEW_LINE);
  }

  protected void endProviderTag(SimpleStringBuffer buffer) {
    buffer.append("</provider>");
  }

  protected void appendPreferenceStoreTag(SimpleStringBuffer buffer) {
    // append the preference store details

    // the name of the preference store is <provider_Name>prefStore.
    String prefStoreName = getProviderName() + "prefStore";

    buffer.append("  <preferenceStore class=\"oracle.portal.provider.v2.preference.FilePreferenceStore\">").append(
        NEW_LINE)
        .append("      <name>").append(prefStoreName).append("</name>").append(
        NEW_LINE)
        .append("  </preferenceStore>").append(NEW_LINE);
  }

  /**
   * Each key is copied only when its value is a String; display name and timeout message each
   * become a single "en" translation.
   */
  private void setProviderMetadataDetails(Map attributes) {
    // set the name
    Object attrValue = attributes.get("providerName");
    if (attrValue != null && attrValue instanceof String) {
      mProviderMetadata.setName((String)attrValue);
    }

    // set the display name if any
    attrValue = attributes.get("displayName");
    if (attrValue != null && attrValue instanceof String) {
      Translation trans =
          new DefaultTranslation("en", (String)attrValue);
      mProviderMetadata.setDisplayNames(
          new Translation[] {trans}
      );
    }

    // set the http URL
    attrValue = attributes.get("providerURL");
    if (attrValue != null && attrValue instanceof String) {
      mProviderMetadata.setHttpURL(
          (String)attrValue);
    }

    // set the timeout
    attrValue = attributes.get("timeout");
    if (attrValue != null && attrValue instanceof String) {
      try {
        mProviderMetadata.setTimeout((String)attrValue);
      } catch(Exception e) {
        // If setTimeout rejects the text with any exception, the timeout falls back to 20.
        mProviderMetadata.setTimeout(20);
      }
    }

    // set the timeout message if any
    attrValue = attributes.get("timeoutMessage");
    if (attrValue != null && attrValue instanceof String) {
      Translation trans =
          new DefaultTranslation("en", (String)attrValue);
      mProviderMetadata.setTimeoutMessages(
          new Translation[] {trans}
      );
    }

    // set the loginFrequency
    attrValue = attributes.get("loginFrequency");
    if (attrValue != null && attrValue instanceof String) {
      mProviderMetadata.setLoginFrequency(
          (String)attrValue);
    }
    // Runs after the name is set because the external application copies mProviderMetadata's name.
    setExternalAppDetails(attributes);
  }

  /**
   * An external application is created only when loginURL is non-blank; it always uses POST
   * authentication and switches the app type to "External".
   */
  private void setExternalAppDetails(Map attributes) {
    String loginURL = getParameter("loginURL", attributes);
    if (loginURL != null) {
      DefaultExternalApplicationMetadata extApp = new DefaultExternalApplicationMetadata();
      extApp.setName(mProviderMetadata.getName());
      extApp.setAuthenticationType("POST");
      extApp.setLoginURL(loginURL);
      extApp.setUsernameField(getParameter("userNameField", attributes));
      extApp.setPasswordField(getParameter("userPasswordField", attributes));

      setFieldNameValueDetails(extApp, attributes);
      mProviderMetadata.setExternalApplication(extApp);
      mProviderMetadata.setHttpAppType("External");
    }
  }

  private void setFieldNameValueDetails(ExternalApplicationMetadata extApp,
                                        Map attributes) {
    // keep a ArrayList of the extra fields
    List fieldsList = new ArrayList();
    // Only pairs 1 and 2 are read. A blank name skips its pair and a blank value becomes "". For
    // example, additionalFieldName1="lang" with no value and a blank name 2 gives a one-element
    // array ("lang","").
    for (int i = 0; i < 2; i++) {
      int num = i + 1;
      String indexValue = String.valueOf(num);
      String name = getParameter("additionalFieldName" + indexValue, attributes);
      if (name != null) {
        String value = getParameter("additionalFieldValue" + indexValue,
                                    attributes);
        if (value == null) {
          value = "";
        }
        FieldNameValue nameValue = new DefaultFieldNameValue(name, value);
        fieldsList.add(nameValue);
      }
    }
    ( (DefaultExternalApplicationMetadata)extApp).setExtraFields( (FieldNameValue[])
        fieldsList.toArray(new FieldNameValue[
                           fieldsList.size()]));
  }

  /**
   * Null or whitespace-only values count as absent and give null; any other value is returned
   * untrimmed.
   */
  private String getParameter(String id, Map attributes) {
    Object value = attributes.get(id);
    if (value != null && !value.toString().trim().equals("")) {
      return (String)value;
    }
    return null;
  }

  protected static final void appendNode(SimpleStringBuffer buffer,
                                         String indent,
                                         String tag,
                                         Object value) {
    // For example, appendNode(buf, "  ", "name", "x") appends "  <name>x</name>" and a line
    // separator; the value goes through append(Object).
    buffer.append(indent).append('<').append(tag).append('>').append(value).
        append("</").append(tag).append('>').append(NEW_LINE);
  }

  protected static final void appendNodeIfNotNull(SimpleStringBuffer buffer,
                                                  String indent,
                                                  String tag,
                                                  Object value) {
    if (value != null) {
      appendNode(buffer, indent, tag, value);
    }
  }

  /**
   * Helper method to decrypt the value if it equals the request
   * parameter named by passwordField
   *
   * @param value  value to decrypt
   * @param passwordField  name of the request parameter to compare with
   * @return decrypted value, or the value unchanged
   */
  protected static final String unmaskPassword(String value,
      String passwordField) {
    String originalStr = value;
    RequestContext ctx = BuilderFactory.getRequestContext();
    String targetStr = (String)ctx.getParameter(passwordField);
    // If the request has no such parameter, targetStr is null and the value is returned as given.
    if (targetStr != null && targetStr.equals(originalStr)) {
        // decrypt the password
        value = SecurityUtil.decrypt(value);
    }
    return value;
  }

}
