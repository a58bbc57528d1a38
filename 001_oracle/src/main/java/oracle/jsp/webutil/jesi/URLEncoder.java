package oracle.jsp.webutil.jesi;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jsp.util.JspUtil;

/**
 * Percent-encodes strings using the character encoding of the
 * request or response, falling back to UTF-8.
 */
public class URLEncoder {

    /**
     * This method attempts to determine the encoding for the request object.
     * @param request request object
     * @param response response object
     * @return character encoding string, e.g. ISO-8859-1
     */
    public static String getCharacterEncoding(HttpServletRequest request,
                                              HttpServletResponse response) {
      String charEnc = null;
      charEnc = request.getCharacterEncoding();
      if (charEnc != null) {
        return charEnc;
      }
      charEnc = response.getCharacterEncoding();
      if (charEnc != null) {
        return charEnc;
      }
      // UTF-8 is used only when neither the request nor the response names an encoding.
      return "UTF-8";
    }

    /**
     * Translates string to a x-www-form-urlencoded format
     * (Does full percent-encoding)
     * The encoding is taken from request.getCharacterEncoding(),
     * then response.getCharacterEncoding(), and finally defaults to UTF-8.
     * @param s String to encode
     * @param request request object to determine encoding
     * @param response response object to determine encoding
     * @return encoded String
     */
  public static String encode(String s, HttpServletRequest request,
                                        HttpServletResponse response ) {
      StringBuffer retBuff = new StringBuffer();
      byte[] encodeBytes;
      String charEncoding = getCharacterEncoding(request,response);
      int length = s.length();
      for(int i=0;i<length;i++) {
          char c = s.charAt(i);
          // These unreserved characters pass through unchanged; everything else, including space,
          // becomes percent escapes rather than '+'.
          if((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')
              || (c >= '0' && c <= '9')
              || c == '-' || c == '_' || c == '.'
              || c == '!' || c == '~' || c == '*'
              || c == '\'' || c == '(' || c == ')') {
              retBuff.append(c);
          } else {
            // Each char is encoded alone, so a surrogate pair is split and each half encoded
            // separately.
            String str_for_conversion = (new Character(c)).toString();

            // encode each character individually, based in encoding
            // from request or response objects
            if (charEncoding != null) {
              // The IANA name is mapped to a Java name; if no mapping exists the IANA name is
              // tried as is.
              String java_file_encoding = JspUtil.convIANAtoJavaEncoding(charEncoding, false);
              if (java_file_encoding == null) {
                java_file_encoding = charEncoding;
              }
              try {
                encodeBytes = str_for_conversion.getBytes(java_file_encoding);
              } catch (UnsupportedEncodingException uee) {
                // An unknown encoding falls back to the platform default instead of failing.
                encodeBytes = str_for_conversion.getBytes();
              }
            }
            else {
              encodeBytes = str_for_conversion.getBytes();
            }

            for (int j=0; j < encodeBytes.length; j++) {
              int val = encodeBytes[j];
              // Bytes are signed in Java; for example -61 becomes 195, written as c3.
              if (val < 0) {
                val = 256 + val;
              }
              String hex_char = Integer.toHexString(val);
              // Values below 16 get a leading zero, so 10 becomes 0a; hex digits are lower case.
              if (hex_char.length() == 1) {
                hex_char = '0' + hex_char;
              }
              retBuff.append('%');
              retBuff.append(hex_char);
            }
          }
      }
      return new String(retBuff);
    }
}
