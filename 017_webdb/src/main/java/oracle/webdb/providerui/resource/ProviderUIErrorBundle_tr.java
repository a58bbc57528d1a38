package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

// Define Resources
public class ProviderUIErrorBundle_tr extends ListResourceBundle {

  // Request ID for errors
  public static final String ERROR = "000";
  /**
   * Keys are compared as whole strings, so "000", "0000", "00000" and "000000" are four separate
   * keys even though they would be the same number. Keep the leading zeros exactly as written.
   */
  public static final String MISSING_STRING = "0000";
  /**
   * The message for this key ends in a colon and trailing spaces, so it reads as a prefix with the
   * detail text following it. Trimming the value would join the two.
   */
  public static final String ERROR_HEAD = "00000";
  // Invalid Mode parameter
  public static final String INVALID_MODE_ERROR = "000000";
  // Null portlet type
  public static final String NULL_PORTLET_TYPE = "001";
  // Unknown portlet type
  public static final String ERROR_PORTLET_TYPE = "002";
  // Null section
  public static final String NULL_SECTION = "003";
  // Null portlet metadata
  public static final String NULL_PORTLET_METADATA = "004";
  // Null validating method
  public static final String NULL_VALIDATING_METHOD = "005";
  // Null invoking method
  public static final String NULL_CALL_METHOD = "006";
  // Null field invoking method
  public static final String NULL_FIELD_CALL_METHOD = "007";
  // Null field validating method
  public static final String NULL_FIELD_VALIDATION_METHOD = "008";
  // Null required field name
  public static final String NULL_REQUIRED_FIELD_NAME = "009";
  // Null parameter
  public static final String NULL_ERROR = "010";
  // missing error resource bundle
  public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";
  // Error resource bundle of a portlet builder not exist
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
  // Resource bundle not exist
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT = "013";
  // Invalid wizard step
  public static final String STEP_ZERO_EXCEPTION = "102";
  // Last step
  public static final String NAVIGATION_STEP_EXCEPTION = "103";
  // Null invoking servlet url
  public static final String NULL_SERVLET_URL = "104";
  // Server Error during portlet processing
  public static final String PORTLET_ERROR = "105";
  // Portlet is not available
  public static final String NO_SUCH_PORTLET_ERROR = "106";
  // No Providergroup provided
  public static final String NO_PROVIDER_GROUP_SPECIFIED = "107";
  // No Provider provided
  public static final String NO_PROVIDER_SPECIFIED = "108";
   // Missing Portlet UrlEdit parameter in RenderRequest Attributes
  public static final String NO_EDIT_URL = "109";
   // Missing Portlet UrlEditDefault parameter in RenderRequest Attributes
  public static final String NO_EDIT_DEFAULT_URL = "110";
  /**
   * The table lists the help entry before the preview entry. Position in the table does not affect
   * lookup, only the key string does.
   */
  public static final String NO_PREVIEW_URL = "111";  // Missing Preview Url Parameter in RenderRequest Attributes
  /**
   * Its message takes no argument, so any URL a caller passes in is not shown to the user.
   */
  public static final String NO_HELP_URL = "112";  // Missing Help Url Parameter in RenderRequest Attributes

    // Null portlet name
  public static final String NULL_PORTLET_NAME = "201";
  // Null portlet display name
  public static final String NULL_PORTLET_DISPLAY_NAME = "202";
  // Null portlet URL
  public static final String NULL_PORTLET_URL = "203";
  // Malformed portlet URL
  public static final String MALFORMED_PORTLET_URL = "204";
  // Missing start tag
  public static final String START_TAG_ERROR = "205";
  // Missing end tag
  public static final String END_TAG_ERROR = "206";
  // Portlet name longer than 30 characters
  public static final String LONG_PORTLET_NAME = "207";
  // Name contains space
  public static final String NAME_CONTAINS_SPACE = "208";
  // Name starts with a digit
  public static final String NAME_INVALID_START = "209";
  // Name contains invalid chars
  public static final String NAME_CONTAINS_INVALID_CHAR = "210";
  // Portlet name cannot contain spaces
  public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
  //portlet with the same name exists
  public static final String DUPLICATE_PORTLET_ERROR = "212";
  // Missing Stylesheet URL
  public static final String NULL_PORTLET_STYLESHEET = "213";
  // Stylesheet URL malformed
  public static final String MALFORMED_STYLESHEET_URL = "214";
  // Cannot delete seeded portlets
  public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";

  /**
   * The message names PortletBuilder.xml literally and has no placeholder, so the actual path the
   * code looked for is never included.
   */
  public static final String NO_PORTLETBUILDER_FILE =
    "301";
  // not of type provider group
  public static final String NOT_OF_TYPE_PROVIDER_GROUP =
    "351";
  // node.xml file not found
  public static final String NO_NODE_DOT_XML_FILE =
    "352";
  // Null provider group name
  public static final String NULL_PROVIDER_GROUP_NAME =
    "353";
  // Null provider group display name
  public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME =
    "354";
  // Provider Group failed
  public static final String PROVIDER_GROUP_ERROR =
    "355";
  // duplicate provider
  public static final String DUPLICATE_PROVIDER =
    "356";

