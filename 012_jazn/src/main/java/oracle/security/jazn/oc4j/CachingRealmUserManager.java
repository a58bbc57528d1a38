/*
 * Resolves users and groups by name against configured realms, and keeps the resolved user in the
 * HTTP session so that later lookups for the same name skip the realm query. Initialization and
 * update fetch the default realm by name from the configuration's realm manager and store it in
 * _dftRealm, which getGroups then lists. getUser and getGroup split a name into realm and nickname
 * and ask that realm's user or role manager. When no realm is found, they fall back to the parent
 * manager with the nickname. getUser, getGroup, init, update and getAnonymousUser all run under
 * the instance lock.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.security.Group;
import com.dorbevel.security.User;

import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpSession;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNInitException;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;

/*
 * This Class reflects the session-cached version of OC4J User Manager.
 */
class CachingRealmUserManager extends RealmUserManager
{
  /**
   * Set by initDefaultRealm during init and update and cleared by reset, so it is null until init
   * succeeds.
   */
  protected Realm     _dftRealm;

  public CachingRealmUserManager ( )
  {
    super();
  }

  public CachingRealmUserManager ( JAZNConfig pConfig )
  {
    super(pConfig);
  }

  protected RealmUserAdaptor getRealmUserAdaptor(RealmUser pUser)
  {
    if (pUser == null)
      throw new IllegalArgumentException();

    return new CachingRealmUserAdaptor(this, pUser);
  }

  protected RealmGroupAdaptor getRealmGroupAdaptor(RealmRole pRole)
  {
    if (pRole == null)
      throw new IllegalArgumentException();

    return new CachingRealmGroupAdaptor(this, pRole);
  }

  protected Realm getDefaultRealm()
  {
    return _dftRealm;
  }

  protected boolean isCacheEnabled()
  {
    return true;
  }

  private String getJAZNProperty(String pProp)
  {
    return getJAZNProperty(pProp, null);
  }

  private String getJAZNProperty(String pProp, String pDft)
  {
    // The read runs inside doPrivileged, so callers further up the stack need no permission of
    // their own to read the property.
    return ((String)AccessController.doPrivileged(new GetJAZNConfigPropertyAction(_config,
                                                                                  pProp,
                                                                                  pDft)));
  }

  private boolean getBoolJAZNProperty(String pProp, String pDft)
  {
    // Boolean.valueOf gives true only for "true" in any case, so an absent property with a null
    // default reads as false.
    return (Boolean.valueOf(getJAZNProperty(pProp, pDft))).booleanValue();
  }

  protected void reset()
  {
    super.reset();
    _dftRealm = null;
  }

  private synchronized void initDefaultRealm() throws JAZNException
  {
    //Get default realm from the realm manager:
    _dftRealm = _config.getRealmManager().getRealm(getDefaultRealmName());
  }

  protected synchronized void init(JAZNConfig pConfig)
  {
    try
    {
      // _isValid is set only when both super.init and the default-realm lookup succeed, and any
      // Throwable is rethrown as JAZNInitException with its cause.
      super.init(pConfig);

      /* Initialize caches: */
      initDefaultRealm();

      //Initialization successful.
      _isValid = true;
    }
    catch (Throwable e)
    {if (Dbg.LOG) e.printStackTrace();

      throw new JAZNInitException(e.getMessage(), e);
    }
  }

  public synchronized void update() throws
                                 InstantiationException
  {
    super.update();

    // The old realm is dropped first, so if resolving it again fails, _dftRealm stays null instead
    // of pointing at the previous realm, and the failure surfaces as JAZNRuntimeException.
    _dftRealm = null;

    try
    {
      initDefaultRealm();
    }
    catch (Throwable e)
    {if (Dbg.LOG) e.printStackTrace();

      throw new JAZNRuntimeException(e.getMessage(), e);
    }
  }

