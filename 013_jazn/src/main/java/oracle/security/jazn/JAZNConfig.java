/*
 * Loads JAZN settings into a Properties set and exposes them through getters, a lazily built
 * provider and a process-wide default instance. The settings can come from the default config
 * file, a named file, a Properties object or a parsed jazn DOM element. An XML file is parsed from
 * its first jazn element, and any other file is read as plain properties. init copies the
 * properties into _props and resolves URLs, a class loader and the persistence mode; if a config
 * attribute names another file, it builds a delegate from that file and stops there. Getters look
 * at this instance first, then the delegate, then the singleton. The settings can be written back
 * as XML with writeXML and persist.
 */
package oracle.security.jazn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.Security;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.security.jazn.action.GetPropertyAction;
import oracle.security.jazn.action.GetSecurityPropertyAction;
import oracle.security.jazn.login.LoginModuleManager;
import oracle.security.jazn.policy.JAZNPolicy;
import oracle.security.jazn.policy.PermissionClassManager;
import oracle.security.jazn.policy.PolicyManager;
import oracle.security.jazn.policy.PrincipalClassManager;
import oracle.security.jazn.realm.RealmManager;
import oracle.security.jazn.spi.GenericProvider;
import oracle.security.jazn.spi.JAZNProvider;
import oracle.security.jazn.spi.xml.ChecksumHelper;
import oracle.security.jazn.spi.xml.XMLNVPair;
import oracle.security.jazn.util.Dbg;
import oracle.security.jazn.util.Env;
import oracle.security.jazn.util.FormattedWriter;
import oracle.security.jazn.util.Misc;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Base64;

/**
 * The three lookup levels (own fields, _delegate, shared singleton) mean an instance built from a
 * partial file still sees the global defaults, as long as its own fields stay null or unset.
 */
public class JAZNConfig
{
    /**
     * Security property name that setSecurityProperties rewrites to the matching _DEFAULT constant
     * below.
     */
    private static String AUTH_POLICY_PROVIDER =
      "auth.policy.provider";

    private static String AUTH_POLICY_PROVIDER_DEFAULT =
      "oracle.security.jazn.spi.PolicyProvider";

    private static String LOGIN_CONFIG_PROVIDER =
      "login.configuration.provider";

    private static String LOGIN_CONFIG_PROVIDER_DEFAULT =
      "oracle.security.jazn.spi.LoginConfigProvider";

    /**
     * Copy of the properties handed to init; lookups and writeXML read this copy, not the caller's
     * object.
     */
    private Properties		_props;
    /**
     * Wrapped provider, built on the first getJAZNProvider call when no delegate exists, then
     * reused.
     */
    private JAZNProvider	_provider;
		/**
		 * True only when the security property policy.expandProperties equals true, ignoring case;
		 * expand() uses it to decide whether Misc.expand runs on path values.
		 */
		private boolean				_expandProperties;
    /**
     * URL of the file the settings were read from; relative config, location and classpath values
     * resolve against it.
     */
    private URL					_deploymentURL;
    /**
     * Raw location value; _locationPath holds it after expansion, and _locationURL is resolved
     * only for the XML provider type.
     */
    private String				_locationProp;
    private String				_locationPath;
    private URL					_locationURL;
    private String				_providerType;
    private String				_defaultRealm;
    /**
     * -1 means unset and lets getPersistenceMode fall through; 0, 1 and 2 stand for NONE, VM_EXIT
     * and ALL; -2 marks an unrecognised value and is returned without falling through.
     */
    private int					_persistenceMode;
    private URL[]				_classpathURLs;
    /**
     * Built only when the classpath property is present, with the thread context class loader as
     * its parent.
     */
    private URLClassLoader			_classLoader;
    /**
     * Set only when the settings came from an .xml file; initJAZNSingleton uses its presence to
     * decide whether password values may be rewritten in that file.
     */
    private XMLDocument				_xmlDoc;
    private String				_delegateJAZNConfigProp;
    private String				_delegateJAZNConfigFilePath;
    /**
     * Instance built from the file named by the config property; init stops once it is created, so
     * the other fields here stay unset and the getters defer to it.
     */
    private JAZNConfig				_delegate;
    private JAZNWebAppConfig			_webApp;


    // static
    private static String			_defaultJAZNConfigFilePath;
    private static JAZNConfig	_configSingleton;

    // cached Class object of this class
    static Class jaznConfigClass = null;


    static {
			// Runs when the class loads, so the security properties are rewritten before any
			// instance or provider exists.
			JAZNConfig.setSecurityProperties();
    }

    /**
     * Reads the default config file; initJAZNSingleton is the only caller.
     */
    private JAZNConfig ()
    {
        _props = new Properties();
        // Every constructor sets -1 before init runs, so a missing persistence attribute can be
        // told apart from NONE, which is 0.
        _persistenceMode = -1;

			// getJAZNPropertiesNoCheck returns null when reading hits an IOException; init then
			// returns at once and leaves all fields unset.
			init(getJAZNPropertiesNoCheck());
    }

    public JAZNConfig (String cfgFile)
    {
        _props = new Properties();
        _persistenceMode = -1;

				// Rejected here, before any File is built from the name.
				if (cfgFile == null) {
            throw new IllegalArgumentException();
				}
				if (Dbg.LOG)
        	System.out.println("JAAS: Configuration file=" + cfgFile);
				
				// A missing file makes getJAZNProperties throw JAZNRuntimeException, so
				// construction fails rather than yielding an empty config.
				init(getJAZNProperties(cfgFile));
    }
    
    public JAZNConfig (Properties props)
    {
        _props = new Properties();
        _persistenceMode = -1;

				// A null Properties is accepted; init returns before reading anything.
				init(props);
    }
    

