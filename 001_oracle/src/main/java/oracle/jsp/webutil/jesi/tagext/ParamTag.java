package oracle.jsp.webutil.jesi.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A ParamTag instance is constructed for each {@code <jesi:param-tag>} element
 * nested within an {@code <jesi:include-tag>} element in the source.
 * 
 * A ParamTag is a Tag (not a BodyTag) - the body is ignored.
 *
 * @see      oracle.jsp.webutil.jesi.tagext.IncludeTag
 */

/*
<jesi:param-tag-syntax>
	::=>
	<jesi:param-tag name = "name" value = "literal-or-expression">
	</jesi:param-tag>
	
	name ::= character-string (required value)
	value ::= literal-or-expression (required value)
</jesi:param-tag-syntax>
*/


public class ParamTag extends TagSupport {
  private static final String MSG_FILE = "oracle.jsp.webutil.jesi.tagext.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);
  
  /**
  *  Instance variables: tag attribute encoded values.
  */

  private String name = null;
  private String value = null; 

/**
*  Public setters and getters - accessed through reflection.
*/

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

  public int doEndTag()
    throws JspTagException {
   return Tag.EVAL_PAGE;
  }
  
  public int doStartTag()
    throws JspTagException {
	    
		Tag t;
    
    try {
      
  		t = getParent();
    
  		// Checks run in order: parent first, then name, then value; a blank-only name is rejected
  		// but an empty value is accepted.
  		if(!(t instanceof IncludeTag)) {
        throw new JspTagException(msgs.getString("out_include"));
  		}

  		if(name == null || name.trim().equals("")) {
        throw new JspTagException(msgs.getString("name_null_empty"));
      }
      
      if(value == null) {
        throw new JspTagException(msgs.getString("value_null"));
      }
  		
  		((IncludeTag)t).addParameter(name, value);
    
    } finally {
      // The finally clears attributes on both success and failure.
      release();
    }
    
    // The body is never evaluated.
    return Tag.SKIP_BODY;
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
