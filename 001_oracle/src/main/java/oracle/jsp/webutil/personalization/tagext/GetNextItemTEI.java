package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Declares the getNextItem variables: either an Item named by storeItemIn, or String type and ID
 * named by storeTypeIn and storeIDIn.
 */
public class GetNextItemTEI extends TagExtraInfo
{
     // this class returns information about the scripting variable definitions.
     // isValid checks whether exactly one of "the tag group"
     //  getNextRecommendationItem-storeItemIn and 
     // getNextRecommendationItem-storeTypeIn/storeIDIn has been specified.
     public VariableInfo[] getVariableInfo(TagData data)
     {
	  VariableInfo result1 = null;
	  VariableInfo result2 = null;
	  VariableInfo result3 = null;

	  String retIt1  = data.getAttributeString("storeItemIn");
	  String retIt2  = data.getAttributeString("storeTypeIn");
	  String retIt3  = data.getAttributeString("storeIDIn");

	  if (retIt1 == null && retIt3 == null && retIt2 == null)
	       // no defs
	       return new VariableInfo[0];

	  // declare=false means the page must already declare the variable. Its value is synchronized
	  // after the end tag.
	  if (retIt1 != null)
	       result1 = new VariableInfo(retIt1, // name of variable
					  "oracle.jsp.webutil.personalization.Item", // return type
					  false, // declare
					  VariableInfo.AT_END // scope (after the end tag)
					  );

	  if (retIt2 != null)
	       result2 = new VariableInfo(retIt2, // name of variable
					  "String", // return type
					  false, // declare
					  VariableInfo.AT_END // scope (after the end tag)
					  );


	  if (retIt3 != null)
	       result3 = new VariableInfo(retIt3, // name of variable
					  "String", // return type
					  false, // declare
					  VariableInfo.AT_END // scope (after the end tag)
					  );

	  // The type/ID pair wins if both forms appear, though isValid rejects that case and also a
	  // lone type or ID.
	  if (retIt2 != null && retIt3 != null)
	       return new VariableInfo[] {result2, result3};
	  if (retIt1 != null)
	       return new VariableInfo[] {result1};

	  // should never happen...
	  return new VariableInfo[0];
     }

     // checks the attribute combination at translation time
     public boolean isValid(TagData tagData)
     {
	  boolean storeItemSet = false;
	  boolean storeTypeIDsSet = false;

	  String itemStore     = tagData.getAttributeString("storeItemIn");
	  String storeTypeIn       = tagData.getAttributeString("storeTypeIn");
	  String storeIDIn     = tagData.getAttributeString("storeIDIn");

	  if (itemStore != null)
	       storeItemSet = true;

	  // Type and ID count only as a pair, and exactly one form must be given. For example,
	  // storeItemIn alone is valid, while storeTypeIn alone or all three are invalid.
	  if (storeTypeIn != null && storeIDIn != null)
	       storeTypeIDsSet = true;
	  else
	       if (storeTypeIn != null || storeIDIn != null)
		    // use of attributes is ambiguous at best! no valid 
		    // "state" involves storeType or storeID not both set
		    return false;

	  if (storeItemSet && storeTypeIDsSet)
	       // more or less a contradiction...
	       return false;

	  if (!storeItemSet && !storeTypeIDsSet)
	       // not enough values specified, at least one must be non-null
	       return false;
	  
	  // otherwise, it's valid
	  return true;
     }
}
