package oracle.webdb.reformlet.data.jdbc;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * JDBCQueryHandler
 * 
 * prepares and executes select statements and stored procedure calls
 *
 */
public class JDBCQueryHandler 
{
   /**
    * The trimmed query text as passed to the constructor.
    */
   private String mQuery;
        // Used to store the query without bind variables. The bind variables
        // is replaced by "?". In case of procedure query, "call " is prepended
        // along with "?" inserted for the result set return variable.
   
   private String mQueryToBeExecuted;
        
   /**
    * Holds either QUERY_TYPE_SELECT_STMT or QUERY_TYPE_STORED_PROC, fixed in the constructor.
    */
   private int  mQueryType;
   
   // SQL query types. The query handler first finds the query type:
   // a select statement or a stored procedure call.
   private int QUERY_TYPE_SELECT_STMT = 0;
   private int QUERY_TYPE_STORED_PROC = 1;
   
   /**
    * Bind variable names in order of appearance. Values passed to the execute methods are matched
    * to them by index.
    */
   private List mBindVarList = new ArrayList(10);
   private List mProcedureArgumentList = new ArrayList();
   
   /**
    * The result set kept by the metadata methods so that closeStatement can close its statement
    * later.
    */
   private ResultSet mSavedResultSet;

   /**
    * The call statement of the last stored procedure run; its cursor result set does not lead
    * back to it, so closeStatement closes it from here.
    */
   private CallableStatement mCallableStatement;
   
   private static final char BIND_PARAMETER_CHAR  = ':';
   private static final char PROC_START_ARG_CHAR  = '(';
   private static final char PROC_END_ARG_CHAR    = ')';

   private static final String SELECT_KEY_WORD = "SELECT ";
   private static final String PROC_CALL_KEY_WORD = "CALL ";
      
    /**
     * Constructor
     *
     */
    public JDBCQueryHandler(final String aQuery)
   {  
        // Steps run in a fixed order. The type is detected on the raw query, then bind variables
        // become " ? ". For procedures, "call " is added next and, last, the OUT parameter slot,
        // so the OUT cursor takes the first '?' position.
        mQuery = aQuery.trim();
        mQueryType = findQueryType(mQuery);
    LogManager.debug(Utility.concatenateStrings(new String[]
            {"JDBCQueryHandler SQLQUERY Received=",
            mQuery, "=Query Type=", Integer.toString(mQueryType)}, 200));
        String l_QueryToBeExecuted = getBindVariables(mQuery);
    LogManager.debug(Utility.concatenateStrings(
            "JDBCQueryHandler bind variables=", mBindVarList.toString()));
        if(mQueryType == QUERY_TYPE_STORED_PROC)
       {
            String l_queryBCall = appendCallToStoredProcedure(l_QueryToBeExecuted);
             l_QueryToBeExecuted = addProcedureOutParameter(l_queryBCall);
        }
        mQueryToBeExecuted = l_QueryToBeExecuted;
       LogManager.debug(Utility
           .concatenateStrings("JDBCQueryHandler Final Query To Be Executed=",
            mQueryToBeExecuted));
    } 

    /**
     * getter for bind variables.
     *
     */
    public List getBindVariables()
    {
        // This returns the live internal list, not a copy.
        return mBindVarList;
    }

   /**
    * The result set returned here is not kept, so closeStatement does not close its statement;
    * only a stored procedure's call statement is kept and closed.
    */
   public ResultSet executeQuery(final Connection con, List bindVariableValues) throws SQLException, ReformletException
   {
      if(mQueryType == QUERY_TYPE_SELECT_STMT)
         return executeSQLQuery(con, bindVariableValues);
      else
         return executeStoredProcedure(con, bindVariableValues);
   }
   
      
    public ResultSetMetaData getQueryMetaData(final Connection con, List bindVariableValues) 
        throws SQLException, ReformletException
    {
        if(mQueryType == QUERY_TYPE_SELECT_STMT)
            return getSQLQueryMetaData(con, bindVariableValues);
        else
            return getStoredProcedureMetaData(con, bindVariableValues);
    }
    
