package oracle.webdb.reformlet.api.definition;

import java.util.HashMap;
import java.util.Set;

import oracle.portal.utils.NameValue;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

/**
 * Holds string properties and named child elements, either in memory or through a personalization
 * object under a key prefix.
 */
public class Element
{
	
	/**
	 * Name of repeating property in cust where property names are stored
	 */
	 private static final String PROP_NAMES = "PROP_NAMES";

	/**
	 * Data store for properties
	 */
	private String mPrefixKey= ""; // property key prefix
	private HashMap mProperties = null;
	private HashMap mElements = null;

	protected HashMap getProperties() throws Exception
	{
		  return mProperties;
	}

	public Element()
	{
	}


	public void setPrefixKey(String prefix)
	{
		mPrefixKey = prefix;
	}

	public String getPrefixKey()
	{
		return mPrefixKey;	
	}


	/**
	 * adds the name and value pair to the properties
	 *
	 * @param NameValue nvPair is the name value pair object with name and value
	 */
	public void setProperty(Object nvPair) throws Exception
	{
		if(nvPair == null || !(nvPair instanceof NameValue))
		{
			// Anything that is not a NameValue, null included, is rejected with an exception.
			throw new Exception("NameValuePair");
		}
		NameValue nvp = ((NameValue)nvPair);
		if (mProperties == null)
			mProperties = new HashMap(8);
		mProperties.put(nvp.getName(), nvp.getValue());
	}

	/**
	 * Same as setProperty(String name, String value) except
	 * uses the customization object.
	 */
	public void setProperty(String name, String value,
							ReformletPersonalizationObject cust) throws Exception
	{
		// An empty or null name or value is ignored without error, so a property can never be
		// cleared to an empty string this way.
		if (name == null || name.length() == 0 ||
			value == null || value.length() == 0)
		{
			return;
		}
		if (cust != null)
		{
			// With a customization object the value goes only to cust under prefix+name; the
			// in-memory map is left unchanged.
			cust.putString(getPrefixKey() + name, value);
			Reformlet.devLog("Element.setProperty:to cust:" + name + "=" + value);

			// add property name to repeat property
			String[] properties = cust.getStringArray(getPrefixKey() + PROP_NAMES);
			if (properties != null)
			{
				// only add if it doesn't exist
				boolean bAdd = true;
				for(int i = 0; i < properties.length; i++)
				{
					if(properties[i].equals(name))
					{
						// if it exists
						bAdd = false;
						break;
					}
				}
				if(bAdd)
				{
					// add name to repeating name vector
					String[] results = new String[properties.length + 1];
					System.arraycopy(properties, 0, results, 0, properties.length);
					results[results.length - 1] = name;
					
					cust.putStringArray(getPrefixKey() + PROP_NAMES, results);
				}
			}
			else
			{
				// no properties saved yet.
				String[] results = new String[1];
				results[0] = name;

				cust.putStringArray(getPrefixKey() + PROP_NAMES, results);
			}
		}
		else
		{
			// Falls back to the in-memory map when no customization object is given.
			setProperty(name, value);
			Reformlet.devLog("Element.setProperty:to object:" + name + "=" + value);
		}
   }

	/**
	 * sets the property corresponding the name and value pair
	 * The values will be stored as String only attribute values
	 *
	 * @param String name is the name of the property
	 * @param String value is the value for the property
	 */
	public void setProperty(String name, String value) throws Exception
	{
		if (name == null || name.length() == 0 ||
			value == null || value.length() == 0)
		{
			return;
		}
		
		 if (mProperties == null)
			mProperties = new HashMap(8);
		 mProperties.put(name, value);
	}

	/**
	 * returns the value of the named property, or null
	 */
	public String getProperty(String propName) throws Exception
	{
		String value = null;
		if (propName == null || propName.length() <=0)
		{
			return value;
		}
		if (mProperties != null)
		{
			value = (String)mProperties.get(propName);
		}
		return value;
	}
	
	/**
	 * Same as getProperty(String propName) except
	 * uses the customization object.
	 */
	public String getProperty(String propName,
							ReformletPersonalizationObject cust) throws Exception
	{
		if (propName == null || propName.length() == 0)
		{
			return null;
		}

		String value = null;

		if (cust != null)
		{
			value = cust.getString(getPrefixKey() + propName);
		}

		Reformlet.devLog("Element.getProperty:from cust:" + propName + "=" +
				(value != null ? value : "<null>"));

		// A value from cust takes precedence; the in-memory map is used only when cust has none.
		if (value == null)
			value = getProperty(propName);

		Reformlet.devLog("Element.getProperty:final:" + propName + "=" +
				(value != null ? value : "<null>"));

		return value;
   }

   /**
   * Same as getPropertyNames() except
   * uses the customization object.
   */
   public String[] getPropertyNames(ReformletPersonalizationObject cust) throws Exception
   {
		String[] properties = null;

		if (cust != null)
		{
			properties = cust.getStringArray(getPrefixKey() + PROP_NAMES);
		}
		// When cust has no name list, falls back to the in-memory keys. getProperties() returns
		// null until a property has been set; null is then returned here.
		if (properties == null && getProperties() != null)
		{
			Set keys = getProperties().keySet();
			int iSize = keys.size();
			// An empty in-memory map still gives null, not an empty array.
			if (iSize > 0)
			{
				properties = new String[iSize];
				properties = (String[])keys.toArray((Object[])properties);
			}
		}
		return properties;
   }


	/**
	 * adds the element to the HashMap under its name property
	 *
	 * @param Element nvPair is the element to add
	 */
	public void setElement(Object nvPair) throws Exception
	{
		
		if(nvPair == null || !(nvPair instanceof Element))
		{
			throw new Exception("NameValuePair");
		}
		
		Element elem = ((Element)nvPair);
		if(mElements == null)
			mElements = new HashMap(8);
		// Children are keyed by their own "name" property; a child without one is dropped.
		String name = elem.getProperty("name");
		if(name == null || name.length() == 0 )
			return;
		// The first child with a given name wins; later ones with the same name are ignored.
		if (mElements.get(name) == null)	// don't overwrite repeat elements
		mElements.put(name, elem);
	}

	
   /**
   * returns the HashMap that contains the child elements 
   * 
   */	
	public java.util.HashMap getElements() throws Exception
	{
		return mElements;
	}
}
