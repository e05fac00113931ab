/*
 * Stores and reads rows of the PrpGJBHreinsCeded table, using the fields inherited from
 * PrpGJBHreinsCededSchema as the row buffer. Each operation comes in two forms. One takes a DbPool
 * that the caller has opened and owns. The other opens its own pool on the data source named by
 * the DDCCDATASOURCE property, does the work (inside a transaction for writes), and then closes
 * the pool. insert and update bind every field to positional placeholders in a fixed order;
 * getInfo copies one matching row back into this object through the setters, while
 * findByConditions builds a new schema object per row and collects them in a Vector.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJBHreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object itself carries the column values: insert and update read them through the getters,
 * and getInfo overwrites them with the first matching row, so populate or load it before writing.
 */
public class DBPrpGJBHreinsCeded extends PrpGJBHreinsCededSchema {

  // 不带连接池的插入,连接调用者管理
  public void insert(DbPool dbPool) throws Exception {
    // Parameter positions are 1-based, and each set call advances index by one. The 47 set calls
    // must therefore follow the 47 column names in exactly the listed order; moving one column in
    // either place shifts every later value into the wrong column.
    int index = 1;
    String strSQL = " Insert Into PrpGJBHreinsCeded( " + "EndorseNo, "
        + "PolicyNo, " + "RiskCode, " + "OutEndorseNo, " + "OutPolicyNo, "
        + "OriStartDate, " + "OriEndDate, " + "OutReinsCode, "
        + "OutShareRate, " + "OriOutReinsCode, " + "BrokerCode, "
        + "ChiefReinsCode, " + "CreditFlag, " + "ExchangeFlag, "
        + "EXLFlag, " + "ReinsMode, "
        + "OfferedLine, " + "SignedLine, " + "OriCurrency, " + "OriAmount, "
        + "OriPremium, " + "ReinsLiabBase, " + "PMLRate, " + "PMLAmount, "
        + "NetFlag, " + "CommOfferedLine, " + "CommSignedLine, "
        + "BrokerageRate, " + "TaxRate, " + "OthRate, " + "DrawingRate, "
        + "InterestRate, " + "ReturnCycle, " + "CoSumClaim, "
        + "TransferFlag, " + "DICDesc, " + "OutLinkerName, "
        + "ReinsCededType, " + "Chgamount, " + "Chgpremium, "
        + "Flag, " + "Tax, " + "Commission, " + "Balance, "
        + "Chgtax, " + "Chgcommission, " + "Chgbalance)"
        + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    // The prepared statement is held inside dbPool, so the following set, execute and close calls
    // all act on it and must come after this call and in this order.
    dbPool.prepareStatement(strSQL);
    dbPool.setString(index++, getEndorseNo());
    dbPool.setString(index++, getPolicyNo());
    dbPool.setString(index++, getRiskCode());
    dbPool.setString(index++, getOutEndorseNo());
    dbPool.setString(index++, getOutPolicyNo());
    // Both dates go through setDateTime, rates and amounts through setDouble, and ReturnCycle
    // through setLong, matching the getter types the schema exposes for these columns.
    dbPool.setDateTime(index++, getOriStartDate());
    dbPool.setDateTime(index++, getOriEndDate());
    dbPool.setString(index++, getOutReinsCode());
    dbPool.setDouble(index++, getOutShareRate());
    dbPool.setString(index++, getOriOutReinsCode());
    dbPool.setString(index++, getBrokerCode());
    dbPool.setString(index++, getChiefReinsCode());
    dbPool.setString(index++, getCreditFlag());
    dbPool.setString(index++, getExchangeFlag());
    dbPool.setString(index++, getEXLFlag());
    dbPool.setString(index++, getReinsMode());
    dbPool.setDouble(index++, getOfferedLine());
    dbPool.setDouble(index++, getSignedLine());
    dbPool.setString(index++, getOriCurrency());
    dbPool.setDouble(index++, getOriAmount());
    dbPool.setDouble(index++, getOriPremium());
    dbPool.setString(index++, getReinsLiabBase());
    dbPool.setDouble(index++, getPMLRate());
    dbPool.setDouble(index++, getPMLAmount());
    dbPool.setString(index++, getNetFlag());
    dbPool.setDouble(index++, getCommOfferedLine());
    dbPool.setDouble(index++, getCommSignedLine());
    dbPool.setDouble(index++, getBrokerageRate());
    dbPool.setDouble(index++, getTaxRate());
    dbPool.setDouble(index++, getOthRate());
    dbPool.setDouble(index++, getDrawingRate());
    dbPool.setDouble(index++, getInterestRate());
    dbPool.setLong(index++, getReturnCycle());
    dbPool.setDouble(index++, getCoSumClaim());
    dbPool.setString(index++, getTransferFlag());
    dbPool.setString(index++, getDICDesc());
    dbPool.setString(index++, getOutLinkerName());
    dbPool.setString(index++, getReinsCededType());
    dbPool.setDouble(index++, getChgAmount());
    dbPool.setDouble(index++, getChgPremium());
    dbPool.setString(index++, getFlag());
    dbPool.setDouble(index++, getTax());
    dbPool.setDouble(index++, getCommission());
    dbPool.setDouble(index++, getBalance());
    dbPool.setDouble(index++, getChgTax());
    dbPool.setDouble(index++, getChgCommission());
    dbPool.setDouble(index++, getChgBalance());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

  // 主动连接数据源
  public void insert() throws Exception {
    // Opens a private pool, so this insert commits on its own and cannot join a caller's
    // transaction; use insert(DbPool) to group it with other writes.
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      insert(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    } catch (Exception ex1) {
      // Rolling back before rethrowing undoes whatever insert(dbPool) wrote. The original
      // exception then reaches the caller unchanged, and finally still runs close.
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex1;
    } finally {
      dbPool.close();
    }
  }


  /**
   * Removes every row whose endorseNo equals the argument; when none match, zero rows change and
   * nothing here signals it. Commit and rollback are left to whoever owns dbpool.
   */
  public void delete(DbPool dbpool,String strEndorseNo) throws Exception {
  	String strSQL = " Delete From PrpGJBHreinsCeded Where endorseNo = ?";
  	dbpool.prepareStatement(strSQL);
  	dbpool.setString(1, strEndorseNo);
  	dbpool.executePreparedUpdate();
  	dbpool.closePreparedStatement();
  }	

   public void delete(String strEndorseNo) throws Exception {
 	// Same private-pool pattern as insert(): begin, delete, commit, or roll back and rethrow on
 	// any exception.
 	DbPool dbPool = new DbPool();
 	dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
    	dbPool.beginTransaction();
		delete( dbPool, strEndorseNo );
		dbPool.commitTransaction();
		dbPool.close();
	
  } catch (Exception ex) {
    dbPool.rollbackTransaction();
    dbPool.close();
    throw ex;
  } finally {
    dbPool.close();
  }
  }
	


