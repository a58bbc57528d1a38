package oracle.panama.wcs.util;

import javax.servlet.http.HttpServletRequest;

/**
 * The message box of the wireless studio pages: a title and a text the page shows, kept in the
 * request attributes WIRELESS_MSGBOX_TYPE, WIRELESS_MSGBOX_TITLE and WIRELESS_MSGBOX_MESSAGE.
 */
public class UixUtil
{
    private UixUtil()
    {
    }

    /**
     * The page shows the box only while these attributes are set. The type here is always "error".
     */
    public static void errorMsgBox(HttpServletRequest req, String szTitle, String szMessage)
    {
        req.setAttribute("WIRELESS_MSGBOX_TYPE", "error");
        req.setAttribute("WIRELESS_MSGBOX_TITLE", szTitle);
        req.setAttribute("WIRELESS_MSGBOX_MESSAGE", szMessage);
    }

    /**
     * Removes all three attributes, so a page later in the same request shows no box.
     */
    public static void clearMsgBox(HttpServletRequest req)
    {
        req.removeAttribute("WIRELESS_MSGBOX_TYPE");
        req.removeAttribute("WIRELESS_MSGBOX_TITLE");
        req.removeAttribute("WIRELESS_MSGBOX_MESSAGE");
    }
}
