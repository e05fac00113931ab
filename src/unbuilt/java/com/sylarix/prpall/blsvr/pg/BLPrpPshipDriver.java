/*
 * Keeps an in-memory list of ship driver rows for an endorsement, filled from the PrpPshipDriver
 * table by a SQL condition or an endorsement number, written back with inserts, and deleted by
 * endorsement number. The backWard methods replay each row against a policy-side BLPrpCshipDriver
 * list, choosing an action from the first character of the row's flag: U, I, D or B.
 * settleBeforeSave and settle push those flags into the policy's list. Overloads taking a DbPool
 * leave connection and transaction handling to the caller; the others open a pool from the
 * DDCCDATASOURCE property, and save and cancel wrap their work in one transaction.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCshipDriver;
import com.sylarix.prpall.dbsvr.pg.DBPrpPshipDriver;
import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schema.PrpPshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * pg business logic - > PrpPshipDriver
 */
public class BLPrpPshipDriver {
	//定义实体集合
	private Vector schemas=new Vector();
	//构造函数
	public BLPrpPshipDriver(){
	};
	/**
	 * 描述      : 初始化集合
	 * 方法名称 ：initArr
	 * 参数     :
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void initArr() throws Exception {
		try{
			//实例化实体集合
			schemas=new Vector();
		}
		catch(Exception e){
			throw e;
		}
	}
	/**
	 * 描述      :新加一个实体对象
	 * 方法名称 ：setArr
	 * 参数     :  PrpPshipDriverSchema iPrpPshipDriverSchema 实体对象
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void setArr(PrpPshipDriverSchema iPrpPshipDriverSchema)throws Exception {
		try{
			// Appends to the end without checking for duplicates; a later query call replaces the
			// whole list and discards rows added here.
			schemas.add(iPrpPshipDriverSchema);
		}
		catch(Exception e){
			throw e;
		}
	}
	/**
	 * 描述      :返回第index个实体对象
	 * 方法名称 ：getArr
	 * 参数     :  int index 实体标志
	 * 返回参数 ：PrpPshipDriverSchema 实体对象
	 * 异常     ：
	 */
	public PrpPshipDriverSchema getArr(int index) throws Exception {
		PrpPshipDriverSchema prpPshipDriverSchema=null;
		try{
			// An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
			// which is rethrown unchanged.
			prpPshipDriverSchema=(PrpPshipDriverSchema)schemas.get(index);
			return prpPshipDriverSchema;
		}
		catch(Exception e){
			throw e;
		}
	}
	/**
	 * 描述      :移出第index个实体对象
	 * 方法名称 ：remove
	 * 参数     :  int index 实体标志
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void remove(int index) throws Exception {
		try{
			// Later rows shift down one place, so a loop removing by index must allow for the
			// shift; settleBeforeSave relies on this by always removing index 0.
			schemas.remove(index);
		}
		catch(Exception e){
			throw e;
		}
	}
	/**
	 * 描述      :返回数据对象个数
	 * 方法名称 ：getSize
	 * 参数     :
	 * 返回参数 ：int 数据个数
	 * 异常     ：
	 */
	public int getSize() throws Exception{
		return schemas.size();
	}
	/**
	 * 描述      :从数据库取数据
	 * 方法名称 ：query
	 * 参数     :  String iWherePart 查询条件
	 * 返回参数 ：
	 * 异常     ：UserException
	 */
	public void query(String iWherePart) throws UserException, Exception{
		// The limit is read from configuration on every call; a non-numeric value makes parseInt
		// throw NumberFormatException before any SQL runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * 描述      :从数据库取数据(控制条数)
	 * 方法名称 ：query
	 * 参数     :  String iWherePart 查询条件
	 *             int iLimitCount 限制条数
	 * 返回参数 ：
	 * 异常     ：UserException
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception{
		String strSqlStatement="";//组成的SQL语句
		DBPrpPshipDriver dbPrpPshipDriver=new DBPrpPshipDriver();
		// A limit of zero or less skips the count check, which is how getData loads every row.
		// With a limit of 500 and 501 matching rows, the UserException is thrown before initArr,
		// so the current list is left as it was.
		if(iLimitCount>0) {
			//查询满足条件的所有记录,如果大于iLimitCount，则返回错误，即查询语句只适合查询小结果集
			if(dbPrpPshipDriver.getCount(iWherePart)>iLimitCount) {
				throw new UserException(-98, -1003,"BLPrpPshipDriver.query");
			}
		}
		initArr();//实例化实体集合
		// iWherePart is appended verbatim after WHERE, so it must be a complete condition with any
		// literal quotes already doubled, as getData does.
		strSqlStatement = " SELECT * FROM PrpPshipDriver WHERE " + iWherePart;
		// The list is replaced by whatever findByConditions returns rather than added to, so rows
		// added earlier through setArr are discarded.
		schemas=dbPrpPshipDriver.findByConditions(strSqlStatement);
	}
	/**
	 * 描述      :从数据库取数据
	 * 方法名称 ：query
	 * 参数     :  DbPool dbpool 打开数据库
	 *             String iWherePart 查询条件
	 * 返回参数 ：
	 * 异常     ：UserException
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	 * 描述      :从数据库取数据
	 * 方法名称 ：query
	 * 参数     :  DbPool dbpool 打开数据库
	 *             String iWherePart 查询条件
	 *             int iLimitCount 限制条数
	 * 返回参数 ：
	 * 异常     ：UserException
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement="";//组成的SQL语句
		DBPrpPshipDriver dbPrpPshipDriver=new DBPrpPshipDriver();
		if(iLimitCount>0) {
			//查询满足条件的所有记录,如果大于iLimitCount，则返回错误，即查询语句只适合查询小结果集
			if(dbPrpPshipDriver.getCount(iWherePart)>iLimitCount) {
				throw new UserException(-98, -1003,"BLPrpPshipDriver.query");
			}
		}
		initArr();//实例化实体集合
		strSqlStatement = " SELECT * FROM PrpPshipDriver WHERE " + iWherePart;
		schemas=dbPrpPshipDriver.findByConditions(dbpool, strSqlStatement);
	}
	/**
	 * 描述      :保存集合中所有的数据到数据库中
	 * 方法名称 ：save
	 * 参数     :  DbPool dbpool 打开数据库
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void save(DbPool dbpool) throws Exception{
		DBPrpPshipDriver dbPrpPshipDriver=new DBPrpPshipDriver();
		int i=0;
		// Every row is inserted in list order whatever its flag; an empty list issues no insert.
		// One DB object is reused, with setSchema loading each row before its insert.
		for(i=0;i<schemas.size();i++){
			dbPrpPshipDriver.setSchema((PrpPshipDriverSchema)schemas.get(i));
			dbPrpPshipDriver.insert(dbpool);
		}
	}
	/**
	 * 描述      :保存集合中所有的数据到数据库中(自行开启事务，出错时回滚)
	 * 方法名称 ：save
	 * 参数     :
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void save() throws Exception{
		DbPool dbpool=new DbPool();
		// The pool is opened before the try, so if open fails there is no transaction to roll back
		// and the pool is not closed here.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			// All inserts share one transaction: a failing insert rolls back the earlier ones of
			// this call and the exception is rethrown after rollback; finally closes the pool in
			// every case.
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}
	/**
	 * 描述      :按批单号删除数据库中的数据
	 * 方法名称 ：cancel
	 * 参数     : DbPool dbpool 打开数据库
	 *            String iEndorseNo 批单号
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception{
		String strSqlStatement="";//组成的SQL语句
		// Single quotes are doubled for the SQL literal, so A'1 becomes 'A''1'; a null number
		// becomes the text null through String.valueOf.
		strSqlStatement = " DELETE FROM PrpPshipDriver WHERE EndorseNo= '" + String.valueOf(iEndorseNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}
	/**
	 * 描述      :按批单号删除数据库中的数据
	 * 方法名称 ：cancel
	 * 参数     : String iEndorseNo 批单号
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void cancel(String iEndorseNo) throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			// Same commit-or-rollback pattern as save, so the delete persists only when it
			// succeeds.
			cancel(dbpool,iEndorseNo);
			dbpool.commitTransaction();
		}
		catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}
	/**
	 * 描述      :从数据库取数据
	 * 方法名称 ：getData
	 * 参数     :  String iEndorseNo 批单号
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		getData(dbpool,iEndorseNo);
		dbpool.close();
	}
	/**
	 * 描述      :从数据库取数据
	 * 方法名称 ：getData
	 * 参数     :  DbPool dbpool 打开数据库
	 *             String iEndorseNo 批单号
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart="";//条件语句
		strWherePart = "EndorseNo= '" + String.valueOf(iEndorseNo).replace("'", "''") + "'";
		// Passing 0 disables the size check, so all rows of the endorsement load regardless of
		// QUERY_LIMIT_COUNT.
		query(dbpool,strWherePart,0);
	}
	/**
	 * 描述      :备份时返回事项
	 * 方法名称 ：backWard
	 * 参数     :
	 * 返回参数 ：
	 * 异常     ：
	 */
	public BLPrpCshipDriver backWard(BLPrpCshipDriver blPrpCshipDriver)throws Exception {
		// Undoes this endorsement on the given policy list in place and returns that same object;
		// an empty list leaves it unchanged. Every row's flag must be non-empty, since
		// substring(0,1) throws StringIndexOutOfBoundsException on an empty flag.
		PrpPshipDriverSchema prpPshipDriverSchema=new PrpPshipDriverSchema();
		PrpCshipDriverSchema prpCshipDriverSchema=new PrpCshipDriverSchema();

		int strcurr=0;
		int iFindFlag=0;

		if(this.getSize()>0){
			for(int i=0;i<this.getSize();i++){
				prpPshipDriverSchema=this.getArr(i);
				if (prpPshipDriverSchema.getFlag().substring(0,1).equals("U")){
					// U rows: the policy row with the same serial number is overwritten with this
					// row converted by PEvaluateC; when search finds no match its negative result
					// skips the row.
					strcurr=blPrpCshipDriver.search(prpPshipDriverSchema.getSerialNo());
					if (strcurr>=0){
						prpCshipDriverSchema=blPrpCshipDriver.PEvaluateC(prpPshipDriverSchema);
						blPrpCshipDriver.setArr(strcurr,prpCshipDriverSchema);
					}
				}
				if (prpPshipDriverSchema.getFlag().substring(0,1).equals("I")){
					strcurr=blPrpCshipDriver.search(prpPshipDriverSchema.getSerialNo());
					if (strcurr>=0){
						blPrpCshipDriver.remove(strcurr);
					}
				}
				if (prpPshipDriverSchema.getFlag().substring(0,1).equals("D")){
					// The scan keeps the last index whose policy serial is greater than this
					// row's, not the first: with policy serials 1, 3, 5 and a row serial 2, both
					// j=1 and j=2 match, so strcurr ends at 2. Serial numbers must parse as
					// integers or parseInt throws NumberFormatException.
					for(int j=0;j<blPrpCshipDriver.getSize();j++)
					{
						prpCshipDriverSchema=blPrpCshipDriver.getArr(j);
						if (Integer.parseInt(prpPshipDriverSchema.getSerialNo())<Integer.parseInt(prpCshipDriverSchema.getSerialNo())){
							strcurr=j;
							iFindFlag=1;
						}
					}
					// When no policy serial is greater, the position is the list size, just after
					// the last row.
					if (iFindFlag==0){
						strcurr=blPrpCshipDriver.getSize();
					}
					prpCshipDriverSchema=blPrpCshipDriver.PEvaluateC(prpPshipDriverSchema);
					blPrpCshipDriver.append(strcurr, prpCshipDriverSchema);
				}
				if (prpPshipDriverSchema.getFlag().substring(0,1).equals("B")){
					// B rows are handled like U rows, overwriting the matching policy row.
					strcurr=blPrpCshipDriver.search(prpPshipDriverSchema.getSerialNo());
					if (strcurr>=0){
						prpCshipDriverSchema=blPrpCshipDriver.PEvaluateC(prpPshipDriverSchema);
						blPrpCshipDriver.setArr(strcurr,prpCshipDriverSchema);
					}
				}
			}
			return blPrpCshipDriver;
		}
		else{
			return blPrpCshipDriver;
		}
	}
	/**
	 * 描述      :备份返回事项(叠加)
	 * 方法名称 ：backWardForResume
	 * 参数     :
	 * 返回参数 ：
	 * 异常     ：
	 */
	public BLPrpCshipDriver backWardForResume(BLPrpCshipDriver blPrpCshipDriver)throws Exception {
		PrpPshipDriverSchema prpPshipDriverSchema=new PrpPshipDriverSchema();
		PrpCshipDriverSchema prpCshipDriverSchema=new PrpCshipDriverSchema();

		String strFlag="";
		int strcurr=0;
		int iFindFlag=0;

		if(this.getSize()>0){
			for(int i=0;i<this.getSize();i++){
				prpPshipDriverSchema=this.getArr(i);
				if (prpPshipDriverSchema.getFlag().substring(0,1).equals("U")){
					strcurr=blPrpCshipDriver.search(prpPshipDriverSchema.getSerialNo());
					if (strcurr>=0){
						prpCshipDriverSchema=blPrpCshipDriver.PEvaluateC(prpPshipDriverSchema);
						strFlag=prpCshipDriverSchema.getFlag();
						if (strFlag.length()>=1){
							// Example: a converted flag B7 becomes U7; an empty flag becomes just
							// U.
							strFlag="U"+strFlag.substring(1,strFlag.length());
						}else{
							strFlag="U";
						}
						prpCshipDriverSchema.setFlag(strFlag);
						blPrpCshipDriver.setArr(strcurr,prpCshipDriverSchema);
					}
				}
				if (prpPshipDriverSchema.getFlag().substring(0,1).equals("I")){
					strcurr=blPrpCshipDriver.search(prpPshipDriverSchema.getSerialNo());
					// Unlike backWard, the matched row is kept and flagged D rather than removed.
					if (strcurr>=0){
						prpCshipDriverSchema=blPrpCshipDriver.PEvaluateC(prpPshipDriverSchema);
						strFlag=prpCshipDriverSchema.getFlag();
						if (strFlag.length()>=1){
							strFlag="D"+strFlag.substring(1,strFlag.length());
						}else{
							strFlag="D";
						}
						prpCshipDriverSchema.setFlag(strFlag);
						blPrpCshipDriver.setArr(strcurr,prpCshipDriverSchema);
					}
				}
				if (prpPshipDriverSchema.getFlag().substring(0,1).equals("D")){
					for(int j=0;j<blPrpCshipDriver.getSize();j++)
					{
						prpCshipDriverSchema=blPrpCshipDriver.getArr(j);
						if (Integer.parseInt(prpPshipDriverSchema.getSerialNo())<Integer.parseInt(prpCshipDriverSchema.getSerialNo())){
							strcurr=j;
							iFindFlag=1;
						}
					}
					if (iFindFlag==0){
						strcurr=blPrpCshipDriver.getSize();
					}
					prpCshipDriverSchema=blPrpCshipDriver.PEvaluateC(prpPshipDriverSchema);
					strFlag=prpCshipDriverSchema.getFlag();
					if (strFlag.length()>=1){
						strFlag="I"+strFlag.substring(1,strFlag.length());
					}else{
						strFlag="I";
					}
					prpCshipDriverSchema.setFlag(strFlag);
					blPrpCshipDriver.append(strcurr, prpCshipDriverSchema);
				}
				if (prpPshipDriverSchema.getFlag().substring(0,1).equals("B")){
					strcurr=blPrpCshipDriver.search(prpPshipDriverSchema.getSerialNo());
					if (strcurr>=0){
						prpCshipDriverSchema=blPrpCshipDriver.PEvaluateC(prpPshipDriverSchema);
						strFlag=prpCshipDriverSchema.getFlag();
						if (strFlag.length()>=1){
							strFlag="U"+strFlag.substring(1,strFlag.length());
						}else{
							strFlag="U";
						}
						prpCshipDriverSchema.setFlag(strFlag);
						blPrpCshipDriver.setArr(strcurr,prpCshipDriverSchema);
					}
				}
			}
			return blPrpCshipDriver;
		}
		else{
			return blPrpCshipDriver;
		}
	}

	/**
	 * 描述      :预结算
	 * 方法名称 ：settleBeforeSave
	 * 参数     :
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void settleBeforeSave(BLPolicy iPolicy)throws Exception {
	  // The size is taken before the loop so only the original rows are visited; rows flagged I, U
	  // or D are re-appended to the end.
	  int lv_size=this.getSize();
	  PrpPshipDriverSchema prpPshipDriverSchema=null;

	  for(int i=0;i<lv_size;i++){
		 prpPshipDriverSchema=(PrpPshipDriverSchema)this.getArr(i);
		 // Skipping empty flags also keeps substring(0,1) from throwing.
		 if(prpPshipDriverSchema.getFlag().length()==0) continue;
		 if(prpPshipDriverSchema.getFlag().substring(0,1).equals("I")||prpPshipDriverSchema.getFlag().substring(0,1).equals("U")||prpPshipDriverSchema.getFlag().substring(0,1).equals("D"))
			 this.setArr(prpPshipDriverSchema);
	  }
	  for(int i=0;i<lv_size;i++)
		 this.remove(0);

	  String strFlag="";
	  /*保单中标志为“D”的记录被去掉，其余记录清空标志后保留*/
	  lv_size=iPolicy.getBLPrpCshipDriver().getSize();
	  PrpCshipDriverSchema prpCshipDriverSchema=null;
	  // Same append-then-trim pattern on the policy list, which depends on getBLPrpCshipDriver
	  // returning the same collection on each call and on its one-argument setArr appending. The
	  // length check lets rows with empty flags through without substring failing.
	  for(int i=0;i<lv_size;i++)
	  {
		  prpCshipDriverSchema=(PrpCshipDriverSchema)iPolicy.getBLPrpCshipDriver().getArr(i);
		  if(prpCshipDriverSchema.getFlag().length()>0&&prpCshipDriverSchema.getFlag().substring(0,1).equals("D")){
		   continue;
		  }
		  prpCshipDriverSchema.setFlag("");
		  iPolicy.getBLPrpCshipDriver().setArr(prpCshipDriverSchema);
	  }
	  for(int i=0;i<lv_size;i++)
	  iPolicy.getBLPrpCshipDriver().remove(0);
	}

	/**
	 * 结算：按序号将本集合中的标志写回保单中对应的记录
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		PrpCshipDriverSchema prpCshipDriverSchema = new PrpCshipDriverSchema();
		int icurr = 0;

		for (int i = 0; i < this.getSize(); i++) {
			// Each row is matched to a policy row by serial number and its flag copied over; rows
			// without a match are skipped. When two rows share a serial number, the later one's
			// flag is the one left on the policy row.
			icurr = iPolicy.getBLPrpCshipDriver().search(getArr(i).getSerialNo());
			if (icurr >= 0) {
				prpCshipDriverSchema = iPolicy.getBLPrpCshipDriver().getArr(icurr);
				prpCshipDriverSchema.setFlag(this.getArr(i).getFlag());
				iPolicy.getBLPrpCshipDriver().setArr(icurr,prpCshipDriverSchema);
			}
		}
	}
	public static void main(String[] args) {
	}
}
