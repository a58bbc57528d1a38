/*
 * Stand-in for the vendor XML parser's schema type constants
 * (oracle.xml.parser.schema.XSDTypeConstants): names of the XML Schema built-in simple types;
 * XSDSimpleType.getBasicType indexes sTypes.
 */
package oracle.xml.parser.schema;

public interface XSDTypeConstants
{
  String ANY_SIMPLE = "anySimpleType";
  String DECIMAL = "decimal";
  String FLOAT = "float";
  String DOUBLE = "double";

  String[] sTypes = {
    ANY_SIMPLE, "string", "boolean", DECIMAL, FLOAT, DOUBLE, "duration", "dateTime", "time",
    "date", "gYearMonth", "gYear", "gMonthDay", "gDay", "gMonth", "hexBinary", "base64Binary",
    "anyURI", "QName", "NOTATION", "normalizedString", "token", "language", "NMTOKEN",
    "NMTOKENS", "Name", "NCName", "ID", "IDREF", "IDREFS", "ENTITY", "ENTITIES", "integer",
    "nonPositiveInteger", "negativeInteger", "long", "int", "short", "byte",
    "nonNegativeInteger", "unsignedLong", "unsignedInt", "unsignedShort", "unsignedByte",
    "positiveInteger"
  };
}
