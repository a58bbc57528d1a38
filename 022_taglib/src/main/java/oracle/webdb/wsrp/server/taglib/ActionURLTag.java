package oracle.webdb.wsrp.server.taglib;

import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;

/**
 *
 *  The ActionTag presents a mechanism to return a URI to a target mapped to this portlet.
 *
 *
 */
public class ActionURLTag extends PortletURLTag {

    private static final String TAG_NAME = "actionURL";

    /**
     * Called once per tag in doStartTag; nested param tags then add parameters to the returned
     * action URL.
     */
    protected PortletURL createURL(RenderResponse response) {
        return response.createActionURL();
    }

    protected String getTagName() {
        return TAG_NAME;
    }
}
