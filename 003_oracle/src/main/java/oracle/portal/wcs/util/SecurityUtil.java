package oracle.portal.wcs.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Properties;

/**
 * Encodes values written into exported clipping definitions (such as the clip signature) so
 * that they survive as plain text, and decodes them on import; digests passwords shown in forms;
 * sets the network encryption of repository connections.
 */
public class SecurityUtil
{
    /**
     * Client-side encryption and checksum settings of the database connection.
     */
    private static final String[] ASO_PROPERTIES =
        { "oracle.net.encryption_client", "oracle.net.crypto_checksum_client" };

    /** Asks the repository connection to be encrypted and checksummed. */
    public static void setAso(Properties props)
    {
        for (int i = 0; i < ASO_PROPERTIES.length; i++)
            props.setProperty(ASO_PROPERTIES[i], "REQUIRED");
    }

    /** Drops the encryption settings of a repository connection. */
    public static void resetAso(Properties props)
    {
        for (int i = 0; i < ASO_PROPERTIES.length; i++)
            props.remove(ASO_PROPERTIES[i]);
    }

    /** Hex SHA-256 digest of the text, or null for null. */
    public static String digestHex(String sz)
    {
        if (sz == null)
            return null;
        try
        {
            byte[] ab = MessageDigest.getInstance("SHA-256").digest(sz.getBytes("UTF-8"));
            StringBuffer sb = new StringBuffer(ab.length * 2);
            for (int i = 0; i < ab.length; i++)
                sb.append(Character.forDigit((ab[i] >> 4) & 0xf, 16)).append(Character.forDigit(ab[i] & 0xf, 16));
            return sb.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            // Java requires SHA-256 and UTF-8 to exist, so these branches only turn checked
            // exceptions into unchecked ones.
            throw new IllegalStateException(e.toString());
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.toString());
        }
    }

    public static String encrypt(String sz)
    {
        if (sz == null)
            return null;
        try
        {
            // Base64 of the UTF-8 bytes; decrypt reverses it without any key.
            return Base64.getEncoder().encodeToString(sz.getBytes("UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.toString());
        }
    }

    public static String decrypt(String sz)
    {
        if (sz == null)
            return null;
        try
        {
            // Surrounding white space is trimmed first; text that is not Base64 throws
            // IllegalArgumentException.
            return new String(Base64.getDecoder().decode(sz.trim()), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.toString());
        }
    }
}
