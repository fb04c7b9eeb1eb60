// Stand-in for the phone around the app: Android's launcher, activity stack and a person's fingers,
// played under Robolectric. It acts out steps and prints the screen; it holds no app logic.
package com.lc.klyl;

import static org.robolectric.Shadows.shadowOf;

import android.app.*; import android.content.*; import android.content.pm.*; import android.graphics.*; import android.os.*;
import android.support.v7.widget.RecyclerView; import android.text.Spanned; import android.text.style.ClickableSpan;
import android.view.*; import android.webkit.WebView; import android.widget.*;
import java.io.*; import java.lang.reflect.Method; import java.time.Duration; import java.util.*;
import org.robolectric.*; import org.robolectric.android.controller.ActivityController; import org.robolectric.shadows.*;

public class Driver {
  /** An activity on the stack, with the intent that started it and its request code (-1: wants no result). */
  private static class Entry {
    ActivityController<? extends Activity> c; Intent intent; int request; boolean resumed;
    Activity a() { return c.get(); }
  }
  private final Application app = RuntimeEnvironment.getApplication();
  private final List<Entry> stack = new ArrayList<>();
  private Toast shownToast;
  /** The latest request that left the app for another (album, camera, dialler, permission prompt) and wants a result. */
  private Activity outsideFrom; private Intent outsideIntent; private int outsideRequest = -1;
  private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
  /** What the stand-in server, the app and the driver printed since stub(): the requests sent, the screens. */
  public static String printed() { return new String(printed.toByteArray(), java.nio.charset.StandardCharsets.UTF_8); }
  /** Starts the stand-in server unless the caller did (-Dstub.external=true) and keeps a copy of what is printed; close() stops both. */
  public static AutoCloseable stub() throws Exception {
    PrintStream console = System.out;
    printed.reset();
    System.setOut(new PrintStream(new OutputStream() {
      @Override public void write(int b) { console.write(b); printed.write(b); }
      @Override public void write(byte[] b, int off, int len) { console.write(b, off, len); printed.write(b, off, len); }
    }, true, "UTF-8"));
    if ("true".equals(System.getProperty("stub.external"))) return () -> System.setOut(console);
    Class<?> c = Class.forName("StubServer"); // in the default package: reachable by name only
    Object s = c.getMethod("start", int.class, File.class)
        .invoke(null, Integer.getInteger("stub.port"), new File(System.getProperty("stub.data")));
    Method stop = c.getMethod("stop");
    return () -> { stop.invoke(s); System.setOut(console); };
  }
  /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
  public static Driver launch() {
    Driver d = new Driver();
    try { // statics outlive a test, but each test has new folders and a new clock: FileProvider caches each authority's folders
      java.lang.reflect.Field cache = Class.forName("android.support.v4.content.FileProvider").getDeclaredField("sCache");
      cache.setAccessible(true);
      ((Map<?, ?>) cache.get(null)).clear();
      java.lang.reflect.Field lastClick = Class.forName("com.lc.klyl.utils.Utils").getDeclaredField("lastClickTime"); // and the app its last tap's time
      lastClick.setAccessible(true);
      lastClick.setLong(null, Long.MIN_VALUE / 2);
      java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance"); // and the event bus the last test's screens listen on
      bus.setAccessible(true);
      bus.set(null, null);
      java.lang.reflect.Field screens = Class.forName("com.fenrilio.helper.activity.ActivityStack").getDeclaredField("STACK"); // and those screens
      screens.setAccessible(true);
      ((List<?>) screens.get(null)).clear();
      toastsSeen = 0;
    } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    for (String pkg : System.getProperty("phone.apps", "").split(",")) { // other apps on the phone, e.g. com.tencent.mm
      if (pkg.isEmpty()) continue;
      PackageInfo p = new PackageInfo(); p.packageName = pkg;
      shadowOf(d.app.getPackageManager()).installPackage(p);
    }
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(d.app.getPackageName());
    List<ResolveInfo> found = d.app.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) throw new IllegalStateException("the manifest has no launcher activity");
    ActivityInfo ai = found.get(0).activityInfo;
    say("> launch " + ai.name);
    d.open(main.setClassName(ai.packageName, ai.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1);
    d.settle();
    System.out.print(d.screen());
    return d;
  }
  public Activity front() { return stack.isEmpty() ? null : top().a(); }
  /** The newest dialog showing over the front activity, or null. */
  public Dialog dialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int k = shown.size() - 1; k >= 0; k--) {
      Context c = shown.get(k).getContext();
      while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
      if (shown.get(k).isShowing() && (!(c instanceof Activity) || c == front())) return shown.get(k);
    }
    return null;
  }
  public void run(BufferedReader steps) throws IOException {
    for (String line; (line = steps.readLine()) != null; ) if (!line.trim().isEmpty() && !line.trim().startsWith("#")) step(line.trim());
  }
  public Driver step(String line) {
    say("> " + line);
    String[] w = line.trim().split("\\s+", 3);
    String arg = w.length > 1 ? w[1] : "", rest = w.length > 2 ? unquote(w[2]) : "";
    View v;
    switch (w[0]) {
      case "tap": tap(line.trim().substring(3).trim()); break;
      case "type":
        if ((v = byId(arg)) instanceof TextView) ((TextView) v).setText(rest); else if (v != null) say("! not a text field: " + arg);
        break;
      case "item": if (rest.matches("\\d+")) item(arg, Integer.parseInt(rest)); else say("! a row number is needed: " + line); break;
      case "swipe": if ((v = byId(arg)) != null) swipe(v, rest); break;
      case "back": if (dialog() != null) dialog().onBackPressed(); else if (front() != null) front().onBackPressed(); break;
      case "wait": waitForReplies(); break;
      case "screen": break; // the screen is printed after every step
      case "shot": shot(new File(arg)); break;
      case "allow": allow(); break;
      case "pick": pick(new File(arg)); break;
      case "rotate": if (front() != null) top().c.recreate(); break; // the phone turned: the front screen is made again
      default: say("! unknown step: " + line);
    }
    settle();
    System.out.print(screen());
    return this;
  }

  // ---- the host: looper and activity stack ----
  /** Runs what is due on the main looper, then follows started and finished activities until all is still. */
  void settle() {
    for (boolean changed = true; changed; ) {
      shadowOf(Looper.getMainLooper()).idle();
      changed = false;
      List<ShadowActivity.IntentForResult> started = new ArrayList<>();
      for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) { // newest first; both lists hold each start
        ShadowActivity.IntentForResult r = stack.isEmpty() ? null : shadowOf(front()).getNextStartedActivityForResult();
        started.add(0, new ShadowActivity.IntentForResult(i, r != null && r.intent == i ? r.requestCode : -1));
      }
      for (ShadowActivity.IntentForResult s : started) { open(s.intent, s.requestCode); changed = true; }
      changed |= reap();
      if (!stack.isEmpty() && !top().resumed) { top().c.resume(); top().resumed = changed = true; }
    }
  }
  private Entry top() { return stack.get(stack.size() - 1); }
  /** Starts an activity of the app for an intent, honouring CLEAR_TASK, CLEAR_TOP and singleTask. */
  private void open(Intent intent, int request) {
    ComponentName cn = intent.getComponent();
    ResolveInfo ri = cn != null ? null : app.getPackageManager().resolveActivity(intent, 0);
    if (ri != null) cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
    Class<? extends Activity> cls;
    int launchMode = ActivityInfo.LAUNCH_MULTIPLE, flags = intent.getFlags();
    try { cls = Class.forName(cn == null ? "" : cn.getClassName()).asSubclass(Activity.class); } catch (Exception e) {
      say("! outside the app: " + intent);
      if (request >= 0) { outsideFrom = front(); outsideIntent = intent; outsideRequest = request; }
      return;
    }
    try { launchMode = app.getPackageManager().getActivityInfo(cn, 0).launchMode; } catch (Exception notInManifest) { }
    if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
      for (Entry e : stack) e.a().finish();
    } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
      for (int k = stack.size() - 1; k >= 0; k--) {
        if (stack.get(k).a().getClass() != cls) continue;
        for (int j = k + 1; j < stack.size(); j++) stack.get(j).a().finish();
        reap();
        stack.get(k).c.newIntent(intent);
        return;
      }
    }
    if (!stack.isEmpty() && top().resumed) { top().c.pause(); top().resumed = false; }
    Entry e = new Entry();
    e.intent = intent; e.request = request; e.resumed = true;
    e.c = Robolectric.buildActivity(cls, intent).setup();
    stack.add(e);
  }
  /** Destroys finishing activities; one started for a result hands its result to the activity below. */
  private boolean reap() {
    boolean any = false;
    for (int k = stack.size() - 1; k >= 0; k--) {
      Entry e = stack.get(k);
      if (!e.a().isFinishing()) continue;
      if (e.resumed) e.c.pause();
      e.c.stop().destroy();
      stack.remove(k);
      any = true;
      // by request code: receiveResult() looks the code up by intent, which a later equal intent overwrites
      if (e.request >= 0 && k > 0) shadowOf(stack.get(k - 1).a()).internalCallDispatchActivityResult(
          null, e.request, shadowOf(e.a()).getResultCode(), shadowOf(e.a()).getResultIntent());
    }
    return any;
  }
  /** Lets replies from background threads and delayed callbacks arrive: up to 3 s, ending after 1 s of calm. */
  private void waitForReplies() {
    long start = System.currentTimeMillis(), calm = start;
    String last = render();
    while (System.currentTimeMillis() - start < 3000 && System.currentTimeMillis() - calm < 1000) {
      try { Thread.sleep(100); } catch (InterruptedException e) { return; }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      settle();
      String now = render();
      if (!now.equals(last)) { last = now; calm = System.currentTimeMillis(); }
    }
  }

  // ---- the phone's own screens ----
  /** The permission prompt: grants what the front activity asked for and hands the result back. */
  private void allow() {
    ShadowActivity.PermissionsRequest r = front() == null ? null : shadowOf(front()).getLastRequestedPermission();
    if (r == null || outsideFrom != front() || outsideRequest != r.requestCode) { say("! no permission is asked for"); return; }
    shadowOf(app).grantPermissions(r.requestedPermissions);
    int[] granted = new int[r.requestedPermissions.length]; // all PERMISSION_GRANTED (0)
    outsideFrom = null;
    front().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, granted);
  }
  /** The album or camera: answers the app's open request with an image file. */
  private void pick(File image) {
    if (outsideFrom == null || !image.isFile()) { say(outsideFrom == null ? "! no album or camera is open" : "! no such file: " + image); return; }
    Activity from = outsideFrom;
    outsideFrom = null;
    Intent data = null;
    try {
      android.net.Uri out = outsideIntent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
      if (out != null) { // camera: the photo goes where the app said
        try (OutputStream o = app.getContentResolver().openOutputStream(out)) { o.write(java.nio.file.Files.readAllBytes(image.toPath())); }
      } else { // album: the gallery hands back a content uri of the chosen picture
        android.net.Uri uri = android.net.Uri.parse("content://media/external/images/media/" + image.getName().hashCode());
        shadowOf(app.getContentResolver()).registerInputStream(uri, new FileInputStream(image));
        data = new Intent().setData(uri);
      }
    } catch (IOException e) { say("! cannot read: " + image); return; }
    shadowOf(from).internalCallDispatchActivityResult(null, outsideRequest, Activity.RESULT_OK, data);
  }

  // ---- the fingers ----
  private View window() {
    Dialog d = dialog();
    return d != null ? d.getWindow().getDecorView() : front() == null ? null : front().getWindow().getDecorView();
  }
  private List<View> views() {
    List<View> out = new ArrayList<>();
    if (window() != null) out.add(window());
    for (int k = 0; k < out.size(); k++) { // tree order: each group's children follow it
      if (out.get(k) instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) out.get(k);
        for (int i = g.getChildCount() - 1; i >= 0; i--) out.add(k + 1, g.getChildAt(i));
      }
    }
    return out;
  }
  private View byId(String name) {
    int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
    if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
    for (View v : views()) if (id != 0 && v.getId() == id && v.isShown()) return v;
    say("! not found: " + name);
    return null;
  }
  private void tap(String target) {
    View found = target.startsWith("\"") ? null : byId(target);
    if (found != null) click(found);
    if (!target.startsWith("\"")) return;
    String text = unquote(target);
    for (View v : views()) { // a link inside a sentence
      if (!(v instanceof TextView) || !v.isShown() || !(((TextView) v).getText() instanceof Spanned)) continue;
      Spanned s = (Spanned) ((TextView) v).getText();
      for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
        if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().trim().equals(text)) { span.onClick(v); return; }
      }
    }
    for (View v : views()) if (found == null && v instanceof TextView && visible(v) && ((TextView) v).getText().toString().trim().equals(text)) found = v;
    for (View v : views()) if (found == null && v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().trim().equals(text)) found = v;
    if (found != null && !visible(found)) found.requestRectangleOnScreen(new android.graphics.Rect(0, 0, found.getWidth(), found.getHeight()), true); // scrolls to it first
    for (View c = found; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) if (c.isClickable()) { click(c); return; }
    if (found != null) click(found); else say("! not found: " + target);
  }
  private static void click(View v) { if (v.isEnabled()) v.performClick(); else say("! disabled: " + name(v)); }
  private void item(String listId, int n) {
    View v = byId(listId);
    if (v instanceof RecyclerView) {
      RecyclerView rv = (RecyclerView) v;
      layout(rv);
      if (rv.findViewHolderForAdapterPosition(n) == null) { rv.scrollToPosition(n); layoutWindow(rv.getRootView()); }
      RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
      if (h != null) h.itemView.performClick(); else say("! not found: row " + n);
    } else if (v instanceof AdapterView) {
      AdapterView<?> av = (AdapterView<?>) v;
      layout(av);
      if (n < av.getCount()) av.performItemClick(av.getChildAt(n - av.getFirstVisiblePosition()), n, av.getItemIdAtPosition(n));
      else say("! not found: row " + n);
    } else if (v != null) say("! not a list: " + listId);
  }
  /** A finger moving across 70% of the view's width (left, right) or height (down, up) in 200 ms. */
  private static void swipe(View v, String way) {
    layout(v);
    boolean across = way.equals("left") || way.equals("right"), back = way.equals("left") || way.equals("up");
    float size = across ? v.getWidth() : v.getHeight(), from = size * (back ? 0.85f : 0.15f), to = size * (back ? 0.15f : 0.85f);
    long t0 = SystemClock.uptimeMillis();
    for (int i = 0; i <= 10; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      float at = from + (to - from) * i / 10;
      MotionEvent e = MotionEvent.obtain(t0, t0 + 20 * i, action, across ? at : v.getWidth() / 2f, across ? v.getHeight() / 2f : at, 0);
      v.dispatchTouchEvent(e);
      e.recycle();
    }
  }
  private static void layout(View v) { if (v.getWidth() == 0) layoutWindow(v.getRootView()); }
  private static void layoutWindow(View root) {
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
  }
  private void shot(File f) {
    View root = window();
    if (root == null) return;
    layout(root);
    Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(b));
    f.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); } catch (IOException e) { say("! cannot write: " + f); return; }
    say("shot: " + f.getAbsolutePath());
  }

  // ---- the screen ----
  /** What the screen shows (the toast only if new since the last call). */
  public String screen() {
    String s = render();
    shownToast = ShadowToast.getLatestToast();
    return s;
  }
  private String render() {
    StringBuilder s = new StringBuilder("== " + (front() == null ? "(no activity)" : front().getClass().getSimpleName()) + "\n");
    String dialog = dialog() == null ? null : dialog().getClass().getName();
    if (dialog != null) s.append("dialog: ").append(dialog.substring(dialog.lastIndexOf('.') + 1)).append('\n');
    if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != shownToast) {
      s.append("toast: ").append(toastText()).append('\n');
    }
    for (View v : views()) {
      if (!visible(v)) continue;
      if (v instanceof WebView) s.append("  [").append(name(v)).append("] web: ").append(shadowOf((WebView) v).getLastLoadedUrl()).append('\n');
      String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ').trim() : "";
      if (text.isEmpty()) continue;
      s.append("  [").append(name(v)).append("] ").append(text);
      if (v instanceof Checkable && ((Checkable) v).isChecked()) s.append(" (checked)");
      s.append(v.isSelected() ? " (selected)\n" : "\n");
    }
    return s.toString();
  }
  /** A toast's text, or the message in its own view (utilcode's toasts have one). */
  private static int toastsSeen;
  /** This text if it came as a toast since the last one found so, else the latest toast's: a toast of an earlier step may come later (a posted one, the map's 定位失败). */
  public static String toastText(String expected) {
    List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    for (int k = toastsSeen; k < shown.size(); k++) {
      View m = shown.get(k).getView() == null ? null : shown.get(k).getView().findViewById(android.R.id.message);
      Object text = m instanceof TextView ? ((TextView) m).getText() : null;
      try {
        java.lang.reflect.Field f = ShadowToast.class.getDeclaredField("text");
        f.setAccessible(true);
        if (text == null) text = f.get(shadowOf(shown.get(k)));
      } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
      if (expected.equals(String.valueOf(text))) { toastsSeen = k + 1; return expected; }
    }
    return toastText();
  }
  public static String toastText() {
    Toast t = ShadowToast.getLatestToast();
    View m = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
    return m instanceof TextView ? ((TextView) m).getText().toString() : ShadowToast.getTextOfLatestToast();
  }
  /** shown, and not scrolled out of the window (a pager's side pages) */
  private static boolean visible(View v) { return v.isShown() && (v.getWidth() == 0 || v.getGlobalVisibleRect(new android.graphics.Rect())); }
  private static String name(View v) {
    if (v.getId() == View.NO_ID || v.getId() >>> 24 == 0) return "-"; // none, or made by View.generateViewId()
    try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception unknown) { return "-"; }
  }
  private static String unquote(String s) {
    s = s.trim();
    return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
  }
  private static void say(String line) { System.out.println(line); }
}
