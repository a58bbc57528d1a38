package oracle.security.jazn.oc4j;

import com.dorbevel.security.UserManager;

import java.io.IOException;
import java.net.URL;
import java.util.Properties;

/**
 * The life-cycle calls the app server makes on a JAZN user manager.
 */
interface OC4JCallback
{
  public boolean isUpdated();

  public void update() throws InstantiationException;

  public void invalidate();

  public void create(URL location) throws IOException;

  public void store() throws IOException;

  /**
   * init and update report a manager that cannot be built by InstantiationException; create and
   * store report I/O failures.
   */
  public void init(Properties props) throws InstantiationException;

  public void setParent(UserManager um);
}