  public synchronized User getUser(String pUserName)
  {
    if (pUserName == null) 
      throw new IllegalArgumentException(s_res.getString("Invalid input arguments."));

    // The unauthenticated user is returned without going through checkValidity.
    if (pUserName.equals(Env.UNAUTH_USER))
      return getUnauthenticatedUser();

    checkValidity();

    try
    {
      RealmPrincipalInfo rpi = new RealmPrincipalInfo(this, pUserName);

      // Passing false only looks up an existing session, and when there is none, one is created so
      // that the user found below can be cached in it.
      HttpSession session = OC4JUtil.getHttpSession(false);
      if (session == null)
      {
        if (Dbg.PERF) System.out.println("session doesn't exist -  create it");
        session = OC4JUtil.getHttpSession(true);
      }
      else
      {
        if (Dbg.PERF) System.out.println("session exists");      
        Object obj = session.getAttribute(Env.AUTH_USER);

        if (Dbg.PERF) 
          System.out.println("obj returned from handler.request."+
                             "getAttribute(AUTH_USER)"+obj);

        if (obj != null && obj instanceof JAZNUserAdaptor)
        {
          JAZNUserAdaptor ua = (JAZNUserAdaptor)obj;
          // Each session caches one user. A case-insensitive match on the realm-qualified full
          // name returns the cached adaptor, while a different user is evicted and a fresh realm
          // lookup follows.
          if (ua.getName().equalsIgnoreCase(rpi.fullName)) 
          {            
            if (Dbg.PERF)
              System.out.println("get user from session cache "+ua);
                  
            return ua;
          }
          else
          {
            // remove user from session
            session.removeAttribute(Env.AUTH_USER);
          }
        }
      }

      //Lookup realm:
      if (rpi.realm != null)
      {
        //Find user in realm's user mananger:
        RealmUser ru = getJAZNConfig().getRealmManager().getRealm(rpi.realmName).getUserManager().getUser(rpi.nickName);
        if (ru != null)
        {
          JAZNUserAdaptor ua = new JAZNUserAdaptor(new CachingRealmUserAdaptor(this,ru));

          if (session != null)
          {
            session.setAttribute(Env.AUTH_USER,ua);
            if (Dbg.PERF)
              System.out.println("put to session cache "+ua);
          }
          return ua;
        }
      }

      /* Realm not found, check parent, if non-null:            */
      if (getParent() == null)  return null;

      // The parent gets only the nickname, not the realm part.
      return getParent().getUser(rpi.nickName);
    }
    catch (Throwable e)
    {if (Dbg.LOG) e.printStackTrace();

      // Any Throwable during the lookup yields null instead of an exception.
      return null;
    }

  }

  public synchronized User getAnonymousUser()
  {
    checkValidity();

    // Built once by the superclass, then reused.
    if (_anonymousUser == null)
    {
      _anonymousUser = super.getAnonymousUser();
    }

    return _anonymousUser;
  }


  public synchronized Group getGroup(String pGroupName)
  {
    if (pGroupName == null) throw new IllegalArgumentException(s_res.getString("Invalid input arguments."));

    // The public group is returned without the validity check.
    if (pGroupName.equals(getPublicGroupName()))   return getPublicGroup();

    checkValidity();

    try
    {
      RealmPrincipalInfo rpi = new RealmPrincipalInfo(this, pGroupName);

      //Lookup realm:
      if (rpi.realm != null)
      {
        //Find group in realm's role mananger:
        RealmRole role = getJAZNConfig().getRealmManager().getRealm(rpi.realmName).getRoleManager().getRole(rpi.nickName);
        // Groups are not cached in the session, so each call wraps the role in a new adaptor.
        if (role != null)
          return new JAZNGroupAdaptor(this, role);
      }

      /* Realm not found, check parent, if non-null:            */
      if (getParent() == null)  return null;
      return getParent().getGroup(rpi.nickName);
    }
    catch (Throwable e)
    {if (Dbg.LOG) e.printStackTrace();

      return null;
    }
  }


  public List getGroups(int start, int end)
  {
    checkValidity();

    try
    {
      ArrayList    result = new ArrayList();
      // This method is unsynchronized and lists whatever realm init or update last stored.
      for (Iterator i = getDefaultRealm().getRoleManager().getRoles().iterator(); i.hasNext(); )
      {
        RealmRole role = (RealmRole)i.next();
        result.add(new JAZNGroupAdaptor(new CachingRealmGroupAdaptor(this, role)));
      }
      // Sorting uses the adaptors' natural ordering, and the range is taken from the sorted list
      // with end exclusive, so with five roles getGroups(0, 2) returns the first two. Bad bounds
      // throw IndexOutOfBoundsException, which the JAZNException handler does not catch.
      Collections.sort(result);

      return result.subList(start,end);
    }
    catch (JAZNException e)
    {if (Dbg.LOG) e.printStackTrace(); return null;}
  }

  public String toString()
  {
    return "[CachingRealmUserManager: dftRealm="+_dftRealm+ "]";
  }
}