    public JAZNConfig (Node nd)
    {
        _props = new Properties();
        _persistenceMode = -1;

        // A null node gives IllegalArgumentException; a node not named jazn gives
        // JAZNRuntimeException, because parseJAZNConfig wraps errors raised inside its try block.
        init(parseJAZNConfig(nd));
    }


    // return a JAZNConfig instance from the cfgFile
    private JAZNConfig getJAZNConfig (String cfgFile)
    {
				// The referenced file may itself carry a config property, so delegates can chain
				// one file after another.
				return new JAZNConfig(cfgFile);
    }


    /**
     * Fills the derived fields from props in a fixed order: expansion flag, provider type, realm,
     * deployment URL, delegate, classpath, location, persistence, then checks on the two mode
     * flags.
     */
    private void init (Properties props)
    {
				if (Dbg.LOG)
					printJaznProperties(props);

        try {
            if (props == null) {
								return;
						}
						
            // Copies entries into the fresh _props, so later changes to the caller's object are
            // not seen here.
            _props.putAll(props);


						// Read first so that every expand() call below uses the current
						// policy.expandProperties setting.
						String expand = (String)AccessController.doPrivileged(
								new GetSecurityPropertyAction("policy.expandProperties"));
						if (expand != null) {
							_expandProperties = expand.equalsIgnoreCase("true");
						}

            // provider type
            _providerType = _props.getProperty(Env.PROVIDER_TYPE);

            // default realm
            _defaultRealm = _props.getProperty(Env.PROP_DEFAULT_REALM);

            // deployment URL
            String dUrl = _props.getProperty(Env.DEPLOYMENT_URL);
            if (dUrl != null) {
								try {
                _deploymentURL = new URL(dUrl);
								} catch (MalformedURLException e) {
										if (Dbg.LOG)
                    	e.printStackTrace();
										// The outer catch wraps this again, so callers of init
										// only ever see JAZNRuntimeException.
										throw new JAZNInitException(e.getMessage(), e);
								}
						}

            // location of jazn config file
            _delegateJAZNConfigProp = _props.getProperty(Env.PROP_CONFIG);
            if (_delegateJAZNConfigProp != null) {
                // The config value is expanded, resolved against the deployment URL and cut down
                // to its file part, so a relative value points next to the current file.
                _delegateJAZNConfigFilePath =
                Misc.getURL(_deploymentURL,
                  expand(_delegateJAZNConfigProp)).getFile();

                _delegate =
								getJAZNConfig(_delegateJAZNConfigFilePath);


							if (Dbg.LOG)
								System.out.println("JAAS: config=" + _delegateJAZNConfigProp +
																			" path="  + _delegateJAZNConfigFilePath);
                // Classpath, location and persistence in a delegating config are not turned into
                // fields; they remain only in _props.
                return;
						}


						// classpath
						String propCp = _props.getProperty(Env.CLASSPATH);
						if (propCp != null) {
								propCp = expand(propCp);

				    	// Relative classpath entries resolve against the directory of the
				    	// deployment URL. For file:/app/config/jazn.xml that directory is
				    	// /app/config. A path already ending in "/" is used as it is.
				    	// Without a deployment URL they resolve against the working directory.
				    	String dUrlPath = (_deploymentURL != null) ? _deploymentURL.getPath() : null;

								if (dUrlPath == null) {
									dUrlPath = (String)AccessController.doPrivileged(
											new GetPropertyAction("user.dir"));
								} else if (!dUrlPath.endsWith("/")) {
									dUrlPath = new File(dUrlPath).getParent();
								}
								
								// Misc.toURLs turns the expanded path list into URLs, with
								// relative entries based on dUrlPath.
								_classpathURLs = Misc.toURLs(propCp, dUrlPath);
								
								PrivilegedAction getContextCl = new PrivilegedAction () {
										public Object run() {
											ClassLoader contextCl =
															Thread.currentThread().getContextClassLoader();
								        // With no context loader, the loader that defined
								        // JAZNConfig becomes the parent, and the Class is cached
								        // for later calls.
								        if (contextCl == null) {
								            // use the classloader that loaded this class
								            jaznConfigClass =
													(jaznConfigClass != null) ?
														jaznConfigClass :
														classForName("oracle.security.jazn.JAZNConfig");
								            contextCl = jaznConfigClass.getClassLoader();
								        }
											return contextCl;
										}	
								};

								ClassLoader contextClassLoader =
											(ClassLoader)AccessController.doPrivileged(getContextCl);

								// URLClassLoader asks its parent first, so a class visible to the
								// context loader wins over a copy on the configured classpath.
								_classLoader = new URLClassLoader(_classpathURLs, contextClassLoader);
						}

            // location
            _locationProp = _props.getProperty(Env.PROP_LOCATION);
            if (_locationProp != null) {
                // locationPath keeps the location configured in the props file
                _locationPath = expand(_locationProp);
						}


						// Only the XML provider type needs a location URL; other types keep just
						// _locationPath, and getLocationURL falls through for them.
						if (_providerType != null && _providerType.equalsIgnoreCase("XML")) {
								if (_locationPath != null) {
										try {
									  	_locationURL =
		                  Misc.getURL(_deploymentURL, _locationPath);
										} catch (Exception e) {
											if (Dbg.LOG)
			                  e.printStackTrace();
											throw new JAZNInitException(e.getMessage(), e);
										}
		            }
            }

            
            // persistence mode
            String persistMode = _props.getProperty(Env.PROP_PERSISTENCE);
            // Matching is exact and case-sensitive: for example "none" prints a warning and sets
            // -2, not 0.
            if (persistMode != null) {
                if (persistMode.equals("NONE")) {
                    _persistenceMode = 0;
                } else if (persistMode.equals("VM_EXIT")) {
                    _persistenceMode = 1;
                } else if (persistMode.equals("ALL")) {
                    _persistenceMode = 2;
                } else {
                    System.out.print("WARNING: " + persistMode +
                      ": Invalid value for attribute " +
                      Env.XATTR_PERSISTENCE);

                    if (getDeploymentURL() != null)
                      System.out.print(" in " + getDeploymentURL().getFile());
                    System.out.println();
                    _persistenceMode = -2;
                }
            }



            // print warning messages about the property validity
            String runAsMode = _props.getProperty(Env.PROP_RUNAS_MODE);
            // runAs must be exactly true or false; any other value only prints a warning and stays
            // in _props unchanged.
            if ((runAsMode != null) &&
              (!runAsMode.equals("true") &&
              !runAsMode.equals("false"))) {
                System.out.print("WARNING: " + runAsMode +
                  ": Invalid value for attribute " +
                  Env.XATTR_RUNAS_MODE);
                if (getDeploymentURL() != null)
                  System.out.print(" in " + getDeploymentURL().getFile());
                System.out.println();
            }
            
            String doAsPrivMode = _props.getProperty(Env.PROP_DOASPRIV_MODE);
            if ((doAsPrivMode != null) &&
              (!doAsPrivMode.equals("true") &&
              !doAsPrivMode.equals("false"))) {
                System.out.print("WARNING: " + doAsPrivMode +
                  ": Invalid value for attribute " +
                  Env.XATTR_DOASPRIV_MODE);
                if (getDeploymentURL() != null)
                  System.out.print(" in " + getDeploymentURL().getFile());
                System.out.println();
            }
        } catch (Throwable t) {
					if (Dbg.LOG)
	            t.printStackTrace();
            throw new JAZNRuntimeException(
							Misc.getResourceBundle().getString("Provider cannot be initialized or cannot be found."),
							t);
        }
    }


