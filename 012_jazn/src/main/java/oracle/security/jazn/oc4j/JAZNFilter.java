/*
 * Builds a JAAS Subject for each request and, when the run-as mode property is true, runs the rest
 * of the filter chain inside Subject.doAs or Subject.doAsPrivileged with that Subject. doFilter
 * first wraps the request and response in JAZNServletRequest and JAZNServletResponse when the auth
 * method is SSO or dynamic role mapping is on. It then copies an AJP client certificate into a
 * request attribute, finds the target servlet, and lets getSubject assemble principals from the
 * servlet's run-as role or from the caller. Property reads go through getFilterProperty, which
 * dereferences the FilterConfig, so init must run before doFilter.
 */
package oracle.security.jazn.oc4j;

import com.dorbevel.server.deployment.SecurityRole;
import com.dorbevel.server.http.AJPHttpServletRequest;
import com.dorbevel.server.http.DorbevelHttpServletRequest;
import com.dorbevel.server.http.deployment.ServletDescriptor;
import com.dorbevel.util.ByteString;
import com.sun.enterprise.iiop.security.GSSUPName;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.AccessController;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestWrapper;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNWebAppConfig;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmPrincipal;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

public class JAZNFilter
  implements Filter
{
  /**
   * Set by init and read on every getFilterProperty call; destroy clears it.
   */
  private FilterConfig     _filterConfig;
  /**
   * Read only by getRealm, as the source of a fallback realm; null unless the three-argument
   * constructor was given one.
   */
  private GenericUserManager  _userMgr;
  /**
   * Backs the JAZN property reads and the last step of getFilterProperty, and is handed to every
   * JAZNServletRequest this filter creates.
   */
  private JAZNConfig       _jaznConfig;
  /**
   * Consulted by getFilterProperty after init parameters and before the JAZN config; may be null.
   */
  private JAZNWebAppConfig _jwaConfig;
  
        /**
         * Leaves the user manager and both configs null, so getFilterProperty can only find filter
         * init parameters.
         */
        public JAZNFilter() {
                super();
        }

        public JAZNFilter(JAZNConfig paramJAZNConfig)
        {
                // Chains down to the three-argument constructor with no user manager, so getRealm
                // can only use a principal's own realm.
                this(paramJAZNConfig, null);
        }

        public JAZNFilter(JAZNConfig paramJAZNConfig, JAZNWebAppConfig paramJAZNWebAppConfig)
        {
                this(null, paramJAZNConfig, paramJAZNWebAppConfig);
        }

        public JAZNFilter(GenericUserManager paramGenericUserManager, JAZNConfig paramJAZNConfig, JAZNWebAppConfig paramJAZNWebAppConfig)
        {
                _userMgr = paramGenericUserManager;
                _jaznConfig = paramJAZNConfig;
                _jwaConfig = paramJAZNWebAppConfig;
        }

        private final JAZNConfig getJAZNConfig()
        {
                return _jaznConfig;
        }

        private final JAZNWebAppConfig getJAZNWebAppConfig()
        {
                return _jwaConfig;
        }

        /**
         * Parses the connector's raw certificate bytes as X.509 and stores them as a one-element
         * array under the attribute name java.security.cert.X509Certificate.
         */
        private final void setSSLCert(ServletRequest req, ByteString sslCert)
        {
                try {
                        CertificateFactory cf = CertificateFactory.getInstance("X.509");
                        ByteArrayInputStream bais = new ByteArrayInputStream(sslCert.getBytes());
                        // If the bytes are empty the loop never runs, and the attribute is set to
                        // an array whose single element is null.
                        X509Certificate[] certs = new X509Certificate[1];
                        // only the last certificate in the stream is kept
                        while (bais.available() > 0)
                        {
                                certs[0] = (X509Certificate)cf.generateCertificate(bais);
                        }
                        // Reached only when every parse succeeded; any exception above leaves the
                        // attribute unset.
                        req.setAttribute("java.security.cert.X509Certificate", certs);
                } catch(CertificateException ce) { 
                } catch(Exception e) { 
                }
        }


        /**
         * Looks up the servlet's deployment descriptor by its configured servlet name in the
         * application config obtained from OC4JUtil; returns null when the servlet has no
         * ServletConfig.
         */
        private final ServletDescriptor getServletDescriptor(Servlet servlet)
        {
                ServletDescriptor sdd = null;
                if (servlet.getServletConfig() != null) {
                        String servletName = servlet.getServletConfig().getServletName();
                        sdd = OC4JUtil.getHttpApplicationConfig().getServletDescriptor(servletName, false);
                }
                return sdd;
        }

        /**
         * Prefers the realm carried by a JAZNUserAdaptor principal; if the principal is of another
         * type or its realm is null, the user manager's default realm is used, and null is
         * returned when neither exists.
         */
        private final Realm getRealm(Principal principal)
        {
                Realm realm      = null;
                if ((principal != null) && (principal instanceof JAZNUserAdaptor)) {
                        realm    = ((JAZNUserAdaptor)principal).getRealm();
                }

                if ((realm == null) && (_userMgr != null)) {
                        realm = _userMgr.getDefaultRealm();
                }
                return realm;
        }

        /**
         * Adds each role the realm's role manager reports as granted to the principal. The flag
         * passed is the negation of the RBAC hierarchy filter property, which defaults to true, so
         * by default false is passed. A null principal adds nothing.
         */
        private final void addGrantedRoles(RealmPrincipal realmPrincipal, Subject subj)
          throws ServletException, JAZNException
        {
                if (realmPrincipal != null) {
                      Iterator it = realmPrincipal.getRealm().getRoleManager().getGrantedRoles(realmPrincipal, !getBooleanFilterProperty(Env.RBAC_HIERARCHY, true)).iterator();
                        while (it.hasNext()) {
                                subj.getPrincipals().add((Principal)it.next());
                        }
                }
        }

        private final Subject getSubject(HttpServletRequest req, ServletDescriptor sdd, Realm realm)
                throws ServletException
        {
                Subject subj = null;
                try {
                  // Cleared as soon as a run-as role is found, so the caller's own principal is
                  // never merged into a run-as Subject, even when that Subject ends up empty.
                  boolean autoAddRealmGroups = true;
                  RealmUser realmUser = null;
                        if (sdd != null) {
                                String runAs = sdd.getRunAsRoleName();
                                sdd.getRunAsDescription();
                                if (runAs != null) {
                                        subj = new Subject();
                                        autoAddRealmGroups = false;
                                        // Maps the run-as role name to its security role; each
                                        // group name of that role is looked up as a realm role,
                                        // and both the role and its granted roles are added.
                                        SecurityRole securityRole = OC4JUtil.getHttpApplicationConfig().getSecurityRole(runAs);
                                        if (securityRole != null)
                                        {
                                                for (Iterator groups = securityRole.getGroups().iterator(); groups.hasNext(); ) {
                                                        String vgroup = (String)groups.next();
                                                        // With no realm every lookup yields null, and
                                                        // addGrantedRoles(null) adds nothing, so the run-as
                                                        // Subject stays empty.
                                                        RealmRole rr = (realm == null) ? null : realm.getRoleManager().getRole(vgroup);

                                                        if (rr != null) {
                                                                subj.getPrincipals().add(rr);
                                                        }

                                                        addGrantedRoles(rr, subj);
                                                }
                                        }
                                }
                        }

                        if ((subj == null) && (autoAddRealmGroups)) {
                                Principal p = req.getUserPrincipal();
                                // With no authenticated principal, the Subject kept in the
                                // per-thread attribute map of JAZNUserManager under the JAAS
                                // subject key is used; it may be absent.
                                if (p == null) {
                                        subj = (Subject)JAZNUserManager.getThrAttr(Env.JAAS_SUBJECT);
                                }
                                else if (p != null) {
                                        if ((p instanceof JAZNUserAdaptor)) {
                                                // An adaptor's existing Subject is reused as is.
                                                // Only when it has none is a new one built from the
                                                // realm user and its granted roles. That path alone
                                                // sets realmUser, so a user whose adaptor already
                                                // carries a Subject never gets the
                                                // identity-assertion credential below.
                                                subj = ((JAZNUserAdaptor)p).getSubject();
                                                if (subj == null) {
                                                        subj = new Subject();
                                                        realmUser = ((JAZNUserAdaptor)p).getRealmUser();

                                                        subj.getPrincipals().add(realmUser);

                                                        addGrantedRoles(realmUser, subj);
                                                }
                                        }
                                        else {
                                                // Any other principal type is placed alone in a
                                                // fresh Subject, with no role expansion.
                                                subj = new Subject();
                                                subj.getPrincipals().add(p);
                                        }
                                }
                        }

                        // Ensures doFilter always receives a non-null Subject, for example when
                        // the thread attribute was never set.
                        if (subj == null) {
                                subj = new Subject();
                        }

                        // The identity assertion credential is added only when the CSIv2 property
                        // is true, the auth method is SSO, compared ignoring case, and a realm
                        // user was resolved above.
                        if ((realmUser != null) && (getBooleanFilterProperty(Env.CSIV2_IDENTITY_ASSERTION, false)) && ("SSO".equalsIgnoreCase(getFilterProperty(Env.PROP_AUTH_METHOD))))
                        {
                                subj.getPublicCredentials().add(new GSSUPName(realmUser.getName(), "default"));
                        }

                        return subj; } catch (JAZNException sde) {
                        // Both a JAZNException from role lookups and any other failure become a
                        // ServletException whose message is read from the resource bundle using
                        // the English text as key.
                        String thrMessage = Misc.getResourceBundle().getString("The system is unable to retrieve the user information.");
                        throw new ServletException(thrMessage);
                } catch (Exception e) {
                        String message = Misc.getResourceBundle().getString("The system is unable to retrieve the user information.");
                        throw new ServletException(message);
                }
        }

        public void doFilter(ServletRequest paramServletRequest, ServletResponse paramServletResponse, final FilterChain fchain)
                throws IOException, ServletException{
    // A request or response that is not HTTP fails these casts with ClassCastException.
    HttpServletRequest  fhreq  = (HttpServletRequest)paramServletRequest;
    HttpServletResponse fhresp = (HttpServletResponse)paramServletResponse;

                String auth   = getFilterProperty(Env.PROP_AUTH_METHOD);

                // The auth method must equal SSO exactly (case-sensitive) here. The dynamic role
                // mapping flag is read straight from the JAZN config, not from filter init
                // parameters.
                if (((auth != null) && (auth.equals("SSO"))) || (getBoolJAZNProperty(Env.ROLE_MAPPING_DYNAMIC, Env.ROLE_MAPPING_DYNAMIC_DEFAULT)))
                {
                  // An existing wrapper is reused, so a request that passes this filter twice is
                  // not wrapped again. The response wrapper is built around the possibly new
                  // request wrapper.
                  fhreq = fhreq instanceof JAZNServletRequest ? (JAZNServletRequest)fhreq : 
                                new JAZNServletRequest(getJAZNConfig(), getJAZNWebAppConfig(), fhreq);

                  fhresp  = fhresp instanceof JAZNServletResponse ? (JAZNServletResponse)fhresp : 
                                new JAZNServletResponse(fhreq, fhresp);
                }
                // Tested on the request object the container passed in, not on the wrapper.
                if ((paramServletRequest instanceof AJPHttpServletRequest))
                {
                        AJPHttpServletRequest ajpReq = (AJPHttpServletRequest)paramServletRequest;
                        ByteString sslCert = ajpReq.getSSLCert();
                        if (sslCert != null) {
                                setSSLCert(paramServletRequest, sslCert);
                        }
                }

                // Run-as mode defaults to false, which sends the request down the chain directly
                // in the else branch with no Subject. The privileged flag defaults to true.
                if (getBooleanFilterProperty(Env.PROP_RUNAS_MODE, false)) {
                  boolean doasPriv = getBooleanFilterProperty(Env.PROP_DOASPRIV_MODE, true);
                  Servlet servlet = null;
                        // The target servlet comes from the container request's
                        // currentPostFilterServlet field, looking through at most one
                        // JAZNServletRequest wrapper; any other request type leaves it null and
                        // fails below.
                        if ((paramServletRequest instanceof DorbevelHttpServletRequest)) {
                                servlet = ((DorbevelHttpServletRequest)paramServletRequest).currentPostFilterServlet;
                        }
                            else if ((paramServletRequest instanceof JAZNServletRequest)) {
                            ServletRequest wrappedReq = ((ServletRequestWrapper)paramServletRequest).getRequest();
                            if ((wrappedReq instanceof DorbevelHttpServletRequest))
                                servlet = ((DorbevelHttpServletRequest)wrappedReq).currentPostFilterServlet;
                        }

                        if (servlet == null) {
                                throw new ServletException("JAAS-OC4J: JAZNFilter.doFilter - unable to find the current servlet");
                        }

                        // The realm is taken from the possibly wrapped request's principal. With
                        // dynamic role mapping the wrapper may return a principal taken from the
                        // Subject rather than the adaptor, and getRealm then falls back to the
                        // default realm.
                        Subject subj = getSubject(fhreq, getServletDescriptor(servlet), getRealm(fhreq.getUserPrincipal()));

                        // Final copies so the anonymous action can capture them.
                        final HttpServletRequest fhreq1 = fhreq;
                        final Object fhresp1 = fhresp;

                        PrivilegedExceptionAction doFilterAction = new PrivilegedExceptionAction()
                        {
                                // Every exception from the chain, IOException included, is
                                // rewrapped as a checked ServletException. Subject.doAs therefore
                                // always reports it as a PrivilegedActionException.
                                public Object run() throws Exception {
                                        try
                                        {
                                                fchain.doFilter(fhreq1, (HttpServletResponse)fhresp1);
                                                return null;
                                        }
                                        catch (Exception e) {
                                                throw new ServletException(e.getMessage(), e);
                                        }
                                }
                        };

                        try
                        {
                                // With doAsPrivileged and a null context, permission checks inside
                                // the chain see only the Subject's principals and not the callers
                                // on the current stack; doAs combines the Subject with the current
                                // context.
                                if (doasPriv)
                                        Subject.doAsPrivileged(subj, doFilterAction, null);
                                else {
                                        Subject.doAs(subj, doFilterAction);
                                }
                        } catch (PrivilegedActionException pae) {
                                String message = Misc.getResourceBundle().getString("The system encounters errors while running as the authenticated identity.");
                                // The outer message is fixed localized text. Its cause is the
                                // ServletException from run, so the chain's own exception sits one
                                // level further down.
                                throw new ServletException(message, pae.getException());
                        }
                }
                else
                {
                        fchain.doFilter(fhreq, fhresp);
                }
        }

        private static void printSet(Set set, PrintWriter out) {
                try {
                        Iterator it = set.iterator();
                        while (it.hasNext())
                                out.println("\t\t" + it.next());
                } catch (Exception ex) {
                }
        }

        /**
         * Writes the principals, public credentials and private credentials, each entry on its own
         * tab-indented line; a null Subject prints nothing and any exception stops output
         * silently.
         */
        private static void printSubject(Subject subj, PrintWriter out) {
                try {
                        if (subj == null)
                                return;
                        out.println("Current Subject");
                        Set s = subj.getPrincipals();
                        if (s != null) {
                                out.println("\tPrincipals:");
                                printSet(s, out);
                        }
                        else {
                                out.println("\tNULL");
                       }
                        s = subj.getPublicCredentials();
                        if (s != null) {
                                out.println("\tPublic Credentials:");
                                printSet(s, out);
                        }
                        else {
                                out.println("\tNULL");
                        }
                        s = subj.getPrivateCredentials();
                        if (s != null) {
                                out.println("\tPrivate Credentials:");
                                printSet(s, out);
                        }
                        else
                                out.println("\tNULL");
                }
                catch (Exception ex) {
                }
        }

        public void init(FilterConfig paramFilterConfig)
        {
                _filterConfig = paramFilterConfig;
        }

        /**
         * Clears the configs and user manager set by the constructor; init restores only the
         * FilterConfig.
         */
        public void destroy()
        {
                _filterConfig = null;
                _userMgr = null;
                _jaznConfig = null;
                _jwaConfig = null;
        }

        /**
         * Only the exact lowercase string true counts as true, so TRUE or yes give false; a
         * property found nowhere gives defaultValue.
         */
        protected boolean getBooleanFilterProperty(String name, boolean defaultValue) {
                String strProp = getFilterProperty(name);
                if (strProp == null) {
                        return defaultValue;
                }
                return strProp.equals("true");
        }

        protected String getFilterProperty(String name)
        {
                return getFilterProperty(name, null);
        }

        /**
         * Lookup order is filter init parameter, then web-app config, then JAZN config.
         * defaultValue is applied only in the JAZN step, so with no JAZN config a missing property
         * returns null even when a default was passed.
         */
        protected String getFilterProperty(String name, String defaultValue) {
                String value = _filterConfig.getInitParameter(name);
                if (value == null) {
                        if (_jwaConfig != null) {
                                value = _jwaConfig.getProperty(name);
                        }
                        if (value == null) {
                                if (_jaznConfig != null) {
                                        value = getJAZNProperty(name, defaultValue);
                                }
                        }
                }
                return value;
        }

        private final String getJAZNProperty(String key)
        {
                return getJAZNProperty(key, null);
        }

        /**
         * Reads inside AccessController.doPrivileged, so the permission check stops at this frame
         * and callers further up the stack need no permission of their own.
         */
        private final String getJAZNProperty(String key, String defaultValue) {
                return (String)AccessController.doPrivileged(new GetJAZNConfigPropertyAction(getJAZNConfig(), key, 
                        defaultValue));
        }

        /**
         * Boolean.valueOf ignores case, unlike getBooleanFilterProperty; null or any text other
         * than true gives false.
         */
        private boolean getBoolJAZNProperty(String key, String defVal)
        {
                String value = getJAZNProperty(key, defVal);
                return Boolean.valueOf(value).booleanValue();
        }
}
