package oracle.dss.graph.pfj;

/**
 * One lexical unit of a parsed call expression: a type code plus an optional value.
 */
public class TDGToken
{
  public static final int NEW                  = 1;
  public static final int BOOLEAN              = 2;
  public static final int METHOD_NAME          = 3;
  public static final int OPEN_PARENTHESES     = 4;
  public static final int CLOSE_PARENTHESES    = 5;
  public static final int SEMI_COLON           = 6;
  public static final int COMMA                = 7;
  public static final int STRING               = 8;
  public static final int NUMBER               = 9;
  public static final int NULL_PARAM           = 10;

  private int m_nTokenType;
  private Object m_Object;

  /**
   * constructor
   * @param nTokenType primitives defined above (i.g. OPEN_PARENTHESES)
   */
  public TDGToken (int nTokenType)
  {
    m_nTokenType = nTokenType;
    m_Object = null;
  }

  /**
   * constructor
   * @param nTokenType primitives defined above (i.g. OPEN_PARENTHESES)
   * @param obj contents of the token
   */
  public TDGToken (int nTokenType, Object obj)
  {
    m_nTokenType = nTokenType;
    m_Object = obj;
  }

  /**
   * print out Token contents (for debugging)
   */
  public String toString()
  {
    String s = "Token Type = ";

    // convert type to readable string
    switch (m_nTokenType)
    {
      case TDGToken.NEW:
        s += "NEW";
        break;
      case TDGToken.BOOLEAN:
        s += "BOOLEAN";
        break;
      case TDGToken.METHOD_NAME:
        s += "METHOD NAME";
        break;
      case TDGToken.OPEN_PARENTHESES:
        s += "(";
        break;
      case TDGToken.CLOSE_PARENTHESES:
        s += ")";
        break;
      case TDGToken.SEMI_COLON:
        s += ";";
        break;
      case TDGToken.COMMA:
        s += ",";
        break;
      case TDGToken.STRING:
        s += "STRING";
        break;
      case TDGToken.NUMBER:
        s += "NUMBER";
        break;
      case TDGToken.NULL_PARAM:
        s += "NULL_PARAM";
        break;
      default:
        break;
    };

    // get object type info
    s += "\t Parameter = "+(m_Object == null ? "null" : m_Object.toString());

    return (s);
  }

  /**
   * get token type
   * @return token constant
   */
  public int getType()
  {
    return(m_nTokenType);
  }

  /**
   * get contents of token
   * @return object contents of the token
   */
  public Object getObject()
  {
    return (m_Object);
  }

  /**
   * is the current token a parameter object?
   * @return true: token is of type [NEW, BOOLEAN, METHOD_NAME, STRING, NUMBER, NULL_PARAM]
   */
  public boolean isNewParameter()
  {
    return (m_nTokenType == NEW || m_nTokenType == BOOLEAN || m_nTokenType == METHOD_NAME ||
            m_nTokenType == STRING || m_nTokenType == NUMBER || m_nTokenType == NULL_PARAM);
  }
}
