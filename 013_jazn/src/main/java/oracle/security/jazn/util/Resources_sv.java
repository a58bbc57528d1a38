/*
 * Supplies Swedish text for the JAZN security messages through the standard ResourceBundle lookup.
 * The nested Key interface holds each message's English wording as a String constant, and that
 * English text is also the lookup key: the contents table pairs each constant with its Swedish
 * translation. ResourceBundle.getBundle picks this class for a Swedish locale by its _sv suffix
 * and then reads the pairs through getContents. For example, getString(Key.BAD_PASSWORD) looks up
 * "Incorrect password." and returns "Felaktigt lösenord.". The static table is the only state, and
 * callers need no call order beyond what ResourceBundle does itself.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, it only has to supply getContents; the superclass
 * turns the returned pairs into its lookup table and answers handleGetObject and getKeys from that
 * table. A key with no row here is looked up in the parent bundle, if one is set. When no bundle
 * in the chain has the key, getString throws MissingResourceException.
 */
public class Resources_sv extends ListResourceBundle {

    /**
     * Each row is a two-element array with the key first and the value second, as
     * ListResourceBundle requires, and the key must be a non-null String, which the Key constants
     * provide. The rows name the constants instead of repeating English literals, so rewording a
     * Key string moves the key and this row together. A caller that still passes the old literal
     * text would no longer match. Keys are compared as text, so two constants with identical
     * wording would address the same entry.
     */
    private static final Object[][] contents = {
        { Resources_sv.Key.GUID_INVALID, "Angivet GUID (Globally Unique ID) är ogiltigt." },
        { Resources_sv.Key.INVALID_ARGUMENT, "Ogiltiga indataargument." },
        { Resources_sv.Key.JAZN_INTERNAL_ERROR, "Ett internt fel har uppstått i JAZN." },
        { Resources_sv.Key.JAZNCONTEXT_INIT_FAIL, "JAZNContext kan inte initieras." },
        { Resources_sv.Key.JAZNCONTEXT_INVALID, "JAZNContext är ogiltig." },
        { Resources_sv.Key.PROVIDER_INIT_FAIL ,"Det går inte att initiera leverantören eller leverantören saknas." },
        { Resources_sv.Key.PROVIDER_INVALID, "Leverantören är ogiltig." },
        { Resources_sv.Key.PROVIDER_SPECIFIC_ERR, "Ett leverantörsspecifikt fel har uppstått." },
        { Resources_sv.Key.POLICY_INIT_FAIL, "Policyn kan inte initieras." },
        { Resources_sv.Key.POLICY_READ_ONLY, "Policyn är skrivskyddad." },
        { Resources_sv.Key.POLICY_GRANTEE_EXISTS, "Den angivna tilldelade personen finns redan i systemet." },
        { Resources_sv.Key.POLICY_GRANTEE_NOT_EXISTS, "Den angivna tilldelade personen finns inte i systemet." },
        { Resources_sv.Key.POLICY_NO_GRANT, "Den angivna behörigheten har inte tilldelats den tilldelade personen." },
        { Resources_sv.Key.POLICY_DUPLICATE_GRANT, "Den angivna behörigheten har redan tilldelats den tilldelade personen." },
        { Resources_sv.Key.REALM_NO_CREATE_PERM, "Den aktuella användaren saknar behörighet att skapa resurser." },
        { Resources_sv.Key.REALM_NO_DROP_PERM, "Den aktuella användaren saknar behörighet att ta bort den angivna resursen." },
        { Resources_sv.Key.REALM_NO_MODIFY_DATA, "Den aktuella användaren saknar behörighet att ändra den angivna resursens metadata." },
        { Resources_sv.Key.REALM_EXISTS, "Den angivna resursen finns redan i systemet." },
        { Resources_sv.Key.REALM_NOT_EXISTS, "Den angivna resursen finns inte i systemet." },
        { Resources_sv.Key.REALM_CREATE_INVALID_ARGUMENT, "Indataparametrar som <namn>, <userMgrImplClass>, <roleMgrImplClass>, <adminRoll>, <attribut> måste anges." },
        { Resources_sv.Key.REALM_CREATE_INVALID_ROLE_MGR, "Indataparametern <roleMgrImplClass> måste anges när <adminRoll> används." },
        { Resources_sv.Key.REALM_PROP_INVALID_FORMAT, "Använd värdepar i formatet '<namn>$<värde>' för att definiera en resursegenskap." },
        { Resources_sv.Key.REALM_INVALID_PROPERTY, "Ange följande egenskaper: " },
        { Resources_sv.Key.REALM_USER_NOT_FOUND, "Systemet kan inte hitta admin-användaren i den angivna användarsökbasen." },
        { Resources_sv.Key.REALM_ROLE_NOT_FOUND, "Systemet kan inte hitta admin-rollen i den angivna rollsökbasen." },
        { Resources_sv.Key.REALM_CREATE_FAILED, "Systemet kan inte skapa den angivna resursen." },
        { Resources_sv.Key.REALM_ROLE_MGR_NOT_EMPTY, "Rollhanteraren är inte tom. Ta bort alla roller först." },
        { Resources_sv.Key.REALM_USER_MGR_NOT_EMPTY, "Användarhanteraren är inte tom. Ta bort alla användare först." },
        { Resources_sv.Key.REALM_PERMISSIONS_NOT_EMPTY, "Behörighetsdelträdet är inte tomt. Ta först bort alla behörighetsposter som hör till resursen." },
        { Resources_sv.Key.REALM_GRANTEES_NOT_EMPTY, "Delträdet för tilldelade är inte tomt. Ta först bort alla tilldelningsposter som hör till resursen." },
        { Resources_sv.Key.REALM_DELETE_FAILED, "Systemet kan inte ta bort den angivna resursen." },
        { Resources_sv.Key.REALM_GET_FAILED, "Systemet kan inte hämta den/de angivna resurserna." },
        { Resources_sv.Key.REALM_INIT_FAILED, "Systemet kan inte initiera den angivna resursen." },
        { Resources_sv.Key.INVALID_CREDENTIALS, "Ogiltig referens - systemet kan inte ansluta till katalogen eller namntjänsten." },
        { Resources_sv.Key.COMMUNICATION_FAILED, "Systemet kan inte kommunicera med katalogen eller namntjänsten." },
        { Resources_sv.Key.NO_DEFAULT_REALM, "Fler än en resurs hittades. Ange en standardresurs." },
        { Resources_sv.Key.DEFAULT_REALM_NOT_FOUND, "Det går inte att hitta den angivna standardresursen." },
        { Resources_sv.Key.ROLE_MGR_INIT_FAILED, "Kan inte initiera rollhanteraren för den angivna resursen." },
        { Resources_sv.Key.USER_MGR_INIT_FAILED, "Kan inte initiera användarhanteraren för den angivna resursen." },
        { Resources_sv.Key.REALM_SETPROPERTY_FAILED, "Systemet kan inte ställa in ett värde för den angivna egenskapen." },
        { Resources_sv.Key.USER_EXISTS, "Den angivna användaren finns redan i systemet." },
        { Resources_sv.Key.USER_NOT_EXISTS, "Den angivna användaren finns inte i systemet." },
        { Resources_sv.Key.USER_GET_FAILED, "Systemet kan inte hämta den/de angivna användarna." },
        { Resources_sv.Key.GRANTEES_GET_FAILED, "Systemet kan inte hämta de behöriga för den angivna rollen." },
        { Resources_sv.Key.USER_DN_NOT_FOUND, "Systemet kan inte hitta det unika namnet på den angivna principalen:" },
        { Resources_sv.Key.ROLE_EXISTS, "Den angivna rollen finns redan i systemet." },
        { Resources_sv.Key.ROLE_NOT_EXISTS, "Den angivna rollen finns inte i resursen." },
        { Resources_sv.Key.ROLE_NO_CREATE_PERM, "Den aktuella användaren saknar behörighet att skapa roller." },
        { Resources_sv.Key.ROLE_NO_DROP_PERM, "Den aktuella användaren saknar behörighet att ta bort den angivna rollen." },
        { Resources_sv.Key.ROLE_CREATE_FAILED, "Systemet kan inte skapa den angivna rollen." },
        { Resources_sv.Key.ROLE_DROP_FAILED, "Systemet kan inte ta bort den angivna rollen." },
        { Resources_sv.Key.ROLE_GRANT_FAILED, "Systemet kan inte tilldela den angivna rollen till den angivna principalen." },
        { Resources_sv.Key.ROLE_REVOKE_FAILED, "Systemet kan inte upphäva den angivna rollen från den angivna principalen." },
        { Resources_sv.Key.ROLE_GET_GRANTED_FAILED, "Systemet kan inte hämta de roller som tilldelats den angivna principalen." },
        { Resources_sv.Key.ROLE_GET_FAILED, "Systemet kan inte hämta den/de angivna rollerna." },
        { Resources_sv.Key.NO_REMOTE_USER, "Systemet hittar inte fjärranvändaren" },
        { Resources_sv.Key.SUBJECT_DOAS_ERROR, "Fel uppstår när systemet kör den autentiserade identiteten." },
        { Resources_sv.Key.SUBSCRIBER_NOT_FOUND, "Systemet kan inte hämta prenumerantinformationen." },
        { Resources_sv.Key.USER_NOT_FOUND, "Systemet kan inte hämta användarinformationen." },
        { Resources_sv.Key.UNEXPECTED_EXCEPTION, "Oväntat undantag - kan inte fortsätta." },
        { Resources_sv.Key.INVALID_LOGIN_CONFIG, "Ogiltig konfiguration för användarautentisering." },
        { Resources_sv.Key.FILE_NOT_EXISTS, "Den angivna filen finns inte." },
        { Resources_sv.Key.INVALID_COMMAND, "Kommandot hittades inte." },
        { Resources_sv.Key.INVALID_PERMISSION_CLASS, "Behörighetsklassen hittades inte." },
        { Resources_sv.Key.INVALID_PRINCIPAL_CLASS, "Principalklassen hittades inte." },
        { Resources_sv.Key.INVALID_APPLICATION_NAME, "Applikationsnamnet hittades inte." },
        { Resources_sv.Key.INVALID_LOGINMODULE_NAME, "Loginmodule-klassen hittades inte." },
        { Resources_sv.Key.UNSUPPORTED_OPERATION, "Åtgärden stöds inte." },
        { Resources_sv.Key.INVALID_REALM_TYPE, "Ogiltig resurstyp har angetts." },
        { Resources_sv.Key.PASSWORD_EXISTS, "Principalen har ett lösenord." },
        { Resources_sv.Key.PASSWORD_NOT_EXISTS, "Principalen har inget lösenord." },
        { Resources_sv.Key.SUCCESSFUL_VERIFICATION, "Användar/lösenord-paret har verifierats." },
        { Resources_sv.Key.UNSUCCESSFUL_VERIFICATION, "Verifieringen av användar/lösenord-paret misslyckades." },
        { Resources_sv.Key.BAD_PASSWORD, "Felaktigt lösenord." },
        { Resources_sv.Key.INVALID_DIRECTORY, "Elementet eller katalogen finns inte." },
        { Resources_sv.Key.INVALID_CONFIGURATION, "JAZN har inte konfigurerats korrekt." },
        { Resources_sv.Key.OPERATION_DISALLOWED, "Åtgärden är inte tillåten." },
        { Resources_sv.Key.NESTED_ROLE_NOT_REVOKED, "Kan inte ta bort kapslad roll." },
        { Resources_sv.Key.PRINCIPAL_NOT_EXIST, "Angiven principal finns inte." },
        { Resources_sv.Key.PERMISSION_NOT_EXIST, "Angiven behörighet finns inte." },
        { Resources_sv.Key.LOGINMODULE_NOT_EXIST, "Den angivna inloggningsmodulen finns inte." },
        { Resources_sv.Key.LOGINMODULE_EXISTS, "Den angivna inloggningsmodulen finns redan i systemet." },
        { Resources_sv.Key.LOGINMODULE_OPTION_NOT_EXIST, "Det angivna alternativnamnet finns inte." },
        { Resources_sv.Key.LOGINMODULE_OPTION_EXISTS, "Det angivna alternativnamnet för inloggningsmodulen finns redan." },
        { Resources_sv.Key.NO_MAN_PAGE, "Ingen manuell inmatning kan göras i detta kommando." },
        { Resources_sv.Key.ADMINTOOL_GENERIC_ERROR, "Det har inträffat ett internt fel i Admintool." },
        { Resources_sv.Key.CLUSTER_UPDATECONFIG_ERROR, "Det inträffade ett fel vid överföringen av ändringarna till klustret." },
        { Resources_sv.Key.FAILED_DIR_CONTEXT, "JAZN-konfigurationen misslyckades: kunde inte skapa en katalogkontext." },
        { Resources_sv.Key.FAILED_JAZN_ENTITY, "JAZN-konfigurationen misslyckades: kunde inte skapa en JAZN-enhet i katalogen." },
        { Resources_sv.Key.FAILED_REMOVE_JAZN_USER, "JAZN-avkonfiguration misslyckades: det gick inte att ta bort JAZN-admin-användaren i katalogen." },
        { Resources_sv.Key.FAILED_CONFIG_FILE, "JAZN-konfigurationsverktyget kunde inte skapa standardfil för JAZN-konfiguration." },
        { Resources_sv.Key.KERB_INTERNAL_ERROR, "Internt serverfel. Kontakta administratören." },
        { Resources_sv.Key.KERB_BROWSER_NOT_SUPPORTED, "Din webbläsare stöder inte windows kerberos-autentisering, eller så är den inte korrekt konfigurerad. Kontakta administratören." },
        { Resources_sv.Key.KERB_AUTH_FAILED, "Intern Windows-autentisering misslyckades. Kontakta administratören." },
        { Resources_sv.Key.AUTH_INCORRECT_PASSWORD, "Felaktigt lösenord. Autentisering av användaren misslyckades " },
        { Resources_sv.Key.AUTH_FAILURE, "Autentisering av användaren misslyckades" },
        { Resources_sv.Key.NO_LDAP_CONN, "Ofullständigt LDAP-användarnamn & lösenord angavs. Kontrollera konfigurationen." },
        { Resources_sv.Key.WRONG_PASSWORD, "Det gick inte att ändra lösenord. Det gamla lösenordet som angavs är felaktigt." },
        { Resources_sv.Key.PROXY_USER_NOT_FOUND, "Proxy-användare har inte angetts." },
        { Resources_sv.Key.SERVICE_NOT_TRUSTED, "Tjänsten har inte behörighet att göra anspråk på proxy-användaridentitet. Åtkomst nekad." }
    };

