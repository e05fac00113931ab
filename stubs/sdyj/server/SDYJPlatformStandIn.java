// Stand-in for the 山东意外健康险预警平台 (Shandong accident and health warning platform) that SDYJProxy posts to, at the setting sysconst.SD_YJ_URL.
package sdyj.server;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Answers a policy registration (C01) with one BaseInfo per Policy sent: the registration number
 * "SD" + PolicyNo + "-" + its place, the policy number and the credential number of its first
 * insured; a cancellation (C02) with a BaseInfo of the policy and credential number sent. A request
 * without a UserCode, or a registration without a Policy, is answered ResponseCode 0.
 */
public class SDYJPlatformStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		Document packet;
		try {
			packet = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(request.getInputStream());
		} catch (Exception e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.toString());
			return;
		}
		String type = text(packet.getDocumentElement(), "RequestType");
		StringBuilder body = new StringBuilder();
		String error = "";
		if (text(packet.getDocumentElement(), "UserCode").length() == 0) {
			error = "no user code";
		} else if ("C02".equals(type)) {
			Element baseInfo = (Element) packet.getElementsByTagName("BaseInfo").item(0);
			body.append(baseInfo(text(baseInfo, "PolicyNo") + "-C", text(baseInfo, "PolicyNo"), text(baseInfo, "CredentialNo")));
		} else {
			NodeList policies = packet.getElementsByTagName("Policy");
			for (int i = 0; i < policies.getLength(); i++) {
				Element policy = (Element) policies.item(i);
				String policyNo = text(policy, "PolicyNo");
				NodeList insured = policy.getElementsByTagName("Insured");
				String credentialNo = insured.getLength() == 0 ? "" : text((Element) insured.item(0), "CredentialNo");
				body.append(baseInfo("SD" + policyNo + "-" + (i + 1), policyNo, credentialNo));
			}
			if (policies.getLength() == 0) {
				error = "no policy";
			}
		}
		response.setContentType("text/xml; charset=UTF-8");
		response.getWriter().print("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Packet type=\"RESPONSE\" version=\"1.0\"><Head><RequestType>"
				+ type + "</RequestType><ResponseCode>" + (error.length() == 0 ? "1" : "0") + "</ResponseCode><ErrorCode>"
				+ (error.length() == 0 ? "0000" : "9999") + "</ErrorCode><ErrorMessage>" + error + "</ErrorMessage></Head><Body>"
				+ body + "</Body></Packet>");
	}

	private static String baseInfo(String policyRegNo, String policyNo, String credentialNo) {
		return "<BaseInfo><PolicyRegNo>" + policyRegNo + "</PolicyRegNo><PolicyNo>" + policyNo + "</PolicyNo><CredentialNo>"
				+ credentialNo + "</CredentialNo></BaseInfo>";
	}

	/** The text of the first element named tag under parent, "" when none. */
	private static String text(Element parent, String tag) {
		NodeList nodes = parent.getElementsByTagName(tag);
		return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
	}
}
