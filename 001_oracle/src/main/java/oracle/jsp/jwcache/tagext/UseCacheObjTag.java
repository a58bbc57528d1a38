package oracle.jsp.jwcache.tagext;

import java.text.ParseException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import oracle.jsp.jwcache.CachePolicyLoadingException;
import oracle.jsp.jwcache.StringSectionId;

/**
 * Caches an object produced by the tag body and exposes it as a
 * page-scope attribute named by "id".
 *
 * tag attributes
 *
 * <pre>
 * type         string, type of the scripting variable
 * id           string, name of the cached object
 * cacheScope   string, alias for scope
 * </pre>
 */

public class UseCacheObjTag extends CachePolicyActionTagBase implements Tag {

   private String id = null;
   private String type = null;

   private StringSectionId sectionId = null;

   private Object targetObj = null;
   private static final int usageScopeInt = PageContext.PAGE_SCOPE;

   public int doStartTag () throws JspTagException {
     req = (HttpServletRequest)pc.getRequest();

     try {
       setupPolicy();
     } catch (ParseException pe) {
       throw new JspTagException (pe.toString());
     } catch (CachePolicyLoadingException cple) {
       throw new JspTagException (cple.toString());
     }

     // An object already in page scope under this id is reused as is, and neither the cache nor
     // the body is consulted.
     targetObj = pc.getAttribute (id, usageScopeInt); // in page scope


     if (targetObj != null) { // already available
       executeBody = false;
       return SKIP_BODY;
     } else {
       if (invalidateCache) {
         policyObj.invalidateCache(req, sectionId);
       }

       // When invalidateCache is set, the entry has just been removed, so this lookup cannot
       // return a recent block and the body runs.
       block = policyObj.getCache(req, sectionId);
       printInfo (true);

       // If the block is missing or stale, the body must place the object in page scope under the
       // id before doEndTag.
       if (!policyObj.isRecent(block)) {
         // the body has to produce the object
         executeBody = true;
         return EVAL_BODY_INCLUDE;
       } else { // getCache succeeded and result is recent
         executeBody = false;

         targetObj = block.getData();

         // The cached object is published in page scope so the page can read it under the id.
         pc.setAttribute (id, targetObj, usageScopeInt);

         return SKIP_BODY;
       }
     }
   }

   public int doEndTag() throws JspTagException {
     if (executeBody) {
       // get the value from JSP scope
       targetObj = pc.getAttribute (id, usageScopeInt); // in page scope

       if (targetObj == null) {
         // user error
         throw new JspTagException("the target object is not produced inside the body");
       } else {
         // The object is stored when no block was found or the block found is no longer recent.
         if (!policyObj.isRecent(block)) {
           policyObj.putCache(targetObj, req, sectionId);
         }
       }
     }

     printInfo (false);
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

     id = null;
     sectionId = null;
     type = null;
     targetObj = null;
   }

   public void setId (String id) {
     this.id = id;
     // The section id is derived from the id, so the same id always maps to the same cache
     // section.
     this.sectionId = new StringSectionId(id);
   }

   /**
    * Alias for the scope attribute.
    */
   public void setCacheScope (String scopeStr) {
     setScope(scopeStr);
   }

   public void setType (String type) {
     this.type = type;
   }
}
