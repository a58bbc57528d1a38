/*
 * Parses and rewrites HTTP-style Content-Type values: it pulls out the charset parameter, reduces
 * the value to its lower-cased base type, maps that type to an integer constant through ms_hm, and
 * picks a default MIME charset per constant. contentTypeToInt feeds getDefaultMimeCharset(String),
 * and mimeCharsetToJavaEncoding feeds isMimeCharsetValid, which tests the resulting encoding by
 * decoding a fixed two-byte sample. All state is static and filled once in the static block; after
 * that the methods only read it.
 */
package oracle.portal.wcs.util;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import oracle.gss.util.NLSLocale;
import oracle.portal.wcs.ContentTypeConstants;

public class ContentTypeUtil implements ContentTypeConstants
{

    /**
     * Sample bytes that isMimeCharsetValid decodes to probe whether an encoding name is supported.
     */
    private static final byte     ms_baTemp[]                = { 30, 40 };
    /**
     * Shared locale helper whose getJavaCharset lookup turns a MIME charset name into a Java
     * encoding name in mimeCharsetToJavaEncoding.
     */
    private static final NLSLocale ms_nls                         = NLSLocale.getInstance();
    /**
     * Base content type to Integer constant; keys must be lower case because contentTypeToInt
     * lower-cases and trims its input before the lookup.
     */
    private static HashMap        ms_hm                          = new HashMap();
    /**
     * MIME charset names, in upper case, mapped to Java encoding names; filled in the static block
     * below.
     */
    private static HashMap        ms_hmCharsets;
    public final static String    XML_DEFAULT_CHARSET            = "UTF-8";
    public final static String    HTML_DEFAULT_CHARSET = "ISO-8859-1";
    public final static String      JS_DEFAULT_CHARSET            = "ISO-8859-1";
    /**
     * Searched for in a lower-cased copy of the value, so "Charset=" and "CHARSET=" also match.
     */
    public final static String    CHARSET_EQUAL                   = "charset=";



