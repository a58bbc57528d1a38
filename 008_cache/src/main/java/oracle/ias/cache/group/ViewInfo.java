package oracle.ias.cache.group;

import java.util.HashSet;

/**
 * A view known to this member, the buffer of the messages sent in it and, on the coordinator,
 * the members that have flushed to it.
 */
class ViewInfo {

	private View view_;

	private MessageBuffer buffer_;

	HashSet flushed = new HashSet();

	ViewInfo(View view) {
		view_ = view;
		// Each view gets its own buffer, so messages of two views never share one.
		buffer_ = new MessageBuffer(view);
	}

	View getView() {
		return view_;
	}

	MessageBuffer getMessageBuffer() {
		return buffer_;
	}
}
