/*
 * Keeps named security keys and their parameter values in a clipping-definition repository taken
 * from WcEngine. The static create and delete methods add or remove a master definition, and
 * create returns the ID that the constructor and delete later take. An instance opens an existing
 * master by that ID, makes sure its key-store and default-value contexts exist under the namespace
 * prefix, and holds the loaded SecurityRepository in mDefinition for all later calls. putKey
 * records a key's name in the key store and saves its values in the default context or a per-user
 * context. getKey reads them back, falling back on default values when the user's context lacks
 * required ones.
 */
package oracle.webdb.reformlet.security;

import oracle.portal.log.LogManager;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.utils.SimpleStringBuffer;

/** A data vault for security keys.
 *
 * This data vault keeps a default vault and one sub vault per user name.
 * When adding a key value, if a user name is specified, the value will be
 * added to that user's sub vault. Otherwise, it will be added to the
 * default vault.
 */
public final class SecurityVault
{
    /**
     * Joins key names in the older single-value key list; getKeyNames splits that list with it and
     * the debug logs join names with it, while upgrade uses the same "|" literal.
     */
    public static final String DATA_SEPARATOR = "|";
    
    // Context names in the data repository
    private static final String KEY_STORE           = "key_store";
    /**
     * Serves two roles: the older parameter whose one value holds every key name joined by "|",
     * and the prefix of the indexed parameters key_names0, key_names1 and so on built by
     * getKeyName.
     */
    private static final String KEY_NAMES           = "key_names";
    private static final String DEFAULT_KEY_VALUE   = "default_key_value";
    /**
     * Path segment for per-user value contexts, giving names of the form namespace + "users/" +
     * username.
     */
    private static final String USERS               = "users";
    /**
     * Holds the number of indexed key names; its presence is what marks a key store as using the
     * indexed layout rather than the single joined value.
     */
    private static final String KEY_NAMES_COUNT     = "key_names_count";
    
    /**
     * Prefix placed before every context name; set once in the constructor, which requires it to
     * be non-null and non-empty.
     */
    private String mNamespace       = null;
    /**
     * Master definition ID; store rebuilds its repository key from this value.
     */
    private int mMasterVaultID      = 0;
    
    /**
     * Loaded master definition; every context read, create and update in this class goes through
     * it.
     */
    private SecurityRepository mDefinition  = null;
    private SecurityAuth   mAuth            = null;
    
    /**
     * Start time of the measurement in progress; 0 means none is running, which makes endProfiling
     * do nothing.
     */
    private long mStartProfileTime = 0;
    /**
     * While false, startProfiling never sets a start time, so no profile lines are logged.
     */
    private boolean mDoProfiling = false;
    
    /**
     * Inserts a new empty SecurityRepository under the default ReposKey, whose master service ID
     * is "-1", and returns the ID the repository assigns.
     */
    public static int create() throws ReformletException
    {
        try
        {
            final int MASTER_VAULTID = -1;
            WcRepository domain = null;
            
            Reformlet.devLog("Security:create -> Going to initialize the repository.");
            
            domain = getRepository();
            
            Reformlet.devLog("Security:create -> Inserting clipDef into repository.");
            
            // Create the repository and data vaults
            return domain.insertClippingDef(new SecurityRepository(), new ReposKey());
        } 
        catch (ReformletException re)
        {
            // Rethrown as is so the general catch below does not wrap an already prepared
            // ReformletException a second time.
            throw re;
        }
        catch (Exception e)
        {
            // Any other failure is logged and wrapped with the SecurityReposCreationFailed key,
            // flagged as a user error.
            Reformlet.log(new SimpleStringBuffer(500).append("Security:create -> Exception: ").append(e.toString()).toString());
            throw new ReformletException(e, "SecurityReposCreationFailed").setIsUserError(true);
        }
    }
    
