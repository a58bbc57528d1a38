/*
 * Numbers the node kinds of the JavaScript parse tree from 0 to 48 and pairs each number with a
 * display name in jjtNodeName, so a kind's constant is also the index of its name. As interface
 * fields, all of these are implicitly public, static and final.
 */
package oracle.portal.wcs.util.parser.js;

public interface JsParserTreeConstants
{
  public int JJTLITERAL = 0;
  public int JJTIDENTIFIER = 1;
  public int JJTREGULAREXPRESSION = 2;
  /**
   * Its name in jjtNodeName is the lowercase "void", unlike the capitalized names of all other
   * kinds, and JsParserVisitor has no JsToken overload for this kind.
   */
  public int JJTVOID = 3;
  public int JJTTHISREFERENCE = 4;
  public int JJTCOMPOSITEREFERENCE = 5;
  public int JJTPAREN = 6;
  public int JJTFUNCTIONCALLPARAMETERS = 7;
  public int JJTPROPERTYVALUEREFERENCE = 8;
  public int JJTPROPERTYIDENTIFIERREFERENCE = 9;
  public int JJTALLOCATIONEXPRESSION = 10;
  public int JJTOPERATOR = 11;
  public int JJTPOSTFIXEXPRESSION = 12;
  public int JJTUNARYEXPRESSION = 13;
  public int JJTBINARYEXPRESSIONSEQUENCE = 14;
  public int JJTANDEXPRESSIONSEQUENCE = 15;
  public int JJTOREXPRESSIONSEQUENCE = 16;
  public int JJTCONDITIONALEXPRESSION = 17;
  public int JJTASSIGNMENTEXPRESSION = 18;
  public int JJTARRAYASSIGNMENTEXPRESSION = 19;
  public int JJTEXPRESSIONLIST = 20;
  public int JJTSTATEMENT = 21;
  public int JJTLABELEDSTATEMENT = 22;
  public int JJTSTATEMENTLIST = 23;
  public int JJTBLOCK = 24;
  public int JJTVARIABLESTATEMENT = 25;
  public int JJTVARIABLEDECLARATIONLIST = 26;
  public int JJTVARIABLEDECLARATION = 27;
  public int JJTINITIALIZER = 28;
  public int JJTSC = 29;
  public int JJTSWITCHSTATEMENT = 30;
  public int JJTSWITCHSTATEMENTBLOCK = 31;
  public int JJTSWITCHLABEL = 32;
  public int JJTIFSTATEMENT = 33;
  public int JJTWHILESTATEMENT = 34;
  public int JJTDOSTATEMENT = 35;
  public int JJTFORSTATEMENT = 36;
  public int JJTEMPTYEXPRESSION = 37;
  public int JJTFORVARSTATEMENT = 38;
  public int JJTFORINSTATEMENT = 39;
  public int JJTFORVARINSTATEMENT = 40;
  public int JJTCONTINUESTATEMENT = 41;
  public int JJTBREAKSTATEMENT = 42;
  public int JJTRETURNSTATEMENT = 43;
  public int JJTWITHSTATEMENT = 44;
  public int JJTFUNCTIONDECLARATION = 45;
  public int JJTFORMALPARAMETERLIST = 46;
  public int JJTENDOFFILE = 47;
  public int JJTSKIPSTATEMENT = 48;


  /**
   * Must keep the order of the constants above: entry 18 is "AssignmentExpression" because
   * JJTASSIGNMENTEXPRESSION is 18. Adding a constant without inserting its name at the matching
   * position shifts every later lookup by one, and the names would no longer line up with their
   * kinds.
   */
  public String[] jjtNodeName = {
    "Literal",
    "Identifier",
    "RegularExpression",
    "void",
    "ThisReference",
    "CompositeReference",
    "Paren",
    "FunctionCallParameters",
    "PropertyValueReference",
    "PropertyIdentifierReference",
    "AllocationExpression",
    "Operator",
    "PostfixExpression",
    "UnaryExpression",
    "BinaryExpressionSequence",
    "AndExpressionSequence",
    "OrExpressionSequence",
    "ConditionalExpression",
    "AssignmentExpression",
    "ArrayAssignmentExpression",
    "ExpressionList",
    "Statement",
    "LabeledStatement",
    "StatementList",
    "Block",
    "VariableStatement",
    "VariableDeclarationList",
    "VariableDeclaration",
    "Initializer",
    "Sc",
    "SwitchStatement",
    "SwitchStatementBlock",
    "SwitchLabel",
    "IfStatement",
    "WhileStatement",
    "DoStatement",
    "ForStatement",
    "EmptyExpression",
    "ForVarStatement",
    "ForInStatement",
    "ForVarInStatement",
    "ContinueStatement",
    "BreakStatement",
    "ReturnStatement",
    "WithStatement",
    "FunctionDeclaration",
    "FormalParameterList",
    "EndOfFile",
    "SkipStatement",
  };
}