    /**
    * Returns the content of this <code>ListResourceBundle</code>.
    *
    * @return The content of this <code>ListResourceBundle</code>.
    */
    public Object[][] getContents( ) {
        // Returns the static table itself rather than a copy, so every call yields the same array
        // object; ListResourceBundle reads it to build the map that getString and getObject
        // consult.
        return contents;
    }

   /**
    * This interface contains constant definition to be used
    * by the getXXX method of the ListResourceBundle.
    */
    public interface Key {
        /**
         * One comma-separated declaration makes every constant an implicitly public static final
         * String compile-time constant. Code that uses a constant has its text copied in at
         * compile time, so that code needs recompiling after a wording change. The values are the
         * English messages, and they serve as keys into the Swedish table above rather than as
         * text shown to Swedish users. Callers pass a constant to getString and get back the
         * translated sentence, so ROLE_EXISTS yields "Den angivna rollen finns redan i systemet.".
         */
        public static final String
        GUID_INVALID                    = "The specified GUID (Globally Unique ID) is invalid.",
        INVALID_ARGUMENT                = "Invalid input arguments.",
        JAZN_INTERNAL_ERROR             = "A JAZN internal error has occurred.",
        JAZNCONTEXT_INIT_FAIL           = "JAZNContext cannot be initialized.",
        JAZNCONTEXT_INVALID             = "JAZNContext is invalid.",
        PROVIDER_INIT_FAIL              = "Provider cannot be initialized or cannot be found.",
        PROVIDER_INVALID                = "Provider is invalid.",
        PROVIDER_SPECIFIC_ERR           = "A provider-specific error has occurred.",
        POLICY_INIT_FAIL                = "Policy cannot be initialized.",
        POLICY_READ_ONLY                = "Policy is read-only.",
        POLICY_GRANTEE_EXISTS           = "The specified grantee already exists in the system.",
        POLICY_GRANTEE_NOT_EXISTS       = "The specified grantee does not exist in the system.",
        POLICY_NO_GRANT                 = "The specified permission has not been granted to the grantee.",
        POLICY_DUPLICATE_GRANT          = "The specified permission has already been granted to the grantee.",
        REALM_NO_CREATE_PERM            = "The current user has insufficient privilege to create realms.",
        REALM_NO_DROP_PERM              = "The current user has insufficient privilege to drop the specified realm.",
        REALM_NO_MODIFY_DATA            = "The current user has insufficient privilege to modify the specified realm's meta data.",
        REALM_EXISTS                    = "The specified realm already exists in the system.",
        REALM_NOT_EXISTS                = "The specified realm does not exist in the system.",
        REALM_CREATE_INVALID_ARGUMENT   = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.",
        REALM_CREATE_INVALID_ROLE_MGR   = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.",
        REALM_PROP_INVALID_FORMAT       = "Please use '<name>$<value>' pairs format for defining a realm property.",
        REALM_INVALID_PROPERTY          = "Please specify the following properties: ",
        REALM_USER_NOT_FOUND            = "The system is unable to locate the admin user in the specified user searchbase.",
        REALM_ROLE_NOT_FOUND            = "The system is unable to locate admin role in the specified role search base.",
        REALM_CREATE_FAILED             = "The system is unable to create the specified realm.",
        REALM_ROLE_MGR_NOT_EMPTY        = "Role manager is not empty. Please delete all the roles first.",
        REALM_USER_MGR_NOT_EMPTY        = "User manager is not empty. Please delete all the users first.",
        REALM_PERMISSIONS_NOT_EMPTY     = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.",
        REALM_GRANTEES_NOT_EMPTY        = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.",
        REALM_DELETE_FAILED             = "The system is unable to delete the specified realm.",
        REALM_GET_FAILED                = "The system is unable to retreive the specified realm(s).",
        REALM_INIT_FAILED               = "The system is unable to initialize the specified realm.",
        INVALID_CREDENTIALS             = "Invalid credentials - the system is unable to connect to the directory or naming service.",
        COMMUNICATION_FAILED            = "The system is unable to communicate with the directory or naming service.",
        NO_DEFAULT_REALM                = "More than one realm is found. Please specify a default realm.",
        DEFAULT_REALM_NOT_FOUND         = "The specified default realm cannot be found.",
        ROLE_MGR_INIT_FAILED            = "Unable to initialize the Role Manager for the specified realm.",
        USER_MGR_INIT_FAILED            = "Unable to initialize the User Manager for the specified realm.",
        REALM_SETPROPERTY_FAILED        = "The system is unable to set the property value for the specified property.",
        OID_VERSION_NOT_FOUND           = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ",
        USER_EXISTS                     = "The specified user already exists in the system.",
        USER_NOT_EXISTS                 = "The specified user does not exist in the system.",
        USER_GET_FAILED                 = "The system is unable to retreive the specified user(s).",
        GRANTEES_GET_FAILED             = "The system is unable to retreive the grantees for the specified role.",
        USER_DN_NOT_FOUND               = "The system is unable to find the DN for the specified principal: ",
        ROLE_EXISTS                     = "The specified role already exists in the system.",
        ROLE_NOT_EXISTS                 = "The specified role does not exist in the realm.",
        ROLE_NO_CREATE_PERM             = "The current user has insufficient privilege to create roles.",
        ROLE_NO_DROP_PERM               = "The current user has insufficient privilege to drop the specified role.",
        ROLE_CREATE_FAILED              = "The system is unable to create the specified role.",
        ROLE_DROP_FAILED                = "The system is unable to drop the specified role.",
        ROLE_GRANT_FAILED               = "The system is unable to grant the specified role to the specified principal.",
        ROLE_REVOKE_FAILED              = "The system is unable to revoke the specified role from the specified principal.",
        ROLE_GET_GRANTED_FAILED         = "The system is unable to retreive the roles granted for the specified principal.",
        ROLE_GET_FAILED                 = "The system is unable to retreive the specified role(s).",
        NO_REMOTE_USER                  = "The system is unable to find the remote user",
        SUBJECT_DOAS_ERROR              = "The system encounters errors while running as the authenticated identity.",
        SUBSCRIBER_NOT_FOUND            = "The system is unable to retrieve the subscriber information.",
        USER_NOT_FOUND                  = "The system is unable to retrieve the user information.",
        UNEXPECTED_EXCEPTION            = "Unexpected Exception - unable to continue.",
        INVALID_LOGIN_CONFIG            = "Invalid configuration for user authentication.",
        FILE_NOT_EXISTS                 = "The specified file does not exist.",
        INVALID_COMMAND                 = "Command not found.",
        INVALID_PERMISSION_CLASS        = "Permission class not found.",
        INVALID_PRINCIPAL_CLASS         = "Principal class not found.",
        INVALID_APPLICATION_NAME        = "Application name not found.",
        INVALID_LOGINMODULE_NAME        = "Loginmodule class not found.",
        UNSUPPORTED_OPERATION           = "The operation is unsupported.",
        INVALID_REALM_TYPE              = "Invalid realm type specified.",
        PASSWORD_EXISTS                 = "A password exists for this principal.",
        PASSWORD_NOT_EXISTS             = "No password exists for this principal.",
        SUCCESSFUL_VERIFICATION         = "Successful verification of user/password pair.",
        UNSUCCESSFUL_VERIFICATION       = "Unsuccessful verification of user/password pair.",
        BAD_PASSWORD                    = "Incorrect password.",
        INVALID_DIRECTORY               = "No such element or directory.",
        INVALID_CONFIGURATION           = "JAZN has not been properly configured.",
        OPERATION_DISALLOWED            = "The operation is not permitted.",
        NESTED_ROLE_NOT_REVOKED         = "Cannot remove nested role.",
        PRINCIPAL_NOT_EXIST             = "The specified principal does not exist.",
        PERMISSION_NOT_EXIST            = "The specified permission does not exist.",
        LOGINMODULE_NOT_EXIST           = "The specified loginmodule does not exist.",
        LOGINMODULE_EXISTS              = "The specified loginmodule already exists in the system.",
        LOGINMODULE_OPTION_NOT_EXIST    = "The specified option name does not exist.",
        LOGINMODULE_OPTION_EXISTS       = "The specified option name already exists for the loginmodule.",
        NO_MAN_PAGE                     = "No manual entry exists for this command.",
        ADMINTOOL_GENERIC_ERROR         = "An Admintool internal error has occurred.",
        CLUSTER_UPDATECONFIG_ERROR      = "An error has occured in propagating the changes to the cluster.",
        FAILED_DIR_CONTEXT              = "JAZN configuration failed: unable to establish a directory context.",
        FAILED_JAZN_ENTITY              = "JAZN configuration failed: unable to create a JAZN entity in the directory.",
        FAILED_REMOVE_JAZN_USER         = "JAZN de-configuration failed: unable to remove the JAZN admin user in the directory.",
        FAILED_CONFIG_FILE              = "JAZN configuration tool unable to create the default JAZN configuration file.",
        KERB_INTERNAL_ERROR             = "Internal Server Error. Please contact your administrator.",
        KERB_BROWSER_NOT_SUPPORTED      = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.",
        KERB_AUTH_FAILED                = "Windows Native Authentication Failed. Please contact your administrator.",
        AUTH_INCORRECT_PASSWORD         = "Incorrect password. Authentication failed for user ",
        AUTH_FAILURE                    = "Authentication failed for user ",
        NO_LDAP_CONN                    = "Incomplete LDAP user name & password provided. Please check your configuration.",
        WRONG_PASSWORD                  = "Change password operation failed. The old password entered is incorrect.",
        PROXY_USER_NOT_FOUND            = "Proxy user not specified.",
        SERVICE_NOT_TRUSTED             = "Service is not trusted to assert proxy user identity. Permission denied.";
    }
}
