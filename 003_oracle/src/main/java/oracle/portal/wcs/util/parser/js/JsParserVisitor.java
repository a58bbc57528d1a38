/*
 * Declares one visit overload per JsToken node class plus a SimpleNode fallback. Each node's
 * jjtAccept calls visitor.visit(this, data), and because this has the node's own static type
 * there, Java picks the overload for that exact class. The data argument carries whatever context
 * the visitor passes down the tree, and the returned Object goes back to the caller of jjtAccept.
 */
package oracle.portal.wcs.util.parser.js;

public interface JsParserVisitor
{
 /**
  * Reached by nodes whose class has no overload of its own, such as a plain SimpleNode.
  */
 public Object visit(SimpleNode node, Object data);
 public Object visit(JsTokenLiteral node, Object data);
 public Object visit(JsTokenIdentifier node, Object data);
 public Object visit(JsTokenRegularExpression node, Object data);
 public Object visit(JsTokenThisReference node, Object data);
 public Object visit(JsTokenCompositeReference node, Object data);
 public Object visit(JsTokenParen node, Object data);
 public Object visit(JsTokenFunctionCallParameters node, Object data);
 public Object visit(JsTokenPropertyValueReference node, Object data);
 public Object visit(JsTokenPropertyIdentifierReference node, Object data);
 public Object visit(JsTokenAllocationExpression node, Object data);
 public Object visit(JsTokenOperator node, Object data);
 public Object visit(JsTokenPostfixExpression node, Object data);
 public Object visit(JsTokenUnaryExpression node, Object data);
 public Object visit(JsTokenBinaryExpressionSequence node, Object data);
 public Object visit(JsTokenAndExpressionSequence node, Object data);
 public Object visit(JsTokenOrExpressionSequence node, Object data);
 public Object visit(JsTokenConditionalExpression node, Object data);
 public Object visit(JsTokenAssignmentExpression node, Object data);
 public Object visit(JsTokenArrayAssignmentExpression node, Object data);
 public Object visit(JsTokenExpressionList node, Object data);
 public Object visit(JsTokenStatement node, Object data);
 public Object visit(JsTokenLabeledStatement node, Object data);
 public Object visit(JsTokenStatementList node, Object data);
 public Object visit(JsTokenBlock node, Object data);
 public Object visit(JsTokenVariableStatement node, Object data);
 public Object visit(JsTokenVariableDeclarationList node, Object data);
 public Object visit(JsTokenVariableDeclaration node, Object data);
 public Object visit(JsTokenInitializer node, Object data);
 public Object visit(JsTokenSc node, Object data);
 public Object visit(JsTokenSwitchStatement node, Object data);
 public Object visit(JsTokenSwitchStatementBlock node, Object data);
 public Object visit(JsTokenSwitchLabel node, Object data);
 public Object visit(JsTokenIfStatement node, Object data);
 public Object visit(JsTokenWhileStatement node, Object data);
 public Object visit(JsTokenDoStatement node, Object data);
 public Object visit(JsTokenForStatement node, Object data);
 public Object visit(JsTokenEmptyExpression node, Object data);
 public Object visit(JsTokenForVarStatement node, Object data);
 public Object visit(JsTokenForInStatement node, Object data);
 public Object visit(JsTokenForVarInStatement node, Object data);
 public Object visit(JsTokenContinueStatement node, Object data);
 public Object visit(JsTokenBreakStatement node, Object data);
 public Object visit(JsTokenReturnStatement node, Object data);
 public Object visit(JsTokenWithStatement node, Object data);
 public Object visit(JsTokenFunctionDeclaration node, Object data);
 public Object visit(JsTokenFormalParameterList node, Object data);
 public Object visit(JsTokenEndOfFile node, Object data);
 /**
  * A new node class needs its own overload here, and every class implementing this interface must
  * then provide it; without one, its jjtAccept would fall back to the SimpleNode overload.
  */
 public Object visit(JsTokenSkipStatement node, Object data);
}
