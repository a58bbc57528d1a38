/*
 * Ends a personalization session: it looks up the recommendation proxy and identification data,
 * and if either lookup fails or returns null the tag does nothing. In session mode it removes the
 * four personalization attributes from the HTTP session and closes the session through the proxy.
 * Otherwise it expires four cookies and removes the same four attribute names from request scope.
 * The body is skipped in every case.
 */
package oracle.jsp.webutil.personalization.tagext;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.jsp.webutil.personalization.OPUtil;

public class EndSessionTag extends TagSupport
{
   public int doStartTag() throws JspTagException
   {
	HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
	HttpServletResponse response = (HttpServletResponse)pageContext.getResponse();


	REProxyRT proxy = null;

	IdentificationData idData = null;

	try
	{
	    // A JspTagException from either lookup turns the whole tag into a no-op, and the page
	    // continues.
	    proxy = OPUtil.getProxy(pageContext);

	    idData = OPUtil.getIdData(pageContext);
	}
	catch (JspTagException jte)
	{
	    // does nothing currently
	    return SKIP_BODY;
	}

	if (proxy == null || idData == null)
	    return SKIP_BODY;

	if (OPUtil.isSessionFul(pageContext))
	{
	    HttpSession session = request.getSession(false);

	    // The attributes are removed before closeSession runs; the local proxy and idData
	    // references still hold the objects, so the call below can use them.
	    session.removeAttribute("oracle.jsp.webutil.personalization.REProxy");
	    session.removeAttribute("oracle.jsp.webutil.personalization.UserID");
	    session.removeAttribute("oracle.jsp.webutil.personalization.IdData");
	    session.removeAttribute("oracle.jsp.webutil.personalization.DisableRec");

	    try
	    {
		// Errors from closing are swallowed, so a failed close still leaves the session attributes
		// removed.
		proxy.closeSession(idData);
	    }
	    catch (Exception exc)
	    {
		// just ignore this
	    }
	}
	else
	{
	    Cookie nameCookie = new Cookie("OPTL_REName", "");
	    // A max age of 0 asks the browser to delete the cookie at once; the empty value only fills
	    // the constructor.
	    nameCookie.setMaxAge(0);
	    response.addCookie(nameCookie);

	    Cookie userCookie = new Cookie("OPTL_UserID", "");
	    userCookie.setMaxAge(0);
	    response.addCookie(userCookie);

	    Cookie userCookie2 = new Cookie("OPTL_UserCustomer", "");
	    userCookie2.setMaxAge(0);
	    response.addCookie(userCookie2);

	    Cookie disRec = new Cookie("OPTL_DisRec", "");
	    disRec.setMaxAge(0);
	    response.addCookie(disRec);

	    // These request attributes use the same names as the session attributes above, so both
	    // storage modes are cleared.
	    request.removeAttribute("oracle.jsp.webutil.personalization.REProxy");
	    request.removeAttribute("oracle.jsp.webutil.personalization.UserID");
	    request.removeAttribute("oracle.jsp.webutil.personalization.IdData");
	    request.removeAttribute("oracle.jsp.webutil.personalization.DisableRec");
	}

 	// do not include the body if there was any
 	return SKIP_BODY;

    }
}
