/*
 * Supplies Brazilian Portuguese texts for error and validation messages as a
 * java.util.ListResourceBundle. Each public String constant is an opaque lookup key, and the
 * static sContents table pairs those keys with translated messages. getContents hands that table
 * to the library, which builds its key-to-message lookup from it. Many messages hold numbered
 * placeholders such as {0} in java.text.MessageFormat syntax, so whoever formats them must pass
 * arguments in the order the placeholders expect. Nothing here changes after class initialization,
 * so every instance serves the same texts.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle pick this class for the pt_BR locale. It
 * tries this class before the _pt and base-name bundles, and a key with no row here is then
 * searched in those parent bundles. If no bundle in the chain has the key, getString throws
 * MissingResourceException, so adding a constant without a row relies on a parent bundle to supply
 * the text.
 */
public class ProviderUIErrorBundle_pt_BR extends ListResourceBundle
{
  // Strings
  public static final String ERROR =                                                       "000";
  public static final String MISSING_STRING =                                               "0000";
  /**
   * The message for this key keeps its colon and the trailing spaces inside the quotes, and
   * getString returns them exactly as written, so trimming the literal changes the returned text.
   */
  public static final String ERROR_HEAD =                                                   "00000";
  /**
   * The message names the two accepted mode values inside escaped double quotes; the backslashes
   * are Java escapes only, so the returned text holds plain quote characters around createMode and
   * editMode.
   */
  public static final String INVALID_MODE_ERROR =                                               "000000";


  /**
   * Keys in this run cover a null or invalid portlet type, section, metadata and validation
   * methods. The rows for the validation-method keys sit near the end of sContents rather than
   * here, which is harmless because lookup goes by key and never by position.
   */
  public static final String NULL_PORTLET_TYPE =                                            "001";
  public static final String ERROR_PORTLET_TYPE =                                           "002";
  public static final String NULL_SECTION =                                                 "003";
  public static final String NULL_PORTLET_METADATA =                                        "004";
  public static final String NULL_VALIDATING_METHOD =                                       "005";
  public static final String NULL_CALL_METHOD =                                             "006";
  public static final String NULL_FIELD_CALL_METHOD =                                       "007";
  public static final String NULL_FIELD_VALIDATION_METHOD =                                 "008";

  public static final String NULL_REQUIRED_FIELD_NAME =                                     "009";
  /**
   * The message is just "{0} não pode ser nulo.", so formatting it with the argument "Portal"
   * gives "Portal não pode ser nulo.". If MessageFormat is given no argument for {0}, it leaves
   * the literal text {0} in the output.
   */
  public static final String NULL_ERROR =                                                   "010";
  /**
   * The messages for this key and the next two begin with a space character that is part of the
   * stored value, so a caller joining them to a prefix gets that space too.
   */
  public static final String MISSING_ERROR_RESOURCE_BUNDLE =                                "011";
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT =                           "012";
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT =                                 "013";

  public static final String STEP_ZERO_EXCEPTION =                                          "102";
  /**
   * The message ends with a space after the period, and the current step goes into {0}. Formatted
   * with the Integer 3 it reads "Não há etapas adicionais disponíveis; etapa atual 3. ". A Number
   * argument is rendered by the formatter's locale NumberFormat, so 1200 under a pt_BR formatter
   * shows as 1.200, while a String argument is inserted unchanged.
   */
  public static final String NAVIGATION_STEP_EXCEPTION =                                    "103";
  public static final String NULL_SERVLET_URL =                                             "104";
  public static final String PORTLET_ERROR =                                                "105";
  public static final String NO_SUCH_PORTLET_ERROR =                                        "106";
  public static final String NO_PROVIDER_GROUP_SPECIFIED =                                  "107";
  public static final String NO_PROVIDER_SPECIFIED =                                        "108";
  public static final String NO_EDIT_URL =                                                  "109";
  public static final String NO_EDIT_DEFAULT_URL =                                          "110";
  public static final String NO_PREVIEW_URL =                                               "111";
  public static final String NO_HELP_URL =                                                  "112";

  public static final String NULL_PORTLET_NAME =                                            "201";
  public static final String NULL_PORTLET_DISPLAY_NAME =                                    "202";
  public static final String NULL_PORTLET_URL =                                             "203";
  public static final String MALFORMED_PORTLET_URL  =                                       "204";
  public static final String START_TAG_ERROR =                                              "205";
  public static final String END_TAG_ERROR =                                                "206";
  public static final String LONG_PORTLET_NAME =                                            "207";
  public static final String NAME_CONTAINS_SPACE =                                          "208";
  public static final String NAME_INVALID_START =                                           "209";
  public static final String NAME_CONTAINS_INVALID_CHAR  =                                  "210";
  public static final String PORTLETNAME_CONTAINS_SPACE_ERROR =                             "211";
  /**
   * The placeholder sits inside literal double quotes in the message, so the caller passes the
   * bare name. With "news" the result is: O portlet com o nome "news" já existe.
   */
  public static final String DUPLICATE_PORTLET_ERROR =                                      "212";
  public static final String NULL_PORTLET_STYLESHEET =                                      "213";
  public static final String MALFORMED_STYLESHEET_URL  =                                    "214";
  /**
   * Takes two arguments in a fixed order, {0} the portlet and {1} the provider. With ("news",
   * "sample") it reads: O portlet chamado "news" pertence ao provedor pré-implantado "sample" e
   * não pode ser deletado. Swapping the arguments swaps the names in the sentence.
   */
  public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR =                  "215";

