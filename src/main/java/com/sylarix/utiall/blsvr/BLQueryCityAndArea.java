/*
 * Looks up codes and names in the database configured as sysconst.DBJNDI. One method runs a query
 * supplied by the caller and maps column 1 to column 2. The other two fetch the single name for
 * one code, from a town table and from a country table. Each call opens its own DBManager and
 * closes it in finally. On an error the stack trace is printed and the default result is returned.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 根据code的读取其codename
 */
 
public class BLQueryCityAndArea {

	public BLQueryCityAndArea (){
	}
	/**
	 * 
	 *根据where语句获取cityCode,cityName对应hashMap； 
	 * @return
	 * @throws Exception
	 */
	public Map getCityAndAreaCode(String strWhere) throws Exception{
		Map map = new HashMap();
		if (strWhere!=null && !"".equals(strWhere)) {
			ResultSet rs = null;
			DBManager dbManager = new DBManager();
			try {
				dbManager.open(AppConfig.get("sysconst.DBJNDI"));
				// The argument is run as the whole SQL statement, not as a where clause, so it
				// must select the key first and the name second; a repeated key keeps the value
				// from its last row.
				rs = dbManager.executeQuery(strWhere);
				while (rs.next()) {
					map.put(dbManager.getString(rs, 1), dbManager.getString(rs, 2));
				}
				return map;
			} catch (Exception e) {
				// On a query error the map filled so far is returned, and null or empty input
				// gives an empty map.
				e.printStackTrace();
			}finally{
				if(rs != null){
					rs.close();
				}
				dbManager.close();
			}
		}
		return map;
	}
	
	/**
	 * 根据code获取其动态添加的codeName 
	 * @return
	 * @throws Exception
	 */
	public String getCityName(String code) throws Exception{
		String codecname = "";
		if (code!=null && !"".equals(code)) {
			ResultSet rs = null;
			DBManager dbManager = new DBManager();
			String sql = "select codecname from prptowncode ";
			// Trimming and doubling single quotes turns an input of " a'b " into the literal
			// 'a''b'.
			sql+= " where codecode = '"+code.trim().replace("'", "''")+"'";
			try {
				dbManager.open(AppConfig.get("sysconst.DBJNDI"));
				rs =dbManager.executeQuery(sql);
				// Only the first matching row is read; with no match the result stays "".
				if(rs.next()){
					codecname =  dbManager.getString(rs, 1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				if(rs!=null){
					rs.close();
				}
				dbManager.close();
			}
		}
		return codecname;
	}
	
	/**
	 * Same lookup as getCityName, but against prpcountrycode.
	 */
	public String getAreaName(String code) throws Exception{
		String codecname = "";
		if (code!=null && !"".equals(code)) {
			ResultSet rs = null;
			DBManager dbManager = new DBManager();
			String sql = "select codecname from prpcountrycode ";
			sql+= " where codecode = '"+code.trim().replace("'", "''")+"'";
			try {
				dbManager.open(AppConfig.get("sysconst.DBJNDI"));
				rs =dbManager.executeQuery(sql);
				if(rs.next()){
					codecname =  dbManager.getString(rs, 1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				if(rs!=null){
					rs.close();
				}
				dbManager.close();
			}
		}
		return codecname;
	}
}
