/*
 * Calls the stored procedure POLICY_AUTO_PrpDclause once. It passes yesterday's date as a
 * yyyy-MM-dd string, over a connection opened from the data source named by the DDCCDATASOURCE
 * setting. Any failure is printed and rethrown to the caller.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.claim.util.DateTime;
import com.sylarix.utility.SysConfig;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 以前一天的日期调用存储过程POLICY_AUTO_PrpDclause
 */
public  class AutoPolicynoOfPrpDclause  {
	
	 public void execute()throws Exception {
		// 定义变量
		String forward = "success";		
		Connection conn = null;
		CallableStatement cstat = null;
		DBManager dbManager=null;	
		String sql="";
		String p_date="";
		try{
			//取当前日期 往前1天
			DateTime date=new DateTime(new Date());//取当前日期
			// The date is moved back one day before it is formatted, so the procedure always
			// receives the previous calendar day.
			date.addDay(-1);//往前1天
			//日期格式化
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// 将日期转为字符串
			p_date = sdf.format(date);
			//创建数据库连接对象
			dbManager=new DBManager();	
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			conn=dbManager.getConnection();
			conn.setAutoCommit(false);
			//准备SQL语句
			sql="{ call POLICY_AUTO_PrpDclause(?)}";
			// 预编译存储过程调用
			cstat = conn.prepareCall(sql);	
			//给参数赋值
			cstat.setString(1, p_date);
			// 调用存储过程
			cstat.execute();
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}finally{
			// Statement, connection and manager are closed in that order. A failure while closing
			// is only printed, so it cannot replace an exception already thrown from the try
			// block.
			try{
				if(cstat!=null)cstat.close();
				if(conn!=null)conn.close();
				dbManager.close();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
