package oracle.j2ee.ws;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Base64;

import javax.xml.bind.DatatypeConverter;

import oracle.wsdl.internal.QName;
import oracle.wsdl.util.XMLUtil;

/**
 * Helpers of the endpoint pages and the HTTP GET invocation: URL coding, and the XML Schema
 * built-in types a parameter may be given in as text.
 */
class Utils
{
  /** URL-encodes the text; a space becomes '+' only when plusForSpace. */
  static String encode(String text, String encoding, boolean plusForSpace)
    throws UnsupportedEncodingException
  {
    String encoded = URLEncoder.encode(text, encoding);
    // URLEncoder writes a space as '+' and a literal '+' as %2B. So the replace touches only
    // spaces: "a b" becomes "a%20b".
    return plusForSpace ? encoded : encoded.replace("+", "%20");
  }

  /** Decodes one URL-encoded unit (a name or a value of a query). */
  static String decodeUnit(String text, String encoding) throws UnsupportedEncodingException
  {
    // A '+' decodes to a space.
    return URLDecoder.decode(text, encoding);
  }

  /** The number of lines of the text. */
  static int countLines(String text)
  {
    // Starts at 1, so empty text is one line, and "a\n" counts two because a trailing newline
    // opens an empty last line.
    int lines = 1;
    for (int i = text.indexOf('\n'); i != -1; i = text.indexOf('\n', i + 1))
      lines++;
    return lines;
  }

  /** True for the XML Schema built-in types that returnTypeValue reads from text. */
  static boolean isTypeSupported(QName type)
  {
    // A null type is unsupported.
    return type != null && XMLUtil.isXSD(type.getNamespaceURI())
      && Verifier.validPrimitiveType(type.getLocalName());
  }

  /** The value of the XML Schema built-in type written as the text. */
  static Object returnTypeValue(String type, String text)
  {
    // Only "1" or "true", case-sensitive after trimming, give true. Anything else, "TRUE"
    // included, gives false rather than an error.
    if (type.equals("boolean")) return Boolean.valueOf(text.trim().equals("1") || text.trim().equals("true"));
    // Text that is not a number of the type throws NumberFormatException.
    if (type.equals("decimal")) return new BigDecimal(text.trim());
    if (type.equals("float")) return Float.valueOf(text.trim());
    if (type.equals("double")) return Double.valueOf(text.trim());
    if (type.equals("integer")) return new BigInteger(text.trim());
    if (type.equals("long")) return Long.valueOf(text.trim());
    if (type.equals("int")) return Integer.valueOf(text.trim());
    if (type.equals("short")) return Short.valueOf(text.trim());
    if (type.equals("byte")) return Byte.valueOf(text.trim());
    // The date and time types give a java.util.Date taken from the parsed Calendar.
    if (type.equals("dateTime")) return DatatypeConverter.parseDateTime(text.trim()).getTime();
    if (type.equals("date")) return DatatypeConverter.parseDate(text.trim()).getTime();
    if (type.equals("time")) return DatatypeConverter.parseTime(text.trim()).getTime();
    // The MIME decoder skips line breaks and other characters outside the Base64 alphabet.
    if (type.equals("base64Binary")) return Base64.getMimeDecoder().decode(text.trim());
    // Any other type, such as string, comes back as the untrimmed text.
    return text;
  }
}
