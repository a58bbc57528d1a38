package oracle.webdb.wsrp;

import javax.xml.soap.Name;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;

/**
 * Contains constants used by the Web Services for Remote Portlets.
 *
 */

public final class WSRPConstants
{

  /** Consumer agent name. */
  public static final String CONSUMER_AGENT = "OraclePortal.9.5";

  /** No authentication required token. */
  public static final String AUTHENTICATION_NONE = "wsrp:none";

  /** Password-based authentication token. */
  public static final String AUTHENTICATION_PASSWORD = "wsrp:password";

  /** Certificate-based authentication token. */
  public static final String AUTHENTICATION_CERTIFICATE = "wsrp:certificate";

  /** Delimiter token used to wrap rewritten markup strings. */
  public static final String DELIMITER_TOKEN = "wsrp_rewrite";

  /** Delimiter token length. */
  public static final int DELIMITER_TOKEN_LENGTH =
    WSRPConstants.DELIMITER_TOKEN.length();

  /** URL start token character. */
  public static final char URL_START_CHARACTER = '?';

  /** URL start token plus token character. */
  public static final String URL_START_MARKER =
    WSRPConstants.DELIMITER_TOKEN + WSRPConstants.URL_START_CHARACTER;

  /** URL start token length. */
  public static final int URL_START_MARKER_LENGTH =
    WSRPConstants.URL_START_MARKER.length();

  /** Namespace start token character. */
  public static final char NAMESPACE_START_CHARACTER = '_';

  /** Namespace prefix used as part of the namespace token. */
  public static final String NAMESPACE_PREFIX_MARKER =
    WSRPConstants.DELIMITER_TOKEN + WSRPConstants.NAMESPACE_START_CHARACTER;

  /** URL end token plus delimiter token. */
  public static final String URL_END_MARKER = '/' + WSRPConstants.DELIMITER_TOKEN;

  /**
   * URL end token length.
   */
  public static final int URL_END_MARKER_LENGTH =
    WSRPConstants.URL_END_MARKER.length();

  /** Prefix of the WSRP URL parameter names. */
  public static final String WSRP_PREFIX = "wsrp-";

  /** Identifies the type of URL in a WSRP URL token. */
  private static final String URL_TYPE = WSRPConstants.WSRP_PREFIX + "urlType=";

  /** Escaped ampersand entity. */
  public static final String AMPERSAND_ENTITY = "&amp;";

  /** Ampersand entity length. */
  public static final int AMPERSAND_ENTITY_LENGTH =
    WSRPConstants.AMPERSAND_ENTITY.length();

  /**
   * URL type for a WSRP URL token that triggers a portlet blocking action
   * invocation.
   */
  public static final String BLOCKING_ACTION_URL_TYPE =
    WSRPConstants.URL_TYPE + "blockingAction";

  /**
   * URL type for a WSRP URL token that triggers a portlet render
   * invocation.
   */
  public static final String RENDER_URL_TYPE = WSRPConstants.URL_TYPE + "render";
  
  /*
  * URL type for a WSRP URL token that triggers a javascript portlet render
  * invocation.
  */
  public static final String RENDER_URL_TYPE_JS = WSRPConstants.URL_TYPE + "render_js";

  /**
   * URL type for a WSRP URL token that triggers a portlet resource invocation.
   */
  public static final String RESOURCE_URL_TYPE =
    WSRPConstants.URL_TYPE + "resource";

  /** URL parameter name for the actual destination URL. */
  public static final String URL_PARAMETER = WSRPConstants.WSRP_PREFIX + "url";

  /** URL token wrapping the URL parameter name in braces. */
  public static final String URL_TOKEN = '{' + WSRPConstants.URL_PARAMETER + '}';

  /** Parameter to identify that links need to be rewritten. */
  public static final String REQUIRES_REWRITE_PARAMETER =
    WSRPConstants.WSRP_PREFIX + "requiresRewrite";

  /** Navigation state URL parameter name. */
  public static final String NAVIGATIONAL_STATE_PARAMETER =
    WSRPConstants.WSRP_PREFIX + "navigationalState";

  /** Interaction state URL parameter name. */
  public static final String INTERACTION_STATE_PARAMETER =
    WSRPConstants.WSRP_PREFIX + "interactionState";

  /** PortletMode URL parameter name. */
  public static final String PORTLET_MODE_PARAMETER =
    WSRPConstants.WSRP_PREFIX + "mode";

  /** window state URL parameter name. */
  public static final String WINDOW_STATE_PARAMETER =
    WSRPConstants.WSRP_PREFIX + "windowState";

