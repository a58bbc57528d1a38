// Stand-in for the HTML UI toolkit (oracle.cabo): helpers for beans.
package oracle.cabo.ui;

import oracle.cabo.ui.beans.BaseWebBean;

public class NodeUtils
{
  /**
   * Sets the text of a button or check box; an "&amp;" in it marks the next character as the
   * access key ("&amp;&amp;" is a plain ampersand).
   */
  public static void setTextAndAccessKey(BaseWebBean bean, String text)
  {
    if (text == null)
    {
      bean.setAttributeValue("text", null);
      return;
    }
    StringBuffer sb = new StringBuffer();
    Character key = null;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length())
      {
        i++;
        c = text.charAt(i);
        if (c != '&' && key == null)
          key = new Character(c);
      }
      sb.append(c);
    }
    bean.setAttributeValue("text", sb.toString());
    bean.setAttributeValue("accessKey", key == null ? null : key.toString());
  }
}
