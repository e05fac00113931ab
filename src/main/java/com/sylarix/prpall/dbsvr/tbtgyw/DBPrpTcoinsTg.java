package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTcoinsTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTcoinsTg: reads the rows of PrpTcoinsTgSchema through DbPool.
 */
public class DBPrpTcoinsTg extends PrpTcoinsTgSchema {
	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTcoinsTgSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// strSQL runs exactly as given, with no bound parameters, so the caller writes the whole
		// statement. It must select every column load reads by name, or the lookup throws
		// SQLException. No rows gives an empty Vector, never null.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTcoinsTgSchema schema = new PrpTcoinsTgSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTcoinsTgSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		// open sits before the try, so close runs only for a pool that opened, and then even when
		// the query throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpTcoinsTgSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setSerialNo(rs.getString("SerialNo"));
		schema.setMainProposalNo(rs.getString("MainProposalNo"));
		schema.setCoinsCode(rs.getString("CoinsCode"));
		schema.setCoinsName(rs.getString("CoinsName"));
		schema.setCoinsType(rs.getString("CoinsType"));
		// getDouble reads SQL NULL as 0, so an empty rate is stored as "0.0". A rate of 50 becomes
		// "50.0".
		schema.setCoinsRate(rs.getDouble("CoinsRate") + "");
		schema.setFlag(rs.getString("Flag"));
		schema.setChiefFlag(rs.getString("ChiefFlag"));
		schema.setProportionFlag(rs.getString("ProportionFlag"));
		schema.setReinsCiFlag(rs.getString("ReinsCiFlag"));
		schema.setCoinsFlag(rs.getString("CoinsFlag"));
		schema.setCoinsTreatyNo(rs.getString("CoinsTreatyNo"));
	}
}
