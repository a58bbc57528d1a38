package oracle.webdb.reformlet.data.jdbc;

/**
 * JDBCTypes defines the extended JDBC Data types for Oracle specific types such
 * as Number, Date and Char.
 */
public abstract class JDBCTypes {
  
  /**
   * An Oracle specific type for Number
   */
  public static final int ORACLE_NUMBER = 10001;
  /**
   * An Oracle specific type for Date
   */
  public static final int ORACLE_DATE = 10002;

  /**
   * An Oracle specific type for Char
   */
  public static final int ORACLE_CHAR = 10003;

  /**
   * True only for the three constants above; standard java.sql.Types values return false.
   */
  public static boolean isExtendedOracleType(int _value) {
    if(_value == ORACLE_NUMBER
      || _value == ORACLE_DATE
      || _value == ORACLE_CHAR) {
      return true;
    } else {
      return false;
    }
  }

}
