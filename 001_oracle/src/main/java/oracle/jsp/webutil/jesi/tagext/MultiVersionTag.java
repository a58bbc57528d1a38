package oracle.jsp.webutil.jesi.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.calypso.invalidation.AdvancedSelectorInvalidator;
import oracle.calypso.invalidation.CookieInvalidator;
import oracle.calypso.invalidation.HeaderInvalidator;
import oracle.calypso.invalidation.OtherInvalidator;

/**
 * A MultiVersionTag is nested within a parent ObjectTag and adds
 * a cookie, header or other invalidator to the parent's
 * advanced selector invalidator.
 *
 * @see      oracle.jsp.webutil.jesi.tagext.ObjectTag
 */

/*

<%@ taglib uri="/jesitaglib" prefix="jesi" %>

  	<multi-version-tag-syntax>
  		::=
  		<jesi:multi-version-tag type = "type" name = "name" value = "value"/>
  		
		type ::= character-string
		  															cookie  - cookie invalidator
																		header  - header invalidator
																		other   - any other type is passed on as is
		name ::= character-string (required when value is given)
		value ::= character-string (required when name is given)
    
   	</multi-version-tag-syntax>

*/

public class MultiVersionTag extends TagSupport {
  
  private static final String MSG_FILE = "oracle.jsp.webutil.jesi.tagext.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);
  
/**
*  Instance variables: tag attributes.
*/
  
	private String type;
	private String name;
	private String value;
  
/**
*  Public setters and getters - accessed through reflection.
*/
  
  public void setType(String s) {
  	type = s;
  }
  
  public String getType() {
  	return type;
  }
  
  public void setName(String s) {
  	name = s;
  }
  
  public String getName() {
  	return name;
  }
  
  public void setValue(String s) {
  	value = s;
  }
  
  public String getValue() {
  	return value;
  }
  
/**
*  Tag callbacks.
*/
  
  public int doStartTag() 
    throws JspTagException {

    // Name and value must be given together; the type alone may be given without either of them.
    if(name == null && value != null) {
	    release();
      throw new JspTagException(msgs.getString("name_null"));
    } else if (name != null && value == null) {
	    release();
      throw new JspTagException(msgs.getString("type_null"));
    }
 
		// Outside an ObjectTag the tag validates its attributes but adds nothing to any
		// invalidator.
		Tag t = getParent();
		if(t instanceof ObjectTag) {
			ObjectTag ot = (ObjectTag)t;
			// The parent's advanced selector invalidator, built on the first nested use.
			AdvancedSelectorInvalidator asi = ot.createAdvancedSelectorInvalidator();

      // Type matching ignores case, and any type other than cookie or header goes to the other
      // invalidator with the type name kept as written.
      if(type.equalsIgnoreCase("cookie")) {
			  asi.setChild(new CookieInvalidator(name, value));			
      } else if(type.equalsIgnoreCase("header")) {
        asi.setChild(new HeaderInvalidator(name, value));
      } else {
			  asi.setChild(new OtherInvalidator(type, name, value));			
      } 

		}
		  
    // Attributes are cleared right after use, so doEndTag and later reuse of this instance never
    // see them.
    release();
    return Tag.EVAL_BODY_INCLUDE;

  }
  
  public int doEndTag()
    throws JspTagException {

    release();
    
    return Tag.EVAL_PAGE;
	}
  
/**
*  Unset all tag attributes/instance variables
*  and any other internal state.
*/
  
  public void release() {
    
  	type  = null;
  	name  = null;
  	value = null;
  	
  	return;
	}
  
}
