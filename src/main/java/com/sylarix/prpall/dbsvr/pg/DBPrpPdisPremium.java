package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPdisPremiumSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpPdisPremium</p>
 * <p>Description: 表 PrpPdisPremium 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpPdisPremium extends PrpPdisPremiumSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Eleven columns, eleven placeholders and eleven bindings below, all in one order.
		dbpool.prepareStatement(" Insert Into PrpPdisPremium(ClassCode, RiskCode, EndorseNo, PolicyNo, CertiNo, CertiType," +
				" DisRate, Currency, DisFee, GenerateDate, GenerateTime)" +
				" values(?,?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getCertiNo());
		dbpool.setString(index++, getCertiType());
		dbpool.setString(index++, getDisRate());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getDisFee());
		// GenerateDate is bound as a date-time, and GenerateTime as plain text.
		dbpool.setDateTime(index++, getGenerateDate());
		dbpool.setString(index++, getGenerateTime());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of rows that meet the conditions (the text after WHERE).
	 */
	public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// strWhere is put after WHERE as given, so it must be a whole SQL condition.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpPdisPremium WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPdisPremiumSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The rows are copied before the finally closes this call's own connection.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPdisPremiumSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL must select every column setValues reads by name. dbpool stays open for the
		// caller.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpPdisPremiumSchema schema = new PrpPdisPremiumSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpPdisPremiumSchema schema, ResultSet rs) throws Exception {
		schema.setClassCode(rs.getString("ClassCode"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setCertiNo(rs.getString("CertiNo"));
		schema.setCertiType(rs.getString("CertiType"));
		// DisRate is read with getString and keeps the column's own text, with NULL as null.
		// DisFee goes through getDouble, so a stored 25 becomes "25.0" and a NULL becomes "0.0".
		schema.setDisRate(rs.getString("DisRate"));
		schema.setCurrency(rs.getString("Currency"));
		schema.setDisFee("" + rs.getDouble("DisFee"));
		// GenerateDate is turned to text through DateTime at YEAR_TO_DAY, and the same text is
		// bound back with setDateTime on insert.
		schema.setGenerateDate(new DateTime(rs.getTimestamp("GenerateDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setGenerateTime(rs.getString("GenerateTime"));
	}
}
