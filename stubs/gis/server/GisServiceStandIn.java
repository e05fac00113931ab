// Stand-in for the GIS system's web service (SOAP, Axis RPC/encoded, at sysconst.GIS_ENDPOINT_URL), which these machines lack.
package gis.server;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.IOException;
import java.sql.ResultSet;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Answers the operation getRFFieldInfo(rfID): the fields (地块) of a large farmer (RichFly code), read
 * from the table GisRFField, as an encoded array of org.gygis.entity RFFieldInfo (empty where the code
 * has none). Other operations answer a SOAP fault.
 */
public class GisServiceStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		StringBuilder items = new StringBuilder();
		int count = 0;
		String operation = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
			factory.setNamespaceAware(true);
			Document envelope = factory.newDocumentBuilder().parse(request.getInputStream());
			Element body = (Element) envelope.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
			Element call = (Element) body.getElementsByTagName("*").item(0);
			operation = call.getLocalName();
			if (!"getRFFieldInfo".equals(operation)) {
				throw new IllegalArgumentException("No such operation: " + operation);
			}
			String rfID = call.getElementsByTagName("*").item(0).getTextContent();
			DbPool dbPool = new DbPool();
			dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
			try {
				dbPool.prepareStatement("SELECT FieldID, CommonName, FieldArea FROM GisRFField WHERE RfID = ? ORDER BY FieldID");
				dbPool.setString(1, rfID);
				ResultSet rs = dbPool.executePreparedQuery();
				while (rs.next()) {
					items.append("<item xsi:type=\"ns2:RFFieldInfo\"><fieldID xsi:type=\"xsd:string\">").append(xml(rs.getString(1)))
							.append("</fieldID><commonName xsi:type=\"xsd:string\">").append(xml(rs.getString(2)))
							.append("</commonName><fieldArea xsi:type=\"xsd:string\">").append(xml(rs.getString(3)))
							.append("</fieldArea></item>");
					count++;
				}
				rs.close();
			} finally {
				dbPool.close();
			}
		} catch (Exception e) {
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			response.setContentType("text/xml; charset=UTF-8");
			response.getWriter().print("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
					+ "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + xml(e.toString())
					+ "</faultstring></soapenv:Fault></soapenv:Body></soapenv:Envelope>");
			return;
		}
		response.setContentType("text/xml; charset=UTF-8");
		response.getWriter().print("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
				+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\"><soapenv:Body>"
				+ "<ns1:getRFFieldInfoResponse soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:ns1=\""
				+ xml(request.getRequestURL().toString()) + "\"><getRFFieldInfoReturn xsi:type=\"soapenc:Array\""
				+ " soapenc:arrayType=\"ns2:RFFieldInfo[" + count + "]\" xmlns:ns2=\"org.gygis.entity\">" + items
				+ "</getRFFieldInfoReturn></ns1:getRFFieldInfoResponse></soapenv:Body></soapenv:Envelope>");
	}

	private static String xml(String value) {
		return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
