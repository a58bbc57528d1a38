package oracle.jsp.webutil.personalization.tagext;

import com.dorbevel.security.SecuritySensitive;

import java.security.SecureRandom;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.dmt.op.re.base.Enum.User;
import oracle.dmt.op.re.base.Enum.UserType;
import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyManager;
import oracle.dmt.op.re.reapi.rt.REProxyRT;
import oracle.dmt.op.re.reexception.BadDBConnectionException;
import oracle.dmt.op.re.reexception.ConnectionPoolIsFullException;
import oracle.dmt.op.re.reexception.ErrorExecutingRE;
import oracle.dmt.op.re.reexception.InvalidIDException;
import oracle.dmt.op.re.reexception.NullParameterException;
import oracle.dmt.op.re.reexception.REProxyInitException;
import oracle.dmt.op.re.reexception.StringTooLargeException;
import oracle.jsp.webutil.personalization.OPUtil;
import oracle.jsp.webutil.personalization.SessionListener;

/**
 * Implements &lt;startRESession&gt; tag. Initializes the RE session and stores
 * the RE proxy, the user ID and the identification data either in the browser
 * session (<i>session</i> attribute true, the default) or in the request and cookies.
 * If a session already exists, the tag does nothing except optionally storing
 * the current user ID in a page variable.
 */
public class StartSessionTag extends TagSupport {
  //attributes of the tag
  OPUtil.REInfo reinfo = new OPUtil.REInfo();
  /**
   * Chooses storage: true keeps proxy, user ID and identification data in the HttpSession; false
   * keeps them in request attributes and OPTL_ cookies.
   */
  boolean appSession = true;
  boolean isUserCustomer = false;
  String userID = null;
  boolean disableRec = false;
  String storeUserIDIn = null;
  
  /**
   * Shared by all handlers; supplies the random part of generated user and session IDs.
   */
  private static final SecureRandom idRandom = new SecureRandom();
  
