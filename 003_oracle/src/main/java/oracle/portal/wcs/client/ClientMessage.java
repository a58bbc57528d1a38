package oracle.portal.wcs.client;

/**
 * The texts of the web clipping portlet as the provider builder writes it into a provider.xml (its
 * resource, with the keys PROVIDER_XML_PORTLET_TITLE and PROVIDER_XML_PORTLET_DESC): those of
 * ClientMessages.
 */
public class ClientMessage extends ClientMessages
{
}
