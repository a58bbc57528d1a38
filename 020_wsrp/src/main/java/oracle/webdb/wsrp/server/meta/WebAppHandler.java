package oracle.webdb.wsrp.server.meta;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.webdb.utils.SimpleStringBuffer;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses a web.xml file to find the security roles defined in it.
 */
public final class WebAppHandler extends DefaultHandler {
  // XML tag names.
  private static final String SECURITY_ROLE = "security-role";
  private static final String ROLE_DESCRIPTION = "description";
  private static final String ROLE_NAME = "role-name";
  private static final String ROLE_DESCRIPTION_LANG = "lang";
  // DTD based entity resolution.
  private static final String WEB_APP_2_2_DTD_URL =
          "http://java.sun.com/j2ee/dtds/web-app_2_2.dtd";
  private static final String WEB_APP_2_3_DTD_URL =
          "http://java.sun.com/dtd/web-app_2_3.dtd";
  private static final String WEB_APP_2_2_DTD_PATH = "web-app_2_2.dtd";
  private static final String WEB_APP_2_3_DTD_PATH = "web-app_2_3.dtd";
  // State machine.
  private static final int STATE_OUTSIDE = 0;
  private static final int STATE_IN_ROLE = 1;
  private static final int STATE_IN_ROLE_DESCRIPTION = 2;
  private static final int STATE_IN_ROLE_NAME = 3;

  private final SimpleStringBuffer mBuffer = new SimpleStringBuffer(100);
  /**
   * A later role with the same name replaces the earlier entry.
   */
  private final Map mSecurityRoles = new HashMap(10); //NOT THREAD SAFE
  // Parsing state.
  private int mState = STATE_OUTSIDE;
  private String mRoleName;
  /**
   * Keyed by description language; a second description with the same lang, or with none,
   * overwrites the first.
   */
  private final Map mRoleDescriptions = new HashMap(10); //NOT THREAD SAFE
  private String mRoleDescLanguage;

  /**
   Constructor.
   */
  public WebAppHandler() {
  }

  /**
   * Returns an iterator for the set of role names found in the web.xml file.
   *
   * @return an Iterator.
   */
  public Iterator getSecurityRoleNames() {
    // The iteration order follows the HashMap, not the order in the file.
    return mSecurityRoles.keySet().iterator();
  }

  /**
   Returns the security role for the specified role name.

   @param roleName the role name to get.
   @return the SecurityRole with the given role name, or
   <code>null</code> if there is none.
   */
  public SecurityRole getSecurityRole(final String roleName) {
    return (SecurityRole) mSecurityRoles.get(roleName);
  }

  /**
   Notification of parser start of new XML tag.

   @param namespaceURI the namespace URI, or the empty string.
   @param tagName      the local name, or the empty string.
   @param qName        the qualified name, or the empty string.
   @param tagAttrs     the attributes attached to the element. If there are no
   attributes, it shall be an empty Attributes object.
   */
  public void startElement(final String namespaceURI,
                           final String tagName,
                           final String qName,
                           final Attributes tagAttrs) {
    switch (mState) {
      // Processing start of a <security-role> tag.
      case STATE_OUTSIDE: {
        // Each new security-role clears the name and descriptions left over from the previous one.
        if (SECURITY_ROLE.equals(tagName)) {
          mRoleName = null;
          mRoleDescriptions.clear();
          mState = STATE_IN_ROLE;
        }
        break;
      }
      // Processing a <security-role> tag.
      case STATE_IN_ROLE: {
        if (ROLE_DESCRIPTION.equals(tagName)) {
          // Start capturing role description.
          mState = STATE_IN_ROLE_DESCRIPTION;
          // Reset text buffer.
          mBuffer.setLength(0);
          // Determine description language.
          mRoleDescLanguage = null;
          // Only the local name is compared, so a prefixed xml:lang attribute matches as "lang";
          // with no such attribute the language stays null.
          for (int i = 0; i < tagAttrs.getLength(); i++) {
            final String name = tagAttrs.getLocalName(i);
            if (name.equals(ROLE_DESCRIPTION_LANG)) {
              mRoleDescLanguage = tagAttrs.getValue(i);
              break;
            }
          }
        }
        else if (ROLE_NAME.equals(tagName)) {
          // Start capturing role name.
          mState = STATE_IN_ROLE_NAME;
          // Reset text buffer.
          mBuffer.setLength(0);
        }
        break;
      }
    }
  }

