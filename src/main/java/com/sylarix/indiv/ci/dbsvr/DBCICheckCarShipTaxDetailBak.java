package com.sylarix.indiv.ci.dbsvr;

import com.sylarix.indiv.ci.schema.CICheckCarShipTaxDetailBakSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>DBCICheckCarShipTaxDetailBak</p> 表 CICheckCarShipTaxDetailBak (车船税核对明细备份) 的数据访问: 经 DbPool 插入和查询 CICheckCarShipTaxDetailBakSchema 记录。
 */
public class DBCICheckCarShipTaxDetailBak extends CICheckCarShipTaxDetailBakSchema {
	/** Inserts this record into CICheckCarShipTaxDetailBak. */
	public void insert(DbPool dbpool) throws Exception {
		// Only PolicyNo is written. Any other column of the table gets its database default.
		dbpool.prepareStatement("Insert Into CICheckCarShipTaxDetailBak(PolicyNo) Values(?)");
		int i = 1;
		dbpool.setString(i++, getPolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/** The number of records of CICheckCarShipTaxDetailBak that the where part selects. */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		ResultSet rs = dbpool.query(SqlUtils.getWherePartForGetCount("Select Count(*) From CICheckCarShipTaxDetailBak Where " + strWhere));
		// When the result has no row, the count is 0.
		int intCount = rs.next() ? rs.getInt(1) : 0;
		rs.close();
		return intCount;
	}

	/**
	 * This overload opens a connection on DDCCDATASOURCE and closes it in the finally.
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

	/** Runs the select statement and returns its rows as CICheckCarShipTaxDetailBakSchema objects. */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws Exception {
		// Any select passed in must include PolicyNo, the one column load reads. Extra columns are
		// ignored.
		Vector vData = new Vector();
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			CICheckCarShipTaxDetailBakSchema schema = new CICheckCarShipTaxDetailBakSchema();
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
	static void load(CICheckCarShipTaxDetailBakSchema schema, ResultSet rs) throws Exception {
		// A SQL NULL PolicyNo is set as null.
		schema.setPolicyNo(rs.getString("PolicyNo"));
	}
}
