/*
 * Loads and maintains multi-line description rows for identifier codes in the PrpDidentifierDesc
 * table. query fills the held list from a WHERE fragment and applies the same optional row-count
 * limit as the other loaders. ungroup expands each held record's Mark into one record per
 * CRLF-separated line, with running line numbers. save inserts the ungrouped records; update first
 * deletes every stored row for the first held record's code and then saves; delete removes rows by
 * code in its own transaction. translateCode reads up to eight description lines for a code into a
 * fixed-size array.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDidentifierDesc;
import com.sylarix.utiall.schema.PrpDidentifierDescSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.util.Vector;

public class BLPrpDidentifierDesc{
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
    * @param iPrpDidentifierDescSchema
    * @throws Exception
    */
    public void setArr(PrpDidentifierDescSchema iPrpDidentifierDescSchema) throws Exception{
           try{
               schemas.add(iPrpDidentifierDescSchema);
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
   public PrpDidentifierDescSchema getArr(int index) throws Exception{
           PrpDidentifierDescSchema prpDidentifierDescSchema=null;
           try{
           	 	prpDidentifierDescSchema = (PrpDidentifierDescSchema)schemas.get(index);
                return prpDidentifierDescSchema;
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
	    // The limit is parsed from the trimmed QUERY_LIMIT_COUNT setting; a missing or non-numeric
	    // value fails here.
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

        DBPrpDidentifierDesc dbPrpDidentifierDesc = new DBPrpDidentifierDesc();
		
		
		// A limit of zero or less skips the count check; a positive limit makes any larger count
		// throw UserException -98/-1003 before anything is loaded.
		if (iLimitCount > 0) 
		{
			// 如果设置了记录数的上限则指向有上限的查询
			if (dbPrpDidentifierDesc.getCount(iWherePart) > iLimitCount) 
			{
				throw new UserException(-98, -1003, 
										"BLPrpDidentifierDesc.query");
			}
		} 
		// 初始化Vector
		initArr();
		strSqlStatement = "";
        strSqlStatement = " SELECT * FROM PrpDidentifierDesc WHERE "+iWherePart;
        // Replaces the held list with the rows found, discarding anything added earlier with
        // setArr.
        schemas = dbPrpDidentifierDesc.findByConditions(strSqlStatement);
	}

	/* 单行Mark的最大字节数与行分隔符 */
	private static int FIELDLENGHT = 120;
	/**
	 * Mark text is split at each carriage-return/line-feed pair into separate stored lines.
	 */
	private static String LINECR = "\r\n";
	
	/**
	* 按行分隔符把数组中每条记录的Mark拆成多条记录，行号依次递增
	* @return 拆分后的记录数组
	*/
	public PrpDidentifierDescSchema[] ungroup( ) throws UserException, Exception {

        /*定义工作变量*/
        PrpDidentifierDescSchema prpDidentifierDescSchema = null;
		PrpDidentifierDescSchema prpDidentifierDescSchemaAdd = null;
		String[] arrMark = {};
		Vector vec = new Vector();
		int intLineNo = 0;
		
		
		// 判断输入数据的有效性
		if(schemas == null){
			throw new UserException(-98, -1005, 
									"BLPrpDidentifierDesc.ungroup");
		}

		// 如果数组中的元素个数为0则返回空数组
		if (getSize() == 0) {
			return new PrpDidentifierDescSchema[0];
		}
		
		intLineNo = 0;
		for (int i = 0; i < getSize(); i++) {
			 prpDidentifierDescSchema = getArr(i);
			 // A null or blank Mark still produces one output record with an empty Mark, so every
			 // held record contributes at least one line.
			 if (prpDidentifierDescSchema.getMark() != null && !prpDidentifierDescSchema.getMark().trim().equals("")) {
			 	arrMark = Str.split(prpDidentifierDescSchema.getMark(),LINECR);			 	
			 } else {
			 	String[] arrTemp = new String[1];
			 	arrTemp[0] = "";
			 	arrMark = arrTemp;
			 }
			 
			 for (int j = 0; j < arrMark.length; j++) {
			 	// Lines longer than 120 bytes in the platform default charset are only reported on
			 	// standard error; they are kept whole, not truncated or split further.
			 	if (arrMark[j].getBytes().length > FIELDLENGHT) {
			 		System.err.println("length>FIELDLENGHT: " + arrMark[j]);
			 	}
			 	intLineNo++;
			 	
			 	// Each output record copies the code and flag from its source record but gets its
			 	// own line number and a single line of text.
			 	prpDidentifierDescSchemaAdd = new PrpDidentifierDescSchema();
			 	prpDidentifierDescSchemaAdd.setIdentifierCode(prpDidentifierDescSchema.getIdentifierCode());
			 	prpDidentifierDescSchemaAdd.setLineNo(intLineNo+"");
			 	prpDidentifierDescSchemaAdd.setMark(arrMark[j]);
			 	prpDidentifierDescSchemaAdd.setFlag(prpDidentifierDescSchema.getFlag());
			 	vec.add(prpDidentifierDescSchemaAdd);
			 }
		}
		
		return (PrpDidentifierDescSchema[]) vec.toArray(new PrpDidentifierDescSchema[vec.size()]);
	}	
	
	/**
	 * 识别对象代码翻译
	 * @param iIdentifierCode 识别对象代码
	 * @return 识别对象描述
	 */

	public String[] translateCode(String iIdentifierCode)throws UserException,Exception {
		// An empty code returns a one-element array holding an empty string, without querying.
		if (iIdentifierCode.equals("")) {
			return new String[]{""};
		}
		//查询字典表内容
		String[] strIdentifierDesc = new String[]{"","","","","","","",""};
		BLPrpDidentifierDesc blPrpDidentifierDesc = new BLPrpDidentifierDesc();
		// There is no validstatus filter here, so every description row for the code is read;
		// quotes are doubled inside the literal.
		blPrpDidentifierDesc.query("IdentifierCode='"+iIdentifierCode.replace("'", "''")+"'");
		if (blPrpDidentifierDesc.getSize()==0){
			return new String[]{""};
		}
		//根据记录数目不同进行不同处理
		if (blPrpDidentifierDesc.getSize()<=6){//不超过6行
			for (int i=0;i<blPrpDidentifierDesc.getSize();i++){
				strIdentifierDesc[i] = blPrpDidentifierDesc.getArr(i).getMark();
			}
		} else {//大于6行
			for (int i=0;i<blPrpDidentifierDesc.getSize() && i<strIdentifierDesc.length;i++){
				strIdentifierDesc[i] = blPrpDidentifierDesc.getArr(i).getMark();
			}
		}
		return strIdentifierDesc;
	}

	public void save() throws Exception{
		// The rows stored come from ungroup, so line numbers are reassigned from 1 and multi-line
		// Marks become several rows before insertion.
		PrpDidentifierDescSchema[] arrPrpDidentifierDescSchema = ungroup();
		DBPrpDidentifierDesc dbPrpDidentifierDesc = null;
		int i = 0;
		for (i = 0; i < arrPrpDidentifierDescSchema.length; i++) {
			// A fresh DB object is filled for each row, and save itself opens no transaction
			// around the inserts.
			dbPrpDidentifierDesc = new DBPrpDidentifierDesc();
			dbPrpDidentifierDesc.setIdentifierCode(arrPrpDidentifierDescSchema[i].getIdentifierCode());
			dbPrpDidentifierDesc.setLineNo(arrPrpDidentifierDescSchema[i].getLineNo());
			dbPrpDidentifierDesc.setMark(arrPrpDidentifierDescSchema[i].getMark());
			dbPrpDidentifierDesc.setFlag(arrPrpDidentifierDescSchema[i].getFlag());
			dbPrpDidentifierDesc.insert();
		}
	}
	
	public void update() throws  UserException,Exception {
		PrpDidentifierDescSchema prpDidentifierDescSchema = new PrpDidentifierDescSchema();
		if(schemas == null){
			throw new UserException(-98, -1005, 
									"BLPrpDidentifierDesc.update");
		}
		// The first held record supplies the code whose stored rows are all deleted before saving.
		// An empty list makes getArr(0) throw from Vector.get, since the check above only catches
		// a null list.
		prpDidentifierDescSchema = getArr(0);
		// delete runs and commits in its own transaction before save starts, so the replacement
		// happens in two separate steps.
		delete(prpDidentifierDescSchema.getIdentifierCode());
		save();
	}

	public void delete(String identifiercode) throws Exception{
		DbPool dbPool = new DbPool();
		String strSQL = "";
		// The pool opens on the data source named by the DDCCDATASOURCE setting.
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			// String.valueOf turns a null code into the text "null", and quotes are doubled so the
			// value stays inside the literal.
			strSQL = "DELETE FROM PrpDidentifierDesc WHERE identifiercode='"+ String.valueOf(identifiercode).replace("'", "''") +"'";
			dbPool.delete(strSQL);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception e){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		} finally {
			dbPool.close();
		}
	}
	public static void main(String[] args) {


	}

}
