package oracle.ias.cache.group;

import java.io.Serializable;

/**
 * A command sent as a user message to one member (target an Address) or to every member
 * (target a String); the receiver consumes it instead of delivering it.
 */
class TestCommand implements Serializable {

	/**
	 * An Address for one member, a String for all; the receiver tells them apart by type.
	 */
	private Object target_;

	private int action_;

	TestCommand(Object target, int action) {
		target_ = target;
		action_ = action;
	}

	Object getTarget() {
		return target_;
	}

	int getAction() {
		return action_;
	}
}
