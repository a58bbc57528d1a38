package oracle.dss.dataView;

/**
 * The part of a view's data printed on one page, with its bounds.
 */
public class DataSubsetRecord extends PaginationRecord
{
}
