package oracle.portal.wcs.provider;

import java.util.Date;
import java.util.List;

import oracle.portal.provider.v2.DefaultProviderDefinition;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.ProxyInformation;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.PortalApplicationContextListener;
import oracle.portal.wcs.provider.info.DatabaseInformation;
import oracle.portal.wcs.util.SecurityUtil;

/**
 * The WcProviderDefinition is the provider definition of the content provider.
 * Based upon the default ProviderDefinition implementation, it also sets the
 * proxy configuration, the repository connection information and further
 * settings such as the clip timeout into the application context.
 *
 */
public class WcProviderDefinition extends DefaultProviderDefinition
{
  private String m_szRedirectFieldName = null;

	/**
	 * Our implementation of the preInitialize method clears the application
	 * properties after the default preInitialize has run.
	 */
	public void preInitialize( Object parent ) throws NodeHandlerException
	{
		// let the default be initialized first
		super.preInitialize(parent);

		// Now, also clear all caches for the application properties object.
		// This should ensure mandatory updates whenever the provider file is
		// updated.
		ApplicationContext.getInstance().clear();
	}

	/**
	 * Delegates to the base implementation.
	 */
	public void postInitialize() throws NodeHandlerException
	{
		// Continue with the base implementation
		super.postInitialize();

	}

	/**
	 * This method is to retrieve the portlet definition list
	 * from the super class.
	 */
	public List getPortletDefinitions()
	{
		List lPDs=null;
		lPDs=super.getPortletDefinitions();
		return lPDs;
	}

    /**
     * This is an override of the base class.
     */
    public void addPortletDefinition(PortletDefinition pd)
	{
		super.addPortletDefinition(pd);
    }


	/**
	 * This method sets up the proxy information for the
	 * content provider, including proxy authentication information.
	 *
	 * @param httpProxyInfo must be a <code>ProxyInformation</code>
	 * @exception PortletException if the argument is not a <code>ProxyInformation</code>
	 */

	public void setProxyInfo(Object httpProxyInfo) throws PortletException
	{
		// Null fails the instanceof check on its own; both cases throw.
		if(null != httpProxyInfo && httpProxyInfo instanceof ProxyInformation)
		{
			ProxyInformation pi = (ProxyInformation) httpProxyInfo;

			// Set the proxy infomation:
			// - host
			setHttpProxyHost( pi.getHttpProxyHost() );
			// - port
			setHttpProxyPort( pi.getHttpProxyPort() );
			// - auth
			setHttpProxyUseAuth( pi.isProxyUseAuth() );
			// - auth details
			if( pi.isProxyUseAuth() )
			{
				setHttpProxyAuthType( pi.getProxyType() );
				setHttpProxyAuthRealm( pi.getProxyRealm() );
				setHttpProxyUseGlobalAuth( pi.isProxyUseGlobal() );

				// Set the username and password information of the
				// proxy from the ProxyInformation. The password
				// must be first decrypted using the Security Util
				setHttpProxyUsername( pi.getProxyUser() );
				// The proxy password arrives encrypted and is stored after decryption.
				setHttpProxyPassword( SecurityUtil.decrypt( pi.getProxyPassword() ) );
			}

			// The list is joined with commas, for example {"a","b"} becomes "a,b". A null or empty
			// list leaves the previous value in place.
			String[] dontProxy = pi.getDontProxyFor();
			if( dontProxy != null && dontProxy.length != 0 )
			{
				StringBuffer sb=new StringBuffer( 50 );
				for( int i=0; i<dontProxy.length; i++ )
				{
					sb.append( dontProxy[i] );
					if( i < (dontProxy.length-1) )
					{
						sb.append( ',' );
					}
				}
				setHttpNoProxyList( sb.toString() );
			}
		}
		else
		{
			// called with null or with an object that is not a ProxyInformation
			throw new PortletException( "Object is not instance of ProxyInformation" );
		}
	}

