/*
 * Runs group membership tests with one member in this JVM and others in child JVMs started from
 * GroupMember, which report their state as lines on standard output. Each test reads those lines
 * through childLine and waits on the local member's queue through waitForView, so views and
 * messages can be compared across processes. Children are kept in children_ so that stop can kill
 * them.
 */
package oracle.ias.cache.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Two members on this machine, one in this process, one in a child process (GroupMember): they
 * join one group and install the same view, and the failure of either is detected.
 */
public class GroupTest {

	/**
	 * Every member listens on the loopback host with port 0, and the tests read real addresses
	 * from getLocalAddress or the LISTENING line.
	 */
	static final String LOCAL = InetAddress.getLoopbackAddress().getHostAddress() + ":0";

	private Process child_;

	private BufferedReader childOut_;

	private Vector children_ = new Vector();

	/**
	 * Runs before and after each test: JUnit makes a fresh instance per test, so the before run
	 * only ends group communication left over, and the after run also kills this test's children
	 * and waits for them.
	 */
	@Before
	@After
	public void stop() throws Exception {
		GroupCommunication.term();
		for (int i = 0; i < children_.size(); i++)
			((Process) children_.elementAt(i)).destroyForcibly().waitFor();
	}

	/**
	 * Starts a member in a child process; child_ and childOut_ are the last one started.
	 */
	private void startChild(String discovery) throws Exception {
		ProcessBuilder pb = new ProcessBuilder(new String[] {
				System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), GroupMember.class.getName(), LOCAL,
				discovery == null ? "" : discovery });
		pb.redirectError(ProcessBuilder.Redirect.INHERIT);
		child_ = pb.start();
		children_.addElement(child_);
		childOut_ = new BufferedReader(new InputStreamReader(child_.getInputStream()));
	}

	/**
	 * The child's next output line that starts with the prefix.
	 */
	private String childLine(String prefix) throws Exception {
		String line;
		// Lines without the prefix are skipped; null comes back once the child's output ends, and
		// the read blocks while the child lives but prints nothing.
		while ((line = childOut_.readLine()) != null) {
			if (line.startsWith(prefix))
				return line;
		}
		return null;
	}

	@Test
	public void membersShareOneViewAndTheCoordinatorSeesAMemberFail() throws Exception {
		GroupMember here = new GroupMember();
		GroupCommunication.init(here, LOCAL, null);
		Address me = GroupCommunication.getLocalAddress();
		startChild(me.toString());

		View view = here.waitForView(2);
		assertNotNull(view);
		// The coordinator at the view's cid must be this process, the one the child joined
		// through.
		assertEquals(me, view.getMembers().elementAt(view.getCid()));
		String childLine = childLine("VIEW");
		assertEquals("VIEW " + view.getVid() + " " + view.getMembers(), childLine);
		Address other = (Address) view.getMembers().elementAt(1);

		GroupCommunication.send(new Packet(17, Packet.TOTAL, me, GroupManager.SYSTEM_GROUP, "hello"));
		assertEquals("MSG hello", childLine("MSG"));

		child_.destroyForcibly().waitFor();
		View after = here.waitForView(1);
		assertNotNull(after);
		assertTrue(after.getVid() > view.getVid());
		assertEquals(me, after.getMembers().elementAt(0));
		assertTrue(!after.getMembers().contains(other));
	}

	@Test
	public void aThirdMemberJoinsThroughTheOthersFlushAndAllShareItsView() throws Exception {
		GroupMember here = new GroupMember();
		GroupCommunication.init(here, LOCAL, null);
		startChild(GroupCommunication.getLocalAddress().toString());
		// startChild overwrites childOut_, so the first child's reader is kept for checking its
		// view later, and its LISTENING line is awaited before the second child starts.
		BufferedReader first = childOut_;
		assertNotNull(childLine("LISTENING"));
		startChild(GroupCommunication.getLocalAddress().toString());
		View view = here.waitForView(3);
		assertNotNull(view);
		String line = "VIEW " + view.getVid() + " " + view.getMembers();
		assertEquals(line, childLine("VIEW"));
		childOut_ = first;
		assertEquals(line, childLine("VIEW"));
	}

	@Test
	public void aMemberTakesOverWhenTheCoordinatorFails() throws Exception {
		startChild(null);
		String listening = childLine("LISTENING");
		assertNotNull(listening);
		// The child's own address, taken from its LISTENING line, is the discovery address this
		// member joins through, and it must be the coordinator.
		String coordinator = listening.substring("LISTENING ".length());
		GroupMember here = new GroupMember();
		GroupCommunication.init(here, LOCAL, coordinator);
		View view = here.waitForView(2);
		assertEquals(coordinator, view.getMembers().elementAt(view.getCid()).toString());
		assertEquals("VIEW " + view.getVid() + " " + view.getMembers(), childLine("VIEW"));

		// a total ordered message goes through the coordinator, and comes back here too
		GroupCommunication.send(new Packet(17, Packet.TOTAL, GroupCommunication.getLocalAddress(),
				GroupManager.SYSTEM_GROUP, "ordered"));
		assertEquals("MSG ordered", childLine("MSG"));
		assertEquals("ordered", here.waitForMessage());

		// Killing the coordinator must leave this member alone in a view and make it the
		// coordinator that FailureDetector reports.
		child_.destroyForcibly().waitFor();
		View after = here.waitForView(1);
		assertNotNull(after);
		assertEquals(GroupCommunication.getLocalAddress(), after.getMembers().elementAt(after.getCid()));
		assertEquals(GroupCommunication.getLocalAddress(), FailureDetector.getCoordinator());
	}

	@Test
	public void monitorDeclaresASilentMemberDead() throws Exception {
		GroupMember here = new GroupMember();
		GroupCommunication.init(here, LOCAL, null);
		startChild(GroupCommunication.getLocalAddress().toString());
		View view = here.waitForView(2);
		assertNotNull(view);
		childLine("VIEW");

		// the child stops answering: it neither acknowledges the ping nor sends anything
		assertEquals(0, new ProcessBuilder(new String[] { "kill", "-STOP",
				String.valueOf(child_.pid()) }).start().waitFor());
		// The monitor's counter is set to 0 for the first ping and to FACTOR for the second, after
		// which a one-member view is expected.
		Monitor.counter = 0;
		Monitor.getInstance().ping();
		Monitor.counter = Monitor.FACTOR;
		Monitor.getInstance().ping();
		View after = here.waitForView(1);
		assertNotNull(after);
		assertEquals(GroupCommunication.getLocalAddress(), after.getMembers().elementAt(0));
	}
}
