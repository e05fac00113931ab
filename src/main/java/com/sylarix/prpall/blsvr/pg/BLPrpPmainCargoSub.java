/*
 * Keeps an in-memory list of PrpPmainCargoSub rows for one endorsement and moves them between the
 * database and a policy-side BLPrpCmainCargoSub list. query and getData replace the list with what
 * DBPrpPmainCargoSub returns, save inserts every row, and cancel deletes all stored rows of an
 * endorse number. backWard and backWardForResume read the first character of each row's flag (U,
 * I, D or B) and replace, remove or insert policy rows matched by serial number. settle and
 * settleAll copy flags across, and settleBeforeSave prunes both lists before saving. Methods
 * without a DbPool argument open one on the DDCCDATASOURCE property themselves.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCargoSub;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmainCargoSub;
import com.sylarix.prpall.schema.PrpCmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//Referred Class of Tables
public class BLPrpPmainCargoSub{
	/**
	 * Rows in the order added; initArr and the query methods replace the whole Vector rather than
	 * clearing it.
	 */
	private Vector schemas;
	
	/*===================================================================================================
	* Class: BLPrpPmainCargoSub
	*/
	public BLPrpPmainCargoSub() {
		schemas = new Vector();
	}

	/*===================================================================================================
	* Function: initArr()
	*/
	public void initArr() throws Exception{
		// Discards all rows by swapping in a new empty Vector; the query methods call it before
		// fetching.
		schemas = new Vector();
	}

	/*===================================================================================================
	* Function: setArr
	*/
	public void setArr(PrpPmainCargoSubSchema iPrpPmainCargoSubSchema) throws Exception{
		//set new obj into arr
			schemas.add(iPrpPmainCargoSubSchema);
	}
	
	/*===================================================================================================
	* Function: get
	*/
	public PrpPmainCargoSubSchema getArr(int index) throws Exception{
		PrpPmainCargoSubSchema prpPmainCargoSubSchema = null;
			// Vector.get throws ArrayIndexOutOfBoundsException for an index outside
			// 0..getSize()-1, and the cast assumes every stored element is a
			// PrpPmainCargoSubSchema.
			prpPmainCargoSubSchema =(PrpPmainCargoSubSchema)this.schemas.get(index);
			return prpPmainCargoSubSchema;
	}
	
	/*===================================================================================================
	* Function: remove
	*/
	public void remove(int index) throws Exception{
			// Later rows shift down one place, so removing index 0 n times drops the first n rows,
			// which settleBeforeSave relies on.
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
		// The row cap comes from the QUERY_LIMIT_COUNT property; a value that is not an integer
		// after trimming makes parseInt throw NumberFormatException before any database work.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}	

	/**
	 * iWherePart is placed after WHERE exactly as given, so it must be a complete SQL condition;
	 * the same text also feeds the row count.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "" ;
		DBPrpPmainCargoSub dbPrpPmainCargoSub = new DBPrpPmainCargoSub();
				
		// A limit of zero or less skips the count query; otherwise more matching rows than the
		// limit, such as 501 against 500, raise UserException -98/-1003 and leave the current rows
		// untouched.
		if ( iLimitCount > 0) {
		 	if ( dbPrpPmainCargoSub.getCount(iWherePart) > iLimitCount )
          		throw new UserException(-98,-1003,"BLPrpPmainCargoSub.query");
        }
		// Emptied before the fetch, so if findByConditions throws, the object holds no rows rather
		// than stale ones from an earlier query.
		initArr();
		 
		 strSqlStatement = " SELECT * FROM PrpPmainCargoSub WHERE "+iWherePart;
		 	
		schemas =dbPrpPmainCargoSub.findByConditions(strSqlStatement) ;
		
		return;
	}	
	
	public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}	
	
	/**
	 * Same steps as the pool-less overload, except that the fetch runs through the caller's
	 * DbPool; the count check is called without it.
	 */
	public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement = "" ;
		DBPrpPmainCargoSub dbPrpPmainCargoSub = new DBPrpPmainCargoSub();
				
		if ( iLimitCount > 0) {
		 	if ( dbPrpPmainCargoSub.getCount(iWherePart) > iLimitCount )
          		throw new UserException(-98,-1003,"BLPrpPmainCargoSub.query");
        }
		initArr();
		 
		 strSqlStatement = " SELECT * FROM PrpPmainCargoSub WHERE "+iWherePart;
		 	
		schemas =dbPrpPmainCargoSub.findByConditions(dbpool,strSqlStatement) ;
		
		return;
	}	
	
	/*===================================================================================================
	* Function: save
	*/
	public void save(DbPool dbpool) throws Exception{
		// One DB object is reused: each row is set into it and inserted in list order. An insert
		// failure stops the loop after the earlier rows have already gone through the pool, and
		// commit or rollback is left to the caller.
		DBPrpPmainCargoSub dbPrpPmainCargoSub = new DBPrpPmainCargoSub();
		int i=0;
		for(i=0;i<schemas.size();i++) {
				dbPrpPmainCargoSub.setSchema((PrpPmainCargoSubSchema)schemas.get(i)) ;
				dbPrpPmainCargoSub.insert(dbpool);
			}
	}

	/*===================================================================================================
	* Function: save
	*/
	public void save() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// Every insert shares one transaction, so any failure rolls all of them back and
			// rethrows, and the pool is closed on both paths. An empty list still opens and
			// commits an empty transaction.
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
		// Deletes every stored row of the endorse number, not only those held in memory; string
		// concatenation turns a null endorse number into the text null.
		strSqlStatement=" DELETE FROM PrpPmainCargoSub WHERE EndorseNo= '"+strEndorseNo+"'";
		dbpool.delete(strSqlStatement);
	}

	/*===================================================================================================
	* Function: cancel
	*/
	public void cancel(String iEndorseNo)throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// Same wrapping as save(): the delete commits on success, rolls back and rethrows on
			// failure, and the pool is always closed.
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
		// Only a select runs here, so no transaction is begun.
		getData(dbpool,iEndorseNo);
		dbpool.close();	
	}	
	
	/*===================================================================================================
	* Function: getData
	*/
	public void getData(DbPool dbpool,String iEndorseNo)throws Exception{
		
		String strWherePart = "" ;	
		// quotes are doubled so the value stays inside the SQL literal
		String strEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");
		strWherePart ="EndorseNo= '"+strEndorseNo+"'";
		// Passing limit 0 skips the count check, so every row of the endorsement is loaded however
		// many there are.
		query(dbpool,strWherePart,0);
	}
	
	/*===================================================================================================
	* Function:  for test
	*/
	public static void main(String[] args){
	}
	
	/*===================================================================================================
	* Function: apply the endorsement rows to the policy rows by flag
	*/
	public BLPrpCmainCargoSub backWard(BLPrpCmainCargoSub blPrpCmainCargoSub) throws Exception{
		PrpCmainCargoSubSchema prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();
		PrpPmainCargoSubSchema prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
		int intCurr=0;
		int intFindFlag = 0;
		int index=0;
		int i=0;
		int j=0;
		// Endorsement rows are walked in list order and only the first flag character is read. An
		// empty flag matches no branch and its row is skipped, and since the four tests compare
		// the same character, at most one fires per row.
		if(this.getSize() > 0){
			for(i=0;i<this.getSize();i++){
				prpPmainCargoSubSchema = this.getArr(i);
				
				/*
				 * case of U
				 */
				if(prpPmainCargoSubSchema.getFlag().length() >0 && prpPmainCargoSubSchema.getFlag().substring(0,1).equals("U")  ){
					// A U row (and a B row below) finds the policy row at the last index whose
					// trimmed serial number equals its own and overwrites it with the row
					// converted by PEvaluateC; with no match, nothing happens.
					intCurr=blPrpCmainCargoSub.search(prpPmainCargoSubSchema.getSerialNo());
					if(intCurr >= 0){
						prpCmainCargoSubSchema = blPrpCmainCargoSub.PEvaluateC(prpPmainCargoSubSchema);
						blPrpCmainCargoSub.setArr(intCurr,prpCmainCargoSubSchema);
					}
				}
		
				/*
				 * case of I
				 */
				if(prpPmainCargoSubSchema.getFlag().length() >0 && prpPmainCargoSubSchema.getFlag().substring(0,1).equals("I") ){
						intCurr=blPrpCmainCargoSub.search(prpPmainCargoSubSchema.getSerialNo());
						if(intCurr >= 0){
				    	 blPrpCmainCargoSub.remove(intCurr);
						}
				}
		
				/*
				 * case of D
				 */
				if(prpPmainCargoSubSchema.getFlag().length() >0 && prpPmainCargoSubSchema.getFlag().substring(0,1).equals("D") ){
					
					intFindFlag = 0;
					for(j=0;j<blPrpCmainCargoSub.getSize();j++){
						prpCmainCargoSubSchema = blPrpCmainCargoSub.getArr(j);
		
						// A D row goes before the first policy row with a larger serial number,
						// compared as integers. With policy serials 1, 3, 5, serial 4 stops at j =
						// 2 and is inserted there. A non-numeric serial makes parseInt throw.
						if( Integer.parseInt(prpPmainCargoSubSchema.getSerialNo()) < Integer.parseInt(prpCmainCargoSubSchema.getSerialNo()) ){
							intCurr = j; 
							intFindFlag = 1;
							break;
						}
					}
					// No larger serial found, as for serial 6 against 1, 3, 5, means intCurr
					// becomes the size, 3, and the converted row is appended at the end.
					if(intFindFlag == 0) intCurr = blPrpCmainCargoSub.getSize();
					prpCmainCargoSubSchema = blPrpCmainCargoSub.PEvaluateC(prpPmainCargoSubSchema);
					blPrpCmainCargoSub.append(intCurr,prpCmainCargoSubSchema);
				}
		
				/*
				 * case of B
				 */
				if(prpPmainCargoSubSchema.getFlag().length() >0 && prpPmainCargoSubSchema.getFlag().substring(0,1).equals("B") ){
					intCurr=blPrpCmainCargoSub.search(prpPmainCargoSubSchema.getSerialNo());
					if(intCurr >= 0){
						prpCmainCargoSubSchema = blPrpCmainCargoSub.PEvaluateC(prpPmainCargoSubSchema);
						blPrpCmainCargoSub.setArr(intCurr,prpCmainCargoSubSchema);
					}
				}
			}		
	
		}
		// The argument itself is returned, changed in place.
		return blPrpCmainCargoSub;
	}

	/*===================================================================================================
	* Function: apply the endorsement rows to the policy rows for resume, turning the flags around
	*/
	public BLPrpCmainCargoSub backWardForResume(BLPrpCmainCargoSub blPrpCmainCargoSub) throws Exception{
		PrpPmainCargoSubSchema prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
		PrpCmainCargoSubSchema prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();
		int strcurr = 0;
		int iFindFlag = 0;
		String strFlag = "";
		String strFlagResume = "";
		if(this.getSize() > 0){
			for(int i=0;i<this.getSize();i++){
				prpPmainCargoSubSchema = this.getArr(i);
				
				// pad an empty flag so its first character can be read
				strFlag = prpPmainCargoSubSchema.getFlag();
				int h = prpPmainCargoSubSchema.getFlag().length();
				// With h of 0 the loop adds one space, so an empty flag becomes a single blank
				// that matches none of the cases; flags of length 1 or more are left as they are.
				for(int k =0;k< (1 - h);k++){
					strFlag = strFlag + " ";
				}
				/*
				 * case of U
				 */
				if(strFlag.substring(0,1).equals("U")  ){
					strcurr = blPrpCmainCargoSub.search(prpPmainCargoSubSchema.getSerialNo());
					if(strcurr >= 0){
						prpCmainCargoSubSchema = blPrpCmainCargoSub.PEvaluateC(prpPmainCargoSubSchema);
						strFlagResume = prpCmainCargoSubSchema.getFlag();
						if(strFlag.length() >= 1) strFlagResume = "U" + strFlag.substring(1,strFlag.length());
						else strFlagResume = "U";
						prpCmainCargoSubSchema.setFlag(strFlagResume);
						blPrpCmainCargoSub.setArr(strcurr,prpCmainCargoSubSchema);
					}
				}
		
				/*
				 * case of I
				 */
				if(strFlag.substring(0,1).equals("I") ){
					strcurr = blPrpCmainCargoSub.search(prpPmainCargoSubSchema.getSerialNo());
					if(strcurr >= 0){
						prpCmainCargoSubSchema = blPrpCmainCargoSub.PEvaluateC(prpPmainCargoSubSchema);
						strFlagResume = prpCmainCargoSubSchema.getFlag();
						if(strFlag.length() >= 1) strFlagResume = "D" + strFlag.substring(1,strFlag.length());
						else strFlagResume = "D";
						prpCmainCargoSubSchema.setFlag(strFlagResume);
						blPrpCmainCargoSub.setArr(strcurr,prpCmainCargoSubSchema);
					}
				}
		
				/*
				 * case of D
				 */
				if(strFlag.substring(0,1).equals("D") ){
					iFindFlag = 0;
					for(int j=0;j<blPrpCmainCargoSub.getSize();j++){
						prpCmainCargoSubSchema = blPrpCmainCargoSub.getArr(j);
						if( Integer.parseInt(prpPmainCargoSubSchema.getSerialNo()) < Integer.parseInt(prpCmainCargoSubSchema.getSerialNo()) ){
							strcurr = j; 
							iFindFlag = 1;
							break;
						}
					}
					if(iFindFlag == 0) strcurr = blPrpCmainCargoSub.getSize();
					prpCmainCargoSubSchema = blPrpCmainCargoSub.PEvaluateC(prpPmainCargoSubSchema);
					strFlagResume = prpCmainCargoSubSchema.getFlag();
					if(strFlag.length() >= 1)	strFlagResume = "I" + strFlag.substring(1,strFlag.length());
					else strFlagResume = "I";
					prpCmainCargoSubSchema.setFlag(strFlagResume);
					blPrpCmainCargoSub.append(strcurr,prpCmainCargoSubSchema);
				}
		
				/*
				 * case of B
				 */
				if(strFlag.substring(0,1).equals("B") ){
					// A B row overwrites its match like a U row, and its flag is rewritten to
					// start with U.
					strcurr=blPrpCmainCargoSub.search(prpPmainCargoSubSchema.getSerialNo());
					if(strcurr >= 0){
						prpCmainCargoSubSchema = blPrpCmainCargoSub.PEvaluateC(prpPmainCargoSubSchema);
						strFlagResume = prpCmainCargoSubSchema.getFlag();
						if(strFlag.length() >= 1) strFlagResume = "U" + strFlag.substring(1,strFlag.length());
						else strFlagResume = "U";
						prpCmainCargoSubSchema.setFlag(strFlagResume);
						blPrpCmainCargoSub.setArr(strcurr,prpCmainCargoSubSchema);
					}
				}
			}		
	
		}
		return blPrpCmainCargoSub;
	}
	
	/*===================================================================================================
	* Function: index of the last row with the given serial number, or -1
	*/
	public int search(String iSerialNo) throws Exception{
		int icurr = 0;
		int iFindFlag = 0;
		for(int i=0;i<this.schemas.size();i++){
			// Only the stored serial number is trimmed, so a stored "2 " matches "2" but an
			// argument " 2" never matches. The loop does not stop at a hit, so with serials 2, 3,
			// 2 a search for "2" returns index 2, the last match.
			if( this.getArr(i).getSerialNo().trim().equals(iSerialNo) ){
				icurr =  i;
				iFindFlag = 1;
			}
		}
		// -1 means no row matched; callers test for a negative result.
		if(iFindFlag == 0) icurr = -1;

		return icurr;
	}

