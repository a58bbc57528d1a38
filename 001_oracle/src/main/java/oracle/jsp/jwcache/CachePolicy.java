package oracle.jsp.jwcache;

import java.io.Serializable;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.tagext.BodyContent;

import oracle.jsp.jwcache.impl.CacheCommonUtil;
import oracle.jsp.jwcache.impl.InvalidateRequest;
import oracle.jsp.jwcache.repository.CacheRepository;
import oracle.jsp.jwcache.repository.CacheRepositoryException;
import oracle.jsp.jwcache.repository.impl.DOMCacheWrapper;
import oracle.jsp.jwcache.repository.impl.SimpleHTRepoImpl;

import org.w3c.dom.Document;

public class CachePolicy implements Serializable{

  // Transient attributes should be set by the constructor or 
  // initialized by a setter method
  private transient ServletConfig    config;
  private transient ServletContext   application;

  /**** Current attributes ****/
  private boolean        attrChanged;


  // CacheBlock Attributes
  private boolean              ignoreCache;
  private int            /* enum */ scope;
  private int            /* enum */ autoType;
  private String[]             selectedParameters;
  private String[]             selectedCookies;
  private Date                 reusableTimeStamp;
  private long                 reusableDeltaTime;
  /* The following objects must be real objects
     not references. */
  private ExpirationPolicy     expirationPolicyObj;
  private String               repoName;
  private boolean              reportException;

  public static final int SCOPE_SESSION = 1;
  public static final int SCOPE_APP     = 2;

  public static final String SCOPE_SESSION_STR = "session";
  public static final String SCOPE_APP_STR     = "application";

  public static final int TYPE_USERSPECIFIED  = 0;
  public static final int TYPE_URI_ONLY       = 1;
  public static final int TYPE_URI_QUERYSTR   = 2;
  public static final int TYPE_URI_ALLPARAM   = 3;
  public static final int TYPE_URI_SELECTEDPARAM = 4;
  public static final int TYPE_URI_EXCLUDEDPARAM = 5;

  public static final String[] TYPE_STRS = { "user",
                                             "URI",
                                             "URI_query",
                                             "URI_allParam",
                                             "URI_selectedParam",
                                             "URI_excludedParam" };
  public static final String DEFAULT_REPO_NAME = 
    "DefaultCacheRepository";
  public static final String CACHE_REPOS      =
    "oracle.jsp.jwcache.cacherepositories";
  public static final String CACHE_POLICIES      =
    "oracle.jsp.jwcache.cachepolicies";
  public static final String SECTION_ID = 
    "oracle.jsp.jwcache.autosectionid";
  public static final String SESSION_CACHE_REPO =
    "oracle.jsp.jwcache.sessioncacherepo";

  /**
   * Special value for the reusable timestamp and the reusable delta
   * time. When set, the corresponding check is ignored, so a cache is
   * treated as reusable.
   */
  public static final int REUSABLE_ALWAYS = -1;

  /**
   * The ServletConfig is used by CachePolicy to lookup the cache
   * repository. 
   */
  public CachePolicy(ServletConfig sConfig) {
    this(sConfig, false /* attrChanged */, 
         false, /* ignoreCache */
         SCOPE_APP, 
         TYPE_URI_ALLPARAM,
         null, /* selectedParameters */
         null, /* selectedCookies */
         REUSABLE_ALWAYS,
         REUSABLE_ALWAYS,
         new ExpirationPolicy(), /* creationLifeSpanObj */
         DEFAULT_REPO_NAME,
         true   /* reportException */
         );
  }

  /**
   * The ServletConfig is used by CachePolicy to lookup the cache
   * repository. 
   */
  public CachePolicy(ServletConfig sConfig, CachePolicy cp){
    config                = sConfig;
    application           = config.getServletContext();
    ignoreCache           = cp.ignoreCache;
    scope                 = cp.scope;
    autoType              = cp.autoType;
    selectedParameters    = clone(cp.selectedParameters);
    selectedCookies       = clone(cp.selectedCookies);
    reusableTimeStamp     = cp.reusableTimeStamp;
    reusableDeltaTime     = cp.reusableDeltaTime;
    // Expiration policy is cloned.
    setExpirationPolicy(new ExpirationPolicy(cp.expirationPolicyObj));
    repoName              = cp.repoName;
    reportException       = cp.reportException;
    // Assigned after setExpirationPolicy, which sets attrChanged to true, so the copied flag
    // survives.
    attrChanged           = cp.attrChanged;
  }

  /**
   * Copy constructor.
   */
  public CachePolicy(CachePolicy cp){
    config                = cp.config;  // Not cloned.
    application           = cp.application;  // Not cloned.
    ignoreCache           = cp.ignoreCache;
    scope                 = cp.scope;
    autoType              = cp.autoType;
    selectedParameters    = clone(cp.selectedParameters);
    selectedCookies       = clone(cp.selectedCookies);
    reusableTimeStamp     = cp.reusableTimeStamp;
    reusableDeltaTime     = cp.reusableDeltaTime;
    // Expiration policy is cloned.
    setExpirationPolicy(new ExpirationPolicy(cp.expirationPolicyObj));
    repoName              = cp.repoName;
    reportException       = cp.reportException;
    // Assigned last for the same reason as in the other copying constructor.
    attrChanged           = cp.attrChanged;
  }

