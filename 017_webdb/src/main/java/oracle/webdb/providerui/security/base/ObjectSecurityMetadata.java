package oracle.webdb.providerui.security.base;

import java.util.ArrayList;
import java.util.List;

import oracle.portal.log.LogManager;
import oracle.webdb.providerui.SecurityException;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.security.SecurityMetadata;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * The java class ObjectSecurityMetadata is a class holding security
 * metadata for a object.
 */
public class ObjectSecurityMetadata implements SecurityMetadata
{
    /**
     * Object name.
     */
    private String mName;
    
    /**
     * Object owner.
     */
    private String mOwner;
    
    /**
     * Based on this flag, inherit access from owner.
     */
    private boolean mInheritFromOwner;
    
    /**
     * List of UserSecurityMetadata objects for this object.
     */
    private List mUserSecurityMetadataList;

    /**
     * Constructor
     */
    public ObjectSecurityMetadata()
    {
        super();
        mName = "";
        mOwner = "";
        mInheritFromOwner = false;
        mUserSecurityMetadataList = new ArrayList();
    }
    
    /**
     * Modifier method that sets an object's name.
     * @param name      The name of the object.
     */
    public void setName(String name)
    {
        mName = name;
    }
    
    /**
     * Accessor method that returns the name of an object.
     * @return The name of the object.
     */
    public String getName()
    {
        return mName;
    }
    
    /**
     * Modifier method that sets an object's owner name.
     * @param name      The name of the object owner.
     */
    public void setOwner(String name)
    {
        mOwner = name;
    }
    
    /**
     * Accessor method that returns the name of an object's owner.
     * @return The name of the object owner.
     */
    public String getOwner()
    {
        return mOwner;
    }
    
    /**
     * Modifier method that sets the inherit from owner flag from string input.
     * @param str       True if we inherit access from owner.
     */
    public void setInheritFromOwner(String str)
    {
        // Only "true", ignoring case and surrounding spaces, sets the flag; any other text clears
        // it. A null argument throws NullPointerException.
        if (str.trim().equalsIgnoreCase("true"))
        {
            mInheritFromOwner = true;
        }
        else
        {
            mInheritFromOwner = false;
        }
    }
    
    /**
     * Returns the flag indicating whether we inherit access from owner.
     * @return True if we inherit access from owner.
     */    
    public boolean inheritFromOwner()
    {
        return mInheritFromOwner;
    }
    
    /**
     * Generic entry point to add a user object to this object.
     * @param user      The user object. Should be type UserSecurityMetadata.
     * @exception SecurityException     The user object is not of type 
     *                                  UserSecurityMetadata.
     */
    public void addUser(Object user) throws SecurityException
    {
        if (user instanceof UserSecurityMetadata)
        {
            addUser((UserSecurityMetadata)user);
        }      
        else
        {
            throw new SecurityException("Object is not of type " + 
                " UserSecurityMetadata");
        }  
    }

    /**
     * Add a UserSecurityMetadata object to this object.
     * @param userSecMeta       The user security metadata object.
     */
    public void addUser(UserSecurityMetadata userSecMeta)
    {
        mUserSecurityMetadataList.add(userSecMeta);
    }
    
    /**
     * Add a user to the list of users for this object and store the
     * user's privilege. If the user is already there, only the
     * privilege is updated.
     * @param userName   The name of the user.
     * @param privilege  The privilege of the user on the object.
     * @return The security metadata object of the user.
     */
    public UserSecurityMetadata addUser(String userName, int privilege)
    {
        LogManager.debug(BuilderUtils.concatenateStrings(
                                    "ObjectSecuritymetadata.addUser invoked " +
                                    "with userName=", userName, " &privilege=", 
                                     String.valueOf(privilege) ))  ;
                                    
        UserSecurityMetadata lUserSecMeta = null;

        lUserSecMeta = getUserSecurityMetadata(userName);
        if (lUserSecMeta == null)
        {
            LogManager.debug("UserSecurityMetadata is null, so going to add" + 
                                    " new User");
                                
            // add the user into the list
            lUserSecMeta = new UserSecurityMetadata();
            lUserSecMeta.setName(userName);
            lUserSecMeta.setPrivilege(privilege);
            addUser(lUserSecMeta);
        }
        else
        {
            LogManager.debug("UserSecurityMetadata is already there");
            // user already exists, so update the privilege.
            lUserSecMeta.setPrivilege(privilege);
        }
        LogManager.debug("ObjectSecuritymetadata.addUser finished");
        return lUserSecMeta;
    }
    
    /**
     * Get the UserSecurityMetadata object based on username.
     *      
     * @param userName      The name of the user.
     * @return The UserSecurityMetadata object.
     */
    public UserSecurityMetadata getUserSecurityMetadata(String userName)
    {
        UserSecurityMetadata lUserSecMeta = null;
        boolean flag = false;
        for (int i = 0; i < mUserSecurityMetadataList.size(); i++)
        {
            lUserSecMeta = 
                (UserSecurityMetadata) mUserSecurityMetadataList.get(i);
            if (lUserSecMeta.getName().equalsIgnoreCase(userName))
            {
                flag = true;
                // user is found, don't iterate more.
                break;
            }
        }
        // The flag is needed because lUserSecMeta still holds the last entry when the loop ends
        // without a match.
        return (flag) ? lUserSecMeta : null;
    }
    
    /**
     *  Remove the UserSecurityMetadata object based on username.
     *
     *  @param userName     The name of the user.
     *  @return True if the UserSecurityMetadata was removed.
     */
    public boolean removeUserSecurityMetadata(String userName)
    {
        boolean result = false;
        UserSecurityMetadata userMetadata = getUserSecurityMetadata(userName);
        if (userMetadata != null)
        {
            result = mUserSecurityMetadataList.remove(userMetadata);
        }
        return result;
    }
    
    /**
     * Accessor method that returns the list of UserSecurityMetadata 
     * for this object.
     * @return The list of UserSecurityMetadata objects.
     */
    public List getUserSecurityMetadataList()
    {
        return mUserSecurityMetadataList;
    }
    
    /**
     * Returns an XML String representing the object.
     *
     *  @return The XML String representing the object.
     *
     */
    public String toString()
    {
        UserSecurityMetadata lUserSecMeta = null;

        String lLineSeperator = System.getProperty("line.separator");
        SimpleStringBuffer lBuffer = new SimpleStringBuffer(1000);
        String lindentBuffer = "        ";
        lBuffer.append(BuilderUtils.concatenateStrings(
                                lindentBuffer,
                                "<object name=\"",
                                UserSecurityMetadata.escapeXml(getName()), 
                                "\" owner=\"",
                                UserSecurityMetadata.escapeXml(getOwner()),
                                "\">"));
        lBuffer.append(lLineSeperator);
        for (int j = 0; j < mUserSecurityMetadataList.size(); j++)
        {
            lUserSecMeta = 
                (UserSecurityMetadata) mUserSecurityMetadataList.get(j);
            lBuffer.append(lUserSecMeta.toString());
            lBuffer.append(lLineSeperator);
        }
        lBuffer.append(lindentBuffer + "</object>");
        return lBuffer.toString();
    }
}
