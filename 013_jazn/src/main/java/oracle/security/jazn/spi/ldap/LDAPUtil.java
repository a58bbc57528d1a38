package oracle.security.jazn.spi.ldap;

import java.security.AccessController;
import java.util.HashMap;

import javax.naming.CommunicationException;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import oracle.ldap.util.Property;
import oracle.ldap.util.PropertySetCollection;
import oracle.ldap.util.Util;
import oracle.ldap.util.jndi.ConnectionUtil;
import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.JAZNException;
import oracle.security.jazn.JAZNNamingException;
import oracle.security.jazn.action.GetJAZNConfigPropertyAction;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.Misc;

/**
 * LDAPUtil is an utility class for all the LDAP-based stores like
 * LDAPRealm and LDAPPolicy. It basically provides the methods for
 * calling the Sun JNDI directly as well as it does a retry with sleep
 * if there occurs a CommunicationException between this client app and the
 * LDAP server.
 * <p>Caution:: LDAPUtil delegates the pooling of the DirContexts to the
 * oracle.security.jazn.spi.ldap.DirContextPool.</p>
 */
public class LDAPUtil {

  private JAZNConfig        _config;
  private int               _maxretry;
  private int               _sleeptime;
  private static  HashMap   _utilMap = new HashMap();

  /**
   * Constructs an LDAPUtil object. This is a private constructor which is used
   * by the static method getLDAPUtil.
   */
  private LDAPUtil(JAZNConfig config) {
    // A null config falls back to the global JAZNConfig, but the instance is still cached under
    // the null key in getLDAPUtil.
    if (config == null) 
      _config = JAZNConfig.getJAZNConfig();
    else
      _config = config;

    // Both settings are read through doPrivileged so callers need no permission for the config. A
    // value that is not an integer makes the constructor throw NumberFormatException.
    String  maxRetry = getJAZNProperty(Env.LDAP_CONNECT_MAX_RETRY, "5");
    String  sleepTime = getJAZNProperty(Env.LDAP_CONNECT_SLEEP, "5000");

    _maxretry = Integer.valueOf(maxRetry).intValue();
    _sleeptime = Integer.valueOf(sleepTime).intValue();
  }

  /**
   * getJAZNConfig
   *
   * @return            JAZNConfig - the JAZNConfig object which was used to
   *                    construct this object.
   */
  JAZNConfig getJAZNConfig() {
    return _config;
  }

  /**
   * getLDAPUtil
   *
   * @return            LDAPUtil - There is only one object existing per
   *                    JAZNConfig object.
   */
  public static LDAPUtil getLDAPUtil(JAZNConfig config) {

    // The cache is a plain HashMap with no locking, so concurrent first calls may build more than
    // one instance for the same config. Entries are never removed.
    if (_utilMap.containsKey(config))
      return (LDAPUtil)_utilMap.get(config);
    else {
      LDAPUtil  util = new LDAPUtil(config);
      _utilMap.put(config, util);
      return util;
    }
  }

