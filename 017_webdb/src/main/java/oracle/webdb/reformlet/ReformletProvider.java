package oracle.webdb.reformlet;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.ProviderContext;
import oracle.portal.provider.v2.ProxyInformation;
import oracle.portal.provider.v2.http.URLProviderDefinition;
import oracle.portal.wcs.util.SecurityUtil;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * ReformletProvider class.
 */
public class ReformletProvider extends URLProviderDefinition {
   // Vault Configuration
   private String mVaultID = null;

   // SSL Configuration
   private String mTrustedCertificateLocation = null;
   /**
    * The wallet location and password are stored as given, with no decryption, unlike the proxy
    * password.
    */
   private String mWalletLocation = null;
   private String mWalletPassword = null;

   // Design-Time security
   private String mExportConnectionInfo = "true";
   private String mAllowsLayoutExtensionUpload = "false";

   /**
    * Initializes the provider
    * @param providerContext
    */
   public void init( ProviderContext providerContext ) {
      // call super class method
      super.init( providerContext );

      // initialize the context
      ReformletContext.getInstance().clear();
   }

   /**
    * Sets the export connection information flag (true, false)
    * @param exportConnectionInfo
    */
   public void setExportConnectionInfo( String exportConnectionInfo ) {
      mExportConnectionInfo = exportConnectionInfo;
   }

   /**
    * Gets the export connection information flag
    * @return String
    */
   public String getExportConnectionInfo() {
      return mExportConnectionInfo;
   }

   /**
    * Sets the allowsLayoutExtensionUpload flag (true, false)
    * @param allowsLayoutExtensionUpload
    */
   public void setAllowsLayoutExtensionUpload( String allowsLayoutExtensionUpload ) {
      mAllowsLayoutExtensionUpload = allowsLayoutExtensionUpload;
   }

   /**
    * Gets the allowsLayoutExtensionUpload flag
    * @return String
    */
   public String getAllowsLayoutExtensionUpload() {
      return(mAllowsLayoutExtensionUpload);
   }
  
   /**
    * Sets the vault id
    * @param vaultID
    */
   public void setVaultId( String vaultID ) {
      mVaultID = vaultID;
   }

   /**
    * Gets the vault id
    * @return String
    */
   public String getVaultId() {
      return mVaultID;
   }

   /**
    * Sets the trusted certificate location; trusted certificate store
    * @param trustedCertificateLocation
    */
   public void setTrustedCertificateLocation( String trustedCertificateLocation ) {
      mTrustedCertificateLocation = trustedCertificateLocation;
   }

   /**
    * Gets the trusted certificate location trusted certificate store
    * @return String
    */
   public String getTrustedCertificateLocation() {
      return mTrustedCertificateLocation;
   }

   /**
    * Sets the ssl wallet location (client certificate)
    * @param walletLocation
    */
   public void setWalletLocation( String walletLocation ) {
      mWalletLocation = walletLocation;
   }

   /**
    * Gets the ssl wallet location (client certificate)
    * @return String
    */
   public String getWalletLocation() {
      return mWalletLocation;
   }

   /**
    * Sets the ssl wallet password (client certificate)
    * @param walletPassword
    */
   public void setWalletPassword( String walletPassword ) {
      mWalletPassword = walletPassword;
   }

   /**
    * Gets the ssl wallet password (client certificate)
    * @return String
    */
   public String getWalletPassword() {
      return mWalletPassword;
   }

