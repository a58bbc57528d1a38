// Stand-in for the portal provider-group API's file-based FileProviderGroupMgr: keeps the provider
// groups in one XML file (settings FileProviderGroupMgr.dir and FileProviderGroupMgr.file), read by
// initialize and written back by update.
package oracle.portal.providerGroup.v1.service;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.portal.providerGroup.v1.DefaultExternalApplicationMetadata;
import oracle.portal.providerGroup.v1.DefaultFieldNameValue;
import oracle.portal.providerGroup.v1.DefaultProviderGroup;
import oracle.portal.providerGroup.v1.DefaultProviderMetadata;
import oracle.portal.providerGroup.v1.DefaultTranslation;
import oracle.portal.providerGroup.v1.ErrorLog;
import oracle.portal.providerGroup.v1.ExternalApplicationMetadata;
import oracle.portal.providerGroup.v1.FieldNameValue;
import oracle.portal.providerGroup.v1.InitializationException;
import oracle.portal.providerGroup.v1.PropertyStore;
import oracle.portal.providerGroup.v1.ProviderGroup;
import oracle.portal.providerGroup.v1.ProviderGroupException;
import oracle.portal.providerGroup.v1.ProviderGroupManager;
import oracle.portal.providerGroup.v1.ProviderGroupNotFoundException;
import oracle.portal.providerGroup.v1.ProviderMetadata;
import oracle.portal.providerGroup.v1.Translation;

public class FileProviderGroupMgr implements ProviderGroupManager
{
    public static final String DIR = "FileProviderGroupMgr.dir";
    public static final String FILE = "FileProviderGroupMgr.file";

    private static final String[] PROVIDER_ATTRS = { "baseLanguage", "loginFrequency", "httpURL", "cookieDomain",
        "serviceId", "httpAppType", "subscriptionKey", "sharedKey" };

    protected File m_file;
    protected ErrorLog m_errorLog;
    private final List m_groups = new ArrayList();

