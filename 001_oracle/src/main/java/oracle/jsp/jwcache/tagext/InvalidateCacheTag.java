/*
 * JSP tag handler with no body that removes cached entries when its start tag runs. The attribute
 * setters fill the fields first, and setPage may already read the request through the page
 * context. doStartTag then loads the cache policy through the base class's setupPolicy. The policy
 * type decides the path: a user-specified policy invalidates by the name attribute, either exactly
 * or as a "like" match, and an auto policy invalidates by page path, optionally with a level.
 * release puts every field back to its unset value so a pooled handler starts clean.
 */
package oracle.jsp.jwcache.tagext;

import java.text.ParseException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;

import oracle.jsp.jwcache.CachePolicy;
import oracle.jsp.jwcache.CachePolicyLoadingException;
import oracle.jsp.jwcache.impl.CacheCommonUtil;
import oracle.jsp.util.JspUtil;

public class InvalidateCacheTag extends CachePolicyTagBase implements Tag {

  // cached HttpServletRequest
  private HttpServletRequest req = null;
  
  private String name = null;
  private boolean invalidateNameLike = false;
  private String page = null;
  private String autoInvalidateLevelStr = null;
  private int autoInvalidateLevel = CachePolicy.AUTO_INVALIDATE_UNDEFINED; // -1 means not set.

  public int doStartTag () throws JspTagException {
    // The request is kept in a field because each invalidate call below takes it.
    req = (HttpServletRequest)pc.getRequest();

    try {
      setupPolicy();
    } catch (ParseException pe) {
      throw new JspTagException (pe.toString());
    } catch (CachePolicyLoadingException cple) {
      throw new JspTagException (cple.toString());
    }

    // The policy type decides which attribute is required: name for a user-specified policy, page
    // for an auto policy; the other one is ignored.
    if (policyObj.getAutoType() == CachePolicy.TYPE_USERSPECIFIED) {
      if (name == null) {
        throw new JspTagException(
            "name attribute is not set up with a user-specificied cache policy."
        );
      }

      if (invalidateNameLike) {
        policyObj.invalidateCacheLike(req, name);
      } else {
        policyObj.invalidateCache(req, name);
      }
    } else { // auto
      if (page == null) {
        throw new JspTagException(
            "page attribute is not set up with an auto cache policy."
        );
      }

      // An unset level (-1) uses the two-argument overload. An explicit level is passed on with
      // null as the third argument.
      if (autoInvalidateLevel == CachePolicy.AUTO_INVALIDATE_UNDEFINED) {
        policyObj.invalidateCacheOtherPathLike(req, page);
      } else {
        policyObj.invalidateCacheOtherPathLike(
          req, page, null, autoInvalidateLevel
        );
      }
    }

    // The tag has no body, so evaluation of the body is always skipped.
    return SKIP_BODY;
  }

   public int doEndTag() throws JspTagException {
     // there is no body.  just return EVAL_PAGE
     return EVAL_PAGE;
   }


   /**
     * Called on a Tag handler to release state.
     * The <tt>Tag</tt> handler implementation can assume that
     * this method will only be invoked when it is safe to release
     * any resources being maintained.
     */
   public void release() {
     super.release();
     req = null;

     name = null;
     invalidateNameLike = false;
     page = null;
     autoInvalidateLevelStr = null;
     // The level is reset to -1 so a reused handler does not carry an earlier level into the next
     // use.
     autoInvalidateLevel = CachePolicy.AUTO_INVALIDATE_UNDEFINED;
   }

   // Settors

   /**
    * Set attribute "name"
    * @param name cache name.
    */
   public void setName (String name) {
     this.name = name;
   }

   public void setInvalidateNameLike (boolean invalidateNameLike) {
      this.invalidateNameLike = invalidateNameLike;
   }

   public void setPage (String page) {
     this.page = page;
     // A relative page is prefixed with a target and '/'. The target is stripTarget applied to the
     // servlet path on Servlet 2.2 or later, or to the path info under JServ.
     if (!this.page.startsWith("/")) { // relative page: resolve against the current path
       req = (HttpServletRequest)pc.getRequest();
       String target = null;

       switch (CacheCommonUtil.getServletImplFlag (req)) {
       case CacheCommonUtil.SERVLET_22_OR_ABOVE: target = JspUtil.stripTarget(JspUtil.getServletPath(req)); break;
       case CacheCommonUtil.SERVLET_APACHEJSERV: target = JspUtil.stripTarget(JspUtil.getPathInfo(req)); break;
       default: // cannot happen
         throw new IllegalStateException("servlet implementation flag is undefined");
       }

       this.page = target + '/' + this.page;

     }
   }

   // autoInvalidateLevel attribute
   public void setAutoInvalidateLevel (String str) {
     // The string is turned into an int level here. The autoInvalidateLevelStr field is not set by
     // this setter.
     this.autoInvalidateLevel
       = CachePolicy.autoInvalidateStrToLevelInt (str);
   }

}