  /**
   Notification of parser end of XML tag.

   @param namespaceURI the namespace URI, or the empty string.
   @param tagName      the local name, or the empty string.
   @param qName        the qualified name, or the empty string.
   */
  public void endElement(final String namespaceURI,
                         final String tagName,
                         final String qName)
          throws SAXException {
    switch (mState) {
      // Processing an end of </security-role> tag.
      // Create the security role object.
      case STATE_IN_ROLE: {
        if (SECURITY_ROLE.equals(tagName)) {
          final Iterator iterator = mRoleDescriptions.keySet().iterator();
          // At least 1 role description.
          if (iterator.hasNext()) {
            // With several descriptions, the one passed to the constructor is simply whichever the
            // HashMap iterator yields first.
            final String language1 = (String) iterator.next();
            final SecurityRole role = new SecurityRole(
                    mRoleName,
                    (String) mRoleDescriptions.get(language1),
                    language1);
            // Build other role descriptions.
            while (iterator.hasNext()) {
              final String language2 = (String) iterator.next();
              role.addRoleDescription(
                      (String) mRoleDescriptions.get(language2), language2);
            }
            // Map the new security role to its name.
            mSecurityRoles.put(mRoleName, role);
          }
          else {
            // No role description; the role is still mapped to its name.
            mSecurityRoles.put(mRoleName,
                    new SecurityRole(mRoleName, null, null));
          }
          // End of role info.
          mState = STATE_OUTSIDE;
        }
        break;
      }
      // Processing an end of </description> tag.
      case STATE_IN_ROLE_DESCRIPTION: {
        if (ROLE_DESCRIPTION.equals(tagName)) {
          // A null language is kept as a HashMap key and passed on unchanged.
          mRoleDescriptions.put(
                  mRoleDescLanguage, mBuffer.toString().trim());
          mState = STATE_IN_ROLE;
        }
        break;
      }
      // Processing an end of </role-name> tag.
      case STATE_IN_ROLE_NAME: {
        if (ROLE_NAME.equals(tagName)) {
          // With no role-name element, the role is stored under a null name.
          mRoleName = mBuffer.toString().trim();
          mState = STATE_IN_ROLE;
        }
        break;
      }
    }
  }

  /**
   * Notification of parsed characters. Copies characters to the internal
   * text buffer if in role description or name states, ignore otherwise.
   *
   * @param chars  the contents of the text node.
   * @param offset the starting position of the text node.
   * @param length the length of the text node.
   */
  public void characters(final char[] chars,
                         final int offset,
                         final int length) {
    // Text is kept only in the description and role-name states, since those are the two highest
    // values; reordering the state constants would break this check.
    if (mState < STATE_IN_ROLE_DESCRIPTION) {
      return;
    }
    final int start = offset;
    final int end = start + length;
    // SAX may deliver one text node in several calls, so characters are appended rather than
    // replacing the buffer.
    for (int i = start; i < end; i++) {
      mBuffer.append(chars[i]);
    }
  }

  /**
   * Orders the parser to load DTD from local sources when parsing a web.xml
   * file.
   *
   * @param publicId the public identifier of the external entity being
   *                 referenced, or <code>null</code> if none was supplied.
   * @param systemId the system identifier of the external entity being
   *                 referenced.
   * @return an <code>InputSource</code> object describing the new input
   *         source, or <code>null</code> to request that the parser open a
   *         regular URI connection to the system identifier.
   */
  public InputSource resolveEntity(final String publicId,
                                   final String systemId) {
    // Serves the two known web.xml DTDs from resources beside this class, so parsing needs no
    // network fetch.
    if (WEB_APP_2_2_DTD_URL.equals(systemId)) {
      return new InputSource(
              getClass().getResourceAsStream(WEB_APP_2_2_DTD_PATH));
    }
    else if (WEB_APP_2_3_DTD_URL.equals(systemId)) {
      return new InputSource(
              getClass().getResourceAsStream(WEB_APP_2_3_DTD_PATH));
    }
    // Any other system id falls back to the parser's normal resolution.
    return null;
  }
}
