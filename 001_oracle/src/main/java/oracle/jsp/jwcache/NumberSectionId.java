/*
 * Holds a hierarchical section number as one counter per nesting level, each starting at 1. inc
 * bumps the current level, pushLevel opens a child level and popLevel drops it. toString ends
 * every counter with a dot: inc, pushLevel, inc gives "2.2.".
 */
package oracle.jsp.jwcache;

import java.util.Enumeration;
import java.util.Vector;

public class NumberSectionId implements SectionId
{
   private Vector values;
   private int level;

   /**
    * section number starts from 1 going up instead of 0.
    */
   public NumberSectionId()
   {
      values = new Vector(10, 10);
      level = 0;
      values.addElement(new Integer(1));
   }

   /**
    * make a copy of another section id
    */
   public NumberSectionId(NumberSectionId sid)
   {
      // Vector.clone is shallow, but the Integer elements are immutable, so later inc calls on
      // either copy do not affect the other.
      this.values = (Vector)sid.values.clone();
      this.level = sid.level;
   }

   public void inc() {
      Integer num = (Integer)values.elementAt(level);
      Integer newnum = new Integer(num.intValue() + 1);
      values.setElementAt(newnum, level);
   }

   public void pushLevel() {
      level++;
      values.addElement(new Integer(1));
   }

   public void popLevel() {
      // The level 0 counter is never removed, so values always holds level+1 entries.
      if (level == 0) 
         throw new IllegalStateException("NumberSectionId is already at level 0. Cannot perform popLevel");
      values.removeElementAt(level);
      level--;
   }

   public String toString() {
      StringBuffer buf = new StringBuffer();
      Enumeration enumer = values.elements();
      while (enumer.hasMoreElements()) {
         Integer num = (Integer)enumer.nextElement();
         buf.append(num);
         buf.append('.');
      }
      return new String(buf);
   }
}
