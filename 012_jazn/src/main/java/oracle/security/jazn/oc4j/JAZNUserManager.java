/*
 * Chooses one concrete GenericUserManager implementation from the JAZN configuration at
 * construction and stores it as the delegate inherited from FilterUserManager. The choice is fixed
 * for the object's lifetime. A static per-thread attribute map is also kept here, and JAZNFilter
 * reads the JAAS Subject from it. Two nested wrappers pick the group or user adaptor class that
 * matches the kind of manager passed to them.
 */
package oracle.security.jazn.oc4j;

import java.security.AccessController;
import java.util.HashMap;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNRuntimeException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.action.GetSystemPropertyAction;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;

public class JAZNUserManager extends FilterUserManager
{
  /**
   * Type codes produced by getUMType and mapped to manager classes in getUM.
   */
  static final int GENERIC_UM = 0;

  static final int DELEGATE_UM = 1;

  static final int REALM_UM = 2;

  static final int CACHE_REALM_UM = 3;

  static final int ADMIN_REALM_UM = 4;

  /**
   * Each thread gets its own HashMap on first access. Entries put on one thread are invisible to
   * others and stay for that thread's life unless overwritten.
   */
  private static ThreadLocal s_attrs = new ThreadLocal()
  {
    protected synchronized Object initialValue() {
      return new HashMap();
    }
  };

  /**
   * Returns null for a key that was never put on this thread.
   */
  public static Object getThrAttr(Object name)
  {
    return ((HashMap)s_attrs.get()).get(name);
  }

  public static void putThrAttr(Object key, Object attr) {
    ((HashMap)s_attrs.get()).put(key, attr);
  }

  private String getJAZNProperty(JAZNConfig jaznConfig, String key, String defaultValue)
  {
    return (String)AccessController.doPrivileged(new GetJAZNConfigPropertyAction(jaznConfig, key, defaultValue));
  }

  private boolean getBoolJAZNProperty(JAZNConfig jaznConfig, String key, String defVal)
  {
    String value = getJAZNProperty(jaznConfig, key, defVal);
    return Boolean.valueOf(value).booleanValue();
  }

  /**
   * A JVM system property with the same key overrides the JAZN config value, which is consulted
   * only when the system property is absent.
   */
  private final String getSystemJAZNProperty(JAZNConfig jaznConfig, String key, String defaultValue) {
    String v = getSystemProperty(key, null);
    if (v == null) {
      v = getJAZNProperty(jaznConfig, key, defaultValue);
    }
    return v;
  }

  private final String getSystemProperty(String key, String defaultValue) {
    return (String)AccessController.doPrivileged(new GetSystemPropertyAction(key, defaultValue));
  }

  private boolean getBoolSystemJAZNProperty(JAZNConfig jaznConfig, String key, String defVal)
  {
    String value = getSystemJAZNProperty(jaznConfig, key, defVal);
    return Boolean.valueOf(value).booleanValue();
  }

  /**
   * The checks run in order and the first match wins. A custom LDAP provider whose setting is not
   * the text null, or dynamic role mapping, selects the generic manager. No realm manager or zero
   * realms selects delegation. An LDAP provider with session caching selects the caching realm
   * manager. Read-only mode, or external sync with persistence NONE or VM_EXIT, selects the plain
   * realm manager. Anything else gets the admin realm manager.
   */
  private int getUMType(JAZNConfig jaznConfig)
  {
    try {
      if (!getJAZNProperty(jaznConfig, Env.CUSTOM_LDAP_PROVIDER, Env.CUSTOM_LDAP_PROVIDER_DEFAULT).equalsIgnoreCase("null"))
      {
        return GENERIC_UM;
      }if (getBoolJAZNProperty(jaznConfig, Env.ROLE_MAPPING_DYNAMIC, Env.ROLE_MAPPING_DYNAMIC_DEFAULT))
      {
        return GENERIC_UM;
      }
      if ((jaznConfig.getRealmManager() == null) || (jaznConfig.getRealmManager().getRealms().size() == 0)) {
        return DELEGATE_UM;
      }if ((jaznConfig.getProviderType().equalsIgnoreCase("LDAP")) && (getBoolSystemJAZNProperty(jaznConfig, Env.LDAP_CACHE_SESSION_ENABLE, Env.LDAP_CACHE_ENABLE_DEFAULT)))
      {
        return CACHE_REALM_UM;
      }
      if (getBoolJAZNProperty(jaznConfig, Env.USERMGR_READONLY, Env.USERMGR_READONLY_DEFAULT))
      {
        return REALM_UM;
      }if ((getBoolJAZNProperty(jaznConfig, Env.EXT_SYNC, Env.EXT_SYNC_DEFAULT)) && (getJAZNProperty(jaznConfig, Env.PERSISTENCE, Env.PERSISTENCE_DEFAULT).equals(Env.PERSISTENCE_NONE)))
      {
        return REALM_UM;
      }if ((getBoolJAZNProperty(jaznConfig, Env.EXT_SYNC, Env.EXT_SYNC_DEFAULT)) && (getJAZNProperty(jaznConfig, Env.PERSISTENCE, Env.PERSISTENCE_DEFAULT).equals(Env.PERSISTENCE_VM_EXIT)))
      {
        return REALM_UM;
      }if ((getBoolJAZNProperty(jaznConfig, Env.EXT_SYNC, Env.EXT_SYNC_DEFAULT)) && (!getJAZNProperty(jaznConfig, Env.PERSISTENCE, Env.PERSISTENCE_DEFAULT).equals(Env.PERSISTENCE_NONE)))
      {
        // Reached only when persistence is neither NONE nor VM_EXIT, so with external sync on this
        // always throws.
        throw new UnsupportedOperationException();
      }
      return ADMIN_REALM_UM;
    } catch (JAZNRuntimeException e) {
      if (Dbg.LOG) {
        e.printStackTrace();
      }
      // Only JAZNRuntimeException escapes to the caller.
      throw e;
    } catch (Throwable t) {
      // Any other Throwable, including the UnsupportedOperationException above, is swallowed and
      // the generic manager is chosen. External sync with another persistence mode therefore ends
      // with GENERIC_UM.
      if (Dbg.LOG) {
        t.printStackTrace();
      }
    }return GENERIC_UM;
  }

