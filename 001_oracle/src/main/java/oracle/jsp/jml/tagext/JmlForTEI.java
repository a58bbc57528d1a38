/*
 * Declares to the JSP translator one scripting variable for the for tag. It is named by the id
 * attribute, typed java.lang.Integer, newly declared, and visible only inside the tag body.
 */
package oracle.jsp.jml.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class JmlForTEI extends TagExtraInfo {



	public VariableInfo[] getVariableInfo(TagData tagData){
		String sid = tagData.getAttributeString("id");
		VariableInfo vi = new VariableInfo(sid,"java.lang.Integer",true,VariableInfo.NESTED);
		VariableInfo [] vis = new VariableInfo[1];
		vis[0]=vi;
		return (vis);
	}

	public boolean isValid(TagData data){
		return true; 
	}

}
