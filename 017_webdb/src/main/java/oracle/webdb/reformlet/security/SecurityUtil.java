package oracle.webdb.reformlet.security;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

/** SecurityUtil is a class of utility functions for use by the Security 
 *  reformlet.
 */
public abstract class SecurityUtil
{
    private static final int HEXWIDTH = 2;

    /** returns the index of item with value "value" in "values"; -1 if not found.
     */
    public static int indexOf(String value, String [] values)
    {
        if (null == value || null == values || values.length < 1)
        {
            return -1;
        } // end if()
        
        for (int i = 0; i < values.length; i++)
        {
            if (value.equals(values[i]))
            {
                return i;
            } // end if()
        } // end for()
        
        return -1;
    }
    
    /** Return the string represent of key names and values.
     */
    public static String toString(String namevalues [], String seperator)
    {
        SimpleStringBuffer buf = new SimpleStringBuffer(500);

        if (null == namevalues || namevalues.length < 1)
        {
            return "";
        } // end if()
        
        buf.append(namevalues[0]);

        for (int loop = 1; loop < namevalues.length; loop++)
        {
            buf.append(seperator).append(namevalues[loop]);
        } // end for()
        
        return buf.toString();
    }
    
    /**
     * Splits on every separator match and returns an empty array for null input. Empty pieces
     * between separators are kept, but a trailing empty piece is dropped. For example "a||b|"
     * gives ["a", "", "b"].
     */
    public static String[] getComponentNames(String namevalues, String separator)
    {
        if (null == namevalues)
        {
            return new String[0];
        }
        
        List list = new ArrayList(10);
        String name = null;
        int iPos = -1;
        
        while (-1 != (iPos = namevalues.indexOf(separator)))
        {
            name = namevalues.substring(0, iPos);
            // Only one character past the match is skipped, so the separator is expected to be one
            // character long, as DATA_SEPARATOR is.
            namevalues = namevalues.substring(iPos + 1);
            list.add(name);
        }
        
        if (namevalues.length() > 0)
        {
            list.add(namevalues);
        }
        
        return (String[])list.toArray(new String[list.size()]);
    }
    
    /**
     * Appends the trimmed value unless it is blank or already one of the components of current; in
     * both of those cases current is returned unchanged. For example ("a|b", " c ", "|") gives
     * "a|b|c".
     */
    public static String addValue(String current, String toadd, String separator)
    {
        if (null == toadd)
        {
            return current;
        }
        
        toadd = toadd.trim();
        
        if (toadd.length() == 0)
        {
            return current;
        }
        
        if (null == current || current.length() == 0)
        {
            return toadd;
        }
        
        // The value already exists in this list.
        String [] valueList = getComponentNames(current, separator);
        
        for (int i = 0; i < valueList.length; i++)
        {
            if (toadd.equals(valueList[i]))
            {
                return current;
            }
        }
        
        // The value does not exist in the list. Add it.
        SimpleStringBuffer sb = new SimpleStringBuffer(current.length() + toadd.length() + 1);
        
        sb.append(current).append(separator).append(toadd);
        
        return sb.toString();
    }
    
    /** hash the password with MD5 and convert the result to hexify string.
     * @param password clear text password
     * @return hashed and hexify password
     */
    public static String encryptAndHexify(String password) throws Exception
    {
        if(null==password){
            return "";
        }
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(password.getBytes("UTF-8"));
        byte[] raw = md.digest();
        SimpleStringBuffer encPwd = new SimpleStringBuffer();
        for(int i=0; i<raw.length; i++)
        {
            // Integer.toHexString sign-extends a negative byte, so (byte)0xAB gives "ffffffab" and
            // only the last two digits are kept. A byte such as 0x05 gives "5" and is padded to
            // "05". A 16-byte MD5 digest therefore always yields 32 lowercase hex characters.
            String s = Integer.toHexString(raw[i]);
            if(s.length()>HEXWIDTH)
            {
                encPwd.append(s.substring(s.length()-HEXWIDTH));
            }
            else if(s.length()<HEXWIDTH)
            {
                for(int j=0; j<HEXWIDTH-s.length(); j++)
                {
                    encPwd.append("0");
                }
                encPwd.append(s);
            }
            else
            {
                encPwd.append(s);
            }
        }
        return encPwd.toString();
    }
    
    public static String findTruePassword(ReformletPersonalizationObject personalizationData, String paramName)
    {
        return personalizationData.getString(paramName);
    }
}