	/**
	 * This method sets up the repository connection information used by the
	 * content provider to communicate with the database.
	 *
	 * @param databaseInfo must be a <code>DatabaseInformation</code>
	 * @exception PortletException if the argument is not a <code>DatabaseInformation</code>
	 */
	public void setRepositoryInfo(Object databaseInfo) throws PortletException
	{
		if(null != databaseInfo && databaseInfo instanceof DatabaseInformation)
		{
			// Cast the object, we now know this is instance of a database registry.
			DatabaseInformation di = (DatabaseInformation) databaseInfo;

			// Set whether the connection must be over the RAA
			// First, get the current value from our properties
			String  szUseRaa 		= String.valueOf( di.isUsingRAA() ),
					szOldUseRaa  	= getProperty( "wcr.db.use.raa" );

			// Set the information into the ProviderDefinition
			if( !szUseRaa.equals( szOldUseRaa ) )
			{
				// set the new value
				setUseRAA( szUseRaa );

				// force reauthentication to occur
				setProperty( "wcr.db.reconnect", String.valueOf(true) );
			}

			// ----------------------------------------------------------------------------
			// Note: if the raa property is set then there is no need to set the following
			// properties.
			// ----------------------------------------------------------------------------
			if( szUseRaa.equals( "false" ) )
			{
				// Start with all of the pieces of information
				// First, get the URL.
				String 	szConnectionUrl 	= di.getConnectionUrl( false ),
                // Next, get the username
						szUsername			= di.getDatabaseUsername(),
                // Next, let's decrypt the password
						szPassword			= SecurityUtil.decrypt( di.getDatabasePassword() ),
                // The next line gets whether we should use ASO.
						szUseAso			= String.valueOf(di.isUsingASO()),
                // Next, let's retrieve our property keys from the stored properties
						szOldConnectionUrl	= getProperty( "wcr.db.url" ),
						szOldUsername		= getProperty( "wcr.db.username" ),
						szOldPassword		= getProperty( "wcr.db.password" ),
						szOldUseAso			= getProperty( "wcr.db.use.aso" );

					// Set the information into the ProviderDefinition
				if
				  (
				   !szConnectionUrl.equalsIgnoreCase( szOldConnectionUrl ) ||
				   !szUsername.equals( szOldUsername )  ||
				   !szPassword.equals( szOldPassword )  ||
				   !szUseAso.equals( szOldUseAso )
				  )
				{
					// store the changed connection settings
					setDatabaseUrl( szConnectionUrl );
					// setProperty ignores null values, so a value cannot be cleared through these
					// setters.
					setDatabaseUsername( szUsername );
					setDatabasePassword( szPassword );
					setUseASO( szUseAso );

					// force reauthentication to occur
					setProperty( "wcr.db.reconnect", String.valueOf(true) );
				}
			}

      // Runs on every valid call, whether or not a setting changed.
      PortalApplicationContextListener.setRepository();
		}
		else
		{
			// called with null or with an object that is not a DatabaseInformation
			throw new PortletException( "Object is not an instance of DatabaseInformation" );
		}
	}

	private void setDatabaseUrl( String szDbUrl )
	{
		setProperty( "wcr.db.url", szDbUrl );
	}

	private void setDatabaseUsername( String szDbUsername )
	{
		setProperty( "wcr.db.username", szDbUsername );
	}

	private void setDatabasePassword( String szDbPassword )
	{
		setProperty( "wcr.db.password", szDbPassword );
	}

	// ----------------------------------------------------------------------------
	// Note: The rest of these methods are properties being set into the
	// application context.
	// ----------------------------------------------------------------------------

	/**
	 * Sets the minimum clip timeout.
	 */

	public void setMinClipTimeout(String szTimeout)
	{
		setProperty("wcs.clip.timeout", szTimeout);
	}

	private void setHttpProxyHost( String szHost )
	{
		setProperty( "wcs.http.proxy.host", szHost );
	}

	private void setHttpProxyPort( int iPort )
	{
		setProperty( "wcs.http.proxy.port", Integer.toString(iPort) );
	}

	public void setHttpNoProxyList( String szList )
	{
		setProperty( "wcs.http.no.proxy.list", szList );
	}

	// --------------------------------------------------------------------
	// Note: This helper sets the proxy context timestamp property whenever
	// a proxy setting differs from the value stored so far, so the proxy
	// context is set up again.
	// -----------------------------------------------------------------------
	// Note: This version of the method compares string values.
	// -----------------------------------------------------------------------
	private void checkProxyContextNew( String propName, String propValue )
	{
		// Must run before the new value is stored, otherwise old and new would always match.
		ApplicationContext appCtx = ApplicationContext.getInstance();
		String oldPropValue = appCtx.getProperty( propName );

		// check if definition has changed
		if
		  (
		   ( (oldPropValue==null && propValue!=null)||(propValue==null&&oldPropValue!=null) )||
		   ( oldPropValue!=null && !oldPropValue.equals(propValue) )||
		   ( propValue!=null && !propValue.equals(oldPropValue) )
		  )
		{
			// force an override of the proxy context
			setProperty( "wcs.http.proxy.ctx.new", String.valueOf(new java.util.Date().getTime()) );
		}
	}

