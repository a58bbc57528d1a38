package oracle.dss.rules;

import java.util.Hashtable;

/**
 * What the rules look at for one cell or member: values by name, such as "POSITION",
 * "QDR", "DIMENSIONQDR", "COMPONENT_TYPE", "NUMBER_VALUE", "DATE_VALUE", "STRING_VALUE".
 */
public class RuleContext extends Hashtable
{
}
