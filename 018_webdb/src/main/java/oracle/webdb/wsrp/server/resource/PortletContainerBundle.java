/*
 * Maps short string keys to English message templates for portlet container errors, informational
 * lifecycle messages and warnings. Callers use the public constants as keys. The static two-column
 * table pairs each key with its text, and getContents hands that table to ListResourceBundle,
 * which builds its lookup map from it and answers getString and getObject calls. Templates carry
 * numbered placeholders such as {0} and {1} in java.text.MessageFormat style, which the caller
 * fills with names, paths or handles. Locale-specific variants follow the ResourceBundle
 * convention of a locale suffix on this class name, and fall back to this bundle for keys they
 * lack.
 */
package oracle.webdb.wsrp.server.resource;

import java.util.ListResourceBundle;

/** Provides locale-specific resources for Portlet Container error messages */
public class PortletContainerBundle extends ListResourceBundle 
{

    /**
     * Error keys are "e" plus a number. The number only has to be unique within the bundle,
     * because ListResourceBundle matches the whole string. A key declared here but left out of
     * sContents makes lookups fail with MissingResourceException.
     */
    public static final String ERR_CONFIG_FILE_OPEN     ="e1";
    public static final String ERR_CONFIG_FILE_PARSE    ="e2";
    /**
     * The argument is the name of the method, not the null value, so {0}="setTitle" gives "Null
     * value passed to method setTitle".
     */
    public static final String ERR_NULL_VALUE           ="e3";
    public static final String ERR_RESOURCE_BUNDLE_NOT_FOUND
                                                        ="e4";
    public static final String ERR_INVALID_TYPE         ="e5";
    public static final String ERR_CLASS_INSTANCE   ="e6";
    public static final String ERR_NOT_PROCESS_ACTION   ="e7";
    public static final String ERR_UNRECOGNIZED_CHARSET ="e8";
    public static final String ERR_WINDOW_STATE_NOT_ALLOWED 
                                                        ="e9";
    public static final String ERR_PORTLET_MODE_NOT_ALLOWED 
                                                        ="e10";
    public static final String ERR_RESPONSE_COMMITTED   ="e11";
    public static final String ERR_INVALID_CONTENT_TYPE ="e12";
    public static final String ERR_INVALID_SESSION_SCOPE="e13";
    public static final String ERR_INVALID_ACTION_TYPE  ="e14";
    public static final String ERR_INVALID_VALID_VALUES ="e15";
    /**
     * Takes two arguments, mode first and then portlet, so ("edit_defaults", "Weather") gives:
     * Portlet mode "edit_defaults" referenced by portlet "Weather" is not defined in the
     * deployment descriptor.
     */
    public static final String ERR_PORTLET_MODE_UNDEFINED
                                                        ="e16";
    public static final String ERR_CACHE_INITIALIZE     ="e18";
    public static final String ERR_PREFERENCE_GET       ="e19";
    public static final String ERR_PREFERENCE_SET       ="e20";
    public static final String ERR_PREFERENCE_DESTROY   ="e21";
    public static final String ERR_DATASOURCE_LOOKUP    ="e22";
    public static final String ERR_DATASOURCE_CONNECT   ="e23";
    /**
     * e50 sits among the e2x keys, but neither its position in this list nor its numeric order
     * matters, since lookup is by exact string.
     */
    public static final String ERR_REPOSITORY_CONNECT   ="e50";
    public static final String ERR_METHOD_NOT_SUPPORTED ="e24";
    /**
     * Pairs with e26: this one carries the servlet's or JSP's error text as {0}, while e26 takes
     * no argument and gives only the fixed sentence.
     */
    public static final String ERR_SERVLET_SENT_ERROR_MSG ="e25";
    public static final String ERR_SERVLET_SENT_ERROR   ="e26";
    public static final String ERR_INTERNAL_ERROR       ="e27";
    /**
     * The argument order is the reverse of the order in the text: {0} is the portlet and {1} the
     * tag, so ("Weather", "foo") gives: Deployment descriptor contains invalid tag "foo" for
     * portlet "Weather".
     */
    public static final String ERR_INVALID_PORTLET_DD   ="e28";
    public static final String ERR_MISSING_RESOURCE     ="e29";
    public static final String ERR_PREF_DOES_NOT_EXIST  ="e30";
    /**
     * {0} is the method being rejected and {1} the earlier method whose call rules it out, so
     * ("setContentType", "getWriter") reads "Method setContentType cannot be called after method
     * getWriter".
     */
    public static final String ERR_METHOD_CALLED_AFTER  ="e31";
    public static final String ERR_NO_SUCH_PORTLET      ="e34";
    public static final String ERR_INVALID_HANDLE       ="e35";
    /**
     * e11, e36, e37 and e38 share the "Illegal call to {0}" form, where {0} names the rejected
     * method. The rest of each text gives the response state that blocks the call: already
     * committed, an output stream or a writer already in use, or no content type set yet.
     */
    public static final String ERR_STREAM_IN_USE        ="e36";
    public static final String ERR_WRITER_IN_USE        ="e37";
    public static final String ERR_NO_CONTENT_TYPE      ="e38";
    public static final String ERR_LOAD_RESOURCE        ="e40";
    public static final String ERR_XML_PARSER_CONFIGURATION="e41";
    public static final String ERR_HANDLE_CREATE        ="e42";
    public static final String ERR_HANDLE_EXISTS        ="e43";
    public static final String ERR_HANDLE_DESTROY       ="e44";
    public static final String ERR_ENTITY_READ_ONLY     ="e45";
    public static final String ERR_INVALID_URL          ="e48";
    public static final String ERR_WEB_APP_DD_OPEN        ="e49";