  /** Fragment identifier URL parameter name. */
  public static final String FRAGMENT_ID_PARAMETER =
    WSRPConstants.WSRP_PREFIX + "fragmentID";

  /** Secure URL URL parameter name. */
  public static final String SECURE_URL_PARAMETER =
    WSRPConstants.WSRP_PREFIX + "secureURL";

  /** Standard Portlet View mode. */
  public static final String VIEW_MODE = "wsrp:view";

  /** Standard Portlet Edit mode. */
  public static final String EDIT_MODE = "wsrp:edit";

  /** Standard Portlet Help mode. */
  public static final String HELP_MODE = "wsrp:help";

  /** Standard Portlet Preview mode. */
  public static final String PREVIEW_MODE = "wsrp:preview";

  /**
   * Prefix for a Portlet custom mode as specified by the Java Portlet
   * specification.
   */
  public static final String JAVA_CUSTOM_MODE_PREFIX =
    "urn:javax:portlet:mode:custom:";

  /** Portlet mode prefix length. */
  public static final int JAVA_CUSTOM_MODE_PREFIX_LENGTH =
    WSRPConstants.JAVA_CUSTOM_MODE_PREFIX.length();

  /** WebDB non-standard Portlet custom mode, edit defaults. */
  public static final String EDIT_DEFAULTS_CUSTOM_MODE =
    WSRPConstants.JAVA_CUSTOM_MODE_PREFIX + "edit_defaults";

  /** WebDB non-standard Portlet custom mode, about. */
  public static final String ABOUT_CUSTOM_MODE =
    WSRPConstants.JAVA_CUSTOM_MODE_PREFIX + "about";

  /** Standard portlet normal window state. */
  public static final String VIEW_NORMAL = "wsrp:normal";

  /** Standard portlet minimized window state. */
  public static final String VIEW_MINIMIZED = "wsrp:minimized";

  /** Standard portlet maximized window state. */
  public static final String VIEW_MAXIMIZED = "wsrp:maximized";

  /** Standard portlet solo window state. */
  public static final String VIEW_SOLO = "wsrp:solo";

  /**
   * Prefix for a Portlet custom state as specified by the Java Portlet
   * specification.
   */
  public static final String JAVA_CUSTOM_WINDOW_STATE_PREFIX =
    "urn:javax:portlet:windowstate:custom:";

  /** Portlet window state prefix length. */
  public static final int JAVA_CUSTOM_WINDOW_STATE_PREFIX_LENGTH =
    WSRPConstants.JAVA_CUSTOM_WINDOW_STATE_PREFIX.length();

  /** Portlet state ReadWrite value. */
  public static final String PORTLET_STATE_READ_WRITE = "readWrite";

  /** Portlet state Clone value. */
  public static final String PORTLET_STATE_CLONE = "cloneBeforeWrite";

  /** Portlet state ReadOnly value. */
  public static final String PORTLET_STATE_READ_ONLY = "readOnly";

  /** User category for full profile. */
  public static final String USER_CATEGORY_FULL = "wsrp:full";

  /** User category for standard profile. */
  public static final String USER_CATEGORY_STANDARD = "wsrp:standard";

  /** User category for minimal profile. */
  public static final String USER_CATEGORY_MINIMAL = "wsrp:minimal";

  /** Access denied fault name. */
  public static final String FAULT_ACCESS_DENIED = "AccessDenied";

  /** Inconsistent parameters fault name. */
  public static final String FAULT_INCONSISTENT_PARAMETERS =
    "InconsistentParameters";

  /** Invalid registration fault name. */
  public static final String FAULT_INVALID_REGISTRATION = "InvalidRegistration";

  /** Invalid cookie fault name. */
  public static final String FAULT_INVALID_COOKIE = "InvalidCookie";

  /** Invalid handle fault name. */
  public static final String FAULT_INVALID_HANDLE = "InvalidHandle";

  /** Invalid session fault name. */
  public static final String FAULT_INVALID_SESSION = "InvalidSession";

  /** Invalid user category fault name. */
  public static final String FAULT_INVALID_USER_CATEGORY =
    "InvalidUserCategory";

  /** Missing parameters fault name. */
  public static final String FAULT_MISSING_PARAMETERS = "MissingParameters";

  /** Operation failed fault name. */
  public static final String FAULT_OPERATION_FAILED = "OperationFailed";

  /** Portlet state change required fault name. */
  public static final String FAULT_PORTLET_STATE_CHANGE_REQD =
    "PortletStateChangeRequired";

  /** Unsupported locale fault name. */
  public static final String FAULT_UNSUPPORTED_LOCALE = "UnsupportedLocale";

