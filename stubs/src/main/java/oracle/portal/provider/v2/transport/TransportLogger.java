// Stand-in for the portal provider framework's TransportLogger: the messages of an export or
// import, each a bundle key with its parameters, kept and logged in the default locale.
package oracle.portal.provider.v2.transport;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.portal.log.LogManager;

public class TransportLogger
{
    private final List m_messages = new ArrayList();

    public void addMessage(int level, String source, String bundle, String key, Object[] params)
    {
        String text = source + ": " + MessageFormat.format(ResourceBundle.getBundle(bundle).getString(key), params);
        m_messages.add(text);
        LogManager.info(text);
    }

    public List getMessages() { return m_messages; }
}
