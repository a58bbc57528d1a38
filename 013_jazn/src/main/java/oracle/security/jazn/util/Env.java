/*
 * Gathers the string keys under which the provider reads its settings: system properties, property
 * names inside a configuration, attribute names on the jazn elements, LDAP connection and mapping
 * settings, and the container's login and role settings. Many keys have a matching _DEFAULT
 * constant. These defaults are strings even for numbers and flags, so whatever reads them must
 * parse them. JAZN_PROPERTIES pairs a subset of the property names with a short description, used
 * for writing them back as property elements.
 */
package oracle.security.jazn.util;

/**
 * The configuration keys of the provider: system properties, the property names of a JAZN
 * configuration (a jazn.xml &lt;property&gt; or a properties file), the attributes of the
 * &lt;jazn&gt; element, and the defaults.
 */
public class Env
{
  // system properties naming the configuration
  public static final String JAZN_CONFIG = "oracle.security.jazn.config";
  public static final String JAAS_POLICY = "java.security.auth.policy";
  public static final String J2EE_HOME = "oracle.j2ee.home";
  public static final String ORACLE_HOME = "oracle.home";
  /**
   * This relative path is the configuration file's default when no file is named.
   */
  public static final String JAZN_CONFIG_FILE_DEFAULT = "config/jazn.xml";
  public static final String XML_PARSER_VALIDATION_MODE = "jazn.xml.validation";

  // properties of a configuration
  public static final String PROVIDER = "provider";
  public static final String PROVIDER_TYPE = "provider.type";
  /**
   * PROVIDER_TYPE defaults to "XML"; the three constants below are the fully qualified class names
   * of the XML, LDAP and generic providers.
   */
  public static final String PROVIDER_TYPE_DEFAULT = "XML";
  public static final String PROVIDER_XML = "oracle.security.jazn.spi.xml.XMLJAZNProvider";
  public static final String PROVIDER_LDAP = "oracle.security.jazn.spi.ldap.LDAPJAZNProvider";
  public static final String PROVIDER_GENERIC = "oracle.security.jazn.spi.GenericProvider";
  public static final String PROP_CONFIG = "config";
  public static final String PROP_LOCATION = "location";
  public static final String PROP_DEFAULT_REALM = "realm.default";
  public static final String PROP_PERSISTENCE = "persistence";
  /**
   * PERSISTENCE is an alias of PROP_PERSISTENCE; both name the same "persistence" property.
   */
  public static final String PERSISTENCE = PROP_PERSISTENCE;
  public static final String PROP_RUNAS_MODE = "runas.mode";
  public static final String PROP_DOASPRIV_MODE = "doasprivileged.mode";
  public static final String PROP_AUTH_METHOD = "auth.method";
  public static final String DEPLOYMENT_URL = "deployment.url";
  public static final String CLASSPATH = "classpath";
  public static final String DEFAULT_MGR_DN = "ldap.user";
  /**
   * ldap.password and ldap.credential are separate keys, yet JAZN_PROPERTIES gives both the same
   * description, LDAP administrator password.
   */
  public static final String DEFAULT_MGR_PW = "ldap.password";
  public static final String DEFAULT_MGR_PW0 = "ldap.credential";
  public static final String WALLET_PASSWORD = "ldap.wallet.password";
  public static final String XML_CRED_AUTO_OBFUSCATE = "xml.credential.obfuscate";

  // attributes of <jazn> and <jazn-web-app>
  public static final String XATTR_CONFIG = "config";
  /**
   * These attribute names use hyphens where the matching properties use dots, for example the
   * default-realm attribute against the realm.default property, so the two spellings differ.
   */
  public static final String XATTR_PROVIDER = "provider";
  public static final String XATTR_LOCATION = "location";
  public static final String XATTR_DEFAULT_REALM = "default-realm";
  public static final String XATTR_PERSISTENCE = "persistence";
  public static final String XATTR_AUTH_METHOD = "auth-method";
  public static final String XATTR_RUNAS_MODE = "runas-mode";
  public static final String XATTR_DOASPRIV_MODE = "doasprivileged-mode";

