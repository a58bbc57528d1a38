/*
 * Repeats its body once per element of the in attribute, which may be any array, any Enumeration
 * or any Vector, and stores each element as a page attribute named by id. doStartTag classifies in
 * with determineEnumType and fetches the first element through setNext. Each doAfterBody writes
 * the buffered pass to the enclosing writer, clears the buffer and fetches the next element. The
 * cursor is arrayIndex for arrays and Vectors and the Enumeration itself otherwise.
 */
package oracle.jsp.jml.tagext;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class JmlForeach 
	extends BodyTagSupport{

    private static final String MSG_FILE =
            "oracle.jsp.jml.tagext.LocalStrings";
    private static ResourceBundle msgs =
            ResourceBundle.getBundle(MSG_FILE);


	private boolean isVector, isArray, isEnum;
	private int arrayIndex;
	private String id;
	private int limit;
	private String type;
	private Object in;


	public JmlForeach(){
		super();
		resetAttr();
	}

	private void resetAttr(){
		limit = -1;
		in = null;
		type = null;
		id = null;
		isVector = isArray = isEnum = false;
		arrayIndex = 0;
	}


	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setLimit(int limit){
		this.limit = limit;
	}

	public int getLimit(){
		return limit;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setIn(Object in){
		this.in = in;
	}

	public Object getIn(){
		return in;
	}


	// Determine which kind of collection "in" is
	private boolean determineEnumType(){
		// The checks run in order: array first, then Enumeration, then Vector, so a class that is
		// both an Enumeration and a Vector is walked as an Enumeration. A null in throws
		// NullPointerException at getClass.
		isVector = isEnum = isArray = false;
		Class c = in.getClass();
		// Allow any Array
		if(c.isArray()){
			isArray = true;
			arrayIndex = 0;
			return true;
		}
		// Each Class object is looked up once and cached in a static field. If Class.forName
		// fails, the error is rethrown as NoClassDefFoundError.
		if(enumerationClass == null){
			enumerationClass = classForName("java.util.Enumeration");
		}
		// Allow any Enumeration
		if(enumerationClass.isAssignableFrom(c)){
			isEnum = true;
			return true;
		}
		if(vectorClass == null){
			vectorClass = classForName("java.util.Vector");
		}
		// Allow any Vector
		if(vectorClass.isAssignableFrom(c)){
			isVector = true;
			arrayIndex = 0;
			return true;
		}
		return false;
	}


	private boolean setNext(){
		// Returns false when the cursor is exhausted and also when any Throwable occurs while
		// reading or storing an element. For example, a Vector of size 3 yields indexes 0, 1 and
		// 2, then stops when arrayIndex equals 3.
		boolean ret = false;
		try{
			if(isVector){
				Vector v = (Vector)in;
				if(arrayIndex < v.size()){
					pageContext.setAttribute(id,v.elementAt(arrayIndex));
					arrayIndex++;
					ret = true;
				}
			} else if(isEnum){
				// The Enumeration is consumed as it is walked, so a second pass over the same
				// object yields no elements.
				Enumeration e =(Enumeration)in;
				if(e.hasMoreElements()){
					pageContext.setAttribute(id,e.nextElement());
					ret = true;
				}
			} else if(isArray){
				if(arrayIndex < Array.getLength(in)){
					pageContext.setAttribute(id,Array.get(in,arrayIndex));
					ret = true;
					arrayIndex++;
				}
			}
		} catch(Throwable e){
		}
		return ret;
	}


	public int doStartTag() throws JspException{
		// A type that is none of the three kinds fails with invalid_in_attr. An empty collection
		// skips the body entirely.
		if(! determineEnumType()){
		    throw new JspException(msgs.getString("invalid_in_attr"));
		}
		if(setNext()){
			return EVAL_BODY_TAG;
		}
		return SKIP_BODY;
	}


	public int doAfterBody() throws JspException{
		BodyContent bc = getBodyContent();
		try{
			bc.writeOut(getPreviousOut());
		} catch(IOException e){
		    throw new JspException(msgs.getString("io_error"));
		}
		bc.clearBody();
		if(setNext()){
			return EVAL_BODY_TAG;
		}
		return SKIP_BODY;
	}

	public int doEndTag(){
		resetAttr();
		return EVAL_PAGE;
	}

	public void release(){
		resetAttr();
		super.release();
	}


	private static Class enumerationClass, vectorClass;

	static Class classForName(String className){
		try{
			return Class.forName(className);
		} catch(ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
