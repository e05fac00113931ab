/*
 * Keeps an ordered list of PrpCPlimit records and loads, inserts and deletes them in the
 * PrpCPlimit table. The list is filled by a WHERE-fragment query or by policy number, or built
 * from PrpTlimit and PrpPlimit schemas through Evaluate and PEvaluateC. search finds a record by
 * limit number, type and currency; its index can then be used with setArr(int, ...) to replace
 * that record or with append to insert at that position. save writes every held record and cancel
 * removes a policy's rows, and the overloads without a DbPool open their own on DDCCDATASOURCE and
 * run in one transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPlimit;
import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPlimit {

	/**
	 * Single shared store for all methods; query swaps in a new vector instead of adding to the
	 * current one.
	 */
	private Vector schemas = new  Vector();

	/**
	 * 初始化对象数组
	 * return void
	 * */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 向数组添加元素的方法
	 * return void
	 * */
	public void setArr(PrpCPlimitSchema iPrpCPlimitSchema) throws Exception {
		try {
			schemas.add(iPrpCPlimitSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取对应数组下标的元素
	 * index 数组下标
	 * return PrpCPlimitSchema
	 * */
	public PrpCPlimitSchema getArr(int index) throws Exception {
		PrpCPlimitSchema prpClimitSchema = null;
		try {
			// Throws ArrayIndexOutOfBoundsException when the index is outside 0..size-1.
			prpClimitSchema = (PrpCPlimitSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpClimitSchema;
	}

	/**
	 * 删除指定下标的元素
	 * index 数组下标
	 * return void
	 * */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 获取数组的大小
	 * return int
	 * */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * DataObject查询方法
	 * iWherePart 查询条件
	 * return void
	 * */
	public  void query( String iWherePart) throws UserException, Exception{
		// A configured cap of zero or less disables the row-count check, and a non-numeric setting
		// throws NumberFormatException.
		query(  iWherePart ,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
	}

	/**
	 * DataObject查询方法
	 * iWherePart 查询条件
	 * iLimitCount 查询数据限制值
	 * return void
	 * */
	public void query( String iWherePart , int iLimitCount ) throws UserException, Exception {
		String strSqlStatement =  "";

		DBPrpCPlimit dbPrpCPlimit =  new  DBPrpCPlimit();
		if( iLimitCount > 0 ){
			// The cap is checked before schemas is touched, so a limit of 200 against 250 matching
			// rows throws and keeps the earlier list.
			if( dbPrpCPlimit.getCount(iWherePart) > iLimitCount ){
				throw new  UserException( -98 ,  -1003 , "BLPrpCPlimit.query" );
			}
		}
		initArr(  );

		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPlimit WHERE ").append(iWherePart).toString();

		// Replaces the vector from initArr, so that empty vector only remains if findByConditions
		// throws.
		schemas = dbPrpCPlimit.findByConditions( strSqlStatement );
	}

	/**
	 * DataObject查询方法
	 * iWherePart 查询条件
	 * return void
	 * */
	public void query(DbPool dbpool , String iWherePart) throws UserException, Exception{
		query(dbpool ,  iWherePart ,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()) );
	}

	/**
	 * DataObject查询方法
	 * iWherePart 查询条件
	 * iLimitCount 查询数据限制值
	 * return void
	 * */
	public void query(DbPool dbpool , String iWherePart , int iLimitCount ) throws UserException, Exception{
		String strSqlStatement =  "";

		DBPrpCPlimit dbPrpCPlimit =  new  DBPrpCPlimit();

		if( iLimitCount > 0 ){
			if( dbPrpCPlimit.getCount(iWherePart)  >  iLimitCount ){
				throw new  UserException( -98 ,  -1003 , "BLPrpCPlimit.query" );
			}
		}

		initArr(  );

		// The fragment goes in as raw SQL, so callers must quote values themselves, as getData
		// does.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPlimit WHERE ").append(iWherePart).toString();

		schemas = dbPrpCPlimit.findByConditions( dbpool , strSqlStatement );
	}

	/**
	 * DataObject保存方法
	 * return void
	 * */
	public void save(DbPool dbpool) throws Exception {

		DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit();
		int i = 0;
		// Inserts in vector order with one DBPrpCPlimit reused for each record; the first failing
		// insert ends the loop.
		for( i = 0 ; i < schemas.size() ;){
			dbPrpCPlimit.setSchema( (PrpCPlimitSchema)schemas.get(i));
			dbPrpCPlimit.insert(dbpool);
			i++;
		}
	}

	public void save() throws Exception{

		DbPool dbpool  = new DbPool(  );
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE")  );
		try{
			dbpool.beginTransaction();
			save( dbpool );
			dbpool.commitTransaction();
		}
		catch( Exception e){
			// Rolls back every insert of this call before rethrowing, and the pool is closed in
			// finally either way.
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * DataObject删除方法
	 * iPolicyNo 查询条件
	 * return void
	 * */
	public void cancel(DbPool dbpool , String iPolicyNo ) throws Exception {
		String strSqlStatement =  "";
		// Single quotes are doubled so the value stays one literal, e.g. AB'7 becomes 'AB''7'; a
		// null number yields the text 'null'.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpCPlimit WHERE PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
		dbpool.delete( strSqlStatement );
	}

	public void cancel( String iPolicyNo ) throws Exception{

		DbPool dbpool  = new DbPool(  );
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE")  );
		try{
			dbpool.beginTransaction();
			cancel( dbpool , iPolicyNo );
			dbpool.commitTransaction();
		}
		catch( Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}
		finally{
			dbpool.close();
		}
	}

	/**
	 * DataObject获取数据方法
	 * iPolicyNo 查询条件
	 * return void
	 * */
	public void getData( String iPolicyNo ) throws Exception  {
		DbPool dbpool = new DbPool() ;
		dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
		try{
			getData(dbpool,  iPolicyNo ) ;
		}
		finally{
			dbpool.close();
		}
	}
	public void getData(DbPool dbpool , String iPolicyNo ) throws Exception  {
		String strWherePart = "";

		strWherePart = new StringBuilder("PolicyNo= '").append(iPolicyNo == null ? null : iPolicyNo.replace("'", "''")).append("'").toString();
		// Passing 0 skips the count check, so every row of the policy is loaded.
		query(dbpool,  strWherePart , 0  );
	}

	/**
	 * DataObject获取对象数组
	 * return Vector
	 * */
	public Vector getSchemas() throws Exception {

		// The live vector is returned, not a copy.
		return schemas;
	}
    /**
	 * Tlimit映像转CPlimit
	 * iPrpTlimitSchema TlimitSchema
	 * strPolicyNo 保单号
	 * return PrpCPlimitSchema
	 * */
	public PrpCPlimitSchema Evaluate( PrpTlimitSchema iPrpTlimitSchema ,  String strPolicyNo ) throws Exception {

	     // The policy number comes from strPolicyNo, not from the source schema, and the nine
	     // other fields are copied; the new record is returned without being added to the list.
	     PrpCPlimitSchema prpClimitSchema = new PrpCPlimitSchema(  );
	     prpClimitSchema.setPolicyNo(strPolicyNo);
	     prpClimitSchema.setRiskCode( iPrpTlimitSchema.getRiskCode() );
	     prpClimitSchema.setLimitGrade( iPrpTlimitSchema.getLimitGrade() );
	     prpClimitSchema.setLimitNo( iPrpTlimitSchema.getLimitNo() );
	     prpClimitSchema.setLimitType( iPrpTlimitSchema.getLimitType() );
	     prpClimitSchema.setCurrency( iPrpTlimitSchema.getCurrency() );
	     prpClimitSchema.setLimitFee( iPrpTlimitSchema.getLimitFee() );
	     prpClimitSchema.setCalculateFlag( iPrpTlimitSchema.getCalculateFlag() );
	     prpClimitSchema.setLimitFlag( iPrpTlimitSchema.getLimitFlag() );
	     prpClimitSchema.setFlag( iPrpTlimitSchema.getFlag() );
	     return prpClimitSchema;
	}
     /**
	 * 设置数组中所有元素的保单号
	 * iPolicyNo 保单号
	 * return void
	 * */
	public void setPolicyNo(  String iPolicyNo ) throws Exception {
	     int i = 0;
	     PrpCPlimitSchema prpClimitSchema = null ;
	     for( i = 0 ; i < schemas.size() ; ){
		 	prpClimitSchema = new PrpCPlimitSchema();
		 	prpClimitSchema = (PrpCPlimitSchema)schemas.get( i );
		 	// Every held record gets the same number, so a later save writes them all under it.
		 	prpClimitSchema.setPolicyNo( iPolicyNo );
		 	schemas.set( i , prpClimitSchema );
		 	i++;

	     }
	 }
     /**
      * 查找数组中与条件相匹配的元素序号，未找到返回-1
      * return int
      * */
	 public int search( String iLimitNo , String iLimitType ,  String iCurrency ) throws Exception {
	 	int  i = 0  ;
	 	int icurr = 0 ;
	 	int iFindFlag = 0 ;
	 	// The loop does not stop at a match, so with matches at indexes 1 and 3 the result is 3,
	 	// the last one.
	 	for ( i = 0 ; i < schemas.size() ; i++ ){
	 	  	 // Stored values are trimmed but the arguments are not, so a stored ' 01' matches
	 	  	 // '01', while an argument ' 01' never matches.
	 	  	 if ((((PrpCPlimitSchema) schemas.get(i)).getLimitNo().trim().equals( iLimitNo )) && (((PrpCPlimitSchema) schemas.get(i)).getLimitType().trim().equals( iLimitType )) && (((PrpCPlimitSchema) schemas.get(i)).getCurrency().trim().equals( iCurrency ))) {
	 		  	  icurr = i ;
	 		  	  iFindFlag = 1;
	 	  }
	 	}

	 	// iFindFlag rather than icurr marks a hit, because a match at index 0 also leaves icurr at
	 	// 0.
	 	if (iFindFlag == 0 ) {
	 		icurr = -1 ;
	 	}
        return icurr;
	 }
	 /**
		 * 向数组指定位置插入元素
		 * return void
		 * */
		public void append(int icurr , PrpCPlimitSchema iprpClimitSchema) throws Exception {
			try {
				// Elements from icurr onward shift up by one; icurr equal to the size appends at
				// the end, and a larger or negative index throws ArrayIndexOutOfBoundsException.
				schemas.add(icurr , iprpClimitSchema);
			} catch (Exception e) {
				throw e;
			}
		}
		 /**
		 * 替换数组指定位置的元素
		 * return void
		 * */
		public void setArr(int icurr , PrpCPlimitSchema iprpClimitSchema) throws Exception {
			try {
				// Replaces in place, so icurr must be below the size, and the size does not
				// change.
				schemas.set(icurr, iprpClimitSchema);
			} catch (Exception e) {
				throw e;
			}
		}
		/**
		 * Pplimit映像转CPlimit
		 * iPrpPlimitSchema
		 * return PrpCPlimitSchema
		 * */
		public PrpCPlimitSchema PEvaluateC(PrpPlimitSchema iPrpPlimitSchema ) throws Exception {

		    // Unlike Evaluate, the policy number is taken from the source schema.
		    PrpCPlimitSchema prpClimitSchema = new PrpCPlimitSchema(  );
		    prpClimitSchema.setPolicyNo( iPrpPlimitSchema.getPolicyNo() );
		    prpClimitSchema.setRiskCode( iPrpPlimitSchema.getRiskCode() );
		    prpClimitSchema.setLimitGrade( iPrpPlimitSchema.getLimitGrade() );
		    prpClimitSchema.setLimitNo( iPrpPlimitSchema.getLimitNo() );
		    prpClimitSchema.setLimitType( iPrpPlimitSchema.getLimitType() );
		    prpClimitSchema.setCurrency( iPrpPlimitSchema.getCurrency() );
		    prpClimitSchema.setLimitFee( iPrpPlimitSchema.getLimitFee() );
		    prpClimitSchema.setCalculateFlag( iPrpPlimitSchema.getCalculateFlag() );
		    prpClimitSchema.setLimitFlag( iPrpPlimitSchema.getLimitFlag() );
		    prpClimitSchema.setFlag( iPrpPlimitSchema.getFlag() );
		    return prpClimitSchema;
		}


	public static void main(String[] args) {
	}
}
