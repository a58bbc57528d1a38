/*
 * Writes a sample XML instance for a document/literal parameter by walking its schema type. A type
 * lookup dispatches to one of two writers. The complex writer emits a start tag with sample
 * attribute values, recurses through the content items and closes the tag. The simple writer emits
 * one element holding a sample value. A shared NameSpaceStack carries prefix declarations, in
 * scopes pushed and popped around each element. Its openTypes holds the complex types currently
 * being written.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 *	Utility methods for processing Document/Literal Schema types
 *
 */
public class DocLiteralUtil {

    /**
     * Starts from a fresh NameSpaceStack with no indent and returns the buffered text, which is
     * empty when the type is unknown.
     */
    public static String generateSampleXmlParameterValue( SchemaSet schemaSet, String paramName, String paramTypeNamespace, String paramType )
        throws IOException, SchemaException 
    {
        StringWriter writer = new StringWriter();

        writeSampleXmlParameterValue(writer, schemaSet, new NameSpaceStack(), paramName, paramTypeNamespace, paramType, "" );

        return( writer.toString() );
    }

    /**
     *	Writes a sample XML value for a parameter of the given type;
     *	writes nothing if the type is unknown.
     */
    public static void writeSampleXmlParameterValue(Writer writer,
                                                    SchemaSet schemaSet, 
                                                    NameSpaceStack nsstack,
                                                    String paramName, 
                                                    String paramTypeNamespace, 
                                                    String paramType, 
                                                    String indent)
        throws IOException, SchemaException {
		SchemaType st = schemaSet.getType(paramTypeNamespace, paramType);		
		if (st == null) return;
		if (st.isComplex()) {
			writeSampleXmlComplexType(writer,schemaSet,nsstack,paramName,
									  paramTypeNamespace,
								      (SchemaComplexType)st, indent);	
		} else {
			writeSampleXmlSimpleType(writer,schemaSet,nsstack,paramName,
									 paramTypeNamespace,
								     (SchemaSimpleType)st,indent);	
		}
    }
		
    public static void writeSampleXmlComplexType(Writer writer, 
                                                 SchemaSet schemaSet, 
                                                 NameSpaceStack nsstack,
                                                 String paramName, 
												 String paramTypeNamespace,
                                                 SchemaComplexType ct, 
                                                 String indent)
        throws IOException, SchemaException {
		
		// Arrays are refused before any part of this element is written.
		if (RpcEncodedUtil.isArray(ct)) {
			throw new SchemaException(
				"Don't know how to encode Arrays for Doc/Literal");	
		}
		
		// An element of a type already open further up is left out, so a type that holds itself,
		// directly or through others, gives a finite sample.
		if (!nsstack.openTypes.add(ct)) return;

		// The scope is pushed only after the recursion check, so the early return leaves pushes
		// and pops balanced.
		nsstack.pushScope();
		
        writer.write(indent);
        writer.write("<");
		// A prefix the stack already maps for this namespace is reused; otherwise addNSDeclaration
		// supplies one, and the start tag carries its xmlns declaration.
		String prefix = nsstack.getPrefixFromURI(paramTypeNamespace);
		boolean writePrefix = false;
		if (prefix == null) {
			prefix = nsstack.addNSDeclaration(paramTypeNamespace);
			writePrefix = true;	
		}
		writer.write(prefix);
		writer.write(':');
        writer.write(paramName);

		if (writePrefix) {
			writer.write(' ');
			writer.write("xmlns:");
			writer.write(prefix);
			writer.write("=\"");
			writer.write(paramTypeNamespace);
			writer.write("\"");	
		}

		// Write Attributes
		int n = ct.getNumAttributes();
        // Each attribute goes on its own line, four spaces past the indent. XML Schema built-in
        // types get a sample from RpcEncodedUtil by local name, and any other or unresolved type
        // gets the placeholder "Value".
        for (int i = 0; i < n; i++) {
			SchemaAttribute ta = ct.getAttribute(i);
			writer.write('\n');
			writer.write(indent);
			writer.write("    ");
			writer.write(ta.getName());
			writer.write("=\"");
			if (ta.getType() != null && ta.getType().getName().getNamespace().equals(
										"http://www.w3.org/2001/XMLSchema")) {
				RpcEncodedUtil.writeSampleSchemaValue(writer, 
											ta.getType().getName().getLocalName(),										  
											"");
			}
			else {
				writer.write("Value");
			}
			writer.write("\" ");
        }
		
        writer.write (">\n");

		// Child elements are indented two more spaces than this element.
		writeSampleXmlContent(writer, schemaSet, nsstack,					  
							  ct.getContent(), indent+"  ");

        writer.write(indent);
        writer.write("</");
		writer.write(prefix);
		writer.write(':');

        writer.write(paramName);
        writer.write(">\n");

		// Removing the type lets later siblings of the same type be written in full.
		nsstack.openTypes.remove(ct);
		nsstack.popScope();
    }	

