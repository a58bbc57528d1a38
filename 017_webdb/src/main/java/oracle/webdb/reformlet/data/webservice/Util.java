package oracle.webdb.reformlet.data.webservice;

import java.io.ByteArrayInputStream;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLText;

import org.apache.soap.util.xml.DOM2Writer;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// ----------------------------------------------------------------------------
public class Util {
  public Util() {
  }

  /**
   * Strips the prefix at the first colon: "ns1:item" gives "item". A string without a colon is
   * returned unchanged, and null throws.
   */
  public static String getLocalName(String s) {
    String rval = s;
    int i = s.indexOf(":");
    if (-1 != i) {
      rval = s.substring(i + 1);
    }
    return rval;
  }

  /**
   * Returns the text before the first colon, or "" when there is none.
   */
  public static String getPrefix(String s) {
    String rval = "";
    int i = s.indexOf(":");
    // Note: At this point we only give out the
    // prefix, without the namespace/URI
    if (-1 != i) {
      rval = s.substring(0,i);
    }
    return rval;
  }

  /**
   * Returns the first child's node value. That is null when the first child is an element, and ""
   * when the node is null or has no children. Any non-Element node fails the cast.
   */
  public static String getValue(Node n) {
    // Note : I assume e has a text node as only child, that we extract the
    // value of. Otherwise empty string is returned.
    String rval = "";

    if (null == n) {
      return rval;
    }
    Element e = (Element)n;
    if (e.hasChildNodes()) {
      Node child = e.getFirstChild();
      rval = child.getNodeValue();
    }
    return rval;
  }

  public static String getTagValue(Node n, String name) {
    String rval = null;

    if (null == n) {
      return rval;
    }
    Element e = (Element)n;
    // If no descendant has the given tag, item(0) is null and null is returned.
    Element n2 = (Element)e.getElementsByTagName(name).item(0);
    if (null != n2 && n2.hasChildNodes()) {
      Node child = n2.getFirstChild();
      rval = child.getNodeValue();
    }
    return rval;
  }

  /**
   * Converts an Element object to its String representation.
   *
   * @param   n Element to convert
   * @return  String representation
   */
  public static String element2String(Element n) {
    return DOM2Writer.nodeToString(n);
  }

  // Note: Whitespace is not preserved; returns null on any parse failure
  public static Element string2Element(String s, String encoding) {
    Element rval = null;
    try {
      if (null == encoding || encoding.length() == 0) {
          encoding = "UTF8";   // Default
      }
      ByteArrayInputStream bais = new ByteArrayInputStream(s.getBytes(encoding));
      DOMParser dp = new DOMParser();
      dp.setPreserveWhitespace(false);
      // The document is parsed as standalone, so no external DTD is loaded.
      dp.setAttribute("oracle.xml.parser.XMLParser.Standalone", Boolean.TRUE);
      dp.parse(bais);
      rval = dp.getDocument().getDocumentElement();
    } catch (Exception x) {
      // NO OP
    }
    return rval;
  }

  /**
   * "&amp;" is decoded last. Doubly escaped text such as "&amp;lt;" therefore ends up as "&lt;",
   * not "<".
   */
  public static String unescapeXml(String s) {
    String rval = s;
    rval = Utility.replace(rval, "&lt;", "<");
    rval = Utility.replace(rval, "&gt;", ">");
    rval = Utility.replace(rval, "&quot;", "\"");
    rval = Utility.replace(rval, "&apos;", "\'");
    rval = Utility.replace(rval, "&amp;", "&");
    return rval;
  }

  // Assumes that the input is escaped rsr
  // returns w3c xmldom compliant xml, with any prolog re-added in front.
  public static String extractUnescapedRSR(String s, String encoding) {
    String xmlProlog  = null;
    String xml = Util.unescapeXml(s);

    // Process prolog
    int index = xml.indexOf("<?xml");
    if (-1 != index) {
      // Looks for "?>" from the start of the string, not from the prolog position. An earlier "?>"
      // would give a wrong cut.
      int endTokenIndex = xml.indexOf("?>");
      if (-1 != endTokenIndex) {
          // Found a prolog
          xmlProlog = xml.substring(index, endTokenIndex + 2);
          // The prolog is removed before parsing so that it does not end up in the middle of the
          // document, and it is added back to the output afterwards.
          xml = new SimpleStringBuffer(1024).append(xml.substring(0,index))
                                            .append(xml.substring(endTokenIndex + 2))
                                            .toString(); // Remove prolog
      }
    }


    Node n = string2Element(xml,encoding);
    n = recurseNode(n);
    n = makeRSR(n, true);
    if (null == n) {
      return s; // Return original xml
    }
    xml = element2String((Element)n);
    if (null != xmlProlog) { // Re-add xml prolog
      xml = new SimpleStringBuffer(250)
                      .append(xmlProlog)
                      .append(xml)
                      .toString();
    }
    return xml;
  }

