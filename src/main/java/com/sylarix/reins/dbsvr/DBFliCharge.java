package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FliChargeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBFliCharge</p>
 * <p>Description: 表 FliCharge (分赔费用) 的数据访问层: inserts the row it holds, counts and reads rows by
 * conditions, through DbPool.</p>
 */
public class DBFliCharge extends FliChargeSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Eleven columns and eleven placeholders. The setString calls below must keep this exact
		// order.
		dbpool.prepareStatement(" Insert Into FliCharge(RepayNo, RepolicyNo, SerialNo, YourPayNo, RiskCode, ChargeCode, ChargeName, Currency,"
				+ " ChargeAmount, SumRealPay, Flag"
				+ ") values(?,?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getRepayNo());
		dbpool.setString(index++, getRepolicyNo());
		// SerialNo is bound as held, unlike the two amounts, so a blank SerialNo is inserted as a
		// blank.
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getYourPayNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getChargeCode());
		dbpool.setString(index++, getChargeName());
		dbpool.setString(index++, getCurrency());
		// A null or blank amount is inserted as NULL, and any other value is trimmed, so " 12.5 "
		// goes in as "12.5".
		dbpool.setString(index++, blankToNull(getChargeAmount()));
		dbpool.setString(index++, blankToNull(getSumRealPay()));
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// The count uses the conditions as reshaped by SqlUtils.getWherePartForGetCount, not
		// strWhere as given.
		return dbpool.getCount(" SELECT COUNT(*) FROM FliCharge WHERE " + SqlUtils.getWherePartForGetCount(strWhere));
	}

	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as FliChargeSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// strSQL is a whole SELECT. This method opens a connection of its own and closes it in
		// finally.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as FliChargeSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vector = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			FliChargeSchema schema = new FliChargeSchema();
			schema.setRepayNo(rs.getString("RepayNo"));
			schema.setRepolicyNo(rs.getString("RepolicyNo"));
			schema.setSerialNo(rs.getString("SerialNo"));
			schema.setYourPayNo(rs.getString("YourPayNo"));
			schema.setRiskCode(rs.getString("RiskCode"));
			schema.setChargeCode(rs.getString("ChargeCode"));
			schema.setChargeName(rs.getString("ChargeName"));
			schema.setCurrency(rs.getString("Currency"));
			// rs.getDouble gives 0 for SQL NULL, so an amount inserted as NULL from a blank reads
			// back as "0.0", not blank. A stored 12 reads back as "12.0".
			schema.setChargeAmount("" + rs.getDouble("ChargeAmount"));
			schema.setSumRealPay("" + rs.getDouble("SumRealPay"));
			schema.setFlag(rs.getString("Flag"));
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static String blankToNull(String value) {
		// null, "" and "  " all give null; any other value comes back trimmed.
		return value == null || value.trim().length() == 0 ? null : value.trim();
	}
}
