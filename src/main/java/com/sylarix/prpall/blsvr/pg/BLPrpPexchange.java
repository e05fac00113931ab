/*
 * Keeps an in-memory list of PrpPexchange endorsement exchange-rate records and moves it between
 * the database and BLPrpCexchange policy lists. Records enter the list through setArr, query or
 * getData, and save inserts all of them; query and getData replace the list rather than add to it.
 * Each database operation has one form that takes the caller's DbPool and joins its transaction,
 * and one form that opens its own pool from the DDCCDATASOURCE setting and closes it when done.
 * backWard and backWardForResume read this list, rewrite rows of the BLPrpCexchange they are
 * given, and return that same object.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPrpCexchange;
import com.sylarix.prpall.dbsvr.cb.DBPrpCexchange;
import com.sylarix.prpall.dbsvr.pg.DBPrpPexchange;
import com.sylarix.prpall.schema.PrpCexchangeSchema;
import com.sylarix.prpall.schema.PrpPexchangeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

//==========================================================
//【功能】 汇率信息表PrpPexchange业务逻辑层。
//【资源】 数据表PrpPexchange, 业务逻辑层BLPrpPexchange, 数据访问层DBPrpPexchange。
//----------------------------------------------------------      
//@备注 filename   : BLPrpPexchange.java
//----------------------------------------------------------
// 程序说明： 1、Vector schemas：
//                 存放有效的PrpPexchangeSchema型schema列表
//               2、initArr(),setArr()对其进行初始化和赋值
//            
//==========================================================

public class BLPrpPexchange {

	/**
	 * Ordered list of PrpPexchangeSchema entries read by save, backWard and backWardForResume;
	 * initArr, query and getData swap in a new Vector rather than clearing this one.
	 */
	private Vector schemas = new Vector();

	//==========================================================
	//初始化数据表PrpPexchange_SET列表
	//----------------------------------------------------------
	public void initArr() throws Exception {

		schemas = new Vector();

	}

	//==========================================================
	//设置功能:按PrpPexchange_ARR格式给schemas[]进行赋值。
	//----------------------------------------------------------
	public void setArr(PrpPexchangeSchema iPrpPexchangeSchema)
			throws Exception {

		try {
			schemas.add(iPrpPexchangeSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	//==========================================================
	//取分量功能:按PrpPexchangeSchema格式返回schemas[]各分量。
	//----------------------------------------------------------
	public PrpPexchangeSchema getArr(int index) throws Exception {

		PrpPexchangeSchema prpPexchangeSchema = null;
		try {
			// An index outside 0..size-1, or an element that is not a PrpPexchangeSchema, throws
			// here and the exception is rethrown unchanged.
			prpPexchangeSchema = (PrpPexchangeSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPexchangeSchema;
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

		// QUERY_LIMIT_COUNT is read from SysConfig on every call, and a non-numeric value makes
		// parseInt throw NumberFormatException before any query runs.
		query( iWherePart,
				Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT")
						.trim()));
	}


	//==========================================================
	//查询功能：通过where语句进行查询，结果存入schemas，
	//超过iLimitCount条时抛出异常。 
	//----------------------------------------------------------
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpPexchange dbPrpPexchange = new DBPrpPexchange();
		// A limit of zero or less skips the count query entirely. With a limit of 500, a count of
		// 501 throws UserException(-98, -1003) and a count of exactly 500 proceeds.
		if (iLimitCount > 0
				&& (dbPrpPexchange.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003,
					"BLPrpPexchange.query");
		}
		// The reset happens only after the limit check passes, so a rejected query leaves the
		// previous list untouched; the result of findByConditions then replaces it outright.
		this.initArr();
		// iWherePart is inserted verbatim after WHERE, so it must be a complete condition with any
		// literals already quoted; an empty string produces invalid SQL.
		strSqlStatement = " SELECT * FROM PrpPexchange WHERE " + iWherePart;

		schemas = dbPrpPexchange.findByConditions(strSqlStatement);

	}


	//==========================================================
	//查询功能：通过where语句进行查询，结果存入schemas。 
	//查询数据上限取配置项 QUERY_LIMIT_COUNT 的值。
	//----------------------------------------------------------
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {

		this.query(dbpool, iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}


	//==========================================================
	//查询功能：通过where语句进行查询，结果存入schemas，
	//超过iLimitCount条时抛出异常。 
	//----------------------------------------------------------
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPrpPexchange dbPrpPexchange = new DBPrpPexchange();

		// The row count is read through getCount without the supplied pool; only the fetch below
		// runs on dbpool.
		if (iLimitCount > 0
				&& (dbPrpPexchange.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003,
					"BLPrpPexchange.query");
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpPexchange WHERE " + iWherePart;

		schemas = dbPrpPexchange.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts every entry in list order, reusing one DBPrpPexchange and giving it each schema
	 * before its insert. It neither begins nor commits a transaction, so the caller's dbpool
	 * decides whether a failure partway through undoes earlier inserts.
	 */
	public void save( DbPool dbpool) throws Exception {

		DBPrpPexchange dbPrpPexchange = new DBPrpPexchange();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbPrpPexchange.setSchema((PrpPexchangeSchema) schemas.get(i));
			dbPrpPexchange.insert(dbpool);
		}
	}

	public void save() throws Exception {

		// Opens its own pool so that all inserts commit together. Any exception rolls the
		// transaction back and is rethrown, and the pool is closed on both paths.
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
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
		strSqlStatement = " DELETE FROM PrpPexchange WHERE EndorseNo= '"
				+ (iEndorseNo == null ? null : iEndorseNo.replace("'", "''")) + "'";
		// Removes every PrpPexchange row carrying that EndorseNo, through the caller's pool; the
		// in-memory list is not changed.
		dbpool.delete(strSqlStatement);

	}


	//==========================================================
	//删除功能:通过批单号进行删除。
	//----------------------------------------------------------
	public void cancel( String iEndorseNo) throws Exception {

		// Runs the delete in its own transaction: it commits on success, rolls back and rethrows
		// on failure, and always closes the pool.
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
        
		try {
			dbpool.beginTransaction();
			cancel( dbpool, iEndorseNo);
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
	public void getData(String iEndorseNo) throws Exception {

		// Opens a pool only for the read. No transaction is started because nothing is written,
		// and the pool is closed even if the lookup throws.
		DbPool dbpool = new DbPool();
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData( dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}

	}


	//==========================================================
	//查询功能:通过批单号取数据加入内存。
	//----------------------------------------------------------
	public void getData( DbPool dbpool, String iEndorseNo) throws Exception {

		DBPrpPexchange dbPrpPexchange = new DBPrpPexchange();
		// Replaces the whole list with the records for this endorsement number, so entries added
		// earlier through setArr are discarded.
		schemas = dbPrpPexchange.findByEndorseNo( dbpool, iEndorseNo);

	}


	public static void main(String[] args) {

	}


	/************************************************************************
	 * 函数名：backWard
	 * 效果：去掉保单汇率的第一条记录，并把本批改第一条记录转换后追加到末尾
	 *************************************************************************/
	public BLPrpCexchange backWard(BLPrpCexchange blPrpCexchange)
			throws Exception {
		PrpPexchangeSchema prpPexchangeSchema = new PrpPexchangeSchema();
		PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();

		// Only the first endorsement record is used; when the list is empty the BLPrpCexchange
		// comes back unchanged.
		if (this.getSize() > 0) {
			prpPexchangeSchema = this.getArr(0);
			prpCexchangeSchema = blPrpCexchange
					.PEvaluateC(prpPexchangeSchema);
			// Removing index 0 before appending rotates the policy list: with policy rows [a, b]
			// and first record p, the result is [b, converted p].
			blPrpCexchange.remove(0);
			blPrpCexchange.setArr(prpCexchangeSchema);

		}
		return blPrpCexchange;
	}

	public BLPrpCexchange backWardForResume(BLPrpCexchange blPrpCexchange)
			throws Exception {
		PrpPexchangeSchema prpPexchangeSchema = new PrpPexchangeSchema();
		PrpCexchangeSchema prpCexchangeSchema = new PrpCexchangeSchema();
		DBPrpCexchange dbPrpCexchange = new DBPrpCexchange();

		String strFlag = "";
		int strcurr          = 0;
		int iFindFlag        = 0; 

		if (this.getSize() > 0) {

			for ( int i=0;i< this.getSize();i++ ) {
				prpPexchangeSchema = this.getArr(i);

				if (prpPexchangeSchema.getFlag().substring(0, 1).equals("U")) {
					// The endorsement record is matched to the policy row with the same policy
					// number and currency, and a record whose search returns a negative index is
					// skipped.
					strcurr = blPrpCexchange.search(
							prpPexchangeSchema.getPolicyNo(), 
							prpPexchangeSchema.getCurrency());
					if (strcurr >= 0) {
						
						prpCexchangeSchema = blPrpCexchange
								.PEvaluateC(prpPexchangeSchema);
						strFlag = prpCexchangeSchema.getFlag();
						// Only the first flag character is replaced, so a converted flag of 'I1'
						// becomes 'U1'.
						strFlag = "U" + strFlag.substring(1, strFlag.length());
						prpCexchangeSchema.setFlag(strFlag);
						blPrpCexchange.setArr( strcurr, prpCexchangeSchema);
					}

				}

				if (prpPexchangeSchema.getFlag().substring(0, 1).equals("I")) {

					strcurr = blPrpCexchange
							.search(prpPexchangeSchema.getPolicyNo(), 
							prpPexchangeSchema.getCurrency());
					if (strcurr >= 0) {
						prpCexchangeSchema = blPrpCexchange
								.PEvaluateC(prpPexchangeSchema);
						strFlag = prpCexchangeSchema.getFlag();
						// On resume, a row the endorsement inserted is marked for deletion, so '
						// 1' becomes 'D1'.
						strFlag = "D" + strFlag.substring(1, strFlag.length());
						prpCexchangeSchema.setFlag(strFlag);
						blPrpCexchange.setArr( strcurr, prpCexchangeSchema);
					}
				}

				if (prpPexchangeSchema.getFlag().substring(0, 1).equals("B")) {

					strcurr = blPrpCexchange
							.search(prpPexchangeSchema.getPolicyNo(), 
							prpPexchangeSchema.getCurrency());
					if (strcurr >= 0) {
						prpCexchangeSchema = blPrpCexchange.PEvaluateC(prpPexchangeSchema);
						strFlag = prpCexchangeSchema.getFlag();
						strFlag = "U"+ strFlag.substring(1, strFlag.length());
						prpCexchangeSchema.setFlag(strFlag);
						blPrpCexchange.setArr( strcurr, prpCexchangeSchema);
					}
				}

			}

		}
		return blPrpCexchange;
	}

}
