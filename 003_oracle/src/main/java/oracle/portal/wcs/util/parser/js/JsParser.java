/*
 * Reads the whole script into a list of lexical tokens on the first readToken, then parses it by
 * recursive descent with m_iPos as the only cursor into that list. Each helper that consumes a
 * token appends its preceding white space, comments and text to a tree node. A parse failure is an
 * unchecked ParseException that unwinds to readToken, which rewinds to the statement's start and
 * falls back to skipStatement. Expressions nest by grammar level, but the operators of one level
 * stay flat and in source order.
 */
package oracle.portal.wcs.util.parser.js;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.util.parser.Parser;
import oracle.portal.wcs.util.parser.Token;

/**
 * JavaScript parser. Each readToken returns one top level statement (a JsTokenStatement) or
 * function declaration as a tree whose text prints back the source; a statement that cannot be
 * parsed is returned as a JsTokenSkipStatement holding its text, and the end of the script as a
 * JsTokenEndOfFile holding the trailing white space.
 */
public class JsParser implements Parser, JsParserTreeConstants
{
  /**
   * Lexical kinds; the last element of m_alToks is always an EOF token.
   */
  private static final int IDENT = 1, NUMBER = 2, STRING = 3, REGEX = 4, PUNCT = 5, EOF = 6;

  /**
   * Longer punctuators precede their prefixes, so the first match is the longest: >>>= is one
   * token, not >>> and =.
   */
  private static final String[] PUNCTUATORS = {
    ">>>=", "===", "!==", ">>>", "<<=", ">>=", "<=", ">=", "==", "!=", "&&", "||", "++", "--",
    "+=", "-=", "*=", "/=", "%=", "&=", "|=", "^=", "<<", ">>", "{", "}", "(", ")", "[", "]",
    ";", ",", "<", ">", "+", "-", "*", "/", "%", "&", "|", "^", "!", "~", "?", ":", "=", "."
  };
  /**
   * Operator sets padded with spaces and searched as space-surrounded text, so that < does not
   * match inside <=.
   */
  private static final String ASSIGN_OPS = " = += -= *= /= %= &= |= ^= <<= >>= >>>= ";
  private static final String BINARY_OPS =
    " * / % + - << >> >>> < > <= >= instanceof in == != === !== & ^ | ";

  /** A lexical token: kind, text, and the white space and comments before it. */
  private static class Tok
  {
    int kind;
    String image;
    /**
     * The white space and comments before the token, so the node that takes it can hold them.
     */
    String special;
    /**
     * Whether a line break came before the token, breaks inside block comments included; true for
     * the first token. It drives semicolon insertion and the line-sensitive rules.
     */
    boolean bNewLine;

    Tok(int kind, String image, String special, boolean bNewLine)
    {
      this.kind = kind;
      this.image = image;
      this.special = special;
      this.bNewLine = bNewLine;
    }
  }

  /**
   * Unchecked, so it unwinds the recursion without throws clauses; readToken catches it.
   */
  private static class ParseException extends RuntimeException
  {
    ParseException(String sz) { super(sz); }
  }

  private ArrayList m_alToks;
  private Reader m_reader;
  /**
   * Index in m_alToks of the next token to consume.
   */
  private int m_iPos = 0;
  private boolean m_bDone = false;

  public JsParser(Reader reader)
  {
    m_reader = reader;
  }

  /**
   * @inheritDoc
   */
  public Token readToken() throws WcException
  {
    if (m_alToks == null)
      tokenize();
    if (m_bDone)
      return null;
    // Kept so that a failed parse can be retried as a skipped statement from the same token.
    int iStart = m_iPos;
    Tok t = tok(0);
    if (t.kind == EOF)
    {
      m_bDone = true;
      SimpleNode eof = new JsTokenEndOfFile(this, JJTENDOFFILE);
      eof.append(t.special, "");
      return eof;
    }
    try
    {
      // A named function at the top level is returned bare; any other statement, an anonymous
      // function included, comes wrapped in a statement node.
      if (is("function") && tok(1).kind == IDENT)
        return functionDeclaration();
      return statement();
    }
    catch (ParseException pe)
    {
      // Nodes built before the failure are dropped; rewinding lets skipStatement take the same
      // tokens.
      m_iPos = iStart;
      return skipStatement();
    }
  }

  // ---------------------------------------------------------------- lexer

