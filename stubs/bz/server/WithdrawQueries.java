// Stand-in for the provincial compulsory-motor (交强险) platform's surrender, cancellation and data-compare requests that EbaoProxy posts to CI_INSURED_<area>_URL (the platform stand-in BZPlatformStandIn hands them here).
package bz.server;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Document;

/**
 * The policies the platform confirmed are its table BZPlatformPolicy (ConfirmNo, UserCode, Premium, StartDate,
 * EndDate, ConfirmDate; what befell them in State 19 cancelled or 21 surrendered, StateDate, CancelQueryNo).
 * The withdrawal query (13) of a confirmed policy answers the premium back for the days from EFFECTIVE_TIME to its
 * end under the query number "W" + its confirmation number; the endorsement query (04) of a policy in force answers the
 * change of particulars, which changes no premium, under "E" + its confirmation number + the effective day, and its confirmation (05) of that
 * query number is confirmed ("A" + the query number); the withdrawal confirmation (14) of the withdrawal query number
 * surrenders it ("WC" + confirmation number); the cancellation (07) cancels it ("X" + confirmation number); the data
 * compare (60) counts the user's confirmations, cancellations and surrenders of COMPARE_DATE. A policy the platform
 * does not hold, or no longer in force, is refused (RESPONSE_CODE 0), as is a compare date not yet past.
 */
final class WithdrawQueries {
	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

	private WithdrawQueries() {
	}

