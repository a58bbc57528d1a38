package oracle.portal.sample.v2.devguide.eventform.resource;

/**
 * Resource bundle for this portlet in English. 
 */
public class EventFormBundle_en extends EventFormBundle
{
}
