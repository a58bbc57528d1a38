/*
 * Describes a search-backed data source and produces the objects that use it. getConnectionFactory
 * either instantiates a JDBC managed connection factory when the configured name is
 * "JDBCSearchlet" or looks the name up in JNDI, then optionally configures it for
 * service-to-service authentication. createContext hands that factory to a new
 * SearchDataSourceContext, and getMetaData opens a short-lived connection to list the selectable
 * property names and labels. The static getUserIdentity turns the calling user into a Subject and
 * is shared with the context class. Settings are plain string fields filled through setters.
 */
package oracle.webdb.reformlet.data.search;

import java.io.Writer;
import java.security.Principal;
import java.sql.ResultSetMetaData;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

import oracle.ias.repository.SchemaManager;
import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.search.Connection;
import oracle.search.ConnectionFactory;
import oracle.search.Property;
import oracle.search.SimpleConnectionConfig;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;
import oracle.webdb.reformlet.data.BaseDataDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

public class SearchDataSourceDefinition extends BaseDataDefinition implements DataSourceDefinition
{
    /**
     * Either a JNDI name or the special value "JDBCSearchlet"; it must be set before
     * getConnectionFactory, otherwise the equals call fails and the generic handler wraps the
     * resulting exception.
     */
    private String mContentDataSourceJndiName;
    private String mName = "SearchDataSource";
    private String mDisplayName = "Search Data Source";

    /**
     * These flags count as on only when they equal exactly the lowercase string "true"; values
     * like "TRUE" or "yes" are treated as off.
     */
    private String mRequiresS2SAuthentication = "false";
    private String mUseSSL = "false";
    /**
     * Passed to SchemaManager.connectAs, and only when service-to-service authentication is on.
     */
    private String mOCSClientDN;
    private String TRUE = "true";

    public void setContentDataSourceJndiName (String jndiName)
    {
        mContentDataSourceJndiName = jndiName;
    }


       /**
        * Instantiates or looks up a factory on every call rather than caching one; every failure
        * surfaces as ReformletException.
        */
       public ConnectionFactory getConnectionFactory() throws ReformletException
       {
        try
        {
            ConnectionFactory cf = null;
               if (mContentDataSourceJndiName.equals("JDBCSearchlet"))
               {
            Reformlet.log("Initiating JDBC connection factory");
                 // The JDBC factory class is loaded by name, so its absence appears as
                 // ClassNotFoundException at run time.
                 ManagedConnectionFactory mcf =  (ManagedConnectionFactory)
                   Class.forName("oracle.webdb.reformlet.data.search.jdbc.JDBCManagedConnectionFactory").
                     newInstance();
                 // A factory of the wrong type fails this cast and is reported through the
                 // ClassCastException handler with the configured name.
                 cf = (ConnectionFactory)mcf.createConnectionFactory();
               }
        else
            {
            Reformlet.log(Utility.concatenateStrings("Initiating connection factory: ",
                                                     mContentDataSourceJndiName));
                 cf = (ConnectionFactory) new InitialContext().lookup (mContentDataSourceJndiName);
            }

            Reformlet.log("Searchlet requires s2s authentication: " +
                          getRequiresS2SAuthentication());
            if (TRUE.equals(mRequiresS2SAuthentication))
            {
                // The SSL flag is consulted only when service-to-service authentication is on.
                boolean useSSL = TRUE.equals(mUseSSL);
                    Reformlet.log("Searchlet uses SSL: " + getUseSSL());
                // Configures the factory with the result of connectAs, using the client DN and the
                // SSL flag.
                cf.configure(new SchemaManager().connectAs(mOCSClientDN, useSSL));
            }
            return cf;
        }
        catch(ClassNotFoundException e)
        {
            // This handler and the ClassCastException one neither log nor keep the cause; the
            // later handlers do both.
            throw new ReformletException(Utility.concatenateStrings("DataSource class not found: ",
                                                                    this.mContentDataSourceJndiName));
        }
        catch(ClassCastException e)
        {
            throw new ReformletException(Utility.concatenateStrings("Instance of oracle.search.ConnectionFactory expected: ",
                                                                    this.mContentDataSourceJndiName));
        }
        catch (IllegalAccessException iae)
        {
            Reformlet.log(iae);
            throw new ReformletException (iae, iae.getMessage());
        }
        catch (ResourceException re)
        {
            Reformlet.log(re);
            throw new ReformletException (re, re.getMessage());
        }
        catch (InstantiationException ie)
        {
            Reformlet.log(ie);
            throw new ReformletException (ie, ie.getMessage());
        }
        catch (NamingException ne)
        {
            Reformlet.log(ne);
            throw new ReformletException (ne, ne.getMessage());
        }
        catch (Exception e)
        {
            Reformlet.log(e);
            throw new ReformletException (e, e.getMessage());
        }

    }

