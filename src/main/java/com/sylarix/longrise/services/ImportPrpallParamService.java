/*
 * Singleton service that sets one column in a named table for the rows matched by policy number
 * and one extra column condition. updatePL checks the table and column names, then queries on one
 * connection to confirm that a matching row exists. Only then does it run a parameterized UPDATE
 * on a second connection and commit it. Errors during these steps come back as a failure message
 * rather than an exception.
 */
package com.sylarix.longrise.services;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class ImportPrpallParamService {

	private static Logger logger;
	private static ImportPrpallParamService instance;
	
	static {
		logger = Logger.getLogger(ImportPrpallParamService.class);
		instance = new ImportPrpallParamService();
	}
	
	public static ImportPrpallParamService getInstance(){
		return instance;
	}

	/**
	 * 按保单号及附加条件修改指定表中某一字段的值
	 * 
	 * @param TableName     表名
	 * @param Columns       要修改的字段
	 * @param ColumnsValue  修改后的值
	 * @param PolicyNo      保单号
	 * @param Columns1      附加条件字段
	 * @param ColumnsValue1 附加条件值
	 * @return 处理结果信息
	 * @throws Exception
	 */

	public String updatePL(String TableName,String Columns,String ColumnsValue,String PolicyNo,String Columns1,String ColumnsValue1) throws Exception {
		// message is what the method returns; messageFlag is set to "0" only when no row matches,
		// and that skips the update.
		String message = "";
		String messageFlag = "";
		DBManager dbManager = new DBManager();
		DBManager dbManager1 = new DBManager();
        StringBuffer sql_update = new StringBuffer(100);
        StringBuffer sql_search = new StringBuffer(200);
        // These names are concatenated into the SQL rather than bound, so they are checked first;
        // a bad name throws IllegalArgumentException before the try, so the caller receives it.
        if (!isIdentifier(TableName) || !isIdentifier(Columns) || !isIdentifier(Columns1)) {
            throw new IllegalArgumentException("invalid table or column name");
        }
        try {
            dbManager1.open(AppConfig.get("sysconst.DBJNDI"));
            //begin transaction
            dbManager1.beginTransaction();
            //generate search sql statement
            sql_search.append("SELECT ");
            sql_search.append("policyNo,");             //保单号
            sql_search.append(Columns);             
            sql_search.append(" FROM " + TableName+" ");   
            // Values are quoted inline here only for the log; the executed query binds them as
            // parameters.
            if (logger.isDebugEnabled()) {
                StringBuffer dbuf = new StringBuffer(sql_search.length()*4);
                dbuf.append(sql_search.toString());
                dbuf.append(" WHERE ");
                dbuf.append(" policyNo=").append("'").append(PolicyNo).append("' ");
                dbuf.append(" and " + Columns1 + "=").append("'").append(ColumnsValue1).append("' ");
                logger.debug(dbuf.toString());
            }
            sql_search.append(" WHERE " );
            sql_search.append(" policyNo = ? ");  
            sql_search.append(" and " + Columns1 + " = ? " );  
            dbManager1.prepareStatement(sql_search.toString());
            dbManager1.setString(1, PolicyNo);
            dbManager1.setString(2, ColumnsValue1);
            ResultSet rs  =dbManager1.executePreparedQuery();
            // The body runs at most once: it sets the not-found message and flag only if the first
            // next() finds no row.
            while(!rs.next()){
            	message = "修改的数据未查询到!";
            	messageFlag = "0";
            	break;
            }
            rs.close();
            if(!"0".equals(messageFlag)){
            	//open db
	            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
	            //begin transaction
	            dbManager.beginTransaction();
	            //generate update sql statement
	            sql_update.append("Update " + TableName +" set " + Columns +"= ? ");
	            if (logger.isDebugEnabled()) {
	                StringBuffer dbuf = new StringBuffer(sql_update.length()*4);
	                dbuf.append(sql_update.toString());
	                dbuf.append("WHERE ");
	                dbuf.append("policyNo=").append("'").append(PolicyNo).append("'");
	                dbuf.append(" and " + Columns1 + "=").append("'").append(ColumnsValue1).append("'");
	                logger.debug(dbuf.toString());
	            }
	            sql_update.append("Where policyNo=? ");
	            sql_update.append( " and " + Columns1 + " = ? " );  
	            dbManager.prepareStatement(sql_update.toString());
	            // Bind order follows the placeholders: the new value for SET, then the policy
	            // number, then the extra condition value.
	            dbManager.setString(1, ColumnsValue);
	            dbManager.setString(2, PolicyNo);
	            dbManager.setString(3, ColumnsValue1);
	            dbManager.executePreparedUpdate();
	            dbManager.commitTransaction();
            message = "运行成功！";
            }
        } catch (Exception e) {
        	e.printStackTrace();
        	// Failures are not rethrown: the update connection is rolled back and a failure text
        	// is returned.
        	dbManager.rollbackTransaction();
        	message = "sorry，失败！";
        } finally {
            dbManager.close();
            dbManager1.close();
        }
        return message;
    }

	/**
	 * Accepts a plain identifier or a single dot-qualified pair: "tbl" and "s.col" pass; "a b",
	 * "1col", "x;y" and null fail.
	 */
	private static boolean isIdentifier(String name) {
		return name != null && name.matches("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?");
	}
	
	
}
