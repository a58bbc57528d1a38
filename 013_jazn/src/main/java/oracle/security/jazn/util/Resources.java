/*
 * Supplies the provider's English messages as a ListResourceBundle whose keys are the message
 * texts themselves: a caller passes a Key constant to getString and gets the same text back. The
 * static block lists the constants in an array and turns each into a two-element key/value row,
 * and getContents hands that table to ListResourceBundle for its lookup. A constant left out of
 * the keys array has no row, so looking it up throws MissingResourceException. Because the text is
 * the key, rewording a constant changes the key itself, and any bundle keyed by the old wording no
 * longer answers it.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * The base (English) messages of the JAAS provider. Each key is its own English text, so the
 * table maps every Key constant to itself; the translations Resources_xx map the same keys.
 */
public class Resources extends ListResourceBundle
{
  /**
   * Returns the shared static table, not a copy, so every instance of this bundle sees the same
   * rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Assigned exactly once, in the static block below, before any instance can call getContents.
   */
  private static final Object[][] contents;
  static
  {
    // Position in this array has no effect on lookups, since rows are found by key; the comma
    // after the last entry is legal in a Java array initializer.
    String[] keys = {
      Key.GUID_INVALID,
      Key.INVALID_ARGUMENT,
      Key.JAZN_INTERNAL_ERROR,
      Key.JAZNCONTEXT_INIT_FAIL,
      Key.JAZNCONTEXT_INVALID,
      Key.PROVIDER_INIT_FAIL,
      Key.PROVIDER_INVALID,
      Key.PROVIDER_SPECIFIC_ERR,
      Key.POLICY_INIT_FAIL,
      Key.POLICY_READ_ONLY,
      Key.POLICY_GRANTEE_EXISTS,
      Key.POLICY_GRANTEE_NOT_EXISTS,
      Key.POLICY_NO_GRANT,
      Key.POLICY_DUPLICATE_GRANT,
      Key.REALM_NO_CREATE_PERM,
      Key.REALM_NO_DROP_PERM,
      Key.REALM_NO_MODIFY_DATA,
      Key.REALM_EXISTS,
      Key.REALM_NOT_EXISTS,
      Key.REALM_CREATE_INVALID_ARGUMENT,
      Key.REALM_CREATE_INVALID_ROLE_MGR,
      Key.REALM_PROP_INVALID_FORMAT,
      Key.REALM_INVALID_PROPERTY,
      Key.REALM_USER_NOT_FOUND,
      Key.REALM_ROLE_NOT_FOUND,
      Key.REALM_CREATE_FAILED,
      Key.REALM_ROLE_MGR_NOT_EMPTY,
      Key.REALM_USER_MGR_NOT_EMPTY,
      Key.REALM_PERMISSIONS_NOT_EMPTY,
      Key.REALM_GRANTEES_NOT_EMPTY,
      Key.REALM_DELETE_FAILED,
      Key.REALM_GET_FAILED,
      Key.REALM_INIT_FAILED,
      Key.INVALID_CREDENTIALS,
      Key.COMMUNICATION_FAILED,
      Key.NO_DEFAULT_REALM,
      Key.DEFAULT_REALM_NOT_FOUND,
      Key.ROLE_MGR_INIT_FAILED,
      Key.USER_MGR_INIT_FAILED,
      Key.REALM_SETPROPERTY_FAILED,
      Key.OID_VERSION_NOT_FOUND,
      Key.USER_EXISTS,
      Key.USER_NOT_EXISTS,
      Key.USER_GET_FAILED,
      Key.GRANTEES_GET_FAILED,
      Key.USER_DN_NOT_FOUND,
      Key.ROLE_EXISTS,
      Key.ROLE_NOT_EXISTS,
      Key.ROLE_NO_CREATE_PERM,
      Key.ROLE_NO_DROP_PERM,
      Key.ROLE_CREATE_FAILED,
      Key.ROLE_DROP_FAILED,
      Key.ROLE_GRANT_FAILED,
      Key.ROLE_REVOKE_FAILED,
      Key.ROLE_GET_GRANTED_FAILED,
      Key.ROLE_GET_FAILED,
      Key.NO_REMOTE_USER,
      Key.SUBJECT_DOAS_ERROR,
      Key.SUBSCRIBER_NOT_FOUND,
      Key.USER_NOT_FOUND,
      Key.UNEXPECTED_EXCEPTION,
      Key.INVALID_LOGIN_CONFIG,
      Key.FILE_NOT_EXISTS,
      Key.INVALID_COMMAND,
      Key.INVALID_PERMISSION_CLASS,
      Key.INVALID_PRINCIPAL_CLASS,
      Key.INVALID_APPLICATION_NAME,
      Key.INVALID_LOGINMODULE_NAME,
      Key.UNSUPPORTED_OPERATION,
      Key.INVALID_REALM_TYPE,
      Key.PASSWORD_EXISTS,
      Key.PASSWORD_NOT_EXISTS,
      Key.SUCCESSFUL_VERIFICATION,
      Key.UNSUCCESSFUL_VERIFICATION,
      Key.BAD_PASSWORD,
      Key.INVALID_DIRECTORY,
      Key.INVALID_CONFIGURATION,
      Key.OPERATION_DISALLOWED,
      Key.NESTED_ROLE_NOT_REVOKED,
      Key.PRINCIPAL_NOT_EXIST,
      Key.PERMISSION_NOT_EXIST,
      Key.LOGINMODULE_NOT_EXIST,
      Key.LOGINMODULE_EXISTS,
      Key.LOGINMODULE_OPTION_NOT_EXIST,
      Key.LOGINMODULE_OPTION_EXISTS,
      Key.NO_MAN_PAGE,
      Key.ADMINTOOL_GENERIC_ERROR,
      Key.CLUSTER_UPDATECONFIG_ERROR,
      Key.FAILED_DIR_CONTEXT,
      Key.FAILED_JAZN_ENTITY,
      Key.FAILED_REMOVE_JAZN_USER,
      Key.FAILED_CONFIG_FILE,
      Key.KERB_INTERNAL_ERROR,
      Key.KERB_BROWSER_NOT_SUPPORTED,
      Key.KERB_AUTH_FAILED,
      Key.AUTH_INCORRECT_PASSWORD,
      Key.AUTH_FAILURE,
      Key.NO_LDAP_CONN,
      Key.WRONG_PASSWORD,
      Key.PROXY_USER_NOT_FOUND,
      Key.SERVICE_NOT_TRUSTED,
    };
    // One row per key; for example the row for PROVIDER_INIT_FAIL holds that text twice, once as
    // key and once as value.
    contents = new Object[keys.length][];
    // Key and value are the same String, so getString(k) returns text equal to k.
    for (int i = 0; i < keys.length; i++)
      contents[i] = new Object[] { keys[i], keys[i] };
  }

