/*
 * A Hashtable keyed by path patterns separated by '/', '[' and ']', looked up by path with
 * wildcard matching.
 */
package oracle.portal.wcs.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

public class ElementTable extends Hashtable
{

    protected final static String DELIMITERS = "/[]";
    public final static String    WILD_CARD  = "*";
    public final static String    STARSTAR   = "**";



    public ElementTable()
    {
        super();
    }



    public ElementTable(Map map)
    {
        super(map);
    }



    /**
     * Tries an exact key first, then returns the value of the first key isMatch accepts in the
     * table's enumeration order, which is unspecified, or null.
     */
    public Object matchPath(String szMatchPath)
    {
        if (this.containsKey(szMatchPath))
            return this.get(szMatchPath);

        Enumeration enumPaths = this.keys();
        String szPath = null;

        while (enumPaths.hasMoreElements())
        {
            szPath = (String) enumPaths.nextElement();
            if (isMatch(szMatchPath, szPath))
                return this.get(szPath);
        }

        return null;
    }



    public final static boolean isMatch(String szPath1, String szPath2)
    {
        StringTokenizer tok1 = new StringTokenizer(szPath1, DELIMITERS);
        StringTokenizer tok2 = new StringTokenizer(szPath2, DELIMITERS);
        String szTok1;
        String szTok2;

        while (tok1.hasMoreElements() && tok2.hasMoreElements())
        {
            szTok1 = (String) tok1.nextElement();
            szTok2 = (String) tok2.nextElement();

            if (!(szTok1.equals(szTok2) || szTok1.equals(WILD_CARD) || szTok2.equals(WILD_CARD)))
            {
                if (szTok1.equals(STARSTAR) || szTok2.equals(STARSTAR))
                    return true;
                else
                    return false;
            }
        }

        return (!tok1.hasMoreElements() && !tok2.hasMoreElements());
    }

}
