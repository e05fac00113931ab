/*
 * Stores and reads rows of table PrpPnameTg, a per-person record with identity, job, wage, limit
 * and date-range columns, using the fields of the inherited schema. Each operation has a form
 * taking a caller's DbPool, which runs one statement and leaves transactions to the caller. A
 * matching no-pool form opens a pool on the data source named by DDCCDATASOURCE in SysConfig, adds
 * begin, commit and rollback for writes, and closes the pool. Rows are addressed by EndorseNo and
 * SerialNo only. Numeric and date columns are bound with typed setters on write and turned back
 * into strings on read.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPnameTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPnameTg extends PrpPnameTgSchema { 

	// Constructor

	public DBPrpPnameTg() {

		super();

	}

	/**
	 * Binds twenty-six placeholders in column order. SerialNo, Age, StartHour and EndHour go
	 * through setLong; MonthWage and SumLimit through setDouble; StartDate and EndDate through
	 * setDateTime; the rest through setString. Positions come only from the running index, so
	 * reordering the column list requires reordering these calls to match.
	 */
	public void insert(DbPool m_jdbcpool) throws Exception {
	  	 String strSQL = " Insert Into PrpPnameTg("+ 
						         					" EndorseNo,"+
						         					" PolicyNo,"+
						         					" RiskCode,"+
						         					" SerialNo,"+
						         					" EmployeeCode,"+
						         					" EmployeeName,"+
						         					" Sex,"+
						         					" Age,"+
						         					" Health,"+
						         					" KindCode,"+
						         					" KindName,"+
						         					" ItemCode,"+
						         					" ItemDetailName,"+
						         					" JobCode,"+
						         					" JobName,"+
						         					" IdentifyNumber,"+
						         					" JobUnit,"+
						         					" Currency,"+
						         					" MonthWage,"+
						         					" Currency1,"+
						         					" SumLimit,"+
						         					" StartDate,"+
						         					" StartHour,"+
						         					" EndDate,"+
						         					" EndHour,"+
						         					" Flag"+
						         					") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	     int index = 1;
	     m_jdbcpool.prepareStatement(strSQL);
	     m_jdbcpool.setString(index++,getEndorseNo());
					m_jdbcpool.setString(index++,getPolicyNo());
					m_jdbcpool.setString(index++,getRiskCode());
					m_jdbcpool.setLong(index++,getSerialNo());
					m_jdbcpool.setString(index++,getEmployeeCode());
					m_jdbcpool.setString(index++,getEmployeeName());
					m_jdbcpool.setString(index++,getSex());
					m_jdbcpool.setLong(index++,getAge());
					m_jdbcpool.setString(index++,getHealth());
					m_jdbcpool.setString(index++,getKindCode());
					m_jdbcpool.setString(index++,getKindName());
					m_jdbcpool.setString(index++,getItemCode());
					m_jdbcpool.setString(index++,getItemDetailName());
					m_jdbcpool.setString(index++,getJobCode());
					m_jdbcpool.setString(index++,getJobName());
					m_jdbcpool.setString(index++,getIdentifyNumber());
					m_jdbcpool.setString(index++,getJobUnit());
					m_jdbcpool.setString(index++,getCurrency());
					m_jdbcpool.setDouble(index++,getMonthWage());
					m_jdbcpool.setString(index++,getCurrency1());
					m_jdbcpool.setDouble(index++,getSumLimit());
					m_jdbcpool.setDateTime(index++,getStartDate());
					m_jdbcpool.setLong(index++,getStartHour());
					m_jdbcpool.setDateTime(index++,getEndDate());
					m_jdbcpool.setLong(index++,getEndHour());
					m_jdbcpool.setString(index++,getFlag());
     m_jdbcpool.executePreparedUpdate();
     m_jdbcpool.closePreparedStatement();					
	}

    /**
     * Runs insert(DbPool) between beginTransaction and commitTransaction. An exception rolls back
     * and is rethrown, and the finally block closes the pool on every path.
     */
    public void insert() throws Exception {
	   DbPool m_jdbcpool = new DbPool();
	   m_jdbcpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	   try{
	   		m_jdbcpool.beginTransaction();		      
		   insert(m_jdbcpool);
		   m_jdbcpool.commitTransaction();
		   m_jdbcpool.close();
	   }catch(Exception e) {
		   m_jdbcpool.rollbackTransaction();
		   m_jdbcpool.close();	           
		   throw e;
	   }finally{
	   		m_jdbcpool.close();	   
	   }
	}

	/**
	 * Matches on EndorseNo and SerialNo only, so every row sharing that pair is deleted regardless
	 * of its PolicyNo or RiskCode. The caller owns the transaction.
	 */
	public void delete(DbPool m_jdbcpool,String strEndorseNo,String strSerialNo) throws Exception {
	    String strSQL = " Delete From PrpPnameTg Where "+ 
										" EndorseNo = ?" +" And SerialNo = ?";
	    int index = 1;
	    m_jdbcpool.prepareStatement(strSQL);
	    m_jdbcpool.setString(index++,strEndorseNo);
	    m_jdbcpool.setString(index++,strSerialNo);
	    m_jdbcpool.executePreparedUpdate();
	    m_jdbcpool.closePreparedStatement();
	}

	/**
	 * Wraps delete(DbPool, ...) in its own sequence of begin, commit, and rollback with rethrow on
	 * any exception.
	 */
	public void delete(String strEndorseNo,String strSerialNo) throws Exception {
	    DbPool m_jdbcpool = new DbPool();
	    m_jdbcpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try{
	   		m_jdbcpool.beginTransaction();		      
		    delete(m_jdbcpool,strEndorseNo,strSerialNo);
		    m_jdbcpool.commitTransaction();
		    m_jdbcpool.close();
	    }catch(Exception e) {
		    m_jdbcpool.rollbackTransaction();
		    m_jdbcpool.close();	           
		    throw e;
	    }finally{
	   		m_jdbcpool.close();	   
	    }
	}

	/**
	 * Rewrites all 26 columns from the getters. Positions 27 and 28 then bind the WHERE key from
	 * the same EndorseNo and SerialNo getters, so that pair is set to itself while PolicyNo and
	 * every other column take whatever this object holds. Each column uses the same typed binding
	 * as insert(DbPool).
	 */
	public void update(DbPool m_jdbcpool) throws Exception {
			String strSQL = " Update PrpPnameTg Set "+ 
						    					" EndorseNo = ?,"+
							         					" PolicyNo = ?,"+
							         					" RiskCode = ?,"+
							         					" SerialNo = ?,"+
							         					" EmployeeCode = ?,"+
							         					" EmployeeName = ?,"+
							         					" Sex = ?,"+
							         					" Age = ?,"+
							         					" Health = ?,"+
							         					" KindCode = ?,"+
							         					" KindName = ?,"+
							         					" ItemCode = ?,"+
							         					" ItemDetailName = ?,"+
							         					" JobCode = ?,"+
							         					" JobName = ?,"+
							         					" IdentifyNumber = ?,"+
							         					" JobUnit = ?,"+
							         					" Currency = ?,"+
							         					" MonthWage = ?,"+
							         					" Currency1 = ?,"+
							         					" SumLimit = ?,"+
							         					" StartDate = ?,"+
							         					" StartHour = ?,"+
							         					" EndDate = ?,"+
							         					" EndHour = ?,"+
							         					" Flag = ?"+
						    					" Where EndorseNo = ?" +" And SerialNo = ?";
			    						 int index = 1;
			    						 m_jdbcpool.prepareStatement(strSQL);
		     m_jdbcpool.setString(index++,getEndorseNo());
					m_jdbcpool.setString(index++,getPolicyNo());
					m_jdbcpool.setString(index++,getRiskCode());
					m_jdbcpool.setLong(index++,getSerialNo());
					m_jdbcpool.setString(index++,getEmployeeCode());
					m_jdbcpool.setString(index++,getEmployeeName());
					m_jdbcpool.setString(index++,getSex());
					m_jdbcpool.setLong(index++,getAge());
					m_jdbcpool.setString(index++,getHealth());
					m_jdbcpool.setString(index++,getKindCode());
					m_jdbcpool.setString(index++,getKindName());
					m_jdbcpool.setString(index++,getItemCode());
					m_jdbcpool.setString(index++,getItemDetailName());
					m_jdbcpool.setString(index++,getJobCode());
					m_jdbcpool.setString(index++,getJobName());
					m_jdbcpool.setString(index++,getIdentifyNumber());
					m_jdbcpool.setString(index++,getJobUnit());
					m_jdbcpool.setString(index++,getCurrency());
					m_jdbcpool.setDouble(index++,getMonthWage());
					m_jdbcpool.setString(index++,getCurrency1());
					m_jdbcpool.setDouble(index++,getSumLimit());
					m_jdbcpool.setDateTime(index++,getStartDate());
					m_jdbcpool.setLong(index++,getStartHour());
					m_jdbcpool.setDateTime(index++,getEndDate());
					m_jdbcpool.setLong(index++,getEndHour());
					m_jdbcpool.setString(index++,getFlag());
			  // These are the WHERE key values at positions 27 and 28. SerialNo is bound with
			  // setLong here, as in the SET list.
			  m_jdbcpool.setString(index++,getEndorseNo());
			  m_jdbcpool.setLong(index++,getSerialNo());
			  m_jdbcpool.executePreparedUpdate();
			  m_jdbcpool.closePreparedStatement();					
	}

	/**
	 * Uses the same transactional wrapper as insert() and delete(): begin, call the pooled
	 * variant, commit, and roll back and rethrow on exception.
	 */
	public void update() throws Exception {
		DbPool m_jdbcpool = new DbPool();
		m_jdbcpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
	   		m_jdbcpool.beginTransaction();		      
		    update(m_jdbcpool);
		    m_jdbcpool.commitTransaction();
		    m_jdbcpool.close();
	    }catch(Exception e) {
		    m_jdbcpool.rollbackTransaction();
		    m_jdbcpool.close();	           
		    throw e;
	    }finally{
	   		m_jdbcpool.close();	   
	    }
	}
	
	/**
	 * Builds the query with both keys inlined as quoted literals, after escapeLiteral doubles any
	 * single quote. Returns 0 and fills this object from only the first matching row, or returns
	 * 100 with the fields untouched when none match.
	 */
	public int getInfo(DbPool m_jdbcpool,String strEndorseNo,String strSerialNo) throws Exception {
	    int intResult = 0;
	    String strSQL = " Select * From PrpPnameTg Where "+ 
										" EndorseNo = '"+escapeLiteral(strEndorseNo)+"'" +" And SerialNo = "+"'"+escapeLiteral(strSerialNo)+"'";
	    ResultSet rs = m_jdbcpool.query(strSQL);		     
	    if(rs.next()) {
	 	    setEndorseNo(rs.getString("endorseNo"));
					setPolicyNo(rs.getString("policyNo"));
					setRiskCode(rs.getString("riskCode"));
					// Integer columns are read with getInt and concatenated to text. JDBC getInt
					// returns 0 for SQL NULL, so a null SerialNo, Age, StartHour or EndHour reads
					// back as "0".
					setSerialNo(rs.getInt("serialNo")+"");
					setEmployeeCode(rs.getString("employeeCode"));
					setEmployeeName(rs.getString("employeeName"));
					setSex(rs.getString("sex"));
					setAge(rs.getInt("age")+"");
					setHealth(rs.getString("health"));
					setKindCode(rs.getString("kindCode"));
					setKindName(rs.getString("kindName"));
					setItemCode(rs.getString("itemCode"));
					setItemDetailName(rs.getString("itemDetailName"));
					setJobCode(rs.getString("jobCode"));
					setJobName(rs.getString("jobName"));
					setIdentifyNumber(rs.getString("identifyNumber"));
					setJobUnit(rs.getString("jobUnit"));
					setCurrency(rs.getString("currency"));
					// getDouble plus an empty string yields Java's double text, so a stored 3500
					// becomes "3500.0" and SQL NULL becomes "0.0".
					setMonthWage(rs.getDouble("monthWage")+"");
					setCurrency1(rs.getString("currency1"));
					setSumLimit(rs.getDouble("sumLimit")+"");
					// getDate returns a java.sql.Date, whose text form is yyyy-mm-dd. A NULL date
					// yields a null reference, and concatenation turns it into the text null.
					setStartDate(rs.getDate("startDate")+"");					
					setStartHour(rs.getInt("startHour")+"");
					setEndDate(rs.getDate("endDate")+"");
					setEndHour(rs.getInt("endHour")+"");
					setFlag(rs.getString("flag"));
	      intResult = 0;
	    }else {
	      intResult = 100;
	    }
	    rs.close();
        return intResult;
	}

	/**
	 * Only reads, so no transaction is started. The pool is closed on both the normal path and the
	 * exception path.
	 */
	public int getInfo(String strEndorseNo,String strSerialNo) throws Exception {
	     int intResult = 0;
	     DbPool m_jdbcpool = new DbPool();
	     String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	     m_jdbcpool.open(strDataSource);
	     try{
	     	intResult = getInfo(m_jdbcpool,strEndorseNo,strSerialNo);
		    m_jdbcpool.close();
	     }catch(Exception e){
		    m_jdbcpool.close();
		    throw e;
	     }finally {
	    	 m_jdbcpool.close();
	     }
	     return intResult;
	}

	/**
	 * Doubling each single quote keeps the value inside the surrounding quotes of the SQL literal.
	 * A null input is returned as null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

    public void open(String strSql) {
	}

	public void fetch(int aHowMany) {
	}

	public void close() {
	}
     
  /**
   * Appends strwhere verbatim after WHERE, hands the whole statement to
   * SqlUtils.getWherePartForGetCount, and runs whatever text that returns. The result is the first
   * column of the first row, or 0 when the query yields no row.
   */
  public int getCount(DbPool m_jdbcpool,String strwhere) throws Exception{
    int intcount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpPnameTg WHERE "+strwhere;
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = m_jdbcpool.query(strSQL);
    if(rs.next()){
      intcount = rs.getInt(1);
      rs.close();
    }
    return intcount;
  }	
  
  /**
   * Opens and closes its own pool without a transaction. Exceptions are rethrown after the pool is
   * closed.
   */
  public int getCount(String strwhere) throws Exception{
    int intcount = 0;
    DbPool m_jdbcpool = new DbPool();
    m_jdbcpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
    	intcount = getCount(m_jdbcpool,strwhere);
      m_jdbcpool.close();
    }catch(Exception e){
      m_jdbcpool.close();
      throw e;
    }finally{
    	m_jdbcpool.close();
    }
    return intcount;
  }	
  
  /**
   * Only SQLException and NamingException are caught explicitly. Any other exception still leaves
   * through the finally block, which closes the pool.
   */
  public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
  	Vector vData = new Vector();
  	DbPool m_jdbcpool = new DbPool();
    m_jdbcpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
    	vData = findByConditions(m_jdbcpool,strSql);
      m_jdbcpool.close();
    }catch(SQLException ex){
      m_jdbcpool.close();
      throw ex;
    }catch(NamingException ex){
      m_jdbcpool.close();
      throw ex;
    }finally{
    	m_jdbcpool.close();
    }
  	return vData;
  }
  
  /**
   * strSql must be a full SELECT exposing all 26 named columns. Each row yields a new
   * PrpPnameTgSchema, appended in result-set order, with numbers and dates turned into text the
   * same way as in getInfo. An empty result returns an empty Vector, and this object's fields stay
   * unchanged.
   */
  public Vector findByConditions(DbPool m_jdbcpool,String strSql) throws SQLException, NamingException {
  	Vector vData = new Vector();
		PrpPnameTgSchema prpPnameTgSchema = null;
  	ResultSet rs = m_jdbcpool.query(strSql);
  	while(rs.next()){
  		prpPnameTgSchema = new PrpPnameTgSchema();
  		prpPnameTgSchema.setEndorseNo(rs.getString("endorseNo"));
					prpPnameTgSchema.setPolicyNo(rs.getString("policyNo"));
					prpPnameTgSchema.setRiskCode(rs.getString("riskCode"));
					prpPnameTgSchema.setSerialNo(rs.getInt("serialNo")+"");
					prpPnameTgSchema.setEmployeeCode(rs.getString("employeeCode"));
					prpPnameTgSchema.setEmployeeName(rs.getString("employeeName"));
					prpPnameTgSchema.setSex(rs.getString("sex"));
					prpPnameTgSchema.setAge(rs.getInt("age")+"");
					prpPnameTgSchema.setHealth(rs.getString("health"));
					prpPnameTgSchema.setKindCode(rs.getString("kindCode"));
					prpPnameTgSchema.setKindName(rs.getString("kindName"));
					prpPnameTgSchema.setItemCode(rs.getString("itemCode"));
					prpPnameTgSchema.setItemDetailName(rs.getString("itemDetailName"));
					prpPnameTgSchema.setJobCode(rs.getString("jobCode"));
					prpPnameTgSchema.setJobName(rs.getString("jobName"));
					prpPnameTgSchema.setIdentifyNumber(rs.getString("identifyNumber"));
					prpPnameTgSchema.setJobUnit(rs.getString("jobUnit"));
					prpPnameTgSchema.setCurrency(rs.getString("currency"));
					prpPnameTgSchema.setMonthWage(rs.getDouble("monthWage")+"");
					prpPnameTgSchema.setCurrency1(rs.getString("currency1"));
					prpPnameTgSchema.setSumLimit(rs.getDouble("sumLimit")+"");
					prpPnameTgSchema.setStartDate(rs.getDate("startDate")+"");
					prpPnameTgSchema.setStartHour(rs.getInt("startHour")+"");
					prpPnameTgSchema.setEndDate(rs.getDate("endDate")+"");
					prpPnameTgSchema.setEndHour(rs.getInt("endHour")+"");
					prpPnameTgSchema.setFlag(rs.getString("flag"));
  		vData.add(prpPnameTgSchema);
  	}
  	rs.close();
  	return vData;
  }
  
  public static void main(String[] args) {
  }
}
