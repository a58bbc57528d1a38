/*
 * Feeds small sources through the JavaScript, HTML and CSS parsers, reading tokens until readToken
 * returns null. For the JavaScript and CSS parsers it checks that the joined tokens give back the
 * source exactly, and it checks the tree shape, attributes and types of chosen tokens. It also
 * drives a TokenStack by hand to check element paths, marks, popping and signatures.
 */
package oracle.portal.wcs.util.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.portal.wcs.util.LcsUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.css.CssParser;
import oracle.portal.wcs.util.parser.css.CssToken;
import oracle.portal.wcs.util.parser.html.HtmlParser;
import oracle.portal.wcs.util.parser.html.HtmlScriptToken;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.StackToken;
import oracle.portal.wcs.util.parser.html.TokenStack;
import oracle.portal.wcs.util.parser.html.js.JsHtmlParser;
import oracle.portal.wcs.util.parser.js.JsParser;
import oracle.portal.wcs.util.parser.js.JsTokenCompositeReference;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionCallParameters;
import oracle.portal.wcs.util.parser.js.JsTokenIdentifier;
import oracle.portal.wcs.util.parser.js.JsTokenPropertyIdentifierReference;
import oracle.portal.wcs.util.parser.js.JsTokenSkipStatement;
import oracle.portal.wcs.util.parser.js.JsTokenStatement;
import oracle.portal.wcs.util.parser.js.SimpleNode;

/** The tokenizers of HTML, JavaScript and CSS, and the element stack of the clipper. */
public class ParsersTest
{
  @BeforeClass
  public static void logger()
  {
    Logger.setClass("oracle.portal.wcs.util.log.DefaultLogger");
  }

  /**
   * Drains a parser in source order; a null from readToken marks the end of input.
   */
  private static List tokens(Parser p) throws Exception
  {
    List l = new ArrayList();
    Token t;
    while ((t = p.readToken()) != null)
      l.add(t);
    return l;
  }

