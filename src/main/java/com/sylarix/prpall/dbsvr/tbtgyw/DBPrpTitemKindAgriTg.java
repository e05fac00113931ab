package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTitemKindAgriTgSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpTitemKindAgriTg: reads the rows of PrpTitemKindAgriTgSchema through DbPool.
 */
public class DBPrpTitemKindAgriTg extends PrpTitemKindAgriTgSchema {
	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTitemKindAgriTgSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The caller's select must return every column load reads, or the lookup by label throws
		// SQLException. No rows gives an empty Vector.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpTitemKindAgriTgSchema schema = new PrpTitemKindAgriTgSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpTitemKindAgriTgSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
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
	private static void load(PrpTitemKindAgriTgSchema schema, ResultSet rs) throws SQLException {
		schema.setProposalNo(rs.getString("ProposalNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setItemKindNo(rs.getString("ItemKindNo"));
		schema.setKindCode(rs.getString("KindCode"));
		// getDouble turns SQL NULL into 0, so these six amounts read as "0.0" when empty. 12.5
		// gives "12.5" and 300 gives "300.0".
		schema.setUnitOutput(rs.getDouble("UnitOutput") + "");
		schema.setUnitCost(rs.getDouble("UnitCost") + "");
		schema.setProportion(rs.getDouble("Proportion") + "");
		schema.setDepreciationRate(rs.getDouble("DepreciationRate") + "");
		schema.setUnitAmount(rs.getDouble("UnitAmount") + "");
		schema.setGrossQuantity(rs.getDouble("GrossQuantity") + "");
		schema.setDiscountType(rs.getString("DiscountType"));
		schema.setFlag(rs.getString("Flag"));
		schema.setRemark(rs.getString("Remark"));
		schema.setTimes(rs.getString("Times"));
		// StartDate keeps the driver's text for the column, while EndDate below goes through
		// DateTime at YEAR_TO_DAY, so the two need not share one format.
		schema.setStartDate(rs.getString("StartDate"));
		schema.setEndDate(new DateTime(rs.getTimestamp("EndDate"), DateTime.YEAR_TO_DAY).toString());
		// DistributingRate and TimesAmount use getString, so NULL stays null here instead of
		// becoming "0.0" as the amounts above do.
		schema.setDistributingRate(rs.getString("DistributingRate"));
		schema.setInsureArea(rs.getString("InsureArea"));
		schema.setTimesAmount(rs.getString("TimesAmount"));
	}
}
