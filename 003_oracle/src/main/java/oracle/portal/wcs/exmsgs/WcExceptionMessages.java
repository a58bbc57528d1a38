/*
 * Maps each web clipping error code to its base English message as a list bundle, which
 * ResourceBundle lookups fall back to when no bundle for the asked locale has the key. The codes
 * are grouped by hundreds: request and action, session, clip finding, repository and definition
 * import, parsing, transport, and I/O.
 */
package oracle.portal.wcs.exmsgs;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the web clipping exceptions, keyed by error code; {n} are the
 * parameters the exception is made with.
 */
public class WcExceptionMessages extends ListResourceBundle
{
  /**
   * Each row is a key and its text. A code missing from these rows makes a lookup through this
   * bundle throw MissingResourceException. WCS-502 and WCS-506 carry the same text, so only the
   * code tells those two cases apart. Parameters run from {0} up to {2}, and only WCS-514 uses
   * three.
   */
  static final Object[][] contents = {
    {"WCS-010", "Invalid action: {0}."},
    {"WCS-011", "No action is defined in the request."},
    {"WCS-012", "Illegal request."},
    {"WCS-013", "Undefined relation between the pages of the clipping."},
    {"WCS-014", "Invalid render mode: {0}."},
    {"WCS-015", "Invalid clipping key: {0}."},
    {"WCS-100", "The session of the clipping {0} has timed out."},
    {"WCS-101", "The URL of the portal page to go back to is missing."},
    {"WCS-102", "The session has been cleaned up; start editing the clipping again."},
    {"WCS-200", "The clipped section of the clipping {0} cannot be found in the page."},
    {"WCS-201", "The clipped section has changed more than the tolerance allows."},
    {"WCS-300", "A Web Clipping Repository operation failed."},
    {"WCS-301", "No clipping definition is found for {0}."},
    {"WCS-302", "The Web Clipping Repository schema does not exist."},
    {"WCS-303", "The Web Clipping Repository schema cannot be initialized."},
    {"WCS-304", "The clipping definition {0} cannot be converted to UTF-8."},
    {"WCS-305", "The Web Clipping Repository is not installed."},
    {"WCS-310", "Export or import of a clipping definition failed."},
    {"WCS-311", "The document root is not a clipping definition."},
    {"WCS-312", "Unsupported clipping definition version: {0}."},
    {"WCS-400", "The HTML content cannot be parsed."},
    {"WCS-401", "The JavaScript content cannot be parsed."},
    {"WCS-500", "Transport error."},
    {"WCS-501", "Unsupported encoding: {0}."},
    {"WCS-502", "The encoding is set twice."},
    {"WCS-503", "Unsupported content type of the resource: {0}."},
    {"WCS-504", "The content type is not defined."},
    {"WCS-505", "Unsupported MIME character set: {0}."},
    {"WCS-506", "The encoding is set twice."},
    {"WCS-507", "Timed out while reading {0}."},
    {"WCS-508", "Unsupported content type of the request: {0}."},
    {"WCS-510", "HTTP transport error for {0} ({1})."},
    {"WCS-511", "Unsupported HTTP method: {0}."},
    {"WCS-512", "Unsupported HTTP authentication scheme: {0}."},
    {"WCS-513", "The authorization cannot be decoded."},
    {"WCS-514", "HTTP status {0} for {1} ({2})."},
    {"WCS-515", "Invalid URI: {0}."},
    {"WCS-516", "{0} authentication of realm {1} failed for {2}."},
    {"WCS-517", "HTTPS transport error for {0} ({1})."},
    {"WCS-518", "HTTPS is not supported."},
    {"WCS-519", "Authentication at the proxy {0} ({1}, realm {2}) failed."},
    {"WCS-600", "An I/O operation failed."}
  };

  /**
   * ListResourceBundle calls this on the first lookup and builds its own table from the rows. It
   * returns the same static array every time, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
