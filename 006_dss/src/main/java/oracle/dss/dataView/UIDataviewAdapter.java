/*
 * Holds a detached copy of a dataview's display settings on top of the paging attributes kept by
 * its parent class: locale, the custom-color switch, the selected component, and the text and
 * styling of the title, subtitle and footnote. initFromDataview pulls these settings from a live
 * UIDataview and applyToDataview pushes them back. For the three titles, text is always pushed
 * back, but each style attribute is pushed only when it was set after the pull; the nested
 * adapters track this with per-attribute changed flags. Selection goes through a veto step in
 * which registered ControllerListeners are asked first and then told of the change. Many methods
 * return fixed defaults, and a few helpers manage BitSet property-override flags under two mode
 * switches.
 */
package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Font;
import java.util.BitSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.event.EventListenerList;

import oracle.dss.util.DataSource;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.PagingControlAttributesAdapter;
import oracle.dss.util.WaitData;

/**
 * Abstract only because getViewType has no body; every other member here is implemented.
 */
public abstract class UIDataviewAdapter extends PagingControlAttributesAdapter implements UIDataview, DataviewCommon {
   /**
    * The three title fields each hold a TitleAdapter, SubtitleAdapter or FootnoteAdapter from
    * construction. applyTitleAttributes and initTitleAttributes cast to those types, so assigning
    * another DataviewTitles implementation here makes them throw ClassCastException.
    */
   protected DataviewTitles m_dataViewTitle;
   protected DataviewTitles m_dataViewSubtitle;
   protected DataviewTitles m_dataViewFootnote;
   /**
    * Null means not yet resolved; getLocale fills it from the JVM default on first read.
    */
   protected Locale m_locale;
   protected boolean m_customColorsEnabled;
   /**
    * Last handle accepted by selectObject or copied by initFromDataview; null until either
    * happens.
    */
   protected ComponentHandle m_selectedObject;
   /**
    * Created by the first addControllerListener. Null means no listener was ever added, which the
    * fire methods treat as nothing to notify.
    */
   protected EventListenerList m_listenerList;
   /**
    * Created on first read by getTokenSubstitution when not set explicitly.
    */
   protected TokenSubstitution m_token;
   /**
    * Starts as a DefaultErrorHandler; getIntlString logs missing keys through it, and cleanUp sets
    * it to null.
    */
   protected ErrorHandler m_errorHandler = new DefaultErrorHandler();
   /**
    * Together with _styleOverrideMode, decides which BitSet setPropertyOverrideFlags marks. Both
    * start false, so by default that method marks nothing.
    */
   private boolean _userOverrideMode;
   private boolean _styleOverrideMode;

   /**
    * Starts all three title parts with the same base default text from DataviewDefaultValues.
    */
   public UIDataviewAdapter() {
      this.m_dataViewTitle = new TitleAdapter((UIDataviewAdapter)null, DataviewDefaultValues.getBaseTitleText(), (Dataview)null);
      this.m_dataViewSubtitle = new SubtitleAdapter((UIDataviewAdapter)null, DataviewDefaultValues.getBaseTitleText(), (Dataview)null);
      this.m_dataViewFootnote = new FootnoteAdapter((UIDataviewAdapter)null, DataviewDefaultValues.getBaseTitleText(), (Dataview)null);
   }

   /**
    * Builds the defaults first and then overwrites them from the given dataview, so every value
    * initFromDataview copies ends up matching that dataview.
    */
   public UIDataviewAdapter(UIDataview dataview) {
      this();
      this.initFromDataview(dataview);
   }

   /**
    * Pulls state in this order: paging attributes via the parent, then locale, custom-color
    * switch, selected handle and the title parts. The locale is copied as is, so a null locale
    * there stays null here until getLocale resolves it. initTitleAttributes clears the title
    * change flags, so only edits made afterwards count as changes.
    */
   public void initFromDataview(UIDataview dataview) {
      super.initFromPagingControlAttributes(dataview);
      this.m_locale = dataview.getLocale();
      this.setCustomColorsEnabled(dataview.isCustomColorsEnabled());
      this.m_selectedObject = dataview.getSelectedObject();
      this.initTitleAttributes(dataview);
   }

