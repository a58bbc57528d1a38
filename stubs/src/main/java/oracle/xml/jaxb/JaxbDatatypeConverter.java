/*
 * Stand-in for the vendor JAXB runtime's datatype converter
 * (oracle.xml.jaxb.JaxbDatatypeConverter): lexical forms of the schema types the generated
 * classes use; strings and anySimpleType values are their own lexical form.
 */
package oracle.xml.jaxb;

public class JaxbDatatypeConverter
{
  public static String parseString(String lexical)
  {
    return lexical;
  }

  public static String printString(String value)
  {
    return value;
  }

  public static String parseAnySimpleType(String lexical)
  {
    return lexical;
  }

  public static String printAnySimpleType(String value)
  {
    return value;
  }
}
