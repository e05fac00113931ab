/*
 * Looks up a visa serial number in the VsMark table for a caller-supplied WHERE clause. It opens
 * its own pooled connection from the DDCCDATASOURCE setting and closes it when done.
 */
package com.sylarix.visa.dbsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.visa.schema.VsMarkSchema;

import java.sql.ResultSet;

public class DBVsMarkOfPrp extends VsMarkSchema {
	/**
	 * 返回某一条件符合的验单流水号
	 * @param strWhere
	 * @return String
	 * @throws Exception
	 */
	public String findVisaSerialNoByConditions(String strWhere) throws Exception {
		String strVisaSerialNo = "";
		// ResultSet对象
		ResultSet rs;
		// 数据库连接池
		DbPool dbPool = new DbPool();
		// 打开数据连接
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 获得查询语句
			String strSQL = " SELECT visaserialno FROM VsMark WHERE "+ strWhere;
			rs = dbPool.query(strSQL);
			// 获取符合条件的visaserialno
			if (rs.next()) {
				strVisaSerialNo = rs.getString(1);
				rs.close(); 
			}
		} catch (Exception e) {
			throw e;
		} finally {
			dbPool.close();
		}
		return strVisaSerialNo;
	}
}
