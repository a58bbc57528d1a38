package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * Japanese error-message bundle built on ListResourceBundle. Each public constant is a lookup key,
 * not the message text, and sContents maps every key to its Japanese text. Keys are compared as
 * whole strings, so the leading zeros matter: "000", "0000", "00000" and "000000" are four
 * different keys, and "001" would not match "1".
 */
public class ProviderUIErrorBundle_ja extends ListResourceBundle {

	/* General String Constants */ 
  public static final String ERROR = "000";
  public static final String MISSING_STRING = "0000";
  public static final String ERROR_HEAD = "00000";
  public static final String INVALID_MODE_ERROR = "000000";

	/* PortletType Add/Edit/Delete Error Messaged Constants */
  public static final String NULL_PORTLET_TYPE = "001";            //portlet type value must exists
  public static final String ERROR_PORTLET_TYPE = "002";           //portlet type value is not valid
	public static final String NULL_SECTION = "003";                 //section value must exists
  public static final String NULL_PORTLET_METADATA = "004";        //portlet metadata must exists	
  public static final String NULL_VALIDATING_METHOD = "005";       //section validation class must specify a validation method
  public static final String NULL_CALL_METHOD = "006";             //section validation method must exists
  public static final String NULL_FIELD_CALL_METHOD = "007";       //validation method must exist in the validation class
  public static final String NULL_FIELD_VALIDATION_METHOD = "008"; //field validation class and method must be specified
  public static final String NULL_REQUIRED_FIELD_NAME = "009";     //required field name cannot be null
  /**
   * The message for this key takes one argument in {0}, naming the value that was null.
   */
  public static final String NULL_ERROR = "010";                   //value {0} cannot be null
  public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";//portlet error resource bundle must exists
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";//portlet type error bundle must exists
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT = "013"; // portlet type resource bundle must exists

  /* == ProviderWizardException Constants ================================== */
	public static final String STEP_ZERO_EXCEPTION = "102";//Step number must be 1 or greater.
  /**
   * The message takes the current step in {0}.
   */
  public static final String NAVIGATION_STEP_EXCEPTION = "103";//No further step is available; {0} is the current step.
  public static final String NULL_SERVLET_URL = "104";//The Servlet url of the wizard is null.

	public static final String PORTLET_ERROR = "105"; //message when an exception occurs with a portlet function
	
	public static final String NO_SUCH_PORTLET_ERROR = "106"; //portlet doesn't exist for the given provider
    
	public static final String NO_PROVIDER_GROUP_SPECIFIED = "107"; //error no provider group specified
	public static final String NO_PROVIDER_SPECIFIED = "108"; //error no provider specified
	public static final String NO_EDIT_URL = "109"; //error no edit URL specified
	public static final String NO_EDIT_DEFAULT_URL = "110"; //error no edit default URL specified
	public static final String NO_PREVIEW_URL = "111"; //preview url must be specified
	public static final String NO_HELP_URL = "112"; //help url must be specified
    
	/* == PortletMetadata Constants ========================================== */
	public static final String NULL_PORTLET_NAME = "201";         //message for attempting to set a null portlet name
	public static final String NULL_PORTLET_DISPLAY_NAME = "202"; //message for attempting to set a null portlet display name
	public static final String NULL_PORTLET_URL = "203";          //message for attempting to set a null portlet source URL
	public static final String MALFORMED_PORTLET_URL = "204";     //message for attempting to set an invalid portlet source URL
      
	public static final String START_TAG_ERROR = "205";           //error if the contents of a document does not start with an HTML tag
	public static final String END_TAG_ERROR = "206";             //error if the contents of a document does not end with an HTML tag
      
	public static final String LONG_PORTLET_NAME = "207";         //error if the portlet name is more than 30 characters long
	public static final String NAME_CONTAINS_SPACE = "208";       //error if the portlet name is contains space
	public static final String NAME_INVALID_START = "209";        //error if the name starts with a digit
	public static final String NAME_CONTAINS_INVALID_CHAR = "210";//error if the tokens in the portlet name are not valid
	public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";// error in a portlet name containts spaces
	/**
	 * The message quotes the duplicate portlet name passed in {0}.
	 */
	public static final String DUPLICATE_PORTLET_ERROR = "212";   // error on a duplicate portlet
	public static final String NULL_PORTLET_STYLESHEET = "213";
	public static final String MALFORMED_STYLESHEET_URL = "214";

