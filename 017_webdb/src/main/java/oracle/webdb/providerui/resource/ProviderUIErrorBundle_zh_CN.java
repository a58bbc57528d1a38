/*
 * Supplies Chinese (zh_CN) message texts for provider UI errors as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle picks for that locale from the class name suffix. The public
 * String constants are the lookup keys. sContents pairs each key with its message, and getContents
 * hands that table to ListResourceBundle, which indexes it by key the first time the bundle is
 * queried. Keys are matched by string value, not by table position, and they are grouped into
 * numeric ranges by area. Many messages hold indexed placeholders such as {0} and {1}, whose
 * values the caller must supply in the order each text expects.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class ProviderUIErrorBundle_zh_CN extends ListResourceBundle
{
 
  /**
   * Keys are compared as exact strings, so "000", "0000", "00000" and "000000" are four separate
   * keys even though each one parses to the integer 0. A new key must differ from every other key
   * as a string, not as a number.
   */
  public static final String ERROR = "000";
  public static final String MISSING_STRING = "0000";
  
  /**
   * ERROR_HEAD's text ends in a colon and takes no arguments, unlike ERROR, whose text is the bare
   * word.
   */
  public static final String ERROR_HEAD="00000";
  
  /**
   * The entry quotes the literal values "createMode" and "editMode" with escaped double quotes, so
   * those two words reach the user untranslated and must match the accepted mode values exactly.
   */
  public static final String INVALID_MODE_ERROR="000000";
    // Portlet wizard errors
	public static final String NULL_PORTLET_TYPE="001";	
	/**
	 * Codes 001 to 013 make up the portlet wizard range. Their entries are spread through the
	 * table, and 005 to 009 sit near its end, which works because lookup goes by key, not by row
	 * order.
	 */
	public static final String ERROR_PORTLET_TYPE="002";
	public static final String NULL_SECTION = "003";
	public static final String NULL_PORTLET_METADATA="004";
	public static final String NULL_VALIDATING_METHOD="005";
	public static final String NULL_CALL_METHOD="006";
	public static final String NULL_FIELD_CALL_METHOD="007";
	public static final String NULL_FIELD_VALIDATION_METHOD="008";
	public static final String NULL_REQUIRED_FIELD_NAME="009";
	/**
	 * NULL_ERROR is the generic form: its text is only "{0}" followed by the not-empty wording, so
	 * the caller passes the name of the empty item as the single argument.
	 */
	public static final String NULL_ERROR="010";
	public static final String MISSING_ERROR_RESOURCE_BUNDLE="011";
	public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT="012";
	public static final String RESOURCE_BUNDLE_NOT_EXISTENT="013";
	public static final String STEP_ZERO_EXCEPTION="102";
	/**
	 * NAVIGATION_STEP_EXCEPTION's entry takes the current step as {0}. STEP_ZERO_EXCEPTION's entry
	 * takes no argument.
	 */
	public static final String NAVIGATION_STEP_EXCEPTION="103";
	public static final String NULL_SERVLET_URL="104";
	
	public static final String PORTLET_ERROR="105";
	public static final String NO_SUCH_PORTLET_ERROR="106";	
	public static final String NO_PROVIDER_GROUP_SPECIFIED="107";
	public static final String NO_PROVIDER_SPECIFIED="108";	
	public static final String NO_EDIT_URL="109";
	public static final String NO_EDIT_DEFAULT_URL="110";
	/**
	 * NO_HELP_URL is "112" and NO_PREVIEW_URL is "111", so declaration order does not follow code
	 * order. Check a new code in this range against both.
	 */
	public static final String NO_HELP_URL = "112";	
	public static final String NO_PREVIEW_URL ="111";	
	
	public static final String NULL_PORTLET_NAME="201";
	public static final String NULL_PORTLET_DISPLAY_NAME="202";
	public static final String NULL_PORTLET_URL="203";
	public static final String MALFORMED_PORTLET_URL="204";
	public static final String START_TAG_ERROR="205";
	public static final String END_TAG_ERROR="206";
	/**
	 * The 30-character limit is written as literal text here and in the provider name and display
	 * name entries. It is not a placeholder, so changing the limit means editing each of those
	 * strings.
	 */
	public static final String LONG_PORTLET_NAME="207";

	public static final String NAME_CONTAINS_SPACE="208";
	public static final String NAME_INVALID_START="209";
	public static final String NAME_CONTAINS_INVALID_CHAR="210";
	public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
	/**
	 * DUPLICATE_PORTLET_ERROR takes the portlet name as {0} and shows it inside escaped double
	 * quotes.
	 */
	public static final String DUPLICATE_PORTLET_ERROR = "212";
	
	public static final String NULL_PORTLET_STYLESHEET ="213";
	public static final String MALFORMED_STYLESHEET_URL="214";
	/**
	 * Takes two arguments in this order: the portlet name as {0} and the seeded provider's name as
	 * {1}.
	 */
	public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";

	
	/**
	 * Code 301 stands alone; the provider group codes begin at 351.
	 */
	public static final String NO_PORTLETBUILDER_FILE="301";
	
	public static final String NOT_OF_TYPE_PROVIDER_GROUP="351";
	public static final String NO_NODE_DOT_XML_FILE="352";
	public static final String NULL_PROVIDER_GROUP_NAME="353";
	public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME="354";
	public static final String PROVIDER_GROUP_ERROR="355";	
	
	/**
	 * DUPLICATE_PROVIDER takes the provider name as {0} and the provider group name as {1}.
	 */
	public static final String DUPLICATE_PROVIDER="356";
	public static final String NULL_REGISTER_API="357";
	public static final String NULL_PORTAL_SCHEMA = "358";	
	public static final String NULL_REFRESH_URL = "359";
	//ERROR THE BACK URL IS NONE EXISTENT
	public static final String NULL_BACK_URL = "360";

	public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";

	public static final String DUPLICATE_PROVIDER_GROUP_ERROR="362";
	public static final String PROVIDER_GROUP_NOT_INITIALIZED = "363";
	
	public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364";
	
	public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365";
	
	public static final String NULL_PROVIDER_GROUP_API = "366";
	
	public static final String NULL_PORTAL_URL = "367";	
	
	public static final String NULL_PORTLET_REFRESH_API = "368";		
			
	/**
	 * NO_SUCH_PROVIDER_GROUP_ERROR and PROVIDER_GROUP_NOT_FOUND map to identical Chinese texts
	 * under different keys, and each takes the group name as {0}.
	 */
	public static final String NO_SUCH_PROVIDER_GROUP_ERROR="369";	

		// Error List for Portlets and Provider Group
	public static final String UNKNOWN_REQUEST_ERROR = "1000";
	/**
	 * Codes from 1000 upward cover provider and provider group requests. The values 1003, 1012,
	 * 1014 and 1015 are not declared.
	 */
	public static final String SERVICE_ERROR = "1001";
	public static final String BACK_URL_NOT_SUPPLIED = "1002";
	public static final String PROVIDER_NAME_NOT_VALID = "1004";
	public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005";
	public static final String PROVIDER_URL_NOT_SPECIFIED = "1006";
	public static final String AUTHENTICATION_URL_NOT_VALID = "1007";
	public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008";
	public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";
	public static final String PROVIDER_GROUP_NOT_FOUND="1010";
	public static final String PROVIDER_NOT_FOUND="1011";
	/**
	 * PORTLET_NOT_FOUND's sentence names the provider ({1}) before the portlet ({0}), but
	 * arguments still go portlet first. For example, portlet "p1" in provider "prov" is passed as
	 * {"p1", "prov"}.
	 */
	public static final String PORTLET_NOT_FOUND="1013";
	public static final String COULD_NOT_DELETE_PORTLET = "1016";
	public static final String FILE_NOT_FOUND="1017";
	public static final String INITIALIZATION_ERROR="1018";
	public static final String COULD_NOT_PROCESS_PROVIDER_NODE="1019";
	public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED="1020";
	public static final String NULL_CONFIG_FILE_LOCATION="1021";
	public static final String COULD_NOT_DEPLOY_PROVIDER="1022";
	/**
	 * COULD_NOT_CREATE_OBJECT takes the type of the object that could not be created as {0}.
	 */
	public static final String COULD_NOT_CREATE_OBJECT="1023";
	public static final String PROVIDER_NAME_NOT_SPECIFIED="1024";
	public static final String PROVIDER_NAME_CONSTAINS_SPACE="1025";
	public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH="1026";
	public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH="1027";
	public static final String PROVIDER_URL_NOT_VALID="1028";
	public static final String AUTHENTICATION_URL_NOT_SPECIFIED="1029";
	public static final String TIMEOUT_VALUE_NOT_VALID="1030";
	public static final String PROXY_HOST_NOT_SPECIFIED="1031";
	public static final String PROXY_PORT_NOT_VALID="1032";
	public static final String PROVIDER_NOT_ACCESSIBLE="1033";
	public static final String PREVIEW_FAILED="1034";
	/**
	 * EXTRA_FIELD_NAME_NOT_SPECIFIED is 1045 although it is declared among the 1030s, so the
	 * highest code in this range is 1045, not 1044.
	 */
	public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED="1045";
	//Portlet provider
	public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
	
	public static final String PROVIDER_TYPE_NOT_AVAILABLE="1036";
	public static final String SEEDED_PROVIDER_DELETE_ERROR="1037";
	public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
	public static final String EXT_APP_NAME_CONTAINS_SPACE="1039";
	public static final String CACHE_VALUE_NOT_VALID="1040";
	public static final String PROXY_REALM_NOT_SPECIFIED="1041";
	public static final String PROXY_TYPE_NOT_SPECIFIED="1042";
	public static final String PROXY_USER_NOT_SPECIFIED="1043";
	public static final String PROXY_PASSWORD_NOT_SPECIFIED="1044";
	
	
	/**
	 * The 2000 range covers deployment, builders, wizard steps and file handling. PROVIDER_EXISTS
	 * takes the provider name as {0}, and 2011 is not declared.
	 */
	public static final String PROVIDER_EXISTS="2000";
	/**
	 * DEPLOYMENT_FAILED, and DELETE_PROVIDER_FAILED further down, take the provider name as {0}
	 * and the reason as {1}.
	 */
	public static final String DEPLOYMENT_FAILED = "2001";
	
	/**
	 * The BUILDER_NOT_FOUND text wraps {0} in doubled single quotes. If the text is formatted with
	 * java.text.MessageFormat, each doubled quote prints as one quote, so builder "x" appears as
	 * 'x'.
	 */
	public static final String BUILDER_NOT_FOUND="2002";
	/**
	 * SOURCE_DATA_NOT_FOUND takes the wizard step ID as {0} and the reason as {1}.
	 */
	public static final String SOURCE_DATA_NOT_FOUND="2003";
	public static final String AUTHENTICATION_FAILED = "2004";
	public static final String GENERAL_SECURITY_EXCEPTION = "2005";
	public static final String UNHANDLED_EXCEPTION = "2006";
	public static final String INVALID_STEP_ID = "2007";
	public static final String FINISH_STEP_EXCEPTION = "2008";
	public static final String NULL_SUCCESS_URL = "2009";
	public static final String NULL_CANCEL_URL = "2010";
		

	public static final String NO_BUILDER_FOUND = "2012"; 
	public static final String DELETE_PROVIDER_FAILED = "2013"; 
	/**
	 * PROPERTIES_FILE_NOT_FOUND uses {0} twice, as the provider name and as the stem of the
	 * properties file name, so provider "demo" yields both "demo" and "demo.properties" from one
	 * argument. The next two entries build the file name the same way.
	 */
	public static final String PROPERTIES_FILE_NOT_FOUND = "2014"; 
	public static final String ERROR_READING_PROPERTIES_FILE = "2015"; 
	public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016"; 
	/**
	 * DEPLOYMENT_PATH_CORRUPTED and PROVIDER_PATH_CORRUPTED take the parent path as {0}. The
	 * directory names inside their texts are fixed words, not arguments.
	 */
	public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
	public static final String PROVIDER_PATH_CORRUPTED = "2018";
	public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
	public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
	public static final String FILE_PARSE_ERROR = "2021";
	public static final String UNKNOWN_PARSE_ERROR = "2022";
	public static final String FILE_IO_ERROR = "2023";
	public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
	/**
	 * PORTLET_BUILDER_NOT_AVAILABLE takes the builder name as {0} and the provider as {1}.
	 * PROVIDER_BUILDER_NOT_AVAILABLE takes only the builder name as {0}.
	 */
	public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025";
	public static final String NULL_PROVIDER_BUILDER = "2026";
	public static final String NULL_PORTLET_BUILDER = "2027";
	public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";
	public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";
	public static final String NULL_SOURCE_DATA = "2030";
	public static final String SOURCE_URI_NOT_SPECIFIED = "2031";
	/**
	 * MALFORMED_SOURCE_URL and SOURCE_URL_UNKNOWN_ERROR take the wizard step index as {0}, the
	 * builder as {1}, and the URL or the reason as {2}. SOURCE_URI_NOT_SPECIFIED uses only {0} and
	 * {1}.
	 */
	public static final String MALFORMED_SOURCE_URL = "2032";
	public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";
	/**
	 * Takes the provider name as {0} and the provider group name as {1}, the same order
	 * PORTLET_NOT_FOUND_IN_PROVIDER uses for portlet and provider.
	 */
	public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";	
	public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED="2035";
	public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED="2036";
	/**
	 * UNABLE_TO_CREATE_PROVIDER_DEFINITION takes the class name as {0} and the reason as {1}.
	 */
	public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";
	//ACL Error Messages
    public static final String NULL_ACLS_FILE="3001";		
	public static final String UNABLE_TO_WRITE_FILE="3002";
	public static final String NO_SUCH_OBJECT_TYPE="3003";
	/**
	 * NO_SUCH_OBJECT takes the object name as {0}, the owner as {1} and the object type as {2}.
	 * NO_SUCH_OBJECT_TYPE takes only the type as {0}.
	 */
	public static final String NO_SUCH_OBJECT="3004";
	public static final String NO_SUCH_USER="3005";
	public static final String NULL_USER_NAME="3006";
	
	public static final String NULL_OBJECT_TYPE = "3007";
	public static final String NULL_OBJECT_OWNER = "3008";
	public static final String NULL_OBJECT_NAME = "3009";
	public static final String NULL_PRIVILEGE = "3010";
	/**
	 * NULL_PRIVILEGE_FOR_USER and NULL_OLD_PRIVILEGE_FOR_USER take the user name as {0}. Their
	 * texts, like several others in this range, begin with a space that appears in the output.
	 */
	public static final String NULL_PRIVILEGE_FOR_USER = "3011";
	public static final String NULL_OLD_PRIVILEGE_FOR_USER = "3012";
	
	/**
	 * The editor codes 5001 to 5003 carry no placeholders.
	 */
	public static final String NO_EDITOR_AVAILABLE = "5001";
	public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
	public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";
	
	/**
	 * The webclipping codes 6001 to 6005 carry no arguments. Codes 6006 and 6007 take the
	 * exception's message text as {0}.
	 */
	public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
	public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
	public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
	public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
	public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
	public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
    public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";
    
    /**
     * Each row is a two-element pair, key first and message second. ListResourceBundle requires
     * each key to be a String and throws on a null key or value when it builds its table. A key
     * declared above but absent here is not found in this bundle, so lookup moves to the parent
     * bundle and ends in MissingResourceException if no bundle has it.
     */
    private static final Object[][] sContents =
    {
	  {ERROR, "错误"},
	  {MISSING_STRING, "缺失字符串"},
      {ERROR_HEAD, "错误:"},
      {INVALID_MODE_ERROR, "模式值无效, 有效值为 \"createMode\" 或 \"editMode\"。"},
      {NULL_PORTLET_TYPE, "portlet 类型的值无效, portlet 类型不能为空。"},
      {ERROR_PORTLET_TYPE, "portlet 类型的值无效。"},
      {NULL_SECTION, "段值无效, 段不能为空。"},
      {NULL_PORTLET_METADATA, "portlet 元数据的值无效, portlet 元数据不能为空。"},
      
      
      {NULL_ERROR, "{0} 不能为空。"},
      {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " portlet 构建器 {0} 的错误资源绑定不存在。"},
      {RESOURCE_BUNDLE_NOT_EXISTENT, " portlet 构建器 {0} 的资源绑定不存在。"},
      
      
      {STEP_ZERO_EXCEPTION, "向导步骤无效。"},
	  {NAVIGATION_STEP_EXCEPTION, "没有其他可用的步骤, 当前步骤为 {0}。"},
      {NULL_SERVLET_URL, "调用 servlet 为空。"},
         
      {PORTLET_ERROR, "portlet 操作中出错。"},
      {NO_SUCH_PORTLET_ERROR, "不存在此 Portlet。"},
      {NO_PROVIDER_GROUP_SPECIFIED, "未指定提供程序组。"},
      {NO_PROVIDER_SPECIFIED, "未指定提供程序。"},
      {NO_EDIT_URL, "用于编辑模式的 URL 是必需的。"},
      {NO_EDIT_DEFAULT_URL, "用于编辑默认模式的 URL 是必需的。"},
      {NO_HELP_URL, "用于帮助模式的 URL 是必需的。"},
	  {NO_PREVIEW_URL, "用于预览模式的 URL 是必选的。"},
      
	  
	  
	  
      {NULL_PORTLET_NAME, "Portlet 名称不能为空。"},
      {NULL_PORTLET_DISPLAY_NAME, "Portlet 显示名称不能为空。"},
      {NULL_PORTLET_URL, "Portlet 源 URL 不能为空。"},
      {MALFORMED_PORTLET_URL, "源 URL 的格式不正确。它必须以 http:// 或 https:// 亦或 file:// 开头"},
      {START_TAG_ERROR, "标记应以 < 开头。"},
      {END_TAG_ERROR, "标记应以 > 结尾。"},

      
      {LONG_PORTLET_NAME,"Portlet 名称的长度不能超过 30 个字符。"},
      {NAME_CONTAINS_INVALID_CHAR, "名称中包含无效字符。"},
      {PORTLETNAME_CONTAINS_SPACE_ERROR, "Portlet 名称中不能包含任何空格。"},
      {DUPLICATE_PORTLET_ERROR, "名为 \"{0}\" 的 Portlet 已存在。"},
     
	  {NULL_PORTLET_STYLESHEET, "样式表 URL 不能为空。"},
	  {MALFORMED_STYLESHEET_URL, "样式表 URL 的格式不正确。它必须以 http:// 或 https:// 亦或 file:// 开头。"},
      
      {SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "名为 \"{0}\" 的 portlet 属于名为 \"{1}\" 的种子提供程序, 不能将其删除。"},
	  {EXT_APP_NAME_NOT_SPECIFIED,"未指定外部应用程序名。"},
	  {EXT_APP_NAME_CONTAINS_SPACE,"外部应用程序名中不能包含空格。"},
      
      
      
      {NO_PORTLETBUILDER_FILE,"初始化属性: 无法找到 PortletBuilder.xml 文件。"},
      
      {NOT_OF_TYPE_PROVIDER_GROUP,"对象不是提供程序组类型。"},
      {NO_NODE_DOT_XML_FILE,"初始化属性: 无法找到 Node.xml 文件。"},
    
      
      {NULL_PROVIDER_GROUP_NAME,"提供程序组名不能为空。"},
      {NULL_PROVIDER_GROUP_DISPLAY_NAME,"提供程序组显示名称不能为空。"},
      {PROVIDER_GROUP_ERROR,"提供程序组操作失败, 因为: {0}。"},
      {NO_SUCH_PROVIDER_GROUP_ERROR,"不存在名为 \"{0}\" 的提供程序组。"},
      
     
      //RegistrationAPI,Frameworks,null url
      {NULL_REGISTER_API,"RegistrationApi 不存在。"},
      {NULL_PORTAL_SCHEMA,"未提供 Portal 方案。"},
      {NULL_REFRESH_URL,"“刷新 URL”不存在。"},
      {NULL_BACK_URL,"“返回 URL”不存在。"},
      
	  {PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "提供程序组名中不能包含空格。"},
	  {DUPLICATE_PROVIDER,"名为 \"{0}\" 的提供程序已在 \"{1}\" ProviderGroup 中注册。"},
      {EXTRA_FIELD_NAME_NOT_SPECIFIED, "未指定其他域名的数据。"},
	  {PROVIDER_TYPE_NOT_SPECIFIED, "尚未指定提供程序类型"},
      {PROVIDER_TYPE_NOT_AVAILABLE, "该提供程序类型不可用于名为 \"{0}\" 的提供程序。"},
	  {SEEDED_PROVIDER_DELETE_ERROR, "名为 \"{0}\" 的提供程序是一个种子提供程序, 不能将其删除。"},
      {DUPLICATE_PROVIDER_GROUP_ERROR, "名为 \"{0}\" 的提供程序组已存在。"},
	  {PROVIDER_GROUP_NOT_INITIALIZED, "致命错误: 提供程序组管理器未初始化。"},
      {NO_PROVIDER_GROUP_NAME_FOR_EDIT,"没有可用于编辑的提供程序组名。"},
	  {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT,"没有具有此名称且可用于编辑的提供程序组对象。"},
      {NULL_PROVIDER_GROUP_API, "请求对象中未提供“提供程序组注册 API”。"},
      {NULL_PORTAL_URL, "未提供 Portal URL。"},
      {NULL_PORTLET_REFRESH_API, "“Portlet 刷新 API”不存在。"},
      	
      {PROVIDER_GROUP_NOT_FOUND, "不存在名为 \"{0}\" 的提供程序组。"},
      {PROVIDER_NOT_FOUND, "没有名为 \"{0}\" 的可用提供程序。"},
      {PORTLET_NOT_FOUND, "\"{1}\" 提供程序中没有名为 \"{0}\" 的可用 portlet。"},
      {UNKNOWN_REQUEST_ERROR, "服务: 不存在此请求处理程序。"},
      {SERVICE_ERROR, "权限不足。请与管理员联系, 以获取默认提供程序构建器实例中的权限。"},
      {BACK_URL_NOT_SUPPLIED, "请提供“返回 URL”。"},
      {PROVIDER_NAME_NOT_VALID, "提供程序名称只能包含字母 (a-z), 数字 (0-9) 和下划线 (_)。"},
      {PROVIDER_NAME_NOT_SPECIFIED, "未指定提供程序名称。"},
      {PROVIDER_NAME_CONSTAINS_SPACE, "提供程序名称中不能包含空格。"},
      {PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "提供程序名称的长度不能超过 30 个字符。"},
      {DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "显示名称的长度不能超过 30 个字符。"},
      {DISPLAY_NAME_NOT_SPECIFIED, "未指定显示名称。"},
      {PROVIDER_URL_NOT_VALID, "提供程序 URL 无效。它必须以 http:// 或 https:// 开头。"},
      {AUTHENTICATION_URL_NOT_SPECIFIED, "“验证/登录 URL”无效。它必须以 http:// 或 https:// 开头。"},
      {USER_FIELDNAME_NOT_SPECIFIED, "未指定用户域名。"},
      {PASSWORD_FIELDNAME_NOT_SPECIFIED, "未指定口令域名。"},
      {PROVIDER_URL_NOT_SPECIFIED, "提供程序 URL 不是有效的 URL。"},

      {COULD_NOT_DELETE_PORTLET,"不能删除 Portlet。"},
      {FILE_NOT_FOUND,"无法找到文件。"},
	  {INITIALIZATION_ERROR, "初始化失败。"},
      {COULD_NOT_PROCESS_PROVIDER_NODE, "无法处理提供程序节点。请确保其格式正确。"},
      {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "无法初始化提供程序组上下文。"},
      {NULL_CONFIG_FILE_LOCATION, "未指定初始配置文件名。无法继续。"},
       {COULD_NOT_DEPLOY_PROVIDER, "无法部署提供程序。"},
 	  {COULD_NOT_CREATE_OBJECT, "无法创建以下类型的对象: {0}。"},
	  
	  // parser
	  {TIMEOUT_VALUE_NOT_VALID, "超时值无效, 要求是整数。"},
	  {CACHE_VALUE_NOT_VALID, "高速缓存失效值无效, 要求整数。"},
	  {PROXY_HOST_NOT_SPECIFIED, "代理主机名的值无效, 代理主机名不能为空。"},
      {PROXY_PORT_NOT_VALID, "代理端口号的值无效, 要求是整数。"},
       {PROXY_REALM_NOT_SPECIFIED, "代理领域的值无效。如果选择了“要求验证”, 则代理领域不能为空。"},
       {PROXY_TYPE_NOT_SPECIFIED, "代理类型不能为空。必须为“基本”或“摘要”。"},
       {PROXY_USER_NOT_SPECIFIED, "代理用户名不能为空, 除非已将登录方案指定为 \"要求所有用户登录\"。"},
       {PROXY_PASSWORD_NOT_SPECIFIED, "代理口令不能为空, 除非已将登录方案指定为 \"要求所有用户登录\"。"},
	  {PROVIDER_NOT_ACCESSIBLE, "无法访问提供程序。"},
	  {PREVIEW_FAILED, "无法预览 portlet。"},
	  // security and builders
	  {DEPLOYMENT_FAILED, "无法部署提供程序 {0}, 因为: {1}。"},
	  {BUILDER_NOT_FOUND,"构建器 ''{0}'' 尚未注册。"},
	  {DELETE_PROVIDER_FAILED,"无法删除提供程序 \"{0}\", 因为: {1}。"},
	  {SOURCE_DATA_NOT_FOUND,"无法提取步骤 ID {0} 的源数据, 因为: {1}。"},
	  {AUTHENTICATION_FAILED,"验证失败, 或者没有足够的权限执行此操作。"},
	  {GENERAL_SECURITY_EXCEPTION,"SecurityManager 中的未知错误。"},
	  {UNHANDLED_EXCEPTION,"未处理的异常错误。"},
	  {INVALID_STEP_ID,"步骤 ID 无效。"},
	  {FINISH_STEP_EXCEPTION,"向导状态不完整, 无法执行“完成”操作。"},
	  {NULL_SUCCESS_URL,"用于成功操作的目标 URL 为空。"},
	  {NULL_CANCEL_URL,"用于取消操作的目标 URL 为空。"},
	  {PROVIDER_EXISTS,"名为 \"{0}\" 的提供程序已存在。"},
	  {NO_BUILDER_FOUND,"找不到此 Portlet 的 Portlet 构建器。"},

	  {PROPERTIES_FILE_NOT_FOUND, "无法部署提供程序 \"{0}\"。找不到 {0}.properties 文件, 无法解析提供程序路径。"},
	  {ERROR_READING_PROPERTIES_FILE, "无法读取属性文件: {0}.properties, 无法解析提供程序路径。"},
      {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "在 {0}.properties 文件中未指定提供程序 ''definition'' 属性, 无法解析提供程序路径。"},
      {DEPLOYMENT_PATH_CORRUPTED, "部署路径已损坏, \"{0}\" 之下不存在 ''deployment'' 目录。"},
      {PROVIDER_PATH_CORRUPTED, "提供程序部署路径已损坏, \"{0}\" 之下不存在 ''providers'' 目录。"},
      {FILE_NOT_FOUND_UNABLE_TO_WRITE, "无法写入数据, 无法定位文件 \"{0}\"。"},
      {FILE_NOT_FOUND_UNABLE_TO_READ, "无法读取数据, 无法定位文件 \"{0}\"。"},
      {FILE_PARSE_ERROR, "{0}: XML 语法分析错误, 第 {1} 行, 第 {2} 列, : {3}。"},
      {UNKNOWN_PARSE_ERROR, "{0}: XML 语法分析错误: {1}。"},
      {FILE_IO_ERROR, "{0} 上的文件读/写操作失败, 因为: {1}。"},
      {PROVIDER_BUILDER_NOT_AVAILABLE, "名为 \"{0}\" 的提供程序构建器尚未注册。"},
      {PORTLET_BUILDER_NOT_AVAILABLE, "名为 \"{0}\" 的 Portlet 构建器尚未注册到 \"{1}\" 提供程序。"},
      {NULL_PROVIDER_BUILDER, "要注册的提供程序构建器不能为 'null' 值。"},
      {NULL_PORTLET_BUILDER, "要注册的 Portlet 构建器不能为 'null' 值。"},
      {NO_IMPLEMENTATION_STYLE_SPECIFIED, "要注册的构建器不包含实施样式。"},
      {PORTLET_NOT_FOUND_IN_PROVIDER, "名为 \"{0}\" 的 Portlet 在提供程序 \"{1}\" 中不可用。"},
      {NULL_SOURCE_DATA, "无法提取构建器 \"{0}\" 的源数据。"},
      {SOURCE_URI_NOT_SPECIFIED, "无法从构建器 {1} 中提取向导步骤索引 {0} 的源内容, 未指定源 URI。"},
      {MALFORMED_SOURCE_URL, "无法从 \"{1}\" 构建器提取向导步骤索引 {0} 的源内容, 源 URL 格式不正确: {2}。"},
      {SOURCE_URL_UNKNOWN_ERROR, "无法从 \"{1}\" 构建器提取向导步骤索引 {0} 的源内容, 因为: {2}。"},
	  {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "找不到 ProviderGroup \"{1}\" 之下的提供程序 \"{0}\"。"},
      {PROVIDERGROUP_NAME_NOT_SPECIFIED, "未对提供程序组名进行初始化, 无法继续下一步操作。"},
      {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "未指定提供程序存储文件位置, 无法处理 providerstore.xml。"},

      {UNABLE_TO_CREATE_PROVIDER_DEFINITION, "无法创建类 {0} 的 ProviderDefinition, 因为: {1}。"},
	  {NULL_ACLS_FILE,"未指定提供程序构建器 ACLS 文件。"},
	  {NO_SUCH_OBJECT_TYPE, "不存在此对象类型 - {0}。"},
	  {NO_SUCH_OBJECT, "在对象类型 {2} 下不存在名为 {0} 和所有者为 {1} 的安全性对象。"},
	  {NO_SUCH_USER, "在对象类型 {2} 之下, 对于名为 {1} 和所有者为 {1} 的安全性对象不存在名为 {0} 的用户。"},
	  {NULL_USER_NAME,"尚未指定用户名。"},

	  {NULL_OBJECT_TYPE, " 安全性对象的类型不可用。"},
	  
	  {NULL_OBJECT_OWNER, "安全性对象的所有者不可用。"},

	  {NULL_OBJECT_NAME, "安全性对象名称不可用。"},
	  
	  {NULL_PRIVILEGE, " 尚未指定权限值。"},
	  
	  {NULL_PRIVILEGE_FOR_USER, " 尚未指定用户 {0} 的权限值。"},
      
	  {NULL_OLD_PRIVILEGE_FOR_USER, " 用户 {0} 的旧权限值不可用。"},
	  
      //editor.
	  
      {NO_EDITOR_AVAILABLE, "没有可用的编辑器。"},
	  {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "不存在与此 portlet 相关联的 Portlet 构建器类型。"},
	  {NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "不存在注册到此提供程序中的 Portlet 构建器类型。"},
	  
      {NULL_VALIDATING_METHOD, "未指定用于验证该段的类的验证方法。"},
      {NULL_CALL_METHOD, "验证方法 (在段中指定) 未出现在验证类中。"},
      {NULL_FIELD_VALIDATION_METHOD, "未为该域指定验证类的验证方法。"},
      {NULL_FIELD_CALL_METHOD, "验证方法 (在域中指定) 未出现在验证类中。"},
      {NULL_REQUIRED_FIELD_NAME, "必需的域名为空。"},
      {MISSING_ERROR_RESOURCE_BUNDLE, " 此 portlet 构建器的错误资源绑定 {0} 不存在。"},
      {NAME_CONTAINS_SPACE, "Portlet 名称中不能包含空格。"},
      {NAME_INVALID_START, "名称不能以数字开头"},
      
      //webclipping
        {WEBCLIPPING_NO_REPOS_HOST, "未指定资料档案库数据库主机"},
        {WEBCLIPPING_NO_REPOS_PORT, "未指定资料档案库数据库端口"},
        {WEBCLIPPING_NO_REPOS_SID, "未指定资料档案库数据库 SID"},
        {WEBCLIPPING_NO_REPOS_USER, "未指定资料档案库数据库用户名"},
        {WEBCLIPPING_NO_REPOS_PASS, "未指定资料档案库数据库口令"},
        {WEBCLIPPING_REPOS_CONN_FAIL, "由于指定的参数不正确, 无法连接到资料档案库数据库。异常错误消息为 {0}。"},
        {WEBCLIPPING_RAA_CONN_FAIL, "通过资料档案库访问 API 连接 OracleAS Infrastructure 失败。异常错误消息为 {0}。"},
    };
 
  /**
   * ListResourceBundle calls this when it first builds its lookup table and then answers getString
   * and getObject from that table. The same static array is returned on every call rather than a
   * fresh copy.
   */
  public Object[][] getContents() 
  {
    return sContents;
  }
}
