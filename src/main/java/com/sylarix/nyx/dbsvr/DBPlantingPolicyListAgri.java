/*
 * Stores and reads PlantingPolicyList rows through PlantingPolicyListAgriSchema by building SQL
 * text and running it on a DbPool connection. Most operations come in two forms. One runs on a
 * connection the caller supplies and leaves the transaction to the caller. The other opens
 * "TxnlistDataSource" itself, wraps inserts, updates and deletes in a transaction, and closes the
 * connection. A row is identified by InusreListCode, FCode and KindCode together. Single-row reads
 * fill this object's own fields and fall back to PlantingPolicyList_OLD when the main table has no
 * match. Query methods return a Vector of new schema objects built from a caller-written SELECT.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingPolicyListAgriSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>PlantingPolicyList 表（农险出单信息中间表）的数据库操作类，
 * 查不到的记录再到备份表 PlantingPolicyList_OLD 中查找。</p>
 **/

public class DBPlantingPolicyListAgri extends PlantingPolicyListAgriSchema
{
	/**
	 * Creates an empty record. Its fields are filled through the inherited setters or by getInfo
	 * before insert or update uses them.
	 */
	public DBPlantingPolicyListAgri()
	{
	}
	
  /**
   * 插入记录，带数据库链接传入
   * @param p_DbPool DbPool 数据库链接
   * @throws Exception
   */
	public void insert( DbPool p_DbPool ) throws Exception
	{
		// Builds one INSERT that fills 39 columns. The values follow the column list in the same
		// order, so adding or moving a column means changing both lists at the same position.
		// Every value goes through quote and is wrapped in single quotes, so numbers travel as
		// text: an Amount of 1000 is written as '1000'. StartDate and EndDate are passed to
		// to_date with the pattern yyyy-mm-dd, so their text must be in that form.
		String strSQL = new StringBuilder(" Insert Into PlantingPolicyList").
		append("( InusreListCode, FCode, KindCode, IndexCode, Phone, ").
		append("Bank, ZhiBuKa, FName, FidCard, ClassCode, ").
		append("RiskCode, FAreaCode, TaxArea, InsureArea, Amount, ").
		append("Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, ").
		append("FPremium, StartDate, EndDate, CalculateFlag, OpCode, ").
		append("Validity, FieldSource, TeamName, CentralPremium, ProvincePremium, ").
		append("CityPremium, TownPremium, OtherPremium, Warrant, AtArea, ").
		append("LittleAreaName, WoodlandArea, Remark,ItemCode) ").
		append("values(").
		append("'").append( quote( this.getInusreListCode() ) ).append("'").append(",").
		append("'").append( quote( this.getFCode() ) ).append("'").append(",").
		append("'").append( quote( this.getKindCode() ) ).append("'").append(",").
		append("'").append( quote( this.getIndexCode() ) ).append("'").append(",").
		append("'").append( quote( this.getPhone() ) ).append("'").append(",").
		append("'").append( quote( this.getBank() ) ).append("'").append(",").
		append("'").append( quote( this.getZhiBuKa() ) ).append("'").append(",").
		append("'").append( quote( this.getFName() ) ).append("'").append(",").
		append("'").append( quote( this.getFidCard() ) ).append("'").append(",").
		append("'").append( quote( this.getClassCode() ) ).append("'").append(",").
		append("'").append( quote( this.getRiskCode() ) ).append("'").append(",").
		append("'").append( quote( this.getFAreaCode() ) ).append("'").append(",").
		append("'").append( quote( this.getTaxArea() ) ).append("'").append(",").
		append("'").append( quote( this.getInsureArea() ) ).append("'").append(",").
		append("'").append( quote( this.getAmount() ) ).append("'").append(",").
		append("'").append( quote( this.getRate() ) ).append("'").append(",").
		append("'").append( quote( this.getShortRateFlag() ) ).append("'").append(",").
		append("'").append( quote( this.getShortRate() ) ).append("'").append(",").
		append("'").append( quote( this.getSumAmount() ) ).append("'").append(",").
		append("'").append( quote( this.getSumPremium() ) ).append("'").append(",").
		append("'").append( quote( this.getFPremium() ) ).append("'").append(",").
		append("to_date('").append( quote( this.getStartDate() ) ).append("'").append(",").
		append("'yyyy-mm-dd')").append(",").
		append("to_date('").append( quote( this.getEndDate() ) ).append("'").append(",").
		append("'yyyy-mm-dd')").append(",").
		append("'").append( quote( this.getCalculateFlag() ) ).append("'").append(",").
		append("'").append( quote( this.getOpCode() ) ).append("'").append(",").
		append("'").append( quote( this.getValidity() ) ).append("'").append(",").
		append("'").append( quote( this.getFieldSource() ) ).append("'").append(",").
		append("'").append( quote( this.getTeamName() ) ).append("'").append(",").
		append("'").append( quote( this.getCentralPremium() ) ).append("'").append(",").
		append("'").append( quote( this.getProvincePremium() ) ).append("'").append(",").
		append("'").append( quote( this.getCityPremium() ) ).append("'").append(",").
		append("'").append( quote( this.getTownPremium() ) ).append("'").append(",").
		append("'").append( quote( this.getOtherPremium() ) ).append("'").append(",").
		append("'").append( quote( this.getWarrant() ) ).append("'").append(",").
		append("'").append( quote( this.getAtArea() ) ).append("'").append(",").
		append("'").append( quote( this.getLittleAreaName() ) ).append("'").append(",").
		append("'").append( quote( this.getWoodlandArea() ) ).append("'").append(",").
		append("'").append( quote( this.getRemark() ) ).append("'").append(",").
		append("'").append( quote( this.getItemCode() ) ).append("'").append(")").
		toString();
		
		// Runs on the caller's connection without committing, so the caller decides when the row
		// becomes permanent.
		p_DbPool.insert( strSQL );
	}
	