  public StartSessionTag() 
  {
    super();
    reinfo = new OPUtil.REInfo();
  }


/**
The body of the tag. Here the RE proxy
{@link oracle.dmt.op.re.reapi.rt.REProxyRT} is obtained and cached. Then a session is created in RE using parameters 
provided in tag attributes. 
This method:
<ul> 
<li> first checks if a proxy and identification data already exist; if so, it
checks that the given userID matches the current one.</li>
<li> registers a {@link oracle.jsp.webutil.personalization.SessionListener}
in the browser session for application sessions.</li>
</ul>
@throws JspTagException if session failed
*/
  public int doStartTag() throws JspTagException
  {
    HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
    HttpServletResponse resp = (HttpServletResponse)pageContext.getResponse();
    HttpSession session = null;
    REProxyRT proxy = null;
    
    IdentificationData idData = null;
    String new_UID = null;
    String currentUserID =null;    

//  try to find proxy and ID data in the session
    session = req.getSession(false);
    // getSession(false) does not create a session, so pages without one fall through to either the
    // request lookup or a new setup.
    if(session != null)
    {
      proxy = (REProxyRT) session.getAttribute("oracle.jsp.webutil.personalization.REProxy");
      idData = (IdentificationData) session.getAttribute("oracle.jsp.webutil.personalization.IdData");
      currentUserID = (String)session.getAttribute("oracle.jsp.webutil.personalization.UserID");
      if(proxy != null && idData !=null)
      //Session already exists
      {
        // A blank userID attribute passes; only a differing non-null stored ID is refused, so the
        // old session has to be closed first.
        if(!OPUtil.isEmpty(this.userID))
        {
          if(currentUserID!=null && !currentUserID.equals(this.userID))
          {
            throw new JspTagException("Attempt to start session for new user before "+
                                      "closing previous session!\n");
          }
        }
        if(!OPUtil.isEmpty(this.storeUserIDIn))
        {
          pageContext.setAttribute(storeUserIDIn,currentUserID);
        }
        // Existing session: nothing is created and release() resets the attributes before
        // returning.
        release();
        return SKIP_BODY;
      }
    }
    else if(appSession ==false)
    {
      proxy = (REProxyRT) req.getAttribute("oracle.jsp.webutil.personalization.REProxy");
      idData = (IdentificationData) req.getAttribute("oracle.jsp.webutil.personalization.IdData");
      currentUserID = (String)req.getAttribute("oracle.jsp.webutil.personalization.UserID");
      if(proxy != null && idData !=null)
      //Session already exists
      {
        if(!OPUtil.isEmpty(this.userID))
        {
          if(currentUserID!=null && !currentUserID.equals(this.userID))
          {
            throw new JspTagException("Attempt to start session for new user before "+
                                      "closing previous session!\n");
          }
        }
       if(!OPUtil.isEmpty(this.storeUserIDIn))
        {
            pageContext.setAttribute(storeUserIDIn,currentUserID);
        }
        release();
        return SKIP_BODY;
        
      }
      // Tries to rebuild request state from the OPTL_ cookies written by a previous sessionless
      // start; true means the session was restored and nothing new is created.
      if(OPUtil.setupRequestForOP(pageContext))
      //session was restored by OPUtil.setupRequestForOP
      {
        if(!OPUtil.isEmpty(this.storeUserIDIn))
        {
            pageContext.setAttribute(storeUserIDIn,(String)req.getAttribute("oracle.jsp.webutil.personalization.UserID"));
        }
        release();
        return SKIP_BODY;
      }
    }

//Session does not exist:
//get proxy from the Proxy Manager, falling back to OPUtil.createREProxy
// store proxy and id data in the request/session variable    
    try{
        // A failed lookup is ignored; OPUtil.createREProxy below is the fallback whenever no proxy
        // has been obtained.
        proxy = REProxyManager.getProxy(reinfo.name);
    }catch(REProxyInitException e)
    {
        // keep the proxy found so far
    }
    if(proxy == null)
    {
        proxy = OPUtil.createREProxy(reinfo,pageContext);
    }
    if(appSession)
    {
        session = req.getSession(true);
        session.setAttribute("oracle.jsp.webutil.personalization.REProxy",proxy);
    }
    else
    {
        // Cookies hold the engine name and, below, the user ID, user type and disable flag, so
        // later requests can restore a sessionless session.
        Cookie rename = new Cookie("OPTL_REName",reinfo.name);
        resp.addCookie(rename);
        req.setAttribute("oracle.jsp.webutil.personalization.REProxy",proxy);
    }

    //generate user ID if userID was not provided
    if(OPUtil.isEmpty(userID))
    {
      // Generated only when none was given; stored and exposed through storeUserIDIn like a
      // supplied one.
      userID = genUserID(req);
    }
    if(!OPUtil.isEmpty(this.storeUserIDIn))
    {
      pageContext.setAttribute(storeUserIDIn,userID);
    }
    if(appSession)
    {
      session.setAttribute("oracle.jsp.webutil.personalization.UserID",userID);
    }
    else
    {
      req.setAttribute("oracle.jsp.webutil.personalization.UserID",userID);
      Cookie cUser = new Cookie("OPTL_UserID",userID);
      resp.addCookie(cUser);
    }
    UserType userType;
    if(isUserCustomer) userType = User.CUSTOMER;
    else userType = User.VISITOR;
    if(appSession)
    {
      // The session ID uses the first two characters of REName, so REName must be at least 2
      // characters or substring throws. Example: name "ab" gives "ab" + random digits + millis.
      String sessionID = getCurrentSessID(req,reinfo.name);
      // Put this session information in the RE via the proxy    
      try{
        if(isUserCustomer)
          proxy.createCustomerSession(userID,sessionID);
        else
          proxy.createVisitorSession(userID,sessionID);    
      }
      catch(ErrorExecutingRE e)
      {
        throw new JspTagException("Failed to create RE Session. ErrorExecutingRE :\n" +
                                 e.getMessage());
      }
      catch(StringTooLargeException e){
        throw new JspTagException("Failed to create RE Session. StringTooLargeException :\n" +
                                 e.getMessage());
      }
      catch(InvalidIDException e){
        throw new JspTagException("Failed to create RE Session. InvalidIDException :\n" +
                                 e.getMessage());
      }
      catch(BadDBConnectionException e){
        throw new JspTagException("Failed to create RE Session. BadDBConnectionException :\n" +
                                 e.getMessage());
      }
      catch(REProxyInitException e){
        throw new JspTagException("Failed to create RE Session. REProxyInitException:\n" +
                                 e.getMessage());
      }
      catch(ConnectionPoolIsFullException e){
        throw new JspTagException("Failed to create RE Session. ConnectionPoolIsFullException :\n" +
                                 e.getMessage());
      }
      catch(NullParameterException e)
      {
        throw new JspTagException("Failed to create RE Session. NullParameterException :\n" +
                                           e.getMessage());
      }
      // Generate the identification data for this session              
      try{
        // Sessionful data is keyed by the generated session ID, while sessionless data below is
        // keyed by the user ID.
        idData = IdentificationData.createSessionful(sessionID,userType);
      }
      catch(NullParameterException e)
      {
        throw new JspTagException("StartRESession tag: failed to create session:\n" +
                                  " userID or userType are missing.\n");
      }
      session.setAttribute("oracle.jsp.webutil.personalization.IdData",idData);
    }
    else
    {
      try{
        idData = IdentificationData.createSessionless(userID,userType);
      }
      catch(NullParameterException e)
      {
        throw new JspTagException("StartRESession tag: failed to create session:\n" +
                                  " userID or userType are missing.\n");
      }
      Cookie cuserType = new Cookie("OPTL_UserCustomer",isUserCustomer ? "true":"false");
      resp.addCookie(cuserType);
      req.setAttribute("oracle.jsp.webutil.personalization.IdData",idData);
    }    

    if(disableRec)
    {
      if(appSession)   session.setAttribute("oracle.jsp.webutil.personalization.DisableRec","true");
      else
      {
        Cookie cDisabRec = new Cookie("OPTL_DisRec","true");
        resp.addCookie(cDisabRec);
        req.setAttribute("oracle.jsp.webutil.personalization.DisableRec","true");
      }
    }
    if(appSession)   
    {
      // The listener keeps the proxy and identification data for this browser session; it is added
      // only in application-session mode.
      session.setAttribute("oracle.jsp.webutil.personalization.SessLsnr",new SessionListener(proxy,idData));    
    }

    // Each exit path calls release(), so attribute values never leak into the next use of a pooled
    // handler.
    release();
    return SKIP_BODY;
  }


