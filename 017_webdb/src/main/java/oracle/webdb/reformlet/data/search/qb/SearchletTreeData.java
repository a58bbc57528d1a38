/*
 * Represents one folder node in a search-folder tree whose children are fetched from the search
 * connection only when the tree first asks for them. selectValue intercepts the "nodes" key, loads
 * one level of children through TreeDataBuilder using the node's text and path, and then lets
 * SimpleTreeData answer as usual.
 */
package oracle.webdb.reformlet.data.search.qb;

import javax.resource.ResourceException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.search.Connection;

public class SearchletTreeData extends SimpleTreeData
{
    private String mPath;
    private Connection mConnection;
    /**
     * Set after the first load attempt, so a node with no children, or whose load failed, is not
     * queried again.
     */
    private boolean mHaveChildrenBeenChecked = false;

    public SearchletTreeData(String path, Connection searchConnection)
    {
        this.mPath = path;
        this.mConnection = searchConnection;
    }

    public String getPath()
    {
        return this.mPath;
    }

    public Object selectValue(RenderingContext context, Object key)
    {
        this.buildNodeSingleLevel(context, key);
        return super.selectValue(context, key);
    }

    private void buildNodeSingleLevel(RenderingContext context, Object source)
    {

        if (source != null &&  source.toString().equals("nodes"))
        {

            if (getChildren() == null && !mHaveChildrenBeenChecked)
            {
                try
                {
                    TreeDataBuilder builder = new TreeDataBuilder();
                    SimpleTreeData[] children = builder.getChildren(mConnection, getText(), getPath());

                    // An empty or null result sets the expandable property to no instead of adding
                    // children.
                    if (children != null && children.length > 0)
                        addChildren(children);
                    else
                        this.setExpandable("no");                    
                } //try
                catch (ResourceException ex)
                {
                    // The error is printed, not rethrown, and the node is still marked as checked
                    // below.
                    ex.printStackTrace();
                } //catch(ResourceException ex)
            } // if(getChildren()==null)
            mHaveChildrenBeenChecked = true;
        } //if(source!=null &&...
    } //private void buildNodeSingleLevel(...)


    /*
     * Utility for grabbing the PortletRequest from the
     * RenderingContext.
     */

    private PortletRenderRequest getPortletRequest(RenderingContext context)
    {
        PortletRenderRequest request = null;
        // The context must be a ServletRenderingContext. The request is read from the servlet
        // request attribute named oracle.portal.PortletRenderRequest.
        ServletRenderingContext srctx = (ServletRenderingContext)context;
        if (srctx != null)
        {
            request =
            (PortletRenderRequest)srctx.getServletRequest().getAttribute("oracle.portal.PortletRenderRequest");
        }
        return request;
    }



}
