// Stand-in for the GIS system's web service (SOAP, Axis RPC/encoded, at sysconst.GIS_ENDPOINT_URL), which these machines lack.
package gis.server;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.IOException;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Answers the operation getRFFieldInfo(rfID): the fields (地块) of a large farmer (RichFly code), read
 * from the table GisRFField, as an encoded array of org.gygis.entity RFFieldInfo (empty where the code
 * has none); addRFPolicyJoin(RFPolicyInfo[]): the fields joined to a policy (GisRFPolicyJoin, those sent
 * replace the policy's and batch's earlier ones), false where a field is not the farmer's;
 * addPolicyRelList(PolicyRelListInfo): a policy of a relation list (GisPolicyRelList), false where it is
 * there already; updatePolicyRelList(policyNo, state, updateDate, userCode): its state, false where the
 * policy is not there. Other operations answer a SOAP fault.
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
				boolean done = answer(operation, call, envelope);
				response.setContentType("text/xml; charset=UTF-8");
				response.getWriter().print("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
						+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
						+ "<soapenv:Body><ns1:" + operation + "Response soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\""
						+ " xmlns:ns1=\"" + xml(request.getRequestURL().toString()) + "\"><" + operation
						+ "Return xsi:type=\"xsd:boolean\">" + done + "</" + operation + "Return></ns1:" + operation
						+ "Response></soapenv:Body></soapenv:Envelope>");
				return;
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

	/** Carries out addRFPolicyJoin, addPolicyRelList or updatePolicyRelList on the stand-in's tables. */
	private static boolean answer(String operation, Element call, Document envelope) throws Exception {
		List<Element> args = children(call, envelope);
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			boolean done;
			if ("addRFPolicyJoin".equals(operation)) {
				done = true;
				List<Element> items = children(args.get(0), envelope);
				for (Element item : items) {
					dbPool.prepareStatement("SELECT COUNT(*) FROM GisRFField WHERE RfID = ? AND FieldID = ?");
					dbPool.setString(1, text(item, "rfID", envelope));
					dbPool.setString(2, text(item, "rfFieidID", envelope));
					ResultSet rs = dbPool.executePreparedQuery();
					rs.next();
					done = done && rs.getInt(1) > 0;
					rs.close();
					dbPool.closePreparedStatement();
				}
				for (int i = 0; done && i < items.size(); i++) {
					Element item = items.get(i);
					if (i == 0) {
						dbPool.prepareStatement("DELETE FROM GisRFPolicyJoin WHERE PolicyNo = ? AND BatchPolicyNo = ?");
						dbPool.setString(1, text(item, "policyNo", envelope));
						dbPool.setString(2, text(item, "batchPolicyNo", envelope));
						dbPool.executePreparedUpdate();
						dbPool.closePreparedStatement();
					}
					dbPool.prepareStatement("INSERT INTO GisRFPolicyJoin (PolicyNo, BatchPolicyNo, InsurancePolicyNo, RfID, FieldID)"
							+ " VALUES (?, ?, ?, ?, ?)");
					dbPool.setString(1, text(item, "policyNo", envelope));
					dbPool.setString(2, text(item, "batchPolicyNo", envelope));
					dbPool.setString(3, text(item, "insurancePolicyNo", envelope));
					dbPool.setString(4, text(item, "rfID", envelope));
					dbPool.setString(5, text(item, "rfFieidID", envelope));
					dbPool.executePreparedUpdate();
					dbPool.closePreparedStatement();
				}
			} else if ("addPolicyRelList".equals(operation)) {
				Element info = args.get(0);
				dbPool.prepareStatement("SELECT COUNT(*) FROM GisPolicyRelList WHERE PolicyNo = ?");
				dbPool.setString(1, text(info, "policyNo", envelope));
				ResultSet rs = dbPool.executePreparedQuery();
				rs.next();
				done = rs.getInt(1) == 0;
				rs.close();
				dbPool.closePreparedStatement();
				if (done) {
					dbPool.prepareStatement("INSERT INTO GisPolicyRelList (PolicyNo, RelationListNo, AreaCode, State, UserCode, CreateDate)"
							+ " VALUES (?, ?, ?, ?, ?, ?)");
					String[] fields = {"policyNo", "relationListNo", "areaCode", "state", "userCode", "createDate"};
					for (int i = 0; i < fields.length; i++) {
						dbPool.setString(i + 1, text(info, fields[i], envelope));
					}
					dbPool.executePreparedUpdate();
					dbPool.closePreparedStatement();
				}
			} else if ("updatePolicyRelList".equals(operation)) {
				dbPool.prepareStatement("UPDATE GisPolicyRelList SET State = ?, UpdateDate = ?, UpdateUserCode = ? WHERE PolicyNo = ?");
				dbPool.setString(1, args.get(1).getTextContent());
				dbPool.setString(2, args.get(2).getTextContent());
				dbPool.setString(3, args.get(3).getTextContent());
				dbPool.setString(4, args.get(0).getTextContent());
				done = dbPool.executePreparedUpdate() > 0;
				dbPool.closePreparedStatement();
			} else {
				throw new IllegalArgumentException("No such operation: " + operation);
			}
			dbPool.commitTransaction();
			return done;
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			throw e;
		} finally {
			dbPool.close();
		}
	}

	/** The child elements of an element, each taken from the multi-reference it points to (href="#id"). */
	private static List<Element> children(Element element, Document envelope) {
		List<Element> children = new ArrayList<Element>();
		for (Node node = deref(element, envelope).getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				children.add(deref((Element) node, envelope));
			}
		}
		return children;
	}

	private static Element deref(Element element, Document envelope) {
		String href = element.getAttribute("href");
		if (href.startsWith("#")) {
			NodeList all = envelope.getElementsByTagName("*");
			for (int i = 0; i < all.getLength(); i++) {
				if (href.substring(1).equals(((Element) all.item(i)).getAttribute("id"))) {
					return (Element) all.item(i);
				}
			}
		}
		return element;
	}

	private static String text(Element bean, String property, Document envelope) {
		for (Element child : children(bean, envelope)) {
			if (property.equals(child.getLocalName())) {
				return child.getTextContent();
			}
		}
		return null;
	}

	private static String xml(String value) {
		return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
