package oracle.panama.wcs.common.widl;

/**
 * Tags of a WIDL document: widl-mapping, service, input-binding, output-binding and value (the
 * callers use the literal names).
 */
public interface WidlConstants
{
}
