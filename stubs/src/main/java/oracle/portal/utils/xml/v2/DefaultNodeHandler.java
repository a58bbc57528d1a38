// Stand-in for the portal framework's DefaultNodeHandler: builds objects from a descriptor. Each
// child element with child elements or a class attribute becomes an object (of that class, or the
// class mapped to its tag), initialized (InitializableXMLObject), filled from its own children and
// handed to its parent through set<Tag> or add<Tag>; an element holding text sets that value
// through set<Tag>/add<Tag> (String, boolean, int or long).
package oracle.portal.utils.xml.v2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.portal.log.LogManager;

public class DefaultNodeHandler implements NodeHandler
{
    private final ClassLoader m_loader;
    private final Map m_tagClasses = new HashMap();

    public DefaultNodeHandler() { this(Thread.currentThread().getContextClassLoader()); }

    public DefaultNodeHandler(ClassLoader loader) { m_loader = loader; }

    /** Elements of the tag without a class attribute become objects of the class. */
    public void mapElementClass(String tag, String className) { m_tagClasses.put(tag, className); }

    public void processNode(Node node, Object applicationObject) throws NodeHandlerException
    {
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
                continue;
            Element e = (Element)n;
            if (!isComplexElement(e))
            {
                handleSimpleElement(e, applicationObject);
                continue;
            }
            Object child = getApplicationObjectForElement(e);
            if (child == null)
                throw new NodeHandlerException("no class for element <" + e.getTagName() + ">");
            NodeHandler handler = getHandlerForElement(e);
            invokePreInitialize(child, applicationObject);
            (handler == null ? this : handler).processNode(e, child);
            invokePostInitialize(child);
            attachObject(applicationObject, child, e);
        }
    }

    protected boolean isComplexElement(Element element)
    {
        return element.hasAttribute("class") || hasChildElements(element);
    }

    protected boolean hasChildElements(Node node)
    {
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling())
            if (n.getNodeType() == Node.ELEMENT_NODE)
                return true;
        return false;
    }

    public Object getApplicationObjectForElement(Element element) throws NodeHandlerException
    {
        String cls = element.hasAttribute("class") ? element.getAttribute("class")
                                                   : (String)m_tagClasses.get(element.getTagName());
        return cls == null ? null : createObject(cls);
    }

    /** The handler of an element's children; null: this one. */
    protected NodeHandler getHandlerForElement(Element element) throws NodeHandlerException
    {
        return null;
    }

    protected Object createObject(String className) throws NodeHandlerException
    {
        try
        {
            return Class.forName(className, true, m_loader).newInstance();
        }
        catch (Exception e)
        {
            throw new NodeHandlerException("cannot create " + className, e);
        }
    }

    protected void invokePreInitialize(Object object, Object parent) throws NodeHandlerException
    {
        if (object instanceof InitializableXMLObject)
            ((InitializableXMLObject)object).preInitialize(parent);
    }

    protected void invokePostInitialize(Object object) throws NodeHandlerException
    {
        if (object instanceof InitializableXMLObject)
            ((InitializableXMLObject)object).postInitialize();
    }

    protected void attachObject(Object parent, Object child, Element element) throws NodeHandlerException
    {
        if (!setValue(parent, element.getTagName(), child))
            throw new NodeHandlerException(parent.getClass().getName() + " takes no <" + element.getTagName() + ">");
    }

    protected void handleSimpleElement(Element element, Object parent) throws NodeHandlerException
    {
        setCustomValue(element.getTagName(), element.getTextContent().trim(), parent);
    }

    /** Sets a text value; a property the object lacks is left out. */
    protected void setCustomValue(String name, String value, Object parent) throws NodeHandlerException
    {
        if (!setValue(parent, name, value))
            LogManager.warning(parent.getClass().getName() + " takes no " + name);
    }

    private static boolean setValue(Object o, String tag, Object value) throws NodeHandlerException
    {
        String prop = Character.toUpperCase(tag.charAt(0)) + tag.substring(1);
        Method[] ms = o.getClass().getMethods();
        for (int i = 0; i < ms.length; i++)
        {
            Method m = ms[i];
            if (m.getParameterTypes().length != 1
                || !(m.getName().equals("set" + prop) || m.getName().equals("add" + prop)))
                continue;
            Class t = m.getParameterTypes()[0];
            Object v = value;
            if (value instanceof String && t == boolean.class)
                v = Boolean.valueOf(XMLUtil.getBooleanValue((String)value));
            else if (value instanceof String && t == int.class)
                v = Integer.valueOf((String)value);
            else if (value instanceof String && t == long.class)
                v = Long.valueOf((String)value);
            else if (!t.isInstance(value))
                continue;
            try
            {
                m.invoke(o, new Object[] { v });
            }
            catch (InvocationTargetException e)
            {
                throw new NodeHandlerException(tag, e.getTargetException());
            }
            catch (IllegalAccessException e)
            {
                throw new NodeHandlerException(tag, e);
            }
            return true;
        }
        return false;
    }
}
