/*
 * A Norwegian message bundle for the JAZN authorization layer, built on java.util.ResourceBundle.
 * The static contents table pairs each English message from the nested Key interface with its
 * Norwegian text. ListResourceBundle reads that table through getContents and builds a lookup map
 * from it. Callers pass a Key constant to getString or getObject and get the Norwegian text back.
 * Key serves as both the set of lookup keys and the English wording, so one constant names a
 * message and also carries its English form.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * By the standard ResourceBundle naming rule, the _no suffix makes ResourceBundle.getBundle pick
 * this class when the requested locale has language "no". Lookups go through the map that
 * ListResourceBundle builds from getContents. A key missing from that map is looked up in the
 * parent bundle if one has been set; if no bundle has it, getString throws
 * MissingResourceException.
 */
public class Resources_no extends ListResourceBundle {
     /**
      * Each row is a two-element array of key and value. ListResourceBundle requires every key to
      * be a String and every value to be non-null, and it fails when building its lookup map if
      * either rule is broken. Row order has no effect on lookup. If two Key constants ever held
      * the same text, both rows would land on one map entry and the later row's translation would
      * win.
      */
     private static final Object[][] contents = {
        {Key.GUID_INVALID,               "Den angitte GUIDen (Globally Unique ID) er ugyldig."},
        {Key.INVALID_ARGUMENT,           "Ugyldige inndataargumenter."},
        {Key.JAZN_INTERNAL_ERROR,        "Det har oppstått en intern feil i JAZN."},
        {Key.JAZNCONTEXT_INIT_FAIL,      "JAZNContext kan ikke initialiseres."},
        {Key.JAZNCONTEXT_INVALID,        "JAZNContext er ugyldig."},
        {Key.PROVIDER_INIT_FAIL,         "Leverandøren kan ikke initialiseres eller ble ikke funnet."},
        {Key.PROVIDER_INVALID,           "Leverandøren er ugyldig."},
        {Key.PROVIDER_SPECIFIC_ERR,      "Det har oppstått en leverandørspesifikk feil."},
        {Key.POLICY_INIT_FAIL,           "Regler kan ikke initialiseres."},
        {Key.POLICY_READ_ONLY,           "Regler er skrivebeskyttet."},
        {Key.POLICY_GRANTEE_EXISTS,      "Den angitte adgangsberettigede finnes allerede i systemet."},
        {Key.POLICY_GRANTEE_NOT_EXISTS,  "Den angitte adgangsberettigede finnes ikke i systemet."},
        {Key.POLICY_NO_GRANT,            "Den angitte tillatelsen er ikke gitt til den adgangsberettigede."},
        {Key.POLICY_DUPLICATE_GRANT,     "Den angitte tillatelsen er allerede gitt til den adgangsberettigede."},
        {Key.REALM_NO_CREATE_PERM,       "Den gjeldende brukeren har utilstrekkelige privilegier til å opprette områder."},
        {Key.REALM_NO_DROP_PERM,         "Den gjeldende brukeren har utilstrekkelige privilegier til å fjerne det angitte området."},
        {Key.REALM_NO_MODIFY_DATA,       "Den gjeldende brukeren har utilstrekkelige privilegier til å endre det angitte områdets metadata."},
        {Key.REALM_EXISTS,               "Det angitte området finnes allerede på systemet."},
        {Key.REALM_NOT_EXISTS,           "Det angitte området finnes ikke på systemet."},
        {Key.REALM_CREATE_INVALID_ARGUMENT,"Inndataparametre som <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> må angis."},
        {Key.REALM_CREATE_INVALID_ROLE_MGR,"Inndataparameteren <roleMgrImplClass> må angis hvis det er angitt en <adminRole>."},
        {Key.REALM_PROP_INVALID_FORMAT,  "Bruk formatet par av <name>$<value> for å definere en områdeegenskap."},
        {Key.REALM_INVALID_PROPERTY,     "Angi følgende egenskaper: "},
        {Key.REALM_USER_NOT_FOUND,       "Systemet finner ikke administrasjonsbrukeren i den angitte brukersøkebasen."},
        {Key.REALM_ROLE_NOT_FOUND,       "Systemet finner ikke administrasjonsrollen i den angitte rollesøkebasen."},
        {Key.REALM_CREATE_FAILED,        "Systemet kan ikke opprette det angitte området."},
        {Key.REALM_ROLE_MGR_NOT_EMPTY,   "Rollebehandleren er ikke tom. Slett alle rollene først."},
        {Key.REALM_USER_MGR_NOT_EMPTY,   "Brukerbehandleren er ikke tom. Slett alle brukerne først."},
        {Key.REALM_PERMISSIONS_NOT_EMPTY,"Undertreet med tillatelser er ikke tomt. Slett alle områdespesifikke tillatelser først."},
        {Key.REALM_GRANTEES_NOT_EMPTY,   "Undertreet for adgangsberettigede er ikke tomt. Slett alle områdespesifikke oppføringer av adgangsberettiget først."},
        {Key.REALM_DELETE_FAILED,        "Systemet kan ikke slette det angitte området."},
        {Key.REALM_GET_FAILED,           "Systemet kan ikke hente de angitte områdene."},
        {Key.REALM_INIT_FAILED,          "Systemet kan ikke initialisere det angitte området."},
        {Key.INVALID_CREDENTIALS,        "Ugyldige akkrediteringer - systemet kan ikke koble til katalogen eller navngivingstjenesten."},
        {Key.COMMUNICATION_FAILED,       "Systemet kan ikke kommunisere med katalogen eller navngivingstjenesten."},
        {Key.NO_DEFAULT_REALM,           "Mer enn ett område ble funnet. Angi et standardområde."},
        {Key.DEFAULT_REALM_NOT_FOUND,    "Finner ikke det angitte standardområdet."},
        {Key.ROLE_MGR_INIT_FAILED,       "Kan ikke initialisere rollebehandleren for det angitte området."},
        {Key.USER_MGR_INIT_FAILED,       "Kan ikke initialisere brukerbehandleren for det angitte området."},
        {Key.REALM_SETPROPERTY_FAILED,   "Systemet kan ikke definere egenskapsverdien for den angitte egenskapen."},
        {Key.USER_EXISTS,                "Den angitte brukeren finnes allerede i systemet."},
        {Key.USER_NOT_EXISTS,            "Den angitte brukeren finnes ikke på systemet."},
        {Key.USER_GET_FAILED,            "Systemet kan ikke hente de angitte brukerne."},
        {Key.GRANTEES_GET_FAILED,        "Systemet kan ikke hente de adgangsberettigede for den angitte rollen."},
        {Key.USER_DN_NOT_FOUND,          "Systemet finner ikke det særskilte navnet for den angitte prinsipalen: "},
        {Key.ROLE_EXISTS,                "Den angitte området finnes allerede på systemet."},
        {Key.ROLE_NOT_EXISTS,            "Den angitte området finnes ikke i området."},
        {Key.ROLE_NO_CREATE_PERM,        "Den gjeldende brukeren har utilstrekkelige privilegier til å opprette roller."},
        {Key.ROLE_NO_DROP_PERM,          "Den gjeldende brukeren har utilstrekkelige privilegier til å fjerne den angitte rollen."},
        {Key.ROLE_CREATE_FAILED,         "Systemet kan ikke opprette den angitte rollen."},
        {Key.ROLE_DROP_FAILED,           "Systemet kan ikke fjerne den angitte rollen."},
        {Key.ROLE_GRANT_FAILED,          "Systemet kan ikke gi den angitte rollen til den angitte prinsipalen."},
        {Key.ROLE_REVOKE_FAILED,         "Systemet kan ikke tilbakekalle den angitte rollen fra den angitte prinsipalen."},
        {Key.ROLE_GET_GRANTED_FAILED,    "Systemet kan ikke hente rollene som er gitt til den angitte prinsipalen."},
        {Key.ROLE_GET_FAILED,            "Systemet kan ikke hente de angitte rollene."},
        {Key.NO_REMOTE_USER,             "Systemet finner ikke den eksterne brukeren"},
        {Key.SUBJECT_DOAS_ERROR,         "Systemet fant feil under kjøring som den autentiserte IDen."},
        {Key.SUBSCRIBER_NOT_FOUND,       "Systemet kunne ikke hente abonnentinformasjonen."},
        {Key.USER_NOT_FOUND,             "Systemet kan ikke hente brukerinformasjonen."},
        {Key.UNEXPECTED_EXCEPTION,       "Uventet unntak - kan ikke fortsette."},
        {Key.INVALID_LOGIN_CONFIG,       "Ugyldig konfigurasjon for brukerautentisering."},
        {Key.FILE_NOT_EXISTS,            "Den angitte filen finnes ikke."},
        {Key.INVALID_COMMAND,            "Kommandoen ble ikke funnet."},
        {Key.INVALID_PERMISSION_CLASS,   "Tillatelsesklassen ble ikke funnet."},
        {Key.INVALID_PRINCIPAL_CLASS,    "Prinsipalklassen ble ikke funnet."},
        {Key.INVALID_APPLICATION_NAME,   "Finner ikke applikasjonsnavnet."},
        {Key.INVALID_LOGINMODULE_NAME,   "Finner ikke påloggingsmodulklassen."},
        {Key.UNSUPPORTED_OPERATION,      "Operasjonen støttes ikke."},
        {Key.INVALID_REALM_TYPE,         "En ugyldig områdetype er angitt."},
        {Key.PASSWORD_EXISTS,            "Det finnes et passord for denne prinsipalen."},
        {Key.PASSWORD_NOT_EXISTS,        "Det finnes ikke noe passord for denne prinsipalen."},
        {Key.SUCCESSFUL_VERIFICATION,    "Vellykket verifisering av bruker/passord-paret."},
        {Key.UNSUCCESSFUL_VERIFICATION,  "Mislykket verifisering av bruker/passord-paret."},
        {Key.BAD_PASSWORD,               "Feil passord."},
        {Key.INVALID_DIRECTORY,          "Ikke noe slikt element eller noen slik katalog."},
        {Key.INVALID_CONFIGURATION,      "JAZN er ikke riktig konfigurert."},
        {Key.OPERATION_DISALLOWED,       "Operasjonen er ikke tillatt."},
        {Key.NESTED_ROLE_NOT_REVOKED,    "Kan ikke fjerne en nestet rolle."},
        {Key.PRINCIPAL_NOT_EXIST,        "Den angitte prinsipalen finnes ikke."},
        {Key.PERMISSION_NOT_EXIST,       "Den angitte tillatelsen finnes ikke."},
        {Key.LOGINMODULE_NOT_EXIST,      "Den angitte påloggingsmodulen finnes ikke."},
        {Key.LOGINMODULE_EXISTS,         "Den angitte påloggingsmodulen finnes allerede i systemet."},
        {Key.LOGINMODULE_OPTION_NOT_EXIST,"Det angitte alternativnavnet finnes ikke."},
        {Key.LOGINMODULE_OPTION_EXISTS,  "Det angitte alternativnavnet finnes allerede for påloggingsmodulen."},
        {Key.NO_MAN_PAGE,                "Det finnes ingen manuell oppføring for denne kommandoen."},
        {Key.ADMINTOOL_GENERIC_ERROR,    "Det har oppstått en intern Admintool-feil."},
        {Key.CLUSTER_UPDATECONFIG_ERROR, "Det har oppstått en feil ved videreføring av endringene til klyngen."},
        {Key.FAILED_DIR_CONTEXT,         "JAZN-konfigurasjonen mislyktes: kan ikke etablere en katalogkontekst."},
        {Key.FAILED_JAZN_ENTITY,         "JAZN-konfigurasjonen mislyktes: kan ikke opprette en JAZN-entitet i katalogen."},
        {Key.FAILED_REMOVE_JAZN_USER,    "JAZN-dekonfigurasjon mislyktes: kan ikke fjerne JAZN-administrasjonsbruker fra katalogen."},
        {Key.FAILED_CONFIG_FILE,         "Verktøyet for JAZN-konfigurering kan ikke opprette standard JAZN-konfigurasjonsfil."},
        {Key.KERB_INTERNAL_ERROR,        "Intern serverfeil. Ta kontakt med administratoren."},
        {Key.KERB_BROWSER_NOT_SUPPORTED, "Nettleseren støtter ikke Windows-autentiseringen Kerberos for vinduer eller er ikke riktig konfigurert. Ta kontakt med administratoren."},
        {Key.KERB_AUTH_FAILED,           "Autentisering i Windows mislyktes. Ta kontakt med administratoren."},
        {Key.AUTH_INCORRECT_PASSWORD,    "Feil passord.  Autentisering mislyktes for bruker"},
        {Key.AUTH_FAILURE,               "Autentisering mislyktes for bruker "},
        {Key.NO_LDAP_CONN,               "Ufullstendig LDAP-brukernavn og -passord er angitt. Kontroller konfigurasjonen."},
        {Key.WRONG_PASSWORD,             "Endre passord-operasjonen mislyktes. Det gamle passordet er ikke riktig."},
        {Key.PROXY_USER_NOT_FOUND,       "Proxy-brukeren er ikke angitt."},
        {Key.SERVICE_NOT_TRUSTED,        "Tjenesten er ikke pålitelig nok til å påstå identitet for proxy-bruker. Ingen tilgang."}
     };
     /**
      * ListResourceBundle calls this on the first key lookup and builds its map from the returned
      * rows. Later lookups on the same bundle instance use that map, so this method is not called
      * again for each message.
      */
     public Object[][] getContents(){
         // Every call returns the same static array, not a copy. Any change made to the array or
         // its rows before the first lookup would show up in what callers later see.
         return contents;
     }
     /**
      * Fields in an interface are implicitly public, static and final. Each is a compile-time
      * String constant, so the compiler copies its text into every class that refers to it. If a
      * message text here changes, those classes must be recompiled, or their lookups will still
      * use the old key text and miss the row in the contents table.
      */
     public static interface Key {
         /**
          * General failures such as bad identifiers, bad arguments, internal errors and context
          * setup. Each constant's text is the English message and also the exact lookup key. For
          * example, getString(Key.INVALID_ARGUMENT) finds the row whose key is "Invalid input
          * arguments." and returns "Ugyldige inndataargumenter.".
          */
         String GUID_INVALID =                "The specified GUID (Globally Unique ID) is invalid.";
         String INVALID_ARGUMENT =            "Invalid input arguments.";
         String JAZN_INTERNAL_ERROR =         "A JAZN internal error has occurred.";
         String JAZNCONTEXT_INIT_FAIL =       "JAZNContext cannot be initialized.";
         String JAZNCONTEXT_INVALID =         "JAZNContext is invalid.";
         /**
          * Provider messages: failure to load or initialize, an invalid provider, and errors that
          * come from a particular provider.
          */
         String PROVIDER_INIT_FAIL =          "Provider cannot be initialized or cannot be found.";
         String PROVIDER_INVALID =            "Provider is invalid.";
         String PROVIDER_SPECIFIC_ERR =       "A provider-specific error has occurred.";
         /**
          * Policy messages: setup failure, a read-only policy, and checks on grantees and
          * permission grants, where a grant is either missing or already present.
          */
         String POLICY_INIT_FAIL =            "Policy cannot be initialized.";
         String POLICY_READ_ONLY =            "Policy is read-only.";
         String POLICY_GRANTEE_EXISTS =       "The specified grantee already exists in the system.";
         String POLICY_GRANTEE_NOT_EXISTS =   "The specified grantee does not exist in the system.";
         String POLICY_NO_GRANT =             "The specified permission has not been granted to the grantee.";
         String POLICY_DUPLICATE_GRANT =      "The specified permission has already been granted to the grantee.";
         /**
          * Realm permission and existence messages. The permission messages separate creating a
          * realm, dropping it, and changing its metadata.
          */
         String REALM_NO_CREATE_PERM =        "The current user has insufficient privilege to create realms.";
         String REALM_NO_DROP_PERM =          "The current user has insufficient privilege to drop the specified realm.";
         String REALM_NO_MODIFY_DATA =        "The current user has insufficient privilege to modify the specified realm's meta data.";
         String REALM_EXISTS =                "The specified realm already exists in the system.";
         String REALM_NOT_EXISTS =            "The specified realm does not exist in the system.";
         /**
          * The angle-bracketed names are plain text inside the message. No placeholder here is
          * filled in by this class.
          */
         String REALM_CREATE_INVALID_ARGUMENT="Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
         String REALM_CREATE_INVALID_ROLE_MGR="Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
         /**
          * The single quotes are part of the text. If this string is ever passed to
          * java.text.MessageFormat, that class treats single quotes as quoting marks and drops
          * them from the output.
          */
         String REALM_PROP_INVALID_FORMAT =   "Please use '<name>$<value>' pairs format for defining a realm property.";
         /**
          * The text ends with a colon and a space, so anything appended directly after it, such as
          * a list of property names, reads as a continuation of the sentence.
          */
         String REALM_INVALID_PROPERTY    =   "Please specify the following properties: ";
         /**
          * Messages for when the realm's admin user or admin role cannot be found in the
          * configured search bases.
          */
         String REALM_USER_NOT_FOUND      =   "The system is unable to locate the admin user in the specified user searchbase.";
         String REALM_ROLE_NOT_FOUND      =   "The system is unable to locate admin role in the specified role search base.";
         String REALM_CREATE_FAILED       =   "The system is unable to create the specified realm.";
         /**
          * Realm deletion preconditions: the role manager, the user manager, the permissions
          * subtree and the grantees subtree must each be empty before a realm can be removed. Each
          * message tells the user which of these still holds entries.
          */
         String REALM_ROLE_MGR_NOT_EMPTY  =   "Role manager is not empty. Please delete all the roles first.";
         String REALM_USER_MGR_NOT_EMPTY  =   "User manager is not empty. Please delete all the users first.";
         String REALM_PERMISSIONS_NOT_EMPTY = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
         String REALM_GRANTEES_NOT_EMPTY    = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
         /**
          * Failures to delete, fetch or initialize realms. Where the text says realm(s), the same
          * message covers both a single realm and several.
          */
         String REALM_DELETE_FAILED       =   "The system is unable to delete the specified realm.";
         String REALM_GET_FAILED          =   "The system is unable to retreive the specified realm(s).";
         String REALM_INIT_FAILED         =   "The system is unable to initialize the specified realm.";
         /**
          * Messages for failing to reach the directory or naming service: one for rejected
          * credentials and one for a general communication failure.
          */
         String INVALID_CREDENTIALS       =   "Invalid credentials - the system is unable to connect to the directory or naming service.";
         String COMMUNICATION_FAILED      =   "The system is unable to communicate with the directory or naming service.";
         /**
          * Default realm selection: one message for when several realms exist and none is named as
          * the default, and one for when the named default cannot be found.
          */
         String NO_DEFAULT_REALM          =   "More than one realm is found. Please specify a default realm.";
         String DEFAULT_REALM_NOT_FOUND   =   "The specified default realm cannot be found.";
         /**
          * Failures to initialize the role manager or user manager of a realm.
          */
         String ROLE_MGR_INIT_FAILED      =   "Unable to initialize the Role Manager for the specified realm.";
         String USER_MGR_INIT_FAILED      =   "Unable to initialize the User Manager for the specified realm.";
         String REALM_SETPROPERTY_FAILED  =   "The system is unable to set the property value for the specified property.";
         String OID_VERSION_NOT_FOUND     =   "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
         /**
          * User messages: existence checks and failures to retrieve users or grantees.
          */
         String USER_EXISTS               =   "The specified user already exists in the system.";
         String USER_NOT_EXISTS           =   "The specified user does not exist in the system.";
         String USER_GET_FAILED           =   "The system is unable to retreive the specified user(s).";
         String GRANTEES_GET_FAILED       =   "The system is unable to retreive the grantees for the specified role.";
         /**
          * The text ends with a colon and a space, so a principal name appended after it follows
          * the colon.
          */
         String USER_DN_NOT_FOUND         =   "The system is unable to find the DN for the specified principal: ";