   /**
    * Pushes paging attributes, title parts and the custom-color switch back; locale and selected
    * object are not pushed, so the dataview keeps its own. Because title styles go out only when
    * flagged, pulling and then applying with no edits in between rewrites only the title text.
    */
   public void applyToDataview(UIDataview dataview) {
      super.applyToPagingControlAttributes(dataview);
      this.applyTitleAttributes(dataview);
      dataview.setCustomColorsEnabled(this.isCustomColorsEnabled());
   }

   /**
    * Resolves lazily and caches the result: the first call with no locale stores
    * Locale.getDefault(), so a later change to the JVM default is not seen until setLocale(null)
    * clears the cached value.
    */
   public Locale getLocale() {
      if (this.m_locale == null) {
         this.m_locale = Locale.getDefault();
      }

      return this.m_locale;
   }

   public void setLocale(Locale locale) {
      this.m_locale = locale;
   }

   public ComponentHandle getSelectedObject() {
      return this.m_selectedObject;
   }

   public DataviewTitles getDataviewTitle() {
      return this.m_dataViewTitle;
   }

   public DataviewTitles getDataviewSubtitle() {
      return this.m_dataViewSubtitle;
   }

   public DataviewTitles getDataviewFootnote() {
      return this.m_dataViewFootnote;
   }

   /**
    * Stores the handle and returns true only when no listener consumed the selecting event; with
    * no listeners every call succeeds. The field is set before the selected event fires, so a
    * listener reading getSelectedObject inside componentSelected sees the new handle. A vetoed
    * call keeps the previous selection.
    */
   public boolean selectObject(ComponentHandle handle) {
      boolean selected = false;
      if (this.fireComponentSelecting(this, handle)) {
         this.m_selectedObject = handle;
         this.fireComponentSelected(this, handle);
         selected = true;
      }

      return selected;
   }

