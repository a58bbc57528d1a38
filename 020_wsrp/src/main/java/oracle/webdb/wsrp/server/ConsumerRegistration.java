package oracle.webdb.wsrp.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.webdb.wsrp.InvalidHandle;
import oracle.webdb.wsrp.InvalidRegistration;
import oracle.webdb.wsrp.InvalidSession;
import oracle.webdb.wsrp.MissingParameters;
import oracle.webdb.wsrp.OperationFailed;
import oracle.webdb.wsrp.PortletContext;
import oracle.webdb.wsrp.PortletDescription;
import oracle.webdb.wsrp.RegistrationData;
import oracle.webdb.wsrp.ServiceDescription;

/**
 * One consumer's registration with the producer: a cache group named by the registration
 * handle, holding the consumer's registration data (as a Registration, which a loader keeps);
 * the portlet entities (producer offered portlets as this consumer uses them, and clones) are
 * groups below it.
 */
public class ConsumerRegistration
{
  static final String REGISTRATION = "registration";

  /**
   * Seeded from the clock so handles made after a restart start above those of earlier runs, as
   * long as fewer handles were made than milliseconds passed.
   */
  private static long sCounter = System.currentTimeMillis();

  private PortletApplicationImpl mApplication;
  private CacheGroup mGroup;

  /** Registers a new consumer. */
  public ConsumerRegistration(PortletApplicationImpl application, RegistrationData data)
    throws MissingParameters, OperationFailed
  {
    mApplication = application;
    // Name and agent are required: Registration.save writes them with writeUTF, which throws on
    // null.
    if (data == null || data.getConsumerName() == null || data.getConsumerAgent() == null)
      throw new MissingParameters(null);
    try
    {
      // Registrations are the only groups without a parent; the lookup by handle depends on that.
      mGroup = CacheGroup.create(newHandle("r"), null);
      mGroup.put(REGISTRATION, new Registration(data));
    }
    catch (IOException ex)
    {
      throw operationFailed(ex);
    }
  }

  public ConsumerRegistration(PortletApplicationImpl application, oracle.webdb.wsrp.RegistrationContext context)
    throws InvalidRegistration, OperationFailed
  {
    // A null context counts as a null handle and so as an InvalidRegistration.
    this(application, context == null ? null : context.getRegistrationHandle());
  }

  /** The registration of a handle; an unknown handle is an InvalidRegistration. */
  public ConsumerRegistration(PortletApplicationImpl application, String registrationHandle)
    throws InvalidRegistration, OperationFailed
  {
    mApplication = application;
    if (registrationHandle == null)
      throw new InvalidRegistration(null);
    try
    {
      mGroup = CacheGroup.find(registrationHandle);
    }
    catch (IOException ex)
    {
      throw operationFailed(ex);
    }
    // A group with a parent is a portlet entity, so its handle is no registration handle.
    if (mGroup == null || mGroup.getParent() != null)
      throw new InvalidRegistration(null);
  }

  static synchronized String newHandle(String prefix)
  {
    // Counter in base 36: counter 35 becomes 36, giving "r10".
    return prefix + Long.toString(++sCounter, 36);
  }

  private OperationFailed operationFailed(Exception ex)
  {
    // The cause goes only to the log; the consumer gets an OperationFailed without detail.
    mApplication.log(ex.getMessage(), ex);
    return new OperationFailed(null);
  }

  public String getRegistrationHandle()
  {
    return mGroup.toString();
  }

  public PortletApplicationImpl getApplication()
  {
    return mApplication;
  }

  CacheGroup getGroup()
  {
    return mGroup;
  }

  /** The consumer's data as given at registration or last modification. */
  public RegistrationData getRegistrationData()
  {
    try
    {
      Registration registration = (Registration)mGroup.get(REGISTRATION);
      return registration == null ? null : registration.getData();
    }
    catch (IOException ex)
    {
      // A failed read gives null, the same as no data.
      return null;
    }
  }

  /** Offers every portlet of the application, its handle being its place in portlet.xml. */
  public void addPortletDescriptions(ServiceDescription sd, String[] desiredLocales, ResourceCollection resources)
  {
    PortletConfigImpl[] configs = mApplication.getPortletConfigs();
    PortletDescription[] descs = new PortletDescription[configs.length];
    for (int i = 0; i < configs.length; i++)
      descs[i] = configs[i].getPortletDescription(String.valueOf(i), desiredLocales, resources);
    sd.setOfferedPortlets(descs);
  }

  public void setPortalContext(RegistrationData data) throws MissingParameters, OperationFailed
  {
    if (data == null || data.getConsumerName() == null || data.getConsumerAgent() == null)
      throw new MissingParameters(null);
    try
    {
      // Replaces the whole registration data, written through the loader first.
      mGroup.put(REGISTRATION, new Registration(data));
    }
    catch (IOException ex)
    {
      throw operationFailed(ex);
    }
  }

