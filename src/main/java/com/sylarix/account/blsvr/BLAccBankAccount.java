package com.sylarix.account.blsvr;

import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;

/**
 * <p>Title: BLAccBankAccount</p>
 * <p>Description: 银行账户 (AccBankAccount) 的业务逻辑层: the account code under which a center keeps
 * one of its bank accounts, the analysis index (DirectionIdx) of its 1002 bank voucher lines.</p>
 */
public class BLAccBankAccount {
	/**
	 * The account code of the valid bank account iAccountNo of the center; an account the center
	 * does not have is an error.
	 */
	public String getAccountIdx(DbPool dbpool, String iAccountNo, String iCenterCode) throws Exception {
		// Only rows with ValidStatus '1' count, so an inactive account is reported as missing,
		// just as an unknown one is.
		dbpool.prepareStatement("SELECT AccountCode FROM AccBankAccount WHERE AccountNo = ? AND CenterCode = ?"
				+ " AND ValidStatus = '1'");
		dbpool.setString(1, iAccountNo);
		dbpool.setString(2, iCenterCode);
		ResultSet rs = dbpool.executePreparedQuery();
		try {
			if (!rs.next()) {
				throw new UserException(-98, -1001, "BLAccBankAccount.getAccountIdx()", "无此银行账户：" + iAccountNo);
			}
			// When several rows match, the first one read is returned.
			return rs.getString("AccountCode");
		} finally {
			// Closed in finally, so the statement is also freed when the not-found error is
			// thrown.
			rs.close();
			dbpool.closePreparedStatement();
		}
	}
}
