package com.sylarix.account.blsvr;

import com.sylarix.account.schema.AccRawVoucherSchema;

import java.util.Vector;

/**
 * <p>Title: BLAccRawVoucher</p>
 * <p>Description: 原始凭证 (AccRawVoucher) 的业务逻辑层: holds the raw voucher sums that the plan
 * classes read by business number and take off one by one as they match them.</p>
 */
public class BLAccRawVoucher {
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(AccRawVoucherSchema iAccRawVoucherSchema) throws Exception {
		// Holds the caller's object itself, not a copy.
		schemas.add(iAccRawVoucherSchema);
	}

	public AccRawVoucherSchema getArr(int index) throws Exception {
		return (AccRawVoucherSchema) schemas.get(index);
	}

	/**
	 * Later entries move down one index, so a caller removing while walking forward must not skip
	 * the next one.
	 */
	public void remove(int index) throws Exception {
		schemas.remove(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}
}