  /**
   * This method copies the parameter string array. 
   */
  private static String[] clone(String[] s){
    // Null stays null, so the key builders can tell "none selected" from an empty selection.
    if(s == null) return null;
    // Shallow copy: the strings are shared, but later changes to the caller's array don't reach
    // this policy.
    String[] retVal = new String[s.length];
    for(int i = 0 ; i < s.length ; i ++){
      retVal[i] = s[i];
    }
    return retVal;
  }


  private CacheRepository getRepo() throws CacheRepositoryException{
    return CacheCommonUtil.lookupRepo(config, repoName);
  }

    // ******************** Constructor ********************

    protected CachePolicy(
                    ServletConfig         sConfig,
                    boolean               attrChanged,
                    boolean               ignoreCache,
                    int /* enum */        scope,
                    int /* enum */        autoType,    
                    String[]              selectedParameters,
                    String[]              selectedCookies,
                    long                  reusableTimeStamp,
                    long                  reusableDeltaTime,
                    ExpirationPolicy      creationLifeSpanObj,
                    String                repoName,
                    boolean               reportException
                                        ) {
      this.config = sConfig;
      this.application = config.getServletContext();
      setIgnoreCache(ignoreCache);
      setScope(scope);
      setAutoType(autoType);
      setSelectedParam(selectedParameters);
      setSelectedCookies(selectedCookies);
      setReusableTimeStamp(reusableTimeStamp);
      setReusableDeltaTime(reusableDeltaTime);
      setExpirationPolicy(creationLifeSpanObj);
      setCacheRepositoryName(repoName);
      setReportException(reportException);
      // Every setter above sets attrChanged to true, so the requested value must be assigned last
      // or it would always end up true.
      this.attrChanged = attrChanged;
    }

    protected void setAttrChanged() {
      attrChanged = true;
    }

    protected void resetAttrChanged() {
      attrChanged = false;
    }

    public boolean getAttrChanged() {
      return attrChanged;
    }

    public boolean getIgnoreCache() {
      return ignoreCache;
    }
    public void setIgnoreCache(boolean ignoreCache){
      this.ignoreCache = ignoreCache;
      attrChanged = true;
    }
    public void setIgnoreCache(String ignoreCache){
      setIgnoreCache(CacheCommonUtil.strToBoolean(ignoreCache));
    }

    public int getScope() {
      return scope;
    }
    public void setScope(int scope){
      // The range test works only because SCOPE_SESSION and SCOPE_APP are consecutive integers.
      if(! (scope >= SCOPE_SESSION && scope <= SCOPE_APP)){
        throw new IllegalArgumentException("Undefined scope value:" +
                                           scope);
      }
      this.scope = scope;
      attrChanged = true;
    }
    public void setScope(String scope){
      // Comparison is case-insensitive, and a null scope throws NullPointerException.
      if(scope.equalsIgnoreCase(SCOPE_SESSION_STR))
        setScope(SCOPE_SESSION);
      else if(scope.equalsIgnoreCase(SCOPE_APP_STR)) {
        setScope(SCOPE_APP);
      } else {
        throw new IllegalArgumentException(scope + " is not a legal scope" +
                                           " in a cache policy.");
      }
    }


    public  int getAutoType() {
      return autoType;
    }
  	public  void setAutoType(int autoType) {
      if(! (  autoType >= TYPE_USERSPECIFIED && 
              autoType <= TYPE_URI_EXCLUDEDPARAM  ) ){
        throw new IllegalArgumentException("Undefined autoType value:" +
                                           autoType );
      }
      this.autoType = autoType;
      attrChanged = true;
    }
  	public  void setAutoType(String autoType) {
      // A name's index in TYPE_STRS is its TYPE_ constant, so the array must follow the constants'
      // order; toString indexes it the same way.
      for(int i = 0 ; i < TYPE_STRS.length ; i ++){
        if(autoType.equalsIgnoreCase(TYPE_STRS[i])){
          setAutoType(i);
          return;
        }
      }
      throw new IllegalArgumentException(autoType +
                                         " is not a legal autoType" +
                                         " in a cache policy.");
    }


  /**
   * A static method that parses a whitespace delimited string into a
   * String array. Consecutive delimiters are skipped, and each token is
   * trimmed.
   * <P>
   * Whitespace is the only delimiter. Comma or other special chars used
   * in the selected parameter tag content are not interpreted.
   */
  public static String[] parseSpaceDelimitedString(String paramStr){
    Vector params = new Vector(10);
    // The default delimiters are space, tab, newline, carriage return and form feed, so "a  b\tc"
    // gives {"a","b","c"}. An empty or blank string gives a zero-length array, not null.
    StringTokenizer st = new StringTokenizer(paramStr);
    while(st.hasMoreTokens()){
      params.addElement(st.nextToken().trim());
    }
    String[] retVal = new String[params.size()];
    for(int i = 0 ; i < retVal.length ; i ++){
      retVal[i] = (String)params.elementAt(i);
    }
    return retVal;
  }

  
  public String[] getSelectedParam() {
    return selectedParameters;
  }
  public void setSelectedParam(String[] selectedParameters) {
    this.selectedParameters = clone(selectedParameters);
    attrChanged = true;
  }
  public void setSelectedParam(String selectedStr) {
    setSelectedParam(parseSpaceDelimitedString(selectedStr));
  }

