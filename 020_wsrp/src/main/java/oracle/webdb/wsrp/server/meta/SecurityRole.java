package oracle.webdb.wsrp.server.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * Class for storing security-role information.
 *
 *
 */
public final class SecurityRole
{
    /**
     * Never null; the constructor rejects a null name.
     */
    private final String mRoleName;
    /**
     * Maps language code to description; adding a description for an existing language replaces
     * the earlier one.
     */
    private final HashMap mRoleDescriptions = new HashMap(10);

    /**
     * Constructs SecurityRole.
     *
     * @param roleName role's name
     * @param description role description
     * @param language role description language
     */
    public SecurityRole(String roleName, String description,
                        String language)
    {
        // The role name is required, so a null name fails at construction.
        if (roleName == null)
            throw new NullPointerException();
        mRoleName = roleName;

        // Set the default locale
        if (language == null)
            language = "en";

        // Add the first description
        mRoleDescriptions.put(language, description);
    }


    /**
     * Gets the role's name.
     *
     * @return role's name
     */
    public String getRoleName() {
        return mRoleName;
    }


    /**
     * Gets the role description map. Map's keys are the locales of the
     * descriptions (Strings).
     *
     * @return the role description map
     */
    public Map getRoleDescriptions()  {
        // Returns the live map, so changes made by the caller change this role.
        return mRoleDescriptions;
    }


    /**
     * Adds new role description.
     *
     * @param description description
     * @param language locale in which this descriptions is written
     */
    public void addRoleDescription(String description, String language) {
        // Unlike the constructor, a null language is not defaulted to "en" here and is stored as
        // given.
        mRoleDescriptions.put(language, description);
    }

}