    /** Reads the group file; a missing file gives no groups. */
    public synchronized void initialize(PropertyStore props, ErrorLog log) throws InitializationException
    {
        m_errorLog = log;
        String file = props.getProperty(FILE);
        if (file == null)
            throw new InitializationException("setting " + FILE + " is missing");
        String dir = props.getProperty(DIR);
        m_file = dir == null ? new File(file) : new File(dir, file);
        m_groups.clear();
        if (!m_file.exists())
            return;
        try
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(m_file).getDocumentElement();
            for (Iterator g = children(root, "providerGroup").iterator(); g.hasNext();)
            {
                Element ge = (Element)g.next();
                DefaultProviderGroup group = new DefaultProviderGroup();
                group.setName(ge.getAttribute("name"));
                group.setBaseLanguage(attr(ge, "baseLanguage"));
                Translation[] names = readTranslations(ge, "displayName");
                for (int i = 0; i < names.length; i++)
                    group.addDisplayName(names[i]);
                for (Iterator p = children(ge, "provider").iterator(); p.hasNext();)
                    group.addProvider(readProvider((Element)p.next()));
                m_groups.add(group);
            }
        }
        catch (Exception e)
        {
            if (log != null)
                log.logError("cannot read " + m_file, e);
            throw new InitializationException("cannot read " + m_file + ": " + e, e);
        }
    }

    public synchronized ProviderGroup[] getProviderGroups()
    {
        return (ProviderGroup[])m_groups.toArray(new ProviderGroup[m_groups.size()]);
    }

    public synchronized ProviderGroup getProviderGroup(String name) throws ProviderGroupNotFoundException
    {
        for (Iterator i = m_groups.iterator(); i.hasNext();)
        {
            ProviderGroup g = (ProviderGroup)i.next();
            if (g.getName().equalsIgnoreCase(name))
                return g;
        }
        throw new ProviderGroupNotFoundException("provider group " + name + " not found");
    }

    public ProviderMetadata[] getProviders(String groupName) throws ProviderGroupException
    {
        return getProviderGroup(groupName).getProviders();
    }

    public ProviderMetadata getProvider(String groupName, String providerName) throws ProviderGroupNotFoundException
    {
        return getProviderGroup(groupName).getProvider(providerName);
    }

    public synchronized void addProviderGroup(ProviderGroup group) throws ProviderGroupException
    {
        for (Iterator i = m_groups.iterator(); i.hasNext();)
            if (((ProviderGroup)i.next()).getName().equalsIgnoreCase(group.getName()))
                throw new ProviderGroupException("provider group " + group.getName() + " already exists");
        m_groups.add(group);
    }

    public synchronized void removeProviderGroup(ProviderGroup group)
    {
        m_groups.remove(group);
    }

    /** Writes all groups back to the group file. */
    public synchronized void update() throws ProviderGroupException
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = (Element)doc.appendChild(doc.createElement("providerGroups"));
            for (Iterator g = m_groups.iterator(); g.hasNext();)
            {
                ProviderGroup group = (ProviderGroup)g.next();
                Element ge = add(root, "providerGroup");
                ge.setAttribute("name", group.getName());
                if (group.getBaseLanguage() != null)
                    ge.setAttribute("baseLanguage", group.getBaseLanguage());
                writeTranslations(ge, "displayName", group.getDisplayNames());
                ProviderMetadata[] pms = group.getProviders();
                for (int i = 0; i < pms.length; i++)
                    writeProvider(add(ge, "provider"), pms[i]);
            }
            if (m_file.getParentFile() != null)
                m_file.getParentFile().mkdirs();
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.transform(new DOMSource(doc), new StreamResult(m_file));
        }
        catch (Exception e)
        {
            if (m_errorLog != null)
                m_errorLog.logError("cannot write " + m_file, e);
            throw new ProviderGroupException("cannot write " + m_file + ": " + e, e);
        }
    }

    private static ProviderMetadata readProvider(Element e)
    {
        DefaultProviderMetadata pm = new DefaultProviderMetadata();
        pm.setName(e.getAttribute("name"));
        pm.setBaseLanguage(attr(e, "baseLanguage"));
        pm.setLoginFrequency(attr(e, "loginFrequency"));
        pm.setHttpURL(attr(e, "httpURL"));
        pm.setCookieDomain(attr(e, "cookieDomain"));
        pm.setServiceId(attr(e, "serviceId"));
        pm.setHttpAppType(attr(e, "httpAppType"));
        pm.setSubscriptionKey(attr(e, "subscriptionKey"));
        pm.setSharedKey(attr(e, "sharedKey"));
        if (e.hasAttribute("timeout"))
            pm.setTimeout(e.getAttribute("timeout"));
        pm.setRequireSessionData("true".equals(e.getAttribute("requireSessionData")));
        pm.setDisplayNames(readTranslations(e, "displayName"));
        pm.setTimeoutMessages(readTranslations(e, "timeoutMessage"));
        List apps = children(e, "externalApplication");
        if (!apps.isEmpty())
        {
            Element ae = (Element)apps.get(0);
            DefaultExternalApplicationMetadata app = new DefaultExternalApplicationMetadata();
            app.setName(attr(ae, "name"));
            app.setLoginURL(attr(ae, "loginURL"));
            app.setUsernameField(attr(ae, "usernameField"));
            app.setPasswordField(attr(ae, "passwordField"));
            app.setAuthenticationType(attr(ae, "authenticationType"));
            for (Iterator f = children(ae, "extraField").iterator(); f.hasNext();)
            {
                Element fe = (Element)f.next();
                app.addExtraField(new DefaultFieldNameValue(attr(fe, "name"), attr(fe, "value")));
            }
            pm.setExternalApplication(app);
        }
        return pm;
    }

    private static void writeProvider(Element e, ProviderMetadata pm)
    {
        String[] values = { pm.getBaseLanguage(), pm.getLoginFrequency(), pm.getHttpURL(), pm.getCookieDomain(),
            pm.getServiceId(), pm.getHttpAppType(), pm.getSubscriptionKey(), pm.getSharedKey() };
        e.setAttribute("name", pm.getName());
        for (int i = 0; i < values.length; i++)
            if (values[i] != null)
                e.setAttribute(PROVIDER_ATTRS[i], values[i]);
        e.setAttribute("timeout", String.valueOf(pm.getTimeout()));
        e.setAttribute("requireSessionData", String.valueOf(pm.getRequireSessionData()));
        writeTranslations(e, "displayName", pm.getDisplayNames());
        writeTranslations(e, "timeoutMessage", pm.getTimeoutMessages());
        ExternalApplicationMetadata app = pm.getExternalApplication();
        if (app == null)
            return;
        Element ae = add(e, "externalApplication");
        String[][] attrs = { { "name", app.getName() }, { "loginURL", app.getLoginURL() },
            { "usernameField", app.getUsernameField() }, { "passwordField", app.getPasswordField() },
            { "authenticationType", app.getAuthenticationType() } };
        for (int i = 0; i < attrs.length; i++)
            if (attrs[i][1] != null)
                ae.setAttribute(attrs[i][0], attrs[i][1]);
        FieldNameValue[] fields = app.getExtraFields();
        for (int i = 0; fields != null && i < fields.length; i++)
        {
            if (fields[i] == null)
                continue;
            Element fe = add(ae, "extraField");
            fe.setAttribute("name", fields[i].getName());
            if (fields[i].getValue() != null)
                fe.setAttribute("value", fields[i].getValue());
        }
    }

    private static Translation[] readTranslations(Element parent, String tag)
    {
        List l = children(parent, tag);
        Translation[] t = new Translation[l.size()];
        for (int i = 0; i < t.length; i++)
        {
            Element e = (Element)l.get(i);
            t[i] = new DefaultTranslation(attr(e, "language"), attr(e, "translation"));
        }
        return t;
    }

    private static void writeTranslations(Element parent, String tag, Translation[] t)
    {
        for (int i = 0; t != null && i < t.length; i++)
        {
            Element e = add(parent, tag);
            if (t[i].getLanguage() != null)
                e.setAttribute("language", t[i].getLanguage());
            if (t[i].getTranslation() != null)
                e.setAttribute("translation", t[i].getTranslation());
        }
    }

    private static List children(Element parent, String tag)
    {
        List l = new ArrayList();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && tag.equals(((Element)n).getTagName()))
                l.add(n);
        return l;
    }

    private static Element add(Element parent, String tag)
    {
        return (Element)parent.appendChild(parent.getOwnerDocument().createElement(tag));
    }

    private static String attr(Element e, String name)
    {
        return e.hasAttribute(name) ? e.getAttribute(name) : null;
    }
}
