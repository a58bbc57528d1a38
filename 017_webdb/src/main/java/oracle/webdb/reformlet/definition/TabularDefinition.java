/*
 * Describes a "tabular" node with one extra attribute, type, which must be plain or alternating
 * and defaults to alternating. The node's own value sits in mType, while a per-user value can be
 * stored in a ReformletPersonalizationObject under the key built by getCustomizeName. Reads
 * through a PO prefer the stored string and fall back to mType, and both saveAttributes variants
 * write the parent's attributes before type.
 */
package oracle.webdb.reformlet.definition;

import java.io.OutputStream;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

public class TabularDefinition extends Definition
{
    /** Node name. */
    public static final String NODE_NAME
        = "tabular";

    /** Attribute. */
    public static final String ATTR_TYPE
        = "type";

    /** Attribute value. */
    public static final String VAL_TYPE_PLAIN
        = "plain";

    /** Attribute value. */
    public static final String VAL_TYPE_ALTERNATING
        = "alternating";

    /** Default value. */
    public static final String DEF_TYPE
        = VAL_TYPE_ALTERNATING;

    /**
     * Set to the default by init, and only changed through setType, which accepts just the two
     * allowed values.
     */
    private String                 mType
        ;


    public TabularDefinition()
        throws ReformletException
    {
        this.init();
    }


    public String getNodeName()
    {
        return NODE_NAME;
    }


    public void saveAttributes(
            OutputStream os,
            boolean matchDefault)
        throws ReformletException
    {
        super.saveAttributes(os, matchDefault);

        // The matchDefault flag and DEF_TYPE are passed on to saveAttr together with the current
        // type.
        this.saveAttr(os,
                      matchDefault,
                      ATTR_TYPE,
                      getType(),
                      DEF_TYPE);
    }


    public void saveAttributes(
            OutputStream os,
            ReformletPersonalizationObject pO,
            boolean matchDefault)
        throws ReformletException
    {
        super.saveAttributes(os, pO, matchDefault);

        // Same as the other overload, except the value written is the personalized type, falling
        // back to mType.
        this.saveAttr(os,
                      matchDefault,
                      ATTR_TYPE,
                      getType(pO),
                      DEF_TYPE);
    }


    public String getCustomizeName(
            String baseName)
        throws ReformletException
    {
        String                 ret = null;

        // preconditions
        Reformlet.checkTrue(baseName != null);

        // Only "type" is handled here; right after construction the key is "tabular_type", because
        // init sets the name to the node name.
        if (baseName.equals(ATTR_TYPE))
        {
            ret = getName() + "_" + ATTR_TYPE;
        }
        else
        {
            ret = super.getCustomizeName(baseName);
        }

        return ret;
    }


    public String getCustomizeValue(
            String baseName,
            ReformletPersonalizationObject pO)
        throws ReformletException
    {
        String                 ret = null;

        // preconditions
        Reformlet.checkTrue(baseName != null);
        Reformlet.checkTrue(pO != null);

        // The PO lookup runs for any base name, so a stored string wins even for names handled by
        // the superclass.
        ret = pO.getString(
            getCustomizeName(baseName));

        if (ret == null)
        {
            // For type the fallback is this node's mType; other names go to the superclass only
            // after the PO has no value.
            if (baseName.equals(ATTR_TYPE))
            {
                ret = getType();
            }
            else
            {
                ret = super.getCustomizeValue(baseName, pO);
            }
        }

        return ret;
    }


    private void init()
        throws ReformletException
    {
        setName(NODE_NAME);
        // Giving mType a value here keeps getType's non-null precondition true from construction
        // on.
        mType = DEF_TYPE;
    }


    private String getType()
        throws ReformletException
    {
        // preconditions
        Reformlet.checkTrue(mType != null);

        return mType;
    }


    public String getType(ReformletPersonalizationObject pO)
        throws ReformletException
    {
        String                 ret = null;

        // The PO is not null-checked here; a missing stored value falls back to mType.
        ret = pO.getString(
              getCustomizeName(ATTR_TYPE));

        if (ret == null)
        {
            ret = getType();
        }

        return ret;
    }


    public void setType(String type)
        throws ReformletException
    {
        // Null or any other string throws TabularInvalidType and leaves mType unchanged, so the
        // field always holds one of the two constants.
        if ((type != null) && (type.equals(VAL_TYPE_PLAIN) || type.equals(VAL_TYPE_ALTERNATING)))
        {
            mType = type;
        }
        else
        {
            throw new ReformletException(null, "TabularInvalidType");
        }
    }
}
