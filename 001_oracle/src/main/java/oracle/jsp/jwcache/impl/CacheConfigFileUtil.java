/*
 * Reads the web cache XML configuration and turns it into repository instances and cache policies.
 * wcache.xml under WEB-INF and each policy file are parsed with validation against a DTD. The DTD
 * is loaded from the classpath and cached in a static table by file name. createRepo scans every
 * cache-repository element, rejects duplicate names, instantiates the named class by reflection,
 * and initializes it with the collected init-params. loadCachePolicy maps the policy file's root
 * attributes and child elements onto a FileBasedCachePolicy. Streams come from
 * CacheCommonUtil.getResourceAsStream and are closed in finally blocks whether or not parsing
 * succeeds.
 */
package oracle.jsp.jwcache.impl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import oracle.jsp.jwcache.CachePolicy;
import oracle.jsp.jwcache.ExpirationPolicy;
import oracle.jsp.jwcache.repository.CacheRepository;
import oracle.jsp.jwcache.repository.CacheRepositoryException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CacheConfigFileUtil 
{
  
  /**
   * Parsed DTDs by file name, touched only inside the synchronized getDTD; once a DTD parses
   * successfully, every later call reuses it.
   */
  private static Hashtable dtdTable = new Hashtable();

  /**
   * An absolute name starting with '/' is resolved from the classpath root, not relative to this
   * class's package.
   */
  private static InputStream getInternalResourceStream(String name) 
  {
    Class hook = CacheConfigFileUtil.class;
    return hook.getResourceAsStream(name);
  }
  
  /**
   * Static synchronized, so concurrent first callers wait and then reuse the cached DTD; a failed
   * parse caches nothing and propagates its exception. rootTag names the document element the DTD
   * is parsed for.
   */
  private static synchronized DTD getDTD(String dtdFile,String rootTag)
    throws IOException,XMLParseException,SAXException
  {
    // cache
    DTD dtd =  (DTD) dtdTable.get(dtdFile);
    
    if (dtd != null) {
      return dtd;
    }
  
    DOMParser parser = new DOMParser();
    InputStream dtdInput  = null;
  
    try {
      String dtdPath = "oracle/jsp/jwcache/impl/";
      dtdInput = getInternalResourceStream("/" + dtdPath + dtdFile); 
      parser.parseDTD(dtdInput,rootTag);
      dtd = parser.getDoctype();
      dtdTable.put(dtdFile,dtd);
      return dtd;
    }
    finally {
      if (dtdInput != null)
        dtdInput.close();
    }
  
  }

  /**
   * Return the parsed /WEB-INF/wcache.xml document
   */
  private static Document getWebCacheConfigDoc(ServletContext sc)
    throws FileNotFoundException,IOException,SAXException,XMLParseException
  {
    // Each call uses a fresh DOMParser with the cached DTD and validation on, so a wcache.xml that
    // does not match wcache.dtd raises a parse exception; errors and warnings also go to
    // System.err.
    DOMParser parser = new DOMParser();
  
    parser.setDoctype(getDTD("wcache.dtd","wcache-config"));
    parser.setErrorStream(System.err);
    parser.setValidationMode(true);
    parser.showWarnings(true);
    InputStream is = null;
    try {
      is = CacheCommonUtil.getResourceAsStream(sc,"/WEB-INF/wcache.xml");
      if (is == null)
        throw new IOException(
          "Resource /WEB-INF/wcache.xml not found."
        );
      parser.parse(is);
      return parser.getDocument();
    }
    finally {
      if (is != null)
        is.close();
    }
  }
  
  
  
  /**
   * Only the first child counts, so an element whose first child is itself an element yields null,
   * since DOM element nodes have a null node value; an empty element also gives null.
   */
  private static String getSimpleElemValue(Element e)
  {
    if (e.hasChildNodes()) {
      return e.getFirstChild().getNodeValue();
    }
    else 
      return null;
  }
  
  /*******************************************************************
   *
   * b.setInitParameter(param-name,param-value);
   */
  private static CacheConfigParamImpl elemToInitParam(
    CacheConfigParamImpl b,
    Element element
  )
  {
    NodeList children = element.getChildNodes();
    
    int l = children.getLength();
    
    String name = null;
    String value = null;
    
    // Name and value pair up in document order: once both are seen, the parameter is set and both
    // are cleared, so a param-name of a followed by a param-value of 1 sets a=1. A second name
    // before any value replaces the first.
    for (int i = 0; i < l; i++) {
      Node thisNode = children.item(i);
      if (! (thisNode instanceof Element)) 
        continue;
      Element thisElement = (Element) thisNode;
      String tagName = thisElement.getNodeName();
      String tagValue = getSimpleElemValue(thisElement);
      
      if (! containsValue(tagValue)) 
        continue;
    
      if (tagName.equals("param-name"))
        name = tagValue.trim();
    
      if (tagName.equals("param-value"))
        value = tagValue.trim();
      
      if (! (name == null || value == null)) {
        b.setInitParameter(name,value);
        name = null;
        value = null;
      }
    }
    return b;
  }
  
  /**
   * Builds one repository setting; init-param children fill its parameters, and a repeated name or
   * class tag keeps the last value.
   */
  private static CacheRepoSetting elemToCacheRepoSetting(Element element)
  {
    NodeList children = element.getChildNodes();
    int l = children.getLength();
    CacheRepoSetting setting = new CacheRepoSetting();
    
    for (int i = 0; i < l; i++) {
      Node thisNode = children.item(i);
      if (! (thisNode instanceof Element)) continue;
      Element thisElement = (Element) thisNode;
      String tagName  = thisElement.getNodeName();
      String tagValue = getSimpleElemValue(thisElement);
    
      if (tagName.equals("init-param"))
        elemToInitParam(setting.configParams,thisElement);
      else
      if (containsValue(tagValue)) { 
        if (tagName.equals("cache-repository-name"))
          setting.repoName = tagValue.trim();
        if (tagName.equals("cache-repository-class"))
          setting.className = tagValue.trim();
      }
    }
    return setting;
  }
  
  /**
   * Re-reads and validates wcache.xml on every call and scans all cache-repository elements, so a
   * duplicated name anywhere fails every lookup; an unknown name returns null.
   */
  private static CacheRepoSetting getCacheRepoSetting (
    ServletConfig config,
    String repoName
  ) 
  throws
      XMLParseException,IOException,SAXException,
      FileNotFoundException, CacheRepositoryException
  {
    ServletContext sc = config.getServletContext();
    Hashtable repoSettingTable = new Hashtable();
  
    Document wcacheDoc = getWebCacheConfigDoc(sc);
    NodeList children  = wcacheDoc.getDocumentElement().getChildNodes();
    int l = children.getLength(); 
    for (int i = 0; i < l; i++) {
      Node thisNode = children.item(i);
      if (! (thisNode instanceof Element)) continue;
      Element thisElement = (Element) thisNode;
      String tagName = thisElement.getNodeName();
      if (tagName.equals("cache-repository")) {
        CacheRepoSetting setting = elemToCacheRepoSetting(thisElement);
        
        // we will pass in the config to the CacheConfigParamImpl
        setting.configParams.setServletConfig(config);
        
        // made sure we don't have duplicated name
        if (repoSettingTable.get(setting.repoName) != null)
          throw new CacheRepositoryException(
            "Duplicated cache repository names:"+setting.repoName
          );
        repoSettingTable.put(setting.repoName,setting);
      }
    }
    
    return (CacheRepoSetting) repoSettingTable.get(repoName);
    
  }
  
  /**
   * Class.forName resolves through this class's own class loader.
   */
  private static Class loadClass(String classname)
      throws ClassNotFoundException
  {
    return Class.forName(classname);
  }
      
  /**
   * This method does the real work of creating a new repository
   */
  public static CacheRepository createRepo(ServletConfig config,String repoName)
    throws CacheRepositoryException
  {
    // Every failure ends up wrapped in a CacheRepositoryException: a missing setting, an
    // unloadable class, a class that is not a CacheRepository, or an init error.
    try {
      CacheRepoSetting setting = getCacheRepoSetting(config,repoName);
      if (setting == null)
        throw new CacheRepositoryException(
          "Cache repository setting for '"+repoName+"' not found."
        );
    
      // create a new instance of this CacheRepository
      Class clazz = CacheConfigFileUtil.loadClass(setting.className);
      // newInstance needs a public no-argument constructor; init gets the parsed parameters, which
      // also carry the ServletConfig.
      CacheRepository cacheRepository = (CacheRepository)clazz.newInstance();
    
      cacheRepository.init(setting.configParams);
      return cacheRepository;
    }
    catch (Exception e) {
      throw new CacheRepositoryException(e);
    }
  }
  
  /**
   * Performs the same validating parse as getWebCacheConfigDoc, against cachepolicy.dtd with root
   * cachePolicy; policyFile is the '/'-prefixed path that CacheCommonUtil checked.
   */
  private static Document getCachePolicyDoc(ServletContext sc,String policyFile) 
    throws FileNotFoundException,IOException,SAXException,XMLParseException
  {
    DOMParser parser = new DOMParser();
    
    parser.setDoctype(getDTD("cachepolicy.dtd","cachePolicy"));
    parser.setErrorStream(System.err);
    parser.setValidationMode(true);
    parser.showWarnings(true);
      
    InputStream is = null;
    try {
      is = CacheCommonUtil.getResourceAsStream(sc,policyFile);
      if (is == null)
        throw new IOException("Resource "+policyFile+ " not found.");
      parser.parse(is);
      return parser.getDocument();
    }
    finally {
      if (is != null)
        is.close();
    }
  }
  
  /**
   * Copies each non-empty attribute onto a fresh ExpirationPolicy. DOM getAttribute returns "" for
   * an absent attribute, so absent ones keep the policy's defaults. TTL parses as a long and
   * dayInaMonth as an int, so "abc" raises NumberFormatException to the caller.
   */
  private static ExpirationPolicy elemToExpirationPolicy (Element elem)
    throws NumberFormatException,ParseException
  {
    
    ExpirationPolicy ep = new ExpirationPolicy();
    String expirationType = elem.getAttribute("expirationType");
    if (containsValue(expirationType))
      ep.setExpirationType(expirationType);
    
    String TTL = elem.getAttribute("TTL");
    if (containsValue(TTL))
      ep.setTTL(Long.parseLong(TTL));
    
    String timeInaDay = elem.getAttribute("timeInaDay");
    if (containsValue(timeInaDay))
      ep.setTimeInaDay(timeInaDay);
    
    String dayInaWeek = elem.getAttribute("dayInaWeek");
    if (containsValue(dayInaWeek)) 
      ep.setDayInaWeek(dayInaWeek);
    
    String dayInaMonth = elem.getAttribute("dayInaMonth");
    if (containsValue(dayInaMonth))
      ep.setDayInaMonth(Integer.parseInt(dayInaMonth));
    
    String writeThrough = elem.getAttribute("writeThrough");
    if (containsValue(writeThrough))
      ep.setWriteThrough(writeThrough);
    
    return ep;
  }

  /**
   * Root attributes set policy-wide flags and each child element sets one field. selectedParam and
   * selectedCookie may repeat and are gathered into arrays; a repeated single-valued tag
   * overwrites the earlier one.
   */
  public static CachePolicy loadCachePolicy(ServletConfig config, String policyFile)
    throws
      XMLParseException,IOException,
      SAXException,FileNotFoundException,
      ParseException,NumberFormatException
  {
      
      Document policyDoc =  getCachePolicyDoc(
        config.getServletContext(),
        policyFile
      );
      
      FileBasedCachePolicy cachePolicy = new FileBasedCachePolicy(config);
      
      Element docElement = policyDoc.getDocumentElement();
      String ignoreCache = docElement.getAttribute("ignoreCache");
      if (containsValue(ignoreCache))
        cachePolicy.setIgnoreCache(ignoreCache);
      
      String reportException = docElement.getAttribute("reportException");
      if (containsValue(reportException))
        cachePolicy.setReportException(reportException);

      String scope = docElement.getAttribute("scope");
      if (containsValue(scope))
        cachePolicy.setScope(scope);
        
      String autoType = docElement.getAttribute("autoType");
      if (containsValue(autoType))
        cachePolicy.setAutoType(autoType);
      
      
      NodeList children = docElement.getChildNodes();
      
      int l = children.getLength();
     
      Vector selectedParam = new Vector(20,20);
      Vector selectedCookies = new Vector(20,20);
      
      for (int i = 0; i < l; i++) {
        Node thisNode = children.item(i);
        if (! (thisNode instanceof Element)) 
          continue;
        Element thisElement = (Element) thisNode;
        String tagName  = thisElement.getNodeName();
        String tagValue = getSimpleElemValue(thisElement);
        
        // Trimming happens before the emptiness test below, so " price " is stored as "price",
        // while a value of only spaces trims to "" and is skipped.
        if (containsValue(tagValue))
          tagValue = tagValue.trim();
        
        // expirationPolicy is read from its attributes, not its text, so it is tested before the
        // text check.
        if (tagName.equals("expirationPolicy")) {
          cachePolicy.setExpirationPolicy(elemToExpirationPolicy(thisElement));
        }
        else 
        if (containsValue(tagValue)) {
          
          if (tagName.equals("selectedParam"))
            selectedParam.addElement(tagValue);
          if (tagName.equals("selectedCookie"))
            selectedCookies.addElement(tagValue);
          if (tagName.equals("reusableTimeStamp")) 
            cachePolicy.setReusableTimeStamp(tagValue);
          // reusableDeltaTime must be a whole number; "1.5" throws NumberFormatException out of
          // this method.
          if (tagName.equals("reusableDeltaTime")) 
            cachePolicy.setReusableDeltaTime(Long.parseLong(tagValue));
          if (tagName.equals("cacheRepositoryName"))
            cachePolicy.setCacheRepositoryName(tagValue);
      
        }
      }
      
      // With no selected params or cookies, these are set to null rather than to empty arrays.
      cachePolicy.setSelectedParam(vectorToStrArray(selectedParam));
      cachePolicy.setSelectedCookies(vectorToStrArray(selectedCookies));
      cachePolicy.setPolicyFile(policyFile);
      return cachePolicy;
  }
  
  /**
   * True for any non-empty string, including whitespace only; null and "" are false.
   */
  private static boolean containsValue(String s)
  {
    return ! (s == null || s.length() == 0) ;
  }
  
  /**
   * Null and empty vectors both give null; otherwise elements are cast to String and copied in
   * order.
   */
  private static String[] vectorToStrArray(Vector v)
  {
    if (v == null) 
      return null;
    
    int l = v.size();
    
    if (l == 0)
      return null;
    
    String[] result = new String[l];
    for (int i = 0; i < l; i++)
      result[i] = (String) v.elementAt(i);
    
    return result;
  }
  
  /**
   * Calls loadCachePolicy with both arguments null and prints the result, or any exception's stack
   * trace, to standard output.
   */
  public static void main(String[] args)
  {
    try {
      CachePolicy cp = CacheConfigFileUtil.loadCachePolicy(null,null);
      System.out.println(cp);
    }
    catch (Exception e) {
      e.printStackTrace(System.out);
    }
  }
}
