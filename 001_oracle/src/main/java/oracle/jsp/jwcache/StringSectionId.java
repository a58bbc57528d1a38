/*
 * Wraps a section name checked to be non-null, non-empty and not starting with '0' to '9';
 * toString returns it unchanged.
 */
package oracle.jsp.jwcache;

public class StringSectionId implements SectionId
{
   private String value;

   public StringSectionId(String s)
   {
      if (s == null) 
         throw new IllegalArgumentException("string used in StringSectionId cannot be null");
      if (s.length() == 0)
         throw new IllegalArgumentException("string used in StringSectionId cannot be zero length");
      // Only the first character is checked: "a1" passes but "1a" throws.
      if (s.charAt(0) >= '0' && s.charAt(0) <= '9')
         throw new IllegalArgumentException("string used in StringSectionId cannot begin with number");
      value = s;
   }

   public String toString()
   {
      return value;
   }
}
