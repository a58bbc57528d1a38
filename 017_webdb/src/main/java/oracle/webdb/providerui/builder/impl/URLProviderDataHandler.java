/*
 * Converts the proxy settings of a URL provider between the provider definition XML and the
 * wizard's attribute map. When loading, initAttributes lets the base class read its attributes
 * first, then extractProxyMap reads the first proxyInfo element into attribute keys, and
 * setAttributes stores them under index 1. When saving, toXML writes the provider tags in a fixed
 * order, and appendProxyInfoTag reads the same keys back through getAttribute. The proxyUseGlobal
 * value is turned from the XML boolean into one of three wizard choices on load, and turned back
 * into a boolean on save.
 */
package oracle.webdb.providerui.builder.impl;

import java.util.HashMap;
import java.util.Map;

import oracle.portal.wcs.util.SecurityUtil;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.utils.SimpleStringBuffer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementation of {@link oracle.webdb.providerui.builder.ProviderDataHandler} for URL wizard.
 *
 */
public class URLProviderDataHandler extends DefaultProviderDataHandler {

  /**
   * XML element names used inside the proxyInfo block; the attribute-map keys used by the wizard
   * differ, for example httpProxyHost is stored as proxyHost.
   */
  private static final String PROXY_INFO = "proxyInfo";
  private static final String HTTP_PROXY_HOST = "httpProxyHost";
  private static final String HTTP_PROXY_PORT = "httpProxyPort";
  private static final String DONT_PROXY_FOR = "dontProxyFor";
  private static final String PROXY_USER = "proxyUser";
  private static final String PROXY_PASSWORD = "proxyPassword";
  private static final String PROXY_TYPE = "proxyType";
  private static final String PROXY_REALM = "proxyRealm";
  private static final String PROXY_USE_GLOBAL = "proxyUseGlobal";
  private static final String PROXY_USE_AUTH = "proxyUseAuth";
  /**
   * Used both as a map key that holds a second copy of the stored password and as the name passed
   * to unmaskPassword.
   */
  private static final String PROXY_PASSWD_MASK = "proxypwdmask";

  /*
   * (non-Javadoc)
   *
   * @see oracle.webdb.providerui.builder.ProviderDataHandler#initAttributes(org.w3c.dom.Node,
   *      java.lang.String)
   */
  public void initAttributes(Node node, String namespace) throws InitializationException {
    super.initAttributes(node, namespace);
    Map proxyAttributes = extractProxyMap(node);
    if (!proxyAttributes.isEmpty()) {
      setAttributes(1, proxyAttributes);
    }
  }

  /**
   * Generates URL provider definition XML.
   * 
   * @return URL provider definition as an XML string.
   */
  public String toXML() {
    SimpleStringBuffer sb = new SimpleStringBuffer(500);

    final String KEY_PROVIDER_DEF_BUNDLE =
        "oracle.portal.provider.v2.http.URLProviderDefinition";
    final String KEY_PROVIDER_INSTANCE_BUNDLE =
        "oracle.portal.provider.v2.http.URLProviderInstance";

    // The order of these calls is the order of the tags in the output, so moving one changes the
    // XML layout; the return values of the append helpers are ignored here.
    startProviderTag(sb, KEY_PROVIDER_DEF_BUNDLE, KEY_PROVIDER_INSTANCE_BUNDLE);
    appendPreferenceStoreTag(sb);
    appendProxyInfoTag(sb);
    appendProviderBuilderTag(sb);
    endProviderTag(sb);
    return sb.toString();
  }