  private static String text(List l)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < l.size(); i++)
      sb.append(l.get(i).toString());
    return sb.toString();
  }

  @Test
  public void javaScriptPrintsBackAsParsedAndSkipsWhatItCannotParse() throws Exception
  {
    // Mixes a regular expression literal with a division, an array with an elision, a for-in loop,
    // a line that is not script, and HTML comment marks around the whole.
    String src = "<!--\nvar re = /a\\/b+/g, half = total / 2; // c\n"
      + "function f(a, b) { if (a) return b; else { x = {k: [1, , 2]}; } }\n"
      + "window.open('p.html', 'w')\nfor (var k in o) { n++ }\n"
      + "@@ not script;\nswitch (x) { case 1: y(); break; default: z() }\n//-->\n";
    List l = tokens(new JsParser(new StringReader(src)));
    assertEquals(src, text(l));
    assertEquals(7, l.size());
    // a statement without a semicolon ends at the line break
    JsTokenStatement open = (JsTokenStatement)l.get(2);
    // getString leaves out the line break in front of the statement, which is held in its prefix.
    assertEquals("window.open('p.html', 'w')", open.getString());
    // The call is a composite reference: the identifier window, a property reference holding open,
    // then the call's parameters.
    JsTokenCompositeReference ref = (JsTokenCompositeReference)open.jjtGetChild(0);
    assertTrue(ref.jjtGetChild(0) instanceof JsTokenIdentifier);
    assertEquals("open", ((SimpleNode)ref.jjtGetChild(1).jjtGetChild(0)).getImage());
    assertTrue(ref.jjtGetChild(1) instanceof JsTokenPropertyIdentifierReference);
    JsTokenFunctionCallParameters params = (JsTokenFunctionCallParameters)ref.jjtGetChild(2);
    assertEquals("'w'", ((SimpleNode)params.jjtGetChild(1)).getString());
    assertTrue(l.get(4) instanceof JsTokenSkipStatement);
    // A line the grammar cannot parse comes back as a skip statement whose toString still has its
    // leading line break.
    assertEquals("\n@@ not script;", l.get(4).toString());

    // comment marks put around a node survive the comments inside it
    SimpleNode stmt = (SimpleNode)tokens(new JsParser(new StringReader("a(/* x */ 1);"))).get(0);
    // The inner comment turns into one space, giving "a(  1);", so the outer comment marks added
    // next are not closed early.
    stmt.clearMultiLineComments();
    stmt.setImage("/* " + stmt.getImage());
    stmt.setEndImage(stmt.getEndImage() + " */");
    assertEquals("/* a(  1); */", stmt.toString());
  }

  @Test
  public void htmlTokensKeepRawScriptsAndTheStackGivesPathsAndSignatures() throws Exception
  {
    // Mixed-case names, an unquoted value, a quoted value holding the other quote, a comment, a
    // script containing < and an end tag, and unclosed tr and td.
    String src = "<!DOCTYPE html><HTML><body onLoad=init() class='a \"b\"'><!-- c -->"
      + "<script>if (a < b) document.write('</p>');</script><table><tr><td>x<br></table>"
      + "<table></table>";
    List l = tokens(new HtmlParser(new StringReader(src)));
    HtmlToken body = (HtmlToken)l.get(2);
    assertEquals("body", body.getTag());
    assertEquals("init()", body.getAttributeSet().getAttribute("onload"));
    assertEquals("'a \"b\"'", body.getAttributeSet().getAttribute("class"));
    assertEquals(" c ", ((HtmlToken)l.get(3)).getText());
    HtmlScriptToken script = (HtmlScriptToken)l.get(4);
    // The script body stays raw, so the </p> inside the string does not end it.
    assertEquals("if (a < b) document.write('</p>');", script.getText());
    assertEquals(-1, ((HtmlToken)l.get(l.size() - 1)).getType());
    // a tag written by a script keeps a bare attribute and the attribute after it
    assertEquals("<a download href=\"x.html\"", new JsHtmlParser("<a download href=\"x.html\"").readToken().toString());

    // paths count same-tag siblings; an end tag closes the elements left open inside it
    TokenStack ts = new TokenStack();
    StackToken html = push(ts, "html");
    push(ts, "body");
    StackToken table = push(ts, "table");
    push(ts, "tr");
    push(ts, "td");
    assertEquals("/html[0]/body[0]/table[0]/tr[0]/td[0]", ((StackToken)ts.peek()).getPath());
    ts.setMark(StackToken.FULL_MARK);
    // Popping for </table> unwinds td, tr and table; the returned td links to the rest through
    // getNext.
    StackToken popped = (StackToken)ts.pop(new StackToken(token("</table>")));
    assertEquals("td", popped.getTag());
    assertTrue(popped.isMarked(StackToken.FULL_MARK));
    assertEquals("tr", popped.getNext().getTag());
    assertEquals(table, popped.getNext().getNext());
    // The signature of the closed table lists its tags in order, ending with the end tag.
    assertEquals("<table><tr><td></table>", table.getSignature());
    assertEquals("/html[0]/body[0]/table[1]", push(ts, "table").getPath());
    // An end tag matching no open element pops nothing and returns null.
    assertNull(ts.pop(new StackToken(token("</form>"))));
    assertEquals(0, html.getDepth());
    // signatures are compared by their longest common subsequence
    assertEquals(3, LcsUtil.getLcsLength("<tr>", "<td>"));
  }

  private static HtmlToken token(String sz) throws Exception
  {
    return (HtmlToken)new HtmlParser(new StringReader(sz)).readToken();
  }

  private static StackToken push(TokenStack ts, String tag) throws Exception
  {
    return (StackToken)ts.push(new StackToken(token("<" + tag + ">")), true);
  }

  @Test
  public void cssComesAsStatementsAndCanDropItsHtmlCommentMarks() throws Exception
  {
    String src = "<!-- @import url(a.css);\n/* rule */ body, td { color: red }\n"
      + "@media print { body { margin: 0 } }\n-->\n";
    List l = tokens(new CssParser(new StringReader(src)));
    assertEquals(src, text(l));
    // The four statements are the import, the rule, the media block and the rest, which is the
    // line break and the closing mark.
    assertEquals(4, l.size());
    CssToken imp = (CssToken)l.get(0);
    assertEquals(CssToken.TT_IMPORT, imp.getType());
    CssToken rule = (CssToken)l.get(1);
    assertEquals(CssToken.TT_STYLE, rule.getType());
    assertEquals(36, rule.getFirstToken().kind);
    assertEquals("\n@media print { body { margin: 0 } }", l.get(2).toString());
    // With comments ignored, the import drops the opening mark but keeps the space after it.
    imp.setIgnoreComments(true);
    assertEquals(" @import url(a.css);", imp.toString());
  }
}