  /**
   * call javax.naming.directory.DirContext.createSubcontext(String name,
   *        Attributes attrs)
   * @param          name - the non-null name of the object
   * @param          attrs -  the non-null attributes to associate with the
   *                   object
   * @return         The DirContext object created. If name is empty,
   *                 returns a new context with the same attributes and
   *                 Provider as this context. Ownership of the context
   *                 object is transferred to the caller; the callee no longer
   *                 needs it.
   * @throws         NamingException -
   *                 communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public DirContext createSubcontext(String name,
                                     Attributes attrs)
    throws          NamingException, JAZNException {

    DirContext  ctx = null;
    DirContext  newCtx = null;

    // Retry pattern shared by every operation below: each try takes a fresh pooled context. On
    // CommunicationException the pool for this config is invalidated, and after _sleeptime ms the
    // next try runs. The last try rethrows. Setting i to _maxretry ends the loop after a success.
    // With the defaults that is at most 5 tries and 4 sleeps of 5000 ms, about 20 s of waiting. If
    // _maxretry is 0 or less nothing runs, and the method returns null or does nothing.
    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        newCtx = ctx.createSubcontext(name, attrs);
        i=_maxretry;
      } catch (CommunicationException e) {
        // Cleared so that finally does not return a context to the pool just invalidated.
        ctx = null;
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        // An interrupt only cuts the sleep short and the retry goes on; the thread's interrupt
        // status is not restored.
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}

      } catch (JAZNException e) {
        throw e;        
      } finally {
        // Runs on success and on non-communication errors alike, so the context always goes back
        // to the pool unless it was discarded above.
        if (ctx != null) 
          DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

    return newCtx;

  } // createSubcontext


  /**
   * call javax.naming.directory.DirContext.destroySubcontext(String name)
   * @param          name - the name of the context to be removed
   * @throws         communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public void destroySubcontext(String name) throws NamingException,
  JAZNException {

    DirContext ctx = null;

    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        ctx.destroySubcontext(name);
        i=_maxretry;
      } catch (CommunicationException e) {
        ctx = null;
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}
      } catch (JAZNException e) {
        throw e;
      } finally {
        if (ctx != null) 
          DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

  } // destroySubcontext

  /**
   * call javax.naming.directory.DirContext.search(String name,
   *        String filter, SearchControls cons)
   * @param          name - the name of the context or object to search
   * @param          filter - the filter expression to use for the search;
   *                  may not be null
   * @param          cons -  the search controls that control the search.
   *                 If null, the default search controls are used (equivalent
   *                 to (new SearchControls())).
   * @return         NamingEnumeration - an enumeration of SearchResults
   * @throws         communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public NamingEnumeration search(String name,
                                  String filter,
                                  SearchControls cons)
    throws NamingException,JAZNException {

    DirContext ctx = null;
    NamingEnumeration  nme = null;

    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        // The enumeration is returned after the context is released, so the caller reads results
        // from a context already back in the pool.
        nme = ctx.search(name, filter, cons);
        i=_maxretry;
      } catch (CommunicationException e) {
        ctx = null;
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}
      } catch (JAZNException e) {
        throw e;
      } finally {
        if (ctx != null) 
          DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

    return nme;
  }  //search

  /**
   * call javax.naming.directory.DirContext.search(String name,
   *        Attibutes  matchingAttributes,
   *        String[]   attributesToReturn)
   *
   * @param          name - the name of the context or object to search
   * @param          matchingAttributes - the attributes to use to select a
   *                 a match. The collection or result may be null.
   * @param          attributesToReturn - the names of the attributes to
   *                 be included, use all attributes if null.
   * @return         NamingEnumeration - an enumeration of SearchResults
   * @throws         communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public NamingEnumeration search(String name,
                                  Attributes matchingAttributes,
                                  String[]   attributesToReturn)
    throws NamingException,JAZNException {

    DirContext ctx = null;
    NamingEnumeration  nme = null;

    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        nme = ctx.search(name, matchingAttributes, attributesToReturn);
        i=_maxretry;
      } catch (CommunicationException e) {
        ctx = null;
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}
      } catch (JAZNException e) {
        throw e;
      } finally {
        if (ctx != null) 
          DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

    return nme;
  }  //search

  /**
   * call javax.naming.directory.DirContext.search(String name,
   *        Attibutes  matchingAttributes)
   *
   * @param          name - the name of the context or object to search
   * @param          matchingAttributes - the attributes to use to select a
   *                 a match. The collection may be null.
   * @return         NamingEnumeration - an enumeration of SearchResults
   * @throws         communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public NamingEnumeration search(String name, Attributes matchingAttrs)
    throws NamingException, JAZNException {

    DirContext ctx = null;
    NamingEnumeration  nme = null;

    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        nme = ctx.search(name, matchingAttrs);
        i=_maxretry;
      } catch (CommunicationException e) {
        ctx = null;
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}
      } catch (JAZNException e) {
        throw e;
      } finally {
        if (ctx != null) 
          DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

    return nme;
  }  //search

  /**
   * javax.naming.directory.DirContext.list(String name)
   * @param          name - the name of the context to list
   * @return         NamingEnumeration - an enumeration of NameClassPairs
   *                 [representing objects bound int he context],
   *                 optionally with remaining name
   * @throws         communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public NamingEnumeration list(String name)
    throws NamingException,JAZNException {

    DirContext ctx = null;
    NamingEnumeration  nme = null;

    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        nme = ctx.list(name);
        i=_maxretry;
      } catch (CommunicationException e) {
        ctx = null;
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}
      } catch (JAZNException e) {
        throw e;
      } finally {
        if (ctx != null) 
          DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

    return nme;
  } //list

  /**
   * javax.naming.directory.DirContext.getAttributes(String name,
   *                                                 String[] attrIDs)
   * @param          name - the name of the object from which to retrieve attr
   *                 attrIDs - the identifiers of the attributes to retrieve.
   *                 If null, return all attributes
   * @return         Attributes - the Attributes retreived
   * @throws         communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public Attributes getAttributes(String name, String[] attrIDs)
    throws NamingException,JAZNException {

    DirContext ctx = null;
    Attributes attrs = null;

    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        attrs = ctx.getAttributes(name, attrIDs) ;
        i=_maxretry;
      } catch (CommunicationException e) {
        ctx = null;
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}
      } catch (JAZNException e) {
        throw e;
      } finally {
        if (ctx != null) DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

     return attrs;

  } // getAttributes

  /**
   * javax.naming.directory.DirContext.getAttributes(String name)
   * @param          name - the name of the object from which to retrieve
   *                 all attributes
   * @return         Attributes - the Attributes retreived
   * @throws         communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public Attributes getAttributes(String name)
    throws NamingException,JAZNException {

    DirContext ctx = null;
    Attributes attrs = null;

    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        attrs = ctx.getAttributes(name) ;
        i=_maxretry;
      } catch (CommunicationException e) {
        ctx = null;
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}
      } catch (JAZNException e) {
        throw e;
      } finally {
        if (ctx != null) DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

     return attrs;

  } // getAttributes

  /**
   * javax.naming.directory.DirContext.modifyAttributes(String name,
   *                                  ModificationItem[] mods)
   * @param          name - the non-null name of the object whose attributes
   *                 will be updated
   * @param          mods - An ordered sequence of modifications to be
   *                 performed.
   * @throws         communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public void modifyAttributes(String name, ModificationItem[] mods)
    throws NamingException,JAZNException {

    DirContext ctx = null;

    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        ctx.modifyAttributes(name, mods) ;
        i=_maxretry;
      } catch (CommunicationException e) {
        ctx = null;
        DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}
      } catch (JAZNException e) {
        throw e;
      } finally {
        if (ctx != null) DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

  } //modifyAttributes

  /**
   * javax.naming.directory.DirContext.modifyAttributes(String name,
   *                                  int mod_op,
   *                                  Attributes attrs)
   * @param          name - the non-null name of the object whose attributes
   *                 will be updated
   * @param          mod_op - The modification operation, one of:
   *                 DirContext.ADD_ATTRIBUTE,
   *                 DirContext.REPLACE_ATTRIBUTE,DirContext.REMOVE_ATTRIBUTE.
   * @param          attrs - The attributes to be used for the modification
   * @throws         communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public void modifyAttributes(String name, int mod_op, Attributes attrs)
    throws NamingException,JAZNException {

    DirContext ctx = null;

    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        ctx.modifyAttributes(name,mod_op,attrs) ;
        i=_maxretry;
      } catch (CommunicationException e) {
          ctx = null;
          DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}
      } catch (JAZNException e) {
        throw e;
      } finally {
        if (ctx != null) DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

  } //modifyAttributes


  /**
   * javax.naming.directory.DirContext.bind(String name,
   *                                  Object obj,
   *                                  Attributes attrs)
   * @param          name - the non-null name of the binding
   * @param          obj -  the object to bind; possibly null
   * @param          attrs - the attributes to associate with the binding
   * @throws         communication exception if error communicating with the
   *                 server. after trying for number of times configured in
   *                 the JAZNConfig object.
   */
  public void bind(String name, Object obj, Attributes attributes)
    throws NamingException,JAZNException {

    DirContext ctx = null;

    for (int i=0; i<_maxretry;i++) {
      try {
        ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
        ctx.bind(name,obj, attributes);
        i=_maxretry;
      } catch (CommunicationException e) {
          ctx = null;
          DirContextPool.invalidatePool(getJAZNConfig());
        if (i == (_maxretry - 1)) { //last try
          throw e;
        } // end if
        try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}

      } catch (JAZNException e) {
        throw e;
      } finally {
        if (ctx != null) DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
      }
    } // for

  } //bind


  /**
   * Returns the text after "attrName=" up to the first comma in the whole string, or to the end if
   * that comma comes before the value. Example: ("cn=joe,o=x", "cn") gives start 3, end 6, result
   * "joe". If attrName is absent, indexOf gives -1, so start becomes attrName.length() and the
   * input is cut there; if no text qualifies, or any exception is thrown, the input comes back
   * unchanged.
   */
  public static String extractName(String toCompare, String attrName) {

   String val = toCompare;
   try {
     if (toCompare != null && toCompare.length() > 0) {
       int           start = -1;
       int           end = -1;
       start = toCompare.indexOf(attrName);
       end = toCompare.indexOf(",");
       start = start + attrName.length() + 1;
       // start is never below 0 after adding attrName.length()+1, and end never exceeds the
       // length, so only start >= end (including end == -1 when there is no comma) picks the
       // open-ended substring.
       if ((start < 0) || (end > toCompare.length()) || (start >= end) )
         if ((start < 0 ) || (start > toCompare.length()))  { }
         else
           val = toCompare.substring(start);
       else
         val = toCompare.substring(start,end);
     }
   } catch (Exception ex) {} 
   return val;

  } // extractName


  /**
   * bulkDelete
   *
   * For recursively deleting the subentries under the given name
   *
   */
  public void bulkDelete(String rootName) throws NamingException, JAZNException {

    // Depth-first: every child named in the list is deleted by a recursive call before rootName
    // itself. Each level holds its own pooled context until its finally runs, so deep trees hold
    // many contexts at once.
    if (rootName == null)
      return;

    DirContext              ctx = null;

    try {

      NamingEnumeration nme = null;

      for (int i=0; i<_maxretry;i++) {

        try {
          ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
          nme = ctx.list(rootName);
          i=_maxretry;
        } catch (javax.naming.CommunicationException e) {
          ctx = null;
          DirContextPool.invalidatePool(getJAZNConfig());
          if (i == (_maxretry - 1)) { //last try
            // Only the list call is retried; the child deletes and the final destroy run once,
            // with no invalidation.
            String            msg  = Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.");
            throw new JAZNNamingException(msg, e);
          } // end if
          try {Thread.sleep(_sleeptime);} catch (InterruptedException ex) {}
        } // catch

      } // for

      while ((nme != null) &&  nme.hasMoreElements()) {

        String  name = null;
        NameClassPair pair = (NameClassPair)nme.next();
        name = pair.getName();

        // Child names from list are relative, so they are joined with the parent to form the full
        // name. Example: "cn=a" under "o=x" gives "cn=a,o=x".
        bulkDelete(name+","+rootName);

      } // while

      // If the list never succeeded, ctx is null here and this throws NullPointerException.
      ctx.destroySubcontext(rootName);

    } catch (javax.naming.NamingException e) {
      throw e;
    } catch (JAZNException e) {
        throw e;
    }  finally {
      if (ctx != null) DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
    }

  } // bulkDelete


  protected final String getJAZNProperty(String key, String defaultVal) {
    return (String)AccessController.doPrivileged(
      new GetJAZNConfigPropertyAction(_config, key, defaultVal));
  }


  /**
   * Any non-communication failure, including one from the pool, is wrapped in a JAZNException
   * carrying only the message; the cause is not kept.
   */
  public boolean isAppTrusted(String appDN) throws JAZNException{
    DirContext    ctx = null;
    boolean isAppTrusted = false;
    for (int i=0; i<_maxretry;i++) {
    try {
      ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();
      isAppTrusted = isAppTrusted(ctx, appDN);          
      i=_maxretry;
    } catch (javax.naming.CommunicationException e) {
      ctx = null;
      DirContextPool.invalidatePool(getJAZNConfig());        
      if (i == (_maxretry - 1)) { //last try
        if (Dbg.LOG) {
          e.printStackTrace();
        }
        String            msg  = Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.");
        throw new JAZNNamingException(msg, e);

      }
      try {Thread.sleep(_sleeptime);} catch (InterruptedException e1) {
	if (Dbg.LOG) {
	  e1.printStackTrace();
	}
      }
    } catch (Exception e) {
      if(Dbg.LOG) {
        e.printStackTrace();              	     	      	
      }
      throw new JAZNException(e.getMessage());      
    } finally {
      if (ctx != null) 
        DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
    }
  }
       
  return isAppTrusted;  
    
}
 
