package oracle.dss.crosstab;

/**
 * The attributes of a crosstab (as named in its XML and by the tools).
 */
public interface CrosstabAttributes
{
}
