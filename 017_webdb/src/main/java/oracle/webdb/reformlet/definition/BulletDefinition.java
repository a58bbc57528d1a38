/*
 * Models a bullet node whose one attribute, the bullet type, chooses the list marker and whether
 * the list counts as ordered. The stored type starts as disc and changes only through setType,
 * which accepts eight listed values. Each lookup that takes a ReformletPersonalizationObject first
 * reads a per-user value under the key from getCustomizeName. When that value is null, the lookup
 * falls back to the stored type. saveAttributes writes the type after the base class's attributes,
 * using either the stored or the personalized value.
 */
package oracle.webdb.reformlet.definition;

import java.io.OutputStream;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

public class BulletDefinition extends Definition
{
  public static final String NODE_NAME       = "bullet";

  public static final String ATTR_TYPE            = "type";

  // values for ATTR_TYPE
  public static final String VAL_TYPE_DISC        = "disc";
  public static final String VAL_TYPE_CIRCLE      = "circle";
  public static final String VAL_TYPE_SQUARE      = "square";
  public static final String VAL_TYPE_1           = "1";
  public static final String VAL_TYPE_a           = "a";
  public static final String VAL_TYPE_A           = "A";
  public static final String VAL_TYPE_i           = "i";
  public static final String VAL_TYPE_I           = "I";
  public static final String VAL_TYPE_NONE        = "none";

  // values for defaults
  public static final String DEF_TYPE             = VAL_TYPE_DISC;

  /**
   * Stored, non-personalized type; init sets it to DEF_TYPE, so the non-null check in getType
   * holds from construction on.
   */
  private String  mType;

  public BulletDefinition() throws ReformletException
  {
    init();
  }

  public String getNodeName()
  {
    return NODE_NAME;
  }

  public void saveAttributes(OutputStream out, boolean saveAsDefaults)
      throws ReformletException
  {
    super.saveAttributes(out, saveAsDefaults);

    saveAttr(out, saveAsDefaults, ATTR_TYPE, getType(), DEF_TYPE);
  }

  public void saveAttributes(OutputStream out,
                             ReformletPersonalizationObject personalParams,
                             boolean saveAsDefaults)
       throws ReformletException
  {
    super.saveAttributes(out, personalParams, saveAsDefaults);

    // Writes the personalized type when one is set, otherwise the stored one.
    saveAttr(out, saveAsDefaults, ATTR_TYPE, getType(personalParams), DEF_TYPE);
  }

  public String getCustomizeName(String attributeName)
      throws ReformletException
  {
    Reformlet.checkTrue(attributeName != null);

    // Only the type attribute is handled here; other names go to the base class.
    if (attributeName.equals(ATTR_TYPE))
    {
      // The key is the node name, an underscore and the attribute, e.g. the name "bullet" gives
      // "bullet_type".
      return getName() + "_" + ATTR_TYPE;
    }
    else
    {
      return super.getCustomizeName(attributeName);
    }
  }

  public String getCustomizeValue(String attributeName,
                                  ReformletPersonalizationObject personalParams)
      throws ReformletException
  {
    Reformlet.checkTrue(attributeName != null);
    Reformlet.checkTrue(personalParams != null);

    // A per-user value, when present, wins over the definition's own; only a null result falls
    // back.
    String reformletAttributeValue =
      personalParams.getString(getCustomizeName(attributeName));

    if (reformletAttributeValue == null)
    {
      // there is no reformlet attribute value, get definition attribute value
      if (attributeName.equals(ATTR_TYPE))
      {
        return getType();
      }
      else
      {
        return super.getCustomizeValue(attributeName, personalParams);
      }
    }
    else
    {
      return reformletAttributeValue;
    }
  }

  ////////////////////////////////////////////////////////////////////////
  // private methods
  ////////////////////////////////////////////////////////////////////////

  private void init() throws ReformletException
  {
    mType = DEF_TYPE;
    setName(NODE_NAME);
  }

  private String getType() throws ReformletException
  {
    Reformlet.checkTrue(mType != null);
    return mType;
  }

  public String getType(ReformletPersonalizationObject personalParams)
      throws ReformletException
  {
    String value = personalParams.getString(getCustomizeName(ATTR_TYPE));

    if (value == null) { return getType(); }

    return value;
  }

  public void setType(String type) throws ReformletException
  {
    // check valid types
    if (type == null
        || !(type.equals(VAL_TYPE_DISC)
          || type.equals(VAL_TYPE_CIRCLE)
          || type.equals(VAL_TYPE_SQUARE)
          || type.equals(VAL_TYPE_1)
          || type.equals(VAL_TYPE_a)
          || type.equals(VAL_TYPE_A)
          || type.equals(VAL_TYPE_i)
          || type.equals(VAL_TYPE_I)))
    {
      // Null or any string outside the eight accepted values is rejected, and mType keeps its
      // previous value.
      throw new ReformletException(null, "BulletInvalidType");
    }

    mType = type;
  }

  public boolean isOrdered(ReformletPersonalizationObject personalParams) throws ReformletException
  {
    String sType = getType(personalParams);

    // Disc, circle and square mark an unordered list; every other value, e.g. "1" or "i", or any
    // string read from personalParams, is treated as ordered.
    if (sType != null && (sType.equals(VAL_TYPE_DISC)||sType.equals(VAL_TYPE_CIRCLE)||sType.equals(VAL_TYPE_SQUARE)))
    {
     return false;
    }
    else
    {
     return true;
    }

  }
}
