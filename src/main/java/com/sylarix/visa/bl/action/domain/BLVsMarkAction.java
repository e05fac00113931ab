package com.sylarix.visa.bl.action.domain;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.visa.dto.domain.VsMarkDto;
import com.sylarix.visa.resource.dtofactory.domain.DBVsMark;

/**
 * 单证流水 VsMark on the caller's DBManager, so transaction control stays with the caller.
 */
public class BLVsMarkAction {

	/** The certificate of the serial number and code, null when there is none. */
	public VsMarkDto findByPrimaryKey(DBManager dbManager, String visaSerialNo, String visaCode) throws Exception {
		// Serial number first, then code, as DBVsMark expects. Returns null when there is no row,
		// and starts no transaction.
		return new DBVsMark(dbManager).findByPrimaryKey(visaSerialNo, visaCode);
	}
}
