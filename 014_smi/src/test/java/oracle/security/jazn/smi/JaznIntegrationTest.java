/*
 * Builds an install tree under a temporary folder and checks which jazn.xml paths JaznIntegration
 * reports, for every instance and for one named instance.
 */
package oracle.security.jazn.smi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.ias.sysmgmt.TargetInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JaznIntegrationTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Shortens each info to instance/application:parent directory name, so a whole result compares
   * as one string.
   */
  private static List list(JaznConfigInfo[] infos)
  {
    List l = new ArrayList();
    for (int i = 0; i < infos.length; i++)
      l.add(infos[i].getInstanceName() + "/" + infos[i].getApplicationName() + ":"
            + new File(infos[i].getJaznConfigPath()).getParentFile().getName());
    return l;
  }

  @Test
  public void listsThePolicyFilesOfAllInstancesAndOfOne() throws Exception
  {
    File home = tmp.getRoot();
    File j2ee = new File(home, "j2ee");
    new File(j2ee, "home/config").mkdirs();
    new File(j2ee, "home/applications/app1").mkdirs();
    new File(j2ee, "home/applications/app2").mkdirs();
    new File(j2ee, "home/application-deployments/app1").mkdirs();
    // Only app1 has a deployment jazn.xml; app2 and notaninstance are expected to be left out.
    new File(j2ee, "home/application-deployments/app1/jazn.xml").createNewFile();
    new File(j2ee, "inst2/config").mkdirs();
    new File(j2ee, "notaninstance").mkdirs();

    JaznIntegration ji = new JaznIntegration(new TargetInfo(home.getPath()));
    List all = list(ji.jaznConfigInfos());
    assertEquals("[home/app1:app1, home/default:config, inst2/default:config]", all.toString());
    // The path is reported even though inst2's jazn.xml was never created.
    assertEquals(new File(j2ee, "inst2/config/jazn.xml").getAbsolutePath(),
                 ji.jaznConfigInfos("inst2")[0].getJaznConfigPath());
    assertEquals("[home/app1:app1, home/default:config]", list(ji.jaznConfigInfos("home")).toString());
    // an unknown instance, and an install without j2ee
    assertNull(ji.jaznConfigInfos("nosuch"));
    // An unknown instance and an install without j2ee both give null, not an empty array.
    assertNull(new JaznIntegration(new TargetInfo(new File(home, "none").getPath())).jaznConfigInfos());
  }
}
