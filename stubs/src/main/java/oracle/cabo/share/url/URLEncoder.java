// Stand-in for the HTML UI toolkit (oracle.cabo): turns the name of a request parameter into
// the name it has on the page (a page that is part of a larger one, a portlet say, gives its
// parameters a prefix).
package oracle.cabo.share.url;

public interface URLEncoder
{
  String encodeParameter(String name);
}
