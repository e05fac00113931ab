/*
 * Keeps endorsement car-info records in a Vector that is loaded by a WHERE clause or an
 * endorsement number, written row by row through DBPRPPCARINFO, and deleted by endorsement number.
 * The overloads without a DbPool open one from DDCCDATASOURCE and close it in a finally block; the
 * save and cancel variants also wrap the work in a transaction that rolls back on failure.
 * backWard, settleBeforeSave and settle match these records against the policy's car-info
 * collection by car owner name and act on the first character of FLAG ("U", "I", "D").
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPRPCCARINFO;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPRPPCARINFO;
import com.sylarix.prpall.schema.PRPCCARINFOSchema;
import com.sylarix.prpall.schema.PRPPCARINFOSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPRPPCARINFO {
	public BLPRPPCARINFO() {
	}

	//集合
	private Vector schemas = new Vector();

	/**
	 * 初始化集合
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 增加集合元素
	 * @param iPRPPCARINFOSchema 集合元素
	 * @throws Exception
	 */
	public void setArr(PRPPCARINFOSchema iPRPPCARINFOSchema) throws Exception {
		try {
			schemas.add(iPRPPCARINFOSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取集合元素
	 * @param i 下标<br>值域：[0，集合大小)
	 * @return PRPPCARINFOSchema 返回单个PRPPCARINFOSchema元素
	 * @throws Exception
	 */
	public PRPPCARINFOSchema getArr(int i) throws Exception {
		PRPPCARINFOSchema mPRPPCARINFOSchema = null;
		try {
			mPRPPCARINFOSchema = (PRPPCARINFOSchema) schemas.get(i);
		} catch (Exception e) {
			throw e;
		}
		return mPRPPCARINFOSchema;
	}

	/**
	 * 删除集合single 元素 (单个元素删除后，集合的大小以及集合中元素的序号会改变)
	 * @param i 下标<br>取值范围：[0，集合大小)
	 * @throws Exception
	 */
	public void remove(int i) throws Exception {
		try {
			schemas.remove(i);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取集合的大小，即获取集合中元素的个数
	 * @return int 集合大小
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 查询数据库，将查询结果转化为集合元素返回void，查询限制条数取系统配置QUERY_LIMIT_COUNT；
	 * @param iWherePart 查询条件（SQL WHERE子句）
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询数据库，将查询结果转化为集合元素返回void，记录数超过iLimitCount时抛出异常；
	 * @param iWherePart 查询条件（SQL WHERE子句）
	 * @param iLimitCount 查询记录数量限制，小于等于0时不限制
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {

		String strSqlStatement = "";
		DBPRPPCARINFO mDBPRPPCARINFO = new DBPRPPCARINFO();
		//查询记录数量有限制的判断
		if ((iLimitCount > 0)
				&& (mDBPRPPCARINFO.getCount(iWherePart) > iLimitCount)) {
			// The error is thrown before initArr, so when the count is over the limit the records
			// loaded earlier stay in the collection.
			throw new UserException(-98, -1003,
					"BLPRPPCARINFO.query");
		}
		initArr();
		// iWherePart is appended verbatim after WHERE, so the caller must pass a complete SQL
		// condition.
		strSqlStatement = " SELECT * FROM PRPPCARINFO WHERE " + iWherePart;
		schemas = mDBPRPPCARINFO.findByConditions(strSqlStatement);
	}

	/**
	 * 查询数据库，将查询结果转化为集合元素返回void，查询限制条数取系统配置QUERY_LIMIT_COUNT；
	 * @param dbpool 数据库事务链接
	 * @param iWherePart 查询参数
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		// A non-numeric QUERY_LIMIT_COUNT makes parseInt throw before any database access.
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 查询数据库，将查询结果转化为集合元素返回void，记录数超过iLimitCount时抛出异常
	 * @param dbpool 数据库事务链接
	 * @param iWherePart  查询参数
	 * @param iLimitCount 查询限制条数，小于等于0时不限制
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {

		String strSqlStatement = "";
		DBPRPPCARINFO mDBPRPPCARINFO = new DBPRPPCARINFO();
		//查询记录数量有限制的判断
		if ((iLimitCount > 0)
				&& (mDBPRPPCARINFO.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003,
					"BLPRPPCARINFO.query");
		}
		initArr();
		strSqlStatement = " SELECT * FROM PRPPCARINFO WHERE " + iWherePart;
		// The count check above runs without the passed pool, while the rows here are read through
		// it.
		schemas = mDBPRPPCARINFO.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 新增集合中所有数据到数据库中
	 * @param dbpool 事务链接
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		DBPRPPCARINFO mDBPRPPCARINFO = new DBPRPPCARINFO();

		int i = 0;
		//逐条插入
		for (i = 0; i < schemas.size(); i++) {
			// One DB object is reused and re-pointed at each schema before its insert; an empty
			// collection inserts nothing.
			mDBPRPPCARINFO.setSchema((PRPPCARINFOSchema) schemas.get(i));
			mDBPRPPCARINFO.insert(dbpool);
		}
	}

	/**
	 *  新增集合中所有数据到数据库中
	 *  @throws Exception
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The whole loop runs in one transaction, so a failed insert also rolls back the rows
			// inserted before it.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 数据库删除指定数据
	 * @param dbpool 事务链接
	 * @param iEndorseNo  表主键对应的删除查询条件
	 * @throws Exception
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// The value is quoted after escaping; a null endorsement number becomes the text 'null'
		// through string concatenation.
		strSqlStatement = " DELETE FROM PRPPCARINFO WHERE EndorseNo= '"
				+ escapeQuote(iEndorseNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 数据库删除指定数据
	 * @param iEndorseNo  表主键对应的删除查询条件
	 * @throws Exception
	 */
	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch(Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从数据库中取数据的方法
	 * @param iEndorseNo  批单号
	 * @throws Exception
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Reads need no transaction; the finally block closes the pool even when the query
			// throws.
			getData(dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 查询数据库，并将查询结果转化为集合元素返回void，不限制查询条数
	 * @param dbpool 数据库事务链接
	 * @param iEndorseNo  批单号
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		strWherePart = "EndorseNo= '" + escapeQuote(iEndorseNo) + "'";
		// A limit of 0 skips the count check, so all matching rows are loaded.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 * @param value 原值
	 * @return 转义后的值，原值为null时返回null
	 */
	private static String escapeQuote(String value) {
		// Doubles each single quote, e.g. O'B becomes O''B, which reads back as O'B inside a SQL
		// string literal.
		return value == null ? null : value.replace("'", "''");
	}

	
	  /**
	   * Works on the policy collection passed in and returns that same object after changing it in
	   * place. For each "U" record it replaces the policy row with the same owner name with the
	   * PEvaluateC result; for each "I" record it removes that row. Each record must have a
	   * non-empty FLAG, because substring(0, 1) is taken without a length check.
	   */
	  public BLPRPCCARINFO backWard(BLPRPCCARINFO blPrpCcarInfo) throws Exception {
		  PRPPCARINFOSchema prpPcarInfoSchema = new PRPPCARINFOSchema();
	    PRPCCARINFOSchema prpCcarInfoSchema = new PRPCCARINFOSchema();
		  int strcurr = 0;
		  int iFindFlag = 0;
	    //扫描PCarInfo表
	    if (this.getSize() > 0) {
	      for (int i = 0; i < this.getSize(); i++) {
	        prpPcarInfoSchema = this.getArr(i);
	        //如果为修改，查询表，找到对应的记录，替换
	        if (prpPcarInfoSchema.getFLAG().substring(0, 1).equals("U")) {
	          strcurr = blPrpCcarInfo.search(prpPcarInfoSchema.getCAROWNERNAME());
	          if (strcurr >= 0) {
	        	  prpCcarInfoSchema = blPrpCcarInfo.PEvaluateC(prpPcarInfoSchema);
	        	  blPrpCcarInfo.setArr(strcurr, prpCcarInfoSchema);
	          }
	        }
	        //如果为增加，查询表，找到对应的记录，删除；没有找到对应的记录，无所谓
	        if (prpPcarInfoSchema.getFLAG().substring(0, 1).equals("I")) {
	          strcurr = blPrpCcarInfo.search(prpPcarInfoSchema.getCAROWNERNAME());
	          if (strcurr >= 0) {
	        	  // Removal shifts later indices in blPrpCcarInfo, but search runs again for every
	        	  // record, so each index is fresh when it is used.
	        	  blPrpCcarInfo.remove(strcurr);
	          }
	        }
	      }
	      return blPrpCcarInfo;
	    } else {
	      return blPrpCcarInfo;
	    }
	  }

	  /**
	   * Compacts in place by appending the records to keep at the end and then removing the first
	   * lv_size entries. For example, flags "U", "", "D" give five entries after the first loop,
	   * [U, "", D, U, D], and removing index 0 three times leaves [U, D].
	   */
	  public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
	    int lv_size = this.getSize();
	    PRPPCARINFOSchema mPRPPCARINFOSchema = null;

	    //如果标志位为U/D/I,将该记录赋给本身BLPCAR集合，控制只有修改过的才保存
	    for (int i = 0; i < lv_size; i++) {
	    	mPRPPCARINFOSchema = this.getArr(i);
	      if (mPRPPCARINFOSchema.getFLAG().length() != 0) {
	        if (mPRPPCARINFOSchema.getFLAG().substring(0, 1).equals("U") ||
	            mPRPPCARINFOSchema.getFLAG().substring(0, 1).equals("D") ||
	            mPRPPCARINFOSchema.getFLAG().substring(0, 1).equals("I")) {
	          this.setArr(mPRPPCARINFOSchema);
	        }
	      }
	    }
	    //将原本的BLCARINFO内容清空
	    for (int i = 0; i < lv_size; i++) {
	      // lv_size is the size read before any appends, so exactly the original entries are
	      // removed and the appended copies remain.
	      this.remove(0);
	    }

	    //除标志位为D的以外都保留
	    //处理Policy类中的集合
	    lv_size = iPolicy.getBLPRPCCARINFO().getSize();
	    
	    /**
	     * 处理标志位
	     */
	    PRPCCARINFOSchema mPRPCCARINFOSchema = null;
	    for (int i = 0; i < lv_size; i++) {
	    	mPRPCCARINFOSchema =iPolicy.getBLPRPCCARINFO().getArr(i);
	      // In the policy collection, records flagged "D" are dropped, and every other record,
	      // including one with an empty flag, has its flag cleared and is appended again before
	      // the originals are removed.
	      if (mPRPCCARINFOSchema.getFLAG().length() > 0) {
	        if (mPRPCCARINFOSchema.getFLAG().substring(0, 1).equals("D")) { //不保存
	        } else {
	        	mPRPCCARINFOSchema.setFLAG("");
	        	iPolicy.getBLPRPCCARINFO().setArr(mPRPCCARINFOSchema);
	        }
	      } else {
	    	  mPRPCCARINFOSchema.setFLAG("");
	    	  iPolicy.getBLPRPCCARINFO().setArr(mPRPCCARINFOSchema);
	      }
	    }
	    //将原有数据清空
	    for (int i = 0; i < lv_size; i++) {
	      // These removals use the count taken before the appends, so only the original head
	      // entries go.
	      iPolicy.getBLPRPCCARINFO().remove(0);
	    }

	  }
	  
	  /**
	   * Copies each endorsement record's FLAG onto the policy car record whose owner name matches,
	   * so that settleBeforeSave can later drop the "D" records. Records with no match are
	   * skipped.
	   */
	  public void settle(BLPolicy iPolicy) throws Exception {
		  int i, icurr = 0;
		  PRPCCARINFOSchema mPRPCCARINFOSchema = new PRPCCARINFOSchema();
		  PRPPCARINFOSchema mPRPPCARINFOSchema = new PRPPCARINFOSchema();
		  for (i = 0; i < this.getSize(); i++) {
			  mPRPPCARINFOSchema = this.getArr(i);
			  icurr = iPolicy.getBLPRPCCARINFO().search(mPRPPCARINFOSchema.getCAROWNERNAME());
		      if (icurr >= 0) {
		    	  mPRPCCARINFOSchema = iPolicy.getBLPRPCCARINFO().getArr(icurr);
		    	  // this.getArr(i) returns the same element as mPRPPCARINFOSchema.
		    	  mPRPCCARINFOSchema.setFLAG(this.getArr(i).getFLAG());
		    	  iPolicy.getBLPRPCCARINFO().setArr(icurr, mPRPCCARINFOSchema);
		      }
		    }
	  }
	  
	public static void main(String args[]) {

	}
}