    /**
     * Reads the master definition to find the ID of its data definition, removes that one when the
     * ID is at least 1, and then removes the master. A master without a data definition is only
     * logged; a missing master ends in a SecurityNoReposFound error.
     */
    public static void delete(int iMasterID) throws ReformletException
    {
        try
        {
            Reformlet.devLog("Security:delete -> Start.");

            WcRepository domain = getRepository();
                        
            ClippingDef masterClipDef = domain.getClippingDef(iMasterID);
            if (null == masterClipDef)
            {
                throw new Exception("No Master repository found.");
            }
            
            // The data ID is read from the master, so this read has to happen before the master is
            // removed below.
            SecurityRepository secdb = new SecurityRepository(masterClipDef);
            
            int dataID = secdb.getDataRepositoryID();
            if (dataID < 1)
            {
                Reformlet.log(new SimpleStringBuffer(500).append("Security:delete -> No data repository found for vault ID = ").append(iMasterID).toString());
            }
            else
            {
                domain.removeClippingDef(new ReposKey(dataID));
                Reformlet.devLog(new SimpleStringBuffer(250).append("Security:delete -> Deleted data repository, ID = ").append(dataID).toString());
            }
            
            // Removed last, after everything needed from the master has been read.
            domain.removeClippingDef(new ReposKey(iMasterID));
            
            Reformlet.devLog("Security:delete -> Repository is deleted successfully.");
        } 
        catch (ReformletException re)
        {
            throw re;
        }
        catch (Exception e)
        {
            Reformlet.log(new SimpleStringBuffer(500).append("Security:delete -> Exception: ").append(e.toString()).toString());
            throw new ReformletException(e, "SecurityNoReposFound").setIsUserError(true);
        }
    }
    
    /**
    * Determine is this vaultId is one that is registered within the framework
    * as one that is known.
    * @param vaultId the vaultId.
    * @return <code>true</code> if the vaultId is valid, <code>false</code> otherwise.
    */
    public static boolean isValidVaultId(int vaultId)
   {
        // Starts true and is cleared only when the lookup returns null or throws, so any failure
        // of the lookup counts as an unknown vault.
        boolean bResult = true;
        SimpleStringBuffer dbgMsg = new SimpleStringBuffer(125);
        dbgMsg.append("SecurityVault.isValidVaultId vaultID: ").append(vaultId);
        LogManager.debug(dbgMsg.toString());
        
        try{
           // getRepository throws ReformletException when the engine has no repository;
           // getClippingDef may throw NoClipDefFoundException or return null. Each case is logged
           // and turns into false rather than an exception.
           ClippingDef cDef = getRepository().getClippingDef(vaultId);
           if (cDef == null)
           {
                bResult = false;
           }
        }
        catch(ReformletException re)
        {
            dbgMsg.append(" is not defined in repository");
            LogManager.warning(dbgMsg.toString(), re);
            bResult = false;
        }
        catch(NoClipDefFoundException ncdfe)
        {
            dbgMsg.append(" No clipping definition could be found.");
            LogManager.warning(dbgMsg.toString(), ncdfe);
            bResult = false;
        }
        catch(Exception e)
        {
            // Any other exception also makes the ID count as invalid instead of reaching the
            // caller.
            dbgMsg.append(" threw Unknown Exception. returning false for vaultId.");
            LogManager.warning(dbgMsg.toString(), e);
            bResult =false;
        }
        return bResult;
    }
    
    /*******************************************************************************
     *    Check if the calling thread is trusted. Every caller is currently
     * treated as trusted.
     *******************************************************************************/
    private boolean isTrusted(String username)
    {
        // The username argument is not consulted, so the trust checks in the constructor and
        // getKey never throw.
        return (true);
    }
    
