package com.sylarix.account.blsvr;

import com.sylarix.account.schema.AccMainVoucherSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * <p>Title: BLAccVoucherNo</p>
 * <p>Description: 凭证号: the number a new voucher of an account book and period gets, one above the
 * highest of its AccMainVoucher rows, six digits (000001, 000002, ...).</p>
 */
public class BLAccVoucherNo {
	/**
	 * The next voucher number of the head's center, account book and period.
	 */
	public String getVoucherNo(DbPool dbpool, AccMainVoucherSchema iAccMainVoucherSchema) throws Exception {
		dbpool.prepareStatement("SELECT MAX(VoucherNo) FROM AccMainVoucher WHERE CenterCode = ? AND AccBookType = ?"
				+ " AND AccBookCode = ? AND YearMonth = ?");
		dbpool.setString(1, iAccMainVoucherSchema.getCenterCode());
		dbpool.setString(2, iAccMainVoucherSchema.getAccBookType());
		dbpool.setString(3, iAccMainVoucherSchema.getAccBookCode());
		dbpool.setString(4, iAccMainVoucherSchema.getYearMonth());
		ResultSet rs = dbpool.executePreparedQuery();
		try {
			// MAX over no rows still gives one row, holding NULL, so the first voucher of a period
			// gets 000001.
			String strMaxNo = rs.next() ? rs.getString(1) : null;
			// Parsed as a number, e.g. "000009" becomes 10. MAX compares the strings, which
			// matches numeric order only while every number is six digits wide.
			int intNo = strMaxNo == null ? 1 : Integer.parseInt(strMaxNo.trim()) + 1;
			// Pads to six digits, e.g. 000010. Numbers above 999999 come out longer.
			return String.format("%06d", intNo);
		} finally {
			rs.close();
			dbpool.closePreparedStatement();
		}
	}
}