  public static final String NO_PORTLETBUILDER_FILE =                                         "301";

  /**
   * Messages in this run cover provider groups, registration and refresh APIs, the portal schema,
   * and the portal, refresh and back URLs. Keys whose messages end in a placeholder keep a space
   * before the final period, as in "devido a : {0} .".
   */
  public static final String NOT_OF_TYPE_PROVIDER_GROUP =                                   "351";
  public static final String NO_NODE_DOT_XML_FILE =                                         "352";
  public static final String NULL_PROVIDER_GROUP_NAME =                                     "353";
  public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME =                             "354";
  public static final String PROVIDER_GROUP_ERROR =                                         "355";
  /**
   * {0} is the provider name and {1} the provider group. With ("p1", "g1") the result is: O
   * provedor com o nome "p1" já está registrado no ProviderGroup "g1".
   */
  public static final String DUPLICATE_PROVIDER =                                           "356";
  public static final String NULL_REGISTER_API =                                            "357";
  public static final String NULL_PORTAL_SCHEMA =                                           "358";
  public static final String NULL_REFRESH_URL =                                             "359";
  public static final String NULL_BACK_URL =                                                "360";
  public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR =                "361";
  public static final String DUPLICATE_PROVIDER_GROUP_ERROR =                               "362";
  public static final String PROVIDER_GROUP_NOT_INITIALIZED =                     "363";
  public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT =                    "364";
  public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT =                    "365";
  public static final String NULL_PROVIDER_GROUP_API =                    "366";
  public static final String NULL_PORTAL_URL =                                              "367";
  public static final String NULL_PORTLET_REFRESH_API =                                     "368";
  /**
   * This key and PROVIDER_GROUP_NOT_FOUND carry identical Portuguese text in separate rows, so
   * editing one row leaves the other message unchanged.
   */
  public static final String NO_SUCH_PROVIDER_GROUP_ERROR =                                 "369";

  /**
   * The four-digit values begin here. They are looked up the same way as the shorter ones, so only
   * their uniqueness among the table's keys matters.
   */
  public static final String UNKNOWN_REQUEST_ERROR =                                              "1000";
  public static final String SERVICE_ERROR =                                                      "1001";
  public static final String BACK_URL_NOT_SUPPLIED =                                              "1002";
  public static final String PROVIDER_NAME_NOT_VALID =                                            "1004";
  public static final String DISPLAY_NAME_NOT_SPECIFIED =                                         "1005";
  public static final String PROVIDER_URL_NOT_SPECIFIED =                                         "1006";
  public static final String AUTHENTICATION_URL_NOT_VALID =                                       "1007";
  public static final String USER_FIELDNAME_NOT_SPECIFIED =                                       "1008";
  public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED =                                   "1009";
  public static final String PROVIDER_GROUP_NOT_FOUND =                                           "1010";
  public static final String PROVIDER_NOT_FOUND =                                                 "1011";
  public static final String PORTLET_NOT_FOUND =                                                  "1013";

