package com.sylarix.prpall.smsservice.newClaim;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 车险理赔指标短信数据: the claim figures of car business on the accident basis (one report, PrpLregist,
 * with its claims, PrpLclaim), by branch (the PrpDcode ShortComCName branches, a report belonging to
 * the branch whose code, without its trailing zeros, is the longest start of the report's ComCode)
 * or for the whole company (全辖). The times are yyyyMMddHHmmss; a report counts by its report date.
 * A report is closed when each of its claims has ended (结案) or been cancelled (注销/拒赔), or the
 * report itself has been cancelled; it is a zero closure when its claims ended without payment. The
 * NormalEndCase figures leave zero closures and cancellations out.
 */
public class PrepareNewClaimReportMessage {
	/** One report with what its claims came to by the end time. */
	private static class Case {
		/**
		 * branch is empty when no branch code matches, and such a report then counts only in the
		 * 全辖 figures.
		 */
		String branch;
		Timestamp reportDate;
		Timestamp registCancelDate;
		Timestamp lastClose;
		/**
		 * Each claim counts in exactly one of openClaims, cancelledClaims or the ended claims, and
		 * paid sums only the ended ones.
		 */
		int claims;
		int openClaims;
		int cancelledClaims;
		double paid;

		boolean closed() {
			// A cancelled report is closed whatever its claims are, and a report with no claims is
			// open.
			return registCancelDate != null || claims > 0 && openClaims == 0;
		}

		boolean cancelled() {
			// A report with no claims counts as cancelled only if the report itself was cancelled.
			return registCancelDate != null || claims > 0 && cancelledClaims == claims;
		}

		Timestamp closeDate() {
			// The report's cancel date wins over the last close date of its claims.
			return registCancelDate != null ? registCancelDate : lastClose;
		}
	}

	/** The branches (code to short name), in code order, read with the reports. */
	private Map branchNames = new LinkedHashMap();

	/** 当年报案件数 */
	public List getRegistCount(String strStartTime, String strEndTime) throws Exception {
		return byBranch(readCases(strStartTime, strEndTime), "count", false);
	}

	/** 累计未决件数: the reports up to the end time that are not closed. */
	public List getUnEndCaseCount(String strStartTime, String strEndTime) throws Exception {
		// The start time is ignored, so every report up to the end time counts.
		return byBranch(readCases(null, strEndTime), "open", false);
	}

	/** 当年报案结案率 (%) */
	public List getEndCaseProporttion(String strStartTime, String strEndTime) throws Exception {
		return byBranch(readCases(strStartTime, strEndTime), "rate", false);
	}

	public NewClaimReportMessageDto getSumEndCaseProporttion(String strStartTime, String strEndTime) throws Exception {
		// whole always builds exactly one entry, so get(0) always finds it.
		return (NewClaimReportMessageDto) whole(readCases(strStartTime, strEndTime), "rate", false).get(0);
	}

	/** 当年报案结案周期 (days from report to closing, averaged) */
	public List getEndCaseCircle(String strStartTime, String strEndTime) throws Exception {
		return byBranch(readCases(strStartTime, strEndTime), "circle", false);
	}

	public List getSumEndCaseCircle(String strStartTime, String strEndTime) throws Exception {
		return whole(readCases(strStartTime, strEndTime), "circle", false);
	}

	public List getEndCaseProporttionNormalEndCase(String strStartTime, String strEndTime) throws Exception {
		return byBranch(readCases(strStartTime, strEndTime), "rate", true);
	}

	public NewClaimReportMessageDto getSumEndCaseProporttionNormalEndCase(String strStartTime, String strEndTime)
			throws Exception {
		return (NewClaimReportMessageDto) whole(readCases(strStartTime, strEndTime), "rate", true).get(0);
	}

	public List getEndCaseCircleNormalEndCase(String strStartTime, String strEndTime) throws Exception {
		return byBranch(readCases(strStartTime, strEndTime), "circle", true);
	}

	public List getSumEndCaseCircleNormalEndCase(String strStartTime, String strEndTime) throws Exception {
		return whole(readCases(strStartTime, strEndTime), "circle", true);
	}

	private static String toText(String time) {
		// yyyyMMddHHmmss becomes yyyy-MM-dd HH:mm:ss; a string shorter than 14 characters throws
		// StringIndexOutOfBoundsException.
		return time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8) + " "
				+ time.substring(8, 10) + ":" + time.substring(10, 12) + ":" + time.substring(12, 14);
	}

	/**
	 * The car reports from the start time (from the first when it is null) to the end time.
	 */
	private List readCases(String strStartTime, String strEndTime) throws Exception {
		// end caps every cancel and end-case date: a date after it counts as not yet happened.
		Timestamp end = new Timestamp(new DateTime(toText(strEndTime)).getTime());
		DBManager dbManager = new DBManager();
		Map cases = new LinkedHashMap();
		try {
			dbManager.open("ddccDataSource");
			// Every getter calls readCases before byBranch, so the branches are the ones just
			// read.
			branchNames.clear();
			dbManager.prepareStatement("SELECT CodeCode, CodeCName FROM PrpDcode WHERE CodeType = ? AND ValidStatus = ?"
					+ " ORDER BY CodeCode");
			dbManager.setString(1, "ShortComCName");
			dbManager.setString(2, "1");
			ResultSet rs = dbManager.executePreparedQuery();
			while (rs.next()) {
				branchNames.put(rs.getString(1), rs.getString(2));
			}
			rs.close();
			dbManager.closePreparedStatement();
			// The LEFT JOIN gives one row per claim, or one row with null claim columns for a
			// report that has no claims.
			dbManager.prepareStatement("SELECT r.RegistNo, r.ComCode, r.ReportDate, r.CancelDate, c.ClaimNo, c.EndCaseDate,"
					+ " c.CancelDate, c.SumPaid FROM PrpLregist r LEFT JOIN PrpLclaim c ON c.RegistNo = r.RegistNo"
					+ " WHERE r.RiskCode LIKE ? AND r.ReportDate <= ?" + (strStartTime == null ? "" : " AND r.ReportDate >= ?"));
			dbManager.setString(1, "05%");
			dbManager.setDateTime(2, new DateTime(toText(strEndTime)));
			if (strStartTime != null) {
				dbManager.setDateTime(3, new DateTime(toText(strStartTime)));
			}
			rs = dbManager.executePreparedQuery();
			while (rs.next()) {
				// The rows of one report share its RegistNo, and the report's own columns are
				// taken from its first row.
				Case c = (Case) cases.get(rs.getString(1));
				if (c == null) {
					c = new Case();
					c.branch = branchOf(rs.getString(2));
					c.reportDate = rs.getTimestamp(3);
					c.registCancelDate = notAfter(rs.getTimestamp(4), end);
					cases.put(rs.getString(1), c);
				}
				if (rs.getString(5) != null) {
					c.claims++;
					// Cancellation is tested first, so a claim that is both cancelled and ended
					// counts as cancelled and its payment is not added.
					Timestamp close = notAfter(rs.getTimestamp(7), end);
					if (close != null) {
						c.cancelledClaims++;
					} else if ((close = notAfter(rs.getTimestamp(6), end)) != null) {
						c.paid += rs.getDouble(8);
					} else {
						c.openClaims++;
					}
					// Both cancel dates and end dates feed lastClose, which keeps the latest of
					// them.
					if (close != null && (c.lastClose == null || close.after(c.lastClose))) {
						c.lastClose = close;
					}
				}
			}
			rs.close();
			dbManager.closePreparedStatement();
		} finally {
			dbManager.close();
		}
		// The cases come in the order the query first returned each report.
		return new ArrayList(cases.values());
	}

	private static Timestamp notAfter(Timestamp time, Timestamp end) {
		return time != null && !time.after(end) ? time : null;
	}

	private String branchOf(String comCode) {
		String branch = "";
		for (Iterator it = branchNames.keySet().iterator(); it.hasNext();) {
			String code = (String) it.next();
			// Trailing zeros are dropped, so a code 3201000 matches every ComCode starting with
			// 3201.
			String prefix = code.replaceAll("0+$", "");
			// The longest prefix wins. On equal length the first code in code order stays, and a
			// null ComCode matches nothing.
			if (comCode != null && comCode.startsWith(prefix) && prefix.length() > branch.replaceAll("0+$", "").length()) {
				branch = code;
			}
		}
		return branch;
	}

	/** The figure of each branch, in branch code order. */
	private List byBranch(List cases, String figure, boolean normal) {
		List result = new ArrayList();
		for (Iterator it = branchNames.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			List own = new ArrayList();
			for (Iterator c = cases.iterator(); c.hasNext();) {
				Case one = (Case) c.next();
				if (one.branch.equals(entry.getKey())) {
					own.add(one);
				}
			}
			result.add(dto((String) entry.getKey(), (String) entry.getValue(), figure(own, figure, normal)));
		}
		return result;
	}

	/** The figure of all the reports, as one 全辖 entry. */
	private List whole(List cases, String figure, boolean normal) {
		List result = new ArrayList();
		result.add(dto("", "全辖", figure(cases, figure, normal)));
		return result;
	}

	private static NewClaimReportMessageDto dto(String comCode, String comCName, double result) {
		NewClaimReportMessageDto dto = new NewClaimReportMessageDto();
		dto.setComCode(comCode);
		dto.setComCName(comCName);
		dto.setResult(result);
		return dto;
	}

	private static double figure(List cases, String figure, boolean normal) {
		int count = 0;
		int closed = 0;
		double days = 0;
		for (Iterator it = cases.iterator(); it.hasNext();) {
			Case c = (Case) it.next();
			if (figure.equals("open")) {
				count += c.closed() ? 0 : 1;
			} else if (!normal || !c.closed() || !c.cancelled() && c.paid != 0) {
				count++;
				if (c.closed()) {
					closed++;
					// 86400000 ms make a day, so a report closed 36 hours after it was made adds
					// 1.5 days.
					days += (c.closeDate().getTime() - c.reportDate.getTime()) / 86400000D;
				}
			}
		}
		if (figure.equals("rate")) {
			// For example, 3 closed out of 4 gives 75.0. With no reports it gives 0, not NaN.
			return count == 0 ? 0 : closed * 100D / count;
		}
		if (figure.equals("circle")) {
			// The average is over closed reports only, since open ones add no days.
			return closed == 0 ? 0 : days / closed;
		}
		// For "count" and "open" the figure is the plain number of reports.
		return count;
	}
}
