/*
 * Holds a list of PrpPinsuredArtifSchema rows in memory and moves them between the
 * PrpPinsuredArtif table and a policy's BLPrpCinsuredArtif list. Rows are loaded by query or by
 * endorsement number, saved by inserting each row, or deleted by endorsement number, and save,
 * cancel and getData without a DbPool open their own pool from DDCCDATASOURCE. The settle methods
 * and the backWard variants read each row's flag by its first character and match rows by serial
 * number, through the search of the BLPrpCinsuredArtif list, to merge, clean up or reverse changes
 * in that list. The methods share the single schemas vector, which query and getData replace
 * outright.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsuredArtif;
import com.sylarix.prpall.dbsvr.pg.DBPrpPinsuredArtif;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: 被保险人信息--BL</p>
 * <p>Description: 被保险人信息--BL</p>
 */

public class BLPrpPinsuredArtif {

	/**
	 * Rows of PrpPinsuredArtifSchema in the order they were added or fetched; it is a raw Vector,
	 * so getArr casts each element back.
	 */
	private Vector schemas;

	public BLPrpPinsuredArtif() {
		schemas = new Vector();
	}

	/**
	 * 初化数据
	 */
	public void initArr() throws Exception {

		schemas = new Vector();
	}

	/**
	 * 添加被保险人信息
	 */
	public void setArr(PrpPinsuredArtifSchema iPrpPinsuredArtifSchema) throws Exception {

		try {
			// Appends at the end, so the new row's index is the previous getSize();
			// settleBeforeSave relies on this to rebuild the list.
			schemas.add(iPrpPinsuredArtifSchema);

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 按照序号取得被保险人信息
	 */
	public PrpPinsuredArtifSchema getArr(int index) throws Exception {

		PrpPinsuredArtifSchema prpPinsuredArtifSchema = null;
		try {
			// An index outside 0..getSize()-1 throws ArrayIndexOutOfBoundsException and an element
			// of another type a ClassCastException; both are rethrown unchanged.
			prpPinsuredArtifSchema = (PrpPinsuredArtifSchema) schemas.get(index);
			return prpPinsuredArtifSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除
	 */
	public void remove(int index) throws Exception {

		try {
			// Rows after index shift down by one, so a caller that removes inside a loop must
			// allow for the changed positions.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 接收到的被保险人信息的总记录数
	 */
	public int getSize() throws Exception {

		return schemas.size();
	}

	/**
	 * 根据条件查找被保险人信息
	 */
	public void query(String iWherePart) throws UserException, Exception {

		// The limit comes from the QUERY_LIMIT_COUNT setting; a missing or non-numeric value fails
		// here before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件查找被保险人信息
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {

		// 查询条件
		String strSqlStatement = "";
		DBPrpPinsuredArtif dbPrpPinsuredArtif = new DBPrpPinsuredArtif();

		// The count runs before the fetch, so an oversized result is refused with UserException
		// -98/-1003 and schemas keeps its old rows; a limit of zero or less skips the check.
		if (iLimitCount > 0) {
			if (dbPrpPinsuredArtif.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPinsuredArtif.query");
			}
		}

		// 给Vector型接收到的劳动合同明细信息变量赋初值
		initArr();

		// iWherePart is appended verbatim, so it must be a complete SQL condition; the fetched
		// rows replace the list entirely.
		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpPinsuredArtif WHERE ").append(iWherePart)
				.toString();

		// 从数据库中取得数据
		schemas = dbPrpPinsuredArtif.findByConditions(strSqlStatement);

	}

	/**
	 * 根据条件查找被保险人信息
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {

		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据条件查找被保险人信息
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		// 查询条件
		String strSqlStatement = "";
		// Same steps as the pool-less overload, except that the rows are fetched on the caller's
		// pool, which the caller opens and closes.
		DBPrpPinsuredArtif dbPrpPinsuredArtif = new DBPrpPinsuredArtif();

		if (iLimitCount > 0) {
			if (dbPrpPinsuredArtif.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPinsuredArtif.query");
			}
		}

		// 给Vector型接收到的劳动合同明细信息变量赋初值
		initArr();

		strSqlStatement = new StringBuilder(
				" SELECT * FROM PrpPinsuredArtif WHERE ").append(iWherePart)
				.toString();

		// 从数据库中取得数据
		schemas = dbPrpPinsuredArtif.findByConditions(dbpool, strSqlStatement);

	}

	/**
	 * 保存
	 */
	public void save(DbPool dbpool) throws Exception {

		DBPrpPinsuredArtif dbPrpPinsuredArtif = new DBPrpPinsuredArtif();
		int i = 0;

		// One DBPrpPinsuredArtif is reused, given each row in list order and inserted; an empty
		// list inserts nothing, and a failing insert stops the loop and leaves undoing earlier
		// inserts to the caller's transaction.
		for (i = 0; i < schemas.size(); i++) {

			dbPrpPinsuredArtif.setSchema(( PrpPinsuredArtifSchema ) schemas.get(i));
			dbPrpPinsuredArtif.insert(dbpool);
		}

	}

	/**
	 * 保存
	 */
	public void save() throws Exception {

		// Owns its pool: all inserts run in one transaction that is committed only if every insert
		// succeeds, otherwise rolled back and the exception rethrown, and the pool is closed
		// either way.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();

		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		
		// Deletes every PrpPinsuredArtif row of the endorsement; single quotes are doubled, so A'1
		// is sent as 'A''1', and String.valueOf turns a null number into the text null.
		String strSqlStatement = "";

		// 转义单引号，防止拼接SQL时被注入
		strSqlStatement = new StringBuilder(
				" DELETE FROM PrpPinsuredArtif WHERE EndorseNo= '").append(
				String.valueOf(iEndorseNo).replace("'", "''")).append("'").toString();

		dbpool.delete(strSqlStatement);
	}

	/**
	 * 删除
	 */
	public void cancel(String iEndorseNo) throws Exception {
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// The delete runs in its own transaction, rolled back and rethrown on failure, with
			// the pool closed in every case.
			dbpool.beginTransaction();
			this.cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();

		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 根据条件查找被保险人信息
	 */
	public void getData(String iEndorseNo) throws Exception {
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		// Opens a pool only for this lookup and closes it after getData returns.
		this.getData(dbpool, iEndorseNo);
		dbpool.close();
	}
	
	/**
	 * 根据条件查找被保险人信息
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		
		DBPrpPinsuredArtif dbPrpPinsuredArtif = new DBPrpPinsuredArtif();
		// Replaces the list with the endorsement's rows; anything added before is discarded.
		schemas = dbPrpPinsuredArtif.findByEndorseNo(dbpool,iEndorseNo);

	}

	/**
	 * 在保存进行数据库处理之前先整理数据，去除无效数据
	 */
    public void settleBeforeSave(BLPolicy iPolicy) throws Exception{

	     // Keeps only rows whose flag starts with I, U or D, then in the policy's
	     // BLPrpCinsuredArtif drops rows whose flag starts with D and clears the flag on the rest.
	     // lv_size freezes the original count, so the loop reads only the original rows while kept
	     // ones are appended behind them.
	     int lv_size;
	     int i = 0;

	     //去除劳动合同信息(PrpPinsuredArtif)中无效的数据(Flag为空)
	     lv_size = this.getSize();
	     PrpPinsuredArtifSchema prpPinsuredArtifSchema = null;
	     for (i = 0; i < lv_size; i++){
	       prpPinsuredArtifSchema = getArr(i);
	       // An empty flag is skipped, so that row does not survive the removal below.
	       if (prpPinsuredArtifSchema.getFlag().length() == 0)
	       	continue;
	       // Kept rows are appended as the same objects: for flags I, empty, B, U the list grows
	       // to six entries, and removing the first four leaves I, U in their original order.
	       if (prpPinsuredArtifSchema.getFlag().substring(0,1).equals("I")
	   	   || prpPinsuredArtifSchema.getFlag().substring(0,1).equals("U")
	   	   || prpPinsuredArtifSchema.getFlag().substring(0,1).equals("D"))
	   	      setArr(prpPinsuredArtifSchema);
	     }
	     //删除原有的劳动合同信息(PrpPinsuredArtif)数据
	     for (i = 0; i < lv_size; i++)
	     	remove(0);

	     //去除人员基本信息(PrpCinsuredArtif)中标志为删除的数据，其他数据标志置空
	     lv_size = iPolicy.getBLPrpCinsuredArtif().getSize();
	     PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
	     // Same append-then-remove pattern on the policy's list: rows starting with D are skipped,
	     // every other row has its flag cleared in place and is re-added through setArr, and the
	     // loop below removes the first lv_size entries, the rows as they stood before.
	     for (i = 0; i < lv_size; i++){
	       prpCinsuredArtifSchema = iPolicy.getBLPrpCinsuredArtif().getArr(i);
	       if ( prpCinsuredArtifSchema.getFlag().length() > 0    //包含组合标志
	       	  && prpCinsuredArtifSchema.getFlag().substring(0,1).equals("D")) //删除标志的数据不再保留
			continue;
		   else{
		   	prpCinsuredArtifSchema.setFlag("");             //其他标志置成空
	       iPolicy.getBLPrpCinsuredArtif().setArr(prpCinsuredArtifSchema);
	     }
	     }
	     //删除已经处理完的人员基本信息(PrpCinsuredArtif)数据
	     for (i = 0; i < lv_size; i++)
	     	iPolicy.getBLPrpCinsuredArtif().remove(0);

    }

  //转成到退回前的数据格式
	public BLPrpCinsuredArtif backWard(BLPrpCinsuredArtif blPrpCinsuredArtif) throws Exception{

	       int i = 0;
	       int j = 0;
	       PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();          //被保险人信息
	       PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();          //劳动合同信息
	       int strcurr = 0;                                                                           //当前行号
	       int iFindFlag = 0;                                                                         //找到标志
	    	   
	       if (this.getSize() > 0){
	         //处理所有的被保险人数据
	         for (i = 0; i < this.getSize(); i++){
	           prpPinsuredArtifSchema = this.getArr(i);
	           if ( prpPinsuredArtifSchema.getFlag().length() <= 0 )
	             continue;

	           //找到需要U的数据且该数据已经在劳动合同信息(PrpCinsuredArtif)中存储
	           if ( (prpPinsuredArtifSchema.getFlag()).substring(0,1).equals("U") ){
	             strcurr = blPrpCinsuredArtif.search(prpPinsuredArtifSchema.getSerialNo());
	             if ( strcurr >= 0 ){
	               prpCinsuredArtifSchema = blPrpCinsuredArtif.PEvaluateC(prpPinsuredArtifSchema);
	               blPrpCinsuredArtif.setArr(strcurr,prpCinsuredArtifSchema);
	             }
	           }

	           //找到需要I的数据需要在劳动合同信息(PrpCinsuredArtif)删除
	           if ( (prpPinsuredArtifSchema.getFlag()).substring(0,1).equals("I") ){
	             strcurr = blPrpCinsuredArtif.search(prpPinsuredArtifSchema.getSerialNo());
	             if ( strcurr >= 0 ){
	               blPrpCinsuredArtif.remove(strcurr);
	             }
	           }

	           //找到需要D的数据需要在劳动合同信息(PrpCinsuredArtif)中插入
	           if ( (prpPinsuredArtifSchema.getFlag()).substring(0,1).equals("D") ){           	   
	             // The D row goes before the first list row with a larger numeric serial number:
	             // for list serials 1, 3, 5 and serial 4, j stops at 2 and the list becomes 1, 3,
	             // 4, 5, while serial 7 finds nothing and goes at the end. A non-numeric serial
	             // number throws NumberFormatException.
	             for (j = 0; j < blPrpCinsuredArtif.getSize(); j++){
	               prpCinsuredArtifSchema = blPrpCinsuredArtif.getArr(j);     
	               //找到被保险人信息排列在劳动合同信息前面的，那么向劳动合同信息插入数据时也需要插在它的前面
	               if ( Integer.parseInt(prpPinsuredArtifSchema.getSerialNo()) < Integer.parseInt(prpCinsuredArtifSchema.getSerialNo())){
	                 strcurr = j;
	                 iFindFlag = 1;
	                 break;
	               }
	             }
	             if ( iFindFlag == 0)
	               strcurr = blPrpCinsuredArtif.getSize();           //插到劳动合同信息(PrpCinsuredArtif)末尾
	             // Reset so the next D row starts its search as not found.
	             iFindFlag = 0;

	             prpCinsuredArtifSchema = blPrpCinsuredArtif.PEvaluateC(prpPinsuredArtifSchema);

	             blPrpCinsuredArtif.append(strcurr, prpCinsuredArtifSchema);
	           }
	           if ( (prpPinsuredArtifSchema.getFlag()).substring(0,1).equals("B") ){
	             strcurr = blPrpCinsuredArtif.search(prpPinsuredArtifSchema.getSerialNo());
	             if ( strcurr >= 0 ){
	               prpCinsuredArtifSchema = blPrpCinsuredArtif.PEvaluateC(prpPinsuredArtifSchema);
	               blPrpCinsuredArtif.setArr(strcurr,prpCinsuredArtifSchema);
	             }
	           }
	         }
	       }
	       return blPrpCinsuredArtif;
	     }
	  
	  //转成到退回前的数据格式
	 	public BLPrpCinsuredArtif backWardForResume(BLPrpCinsuredArtif blPrpCinsuredArtif) throws Exception{

	       int i = 0;
	       int j = 0;
	       PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();          //被保险人信息
	       PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();          //劳动合同信息
	       int strcurr = 0;                                                                           //当前行号
	       int iFindFlag = 0;                                                                         //找到标志
	       String strFlag = ""; 
	   	   
	       if (this.getSize() > 0){
	         //处理所有的被保险人数据
	         for (i = 0; i < this.getSize(); i++){
	           prpPinsuredArtifSchema = this.getArr(i);
	           if ( prpPinsuredArtifSchema.getFlag().length() <= 0 )
	             continue;

	           //找到需要U的数据且该数据已经在劳动合同信息(PrpCinsuredArtif)中存储
	           if ( (prpPinsuredArtifSchema.getFlag()).substring(0,1).equals("U") ){
	             strcurr = blPrpCinsuredArtif.search(prpPinsuredArtifSchema.getSerialNo());
	             if ( strcurr >= 0 ){
	               prpCinsuredArtifSchema = blPrpCinsuredArtif.PEvaluateC(prpPinsuredArtifSchema);
	               strFlag = prpCinsuredArtifSchema.getFlag();
	               // Only the first character is replaced: a converted flag of X2 becomes U2, and
	               // an empty flag becomes just U.
	               if (strFlag.length() >= 1)
	               	strFlag = new StringBuilder("U").append(strFlag.substring(1, strFlag.length())).toString();
	               else
	               	strFlag = "U";
	               prpCinsuredArtifSchema.setFlag(strFlag);
	               blPrpCinsuredArtif.setArr(strcurr,prpCinsuredArtifSchema);
	             }
	           }

	           //找到需要I的数据在劳动合同信息(PrpCinsuredArtif)中标记为删除
	           if ( (prpPinsuredArtifSchema.getFlag()).substring(0,1).equals("I") ){
	             strcurr = blPrpCinsuredArtif.search(prpPinsuredArtifSchema.getSerialNo());
	             if ( strcurr >= 0 ){
	               prpCinsuredArtifSchema  = blPrpCinsuredArtif.PEvaluateC(prpPinsuredArtifSchema);
	               strFlag = prpCinsuredArtifSchema.getFlag();
	               if (strFlag.length() >= 1)
	               	strFlag = new StringBuilder("D").append(strFlag.substring(1, strFlag.length())).toString();
	               else
	               	strFlag = "D";
	               prpCinsuredArtifSchema.setFlag(strFlag);
	               blPrpCinsuredArtif.setArr(strcurr,prpCinsuredArtifSchema);
	             }
	           }

	           //找到需要D的数据需要在劳动合同信息(PrpCinsuredArtif)中插入
	           if ( (prpPinsuredArtifSchema.getFlag()).substring(0,1).equals("D") ){             
	             for (j = 0; j < blPrpCinsuredArtif.getSize(); j++){
	               prpCinsuredArtifSchema = blPrpCinsuredArtif.getArr(j);     
	               //找到被保险人信息排列在劳动合同信息前面的，那么向劳动合同信息插入数据时也需要插在它的前面
	               if ( Integer.parseInt(prpPinsuredArtifSchema.getSerialNo()) < Integer.parseInt(prpCinsuredArtifSchema.getSerialNo())){
	                 strcurr = j;
	                 iFindFlag = 1;
	                 break;
	               }
	             }
	             if ( iFindFlag == 0)
	               strcurr = blPrpCinsuredArtif.getSize();           //插到劳动合同信息(PrpCinsuredArtif)末尾
	             iFindFlag = 0;
	             prpCinsuredArtifSchema = blPrpCinsuredArtif.PEvaluateC(prpPinsuredArtifSchema);
        
	             strFlag = prpCinsuredArtifSchema.getFlag();
	             if (strFlag.length() >= 1)
	             	strFlag = new StringBuilder("I").append(strFlag.substring(1, strFlag.length())).toString();
	             else
	             	strFlag = "I";
	             prpCinsuredArtifSchema.setFlag(strFlag);
	             blPrpCinsuredArtif.append(strcurr, prpCinsuredArtifSchema);
	           }
	           
	           if ( (prpPinsuredArtifSchema.getFlag()).substring(0,1).equals("B") ){
	             strcurr = blPrpCinsuredArtif.search(prpPinsuredArtifSchema.getSerialNo());
	             if ( strcurr >= 0 ){
	               prpCinsuredArtifSchema = blPrpCinsuredArtif.PEvaluateC(prpPinsuredArtifSchema);
	               strFlag = prpCinsuredArtifSchema.getFlag();
	               if (strFlag.length() >= 1)
	               	strFlag = new StringBuilder("U").append(strFlag.substring(1, strFlag.length())).toString();
	               else
	               	strFlag = "U";
	               prpCinsuredArtifSchema.setFlag(strFlag);
	               blPrpCinsuredArtif.setArr(strcurr,prpCinsuredArtifSchema);
	             }
	           }
	         }
	       }
		
       return blPrpCinsuredArtif;
	 }
	
	public void settle(BLPolicy iPolicy) throws Exception{

        // Copies each row's flag onto the policy's row with the same serial number, found through
        // that list's search; rows with no match are skipped and nothing is inserted.
        int i = 0;
        int icurr = 0;
        PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();

        for (i = 0; i < this.getSize(); i++) {

            icurr = iPolicy.getBLPrpCinsuredArtif().search(this.getArr(i)
                    .getSerialNo());
            if (icurr >= 0) {
                prpCinsuredArtifSchema = iPolicy.getBLPrpCinsuredArtif()
                        .getArr(icurr);
                prpCinsuredArtifSchema.setFlag(this.getArr(i).getFlag());
                iPolicy.getBLPrpCinsuredArtif().setArr(icurr,
                        prpCinsuredArtifSchema);
            }
        }
    }

  //查找劳动合同信息主键对应的行号
	public int search(String iSerialNo) throws Exception{

	       // Linear scan with no early exit, so the last matching row wins, and -1 means no match.
	       // Stored serials are trimmed but iSerialNo is not: for stored 1, '2 ', 2 and argument
	       // 2, indices 1 and 2 match and 2 is returned.
	       int i = 0;
	       int icurr = 0;                 //当前行号
	       int iFindFlag = 0;

	       for ( i = 0; i < schemas.size(); i++){
	         if ( (this.getArr(i)).getSerialNo().trim().equals(iSerialNo)){
	           icurr = i;
	           iFindFlag = 1;
	         }
	       }
	       if ( iFindFlag == 0)
	         icurr = -1;
	       return icurr;
	     }
	
	/**
     * 测试入口
     * 
     * @param args String[]
     */
    public static void main(String[] args) {
    }
    
    //将劳动合同记录合并到保单的劳动合同信息中
	public void settleAll(BLPolicy iBLPolicy) throws Exception {

		// Merges these rows into the policy's list: a row whose serial number already exists only
		// passes on its flag, while a new row is converted with PEvaluateC and inserted before the
		// first policy row with a larger numeric serial number, or at the end.
		PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();

		int index = 0;
		int i = 0;
		int j = 0;
		
		for (i = 0; i < this.getSize(); i++) {

			index = iBLPolicy.getBLPrpCinsuredArtif().search(
					this.getArr(i).getSerialNo());

			if (index < 0) {

				// size+1 is never a real position, so it marks nothing found yet, and index > j
				// lets only the first larger serial set it. For policy serials 2, 6 and a new row
				// 4, j=1 sets index to 1 and the row lands between them.
				index = iBLPolicy.getBLPrpCinsuredArtif().getSize() + 1;
				for (j = 0; j < iBLPolicy.getBLPrpCinsuredArtif().getSize(); j++) {

					if (Integer.parseInt(this.getArr(i).getSerialNo()) < Integer
							.parseInt(((iBLPolicy.getBLPrpCinsuredArtif())
									.getArr(j)).getSerialNo())
							&& index > j) {

						index = j;
					}
				}
				// No larger serial was found, so the row goes at the end. Each insert grows the
				// policy list, so later rows are placed among earlier inserts.
				if (index == iBLPolicy.getBLPrpCinsuredArtif().getSize() + 1) {

					index = iBLPolicy.getBLPrpCinsuredArtif().getSize();
				}
				
				prpCinsuredArtifSchema = iBLPolicy.getBLPrpCinsuredArtif().PEvaluateC(this.getArr(i));
				iBLPolicy.getBLPrpCinsuredArtif().append(index,
						prpCinsuredArtifSchema);

			} else {

				prpCinsuredArtifSchema = iBLPolicy.getBLPrpCinsuredArtif()
						.getArr(index);

				prpCinsuredArtifSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCinsuredArtif().setArr(index,
						prpCinsuredArtifSchema);
			}
		}
	}
    
}