  /** 
Sets <B>REName</B> attribute of the tag.

@throws JspTagException if the name is longer than 12 characters
*/
  public void setREName(String AValue) throws JspTagException
  {
    // Names longer than 12 characters are refused. A null value throws a NullPointerException here
    // instead.
    if(AValue.length() > 12)
    {
      throw new JspTagException("startRESession tag: 'REName' cannot be longer than 12 characters");
    }
    reinfo.name = AValue;
  }  

  //setter for REURL attribute
   public void setREURL(String AValue)
  {   reinfo.URL = AValue; }

  //setter for RESchema attribute
  public void setRESchema(String AValue)
  {   reinfo.schema = AValue;  }

  //setter for REPassword attribute
    public void setREPassword(String AValue)
    {
      // The value is passed through SecuritySensitive decoding before it is stored in reinfo.
      reinfo.passwd = SecuritySensitive.global().decode(AValue);
    }


  //setter for RECacheSize attribute, default is 3234
  public void setRECacheSize(String AValue) throws JspTagException
  {
    // Empty or null restores the default 3234; a non-integer is rejected, while negative values
    // pass.
    if(OPUtil.isEmpty(AValue))
    {  reinfo.cSize = 3234;}
    else
    {
      try{
        reinfo.cSize = Integer.parseInt(AValue);
      }catch(NumberFormatException e)
      {
        throw new JspTagException("RECacheSize attribute in startRESession tag must "+
                                  "be integer");
      }
    }
  }

  //setter for REFlushInterval attribute, default is 60000
  public void setREFlushInterval(String AValue) throws JspTagException
  {
    // Empty or null restores the default 60000; a non-integer is rejected.
    if(OPUtil.isEmpty(AValue))
    {  reinfo.flushInt = 60000;}
    else
    {
      try{
        reinfo.flushInt = Integer.parseInt(AValue);
      }catch(NumberFormatException e)
      {
        throw new JspTagException("REFlushInterval attribute in startRESession tag must"+
                                  " be integer");
      }
    }
  }
  
  /**
   * Parses the boolean tag attribute
   * @param AValue String value of tag attribute
   * @param deflt default value of tag attribute
   * @return boolean value of tag attribute
   * @throws JspTagException if value of the tag attribute is wrong
   */
    private boolean setBooleanAttr(String AValue, boolean deflt) 
        throws JspTagException
    {
        // Empty gives the default; true/yes and false/no match case-insensitively; anything else
        // throws, and callers replace the message with their own.
        if(OPUtil.isEmpty(AValue))
        {
            return deflt;
        }
        else if(AValue.equalsIgnoreCase("true") || 
                AValue.equalsIgnoreCase("yes"))
        {
            return true;
        }
        else if(AValue.equalsIgnoreCase("false") || 
                AValue.equalsIgnoreCase("no"))
        {
            return false;
        }
        else
        {
            throw new JspTagException();
        }
    }
  
