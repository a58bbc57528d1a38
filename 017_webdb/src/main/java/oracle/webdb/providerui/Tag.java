package oracle.webdb.providerui;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * A Class which encapsulates methods to construct markup tags
 */

public class Tag {
    /**
     * Initial capacity only; the buffer accumulates all tags for the lifetime of this Tag.
     */
    private SimpleStringBuffer mBuffer           = new SimpleStringBuffer(500);
    
    /**
     * Indent levels go up four spaces at a time; callers pass one of these as the indent argument.
     */
    public static final String NO_INDENT          = "";
    public static final String SINGLE_INDENT      = "    ";
    public static final String DOUBLE_INDENT      = "        ";
    public static final String TRIPLE_INDENT      = "            ";
    public static final String QUADRA_INDENT      = "                ";
    public static final String PENTA_INDENT       = "                    ";
    
    /**
     * Line endings follow the host platform, so output differs between systems.
     */
    private String             mLineSep = System.getProperty("line.separator");

    /**
     * Constructor
     */
    public Tag() {
    }

    /**
     * Writes an opening tag with possible indenting
     * @param tag tag to construct
     * @param indent desired amount of indenting
     */
    public void openTag(String tag, String indent) {
        mBuffer.append(indent);
        mBuffer.append("<");
        mBuffer.append(tag);
        mBuffer.append(">");
        mBuffer.append(mLineSep);
    }

    /**
     * Writes an opening tag with an attribute with possible indenting
     * @param tag tag to construct
     * @param attributeName attribute for the tag
     * @param attributeValue desired attribute value for the tag
     * @param indent desired amount of indenting
     */
    public void openTag(String tag, String attributeName, Object attributeValue, String indent) {
        // String.valueOf turns null into "null", which is not null, so this overload writes
        // attribute="null" instead of omitting it.
        openTag(tag, attributeName, String.valueOf(attributeValue), indent);
    }

    /**
     * Writes an opening tag with an attribute with possible indenting
     * @param tag tag to construct
     * @param attributeName attribute for the tag
     * @param attributeValue desired attribute value for the tag
     * @param indent desired amount of indenting
     */
    public void openTag(String tag, String attributeName, String attributeValue, String indent) {
        // A null value drops the attribute and writes a bare opening tag instead.
        if (attributeValue != null) {
            mBuffer.append(indent);

            mBuffer.append("<");
            mBuffer.append(tag);

            mBuffer.append(" ");
            mBuffer.append(attributeName);

            mBuffer.append("=");
            mBuffer.append("\"");
            // Attribute values are escaped, but the tag and attribute names are written as given.
            mBuffer.append(escapeTag(attributeValue));
            mBuffer.append("\"");

            mBuffer.append(">");
            mBuffer.append(mLineSep);
        } else {
            openTag(tag, indent);
        }
    }

    /**
     * Writes an opening tag with attributes with possible indenting
     * @param tag tag to construct
     * @param attributeNames attributes for the tag
     * @param attributeValues desired attribute values for the tag
     * @param indent desired amount of indenting
     */
    public void openTag(String tag, String[] attributeNames, String[] attributeValues, String indent) {
        mBuffer.append(indent);
        mBuffer.append("<");
        mBuffer.append(tag);

        // The values array must be at least as long as the names array, or an index exception is
        // thrown; null values skip their attribute.
        for (int i = 0; i < attributeNames.length; i++) {
            if (attributeValues[i] != null) {
                mBuffer.append(" ");
                mBuffer.append(attributeNames[i]);

                mBuffer.append("=");
                mBuffer.append("\"");
                mBuffer.append(escapeTag(attributeValues[i]));
                mBuffer.append("\"");
            }
        }

        mBuffer.append(">");
        mBuffer.append(mLineSep);
    }

    /**
     * Writes a self-closing tag with attributes with possible indenting
     * @param tag tag to construct
     * @param attributeNames attributes for the tag
     * @param attributeValues desired attribute values for the tag
     * @param indent desired amount of indenting
     */
    public void createAttributeTag(String tag, String[] attributeNames, String[] attributeValues, String indent) {
        mBuffer.append(indent);
        mBuffer.append("<");
        mBuffer.append(tag);

        for (int i = 0; i < attributeNames.length; i++) {
            if (attributeValues[i] != null) {
                mBuffer.append(" ");
                mBuffer.append(attributeNames[i]);

                mBuffer.append("=");
                mBuffer.append("\"");
                mBuffer.append(escapeTag(attributeValues[i]));
                mBuffer.append("\"");
            }
        }

        // Same attribute handling as openTag, but closed with "/>" so no closeTag is needed.
        mBuffer.append("/>");
        mBuffer.append(mLineSep);
    }

    /**
     * Writes a closing tag with possible indenting
     * @param tag tag to close
     * @param indent desired amount of indenting
     */
    public void closeTag(String tag, String indent) {
        mBuffer.append(indent);
        mBuffer.append("</");
        mBuffer.append(tag);

        mBuffer.append(">");
        mBuffer.append(mLineSep);
    }

    /**
     * Encloses a value in a tag with possible indenting
     * @param tag tag to construct
     * @param value value enclosed by the tag
     * @param indent desired amount of indenting
     */
    public void makeTag(String tag, Object value, String indent) {
        // Null objects write nothing, unlike the attribute overload which writes "null".
        if (value != null) {
            makeTag(tag, String.valueOf(value), indent);
        }
    }

    /**
     * Encloses a value in a tag with possible indenting
     * @param tag tag to construct
     * @param value value enclosed by the tag
     * @param indent desired amount of indenting
     */
    public void makeTag(String tag, int value, String indent) {
        makeTag(tag, String.valueOf(value), indent);
    }

    /**
     * Encloses a value in a tag with possible indenting
     * @param tag tag to construct
     * @param value value enclosed by the tag
     * @param indent desired amount of indenting
     */
    public void makeTag(String tag, boolean value, String indent) {
        makeTag(tag, String.valueOf(value), indent);
    }

    /**
     * Encloses a value in a tag with possible indenting
     * @param tag tag to construct
     * @param value value enclosed by the tag
     * @param indent desired amount of indenting
     */
    public void makeTag(String tag, String value, String indent) {
        // A null value writes no element at all, not an empty one.
        if (value != null) {
            mBuffer.append(indent);
            mBuffer.append("<");
            mBuffer.append(tag);
            mBuffer.append(">");

            mBuffer.append(escapeTag(value));

            mBuffer.append("</");
            mBuffer.append(tag);
            mBuffer.append(">");
            mBuffer.append(mLineSep);
        }
    }

    /**
     * Insert a sub-tag element into the parent tag
     * @param sub the sub element
     * @param indent the desired amount of indenting
     */
    public void insertTag(String sub, String indent) {
        // The sub-element is appended unescaped, so it must already be valid markup.
        mBuffer.append(indent);
        mBuffer.append(sub);
        mBuffer.append(mLineSep);
    }

    /**
     * Helper method for escaping characters in a tag
     * @param value the non-escaped String
     * @return String
     */
    public static String escapeTag(String value) {
        // Ampersand must be replaced first; otherwise the ampersands added by the later
        // replacements would be escaped again, e.g. "<" would become "&amp;lt;".
        value = PbUtils.encodeValue(value, "&", "&amp;");
        value = PbUtils.encodeValue(value, "<", "&lt;");
        value = PbUtils.encodeValue(value, ">", "&gt;");
        value = PbUtils.encodeValue(value, "\"", "&quot;");
        return value;
    }

    /**
     * Returns the String representation of this Object
     * @return String
     */
    public String toString() {
        return mBuffer.toString();
    }
}
