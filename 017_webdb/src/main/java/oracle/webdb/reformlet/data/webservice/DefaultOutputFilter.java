/*
 * Wraps a web service response, inserted as is, in rowset, row and return elements.
 */
package oracle.webdb.reformlet.data.webservice;

public class DefaultOutputFilter {

  public static String filter(String webservice_response) {
    return "<rowset><row><return>" +
           webservice_response +
           "</return></row></rowset>"
          ;
  }
}