    /**
     * Calling getJAZNConfig() here may load the default config for the first time. On the
     * singleton itself the identity test fails, which ends the recursion with null.
     */
    public String getProviderType ()
    {
        if (_providerType != null) return _providerType;
        
        if (_delegate != null)
            return _delegate.getProviderType();
        
        if (this != getJAZNConfig())
            return getJAZNConfig().getProviderType();
        
        return null;
    }


    public URL getDeploymentURL ()
    {
        return _deploymentURL;
    }


    public String getLocationPath ()
    {
        if (_locationPath != null) return _locationPath;

        if (_delegate != null)
            return _delegate.getLocationPath();
        
        if (this != getJAZNConfig())
            return getJAZNConfig().getLocationPath();
        
        return null;
    }


    public URL getLocationURL ()
    {
        if (_locationURL != null)
            return _locationURL;
        
        if (_delegate != null)
            return _delegate.getLocationURL();
        
        if (this != getJAZNConfig())
            return getJAZNConfig().getLocationURL();
        
        return null;
    }


    public String getDefaultRealm ()
    {
        if (_defaultRealm != null)
            return _defaultRealm;
        
        if (_delegate != null)
            return _delegate.getDefaultRealm();
        
        if (this != getJAZNConfig())
            return getJAZNConfig().getDefaultRealm();
        
        return null;
    }


    public int getPersistenceMode ()
    {
        // Only -1 falls through; -2 from an invalid attribute is returned as it is.
        if (_persistenceMode != -1) return _persistenceMode;
        
        if (_delegate != null)
            return _delegate.getPersistenceMode();
        
        if (this != getJAZNConfig())
            return getJAZNConfig().getPersistenceMode();
        
        return -1;
    }


    public JAZNConfig getDelegate ()
    {
        return _delegate;
    }


    public final boolean expandProperties () {
        return _expandProperties;
    }

    /**
     * Leaves the value unchanged unless policy.expandProperties was true when init ran.
     */
    private final String expand (String property) {
        return (expandProperties() ?
												Misc.expand(property) :
												property);
    }

    private Properties getProperties ()
    {
        return _props;
    }


    /**
     * A local value is trimmed before it is returned. Fallback lookups go through the public
     * getProperty of the web-app config or delegate, and of the singleton, so each of those runs
     * its own permission check. fromParent only controls the last step, which goes to the
     * singleton.
     */
    private String getPropertyNoCheck (String propName, boolean fromParent)
    {
        String value =
				getProperties().getProperty(propName);
				
				if (value != null) {
					return value.trim();
				}
        
        if (_webApp != null)
            return _webApp.getProperty(propName);
        else if (_delegate != null)
            return _delegate.getProperty(propName);
        else if (fromParent && this != getJAZNConfig())
            return getJAZNConfig().getProperty(propName);
        
        return value;
    }


    private String getPropertyNoCheck (String propName)
    {
        return getPropertyNoCheck(propName, true);
    }

    
    /**
     * Falls back to defaultValue only when every lookup level returned null.
     */
    private String getPropertyNoCheck (String propName,
      String defaultValue)
    {
        String value = getPropertyNoCheck(propName);
        return ((value == null) ? defaultValue : value);
    }


    // for initJAZNProvider ()
    private String getProviderClassName ()
    {
        // An explicit Env.PROVIDER class name wins. Otherwise the provider type, defaulting to
        // Env.PROVIDER_TYPE_DEFAULT, is mapped without regard to case, so "ldap" becomes
        // Env.PROVIDER_LDAP. Any other type string is used as the class name itself.
        String providerClazz = null;

        providerClazz = getPropertyNoCheck(Env.PROVIDER);
        if (providerClazz == null) {
            providerClazz = getPropertyNoCheck(Env.PROVIDER_TYPE,
                                               Env.PROVIDER_TYPE_DEFAULT);

            if (providerClazz != null) {
                String pType = providerClazz;
                if (pType.equalsIgnoreCase("XML"))
                    providerClazz = Env.PROVIDER_XML;
                else if (pType.equalsIgnoreCase("LDAP"))
                    providerClazz = Env.PROVIDER_LDAP;
                else if (pType.equalsIgnoreCase("GENERIC"))
                    providerClazz = Env.PROVIDER_GENERIC;
            }
        }

        return providerClazz;
    }


