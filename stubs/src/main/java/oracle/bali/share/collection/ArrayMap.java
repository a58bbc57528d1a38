// Stand-in for the UI toolkit's array map helpers (oracle.bali.share.collection.ArrayMap):
// a small map kept in an Object[] of alternating keys and values. An instance is such a map
// itself (a dictionary that keeps its keys in the order they were put).
package oracle.bali.share.collection;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Vector;

public class ArrayMap extends Dictionary
{
  private Object[] m_array;

  public ArrayMap()
  {
  }

  public ArrayMap(int size)
  {
  }

  public Object get(Object key) { return get(m_array, key); }

  public Object put(Object key, Object value)
  {
    Object old = get(key);
    m_array = put(m_array, key, value);
    return old;
  }

  public Object remove(Object key)
  {
    Object old = get(key);
    m_array = remove(m_array, key);
    return old;
  }

  public int size() { return (m_array == null) ? 0 : m_array.length / 2; }

  public boolean isEmpty() { return size() == 0; }

  public Enumeration keys()
  {
    Enumeration e = getKeys(m_array);
    return (e == null) ? new Vector().elements() : e;
  }

  public Enumeration elements()
  {
    Vector v = new Vector();
    for (int i = 1; m_array != null && i < m_array.length; i += 2)
      v.addElement(m_array[i]);
    return v.elements();
  }

  /** The value of key in the array, or null. */
  public static Object get(Object[] array, Object key)
  {
    int i = indexOf(array, key);
    return i < 0 ? null : array[i + 1];
  }

  /** The array with key set to value (a new array when the key was not in it). */
  public static Object[] put(Object[] array, Object key, Object value)
  {
    int i = indexOf(array, key);
    if (i >= 0)
    {
      array[i + 1] = value;
      return array;
    }
    int n = array == null ? 0 : array.length;
    Object[] a = new Object[n + 2];
    if (n > 0)
      System.arraycopy(array, 0, a, 0, n);
    a[n] = key;
    a[n + 1] = value;
    return a;
  }

  /** The array without key (a new array when the key was in it). */
  public static Object[] remove(Object[] array, Object key)
  {
    int i = indexOf(array, key);
    if (i < 0)
      return array;
    Object[] a = new Object[array.length - 2];
    System.arraycopy(array, 0, a, 0, i);
    System.arraycopy(array, i + 2, a, i, array.length - i - 2);
    return a;
  }

  /** The keys of the array in order, or null for no array. */
  public static Enumeration getKeys(Object[] array)
  {
    if (array == null)
      return null;
    Vector v = new Vector();
    for (int i = 0; i < array.length; i += 2)
      v.addElement(array[i]);
    return v.elements();
  }

  private static int indexOf(Object[] array, Object key)
  {
    if (array != null)
      for (int i = 0; i < array.length; i += 2)
        if (key == null ? array[i] == null : key.equals(array[i]))
          return i;
    return -1;
  }
}
