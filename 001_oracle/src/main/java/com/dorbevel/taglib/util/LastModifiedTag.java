package com.dorbevel.taglib.util;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Writes the last-modified time of the current page's resource in short date and time format.
 */
public class LastModifiedTag extends TagSupport {

	private Locale locale;

    /** 
     * Sets the locale used to format the date.
     * If no locale is set, the locale is taken in the following order: 1) from request 2) default locale
     * @param pLocale The locale to set
     */
    public void setLocale(Locale pLocale) 
    {
        locale = pLocale;
    }
    
    /**
     * Sets the locale using the following format:
     * <pre>
     * "language,country" or "language,country,variant"
     * </pre>
     * If no locale is set, the locale is taken in the following order: 1) from request 2) default locale
     * @param pLocale The locale to set
     */
    public void setLocale(String pLocale) {
        locale = LocaleUtil.createLocale(pLocale);
    }


    /* (non-Javadoc)
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        // Nothing is written here; all output happens in doEndTag.
        return SKIP_BODY;
    }

    /* (non-Javadoc)
     * @see javax.servlet.jsp.tagext.Tag#doEndTag()
     */
    public int doEndTag() throws JspException
    {
	
      try
      {
        HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
        
        // Locale order: explicitly set, then request, then JVM default. The resolved value stays
        // in the field for later uses of this handler.
        if (locale == null) 
        {
            locale = req.getLocale(); // Maybe the request has a valid locale
        }
        if (locale == null)
        {
            locale = Locale.getDefault(); // fallback, use default locale
        }

        // getResource gives null when nothing maps to the path; the resulting NullPointerException
        // below is caught and nothing is written.
        URL u =  pageContext.getServletContext().getResource(req.getServletPath());

        long lastModified;

        // File URLs are read from the file system; other protocols use the connection's
        // last-modified header.
        if (u.getProtocol().equals("file")) 
        {
            File f = new File(u.getFile());
            lastModified = f.lastModified();
        } 
        else 
        {
            URLConnection con = u.openConnection();
            lastModified = con.getLastModified();
        }

        // Zero means unknown or missing, so nothing is written.
        if (lastModified > 0)
        {
            Date d = new Date(lastModified);
            pageContext.getOut().write(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale).format(d));
        }
      }
      catch (MalformedURLException mue)
      {
         // Only the message of the original exception is kept.
         throw new JspException( mue.getMessage() );
      }
      catch (IOException ioe)
      {
         throw new JspException( ioe.getMessage() );
      }
      catch(NullPointerException npe)
      {
       // resource not found: write nothing
      }

      return EVAL_PAGE;
    }
}
