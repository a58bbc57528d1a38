package oracle.portal.wcs.provider.info;

import oracle.portal.provider.v2.PortletException;

/**
 * Collects information needed to connect and establish a connection to the
 * Web Clipping Repository.  The information from the Web Clipping Provider
 * definition is collected inside.
 */
public class DatabaseInformation
{
    // information required to connect to the web clipping repository
    private String mDatabaseHost = null;
    /**
     * Used when no port is set, or when RAA is on and the port does not parse.
     */
    private int    mDatabasePort = 1521;
    private String mDatabaseSid  = null;
    private String mDatabaseUser = null;
    private String mDatabasePass = null;
    private boolean mUseAso      = false;
    /**
     * RAA is on by default, so a bad port is ignored unless RAA is turned off before
     * setDatabasePort is called.
     */
    private boolean mUseRaa          = true;

    /**
     * Creates an instance of DatabaseInformation.
     */
    public DatabaseInformation()
    {
    }

    /**
     * Sets the host name for the Web Clipping Repository.
     *
     * @param dbHost the host name
     */
    public void setDatabaseHost(String dbHost)
    {
	mDatabaseHost = dbHost;
    }

    /**
     * Sets the port number for the Web Clipping Repository.
     *
     * @param dbPort the port number
     *
     * @exception PortletException Thrown if the port number is
     * not a valid integer and RAA is not used.
     */
    public void setDatabasePort(String dbPort)
    	throws PortletException
    {
	try
	{
	    // A null dbPort throws NullPointerException here; it is not caught by the
	    // NumberFormatException handler.
	    mDatabasePort = Integer.parseInt(dbPort.trim());
	}
	catch(NumberFormatException ex)
	{
	    // Order matters: this reads the RAA flag as it is now, so setUseRAA must run first to have
	    // any effect.
	    if (!isUsingRAA())
		throw new PortletException("Invalid Web Clipping Repository port number in provider.xml: " + dbPort);
	}
    }

    /**
     * Sets the database SID for the Web Clipping Repository.
     *
     * @param dbSid the database SID
     */
    public void setDatabaseSid(String dbSid)
    {
	mDatabaseSid = dbSid;
    }

    /**
     * Sets the database username for the Web Clipping Repository.
     *
     * @param databaseUsername the database username
     */
    public void setDatabaseUsername(String databaseUsername)
    {
	mDatabaseUser = databaseUsername;
    }

    /**
     * Sets the database password for the Web Clipping Repository.
     *
     * @param databasePassword the database password
     */
    public void setDatabasePassword(String databasePassword)
    {
	 mDatabasePass = databasePassword;
    }

    /**
     * Sets the flag indicating whether we will use the ASO
     * authentication based on the value received from the XML.
     *
     * @param useASO <code>true</code> if we use the ASO.
     */
	public void setUseASO( String useASO )
	{
		// Anything other than "true" (ignoring case), including null, gives false.
		mUseAso = Boolean.valueOf(useASO);
	}
	
    /**
     * Sets the flag indicating whether we will use the RAA
     * authentication based on the value received from the XML.
     *
     * @param useRAA <code>true</code> if we use the RAA.
     */
	public void setUseRAA( String useRAA )
	{
		mUseRaa = Boolean.valueOf(useRAA);
	}

    /**
     * Returns the database connection URL.
     *
     * @param bOci <code>true</code> creates an OCI driver
     * connection URL, <code>false</code> creates a thin driver one.
     *
     * @return the connection URL.
     */
    public String getConnectionUrl(boolean bOci)
    {
	if (!bOci)
	{
	    // Thin format host:port:sid, for example jdbc:oracle:thin:@dbhost:1521:orcl.
	    return new StringBuffer(300)
		.append("jdbc:oracle:thin:@")
		.append(mDatabaseHost)
		.append(':')
		.append(mDatabasePort)
		.append(':')
		.append(mDatabaseSid)
		.toString();
	}
	else
	{
	    // OCI form with a full TNS descriptor; unset host or SID show up as the text "null".
	    return new StringBuffer(60)
		.append("jdbc:oracle:oci8:@")
		.append("(DESCRIPTION = ")
		.append("(ADDRESS_LIST = ")
		.append("(ADDRESS = ")
		.append("(PROTOCOL = TCP)")
		.append("(HOST = ").append(mDatabaseHost).append(")")
		.append("(PORT = ").append(mDatabasePort).append(")")
		.append(")")
		.append(")")
		.append("(CONNECT_DATA = ")
		.append("(SID = ").append(mDatabaseSid).append(")")
		.append(")")
		.append(")")
		.toString();
	}
    }

    /**
     * Returns the database user name for the Web Clipping Repository.
     *
     * @return the database user name.
     */
    public String getDatabaseUsername()
    {
	return mDatabaseUser;
    }

    /**
     * Returns the database password for the Web Clipping Repository.
     *
     * @return the database password.
     */
    public String getDatabasePassword()
    {
	return mDatabasePass;
    }

    /**
     * Determines whether the ASO authentication will be
     * used.
     *
     * @return <code>true</code> if we use the ASO.
     */
    public boolean isUsingASO()
    {
        return mUseAso;
    }	

    /**
     * Determines whether the RAA (remote agent auth)
     * authentication will be used.
     *
     * @return <code>true</code> if we use the RAA.
     */
    public boolean isUsingRAA()
    {
        return mUseRaa;
    }	
}
