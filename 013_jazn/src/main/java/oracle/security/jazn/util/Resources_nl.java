/*
 * Supplies Dutch text for the error and status messages of the security, policy and realm
 * administration code, as a java.util.ListResourceBundle that ResourceBundle.getBundle selects for
 * the Dutch locale through its _nl suffix. The nested Key interface holds the lookup keys, and
 * each key is the full English message rather than a short code. The contents table pairs each key
 * with its Dutch text. A lookup with a Key constant goes through the table that getContents
 * returns, and a key without a row is passed on to the parent bundle, if there is one. Instances
 * hold no state of their own; the only shared data is the static table, which is read when the
 * bundle first needs it.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, and ListResourceBundle builds handleGetObject and getKeys on top
 * of it. Adding a message therefore takes two steps: a new Key constant, and a row in contents
 * that refers to that constant by name. Nothing else in this class needs to change, and the
 * position of the new row does not matter for lookup.
 */
public class Resources_nl
    extends ListResourceBundle
{
    /**
     * The string constants which are used in (and can be gotten from)
     * the resource object.
     **/
    //message keys
    public static interface Key
    {
        /**
         * Every field of an interface is implicitly public, static and final, and each one here is
         * set from a string literal, so it is a compile-time constant that javac copies into any
         * class that reads it. The English text is the bundle key, so editing a sentence changes
         * the key itself. Classes compiled against the old wording keep asking for the old string
         * until they are recompiled. The matching row below follows the new wording only because
         * it names the constant instead of repeating the text.
         */
        public final static String GUID_INVALID                 = "The specified GUID (Globally Unique ID) is invalid.";

        /**
         * Lookup compares whole strings with equals, so case, spacing and final punctuation are
         * all part of the key. "Invalid input arguments." and "Invalid input arguments" would be
         * two different keys, and only the first has a Dutch row.
         */
        public final static String INVALID_ARGUMENT             = "Invalid input arguments.";
        public final static String JAZN_INTERNAL_ERROR          = "A JAZN internal error has occurred.";
        /**
         * JAZNCONTEXT_INIT_FAIL and JAZNCONTEXT_INVALID share their first word but are separate
         * keys. Each resolves only to its own row, so the initialization failure and the
         * invalid-context case stay distinguishable after translation.
         */
        public final static String JAZNCONTEXT_INIT_FAIL        = "JAZNContext cannot be initialized.";
        public final static String JAZNCONTEXT_INVALID          = "JAZNContext is invalid.";
        /**
         * The single key covers both outcomes, a provider that fails to initialize and one that
         * cannot be found. The Dutch row keeps both clauses, so which of the two happened cannot
         * be recovered from this message alone.
         */
        public final static String PROVIDER_INIT_FAIL           = "Provider cannot be initialized or cannot be found.";
        public final static String PROVIDER_INVALID             = "Provider is invalid.";
        public final static String PROVIDER_SPECIFIC_ERR        = "A provider-specific error has occurred.";
        public final static String POLICY_INIT_FAIL             = "Policy cannot be initialized.";

        /**
         * The policy group pairs opposite conditions: the grantee exists or does not, and the
         * permission is already granted or not granted. Within each pair the keys differ by only a
         * few words, but exact matching keeps each one tied to its own Dutch row.
         */
        public final static String POLICY_READ_ONLY             = "Policy is read-only.";
        public final static String POLICY_GRANTEE_EXISTS        = "The specified grantee already exists in the system.";
        public final static String POLICY_GRANTEE_NOT_EXISTS    = "The specified grantee does not exist in the system.";
        public final static String POLICY_NO_GRANT              = "The specified permission has not been granted to the grantee.";
        public final static String POLICY_DUPLICATE_GRANT       = "The specified permission has already been granted to the grantee.";

        /**
         * The three privilege messages differ only in the action named: create realms, drop a
         * realm, or modify its meta data. Each needs its own row below, because no partial or
         * prefix matching takes place.
         */
        public final static String REALM_NO_CREATE_PERM         = "The current user has insufficient privilege to create realms.";
        public final static String REALM_NO_DROP_PERM           = "The current user has insufficient privilege to drop the specified realm.";
        /**
         * The apostrophe in "realm's" is an ordinary character of the key and needs no escaping in
         * a Java string literal. It must stay in place for the Dutch row to be found.
         */
        public final static String REALM_NO_MODIFY_DATA         = "The current user has insufficient privilege to modify the specified realm's meta data.";
        public final static String REALM_EXISTS                 = "The specified realm already exists in the system.";
        public final static String REALM_NOT_EXISTS             = "The specified realm does not exist in the system.";
        /**
         * The string continues on the next source line but is a single literal. The
         * angle-bracketed names are plain text, not format placeholders, and the Dutch row keeps
         * them untranslated so the parameter names read the same in both languages.
         */
        public final static String REALM_CREATE_INVALID_ARGUMENT
                                                                = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
        /**
         * This text states a rule between two parameters: roleMgrImplClass is required as soon as
         * adminRole is given. The Dutch row states the same condition, so whatever check raises
         * this message means the same thing in both languages.
         */
        public final static String REALM_CREATE_INVALID_ROLE_MGR
                                                                = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
        /**
         * The text holds single quotes around an angle-bracketed name, a dollar sign and a value.
         * None of these is special to ResourceBundle. If the looked-up text were passed through
         * java.text.MessageFormat, however, the single quotes would be read as quoting characters
         * and would not appear in the output.
         */
        public final static String REALM_PROP_INVALID_FORMAT    = "Please use '<name>$<value>' pairs format for defining a realm property.";
        /**
         * Both the key and the Dutch value end with a colon and a space. Text concatenated after
         * the looked-up string, such as a list of property names, therefore follows the separator
         * directly with no extra spacing.
         */
        public final static String REALM_INVALID_PROPERTY       = "Please specify the following properties: ";
        public final static String REALM_USER_NOT_FOUND         = "The system is unable to locate the admin user in the specified user searchbase.";
        public final static String REALM_ROLE_NOT_FOUND         = "The system is unable to locate admin role in the specified role search base.";
        public final static String REALM_CREATE_FAILED          = "The system is unable to create the specified realm.";

        /**
         * Each of the four "not empty" messages names a different part of a realm that must be
         * emptied before deletion: roles, users, permission entries or grantee entries. Choosing
         * among these keys is what tells the reader which condition blocked the delete, and
         * REALM_DELETE_FAILED covers the remaining failures.
         */
        public final static String REALM_ROLE_MGR_NOT_EMPTY     = "Role manager is not empty. Please delete all the roles first.";
        public final static String REALM_USER_MGR_NOT_EMPTY     = "User manager is not empty. Please delete all the users first.";
        public final static String REALM_PERMISSIONS_NOT_EMPTY  = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
        public final static String REALM_GRANTEES_NOT_EMPTY     = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
        public final static String REALM_DELETE_FAILED          = "The system is unable to delete the specified realm.";

        public final static String REALM_GET_FAILED             = "The system is unable to retreive the specified realm(s).";
        public final static String REALM_INIT_FAILED            = "The system is unable to initialize the specified realm.";
        /**
         * INVALID_CREDENTIALS and COMMUNICATION_FAILED both concern reaching the directory or
         * naming service. They are separate keys, so a rejected login and a broken connection
         * produce different Dutch texts.
         */
        public final static String INVALID_CREDENTIALS          = "Invalid credentials - the system is unable to connect to the directory or naming service.";
        public final static String COMMUNICATION_FAILED         = "The system is unable to communicate with the directory or naming service.";

        /**
         * The key text describes finding more than one realm without a default being chosen.
         * DEFAULT_REALM_NOT_FOUND covers the case where a default was named but does not exist.
         */
        public final static String NO_DEFAULT_REALM             = "More than one realm is found. Please specify a default realm.";
        public final static String DEFAULT_REALM_NOT_FOUND      = "The specified default realm cannot be found.";
        public final static String ROLE_MGR_INIT_FAILED         = "Unable to initialize the Role Manager for the specified realm.";
        public final static String USER_MGR_INIT_FAILED         = "Unable to initialize the User Manager for the specified realm.";
        public final static String REALM_SETPROPERTY_FAILED     = "The system is unable to set the property value for the specified property.";
        /**
         * This constant has no row in contents. A lookup on this bundle finds nothing for it, so
         * ResourceBundle asks the parent bundle, and getString throws MissingResourceException if
         * no bundle in the chain supplies the key.
         */
        public final static String OID_VERSION_NOT_FOUND        = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";

        public final static String USER_EXISTS                  = "The specified user already exists in the system.";
        public final static String USER_NOT_EXISTS              = "The specified user does not exist in the system.";
        public final static String USER_GET_FAILED              = "The system is unable to retreive the specified user(s).";
        public final static String GRANTEES_GET_FAILED          = "The system is unable to retreive the grantees for the specified role.";
        /**
         * Ends with a colon and a space in both the key and the Dutch value, so a principal name
         * appended after the looked-up text reads as the end of the sentence.
         */
        public final static String USER_DN_NOT_FOUND            = "The system is unable to find the DN for the specified principal: ";

        /**
         * ROLE_EXISTS says "in the system" while ROLE_NOT_EXISTS says "in the realm". Both
         * wordings are part of their keys and must be kept exactly as they are.
         */
        public final static String ROLE_EXISTS                  = "The specified role already exists in the system.";
        public final static String ROLE_NOT_EXISTS              = "The specified role does not exist in the realm.";
        public final static String ROLE_NO_CREATE_PERM          = "The current user has insufficient privilege to create roles.";
        public final static String ROLE_NO_DROP_PERM            = "The current user has insufficient privilege to drop the specified role.";
        public final static String ROLE_CREATE_FAILED           = "The system is unable to create the specified role.";
        public final static String ROLE_DROP_FAILED             = "The system is unable to drop the specified role.";
        /**
         * ROLE_GRANT_FAILED and ROLE_REVOKE_FAILED mirror each other, and ROLE_GET_GRANTED_FAILED
         * reports a failure to read grants rather than to change them. Each has its own row, so
         * the three operations are reported separately.
         */
        public final static String ROLE_GRANT_FAILED            = "The system is unable to grant the specified role to the specified principal.";
        public final static String ROLE_REVOKE_FAILED           = "The system is unable to revoke the specified role from the specified principal.";
        public final static String ROLE_GET_GRANTED_FAILED      = "The system is unable to retreive the roles granted for the specified principal.";
        public final static String ROLE_GET_FAILED              = "The system is unable to retreive the specified role(s).";

        /**
         * The key has no final period, while its Dutch value ends with one. Only the key text
         * matters for matching, so the difference does not affect lookup.
         */
        public final static String NO_REMOTE_USER               = "The system is unable to find the remote user";
        public final static String SUBJECT_DOAS_ERROR           = "The system encounters errors while running as the authenticated identity.";
        public final static String SUBSCRIBER_NOT_FOUND         = "The system is unable to retrieve the subscriber information.";
        public final static String USER_NOT_FOUND               = "The system is unable to retrieve the user information.";
        public final static String UNEXPECTED_EXCEPTION         = "Unexpected Exception - unable to continue.";
        public final static String INVALID_LOGIN_CONFIG         = "Invalid configuration for user authentication.";

        public final static String FILE_NOT_EXISTS              = "The specified file does not exist.";
        public final static String INVALID_COMMAND              = "Command not found.";
        public final static String INVALID_PERMISSION_CLASS     = "Permission class not found.";
        public final static String INVALID_PRINCIPAL_CLASS      = "Principal class not found.";
        public final static String INVALID_APPLICATION_NAME     = "Application name not found.";
        public final static String INVALID_LOGINMODULE_NAME     = "Loginmodule class not found.";
        public final static String UNSUPPORTED_OPERATION        = "The operation is unsupported.";
        public final static String INVALID_REALM_TYPE           = "Invalid realm type specified.";
        /**
         * PASSWORD_EXISTS and PASSWORD_NOT_EXISTS form a pair, as do SUCCESSFUL_VERIFICATION and
         * UNSUCCESSFUL_VERIFICATION. Each member of a pair is a separate key with its own Dutch
         * row.
         */
        public final static String PASSWORD_EXISTS              = "A password exists for this principal.";
        public final static String PASSWORD_NOT_EXISTS          = "No password exists for this principal.";
        public final static String SUCCESSFUL_VERIFICATION      = "Successful verification of user/password pair.";
        public final static String UNSUCCESSFUL_VERIFICATION    = "Unsuccessful verification of user/password pair.";
        /**
         * BAD_PASSWORD is "Incorrect password." on its own. AUTH_INCORRECT_PASSWORD begins with
         * the same words but continues, so it is a different key, and the shorter one is never
         * matched as a prefix of the longer.
         */
        public final static String BAD_PASSWORD                 = "Incorrect password.";
        public final static String INVALID_DIRECTORY            = "No such element or directory.";
        public final static String INVALID_CONFIGURATION        = "JAZN has not been properly configured.";
        public final static String OPERATION_DISALLOWED         = "The operation is not permitted.";
        public final static String NESTED_ROLE_NOT_REVOKED      = "Cannot remove nested role.";
        public final static String PRINCIPAL_NOT_EXIST          = "The specified principal does not exist.";
        public final static String PERMISSION_NOT_EXIST         = "The specified permission does not exist.";
        public final static String LOGINMODULE_NOT_EXIST        = "The specified loginmodule does not exist.";
        /**
         * LOGINMODULE_EXISTS and LOGINMODULE_NOT_EXIST have their matching option-level pair just
         * below. Keeping all four distinct lets a duplicate option be told apart from a duplicate
         * module.
         */
        public final static String LOGINMODULE_EXISTS           = "The specified loginmodule already exists in the system.";
        public final static String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";
        public final static String LOGINMODULE_OPTION_EXISTS    = "The specified option name already exists for the loginmodule.";

        public final static String NO_MAN_PAGE                  = "No manual entry exists for this command.";
        public final static String ADMINTOOL_GENERIC_ERROR      = "An Admintool internal error has occurred.";
        /**
         * The key text says "occured". The exact characters, spelling included, are what a lookup
         * must match.
         */
        public final static String CLUSTER_UPDATECONFIG_ERROR   = "An error has occured in propagating the changes to the cluster.";

        /**
         * This group and the three below it put the literal on the following source line. Each key
         * is still one string, and the four together cover configuring and de-configuring against
         * the directory and writing the configuration file.
         */
        public final static String FAILED_DIR_CONTEXT   =
            "JAZN configuration failed: unable to establish a directory context.";
        public final static String FAILED_JAZN_ENTITY   =
            "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        public final static String FAILED_REMOVE_JAZN_USER =
            "JAZN de-configuration failed: unable to remove the JAZN admin user in the directory.";
        public final static String FAILED_CONFIG_FILE   =
            "JAZN configuration tool unable to create the default JAZN configuration file.";

        // Kerberos Login messages
        public final static String KERB_INTERNAL_ERROR      = "Internal Server Error. Please contact your administrator.";
        /**
         * Apart from the internal-error text above it, the messages here address an end user at a
         * browser rather than an administrator. The Dutch rows keep the advice to contact the
         * administrator.
         */
        public final static String KERB_BROWSER_NOT_SUPPORTED = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
        public final static String KERB_AUTH_FAILED         = "Windows Native Authentication Failed. Please contact your administrator.";
        /**
         * AUTH_INCORRECT_PASSWORD and AUTH_FAILURE both end with "user " and a trailing space, and
         * their Dutch values end the same way with "gebruiker ". A user name appended to the
         * looked-up text is therefore separated from it by exactly one space.
         */
        public final static String AUTH_INCORRECT_PASSWORD  = "Incorrect password. Authentication failed for user ";
        public final static String AUTH_FAILURE         = "Authentication failed for user ";
        /**
         * The ampersand is an ordinary character in a Java string and in a ResourceBundle key. It
         * would only need escaping if the text were later placed into markup.
         */
        public final static String NO_LDAP_CONN         = "Incomplete LDAP user name & password provided. Please check your configuration.";

        // change password operation messages
        public final static String WRONG_PASSWORD       = "Change password operation failed. The old password entered is incorrect.";

        /**
         * PROXY_USER_NOT_FOUND and SERVICE_NOT_TRUSTED are the last constants and have the last
         * two rows in contents. The order of rows does not affect lookup, but keeping it the same
         * as the constants makes a missing row easier to spot.
         */
        public final static String PROXY_USER_NOT_FOUND     = "Proxy user not specified.";
        public final static String SERVICE_NOT_TRUSTED      = "Service is not trusted to assert proxy user identity. Permission denied.";
    }

  /**
   * ListResourceBundle calls this method once, when the first lookup occurs, and copies each row
   * into a HashMap of key to value. Each row must have a String key at index zero and a non-null
   * value at index one, because a null in either position makes that load throw
   * NullPointerException. If two rows share a key, the later row's value replaces the earlier one
   * in the map.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, so every call and every instance of this class sees the
    // same array.
    return contents;
  }

  /**
   * There is one row per Key constant except OID_VERSION_NOT_FOUND, and each row pairs the
   * constant with its Dutch text. Every value row is a two-element Object array. Some Dutch values
   * end with a space that their English keys lack, which changes only the displayed text and has
   * no effect on lookup.
   */
  private static final Object [][] contents =
  {
    {
      Key.GUID_INVALID,
      "De opgegeven GUID (globale unieke ID) is ongeldig."
    },
    {
      Key.INVALID_ARGUMENT,
      "Ongeldige invoerargumenten."
    },
    {
      Key.JAZN_INTERNAL_ERROR,
      "Er heeft zich een interne JAZN-fout voorgedaan."
    },
    {
      Key.JAZNCONTEXT_INIT_FAIL,
      "JAZNContext kan niet worden geïnitialiseerd."
    },
    {
      Key.JAZNCONTEXT_INVALID,
      "JAZNContext is ongeldig."
    },
    {
      Key.PROVIDER_INIT_FAIL,
      "Provider kan niet worden geïnitialiseerd of kan niet worden gevonden."
    },
    {
      Key.PROVIDER_INVALID,
      "Provider is ongeldig."
    },
    {
      Key.PROVIDER_SPECIFIC_ERR,
      "Er heeft zich een providerspecifieke fout voorgedaan."
    },
    {
      Key.POLICY_INIT_FAIL,
      "Policy kan niet worden geïnitialiseerd."
    },
    {
      Key.POLICY_READ_ONLY,
      "Policy is alleen-lezen."
    },
    {
      Key.POLICY_GRANTEE_EXISTS,
      "De opgegeven gerechtigde komt al voor in het systeem."
    },
    {
      Key.POLICY_GRANTEE_NOT_EXISTS,
      "De opgegeven gerechtigde komt niet voor in het systeem."
    },
    {
      Key.POLICY_NO_GRANT,
      "De opgegeven toestemming is niet toegekend aan de gerechtigde."
    },
    {
      Key.POLICY_DUPLICATE_GRANT,
      "De opgegeven toestemming is al toegekend aan de gerechtigde."
    },
    {
      Key.REALM_NO_CREATE_PERM,
      "De huidige gebruiker heeft onvoldoende rechten om realms aan te maken."
    },
    {
      Key.REALM_NO_DROP_PERM,
      "De huidige gebruiker heeft onvoldoende rechten om de opgegeven realm te verwijderen."
    },
    {
      Key.REALM_NO_MODIFY_DATA,
      "De huidige gebruiker heeft onvoldoende rechten om de metagegevens van de opgegeven realm te wijzigen."
    },
    {
      Key.REALM_EXISTS,
      "De opgegeven realm komt al voor in het systeem."
    },
    {
      Key.REALM_NOT_EXISTS,
      "De opgegeven realm komt niet voor in het systeem."
    },
    {
      Key.REALM_CREATE_INVALID_ARGUMENT,
      "Invoerparameters zoals <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> moeten worden opgegeven."
    },
    {
      Key.REALM_CREATE_INVALID_ROLE_MGR,
      "De invoerparameter <roleMgrImplClass> moet worden opgegeven als er een <adminRole> wordt verschaft."
    },
    {
      Key.REALM_PROP_INVALID_FORMAT,
      "Gebruik de notatie van '<name>$<value>'-paren om een realmeigenschap te definiëren."
    },
    {
      Key.REALM_INVALID_PROPERTY,
      "Geef de volgende eigenschappen op: "
    },
    {
      Key.REALM_USER_NOT_FOUND,
      "Het systeem kan de beheerder niet vinden in de opgegeven gebruikerzoekbasis. "
    },
    {
      Key.REALM_ROLE_NOT_FOUND,
      "Het systeem kan de beheerrol niet vinden in de opgegeven rolzoekbasis."
    },
    {
      Key.REALM_CREATE_FAILED,
      "Het systeem kan de opgegeven realm niet aanmaken."
    },
    {
      Key.REALM_ROLE_MGR_NOT_EMPTY,
      "Rolmanager is niet leeg. Verwijder eerst alle rollen. "
    },
    {
      Key.REALM_USER_MGR_NOT_EMPTY,
      "Gebruikermanager is niet leeg. Verwijder eerst alle gebruikers."
    },
    {
      Key.REALM_PERMISSIONS_NOT_EMPTY,
      "Substructuur met toestemmingen is niet leeg. Verwijder eerst alle realmspecifieke toestemming-ingangen."
    },
    {
      Key.REALM_GRANTEES_NOT_EMPTY,
      "Substructuur met gerechtigden is niet leeg. Verwijder eerst alle realmspecifieke gerechtigdeningangen."
    },
    {
      Key.REALM_DELETE_FAILED,
      "Het systeem kan de opgegeven realm niet verwijderen."
    },
    {
      Key.REALM_GET_FAILED,
      "Het systeem kan de opgegeven realm(s) niet ophalen."
    },
    {
      Key.REALM_INIT_FAILED,
      "Het systeem kan de opgegeven realm niet initialiseren."
    },
    {
      Key.INVALID_CREDENTIALS,
      "Ongeldige referenties - het systeem kan geen verbinding maken met de directory of naamservice."
    },
    {
      Key.COMMUNICATION_FAILED,
      "Het systeem kan niet communiceren met de directory of naamservice."
    },
    {
      Key.NO_DEFAULT_REALM,
      "Er zijn meerdere realms gevonden. Geef een standaardrealm op."
    },
    {
      Key.DEFAULT_REALM_NOT_FOUND,
      "De opgegeven standaardrealm kan niet worden gevonden."
    },
    {
      Key.ROLE_MGR_INIT_FAILED,
      "Kan de rolmanager niet initialiseren voor de opgegeven realm."
    },
    {
      Key.USER_MGR_INIT_FAILED,
      "Kan de gebruikersmanager niet initialiseren voor de opgegeven realm."
    },
    {
      Key.REALM_SETPROPERTY_FAILED,
      "Het systeem kan de eigenschapwaarde niet instellen voor de opgegeven eigenschap."
    },
    {
      Key.USER_EXISTS,
      "De opgegeven gebruiker komt al in het systeem voor."
    },
    {
      Key.USER_NOT_EXISTS,
      "De opgegeven gebruiker komt niet voor in het systeem."
    },
    {
      Key.USER_GET_FAILED,
      "Het systeem kan de opgegeven gebruiker(s) niet ophalen."
    },
    {
      Key.GRANTEES_GET_FAILED,
      "Het systeem kan de gerechtigden voor de opgegeven rol niet ophalen."
    },
    {
      Key.USER_DN_NOT_FOUND,
      "Het systeem kan de DN van de opgegeven hoofdklasse niet vinden: "
    },
    {
      Key.ROLE_EXISTS,
      "De opgegeven rol komt al voor in het systeem. "
    },
    {
      Key.ROLE_NOT_EXISTS,
      "De opgegeven rol komt niet voor in de realm."
    },
    {
      Key.ROLE_NO_CREATE_PERM,
      "De huidige gebruiker heeft onvoldoende rechten om rollen aan te maken."
    },
    {
      Key.ROLE_NO_DROP_PERM,
      "De huidige gebruiker heeft onvoldoende rechten om de opgegeven rol te verwijderen."
    },
    {
      Key.ROLE_CREATE_FAILED,
      "Het systeem kan de opgegeven rol niet aanmaken."
    },
    {
      Key.ROLE_DROP_FAILED,
      "Het systeem kan de opgegeven rol niet verwijderen."
    },
    {
      Key.ROLE_GRANT_FAILED,
      "Het systeem kan de opgegeven rol niet toekennen aan de opgegeven hoofdklasse."
    },
    {
      Key.ROLE_REVOKE_FAILED,
      "Het systeem kan de opgegeven rol niet intrekken van de opgegeven hoofdklasse."
    },
    {
      Key.ROLE_GET_GRANTED_FAILED,
      "Het systeem kan de rollen die zijn toegekend aan de opgegeven hoofdklasse, niet ophalen."
    },
    {
      Key.ROLE_GET_FAILED,
      "Het systeem kan de opgegeven rol(len) niet ophalen."
    },
    {
      Key.NO_REMOTE_USER,
      "Het systeem kan de externe gebruiker niet vinden."
    },
    {
      Key.SUBJECT_DOAS_ERROR,
      "Het systeem treft fouten aan terwijl het actief is als de geverifieerde identiteit."
    },
    {
      Key.SUBSCRIBER_NOT_FOUND,
      "Het systeem kan de abonnee-informatie niet ophalen."
    },
    {
      Key.USER_NOT_FOUND,
      "Het systeem kan de gebruikersinformatie niet ophalen."
    },
    {
      Key.UNEXPECTED_EXCEPTION,
      "Onverwachte uitzondering - kan niet doorgaan."
    },
    {
      Key.INVALID_LOGIN_CONFIG,
      "Ongeldige configuratie voor gebruikersverificatie."
    },
    {
      Key.FILE_NOT_EXISTS,
      "Het opgegeven bestand bestaat niet."
    },
    {
      Key.INVALID_COMMAND,
      "Opdracht niet gevonden."
    },
    {
      Key.INVALID_PERMISSION_CLASS,
      "Toestemmingsklasse niet gevonden."
    },
    {
      Key.INVALID_PRINCIPAL_CLASS,
      "Hoofdklasse niet gevonden."
    },
    {
      Key.INVALID_APPLICATION_NAME,
      "Applicatienaam is niet gevonden."
    },
    {
      Key.INVALID_LOGINMODULE_NAME,
      "Klasse van inlogmodule is niet gevonden."
    },
    {
      Key.UNSUPPORTED_OPERATION,
      "De bewerking wordt niet ondersteund."
    },
    {
      Key.INVALID_REALM_TYPE,
      "Ongeldig realmtype opgegeven."
    },
    {
      Key.PASSWORD_EXISTS,
      "Er is al een wachtwoord voor deze hoofdklasse."
    },
    {
      Key.PASSWORD_NOT_EXISTS,
      "Er is geen wachtwoord voor deze hoofdklasse."
    },
    {
      Key.SUCCESSFUL_VERIFICATION,
      "Succesvolle verificatie van combinatie van gebruiker en wachtwoord."
    },
    {
      Key.UNSUCCESSFUL_VERIFICATION,
      "Geen succesvolle verificatie van combinatie van gebruiker en wachtwoord."
    },
    {
      Key.BAD_PASSWORD,
      "Onjuist wachtwoord. "
    },
    {
      Key.INVALID_DIRECTORY,
      "Element of directory bestaat niet."
    },
    {
      Key.INVALID_CONFIGURATION,
      "JAZN is niet goed geconfigureerd."
    },
    {
      Key.OPERATION_DISALLOWED,
      "De bewerking is niet toegestaan."
    },
    {
      Key.NESTED_ROLE_NOT_REVOKED,
      "Kan geneste rol niet verwijderen."
    },
    {
      Key.PRINCIPAL_NOT_EXIST,
      "Het opgegeven hoofd bestaat niet."
    },
    {
      Key.PERMISSION_NOT_EXIST,
      "De opgegeven toestemming bestaat niet."
    },
    {
      Key.LOGINMODULE_NOT_EXIST,
      "De opgegeven inlogmodule bestaat niet."
    },
    {
      Key.LOGINMODULE_EXISTS,
      "De opgegeven inlogmodule komt al voor in het systeem."
    },
    {
      Key.LOGINMODULE_OPTION_NOT_EXIST,
      "De opgegeven optienaam bestaat niet."
    },
    {
      Key.LOGINMODULE_OPTION_EXISTS,
      "De opgegeven optienaam bestaat al voor de inlogmodule."
    },
    {
      Key.NO_MAN_PAGE,
      "Er bestaat geen handmatige invoer voor deze opdracht."
    },
    {
      Key.ADMINTOOL_GENERIC_ERROR,
      "Er heeft zich een interne Admintool fout voorgedaan."
    },
    {
      Key.CLUSTER_UPDATECONFIG_ERROR,
      "Er heeft zich een fout voorgedaan bij het overbrengen van de wijzigingen naar de cluster."
    },
    {
      Key.FAILED_DIR_CONTEXT,
      "JAZN-configuratie is mislukt. Kan geen directorycontext instellen."
    },
    {
      Key.FAILED_JAZN_ENTITY,
      "JAZN-configuratie is mislukt. Kan geen JAZN-entiteit in de directory aanmaken."
    },
    {
      Key.FAILED_REMOVE_JAZN_USER,
      "Het opheffen van de JAZN-configuratie is mislukt: de JAZN-beheerder kan niet uit de directory worden verwijderd."
    },
    {
      Key.FAILED_CONFIG_FILE,
      "Het JAZN-configuratieprogramma kan het standaard JAZN-configuratiebestand niet aanmaken."
    },
    {
        // Kerberos Login messages
        Key.KERB_INTERNAL_ERROR,
        "Interne serverfout. Neem contact op met de beheerder."
    },
    {
        Key.KERB_BROWSER_NOT_SUPPORTED,
        "Uw browser ondersteunt de kerebos-verificatie van Windows niet of is verkeerd geconfigureerd. Neem contact op met de beheerder."
    },
    {
        Key.KERB_AUTH_FAILED,
        "De native verificatie van Windows is mislukt. Neem contact op met de beheerder."
    },
    {
        Key.AUTH_INCORRECT_PASSWORD,
        "Verkeerd wachtwoord. De verificatie is mislukt voor gebruiker "
    },
    {
        Key.AUTH_FAILURE,
        "Verificatie is mislukt voor gebruiker "
    },
    {
        Key.NO_LDAP_CONN,
        "Er is een onvolledige LDAP-gebruikersnaam & -wachtwoord opgegeven. Controleer de configuratie."
    },
    {
        Key.WRONG_PASSWORD,
        "Het wachtwoord is niet gewijzigd. Het ingevoerde oude wachtwoord is onjuist."
    },
    {
        Key.PROXY_USER_NOT_FOUND,
        "Geen proxygebruiker opgegeven"
    },
    {
        Key.SERVICE_NOT_TRUSTED,
        "Niet-vertrouwde service voor vaststellen identiteit proxygebruiker. Toestemming geweigerd."
    }
  }; // end of contents
} // end of class Resources_nl