public void settleBeforeSave(BLPolicy iPolicy) throws Exception{

		int lv_size = this.getSize();
		PrpPmainCargoSubSchema prpPmainCargoSubSchema = null;
		for (int i=0;i<lv_size;i++){
			prpPmainCargoSubSchema = this.getArr(i);
			// Rows flagged I, U, D or B are appended after the originals, then the next loop
			// removes the first lv_size entries. Flags I, empty, U become I, empty, U, I, U and
			// end as I, U, keeping their order.
			if( prpPmainCargoSubSchema.getFlag().length() != 0 && (prpPmainCargoSubSchema.getFlag().substring(0,1).equals("I") || prpPmainCargoSubSchema.getFlag().substring(0,1).equals("U") || prpPmainCargoSubSchema.getFlag().substring(0,1).equals("D") || prpPmainCargoSubSchema.getFlag().substring(0,1).equals("B")) )
				this.setArr(prpPmainCargoSubSchema);
		}
		for (int i=0;i<lv_size;i++)
			this.remove(0);

		// The policy list is pruned the same way and fetched anew on each use. This relies on
		// getBLPrpCmainCargoSub returning the same list every call and on its setArr(schema)
		// adding at the end.
		lv_size = iPolicy.getBLPrpCmainCargoSub().getSize();
		PrpCmainCargoSubSchema prpCmainCargoSubSchema = null;
		for (int i=0;i<lv_size;i++){
			prpCmainCargoSubSchema = iPolicy.getBLPrpCmainCargoSub().getArr(i);
			//remove  has flag = 'D'
			if( prpCmainCargoSubSchema.getFlag().length() <= 0 || !prpCmainCargoSubSchema.getFlag().substring(0,1).equals("D") ){
				prpCmainCargoSubSchema.setFlag("");
				iPolicy.getBLPrpCmainCargoSub().setArr(prpCmainCargoSubSchema);
			}			
		}
		for (int i=0;i<lv_size;i++)
			iPolicy.getBLPrpCmainCargoSub().remove(0);
	}

	public void settle(BLPolicy blPolicy) throws Exception{
		
		PrpCmainCargoSubSchema prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();
		
		int icurr=0;
		int i=0;
		
		// Copies each endorsement row's flag onto the policy row that search finds for its serial
		// number. Rows without a match are ignored, and no policy rows are added or removed.
		for(i=0;i<this.getSize();i++){
			icurr=blPolicy.getBLPrpCmainCargoSub().search(this.getArr(i).getSerialNo());
			if(icurr >=0){
				prpCmainCargoSubSchema = blPolicy.getBLPrpCmainCargoSub().getArr(icurr);
				prpCmainCargoSubSchema.setFlag(this.getArr(i).getFlag());
				blPolicy.getBLPrpCmainCargoSub().setArr(icurr,prpCmainCargoSubSchema);
			}
		}
		
	}

	public void settleAll(BLPolicy iBLPolicy) throws Exception
	{
		PrpCmainCargoSubSchema prpCmainCargoSubSchema = new PrpCmainCargoSubSchema();
		int index = 0;
		int i = 0, j = 0;
		
		for(i=0;i<this.getSize();i++)
		{
			// Works like settle, except that an endorsement row with no policy match is converted
			// by PEvaluateC and inserted instead of skipped.
			index = iBLPolicy.getBLPrpCmainCargoSub().search(this.getArr(i).getSerialNo());
			if(index <0)
			{
				// size + 1 is a not-found mark. The loop does not break, so index ends at the last
				// policy row whose serial is not less than the new one: serials 1, 3, 5 and a new
				// 2 give index 2. If no row qualifies, the mark becomes size and the row is
				// appended.
				index = iBLPolicy.getBLPrpCmainCargoSub().getSize() + 1;
				for(j=0;j< iBLPolicy.getBLPrpCmainCargoSub().getSize();j++) 
				{
					if(Integer.parseInt(this.getArr(i).getSerialNo()) <=  
					   Integer.parseInt(iBLPolicy.getBLPrpCmainCargoSub().getArr(j).getSerialNo()))
					{
						index = j;
					}
				}
				if( index == iBLPolicy.getBLPrpCmainCargoSub().getSize() + 1 ) index = iBLPolicy.getBLPrpCmainCargoSub().getSize();
				prpCmainCargoSubSchema = iBLPolicy.getBLPrpCmainCargoSub().PEvaluateC(this.getArr(i));
				iBLPolicy.getBLPrpCmainCargoSub().append(index,prpCmainCargoSubSchema);
			}
			else
			{
				// A matched row takes only the endorsement row's flag; its other fields stay as
				// they are.
				prpCmainCargoSubSchema = iBLPolicy.getBLPrpCmainCargoSub().getArr(index);
				prpCmainCargoSubSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCmainCargoSub().setArr(index,prpCmainCargoSubSchema);
			}
		}
	}

}
