/*
 * Declares a String page variable named by the var attribute, visible from the tag's start, for
 * URL tags that store their URL instead of printing it.
 */
package oracle.webdb.wsrp.server.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class PortletURLTagExtraInfo extends TagExtraInfo {
    public VariableInfo[] getVariableInfo(TagData tagData) {
        String var = (String)tagData.getAttribute("var");
        if (var != null) {
            VariableInfo info = new VariableInfo(var, "java.lang.String", true, VariableInfo.AT_BEGIN);
            return new VariableInfo[] { info };
        }
        return null;
    }
}
