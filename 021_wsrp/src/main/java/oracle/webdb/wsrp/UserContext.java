/*
 * Plain holder for a user context key, category names, a UserProfile and extension elements, which
 * UserContext_LiteralSerializer reads and writes through the getters and setters. The constructor
 * and setters store the given references as they are, with no checks or copies, so callers share
 * arrays with the object.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class UserContext

{
   protected String userContextKey;
  
   protected String[] userCategories;

   protected UserProfile profile;
  
   protected SOAPElement[] extensions;


    /**
     * Leaves all fields null so the deserializer can create an instance and fill it through
     * setters.
     */
    public UserContext() {}

    public UserContext(String userContextKey, String[] userCategories, UserProfile profile, SOAPElement[] extensions)
    {
        this.userContextKey = userContextKey;
        this.userCategories = userCategories;
        this.profile = profile;
        this.extensions = extensions;
    }


    public SOAPElement[] getExtensions()

    {
        return this.extensions;
    }


    public UserProfile getProfile()

    {
        return this.profile;
    }


    public String[] getUserCategories()

    {
        return this.userCategories;
    }


    public String getUserContextKey()

    {
        return this.userContextKey;
    }


    public void setExtensions(SOAPElement[] extensions)

    {
        this.extensions = extensions;
    }


    public void setProfile(UserProfile profile)

    {
        this.profile = profile;
    }


    public void setUserCategories(String[] userCategories)

    {
        this.userCategories = userCategories;
    }


    public void setUserContextKey(String userContextKey)

    {
        this.userContextKey = userContextKey;
    }

}