  public String[] getSelectedCookies() {
    return selectedCookies;
  }
  public void setSelectedCookies(String[] selectedCookies) {
    this.selectedCookies = clone(selectedCookies);
    attrChanged = true;
  }
  public void setSelectedCookies(String selectStr) {
    setSelectedCookies(parseSpaceDelimitedString(selectStr));
  }

  /**
   * Read in this order by setReusableTimeStamp(String). Patterns without "z" use the default time
   * zone, and "HH" is the 24-hour field.
   */
  private SimpleDateFormat[] date_formats = new SimpleDateFormat[]{
    new SimpleDateFormat("yyyy.MM.dd HH:mm:ss z"),
    new SimpleDateFormat("yyyy.MM.dd HH:mm:ss"),
    new SimpleDateFormat("yyyy.MM.dd")
  };

  public static final String REUSABLE_IGNORED = "ignored";

  public static final String CACHENAME_USER = "user";
  public static final String CACHENAME_AUTO = "auto";

  public Date getReusableTimeStamp() {
    return reusableTimeStamp;
  }
  public void setReusableTimeStamp(Date d){
    reusableTimeStamp = d;
    attrChanged = true;
  }
  public void setReusableTimeStamp(long l){
    setReusableTimeStamp(new Date(l));
  }
  public void setReusableTimeStamp(String s) throws ParseException{
    // Only the exact lowercase "ignored" is recognized. It stores new Date(REUSABLE_ALWAYS), whose
    // getTime() of -1 is what isRecent and toString treat as "no timestamp".
    if(s.equals(REUSABLE_IGNORED)){
      setReusableTimeStamp(REUSABLE_ALWAYS);
      return;
    }

    ParseException pe = null;
    Date d = null;
    // Patterns are tried from longest to shortest because SimpleDateFormat.parse(String) accepts a
    // matching prefix. With "yyyy.MM.dd" first, a value with a time part would parse through its
    // date alone and lose the time. The first success wins; if all fail, the last ParseException
    // is thrown.
    for(int i = 0 ; i < date_formats.length ; i++){
      try{
        d = date_formats[i].parse(s);
      } catch(ParseException e){
        pe = e;
        continue;
      }
      pe = null;
      break;
    }
    if(d != null){
      setReusableTimeStamp(d);
    } else {
      throw pe;
    }
  }


  public long getReusableDeltaTime() {
    return reusableDeltaTime;
  }
  public void setReusableDeltaTime(long l){
    // Zero and positive values are accepted; REUSABLE_ALWAYS (-1) is the only negative allowed.
    if(l < 0 && l != REUSABLE_ALWAYS ){
      throw new IllegalArgumentException(
                  "reusableDeltaTime cannot be less than zero.");
    }
    reusableDeltaTime = l;
    attrChanged = true;
  }
  public void setReusableDeltaTime(String s) 
    throws NumberFormatException 
  {
    // The match is case-sensitive; any other text must parse as a long, else NumberFormatException
    // is thrown.
    if(s.equals(REUSABLE_IGNORED)){
      setReusableDeltaTime(REUSABLE_ALWAYS);
    } else {
      setReusableDeltaTime(Long.parseLong(s));
    }
  }


  public ExpirationPolicy getExpirationPolicy() {
    return expirationPolicyObj;
  }

  public void setExpirationPolicy(ExpirationPolicy creationLifeSpanObj) {
    // A new ExpirationPolicy is built from the argument, and its back-reference is pointed at this
    // policy. The stored object is therefore never the caller's instance and never refers to
    // another CachePolicy.
    this.expirationPolicyObj =
                          new ExpirationPolicy(creationLifeSpanObj);
    this.expirationPolicyObj.cachePolicyObj = this;
    this.attrChanged = true;
  }


  public void setCacheRepositoryName(String s){
    repoName = s;
    attrChanged = true;
  }
  public String getCacheRepositoryName() {
    return repoName;
  }


  public void setReportException(boolean b) {
    reportException = b;
    attrChanged = true;
  }
  public void setReportException(String s) {
    setReportException(CacheCommonUtil.strToBoolean(s));
  }
  public boolean getReportException() {
    return reportException;
  }


