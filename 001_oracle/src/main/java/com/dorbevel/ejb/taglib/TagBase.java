/*
 * Base for the EJB tags: it holds the parent tag, page context and id that the JSP container sets,
 * leaves doStartTag to subclasses, and by default continues the page after the tag.
 */
package com.dorbevel.ejb.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public abstract class TagBase implements Tag {

	protected Tag parentTag;
	protected PageContext pageContext;

	/**
	 * Name under which the subclasses publish their object in page scope.
	 */
	protected String id;

    public abstract int doStartTag() throws JspException;

    public int doEndTag() throws JspException {
        return EVAL_PAGE;
    }

    public Tag getParent() {
        return parentTag;
    }

    public void setParent(Tag parentTag) {
        this.parentTag = parentTag;
    }

    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    public void release() {

    }

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
