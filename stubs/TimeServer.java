// Stand-in for the timestamp server: answers any request on 127.0.0.1:PORT with its own time.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class TimeServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("{\"data\":{\"t\":\"" + System.currentTimeMillis() + "\"}}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
