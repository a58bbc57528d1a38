package oracle.webdb.reformlet.data.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.data.ConnectionHandler;

/*******************************************************************************

 JDBCODBCConnectionHandler Class

 *******************************************************************************/
public class JDBCODBCConnectionHandler implements ConnectionHandler
{
   /**
    * Splits a combined "user/password@database" value; see parseDBConnInfo.
    */
   private static final String sUserPasswordSeparator = "/";
   private static final String sPasswordDatabaseSeparator = "@";

   private String mUserName;
   private String mPassword;
   private String mDBConnURL;
   private int    mLoginTimeOut;
   private String mDriverClassName;
   private String mDriverConnectString;
   private String mDriverSubProtocol;

   JDBCODBCConnectionHandler()
   {

   }

   public JDBCODBCConnectionHandler( final String aUserName,
                      final String aPassword,
                      final String aDBConnURL,
                      final String aDriverConnectString,
                      final int aLoginTimeOut )
   {
      mUserName = aUserName;
      mPassword = aPassword;
      mDBConnURL = aDBConnURL;
      mLoginTimeOut = aLoginTimeOut;
      mDriverConnectString = aDriverConnectString;

   }

   /**
    * The order matters. The map values must be read first, then the driver class loaded so that
    * DriverManager can find it, then the URL built from the map values.
    * DriverManager.setLoginTimeout is a static setting, so it affects every DriverManager login in
    * the JVM, not only this one.
    */
   public Connection connectionToDatabase( final Map connectionProperties )
      throws ReformletException, SQLException
   {
      extractValues( connectionProperties );
      setUPDriver();
      parseDBConnInfo();
      DriverManager.setLoginTimeout( getLoginTimeOut() );
      return DriverManager.getConnection( mDBConnURL, mUserName, mPassword );
   }


   /**
    * extractValues: Extract the set of key-value pairs from the map and
    *   set them to local variables.
    *
    * @param connectionProperties Map
    *
    */
   private void extractValues( final Map connectionProperties )
   {
      // Every field, including those given to the constructor, is replaced by the map's values,
      // and a missing key becomes null. loginTimeOut must be a non-null Integer; otherwise the
      // unboxing throws NullPointerException or ClassCastException.
      mUserName = (String) connectionProperties.get( "userName" );
      mPassword = (String) connectionProperties.get( "password" );
      mDBConnURL = (String) connectionProperties.get( "dbConnURL" );
      mLoginTimeOut = ( (Integer) connectionProperties.get( "loginTimeOut" ) ).intValue();
      mDriverClassName = (String) connectionProperties.get( "driverClassName" );
      mDriverSubProtocol = (String) connectionProperties.get( "driverSubProtocol" );
      mDriverConnectString = (String) connectionProperties.get( "driverConnectString" );
   }

   /**
    * setUPDriver: checks if the driver can be loaded
    *
    *
    */
   private void setUPDriver()
      throws ReformletException
   {
      // A null class name and an unloadable class are both logged and rethrown under separate
      // message keys.
      try
      {
         if ( mDriverClassName == null )
            throw new ReformletException( "Driver Class is null" );

         Class.forName( mDriverClassName );
      }
      catch ( ReformletException re )
      {
         LogManager.severe( "DriverClass name is null ", re );
         throw new ReformletException( re, "NullJDBCDriverClassName" );
      }
      catch ( ClassNotFoundException cnfe )
      {
         LogManager.severe( Utility.concatenateStrings(
            "DriverClass could not be loaded ",
                                                          mDriverClassName ), cnfe );
         throw new ReformletException( cnfe, "UnableToLoadJDBCDriver" );
      }
   }