    /**
     * The locale is ignored; the same display name is returned for every locale.
     */
    public String getDisplayName(Locale aLocale)
    {
        return mDisplayName;
    }


    /**
     * This name is the key that ScopeStore lookups use here and in the context class.
     */
    public String getName() throws Exception
    {
        return mName;
    }

    public void setName(String name)
    {
        mName = name;
    }


    public void setDisplayName(String value)
    {
        mDisplayName = value;
    }


    public String getRequiresS2SAuthentication()throws Exception
    {
        return mRequiresS2SAuthentication;
    }


    public void setRequiresS2SAuthentication(String value)
    {
        mRequiresS2SAuthentication = value;
    }


    public String getUseSSL()throws Exception
    {
        return mUseSSL;
    }


    public void setUseSSL(String value)
    {
        mUseSSL = value;
    }

    public String getOCSClientDN()throws Exception
    {
        return mOCSClientDN;
    }

    public void setOCSClientDN(String value)
    {
        mOCSClientDN = value;
    }

    /**
     * Both toXML forms write nothing.
     */
    public void toXML(Writer writer)
    {
    }


    public void toXML(Writer                          writer,
                      ReformletPersonalizationObject portletSettings)
                      throws ReformletException
    {
    }
 
 
    public String[] getParameters(ReformletPersonalizationObject portletSettings)
    {
        return new String[0];
    }
 
 
    /**
     * Resolves the user without a render request, so the identity can only come from the security
     * key map or the portal-user parameter; params must be non-null.
     */
    public ResultSetMetaData getMetaData(ReformletPersonalizationObject portletSettings,
                                         Map                             params)
                                         throws ReformletException
    {
        Reformlet.devLog("entering getMetaData");
        Subject user = getUserIdentity(params, null, portletSettings);
        Locale locale = null;
        if (params.containsKey("_reformlet_locale_"))
        {
            try
            {
                // A value under the locale key that is not a Locale fails this cast and is
                // reported as AssertionFailed.
                locale = (Locale)params.get("_reformlet_locale_");
            }
            catch ( ClassCastException e)
            {
                LogManager.severe(Utility.concatenateStrings("Unable to get locale info from parameters. Exception is : ", e.toString()));
                throw new ReformletException(e, "AssertionFailed");            
            }
          }
         Reformlet.log(new SimpleStringBuffer(80).append("Connect user: ").
                                                          append(user).
                                                          toString());
         Reformlet.log(new SimpleStringBuffer(80).append("Connect locale: ").
                                                          append(locale).
                                                          toString());
        // A fresh factory is obtained, and the connection opened from it lives only for this call.
        ConnectionFactory cf = getConnectionFactory();

        DefaultResultSetMetaData metaData = new DefaultResultSetMetaData();

          Connection connection = null;
        try
        {
            SimpleConnectionConfig scc = new SimpleConnectionConfig();
            if(user != null)
              scc.setUser(user);
              if (locale != null)
              scc.setLocale(locale);
            connection = cf.getConnection(scc);
            ScopeStore ss = new ScopeStore();
            // Properties are limited to the container paths of the scope stored for this data
            // source.
            Collection cProperty = connection.getSelectableProperties(ss.getContainerPaths(portletSettings, getName()));
            // Starting from empty arrays means a null property collection yields metadata with
            // zero columns instead of null names.
            String[] names =  new String[0];
            String[] labels = new String[0];
               if (cProperty != null)
            {
               names = new String[cProperty.size()];
                 labels = new String[cProperty.size()];
              // names and labels are parallel arrays: two properties fill names[0]/labels[0] and
              // then names[1]/labels[1].
              int i = 0;
              Iterator iter = cProperty.iterator();
              while(iter.hasNext())
              {
                 Object o = iter.next();
                 // Fails with an assertion if the collection holds anything other than a search
                 // Property.
                 Reformlet.checkTrue((o instanceof oracle.search.Property), "Expected a oracle.search.Property object");
                 Property p = (Property)o;
                 names[i] = p.getName();
                 labels[i++] = p.getDisplayName();
              }
                               }
            metaData.setNames(names);
            metaData.setLabels(labels);
        }
          catch (ResourceException re)
          {
            Reformlet.log(re);
            throw new ReformletException (re, re.getMessage());
          }
          catch (Exception e)
          {
            Reformlet.log(e);
            throw new ReformletException (e, e.getMessage());
          }
          finally
          {
                // Closing in finally releases the connection on every path; a close failure,
                // including the NullPointerException when getConnection failed, is caught and
                // logged so it does not replace the original outcome.
                try
              {
                  connection.close();
                }
                catch(Exception e)
                {
                  Reformlet.log(e);
                }
          }
          return metaData;
    }


