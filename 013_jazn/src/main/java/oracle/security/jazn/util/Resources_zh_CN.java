/*
 * Supplies Simplified Chinese translations of the JAZN error and status messages through the
 * standard ListResourceBundle mechanism. Each row of the contents table pairs an English message,
 * used word for word as the lookup key, with its Chinese text. getContents hands that table to the
 * ResourceBundle machinery, which builds its own key-to-value lookup from it. The nested Key
 * interface repeats the English sentences as named constants, so callers can pass a constant name
 * instead of retyping the sentence. A constant and its row are tied only by exact string equality,
 * so any edit to the English text must be made identically in both places or the lookup misses.
 */
package oracle.security.jazn.util;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its name alone: the base name
 * oracle.security.jazn.util.Resources plus the zh_CN locale suffix. It is chosen when a caller
 * asks for that base name with the Simplified Chinese (China) locale. A key missing here is then
 * searched in the parent bundles that getBundle links in, such as zh or root variants if those
 * classes exist, before MissingResourceException is thrown. Renaming the class or moving its
 * package breaks that discovery without a compile error; callers then get a fallback bundle or the
 * exception.
 */
public class Resources_zh_CN extends ListResourceBundle

{
    /**
     * Rows of {key, translation}, each with exactly two elements: an English String key and a
     * Chinese String value. Keys are matched with String.equals, so case, punctuation and trailing
     * spaces all count. The order of rows does not affect lookup. Worked example:
     * getString(Key.POLICY_READ_ONLY) passes the text "Policy is read-only.", which equals the key
     * of the row listed after "Policy cannot be initialized.", so that row's Chinese text is
     * returned. The array is static, so every instance of this bundle shares one table.
     */
    private static final Object[][] contents =
        {
        { "The specified GUID (Globally Unique ID) is invalid.",
        "指定的 GUID (全局唯一 ID) 无效。" },
        { "Invalid input arguments.", "输入变量无效。" },
        { "A JAZN internal error has occurred.", "出现了 JAZN 内部错误。" },
        { "JAZNContext cannot be initialized.", "无法初始化 JAZNContext。" },
        { "JAZNContext is invalid.", "JAZNContext 无效。" },
        { "Provider cannot be initialized or cannot be found.",
        "提供方无法初始化或未找到。" },
        { "Provider is invalid.", "提供方无效。" },
        { "A provider-specific error has occurred.",
        "出现特定于提供方的错误。" },
        { "Policy cannot be initialized.", "无法初始化策略。" },
        { "Policy is read-only.", "策略是只读的。" },
        { "The specified grantee already exists in the system.",
        "系统中已存在指定的被授予者。" },
        { "The specified grantee does not exist in the system.",
        "系统中不存在指定的被授予者。" },
        { "The specified permission has not been granted to the grantee.",
        "尚未将指定的权限授予被授予者。" },
        { "The specified permission has already been granted to the grantee.",
        "已将指定的权限授予被授予者。" },
        { "The current user has insufficient privilege to create realms.",
        "当前用户没有足够的权限来创建领域。" },
        { "The current user has insufficient privilege to drop the specified realm.",
        "当前用户没有足够的权限来删除指定的领域。" },
        { "The current user has insufficient privilege to modify the specified realm's meta data.",
        "当前用户没有足够的权限来修改指定领域的元数据。" },
        { "The specified realm already exists in the system.",
        "系统中已存在指定的领域。" },
        { "The specified realm does not exist in the system.",
        "系统中不存在指定的领域。" },
        { "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.",
        "必须指定输入一些参数, 例如 <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes>。" },
        { "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.",
        "如果提供了 <adminRole>, 则必须指定输入参数 <roleMgrImplClass>。" },
        { "Please use '<name>$<value>' pairs format for defining a realm property.",
        "请使用 '<name>$<value>' 对的格式来定义领域属性。" },
        { "Please specify the following properties: ", "请指定以下属性: " },
        { "The system is unable to locate the admin user in the specified user searchbase.",
        "系统在指定的用户搜索基础中未找到管理员用户。" },
        { "The system is unable to locate admin role in the specified role search base.",
        "系统在指定的角色搜索基础中未找到管理员角色。" },
        { "The system is unable to create the specified realm.",
        "系统无法创建指定的领域。" },
        { "Role manager is not empty. Please delete all the roles first.",
        "角色管理器非空。请先删除所有的角色。" },
        { "User manager is not empty. Please delete all the users first.",
        "用户管理器非空。请先删除所有的用户。" },
        { "Permissions subtree is not empty. Please delete all the realm specific permission entries first.",
        "权限子树非空。请先删除所有特定于领域的权限。" },
        { "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.",
        "被授予者子树非空。请先删除所有特定于领域的被授予者条目。" },
        { "The system is unable to delete the specified realm.",
        "系统无法删除指定的领域。" },
        { "The system is unable to retreive the specified realm(s).",
        "系统未检索到指定的领域。" },
        { "The system is unable to initialize the specified realm.",
        "系统无法初始化指定的领域。" },
        { "Invalid credentials - the system is unable to connect to the directory or naming service.",
        "身份证明无效 - 系统无法连接到该目录或命名服务。" },
        { "The system is unable to communicate with the directory or naming service.",
        "系统无法与该目录或命名服务通信。" },
        { "More than one realm is found. Please specify a default realm.",
        "找到多个领域。请指定默认领域。" },
        { "The specified default realm cannot be found.",
        "找不到指定的默认领域。" },
        { "Unable to initialize the Role Manager for the specified realm.",
        "无法初始化指定领域的角色管理器。" },
        { "Unable to initialize the User Manager for the specified realm.",
        "无法初始化指定领域的用户管理器。" },
        { "The system is unable to set the property value for the specified property.",
        "系统无法设置指定属性的属性值。" },
        { "The specified user already exists in the system.",
        "系统中已存在指定的用户。" },
        { "The specified user does not exist in the system.",
        "系统中不存在指定的用户。" },
        { "The system is unable to retreive the specified user(s).",
        "系统未检索到指定的用户。" },
        { "The system is unable to retreive the grantees for the specified role.",
        "系统未检索到指定角色的被授予者。" },
        { "The system is unable to find the DN for the specified principal: ",
        "系统未找到指定的主用户 (组) 的域名: " },
        { "The specified role already exists in the system.",
        "系统中已存在指定角色。" },
        { "The specified role does not exist in the realm.",
        "领域中不存在指定角色。" },
        { "The current user has insufficient privilege to create roles.",
        "当前用户没有足够的权限来创建角色。" },
        { "The current user has insufficient privilege to drop the specified role.",
        "当前用户没有足够的权限来删除指定的角色。" },
        { "The system is unable to create the specified role.",
        "系统无法创建指定的角色。" },
        { "The system is unable to drop the specified role.",
        "系统无法删除指定的角色。" },
        { "The system is unable to grant the specified role to the specified principal.",
        "系统无法向指定的主用户 (组) 授予指定的角色。" },
        { "The system is unable to revoke the specified role from the specified principal.",
        "系统无法撤销指定主用户 (组) 的指定角色。" },
        { "The system is unable to retreive the roles granted for the specified principal.",
        "系统未检索到指定主用户 (组) 被授予的角色。" },
        { "The system is unable to retreive the specified role(s).",
        "系统未检索到指定的角色。" },
        { "The system is unable to find the remote user",
        "系统未找到远程用户" },
        { "The system encounters errors while running as the authenticated identity.",
        "系统以经过验证的身份运行时出现错误。" },
        { "The system is unable to retrieve the subscriber information.",
        "系统未检索到订户信息。" },
        { "The system is unable to retrieve the user information.",
        "系统未检索到用户信息。" },
        { "Unexpected Exception - unable to continue.",
        "意外异常错误 - 无法继续。" },
        { "Invalid configuration for user authentication.",
        "用户验证的配置无效。" },
        { "The specified file does not exist.", "指定的文件不存在。" },
        { "Command not found.", "未找到命令。" },
        { "Permission class not found.", "未找到权限类。" },
        { "Principal class not found.", "未找到主用户 (组) 类。" },
        { "Application name not found.", "未找到应用程序名。" },
        { "Loginmodule class not found.", "未找到登录模块类。" },
        { "The operation is unsupported.", "不支持此操作。" },
        { "Invalid realm type specified.", "指定的领域类型无效。" },
        { "A password exists for this principal.",
        "此主用户 (组) 具有口令。  " },
        { "No password exists for this principal.",
        "此主用户 (组) 没有口令。" },
        { "Successful verification of user/password pair.",
        "用户/口令对的验证成功。" },
        { "Unsuccessful verification of user/password pair.",
        "用户/口令对的验证失败。" },
        { "Incorrect password.", "口令不正确。" },
        { "No such element or directory.", "不存在此类元素或目录。" },
        { "JAZN has not been properly configured.", "尚未正确配置 JAZN。" },
        { "The operation is not permitted.", "不允许执行此操作。" },
        { "Cannot remove nested role.", "无法删除嵌套的角色。" },
        { "The specified principal does not exist.",
        "指定的主用户 (组) 不存在。" },
        { "The specified permission does not exist.", "指定的权限不存在。" },
        { "The specified loginmodule does not exist.",
        "指定的登录模块不存在。" },
        { "The specified loginmodule already exists in the system.",
        "指定的登录模块已存在于系统中。" },
        { "The specified option name does not exist.",
        "指定的选项名不存在。" },
        { "The specified option name already exists for the loginmodule.",
        "指定的选项名对于登录模块已存在。" },
        { "No manual entry exists for this command.",
        "此命令不存在 manual 条目。" },
        { "An Admintool internal error has occurred.",
        "出现 Admintool 内部错误。" },
        { "An error has occured in propagating the changes to the cluster.",
        "将更改传播到该群集时出错。" },
        { "JAZN configuration failed: unable to establish a directory context.",
        "JAZN 配置失败: 无法建立目录上下文。" },
        { "JAZN configuration failed: unable to create a JAZN entity in the directory.",
        "JAZN 配置失败: 无法在该目录中创建 JAZN 实体。" },
        { "JAZN de-configuration failed: unable to remove the JAZN admin user in the directory.",
        "JAZN 取消配置失败: 无法在目录中删除 JAZN 管理用户。" },
        { "JAZN configuration tool unable to create the default JAZN configuration file.",
        "JAZN 配置工具无法创建默认的 JAZN 配置文件。" },
        { "Internal Server Error. Please contact your administrator.",
        "内部服务器错误。请与管理员联系。" },
        { "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.",
        "您的浏览器不支持 Windows Kerberos 验证或配置不正确。请与管理员联系。" },
        { "Windows Native Authentication Failed. Please contact your administrator.",
        "Windows 本机验证失败。请与管理员联系。" },
        { "Incorrect password. Authentication failed for user ",
        "口令不正确。用户验证失败" },
        { "Authentication failed for user ", "用户验证失败" },
        { "Incomplete LDAP user name & password provided. Please check your configuration.",
        "所提供的 LDAP 用户名和口令不完整。请检查配置。" },
        { "Change password operation failed. The old password entered is incorrect.",
        "更改口令操作失败。输入的旧口令不正确。" },
        { "Proxy user not specified.", "未指定代理用户。" },
        { "Service is not trusted to assert proxy user identity. Permission denied.",
        "服务不受信任, 无法声明代理用户身份。许可被拒。" }
    };


