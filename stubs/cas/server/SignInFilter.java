// Stand-in for the single sign-on client filter: sends a request without a signed-in user to the
// sign-in stand-in (CasServerStandIn), and on return puts the user it names into the session under the
// attribute the sign-on client uses, which SessionFilter reads.
package cas.server;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SignInFilter implements Filter {
	static final String USER = "edu.yale.its.tp.cas.client.filter.user";
	/** Paths under this prefix (init-param openPath) belong to another system's pages and ask no sign-in. */
	private String openPath;

	public void init(FilterConfig config) {
		openPath = config.getInitParameter("openPath");
	}

	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		if (openPath != null && request.getServletPath().startsWith(openPath)) {
			chain.doFilter(req, resp);
			return;
		}
		if (request.getSession(false) != null && request.getSession().getAttribute(USER) != null) {
			chain.doFilter(req, resp);
			return;
		}
		// Checks the ticket in memory; the CAS client filter validates it with the server over
		// HTTP.
		String user = CasServerStandIn.validate(request.getParameter("ticket"));
		if (user != null) {
			request.getSession().setAttribute(USER, user);
			chain.doFilter(req, resp);
			return;
		}
		String service = request.getRequestURL() + (request.getQueryString() == null ? "" : "?" + request.getQueryString());
		((HttpServletResponse) resp).sendRedirect(request.getContextPath() + "/cas/login?service=" + URLEncoder.encode(service, "UTF-8"));
	}

	public void destroy() {
	}
}
