package oracle.webdb.reformlet.api.el;

import java.util.AbstractMap;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.layout.Layout;
import oracle.webdb.reformlet.definition.LayoutManager;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;

/**
 * Expression language map for resource path based on request and layout. <p>
 *
 **/

public class ELResourcePath extends AbstractMap
{
   protected HttpServletRequest mRequest = null;
   private ReformletRenderContext mRc = null;
   protected LayoutManager mLayoutMgr = null;
   protected Layout mLayout = null;

   /**
    * Constructor.
    **/
   public ELResourcePath(HttpServletRequest request, LayoutManager mgr, Layout layout)
   {
      mRequest = request;
      mRc = (ReformletRenderContext)request.getAttribute(
	    "oracle.webdb.reformlet.renderer.ReformletRenderContext");
      mLayoutMgr = mgr;
      mLayout = layout;
   }

   /**
    * Return a resource path value with request and layout
    * This method is used in EL expression like <br>
    * ${resourcepath["/path/path2/"]}
    **/
   public Object get(Object key)
   {
      String rc = null;

      try
      {
	 // A non-String key fails the cast and is caught below, giving null.
	 rc = mLayoutMgr.getLayoutFileAbsolutePath(mRequest, mLayout, (String)key);
      }
      catch (Exception e)
      {
	 // User errors are recorded on the render context; all failures are logged and yield null.
	 if ((e instanceof ReformletException) && 
	       ((ReformletException)e).isUserError())
	 {
	    mRc.setCurrentException(e);
	 }
	 LogManager.warning("", e);
      }

      return rc;
   }

   /**
    * Return null.
    */
   public Set entrySet()
   {
      return null;
   }
}