    static
    {
        ms_hm.put("text/html", new Integer(CONTENT_TYPE_TEXT_HTML));
        ms_hm.put("text/xml", new Integer(CONTENT_TYPE_TEXT_XML));
        ms_hm.put("text/plain", new Integer(CONTENT_TYPE_TEXT_PLAIN));
        ms_hm.put("text/javascript", new Integer(CONTENT_TYPE_TEXT_JS));
        ms_hm.put("text/css", new Integer(CONTENT_TYPE_TEXT_CSS));
        ms_hm.put("application/x-javascript", new Integer(CONTENT_TYPE_APP_JS));
        ms_hm.put("application/octet-stream", new Integer(CONTENT_TYPE_APP_OS));
        // Several aliases may map to one Java name, e.g. LATIN1, L1, CP819 and ISO-8859-1 all give
        // ISO8859_1.
        ms_hmCharsets = new HashMap();
        ms_hmCharsets.put("UTF-8", "UTF8");
        ms_hmCharsets.put("US-ASCII", "ASCII");
        ms_hmCharsets.put("ISO-8859-1", "ISO8859_1");
        ms_hmCharsets.put("ISO-IR-100", "ISO8859_1");
        ms_hmCharsets.put("ISO_8859-1", "ISO8859_1");
        ms_hmCharsets.put("ISO-8859_1", "ISO8859_1");
        ms_hmCharsets.put("LATIN1", "ISO8859_1");
        ms_hmCharsets.put("L1", "ISO8859_1");
        ms_hmCharsets.put("IBM819", "ISO8859_1");
        ms_hmCharsets.put("CP819", "ISO8859_1");
        ms_hmCharsets.put("ISO-8859-2", "ISO8859_2");
        ms_hmCharsets.put("ISO-IR-101", "ISO8859_2");
        ms_hmCharsets.put("ISO_8859-2", "ISO8859_2");
        ms_hmCharsets.put("LATIN2", "ISO8859_2");
        ms_hmCharsets.put("L2", "ISO8859_2");
        ms_hmCharsets.put("ISO-8859-3", "ISO8859_3");
        ms_hmCharsets.put("ISO-IR-109", "ISO8859_3");
        ms_hmCharsets.put("ISO_8859-3", "ISO8859_3");
        ms_hmCharsets.put("LATIN3", "ISO8859_3");
        ms_hmCharsets.put("L3", "ISO8859_3");
        ms_hmCharsets.put("ISO-8859-4", "ISO8859_4");
        ms_hmCharsets.put("ISO-IR-110", "ISO8859_4");
        ms_hmCharsets.put("ISO_8859-4", "ISO8859_4");
        ms_hmCharsets.put("LATIN4", "ISO8859_4");
        ms_hmCharsets.put("L4", "ISO8859_4");
        ms_hmCharsets.put("ISO-8859-5", "ISO8859_5");
        ms_hmCharsets.put("ISO-IR-144", "ISO8859_5");
        ms_hmCharsets.put("ISO_8859-5", "ISO8859_5");
        ms_hmCharsets.put("CYRILLIC", "ISO8859_5");
        ms_hmCharsets.put("ISO-8859-6", "ISO8859_6");
        ms_hmCharsets.put("ISO-IR-127", "ISO8859_6");
        ms_hmCharsets.put("ISO_8859-6", "ISO8859_6");
        ms_hmCharsets.put("ECMA-114", "ISO8859_6");
        ms_hmCharsets.put("ASMO-708", "ISO8859_6");
        ms_hmCharsets.put("ARABIC", "ISO8859_6");
        ms_hmCharsets.put("ISO-8859-7", "ISO8859_7");
        ms_hmCharsets.put("ISO-IR-126", "ISO8859_7");
        ms_hmCharsets.put("ISO_8859-7", "ISO8859_7");
        ms_hmCharsets.put("ELOT_928", "ISO8859_7");
        ms_hmCharsets.put("ECMA-118", "ISO8859_7");
        ms_hmCharsets.put("GREEK", "ISO8859_7");
        ms_hmCharsets.put("GREEK8", "ISO8859_7");
        ms_hmCharsets.put("ISO-8859-8", "ISO8859_8");
        ms_hmCharsets.put("ISO-IR-138", "ISO8859_8");
        ms_hmCharsets.put("ISO_8859-8", "ISO8859_8");
        ms_hmCharsets.put("HEBREW", "ISO8859_8");
        ms_hmCharsets.put("ISO-8859-9", "ISO8859_9");
        ms_hmCharsets.put("ISO-IR-148", "ISO8859_9");
        ms_hmCharsets.put("ISO_8859-9", "ISO8859_9");
        ms_hmCharsets.put("LATIN5", "ISO8859_9");
        ms_hmCharsets.put("L5", "ISO8859_9");
        ms_hmCharsets.put("ISO-2022-JP", "ISO2022JP");
        ms_hmCharsets.put("SHIFT_JIS", "SJIS");
        ms_hmCharsets.put("MS_KANJI", "SJIS");
        // WINDOWS-31J is the one entry that depends on the running JVM: a version of exactly "1.1"
        // or starting "1.1." maps it to SJIS, any other version to MS932.
        String s = System.getProperty("java.version");
        if (s.equals("1.1") || s.startsWith("1.1."))  
          ms_hmCharsets.put("WINDOWS-31J", "SJIS");
        else
          ms_hmCharsets.put("WINDOWS-31J", "MS932");
        ms_hmCharsets.put("EUC-JP", "EUC_JP");
        ms_hmCharsets.put("GB2312", "GB2312");
        ms_hmCharsets.put("GB_2312-80", "GB2312");
        ms_hmCharsets.put("BIG5", "Big5");
        ms_hmCharsets.put("EUC-KR", "EUC_KR");
        ms_hmCharsets.put("ISO-2022-KR", "ISO2022KR");
        ms_hmCharsets.put("KOI8-R", "KOI8_R");
        ms_hmCharsets.put("EBCDIC-CP-US", "CP037");
        ms_hmCharsets.put("EBCDIC-CP-CA", "CP037");
        ms_hmCharsets.put("EBCDIC-CP-NL", "CP037");
        ms_hmCharsets.put("EBCDIC-CP-WT", "CP037");
        ms_hmCharsets.put("EBCDIC-CP-DK", "CP277");
        ms_hmCharsets.put("EBCDIC-CP-NO", "CP277");
        ms_hmCharsets.put("EBCDIC-CP-FI", "CP278");
        ms_hmCharsets.put("EBCDIC-CP-SE", "CP278");
        ms_hmCharsets.put("EBCDIC-CP-IT", "CP280");
        ms_hmCharsets.put("EBCDIC-CP-ES", "CP284");
        ms_hmCharsets.put("EBCDIC-CP-GB", "CP285");
        ms_hmCharsets.put("EBCDIC-CP-FR", "CP297");
        ms_hmCharsets.put("EBCDIC-CP-AR1", "CP420");
        ms_hmCharsets.put("EBCDIC-CP-HE", "CP424");
        ms_hmCharsets.put("EBCDIC-CP-CH", "CP500");
        ms_hmCharsets.put("EBCDIC-CP-BE", "CP500");
        ms_hmCharsets.put("CP-AR", "CP868");
        ms_hmCharsets.put("CP-GR", "CP869");
        ms_hmCharsets.put("EBCDIC-CP-ROECE", "CP870");
        ms_hmCharsets.put("EBCDIC-CP-YU", "CP870");
        ms_hmCharsets.put("EBCDIC-CP-IS", "CP871");
        ms_hmCharsets.put("EBCDIC-CP-AR2", "CP918");
        ms_hmCharsets.put("WINDOWS-1250", "Cp1250");
        ms_hmCharsets.put("WINDOWS-1251", "Cp1251");
        ms_hmCharsets.put("WINDOWS-1252", "Cp1252");
        ms_hmCharsets.put("WINDOWS-1253", "Cp1253");
        ms_hmCharsets.put("WINDOWS-1254", "Cp1254");
        ms_hmCharsets.put("WINDOWS-1255", "Cp1255");
        ms_hmCharsets.put("WINDOWS-1256", "Cp1256");
        ms_hmCharsets.put("WINDOWS-1257", "Cp1257");
        ms_hmCharsets.put("WINDOWS-1258", "Cp1258");
        ms_hmCharsets.put("WIN1250", "Cp1250");
        ms_hmCharsets.put("WIN1251", "Cp1251");
        ms_hmCharsets.put("WIN1252", "Cp1252");
        ms_hmCharsets.put("WIN1253", "Cp1253");
        ms_hmCharsets.put("WIN1254", "Cp1254");
        ms_hmCharsets.put("WIN1255", "Cp1255");
        ms_hmCharsets.put("WIN1256", "Cp1256");
        ms_hmCharsets.put("WIN1257", "Cp1257");
        ms_hmCharsets.put("WIN1258", "Cp1258");
        ms_hmCharsets.put("TIS-620", "TIS620");
        ms_hmCharsets.put("ISO-2022-CN", "ISO2022CN");
        ms_hmCharsets.put("X0201", "JIS0201");
        ms_hmCharsets.put("X0208", "JIS0208");
        ms_hmCharsets.put("X0212", "JIS0212");
        ms_hmCharsets.put("ISO-IR-159", "JIS0212");
    }



