package oracle.webdb.reformlet.data.webservice.parser;

/**
 * Base class of all methods that belong to a WSDL
 * 
 * @see WSSoapMethod
 */
public abstract class WSMethod
{
	/**
	 * These fields are public, so the protected setters are not the only way to change them.
	 */
	public String mMethodName = null;
	public String mServiceName = null;

	public String getMethodName()
	{
		return mMethodName;
	}

	protected void setMethodName(String name)
	{
		mMethodName = name;
	}
	
	public String getServiceName()
	{
		return mServiceName;
	}

	protected void setServiceName(String name)
	{
		mServiceName = name;
	}
}
