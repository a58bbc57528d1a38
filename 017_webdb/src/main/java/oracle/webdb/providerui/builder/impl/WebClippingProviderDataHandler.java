/*
 * Builds the web-clipping provider's attribute map from the options DOM, combining inherited proxy
 * settings, the first repository-info block and a trusted-certificate location with the provider's
 * name, English display name and provider URL. `initAttributes` stores this map as attribute set
 * 0, runs the inherited builder initialization, and then records in a properties file a mapping
 * from the current repository settings to the vault id found in a sibling provider's provider.xml.
 * `toXML` turns the stored attributes back into a provider definition, emitting database fields
 * only when a host is set and encrypting the password.
 */
package oracle.webdb.providerui.builder.impl;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Properties;

import oracle.portal.log.LogManager;
import oracle.portal.wcs.util.SecurityUtil;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.deploy.FileLockMonitor;
import oracle.webdb.providerui.service.ProviderMap;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WebClippingProviderDataHandler extends DataViewProviderDataHandler
{
  /**
   * Map key under which a masked field's raw value is stored as well, and the mask passed to
   * `unmaskPassword`.
   */
  public static final String PASSWD_MASK = "pwdmask";
  private static final String WEBCLIPPING_CONTEXT = "/portalTools/webClipping";
  /**
   * Appended to the request's base reference to form the stored "providerURL".
   */
  private static final String WEBCLIPPING_ROOT_CONTEXT = new SimpleStringBuffer(WEBCLIPPING_CONTEXT).append("/providers/webClipping").toString();
  /**
   * Separator used when building the filesystem path to the other provider's files.
   */
  private static final String PATH_SEPARATOR = System.getProperty("file.separator");

  private static final String VAULT_ID_PROPERTY_FILE_NAME ="vaultIdMappings.properties";
  /**
   * Joins username, SID, host and port into one property key, e.g. `u||||s||||h||||1521`.
   */
  private static final String KEY_DELIMITER  = "||||";
  /**
   * Property key under which the vault id is stored when `useRAA` is true.
   */
  private static final String INFRA_REPOSITORY_KEY = "infraRepositoryKey";

  public WebClippingProviderDataHandler(){}

  public void initAttributes(Node optionsNode, String objectKey)
    throws InitializationException
  {
    try
    {
      // A missing provider raises ProviderNotFoundException, rethrown below as
      // InitializationException.
      ProviderMap pm = BuilderFactory.getProviderStore().getProviderMap(objectKey);
      String providerName = pm.getName();

      String locale = "en";
      String displayName = ProviderMap.getDisplayName(pm, locale);

      Map attrs = extractMap(optionsNode);

      attrs.put("providerName", providerName);

      attrs.put("displayName", displayName);

      SimpleStringBuffer strBufProviderContext = new SimpleStringBuffer(100);
      RequestContext rc = BuilderFactory.getRequestContext();
      strBufProviderContext.append(rc.getBaseReference());
      strBufProviderContext.append(WEBCLIPPING_ROOT_CONTEXT);

      attrs.put("providerURL", strBufProviderContext.toString());

      //
      // store the original preferenceStoreType in Map
      //
      addPreferenceStoreToMap(optionsNode, attrs);
      // The same map object is stored as the attributes and later passed to
      // `dumpCurrentRepositorySettings`, so the mapping uses the values extracted here.
      setAttributes(0, attrs);

      super.initBuilderAttributes(optionsNode, objectKey);

      // map the current repository settings to the OmniPortlet vault id
      this.dumpCurrentRepositorySettings(attrs , rc);
      
    }
    catch (ProviderNotFoundException e)
    {
      throw new InitializationException(e);
    }
  } // initAttributes

  /**
   * Starts from the inherited proxy map and adds repository fields taken only from the first
   * `repositoryInfo` element.
   */
  protected Map extractMap(Node optionsNode)
  {
    Map map;

    // first get the proxy settings
    map = extractProxyMap(optionsNode);

    // now process what webclipping wants.
    Element e = (Element)optionsNode;
    NodeList nl = e.getElementsByTagName("repositoryInfo");
    if ((nl != null) && (nl.getLength() > 0))
    {
      Element repositoryInfo = (Element)nl.item(0);
      // now construct from it
      addToMap(map, repositoryInfo, "reposTarget", false);

      addToMap(map, repositoryInfo, "useRAA", false);

      addToMap(map, repositoryInfo, "databaseHost", false);

      addToMap(map, repositoryInfo, "databasePort", false);

      addToMap(map, repositoryInfo, "databaseSid", false);

      addToMap(map, repositoryInfo, "databaseUsername", false);
      addToMap(map, repositoryInfo, "databasePassword", true);

      addToMap(map, repositoryInfo, "useASO", false);
    } // end if

    // Searched across the whole options node, including inside `repositoryInfo`.
    addToMap(map, e, "trustedCertificateLocation", false);

    return map;
  } // extractMap

  // the value, after processing will be stored in the map using "key"
  private final static void addToMap(Map map, Element e, String key, boolean shouldMask)
  {
    // Only an exactly-once tag with a non-null value is stored; zero or several matches leave the
    // key absent, which `toXML` and `dumpCurrentRepositorySettings` treat as unset.
    NodeList nl = e.getElementsByTagName(key);
    if ((nl != null) && (nl.getLength() == 1))
    {
      Node node = nl.item(0);
      String value = BuilderUtils.getNodeValue(node);
      if (value != null)
      {
        // A masked field's value goes under `PASSWD_MASK` as well as under its own key.
        if (shouldMask) // i.e. is confidential
          map.put(PASSWD_MASK, value);

        map.put(key, value);
      }
    }
  } // addToMap

  /**
   * Always writes a `repositoryInfo` element with `useRAA`; the connection fields follow only when
   * the trimmed host is non-empty, with the host escaped and the password unmasked and then
   * encrypted.
   */
  private final void appendDatabaseInfoTag(SimpleStringBuffer buff)
  {
    Object useRAA            = this.getAttribute("useRAA");
    Object useASO            = this.getAttribute("useASO");
    Object databaseHost      = this.getAttribute("databaseHost");
    Object databasePort      = this.getAttribute("databasePort");
    Object databaseSid       = this.getAttribute("databaseSid");
    Object databaseUsername  = this.getAttribute("databaseUsername");
    Object databasePassword  = this.getAttribute("databasePassword");

    buff.append("   <repositoryInfo class=\"oracle.portal.wcs.provider.info.DatabaseInformation\">").append(NEW_LINE);
   
    appendNode(buff,  "      ", "useRAA",           useRAA);
    
    if (databaseHost != null)
    {
      String dbHost = databaseHost.toString().trim();
      if (!dbHost.equals(""))
      {
        appendNode(buff,  "      ", "databaseHost",     PbUtils.escapeTag(dbHost));
        appendNode(buff,  "      ", "databasePort",     databasePort);
        appendNode(buff,  "      ", "databaseSid",      databaseSid);
        appendNode(buff,  "      ", "databaseUsername", databaseUsername);
        appendNode(buff,  "      ", "databasePassword", SecurityUtil.encrypt(unmaskPassword((String)databasePassword, PASSWD_MASK)));
        // `useASO` is omitted entirely when it was not extracted.
        if (useASO != null)
            appendNode(buff,  "      ", "useASO", useASO);
      }
    } 

    buff.append("   </repositoryInfo>").append(NEW_LINE);
  } // appendDatabaseInfoTag

  /**
   * Writes the provider definition in a fixed order: header, instance class, certificate location,
   * session, container renderer, preference store, repository info, proxy info and builder
   * metadata.
   */
  public String toXML()
  {
    SimpleStringBuffer buff = new SimpleStringBuffer(500);

    buff.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>").append(NEW_LINE)
        .append("<?providerDefinition version=\"3.1\"?>").append(NEW_LINE)
        .append(NEW_LINE)
        .append("<provider class=\"oracle.portal.wcs.provider.WcProviderDefinition\">").append(NEW_LINE);

    // static
    appendNode(buff, "   ", "providerInstanceClass", "oracle.portal.wcs.provider.WcProviderInstance");

    // certificate location
    Object trustedCertificateLocation = this.getAttribute("trustedCertificateLocation");

    // Without a stored location, a default path is written inside an XML comment so it has no
    // effect.
    if (trustedCertificateLocation != null)
      appendNode(buff, "   ", "trustedCertificateLocation",  trustedCertificateLocation);
    else
    {
      buff.append("   <!--").append(NEW_LINE);
      appendNode(buff, "   ", "trustedCertificateLocation", "$ORACLE_HOME/portal/conf/ca-bundle.crt");
      buff.append("   -->").append(NEW_LINE);
    }
    

    appendNode(buff, "   ", "session",                 "true");
    buff.append("   <containerRenderer class=\"oracle.portal.wcs.provider.WcContainerRenderer\"/>").append(NEW_LINE);

    appendPreferenceStoreTag(buff);

    appendDatabaseInfoTag(buff);

    appendProxyInfoTag(buff);

    Object providerType    = this.getAttribute("providerType");
    String strProviderType = (providerType == null) ? null : (String)providerType;

    Object seededProvider  = this.getAttribute("seededProvider");
    String strSeededProvider = (seededProvider == null) ? "false" : (String)seededProvider;

    buff.append("  <providerBuilder class=\"oracle.webdb.provider.v2.builder.BuilderMetaData\">").append(NEW_LINE);

    // `implementationStyle` is left out when no provider type attribute is set.
    if (strProviderType != null)
      appendNode(buff,"      ", "implementationStyle", strProviderType);

    // Seeded Provider field.
    if (strSeededProvider != null)
      appendNode(buff,"      ", "seededProvider", strSeededProvider);


    buff.append("  </providerBuilder>").append(NEW_LINE)
        .append("</provider>");

    return buff.toString();
  } // toXML


  /**
   * Locks the other provider's provider.xml and then the vault-id properties file, reads the first
   * `vaultId` text, and adds a mapping to it keyed by repository settings before rewriting the
   * properties file. Any failure is logged as a warning and not rethrown, so initialization
   * continues.
   */
  private void dumpCurrentRepositorySettings(Map attrs, RequestContext rc){
    FileInputStream fIs = null;FileOutputStream fos = null;
    FileLockMonitor fl1 = null, fl2 = null; SimpleStringBuffer ssb2 = null, ssb3 = null;
    String methodname = "WebClippingProviderDataHandler.dumpCurrentRepositorySettings";

    try{
      LogManager.debug("Entering " + methodname);
      String repositoryContext = rc.getRepositoryPath();
      // The base is the repository path up to its last "providerBuilder"; if that segment is
      // absent, `substring` gets -1 and throws, which the outer handler logs.
      String strBase = repositoryContext.substring(0, repositoryContext.lastIndexOf("providerBuilder"));

      SimpleStringBuffer ssbBaseContext = new SimpleStringBuffer(100);
      ssbBaseContext.append(strBase).append("omniPortlet").append(PATH_SEPARATOR)
                    .append("WEB-INF").append(PATH_SEPARATOR).append("providers").append(PATH_SEPARATOR)
                    .append("omniPortlet").append(PATH_SEPARATOR);

      //construct the write path
      ssb3 = new SimpleStringBuffer(130);
      ssb3.append(ssbBaseContext.toString()).append(VAULT_ID_PROPERTY_FILE_NAME);
      ssb2 = new SimpleStringBuffer(130);
      ssb2.append(ssbBaseContext.toString()).append("provider.xml");

      fl1 = new FileLockMonitor();
      // Both locks are held while the properties are read and rewritten.
      fl1.acquireLock(ssb2.toString());

      fl2 = new FileLockMonitor();
      fl2.acquireLock(ssb3.toString());
      
      Properties props = new Properties();
      // A missing properties file throws here, so nothing is written.
      fIs = new FileInputStream(ssb3.toString());
      props.load(fIs);

      XMLDocument xmlDoc = (XMLDocument)BuilderUtils.getXmlDocument(ssb2.toString(), "UTF-8");

      String vaultId = null;

      NodeList nlVaultId = xmlDoc.getElementsByTagName("vaultId");
      if ((nlVaultId != null) && (nlVaultId.getLength() > 0)){
        if(LogManager.isDebugEnabled())
          LogManager.debug(methodname + "vaultId exists in OP provider.xml");

        // Only the first `vaultId` element's first child is read; an empty element leaves
        // `vaultId` null and the properties unchanged.
        Node nodeChild = nlVaultId.item(0).getFirstChild();
        if (nodeChild != null) 
          vaultId = nodeChild.getNodeValue();
      }

      if (vaultId != null){
        // A missing or non-"true" `useRAA` yields false and takes the per-database branch.
        if(Boolean.valueOf((String)attrs.get("useRAA")).booleanValue()){
          props.setProperty(INFRA_REPOSITORY_KEY, vaultId);
        }else{
          // All four keys must be present; `addToMap` omits any tag that was absent or repeated.
          if(attrs.containsKey("databaseUsername") && attrs.containsKey("databaseSid") && 
             attrs.containsKey("databaseHost") && attrs.containsKey("databasePort"))
          {
            SimpleStringBuffer keyBuf = new SimpleStringBuffer(150);
            keyBuf.append((String)attrs.get("databaseUsername")).append(KEY_DELIMITER).append((String)attrs.get("databaseSid")).append(KEY_DELIMITER).append((String)attrs.get("databaseHost")).append(KEY_DELIMITER).append((String)attrs.get("databasePort"));

            props.setProperty(keyBuf.toString(), vaultId);
           }
        }
      }

      // now store the properties
      fos = new FileOutputStream(ssb3.toString());
      // The file is rewritten even when no mapping changed.
      props.store(fos, null);

      fIs.close();
      // Nulling each closed stream and released lock keeps the finally block from closing or
      // releasing it again.
      fIs = null;
      fos.flush();
      fos.close();
      fos = null;
      fl1.releaseLock(ssb2.toString());
      fl1 = null;
      fl2.releaseLock(ssb3.toString());
      fl2 = null;

    }catch(Exception e){
      LogManager.warning(methodname + ": unable to write into properties file", e);
    }finally{
      // After a failure, closes whatever is still open and releases any lock still held.
      try{
        if (fIs != null)
          fIs.close();
        if (fos != null){
          fos.close(); 
        }

        if (fl1 != null && ssb2 != null)
          fl1.releaseLock(ssb2.toString());
        if (fl2 != null && ssb3 != null)
          fl2.releaseLock(ssb3.toString());
      }
      catch (Exception e){
        LogManager.warning(methodname + ": unable to close files", e);
      }
    }

  } // dumpCurrentRepositorySettings

} // WebClippingProviderDataHandler
