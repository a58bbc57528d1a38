// Stand-in for the search engine behind the search API (oracle.search): a connection to the
// documents of a folder (each file a document; the sub-folders, by path "/a/b", its containers) or
// of one file. Properties: TITLE (file name), FOLDER, SUMMARY (first line), SIZE (bytes), MODIFIED
// (yyyy-MM-dd HH:mm) and CONTENT (the text, searchable only). A query runs its basic search term
// (every word in the title or text), its predicate (comparators and sub-predicates joined by and/or),
// its scope (folders, with or without their sub-folders), its order and its row window, and returns
// the selected properties as rows.
package oracle.search.spi;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.resource.ResourceException;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

import oracle.search.ConnectionMetaData;
import oracle.search.Container;
import oracle.search.Operator;
import oracle.search.PropertyComparator;
import oracle.search.Query;
import oracle.search.QueryOrderBy;
import oracle.search.QueryPredicate;
import oracle.search.QueryResult;
import oracle.search.QueryScope;
import oracle.search.Type;

public class DocumentConnection extends SimpleConnection
{
  private static final Type TEXT = new Type(new Operator[] {
    new Operator("contains", "contains"), new Operator("notContains", "does not contain"),
    new Operator("startsWith", "starts with"), new Operator("endsWith", "ends with"),
    new Operator("=", "equals"), new Operator("!=", "does not equal") });
  private static final Type ORDERED = new Type(new Operator[] {
    new Operator("=", "equals"), new Operator("!=", "does not equal"), new Operator("<", "less than"),
    new Operator(">", "greater than"), new Operator("<=", "at most"), new Operator(">=", "at least") });
  private static final List PROPERTIES = Arrays.asList(new SimpleProperty[] {
    new SimpleProperty("TITLE", "Title", TEXT, true, true, true, false, false, null),
    new SimpleProperty("FOLDER", "Folder", TEXT, true, true, true, false, false, null),
    new SimpleProperty("SUMMARY", "Summary", TEXT, true, true, true, false, false, null),
    new SimpleProperty("SIZE", "Size", ORDERED, true, true, true, false, false, null),
    new SimpleProperty("MODIFIED", "Modified", ORDERED, true, true, true, false, false, null),
    new SimpleProperty("CONTENT", "Text", TEXT, true, false, false, false, false, null) });

  private File m_root;
  private List m_documents = new ArrayList();
  private List m_folders = new ArrayList();

  public DocumentConnection(File documents) throws ResourceException
  {
    super(null);
    try
    {
      if (documents.isDirectory())
      {
        m_root = documents;
        m_folders = read(documents, "");
      }
      else
      {
        m_root = documents.getParentFile();
        m_documents.add(document(documents, "/"));
      }
    }
    catch (IOException e)
    {
      throw new ResourceException("The documents could not be read: " + e.getMessage());
    }
  }

  /** Reads the documents of the folder at path (below the root) and returns its sub-folders. */
  private List read(File folder, String path) throws IOException
  {
    List folders = new ArrayList();
    File[] files = folder.listFiles();
    Arrays.sort(files);
    for (int i = 0; i < files.length; i++)
    {
      if (files[i].isHidden())
        continue;
      if (files[i].isDirectory())
      {
        String sub = path + "/" + files[i].getName();
        folders.add(new Folder(files[i].getName(), sub, read(files[i], sub)));
      }
      else
        m_documents.add(document(files[i], path.length() == 0 ? "/" : path));
    }
    return folders;
  }

