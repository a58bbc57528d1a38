// Stand-in for the portal provider-group API's ProviderMetadata: how a portal registers a provider
// (name, display names, URL, timeout, login and session settings).
package oracle.portal.providerGroup.v1;

public interface ProviderMetadata
{
    String getName();

    String getBaseLanguage();

    Translation[] getDisplayNames();

    int getTimeout();

    Translation[] getTimeoutMessages();

    String getLoginFrequency();

    String getHttpURL();

    String getCookieDomain();

    String getServiceId();

    boolean getRequireSessionData();

    String getHttpAppType();

    String getSubscriptionKey();

    String getSharedKey();

    ExternalApplicationMetadata getExternalApplication();
}