    private void initJAZNProvider ()
    {
        String providerClazz = getProviderClassName();

        // The class is loaded through getClassLoader(), which may be the configured
        // URLClassLoader, the delegate's loader or null.
        JAZNProvider p = (JAZNProvider)Misc.newJAZNInstance(
          getClassLoader(),
          this,
          providerClazz,
          null,
          true);

        // Callers always get the GenericProvider wrapper, never the bare instance.
        _provider = new GenericProvider(this, p);
    }


    // returns the properties in jazn.xml
    private Properties getJAZNPropertiesNoCheck()
    {
        // Runs privileged so that reading the system properties and the file does not depend on
        // the caller's permissions.
        return (Properties)AccessController.doPrivileged(
                new PrivilegedAction() {
                    public Object run() {
                    	String jaznCfgFile = getDefaultJAZNConfigFilePath();
                        return getJAZNProperties(jaznCfgFile);
                    }
                }
            );
    }


    // returns the specified properties
    private Properties getJAZNProperties (final String cfgFile)
    {
				// Has the side effect of setting _xmlDoc when the file ends in .xml. A missing
				// file throws; an IOException yields null; a parse error or any other failure
				// becomes JAZNConfigException.
				if (Dbg.LOG)
        	System.out.println("JAAS: Configuration file=" + cfgFile);
        // check if file exists
        File cfg = new File(cfgFile);
        if (!cfg.exists()) {
				    	if (Dbg.LOG)
				        System.out.println("JAAS: Configuration file \"" + cfgFile +
                "\" does not exist. Check your configuration settings.");
            throw new JAZNRuntimeException("Configuration file \"" + cfgFile +
              "\" does not exist. Check your JAAS configuration settings.");
        }
        
        try
       	{
            Properties props = null;
            FileInputStream in = null;
            if (cfgFile.endsWith(".xml")) {
                DOMParser parser = new DOMParser();

                String vmProp = (String)AccessController.doPrivileged(
                  new GetPropertyAction(Env.XML_PARSER_VALIDATION_MODE));

                if ((vmProp != null) &&
                    vmProp.equalsIgnoreCase("DTD")) {

                    // Validation with warnings to System.err is turned on only when the
                    // validation-mode system property says DTD, ignoring case.
                    parser.setValidationMode(2);
		    parser.setErrorStream(System.err);
                    parser.showWarnings(true);
                }
                parser.parse((cfg.toURL()));
                _xmlDoc = parser.getDocument();

                // Uses the first jazn element in document order, wherever it sits in the tree.
                Node jaznRoot = _xmlDoc.getElementsByTagName("jazn").item(0);

                if (jaznRoot == null) {
                    // Thrown inside the try block, so the last catch turns it into
                    // JAZNConfigException.
                    throw new IllegalArgumentException(Misc.getResourceBundle().getString(
                      "Invalid input arguments."));
                }

                props = parseJAZNConfig(jaznRoot);
            } else {
                in = new FileInputStream(cfg);
                props = new Properties();
                if (in != null) {
                    props.load(in);
                    in.close();
                }
            }
            // Added last, so it replaces any deployment URL entry in the file; init relies on it
            // to resolve relative paths.
            props.setProperty(Env.DEPLOYMENT_URL, cfg.toURL().toString());
            return props;
        	}
        	catch (IOException ioe)
        	{
	            if (Dbg.LOG)
							ioe.printStackTrace();
	
	          	return null;
        	}
        	catch (SAXException saxe)
        	{
		            if (Dbg.LOG)
								saxe.printStackTrace();

								throw new JAZNConfigException(saxe.getMessage(), saxe);
        	}
        	catch (Exception e)
        	{
							 if (Dbg.LOG)
								e.printStackTrace();

 								throw new JAZNConfigException(e.getMessage(), e);
          }	
    }


    /**
     * Unlike the other getters, this does not fall back to the singleton; it returns null when
     * neither this instance nor its delegate has a classpath.
     */
    public ClassLoader getClassLoader ()
    {
        if (_classLoader != null) {
            return _classLoader;
        }

        if (_delegate != null)
            return _delegate.getClassLoader();
        return null;
    }


    /**
     * A delegating config hands back the delegate's provider and never builds its own.
     */
    public JAZNProvider getJAZNProvider ()
    {
        if (_provider != null) {
            return _provider;
        }

        if (_delegate != null)
            return _delegate.getJAZNProvider();
        
        initJAZNProvider();
        
        return _provider;
    }


    /**
     * This and the other manager accessors below all go through getJAZNProvider, so the first of
     * them to be called creates the provider.
     */
    public LoginModuleManager getLoginModuleManager ()
    {
        return getJAZNProvider().getLoginModuleManager();
    }
    
    
    public RealmManager getRealmManager ()
    {
        return getJAZNProvider().getRealmManager();
    }
    
    
    public PolicyManager getPolicyManager ()
    {
        return getJAZNProvider().getPolicyManager();
    }
    
    
    public PermissionClassManager getPermissionClassManager ()
    {
        return getJAZNProvider().getPermissionClassManager();
    }
    
    
    public PrincipalClassManager getPrincipalClassManager ()
    {
        return getJAZNProvider().getPrincipalClassManager();
    }
    
    
    public JAZNPolicy getPolicy ()
    {
        return getJAZNProvider().getPolicy();
    }
    

    public String getProperty (String propName)
    {
        return getProperty(propName, true);
    }


