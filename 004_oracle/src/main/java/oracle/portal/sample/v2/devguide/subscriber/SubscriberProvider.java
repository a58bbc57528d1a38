/*
 * Keeps one subscription per provider instance in the portal preference store. register creates a
 * subscription keyed by the provider id and writes it, init reads it back into memory when the
 * instance starts, and deregister deletes the stored entry and clears the field. The read, write
 * and destroy steps all address the same preference, built from the provider id and a fixed type
 * name, so they stay in step. Store failures are wrapped in ProviderException; at startup a
 * missing entry is tolerated.
 */
package oracle.portal.sample.v2.devguide.subscriber;

import java.io.IOException;

import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.provider.v2.ProviderException;
import oracle.portal.provider.v2.ProviderInstance;
import oracle.portal.provider.v2.ProviderRegistrationInfo;
import oracle.portal.provider.v2.ProviderSubscription;
import oracle.portal.provider.v2.preference.EntryNotFoundException;
import oracle.portal.provider.v2.preference.NameValuePreferenceDataObject;
import oracle.portal.provider.v2.preference.Preference;
import oracle.portal.provider.v2.preference.PreferenceStoreException;
import oracle.portal.provider.v2.security.AccessControlException;

public class SubscriberProvider extends ProviderInstance {
  /**
   * Null until init loads a stored subscription or register creates one, and null again after
   * deregister; renderers read it through getSubscription.
   */
  private ProviderSubscription mSubscription;

  public void init(String providerId, ProviderDefinition providerDef)
  throws ProviderException {
    // The base init comes first; the load below builds its preference from getProviderId and reads
    // through getPreferenceStore.
    super.init(providerId, providerDef);
    try {
      // A missing entry is caught on its own so a provider with nothing stored starts with a null
      // subscription instead of failing init.
      loadSubscription();
    }
    catch (EntryNotFoundException e) {
      // no subscription stored yet; leave it unset.
    }
    catch (PreferenceStoreException e) {
      throw new ProviderException(e);
    }
  }

  public ProviderSubscription getSubscription() {
    return mSubscription;
  }

  public ProviderRegistrationInfo register(String providerId, String userName)
  throws ProviderException, IOException, AccessControlException {
    super.register(providerId, userName);

    // The subscription key is the provider id itself, so a provider registered as "p1" stores "p1"
    // under SUBSCRIPTION_KEY.
    mSubscription = new ProviderSubscription(providerId);

    try {
      storeSubscription();
    }
    catch (PreferenceStoreException e) {
      throw new ProviderException(e);
    }

    // No extra registration data is returned; the second argument is left null.
    return new ProviderRegistrationInfo(providerId, null);
  }

  public void deregister() throws ProviderException {
    super.deregister();
    try {
      // The field is cleared only after the store call returns, so if destroy throws,
      // mSubscription keeps its old value.
      destroySubscription();
    }
    catch (PreferenceStoreException e) {
      throw new ProviderException(e);
    }
  }

  //
  // private handlers for persistent store of subscription
  // information.

  private static final String SUBSCRIPTION_KEY_PREF_TYPE =
    "oracle.portal.sample.v2.subscription";

  private static final String SUBSCRIPTION_KEY_DATUM_NAME =
    "SUBSCRIPTION_KEY";

  private Preference getSubscriptionPreference()
  throws PreferenceStoreException {
    // Lookup form of the preference, used by read and destroy: it names the data class, and read
    // then fills in the data object.
    return new Preference(getProviderId(), SUBSCRIPTION_KEY_PREF_TYPE,
      NameValuePreferenceDataObject.class.getName());
  }

  private Preference getSubscriptionPreference(NameValuePreferenceDataObject data)
  throws PreferenceStoreException {
    return new Preference(getProviderId(), SUBSCRIPTION_KEY_PREF_TYPE, data);
  }

  private void loadSubscription()
  throws EntryNotFoundException, PreferenceStoreException {
    Preference pref = getSubscriptionPreference();
    getPreferenceStore().read(pref);
    // The cast expects the stored data to be the name/value type named in the lookup preference.
    NameValuePreferenceDataObject pdo =
      (NameValuePreferenceDataObject)pref.getData();
    String subscriptionKey = pdo.getString(SUBSCRIPTION_KEY_DATUM_NAME);
    mSubscription = new ProviderSubscription(subscriptionKey);
  }

  private void destroySubscription()
  throws EntryNotFoundException, PreferenceStoreException {
    Preference pref = getSubscriptionPreference();
    getPreferenceStore().destroy(pref);
    mSubscription = null;
  }

  private void storeSubscription()
  throws PreferenceStoreException {
    NameValuePreferenceDataObject pdo =
      new NameValuePreferenceDataObject();
    // Writes the key under SUBSCRIPTION_KEY, the same name loadSubscription reads back;
    // mSubscription must be set first, as register does just before calling this.
    pdo.putString(SUBSCRIPTION_KEY_DATUM_NAME,
      mSubscription.getSubscriptionKey());
    Preference pref = getSubscriptionPreference(pdo);
    getPreferenceStore().write(pref, true);
  }
}