  private static Map document(File file, String folder) throws IOException
  {
    String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
    Map doc = new HashMap();
    doc.put("TITLE", file.getName());
    doc.put("FOLDER", folder);
    int eol = text.indexOf('\n');
    doc.put("SUMMARY", (eol < 0 ? text : text.substring(0, eol)).trim());
    doc.put("SIZE", Long.valueOf(file.length()));
    doc.put("MODIFIED", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(file.lastModified())));
    doc.put("CONTENT", text);
    return doc;
  }

  public Collection getProperties(Collection containerPaths) throws ResourceException
  {
    return PROPERTIES;
  }

  public ConnectionMetaData getMetaData() throws ResourceException
  {
    return new SimpleConnectionMetaData(m_root.getName(), "Documents of " + m_root);
  }

  public Collection getRootContainers() throws ResourceException
  {
    return m_folders;
  }

  public QueryResult execute(Query query) throws ResourceException
  {
    List found = new ArrayList();
    for (Iterator it = m_documents.iterator(); it.hasNext();)
    {
      Map doc = (Map)it.next();
      if (inScope(doc, query.getScope()) && hasTerm(doc, query.getBasicSearchTerm()) && matches(doc, query.getPredicate()))
        found.add(doc);
    }
    if (query.getOrderBy() != null)
      Collections.sort(found, order(query.getOrderBy()));

    List columns = new ArrayList();
    if (query.getSelectedPropertyNames() != null)
      for (Iterator it = query.getSelectedPropertyNames().iterator(); it.hasNext();)
      {
        SimpleProperty p = property((String)it.next());
        if (p != null && p.isSelectable() && !columns.contains(p))
          columns.add(p);
      }
    if (columns.isEmpty())
      columns.addAll(getSelectableProperties(null));

    int from = Math.max(query.getRowStart(), 1) - 1;
    int to = query.getRowLimit() < 0 ? found.size() : Math.min(found.size(), from + query.getRowLimit());
    try
    {
      return new Result(rows(columns, found.subList(Math.min(from, to), to)));
    }
    catch (SQLException e)
    {
      throw new ResourceException("The results could not be made: " + e.getMessage());
    }
  }

  private static CachedRowSet rows(List columns, List docs) throws SQLException
  {
    RowSetMetaDataImpl md = new RowSetMetaDataImpl();
    md.setColumnCount(columns.size());
    for (int i = 0; i < columns.size(); i++)
    {
      SimpleProperty p = (SimpleProperty)columns.get(i);
      md.setColumnName(i + 1, p.getName());
      md.setColumnLabel(i + 1, p.getDisplayName());
      md.setColumnType(i + 1, Types.VARCHAR);
    }
    CachedRowSet rs = RowSetProvider.newFactory().createCachedRowSet();
    rs.setMetaData(md);
    // the row set puts an inserted row before the ones inserted earlier: the last goes in first
    for (int d = docs.size() - 1; d >= 0; d--)
    {
      Map doc = (Map)docs.get(d);
      rs.moveToInsertRow();
      for (int i = 0; i < columns.size(); i++)
        rs.updateString(i + 1, String.valueOf(doc.get(((SimpleProperty)columns.get(i)).getName())));
      rs.insertRow();
      rs.moveToCurrentRow();
    }
    rs.beforeFirst();
    return rs;
  }

  private static SimpleProperty property(String name)
  {
    for (Iterator it = PROPERTIES.iterator(); it.hasNext();)
    {
      SimpleProperty p = (SimpleProperty)it.next();
      if (p.getName().equalsIgnoreCase(name))
        return p;
    }
    return null;
  }

  private static boolean inScope(Map doc, QueryScope scope)
  {
    if (scope == null || scope.getContainerPaths() == null || scope.getContainerPaths().isEmpty())
      return true;
    String folder = (String)doc.get("FOLDER");
    for (Iterator it = scope.getContainerPaths().iterator(); it.hasNext();)
    {
      String path = (String)it.next();
      if (path.length() > 1 && path.endsWith("/"))
        path = path.substring(0, path.length() - 1);
      if (folder.equals(path) || (scope.isIncludeChildren() && folder.startsWith(path.equals("/") ? "/" : path + "/")))
        return true;
    }
    return false;
  }

  private static boolean hasTerm(Map doc, String term)
  {
    if (term == null)
      return true;
    String text = (doc.get("TITLE") + " " + doc.get("CONTENT")).toLowerCase();
    String[] words = term.trim().toLowerCase().split("\\s+");
    for (int i = 0; i < words.length; i++)
      if (words[i].length() > 0 && text.indexOf(words[i]) < 0)
        return false;
    return true;
  }

  /** The comparators and sub-predicates, joined by the predicate's conjunction (1 or, else and). */
  private static boolean matches(Map doc, QueryPredicate predicate) throws ResourceException
  {
    if (predicate == null)
      return true;
    List terms = new ArrayList();
    if (predicate.getPropertyComparators() != null)
      terms.addAll(predicate.getPropertyComparators());
    if (predicate.getSubQueryPredicates() != null)
      terms.addAll(predicate.getSubQueryPredicates());
    boolean any = predicate.getConjunctionOperator() == 1;
    for (Iterator it = terms.iterator(); it.hasNext();)
    {
      Object t = it.next();
      boolean match = t instanceof QueryPredicate ? matches(doc, (QueryPredicate)t) : compare(doc, (PropertyComparator)t);
      if (match == any)
        return any;
    }
    return !any || terms.isEmpty();
  }

  private static boolean compare(Map doc, PropertyComparator c) throws ResourceException
  {
    SimpleProperty p = property(c.getPropertyName());
    if (p == null)
      throw new ResourceException("No such property: " + c.getPropertyName());
    Object have = doc.get(p.getName());
    String want = c.getValue() == null ? "" : c.getValue().toString();
    String op = c.getOperatorName();
    if (p.getType() == TEXT && !"=".equals(op) && !"!=".equals(op))
    {
      String h = have.toString().toLowerCase(), w = want.toLowerCase();
      if ("contains".equals(op))
        return h.indexOf(w) >= 0;
      if ("notContains".equals(op))
        return h.indexOf(w) < 0;
      if ("startsWith".equals(op))
        return h.startsWith(w);
      if ("endsWith".equals(op))
        return h.endsWith(w);
      throw new ResourceException("No such operator for " + p.getName() + ": " + op);
    }
    int d;
    try
    {
      d = have instanceof Long ? ((Long)have).compareTo(Long.valueOf(want.trim())) : have.toString().compareToIgnoreCase(want);
    }
    catch (NumberFormatException e)
    {
      throw new ResourceException("Not a number for " + p.getName() + ": " + want);
    }
    if ("=".equals(op))
      return d == 0;
    if ("!=".equals(op))
      return d != 0;
    if ("<".equals(op))
      return d < 0;
    if (">".equals(op))
      return d > 0;
    if ("<=".equals(op))
      return d <= 0;
    if (">=".equals(op))
      return d >= 0;
    throw new ResourceException("No such operator for " + p.getName() + ": " + op);
  }

  private static Comparator order(final List orderBy) throws ResourceException
  {
    for (Iterator it = orderBy.iterator(); it.hasNext();)
    {
      String name = ((QueryOrderBy)it.next()).getPropertyName();
      if (property(name) == null || !property(name).isSortable())
        throw new ResourceException("Not a sortable property: " + name);
    }
    return new Comparator()
    {
      public int compare(Object a, Object b)
      {
        for (Iterator it = orderBy.iterator(); it.hasNext();)
        {
          QueryOrderBy o = (QueryOrderBy)it.next();
          String name = property(o.getPropertyName()).getName();
          Object x = ((Map)a).get(name), y = ((Map)b).get(name);
          int d = x instanceof Long ? ((Long)x).compareTo((Long)y) : x.toString().compareToIgnoreCase(y.toString());
          if (d != 0)
            return o.isDescending() ? -d : d;
        }
        return 0;
      }
    };
  }

  /** A folder below the root: its name, path and sub-folders. */
  private static class Folder implements Container
  {
    private String m_name;
    private String m_path;
    private Collection m_children;

    Folder(String name, String path, Collection children)
    {
      m_name = name;
      m_path = path;
      m_children = children;
    }

    public String getName() { return m_name; }
    public String getPath() { return m_path; }
    public String getDisplayName() { return m_name; }
    public String getDisplayPath() { return m_path; }
    public Collection getChildren() { return m_children; }
  }

  /** The rows of a query. */
  private static class Result implements QueryResult
  {
    private CachedRowSet m_rows;

    Result(CachedRowSet rows)
    {
      m_rows = rows;
    }

    public ResultSet getResultSet() { return m_rows; }

    public void close() throws ResourceException
    {
      try
      {
        m_rows.close();
      }
      catch (SQLException e)
      {
        throw new ResourceException(e.getMessage());
      }
    }
  }
}
