/*
 * Holds the string codes passed as the first argument to WcException. PortalHandlerFactory, for
 * example, throws INVALID_MODE with the render mode and UNSUPPORTED_RSRC_CONTENT_TYPE with the
 * content type. As interface fields they are implicitly public, static and final, so a class can
 * implement the interface or name the constants through it. Each code is the prefix WCS- plus a
 * three-digit number, and the numbers fall into bands by area.
 */
package oracle.portal.wcs.exmsgs;


public interface WcExceptionConstants
{
     /**
      * The 010 band covers actions, requests, node relations, modes and clipping keys.
      */
     static final String INVALID_ACTION = "WCS-010";
     static final String NO_ACTION_DEFINED = "WCS-011";
     static final String ILLEGAL_REQUEST = "WCS-012";
     static final String UNDEFINED_NODE_RELATION = "WCS-013";
     static final String INVALID_MODE = "WCS-014";
     static final String INVALID_CLIPPING_KEY = "WCS-015";
     /**
      * The 100 band covers session state and the portal edit URL.
      */
     static final String SESSION_TIMEOUT = "WCS-100";
     static final String PORTAL_EDIT_URL_MISSING = "WCS-101";
     static final String SESSION_CLEANED = "WCS-102";
     /**
      * The 200 band covers looking up and checking clips.
      */
     static final String CLIP_NOT_FOUND = "WCS-200";
     static final String CLIP_CHECK_FAILED = "WCS-201";
     /**
      * The 300 band covers the repository and its schema, and 310 to 312 cover export and import.
      */
     static final String REPOSITORY_OP_FAILED = "WCS-300";
     static final String CLIP_DEF_NOT_FOUND = "WCS-301";
     static final String RAA_SCHEMA_NOT_EXIST = "WCS-302";
     static final String RAA_SCHEMA_INIT_FAILED = "WCS-303";
     static final String CLIP_DEF_LOOKUP_FAILURE_UTF8_CONV = "WCS-304";
     static final String REPOSITORY_NOT_INSTALLED = "WCS-305";
     static final String EXPIMP_BASE = "WCS-310";
     static final String EXPIMP_ROOT_NOT_CLIPPING_DEF = "WCS-311";
     static final String EXPIMP_INVALID_VERSION = "WCS-312";

     /**
      * The 400 band covers HTML and JS parse failures.
      */
     static final String HTML_PARSE_FAILED = "WCS-400";
     static final String JS_PARSE_FAILED = "WCS-401";

     /**
      * The 500 to 508 band covers transport, encodings and content types. SET_ENCODING_TWICE_ERROR
      * (502) and ENCODING_SET_TWICE_ERROR (506) are different codes, so a caller must pick the
      * exact one it means.
      */
     static final String GENERIC_TRANSPORT_ERROR = "WCS-500";
     static final String UNSUPPORTED_ENCODING = "WCS-501";
     static final String SET_ENCODING_TWICE_ERROR = "WCS-502";
     static final String UNSUPPORTED_RSRC_CONTENT_TYPE = "WCS-503";
     static final String UNDEFINED_CONTENT_TYPE = "WCS-504";
     static final String UNSUPPORTED_MIME_CHARSET = "WCS-505";
     static final String ENCODING_SET_TWICE_ERROR = "WCS-506";
     static final String TRANSPORT_TIMEOUT_ERROR = "WCS-507";
     static final String UNSUPPORTED_REQ_CONTENT_TYPE = "WCS-508";

     /**
      * Codes 510 to 516 cover HTTP transport, and 517 to 519 cover HTTPS and proxy authentication.
      */
     static final String HTTP_TRANSPORT_ERROR = "WCS-510";
     static final String UNSUPPORTED_HTTP_OP = "WCS-511";
     static final String UNSUPPORTED_HTTP_AUTH = "WCS-512";
     static final String AUTH_DECODING_FAILED = "WCS-513";
     static final String HTTP_TRANSPORT_STATUS_ERROR = "WCS-514";
     static final String HTTP_INVALID_URI_ERROR = "WCS-515";
     static final String HTTP_AUTH_FAILED = "WCS-516";

     static final String HTTPS_TRANSPORT_ERROR = "WCS-517";
     static final String HTTPS_NOT_SUPPORTED = "WCS-518";
     static final String HTTP_PROXY_AUTH_FAILED = "WCS-519";


     /**
      * The 600 band covers I/O failures.
      */
     static final String IO_OP_FAILED = "WCS-600";
}
