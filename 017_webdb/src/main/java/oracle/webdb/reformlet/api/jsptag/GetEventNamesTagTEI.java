/*
 * Declares to the JSP container a String[] scripting variable named by the tag's id attribute,
 * newly declared and visible from the start tag on, matching the array the tag stores. With no id
 * no variable is declared, and isValid accepts any attributes.
 */
package oracle.webdb.reformlet.api.jsptag;

import java.util.ArrayList;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Used by JSP container to obtain extra attribute information
 * for the GetEventNamesTag.
 */
public class GetEventNamesTagTEI extends TagExtraInfo {

  public VariableInfo[] getVariableInfo(TagData data) {
    ArrayList vars = new ArrayList();
    String name = data.getAttributeString(GetEventNamesTag.ATTR_ID);
    if (name != null)
    {
        VariableInfo vi = new VariableInfo(name,"String[]", true,
                                           VariableInfo.AT_BEGIN);
        vars.add(vi);
    }

    VariableInfo[] arr = new VariableInfo[ vars.size() ];
    vars.toArray(arr);
    return arr;
  }

  public boolean isValid(TagData data) {
    return true;
  }
}
