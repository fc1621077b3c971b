package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the AdView ad server and Umeng's update server, which can't be had here: a small
 * server on this machine, JDK only.
 * <ul>
 * <li>POST /instl/* and /spread/* (the ad views' requests): the ad for the request's type (field
 * st) from file ad_&lt;st&gt;.json in the ads folder, for a request that gives its app id (aid).
 * The reply wraps the ad with a request id, where to report, and the ad's base url, /files/.</li>
 * <li>GET /files/NAME: a file of the ads folder, such as an ad's picture.</li>
 * <li>POST /report: an impression or click report, logged.</li>
 * <li>GET /update?package=P: the newest version it was given, with where to get it.</li>
 * </ul>
 * Run: java stubs/server/standin/StandInServer.java [port 8977] [ads folder stubs/server/ads] [newest versionCode 1]
 */
public class StandInServer {
	public static final int PORT = 8977;

	/** What it was asked, in order: "request PATH st=.. aid=..", "report FIELDS", "update QUERY". */
	public final List<String> received = Collections.synchronizedList(new ArrayList<>());

	private final HttpServer server;
	private final File ads;
	private final int newestVersion;
	private final AtomicInteger requestIds = new AtomicInteger();

	public StandInServer(int port, File ads, int newestVersion) throws IOException {
		this.ads = ads;
		this.newestVersion = newestVersion;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/instl/", this::ad);
		server.createContext("/spread/", this::ad);
		server.createContext("/files/", this::file);
		server.createContext("/report", this::report);
		server.createContext("/update", this::update);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
		File ads = new File(args.length > 1 ? args[1] : "stubs/server/ads");
		int version = args.length > 2 ? Integer.parseInt(args[2]) : 1;
		new StandInServer(port, ads, version).start();
		System.out.println("stand-in server on http://127.0.0.1:" + port + ", ads from " + ads + ", newest version " + version);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void ad(HttpExchange exchange) throws IOException {
		Map<String, String> fields = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				fields.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		String type = fields.get("st");
		String appId = fields.get("aid");
		log("request " + exchange.getRequestURI().getPath() + " st=" + type + " aid=" + appId);
		File file = new File(ads, "ad_" + type + ".json");
		String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
		String reply;
		if (appId == null || appId.isEmpty() || appId.equals("null")) {
			reply = "{\"status\":\"error\",\"message\":\"no app id\"}";
		} else if (!file.isFile()) {
			reply = "{\"status\":\"error\",\"message\":\"no ad of type " + type + "\"}";
		} else {
			String ad = Files.readString(file.toPath()).trim();
			reply = "{\"status\":\"ok\",\"rid\":\"" + requestIds.incrementAndGet() + "\",\"reportUrl\":\"" + host
					+ "/report\",\"ad\":{\"baseUrl\":\"" + host + "/files/\"," + ad.substring(1) + "}";
		}
		send(exchange, 200, "application/json", reply.getBytes(StandardCharsets.UTF_8));
	}

	private void file(HttpExchange exchange) throws IOException {
		String name = exchange.getRequestURI().getPath().substring("/files/".length());
		File file = new File(ads, name);
		if (name.contains("/") || !file.isFile()) {
			send(exchange, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
			return;
		}
		String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
		send(exchange, 200, type, Files.readAllBytes(file.toPath()));
	}

	private void report(HttpExchange exchange) throws IOException {
		log("report " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
	}

	private void update(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getQuery();
		log("update " + query);
		String pkg = query == null ? "" : query.replaceFirst("^package=", "");
		String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
		String reply = "{\"package\":\"" + pkg + "\",\"versionCode\":" + newestVersion + ",\"versionName\":\""
				+ newestVersion + ".0\",\"url\":\"" + host + "/files/" + pkg + ".apk\"}";
		send(exchange, 200, "application/json", reply.getBytes(StandardCharsets.UTF_8));
	}

	private void log(String line) {
		System.out.println("stand-in server: " + line);
		received.add(line);
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
