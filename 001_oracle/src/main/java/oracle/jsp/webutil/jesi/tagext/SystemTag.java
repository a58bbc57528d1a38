package oracle.jsp.webutil.jesi.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.calypso.invalidation.SystemInfoInvalidator;
import oracle.calypso.invalidation.SystemInvalidator;

/**
 * An SystemTag instance is constructed for each {@code <jesi:system-tag>}
 * element in the source.
 *
 * A SystemTag instance refers to a parent InvalidationTag instance, created from
 * an enclosing {@code <jesi:invalidation-tag>} element in the source.
 *
 * @see      oracle.jsp.webutil.jesi.tagext.InvalidationTag
 */

/*
<jesi:system-tag-syntax>
	::=
	<jesi:system-tag name = "property-name" value = "property-value">
	  body
	</jesi:system-tag>
	
	name ::= literal-or-expression (character-string)
	value ::= literal-or-expression (character-string)
</jesi:system-tag-syntax>
*/


public class SystemTag extends TagSupport {

  private static final String MSG_FILE = "oracle.jsp.webutil.jesi.tagext.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

/**
*  Instance variables: tag attribute encoded state.
*/

  private String name  = null;
  private String value = null;

/**
*  Public setters and getters - accessed through reflection.
*/

  public void setName(String pPropertyName) {
    name = pPropertyName;
  }

  public String getName() {
    return name;
  }

  public void setValue(String pPropertyValue) {
    value = pPropertyValue;
  }

  public String getValue() {
    return value;
  }

/**
*  Tag callbacks.
*/

  public int doStartTag()
    throws JspTagException {
		
		if(name == null || name.equals("")) {
	    release();
      throw new JspTagException(msgs.getString("name_null_empty"));
    }
		
		// Unlike ParamTag, an empty value is rejected here.
		if(value == null || value.equals("")) {
		  release();
      throw new JspTagException(msgs.getString("value_null_empty"));
    }
		
		try {
		
		  Tag t = getParent();

      // This check runs after the name and value checks, so attribute errors are reported first.
      if (!(t instanceof InvalidationTag)) {
  	    release();
        throw new JspTagException(msgs.getString("out_invalidation"));
      }
				
		  SystemInfoInvalidator sii = 
		    new SystemInfoInvalidator(name, value);
			
      SystemInvalidator si = ((InvalidationTag)t).getSystemInvalidator();
			
			// The first system tag in an invalidation tag creates the shared
			// system invalidator; later ones reuse it.

      if (si == null) {
      	// The new invalidator is stored on the parent and attached as its child together, so later
      	// system tags reuse it and it is never attached twice.
      	si = new SystemInvalidator();
      	((InvalidationTag)t).setSystemInvalidator(si);
        ((InvalidationTag)t).getInvalidator2().setChild(si);
      }
			
      si.setChild(sii);
		
		} catch(Exception e) {
    	release();
      throw new JspTagException(e.toString());
    }
  
  	return Tag.EVAL_BODY_INCLUDE;
	}
  
  public int doEndTag()
    throws JspTagException {
    release();
    return Tag.EVAL_PAGE;
  }
  
/**
*  Unset all tag attributes/instance variables.
*/
  public void release() {
  	name = null;
  	value = null;
  	return;
	}
}