         /**
          * Role messages: existence checks, permission to create or drop roles, and failures to
          * create, drop, grant, revoke or retrieve roles.
          */
         String ROLE_EXISTS               =   "The specified role already exists in the system.";
         String ROLE_NOT_EXISTS           =   "The specified role does not exist in the realm.";
         String ROLE_NO_CREATE_PERM       =   "The current user has insufficient privilege to create roles.";
         String ROLE_NO_DROP_PERM         =   "The current user has insufficient privilege to drop the specified role.";
         String ROLE_CREATE_FAILED        =   "The system is unable to create the specified role.";
         String ROLE_DROP_FAILED          =   "The system is unable to drop the specified role.";
         /**
          * Grant and revoke failures name both a role and a principal. The granted-roles message
          * is about the roles held by one principal.
          */
         String ROLE_GRANT_FAILED         =   "The system is unable to grant the specified role to the specified principal.";
         String ROLE_REVOKE_FAILED        =   "The system is unable to revoke the specified role from the specified principal.";
         String ROLE_GET_GRANTED_FAILED   =   "The system is unable to retreive the roles granted for the specified principal.";
         String ROLE_GET_FAILED           =   "The system is unable to retreive the specified role(s).";
         /**
          * This text has no trailing punctuation or space. Anything appended to it runs directly
          * against the last word.
          */
         String NO_REMOTE_USER            =   "The system is unable to find the remote user";
         /**
          * Reported when running code as the authenticated identity fails, rather than when
          * authentication itself fails.
          */
         String SUBJECT_DOAS_ERROR        =   "The system encounters errors while running as the authenticated identity.";

