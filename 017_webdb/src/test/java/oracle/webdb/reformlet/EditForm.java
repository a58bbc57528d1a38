package oracle.webdb.reformlet;

/** The data portlet's edit form as a browser posts it with OK (ReformletPortletTest.form), for tests in other packages. */
public class EditForm
{
  /** The form of the edit page of the instance ref, the changes (unprefixed name, value pairs) put over it. */
  public static String of(String page, String ref, String... changes) throws Exception
  {
    return ReformletPortletTest.form(page, ref, changes);
  }
}