  //setter for session attribute
/**
 * Sets <B>session</B> property. Sets true by default.
 * 
 * @param AValue string value of <I>session</I> attribute.
 * @throws JspTagException if value of <I>session</I> attribute is wrong.
 * Valid values are (case is insensitive):
 * <ul>
 * <li>TRUE</li>
 * <li>FALSE</li>
 * <li>YES</li>
 * <li>NO</li>
 * <li>NULL or no value - in this case value becomes TRUE</li>
 * </ul>
*/

  public void setSession(String AValue) throws JspTagException
  {
    try{
      appSession = setBooleanAttr(AValue,true);
    }catch(JspTagException e)
    {
      // The message names applicationSession although the setter handles the session attribute.
      throw new JspTagException("Invalid value of attribute applicationSession"+
                                            " in startRESession tag");
    }
  }


//setter for user type attribute
/**
 * Sets userType property. Sets to <i>visitor</i> (<b>User.VISITOR</b> is set)
 * by default
 * @param AValue value of userType property. Valid values: <i>visitor</i>,
 * <i>customer</i>. &quot;Visitor&quot; assumed if null or empty is passed. Value of this attribute is case insensitive.
 * @throws JspTagException if AValue contains invalid value of userType
*/

public void setUserType(String AValue) throws JspTagException
{
  if(OPUtil.isEmpty(AValue))
  { AValue = "visitor"; }
  // Empty or null counts as visitor; anything other than visitor or customer is refused.
  if(AValue.equalsIgnoreCase("visitor") )
  {
    isUserCustomer = false;
  }
  else if(AValue.equalsIgnoreCase("customer"))
  {
    isUserCustomer = true;
  }
  else
  {
    throw new JspTagException("Invalid value of attribute userType in startRESession tag");
  }

}

  //setter for user id attribute
  public void setUserID(String AValue)
  { userID = AValue;  }
/**
 * Sets <i>disableRecording</i> property. Sets to <i>false</i> by default
 * @param AValue value of disableRecording property. Valid values: <i>true</i>,
 * <i>yes</i>, <i>false</i>, <i>no</i>. Value of this attribute is case insensitive.
 * @throws JspTagException if disableRecording property contains invalid value
*/

  public void setDisableRecording(String AValue) throws JspTagException
  {
    try{
        disableRec = setBooleanAttr(AValue,false);
    }      
    catch(JspTagException e)
    {
      throw new JspTagException("Invalid value of attribute disableRecording in startRESession tag");
    }
  }

  //setter for storeUserIDIn attribute.
  /**
   * sets value of storeUserIDIn attribute (name of variable to store
   * the assigned user ID
   * @param AValue name of the variable to store assigned user ID
   */
  public void setStoreUserIDIn(String AValue)
  { 
    storeUserIDIn = AValue;  
  }
  

//release all nonstatic resources
    public void release() 
    {
        //reinfo itself is kept
        new OPUtil.REInfo();
        // These reset to their defaults, but reinfo is not reset, so engine settings carry over
        // between uses of the handler.
        appSession = true;
        isUserCustomer = false;
        userID = null;
        disableRec = false;
        storeUserIDIn = null;
    }

/**
 * Generates sessionless user ID
 * @param req http request
 * @return sessionless user ID
 */
  private String genUserID( HttpServletRequest req )
  {
    // Example: "UID" + "123456" + "1700000000000". Math.abs(Integer.MIN_VALUE) stays negative, so
    // a '-' can appear after the prefix.
    return "UID" + 
           Integer.toString(Math.abs(idRandom.nextInt())) + 
           System.currentTimeMillis();
  }

/**
 * Generates session ID for RE Intelligent Agents.
 * @param req http request
 * @param reName RE name
 * @return session ID for RE Intelligent Agents.
 */
  private String getCurrentSessID( HttpServletRequest req, String reName)
  {
    // The req parameter is unused; the ID comes only from the name prefix, a random number and the
    // current time.
    return reName.substring(0,2) +
           Integer.toString(Math.abs(idRandom.nextInt())) + 
           System.currentTimeMillis();
  }

}