  // LDAP
  public static final String LDAP_SEPARATOR = ",";
  /**
   * The default JNDI initial context factory, the LDAP factory class that ships with the JDK.
   */
  public static final String INITCTX_DEFAULT = "com.sun.jndi.ldap.LdapCtxFactory";
  public static final String LDAP_CONNECT_MAX_RETRY = "ldap.connect.max.retry";
  public static final String LDAP_CONNECT_SLEEP = "ldap.connect.sleep";
  /**
   * These are three separate cache switches for policy, realm and session, and JAZN_PROPERTIES
   * lists all three.
   */
  public static final String LDAP_CACHE_POLICY_ENABLE = "ldap.cache.policy.enable";
  public static final String LDAP_CACHE_REALM_ENABLE = "ldap.cache.realm.enable";
  public static final String LDAP_CACHE_SESSION_ENABLE = "ldap.cache.session.enable";
  public static final String LDAP_CONNECT_POOL_INITSIZE = "ldap.connect.pool.initsize";
  /**
   * Like every other default, the pool sizes are strings: "2" initial, "10" preferred and "25"
   * maximum. Of the pool settings, only LDAP_CONNECT_POOL_MAXSIZE appears in JAZN_PROPERTIES.
   */
  public static final String LDAP_CONNECT_POOL_INITSIZE_DEFAULT = "2";
  public static final String LDAP_CONNECT_POOL_MAXSIZE = "ldap.connect.pool.maxsize";
  public static final String LDAP_CONNECT_POOL_MAXSIZE_DEFAULT = "25";
  public static final String LDAP_CONNECT_POOL_PREFSIZE = "ldap.connect.pool.prefsize";
  public static final String LDAP_CONNECT_POOL_PREFSIZE_DEFAULT = "10";
  public static final String LDAP_CONNECT_POOL_TIMEOUT = "ldap.connect.pool.timeout";
  public static final String LDAP_CONNECT_POOL_TIMEOUT_DEFAULT = "300000";
  public static final String LDAP_LM_CACHE_ENABLED = "ldap.lm.cache.enabled";
  public static final String LDAP_LM_CACHE_ENABLED_DEFAULT = "true";
  /** The jazn-data.xml whose &lt;jazn-loginconfig&gt; holds the LDAP provider's login modules. */
  public static final String LDAP_LOGINCONFIG = "ldap.loginconfig";
  /**
   * These are the fully qualified property names for the LDAP provider's connection and for its
   * user and role searches; they are separate keys from the short ldap.* names above.
   */
  public static final String LDAP_PROVIDER_URL = "oracle.security.jaas.ldap.provider.url";
  public static final String LDAP_PROVIDER_USER = "oracle.security.jaas.ldap.provider.user";
  public static final String LDAP_PROVIDER_CREDENTIAL = "oracle.security.jaas.ldap.provider.credential";
  public static final String LDAP_PROVIDER_TYPE = "oracle.security.jaas.ldap.provider.type";
  public static final String LDAP_PROVIDER_CONNECT_POOL = "oracle.security.jaas.ldap.provider.connect.pool";
  public static final String LDAP_USER_SEARCH_BASE = "oracle.security.jaas.ldap.user.searchbase";
  public static final String LDAP_USER_SEARCH_SCOPE = "oracle.security.jaas.ldap.user.searchscope";
  public static final String LDAP_USER_NAME_ATTR = "oracle.security.jaas.ldap.user.name.attribute";
  public static final String LDAP_USER_OBJ_CLASS = "oracle.security.jaas.ldap.user.object.class";
  public static final String LDAP_ROLE_SEARCH_BASE = "oracle.security.jaas.ldap.role.searchbase";
  public static final String LDAP_ROLE_SEARCH_SCOPE = "oracle.security.jaas.ldap.role.searchscope";
  public static final String LDAP_ROLE_NAME_ATTR = "oracle.security.jaas.ldap.role.name.attribute";
  public static final String LDAP_ROLE_OBJ_CLASS = "oracle.security.jaas.ldap.role.object.class";
  public static final String LDAP_MEMBER_ATTR = "oracle.security.jaas.ldap.member.attribute";
  public static final String LDAP_MEMBERSHIP_SEARCH_SCOPE = "oracle.security.jaas.ldap.membership.searchscope";
  /**
   * These are string values that the scope properties above can hold.
   */
  public static final String LDAP_MEMBERSHIP_SEARCH_SCOPE_DIRECT = "direct";
  public static final String LDAP_SEARCH_SCOPE_ONELEVEL = "onelevel";
  public static final String LDAP_SEARCH_SCOPE_OBJECT = "object";