  private void tokenize() throws WcException
  {
    StringBuffer sb = new StringBuffer();
    try
    {
      char[] buf = new char[4096];
      int n;
      while ((n = m_reader.read(buf)) > 0)
        sb.append(buf, 0, n);
    }
    catch (IOException e)
    {
      throw new WcException("WCS-600", e);
    }
    String s = sb.toString();
    m_alToks = new ArrayList();
    int i = 0, len = s.length();
    Tok prev = null;
    while (true)
    {
      int iSpecial = i;
      // The first token counts as starting a line, so a --> at the very start is skipped too.
      boolean bNewLine = (prev == null);
      // white space, comments and the html comment markers scripts are wrapped in
      while (i < len)
      {
        char c = s.charAt(i);
        if (c == '\n' || c == '\r')
        {
          bNewLine = true;
          i++;
        }
        else if (Character.isWhitespace(c) || c == '\u00a0')
          i++;
        else if (s.startsWith("//", i) || s.startsWith("<!--", i)
                 || (bNewLine && s.startsWith("-->", i)))
        {
          // Line comments, a <!-- between tokens and a --> at the start of a line are skipped to
          // the line end; the break itself is then recorded as a line break.
          while (i < len && s.charAt(i) != '\n' && s.charAt(i) != '\r')
            i++;
        }
        else if (s.startsWith("/*", i))
        {
          int e = s.indexOf("*/", i + 2);
          e = (e < 0) ? len : e + 2;
          // A block comment spanning lines counts as a line break.
          if (s.substring(i, e).indexOf('\n') >= 0)
            bNewLine = true;
          i = e;
        }
        else
          break;
      }
      String szSpecial = s.substring(iSpecial, i);
      if (i >= len)
      {
        // The list ends with one EOF token holding the trailing specials, which tok relies on.
        m_alToks.add(new Tok(EOF, "", szSpecial, true));
        return;
      }
      int iStart = i;
      char c = s.charAt(i);
      int kind;
      if (Character.isJavaIdentifierStart(c))
      {
        while (i < len && Character.isJavaIdentifierPart(s.charAt(i)))
          i++;
        kind = IDENT;
      }
      else if (Character.isDigit(c) || (c == '.' && i + 1 < len && Character.isDigit(s.charAt(i + 1))))
      {
        i++;
        // Numbers are scanned loosely as letters, digits and dots, plus a sign right after e or E
        // outside hex: 1e-5 is one number, while 0x1e-5 splits into 0x1e, - and 5.
        while (i < len && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '.'
               || ((s.charAt(i) == '+' || s.charAt(i) == '-')
                   && (s.charAt(i - 1) == 'e' || s.charAt(i - 1) == 'E') && !s.startsWith("0x", iStart))))
          i++;
        kind = NUMBER;
      }
      else if (c == '"' || c == '\'')
      {
        i = skipQuoted(s, i, c);
        kind = STRING;
      }
      else if (c == '/' && regexAllowed(prev))
      {
        // A slash inside a class or after a backslash does not end the pattern, so /[/]/g is one
        // token with the flag g; a line break ends an unclosed pattern.
        boolean bClass = false;
        i++;
        while (i < len && s.charAt(i) != '\n')
        {
          char d = s.charAt(i++);
          if (d == '\\')
            i++;
          else if (d == '[')
            bClass = true;
          else if (d == ']')
            bClass = false;
          else if (d == '/' && !bClass)
            break;
        }
        while (i < len && Character.isJavaIdentifierPart(s.charAt(i)))
          i++;
        kind = REGEX;
      }
      else
      {
        kind = PUNCT;
        String p = null;
        for (int k = 0; k < PUNCTUATORS.length && p == null; k++)
          if (s.startsWith(PUNCTUATORS[k], i))
            p = PUNCTUATORS[k];
        i += (p == null) ? 1 : p.length();
      }
      // Math.min guards against a backslash at the very end pushing the index past the text.
      prev = new Tok(kind, s.substring(iStart, Math.min(i, len)), szSpecial, bNewLine);
      m_alToks.add(prev);
    }
  }

  private static int skipQuoted(String s, int i, char q)
  {
    int len = s.length();
    i++;
    // An unterminated string stops at a line break and takes that break as its closing character.
    while (i < len && s.charAt(i) != q && s.charAt(i) != '\n')
      i += (s.charAt(i) == '\\') ? 2 : 1;
    return Math.min(i + 1, len);
  }

  /** A slash starts a regular expression unless it follows a value. */
  private static boolean regexAllowed(Tok prev)
  {
    // At the start of the script a slash begins a regular expression.
    if (prev == null)
      return true;
    switch (prev.kind)
    {
      // After a value a slash divides, as in a / b and (a)/2; after return, typeof or ( it starts
      // a pattern.
      case NUMBER: case STRING: case REGEX:
        return false;
      case IDENT:
        return " return typeof instanceof in new delete void throw case do else "
          .indexOf(" " + prev.image + " ") >= 0;
      default:
        return !(prev.image.equals(")") || prev.image.equals("]") || prev.image.equals("}"));
    }
  }

  // ---------------------------------------------------------------- helpers

  private Tok tok(int k)
  {
    // Look-ahead past the end clamps to the EOF token, so callers may peek freely.
    int i = Math.min(m_iPos + k, m_alToks.size() - 1);
    return (Tok)m_alToks.get(i);
  }

  private boolean is(String sz)
  {
    Tok t = tok(0);
    // A string literal never matches, so a quoted ( is not taken for a parenthesis.
    return t.kind != STRING && t.kind != EOF && t.image.equals(sz);
  }

  private void take(SimpleNode n)
  {
    Tok t = tok(0);
    // Refusing EOF stops token-consuming loops from running on at the end of a truncated script.
    if (t.kind == EOF)
      throw new ParseException("unexpected end of script");
    n.append(t.special, t.image);
    m_iPos++;
  }

  private void expect(SimpleNode n, String sz)
  {
    if (!is(sz))
      throw new ParseException("expected " + sz + " at " + tok(0).image);
    take(n);
  }

  /** Takes a semicolon, or accepts its automatic insertion. */
  private void semicolon(SimpleNode n)
  {
    // Semicolon insertion is accepted before }, at the end, or when the next token starts a line,
    // so a = 1 with b = 2 on the next line is two statements.
    if (is(";"))
      take(n);
    else if (!(is("}") || tok(0).kind == EOF || tok(0).bNewLine))
      throw new ParseException("expected ; at " + tok(0).image);
  }

  private SimpleNode identifier()
  {
    if (tok(0).kind != IDENT)
      throw new ParseException("expected identifier at " + tok(0).image);
    SimpleNode n = new JsTokenIdentifier(this, JJTIDENTIFIER);
    take(n);
    return n;
  }

  private SimpleNode operator()
  {
    SimpleNode n = new JsTokenOperator(this, JJTOPERATOR);
    take(n);
    return n;
  }

  /**
   * Makes an already parsed node the first child of a new node, once an operator shows that a
   * sequence follows.
   */
  private SimpleNode wrap(SimpleNode n, SimpleNode first)
  {
    n.add(first);
    return n;
  }

  // ---------------------------------------------------------------- statements

  private SimpleNode skipStatement()
  {
    SimpleNode n = new JsTokenSkipStatement(this, JJTSKIPSTATEMENT);
    // Bracket depth over {, ( and [, so the skip does not stop inside a nested block.
    int iDepth = 0;
    boolean bFirst = true;
    while (tok(0).kind != EOF)
    {
      // At depth 0 the skip stops before a token on a new line, or after a ; or }. The first token
      // is taken unconditionally, so readToken moves on. For a = @; with b on the next line, the @
      // fails the parse and the skip takes a, =, @ and ;, leaving b to the next call.
      if (!bFirst && iDepth == 0 && tok(0).bNewLine)
        break;
      bFirst = false;
      String sz = tok(0).image;
      take(n);
      if (sz.equals("{") || sz.equals("(") || sz.equals("["))
        iDepth++;
      else if (sz.equals("}") || sz.equals(")") || sz.equals("]"))
        iDepth--;
      if (iDepth <= 0 && (sz.equals(";") || sz.equals("}")))
        break;
    }
    return n;
  }

  private SimpleNode functionDeclaration()
  {
    SimpleNode n = new JsTokenFunctionDeclaration(this, JJTFUNCTIONDECLARATION);
    expect(n, "function");
    // The name is optional, so function expressions are parsed here as well.
    if (tok(0).kind == IDENT)
      n.add(identifier());
    SimpleNode params = new JsTokenFormalParameterList(this, JJTFORMALPARAMETERLIST);
    expect(params, "(");
    while (!is(")"))
    {
      params.add(identifier());
      if (!is(")"))
        expect(params, ",");
    }
    expect(params, ")");
    n.add(params);
    n.add(block());
    return n;
  }

  private SimpleNode block()
  {
    SimpleNode n = new JsTokenBlock(this, JJTBLOCK);
    expect(n, "{");
    // A statement list node exists only for a non-empty block.
    if (!is("}"))
    {
      SimpleNode list = new JsTokenStatementList(this, JJTSTATEMENTLIST);
      while (!is("}"))
      {
        // Checked here to fail with a clear message, not deep inside the expression parser.
        if (tok(0).kind == EOF)
          throw new ParseException("unclosed block");
        list.add(statement());
      }
      n.add(list);
    }
    expect(n, "}");
    return n;
  }

  private SimpleNode statement()
  {
    SimpleNode n = new JsTokenStatement(this, JJTSTATEMENT);
    Tok t = tok(0);
    // Keywords are recognized by text among identifiers and punctuators only, so a quoted 'if' is
    // an expression.
    String sz = (t.kind == IDENT || t.kind == PUNCT) ? t.image : "";
    if (sz.equals("{"))
      n.add(block());
    else if (sz.equals(";"))
    {
      SimpleNode sc = new JsTokenSc(this, JJTSC);
      take(sc);
      n.add(sc);
    }
    else if (sz.equals("var"))
    {
      SimpleNode v = new JsTokenVariableStatement(this, JJTVARIABLESTATEMENT);
      take(v);
      v.add(variableDeclarationList(true));
      semicolon(v);
      n.add(v);
    }
    else if (sz.equals("function"))
      n.add(functionDeclaration());
    else if (sz.equals("if"))
    {
      SimpleNode s = new JsTokenIfStatement(this, JJTIFSTATEMENT);
      take(s);
      expect(s, "(");
      s.add(expression(true));
      expect(s, ")");
      s.add(statement());
      if (is("else"))
      {
        take(s);
        s.add(statement());
      }
      n.add(s);
    }
    else if (sz.equals("while") || sz.equals("with"))
    {
      SimpleNode s = sz.equals("while")
        ? (SimpleNode)new JsTokenWhileStatement(this, JJTWHILESTATEMENT)
        : new JsTokenWithStatement(this, JJTWITHSTATEMENT);
      take(s);
      expect(s, "(");
      s.add(expression(true));
      expect(s, ")");
      s.add(statement());
      n.add(s);
    }
    else if (sz.equals("do"))
    {
      SimpleNode s = new JsTokenDoStatement(this, JJTDOSTATEMENT);
      take(s);
      s.add(statement());
      expect(s, "while");
      expect(s, "(");
      s.add(expression(true));
      expect(s, ")");
      if (is(";"))
        take(s);
      n.add(s);
    }
    else if (sz.equals("for"))
      n.add(forStatement());
    else if (sz.equals("continue") || sz.equals("break"))
    {
      SimpleNode s = sz.equals("continue")
        ? (SimpleNode)new JsTokenContinueStatement(this, JJTCONTINUESTATEMENT)
        : new JsTokenBreakStatement(this, JJTBREAKSTATEMENT);
      take(s);
      // A label after continue or break counts only on the same line.
      if (tok(0).kind == IDENT && !tok(0).bNewLine)
        s.add(identifier());
      semicolon(s);
      n.add(s);
    }
    else if (sz.equals("return") || sz.equals("throw"))
    {
      // throw has no node of its own; it is kept as a return-like statement of the same shape
      SimpleNode s = sz.equals("return")
        ? (SimpleNode)new JsTokenReturnStatement(this, JJTRETURNSTATEMENT) : n;
      take(s);
      // The value is optional: when ;, }, the end or a line break follows, as in return and a
      // value on the next line, nothing is returned.
      if (!(is(";") || is("}") || tok(0).kind == EOF || tok(0).bNewLine))
        s.add(expression(true));
      semicolon(s);
      if (s != n)
        n.add(s);
    }
    else if (sz.equals("switch"))
      n.add(switchStatement());
    else if (sz.equals("try"))
    {
      // try, catch and finally go straight into the statement node, without a node of their own.
      take(n);
      n.add(block());
      if (is("catch"))
      {
        take(n);
        expect(n, "(");
        n.add(identifier());
        expect(n, ")");
        n.add(block());
      }
      if (is("finally"))
      {
        take(n);
        n.add(block());
      }
    }
    else if (t.kind == IDENT && tok(1).image.equals(":") && tok(1).kind == PUNCT)
    {
      // An identifier directly followed by the punctuator : is a label.
      SimpleNode s = new JsTokenLabeledStatement(this, JJTLABELEDSTATEMENT);
      s.add(identifier());
      take(s);
      s.add(statement());
      n.add(s);
    }
    else
    {
      n.add(expression(true));
      semicolon(n);
    }
    return n;
  }

  /**
   * With bIn false, in is not read as an operator inside initializers, so the for header can see
   * it.
   */
  private SimpleNode variableDeclarationList(boolean bIn)
  {
    SimpleNode list = new JsTokenVariableDeclarationList(this, JJTVARIABLEDECLARATIONLIST);
    while (true)
    {
      SimpleNode d = new JsTokenVariableDeclaration(this, JJTVARIABLEDECLARATION);
      d.add(identifier());
      if (is("="))
      {
        SimpleNode init = new JsTokenInitializer(this, JJTINITIALIZER);
        take(init);
        init.add(assignmentExpression(bIn));
        d.add(init);
      }
      list.add(d);
      if (!is(","))
        return list;
      take(list);
    }
  }

  private SimpleNode forStatement()
  {
    // Kept so that the header can be parsed again once the loop's kind is known.
    int iStart = m_iPos;
    SimpleNode s = new JsTokenForStatement(this, JJTFORSTATEMENT);
    take(s);
    expect(s, "(");
    boolean bVar = is("var");
    SimpleNode init = null;
    if (bVar)
    {
      Tok tVar = tok(0);
      m_iPos++;
      // A trial parse that only shows whether in follows; its nodes already hold the consumed
      // text, so they are discarded.
      init = variableDeclarationList(false);
      if (is("in"))
        s = new JsTokenForVarInStatement(this, JJTFORVARINSTATEMENT);
      else
        s = new JsTokenForVarStatement(this, JJTFORVARSTATEMENT);
      // Rewinds and parses for ( var ... again into the node of the chosen kind.
      m_iPos = iStart;
      take(s);
      expect(s, "(");
      take(s);
      init = variableDeclarationList(false);
      s.add(init);
    }
    else if (!is(";"))
    {
      init = expression(false);
      if (is("in"))
      {
        // The same rewind for for (x in o): the plain for node already holds for ( and is
        // replaced.
        m_iPos = iStart;
        s = new JsTokenForInStatement(this, JJTFORINSTATEMENT);
        take(s);
        expect(s, "(");
        init = expression(false);
      }
      s.add(init);
    }
    else
      s.add(new JsTokenEmptyExpression(this, JJTEMPTYEXPRESSION));
    // A for-in takes in and the object. Otherwise three header parts follow, each omitted one an
    // empty expression, so for(;;) gets three.
    if (is("in"))
    {
      take(s);
      s.add(expression(true));
    }
    else
    {
      expect(s, ";");
      s.add(is(";") ? new JsTokenEmptyExpression(this, JJTEMPTYEXPRESSION) : expression(true));
      expect(s, ";");
      s.add(is(")") ? new JsTokenEmptyExpression(this, JJTEMPTYEXPRESSION) : expression(true));
    }
    expect(s, ")");
    s.add(statement());
    return s;
  }

  private SimpleNode switchStatement()
  {
    SimpleNode s = new JsTokenSwitchStatement(this, JJTSWITCHSTATEMENT);
    take(s);
    expect(s, "(");
    s.add(expression(true));
    expect(s, ")");
    SimpleNode b = new JsTokenSwitchStatementBlock(this, JJTSWITCHSTATEMENTBLOCK);
    expect(b, "{");
    while (!is("}"))
    {
      SimpleNode label = new JsTokenSwitchLabel(this, JJTSWITCHLABEL);
      if (is("case"))
      {
        take(label);
        label.add(expression(true));
      }
      else
        expect(label, "default");
      expect(label, ":");
      b.add(label);
      // A statement list is added only when statements follow the label; a label falling through
      // to the next has none.
      if (!(is("case") || is("default") || is("}")))
      {
        SimpleNode list = new JsTokenStatementList(this, JJTSTATEMENTLIST);
        while (!(is("case") || is("default") || is("}")))
        {
          if (tok(0).kind == EOF)
            throw new ParseException("unclosed switch");
          list.add(statement());
        }
        b.add(list);
      }
    }
    take(b);
    s.add(b);
    return s;
  }

  // ---------------------------------------------------------------- expressions

  private SimpleNode expression(boolean bIn)
  {
    // Each level returns its operand unchanged when no operator of that level follows, so a plain
    // a is just an identifier node.
    SimpleNode first = assignmentExpression(bIn);
    if (!is(","))
      return first;
    SimpleNode list = wrap(new JsTokenExpressionList(this, JJTEXPRESSIONLIST), first);
    while (is(","))
    {
      take(list);
      list.add(assignmentExpression(bIn));
    }
    return list;
  }

  private SimpleNode assignmentExpression(boolean bIn)
  {
    SimpleNode left = conditionalExpression(bIn);
    // Assignment is right-associative through recursion: a = b = c nests the second assignment as
    // the right side of the first.
    if (tok(0).kind == PUNCT && ASSIGN_OPS.indexOf(" " + tok(0).image + " ") >= 0)
    {
      SimpleNode n = wrap(new JsTokenAssignmentExpression(this, JJTASSIGNMENTEXPRESSION), left);
      n.add(operator());
      n.add(assignmentExpression(bIn));
      return n;
    }
    return left;
  }

  private SimpleNode conditionalExpression(boolean bIn)
  {
    SimpleNode cond = orExpression(bIn);
    if (!is("?"))
      return cond;
    SimpleNode n = wrap(new JsTokenConditionalExpression(this, JJTCONDITIONALEXPRESSION), cond);
    take(n);
    // The middle branch always allows in; the last one inherits bIn.
    n.add(assignmentExpression(true));
    expect(n, ":");
    n.add(assignmentExpression(bIn));
    return n;
  }

  private SimpleNode orExpression(boolean bIn)
  {
    // || and && have levels of their own: a || b && c gives an or-sequence whose second operand is
    // an and-sequence.
    SimpleNode first = andExpression(bIn);
    if (!is("||"))
      return first;
    SimpleNode n = wrap(new JsTokenOrExpressionSequence(this, JJTOREXPRESSIONSEQUENCE), first);
    while (is("||"))
    {
      n.add(operator());
      n.add(andExpression(bIn));
    }
    return n;
  }

  private SimpleNode andExpression(boolean bIn)
  {
    SimpleNode first = binaryExpression(bIn);
    if (!is("&&"))
      return first;
    SimpleNode n = wrap(new JsTokenAndExpressionSequence(this, JJTANDEXPRESSIONSEQUENCE), first);
    while (is("&&"))
    {
      n.add(operator());
      n.add(binaryExpression(bIn));
    }
    return n;
  }

  private boolean isBinaryOperator(boolean bIn)
  {
    Tok t = tok(0);
    if (t.kind != PUNCT && t.kind != IDENT)
      return false;
    // bIn is false in for headers, where in belongs to the loop.
    if (!bIn && t.image.equals("in"))
      return false;
    return BINARY_OPS.indexOf(" " + t.image + " ") >= 0;
  }

  private SimpleNode binaryExpression(boolean bIn)
  {
    SimpleNode first = unaryExpression();
    if (!isBinaryOperator(bIn))
      return first;
    // All other binary operators share one flat sequence, without precedence: a + b * c is a
    // single sequence of a, +, b, * and c.
    SimpleNode n = wrap(new JsTokenBinaryExpressionSequence(this, JJTBINARYEXPRESSIONSEQUENCE), first);
    while (isBinaryOperator(bIn))
    {
      n.add(operator());
      n.add(unaryExpression());
    }
    return n;
  }

  private SimpleNode unaryExpression()
  {
    Tok t = tok(0);
    // Prefix operators nest by recursion, so - -x holds one unary expression inside another.
    if ((t.kind == PUNCT && " ++ -- + - ~ ! ".indexOf(" " + t.image + " ") >= 0)
        || (t.kind == IDENT && " delete void typeof ".indexOf(" " + t.image + " ") >= 0))
    {
      SimpleNode n = new JsTokenUnaryExpression(this, JJTUNARYEXPRESSION);
      n.add(operator());
      n.add(unaryExpression());
      return n;
    }
    SimpleNode e = memberExpression(true);
    // A postfix ++ or -- binds only on the same line, so a with ++b on the next line is a followed
    // by ++b.
    if ((is("++") || is("--")) && !tok(0).bNewLine)
    {
      SimpleNode n = wrap(new JsTokenPostfixExpression(this, JJTPOSTFIXEXPRESSION), e);
      n.add(operator());
      return n;
    }
    return e;
  }

  /** Primary expression with its property references and, if allowed, call parameters. */
  private SimpleNode memberExpression(boolean bCalls)
  {
    SimpleNode primary;
    if (is("new"))
    {
      primary = new JsTokenAllocationExpression(this, JJTALLOCATIONEXPRESSION);
      take(primary);
      // The constructor is parsed without calls, so the parentheses become its arguments: new
      // Foo(1).bar() is an allocation of Foo with (1), then a reference adding .bar and ().
      primary.add(memberExpression(false));
      if (is("("))
        primary.add(callParameters());
    }
    else
      primary = primaryExpression();
    SimpleNode n = null;
    // The composite reference is created only at the first ., [ or call.
    while (is(".") || is("[") || (bCalls && is("(")))
    {
      if (n == null)
        n = wrap(new JsTokenCompositeReference(this, JJTCOMPOSITEREFERENCE), primary);
      if (is("."))
      {
        SimpleNode p = new JsTokenPropertyIdentifierReference(this, JJTPROPERTYIDENTIFIERREFERENCE);
        take(p);
        p.add(identifier());
        n.add(p);
      }
      else if (is("["))
      {
        SimpleNode p = new JsTokenPropertyValueReference(this, JJTPROPERTYVALUEREFERENCE);
        take(p);
        p.add(expression(true));
        expect(p, "]");
        n.add(p);
      }
      else
        n.add(callParameters());
    }
    return (n == null) ? primary : n;
  }

  private SimpleNode callParameters()
  {
    SimpleNode n = new JsTokenFunctionCallParameters(this, JJTFUNCTIONCALLPARAMETERS);
    expect(n, "(");
    while (!is(")"))
    {
      n.add(assignmentExpression(true));
      if (!is(")"))
        expect(n, ",");
    }
    expect(n, ")");
    return n;
  }

  private SimpleNode primaryExpression()
  {
    Tok t = tok(0);
    SimpleNode n;
    switch (t.kind)
    {
      case NUMBER: case STRING:
        n = new JsTokenLiteral(this, JJTLITERAL);
        take(n);
        return n;
      case REGEX:
        n = new JsTokenRegularExpression(this, JJTREGULAREXPRESSION);
        take(n);
        return n;
      case IDENT:
        if (t.image.equals("this"))
        {
          n = new JsTokenThisReference(this, JJTTHISREFERENCE);
          take(n);
          return n;
        }
        if (t.image.equals("true") || t.image.equals("false") || t.image.equals("null"))
        {
          n = new JsTokenLiteral(this, JJTLITERAL);
          take(n);
          return n;
        }
        if (t.image.equals("function"))
          return functionDeclaration();
        return identifier();
      case PUNCT:
        if (t.image.equals("("))
        {
          n = new JsTokenParen(this, JJTPAREN);
          take(n);
          n.add(expression(true));
          expect(n, ")");
          return n;
        }
        if (t.image.equals("["))
        {
          // array literal: a literal holding its elements
          n = new JsTokenLiteral(this, JJTLITERAL);
          take(n);
          while (!is("]"))
          {
            // A comma with no element before it, as in [,,1], is taken as a hole.
            if (is(","))
              take(n);
            else
            {
              n.add(assignmentExpression(true));
              if (!is("]"))
                expect(n, ",");
            }
          }
          take(n);
          return n;
        }
        if (t.image.equals("{"))
        {
          // object literal: a literal holding its property values
          n = new JsTokenLiteral(this, JJTLITERAL);
          take(n);
          while (!is("}"))
          {
            if (tok(0).kind == EOF)
              throw new ParseException("unclosed object literal");
            // The property name is taken as any single token, identifier, string or number alike.
            take(n);
            expect(n, ":");
            n.add(assignmentExpression(true));
            if (!is("}"))
              expect(n, ",");
          }
          take(n);
          return n;
        }
        break;
      default:
        break;
    }
    // Any other token cannot start an expression, so the statement fails here and is skipped.
    throw new ParseException("unexpected " + t.image);
  }
}
