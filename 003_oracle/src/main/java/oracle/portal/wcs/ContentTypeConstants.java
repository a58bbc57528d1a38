/*
 * Integer flags and string names for content types and a charset, kept as constants on an
 * interface so implementing classes can use them unqualified. The integer content-type flags are
 * distinct powers of two from 1 to 256. Callers can OR them into a mask and test it with AND,
 * while -1 marks a type not yet known.
 */
package oracle.portal.wcs;

/**
 * Define a group of Content Type constants.
 */
public interface ContentTypeConstants
{
	/**
	 * Content type flags explicit values not defined yet.
	 */
	public static final int CONTENT_TYPE_UNDEFINED		= -1;	// Content type not yet defined.
	/**
	 * Each flag holds a single bit, so a mask such as CONTENT_TYPE_TEXT_HTML |
	 * CONTENT_TYPE_TEXT_CSS is 2 | 128 = 130, and testing it with CONTENT_TYPE_TEXT_CSS gives a
	 * non-zero result.
	 */
	public static final int CONTENT_TYPE_TEXT_PLAIN		= 1;	// "text/plain"
	public static final int CONTENT_TYPE_TEXT_HTML		= 2;	// "text/html"
	public static final int CONTENT_TYPE_TEXT_XML		= 4;	// "text/xml"
	public static final int CONTENT_TYPE_TEXT_JS		= 8;	// "text/javascript"
	public static final int CONTENT_TYPE_APP_JS			= 16;	// "application/x-javascript"
	public static final int CONTENT_TYPE_APP_OS			= 32;	// "application/octet-stream"
	/**
	 * A single flag covers the whole image family; matching a type string against it would go by
	 * SZ_CONTENT_TYPE_IMAGE_PREFIX rather than by one exact name.
	 */
	public static final int CONTENT_TYPE_IMAGES			= 64;	// "image/*"
	public static final int CONTENT_TYPE_TEXT_CSS		= 128;	// "text/css"
	public static final int CONTENT_TYPE_APP_PDF		= 256;	// "application/pdf"

	/**
	 * Charset flags values
	 */
	public static final int CHARSET_UTF8				= 0x80000001;	// "UTF-8"
	/**
	 * Charset name as a string, for library calls that take one by name, such as
	 * String.getBytes(UTF_8).
	 */
	public static final String UTF_8					= "UTF-8";

	/**
	 * Content type strings explicit values
	 */
	public static final String SZ_CONTENT_TYPE_IMAGE_PREFIX	  = "image/";
	/**
	 * Bare MIME types with no parameters, so a header value such as "text/html;charset=UTF-8" is
	 * not equal to SZ_CONTENT_TYPE_TEXT_HTML under String.equals.
	 */
	public static final String SZ_CONTENT_TYPE_TEXT_HTML      = "text/html";
	public static final String SZ_CONTENT_TYPE_TEXT_CSS       = "text/css";
	public static final String SZ_CONTENT_TYPE_TEXT_XML       = "text/xml";
	public static final String SZ_CONTENT_TYPE_TEXT_PLAIN     = "text/plain";
	public static final String SZ_CONTENT_TYPE_TEXT_JS        = "text/javascript";
	public static final String SZ_CONTENT_TYPE_APP_DL         = "application/download";
	public static final String SZ_CONTENT_TYPE_APP_JS         = "application/x-javascript";
	public static final String SZ_CONTENT_TYPE_APP_OS         = "application/octet-stream";
	public static final String SZ_CONTENT_TYPE_WCRESULTSET    = "application/wcresultset";
	public static final String SZ_CONTENT_TYPE_APP_WFU        = "application/x-www-form-urlencoded";
	public static final String SZ_CONTENT_TYPE_MULTIPART_FORM_DATA   = "multipart/form-data";
	public static final String SZ_CONTENT_TYPE_APP_PDF        = "application/pdf";

	/**
	 * Special content types strings
	 */
	public static final String SZ_CONTENT_TYPE_UNDEFINED      = "content-type-undefined";
	/**
	 * These two values are markers rather than MIME types; neither contains a slash.
	 */
	public static final String SZ_CONTENT_TYPE_DUMMY          = "content-type-dummy";
	/**
	 * A full Content-Type value that includes an ISO-8859-1 charset parameter, unlike the bare
	 * types above.
	 */
	public static final String SZ_DEFAULT_CONTENT_TYPE_WITH_CHARSET = "text/html;charset=iso-8859-1";

}
