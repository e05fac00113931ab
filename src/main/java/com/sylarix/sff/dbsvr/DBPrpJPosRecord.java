package com.sylarix.sff.dbsvr;

import com.sylarix.utility.database.DbPool;

/**
 * <p>Title: DBPrpJPosRecord</p>
 * <p>Description: 表 PrpJPosRecord (POS 刷卡记录) 的数据访问层: deletes a record by its number, through DbPool.</p>
 */
public class DBPrpJPosRecord {
	/**
	 * Deletes the POS record of the number.
	 */
	public void delete(DbPool dbpool, String posRecordNo) throws Exception {
		// Deletes every row with the number; no matching row is not an error.
		dbpool.prepareStatement(" Delete From PrpJPosRecord Where PosRecordNo = ?");
		dbpool.setString(1, posRecordNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
}
