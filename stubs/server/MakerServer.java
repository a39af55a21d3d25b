/* Small working replacement for the maker's server at CC.BASE_URL, which can't be had: json.php answers the apps of the
 * posted categoryName from apps.tsv (category, logo, link); the logos are served from this folder; gcm.php keeps and
 * prints each push registration. It listens on port 80 (the URL names none); from the project folder:
 * java stubs/server/MakerServer.java */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MakerServer
{
	static final File DIR = new File("stubs/server");
	public static final List<Map<String, String>> registrations = new CopyOnWriteArrayList<Map<String, String>>();
	public static volatile int listRequests;
	private static HttpServer server;

	public static void main(String[] args) throws IOException
	{
		start();
	}

	public static synchronized void start() throws IOException
	{
		if (server == null)
		{
			server = HttpServer.create(new InetSocketAddress(80), 0);
			server.createContext("/", MakerServer::answer);
			server.start();
		}
	}

	static void answer(HttpExchange exchange) throws IOException
	{
		String name = new File(exchange.getRequestURI().getPath()).getName();
		Map<String, String> form = new TreeMap<String, String>();
		for (String field : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&"))
		{
			int is = field.indexOf('=');
			if (is > 0)
			{
				form.put(URLDecoder.decode(field.substring(0, is), "UTF-8"), URLDecoder.decode(field.substring(is + 1), "UTF-8"));
			}
		}
		String json = null;
		if (name.equals("json.php"))
		{
			listRequests++;
			json = "";
			for (String line : Files.readAllLines(new File(DIR, "apps.tsv").toPath()))
			{
				String[] app = line.split("\t");
				if (app[0].equals(form.get("categoryName")))
				{
					json += (json.isEmpty() ? "" : ",") + "{\"logo\":\"" + app[1] + "\",\"link_path\":\"" + app[2] + "\"}";
				}
			}
			json = "{\"frontlink\":[" + json + "]}";
		}
		else if (name.equals("gcm.php"))
		{
			registrations.add(form);
			System.out.println("push registration: " + form);
			json = "{\"success\":1}";
		}
		File logo = new File(DIR, name);
		byte[] body = json != null ? json.getBytes("UTF-8") : name.endsWith(".png") && logo.isFile() ? Files.readAllBytes(logo.toPath()) : null;
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null)
		{
			exchange.getResponseBody().write(body);
		}
		exchange.close();
	}
}
