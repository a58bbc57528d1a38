package oracle.jsp.webutil.tagutil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import oracle.jsp.runtime.JspServletContext;
import oracle.jsp.util.JspUtil;
import oracle.xml.parser.v2.XMLDocument;

/** TagUtil is a helper class for building JSP Tags.
  */
public class TagUtil 
{
  /**
  * Resolves a resource to a URL; application relative resources
  * must end with the given suffix.
  */
  static public URL getURLFromResource(
    PageContext pageContext,
    String      resource,
    String      suffix)
    throws ServletException, MalformedURLException, IOException
  {
    // Returns the resource as a URL: an absolute URL is used as given, anything else is looked up
    // in the web application and must end with suffix. Missing resources raise ServletException.
    ServletContext context = pageContext.getServletContext();
    HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
    String  resURL =  null;
    URL     requestURL =  null;
    String appPath = JspUtil.request2AppPath(req);

    // Any string containing "://" counts as absolute, so the suffix check applies only to
    // application resources.
    if(resource.indexOf( "://" ) != -1 )
      //resource is absolute
    {
      requestURL = new URL(resource);
    }

    //resource is relative to application root
    else
    {
      // A relative resource with the wrong suffix leaves requestURL null and ends up as "Resource
      // not found".
      if ( JspUtil.getTarget(resource).toLowerCase().endsWith(suffix))
      {
        // a path not starting with '/' is prefixed with the application path
        resURL = resource;
        // charAt(0) throws on an empty resource string.
        if (resURL.charAt(0) != '/')
          resURL = appPath + resURL;

        if (context instanceof JspServletContext)
            requestURL = ((JspServletContext) context).getResource (resURL);
        else
            requestURL = context.getResource (resURL);

      }
    }

    if(requestURL == null)
    {
    throw new ServletException("Resource not found:" + resource);
    }

    return requestURL;
  }

  /**
   * Passes the document to the enclosing tag only when that tag can consume it; otherwise the call
   * does nothing.
   */
  static public void setToXMLObj(Tag tag, XMLDocument doc)
    throws JspTagException
  {
    ImplicitXMLObjConsumer consumer = getImplicitXMLObjConsumer(tag);
    if (consumer != null)
      consumer.setImplicitFromXMLObj(doc);
  }

  /** Returns the parent tag if it consumes an implicit XML object, otherwise null. */
  static public ImplicitXMLObjConsumer getImplicitXMLObjConsumer(Tag tag)
  {
    Tag parent = tag.getParent();
    if (parent != null && parent instanceof ImplicitXMLObjConsumer)
      return (ImplicitXMLObjConsumer) parent;

    return null;
  }

  static public void validateString(String value, String name)
    throws JspTagException
  {
    // Accepts any non-empty value, including whitespace.
    if (value != null && !value.equals(""))
      return;

    throw new JspTagException("Null or empty " + name);
  }
    
}