  /**
   * The tab characters between the name and the value on these declarations are whitespace only
   * and do not reach the key strings, which stay exactly "1016", "1017" and "1018".
   */
  public static final String COULD_NOT_DELETE_PORTLET =	 		                                  "1016";
  public static final String FILE_NOT_FOUND =	                    			                      "1017";
  public static final String INITIALIZATION_ERROR =                			                          "1018";
  public static final String COULD_NOT_PROCESS_PROVIDER_NODE =                              "1019";
  public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED =                       "1020";
  public static final String NULL_CONFIG_FILE_LOCATION                     =                "1021";
  public static final String COULD_NOT_DEPLOY_PROVIDER =                                    "1022";
  public static final String COULD_NOT_CREATE_OBJECT =                                      "1023";
  public static final String PROVIDER_NAME_NOT_SPECIFIED     =                              "1024";
  public static final String PROVIDER_NAME_CONSTAINS_SPACE  =                               "1025";
  public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH =                             "1026";
  public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH =                              "1027";
  public static final String PROVIDER_URL_NOT_VALID =                                       "1028";
  public static final String AUTHENTICATION_URL_NOT_SPECIFIED=                              "1029";
  public static final String TIMEOUT_VALUE_NOT_VALID=                                       "1030";
  public static final String PROXY_HOST_NOT_SPECIFIED=                                      "1031";
  public static final String PROXY_PORT_NOT_VALID=                                          "1032";
  public static final String PROVIDER_NOT_ACCESSIBLE =                                      "1033";
  public static final String PREVIEW_FAILED =                                               "1034";
  /**
   * "1045" is declared between "1034" and "1035". A constant's place in the file has no effect on
   * lookup, but any new key must avoid reusing a value that is already present.
   */
  public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED =                                   "1045";
  public static final String PROVIDER_TYPE_NOT_SPECIFIED =                                  "1035";
  public static final String PROVIDER_TYPE_NOT_AVAILABLE =                                             "1036";
  public static final String SEEDED_PROVIDER_DELETE_ERROR =                                 "1037";
  public static final String EXT_APP_NAME_NOT_SPECIFIED =                                   "1038";
  public static final String EXT_APP_NAME_CONTAINS_SPACE =                                  "1039";
  /**
   * The cache, timeout and proxy-port messages all state that an integer was expected. They carry
   * no placeholder, so the rejected value does not appear in the text.
   */
  public static final String CACHE_VALUE_NOT_VALID =                                      "1040";
  public static final String PROXY_REALM_NOT_SPECIFIED =                                  "1041";
  public static final String PROXY_TYPE_NOT_SPECIFIED  =                                  "1042";

  public static final String PROXY_USER_NOT_SPECIFIED =                                       "1043";
  public static final String PROXY_PASSWORD_NOT_SPECIFIED =                                       "1044";



  public static final String PROVIDER_EXISTS =                                              "2000";
  /**
   * {0} is the provider and {1} the cause. With ("p1", "timeout") it formats as "Não foi possível
   * disponibilizar o provedor p1, devido a : timeout.", with no quotes around the provider name,
   * unlike the nearby DELETE_PROVIDER_FAILED message, which quotes it.
   */
  public static final String DEPLOYMENT_FAILED =                                            "2001";
  public static final String BUILDER_NOT_FOUND =                                            "2002";
  public static final String SOURCE_DATA_NOT_FOUND               =                          "2003";
  public static final String AUTHENTICATION_FAILED               =                          "2004";
  public static final String GENERAL_SECURITY_EXCEPTION          =                          "2005";
  public static final String UNHANDLED_EXCEPTION                 =                          "2006";
  /**
   * SOURCE_DATA_NOT_FOUND (2003) takes the step id as {0} and the cause as {1}. The
   * INVALID_STEP_ID and FINISH_STEP_EXCEPTION messages carry no placeholders.
   */
  public static final String INVALID_STEP_ID                     =                          "2007";
  public static final String FINISH_STEP_EXCEPTION               =                          "2008";
  public static final String NULL_SUCCESS_URL                    =                          "2009";
  public static final String NULL_CANCEL_URL                     =                          "2010";

  public static final String NO_BUILDER_FOUND =                                 "2012";
  public static final String DELETE_PROVIDER_FAILED=                            "2013";

  /**
   * The message uses {0} twice, once as the provider name and once as the file base name, so a
   * single argument fills both. With "demo" it begins: Falha ao disponibilizar o provedor "demo".
   * Não foi possível localizar o arquivo demo.properties.
   */
  public static final String PROPERTIES_FILE_NOT_FOUND =                "2014";
  public static final String ERROR_READING_PROPERTIES_FILE =            "2015";
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED =     "2016";
  /**
   * {0} is the path the directory was expected under. With "/opt/p" the message ends: o diretório
   * "deployment" não existe em "/opt/p". PROVIDER_PATH_CORRUPTED is built the same way for the
   * providers directory.
   */
  public static final String DEPLOYMENT_PATH_CORRUPTED =                "2017";
  public static final String PROVIDER_PATH_CORRUPTED =                  "2018";
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE=            "2019";
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ=             "2020";
  /**
   * Takes four arguments: file, line, column and detail. With ("p.xml", "12", "5", "bad tag") it
   * gives "p.xml: erro de análise de XML: linha 12, coluna 5, : bad tag .". If line and column are
   * passed as Integer instead, values of 1000 or more get the formatter locale's grouping
   * separator.
   */
  public static final String FILE_PARSE_ERROR=                          "2021";
  public static final String UNKNOWN_PARSE_ERROR=                       "2022";
  /**
   * {0} is the file and {1} the cause. Like most messages that end in a placeholder, it keeps a
   * space before the closing period.
   */
  public static final String FILE_IO_ERROR=                             "2023";

  /**
   * Key and message both name the builder in {0}. PORTLET_BUILDER_NOT_AVAILABLE also needs the
   * provider as {1}, so it must be formatted with two arguments in that order.
   */
  public static final String PROVIDER_BUILDER_NOT_AVAILABLE=                   "2024";
  public static final String PORTLET_BUILDER_NOT_AVAILABLE =                   "2025";
  public static final String NULL_PROVIDER_BUILDER =                                      "2026";
  public static final String NULL_PORTLET_BUILDER =                                       "2027";
  public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED =            "2028";