  /** Removes the registration with all its portlet entities. */
  public void destroy() throws OperationFailed
  {
    try
    {
      mGroup.destroy();
    }
    catch (IOException ex)
    {
      throw operationFailed(ex);
    }
  }

  public PortletEntity getEntity(PortletContext portletContext)
    throws InvalidHandle, MissingParameters, OperationFailed
  {
    if (portletContext == null)
      throw new MissingParameters(null);
    return getEntity(portletContext.getPortletHandle());
  }

  /**
   * A producer offered portlet ("3") or a clone of one made for this consumer ("3.xyz"); the
   * number before the dot is the portlet's place in portlet.xml.
   */
  public PortletEntity getEntity(String portletHandle)
    throws InvalidHandle, MissingParameters, OperationFailed
  {
    if (portletHandle == null)
      throw new MissingParameters(null);
    int dot = portletHandle.indexOf('.');
    // "3.xyz" looks up config "3"; a handle without a dot is the index itself.
    PortletConfigImpl config = mApplication.getPortletConfig(dot == -1 ? portletHandle : portletHandle.substring(0, dot));
    PortletEntity entity = new PortletEntity(this, portletHandle, config);
    // Only clones are checked against the store; an offered portlet needs no group to exist.
    if (dot != -1)
    {
      try
      {
        if (CacheGroup.find(entity.getGroupHandle()) == null)
        {
          mApplication.logBundleMessage("e35", new Object[] { portletHandle }, null);
          throw new InvalidHandle(null);
        }
      }
      catch (IOException ex)
      {
        throw operationFailed(ex);
      }
    }
    return entity;
  }

  /** The entity reference of a session ID or resource path handle given out earlier. */
  public EntityReference getEntityReference(String referenceId)
    throws InvalidHandle, InvalidSession, MissingParameters, OperationFailed
  {
    EntityReference reference = new EntityReference(getEntity(referenceId), null, null, null);
    // Inside a request the user must still have the HTTP session the ID was given in; outside one
    // there is no check.
    if (ThreadContext.getServletRequest() != null &&
        ThreadContext.getServletRequest().getSession(false) == null)
      throw new InvalidSession(null);
    return reference;
  }

  /** A new entity of the same portlet, with a copy of the entity's preferences. */
  PortletEntity createClone(PortletEntity entity) throws IOException
  {
    // The clone's handle is the portlet id, a dot and a counter value, e.g. "3." followed by
    // base-36 digits.
    PortletEntity clone = new PortletEntity(this, entity.getPortletConfig().getPortletId() + "." + newHandle(""), entity.getPortletConfig());
    // A child of the registration group, so destroying the registration removes the clone too.
    CacheGroup group = CacheGroup.create(clone.getGroupHandle(), mGroup);
    group.put(PortletEntity.PREFERENCES, new PortletPreferencesImpl(entity.getPreferences()));
    return clone;
  }

  /**
   * The consumer's registration data as a loader keeps it: its names, modes, window states,
   * user scopes and custom profile items (not its registration properties or extensions).
   */
  public static class Registration implements CacheGroupLoader.Persistent
  {
    private RegistrationData mData;

    public Registration()
    {
    }

    Registration(RegistrationData data)
    {
      mData = data;
    }

    RegistrationData getData()
    {
      return mData;
    }

    public void load(InputStream in) throws IOException
    {
      DataInputStream data = new DataInputStream(in);
      // Fields are read in the order save writes them; registration properties and extensions come
      // back null.
      mData = new RegistrationData(data.readUTF(), data.readUTF(), data.readBoolean(), readStrings(data),
                                   readStrings(data), readStrings(data), readStrings(data), null, null);
    }

    public void save(OutputStream out) throws IOException
    {
      DataOutputStream data = new DataOutputStream(out);
      data.writeUTF(mData.getConsumerName());
      data.writeUTF(mData.getConsumerAgent());
      data.writeBoolean(mData.isMethodGetSupported());
      writeStrings(data, mData.getConsumerModes());
      writeStrings(data, mData.getConsumerWindowStates());
      writeStrings(data, mData.getConsumerUserScopes());
      writeStrings(data, mData.getCustomUserProfileData());
      // Flushes into the caller's stream and leaves it open.
      data.flush();
    }

    private static String[] readStrings(DataInputStream data) throws IOException
    {
      int count = data.readInt();
      // A count of -1 restores null and 0 an empty array; the loop does not run for -1.
      String[] strings = count < 0 ? null : new String[count];
      for (int i = 0; i < count; i++)
        strings[i] = data.readUTF();
      return strings;
    }

    private static void writeStrings(DataOutputStream data, String[] strings) throws IOException
    {
      // -1 marks null, so null and empty arrays stay apart across a round trip.
      data.writeInt(strings == null ? -1 : strings.length);
      for (int i = 0; strings != null && i < strings.length; i++)
        data.writeUTF(strings[i]);
    }
  }
}