	/**
	 * The message takes two arguments: {0} is the portlet name and {1} is the seeded provider that
	 * owns it.
	 */
	public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215"; //error in deleting a seeded provider portlet

	/* Provider Wizard Framework Constants */
	
	public static final String NO_PORTLETBUILDER_FILE = "301";
	
	/* ==================================================================== */
	/* == ProviderGroup Constants          ================================ */
	/* ==================================================================== */
	public static final String NOT_OF_TYPE_PROVIDER_GROUP = "351";//object is not a provider group 
	/**
	 * The message names the file Node.xml itself, so callers pass no arguments.
	 */
	public static final String NO_NODE_DOT_XML_FILE = "352";//unable to locate configuration file Node.xml

	public static final String NULL_PROVIDER_GROUP_NAME = "353"; //message for attemptng to set a null group name
	public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354"; //message for attempting to set a null group display name
	public static final String PROVIDER_GROUP_ERROR = "355";                // generic provider group data exception error

	// object exists error
	public static final String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
	
	public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369";
	
    	public static final String PROVIDER_GROUP_NOT_INITIALIZED = "363";
	public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364";
	public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365";

    	public static final String NULL_PORTAL_URL = "367"; //the portal URL is not specified
    
	public static final String NULL_PROVIDER_GROUP_API = "366";//the provider group registration API is not specified
    
    /* ==================================================================== */
    /* == ProviderDefinition Constants      ================================ */
    /* ==================================================================== */
    public static final String DUPLICATE_PROVIDER = "356";
    public static final String NULL_REGISTER_API = "357";
    public static final String NULL_PORTAL_SCHEMA = "358";
    public static final String NULL_REFRESH_URL = "359";    
    public static final String NULL_BACK_URL = "360";
    public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
    
	public static final String NULL_PORTLET_REFRESH_API = "368"; //the portlet refresh API is not specified
    
    //portlet ui exceptions
    public static final String UNKNOWN_REQUEST_ERROR = "1000";
    public static final String SERVICE_ERROR = "1001";
    public static final String BACK_URL_NOT_SUPPLIED = "1002";
    public static final String PROVIDER_NAME_NOT_VALID = "1004";
    public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005";
    public static final String PROVIDER_URL_NOT_SPECIFIED = "1006";
    public static final String AUTHENTICATION_URL_NOT_VALID = "1007";
    public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008";
    public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";

    //errors of servlet requests 
    public static final String PROVIDER_GROUP_NOT_FOUND = "1010";
    public static final String PROVIDER_NOT_FOUND = "1011";
    public static final String PORTLET_NOT_FOUND = "1013";
    public static final String COULD_NOT_DELETE_PORTLET = "1016";
    public static final String FILE_NOT_FOUND = "1017";
    public static final String INITIALIZATION_ERROR = "1018";
    public static final String COULD_NOT_PROCESS_PROVIDER_NODE = "1019";
    public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020";
    public static final String NULL_CONFIG_FILE_LOCATION = "1021";
    public static final String COULD_NOT_DEPLOY_PROVIDER = "1022";
    public static final String COULD_NOT_CREATE_OBJECT = "1023";    
    
    //validation errors
    public static final String PROVIDER_NAME_NOT_SPECIFIED = "1024";
    public static final String PROVIDER_NAME_CONSTAINS_SPACE = "1025";
    public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026";
	public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027";
	public static final String PROVIDER_URL_NOT_VALID = "1028";
	public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
    public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
    public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
    public static final String PROXY_PORT_NOT_VALID = "1032";
    public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
    public static final String PREVIEW_FAILED = "1034";    
    public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
	public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035"; // message provider type must be specified
	public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036"; // message when specified provider type is not available
	public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";//error in deleting a seeded provider
	public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";  // message external application name need to be specified
	public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039"; // message external application name cannot contain space
	public static final String CACHE_VALUE_NOT_VALID = "1040";       // message calche value must consist of digits
	public static final String PROXY_REALM_NOT_SPECIFIED = "1041";   // message proxy realm required when authentication is required	
    public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";   // message proxy type not specified
    public static final String PROXY_USER_NOT_SPECIFIED = "1043";   // message proxy user name not specified 
    public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";   // message proxy password not specified    
    
