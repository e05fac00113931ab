package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.bl.action.domain.BLPrpNoDutyDrawSumAction;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.util.Collection;

/**
 * Facade of 未到期责任准备金 (no-duty) draw sums, table PrpNoDutyDrawSum: each method opens its own
 * DBManager on the DDCCDATASOURCE source, runs BLPrpNoDutyDrawSumAction and closes it. The UI
 * commands PrpNoDutyDrawSum* load it by name.
 */
public class BLPrpNoDutyDrawSumFacade {
	/**
	 * The draw sums of the conditions.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			// The source name comes from SysConfig on every call, so all four methods read from
			// the same source.
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			return new BLPrpNoDutyDrawSumAction().findByConditions(dbManager, conditions);
		} finally {
			// This runs whether the query returned or threw, so the connection is released either
			// way.
			dbManager.close();
		}
	}

	/**
	 * One page of the draw sums of the conditions.
	 */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// The conditions go to the action unchanged, because this facade makes no blank check.
			return new BLPrpNoDutyDrawSumAction().findByConditions(dbManager, conditions, pageNo, rowsPerPage);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The distinct risk codes of the draw sums of the conditions.
	 */
	public Collection getRiskCode(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// Reads begin no transaction, and the result is computed before finally closes the
			// connection.
			return new BLPrpNoDutyDrawSumAction().getRiskCode(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}

	/**
	 * The distinct currencies of the draw sums of the conditions.
	 */
	public Collection getCurrency(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			return new BLPrpNoDutyDrawSumAction().getCurrency(dbManager, conditions);
		} finally {
			dbManager.close();
		}
	}
}
