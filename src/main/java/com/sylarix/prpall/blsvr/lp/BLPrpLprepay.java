/*
 * Keeps an in-memory list of PrpLprepay records with the same query, save, cancel and getData
 * pattern, plus three getRef methods. Each getRef method loads prepay records and looks up each
 * record's policy through DBPrpCmain. It scales amounts by the lead coinsurer's rate when
 * CoinsFlag is 1 or 3, subtracts fees already collected in BLPrpJrefRec, drops records with
 * nothing left, and rewrites the rest in place. getRefPrepayBak filters through query with
 * UnderWriteFlag='1'. getRefPrepay and getRefPrepayLimit join PrpCmain and accept flags 1 or 3;
 * getRefPrepayLimit alone checks SFF_LIMIT_COUNT first and runs every lookup on one pool.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.lp.DBPrpLprepay;
import com.sylarix.prpall.schema.PrpLprepaySchema;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Vector;

public class BLPrpLprepay
{                                                             //定义类.
	/**
	 * Shared record list; query and the getRef methods replace it, and the getRef loops shrink and
	 * rewrite it in place.
	 */
	private Vector schemas = new Vector();               //向量objBean数组.
	
	public BLPrpLprepay()
	{
	}

	public void initArr() throws Exception                     //数组初始化方法.
	{
		schemas = new Vector();
	}

	public void setArr( PrpLprepaySchema iPrpLprepaySchema ) throws Exception
	{
		try
		{
			schemas.add( iPrpLprepaySchema );
		}
		catch( Exception ex )
		{
			throw ex;
		}
	}
	
	/**
	 * Replaces an existing slot, so index must be below getSize(); the getRef methods use this to
	 * store each adjusted record back at its position.
	 */
	public void setArr( PrpLprepaySchema iPrpLprepaySchema, int index ) throws Exception
	{
		try
		{
			schemas.setElementAt( iPrpLprepaySchema, index );
		}
		catch( Exception ex )
		{
			throw ex;
		}
	}

	public PrpLprepaySchema getArr( int index ) throws Exception
	{
		PrpLprepaySchema prpLprepaySchema = null;
		try
		{
			prpLprepaySchema = ( PrpLprepaySchema )schemas.get( index );
		}
		catch( Exception ex )
		{
			throw ex;
		}
		return prpLprepaySchema;
	}

	public void remove( int index ) throws Exception
	{
		try
		{
			schemas.remove( index );
		}
		catch( Exception ex )
		{
			throw ex;
		}
	}

	public int getSize() throws Exception
	{
		return schemas.size();
	}

	public void query( String iWherePart ) throws UserException, Exception
	{
		query( iWherePart, Integer.parseInt( SysConfig.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}

	public void query( String iWherePart , int iLimitCount ) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpLprepay dbPrpLprepay = new DBPrpLprepay();
		//获得总数
		if ( iLimitCount > 0 )
		{
			// With a positive limit, a match count above it throws UserException -98/-1003 before
			// the list is reset.
			if (dbPrpLprepay.getCount(iWherePart) > iLimitCount)
				throw new UserException( -98, -1003, "BLPrpLprepay.query");
		}

		//初始化数组
		initArr();
		// The condition is appended verbatim after WHERE and must already be escaped.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpLprepay WHERE ").append( iWherePart).toString() ;

		//执行查询
		schemas = dbPrpLprepay.findByConditions( strSqlStatement ); 
	}

	public void query( DbPool dbpool, String iWherePart ) throws UserException, Exception
	{
		query( dbpool, iWherePart, Integer.parseInt( SysConfig.getProperty( "QUERY_LIMIT_COUNT" ).trim() ) );
	}

	public void query( DbPool dbpool, String iWherePart , int iLimitCount ) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpLprepay dbPrpLprepay = new DBPrpLprepay();
		//获得总数
		if ( iLimitCount > 0 )
		{
			if (dbPrpLprepay.getCount(iWherePart) > iLimitCount)
				throw new UserException( -98, -1003, "BLPrpLprepay.query");
		}

		//初始化数组
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpLprepay WHERE ").append( iWherePart).toString() ;

		//执行查询
		schemas = dbPrpLprepay.findByConditions( dbpool, strSqlStatement ); 
	}

	/**
	 * Inserts records in list order without transaction handling; the caller's pool decides commit
	 * or rollback.
	 */
	public void save(DbPool dbpool) throws Exception                              //保存记录.
	{
		DBPrpLprepay dbPrpLprepay = new DBPrpLprepay();
		int i = 0;
		for ( i=0; i< schemas.size(); i++ )                   //循环保存
		{
			dbPrpLprepay.setSchema( ( PrpLprepaySchema )schemas.get( i ) );
			dbPrpLprepay.insert( dbpool );
		}
	}

	public void save() throws Exception                              //保存记录.
	{
		DbPool dbpool = new DbPool();

		//打开数据池
		dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

		//开始保存
		try
		{
			// All inserts commit together, or the first exception rolls them back; finally always
			// closes the pool.
			dbpool.beginTransaction();
			save( dbpool );
			dbpool.commitTransaction();
		}
		catch ( Exception ex )
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void cancel( DbPool dbpool, String iPreCompensateNo) throws Exception			  //根据预赔号删除记录.
	{
		String strSqlStatement = "";
		// Doubling single quotes keeps the prepay number inside the literal; a null becomes the
		// text null.
		strSqlStatement = new StringBuilder(" DELETE FROM PrpLprepay WHERE PreCompensateNo= '").append(String.valueOf(iPreCompensateNo).replace("'", "''")).append("'").toString();
		dbpool.delete( strSqlStatement );
	}

	public void cancel( String iPreCompensateNo) throws Exception			  //根据预赔号删除记录.
	{
		DbPool dbpool = new DbPool();

		//打开数据池
		dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

		//开始删除
		try
		{
			dbpool.beginTransaction();
			cancel( dbpool, iPreCompensateNo);
			dbpool.commitTransaction();
		}
		catch ( Exception ex )
		{
			dbpool.rollbackTransaction();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData( String iPreCompensateNo) throws Exception
	{
		DbPool dbpool = new DbPool();

		//打开数据池
		dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );

		try
		{
			getData( dbpool, iPreCompensateNo ) ;
		}
		finally
		{
			//关闭数据池
			dbpool.close();
		}
	}

	public void getData( DbPool dbpool, String iPreCompensateNo) throws Exception
	{
		String strWherePart = "";

		strWherePart = new StringBuilder("PreCompensateNo= '").append(String.valueOf(iPreCompensateNo).replace("'", "''")).append("'").toString() ;

		// A limit of 0 skips the count check so all rows for the number load.
		query( dbpool, strWherePart, 0 );
	}
	
	/**
	 * Loads underwritten prepay records matching the caller's condition and keeps only those with
	 * an uncollected balance. Each kept record gets its scaled balance and collected fee written
	 * back into it.
	 */
	public void getRefPrepayBak( String iWherePart ) throws Exception                  //相互代收费功能索赔结算时根据索赔结算单号获得预付案件数组
	{  
		//SQL, 基本信息
			PrpLprepaySchema prpLprepaySchema = new PrpLprepaySchema();
			BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
			DecimalFormat df = new DecimalFormat("0.00");
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			BLPrpCcoins blPrpCcoins = null;

			//字符变量
			String strWherePart = "";

			//数值变量
			double sumPrepaid=0, realPayFee=0, dbRate=0;
                        
			//异常与异常处理
			try
			{   
				// The caller's clause is extended with AND, so it must be a condition that accepts
				// a trailing term. query(String) also applies QUERY_LIMIT_COUNT and can throw when
				// too many rows match.
				iWherePart += " AND UnderWriteFlag='1'";
				query(iWherePart);
				// getSize() is re-read on each pass because records are removed inside the loop.
				for ( int i=0; i< getSize(); i++ )                   //循环处理预付记录
				{
				        //获得预付记录
					prpLprepaySchema = getArr(i);
					
				        //初始化
					realPayFee = 0;
					
				        //查询保单信息
					dbPrpCmain.getInfo(prpLprepaySchema.getPolicyNo());
				       
				        //获得此保单的所有共保信息
					dbRate = 1;
                                        
					// Only CoinsFlag 1 or 3 triggers the coinsurance lookup; any other value keeps
					// the rate at 1 so full amounts are used.
					if( dbPrpCmain.getCoinsFlag().trim().equals("1") ||
					    dbPrpCmain.getCoinsFlag().trim().equals("3"))
					     
					{
					    blPrpCcoins = new BLPrpCcoins();
					    
					    // Fetches CoinsType '1' rows for the policy, and the first row's rate is
					    // used.
					    strWherePart = " CoinsType='1' And PolicyNo='" +
						            dbPrpCmain.getPolicyNo().trim().replace("'", "''") + "'";
					    blPrpCcoins.query(strWherePart, 0);
					    
				            //从共保信息数组取得主共保人的信息
					    if( blPrpCcoins.getSize() <= 0 ){
						// Throws when no such row exists, which aborts the whole call with earlier
						// records already adjusted in the list.
						throw new UserException(-98,-1003,"BLPrpLprepay.getRefPrepay","单号" + prpLprepaySchema.getPreCompensateNo() + "相关联的保单" + 
						    			    dbPrpCmain.getPolicyNo().trim() + "没有共保信息，请确认!");
					    }
					    // CoinsRate is a percentage, so "40" gives 0.4.
					    dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100;
					    
					}
				        /*为单舍尾取值*/
					sumPrepaid = Str.round(Double.parseDouble( prpLprepaySchema.getSumPrePaid()) * dbRate,2);
					
				       //循环查询预付相关的代收费记录
					strWherePart = "CertiNo='" + String.valueOf(prpLprepaySchema.getPreCompensateNo()).replace("'", "''") + "' "
						            +"AND substr(Flag,1,1)<>'1'";
					blPrpJrefRec.query(strWherePart);
					// Each fee is scaled and rounded before summing; fees 150 and 100 at 0.4 give
					// 60 + 40 = 100.
					for(int j=0; j<blPrpJrefRec.getSize() ; j++){
                                             /* 代收费乘以比例 */
                                                realPayFee += Str.round(Double.parseDouble( blPrpJrefRec.getArr(j).getPayFee())* dbRate,2);
                                    }
                                    
                                        
					//判断是否还应收,若为负则删除
					if(sumPrepaid <= realPayFee){
						remove(i);
						i--;
					}
					else
                                        {
						//设置可抵扣金额及已取费
						prpLprepaySchema.setSumPrePaid(df.format(sumPrepaid));
						// Flag carries the collected fee, formatted to two decimals.
						prpLprepaySchema.setFlag(df.format(realPayFee));
						setArr(prpLprepaySchema, i);
					}
				}
			}
			catch(UserException ex)
			{
				// Both catch blocks rethrow the exception unchanged.
				throw ex;
			}
			catch(Exception ex)
			{
				throw ex;
			}
	}	
	
	/**
	 * Same balance calculation as getRefPrepayBak, but records come from a join with PrpCmain,
	 * with no row limit, and UnderWriteFlag may be 1 or 3.
	 */
	public void getRefPrepay( String iWherePart ) throws Exception                  //相互代收费功能索赔结算时根据索赔结算单号获得预付案件数组
	{  
		//SQL, 基本信息
			PrpLprepaySchema prpLprepaySchema = new PrpLprepaySchema();
			BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
			DecimalFormat df = new DecimalFormat("0.00");
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			DBPrpLprepay dbPrpLprepay = new DBPrpLprepay();
			BLPrpCcoins blPrpCcoins = null;
                        
			//字符变量
			String strWherePart = "",strSQL = "";

			//数值变量
			double sumPrepaid=0, realPayFee=0, dbRate=0;
                        
			//异常与异常处理
			try
			{   
                                // iWherePart follows the flag condition directly, so it must begin
                                // with AND or similar and may reference either table.
                                strSQL ="SELECT PrpLprepay.* " +
			                "FROM PrpLprepay,PrpCmain " +
			                " WHERE PrpLprepay.PolicyNo=PrpCmain.PolicyNo " +
			                "And PrpLprepay.UnderWriteFlag IN ('1','3') " + 
					iWherePart;
			        
                                // No count check is made here; the list is replaced by every
                                // joined row.
                                schemas = dbPrpLprepay.findByConditions( strSQL ); 
					
				for ( int i=0; i< getSize(); i++ )                   //循环处理预付记录
				{
					
				        //初始化
					realPayFee = 0;
					
				       //获得预付记录
					prpLprepaySchema = getArr(i);
					
				        //查询保单信息 
					dbPrpCmain.getInfo(prpLprepaySchema.getPolicyNo());
				       
				        //获得此保单的所有共保信息
					dbRate = 1;
                                        
					// CoinsFlag 1 or 3 switches to the lead coinsurer's rate; other flags keep 1.
					if( dbPrpCmain.getCoinsFlag().trim().equals("1") ||
					    dbPrpCmain.getCoinsFlag().trim().equals("3"))
					     
					{
					    blPrpCcoins = new BLPrpCcoins();
					    
					    strWherePart = " CoinsType='1' And PolicyNo='" +
						            dbPrpCmain.getPolicyNo().trim().replace("'", "''") + "'";
					    blPrpCcoins.query(strWherePart, 0);
					    
				            //从共保信息数组取得主共保人的信息
					    if( blPrpCcoins.getSize() <= 0 )
						throw new UserException(-98,-1003,"BLPrpLprepay.getRefPrepay","单号" + prpLprepaySchema.getPreCompensateNo() + "相关联的保单" +
						    			    dbPrpCmain.getPolicyNo().trim() + "没有共保信息，请确认!");
					    
					    // The percentage is converted to a fraction, so "25" gives 0.25.
					    dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100;
					}
					
				        /*为单舍尾取值*/
					sumPrepaid = Str.round(Double.parseDouble( prpLprepaySchema.getSumPrePaid()) * dbRate,2);
					
				       //循环查询预付相关的代收费记录
					strWherePart = "CertiNo='" + String.valueOf(prpLprepaySchema.getPreCompensateNo()).replace("'", "''") + "' "
						            +"AND substr(Flag,1,1)<>'1'";
					blPrpJrefRec.query(strWherePart);
					
					// Each fee is scaled and rounded before being added to realPayFee.
					for(int j=0; j<blPrpJrefRec.getSize() ; j++)
						/* 代收费乘以比例 */
                                                realPayFee += Str.round(Double.parseDouble( blPrpJrefRec.getArr(j).getPayFee())* dbRate,2);
                                    
                                        
					//判断是否还应收,若为负数则删除
					if(sumPrepaid <= realPayFee){
						// Removing shifts later records down, so i-- keeps the next one from being
						// skipped.
						remove(i);
						i--;
					}
					else//否则修改预存数据
					{
						//设置可抵扣金额及已取费
						prpLprepaySchema.setSumPrePaid(df.format(sumPrepaid));
						prpLprepaySchema.setFlag(df.format(realPayFee));
						setArr(prpLprepaySchema, i);
					}
				}
			}
			catch(UserException ex)
			{
				throw ex;
			}
			catch(Exception ex)
			{
				throw ex;
			}
	}
	/**
	 * Runs the getRefPrepay calculation on one pool that is opened here and closed in finally.
	 * Before loading, it counts the joined rows against SFF_LIMIT_COUNT.
	 */
	public void getRefPrepayLimit( String iWherePart ) throws Exception                  //相互代收费功能索赔结算时根据索赔结算单号获得预付案件数组,加入事务，加入查询人次限制
	{
		//SQL, 基本信息
			PrpLprepaySchema prpLprepaySchema = new PrpLprepaySchema();
			BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
			DecimalFormat df = new DecimalFormat("0.00");
			DBPrpCmain dbPrpCmain = new DBPrpCmain();
			DBPrpLprepay dbPrpLprepay = new DBPrpLprepay();
			BLPrpCcoins blPrpCcoins = null;
                        
			//字符变量
			String strWherePart = "",strSQL = "";

			//数值变量
			double sumPrepaid=0, realPayFee=0, dbRate=0;
			// The pool is opened before the try, so a failed open leaves nothing for finally to
			// close.
			DbPool dbpool = new DbPool();

			//打开数据池
				dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ) );
			//异常与异常处理
			try
			{   
				int intCount =0;
				
	                        // Counts rows using the same join and conditions as the load below, so
	                        // the limit applies to exactly what would be loaded.
	                        strSQL = "SELECT count(*) " +
				                 "FROM PrpLprepay,PrpCmain " +
				                 " WHERE PrpLprepay.PolicyNo=PrpCmain.PolicyNo " +
				                 "And PrpLprepay.UnderWriteFlag IN ('1','3') " + 
				                 iWherePart;
				        
	                        ResultSet resultSet = dbpool.query(strSQL);
	                        
	                        // If the count query returns no row, intCount stays 0 and the limit
	                        // check passes.
	                        if ( resultSet.next() )
	                        {
	                                intCount = resultSet.getInt(1);
	                        }
	                        resultSet.close();
	                        
	                        // With SFF_LIMIT_COUNT 200, a count of 201 throws UserException
	                        // -98/-1003 before any records load.
	                        if (intCount > Integer.parseInt( SysConfig.getProperty( "SFF_LIMIT_COUNT" ).trim() ))
	                        {
	                        	throw new UserException(-98,-1003,"BLPrpLprepay.getRefPrepayLimit");
	                        }
	                        
	                        strSQL ="SELECT PrpLprepay.* " +
				                "FROM PrpLprepay,PrpCmain " +
				                " WHERE PrpLprepay.PolicyNo=PrpCmain.PolicyNo " +
				                "And PrpLprepay.UnderWriteFlag IN ('1','3') " + 
						iWherePart;
				        
	                        // Loads through the shared pool so that the count, the load and the
	                        // lookups below run on one connection.
	                        schemas = dbPrpLprepay.findByConditions( dbpool, strSQL ); 
					
				for ( int i=0; i< getSize(); i++ )                   //循环处理预付记录
				{
					
				        //初始化
					realPayFee = 0;
					
				       //获得预付记录
					prpLprepaySchema = getArr(i);
					
				        //查询保单信息 
					dbPrpCmain.getInfo(dbpool, prpLprepaySchema.getPolicyNo());
				       
				        //获得此保单的所有共保信息
					dbRate = 1;
                                        
					if( dbPrpCmain.getCoinsFlag().trim().equals("1") ||
					    dbPrpCmain.getCoinsFlag().trim().equals("3"))
					     
					{
					    blPrpCcoins = new BLPrpCcoins();
					    
					    strWherePart = " CoinsType='1' And PolicyNo='" +
						            dbPrpCmain.getPolicyNo().trim().replace("'", "''") + "'";
					    // Limit 0 skips the coinsurance count check; the lookup runs on the shared
					    // pool.
					    blPrpCcoins.query(dbpool, strWherePart, 0);
					    
				            //从共保信息数组取得主共保人的信息
					    if( blPrpCcoins.getSize() <= 0 )
						throw new UserException(-98,-1003,"BLPrpLprepay.getRefPrepay","单号" + prpLprepaySchema.getPreCompensateNo() + "相关联的保单" +
						    			    dbPrpCmain.getPolicyNo().trim() + "没有共保信息，请确认!");
					    
					    dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100;
					}
					
				        /*为单舍尾取值*/
					sumPrepaid = Str.round(Double.parseDouble( prpLprepaySchema.getSumPrePaid()) * dbRate,2);
					
				       //循环查询预付相关的代收费记录
					strWherePart = "CertiNo='" + String.valueOf(prpLprepaySchema.getPreCompensateNo()).replace("'", "''") + "' "
						            +"AND substr(Flag,1,1)<>'1'";
					// Fee records are read through the shared pool as well.
					blPrpJrefRec.query(dbpool, strWherePart);
					
					for(int j=0; j<blPrpJrefRec.getSize() ; j++)
						/* 代收费乘以比例 */
                                                realPayFee += Str.round(Double.parseDouble( blPrpJrefRec.getArr(j).getPayFee())* dbRate,2);
                                    
                                        
					//判断是否还应收,若为负数则删除
					if(sumPrepaid <= realPayFee){
						// The index steps back after a removal so that the shifted record is still
						// checked.
						remove(i);
						i--;
					}
					else//否则修改预存数据
					{
						//设置可抵扣金额及已取费
						prpLprepaySchema.setSumPrePaid(df.format(sumPrepaid));
						prpLprepaySchema.setFlag(df.format(realPayFee));
						setArr(prpLprepaySchema, i);
					}
				}
			}
			catch(UserException ex)
			{
				throw ex;
			}
			catch(Exception ex)
			{
				throw ex;
			}
			finally{
				// The pool closes on success and on failure; no transaction is begun because every
				// step only reads.
				dbpool.close();
			}
	}
	
	/**
	 * 测试主方法
	 */

	public static void main(String[] args)
	{
	}
}