    /**
     * Returns the charset parameter's value, or null when the input is null, has no "charset=", or
     * the value is empty or only quotes. Example: 'text/html; Charset="utf-8"; q=1' keeps
     * '"utf-8"; q=1', cuts at ';' to '"utf-8"', unquotes to 'utf-8' and trims.
     */
    public static String contentTypeToMimeCharset(String szContentType)
    {
        if (szContentType == null)
            return null;

        int start;
        if ((start = szContentType.toLowerCase().indexOf(CHARSET_EQUAL)) < 0)
            return null;
        else
        {
            // start comes from the lower-cased copy but is applied to the original string, so the
            // returned value keeps its original case.
            String encoding = szContentType.substring(start + CHARSET_EQUAL.length());
            int end;
            if ((end = encoding.indexOf(";")) >= 0)
            {
                // (start,"charset=",end,";",...)
                encoding = encoding.substring(0, end);
            }
            int encodingLen;
            if ((encodingLen = encoding.length()) == 0)
            {
                return null;
            }
            // Only a value whose first and last characters are both quotes is unquoted; a lone '"'
            // (length 1) or '""' (length 2) leaves nothing and yields null.
            if ((encoding.charAt(0) == '"') && (encoding.charAt(encodingLen - 1) == '"'))
            {
                // unquote
                if (encodingLen > 2)
                    encoding = encoding.substring(1, encodingLen - 1);
                else
                    // it's too short they are just quotes!
                    encoding = null;
            }
            // Whitespace around the value, e.g. from "charset= utf-8 ", is removed only here.
            if (encoding != null)
                encoding = encoding.trim();


            return encoding;
        }
    }