  // authentication status kept for the web tier
  public static final String AUTH_STATUS = "oracle.security.jazn.auth.status";
  /**
   * This is the value stored under AUTH_STATUS once a caller has authenticated; the
   * unauthenticated and failure values are listed with the container settings below.
   */
  public static final String AUTH_STATUS_AUTHENTICATED = "authenticated";
  public static final String PROXY_IDENTITY_ASSERTION = "proxy.identity.assertion";
  /**
   * Proxy identity assertion is off by default; its header defaults to "Proxy-Remote-User" and its
   * default user to "anonymous".
   */
  public static final String PROXY_IDENTITY_ASSERTION_DEFAULT = "false";
  public static final String PROXY_IDENTITY_ASSERTION_HEADER = "proxy.identity.assertion.header";
  public static final String PROXY_IDENTITY_ASSERTION_HEADER_DEFAULT = "Proxy-Remote-User";
  public static final String PROXY_IDENTITY_ASSERTION_DEFAULT_USER = "proxy.identity.assertion.default.user";
  public static final String PROXY_IDENTITY_ASSERTION_DEFAULT_USER_DEFAULT = "anonymous";
  public static final String S2S_AUTH_SUPPORT = "s2s.auth.support";
  public static final String S2S_AUTH_SUPPORT_DEFAULT = "false";

  // the container's user manager (oc4j): login application, principals, roles, web authentication
  public static final String JAZN_UM_APP = "oracle.security.jazn.oc4j.JAZNUserManager";
  /**
   * The public group defaults to "users", which JAZN_PROPERTIES describes as the group of every
   * user.
   */
  public static final String PUBLIC_GROUP = "public.group";
  public static final String PUBLIC_GROUP_DEFAULT = "users";
  /**
   * UNAUTH_USER is the fixed name "anonymous", the same string as the proxy assertion's default
   * user.
   */
  public static final String UNAUTH_USER = "anonymous";
  public static final String AUTH_USER = "oracle.security.jazn.auth.user";
  public static final String JAAS_SUBJECT = "oracle.security.jazn.jaas.subject";
  public static final String AUTH_STATUS_UNAUTHENTICATED = "unauthenticated";
  public static final String AUTH_STATUS_AUTHENTICATION_FAILURE = "authentication.failure";
  public static final String AUTH_STATUS_DIGEST = "oracle.security.jazn.auth.status.digest";
  public static final String AUTH_STATUS_DIGEST_NONCE_STALE = "nonce.stale";
  public static final String JAAS_USERNAME_SIMPLE = "jaas.username.simple";
  /**
   * Flag defaults are the strings "true" or "false". Simple user names and the role hierarchy
   * default to on. Case-insensitive role names, dynamic role mapping, a read-only user manager and
   * external synchronization default to off.
   */
  public static final String JAAS_USERNAME_SIMPLE_DEFAULT = "true";
  public static final String ROLE_COMPARE_IGNORECASE = "role.compare.ignorecase";
  public static final String ROLE_COMPARE_IGNORECASE_DEFAULT = "false";
  public static final String ROLE_MAPPING_DYNAMIC = "role.mapping.dynamic";
  public static final String ROLE_MAPPING_DYNAMIC_DEFAULT = "false";
  public static final String ROLE_MAPPING_CLASS = "role.mapping.class";
  /**
   * This default is a null reference, unlike CUSTOM_LDAP_PROVIDER_DEFAULT below, which is the
   * four-letter string "null"; the two compare differently.
   */
  public static final String ROLE_MAPPING_CLASS_DEFAULT = null;
  public static final String CALLER_PRINCIPAL_CLASS = "caller.principal.class";
  /**
   * The default caller principal class is the name of the RealmUser type.
   */
  public static final String CALLER_PRINCIPAL_CLASS_DEFAULT = "oracle.security.jazn.realm.RealmUser";
  public static final String RBAC_HIERARCHY = "rbac.hierarchy";
  public static final String RBAC_HIERARCHY_DEFAULT = "true";
  public static final String CSIV2_IDENTITY_ASSERTION = "csiv2.identity.assertion";
  public static final String CUSTOM_LDAP_PROVIDER = "custom.ldap.provider";
  public static final String CUSTOM_LDAP_PROVIDER_DEFAULT = "null";
  public static final String USERMGR_READONLY = "usermgr.readonly";
  public static final String USERMGR_READONLY_DEFAULT = "false";
  public static final String EXT_SYNC = "external.synchronization";
  public static final String EXT_SYNC_DEFAULT = "false";
  /**
   * The default persistence and PERSISTENCE_VM_EXIT are the same "VM_EXIT" string; NONE is the
   * other value named here.
   */
  public static final String PERSISTENCE_DEFAULT = "VM_EXIT";
  public static final String PERSISTENCE_NONE = "NONE";
  public static final String PERSISTENCE_VM_EXIT = "VM_EXIT";
  public static final String LDAP_CACHE_ENABLE_DEFAULT = "true";
  public static final String ATTR_DESCRIPTION = "description";
  public static final String DIGEST_AUTH_ALG = "digest.auth.algorithm";
  /**
   * Digest login defaults to MD5 with quality of protection "auth", and its BASIC fallback
   * defaults to off.
   */
  public static final String DIGEST_AUTH_ALG_DEFAULT = "MD5";
  public static final String DIGEST_AUTH_QOP = "digest.auth.qop";
  public static final String DIGEST_AUTH_QOP_DEFAULT = "auth";
  public static final String DIGEST_AUTH_NONCE_TIMEOUT = "digest.auth.nonce.timeout";
  /**
   * JAZN_PROPERTIES gives the nonce timeout in milliseconds, so the default "60000" is one minute.
   */
  public static final String DIGEST_AUTH_NONCE_TIMEOUT_DEFAULT = "60000";
  public static final String DIGEST_AUTH_BASIC_FALLBACK = "digest.auth.basic.fallback";
  public static final String DIGEST_AUTH_BASIC_FALLBACK_DEFAULT = "false";
  public static final String PROP_KERB_SERVICE_NAME = "kerberos.service.name";
  public static final String PROP_KERB_SSO_FALLBACK = "kerberos.sso.fallback";
  /**
   * The Kerberos and Windows keys have no default defined here.
   */
  public static final String PROP_WIN_DOMAIN_SEP = "windows.domain.separator";

