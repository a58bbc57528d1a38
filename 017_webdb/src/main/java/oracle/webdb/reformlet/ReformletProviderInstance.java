package oracle.webdb.reformlet;

import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.provider.v2.ProviderException;
import oracle.portal.provider.v2.ProviderInstance;
import oracle.webdb.reformlet.data.jdbc.ReformletJDBCConnectionCache;

/**
 * ReformletProviderInstance class
 */
public class ReformletProviderInstance extends ProviderInstance
{
   // shared ReformletJDBCConnectionCache instance
   private static ReformletJDBCConnectionCache mReformletJDBCConnectionCache = null;

   /**
    * Initializes the provider instance
    * @param instanceName
    * @param providerDefinition
    */
   public void init( String instanceName, ProviderDefinition providerDefinition ) 
      throws ProviderException
   {
      // call super class method
      super.init( instanceName, providerDefinition );

      // get the connection cache instance
      mReformletJDBCConnectionCache = ReformletJDBCConnectionCache.getInstance();
   }

   /**
    * De-registers the provider instance
    */
   public void deregister() throws ProviderException {
      // release the Reformlet JDBC Connection Cache
      mReformletJDBCConnectionCache = null;

      // call super class method
      super.deregister();
   }

   /**
    * @see java.lang.Object#finalize()
    */
   public void finalize() {
      // release the Reformlet JDBC Connection Cache
      mReformletJDBCConnectionCache = null;
   }
}
