package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTfeildTgSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Table class of PrpTfeildTg: reads the rows of PrpTfeildTgSchema through DbPool.
 */
public class DBPrpTfeildTg extends PrpTfeildTgSchema {
	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(DbPool dbpool, String iProposalNo) throws Exception {
		String strSQL = " Select * From PrpTfeildTg Where ProposalNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		ResultSet rs = dbpool.executePreparedQuery();
		// 100 stays the result when no row matches, and this object then keeps whatever values it
		// held before.
		int intResult = 100;
		// Only the first row is loaded. The query sets no order, so with several rows for one
		// ProposalNo the row taken is not fixed.
		if (rs.next()) {
			load(this, rs);
			intResult = 0;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Loads the record of the key into this object: 0 when found, 100 when not.
	 */
	public int getInfo(String iProposalNo) throws Exception {
		int intResult;
		DbPool dbpool = new DbPool();
		// Opened before the try, so close follows only a successful open, and then runs even when
		// the lookup throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intResult = getInfo(dbpool, iProposalNo);
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Copies the columns of the current row into the schema.
	 */
	private static void load(PrpTfeildTgSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setFeildNo(rs.getString("FeildNo"));
		schema.setFeildName(rs.getString("FeildName"));
		schema.setFeildArea(rs.getString("FeildArea"));
		schema.setRichFlyCode(rs.getString("RichFlyCode"));
		schema.setRichFlyCName(rs.getString("RichFlyCName"));
	}
}
