// Stand-in for the ILOG rules server of the auto-underwriting (its rule apps are not to be had here): served at /ilog/rule (sysconst.RUL_ENG_URL*) and /ilog/insure (sysconst.NOTCARDOILOG, sysconst.CARDOILOG).
package ilog.server;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Judges a proposal by the sum insured it carries: none (or not above zero) is sent back
 * (RIRT1003), above the auto-underwriting limit it goes to an underwriter (RIRT1001), else it
 * passes (RIRT1002); the rule that fired is listed with the result. A car endorsement (no
 * proposalCode) is judged so under its correctCode, by the sums insured of its kinds as endorsed
 * (the top PlansList after the kinds of its correctProposal). A car claim (survey or
 * estimate, the DTO carries its claim list) is judged by what it pays instead: a payment per unit
 * lost that differs from the sum insured per unit (attributeB "Y") or a paid sum above the limit goes
 * to an underwriter, else it passes. Two ways in, as the clients
 * call: /ilog/rule takes the marker "auto" and a proposal DTO as Java serialized objects and
 * answers the UnderwriteResultDTO of the DTO's own package; /ilog/insure is the SOAP operation
 * insure of InsureService (document/literal, in0 the proposal XML, out the result XML).
 */
public class RuleEngineStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	private static final String NS = "http://webservice.insure.firsttech.com";

	/** 自动核保保额上限 */
	static final double AUTO_LIMIT = 1000000;

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		try {
			if (request.getRequestURI().endsWith("/insure")) {
				insure(request, response);
			} else {
				rule(request, response);
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}

	/** The rule that fires for a sum insured: {result type, description}. */
	private static String[] judge(String proposalCode, double sumInsured) {
		if (sumInsured <= 0) {
			return new String[] { "RIRT1003", "投保单" + proposalCode + "无保险金额" };
		} else if (sumInsured > AUTO_LIMIT) {
			return new String[] { "RIRT1001", "保险金额" + sumInsured + "超过自动核保限额" + AUTO_LIMIT };
		}
		return new String[] { "RIRT1002", "保险金额" + sumInsured + "在自动核保限额内" };
	}

	/** The rule that fires for a claim: {result type, description}. */
	private static String[] judgeClaim(String compensateNo, String unitAmountDiffers, double sumPaid) {
		if ("Y".equals(unitAmountDiffers)) {
			return new String[] { "RIRT1001", "计算书" + compensateNo + "单位赔付金额与单位保额不符" };
		} else if (sumPaid > AUTO_LIMIT) {
			return new String[] { "RIRT1001", "赔款" + sumPaid + "超过自动核赔限额" + AUTO_LIMIT };
		}
		return new String[] { "RIRT1002", "计算书" + compensateNo + "赔付合规" };
	}

	@SuppressWarnings("unchecked")
	private void rule(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Object proposal;
		try (ObjectInputStream in = new ObjectInputStream(request.getInputStream())) {
			in.readObject();
			proposal = in.readObject();
		}
		String dtoPackage = proposal.getClass().getPackage().getName();
		String proposalCode = (String) get(proposal, "getProposalCode");
		String[] fired;
		Object claimJurList = null;
		try {
			claimJurList = get(proposal, "getClaimJurListDTO");
		} catch (NoSuchMethodException e) {
			// a proposal, not a claim
		}
		if (claimJurList != null) {
			fired = judgeClaim(proposalCode, (String) get(claimJurList, "getAttributeB"),
					((Number) get(claimJurList, "getSumPaid")).doubleValue());
		} else {
			fired = judge(proposalCode, ((Number) get(proposal, "getSumInsured")).doubleValue());
		}
		Object rule = Class.forName(dtoPackage + ".RuleInfoDTO").getDeclaredConstructor().newInstance();
		set(rule, "setResultType", fired[0]);
		set(rule, "setRulecode", fired[0]);
		set(rule, "setDescription", fired[1]);
		Object result = Class.forName(dtoPackage + ".UnderwriteResultDTO").getDeclaredConstructor().newInstance();
		set(result, "setPolicyCode", proposalCode);
		set(result, "setResultType", fired[0]);
		set(result, "setResultCode", fired[0]);
		((List<Object>) get(result, "getRuleInfoOBJLIST")).add(rule);
		response.setContentType("application/x-java-serialized-object");
		try (ObjectOutputStream out = new ObjectOutputStream(response.getOutputStream())) {
			out.writeObject(result);
		}
	}

	private void insure(HttpServletRequest request, HttpServletResponse response) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document envelope = factory.newDocumentBuilder().parse(request.getInputStream());
		String proposalXml = envelope.getElementsByTagNameNS("*", "in0").item(0).getTextContent();
		Element proposal = factory.newDocumentBuilder().parse(new InputSource(new StringReader(proposalXml)))
				.getDocumentElement();
		String proposalCode = text(proposal, "proposalCode");
		double sumInsured = number(text(proposal, "sumInsured"));
		if (proposalCode.isEmpty() && !text(proposal, "correctCode").isEmpty()) {
			// an endorsement: its number, and the sums insured of its kinds as endorsed, which the top PlansList
			// carries after the kinds of the policy as it stood (those under correctProposal)
			proposalCode = text(proposal, "correctCode");
			sumInsured = 0;
			NodeList plans = ((Element) proposal.getElementsByTagName("PlansList").item(0)).getElementsByTagName("PlansDTO");
			int before = ((Element) proposal.getElementsByTagName("correctProposal").item(0)).getElementsByTagName("PlansDTO").getLength();
			for (int i = before; i < plans.getLength(); i++) {
				sumInsured += number(text((Element) plans.item(i), "insured"));
			}
		}
		String[] fired = judge(proposalCode, sumInsured);

		Document result = factory.newDocumentBuilder().newDocument();
		Element root = result.createElement("UnderwriteResult");
		result.appendChild(root);
		add(root, "policyCode", proposalCode);
		// the car client reads the number back under this name
		add(root, "proposalCode", proposalCode);
		add(root, "resultCode", fired[0]);
		add(root, "resultType", fired[0]);
		Element rule = result.createElement("UnderwriteRuleOperInfo");
		add(rule, "ruleId", fired[0]);
		add(rule, "rulecode", fired[0]);
		add(rule, "description", fired[1]);
		add(rule, "ruleSetName", "AutoUnderwriteLimit");
		root.appendChild(result.createElement("UnderwriteRuleOperInfos")).appendChild(rule);
		root.appendChild(result.createElement("UnderwriteRuleBackInfos"));

		Document reply = factory.newDocumentBuilder().newDocument();
		Element soapBody = reply.createElementNS("http://schemas.xmlsoap.org/soap/envelope/", "soapenv:Body");
		reply.appendChild(reply.createElementNS("http://schemas.xmlsoap.org/soap/envelope/", "soapenv:Envelope"))
				.appendChild(soapBody);
		Element out = reply.createElementNS(NS, "out");
		out.setTextContent(write(result));
		soapBody.appendChild(reply.createElementNS(NS, "insureResponse")).appendChild(out);
		response.setContentType("text/xml; charset=UTF-8");
		response.getWriter().write(write(reply));
	}

	private static String text(Element parent, String name) {
		NodeList nodes = parent.getElementsByTagName(name);
		return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
	}

	private static double number(String text) {
		return text.isEmpty() || "null".equals(text) ? 0 : Double.parseDouble(text);
	}

	private static void add(Element parent, String name, String value) {
		parent.appendChild(parent.getOwnerDocument().createElement(name)).setTextContent(value);
	}

	private static String write(Document document) throws Exception {
		StringWriter writer = new StringWriter();
		javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		transformer.transform(new DOMSource(document), new StreamResult(writer));
		return writer.toString();
	}

	private static Object get(Object bean, String getter) throws Exception {
		return bean.getClass().getMethod(getter).invoke(bean);
	}

	private static void set(Object bean, String setter, String value) throws Exception {
		Method method = bean.getClass().getMethod(setter, String.class);
		method.invoke(bean, value);
	}
}