  public String toString(){
    StringBuffer sb = new StringBuffer();
    sb.append("<cachePolicy \n");

    sb.append("  ignoreCache=\"");
    sb.append(ignoreCache);
    sb.append("\"\n");

    sb.append("  scope=\"");
    // Any scope other than session prints as application.
    if(scope == SCOPE_SESSION){
      sb.append(SCOPE_SESSION_STR);
    } else {
      sb.append(SCOPE_APP_STR);
    }
    sb.append("\"\n");

    sb.append("  autoType=\"");
    sb.append(TYPE_STRS[autoType]);
    sb.append("\"\n");

    sb.append("  reportException=\"");
    sb.append(reportException);
    sb.append("\"\n");

    sb.append("  >\n");

    if(selectedParameters != null){
      for(int i = 0 ; i < selectedParameters.length ; i ++){
        sb.append("  <selectedParam>");
        sb.append(selectedParameters[i]);
        sb.append("</selectedParam>\n");
      }
    }

    if(selectedCookies != null){
      for(int i = 0 ; i < selectedCookies.length ; i ++){
        sb.append("  <selectedCookie>");
        sb.append(selectedCookies[i]);
        sb.append("</selectedCookie>\n");
      }
    }

    // -1 is REUSABLE_ALWAYS, so nothing is printed for it.
    if(reusableTimeStamp.getTime() != -1){
      sb.append("  <reusableTimeStamp>");
      sb.append(reusableTimeStamp);
      sb.append("</reusableTimeStamp>\n");
    }

    if(reusableDeltaTime != -1){
      sb.append("  <reusableDeltaTime>");
      sb.append(reusableDeltaTime);
      sb.append("</reusableDeltaTime>\n");
    }

    sb.append("  <cacheRepositoryName>");
    sb.append(repoName);
    sb.append("</cacheRepositoryName>\n");


    sb.append(expirationPolicyObj.toString());
    sb.append("\n");

    sb.append("</cachePolicy>");
    return new String(sb);
  }


  /**
   * This method provides the internal cache name for debugging or
   * testing purposes.
   */
  public String getDebugCacheName(HttpServletRequest req, 
                                  String cacheName,
                                  SectionId sectionId){
    String[] nameArr = genCacheNameFromReq(req, cacheName, sectionId);
    StringBuffer sb = new StringBuffer();
    sb.append("<cache_internal_name>");
    for(int i = 0 ; i < nameArr.length ; i ++){
      sb.append("<nseq>");
      sb.append(nameArr[i]);
      sb.append("</nseq>");
    }
    sb.append("</cache_internal_name>");
    sb.append('\n');
    return new String(sb);
  }
  

  /**
   * Generates the cache name for getCache/putCache use; neither the
   * cacheName nor the sectionId may be replaced by "*".
   */
  private String[] genCacheNameFromReq(HttpServletRequest req,
                                       String cacheName,
                                       SectionId sectionId){
    return genCacheNameFromReq(req, cacheName, sectionId, false);
  }

  /**
   * A cache name is an array of Strings that specifies a prefix of the
   * cache. A cache name is translated into a cache view by the
   * underline cache repository. Here, the cache view is a cache area of
   * which caches hava the same prefix cache name.
   * <P>
   * With 'allowStar' true (invalidate purpose), a null cacheName or
   * sectionId becomes "*".
   */
  private String[] genCacheNameFromReq(HttpServletRequest req,
                                       String cacheName,
                                       SectionId sectionId,               
                                       boolean allowStar){
    // User names have four parts [host:port, contextPath, "user", cacheName], and sectionId is
    // ignored. Automatic names have seven parts [host:port, contextPath, "auto", URI, params,
    // cookies, sectionId]. The "user"/"auto" part keeps the two kinds from matching each other.
    if(autoType == TYPE_USERSPECIFIED){
      // in user specified mode, a user specified cacheName has to be
      // non-null
      String[] nameArr = new String[4];
      // The server name has both the hostname and port number.
      nameArr[0] = req.getServerName() + ":" + req.getServerPort();
      nameArr[1] = CacheCommonUtil.getContextPath(req);
      nameArr[2] = CACHENAME_USER;
      if(cacheName == null) {
        if(allowStar) {
          nameArr[3] = "*";
        } else {
          throw new IllegalArgumentException(
                      "User specified cache name cannot be null.");
        }
      } else {
        nameArr[3] = cacheName;
      }
      return nameArr;
    } else {
      // in automatic cache name mode. the cacheName should not be
      // specified by the user.
      String[] nameArr = new String[7];
      // "host:8080" style, so two servers on the same host get separate names.
      nameArr[0] = req.getServerName() + ":" + req.getServerPort();
      nameArr[1] = CacheCommonUtil.getContextPath(req);
      nameArr[2] = CACHENAME_AUTO;
      nameArr[3] = CacheCommonUtil.getRequestURI(req);
      switch(autoType){
        // This mode also ignores selectedCookies.
        case TYPE_URI_ONLY:
          // Setting parameter to empty string rather than null keeps
          // every component of the key non-null.
          nameArr[4] = "";
          nameArr[5] = "";
          break;
        case TYPE_URI_ALLPARAM:
          nameArr[4] = genAllParamString(req);
          nameArr[5] = genSelectedCookiesString(req);
          break;
        case TYPE_URI_QUERYSTR:
          // The query string is taken as given, neither sorted nor encoded, so unlike
          // TYPE_URI_ALLPARAM the parameter order changes the key.
          nameArr[4] = CacheCommonUtil.getQueryString(req);
          nameArr[5] = genSelectedCookiesString(req);
          break;
        case TYPE_URI_SELECTEDPARAM:
          nameArr[4] = genSelectedParamString(req);
          nameArr[5] = genSelectedCookiesString(req);
          break;
        case TYPE_URI_EXCLUDEDPARAM:
          nameArr[4] = genExcludedParamString(req);
          nameArr[5] = genSelectedCookiesString(req);
          break;
      }
      if(sectionId == null) {
        if(allowStar) {
          nameArr[6] = "*";
        } else {
          throw new IllegalArgumentException(
                      "Automatic section ID cannot be null.");
        }
      } else {
        nameArr[6] = sectionId.toString();
      }
      return nameArr;
    }
  }

