package oracle.portal.wcs.util;

import HTTPClient.Codecs;
import HTTPClient.NVPair;
import HTTPClient.ParseException;
import HTTPClient.URI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Implementation for web clipping encoding routines
 *
 */
public class WcEncoder {


	/**
	 * Character array for escaping a URI
	 */
	public static BitSet ms_escpdUriChar = (BitSet) HTTPClient.URI.escpdPathChar.clone();
	static {
		// The combined set keeps every character that URI.escape would escape in a path, a query
		// or a fragment, so escapeUri escapes the union of all three.
		ms_escpdUriChar.or(HTTPClient.URI.escpdQueryChar);
		ms_escpdUriChar.or(HTTPClient.URI.escpdFragChar);
	}

    /**
     * which characters can go into a URL without encoding
     */
    static BitSet dontNeedEncoding;

    /**
     * character by which encoded characters differ in upper/lower case
     */
    static final int caseUpper = 'a' - 'A';    // 0x20

    static {
        dontNeedEncoding = new BitSet(256);

        // The loop stops below 128, so every char from 128 upwards is left out and gets
        // percent-encoded.
        for (int i = 0; i < 128; i++) {
            dontNeedEncoding.set( i );
        }
    }

    /**
     * Percent-encode the characters not in dontNeedEncoding, using the
     * bytes of the given encoding.
     */
    public static String encodeNonAscii(String szStr,
		String szEncoding) {

		if ( szStr == null ) {
			return null;
		}
		if ( szEncoding == null ) {
			return szStr;
		}

		StringBuffer out = new StringBuffer ( szStr.length() );
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		OutputStreamWriter writer = null;
		try {
			if ( szEncoding == null ) {
				writer = new OutputStreamWriter(buf);
			}
			else {
				// An unknown encoding name falls back to the platform default writer instead of
				// failing.
				writer = new OutputStreamWriter(buf, szEncoding);
			}
		}
		catch (UnsupportedEncodingException e) {
			writer = new OutputStreamWriter(buf);
		}
		char[] chars = szStr.toCharArray();
		int iLen = chars.length;
		for ( int i=0; i<iLen; i++) {
			int c = chars[i];
			// BitSet.get returns false for any index past the set's size, so every char above 255
			// takes the encoding branch.
			if ( dontNeedEncoding.get(c) ) {
				out.append( (char) c );
			}
			else {
				try {
					writer.write( c );
					// Flushing after each char pushes that char's bytes into buf, so they can be
					// read and cleared before the next char.
					writer.flush();
				}
				catch (IOException e) {
					// A char the writer cannot write is dropped from the output, and its partial
					// bytes are cleared.
					buf.reset();
					continue;
				}
				byte[] ba = buf.toByteArray();
				for ( int j=0; j<ba.length; j++) {
					// Converting each byte in the buffer
					out.append( '%' );
					// The high nibble comes first. For example, the byte 0xC3 gives "%C3", with
					// the letter shifted to upper case.
					char ch = Character.forDigit( (ba[j] >> 4) & 0xF, 16 );
					// converting to use uppercase letter as part of
					// the hex value if ch is a letter.
					if ( Character.isLetter( ch ) ) {
						// Subtracting 0x20 turns a lowercase hex letter into upper case, so 'c'
						// becomes 'C'.
						ch -= caseUpper;
					}
					out.append( ch );
					ch = Character.forDigit(ba[j] & 0xF, 16);
					if ( Character.isLetter( ch ) ) {
						ch -= caseUpper;
					}
					out.append( ch );
				}
				buf.reset();
			}
		}
		return out.toString();

	}

    /**
     * URL-encodes in the given encoding; with no encoding (or an unknown one), as HTTPClient does.
     */
    public static String urlEncode(String sz, String szEncoding) {
        if (szEncoding == null) return Codecs.URLEncode(sz);
        try {
            return java.net.URLEncoder.encode(sz, szEncoding);
        } catch (UnsupportedEncodingException e) {
            return Codecs.URLEncode(sz);
        }
    }

    /**
     * URL-decodes in the given encoding.
     */
    public static String urlDecode(String sz, String szEncoding) throws ParseException {
        try {
            return java.net.URLDecoder.decode(sz, szEncoding);
        } catch (UnsupportedEncodingException e) {
            throw new ParseException(e.toString());
        } catch (IllegalArgumentException e) {
            throw new ParseException(e.toString());
        }
    }

    /**
     * Splits an encoded query ("a=1&b=2") into name/value pairs decoded in the given encoding
     * (UTF-8 when none is given).
     */
    public static NVPair[] query2nv(String szQuery, String szEncoding) throws ParseException {
        if (szQuery == null) return null;
        if (szEncoding == null) szEncoding = "UTF-8";
        java.util.Vector v = new java.util.Vector();
        java.util.StringTokenizer st = new java.util.StringTokenizer(szQuery, "&");
        while (st.hasMoreTokens()) {
            String szPair = st.nextToken();
            int iEq = szPair.indexOf('=');
            if (iEq < 0)
                throw new ParseException("'=' missing in " + szPair);
            v.addElement(new NVPair(urlDecode(szPair.substring(0, iEq), szEncoding),
                                    urlDecode(szPair.substring(iEq + 1), szEncoding)));
        }
        NVPair[] ret = new NVPair[v.size()];
        v.copyInto(ret);
        return ret;
    }

    /**
     * encode request parameters
     */
    public static Hashtable UrlEncode( Hashtable htParams,
                                       String szToEncoding ) {

        if ( htParams == null ) return null;
        // An OrderedHashtable is used so that the result can keep its keys in insertion order.
        Hashtable htRet = new OrderedHashtable( htParams.size() );
        Enumeration enumeration = htParams.keys();
        while ( enumeration.hasMoreElements() ) {
            String szName = (String) enumeration.nextElement();
            String szEncodedName = urlEncode(szName, szToEncoding);
            // Each value must be a String array. A null value or another type fails here with an
            // exception.
            String[] szValues = (String[]) htParams.get(szName);
            String[] szRetValues = new String[szValues.length];
            for ( int i = 0; i < szValues.length; i++ ) {
                szRetValues[i] = urlEncode( szValues[i], szToEncoding );
            }
            htRet.put(szEncodedName, szRetValues);
        }

        return htRet;
    }

	/**
	 * escape a uri
	 */
	public static String escapeUri(String szUri, boolean bUtf8) {

		if ( szUri == null ) return null;
		return HTTPClient.URI.escape(szUri, ms_escpdUriChar, bUtf8);
	}
    /**
     * encode a string escaping non valid URL characters
     * @param szUri a string to be escaped
     */
	public static String escapeNonAsciiInUri(String szUri) {

		if ( szUri == null ) return null;
		// dontNeedEncoding is passed here as the escape set, unlike the ms_escpdUriChar set used
		// by escapeUri.
		return HTTPClient.URI.escape(szUri, dontNeedEncoding, true);
	}
}