  /** The properties written back as &lt;property&gt; elements: name and description. */
  public static final String[][] JAZN_PROPERTIES = {
    { DEFAULT_MGR_DN, "LDAP administrator DN" },
    { DEFAULT_MGR_PW, "LDAP administrator password" },
    { DEFAULT_MGR_PW0, "LDAP administrator password" },
    { WALLET_PASSWORD, "LDAP wallet password" },
    { CLASSPATH, "provider classpath" },
    { PROVIDER, "provider class" },
    { XML_CRED_AUTO_OBFUSCATE, "obfuscate the credentials of the file" },
    { LDAP_CACHE_POLICY_ENABLE, "LDAP policy cache" },
    { LDAP_CACHE_REALM_ENABLE, "LDAP realm cache" },
    { LDAP_CACHE_SESSION_ENABLE, "LDAP session cache" },
    { LDAP_CONNECT_MAX_RETRY, "LDAP connect retries" },
    { LDAP_CONNECT_SLEEP, "LDAP connect retry sleep (ms)" },
    { LDAP_LOGINCONFIG, "LDAP provider login modules (a jazn-data.xml)" },
    { LDAP_CONNECT_POOL_MAXSIZE, "LDAP connections kept" },
    { RBAC_HIERARCHY, "roles granted through granted roles" },
    { ROLE_COMPARE_IGNORECASE, "role names compared ignoring case" },
    { ROLE_MAPPING_DYNAMIC, "dynamic role mapping" },
    { ROLE_MAPPING_CLASS, "role mapping class" },
    { CALLER_PRINCIPAL_CLASS, "caller principal class" },
    { PUBLIC_GROUP, "group of every user" },
    { JAAS_USERNAME_SIMPLE, "user names without the realm" },
    { CUSTOM_LDAP_PROVIDER, "custom LDAP provider" },
    { USERMGR_READONLY, "read-only user manager" },
    { EXT_SYNC, "external synchronization" },
    { CSIV2_IDENTITY_ASSERTION, "CSIv2 identity assertion" },
    { S2S_AUTH_SUPPORT, "server to server authentication" },
    { PROXY_IDENTITY_ASSERTION, "proxy identity assertion" },
    { PROXY_IDENTITY_ASSERTION_HEADER, "proxy identity assertion header" },
    { PROXY_IDENTITY_ASSERTION_DEFAULT_USER, "proxy identity assertion default user" },
    { DIGEST_AUTH_ALG, "digest algorithm" },
    { DIGEST_AUTH_QOP, "digest quality of protection" },
    { DIGEST_AUTH_NONCE_TIMEOUT, "digest nonce timeout (ms)" },
    { DIGEST_AUTH_BASIC_FALLBACK, "BASIC accepted beside DIGEST" },
    { PROP_KERB_SERVICE_NAME, "Kerberos service name" },
    { PROP_KERB_SSO_FALLBACK, "Kerberos SSO fallback" },
    { PROP_WIN_DOMAIN_SEP, "Windows domain separator" },
  };
}
