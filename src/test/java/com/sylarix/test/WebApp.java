/*
 * Runs the application in an embedded Jetty server for the tests and gives them a small HTTP
 * client. start launches the server once per JVM; each later call only resets the cookie store.
 * get, body and signIn then make requests against BASE. The cookie store set as the default
 * handler in start carries the session cookie from signIn to later get calls, so start must come
 * before any request. The sign-in walk relies on the protected page redirecting to a login URL
 * that carries a service parameter.
 */
package com.sylarix.test;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Starts the web application once per test run, as `mvn jetty:run` does: src/main/webapp with its
 * web.xml and jetty-env.xml (the data sources), on 127.0.0.1:8080/prpall (or the port test.port).
 */
public final class WebApp {
    /**
     * Read from the system property test.port, for example -Dtest.port=9090, so a busy 8080 can be
     * avoided.
     */
    public static final int PORT = Integer.getInteger("test.port", 8080);
    public static final String BASE = "http://127.0.0.1:" + PORT + "/prpall";
    private static Server server;

    private WebApp() {
    }

    /** Starts the application once; each caller (a test class) begins with no session. */
    public static synchronized void start() throws Exception {
        // A new CookieManager replaces the old default handler and its cookies, and this runs
        // before the early return, so a second test class starts signed out even though the server
        // is reused.
        CookieHandler.setDefault(new CookieManager());
        if (server != null) {
            return;
        }
        // Set as a system property before the server starts, pointing at the resources directory
        // under the working directory; tests must therefore run from the project root.
        System.setProperty("ddccallwebHome", new java.io.File("src/main/resources").getAbsolutePath());
        server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(PORT);
        server.addConnector(connector);
        WebAppContext context = new WebAppContext("src/main/webapp", "/prpall");
        // Classes on the test classpath win over copies in the webapp, so the test and the
        // application share one set of classes.
        context.setParentLoaderPriority(true);
        // Env and Plus configurations take part here; the Jetty plus module reads jetty-env.xml
        // through them, so the data sources can be bound.
        context.setConfigurationClasses(new String[] {
            "org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
            "org.eclipse.jetty.webapp.MetaInfConfiguration", "org.eclipse.jetty.webapp.FragmentConfiguration",
            "org.eclipse.jetty.plus.webapp.EnvConfiguration", "org.eclipse.jetty.plus.webapp.PlusConfiguration",
            "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
        // The Jasper initializer plus the SimpleInstanceManager below let the context compile and
        // serve JSP pages.
        context.setAttribute("org.eclipse.jetty.containerInitializers",
                Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
        context.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
        context.addBean(new org.eclipse.jetty.annotations.ServletContainerInitializersStarter(context), true);
        server.setHandler(context);
        server.start();
    }

    /** A GET of path (under the context) that follows no redirect; returns the connection. */
    public static HttpURLConnection get(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
        c.setInstanceFollowRedirects(false);
        return c;
    }

    public static String body(HttpURLConnection c) throws IOException {
        // For codes 400 and above getInputStream throws, so the error body is read instead; a
        // missing stream gives "".
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Signs in through the single sign-on stand-in and follows the redirects back to path. */
    public static String signIn(String userCode, String path) throws IOException {
        HttpURLConnection c = get(path);
        String location = c.getHeaderField("Location");
        // The service value runs from just after "service=" (8 characters) to the end of the
        // Location header and is passed on still encoded.
        String service = location.substring(location.indexOf("service=") + 8);
        HttpURLConnection login = (HttpURLConnection) new URL(BASE + "/cas/login?service=" + service
                + "&username=" + URLEncoder.encode(userCode, "UTF-8")).openConnection();
        login.setInstanceFollowRedirects(false);
        // Reading Location sends the login request; the URL it names is then followed with
        // redirects on, and the shared cookies carry the new session.
        HttpURLConnection back = (HttpURLConnection) new URL(login.getHeaderField("Location")).openConnection();
        back.setInstanceFollowRedirects(true);
        return body(back);
    }
}
