package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainCoeffSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpGJmainCoeff</p>
 * <p>Description: 表 PrpGJmainCoeff 的数据访问层: inserts the row it holds and counts and reads rows by conditions,
 * through DbPool.</p>
 */
public class DBPrpGJmainCoeff extends PrpGJmainCoeffSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Eleven columns and eleven placeholders. The set calls below must follow this order
		// exactly.
		dbpool.prepareStatement(" Insert Into PrpGJmainCoeff(EndorseNo, PolicyNo, RiskCode, Coefficient1, Coefficient2," +
				" Coefficient3, Coefficient4, Coefficient5, Coefficient6, Remark, Flag)" +
				" values(?,?,?,?,?,?,?,?,?,?,?)");
		// Binding is by position from 1. Coefficient1 is index 4 and Flag is index 11.
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getCoefficient1());
		dbpool.setString(index++, getCoefficient2());
		dbpool.setString(index++, getCoefficient3());
		dbpool.setString(index++, getCoefficient4());
		dbpool.setString(index++, getCoefficient5());
		dbpool.setString(index++, getCoefficient6());
		dbpool.setString(index++, getRemark());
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
			// strWhere is appended after WHERE unchanged. It must hold a condition, since an empty
			// string leaves the statement incomplete.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpGJmainCoeff WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJmainCoeffSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The connection is closed in finally only after every row has been copied into schema
			// objects.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpGJmainCoeffSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpGJmainCoeffSchema schema = new PrpGJmainCoeffSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	private static void setValues(PrpGJmainCoeffSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		// Coefficients are read as double and turned into text. A stored 1.2 gives "1.2", a whole
		// 1 gives "1.0", and a NULL gives "0.0", never null.
		schema.setCoefficient1("" + rs.getDouble("Coefficient1"));
		schema.setCoefficient2("" + rs.getDouble("Coefficient2"));
		schema.setCoefficient3("" + rs.getDouble("Coefficient3"));
		schema.setCoefficient4("" + rs.getDouble("Coefficient4"));
		schema.setCoefficient5("" + rs.getDouble("Coefficient5"));
		schema.setCoefficient6("" + rs.getDouble("Coefficient6"));
		// Remark and Flag are read as strings, so a NULL in either stays null.
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