    /**
     * With a security manager installed, the caller needs a JAZNPermission named after the key,
     * for example getProperty.realm for the key realm.
     */
    public String getProperty (String propName, boolean fromParent)
    {
        if (_props == null) return null;
        
        SecurityManager m = System.getSecurityManager();
        if (m != null) {
            m.checkPermission(new JAZNPermission("getProperty." + propName));
        }
        
        return getPropertyNoCheck(propName, fromParent);
    }


    // parse the jazn element of the jazn config
    // xml file into properties
    public static Properties parseJAZNConfig (Node node)
    {
        // Turns the jazn element's attributes and its property and jazn-web-app children into one
        // Properties set.
        if (node == null) {
            throw new IllegalArgumentException(Misc.getResourceBundle().getString(
                    "Invalid input arguments."));
        }

        try {
            if (!node.getNodeName().equalsIgnoreCase("jazn")) {
                throw new IllegalArgumentException(Misc.getResourceBundle().getString(
                    "Invalid input arguments."));
            }

            NamedNodeMap attrib = node.getAttributes();

            Properties props = new Properties();

            XMLNVPair nv = null;
            Node nd = null;

            // _delegate config
            nd = attrib.getNamedItem(Env.XATTR_CONFIG);
            // A config attribute short-circuits parsing: every other attribute and all child
            // elements are ignored.
            if (nd != null) {
                String configFilePath = nd.getNodeValue();
                props.setProperty(Env.PROP_CONFIG, configFilePath);
                return props;
            }

            // providerType
            nd = attrib.getNamedItem(Env.XATTR_PROVIDER);
            if (nd != null) {
            	String pType = nd.getNodeValue();
                props.setProperty(Env.PROVIDER_TYPE, pType);
            }

            // location
            nd = attrib.getNamedItem(Env.XATTR_LOCATION);
            if (nd != null) {
                String loc = nd.getNodeValue();
                props.setProperty(Env.PROP_LOCATION, loc);
            }

            // defaultRealm
            nd = attrib.getNamedItem(Env.XATTR_DEFAULT_REALM);
            if (nd != null) {
                String realm = nd.getNodeValue();
                props.setProperty(Env.PROP_DEFAULT_REALM, realm);
            }

            // persistence mode
            nd = attrib.getNamedItem(Env.XATTR_PERSISTENCE);
            if (nd != null) {
                String persistence = nd.getNodeValue();
                // Stored under Env.PERSISTENCE, the same key writeXML reads back when writing the
                // attribute.
                props.setProperty(Env.PERSISTENCE, persistence);
            }

            //get the default child elements
            NodeList nl = node.getChildNodes();

            // parse the children: jazn-web-app and property elements
            for (int i = 0; i < nl.getLength(); i++) {

                Node child = nl.item(i);

                String nodeName = child.getNodeName();

                if (nodeName.equals("jazn-web-app")) {
                    // The web-app settings are added into the same props, which is where
                    // JAZNWebAppConfig later reads them from in writeXML.
                    JAZNWebAppConfig.parseJAZNWebAppConfig(child, props);
                } else if (nodeName.equals("property")) {
                    nv = new XMLNVPair(child);
                   	props.setProperty(nv.getName(), nv.getValue());
                }
            }
            if (Dbg.LOG)
	 	printJaznProperties(props);


            return props;
        } catch (Throwable t) {
			if (Dbg.LOG)
            	t.printStackTrace();

            // Any failure inside the try block, including the wrong-name case, reaches the caller
            // as JAZNRuntimeException.
            throw new JAZNRuntimeException(t.getMessage(), t);
        }
    }


    /**
     * Writes to the default config path, not to this instance's deployment URL, using writeXML for
     * the body.
     */
    public synchronized void persist ()
        throws JAZNException
    {
        try {
            final FormattedWriter f_jaznWriter =
              new FormattedWriter(new OutputStreamWriter(new FileOutputStream(getDefaultJAZNConfigFilePath()), "UTF-8"), 0);
            AccessController.doPrivileged(
                new PrivilegedExceptionAction() {
                  public Object run() throws IOException
                  {
                      f_jaznWriter.writeln("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone='yes'?>");
                      f_jaznWriter.writeln("<!DOCTYPE jazn PUBLIC \"JAZN Config\" \"http://xmlns.oracle.com/ias/dtds/jazn-9_04.dtd\">");
                      writeXML(f_jaznWriter);
                      f_jaznWriter.close();
                      return null;
                  }
            });
        } catch (PrivilegedActionException e) {
            // Only the message of the wrapped exception is kept; its cause is not passed on.
            throw new JAZNException(e.getException().getMessage());
        } catch (UnsupportedEncodingException e1) {
			throw new JAZNException(e1.getMessage(), e1);
        } catch (FileNotFoundException e2) {
			throw new JAZNException(e2.getMessage(), e2);
        }
    }

    /**
     * Only the three password keys, matched without regard to case, are sent through
     * handleSpecial. Any other value comes back as the same object, which prepareXMLDocument
     * relies on to detect changes.
     */
    private String handleProperty (String key, String val)
    {
        if ((key != null) && (val != null)) {
            // This covers the passwords
            if ((key.equalsIgnoreCase(Env.DEFAULT_MGR_PW) ||
                key.equalsIgnoreCase(Env.DEFAULT_MGR_PW0) ||
                key.equalsIgnoreCase(Env.WALLET_PASSWORD))) {
                return handleSpecial(val);
            }
        }

        return val;
    }