    /**
     * "m" keys are informational lifecycle messages for starting and shutting down applications
     * and portlets, each taking the application or portlet name as {0}.
     */
    public static final String MSG_START_APP     ="m1";
    public static final String MSG_SHUTDOWN_APP  ="m2";
    public static final String MSG_START_PORTLET ="m3";
    public static final String MSG_SHUTDOWN_PORTLET
                                                 ="m4";

    /**
     * "w" keys hold warnings. Their texts already begin with "Warning:", so the caller adds no
     * prefix, and each takes a single {0} naming the portlet, entity, session handle or role
     * reference involved.
     */
    public static final String WARN_PORTLET_WAIT_INTERRUPT
                                                 ="w1";
    public static final String WARN_SHUTDOWN_PORTLET_EXCEPTION
                                                 ="w2";
    public static final String WARN_DESTROY_EXCEPTION  
                                                 ="w3";
    public static final String WARN_SESSION_HANDLE_INVALID
                                                 ="w4";
    public static final String WARN_INVALID_SECURITY_ROLE_REF
                                                 ="w5";

    /**
     * Each row is {key, template}. Every key must be a distinct String. Every value here is a
     * String, so getString works for every key. If these are formatted with MessageFormat, a
     * single apostrophe would start a quoted literal and hide the placeholders after it, so values
     * are wrapped in double quotes, which pass through unchanged.
     */
    private static final Object[][] sContents = {
            {ERR_CONFIG_FILE_OPEN,    
             "Unable to read portlet deployment descriptor from path \"{0}\""},
            {ERR_CONFIG_FILE_PARSE,   
             "Error processing deployment descriptor \"{0}\""},
            {ERR_NULL_VALUE,  
             "Null value passed to method {0}"},
            {ERR_RESOURCE_BUNDLE_NOT_FOUND,   
             "Unable to load resource bundle \"{0}\""},
            {ERR_INVALID_TYPE,    
             "Parameter of invalid type passed to method {0}"},
            {ERR_CLASS_INSTANCE,  
             "Unable to create instance of class \"{0}\""},
            {ERR_NOT_PROCESS_ACTION,  
             "Method {0} cannot be called outside processAction()"},
            {ERR_UNRECOGNIZED_CHARSET,  
             "Unrecognized character encoding \"{0}\""},
            {ERR_WINDOW_STATE_NOT_ALLOWED,  
             "Window state \"{0}\" is not allowed in current context"},
            {ERR_PORTLET_MODE_NOT_ALLOWED,  
             "Portlet mode \"{0}\" is not allowed in current context"},
            {ERR_RESPONSE_COMMITTED, 
             "Illegal call to {0}: response is already committed"},
            {ERR_INVALID_CONTENT_TYPE, 
             "Content type \"{0}\" is not allowed in current context"},
            {ERR_INVALID_SESSION_SCOPE, 
             "Value \"{0}\" not recognized as a session scope"},
            {ERR_INVALID_ACTION_TYPE, 
             "Value \"{0}\" not recognized as an action type"},
            {ERR_INVALID_VALID_VALUES,
             "Invalid valid-values element in deployment descriptor"},
            {ERR_PORTLET_MODE_UNDEFINED,
             "Portlet mode \"{0}\" referenced by portlet \"{1}\" "
             + "is not defined in the deployment descriptor"},
            {ERR_CACHE_INITIALIZE, 
             "Error initializing object cache"},
            {ERR_PREFERENCE_GET, 
             "Error loading preferences from path \"{0}\""},
            {ERR_PREFERENCE_SET, 
             "Error saving preferences to path \"{0}\""},
            {ERR_PREFERENCE_DESTROY, 
             "Error destroy preferences under path \"{0}\""},
            {ERR_DATASOURCE_LOOKUP, 
             "Error locating connection datasource with JNDI path \"{0}\""},
            {ERR_DATASOURCE_CONNECT, 
             "Error getting connection from datasource with JNDI path "
             + "\"{0}\""},
            {ERR_REPOSITORY_CONNECT, 
             "Error getting connection from repository with the name"
             + "\"{0}\""},
            {ERR_METHOD_NOT_SUPPORTED, 
             "Method {0} not supported in current context"},
            {ERR_SERVLET_SENT_ERROR_MSG, 
             "A servlet or JSP signalled the following error: {0}"},
            {ERR_SERVLET_SENT_ERROR, 
             "A servlet or JSP signalled an error"},
            {ERR_INTERNAL_ERROR, 
             "An internal error has occurred in method {0}"},
            { ERR_INVALID_PORTLET_DD, 
             "Deployment descriptor contains invalid tag "
             + "\"{1}\" for portlet \"{0}\"" },
            {  ERR_MISSING_RESOURCE, 
             "No resource bundle defined for portlet \"{0}\""},
            {  ERR_PREF_DOES_NOT_EXIST, 
             "Preference \"{0}\" does not exist"},
            {  ERR_METHOD_CALLED_AFTER, 
             "Method {0} cannot be called after method {1}"},
            {  ERR_NO_SUCH_PORTLET, 
             "No such portlet \"{0}\""},
            { ERR_INVALID_HANDLE, 
             "Invalid handle \"{0}\"" },
            { ERR_STREAM_IN_USE, 
             "Illegal call to {0}: an output stream is already in use" },
            { ERR_WRITER_IN_USE, 
             "Illegal call to {0}: a writer is already in use" },
            { ERR_NO_CONTENT_TYPE, 
             "Illegal call to {0}: a content type has not been set" },
            { ERR_LOAD_RESOURCE, 
             "Error loading internal resource with path \"{0}\"" },
            { ERR_XML_PARSER_CONFIGURATION, 
             "XML parser configuration error" },
            { ERR_HANDLE_CREATE, 
             "Error attempting to create handle \"{0}\"" },
            { ERR_HANDLE_EXISTS, 
             "Error checking for existence of handle \"{0}\"" },
            { ERR_HANDLE_DESTROY, 
             "Error attempting to destroy handle \"{0}\"" },
            { ERR_ENTITY_READ_ONLY, 
             "Portlet entity \"{0}\" is not modifiable in this context" },
            {ERR_INVALID_URL, 
             "Invalid URL \"{0}\""},
            { ERR_WEB_APP_DD_OPEN, 
             "Unable to read web app deployment descriptor from path \"{0}\"" },
            {MSG_START_APP,
             "Starting portlet application \"{0}\""},
            {  MSG_SHUTDOWN_APP,  
             "Shutting down portlet application \"{0}\"" },
            {  MSG_START_PORTLET, 
             "Starting portlet \"{0}\"" },
            { MSG_SHUTDOWN_PORTLET, 
             "Shutting down portlet \"{0}\"" },
            {  WARN_PORTLET_WAIT_INTERRUPT, 
             "Warning: Request timed out while shutting down portlet \"{0}\"" },
            { WARN_SHUTDOWN_PORTLET_EXCEPTION, 
             "Warning: Exception thrown while shutting down portlet \"{0}\"" },
            {  WARN_DESTROY_EXCEPTION, 
             "Warning: Exception thrown while destroying entity \"{0}\"" },
            {  WARN_SESSION_HANDLE_INVALID, 
             "Warning: Exception thrown while releasing session with handle "
             + "\"{0}\"" },
            {  WARN_INVALID_SECURITY_ROLE_REF, 
             "Warning: Invalid security role reference: \"{0}\"" },
            };

    /** Returns the array of key/value pairs used by the resource bundle. */
    public Object[][] getContents() {
        // Returns the one static array, so every instance of the bundle shares the same rows.
        // ListResourceBundle reads it when it builds its lookup table on first access.
        return sContents;
    }
}
