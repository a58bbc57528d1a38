/*
 * Adds no entries of its own, so English lookups get ProviderUIBundle's texts unchanged.
 */
package oracle.webdb.providerui.resource;

public class ProviderUIBundle_en extends ProviderUIBundle
{

}
