package oracle.webdb.reformlet.api.el;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.portal.log.LogManager;
import oracle.portal.utils.NameValue;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

/**
 * ELLayout provides EL api for Layout object
 *
 * The important difference between ELLayout and Layout
 * is a built in entrySet() api method for EL expressions.
 * Rather that just resorting to AbstractMap,
 * this makes this usage explicit
 */
public class ELLayout extends  AbstractMap {

	/**
	 * layout property for form field names
	 */
	public static final String PROP_FORM_FIELD_NAMES = "formFieldNames";

	/**
	 * Constant Key for storing  properties for a layout.
	 */
	protected static final String LAYOUT_PROP_NAMES = "LAYOUT_PROP_NAMES";

	/**
	 * Default metadata for the selected layout.
	 */
	protected Map mDefaultMap = null;

	/**
	 * Key for storing layout specific data.
	 */
	protected String mKey = "";

	/**
	 * Key for layout specific property names.
	 */
	protected String mPropNamesKey = "";
	
	/**
	 * Customization object to get/set properties.
	 */
	protected ReformletPersonalizationObject mCust = null;

	/**
	 * Constructor sets the context/customization,
	 * layout key and default metadata.
	 */
	public ELLayout(ReformletPersonalizationObject cust, String key, Map defaultMap)
	{
		super();
		mKey = key;
		// Property names for this layout are stored under the layout key followed by
		// LAYOUT_PROP_NAMES, separate from the values stored under key+name.
		mPropNamesKey = mKey + LAYOUT_PROP_NAMES;
		mCust = cust;
		mDefaultMap = defaultMap;
	}

	/**
	 * Override to provide access to properties
	 * for BeanELResolver.
	 */
	public Set entrySet()
	{
		Set set = null;
		try{
			String[] names = getPropertyNames();
			String name = null;
			// With neither a customized name list nor default keys, an empty set is returned. If
			// an exception occurs, null is returned instead.
			if(names == null){
				set = java.util.Collections.EMPTY_SET;				
			}
			else{
				set = new HashSet(names.length);
				for(int i=0; i < names.length; i++){
					name = names[i];
					set.add(new NameValue(name, getProperty(name)));
				}
			}
		}
		catch(Exception ex)
		{
			LogManager.warning("",ex);
		}
		return set;
	}

	/**
	 * Calls setProperty(key, value) to handle overwrite issues.
	 */
	public Object put(Object key, Object value)
	{
		try{
			// A null key or value throws; this is caught and logged, and the value is still
			// returned as if it had been stored.
			setProperty(key.toString(), value.toString());
		}
		catch(Exception ex)
		{
			LogManager.warning("",ex);
		}
		return value;
	}

	/**
	 * Calls getProperty(key) to get custom data if any.
	 */
	public Object get(Object key)
	{
		String value = null;
		try{
			// A non-String key throws a ClassCastException, which is logged, and get returns null.
			value = getProperty((String)key);
		}
		catch(Exception ex)
		{
			LogManager.warning("",ex);
		}
		return value;
	}

   /**
   * sets the property name and value to the layout key. 
   * Same as ReformletDefinition api setLayoutProperty()
   */
	public void setProperty(String name, String value) throws Exception
	{
		if (name == null || name.length() == 0 ||
			value == null || value.length() == 0)
		{
			return;
		}
	
		// Without a customization object the property cannot be stored and an exception is thrown.
		if (mCust != null)
		{
			mCust.putString(mKey + name, value);
			// add property name to the property names list
			String[] properties = mCust.getStringArray(mPropNamesKey);
			// The first customized property seeds the name list from the default keys, so the
			// defaults are still listed after customization begins.
			if (properties == null)
			{
				Set set = mDefaultMap.keySet();
				if(set.size() > 0)
					properties = (String[])set.toArray(new String[set.size()]);
			}
			if(properties != null)
			{
				// only add if it doesn't exist
				boolean bAdd = true;
				for(int i = 0; i < properties.length; i++)
				{
					// Names are compared by case-sensitive equals, so "Width" and "width" are
					// stored as two entries.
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
					mCust.putStringArray(mPropNamesKey, results);
				}
			}
			else
			{
				// no properties saved yet.
				String[] results = new String[1];
				results[0] = name;

				mCust.putStringArray(mPropNamesKey, results);
			}
		}
		else
			throw new IllegalStateException("No customization object for layout " + mKey);
   }

	/**
	* Gets the layout customization if available or the default values.
	* Please note that if a default value for a property is present,
	* the method will return the default value only, if a custom value does not exist.
	* Same as ReformletDefinition api getLayoutProperty(). 
	*
	*/
	public String getProperty(String name) throws Exception
	{
		if (name == null || name.length() == 0)
		{
			return null;
		}

		String value = null;
		if (mCust != null)
		{
			value = mCust.getString(mKey + name);
		}

		// if NULL GET XML DEFAULT VALUE
		if (value == null)
			value = (String)mDefaultMap.get(name);

		return value;
	}

	/**
	 * Gets the property names for the layout.
	 * Same as ReformletDefinition api getLayoutPropertyNames().
	 * 
	 * @return properties
	 */
	public String[] getPropertyNames() throws Exception
	{
		String[] properties = null;
		if (mCust != null)
		{
			properties = mCust.getStringArray(mPropNamesKey);
		}
		// A stored name list, even one with a single entry, replaces the default key list
		// entirely.
		if (properties == null)
		{
			Set keys = mDefaultMap.keySet();
			int iSize = keys.size();
			if (iSize > 0)
			{
				properties = new String[iSize];
				properties = (String[])keys.toArray((Object[])properties);
			}
		}
		return properties;
	}

}