    /**
     * A value starting with "!" uses the rest as bytes in the platform default charset. A value
     * not starting with "{903}" is MIME Base64-decoded and passed through ChecksumHelper.db. The
     * bytes are then encoded by ChecksumHelper.encAsc and given the "{903}" prefix. Any exception
     * leaves the original value as the result.
     */
    private String handleSpecial (String obfusVal)
    {
        byte[] ikm = null;
        String ret = obfusVal;

        try {
          if (obfusVal != null) {
            if (obfusVal.startsWith("!")) {
                ikm = obfusVal.substring(1).getBytes();
            } else if (!obfusVal.startsWith("{903}")) {
                byte[] a = Base64.getMimeDecoder().decode(obfusVal);
                 ikm = ChecksumHelper.db(a);
          }
          ret = "{903}" + ChecksumHelper.encAsc(ikm);
        }
       } catch (Throwable e) {
            if (Dbg.LOG)
            	e.printStackTrace();
       }

        return ret;
    }


     private void prepareXMLDocument () {
        prepareXMLDocument(_xmlDoc);
    }

     private void prepareXMLDocument (XMLNode node) {
         try {
            // The path is evaluated from the node passed in; for the whole document it matches
            // property elements directly under jazn.
            NodeList propNodes = node.selectNodes("jazn/property");

            if (propNodes != null) {
                for (int i = 0; i < propNodes.getLength(); i++) {
                  NamedNodeMap attMap = propNodes.item(i).getAttributes();
                  Node nameNode = attMap.getNamedItem("name");
                  Node valNode = attMap.getNamedItem("value");

                  if (nameNode != null & valNode != null) {
                      String name = nameNode.getNodeValue();
                      String value = valNode.getNodeValue();
                      String newVal = handleProperty(name, value);
                      // Reference comparison works because handleProperty returns the very same
                      // String when it leaves a value alone.
                      if (newVal != value)
                      	valNode.setNodeValue(newVal);
                  }
                }
            }
         } catch (Throwable e) {
			if (Dbg.LOG)
            e.printStackTrace();
         }
     }

     private void writeXMLDocument () throws IOException {
        writeXMLDocument(_xmlDoc);
    }

     /**
      * Writes the whole DOM back as UTF-8 to the default config path, so everything in the file is
      * kept, not only the keys writeXML knows.
      */
     private void writeXMLDocument (XMLNode node) throws IOException {
          FileOutputStream fos = new FileOutputStream(getDefaultJAZNConfigFilePath());
          node.print(fos, "UTF-8");
          fos.close();
     }

     public void writeXML(Writer os) throws IOException {
         writeXML(0, os);
     }



     /**
      * l is the indentation level passed to FormattedWriter, with nested elements at l+1. A
      * delegating config writes only a self-closing jazn tag with its config attribute.
      */
     public void writeXML(final int l, final Writer os) throws IOException
     {

        if (l < 0 || os == null) {
            throw new IllegalArgumentException();
        }

         String propName;

         FormattedWriter f_jaznWriter =
                new FormattedWriter(os, l);

         StringBuffer jp = new StringBuffer("<jazn");

            // _delegate config
         String val =
						_props.getProperty(Env.PROP_CONFIG);
         if (val != null) {
						jp.append(' ').append(Env.XATTR_CONFIG).append("=\"").append(val).append('\"').append(" />");
            f_jaznWriter.writeln(jp.toString());
            return;
         }

         String pType1 = _props.getProperty(Env.PROVIDER_TYPE);
         if (pType1 != null) {
            jp.append(' ').append(Env.XATTR_PROVIDER).append("=\"").append(pType1).append('\"');
         }

         String loc = _props.getProperty(Env.PROP_LOCATION);
         if (loc != null) {
           	jp.append(' ').append(Env.XATTR_LOCATION).append("=\"").append(loc).append('\"');
         }

         String defaultRealm = _props.getProperty(Env.PROP_DEFAULT_REALM);
         if (defaultRealm != null) {
           	jp.append(' ').append(Env.XATTR_DEFAULT_REALM).append("=\"").append(defaultRealm).append('\"');
         }

         String persistMode = _props.getProperty(Env.PERSISTENCE);
         if (persistMode != null) {
           	jp.append(' ').append(Env.XATTR_PERSISTENCE).append("=\"").append(persistMode).append('\"');
         }
             

         FormattedWriter fw1 =
            new FormattedWriter(os, l+1);
         
         // Only keys listed in Env.JAZN_PROPERTIES are written, and a HashMap keeps no order, so
         // output order may differ from the input file.
         Map  pmap = new HashMap();
         
         Set set;
         
         boolean props = false;

         //get the jazn properties
         for (int i = 0; i < Env.JAZN_PROPERTIES.length; i++) {
            val = null;
						if ((val =
							_props.getProperty(Env.JAZN_PROPERTIES[i][0])) != null) {
                pmap.put(Env.JAZN_PROPERTIES[i][0], val);
                if (!props) props = true;
            }
         }

         JAZNWebAppConfig jazpc = new JAZNWebAppConfig(_props);

         // With no listed properties, the element still needs a body when any of the three web-app
         // settings is present.
         if (props == false) {
             props = (jazpc.getAuthenticationMethod() == null &&
                      jazpc.getRunAsMode() == null &&
                      jazpc.getDoAsPrivilegedMode() == null ) ?
                      props = false :
                      true;
         }

         // Nothing to nest, so the tag is closed at once, as in <jazn provider="XML" />.
         if (props == false) {
            jp.append(" />");
            f_jaznWriter.writeln(jp.toString());
         } else {
            jp.append(" >");
            f_jaznWriter.writeln(jp.toString());

            for (Iterator elems = (set = pmap.keySet()).iterator(); elems.hasNext(); ) {
                propName = (String)elems.next();
                // Password values go through handleProperty, so they are written in the "{903}"
                // form rather than as given.
                writeProperty(fw1,
                              propName,
                              handleProperty(propName,
                                             (String)pmap.get(propName)));
            }

            if (jazpc.getAuthenticationMethod() != null ||
                jazpc.getRunAsMode() != null    ||
                jazpc.getDoAsPrivilegedMode() != null) {
                jazpc.writeXML(l+1, os);
            }
            f_jaznWriter.writeln("</jazn>");
         }
     }