    /**
     * Called by ListResourceBundle, not normally by application code, to obtain the rows behind
     * handleGetObject and getKeys. It returns the static array itself rather than a copy, so
     * nothing is allocated per call, and the caller holds a reference to the one shared table.
     */
    public Object[][] getContents()
    {
        return contents;
    }


    /**
     * Named constants for the message keys, reached from outside as Resources_zh_CN.Key.NAME.
     * Fields declared in an interface are implicitly public static final, and these are
     * compile-time String constants, so javac copies their values into each class that uses them.
     * After a value here changes, every class using that constant must be recompiled, or it keeps
     * looking up the old text. The values double as the keys of contents, so passing one to
     * getString on this bundle yields the Chinese translation.
     */
    public static interface Key
    {

      /**
       * Example lookup: getString(Key.GUID_INVALID) hashes this sentence, finds the contents row
       * with an equal key and returns that row's Chinese text. The parenthetical and the final
       * full stop must match character for character.
       */
      public static final String GUID_INVALID = 
                                      "The specified GUID (Globally Unique ID) is invalid.";

      public static final String INVALID_ARGUMENT = "Invalid input arguments.";

      public static final String JAZN_INTERNAL_ERROR = 
                                     "A JAZN internal error has occurred.";

      public static final String JAZNCONTEXT_INIT_FAIL = 
                                      "JAZNContext cannot be initialized.";

