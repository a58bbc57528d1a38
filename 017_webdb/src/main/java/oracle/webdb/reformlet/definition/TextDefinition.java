/*
 * Describes a "text" node carrying one text attribute whose default is DEF_TEXT. The node's own
 * text is kept in mText, and a per-user value can be stored in a ReformletPersonalizationObject
 * under the key from getCustomizeName. Reads through a PO use the stored string when there is one
 * and otherwise fall back to mText, and both saveAttributes variants write the superclass
 * attributes before the text attribute.
 */
package oracle.webdb.reformlet.definition;

import java.io.OutputStream;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

public class TextDefinition extends Definition
{
    private static final String    NODE_NAME
        = "text";

    /** Attribute. */
    public static final String ATTR_TEXT
        = "text";

    /** Default value. */
    public static final String DEF_TEXT
        = "";

    private String                 mText;


    public TextDefinition()
        throws ReformletException
    {
        init();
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

        // The matchDefault flag and DEF_TEXT are handed to saveAttr along with the current text.
        saveAttr(os,
                 matchDefault,
                 ATTR_TEXT,
                 getText(),
                 DEF_TEXT);
    }


    public void saveAttributes(
            OutputStream os,
            ReformletPersonalizationObject pO,
            boolean matchDefault)
        throws ReformletException
    {
        super.saveAttributes(os, pO, matchDefault);

        // Writes the personalized text, falling back to mText when the PO holds none.
        saveAttr(os,
                 matchDefault,
                 ATTR_TEXT,
                 getText(pO),
                 DEF_TEXT);
    }


    public String getCustomizeName(
            String baseName)
        throws ReformletException
    {
        String                 ret = null;

        // preconditions
        Reformlet.checkTrue(baseName != null);

        if (baseName.equals(ATTR_TEXT))
        {
            // With the name set by init this yields "text_text", the PO key for the personalized
            // text.
            ret = getName() + "_" + ATTR_TEXT;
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

        // Any base name is looked up in the PO first; the superclass is asked only when no string
        // is stored.
        ret = pO.getString(
            getCustomizeName(baseName));

        if (ret == null)
        {
            if (baseName.equals(ATTR_TEXT))
            {
                ret = getText();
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
        // Initialised before any getter can run so getText's non-null precondition holds.
        mText = DEF_TEXT;
        setName(NODE_NAME);
    }


    public String getText()
        throws ReformletException
    {
        // preconditions
        Reformlet.checkTrue(mText != null);

        return mText;
    }


    public String getText(ReformletPersonalizationObject pO)
        throws ReformletException
    {
        // The PO itself is not null-checked here, unlike in getCustomizeValue.
        String value = pO.getString(getCustomizeName(ATTR_TEXT));

        if (null == value)
        {
            value = getText();
        }

        return value;
    }

    public void setText(String text)
        throws ReformletException
    {
        // No validation: a null here makes later getText calls, and PO reads that fall back to it,
        // fail the checkTrue precondition.
        mText = text;
    }
}
