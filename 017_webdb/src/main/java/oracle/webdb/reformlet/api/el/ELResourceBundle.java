/*
 * Exposes a layout's localized resource bundle as a read-only map for expression-language lookups.
 * get resolves a string key against the bundle the layout returns for the request's locale. The
 * constructor takes the render context from a request attribute so that user errors raised during
 * a lookup can be recorded there. Every failure is logged and yields null, and entrySet returns
 * null, so the map cannot be iterated.
 */
package oracle.webdb.reformlet.api.el;

import java.util.AbstractMap;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.layout.Layout;
import oracle.webdb.reformlet.definition.LayoutManager;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;

/**
 * Expression language map for local resources. <p>
 *
 **/

public class ELResourceBundle extends AbstractMap
{
   protected HttpServletRequest mRequest = null;
   private ReformletRenderContext mRc = null;
   protected LayoutManager mLayoutMgr = null;
   protected Layout mLayout = null;

   /**
    * Constructor.
    **/
   public ELResourceBundle(HttpServletRequest request, LayoutManager mgr, Layout layout)
   {
      mRequest = request;
      mRc = (ReformletRenderContext)request.getAttribute(
	    "oracle.webdb.reformlet.renderer.ReformletRenderContext");
      mLayoutMgr = mgr;
      mLayout = layout;
   }

   /**
    * Return a resource bundle value with a given resource bundle key
    * This method is used in EL expression like <br>
    * ${resourcebundle["resource_bundle_key"]}
    **/
   public Object get(Object key)
   {
      String rc = null;

      try
      {
	 // A non-string key skips the lookup and returns null.
	 if (key instanceof String)
	 {
	    ResourceBundle bundle = mLayout.getResourceClass(mRequest.getLocale());
	    if (bundle != null)
	    {
	       // A key missing from the bundle makes getString throw, which the catch below logs
	       // before returning null.
	       rc = bundle.getString((String)key);
	    }
	 }
      }
      catch (Exception e)
      {
	 // Only user errors are stored on the render context for reporting; any other exception is
	 // just logged.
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