  /**
   * 插入记录，不带数据库链接传入
   * @throws Exception
   */
	public void insert() throws Exception
	{
		// Opens its own connection on the TxnlistDataSource source for this single insert.
		DbPool dbpool = new DbPool();
		dbpool.open( "TxnlistDataSource" );
		
		try
		{
			//开始事务处理
			dbpool.beginTransaction();
			// Runs between beginTransaction and commitTransaction, so the row is committed only if
			// the insert statement returns without an exception.
			this.insert( dbpool );
			//结束事务处理，提交数据
			dbpool.commitTransaction();
			dbpool.close();
			
		} catch( Exception e )
		{
			//事务处理失败，还原
			dbpool.rollbackTransaction();
			dbpool.close();
			// Rethrows the original exception after the rollback, so the caller still sees why the
			// insert failed.
			throw e;
		}finally
		{
			dbpool.close();
		}
	}
	
  /**
   * 删除记录，带数据库链接传入
   * @param p_DbPool DbPool 数据库链接
   * @param p_InusreListCode 清单号
   * @param p_FCode 农户代码
   * @param p_KindCode 险种代码
   * @throws Exception
   */
	public void delete( DbPool p_DbPool,String p_InusreListCode,String p_FCode,String p_KindCode ) throws Exception
	{
		// Deletes by the full three-part key, with each part quoted. For example, an FCode of A'1
		// is written as 'A''1'. Every row that matches all three values is removed.
		String strSQL = new StringBuilder(" Delete From PlantingPolicyList").
		append(" Where InusreListCode = ").
		append("'").append(quote(p_InusreListCode)).append("'").
		append(" And FCode = ").
		append("'").append(quote(p_FCode)).append("'").
		append(" And KindCode = ").
		append("'").append(quote(p_KindCode)).append("'").
		toString();
		
		// Runs on the caller's connection, so the delete is not committed here.
		p_DbPool.delete(strSQL);
	}
	
