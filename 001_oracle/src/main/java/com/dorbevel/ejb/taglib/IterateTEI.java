/*
 * Declares one scripting variable for the tag, named by its id and typed by its type attribute;
 * NESTED limits its visibility to between the start and end tags.
 */
package com.dorbevel.ejb.taglib;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class IterateTEI extends TagExtraInfo {

  public VariableInfo[] getVariableInfo(TagData data) {
		VariableInfo vi =
                new VariableInfo(
                        data.getId(),
						(String)data.getAttribute("type"),
                        true,
                        VariableInfo.NESTED);

		return new VariableInfo[] { vi };
  }

}
