package oracle.panama.wcs.client;

/**
 * Tabs of the wireless studio pages, the value of the <code>_selected_tab</code> attribute.
 */
public interface WirelessTrackingConstants
{
    /**
     * These must equal the values the pages compare _selected_tab against.
     */
    public static final String WIRELESS_MANAGER_TAB = "manager";
    public static final String WIRELESS_STUDIO_TAB  = "studio";
}
