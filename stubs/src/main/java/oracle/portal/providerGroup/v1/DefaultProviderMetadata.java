// Stand-in for the portal provider-group API's DefaultProviderMetadata: a bean of a provider's
// registration settings; display names and timeout messages are collected in order.
package oracle.portal.providerGroup.v1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefaultProviderMetadata implements ProviderMetadata
{
    private String m_name;
    private String m_baseLanguage;
    private List m_displayNames = new ArrayList();
    private int m_timeout;
    private List m_timeoutMessages = new ArrayList();
    private String m_loginFrequency;
    private String m_httpURL;
    private String m_cookieDomain;
    private String m_serviceId;
    private boolean m_requireSessionData;
    private String m_httpAppType;
    private String m_subscriptionKey;
    private String m_sharedKey;
    private ExternalApplicationMetadata m_externalApplication;

    public String getName() { return m_name; }

    public void setName(String name) { m_name = name; }

    public String getBaseLanguage() { return m_baseLanguage; }

    public void setBaseLanguage(String baseLanguage) { m_baseLanguage = baseLanguage; }

    public Translation[] getDisplayNames() { return toArray(m_displayNames); }

    public void setDisplayNames(Translation[] names) { m_displayNames = toList(names); }

    public void addDisplayName(Translation name) { m_displayNames.add(name); }

    /** Sets the display name in the language, replacing the one it had. */
    public void setDisplayName(String language, String name) throws ProviderGroupException { put(m_displayNames, language, name); }

    public int getTimeout() { return m_timeout; }

    public void setTimeout(int timeout) { m_timeout = timeout; }

    public void setTimeout(String timeout) { m_timeout = Integer.parseInt(timeout.trim()); }

    public Translation[] getTimeoutMessages() { return toArray(m_timeoutMessages); }

    public void setTimeoutMessages(Translation[] messages) { m_timeoutMessages = toList(messages); }

    public void addTimeoutMessage(Translation message) { m_timeoutMessages.add(message); }

    /** Sets the timeout message in the language, replacing the one it had. */
    public void setTimeoutMessage(String language, String message) throws ProviderGroupException { put(m_timeoutMessages, language, message); }

    public String getLoginFrequency() { return m_loginFrequency; }

    public void setLoginFrequency(String loginFrequency) { m_loginFrequency = loginFrequency; }

    public String getHttpURL() { return m_httpURL; }

    public void setHttpURL(String httpURL) { m_httpURL = httpURL; }

    public String getCookieDomain() { return m_cookieDomain; }

    public void setCookieDomain(String cookieDomain) { m_cookieDomain = cookieDomain; }

    public String getServiceId() { return m_serviceId; }

    public void setServiceId(String serviceId) { m_serviceId = serviceId; }

    public boolean getRequireSessionData() { return m_requireSessionData; }

    public void setRequireSessionData(boolean requireSessionData) { m_requireSessionData = requireSessionData; }

    public String getHttpAppType() { return m_httpAppType; }

    public void setHttpAppType(String httpAppType) { m_httpAppType = httpAppType; }

    public String getSubscriptionKey() { return m_subscriptionKey; }

    public void setSubscriptionKey(String subscriptionKey) { m_subscriptionKey = subscriptionKey; }

    public String getSharedKey() { return m_sharedKey; }

    public void setSharedKey(String sharedKey) { m_sharedKey = sharedKey; }

    public ExternalApplicationMetadata getExternalApplication() { return m_externalApplication; }

    public void setExternalApplication(ExternalApplicationMetadata app) { m_externalApplication = app; }

    /** A translation needs a language. */
    private static void put(List l, String language, String text) throws ProviderGroupException
    {
        if (language == null || language.length() == 0)
            throw new ProviderGroupException("no language for \"" + text + "\"");
        for (int i = 0; i < l.size(); i++)
            if (language.equals(((Translation)l.get(i)).getLanguage()))
            {
                l.set(i, new DefaultTranslation(language, text));
                return;
            }
        l.add(new DefaultTranslation(language, text));
    }

    private static Translation[] toArray(List l)
    {
        return (Translation[])l.toArray(new Translation[l.size()]);
    }

    private static List toList(Translation[] t)
    {
        return t == null ? new ArrayList() : new ArrayList(Arrays.asList(t));
    }
}
