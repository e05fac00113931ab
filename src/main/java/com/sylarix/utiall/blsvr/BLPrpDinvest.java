/*
 * Loads investment configuration rows from PrpDinvest for a risk code and organisation, climbing
 * the organisation hierarchy when the given organisation has none. The generic query methods fill
 * the held list from a WHERE fragment with an optional row-count limit. query(RiskCode, comCode)
 * and getOptionCode keep only rows whose date range covers today. On an empty result they look up
 * the organisation in PrpDcompany and retry with its upper organisation, stopping at the first one
 * with rows or at one that is its own upper organisation. An empty result there raises
 * UserException -98/-3; getOptionCode turns the rows into a separator-joined string of
 * insured-year options.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDinvest;
import com.sylarix.utiall.schema.PrpDinvestSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Date;
import java.util.Vector;

public class BLPrpDinvest{

	
	/*定义Schema数组*/
	private Vector schemas = new Vector();

	 /**
	 * 初始化Schema数组
	 */
    public void initArr() throws Exception{
        schemas = new Vector();
    }
	
    /**
    * 设置数组值
    * @param iPrpDinvestSchema
    * @throws Exception
    */
    public void setArr(PrpDinvestSchema iPrpDinvestSchema) throws Exception{
           try{
               schemas.add(iPrpDinvestSchema);
           }
           catch(Exception e){
               throw e;
           }
    }

    /**
    * 取数组值
    * @param index
    * @throws Exception
    */
   public PrpDinvestSchema getArr(int index) throws Exception{
           PrpDinvestSchema prpDinvestSchema=null;
           try{
           	 	prpDinvestSchema = (PrpDinvestSchema)schemas.get(index);
                return prpDinvestSchema;
           }
           catch(Exception e){
               throw e;
           }
    }
    
    /**
    * 移掉数组中的某个元素
    * @param index
    * @throws Exception
    */
    public void remove(int index) throws Exception{
           try{
               schemas.remove(index);
           }
           catch(Exception e){
               throw e;
           }
    }
    
    /**
    * 取数组的长度
    * @throws Exception
    */
    public int getSize() throws Exception{
    	return schemas.size();
    }

	/**
	 * 根据WherePart查找符合条件的数据库记录，并保存在Schema数组中，
	 * 查询结果可多于一条，但不能超过iLimitCount
	 * @param iWherePart 查询条件
	 */
	public void query(String iWherePart) throws UserException, Exception{
	    // The limit is parsed from the trimmed QUERY_LIMIT_COUNT setting.
	    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据WherePart查找符合条件的数据库记录，并保存在Schema数组中，
	 * 查询结果可多于一条，但不能超过iLimitCount
	 * @param iWherePart 查询条件
	 * @param iLimitCount 返回记录数的上限值
	 */
	public void query(String iWherePart,int iLimitCount) throws UserException, Exception{
        String     strSqlStatement = "";
        DBPrpDinvest dbPrpDinvest = new DBPrpDinvest();
		
		// A limit of zero or less skips the count check; a larger count than a positive limit
		// throws UserException -98/-1003.
		if (iLimitCount > 0) 
		{
			// 如果设置了记录数的上限则指向有上限的查询
			if (dbPrpDinvest.getCount(iWherePart) > iLimitCount) 
			{
				throw new UserException(-98, -1003, 
										"BLPrpDinvest.query");
			}
		} 
		// 初始化Vector
		initArr();
		strSqlStatement = "";
        strSqlStatement = " SELECT * FROM PrpDinvest WHERE "+iWherePart;
        // The held list is replaced by the rows found.
        schemas = dbPrpDinvest.findByConditions(strSqlStatement);
	}
    
	/**
	 * 根据险种从投资金主表中查找符合条件的可用记录，并保存在Schema数组中，
	 * 如果当前归属机构相应风险的投资金查询为空，查找上级机构的投资金配置
	 * 直到归属机构为上级机构且主表中仍查询不到数据说明配置错误
	 * @param RiskCode 险种
	 * @param comCode 机构
	 */
	public void query(String RiskCode, String comCode) 
			throws UserException, Exception 
	{
    	String strSqlStatement = "";
    	// Today's value is built once and reused as the bound for StartDate and EndDate in every
    	// attempt of the loop.
    	DateTime today = new DateTime(new Date(), 13);
    	DBPrpDinvest  dbPrpDinvest = new DBPrpDinvest();
    	DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
    	boolean blnIfExist = false;
		// 初始化Vector
		initArr();
		
		// 查找能否找到配置的投资金记录，如果找不到，则查找上级机构的配置，机构级
		// 购高以主表中配置的最高级机构为止，如果仍找不到数据则说明投资金配置错误
		while (!blnIfExist) {
			// Rows qualify when StartDate is on or before today and EndDate is on or after today
			// or absent. Both codes are quoted with single quotes doubled, and a null code becomes
			// the text "null".
			strSqlStatement = 
				(new StringBuilder()
					.append(" SELECT * FROM PrpDinvest WHERE RiskCode = '")
					.append(String.valueOf(RiskCode).replace("'", "''")).append("'")
					.append(" and ComCode = '").append(String.valueOf(comCode).replace("'", "''")).append("'")
					.append(" and StartDate <= '").append(today).append("'")
					.append(" and (EndDate >= '").append(today)
					.append("' or EndDate is null)")).toString();
			// Each attempt replaces the held list, so after the loop it holds the rows from the
			// last organisation tried.
			schemas = dbPrpDinvest.findByConditions(strSqlStatement);
			
			if (schemas.size() == 0) {
				dbPrpDcompany.getInfo(comCode);
				// The top of the hierarchy is the organisation whose upper code equals its own
				// code, and reaching it with no rows ends the loop. Otherwise comCode moves one
				// level up; for example, a branch with no rows is retried under its parent.
				if (dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode()))
					blnIfExist = true; // 已经是上级最高机构，则结束这个死循环
				else
					comCode = dbPrpDcompany.getUpperComCode();
			} else {
				blnIfExist = true;
			}
		}
		if (schemas.size() == 0)
			throw new UserException(-98, -3, "投资金主表缺少配置！(PrpDinvest)");
	}
     
    /**
	 * 按险种和机构取投资金配置中的保险年期选项串，
	 * 当前机构无配置时逐级查找上级机构
	 * @param riskCode 险种
	 * @param comCode 机构
	 * @return 以列分隔符和组分隔符拼接的选项串
	 */
	public String getOptionCode(String riskCode, String comCode) 
											throws UserException, Exception 
	{
		String strReturn = "";
		String strWherePart = "";
		DateTime today = new DateTime(new Date(), 13);
		BLPrpDinvest blPrpDinvest = new BLPrpDinvest();
		PrpDinvestSchema schema = null;
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		boolean blnIfExist = false;
		
		// 查找能否找到配置的投资金记录，如果找不到，则查找上级机构的配置，机构级
		// 购高以主表中配置的最高级机构为止，如果仍找不到数据则说明投资金配置错误
		while (!blnIfExist) {
			// The same date rule as query(RiskCode, comCode), written as two OR'd ranges, plus
			// validstatus '1'.
			strWherePart = 
					(new StringBuilder(" validstatus = '1' AND riskcode = '")
						.append(String.valueOf(riskCode).replace("'", "''")).append("'")
						.append(" AND comcode = '").append(String.valueOf(comCode).replace("'", "''")).append("'")
						.append(" and ((StartDate <= '").append(today).append("'")
						.append(" and EndDate >= '").append(today).append("')")
						.append(" or (StartDate <= '").append(today).append("'")
						.append(" and EndDate is null))")).toString();
			// A limit of 0 skips the row-count check, so QUERY_LIMIT_COUNT does not apply to this
			// lookup.
			blPrpDinvest.query(strWherePart, 0);
		
			if (blPrpDinvest.getSize() == 0) {
				dbPrpDcompany.getInfo(comCode);
				if (dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode()))
					blnIfExist = true; // 已经是上级最高机构，则结束这个死循环
				else
					comCode = dbPrpDcompany.getUpperComCode();
			} else {
				blnIfExist = true;
			}
		}
		
		if (blPrpDinvest.getSize() > 0) {
			for (int i = 0; i < blPrpDinvest.getSize(); i++) {
				schema = blPrpDinvest.getArr(i);
				// Each row adds its insured year twice, as value and label, joined by
				// FIELD_SEPARATOR and followed by GROUP_SEPARATOR. With separators F and G, years
				// 10 and 20 build 10F10G20F20G.
				strReturn += 
						 schema.getInsuredYear() 
						 + SysConfig.getProperty("FIELD_SEPARATOR") 
						 + schema.getInsuredYear() + SysConfig.getProperty("GROUP_SEPARATOR");
			}
			// The trailing group separator is cut off, so 10F10G20F20G becomes 10F10G20F20.
			if (strReturn.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1)
				strReturn = strReturn.substring(0, strReturn.length() 
										 - SysConfig.getProperty("GROUP_SEPARATOR").length());
			return strReturn;
		} else
			throw new UserException(-98, -3, "投资金主表缺少配置！(PrpDinvest)");
	}
	
   
	public static void main(String[] args) {
	}

}
