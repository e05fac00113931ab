package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCHandler;
import com.sylarix.prpall.dbsvr.pg.DBPrpPHandler;
import com.sylarix.prpall.schema.PrpCHandlerSchema;
import com.sylarix.prpall.schema.PrpPHandlerSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds the PrpPHandlerSchema rows of one endorsement in memory. It loads them from table
 * PrpPHandler, inserts them back, and applies or reverses them against the policy's BLPrpCHandler
 * list.
 */
public class BLPrpPHandler
{
	/**
	 * Only PrpPHandlerSchema objects go in here, since getArr and save cast every element to that
	 * type.
	 */
	private Vector schemas = new Vector();

	public BLPrpPHandler() {
	}

	/**
	* initArr--> Remove all the records in schemas
	* return Remove all the records in schemas
	* throws Exception
	*/
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * setArr(PrpPHandlerSchema iPrpPHandlerSchema)--> To add in schemas
	 * @param PrpPHandlerSchemaPrpPHandlerSchema
     * throws Exception to add schema
	*/
	public void setArr(PrpPHandlerSchema iPrpPHandlerSchema) throws Exception {
		try {
			schemas.add(iPrpPHandlerSchema);
		}
		catch (Exception e) {
			throw e;
		}
	}

	/**
	 * getArrt(int index)--> from the vector get schema
	 * @param index index of schemas to get schema
     * @return PrpPHandlerSchema--> Schema class of Pd
     * throws Exception index omit exception
	*/
	public PrpPHandlerSchema getArr(int index) throws Exception {
		PrpPHandlerSchema prpPHandlerSchema = null;
		try {
			// An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
			// which is rethrown unchanged.
			prpPHandlerSchema = (PrpPHandlerSchema) schemas.get(index);
		}
		catch (Exception e) {
			throw e;
		}

		return prpPHandlerSchema;
	}