    /**
     * Returns the part before the first ';', lower-cased but not trimmed, or
     * "content-type-undefined" for null; any image type collapses to "image/", so "Image/PNG; x=1"
     * gives "image/".
     */
    public static String getContentType(String szContentType)
    {
        if (szContentType == null)
            return "content-type-undefined";

        int index = szContentType.indexOf(";");
        String ret = index < 0 ? szContentType.toLowerCase() : szContentType.substring(0, index).toLowerCase();
        // all image types are reported as one generic type
        if (ret.startsWith("image/"))
        {
            ret = "image/";
        }

        return ret;
    }



    /**
     * Null and unknown types give CONTENT_TYPE_UNDEFINED, any image type gives
     * CONTENT_TYPE_IMAGES. The trim matters because getContentType keeps spaces: "Text/HTML ;
     * charset=x" becomes "text/html " and only matches ms_hm after trimming.
     */
    public static int contentTypeToInt(String szContentType)
    {
        if (szContentType == null)
            return CONTENT_TYPE_UNDEFINED;
        String szCt = getContentType(szContentType.toLowerCase()).trim();

        if (szCt.startsWith("image/"))
            return CONTENT_TYPE_IMAGES;

        Integer iCt = (Integer) ms_hm.get(szCt);
        if (iCt == null)
            return CONTENT_TYPE_UNDEFINED;
        else
            return iCt.intValue();
    }



    public static String getDefaultMimeCharset(String szContentType)
    {
        return getDefaultMimeCharset(contentTypeToInt(szContentType));
    }



    /**
     * text/xml defaults to UTF-8; both JavaScript types, octet-stream, and every other constant
     * including undefined and images fall to ISO-8859-1.
     */
    public static String getDefaultMimeCharset(int ict)
    {
        switch (ict)
        {
            case CONTENT_TYPE_TEXT_HTML : // text/html
                return HTML_DEFAULT_CHARSET;
            case CONTENT_TYPE_TEXT_XML : // text/xml
                return XML_DEFAULT_CHARSET;
            case CONTENT_TYPE_APP_JS : // application/x-javascript
                return JS_DEFAULT_CHARSET;
            case CONTENT_TYPE_TEXT_JS : // text/javascript
                return JS_DEFAULT_CHARSET;
            case CONTENT_TYPE_APP_OS : // application/octet-stream
                return HTML_DEFAULT_CHARSET;                         
            default :
                return HTML_DEFAULT_CHARSET;
        }
    }



    /**
     * Replaces everything from the first ';' with a single charset parameter, so other parameters
     * are dropped: ("text/html; level=1", "UTF-8") gives "text/html; charset=UTF-8". A null
     * content type returns null.
     */
    public static String setCharset(String szContentType, String szCharset)
    {
        if (szContentType == null)
            return null;

        int start;
        if ((start = szContentType.indexOf(";")) == -1)
            return new StringBuffer().append(szContentType).append("; charset=").append(szCharset).toString();
        else
            return new StringBuffer().append(szContentType.substring(0, start)).append("; charset=").append(szCharset).toString();
    }



    public static String mimeCharsetToJavaEncoding(String szMimeCharset)
    {
        if (szMimeCharset == null)
            return null;
        // When the locale helper returns null, the MIME name itself is passed on as the Java
        // encoding name.
        String szEncoding = ms_nls.getJavaCharset(2, szMimeCharset);
        if (szEncoding == null)
            szEncoding = szMimeCharset;
        return szEncoding;
    }



    /**
     * Reports whether the encoding derived from szCharset can decode the sample bytes; only
     * UnsupportedEncodingException maps to false, so the answer reflects whether the runtime
     * supports that encoding name.
     */
    public static boolean isMimeCharsetValid(String szCharset)
    {
        String szJavaEncoding = mimeCharsetToJavaEncoding(szCharset);
        try
        {
            new String(ms_baTemp, 0, 2, szJavaEncoding);
            return true;
        }
        catch (UnsupportedEncodingException e)
        {
            return false;
        }
    }

}
