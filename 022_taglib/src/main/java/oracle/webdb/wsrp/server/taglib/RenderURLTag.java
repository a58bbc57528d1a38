package oracle.webdb.wsrp.server.taglib;

import javax.portlet.PortletURL;
import javax.portlet.RenderResponse;

/**
 *
 * The RenderTag presents a mechanism to return a URI to a target mapped to this portlet.
 *
 *
 */
public class RenderURLTag extends PortletURLTag {

    private static final String TAG_NAME = "renderURL";

    /**
     * Same as ActionURLTag, but the URL targets a render request instead of an action.
     */
    protected PortletURL createURL(RenderResponse response) {
        return response.createRenderURL();
    }

    protected String getTagName() {
        return TAG_NAME;
    }
}