  /**
   * 删除记录，不带数据库链接传入
   * @param p_InusreListCode 清单号
   * @param p_FCode 农户代码
   * @param p_KindCode 险种代码
   * @throws Exception
   */
	public void delete( String p_InusreListCode,String p_FCode,String p_KindCode ) throws Exception
	{
		// Opens a dedicated connection so the delete can be committed or rolled back on its own.
		DbPool dbpool = new DbPool();
		dbpool.open( "TxnlistDataSource" );
		
		try
		{
			//开始事务处理
			dbpool.beginTransaction();
			// Sits inside the transaction. Any exception from the delete reaches the catch block,
			// which rolls back and rethrows.
			this.delete( dbpool, p_InusreListCode, p_FCode, p_KindCode );
			//结束事务处理，提交数据
			dbpool.commitTransaction();
			dbpool.close();
			
		} catch( Exception e )
		{
			//事务处理失败，还原
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally
		{
			dbpool.close();
		}
	}
	
  /**
   * 更新记录，带数据库链接传入
   * @param p_DbPool DbPool 数据库链接
   * @throws Exception
   */
	public void update( DbPool p_DbPool ) throws Exception
	{
		// Builds an UPDATE that rewrites the listed columns from this object's getters. The WHERE
		// clause reads the same three key getters as the SET clause, so the key values now held in
		// the object choose the row. Changing FCode on the object before calling update targets
		// the row with the new FCode, not the one originally loaded. Every value is quoted text,
		// as in insert.
		String strSQL = new StringBuilder(" Update PlantingPolicyList").
		append(" Set InusreListCode = ").
		append("'").append( quote( this.getInusreListCode() ) ).append("'").append(",").
		append(" FCode = ").
		append("'").append( quote( this.getFCode() ) ).append("'").append(",").
		append(" KindCode = ").
		append("'").append( quote( this.getKindCode() ) ).append("'").append(",").
		append(" IndexCode = ").
		append("'").append( quote( this.getIndexCode() ) ).append("'").append(",").
		append(" Phone = ").
		append("'").append( quote( this.getPhone() ) ).append("'").append(",").
		append(" Bank = ").
		append("'").append( quote( this.getBank() ) ).append("'").append(",").
		append(" ZhiBuKa = ").
		append("'").append( quote( this.getZhiBuKa() ) ).append("'").append(",").
		append(" FName = ").
		append("'").append( quote( this.getFName() ) ).append("'").append(",").
		append(" FidCard = ").
		append("'").append( quote( this.getFidCard() ) ).append("'").append(",").
		append(" ClassCode = ").
		append("'").append( quote( this.getClassCode() ) ).append("'").append(",").
		append(" RiskCode = ").
		append("'").append( quote( this.getRiskCode() ) ).append("'").append(",").
		append(" FAreaCode = ").
		append("'").append( quote( this.getFAreaCode() ) ).append("'").append(",").
		append(" TaxArea = ").
		append("'").append( quote( this.getTaxArea() ) ).append("'").append(",").
		append(" InsureArea = ").
		append("'").append( quote( this.getInsureArea() ) ).append("'").append(",").
		append(" Amount = ").
		append("'").append( quote( this.getAmount() ) ).append("'").append(",").
		append(" Rate = ").
		append("'").append( quote( this.getRate() ) ).append("'").append(",").
		append(" ShortRateFlag = ").
		append("'").append( quote( this.getShortRateFlag() ) ).append("'").append(",").
		append(" ShortRate = ").
		append("'").append( quote( this.getShortRate() ) ).append("'").append(",").
		append(" SumAmount = ").
		append("'").append( quote( this.getSumAmount() ) ).append("'").append(",").
		append(" SumPremium = ").
		append("'").append( quote( this.getSumPremium() ) ).append("'").append(",").
		append(" StartDate = ").
		append("'").append( quote( this.getStartDate() ) ).append("'").append(",").
		append(" EndDate = ").
		append("'").append( quote( this.getEndDate() ) ).append("'").append(",").
		append(" CalculateFlag = ").
		append("'").append( quote( this.getCalculateFlag() ) ).append("'").append(",").
		append(" OpCode = ").
		append("'").append( quote( this.getOpCode() ) ).append("'").append(",").
		append(" OpTime = ").
		append("'").append( quote( this.getOpTime() ) ).append("'").append(",").
		append(" Validity = ").
		append("'").append( quote( this.getValidity() ) ).append("'").append(",").
		append(" Warrant = ").
		append("'").append( quote( this.getWarrant() ) ).append("'").append(",").
		append(" AtArea = ").
		append("'").append( quote( this.getAtArea() ) ).append("'").append(",").
		append(" LittleAreaName = ").
		append("'").append( quote( this.getLittleAreaName() ) ).append("'").append(",").
		append(" WoodlandArea = ").
		append("'").append( quote( this.getWoodlandArea() ) ).append("'").append(",").
		append(" Remark = ").
		append("'").append( quote( this.getRemark() ) ).append("'").append(",").
		append(" ItemCode = ").
		append("'").append( quote( this.getItemCode() ) ).append("'").
		append(" Where InusreListCode = ").
		append("'").append( quote( this.getInusreListCode() ) ).append("'").		
		append(" And FCode = ").
		append("'").append( quote( this.getFCode() ) ).append("'").
		append(" And KindCode = ").
		append("'").append( quote( this.getKindCode() ) ).append("'").
		toString();
		
		// Runs on the caller's connection without committing.
		p_DbPool.update( strSQL );
	}
	
  /**
   * 更新记录，不带数据库链接传入
   * @throws Exception
   */
	public void update() throws Exception
	{
		// Opens a separate connection so this update has its own transaction.
		DbPool dbpool = new DbPool();
		dbpool.open( "TxnlistDataSource" );
		
		try
		{
			//开始事务处理
			dbpool.beginTransaction();
			// Runs the shared update inside the transaction. A failure rolls back and is rethrown
			// by the catch block.
			this.update( dbpool );
			//结束事务处理，提交数据
			dbpool.commitTransaction();
			dbpool.close();
			
		} catch( Exception e )
		{
			//事务处理失败，还原
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally
		{
			dbpool.close();
		}
	}
	
  /**
   * 读取记录到当前对象，带数据库链接传入；主表查不到时再查备份表
   * @return int 0 找到记录，100 未找到
   * @param p_DbPool DbPool 数据库链接
   * @param p_InusreListCode 清单号
   * @param p_FCode 农户代码
   * @param p_KindCode 险种代码
   * @throws Exception
   */
	public int getInfo( DbPool p_DbPool,String p_InusreListCode,String p_FCode,String p_KindCode ) throws Exception
	{
		// Stays 0 when the main table has the row. Otherwise it takes the result of the
		// backup-table lookup, either 0 or 100.
		int intResult = 0;
		
		// Selects every column of the main table for the three-part key. Each key is escaped by
		// quote before it is placed in the SQL text.
		String strSQL = new StringBuilder(" Select * From PlantingPolicyList").
		append(" Where InusreListCode = ").
		append("'").append(quote(p_InusreListCode)).append("'").
		append(" And FCode = ").
		append("'").append(quote(p_FCode)).append("'").
		append(" And KindCode = ").
		append("'").append(quote(p_KindCode)).append("'").
		toString();
		
		ResultSet resultset = p_DbPool.query( strSQL );
		// Reads only the first row. If more than one row shared the key, the rest would be
		// ignored.
		if( resultset.next() )
		{
		  this.setInusreListCode( resultset.getString( "inusreListCode" ) );
		  this.setFCode( resultset.getString( "fCode" ) );
		  this.setKindCode( resultset.getString( "kindCode" ) );
		  this.setIndexCode( resultset.getString( "indexCode" ) );
		  this.setPhone( resultset.getString( "phone" ) );
		  this.setBank( resultset.getString( "bank" ) );
		  this.setZhiBuKa( resultset.getString( "zhiBuKa" ) );
		  this.setFName( resultset.getString( "fName" ) );
		  this.setFidCard( resultset.getString( "fidCard" ) );
		  this.setClassCode( resultset.getString( "classCode" ) );
		  this.setRiskCode( resultset.getString( "riskCode" ) );
		  this.setFAreaCode( resultset.getString( "fAreaCode" ) );
		  // Numeric columns go through bigDecimalFormat, so a NULL or empty value is stored in the
		  // object as zero rather than left null.
		  this.setTaxArea( bigDecimalFormat( resultset.getString( "taxArea" ) ) );
		  this.setInsureArea( bigDecimalFormat( resultset.getString( "insureArea" ) ) );
		  this.setAmount( bigDecimalFormat( resultset.getString( "amount" ) ) );
		  this.setRate( bigDecimalFormat( resultset.getString( "rate" ) ) );
		  this.setShortRateFlag( resultset.getString( "shortRateFlag" ) );
		  this.setShortRate( bigDecimalFormat( resultset.getString( "shortRate" ) ) );
		  this.setSumAmount( bigDecimalFormat( resultset.getString( "sumAmount" ) ) );
		  this.setSumPremium( bigDecimalFormat( resultset.getString( "sumPremium" ) ) );
		  this.setFPremium( bigDecimalFormat( resultset.getString( "fPremium" ) ) );
		  
		  this.setCentralPremium( bigDecimalFormat( resultset.getString( "CentralPremium" ) ) ); 
		  this.setProvincePremium( bigDecimalFormat( resultset.getString( "ProvincePremium" ) ) );
		  this.setCityPremium( bigDecimalFormat( resultset.getString( "CityPremium" ) ) );
		  this.setTownPremium( bigDecimalFormat( resultset.getString( "TownPremium" ) ) );
		  this.setOtherPremium( bigDecimalFormat( resultset.getString( "OtherPremium" ) ) );
		  
		  // Appending an empty string to the java.sql.Date gives yyyy-mm-dd text, the same form
		  // insert passes to to_date. A NULL date becomes the text null.
		  this.setStartDate( resultset.getDate( "startDate" ) + "" );
		  this.setEndDate( resultset.getDate( "endDate" ) + "" );
		  this.setCalculateFlag( resultset.getString( "calculateFlag" ) );
		  this.setOpCode( resultset.getString( "opCode" ) );
		  this.setValidity( resultset.getString( "validity" ) );
		  this.setFieldSource( resultset.getString( "FieldSource" ) );
			this.setTeamName( resultset.getString( "TeamName" ) );		
			this.setAtArea( resultset.getString( "AtArea" ) ); 
			this.setLittleAreaName( resultset.getString( "LittleAreaName" ) );   
			// WoodlandArea is set only when the column has a non-empty value. Otherwise the object
			// keeps whatever WoodlandArea it already held.
			if(resultset.getString("WoodlandArea")!=null&&!resultset.getString("WoodlandArea").equals(""))
		  this.setWoodlandArea( new BigDecimal(resultset.getString( "WoodlandArea" ))); 
		  this.setRemark( resultset.getString( "remark" ) );
		  this.setItemCode(resultset.getString( "ItemCode" ));
		  intResult = 0;
		}
		else
		{
			// No row in the main table, so the same key is looked up in PlantingPolicyList_OLD.
			// That lookup fills this object and returns 0, or returns 100.
			intResult = getInfoInStoreTable( p_DbPool, p_InusreListCode, p_FCode, p_KindCode );
		}
		
		// Closes the main-table result set on both branches. The backup lookup closes its own
		// result set before returning.
		resultset.close();
		return intResult;
	}
	
  /**
   * 读取记录到当前对象，不带数据库链接传入
   * @return int 0 找到记录，100 未找到
   * @param p_InusreListCode 清单号
   * @param p_FCode 农户代码
   * @param p_KindCode 险种代码
   * @throws Exception
   */
	public int getInfo( String p_InusreListCode,String p_FCode,String p_KindCode ) throws Exception
	{
		// Takes the lookup status passed back from the connection-based getInfo: 0 for found, 100
		// for not found in either table.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = "TxnlistDataSource";

		// Opens the connection without starting a transaction, because the lookup only reads.
		dbpool.open( strDataSource );	
		try
		{
			// Fills this object from the main or backup table, using the connection opened just
			// above.
			intResult = this.getInfo( dbpool, p_InusreListCode, p_FCode, p_KindCode );
			dbpool.close();
			
		} catch( Exception e )
		{
			dbpool.close();
			throw e;
		}finally
		{
			dbpool.close();
		}
		
		return intResult;
	}

  /**
   * Empty body. Calling it has no effect on this object or the database.
   */
  public void open( String p_Str ) { }
  /**
   * Empty body. The index argument is not used.
   */
  public void fetch( int index ) { }
  /**
   * Empty body. It does not close any DbPool; the connection-owning methods close their own.
   */
  public void close(){ }
  
  /**
   * 取得符合条件记录个数
   * @param p_DbPool DbPool 数据库链接
   * @param p_Condition 过滤条件语句，不含WHERE子句
   * @throws Exception
   */
  public int getCount( DbPool p_DbPool,String p_Condition ) throws Exception
  {
    // Returns 0 when the query yields no row.
    int intCount = 0;
    
    // Appends the caller's condition directly after WHERE. For example, a condition of FCode =
    // 'X1' produces SELECT COUNT(*) FROM PlantingPolicyList WHERE FCode = 'X1'. An empty condition
    // leaves a bare WHERE, which the database rejects. Any quoting inside the condition is up to
    // the caller.
    String strSQL = new StringBuilder( " SELECT COUNT(*) FROM PlantingPolicyList WHERE " ).
    append( p_Condition ).
    toString();
    
    ResultSet resultset = p_DbPool.query( strSQL );
    if( resultset.next() )
    {
      // COUNT(*) comes back as the first and only column.
      intCount = resultset.getInt( 1 );
      resultset.close();
    }
    
    return intCount;
  }

  /**
   * 取得符合条件记录个数，不带数据库链接传入
   * @param p_Condition 过滤条件语句，不含WHERE子句
   * @throws Exception
   */
  public int getCount( String p_Condition ) throws Exception
  {
    // Stays 0 unless the count query succeeds.
    int intCount = 0;
    
    DbPool dbpool = new DbPool();
    // Opens a connection just for this read. No transaction is started.
    dbpool.open( "TxnlistDataSource" );
    
    try
    {
      // Delegates to the connection-based overload, which builds and runs the COUNT query.
      intCount = this.getCount( dbpool, p_Condition );
      dbpool.close();
    } catch( Exception e )
    {
      dbpool.close();
      throw e;
    }
    
    finally
    {
      dbpool.close();
    }
    
    return intCount;
  }
  
  /**
   * 根据查询语句返回一个向量
   * @param p_Str String 查询语句
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions( String p_Str ) throws Exception,SQLException,NamingException
	{
	  // Starts empty and is replaced by the list the connection-based overload returns.
	  Vector vector = new Vector();
	  DbPool dbpool = new DbPool();
	  // Opens a connection for this read. p_Str must be a complete SELECT whose columns include
	  // every name the mapper reads.
	  dbpool.open( "TxnlistDataSource" );
	   
	  try
	  {
	  	// Maps every row of the caller's query into a new schema object.
	  	vector = this.findByConditions( dbpool, p_Str );
	  	dbpool.close();
	  }
	   
	  catch( SQLException e )
	  {
	  	dbpool.close();
	  	throw e;
	  }
	   
	  catch( NamingException e )
	  {
	  	dbpool.close();
	  	throw e;
	  }
	   
	  finally
	  {
	  	dbpool.close();
	  }
	   
	  return vector;
	}
   
  /**
   * 根据查询语句返回一个向量
   * @param p_DbPool DbPool 数据库链接
   * @param p_Str String 查询语句
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions( DbPool p_DbPool, String p_Str ) throws SQLException, NamingException
	{
	  // Collects one PlantingPolicyListAgriSchema per result row, in the order the query returns
	  // them. An empty result gives an empty Vector.
	  Vector v_Vector = new Vector();
	  ResultSet r_ResultSet;
	  PlantingPolicyListAgriSchema plantingpolicylistschema = null;
	  
	  // Runs p_Str exactly as given. The query decides the table, filter and order. The mapping
	  // below needs all the columns it names, or getString throws SQLException.
	  r_ResultSet = p_DbPool.query( p_Str );
	  
	  while( r_ResultSet.next() )
	  {
		  // A new object for each row, so the Vector's entries never share state with each other
		  // or with this object.
		  plantingpolicylistschema = new PlantingPolicyListAgriSchema();
		  
		  plantingpolicylistschema.setInusreListCode( r_ResultSet.getString( "inusreListCode" ) );
		  plantingpolicylistschema.setFCode( r_ResultSet.getString( "fCode" ) );
		  plantingpolicylistschema.setKindCode( r_ResultSet.getString( "kindCode" ) );
		  plantingpolicylistschema.setIndexCode( r_ResultSet.getString( "indexCode" ) );
		  // Columns read with + "" appended become text even when the column is NULL, so the
		  // object holds the word null rather than a Java null. Columns read without it, such as
		  // bank, stay null.
		  plantingpolicylistschema.setPhone( r_ResultSet.getString( "phone" ) + "" );
		  plantingpolicylistschema.setBank( r_ResultSet.getString( "bank" ) );
		  plantingpolicylistschema.setZhiBuKa( r_ResultSet.getString( "zhiBuKa" ) + "" );
		  plantingpolicylistschema.setFName( r_ResultSet.getString( "fName" ) + "" );
		  plantingpolicylistschema.setFidCard( r_ResultSet.getString( "fidCard" ) + "" );
		  plantingpolicylistschema.setClassCode( r_ResultSet.getString( "classCode" ) );
		  plantingpolicylistschema.setRiskCode( r_ResultSet.getString( "riskCode" ) );
		  plantingpolicylistschema.setFAreaCode( r_ResultSet.getString( "fAreaCode" ) );
		  // Numeric columns become BigDecimal, with NULL or empty values turned into zero by
		  // bigDecimalFormat.
		  plantingpolicylistschema.setTaxArea( bigDecimalFormat( r_ResultSet.getString( "taxArea" ) ) );
		  plantingpolicylistschema.setInsureArea( bigDecimalFormat( r_ResultSet.getString( "insureArea" ) ) );
		  plantingpolicylistschema.setAmount( bigDecimalFormat( r_ResultSet.getString( "amount" ) ) );
		  plantingpolicylistschema.setRate( bigDecimalFormat( r_ResultSet.getString( "rate" ) ) );
		  plantingpolicylistschema.setShortRateFlag( r_ResultSet.getString( "shortRateFlag" ) );
		  plantingpolicylistschema.setShortRate( bigDecimalFormat( r_ResultSet.getString( "shortRate" ) ) );
		  plantingpolicylistschema.setSumAmount( bigDecimalFormat( r_ResultSet.getString( "sumAmount" ) ) );
		  plantingpolicylistschema.setSumPremium( bigDecimalFormat( r_ResultSet.getString( "sumPremium" ) ) );
		  plantingpolicylistschema.setFPremium( bigDecimalFormat( r_ResultSet.getString( "fPremium" ) ) );
		  
		  plantingpolicylistschema.setCentralPremium( bigDecimalFormat( r_ResultSet.getString( "CentralPremium" ) ) ); 
		  plantingpolicylistschema.setProvincePremium( bigDecimalFormat( r_ResultSet.getString( "ProvincePremium" ) ) );
		  plantingpolicylistschema.setCityPremium( bigDecimalFormat( r_ResultSet.getString( "CityPremium" ) ) );
		  plantingpolicylistschema.setTownPremium( bigDecimalFormat( r_ResultSet.getString( "TownPremium" ) ) );
		  plantingpolicylistschema.setOtherPremium( bigDecimalFormat( r_ResultSet.getString( "OtherPremium" ) ) );		  
		  
		  // Dates become yyyy-mm-dd text, the form that insert feeds back to to_date.
		  plantingpolicylistschema.setStartDate( r_ResultSet.getDate( "startDate" ) + "" );
		  plantingpolicylistschema.setEndDate( r_ResultSet.getDate( "endDate" ) + "" );
		  plantingpolicylistschema.setCalculateFlag( r_ResultSet.getString( "calculateFlag" ) );
		  plantingpolicylistschema.setOpCode( r_ResultSet.getString( "opCode" ) );
		  plantingpolicylistschema.setValidity( r_ResultSet.getString( "validity" ) );
		  plantingpolicylistschema.setFieldSource( r_ResultSet.getString( "FieldSource" ) + "" );
		  plantingpolicylistschema.setTeamName(r_ResultSet.getString( "TeamName" ) + "" );		
		  plantingpolicylistschema.setAtArea( r_ResultSet.getString( "AtArea" ) + "" ); 
		  plantingpolicylistschema.setLittleAreaName( r_ResultSet.getString( "LittleAreaName" ) + "" );    
		  plantingpolicylistschema.setRemark( r_ResultSet.getString( "remark" ) + "" );
		  plantingpolicylistschema.setWarrant( r_ResultSet.getString( "Warrant" ) + "" );
		  plantingpolicylistschema.setItemCode( r_ResultSet.getString( "itemCode" ) + "" );
		  // WoodlandArea is set only when the column has a non-empty value. Otherwise it is left
		  // at the schema object's initial value.
		  if(r_ResultSet.getString("WoodlandArea")!=null&&!r_ResultSet.getString("WoodlandArea").equals(""))
		  plantingpolicylistschema.setWoodlandArea( new BigDecimal(r_ResultSet.getString( "WoodlandArea" ))); 
		  // Adds the finished object to the Vector.
		  v_Vector.add( plantingpolicylistschema );	
	  }
	  
	  // Closes the result set after the last row, before the Vector is returned.
	  r_ResultSet.close();
	  
	  return v_Vector;
	}  
  
  //与 findByConditions 相同，另外读取 flag 列
  public Vector findByConditionsForReplace( DbPool p_DbPool, String p_Str ) throws SQLException, NamingException
  	{
  	  // Builds the result Vector the same way as findByConditions. The caller's SELECT must also
  	  // return a flag column.
  	  Vector v_Vector = new Vector();
  	  ResultSet r_ResultSet;
  	  PlantingPolicyListAgriSchema plantingpolicylistschema = null;
  	  
  	  // Runs the caller's query text unchanged, on the caller's connection.
  	  r_ResultSet = p_DbPool.query( p_Str );
  	  
  	  while( r_ResultSet.next() )
  	  {
  		  // A fresh object per row, filled with the same column mapping as findByConditions.
  		  plantingpolicylistschema = new PlantingPolicyListAgriSchema();
  		  plantingpolicylistschema.setInusreListCode( r_ResultSet.getString( "inusreListCode" ) );
  		  plantingpolicylistschema.setFCode( r_ResultSet.getString( "fCode" ) );
  		  plantingpolicylistschema.setKindCode( r_ResultSet.getString( "kindCode" ) );
  		  plantingpolicylistschema.setIndexCode( r_ResultSet.getString( "indexCode" ) );
  		  plantingpolicylistschema.setPhone( r_ResultSet.getString( "phone" ) + "" );
  		  plantingpolicylistschema.setBank( r_ResultSet.getString( "bank" ) );
  		  plantingpolicylistschema.setZhiBuKa( r_ResultSet.getString( "zhiBuKa" ) + "" );
  		  plantingpolicylistschema.setFName( r_ResultSet.getString( "fName" ) + "" );
  		  plantingpolicylistschema.setFidCard( r_ResultSet.getString( "fidCard" ) + "" );
  		  plantingpolicylistschema.setClassCode( r_ResultSet.getString( "classCode" ) );
  		  plantingpolicylistschema.setRiskCode( r_ResultSet.getString( "riskCode" ) );
  		  plantingpolicylistschema.setFAreaCode( r_ResultSet.getString( "fAreaCode" ) );
  		  plantingpolicylistschema.setTaxArea( bigDecimalFormat( r_ResultSet.getString( "taxArea" ) ) );
  		  plantingpolicylistschema.setInsureArea( bigDecimalFormat( r_ResultSet.getString( "insureArea" ) ) );
  		  plantingpolicylistschema.setAmount( bigDecimalFormat( r_ResultSet.getString( "amount" ) ) );
  		  plantingpolicylistschema.setRate( bigDecimalFormat( r_ResultSet.getString( "rate" ) ) );
  		  plantingpolicylistschema.setShortRateFlag( r_ResultSet.getString( "shortRateFlag" ) );
  		  plantingpolicylistschema.setShortRate( bigDecimalFormat( r_ResultSet.getString( "shortRate" ) ) );
  		  plantingpolicylistschema.setSumAmount( bigDecimalFormat( r_ResultSet.getString( "sumAmount" ) ) );
  		  plantingpolicylistschema.setSumPremium( bigDecimalFormat( r_ResultSet.getString( "sumPremium" ) ) );
  		  plantingpolicylistschema.setFPremium( bigDecimalFormat( r_ResultSet.getString( "fPremium" ) ) );
  		  
  		  plantingpolicylistschema.setCentralPremium( bigDecimalFormat( r_ResultSet.getString( "CentralPremium" ) ) ); 
  		  plantingpolicylistschema.setProvincePremium( bigDecimalFormat( r_ResultSet.getString( "ProvincePremium" ) ) );
  		  plantingpolicylistschema.setCityPremium( bigDecimalFormat( r_ResultSet.getString( "CityPremium" ) ) );
  		  plantingpolicylistschema.setTownPremium( bigDecimalFormat( r_ResultSet.getString( "TownPremium" ) ) );
  		  plantingpolicylistschema.setOtherPremium( bigDecimalFormat( r_ResultSet.getString( "OtherPremium" ) ) );		  
  		  
  		  plantingpolicylistschema.setStartDate( r_ResultSet.getDate( "startDate" ) + "" );
  		  plantingpolicylistschema.setEndDate( r_ResultSet.getDate( "endDate" ) + "" );
  		  plantingpolicylistschema.setCalculateFlag( r_ResultSet.getString( "calculateFlag" ) );
  		  plantingpolicylistschema.setOpCode( r_ResultSet.getString( "opCode" ) );
  		  plantingpolicylistschema.setValidity( r_ResultSet.getString( "validity" ) );
  		  plantingpolicylistschema.setFieldSource( r_ResultSet.getString( "FieldSource" ) + "" );
  		  plantingpolicylistschema.setTeamName(r_ResultSet.getString( "TeamName" ) + "" );		
  		  plantingpolicylistschema.setAtArea( r_ResultSet.getString( "AtArea" ) + "" ); 
  		  plantingpolicylistschema.setLittleAreaName( r_ResultSet.getString( "LittleAreaName" ) + "" );    
  		  plantingpolicylistschema.setRemark( r_ResultSet.getString( "remark" ) + "" );
  		  plantingpolicylistschema.setWarrant( r_ResultSet.getString( "Warrant" ) + "" );
  		  plantingpolicylistschema.setItemCode( r_ResultSet.getString( "itemCode" ) + "" );
  		  if(r_ResultSet.getString("WoodlandArea")!=null&&!r_ResultSet.getString("WoodlandArea").equals(""))
  		  plantingpolicylistschema.setWoodlandArea( new BigDecimal(r_ResultSet.getString( "WoodlandArea" ))); 
  		  // The only column read here that findByConditions does not read. If the query lacks a
  		  // flag column, getString throws SQLException.
  		  plantingpolicylistschema.setFlag( r_ResultSet.getString( "flag" ) );
  		  // Adds the finished object, including its flag value, to the Vector.
  		  v_Vector.add( plantingpolicylistschema );	
  	  }
  	  
  	  // Closes the result set once every row has been mapped.
  	  r_ResultSet.close();
  	  
  	  return v_Vector;
  	}  
	
	
	
  //把 yyyy-MM-dd 格式的字符串转换成日期，空串按 1900-1-1 处理
  public Date dateFormat( String strDate )
  {
    // Starts as the current time. That value is what the method returns if parsing fails.
    Date date = new Date();
    // The pattern is yyyy-MM-dd, with month and day as numbers. Lenient parsing also accepts
    // single-digit parts such as 1900-1-1.
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    // An empty string is replaced by 1900-1-1, so empty input gives that fixed date instead of a
    // parse error.
    if( "".equals(strDate))strDate = "1900-1-1";
    try
    {
      date = dateFormat.parse( strDate );
    }catch ( ParseException e )
    {
      // Prints the parse error and goes on. The caller gets the current time and no exception.
      e.printStackTrace();
    }
    return date;
  }
  
  //把字符串转换成BigDecimal，null或空串按0处理
  public BigDecimal bigDecimalFormat( String BigInt )
  {
  	String strTemp = "";
  	// A null or empty input is replaced by "0". For example, null gives 0 and "12.5" gives 12.5.
  	// Text that is not a number makes the BigDecimal constructor throw NumberFormatException.
  	strTemp = (BigInt!=null && !BigInt.equals(""))? BigInt:"0";
    return new BigDecimal( strTemp );
  }
  
  //把值转换成SQL字符串常量的内容，单引号按SQL规则写成两个单引号
  private static String quote( Object p_Value )
  {
    // Turns the value into text with String.valueOf, so a BigDecimal of 12.50 becomes 12.50. Each
    // single quote is doubled so the text can sit inside a SQL string literal: O'Neil becomes
    // O''Neil. Callers add the surrounding quotes themselves.
    return String.valueOf( p_Value ).replace( "'", "''" );
  }
  
  /**
   * Empty entry point. Running the class does nothing.
   */
  public static void main( String[] args )
  {
		
  }
  
  /**
   * Opens its own connection on TxnlistDataSource for a read. No transaction is started.
   */
  public Vector findByConditionsInStoreTable( String p_Str ) throws Exception,SQLException,NamingException
  	{
  	  // Starts empty and is replaced by the list the connection-based overload returns.
  	  Vector vector = new Vector();
  	  DbPool dbpool = new DbPool();
  	  dbpool.open( "TxnlistDataSource" );
  	  
  	  try
  	  {
  	  	// Runs the caller's query through the connection-based overload. The table is whatever
  	  	// p_Str names, not a table chosen by this method.
  	  	vector = this.findByConditionsInStoreTable( dbpool, p_Str );
  	  	dbpool.close();
  	  }
  	  
  	  catch( SQLException e )
  	  {
  	  	dbpool.close();
  	  	throw e;
  	  }
  	  
  	  catch( NamingException e )
  	  {
  	  	dbpool.close();
  	  	throw e;
  	  }
  	  
  	  finally
  	  {
  	  	dbpool.close();
  	  }
  	  
  	  return vector;
  	}
     
  /**
   * Maps rows the same way as findByConditions, except that no flag column is read.
   */
  public Vector findByConditionsInStoreTable( DbPool p_DbPool, String p_Str ) throws SQLException, NamingException
  	{
  	  Vector v_Vector = new Vector();
  	  ResultSet r_ResultSet;
  	  PlantingPolicyListAgriSchema plantingpolicylistschema = null;
  	  
  	  // Executes p_Str without changes. The caller's SELECT must return every column named below.
  	  r_ResultSet = p_DbPool.query( p_Str );
  	  
  	  while( r_ResultSet.next() )
  	  {
  	  	// A fresh object per row, filled field by field from the current row.
  	  	plantingpolicylistschema = new PlantingPolicyListAgriSchema();
  	  	
  	  	plantingpolicylistschema.setInusreListCode( r_ResultSet.getString( "inusreListCode" ) );
  	  	plantingpolicylistschema.setFCode( r_ResultSet.getString( "fCode" ) );
  	  	plantingpolicylistschema.setKindCode( r_ResultSet.getString( "kindCode" ) );
  	  	plantingpolicylistschema.setIndexCode( r_ResultSet.getString( "indexCode" ) );
  	  	plantingpolicylistschema.setPhone( r_ResultSet.getString( "phone" ) + "" );
  	  	plantingpolicylistschema.setBank( r_ResultSet.getString( "bank" ) );
  	  	plantingpolicylistschema.setZhiBuKa( r_ResultSet.getString( "zhiBuKa" ) + "" );
  	  	plantingpolicylistschema.setFName( r_ResultSet.getString( "fName" ) + "" );
  	  	plantingpolicylistschema.setFidCard( r_ResultSet.getString( "fidCard" ) + "" );
  	  	plantingpolicylistschema.setClassCode( r_ResultSet.getString( "classCode" ) );
  	  	plantingpolicylistschema.setRiskCode( r_ResultSet.getString( "riskCode" ) );
  	  	plantingpolicylistschema.setFAreaCode( r_ResultSet.getString( "fAreaCode" ) );
  	  	plantingpolicylistschema.setTaxArea( bigDecimalFormat( r_ResultSet.getString( "taxArea" ) ) );
  	  	plantingpolicylistschema.setInsureArea( bigDecimalFormat( r_ResultSet.getString( "insureArea" ) ) );
  	  	plantingpolicylistschema.setAmount( bigDecimalFormat( r_ResultSet.getString( "amount" ) ) );
  	  	plantingpolicylistschema.setRate( bigDecimalFormat( r_ResultSet.getString( "rate" ) ) );
  	  	plantingpolicylistschema.setShortRateFlag( r_ResultSet.getString( "shortRateFlag" ) );
  	  	plantingpolicylistschema.setShortRate( bigDecimalFormat( r_ResultSet.getString( "shortRate" ) ) );
  	  	plantingpolicylistschema.setSumAmount( bigDecimalFormat( r_ResultSet.getString( "sumAmount" ) ) );
  	  	plantingpolicylistschema.setSumPremium( bigDecimalFormat( r_ResultSet.getString( "sumPremium" ) ) );
  	  	plantingpolicylistschema.setFPremium( bigDecimalFormat( r_ResultSet.getString( "fPremium" ) ) );
  	  	
  	  	plantingpolicylistschema.setCentralPremium( bigDecimalFormat( r_ResultSet.getString( "CentralPremium" ) ) ); 
  	  	plantingpolicylistschema.setProvincePremium( bigDecimalFormat( r_ResultSet.getString( "ProvincePremium" ) ) );
  	  	plantingpolicylistschema.setCityPremium( bigDecimalFormat( r_ResultSet.getString( "CityPremium" ) ) );
  	  	plantingpolicylistschema.setTownPremium( bigDecimalFormat( r_ResultSet.getString( "TownPremium" ) ) );
  	  	plantingpolicylistschema.setOtherPremium( bigDecimalFormat( r_ResultSet.getString( "OtherPremium" ) ) );	
  	  	
  	  	plantingpolicylistschema.setStartDate( r_ResultSet.getDate( "startDate" ) + "" );
  	  	plantingpolicylistschema.setEndDate( r_ResultSet.getDate( "endDate" ) + "" );
  	  	plantingpolicylistschema.setCalculateFlag( r_ResultSet.getString( "calculateFlag" ) );
  	  	plantingpolicylistschema.setOpCode( r_ResultSet.getString( "opCode" ) );
  	  	plantingpolicylistschema.setValidity( r_ResultSet.getString( "validity" ) );
  	  	plantingpolicylistschema.setFieldSource( r_ResultSet.getString( "FieldSource" ) + "" );
  	  	plantingpolicylistschema.setTeamName(r_ResultSet.getString( "TeamName" ) + "" );		
  	  	plantingpolicylistschema.setAtArea( r_ResultSet.getString( "AtArea" ) + "" ); 
  	  	plantingpolicylistschema.setLittleAreaName( r_ResultSet.getString( "LittleAreaName" ) + "" );    
  	  	plantingpolicylistschema.setRemark( r_ResultSet.getString( "remark" ) + "" );
  	  	// WoodlandArea is set only for a non-empty column value, before Warrant and ItemCode are
  	  	// copied.
  	  	if(r_ResultSet.getString("WoodlandArea")!=null&&!r_ResultSet.getString("WoodlandArea").equals(""))
  	  	plantingpolicylistschema.setWoodlandArea( new BigDecimal(r_ResultSet.getString( "WoodlandArea" ))); 

  	  	plantingpolicylistschema.setWarrant( r_ResultSet.getString( "Warrant" ) + "" );
  	  	plantingpolicylistschema.setItemCode( r_ResultSet.getString( "itemCode" ) + "" ); 
  	  	
  	  	// Adds the finished object to the Vector in the order the rows arrive.
  	  	v_Vector.add( plantingpolicylistschema );	
  	  }
  	  
  	  // Closes the result set before returning the collected objects.
  	  r_ResultSet.close();
  	  
  	  return v_Vector;
  	}  
  
      
  //从备份表 PlantingPolicyList_OLD 读取记录到当前对象，找到返回0，否则返回100
  public int getInfoInStoreTable( DbPool p_DbPool,String p_InusreListCode,String p_FCode,String p_KindCode ) throws Exception
	{
		// Set to 0 on a match or 100 on a miss. This is the value getInfo passes back when the
		// main table has no row.
		int intResult = 0;
		
		// The same three-part key lookup as getInfo, but against PlantingPolicyList_OLD.
		String strSQL = new StringBuilder(" Select * From PlantingPolicyList_OLD").
		append(" Where InusreListCode = ").
		append("'").append(quote(p_InusreListCode)).append("'").
		append(" And FCode = ").
		append("'").append(quote(p_FCode)).append("'").
		append(" And KindCode = ").
		append("'").append(quote(p_KindCode)).append("'").
		toString();
		
		ResultSet resultset = p_DbPool.query( strSQL );
		// Only the first matching row is copied into this object.
		if( resultset.next() )
		{
		  this.setInusreListCode( resultset.getString( "inusreListCode" ) );
		  this.setFCode( resultset.getString( "fCode" ) );
		  this.setKindCode( resultset.getString( "kindCode" ) );
		  this.setIndexCode( resultset.getString( "indexCode" ) );
		  this.setPhone( resultset.getString( "phone" ) );
		  this.setBank( resultset.getString( "bank" ) );
		  this.setZhiBuKa( resultset.getString( "zhiBuKa" ) );
		  this.setFName( resultset.getString( "fName" ) );
		  this.setFidCard( resultset.getString( "fidCard" ) );
		  this.setClassCode( resultset.getString( "classCode" ) );
		  this.setRiskCode( resultset.getString( "riskCode" ) );
		  this.setFAreaCode( resultset.getString( "fAreaCode" ) );
		  // NULL or empty numeric columns become zero through bigDecimalFormat.
		  this.setTaxArea( bigDecimalFormat( resultset.getString( "taxArea" ) ) );
		  this.setInsureArea( bigDecimalFormat( resultset.getString( "insureArea" ) ) );
		  this.setAmount( bigDecimalFormat( resultset.getString( "amount" ) ) );
		  this.setRate( bigDecimalFormat( resultset.getString( "rate" ) ) );
		  this.setShortRateFlag( resultset.getString( "shortRateFlag" ) );
		  this.setShortRate( bigDecimalFormat( resultset.getString( "shortRate" ) ) );
		  this.setSumAmount( bigDecimalFormat( resultset.getString( "sumAmount" ) ) );
		  this.setSumPremium( bigDecimalFormat( resultset.getString( "sumPremium" ) ) );
		  this.setFPremium( bigDecimalFormat( resultset.getString( "fPremium" ) ) );
		  
		  this.setCentralPremium( bigDecimalFormat( resultset.getString( "CentralPremium" ) ) ); 
		  this.setProvincePremium( bigDecimalFormat( resultset.getString( "ProvincePremium" ) ) );
		  this.setCityPremium( bigDecimalFormat( resultset.getString( "CityPremium" ) ) );
		  this.setTownPremium( bigDecimalFormat( resultset.getString( "TownPremium" ) ) );
		  this.setOtherPremium( bigDecimalFormat( resultset.getString( "OtherPremium" ) ) );
		  
		  // Dates become yyyy-mm-dd text, or the text null when the column is empty.
		  this.setStartDate( resultset.getDate( "startDate" ) + "" );
		  this.setEndDate( resultset.getDate( "endDate" ) + "" );
		  this.setCalculateFlag( resultset.getString( "calculateFlag" ) );
		  this.setOpCode( resultset.getString( "opCode" ) );
		  this.setValidity( resultset.getString( "validity" ) );
		  this.setFieldSource( resultset.getString( "FieldSource" ) );
			this.setTeamName(resultset.getString( "TeamName" ) );		
			this.setAtArea( resultset.getString( "AtArea" ) ); 
			this.setLittleAreaName( resultset.getString( "LittleAreaName" ) );
			// WoodlandArea is changed only when the column has a non-empty value.
			if(resultset.getString("WoodlandArea")!=null&&!resultset.getString("WoodlandArea").equals(""))   
		  this.setWoodlandArea( new BigDecimal(resultset.getString( "WoodlandArea" ))); 
		  this.setRemark( resultset.getString( "remark" ) );
		  this.setItemCode(resultset.getString( "itemCode" ));
		  intResult = 0;
		}
		else
		{
			// 100 means neither table had the key. In that case none of this object's fields have
			// been changed by the lookup.
			intResult = 100;
		}
		
		// Closes the result set on both the found and not-found paths.
		resultset.close();
		return intResult;
	}
  
}
