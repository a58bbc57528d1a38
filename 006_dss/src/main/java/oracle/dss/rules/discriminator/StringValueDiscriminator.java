package oracle.dss.rules.discriminator;

/**
 * Applies where the context's "STRING_VALUE" compares with a string by the operator.
 */
public class StringValueDiscriminator extends ValueDiscriminator
{
  public StringValueDiscriminator(String value, int operator)
  {
    super("STRING_VALUE", value, operator);
  }

  protected Comparable convert(Object v)
  {
    // Any context value compares as its text, case-sensitively by String.compareTo.
    return v == null ? null : v.toString();
  }
}
