package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLthirdPartyStatusSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLthirdPartyStatus</p>
 * <p>Description: 表 PrpLthirdPartyStatus 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpLthirdPartyStatus extends PrpLthirdPartyStatusSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Ten placeholders in column order. SerialNo and AlternateHour are bound as ints,
		// AlternateDate as a date, the rest as strings.
		dbpool.prepareStatement(" Insert Into PrpLthirdPartyStatus(BusinessNo, BusinessType, SerialNo, AlternateType," +
				" AlternateFlag, ErrorNo, AlternateDate, AlternateHour, ErrorMessage, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getBusinessNo());
		dbpool.setString(index++, getBusinessType());
		// Bound with setInt, so SerialNo goes in as a number, not text.
		dbpool.setInt(index++, getSerialNo());
		dbpool.setString(index++, getAlternateType());
		dbpool.setString(index++, getAlternateFlag());
		dbpool.setString(index++, getErrorNo());
		// AlternateDate goes through setDateTime. The hour has a column of its own, AlternateHour.
		dbpool.setDateTime(index++, getAlternateDate());
		dbpool.setInt(index++, getAlternateHour());
		dbpool.setString(index++, getErrorMessage());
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
			// strWhere is added as SQL text after WHERE and must be a complete condition.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLthirdPartyStatus WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLthirdPartyStatusSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// A connection of its own, closed in finally even when reading throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLthirdPartyStatusSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	/**
	 * Each row becomes a new schema. An empty result gives an empty Vector.
	 */
	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpLthirdPartyStatusSchema schema = new PrpLthirdPartyStatusSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpLthirdPartyStatusSchema schema, ResultSet rs) throws Exception {
		schema.setBusinessNo(rs.getString("BusinessNo"));
		schema.setBusinessType(rs.getString("BusinessType"));
		// SerialNo is read with getInt, so an SQL NULL becomes 0.
		schema.setSerialNo(rs.getInt("SerialNo"));
		schema.setAlternateType(rs.getString("AlternateType"));
		schema.setAlternateFlag(rs.getString("AlternateFlag"));
		schema.setErrorNo(rs.getString("ErrorNo"));
		// AlternateDate is kept to the day. The time part is held in AlternateHour.
		schema.setAlternateDate(new DateTime(rs.getTimestamp("AlternateDate"), DateTime.YEAR_TO_DAY).toString());
		// An SQL NULL AlternateHour reads as 0, so a NULL and hour 0 look the same.
		schema.setAlternateHour(rs.getInt("AlternateHour"));
		schema.setErrorMessage(rs.getString("ErrorMessage"));
		schema.setFlag(rs.getString("Flag"));
	}
}