         /**
          * Lookup failures for subscriber and user information, followed by a general message for
          * an unexpected exception.
          */
         String SUBSCRIBER_NOT_FOUND      =   "The system is unable to retrieve the subscriber information.";
         String USER_NOT_FOUND            =   "The system is unable to retrieve the user information.";
         String UNEXPECTED_EXCEPTION      =   "Unexpected Exception - unable to continue.";
         /**
          * Configuration and lookup messages for authentication setup, files, command names, and
          * the permission, principal, application and login module classes.
          */
         String INVALID_LOGIN_CONFIG      =   "Invalid configuration for user authentication.";
         String FILE_NOT_EXISTS           =   "The specified file does not exist.";
         String INVALID_COMMAND           =   "Command not found.";
         String INVALID_PERMISSION_CLASS  =   "Permission class not found.";
         String INVALID_PRINCIPAL_CLASS   =   "Principal class not found.";
         String INVALID_APPLICATION_NAME  =   "Application name not found.";
         String INVALID_LOGINMODULE_NAME  =   "Loginmodule class not found.";
         /**
          * Messages for operations that are not supported and for an invalid realm type.
          */
         String UNSUPPORTED_OPERATION     =   "The operation is unsupported.";
         String INVALID_REALM_TYPE        =   "Invalid realm type specified.";
         /**
          * Password presence checks for a principal, then the two possible outcomes of checking a
          * user and password pair, then a plain bad-password message.
          */
         String PASSWORD_EXISTS           =   "A password exists for this principal.";
         String PASSWORD_NOT_EXISTS       =   "No password exists for this principal.";
         String SUCCESSFUL_VERIFICATION   =   "Successful verification of user/password pair.";
         String UNSUCCESSFUL_VERIFICATION =   "Unsuccessful verification of user/password pair.";
         String BAD_PASSWORD              =   "Incorrect password.";
         /**
          * Messages for a missing element or directory, a JAZN setup that is not configured
          * properly, and an operation that is refused.
          */
         String INVALID_DIRECTORY         =   "No such element or directory.";
         String INVALID_CONFIGURATION     =   "JAZN has not been properly configured.";
         String OPERATION_DISALLOWED      =   "The operation is not permitted.";
         /**
          * Reported when removing a nested role fails.
          */
         String NESTED_ROLE_NOT_REVOKED   =   "Cannot remove nested role.";
         /**
          * Messages for when a principal or a permission does not exist.
          */
         String PRINCIPAL_NOT_EXIST       =   "The specified principal does not exist.";
         String PERMISSION_NOT_EXIST      =   "The specified permission does not exist.";
         /**
          * Login module messages: the login module itself and its named options, each with one
          * message for not found and one for already present.
          */
         String LOGINMODULE_NOT_EXIST     =   "The specified loginmodule does not exist.";
         String LOGINMODULE_EXISTS        =   "The specified loginmodule already exists in the system.";
         String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";
         String LOGINMODULE_OPTION_EXISTS =   "The specified option name already exists for the loginmodule.";