   /**
    * Set the proxy information
    * @param proxyInfo
    */
   public void setProxyInfo( Object proxyInfo ) throws PortletException {
      // invoke superclass method
      super.setProxyInfo( proxyInfo );

      // The superclass has already been given the object before this check, so a rejected value
      // still reaches it; a null or foreign type fails here with nothing copied into the context.
      if( proxyInfo == null || !( proxyInfo instanceof ProxyInformation ) ) {
         throw new PortletException( "Object is not instance of ProxyInformation" );
      }

      ProxyInformation pi = ( ProxyInformation )proxyInfo;

      // set the proxy information
      setHttpProxyHost( pi.getHttpProxyHost() );
      // Each setter writes to the shared ReformletContext singleton, so the last provider to call
      // this replaces the proxy settings seen by every other user of that context.
      setHttpProxyPort( pi.getHttpProxyPort() );
      setHttpProxyUseAuth( pi.isProxyUseAuth() );
      setHttpProxyAuthType( pi.getProxyType() );
      setHttpProxyAuthRealm( pi.getProxyRealm() );
      setHttpProxyUseGlobalAuth( pi.isProxyUseGlobal() );
      setHttpProxyUsername( pi.getProxyUser() );
      // The stored proxy password is decrypted before it goes into the context, so readers of
      // http.proxy.password get plain text, while the debug line below masks it as "****".
      setHttpProxyPassword( SecurityUtil.decrypt( pi.getProxyPassword() ) );

      // set DontProxyFor
      String[] dontProxyFor = pi.getDontProxyFor();
      // The buffer is built even when nothing is appended, because the debug line below prints its
      // contents either way.
      SimpleStringBuffer sb = new SimpleStringBuffer( 50 );

      // An empty array and a null array differ: empty leaves any existing no-proxy list untouched,
      // while null removes it from the context.
      if( dontProxyFor != null && dontProxyFor.length != 0 ) {
         for( int i = 0; i < dontProxyFor.length; i++ ) {
            sb.append( dontProxyFor[i] );
            // Entries are joined with commas and no trailing separator, e.g. {"a.com", "b.com"}
            // gives "a.com,b.com".
            if( i < dontProxyFor.length - 1 ) sb.append( ',' );
         }
         setHttpNoProxyList( sb.toString() );
      } else if( dontProxyFor == null ) {
         // only clear no proxy list when null, not empty (zero length)
         setHttpNoProxyList( null );
      }

      // Debug the proxy information
      LogManager.debug( new SimpleStringBuffer( 200 ).append( "ReformletProvider:setProxyInfo" ).append( ";proxyHost=" )
         .append( pi.getHttpProxyHost() ).append( ";proxyPort=" ).append( pi.getHttpProxyPort() )
         .append( ";proxyUseAuth=" ).append( pi.isProxyUseAuth() ).append( ";proxyType=" )
         .append( pi.getProxyType() ).append( ";proxyRealm=" ).append( pi.getProxyRealm() )
         .append( ";proxyUseGlobal=" ).append( pi.isProxyUseGlobal() ).append( ";proxyUser=" )
         .append( pi.getProxyUser() ).append( ";proxyPassword=" ).append( "****" )
         .append( ";dontProxyFor=" ).append( sb.toString() ).toString() );
   }

   /**
    * Sets the Http proxy host
    * @param proxyHost
    */
   private void setHttpProxyHost( String proxyHost ) {
      setProperty( "http.proxy.host", proxyHost );
   }

   /**
    * Sets the http proxy port
    * @param proxyPort
    */
   private void setHttpProxyPort( int proxyPort ) {
      // The port is stored as decimal text, so a zero or negative port is stored as given, e.g. 0
      // becomes "0".
      setProperty( "http.proxy.port", Integer.toString( proxyPort ) );
   }

   /**
    * Sets the http no proxy list
    * @param noProxyList
    */
   public void setHttpNoProxyList( String noProxyList ) {
      setProperty( "http.no.proxy.list", noProxyList );
   }

   /**
    * Sets the http proxy use auth flag
    * @param proxyUseAuth
    */
   private void setHttpProxyUseAuth( boolean proxyUseAuth ) {
      setProperty( "http.proxy.use.auth", Boolean.toString( proxyUseAuth ) );
   }

   /**
    * Sets the http proxy username
    * @param proxyUsername
    */
   private void setHttpProxyUsername( String proxyUsername ) {
      setProperty( "http.proxy.username", proxyUsername );
   }

   /**
    * Sets the http proxy password
    * @param proxyPassword
    */
   private void setHttpProxyPassword( String proxyPassword ) {
      setProperty( "http.proxy.password", proxyPassword );
   }

   /**
    * Sets the http proxy auth type
    * @param proxyAuthType
    */
   private void setHttpProxyAuthType( String proxyAuthType ) {
      setProperty( "http.proxy.auth.type", proxyAuthType );
   }

   /**
    * Sets the http proxy auth realm
    * @param proxyAuthRealm
    */
   private void setHttpProxyAuthRealm( String proxyAuthRealm ) {
      setProperty( "http.proxy.auth.realm", proxyAuthRealm );
   }

   /**
    * Sets the http proxy use global auth flag (true/false)
    * @param proxyUseGlobalAuth
    */
   private void setHttpProxyUseGlobalAuth( boolean proxyUseGlobalAuth ) {
      setProperty( "http.proxy.auth.useglobal", Boolean.toString( proxyUseGlobalAuth ) );
   }

   /**
    * Sets the http proxy property, by the property name;
    * a null value removes the property
    * @param name
    * @param value
    */
   private void setProperty( String name, String value ) {
      // A null name is ignored without error.
      if( name == null ) return;
      // A null value removes the key instead of storing null, which is how the no-proxy list and
      // other properties get cleared.
      if( value == null ) {
         ReformletContext.getInstance().remove( name );
      } else {
         ReformletContext.getInstance().setProperty( name, value );
      }
   }

   /**
    * Gets the http proxy property
    * @param name
    * @return String
    */
   private String getProperty( String name ) {
      if( name == null ) return null;
      return ReformletContext.getInstance().getProperty( name );
   }
}
