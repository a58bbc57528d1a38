package oracle.jsp.webutil.fileaccess;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.jsp.dbutil.ConnBean;
import oracle.jsp.util.JspUtil;

/**
 * Serves the links that HttpDownloadTag writes, mapped at the tag's servletPath. The path after it
 * names a file under the base directory; with srcType=database it names a row of the table and
 * columns of the link's query under the row's prefix, read through the connection the listing
 * left in the session; the table and columns must be ones a listing of the session linked to.
 */
public class HttpDownloadServlet extends HttpServlet{

  /** Where HttpDownloadBean.listFiles keeps the listing's connection in the session. */
  private static final String SESSION_KEY = "9843UF8HF9YT9NVRJG";

  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
    String name = request.getPathInfo() == null ? null : JspUtil.handleDotsInPath(request.getPathInfo().substring(1), '/');
    if(name == null || name.length() == 0){
      response.sendError(HttpServletResponse.SC_NOT_FOUND);
      return;
    }
    String type = getServletContext().getMimeType(name);
    try{
      if(!"database".equalsIgnoreCase(request.getParameter("srcType"))){
        File file = new File(new FileAccessUtil().getBaseDir(getServletContext(), request), name);
        if(!file.isFile()){
          response.sendError(HttpServletResponse.SC_NOT_FOUND);
          return;
        }
        response.setContentType(type == null ? "application/octet-stream" : type);
        response.setContentLength((int)file.length());
        copy(new FileInputStream(file), response);
      }else
        sendRow(request, response, name, type);
    }catch(FileAccessException e){
      throw new ServletException(e.getMessage());
    }
  }

  private void sendRow(HttpServletRequest request, HttpServletResponse response, String name, String type) throws ServletException, IOException, FileAccessException{
    String table = request.getParameter("table"), fileCol = request.getParameter("fileNameCol"), dataCol = request.getParameter("dataCol");
    String prefixCol = request.getParameter("prefixCol"), prefix = request.getParameter("prefix");
    // The names go into the SQL text, so only plain identifiers are taken.
    String ident = "[A-Za-z_][A-Za-z0-9_$#]*";
    if(table == null || fileCol == null || dataCol == null || !table.matches(ident) || !fileCol.matches(ident) || !dataCol.matches(ident)
       || (prefix != null && (prefixCol == null || !prefixCol.matches(ident)))){
      response.sendError(HttpServletResponse.SC_NOT_FOUND);
      return;
    }
    HttpSession session = request.getSession(false);
    // Only the tables and columns that a listing of this session linked to are served.
    Set listed = session == null ? null : (Set)session.getAttribute(SESSION_KEY + ".listed");
    if(listed == null || !listed.contains(table + " " + prefixCol + " " + fileCol + " " + dataCol)){
      response.sendError(HttpServletResponse.SC_NOT_FOUND);
      return;
    }
    Object stored = session == null ? null : session.getAttribute(SESSION_KEY);
    ConnBean cb = stored instanceof ConnBean ? (ConnBean)stored : null;
    Connection conn = stored instanceof Connection ? (Connection)stored : null;
    try{
      if(cb != null){
        if(cb.isConnectionClosed())
          cb.connect();
        conn = cb.getConnection();
      }
      if(conn != null && conn.isClosed())
        conn = null;
    }catch(Exception e){
      conn = null;
    }
    if(conn == null)
      throw new FileAccessException(FileAccessUtil.formatErrorMessage("CANNOT_RECONNECT"));
    try{
      // Each link carries the prefix of its own row, which is matched as it is.
      boolean byPrefix = prefix != null;
      PreparedStatement ps = conn.prepareStatement("select " + dataCol + " from " + table + " where " + fileCol + " = ?"
                                                   + (byPrefix ? " and " + prefixCol + " = ?" : ""));
      ps.setString(1, name);
      if(byPrefix)
        ps.setString(2, prefix);
      ResultSet rs = ps.executeQuery();
      if(!rs.next())
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
      else if("character".equalsIgnoreCase(request.getParameter("fileType"))){
        response.setContentType(type == null ? "text/plain" : type);
        response.setCharacterEncoding("UTF-8");
        Reader in = rs.getCharacterStream(1);
        Writer out = response.getWriter();
        char[] buf = new char[8192];
        for(int n; in != null && (n = in.read(buf)) > 0; )
          out.write(buf, 0, n);
      }else{
        response.setContentType(type == null ? "application/octet-stream" : type);
        InputStream in = rs.getBinaryStream(1);
        if(in != null)
          copy(in, response);
      }
      rs.close();
      ps.close();
    }catch(Exception e){
      throw new ServletException(FileAccessUtil.formatErrorMessage("ERROR_READING_FILE", name), e);
    }finally{
      if(cb != null)
        try{
          cb.close();
        }catch(Exception e){
        }
    }
  }

  private static void copy(InputStream in, HttpServletResponse response) throws IOException{
    try{
      byte[] buf = new byte[8192];
      for(int n; (n = in.read(buf)) > 0; )
        response.getOutputStream().write(buf, 0, n);
    }finally{
      in.close();
    }
  }
}
