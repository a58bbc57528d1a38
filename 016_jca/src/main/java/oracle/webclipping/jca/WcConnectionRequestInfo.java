/*
 * Holds a user and password as a value object: equals compares both fields and treats two nulls as
 * equal, and hashCode hashes their concatenation, so equal instances hash alike.
 */
package oracle.webclipping.jca;

import javax.resource.spi.ConnectionRequestInfo;

public class WcConnectionRequestInfo
  implements ConnectionRequestInfo
{


  public WcConnectionRequestInfo(String user, String password)
  {
    System.out.println("In WcConnectionRequestInfo");
    this.user = user;
    this.password = password;
  }


  public String getUser()
  {
    System.out.println("In WcConnectionRequestInfo.getUser");
    return user;
  }


  public String getPassword()
  {
    System.out.println("In WcConnectionRequestInfo.getPassword");
    return password;
  }


  public boolean equals(Object obj)
  {
    System.out.println("In WcConnectionRequestInfo.equals");
    if(obj == null)
      return false;
    if(obj instanceof WcConnectionRequestInfo)
    {
      WcConnectionRequestInfo other = (WcConnectionRequestInfo)obj;
      return isEqual(user, other.user) && isEqual(password, other.password);
    } else
    {
      return false;
    }
  }


  public int hashCode()
  {
    System.out.println("In WcConnectionRequestInfo.hashCode");
    // A null field appends as "null": user "a" with a null password hashes "anull"; user "ab" with
    // "c" and user "a" with "bc" share a hash yet differ in equals.
    String result = (new StringBuffer()).append("").append(user).append(password).toString();
    return result.hashCode();
  }


  /**
   * Both null gives true, only o1 null gives false; otherwise o1.equals decides.
   */
  private boolean isEqual(Object o1, Object o2)
  {
    System.out.println("In WcConnectionRequestInfo.isEqual");
    if(o1 == null)
      return o2 != null ? false : true;
    else
      return o1.equals(o2);
  }

  private String user;
  private String password;
}