    /**
     * Every context gets its own factory and connection, which it releases through its dispose.
     */
    public DataSourceContext createContext(ReformletPersonalizationObject portletSettings,
                                           Map                                params,
                                           PortletRenderRequest               portletRenderRequest)
                                           throws ReformletException
    {
        return new SearchDataSourceContext(this, getConnectionFactory(), portletSettings, params, portletRenderRequest);
    }


    /**
     * deregister, dispose and getParameters hold no work: nothing is stored per portlet instance
     * and no parameters are declared.
     */
    public void deregister(DefaultPortletInstance portletInstance,
                           ReformletPersonalizationObject poSettings) throws Exception
    {
    }


    public boolean isCustomDataSource()
    {
        return false;
    }


    public void  dispose()
    {
    }


    /**
     * Returns a Subject whose single principal is chosen in priority order: a username from the
     * security key map, then the request user, then the portal-user parameter; returns null when
     * none is found.
     */
    public static Subject getUserIdentity(Map params, PortletRenderRequest request, ReformletPersonalizationObject portletSetting)
    {
        Reformlet.devLog("entering getUserIdentity");
        Subject user = null;
        Principal principal = null;
        String username = null;
        String password = null;

        Map secKeyMap = null;
        if (params.containsKey("owrs.security.key"))
        {
            Reformlet.devLog("Looking for user/pass in secKeyMap ...");
            Object omniSecObj = params.get("owrs.security.key");
            // A value under the security key that is not a Map is ignored.
            if (omniSecObj != null && omniSecObj instanceof Map)
            {
                secKeyMap = (java.util.Map)omniSecObj;
            }
        }

        if(secKeyMap != null && secKeyMap.size() > 0)
        {
            // Both entries are cast to String, so a non-String value throws ClassCastException.
            username = (String) secKeyMap.get("omniportlet_security_username");
            password = (String) secKeyMap.get("omniportlet_security_password");
        }

        if (username != null)
        {
            Reformlet.devLog("Creating principal ...");
            principal = new SimplePrincipal(username);
        }

        // The request is skipped when it is null, as it is for getMetaData.
        if (principal == null && request != null)
        {
            Reformlet.devLog("Looking for principal in request ...");
            principal = request.getUser();
        }

        if (principal == null && params.containsKey("_reformlet_portal_user_"))
        {
            Reformlet.devLog("Looking for principal in params ...");
            // The parameter value is cast to Principal, so a value of another type throws
            // ClassCastException.
            principal = (Principal) params.get("_reformlet_portal_user_");
        }

        if (principal != null)
        {
            Reformlet.devLog(new SimpleStringBuffer(80).append("Got username:")
                                                       .append(principal.getName())
                                                       .append(":").toString());
            user = new Subject();
            user.getPrincipals().add(principal);
            // The password is attached only when the principal came from the map: a map holding
            // username "a" and password "p" gives a SimplePrincipal "a" with credential "p", while
            // a map holding only a password, plus a request user, gives the request principal with
            // no credential.
            if (password != null && username != null)
            {
                Reformlet.devLog(new SimpleStringBuffer(80).append("Got password:")
                                                           .append("********")
                                                           .append(":")
                                                           .toString());
                user.getPrivateCredentials().add(password);
            }
        }

        return user;
    }
}
