// Stand-in for the Shanghai compulsory-motor platform's payment registration (缴费登记) that EbaoProxy posts to, at CI_INSURED_31_URL: requests 18, 19 and 20.
package bz.server;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * The registration (18) of the pre-confirmations (PROCONFIRM_SEQUENCE_NO) and endorsement queries (AMEND_QUERY_NO)
 * sent is kept under a new payment number "SH" + a sequence, payable for three days from now; a number that another
 * payment not cancelled holds is refused (LOST_LIST: RESPONSE_CODE 2 where others are registered, 0 where none is).
 * The account query (19) of a payment (BOOKING_CODE) answers each of its numbers as paid at its registration; the
 * cancellation (20) gives its numbers back. A payment unknown, or cancelled, is answered RESPONSE_CODE 0.
 */
final class PayRegisterRequests {
	/** payment number -> {pay method, registered yyyyMMddHHmmss, "T"/"E" + number ..., cancelled "X" last} */
	private static final Map<String, List<String>> PAYMENTS = new ConcurrentHashMap<String, List<String>>();
	private static final AtomicInteger SEQUENCE = new AtomicInteger();

	private PayRegisterRequests() {
	}

	/** Answers request 18, 19 or 20 and says so; any other request is left to the caller. */
	static boolean answers(String type, Document packet, HttpServletResponse response) throws IOException {
		if (!"18".equals(type) && !"19".equals(type) && !"20".equals(type)) {
			return false;
		}
		String head = "<RESPONSE_CODE>1</RESPONSE_CODE><ERROR_MESSAGE></ERROR_MESSAGE>";
		String body = "";
		List<String> payment = PAYMENTS.get(text(packet, "BOOKING_CODE"));
		if (text(packet, "USER").length() == 0) {
			head = "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>no user</ERROR_MESSAGE>";
		} else if ("18".equals(type)) {
			String[] answer = register(packet);
			head = answer[0];
			body = answer[1];
		} else if (payment == null || "X".equals(payment.get(payment.size() - 1))) {
			head = "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>" + (payment == null ? "无此交易号" : "已取消缴费登记") + ": "
					+ text(packet, "BOOKING_CODE") + "</ERROR_MESSAGE>";
		} else if ("20".equals(type)) {
			payment.add("X");
		} else {
			String paymentNo = text(packet, "BOOKING_CODE");
			String common = "<PAY_METHOD>" + payment.get(0) + "</PAY_METHOD><CIRC_PAYMENT_NO>" + paymentNo + "</CIRC_PAYMENT_NO>"
					+ "<CIRC_PAYMENT_TIME>" + payment.get(1) + "</CIRC_PAYMENT_TIME><BANK_PAYMENT_TIME></BANK_PAYMENT_TIME>";
			body = "<BASE_PART><BOOKING_CODE>" + paymentNo + "</BOOKING_CODE>" + common;
			for (String number : payment.subList(2, payment.size())) {
				body += "<ACCOUNT_LIST><PAYMENT_STATUS>1</PAYMENT_STATUS>" + common + "<POS_NO></POS_NO>"
						+ ("T".equals(number.substring(0, 1)) ? "<PROCONFIRM_SEQUENCE_NO>" : "<AMEND_QUERY_NO>") + number.substring(1)
						+ ("T".equals(number.substring(0, 1)) ? "</PROCONFIRM_SEQUENCE_NO>" : "</AMEND_QUERY_NO>") + "</ACCOUNT_LIST>";
			}
			body += "</BASE_PART>";
		}
		response.setContentType("text/xml; charset=GBK");
		response.getWriter().print("<?xml version=\"1.0\" encoding=\"GBK\"?><PACKET type=\"RESPONSE\" version=\"1.0\"><HEAD>"
				+ "<REQUEST_TYPE>" + type + "</REQUEST_TYPE>" + head + "</HEAD><BODY>" + body + "</BODY></PACKET>");
		return true;
	}