  /**
   * Interface fields are implicitly public static final, and these String literals are
   * compile-time constants inlined into the classes that use them; after rewording one, the
   * callers must be recompiled or they keep looking up the old text.
   */
  public static interface Key
  {
    /**
     * Each constant is both the message and its own lookup key, so even a change of punctuation or
     * spacing makes it a different key.
     */
    String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
    String INVALID_ARGUMENT = "Invalid input arguments.";
    String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";
    String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
    String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
    /**
     * Misc.newJAZNInstance looks this up, appends a space and the class name, and throws it in a
     * JAZNInitException when asked to throw on failure; a class x.Y gives this text followed by "
     * x.Y".
     */
    String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
    String PROVIDER_INVALID = "Provider is invalid.";
    String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";
    String POLICY_INIT_FAIL = "Policy cannot be initialized.";
    String POLICY_READ_ONLY = "Policy is read-only.";
    String POLICY_GRANTEE_EXISTS = "The specified grantee already exists in the system.";
    String POLICY_GRANTEE_NOT_EXISTS = "The specified grantee does not exist in the system.";
    String POLICY_NO_GRANT = "The specified permission has not been granted to the grantee.";
    String POLICY_DUPLICATE_GRANT = "The specified permission has already been granted to the grantee.";
    String REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";
    String REALM_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified realm.";
    String REALM_NO_MODIFY_DATA = "The current user has insufficient privilege to modify the specified realm's meta data.";
    String REALM_EXISTS = "The specified realm already exists in the system.";
    String REALM_NOT_EXISTS = "The specified realm does not exist in the system.";
    /**
     * The words in angle brackets are literal text; nothing in this bundle fills them in.
     */
    String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
    String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
    /**
     * The dollar sign is the separator the message asks for between a property's name and its
     * value.
     */
    String REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a realm property.";
    /**
     * Ends with ": " so a caller can append the missing property names directly after it.
     */
    String REALM_INVALID_PROPERTY = "Please specify the following properties: ";
    String REALM_USER_NOT_FOUND = "The system is unable to locate the admin user in the specified user searchbase.";
    String REALM_ROLE_NOT_FOUND = "The system is unable to locate admin role in the specified role search base.";
    String REALM_CREATE_FAILED = "The system is unable to create the specified realm.";
    String REALM_ROLE_MGR_NOT_EMPTY = "Role manager is not empty. Please delete all the roles first.";
    String REALM_USER_MGR_NOT_EMPTY = "User manager is not empty. Please delete all the users first.";
    String REALM_PERMISSIONS_NOT_EMPTY = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
    String REALM_GRANTEES_NOT_EMPTY = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
    String REALM_DELETE_FAILED = "The system is unable to delete the specified realm.";
    String REALM_GET_FAILED = "The system is unable to retreive the specified realm(s).";
    String REALM_INIT_FAILED = "The system is unable to initialize the specified realm.";
    String INVALID_CREDENTIALS = "Invalid credentials - the system is unable to connect to the directory or naming service.";
    String COMMUNICATION_FAILED = "The system is unable to communicate with the directory or naming service.";
    /**
     * Raised when several realms exist and none is named as the default, unlike
     * DEFAULT_REALM_NOT_FOUND, where a named default is missing.
     */
    String NO_DEFAULT_REALM = "More than one realm is found. Please specify a default realm.";
    String DEFAULT_REALM_NOT_FOUND = "The specified default realm cannot be found.";
    String ROLE_MGR_INIT_FAILED = "Unable to initialize the Role Manager for the specified realm.";
    String USER_MGR_INIT_FAILED = "Unable to initialize the User Manager for the specified realm.";
    String REALM_SETPROPERTY_FAILED = "The system is unable to set the property value for the specified property.";
    /**
     * The trailing space after the last sentence is part of the key; trimming it would make
     * lookups by the old text miss.
     */
    String OID_VERSION_NOT_FOUND = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
    String USER_EXISTS = "The specified user already exists in the system.";
    String USER_NOT_EXISTS = "The specified user does not exist in the system.";
    String USER_GET_FAILED = "The system is unable to retreive the specified user(s).";
    String GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the specified role.";
    /**
     * Ends with ": " so the principal's name can be appended.
     */
    String USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";
    String ROLE_EXISTS = "The specified role already exists in the system.";
    /**
     * Says "in the realm" where the other not-exists messages say "in the system"; each wording is
     * its own key.
     */
    String ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";
    String ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";
    String ROLE_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified role.";
    String ROLE_CREATE_FAILED = "The system is unable to create the specified role.";
    String ROLE_DROP_FAILED = "The system is unable to drop the specified role.";
    String ROLE_GRANT_FAILED = "The system is unable to grant the specified role to the specified principal.";
    String ROLE_REVOKE_FAILED = "The system is unable to revoke the specified role from the specified principal.";
    String ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the specified principal.";
    String ROLE_GET_FAILED = "The system is unable to retreive the specified role(s).";
    String NO_REMOTE_USER = "The system is unable to find the remote user";
    String SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";
    String SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";
    /**
     * Worded differently from USER_NOT_EXISTS and REALM_USER_NOT_FOUND, so it is a separate key
     * with its own row.
     */
    String USER_NOT_FOUND = "The system is unable to retrieve the user information.";
    String UNEXPECTED_EXCEPTION = "Unexpected Exception - unable to continue.";
    String INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication.";
    String FILE_NOT_EXISTS = "The specified file does not exist.";
    String INVALID_COMMAND = "Command not found.";
    String INVALID_PERMISSION_CLASS = "Permission class not found.";
    String INVALID_PRINCIPAL_CLASS = "Principal class not found.";
    String INVALID_APPLICATION_NAME = "Application name not found.";
    String INVALID_LOGINMODULE_NAME = "Loginmodule class not found.";
    String UNSUPPORTED_OPERATION = "The operation is unsupported.";
    String INVALID_REALM_TYPE = "Invalid realm type specified.";
    /**
     * PASSWORD_EXISTS and PASSWORD_NOT_EXISTS differ only by "A" against "No", which is enough to
     * make them distinct keys.
     */
    String PASSWORD_EXISTS = "A password exists for this principal.";
    String PASSWORD_NOT_EXISTS = "No password exists for this principal.";
    /**
     * The successful and unsuccessful verification texts differ only in their first word and are
     * looked up by their full wording.
     */
    String SUCCESSFUL_VERIFICATION = "Successful verification of user/password pair.";
    String UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";
    /**
     * Distinct from AUTH_INCORRECT_PASSWORD, which begins with the same sentence but goes on, so
     * the two are separate keys.
     */
    String BAD_PASSWORD = "Incorrect password.";
    String INVALID_DIRECTORY = "No such element or directory.";
    String INVALID_CONFIGURATION = "JAZN has not been properly configured.";
    String OPERATION_DISALLOWED = "The operation is not permitted.";
    String NESTED_ROLE_NOT_REVOKED = "Cannot remove nested role.";
    String PRINCIPAL_NOT_EXIST = "The specified principal does not exist.";
    String PERMISSION_NOT_EXIST = "The specified permission does not exist.";
    String LOGINMODULE_NOT_EXIST = "The specified loginmodule does not exist.";
    String LOGINMODULE_EXISTS = "The specified loginmodule already exists in the system.";
    String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";
    String LOGINMODULE_OPTION_EXISTS = "The specified option name already exists for the loginmodule.";
    /**
     * NO_MAN_PAGE and ADMINTOOL_GENERIC_ERROR are plain sentences with nothing appended; their
     * text is returned exactly as written.
     */
    String NO_MAN_PAGE = "No manual entry exists for this command.";
    String ADMINTOOL_GENERIC_ERROR = "An Admintool internal error has occurred.";
    String CLUSTER_UPDATECONFIG_ERROR = "An error has occured in propagating the changes to the cluster.";
    String FAILED_DIR_CONTEXT = "JAZN configuration failed: unable to establish a directory context.";
    String FAILED_JAZN_ENTITY = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
    String FAILED_REMOVE_JAZN_USER = "JAZN de-configuration failed: unable to remove the JAZN admin user in the directory.";
    String FAILED_CONFIG_FILE = "JAZN configuration tool unable to create the default JAZN configuration file.";
    String KERB_INTERNAL_ERROR = "Internal Server Error. Please contact your administrator.";
    String KERB_BROWSER_NOT_SUPPORTED = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
    String KERB_AUTH_FAILED = "Windows Native Authentication Failed. Please contact your administrator.";
    /**
     * Both this and AUTH_FAILURE end with "user " so the user name can follow; the leading
     * "Incorrect password." sentence keeps the two keys apart.
     */
    String AUTH_INCORRECT_PASSWORD = "Incorrect password. Authentication failed for user ";
    String AUTH_FAILURE = "Authentication failed for user ";
    String NO_LDAP_CONN = "Incomplete LDAP user name & password provided. Please check your configuration.";
    String WRONG_PASSWORD = "Change password operation failed. The old password entered is incorrect.";
    String PROXY_USER_NOT_FOUND = "Proxy user not specified.";
    /**
     * A constant added after this one gets a row only when it is also added to the keys array in
     * the static block.
     */
    String SERVICE_NOT_TRUSTED = "Service is not trusted to assert proxy user identity. Permission denied.";
  }
}
