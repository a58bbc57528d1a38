package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Declares the Item[] results variable and the String interest-dimension variable, each only when
 * its attribute is present.
 */
public class GetRecommendationsTEI extends TagExtraInfo
{
    // this class returns information about the scripting variable definitions.
    // note: this class does not deal with any checking required at translation 
    // time.
    public VariableInfo[] getVariableInfo(TagData data)
    {
	VariableInfo result = null;
	VariableInfo result2 = null;

	String recommendationsVarName = data.getAttributeString("storeResultsIn");
	String storeInterestDimensionIn = data.getAttributeString("storeInterestDimensionIn");

	if (recommendationsVarName == null && storeInterestDimensionIn == null)
	    return new VariableInfo[0];

	// AT_BEGIN, unlike evaluateItems, because this tag fetches results in doStartTag, before the
	// body runs.
	if (recommendationsVarName != null)
	    result = new VariableInfo(recommendationsVarName, // name of variable
				      "oracle.jsp.webutil.personalization.Item[]", // return type
				      true, // declare
				      VariableInfo.AT_BEGIN // scope (from the start tag on)
				      );

	if (storeInterestDimensionIn != null)
	    result2 = new VariableInfo(storeInterestDimensionIn, // name of variable
				      "String", // return type
				      true, // declare
				      VariableInfo.AT_BEGIN // scope (from the start tag on)
				      );

	if (recommendationsVarName != null && storeInterestDimensionIn != null)
	    return new VariableInfo[] {result, result2};

	if (recommendationsVarName != null)
	    return new VariableInfo[] {result};

	// Reached only when storeInterestDimensionIn alone is set.
	return new VariableInfo[] {result2};
    }

    // we do currently not perform the checks at Translation time
    public boolean isValid(TagData tagData)
    {
	return true;
    }
}
