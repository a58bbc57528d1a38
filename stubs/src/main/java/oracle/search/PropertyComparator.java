// Stand-in for the search API (oracle.search) that search data sources implement: "property operator value".
package oracle.search;

public interface PropertyComparator
{
  String getPropertyName();
  String getOperatorName();
  Object getValue();
}