      public static final String JAZNCONTEXT_INVALID = 
                                      "JAZNContext is invalid.";

      public static final String PROVIDER_INIT_FAIL = 
                                      "Provider cannot be initialized or cannot be found.";

      public static final String PROVIDER_INVALID = "Provider is invalid.";

      public static final String PROVIDER_SPECIFIC_ERR = 
                                     "A provider-specific error has occurred.";

      public static final String POLICY_INIT_FAIL = 
                                      "Policy cannot be initialized.";

      public static final String POLICY_READ_ONLY = "Policy is read-only.";

      /**
       * The EXISTS / NOT_EXISTS pairs here and for realms, users, roles and login modules differ
       * by only a few words. A slip in one constant still compiles and reads plausibly while
       * matching no row, so check each edited value against the contents key it must equal.
       */
      public static final String POLICY_GRANTEE_EXISTS = 
                                     "The specified grantee already exists in the system.";

      public static final String POLICY_GRANTEE_NOT_EXISTS = 
                                    "The specified grantee does not exist in the system.";

      public static final String POLICY_NO_GRANT = 
                                     "The specified permission has not been granted to the grantee.";

      public static final String POLICY_DUPLICATE_GRANT = 
                                     "The specified permission has already been granted to the grantee.";

      public static final String REALM_NO_CREATE_PERM = 
                                     "The current user has insufficient privilege to create realms.";

