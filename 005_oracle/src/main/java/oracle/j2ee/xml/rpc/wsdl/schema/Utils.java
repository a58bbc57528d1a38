/*
 * Static, stateless helpers for web-service data handling: boxing primitive arrays, recognising
 * wrapper class names and supported XSD type names, converting text to typed values by XSD type
 * name, percent-encoding and decoding strings in a chosen character encoding, and counting lines.
 * encode turns unsafe characters into %XX byte escapes. decodeUnit reverses both %XX and %uXXXX
 * escapes, as well as '+' for space.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Date;

import javax.xml.namespace.QName;

import java.nio.charset.Charset;

public class Utils {

    /**
     *  This function constructs wrapper objects for the given array and
     *  returns those objects in an array of the wrapper type.
     *
     *  NOTE: Only arrays of primitive types are converted; any other
     *  object, including Object[], is returned unchanged.
     */
    public static Object convertToWrapperArray(Object primArray) {
	// Null passes through. Each primitive branch boxes element by element into a new wrapper array
	// of the same length, so an empty int[] gives an empty Integer[].
	if (primArray == null)
	    return null;
	if (primArray instanceof int[]) {
	    int[] inArray = (int[]) primArray;
	    Integer[] retArray = new Integer[inArray.length];
	    for (int i=0; i < retArray.length; i++) {
		retArray[i] = new Integer(inArray[i]);
	    }
	    return (Object) retArray;
	}
	if (primArray instanceof byte[]) {
	    byte[] inArray = (byte[]) primArray;
	    Byte[] retArray = new Byte[inArray.length];
	    for (int i=0; i < retArray.length; i++) {
		retArray[i] = new Byte(inArray[i]);
	    }
	    return (Object) retArray;
	}
	if (primArray instanceof short[]) {
	    short[] inArray = (short[]) primArray;
	    Short[] retArray = new Short[inArray.length];
	    for (int i=0; i < retArray.length; i++) {
		retArray[i] = new Short(inArray[i]);
	    }
	    return (Object) retArray;
	}
	if (primArray instanceof char[]) {
	    char[] inArray = (char[]) primArray;
	    Character[] retArray = new Character[inArray.length];
	    for (int i=0; i < retArray.length; i++) {
		retArray[i] = new Character(inArray[i]);
	    }
	    return (Object) retArray;
	}
	if (primArray instanceof float[]) {
	    float[] inArray = (float[]) primArray;
	    Float[] retArray = new Float[inArray.length];
	    for (int i=0; i < retArray.length; i++) {
		retArray[i] = new Float(inArray[i]);
	    }
	    return (Object) retArray;
	}
	if (primArray instanceof long[]) {
	    long[] inArray = (long[]) primArray;
	    Long[] retArray = new Long[inArray.length];
	    for (int i=0; i < retArray.length; i++) {
		retArray[i] = new Long(inArray[i]);
	    }
	    return (Object) retArray;
	}
	if (primArray instanceof double[]) {
	    double[] inArray = (double[]) primArray;
	    Double[] retArray = new Double[inArray.length];
	    for (int i=0; i < retArray.length; i++) {
		retArray[i] = new Double(inArray[i]);
	    }
	    return (Object) retArray;
	}
	if (primArray instanceof boolean[]) {
	    boolean[] inArray = (boolean[]) primArray;
	    Boolean[] retArray = new Boolean[inArray.length];
	    for (int i=0; i < retArray.length; i++) {
		retArray[i] = new Boolean(inArray[i]);
	    }
	    return (Object) retArray;
	}
	// For Object[] and all other cases
	return primArray;
    }

    /**
     *  Does the given class name correspond to a class representing wrapper
     * objects and the primitive types
     */
    public static boolean  isWrapperClass(String type) {
	// Names must match exactly, fully qualified and case-sensitive, so "Integer" or
	// "java.lang.String" gives false. A null type throws NullPointerException.
	if (type.equals("java.lang.Byte")      ||
	    type.equals("java.lang.Character") ||
	    type.equals("java.lang.Boolean")   ||
	    type.equals("java.lang.Short")     ||
	    type.equals("java.lang.Integer")   ||
	    type.equals("java.lang.Long")      ||
	    type.equals("java.lang.Float")     ||
	    type.equals("java.lang.Double"))
	    return true;
	else
	    return false;
    }

    /**
     *  Is dataType a supported XSD type.
     */
    public static boolean isTypeSupported(QName dataType) {
        // Only the XSD namespace qualifies, and local names are compared case-sensitively. "Int"
        // is rejected, while this list does accept "Integer".
        if (dataType != null && 
            dataType.getNamespaceURI().equals(
                "http://www.w3.org/2001/XMLSchema")) {
            String type = dataType.getLocalPart();
            if (type.equals("string") ||
                type.equals("int") ||
                type.equals("Integer") ||
                type.equals("float") ||
                type.equals("double") ||
                type.equals("boolean") ||
                type.equals("decimal") ||
                type.equals("byte") ||
                type.equals("dateTime"))
                return true;
        }
        return false;
    }

    /**
     * Type names match ignoring case, so "INT" with "42" gives Integer 42, and unmatched names
     * return the text unchanged. Numeric parses throw NumberFormatException on bad text.
     * Boolean.valueOf gives false for anything but "true" in any case. dateTime uses the
     * Date(String) parser, which throws IllegalArgumentException on text it cannot parse.
     */
    public static Object returnTypeValue(String type, String value) {
        if (type.equalsIgnoreCase("string"))
            return (Object) value;
        if (type.equalsIgnoreCase("int") ||
            type.equalsIgnoreCase("Integer"))
            return (Object) Integer.valueOf(value);
        if (type.equalsIgnoreCase("float"))
            return (Object) Float.valueOf(value);
        if (type.equalsIgnoreCase("double"))
            return (Object) Double.valueOf(value);
        if (type.equalsIgnoreCase("boolean"))
            return (Object) Boolean.valueOf(value);
        if (type.equalsIgnoreCase("decimal"))
            return (Object) new BigDecimal(value);
        if (type.equalsIgnoreCase("byte"))
            return (Object) Byte.valueOf(value);
        if (type.equalsIgnoreCase("dateTime"))
            return (Object) new Date(value);
        if (type.equalsIgnoreCase("short"))
            return (Object) Short.valueOf(value);
        return (Object) value;
    }

  /**
   * Null input gives null. ASCII letters, digits and - _ . ! * ' ( ) are copied unchanged. A space
   * becomes '+' or "%20" depending on space2Plus. Every other character is converted to bytes on
   * its own and written byte by byte.
   */
  public static String encode(String s, String givenEncoding, boolean space2Plus) throws UnsupportedEncodingException {
    if(s == null) return null;
    StringBuffer sb = new StringBuffer();
    for(int i=0;i<s.length();i++) {
      char c = s.charAt(i);
      if(c >= 'A' && c <= 'Z' || 
         c >= 'a' && c <= 'z' ||
         c >= '0' && c <= '9' || 
         c == '-' || c == '_' || c == '.' || 
         c == '!' || c == '*' || c == '\'' || 
         c == '(' || c == ')'
        ) {
        sb.append(c);
      } else if(c == ' ') {
        if(space2Plus) {
          sb.append('+');
        } else {
          sb.append("%20");
        }
      } else {
        byte b[] = null;
        String convStr = new Character(c).toString();
        // b is filled with the given encoding, or with the platform default encoding when none
        // is given.
        if (givenEncoding != null) 
        {
          // A supported charset is replaced by its canonical name. Otherwise the given name is
          // passed on unchanged, and getBytes throws UnsupportedEncodingException if it is
          // unknown.
          String encoding = Charset.isSupported(givenEncoding) ? Charset.forName(givenEncoding).name() : null;
          if(encoding == null)
          encoding = givenEncoding;
              b = convStr.getBytes(encoding);
        }
        else
        {
              b = convStr.getBytes();
        }
        for(int j=0;j<b.length;j++) {
          // Java bytes are signed, so adding 256 maps -61 to 195. In UTF-8, 'é' becomes bytes C3
          // A9 and is written as "%C3%A9".
          int val = b[j];
          if(val < 0) val += 256;
          // A byte that falls in an ASCII letter range is written as that letter, not escaped.
          if(val >= 'A' && val <= 'Z' || val >= 'a' && val <= 'z') {
            char letter = (char)val;
            sb.append(letter);
          } else {
            String hexStr = Integer.toHexString(val);
            // Single-digit hex is zero-padded, so a newline (10) gives "a", then "0a", then "%0A".
            if(hexStr.length() == 1) hexStr = '0'+hexStr;
            sb.append('%');
            sb.append(hexStr.toUpperCase());
          }
        }
      }
    }
    return sb.toString();
  }
    
    public static final String decodeUnit(String s, String givenEncoding) { 
	try { 
	    StringBuffer sbout = new StringBuffer();
	    StringBuffer sb = new StringBuffer();
	    // sb holds pending bytes as chars 0–255. inUnicode tells whether they are big-endian
	    // UTF-16 pairs from %u escapes or bytes to decode with givenEncoding. Each switch between
	    // the two modes flushes sb into sbout.
	    boolean inUnicode=false; // are we currently decoding a unicode string?

	    if(s == null) return null;
	    for(int i=0;i<s.length();i++) {
		char c = s.charAt(i);
		switch (c) {
		// '+' becomes a space, which always belongs to the byte run, so any open Unicode run is
		// flushed first.
		case '+': {
		    if(inUnicode) {
			sbout = sbout.append(translateBuffer(sb, "UnicodeBig"));
			inUnicode=false;
			sb = new StringBuffer();
		    }
		    sb.append(' '); 
		    break;
		}
		case '%': {
		    try {
			// %uXXXX is stored as its two bytes. "%u00E9" gives chars 0x00 and 0xE9, which decode
			// under UnicodeBig to 'é'. i+=5 plus the loop increment consumes all six characters.
			if (s.charAt(i+1)=='u') {
			    if (!inUnicode) {
				// Entering Unicode mode first decodes the pending plain bytes with givenEncoding.
				sbout = sbout.append(translateBuffer(sb, givenEncoding));
				sb = new StringBuffer();
				inUnicode=true;
			    }
			    sb.append((char) Integer.parseInt(s.substring(i+2, i+4), 16)); 
			    sb.append((char) Integer.parseInt(s.substring(i+4, i+6), 16)); 
			    i+=5;
			} else {
			    if(inUnicode) {
				sbout = sbout.append(translateBuffer(sb, "UnicodeBig"));
				inUnicode=false;
				sb = new StringBuffer();
			    }
			    // "%41" becomes byte 0x41. i+=2 plus the loop increment consumes three characters.
			    sb.append((char)Integer.parseInt(s.substring(i+1, i+3), 16)); 
			    i+=2;
			}
		    } catch (StringIndexOutOfBoundsException e) {
			// An escape cut short at the end of the string lands here. The buffer is flushed in
			// the current mode and i is not advanced, so the '%' is dropped and the following
			// characters are read as literals. Non-hex digits instead throw NumberFormatException,
			// which this method does not catch.
			if (inUnicode) {
			    sbout = sbout.append(translateBuffer(sb, "UnicodeBig"));
			} else {
			    sbout = sbout.append(translateBuffer(sb, givenEncoding));
			}
			sb = new StringBuffer();
		    }
		    break;
		}
		default: { 
		    if(inUnicode) {
			sbout = sbout.append(translateBuffer(sb, "UnicodeBig"));
			inUnicode=false;
			sb = new StringBuffer();
		    }
		    sb.append(c); 
		    break;
		}}
	    }
	    // Final flush of whatever run is still pending, using the encoding that matches its mode.
	    if (inUnicode) {
		sbout = sbout.append(translateBuffer(sb, "UnicodeBig"));
	    } else {
		sbout = sbout.append(translateBuffer(sb, givenEncoding));
	    }
	    return sbout.toString();
	} catch (UnsupportedEncodingException ex) {
	    // Any unknown encoding name makes the whole result null.
	    return null;
	}
    }

    private static String translateBuffer(StringBuffer sb, String givenEncoding) throws UnsupportedEncodingException {
	// ISO-8859-1 maps each char 0–255 to the byte with the same value, so this recovers the raw
	// bytes exactly before decoding them in givenEncoding.
	byte[] bytes = sb.toString().getBytes("ISO-8859-1");
	return new String(bytes,givenEncoding);
    }

    /**
     * Counts newline characters plus one: "" gives 1 and "a\nb\n" gives 3. A lone '\r' is not
     * counted, and null throws NullPointerException.
     */
    public static int countLines(String s) {
      int c=1;
      int l = s.length();
      for(int i=0;i<l;i++) {
        if(s.charAt(i) == '\n') c++;
      }
      return c;
    }

}
