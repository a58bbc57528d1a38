// Stand-in for the portal provider framework's EventUtils: the names under which a portlet's event
// and its parameters travel in a page URL.
package oracle.portal.provider.v2.event;

public class EventUtils
{
    public static final String EVENT_PREFIX = "_event_";
    public static final String EVENT_PARAMETER_PREFIX = "_eventParam_";

    public static String eventName(String name)
    {
        return EVENT_PREFIX + name;
    }

    public static String eventParameter(String name)
    {
        return EVENT_PARAMETER_PREFIX + name;
    }
}