  // update PrpGJBHreinsCeded
  public void update(DbPool dbPool) throws Exception {
    // The SET list is ordered differently from insert's column list: outLinkerName and
    // reinsCededType follow outShareRate, and flag precedes chgAmount. The bind sequence below
    // follows this SET list, so the two methods cannot share one binding routine without
    // reordering.
    int index = 1;
    // The WHERE clause matches on endorseNo alone, so every row with that value is overwritten
    // with this object's fields; when none match, nothing changes.
    String strSQL = " Update PrpGJBHreinsCeded Set" + " endorseNo = ?,"
        + " policyNo = ?," + " riskCode = ?," + " outEndorseNo = ?,"
        + " outPolicyNo = ?," + " oriStartDate = ?," + " oriEndDate = ?,"
        + " outReinsCode = ?," + " outShareRate = ?,"
        + " outLinkerName = ?," + " reinsCededType = ?,"
        + " oriOutReinsCode = ?," + " brokerCode = ?,"
        + " chiefReinsCode = ?," + " creditFlag = ?,"
        + " exchangeFlag = ?," + " EXLFlag = ?," + " reinsMode = ?,"
        + " offeredLine = ?," + " signedLine = ?," + " oriCurrency = ?,"
        + " oriAmount = ?," + " oriPremium = ?," + " reinsLiabBase = ?,"
        + " PMLRate = ?," + " PMLAmount = ?," + " netFlag = ?,"
        + " commOfferedLine = ?," + " commSignedLine = ?,"
        + " brokerageRate = ?," + " taxRate = ?," + " othRate = ?,"
        + " drawingRate = ?," + " interestRate = ?," + " returnCycle = ?,"
        + " coSumClaim = ?," + " transferFlag = ?," + " DICDesc = ?,"
        + " flag = ?," + " chgAmount = ?," + " chgPremium = ?,"
        + " tax = ?," + " commission = ?," + " balance = ?,"
        + " chgTax = ?," + " chgCommission = ?," + " chgBalance = ?"
        + " Where endorseNo = ?";
    dbPool.prepareStatement(strSQL);
    dbPool.setString(index++, getEndorseNo());
    dbPool.setString(index++, getPolicyNo());
    dbPool.setString(index++, getRiskCode());
    dbPool.setString(index++, getOutEndorseNo());
    dbPool.setString(index++, getOutPolicyNo());
    dbPool.setDateTime(index++, getOriStartDate());
    dbPool.setDateTime(index++, getOriEndDate());
    dbPool.setString(index++, getOutReinsCode());
    dbPool.setDouble(index++, getOutShareRate());
    dbPool.setString(index++, getOutLinkerName());
    dbPool.setString(index++, getReinsCededType());
    dbPool.setString(index++, getOriOutReinsCode());
    dbPool.setString(index++, getBrokerCode());
    dbPool.setString(index++, getChiefReinsCode());
    dbPool.setString(index++, getCreditFlag());
    dbPool.setString(index++, getExchangeFlag());
    dbPool.setString(index++, getEXLFlag());
    dbPool.setString(index++, getReinsMode());
    dbPool.setDouble(index++, getOfferedLine());
    dbPool.setDouble(index++, getSignedLine());
    dbPool.setString(index++, getOriCurrency());
    dbPool.setDouble(index++, getOriAmount());
    dbPool.setDouble(index++, getOriPremium());
    dbPool.setString(index++, getReinsLiabBase());
    dbPool.setDouble(index++, getPMLRate());
    dbPool.setDouble(index++, getPMLAmount());
    dbPool.setString(index++, getNetFlag());
    dbPool.setDouble(index++, getCommOfferedLine());
    dbPool.setDouble(index++, getCommSignedLine());
    dbPool.setDouble(index++, getBrokerageRate());
    dbPool.setDouble(index++, getTaxRate());
    dbPool.setDouble(index++, getOthRate());
    dbPool.setDouble(index++, getDrawingRate());
    dbPool.setDouble(index++, getInterestRate());
    dbPool.setLong(index++, getReturnCycle());
    dbPool.setDouble(index++, getCoSumClaim());
    dbPool.setString(index++, getTransferFlag());
    dbPool.setString(index++, getDICDesc());
    dbPool.setString(index++, getFlag());
    dbPool.setDouble(index++, getChgAmount());
    dbPool.setDouble(index++, getChgPremium());
    dbPool.setDouble(index++, getTax());
    dbPool.setDouble(index++, getCommission());
    dbPool.setDouble(index++, getBalance());
    dbPool.setDouble(index++, getChgTax());
    dbPool.setDouble(index++, getChgCommission());
    dbPool.setDouble(index++, getChgBalance());
    // The 48th bind fills the WHERE placeholder with the same endorseNo that was written into the
    // SET clause, so matched rows keep their key value.
    dbPool.setString(index++, getEndorseNo());
    dbPool.executePreparedUpdate();
    dbPool.closePreparedStatement();
  }

