/*
 * Builds the cache policy of a cache tag. The container sets the page context, parent and string
 * attributes, and then a subclass calls setupPolicy. setupPolicy starts from a named policy file's
 * policy or a fresh default one, then copies over each attribute that was set. Attributes stay
 * strings until setupPolicy, where the policy and its expiration policy take them, and release
 * clears every field so the instance can be reused.
 */
package oracle.jsp.jwcache.tagext;

import java.text.ParseException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import oracle.jsp.jwcache.CacheClientUtil;
import oracle.jsp.jwcache.CachePolicy;
import oracle.jsp.jwcache.CachePolicyLoadingException;
import oracle.jsp.jwcache.ExpirationPolicy;

/**
 * Base of the cache tags: the cache policy attributes. setupPolicy builds the policy of a tag
 * from the policy file named by "policy" (or the default policy), then applies the attributes
 * set on the tag, which override the file.
 */
public abstract class CachePolicyTagBase implements Tag {

  /**
   * Must be set before setupPolicy runs, which reads its servlet config and request.
   */
  protected PageContext pc = null;
  protected Tag parent = null;
  /**
   * Null until setupPolicy runs; subclasses read it afterwards.
   */
  protected CachePolicy policyObj = null;

  /**
   * Each attribute below stays null unless its setter ran, and null keeps the value from the file
   * or the default policy.
   */
  private String policy = null;
  private String ignoreCache = null;
  private String scope = null;
  private String autoType = null;
  private String selectedParam = null;
  private String selectedCookies = null;
  private String reusableTimeStamp = null;
  private String reusableDeltaTime = null;
  private String cacheRepositoryName = null;
  private String reportException = null;
  private String expirationType = null;
  private String TTL = null;
  private String timeInaDay = null;
  private String dayInaWeek = null;
  private String dayInaMonth = null;
  private String writeThrough = null;

  protected void setupPolicy() throws ParseException, CachePolicyLoadingException {
    // A named policy is looked up through CacheClientUtil with the page's servlet config and
    // request; without a name, a new policy built from the servlet config is the base.
    if (policy != null)
      policyObj = CacheClientUtil.lookupPolicy(pc.getServletConfig(),
                                               (HttpServletRequest)pc.getRequest(), policy);
    else
      policyObj = new CachePolicy(pc.getServletConfig());

    if (ignoreCache != null) policyObj.setIgnoreCache(ignoreCache);
    if (scope != null) policyObj.setScope(scope);
    if (autoType != null) policyObj.setAutoType(autoType);
    if (selectedParam != null) policyObj.setSelectedParam(selectedParam);
    if (selectedCookies != null) policyObj.setSelectedCookies(selectedCookies);
    if (reusableTimeStamp != null) policyObj.setReusableTimeStamp(reusableTimeStamp);
    if (reusableDeltaTime != null) policyObj.setReusableDeltaTime(reusableDeltaTime);
    if (cacheRepositoryName != null) policyObj.setCacheRepositoryName(cacheRepositoryName);
    if (reportException != null) policyObj.setReportException(reportException);

    // The expiration attributes are applied to the expiration policy that policyObj returns, not
    // to policyObj itself.
    ExpirationPolicy ep = policyObj.getExpirationPolicy();
    if (expirationType != null) ep.setExpirationType(expirationType);
    // TTL and dayInaMonth are parsed here, so "60" becomes 60L and a non-numeric value throws
    // NumberFormatException out of setupPolicy.
    if (TTL != null) ep.setTTL(Long.parseLong(TTL));
    if (timeInaDay != null) ep.setTimeInaDay(timeInaDay);
    if (dayInaWeek != null) ep.setDayInaWeek(dayInaWeek);
    if (dayInaMonth != null) ep.setDayInaMonth(Integer.parseInt(dayInaMonth));
    if (writeThrough != null) ep.setWriteThrough(writeThrough);
  }

  public void setPageContext(PageContext pc) { this.pc = pc; }
  public void setParent(Tag parent) { this.parent = parent; }
  public Tag getParent() { return parent; }

  public abstract int doStartTag() throws JspTagException;

  /**
   * Clears the attributes as well, so a tag instance reused for another occurrence starts with
   * none of its earlier values.
   */
  public void release() {
    pc = null;
    parent = null;
    policyObj = null;
    policy = ignoreCache = scope = autoType = selectedParam = selectedCookies = null;
    reusableTimeStamp = reusableDeltaTime = cacheRepositoryName = reportException = null;
    expirationType = TTL = timeInaDay = dayInaWeek = dayInaMonth = writeThrough = null;
  }

  /** Context-relative path of a cache policy file, e.g. /WEB-INF/policy.cpy. */
  public void setPolicy(String s) { policy = s; }
  public void setIgnoreCache(String s) { ignoreCache = s; }
  /** "application" or "session". */
  public void setScope(String s) { scope = s; }
  /** One of CachePolicy.TYPE_STRS. */
  public void setAutoType(String s) { autoType = s; }
  public void setSelectedParam(String s) { selectedParam = s; }
  public void setSelectedCookies(String s) { selectedCookies = s; }
  public void setReusableTimeStamp(String s) { reusableTimeStamp = s; }
  public void setReusableDeltaTime(String s) { reusableDeltaTime = s; }
  public void setCacheRepositoryName(String s) { cacheRepositoryName = s; }
  public void setReportException(String s) { reportException = s; }
  public void setExpirationType(String s) { expirationType = s; }
  public void setTTL(String s) { TTL = s; }
  public void setTimeInaDay(String s) { timeInaDay = s; }
  public void setDayInaWeek(String s) { dayInaWeek = s; }
  public void setDayInaMonth(String s) { dayInaMonth = s; }
  public void setWriteThrough(String s) { writeThrough = s; }
}
