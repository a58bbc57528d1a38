package oracle.dss.rules.discriminator;

/**
 * Applies where the context's "NUMBER_VALUE" compares with a number by the operator.
 */
public class NumberValueDiscriminator extends ValueDiscriminator
{
  public NumberValueDiscriminator(double value, int operator)
  {
    super("NUMBER_VALUE", new Double(value), operator);
  }

  protected Comparable convert(Object v)
  {
    // Every Number compares as a double, e.g. Integer 5 equals the rule's 5.0.
    return v instanceof Number ? new Double(((Number)v).doubleValue()) : null;
  }
}
