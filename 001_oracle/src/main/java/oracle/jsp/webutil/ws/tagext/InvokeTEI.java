/*
 * Declares the scripting variables for the invoke tag: one named by the id, of type Object, and
 * one named by the toXMLObjName attribute, of type Document. Both are declared new and become
 * visible after the end tag.
 */
package oracle.jsp.webutil.ws.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class InvokeTEI extends TagExtraInfo
{
	public VariableInfo [] getVariableInfo(TagData data)
	{
    VariableInfo objVI = null;
    VariableInfo xmlVI = null;
    Object       xmlObj = data.getAttribute ("toXMLObjName");
    String       id  = data.getId ();

    // When neither name is given, no variables are declared.
    if (id == null && xmlObj == null)
      return new VariableInfo [0];

    // define the scripting variable
    objVI = new VariableInfo (data.getId (),
                              "java.lang.Object",
                              true, VariableInfo.AT_END);

    // A name given as a request-time expression is unknown when the page is translated, so no
    // Document variable is declared for it.
    if (xmlObj != null && xmlObj != TagData.REQUEST_TIME_VALUE)
      xmlVI = new VariableInfo ((String) xmlObj,
                                "org.w3c.dom.Document",
                                true, VariableInfo.AT_END);
  
    if (objVI != null && xmlVI != null)
      return new VariableInfo[] { objVI, xmlVI };
  
    if (objVI != null)
      return new VariableInfo[] { objVI };

    return new VariableInfo [] { xmlVI };
	}

	public boolean isValid(TagData data)
	{
		// Accepts any attribute combination; the tag itself checks its attributes at run time.
		return true;
	}
}
