package oracle.jsp.webutil.jesi.tagext;

import java.io.IOException;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * An PersonalizeTag instance is constructed for each {@code <jesi:personalize-tag>}
 * element in the source and writes the value of the named cookie.
 */

/*
 <%@ taglib uri="/jesitaglib" prefix="jesi" %>
 <jesi:personalize name="property-name"/>
 
 name ::= literal-string (character-string)
 value ::= literal-or-expression (optional default)
*/


public class PersonalizeTag extends JESITag {

/**
*  Instance variables: tag attribute encoded values.
*/

  private String name;
  private String dflt;

/**
*  Public setters and getters - accessed through reflection.
*/

  public void setName(String s) {
  	name = s;
  }

  public String getName() {
  	return name;
  }

  /**
   * Value and default are aliases for the same field; the later setter wins.
   */
  public void setValue(String s) {
  	dflt = s;
  }

  public String getValue() {
  	return dflt;
  }

  public void setDefault(String s) {
  	dflt = s;
  }

  public String getDefault() {
  	return dflt;
  }

/** 
 * Tag callbacks.
 */

  public int doStartTag() 
    throws JspTagException {

		// A missing name is rejected before anything is written.
		if(name == null || name.equals("")) {
      release();
      throw new JspTagException(msgs.getString("name_null_empty"));
    }

		HttpServletRequest request = 
      (HttpServletRequest)pageContext.getRequest();

        JspWriter out = pageContext.getOut();

        try {
            // for an ESI 1.0 surrogate the cookie is resolved by the surrogate;
            // we output something like this 
            // <esi:vars>$(HTTP_COOKIE{vmag}|'medium')</esi:vars>
        
            if (requestFromESI_10(request)) {
                // For an ESI 1.0 surrogate the lookup is deferred and the default is written
                // unescaped inside quotes, for example name "vmag" with default "medium" gives
                // $(HTTP_COOKIE{vmag}|'medium').
                ensureESIControlHeader(pageContext);
                out.print("<esi:vars>$(HTTP_COOKIE{" + name + "}" + ((dflt == null) ? "" : ("|'" + dflt +"'")) + ")" + "</esi:vars>");
                return  Tag.SKIP_BODY;
            } else {
                Cookie[] cookies = request.getCookies();
                Cookie cookie = null;

                // The first cookie with an exactly matching, case-sensitive name is used.
                for(int i=0; cookies!=null && i < cookies.length; i++) {
                    if(cookies[i].getName().equals(name)) {
                        cookie = cookies[i];
                        break;
                    }
                }
                
                if (cookie == null || cookie.getValue() == null) {
                    // if we couldn't find a cookie
                    // we use the value as the default input
                    if (dflt != null) {
                        // The default is written as given and is not HTML-escaped, unlike a cookie
                        // value.
                        out.print(dflt);
                    }
                } else {
                    // Cookie values come from the client, so they are escaped before being written
                    // into the page.
                    out.print(escapeHtml(cookie.getValue()));
                }

                return Tag.SKIP_BODY;
            }
        } catch (IOException e) {
            // On an IO failure the attributes are not cleared here; doEndTag does that if it runs.
            throw new JspTagException(e.toString());
        }
	}

  public int doEndTag()
    throws JspTagException {

    release();

    return Tag.EVAL_PAGE;
	}

/**
 * Unset all tag attributes/instance variables
 * and any other internal state.
 */

  public void release() {
  	name = null;
  	dflt = null;
  }

  /**
   * Escapes the five HTML-special characters; for example a<b becomes a&lt;b.
   */
  private static String escapeHtml(String s) {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&':  sb.append("&amp;");  break;
        case '<':  sb.append("&lt;");   break;
        case '>':  sb.append("&gt;");   break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&#39;");  break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }
}
