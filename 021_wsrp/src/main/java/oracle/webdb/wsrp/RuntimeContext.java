/*
 * Mutable holder for the per-request WSRP runtime data: user authentication, portlet instance key,
 * namespace prefix, templates, session id and extension elements, set through the constructor or
 * the setters.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

/**
 * Run Time Context Data type
 */
public class RuntimeContext
{
    // elements
    protected String userAuthentication;
    protected String portletInstanceKey;
    protected String namespacePrefix;
    protected Templates templates;
    protected String sessionID;
    protected SOAPElement[] extensions;

    public RuntimeContext()
    {
    }

    /**
     * Every argument is stored as given, without copying or null checks; the extensions array is
     * kept by reference.
     */
    public RuntimeContext(String userAuthentication, String portletInstanceKey,
                          String namespacePrefix, Templates templates, String sessionID,
                          SOAPElement[] extensions)
    {
        this.userAuthentication = userAuthentication;
        this.portletInstanceKey = portletInstanceKey;
        this.namespacePrefix = namespacePrefix;
        this.templates = templates;
        this.sessionID = sessionID;
        this.extensions = extensions;
    }

    /**
     * Extension elements
     */
    public SOAPElement[] getExtensions()
    {
        return extensions;
    }

    /**
     * Common namespace prefix for this portlet instance
     */
    public String getNamespacePrefix()
    {
        return namespacePrefix;
    }

    /**
     * Portlet instance key
     */
    public String getPortletInstanceKey()
    {
        return portletInstanceKey;
    }

    /**
     * Producer provided session id
     */
    public String getSessionID()
    {
        return sessionID;
    }

    /**
     * Consumer provided templates data
     */
    public Templates getTemplates()
    {
        return templates;
    }

    /**
     * User authentication data, a simple xsd:string.
     */
    public String getUserAuthentication()
    {
        return userAuthentication;
    }

    /**
     * The array reference is kept, so later changes to the caller's array show through
     * getExtensions.
     */
    public void setExtensions(SOAPElement[] extensions)
    {
        this.extensions = extensions;
    }

    public void setNamespacePrefix(String namespacePrefix)
    {
        this.namespacePrefix = namespacePrefix;
    }

    public void setPortletInstanceKey(String portletInstanceKey)
    {
        this.portletInstanceKey = portletInstanceKey;
    }

    public void setSessionID(String sessionID)
    {
        this.sessionID = sessionID;
    }

    public void setTemplates(Templates templates)
    {
        this.templates = templates;
    }

    public void setUserAuthentication(String userAuthentication)
    {
        this.userAuthentication = userAuthentication;
    }
}
