package oracle.jsp.webutil.ws.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Extra Tag info for WebSeviceTag
 */
public class WebServiceTEI extends TagExtraInfo {

    public WebServiceTEI() {
        super();
    }

    /**
     * No id attribute means no scripting variable is declared. AT_END matches WebServiceTag
     * storing the proxy only in doEndTag, so the variable is usable after the end tag only.
     */
    public VariableInfo[] getVariableInfo(TagData data) {
        // map the Id of the  tag to the scripting variable when end tag is found
        
        VariableInfo[] onlyOneVar;
        
        
        // the tag's id will be the name of the scripting variable
        String id = data.getId();
        if (id == null) 
        {
            onlyOneVar = new VariableInfo[0];
        }
        else
        {
            VariableInfo webserviceIdOnly = 
            new VariableInfo(id, "oracle.j2ee.ws.client.WebServiceProxy", true, VariableInfo.AT_END);
            onlyOneVar = new VariableInfo[1];
            onlyOneVar[0] = webserviceIdOnly;
        }

        return onlyOneVar;
    }

    public boolean isValid(TagData data) {
        // no need to validate anything
        return true;
    }
    

}
