/*
 * Shared singleton that reads aggregates from the ZCNXPolicyUpLoadLog table: the largest pnumber,
 * and the latest upload date compacted to digits only.
 */
package com.sylarix.prpallzy.util;

import com.sylarix.prpall.blsvr.cb.BLZCNXPolicyUpLoadLog;
import com.sylarix.utility.error.UserException;

public class BLPolicyLogGetInfo {

	private static BLPolicyLogGetInfo instance=new BLPolicyLogGetInfo();
	public static BLPolicyLogGetInfo getInstance(){
		return instance;
	}
	// 查询最大农户数
	public int getNumber() throws UserException, Exception{
		// The starting value of 1 is replaced by the first row's value whenever the query runs.
		int number = 1;
		String sql = "select max(pnumber) from ZCNXPolicyUpLoadLog ";
		BLZCNXPolicyUpLoadLog bLoadLog = new BLZCNXPolicyUpLoadLog();
		bLoadLog.query(sql);
		if(bLoadLog !=null){
			number = bLoadLog.getArr(0).getPNumber();
		}
		return number;
	}
	// 查询日志信息最大上传时间
	public String getDate() throws UserException, Exception{
		String date = "";
		String sql="select max(uploaddate) from ZCNXPolicyUpLoadLog";
		BLZCNXPolicyUpLoadLog bLoadLog = new BLZCNXPolicyUpLoadLog();
		bLoadLog.query(sql);
		if(bLoadLog !=null){
			try{
				date = bLoadLog.getArr(0).getUpLoadDate();
			}catch(IndexOutOfBoundsException e){
				date = null;
			}
		}
		if(date == null || date.length() == 0)
			return "";
		// The first ten characters must be in yyyy-MM-dd form. Removing the dashes turns
		// YYYY-MM-DD HH:mm:ss into YYYYMMDD. A value shorter than ten characters throws
		// StringIndexOutOfBoundsException.
		String[] dateParts=date.substring(0, 10).split("-");
		StringBuffer sb=new StringBuffer();
		for(int j=0;j<dateParts.length;j++){
			sb=sb.append(dateParts[j]);
		}
		return sb.toString();
	}
}
