package oracle.webdb.providerui.security.base;

import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.security.SecurityMetadata;

/**
 * The java class UserSecurityMetadata is a class holding security
 * metadata for a user.
 */
public class UserSecurityMetadata implements SecurityMetadata
{
    /**
     * User name.
     */
    private String mName;

    /**
     * User's privilege.
     */
    private int mPrivilege;
    
    /**
     * Constructor
     */
    public UserSecurityMetadata()
    {
        super();
        mName = "";
        // -1 means no privilege was set, the same value getUserPrivilege returns for a missing
        // entry.
        mPrivilege = -1;
    }
    
    /**
     * Modifier method that sets an user's name.
     * @param name      The name of the user.
     */
    public void setName(String name)
    {
        mName = name;
    }
    
    /**
     * Accessor method that returns the name of an user.
     * @return The name of the user.
     */
    public String getName()
    {
        return mName;
    }
    
    /**
     * Modifier method that sets user's privilege from string input.
     * @param str      User's privilege.
     */
    public void setPrivilege(String str)
    {
       // Throws NumberFormatException for non-numeric text such as "rw".
       int lPriv = Integer.parseInt(str);
       setPrivilege(lPriv);
    }

    
    /**
     * Modifier method that sets user's privilege.
     * @param i      User's privilege.
     */
    public void setPrivilege(int i)
    {
       mPrivilege = i;
    }
    
    /**
     * Accessor method that returns user's privilege.
     * @return The user's privilege.
     */
    public int getPrivilege()
    {
        return mPrivilege;
    }

    /**
     * Escapes the characters that are special inside an XML attribute value.
     * @param value     The raw value, may be null.
     * @return The escaped value, or null if the value was null.
     */
    static String escapeXml(String value)
    {
        if (value == null)
        {
            return null;
        }
        StringBuffer lBuffer = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                case '&': lBuffer.append("&amp;"); break;
                case '<': lBuffer.append("&lt;"); break;
                case '>': lBuffer.append("&gt;"); break;
                case '"': lBuffer.append("&quot;"); break;
                default: lBuffer.append(c);
            }
        }
        return lBuffer.toString();
    }
    
       /**
     * Returns an XML String representing the User.
     *  IMPORTANT: Make sure that all this strings-concatenation is done
     *  using method concatenateStrings which use StringBuffers.
     *
     *  @return The XML String representing the User.
     *
     */
    public String toString()
    {
        // Writes a self-closing user element at 12-space indentation; the privilege is written as
        // a plain decimal number, for example privilege="3".
        String strList = BuilderUtils.concatenateStrings(
                                        "            ",  // indentation spaces
                                        "<user name=\"", escapeXml(getName()),
                                        "\" privilege=\"", 
                                        String.valueOf(getPrivilege()),
                                        "\"/>");
        return strList;
    }

}
