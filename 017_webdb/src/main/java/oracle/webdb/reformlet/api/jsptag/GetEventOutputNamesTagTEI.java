package oracle.webdb.reformlet.api.jsptag;

import java.util.ArrayList;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Defines the Scripting Variable for a Getter
 * depending on the id specified in the TagLib.
 */
public class GetEventOutputNamesTagTEI
  extends TagExtraInfo
{
  public GetEventOutputNamesTagTEI()
  {
    super();
  }


  /**
   * Declares a String[] variable named by the tag's id attribute, visible from the tag's start
   * onward; with no id, no variable is declared.
   */
  public VariableInfo[] getVariableInfo(TagData data)
  {
    ArrayList al = new ArrayList();
    String varname = data.getAttributeString("id");
    if (varname != null)
      al.add(new VariableInfo(varname, "String[]", true, VariableInfo.AT_BEGIN));    
    return (VariableInfo[])al.toArray(new VariableInfo[]{});
  }


  public boolean isValid(TagData data)
  {
    return true;
  }


}