   /**
    * Registers under the ControllerListener class key in a Swing EventListenerList, whose class is
    * looked up by name on each call. Any Throwable from that lookup or from add propagates
    * unchanged through rethrow. Adding the same listener twice registers it twice, so it is
    * notified twice.
    */
   public void addControllerListener(ControllerListener listener) {
      try {
         if (this.m_listenerList == null) {
            this.m_listenerList = new EventListenerList();
         }

         this.m_listenerList.add((Class)Class.forName("oracle.dss.dataView.ControllerListener"), listener);
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Does nothing if no listener was ever added; each call removes one registration of the given
    * listener.
    */
   public void removeControllerListener(ControllerListener listener) {
      try {
         if (this.m_listenerList != null) {
            this.m_listenerList.remove((Class)Class.forName("oracle.dss.dataView.ControllerListener"), listener);
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The only abstract member; each concrete view reports its own type.
    */
   public abstract int getViewType();

   public void setTokenSubstitution(TokenSubstitution token) {
      this.m_token = token;
   }

   /**
    * On first use, creates a TokenSubstitutionAdapter bound to this adapter and keeps it; after
    * setTokenSubstitution(null), the next call creates a fresh one.
    */
   public TokenSubstitution getTokenSubstitution() {
      if (this.m_token == null) {
         this.m_token = new TokenSubstitutionAdapter(this);
      }

      return this.m_token;
   }

   public ErrorHandler getErrorHandler() {
      return this.m_errorHandler;
   }

   /**
    * Fixed defaults for font list, zoom and font scaling follow: null or zero, with no work done.
    */
   public FontList getFontList() {
      return null;
   }

   public int getZoomFactor() {
      return 0;
   }

   public Font scaleFont(Font font, int zoom) {
      return null;
   }

   /**
    * Returns null for every key; only the two-argument form resolves strings.
    */
   public String getIntlString(String key) {
      return null;
   }

   /**
    * Falls back to the key itself in both failure cases, so the caller gets a displayable string.
    * For example, with a bundle lacking "title", the MissingResourceException is caught, a message
    * naming the key and the bundle's class is logged through the error handler, and "title" is
    * returned. A null bundle returns the key with nothing logged.
    */
   public String getIntlString(String key, ResourceBundle bundle) {
      if (bundle == null) {
         return key;
      } else {
         try {
            return bundle.getString(key);
         } catch (MissingResourceException e) {
            this.getErrorHandler().log((new StringBuffer("missing resource \"")).append(key).append("\" in ").append(bundle.getClass().getName()).toString(), this.getClass().getName(), "getIntlString(String key, ResourceBundle rBundle)");
            return key;
         }
      }
   }

   /**
    * Reports every layer and metadata label or view-style feature as supported, whatever label
    * type is passed.
    */
   public boolean isLayerMetaShortLabelSupported() {
      return true;
   }

   public boolean isLayerMetaViewStyleSupported() {
      return true;
   }

   public boolean isMetadataViewStyleSupported() {
      return true;
   }

   public boolean isMetadataShortLabelSupported() {
      return true;
   }

   public boolean isDataUnformattedSupported() {
      return true;
   }

   public boolean isDataViewFormatSupported() {
      return true;
   }

   public boolean isMemberMetadataLabelTypeSupported(String labelType) {
      return true;
   }

   public boolean isLayerMetadataLabelTypeSupported(String labelType) {
      return true;
   }

   /**
    * Index lookup is delegated to DataviewDefaultValues; the adapter keeps no label-type table of
    * its own.
    */
   public String getLayerMetadataLabelType(int index) {
      return DataviewDefaultValues.getLayerMetadataLabelType(index);
   }

   public String getMemberMetadataLabelType(int index) {
      return DataviewDefaultValues.getMemberMetadataLabelType(index);
   }

   /**
    * Repaint and style or format change notifications are accepted and ignored; no state here
    * depends on them.
    */
   public void repaint() {
   }

   public void metadataStyleChanged() {
   }

   public void dataStyleChanged() {
   }

   public void dataFormatChanged() {
   }

   /**
    * No per-row wait data is kept: the getter returns null for any row and the setter discards its
    * argument.
    */
   public WaitData getWaitDataForRow(int row) {
      return null;
   }

   public void setWaitDataForRow(int row, WaitData data) {
   }

   /**
    * No model is held, and component type conversion maps every string to 0 and every integer to
    * null.
    */
   public Model getModel() {
      return null;
   }

   public int convertComponentTypeToInteger(String type) {
      return 0;
   }

   public String convertComponentTypeToString(int type) {
      return null;
   }

   /**
    * HTML paging control settings are not stored: both setters discard their value, autosubmit
    * reads true and width reads -1 regardless of what was set.
    */
   public void setHTMLPagingControlAutosubmit(boolean autosubmit) {
   }

   public boolean isHTMLPagingControlAutosubmit() {
      return true;
   }

   public void setHTMLPagingControlWidth(int width) {
   }

   public int getHTMLPagingControlWidth() {
      return -1;
   }

   /**
    * Copies text for all three parts unconditionally. Each of six style attributes (visible,
    * foreground, background, horizontal alignment, font, underline) is copied only where this
    * adapter's part has that attribute's changed flag set. The flags are read but not cleared
    * here, so applying twice pushes the same edits twice.
    */
   protected void applyTitleAttributes(UIDataview dataview) {
      dataview.getDataviewTitle().setText(this.getDataviewTitle().getUnParseText());
      dataview.getDataviewSubtitle().setText(this.getDataviewSubtitle().getUnParseText());
      dataview.getDataviewFootnote().setText(this.getDataviewFootnote().getUnParseText());
      // Example: after initFromDataview, a caller runs getDataviewTitle().setVisible(false). Only
      // the title's visible flag is now true, so this block is the only one that sends a style
      // value to the target.
      if (((TitleAdapter)this.getDataviewTitle()).isVisibleChanged()) {
         dataview.getDataviewTitle().setVisible(this.getDataviewTitle().isVisible());
      }

      if (((SubtitleAdapter)this.getDataviewSubtitle()).isVisibleChanged()) {
         dataview.getDataviewSubtitle().setVisible(this.getDataviewSubtitle().isVisible());
      }

      if (((FootnoteAdapter)this.getDataviewFootnote()).isVisibleChanged()) {
         dataview.getDataviewFootnote().setVisible(this.getDataviewFootnote().isVisible());
      }

      if (((TitleAdapter)this.getDataviewTitle()).isForegroundChanged()) {
         dataview.getDataviewTitle().setForeground(this.getDataviewTitle().getForeground());
      }

      if (((SubtitleAdapter)this.getDataviewSubtitle()).isForegroundChanged()) {
         dataview.getDataviewSubtitle().setForeground(this.getDataviewSubtitle().getForeground());
      }

      if (((FootnoteAdapter)this.getDataviewFootnote()).isForegroundChanged()) {
         dataview.getDataviewFootnote().setForeground(this.getDataviewFootnote().getForeground());
      }

      if (((TitleAdapter)this.getDataviewTitle()).isBackgroundChanged()) {
         dataview.getDataviewTitle().setBackground(this.getDataviewTitle().getBackground());
      }

      if (((SubtitleAdapter)this.getDataviewSubtitle()).isBackgroundChanged()) {
         dataview.getDataviewSubtitle().setBackground(this.getDataviewSubtitle().getBackground());
      }

      if (((FootnoteAdapter)this.getDataviewFootnote()).isBackgroundChanged()) {
         dataview.getDataviewFootnote().setBackground(this.getDataviewFootnote().getBackground());
      }

      if (((TitleAdapter)this.getDataviewTitle()).isHorizontalAlignmentChanged()) {
         dataview.getDataviewTitle().setHorizontalAlignment(this.getDataviewTitle().getHorizontalAlignment());
      }

      if (((SubtitleAdapter)this.getDataviewSubtitle()).isHorizontalAlignmentChanged()) {
         dataview.getDataviewSubtitle().setHorizontalAlignment(this.getDataviewSubtitle().getHorizontalAlignment());
      }

      if (((FootnoteAdapter)this.getDataviewFootnote()).isHorizontalAlignmentChanged()) {
         dataview.getDataviewFootnote().setHorizontalAlignment(this.getDataviewFootnote().getHorizontalAlignment());
      }

      if (((TitleAdapter)this.getDataviewTitle()).isFontChanged()) {
         dataview.getDataviewTitle().setFont(this.getDataviewTitle().getFont());
      }

      if (((SubtitleAdapter)this.getDataviewSubtitle()).isFontChanged()) {
         dataview.getDataviewSubtitle().setFont(this.getDataviewSubtitle().getFont());
      }

      if (((FootnoteAdapter)this.getDataviewFootnote()).isFontChanged()) {
         dataview.getDataviewFootnote().setFont(this.getDataviewFootnote().getFont());
      }

      if (((TitleAdapter)this.getDataviewTitle()).isUnderlineChanged()) {
         dataview.getDataviewTitle().setUnderline(this.getDataviewTitle().isUnderline());
      }

      if (((SubtitleAdapter)this.getDataviewSubtitle()).isUnderlineChanged()) {
         dataview.getDataviewSubtitle().setUnderline(this.getDataviewSubtitle().isUnderline());
      }

      if (((FootnoteAdapter)this.getDataviewFootnote()).isUnderlineChanged()) {
         dataview.getDataviewFootnote().setUnderline(this.getDataviewFootnote().isUnderline());
      }

   }

   /**
    * Copies every attribute of the three parts from the dataview and clears each changed flag
    * right after its setter. The adapter setters raise the flag on every call, so the clear must
    * come after the set; in the reverse order, every copied value would count as an edit and be
    * pushed back by applyTitleAttributes.
    */
   protected void initTitleAttributes(UIDataview dataview) {
      this.getDataviewTitle().setText(dataview.getDataviewTitle().getUnParseText());
      this.getDataviewSubtitle().setText(dataview.getDataviewSubtitle().getUnParseText());
      this.getDataviewFootnote().setText(dataview.getDataviewFootnote().getUnParseText());
      this.getDataviewTitle().setVisible(dataview.getDataviewTitle().isVisible());
      ((TitleAdapter)this.getDataviewTitle()).setVisibleChanged(false);
      this.getDataviewSubtitle().setVisible(dataview.getDataviewSubtitle().isVisible());
      ((SubtitleAdapter)this.getDataviewSubtitle()).setVisibleChanged(false);
      this.getDataviewFootnote().setVisible(dataview.getDataviewFootnote().isVisible());
      ((FootnoteAdapter)this.getDataviewFootnote()).setVisibleChanged(false);
      this.getDataviewTitle().setForeground(dataview.getDataviewTitle().getForeground());
      ((TitleAdapter)this.getDataviewTitle()).setForegroundChanged(false);
      this.getDataviewSubtitle().setForeground(dataview.getDataviewSubtitle().getForeground());
      ((SubtitleAdapter)this.getDataviewSubtitle()).setForegroundChanged(false);
      this.getDataviewFootnote().setForeground(dataview.getDataviewFootnote().getForeground());
      ((FootnoteAdapter)this.getDataviewFootnote()).setForegroundChanged(false);
      this.getDataviewTitle().setBackground(dataview.getDataviewTitle().getBackground());
      ((TitleAdapter)this.getDataviewTitle()).setBackgroundChanged(false);
      this.getDataviewSubtitle().setBackground(dataview.getDataviewSubtitle().getBackground());
      ((SubtitleAdapter)this.getDataviewSubtitle()).setBackgroundChanged(false);
      this.getDataviewFootnote().setBackground(dataview.getDataviewFootnote().getBackground());
      ((FootnoteAdapter)this.getDataviewFootnote()).setBackgroundChanged(false);
      this.getDataviewTitle().setHorizontalAlignment(dataview.getDataviewTitle().getHorizontalAlignment());
      ((TitleAdapter)this.getDataviewTitle()).setHorizontalAlignmentChanged(false);
      this.getDataviewSubtitle().setHorizontalAlignment(dataview.getDataviewSubtitle().getHorizontalAlignment());
      ((SubtitleAdapter)this.getDataviewSubtitle()).setHorizontalAlignmentChanged(false);
      this.getDataviewFootnote().setHorizontalAlignment(dataview.getDataviewFootnote().getHorizontalAlignment());
      ((FootnoteAdapter)this.getDataviewFootnote()).setHorizontalAlignmentChanged(false);
      this.getDataviewTitle().setFont(dataview.getDataviewTitle().getFont());
      ((TitleAdapter)this.getDataviewTitle()).setFontChanged(false);
      this.getDataviewSubtitle().setFont(dataview.getDataviewSubtitle().getFont());
      ((SubtitleAdapter)this.getDataviewSubtitle()).setFontChanged(false);
      this.getDataviewFootnote().setFont(dataview.getDataviewFootnote().getFont());
      ((FootnoteAdapter)this.getDataviewFootnote()).setFontChanged(false);
      this.getDataviewTitle().setUnderline(dataview.getDataviewTitle().isUnderline());
      ((TitleAdapter)this.getDataviewTitle()).setUnderlineChanged(false);
      this.getDataviewSubtitle().setUnderline(dataview.getDataviewSubtitle().isUnderline());
      ((SubtitleAdapter)this.getDataviewSubtitle()).setUnderlineChanged(false);
      this.getDataviewFootnote().setUnderline(dataview.getDataviewFootnote().isUnderline());
      ((FootnoteAdapter)this.getDataviewFootnote()).setUnderlineChanged(false);
   }

   /**
    * Builds one SelectEvent shared by all listeners and walks the EventListenerList array from the
    * end in steps of two, because the array stores class and listener pairs; the most recently
    * added listener is asked first. Any listener consuming the event makes the result false, but
    * the loop does not stop, so later listeners are still asked and see the event already
    * consumed. Returns true when there are no listeners.
    */
   protected boolean fireComponentSelecting(Object source, ComponentHandle handle) {
      try {
         boolean allowed = true;
         if (this.m_listenerList != null) {
            SelectEvent event = new SelectEvent(source, 0, handle);
            Object[] listeners = this.m_listenerList.getListenerList();

            // Example with listeners A then B: the array is [type, A, type, B], so i starts at 2
            // for B and then moves to 0 for A.
            for(int i = listeners.length - 2; i >= 0; i -= 2) {
               if (listeners[i] == Class.forName("oracle.dss.dataView.ControllerListener")) {
                  ((ControllerListener)listeners[i + 1]).componentSelecting(event);
                  if (event.isConsumed()) {
                     allowed = false;
                  }
               }
            }
         }

         return allowed;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Notifies the same listeners in the same newest-first order after the selection is stored;
    * consumption is not checked and nothing is returned.
    */
   protected void fireComponentSelected(Object source, ComponentHandle handle) {
      try {
         if (this.m_listenerList != null) {
            SelectEvent event = new SelectEvent(source, 1, handle);
            Object[] listeners = this.m_listenerList.getListenerList();

            for(int i = listeners.length - 2; i >= 0; i -= 2) {
               if (listeners[i] == Class.forName("oracle.dss.dataView.ControllerListener")) {
                  ((ControllerListener)listeners[i + 1]).componentSelected(event);
               }
            }
         }

      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * No data source is held: the setter discards its argument and the getter returns null.
    */
   public void setDataSource(DataSource source) {
   }

   public DataSource getDataSource() {
      return null;
   }

   /**
    * Drops references to titles, locale, selection, token substitution, error handler and
    * listeners. Afterwards the title getters and getErrorHandler return null, while getLocale and
    * getTokenSubstitution rebuild their values lazily. Title copying and getIntlString's logging
    * path therefore need the adapter not to be used after this call.
    */
   protected void cleanUp() {
      this.m_dataViewTitle = null;
      this.m_dataViewSubtitle = null;
      this.m_dataViewFootnote = null;
      this.m_locale = null;
      this.m_selectedObject = null;
      this.m_token = null;
      this.m_errorHandler = null;
      // Listener slots are nulled one by one before the list itself is dropped.
      if (this.m_listenerList != null) {
         Object[] listeners = this.m_listenerList.getListenerList();

         for(int i = 0; i < listeners.length; ++i) {
            listeners[i] = null;
         }
      }

      this.m_listenerList = null;
   }

   /**
    * BitSet(size) only sets the initial capacity. The range checks below use BitSet.size(), which
    * rounds up to a multiple of 64, so flags from createPropertyOverrideFlags(10) accept indexes 0
    * through 63.
    */
   public BitSet createPropertyOverrideFlags(int size) {
      return new BitSet(size);
   }

   /**
    * Marks the index in userFlags when user override mode is on and in styleFlags when style
    * override mode is on: both sets with both modes on, neither with neither. A null userFlags, a
    * negative index, or an index at or beyond userFlags.size() skips both sets; the bound comes
    * from userFlags only.
    */
   public void setPropertyOverrideFlags(int index, BitSet userFlags, BitSet styleFlags) {
      if (userFlags != null && index >= 0 && index < userFlags.size()) {
         if (this.isUserOverrideMode()) {
            userFlags.set(index);
         }

         if (this.isStyleOverrideMode()) {
            styleFlags.set(index);
         }
      }

   }

   /**
    * Out-of-range indexes read as false instead of reaching BitSet.get, which throws for a
    * negative index.
    */
   public boolean isPropertyOverrideFlag(int index, BitSet flags) {
      return index >= 0 && index < flags.size() ? flags.get(index) : false;
   }

   /**
    * Ignores indexes outside 0 to size()-1; being static, it needs no adapter instance.
    */
   public static void clearPropertyOverrideFlag(int index, BitSet flags) {
      if (index >= 0 && index < flags.size()) {
         flags.clear(index);
      }

   }

   /**
    * Plain accessors; initFromDataview and applyToDataview route the switch through them.
    */
   public void setCustomColorsEnabled(boolean enabled) {
      this.m_customColorsEnabled = enabled;
   }

   public boolean isCustomColorsEnabled() {
      return this.m_customColorsEnabled;
   }

   /**
    * Protected mode switches read only by setPropertyOverrideFlags; each keeps its value until set
    * again.
    */
   protected void setStyleOverrideMode(boolean mode) {
      this._styleOverrideMode = mode;
   }

   protected boolean isStyleOverrideMode() {
      return this._styleOverrideMode;
   }

   protected void setUserOverrideMode(boolean mode) {
      this._userOverrideMode = mode;
   }

   protected boolean isUserOverrideMode() {
      return this._userOverrideMode;
   }

   // Rethrows any throwable without having to declare checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased and never fails, so the original Throwable, checked or not,
      // propagates unchanged. Callers write "throw rethrow(t)" only so the compiler sees that the
      // path ends.
      throw (T)thrown;
   }

   /**
    * Title that records, for each style attribute, whether it was set since its flag was last
    * cleared. Each overridden setter calls the parent setter and then raises its flag, and the
    * matching setXChanged method lets the owner clear it. Text has no flag. SubtitleAdapter and
    * FootnoteAdapter below repeat the same scheme over their own parent types.
    */
   private static class TitleAdapter extends Title {
      final UIDataviewAdapter owner;
      private boolean m_bBackgroundChanged;
      private boolean m_bForegroundChanged;
      private boolean m_bVisibleChanged;
      private boolean m_bUnderlineChanged;
      private boolean m_bFontChanged;
      private boolean m_bHorizontalAlignmentChanged;

      public TitleAdapter(UIDataviewAdapter owner, String text, Dataview dataview) {
         super(text, dataview);
         this.owner = owner;
      }

      /**
       * Fixed component id and name for the title part; the subtitle and footnote adapters return
       * their own pairs.
       */
      public int getID() {
         return 6;
      }

      public String getComponentName() {
         return "DataviewTitle";
      }

      /**
       * Raises the flag even when the value passed equals the current one, so any call counts as a
       * change.
       */
      public void setVisible(boolean visible) {
         super.setVisible(visible);
         this.setVisibleChanged(true);
      }

      public void setVisibleChanged(boolean changed) {
         this.m_bVisibleChanged = changed;
      }

      public boolean isVisibleChanged() {
         return this.m_bVisibleChanged;
      }

      public void setBackground(Color color) {
         super.setBackground(color);
         this.setBackgroundChanged(true);
      }

      public void setBackgroundChanged(boolean changed) {
         this.m_bBackgroundChanged = changed;
      }

      public boolean isBackgroundChanged() {
         return this.m_bBackgroundChanged;
      }

      public void setForeground(Color color) {
         super.setForeground(color);
         this.setForegroundChanged(true);
      }

      public void setForegroundChanged(boolean changed) {
         this.m_bForegroundChanged = changed;
      }

      public boolean isForegroundChanged() {
         return this.m_bForegroundChanged;
      }

      public void setFont(Font font) {
         super.setFont(font);
         this.setFontChanged(true);
      }

      public void setFontChanged(boolean changed) {
         this.m_bFontChanged = changed;
      }

      public boolean isFontChanged() {
         return this.m_bFontChanged;
      }

      public void setHorizontalAlignment(int alignment) {
         super.setHorizontalAlignment(alignment);
         this.setHorizontalAlignmentChanged(true);
      }

      public void setHorizontalAlignmentChanged(boolean changed) {
         this.m_bHorizontalAlignmentChanged = changed;
      }

      public boolean isHorizontalAlignmentChanged() {
         return this.m_bHorizontalAlignmentChanged;
      }

      public void setUnderline(boolean underline) {
         super.setUnderline(underline);
         this.setUnderlineChanged(true);
      }

      public void setUnderlineChanged(boolean changed) {
         this.m_bUnderlineChanged = changed;
      }

      public boolean isUnderlineChanged() {
         return this.m_bUnderlineChanged;
      }
   }

   /**
    * Same change tracking as TitleAdapter, applied to Subtitle.
    */
   private static class SubtitleAdapter extends Subtitle {
      final UIDataviewAdapter owner;
      private boolean m_bBackgroundChanged;
      private boolean m_bForegroundChanged;
      private boolean m_bVisibleChanged;
      private boolean m_bUnderlineChanged;
      private boolean m_bFontChanged;
      private boolean m_bHorizontalAlignmentChanged;

      public SubtitleAdapter(UIDataviewAdapter owner, String text, Dataview dataview) {
         super(text, dataview);
         this.owner = owner;
      }

      /**
       * Fixed component id and name for the subtitle part.
       */
      public int getID() {
         return 7;
      }

      public String getComponentName() {
         return "DataviewSubtitle";
      }

      public void setVisible(boolean visible) {
         super.setVisible(visible);
         this.setVisibleChanged(true);
      }

      public void setVisibleChanged(boolean changed) {
         this.m_bVisibleChanged = changed;
      }

      public boolean isVisibleChanged() {
         return this.m_bVisibleChanged;
      }

      public void setBackground(Color color) {
         super.setBackground(color);
         this.setBackgroundChanged(true);
      }

      public void setBackgroundChanged(boolean changed) {
         this.m_bBackgroundChanged = changed;
      }

      public boolean isBackgroundChanged() {
         return this.m_bBackgroundChanged;
      }

      public void setForeground(Color color) {
         super.setForeground(color);
         this.setForegroundChanged(true);
      }

      public void setForegroundChanged(boolean changed) {
         this.m_bForegroundChanged = changed;
      }

      public boolean isForegroundChanged() {
         return this.m_bForegroundChanged;
      }

      public void setFont(Font font) {
         super.setFont(font);
         this.setFontChanged(true);
      }

      public void setFontChanged(boolean changed) {
         this.m_bFontChanged = changed;
      }

      public boolean isFontChanged() {
         return this.m_bFontChanged;
      }

      public void setHorizontalAlignment(int alignment) {
         super.setHorizontalAlignment(alignment);
         this.setHorizontalAlignmentChanged(true);
      }

      public void setHorizontalAlignmentChanged(boolean changed) {
         this.m_bHorizontalAlignmentChanged = changed;
      }

      public boolean isHorizontalAlignmentChanged() {
         return this.m_bHorizontalAlignmentChanged;
      }

      public void setUnderline(boolean underline) {
         super.setUnderline(underline);
         this.setUnderlineChanged(true);
      }

      public void setUnderlineChanged(boolean changed) {
         this.m_bUnderlineChanged = changed;
      }

      public boolean isUnderlineChanged() {
         return this.m_bUnderlineChanged;
      }
   }

   /**
    * Same change tracking as TitleAdapter, applied to Footnote.
    */
   private static class FootnoteAdapter extends Footnote {
      final UIDataviewAdapter owner;
      private boolean m_bBackgroundChanged;
      private boolean m_bForegroundChanged;
      private boolean m_bVisibleChanged;
      private boolean m_bUnderlineChanged;
      private boolean m_bFontChanged;
      private boolean m_bHorizontalAlignmentChanged;

      public FootnoteAdapter(UIDataviewAdapter owner, String text, Dataview dataview) {
         super(text, dataview);
         this.owner = owner;
      }

      /**
       * Fixed component id and name for the footnote part.
       */
      public int getID() {
         return 8;
      }

      public String getComponentName() {
         return "DataviewFootnote";
      }

      public void setVisible(boolean visible) {
         super.setVisible(visible);
         this.setVisibleChanged(true);
      }

      public void setVisibleChanged(boolean changed) {
         this.m_bVisibleChanged = changed;
      }

      public boolean isVisibleChanged() {
         return this.m_bVisibleChanged;
      }

      public void setBackground(Color color) {
         super.setBackground(color);
         this.setBackgroundChanged(true);
      }

      public void setBackgroundChanged(boolean changed) {
         this.m_bBackgroundChanged = changed;
      }

      public boolean isBackgroundChanged() {
         return this.m_bBackgroundChanged;
      }

      public void setForeground(Color color) {
         super.setForeground(color);
         this.setForegroundChanged(true);
      }

      public void setForegroundChanged(boolean changed) {
         this.m_bForegroundChanged = changed;
      }

      public boolean isForegroundChanged() {
         return this.m_bForegroundChanged;
      }

      public void setFont(Font font) {
         super.setFont(font);
         this.setFontChanged(true);
      }

      public void setFontChanged(boolean changed) {
         this.m_bFontChanged = changed;
      }

      public boolean isFontChanged() {
         return this.m_bFontChanged;
      }

      public void setHorizontalAlignment(int alignment) {
         super.setHorizontalAlignment(alignment);
         this.setHorizontalAlignmentChanged(true);
      }

      public void setHorizontalAlignmentChanged(boolean changed) {
         this.m_bHorizontalAlignmentChanged = changed;
      }

      public boolean isHorizontalAlignmentChanged() {
         return this.m_bHorizontalAlignmentChanged;
      }

      public void setUnderline(boolean underline) {
         super.setUnderline(underline);
         this.setUnderlineChanged(true);
      }

      /**
       * initTitleAttributes calls this with false after copying underline from the source
       * dataview; applyTitleAttributes leaves the flag as it was.
       */
      public void setUnderlineChanged(boolean changed) {
         this.m_bUnderlineChanged = changed;
      }

      public boolean isUnderlineChanged() {
         return this.m_bUnderlineChanged;
      }
   }
}
