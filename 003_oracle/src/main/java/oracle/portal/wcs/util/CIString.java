/*
 * Wraps a string as a map key that compares case-insensitively, caching a hash computed once in
 * the constructor from lower-cased characters, so strings differing only in the case of chars
 * below 256 hash alike.
 */
package oracle.portal.wcs.util;

// ------------------------------------------------
// Caveat: This class does NOT handle unicode chars
// ------------------------------------------------
final class CIString
{

    private String string;
    private int    hash;

    public CIString(String string)
    {
        this.string = string;
        hash = calcHashCode(string);
    }

    public final String getString()
    {
        return string;
    }

    public int hashCode()
    {
        return hash;
    }

    /**
     * Folds each char through lc before the usual 31-based polynomial, so "Ab" gives 31*97+98 =
     * 3105, the same as "ab"; a char of 256 or above falls outside lc and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int calcHashCode(String str)
    {
        int hash = 0;
        char[] llc = lc;
        int len = str.length();
        for (int idx = 0; idx < len; idx++)
            hash = 31*hash + llc[str.charAt(idx)];

        return hash;
    }

    public boolean equals(Object obj)
    {
        if (obj != null)
        {
            if (obj instanceof CIString)
                return string.equalsIgnoreCase(((CIString) obj).string);
            if (obj instanceof String)
                return string.equalsIgnoreCase((String) obj);
        }
        return false;
    }

    public String toString()
    {
        return string;
    }

    private static final char[] lc;

    static
    {
        lc = new char[256];
        for (char idx = 0; idx < lc.length; idx++)
            lc[idx] = Character.toLowerCase(idx);

    }

}
