/*
 * Declares the scripting variable named by the tag's id, with the class from its type attribute;
 * AT_BEGIN makes it visible from the start tag to the end of the page.
 */
package com.dorbevel.ejb.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class UseTEI extends TagExtraInfo {

  public VariableInfo[] getVariableInfo(TagData data) {
    VariableInfo vi = 
                new VariableInfo(data.getId(), 
                                 (String)data.getAttribute("type"),
                                 true, 
                                 VariableInfo.AT_BEGIN);

      return  new VariableInfo[] {vi};
  }

}
