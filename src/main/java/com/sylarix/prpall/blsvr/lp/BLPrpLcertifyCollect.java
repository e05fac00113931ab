package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLcertifyCollect;
import com.sylarix.prpall.schema.PrpLcertifyCollectSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Holds a list of PrpLcertifyCollectSchema rows that are loaded by query and written by save.
 */
public class BLPrpLcertifyCollect{
	private Vector schemas;//PrpLcertifyCollect[]
	/**
	 * 构造方法
	 */
	public BLPrpLcertifyCollect(){
		schemas= new Vector();
	}
	/**
	 * 初始化操作
	 * return void
	 * @throws Exception
	 */
	public void initArr() throws Exception{
		schemas= new Vector();
	}
	
	/**
	 * 设置PrpLcertifyCollect对象
	 * param iPrpLcertifyCollectSchema
	 * return void
	 * @throws Exception
	 */
	public void setArr(PrpLcertifyCollectSchema iPrpLcertifyCollectSchema)throws Exception{
		try{
			schemas.add(iPrpLcertifyCollectSchema);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 获取PrpLcertifyCollect对象
	 * param index
	 * return PrpLcertifyCollectSchema
	 * @throws Exception
	 */
	public PrpLcertifyCollectSchema getArr(int index)throws Exception{
		PrpLcertifyCollectSchema prpLcertifyCollectSchema=null;
		try{
			prpLcertifyCollectSchema=(PrpLcertifyCollectSchema)schemas.get(index);
			return prpLcertifyCollectSchema;
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 删除PrpLcertifyCollect对象
	 * param index
	 * return void
	 * @throws Exception
	 */
	public void remove(int index)throws Exception{
		try{
			schemas.remove(index);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * 获取PrpLcertifyCollect对象大小
	 * return int
	 * @throws Exception
	 */
	public int getSize()throws Exception{		
		return schemas.size();		
	}
	
	/**
	 * 根据 iWherePart 查询数据
	 * param iWherePart
	 * return void
	 * @throws Exception，com.sylarix.utility.error.UserException
	 */
	public void query(String iWherePart) throws UserException,Exception{
		// QUERY_LIMIT_COUNT must be set and hold an integer; otherwise this call throws before
		// querying.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * 根据 iWherePart 查询数据 
	 * param iWherePart
	 * param iLimitCount
	 * return void
	 * @throws Exception, com.sylarix.utility.error.UserException
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement="";
		DBPrpLcertifyCollect dbPrpLcertifyCollect=new DBPrpLcertifyCollect();
		// A limit of zero or less skips the count. When too many rows match, UserException -1003
		// is thrown and the current list is kept.
		if(iLimitCount>0&&dbPrpLcertifyCollect.getCount(iWherePart)>iLimitCount){
			throw new UserException(-98,-1003,"BLPrpLcertifyCollect.query");
		}
		initArr();
		strSqlStatement=" SELECT * FROM PrpLcertifyCollect WHERE "+iWherePart;
		// Replaces the whole list, discarding rows added through setArr.
		schemas=dbPrpLcertifyCollect.findByConditions(strSqlStatement);		
	}
	
	/**
	 * 根据 iWherePart 查询数据 
	 * param dbpool
	 * param iWherePart
	 * return void
	 * @throws Exception，com.sylarix.utility.error.UserException
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * 根据 iWherePart 查询数据 
	 * param dbpool
	 * param iWherePart
	 * param iLimitCount
	 * return void
	 * @throws Exception，com.sylarix.utility.error.UserException
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception{
		String strSqlStatement="";
		DBPrpLcertifyCollect dbPrpLcertifyCollect=new DBPrpLcertifyCollect();
		if(iLimitCount>0&&dbPrpLcertifyCollect.getCount(iWherePart)>iLimitCount){
			throw new UserException(-98,-1003,"BLPrpLcertifyCollect.query");
		}
		initArr();
		strSqlStatement=" SELECT * FROM PrpLcertifyCollect WHERE "+iWherePart;
		schemas=dbPrpLcertifyCollect.findByConditions(dbpool,strSqlStatement);		
	}

	/**
	 * 转义SQL字符串中的单引号，null 原样返回
	 */
	private static String escapeSql(String value){
		// Doubling single quotes keeps a value such as O'Neil inside one SQL literal.
		return value==null?null:value.replace("'","''");
	}

	/**
	 * 将BLPrpLcertifyCollect对象的数据并分别保存到PrpLcertifyCollect
	 * param dbpool
	 * return void
	 * @throws Exception
	 */
	public void save(DbPool dbpool)throws Exception{
		// One DB object is reused, and each row's schema is set just before its insert. No
		// existence check is made, so every row is inserted on each call.
		DBPrpLcertifyCollect dbPrpLcertifyCollect = new DBPrpLcertifyCollect();
		int i=0;
			
		for(i=0;i<schemas.size();i++){
			dbPrpLcertifyCollect.setSchema(((PrpLcertifyCollectSchema)schemas.get(i)));		
			dbPrpLcertifyCollect.insert(dbpool);	
		}		
	}
	
	/**
	 * 将BLPrpLcertifyCollect对象的数据并分别保存到PrpLcertifyCollect
	 * return void
	 * @throws Exception
	 */
	public void save() throws Exception{
		// All inserts share one transaction. A failure on any row rolls back every earlier insert,
		// and the pool is always closed.
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * 根据收集单据索引，删除对应的数据项
	 * param dbpool
	 * param iBusinessNo
	 * return void
	 * @throws Exception
	 */	
	public void cancel(DbPool dbpool, String iBusinessNo)throws Exception {
		String strSqlStatement="";
		//删除PrpLcertifyCollect表记录
		strSqlStatement=" DELETE FROM PrpLcertifyCollect WHERE BusinessNo= '"+escapeSql(iBusinessNo)+"'";
		dbpool.delete(strSqlStatement);
	}
	
	/**
	 * 根据收集单据索引，删除对应的数据项
	 * param iBusinessNo
	 * return void
	 * @throws Exception
	 */	
	public void cancel(String iBusinessNo) throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			cancel(dbpool,iBusinessNo);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}	
	
	/**
	 * 根据单证索引，获取对应的数据对象
	 * param iClaimNo
	 * return void
	 * @throws Exception
	 */
	public void getData(String iClaimNo)throws Exception{
		DbPool dbpool=new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			getData(dbpool,iClaimNo);
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * 根据查勘号码，获取对应的数据对象
	 * param dbpool
	 * param iClaimNo
	 * return void
	 * @throws Exception
	 */
	public void getData(DbPool dbpool, String iClaimNo)throws Exception{
		String strWherePart="";
		// Loading filters on ClaimNo, while cancel deletes by BusinessNo.
		strWherePart="ClaimNo= '"+escapeSql(iClaimNo)+"'";
		// A limit of 0 turns off the QUERY_LIMIT_COUNT check.
		query(dbpool,strWherePart,0);	
	}	
	
	/**
	 *本类测试方法  
	 * param args
	 * return void
	 */
	public static void main(String[] args){
	
	}	
}