      public static final String REALM_NO_DROP_PERM = 
                                     "The current user has insufficient privilege to drop the specified realm.";

      /**
       * The apostrophe in "realm's" is a plain ASCII quote, and the contents key uses the same
       * character; a typographic apostrophe on either side would stop the two strings from being
       * equal.
       */
      public static final String REALM_NO_MODIFY_DATA = 
                                    "The current user has insufficient privilege to modify the specified realm's meta data.";

      public static final String REALM_EXISTS = 
                                     "The specified realm already exists in the system.";

      public static final String REALM_NOT_EXISTS = 
                                    "The specified realm does not exist in the system.";

      /**
       * The angle-bracketed names are literal parts of the key text, not placeholders filled in by
       * this class; nothing here formats or substitutes them. The Chinese value keeps the same
       * bracketed names, so the parameter names read the same in both languages.
       */
      public static final String REALM_CREATE_INVALID_ARGUMENT = 
                                     "Input parameters such as <name>, <userMgrImplClass>, <roleMgrImplClass>, <adminRole>, <attributes> must be specified.";

      public static final String REALM_CREATE_INVALID_ROLE_MGR = 
                                     "Input parameter <roleMgrImplClass> must be specified if an <adminRole> is provided.";

      /**
       * The quotes, angle brackets and dollar sign are ordinary characters in the key.
       * ResourceBundle lookup does no MessageFormat processing, so none of them is interpreted on
       * the way in or out.
       */
      public static final String REALM_PROP_INVALID_FORMAT = 
                                     "Please use '<name>$<value>' pairs format for defining a realm property.";

      /**
       * The trailing colon and space belong to the key, so getString must receive exactly this
       * text, trailing space included, to reach the contents row. That row's Chinese value
       * likewise ends in a colon and a space.
       */
      public static final String REALM_INVALID_PROPERTY = 
                                     "Please specify the following properties: ";

      public static final String REALM_USER_NOT_FOUND = 
                                     "The system is unable to locate the admin user in the specified user searchbase.";

      public static final String REALM_ROLE_NOT_FOUND = 
                                     "The system is unable to locate admin role in the specified role search base.";

      public static final String REALM_CREATE_FAILED = 
                                     "The system is unable to create the specified realm.";

      public static final String REALM_ROLE_MGR_NOT_EMPTY = 
                                     "Role manager is not empty. Please delete all the roles first.";

      public static final String REALM_USER_MGR_NOT_EMPTY = 
                                     "User manager is not empty. Please delete all the users first.";

      public static final String REALM_PERMISSIONS_NOT_EMPTY = 
                                     "Permissions subtree is not empty. Please delete all the realm specific permission entries first.";

      public static final String REALM_GRANTEES_NOT_EMPTY = 
                                     "Grantees subtree is not empty. Please delete all the realm specific grantee entries first.";

      public static final String REALM_DELETE_FAILED = 
                                     "The system is unable to delete the specified realm.";

      /**
       * The key spells the verb as "retreive", and the contents row uses the same spelling.
       * Changing the spelling on only one side leaves getString with a key that no row holds. The
       * same pairing applies to USER_GET_FAILED, GRANTEES_GET_FAILED, ROLE_GET_GRANTED_FAILED and
       * ROLE_GET_FAILED, while SUBSCRIBER_NOT_FOUND and USER_NOT_FOUND use "retrieve".
       */
      public static final String REALM_GET_FAILED = 
                                     "The system is unable to retreive the specified realm(s).";

      public static final String REALM_INIT_FAILED = 
                                     "The system is unable to initialize the specified realm.";