  /**
   * Append proxyInfo tag to the given string buffer.
   * 
   * @param sb string buffer.
   * @return the buffer contents, or a line separator if no proxy host is set.
   */
  protected String appendProxyInfoTag(final SimpleStringBuffer sb) {
    Object proxyHost = getAttribute("proxyHost");
    Object proxyPort = getAttribute("proxyPort");
    Object proxyDontProxyFor = getAttribute("dontProxyFor");
    Object proxyUser = getAttribute("proxyUser");
    Object proxyPassword = getAttribute("proxyPassword");
    Object proxyType = getAttribute("proxyType");
    Object proxyRealm = getAttribute("proxyRealm");
    Object proxyUseGlobal = getAttribute("proxyUseGlobal");
    // Reads proxyUseAuthSur, not proxyUseAuth; extractProxyMap fills both keys with the same
    // value.
    Object proxyUseAuth = getAttribute("proxyUseAuthSur");

    if (proxyHost != null) {
      String sProxyHost = proxyHost.toString().trim();
      // A host that is blank after trimming adds nothing but returns the current buffer, while a
      // null host returns only NEW_LINE.
      if (sProxyHost.length() > 0) {

        sProxyHost = PbUtils.escapeTag(sProxyHost);

        sb.append("  <").append(PROXY_INFO).append(" class=\"")
            .append("oracle.portal.provider.v2.ProxyInformation")
            .append("\">").append(NEW_LINE);

        appendNode(sb, "      ", HTTP_PROXY_HOST, sProxyHost);

        // A missing or blank port becomes "80", so for example "  " is written as 80.
        if (proxyPort == null || proxyPort.toString().trim().length() == 0) {
          proxyPort = "80";
        }
        appendNode(sb, "      ", HTTP_PROXY_PORT, proxyPort);
        String sProxyDontProxyFor =
            (proxyDontProxyFor == null) ? "" : proxyDontProxyFor.toString().trim();
        if (sProxyDontProxyFor.trim().length() > 0) {
          appendNode(sb, "      ", DONT_PROXY_FOR, sProxyDontProxyFor);
        }

        // Add the authentication tag anyways
        appendNode(sb, "      ", PROXY_USE_AUTH, proxyUseAuth);

        // Add the following tags only if the
        // proxy needs authentication.
        if (isTrue((String) proxyUseAuth)) {
          // Reached only when proxyUseAuthSur equals "true" ignoring case; type and realm are
          // written only when they are non-null.
          appendNodeIfNotNull(sb, "      ", PROXY_TYPE, proxyType);

          appendNodeIfNotNull(sb, "      ", PROXY_REALM, proxyRealm);

          // Writes "true" only for the wizard choice proxyAllUseGlobal, and "false" for any other
          // value including null, which turns extractProxyMap's choice back into a boolean.
          appendNodeIfNotNull(sb, "      ", PROXY_USE_GLOBAL,
              String.valueOf("proxyAllUseGlobal".equals(proxyUseGlobal)));

          // User and password are skipped only for proxyNoneUseGlobal; a password is never written
          // unless a user is also present.
          if (!"proxyNoneUseGlobal".equals(proxyUseGlobal)) {
            if (proxyUser != null) {
              appendNodeIfNotNull(sb, "      ", PROXY_USER, proxyUser);

              if (proxyPassword != null) {
                // The stored value is unmasked and then encrypted with SecurityUtil before it is
                // written.
                String sEncryptedPassword =
                    SecurityUtil
                        .encrypt(unmaskPassword((String) proxyPassword, PROXY_PASSWD_MASK));
                appendNodeIfNotNull(sb, "      ", PROXY_PASSWORD, sEncryptedPassword);
              }
            }
          }
        }

        sb.append("  </").append(PROXY_INFO).append(">").append(NEW_LINE);
      } // end if sProxyHost
      return sb.toString();
    } // end if proxyHost
    return NEW_LINE;
  }

  /**
   * Append the providerBuilder tag with appropriate attributes.
   * 
   * @param sb the string buffer.
   * @return an XML representing the built provider.
   */
  protected String appendProviderBuilderTag(final SimpleStringBuffer sb) {
    Object obj = getAttribute("providerType");
    String sImplementationStyle = (obj == null) ? null : (String) obj;
    obj = getAttribute("seededProvider");
    // seededProvider defaults to "false", so that element is always written, while
    // implementationStyle is written only when providerType is set.
    String seededProvider = (obj == null) ? "false" : (String) obj;
    sb.append("  ").append(
        "<providerBuilder class=\"oracle.webdb.provider.v2.builder.BuilderMetaData\">")
        .append(NEW_LINE);
    if (sImplementationStyle != null) {
      appendNode(sb, "      ", "implementationStyle", sImplementationStyle);
    }
    if (seededProvider != null) {
      appendNode(sb, "      ", "seededProvider", seededProvider);
    }
    sb.append("  ").append("</providerBuilder>").append(NEW_LINE);
    return sb.toString();
  }