   /**
    * parseDBConnInfo: builds the database connection url from the user name,
    *   password, database, sub protocol and driver connect string.
    *
    * @throws ReformletException if there are problems in parsing the information
    *   in the set of strings passed.
    *
    */
   private void parseDBConnInfo()
      throws ReformletException
   {

      // check if the userName includes the password
      String l_userName = mUserName;
      // If both password and URL are already set, the fields are kept as given and only the driver
      // prefix is added below.
      String l_jdbcUser = mUserName;             // default value of username
      String l_jdbcPassword = mPassword;         // set it to whatever password
      String l_jdbcConnectURL = mDBConnURL;      // was passed as part of connectParam

      // The jdbcPassword and jdbcConnectURL was passed explicitly so there is not much
      // to do here. We need to parse further when jdbcPassword and jdbcConnectURL
      // was passed as one entity to look like userName/password@database

      if (( l_jdbcPassword == null ) ||
            ( l_jdbcConnectURL == null ))
      {
         // Form "user/password@db": the '/' must come before the '@'. If there is no '@', indexOf
         // returns -1, the comparison fails, and this branch is skipped.
         if (( l_userName.indexOf( sUserPasswordSeparator ) != -1 )
            && ( l_userName.indexOf( sUserPasswordSeparator )
                  < l_userName.indexOf( sPasswordDatabaseSeparator )))
         {
            // Approach 1 username/password@ ...
            l_jdbcUser =
               l_userName.substring( 0,
                                     l_userName.indexOf( sUserPasswordSeparator ) );
            // Example: "scott/tiger@db" leaves "tiger@db" here, with user "scott".
            l_userName =
               l_userName.substring( mUserName.indexOf( sUserPasswordSeparator ) + 1,
                                     mUserName.length() );
         }
         else if ( l_userName.indexOf( sPasswordDatabaseSeparator ) != -1 )
         {
            // Approach 2 username@ ... i.e. username @ database
            l_jdbcUser = l_userName.substring( 0, l_userName.indexOf( sPasswordDatabaseSeparator ) );
            // Example: "scott@db" gives user "scott" and leaves "db".
            l_userName =
               l_userName.substring( l_userName.indexOf( sPasswordDatabaseSeparator ) + 1,
                                     l_userName.length() );
         }

         // Now executed in all the cases
         //if the username contains @ then it includes the password+database
         if (l_userName.indexOf( sPasswordDatabaseSeparator ) != -1) {
           // Example: "tiger@db" gives password "tiger" and URL "db". With no '@', the remaining
           // text is the URL and the password keeps its old value.
           l_jdbcPassword = l_userName.substring( 0, l_userName.indexOf( sPasswordDatabaseSeparator ) );
           l_jdbcConnectURL =
               l_userName.substring( l_userName.indexOf( sPasswordDatabaseSeparator ) + 1,
                                     l_userName.length() );
         }
         // otherwise what remains is the database
         else l_jdbcConnectURL = l_userName;
      }

      // set it to local attributes
      mUserName = l_jdbcUser;
      // mUserName must not be null when the password or URL is missing, because the indexOf calls
      // above would throw NullPointerException.
      mPassword = l_jdbcPassword;
      mDBConnURL = l_jdbcConnectURL;

      LogManager.debug(Utility.concatenateStrings( "JDBCODBCConnectionHandler.parseDBInfo userName = ", mUserName ));
      LogManager.debug(Utility.concatenateStrings( "JDBCODBCConnectionHandler.parseDBInfo database = ", mDBConnURL ));

      String l_connectString = mDriverConnectString;
      // The driver connect string must contain ':' and the text "databaseName"; otherwise
      // substring throws StringIndexOutOfBoundsException.
      String l_mainProtocol = mDriverConnectString.substring(
         0,
         mDriverConnectString.indexOf( ':' ) );
      String l_subProtocol = mDriverConnectString.substring( mDriverConnectString.indexOf( ':' ),
                                                             mDriverConnectString.lastIndexOf( ':' ) );
      // For "mainProtocol:subProtocol:@databaseName" this takes the text between the last ':' and
      // "databaseName", which is "@".
      String l_driverDatabase = mDriverConnectString.substring( mDriverConnectString.lastIndexOf( ':' )+1, 
								mDriverConnectString.indexOf("databaseName"));
            
      // Example: sub protocol "oracle:thin", prefix "@" and database "host:1521:orcl" give
      // "jdbc:oracle:thin:@host:1521:orcl".
      mDBConnURL = new StringBuffer( "jdbc:" ).append( mDriverSubProtocol ).append( ":" ).append(l_driverDatabase).append(mDBConnURL).toString();

      LogManager.debug(Utility.concatenateStrings( "JDBCODBCConnectionHandler.parseDBInfo actual database url = ", mDBConnURL ));
   }

   /**
    * Getter for loginTimeOut
    *
    *
    * @return  int
    */
   private int getLoginTimeOut()
   {
      return mLoginTimeOut;
   }
}
