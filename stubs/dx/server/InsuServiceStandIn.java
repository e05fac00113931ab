// Stand-in for the telemarketing peer's insurance information service (SOAP operation insuInfoUpdate at sysconst.DX_INSUSERVICE_URL, /insuservice), which these machines lack.
package dx.server;

import java.io.IOException;
import java.io.StringReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Takes the policy number upload of a paid telemarketing proposal (request type 71: the confirmation
 * sequence number of the compulsory cover and the policy number made of it) and answers "0" and the
 * policy number when it holds it; a confirmation already given another policy number is refused ("2"),
 * as is a message that is not such an upload ("1").
 */
public class InsuServiceStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/** confirmation sequence number -> policy number received */
	private static final Map<String, String> RECEIVED = new ConcurrentHashMap<String, String>();

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String reply;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document envelope = factory.newDocumentBuilder().parse(request.getInputStream());
			NodeList call = envelope.getElementsByTagNameNS("*", "insuInfoUpdate");
			String xml = call.getLength() == 0 ? "" : call.item(0).getTextContent().trim();
			reply = receive(factory, xml);
		} catch (Exception e) {
			throw new ServletException(e);
		}
		String soap = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
				+ "<ns1:insuInfoUpdateResponse xmlns:ns1=\"http://insuservice.unisys.com\"><insuInfoUpdateReturn>"
				+ reply.replace("&", "&amp;").replace("<", "&lt;")
				+ "</insuInfoUpdateReturn></ns1:insuInfoUpdateResponse></soapenv:Body></soapenv:Envelope>";
		response.setContentType("text/xml; charset=utf-8");
		response.getWriter().write(soap);
	}

	private static String receive(DocumentBuilderFactory factory, String xml) {
		Document upload;
		try {
			upload = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			return "1 not an xml message";
		}
		String type = text(upload, "REQUEST_TYPE");
		String confirmNo = text(upload, "CONFIRM_SEQUENCE_NO");
		String policyNo = text(upload, "POLICY_NO");
		if (!"71".equals(type) || confirmNo.isEmpty() || policyNo.isEmpty()) {
			return "1 request type 71 with a confirmation sequence number and a policy number expected";
		}
		String held = RECEIVED.putIfAbsent(confirmNo, policyNo);
		if (held != null && !held.equals(policyNo)) {
			return "2 confirmation " + confirmNo + " already holds policy " + held;
		}
		return "0 " + policyNo;
	}

	private static String text(Document document, String name) {
		NodeList nodes = document.getElementsByTagName(name);
		return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
	}
}
