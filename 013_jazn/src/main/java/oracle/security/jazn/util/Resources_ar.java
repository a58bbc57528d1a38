/*
 * Supplies Arabic text for the JAZN messages as a ListResourceBundle. The nested Key interface
 * holds each message's English text as a String constant, and the contents table pairs those
 * constants with Arabic translations. ResourceBundle.getBundle picks this class for an Arabic
 * locale by its _ar suffix and calls getContents to fill its lookup map; getString with a Key
 * constant then returns the Arabic string. Because each key is the whole English sentence, a
 * lookup matches only when the caller's string equals the constant character for character,
 * including trailing spaces and punctuation.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * Bundles are found by class name: the base name oracle.security.jazn.util.Resources plus the
 * locale suffix ar. Renaming the class or moving its package stops getBundle from selecting it for
 * Arabic. getBundle creates the bundle through the implicit public no-argument constructor, so
 * that constructor must stay public.
 */
public class Resources_ar extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs a value and loads the rows into a map.
     * Each row is a two-element array, key first and then value, and every key must be a String.
     * If two rows carried the same key, the later row would win.
     */
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy, so every instance of this bundle
        // shares one array.
        return contents;
    }

    /**
     * Fields declared in an interface are implicitly public static final. These fields are
     * compile-time constant Strings, so their text is inlined into every class that uses them.
     * After a message changes here, classes that refer to it must be recompiled, or they keep
     * looking up the old key. Each value is both the lookup key and the English wording of its
     * message.
     */
    public interface Key {
        /**
         * The constants run in the same order as the rows of contents, which makes it easy to
         * check each one against its Arabic pair. A key without a row in this bundle resolves only
         * through a parent bundle, if one exists; otherwise the lookup throws
         * MissingResourceException.
         */
        public static final String GUID_INVALID = "The specified GUID (Globally Unique ID) is invalid.";
        public static final String INVALID_ARGUMENT = "Invalid input arguments.";
        public static final String JAZN_INTERNAL_ERROR = "A JAZN internal error has occurred.";        
        public static final String JAZNCONTEXT_INIT_FAIL = "JAZNContext cannot be initialized.";
        public static final String JAZNCONTEXT_INVALID = "JAZNContext is invalid.";
        public static final String PROVIDER_INIT_FAIL = "Provider cannot be initialized or cannot be found.";
        public static final String PROVIDER_INVALID = "Provider is invalid.";        
        public static final String PROVIDER_SPECIFIC_ERR = "A provider-specific error has occurred.";
        /**
         * The POLICY_ keys cover grant bookkeeping: a grantee or a grant that is already present
         * or absent, plus read-only and initialization failures.
         */
        public static final String POLICY_INIT_FAIL = "Policy cannot be initialized.";
        public static final String POLICY_READ_ONLY = "Policy is read-only.";
        public static final String POLICY_GRANTEE_EXISTS = "The specified grantee already exists in the system.";
        public static final String POLICY_GRANTEE_NOT_EXISTS = "The specified grantee does not exist in the system.";
        public static final String POLICY_NO_GRANT = "The specified permission has not been granted to the grantee.";
        public static final String POLICY_DUPLICATE_GRANT = "The specified permission has already been granted to the grantee.";
        /**
         * The REALM_ keys cover creating, deleting, reading and initializing realms. The NOT_EMPTY
         * messages state a precondition in their text: roles, users, permission entries and
         * grantee entries under a realm are to be removed before the realm itself.
         */
        public static final String REALM_NO_CREATE_PERM = "The current user has insufficient privilege to create realms.";
        public static final String REALM_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified realm.";
        public static final String REALM_NO_MODIFY_DATA = "The current user has insufficient privilege to modify the specified realm's meta data.";
        public static final String REALM_EXISTS = "The specified realm already exists in the system.";
        public static final String REALM_NOT_EXISTS = "The specified realm does not exist in the system.";
        /**
         * The angle-bracketed parameter names are part of the key string. The Arabic value keeps
         * them in Latin script, so the names read the same in either language.
         */
        public static final String REALM_CREATE_INVALID_ARGUMENT = "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";
        public static final String REALM_CREATE_INVALID_ROLE_MGR = "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";
        /**
         * The '$' separator between name and value in the example format appears unchanged in the
         * Arabic value as well.
         */
        public static final String REALM_PROP_INVALID_FORMAT = "Please use '<name>$<value>' pairs format for defining a realm property.";
        /**
         * Ends with a colon and a space, and so does its Arabic value. Lookup compares the whole
         * string, so trimming that space in the constant or in a literal a caller passes makes the
         * key no longer match.
         */
        public static final String REALM_INVALID_PROPERTY = "Please specify the following properties: ";
        public static final String REALM_USER_NOT_FOUND = "The system is unable to locate the admin user in the specified user searchbase.";
        public static final String REALM_ROLE_NOT_FOUND = "The system is unable to locate admin role in the specified role search base.";
        public static final String REALM_CREATE_FAILED = "The system is unable to create the specified realm.";
        public static final String REALM_ROLE_MGR_NOT_EMPTY = "Role manager is not empty. Please delete all the roles first.";
        public static final String REALM_USER_MGR_NOT_EMPTY = "User manager is not empty. Please delete all the users first.";
        public static final String REALM_PERMISSIONS_NOT_EMPTY = "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";
        public static final String REALM_GRANTEES_NOT_EMPTY = "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";
        public static final String REALM_DELETE_FAILED = "The system is unable to delete the specified realm.";
        public static final String REALM_GET_FAILED = "The system is unable to retreive the specified realm(s).";
        public static final String REALM_INIT_FAILED = "The system is unable to initialize the specified realm.";
        /**
         * INVALID_CREDENTIALS and COMMUNICATION_FAILED both concern reaching the directory or
         * naming service. Only the first names credentials as the cause.
         */
        public static final String INVALID_CREDENTIALS = "Invalid credentials - the system is unable to connect to the directory or naming service.";
        public static final String COMMUNICATION_FAILED = "The system is unable to communicate with the directory or naming service.";
        /**
         * NO_DEFAULT_REALM and DEFAULT_REALM_NOT_FOUND split two cases: more than one realm exists
         * and none is chosen, or a chosen default cannot be found.
         */
        public static final String NO_DEFAULT_REALM = "More than one realm is found. Please specify a default realm.";
        public static final String DEFAULT_REALM_NOT_FOUND = "The specified default realm cannot be found.";
        public static final String ROLE_MGR_INIT_FAILED = "Unable to initialize the Role Manager for the specified realm.";
        public static final String USER_MGR_INIT_FAILED = "Unable to initialize the User Manager for the specified realm.";
        public static final String REALM_SETPROPERTY_FAILED = "The system is unable to set the property value for the specified property.";
        public static final String OID_VERSION_NOT_FOUND = "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";
        public static final String USER_EXISTS = "The specified user already exists in the system.";
        public static final String USER_NOT_EXISTS = "The specified user does not exist in the system.";
        public static final String USER_GET_FAILED = "The system is unable to retreive the specified user(s).";
        public static final String GRANTEES_GET_FAILED = "The system is unable to retreive the grantees for the specified role.";
        /**
         * Another key ending in a colon and a space, so the same exact-match rule on the trailing
         * space applies.
         */
        public static final String USER_DN_NOT_FOUND = "The system is unable to find the DN for the specified principal: ";
        /**
         * The ROLE_ keys cover creating, dropping, granting, revoking and reading roles. The
         * grant, revoke and granted-roles texts speak of a principal rather than a user.
         */
        public static final String ROLE_EXISTS = "The specified role already exists in the system.";
        public static final String ROLE_NOT_EXISTS = "The specified role does not exist in the realm.";
        public static final String ROLE_NO_CREATE_PERM = "The current user has insufficient privilege to create roles.";
        public static final String ROLE_NO_DROP_PERM = "The current user has insufficient privilege to drop the specified role.";
        public static final String ROLE_CREATE_FAILED = "The system is unable to create the specified role.";
        public static final String ROLE_DROP_FAILED = "The system is unable to drop the specified role.";        
        public static final String ROLE_GRANT_FAILED = "The system is unable to grant the specified role to the specified principal.";
        public static final String ROLE_REVOKE_FAILED = "The system is unable to revoke the specified role from the specified principal.";
        public static final String ROLE_GET_GRANTED_FAILED = "The system is unable to retreive the roles granted for the specified principal.";
        public static final String ROLE_GET_FAILED = "The system is unable to retreive the specified role(s).";
        /**
         * Unlike most keys, this one has no closing period, and its Arabic value has none either.
         * Punctuation is part of the match, so adding a period to the constant alone changes the
         * key.
         */
        public static final String NO_REMOTE_USER = "The system is unable to find the remote user";
        public static final String SUBJECT_DOAS_ERROR = "The system encounters errors while running as the authenticated identity.";
        public static final String SUBSCRIBER_NOT_FOUND = "The system is unable to retrieve the subscriber information.";
        public static final String USER_NOT_FOUND = "The system is unable to retrieve the user information.";
        public static final String UNEXPECTED_EXCEPTION = "Unexpected Exception - unable to continue.";
        public static final String INVALID_LOGIN_CONFIG = "Invalid configuration for user authentication.";
        public static final String FILE_NOT_EXISTS = "The specified file does not exist.";
        public static final String INVALID_COMMAND = "Command not found.";
        /**
         * INVALID_PERMISSION_CLASS, INVALID_PRINCIPAL_CLASS and INVALID_LOGINMODULE_NAME each
         * report a class that cannot be found. INVALID_APPLICATION_NAME reports a missing name
         * instead.
         */
        public static final String INVALID_PERMISSION_CLASS = "Permission class not found.";
        public static final String INVALID_PRINCIPAL_CLASS = "Principal class not found.";
        public static final String INVALID_APPLICATION_NAME = "Application name not found.";
        public static final String INVALID_LOGINMODULE_NAME = "Loginmodule class not found.";
        public static final String UNSUPPORTED_OPERATION = "The operation is unsupported.";
        public static final String INVALID_REALM_TYPE = "Invalid realm type specified.";
        /**
         * PASSWORD_EXISTS and PASSWORD_NOT_EXISTS, like SUCCESSFUL_VERIFICATION and
         * UNSUCCESSFUL_VERIFICATION, are opposite pairs whose text differs by only a word or
         * prefix. Picking the wrong constant still compiles and yields a plausible but reversed
         * message.
         */
        public static final String PASSWORD_EXISTS = "A password exists for this principal.";
        public static final String PASSWORD_NOT_EXISTS = "No password exists for this principal.";
        public static final String SUCCESSFUL_VERIFICATION = "Successful verification of user/password pair.";
        public static final String UNSUCCESSFUL_VERIFICATION = "Unsuccessful verification of user/password pair.";
        public static final String BAD_PASSWORD = "Incorrect password.";
        public static final String INVALID_DIRECTORY = "No such element or directory.";
        public static final String INVALID_CONFIGURATION = "JAZN has not been properly configured.";
        public static final String OPERATION_DISALLOWED = "The operation is not permitted.";
        public static final String NESTED_ROLE_NOT_REVOKED = "Cannot remove nested role.";
        public static final String PRINCIPAL_NOT_EXIST = "The specified principal does not exist.";
        public static final String PERMISSION_NOT_EXIST = "The specified permission does not exist.";
        public static final String LOGINMODULE_NOT_EXIST = "The specified loginmodule does not exist.";
        public static final String LOGINMODULE_EXISTS = "The specified loginmodule already exists in the system.";
        public static final String LOGINMODULE_OPTION_NOT_EXIST = "The specified option name does not exist.";
        public static final String LOGINMODULE_OPTION_EXISTS = "The specified option name already exists for the loginmodule.";
        public static final String NO_MAN_PAGE = "No manual entry exists for this command.";
        public static final String ADMINTOOL_GENERIC_ERROR = "An Admintool internal error has occurred.";
        public static final String CLUSTER_UPDATECONFIG_ERROR = "An error has occured in propagating the changes to the cluster.";        
        /**
         * The FAILED_ texts start with 'JAZN configuration failed:' or 'JAZN de-configuration
         * failed:', or name the JAZN configuration tool. The Arabic values keep JAZN in Latin
         * script.
         */
        public static final String FAILED_DIR_CONTEXT = "JAZN configuration failed: unable to establish a directory context.";
        public static final String FAILED_JAZN_ENTITY = "JAZN configuration failed: unable to create a JAZN entity in the directory.";
        public static final String FAILED_REMOVE_JAZN_USER = "JAZN de-configuration failed: unable to remove the JAZN admin user in the directory.";
        public static final String FAILED_CONFIG_FILE = "JAZN configuration tool unable to create the default JAZN configuration file.";
        /**
         * Each of the three KERB_ messages closes by referring the reader to an administrator
         * rather than giving detail, and their Arabic values do the same.
         */
        public static final String KERB_INTERNAL_ERROR = "Internal Server Error. Please contact your administrator.";
        public static final String KERB_BROWSER_NOT_SUPPORTED = "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";
        public static final String KERB_AUTH_FAILED = "Windows Native Authentication Failed. Please contact your administrator.";
        /**
         * AUTH_INCORRECT_PASSWORD begins with the same sentence as BAD_PASSWORD but is a separate
         * key, because the key is the whole string. It and AUTH_FAILURE both end with 'for user '
         * and a trailing space, which the Arabic values keep.
         */
        public static final String AUTH_INCORRECT_PASSWORD = "Incorrect password. Authentication failed for user ";
        public static final String AUTH_FAILURE = "Authentication failed for user ";
        /**
         * Despite the CONN in its name, the text reports an incomplete LDAP user name and password
         * in the configuration, not a failed connection.
         */
        public static final String NO_LDAP_CONN = "Incomplete LDAP user name & password provided. Please check your configuration.";        
        /**
         * WRONG_PASSWORD belongs to a failed password change. BAD_PASSWORD and
         * AUTH_INCORRECT_PASSWORD report an incorrect password without mentioning a change.
         */
        public static final String WRONG_PASSWORD = "Change password operation failed. The old password entered is incorrect.";
        /**
         * PROXY_USER_NOT_FOUND and SERVICE_NOT_TRUSTED concern a service asserting another user's
         * identity. The first covers a proxy user that was never specified; the second covers a
         * service not permitted to make that assertion.
         */
        public static final String PROXY_USER_NOT_FOUND = "Proxy user not specified.";
        public static final String SERVICE_NOT_TRUSTED = "Service is not trusted to assert proxy user identity. Permission denied.";
    }

    /**
     * Each row pairs a Key constant with its Arabic text. Referencing the constant, rather than
     * repeating the sentence as a literal, keeps each row's key equal to the string callers pass
     * when they use Key. getContents hands out this array directly, so its values are what every
     * lookup through this bundle returns. Names such as JAZN, JAZNContext, LDAP, GUID, Admintool,
     * loginmodule and kerberos stay in Latin script inside the Arabic values.
     */
    private static final Object[][] contents = {

        {Key.GUID_INVALID, "GUID (المعرف الفريد العام) المحدد غير صالح."},
        {Key.INVALID_ARGUMENT, "وسائط مدخلات غير صحيحة."},        
        {Key.JAZN_INTERNAL_ERROR, "حدث خطأ JAZN داخلي."},
        {Key.JAZNCONTEXT_INIT_FAIL, "لا يمكن تهيئة JAZNContext."},
        {Key.JAZNCONTEXT_INVALID, "JAZNContext غير صالح."},
        {Key.PROVIDER_INIT_FAIL, "لا يمكن تهيئة الموفر أو لا يمكن العثور عليه."},
        {Key.PROVIDER_INVALID, "الموفر غير صالح."},
        {Key.PROVIDER_SPECIFIC_ERR, "حدث خطأ خاص بالموفر."},
        {Key.POLICY_INIT_FAIL, "لا يمكن تهيئة النظام."},
        {Key.POLICY_READ_ONLY, "النظام للقراءة فقط."},
        {Key.POLICY_GRANTEE_EXISTS, "الممنوح المحدد موجود بالفعل في النظام."},
        {Key.POLICY_GRANTEE_NOT_EXISTS, "الممنوح المحدد غير موجود في النظام."},
        {Key.POLICY_NO_GRANT, "لم يتم بالفعل منح الإذن المحدد إلى الممنوح."},
        {Key.POLICY_DUPLICATE_GRANT, "تم بالفعل منح الإذن المحدد إلى الممنوح."},
        {Key.REALM_NO_CREATE_PERM, "امتيازات المستخدم الحالي غير كافية لتكوين مجالات."},
        {Key.REALM_NO_DROP_PERM, "امتيازات المستخدم الحالي غير كافية لإسقاط المجال المحدد."},
        {Key.REALM_NO_MODIFY_DATA, "امتيازات المستخدم الحالي غير كافية لتعديل بيانات تعريف المجال المحدد."},
        {Key.REALM_EXISTS, "المجال المحدد موجود بالفعل في النظام."},
        {Key.REALM_NOT_EXISTS, "المجال المحدد غير موجود في النظام."},
        {Key.REALM_CREATE_INVALID_ARGUMENT, "يجب أن تكون معلمات المدخلات مثل <name> و<userMgrImplClass> و<roleMgrImplClass> و<adminRole> و<attributes> محددة."},
        {Key.REALM_CREATE_INVALID_ROLE_MGR, "يجب أن تكون معلمة المدخلات <roleMgrImplClass> محددة إذا تم توفير <adminRole>."},
        {Key.REALM_PROP_INVALID_FORMAT, "الرجاء استخدام صيغة أزواج '<name>$<value>' لتعريف خاصية مجال."},
        {Key.REALM_INVALID_PROPERTY, "الرجاء تحديد الخصائص التالية: "},
        {Key.REALM_USER_NOT_FOUND, "النظام غير قادر على تحديد موقع المستخدم المسئول في قاعدة بحث المستخدم المحددة."},
        {Key.REALM_ROLE_NOT_FOUND, "النظام غير قادر على تحديد موقع دور المسئول في قاعدة بحث الدور المحددة."},
        {Key.REALM_CREATE_FAILED, "النظام غير قادر على تكوين المجال المحدد."},
        {Key.REALM_ROLE_MGR_NOT_EMPTY, "مدير الأدوار غير خالٍ. الرجاء حذف كل الأدوار أولاً."},
        {Key.REALM_USER_MGR_NOT_EMPTY, "مدير المستخدمين غير خالٍ. الرجاء حذف كل المستخدمين أولاً."},
        {Key.REALM_PERMISSIONS_NOT_EMPTY, "الشجرة الفرعية للأذون غير فارغة. الرجاء حذف كل إدخالات الإذن الخاصة بالمجال أولاً."},
        {Key.REALM_GRANTEES_NOT_EMPTY, "الشجرة الفرعية للممنوحين ليست فارغة. الرجاء حذف كل إدخالات الممنوح الخاصة بالمجال أولاً."},
        {Key.REALM_DELETE_FAILED, "النظام غير قادر على حذف المجال المحدد."},
        {Key.REALM_GET_FAILED, "النظام غير قادر على استرجاع المجال (المجالات) المحددة:"},
        {Key.REALM_INIT_FAILED, "النظام غير قادر على تهيئة المجال المحدد."},
        {Key.INVALID_CREDENTIALS, "صلاحيات غير صالحة - النظام غير قادر على الاتصال بالدليل أو خدمة التسمية."},
        {Key.COMMUNICATION_FAILED, "النظام غير قادر على الاتصال بالدليل أو خدمة التسمية."},
        {Key.NO_DEFAULT_REALM, "تم العثور على أكثر من مجال. برجاء تحديد مجال افتراضي."},
        {Key.DEFAULT_REALM_NOT_FOUND, "لا يمكن العثور على المجال الافتراضي المحدد."},
        {Key.ROLE_MGR_INIT_FAILED, "غير قادر على تهيئة مدير الأدوار للمجال المحدد."},
        {Key.USER_MGR_INIT_FAILED, "غير قادر على تهيئة مدير الأدوار للمجال المحدد."},
        {Key.REALM_SETPROPERTY_FAILED, "النظام غير قادر على تعيين قيمة الخاصية للخاصية المحددة."},
        {Key.USER_EXISTS, "المستخدم المحدد موجود بالفعل في النظام."},
        {Key.USER_NOT_EXISTS, "المستخدم المحدد غير موجود في النظام."},
        {Key.USER_GET_FAILED, "النظام غير قادر على استرجاع المستخدم (المستخدمين) المحددين."},
        {Key.GRANTEES_GET_FAILED, "النظام غير قادر على استرجاع الممنوحين للدور المحدد."},
        {Key.USER_DN_NOT_FOUND, "النظام غير قادر على العثور على الاسم المميز للرئيس المحدد: "},
        {Key.ROLE_EXISTS, "الدور المحدد موجود بالفعل في النظام."},
        {Key.ROLE_NOT_EXISTS, "الدور المحدد غير موجود في المجال."},
        {Key.ROLE_NO_CREATE_PERM, "امتيازات المستخدم الحالي غير كافية لتكوين أدوار."},
        {Key.ROLE_NO_DROP_PERM, "امتيازات المستخدم الحالي غير كافية لإسقاط الدور المحدد."},
        {Key.ROLE_CREATE_FAILED, "النظام غير قادر على تكوين الدور المحدد."},
        {Key.ROLE_DROP_FAILED, "النظام غير قادر على إسقاط الدور المحدد."},
        {Key.ROLE_GRANT_FAILED, "النظام غير قادر على منح الدور المحدد للرئيس المحدد."},
        {Key.ROLE_REVOKE_FAILED, "النظام غير قادر على سحب الدور المحدد من الرئيس المحدد."},
        {Key.ROLE_GET_GRANTED_FAILED, "النظام غير قادر على استرجاع الأدوار الممنوحة للرئيس المحدد."},
        {Key.ROLE_GET_FAILED, "النظام غير قادر على استرجاع الدور (الأدوار) المحددة."},
        {Key.NO_REMOTE_USER, "النظام غير قادر على العثور على المستخدم البعيد"},
        {Key.SUBJECT_DOAS_ERROR, "يصادف النظام أخطاءً أثناء تشغيله ككيان تم تصديقه."},
        {Key.SUBSCRIBER_NOT_FOUND, "النظام غير قادر على استرجاع معلومات المشترك."},
        {Key.USER_NOT_FOUND, "النظام غير قادر على استرجاع معلومات المستخدم."},
        {Key.UNEXPECTED_EXCEPTION, "استثناء غير متوقع - غير قادر على الاستمرار."},
        {Key.INVALID_LOGIN_CONFIG, "تكوين غير صالح لتصديق المستخدم."},
        {Key.FILE_NOT_EXISTS, "الملف المحدد غير موجود."},
        {Key.INVALID_COMMAND, "تعذر العثور على الأمر."},
        {Key.INVALID_PERMISSION_CLASS, "تعذر العثور على طبقة الإذن."},
        {Key.INVALID_PRINCIPAL_CLASS, "تعذر العثور على الطبقة الرئيسية."},
        {Key.INVALID_APPLICATION_NAME, "لم يتم العثور على اسم التطبيق."},
        {Key.INVALID_LOGINMODULE_NAME, "لم يتم العثور على طبقة Loginmodule."},
        {Key.UNSUPPORTED_OPERATION, "العملية غير مدعومة."},
        {Key.INVALID_REALM_TYPE, "تم تحديد نوع مجال غير صالح."},
        {Key.PASSWORD_EXISTS, "توجد كلمة سر لهذا الرئيس."},
        {Key.PASSWORD_NOT_EXISTS, "لا توجد كلمة سر لهذا الرئيس."},
        {Key.SUCCESSFUL_VERIFICATION, "حدث تدقيق ناجح لأزواج المستخدم/كلمة السر."},
        {Key.UNSUCCESSFUL_VERIFICATION, "حدث تدقيق غير ناجح لأزواج المستخدم/كلمة السر."},
        {Key.BAD_PASSWORD, "كلمة سر غير صحيحة."},
        {Key.INVALID_DIRECTORY, "هذا العنصر أو هذا الدليل غير موجود."},
        {Key.INVALID_CONFIGURATION, "لم يتم تكوين JAZN بطريقة صحيحة."},
        {Key.OPERATION_DISALLOWED, "غير مسموح بهذه العملية."},
        {Key.NESTED_ROLE_NOT_REVOKED, "لا يمكن إزالة الدور المتداخل."},
        {Key.PRINCIPAL_NOT_EXIST, "الرئيس المحدد غير موجود."},
        {Key.PERMISSION_NOT_EXIST, "الإذن المحدد غير موجود."},
        {Key.LOGINMODULE_NOT_EXIST, "loginmodule المحدد غير موجود."},
        {Key.LOGINMODULE_EXISTS, "loginmodule المحدد موجود بالفعل في النظام."},
        {Key.LOGINMODULE_OPTION_NOT_EXIST, "اسم الخيار المحدد غير موجود."},
        {Key.LOGINMODULE_OPTION_EXISTS, "اسم الخيار المحدد موجود بالفعل لـ loginmodule."},
        {Key.NO_MAN_PAGE, "لا يوجد إدخال يدوي لهذا الأمر."},
        {Key.ADMINTOOL_GENERIC_ERROR, "حدث خطأ داخلي خاص بـ Admintool."},
        {Key.CLUSTER_UPDATECONFIG_ERROR, "حدث خطأ أثناء نشر التغييرات في العنقود."},            
        {Key.FAILED_DIR_CONTEXT, "فشل تكوين JAZN: غير قادر على تأسيس سياق دليل."},
        {Key.FAILED_JAZN_ENTITY, "فشل تكوين JAZN: غير قادر على تكوين كيان JAZN في الدليل."},
        {Key.FAILED_REMOVE_JAZN_USER, "فشل إلغاء تكوين JAZN: غير قادر على إزالة مستخدم JAZN المدير من الدليل."},
        {Key.FAILED_CONFIG_FILE, "أداة تكوين JAZN غير قادرة على تكوين ملف تكوين JAZN الافتراضي."},
        {Key.KERB_INTERNAL_ERROR, "خطأ خادم داخلي. الرجاء الاتصال بالمسئول."},
        {Key.KERB_BROWSER_NOT_SUPPORTED, "المستعرض الخاص بك لا يدعم نوافذ تصديق kerberos أو لم يتم تكوينه بشكل مناسب. الرجاء الاتصال بالمسئول."},
        {Key.KERB_AUTH_FAILED, "فشل تصديق النوافذ المحلي. الرجاء الاتصال بالمسئول."},
        {Key.AUTH_INCORRECT_PASSWORD, "كلمة سر غير صحيحة. فشل التصديق للمستخدم "},
        {Key.AUTH_FAILURE, "فشل التصديق للمستخدم "},
        {Key.NO_LDAP_CONN, "تم توفير اسم مستخدم وكلمة سر LDAP غير مكتمل. الرجاء مراجعة التكوين."},        
        {Key.WRONG_PASSWORD, "فشلت عملية تغيير كلمة المرور. كلمة السر القديمة التي تم إدخالها غير صحيحة."},
        {Key.PROXY_USER_NOT_FOUND, "مستخدم البروكسي غير محدد."},
        {Key.SERVICE_NOT_TRUSTED, "الخدمة ليست محل ثقة لتأكيد هوية مستخدم البروكسي. تم رفض الإذن."}

    };
}
