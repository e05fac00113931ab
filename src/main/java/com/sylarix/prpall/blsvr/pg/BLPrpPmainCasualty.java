/*
 * Holds the PrpPmainCasualty rows of one endorsement in memory and moves them between the
 * database, through DBPrpPmainCasualty, and a policy-side BLPrpCmainCasualty list. query and
 * getData replace the list with rows read from the database, save inserts every row, and cancel
 * deletes all stored rows of an endorse number. backWard overwrites the policy side with the first
 * endorsement row. Methods without a DbPool argument open one on the DDCCDATASOURCE property and
 * close it before returning.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainCasualty;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpPmainCasualtySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//Referred Class of Tables
/**
 * @function 意外伤害险明细
 */
public class BLPrpPmainCasualty{
	/**
	 * Rows in the order added; initArr, query and getData replace the Vector rather than clear it.
	 */
	private Vector schemas;
	
	/*===================================================================================================
	* Class: BLPrpPmainCasualty
	*/
	public BLPrpPmainCasualty() {
		schemas = new Vector();
	}
	
	/*===================================================================================================
	* Function: initArr()
	*/
	public void initArr() throws Exception{
		schemas = new Vector();
	}
	
	/*===================================================================================================
	* Function: setArr
	*/
	public void setArr(PrpPmainCasualtySchema iPrpPmainCasualtySchema) throws Exception{
		//set new obj into arr
			schemas.add(iPrpPmainCasualtySchema);
		return;
	}
	
	/*===================================================================================================
	* Function: get
	*/
	public PrpPmainCasualtySchema getArr(int index) throws Exception{
		PrpPmainCasualtySchema prpPmainCasualtySchema = null;
			// Vector.get throws for an index outside 0..getSize()-1, and the cast assumes only
			// PrpPmainCasualtySchema rows are stored.
			prpPmainCasualtySchema =(PrpPmainCasualtySchema)this.schemas.get(index);
			return prpPmainCasualtySchema;
	}
	
	/*===================================================================================================
	* Function: remove
	*/
	public void remove(int index) throws Exception{
			// Later rows shift down by one place.
			schemas.remove(index);
		return;
	}	
	
	/*===================================================================================================
	* Function: getSize
	*/
	public int getSize() throws Exception{
		//get object count
		return schemas.size();
	}
	
