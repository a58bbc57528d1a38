package oracle.jsp.webutil.jesi.tagext;

import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

import oracle.calypso.invalidation.ActionInvalidator;
import oracle.calypso.invalidation.AdvancedSelectorInvalidator;
import oracle.calypso.invalidation.BasicSelectorInvalidator;
import oracle.calypso.invalidation.ObjectInvalidator;
import oracle.jsp.util.JspUtil;

/**
 * An ObjectTag instance is constructed for each {@code <jesi:object-tag>}
 * element in the source, and can nest (zero or more) MultiVersionTags.
 * It must be nested within an InvalidationTag.
 *
 * @see      oracle.jsp.webutil.jesi.tagext.MultiVersionTag
 * @see      oracle.jsp.webutil.jesi.tagext.InvalidationTag
 */

/*
<jesi:object-tag-syntax>
	::=
	<jesi:object-tag uri = "uri" prefix = "yes--no" maxRemovalDelay = "number">
		body
	</jesi:object-tag>
	
	uri ::= character-string (required value; made absolute if it has no "://")
	prefix ::= yes--no (default value is no)
	                 			      "yes" use the URI as a prefix selector
															  "no"  use the URI as an exact selector
	maxRemovalDelay ::= non-negative integer (required value)
</jesi:object-tag-syntax>

*/


public class ObjectTag extends BodyTagSupport {
  private static final String MSG_FILE = "oracle.jsp.webutil.jesi.tagext.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);	
  
	/**
  *  URI of the cached object(s) to invalidate.
  */
	private String  uri      = null;
	
	/**
  *  "yes" for prefix selection, "no" for exact URI selection.
  */
	
	private String  prefix   = "no";
	
	/**
  *  Maximum removal delay, passed to the action invalidator.
  */
	
	private String  removalttl = null;
	
	/**
  *  Object invalidator built for this tag.
  */
	
	private ObjectInvalidator objInv;

	/**
  *  Advanced selector invalidator, created on demand.
  */
	
	private AdvancedSelectorInvalidator advSelInv;
/**
*  Public setters and getters - accessed through reflection.
*/

  public void setUri(String s) {
  	uri = s;
  }
  
  public String getUri() {
  	return uri;
  }
  
  public void setPrefix(String s) {
    // A null prefix keeps the current value, so the "no" default survives an unset attribute.
    if(s != null) {
    	prefix = s;
    }
  }
  
  public String getPrefix() {
  	return prefix;
  }
  
  public void setMaxRemovalDelay(String s) {
  	removalttl = s;

  }
  
  public String getMaxRemovalDelay() {
  	return removalttl;
  }
  
  public void setAdvancedSelectorInvalidator(AdvancedSelectorInvalidator invalidator) {
  	advSelInv = invalidator;
  }
  
  public AdvancedSelectorInvalidator getAdvancedSelectorInvalidator() {
  	return advSelInv;
  }
  
  /**
   * Repeat calls return the invalidator already built, so at most one is attached to the object
   * invalidator per tag use.
   */
  public AdvancedSelectorInvalidator createAdvancedSelectorInvalidator() {
		if(advSelInv != null) {
		  return advSelInv;
		}
    String uriexp;
    // For "no" the selector roots at "/" and matches the URI through a regular expression instead.
    if(prefix != null && !prefix.equals("") && prefix.equalsIgnoreCase("no")) {
		  advSelInv = new AdvancedSelectorInvalidator("/");
      uriexp  = URI2URIEXP(uri);
      advSelInv.setAttribute("URIEXP", uriexp);
      // This needs objInv to exist, so it only works after doStartTag has created it.
      objInv.setChild(advSelInv);
    
  	} else if(prefix != null && !prefix.equals("") &&  prefix.equalsIgnoreCase("yes")) {
    	advSelInv = new AdvancedSelectorInvalidator(uri);
  		objInv.setChild(advSelInv);
  	}
		// This returns null when the prefix is neither "yes" nor "no".
		return advSelInv;
	}

/**
*  Tag callbacks.
*/
  
