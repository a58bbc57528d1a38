package oracle.jsp.jwcache;

/**
 * Identifies a cached section inside a page; its text (toString) is the last part of an
 * automatic cache name.
 */
public interface SectionId
{
   /**
    * Part of a cache name, so the same section must always give the same text.
    */
   public String toString();
}
