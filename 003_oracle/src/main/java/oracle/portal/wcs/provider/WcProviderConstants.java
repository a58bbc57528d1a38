package oracle.portal.wcs.provider;

/**
 * Names of the provider's settings.
 */
public interface WcProviderConstants
{
}
