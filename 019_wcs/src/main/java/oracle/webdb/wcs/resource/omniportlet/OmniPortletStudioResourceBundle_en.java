/*
 * Gives English-locale lookups a bundle class whose entries all come from
 * OmniPortletStudioResourceBundle.
 */
package oracle.webdb.wcs.resource.omniportlet;

public class OmniPortletStudioResourceBundle_en extends OmniPortletStudioResourceBundle {

}
