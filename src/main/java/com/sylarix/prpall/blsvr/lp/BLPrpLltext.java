/*
 * Keeps an in-memory list of PrpLltext text records for claims and moves it to and from the
 * PrpLltext table through DBPrpLltext and DbPool. query and getData replace the list with the rows
 * found. setArr, cutString and setEndcaseText append records, and the last two hand back running
 * line numbers so calls can be chained. On save, each record's text is split at CRLF into one row
 * per line, with line numbers renumbered from 1 across the whole list; getEndcaseText joins the
 * held texts back with CRLF. Methods taking a DbPool run on the caller's connection and
 * transaction, while the others open the DDCCDATASOURCE pool themselves and close it in a finally
 * block.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLltext;
import com.sylarix.prpall.schema.PrpLltextSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;
import com.sylarix.utility.string.Str;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class BLPrpLltext {
	
	/**
	 * Holds the records of this object; each successful query replaces the whole Vector with the
	 * one returned by findByConditions, so a reference taken earlier does not see later loads.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		// Drops held records by swapping in a new empty Vector rather than clearing the old one.
		schemas = new Vector();
	}

	public void setArr(PrpLltextSchema iPrpLltextSchema) throws Exception {
    	try {
    		schemas.add(iPrpLltextSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * An index outside 0..getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException, which the
	 * catch rethrows unchanged.
	 */
	public PrpLltextSchema getArr(int index) throws Exception {
		PrpLltextSchema prpLltextSchema = null;
    	try {
    		prpLltextSchema = (PrpLltextSchema)schemas.get(index);
			return prpLltextSchema;
		} catch (Exception e) {
			throw e;
		}
		
	}

    public void remove(int index) throws Exception {
    	try {
    		schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
    }
    
    public int getSize() throws Exception {
    	return schemas.size();
	}

    /**
	 * 查询数据库
	 * 如果查询的记录件数大于缺省件数，系统会抛出异常。
	 * BLPrpLltext.query
     */
	public void query(String iWherePart)
			throws UserException, Exception {
		// The default limit comes from the QUERY_LIMIT_COUNT setting, which must parse as an
		// integer after trimming.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));		
	}

	/**
	 * 查询数据库
	 * 如果查询的记录件数超过指定的件数，则抛出异常。
	 * @param iLimitCount 指定记录件数 不大于0时，将不做件数判断。
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLltext dbPrpLltext = new DBPrpLltext();

		// The count runs before anything is cleared, so an over-limit query throws UserException
		// -98/-1003 and leaves held records untouched; with iLimitCount 10, eleven matching rows
		// throw and ten load, and 0 or less skips the count.
		if (iLimitCount > 0 && dbPrpLltext.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpLltext.query");
		// Clearing happens only after the check passes; if findByConditions then fails, the list
		// stays empty instead of keeping the old records.
		initArr();
		// iWherePart is placed after WHERE exactly as given, so it must be a complete SQL
		// condition without the WHERE keyword.
		strSqlStatement = " SELECT * FROM PrpLltext WHERE " + iWherePart;
		schemas = dbPrpLltext.findByConditions(strSqlStatement);
	}

    /**
	 * 查询数据库
	 * 如果查询的记录件数大于缺省件数，系统会抛出异常。
	 * BLPrpLltext.query
     */
	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));		
	}

	/**
	 * 查询数据库
	 * 如果查询的记录件数超过指定的件数，则抛出异常。
	 * @param iLimitCount 指定记录件数 不大于0时，将不做件数判断。
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpLltext dbPrpLltext = new DBPrpLltext();
		
		if (iLimitCount > 0 && dbPrpLltext.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpLltext.query");
		initArr();
		strSqlStatement = " SELECT * FROM PrpLltext WHERE " + iWherePart;
		// Same steps as the query without a pool, but the rows are read through the caller's pool.
		schemas = dbPrpLltext.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据到数据库
	 */
	public void save(DbPool dbpool) throws Exception {

		int i = 0;
		DBPrpLltext dbPrpLltext = new DBPrpLltext();
		
		// Rows written are the split lines from ungroup, not the held records, so a record whose
		// text has two CRLF-separated lines becomes two rows.
		PrpLltextSchema[] arrPrpLltextSchema = ungroup();
		for (i = 0; i < arrPrpLltextSchema.length; i++){
			dbPrpLltext.setSchema(arrPrpLltextSchema[i]);
			// One DBPrpLltext is reused, so setSchema must precede each insert; rows already
			// stored for the claim are not removed here, so to replace them call cancel on the
			// same pool first.
			dbPrpLltext.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// All inserted rows commit together; any failure rolls back every row inserted in this
			// call and rethrows.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除数据库记录
	 */
	public void cancel(DbPool dbpool, String iClaimNo) throws Exception {
		String strSqlStatement = "";

		// Single quotes in the claim number are doubled so the value stays one SQL string literal;
		// every row with that ClaimNo is deleted, whatever its text type.
		strSqlStatement = " DELETE FROM PrpLltext WHERE ClaimNo= "
				+ "'" + String.valueOf(iClaimNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iClaimNo) throws Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iClaimNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iClaimNo)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Only reads, so no transaction is opened; the pool is still closed when the query
			// throws.
			getData(dbpool, iClaimNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iClaimNo) throws Exception {
		String strWherePart = "";

		strWherePart = "ClaimNo= " + "'" + String.valueOf(iClaimNo).replace("'", "''") + "'";
		// Limit 0 skips the count check, so every row of the claim is loaded.
		query(dbpool, strWherePart, 0);
	}
	
    public int getRecordSize() throws Exception{
    	// Runs the full split on each call, so the result is the number of rows save would insert,
    	// which can exceed getSize().
    	return ungroup().length;
    }
    
    /**
     * Byte limit per line that ungroup checks each split line against.
     */
    private static int FIELDLENGHT = 80;
    private static String LINECR = "\r\n"; // 回车换行符
    
    
	/*********************************************************************
	 * 拆分文本
	 * 按回车换行符把每条文本记录的context拆分成多条文本记录，并重新编排行号
	 */
	private PrpLltextSchema[] ungroup() throws UserException, Exception{
		int i = 0, j = 0;
		PrpLltextSchema prpLltextSchema = null; //要拆分的schema对象
        PrpLltextSchema prpLltextSchemaAdd = null; //拆分之后的schema对象
		String[] arrContext = {};
		//保存拆分得到的PrpLltext对象
		Vector vec = new Vector();
		int intLineNo = 0;
		
        // schemas becomes null only if findByConditions returned null; an empty list yields an
        // empty array rather than an error.
        if (schemas == null)
            throw new UserException(-98, -1005, "BLPrpLltext.ungroup");
		
		if (getSize() == 0)
			return new PrpLltextSchema[0];
			
		intLineNo = 0;
		for (i = 0; i < getSize(); i++){
			prpLltextSchema = getArr(i);
			// A null or blank text still yields one row with empty text, so the record is kept on
			// save.
			if (prpLltextSchema.getContext() == null || prpLltextSchema.getContext().trim().equals("")){
				String[] arrTemp = new String[1];
				arrTemp[0] = "";
				arrContext = arrTemp;
			}else{
				//将该字符串数据按照回车换行符拆分为一个数组（字符串数组）
				arrContext = Str.split(prpLltextSchema.getContext(), LINECR);
			}
			for(j = 0; j < arrContext.length; j++){
				//如果拆分后的子串bytes长度LONGER THAN 80，则写入错误信息。
				if (arrContext[j].getBytes().length > FIELDLENGHT){
					System.err.println("length>FIELDLENGHT: "+arrContext[j]);
				}
				intLineNo = intLineNo + 1;
				//生成schema对象
				prpLltextSchemaAdd = new PrpLltextSchema();
				// Claim number, text type and flag are copied from the source record; only line
				// number and text differ between its rows.
				prpLltextSchemaAdd.setClaimNo(prpLltextSchema.getClaimNo());
				prpLltextSchemaAdd.setTextType(prpLltextSchema.getTextType());
				prpLltextSchemaAdd.setLineNo(intLineNo + "");
				prpLltextSchemaAdd.setContext(arrContext[j]);
				prpLltextSchemaAdd.setFlag(prpLltextSchema.getFlag());

				//将拆分后生成的schema对象放入Vector中
				vec.add(prpLltextSchemaAdd);
			}
		}
		return (PrpLltextSchema[])vec.toArray(new PrpLltextSchema[vec.size()]);
	}
	
	
	
	/**************************************************************************
	 * 合并文本
	 * 按文本类型、行号排序后，把同一文本类型的多条记录合并为一条，行间以回车换行符连接
	 */
	private PrpLltextSchema[] group() throws UserException, Exception{
		String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		String strElement = "";
		String strTextType = "";
		PrpLltextSchema prpLltextSchema = null;
		TreeSet ts = new TreeSet(new NoComparator(strDELIMITER));
		Iterator sorter = null;
		TreeMap tm = null;
		int intDELIMITERlength = strDELIMITER.length();
		int index = 0;
		
        if (schemas == null)
            throw new UserException(-98, -1005, "BLPrpLltext.group");
		
		for (index = 0; index < getSize(); index++){
			prpLltextSchema = getArr(index);
			strTextType = prpLltextSchema.getTextType();
			if (strTextType.length() >= 2) {
				strTextType = strTextType.substring(0, 2);			
			} else {
				strTextType = "00";
			}

			strElement = prpLltextSchema.getTextType() + strDELIMITER + prpLltextSchema.getLineNo() + strDELIMITER + index + strDELIMITER;
			ts.add(strElement);
		}
		sorter = ts.iterator();
		tm = new TreeMap();
		while(sorter.hasNext()){
			strElement = (String)sorter.next();
			strTextType = strElement.substring(0, strElement.indexOf(strDELIMITER));
			strElement = strElement.substring(0, strElement.lastIndexOf(strDELIMITER));
			index = Integer.parseInt(strElement.substring(strElement.lastIndexOf(strDELIMITER) + intDELIMITERlength));

			if (tm.containsKey(strTextType)){
				prpLltextSchema = (PrpLltextSchema)tm.get(strTextType);
				prpLltextSchema.setContext(prpLltextSchema.getContext() + LINECR + getArr(index).getContext());
				tm.put(strTextType, prpLltextSchema);
			}else{
				tm.put(strTextType, getArr(index));
			}
		}

		return (PrpLltextSchema[])tm.values().toArray(new PrpLltextSchema[tm.size()]);
	}
	
	/**
	 * 删除数据库记录
	 */
	public void cancelSQL(String sql) throws Exception {
		DbPool dbpool = new DbPool();
		String sqlSatment = "DELETE FROM PrpLltext WHERE  ";

		// sql is appended verbatim after WHERE and runs in its own transaction on the
		// DDCCDATASOURCE pool; a failure rolls the delete back and rethrows.
		sqlSatment = sqlSatment + sql;
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				
		try {
			dbpool.beginTransaction();
			dbpool.delete(sqlSatment);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * 根据指定长度拆分，并加入列表
	 */
	public int cutString(String strLtext, String strClaimNo, int maxLength, int iLineNo ) throws UserException, Exception {

		String[] arrEndcaseText = {};
		// Pieces come from Str.split on maxLength; each becomes one record of text type 08 with an
		// empty flag.
		arrEndcaseText = Str.split(strLtext, maxLength);
		int i;
		String strTextType = "08";
		for (i = 0; i < arrEndcaseText.length; i++){
			//生成schema对象
			PrpLltextSchema prpLltextschema = new PrpLltextSchema();
			prpLltextschema.setClaimNo(strClaimNo);
			prpLltextschema.setTextType(strTextType);
			iLineNo = iLineNo + 1;
			prpLltextschema.setLineNo(String.valueOf(iLineNo));
			prpLltextschema.setContext(arrEndcaseText[i]);
			prpLltextschema.setFlag("");
			setArr(prpLltextschema);
		}
		return iLineNo;
	}	

	public int  setEndcaseText(String StrClaimNo,String strEndcasetext,int iLineNo ) throws UserException, Exception {
		
		String strTextType= "";
		PrpLltextSchema prpLltextschema = new PrpLltextSchema();
		prpLltextschema.setClaimNo(StrClaimNo);
		// The record gets an empty text type, unlike the 08 used by cutString.
		prpLltextschema.setTextType(strTextType);
		iLineNo = iLineNo + 1;
		prpLltextschema.setLineNo(String.valueOf(iLineNo));

		prpLltextschema.setContext(Str.rightTrim(strEndcasetext));
		prpLltextschema.setFlag("");
		setArr(prpLltextschema);
		
		return iLineNo;	
	}
	
	/**
	 * 把所有记录的内容以回车换行符连接成一段文本
	 */
	public String getEndcaseText(){ 
		
		String strEndcaseText = "";
		// Joins the held records, not split rows, with CRLF between them and none after the last:
		// texts "a" and "b" give "a\r\nb", and no records give an empty string.
		if(schemas!=null && schemas.size()>0){
			for(int i=0; i<schemas.size()-1; i++){
				strEndcaseText += ((PrpLltextSchema)schemas.get(i)).getContext() + LINECR;
			}
			strEndcaseText += ((PrpLltextSchema)schemas.get(schemas.size()-1)).getContext();
			
		}
		return strEndcaseText;
		
	}

	public static void main(String[] args) {
	}
}
