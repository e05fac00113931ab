/*
 * Loads benefit-item rows from PrpDitem and translates an item code into its Chinese or English
 * name. The query methods fill the held list from a WHERE fragment, with an optional row-count
 * limit. translateCode instead reads a single row through DBPrpDitem.getInfo for the given risk
 * code. When that yields an empty name, it repeats the lookup under risk code 0000.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDitem;
import com.sylarix.utiall.schema.PrpDitemSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDitem{

	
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
    * @param iPrpDitemSchema
    * @throws Exception
    */
    public void setArr(PrpDitemSchema iPrpDitemSchema) throws Exception{
           try{
               schemas.add(iPrpDitemSchema);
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
   public PrpDitemSchema getArr(int index) throws Exception{
           PrpDitemSchema prpDitemSchema=null;
           try{
           	 	prpDitemSchema = (PrpDitemSchema)schemas.get(index);
                return prpDitemSchema;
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
        DBPrpDitem dbPrpDitem = new DBPrpDitem();
		
		// A limit of zero or less skips the count check; a larger count than a positive limit
		// throws UserException -98/-1003.
		if (iLimitCount > 0) 
		{
			// 如果设置了记录数的上限则指向有上限的查询
			if (dbPrpDitem.getCount(iWherePart) > iLimitCount) 
			{
				throw new UserException(-98, -1003, 
										"BLPrpDitem.query");
			}
		} 
		// 初始化Vector
		initArr();
		strSqlStatement = "";
        strSqlStatement = " SELECT * FROM PrpDitem WHERE "+iWherePart;
        // The held list is replaced by the rows found.
        schemas = dbPrpDitem.findByConditions(strSqlStatement);
	}

	/**
	 * 利益项目代码翻译 
	 * @param iRiskCode 险种代码
	 * @param iItemCode 利益项目代码
	 * @param isChinese true = 中文 false = 英文（为空时取中文）
	 * @return 利益项目名称
	 */
	public String translateCode(String iRiskCode, String iItemCode, boolean isChinese )throws UserException,Exception {
		//定义返回字符串
		String strName = "";
	
		// An empty item code returns an empty string without any lookup.
		if (iItemCode.equals("")) {
			return "";
		}
		DBPrpDitem db = new DBPrpDitem();
		
		// 按险种查找利益项目
		db.getInfo(iRiskCode, iItemCode);
		// For English, a null or empty English name falls back to the Chinese name from the same
		// row.
		if (isChinese) {
			strName = db.getItemCName();
		} else {
			strName = db.getItemEName();					
			if (strName == null || strName.equals("")) {
				strName = db.getItemCName();
			}
		}
			
		// 若未找到数据，则到险种0000中查找
		if ( strName.equals("")) {
			// The second lookup uses the same item under risk code 0000, with the same language
			// and fallback rules. Its result is returned even if it is also empty.
			db.getInfo("0000", iItemCode);
			if (isChinese) {
				strName = db.getItemCName();
			} else {
				strName = db.getItemEName();					
				if (strName == null || strName.equals("")) {
					strName = db.getItemCName();
				}
			}
		}
		return strName;

	}

   
	public static void main(String[] args) {
	}

}
