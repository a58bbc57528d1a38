/*
 * Supplies the Spanish (Spain) text for the provider UI error messages as a
 * java.util.ListResourceBundle. Each public String constant is a numeric error code that serves as
 * a lookup key. The private two-column table pairs each code with its message, and getContents
 * hands that table to the ListResourceBundle machinery, which builds its key map from it on the
 * first lookup. Many messages carry MessageFormat-style {n} placeholders that the caller fills
 * with arguments such as names, paths or exception text. Nothing changes after class
 * initialization.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _es_ES suffix binds this class to locale es_ES. ResourceBundle.getBundle appends locale
 * suffixes to the base name when it searches for a class. A key that has no row here is then
 * looked up in the parent bundles that getBundle chains in, and if no bundle has it, a
 * MissingResourceException is thrown.
 */
public class ProviderUIErrorBundle_es_ES extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates bundle classes reflectively, so a public no-argument
   * constructor is required. Removing it or making it non-public would make loading this locale
   * fail.
   */
  public ProviderUIErrorBundle_es_ES() {}
  
  /**
   * Keys are compared as whole strings, so "000", "0000", "00000" and "000000" are four distinct
   * keys, although each would parse to zero. Leading zeros therefore matter. These are
   * compile-time String constants, which javac copies into every class that references them, so a
   * changed value only reaches those classes after they are recompiled.
   */
  public static final String ERROR = "000";
  /**
   * The table row for this key holds a lowercase fragment, not a full sentence, so it reads as a
   * phrase inside other text rather than as a message of its own.
   */
  public static final String MISSING_STRING = "0000";
  /**
   * The table text for this key is "Error:" followed by three blanks. The trailing blanks separate
   * it from whatever text is placed after it, so an edit that trims the string would make the
   * following text abut the colon.
   */
  public static final String ERROR_HEAD = "00000";
  /**
   * The message names the two accepted mode values, createMode and editMode, inside escaped double
   * quotes. If those mode strings change elsewhere, this text would name values that no longer
   * exist.
   */
  public static final String INVALID_MODE_ERROR = "000000";
  /**
   * Codes 001 to 004 cover null or invalid portlet type, section and metadata values. Each message
   * states both the field and the rule it breaks.
   */
  public static final String NULL_PORTLET_TYPE = "001";
  public static final String ERROR_PORTLET_TYPE = "002";
  public static final String NULL_SECTION = "003";
  public static final String NULL_PORTLET_METADATA = "004";
  
  /**
   * Codes 005 to 009 report problems with the validation class and method named by a section or a
   * field, and a null required field name.
   */
  public static final String NULL_VALIDATING_METHOD = "005";
  public static final String NULL_CALL_METHOD = "006";
  public static final String NULL_FIELD_CALL_METHOD = "007";
  public static final String NULL_FIELD_VALIDATION_METHOD = "008";
  public static final String NULL_REQUIRED_FIELD_NAME = "009";
  /**
   * A generic message with a single placeholder. For example, with the argument "sección" run
   * through java.text.MessageFormat, the result is "sección no puede ser nulo."
   */
  public static final String NULL_ERROR = "010";
  /**
   * Codes 011 to 013 each take one argument in {0}, the resource bundle name or the portlet
   * builder name. Several of these texts begin with a blank, and that blank is part of the stored
   * message.
   */
  public static final String MISSING_ERROR_RESOURCE_BUNDLE = "011";
  public static final String ERROR_RESOURCE_BUNDLE_NOT_EXISTENT = "012";
  public static final String RESOURCE_BUNDLE_NOT_EXISTENT = "013";
  /**
   * Codes 014 to 101 are not declared, so the wizard errors start at 102.
   * NAVIGATION_STEP_EXCEPTION puts the current step in {0}. For example, an argument of 3 yields
   * "No hay pasos adicionales disponibles. Paso actual 3. ".
   */
  public static final String STEP_ZERO_EXCEPTION = "102";
  public static final String NAVIGATION_STEP_EXCEPTION = "103";
  /**
   * Codes 104 to 112 report a missing calling servlet, a failed or unknown portlet operation, and
   * a missing provider group, provider, or edit, edit-defaults, preview or help URL.
   */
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
  public static final String MALFORMED_PORTLET_URL = "204";
  public static final String START_TAG_ERROR = "205";
  public static final String END_TAG_ERROR = "206";
  /**
   * The 30-character limit in this message is plain text. It is not tied to any constant here, so
   * a change to the real limit has to be made in this string by hand.
   */
  public static final String LONG_PORTLET_NAME = "207";
  public static final String NAME_CONTAINS_SPACE = "208";
  public static final String NAME_INVALID_START = "209";
  public static final String NAME_CONTAINS_INVALID_CHAR = "210";
  public static final String PORTLETNAME_CONTAINS_SPACE_ERROR = "211";
  public static final String DUPLICATE_PORTLET_ERROR = "212";
  public static final String NULL_PORTLET_STYLESHEET = "213";
  public static final String MALFORMED_STYLESHEET_URL = "214";
  public static final String SEEDED_PROVIDER_PORTLET_DELETE_ERROR = "215";
  /**
   * Code 301 stands alone between the portlet group and the provider group range. Its message
   * reports that PortletBuilder.xml was not found during initialization.
   */
  public static final String NO_PORTLETBUILDER_FILE = "301";
  
  /**
   * Codes 351 to 369 concern provider groups. PROVIDER_GROUP_ERROR carries the cause in {0}.
   * DUPLICATE_PROVIDER takes the provider in {0} and the group in {1}, so the arguments ("p1",
   * "g1") give "El proveedor \"p1\" ya está registrado en el grupo de proveedores \"g1\"."
   */
  public static final String NOT_OF_TYPE_PROVIDER_GROUP = "351";
  public static final String NO_NODE_DOT_XML_FILE = "352";
  public static final String NULL_PROVIDER_GROUP_NAME = "353";
  public static final String NULL_PROVIDER_GROUP_DISPLAY_NAME = "354";
  public static final String PROVIDER_GROUP_ERROR = "355";
  /**
   * Key and message pairing is by code value, so a constant's name and its place in the table need
   * not match in order. DUPLICATE_PROVIDER is declared at 356 but listed after 361 in the table.
   */
  public static final String DUPLICATE_PROVIDER = "356";  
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
  public static final String NO_SUCH_PROVIDER_GROUP_ERROR = "369";
  
  /**
   * Codes 1000 to 1002 cover request dispatch, privileges and the return URL. Code 1003 is not
   * declared.
   */
  public static final String UNKNOWN_REQUEST_ERROR = "1000";
  public static final String SERVICE_ERROR = "1001";
  public static final String BACK_URL_NOT_SUPPLIED = "1002";  
  
  /**
   * Codes 1004 to 1009 are provider form checks. The message for 1004 spells out the allowed name
   * characters as a-z, 0-9 and underscore.
   */
  public static final String PROVIDER_NAME_NOT_VALID = "1004";
  public static final String DISPLAY_NAME_NOT_SPECIFIED = "1005";  
  public static final String PROVIDER_URL_NOT_SPECIFIED = "1006";  
  public static final String AUTHENTICATION_URL_NOT_VALID = "1007";  
  public static final String USER_FIELDNAME_NOT_SPECIFIED = "1008";  
  public static final String PASSWORD_FIELDNAME_NOT_SPECIFIED = "1009";  

  /**
   * Codes 1012, 1014 and 1015 are not declared. PROVIDER_GROUP_NOT_FOUND and PROVIDER_NOT_FOUND
   * take a name in {0}. PORTLET_NOT_FOUND takes the portlet name in {0} and the provider name in
   * {1}.
   */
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
  public static final String PROVIDER_NAME_NOT_SPECIFIED = "1024";
  public static final String PROVIDER_NAME_CONSTAINS_SPACE = "1025";
  public static final String PROVIDER_NAME_EXCEEDS_MAX_LENGTH = "1026";
  public static final String DISPLAY_NAME_EXCEEDS_MAX_LENGTH = "1027";
  public static final String PROVIDER_URL_NOT_VALID = "1028";
  public static final String AUTHENTICATION_URL_NOT_SPECIFIED = "1029";
  /**
   * Codes 1030 to 1032 and 1040 expect integer input. Their messages say an integer was expected
   * rather than naming a range.
   */
  public static final String TIMEOUT_VALUE_NOT_VALID = "1030";
  public static final String PROXY_HOST_NOT_SPECIFIED = "1031";
  public static final String PROXY_PORT_NOT_VALID = "1032";
  public static final String PROVIDER_NOT_ACCESSIBLE = "1033";  
  public static final String PREVIEW_FAILED = "1034";
  /**
   * The value 1045 is declared between 1034 and 1035. Position has no effect, because lookup goes
   * by value. A new code must not reuse a declared value: two table rows with the same key leave
   * only the later row in the bundle's map.
   */
  public static final String EXTRA_FIELD_NAME_NOT_SPECIFIED = "1045";
  public static final String PROVIDER_TYPE_NOT_SPECIFIED = "1035";
  public static final String PROVIDER_TYPE_NOT_AVAILABLE = "1036";
  public static final String SEEDED_PROVIDER_DELETE_ERROR = "1037";
  public static final String EXT_APP_NAME_NOT_SPECIFIED = "1038";
  public static final String EXT_APP_NAME_CONTAINS_SPACE = "1039";
  public static final String CACHE_VALUE_NOT_VALID = "1040";
  /**
   * Codes 1041 to 1044 cover proxy authentication fields. Their texts quote the login scheme
   * option by its Spanish label, so a renamed option in the user interface would need these
   * strings edited too.
   */
  public static final String PROXY_REALM_NOT_SPECIFIED = "1041";
  public static final String PROXY_TYPE_NOT_SPECIFIED = "1042";
  public static final String PROXY_USER_NOT_SPECIFIED = "1043";
  public static final String PROXY_PASSWORD_NOT_SPECIFIED = "1044";
  
  /**
   * Codes 2000 to 2037 cover provider deployment, builders, files and source data.
   * DEPLOYMENT_FAILED and DELETE_PROVIDER_FAILED take the provider in {0} and the cause in {1}.
   */
  public static final String PROVIDER_EXISTS = "2000";
  public static final String DEPLOYMENT_FAILED = "2001";
  /**
   * The message writes ''{0}''. Under MessageFormat a doubled apostrophe prints as one, so a
   * builder named b appears as 'b'. A lone apostrophe would instead start a quoted section and
   * suppress the placeholder.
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
   * {0} is used twice in this message, once as the provider name and once as the file stem. For
   * provider p the text reads "... proveedor \"p\". No se ha encontrado el archivo p.properties
   * ...".
   */
  public static final String PROPERTIES_FILE_NOT_FOUND = "2014";
  public static final String ERROR_READING_PROPERTIES_FILE = "2015";
  public static final String PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED = "2016";
  public static final String DEPLOYMENT_PATH_CORRUPTED = "2017";
  public static final String PROVIDER_PATH_CORRUPTED = "2018";
  public static final String FILE_NOT_FOUND_UNABLE_TO_WRITE = "2019";
  public static final String FILE_NOT_FOUND_UNABLE_TO_READ = "2020";
  /**
   * Takes four arguments: file in {0}, line in {1}, column in {2} and parser message in {3}. The
   * arguments ("a.xml", 12, 5, "x") yield "a.xml: Error de análisis XML: línea 12, columna 5, :
   * x.".
   */
  public static final String FILE_PARSE_ERROR = "2021";
  public static final String UNKNOWN_PARSE_ERROR = "2022";
  public static final String FILE_IO_ERROR = "2023";
  public static final String PROVIDER_BUILDER_NOT_AVAILABLE = "2024";
  public static final String PORTLET_BUILDER_NOT_AVAILABLE = "2025";
  /**
   * The texts for 2026 and 2027 put nulo between single apostrophes. With MessageFormat a lone
   * apostrophe opens quoted text and is not printed, so keep this in mind when adding placeholders
   * to these messages.
   */
  public static final String NULL_PROVIDER_BUILDER = "2026";
  public static final String NULL_PORTLET_BUILDER = "2027";
  public static final String NO_IMPLEMENTATION_STYLE_SPECIFIED = "2028";
  public static final String PORTLET_NOT_FOUND_IN_PROVIDER = "2029";
  public static final String NULL_SOURCE_DATA = "2030";
  /**
   * Codes 2031 to 2033 take the wizard step index in {0} and the builder name in {1}. 2032 and
   * 2033 add the URL or the cause in {2}.
   */
  public static final String SOURCE_URI_NOT_SPECIFIED = "2031";  
  public static final String MALFORMED_SOURCE_URL = "2032";
  public static final String SOURCE_URL_UNKNOWN_ERROR = "2033";
  public static final String PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP = "2034";
  public static final String PROVIDERGROUP_NAME_NOT_SPECIFIED = "2035"; 
  public static final String PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED = "2036"; 
  public static final String UNABLE_TO_CREATE_PROVIDER_DEFINITION = "2037";
  
  /**
   * Codes 3001 to 3012 relate to the security and ACL layer. NO_SUCH_OBJECT takes the object name
   * in {0}, the owner in {1} and the object type in {2}. The privilege messages take a user name
   * in {0}.
   */
  public static final String NULL_ACLS_FILE = "3001"; 
  public static final String UNABLE_TO_WRITE_FILE = "3002";  
  public static final String NO_SUCH_OBJECT_TYPE = "3003";    
  public static final String NO_SUCH_OBJECT = "3004";    
  public static final String NO_SUCH_USER = "3005";    
  public static final String NULL_USER_NAME = "3006"; 
  public static final String NULL_OBJECT_TYPE = "3007";
  public static final String NULL_OBJECT_OWNER = "3008";
  public static final String NULL_OBJECT_NAME = "3009";
  public static final String NULL_PRIVILEGE = "3010";
  public static final String NULL_PRIVILEGE_FOR_USER = "3011";
  public static final String NULL_OLD_PRIVILEGE_FOR_USER = "3012";
  
  /**
   * Codes 5001 to 5003 report that no editor or portlet builder type is associated with a portlet
   * or registered with a provider.
   */
  public static final String NO_EDITOR_AVAILABLE = "5001";
  public static final String NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET = "5002";
  public static final String NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER = "5003";
  
  /**
   * Codes 6001 to 6007 cover the web clipping repository database connection settings. 6006 and
   * 6007 put the exception message text in {0}.
   */
  public static final String WEBCLIPPING_NO_REPOS_HOST = "6001";
  public static final String WEBCLIPPING_NO_REPOS_PORT = "6002";
  public static final String WEBCLIPPING_NO_REPOS_SID = "6003";
  public static final String WEBCLIPPING_NO_REPOS_USER = "6004";
  public static final String WEBCLIPPING_NO_REPOS_PASS = "6005";
  public static final String WEBCLIPPING_REPOS_CONN_FAIL = "6006";
  public static final String WEBCLIPPING_RAA_CONN_FAIL = "6007";
  

  /**
   * Each row is a two-element Object array holding a key and then a value. ListResourceBundle
   * rejects a null key or value with a NullPointerException when it builds its map. Rows may
   * appear in any order. Every value is a String, which ResourceBundle.getString needs: it casts
   * the stored object, so a non-String value would fail with a ClassCastException.
   */
  private static final Object[][] sContents = new Object[][]{

  {ERROR, "Error"},

{MISSING_STRING, "falta una cadena"},    // localized string missing

{ERROR_HEAD, "Error:   "},

{INVALID_MODE_ERROR, "Valor no válido para el modo, se esperaba \"createMode\" o \"editMode\"."},

{NULL_PORTLET_TYPE, "Valor no válido para el tipo de portlet; el tipo de portlet no puede ser nulo."},

{ERROR_PORTLET_TYPE, "Valor no válido para el tipo de portlet."},

{NULL_SECTION, "Valor no válido para la sección; la sección no puede ser nula."},

{NULL_PORTLET_METADATA, "Valor no válido para los metadatos del portlet; los metadatos del portlet no pueden ser nulos."},

{NULL_ERROR, "{0} no puede ser nulo."},

{ERROR_RESOURCE_BUNDLE_NOT_EXISTENT, " No existe el grupo de recursos de error para el creador de portlets {0}."},
{RESOURCE_BUNDLE_NOT_EXISTENT, " No existe el grupo de recursos para el creador de portlets {0}."},
{STEP_ZERO_EXCEPTION, "Paso del asistente no válido."},
{NAVIGATION_STEP_EXCEPTION, "No hay pasos adicionales disponibles. Paso actual {0}. "},

{NULL_SERVLET_URL, "El servlet de llamada es nulo."},
{PORTLET_ERROR, "Error en la operación del portlet."},
{NO_SUCH_PORTLET_ERROR, "No existe ese portlet."},
{NO_PROVIDER_GROUP_SPECIFIED, "No se ha especificado ningún grupo de proveedores."},
{NO_PROVIDER_SPECIFIED, "No se ha especificado ningún proveedor."},
{NO_EDIT_URL, "La dirección URL para el modo de edición es obligatoria."},
{NO_EDIT_DEFAULT_URL, "La dirección URL para el modo de edición de valores por defecto es obligatoria."},
{NO_HELP_URL, "La dirección URL para el modo de ayuda es obligatoria.."},
{NO_PREVIEW_URL, "La dirección URL para el modo de presentación preliminar es obligatoria."},
{NULL_PORTLET_NAME, "El nombre del portlet no puede ser nulo."},
{NULL_PORTLET_DISPLAY_NAME, "El nombre mostrado del portlet no puede ser nulo."},
{NULL_PORTLET_URL, "La dirección URL de origen del portlet no puede ser nula."},
{MALFORMED_PORTLET_URL, "La dirección URL no tiene un formato correcto. Debe empezar por http://, https:// o file://"},
{START_TAG_ERROR, "La etiqueta debe empezar por <."},
{END_TAG_ERROR, "La etiqueta debe terminar en >."},
{LONG_PORTLET_NAME, "El nombre del portlet no puede tener más de 30 caracteres."},
{NAME_CONTAINS_INVALID_CHAR, "El nombre contiene caracteres no válidos."},
{PORTLETNAME_CONTAINS_SPACE_ERROR, "El nombre del portlet no puede contener ningún espacio."},
{DUPLICATE_PORTLET_ERROR, "Ya existe un portlet con el nombre \"{0}\"."},
{NULL_PORTLET_STYLESHEET, "La dirección URL de hoja de estilo no puede ser nula."},
{MALFORMED_STYLESHEET_URL, "La dirección URL de hoja de estilo no tiene un formato correcto. Debe empezar por http://, https:// o file://."},
{SEEDED_PROVIDER_PORTLET_DELETE_ERROR, "El portlet \"{0}\" pertenece al proveedor predefinido \"{1}\" y no se puede suprimir."},
{EXT_APP_NAME_NOT_SPECIFIED, "No se ha especificado el nombre de la aplicación externa."},
{EXT_APP_NAME_CONTAINS_SPACE, "El nombre de la aplicación externa no puede contener espacios."},
{NO_PORTLETBUILDER_FILE, "Propiedad de Inicialización: No se ha encontrado el archivo PortletBuilder.xml."},
{NOT_OF_TYPE_PROVIDER_GROUP, "El objeto no es del tipo Grupo de Proveedores."},
{NO_NODE_DOT_XML_FILE, "Propiedad de Inicialización: No se ha encontrado el archivo Node.xml."},
{NULL_PROVIDER_GROUP_NAME, "El nombre del grupo de proveedores no puede ser nulo."},
{NULL_PROVIDER_GROUP_DISPLAY_NAME, "El nombre mostrado del grupo de proveedores no puede ser nulo."},
{PROVIDER_GROUP_ERROR, "Fallo en la operación del grupo de proveedores debido a: {0}."},
{NO_SUCH_PROVIDER_GROUP_ERROR, "No hay ningún grupo de proveedores con el nombre \"{0}\" ."},
{NULL_REGISTER_API, "RegistrationApi no está presente."},
{NULL_PORTAL_SCHEMA, "No se ha proporcionado el esquema de Portal."},
{NULL_REFRESH_URL, "La dirección URL de refrescamiento no está presente."},
{NULL_BACK_URL, "La dirección URL de devolución no está presente."},
{PROVIDER_GROUP_CONTAINS_SPACE_ERROR, "El nombre del grupo de proveedores no puede contener espacios."},
{DUPLICATE_PROVIDER, "El proveedor \"{0}\" ya está registrado en el grupo de proveedores \"{1}\"."},
{EXTRA_FIELD_NAME_NOT_SPECIFIED, "No se han especificado los datos del nombre de campo adicional."},
{PROVIDER_TYPE_NOT_SPECIFIED, "No se ha especificado el tipo de proveedor"},
{PROVIDER_TYPE_NOT_AVAILABLE, "El tipo de proveedor no está disponible para el proveedor \"{0}\"."},
{SEEDED_PROVIDER_DELETE_ERROR, "El proveedor \"{0}\" es un proveedor predefinido y no se puede suprimir."},
{DUPLICATE_PROVIDER_GROUP_ERROR, "Ya existe un grupo de proveedores con el nombre \"{0}\"."},

{PROVIDER_GROUP_NOT_INITIALIZED, "Error Fatal: No se ha inicializado el Gestor de Grupos de Proveedores."},

{NO_PROVIDER_GROUP_NAME_FOR_EDIT, "No hay ningún nombre de grupo de proveedores disponible para la edición."},
{NO_PROVIDER_GROUP_OBJECT_FOR_EDIT, "No hay ningún objeto de grupo de proveedores con este nombre disponible para la edición."},
{NULL_PROVIDER_GROUP_API, "No se ha proporcionado la API de registro del grupo de proveedores en el objeto de solicitud."},
{NULL_PORTAL_URL, "No se ha proporcionado la dirección URL de Portal."},
{NULL_PORTLET_REFRESH_API, "La API de refrescamiento de portlet no está presente."},
{PROVIDER_GROUP_NOT_FOUND, "No hay ningún grupo de proveedores con el nombre \"{0}\" ."},
{PROVIDER_NOT_FOUND, "No hay ningún proveedor disponible con el nombre \"{0}\"."},
{PORTLET_NOT_FOUND, "No hay ningún portlet con el nombre \"{0}\" disponible en el proveedor \"{1}\"."},
{UNKNOWN_REQUEST_ERROR, "Servicio: No existe ese manejador de solicitudes."},
{SERVICE_ERROR, "Privilegios Insuficientes. Póngase en contacto con el administrador para obtener privilegios en la instancia del creador de proveedores por defecto."},
{BACK_URL_NOT_SUPPLIED, "Proporcione la dirección URL de devolución."},
{PROVIDER_NAME_NOT_VALID, "El nombre del proveedor sólo puede contener caracteres alfabéticos (a-z), numéricos (0-9) y caracteres de subrayado (_)."},
{PROVIDER_NAME_NOT_SPECIFIED, "No se ha especificado el nombre del proveedor."},
{PROVIDER_NAME_CONSTAINS_SPACE, "El nombre del proveedor no puede contener espacios."},
{PROVIDER_NAME_EXCEEDS_MAX_LENGTH, "El nombre del proveedor no puede tener más de 30 caracteres."},
{DISPLAY_NAME_EXCEEDS_MAX_LENGTH, "El nombre mostrado no puede tener más de 30 caracteres."},

{DISPLAY_NAME_NOT_SPECIFIED, "No se ha especificado el nombre mostrado."},

{PROVIDER_URL_NOT_VALID, "La dirección URL del proveedor no es válida. Debe empezar por http:// o https://."},
{AUTHENTICATION_URL_NOT_SPECIFIED, "La dirección URL de autenticación o de conexión no es válida. El nombre debe empezar por http:// o https://."},
{USER_FIELDNAME_NOT_SPECIFIED, "No se ha especificado el nombre del campo Usuario."},
{PASSWORD_FIELDNAME_NOT_SPECIFIED, "No se ha especificado el nombre del campo Contraseña."},
{PROVIDER_URL_NOT_SPECIFIED, "La dirección URL del proveedor no es una dirección URL válida."},
{COULD_NOT_DELETE_PORTLET, "No se ha podido suprimir el portlet."},
{FILE_NOT_FOUND, "No se ha encontrado el archivo."},

{INITIALIZATION_ERROR, "Fallo de inicialización."},
{COULD_NOT_PROCESS_PROVIDER_NODE, "No se ha podido procesar el nodo del proveedor. Asegúrese de que tiene un formato correcto."},
{PROVIDER_GROUP_CONTEXT_NOT_INITIALIZED, "No se ha podido inicializar el contexto del grupo de proveedores."},
{NULL_CONFIG_FILE_LOCATION, "No se ha especificado el archivo de configuración inicial. No se puede continuar."},
{COULD_NOT_DEPLOY_PROVIDER, "No se ha podido desplegar el proveedor."},
{COULD_NOT_CREATE_OBJECT, "No se ha podido crear el objeto del tipo: {0}."},

{TIMEOUT_VALUE_NOT_VALID, "Valor de timeout no válido; se esperaba un entero."},
{CACHE_VALUE_NOT_VALID, "Valor no válido para el vencimiento de caché; se esperaba un entero."},
{PROXY_HOST_NOT_SPECIFIED, "Valor no válido para el nombre del host de proxy; el nombre del host del proxy no puede ser nulo."},
{PROXY_PORT_NOT_VALID, "Valor no válido para el número de puerto del proxy; se esperaba un entero."},
{PROXY_REALM_NOT_SPECIFIED, "Valor no válido para el dominio del proxy; el dominio del proxy no puede ser nulo si se ha seleccionado Necesita Autenticación."},
{PROXY_TYPE_NOT_SPECIFIED, "El tipo de proxy no puede ser nulo. Debe ser Básico o Resumen."},
{PROXY_USER_NOT_SPECIFIED, "El nombre de usuario del proxy no puede ser nulo, a menos que el esquema de conexión se haya especificado como \"Solicitar Conexión para Todos los Usuarios\"."},
{PROXY_PASSWORD_NOT_SPECIFIED, "La contraseña del proxy no puede ser nula, a menos que el esquema de conexión se haya especificado como \"Solicitar Conexión para Todos los Usuarios\"."},
{PROVIDER_NOT_ACCESSIBLE, "No se ha podido acceder al proveedor."}, 
{PREVIEW_FAILED, "No se ha podido realizar una presentación preliminar del portlet."}, 
{DEPLOYMENT_FAILED, "No se ha podido desplegar el proveedor {0}, debido a: {1}."},
{BUILDER_NOT_FOUND, "El creador ''{0}'' no está registrado."},
{DELETE_PROVIDER_FAILED, "No se ha podido suprimir el proveedor \"{0}\", debido a: {1}."},
{SOURCE_DATA_NOT_FOUND, "No se han podido recuperar los datos de origen para el identificador de paso {0}, debido a: {1}."},
{AUTHENTICATION_FAILED, "Se ha producido un fallo de autenticación o no tiene privilegios suficientes para ejecutar esta operación."},
{GENERAL_SECURITY_EXCEPTION, "Error desconocido en el Gestor de Seguridad."}, 
{UNHANDLED_EXCEPTION, "Excepción no tratada."},
{INVALID_STEP_ID, "Identificador de paso no válido."}, 
{FINISH_STEP_EXCEPTION, "Estado del asistente incompleto, no se puede terminar la operación."},
{NULL_SUCCESS_URL, "La dirección URL de destino para el valor correcto es nula."},
{NULL_CANCEL_URL, "La dirección URL de destino para el valor de cancelación es nula."},
{PROVIDER_EXISTS, "Ya existe un proveedor con el nombre \"{0}\"."},
{NO_BUILDER_FOUND, "No se ha encontrado ningún creador de portlets para este portlet."},
{PROPERTIES_FILE_NOT_FOUND, "Fallo al desplegar el proveedor \"{0}\". No se ha encontrado el archivo {0}.properties, por lo que no se ha podido resolver la ruta de acceso del proveedor."},
{ERROR_READING_PROPERTIES_FILE, "No se ha podido leer el archivo de propiedades: {0}.properties, por lo que no se ha podido resolver la ruta de acceso del proveedor."},
{PROVIDER_ABSOLUTE_PATH_NOT_SPECIFIED, "El atributo ''definition'' del proveedor no se ha especificado en el archivo {0}.properties, por lo que no se ha podido resolver la ruta de acceso del proveedor."},
{DEPLOYMENT_PATH_CORRUPTED, "La ruta de acceso de despliegue está corrupta, el directorio ''deployment'' no existe en \"{0}\"."},
{PROVIDER_PATH_CORRUPTED, "La ruta de acceso de despliegue del proveedor está corrupta, el directorio ''providers'' no existe en \"{0}\"."},
{FILE_NOT_FOUND_UNABLE_TO_WRITE, "No se han podido escribir los datos, no se ha encontrado el archivo \"{0}\"."},
{FILE_NOT_FOUND_UNABLE_TO_READ, "No se han podido leer los datos, no se ha encontrado el archivo \"{0}\"."},
{FILE_PARSE_ERROR, "{0}: Error de análisis XML: línea {1}, columna {2}, : {3}."},
{UNKNOWN_PARSE_ERROR, "{0}: Error de análisis XML: {1}."},
{FILE_IO_ERROR, "Fallo de la operación de lectura/escritura de archivo en {0}, debido a: {1} ."}, 
{PROVIDER_BUILDER_NOT_AVAILABLE, "El creador de proveedores \"{0}\" no está registrado."},
{PORTLET_BUILDER_NOT_AVAILABLE, "El creador de proveedores \"{0}\" no está registrado con el proveedor \"{1}\"."},
{NULL_PROVIDER_BUILDER, "El creador de proveedores que desea registrar no puede ser 'nulo'."},
{NULL_PORTLET_BUILDER, "El creador de portlets que desea registrar no puede ser 'nulo'."},
{NO_IMPLEMENTATION_STYLE_SPECIFIED, "El creador que desea registrar no contiene un estilo de implementación."},
{PORTLET_NOT_FOUND_IN_PROVIDER, "El portlet \"{0}\" no está disponible en el proveedor \"{1}\"."},
{NULL_SOURCE_DATA, "No se han podido recuperar los datos de origen para el creador \"{0}\"."},
{SOURCE_URI_NOT_SPECIFIED, "No se ha podido recuperar el contenido de origen para el índice del paso del asistente {0} del creador {1}. No se ha especificado URI de origen."},
{MALFORMED_SOURCE_URL, "No se ha podido recuperar el contenido de origen para el índice del paso del asistente {0} del creador \"{1}\". Dirección URL de origen con formato incorrecto: {2}."},
{SOURCE_URL_UNKNOWN_ERROR, "No se ha podido recuperar el contenido de origen para el índice del paso del asistente {0} del creador \"{1}\", debido a: {2}."},
{PROVIDER_NOT_FOUND_UNDER_PROVIDER_GROUP, "No se ha encontrado el proveedor \"{0}\" en el grupo de proveedores \"{1}\"."}, 
{PROVIDERGROUP_NAME_NOT_SPECIFIED, "No se ha proporcionado el nombre del grupo de proveedores para la inicialización, no se ha podido seguir procesando."}, 
{PROVIDERSTORE_FILE_LOCATION_NOT_SPECIFIED, "No se ha especificado la ubicación del archivo del almacén de proveedores. No se ha podido procesar providerstore.xml."}, 
{UNABLE_TO_CREATE_PROVIDER_DEFINITION, "No se ha podido crear ProviderDefinition de la clase {0}, debido a: {1} ."},
{NULL_ACLS_FILE, "No se ha especificado el archivo ACLS del creador de proveedores."},
{NO_SUCH_OBJECT_TYPE, "No existe ese tipo de objeto: {0}."},
{NO_SUCH_OBJECT, "No existe un objeto de seguridad con el nombre {0} y el propietario {1} en el tipo de objeto {2}."},
{NO_SUCH_USER, "No existe un usuario con el nombre {0} para el objeto de seguridad con el nombre {1} y el propietario {1} en el tipo de objeto {2}"},
{NULL_USER_NAME, "No se ha especificado el nombre de usuario."},
{NULL_OBJECT_TYPE, " El tipo del objeto de seguridad no está disponible."},
{NULL_OBJECT_OWNER, "El propietario del objeto de seguridad no está disponible."},
{NULL_OBJECT_NAME, "El nombre del objeto de seguridad no está disponible."},
{NULL_PRIVILEGE, " No se ha especificado el valor de privilegio."},
{NULL_PRIVILEGE_FOR_USER, " No se ha especificado el valor de privilegio para el usuario {0}."},
{NULL_OLD_PRIVILEGE_FOR_USER, " El valor de privilegio antiguo no está disponible para el usuario {0}."},
{NO_EDITOR_AVAILABLE, "No hay ningún editor disponible."},
{NO_PORTLET_BUILDER_ASSOCIATED_WITH_PORTLET, "No hay ningún tipo de creador de portlets asociado a este portlet. "},
{NO_PORTLET_BUILDER_REGISTERD_WITH_PROVIDER, "No hay ningún tipo de creador de portlets registrado con este proveedor."},
{NULL_VALIDATING_METHOD, "No se ha especificado el método de validación para la clase de validación de la sección."},
{NULL_CALL_METHOD, "El método de validación (especificado en la sección) no está presente en la clase de validación."},
{NULL_FIELD_VALIDATION_METHOD, "No se ha especificado la clase de validación del método de validación para el campo."},
{NULL_FIELD_CALL_METHOD, "El método de validación (especificado en el campo) no está presente en la clase de validación."},
{NULL_REQUIRED_FIELD_NAME, "El nombre del campo necesario es nulo."},
{MISSING_ERROR_RESOURCE_BUNDLE, " No existe el grupo de recursos de error {0} para este creador de portlets."},
{NAME_CONTAINS_SPACE, "El nombre del portlet no puede contener espacios."},
{NAME_INVALID_START, "El nombre no puede empezar por un número"},
{WEBCLIPPING_NO_REPOS_HOST, "No se ha especificado ningún host de base de datos de repositorio"},
{WEBCLIPPING_NO_REPOS_PORT, "No se ha especificado ningún puerto de base de datos de repositorio"},
{WEBCLIPPING_NO_REPOS_SID, "No se ha especificado ningún SID de base de datos de repositorio"},
{WEBCLIPPING_NO_REPOS_USER, "No se ha especificado ningún nombre de usuario de base de datos de repositorio"},
{WEBCLIPPING_NO_REPOS_PASS, "No se ha especificado ninguna contraseña de base de datos de repositorio"},
{WEBCLIPPING_REPOS_CONN_FAIL, "Fallo al conectar a la base de datos de repositorio con los parámetros especificados. El mensaje de excepción es {0}."},
{WEBCLIPPING_RAA_CONN_FAIL, "Fallo al conectar a la Infraestructura OracleAS mediante API de acceso de repositorio. El mensaje de excepción es {0}."}

  };

  /**
   * Returns the static array itself, not a copy. ListResourceBundle calls this method when it
   * first needs its lookup map, on a key lookup or a key listing, and copies the rows into that
   * map.
   */
  public Object[][] getContents() {
    // Every instance of this class reads the same shared array, so all es_ES bundle instances
    // built from it expose identical rows.
    return sContents;
  }
}