	private void checkProxyContextNew( boolean bNewValue, String propName )
	{
		ApplicationContext appCtx = ApplicationContext.getInstance();
		// Compares against the stored value read through isTrue, so a missing property counts as
		// false.
		boolean bOldValue = appCtx.isTrue(propName);

		// check if definition has changed
		if( bNewValue != bOldValue )
		{
			// force an override of the proxy context
			setProperty( "wcs.http.proxy.ctx.new", String.valueOf(new java.util.Date().getTime()) );
		}
	}
	// ---------------------------------------------------------------------------

	// -- start authorization set/get
	private void setHttpProxyUseAuth( boolean bUseAuth )
	{
		// Check first, then store, so the old value is still there to compare against.
		checkProxyContextNew( "wcs.http.proxy.use.auth", (bUseAuth?"true":"false") );
		setProperty( "wcs.http.proxy.use.auth", Boolean.toString(bUseAuth) );
	}

	private void setHttpProxyUsername( String szUsername )
	{
		String 	propName = "wcs.http.proxy.username";

		// A null username removes the property instead of storing it, and the check above still
		// records the change.
		checkProxyContextNew( propName, szUsername );

		// setup remove or set
		if( szUsername == null )
		{
			ApplicationContext.getInstance().remove( propName );
		}
		else
		{
			setProperty( propName, szUsername );
		}
	}

	private void setHttpProxyPassword( String szPwd )
	{
		String 	propName = "wcs.http.proxy.password";

		checkProxyContextNew( propName, szPwd );

		// setup remove or set
		if( szPwd == null )
		{
			ApplicationContext.getInstance().remove( propName );
		}
		else
		{
			setProperty( propName, szPwd );
		}
	}

	private void setHttpProxyAuthType( String szType )
	{
		setProperty( "wcs.http.proxy.auth.type", szType );
	}

	private void setHttpProxyAuthRealm( String szRealm )
	{
		setProperty( "wcs.http.proxy.auth.realm", szRealm );
	}

	private void setHttpProxyUseGlobalAuth( boolean bUseGlobal )
	{
		checkProxyContextNew( "wcs.http.proxy.auth.useglobal", (bUseGlobal?"true":"false") );
		setProperty( "wcs.http.proxy.auth.useglobal", Boolean.toString(bUseGlobal) );
	}
	// -- end authorization set/get

	/**
	 * Use this method for setting the content providers trusted certificates
	 * location.
	 */
	public void setTrustedCertificateLocation( String szLocation )
	{
		setProperty( "wcs.wallet.location", szLocation );
	}

	/**
	 * Use this method for setting the Base URL of the studio application
	 * referenced by this content provider.
	 */
	public void setStudioUrl( String szStudioUrl )
	{
		setProperty( "wcs.studio.url", szStudioUrl );
	}

	private void setUseASO( String szUseASO )
	{
		setProperty( "wcr.db.use.aso", szUseASO );
	}

	private void setUseRAA( String szUseRAA )
	{
		setProperty( "wcr.db.use.raa", szUseRAA );
	}

	/**
	 * Null names or values are silently ignored, so nothing is ever stored as null or removed
	 * here.
	 */
	private void setProperty( String szName, String szValue )
	{
		if( szName == null || szValue == null )
		{
			// incomplete name/value pairs are ignored
		}
		else
		{
			ApplicationContext.getInstance().setProperty( szName, szValue );
		}
	}

	/**
	 * Returns null for a null name or a property that is not set.
	 */
	private String getProperty( String szName )
	{
		String szResult = null;
		if( szName != null )
		{
			szResult = ApplicationContext.getInstance().getProperty( szName );
		}

		return szResult;
	}

	public void setRedirectUrlFieldName( String szName )
	{
		m_szRedirectFieldName = szName;
	}

	public String getRedirectUrlFieldName()
	{
		return m_szRedirectFieldName;
	}
}
