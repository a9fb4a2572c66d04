package com.galvetix.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the quotes web service that Launcher downloads from
 * (http://quotes-service.example/demo/web-service/json_api.php?quote=true); the real one can't be
 * had here. It listens on 127.0.0.1:80 (stubs/hosts points quotes-service.example there) and
 * answers that path with the JSON that Launcher parses, built from a data file of lines
 * "key quote": quote_list.quotes.days maps each day key (1 to 45) to its quotes in file order,
 * and quote_list.date is today's date as dd-MM-yyyy.
 */
public class QuotesService {
	private final HttpServer server;
	private final Path dataFile;

	public QuotesService(Path dataFile) throws IOException {
		this.dataFile = dataFile;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/demo/web-service/json_api.php", this::answer);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		byte[] body;
		try {
			body = json().getBytes(StandardCharsets.UTF_8);
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String json() throws IOException, JSONException {
		JSONObject days = new JSONObject();
		for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
			String[] keyAndQuote = line.trim().split(" ", 2);
			if (keyAndQuote.length < 2) {
				continue;
			}
			if (!days.has(keyAndQuote[0])) {
				days.put(keyAndQuote[0], new JSONArray());
			}
			days.getJSONArray(keyAndQuote[0]).put(keyAndQuote[1]);
		}
		JSONObject quoteList = new JSONObject()
				.put("quotes", new JSONObject().put("days", days))
				.put("date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
		return new JSONObject().put("quote_list", quoteList).toString();
	}
}