  /**
   * Same as extractUnescapedRSR but with no unescaping or prolog handling, and text values are not
   * re-escaped.
   */
  public static String extractRSR(String s, String encoding) {
    Node n = string2Element(s, encoding);
    n = recurseNode(n);
    n = makeRSR(n, false);
    if (null == n) {
      return s;       // Return original xml
    }
    return element2String((Element)n);
  }

  // <RSR element1ba="att1" element1b="value1b"></RSR>
  // -->
  // <RSR>
  //   <element1b>
  //     value1b
  //   </element1b>
  // </RSR>
  //
  public static String indentXML(String s, String c, String p) {
    String rval = s;
    if (null == s || s.length() == 0) {
      return rval;
    }
    char[] clist = s.toCharArray();
    SimpleStringBuffer out = new SimpleStringBuffer(s.length()*2);
    int l = clist.length;
    int depth = 0;
    boolean dirty = false;
    for (int i=0; i<l; i++) {

      // Ending tag
      if (clist[i] == '>') {
        // Marks that a tag has just closed. Any text that follows is indented one level deeper
        // than the tag.
        dirty = true;
        out.append(">");
         out.append(c);
      }

      // Self-ending tag
      else if ((clist[i] == '/') && (clist[i+1] == '>')) {
        // A self-closing tag cancels the depth++ made when its '<' was seen.
        depth--;
        out.append("/>");
        out.append(c);
        i++;
      }

      //           v
      // </RSR>
      else if ((clist[i] == '<') && (clist[i+1] == '/')) {
        // A close tag that directly follows text needs a line break first. One that follows
        // another tag already has one.
        if (!dirty) {
           out.append(c);
        }
        dirty = false;
        depth--;
        for (int j=0; j<depth; j++) {
          out.append(p);
        }
        out.append("</");
        i++;
      }

      //           v
      // <RSR>
      else if (clist[i] == '<') {
        dirty = false;
        for (int j=0; j<depth; j++) {
          out.append(p);
        }
        depth++;
        out.append("<");
      }
      else {
        if (dirty) {
          for (int j=0; j<(depth+1); j++) {
            out.append(p);
          }
          dirty = false;
        }
        out.append(clist[i]);
      }
    }
    rval = out.toString();
    return rval;
  }

  /**
   * Depth-first search for the first element whose first child's first child is text, meaning a
   * record that holds leaf fields. Returns that record element, or null when there is none.
   */
  private static Node recurseNode(Node n) {
    Node rNode = null;
    while (null != n) {
      NodeList nl = n.getChildNodes();
      int len = nl.getLength();
      for (int i=0; i<len; i++) {
        Node tmp = nl.item(i);
        Node tmp2 = tmp.getFirstChild();
        Node tmp3 = null;
        if (null != tmp2) {
          tmp3 = tmp2.getFirstChild();
        }
        if ((null != tmp3) && (tmp3 instanceof XMLText)) {
          return tmp;
        }
      }
      rNode = recurseNode(n.getFirstChild());
      if (null != rNode) {
        return rNode;
      } else {
        n = n.getNextSibling();
      }
    }
    return rNode;
  }

  // Note: input is a sibling list, rooted at n; returns the parent of that list
  private static Node makeRSR(Node n, boolean xmlChars) {
    if (null == n) {
      return null;
    }

    Node parentNode = n.getParentNode();
    if (null == parentNode) {
      return null;
    }
    try {
      String nodeName = n.getNodeName();

      while (null != n) {//Loop on all root's children
        Node next = n.getNextSibling();
        // Hack: Remove all unmatching rootchildren
        if (!nodeName.equals(n.getNodeName())) {
          // The next sibling was read from n before n is removed from its parent.
          parentNode.removeChild(n);
        } else {// scrub all level2 stuff
          Node m = n.getFirstChild();
          while (null != m) { // Loop on all rootchildren's children
            Node nextM = m.getNextSibling();
            // If they have no children or hold XmlText children,
            // completely OK, but if other tree children, kick them out
            Node orph = m.getFirstChild();
            if (null != orph) {
              if (!(orph instanceof XMLText)) {
                LogManager.debug(new SimpleStringBuffer(250)
                                       .append("Removing node to make RSR: ")
                                       .append(n.getNodeName())
                                       .toString());
                // Likewise, the next sibling of m was read before m is detached.
                n.removeChild(m);
              } else if (xmlChars) {
                // replaceChild is called on m, the parent of orph.
                m.replaceChild(new XMLText(Utility.escapeXML(orph.getNodeValue())),orph);
              }
            }
            m = nextM;
          }
        }
        n = next;
      }
    } catch (Exception x) {
      // No Op
    }

    // The parent is returned even when the scrub failed partway, so callers may get a partly
    // filtered tree.
    return parentNode;
  }
}   // Util