         /**
          * Messages for the admin tool: no manual entry for a command, a generic internal error,
          * and failure to push changes out to a cluster.
          */
         String NO_MAN_PAGE                =  "No manual entry exists for this command.";
         String ADMINTOOL_GENERIC_ERROR    =  "An Admintool internal error has occurred.";
         String CLUSTER_UPDATECONFIG_ERROR =  "An error has occured in propagating the changes to the cluster.";
         /**
          * Messages for the JAZN configuration tool. Each one names the step that failed: opening
          * a directory context, creating the JAZN entity, removing the JAZN admin user, or writing
          * the default configuration file.
          */
         String FAILED_DIR_CONTEXT         =   "JAZN configuration failed: unable to establish a directory context.";
         String FAILED_JAZN_ENTITY         =   "JAZN configuration failed: unable to create a JAZN entity in the directory.";
         String FAILED_REMOVE_JAZN_USER    =   "JAZN de-configuration failed: unable to remove the JAZN admin user in the directory.";
         String FAILED_CONFIG_FILE         =   "JAZN configuration tool unable to create the default JAZN configuration file.";

         /**
          * Messages for Windows Kerberos authentication. They speak to an end user, for example
          * about their browser, and tell them to contact an administrator instead of giving
          * technical detail.
          */
         String KERB_INTERNAL_ERROR        = "Internal Server Error. Please contact your administrator.";
         String KERB_BROWSER_NOT_SUPPORTED = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
         String KERB_AUTH_FAILED           = "Windows Native Authentication Failed. Please contact your administrator.";

         /**
          * Both authentication-failure texts end with "for user" followed by a space, so a user
          * name appended after them reads as a complete sentence.
          */
         String AUTH_INCORRECT_PASSWORD       = "Incorrect password. Authentication failed for user ";
         String AUTH_FAILURE                  = "Authentication failed for user ";
         /**
          * Reported when the LDAP user name and password settings are incomplete.
          */
         String NO_LDAP_CONN                  = "Incomplete LDAP user name & password provided. Please check your configuration.";
         /**
          * Reported when a change-password request fails because the old password is wrong.
          */
         String WRONG_PASSWORD                = "Change password operation failed. The old password entered is incorrect.";
         /**
          * Proxy identity messages: one for when no proxy user is given, and one for when the
          * calling service is not allowed to assert a proxy user's identity.
          */
         String PROXY_USER_NOT_FOUND          = "Proxy user not specified.";
         String SERVICE_NOT_TRUSTED           = "Service is not trusted to assert proxy user identity. Permission denied.";

    }
}
