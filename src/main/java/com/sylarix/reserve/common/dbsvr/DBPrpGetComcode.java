/*
 * Runs the given SQL against the data source named by the DDCCDATASOURCE property and collects
 * every value of its comcode column. It returns 1 if StrComcode equals one of those values,
 * otherwise 0. Each call opens its own DbPool, and the finally block closes it. Exceptions are
 * printed, and the flag is returned as it stood at that moment.
 */
package com.sylarix.reserve.common.dbsvr;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpGetComcode {
	public  int getInflag(String SQL,String StrComcode) throws Exception{
		int flag=0;
		String comcode = "";
	    DbPool dbpool=new DbPool();
		Collection col = new ArrayList();
		try{
			String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
			dbpool.open(strDataSource);
			ResultSet resultSet=dbpool.query(SQL);
			while (resultSet.next())
				{
				  comcode = resultSet.getString("comcode");
				  col.add(comcode);	       
				}
			Iterator it = col.iterator();
			while(it.hasNext()){
				String code = (String)it.next();
				// If StrComcode is null and at least one row came back, this throws
				// NullPointerException, which the catch turns into a return of 0.
				if(StrComcode.equals(code)){
					flag = 1;
					break;
				}else{
					flag = 0;
				}
			}
			resultSet.close();
			return flag;
		
		}catch(Exception e){
			e.printStackTrace();
			return flag;
		}
		finally{
			dbpool.close();
		}				
						
		
	}
}