      public static final String INVALID_CREDENTIALS = 
                                     "Invalid credentials - the system is unable to connect to the directory or naming service.";

      public static final String COMMUNICATION_FAILED = 
                                     "The system is unable to communicate with the directory or naming service.";

      /**
       * Lookups go by the text, not the constant name, so this constant returns the message
       * reporting that more than one realm was found and asking for a default one.
       */
      public static final String NO_DEFAULT_REALM = 
                                     "More than one realm is found. Please specify a default realm.";

      public static final String DEFAULT_REALM_NOT_FOUND = 
                                     "The specified default realm cannot be found.";

      public static final String ROLE_MGR_INIT_FAILED = 
                                     "Unable to initialize the Role Manager for the specified realm.";

      public static final String USER_MGR_INIT_FAILED = 
                                     "Unable to initialize the User Manager for the specified realm.";

      public static final String REALM_SETPROPERTY_FAILED = 
                                     "The system is unable to set the property value for the specified property.";

      /**
       * This text has no row in contents, so this class does not answer a getString call made with
       * it. ResourceBundle passes the key on to the parent bundle chain and, if no bundle there
       * holds it, throws MissingResourceException. The angle-bracketed directory entry and the
       * trailing space are literal parts of the string.
       */
      public static final String OID_VERSION_NOT_FOUND = 
                                     "Unable to look up the jazn version from the directory. Please check if <cn=JAZN,cn=OracleSchemaVersion> entry is set up properly in your directory. ";

      public static final String USER_EXISTS = 
                                     "The specified user already exists in the system.";

      public static final String USER_NOT_EXISTS = 
                                     "The specified user does not exist in the system.";

      public static final String USER_GET_FAILED = 
                                     "The system is unable to retreive the specified user(s).";

      public static final String GRANTEES_GET_FAILED = 
                                     "The system is unable to retreive the grantees for the specified role.";

      /**
       * Like REALM_INVALID_PROPERTY, this ends in a colon and a space, and the space is part of
       * the key. Trimming it on either side breaks the match with the contents row.
       */
      public static final String USER_DN_NOT_FOUND = 
                                     "The system is unable to find the DN for the specified principal: ";

      public static final String ROLE_EXISTS = 
                                     "The specified role already exists in the system.";

      public static final String ROLE_NOT_EXISTS = 
                                     "The specified role does not exist in the realm.";

      public static final String ROLE_NO_CREATE_PERM = 
                                     "The current user has insufficient privilege to create roles.";

      public static final String ROLE_NO_DROP_PERM = 
                                     "The current user has insufficient privilege to drop the specified role.";

      public static final String ROLE_CREATE_FAILED = 
                                     "The system is unable to create the specified role.";

      public static final String ROLE_DROP_FAILED = 
                                     "The system is unable to drop the specified role.";

      public static final String ROLE_GRANT_FAILED = 
                                     "The system is unable to grant the specified role to the specified principal.";

      public static final String ROLE_REVOKE_FAILED = 
                                     "The system is unable to revoke the specified role from the specified principal.";

      public static final String ROLE_GET_GRANTED_FAILED = 
                                     "The system is unable to retreive the roles granted for the specified principal.";

      public static final String ROLE_GET_FAILED = 
                                     "The system is unable to retreive the specified role(s).";

      /**
       * Unlike most keys, this text has no closing full stop, and the contents key has none
       * either. Adding one on only one side would make the two strings unequal.
       */
      public static final String NO_REMOTE_USER = 
                                     "The system is unable to find the remote user";

      public static final String SUBJECT_DOAS_ERROR = 
                                     "The system encounters errors while running as the authenticated identity.";

      public static final String SUBSCRIBER_NOT_FOUND = 
                                     "The system is unable to retrieve the subscriber information.";

      public static final String USER_NOT_FOUND = 
                                     "The system is unable to retrieve the user information.";

      public static final String UNEXPECTED_EXCEPTION = 
                                     "Unexpected Exception - unable to continue.";

      public static final String INVALID_LOGIN_CONFIG = 
                                     "Invalid configuration for user authentication.";

      public static final String FILE_NOT_EXISTS = 
                                     "The specified file does not exist.";

      public static final String INVALID_COMMAND = "Command not found.";

      public static final String INVALID_PERMISSION_CLASS = 
                                     "Permission class not found.";

      public static final String INVALID_PRINCIPAL_CLASS = 
                                     "Principal class not found.";

      public static final String INVALID_APPLICATION_NAME = 
                                     "Application name not found.";

