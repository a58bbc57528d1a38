package oracle.webdb.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;

/**
 * This class takes a variable number of strings and generates an HMAC digest
 * of the strings using a secret key.  The resultant digest in byte array form is
 * converted into a String of hex characters.
 *
 * Example usage:
 *   String myHash = HmacAuthenticater.getChecksum(secretKey, new String[] {"MYDATA1", null, "MYDATA3", "MYDATA4"})
 *
 */
public final class HmacAuthenticater 
{
    /** Allows us to convert hex nibble values to the correct character/digit */
    private static final char HEX_DIGITS[] = "0123456789abcdef".toCharArray();

    /**
     * Generates the digest based on the specified key and the set of strings passed in
     *
     * @param key used to salt and generate the digest
     * @param data array of strings used to generate the digest.  These should be
     * 	      given in whatever order is required by the caller.  The caller must
	 *        keep track of this order, so that the same digest can be generated again.
	 *        Null string values are not used to generate the hash, but may be passed in
	 *		  along with non-null ones, so that the caller can maintain the proper data order.
     * @returns String that is the generated digest.
     * @throws UnsupportedEncodingException
     * @throws InvalidKeyException
     */
    public static String getChecksum(String key,String[] data)
	    throws UnsupportedEncodingException, InvalidKeyException
    {
        // Each non-null string is fed in order with no separator, so for example {"AB", "C"} and
        // {"A", "BC"} give the same digest.
        Hmac hmac = new Hmac();
		hmac.initKey(key);
        for(int i = 0; i < data.length; i++) {
			if (data[i] != null) {
				hmac.update(data[i]);
			}
		}
		
        // Each digest byte becomes two lowercase hex characters, so a 20-byte digest gives 40
        // characters.
        return createHexString(hmac.doFinal());
    }

    /**
     * Generates the digest based on the specified key and the given string
	 * to be run through the hash.
     *
     * @param key used to salt and generate the digest
     * @param data string used to generate the digest.  
     * @returns String that is the generated digest.
     * @throws UnsupportedEncodingException
     * @throws InvalidKeyException
     */
    public static String getChecksum(String key, String data)
	    throws UnsupportedEncodingException, InvalidKeyException
    {
        String[] oneDataElement = {data};
        return getChecksum(key, oneDataElement);
    }

    /**
     * Converts a byte[] of any length to a String of hex digits.
     */
    private static String createHexString(byte raw[]) 
    {
        SimpleStringBuffer hex = new SimpleStringBuffer(raw.length*2);

        for(int i=0; i < raw.length; i++) {
           // Masking before the shift keeps a negative byte from sign-extending; for example 0xA5
           // gives 10 ('a') and 5 ('5').
           int v1 = (raw[i] & 0xf0) >> 4;
           int v2 = raw[i] & 0x0f;

           hex.append(HEX_DIGITS[v1]);
           hex.append(HEX_DIGITS[v2]);
        }
        return hex.toString();
    }
}