	private static synchronized String[] register(Document packet) {
		List<String> numbers = new ArrayList<String>();
		String policyLost = "";
		String amendLost = "";
		String policies = "";
		String amends = "";
		for (String tag : new String[] { "PROCONFIRM_SEQUENCE_NO", "AMEND_QUERY_NO" }) {
			NodeList nodes = packet.getElementsByTagName(tag);
			for (int i = 0; i < nodes.getLength(); i++) {
				String number = nodes.item(i).getTextContent().trim();
				String item = "<" + tag + ">" + number + "</" + tag + ">";
				String holder = holder((tag.startsWith("P") ? "T" : "E") + number);
				if (holder != null || number.length() == 0) {
					String lost = "<LOST_LIST>" + item + "<ERROR_MESSAGE>" + (holder == null ? "号码为空" : "已缴费登记: " + holder)
							+ "</ERROR_MESSAGE></LOST_LIST>";
					policyLost += tag.startsWith("P") ? lost : "";
					amendLost += tag.startsWith("A") ? lost : "";
				} else {
					numbers.add((tag.startsWith("P") ? "T" : "E") + number);
					policies += tag.startsWith("P") ? item : "";
					amends += tag.startsWith("A") ? item : "";
				}
			}
		}
		if (numbers.isEmpty()) {
			return new String[] { "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>没有可缴费登记的业务" + (policyLost + amendLost).replaceAll("<[^>]*>", " ")
					+ "</ERROR_MESSAGE>", "" };
		}
		Date now = new Date();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		String paymentNo = "SH" + new SimpleDateFormat("yyyyMMdd").format(now) + String.format("%06d", SEQUENCE.incrementAndGet());
		numbers.add(0, text(packet, "PAY_METHOD"));
		numbers.add(1, format.format(now));
		PAYMENTS.put(paymentNo, numbers);
		String body = "<BASE_PART><SUCCEED_GROUP><CIRC_PAYMENT_NO>" + paymentNo + "</CIRC_PAYMENT_NO><PAYMENT_START_DATE>"
				+ format.format(now) + "</PAYMENT_START_DATE><PAYMENT_END_DATE>" + format.format(new Date(now.getTime() + 3L * 86400000L))
				+ "</PAYMENT_END_DATE><SUM_PREMIUM></SUM_PREMIUM><BOOKING_SUCCEED_LIST></BOOKING_SUCCEED_LIST><POLICY_SUCCEED_LIST>"
				+ policies + "</POLICY_SUCCEED_LIST><AMEND_SUCCEED_LIST>" + amends + "</AMEND_SUCCEED_LIST></SUCCEED_GROUP>"
				+ "<LOST_GROUP><BOOKING_LOST_LIST></BOOKING_LOST_LIST><POLICY_LOST_LIST>" + policyLost + "</POLICY_LOST_LIST><AMEND_LOST_LIST>"
				+ amendLost + "</AMEND_LOST_LIST></LOST_GROUP></BASE_PART>";
		String code = policyLost.length() + amendLost.length() > 0 ? "2" : "1";
		return new String[] { "<RESPONSE_CODE>" + code + "</RESPONSE_CODE><ERROR_MESSAGE></ERROR_MESSAGE>", body };
	}

	/** The payment not cancelled that holds the number ("T"/"E" + number), or null. */
	private static String holder(String number) {
		for (Map.Entry<String, List<String>> payment : PAYMENTS.entrySet()) {
			List<String> held = payment.getValue();
			if (!"X".equals(held.get(held.size() - 1)) && held.subList(2, held.size()).contains(number)) {
				return payment.getKey();
			}
		}
		return null;
	}

	private static String text(Document packet, String tag) {
		return packet.getElementsByTagName(tag).getLength() == 0 ? ""
				: packet.getElementsByTagName(tag).item(0).getTextContent().trim();
	}
}
