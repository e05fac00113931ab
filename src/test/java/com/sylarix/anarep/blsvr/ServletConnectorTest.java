package com.sylarix.anarep.blsvr;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/** Job 35: the trigger of the accountweb data preparation, ServletConnector main host:port. */
public class ServletConnectorTest {

    @Test
    public void mainPostsToTheGivenHostAndSendsNothingWithoutOne() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer accountweb = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        accountweb.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] ok = "prepared".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, ok.length);
            exchange.getResponseBody().write(ok);
            exchange.close();
        });
        accountweb.start();
        try {
            ServletConnector.main(new String[] {"127.0.0.1:" + accountweb.getAddress().getPort()});
            assertEquals("[POST /]", requests.toString());

            ServletConnector.main(new String[0]);
            ServletConnector.main(new String[] {""});
            assertEquals(1, requests.size());
        } finally {
            accountweb.stop(0);
        }
    }
}