    /**
     * Opens the master definition by ID and creates the key_store and default_key_value contexts
     * when they are absent, writing the definition back only if one was added. Any failure other
     * than a ReformletException is logged and becomes SecurityNoReposFound.
     */
    public SecurityVault(int masterVaultID, String namespace, SecurityAuth auth) throws ReformletException
    {
        try
        {
            Reformlet.devLog("SecurityVault:Constructor -> Start.");
            startProfiling();
            
            boolean bccDirty = false;
            HttpInputContext context = null;
            mAuth = auth;
            
            if (!isTrusted(null)) 
            {
                Reformlet.log("Security:SecurityVault -> Not a trusted caller.");
                throw new Exception("Not a trusted caller.");
            }
            
            Reformlet.devLog("Security:SecurityVault -> Going to open vault.");

            // The namespace is checked here because every context name is built by prefixing it.
            Reformlet.checkTrue(null != namespace && namespace.length() > 0);

            Reformlet.devLog("Security:SecurityVault -> Going to initialize the repository.");
            
            WcRepository domain = getRepository();
            
            // Set before the first getContextNamespace call below, since that method reads this
            // field.
            mNamespace = namespace;

            Reformlet.devLog("Security:SecurityVault -> Going to get the master repository.");
            
            // A null result is turned into an exception and reported as SecurityNoReposFound by
            // the catch below.
            ClippingDef masterClipDef = domain.getClippingDef(masterVaultID);
            if (null == masterClipDef)
            {
                throw new Exception("No Master repository found.");
            }
            
            mMasterVaultID      = masterVaultID;
            mDefinition         = new SecurityRepository(masterClipDef);

            // The key store holds the list of key names; putKey and getKey fail with
            // SecurityNoReposFound without it, so it is created here on first open.
            context = mDefinition.getInputContext(getContextNamespace(KEY_STORE));
            if (null == context)
            {
                Reformlet.devLog("Security:SecurityVault -> Creating new context for " + KEY_STORE);
                context = mDefinition.createContext(getContextNamespace(KEY_STORE));
                mDefinition.addContext(context);
                bccDirty = true;
            }
            
            // The default-value context is the one getKey falls back on for users without values
            // of their own.
            String csDefaultKeyNS = getContextNamespace(DEFAULT_KEY_VALUE);
            context = mDefinition.getInputContext(csDefaultKeyNS);
            if (null == context)
            {
                Reformlet.devLog("Security:SecurityVault -> Creating new context for " + DEFAULT_KEY_VALUE);
                context = mDefinition.createContext(csDefaultKeyNS);
                mDefinition.addContext(context);
                bccDirty = true;
            }
            
            // Only a newly added context triggers a write, so opening a vault that is already set
            // up causes no repository update.
            if (bccDirty)
            {
                store();
            }
            
            endProfiling("SecurityVault:Constructor");

        } 
        catch (ReformletException re)
        {
            throw re;
        }
        catch (Exception e)
        {
            Reformlet.log(new SimpleStringBuffer(500).append("Security:SecurityVault -> Exception: ").append(e.toString()).toString());
            throw new ReformletException(e, "SecurityNoReposFound").setIsUserError(true);
        }
    }
        
    /**
     * Inserts mDefinition into the repository under a key that carries mMasterVaultID as its
     * master service ID, and logs the ID returned.
     */
    public void store() throws ReformletException
    {
        try
        {
            WcRepository domain = getRepository(); 
            ReposKey key = new ReposKey(mMasterVaultID);

            startProfiling();
            int id = domain.insertClippingDef(mDefinition, key);
            endProfiling("SecurityVault.store - insert Data Clip Def");
            
            Reformlet.devLog(new SimpleStringBuffer(250).append("Security:store => Inserted into repository ID = ").append(id).toString());
        }
        catch (ReformletException re)
        {
            throw re;
        }
        catch (Exception e)
        {
            // Failures other than ReformletException are wrapped as SecurityReposUpdateFailed.
            throw new ReformletException(e, "SecurityReposUpdateFailed").setIsUserError(true);
        }
    }
    
    /**
     * Builds indexed parameter names, for example 2 gives "key_names2".
     */
    private static final String getKeyName(int number)
    {
        return KEY_NAMES + number;
    }
    