  private String genAllParamString(HttpServletRequest req){
    return genAllButExcludedParamString(req, null);
  }

  private String genExcludedParamString(HttpServletRequest req){
    // In excluded-parameter mode, selectedParameters is the list of names to leave out rather than
    // to keep.
    return genAllButExcludedParamString(req, selectedParameters);
  }

  /**
   * Builds a "name=value&..." string from all request parameters, sorted
   * by name, except those in excludeStrs. Names and values are passed
   * through encodeSpecialChar so they can't contain the separators.
   */
  private static String  /*QueryString*/
                  genAllButExcludedParamString(HttpServletRequest req,
                                               String[] excludeStrs){
    // Sorting makes the key independent of parameter order, so "?b=2&a=1" and "?a=1&b=2" share a
    // cache.
    Enumeration paramNames = sortEnum(req.getParameterNames());
    StringBuffer sb = new StringBuffer();
    while(paramNames.hasMoreElements()){
      String name = (String) paramNames.nextElement();
      if(strInStrs(name, excludeStrs)) continue;
      // getParameter yields only the first value of a repeated parameter, so "a=1&a=2" contributes
      // just "a=1".
      addNameValue(sb, name, req.getParameter(name));
    }
    if(sb.length() > 0){
      // "a=1&b=2&" becomes "a=1&b=2"; when nothing was appended, the result stays "".
      sb.setLength(sb.length() - 1); // Get rid of the last delimitter.
    }
    return new String(sb);
  }

  private static boolean strInStrs(String s, String[] strs){
    if(strs == null) return false;
    if(s == null) return false;
    for(int i = 0 ; i < strs.length ; i ++){
      if(s.equals(strs[i])){
        return true;
      }
    }
    return false;
  }

  /**
   * Builds a "name=value&..." string from the selected request
   * parameters, in the order they were selected. Returns an empty
   * string when no parameters are selected.
   */
  private String genSelectedParamString(HttpServletRequest req){
    if(selectedParameters == null) return "";
    StringBuffer sb = new StringBuffer();
    // Keeps selection order without sorting, so selecting "a b" or "b a" gives different keys for
    // the same request.
    for(int i = 0 ; i < selectedParameters.length ; i ++){
      addNameValue(sb, selectedParameters[i], 
                   req.getParameter(selectedParameters[i]));
    }
    if(sb.length() > 0){
      sb.setLength(sb.length() - 1); // Get rid of the last delimitter.
    }
    return new String(sb);
  }


  private String genSelectedCookiesString(HttpServletRequest req){
    if(selectedCookies == null) return "";
    StringBuffer sb = new StringBuffer();
    for(int i = 0 ; i < selectedCookies.length ; i ++){
      addNameValue(sb, selectedCookies[i],
                   getCookieValue(req, selectedCookies[i]));
    }
    if(sb.length() > 0){
      sb.setLength(sb.length() - 1); // Get rid of the last delimitter.
    }
    return new String(sb);
  }

  private String getCookieValue(HttpServletRequest req, String name){
    Cookie[] cs = req.getCookies();
    // getCookies gives null when the request carries no cookies, so the cookie counts as absent.
    if(cs == null) return null;
    for(int i = 0 ; i < cs.length ; i ++){
      // The first cookie with a matching name wins, and names compare case-sensitively.
      if(name.equals(cs[i].getName())){
        return cs[i].getValue();
      }
    }
    return null;
  }

  /**
   * An insertion sort algorithm that sort a enumeration of string and
   * return a new Enumeration.
   */
  public static Enumeration sortEnum(Enumeration e){
    // Returns null rather than an empty enumeration for null input.
    if(e == null) return null;
    Vector v = new Vector(40, 40);
    while(e.hasMoreElements()){
      String s = (String) e.nextElement();
      int len = v.size();
      int i = 0;
      for(i = 0 ; i < len ; i ++){
        // Ascending String.compareTo order, which is case-sensitive and by UTF-16 code unit. A
        // string equal to one already present is inserted before it. Cost is quadratic in the
        // number of elements.
        if(s.compareTo((String)v.elementAt(i)) > 0){
          continue;
        } else {
          break;
        }
      }
      if(i == len){
        v.addElement(s);
      } else {
        v.insertElementAt(s, i);
      }
    }
    return v.elements();
  }


  private static void addNameValue(StringBuffer key, String name, 
                                   String value){
    // A pair with a null name or value adds nothing. An absent parameter or cookie therefore
    // yields the same key as one that was never selected.
    if(name == null || value == null){
      return;
    }
    key.append(encodeSpecialChar(name));
    key.append('=');
    key.append(encodeSpecialChar(value));
    key.append('&');
    return;
  }

