/*
 * Declares to the JSP translator a new String scripting variable, available after the end tag,
 * under the name given in storeUserIDIn; when that attribute is absent no variable is declared,
 * and isValid accepts every attribute set.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class StartSessionTEI extends TagExtraInfo {
  public VariableInfo[] getVariableInfo( TagData tagData ){
    String sName = tagData.getAttributeString("storeUserIDIn");
    if(sName == null) return new VariableInfo[0];
    return new VariableInfo[]
             {new VariableInfo(sName, 
                               "String", 
                               true, 
                               VariableInfo.AT_END)};

  }

  public boolean isValid(TagData data) {
        return true;
  } 
}
