package oracle.jsp.webutil.jesi;

/**
 * This class represent simple property data in a jesi.xml file. 
 * <p>
 */
public class PropertyData extends XMLData {

   /**
    * Constructor for simple property data
    */
   public PropertyData(String label) {
      // The label is the tag name, so it becomes the property key when the tag ends.
      super(label);
   }

   /**
    * Get name of the property
    */
   public String getName() {
      // Made public so XMLData can read the key of a finished child.
      return super.getName();
   }

}