  /**
   * getUMType returns only the five declared codes, so the default branch is never taken.
   */
  private GenericUserManager getUM(JAZNConfig jaznConfig)
  {
    GenericUserManager um = null;
    int type = getUMType(jaznConfig);
    switch (type)
    {
    case GENERIC_UM:
      um = new GenericUserManager(jaznConfig); break;
    case DELEGATE_UM:
      um = new DelegateUserManager(jaznConfig); break;
    case REALM_UM:
      um = new RealmUserManager(jaznConfig); break;
    case CACHE_REALM_UM:
      um = new CachingRealmUserManager(jaznConfig); break;
    case ADMIN_REALM_UM:
      um = new AdminRealmUserManager(jaznConfig); break;
    default:
      throw new IllegalArgumentException();
    }

    return um;
  }

  public JAZNUserManager()
  {
    this(null);
  }

  /**
   * A null config is replaced by JAZNConfig.getJAZNConfig() before the delegate type is chosen.
   */
  public JAZNUserManager(JAZNConfig jaznConfig) {
    if (jaznConfig == null) {
      jaznConfig = JAZNConfig.getJAZNConfig();
    }
    _delegate = getUM(jaznConfig);
  }

  public String toString() {
    return getDelegate().toString();
  }

  /**
   * The first matching instanceof test wins, so the order decides the adaptor when a manager is an
   * instance of more than one of these classes. Any other manager gets a plain GenericGroup.
   */
  static class JAZNFilterGroup extends FilterGroup
  {
    JAZNFilterGroup(GenericGroup delegate)
    {
      super(delegate);
    }

    JAZNFilterGroup(GenericUserManager um, String name) {
      if ((um instanceof AdminRealmUserManager))
        _delegate = new AdminRealmGroupAdaptor(um, name);
      else if ((um instanceof CachingRealmUserManager))
        _delegate = new CachingRealmGroupAdaptor(um, name);
      else if ((um instanceof RealmUserManager))
        _delegate = new RealmGroupAdaptor(um, name);
      else
        _delegate = new GenericGroup(um, name);
      }

    /**
     * The generic fallback keeps only the role's name, not the RealmRole itself.
     */
    JAZNFilterGroup(GenericUserManager um, RealmRole rr)
    {
      if ((um instanceof AdminRealmUserManager))
        _delegate = new AdminRealmGroupAdaptor(um, rr);
      else if ((um instanceof CachingRealmUserManager))
        _delegate = new CachingRealmGroupAdaptor(um, rr);
      else if ((um instanceof RealmUserManager))
        _delegate = new RealmGroupAdaptor(um, rr);
      else
        _delegate = new GenericGroup(um, rr.getName());
    }
  }

  /**
   * The same ordered instanceof choice as the group wrapper, producing user adaptors; the generic
   * fallback keeps only the realm user's name.
   */
  static class JAZNFilterUser extends FilterUser
  {
    JAZNFilterUser(GenericUser delegate)
    {
      super(delegate);
    }

    JAZNFilterUser(GenericUserManager um, String name) {
      if ((um instanceof AdminRealmUserManager))
        _delegate = new AdminRealmUserAdaptor(um, name);
      else if ((um instanceof CachingRealmUserManager))
        _delegate = new CachingRealmUserAdaptor(um, name);
      else if ((um instanceof RealmUserManager))
        _delegate = new RealmUserAdaptor(um, name);
      else
        _delegate = new GenericUser(um, name);
      }

    JAZNFilterUser(GenericUserManager um, RealmUser ru)
    {
      if ((um instanceof AdminRealmUserManager))
        _delegate = new AdminRealmUserAdaptor(um, ru);
      else if ((um instanceof CachingRealmUserManager))
        _delegate = new CachingRealmUserAdaptor(um, ru);
      else if ((um instanceof RealmUserManager))
        _delegate = new RealmUserAdaptor(um, ru);
      else
        _delegate = new GenericUser(um, ru.getName());
    }
  }
}
