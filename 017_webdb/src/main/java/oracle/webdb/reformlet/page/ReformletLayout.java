package oracle.webdb.reformlet.page;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Vector;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.definition.ChartDefinition;
import oracle.webdb.reformlet.definition.Definition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.reformlet.renderer.ReformletRenderer;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Class provides a means to cache rendering for applying reformlet.
 */
public class ReformletLayout extends DefaultHtmlPage {
	/**
	 * Holds all rendering output for this page between init and render.
	 */
	private final ByteArrayOutputStream mBufferStream = new ByteArrayOutputStream(100);
	private OutputStream mReformletStream;

	/**
	 * Constructs a <code>ReformletLayout</code> instance.
	 */
	public ReformletLayout() {
		super();
		initBlafStyles();
	}

	/**
	 * Initializes the <code>ReformletLayout</code> instance.
	 *
     * @param state    the {@link oracle.webdb.reformlet.page.PageState PageState} of this page
	 * @param paginator the paginator for the Reformlet pages
	 * @param pageIndex the page number
	 * @param totalPages the number of pages
	 * @param columns the list of columns of the page
	 * @exception oracle.webdb.reformlet.page.PageException thrown to indicate an general error
	 * @overrides
	 */
	public void init(PageState state, Paginator paginator, int pageIndex,
			int totalPages, Object[] columns) throws PageException {
		// The superclass init runs first so the page state and paginator are set before
		// getDefinition reads them.
		super.init(state, paginator, pageIndex, totalPages, columns);
		try {
			// Redirect rendering output into the page buffer
			mBufferStream.reset();
			ReformletPageState rpState = getReformletPageState(state);
			ReformletRenderContext context = rpState.getRenderContext();
			// The original stream is kept so buildPaginationDisplay can restore it after output
			// has gone to the buffer.
			mReformletStream = context.getOutputStream();
			// From here until buildPaginationDisplay, every renderer call on this context writes
			// into this page's buffer.
			context.setOutputStream(mBufferStream);
			ReformletDefinition rdef = getDefinition();
			Vector dataFields = rdef.getDataFields();
			ReformletRenderer renderer =
				context.getRenderer();
			Definition hd = rdef.getHeader();
			ReformletPersonalizationObject customizations =
				context.getCustomizations();
			// The header is drawn only when its show flag is the exact string "true".
			if (hd != null
				&& hd.getShow(customizations).equals("true")) {
				renderer.renderStart(context, hd, dataFields);
				renderer.renderEnd(context, hd, dataFields);
			}
			Definition container = rdef.getContainer(rdef.getStyle(customizations));
			// The container is opened here and closed in buildPaginationDisplay; rows from addRow
			// are rendered between the two.
			renderer.renderStart(context, container, dataFields);
		} catch (ReformletException ue) {
			throw new PageException(ue.toString());
		}
	}
	/**
	 * Adds a row of data from the Paginator's PageModel to this page.
	 *
     * @param state    the {@link oracle.webdb.reformlet.page.PageState PageState} of this page
	 * @param row       an object that represents a row from the PageModel to
	 *                  be added to this Page
	 * @param rowIndex  row index of the row being added
	 * @exception oracle.webdb.reformlet.page.PageException thrown to indicate an general error
	 * @overrides
	 */
	public void addRow(PageState state, Object row, int rowIndex)
		throws PageException {
		// ResultSetModel.getRowAt returns the render context, already moved onto the row, as the
		// row object.
		if (row instanceof ReformletRenderContext) {
			ReformletRenderContext context = (ReformletRenderContext) row;
			try {
				ReformletDefinition rdef = getDefinition();
				Vector dataFields = rdef.getDataFields();
				ReformletPersonalizationObject customizations =
					context.getCustomizations();
				Definition container =
					rdef.getContainer(rdef.getStyle(customizations));
				ReformletRenderer renderer =
					context.getRenderer();
				// Charts render themselves from the data definition
				if ( container instanceof ChartDefinition){
					container.render(context, rdef.getData(), dataFields);
				} else {
					renderer.renderRow(context, container, dataFields);
				}
			} catch (ReformletException ue) {
				throw new PageException(ue.toString());
			}
		} else
			throw new PageException("Row data not an " + "instance of ReformletRenderContext.");
	}