  // PUIUtil
  public static final String PROVIDER_EXISTS = "2000";
  	/**
  	 * The message takes the provider in {0} and the cause in {1}.
  	 */
  	public static final String DEPLOYMENT_FAILED = "2001";
  /**
   * In the text, doubled single quotes around {0} show literally only if the caller formats it
   * with MessageFormat. A plain getString returns them unchanged.
   */
  public static final String BUILDER_NOT_FOUND = "2002";
  public static final String SOURCE_DATA_NOT_FOUND = "2003";
  public static final String AUTHENTICATION_FAILED = "2004";
  public static final String GENERAL_SECURITY_EXCEPTION = "2005";
  public static final String UNHANDLED_EXCEPTION = "2006";
  
  //Provider Wizard Framework Constants
  public static final String INVALID_STEP_ID = "2007";
  public static final String FINISH_STEP_EXCEPTION = "2008";
  public static final String NULL_SUCCESS_URL = "2009";
  public static final String NULL_CANCEL_URL = "2010";
  public static final String NO_BUILDER_FOUND = "2012";  
  public static final String DELETE_PROVIDER_FAILED = "2013"; //failed to delete provider
  
  //PUIUtil constants
  public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
  public static final String ERROR_READING_PROPERTIES_FILE = "2015";
  /**
   * The text quotes the attribute name with doubled single quotes and takes the provider name in
   * {0} as the .properties file name.
   */
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
  public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
  public static final String PROVIDER_PATH_CORRUPTED = "2018";
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";  
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
  
  /**
   * The message takes four arguments, in order: file, line, column and detail.
   */
  public static final String FILE_PARSE_ERROR ="2021";
  public static final String UNKNOWN_PARSE_ERROR ="2022";	  
  public static final String FILE_IO_ERROR = "2023";

  public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
  public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025";  	  
  public static final String NULL_PROVIDER_BUILDER = "2026";
  public static final String NULL_PORTLET_BUILDER = "2027";
  public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";
  public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";
  public static final String NULL_SOURCE_DATA = "2030";
  public static final String SOURCE_URI_NOT_SPECIFIED = "2031";
  public static final String MALFORMED_SOURCE_URL = "2032";
  public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036";
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";
  
  //Provider Security UI Constants
  public static final String NULL_ACLS_FILE = "3001";
  public static final String UNABLE_TO_WRITE_FILE = "3002";
  public static final String NO_SUCH_OBJECT_TYPE = "3003";
  /**
   * The message takes three arguments: {0} is the name, {1} the owner and {2} the object type.
   */
  public static final String NO_SUCH_OBJECT = "3004";
  /**
   * The message takes the user in {0}, the object name in {1} and the type in {2}.
   */
  public static final String NO_SUCH_USER = "3005";
  public static final String NULL_USER_NAME = "3006";
  public static final String NULL_OBJECT_TYPE = "3007";
  public static final String NULL_OBJECT_OWNER = "3008";
  public static final String NULL_OBJECT_NAME = "3009";
  public static final String NULL_PRIVILEGE = "3010";     //attempt to grant null privilege
  public static final String NULL_PRIVILEGE_FOR_USER = "3011";    
  public static final String NULL_OLD_PRIVILEGE_FOR_USER = "3012";     //attempt to revoke null privilege
  
  //Portlet Editor Constants
  public static final String NO_EDITOR_AVAILABLE = "5001";
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";
  