    private void writeProperty (FormattedWriter fw, String key, String val) throws IOException
    {
        StringBuffer sb =
            new StringBuffer("<property name=\"");
        sb.append(key)
          .append("\" value=\"")
          .append(val)
          .append("\" />\n");
        fw.write(sb.toString());
    }


     public String toString ()
     {
         return "[JAZNConfig " + _deploymentURL + "]";
     }


     /**
      * Synchronized on the class, so only one thread builds the default instance. If the
      * constructor throws, the field stays null and the next call tries again.
      */
     public static synchronized JAZNConfig getJAZNConfig()
     {
       if (_configSingleton == null) initJAZNSingleton();

       return _configSingleton;
     }


     private static synchronized boolean fileExists (String file)
     {
			 if (Dbg.LOG)
	        System.out.println("JAAS: Verify file=" + file);
         // A null path, or any exception thrown while checking, counts as missing.
         if (file == null) return false;

         try {
             if (!(new File(file)).exists()) {
                return false;
             }
         } catch (Throwable e) {
			 	if (Dbg.LOG)
             		e.printStackTrace();
             return false;
         }


         return true;
     }


    private static String getDefaultJAZNConfigFilePath (String topLevelDir)
    {
        // Adds a trailing separator when needed; on a system using / as separator, /opt/j2ee/home
        // becomes /opt/j2ee/home/config/jazn.xml.
        if (topLevelDir.charAt(topLevelDir.length()-1) != File.separatorChar) {
            topLevelDir += File.separatorChar;
        }
        
        return topLevelDir +
                "config" + File.separatorChar + "jazn.xml";
    }


    // static method
    private static synchronized String getDefaultJAZNConfigFilePath()
    {
        // Lookup order is Env.JAZN_CONFIG, then Env.JAAS_POLICY, then Env.J2EE_HOME, then
        // Env.ORACLE_HOME with j2ee/home appended, and finally Env.JAZN_CONFIG_FILE_DEFAULT. For
        // example, a home of /opt/app gives /opt/app/j2ee/home/config/jazn.xml.
        if (_defaultJAZNConfigFilePath != null) {
            return _defaultJAZNConfigFilePath;
        }

        // check if cfgFile has been initialized
        _defaultJAZNConfigFilePath =
					(String)AccessController.doPrivileged(
										new GetPropertyAction(Env.JAZN_CONFIG));

	if (_defaultJAZNConfigFilePath == null) {
        _defaultJAZNConfigFilePath =
					(String)AccessController.doPrivileged(
										new GetPropertyAction(Env.JAAS_POLICY));
        }

        if (_defaultJAZNConfigFilePath == null) {
            String j2eeHome = (String)AccessController.doPrivileged(
                new GetPropertyAction(Env.J2EE_HOME));

            if (j2eeHome == null) {
            
                String oracleHome =
                  (String)AccessController.doPrivileged(
                  new GetPropertyAction(Env.ORACLE_HOME));
              
                // A home value left as the literal text %ORACLE_HOME% is treated as unset.
                if (oracleHome != null &&
                  !(oracleHome.equals("%ORACLE_HOME%"))) {
                    if (oracleHome.charAt(oracleHome.length()-1) !=
                      File.separatorChar) {
                        oracleHome += (File.separatorChar);
                    }
              
                    String rel = "j2ee" + File.separatorChar + "home";
                    j2eeHome = oracleHome + rel;
                } else {
                    _defaultJAZNConfigFilePath = Env.JAZN_CONFIG_FILE_DEFAULT;
                }
            }
            
            if (j2eeHome != null) {
                _defaultJAZNConfigFilePath =
                  getDefaultJAZNConfigFilePath(j2eeHome);
            }
        }

        // A chosen path whose file does not exist is replaced once by
        // Misc.getJ2eeHomeJAZNConfigFilePath(true); if that file is missing too, the result is
        // null.
        if (!fileExists(_defaultJAZNConfigFilePath)) {
					if (Dbg.LOG)
	        	System.out.println("JAAS: Configuration file=\"" + _defaultJAZNConfigFilePath +
                        "\" does not exist.");
            _defaultJAZNConfigFilePath =
                Misc.getJ2eeHomeJAZNConfigFilePath(true);
                
            if (!fileExists(_defaultJAZNConfigFilePath)) {
							if (Dbg.LOG)
	              System.out.println("JAAS: Configuration file=\"" + _defaultJAZNConfigFilePath +
                            "\" does not exist.");

                _defaultJAZNConfigFilePath = null;
            }
        }

				if (Dbg.LOG) {
          if (_defaultJAZNConfigFilePath != null)
	        	System.out.println("JAAS: Configuration file=" + _defaultJAZNConfigFilePath);
            else
		          System.out.println("JAAS: **WARNING** Default configuration file cannot be determined.");
        }

        return _defaultJAZNConfigFilePath;
    }


