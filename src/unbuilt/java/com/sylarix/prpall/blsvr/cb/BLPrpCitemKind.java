/*
 * Keeps an in-memory list of PrpCitemKind row schemas and moves it to and from the database. The
 * query, getData and querySum methods replace the whole list with rows fetched through
 * DBPrpCitemKind; save inserts every held row and cancel deletes rows by policy number. Evaluate
 * and PEvaluateC build a new row by copying fields from a PrpTitemKind or PrpPitemKind schema.
 * Most database methods come in two forms: one takes a caller's DbPool and works inside its
 * transaction, and the other opens its own pool from the DDCCDATASOURCE property and closes it.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKind;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.List;
import java.util.Vector;

public class BLPrpCitemKind {
	
	/**
	 * Working list shared by all methods; the query, getData and querySum methods assign a new
	 * Vector here instead of filling the old one, so a list taken earlier from getSchemas keeps
	 * its old contents.
	 */
	private Vector schemas = new Vector();
	
	public BLPrpCitemKind(){
	
	}
	
	/*
	 * 初始化vector
	 */
	public void initArr() throws Exception{
		try{ 
			// Replaces the reference rather than clearing, so callers still holding the old Vector
			// are not affected.
			schemas = new Vector();
		}catch(Exception ex){
			throw ex;
		}		
	}
	
	/*
	 * set value into vector
	 */
	public void setArr(PrpCitemKindSchema iPrpCitemKindSchema) throws Exception{
		try{
	        // Appends at the end; duplicates and null are accepted because Vector allows both.
	        schemas.add(iPrpCitemKindSchema);
		}catch(Exception ex){
			throw ex;
		}		
	} 
	
	/*
	 * get value from vector
	 */
	public PrpCitemKindSchema getArr(int index) throws Exception{
		PrpCitemKindSchema prpCitemKindSchema = null;		
		try{ 
			// An index outside 0 to size-1 makes Vector throw ArrayIndexOutOfBoundsException,
			// which is passed on unchanged.
			prpCitemKindSchema = (PrpCitemKindSchema)schemas.get(index);			
		}catch(Exception ex){
			throw ex;
		}
		return prpCitemKindSchema;		
	}
	
	/*
	 * remove value from vector
	 */
	public void remove(int index) throws Exception{
		try{ 
			// Later elements shift down by one, so indexes taken before this call, for example
			// from search, may no longer match.
			schemas.remove(index);
		}catch(Exception ex){
			throw ex;
		}			
	}
	
	/*
	 * get vector's size
	 */
	public int getSize() throws Exception{
		return schemas.size();
	}
	
	/*
	 * query datas into vector
	 */
	public void query(String iWherePart) throws UserException,Exception{
		// The limit comes from the QUERY_LIMIT_COUNT property; surrounding spaces are trimmed
		// before parsing, and a non-numeric value throws NumberFormatException before any query
		// runs.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/*
	 * query datas into vector
	 */
	public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";		
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
	    // The row count is checked first, so an oversized result throws before the current list is
	    // touched; a limit of zero or less skips the count entirely. Example: limit 500 and 501
	    // matching rows gives UserException -98/-1003.
	    if ( iLimitCount>0 && dbPrpCitemKind.getCount(iWherePart)>iLimitCount )
		{
	    	throw new UserException(-98,-1003,"BLPrpCitemKind.query");
		}
		initArr();		
		// iWherePart is pasted in after WHERE as is, so it must be a complete SQL condition.
		strSqlStatement = " SELECT * FROM PrpCitemKind WHERE " + iWherePart;
		schemas = dbPrpCitemKind.findByConditions(strSqlStatement);
	}
	
	/*
	 * query datas into vector
	 */
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/*
	 * query datas into vector
	 */
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";	
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
	    // Same count check as the pool-less form, but the count runs without the given pool while
	    // the fetch below uses it.
	    if ( iLimitCount>0 && dbPrpCitemKind.getCount(iWherePart)>iLimitCount )
		{
	    	throw new UserException(-98,-1003,"BLPrpCitemKind.query");
		}
		initArr();			
		strSqlStatement = " SELECT * FROM PrpCitemKind WHERE " + iWherePart;
		schemas = dbPrpCitemKind.findByConditions(dbpool,strSqlStatement);		
	}
	
	/*
	 * save datas in vector into DBPrpCitemKind
	 */
	public void save(DbPool dbpool) throws Exception{
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
        int i = 0;            
        // One DBPrpCitemKind is reused: each row is loaded with setSchema and then inserted. Rows
        // go in list order, all within whatever transaction the caller holds on dbpool.
        for(i=0; i<schemas.size(); i++){
        	dbPrpCitemKind.setSchema((PrpCitemKindSchema)schemas.get(i));
        	dbPrpCitemKind.insert(dbpool);
        }      
	}
	
	/*
	 * save datas in vector into DBPrpCitemKind
	 */
	public void save() throws Exception{	
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// Begin, insert all rows, then commit, so either every row is stored or the rollback
			// below undoes the partial inserts.
			dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();			
        }finally{
			// Runs on success and failure alike, so the pool opened above is always closed.
			dbpool.close();
        }  
	}
	

	/*
	 * delete datas related policyNo in DBPrpCitemKind
	 */
	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception{
		String strSqlStatement = "";
		// quotes are doubled so the policy number stays inside the SQL literal
		String strPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
		// Deletes every PrpCitemKind row carrying this policy number, whatever its item kind.
		strSqlStatement = " DELETE FROM PrpCitemKind WHERE PolicyNo= \'"+strPolicyNo+"\'";
		dbpool.delete(strSqlStatement);
	}
	
	/*
	 * delete datas related policyNo in DBPrpCitemKind
	 */
	public void cancel(String iPolicyNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
            // Runs the delete in its own transaction on a freshly opened pool; the finally block
            // closes that pool.
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();			
        }finally{
			dbpool.close();
        }  
	}
	
	
	/*
	 * query PrpCitemKind data related policyNo and put them into vector
	 */
	public void getData(String iPolicyNo) throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool,iPolicyNo);
		dbpool.close();
	}
	
	/*
	 * query PrpCitemKind data related policyNo and put them into vector
	 */
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
        // Replaces the list with the rows found for the policy number.
        schemas = dbPrpCitemKind.findByPolicyNo(dbpool,iPolicyNo);
	}
	
	
	/**
	 * Returns the live list itself, so changes made through it show up in this object.
	 */
	public Vector getSchemas() throws Exception{
		return schemas;
	}
	
	/**
	 * Builds a new row whose policy number comes from strPolicyNo, with every other field copied
	 * one to one from the PrpTitemKind schema; the list is not changed.
	 */
	public PrpCitemKindSchema Evaluate(PrpTitemKindSchema iprpTitemKindSchema,String strPolicyNo) throws Exception{		
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		
		prpCitemKindSchema.setPolicyNo(strPolicyNo);
		prpCitemKindSchema.setRiskCode(iprpTitemKindSchema.getRiskCode());
		prpCitemKindSchema.setItemKindNo(iprpTitemKindSchema.getItemKindNo());
		prpCitemKindSchema.setFamilyNo(iprpTitemKindSchema.getFamilyNo());
		prpCitemKindSchema.setFamilyName(iprpTitemKindSchema.getFamilyName());
		prpCitemKindSchema.setRationType(iprpTitemKindSchema.getRationType());
		prpCitemKindSchema.setKindCode(iprpTitemKindSchema.getKindCode());
		prpCitemKindSchema.setKindName(iprpTitemKindSchema.getKindName());
		prpCitemKindSchema.setItemNo(iprpTitemKindSchema.getItemNo());
		prpCitemKindSchema.setItemCode(iprpTitemKindSchema.getItemCode());
		prpCitemKindSchema.setItemDetailName(iprpTitemKindSchema.getItemDetailName());
		prpCitemKindSchema.setModeCode(iprpTitemKindSchema.getModeCode());
		prpCitemKindSchema.setModeName(iprpTitemKindSchema.getModeName());
		prpCitemKindSchema.setStartDate(iprpTitemKindSchema.getStartDate());
		prpCitemKindSchema.setStartHour(iprpTitemKindSchema.getStartHour());
		prpCitemKindSchema.setEndDate(iprpTitemKindSchema.getEndDate());
		prpCitemKindSchema.setEndHour(iprpTitemKindSchema.getEndHour());
		prpCitemKindSchema.setModel(iprpTitemKindSchema.getModel());
		prpCitemKindSchema.setBuyDate(iprpTitemKindSchema.getBuyDate());
		prpCitemKindSchema.setAddressNo(iprpTitemKindSchema.getAddressNo());
		prpCitemKindSchema.setCalculateFlag(iprpTitemKindSchema.getCalculateFlag());
		prpCitemKindSchema.setCurrency(iprpTitemKindSchema.getCurrency());
		prpCitemKindSchema.setUnitAmount(iprpTitemKindSchema.getUnitAmount());
		prpCitemKindSchema.setQuantity(iprpTitemKindSchema.getQuantity());
		prpCitemKindSchema.setUnit(iprpTitemKindSchema.getUnit());
		prpCitemKindSchema.setValue(iprpTitemKindSchema.getValue());
		prpCitemKindSchema.setAmount(iprpTitemKindSchema.getAmount());
		prpCitemKindSchema.setRatePeriod(iprpTitemKindSchema.getRatePeriod());
		prpCitemKindSchema.setRate(iprpTitemKindSchema.getRate());
		prpCitemKindSchema.setShortRateFlag(iprpTitemKindSchema.getShortRateFlag());
		prpCitemKindSchema.setShortRate(iprpTitemKindSchema.getShortRate());
		prpCitemKindSchema.setBasePremium(iprpTitemKindSchema.getBasePremium());
		prpCitemKindSchema.setBenchMarkPremium(iprpTitemKindSchema.getBenchMarkPremium());
		prpCitemKindSchema.setDiscount(iprpTitemKindSchema.getDiscount());
		prpCitemKindSchema.setAdjustRate(iprpTitemKindSchema.getAdjustRate());
		prpCitemKindSchema.setPremium(iprpTitemKindSchema.getPremium());
		prpCitemKindSchema.setDeductibleRate(iprpTitemKindSchema.getDeductibleRate());
		prpCitemKindSchema.setDeductible(iprpTitemKindSchema.getDeductible());
		prpCitemKindSchema.setREMARK(iprpTitemKindSchema.getREMARK());
		prpCitemKindSchema.setFlag(iprpTitemKindSchema.getFlag());
		return prpCitemKindSchema;
	}
	
	/**
	 * Same field copy as Evaluate, but the policy number is taken from the PrpPitemKind schema
	 * itself.
	 */
	public PrpCitemKindSchema PEvaluateC(PrpPitemKindSchema iprpPitemKindSchema) throws Exception{
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		
		prpCitemKindSchema.setPolicyNo(iprpPitemKindSchema.getPolicyNo());
		prpCitemKindSchema.setRiskCode(iprpPitemKindSchema.getRiskCode());
		prpCitemKindSchema.setItemKindNo(iprpPitemKindSchema.getItemKindNo());
		prpCitemKindSchema.setFamilyNo(iprpPitemKindSchema.getFamilyNo());
		prpCitemKindSchema.setFamilyName(iprpPitemKindSchema.getFamilyName());
		prpCitemKindSchema.setRationType(iprpPitemKindSchema.getRationType());
		prpCitemKindSchema.setKindCode(iprpPitemKindSchema.getKindCode());
		prpCitemKindSchema.setKindName(iprpPitemKindSchema.getKindName());
		prpCitemKindSchema.setItemNo(iprpPitemKindSchema.getItemNo());
		prpCitemKindSchema.setItemCode(iprpPitemKindSchema.getItemCode());
		prpCitemKindSchema.setItemDetailName(iprpPitemKindSchema.getItemDetailName());
		prpCitemKindSchema.setModeCode(iprpPitemKindSchema.getModeCode());
		prpCitemKindSchema.setModeName(iprpPitemKindSchema.getModeName());
		prpCitemKindSchema.setStartDate(iprpPitemKindSchema.getStartDate());
		prpCitemKindSchema.setStartHour(iprpPitemKindSchema.getStartHour());
		prpCitemKindSchema.setEndDate(iprpPitemKindSchema.getEndDate());
		prpCitemKindSchema.setEndHour(iprpPitemKindSchema.getEndHour());
		prpCitemKindSchema.setModel(iprpPitemKindSchema.getModel());
		prpCitemKindSchema.setBuyDate(iprpPitemKindSchema.getBuyDate());
		prpCitemKindSchema.setAddressNo(iprpPitemKindSchema.getAddressNo());
		prpCitemKindSchema.setCalculateFlag(iprpPitemKindSchema.getCalculateFlag());
		prpCitemKindSchema.setCurrency(iprpPitemKindSchema.getCurrency());
		prpCitemKindSchema.setUnitAmount(iprpPitemKindSchema.getUnitAmount());
		prpCitemKindSchema.setQuantity(iprpPitemKindSchema.getQuantity());
		prpCitemKindSchema.setUnit(iprpPitemKindSchema.getUnit());
		prpCitemKindSchema.setValue(iprpPitemKindSchema.getValue());
		prpCitemKindSchema.setAmount(iprpPitemKindSchema.getAmount());
		prpCitemKindSchema.setRatePeriod(iprpPitemKindSchema.getRatePeriod());
		prpCitemKindSchema.setRate(iprpPitemKindSchema.getRate());
		prpCitemKindSchema.setShortRateFlag(iprpPitemKindSchema.getShortRateFlag());
		prpCitemKindSchema.setShortRate(iprpPitemKindSchema.getShortRate());
		prpCitemKindSchema.setBasePremium(iprpPitemKindSchema.getBasePremium());
		prpCitemKindSchema.setBenchMarkPremium(iprpPitemKindSchema.getBenchMarkPremium());
		prpCitemKindSchema.setDiscount(iprpPitemKindSchema.getDiscount());
		prpCitemKindSchema.setAdjustRate(iprpPitemKindSchema.getAdjustRate());
		prpCitemKindSchema.setPremium(iprpPitemKindSchema.getPremium());
		prpCitemKindSchema.setDeductibleRate(iprpPitemKindSchema.getDeductibleRate());
		prpCitemKindSchema.setDeductible(iprpPitemKindSchema.getDeductible());
		prpCitemKindSchema.setREMARK(iprpPitemKindSchema.getREMARK());
		String strPToCFlag = iprpPitemKindSchema.getFlag();
		// The first character of the flag is replaced by a space and the rest is kept, e.g. "1A2"
		// becomes " A2". The flag must be non-null and at least one character long, otherwise the
		// substring call throws.
		prpCitemKindSchema.setFlag(" " + strPToCFlag.substring(1,strPToCFlag.length()));
		return prpCitemKindSchema;
	}
	
	
	/*
	 * set PolicyNo into blCItemKInd
	 */
	public void setPolicyNo(String iPolicyNo) throws Exception{
		int i = 0;		
		PrpCitemKindSchema prpCitemKindSchema = null;
		// Each held schema is changed in place, so the new policy number also shows in any
		// reference obtained earlier from getArr or getSchemas.
		for(i=0; i<schemas.size(); i++){
			prpCitemKindSchema = new PrpCitemKindSchema();
			prpCitemKindSchema = (PrpCitemKindSchema)schemas.get(i);
			prpCitemKindSchema.setPolicyNo(iPolicyNo);
			schemas.set(i,prpCitemKindSchema);
	    }
	}
	
	
	/**
	 * Compares the trimmed ItemKindNo of each row with the argument, which is not trimmed. The
	 * loop does not stop at a match, so the last matching index wins: rows "1", "2", "1" searched
	 * for "1" give 2. No match gives -1.
	 */
	public int search(String iItemKindNo) throws Exception{
		int icurr = 0;
		int iFindFlag = 0;
		for(int i=0;i<schemas.size();i++){
			if(getArr(i).getItemKindNo().trim().equals(iItemKindNo)){
				icurr = i;
				iFindFlag = 1;
			}
		}
		if(iFindFlag==0)
			icurr = -1;		
		return icurr;
	}
	
	/*
	 * append 
	 */
	public void append(int icurr,PrpCitemKindSchema iprpCitemKindSchema) throws Exception{
		try{ 
			// Inserts at icurr and shifts later rows up; icurr may run from 0 to size, where size
			// appends at the end, and anything outside that range throws.
			schemas.add(icurr,iprpCitemKindSchema);
		}catch(Exception ex){
			throw ex;
		}
	}
	
	/**
	 * Replaces the row at icurr; unlike append, icurr must be an existing index, from 0 to size-1.
	 */
	public void setArr(int icurr,PrpCitemKindSchema iprpCitemKindSchema) throws Exception{
		try{
			schemas.set(icurr,iprpCitemKindSchema);
		}catch(Exception ex){
			throw ex;
		}
	}
	
	/**
	 * query sums by the given SQL into vector
	 */
	public void querySumBySQL(String iSQL) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));	
		try{
			// The finally block closes the pool whether or not the query throws.
			querySumBySQL(dbpool,iSQL);
		}catch(Exception e){
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * query sums by the given SQL into vector
	 */
	public void querySumBySQL(DbPool dbpool,String iSQL) throws Exception {
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();
		try{
			// iSQL is handed to findSumBySQL as the full statement, and its result becomes the
			// list.
			schemas = dbPrpCitemKind.findSumBySQL(dbpool,iSQL);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * query one page of amount and premium sums grouped by FamilyNo into vector
	 */
	public void querySumByFamilyNo(String iWherePart,int intPageNum,int intPageCount) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));	
		try{
			querySumByFamilyNo(dbpool,iWherePart,intPageNum,intPageCount);
		}catch(Exception e){
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * query one page of amount and premium sums grouped by FamilyNo into vector
	 */
	public void querySumByFamilyNo(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind();	
		intStartNum = (intPageNum -1) * intPageCount;
		intEndNum = intPageNum * intPageCount;				
		// The inner query sums Amount and Premium per FamilyNo, FamilyName and Currency; RowNum
		// numbers the grouped lines, and the outer filter keeps LineNum above the start. The final
		// ORDER BY only sorts the lines already picked for the page.
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From " +
						  "(  Select FamilyNo,FamilyName,Currency,Sum(Amount) as Amount,Sum(Premium) as Premium  From PrpCitemKind Where " + iWherePart  +" Group By FamilyNo,FamilyName,Currency) T " +
						  " Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " ORDER BY FamilyNo";														
		try{
		schemas = dbPrpCitemKind.querySumByFamilyNo(dbpool,strSqlStatement);
		}catch(Exception e){
			throw e;
		}
	}
	
	
	
	/**
	 *根据PolicyNo获取list
	 */
	public List getListByPolicyNo(String policyNo) throws Exception{
		DBPrpCitemKind dbPrpCitemKind =new DBPrpCitemKind();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Returns the result list instead of storing it, so the held list is left as it was.
		List resultList = dbPrpCitemKind.findByStrPolicyNo(dbpool,policyNo);
		// The pool is closed only after findByStrPolicyNo returns.
		dbpool.close();
		return resultList;
	}
	
	public static void main(String[] args){
		
	}
	
	
}