  public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
  public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
  public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
  public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
  public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
  /**
   * The message appends the exception message passed in {0}.
   */
  public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
  public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";
  
  
  /**
   * Key-to-message table read by ListResourceBundle. Each row is {key, text}, and the row order
   * has no effect on lookup. A key constant with no row here fails lookup through getString with
   * MissingResourceException. Texts with {n} placeholders expect the caller to format them with
   * matching arguments.
   */
  static private final Object[][] sContents = { 
    {ERROR,"エラー"},
    {MISSING_STRING,"文字列が見つかりません"},
    {ERROR_HEAD,"エラー:   "},
    {INVALID_MODE_ERROR,"モードに対する値が無効です。\"createMode\"または\"editMode\"のいずれかを入力してください。"},
    {NULL_PORTLET_TYPE,"ポートレット・タイプに対する値が無効です。ポートレット・タイプをnullにすることはできません。"},
    {ERROR_PORTLET_TYPE,"ポートレット・タイプに対する値が無効です。"},
    {NULL_SECTION,"セクションに対する値が無効です。セクションをnullにすることはできません。"},
    {NULL_PORTLET_METADATA,"ポートレット・メタデータに対する値が無効です。ポートレット・メタデータをnullにすることはできません。"},
    {NULL_ERROR,"{0}はnullにできません。"},
    {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT,"ポートレット・ビルダー{0}のエラー・リソース・バンドルが存在しません。"},
    {RESOURCE_BUNDLE_NOT_EXISTENT,"ポートレット・ビルダー{0}のリソース・バンドルが存在しません"},
    /* ProviderWizardException Contexts*/
    {STEP_ZERO_EXCEPTION,"無効なウィザード・ステップ"},
    {NAVIGATION_STEP_EXCEPTION,"使用可能なステップはありません。現在のステップは{0}です。"},
    {NULL_SERVLET_URL,"コールするサーブレットのURLがnullです。"},
    {PORTLET_ERROR,"ポートレット操作でエラーが発生しました。"},
    {NO_SUCH_PORTLET_ERROR,"そのようなポートレットはありません。"},
    {NO_PROVIDER_GROUP_SPECIFIED,"プロバイダ・グループが指定されていません。"},
    {NO_PROVIDER_SPECIFIED,"プロバイダが指定されていません。"},
    {NO_EDIT_URL,"編集モードのURLは必須です。"},
    {NO_EDIT_DEFAULT_URL,"デフォルト編集モードのURLは必須です。"},
    {NO_HELP_URL,"ヘルプ・モードのURLは必須です。"},
    {NO_PREVIEW_URL,"プレビュー・モードのURLは必須です。"},
    /* == PortletMetadata Contexts ================================== */
    {NULL_PORTLET_NAME,"ポートレット名をnull値にすることはできません。"},
    {NULL_PORTLET_DISPLAY_NAME,"ポートレットの表示名をnull値にすることはできません。"},
    {NULL_PORTLET_URL,"ポートレットのソースURLをnull値にすることはできません。"},
    {MALFORMED_PORTLET_URL,"ソースURLが正しくありません。http://、https://またはfile://で始まる必要があります。"},
    {START_TAG_ERROR,"タグは「<」で始まる必要があります。"},
    {END_TAG_ERROR,"タグは「>」で終わる必要があります。"},
    {LONG_PORTLET_NAME,"ポートレット名は30文字より短くしてください。"},
    {NAME_CONTAINS_INVALID_CHAR,"名前に無効な文字が含まれています。"},
    {PORTLETNAME_CONTAINS_SPACE_ERROR,"ポートレット名に空白を含めることはできません。"},
    {DUPLICATE_PORTLET_ERROR,"\"{0}\"という名前のポートレットはすでに存在しています。"},
    {NULL_PORTLET_STYLESHEET,"スタイルシートURLはnullにできません。"},
    {MALFORMED_STYLESHEET_URL,"スタイルシートURLが正しくありません。http://、https://またはfile://で始まる必要があります。"},
    {SEEDED_PROVIDER_PORTLET_DELETE_ERROR,"\"{0}\"という名前のポートレットは\"{1}\"という名前の生成済のプロバイダに属するため、削除できません。"},		
    {EXT_APP_NAME_NOT_SPECIFIED, "外部アプリケーション名が指定されていません。"}, 
    {EXT_APP_NAME_CONTAINS_SPACE, "外部アプリケーション名に空白を含めることはできません。"},
    /* Provider Wizard Framework Contexts  */
    {NO_PORTLETBUILDER_FILE,"プロパティ初期化: PortletBuilder.xmlファイルを検出できませんでした。"},
    /* == ProviderGroup Contexts   =================================================== */
    {NOT_OF_TYPE_PROVIDER_GROUP,"オブジェクトはプロバイダ・グループのタイプではありません。"},
    {NO_NODE_DOT_XML_FILE,"プロパティ初期化: Node.xmlファイルを配置できません。"},
    {NULL_PROVIDER_GROUP_NAME,"プロバイダ・グループ名はnullにできません。"},
	{NULL_PROVIDER_GROUP_DISPLAY_NAME,"プロバイダ・グループの表示名をnullにすることはできません。"},
    {PROVIDER_GROUP_ERROR,"プロバイダ・グループの操作に失敗しました。原因: {0}。"},
    {NO_SUCH_PROVIDER_GROUP_ERROR,"\"{0}\"という名前のプロバイダ・グループはありません。"},
    /* ProviderDefinition Contexts */
    {NULL_REGISTER_API,"RegistrationApiは存在しません。"},
    {NULL_PORTAL_SCHEMA,"Portalスキーマが指定されていません。"},
    {NULL_REFRESH_URL,"リフレッシュURLが存在しません。"},    
    {NULL_BACK_URL,"戻りURLが存在しません。"},    
    {PROVIDER_GROUP_CONTAINS_SPACE_ERROR,"プロバイダ・グループ名に空白を含めることはできません。"},
    {DUPLICATE_PROVIDER,"\"{0}\"という名前のプロバイダは\"{1}\"プロバイダ・グループにすでに登録されています。"},
    {EXTRA_FIELD_NAME_NOT_SPECIFIED,"追加フィールド名のデータが指定されていません。"},
    {PROVIDER_TYPE_NOT_SPECIFIED,"プロバイダ・タイプが指定されていません。"},
    {PROVIDER_TYPE_NOT_AVAILABLE,"プロバイダ・タイプは\"{0}\"という名前のプロバイダには使用できません。"},
    {SEEDED_PROVIDER_DELETE_ERROR,"{0}という名前のプロバイダは生成済のプロバイダであるため、削除できません。"},
    {DUPLICATE_PROVIDER_GROUP_ERROR,"\"{0}\"という名前のプロバイダ・グループはすでに存在しています。"},
    {PROVIDER_GROUP_NOT_INITIALIZED,"致命的エラー : プロバイダ・グループ・マネージャが初期化されていません。"},
    {NO_PROVIDER_GROUP_NAME_FOR_EDIT,"編集可能なプロバイダ・グループ名がありません。"},
    {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT,"この名前の編集可能なプロバイダ・グループ・オブジェクトがありません。"},
    {NULL_PROVIDER_GROUP_API,"プロバイダ・グループ登録APIがリクエスト・オブジェクトで指定されていません。"},
    {NULL_PORTAL_URL,"PortalのURLが指定されていません。"},    
    {NULL_PORTLET_REFRESH_API,"ポートレット・リフレッシュAPIが存在しません。"},
    {PROVIDER_GROUP_NOT_FOUND,"\"{0}\"という名前のプロバイダ・グループはありません。"},
    {PROVIDER_NOT_FOUND,"\"{0}\"という名前の使用可能なプロバイダはありません。"},
    {PORTLET_NOT_FOUND,"\"{1}\"プロバイダに\"{0}\"という名前の使用可能なポートレットはありません。"},
    /*generic error message to print detail errors from service*/
    {UNKNOWN_REQUEST_ERROR,"サービス: そのようなリクエスト・ハンドラはありません。"},
    {SERVICE_ERROR,"必要な権限がありません。管理者に連絡し、デフォルト・プロバイダ・ビルダー・インスタンスの権限を取得してください。"},
    {BACK_URL_NOT_SUPPLIED,"戻りURLを指定してください。"},
    {PROVIDER_NAME_NOT_VALID, "プロバイダ名には、英数字およびアンダースコア(_)を使うことができます。"},
    {PROVIDER_NAME_NOT_SPECIFIED, "プロバイダ名が指定されていません。"},
    {PROVIDER_NAME_CONSTAINS_SPACE, "プロバイダ名に空白を含めることはできません。"},
    {PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "プロバイダ名は30文字を超えることはできません。"},
	{DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "表示名は30文字を超えることはできません。"},
	{DISPLAY_NAME_NOT_SPECIFIED, "表示名が指定されていません。"},
    {PROVIDER_URL_NOT_VALID, "プロバイダURLが無効です。http://またはhttps://で始まる必要があります。"},
    {AUTHENTICATION_URL_NOT_SPECIFIED, "認証/ログインURLが無効です。http://またはhttps://で始まる必要があります。"},
    {USER_FIELDNAME_NOT_SPECIFIED, "「ユーザー」フィールド名が指定されていません。"},
    {PASSWORD_FIELDNAME_NOT_SPECIFIED, "「パスワード」フィールド名が指定されていません。"},
    {PROVIDER_URL_NOT_SPECIFIED,"プロバイダURLは有効なURLではありません。"},
    {COULD_NOT_DELETE_PORTLET,"ポートレットを削除できませんでした。"},
    {FILE_NOT_FOUND, "ファイルが見つかりません。"},
    {INITIALIZATION_ERROR, "初期化に失敗しました。"},    
    {COULD_NOT_PROCESS_PROVIDER_NODE, "プロバイダ・ノードを処理できません。確認してください。"},
    {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "プロバイダ・グループ・コンテキストを初期化できません。"},
    {NULL_CONFIG_FILE_LOCATION, "初期構成ファイル名が指定されていません。続行できません。"}, 
    {COULD_NOT_DEPLOY_PROVIDER, "プロバイダを配置できません。"},
    {COULD_NOT_CREATE_OBJECT, "オブジェクトタイプ: {0}を作成できませんでした。"},
    {TIMEOUT_VALUE_NOT_VALID, "タイムアウトに対する値が無効です。整数を入力してください。"},
    {CACHE_VALUE_NOT_VALID, "キャッシュの有効期限に対する値が無効です。整数を入力してください。"},
    {PROXY_HOST_NOT_SPECIFIED, "プロキシのホスト名に対する値が無効です。プロキシのホスト名はnullにはできません。"},
    {PROXY_PORT_NOT_VALID,"プロキシのポート番号に対する値が無効です。整数を入力してください。"},    
  	{PROXY_REALM_NOT_SPECIFIED,"プロキシ・レルムの値が無効です。「認証が必要」が選択されている場合は、プロキシ・レルムをNULLにできません。"}, 
    {PROXY_TYPE_NOT_SPECIFIED,"プロキシ・タイプはNULLにできません。「Basic」または「Digest」を指定する必要があります。"}, 
    {PROXY_USER_NOT_SPECIFIED,"ログイン・スキームが「すべてのユーザーにログインを要求」に指定されている場合以外は、プロキシ・ユーザー名はNULLにできません。"}, 
    {PROXY_PASSWORD_NOT_SPECIFIED,"ログイン・スキームが「すべてのユーザーにログインを要求」に指定されている場合以外は、プロキシ・パスワードはNULLにできません。"}, 
    {PROVIDER_NOT_ACCESSIBLE,"プロバイダにアクセスできません。"},
    
    {PREVIEW_FAILED,"ポートレットをプレビューできません。"}, 
	
    //PUIUtil
  	{DEPLOYMENT_FAILED,"プロバイダ{0}を配置できません。原因は次のとおりです: {1}。"},	
  	{BUILDER_NOT_FOUND,"ビルダー\''{0}\''は登録されていません。"},
  	{DELETE_PROVIDER_FAILED,"プロバイダ\"{0}\"を削除できません。原因は次のとおりです: {1}。"},
    {SOURCE_DATA_NOT_FOUND,"ステップID {0}のソース・データを取り出せません。原因は次のとおりです: {1}。"},
    {AUTHENTICATION_FAILED,"認証に失敗したか、この操作を行うための必要な権限がありません。"},
    {GENERAL_SECURITY_EXCEPTION,"セキュリティ・マネージャの不明なエラー"},
    {UNHANDLED_EXCEPTION,"ハンドルされていない例外"},
  	{INVALID_STEP_ID,"無効なステップID"},
  	{FINISH_STEP_EXCEPTION,"ウィザードの状態が不完全です。終了できません。"},
  	{NULL_SUCCESS_URL,"成功した保存先URLがnullです。"},
  	{NULL_CANCEL_URL,"取り消した保存先URLがnullです。"},
    {PROVIDER_EXISTS,"\"{0}\"という名前のプロバイダはすでに存在しています。"},    
  	{NO_BUILDER_FOUND,"このポートレットのポートレット・ビルダーが見つかりません。"},                    																	
  	{PROPERTIES_FILE_NOT_FOUND,"プロバイダ\"{0}\"のデプロイに失敗しました。{0}.propertiesファイルを検出できず、プロバイダ・パスを解決できませんでした。"},
  	{ERROR_READING_PROPERTIES_FILE,"{0}.propertiesファイルを読み込めなかったため、プロバイダ・パスを解決できませんでした。"},  	  	
  	{PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED,"プロバイダの''definition''属性が{0}.propertiesファイルで指定されていないため、プロバイダ・パスを解決できません。"},
  	{DEPLOYMENT_PATH_CORRUPTED,"デプロイ・パスが正しくありません。\"{0}\"の下に''deployment''ディレクトリが存在しません。"},
  	{PROVIDER_PATH_CORRUPTED,"プロバイダのデプロイ・パスが正しくありません。\"{0}\"の下に''providers''ディレクトリが存在しません。"},		  	
  	{FILE_NOT_FOUND_UNABLE_TO_WRITE,"データを書き込めないため、ファイル\"{0}\"を配置できません。"},
  	{FILE_NOT_FOUND_UNABLE_TO_READ,"読み込めないため、ファイル\"{0}\"を配置できません。"},
  	{FILE_PARSE_ERROR,"{0}: XML解析エラー、行{1}、列{2}、: {3}。"},
  	{UNKNOWN_PARSE_ERROR,"{0}: XML解析エラー: {1}。"},    
    {FILE_IO_ERROR,"{0}でファイルの読込み/書込み操作に失敗しました。詳細は次のとおりです: {1}。"},
  	{PROVIDER_BUILDER_NOT_AVAILABLE,"\"{0}\"という名前のプロバイダ・ビルダーは登録されていません。"},
  	{PORTLET_BUILDER_NOT_AVAILABLE, "\"{0}\"という名前のポートレット・ビルダーは\"{1}\"プロバイダに登録されていません。"},
  	{NULL_PROVIDER_BUILDER, "登録するプロバイダ・ビルダーを'null'にすることはできません。"},
  	{NULL_PORTLET_BUILDER, "登録するポートレット・ビルダーを'null'にすることはできません。"},
  	{NO_IMPLEMENTATION_STYLE_SPECIFIED, "登録するビルダーに実装スタイルを含めることはできません。"},
    {PORTLET_NOT_FOUND_IN_PROVIDER, "\"{0}\"という名前のポートレットはプロバイダ\"{1}\"では使用できません。"},
  	{NULL_SOURCE_DATA, "ビルダー\"{0}\"のソース・データを取り出せません。"},
  	{SOURCE_URI_NOT_SPECIFIED, "ウィザード・ステップの索引{0}のソース・コンテンツをビルダー{1}から取り出せません。ソースURLが指定されていません。"},
  	{MALFORMED_SOURCE_URL, "ウィザード・ステップの索引{0}のソース・コンテンツを\"{1}\"ビルダーから取り出せません。ソースURLが不正です: {2}。"},
  	{SOURCE_URL_UNKNOWN_ERROR, "ウィザード・ステップの索引{0}のソース・コンテンツを\"{1}\"ビルダーから取り出せません。原因は次のとおりです: {2}。"},
    {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "プロバイダ\"{0}\"をプロバイダ・グループ\"{1}\"の下で検出できません。"},
	{PROVIDERGROUP_NAME_NOT_SPECIFIED,"初期化に対してプロバイダ・グループ名が指定されていないため、これ以上処理できません。"},
	{PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED,"プロバイダ・ストア・ファイルの位置が指定されていないため、providerstore.xmlをこれ以上処理できません"},  
  	{UNABLE_TO_CREATE_PROVIDER_DEFINITION,"クラス{0}のプロバイダ定義を作成できません。原因は次のとおりです: {1}。"},  
    
    //Provider Security UI
    {NULL_ACLS_FILE, "プロバイダ・ビルダーのACLSファイルが指定されていません"},
    {NO_SUCH_OBJECT_TYPE,"{0}のようなオブジェクト・タイプはありません。"},
    {NO_SUCH_OBJECT,"オブジェクト・タイプ{2}の下に、名前が{0}で所有者が{1}のようなセキュリティ・オブジェクトはありません。"},
    {NO_SUCH_USER,"オブジェクト・タイプ{2}の下に、名前が{1}で所有者が{1}のセキュリティ・オブジェクトの、名前が{0}のようなユーザーはありません。"},
    {NULL_USER_NAME,"ユーザー名が指定されていません。"},         
    {NULL_OBJECT_TYPE,"セキュリティ・オブジェクトのタイプが使用可能ではありません。"},
    {NULL_OBJECT_OWNER,"セキュリティ・オブジェクトの所有者が使用可能ではありません"},       
    {NULL_OBJECT_NAME,"セキュリティ・オブジェクト名が使用可能ではありません"},
    {NULL_PRIVILEGE, "権限値が指定されていません。"},           //attempt to grant null privilege
    {NULL_PRIVILEGE_FOR_USER, "ユーザー{0}に権限値が指定されていません。"},   //null privilege for user
    {NULL_OLD_PRIVILEGE_FOR_USER, "ユーザー{0}に対して古い権限値が使用できません。"},//attempt to revoke null privilege  
    
    // Portlet Editor Constants
    {NO_EDITOR_AVAILABLE, "使用可能なエディタがありません。"},
    {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET,"このポートレットに関連付けられたポートレット・ビルダーのタイプがありません。"},
    {NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER,"このプロバイダに登録されたポートレット・ビルダーのタイプがありません。"},
    
    {NULL_VALIDATING_METHOD,"セクションの妥当性チェック・クラスに、妥当性チェック・メソッドが指定されていません。"},
    {NULL_CALL_METHOD,"妥当性チェック・クラスに、妥当性チェック・メソッド(セクションで指定)が存在しません。"},
    {NULL_FIELD_VALIDATION_METHOD,"フィールドの妥当性チェック・クラスおよび妥当性チェック・メソッドが指定されていません。"},
    {NULL_FIELD_CALL_METHOD,"妥当性チェック・クラスに、妥当性チェック・メソッド(セクションで指定)が存在しません。"},
    {NULL_REQUIRED_FIELD_NAME,"必須フィールド名がnullです。"},
    {MISSING_ERROR_RESOURCE_BUNDLE,"このポートレットのエラー・リソース・バンドル{0}が存在しません。"},
    {NAME_CONTAINS_SPACE,"ポートレット名に空白を含めることはできません。"},
    {NAME_INVALID_START,"名前を数字で始めることはできません"},
    
    {WEBCLIPPING_NO_REPOS_HOST,"リポジトリ・データベース・ホストが指定されていません"},
    {WEBCLIPPING_NO_REPOS_PORT,"リポジトリ・データベース・ポートが指定されていません"},
    {WEBCLIPPING_NO_REPOS_SID,"リポジトリ・データベースSIDが指定されていません"},
    {WEBCLIPPING_NO_REPOS_USER,"リポジトリ・データベース・ユーザー名が指定されていません"},
    {WEBCLIPPING_NO_REPOS_PASS,"リポジトリ・データベース・パスワードが指定されていません"},
    {WEBCLIPPING_REPOS_CONN_FAIL,"指定したパラメータでリポジトリ・データベースに接続できませんでした。例外メッセージは{0}です。"},
    {WEBCLIPPING_RAA_CONN_FAIL,"リポジトリ・アクセスAPIでOracleASインフラストラクチャに接続できませんでした。例外メッセージは{0}です。"}
  };
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle builds its lookup from
   * this array, so changing the array changes the source rows.
   */
  public Object[][] getContents() {
    return sContents;
  }
}
