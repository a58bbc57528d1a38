package oracle.webdb.providerui.builder;

import oracle.cabo.ui.beans.MarlinBean;
import oracle.webdb.providerui.ResourceService;

/**
 * <p>
 * A field represents a text field, combo box or a text area in the 
 * create/edit wizard that needs to be rendered. Each managed 
 * attribute needs to be represented by a field to allow it to be configured
 * through a wizard screen.
 */
public interface Field
  {


    /**
     *
     * Returns the field name.
     *
     * @return String field name
     */
    String getName();

    /**
     *
     * Returns the field's display name resource key.
     *
     * @return String field display name key
     */
    String getDisplayNameKey();


    /**
     *
     * Returns the length of the field
     * Used to find out the number of columns in a text field or text area
     *
     * @return integer field length
     */
    int getLength();

    /**
     * Returns the editable field attribute
     *
     * @return boolean editable attribute value
     */

    boolean isEditable();


    /**
     *
     * Returns the field's default value
     *
     * @return String default value 
     */
    String getDefaultValue();


    /**
     * Returns the field options
     *
     * @return Option[] independent option 
     * @see oracle.webdb.providerui.builder.Option
     *
     */
    Option[] getOptions();


    /**
     * Returns whether the field is required (mandatory).
     *
     * @return boolean <code>true</code> if the field is required
     */

    boolean isRequired();

     /**
      * Returns the field display MarlinBean
      *
      * @param  resourceService Resource service for the display texts
      * @param  value Field value
      * @return MarlinBean the bean rendering the field
      */

    MarlinBean getMarlinBean(ResourceService resourceService, String value);
  }