	private static void writeSampleXmlContent(Writer writer, 
											  SchemaSet schemaSet, 
											  NameSpaceStack nsstack,
											  SchemaContent content, 
											  String indent) 
		throws IOException, SchemaException {

		// A type without a model group, such as a simple-content extension, writes nothing between
		// its tags.
		if (content == null) return;
		for (int i = 0; i < content.getNumItems(); i++) {
            SchemaItem item = content.getItem(i);		
			// Nested groups are written inline at the same indent, and every item is written
			// whatever the content model, so all branches of a choice appear.
			if (item.isContent()) {
				writeSampleXmlContent(writer, schemaSet, nsstack,
									  (SchemaContent)item, indent);
			} else {				
				SchemaElement se = (SchemaElement)item;
				// The element's own namespace decides its prefix, not its parent's namespace.
				String name = se.getName().getLocalName();
				String nsUri = se.getName().getNamespace();
				SchemaType st = se.getType();
				if (st != null) {
					if (st.isComplex()) {
						writeSampleXmlComplexType(writer, schemaSet, nsstack,
												  name, nsUri,
												  (SchemaComplexType)st, 
												  indent);
					} else {
						writeSampleXmlSimpleType(writer, schemaSet, nsstack,
												 name, nsUri,
												 (SchemaSimpleType)st,indent);
					}
				} else {
					// An element of unknown type leaves a comment in its place, written without
					// indent.
					writer.write("<!--  Unknown type: " + se.getTypeName());
					writer.write(" -->\n");
				}
			}
		}
	}
	
	public static void writeSampleXmlSimpleType(Writer writer,
                                                SchemaSet schemaSet, 
                                                NameSpaceStack nsstack,				
                                                String paramName, 
                                                String paramTypeNamespace, 
                                                SchemaSimpleType st,
                                                String indent)
        throws IOException, SchemaException {		

		nsstack.pushScope();
		
		writer.write(indent);
		writer.write("<");
		String prefix = nsstack.getPrefixFromURI(paramTypeNamespace);
		boolean writePrefix = false;
		if (prefix == null) {
			prefix = nsstack.addNSDeclaration(paramTypeNamespace);	
			writePrefix = true;
		}
		writer.write(prefix);
		writer.write(':');
		writer.write(paramName);
		if (writePrefix) {
			writer.write(' ');
			writer.write("xmlns:");
			writer.write(prefix);
			writer.write("=\"");
			writer.write(paramTypeNamespace);
			writer.write("\"");	
		}
		// No newline follows the start tag, so the value and the end tag share its line.
		writer.write(">");
		
		// XML Schema built-ins get a sample from RpcEncodedUtil; other types get their local name
		// plus " Value", so type Color gives "Color Value".
		if (st.getName().getNamespace().equals("http://www.w3.org/2001/XMLSchema")) {
			RpcEncodedUtil.writeSampleSchemaValue(writer, 
												  st.getName().getLocalName(), 
												  "");
		}
		else {
			writer.write(st.getName().getLocalName() + " Value");
		}

		writer.write("</");
		writer.write(prefix);
		writer.write(':');
		writer.write(paramName);
		writer.write(">\n");
		
		nsstack.popScope();
	}
		
}
