// Stand-in for the provincial compulsory-motor (交强险) platform that BZ HttpServletClient posts to, at the setting sysconst.BZ_<comCode>_URL.
package bz.server;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Answers the PACKET requests of the upload: the policy confirmation (REQUEST_TYPE 02) with the
 * confirmation number "C" + QUERY_SEQUENCE_NO, the endorsement confirmation (05) with
 * AMEND_CONFIRM_NO "A" + AMEND_QUERY_NO. A request without a USER, or without that query number,
 * is answered RESPONSE_CODE 0 with an ERROR_MESSAGE.
 */
public class BZPlatformStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String type;
		String user;
		String queryNo;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
			Document packet = factory.newDocumentBuilder().parse(request.getInputStream());
			type = text(packet, "REQUEST_TYPE");
			user = text(packet, "USER");
			queryNo = text(packet, "05".equals(type) ? "AMEND_QUERY_NO" : "QUERY_SEQUENCE_NO");
		} catch (Exception e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.toString());
			return;
		}
		String body = "";
		String head;
		if (user.length() == 0) {
			head = "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>no user</ERROR_MESSAGE>";
		} else if (queryNo.length() == 0 || !("02".equals(type) || "05".equals(type))) {
			head = "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>no query number for request " + type + "</ERROR_MESSAGE>";
		} else {
			head = "<RESPONSE_CODE>1</RESPONSE_CODE><ERROR_MESSAGE></ERROR_MESSAGE>";
			body = "02".equals(type) ? "<BASE_PART><CONFIRM_SEQUENCE_NO>C" + queryNo + "</CONFIRM_SEQUENCE_NO></BASE_PART>"
					: "<BASE_PART><AMEND_CONFIRM_NO>A" + queryNo + "</AMEND_CONFIRM_NO></BASE_PART>";
		}
		response.setContentType("text/xml; charset=UTF-8");
		response.getWriter().print("<?xml version=\"1.0\" encoding=\"UTF-8\"?><PACKET type=\"RESPONSE\" version=\"1.0\"><HEAD>"
				+ "<REQUEST_TYPE>" + type + "</REQUEST_TYPE>" + head + "</HEAD><BODY>" + body + "</BODY></PACKET>");
	}

	private static String text(Document packet, String tag) {
		return packet.getElementsByTagName(tag).getLength() == 0 ? ""
				: packet.getElementsByTagName(tag).item(0).getTextContent().trim();
	}
}