  public int doEndTag() 
    throws JspTagException {
    
	  HttpServletRequest request = 
      (HttpServletRequest)pageContext.getRequest();
    	
    ServletContext servletContext =
      pageContext.getServletContext();
    
  	Tag t;
  	
  	try {
  		
  		// The parent check happens at end tag, after any nested tags have already used this tag.
  		t = this.getParent();
  		
  		if(!(t instanceof InvalidationTag)) {
        throw new JspTagException(msgs.getString("out_invalidate"));
      }
  		
  		ActionInvalidator ai = new ActionInvalidator(removalttl);
  		
  		// Attach the object invalidator to the parent's invalidator
  		((InvalidationTag)t).getInvalidator2().setChild(objInv);
  		
  		// A URI without "://" is made absolute against this request and servlet context before any
  		// selector uses it.
  		if(uri.indexOf("://") < 0) {
        uri = JspUtil.getAbsoluteUrlPath(uri, 
          servletContext, request);
  		}
  		
  		/*
  		 *  "no" without an advanced selector selects the single object
  		 *  with this URI; "yes" selects by URI prefix.
  		 */
  		
  		if(prefix != null && !prefix.equals("")) {
        // With "no" a basic selector is added only when no nested tag created an advanced
        // selector, so the two are never both attached.
        if(prefix.equalsIgnoreCase("no") && advSelInv == null) {
          BasicSelectorInvalidator bsi = new BasicSelectorInvalidator(uri);
  			  objInv.setChild(bsi);

        } else if(prefix.equalsIgnoreCase("yes")) {
          createAdvancedSelectorInvalidator();

        }
  		}
  		// The action invalidator is always the last child, after the selectors.
  		objInv.setChild(ai);

    } catch(Exception e) {
      // Any failure, including a null parent or URI, clears state and becomes a JspTagException.
      release();
      throw new JspTagException(e.toString());
  	}
 
    release();   	
  	return Tag.EVAL_PAGE;
  }

  public int doAfterBody() throws JspTagException{
     return Tag.EVAL_PAGE;
  }

  public int doStartTag() 
    throws JspTagException {

    // Prefix validation ignores case; any value other than yes or no fails here.
    if(prefix != null && !prefix.equalsIgnoreCase("yes")
    	&& !prefix.equalsIgnoreCase("no")) {
      release();
      throw new JspTagException(msgs.getString("invalid_prefix"));
    }
    
    if(uri == null || uri.equals("")) {
      release();
      throw new JspTagException(msgs.getString("uri_null_empty"));
    }
    
    /* 
   	*  The max removal delay is required and must not be negative.
    */

    if(removalttl == null || removalttl.equals("")) {
      release();
      throw new JspTagException(msgs.getString("removalttl_null_empty"));
    }

   	try {
			// A non-numeric delay throws during parsing and is reported through the catch below
			// with the parse error text.
			if(new Integer(removalttl).intValue() < 0) {
	      release();
        throw new JspTagException(msgs.getString("negative_value"));
      }
    } catch (Exception ex){
      release();
      throw new JspTagException(ex.toString());
   	}

    /* 
   	  Create the object here.
 		*/
   	objInv = new ObjectInvalidator();

    return EVAL_BODY_BUFFERED;
  }
  
/**
*  Unset all tag attributes/instance variables.
*/
  
  public void release() {
  	uri          = null;
  	prefix       = "no";
  	removalttl   = null;
  	objInv       = null;
		advSelInv    = null;
		
  	return;
	}

	/**
	 * Builds an anchored pattern and escapes only the first dot, for example "/a.b.c" becomes
	 * "^/a\.b.c" and "/ab" becomes "^/ab$". When a dot exists, the trailing "$" is not added.
	 */
	private static String URI2URIEXP(String uri) {
    String reval = new StringBuffer().append('^').append(uri).append('$').toString();
		int i = uri.indexOf('.');
		if(i >= 0) {
			reval= new StringBuffer().append('^').append(uri.substring(0,i)).append('\\').append(uri.substring(i)).toString();
    }
    return reval;
  }
}
