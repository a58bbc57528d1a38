/*
 * Publishes an already created enterprise bean object under the id of the enclosing useBean tag,
 * using that ancestor's id, type, local flag and scope. A local object is stored as it is, while a
 * remote one is first narrowed to the class named by the ancestor's type, loaded through the
 * page's class loader. The object is set in page scope first, then also in session, request or
 * application scope when the ancestor names one. The tag must sit inside a useBean tag and never
 * evaluates its body.
 */
package com.dorbevel.ejb.taglib;

import com.dorbevel.server.http.HttpApplication;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class CreateBeanTag extends TagBase implements Tag
{
	/**
	 * Bean object set from the tag attribute; doStartTag rejects a null value with
	 * NullPointerException before it looks for the ancestor tag.
	 */
	private Object instance;

	public void setInstance( Object instance )
	{
		this.instance = instance;
	}

  public int doStartTag( ) throws JspException
	{
		if( null == this.instance )
		{
		  throw new NullPointerException("instance was null");
		}

		// Finds the nearest enclosing UseBeanTag; the Class object is looked up on first use and
		// cached in the static field for later calls.
		UseBeanTag t = (UseBeanTag)
				TagSupport.findAncestorWithClass(this,
				useBeanTagClass == null ? (useBeanTagClass = lookupClass(
						"com.dorbevel.ejb.taglib.UseBeanTag"))
						: useBeanTagClass);

		if( null == t )
		{
			throw new JspException("ejb:createBean tags must always appear within a ejb:useBean tag");
		}

		try 
		{
			// The ancestor's local flag chooses between a plain cast and a remote narrow, and both
			// branches then store the object the same way.
			if( t.local )
			{
  			EJBLocalObject ejbLocalObject = (EJBLocalObject)instance;

  			pageContext.setAttribute(t.getId(),ejbLocalObject);
	
  			// A scope other than session, request or application (matched ignoring case), or no
  			// scope at all, leaves the object only in page scope.
  			if( t.scope != null ) {
        	if( t.scope.equalsIgnoreCase("session") ) {
          	HttpSession session = pageContext.getSession();
          	if( session != null ) {
            	// local interfaces cannot be stored in the session of a distributable application
            	if (t.scope != null && t.scope.equalsIgnoreCase("session"))
            	{
                	// Storing a local object in the session fails with JspException only when the
                	// servlet context is an HttpApplication whose config marks the application
                	// distributable; other contexts skip this check.
                	ServletContext context = pageContext.getServletContext();
                	if (context instanceof HttpApplication)
                	{
                    	if (((HttpApplication)context).getConfig().isDistributable())
                    	{
                        	throw new JspException("Local interface at session scope in a distributable application is not allowed.");
                    	}
                	}
            	}                   	
	          	session.setAttribute(t.getId(), ejbLocalObject);
  	      	}
      		}
	      	else if( t.scope.equalsIgnoreCase("request") ) {
    	    	pageContext.getRequest().setAttribute(t.getId(), ejbLocalObject);
      		}
	      	else if( t.scope.equalsIgnoreCase("application") ) {
    	    	pageContext.getServletContext().setAttribute(t.getId(), ejbLocalObject);
      		}
      	}

			}
			else
			{
 			 // The class named by the ancestor's type is loaded and initialized from the page's
 			 // class loader, so a name it cannot resolve ends in the JspException below.
 			 EJBObject ejbObject = (EJBObject)
         PortableRemoteObject.narrow(this.instance, 
  				Class.forName(t.type, true, pageContext.getPage().getClass().getClassLoader()));

  			pageContext.setAttribute(t.getId(),ejbObject);
	
  			if( t.scope != null ) {
        	if( t.scope.equalsIgnoreCase("session") ) {
          	HttpSession session = pageContext.getSession();
          	if( session != null ) {
	          	session.setAttribute(t.getId(), ejbObject);
  	      	}
      		}
	      	else if( t.scope.equalsIgnoreCase("request") ) {
    	    	pageContext.getRequest().setAttribute(t.getId(), ejbObject);
      		}
	      	else if( t.scope.equalsIgnoreCase("application") ) {
    	    	pageContext.getServletContext().setAttribute(t.getId(), ejbObject);
      		}
 				}

			}			
			return SKIP_BODY;
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new JspException("EJB class not found: "+ t.type +" ("+cnfe.getMessage()+")");
		}
  }

	/**
	 * Filled lazily by doStartTag and shared by every instance of the tag.
	 */
	static Class useBeanTagClass;

  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so callers need no catch
   * clause.
   */
  static Class lookupClass(String pClassName) 
  {
      try
      {
          return Class.forName(pClassName);
      }
      catch(ClassNotFoundException e)
      {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
