// Stand-in for the app's backend server: answers each request path with data/<path>.json on 127.0.0.1,
// or with data/<path>@<name>=<value>.json when the request carries that parameter value.
// Runs in-process from tests (StubServer.start) or alone: java stubs/server/StubServer.java PORT DATA_DIR
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Executors;

public class StubServer {
  private final HttpServer server;
  private final File dataDir;

  private StubServer(int port, File dataDir) throws IOException {
    this.dataDir = dataDir;
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
    server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub"); t.setDaemon(true); return t; }));
    server.start();
  }

  public static StubServer start(int port, File dataDir) {
    try { return new StubServer(port, dataDir); } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public void stop() { server.stop(0); }

  public static void main(String[] a) throws Exception {
    start(Integer.parseInt(a[0]), new File(a[1]));
    System.out.println("[stub] listening on 127.0.0.1:" + a[0]);
    Thread.currentThread().join();
  }

  private void handle(HttpExchange ex) throws IOException {
    String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("/+$", "");
    byte[] body = readAll(ex.getRequestBody());
    List<String> params = new ArrayList<>();
    form(ex.getRequestURI().getRawQuery(), params);
    String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
    if (type.startsWith("multipart/form-data")) multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), params);
    else form(new String(body, StandardCharsets.UTF_8), params);
    System.out.println("[stub] /" + path + " {" + String.join(", ", params) + "}");

    File f = null; // a reply for one parameter value first: data/<path>@<name>=<value>.json
    for (String p : params) {
      File v = new File(dataDir, (path + "@" + p.replace("/", "_")).replace("..", "_") + ".json");
      if (f == null && v.isFile()) f = v;
    }
    if (f == null) f = new File(dataDir, path.replace("..", "_") + ".json");
    if (!f.isFile() && path.contains("/")) f = new File(dataDir, path.substring(path.indexOf('/') + 1).replace("..", "_") + ".json");
    byte[] out = !f.isFile()
        ? ("{\"code\":1,\"message\":\"no data for " + path + "\"}").getBytes(StandardCharsets.UTF_8)
        : Files.readAllBytes(f.toPath());
    File token = new File(f.getParentFile(), f.getName().replaceFirst("\\.json$", ".token"));
    if (token.isFile()) ex.getResponseHeaders().set("token", new String(Files.readAllBytes(token.toPath()), StandardCharsets.UTF_8).trim());
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(200, out.length);
    try (OutputStream o = ex.getResponseBody()) { o.write(out); }
  }

  private static void form(String s, List<String> params) throws UnsupportedEncodingException {
    if (s == null || s.isEmpty()) return;
    for (String kv : s.split("&")) {
      int i = kv.indexOf('=');
      params.add(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8") + "=" + (i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8")));
    }
  }

  // Each part: headers, a blank line, then the content up to "\r\n--boundary"; ISO-8859-1 keeps byte counts.
  private static void multipart(byte[] body, String boundary, List<String> params) {
    String all = new String(body, StandardCharsets.ISO_8859_1);
    for (String part : all.split("\r?\n?--" + java.util.regex.Pattern.quote(boundary))) {
      int sep = part.indexOf("\r\n\r\n");
      if (sep < 0) continue;
      String head = part.substring(0, sep), content = part.substring(sep + 4);
      String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
      if (head.contains("filename=")) params.add(name + "=<" + content.length() + " bytes>");
      else params.add(name + "=" + new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
    return b.toByteArray();
  }
}