    /**
     * Returns the key names from the indexed layout when a count is present, otherwise from the
     * older joined value, and an empty array when the key store or both forms are missing. Any
     * exception is logged and rethrown as SecurityNoReposFound.
     */
    public String [] getKeyNames() throws ReformletException
    {
        try
        {
            String [] values = null;
            String [] output = null;

            Reformlet.devLog("Security:getKeyNames -> Start.");

            startProfiling();
            // Check the existence of the key store context.
            HttpInputContext context = mDefinition.getInputContext(getContextNamespace(KEY_STORE));
            if (null == context)
            {
                output = new String[0];
                endProfiling("SecurityVault.getKeyNames");
                return output;
            }
            
            int count = -1;
            String value = null;
            
            String temp[] = context.getParam(KEY_NAMES_COUNT);
            if (null != temp && temp.length > 0)
            {
                // For a count of "3", the loop reads the first values of key_names0 through
                // key_names2. A count that is not a number, or a missing indexed parameter, ends
                // in the catch below.
                count = Integer.parseInt(temp[0]);
                output = new String[count];
                for (int i = 0; i < count;i++)
                {
                    output[i] = context.getParam(getKeyName(i))[0];
                }
            }
            else
            {
                // Older layout: one value such as "a|b|c" is split into ["a", "b", "c"].
                temp = context.getParam(KEY_NAMES);
                
                if (null != temp)
                {
                    value = temp[0];
                    output = SecurityUtil.getComponentNames(value, DATA_SEPARATOR);
                }
                else
                {   
                    output = new String[0];
                }
            }
            
            endProfiling("SecurityVault.getKeyNames");
            Reformlet.devLog(new SimpleStringBuffer(500).append("Security:getKeyNames -> ").append(KEY_NAMES)
                        .append(" = ").append(SecurityUtil.toString(output, DATA_SEPARATOR)).toString());
            return output;
        } 
        catch (Exception e)
        {
            // Also ended on failure so the start time resets and the next measurement begins
            // clean.
            endProfiling("SecurityVault.getKeyNames");

            Reformlet.log(new SimpleStringBuffer(500).append("Security:getKeyNames -> Exception: ").append(e.toString()).toString());
            throw new ReformletException(e, "SecurityNoReposFound").setIsUserError(true);
        }
    }
    /**
     * Rewrites the older joined key list into indexed parameters plus a count; for example "a|b"
     * gives key_names0 = a, key_names1 = b and key_names_count = 2. The old key_names parameter is
     * not removed here, but getKeyNames reads the count first and so ignores it once the count
     * exists.
     */
    private static void upgrade(SecurityRepository repository, HttpInputContext context, String keyNames) throws ReformletException
    {
            final String method = "Security:SecurityVault.update -> ";
            LogManager.log(method+"start");
            
            String [] values = SecurityUtil.getComponentNames(keyNames, "|");
            
            int count = values.length;
            for (int i = 0; i < count; i++)
            {
                repository.updateContext(context, getKeyName(i), values[i]);
            }
            
            repository.updateContext(context, KEY_NAMES_COUNT, Integer.toString(count));
            LogManager.log(method+"end");
    }
    /**
     * Saves a key in the default vault when username is null, or in that user's sub vault
     * otherwise. Only default-vault keys, other than the temporary key name, are added to the
     * key-name list before saving.
     */
    public void putKey(SecurityKey key, String username) throws ReformletException
    {
        try
        {
            Reformlet.devLog("SecurityVault.putKey -> Start:username:"+username);
            HttpInputContext nsKeyInputContext = null;
            String [] ksNames = null;
            HttpInputContext context = null;

            String nameSpace = null;
            
            // A null key is rejected before any repository access.
            Reformlet.checkTrue(null != key);
            startProfiling();
            
            nsKeyInputContext = mDefinition.getInputContext(getContextNamespace(KEY_STORE));
            if (null == nsKeyInputContext)
            {
                Reformlet.devLog("Security:putKey -> No context found for key_store");
                throw new ReformletException(null, "SecurityNoReposFound").setIsUserError(true);
            }
            							
            String temp[]    = nsKeyInputContext.getParam(KEY_NAMES_COUNT);
            
            String value = null;
            
            ksNames = null;
            
            int count = 0;
            
            String keyName = key.getName();
            
	        
            // A key store with no count but an older joined list is upgraded first, so the indexed
            // append below works on a complete list.
            if(null == temp)
            {
            		String temp1[] = nsKeyInputContext.getParam(KEY_NAMES);
            		String keyNames = null;
            
            		if(null != temp1) 
            		{
            			keyNames = temp1[0];
            			SecurityVault.upgrade(mDefinition, nsKeyInputContext, keyNames);
            			// Read again from mDefinition so the following reads see the parameters
            			// upgrade just wrote.
            			nsKeyInputContext = mDefinition.getInputContext(getContextNamespace(KEY_STORE));
            		}
            }
            
            // Default values live in namespace + "default_key_value", user values in namespace +
            // "users/" + username.
            if (null == username)
            {
                nameSpace = getContextNamespace(DEFAULT_KEY_VALUE);
            }
            else
            {
                nameSpace = getUserContextNamespace(username);
            }
            Reformlet.devLog("SecurityVault.putKey -> nameSpace:"+nameSpace);

            context = mDefinition.getInputContext(nameSpace);
            // A missing value context is created here and passed to the key, which saves into it.
            if (null == context)
            {
                context = mDefinition.createContext(nameSpace);
            }
            
            // User values and the temporary key only store values through saveValue and return
            // early, leaving the key-name list untouched.
            if (null != username  || key.getName().equals("_o_w_r_s_ignore_key_temp_security_key_name"))
            {
                Reformlet.devLog("SecurityVault.putKey -> is temp key?");
                key.saveValue(mDefinition, nsKeyInputContext, context);
                endProfiling("SecurityVault.putKey");
                return;
            }

            Reformlet.devLog("SecurityVault.putKey -> Not temp key");

            temp    = nsKeyInputContext.getParam(KEY_NAMES_COUNT);
            // With no count parameter, count stays 0 and ksNames stays null, so indexOf returns -1
            // and the key becomes key_names0.
            if (null != temp && temp.length > 0)
            {
                count = Integer.parseInt(temp[0]);
                ksNames = getKeyNames();
            }
            else
            {
                ksNames = null;
            }
            
            Reformlet.devLog(new SimpleStringBuffer(500).append("Security:putKey -> Existing values: [")
                        .append(KEY_NAMES).append(" = ").append(SecurityUtil.toString(ksNames, DATA_SEPARATOR)).append("]").toString());
            // A new name goes at the current count index and the count grows by one: with [a, b]
            // and count 2, adding c writes key_names2 = c and count 3. A name already present is
            // not appended again.
            if (SecurityUtil.indexOf(keyName, ksNames)  == -1)
            {
                Reformlet.devLog(new SimpleStringBuffer(500).append("Security:putKey -> New values: [")
                            .append(KEY_NAMES).append(" = ")
                            .append(SecurityUtil.toString(ksNames, DATA_SEPARATOR))
                            .append(DATA_SEPARATOR).append(keyName).append("]").toString());
                
                mDefinition.updateContext(nsKeyInputContext, getKeyName(count), keyName);
                count++;
                mDefinition.updateContext(nsKeyInputContext, KEY_NAMES_COUNT, Integer.toString(count));
                // Read again so that save gets the context holding the updated list.
                nsKeyInputContext = mDefinition.getInputContext(getContextNamespace(KEY_STORE));

            }
            // Unlike the early path above, save is given the full definition for a key registered
            // in the default vault.
            key.save(mDefinition, nsKeyInputContext, context);

            endProfiling("SecurityVault.putKey");
        }
        catch (ReformletException re)
        {
            throw re;
        }
        catch (Exception e)
        {
            Reformlet.log(new SimpleStringBuffer(500).append("Security:putKey -> Exception: ").append(e.toString()).toString());
            throw new ReformletException(e, "SecurityNoReposFound").setIsUserError(true);
        }
    }
    
