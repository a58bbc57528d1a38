package oracle.webdb.reformlet.data;

import java.io.Writer;
import java.sql.ResultSetMetaData;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.utils.xml.v2.InitializableXMLObject;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortlet;
import oracle.webdb.reformlet.ReformletProvider;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.security.SecurityAuth;
import oracle.webdb.reformlet.security.SecurityKey;
import oracle.webdb.reformlet.security.SecurityUtil;
import oracle.webdb.reformlet.security.SecurityVault;
import oracle.webdb.reformlet.util.ProviderSaveUtils;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Data source definition that links the secure repository and the reformlet
 * definition. For a given reformlet, it is built from the information stored
 * in the reformlet definition and information coming from portal environment.
 */
public class SecuredDataDefinition extends BaseDataDefinition implements InitializableXMLObject,
      DataSourceDefinition {
   /** Security namespace */
   public static final String SECURITY_NAMESPACE = "oracle/webdb/reformlet/security/";

   /** Name of the reformlet definition */
   private String    mName                           = null;

   /** XML attribute name for the security key */
   private static final String ATTR_SECURITY_KEY           = "securityKey";

   /** Security Key defined in reformlet definition */
   private String    mSecurityKey                    = null;

   /** XML attribute name for the security parameter */
   private static final String ATTR_SECURITY_PARAM         = "securityParam";

   /** Security parameter names defined in reformlet definition */
   private String    mSecurityParamNames             = null;

   /** XML attribute name for the data source name */
   private static final String ATTR_DATA_SOURCE_NAME       = "dataSourceName";

   /** Name of the data source defined in reformlet definition */
   private String    mDataSourceName                 = null;

   /** Embedded datasource definition (as defined in reformlet definition) */
   private DataSourceDefinition mDataDef                        = null;

   /** Number of Parameters for security key (runtime only not saved into xml) */
   private static final String ATTR_SECURITY_PARAM_COUNT   = "securityParamCount";

   /** XML attribute name for the version */
   private static final String ATTR_VERSION                = "version";

   /** Version number */
   private static final String VERSION_NUMBER              = "1.0";

   /** XML attribute name for mustLogin flag */
   private static final String ATTR_MUST_LOGIN             = "mustLogin";

   /** mustLogin flag defined in reformlet definition */
   private boolean             mMustLogin                      = false;

   /** XML attribute name for key owner */
   private static final String ATTR_EDIT_DEFAULTS_KEY_OWNER = "editDefaultsKeyOwner";

   /** Key owner defined in reformlet definition */
   private String              mEditDefaultsKeyOwner           = null;

   /** Cloned object flag */
   private boolean             mIsCloned                       = false;

   /** Is this a design time instance of the SecuredDataDefinition */
   private boolean             mIsDesignTime                   = true;

   /** Locked Definition */
   private boolean             mIsLocked                       = false;

   /** Security repository used to store security keys (server side) */
   private SecurityVault       mVault                          = null;

   /** Logged in user */
   private String              mLoggedInUserName               = null;

   /**
    * Create a SecuredDataDefinition instance. SecurityDataDefinition instance
    * exposes all the portlet level preferences associated to the embedded
    * datasource.
    * 
    * @param personalizationObject Reformlet preferences
    * @param providerDefinition Provider definition
    * @param portletDefinition Portlet definition
    * @param loggedInUserName Logged in user
    * @param isPublicUser Is public user
    * @throws ReformletException
    * @return The SecuredDataDefinition instance.
    */
   public static SecuredDataDefinition getSecuredDataDefinition(
         ReformletPersonalizationObject personalizationObject, ProviderDefinition providerDefinition,
         PortletDefinition portletDefinition, String loggedInUserName, boolean isPublicUser)
         throws ReformletException {

      // Every failure, including a non-reformlet portlet, is logged and turned into a null return,
      // so callers must check for null instead of catching ReformletException.
      try {
         Reformlet.devLog("SecuredDataDefinition:getSecuredDataDefinition => Start.");

         if (!(portletDefinition instanceof ReformletPortlet)) {
            Reformlet.log("SecuredDataDefinition:getSecuredDataDefinition => Not a ReformletPortlet");
            throw new ReformletException(null, "ExpectedReformletPortlet");
         }
         ReformletPortlet portlet = (ReformletPortlet) portletDefinition;

         Reformlet.devLog("SecuredDataDefinition:getSecuredDataDefinition => Getting ReformletDefinition.");
         ReformletDefinition repDef = (ReformletDefinition) portlet.getDefinition();
         Iterator it = repDef.getData().getDataSources();
         Reformlet.devLog("SecuredDataDefinition:getSecuredDataDefinition => Check data sources.");
         SecuredDataDefinition ret = null;
         // Only the first secured data source, after unwrapping, is used; the shared definition is
         // cloned so per-request state never goes into it.
         while (it.hasNext()) {
            DataSourceDefinition dataDef = (DataSourceDefinition) it.next();
            if (dataDef instanceof DataSourceDefinitionWrapper) {
               dataDef = ((DataSourceDefinitionWrapper) dataDef).getDataSource();
            }
            if (dataDef instanceof SecuredDataDefinition) {
               Reformlet.devLog("SecuredDataDefinition:getSecuredDataDefinition =>  Found Secured Data Source definition.");
               SecuredDataDefinition refDataDef = (SecuredDataDefinition) dataDef;
               // clone copies only the definition-level fields; the vault, data source, user and
               // design-time flag are set later by initialize.
               ret = (SecuredDataDefinition) refDataDef.clone();
               ret.initialize(personalizationObject, providerDefinition, portletDefinition, loggedInUserName,
                     isPublicUser);
               return ret;
            }
         }
      } catch (ReformletException reformletE) {
         Reformlet.log("SecuredDataDefinition: Exception => ");
         Reformlet.log(reformletE.toString());
      } catch (Exception e) {
         Reformlet.log("SecuredDataDefinition: Exception => ");
         Reformlet.log(e.toString());
      }
      return null;
   }

   /**
    * @param personalizationObject Customization settings
    * @param request Portlet request
    * @throws ReformletException
    * @return The SecuredDataDefinition instance.
    */
   public static SecuredDataDefinition getSecuredDataDefinition(
         ReformletPersonalizationObject personalizationObject, PortletRenderRequest request)
         throws ReformletException {

      PortletDefinition portletDefinition = request.getPortletDefinition();
      return SecuredDataDefinition.getSecuredDataDefinition(personalizationObject,
            request.getPortletDefinition().getProviderDefinition(), portletDefinition, request.getUser()
                  .getQualifiedName(), request.getUser().isPublicUser());
   }

   /**
    * Clones the SecuredDataDefinition object
    * 
    * @return Cloned object
    */
   public Object clone() {
      SecuredDataDefinition retValue = new SecuredDataDefinition();

      retValue.mName = mName;
      retValue.mSecurityKey = mSecurityKey;
      retValue.mDataSourceName = mDataSourceName;
      // Marks the copy so initialize accepts it; mEditDefaultsKeyOwner is not copied, and
      // mIsLocked stays false, so setters work on the copy.
      retValue.mIsCloned = true;
      retValue.mMustLogin = this.mMustLogin;
      retValue.mSecurityParamNames = mSecurityParamNames;
      return retValue;
   }

   /**
    * Finish initialization of the SecuredDataDefinition instance based on
    * customization settings. Method call by getSecuredDataDefinition method and
    * can only be called if SecuredDataDefinition instance has been created
    * using clone method.
    * 
    * @param personalizationObject Customization settings
    * @param providerDefinition The provider definition (this will give the
    *           vaultId associate to the reformlet)
    * @param portletDefinition The portlet definition. We need the reformlet
    *           definition to find the right embedded datasource (generally, a
    *           reformlet has only 1 dataSource )
    * @param loggedInUserName Logged in user
    * @param isPublicUser Is public user
    * @throws ReformletException
    */
   public void initialize(ReformletPersonalizationObject personalizationObject,
         ProviderDefinition providerDefinition, PortletDefinition portletDefinition,
         String loggedInUserName, boolean isPublicUser) throws ReformletException {
      // Only clones may be initialized, so the shared definition parsed from XML never holds a
      // per-request vault or user.
      Reformlet.checkTrue(mIsCloned);

      // load embedded datasource definition
      String dataSourceName = getDataSourceName(personalizationObject);
      if (null != dataSourceName) {
         if (!(portletDefinition instanceof ReformletPortlet)) {
            throw new ReformletException(null, "ExpectedReformletPortlet");
         }
         ReformletPortlet portlet = (ReformletPortlet) portletDefinition;
         ReformletDefinition repDef = (ReformletDefinition) portlet.getDefinition();
         DataSourceDefinition dataDef = repDef.getData().getDataSource(dataSourceName); // use
         // the
         // customized
         // data
         // source
         // name
         if (dataDef != null && dataDef instanceof DataSourceDefinitionWrapper) {
            // The wrapper is removed here so mDataDef holds the wrapped data source itself; a null
            // lookup leaves mDataDef null and later data calls fail their checkTrue.
            dataDef = ((DataSourceDefinitionWrapper) dataDef).getDataSource();
         }
         mDataDef = dataDef;
      }

      // If the provider is not a ReformletProvider or its vault id cannot be parsed, mVault stays
      // null and later key calls fail in getSecurityVault with "SecurityNoReposFound".
      int vaultId = -1;
      if (providerDefinition instanceof ReformletProvider) {
         ReformletProvider provider = ((ReformletProvider) providerDefinition);
         try {
            vaultId = Integer.parseInt(provider.getVaultId());
            SecurityAuth auth = new SecurityAuth(loggedInUserName, isPublicUser);
            mVault = new SecurityVault(vaultId, SecuredDataDefinition.SECURITY_NAMESPACE, auth);
            Reformlet.devLog("SecuredDataDefinition:initialize => Successfully opened vault.");
         } catch (Exception e) {
            Reformlet
                  .log("SecuredDataDefinition:initialize() => Exception: No vault opened\nPossible reasons:\n- No valid vault id found in provider definition.\n- Error in repository configuration.");
         }
      }

      this.mLoggedInUserName = loggedInUserName;
      // An empty user name is treated as no user, so user checks in getKey and isMustLogin see
      // null.
      if (null != this.mLoggedInUserName && this.mLoggedInUserName.length() == 0) {
         this.mLoggedInUserName = null;
      }
   }

   /** Wrapper for the initialize method to make it easier to call */
   public void initialize(ReformletPersonalizationObject personalizationObject, PortletRenderRequest request)
         throws ReformletException {

      PortletDefinition portletDefinition = request.getPortletDefinition();
      initialize(personalizationObject, request.getPortletDefinition().getProviderDefinition(),
            portletDefinition, request.getUser().getQualifiedName(), request.getUser().isPublicUser());
   }

   /** Returns the embedded datasource definition */
   public DataSourceDefinition getDataSource() {
      if (null == mDataDef) {
         return null;
      }
      if (mDataDef instanceof DataSourceDefinitionWrapper) {
         return ((DataSourceDefinitionWrapper) mDataDef).getDataSource();
      } else {
         return mDataDef;
      }
   }

   /**
    * Set this as a design time instance of the SecuredDataDefinition
    * 
    * @param designTime
    * @throws ReformletException
    */
   public void setDesignTime(boolean designTime) throws ReformletException {
      mIsDesignTime = designTime;
   }

   /**
    * Sets the Version
    * 
    * @param version
    * @throws ReformletException
    */
   public void setVersion(String version) throws ReformletException {
      checkLocked("setVersion");

      Reformlet.checkTrue(version.equals("1.0")); // We support only this
      // version
   }

   /** @return The Version of the Datasource */
   protected String getVersion() {
      return SecuredDataDefinition.VERSION_NUMBER;
   }

   /**
    * Sets the security Key. This method should be used to define the security
    * key in reformlet definition.
    * 
    * @param securityKey
    * @throws ReformletException
    */
   public void setSecurityKey(String securityKey) throws ReformletException {
      checkLocked("setSecurityKey");
      mSecurityKey = securityKey;
   }

   /**
    * @return The security key defined in reformlet definition(i.e. from the .xml
    *         file)
    */
   public String getSecurityKey() {
      return mSecurityKey;
   }

   /**
    * Sets the security key (portlet level)
    * 
    * @param personalizationObject
    * @param securityKey
    * @throws ReformletException
    */
   public void setSecurityKey(ReformletPersonalizationObject personalizationObject,
         String securityKey) throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      personalizationObject.putString(getCustomizedName(SecuredDataDefinition.ATTR_SECURITY_KEY),
            securityKey);

      // In design time, whoever sets the key is recorded as its edit-defaults owner, so
      // isMustLogin lets that user in without logging in.
      if (mIsDesignTime) {
         personalizationObject.putString(
               getCustomizedName(SecuredDataDefinition.ATTR_EDIT_DEFAULTS_KEY_OWNER), mLoggedInUserName);
         Reformlet.devLog(new SimpleStringBuffer(100).append(
               "SecuredDataDefinition.setSecurityKey: ATTR_EDIT_DEFAULTS_KEY_OWNER: ").append(
               mLoggedInUserName).toString());
      }
   }

   /**
    * @param personalizationObject
    * @throws ReformletException
    * @return Key that will override the one defined in reformlet level. If no
    *         key defined at portlet level, then the key defined at reformlet
    *         level (getSecurityKey method) will be used.
    */
   public String getSecurityKey(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      String strSecurityKey = personalizationObject
            .getString(getCustomizedName(SecuredDataDefinition.ATTR_SECURITY_KEY));
      if (null == strSecurityKey) {
         return getSecurityKey();
      }
      return strSecurityKey;
   }

   /**
    * Sets the security parameters
    * 
    * @param securityParam
    * @throws ReformletException
    */
   public void setSecurityParam(String securityParam) throws ReformletException {
      checkLocked("setSecurityParam");
      mSecurityParamNames = securityParam;
   }

   /**
    * @return The security parameters defined in reformlet definition (i.e. from
    *         the .xml file)
    */
   public String getSecurityParam() {
      return mSecurityParamNames;
   }

   /**
    * Sets the security parameter(s) (list separated by a comma) (portlet level)
    * 
    * @param personalizationObject
    * @param securityParam
    * @throws ReformletException
    */
   public void setSecurityParam(ReformletPersonalizationObject personalizationObject,
         String securityParam) throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      personalizationObject.putString(
            getCustomizedName(SecuredDataDefinition.ATTR_SECURITY_PARAM), securityParam);
   }

   /**
    * Sets the security parameter(s) (array) (portlet level)
    * 
    * @param personalizationObject
    * @param securityParams
    * @throws ReformletException
    */
   public void setSecurityParam(ReformletPersonalizationObject personalizationObject,
         String[] securityParams) throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      SimpleStringBuffer securityParamsBuf = new SimpleStringBuffer(250);
      for (int i = 0; i < securityParams.length; i++) {
         if (i > 0) {
            securityParamsBuf.append(",");
         }
         securityParamsBuf.append(securityParams[i]);
      }
      // An empty array, or one whose joined text is empty, leaves the stored portlet-level value
      // unchanged.
      if (securityParamsBuf.length() > 0) {
         setSecurityParam(personalizationObject, securityParamsBuf.toString());
      }
   }

   /**
    * @param personalizationObject
    * @throws ReformletException
    * @return Security parameters that will override the ones defined in
    *         reformlet level. If no parameters defined at portlet level, then
    *         the ones defined at reformlet level (getSecurityParam method) will
    *         be used.
    */
   public String getSecurityParam(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      String strParam = personalizationObject
            .getString(getCustomizedName(SecuredDataDefinition.ATTR_SECURITY_PARAM));
      if (null == strParam) {
         strParam = getSecurityParam();
      }
      return strParam;
   }

   /**
    * Set the number of parameter that is associated to this key
    * 
    * @param personalizationObject
    * @param count
    * @throws ReformletException
    */
   public void setSecurityParamCount(ReformletPersonalizationObject personalizationObject, int count)
         throws ReformletException {
      personalizationObject.putString(
            getCustomizedName(SecuredDataDefinition.ATTR_SECURITY_PARAM_COUNT), Integer
                  .toString(count));
   }

   /**
    * Save all security key parameter into customization, this is used for
    * staging propose
    * 
    * @param personalizationObject
    * @param inDesignTime
    * @throws ReformletException
    */
   public void saveSecurityParamsToCust(ReformletPersonalizationObject personalizationObject,
         boolean inDesignTime) throws ReformletException {
      try {
         LogManager.debug("SecuredDataDefinition.saveSecurityParamsToCust:start.");
         if (null != getSecurityKey(personalizationObject)) {
            setDesignTime(inDesignTime);
            SecurityKey secKey = getKey(personalizationObject);
            LogManager.debug(new StringBuffer().append("SecuredDataDefinition.saveSecurityParamsToCust:secKey:")
                            .append(secKey).toString());
            // Keys with no configured name, which get the temporary placeholder name, are not
            // saved.
            if (null != secKey && !secKey.getName().equals("_o_w_r_s_ignore_key_temp_security_key_name")) {
               SecurityKey.Param[] params = secKey.getParameters();
               if (null != params) {
                  // Set number of parameter associated to this key into cust
                  setSecurityParamCount(personalizationObject, params.length);
                  for (int i = 0; i < params.length; i++) {
                     SimpleStringBuffer sBuf = new SimpleStringBuffer(64);
                     sBuf.append(getCustomizedName(SecuredDataDefinition.ATTR_SECURITY_PARAM))
                           .append("_").append(i).append("_");
                     personalizationObject.putString(new StringBuffer().append(sBuf.toString()).append("NAME").toString(),
                           params[i].getName());
                     personalizationObject.putString(new StringBuffer().append(sBuf.toString())
                           .append("VALUE").toString(), params[i].getValue());
                     personalizationObject.putString(new StringBuffer().append(sBuf.toString())
                           .append("ISPRIVATE").toString(), Boolean.toString(params[i].isPrivate()));
                     LogManager.debug(new SimpleStringBuffer(128).append(
                           "SecuredDataDefinition.saveSecurityParamsToCust:").append(sBuf.toString())
                           .append("NAME:").append(params[i].getName()).toString());
                     // The parameter value may be a secret, so it is not logged
                     LogManager.debug(new SimpleStringBuffer(128).append(
                           "SecuredDataDefinition.saveSecurityParamsToCust:").append(sBuf.toString())
                           .append("VALUE:").append("****").toString());
                     LogManager.debug(new SimpleStringBuffer(128).append(
                           "SecuredDataDefinition.saveSecurityParamsToCust:").append(sBuf.toString())
                           .append("ISPRIVATE:").append(params[i].isPrivate()).toString());
                  }
               }
            }
         }
      } catch(Exception e) {
         LogManager.log(e.getLocalizedMessage(), e);
      }
   }

   /**
    * Restore all security key parameter into customization, this is used for
    * staging propose
    * 
    * @param personalizationObject
    * @param inDesignTime
    * @throws ReformletException
    */
   public void restoreSecurityParamsFromCust(ReformletPersonalizationObject personalizationObject,
         boolean inDesignTime) throws ReformletException {
      LogManager.log("restoreSecurityParamsFromCust:start.");
      try {
         int paramCount = getSecurityParamCount(personalizationObject);
         String secKeyName = getSecurityKey(personalizationObject);
         // Runs only when saved parameters exist and a non-empty key name is set.
         if (paramCount > 0 && null != secKeyName && secKeyName.length() > 0) {

            setDesignTime(inDesignTime);

            SecurityKey key = new SecurityKey();
            if (key != null) {
               key.setName(secKeyName);
               for (int i = 0; i < paramCount; i++) {
                  SimpleStringBuffer sBuf = new SimpleStringBuffer(64);
                  sBuf.append(getCustomizedName(SecuredDataDefinition.ATTR_SECURITY_PARAM)).append(
                        "_").append(i).append("_");
                  String name = personalizationObject.getString(new StringBuffer().append(sBuf.toString()).append("NAME").toString());
                  String value = personalizationObject.getString(new StringBuffer().append(sBuf.toString()).append("VALUE").toString());
                  // A missing ISPRIVATE entry reads as false.
                  boolean isPrivate = Boolean.valueOf(personalizationObject.getString(
                        new StringBuffer().append(sBuf.toString()).append("ISPRIVATE").toString())).booleanValue();
                  key.addParam(name, value, isPrivate);
                  LogManager.debug(new SimpleStringBuffer(128).append(
                        "SecuredDataDefinition.restoreSecurityParamsFromCust:").append(sBuf.toString())
                        .append("NAME:").append(name).toString());
                  // The parameter value may be a secret, so it is not logged
                  LogManager.debug(new SimpleStringBuffer(128).append(
                        "SecuredDataDefinition.restoreSecurityParamsFromCust:").append(sBuf.toString())
                        .append("VALUE:").append("****").toString());
                  LogManager.debug(new SimpleStringBuffer(128).append(
                        "SecuredDataDefinition.restoreSecurityParamsFromCust:").append(sBuf.toString())
                        .append("ISPRIVATE:").append(isPrivate).toString());
               }
               // Stores the rebuilt key in the vault and then sets the count to zero, so the same
               // saved parameters are not restored twice.
               putKey(key, personalizationObject);
            }
            setSecurityParamCount(personalizationObject, 0);
         }

      } catch(Exception e) {
         LogManager.log(e.getLocalizedMessage(), e);
      }
      LogManager.log("restoreSecurityParamsFromCust:finish.");
   }

   /**
    * Gets the number of parameter that is associated to this key
    * 
    * @param personalizationObject
    * @throws ReformletException
    * @return count
    */
   public int getSecurityParamCount(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {
      if (personalizationObject == null) {
         return 0;
      }
      String strValue = null;
      int value = 0;

      strValue = personalizationObject.getString(getCustomizedName(SecuredDataDefinition.ATTR_SECURITY_PARAM_COUNT));
      if (null != strValue) {
         try {
            // A count that does not parse is treated as 0, meaning nothing to restore.
            value = Integer.parseInt(strValue);
         } catch (Exception e) {
            // Int parse exception, just ignore it
         }
      }
      return value;
   }

   // ** MUST LOGIN ATTRIBUTE ***/
   /**
    * Sets the mustLogin flag
    * 
    * @param mustLogin
    * @throws ReformletException
    */
   public void setMustLogin(String mustLogin) throws ReformletException {
      checkLocked("setMustLogin");

      if (null == mustLogin) {
         return;
      }

      // Only "yes" or "true", in any case, set the flag; any other value leaves it as it is, and
      // it is never reset to false.
      if (mustLogin.equalsIgnoreCase("yes") || mustLogin.equalsIgnoreCase("true")) {
         mMustLogin = true;
      }
   }

   /**
    * @return The MustLogin value defined in reformlet definition (i.e. from the
    *         .xml file)
    */
   public String getMustLogin() {
      return mMustLogin ? "yes" : "no";
   }

   /**
    * Sets the mustLogin flag (portlet level)
    * 
    * @param personalizationObject
    * @param mustLogin
    * @throws ReformletException
    */
   public void setMustLogin(ReformletPersonalizationObject personalizationObject, String mustLogin)
         throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      personalizationObject
            .putString(getCustomizedName(SecuredDataDefinition.ATTR_MUST_LOGIN), mustLogin);
   }

   /**
    * @param personalizationObject
    * @throws ReformletException
    * @return mustLogin value. If null, then defined at portlet level use
    *         reformlet level mustLogin value (getMustLogin method).
    */
   public String getMustLogin(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      String mustLogin = personalizationObject
            .getString(getCustomizedName(SecuredDataDefinition.ATTR_MUST_LOGIN));
      if (null == mustLogin) {
         return getMustLogin();
      }
      return mustLogin;
   }

   /**
    * Indicates if the logged in user must login to get access. It takes in
    * consideration possible edit default scenario.
    * 
    * @param personalizationObject
    * @throws ReformletException
    * @return true if user must provide security data
    */
   public boolean isMustLogin(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {

      // CHECK FOR EDIT DEFAULT SCENARIO
      String secKeyOwner = (personalizationObject
            .getString(getCustomizedName(SecuredDataDefinition.ATTR_EDIT_DEFAULTS_KEY_OWNER)));

      Reformlet.devLog(new SimpleStringBuffer(100).append(
            "SecuredDataDefinition.isMustLogin: editDefaultKeyOwner:").append(secKeyOwner).append(
            " logged in user:").append(mLoggedInUserName).toString());

      // The user who set the key in edit-defaults mode never has to log in again, whatever
      // mustLogin says; both names must be non-null.
      if (null != secKeyOwner && null != mLoggedInUserName
            && SecurityKey.isSameUser(mLoggedInUserName, secKeyOwner)) {
         return false;
      }

      // getMustLogin falls back to the definition value, which is "yes" or "no" and so never null
      // here; a portlet-level value other than "yes" or "true" (any case) counts as false.
      String mustLoginValue = getMustLogin(personalizationObject);
      if (mustLoginValue.equalsIgnoreCase("yes") || mustLoginValue.equalsIgnoreCase("true")) {
         return true;
      }
      return false;
   }

   // ** DATA SOURCE NAME ATTRIBUTE
   /**
    * Sets the data source name Only one dataSource should exist, so it should
    * be set once. It is possible to have more that one datasource in some
    * circumstance, but it is an error use case.
    * 
    * @param dataSourceName
    * @throws ReformletException
    */
   public void setDataSourceName(String dataSourceName) throws ReformletException {
      checkLocked("setDataSourceName");
      mDataSourceName = dataSourceName;
   }

   /** @return The name of the embedded datasource (hence here mDataSourceName) */
   public String getDataSourceName() {
      return mDataSourceName;
   }

   /**
    * Sets the data source name that should be used for this reformlet. This
    * field is usefull just for reformlet that has more than 1 data source
    * defined. Since it is a bad practice, this one should not be used.
    * 
    * @param personalizationObject
    * @param dataSourceName
    * @throws ReformletException
    */
   public void setDataSourceName(ReformletPersonalizationObject personalizationObject,
         String dataSourceName) throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      personalizationObject.putString(
            getCustomizedName(SecuredDataDefinition.ATTR_DATA_SOURCE_NAME), dataSourceName);
   }

   /**
    * @param personalizationObject
    * @throws ReformletException
    * @return dataSource name value. If null, then defined at portlet level use
    *         reformlet level dataSourceName value (getDataSourceName method).
    */
   public String getDataSourceName(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      String dataSourceName = personalizationObject.getString(getCustomizedName(SecuredDataDefinition.ATTR_DATA_SOURCE_NAME));
      if (null == dataSourceName) {
         return getDataSourceName();
      }
      return dataSourceName;
   }

   //** KEY OWNER ATTRIBUTE **/
   /**
    * Sets the key owner that can edit defaults
    * 
    * @param editDefaultsKeyOwner
    * @throws ReformletException
    */
   public void setEditDefaultsKeyOwner(String editDefaultsKeyOwner) throws ReformletException {
      mEditDefaultsKeyOwner = editDefaultsKeyOwner;
   }

   /**
    * Returns the key owner that can edit defaults (this is not save at
    * personalized level)
    * 
    * @return Key owner defined at reformlet definition level.
    */
   public String getEditDefaultsKeyOwner() {
      return mEditDefaultsKeyOwner;
   }

   /**
    * Sets the key owner that can edit defaults (this is save at personalized
    * level)
    * 
    * @param personalizationObject
    * @param editDefaultsKeyOwner
    * @throws ReformletException
    */
   public void setEditDefaultsKeyOwner(ReformletPersonalizationObject personalizationObject,
         String editDefaultsKeyOwner) throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      personalizationObject.putString(
            getCustomizedName(SecuredDataDefinition.ATTR_EDIT_DEFAULTS_KEY_OWNER),
            editDefaultsKeyOwner);
   }

   /**
    * @param personalizationObject
    * @throws ReformletException
    * @return Key Owner name that can edit defaults at portlet level. If null,
    *         then the value defined at reformlet level will be used.
    */
   public String getEditDefaultsKeyOwner(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {
      Reformlet.checkTrue(null != personalizationObject);
      String editDefaultsKeyOwner = personalizationObject
            .getString(getCustomizedName(SecuredDataDefinition.ATTR_EDIT_DEFAULTS_KEY_OWNER));
      if (null == editDefaultsKeyOwner) {
         return getEditDefaultsKeyOwner();
      }
      return editDefaultsKeyOwner;
   }

   /** Nothing to do before XML initialization */
   public void preInitialize(Object xmlDef) throws NodeHandlerException {

   }

   /** Locks the definition once XML initialization is done */
   public void postInitialize() throws NodeHandlerException {
      // After XML loading, any setter that calls checkLocked throws; clones are not locked.
      mIsLocked = true; // from now, if you try to call setMethod, it should
      // return an error

   }

   public SecurityVault getSecurityVault() throws ReformletException {
      if (null == mVault) {
         throw new ReformletException(null, "SecurityNoReposFound");
      }
      return mVault;
   }

   /**
    * Get the security key
    * 
    * @param personalizationObject
    * @throws ReformletException
    * @return Key
    */
   public SecurityKey getKey(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {
      Reformlet.devLog("SecuredDataDefinition:getKey => Start.");
      SecurityVault vault = getSecurityVault();

      String secKeyName = getSecurityKey(personalizationObject);
      if (null == secKeyName) {
         Reformlet.devLog("SecuredDataDefinition:getKey => No key name defined, create a temporary key.");
         // Without a configured key name a fixed placeholder name is used;
         // saveSecurityParamsToCust checks for this same name and skips saving in that case.
         secKeyName = "_o_w_r_s_ignore_key_temp_security_key_name";
      } else {

         Reformlet.devLog(new SimpleStringBuffer(500).append(
               "SecuredDataDefinition:getKey => Security key = ").append(secKeyName).toString());
      }

      // In design time the key is read with a null user, so every editor sees the shared default
      // key; at runtime the key is per user.
      String userName = mIsDesignTime ? null : mLoggedInUserName;
      Reformlet.devLog(new SimpleStringBuffer(500).append(
            "SecuredDataDefinition:getKey => User = ").append(userName).toString());

      String ownerName = personalizationObject
            .getString(getCustomizedName(SecuredDataDefinition.ATTR_EDIT_DEFAULTS_KEY_OWNER));
      if (null != userName) {
         // A stored owner without "@@" means the key was saved under a user name with no "@@"
         // suffix; trimming the current name at its last "@@" lets that owner's key still be
         // found. Example: "scott@@site" becomes "scott".
         if (null != ownerName && ownerName.lastIndexOf("@@") == -1) {
            // The stored key owner has no "@@" suffix: strip the suffix from
            // the user name as well so that older keys are still found
            int i = userName.lastIndexOf("@@");
            if (i != -1) {
               String shrunkUserName = userName.substring(0, i);
               userName = shrunkUserName;
               Reformlet.devLog(new SimpleStringBuffer(100).append(
                     "SecuredDataDefinition:getKey => Pre-10.1.2 User = ").append(userName).toString());
            }
         }
      }
      // The third argument is true when login is not required, including when the current user is
      // the edit-defaults key owner (see isMustLogin).
      return vault.getKey(secKeyName, userName, (!isMustLogin(personalizationObject)));
   }

   /**
    * Reset the customized key. This will delete all key values (sensible data).
    * 
    * @param personalizationObject
    * @throws ReformletException
    */
   public void resetCustomizedKey(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {

      // User corresponds to a portlet level ...
      setDesignTime(false);

      String securityParams = getSecurityParam(personalizationObject);
      String[] paramNames = SecurityUtil.getComponentNames(securityParams, ",");

      if (null != paramNames && paramNames.length > 0) {
         SecurityKey key = getKey(personalizationObject);
         if (null != key) {
            for (int i = 0; i < paramNames.length; i++) {
               // Adding each listed parameter with a null value clears what the key holds for that
               // name before the key is stored again.
               key.addParam(paramNames[i], null, false);
            }

            // Store the key with the cleared values
            putKey(key, personalizationObject);
         }
      }
   }

   /**
    * Stores the key
    * 
    * @param key
    * @param personalizationObject
    * @throws ReformletException
    */
   public void putKey(SecurityKey key, ReformletPersonalizationObject personalizationObject)
         throws ReformletException {
      SecurityVault vault = getSecurityVault();
      // Design time writes the shared key (null user); otherwise the key is written for the
      // logged-in user.
      String userName = mIsDesignTime ? null : mLoggedInUserName;
      Reformlet.devLog(new SimpleStringBuffer(500).append(
            "SecuredDataDefinition:putKey => DesignTime = ").append(mIsDesignTime).append(
            ", User= ").append(userName).toString());
      vault.putKey(key, userName);
      // The vault is stored right after the put so the change is written out before the key name
      // is recorded in the customization.
      vault.store();

      // We have to update cust (new key name)
      setSecurityKey(personalizationObject, key.getName());
   }

   /** @return The list of keys state available in repository */
   public String[] getKeyNames() throws ReformletException {
      SecurityVault vault = getSecurityVault();
      // Never true, because getSecurityVault throws when there is no vault; keyNameExists catches
      // that exception and returns false.
      if (null == vault) {
         // No repos ......
         return new String[0];
      }
      return vault.getKeyNames();
   }

   /**
    * Indicate if the given name is already used in repository
    * 
    * @param keyName
    * @return true if the key name exists
    */
   public boolean keyNameExists(String keyName) {
      try {
         String[] names = getKeyNames();
         for (int i = 0; i < names.length; i++) {
            // Throws a NullPointerException if keyName is null; the catch below turns that into
            // false.
            if (keyName.equals(names[i])) {
               return true;
            }
         }
         return false;
      } catch (Exception e) {
         // Just dont blow if exception occurs, just log
         LogManager.debug(e.toString());
         return false;
      }

   }

   /**
    * Sets the unique name of the reformlet definition
    * 
    * @param name
    * @throws ReformletException
    */
   public void setName(String name) throws ReformletException {
      checkLocked("setName");
      mName = name;
   }

   /**
    * Name of the reformlet definition (unique across all repositories)
    * 
    * @param name
    * @throws ReformletException
    */
   public void setName(ReformletPersonalizationObject personalizationObject, String name)
         throws ReformletException {
      setName(name);
   }

   /** Returns the name of the reformlet definition */
   public String getName(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {
      return getName();
   }

   public String getName() {
      return mName;
   }

   /** Delegates to the embedded datasource, since this is a wrapper */
   public String[] getParameters(ReformletPersonalizationObject personalizationObject)
         throws Exception {
      Reformlet.checkTrue(null != mDataDef);
      return mDataDef.getParameters(personalizationObject);
   }

   /**
    * This method is a notification sent from Reformlet container to inform the
    * data source that a provider has no more reformlet bound to this portlet
    */
   public void deregister(DefaultPortletInstance portlet,
         ReformletPersonalizationObject personalizationObject) throws Exception {
      if (null != mDataDef) {
         mDataDef.deregister(portlet, personalizationObject);
      }
   }

   /** Delegates to the embedded datasource, since this is a wrapper */

   public void dispose() {
      if (null != mDataDef) {
         mDataDef.dispose();
      }
   }

   /**
    * Returns Metadata from the embedded datasource gien the customization and
    * parameters
    */
   public ResultSetMetaData getMetaData(ReformletPersonalizationObject personalizationObject,
         Map parameters) throws Exception {
      Reformlet.devLog("SecuredDataDefinition:getMetaData => Start.");

      // Validation that security has been checked (initialize)
      Reformlet.checkTrue(null != mDataDef);

      // Get security values and check for validity
      Map securityValues = getSecurityValues(personalizationObject);
      checkSecurityValue(securityValues); // If one security parameter
      // missing!!! throw an exception

      // Add the parameter originally in the call to the ones
      // from the security key
      Map finalParameters = new HashMap(parameters);
      // The security values go in as one nested map under a single entry, and only when there is
      // at least one; the caller's map is copied so it is not changed.
      if (!securityValues.isEmpty()) {
         Reformlet.devLog("SecuredDataDefinition:getMetaData =>Putting key values in the parameter Map.");
         finalParameters.put("owrs.security.key", securityValues);
      }

      return mDataDef.getMetaData(personalizationObject, finalParameters);
   }

   /**
    * Create a data source context for the embedded datasource with added
    * security key values
    * 
    * @param personalizationObject Customized setting
    * @param parameters Request parameters
    * @param request Portlet request
    * @throws Exception
    */
   public DataSourceContext createContext(ReformletPersonalizationObject personalizationObject,
         Map parameters, PortletRenderRequest request) throws Exception {
      Reformlet.devLog("SecuredDataDefinition:createContext => Start.");

      // Runs initialize again on this instance, so the vault, data source and user come from this
      // request; initialize requires an instance made by clone.
      initialize(personalizationObject, request);

      // Validation that security has been checked (initialize)
      Reformlet.checkTrue(null != mDataDef);

      // Cleared only after initialize so that getKey and putKey below look up the logged-in user's
      // own key rather than the shared design time key (null user).
      mIsDesignTime = false;
      // Get security values
      Map securityValues = getSecurityValues(personalizationObject);
      checkSecurityValue(securityValues); // If one security parameter
      // missing!!! throw an exception

      // Add the parameter originally in the call to the ones
      // from the security key
      Map finalParameters = new HashMap(parameters);
      if (!securityValues.isEmpty()) {
         Reformlet.devLog("SecuredDataDefinition:createContext =>Putting key values in the parameter Map.");
         finalParameters.put("owrs.security.key", securityValues);
      }
      return mDataDef.createContext(personalizationObject, finalParameters, request);
   }

   /** This is not a custom datasource */
   public boolean isCustomDataSource() {
      return false;
   }

   /** Pure XML serialization */
   public void toXML(Writer writer) throws ReformletException {
      SimpleStringBuffer classStr = new SimpleStringBuffer(" class=\"").append(getClass().getName())
            .append("\"");
      try {
         writer.write("<dataSource");
         writer.write(classStr.toString());
         writer.write(">");

         writer.write("<version>");
         writer.write(getVersion());
         writer.write("</version>");
         writer.write("<name>");
         // Values are written without XML escaping, and a null name is passed to writer.write.
         writer.write(getName());
         writer.write("</name>");

         if (null != getSecurityKey()) {
            writer.write("<securityKey>");
            writer.write(getSecurityKey());
            writer.write("</securityKey>");
         }

         if (null != getSecurityParam()) {
            writer.write("<securityParam>");
            writer.write(getSecurityParam());
            writer.write("</securityParam>");
         }

         if (null != getDataSourceName()) {
            writer.write("<dataSourceName>");
            writer.write(getDataSourceName());
            writer.write("</dataSourceName>");
         }

         // getMustLogin always returns "yes" or "no", so this element is always written.
         if (null != getMustLogin()) {
            writer.write("<mustLogin>");
            writer.write(getMustLogin());
            writer.write("</mustLogin>");
         }

         if (null != getEditDefaultsKeyOwner()) {
            writer.write("<editDefaultsKeyOwner>");
            writer.write(getEditDefaultsKeyOwner());
            writer.write("</editDefaultsKeyOwner>");
         }

         writer.write("</dataSource>");
         writer.flush();
      } catch (Exception e) {
         Reformlet.log(e.toString());
         throw new ReformletException(e, "XmlBadSerialize");
      }
   }

   /**
    * Serialize to XML. This method will save customization properties to xml
    * definition
    */
   public void toXML(Writer writer, ReformletPersonalizationObject personalizationObject)
         throws ReformletException {
      try {

         ProviderSaveUtils.writeNodeWithAttribute(writer, "dataSource", "class", getClass().getName(),
               false, false);
         ProviderSaveUtils.writeNode(writer, "version", getVersion(), false);
         ProviderSaveUtils.writeNode(writer, "name", getName(personalizationObject), false);

         ProviderSaveUtils.writeNode(writer, "securityKey", getSecurityKey(personalizationObject),
               false);

         ProviderSaveUtils.writeNode(writer, "securityParam", getSecurityParam(personalizationObject),
               false);

         ProviderSaveUtils.writeNode(writer, "dataSourceName",
               getDataSourceName(personalizationObject), false);

         String mustLogin = getMustLogin(personalizationObject);
         ProviderSaveUtils.writeNode(writer, "mustLogin", mustLogin, false);

         ProviderSaveUtils.writeNode(writer, "editDefaultsKeyOwner",
               getEditDefaultsKeyOwner(personalizationObject), false);

         // The embedded data source is written inside this element before the closing tag, which
         // is written by hand because the opening node was left open.
         saveToXML(writer, personalizationObject); // Save embedded
         // datasource
         // def

         writer.write("</dataSource>");
         writer.flush();
      } catch (Exception e) {
         LogManager.severe("Error in SecuredDataDefinition.toXML()", e);
         throw new ReformletException(e, "FailedToSavePortlet");
      }

   }

   /**
    * Builds the customization property name for the given attribute
    * 
    * @param name the attribute name
    * @return The customization property name
    */
   public String getCustomizedName(String name) {

      SimpleStringBuffer retValue = new SimpleStringBuffer(250);
      // Example: with name "Orders" and attribute "securityKey", the property name is
      // "Reformlet_SecuredDataDefinition_Orders_securityKey"; the name keeps settings from
      // different definitions apart.
      retValue.append("Reformlet_SecuredDataDefinition_").append(getName()).append("_").append(name);

      return retValue.toString();
   }

   /**
    * @param personalizationObject
    * @return The security key parameter values
    */
   public Map getSecurityValues(ReformletPersonalizationObject personalizationObject)
         throws ReformletException {

      Reformlet.devLog("SecuredDataDefinition:getSecurityValues - Start.");

      SecurityKey key = getKey(personalizationObject);
      Map keyValues = new HashMap(5);

      if (null != key) {
         Reformlet.devLog(new SimpleStringBuffer(100).append(
               "SecuredDataDefinition:getSecurityValues - Security key found:").append(key.getName()).toString());

         // This array is never read; the names actually used come from securityParamsNames.
         String[] keyValuesNames = new String[0]; // This is the parameter
         // names needed to access
         // the datasoure (we always
         // need all of them)

         String securityParams = getSecurityParam(personalizationObject);
         String[] securityParamsNames = SecurityUtil.getComponentNames(securityParams, ",");

         SecurityKey.Param[] params = key.getParameters();

         // First, initialized values with parameter names code
         for (int j = 0; j < securityParamsNames.length; j++) {
            keyValues.put(securityParamsNames[j], null);
         }

         for (int i = 0; i < params.length; i++) {
            // With a parameter list, only listed names are returned, matched ignoring case but
            // stored under the listed spelling; with an empty list, every key parameter is
            // returned.
            if (securityParamsNames.length > 0) {
               // Return only exposed values
               for (int j = 0; j < securityParamsNames.length; j++) {
                  if (securityParamsNames[j].equalsIgnoreCase(params[i].getName())) {
                     keyValues.put(securityParamsNames[j], params[i].getValue());
                  }
               }
            } else {
               // return values of all parameters
               keyValues.put(params[i].getName(), params[i].getValue());
            }
         }
      }
      return keyValues;
   }

   /**
    * Every expected parameter name is put into the map with null first, so a null value here means
    * the key has no value for that parameter and the user must supply security data.
    */
   private void checkSecurityValue(Map keyValues) throws ReformletException {

      Iterator iter = keyValues.values().iterator();
      while (iter.hasNext()) {
         if (null == iter.next()) {
            Reformlet.log("SecuredDataDefinition:createContext => Exception: Key data missing. Indicate user to provide security data.");
            throw new NoSecurityDataException();
         }
      }
   }

   /**
    * Check for the lock mode.
    * 
    * @param methodName
    * @throws ReformletException
    */
   protected void checkLocked(String methodName) throws ReformletException {
      if (mIsLocked) {
         throw new ReformletException(new SimpleStringBuffer(100).append(
               "InteractionHandler: Illegal call to ").append(methodName).append(
               " after initialization").toString());
      }
   }

}
