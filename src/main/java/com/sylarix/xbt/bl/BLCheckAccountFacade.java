/*
 * Pass-through for querying reconciliation results: each method builds a new DBCheckAccount and
 * returns its result for the given condition string unchanged.
 */
package com.sylarix.xbt.bl;

import com.sylarix.xbt.db.DBCheckAccount;

import java.util.List;

public class BLCheckAccountFacade {
	/**
	 * 按条件分页查询
	 * 
	 * @param conditions
	 * @return
	 * @throws Exception
	 */
	public List query(String conditions, int intPageNum, int intRecodeNum)
			throws Exception {
		// Page number and page size pass straight through; getCount with the same conditions gives
		// the total for paging.
		DBCheckAccount dbCheckAccount = new DBCheckAccount();
		return dbCheckAccount.findByConditions(conditions, intPageNum,
				intRecodeNum);
	}

	public List query(String conditions) throws Exception {
		// Same conditions, without paging.
		DBCheckAccount dbCheckAccount = new DBCheckAccount();
		return dbCheckAccount.findByConditions(conditions);
	}

	/**
	 * 查询总数，用于分页，需和分页查询函数配合使用
	 * 
	 * @param conditions
	 * @return
	 * @throws Exception
	 */
	public int getCount(String conditions) throws Exception {
		DBCheckAccount dbCheckAccount = new DBCheckAccount();
		return dbCheckAccount.getCount(conditions);
	}
}
