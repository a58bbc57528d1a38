/*
 * Declares a ConnBean scripting variable named by the connId attribute, visible from the tag's
 * start, and declares no variable when connId is absent.
 */
package oracle.jsp.dbutil.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class dbOpenTEI extends TagExtraInfo
{
  public VariableInfo[] getVariableInfo(TagData data)
  {
      String id = data.getAttributeString("connId");
      if (id == null)
	 return new VariableInfo[0];
      
      // true makes the translator declare a new variable, and AT_BEGIN makes it visible from the
      // start tag onward.
      VariableInfo vars = new VariableInfo(id, 
	                                       "oracle.jsp.dbutil.ConnBean", 
					       true,
					       VariableInfo.AT_BEGIN);

      return new VariableInfo[] { vars };
  }

  /**
   * @param data -- The input TagData.
   * @return -- boolean
   */ 
  public boolean isValid(TagData data)
  {
      // Return true always
      return true;
  }
}
