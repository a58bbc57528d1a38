package oracle.webdb.wsrp.server;

import java.io.IOException;

import oracle.ias.cache.ObjectNotFoundException;
import oracle.webdb.wsrp.InvalidSession;
import oracle.webdb.wsrp.PortletDescription;
import oracle.webdb.wsrp.RuntimeContext;
import oracle.webdb.wsrp.UserContext;

/**
 * A portlet as one consumer uses it: a producer offered portlet or a clone, with its own
 * preferences kept in the cache group "registration handle/portlet handle".
 */
public class PortletEntity
{
  static final String PREFERENCES = "preferences";

  private ConsumerRegistration mConsumer;
  private String mHandle;
  private PortletConfigImpl mConfig;

  PortletEntity(ConsumerRegistration consumer, String handle, PortletConfigImpl config)
  {
    mConsumer = consumer;
    mHandle = handle;
    mConfig = config;
  }

  public String getPortletHandle()
  {
    return mHandle;
  }

  public PortletConfigImpl getPortletConfig()
  {
    return mConfig;
  }

  public ConsumerRegistration getConsumerRegistration()
  {
    return mConsumer;
  }

  String getGroupHandle()
  {
    // For example, registration handle "42" and portlet handle "7.3" give group handle "42/7.3".
    return mConsumer.getRegistrationHandle() + '/' + mHandle;
  }

  public PortletDescription getDescription(String[] desiredLocales, ResourceCollection resources)
  {
    return mConfig.getPortletDescription(mHandle, desiredLocales, resources);
  }

  public EntityReference getEntityReference(RuntimeContext runtimeContext, String[] locales, UserContext userContext)
    throws InvalidSession
  {
    return new EntityReference(this, runtimeContext, locales, userContext);
  }

  /** Clones this entity for its consumer; a clone whose group is gone is not found. */
  public PortletEntity clonePortlet() throws IOException, ObjectNotFoundException
  {
    // A handle with a dot is treated as a clone, which exists only while its group does. Other
    // handles are not checked, because their group appears only once preferences are stored.
    if (mHandle.indexOf('.') != -1 && CacheGroup.find(getGroupHandle()) == null)
      throw new ObjectNotFoundException(mHandle);
    return mConsumer.createClone(this);
  }

  /** The stored preferences, or a copy of the portlet's defaults if none were stored. */
  public PortletPreferencesImpl getPreferences() throws IOException
  {
    CacheGroup group = CacheGroup.find(getGroupHandle());
    // If there is no group or no stored entry, the portlet.xml defaults are used. Either way the
    // caller gets a new object, so its edits reach the cache only through storePreferences.
    PortletPreferencesImpl prefs = group == null ? null : (PortletPreferencesImpl)group.get(PREFERENCES);
    return new PortletPreferencesImpl(prefs == null ? mConfig.getDefaultPreferences() : prefs);
  }

  public void storePreferences(PortletPreferencesImpl preferences) throws IOException
  {
    CacheGroup group = CacheGroup.find(getGroupHandle());
    // The group is created on the first store, so readers must allow for it being absent.
    if (group == null)
      group = CacheGroup.create(getGroupHandle(), mConsumer.getGroup());
    // A copy is stored, so later changes to the caller's object do not alter the cached
    // preferences.
    group.put(PREFERENCES, new PortletPreferencesImpl(preferences));
  }

  /** Drops a clone, or the stored preferences of an offered portlet. */
  public void destroy() throws IOException
  {
    CacheGroup group = CacheGroup.find(getGroupHandle());
    if (group != null)
      group.destroy();
  }
}
