/*
 * Adds no entries, so English lookups get ProviderUIErrorBundle's table unchanged.
 */
package oracle.webdb.providerui.resource;

public class ProviderUIErrorBundle_en extends ProviderUIErrorBundle
{

}
