/*
 * Emits Java source that declares and builds a LiteralAnyElementSerializer for a
 * LiteralAnyElementType. The constructor takes the member name from Names. declareSerializer
 * writes the private field, and createSerializer writes the code that fills it, first declaring
 * the type's QName into typeStr.
 */
package oracle.j2ee.xml.rpc.encoding.literal;

import com.sun.xml.rpc.processor.generator.GeneratorConstants;
import com.sun.xml.rpc.processor.generator.Names;
import com.sun.xml.rpc.processor.generator.writer.LiteralSerializerWriterBase;
import com.sun.xml.rpc.processor.util.IndentingWriter;

import java.io.IOException;

public class LiteralAnyElementSerializerWriter
    extends LiteralSerializerWriterBase
    implements GeneratorConstants {

    // The served generator constants name no serializer for any-element content.
    static final String LITERAL_ANY_ELEMENT_SERIALIZER_NAME = LiteralAnyElementSerializer.class.getName();

    public LiteralAnyElementSerializerWriter(LiteralAnyElementType type, Names names) {
        super(type, names);

        String serializerName = LITERAL_ANY_ELEMENT_SERIALIZER_NAME;
        // Serialization and deserialization share this one member, since both accessors below
        // return it.
        serializerMemberName = names.getLiteralFragmentTypeSerializerMemberName(type);
        this.type = type;
    }

    public void createSerializer(
        IndentingWriter p, StringBuffer typeStr,
        String serializerName, boolean encodeTypes, boolean multiRefEncoding, 
        String typeMapping) throws IOException {

        LiteralAnyElementType type = this.type;
        // LiteralAnyElementType always reports nillable, so the generated code passes NULLABLE
        // here.
        String nillableString = (type.isNillable() ? 
                                 "NULLABLE" : "NOT_NULLABLE");

        declareType(p, typeStr, type.getName(), false, false);
        // typeStr, filled by declareType, names the QName passed as the first constructor
        // argument, and the encoding style is an empty string literal.
        p.pln(serializerName() + " " + serializerName + " = new " + 
              LITERAL_ANY_ELEMENT_SERIALIZER_NAME + "(" + typeStr + ", " +
              nillableString + ", \"\");");
    }
    
    public void declareSerializer(IndentingWriter p, boolean isStatic, boolean isFinal) throws IOException {
        String modifier = getPrivateModifier(isStatic, isFinal);
        p.pln(modifier + serializerName() + " " + serializerMemberName + ";");
    }

    public String serializerMemberName() {
        return serializerMemberName;
    }

    public String deserializerMemberName() {
        return serializerMemberName;
    }

    /**
     * Prefixes the inherited modifier text with private, so the field written by declareSerializer
     * is private in the generated class.
     */
    protected String getPrivateModifier(boolean isStatic, boolean isFinal) {
        return "private " + super.getModifier(isStatic, isFinal);
    }

    private String serializerMemberName;
    private LiteralAnyElementType type;
}