	/**
	 * Builds the pagination display with 'previous, next' etc links.
	 *
     * @param state    the {@link oracle.webdb.reformlet.page.PageState PageState} of this page
	 * @exception oracle.webdb.reformlet.page.PageException thrown to indicate an general error
	 * @overrides
	 */
	public void buildPaginationDisplay(PageState state) throws PageException {
		ReformletRenderContext context = null;
		try {
			ReformletPageState rpState = getReformletPageState(state);
			context = rpState.getRenderContext();
			ReformletDefinition rdef = getDefinition();
			ReformletPersonalizationObject customizations =
				context.getCustomizations();
			Vector dataFields = rdef.getDataFields();
			Definition container = rdef.getContainer(rdef.getStyle(customizations));
			ReformletRenderer renderer =
				context.getRenderer();
			// This closes the container opened in init; it must follow all addRow calls.
			renderer.renderEnd(context, container, dataFields);
			Definition tf = rdef.getFooter();
			if (tf != null
				&& tf.getShow(customizations).equals("true")) {
				renderer.renderStart(context, tf, dataFields);
				renderer.renderEnd(context, tf, dataFields);
			}
			SimpleStringBuffer strBuf = new SimpleStringBuffer(50);
			this.renderNavigationBar(rpState, strBuf);
			// getBytes uses the platform default charset.
			context.getOutputStream().write(strBuf.toString().getBytes());
		} catch (ReformletException ue) {
			throw new PageException(ue.toString());
		} catch (IOException ex) {
			throw new PageException(ex.toString());
		} finally {
			// Restore the original output stream of the render context
			if (context != null) {
				// The restore runs even on failure, so the context does not keep writing into this
				// page's buffer.
				OutputStream os = getRendererStream();
				if (os != null)
					context.setOutputStream(os);
			}
		}
	}

	/**
	 * This method renders the Page content by calling
     * {@link #render(java.io.Writer, java.lang.String)} with the
     * buffered rendering output of this page.
	 *
	 * @param out the Stream to write to
	 * @exception IOException thrown to indicate a fatal exception has occurred
	 */
	public void render(Writer out) throws IOException {
		// toString decodes the buffer with the platform default charset.
		render(out, mBufferStream.toString());
	}

	private OutputStream getRendererStream() {
		return mReformletStream;
	}
	private ReformletPageState getReformletPageState(PageState state)
		throws ReformletException {
		if (state instanceof ReformletPageState)
			return (ReformletPageState)state;
		throw new ReformletException("PageState not an instance of ReformletPageState: " + state);
	}

	private ReformletDefinition getDefinition() throws ReformletException {
		PageModel model = getPaginator().getPageModel();
		if (model instanceof ResultSetModel)
			return ((ResultSetModel)model).getDefinition();
		throw new ReformletException("ReformletDefinition is not specified");
	}

	/**
	 * Get HTML img tag for the given GIF/PNG name.
	 */
	protected String getHtmlImageTag(PageState state, String strImage) {
		String strGifPrefix = null;

		if (state instanceof ReformletPageState) {
			try {
				strGifPrefix = Utility.getHtdocsUrl(((ReformletPageState)state).getRenderContext());
			} catch (Exception ex) {
				LogManager.warning(ex.toString(), ex);
			}
		}

		// If there is no render context, or it fails, the request's context path is used as the
		// image prefix.
		if (strGifPrefix == null)
			strGifPrefix = state.getContextPath();

		SimpleStringBuffer strBuf = new SimpleStringBuffer(20);
		strBuf.append("<img border=0 src=\"").append(strGifPrefix);

		// A slash is added only when missing, so "/img" and "/img/" both give "/img/name".
		if (!strGifPrefix.endsWith("/"))
			strBuf.append("/");

		strBuf.append(strImage).append("\" >");

		return strBuf.toString();
	}
}
