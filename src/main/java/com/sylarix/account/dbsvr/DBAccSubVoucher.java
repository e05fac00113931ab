/*
 * Writes one voucher line to AccSubVoucher. The object is the row itself, and insert binds its
 * twenty-two fields, in the order of the column list, to a prepared statement on the caller's
 * DbPool. BLAccSubVoucher.save reuses one instance, copying each line in with setSchema before
 * calling insert.
 */
package com.sylarix.account.dbsvr;

import com.sylarix.account.schema.AccSubVoucherSchema;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: DBAccSubVoucher</p>
 * <p>Description: 表 AccSubVoucher (凭证分录) 的数据访问层: inserts the row it holds, through DbPool.</p>
 */
public class DBAccSubVoucher extends AccSubVoucherSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement(" Insert Into AccSubVoucher(CenterCode, AccBookType, AccBookCode, YearMonth, VoucherNo, SuffixNo, ItemCode,"
				+ " DirectionIdx, DirectionOther, Remark, Currency, ExchangeRate, DebitSource, CreditSource,"
				+ " DebitDest, CreditDest, F01, F05, F11, F22, F23, F26"
				+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getCenterCode());
		dbpool.setString(index++, getAccBookType());
		dbpool.setString(index++, getAccBookCode());
		dbpool.setString(index++, getYearMonth());
		dbpool.setString(index++, getVoucherNo());
		dbpool.setString(index++, getSuffixNo());
		dbpool.setString(index++, getItemCode());
		dbpool.setString(index++, getDirectionIdx());
		dbpool.setString(index++, getDirectionOther());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getCurrency());
		// The rate and the four amounts go through blankToNull, so a field left at the schema's
		// empty default is stored as SQL NULL rather than an empty string, and a padded value such
		// as " 12.50 " is stored trimmed.
		dbpool.setString(index++, blankToNull(getExchangeRate()));
		dbpool.setString(index++, blankToNull(getDebitSource()));
		dbpool.setString(index++, blankToNull(getCreditSource()));
		dbpool.setString(index++, blankToNull(getDebitDest()));
		dbpool.setString(index++, blankToNull(getCreditDest()));
		dbpool.setString(index++, getF01());
		dbpool.setString(index++, getF05());
		dbpool.setString(index++, getF11());
		dbpool.setString(index++, getF22());
		dbpool.setString(index++, getF23());
		dbpool.setString(index++, getF26());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Null, empty or all-blank input gives null; anything else comes back trimmed, e.g. " 3 "
	 * gives "3".
	 */
	private static String blankToNull(String value) {
		return value == null || value.trim().length() == 0 ? null : value.trim();
	}
}
