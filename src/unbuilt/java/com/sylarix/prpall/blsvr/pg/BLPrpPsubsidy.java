package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCsubsidy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPsubsidy;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * pg business logic - > PrpPsubsidy
 */
public class BLPrpPsubsidy {
	//定义实体集合
	private Vector schemas=new Vector();
	//构造函数
	public BLPrpPsubsidy(){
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
	 * 参数     :  PrpPsubsidySchema iPrpPsubsidySchema 实体对象
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void setArr(PrpPsubsidySchema iPrpPsubsidySchema)throws Exception {
		try{
			schemas.add(iPrpPsubsidySchema);
		}
		catch(Exception e){
			throw e;
		}
	}
	/**
	 * 描述      :返回第index个实体对象
	 * 方法名称 ：getArr
	 * 参数     :  int index 实体标志
	 * 返回参数 ：PrpPsubsidySchema 实体对象
	 * 异常     ：
	 */
	public PrpPsubsidySchema getArr(int index) throws Exception {
		PrpPsubsidySchema prpPsubsidySchema=null;
		try{
			prpPsubsidySchema=(PrpPsubsidySchema)schemas.get(index);
			return prpPsubsidySchema;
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
		// A non-numeric QUERY_LIMIT_COUNT makes parseInt throw before any query is made.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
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
		DBPrpPsubsidy dbPrpPsubsidy=new DBPrpPsubsidy();
		if(iLimitCount>0) {
			//查询满足条件的所有记录,如果大于iLimitCount，则返回错误，即查询语句只适合查询小结果集
			if(dbPrpPsubsidy.getCount(iWherePart)>iLimitCount) {
				throw new UserException(-98, -1003,"BLPrpPsubsidy.query");
			}
		}
		// This runs only after the limit check passes, so a UserException leaves the earlier
		// contents in place.
		initArr();//实例化实体集合
		strSqlStatement = " SELECT * FROM PrpPsubsidy WHERE " + iWherePart;
		schemas=dbPrpPsubsidy.findByConditions(strSqlStatement);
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
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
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
		DBPrpPsubsidy dbPrpPsubsidy=new DBPrpPsubsidy();
		if(iLimitCount>0) {
			//查询满足条件的所有记录,如果大于iLimitCount，则返回错误，即查询语句只适合查询小结果集
			if(dbPrpPsubsidy.getCount(iWherePart)>iLimitCount) {
				throw new UserException(-98, -1003,"BLPrpPsubsidy.query");
			}
		}
		initArr();//实例化实体集合
		strSqlStatement = " SELECT * FROM PrpPsubsidy WHERE " + iWherePart;
		schemas=dbPrpPsubsidy.findByConditions(dbpool, strSqlStatement);
	}
	/**
	 * 描述      :保存集合中所有的数据到数据库中
	 * 方法名称 ：save
	 * 参数     :  DbPool dbpool 打开数据库
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void save(DbPool dbpool) throws Exception{
		DBPrpPsubsidy dbPrpPsubsidy=new DBPrpPsubsidy();
		int i=0;
		for(i=0;i<schemas.size();i++){
			dbPrpPsubsidy.setSchema((PrpPsubsidySchema)schemas.get(i));
			dbPrpPsubsidy.insert(dbpool);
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
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			// One transaction covers every insert, so a failed row rolls back the whole batch.
			dbpool.beginTransaction();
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
		// Single quotes are doubled so the number stays one SQL literal. A null number becomes the
		// text null.
		strSqlStatement = " DELETE FROM PrpPsubsidy WHERE EndorseNo= '" + String.valueOf(iEndorseNo).replace("'", "''") + "'";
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
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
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
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
		// A limit of 0 skips the row-count check, so every row of the endorsement is loaded.
		query(dbpool,strWherePart,0);
	}
	/**
	 * 描述      :预结算
	 * 方法名称 ：settleBeforeSave
	 * 参数     :
	 * 返回参数 ：
	 * 异常     ：
	 */
	public void settleBeforeSave(BLPolicy iPolicy)throws Exception {
	  int lv_size=this.getSize();
	  PrpPsubsidySchema prpPsubsidySchema=null;

	  for(int i=0;i<lv_size;i++){
		 prpPsubsidySchema=(PrpPsubsidySchema)this.getArr(i);
		 if(prpPsubsidySchema.getOperationFlag().length()==0) continue;
		 if(prpPsubsidySchema.getOperationFlag().substring(0,1).equals("U")||prpPsubsidySchema.getOperationFlag().substring(0,1).equals("I")||prpPsubsidySchema.getOperationFlag().substring(0,1).equals("D"))
			 this.setArr(prpPsubsidySchema);
	  }
	  // Removing index 0 for the original count keeps only the appended copies. Example: flags
	  // U,B,D become U,B,D,U,D, and three removals leave U,D.
	  for(int i=0;i<lv_size;i++)
		 this.remove(0);

	  //保单中标志为“D”的记录被去掉，其余记录清空标志后保留
	  lv_size=iPolicy.getBLPrpCsubsidy().getSize();
	  PrpCsubsidySchema prpCsubsidySchema=null;
	  for(int i=0;i<lv_size;i++)
	  {
		  prpCsubsidySchema=(PrpCsubsidySchema)iPolicy.getBLPrpCsubsidy().getArr(i);
		  if(prpCsubsidySchema.getOperationFlag().length()>0&&prpCsubsidySchema.getOperationFlag().substring(0,1).equals("D")){
		  continue;
		  }
		  prpCsubsidySchema.setOperationFlag("");
		  iPolicy.getBLPrpCsubsidy().setArr(prpCsubsidySchema);
	  }
	  // The policy list is rebuilt the same way. Records flagged D are not re-added, so they drop
	  // out.
	  for(int i=0;i<lv_size;i++)
	  iPolicy.getBLPrpCsubsidy().remove(0);
	}
	/**
	 * 描述      :备份返回事项
	 * 方法名称 ：backWard
	 * 参数     :
	 * 返回参数 ：
	 * 异常     ：
	 */
	public BLPrpCsubsidy backWard(BLPrpCsubsidy blPrpCsubsidy)throws Exception {
		// Undoes the recorded changes on the policy's subsidy list. Matching uses the pair of
		// SubsidyCode and Subsidytype, not a single key.
		PrpPsubsidySchema prpPsubsidySchema=new PrpPsubsidySchema();
		PrpCsubsidySchema prpCsubsidySchema=new PrpCsubsidySchema();

		int intCurr=0;
		int intFindFlag=0,index=0;

		for(int i=0,j=0;i<this.getSize();i++){
			prpPsubsidySchema=this.getArr(i);
			// Every branch checks for an empty OperationFlag before substring, so rows without a
			// flag pass through untouched.
			if (prpPsubsidySchema.getOperationFlag().length()>0&&prpPsubsidySchema.getOperationFlag().substring(0,1).equals("U")) {
				intCurr=blPrpCsubsidy.search(prpPsubsidySchema.getSubsidyCode(), prpPsubsidySchema.getSubsidytype());
				if (intCurr>=0) {
					// The matched policy row is removed first and the rebuilt row is then added
					// through setArr, instead of being overwritten at its index.
					blPrpCsubsidy.remove(intCurr);
					prpCsubsidySchema=blPrpCsubsidy.PEvaluateC(prpPsubsidySchema);
					blPrpCsubsidy.setArr(prpCsubsidySchema);
				}
			}
			if (prpPsubsidySchema.getOperationFlag().length()>0&&prpPsubsidySchema.getOperationFlag().substring(0,1).equals("I")) {	//新增的记录从保单中去掉
				intCurr=blPrpCsubsidy.search(prpPsubsidySchema.getSubsidyCode(), prpPsubsidySchema.getSubsidytype());
				if (intCurr>=0) {
					blPrpCsubsidy.remove(intCurr);
				}
			}
			if (prpPsubsidySchema.getOperationFlag().length()>0&&prpPsubsidySchema.getOperationFlag().substring(0,1).equals("D")) {	//删除的记录加回保单
				prpCsubsidySchema=blPrpCsubsidy.PEvaluateC(prpPsubsidySchema);
				// No search is made first, so the restored row is added whatever the policy list
				// already holds for that code and type.
				blPrpCsubsidy.append(prpCsubsidySchema);
			}
			if (prpPsubsidySchema.getOperationFlag().length()>0&&prpPsubsidySchema.getOperationFlag().substring(0,1).equals("B")) {
				intCurr=blPrpCsubsidy.search(prpPsubsidySchema.getSubsidyCode(), prpPsubsidySchema.getSubsidytype());
				if (intCurr>=0) {
					blPrpCsubsidy.remove(intCurr);
					prpCsubsidySchema=blPrpCsubsidy.PEvaluateC(prpPsubsidySchema);
					blPrpCsubsidy.setArr(prpCsubsidySchema);
				}
			}
		}
		return blPrpCsubsidy;
	}
	public static void main(String[] args) {
	}
}
