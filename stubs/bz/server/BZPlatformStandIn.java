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
 * confirmation number "C" + QUERY_SEQUENCE_NO; the endorsement confirmation (05) is answered from the register
 * (WithdrawQueries). A request without a USER, or without that query number,
 * is answered RESPONSE_CODE 0 with an ERROR_MESSAGE. The commercial form (Packet, Head/RequestType
 * V0201) is answered ConfirmSequenceNo "S" + QuerySequenceNo, or ResponseCode 0 without that number. The proposal
 * query (01) registers the vehicle to the proposal (see proposalQuery).
 */
public class BZPlatformStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/** vehicle -> {proposal number, start, end} of the proposal queries answered */
	private static final java.util.Map<String, String[]> VEHICLES = new java.util.concurrent.ConcurrentHashMap<String, String[]>();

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
			if (PayRegisterRequests.answers(type, packet, response) || CarShipTaxRequests.answers(type, packet, response)
					|| WithdrawQueries.answer(packet, type, user, response)) {
				return;
			}
			if ("01".equals(type) && user.length() > 0) {
				proposalQuery(packet, response);
				return;
			}
			queryNo = text(packet, "QUERY_SEQUENCE_NO");
		} catch (Exception e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.toString());
			return;
		}
		String body = "";
		String head;
		if (user.length() == 0) {
			head = "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>no user</ERROR_MESSAGE>";
		} else if (queryNo.length() == 0 || !"02".equals(type)) {
			head = "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>no query number for request " + type + "</ERROR_MESSAGE>";
		} else {
			head = "<RESPONSE_CODE>1</RESPONSE_CODE><ERROR_MESSAGE></ERROR_MESSAGE>";
			body = "<BASE_PART><CONFIRM_SEQUENCE_NO>C" + queryNo + "</CONFIRM_SEQUENCE_NO></BASE_PART>";
		}
		response.setContentType("text/xml; charset=GBK");
		response.getWriter().print("<?xml version=\"1.0\" encoding=\"GBK\"?><PACKET type=\"RESPONSE\" version=\"1.0\"><HEAD>"
				+ "<REQUEST_TYPE>" + type + "</REQUEST_TYPE>" + head + "</HEAD><BODY>" + body + "</BODY></PACKET>");
	}

	/**
	 * The proposal query (01): the vehicle is registered to the proposal for its period, under the query number "Q" + the
	 * proposal number, and answered as registered; a vehicle (plate, else frame number) that another proposal holds for an
	 * overlapping period is refused as insured twice.
	 */
	private static void proposalQuery(Document packet, HttpServletResponse response) throws IOException {
		String proposalNo = text(packet, "PROPOSAL_NO");
		String vehicle = text(packet, "LICENSE_NO").length() > 0 ? text(packet, "LICENSE_NO") : text(packet, "RACK_NO");
		String start = text(packet, "START_DATE");
		String end = text(packet, "END_DATE");
		String head;
		String body = "";
		String[] held = VEHICLES.get(vehicle);
		if (proposalNo.length() == 0 || vehicle.length() == 0 || start.compareTo(end) >= 0) {
			head = "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>no proposal, vehicle or period</ERROR_MESSAGE>";
		} else if (held != null && !held[0].equals(proposalNo) && start.compareTo(held[2]) < 0 && held[1].compareTo(end) < 0) {
			head = "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>重复投保: " + vehicle + " insured by " + held[0] + " from " + held[1]
					+ " to " + held[2] + "</ERROR_MESSAGE>";
		} else {
			VEHICLES.put(vehicle, new String[] { proposalNo, start, end });
			head = "<RESPONSE_CODE>1</RESPONSE_CODE><ERROR_MESSAGE></ERROR_MESSAGE>";
			body = "<BASE_PART><QUERY_SEQUENCE_NO>Q" + proposalNo + "</QUERY_SEQUENCE_NO></BASE_PART><VEHICLE>";
			for (String tag : new String[] { "LICENSE_NO", "ENGINE_NO", "RACK_NO", "BRAND_NAME", "SEAT_COUNT", "REGISTER_DATE", "OWNER" }) {
				body += "<" + tag + ">" + escape(text(packet, tag)) + "</" + tag + ">";
			}
			body += "</VEHICLE>";
		}
		response.setContentType("text/xml; charset=GBK");
		response.getWriter().print("<?xml version=\"1.0\" encoding=\"GBK\"?><PACKET type=\"RESPONSE\" version=\"1.0\"><HEAD>"
				+ "<REQUEST_TYPE>01</REQUEST_TYPE>" + head + "</HEAD><BODY>" + body + "</BODY></PACKET>");
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;");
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