   /**
    * Builds the default instance. When it came from XML and a password value is still in plain
    * form, the parsed document is rewritten with encoded values and saved to the default path.
    */
   private static void initJAZNSingleton () {
       try {

            // Assigned before the rewrite, so a failure while writing still leaves a usable
            // singleton in place.
            _configSingleton = new JAZNConfig();
            
            if (_configSingleton._xmlDoc != null)
            {
                Properties props =
                _configSingleton.getProperties();

                // Env.DEFAULT_MGR_PW is preferred; Env.DEFAULT_MGR_PW0 is read only when it is
                // absent.
                String vp = props.getProperty(Env.DEFAULT_MGR_PW);


                if (vp == null) vp = props.getProperty(Env.DEFAULT_MGR_PW0);
                String ww = props.getProperty(Env.WALLET_PASSWORD);

                // A value needs rewriting when it starts with "!" or lacks the "{903}" prefix; for
                // example "!abc" or a plain Base64 text qualifies.
                if ((vp != null && (vp.startsWith("!") || !vp.startsWith("{903}"))) ||
                    (ww != null && (ww.startsWith("!") || !ww.startsWith("{903}")))) {

                    String xcol = props.getProperty(Env.XML_CRED_AUTO_OBFUSCATE);
                    // The rewrite is on by default and is skipped only when the property checked
                    // here equals OFF, ignoring case.
                    if (xcol == null || xcol != null && !xcol.equalsIgnoreCase("OFF")) {


                        // Privileged so that rewriting the file does not depend on the permissions
                        // of whichever caller first asked for the singleton.
                        AccessController.doPrivileged(
                            new PrivilegedExceptionAction() {
                              public Object run() throws IOException  {

                                    _configSingleton.prepareXMLDocument();
                                    _configSingleton.writeXMLDocument();

                                  return null;
                              }
                        });
                    }
                }
            }
        } catch (PrivilegedActionException e) {
            // Rethrows the underlying IOException inside JAZNInitException.
            throw new JAZNInitException(e.getException().getMessage(), e.getException());
        }
    }
    


	/**
	 * A provider property that is absent is left absent; only a present value that differs is
	 * overwritten. The static initializer runs this, and callers may run it again.
	 */
	public static void setSecurityProperties() {
		AccessController.doPrivileged(
				new PrivilegedAction()	{
					public Object run()	{
						// Point the JAAS authorization policy and login
						// configuration providers at our own defaults
						// when they are set to something else.
						String s = Security.getProperty(AUTH_POLICY_PROVIDER);
						if (s != null && !s.equals(AUTH_POLICY_PROVIDER_DEFAULT))
							Security.setProperty(AUTH_POLICY_PROVIDER, AUTH_POLICY_PROVIDER_DEFAULT);
						s = Security.getProperty(LOGIN_CONFIG_PROVIDER);
						if (s != null && !s.equals(LOGIN_CONFIG_PROVIDER_DEFAULT))
							Security.setProperty(LOGIN_CONFIG_PROVIDER, LOGIN_CONFIG_PROVIDER_DEFAULT);
	                	return null;
					}
				}
		);
	}

	/**
	 * Sets Env.JAZN_CONFIG to configDir/jazn.xml, falling back to the absolute form when the given
	 * form does not exist. It does nothing when either config system property is already set. It
	 * must run before the default path is cached, which happens on the first call to
	 * getDefaultJAZNConfigFilePath.
	 */
	public static void setJAZNConfigSystemProperty(File configDir) {
		if (configDir == null) {
	        if (Dbg.LOG) {
		    	System.out.println("JAAS: " + "JAZNConfig.setJAZNConfigSystemProperty: configDir == null.");
	        }
			return;
		}

		String jazncfgprop = System.getProperty(Env.JAZN_CONFIG);
		String jaascfgprop = System.getProperty(Env.JAAS_POLICY);

		if (jazncfgprop != null || jaascfgprop != null) {
	        if (Dbg.LOG) {
		    	System.out.println("JAAS: " + "JAZNConfig.setJAZNConfigSystemProperty: -config option ignored.");
	        }
			return;
		}

		try {
			String jznCfgPath = configDir.getPath() + File.separatorChar + "jazn.xml";
	        if (Dbg.LOG) {
		    	System.out.println("JAAS: " + "JAZNConfig.setJAZNConfigSystemProperty: Set jznCfgPath=" + jznCfgPath);
	        }
			try {
				// The absolute form is used even if that file is missing too; the check happens
				// later in getDefaultJAZNConfigFilePath.
				if (!new File(jznCfgPath).exists()) {
					jznCfgPath = configDir.getAbsolutePath() + File.separatorChar + "jazn.xml";
					if (Dbg.LOG) {
				    	System.out.println("JAAS: " + "JAZNConfig.setJAZNConfigSystemProperty: Set jznCfgPath=" + jznCfgPath);
					}
				}
			} catch (Exception e) {
		        if (Dbg.LOG) {
			    	System.out.println("JAAS: " + "JAZNConfig.setJAZNConfigSystemProperty: " + e.getMessage());
		        }
				return;
			}
			System.setProperty(Env.JAZN_CONFIG, jznCfgPath);
		} catch (Exception e) {
	        if (Dbg.LOG) {
		    	System.out.println("JAAS: " + "JAZNConfig.setJAZNConfigSystemProperty: " + e.getMessage());
	        }
		}
	}

	private static void printJaznProperties (Properties props) 
    {        
              System.out.print("JAAS: Configuration properties: {");
    
              for (Enumeration e = props.propertyNames();
                   e.hasMoreElements(); ){
                  String propName = (String)e.nextElement();
                  // The three password keys are masked with asterisks so that debug output never
                  // shows their values.
                  if (propName.equalsIgnoreCase(Env.DEFAULT_MGR_PW) ||
                      propName.equalsIgnoreCase(Env.DEFAULT_MGR_PW0) ||
                      propName.equalsIgnoreCase(Env.WALLET_PASSWORD)) {
                      System.out.print(" " +
                                       propName + " = " +
                                       "*****" + ",");
                  } else {
                      System.out.print(" " +
                                       propName + " = " +
                                       props.getProperty(propName) + ",");
                  }
              }
              System.out.println(" }");
    }
    
    /**
     * Loads the named class, reporting a missing class as
     * NoClassDefFoundError.
     */
    static Class classForName(String s)
    {
        try {
            // Class.forName resolves through the loader that defined JAZNConfig, which the
            // context-loader fallback in init relies on.
            return Class.forName(s);
        } catch(ClassNotFoundException ex) {
            // replicate the ClassNotFoundException as a NoClassDefFoundError
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
