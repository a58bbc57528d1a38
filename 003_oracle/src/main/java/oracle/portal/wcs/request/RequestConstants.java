package oracle.portal.wcs.request;

/**
 * Keys under which per-request state is kept; each key names one value, so two constants must not
 * share the same string.
 */
public interface RequestConstants {
    // cache the render mode
    static final String REQUEST_RENDER_MODE                         = "REQUEST_RENDER_MODE";
    
    // Request Token Key which is used to store the token hashmap, counter, etc
    static final String REQUEST_TOKEN_FACTORY                       = "REQUEST_TOKEN_FACTORY";
    /**
     * Token keys are kept together; they name the stack, counter and last push/pop state used
     * during tokenization.
     */
    static final String REQUEST_TOKEN_STACK                         = "REQUEST_TOKEN_STACK";
    static final String REQUEST_TOKEN_COUNTER                       = "REQUEST_TOKEN_COUNTER";
    static final String REQUEST_TOKEN_STACK_LASTPOP                 = "REQUEST_TOKEN_STACK_LASTPOP";
    static final String REQUEST_TOKEN_STACK_LASTPUSH                = "REQUEST_TOKEN_STACK_LASTPUSH";
    
    static final String REQUEST_CLIP_ID                             = "REQUEST_CLIP_ID";    // cache the clip's ID
    static final String REQUEST_CLIP_PATH                           = "REQUEST_CLIP_PATH";  // path of clip
    static final String REQUEST_CLIP_SIGNATURE                      = "REQUEST_CLIP_SIGNATURE"; // cache the internet signature for clip
    /**
     * Tolerance and matched percentage are stored next to the clip signature used for matching.
     */
    static final String REQUEST_CLIP_CHECK_TOLERANCE                = "REQUEST_CLIP_CHECK_TOLERANCE";
    static final String REQUEST_CLIP_MATCHED_PERCENTAGE             = "REQUEST_CLIP_MATCHED_PERCENTAGE";

    static final String REQUEST_CLIP_FOUND                          = "REQUEST_CLIP_FOUND"; // flag to show a valid clipping was found

    // fuzzy matching in case a clip couldn't be found
    static final String REQUEST_FUZZY_MATCHED                       = "REQUEST_FUZZY_MATCHED";
    static final String REQUEST_FUZZY_MATCHED_PATH                  = "REQUEST_FUZZY_MATCHED_PATH";
    static final String REQUEST_FUZZY_MATCHED_SIGNATURE             = "REQUEST_FUZZY_MATCHED_SIGNATURE";
    static final String REQUEST_FUZZY_MATCHED_PERCENTAGE            = "REQUEST_FUZZY_MATCHED_PERCENTAGE";

    // action listener
    static final String REQUEST_HTML_ACTION_LISTENER                = "REQUEST_ACTION_LISTENER";

    // whether we already encountered a "Base" who's Href wasn't equal to page url
    static final String REQUEST_BASE_PRESENT                        = "REQUEST_BASE_PRESENT";
    
    // The character set of the input site's page (not necessarily the same as the content-type header returned from server)
    static final String REQUEST_INPUT_CHARSET                       = "REQUEST_INPUT_CHARSET";
    /**
     * The previous charset is stored apart from the current one so a change of charset can be
     * noticed.
     */
    static final String REQUEST_PREV_INPUT_CHARSET                  = "REQUEST_PREV_INPUT_CHARSET";
    static final String REQUEST_INPUT_CHARSET_UNDEFINED             = "REQUEST_INPUT_CHARSET_UNDEFINED";
    static final String REQUEST_INPUT_CHARSET_FOUND_EVENT_HANDLER   = "REQUEST_INPUT_CHARSET_FOUND_EVENT_HANDLER";

    // Param name "$token$" in scraped HTML and the "PT_HTTP_PARAM_KEY" Object (i.e cached params grouped by http call)
    static final String REQUEST_CLIENT_PARAMS                       = "REQUEST_CLIENT_PARAMS";

    static final String REQUEST_INLINE_JAVASCRIPT                   = "REQUEST_INLINE_JAVASCRIPT";
    static final String REQUEST_INLINE_STYLE                        = "REQUEST_INLINE_STYLE";
    static final String REQUEST_EXPIRATION                          = "REQUEST_EXPIRATION";
    static final String REQUEST_SESSION_TIMEOUT                     = "REQUEST_SESSION_TIMEOUT";

    /**
     * Key for the list of remote parameters of the request.
     */
    static final String REQUEST_REMOTE_PARAMLIST                    = "REQUEST_REMOTE_PARAMLIST";
    
    
    // used by tokenization
    static final String REQUEST_INSIDE_CLIP                         = "REQUEST_INSIDE_CLIP";
    static final String REQUEST_CLIP_ELEMENTS                       = "REQUEST_CLIP_ELEMENTS";
    static final String REQUEST_SCRAPE_DATAHANDLER                  = "REQUEST_SCRAPE_DATAHANDLER";

    // scraper places resultsets in client params when parameter is a select or table
    static final String REQUEST_SCRAPE_RESULTSET                    = "REQUEST_SCRAPE_RESULTSET";

    // for Java to JS post
    static final String REQUEST_HTML_SCRIPT_EVENT                   = "REQUEST_HTML_SCRIPT_EVENT";

    // log entry for a biz exception, to be included with the log entries of the webclippings
    static final String REQUEST_BIZ_LOG_ENTRY                       = "REQUEST_BIZ_LOG_ENTRY";

}
