/*
 * Declares the scripting variables that the hot-picks selection tag exposes to the page. One
 * variable, typed as an Item array, is declared when storeResultsIn is given. Another, typed as
 * String, is declared when storeInterestDimensionIn is given. Both are new variables visible from
 * the start tag onward. With neither attribute present, no variables are declared.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class SelectFromHotPicksTEI extends TagExtraInfo
{
  public VariableInfo[] getVariableInfo(TagData data)
  {
    String storeCritS = data.getAttributeString("storeResultsIn");
    String storeDimS = data.getAttributeString("storeInterestDimensionIn");
    VariableInfo vi1 = null;
    VariableInfo vi2 = null;

    // Both attributes being absent is handled first, which returns an empty array rather than an
    // array holding nulls.
    if (storeCritS == null && storeDimS == null)
      return new VariableInfo[]{};
    
    if (storeCritS != null)
      vi1 = new VariableInfo(storeCritS, 
                  "oracle.jsp.webutil.personalization.Item[]", 
                  true, VariableInfo.AT_BEGIN);
		if (storeDimS != null)
      vi2 = new VariableInfo(storeDimS,
                  "String", 
                  true, VariableInfo.AT_BEGIN);
    // Only non-null entries are returned. For example, with just storeInterestDimensionIn set, the
    // result is a single String variable.
    if (storeCritS != null && storeDimS != null)
      return new VariableInfo[]{vi1, vi2};
    else if (storeCritS != null)
      return new VariableInfo[]{vi1};
    else
      return new VariableInfo[]{vi2};
  }

  /**
   * No attribute combination is rejected at translation time.
   */
  public boolean isValid(TagData data)
  {
    return true;
  }
}
