/*
 * Holds an in-memory list of identifier dictionary rows read from the PrpDidentifier table and
 * turns an identifier code into its name. The query methods build a SELECT from a caller-supplied
 * WHERE fragment. When the row count exceeds a limit they refuse to load; otherwise the held list
 * is replaced with the rows found. The index accessors then read or edit that list. translateCode
 * works on a separate instance, so it leaves this object's list untouched.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDidentifier;
import com.sylarix.utiall.schema.PrpDidentifierSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDidentifier{

	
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
    * @param iPrpDidentifierSchema
    * @throws Exception
    */
    public void setArr(PrpDidentifierSchema iPrpDidentifierSchema) throws Exception{
           try{
               schemas.add(iPrpDidentifierSchema);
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
   public PrpDidentifierSchema getArr(int index) throws Exception{
           PrpDidentifierSchema prpDidentifierSchema=null;
           try{
           	 	// An index outside 0..size-1 makes Vector.get throw
           	 	// ArrayIndexOutOfBoundsException, which is rethrown unchanged.
           	 	prpDidentifierSchema = (PrpDidentifierSchema)schemas.get(index);
                return prpDidentifierSchema;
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
	    // The limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed as an int; a missing or
	    // non-numeric value makes this call fail before any query runs.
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
        DBPrpDidentifier dbPrpDidentifier = new DBPrpDidentifier();
		
		// A limit of zero or less skips the count check; otherwise, with a limit of 100, a count
		// of 100 passes and 101 raises UserException -98/-1003 before any row is read.
		if (iLimitCount > 0) 
		{
			// 如果设置了记录数的上限则指向有上限的查询
			if (dbPrpDidentifier.getCount(iWherePart) > iLimitCount) 
			{
				throw new UserException(-98, -1003, 
										"BLPrpDidentifier.query");
			}
		} 
		// 初始化Vector
		initArr();
		strSqlStatement = "";
        // iWherePart is appended verbatim, so the caller must pass a complete condition with any
        // quotes already escaped.
        strSqlStatement = " SELECT * FROM PrpDidentifier WHERE "+iWherePart;
        // The list cleared by initArr is replaced by whatever findByConditions returns, so earlier
        // entries, including any added through setArr, are discarded.
        schemas = dbPrpDidentifier.findByConditions(strSqlStatement);
	}
	/**
	 * 识别对象代码翻译
	 * @param iIdentifierCode 识别对象代码
	 * @return 识别对象名称
	 */

	public String translateCode(String iIdentifierCode)throws UserException,Exception {
		//定义返回字符串
		String strReturnName;

		if (iIdentifierCode.equals("")) {
			return "";
		}
		//查询字典表内容
		BLPrpDidentifier blPrpDidentifier = new BLPrpDidentifier();
		// Single quotes in the code are doubled so the value stays inside the SQL string literal,
		// and only rows with validstatus '1' are read.
		blPrpDidentifier.query("IdentifierCode='"+iIdentifierCode.replace("'", "''")+"' and validstatus='1'");
		if (blPrpDidentifier.getSize()==0){
			return "";
		}
		// When several valid rows share the code, the name from the first row returned is used.
		strReturnName =blPrpDidentifier.getArr(0).getIdentifierName();
		return strReturnName;
	}
	
	public static void main(String[] args) {



	}

}
