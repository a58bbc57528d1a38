/*
 * Wraps a javax.crypto Mac for HMAC-SHA1. initKey must run before update, and update can be called
 * repeatedly to feed UTF-8 bytes. doFinal returns the 20-byte digest and resets the Mac, so the
 * same key can be used for the next message.
 */
package oracle.webdb.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 digest of UTF-8 strings under a secret key.
 */
public final class Hmac
{
    private static final String ALGORITHM = "HmacSHA1";
    private static final String ENCODING = "UTF-8";

    private Mac m_mac;

    public Hmac()
    {
        try {
            m_mac = Mac.getInstance(ALGORITHM);
        }
        catch (NoSuchAlgorithmException e) {
            // HmacSHA1 is one of the Mac algorithms every Java platform must support.
            throw new IllegalStateException(e.toString());
        }
    }

    public void initKey(String key) throws UnsupportedEncodingException, InvalidKeyException
    {
        // Calling update or doFinal before this makes the Mac throw IllegalStateException.
        m_mac.init(new SecretKeySpec(key.getBytes(ENCODING), ALGORITHM));
    }

    public void update(String data) throws UnsupportedEncodingException
    {
        m_mac.update(data.getBytes(ENCODING));
    }

    public byte[] doFinal()
    {
        return m_mac.doFinal();
    }
}
