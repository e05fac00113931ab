// Stand-in for the car-ship tax (车船税) half of the compulsory-motor platform that EbaoProxy posts to, at CI_INSURED_<area>_URL: requests 80 to 85, answered from its table CarShipTaxPlatform.
package bz.server;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;

/**
 * The platform's register of the car-ship tax of each confirmed policy (its confirmation number, declaration, vehicle
 * and tax) is its table CarShipTaxPlatform (tables-carshiptax.sql). The pay number update (83, and 84 the emergency
 * one, for the tax year YEAR_NO of the record) records the pay number (PAY_NO) and tax office (DEPARTMENT) of a
 * confirmation, paid (PAY_ID 01) or, for an emergency update of UPDATE_TYPE other than 1, exempt (02); its download
 * (85) answers them. The single query (80) answers the record of a pay number; the pay book query (81) the records of a
 * declaration (DECLARE_NO) that have a pay number, a page at a time; the pay book (82) of a declaration sums their tax
 * and late fees, by vehicle type. A confirmation, pay number or declaration that it does not hold, a pay number that
 * another confirmation holds, or a tax year other than the record's, is answered RESPONSE_CODE 0 with an ERROR_MESSAGE.
 */
final class CarShipTaxRequests {
	private static final String[] FIELDS = { "PolicyNo", "POLICY_NO", "ConfirmSequenceNo", "CONFIRM_SEQUENCE_NO", "Owner", "OWNER",
		"CarMark", "CAR_MARK", "VehicleType", "VEHICLE_TYPE", "VehicleCategory", "PC_VEHICLE_CATEGORY", "TaxStartDate", "TAX_START_DATE",
		"TaxEndDate", "TAX_END_DATE", "CurrentTax", "CURRENT_TAX", "OverdueDate", "OVERDUE_FATE", "LateFee", "LATE_FEE", "Agent", "AGENT",
		"FillDate", "FILL_DATE" };

	private CarShipTaxRequests() {
	}

	/** Answers a request 80 to 85 and says so; any other request is left to the caller. */
	static boolean answers(String type, Document packet, HttpServletResponse response) throws IOException {
		if (type == null || !type.matches("8[0-5]")) {
			return false;
		}
		String[] answer;
		DbPool db = new DbPool();
		try {
			db.open(SysConst.getProperty("DDCCDATASOURCE"));
			try {
				answer = text(packet, "USER").length() == 0 ? refuse("no user") : answer(db, type, packet);
			} finally {
				db.close();
			}
		} catch (Exception e) {
			throw new IOException(e);
		}
		response.setContentType("text/xml; charset=GBK");
		response.getWriter().print("<?xml version=\"1.0\" encoding=\"GBK\"?><PACKET type=\"RESPONSE\" version=\"1.0\"><HEAD>"
				+ "<REQUEST_TYPE>" + type + "</REQUEST_TYPE>" + answer[0] + "</HEAD><BODY>" + answer[1] + "</BODY></PACKET>");
		return true;
	}

