// Stand-in for the portal provider-group API's ProviderMetadataBean: a copy of a provider's
// registration settings, detached from the metadata it was made from.
package oracle.portal.providerGroup.v1;

public class ProviderMetadataBean extends DefaultProviderMetadata
{
    public ProviderMetadataBean(ProviderMetadata pm)
    {
        setName(pm.getName());
        setBaseLanguage(pm.getBaseLanguage());
        setDisplayNames(pm.getDisplayNames());
        setTimeout(pm.getTimeout());
        setTimeoutMessages(pm.getTimeoutMessages());
        setLoginFrequency(pm.getLoginFrequency());
        setHttpURL(pm.getHttpURL());
        setCookieDomain(pm.getCookieDomain());
        setServiceId(pm.getServiceId());
        setRequireSessionData(pm.getRequireSessionData());
        setHttpAppType(pm.getHttpAppType());
        setSubscriptionKey(pm.getSubscriptionKey());
        setSharedKey(pm.getSharedKey());
        setExternalApplication(pm.getExternalApplication());
    }
}
