/*
 * Declares one org.w3c.dom.Document scripting variable named by toXMLObjName, visible after the
 * end tag; an absent or request-time name declares none, and isValid accepts any attributes.
 */
package oracle.jsp.jml.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class xmlTagTEI extends TagExtraInfo
{

	public VariableInfo[] getVariableInfo(TagData data)
	{

		VariableInfo [] vars = null;
		
		Object name = data.getAttribute("toXMLObjName");
		if (name == null)
			 vars = new VariableInfo[0];
		else if ((name == null) || 
			 (name == TagData.REQUEST_TIME_VALUE)) {
			 vars = new VariableInfo[0];
		}
		else {
			 vars =
			 new VariableInfo[] {new VariableInfo((String) name,
							 "org.w3c.dom.Document",
							 true, VariableInfo.AT_END) };
		}

		return vars;
	}

	public boolean isValid(TagData data)
	{
		return (true);
	}
}
