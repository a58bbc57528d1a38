/*
 * Looks up an EJB home in JNDI at the given location, stores it in page scope under the tag's id,
 * then evaluates the body. With local set, the lookup result is cast to EJBLocalHome; otherwise it
 * is narrowed to the home interface named by type, loaded through the page's class loader. Naming
 * and class-loading failures become JspException carrying the original message.
 */
package com.dorbevel.ejb.taglib;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class UseHomeTag extends TagBase implements Tag 
{
    private String location; 
    private String type;
	protected boolean local;

	public void setLocation(String location)
	{
		this.location = location;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setLocal(String aFlag)
	{
		// Gives true for "true" in any letter case; any other string, or null, gives false.
		this.local = (new Boolean(aFlag)).booleanValue();
	}
	
    public int doStartTag() throws JspException
    {
        try
        {
            InitialContext ctx = new InitialContext();
        
            if (local)
            {
                EJBLocalHome ejbLocalHome = (EJBLocalHome)ctx.lookup(location);
                pageContext.setAttribute(getId(), ejbLocalHome);
            }
            else
            {
                EJBHome ejbHome = (EJBHome)
                    PortableRemoteObject.narrow(
                        (EJBHome)ctx.lookup(location), 
                   Class.forName(type,true,pageContext.getPage().getClass().getClassLoader()));
                pageContext.setAttribute(getId(), ejbHome);
            }
	    	
            return EVAL_BODY_INCLUDE;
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
