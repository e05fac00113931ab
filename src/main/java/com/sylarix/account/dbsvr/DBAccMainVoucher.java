/*
 * Writes one voucher head to AccMainVoucher. The object is itself the row, filled through the
 * inherited setters or setSchema, and insert binds its thirteen fields to a prepared statement on
 * the caller's DbPool and runs it. BLAccMainVoucher.save reuses one instance, calling setSchema
 * and then insert for each head it holds.
 */
package com.sylarix.account.dbsvr;

import com.sylarix.account.schema.AccMainVoucherSchema;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: DBAccMainVoucher</p>
 * <p>Description: 表 AccMainVoucher (凭证主表) 的数据访问层: inserts the row it holds, through DbPool.</p>
 */
public class DBAccMainVoucher extends AccMainVoucherSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		dbpool.prepareStatement(" Insert Into AccMainVoucher(CenterCode, BranchCode, AccBookType, AccBookCode, YearMonth, VoucherNo, VoucherType,"
				+ " GenerateWay, VoucherDate, AuxNumber, OperatorBranch, OperatorCode, VoucherFlag"
				+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Positions run 1 to 13 in the order of the column list, so moving a column means moving
		// its setter too.
		int index = 1;
		dbpool.setString(index++, getCenterCode());
		dbpool.setString(index++, getBranchCode());
		dbpool.setString(index++, getAccBookType());
		dbpool.setString(index++, getAccBookCode());
		dbpool.setString(index++, getYearMonth());
		dbpool.setString(index++, getVoucherNo());
		dbpool.setString(index++, getVoucherType());
		dbpool.setString(index++, getGenerateWay());
		// VoucherDate is kept as a string in the schema but is bound here with setDateTime, not
		// setString.
		dbpool.setDateTime(index++, getVoucherDate());
		dbpool.setString(index++, getAuxNumber());
		dbpool.setString(index++, getOperatorBranch());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setString(index++, getVoucherFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
}
