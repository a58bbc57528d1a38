/*
 * Copies the user parts of a WSRP UserContext when it is constructed. With no user context the
 * user is anonymous, with an empty category set and no attributes. The profile's name parts and
 * gender become attributes under "user." keys, with null values skipped. getUserAttributes hands
 * out a read-only view of them.
 */
package oracle.webdb.wsrp.server;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.webdb.wsrp.PersonName;
import oracle.webdb.wsrp.UserContext;
import oracle.webdb.wsrp.UserProfile;

/**
 * The end user a consumer names in its UserContext: key, categories (roles) and the profile
 * items the portlet API reads as user attributes.
 */
public class UserInfo implements Serializable
{
  private String mName;
  private Set mCategories;
  private Map mAttributes;

  public UserInfo(UserContext userContext)
  {
    if (userContext == null)
    {
      // An empty set rather than null, so callers can test categories without a null check. mName
      // and mAttributes stay null, which is what isAnonymous and getUserAttributes report.
      mCategories = Collections.EMPTY_SET;
      return;
    }
    mName = userContext.getUserContextKey();
    String[] categories = userContext.getUserCategories();
    // Copied into a set, so duplicate categories collapse into one.
    mCategories = categories == null ? Collections.EMPTY_SET : new HashSet(Arrays.asList(categories));
    UserProfile profile = userContext.getProfile();
    if (profile != null)
    {
      // Created whenever a profile exists, even if all its values are null. getUserAttributes then
      // returns an empty map rather than null.
      mAttributes = new HashMap();
      PersonName name = profile.getName();
      if (name != null)
      {
        put("user.name.prefix", name.getPrefix());
        put("user.name.given", name.getGiven());
        put("user.name.family", name.getFamily());
        put("user.name.middle", name.getMiddle());
        put("user.name.suffix", name.getSuffix());
        put("user.name.nickName", name.getNickname());
      }
      put("user.gender", profile.getGender());
    }
  }

  /**
   * Null values are skipped, so a profile with no given name leaves no "user.name.given" key.
   */
  private void put(String key, String value)
  {
    if (value != null)
      mAttributes.put(key, value);
  }

  public String getName()
  {
    return mName;
  }

  public boolean isAnonymous()
  {
    return mName == null;
  }

  public Set getUserCategories()
  {
    return mCategories;
  }

  /** The user attributes, or null when the consumer sent no profile. */
  public Map getUserAttributes()
  {
    return mAttributes == null ? null : Collections.unmodifiableMap(mAttributes);
  }
}
