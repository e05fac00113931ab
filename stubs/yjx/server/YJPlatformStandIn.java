// Stand-in for the 意外健康险信息平台 (accident and health insurance information platform) that YJProxy posts to, at the setting sysconst.CI_HEALINSURED_URL.
package yjx.server;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Answers the underwriting (U01) and policy (N01) uploads of a policy: RESPONSE_CODE 1 with the
 * sequence numbers "U" + POLICY_NO and "P" + POLICY_NO. A request without USER or without
 * POLICY_NO is answered RESPONSE_CODE 0 with an ERROR_MESSAGE.
 */
public class YJPlatformStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		Document packet;
		try {
			packet = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(request.getInputStream());
		} catch (Exception e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.toString());
			return;
		}
		String type = text(packet, "REQUEST_TYPE");
		String policyNo = text(packet, "POLICY_NO");
		String head;
		String body = "";
		if (text(packet, "USER").length() == 0 || policyNo.length() == 0) {
			head = "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>no user or policy number</ERROR_MESSAGE>";
		} else {
			head = "<RESPONSE_CODE>1</RESPONSE_CODE><ERROR_MESSAGE></ERROR_MESSAGE>";
			body = "<SUCCESS_INFO><UNDERWRIT_SEQUENCE_NO>U" + policyNo + "</UNDERWRIT_SEQUENCE_NO><POLICY_SEQUENCE_NO>P" + policyNo
					+ "</POLICY_SEQUENCE_NO></SUCCESS_INFO>";
		}
		response.setContentType("text/xml; charset=UTF-8");
		response.getWriter().print("<?xml version=\"1.0\" encoding=\"UTF-8\"?><PACKET type=\"RESPONSE\" version=\"1.0\"><HEAD><REQUEST_TYPE>"
				+ type + "</REQUEST_TYPE>" + head + "</HEAD><BODY>" + body + "</BODY></PACKET>");
	}

	private static String text(Document packet, String tag) {
		return packet.getElementsByTagName(tag).getLength() == 0 ? ""
				: packet.getElementsByTagName(tag).item(0).getTextContent().trim();
	}
}
