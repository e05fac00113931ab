package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CICheckCarShipTaxbakSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCICheckCarShipTaxbak</p> 表 CICheckCarShipTaxbak (车船税核对备份) 的数据访问: 经 DbPool 插入和查询 CICheckCarShipTaxbakSchema 记录。
 */
public class DBCICheckCarShipTaxbak extends CICheckCarShipTaxbakSchema {
	/** Inserts this record into CICheckCarShipTaxbak. */
	public void insert(DbPool dbpool) throws Exception {
		// Only PolicyNo is written. Other columns of the table get their database defaults.
		dbpool.prepareStatement("Insert Into CICheckCarShipTaxbak(PolicyNo) Values(?)");
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CICheckCarShipTaxbak that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CICheckCarShipTaxbak Where " + strWhere));
		// A result with no row gives 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * This overload opens a connection on DDCCDATASOURCE and always closes it.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			intCount = getCount(dbpool, strWhere);
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/** Runs the select statement and returns its rows as CICheckCarShipTaxbakSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// The select must include PolicyNo, which load reads by name. Other columns are ignored.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CICheckCarShipTaxbakSchema schema = new CICheckCarShipTaxbakSchema();
			load(schema, rs);
			vData.add(schema);
		}
		rs.close();
		return vData;
	}

	public Vector findByConditions(String strSQL) throws Exception {
		Vector vData;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			vData = findByConditions(dbpool, strSQL);
		} finally {
			dbpool.close();
		}
		return vData;
	}

	/** Copies the columns of the current row into the schema. */
	static void load(CICheckCarShipTaxbakSchema schema, ResultSet rs) throws Exception {
		// A SQL NULL PolicyNo becomes null.
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}
