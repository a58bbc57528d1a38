/*
 * Runs SQL script resources over JDBC: each script is read from the classpath, split into
 * statements at lines holding only "/", with comment, prompt and show errors lines dropped. Each
 * script's statements are then sent as one batch on a single shared connection and statement.
 */
package oracle.portal.wcs.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.driver.OracleDriver;

public class DbUtil
{


    private static Vector parseRsrcSqlIntoJdbc(Class clRsrcSource, String szSqlFileName) throws IOException
    {
        InputStream is = clRsrcSource.getResourceAsStream(szSqlFileName);
        Reader r = new InputStreamReader(is);

        StringBuffer sbResult = new StringBuffer();

        String szLine = null;
        BufferedReader br = new BufferedReader(r);
        boolean bInComment = false;
        Vector vct = new Vector();

        while ((szLine = br.readLine()) != null)
        {
            if (szLine.trim().equals("/") && (!bInComment))
            {
                vct.add(sbResult.toString());
                sbResult = new StringBuffer();
            }
            else
            {
                if (szLine.trim().startsWith("--") || szLine.trim().startsWith("/*") || szLine.trim().toLowerCase().startsWith("prompt") || szLine.trim().toLowerCase().startsWith("show errors") || bInComment)
                {
                    if (szLine.trim().startsWith("/*"))
                        bInComment = true;
                    if (szLine.trim().endsWith("*/"))
                        bInComment = false;
                }
                else
                {
                    sbResult.append(szLine).append('\n');
                }
            }
        }

        return vct;
    }



    /**
     * Opens one connection and statement for all files, processed in array order. For each file,
     * an addBatch failure is printed and rethrown, ending the run; an executeBatch failure is only
     * printed, and the next file still runs. Blank statements are skipped.
     */
    public static void runSqlViaJdbc(String dbUrl, String user, String password, String[] sqlFiles, Class clRsrcSource) throws Exception
    {
        DriverManager.registerDriver(new OracleDriver());

        Properties props = new Properties();

        props.setProperty("user", user);
        props.setProperty("password", password);

        Connection conn = DriverManager.getConnection(dbUrl, props);
        Statement stmt = conn.createStatement();

        for (int i = 0; i < sqlFiles.length; i++)
        {
            String szStmt = null;

            Vector vctContent = parseRsrcSqlIntoJdbc(clRsrcSource, sqlFiles[i]);

            Enumeration enumStmts = vctContent.elements();

            while (enumStmts.hasMoreElements())
            {
                szStmt = (String) enumStmts.nextElement();
                if (szStmt.trim().length() != 0)
                {
                    try
                    {
                        stmt.addBatch(szStmt);
                    }
                    catch (SQLException e)
                    {
                        System.out.println(new StringBuffer().append("Exception happend while adding Stmt = ").append(szStmt).toString());
                        throw e;
                    }
                }
            }
            try
            {
                stmt.executeBatch();
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
        }

        conn.close();
    }

}