  /**
   * Encode space, %, ?, &, = sign, CR and LF. used in parameters.
   */
  private static String encodeSpecialChar(String s){
    StringBuffer retVal = new StringBuffer();
    char[] chars = s.toCharArray();
    int charlen = chars.length;
    for(int i = 0; i < charlen; i ++) {
      if(chars[i] == ' ' ||
         chars[i] == '%' || 
         chars[i] == '?' || 
         chars[i] == '&' || 
         chars[i] == '=' || 
         chars[i] == '\r' ||
         chars[i] == '\n' ){
        // ' ' becomes "%20", '&' "%26", '=' "%3d", and '\n' (hex "a") is padded to "%0a". Because
        // '%' itself is encoded, a name containing a literal "%20" cannot collide with one
        // containing a space. Hex digits come out lowercase.
        retVal.append('%');
        String hex = Integer.toHexString((int)(chars[i]));
        if(hex.length() < 2) retVal.append('0');
        retVal.append(hex);
      } else {
        retVal.append(chars[i]);
      }
    }
    return retVal.toString();
  }

  /**
   * Returns the cache repository stored in the session, creating it if
   * needed. Synchronizes on the session so that two concurrent requests
   * of a client don't each create a repository, one replacing the other
   * and losing a just created cache.
   */
  private CacheRepository getSessionCacheRepo(HttpServletRequest req){
    // getSession(true) starts a session when none exists, so session-scoped caching always creates
    // one.
    HttpSession session = req.getSession(true);
    Object o = null;
    synchronized(session){
      o = session.getValue(SESSION_CACHE_REPO);
      if(o == null) {
        o = new SimpleHTRepoImpl();
        session.putValue(SESSION_CACHE_REPO, o);
      }
    }
    return (CacheRepository) o;
  }

  private void handleException(Exception e){
    // Every failure is logged, whether or not it is also rethrown.
    application.log(e.toString());
    if(reportException) throw new CacheRuntimeException(e);
  }

  public CacheBlock getCache(HttpServletRequest req,
                             String cacheName,
                             SectionId sectionId){
    // A policy with ignoreCache set reports every lookup as a miss.
    if(ignoreCache) return null;
    // Name errors, such as a null cacheName in user mode, throw IllegalArgumentException before
    // the try, so they reach the caller even when reportException is false.
    String[] cacheArr = genCacheNameFromReq(req, cacheName, sectionId);
    CacheBlock cb = null;
    try {
      CacheRepository cRepo = null;
      if(scope == SCOPE_APP){
        cRepo = getRepo();
        cb = cRepo.getCache(cacheArr);
      } else {
        cRepo = getSessionCacheRepo(req);
        cb = cRepo.getCache(cacheArr);
      }

      // processing DOMCacheWrapper
      if(cb != null){
        Object o = cb.getData();
        // putCache stores a Document wrapped in DOMCacheWrapper. This unwraps it into a new block
        // with the same creation and expiration times, so the caller gets the Document back.
        if(o instanceof DOMCacheWrapper){
          Document d = ((DOMCacheWrapper)o).getDocument();
          cb = new CacheBlock(cb.getCreationTime(),
                              cb.getExpirationTime(),
                              d);
        }
      }

      return cb;
    } catch(CacheRepositoryException e){
      // With reportException false, a repository failure looks to the caller like a miss (null).
      handleException(e);
      return null;
    } catch(Exception e) {
      handleException(e);
      return null;
    }
  }

  public CacheBlock getCache(HttpServletRequest req,
                             SectionId sectionId){
    // In user mode this throws IllegalArgumentException because cacheName is null; it suits
    // automatic names only.
    return getCache(req, null, sectionId);
  }

  public CacheBlock getCache(HttpServletRequest req,
                             String cacheName){
    // Suits user mode only, since automatic names require a section id.
    return getCache(req, cacheName, null);
  }

  public Date getCurrentTime(){
    try{
      // Always asks the repository named by repoName, even under session scope. The local clock is
      // used only when this throws CacheRepositoryException.
      return getRepo().getCurrentTime();
    } catch(CacheRepositoryException e){
      // repository not available, use the local time.
      return new Date();
    }
  }

  public boolean isRecent(CacheBlock cb){
    if(cb == null) return false;
    // A set timestamp always wins. The delta is consulted only when the timestamp is
    // REUSABLE_ALWAYS, and with both at REUSABLE_ALWAYS every block counts as recent.
    if(reusableTimeStamp.getTime() != REUSABLE_ALWAYS) {
      return cb.getCreationTime() > reusableTimeStamp.getTime();
    } else if(reusableDeltaTime != REUSABLE_ALWAYS){
      // reusableDeltaTime is in seconds and creation times are in milliseconds. A delta of 60
      // accepts blocks created less than 60000 ms ago, and a delta of 0 accepts nothing created in
      // the past.
      return getCurrentTime().getTime() - cb.getCreationTime() <
                          (reusableDeltaTime * 1000);
    } else {
      // both the timestamp and the delta time are ignored
      return true;
    }
  }