  public void update() throws Exception {
    // Opens its own pool and transaction around update(dbPool), committing on success and rolling
    // back before rethrowing on failure.
    DbPool dbPool = new DbPool();
    dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      update(dbPool);
      dbPool.commitTransaction();
      dbPool.close();
    } catch (Exception ex1) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw ex1;
    } finally {
      dbPool.close();
    }
  }
  
  //根据主键进行查找
  public int getInfo(DbPool dbPool, String strendorseNo) throws Exception {
    // Returns 0 when a row was found and copied into this object, and 100 when none matched. Only
    // the first row is used even if several share the endorseNo.
    int iRet = 0;
    // The key is embedded as a quoted literal, not bound as a parameter; quoteLiteral doubles any
    // single quote first, so A'1 becomes the literal 'A''1'.
    String strSQL = " Select * From PrpGJBHreinsCeded Where endorseNo = "
        + "'" + quoteLiteral(strendorseNo) + "'";
     ResultSet rs = dbPool.query( strSQL );
    if (rs.next()) {    	
    	setEndorseNo( rs.getString( "endorseNo" ) );// 保单批改号
    	setPolicyNo( rs.getString( "policyNo" ) );// 保单号
    	setRiskCode( rs.getString( "riskCode" ) );//险种代码
    	setOutEndorseNo( rs.getString( "outEndorseNo" ) );// 上级再保批改号
    	setOutPolicyNo( rs.getString( "outPolicyNo" ) );//上级再保国内保单号
    	// Appending "" turns the java.sql.Date into text such as 2020-01-31. A SQL NULL date
    	// becomes the four-letter string "null", which is what the setter then receives.
    	setOriStartDate( rs.getDate( "oriStartDate" ) + "");//原保单保期起
    	setOriEndDate( rs.getDate( "oriEndDate" ) + "");//原保单保期止
    	setOutReinsCode( rs.getString( "outReinsCode" ) );// 再保人代码
    	// Numeric columns are read as strings and handed to the schema's string setters, leaving
    	// any parsing to the schema.
    	setOutShareRate( rs.getString( "outShareRate" ) );// 再保人分保比例
    	setOutLinkerName( rs.getString( "outLinkerName" ) );// 再保人联系人姓名
    	setReinsCededType( rs.getString( "reinsCededType" ) );// 转分保类型
    	setOriOutReinsCode( rs.getString( "oriOutReinsCode" ) );//原再保人代码
    	setBrokerCode( rs.getString( "brokerCode" ) );// 中介人代码
        setChiefReinsCode( rs.getString( "chiefReinsCode" ) );// 首席再保
        setCreditFlag( rs.getString( "creditFlag" ) );// 信用标志
        setExchangeFlag( rs.getString( "exchangeFlag" ) );//外汇标志
        setEXLFlag( rs.getString( "eXLFlag" ) );// 超赔标志
        setReinsMode( rs.getString( "reinsMode" ) );// 再保模式
        setOfferedLine( rs.getString( "offeredLine" ) );// 预期线数
        setSignedLine( rs.getString( "signedLine" ) );// 签单线数
        setOriCurrency( rs.getString( "oriCurrency" ) );//原分保原币别
        setOriAmount( rs.getString( "oriAmount" ) );//原分保原币额
        setOriPremium( rs.getString( "oriPremium" ) );//原分保费原币额
        setReinsLiabBase( rs.getString( "reinsLiabBase" ) );//原分保责任基础
        setPMLRate( rs.getString( "pMLRate" ) );//原PML比率
        setPMLAmount( rs.getString( "pMLAmount" ) );//原PML额度
        setNetFlag( rs.getString( "netFlag" ) );//净费用标志
        setCommOfferedLine( rs.getString( "commOfferedLine" ) );// 手续费预定线数
        setCommSignedLine( rs.getString( "commSignedLine" ) );//手续费签单线数
        setBrokerageRate( rs.getString( "brokerageRate" ) );// 经纪费率
        setTaxRate( rs.getString( "taxRate" ) );// 税率
        setOthRate( rs.getString( "othRate" ) );//其他费率
        setDrawingRate( rs.getString( "drawingRate" ) );//手续费提取比例
        setInterestRate( rs.getString( "interestRate" ) );//利息率
        setReturnCycle( rs.getString( "returnCycle" ) );//返转周期
        setCoSumClaim( rs.getString( "coSumClaim" ));// 公司累计赔款
        setTransferFlag( rs.getString( "transferFlag" ));//上期转入标志
        setDICDesc( rs.getString( "dICDesc" ) );//DIC条件说明
       
        setFlag( rs.getString( "flag" ) );// 计算标志
        
        setChgAmount( rs.getString( "chgAmount" ) );// 再保保额
        setChgPremium( rs.getString( "chgPremium" ) );//再保保费
        // tax, commission and balance are read with getDouble, so a SQL NULL in these columns
        // arrives as 0.0 rather than null.
        setTax( rs.getDouble( "tax" ) );// 手续费项下分保费税
        setCommission( rs.getDouble( "commission" ) );//手续费项下佣金
        setBalance( rs.getDouble( "balance" ) );// 手续费项下分保费余额
        setChgTax( rs.getString( "chgTax" ) );// 再保手续费项下分保费税
        setChgCommission( rs.getString( "chgCommission" ) );//再保手续费项下佣金
        setChgBalance( rs.getString( "chgBalance" ) );// 再保手续费项下分保费余额  
        iRet = 0;
    } else {
      	// 100为没有找到符合条件的记录
      	iRet = 100;	
    }      
    // Only the result set is closed here; the pool and its connection stay open for the caller
    // that supplied dbPool.
    rs.close();
    return iRet;    
  } 	
  
  //主动连接数据源 
  public int getInfo(String strendorseNo) throws Exception {
	// Reads need no transaction, so this only opens the pool, delegates, and passes the 0 or 100
	// result code back.
	int iRet = 0;   
    DbPool dbPool = new DbPool(); 
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open( strDataSource );            
	try{                	    	
	  iRet = getInfo( dbPool , strendorseNo);                	    	
	  dbPool.close();
	} catch (Exception ex) {
	  	dbPool.close();
		throw ex;
	} finally {
		dbPool.close();
  }
    return iRet;
  }


  /**
   * String.valueOf turns a null key into the text "null", so a null argument searches for that
   * literal value instead of failing. Each ' becomes '', for example x'y becomes x''y.
   */
  private static String quoteLiteral(String value) {
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * open, fetch and close have empty bodies, so calling any of them has no effect on the pool or
   * on this object.
   */
  public void open(String strWhere) {
  }

    public void fetch( int counts ){
    }
  
  public void close() {
  }

  /**
   * strWhere is appended after WHERE as raw SQL and must be a complete condition, such as
   * endorseNo = 'E1'. COUNT(*) yields one row, so the result is the number of matching rows, or 0
   * if none match.
   */
  public int getCount( DbPool dbPool, String strWhere) throws Exception {
    int iRet = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpGJBHreinsCeded WHERE " + strWhere;
    ResultSet rs = dbPool.query( strSQL );
    if (rs.next()) {
      iRet = rs.getInt(1);
      rs.close();
    }
    return iRet;
  }

  /**
   * Opens a private pool, counts through getCount(dbPool, strWhere), and closes the pool on every
   * path through finally.
   */
  public int getCount( String strWhere) throws Exception {
    int iRet = 0;
    DbPool dbPool = new DbPool();
    dbPool.open( SysConst.getProperty("DDCCDATASOURCE") );
	try{  
      iRet = getCount( dbPool, strWhere );
      dbPool.close();
    } catch (Exception ex) {
    	dbPool.close();
      throw ex;
    } finally {
      dbPool.close();
    }
    return iRet;
  }
  
	/**
	 * Only SQLException and NamingException get explicit handlers. Any other exception still
	 * passes through finally, which closes the pool before it propagates.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
	    Vector v = new Vector();
	    DbPool dbPool = new DbPool();
	    dbPool.open( SysConst.getProperty("DDCCDATASOURCE") );    
		try{
			v = findByConditions( dbPool, strWhere);
			dbPool.close();
    	} catch (SQLException sqlEx) {
      		dbPool.close();
      		throw sqlEx;
    	} catch (NamingException nameEx) {
    		dbPool.close();
    		throw nameEx;
    	} finally {
      		dbPool.close();
    	}
    	return v;
    }
	
    /**
     * strWhere is executed as the entire SQL statement, not as a condition. Callers must pass a
     * full SELECT whose result contains every column name read below, or getString and getDate
     * fail on the first row.
     */
    public Vector findByConditions( DbPool dbPool, String strWhere) throws SQLException, NamingException{
    // When the query returns no rows, an empty Vector is returned rather than null.
    Vector v = new Vector();  
    PrpGJBHreinsCededSchema schema = null;

    String strSQL = strWhere;

    ResultSet rs = dbPool.query( strSQL );
    while( rs.next() ) {
  		// A fresh schema object is built for each row, so this DB object's own fields are never
  		// changed by this method.
  		schema = new PrpGJBHreinsCededSchema();
  	    schema.setEndorseNo( rs.getString( "endorseNo" ) );
  	    schema.setPolicyNo( rs.getString( "policyNo" ) );
  	    schema.setRiskCode( rs.getString( "riskCode" ) );
	  	schema.setOutEndorseNo( rs.getString( "outEndorseNo" ) );// 上级再保批改号
	  	schema.setOutPolicyNo( rs.getString( "outPolicyNo" ) );	  	
	  	// As in getInfo, a NULL date column is stored as the string "null" because the date is
	  	// concatenated with "".
	  	schema.setOriStartDate( rs.getDate( "oriStartDate" ) + "");//原保单保期起
    	schema.setOriEndDate( rs.getDate( "oriEndDate" ) + "");//原保单保期止
	  	schema.setOutReinsCode( rs.getString( "outReinsCode" ) );// 再保人代码
	  	schema.setOutShareRate( rs.getString( "outShareRate" ) );// 再保人分保比例
	  	schema.setOutLinkerName( rs.getString( "outLinkerName" ) );// 再保人联系人姓名
	  	schema.setReinsCededType( rs.getString( "reinsCededType" ) );// 转分保类型
	  	schema.setOriOutReinsCode( rs.getString( "oriOutReinsCode" ) );//原再保人代码
	  	schema.setBrokerCode( rs.getString( "brokerCode" ) );// 中介人代码
        schema.setChiefReinsCode( rs.getString( "chiefReinsCode" ) );
	  	schema.setCreditFlag( rs.getString( "creditFlag" ) );
	  	schema.setExchangeFlag( rs.getString( "exchangeFlag" ) );
	  	schema.setEXLFlag( rs.getString( "eXLFlag" ) );
	  	schema.setReinsMode( rs.getString( "reinsMode" ) );
	  	schema.setOfferedLine( rs.getString( "offeredLine" ) );
	  	schema.setSignedLine( rs.getString( "signedLine" ) );
	  	schema.setOriCurrency( rs.getString( "oriCurrency" ) );
	  	schema.setOriAmount( rs.getString( "oriAmount" ) );
	  	schema.setOriPremium( rs.getString( "oriPremium" ) );
 	  	schema.setReinsLiabBase( rs.getString( "reinsLiabBase" ) );
	  	schema.setPMLRate( rs.getString( "pMLRate" ) );
	  	schema.setPMLAmount( rs.getString( "pMLAmount" ) );
	  	schema.setNetFlag( rs.getString( "netFlag" ) );
	  	schema.setCommOfferedLine( rs.getString( "commOfferedLine" ) );
	  	schema.setCommSignedLine( rs.getString( "commSignedLine" ) );
	  	schema.setBrokerageRate( rs.getString( "brokerageRate" ) );
	  	schema.setTaxRate( rs.getString( "taxRate" ) );
	  	schema.setOthRate( rs.getString( "othRate" ) );
	  	schema.setDrawingRate( rs.getString( "drawingRate" ) );
	  	schema.setInterestRate( rs.getString( "interestRate" ) );
	  	schema.setReturnCycle( rs.getString( "returnCycle" ) );
	  	schema.setCoSumClaim( rs.getString( "coSumClaim" ));// 公司累计赔款
	  	schema.setTransferFlag( rs.getString( "transferFlag" ));
	  	schema.setDICDesc( rs.getString( "dICDesc" ) );
	  	
	  	
	  	schema.setFlag( rs.getString( "flag" ) );// 计算标志
	  	 
	  	schema.setChgAmount( rs.getString( "chgAmount" ) );// 保交临退保保额
	  	schema.setChgPremium( rs.getString( "chgPremium" ) );// 保交临退保保费
	  	// These three columns use getDouble, so NULL becomes 0.0, while the chg columns beside
	  	// them are read as strings.
	  	schema.setTax( rs.getDouble( "tax" ) );//手续费项下分保费税
	  	schema.setCommission( rs.getDouble( "commission" ) );//手续费项下佣金
	  	schema.setBalance( rs.getDouble( "balance" ) );//手续费项下分保费余额
	  	schema.setChgTax( rs.getString( "chgTax" ) );// 保交临退保手续费项下分保费税
	  	schema.setChgCommission( rs.getString( "chgCommission" ) );//保交临退保保手续费项下佣金
	  	schema.setChgBalance( rs.getString( "chgBalance" ) );// 保交临退保手续费项下分保费余额   	  	
	  	v.add(schema);
	}
	// The Vector holds PrpGJBHreinsCededSchema instances in the order the query returned the rows.
	rs.close();
	return v;
  }

  /**
   * main has an empty body, so running this class directly does nothing.
   */
  public static void main( String args[] ) {
  }
}
