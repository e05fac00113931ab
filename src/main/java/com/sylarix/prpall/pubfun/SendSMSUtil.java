/*
 * Finds underwriters to notify for a set of proposal or policy numbers. For each number it walks
 * up the company hierarchy from the issuing company. It stops at the first company that has
 * underwriters assigned for the current month. The result map holds three parallel lists of user
 * code, name and phone, and maps each user code to the list of business numbers that user
 * received.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SendSMSUtil {
	
	
    /**
	 * @param bizNoArr 业务号数组
	 * @param bizType 业务类型（投保单/保单）
	 *@description:
	 *            根据投保单/保单号，获取核保人
	 * @return 核保人集合
     */
    @SuppressWarnings("unchecked")
	public static Map getSendUser(String[] bizNoArr,String bizType)throws Exception{
    	// A null or empty array returns null instead of an empty map.
    	if(bizNoArr != null && bizNoArr.length > 0){
    		// 核保人数组
    		List userCodeList = new ArrayList();
    		List userNameList = new ArrayList();
    		List userPhoneList = new ArrayList();
    		ArrayList userBizNoList = null;
    		Map rtnMap = new HashMap();
    		
    		
    		DbPool dbpool = null;
    		ResultSet result = null;
    		ResultSet ret = null;
    		
    		try {
    			String tabName = "";
    			String colName = "";
    			// Any business type other than the configured proposal type is looked up in the
    			// policy table. A null business type throws NullPointerException.
    			if(bizType.equals(SysConfig.getProperty("BIZTYPE_PROPOSAL"))){
    				tabName = "prptmain";
    				colName = "proposalno";
    			}else{
    				tabName = "prpcmain";
    				colName = "policyno";
    			}
    			
    			//获取连接
    			dbpool = new DbPool();
    			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    			
    			//机构数组
    			Collection comCodeList = new ArrayList();
    			String sqlComCode = "";
    			String strSql = "";// sql
    			String bizNo = "";// 业务号
    			int userCodeSize = 0;// 当前核保人数;
    			String sqlUserCode = "";// sql中的当前用户
    			
    			// The current time is taken once, so every business number is checked against the
    			// same month.
    			DateTime date = new DateTime(DateTime.current());
    			
    			//循环业务号
    			for(int index = 0 ; index < bizNoArr.length;index++){
    				bizNo = bizNoArr[index];
    				// The collection is reused and cleared for each business number, so companies
    				// from the previous number never carry over.
    				comCodeList.clear();
        			// 获取机构号List
    				strSql = "Select comcode, comcname From prpdcompany "+
    				" Start With comcode =(select comcode from "+tabName+" where "+colName+" = '"+String.valueOf(bizNo).replace("'", "''") +"') "+
    				" Connect By Prior uppercomcode = comcode And Prior comcode != comcode And validstatus = '1'";
    				result = dbpool.query(strSql);
    				while(result.next()){
    					comCodeList.add(result.getString("comcode"));
    				}
    				
    				// 遍历机构List
    				Iterator it = comCodeList.iterator();
    				while(it.hasNext()){
    					sqlComCode = (String) it.next();
    					strSql =  "select usercode,username,phone from prpduser where usercode in (select lj.handlercode "+
    							"from prpljobmanager lj where lj.month = '"+date.toString(12)+"' and lj.handledept ='"+sqlComCode+"' "+
    							"and lj.systemcode = 'undwrt')";
    					
    					// 获取当前核保机构下核保人员
    					ret = dbpool.query(strSql);
    					boolean hasUser = false;
    					while(ret.next()){
    						 hasUser = true;
    						 sqlUserCode = ret.getString("usercode");
    						// 如果之前没有存过
    						if(!userCodeList.contains(sqlUserCode)){
        						userCodeList.add(sqlUserCode);
        						userNameList.add(ret.getString("username"));
        						userPhoneList.add(ret.getString("phone"));
        						
        						//初始化当前用户可承保业务号List
        						userBizNoList = new ArrayList();
        						userBizNoList.add(bizNo);
        						rtnMap.put(sqlUserCode, userBizNoList);
        					}else{
        						// 获取当前用户可承保业务号数组
        						userBizNoList = (ArrayList)rtnMap.get(sqlUserCode);
        						userBizNoList.add(bizNo);
        					}
    					}
    					
    					// 当前机构下有可核保的人员，不再向上级机构查找
        				if(hasUser){
        					userCodeSize = userCodeList.size();
        					break;
        				}
    					
    				}

    			}
    			// These three fixed keys share the map with user-code keys. Callers must tell them
    			// apart by key.
    			rtnMap.put("UserCode", userCodeList);
    			rtnMap.put("UserName", userNameList);
    			rtnMap.put("UserPhone", userPhoneList);
    			
    			
    			return rtnMap;
    		} catch (Exception e) {
    			e.printStackTrace();
    			// The exception is rethrown after printing, so callers still see the failure. The
    			// finally block then closes both result sets and the pool.
    			throw e;
    		}finally{
    			if(ret != null){
    				ret.close();
    			}
    			if(result != null){
    				result.close();
    			}
    			
    			if(dbpool != null){
    				dbpool.close();
    			}
    		}
    	}else{
    		return null;
    	}
    }
}
