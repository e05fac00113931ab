package com.sylarix.sff.blsvr;

import com.sylarix.prpall.dbsvr.jf.DBPrpIfaceExchange;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

/**
 * <p>Title: BLPrpIfaceExchange</p>
 * <p>Description: 财务接口交换 of the finance layer: puts a business that the finance system (UFSOFT)
 * is to take over into its exchange table Iface_Exchange, through DBPrpIfaceExchange: the type of
 * business (1001 a policy, 1003 a compensation), its number, the company that made it, the time,
 * and 0 as dealt (DealNum) and deleted (Dr) marks, so that the finance system picks it up.</p>
 */
public class BLPrpIfaceExchange {
	/**
	 * Records an issued policy.
	 */
	public void saveIfaceExchange(DbPool dbpool, PrpCmainSchema iPrpCmainSchema, String iSynCode, String iTypeCode)
			throws Exception {
		// The policy's ComCode goes into Freeitem1.
		save(dbpool, iPrpCmainSchema.getComCode(), iSynCode, iTypeCode);
	}

	/**
	 * Records a compensation (计算书).
	 */
	public void saveIfaceExchange(DbPool dbpool, PrpLcompensateSchema iPrpLcompensateSchema, String iSynCode,
			String iTypeCode) throws Exception {
		// The compensation's ComCode goes into Freeitem1.
		save(dbpool, iPrpLcompensateSchema.getComCode(), iSynCode, iTypeCode);
	}

	/**
	 * Both overloads differ only in where ComCode comes from.
	 */
	private void save(DbPool dbpool, String iComCode, String iSynCode, String iTypeCode) throws Exception {
		DBPrpIfaceExchange dbPrpIfaceExchange = new DBPrpIfaceExchange();
		dbPrpIfaceExchange.setTypeCode(iTypeCode);
		dbPrpIfaceExchange.setSynCode(iSynCode);
		// DealNum 0 and Dr 0 mark the row as not yet dealt with and not deleted, so the finance
		// system picks it up.
		dbPrpIfaceExchange.setDealNum("0");
		dbPrpIfaceExchange.setFreeitem1(iComCode);
		dbPrpIfaceExchange.setFreeitem5("0");
		// Ts is the current time as text in the form yyyy-MM-dd HH:mm:ss.
		dbPrpIfaceExchange.setTs(new ChgDate().getCurrentTime("yyyy-MM-dd HH:mm:ss"));
		dbPrpIfaceExchange.setDr("0");
		// Inserts on the caller's pool, inside the caller's transaction.
		dbPrpIfaceExchange.insert(dbpool);
	}
}