  // no Registration Api
  public static final String NULL_REGISTER_API =
    "357";

  // no Portal Schema
  public static final String NULL_PORTAL_SCHEMA =
    "358";

  // no refresh URL
  public static final String NULL_REFRESH_URL =
    "359";
  // no back URL
  public static final String NULL_BACK_URL =
    "360";
  // provider group name contains spaces
  public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR =
    "361";
  // duplicate provider group
  public static final String DUPLICATE_PROVIDER_GROUP_ERROR =
    "362";
  // provider group admin not initialized
  public static final String PROVIDER_GROUP_NOT_INITIALIZED =
    "363";
  // No provider group name provided for editing
  public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT =
    "364";
  // No editable provider group object
  public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT =
    "365";
  // no ProviderGroup Registration API in request object
  public static final String NULL_PROVIDER_GROUP_API =
    "366";
  // no portal URL
  public static final String NULL_PORTAL_URL =
    "367";

  /**
   * The message for this key has no placeholder. It only says the refresh API is absent.
   */
  public static final String NULL_PORTLET_REFRESH_API =
    "368";
  // no such Provider Group
  public static final String NO_SUCH_PROVIDER_GROUP_ERROR =
    "369";
  // Unknown request type
  public static final String UNKNOWN_REQUEST_ERROR = "1000";
  // Service Error
  public static final String SERVICE_ERROR = "1001";
  // Back URL not supplied
  public static final String BACK_URL_NOT_SUPPLIED = "1002";
  // Provider name contains invalid characters
  public static final String PROVIDER_NAME_NOT_VALID = "1004";
  // Display name not specified
  public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005";
  // Provider URL not valid
  public static final String PROVIDER_URL_NOT_SPECIFIED = "1006";
  // Authentication URL not valid
  public static final String AUTHENTICATION_URL_NOT_VALID = "1007";
  // Username field name not specified
  public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008";
  // Password field name not specified
  public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";
  // Provider group does not exist
  public static final String PROVIDER_GROUP_NOT_FOUND = "1010";
  // Provider does not exist
  public static final String PROVIDER_NOT_FOUND = "1011";
  // Portlet not found in provider
  public static final String PORTLET_NOT_FOUND = "1013";
  // Could not delete portlet
  public static final String COULD_NOT_DELETE_PORTLET = "1016";
  // FIle not found
  public static final String FILE_NOT_FOUND = "1017";
  // Initialization error
  public static final String INITIALIZATION_ERROR = "1018";
  // Could not process provider node
  public static final String COULD_NOT_PROCESS_PROVIDER_NODE = "1019";
  // Could not initialize provider group context
  public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED = "1020";
  // Null configFile name
  public static final String NULL_CONFIG_FILE_LOCATION = "1021";
  // Could not deploy provider
  public static final String COULD_NOT_DEPLOY_PROVIDER = "1022";
  // Could not create object
  public static final String COULD_NOT_CREATE_OBJECT = "1023";
  // Provider Name not specified
  public static final String PROVIDER_NAME_NOT_SPECIFIED = "1024";
  // Provider name contains spaces
  public static final String PROVIDER_NAME_CONSTAINS_SPACE = "1025";
  // Provider name length exceeds limit
  public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026";
  // Display name length exceeds limit
  public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027";
  // The provider URL is malformed
  public static final String PROVIDER_URL_NOT_VALID = "1028";
  // Authentication is required, but the authentication URL is not specified.
  public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
  // Illegal time-out value (must be a number)
  public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
  // Proxy host not specified
  public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
  // Proxy port not a valid number
  public static final String PROXY_PORT_NOT_VALID = "1032";
  // Provider not accessible
  public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
  // Cannot apply a preview to a portlet
  public static final String PREVIEW_FAILED = "1034";
  // Data not specified for Extra Field Name
  public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
  // Provider Type not specified
  public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
  // Provider Type not available
  public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";

