package oracle.ias.cache.group;

/**
 * What a multicast went out to: the view whose members it was sent to.
 */
class ReplyInfo {

	private View view_;

	ReplyInfo(View view) {
		view_ = view;
	}

	/**
	 * The view at send time; a later view change does not alter it.
	 */
	View getView() {
		return view_;
	}
}
