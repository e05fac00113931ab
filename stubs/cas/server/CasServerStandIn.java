// Stand-in for the single sign-on (CAS) server: login form, tickets and logout; SignInFilter is its client.
package cas.server;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CasServerStandIn extends HttpServlet {
	private static final Map<String, String> tickets = new ConcurrentHashMap<>();
	private static final AtomicLong sequence = new AtomicLong();

	/** The user a ticket was issued to, once; null for an unknown ticket. */
	static String validate(String ticket) {
		return ticket == null ? null : tickets.remove(ticket);
	}

	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		request.setCharacterEncoding("UTF-8");
		String path = request.getPathInfo() == null ? "" : request.getPathInfo();
		String service = request.getParameter("service");
		response.setContentType("text/html; charset=UTF-8");
		if (path.equals("/login")) {
			String user = request.getParameter("username");
			// Any non-empty user code signs in here with no password, unlike a CAS server, which
			// checks credentials.
			if (user == null || user.trim().isEmpty()) {
				PrintWriter out = response.getWriter();
				out.println("<html><body><form method='post'>User code: <input name='username'/>"
						+ "<input type='hidden' name='service' value='" + escape(service) + "'/>"
						+ "<input type='submit' value='Login'/></form></body></html>");
				return;
			}
			String ticket = "ST-" + sequence.incrementAndGet();
			tickets.put(ticket, user.trim());
			response.sendRedirect(service + (service.indexOf('?') < 0 ? "?" : "&") + "ticket=" + URLEncoder.encode(ticket, "UTF-8"));
		} else if (path.equals("/logout")) {
			if (service != null) {
				response.sendRedirect(service);
			} else {
				response.getWriter().println("<html><body>Logged out.</body></html>");
			}
		} else {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
		}
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;").replace(">", "&gt;");
	}
}
