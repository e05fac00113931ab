// Stand-in for the SMS platform's web service (operation sendSMS at sysconst.ENDPOINT_URL), which these machines lack.
package sms.server;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Answers the SOAP call sendSMS(reqXML): "0" (accepted) where the SendSMSReq message names a
 * mobile phone number of digits, "1" (refused) where it does not. No message is sent on: each one is
 * recorded (phone numbers, a tab, the content) and a GET answers the recorded messages, one a line.
 */
public class SmsGatewayStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	private static final List<String> SENT = Collections.synchronizedList(new ArrayList<String>());

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		response.setContentType("text/plain; charset=UTF-8");
		synchronized (SENT) {
			for (String line : SENT) {
				response.getWriter().println(line);
			}
		}
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String answer;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
			factory.setNamespaceAware(true);
			Document envelope = factory.newDocumentBuilder().parse(request.getInputStream());
			Element call = (Element) envelope.getElementsByTagNameNS("http://ws.apache.org/axis2", "sendSMS").item(0);
			String reqXML = call.getElementsByTagName("*").item(0).getTextContent();
			Document message = factory.newDocumentBuilder().parse(new InputSource(new StringReader(reqXML)));
			String phones = message.getElementsByTagName("MobilePhones").item(0).getTextContent().trim();
			answer = phones.matches("[0-9]+(,[0-9]+)*") ? "0" : "1";
			SENT.add(phones + "\t" + message.getElementsByTagName("Content").item(0).getTextContent().trim());
		} catch (Exception e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.toString());
			return;
		}
		response.setContentType("text/xml; charset=UTF-8");
		response.getWriter().print("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
				+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
				+ "<soapenv:Body><ns1:sendSMSResponse xmlns:ns1=\"http://ws.apache.org/axis2\">"
				+ "<sendSMSReturn xsi:type=\"xsd:string\">" + answer + "</sendSMSReturn>"
				+ "</ns1:sendSMSResponse></soapenv:Body></soapenv:Envelope>");
	}
}
