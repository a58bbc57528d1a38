/*
 * Implements a map from String header names to one or more values, where lookup ignores case and
 * the names come back in the order they were first added. mHeaders holds each value list in a
 * case-insensitive TreeMap, and mHeaderNames records each name once, spelled as it was first
 * stored. put replaces a name's values while add appends to them. get returns only the first
 * value, and the entry set walks mHeaderNames. Every mutator updates both structures together so
 * that they hold the same names.
 */
package oracle.webdb.utils;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class HeaderMap extends AbstractMap
{
    private static final int DEFAULT_SIZE = 20;

    /**
     * Holds one entry per distinct name, compared without regard to case, in first-insertion
     * order; iteration order comes from this list, not from the TreeMap.
     */
    private List mHeaderNames;
    Map mHeaders; //Map header name (String key) to header values (List of String)


    // Default to some initial number of headers (default to 20):
    public HeaderMap() {
        this(DEFAULT_SIZE);
    }

    public HeaderMap(int maxSize)  {
        //maxSize is the initial capacity for the header names:
        mHeaderNames = new ArrayList(maxSize);

        //Header names are looked up without regard to case:
        mHeaders = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    }

    /**
     * Create a HeaderMap from an existing Map.  This will copy all the Strings in the supplied
     * Map
     * @param env the existing map
     */
    public HeaderMap(Map env) {
        // Each key and value is cast to String, so a source map holding other types fails with
        // ClassCastException partway through the copy.
        this(env.size());
        Iterator it = env.entrySet().iterator();

        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            add((String) entry.getKey(), (String) entry.getValue());
        }
    }



    //////////////////////////////////////////////////////////////////////////////////////////
    // Methods from java.util.Map
    /////////////////////////////////////////
    public Object get(Object key) {
        if (key == null) {
            throw new NullPointerException("Null key passed to get()");
        }
        List values = (List) mHeaders.get(key);
        // Returns only the first stored value; for example, after add("Accept","a") and
        // add("ACCEPT","b"), get("accept") returns "a".
        return (values == null) ? null : (String) values.get(0);
    }


    public List getList(String name) {
        if (name == null) {
            throw new NullPointerException("Null key passed to getList()");
        }
        List values = (List) mHeaders.get(name);
        // The returned view is read-only, but it reflects later add or put calls on the same name.
        return (values == null) ? Collections.EMPTY_LIST : 
                                  Collections.unmodifiableList(values);
    }


    public List getHeaderNames() {
        return Collections.unmodifiableList(mHeaderNames);
    }


    public Object put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("Null key passed to put()");
        }
        if (value == null) {
            throw new NullPointerException("Null value passed to put()");
        }
        Object old = null;
        List values = (List) mHeaders.get(key);
        if (values == null) {
            values = new ArrayList(1);
            // The name is recorded only when no list exists yet, so "ACCEPT" after "Accept" keeps
            // the original spelling in the names list.
            mHeaderNames.add(key);
            mHeaders.put(key, values);
        }
        else {
            // Returns the previous first value and drops every other value; for the ["a","b"]
            // list, put("accept","c") returns "a" and leaves ["c"].
            old = values.get(0);
            values.clear();
        }
        values.add(value);
        return old;
    }


    /**
     * Add a value to this HeaderMap under the given key.  Values already stored under
     * the key are kept and the new value is appended to them.
     *
     * @param key   key in which to store the given value
     * @param value value to add to this HeaderMap
     */
    public void add(String key, Object value) {
        if (key == null) {
            throw new NullPointerException("Null key passed to add()");
        }
        if (value == null) {
            throw new NullPointerException("Null value passed to add()");
        }

        List values = (List) mHeaders.get(key);
        if (values == null) {
            values = new ArrayList(1);
            mHeaderNames.add(key);
            mHeaders.put(key, values);
        }

        // Appends without a check for duplicates, so adding the same value twice stores it twice.
        values.add(value);
    }   


    public Object remove(Object key) {
        if (key == null) {
            throw new NullPointerException("Null key passed to remove()");
        }

        //Make sure only a String key was passed in:
        String keyString = (String) key;
        // Because the TreeMap compares keys without regard to case, the upper-cased key still
        // finds an entry stored under any spelling.
        List values = (List) mHeaders.remove(keyString.toUpperCase());
        if (values != null) {

            //Linear search of mHeaderNames to remove the (first) 
            //HeaderName who equalsIgnoreCase(String keyString):  
            Iterator it = mHeaderNames.iterator();
            // A name appears at most once in the list, so the first match that ignores case is the
            // only one.
            while(it.hasNext()) {
                String headerName = (String) it.next();
                if (keyString.equalsIgnoreCase(headerName)) {
                    it.remove();
                    break;
                }
            }
            // Like get, reports only the first of the removed values.
            return (String) values.get(0);
        }
        return null;
    }


    /**
     * Counts distinct names, not values, so a name with three values counts once.
     */
    public int size() {
        return mHeaders.size();
    }


    public boolean containsKey(Object key) {
        if (key == null) {
            throw new NullPointerException("Null key passed to containsKey()");
        }
        return mHeaders.containsKey(key);
    }


    public void clear() {
        mHeaders.clear();
        mHeaderNames.clear();
    }


    public Set entrySet() {
        return (new EntrySet(this));
    }


    /**
     * Holds no entries of its own: each call reads and writes the owning HeaderMap, so changes
     * show through in both directions.
     */
    static class EntrySet extends AbstractSet  {

        final HeaderMap headerMap;

        public EntrySet(HeaderMap headerMap) 
        {
            this.headerMap = headerMap;
        }
        
        public Iterator iterator() {
            // Walks the names list, so entries come out in first-insertion order with their
            // original spelling.
            final Iterator namesIterator = headerMap.mHeaderNames.iterator();


            return new Iterator() {
                // Cleared after each remove so that a second remove without next() is rejected.
                private Object mLastKey;


                public boolean hasNext() {
                    return namesIterator.hasNext();
                }


                public Object next() {
                    final Object key = namesIterator.next();
                    mLastKey = key;
                    return new Map.Entry() {
                        public Object getKey() {
                            return key;
                        }


                        public Object getValue() {
                            return headerMap.get(key);
                        }


                        public Object setValue(Object value) {
                            // Goes through put, so setting a value drops any extra values stored
                            // under the key.
                            return headerMap.put(key, value);
                        }


                        public boolean equals(Object obj) {
                            if (obj == this) {
                                return true;
                            }
                            if (!(obj instanceof Map.Entry)) {
                                return false;
                            }
                            Map.Entry that = (Map.Entry) obj;

                            // Keys are compared without regard to case to match the map's lookups,
                            // and only the first value is compared.
                            return (((String) this.getKey()).equalsIgnoreCase((String) that.getKey()) &&
                                    this.getValue().equals(that.getValue()));
                        }


                        public int hashCode() {
                            // Upper-casing the key keeps the hash consistent with equals, so keys
                            // that differ only in case hash the same.
                            return (((String) this.getKey()).toUpperCase().hashCode() +
                                    this.getValue().hashCode());
                        }
                    };
                }


                public void remove() {
                    if (mLastKey == null) { 
                        throw new IllegalStateException("Illegal call to remove() before next()");
                    }
                    // Removes from the TreeMap, then through the list iterator, so that the
                    // iteration in progress can go on.
                    headerMap.mHeaders.remove(mLastKey);
                    namesIterator.remove();
                    mLastKey = null;
                }
            };
        }


        public int size() {
            return headerMap.mHeaders.size();
        }


        public boolean contains(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            // Looks up by the entry's key without regard to case and compares against the first
            // stored value only.
            Object value = headerMap.get(entry.getKey());
            return (value != null && value.equals(entry.getValue()));
        }


        public boolean remove(Object obj) {
            if (!contains(obj)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            // Removes every value under the key, not just the one that matched.
            headerMap.remove(((Map.Entry) obj).getKey());
            return true;
        }


        public void clear() {
            headerMap.clear();
        }
    };


    public boolean equals(Object that) {
        if (that == this) { return true; }
        if (!(that instanceof HeaderMap)) { return false; }
        // Equal when the case-insensitive maps hold equal value lists, in order; the order of
        // mHeaderNames is not compared.
        return this.mHeaders.equals(((HeaderMap) that).mHeaders);        
    }


    public int hashCode() {
        return mHeaders.hashCode();
    }
}
