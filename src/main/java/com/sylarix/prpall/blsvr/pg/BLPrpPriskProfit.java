/*
 * Keeps an in-memory list of PrpPriskProfit rows, which it loads from the PrpPriskProfit table,
 * inserts back, or deletes by EndorseNo, with each DbPool-taking method running in the caller's
 * connection and its no-pool twin opening its own. The settle, backWard and backWardForResume
 * methods match these rows by serial number against the BLPrpCriskProfit list of a policy and copy
 * over flags or converted rows. Every loader replaces the list, and later calls see that shared
 * list.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCriskProfit;
import com.sylarix.prpall.dbsvr.pg.DBPrpPriskProfit;
import com.sylarix.prpall.schema.PrpCriskProfitSchema;
import com.sylarix.prpall.schema.PrpPriskProfitSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpPriskProfit {
	/**
	 * Holds PrpPriskProfitSchema objects only; getArr casts each element back to that type.
	 */
	private Vector schemas = new Vector();

	
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpPriskProfitSchema iPrpPriskProfitSchema) throws Exception {
		try {
			schemas.add(iPrpPriskProfitSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}

	public PrpPriskProfitSchema getArr(int index) throws Exception {
		PrpPriskProfitSchema prpPriskProfitSchema = null;
		try {
			prpPriskProfitSchema = (PrpPriskProfitSchema) schemas.get(index);
		}
		catch (Exception e) {
			throw e;
		}
		return prpPriskProfitSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		}
		catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}


	/**
	 * The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed, so a missing or
	 * non-numeric value fails before any query runs.
	 */
	public void query (String iWherePart) throws UserException,Exception {
		query( iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query (String iWherePart, int iLimitCount) throws UserException,Exception {
		String strSqlStatement = "";
		DBPrpPriskProfit dbPrpPriskProfit = new DBPrpPriskProfit();
		// The count check runs before initArr, so a rejected query leaves the current list
		// untouched; a limit of zero or less skips the check.
		if((iLimitCount>0) && (dbPrpPriskProfit.getCount(iWherePart)>iLimitCount))
			throw new UserException(-98,-1003,"BLPrpPriskProfit.query");
		initArr();
		// iWherePart is appended as raw SQL text, so it must already be a complete, quoted
		// condition.
		strSqlStatement = " SELECT * FROM PrpPriskProfit WHERE "+iWherePart;
		schemas = dbPrpPriskProfit.findByConditions(strSqlStatement);
	}


	public void query (DbPool dbpool, String iWherePart) throws UserException ,Exception{
		query( dbpool, iWherePart,  Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query (DbPool dbpool, String iWherePart, int iLimitCount) throws UserException ,Exception{
		String strSqlStatement = "";
		DBPrpPriskProfit dbPrpPriskProfit = new DBPrpPriskProfit();
		if((iLimitCount>0) && (dbPrpPriskProfit.getCount(iWherePart)>iLimitCount))
			throw new UserException(-98,-1003,"BLPrpPriskProfit.query");
		initArr();
		strSqlStatement = " SELECT * FROM PrpPriskProfit WHERE "+iWherePart;
		schemas = dbPrpPriskProfit.findByConditions(dbpool, strSqlStatement);
	}


	/**
	 * Runs no transaction of its own; one DB object is reused, and setSchema loads each row before
	 * its insert, in list order.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPrpPriskProfit dbPrpPriskProfit = new DBPrpPriskProfit();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPriskProfit.setSchema((PrpPriskProfitSchema) schemas.get(i));
			dbPrpPriskProfit.insert(dbpool);
		}
	}


	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The inserts commit together or roll back together, and the pool is closed on every
			// path.
			dbpool.beginTransaction();
			save(dbpool); //调用无事务保存
			dbpool.commitTransaction();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool,String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// Deletes every row of the endorsement, not only those held in the list.
		strSqlStatement = " DELETE FROM PrpPriskProfit WHERE EndorseNo= '"+quoteLiteral(iEndorseNo)+"'";
		dbpool.delete(strSqlStatement);
	}

	private static String quoteLiteral(String value) {
		// Doubles each single quote so the value stays inside the SQL literal, e.g. O'Neil becomes
		// O''Neil.
		return value == null ? null : value.replace("'", "''");
	}

	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool,iEndorseNo); //调用事务取消
			dbpool.commitTransaction();
		}
		catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool,iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool,String iEndorseNo) throws Exception {
		DBPrpPriskProfit dbPrpPriskProfit = new DBPrpPriskProfit();
		// Replaces the whole list with the rows found for this EndorseNo.
		schemas = dbPrpPriskProfit.findByEndorseNo(dbpool,iEndorseNo);
	}


	public void settleBeforeSave(BLPolicy iPolicy) throws Exception{
		// The size is read once, so the rows appended by this loop are not visited again.
		int lv_size=getSize();
		PrpPriskProfitSchema prpPriskProfitSchema=null;
		for(int i=0;i<lv_size;i++){
			prpPriskProfitSchema=getArr(i);
			if(prpPriskProfitSchema.getFlag().length()==0)
				continue;

			// Copies of the rows flagged I, U, D or B go to the end; rows with an empty flag are
			// skipped.
			if(prpPriskProfitSchema.getFlag().substring(0,1).equals("I")||
					prpPriskProfitSchema.getFlag().substring(0,1).equals("U")||
					prpPriskProfitSchema.getFlag().substring(0,1).equals("D")||
					prpPriskProfitSchema.getFlag().substring(0,1).equals("B"))   //如果标志信息为I、U、D、B进行结算
				setArr(prpPriskProfitSchema);
		}
		// Removing index 0 lv_size times drops the original entries and keeps the copies in order,
		// e.g. flags I, empty, U give five entries and then I, U.
		for(int i=0;i<lv_size;i++){
			remove(0);
		}

		String strFlag="";
		lv_size=iPolicy.getBLPrpCriskProfit().getSize();
		PrpCriskProfitSchema prpCriskProfitSchema=null;
		// The same append-then-trim scheme runs on the policy's list: rows with an empty flag are
		// kept as they are, D rows are dropped, and other rows keep their flag with its first
		// character turned to a space, e.g. U1 becomes " 1".
		for(int i=0;i<lv_size;i++){
			prpCriskProfitSchema=iPolicy.getBLPrpCriskProfit().getArr(i);
			if(prpCriskProfitSchema.getFlag().length()<=0)
				iPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
			else if((prpCriskProfitSchema.getFlag().length()>0)&&!(prpCriskProfitSchema.getFlag().substring(0,1).equals("D"))){
				strFlag = " "+prpCriskProfitSchema.getFlag().substring(1,prpCriskProfitSchema.getFlag().length());
				prpCriskProfitSchema.setFlag(strFlag);
				iPolicy.getBLPrpCriskProfit().setArr(prpCriskProfitSchema);
			}
		}
		for(int i=0;i<lv_size;i++){
			iPolicy.getBLPrpCriskProfit().remove(0);
		}
	}

	public BLPrpCriskProfit backWard(BLPrpCriskProfit blPrpCriskProfit) throws Exception{
		PrpPriskProfitSchema prpPriskProfitSchema= new PrpPriskProfitSchema();
		PrpCriskProfitSchema prpCriskProfitSchema= new PrpCriskProfitSchema();
		int strcurr= 0;
		int iFindFlag=0;
		if(getSize()>0){
			for(int i=0;i<this.getSize();i++){
				prpPriskProfitSchema=getArr(i);
				// A blank flag stops the row here; otherwise its first character picks the action.
				if(prpPriskProfitSchema.getFlag().trim().equals("")) continue;   //如果标志信息为空则该都不结算
				if(prpPriskProfitSchema.getFlag().substring(0,1).equals("U")){
					// A negative result from search is treated as no match, and the row is
					// skipped.
					strcurr=blPrpCriskProfit.search(prpPriskProfitSchema.getSerialNo());
					if(strcurr>=0){
						// For U, the matching row is overwritten in place by the row that
						// PEvaluateC converts from this one.
						prpCriskProfitSchema = blPrpCriskProfit.PEvaluateC(prpPriskProfitSchema);
						blPrpCriskProfit.setArr(strcurr,prpCriskProfitSchema);
					}
				}
				if(prpPriskProfitSchema.getFlag().substring(0,1).equals("I")){
					strcurr=blPrpCriskProfit.search(prpPriskProfitSchema.getSerialNo());
					if(strcurr>=0){
						// For I, the matching row is taken out of the given list.
						blPrpCriskProfit.remove(strcurr);
					}
				}
			}
			// The given object is changed in place and returned, not copied.
			return blPrpCriskProfit;
		}
		return blPrpCriskProfit;
	}






public void settle(BLPolicy iPolicy) throws Exception{
	int i=0,icurr=0;
	PrpCriskProfitSchema prpCriskProfitSchema= new PrpCriskProfitSchema();
	
	for(i=0;i<this.getSize();i++){
		
		// Only the flag is copied, from each row to the row with the same serial number in the
		// policy's list; rows with no match are left out.
		icurr=iPolicy.getBLPrpCriskProfit().search(this.getArr(i).getSerialNo());
		if(icurr<0) continue;
		prpCriskProfitSchema=iPolicy.getBLPrpCriskProfit().getArr(icurr);
		prpCriskProfitSchema.setFlag(this.getArr(i).getFlag());
		iPolicy.getBLPrpCriskProfit().setArr(icurr,prpCriskProfitSchema);
		
	}
}















	/**
	 * Every row here must have a non-empty flag, because substring(0,1) throws
	 * StringIndexOutOfBoundsException on an empty one.
	 */
	public BLPrpCriskProfit backWardForResume(BLPrpCriskProfit blPrpCriskProfit) throws Exception{
		PrpPriskProfitSchema prpPriskProfitSchema= new PrpPriskProfitSchema();
		PrpCriskProfitSchema prpCriskProfitSchema= new PrpCriskProfitSchema();
		String strFlag="";
		int strcurr= 0;
		int iFindFlag=0;
		if(getSize()>0){
			for(int i=0;i<this.getSize();i++){
				prpPriskProfitSchema=this.getArr(i);
				if(prpPriskProfitSchema.getFlag().substring(0,1).equals("U")){
					strcurr=blPrpCriskProfit.search(prpPriskProfitSchema.getSerialNo());
					if(strcurr>=0){
						prpCriskProfitSchema = blPrpCriskProfit.PEvaluateC(prpPriskProfitSchema);
						strFlag=prpCriskProfitSchema.getFlag();
						// A U row puts back its converted row with the flag's first character set
						// to U, e.g. X7 becomes U7, and an empty flag becomes just U.
						if(strFlag.length()>=1)
							strFlag="U"+strFlag.substring(1,strFlag.length());
						else
							strFlag="U";
						prpCriskProfitSchema.setFlag(strFlag);
						blPrpCriskProfit.setArr(strcurr,prpCriskProfitSchema);
					}
				}
				if(prpPriskProfitSchema.getFlag().substring(0,1).equals("I")){
					strcurr=blPrpCriskProfit.search(prpPriskProfitSchema.getSerialNo());
					if(strcurr>=0){
						prpCriskProfitSchema = blPrpCriskProfit.PEvaluateC(prpPriskProfitSchema);
						strFlag=prpCriskProfitSchema.getFlag();
						if(strFlag.length()>=1)
							strFlag="D"+strFlag.substring(1,strFlag.length());
						else
							strFlag="D";
						prpCriskProfitSchema.setFlag(strFlag);
						blPrpCriskProfit.setArr(strcurr,prpCriskProfitSchema);
					}
				}
				if(prpPriskProfitSchema.getFlag().substring(0,1).equals("D")){
		      iFindFlag=0;
		      // For D, the insert point is the first row whose serial number is greater as an
		      // integer, e.g. serial 3 against 1, 2, 5 gives index 2; both serial numbers must
		      // parse as int.
		      for(int j=0;j<blPrpCriskProfit.getSize();j++){
		         prpCriskProfitSchema=blPrpCriskProfit.getArr(j);
		         if(Integer.parseInt(prpPriskProfitSchema.getSerialNo())<Integer.parseInt(prpCriskProfitSchema.getSerialNo())){
		         	strcurr=j;
		         	iFindFlag=1;
		         	break;
		         }
		     	}
		    	// With no greater serial number found, the row goes at the end.
		    	if(iFindFlag==0) strcurr=blPrpCriskProfit.getSize(); //删除行的下标
		     	prpCriskProfitSchema = blPrpCriskProfit.PEvaluateC(prpPriskProfitSchema);
	      	strFlag=prpCriskProfitSchema.getFlag();
					if(strFlag.length()>=1)
						strFlag="I"+strFlag.substring(1,strFlag.length());
					else
						strFlag="I";
					prpCriskProfitSchema.setFlag(strFlag);
		     	blPrpCriskProfit.append(strcurr,prpCriskProfitSchema);
				}
				if(prpPriskProfitSchema.getFlag().substring(0,1).equals("B")){
					// A B row is written back like a U row, with its flag set to start with U.
					strcurr=blPrpCriskProfit.search(prpPriskProfitSchema.getSerialNo());
					if(strcurr>=0){
						prpCriskProfitSchema = blPrpCriskProfit.PEvaluateC(prpPriskProfitSchema);
						strFlag=prpCriskProfitSchema.getFlag();
						if(strFlag.length()>=1)
							strFlag="U"+strFlag.substring(1,strFlag.length());
						else
							strFlag="U";
						prpCriskProfitSchema.setFlag(strFlag);
						blPrpCriskProfit.setArr(strcurr,prpCriskProfitSchema);
					}
				}
			}
			return blPrpCriskProfit;
		}
		return blPrpCriskProfit;
	}






	public static void main(String[] args) {
	}

}