  // Cannot delete seeded providers
  public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";
  // External Application Name not specified
  public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
  // External Application Name cannot contain spaces
  public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
  // Illegal cache value (must be integer)
  public static final String CACHE_VALUE_NOT_VALID = "1040";
  // Proxy Realm cannot be blank
  public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
  // Proxy Type cannot be blank
  public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
  // Proxy Username cannot be null
  public static final String PROXY_USER_NOT_SPECIFIED = "1043";
  // Proxy Password cannot be null
  public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";
  // Provider already exists
  public static final String PROVIDER_EXISTS = "2000";
  // Provider Deployment failed
  public static final String DEPLOYMENT_FAILED = "2001";
  // Provider Builder not found.
  public static final String BUILDER_NOT_FOUND = "2002";
  // Cannot read source data for the specified wizard step.
  public static final String SOURCE_DATA_NOT_FOUND = "2003";
  // Authentication Failed or user doesnt have privilege to perform this
  // operation
  public static final String AUTHENTICATION_FAILED = "2004";
  // Security Administrator threw general security exception with an unknown
  // error code.
  public static final String GENERAL_SECURITY_EXCEPTION = "2005";
  // Unhandled Exception
  public static final String UNHANDLED_EXCEPTION = "2006";
  // InvalidStepId
  public static final String INVALID_STEP_ID = "2007";
  // Can't finish incomplete wizard status
  public static final String FINISH_STEP_EXCEPTION = "2008";
  // Null Success URL
  public static final String NULL_SUCCESS_URL = "2009";
  // Null cancel Url
  public static final String NULL_CANCEL_URL = "2010";
  // No portlet builder found for the portlet
  public static final String NO_BUILDER_FOUND = "2012";
  // cannot delete provider
  public static final String DELETE_PROVIDER_FAILED = "2013";
  // Cannot find properties file
  public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
  // unable to read properties file
  public static final String ERROR_READING_PROPERTIES_FILE = "2015";
  // Provider Absolute Path is not specified by key "definition"
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
  // Deployment directory path is corrupted
  public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
  // Provider deployment directory path is corrupted
  public static final String PROVIDER_PATH_CORRUPTED = "2018";
  // File not found for writing
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
  // File not found for reading
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
  // Parse error opening a document resource.
  public static final String FILE_PARSE_ERROR = "2021";
  // UnDocumented Error parsing the document
  public static final String UNKNOWN_PARSE_ERROR = "2022";
  // IO Exception while parsing an XML doc.
  public static final String FILE_IO_ERROR = "2023";

  /**
   * The message takes one argument, {0}, which is the builder name, shown in double quotes.
   */
  public static final String PROVIDER_BUILDER_NOT_AVAILABLE =
    "2024";

  /**
   * The message takes two arguments: {0} is the builder name and {1} is the provider name. Both
   * appear in double quotes.
   */
  public static final String PORTLET_BUILDER_NOT_AVAILABLE =
    "2025";

  /**
   * The message has no placeholder. The single quotes around null sit in a text with no arguments.
   */
  public static final String NULL_PROVIDER_BUILDER =
    "2026";

  /**
   * Same form as the entry above, but for a portlet builder. It has no placeholder.
   */
  public static final String NULL_PORTLET_BUILDER =
    "2027";

  /**
   * The message has no placeholder, so it does not say which builder was missing a style.
   */
  public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED =
    "2028";

  /**
   * {0} is the portlet name and {1} is the provider name. This mirrors the text under key "1013".
   */
  public static final String PORTLET_NOT_FOUND_IN_PROVIDER =
    "2029";

  /**
   * {0} is the provider name, shown in double quotes.
   */
  public static final String NULL_SOURCE_DATA =
    "2030";

  /**
   * {0} is the wizard step index and {1} is the builder name. The doubled apostrophe in the text
   * is how java.text.MessageFormat writes one literal apostrophe when the text holds arguments.
   */
  public static final String SOURCE_URI_NOT_SPECIFIED =
    "2031";

  /**
   * {0} is the step index, {1} is the builder name and {2} is the bad URL. The apostrophe in the
   * text is doubled for java.text.MessageFormat.
   */
  public static final String MALFORMED_SOURCE_URL =
    "2032";

  /**
   * {0} is the step index, {1} is the builder name and {2} is the cause text.
   */
  public static final String SOURCE_URL_UNKNOWN_ERROR =
    "2033";

  /**
   * {0} is the provider name and {1} is the provider group name, in that order.
   */
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP =
    "2034";

  /**
   * The message has no placeholder. It says processing cannot continue without a group name.
   */
  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED =
    "2035";

  /**
   * The message names providerstore.xml literally. It has no argument for the configured location.
   */
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED =
    "2036";

  /**
   * {0} is the class name and {1} is the cause text.
   */
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION =
    "2037";

  /**
   * Keys in the 3000s come from the security/ACL area. This first one takes no argument.
   */
  public static final String NULL_ACLS_FILE =
    "3001";

    /**
     * No entry in sContents uses this key, so looking it up in this bundle finds no Turkish text.
     */
    public static final String UNABLE_TO_WRITE_FILE =
      "3002";

      /**
       * {0} is the object type name.
       */
      public static final String NO_SUCH_OBJECT_TYPE =
          "3003";

    /**
     * {0} is the object name, {1} is the owner and {2} is the object type, in that order.
     */
    public static final String NO_SUCH_OBJECT =
                "3004";

