/*
 * Declares the scripting variable named by the tag's id, with the class from its type attribute;
 * AT_END makes it usable only after the closing tag.
 */
package com.dorbevel.ejb.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class UseBeanTEI extends TagExtraInfo {

  public VariableInfo[] getVariableInfo(TagData data) {
    VariableInfo vi =
                new VariableInfo(data.getId(),
                                 (String)data.getAttribute("type"),
                                 true,
                                 VariableInfo.AT_END);

      return  new VariableInfo[] { vi };
  }

}