	private static String[] answer(DbPool db, String type, Document packet) throws Exception {
		String confirmNo = text(packet, "CONFIRM_SEQUENCE_NO");
		String payNo = text(packet, "PAY_NO");
		String declareNo = text(packet, "DECLARE_NO");
		if ("80".equals(type)) {
			List<Map<String, String>> rows = rows(db, "PayNo = ?", payNo);
			return rows.isEmpty() ? refuse("无此完税凭证号: " + payNo) : done("<BASE_PART><PAY_NO>" + payNo + "</PAY_NO>" + record(rows.get(0)) + "</BASE_PART>");
		}
		if ("81".equals(type) || "82".equals(type)) {
			List<Map<String, String>> rows = rows(db, "DeclareNo = ? AND PayNo IS NOT NULL ORDER BY PayNo", declareNo);
			if (rows.isEmpty()) {
				return refuse("无此申报单或其无完税凭证: " + declareNo);
			}
			return "81".equals(type) ? page(rows, text(packet, "PAGE_LENGTH"), text(packet, "PAGE_NUMBER")) : payBook(declareNo, rows);
		}
		List<Map<String, String>> rows = rows(db, "ConfirmSequenceNo = ?", confirmNo);
		if (rows.isEmpty()) {
			return refuse("无此投保确认码: " + confirmNo);
		}
		Map<String, String> row = rows.get(0);
		if ("85".equals(type)) {
			return done("<BASE_PART><PAY_ID>" + row.get("PayId") + "</PAY_ID><PAY_NO>" + row.get("PayNo") + "</PAY_NO><DEPARTMENT>"
					+ row.get("Department") + "</DEPARTMENT></BASE_PART>");
		}
		List<Map<String, String>> holders = rows(db, "PayNo = ? AND ConfirmSequenceNo <> ?", payNo, confirmNo);
		if (payNo.length() == 0 || !holders.isEmpty()) {
			return refuse(payNo.length() == 0 ? "无完税凭证号" : "完税凭证号 " + payNo + " 已属投保确认码 " + holders.get(0).get("ConfirmSequenceNo"));
		}
		if ("84".equals(type) && !row.get("TaxStartDate").startsWith(text(packet, "YEAR_NO") + "-")) {
			return refuse("纳税年度 " + text(packet, "YEAR_NO") + " 与 " + row.get("TaxStartDate") + " 不符");
		}
		String payId = "84".equals(type) && !"1".equals(text(packet, "UPDATE_TYPE")) ? "02" : "01";
		db.prepareStatement("UPDATE CarShipTaxPlatform SET PayNo = ?, Department = ?, PayId = ?, FillDate = ? WHERE ConfirmSequenceNo = ?");
		String[] values = { payNo, text(packet, "DEPARTMENT"), payId, new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), confirmNo };
		for (int i = 0; i < values.length; i++) {
			db.setString(i + 1, values[i]);
		}
		db.executePreparedUpdate();
		return done("");
	}

	/** The page PAGE_NUMBER of PAGE_LENGTH records (81). */
	private static String[] page(List<Map<String, String>> rows, String length, String number) {
		int size = Math.max(1, Integer.parseInt(length.length() == 0 ? "1" : length));
		int page = Math.max(1, Integer.parseInt(number.length() == 0 ? "1" : number));
		List<Map<String, String>> sheet = rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
		StringBuilder body = new StringBuilder("<BASE_PART><TOTAL_PAGE>" + ((rows.size() + size - 1) / size) + "</TOTAL_PAGE><TOTAL_PAY_NO>"
				+ rows.size() + "</TOTAL_PAY_NO><PAGE_NUMBER>" + page + "</PAGE_NUMBER><SHEET_PAY_NO>" + sheet.size() + "</SHEET_PAY_NO></BASE_PART>"
				+ "<PAY_NO_ARRAY_LIST>");
		for (Map<String, String> row : sheet) {
			body.append("<PAY_NO_ARRAY><PAY_NO>").append(row.get("PayNo")).append("</PAY_NO>").append(record(row)).append("</PAY_NO_ARRAY>");
		}
		return done(body.append("</PAY_NO_ARRAY_LIST>").toString());
	}

	/** The pay book of a declaration (82): its tax and late fees, summed by vehicle type. */
	private static String[] payBook(String declareNo, List<Map<String, String>> rows) {
		Map<String, BigDecimal[]> items = new LinkedHashMap<String, BigDecimal[]>();
		BigDecimal total = BigDecimal.ZERO;
		for (Map<String, String> row : rows) {
			BigDecimal tax = new BigDecimal(row.get("CurrentTax").length() == 0 ? "0" : row.get("CurrentTax"));
			BigDecimal paid = tax.add(new BigDecimal(row.get("LateFee").length() == 0 ? "0" : row.get("LateFee")));
			BigDecimal[] item = items.computeIfAbsent(row.get("VehicleType"), k -> new BigDecimal[] { BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO });
			item[0] = item[0].add(BigDecimal.ONE);
			item[1] = item[1].add(tax);
			item[2] = item[2].add(paid);
			total = total.add(paid);
		}
		StringBuilder body = new StringBuilder("<BASE_PART><TOTAL_PAGE>1</TOTAL_PAGE><TOTAL_PAY_BOOK_NO>1</TOTAL_PAY_BOOK_NO><PAGE_NUMBER>1"
				+ "</PAGE_NUMBER><SHEET_PAY_BOOK_NO>1</SHEET_PAY_BOOK_NO></BASE_PART><PAY_BOOK_ARRAY_LIST><PAY_BOOK_ARRAY><PAYMENT_CODE>JK"
				+ declareNo + "</PAYMENT_CODE><PAYMENT_NAME>" + declareNo + "</PAYMENT_NAME><PAYMENT_BANK></PAYMENT_BANK><PAYMENT_ACCOUNT></PAYMENT_ACCOUNT>"
				+ "<DEPARTMENT>" + rows.get(0).get("Department") + "</DEPARTMENT><EXCHEQUER></EXCHEQUER><TOTAL_TAX>" + total.toPlainString()
				+ "</TOTAL_TAX><REMARK>" + rows.size() + "</REMARK><RATEPAYING_ITEM_ARRAY_LIST>");
		for (Map.Entry<String, BigDecimal[]> item : items.entrySet()) {
			body.append("<RATEPAYING_ITEM_ARRAY><SUBJECT_NAME>").append(item.getKey()).append("</SUBJECT_NAME><TAXATION_NUMBER>")
					.append(item.getValue()[0]).append("</TAXATION_NUMBER><RECORD_TAX_FEE>").append(item.getValue()[1].toPlainString())
					.append("</RECORD_TAX_FEE><ACTUAL_TAX_FEE>").append(item.getValue()[2].toPlainString()).append("</ACTUAL_TAX_FEE></RATEPAYING_ITEM_ARRAY>");
		}
		return done(body.append("</RATEPAYING_ITEM_ARRAY_LIST></PAY_BOOK_ARRAY></PAY_BOOK_ARRAY_LIST>").toString());
	}

	private static String record(Map<String, String> row) {
		StringBuilder record = new StringBuilder();
		for (int i = 0; i < FIELDS.length; i += 2) {
			record.append('<').append(FIELDS[i + 1]).append('>').append(row.get(FIELDS[i]).replace("&", "&amp;").replace("<", "&lt;"))
					.append("</").append(FIELDS[i + 1]).append('>');
		}
		return record.toString();
	}

	private static List<Map<String, String>> rows(DbPool db, String where, String... values) throws Exception {
		db.prepareStatement("SELECT * FROM CarShipTaxPlatform WHERE " + where);
		for (int i = 0; i < values.length; i++) {
			db.setString(i + 1, values[i]);
		}
		ResultSet rs = db.executePreparedQuery();
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		while (rs.next()) {
			Map<String, String> row = new java.util.TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				String value = rs.getString(i);
				row.put(rs.getMetaData().getColumnLabel(i), value == null ? "" : value);
			}
			rows.add(row);
		}
		rs.close();
		return rows;
	}

	private static String[] done(String body) {
		return new String[] { "<RESPONSE_CODE>1</RESPONSE_CODE><ERROR_MESSAGE></ERROR_MESSAGE>", body };
	}

	private static String[] refuse(String message) {
		return new String[] { "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>" + message + "</ERROR_MESSAGE>", "" };
	}

	private static String text(Document packet, String tag) {
		return packet.getElementsByTagName(tag).getLength() == 0 ? ""
				: packet.getElementsByTagName(tag).item(0).getTextContent().trim();
	}
}
