package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPdangerPlanSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpPdangerPlan</p>
 * <p>Description: 表 PrpPdangerPlan 的数据访问层: inserts the row it holds, counts and reads rows by conditions and reads
 * the rows of an endorsement, through DbPool.</p>
 */
public class DBPrpPdangerPlan extends PrpPdangerPlanSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Nine columns, nine placeholders and nine bindings below, all in one order.
		dbpool.prepareStatement(" Insert Into PrpPdangerPlan(EndorseNo, DangerNo, SerialNo, PayNo, PlanDate, Currency," +
				" PlanFee, ChgPlanFee, Flag)" +
				" values(?,?,?,?,?,?,?,?,?)");
		int index = 1;
		// getEndorse feeds the EndorseNo column, and setValues reads it back through setEndorse.
		dbpool.setString(index++, getEndorse());
		dbpool.setString(index++, getDangerNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getPayNo());
		// PlanDate is held as text and bound as a date-time, while setValues turns it back to text
		// through DateTime at YEAR_TO_DAY.
		dbpool.setDateTime(index++, getPlanDate());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getPlanFee());
		dbpool.setString(index++, getChgPlanFee());
		dbpool.setString(index++, getFlag());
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
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpPdangerPlan WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPdangerPlanSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPdangerPlanSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL must select every column setValues reads by name. dbpool stays open for the
		// caller.
		return toSchemas(dbpool.query(strSQL));
	}

	/**
	 * The rows of the endorsement.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		// The endorsement number is bound as a parameter and needs no quoting. The statement is
		// closed only after all rows are read, and dbpool stays open.
		dbpool.prepareStatement(" Select * From PrpPdangerPlan Where EndorseNo = ?");
		dbpool.setString(1, iEndorseNo);
		Vector vector = toSchemas(dbpool.executePreparedQuery());
		dbpool.closePreparedStatement();
		return vector;
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpPdangerPlanSchema schema = new PrpPdangerPlanSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpPdangerPlanSchema schema, ResultSet rs) throws Exception {
		schema.setEndorse(rs.getString("EndorseNo"));
		// DangerNo, SerialNo and PayNo come back as int text. A stored 2 gives "2", and a NULL
		// gives "0".
		schema.setDangerNo("" + rs.getInt("DangerNo"));
		schema.setSerialNo("" + rs.getInt("SerialNo"));
		schema.setPayNo("" + rs.getInt("PayNo"));
		schema.setPlanDate(new DateTime(rs.getTimestamp("PlanDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setCurrency(rs.getString("Currency"));
		// For a NULL PlanFee or ChgPlanFee, getDouble gives "0.0".
		schema.setPlanFee("" + rs.getDouble("PlanFee"));
		schema.setChgPlanFee("" + rs.getDouble("ChgPlanFee"));
		schema.setFlag(rs.getString("Flag"));
	}
}
