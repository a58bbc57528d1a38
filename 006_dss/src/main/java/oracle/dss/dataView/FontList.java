/*
 * Caches Fonts in a Hashtable keyed by the hash of style, name and size text; getFont creates and
 * stores a Font on a miss.
 */
package oracle.dss.dataView;

import java.awt.Font;
import java.util.Hashtable;

public class FontList extends Hashtable 
{
  public Font getFont(String Name, int Style, int Size) 
  {
    String key = String.valueOf(Style) + Name + String.valueOf(Size);
    Integer intKey = new Integer(key.hashCode());
    Font f = (Font)get(intKey);
    
    if (f == null) 
    {
      f = new Font(Name, Style, Size);
      put(intKey, f);
    }
    
    return f;
  }
}
