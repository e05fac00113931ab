package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCaddressReinsCiSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Table class of PrpCaddressReinsCi: inserts and reads the rows of PrpCaddressReinsCiSchema through DbPool.
 */
public class DBPrpCaddressReinsCi extends PrpCaddressReinsCiSchema {
	/**
	 * Inserts this record into PrpCaddressReinsCi.
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Six columns and six ?. The setString calls must follow this order, with PolicyNo first
		// and Flag last.
		String strSQL = " Insert Into PrpCaddressReinsCi(PolicyNo, RiskCode, AddressNo, AddressCode, AddressName,"
				+ "Flag) Values("
				+ "?,?,?,?,?,?)";
		dbpool.prepareStatement(strSQL);
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.setString(i++, getRiskCode());
		dbpool.setString(i++, getAddressNo());
		dbpool.setString(i++, getAddressCode());
		dbpool.setString(i++, getAddressName());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The number of records of PrpCaddressReinsCi that the where part selects.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended as SQL text after "Where" and must be a complete condition.
		String strSQL = SqlUtils.getWherePartForGetCount(" Select Count(*) From PrpCaddressReinsCi Where " + strWhere);
		ResultSet rs = dbpool.query(strSQL);
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * The number of records of PrpCaddressReinsCi that the where part selects.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		// Opens its own connection. The finally closes it even when the count throws.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCaddressReinsCiSchema objects.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		Vector vData = new Vector();
		// The statement runs as given and must select the six columns that load reads by name.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			PrpCaddressReinsCiSchema schema = new PrpCaddressReinsCiSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	/**
	 * Runs the query (the whole select statement) and returns its rows as PrpCaddressReinsCiSchema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		// Same ownership as getCount(String): the connection lives only for this one query.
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
	private static void load(PrpCaddressReinsCiSchema schema, ResultSet rs) throws SQLException {
		schema.setPolicyNo(rs.getString("PolicyNo"));
		schema.setRiskCode(rs.getString("RiskCode"));
		// Every column, AddressNo included, is read as text, so a NULL reaches the schema as null.
		schema.setAddressNo(rs.getString("AddressNo"));
		schema.setAddressCode(rs.getString("AddressCode"));
		schema.setAddressName(rs.getString("AddressName"));
		schema.setFlag(rs.getString("Flag"));
	}
}
