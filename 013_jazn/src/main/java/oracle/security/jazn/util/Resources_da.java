/*
 * Supplies Danish text for the JAZN error and status messages through the standard
 * ListResourceBundle lookup. Each row of the contents table pairs a Key constant with its Danish
 * translation. The Key constants are themselves the English message texts, so a lookup by an
 * English message returns the Danish one. ResourceBundle.getBundle picks this class for a Danish
 * locale by its _da suffix, then calls getContents to build its key-to-value map on the first
 * lookup. Keys with no row here, such as OID_VERSION_NOT_FOUND, are looked up in the parent bundle
 * if one is set; otherwise getString throws MissingResourceException.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 *  The Resources class is for Java Authentication and Authorization Service (JAAS).
 */

public class
Resources_da
extends ListResourceBundle {

  /**
   * <p>Constructor of Resources_da class</p>
   */
  public Resources_da () {
    // The public no-argument constructor is needed because ResourceBundle.getBundle creates the
    // bundle by reflection. super() only sets up the base class and reads no rows, since
    // ListResourceBundle pulls the table from getContents lazily on the first lookup.
    super ();
  }

  //
  // implementation of getContents().
  // Do not call directly.
  //
  public Object[][] getContents () {
    // Returns the shared static array itself rather than a copy, so every instance sees the same
    // rows. ListResourceBundle copies each row into a hash map keyed by the first element. Both
    // elements must be non-null or loading throws NullPointerException, and if two rows had the
    // same key the later row would replace the earlier one. Every row here uses a Key constant,
    // each a non-null string literal. For example, a lookup of Key.BAD_PASSWORD, whose text is
    // "Incorrect password.", yields "Forkert adgangskode.".
    return contents;
  }
  
  //
  // contents[][] maps
  // (string) key --> (string) event description
  //
  private static final Object[][] contents = {
    // Oracle JAAS generic error messages.
    
    { Key.GUID_INVALID,
    "Det angivne GUID (Globally Unique ID) er ugyldigt." },
    
    { Key.INVALID_ARGUMENT,
    "Ugyldige inputargumenter." },

    {Key.JAZN_INTERNAL_ERROR,
     "En intern JAZN-fejl er opstået."},
     
    // JAZNContext events

    { Key.JAZNCONTEXT_INIT_FAIL,
    "JAZNContext kan ikke initialiseres." },
    
    { Key.JAZNCONTEXT_INVALID,
    "JAZNContext er ugyldig." },
    
    // Provider events

    { Key.PROVIDER_INIT_FAIL,
    "Udbyder kan ikke initialiseres eller kan ikke findes." },
    
    { Key.PROVIDER_INVALID,
    "Udbyder er ugyldig." },
    
    { Key.PROVIDER_SPECIFIC_ERR,
    "En udbyderspecifik fejl er opstået." },
    
    // Access Control events
    
    { Key.POLICY_INIT_FAIL,
    "Regel kan ikke initialiseres." },
    
    { Key.POLICY_READ_ONLY,
    "Regel er skrivebeskyttet." },
    
    { Key.POLICY_GRANTEE_EXISTS,
    "Den angivne adgangsberettigede findes allerede i systemet." },
    
    { Key.POLICY_GRANTEE_NOT_EXISTS,
    "Den angivne adgangsberettigede findes ikke i systemet." },
    
    { Key.POLICY_NO_GRANT,
    "Den angivne tilladelse er ikke blevet tildelt til den adgangsberettigede." },
    
    { Key.POLICY_DUPLICATE_GRANT,
    "Den angivne tilladelse er allerede blevet tildelt til den adgangsberettigede." },
    
    // Identity Management Realm events
    
    { Key.REALM_NO_CREATE_PERM,
    "Den aktuelle bruger har ikke tilstrækkelige privilegier til at oprette områder." },
    
    { Key.REALM_NO_DROP_PERM,
    "Den aktuelle bruger har ikke tilstrækkelige privilegier til at droppe det angivne område." },

    { Key.REALM_NO_MODIFY_DATA,
    "Den aktuelle bruger har ikke tilstrækkelige privilegier til at ændre metadata for det angivne område." },

    { Key.REALM_EXISTS,
    "Det angivne område findes allerede i systemet." },
    
    { Key.REALM_NOT_EXISTS,
    "Det angivne område findes ikke i systemet." },
    
    { Key.REALM_CREATE_INVALID_ARGUMENT,
    "Inputparametre, f.eks. <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole> og <attributes>, skal angives." },

    { Key.REALM_CREATE_INVALID_ROLE_MGR,
    "Inputparameter <roleMgrImplClass> skal angives, hvis en <adminRole> angives." },

    { Key.REALM_PROP_INVALID_FORMAT,
    "Brug formatet '<name>$<value>'-par til definition af en områdeegenskab." },

    { Key.REALM_INVALID_PROPERTY,
    "Angiv følgende egenskaber: " },
    
    { Key.REALM_USER_NOT_FOUND,
    "Systemet kan ikke finde administratorbrugeren i den angivne brugersøgebase." },
    
    { Key.REALM_ROLE_NOT_FOUND,
    "Systemet kan ikke finde administratorrollen i den angivne rollesøgebase." },
    
    { Key.REALM_CREATE_FAILED,
    "Systemet kan ikke oprette det angivne område." },
    
    { Key.REALM_ROLE_MGR_NOT_EMPTY,
    "Rollestyring er ikke tom. Slet alle rollerne først." },
    
    { Key.REALM_USER_MGR_NOT_EMPTY,
    "Brugerstyring er ikke tom. Slet alle brugerne først." },
    
    { Key.REALM_PERMISSIONS_NOT_EMPTY,
    "Undertræ for tilladelser er ikke tomt. Slet alle de områdespecifikke tilladelsesposter først." },
    
    { Key.REALM_GRANTEES_NOT_EMPTY,
    "Undertræ for adgangsberettigede er ikke tomt. Slet alle de områdespecifikke poster for adgangsberettigede først." },
    
    { Key.REALM_DELETE_FAILED,
    "Systemet kan ikke slette det angivne område." },
    
    { Key.REALM_GET_FAILED,
    "Systemet kan ikke hente det eller de angivne områder." },
    
    { Key.REALM_INIT_FAILED,
    "Systemet kan ikke initialisere det angivne område." },
    
    { Key.INVALID_CREDENTIALS,
    "Ugyldige ID-oplysninger - systemet kan ikke oprette forbindelse til kataloget eller navngivningsservicen." },
     
    { Key.COMMUNICATION_FAILED,
    "Systemet kan ikke kommunikere med kataloget eller navngivningsservicen." },
     
    { Key.NO_DEFAULT_REALM,
    "Der blev fundet mere end ét område. Angiv et standardområde." },
    
    { Key.DEFAULT_REALM_NOT_FOUND,
    "Det angivne standardområde kan ikke findes." },
    
    { Key.ROLE_MGR_INIT_FAILED,
    "Kan ikke initialisere rollestyringen for det angivne område." },
    
    { Key.USER_MGR_INIT_FAILED,
    "Kan ikke initialisere brugerstyringen for det angivne område." },
    
    { Key.REALM_SETPROPERTY_FAILED,
    "Systemet kan ikke sætte egenskabsværdien for den angivne egenskab." },
    
    // User Management events
    
    { Key.USER_EXISTS,
    "Den angivne bruger findes allerede i systemet." },
    
    { Key.USER_NOT_EXISTS,
    "Den angivne bruger findes ikke i systemet." },
    
    { Key.USER_GET_FAILED,
    "Systemet kan ikke hente den eller de angivne brugere." },

    { Key.GRANTEES_GET_FAILED,
    "Systemet kan ikke hente de adgangsberettigede for den angivne rolle." },

    { Key.USER_DN_NOT_FOUND,
    "Systemet kan ikke finde DN'et for den angivne principal: " },

    // Role Management events
    
    { Key.ROLE_EXISTS,
    "Den angivne rolle findes allerede i systemet." },
    
    { Key.ROLE_NOT_EXISTS,
    "Den angivne rolle findes ikke i området." },
    
    { Key.ROLE_NO_CREATE_PERM,
    "Den aktuelle bruger har ikke tilstrækkeligt privilegium til at oprette roller." },
    
    { Key.ROLE_NO_DROP_PERM,
    "Den aktuelle bruger har ikke tilstrækkelige privilegier til at droppe den angivne rolle." },
    
    { Key.ROLE_CREATE_FAILED,
    "Systemet kan ikke oprette den angivne rolle." },
    
    { Key.ROLE_DROP_FAILED,
    "Systemet kan ikke droppe den angivne rolle." },
    
    { Key.ROLE_GRANT_FAILED,
    "Systemet kan ikke tildele den angivne rolle til den angivne principal." },
    
    { Key.ROLE_REVOKE_FAILED,
    "Systemet kan ikke tilbagekalde den angivne rolle fra den angivne principal." },
    
    { Key.ROLE_GET_GRANTED_FAILED,
    "Systemet kan ikke hente de roller, der er tildelt den angivne principal." },
    
    { Key.ROLE_GET_FAILED,
    "Systemet kan ikke hente den eller de angivne roller." },
    
    { Key.NO_REMOTE_USER,
    "Systemet kan ikke finde den eksterne bruger" },

    { Key.SUBJECT_DOAS_ERROR,
    "Systemet finder fejl under kørsel som den autentificerende identitet." },
    
    // Subscriber Management events
    
    { Key.SUBSCRIBER_NOT_FOUND,
    "Systemet kan ikke hente abonnentoplysningerne." },
    
    { Key.USER_NOT_FOUND,
    "Systemet kan ikke hente brugeroplysningerne." },
    
    // System-Level Events
    
    { Key.UNEXPECTED_EXCEPTION,
    "Uventet undtagelse - kan ikke fortsætte." },

    { Key.INVALID_LOGIN_CONFIG,
    "Ugyldig konfiguration for brugerautentificering." },

    { Key.FILE_NOT_EXISTS,
    "Den angivne fil findes ikke." },    

    { Key.INVALID_COMMAND,
    "Kommando ikke fundet." },

    { Key.INVALID_PERMISSION_CLASS,
    "Tilladelsesklasse ikke fundet." },

    { Key.INVALID_PRINCIPAL_CLASS,
    "Principalklasse ikke fundet." },

    { Key.INVALID_APPLICATION_NAME,
    "Applikationsnavn blev ikke fundet." },

    { Key.INVALID_LOGINMODULE_NAME,
    "Loginmodule-klasse blev ikke fundet." },

    {Key.UNSUPPORTED_OPERATION,
     "Operationen er ikke understøttet."},
    
    {Key.INVALID_REALM_TYPE, 
    "Ugyldig områdetype angivet." },
    
    // Password Events
    
    {Key.PASSWORD_EXISTS,
    "En adgangskode findes for denne principal."},
    
    {Key.PASSWORD_NOT_EXISTS,
    "Ingen adgangskode findes for denne principal."},
    
    {Key.SUCCESSFUL_VERIFICATION,
    "Verificering af bruger-/adgangskodepar er udført."},
    
    {Key.UNSUCCESSFUL_VERIFICATION,
    "Verificering af bruger-/adgangskodepar er ikke udført."},
    
    {Key.BAD_PASSWORD,
    "Forkert adgangskode."},
    
    // JAVA Exception level messages
    
    {Key.INVALID_DIRECTORY,
    "Element eller katalog findes ikke."},
    
    {Key.INVALID_CONFIGURATION,
    "JAZN er ikke konfigureret korrekt."},
     
    {Key.OPERATION_DISALLOWED,
    "Operationen er ikke tilladt."},

    {Key.NESTED_ROLE_NOT_REVOKED,
    "Kan ikke fjerne indlejret rolle."},
    
    {Key.PRINCIPAL_NOT_EXIST,
    "Den angivne principal findes ikke."},
    
    {Key.PERMISSION_NOT_EXIST,
    "Den angivne tilladelse findes ikke."},
    
// JAZN Admin Tool Specific Messages    
    {Key.LOGINMODULE_NOT_EXIST,
    "Det angivne loginmodule findes ikke."},

    {Key.LOGINMODULE_EXISTS,
    "Det angivne loginmodule findes allerede i systemet."},
    
    {Key.LOGINMODULE_OPTION_NOT_EXIST,
    "Det angivne valgnavn findes ikke."},

    {Key.LOGINMODULE_OPTION_EXISTS,
    "Det angivne valgnavn findes allerede for loginmodule."},
   
    {Key.NO_MAN_PAGE,
    "Der findes ingen manuel indtastning for denne kommando."},
     
    {Key.ADMINTOOL_GENERIC_ERROR,
    "Der er opstået en intern Admintool-fejl."},

    {Key.CLUSTER_UPDATECONFIG_ERROR,
    "Der er opstået en fejl ved propagation af ændringerne til klyngen."},
    
    {Key.FAILED_DIR_CONTEXT,
    "JAZN-konfiguration fejlede: kan ikke etablere en katalogkontekst."},

    {Key.FAILED_JAZN_ENTITY,
    "JAZN-konfiguration fejlede: kan ikke oprette en JAZN-entitet i kataloget."},

    {Key.FAILED_REMOVE_JAZN_USER,
    "JAZN-dekonfiguration fejlede: kan ikke fjerne JAZN-admininistratorbrugeren i kataloget."},
    
    {Key.FAILED_CONFIG_FILE,
    "JAZN-konfigurationsværktøj kan ikke oprette standard-JAZN-konfigurationsfilen."},
    {Key.KERB_INTERNAL_ERROR,
    "Intern serverfejl. Kontakt administratoren."},
    {Key.KERB_BROWSER_NOT_SUPPORTED,
    "Din browser understøtter ikke windows kerberos-autentificering eller er ikke konfigureret korrekt. Kontakt administratoren."},
    {Key.KERB_AUTH_FAILED,
    "Windows' lokale autentificering fejlede. Kontakt administratoren."},
    {Key.AUTH_INCORRECT_PASSWORD,
    "Forkert adgangskode. Autentificering fejlede for bruger "},
    {Key.AUTH_FAILURE,
    "Autentificering fejlede for bruger "},
    {Key.NO_LDAP_CONN,
    "Ufuldstændigt LDAP-brugernavn & ufuldstændig adgangskode blev angivet. Tjek konfigurationen."},
    {Key.WRONG_PASSWORD,
    "Ændring af adgangskoden fejlede. Den gamle adgangskode, der blev indtastet, er ikke korrekt."},
    {Key.PROXY_USER_NOT_FOUND,
    "Proxy-bruger er ikke angivet."},
    {Key.SERVICE_NOT_TRUSTED,
    "Service kan ikke sikkert validere proxy-brugerens identitet. Tilladelse er nægtet."}
  };

  /**
   * Holds the lookup keys as compile-time String constants whose values are the English message
   * texts, so one constant serves both as the bundle key and as readable English text. The
   * contents table refers to these fields by name, so editing a message here changes the key and
   * the Danish row follows it automatically. Classes elsewhere that use a constant get its value
   * inlined when they are compiled. After a value changes, those classes must be recompiled, or
   * they keep looking up the old text. Fields of an interface are implicitly public, static and
   * final, so the modifiers repeated below add nothing.
   */
  public interface Key {
    /**
     * Because the text is the map key, every constant in this interface must keep a text distinct
     * from all others. Two equal texts would fold into one map entry, and the later of their rows
     * in contents would win.
     */
    public static final String GUID_INVALID =
    "The specified GUID (Globally Unique ID) is invalid.";
    
    public static final String INVALID_ARGUMENT =
      "Invalid input arguments.";

    /**
     * The declaration is split over two lines, but the value is still a single compile-time
     * constant like the others.
     */
    public static final String
      JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";
    
    public static final String 
    JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
    
    public static final String 
    JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
    
    /**
     * One message covers two causes, a provider that fails to initialize and one that cannot be
     * found. The Danish row keeps both causes in one sentence.
     */
    public static final String
    PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
    
    public static final String
    PROVIDER_INVALID = "Provider is invalid.";
    
    public static final String
    PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";

     public static final String
    POLICY_INIT_FAIL = "Policy cannot be initialized.";
    
    public static final String
    POLICY_READ_ONLY = "Policy is read-only.";
    
    public static final String
    POLICY_GRANTEE_EXISTS = "The specified grantee already exists in the system.";
    
    public static final String
    POLICY_GRANTEE_NOT_EXISTS = "The specified grantee does not exist in the system.";
    
    public static final String
    POLICY_NO_GRANT = "The specified permission has not been granted to the grantee.";
    
    public static final String
    POLICY_DUPLICATE_GRANT = "The specified permission has already been granted to the grantee.";

    public static final String
    REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";
    
    public static final String
    REALM_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified realm.";
    
    /**
     * The apostrophe in "realm's" is plain text here, and the Danish row rephrases it without one.
     */
    public static final String
    REALM_NO_MODIFY_DATA = "The current user has insufficient privilege to modify the specified realm's meta data.";
        
    public static final String
    REALM_EXISTS = "The specified realm already exists in the system.";
    
    public static final String
    REALM_NOT_EXISTS = "The specified realm does not exist in the system.";
    
    /**
     * The angle-bracket names are literal text, not placeholders, and the string has no {n}
     * fields. The Danish row keeps the same five names untranslated, so the parameter names read
     * the same in both languages.
     */
    public static final String
    REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
    
    /**
     * This states a dependency between two inputs: <roleMgrImplClass> is required only when
     * <adminRole> is given. The Danish row keeps both names unchanged.
     */
    public static final String
    REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";

    /**
     * The literal '<name>$<value>' describes a property written as a name and a value joined by a
     * dollar sign. For example, a name x with value 5 would be written x$5. The single quotes are
     * part of the text, and the Danish row keeps them.
     */
    public static final String
    REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a realm property.";

    /**
     * Ends in a colon and a space, as does its Danish row "Angiv følgende egenskaber: ". Text
     * concatenated after it, such as the property names, therefore stays separated from the colon.
     */
    public static final String
    REALM_INVALID_PROPERTY = "Please specify the following properties: ";

    public static final String 
    REALM_USER_NOT_FOUND = "The system is unable to locate the admin user in the specified user searchbase.";

    public static final String
    REALM_ROLE_NOT_FOUND = "The system is unable to locate admin role in the specified role search base.";

    public static final String
    REALM_CREATE_FAILED = "The system is unable to create the specified realm.";
    
    /**
     * This key and the three after it each name a subtree that must be emptied. Each Danish row
     * keeps the instruction to delete the entries first.
     */
    public static final String 
    REALM_ROLE_MGR_NOT_EMPTY = "Role manager is not empty. Please delete all the roles first.";
    
    public static final String 
    REALM_USER_MGR_NOT_EMPTY = "User manager is not empty. Please delete all the users first.";
    
    public static final String 
    REALM_PERMISSIONS_NOT_EMPTY = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
    
    public static final String 
    REALM_GRANTEES_NOT_EMPTY = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
    
    public static final String
    REALM_DELETE_FAILED = "The system is unable to delete the specified realm.";
    
    public static final String
    REALM_GET_FAILED = "The system is unable to retreive the specified realm(s).";
    
    public static final String
    REALM_INIT_FAILED = "The system is unable to initialize the specified realm.";
    
    /**
     * The dash in the text is an ordinary hyphen with spaces, and the Danish row uses the same
     * form.
     */
    public static final String
    INVALID_CREDENTIALS = "Invalid credentials - the system is unable to connect to the directory or naming service.";
     
    public static final String 
    COMMUNICATION_FAILED = "The system is unable to communicate with the directory or naming service.";
     
    public static final String
    NO_DEFAULT_REALM = "More than one realm is found. Please specify a default realm.";
    
    public static final String
    DEFAULT_REALM_NOT_FOUND = "The specified default realm cannot be found.";
    
    public static final String
    ROLE_MGR_INIT_FAILED = "Unable to initialize the Role Manager for the specified realm.";
    
    public static final String
    USER_MGR_INIT_FAILED = "Unable to initialize the User Manager for the specified realm.";
    
    public static final String
    REALM_SETPROPERTY_FAILED = "The system is unable to set the property value for the specified property.";
    
    public static final String
    OID_VERSION_NOT_FOUND = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";

    public static final String
    USER_EXISTS = "The specified user already exists in the system.";
    
    public static final String
    USER_NOT_EXISTS = "The specified user does not exist in the system.";
    
    public static final String
    USER_GET_FAILED = "The system is unable to retreive the specified user(s).";

    public static final String
    GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the specified role.";

    /**
     * Ends with ": ", as its Danish row "Systemet kan ikke finde DN'et for den angivne principal:
     * " does. A principal name appended after it is therefore separated from the colon.
     */
    public static final String
    USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";

    public static final String
    ROLE_EXISTS = "The specified role already exists in the system.";
    
    public static final String
    ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";
    
    public static final String
    ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";
        
    public static final String
    ROLE_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified role.";
     
    public static final String
    ROLE_CREATE_FAILED = "The system is unable to create the specified role.";
    
    public static final String
    ROLE_DROP_FAILED = "The system is unable to drop the specified role.";
    
    public static final String
    ROLE_GRANT_FAILED = "The system is unable to grant the specified role to the specified principal.";
    
    public static final String
    ROLE_REVOKE_FAILED = "The system is unable to revoke the specified role from the specified principal.";
    
    public static final String
    ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the specified principal.";
    
    public static final String
    ROLE_GET_FAILED = "The system is unable to retreive the specified role(s).";
    
    /**
     * Unlike most texts here, this one has no final period, and neither does its Danish row.
     */
    public static final String
    NO_REMOTE_USER = "The system is unable to find the remote user";

    /**
     * Describes a failure while running as the authenticated identity. The Danish row renders it
     * as "Systemet finder fejl under kørsel som den autentificerende identitet.".
     */
    public static final String
    SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";
    
    public static final String
    SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";
    
    public static final String
    USER_NOT_FOUND = "The system is unable to retrieve the user information.";
    
    /**
     * The Danish row keeps the same two-part form as the English text, a cause, a dash, then
     * "unable to continue".
     */
    public static final String
    UNEXPECTED_EXCEPTION = "Unexpected Exception - unable to continue.";

    public static final String
    INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication.";

    public static final String
    FILE_NOT_EXISTS = "The specified file does not exist.";


    /**
     * The five keys starting here share one short "not found" pattern. Their Danish rows follow
     * the same pattern with "ikke fundet" or "blev ikke fundet".
     */
    public static final String
    INVALID_COMMAND = "Command not found.";

    public static final String
    INVALID_PERMISSION_CLASS = "Permission class not found.";

    public static final String
    INVALID_PRINCIPAL_CLASS = "Principal class not found.";

    public static final String
    INVALID_APPLICATION_NAME = "Application name not found.";

    public static final String
    INVALID_LOGINMODULE_NAME = "Loginmodule class not found.";
    
    public static final String
    UNSUPPORTED_OPERATION = "The operation is unsupported.";
    
    public static final String
    INVALID_REALM_TYPE = "Invalid realm type specified.";
    
    public static final String 
    PASSWORD_EXISTS = "A password exists for this principal.";
    
    public static final String 
    PASSWORD_NOT_EXISTS = "No password exists for this principal.";
    
    /**
     * Not every key reports a failure. This one, and its Danish row "Verificering af
     * bruger-/adgangskodepar er udført.", report a successful user/password check, and
     * UNSUCCESSFUL_VERIFICATION is its counterpart.
     */
    public static final String 
    SUCCESSFUL_VERIFICATION = "Successful verification of user/password pair.";
    
    public static final String
    UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";
    
    public static final String
    BAD_PASSWORD = "Incorrect password.";
    
    public static final String
    INVALID_DIRECTORY = "No such element or directory.";
    
    public static final String
    INVALID_CONFIGURATION = "JAZN has not been properly configured.";
     
    public static final String
    OPERATION_DISALLOWED = "The operation is not permitted.";

    /**
     * Maps to the Danish row "Kan ikke fjerne indlejret rolle.", in which "indlejret" renders
     * "nested".
     */
    public static final String
    NESTED_ROLE_NOT_REVOKED = "Cannot remove nested role.";
    
    public static final String
    PRINCIPAL_NOT_EXIST = "The specified principal does not exist.";
    
    public static final String
    PERMISSION_NOT_EXIST = "The specified permission does not exist.";
    
// JAZN Admin Tool Specific Messages    
     
    public static final String
    LOGINMODULE_NOT_EXIST = "The specified loginmodule does not exist.";

    public static final String
    LOGINMODULE_EXISTS = "The specified loginmodule already exists in the system.";

    public static final String
    LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";

    public static final String
    LOGINMODULE_OPTION_EXISTS = "The specified option name already exists for the loginmodule.";
    
     
    /**
     * The value sits on the line after the name. That changes only the layout, not the key text
     * used for lookups.
     */
    public static final String
    NO_MAN_PAGE =
    "No manual entry exists for this command.";
    public static final String
    ADMINTOOL_GENERIC_ERROR =
    "An Admintool internal error has occurred.";
    public static final String
    CLUSTER_UPDATECONFIG_ERROR =
    "An error has occured in propagating the changes to the cluster.";
    
    public static final String
    FAILED_DIR_CONTEXT =
    "JAZN configuration failed: unable to establish a directory context.";
    public static final String
    FAILED_JAZN_ENTITY =
    "JAZN configuration failed: unable to create a JAZN entity in the directory.";
    public static final String
    FAILED_REMOVE_JAZN_USER =
    "JAZN de-configuration failed: unable to remove the JAZN admin user in the directory.";
    public static final String
    FAILED_CONFIG_FILE =
    "JAZN configuration tool unable to create the default JAZN configuration file.";
    /**
     * The Kerberos-named key holds a generic internal-error text. The Danish row likewise tells
     * the user to contact the administrator.
     */
    public static final String
    KERB_INTERNAL_ERROR =
    "Internal Server Error. Please contact your administrator.";
    /**
     * The English text spells "windows" in lower case, and the Danish row keeps that spelling
     * inside "windows kerberos-autentificering".
     */
    public static final String
    KERB_BROWSER_NOT_SUPPORTED =
    "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
    public static final String
    KERB_AUTH_FAILED =
    "Windows Native Authentication Failed. Please contact your administrator.";
    /**
     * Ends with "for user " and a trailing space, matching the Danish "for bruger ", so a user
     * name appended after it reads as one sentence. AUTH_FAILURE's text is the tail of this one,
     * yet the two remain distinct keys because the full strings differ.
     */
    public static final String
    AUTH_INCORRECT_PASSWORD =
    "Incorrect password. Authentication failed for user ";
    /**
     * Also ends with a trailing space, as "for bruger " does in its Danish row, so an appended
     * user name is kept apart from the word before it.
     */
    public static final String
    AUTH_FAILURE =
    "Authentication failed for user ";
    /**
     * The ampersand is an ordinary character in Java strings and in ListResourceBundle keys, so it
     * needs no escaping. The Danish row uses it the same way.
     */
    public static final String
    NO_LDAP_CONN =
    "Incomplete LDAP user name & password provided. Please check your configuration.";
    public static final String
    WRONG_PASSWORD =
    "Change password operation failed. The old password entered is incorrect.";
    
     /**
      * The Danish row "Proxy-bruger er ikke angivet." keeps "Proxy" and adds a hyphen in the
      * compound word.
      */
     public static final String
    PROXY_USER_NOT_FOUND =
    "Proxy user not specified.";    
    
     /**
      * Its row is the last one in contents and has no trailing comma after it. A row added after
      * it must be separated by a comma. The order of rows otherwise has no effect on lookups,
      * since ListResourceBundle stores them in a hash map.
      */
     public static final String
    SERVICE_NOT_TRUSTED =
    "Service is not trusted to assert proxy user identity. Permission denied.";

    } // End of class Key
  
} // End of class Resources_da

// End of file.