	/*===================================================================================================
	* Function: 查询函数
	*/
	public void query(String iWherePart) throws UserException,Exception{
		// The cap comes from QUERY_LIMIT_COUNT; a value that is not an integer after trimming
		// makes parseInt throw before any query runs.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}	
	
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "" ;
		DBPrpPmainCasualty dbPrpPmainCasualty = new DBPrpPmainCasualty();
				
		// A limit of zero or less skips the count. More matching rows than the limit raise
		// UserException -98/-1003 and leave the current rows unchanged.
		if ( iLimitCount > 0) {
			if ( dbPrpPmainCasualty.getCount(iWherePart) > iLimitCount )
				throw new UserException(-98,-1003,"BLPrpPmainCasualty.query");
		}
		// Cleared before the fetch, so a failed findByConditions leaves no stale rows behind.
		initArr();
		
		// iWherePart goes after WHERE as given and must be a complete condition.
		strSqlStatement = " SELECT * FROM PrpPmainCasualty WHERE "+iWherePart;
		
		schemas =dbPrpPmainCasualty.findByConditions(strSqlStatement) ;
		
		return;
	}	
	
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}	
	
	public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "" ;
		DBPrpPmainCasualty dbPrpPmainCasualty = new DBPrpPmainCasualty();
				
		if ( iLimitCount > 0) {
			if ( dbPrpPmainCasualty.getCount(iWherePart) > iLimitCount )
				throw new UserException(-98,-1003,"BLPrpPmainCasualty.query");
		}
		initArr();
		
		strSqlStatement = " SELECT * FROM PrpPmainCasualty WHERE "+iWherePart;
		
		// The fetch runs through the caller's pool; the count above does not receive it.
		schemas =dbPrpPmainCasualty.findByConditions(dbpool,strSqlStatement) ;
		
		return;
	}	
	
	/*===================================================================================================
	* Function: save
	*/
	public void save(DbPool dbpool) throws Exception{
		DBPrpPmainCasualty dbPrpPmainCasualty = new DBPrpPmainCasualty();
		int i=0;
		// Each row is set into one reused DB object and inserted in list order; the caller's pool
		// owns commit and rollback.
		for(i=0;i<schemas.size();i++) {
			dbPrpPmainCasualty.setSchema((PrpPmainCasualtySchema)schemas.get(i)) ;
			dbPrpPmainCasualty.insert(dbpool);
		}
	}
	
	/*===================================================================================================
	* Function: save
	*/
	public void save() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// All inserts share one transaction: any failure rolls them back and rethrows, and the
			// pool is closed either way.
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();		
		}catch(Exception x){
			dbpool.rollbackTransaction();	
			throw x;
		}finally{
			dbpool.close();
		}		
	}
	
	/*===================================================================================================
	* Function: cancel
	*/
	public void cancel(DbPool dbpool,String iEndorseNo)throws Exception{
		
		String strSqlStatement = "";
		// quotes are doubled so the value stays inside the SQL literal
		String strEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
		// Removes every stored row of the endorse number, not only those in memory; a null endorse
		// number is concatenated as the text null.
		strSqlStatement=" DELETE FROM PrpPmainCasualty WHERE EndorseNo= '"+strEndorseNo+"'";
		dbpool.delete(strSqlStatement);
	}
	
	/*===================================================================================================
	* Function: cancel
	*/
	public void cancel(String iEndorseNo)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// The delete commits on success, rolls back and rethrows on failure, and the pool is
			// always closed.
			dbpool.beginTransaction();
			this.cancel(dbpool,iEndorseNo);
			dbpool.commitTransaction();			
		}catch(Exception x){
			dbpool.rollbackTransaction();	
			throw x;
		}finally{
			dbpool.close();
		}	
	}	
	
	/*===================================================================================================
	* Function: getData
	*/
	public void getData(String iEndorseNo)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// The finally block closes the pool even when the read throws.
		try{
			getData(dbpool,iEndorseNo);
		}finally{
			dbpool.close();
		}
	}	
	
	/*===================================================================================================
	* Function: getData
	*/
	public void getData(DbPool dbpool,String iEndorseNo)throws Exception{
		
		DBPrpPmainCasualty dbPrpPmainCasualty = new DBPrpPmainCasualty();
		// Loads by endorse number with no row-limit check and replaces the current rows.
		schemas = dbPrpPmainCasualty.findByEndorseNo(dbpool,iEndorseNo);
	}
	
	/*===================================================================================================
	* Function: replace the policy row with the first endorsement row
	*/
	public BLPrpCmainCasualty backWard(BLPrpCmainCasualty blPrpCmainCasualty) throws Exception{
		PrpPmainCasualtySchema prpPmainCasualtySchema = new PrpPmainCasualtySchema();
		PrpCmainCasualtySchema prpCmainCasualtySchema = new PrpCmainCasualtySchema();
		// Only the first endorsement row is used, and only when at least one exists. It is
		// converted by PEvaluateC, the policy row at index 0 is removed, and the converted row is
		// added through setArr. With no endorsement rows, the policy list comes back unchanged.
		if(this.getSize() > 0){
			prpPmainCasualtySchema = this.getArr(0);
			prpCmainCasualtySchema = blPrpCmainCasualty.PEvaluateC(prpPmainCasualtySchema);
			blPrpCmainCasualty.remove(0);
			blPrpCmainCasualty.setArr(prpCmainCasualtySchema);
		}
		// The argument itself is returned, changed in place.
		return blPrpCmainCasualty;
	}
}
