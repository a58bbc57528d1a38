package oracle.portal.wcs.util;

/**
 * Longest common subsequence of two strings, used to compare clip signatures.
 */
public class LcsUtil
{
    /** Length of the longest common subsequence of the two strings. */
    public static int getLcsLength(String sz1, String sz2)
    {
        if (sz1 == null || sz2 == null)
            return 0;
        int n = sz2.length();
        // Only two rows of the table, reused by swapping; column 0 stays 0. Example: "abcd" and
        // "acbd" give 3.
        int[] prev = new int[n + 1];
        int[] cur = new int[n + 1];
        for (int i = 1; i <= sz1.length(); i++)
        {
            for (int j = 1; j <= n; j++)
                cur[j] = (sz1.charAt(i - 1) == sz2.charAt(j - 1))
                    ? prev[j - 1] + 1 : Math.max(prev[j], cur[j - 1]);
            int[] t = prev;
            prev = cur;
            cur = t;
        }
        // After the last swap prev holds the final row; an empty first string gives 0.
        return prev[n];
    }

    public static int maxOf(int a, int b)
    {
        return (a > b) ? a : b;
    }

    public static int minOf(int a, int b)
    {
        return (a < b) ? a : b;
    }
}