    /**
     * The text uses {1} twice and never {2} for the owner, so callers pass {0} as the user, {1} as
     * the object name and {2} as the type. The owner slot repeats the object name.
     */
    public static final String NO_SUCH_USER =
                "3005";

    /**
     * The message has no placeholder.
     */
    public static final String NULL_USER_NAME =
               "3006";

    /**
     * The message text starts with a space. Keep it if this text is joined onto a prefix such as
     * ERROR_HEAD.
     */
    public static final String NULL_OBJECT_TYPE =
               "3007";

    /**
     * The message has no placeholder.
     */
    public static final String NULL_OBJECT_OWNER =
               "3008";

    /**
     * The message has no placeholder.
     */
    public static final String NULL_OBJECT_NAME =
               "3009";

    /**
     * The message text starts with a space, like the other privilege messages.
     */
    public static final String NULL_PRIVILEGE =
               "3010";

    /**
     * {0} is the user name.
     */
    public static final String NULL_PRIVILEGE_FOR_USER =
               "3011";

    /**
     * {0} is the user name. It appears at the end of the sentence after a dash.
     */
    public static final String NULL_OLD_PRIVILEGE_FOR_USER =
               "3012";

  /**
   * Keys in the 5000s are general editor and builder errors, and none of them take arguments.
   */
  public static final String NO_EDITOR_AVAILABLE =
    "5001";

  /**
   * The message text ends with a trailing space.
   */
  public static final String  NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET =
    "5002";

  /**
   * The message has no placeholder. It refers to whichever provider is current.
   */
  public static final String  NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER =
    "5003";

  // Web Clipping Repository and RAA
  public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
  /**
   * Keys 6002 to 6005 each report one missing repository connection setting, and none take
   * arguments.
   */
  public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
  /**
   * SID is shown to the user as written and is not translated.
   */
  public static final String WEBCLIPPING_NO_REPOS_SID  = "6003";
  /**
   * Reports a missing repository user name. Its message has no placeholder.
   */
  public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
  /**
   * Reports a missing repository password. The message never includes the value itself.
   */
  public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
  /**
   * {0} is the exception message from the failed repository connection.
   */
  public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
  /**
   * {0} is the exception message. The apostrophe in the text is doubled for
   * java.text.MessageFormat.
   */
  public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";