  private void printCacheName(String[] cacheArr){
    System.out.println("CacheName:");
    for(int i = 0 ; i < cacheArr.length ; i ++){
      System.out.print(cacheArr[i]+' ');
    }
  }

  public void putCache(Object obj,
                       HttpServletRequest req,
                       String cacheName,
                       SectionId sectionId){
    if(ignoreCache) return;
    String[] cacheArr = genCacheNameFromReq(req, cacheName, sectionId);
    try {
      CacheRepository cRepo = null;
      // we first check & process BodyContent
      if(obj instanceof BodyContent){
        obj = ((BodyContent)obj).getString();
      }
      // processing JAXP document stuff.
      if(obj instanceof Document){
        obj = new DOMCacheWrapper((Document)obj);
      }
      // The cast throws ClassCastException for a non-Serializable obj; the exception is caught
      // below and handled like a repository failure.
      if(scope == SCOPE_APP){
        cRepo = getRepo();
        cRepo.putCache(cacheArr, (Serializable)obj, expirationPolicyObj);
      } else {
        cRepo = getSessionCacheRepo(req);
        cRepo.putCache(cacheArr, (Serializable)obj, expirationPolicyObj);
      }
    } catch(CacheRepositoryException e){
      handleException(e);
    } catch(Exception e){
      handleException(e);
    }
  }

  public void putCache(Object obj,
                       HttpServletRequest req,
                       SectionId sectionId){
    // Automatic names only; the null cacheName is rejected in user mode.
    putCache(obj, req, null, sectionId);
  }

  public void putCache(Object obj,
                       HttpServletRequest req,
                       String cacheName){
    // User mode only; automatic names reject the null section id.
    putCache(obj, req, cacheName, null);
  }

  public void invalidateCache(HttpServletRequest req,
                              String cacheName,
                              SectionId sectionId){
    if(ignoreCache) return;
    String[] cacheArr = genCacheNameFromReq(req, cacheName, sectionId);
    try {
      CacheRepository cRepo = null;
      if(scope == SCOPE_APP){
        cRepo = getRepo();
        cRepo.invalidateCache(cacheArr);
      } else {
        cRepo = getSessionCacheRepo(req);
        cRepo.invalidateCache(cacheArr);
      }
    } catch(CacheRepositoryException e){
      handleException(e);
    } catch(Exception e){
      handleException(e);
    }
  }

  public void invalidateCache(HttpServletRequest req,
                              String cacheName){
    // User mode only; in automatic mode the null section id throws IllegalArgumentException.
    invalidateCache(req, cacheName, null);
  }

  public void invalidateCache(HttpServletRequest req,
                              SectionId sectionId){
    // Automatic names only; the null cacheName is rejected in user mode.
    invalidateCache(req, null, sectionId);
  }

  // Auto invalidate level descriptors
  public final static int AUTO_INVALIDATE_UNDEFINED       =  -1;
  public final static int AUTO_INVALIDATE_APP_LEVEL       =  3;
  public final static int AUTO_INVALIDATE_PAGE_LEVEL      =  4;
  public final static int AUTO_INVALIDATE_PARAM_LEVEL     =  5;
  public final static int AUTO_INVALIDATE_COOKIE_LEVEL    =  6;

  public final static String AUTO_INVALIDATE_APP_LEVEL_STR   = 
                                            "application";
  public final static String AUTO_INVALIDATE_PAGE_LEVEL_STR  =
                                            "page";
  public final static String AUTO_INVALIDATE_PARAM_LEVEL_STR =
                                            "param";
  public final static String AUTO_INVALIDATE_COOKIE_LEVEL_STR  =
                                            "cookie";

  /**
   * marshal a string into internal value that can be used in
   * invalidateCacheLike. 
   */
  public static int autoInvalidateStrToLevelInt(String pointStr){
    // Matching is case-insensitive, and null throws NullPointerException. The returned levels are
    // positions in the automatic cache name, as used by invalidateCacheLike.
    String s = pointStr.toLowerCase();
    if(s.equals(AUTO_INVALIDATE_APP_LEVEL_STR)){
      return AUTO_INVALIDATE_APP_LEVEL;
    } else if(s.equals(AUTO_INVALIDATE_PAGE_LEVEL_STR)){
      return AUTO_INVALIDATE_PAGE_LEVEL;
    } else if(s.equals(AUTO_INVALIDATE_PARAM_LEVEL_STR)){
      return AUTO_INVALIDATE_PARAM_LEVEL;
    } else if(s.equals(AUTO_INVALIDATE_COOKIE_LEVEL_STR)){
      return AUTO_INVALIDATE_COOKIE_LEVEL;
    } else {
      throw new IllegalArgumentException( s +
                  " is not an auto-invalidate-level.");
    }
  }

  public void invalidateCacheLike(HttpServletRequest req, String cacheName){
    invalidateCacheLike(req, cacheName, AUTO_INVALIDATE_UNDEFINED);
  }
  public void invalidateCacheLike(HttpServletRequest req, int pointInt){
    invalidateCacheLike(req, null, pointInt);
  }

