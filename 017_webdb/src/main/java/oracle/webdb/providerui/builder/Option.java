package oracle.webdb.providerui.builder;

/**
 * An option is a "label value" pair which is associated with a list or radio fields on a create
 * or edit wizard screen.
 *
 */
public interface Option
  {


    /**
     *
     * Returns the ID associated with the option.
     * The ID is used to associate an option with a resource key that can be
     * used to fetch the displayable name for the option. The ID therefore needs to be unique.
     *
     * @return String option ID
     */

    String getId();

    /**
     *
     * Returns the value associated with the option.
     *
     * @return String the option's value
     */
    String getValue();


    /**
     *
     * Returns the resource key for the option.
     *
     * @return String option display name resource key
     */
    String getDisplayValueKey();


  }
