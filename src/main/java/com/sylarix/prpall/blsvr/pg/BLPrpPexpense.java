/*
 * Keeps an in-memory list of PrpPexpense endorsement expense records, loads and stores it through
 * DBPrpPexpense, and applies it to the PrpCexpense rows of a BLPolicy or a BLPrpCexpense. List and
 * database handling follow the same pattern as BLPrpPexchange: query and getData replace the list,
 * save inserts every entry, and each database call has a caller-pool form plus a self-managed form
 * that uses the DDCCDATASOURCE setting. The remaining methods match endorsement and policy rows by
 * policy number only. They use the first flag character (U, I, D) to decide whether a policy row
 * is updated, removed, re-flagged or appended, and settleBeforeSave both filters this list and
 * compacts the policy's expense list.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCexpense;
import com.sylarix.prpall.dbsvr.pg.DBPrpPexpense;
import com.sylarix.prpall.schema.PrpCexpenseSchema;
import com.sylarix.prpall.schema.PrpPexpenseSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//==========================================================
//【功能】 PrpPexpense表业务逻辑层。
//【资源】 数据表PrpPexpense, 业务逻辑层BLPrpPexpense, 数据访问层DBPrpPexpense。
//----------------------------------------------------------    
//@备注 filename   : BLPrpPexpense.java
//----------------------------------------------------------
// 程序说明： 1、Vector schemas：
//                 存放有效的PrpPexpenseSchema型schema列表
//               2、initArr(),setArr()对其进行初始化和赋值
//            
//==========================================================

public class BLPrpPexpense {

	/**
	 * Ordered list of PrpPexpenseSchema entries shared by the save and settle methods; initArr,
	 * query and getData assign a new Vector instead of clearing this one.
	 */
	private Vector schemas = new Vector();

	//==========================================================
	//初始化数据表PrpPexpense_SET列表
	//----------------------------------------------------------
	public void initArr() throws Exception {

		schemas = new Vector();

	}

	//==========================================================
	//设置功能:按PrpPexpense_ARR格式给schemas[]进行赋值。
	//----------------------------------------------------------
	public void setArr(PrpPexpenseSchema iPrpPexpenseSchema) throws Exception {

		try {
			schemas.add(iPrpPexpenseSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	//==========================================================
	//取分量功能:按PrpPexpenseSchema格式返回schemas[]各分量。
	//----------------------------------------------------------
	public PrpPexpenseSchema getArr(int index) throws Exception {

		PrpPexpenseSchema prpPexpenseSchema = null;
		try {
			// An index outside 0..size-1, or a stored element of another type, throws here and is
			// rethrown unchanged.
			prpPexpenseSchema = (PrpPexpenseSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPexpenseSchema;
	}


	//==========================================================
	//删除功能:schemas[]各分量发生变化，删除相应的schemas
	//----------------------------------------------------------
	public void remove(int index) throws Exception {

		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	//==========================================================
	//返回schemas[]的当前条数。
	//----------------------------------------------------------
	public int getSize() throws Exception {

		return schemas.size();
	}


	//==========================================================
	//查询功能：通过where语句进行查询，结果存入schemas。 
	//查询数据上限取配置项 QUERY_LIMIT_COUNT 的值。
	//----------------------------------------------------------
	public void query(String iWherePart) throws UserException, Exception {

		// The limit is read from SysConst, and a non-numeric QUERY_LIMIT_COUNT makes parseInt
		// throw before the database is touched.
		query( iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	//==========================================================
	//查询功能：通过where语句进行查询，结果存入schemas，
	//超过iLimitCount条时抛出异常。 
	//----------------------------------------------------------
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpPexpense dbPrpPexpense = new DBPrpPexpense();
		// With a limit of 0 the count step is skipped and every matching row is loaded. With a
		// limit of 100 and 120 matches, UserException(-98, -1003) is thrown and the current list
		// is kept.
		if (iLimitCount > 0
				&& (dbPrpPexpense.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,
					-1003, "BLPrpPexpense.query");
		}
		this.initArr();
		// iWherePart is appended as-is after WHERE, so the caller must supply a complete condition
		// with literals already quoted.
		strSqlStatement = " SELECT * FROM PrpPexpense WHERE " + iWherePart;

		schemas = dbPrpPexpense.findByConditions(strSqlStatement);

	}


	//==========================================================
	//查询功能：通过where语句进行查询，结果存入schemas。 
	//查询数据上限取配置项 QUERY_LIMIT_COUNT 的值。
	//----------------------------------------------------------
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {

		this.query(dbpool, iWherePart, Integer
				.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	//==========================================================
	//查询功能：通过where语句进行查询，结果存入schemas，
	//超过iLimitCount条时抛出异常。 
	//----------------------------------------------------------
	public void query( DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpPexpense dbPrpPexpense = new DBPrpPexpense();
		// The count is taken without dbpool; only findByConditions below runs on the supplied
		// pool.
		if (iLimitCount > 0
				&& (dbPrpPexpense.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98,
					-1003, "BLPrpPexpense.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpPexpense WHERE " + iWherePart;

		schemas = dbPrpPexpense.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * Inserts each entry in list order through one reused DBPrpPexpense. Transaction control is
	 * left to the caller's pool, so rows inserted before a failure stay unless the caller rolls
	 * back.
	 */
	public void save(DbPool dbpool ) throws Exception {

		DBPrpPexpense dbPrpPexpense = new DBPrpPexpense();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPexpense.setSchema((PrpPexpenseSchema) schemas.get(i));
			dbPrpPexpense.insert(dbpool);
		}
	}

	public void save() throws Exception {

		// Wraps all inserts in one transaction on a pool it opens itself: it commits on success,
		// rolls back and rethrows on failure, and always closes the pool.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save( dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	//==========================================================
	//删除功能:通过批单号进行删除。
	//----------------------------------------------------------
	public void cancel( DbPool dbpool, String iEndorseNo) throws Exception {

		String strSqlStatement = "";
		// 单引号转义，防止SQL注入
		strSqlStatement = " DELETE FROM PrpPexpense WHERE EndorseNo= '"
				+ (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";
		// Deletes every PrpPexpense row with that EndorseNo through the caller's pool and leaves
		// the in-memory list as it is.
		dbpool.delete(strSqlStatement);

	}


	//==========================================================
	//删除功能:通过批单号进行删除。
	//----------------------------------------------------------
	public void cancel( String iEndorseNo) throws Exception {

		// Runs the delete in its own transaction with rollback on failure and closes the pool in
		// every case.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}


	//==========================================================
	//查询功能:通过批单号取数据加入内存。
	//----------------------------------------------------------
	public void getData( String iEndorseNo) throws Exception {

		// The pool is opened only for this read and closed in finally; no transaction is needed
		// because nothing is written.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,  iEndorseNo);
		} finally {
			dbpool.close();
		}

	}


	//==========================================================
	//查询功能:通过批单号取数据加入内存。
	//----------------------------------------------------------
	public void getData( DbPool dbpool, String iEndorseNo) throws Exception {

		DBPrpPexpense dbPrpPexpense = new DBPrpPexpense();
		// Replaces the list with this endorsement's records, so anything added earlier through
		// setArr is lost.
		schemas = dbPrpPexpense.findByEndorseNo( dbpool,iEndorseNo);

	}


	public static void main(String[] args) {

	}


	//==========================================================
	//提交前整理：只保留标志为U、I、D的批改记录，
	//并整理保单费用表的标志
	//----------------------------------------------------------
	public void settleBeforeSave(BLPolicy iBLPolicy) throws Exception {
		PrpCexpenseSchema prpCexpenseSchema = null;
		PrpPexpenseSchema prpPexpenseSchema = null;
		int intSize = 0;
		int i = 0;

		// intSize is fixed before the loop, so the copies appended by setArr are not revisited;
		// the list temporarily grows to intSize plus the number of kept entries.
		intSize = this.getSize();

		for (i = 0; i < intSize; i++) {
			prpPexpenseSchema = this.getArr(i);

			if (prpPexpenseSchema.getFlag().length() == 0) {
			} else {
				if (prpPexpenseSchema.getFlag().substring(0, 1).equals("U")
						|| prpPexpenseSchema.getFlag().substring(0, 1).equals(
								"I")
						|| prpPexpenseSchema.getFlag().substring(0, 1).equals(
								"D")) {

					this.setArr(prpPexpenseSchema);
				}
			}

		}

		// Removing index 0 intSize times drops exactly the original entries and leaves the copies
		// in their original order, so flags [U1, '', B0, D0] end as [U1, D0].
		for (i = 0; i < intSize; i++) {

			this.remove(0);
		}

		// The policy expense list is compacted the same way: its size is read before appending,
		// kept rows are re-added at the end, and the originals are removed from the front.
		intSize = iBLPolicy.getBLPrpCexpense().getSize();

		for (i = 0; i < intSize; i++) {
			prpCexpenseSchema = iBLPolicy.getBLPrpCexpense().getArr(i);

			//标志为D的记录被丢弃，其余记录清空标志首位后保留
			if (prpCexpenseSchema.getFlag().length() > 0
					&& prpCexpenseSchema.getFlag().substring(0, 1).equals("D")) {

			} else {
				// A kept row gets a blank first character and keeps only its second one, so 'U1'
				// or 'I1' becomes ' 1'. A flag of length 0 or 1 becomes ' 0', and any characters
				// past the second are dropped.
				if (prpCexpenseSchema.getFlag().length() > 1) {
					prpCexpenseSchema.setFlag(" "
							+ prpCexpenseSchema.getFlag().substring(1, 2));
				} else {
					prpCexpenseSchema.setFlag(" 0");
				}

				iBLPolicy.getBLPrpCexpense().setArr(prpCexpenseSchema);
			}
		}

		for (i = 0; i < intSize; i++) {

			iBLPolicy.getBLPrpCexpense().remove(0);
		}

	}


	//==========================================================
	//把各行的批改标志结算到保单费用表的对应行
	//----------------------------------------------------------
	public void settle(BLPolicy iBLPolicy) throws Exception {
		int intCurr = 0;
		PrpCexpenseSchema prpCexpenseSchema = new PrpCexpenseSchema();

		// Each endorsement record overwrites the flag of the policy row that search returns for
		// its policy number; a record with no matching row changes nothing, whereas settleAll
		// appends one.
		for (int i = 0; i < this.getSize(); i++) {
			intCurr = iBLPolicy.getBLPrpCexpense().search(
					this.getArr(i).getPolicyNo());
			if (intCurr >= 0) {
				prpCexpenseSchema = iBLPolicy.getBLPrpCexpense().getArr(intCurr);
				// The whole flag is copied, so a policy row holding ' 0' takes the endorsement's
				// 'U1' as it stands.
				prpCexpenseSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCexpense().setArr(intCurr,prpCexpenseSchema);
			}
			
		}
	}

	// 按批改记录把保单费用表倒推回批改前的状态
	public BLPrpCexpense backWard(BLPrpCexpense blPrpCexpense) throws Exception {
		PrpCexpenseSchema prpCexpenseSchema = new PrpCexpenseSchema();
		PrpPexpenseSchema prpPexpenseSchema = new PrpPexpenseSchema();

		int intCurr = 0;
		int intFindFlag = 0; 

		// Records are applied in list order, so a later record sees rows already replaced, removed
		// or appended by earlier ones; a record with an empty flag makes substring throw.
		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPexpenseSchema = this.getArr(i);

				//修改
				if (prpPexpenseSchema.getFlag().substring(0, 1).equals("U")) {
					intCurr = blPrpCexpense.search(prpPexpenseSchema
							.getPolicyNo());
					if (intCurr >= 0) {
						prpCexpenseSchema = blPrpCexpense
								.PEvaluateC(prpPexpenseSchema);

						// The matched policy row, flag included, is overwritten by the endorsement
						// record converted through PEvaluateC.
						blPrpCexpense.setArr(intCurr, prpCexpenseSchema);
					}
				}

				// 新增
				if (prpPexpenseSchema.getFlag().substring(0, 1).equals("I")) {
					intCurr = blPrpCexpense
							.search(prpPexpenseSchema.getPolicyNo());
					if (intCurr >= 0) {
						// 去掉原记录
						blPrpCexpense.remove(intCurr);
					}

				}

				// 删除
				if (prpPexpenseSchema.getFlag().substring(0, 1).equals("D")) {
					// A deleted row is restored by appending its converted endorsement record at
					// the current size, so a list of 3 rows receives it at index 3.
					intCurr = blPrpCexpense.getSize();
					prpCexpenseSchema = blPrpCexpense
							.PEvaluateC(prpPexpenseSchema);

					blPrpCexpense.append(intCurr, prpCexpenseSchema);

				}

			}

		}
		return blPrpCexpense;

	}

	public BLPrpCexpense backWardForResume(BLPrpCexpense blPrpCexpense)
			throws Exception {
		PrpPexpenseSchema prpPexpenseSchema = new PrpPexpenseSchema();
		PrpCexpenseSchema prpCexpenseSchema = new PrpCexpenseSchema();
		String strFlag = "";
		int intFindFlag = 0; 
		
		int intCurr =0;
		if (this.getSize() > 0) {
			for (int i = 0; i < this.getSize(); i++) {
				prpPexpenseSchema = this.getArr(i);

				//修改
				if (prpPexpenseSchema.getFlag().substring(0, 1).equals("U")) {
					intCurr = blPrpCexpense
							.search(prpPexpenseSchema.getPolicyNo());
					if (intCurr >= 0) {
						prpCexpenseSchema = blPrpCexpense
								.PEvaluateC(prpPexpenseSchema);
						strFlag = prpCexpenseSchema.getFlag();
						// If the converted flag is empty, it becomes the single letter: '' gives
						// 'U', while 'I1' gives 'U1'.
						if (strFlag.length() >= 1) {
							strFlag = "U"
									+ strFlag.substring(1, strFlag.length());
						} else {
							strFlag = "U";
						}
						prpCexpenseSchema.setFlag(strFlag);
						blPrpCexpense.setArr(intCurr, prpCexpenseSchema);
					}

				}

				//新增 还原时逆向置为删除
				if (prpPexpenseSchema.getFlag().substring(0, 1).equals("I")) {
					intCurr = blPrpCexpense
							.search(prpPexpenseSchema.getPolicyNo());
					if (intCurr >= 0) {
						prpCexpenseSchema = blPrpCexpense
								.PEvaluateC(prpPexpenseSchema);
						strFlag = prpCexpenseSchema.getFlag();
						if (strFlag.length() >= 1) {
							strFlag = "D"
									+ strFlag.substring(1, strFlag.length());
						} else {
							strFlag = "D";
						}
						prpCexpenseSchema.setFlag(strFlag);
						blPrpCexpense.setArr(intCurr, prpCexpenseSchema);
					}

				}

				//删除 还原时逆向置为新增并追加
				if (prpPexpenseSchema.getFlag().substring(0, 1).equals("D")) {
					intCurr = blPrpCexpense.getSize();
					prpCexpenseSchema = blPrpCexpense
							.PEvaluateC(prpPexpenseSchema);
					strFlag = prpCexpenseSchema.getFlag();
					if (strFlag.length() >= 1) {
						strFlag = "I" + strFlag.substring(1, strFlag.length());
					} else {
						strFlag = "I";
					}
					prpCexpenseSchema.setFlag(strFlag);
					blPrpCexpense.append(intCurr, prpCexpenseSchema);

				}

			}

		}
		return blPrpCexpense;

	}

	/************************************************************************
	 * 函数名：settleAll
	 * 效果：把批改标志结算到保单费用表的对应行，
	 * 找不到对应行时把批改记录转换后追加到保单费用表。
	 *************************************************************************/
	public void settleAll(BLPolicy iBLPolicy) throws Exception {
		PrpCexpenseSchema prpCexpenseSchema = new PrpCexpenseSchema();
		int index = 0;
		int i =0;
		int j =0;

		for ( i = 0; i < this.getSize(); i++) {
			// Matching is by policy number alone, so when several rows share one, only the index
			// that search returns is updated.
			index = iBLPolicy.getBLPrpCexpense().search(this.getArr(i).getPolicyNo());
			if (index >= 0) {
				prpCexpenseSchema = iBLPolicy.getBLPrpCexpense().getArr(index);
				prpCexpenseSchema.setFlag(this.getArr(i).getFlag());
				iBLPolicy.getBLPrpCexpense().setArr(index,prpCexpenseSchema);
			}	else { 
				// An unmatched record is converted through PEvaluateC and appended at index
				// getSize(), after the last existing row.
				index = iBLPolicy.getBLPrpCexpense().getSize();
				prpCexpenseSchema = iBLPolicy.getBLPrpCexpense().PEvaluateC(this.getArr(i));
				iBLPolicy.getBLPrpCexpense().append(index,prpCexpenseSchema);
			}
		}
	}
}