    /**
     * remove the index schema from Vector
     * @param index of the records to remove
     * @return throws Exception
     */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		}
		catch (Exception e) {
			throw e;
		}
	}

    /**
     * get records
     * @return throws Exception
     */
	public int getSize() throws Exception {
		return schemas.size();
	}

    /**
     * query According to iWherePart
     * @param String queryConditon
     * @return throws Exception
     * QUERY_LIMIT_COUNT Records of the transaction
     */
	public void query(String iWherePart) throws UserException, Exception {
		// QUERY_LIMIT_COUNT must be set and hold an integer after trimming, or this throws before
		// any query runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

    /**
     * query records from DBPrpPHandler to Vector
     * @param String iWherePart
	 * @param int iLimitCount To decide Records of the transaction
     * @return throws Exception
     * QUERY_LIMIT_COUNT Records of the transaction
     */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPHandler dbPrpPHandler = new DBPrpPHandler();

		// A limit of 0 or less skips the count query entirely. With a positive limit, more
		// matching rows than the limit throws UserException before the held rows change.
		if (iLimitCount > 0 && dbPrpPHandler.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpPHandler.query");

		// Emptied first so that a failing find leaves no rows from an earlier query behind.
		initArr();
		// iWherePart is appended as it stands, so the caller must quote and escape any values in
		// it.
		strSqlStatement = " SELECT * FROM PrpPHandler WHERE " + iWherePart;
		schemas = dbPrpPHandler.findByConditions(strSqlStatement);
	}

    /**
     * query records from DBPrpPHandler to Vector
     * @param DbPool  BLProposal.source
     * @param String iWherePart
     * @return throws Exception
     * QUERY_LIMIT_COUNT Records of the transaction
     */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

    /**
     * query records from DBPrpPHandler to Vector
     * @param DbPool  BLProposal.source
	 * @param String iWherePart
	 * @param int iLimitCount To decide Records of the transaction
     * @return throws Exception
     * QUERY_LIMIT_COUNT Records of the transaction
     */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPHandler dbPrpPHandler = new DBPrpPHandler();

		// Same limit rule as the overload without a pool; the count call does not take dbpool.
		if (iLimitCount > 0 && dbPrpPHandler.getCount(iWherePart) > iLimitCount)
			throw new UserException(-98, -1003, "BLPrpPHandler.query");

		initArr();
		strSqlStatement = " SELECT * FROM PrpPHandler WHERE " + iWherePart;
		schemas = dbPrpPHandler.findByConditions(dbpool, strSqlStatement);
	}

    /**
     * save Vector to DBPrpPHandler
     * @param DbPool  BLProposal.source
     * @return throws Exception
     */
	public void save(DbPool dbpool) throws Exception {
		// Inserts every held row on the caller's pool and does not commit, so the caller owns the
		// transaction. One DB object is reused and pointed at each row by setSchema. An empty list
		// issues no statement.
		DBPrpPHandler dbPrpPHandler = new DBPrpPHandler();
		int i = 0;
		for (i = 0;i<schemas.size();i++) {
			dbPrpPHandler.setSchema((PrpPHandlerSchema)schemas.get(i));
			dbPrpPHandler.insert(dbpool);
		}
	}

    /**
     * save to DBPrpPHandler
     *
     * @return throws Exception
     */
	public void save() throws Exception {
		// Opens its own pool from DDCCDATASOURCE, so all inserts commit together or roll back
		// together, and the pool is closed on both paths.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); // Database link source

		try {
			dbpool.beginTransaction();	                    // Transaction begin
			save(dbpool);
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

    /**
     * cancel this Endorsement
     * @param DbPool  BLProposal.source
     * @param String iEndorseNo
     * @return throws Exception
     */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// quotes are doubled so the number stays inside the SQL literal
		strSqlStatement = " DELETE FROM PrpPHandler WHERE EndorseNo= '" + String.valueOf(iEndorseNo).replace("'", "''") + "'";
		// Deletes every PrpPHandler row of the endorsement within the caller's transaction;
		// nothing is committed here.
		dbpool.delete(strSqlStatement);
	}

    /**
     * cancel this Endorsement
     * @param String iEndorseNo
     * @return throws Exception
     */
	public void cancel(String iEndorseNo) throws Exception {
		// Like save(), this runs the delete in its own transaction on a pool it opens and always
		// closes.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));	                     // Database link source

		try {
			dbpool.beginTransaction();	                    // Transaction begin
			cancel(dbpool, iEndorseNo);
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

    /**
     * get Data
     * @param String iEndorseNo
     * @return throws Exception
     * has query--> getData
     */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));	                     // Database link source
		getData(dbpool, iEndorseNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		// quotes are doubled so the number stays inside the SQL literal
		strWherePart = "EndorseNo= '" + String.valueOf(iEndorseNo).replace("'", "''") + "'";

		// A limit of 0 turns off the QUERY_LIMIT_COUNT check, so all rows of the endorsement load.
		query(dbpool, strWherePart, 0) ;
	}

	public static void main(String args[]) {

	}

    /**
     * settleBeforeSave(BLPolicy iPolicy)
     * settlement
     * @param BLPolicy iPolicy
     * @return throws Exception
     */

	public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
		// lv_size is read before any row is re-added, so the loop below sees only the original
		// rows.
		int lv_size = this.getSize();
		PrpPHandlerSchema p = null;

		for(int i = 0; i <= lv_size -1 ; i++){
			p = this.getArr(i);
			if(p.getFlag().length() != 0){
				if((p.getFlag().substring(0,1)).equals("U") || (p.getFlag().substring(0,1)).equals("I") || (p.getFlag().substring(0,1)).equals("D"))
					this.setArr(p);
			}
		}

		for(int i = 0; i <= lv_size -1 ; i++){
			this.remove(0);
		}
		// The same append-then-remove pass runs on the policy's handler list. Rows flagged D are
		// dropped and all others stay with their flag cleared. For example, [D, U, ""] ends as two
		// rows, both with an empty flag.
		lv_size = iPolicy.getBLPrpCHandler().getSize();
		PrpCHandlerSchema pc = null;

		for(int i = 0; i <= lv_size -1 ; i++){
			pc = iPolicy.getBLPrpCHandler().getArr(i);
			if(! ((pc.getFlag().length() > 0) && ((pc.getFlag().substring(0,1)).equals("D"))) ){
				pc.setFlag("");
				iPolicy.getBLPrpCHandler().setArr(pc);
			}
		}

		for(int i = 0; i <= lv_size -1 ; i++){
			iPolicy.getBLPrpCHandler().remove(0);
		}
	}

	/**
	 * Copies each row's flag onto the policy's handler row with the same PolicyNo. Rows with no
	 * match, where search returns a negative index, are skipped.
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i = 0 ;
		int icurr = 0 ;
		PrpCHandlerSchema tPrpCHandlerSchema = new PrpCHandlerSchema();
		for(i = 0 ; i < this.getSize() ; i++){

			icurr = iPolicy.getBLPrpCHandler().search((this.getArr(i)).getPolicyNo() );
			if (icurr >= 0){
				tPrpCHandlerSchema = iPolicy.getBLPrpCHandler().getArr(icurr);
				tPrpCHandlerSchema.setFlag ((this.getArr(i)).getFlag()) ;
				iPolicy.getBLPrpCHandler().setArr(icurr , tPrpCHandlerSchema) ;
			} //end if

		} //end for
	}



	/**
	 * Reverses the handler changes of this endorsement on blPrpCHandler
	 * blPrpCHandler   Param of BLPrpCHandler
	 * 返回BLPrpCHandler
	 */
	 public BLPrpCHandler backWard (BLPrpCHandler blPrpCHandler) throws Exception
	 {
		 PrpPHandlerSchema tPrpPHandlerSchema = new PrpPHandlerSchema();
		 PrpCHandlerSchema tPrpCHandlerSchema = new PrpCHandlerSchema();
		 int strcurr = 0 ;
		 int iFindFlag = 0 ;

		 if(this.getSize() > 0)
		 {
			 for(int i = 0 ; i < this.getSize() ; i++){
				 tPrpPHandlerSchema = this.getArr(i);
				 if(tPrpPHandlerSchema.getFlag().substring(0,1).equals("U")){

					 //修改
					 strcurr = blPrpCHandler.search(tPrpPHandlerSchema.getPolicyNo() );
					 if(strcurr >= 0){
						 tPrpCHandlerSchema = blPrpCHandler.PEvaluateC(tPrpPHandlerSchema);

						 blPrpCHandler.setArr(strcurr , tPrpCHandlerSchema);
					 }
				}//end U

				if(tPrpPHandlerSchema.getFlag().substring(0,1).equals("I")){
					//删除
					strcurr = blPrpCHandler.search(tPrpPHandlerSchema.getPolicyNo()) ;
					if(strcurr >= 0){
					  blPrpCHandler.remove( strcurr );
					}
				}//end  I

				if(tPrpPHandlerSchema.getFlag().substring(0,1).equals("D")){
					//新增
					iFindFlag = 0 ;
					// Finds the first row with a numerically larger PolicyNo, so a list sorted by
					// PolicyNo stays sorted; both numbers must parse as int. For example, PolicyNo
					// 3 goes into [1, 2, 5] at index 2, and 7 goes to the end.
					for(int j = 0 ; j < blPrpCHandler.getSize() ; j++) {
					  tPrpCHandlerSchema = blPrpCHandler.getArr(j);
					  if(Integer.parseInt(tPrpPHandlerSchema.getPolicyNo()) < Integer.parseInt(tPrpCHandlerSchema.getPolicyNo())) {
						 strcurr = j ;
						 iFindFlag = 1 ;
						 break ;
					  }
					}
					if(iFindFlag == 0) strcurr =  blPrpCHandler.getSize();

					tPrpCHandlerSchema = blPrpCHandler.PEvaluateC(tPrpPHandlerSchema);
					blPrpCHandler.append(strcurr , tPrpCHandlerSchema);
				}//end D
			} //end for
		   return blPrpCHandler;
	   } //end if
	   return blPrpCHandler;
	}

	/**
	 * 追加后恢复时
	 * blPrpCHandler   Param of BLPrpCHandler
	 * 返回BLPrpCHandler
	 */
	 public BLPrpCHandler backWardForResume (BLPrpCHandler blPrpCHandler) throws Exception
	 {
	   // Works like backWard but marks rows instead of only restoring them. U rows keep U, rows
	   // the endorsement added are kept and marked D instead of removed, and restored D rows are
	   // marked I. Only the first flag character is replaced.
	   PrpPHandlerSchema tPrpPHandlerSchema = new PrpPHandlerSchema();
	   PrpCHandlerSchema tPrpCHandlerSchema = new PrpCHandlerSchema();
	   String strFlag = "" ;
	   int strcurr = 0 ;
	   int iFindFlag = 0 ;
	   if(this.getSize() > 0)
	   {
		   for(int i = 0 ; i < this.getSize() ; i++){
			   tPrpPHandlerSchema = this.getArr(i);

			   if(tPrpPHandlerSchema.getFlag().substring(0,1).equals("U")){
			  //修改

				   strcurr = blPrpCHandler.search(tPrpPHandlerSchema.getPolicyNo() );
				   if(strcurr >= 0) {
					   tPrpCHandlerSchema = blPrpCHandler.PEvaluateC(tPrpPHandlerSchema);
					   strFlag = tPrpCHandlerSchema.getFlag();
					   // For example, a flag "Xy" from PEvaluateC becomes "Uy", and an empty flag
					   // becomes just "U".
					   if(strFlag.length() >= 1 )
						strFlag = "U" + strFlag.substring(1,strFlag.length());
					   else
						strFlag = "U";
					   tPrpCHandlerSchema.setFlag(strFlag);

					   blPrpCHandler.setArr(strcurr , tPrpCHandlerSchema);
				   }

			   }//end U

			   if(tPrpPHandlerSchema.getFlag().substring(0,1).equals("I")){
			  //删除

				   strcurr = blPrpCHandler.search(tPrpPHandlerSchema.getPolicyNo()) ;
				   if(strcurr >= 0) {
					 tPrpCHandlerSchema = blPrpCHandler.PEvaluateC(tPrpPHandlerSchema);
					 strFlag = tPrpCHandlerSchema.getFlag();
					 if(strFlag.length() >= 1)
					 	strFlag =  "D" + strFlag.substring(1,strFlag.length());
					 else
						 strFlag = "D";

					 tPrpCHandlerSchema.setFlag(strFlag);
					 blPrpCHandler.setArr(strcurr , tPrpCHandlerSchema);

				 }
			   }//end  I

			   if(tPrpPHandlerSchema.getFlag().substring(0,1).equals("D")){
				   //新增
				   iFindFlag = 0 ;
				   for(int j = 0 ; j < blPrpCHandler.getSize() ; j++) {
					 tPrpCHandlerSchema = blPrpCHandler.getArr(j);
					 if(Integer.parseInt(tPrpPHandlerSchema.getPolicyNo()) < Integer.parseInt(tPrpCHandlerSchema.getPolicyNo())) {
						strcurr = j ;
						iFindFlag = 1 ;
						break ;
					 }
				   }
				   if(iFindFlag == 0) strcurr =  blPrpCHandler.getSize();

				   tPrpCHandlerSchema = blPrpCHandler.PEvaluateC(tPrpPHandlerSchema);
				   strFlag = tPrpCHandlerSchema.getFlag();
				   if(strFlag.length() >= 1) strFlag =  "I" + strFlag.substring(1,strFlag.length());
				   else  strFlag = "I";
				   tPrpCHandlerSchema.setFlag(strFlag); //flag
				   blPrpCHandler.append(strcurr , tPrpCHandlerSchema);
			   }//end D
		   } //end for
	   return blPrpCHandler;
	   }//if
	   return blPrpCHandler;
	}
}