    /**
     * closeStatement
     *
     * @throws SQLException
     */  
    public void closeStatement() throws SQLException
    {
        // The statement behind the result set saved by getQueryMetaData is closed, and the call
        // statement of a stored procedure. Calling this again, or with nothing saved, does nothing.
        if (mSavedResultSet != null) {
            Statement theStatement = mSavedResultSet.getStatement();
            if (theStatement != null) {
                theStatement.close();
            }
            // reset the resultset to null
            mSavedResultSet =  null;
        }
        if (mCallableStatement != null) {
            mCallableStatement.close();
            mCallableStatement = null;
        }
    }
    
    /**
     * getSQLQueryMetaData
     *
     * @param con Connection
     * @throws SQLException
     * @return ResultSetMetaData
     */    
    private ResultSetMetaData getSQLQueryMetaData(final Connection con, List bindVariableValues)
        throws SQLException
    {
        // The query is really executed to get its metadata, and the result set stays open until
        // closeStatement.
        mSavedResultSet = executeSQLQuery(con, bindVariableValues);
        return (mSavedResultSet.getMetaData());
    }

   private ResultSet executeSQLQuery(final Connection con, List bindVariableValues) throws SQLException
   {
      LogManager.debug("JDBCQueryHandler.executeSQLQuery");
      Object obj = null;
      
      int i_bindVariables = 0;
      // Each call prepares a new statement; the caller owns it through the returned result set.
      PreparedStatement pstmt = con.prepareStatement(mQueryToBeExecuted);
      
      setBindVariables(pstmt, bindVariableValues, 1);
      return (pstmt.executeQuery() );
   }    
    
    /**
     * getStoredProcedureMetaData
     *
     * @param con Connection
     * @throws SQLException
     * @return ResultSetMetaData
     */
    private ResultSetMetaData getStoredProcedureMetaData(final Connection con, List bindVariableValues) 
        throws SQLException
   {
      mSavedResultSet = executeStoredProcedure(con, bindVariableValues);
      return(mSavedResultSet.getMetaData());
   }

   /**
     * This procedure is called to execute stored procedures.
     * The first parameter of the call is registered as an OUT
     * cursor parameter which receives the result set returned
     * from the stored procedure; the bind variables follow it.
     *
     * Note: The stored procedure can still be called with or without
     * "{ call .....}" clause.

     * @throws SQLException
     * @return ResultSet
     */
    private ResultSet executeStoredProcedure(final Connection con, List bindVariableValues) 
      throws SQLException
   {
      LogManager.debug("JDBCQueryHandler.executeStoredProcedure");
      // Parameter 1 is the OUT cursor slot inserted by addProcedureOutParameter, so the bind
      // values start at index 2.
      CallableStatement csmt = con.prepareCall(mQueryToBeExecuted);
      mCallableStatement = csmt;
      // -10 is the Oracle ref cursor type of the returned result set.
      csmt.registerOutParameter(1, -10); 
      setBindVariables(csmt, bindVariableValues, 2);
      csmt.execute();
      return (ResultSet)csmt.getObject(1);
   }
              
    /**
     * setBindVariables
     *
     * @param pstmt PreparedStatement
     * @throws SQLException
     */
   private void setBindVariables(final PreparedStatement pstmt, List bindVariableValues, final int position)
      throws SQLException
   {
        // One value is set per recorded bind name, starting at the given parameter index. A
        // non-empty value list shorter than the name list throws IndexOutOfBoundsException.
        // Non-null values must be Strings, or the cast fails.
        int i_bindVariables = ((ArrayList)getBindVariables()).size();
        boolean userPassedAttrValues = false;
        
        // A null or empty value list binds "" to every variable.
        if(bindVariableValues != null && bindVariableValues.size()>0)
           userPassedAttrValues = true;

        if(i_bindVariables > 0) {
            for(int i=0; i<i_bindVariables; i++) {
                String str = "";
                if(userPassedAttrValues) {
                    Object obj = bindVariableValues.get(i);
                    // if the attribute value is null,
                    // treat null as "".
                    if(obj != null)
                        str = (String)obj;
                }

                pstmt.setString(i+position, str);
            }
        }
    }
    
