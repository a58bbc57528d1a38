/*
 * Makes an enterprise bean object available in page scope under the tag's id. When a value is
 * given, it is cast to a local object or narrowed to the class named by type, stored, and the body
 * is skipped. Without a value, the tag first looks in the named session, request or application
 * scope for a bean object under the same id. If one is found, it is copied to page scope and the
 * body is skipped. Otherwise the body is evaluated, where a nested createBean tag reads this tag's
 * fields to store a new object.
 */
package com.dorbevel.ejb.taglib;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class UseBeanTag extends TagBase implements Tag 
{
    /**
     * Bean object from the tag attribute; null switches doStartTag to the scope lookup.
     */
    protected Object value; 
    protected String type;
	/**
	 * Read directly by CreateBeanTag, together with type and scope.
	 */
	protected boolean local;
	protected String scope;

	public void setScope(String scope)
	{
		this.scope = scope;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setLocal(String aFlag)
	{
		// Gives true for "true" in any letter case; any other string, including null, gives false.
		this.local = (new Boolean(aFlag)).booleanValue();
	}

    public int doStartTag() throws JspException
    {
        try
        {
			if (value == null)
			{
				// try to find the EJB in session, request or application scope...
				if( scope != null )
				{
				   	if( scope.equalsIgnoreCase("session") )
				   	{
						HttpSession session = pageContext.getSession();
				      	if( session != null )
					  	{
							Object valueFromSession = session.getAttribute(getId());
                            // Only an EJBObject or EJBLocalObject counts; a missing attribute or
                            // any other object falls through to evaluating the body.
                            if (valueFromSession instanceof EJBObject ||
                                valueFromSession instanceof EJBLocalObject)
                            {
                                pageContext.setAttribute(getId(),valueFromSession);
                                return SKIP_BODY;
                            }
          	         }
        			}
       				else if( scope.equalsIgnoreCase("request") )
				   	{
        				Object valueFromRequest = pageContext.getRequest().getAttribute(getId());
                        if (valueFromRequest instanceof EJBObject ||
                            valueFromRequest instanceof EJBLocalObject)
                        {
                            pageContext.setAttribute(getId(),valueFromRequest);
                            return SKIP_BODY;
                        }
      				}
       				else if( scope.equalsIgnoreCase("application") )
				   	{
	        			Object valueFromApplication = pageContext.getServletContext().getAttribute(getId());
                        if (valueFromApplication instanceof EJBObject ||
                            valueFromApplication instanceof EJBLocalObject)
                        {
                            pageContext.setAttribute(getId(),valueFromApplication);
                            return SKIP_BODY;
                        }
       				}
 				}   				

                // Reached when nothing usable was found, including when no scope or an
                // unrecognised scope is given, so the body can create the bean.
                return EVAL_BODY_INCLUDE;
			}

            InitialContext ctx = new InitialContext();
        
            if (local)
            {
            	EJBLocalObject ejbLocalObject = (EJBLocalObject)value;

            	pageContext.setAttribute(getId(), ejbLocalObject);
    		}
            else
            {
            	// Narrows to the interface named by type, loaded with the page's class loader; a
            	// ClassCastException from either branch is not caught here.
            	EJBObject ejbObject = (EJBObject)
              		PortableRemoteObject.narrow(this.value, 
       	       			Class.forName(type,true,pageContext.getPage().getClass().getClassLoader()));

            	pageContext.setAttribute(getId(), ejbObject);
    		}

            return SKIP_BODY;
        }
        catch (NamingException ine) 
        {
            throw new JspException("NamingException: " + ine.getMessage());
        }
        catch (ClassNotFoundException cnfe) 
        {
            throw new JspException("ClassNotFoundException: " + cnfe.getMessage());
        }
    }
}