/**
 * Fetches the orcltrustedapplicationgroup attribute of the given
 * application entry and checks whether the application is a
 * uniquemember of that group. If the attribute is not there,
 * the incoming app is not trusted.
 */
public boolean isAppTrusted(DirContext ctx, String appDN) throws Exception{
  try {
    boolean      isAppTrusted = false;    
    PropertySetCollection psc = null;
    try {      
      psc = Util.getEntryDetails(ctx, appDN, "objectclass=*", 0, new String[] {"orcltrustedapplicationgroup"});      
      
    } catch (NamingException ne) {      
      if(Dbg.LOG) {
        ne.printStackTrace();
      }
      throw ne;
    }
    if(Dbg.LOG) {
      Util.printResults(psc);
    }

    String trustedGroupDN = null;
    if(psc != null){
         // Only the first value of the first property of the first entry is used as the group DN;
         // further values of the attribute are ignored.
         Property prop = psc.getPropertySet(0).getProperty(0);   
         trustedGroupDN = (String)prop.getValue(0);    
    }    
    if(trustedGroupDN == null) {
      if(Dbg.LOG) {
        System.out.println("trustedGroupDN is not specified in the App DN");                     
      }
      return isAppTrusted;
    } 
    //now search the trusted group to find whether the appDN is a member or not
    psc = Util.getEntryDetails(ctx, trustedGroupDN,
                               "uniquemember="+escapeFilterValue(appDN), 
                               0, new String[] {"dn"});
     
    // The app counts as trusted only if the member search under the group DN returns at least one
    // entry.
    if((psc == null) || (psc.size() < 1)) {
      if(Dbg.LOG) {
        System.out.println("JAAS-LDAP: Incoming App not Trusted");                                   
      }
      isAppTrusted = false;
    } else {
      if(Dbg.LOG) {
        System.out.println("JAAS-LDAP: Incoming App Trusted");                                           
      }
      isAppTrusted = true;
    }        

    return  isAppTrusted;

    } catch(Throwable  e) {
      if (Dbg.LOG) {
        e.printStackTrace();
      }      
      return false;
    }  
}

