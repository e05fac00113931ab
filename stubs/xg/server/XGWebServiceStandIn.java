// Stand-in for the performance and commission rate service XGWebService (SOAP, document/literal, at sysconst.URL_JXBL), which these machines lack.
package xg.server;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Answers the operations queryPerformanceRate and queryCommissionRate: the request's Root message names the company
 * (comCode) and the risk (riskCode); the rates of that pair are read from the table XgRate. A pair without rates is
 * answered with isRateFlag 0 and the reason in isflag. Other operations answer a SOAP fault.
 */
public class XGWebServiceStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String operation;
		StringBuilder root = new StringBuilder("<Root>");
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
			factory.setNamespaceAware(true);
			Document envelope = factory.newDocumentBuilder().parse(request.getInputStream());
			Element body = (Element) envelope.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
			Element call = (Element) body.getElementsByTagName("*").item(0);
			operation = call.getLocalName();
			if (!"queryPerformanceRate".equals(operation) && !"queryCommissionRate".equals(operation)) {
				throw new IllegalArgumentException("No such operation: " + operation);
			}
			String requestXml = call.getElementsByTagName("*").item(0).getTextContent();
			Element message = factory.newDocumentBuilder()
					.parse(new ByteArrayInputStream(requestXml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
			String comCode = text(message, "comCode");
			String riskCode = text(message, "riskCode");
			DbPool dbPool = new DbPool();
			dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
			try {
				dbPool.prepareStatement("SELECT BasePerformanceRate, EncourageRate, SumRate, StandardRate, CommissionRate FROM XgRate"
						+ " WHERE ComCode = ? AND RiskCode = ?");
				dbPool.setString(1, comCode);
				dbPool.setString(2, riskCode);
				ResultSet rs = dbPool.executePreparedQuery();
				if (!rs.next()) {
					root.append("<isRateFlag>0</isRateFlag><isflag>no rate for company ").append(xml(comCode)).append(" and risk ")
							.append(xml(riskCode)).append("</isflag>");
				} else if ("queryPerformanceRate".equals(operation)) {
					root.append("<isRateFlag>1</isRateFlag><isflag>Success</isflag><basePerformanceRate>").append(xml(rs.getString(1)))
							.append("</basePerformanceRate><encourageRate>").append(xml(rs.getString(2))).append("</encourageRate><sumRate>")
							.append(xml(rs.getString(3))).append("</sumRate><standardRate>").append(xml(rs.getString(4)))
							.append("</standardRate>");
				} else {
					root.append("<isRateFlag>1</isRateFlag><isflag>Success</isflag><commitionRate>").append(xml(rs.getString(5)))
							.append("</commitionRate>");
				}
				rs.close();
			} finally {
				dbPool.close();
			}
		} catch (Exception e) {
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			response.setContentType("text/xml; charset=UTF-8");
			response.getWriter().print("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
					+ "<faultcode>s:Server</faultcode><faultstring>" + xml(e.toString()) + "</faultstring></s:Fault></s:Body></s:Envelope>");
			return;
		}
		root.append("</Root>");
		response.setContentType("text/xml; charset=UTF-8");
		response.getWriter().print("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><" + operation
				+ "Response xmlns=\"http://tempuri.org/\"><" + operation + "Result>" + xml(root.toString()) + "</" + operation
				+ "Result></" + operation + "Response></s:Body></s:Envelope>");
	}

	private static String text(Element message, String name) {
		return message.getElementsByTagName(name).getLength() == 0 ? "" : message.getElementsByTagName(name).item(0).getTextContent().trim();
	}

	private static String xml(String value) {
		return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
