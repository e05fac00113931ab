package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLrecaseSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpLrecase</p>
 * <p>Description: 表 PrpLrecase 的数据访问层: inserts the row it holds and counts and reads rows by conditions, through
 * DbPool.</p>
 */
public class DBPrpLrecase extends PrpLrecaseSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Seven placeholders in column order. Both dates are bound with setDateTime, the rest as
		// strings.
		dbpool.prepareStatement(" Insert Into PrpLrecase(ClaimNo, SerialNo, OpenCaseUserCode, OpenCaseDate," +
				" CloseCaseUserCode, CloseCaseDate, Flag)" +
				" values(?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getClaimNo());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getOpenCaseUserCode());
		dbpool.setDateTime(index++, getOpenCaseDate());
		dbpool.setString(index++, getCloseCaseUserCode());
		dbpool.setDateTime(index++, getCloseCaseDate());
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
			// strWhere is the text after WHERE, joined as SQL, so it must hold a full condition.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpLrecase WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLrecaseSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		// Uses a connection of its own that is closed in finally, so it cannot join a caller's
		// work on another DbPool.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpLrecaseSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// strSQL must be a whole SELECT that returns every column setValues reads by name.
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpLrecaseSchema schema = new PrpLrecaseSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		// The result set is closed once all rows are copied. The statement behind it is left to
		// dbpool.
		rs.close();
		return vector;
	}

	private static void setValues(PrpLrecaseSchema schema, ResultSet rs) throws Exception {
		schema.setClaimNo(rs.getString("ClaimNo"));
		// SerialNo is read as an int: SQL NULL gives "0", and 5 gives "5".
		schema.setSerialNo("" + rs.getInt("SerialNo"));
		schema.setOpenCaseUserCode(rs.getString("OpenCaseUserCode"));
		// OpenCaseDate is kept at YEAR_TO_DAY, so the time of day is dropped from the string.
		schema.setOpenCaseDate(new DateTime(rs.getTimestamp("OpenCaseDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setCloseCaseUserCode(rs.getString("CloseCaseUserCode"));
		// CloseCaseDate is read at YEAR_TO_DAY precision, like OpenCaseDate.
		schema.setCloseCaseDate(new DateTime(rs.getTimestamp("CloseCaseDate"), DateTime.YEAR_TO_DAY).toString());
		schema.setFlag(rs.getString("Flag"));
	}
}