    /**
     * Builds a key from the key store and the chosen value context. For a user whose values are
     * incomplete, it reloads with defaults and then reapplies that user's non-private values. The
     * temporary key name returns an empty key without touching the repository.
     */
    public SecurityKey getKey(String keyName, String username, boolean useDefaults) throws ReformletException
    {
        try
        {
           
            Reformlet.devLog(new SimpleStringBuffer(250).append("Security:getKey -> Start.").append(" Key = ").append(keyName)
                        .append(" User = ").append(username).append(" [").append(useDefaults).append("]").toString());

            startProfiling();
            // Check that caller is a trusted caller.
            boolean trusted = isTrusted(username);

            if (!trusted)
            {
                Reformlet.log("Security:SecurityVault -> Not a trusted caller.");
                throw new Exception("Not a trusted caller.");
            }            
            
            // The temporary key name returns a fresh SecurityKey and never reads any context.
            if (keyName.equals("_o_w_r_s_ignore_key_temp_security_key_name"))
            {
                Reformlet.devLog("Security:getKey -> Creating temporary key.");
                endProfiling("SecurityVault.getKey");
                return new SecurityKey();
            }
            
           /*
            * Retrieve the definition from the registry 
            */
            
            HttpInputContext nsKeyInputContext = mDefinition.getInputContext(getContextNamespace(KEY_STORE));
            if (null == nsKeyInputContext)
            {
                Reformlet.log("SecurityKey:getKey -> No context found for key_store");
                throw new ReformletException(null, "SecurityNoReposFound").setIsUserError(true);
            }

            Reformlet.devLog("Security:getKey -> Key context opened for key_store");
            
            String contextName = null;
            if (null == username)
            {
                contextName = getContextNamespace(DEFAULT_KEY_VALUE);
            }
            else
            {
                contextName = getUserContextNamespace(username);
            };
            
            Reformlet.devLog(new SimpleStringBuffer(500).append("Security:getKey -> Going to open context for ")
                        .append(contextName).toString());
            
            HttpInputContext context = mDefinition.getInputContext(contextName);
            
            // Created before the branches so every path below loads into it.
            SecurityKey key = new SecurityKey(keyName, mAuth); 
            
            // No value context found: for the default vault this is an error; for a user,
            // useDefaults decides between no values at all and the default values.
            if (null == context)
            {   // Trying to get default value.
                if (null == username)
                {
                    Reformlet.log("SecurityKey:getKey -> No context found for " + DEFAULT_KEY_VALUE);
                    throw new ReformletException(null, "SecurityNoReposFound").setIsUserError(true);
                }
                
                if (useDefaults == false)
                {
                    Reformlet.devLog("SecurityVault.getKey: Not accept default and user context not available. Returns key with no param values.");
                    // A null value context leaves the parameters without values, as the log line
                    // says.
                    key.load(nsKeyInputContext, null);
                }
                else
                {
                    HttpInputContext defaultContext = mDefinition.getInputContext(getContextNamespace(DEFAULT_KEY_VALUE));
                    Reformlet.devLog("Security:getKey -> Opened value context = " + DEFAULT_KEY_VALUE);
                    key.load(nsKeyInputContext, defaultContext);
                }
            }
            else
            {   
                // Get value specific to username
                Reformlet.devLog("Security:getKey -> Going to load key.");

                key.load(nsKeyInputContext, context);
                SecurityKey.Param params[] = key.getParameters();
                // Debug output only; a parameter named omniportlet_security_password is logged as
                // its MD5 hex digest rather than in clear text.
                if(LogManager.isDebugEnabled())
                {
                    if(params==null)
                    {
                        Reformlet.devLog("Security:getKey -> key parameters NULL");
                    }
                    else
                    {
                        Reformlet.devLog("Security:getKey -> key parameter number:"+params.length);
                        for(int i=0;i<params.length;i++)
                        {
                            String strValue = params[i].getValue();
                            if(params[i].getName().equals("omniportlet_security_password"))
                            {
                                strValue = SecurityUtil.encryptAndHexify(strValue);
                            }
                            Reformlet.devLog("Security:getKey -> param:"+params[i].getName()+":"+strValue+":"+params[i].isPrivate());
                        }
                    }
                }
                
               
                
                // Now we have loaded the key. But it does not means we can get the overridden parameter values.
                // So check whether any required parameter value is missing from the user context.
                boolean bValueFound = true;
                // Only user lookups are checked for gaps, since default-vault keys have nothing
                // further to fall back on.
                if (username != null)
                {
                    SecurityKey.Param param[] = key.getParameters();
                    for (int i = 0; i < param.length;i++)
                    {
                        // The two bookkeeping parameters are skipped. Any other parameter counts
                        // as missing when its value is null and it is either private or
                        // useDefaults is true; a null public value with useDefaults false does not
                        // trigger the fallback.
                        if(!"_o_w_r_s_key_creator".equals(param[i].getName())&& !"_o_w_r_s_key_is_public".equals(param[i].getName()))
                        {
                            if (null == param[i].getValue() && (param[i].isPrivate() || useDefaults == true))
                            {
                                Reformlet.devLog("Security:getKey -> set bValueFound false:"+param[i].getName()+":"+param[i].getValue()+":"+param[i].isPrivate());
                                bValueFound = false;
                                break;
                            }
                        }
                    }

                    if (!bValueFound)
                    {	// Retrieve from default vault
                        Reformlet.devLog("Security:getKey -> Key value not found from user context, loading from default.");
                        // A fresh key is loaded from the key store and user context, and then
                        // loadValue overlays values from the default context.
                        key = new SecurityKey(keyName, mAuth);
                        key.load(nsKeyInputContext, context);
                        key.loadValue(mDefinition.getInputContext(getContextNamespace(DEFAULT_KEY_VALUE)));
                        
                        // Now we have default set. But what if some default is privatized and defined in user context.
                        // In this case, we should grab the privatized parameter.
                        for (int i = 0; i < param.length; i++)
                        {
                            // Walks the parameters of the first load and copies back those whose
                            // isPrivate() is false. With useDefaults true, null user values are
                            // skipped so the default stays; with useDefaults false, the user's
                            // value is passed even when null.
                            if (param[i].isPrivate() == false)
                            {
                                String strValue = param[i].getValue();
                                if (useDefaults == true && null == strValue)
                                {
                                    continue;
                                }
                                if(LogManager.isDebugEnabled())
                                {
                                    if(param[i].getName().equals("omniportlet_security_password"))
                                    {
                                        strValue = SecurityUtil.encryptAndHexify(strValue);
                                    }
                                    Reformlet.devLog("Security:getKey -> overwrite by customized value:"+param[i].getName()+":"+strValue+":"+param[i].isPrivate());
                                }
                                key.addParam(param[i].getName(), param[i].getValue(), false);
                            }
                        }
                    }
                }
            }
           
            // Logs the final parameter set, again showing the password parameter only as its
            // hexadecimal digest.
            if( LogManager.isDebugEnabled() )
            {
                if(key == null)
                {
                    Reformlet.devLog("Security:getKey -> returning null.");
                }
                else
                {
                    SecurityKey.Param params[] = key.getParameters();
                    Reformlet.devLog("Security:getKey -> FINAL key parameter number:"+params.length);
                    for(int i=0;i<params.length;i++)
                    {
                        String strValue = params[i].getValue();
                        if(params[i].getName().equals("omniportlet_security_password"))
                        {
                            strValue = SecurityUtil.encryptAndHexify(strValue);
                        }
                        Reformlet.devLog("Security:getKey FINAL -> param:"+params[i].getName()+":"+strValue+":"+params[i].isPrivate());
                    }
                }
            }

            endProfiling("SecurityVault.getKey");
            
            return key;
        } 
        catch (ReformletException re)
        {
            // Logged before being rethrown, so getKey failures show up even though the exception
            // passes through unchanged.
            Reformlet.log(new SimpleStringBuffer(500).append("Security:getKey -> Exception: ").append(re.toString()).toString());
            throw re;
        }
        catch (Exception e)
        {
            Reformlet.log(new SimpleStringBuffer(500).append("Security:getKey -> Exception: ").append(e.toString()).toString());
            throw new ReformletException(e, "SecurityNoReposFound").setIsUserError(true);
        }
        
    }
    