    /**
     * findQueryType
     *
     * @param aQuery String
     * @return int
     */
    private int findQueryType(final String aQuery)
    {
        // The match is case-insensitive because of upper-casing. "SELECT" needs a trailing space,
        // tab or line break, so "SELECT*" is not matched.
        String l_pQuery = aQuery.toUpperCase();
        String l_sQuery = l_pQuery.replace('\n', ' ').replace('\r', ' ').replace('\t', ' ');
        boolean isComment = false;
        
        int selectPosition = 0;
        int fromPos = 0;
        
        while((selectPosition = l_sQuery.indexOf(SELECT_KEY_WORD, fromPos)) != -1)
        {
      // isOpenCommentsAndQuotes returns true when no comment or quote is open, so this stops at
      // the first SELECT that lies outside them.
      if( isOpenCommentsAndQuotes(l_pQuery.substring(0, selectPosition))  )
            {
                isComment = true;
                break;
            }
      else fromPos = selectPosition + 1;
        }
        
        // If the word "SELECT" is found outside comments and quotes,
        // it is a query; otherwise it is a stored procedure.
        if(isComment == false)
            return QUERY_TYPE_STORED_PROC;
        else
            return QUERY_TYPE_SELECT_STMT;
    }

    /**
     * appendCallToStoredProcedure
     *
     * @param aQuery String
     * @return String
     */
    private String appendCallToStoredProcedure(final String aQuery)
    {
        String l_query;
        String l_pQuery = aQuery.toUpperCase();
        
        boolean isComment = false;        
        int callPosition = 0;
        int fromPos = 0;
        
        // Looks for "CALL " outside comments and quotes in the same way as findQueryType. "{ call"
        // counts as found, so braced calls are left unchanged.
        while((callPosition = l_pQuery.indexOf(PROC_CALL_KEY_WORD, fromPos)) != -1)
        {
            if( isOpenCommentsAndQuotes(l_pQuery.substring(0, callPosition))  )
            {
                isComment = true;
                break;
            }
            fromPos = callPosition + 1;
        }
        
        // If the word "CALL" is found outside comments and quotes,
        // the query is left as it is; otherwise "call " is prepended.
        if(isComment == true)
            return aQuery;
        else
            return Utility.concatenateStrings("call ", aQuery);
    }

    /**
     * getBindVariables
     * bind variables if any are replaced with "?".
     * in certain argument_name = : attr name
     * a regular expression may be more suited 
     * for parsing.
     *
     * @param aQuery String
     * @return String
     */
    private String getBindVariables(final String aQuery)
    {
        // Cleared first so that the list matches only this query.
        mBindVarList.clear();
        String ls_query = aQuery;
        /*
         * get a copy of query
         * find the first occurrence of ':'
         *   if : is part of a string or comment
         *  ignore and continue
         * if its not part of string
         *   walk forward till you encounter a delimiter character
         *   add this buffer to a list.
         * do the same till end of query.
         */
        
        int startFrom = 0;
        int bindPosition = 0;
        int newStartFrom = 0;
        
        while((bindPosition = ls_query.indexOf(BIND_PARAMETER_CHAR, startFrom)) != -1) 
        {
            // true means the ':' is outside comments and quotes, so it is a real bind marker.
            boolean isCommentHeaded = isOpenCommentsAndQuotes(ls_query.substring(0, bindPosition));
            if(isCommentHeaded)
            {
                // endPos is counted from the ':', so the name is the text after it. Example:
                // "a=:id and" gives "id" (endPos 3), and the query becomes "a= ?  and".
                int endPos = getEndBindVarPos(ls_query.substring(bindPosition, ls_query.length()));
                mBindVarList.add(ls_query.substring(bindPosition+1, bindPosition+endPos));
                SimpleStringBuffer sbf = new SimpleStringBuffer(ls_query);
                ls_query = sbf.replace(bindPosition, bindPosition+endPos, " ? ").toString();
                // Skips past the inserted " ? " so that searching does not restart inside it.
                startFrom = bindPosition+3;
            }
            else
                startFrom = bindPosition+1;
        } // while l_index ...
        
        return ls_query;
    }     
   