  /**
   * {0} is the portlet and {1} the provider. This text differs from the PORTLET_NOT_FOUND message
   * even though both take the same two arguments.
   */
  public static final String PORTLET_NOT_FOUND_IN_PROVIDER =                "2029";
  public static final String NULL_SOURCE_DATA =                "2030";
  /**
   * This key and the next two share the form index {0}, builder {1}. MALFORMED_SOURCE_URL puts the
   * bad URL in {2}, and SOURCE_URL_UNKNOWN_ERROR puts the cause there. In this message the builder
   * name is not quoted, while in the other two it is.
   */
  public static final String SOURCE_URI_NOT_SPECIFIED =                "2031";
  public static final String MALFORMED_SOURCE_URL =                "2032";
  public static final String SOURCE_URL_UNKNOWN_ERROR =            "2033";
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP =      "2034";

  /**
   * These messages carry no placeholders except UNABLE_TO_CREATE_PROVIDER_DEFINITION, which takes
   * the class name as {0} and the cause as {1}.
   */
  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED =      "2035";
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED =      "2036";
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION =      "2037";


  /**
   * Keys in this run map to messages about the access-control file, security object types, owners,
   * users and privileges. Several place a placeholder after a hyphen and start with a space;
   * NULL_PRIVILEGE_FOR_USER formatted with "user1" returns " O valor do privilégio não foi
   * especificado para o usuário - user1." with the leading space kept.
   */
  public static final String NULL_ACLS_FILE  =        "3001";
  public static final String UNABLE_TO_WRITE_FILE =                    "3002";
  public static final String NO_SUCH_OBJECT_TYPE =    "3003";
  /**
   * {0} is the object name, {1} the owner and {2} the object type, so callers must pass three
   * arguments in that order. The message keeps a doubled space after {0}.
   */
  public static final String NO_SUCH_OBJECT        =   "3004";
  public static final String NO_SUCH_USER          =   "3005";
  public static final String NULL_USER_NAME        =   "3006";
  public static final String NULL_OBJECT_TYPE      =   "3007";
  public static final String NULL_OBJECT_OWNER     =   "3008";
  public static final String NULL_OBJECT_NAME      =   "3009";
  
  public static final String NULL_PRIVILEGE        =   "3010";
  public static final String NULL_PRIVILEGE_FOR_USER=   "3011";
  public static final String NULL_OLD_PRIVILEGE_FOR_USER=   "3012";



  /**
   * The builder-association message ends with a space inside the quotes. The other two end at the
   * period.
   */
  public static final String NO_EDITOR_AVAILABLE =                      "5001";
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET="5002";
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER="5003";

public static final String WEBCLIPPING_NO_REPOS_HOST =           "6001";
public static final String WEBCLIPPING_NO_REPOS_PORT =           "6002";
public static final String WEBCLIPPING_NO_REPOS_SID =            "6003";
public static final String WEBCLIPPING_NO_REPOS_USER =           "6004";
public static final String WEBCLIPPING_NO_REPOS_PASS =           "6005";
/**
 * {0} receives the exception message. With "timeout" the text ends "A mensagem de exceção é
 * timeout.", and the escapes in the literal have already become the accented characters in the
 * returned string.
 */
public static final String WEBCLIPPING_REPOS_CONN_FAIL =         "6006";

/**
 * Built like WEBCLIPPING_REPOS_CONN_FAIL, with a single {0} for the exception message. Its row is
 * the last one in sContents and so has no trailing comma.
 */
public static final String WEBCLIPPING_RAA_CONN_FAIL =           "6007";


