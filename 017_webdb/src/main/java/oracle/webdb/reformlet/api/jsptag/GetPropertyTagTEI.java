/*
 * Declares, at page translation, a String scripting variable for the getProperty tag, named by its
 * id attribute and in scope from the start tag on; with no id attribute no variable is declared,
 * and the tag writes its value to the page output instead.
 */
package oracle.webdb.reformlet.api.jsptag;

import java.util.ArrayList;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Defines the Scripting Variable for a Getter
 * depending on the id specified in the TagLib.
 */
public class GetPropertyTagTEI
  extends TagExtraInfo
{
  public GetPropertyTagTEI()
  {
    super();
  }
  
  
  public VariableInfo[] getVariableInfo(TagData data)
  {
    ArrayList al = new ArrayList();
    String varname = data.getAttributeString(GetPropertyTag.ATTR_ID);
    if (varname != null)
      al.add(new VariableInfo(varname, "String", true, VariableInfo.AT_BEGIN));    
    return (VariableInfo[])al.toArray(new VariableInfo[]{});
  }
  
  
  public boolean isValid(TagData data)
  {
    return true;
  }


}
