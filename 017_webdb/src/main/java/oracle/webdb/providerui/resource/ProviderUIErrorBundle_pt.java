/*
 * Supplies the Portuguese texts for the provider UI error messages as a
 * java.util.ListResourceBundle. Each public constant is a short string code, and sContents pairs
 * those codes with their message text. A message is found by passing one of the code constants as
 * the key to the bundle; ResourceBundle.getBundle picks this class for a Portuguese locale by its
 * _pt suffix. The only state is the static sContents array, which getContents hands to
 * ListResourceBundle to build its key-to-text lookup. Many texts carry {0}, {1} placeholders in
 * java.text.MessageFormat style, which get values only when the text is formatted with arguments
 * after lookup.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so this class only supplies key/value pairs. Lookup by key, the key
 * set, and falling back to a parent bundle for a key with no pair in sContents all come from the
 * superclass. Keys are compared as whole strings, so a code is found only by its exact constant
 * value, leading zeros included.
 */
public class ProviderUIErrorBundle_pt
    extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates the bundle through a public no-argument constructor by
   * reflection, so this one must stay public and take no arguments. It needs no body because all
   * data lives in the static sContents.
   */
  public ProviderUIErrorBundle_pt() {
  }

  /**
   * Codes are String keys, not numbers. ERROR, MISSING_STRING, ERROR_HEAD and INVALID_MODE_ERROR
   * differ only in how many zeros they hold, and string equality keeps them apart, so "000" never
   * matches "0000".
   */
  public static final String ERROR = "000";
  public static final String MISSING_STRING = "0000";
  /**
   * The text for this key ends in three spaces, so anything appended straight after it stays
   * visibly apart from the label.
   */
  public static final String ERROR_HEAD = "00000";

  /**
   * The text quotes the two accepted mode names, createMode and editMode, with escaped double
   * quotes and leaves them untranslated, so a renamed mode would also need this text changed.
   */
  public static final String INVALID_MODE_ERROR = "000000";

  /**
   * Every code constant is meant to have a row in sContents under the same constant. For a
   * constant without one, lookup goes to the parent bundle chain, and getString throws
   * MissingResourceException if no bundle holds the key.
   */
  public static final String NULL_PORTLET_TYPE = "001";
  public static final String ERROR_PORTLET_TYPE = "002";
  public static final String NULL_SECTION = "003";
  public static final String NULL_PORTLET_METADATA = "004";
  public static final String NULL_VALIDATING_METHOD = "005";
  public static final String NULL_CALL_METHOD = "006";
  public static final String NULL_FIELD_CALL_METHOD = "007";
  public static final String NULL_FIELD_VALIDATION_METHOD = "008";
  public static final String NULL_REQUIRED_FIELD_NAME = "009";
  /**
   * The text is generic: the name of the null item comes in as argument {0}. For example,
   * formatting with "section" yields "Não é possível que section seja nulo."
   */
  public static final String NULL_ERROR = "010";
  public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";
  /**
   * The text takes the portlet builder name as {0}, and the row has a leading space that stays in
   * the formatted message.
   */
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT = "013";

  /**
   * The wizard-step group starts at 102, and no constant here uses 101, so codes within a group
   * need not be contiguous. A new code only has to be a string no other constant uses.
   */
  public static final String STEP_ZERO_EXCEPTION = "102";
  /**
   * The text takes the current step as {0}. For example, step 4 gives "... passo actual 4. " with
   * the trailing space kept from the row.
   */
  public static final String NAVIGATION_STEP_EXCEPTION = "103";
  public static final String NULL_SERVLET_URL = "104";
  public static final String PORTLET_ERROR = "105";
  public static final String NO_SUCH_PORTLET_ERROR = "106";
  public static final String NO_PROVIDER_GROUP_SPECIFIED = "107";
  public static final String NO_PROVIDER_SPECIFIED = "108";
  public static final String NO_EDIT_URL = "109";
  public static final String NO_EDIT_DEFAULT_URL = "110";
  public static final String NO_PREVIEW_URL = "111";
  public static final String NO_HELP_URL = "112";

  public static final String NULL_PORTLET_NAME = "201";
  public static final String NULL_PORTLET_DISPLAY_NAME = "202";
  public static final String NULL_PORTLET_URL = "203";
  /**
   * The text lists the three accepted URL prefixes literally; the stylesheet message under
   * MALFORMED_STYLESHEET_URL repeats the same list.
   */
  public static final String MALFORMED_PORTLET_URL = "204";
  public static final String START_TAG_ERROR = "205";
  public static final String END_TAG_ERROR = "206";
  public static final String LONG_PORTLET_NAME = "207";
  public static final String NAME_CONTAINS_SPACE = "208";
  public static final String NAME_INVALID_START = "209";
  public static final String NAME_CONTAINS_INVALID_CHAR = "210";
  public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
  /**
   * The text takes the duplicate portlet name as {0}, shown inside double quotes that are escaped
   * in the Java literal.
   */
  public static final String DUPLICATE_PORTLET_ERROR = "212";
  public static final String NULL_PORTLET_STYLESHEET = "213";
  public static final String MALFORMED_STYLESHEET_URL = "214";
  /**
   * The text takes two arguments in fixed order: {0} is the portlet name and {1} the provider
   * name. Passing them swapped swaps them in the message.
   */
  public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";

  /**
   * The text names PortletBuilder.xml literally as the initialization file that could not be
   * found.
   */
  public static final String NO_PORTLETBUILDER_FILE = "301";

  public static final String NOT_OF_TYPE_PROVIDER_GROUP = "351";
  /**
   * The text names Node.xml literally as the initialization file that could not be found.
   */
  public static final String NO_NODE_DOT_XML_FILE = "352";
  public static final String NULL_PROVIDER_GROUP_NAME = "353";
  public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354";
  /**
   * The text takes the failure reason as {0} and adds a full stop after it.
   */
  public static final String PROVIDER_GROUP_ERROR = "355";
  /**
   * The text takes {0} as the provider name and {1} as the provider group name, both shown in
   * double quotes.
   */
  public static final String DUPLICATE_PROVIDER = "356";
  /**
   * The text keeps RegistrationApi untranslated as a type name.
   */
  public static final String NULL_REGISTER_API = "357";
  public static final String NULL_PORTAL_SCHEMA = "358";
  public static final String NULL_REFRESH_URL = "359";
  public static final String NULL_BACK_URL = "360";
  public static final String PROVIDER_GROUP_CONTAINS_SPACE_ERROR = "361";
  public static final String DUPLICATE_PROVIDER_GROUP_ERROR = "362";
  public static final String PROVIDER_GROUP_NOT_INITIALIZED = "363";
  public static final String NO_PROVIDER_GROUP_NAME_FOR_EDIT = "364";
  public static final String NO_PROVIDER_GROUP_OBJECT_FOR_EDIT = "365";
  public static final String NULL_PROVIDER_GROUP_API = "366";
  public static final String NULL_PORTAL_URL = "367";
  public static final String NULL_PORTLET_REFRESH_API = "368";
  /**
   * Its Portuguese text is word for word the same as that of PROVIDER_GROUP_NOT_FOUND, and both
   * take the group name as {0}. They are separate keys, so either text can change without
   * affecting the other.
   */
  public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369";

  /**
   * From here codes are four-digit strings. Because keys are strings, "1000" has no relation to
   * "100" or "01000".
   */
  public static final String UNKNOWN_REQUEST_ERROR = "1000";
  public static final String SERVICE_ERROR = "1001";
  public static final String BACK_URL_NOT_SUPPLIED = "1002";

  /**
   * The text spells out the accepted character set for provider names: letters a-z, digits 0-9 and
   * underscore.
   */
  public static final String PROVIDER_NAME_NOT_VALID = "1004";
  public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005";
  public static final String PROVIDER_URL_NOT_SPECIFIED = "1006";
  public static final String AUTHENTICATION_URL_NOT_VALID = "1007";
  public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008";
  public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";

  public static final String PROVIDER_GROUP_NOT_FOUND = "1010";
  /**
   * The text takes the provider name as {0} in double quotes.
   */
  public static final String PROVIDER_NOT_FOUND = "1011";
  /**
   * The text takes {0} as the portlet name and {1} as the provider name.
   */
  public static final String PORTLET_NOT_FOUND = "1013";
  public static final String COULD_NOT_DELETE_PORTLET = "1016";
  public static final String FILE_NOT_FOUND = "1017";
  public static final String INITIALIZATION_ERROR = "1018";
  public static final String COULD_NOT_PROCESS_PROVIDER_NODE = "1019";
  /**
   * The value is split across two source lines only for width; the key is still the single string
   * "1020".
   */
  public static final String PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED =
      "1020";
  public static final String NULL_CONFIG_FILE_LOCATION = "1021";
  public static final String COULD_NOT_DEPLOY_PROVIDER = "1022";
  /**
   * The text takes the type that could not be created as {0}, placed after a colon.
   */
  public static final String COULD_NOT_CREATE_OBJECT = "1023";

  public static final String PROVIDER_NAME_NOT_SPECIFIED = "1024";
  public static final String PROVIDER_NAME_CONSTAINS_SPACE = "1025";
  /**
   * The text states the 30-character limit, the same figure used in the display name and portlet
   * name messages.
   */
  public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026";
  public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027";
  public static final String PROVIDER_URL_NOT_VALID = "1028";
  public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
  /**
   * The texts for TIMEOUT_VALUE_NOT_VALID, PROXY_PORT_NOT_VALID and CACHE_VALUE_NOT_VALID all say
   * a whole number was expected, so they fit input that fails integer parsing.
   */
  public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
  public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
  public static final String PROXY_PORT_NOT_VALID = "1032";
  public static final String PROVIDER_NOT_ACCESSIBLE = "1033";
  public static final String PREVIEW_FAILED = "1034";

  /**
   * This code is 1045 though declared ahead of 1035. Declaration order has no effect on lookups,
   * only the string value counts, and 1045 is the highest code in the 1000 group here.
   */
  public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
  public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";

  public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
  public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";
  public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
  public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
  public static final String CACHE_VALUE_NOT_VALID = "1040";

  /**
   * The proxy realm text applies only when the "requires authentication" option is chosen, and the
   * text says so.
   */
  public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
  /**
   * The text names the two allowed proxy types, Básico and Resumo.
   */
  public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
  /**
   * The user and password texts quote the login scheme option label in escaped double quotes,
   * under which a null value is allowed.
   */
  public static final String PROXY_USER_NOT_SPECIFIED = "1043";
  public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";

  /**
   * Several messages in this group take a subject as {0} and a cause as {1}. For example,
   * DEPLOYMENT_FAILED formatted with "p" and "timeout" gives "Incapaz de distribuir o fornecedor p
   * devido a: timeout."
   */
  public static final String PROVIDER_EXISTS = "2000";
  public static final String DEPLOYMENT_FAILED = "2001";
  /**
   * The literal \'\'{0}\'\' holds two apostrophes on each side. MessageFormat reads '' as one
   * literal apostrophe, so argument "b" shows as 'b'. A single apostrophe would start a quoted
   * section and stop {0} from being replaced.
   */
  public static final String BUILDER_NOT_FOUND = "2002";
  public static final String SOURCE_DATA_NOT_FOUND = "2003";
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
   * The text uses {0} twice. With provider "p" it reads fornecedor "p" and later names the file
   * p.properties.
   */
  public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
  public static final String ERROR_READING_PROPERTIES_FILE = "2015";
  /**
   * The attribute name definition is wrapped in doubled apostrophes, so after MessageFormat it
   * shows in single quotes while {0} still gets the properties file base name.
   */
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
  /**
   * The directory names deployment and providers, in DEPLOYMENT_PATH_CORRUPTED and
   * PROVIDER_PATH_CORRUPTED, use doubled apostrophes for the same reason. {0} is the path that was
   * searched.
   */
  public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
  public static final String PROVIDER_PATH_CORRUPTED = "2018";

  /**
   * Both file texts take the file location as {0} in double quotes; one is for writing and one for
   * reading.
   */
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";

  /**
   * The text needs four arguments: {0} the file, {1} the line, {2} the column and {3} the parser
   * message. MessageFormat prints a placeholder with no argument as its literal {n} text.
   */
  public static final String FILE_PARSE_ERROR = "2021";
  /**
   * The shorter parse text takes only the file as {0} and the parser message as {1}, for errors
   * without a line and column.
   */
  public static final String UNKNOWN_PARSE_ERROR = "2022";
  /**
   * The text takes the file location as {0} and the cause as {1}.
   */
  public static final String FILE_IO_ERROR = "2023";

  public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
  /**
   * The text takes {0} as the portlet builder name and {1} as the provider, both in double quotes.
   */
  public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025";

  public static final String NULL_PROVIDER_BUILDER = "2026";
  public static final String NULL_PORTLET_BUILDER = "2027";
  /**
   * The text has no placeholders, so it names neither the builder nor the style.
   */
  public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";

  /**
   * The text takes {0} as the portlet name and {1} as the provider name.
   */
  public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";

  public static final String NULL_SOURCE_DATA = "2030";
  /**
   * The three source-extraction texts share {0} as the wizard step index and {1} as the builder.
   * MALFORMED_SOURCE_URL adds the bad URL as {2}, and SOURCE_URL_UNKNOWN_ERROR adds the cause as
   * {2}.
   */
  public static final String SOURCE_URI_NOT_SPECIFIED = "2031";
  public static final String MALFORMED_SOURCE_URL = "2032";
  public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";

  /**
   * The text takes {0} as the provider name and {1} as the provider group name.
   */
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP =
      "2034";

  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035";
  /**
   * The text names providerstore.xml literally as the file that could not be processed.
   */
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED =
      "2036";
  /**
   * The text takes {0} as the class name and {1} as the cause.
   */
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";

  public static final String NULL_ACLS_FILE = "3001";
  public static final String UNABLE_TO_WRITE_FILE = "3002";
  public static final String NO_SUCH_OBJECT_TYPE = "3003";

  /**
   * The text takes three arguments: {0} the object name, {1} its owner and {2} the object type.
   */
  public static final String NO_SUCH_OBJECT = "3004";
  public static final String NO_SUCH_USER = "3005";
  public static final String NULL_USER_NAME = "3006";
  public static final String NULL_OBJECT_TYPE = "3007";
  public static final String NULL_OBJECT_OWNER = "3008";
  public static final String NULL_OBJECT_NAME = "3009";
  public static final String NULL_PRIVILEGE = "3010";
  /**
   * The privilege texts for a user take the user name as {0}, and each row keeps a leading space.
   */
  public static final String NULL_PRIVILEGE_FOR_USER = "3011";
  public static final String NULL_OLD_PRIVILEGE_FOR_USER = "3012";
  /**
   * Codes 5001 to 5003 take no arguments, so their texts are returned unchanged whether or not
   * they are formatted.
   */
  public static final String NO_EDITOR_AVAILABLE = "5001";
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET =
      "5002";
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";

  /**
   * Codes 6001 to 6005 name each repository database setting that was not given and take no
   * arguments.
   */
  public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
  public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
  public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
  public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
  public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
  /**
   * Both connection-failure texts take the exception message as {0}, placed before a closing full
   * stop.
   */
  public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
  public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";

  /**
   * Each row is a two-element {key, text} pair. ListResourceBundle requires a non-null String key
   * and a non-null value in every row, or throws NullPointerException when building its lookup.
   * Row order is free because lookup goes by key; the rows from NULL_VALIDATING_METHOD onward,
   * near the end, carry low codes.
   */
  private static final Object[][] sContents = {
      // LOCALIZE THE SECOND STRING OF EACH ARRAY (e.g., "OK")
      {ERROR, "Erro"},
      {
      MISSING_STRING, "falta a cadeia de caracteres"},
      {
      ERROR_HEAD, "Erro:   "},
      {
      INVALID_MODE_ERROR,
      "Valor inv\u00E1lido para o modo; era esperado \"createMode\" ou \"editMode\"."},

      {
      NULL_PORTLET_TYPE,
      "Valor inv\u00E1lido para o tipo de portlet; n\u00E3o \u00E9 poss\u00EDvel que o tipo de portlet seja nulo."},
      {
      ERROR_PORTLET_TYPE,
      "Valor inv\u00E1lido para o tipo de portlet."},
      {
      NULL_SECTION,
      "Valor inv\u00E1lido para a sec\u00E7\u00E3o; n\u00E3o \u00E9 poss\u00EDvel que a sec\u00E7\u00E3o seja nula."},
      {
      NULL_PORTLET_METADATA,
      "Valor inv\u00E1lido para os metadados do portlet; n\u00E3o \u00E9 poss\u00EDvel que os metadados do portlet sejam nulos."},
      {
      NULL_ERROR,
      "N\u00E3o \u00E9 poss\u00EDvel que {0} seja nulo."},
      {
      ERROR_RESOURCE_BUNDLE_NOT_EXISTENT,
      " N\u00E3o existe a Agrega\u00E7\u00E3o de Recursos de Erros do criador de portlets {0}."},
      {
      RESOURCE_BUNDLE_NOT_EXISTENT,
      " N\u00E3o existe a Agrega\u00E7\u00E3o de Recursos do criador de portlets {0}."},
      {
      STEP_ZERO_EXCEPTION,
      "Passo inv\u00E1lido do assistente."},
      {
      NAVIGATION_STEP_EXCEPTION,
      "N\u00E3o est\u00E3o dispon\u00EDveis passos adicionais, passo actual {0}. "},
      {
      NULL_SERVLET_URL,
      "O servlet de chamada \u00E9 nulo."},
      {
      PORTLET_ERROR,
      "Erro na opera\u00E7\u00E3o do portlet."},
      {
      NO_SUCH_PORTLET_ERROR,
      "O Portlet n\u00E3o existe."},
      {
      NO_PROVIDER_GROUP_SPECIFIED,
      "N\u00E3o foi especificado nenhum grupo de fornecedores."},
      {
      NO_PROVIDER_SPECIFIED,
      "N\u00E3o foi especificado nenhum fornecedor."},
      {
      NO_EDIT_URL,
      "O URL do modo de edi\u00E7\u00E3o \u00E9 obrigat\u00F3rio."},
      {
      NO_EDIT_DEFAULT_URL,
      "O URL do modo de edi\u00E7\u00E3o por omiss\u00E3o \u00E9 obrigat\u00F3rio."},
      {
      NO_HELP_URL,
      "O URL do modo de aux\u00EDlio \u00E9 obrigat\u00F3rio."},
      {
      NO_PREVIEW_URL,
      "O URL do modo de pr\u00E9-visualiza\u00E7\u00E3o \u00E9 obrigat\u00F3rio."},
      //Portlet Builder messages 201 - 299
      {
      NULL_PORTLET_NAME,
      "N\u00E3o \u00E9 poss\u00EDvel que o Nome do Portlet seja nulo."},
      {
      NULL_PORTLET_DISPLAY_NAME,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome para apresenta\u00E7\u00E3o do portlet seja nulo."},
      {
      NULL_PORTLET_URL,
      "N\u00E3o \u00E9 poss\u00EDvel que o URL de origem do portlet seja nulo."},
      {
      MALFORMED_PORTLET_URL,
      "O formato do URL de origem \u00E9 incorrecto. \u00C9 necess\u00E1rio que comece por http://, https:// ou file://"},
      {
      START_TAG_ERROR,
      "O identificador deve come\u00E7ar por <."},
      {
      END_TAG_ERROR,
      "O identificador deve terminar com >."},
      {
      LONG_PORTLET_NAME,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome do portlet exceda 30 caracteres."},
      {
      NAME_CONTAINS_INVALID_CHAR,
      "O nome cont\u00E9m caracteres inv\u00E1lidos."},
      {
      PORTLETNAME_CONTAINS_SPACE_ERROR,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome do portlet contenha espa\u00E7os."},
      {
      DUPLICATE_PORTLET_ERROR,
      "J\u00E1 existe um portlet com o nome \"{0}\"."},
      {
      NULL_PORTLET_STYLESHEET,
      "N\u00E3o \u00E9 poss\u00EDvel que o URL da folha de estilos seja nulo."},
      {
      MALFORMED_STYLESHEET_URL,
      "O formato do URL da folha de estilos \u00E9 incorrecto. \u00C9 necess\u00E1rio que comece por http://, https:// ou file://."},
      {
      SEEDED_PROVIDER_PORTLET_DELETE_ERROR,
      "O portlet com o nome \"{0}\" pertence ao fornecedor criado com o nome \"{1}\" e n\u00E3o \u00E9 poss\u00EDvel apag\u00E1-lo."},
      {
      EXT_APP_NAME_NOT_SPECIFIED,
      "O nome da Aplica\u00E7\u00E3o Externa n\u00E3o foi especificado."},
      {
      EXT_APP_NAME_CONTAINS_SPACE,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome da Aplica\u00E7\u00E3o Externa contenha espa\u00E7os."},
      //Portlet Builder messages 301 - 399
      {
      NO_PORTLETBUILDER_FILE,
      "Propriedade de Inicializa\u00E7\u00E3o: N\u00E3o foi poss\u00EDvel localizar o ficheiro PortletBuilder.xml."},
      //Provider Group messages 351 - 399
      {
      NOT_OF_TYPE_PROVIDER_GROUP,
      "O objecto n\u00E3o \u00E9 do tipo Grupo de Fornecedores."},
      {
      NO_NODE_DOT_XML_FILE,
      "Propriedade de Inicializa\u00E7\u00E3o: N\u00E3o foi poss\u00EDvel localizar o ficheiro Node.xml."},
      {
      NULL_PROVIDER_GROUP_NAME,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome do grupo de fornecedores seja nulo."},
      {
      NULL_PROVIDER_GROUP_DISPLAY_NAME,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome para apresenta\u00E7\u00E3o do grupo de fornecedores seja nulo."},
      {
      PROVIDER_GROUP_ERROR,
      "Falha na opera\u00E7\u00E3o do Grupo de Fornecedores devido a: {0}."},
      {
      NO_SUCH_PROVIDER_GROUP_ERROR,
      "N\u00E3o existe nenhum grupo de fornecedores com o nome \"{0}\"."},
      {
      NULL_REGISTER_API,
      "RegistrationApi n\u00E3o est\u00E1 presente."},
      {
      NULL_PORTAL_SCHEMA,
      "O Schema do Portal n\u00E3o foi fornecido."},
      {
      NULL_REFRESH_URL,
      "O URL de renova\u00E7\u00E3o n\u00E3o est\u00E1 presente."},
      {
      NULL_BACK_URL,
      "O URL de regresso n\u00E3o est\u00E1 presente."},
      {
      PROVIDER_GROUP_CONTAINS_SPACE_ERROR,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome do grupo de fornecedores contenha espa\u00E7os."},
      {
      DUPLICATE_PROVIDER,
      "O fornecedor com o nome \"{0}\" j\u00E1 est\u00E1 registado no Grupo de Fornecedores \"{1}\"."},
      {
      EXTRA_FIELD_NAME_NOT_SPECIFIED,
      "Os dados do Nome do Campo Adicional n\u00E3o foram especificados."},
      {
      PROVIDER_TYPE_NOT_SPECIFIED,
      "O Tipo de Fornecedor n\u00E3o foi especificado"},
      {
      PROVIDER_TYPE_NOT_AVAILABLE,
      "O Tipo de Fornecedor n\u00E3o est\u00E1 dispon\u00EDvel para o fornecedor com o nome \"{0}\"."},
      {
      SEEDED_PROVIDER_DELETE_ERROR,
      "O fornecedor com o nome \"{0}\" \u00E9 um fornecedor criado e n\u00E3o \u00E9 poss\u00EDvel apag\u00E1-lo."},
      {
      DUPLICATE_PROVIDER_GROUP_ERROR,
      "J\u00E1 existe um grupo de fornecedores com o nome \"{0}\"."},
      {
      PROVIDER_GROUP_NOT_INITIALIZED,
      "Erro Fatal: O Gestor de Grupos de Fornecedores n\u00E3o foi inicializado."},
      {
      NO_PROVIDER_GROUP_NAME_FOR_EDIT,
      "N\u00E3o existe nenhum Nome do Grupo de Fornecedores dispon\u00EDvel para edi\u00E7\u00E3o."},
      {
      NO_PROVIDER_GROUP_OBJECT_FOR_EDIT,
      "N\u00E3o existe nenhum Objecto do Grupo de Fornecedores com este nome dispon\u00EDvel para edi\u00E7\u00E3o."},
      {
      NULL_PROVIDER_GROUP_API,
      "A API de registo do Grupo de Fornecedores n\u00E3o foi fornecida no objecto do pedido."},
      {
      NULL_PORTAL_URL,
      "O URL do Portal n\u00E3o foi fornecido."},
      {
      NULL_PORTLET_REFRESH_API,
      "A API de renova\u00E7\u00E3o do Portlet n\u00E3o est\u00E1 presente."},
      {
      PROVIDER_GROUP_NOT_FOUND,
      "N\u00E3o existe nenhum grupo de fornecedores com o nome \"{0}\"."},
      {
      PROVIDER_NOT_FOUND,
      "N\u00E3o est\u00E1 dispon\u00EDvel nenhum fornecedor com o nome \"{0}\"."},
      {
      PORTLET_NOT_FOUND,
      "N\u00E3o est\u00E1 dispon\u00EDvel nenhum portlet com o nome \"{0}\" no fornecedor \"{1}\"."},
      //First step messages, 1000-1999
      {
      UNKNOWN_REQUEST_ERROR,
      "Servi\u00E7o: a rotina de tratamento de pedidos n\u00E3o existe."},
      {
      SERVICE_ERROR,
      "Privil\u00E9gio insuficiente. Contacte o administrador para obter privil\u00E9gios na Inst\u00E2ncia do Criador de Fornecedores por Omiss\u00E3o."},
      {
      BACK_URL_NOT_SUPPLIED,
      "Forne\u00E7a o URL de regresso."},

      {
      PROVIDER_NAME_NOT_VALID,
      "S\u00F3 \u00E9 poss\u00EDvel que o nome do fornecedor contenha caracteres alfab\u00E9ticos (a-z), n\u00FAmeros (0-9) e caracteres de sublinhado (_)."},
      {
      PROVIDER_NAME_NOT_SPECIFIED,
      "O nome do fornecedor n\u00E3o foi especificado."},
      {
      PROVIDER_NAME_CONSTAINS_SPACE,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome do fornecedor contenha espa\u00E7os."},
      {
      PROVIDER_NAME_EXCEEDS_MAX_LENGTH,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome do fornecedor exceda 30 caracteres."},
      {
      DISPLAY_NAME_EXCEEDS_MAX_LENGTH,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome para apresenta\u00E7\u00E3o exceda 30 caracteres."},
      {
      DISPLAY_NAME_NOT_SPECIFIED,
      "O nome para apresenta\u00E7\u00E3o n\u00E3o foi especificado."},
      {
      PROVIDER_URL_NOT_VALID,
      "O URL do fornecedor n\u00E3o \u00E9 v\u00E1lido. \u00C9 necess\u00E1rio que comece por http:// ou https://."},
      {
      AUTHENTICATION_URL_NOT_SPECIFIED,
      "O URL de Autentica\u00E7\u00E3o/Entrada em Sess\u00E3o n\u00E3o \u00E9 v\u00E1lido. \u00C9 necess\u00E1rio que o nome comece por http:// ou https://."},
      {
      USER_FIELDNAME_NOT_SPECIFIED,
      "O nome do campo Utilizador n\u00E3o foi especificado."},
      {
      PASSWORD_FIELDNAME_NOT_SPECIFIED,
      "O nome do campo Senha n\u00E3o foi especificado."},
      {
      PROVIDER_URL_NOT_SPECIFIED,
      "O URL do fornecedor n\u00E3o \u00E9 v\u00E1lido."},
      {
      COULD_NOT_DELETE_PORTLET,
      "N\u00E3o foi poss\u00EDvel apagar o Portlet."},
      {
      FILE_NOT_FOUND,
      "Incapaz de encontrar o ficheiro."},
      {
      INITIALIZATION_ERROR,
      "Falha na inicializa\u00E7\u00E3o."},
      {
      COULD_NOT_PROCESS_PROVIDER_NODE,
      "Incapaz de processar o n\u00F3 do fornecedor. Certifique-se de que est\u00E1 correcto."},
      {
      PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED,
      "N\u00E3o foi poss\u00EDvel inicializar o Contexto do Grupo de Fornecedores."},
      {
      NULL_CONFIG_FILE_LOCATION,
      "O nome do ficheiro de configura\u00E7\u00E3o inicial n\u00E3o foi especificado. N\u00E3o \u00E9 poss\u00EDvel continuar."},
      {
      COULD_NOT_DEPLOY_PROVIDER,
      "N\u00E3o foi poss\u00EDvel distribuir o fornecedor."},
      {
      COULD_NOT_CREATE_OBJECT,
      "N\u00E3o foi poss\u00EDvel criar o objecto do tipo: {0}."},
      {
      TIMEOUT_VALUE_NOT_VALID,
      "Valor inv\u00E1lido para o tempo de espera; era esperado um n\u00FAmero inteiro."},
      {
      CACHE_VALUE_NOT_VALID,
      "Valor inv\u00E1lido para a expira\u00E7\u00E3o da cache; era esperado um n\u00FAmero inteiro."},
      {
      PROXY_HOST_NOT_SPECIFIED,
      "Valor inv\u00E1lido para o nome do host do proxy; n\u00E3o \u00E9 poss\u00EDvel que o nome do host do proxy seja nulo."},
      {
      PROXY_PORT_NOT_VALID,
      "Valor inv\u00E1lido para o n\u00FAmero da porta do proxy; era esperado um n\u00FAmero inteiro."},
      {
      PROXY_REALM_NOT_SPECIFIED,
      "Valor inv\u00E1lido para o dom\u00EDnio do proxy; n\u00E3o \u00E9 poss\u00EDvel que o dom\u00EDnio do proxy seja nulo se a op\u00E7\u00E3o Requer Autentica\u00E7\u00E3o estiver seleccionada."},
      {PROXY_TYPE_NOT_SPECIFIED,
      "N\u00E3o \u00E9 poss\u00EDvel que o tipo de proxy seja nulo. \u00C9 necess\u00E1rio que seja B\u00E1sico ou Resumo."},
      {PROXY_USER_NOT_SPECIFIED,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome de utilizador do proxy seja nulo, a menos que o Esquema de Entrada em Sess\u00E3o seja especificado como \"Requerer entrada em sess\u00E3o para todos os utilizadores\"."},
      {PROXY_PASSWORD_NOT_SPECIFIED,
      "N\u00E3o \u00E9 poss\u00EDvel que a senha do proxy seja nula, a menos que o Esquema de Entrada em Sess\u00E3o seja especificado como \"Requerer entrada em sess\u00E3o para todos os utilizadores\"."},
      {
      PROVIDER_NOT_ACCESSIBLE,
      "Incapaz de ter acesso ao fornecedor."},
      {
      PREVIEW_FAILED,
      "Incapaz de pr\u00E9-visualizar o portlet."},
      //end 1st step messages
      //Validation messages, 2000-2999
      {
      DEPLOYMENT_FAILED,
      "Incapaz de distribuir o fornecedor {0} devido a: {1}."},
      {
      BUILDER_NOT_FOUND,
      "O criador \'\'{0}\'\' n\u00E3o est\u00E1 registado."},
      {
      DELETE_PROVIDER_FAILED,
      "Incapaz de apagar o fornecedor \"{0}\" devido a: {1}."},
      {
      SOURCE_DATA_NOT_FOUND,
      "N\u00E3o foi poss\u00EDvel extrair os dados de origem da ID do passo {0} devido a: {1}."},
      {
      AUTHENTICATION_FAILED,
      "Falha na autentica\u00E7\u00E3o ou privil\u00E9gio insuficiente para executar esta opera\u00E7\u00E3o."},
      {
      GENERAL_SECURITY_EXCEPTION,
      "Erro desconhecido no Gestor de Permiss\u00F5es de Acesso."},
      {
      UNHANDLED_EXCEPTION,
      "Excep\u00E7\u00E3o N\u00E3o Tratada."},
      {
      INVALID_STEP_ID,
      "ID do Passo Inv\u00E1lida."},
      {
      FINISH_STEP_EXCEPTION,
      "Estado do assistente incompleto; n\u00E3o \u00E9 poss\u00EDvel executar a opera\u00E7\u00E3o Terminar."},
      {
      NULL_SUCCESS_URL,
      "O URL de destino de \u00EAxito \u00E9 nulo."},
      {
      NULL_CANCEL_URL,
      "O URL de destino de cancelamento \u00E9 nulo."},
      {
      PROVIDER_EXISTS,
      "J\u00E1 existe um fornecedor com o nome \"{0}\"."},
      {
      NO_BUILDER_FOUND,
      "N\u00E3o foi encontrado nenhum criador de Portlets para este Portlet."},
      {
      PROPERTIES_FILE_NOT_FOUND,
      "Falha na distribui\u00E7\u00E3o do fornecedor \"{0}\". Incapaz de localizar o ficheiro {0}.properties; n\u00E3o foi poss\u00EDvel decifrar o percurso do fornecedor."},
      {
      ERROR_READING_PROPERTIES_FILE,
      "Incapaz de ler o ficheiro de propriedades: {0}.properties; n\u00E3o foi poss\u00EDvel decifrar o percurso do fornecedor."},
      {
      PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED,
      "O atributo \'\'definition\'\' do fornecedor n\u00E3o foi especificado no ficheiro {0}.properties; incapaz de decifrar o percurso do fornecedor."},
      {
      DEPLOYMENT_PATH_CORRUPTED,
      "O percurso de distribui\u00E7\u00E3o est\u00E1 corrompido; o direct\u00F3rio \'\'deployment\'\' n\u00E3o existe em \"{0}\"."},
      {
      PROVIDER_PATH_CORRUPTED,
      "O percurso de distribui\u00E7\u00E3o do fornecedor est\u00E1 corrompido; o direct\u00F3rio \'\'providers\'\' n\u00E3o existe em \"{0}\"."},
      {
      FILE_NOT_FOUND_UNABLE_TO_WRITE,
      "Incapaz de escrever dados; n\u00E3o foi poss\u00EDvel localizar o ficheiro \"{0}\"."},
      {
      FILE_NOT_FOUND_UNABLE_TO_READ,
      "Incapaz de ler dados; n\u00E3o foi poss\u00EDvel localizar o ficheiro \"{0}\"."},
      {
      FILE_PARSE_ERROR,
      "{0}: erro de an\u00E1lise de XML: linha {1}, coluna {2}, : {3}."},
      {
      UNKNOWN_PARSE_ERROR,
      "{0}: erro de an\u00E1lise de XML: {1}."},
      {
      FILE_IO_ERROR,
      "Falha na opera\u00E7\u00E3o de leitura/escrita no ficheiro em {0} devido a: {1}."},
      {
      PROVIDER_BUILDER_NOT_AVAILABLE,
      "O Criador de Fornecedores com o nome \"{0}\" n\u00E3o est\u00E1 registado."},
      {
      PORTLET_BUILDER_NOT_AVAILABLE,
      "O Criador de Portlets com o nome \"{0}\" n\u00E3o est\u00E1 registado no fornecedor \"{1}\" ."},
      {
      NULL_PROVIDER_BUILDER,
      "N\u00E3o \u00E9 poss\u00EDvel que o Criador de Fornecedores para registo seja \'null\'."},
      {
      NULL_PORTLET_BUILDER,
      "N\u00E3o \u00E9 poss\u00EDvel que o Criador de Portlets para registo seja \'null\'."},
      {
      NO_IMPLEMENTATION_STYLE_SPECIFIED,
      "O Criador para registo n\u00E3o cont\u00E9m o estilo de implementa\u00E7\u00E3o."},
      {
      PORTLET_NOT_FOUND_IN_PROVIDER,
      "O Portlet com o nome \"{0}\" n\u00E3o est\u00E1 dispon\u00EDvel no fornecedor \"{1}\"."},
      {
      NULL_SOURCE_DATA,
      "N\u00E3o foi poss\u00EDvel extrair os dados de origem do Criador \"{0}\"."},
      {
      SOURCE_URI_NOT_SPECIFIED,
      "Incapaz de extrair o conte\u00FAdo de origem do \u00EDndice do Passo do Assistente {0} do Criador {1}. O URI de Origem n\u00E3o foi especificado."},
      {
      MALFORMED_SOURCE_URL,
      "Incapaz de extrair o conte\u00FAdo de origem do \u00EDndice do Passo do Assistente {0} do Criador \"{1}\". URL de Origem Incorrecto: {2}."},
      {
      SOURCE_URL_UNKNOWN_ERROR,
      "Incapaz de extrair o conte\u00FAdo de origem do \u00EDndice do Passo do Assistente {0} do Criador \"{1}\" devido a: {2}."},
      {
      PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP,
      "Incapaz de localizar o fornecedor \"{0}\" no Grupo de Fornecedores \"{1}\"."},
      {
      PROVIDERGROUP_NAME_NOT_SPECIFIED,
      "O nome do Grupo de Fornecedores n\u00E3o foi fornecido para a inicializa\u00E7\u00E3o; incapaz de continuar o processamento."},
      {
      PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED,
      "A localiza\u00E7\u00E3o do ficheiro de Armazenamento de Fornecedores n\u00E3o foi especificada; n\u00E3o foi poss\u00EDvel processar o ficheiro providerstore.xml."},
      {
      UNABLE_TO_CREATE_PROVIDER_DEFINITION,
      "Incapaz de criar a Defini\u00E7\u00E3o do Fornecedor da classe {0} devido a: {1}."},
      //Validation messages, 3000-3999 Access Permission Manager
      {
      NULL_ACLS_FILE,
      "O ficheiro ACLS do Criador de Fornecedores n\u00E3o foi especificado."},
      {
      NO_SUCH_OBJECT_TYPE,
      "O Tipo de Objecto n\u00E3o existe - {0}."},
      {
      NO_SUCH_OBJECT,
      "O Objecto de Permiss\u00E3o de Acesso com o Nome - {0} e Propriet\u00E1rio - {1} n\u00E3o existe no Tipo de Objecto {2}."},
      {
      NO_SUCH_USER,
      "O Utilizador com o Nome - {0} n\u00E3o existe para o Objecto de Permiss\u00E3o de Acesso com o Nome - {1} e Propriet\u00E1rio  - {1} no Tipo de Objecto {2}."},
      {
      NULL_USER_NAME,
      "O nome de utilizador n\u00E3o foi especificado."},
      {
      NULL_OBJECT_TYPE,
      " O tipo de objecto de permiss\u00E3o de acesso n\u00E3o est\u00E1 dispon\u00EDvel."},
      {
      NULL_OBJECT_OWNER,
      "O propriet\u00E1rio do objecto de permiss\u00E3o de acesso n\u00E3o est\u00E1 dispon\u00EDvel."},
      {
      NULL_OBJECT_NAME,
      "O nome do objecto de permiss\u00E3o de acesso n\u00E3o est\u00E1 dispon\u00EDvel."},
      {
      NULL_PRIVILEGE,
      " O valor do privil\u00E9gio n\u00E3o foi especificado."},
      {
      NULL_PRIVILEGE_FOR_USER,
      " N\u00E3o foi especificado o valor do privil\u00E9gio do utilizador - {0}."},
      {
      NULL_OLD_PRIVILEGE_FOR_USER,
      " O valor do privil\u00E9gio antigo n\u00E3o est\u00E1 dispon\u00EDvel para o utilizador - {0}."},

      //Additional Portlet Builder items.
      {
      NO_EDITOR_AVAILABLE,
      "N\u00E3o existe nenhum Editor dispon\u00EDvel."},
      {
      NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET,
      "N\u00E3o existe nenhum tipo de Criador de Portlets associado a este portlet. "},
      {
      NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER,
      "N\u00E3o existem tipos de Criador de Portlets registados neste fornecedor."},
      {
      NULL_VALIDATING_METHOD,
      "N\u00E3o foi especificado o m\u00E9todo de valida\u00E7\u00E3o da classe de valida\u00E7\u00E3o da sec\u00E7\u00E3o."},
      {
      NULL_CALL_METHOD,
      "O m\u00E9todo de valida\u00E7\u00E3o (especificado na sec\u00E7\u00E3o) n\u00E3o est\u00E1 presente na classe de valida\u00E7\u00E3o."},
      {
      NULL_FIELD_VALIDATION_METHOD,
      "A classe de valida\u00E7\u00E3o do m\u00E9todo de valida\u00E7\u00E3o n\u00E3o foi especificada para o campo."},
      {
      NULL_FIELD_CALL_METHOD,
      "O m\u00E9todo de valida\u00E7\u00E3o (especificado no campo) n\u00E3o est\u00E1 presente na classe de valida\u00E7\u00E3o."},
      {
      NULL_REQUIRED_FIELD_NAME,
      "O nome do campo obrigat\u00F3rio \u00E9 nulo."},
      {
      MISSING_ERROR_RESOURCE_BUNDLE,
      " N\u00E3o existe a Agrega\u00E7\u00E3o de Recursos de Erros {0} deste criador de portlets."},
      {
      NAME_CONTAINS_SPACE,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome do portlet contenha espa\u00E7os."},
      {
      NAME_INVALID_START,
      "N\u00E3o \u00E9 poss\u00EDvel que o nome comece por um n\u00FAmero"},
      {
      WEBCLIPPING_NO_REPOS_HOST,
      "N\u00E3o Foi Especificado nenhum Host da Base de Dados do Reposit\u00F3rio"},
      {
      WEBCLIPPING_NO_REPOS_PORT,
      "N\u00E3o Foi Especificada nenhuma Porta da Base de Dados do Reposit\u00F3rio"},
      {
      WEBCLIPPING_NO_REPOS_SID,
      "N\u00E3o Foi Especificado nenhum SID da Base de Dados do Reposit\u00F3rio"},
      {
      WEBCLIPPING_NO_REPOS_USER,
      "N\u00E3o Foi Especificado nenhum Nome de Utilizador da Base de Dados do Reposit\u00F3rio"},
      {
      WEBCLIPPING_NO_REPOS_PASS,
      "N\u00E3o Foi Especificada nenhuma Senha da Base de Dados do Reposit\u00F3rio"},
      {
      WEBCLIPPING_REPOS_CONN_FAIL,
      "Falha na liga\u00E7\u00E3o \u00E0 Base de Dados do Reposit\u00F3rio com os par\u00E2metros especificados. A mensagem da excep\u00E7\u00E3o \u00E9 {0}."},
      {
      WEBCLIPPING_RAA_CONN_FAIL,
      "Falha na liga\u00E7\u00E3o \u00E0 Infra-estrutura do OracleAS por APIs de Acesso ao Reposit\u00F3rio. A mensagem da excep\u00E7\u00E3o \u00E9 {0}."}

    };

  /**
   * ListResourceBundle calls this to build its lookup. It returns the static sContents array
   * itself, not a copy, so every instance of this bundle reads the same pairs.
   */
  public Object[][] getContents() {
    return sContents;
  }
}