    // Helper Functions
    
    /**
    * Get the repository from the WcEngine
    * @return the repository of the clipping definitions.
    * @throws ReformletException if unable to access the repository.
    */
    private static WcRepository getRepository() throws ReformletException
    {
        // A null repository from the engine is reported as SecurityNoReposFound.
        WcRepository wcRepository = WcEngine.getRepository();

        if (null == wcRepository)
        {
            Reformlet.devLog("Security:getRepository => Failed to access repository");
            throw new ReformletException(null, "SecurityNoReposFound").setIsUserError(true);
        }
        
        return wcRepository;
    }
    
    private String getContextNamespace(String contextName)
    {
        // No separator is added: a namespace of "ns/" with "key_store" gives "ns/key_store", so
        // any separator must already end the namespace.
        return new SimpleStringBuffer(250).append(mNamespace).append(contextName).toString();
    }
    
    private String getUserContextNamespace(String username)
    {
        // A user "u" gets the context namespace + "users/u".
        SimpleStringBuffer namespace = new SimpleStringBuffer(250).append(getContextNamespace(USERS)).append("/").append(username);
        return namespace.toString();
    }

    private void startProfiling()
    {
        if (!mDoProfiling)
        {
            return;
        }
        
        // Records the start time only when profiling is enabled; otherwise it stays 0.
        mStartProfileTime = System.currentTimeMillis();
    }
    
