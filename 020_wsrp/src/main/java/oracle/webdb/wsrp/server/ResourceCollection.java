package oracle.webdb.wsrp.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.webdb.wsrp.LocalizedString;
import oracle.webdb.wsrp.Resource;
import oracle.webdb.wsrp.ResourceList;
import oracle.webdb.wsrp.ResourceValue;
import oracle.webdb.wsrp.WSRPUtils;

/**
 * Class representing a collection of localized resources, 
 * as used in registration and customization information.<p>
 * Objects of this type are wrappers for a collection of localized strings,
 * identified by resource names.<p>
 * Typical implementations will handle a collection of localized strings
 * simply as a map of lists of strings, keyed by resource name.
 * This class will encapsulate such an implementation, and match
 * the localized string elements defined in WSRP.
 */
public class ResourceCollection{
    
    private Map             mResources;
    private int             mInitialCapacity;
    
    public ResourceCollection (int capacity){
        mInitialCapacity = capacity;
    }
    
    public ResourceCollection (ResourceCollection resourceCollection){
        // mInitialCapacity stays 0 here; putAll sizes the map instead.
        putAll (resourceCollection);
    }
    
    /**
     * Add localized resource to the resource collection. 
     * @param resourceName resource name
     * @param lang language of this localized string
     * @param resourceValue value of localized string
     */
    public void putResource (String resourceName, String lang, String resourceValue){
        List resourcesList = null;
        if(mResources == null)
            mResources = new HashMap (mInitialCapacity);
        else
            resourcesList = (List) mResources.get (resourceName);
        if (resourcesList == null) {
            // Duplicate languages for one name are not merged; each put appends another entry.
            resourcesList = new ArrayList (30);
            mResources.put (resourceName, resourcesList);
        }
        resourcesList.add (new ResourceValue (lang, resourceValue, null));
    }
    
    /**
     * Returns and removes from the list of localized resources in the resource collection
     * the one that matches best a given locale preference list.<p>
     * 
     * Note: If a localized resource is found for the resource name,
     * it is ALWAYS removed from the underlying resource collection.
     * The returned resource (a localized string) is a new object that wraps
     * the language and localized resource (within the resolved language).<p>
     * 
     * If no language preferences are given, the first resource in the list gets removed and returned.
     * 
     * @param resourceName resource name
     * @param locales  locale language preferences within which the resource should be looked up.
     * @return best matching localized string.
     */
    public LocalizedString filterResource (String resourceName, String[] locales){
        if (mResources == null)
            return null;
        ResourceValue resourceValue = null;
        List resourcesList = (List) mResources.get (resourceName);
        if (resourcesList == null)
            return null;
        // With no locale list the first entry is taken. The list is never empty here, since empty
        // lists are removed from the map.
        if (locales == null) {
            resourceValue = (ResourceValue) resourcesList.remove (0);
        } else {
            ResourceValue firstResourceValue = (ResourceValue) resourcesList.get (0);
            int max = 0;
            int idx = locales.length;
            int i = 0;
            int valIdx = -1;
            for (Iterator ci = resourcesList.iterator (); ci.hasNext ();) {
                ResourceValue rv = (ResourceValue) ci.next ();
                String lang = rv.getLang ();
                int refidx = 0;
                int cur = 0;
                if (locales != null) {
                    for (int j = 0; j < locales.length; j++) {
                        // For each entry, keeps the best compareLocales score across the
                        // preferences and the earliest preference index that gives it.
                        Locale l = WSRPUtils.parseXMLLocale (locales[j]);
                        int v = ContainerUtils.compareLocales (WSRPUtils.parseXMLLocale (lang), l);
                        if (v > cur) {
                            refidx = j;
                            cur = v;
                        }
                    }
                }
                // Entries that match no preference at all are removed from the collection for
                // good.
                if (cur == 0) {
                    ci.remove ();
                    continue;
                }
                // Ties on score go to the entry that matches an earlier preference, so the
                // preference order wins over entry order.
                if (cur >= max) {
                    if (refidx < idx) {
                        max = cur;
                        idx = refidx;
                        // i counts only the surviving entries, so valIdx matches positions in the
                        // list after the removals.
                        valIdx = i;
                    }
                }
                i++;
            }
            // If nothing matched, the first entry is returned without being removed; it may
            // already have been removed by the loop, even though it is still returned.
            resourceValue = (valIdx == -1) ? firstResourceValue : (ResourceValue) resourcesList.remove (valIdx);
        }
        if(resourcesList.size () == 0)
            mResources.remove (resourceName);
        return new LocalizedString (resourceValue.getLang (), resourceName, resourceValue.getValue ());
    }
    
    /**
     * Puts in this resource collection all the resources of the given resource collection,
     * which must not be null.<p>
     * The keys and values of the source collection are shallow copied in this collection.
     * @param resourceCollection the ResourceCollection to be copied into this ResourceCollection.
     */
    public void putAll (ResourceCollection resourceCollection){
        if (resourceCollection.mResources != null) {
            int n = resourceCollection.mResources.size ();
            if (n > 0) {
                if(mResources == null)
                    mResources = new HashMap (n*2);
                for (Iterator i = resourceCollection.mResources.entrySet ().iterator (); i.hasNext ();) {
                    Map.Entry entry = (Map.Entry) i.next ();
                    // Each list is cloned so removals through filterResource do not affect the
                    // source, but the ResourceValue objects themselves are shared.
                    mResources.put (entry.getKey (), ((ArrayList) entry.getValue ()).clone ());
                }
            }
        }
    }
    
    /**
     * Return an iterator over the resources names contained in this resource collection.
     * The iterator runs over an unmodifiable view of the Map.keySet () result, so this
     * method cannot be used for removing objects from this resource collection.
     * @return iterator of resource names.
     */
    public Iterator getResourceNamesIterator (){
        Set c = (mResources == null) ? Collections.EMPTY_SET : Collections.unmodifiableSet (mResources.keySet ());
        return c.iterator ();
    }
    
    /**
     * Returns the number of elements in this resource collection.
     */
    public int size () {
        return (mResources == null) ? 0 : mResources.size();
    }
    /**
     * Creates an new WSRP data type <code>resourceList</code> from the resource collection object.<p>
     * A new list of resources is created in which the elements of the 
     * underlying map of lists are copied.
     * @return a newly created resourceList object.
     */
    public ResourceList toResourceList (){
        if (mResources == null)
            return null;
        int n = mResources.size ();
        if (n == 0)
            return null;
        Resource[] resourcesArr = new Resource[n];
        int i = 0;
        for (Iterator j = mResources.entrySet ().iterator (); j.hasNext ();) {
            Map.Entry entry = (Map.Entry) j.next ();
            List l = (List) entry.getValue ();
            ResourceValue[] resourceValueArr = new ResourceValue[l.size ()];
            l.toArray (resourceValueArr);
            resourcesArr[i++] = new Resource ((String) entry.getKey (), resourceValueArr, null);
        }
        return new ResourceList (resourcesArr, null);
    }
    
}
