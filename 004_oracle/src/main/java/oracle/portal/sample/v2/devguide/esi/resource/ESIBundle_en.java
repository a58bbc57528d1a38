/*
 * Empty subclass, so English lookups inherit ESIBundle's contents unchanged.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

public class ESIBundle_en extends ESIBundle
{
}