    private void endProfiling(String comment)
    {
        // Nothing was started, or it was already ended, so there is nothing to report.
        if (0 == mStartProfileTime)
        {
            return;
        }
        
        long endTime = System.currentTimeMillis();
        long delta = endTime - mStartProfileTime;
        // Reset to 0 so an endProfiling call without a matching start is ignored.
        mStartProfileTime=0;
        Reformlet.devLog(new SimpleStringBuffer(250).append("Profile Time [").append(comment).append("] = ").append(delta).toString());
    }

    /**
     * Repository key with fixed instance, service and user values in which only the master service
     * ID varies: "-1" when a new master is inserted, or the numeric vault ID for store and
     * removal.
     */
    private static class ReposKey extends DefaultClippingKey {
        protected static final String DEFAULT_WIRELESS_INSTANCE_ID =
            "default_wireless_instance_id";
        public static final String DEFAULT_WIRELESS_MASTER_SERVICE_ID = "-1";
        protected static final String DEFAULT_WIRELESS_SERVICE_ID =
            "default_wireless_service_id";
        protected static final String DEFAULT_WIRELESS_USER_NAME =
            "default_wireless_user_name";

        public ReposKey() {
            super(DEFAULT_WIRELESS_INSTANCE_ID, DEFAULT_WIRELESS_MASTER_SERVICE_ID,
                  DEFAULT_WIRELESS_SERVICE_ID, DEFAULT_WIRELESS_USER_NAME);
        }

        public ReposKey(int iMasterID) {
            super(DEFAULT_WIRELESS_INSTANCE_ID, String.valueOf(iMasterID),
                  DEFAULT_WIRELESS_SERVICE_ID, DEFAULT_WIRELESS_USER_NAME);
        }
    }
}