  // Errors
  private static final Object[][] sContents = {
    // Error Page
    {ERROR, "Hata"},
    // missing string
    {MISSING_STRING, "eksik dize"},
    {ERROR_HEAD, "Hata :   "},
    {INVALID_MODE_ERROR, "Geçersiz mod değeri, \"createMode\" veya \"editMode\" değerlerinden biri bekleniyor."},
    {NULL_PORTLET_TYPE, "Geçersiz portlet türü değeri, portlet türü null olamaz."},
    {ERROR_PORTLET_TYPE, "Geçersiz portlet türü değeri."},
    {NULL_SECTION, "Geçersiz bölüm değeri, bölüm null olamaz."},
    {NULL_PORTLET_METADATA, "Geçersiz portlet metaveri değeri, portlet metaverileri null olamaz."},
    // null error
    {NULL_ERROR, "{0} null olamaz."},
    {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " {0} portlet oluşturucusunun Hata Kaynağı Paketi mevcut değil."},
    {RESOURCE_BUNDLE_NOT_EXISTENT, " {0} portlet oluşturucusunun Kaynak Paketi mevcut değil."},
    {STEP_ZERO_EXCEPTION, "Geçersiz sihirbaz adımı."},
    {NAVIGATION_STEP_EXCEPTION, "Kullanılabilir başka adım yok, geçerli adım: {0}. "},
    {NULL_SERVLET_URL, "Çağıran servlet null."},
    {PORTLET_ERROR, "Portlet işleyişinde hata."},
    {NO_SUCH_PORTLET_ERROR, "Böyle bir Portlet yok."},
    {NO_PROVIDER_GROUP_SPECIFIED, "Hiç sağlayıcı grubu belirtilmedi."},
    {NO_PROVIDER_SPECIFIED, "Hiç sağlayıcı belirtilmedi."},
    {NO_EDIT_URL, "Düzenleme modu URL'si zorunludur."},
    {NO_EDIT_DEFAULT_URL, "Düzenleme modu öndeğeri URL'si zorunludur."},
    {NO_HELP_URL, "Yardım modu URL'si zorunludur."},
    {NO_PREVIEW_URL, "Önizleme modu URL'si zorunludur."},
    {NULL_PORTLET_NAME, "Portlet Adı null olamaz."},
    {NULL_PORTLET_DISPLAY_NAME, "Portlet görünen adı null olamaz."},
    {NULL_PORTLET_URL, "Portlet kaynak URL'si null olamaz."},
    {MALFORMED_PORTLET_URL, "Kaynak URL'si doğru biçimde değil. http:// veya https:// veya file:// ile başlaması gerekir"},
    {START_TAG_ERROR, "Etiket < ile başlamalıdır."},
    {END_TAG_ERROR, "Etiket > ile bitmelidir."},
    {LONG_PORTLET_NAME, "Portlet adı 30 karakterden uzun olamaz."},
    {NAME_CONTAINS_INVALID_CHAR, "Ad geçersiz karakterler içeriyor."},
    {PORTLETNAME_CONTAINS_SPACE_ERROR, "Portlet adında boşluk olamaz."},
    {DUPLICATE_PORTLET_ERROR, "\"{0}\" adlı portlet zaten mevcut."},
    {NULL_PORTLET_STYLESHEET, "Stil sayfası URL'si null olamaz."},
    {MALFORMED_STYLESHEET_URL, "Stil sayfası URL'si doğru biçimde değil. http:// veya https:// veya file:// ile başlaması gerekir."},
    {SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "\"{0}\" adlı portlet, \"{1}\" adlı öntanımlı sağlayıcıya aittir ve silinemez."},
    {EXT_APP_NAME_NOT_SPECIFIED, "Harici Uygulama adı belirtilmemiş."},
    {EXT_APP_NAME_CONTAINS_SPACE, "Harici Uygulama adında boşluk kullanılamaz."},

    {NO_PORTLETBUILDER_FILE,
     "Başlatma Niteliği: PortletBuilder.xml dosyası bulunamadı."},
    {NOT_OF_TYPE_PROVIDER_GROUP, "Nesne, Sağlayıcı Grubu türünde değil."},
    {NO_NODE_DOT_XML_FILE, "Başlatma Niteliği: Node.xml dosyası bulunamadı."},
    {NULL_PROVIDER_GROUP_NAME, "Sağlayıcı grubu adı null olamaz."},
    {NULL_PROVIDER_GROUP_DISPLAY_NAME, "Sağlayıcı grubu görünen adı null olamaz."},
    {PROVIDER_GROUP_ERROR, "Sağlayıcı Grubu işlemi başarısız, nedeni: {0}."},
    {NO_SUCH_PROVIDER_GROUP_ERROR, "\"{0}\" adında bir sağlayıcı grubu yok."},
    // no registration api
    {NULL_REGISTER_API, "RegistrationApi yok."},
    {NULL_PORTAL_SCHEMA, "Portal Şeması verilmedi."},
    {NULL_REFRESH_URL, "Yenileme URL'si yok."},
    {NULL_BACK_URL, "Geriye gidilecek URL yok."},
    {PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "Sağlayıcı grubu adı boşluk içeremez."},
    {DUPLICATE_PROVIDER, "\"{0}\" adlı sağlayıcı \"{1}\" ProviderGroup ile zaten kayıtlı."},
    {EXTRA_FIELD_NAME_NOT_SPECIFIED,
     "Ek Alan Adı için Veri belirtilmemiş."},
     {PROVIDER_TYPE_NOT_SPECIFIED,
      "Sağlayıcı Türü belirtilmedi"},
     {PROVIDER_TYPE_NOT_AVAILABLE,
       "\"{0}\" adlı sağlayıcı için Sağlayıcı Türü kullanılamıyor."},
     {SEEDED_PROVIDER_DELETE_ERROR,
      "\"{0}\" adlı sağlayıcı, üretilen bir sağlayıcıdır ve silinemez."},
    {DUPLICATE_PROVIDER_GROUP_ERROR, "\"{0}\" adlı sağlayıcı grubu zaten mevcut."},
    {PROVIDER_GROUP_NOT_INITIALIZED, "Tehlikeli Hata: Sağlayıcı Grubu İdarecisi başlatılmadı."},
    {NO_PROVIDER_GROUP_NAME_FOR_EDIT, "Düzenlenebilecek Sağlayıcı Grubu Adı yok."},
    {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "Bu ada sahip düzenlenebilir Sağlayıcı Grubu Nesnesi yok."},
    {NULL_PROVIDER_GROUP_API, "İstek nesnesinde Sağlayıcı Grubu kayıt API'si verilmedi."},
    {NULL_PORTAL_URL, "Portal URL'si verilmedi."},
    {NULL_PORTLET_REFRESH_API, "Portlet yenileme API'si yok."},
    {PROVIDER_GROUP_NOT_FOUND, "\"{0}\" adında bir sağlayıcı grubu yok."},
    {PROVIDER_NOT_FOUND,
     "\"{0}\" adına sahip kullanılabilir sağlayıcı yok."},
    {PORTLET_NOT_FOUND,
     "\"{0}\" adlı bir portlet \"{1}\" sağlayıcısında yok."},

    {UNKNOWN_REQUEST_ERROR,
     "Hizmet: Böyle bir istek idarecisi yok."},
    {SERVICE_ERROR,
      "Yetersiz Ayrıcalık. Sağlayıcı Oluşturucu Öndeğeri Anında ayrıcalık almak için lütfen yöneticiye başvurun."},
    {BACK_URL_NOT_SUPPLIED,
     "Lütfen geri gidilecek URL'yi verin."},
    {PROVIDER_NAME_NOT_VALID,
      "Sağlayıcı adı sadece alfabetik karakter (a-z), sayı (0-9) ve alt çizgi (_) içerebilir."},
    {PROVIDER_NAME_NOT_SPECIFIED,
     "Sağlayıcı adı belirtilmedi."},
    {PROVIDER_NAME_CONSTAINS_SPACE,
      "Sağlayıcı adı boşluk içeremez."},
    {PROVIDER_NAME_EXCEEDS_MAX_LENGTH,
      "Sağlayıcı adı 30 karakterden uzun olamaz."},
    {DISPLAY_NAME_EXCEEDS_MAX_LENGTH,
      "Görünen ad 30 karakterden uzun olamaz."},
    {DISPLAY_NAME_NOT_SPECIFIED,
      "Görünen ad belirtilmedi."},
    {PROVIDER_URL_NOT_VALID,
     "Sağlayıcı URL'si geçersiz. http:// ve https:// ile başlaması gerekir."},
    {AUTHENTICATION_URL_NOT_SPECIFIED,
      "Yetki Doğrulama/Oturum Açma URL'si geçerli değil. Adın http:// veya https:// ile başlaması gerekir."},
    {USER_FIELDNAME_NOT_SPECIFIED,
     "Kullanıcı alanı adı belirtilmedi."},
    {PASSWORD_FIELDNAME_NOT_SPECIFIED,
     "Parola alanı adı belirtilmedi."},
    {PROVIDER_URL_NOT_SPECIFIED,
     "Sağlayıcı URL'si geçerli bir URL değil."},
    {COULD_NOT_DELETE_PORTLET,
      "Portlet silinemedi."},
    {FILE_NOT_FOUND,
     "Dosya bulunamadı."},
    {INITIALIZATION_ERROR,
     "Başlatma başarısız."},
    {COULD_NOT_PROCESS_PROVIDER_NODE,
     "Sağlayıcı düğümü işlenemedi. Doğru biçimde olduğunda emin olun."},
    {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED,
      "Sağlayıcı Grubu Bağlamı başlatılamadı."},
    {NULL_CONFIG_FILE_LOCATION,
     "İlk yapılandırma dosyası adı belirtilmedi. Devam edilemez."},
    {COULD_NOT_DEPLOY_PROVIDER,
      "Sağlayıcı dağıtılamadı."},
    {COULD_NOT_CREATE_OBJECT,
      "{0} türündeki nesne yaratılamadı."},
    {TIMEOUT_VALUE_NOT_VALID,
     "Geçer zaman aşımı değeri; tamsayı bekleniyor."},
    {CACHE_VALUE_NOT_VALID,
       "Geçersiz önbellek süre sonu değeri, tamsayı bekleniyor."}, {PROXY_HOST_NOT_SPECIFIED,
       "Geçersiz proxy ana bilgisayarı adı; proxy ana bilgisayarı adı null olamaz."},
     {PROXY_PORT_NOT_VALID,
       "Geçersiz proxy sunucusu bağlantı noktası numarası; tamsayı bekleniyor."},
     {PROXY_REALM_NOT_SPECIFIED,
        "Proxy adlandırılmış alanı için geçersiz değer; Yetki Doğrulaması Gerekli seçiliyse proxy adlandırılmış alanı boş olamaz."},
      {PROXY_TYPE_NOT_SPECIFIED,
         "Proxy türü boş olamaz.  Temel veya Özet olmalıdır."},
       {PROXY_USER_NOT_SPECIFIED,
          "Oturum Açma Şeması \"Tüm kullanıcılar için oturum açma gerekli\" olmadığı sürece Proxy kullanıcı adı boş olamaz."},
        {PROXY_PASSWORD_NOT_SPECIFIED,
           "Oturum Açma Şeması \"Tüm kullanıcılar için oturum açma gerekli\" olmadığı sürece Proxy parolası boş olamaz."},
    {PROVIDER_NOT_ACCESSIBLE,
     "Sağlayıcıya erişilemiyor."},
    {PREVIEW_FAILED,
     "Portlet'e önizleme uygulanamıyor."},
    {DEPLOYMENT_FAILED,
     "{0} sağlayıcısı dağıtılamıyor, nedeni: {1}."},
    {BUILDER_NOT_FOUND,
     "''{0}'' oluşturucusu kayıtlı değil."},
    // delete provider
    {DELETE_PROVIDER_FAILED,
     "\"{0}\" sağlayıcısı silinemiyor, nedeni: {1}."},
    {SOURCE_DATA_NOT_FOUND,
     "{0} numaralı adım için kaynak veriler okunamıyor, nedeni: {1}."},
    // security service
    {AUTHENTICATION_FAILED,
     "Yetki doğrulama başarısız veya bu işlemi yürütmek için yetki yetersiz."},
    // GENERAL_SECURITY_EXCEPTION
    {GENERAL_SECURITY_EXCEPTION,
     "Güvenlik İdarecisi'nde bilinmeyen hata."},
    // Unhandled Exception
    {UNHANDLED_EXCEPTION,
     "İşlenmeyen İstisna."},
    // Invalid step id
    {INVALID_STEP_ID,
     "Geçersiz Adım No."},
    //Finish Step
    {FINISH_STEP_EXCEPTION,
     "Tamamlanmamış sihirbaz durumu, Son işlem yürütülemez."},
    {NULL_SUCCESS_URL,
     "Başarı durumunda gidilecek hedef URL null."},
    {NULL_CANCEL_URL,
     "İptal durumunda gidilecek hedef URL null."},
    {PROVIDER_EXISTS,
     "\"{0}\" adlı sağlayıcı zaten mevcut."},
    {NO_BUILDER_FOUND,
     "Bu Portlet için Portlet oluşturucusu bulunamadı."},

    {PROPERTIES_FILE_NOT_FOUND,
     "\"{0}\" sağlayıcısı dağıtılamadı. {0}.properties dosyası bulunamadı, sağlayıcı dizin yolu çözülemedi."},

    {ERROR_READING_PROPERTIES_FILE,
     "Özellik dosyası okunamadı: {0}.properties, sağlayıcı dizin yolu çözülemedi."},

    {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED,
     "Sağlayıcının ''definition'' özelliği {0}.properties dosyasında belirtilmedi, sağlayıcı dizin yolu çözülemiyor."},

    {DEPLOYMENT_PATH_CORRUPTED,
     "Dağıtım dizin yolu bozuk, \"{0}\" altında ''deployment'' dizini yok."},

    {PROVIDER_PATH_CORRUPTED,
     "Sağlayıcı dağıtım dizini yolu bozuk, \"{0}\" altında ''providers'' dizini yok."},

    {FILE_NOT_FOUND_UNABLE_TO_WRITE,
     "Veriler yazılamıyor, \"{0}\" dosyası bulunamadı."},

    {FILE_NOT_FOUND_UNABLE_TO_READ,
     "Veriler okunamıyor, \"{0}\" dosyası bulunamadı."},

    {FILE_PARSE_ERROR,
     "{0}: XML ayrıştırma hatası: satır {1}, sütun {2}: {3}."},
    {UNKNOWN_PARSE_ERROR,
     "{0}: XML ayrıştırma hatası: {1}."},
    {FILE_IO_ERROR,
     "{0} üzerinde dosya okuma/yazma işlemi başarısız, nedeni: {1}."},

     {PROVIDER_BUILDER_NOT_AVAILABLE,
      "\"{0}\" adlı Sağlayıcı Oluşturucu kayıtlı değil."},

     {PORTLET_BUILDER_NOT_AVAILABLE,
      "\"{0}\" adlı Sağlayıcı Oluşturucu \"{1}\" sağlayıcısında kayıtlı değil."},

     {NULL_PROVIDER_BUILDER,
      "Kaydedilecek Sağlayıcı Oluşturucu 'null' olamaz."},

     {NULL_PORTLET_BUILDER,
      "Kaydedilecek Portlet Oluşturucu 'null' olamaz."},

     {NO_IMPLEMENTATION_STYLE_SPECIFIED,
      "Kaydedilecek oluşturucu uygulama stili içermiyor."},

      {PORTLET_NOT_FOUND_IN_PROVIDER,
        "\"{0}\" adlı portlet \"{1}\" sağlayıcısında yok."},
       {NULL_SOURCE_DATA,
         "\"{0}\" Sağlayıcının kaynak verileri okunamadı."},
        {SOURCE_URI_NOT_SPECIFIED,
          "{0} dizinli Sihirbaz Adımı için kaynak içeriği alınamıyor ({1} Oluşturucusundan). Kaynak URI''si belirtilmedi."},
         {MALFORMED_SOURCE_URL,
           "{0} dizinli Sihirbaz Adımı için kaynak içeriği alınamıyor (\"{1}\" Oluşturucusundan). Kaynak URL''si hatalı: {2}."},
          {SOURCE_URL_UNKNOWN_ERROR,
           "{0} dizinli Sihirbaz Adımı için kaynak içeriği alınamıyor (\"{1}\" Oluşturucusundan), nedeni: {2}."},
   {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP,
       "\"{0}\" sağlayıcısı \"{1}\" Sağlayıcı Grubu altında bulunamadı."},
       {PROVIDERGROUP_NAME_NOT_SPECIFIED,
         "Başlatılacak Sağlayıcı Grubu adı verilmedi, işleme devam edilemez."},
        {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED,
          "Sağlayıcı Deposu dosyası konumu belirtilmedi, providerstore.xml işlenemedi."},

   {UNABLE_TO_CREATE_PROVIDER_DEFINITION,
           "{0} sınıfının ProviderDefinition özelliği yaratılamıyor, nedeni: {1}."},

   {NULL_ACLS_FILE,
     "Sağlayıcı Oluşturucu ACLS dosyası belirtilmedi."},

            {NO_SUCH_OBJECT_TYPE,
                        "Böyle bir Nesne Türü yok- {0}."},

                        {NO_SUCH_OBJECT,
                                    "Böyle bir Ada sahip Güvenlik Nesnesi yok - {0}, Sahibi - {1}, {2} Nesne Türü altında."},

                        {NO_SUCH_USER,
                                    "Böyle bir Ada sahip kullanıcı yok - {0}, ilgili Güvenlik Nesnesi Adı - {1}, Sahibi - {1}, {2} Nesne Türü altında."},

                        {NULL_USER_NAME,
                               "Kullanıcı adı belirtilmemiş."},

                        {NULL_OBJECT_TYPE,

                               " Güvenlik nesnesinin türü mevcut değil."},

                        {NULL_OBJECT_OWNER,
                               "Güvenlik nesnesinin sahibi mevcut değil."},

                        {NULL_OBJECT_NAME,
                               "Güvenlik nesnesi adı mevcut değil."},

                        {NULL_PRIVILEGE,
                               " Ayrıcalık değeri belirtilmemiş."},

                        {NULL_PRIVILEGE_FOR_USER,
                               " {0} kullanıcısı için ayrıcalık değeri belirtilmemiş."},

                        {NULL_OLD_PRIVILEGE_FOR_USER,
                               " Kullanıcı için eski ayrıcalık değeri mevcut değil - {0}."},

    //  general errors
    {NO_EDITOR_AVAILABLE, "Kullanılabilir Düzenleyici yok."},

  {NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET,"Bu portlet ile ilişkili hiç Portlet Oluşturucu türü yok. "},
  {NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER,
    "Bu sağlayıcıda kayıtlı hiç Portlet Oluşturucu türleri yok."},

   // Errors needed by validation
   {NULL_VALIDATING_METHOD,"Bölümün doğrulayan sınıfı için doğrulama yöntemi belirtilmedi."},
   {NULL_CALL_METHOD, "Doğrulama yöntemi (bölümde belirtildi) doğrulayan sınıfta mevcut değil."},
   {NULL_FIELD_VALIDATION_METHOD, "Alan için doğrulama yöntemi doğrulayan sınıfı belirtilmedi."},
   {NULL_FIELD_CALL_METHOD, "Doğrulama yöntemi (alanda belirtildi) doğrulayan sınıfta mevcut değil."},
   {NULL_REQUIRED_FIELD_NAME,"Gereken alan adı null."},
//   Error resource bundle of a portlet builder not exist
   {MISSING_ERROR_RESOURCE_BUNDLE, " Bu portlet''in {0} Hata Kaynağı Paketi mevcut değil."},
   {NAME_CONTAINS_SPACE, "Portlet adı boşluk içeremez."},
   {NAME_INVALID_START, "Ad, sayı ile başlayamaz"},
    //Web Clipping Repository

    {WEBCLIPPING_NO_REPOS_HOST,"Veri Havuzu Veritabanı Ana Makinesi Belirlenmedi"},
    {WEBCLIPPING_NO_REPOS_PORT,"Veri Havuzu Veritabanı Bağlantı Noktası Belirlenmedi"},
    {WEBCLIPPING_NO_REPOS_SID, "Veri Havuzu Veritabanı SID Belirlenmedi"},
    {WEBCLIPPING_NO_REPOS_USER,"Veri Havuzu Veritabanı Kullanıcı Adı Belirlenmedi"},
    {WEBCLIPPING_NO_REPOS_PASS,"Veri Havuzu Veritabanı Parolası Belirlenmedi"},

    {WEBCLIPPING_REPOS_CONN_FAIL,
     "Belirtilen parametrelerle Veri Havuzu Veritabanına bağlantı kurulamadı. İstisna mesajı: {0}."},

    {WEBCLIPPING_RAA_CONN_FAIL,
     "OracleAS Altyapısına olan bağlantı Veri Havuzu Erişim API''ları nedeniyle başarısız oldu. İstisna mesajı {0}."}
  };

  /**
   *  getContents should return an array that holds the
   *  resources. Each element in the array is an array
   *  where the [0] index holds a key and the [1] index
   *  holds the resource object.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it to build its
    // lookup table, so any change made through this reference alters the table every instance
    // returns.
    return sContents;
  }
}
