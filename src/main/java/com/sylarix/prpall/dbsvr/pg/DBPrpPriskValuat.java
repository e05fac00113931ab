package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPriskValuatSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Title: DBPrpPriskValuat</p>
 * <p>Description: 表 PrpPriskValuat 的数据访问层: inserts the row it holds, counts and reads rows by conditions and reads
 * the rows of an endorsement, through DbPool.</p>
 */
public class DBPrpPriskValuat extends PrpPriskValuatSchema {
	/**
	 * Inserts the row this object holds.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The placeholder order follows the column list. SerialNo is bound as a string like the
		// rest.
		dbpool.prepareStatement(" Insert Into PrpPriskValuat(EndorseNo, PolicyNo, RiskCode, RiskValuatCode, RiskValuatValue," +
				" SerialNo, ValuatDesc, Remark, Flag)" +
				" values(?,?,?,?,?,?,?,?,?)");
		int index = 1;
		dbpool.setString(index++, getEndorseNo());
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getRiskValuatCode());
		dbpool.setString(index++, getRiskValuatValue());
		dbpool.setString(index++, getSerialNo());
		dbpool.setString(index++, getValuatDesc());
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
			// strWhere is appended after WHERE as it stands and must form a full condition. The
			// finally closes the connection on every path.
			return dbpool.getCount(" SELECT COUNT(*) FROM PrpPriskValuat WHERE " + strWhere);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPriskValuatSchema objects, on a connection of its own.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The rows are read into the Vector before the connection closes.
			return findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The rows the query gives, as PrpPriskValuatSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		return toSchemas(dbpool.query(strSQL));
	}

	/**
	 * The rows of the endorsement.
	 */
	public Vector findByEndorseNo(DbPool dbpool, String iEndorseNo) throws Exception {
		dbpool.prepareStatement(" Select * From PrpPriskValuat Where EndorseNo = ?");
		dbpool.setString(1, iEndorseNo);
		// All rows are read before closePreparedStatement, so the returned Vector does not depend
		// on the statement.
		Vector vector = toSchemas(dbpool.executePreparedQuery());
		dbpool.closePreparedStatement();
		return vector;
	}

	private static Vector toSchemas(ResultSet rs) throws Exception {
		Vector vector = new Vector();
		while (rs.next()) {
			PrpPriskValuatSchema schema = new PrpPriskValuatSchema();
			setValues(schema, rs);
			vector.add(schema);
		}
		rs.close();
		return vector;
	}

	/**
	 * Columns are read by name, so a query passed to findByConditions must return all nine, in any
	 * order.
	 */
	private static void setValues(PrpPriskValuatSchema schema, ResultSet rs) throws Exception {
		schema.setEndorseNo(rs.getString("EndorseNo"));
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		schema.setRiskValuatCode(rs.getString("RiskValuatCode"));
		// RiskValuatValue is read as a string, unlike SerialNo.
		schema.setRiskValuatValue(rs.getString("RiskValuatValue"));
		// getInt gives 0 for SQL NULL, so a missing SerialNo reads back as "0", not null.
		schema.setSerialNo("" + rs.getInt("SerialNo"));
		schema.setValuatDesc(rs.getString("ValuatDesc"));
		schema.setRemark(rs.getString("Remark"));
		schema.setFlag(rs.getString("Flag"));
	}
}