    /**
     * addProcedureOutParameter
     *
     * @param aQuery String
     * @return String
     */
   private String addProcedureOutParameter(final String aQuery)
   {
      /**
       * Look for the '(' starting point.
       * Add '?' after '(' since the result set needs to be
       * added as OUT parameter.
       */
      
        String l_Query = aQuery;
      int l_index = 0;
      int l_prev = 0;
      
      boolean isBracketFound = false;
      boolean searchForNestedQuery = true;
      
      // Only the first '(' outside comments and quotes gets the OUT slot. For example, "call
      // p(:x)" after binding becomes "call p( ?,  ? )", and "call p()" becomes "call p( ? )".
      while((l_index = l_Query.indexOf(PROC_START_ARG_CHAR, l_prev)) != -1)
      {
         boolean isCommentHeaded = isOpenCommentsAndQuotes(l_Query.substring(0, l_index));
         if(!isCommentHeaded)
            // brace encountered is not a real one. For ex, can find a ( in a comment or a string. 
            l_prev++;
         else
         {
            // real brace is encountered. 
            // find whether there is any character coming after it.
            // search exactly one part.
            boolean validCharfound = searchForValidCharAfterStartArg(l_Query.substring(l_index+1, l_Query.length()));
            
            SimpleStringBuffer sbf = new SimpleStringBuffer(l_Query);
            if(validCharfound)
               l_Query = sbf.replace(l_index+1, l_index+1, " ?, ").toString();
            else
               l_Query = sbf.replace(l_index+1, l_index+1, " ? ").toString();            
            isBracketFound = true;
            
            break;
         }   
      }
      // With no '(' the query is returned unchanged and only a log entry is written; parameter 1
      // is still registered as OUT later.
      if(!isBracketFound)
      {
         LogManager.severe(
            "JDBCQueryHandler.addProcedureOutParameter No opening braces Found for procedure.");
      }
      return l_Query;
   }

   /**
     * isOpenCommentsAndQuotes: Goes through each character and check if there 
    * are any open comments, open quotes.
     * returns false is there are any open comments or quotes
     * For ex: if sql query contains -- then it is comment until it reaches
     *  a new line.
     *  Or if it contains a ' then it is quotes until we reach
     *  the closing quotes.
     * Multiple lines may be used for comments by using /* * /
     *
     * @param aStr String
     * @return boolean
     */
   private boolean isOpenCommentsAndQuotes(final String aStr)
   {
      
      LogManager.debug(Utility.concatenateStrings(new String[] {
                                  "JDBCQueryHandler.isOpenComentsAndQuotes=", aStr}, 100));
      // Scans the text before a position and reports true only if it ends with no quote, block
      // comment or line comment open.
      int l = aStr.length();
      char prev_ch = ' ';
      char ch = ' ';
      String ch_substr = "";
      
      boolean isOpenQuote = false;
      boolean isOpenComment = false;
      boolean isLineComment = false;
      
      for(int i=0; i<l; i++) 
      {  
         ch = aStr.charAt(i);
         // get substring of current character 
         // and the next character. 
         // Note that the next character can 
         // go out of bounds if it is at the end.
         
         char next_ch = ' ';
         if( (i+1) == l )
            next_ch = ' ';
         else
            next_ch = aStr.charAt(i+1);
         ch_substr = new SimpleStringBuffer(2).append(ch).append(next_ch).toString();
         
         if( ch == '\'')
         {
            // A quote only counts outside of comments
            if(isOpenComment == false && isLineComment == false)
               isOpenQuote = !isOpenQuote;
         }
         else if(ch_substr.equals("/*") || ch_substr.equals("*/"))
         {
            // If there is an open quotes or we are within a line 
            if(isOpenQuote == false && isLineComment == false)
            {
               isOpenComment = !isOpenComment;
               i++;
            }
         }
         else if(ch_substr.equals("--"))
         {
            // consume both characters. "--" 
            if( (isOpenQuote == false) &&
                  (isOpenComment == false) )
            {
               // single line comment.
               isLineComment = true;
               i++;
            }
         }
         else if(ch == '\n')
         {
            // reached end of the line. 
            if(isLineComment == true)
               isLineComment = false;
         }
         prev_ch = ch;
      }
      
      // A condition can be open comment, line comment, open quotes and
      // also be a valid character. Hence treat that combination 
      // as invalid.

      if((isLineComment == false) &&
            (isOpenComment == false) &&
            (isOpenQuote == false))
         return true;
      else 
         return false;
   }     
   