	/** Answers a request of type 04, 05, 13, 14, 07 or 60 and returns true; false for any other type. */
	static boolean answer(Document packet, String type, String user, HttpServletResponse response) throws Exception {
		if (!"04".equals(type) && !"05".equals(type) && !"13".equals(type) && !"14".equals(type) && !"07".equals(type) && !"60".equals(type)) {
			return false;
		}
		StringBuilder body = new StringBuilder();
		String error;
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			if ("60".equals(type)) {
				error = compare(db, packet, user, body);
			} else {
				String amend = text(packet, "AMEND_QUERY_NO");
				String[] policy = "14".equals(type) ? find(db, "CancelQueryNo", text(packet, "CANCEL_QUERY_NO"))
						: "05".equals(type) ? find(db, "ConfirmNo", amend.startsWith("E") && amend.length() > 9 ? amend.substring(1, amend.length() - 8) : "")
						: find(db, "ConfirmNo", text(packet, "CONFIRM_SEQUENCE_NO"));
				if (policy == null) {
					error = "no policy confirmed under that number";
				} else if (policy[4].length() > 0) {
					error = "policy " + policy[0] + " already " + ("19".equals(policy[4]) ? "cancelled" : "surrendered");
				} else if ("13".equals(type)) {
					error = query(db, packet, policy, body);
				} else if ("04".equals(type)) {
					error = amend(packet, policy, body);
				} else if ("05".equals(type)) {
					error = null;
					body.append("<BASE_PART><AMEND_CONFIRM_NO>A" + amend + "</AMEND_CONFIRM_NO></BASE_PART>");
				} else {
					error = null;
					String state = "14".equals(type) ? "21" : "19";
					update(db, "UPDATE BZPlatformPolicy SET State = ?, StateDate = ? WHERE ConfirmNo = ?", state,
							LocalDate.now().toString(), policy[0]);
					body.append("14".equals(type) ? "<BASE_PART><CANCEL_CONFIRM_NO>WC" + policy[0] + "</CANCEL_CONFIRM_NO></BASE_PART>"
							: "<BASE_PART><AMEND_CONFIRM_NO>X" + policy[0] + "</AMEND_CONFIRM_NO></BASE_PART>");
				}
			}
		} finally {
			db.close();
		}
		String head = error == null ? "<RESPONSE_CODE>1</RESPONSE_CODE><ERROR_MESSAGE></ERROR_MESSAGE>"
				: "<RESPONSE_CODE>0</RESPONSE_CODE><ERROR_MESSAGE>" + error + "</ERROR_MESSAGE>";
		response.setContentType("text/xml; charset=GBK");
		response.getWriter().print("<?xml version=\"1.0\" encoding=\"GBK\"?><PACKET type=\"RESPONSE\" version=\"1.0\"><HEAD>"
				+ "<REQUEST_TYPE>" + type + "</REQUEST_TYPE>" + head + "</HEAD><BODY>" + (error == null ? body : "") + "</BODY></PACKET>");
		return true;
	}

	/** The withdrawal query: the premium of the days left from the effective day, kept under the query number. */
	private static String query(DbPool db, Document packet, String[] policy, StringBuilder body) throws Exception {
		String effective = text(packet, "EFFECTIVE_TIME");
		LocalDate start = LocalDate.parse(policy[2]);
		LocalDate end = LocalDate.parse(policy[3]);
		LocalDate from;
		try {
			from = LocalDate.parse(effective.substring(0, Math.min(8, effective.length())), DAY);
		} catch (Exception e) {
			return "no effective time";
		}
		if (from.isBefore(start) || from.isAfter(end)) {
			return "effective time " + effective + " outside the period " + policy[2] + " to " + policy[3];
		}
		long days = ChronoUnit.DAYS.between(start, end) + 1;
		long left = ChronoUnit.DAYS.between(from, end) + 1;
		BigDecimal premium = new BigDecimal(policy[1]);
		BigDecimal back = premium.multiply(BigDecimal.valueOf(left)).divide(BigDecimal.valueOf(days), 2, BigDecimal.ROUND_HALF_UP);
		String queryNo = "W" + policy[0];
		update(db, "UPDATE BZPlatformPolicy SET CancelQueryNo = ? WHERE ConfirmNo = ?", queryNo, policy[0]);
		body.append("<BASE_PART><CANCEL_QUERY_NO>" + queryNo + "</CANCEL_QUERY_NO><CANCEL_PREMIUM>" + back.toPlainString()
				+ "</CANCEL_PREMIUM><FORMULA>" + premium.toPlainString() + "*" + left + "/" + days + "</FORMULA><CANCEL_TAX>0</CANCEL_TAX>"
				+ "<TAX_CANCEL_PREMIUM>0</TAX_CANCEL_PREMIUM><TAX_CANCEL_DECLARE></TAX_CANCEL_DECLARE><RESTRIC_FLAG>" + text(packet, "RESTRIC_FLAG")
				+ "</RESTRIC_FLAG><PREFERENTIAL_PREMIUM>0</PREFERENTIAL_PREMIUM><PREFERENTIAL_FORMULA></PREFERENTIAL_FORMULA>"
				+ "<PREFERENTIAL_DAY>0</PREFERENTIAL_DAY></BASE_PART>");
		return null;
	}

	/**
	 * The endorsement query: a change of the vehicle's or its people's particulars from EFFECTIVE_DATE, which changes no premium,
	 * under the query number "E" + the confirmation number + the day; the compulsory cover as the platform holds it.
	 */
	private static String amend(Document packet, String[] policy, StringBuilder body) {
		String effective = text(packet, "EFFECTIVE_DATE");
		LocalDate from;
		try {
			from = LocalDate.parse(effective.substring(0, Math.min(8, effective.length())), DAY);
		} catch (Exception e) {
			return "no effective date";
		}
		if (from.isBefore(LocalDate.parse(policy[2])) || from.isAfter(LocalDate.parse(policy[3]))) {
			return "effective date " + effective + " outside the period " + policy[2] + " to " + policy[3];
		}
		body.append("<BASE_PART><AMEND_QUERY_NO>E" + policy[0] + from.format(DAY) + "</AMEND_QUERY_NO><AMEND_PREMIUM>0</AMEND_PREMIUM><FORMULA>"
				+ policy[1] + "-" + policy[1] + "</FORMULA><AMEND_BASED_PREMIUM>" + policy[1] + "</AMEND_BASED_PREMIUM><AMEND_STANDARD_PREMIUM>"
				+ policy[1] + "</AMEND_STANDARD_PREMIUM></BASE_PART><COVERAGE_LIST><COVERAGE><COVERAGE_TYPE>1</COVERAGE_TYPE><COVERAGE_CODE>A02"
				+ "</COVERAGE_CODE><LAST_BILL_DATE>" + policy[2].replace("-", "") + "</LAST_BILL_DATE><TAX_AMEND_PREMIUM>0</TAX_AMEND_PREMIUM>"
				+ "</COVERAGE></COVERAGE_LIST><CLAIM_LIST></CLAIM_LIST>");
		return null;
	}

	/** The data compare: the user's confirmations, cancellations and surrenders of the day against the counts sent. */
	private static String compare(DbPool db, Document packet, String user, StringBuilder body) throws Exception {
		LocalDate day;
		try {
			day = LocalDate.parse(text(packet, "COMPARE_DATE"), DAY);
		} catch (Exception e) {
			return "no compare date";
		}
		if (!day.isBefore(LocalDate.now())) {
			return "compare date " + day + " not yet closed";
		}
		String confirmed = count(db, "ConfirmDate = ?", user, day.toString());
		String cancelled = count(db, "State = '19' AND StateDate = ?", user, day.toString());
		String surrendered = count(db, "State = '21' AND StateDate = ?", user, day.toString());
		boolean same = confirmed.equals(text(packet, "GS_CONFIRM")) && cancelled.equals(text(packet, "GS_CANCEL"))
				&& surrendered.equals(text(packet, "GS_SURRENDER"));
		body.append("<COMPARE_RESULT>" + (same ? "1" : "0") + "</COMPARE_RESULT><PT_CONFIRM>" + confirmed + "</PT_CONFIRM><PT_CANCEL>"
				+ cancelled + "</PT_CANCEL><PT_SURRENDER>" + surrendered + "</PT_SURRENDER><PT_REPORT>0</PT_REPORT>"
				+ "<PT_REGISTRATION>0</PT_REGISTRATION><PT_ENDCASE>0</PT_ENDCASE><PT_CANCELCLAIM>0</PT_CANCELCLAIM>");
		return null;
	}

	private static String count(DbPool db, String condition, String user, String day) throws Exception {
		db.prepareStatement("SELECT COUNT(*) FROM BZPlatformPolicy WHERE UserCode = ? AND " + condition);
		try {
			db.setString(1, user);
			db.setString(2, day);
			ResultSet rs = db.executePreparedQuery();
			rs.next();
			return String.valueOf(rs.getInt(1));
		} finally {
			db.closePreparedStatement();
		}
	}

	/** {ConfirmNo, Premium, StartDate, EndDate, State} of the policy whose column holds the value, or null. */
	private static String[] find(DbPool db, String column, String value) throws Exception {
		db.prepareStatement("SELECT ConfirmNo, Premium, StartDate, EndDate, State FROM BZPlatformPolicy WHERE " + column + " = ?");
		try {
			db.setString(1, value);
			ResultSet rs = db.executePreparedQuery();
			if (value.length() == 0 || !rs.next()) {
				return null;
			}
			return new String[] {rs.getString(1), rs.getBigDecimal(2).toPlainString(), rs.getString(3), rs.getString(4),
					rs.getString(5) == null ? "" : rs.getString(5)};
		} finally {
			db.closePreparedStatement();
		}
	}

	private static void update(DbPool db, String sql, String... values) throws Exception {
		db.prepareStatement(sql);
		try {
			for (int i = 0; i < values.length; i++) {
				db.setString(i + 1, values[i]);
			}
			db.executePreparedUpdate();
		} finally {
			db.closePreparedStatement();
		}
	}

	private static String text(Document packet, String tag) {
		return packet.getElementsByTagName(tag).getLength() == 0 ? ""
				: packet.getElementsByTagName(tag).item(0).getTextContent().trim();
	}
}