/**
 * Escapes backslash, '*', '(', ')' and NUL as backslash plus two hex digits, so a DN with those
 * characters cannot change the uniquemember filter built from it. Example: "a*b" becomes "a\2ab".
 * Null in gives null out.
 */
static String escapeFilterValue(String value) {
  if (value == null)
    return null;
  StringBuffer sb = new StringBuffer(value.length());
  for (int i = 0; i < value.length(); i++) {
    char c = value.charAt(i);
    switch (c) {
      // Backslash must be escaped too, or a literal backslash in the DN would be read as the start
      // of an escape.
      case '\\': sb.append("\\5c"); break;
      case '*':  sb.append("\\2a"); break;
      case '(':  sb.append("\\28"); break;
      case ')':  sb.append("\\29"); break;
      case '\0': sb.append("\\00"); break;
      default:   sb.append(c);
    }
  }
  return sb.toString();
}

/**
 * Same retry loop as isAppTrusted(String), but a JAZNException passes through unchanged instead of
 * being rewrapped.
 */
public String getVerifier(String dn) throws JAZNException{
  DirContext  ctx = null;
  String verifier = null;
  for (int i=0; i<_maxretry;i++) {
    try {
      ctx = DirContextPool.getPool(getJAZNConfig()).acquireContext();      
      verifier = getVerifier(ctx, dn);          
      i=_maxretry;
    } catch (javax.naming.CommunicationException e) {
      ctx = null;
      DirContextPool.invalidatePool(getJAZNConfig());
      if (i == (_maxretry - 1)) { //last try
        if (Dbg.LOG) {
          e.printStackTrace();
        }
        String            msg  = Misc.getResourceBundle().getString("The system is unable to communicate with the directory or naming service.");
        throw new JAZNNamingException(msg, e);
      }
      try {Thread.sleep(_sleeptime);} catch (InterruptedException e1) {
        if (Dbg.LOG) {
          e1.printStackTrace();
        }
      }
    } catch (JAZNException e) {
      throw e;
    } catch (Exception e) {
      if(Dbg.LOG) {
        e.printStackTrace();              	     	      	
      }
      throw new JAZNException(e.getMessage());      
    } finally {
      if (ctx != null) 
        DirContextPool.getPool(getJAZNConfig()).releaseContext(ctx);
    }
  }
  return verifier;
}
    
