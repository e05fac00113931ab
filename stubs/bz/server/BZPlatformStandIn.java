// Stand-in for the provincial compulsory-motor (交强险) platform that BZ HttpServletClient posts to, at the setting sysconst.BZ_<comCode>_URL, and for the commercial-motor platform that EbaoProxy posts to, at CIPlatformConfig.Url.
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
 * is answered RESPONSE_CODE 0 with an ERROR_MESSAGE. The commercial form (Packet, Head/RequestType
 * V0201) is answered ConfirmSequenceNo "S" + QuerySequenceNo, or ResponseCode 0 without that number.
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
			if ("Packet".equals(packet.getDocumentElement().getNodeName())) {
				commercial(packet, response);
				return;
			}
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

	private static void commercial(Document packet, HttpServletResponse response) throws IOException {
		String queryNo = text(packet, "QuerySequenceNo");
		String head = queryNo.length() == 0 || !"V0201".equals(text(packet, "RequestType"))
				? "<ResponseCode>0</ResponseCode><ErrorCode>E01</ErrorCode><ErrorMessage>no query number</ErrorMessage>"
				: "<ResponseCode>1</ResponseCode><ErrorMessage></ErrorMessage>";
		response.setContentType("text/xml; charset=GBK");
		response.getOutputStream().write(("<?xml version=\"1.0\" encoding=\"GBK\"?><Packet type=\"RESPONSE\" version=\"1.0\"><Head>"
				+ "<RequestType>" + text(packet, "RequestType") + "</RequestType>" + head + "</Head><Body><BasePart><ConfirmSequenceNo>S"
				+ queryNo + "</ConfirmSequenceNo></BasePart></Body></Packet>").getBytes("GBK"));
	}

	private static String text(Document packet, String tag) {
		return packet.getElementsByTagName(tag).getLength() == 0 ? ""
				: packet.getElementsByTagName(tag).item(0).getTextContent().trim();
	}
}