  /**
   * Pairs each key constant with its pt_BR message, one two-element row per key with the key first
   * and the message second, which is the shape ListResourceBundle requires. Keys and messages must
   * not be null. Row order has no effect on lookup, and the array is built once when the class
   * initializes and shared by every instance, since it is static.
   */
  static private final Object[][] sContents =
  {
    {ERROR, "Erro"},
    {MISSING_STRING, "string não encontrada"},
    {ERROR_HEAD,                   "Erro :   "  },
    {INVALID_MODE_ERROR, "Valor inválido para modo. Era esperada uma das seguintes opções \"createMode\", \"editMode\"."},
    {NULL_PORTLET_TYPE, "Valor inválido para tipo de portlet; o tipo de portlet não pode ser nulo." },
    {ERROR_PORTLET_TYPE, "Valor inválido para tipo de portlet." },
    {NULL_SECTION, "Valor inválido para sessão; a seção não pode ser nula." },
    {NULL_PORTLET_METADATA, "Valor inválido para metadados de portlet; os metadados de portlet não podem ser nulos." },


    {NULL_ERROR, "{0} não pode ser nulo." },
    {ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " O Package de Recursos para Erros para o portlet builder {0} não existe." },
    {RESOURCE_BUNDLE_NOT_EXISTENT, " O Package de Recursos para o portlet builder {0} não existe." },

    {STEP_ZERO_EXCEPTION, "Etapa inválida do assistente." },
    {NAVIGATION_STEP_EXCEPTION, "Não há etapas adicionais disponíveis; etapa atual {0}. " },
    {NULL_SERVLET_URL                ,           "O servlet que está chamando é nulo." },
    {PORTLET_ERROR                   ,           "Erro na operação do portlet." },
    {NO_SUCH_PORTLET_ERROR           ,           "Não existe esse Portlet." },
    {NO_PROVIDER_GROUP_SPECIFIED                    , "Não foi especificado um grupo de provedor." },
    {NO_PROVIDER_SPECIFIED                    , "Não foi especificado um provedor." },
    {NO_EDIT_URL           ,           "URL é obrigatório para o modo de edição." },
    {NO_EDIT_DEFAULT_URL           ,           "O URL é obrigatório para o modo de edição default." },
    {NO_HELP_URL           ,           "O URL é obrigatório para o modo de ajuda." },
    {NO_PREVIEW_URL           ,           "O URL é obrigatório para o modo de visualização." },

    {NULL_PORTLET_NAME, "O Nome do Portlet não pode ser nulo." },
    {NULL_PORTLET_DISPLAY_NAME, "O nome para exibição do portlet não pode ser nulo." },
    {NULL_PORTLET_URL, "O URL de origem do portlet não pode ser nulo." },
    {MALFORMED_PORTLET_URL, "O URL de origem não está formado adequadamente. Ele deve começar com http:// ou https:// ou file://" },
    {START_TAG_ERROR, "A tag deve começar com <." },
    {END_TAG_ERROR, "A tag deve terminar com >." },
    {LONG_PORTLET_NAME, "O nome do portlet não pode ter mais de 30 caracteres." },
    {NAME_CONTAINS_INVALID_CHAR, "O nome contém caracteres inválidos." },
    {PORTLETNAME_CONTAINS_SPACE_ERROR, "O nome do portlet não pode conter espaços." },
    {DUPLICATE_PORTLET_ERROR, "O portlet com o nome \"{0}\" já existe." },
    {NULL_PORTLET_STYLESHEET, "O URL da folha de estilo não pode ser nulo." },
    {MALFORMED_STYLESHEET_URL, "O URL da folha de estilo não está formado adequadamente. Ele deve começar com http:// ou https:// ou file://." },

    { SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "O portlet chamado \"{0}\" pertence ao provedor pré-implantado \"{1}\" e não pode ser deletado." },

    { EXT_APP_NAME_NOT_SPECIFIED , "O nome da Aplicação Externa não foi especificado." },
    { EXT_APP_NAME_CONTAINS_SPACE , "O nome da Aplicação Externa não pode conter espaços." },

    {NO_PORTLETBUILDER_FILE , "Propriedade de Inicialização: não foi possível localizar o arquivo PortletBuilder.xml." },
    {NOT_OF_TYPE_PROVIDER_GROUP, "O objeto não é do tipo Grupo de Provedor." },
    {NO_NODE_DOT_XML_FILE, "Propriedade de Inicialização: não foi possível localizar o arquivo Node.xml." },
    {NULL_PROVIDER_GROUP_NAME  , "O nome do grupo de provedor não pode ser nulo."},
    {NULL_PROVIDER_GROUP_DISPLAY_NAME  , "O nome para exibição do grupo de provedor não pode ser nulo."},
    {PROVIDER_GROUP_ERROR      , "Falha na operação do Grupo de Provedor, devido a : {0} ."},
    {NO_SUCH_PROVIDER_GROUP_ERROR  , "Não há grupo de provedor com o nome \"{0}\" ."},
    {NULL_REGISTER_API, "RegistrationApi não está presente."},
    {NULL_PORTAL_SCHEMA, "O Esquema do Portal não foi fornecido."},
    {NULL_REFRESH_URL, "A Renovação de URL não está presente."},
    {NULL_BACK_URL, "O URL de Retorno não está presente."},
    {PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "O nome de grupo de provedor não pode conter espaços."},
    {DUPLICATE_PROVIDER, "O provedor com o nome \"{0}\" já está registrado no ProviderGroup \"{1}\"."},
    {EXTRA_FIELD_NAME_NOT_SPECIFIED, "Os Dados para Nome de Campo Adicional não estão especificados." },
    {PROVIDER_TYPE_NOT_SPECIFIED, "Tipo de Provedor não foi especificado" },
    {PROVIDER_TYPE_NOT_AVAILABLE, "Tipo de Provedor não está disponível para o provedor chamado \"{0}\"."},
    {SEEDED_PROVIDER_DELETE_ERROR, "O provedor chamado \"{0}\" é um provedor pré-implantado e não pode ser deletado." },

    {DUPLICATE_PROVIDER_GROUP_ERROR, "O grupo de provedor com o nome \"{0}\" já existe."},
    {PROVIDER_GROUP_NOT_INITIALIZED, "Erro Fatal : Gerenciador de Grupo de Provedor não inicializado."},
    {NO_PROVIDER_GROUP_NAME_FOR_EDIT, "Não há Nome de Grupo de Provedor disponível para edição."},
    {NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "Não há Objeto de Grupo de Provedor com esse nome disponível para edição."},
    {NULL_PROVIDER_GROUP_API, "A API de registro do Grupo de Provedor não é fornecida no objeto de solicitação."},
    {NULL_PORTAL_URL, "O URL do Portal não foi fornecido ."},
    {NULL_PORTLET_REFRESH_API, "A API de renovação do Portlet não está presente."},


    {PROVIDER_GROUP_NOT_FOUND  , "Não há grupo de provedor com o nome \"{0}\" ."},
    {PROVIDER_NOT_FOUND, "Não há provedor disponível com o nome \"{0}\"."},
    {PORTLET_NOT_FOUND, "Não há portlet com o nome \"{0}\" disponível no provedor \"{1}\"."},



    {UNKNOWN_REQUEST_ERROR, "Serviço: não existe esse handler de solicitação."  },
    {SERVICE_ERROR, "Privilégio Insuficiente. Entre em contato com o administrador para obter privilégio na Instância do Provider Builder Default."},
    {BACK_URL_NOT_SUPPLIED, "Forneça o URL de retorno."},
    {PROVIDER_NAME_NOT_VALID, "O nome do provedor só pode conter caracteres alfabéticos (a-z), números (0-9) e o caractere de sublinhado (_)."},
    {PROVIDER_NAME_NOT_SPECIFIED, "O nome do provedor não foi especificado."},
    {PROVIDER_NAME_CONSTAINS_SPACE, "O nome do provedor não pode conter espaços."},
    {PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "O nome do provedor não pode ter mais de 30 caracteres."},
    {DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "O nome para exibição não pode ter mais de 30 caracteres."},


    {DISPLAY_NAME_NOT_SPECIFIED, "O nome para exibição não foi especificado."},
    {PROVIDER_URL_NOT_VALID, "O URL do provedor não é válido. Ele deve começar com http:// ou https://."},
    {PROVIDER_URL_NOT_SPECIFIED, "O URL do provedor não é um URL válido."},

    {AUTHENTICATION_URL_NOT_SPECIFIED, "O URL de Login/Autenticação não é válido. O nome deve começar com http:// ou https://."},
    {USER_FIELDNAME_NOT_SPECIFIED, "O nome do campo de usuário não está especificado."},
    {PASSWORD_FIELDNAME_NOT_SPECIFIED, "O nome do campo de senha não está especificado."},

    {COULD_NOT_DELETE_PORTLET, "Não foi possível deletar o Portlet." },
    {FILE_NOT_FOUND   ,     "Não foi possível encontrar o arquivo." },
    {INITIALIZATION_ERROR      , "Falha na inicialização." },
    {COULD_NOT_PROCESS_PROVIDER_NODE      , "Não foi possível processar o nó do provedor. Certifique-se de que ele está formado corretamente."},
    {PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED      , "Não foi possível inicializar o Contexto de Grupo de Provedor."},
    {NULL_CONFIG_FILE_LOCATION      , "O nome do arquivo de configuração inicial não está especificado. Não é possível prosseguir."},
    {COULD_NOT_DEPLOY_PROVIDER  , "Não foi possível disponibilizar o provedor."},
    {COULD_NOT_CREATE_OBJECT  , "Não foi possível criar o objeto do tipo: {0} ."},

    { CACHE_VALUE_NOT_VALID  , "Valor inválido para expiração de cache; um número inteiro era esperado." },
    { TIMEOUT_VALUE_NOT_VALID  , "Valor inválido para limite de tempo; era esperado um número inteiro." },
    { PROXY_HOST_NOT_SPECIFIED  , "Valor inválido para o nome do host proxy; o nome do host proxy não pode ser nulo." },
    { PROXY_REALM_NOT_SPECIFIED  , "Valor inválido para o realm proxy; o realm proxy não pode ser nulo quando a opção Requer Autenticação está selecionada." },
    { PROXY_TYPE_NOT_SPECIFIED  , "O tipo de proxy não pode ser nulo. Deve ser Básico ou De Compilação." },


    { PROXY_PORT_NOT_VALID  , "Valor inválido para o número da porta do proxy; era esperado um número inteiro." },
    { PROVIDER_NOT_ACCESSIBLE  , "Não foi possível acessar o provedor."},
    { PREVIEW_FAILED  , "Não foi possível visualizar o portlet."},
    { PROXY_USER_NOT_SPECIFIED  , "O nome do usuário do proxy não pode ser nulo, a menos que o Esquema de Login esteja especificado como \"Exigir login de todos os usuários\"." },
    { PROXY_PASSWORD_NOT_SPECIFIED  , "A senha do proxy não pode ser nula, a menos que o Esquema de Login esteja especificado como \"Exigir login de todos os usuários\"." },


    { DEPLOYMENT_FAILED, "Não foi possível disponibilizar o provedor {0}, devido a : {1}."    } ,
    { BUILDER_NOT_FOUND, "O builder \"{0}\" não está registrado."    } ,
    { DELETE_PROVIDER_FAILED, "Não foi possível deletar o provedor \"{0}\", devido a: {1}."    } ,
    { SOURCE_DATA_NOT_FOUND, "Não foi possível extrair os dados de origem para a etapa id {0}, devido a : {1}."    } ,
    { AUTHENTICATION_FAILED, "Falha na autenticação ou privilégio insuficiente para executar esta operação."    } ,
    { GENERAL_SECURITY_EXCEPTION, "Erro desconhecido no SecurityManager."    } ,
    { UNHANDLED_EXCEPTION, "Exceção Não Resolvida."    } ,
    { INVALID_STEP_ID, "Id de Etapa Inválido."    } ,
    { FINISH_STEP_EXCEPTION, "Estado do assistente incompleto; não é possível executar a operação Finalizar."    } ,
    { NULL_SUCCESS_URL, "O URL de destino para sucesso é nulo."    } ,
    { NULL_CANCEL_URL, "O URL de destino para cancelamento é nulo."    } ,
    { PROVIDER_EXISTS, "O provedor com o nome \"{0}\" já existe."    } ,
    { NO_BUILDER_FOUND, "Não foi encontrado um Portlet builder para este Portlet." } ,

    {PROPERTIES_FILE_NOT_FOUND, "Falha ao disponibilizar o provedor \"{0}\". Não foi possível localizar o arquivo {0}.properties; não foi possível resolver o caminho do provedor." },
    {ERROR_READING_PROPERTIES_FILE, "Não foi possível ler o arquivo de propriedades: {0}.properties; não foi possível resolver o caminho do provedor." },
    {PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "O atributo \"definição\" do provedor não foi especificado no arquivo de propriedades {0}.properties, não foi possível resolver o caminho do provedor." },
    {DEPLOYMENT_PATH_CORRUPTED, "Caminho de disponibilização danificado; o diretório \"deployment\" não existe em \"{0}\"." },
    {PROVIDER_PATH_CORRUPTED, "Caminho de disponibilização do provedor danificado; o diretório \"providers\" não existe em \"{0}\"." },
    {FILE_NOT_FOUND_UNABLE_TO_WRITE, "Não foi possível gravar dados; não foi possível localizar o arquivo \"{0}\"." },
    {FILE_NOT_FOUND_UNABLE_TO_READ, "Não foi possível ler dados; não foi possível localizar o arquivo \"{0}\"." },
    {FILE_PARSE_ERROR, "{0}: erro de análise de XML: linha {1}, coluna {2}, : {3} ." },
    {UNKNOWN_PARSE_ERROR, "{0}: erro de análise de XML: {1} ."  },
    {FILE_IO_ERROR,    "Falha na operação de leitura/gravação de arquivo em {0}, devido a: {1} ." },
    {PROVIDER_BUILDER_NOT_AVAILABLE  , "O Provider Builder com o nome \"{0}\" não está registrado."},
    {PORTLET_BUILDER_NOT_AVAILABLE  , "O Portlet Builder com o nome \"{0}\" não está registrado no fornecedor \"{1}\"."},
    {NULL_PROVIDER_BUILDER  , "O Provider Builder a ser registrado não pode ser 'nulo'."},
    {NULL_PORTLET_BUILDER  , "O Portlet Builder a ser registrado não pode ser 'nulo'."},
    {NO_IMPLEMENTATION_STYLE_SPECIFIED  , "O Builder a ser registrado não contém o estilo de implementação."},
    {PORTLET_NOT_FOUND_IN_PROVIDER  , "O portlet com o nome \"{0}\" não está disponível no provedor \"{1}\"."},
    {NULL_SOURCE_DATA  , "Não foi possível extrair os dados de origem do Builder \"{0}\"."},
    {SOURCE_URI_NOT_SPECIFIED  , "Não foi possível extrair o conteúdo de origem do índice {0} da Etapa do Assistente do Builder {1}. O URI de origem não está especificado." },
    {MALFORMED_SOURCE_URL  , "Não foi possível extrair o conteúdo de origem do índice {0} da Etapa do Assistente do Builder \"{1}\". URL de Origem Incorreto: {2} ." },
    {SOURCE_URL_UNKNOWN_ERROR                , "Não foi possível extrair o conteúdo de origem do índice {0} da Etapa do Assistente do Builder \"{1}\", devido a: {2} ."},
    {PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP  , "Não foi possível localizar o provedor \"{0}\" no ProviderGroup \"{1}\" ." },
    {PROVIDERGROUP_NAME_NOT_SPECIFIED  , "O nome de Grupo de Provedor não foi fornecido para inicialização; não é possível continuar o processamento." },
    {PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED  , "A localização do arquivo do Provider Store não está especificada; não é possível processar providerstore.xml." },
    {UNABLE_TO_CREATE_PROVIDER_DEFINITION  , "Não foi possível criar ProviderDefinition da classe {0}, devido a : {1} ." },
    
    {NULL_ACLS_FILE                                 ,"O arquivo ACLS do Provider Builder não está especificado."},                                 
    {NO_SUCH_OBJECT_TYPE   ,"Não existe este Tipo de Objeto - {0}."},
    {NO_SUCH_OBJECT        ,"Não existe Objeto de Segurança com o Nome - {0}  e Proprietário - {1} no Tipo de Objeto {2}."},
    {NO_SUCH_USER          ,"Não existe usuário com o Nome - {0}  para o Objeto de Segurança com o Nome - {1} e Proprietário - {1} no Tipo de Objeto {2}."},
    {NULL_USER_NAME        ,"O nome do usuário não foi especificado."},
    {NULL_OBJECT_TYPE      ," O tipo de objeto de segurança não está disponível."},
    {NULL_OBJECT_OWNER     ,"O proprietário para o objeto de segurança não está disponível."},
    {NULL_OBJECT_NAME      ,"O objeto de segurança não está disponível."},
    {NULL_PRIVILEGE        ," O valor do privilégio não foi especificado."},
    {NULL_PRIVILEGE_FOR_USER," O valor do privilégio não foi especificado para o usuário - {0}."},
    {NULL_OLD_PRIVILEGE_FOR_USER," O valor do privilégio antigo não está disponível para o usuário - {0}."},

  
    { NO_EDITOR_AVAILABLE                    ,     "Não há Editor disponível." },
    { NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET,     "Não há tipo de Portlet Builder associado a este portlet. " },
    { NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER,     "Não há tipos de Portlet Builder registrados neste provedor." },
    { NULL_VALIDATING_METHOD           ,              "O método de validação não está especificado para a classe de validação da seção."},
    { NULL_CALL_METHOD         ,                      "O método de validação (especificado na seção) não está presente na classe de validação."},
    { NULL_FIELD_VALIDATION_METHOD             ,      "A classe de validação do método de validação não está especificada para o campo."},
    { NULL_FIELD_CALL_METHOD           ,              "O método de validação (especificado no campo) não está presente na classe de validação."},
    { NULL_REQUIRED_FIELD_NAME           ,            "O nome do campo obrigatório é nulo."},
    { MISSING_ERROR_RESOURCE_BUNDLE                   , " O Package de Recursos para Erros {0} para este portlet builder não existe."},
    { NAME_CONTAINS_SPACE                   ,           "O nome do portlet não pode conter espaços."},
    { NAME_INVALID_START                   ,           "Nome não pode começar com um número" },
    { WEBCLIPPING_NO_REPOS_HOST           ,     "Não H\u00e1 Host de Banco de Dados do Reposit\u00f3rio Especificado" },
	{ WEBCLIPPING_NO_REPOS_PORT          ,      "Não H\u00e1 Porta de Banco de Dados do Reposit\u00f3rio Especificada"},
    { WEBCLIPPING_NO_REPOS_SID             ,    "Não H\u00e1 SID de Banco de Dados do Reposit\u00f3rio Especificado" },
    { WEBCLIPPING_NO_REPOS_USER             ,   "Não H\u00e1 Nome de Usu\u00e1rio de Banco de Dados do Reposit\u00f3rio Especificado" },
    { WEBCLIPPING_NO_REPOS_PASS              ,  "Não H\u00e1 Senha de Banco de Dados do Reposit\u00f3rio Especificada" },
    { WEBCLIPPING_REPOS_CONN_FAIL           ,   "Conex\u00e3o com Banco de Dados falhou com os par\u00e2metros especificados. A mensagem de exce\u00e7\u00e3o \u00e9 {0}." },
    { WEBCLIPPING_RAA_CONN_FAIL            ,    "Falha na conex\u00e3o ao OracleAS Infrastructure pelas APIs de Acesso ao Reposit\u00f3rio. A mensagem de exce\u00e7\u00e3o \u00e9 {0}." }
  };

  /**
   * ListResourceBundle calls this to build its key-to-message lookup, and getString and getObject
   * are answered from that lookup rather than by scanning the array on each call.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so anything that wrote into the
    // returned rows would change the messages seen through every instance.
    return sContents;
  }
}
