/*
 * Writes one message record per call into PrpPolicyCheckLog. Each call opens a connection by the
 * configured JNDI name, inserts, commits, and closes the connection in finally.
 */
package com.sylarix.prpall.policycheck;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 报文日志业务处理类
 */
public class BLPrpPolicyCheckLog {

	public void save(String transid,String in_out,String xml)throws Exception {
		DBManager manager = new DBManager();
		try {
			manager.open(AppConfig.get("sysconst.DBJNDI"));
			String sqlString=" insert into PrpPolicyCheckLog (transid,requesttype,content,other1,other2,flowintime) ";
					// Single quotes are doubled before each value is quoted. other1 and other2 are
					// stored empty, and flowintime takes the database clock.
					sqlString+=" values('"+escapeSql(transid)+"','"+escapeSql(in_out)+"','"+escapeSql(xml)+"','','',sysdate)";
					System.out.println(sqlString);
			manager.executeQuery(sqlString);
			manager.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			manager.close();
		}
	}

	/** 转义SQL字符串字面量中的单引号 */
	private static String escapeSql(String value) {
		// A null value stays null, and the string concatenation above then writes it as the text
		// null inside the quotes.
		return value == null ? null : value.replace("'", "''");
	}
	
}
