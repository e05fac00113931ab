/*
 * Extends DBPrpdcustomeridindexBase with two updaters for the Prpdcustomeridindex table, each
 * taking a map from Customerid to the new value of one column. Both loop over the map and build,
 * prepare and run one parameterized UPDATE per entry, so an empty map issues no SQL. A failure on
 * one entry stops the loop after the earlier entries have already been executed.
 */
package com.sylarix.prpall.policycheck.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Map;

public class DBPrpdcustomeridindex extends DBPrpdcustomeridindexBase {

    private static Logger logger = Logger.getLogger(DBPrpdcustomeridindex.class);
    
    public DBPrpdcustomeridindex(DBManager dbManager){
        super(dbManager);
    }
    
  //更新安心分组编号
    public void updateGroupNo(Map<String,Integer> map) throws Exception{
    	StringBuffer sql = null;
		// Entries are processed in the map's own iteration order, each with a freshly built
		// statement; every row whose Customerid matches the key is updated.
		for(Map.Entry<String,Integer> entry : map.entrySet()){
			sql = new StringBuffer(200);
			sql.append("UPDATE Prpdcustomeridindex SET ");
			sql.append("Sequenceno = ? ");
			if (logger.isDebugEnabled()){
	            StringBuffer logSql = new StringBuffer(sql.length() * 4);
	            logSql.append("UPDATE Prpdcustomeridindex SET ");
	            logSql.append("Sequenceno = ").append("'").append(entry.getValue()).append("' ");
	            logSql.append("WHERE ");
	            logSql.append("Customerid=").append("'").append(entry.getKey()).append("'");
	            logger.debug(logSql.toString());
	        }
			sql.append("WHERE ");
	        sql.append("Customerid = ?");
	        dbManager.prepareStatement(sql.toString());
	        // The Integer is bound as text via String.valueOf, so a null value becomes the string
	        // "null" rather than an SQL NULL.
	        dbManager.setString(1, String.valueOf(entry.getValue()));
	        dbManager.setString(2, entry.getKey());
	        dbManager.executePreparedUpdate();
		}
    }

    //更新是否上传标志
    public void updateIsUpload(Map<String,String> map) throws Exception{
    	StringBuffer sql = null;
		for(Map.Entry<String,String> entry : map.entrySet()){
			sql = new StringBuffer(200);
			sql.append("UPDATE Prpdcustomeridindex SET ");
			sql.append("IsUpload = ? ");
			if (logger.isDebugEnabled()){
	            StringBuffer logSql = new StringBuffer(sql.length() * 4);
	            logSql.append("UPDATE Prpdcustomeridindex SET ");
	            logSql.append("IsUpload = ").append("'").append(entry.getValue()).append("' ");
	            logSql.append("WHERE ");
	            logSql.append("Customerid=").append("'").append(entry.getKey()).append("'");
	            logger.debug(logSql.toString());
	        }
			sql.append("WHERE ");
	        sql.append("Customerid = ?");
	        dbManager.prepareStatement(sql.toString());
	        dbManager.setString(1, entry.getValue());
	        dbManager.setString(2, entry.getKey());
	        dbManager.executePreparedUpdate();
		}
    }
}