    /**
     * getEndBindVarPos.
     * 
     * Returns ending position of the substring str(end char not included).
     * Need to use reg expressions instead of the code below.
     *
     * @param aStr String
     * @return int
     */
   private int getEndBindVarPos(final String aStr)
   {
      
      LogManager.debug(Utility.concatenateStrings(new String[] {"JDBCQueryHandler.getEndBindVarPos=", aStr}, 100));
      int l = aStr.length();
      char prev_ch = ' ';
      char ch = ' ';
      String ch_substr = "";
      
      int endPosition = 0;
      int i = 0;
      
      for(; i<l; i++) {
         
         ch = aStr.charAt(i);
         // get substring of current character 
         // and the next character. 
         // Note that the next character can 
         // go out of bounds if it is at the end.
         
         char next_ch = ' ';
         if( (i+1) == l )
            next_ch = ' ';
         else
            next_ch = aStr.charAt(i+1);
         
         ch_substr = new SimpleStringBuffer().append(ch).append(next_ch).toString();

         // The name ends at the first of these delimiter characters or at "||". Index 0 is the ':'
         // itself, which is not a delimiter, so the result is at least 1.
         if((ch == ' ') ||
               (ch == '\n') ||
               (ch == '\r') ||
               (ch == '\t') ||
               (ch == ',') ||
               (ch == ')') ||
               (ch == '>') ||
               (ch == '<') ||
               (ch == '=') ||
               (ch == '!') ||
               (ch == ';') ||
               (ch == '+') ||
               (ch == '-') ||
               (ch == '/') ||
               (ch == '*') ||
               (ch == '~') ||
               (ch == '^') ||
               (ch_substr.equals("||") )
               )
         {
            endPosition = i;
            break;
         }
      }
      
      // no delimiter found: the bind variable runs to the end of the string
         
      if(i == l)
            endPosition = l;
         
      return endPosition;
   }     
    
    
    /**
     * searchForValidCharAfterStartArg
     * Returns true if a character other than a comment, a line
     * break or the closing bracket ")" comes after the opening
     * bracket "(" of the procedure arguments.
     *
     * @param aStr String
     * @return boolean
     */
   private boolean searchForValidCharAfterStartArg(final String aStr)
   {
      
      LogManager.debug(Utility.concatenateStrings(
            new String[] {
                              "JDBCQueryHandler.searchForValidCharAfterStartArg=",
                              aStr}, 100));
      // Scans the text after '('. It returns true as soon as a character other than a comment,
      // newline or ')' appears before the first ')'. Spaces count as such a character.
      int l = aStr.length();
      char prev_ch = ' ';
      char ch = ' ';
      String ch_substr = "";
      
      boolean isOpenComment = false;
      boolean isLineComment = false;
      boolean isEndArgFound = false;
      boolean isNonEmptyData= false;
      
      for(int i=0; i<l; i++) 
      {  
         ch = aStr.charAt(i);
         // get substring of current character 
         // and the next character. 
         // Note that the next character can 
         // go out of bounds if it is at the end.
         
         char next_ch = ' ';
         if( (i+1) == l )
            next_ch = ' ';
         else
            next_ch = aStr.charAt(i+1);
         
         ch_substr = new SimpleStringBuffer().append(ch).append(next_ch).toString();
         
         if(ch_substr.equals("/*") || ch_substr.equals("*/"))
         {
            // ignored within a line comment
            if(isLineComment == false)
            {
               isOpenComment = !isOpenComment;
               i++;
            }
         }
         else if(ch_substr.equals("--"))
         {
            // consume both characters. "--" 
            if( isOpenComment == false)
            {
               // single line comment.
               isLineComment = true;
               i++;
            }
         }
         else if(ch == '\n')
         {
            // reached end of the line. 
            if(isLineComment == true)
               isLineComment = false;
         }
         else if(ch == ')')
         {
            if((isLineComment == false) &&
                  (isOpenComment == false) &&
                  (isEndArgFound == false))
               isEndArgFound = true;
         }
         else
         {
            if((isLineComment == false) &&
                  (isOpenComment == false) &&
                  (isEndArgFound == false))
            {
               isNonEmptyData = true;
               break;
            }
            else
            {
               if(isEndArgFound == true)
                  break;
            }
         }  
         
         prev_ch = ch;
      }

      return isNonEmptyData;
   }     
    
}
