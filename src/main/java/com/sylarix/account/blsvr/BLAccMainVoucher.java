package com.sylarix.account.blsvr;

import com.sylarix.account.dbsvr.DBAccMainVoucher;
import com.sylarix.account.schema.AccMainVoucherSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLAccMainVoucher</p>
 * <p>Description: 凭证主表 (AccMainVoucher) 的业务逻辑层: holds voucher heads and saves them through the
 * DB class.</p>
 */
public class BLAccMainVoucher {
	private Vector schemas = new Vector();

	/**
	 * Adds a copy of the head, so that a caller may fill one schema object again for the next voucher.
	 */
	public void setArr(AccMainVoucherSchema iAccMainVoucherSchema) throws Exception {
		// Copied so that later changes to the caller's object do not reach the head already held.
		AccMainVoucherSchema schema = new AccMainVoucherSchema();
		schema.setSchema(iAccMainVoucherSchema);
		schemas.add(schema);
	}

	public AccMainVoucherSchema getArr(int index) throws Exception {
		return (AccMainVoucherSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Inserts every head held.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBAccMainVoucher dbAccMainVoucher = new DBAccMainVoucher();
		// One DB object serves every head: setSchema replaces its row before each insert, and
		// heads go in the order they were added.
		for (int i = 0; i < schemas.size(); i++) {
			dbAccMainVoucher.setSchema((AccMainVoucherSchema) schemas.get(i));
			dbAccMainVoucher.insert(dbpool);
		}
	}
}