  /**
   * Extract proxy information into a {@link HashMap}.
   * 
   * @param node element.
   * @return a map containing proxy attributes.
   */
  protected Map extractProxyMap(final Node node) {
    // The node must be an Element, or the cast throws ClassCastException; the search covers all
    // descendants, and only the first proxyInfo found is read.
    NodeList proxyInfoNodeList = ((Element) node).getElementsByTagName(PROXY_INFO);
    Map attrMap = new HashMap();
    if (proxyInfoNodeList != null && proxyInfoNodeList.getLength() > 0) {
      NodeList nl = proxyInfoNodeList.item(0).getChildNodes();
      int nChildren = nl.getLength();
      for (int i = 0; i < nChildren; i++) {
        Node nodeLocal = nl.item(i);
        // Whitespace text nodes are children too; their names match no branch, so they are
        // skipped.
        String localName = nodeLocal.getNodeName();
        String localValue = BuilderUtils.getNodeValue(nodeLocal);
        if (localName != null && localName.equals(HTTP_PROXY_HOST)) {
          attrMap.put("proxyHost", localValue);
        } else if (localName != null && localName.equals(HTTP_PROXY_PORT)) {
          attrMap.put("proxyPort", localValue);
        } else if (localName != null && localName.equals(DONT_PROXY_FOR)) {
          attrMap.put("dontProxyFor", localValue);
        } else if (localName != null && localName.equals(PROXY_USER)) {
          attrMap.put("proxyUser", localValue);
        } else if (localName != null && localName.equals(PROXY_PASSWORD)) {
          attrMap.put("proxyPassword", localValue);
          // The same stored value is also kept under the mask key.
          attrMap.put(PROXY_PASSWD_MASK, localValue);
        } else if (localName != null && localName.equals(PROXY_TYPE)) {
          attrMap.put("proxyType", localValue);
        } else if (localName != null && localName.equals(PROXY_USE_GLOBAL)) {
          attrMap.put("proxyUseGlobal", localValue);
        } else if (localName != null && localName.equals(PROXY_USE_AUTH)) {
          attrMap.put("proxyUseAuth", localValue);
          // The value is stored under both keys; appendProxyInfoTag reads proxyUseAuthSur.
          attrMap.put("proxyUseAuthSur", localValue);
        } else if (localName != null && localName.equals(PROXY_REALM)) {
          attrMap.put("proxyRealm", localValue);
        }
      }
    }

    // This runs even when no proxyInfo element exists, so the map is never empty. For example,
    // "TRUE" becomes proxyAllUseGlobal. A missing or false value with no user and no password
    // becomes proxyNoneUseGlobal. Otherwise it becomes proxyPublicUseGlobal.
    if (isTrue((String) attrMap.get("proxyUseGlobal"))) {
      attrMap.put("proxyUseGlobal", "proxyAllUseGlobal");
    } else {
      if (attrMap.get("proxyUser") == null
          && attrMap.get("proxyPassword") == null) {
        attrMap.put("proxyUseGlobal", "proxyNoneUseGlobal");
      } else {
        attrMap.put("proxyUseGlobal", "proxyPublicUseGlobal");
      }
    }
    return attrMap;

  }

  /**
   * Checks whether a value is "true", ignoring case.
   * 
   * @param value field value.
   * @return true if the value is "true".
   */
  private static final boolean isTrue(final String value) {
    // A null value gives false, because equalsIgnoreCase returns false for null.
    return String.valueOf(true).equalsIgnoreCase(value);
  }

}
