package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Translation-time info for evaluateItems. It declares the Item[] variable named by
 * storeResultsIn.
 */
public class EvaluateItemsTEI extends TagExtraInfo
{
    // this class returns information about the scripting variable definitions.
    public VariableInfo[] getVariableInfo(TagData data)
    {
	String recommendationsVarName = data.getAttributeString("storeResultsIn");
	if (recommendationsVarName == null)
	    return new VariableInfo[0];
	
	// AT_END, because EvaluateItemsTag stores the results only in doEndTag.
	return new VariableInfo[] {
	    new VariableInfo(recommendationsVarName, // name of variable
			     "oracle.jsp.webutil.personalization.Item[]", // return type
			     true, // declare
			     VariableInfo.AT_END // scope (after the end tag)
			     )
		};
    }

    // verify that the TagData is a valid TagData or not.
    public boolean isValid(TagData tagData)
    {
	// require "storeResultsIn" attribute (which is a run-time attribute)
	if (tagData.getAttributeString("storeResultsIn") == null)
	    // store results in variable NOT specified -> return FALSE
	    return false;

	return true;
    }
}
