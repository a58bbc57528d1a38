package oracle.j2ee.xml.rpc.wsdl.schema;

import java.io.IOException;
import java.io.Writer;

/**
 * Helpers for RPC/encoded types: telling SOAP encoded arrays, and sample values of the XML Schema
 * built-in types.
 */
public class RpcEncodedUtil
{
    static final String SOAP_ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";

    /** True for the SOAP encoding Array type and the types derived from it. */
    public static boolean isArray(SchemaComplexType ct)
    {
        // Follows the base type chain, so a type derived from soapenc:Array counts as an array
        // too.
        for (SchemaType t = ct; t != null; t = t.getBaseType()) {
            SchemaName n = t.getName();
            if (n != null && SOAP_ENCODING.equals(n.getNamespace()) && "Array".equals(n.getLocalName())) {
                return true;
            }
        }
        return false;
    }

    /** Writes, after the indent, a value valid for the XML Schema built-in type of that local name. */
    public static void writeSampleSchemaValue(Writer writer, String xsdType, String indent)
        throws IOException
    {
        writer.write(indent);
        writer.write(sampleValue(xsdType));
    }

    static String sampleValue(String t)
    {
        if (t.equals("boolean")) return "true";
        if (t.equals("float") || t.equals("double") || t.equals("decimal")) return "0.0";
        // Tested before the suffix rule, which would give 0, a value negativeInteger does not
        // allow.
        if (t.equals("negativeInteger") || t.equals("nonPositiveInteger")) return "-1";
        // The suffixes cover integer, nonNegativeInteger, positiveInteger and the unsigned types;
        // positiveInteger gets 1 because 0 is outside its range.
        if (t.endsWith("nteger") || t.endsWith("Int") || t.endsWith("Long") || t.endsWith("Short")
            || t.endsWith("Byte") || t.equals("int") || t.equals("long") || t.equals("short")
            || t.equals("byte")) return t.equals("positiveInteger") ? "1" : "0";
        if (t.equals("dateTime")) return "2001-01-01T00:00:00Z";
        if (t.equals("date")) return "2001-01-01";
        if (t.equals("time")) return "00:00:00Z";
        if (t.equals("duration")) return "P1D";
        if (t.equals("gYear")) return "2001";
        if (t.equals("gYearMonth")) return "2001-01";
        if (t.equals("gMonth")) return "--01";
        if (t.equals("gDay")) return "---01";
        if (t.equals("gMonthDay")) return "--01-01";
        if (t.equals("base64Binary")) return "AA==";
        if (t.equals("hexBinary")) return "00";
        if (t.equals("anyURI")) return "http://localhost/";
        if (t.equals("language")) return "en";
        // Valid only where the xsd prefix is declared in the written document.
        if (t.equals("QName")) return "xsd:string";
        // Any other type gets its name plus " Value"; for example "string" gives "string Value".
        return t + " Value";
    }
}
