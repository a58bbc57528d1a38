package oracle.webdb.providerui.builder;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract implementation of <code>DataHandler</code>.  <code>AbstractDataHandler</code>
 * extends <code>DataHandler</code> to provide implementation specific to wizard steps
 * of the metadata.
 * <P>
 * Attributes, or name-value pairs, are stored and retrieved based on the step in
 * the wizard.
 * <P>
 */
public abstract class AbstractDataHandler implements DataHandler{

    private final Map mStepMap = new HashMap();
    /**
     * Step-less setters only update this flat map, so those values never appear in
     * getAttributes(step).
     */
    private final Map mAllParams = new HashMap();

    /**
     * Set all the attributes (as a name-value pairs) for a given wizard step.
     * <code>setAttributes(int wizardStep, Map stepAttributes)</code> adds any new attributes to the
     * existing set for the given wizard step. If a name, in the given map
     * is already in the current set of attributes, then the value in the given Map
     * overrides the previous value in the current set of attributes.
     * <P>
     * In addition, all attributes, regardless of wizard step are added to the 
     * general set of attributes used for storing and retrieval.
     *
     * @param wizardStep Wizard step for which the given stepAttributes belong
     * @param stepAttributes Java Map of name-value pairs
     * @see DataHandler
     */
    public void setAttributes(int wizardStep, Map stepAttributes){

        Integer key = new Integer(wizardStep);

        // Gets or creates the step map, so the put below replaces the entry with the same map.
        Map attributes = getAttributes(wizardStep);
        attributes.putAll(stepAttributes);
        
        mStepMap.put(key,attributes);
        
        // The flat map is overwritten by name, so the same name in two steps leaves only the most
        // recent value.
        mAllParams.putAll(stepAttributes);
    }

    /**
     * Attributes are added to the general set of attributes used for
     * storing and retrieval, without regard to a wizard step.
     * <P>
     * @param attributes Attributes to be stored as name-value pairs
     */
    public void setAttributes(Map attributes){
        mAllParams.putAll(attributes);
    }

    /**
     * An attribute is added to the general set of attributes used for
     * storing and retrieval, without regard to a wizard step.
     * <P>
     * @param name Attribute name to be stored within the attributes
     * @param value Attribute value to be stored as a name-value pair
     */
    public void setAttribute(String name, Object value){
        mAllParams.put(name,value);
    }


	/**
     * The implementation of <code>getAttributes(int wizardStep)</code> in 
     * <code>AbstractDataHandler</code> provides a Java Map of name-value pairs
     * for a particular <code>Step</code> in the wizard. 
	 *
	 * @param wizardStep Wizard step
	 * @return A java Map with names and values for the given wizard step.
     * @see DataHandler
	 */
	public Map getAttributes(int wizardStep){
		Integer key = new Integer(wizardStep);
        Object obj = mStepMap.get(key);

        Map stepMap = null;

        // The object at this key location will either be null, or a Map.
        if(obj instanceof Map){
            stepMap = (Map) obj;
        }else {
            // Place an empty Java Map at this key location for later use.
            stepMap = new HashMap();
            mStepMap.put(key,stepMap);
        }
		
        return stepMap;
    }


    /**
     * The implementation for this method in <code>AbstractDataHandler</code>
     * returns all the names for all attributes that have been set
     * for all the steps of the wizard since the beginning.
     * 
     *
     * @return Returns the all names of all the attributes that were set.
     */
    public String[] getAttributeNames(){

        String [] keys = new String[mAllParams.size()];
        mAllParams.keySet().toArray(keys);
        return keys;
    }


    /**
     * The implementation of <code>getAttribute(Object name)</code>
     * returns the value of the attribute with the given name.  The attribute
     * could have been set for any step of the wizard since the beginning.  
     * <P>
     * This implementation will give the latest value for the given attribute.
     * 
     * @param name Name of the attribute.
     * @return Returns the value of the attribute for the given name.
     */
     public Object getAttribute(Object name){
          return mAllParams.get(name);
     }
    
    
    /**
     * <code>getAllAttributes()</code> returns the Java Map which
     * holds all the name-value pairs that have been set for all 
     * the steps of the wizard since the beginning.
     * 
     *
     * @return Java Map with all the attribute name-value pairs.
     */

	public Map getAllAttributes(){
        // Returns the live map, so changes by the caller alter this handler's state.
        return mAllParams;
    }

	public String toString() {
		return mAllParams.toString();
	}
}
