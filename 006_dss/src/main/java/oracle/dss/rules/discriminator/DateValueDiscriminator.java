package oracle.dss.rules.discriminator;

import java.util.Date;

/**
 * Applies where the context's "DATE_VALUE" compares with a date by the operator.
 */
public class DateValueDiscriminator extends ValueDiscriminator
{
  public DateValueDiscriminator(Date value, int operator)
  {
    // The date is copied, so later changes to the caller's Date do not move the rule.
    super("DATE_VALUE", value == null ? null : new Date(value.getTime()), operator);
  }

  protected Comparable convert(Object v)
  {
    return v instanceof Date ? new Date(((Date)v).getTime()) : null;
  }
}
