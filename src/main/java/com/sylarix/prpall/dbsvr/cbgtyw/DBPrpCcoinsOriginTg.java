/*
 * Writes one co-insurance origin row per call from the values held in this schema object.
 * insert(DbPool) binds them into a parameterised INSERT on a connection the caller owns. insert()
 * wraps that call in its own connection and transaction.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schematg.PrpCcoinsOriginTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

/**
 * Table class of PrpCcoinsOriginTg: inserts the rows of PrpCcoinsOriginTgSchema through DbPool.
 */
public class DBPrpCcoinsOriginTg extends PrpCcoinsOriginTgSchema {
	/**
	 * Inserts this record into PrpCcoinsOriginTg.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The eleven column names and eleven placeholders line up with the setString calls below
		// by position alone, so adding a column means changing all three in step.
		String strSQL = " Insert Into PrpCcoinsOriginTg(PolicyNo, SerialNo, MainPolicyNo, CoinsCode, CoinsName,"
				+ "CoinsType, CoinsRate, ChiefFlag, ProportionFlag, Flag, CoinsTreatyNo) Values("
				+ "?,?,?,?,?,?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getMainPolicyNo());
		dbpool.setString(i++, getCoinsCode());
		dbpool.setString(i++, getCoinsName());
		dbpool.setString(i++, getCoinsType());
		dbpool.setString(i++, getCoinsRate());
		dbpool.setString(i++, getChiefFlag());
		dbpool.setString(i++, getProportionFlag());
		dbpool.setString(i++, getFlag());
		dbpool.setString(i++, getCoinsTreatyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Inserts this record into PrpCcoinsOriginTg in a transaction of its own.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rolling back before the rethrow undoes a half-done insert, and the caller still gets
			// the original exception; finally then closes the pool on both paths.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
}