/**
 * Unlike isAppTrusted(DirContext, String), this lets errors out: a null result or an entry with no
 * properties throws on the next lines rather than returning null.
 */
public String getVerifier(DirContext ctx, String dn) throws Exception{  
  
    PropertySetCollection psc = null;
    try {      
      psc = Util.getEntryDetails(ctx, dn, "objectclass=*", 0, new String[] {"authpassword;oid"});      
    } catch (NamingException ne) {      
      if(Dbg.LOG) {
        ne.printStackTrace();
      }
      throw ne;
    }
    if(Dbg.LOG) {
      Util.printResults(psc);
    }

    Property prop = psc.getPropertySet(0).getProperty(0);        
    String verifier = null;
    if(prop.size()>0){
         for(int i=0; i<prop.size(); i++) {
           String tmpVer = (String)prop.getValue(i);
           // Only the first value carrying the "{SASL/MD5}" prefix is taken; the 10 characters of
           // that prefix are dropped and the rest is returned. Null comes back when no value has
           // the prefix.
           if(tmpVer.startsWith("{SASL/MD5}")){
             verifier = tmpVer.substring(10);
             break;
           }
         }         
    }
    if(verifier == null) {
      if(Dbg.LOG) {
        System.out.println("JAAS-LDAP: Password verifier does not exist for DN="+ dn);                             
      }
      return null;
    } else {
    
      if(Dbg.LOG) {
        System.out.println("Incoming App password verifier fetched from OID");                                                                   
        System.out.println();
      }    
    }
            
    return verifier;
        
}
/**
 * Manual check: args must hold the four values passed to ConnectionUtil.getDefaultDirCtx, and
 * fewer than four throws ArrayIndexOutOfBoundsException, which is printed. The results of both
 * lookups are ignored.
 */
public static void main(String args[]) throws Exception{  
  try {

    ConnectionUtil.getDefaultDirCtx(args[0], args[1], args[2], args[3]);

    JAZNConfig config = JAZNConfig.getJAZNConfig();    
    getLDAPUtil(config).getVerifier("orclApplicationCommonName=DumApp1, cn=DAS, cn=Products,cn=OracleContext");
    getLDAPUtil(config).isAppTrusted("orclApplicationCommonName=DASApp, cn=DAS, cn=Products,cn=OracleContext");

  } catch (Exception e ) {
    e.printStackTrace();
  }

}



} // end LDAPUtil