  /** Unsupported MIME type fault name. */
  public static final String FAULT_UNSUPPORTED_MIME_TYPE =
    "UnsupportedMimeType";

  /** Unsupported mode fault name. */
  public static final String FAULT_UNSUPPORTED_MODE = "UnsupportedMode";

  /** Unsupported window state fault name. */
  public static final String FAULT_UNSUPPORTED_WINDOW_STATE =
    "UnsupportedWindowState";

  /** Per user cache scope. */
  public static final String CACHE_SCOPE_USER = "wsrp:perUser";

  /** System-wide cache scope. */
  public static final String CACHE_SCOPE_SYSTEM = "wsrp:forAll";

  /** Per user cookie initialization. */
  public static final String INIT_COOKIE_PER_USER = "perUser";

  // Shared SOAPFactory instance.
  public static final SOAPFactory SOAP_FACTORY;
  static {
    // Builds one SOAPFactory when the class loads. Failure is rethrown unchecked, so the class
    // fails to initialize rather than leaving SOAP_FACTORY null.
    SOAPFactory factory = null;
    try {
      factory = SOAPFactory.newInstance();
    } catch (SOAPException e) {
      // Only the exception text is kept in the RuntimeException, not the cause chain.
      throw new RuntimeException(e.toString());
    }

    // Assigned once, after the try, because a blank static final must be definitely assigned
    // exactly once.
    SOAP_FACTORY = factory;
  } // static

  /**
   * The namespace used for generic WSRP extensions.
   */
  private static final String WSRP_TYPES_NS = "urn:oasis:names:tc:wsrp:v1:types";

  /**
   * The namespace used for consumer-specific WSRP Extensions
   */
  private static final String ORACLE_EXTENSIONS_NS =
    "http://xmlns.oracle.com/portal/wsrp/v1";

  /**
   * The <code>extensions</code> modelGroup that is used in just about every
   * WSRP datatype.
   */
  public static final Name EXTENSIONS_ELEMENT;

  /**
   * The <code>GenericExtension</code> element in the consumer-specific
   * namespace.
   */
  public static final Name GENERIC_EXTENSION_ELEMENT;

  /**
   * The <code>NamedString</code> element used for extensions and generic
   * properties.
   */
  public static final Name NAMED_STRING_ELEMENT;

  /**
   * The <code>value</code> element.
   */
  public static final Name VALUE_ELEMENT;

  /**
   * The <code>property</code> element used for extensions of the generic
   * <code>PropertyList</code>
   * modelGroup.
   */  
  public static final Name PROPERTY_ELEMENT;

  /**
   * The <code>stringValue</code> element used for extensions of the generic
   * <code>PropertyList</code>
   * modelGroup.
   */  
  public static final Name STRING_VALUE_ELEMENT;

  /**
   * Unqualified attribute name "name", with no prefix or namespace, used for NamedString-style
   * elements.
   */
  public static final Name NAME_ATTRIBUTE;

  static {
    // This block depends on SOAP_FACTORY, so it must stay textually after the static block that
    // sets it. Java runs static initializers in source order.
    try {
      // All WSRP-namespace names use the "wsrp" prefix, and the consumer-specific element uses
      // "oracle". The prefixes only affect how the names are written; matching is by namespace and
      // local name.
      EXTENSIONS_ELEMENT =
        SOAP_FACTORY.createName("extensions", "wsrp", WSRP_TYPES_NS);
      GENERIC_EXTENSION_ELEMENT =
        SOAP_FACTORY.createName("GenericExtension", "oracle", ORACLE_EXTENSIONS_NS);
      NAMED_STRING_ELEMENT =
        SOAP_FACTORY.createName("NamedString", "wsrp", WSRP_TYPES_NS);
      VALUE_ELEMENT =
        SOAP_FACTORY.createName("value", "wsrp", WSRP_TYPES_NS);
      PROPERTY_ELEMENT =
        SOAP_FACTORY.createName("property", "wsrp", WSRP_TYPES_NS);
      STRING_VALUE_ELEMENT =
        SOAP_FACTORY.createName("stringValue", "wsrp", WSRP_TYPES_NS);
      NAME_ATTRIBUTE =
        SOAP_FACTORY.createName("name");
    } catch (SOAPException e) {
      // Any failure while creating a name makes WSRPConstants unusable, since the class fails to
      // initialize.
      throw new RuntimeException(e.toString());
    }
  } // static

  /**
   * Holds constants only, so it is never instantiated.
   */
  private WSRPConstants()
  {
  }
} // WSRPConstants
