/*
 * Declares the page variables a cross-sell recommendations tag exposes after its end tag: an Item
 * array under the storeResultsIn name and, optionally, a String under the storeInterestDimensionIn
 * name.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class XSellRecsTEI extends TagExtraInfo {
  public VariableInfo[] getVariableInfo( TagData tagData ){
    String sResultsName = tagData.getAttributeString("storeResultsIn");
    String sInterestDimName = tagData.getAttributeString("storeInterestDimensionIn");
    // Without a results name nothing is declared, even when storeInterestDimensionIn is given.
    if(sResultsName == null) return new VariableInfo[0];
    
    VariableInfo vi1 = new VariableInfo(sResultsName, 
                                              "oracle.jsp.webutil.personalization.Item[]", 
                                              true, 
                                              VariableInfo.AT_END);
    if(sInterestDimName == null)
        return new VariableInfo[] {vi1};
    else
    {
        return new VariableInfo[] {vi1, new VariableInfo(sInterestDimName, 
                                                    "String", 
                                                    true, 
                                                    VariableInfo.AT_END)};
    }
  }

  /**
   * Any use of the tag without storeResultsIn fails validation, since this returns false exactly
   * when that attribute string is null.
   */
  public boolean isValid(TagData data) {
        if(data.getAttributeString("storeResultsIn") == null)
            return false;
        else
            return true;
  } 
}