      public static final String INVALID_LOGINMODULE_NAME = 
                                     "Loginmodule class not found.";

      public static final String UNSUPPORTED_OPERATION = 
                                     "The operation is unsupported.";

      public static final String INVALID_REALM_TYPE = 
                                     "Invalid realm type specified.";

      /**
       * The Chinese value stored for this key ends with extra spaces after its full stop.
       * getString returns the stored value as is, so those spaces reach whoever displays it.
       */
      public static final String PASSWORD_EXISTS = 
                                     "A password exists for this principal.";

      public static final String PASSWORD_NOT_EXISTS = 
                                     "No password exists for this principal.";

      public static final String SUCCESSFUL_VERIFICATION = 
                                     "Successful verification of user/password pair.";

      public static final String UNSUCCESSFUL_VERIFICATION = 
                                     "Unsuccessful verification of user/password pair.";

      public static final String BAD_PASSWORD = 
                                     "Incorrect password.";

      public static final String INVALID_DIRECTORY = 
                                     "No such element or directory.";

      public static final String INVALID_CONFIGURATION = 
                                     "JAZN has not been properly configured.";

      public static final String OPERATION_DISALLOWED = 
                                     "The operation is not permitted.";

      public static final String NESTED_ROLE_NOT_REVOKED = 
                                     "Cannot remove nested role.";

      public static final String PRINCIPAL_NOT_EXIST = 
                                     "The specified principal does not exist.";

      public static final String PERMISSION_NOT_EXIST = 
                                     "The specified permission does not exist.";

      public static final String LOGINMODULE_NOT_EXIST = 
                                     "The specified loginmodule does not exist.";

      public static final String LOGINMODULE_EXISTS = 
                                     "The specified loginmodule already exists in the system.";

      public static final String LOGINMODULE_OPTION_NOT_EXIST = 
                                     "The specified option name does not exist.";

      public static final String LOGINMODULE_OPTION_EXISTS = 
                                     "The specified option name already exists for the loginmodule.";

      public static final String NO_MAN_PAGE = 
                                     "No manual entry exists for this command.";

      public static final String ADMINTOOL_GENERIC_ERROR = 
                                     "An Admintool internal error has occurred.";

      public static final String CLUSTER_UPDATECONFIG_ERROR = 
                                     "An error has occured in propagating the changes to the cluster.";

      public static final String FAILED_DIR_CONTEXT = 
                                     "JAZN configuration failed: unable to establish a directory context.";

      public static final String FAILED_JAZN_ENTITY = 
                                     "JAZN configuration failed: unable to create a JAZN entity in the directory.";

      public static final String FAILED_REMOVE_JAZN_USER = 
                                     "JAZN de-configuration failed: unable to remove the JAZN admin user in the directory.";

      public static final String FAILED_CONFIG_FILE = 
                                     "JAZN configuration tool unable to create the default JAZN configuration file.";

      public static final String KERB_INTERNAL_ERROR = 
                                     "Internal Server Error. Please contact your administrator.";

      public static final String KERB_BROWSER_NOT_SUPPORTED = 
                                     "Your browser does not support the windows kerberos authentication or not configured properly. Please contact your administrator.";

      public static final String KERB_AUTH_FAILED = 
                                     "Windows Native Authentication Failed. Please contact your administrator.";

      /**
       * This constant and AUTH_FAILURE both end in "for user " with a trailing space that belongs
       * to the key. A lookup with the space trimmed finds no row in contents.
       */
      public static final String AUTH_INCORRECT_PASSWORD = 
                                     "Incorrect password. Authentication failed for user ";

      public static final String AUTH_FAILURE = 
                                     "Authentication failed for user ";

      /**
       * The ampersand is a literal character; neither a Java string literal nor a ResourceBundle
       * key gives it any special meaning.
       */
      public static final String NO_LDAP_CONN = 
                                     "Incomplete LDAP user name & password provided. Please check your configuration.";

      public static final String WRONG_PASSWORD = 
                                     "Change password operation failed. The old password entered is incorrect.";

      public static final String PROXY_USER_NOT_FOUND = 
                                     "Proxy user not specified.";

      /**
       * A new message needs both a constant in this interface and a row in contents with an
       * identical key. The constant alone adds nothing to the bundle, and a row alone has no named
       * constant for callers to use.
       */
      public static final String SERVICE_NOT_TRUSTED = 
                                     "Service is not trusted to assert proxy user identity. Permission denied.";

    }
}
