package oracle.webdb.providerui.builder;

/**
 * A wizard screen is divided into sections. Each section typically contains related fields.
 * A managed attribute needs to be represented by a field that is then again contained by a section.
 */
public interface Section
  {


    /**
      *
      * For internationalization support, the resource key for the text that appears as the
      * Section header
      *
      * @return String. Resource key for section header
      */

    String getSectionHeaderKey();

    /**
     *
     * For internationalization support, the resource key for the associated wizard screen's help file,
     * if any.
     *
     * @return String. Resource key to help file.
     */
    String getSectionHelpKey();

    /**
     *
     * Returns all the fields that the user is allowed to configure in the section. Note that
     * the order of the fields is the same as the order in which they appear.
     *
     * @return Field[] An array of fields
     */
    Field[] getAllFields();

    /**
     *
     * Returns the field with the specified name.
     *
     * @param fieldName Name of the field to retrieve
     *
     * @return Field the field
     */
    Field getField(String fieldName);

    /**
     *
     * Returns the field at the given index. Indexes start at 0, such that the field
     * at index 0 will be the first field in the order of fields as specified in the metadata
     * file.
     *
     * @param index
     *
     * @return Field the field
     */
    Field getFieldAt(int index);

  }
