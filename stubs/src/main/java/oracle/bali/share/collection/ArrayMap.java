// Stand-in for the UI toolkit's array map helpers (oracle.bali.share.collection.ArrayMap):
// a small map kept in an Object[] of alternating keys and values.
package oracle.bali.share.collection;

import java.util.Enumeration;
import java.util.Vector;

public class ArrayMap
{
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