  /**
   * Invalidates the caches whose names match the name generated from
   * 'req' (a null cacheName or section id matches any). For automatic
   * cache names, a level between AUTO_INVALIDATE_APP_LEVEL and
   * AUTO_INVALIDATE_COOKIE_LEVEL sets that name component and all
   * following ones to "*".
   */
  public void invalidateCacheLike(HttpServletRequest req,
                                  String cacheName, int pointInt){
    if(ignoreCache) return;
    // Only a null section id and, in user mode, a null cacheName become "*".
    // invalidateCacheLike(req, cacheName) in automatic mode therefore matches every section of the
    // same URI, parameters and cookies.
    String[] cacheArr = genCacheNameFromReq(req, cacheName, null, true);
    // User names ignore pointInt, and so do values outside 3..6 such as AUTO_INVALIDATE_UNDEFINED.
    if( autoType != TYPE_USERSPECIFIED &&
        pointInt >= AUTO_INVALIDATE_APP_LEVEL &&
        pointInt <= AUTO_INVALIDATE_COOKIE_LEVEL){
      // The level constants equal positions in the seven-part automatic name (3 URI, 4 parameters,
      // 5 cookies, 6 section id), so the loop stars that part and every later one. PAGE_LEVEL (4)
      // turns [host:port, ctx, "auto", uri, p, c, s] into [host:port, ctx, "auto", uri, "*", "*",
      // "*"]. Renumbering either the constants or the name layout breaks this mapping.
      for(int i = pointInt ; i < cacheArr.length; i ++){
        cacheArr[i] = "*";
      }
    }

    try {
      CacheRepository cRepo = null;
      if(scope == SCOPE_APP){
        cRepo = getRepo();
        cRepo.invalidateCacheLike(cacheArr);
      } else {
        cRepo = getSessionCacheRepo(req);
        cRepo.invalidateCacheLike(cacheArr);
      }
    } catch(CacheRepositoryException e){
      handleException(e);
    } catch(Exception e){
      handleException(e);
    }
  }

  public void invalidateCacheOtherPathLike(
      HttpServletRequest req, String otherLoc, Cookie[] cookies, int pointInt){
    // The name is generated from the wrapper built from otherLoc and cookies, not from req's own
    // URI.
    invalidateCacheLike(new InvalidateRequest(req, otherLoc, cookies), pointInt);
  }

  /**
   * Invalidates the caches of another location, at page level, or at
   * parameter level if the location has a query string.
   */
  public void invalidateCacheOtherPathLike(HttpServletRequest req, 
                                           String otherLocation){
    int int_type = CachePolicy.AUTO_INVALIDATE_PAGE_LEVEL;
    if(otherLocation.indexOf('?') >= 0){
      // There is a '?' in the other location. Assume the string
      // contains query string, so parameters are used as the suffix of
      // a location.
      int_type = CachePolicy.AUTO_INVALIDATE_PARAM_LEVEL;
    }
    invalidateCacheOtherPathLike(req, otherLocation, null, int_type);
  }

  /**
   * putCache is an alias of a putCache method to give better semantics
   * for this special use of putCache. The auto cache is utilized to
   * make automatic cache be invalidated through its cache name
   * That name is setup by autoCacheType attribute.
   */
  public void putAutoCacheForOtherPath(Object obj,
                       HttpServletRequest req,
                       String otherLoc,
                       StringSectionId sectionId){
    putAutoCacheForOtherPath(obj, req, otherLoc, null, sectionId);
  }

  public void putAutoCacheForOtherPath(Object obj,
                       HttpServletRequest req,
                       String otherLoc,
                       Cookie[] cookies,
                       StringSectionId sectionId){
    // The cache is keyed by the name generated from this wrapper, so a later invalidation aimed at
    // otherLoc can match it.
    InvalidateRequest rr = new InvalidateRequest(req, otherLoc, cookies);
    putCache(obj, rr, sectionId);
  }

  /**
   * getCache is an alias of a getCache method to give better semantics
   * for this special use of getCache. The auto cache is utilized to
   * make automatic cache be invalidated through its cache name
   * That name is setup by autoCacheType attribute.
   * <p>
   * Return the corresponding cache block or null if the cache is not
   * found.  
   */
  public CacheBlock getAutoCacheForOtherPath(HttpServletRequest req,
                                  String otherLoc,
                                  StringSectionId sectionId){
    return getAutoCacheForOtherPath(req, otherLoc, null, sectionId);
  }

  public CacheBlock getAutoCacheForOtherPath(HttpServletRequest req,
                                  String otherLoc,
                                  Cookie[] cookies,
                                  StringSectionId sectionId){
    InvalidateRequest rr = new InvalidateRequest(req, otherLoc, cookies);
    return getCache(rr, sectionId);
  }


  /**
   * A method invoked by Cache tag at begining of cache markup.
   */
  public void markupBegin(ServletContext application, 
                          HttpServletRequest req, 
                          Writer out,
                          String cacheName,
                          SectionId sectionId){
    // nothing happen in dummy implementation
  }

  /**
   * A method invoked by cache tag just before the end of cache markup.
   */
  public void markupEnd(ServletContext application, 
                          HttpServletRequest req, 
                          Writer out,
                          String cacheName,
                          SectionId sectionId){
    // nothing happen in dummy implementation
  }
  

}
