/*
 * Reads and writes rows of the PrpPmainLiab table, keyed by EndorseNo, using the field values this
 * class inherits from PrpPmainLiabSchema. Each of insert, delete, update, getInfo, getCount and
 * findByConditions comes in two forms: one runs its statement on a DbPool the caller supplies, and
 * the other opens its own DbPool on the data source named by the DDCCDATASOURCE setting, calls the
 * first form, and closes the pool. The insert, delete and update wrappers also run that call in a
 * transaction, committing on success and rolling back before rethrowing on failure. Row reads fill
 * either this object (getInfo) or new PrpPmainLiabSchema objects (findByConditions), turning dates
 * and numbers into strings.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainLiabSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts as both the data holder and its own data access object: insert and update write whatever
 * the inherited getters currently return, and getInfo overwrites those same fields, so a write
 * sends whatever was last set or loaded.
 */
public class DBPrpPmainLiab extends PrpPmainLiabSchema 
  {
  
    /**
     * 构造函数
     */
    public DBPrpPmainLiab()   
      {
      }
    /**
     * 插入责任险信息
     */
    public void insert(DbPool dbpool) throws Exception 
      { 
      // Placeholder index, incremented after every bind, so the bind calls below must stay in the
      // same order as the column list; with 31 columns it runs from 1 to 31.
      int l_Index =1;
      // Columns and placeholders are matched only by position, so adding a column means adding its
      // name here, one more ?, and a bind call at the matching place below.
      String l_SQL =  " Insert Into PrpPmainLiab("
                    + " EndorseNo, PolicyNo, "
                    + " RiskCode, CertificateNo, "
                    + " CertificateDate, CertificateDepart, "               
                    + " PracticeDate, BusinessDetail, "
                    + " BusinessCode, BusinessSite, "
                    + " InsureArea, SaleArea, "
                    + " OfficeType, OfficeGrade, "
                    + " BkWardStartDate, BkWardEndDate, "
                    + " StaffCount, PreTurnOver, "                  
                    + " NowTurnOver, ElectricPower, "
                    + " Remark,"
                    + " RiskKind,"
                    + " Flag, TransportAreaCode, "
                    + " BusinessSource,"
                    + " PersonLimitRate,"
                    + " MedicalLimitRate,"
                    + " ReduceRate,"
                    + " GoveRate,ReneRate,LimitedStaffCount"
                    + " ) values("                  
                    + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
                    + ")";

      // The statement must be prepared before any set call, since the binds apply to the statement
      // held inside dbpool.
      dbpool.prepareStatement(l_SQL);
      dbpool.setString(l_Index++, getEndorseNo());
      dbpool.setString(l_Index++, getPolicyNo());     
      dbpool.setString(l_Index++, getRiskCode());
      dbpool.setString(l_Index++, getCertificateNo());
      // Date columns are bound with setDateTime; the getter value is passed as is and any
      // conversion happens inside DbPool.
      dbpool.setDateTime(l_Index++, getCertificateDate());
      dbpool.setString(l_Index++, getCertificateDepart());                
      dbpool.setDateTime(l_Index++, getPracticeDate());
      dbpool.setString(l_Index++, getBusinessDetail()); 
      dbpool.setString(l_Index++, getBusinessCode());
      dbpool.setString(l_Index++, getBusinessSite());      
      dbpool.setString(l_Index++, getInsureArea());
      dbpool.setString(l_Index++, getSaleArea());
      dbpool.setString(l_Index++, getOfficeType());
      dbpool.setString(l_Index++, getOfficeGrade());      
      dbpool.setDateTime(l_Index++, getBkWardStartDate()); 
      dbpool.setDateTime(l_Index++, getBkWardEndDate());      
      // StaffCount is bound as a long and the turnover and power figures as doubles, so their
      // getter values must be in a form DbPool can turn into those types.
      dbpool.setLong(l_Index++, getStaffCount());      
      dbpool.setDouble(l_Index++, getPreTurnOver());
      dbpool.setDouble(l_Index++, getNowTurnOver());      
      dbpool.setDouble(l_Index++, getElectricPower());       
      dbpool.setString(l_Index++, getRemark());
      dbpool.setString(l_Index++, getRiskKind());
      dbpool.setString(l_Index++, getFlag());
      dbpool.setString(l_Index++, getTransportAreaCode());  
      dbpool.setString(l_Index++, getBusinessSource());
      dbpool.setDouble(l_Index++, getPersonLimitRate());
      dbpool.setDouble(l_Index++, getMedicalLimitRate());
      dbpool.setDouble(l_Index++, getReduceRate());
      dbpool.setDouble(l_Index++, getGoveRate());
      dbpool.setDouble(l_Index++, getReneRate());

      // Bound last, as index 31, because LimitedStaffCount is the final column in the insert list;
      // update binds it at a different position.
      dbpool.setLong(l_Index++, getLimitedStaffCount());



      // Runs the insert on dbpool's connection without committing; committing is left to the
      // caller or to the no-argument insert.
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();            
    }

    /**
     * 在事务中插入责任险信息
     */
    public void insert() throws Exception 
      { 
      // Opens a fresh pool for this one call rather than joining a caller's transaction; use
      // insert(DbPool) to combine this insert with other work in one transaction.
      com.sylarix.utility.database.DbPool dp = new DbPool();
      String dataSource =  SysConfig.getProperty("DDCCDATASOURCE");
      dp.open(dataSource); 
      try 
        {
        // If insert(dp) throws, the catch rolls back so no partial row stays, then rethrows the
        // original exception to the caller.
        dp.beginTransaction();
        insert(dp);
        dp.commitTransaction();
        dp.close(); 
        } 
      catch (Exception exception) 
        {       
        dp.rollbackTransaction();
        dp.close(); 
        throw exception;
        }
      finally
        {
        // Runs on both paths, so the pool is closed whether the commit succeeded or the rollback
        // ran.
        dp.close(); 
        }
      }

    /**
     * Deletes every row whose EndorseNo equals the argument; the update count is discarded, so the
     * caller cannot tell whether zero, one or several rows were removed.
     */
    public void delete(DbPool dbpool, String p_EndorseNo) throws Exception 
      { 
      String l_SQL =  " Delete From PrpPmainLiab Where EndorseNo = ?";
      dbpool.prepareStatement(l_SQL);
      // A null key is replaced by the four-letter text null, so the delete then matches only a row
      // whose EndorseNo is that literal text, not rows where the column is SQL NULL.
      dbpool.setString(1, p_EndorseNo == null ? "null" : p_EndorseNo);
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
      }
    /**
     * 
     * @param p_EndorseNo
     * @throws Exception
     */
     public void delete(String p_EndorseNo) throws Exception 
      { 
      // Same pattern as insert(): its own pool on the DDCCDATASOURCE source, commit on success,
      // rollback and rethrow on failure.
      com.sylarix.utility.database.DbPool dp = new DbPool();
      String dataSource =  SysConfig.getProperty("DDCCDATASOURCE");
      dp.open(dataSource); 
      try 
        {
        dp.beginTransaction();
        delete(dp,p_EndorseNo);
        dp.commitTransaction();
        dp.close(); 
        } 
      catch (Exception exception) 
        {       
        dp.rollbackTransaction();
        dp.close(); 
        throw exception;
        }
      finally
        {
        dp.close(); 
        }
      }
    /**
     * 
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception 
      {
      int l_Index =1;
      // Sets all 31 columns, EndorseNo included, and matches on EndorseNo; the 32nd placeholder,
      // in the Where clause, takes the key.
      String l_SQL =  " Update PrpPmainLiab Set "   
                    + " EndorseNo = ?, PolicyNo = ?, "
                    + " RiskCode = ?, CertificateNo = ?, "
                    + " CertificateDate = ?, CertificateDepart = ?, "               
                    + " PracticeDate = ?, BusinessDetail = ?, "
                    + " BusinessCode = ?, BusinessSite = ?, "
                    + " InsureArea = ?, SaleArea = ?, "
                    + " OfficeType = ?, OfficeGrade = ?, "
                    + " BkWardStartDate = ?, BkWardEndDate = ?, "
                    + " StaffCount = ?, PreTurnOver = ?, "                  
                    + " NowTurnOver = ?, ElectricPower = ?, "
                    + " Remark = ?,"
                    + " RiskKind = ?,"
                    + " Flag = ?, TransportAreaCode = ?, "
                    + " BusinessSource = ?,"
                     + " LimitedStaffCount = ?,"
                    + " PersonLimitRate = ?,"
                    + " MedicalLimitRate = ?,"
                    + " ReduceRate =?,"
                    + " GoveRate =?,"
                    + " ReneRate =?"
                    
                    + " Where EndorseNo = ?";

      dbpool.prepareStatement(l_SQL);
      // EndorseNo is bound here as the new value and again at index 32 as the key, both from the
      // same getter, so this method never changes a row's EndorseNo; it rewrites the other columns
      // of the row matching the current value.
      dbpool.setString(l_Index++, getEndorseNo());
      dbpool.setString(l_Index++, getPolicyNo());     
      dbpool.setString(l_Index++, getRiskCode());
      dbpool.setString(l_Index++, getCertificateNo());
      dbpool.setDateTime(l_Index++, getCertificateDate());
      dbpool.setString(l_Index++, getCertificateDepart());                
      dbpool.setDateTime(l_Index++, getPracticeDate());
      dbpool.setString(l_Index++, getBusinessDetail()); 
      dbpool.setString(l_Index++, getBusinessCode());
      dbpool.setString(l_Index++, getBusinessSite());      
      dbpool.setString(l_Index++, getInsureArea());
      dbpool.setString(l_Index++, getSaleArea());
      dbpool.setString(l_Index++, getOfficeType());
      dbpool.setString(l_Index++, getOfficeGrade());      
      dbpool.setDateTime(l_Index++, getBkWardStartDate()); 
      dbpool.setDateTime(l_Index++, getBkWardEndDate());      
      dbpool.setLong(l_Index++, getStaffCount());      
      dbpool.setDouble(l_Index++, getPreTurnOver());
      dbpool.setDouble(l_Index++, getNowTurnOver());      
      dbpool.setDouble(l_Index++, getElectricPower());
      dbpool.setString(l_Index++, getRemark());
      dbpool.setString(l_Index++, getRiskKind());
      dbpool.setString(l_Index++, getFlag());
      dbpool.setString(l_Index++, getTransportAreaCode()); 
      dbpool.setString(l_Index++, getBusinessSource());
      // Here LimitedStaffCount comes right after BusinessSource, as index 26, because that is its
      // place in this Set list; the five rates follow as indexes 27 to 31.
      dbpool.setLong(l_Index++, getLimitedStaffCount());
      dbpool.setDouble(l_Index++, getPersonLimitRate());
      dbpool.setDouble(l_Index++, getMedicalLimitRate());
      dbpool.setDouble(l_Index++, getReduceRate());
      dbpool.setDouble(l_Index++, getGoveRate());
      dbpool.setDouble(l_Index++, getReneRate());
      // Index 32 is the Where key; if no row has this EndorseNo the update changes nothing, and
      // the row count is not checked.
      dbpool.setString(l_Index++, getEndorseNo());
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
      }

    /**
     * Runs update(DbPool) in its own transaction on a new pool, rolling back and rethrowing on any
     * failure.
     */
    public void update() throws Exception 
      { 
      com.sylarix.utility.database.DbPool dp = new DbPool();
      String dataSource =  SysConfig.getProperty("DDCCDATASOURCE");
      dp.open(dataSource); 
      try 
        {
        dp.beginTransaction();
        update(dp);
        dp.commitTransaction();
        dp.close(); 
        } 
      catch (Exception exception) 
        {       
        dp.rollbackTransaction();
        dp.close(); 
        throw exception;
        }
      finally
        {
        dp.close(); 
        }       
      }

    /**
     * Loads the first row with the given EndorseNo into this object's fields and returns 0, or
     * returns 100 and leaves the fields untouched when no row matches; the key is written into the
     * SQL text instead of being bound.
     */
    public int getInfo(DbPool dbpool, String p_EndorseNo) throws Exception 
      {
      int l_Result =0;//initial value
      // 单引号转义, 防止拼接SQL被篡改
      String l_EndorseNo = p_EndorseNo == null ? null : p_EndorseNo.replace("'", "''");
      // Example: key AB'1 becomes AB''1, giving Where EndorseNo = 'AB''1', which SQL reads as the
      // literal AB'1; a null key is appended as the text null, so it matches only that literal
      // string.
      String l_SQL =  new StringBuilder(" Select * From PrpPmainLiab Where EndorseNo = '").append(l_EndorseNo).append("'").toString();
      ResultSet l_Result_Set = dbpool.query(l_SQL);

      // 赋值
      if (l_Result_Set.next()) 
        {       
	setEndorseNo(l_Result_Set.getString("endorseNo"));
	setPolicyNo(l_Result_Set.getString("policyNo"));
	setRiskCode(l_Result_Set.getString("riskCode"));
	setCertificateNo(l_Result_Set.getString("certificateNo"));
	// StringBuilder.append on a null Date adds the text null, so a NULL date column becomes the
	// string null, while a stored date becomes yyyy-mm-dd from java.sql.Date.toString.
	setCertificateDate(new StringBuilder().append(l_Result_Set.getDate("certificateDate")).toString());
	setCertificateDepart(l_Result_Set.getString("certificateDepart"));
	setPracticeDate(new StringBuilder().append(l_Result_Set.getDate("practiceDate")).toString());
	setBusinessDetail(l_Result_Set.getString("businessDetail"));
        setBusinessCode(l_Result_Set.getString("businessCode"));
	setBusinessSite(l_Result_Set.getString("businessSite"));
	setInsureArea(l_Result_Set.getString("insureArea"));
	setSaleArea(l_Result_Set.getString("saleArea"));
	setOfficeType(l_Result_Set.getString("officeType"));
	setOfficeGrade(l_Result_Set.getString("officeGrade"));
        setBkWardStartDate(new StringBuilder().append(l_Result_Set.getDate("bkWardStartDate")).toString());
	setBkWardEndDate(new StringBuilder().append(l_Result_Set.getDate("bkWardEndDate")).toString()); 
	// getInt and getDouble return 0 for SQL NULL, so a NULL count becomes 0 and a NULL amount 0.0;
	// a stored turnover of 1500 becomes the string 1500.0, not 1500.
	setStaffCount(new StringBuilder().append(l_Result_Set.getInt("staffCount")).toString());
	setPreTurnOver(new StringBuilder().append(l_Result_Set.getDouble("preTurnOver")).toString());
        setNowTurnOver(new StringBuilder().append(l_Result_Set.getDouble("nowTurnOver")).toString());
	setElectricPower(new StringBuilder().append(l_Result_Set.getDouble("electricPower")).toString());
	setRemark(l_Result_Set.getString("remark"));
	setRiskKind(l_Result_Set.getString("riskkind"));
	setFlag(l_Result_Set.getString("flag"));
	setTransportAreaCode(l_Result_Set.getString("TransportAreaCode"));
        setBusinessSource(l_Result_Set.getString("businesssource"));
 	// LimitedStaffCount is read as a string, unlike StaffCount, so a NULL value stays null here
 	// instead of becoming 0.
 	setLimitedStaffCount(l_Result_Set.getString("limitedstaffcount"));
        setPersonLimitRate(new StringBuilder().append(l_Result_Set.getDouble("PersonLimitRate")).toString());
        setMedicalLimitRate(new StringBuilder().append(l_Result_Set.getDouble("MedicalLimitRate")).toString());
        setReduceRate(new StringBuilder().append(l_Result_Set.getDouble("ReduceRate")).toString());
        setGoveRate(new StringBuilder().append(l_Result_Set.getDouble("GoveRate")).toString());
        setReneRate(new StringBuilder().append(l_Result_Set.getDouble("ReneRate")).toString());

	// 0 signals a row was found; the else branch returns 100 for no row.
	l_Result = 0;
        } 
      else 
        {
        l_Result = 100; 
        }
      l_Result_Set.close(); 
      return l_Result;
    }

    /**
     * get the information from DB
     * @param p_EndorseNo String
     * @throws Exception
     * @return int
     */
     public int getInfo(String p_EndorseNo) throws Exception 
       {
       int l_Result=0;
       // Only reads, so no transaction is begun: the pool is opened, queried once, and closed.
       DbPool dp = new DbPool();
       String dataSource =  SysConfig.getProperty("DDCCDATASOURCE");
       dp.open(dataSource); 
       try 
         {
         l_Result = getInfo(dp ,p_EndorseNo );
         dp.close(); 
         } 
       catch (Exception exception) 
         { 
         dp.close(); 
         throw exception;
         }
       finally
         {
         dp.close(); 
         } 
       return l_Result;
       }

    /**
     * Has an empty body, as do fetch and close, so calling it has no effect; rows are read through
     * getInfo or findByConditions.
     */
    public void open(String p_SQL) 
      {
      //waiting for instantiation
      }
    /**
     * 
     * @param p_Number int
     */
    public void fetch(int p_Number) 
      {
      //waiting for instantiation
      }

     /**
      * Empty like open and fetch; it does not close any DbPool.
      */
     public void close() 
      {
      //waiting for instantiation
      }
    /**
     * 
     * @param dbpool DbPool
     * @param p_Where String
     * @throws Exception
     * @return int
     */
     public int getCount(DbPool dbpool, String p_Where) throws Exception 
       {
       // Stays 0 when the query returns no row.
       int l_Count = 0;
       // p_Where is appended raw after WHERE with no escaping or binding, so it must be a complete
       // condition; the assembled SQL then goes through SqlUtils.getWherePartForGetCount and its
       // return value is what is actually queried.
       String l_SQL =  new StringBuilder(" SELECT COUNT(*) FROM PrpPmainLiab WHERE ").append(p_Where).toString();
       l_SQL=SqlUtils.getWherePartForGetCount(l_SQL);
       ResultSet l_Result_Set = dbpool.query(l_SQL);
       if (l_Result_Set.next())
        {
        // COUNT(*) yields one row, so this first column is the number of matching rows.
        l_Count = l_Result_Set.getInt(1);
        l_Result_Set.close();
        }         
       return l_Count;
       }
    /**
     * 
     * @param p_Where String
     * @throws Exception
     * @return int
     */
     public int getCount(String p_Where) throws Exception 
       {
       int l_Count = 0;
       // Same count on a pool opened and closed for this call; no transaction is begun since it
       // only reads.
       com.sylarix.utility.database.DbPool dp = new DbPool();
       String dataSource =  SysConfig.getProperty("DDCCDATASOURCE");
       dp.open(dataSource); 
       try 
         {
         l_Count=getCount(dp ,p_Where );
         dp.close(); 
         } 
       catch (Exception exception) 
         {       
         dp.close(); 
         throw exception;
         }
       finally
         {
         dp.close(); 
         }              
       return l_Count; 
       }

    /**
     * Runs strSQL on a pool it opens and closes itself; SQL and naming errors are rethrown after
     * closing, and the finally block closes the pool on every path.
     */
    public Vector findByConditions(String strSQL) throws Exception ,SQLException,NamingException
      {
      Vector l_Result = new Vector();
      com.sylarix.utility.database.DbPool dp = new DbPool();
      String dataSource =  SysConfig.getProperty("DDCCDATASOURCE");
      dp.open(dataSource); 
      try 
        {
        l_Result = findByConditions(dp ,strSQL );
        dp.close();
        }
      catch (SQLException exception) 
        {       
        dp.close(); 
        throw exception;
        }
      catch (NamingException exception) 
        {       
        dp.close(); 
        throw exception;
        }
      finally
        {
        dp.close(); 
        }       
      return l_Result;
      }
    
   /**
    * 
    * @param dbpool DbPool
    * @param strSQL SQL command
    * @return vector
    * @throws SQLException, NamingException 
    */
    
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
       {
       // strSQL must be a complete query whose columns include every name read below; each row
       // becomes a new PrpPmainLiabSchema appended in result-set order, and a query with no rows
       // gives an empty Vector.
       Vector l_Result = new Vector();
       PrpPmainLiabSchema l_Schema =null;
       ResultSet  l_Result_Set = dbpool.query(strSQL);
       
       while (l_Result_Set.next()) 
         {
         // A new object for each row; reusing one would make every Vector entry the same instance
         // holding the last row's values.
         l_Schema = new PrpPmainLiabSchema();
         
	l_Schema.setEndorseNo(l_Result_Set.getString("endorseNo"));
	l_Schema.setPolicyNo(l_Result_Set.getString("policyNo"));
	l_Schema.setRiskCode(l_Result_Set.getString("riskCode"));
	l_Schema.setCertificateNo(l_Result_Set.getString("certificateNo"));
	// Dates and numbers follow the same string conversions as getInfo: NULL dates give the text
	// null, NULL numbers give 0 or 0.0.
	l_Schema.setCertificateDate(new StringBuilder().append(l_Result_Set.getDate("certificateDate")).toString());
	l_Schema.setCertificateDepart(l_Result_Set.getString("certificateDepart"));
	l_Schema.setPracticeDate(new StringBuilder().append(l_Result_Set.getDate("practiceDate")).toString());
	l_Schema.setBusinessDetail(l_Result_Set.getString("businessDetail"));
	l_Schema.setBusinessSite(l_Result_Set.getString("businessSite"));
        l_Schema.setBusinessCode(l_Result_Set.getString("businessCode"));
	l_Schema.setInsureArea(l_Result_Set.getString("insureArea"));
	l_Schema.setSaleArea(l_Result_Set.getString("saleArea"));
	l_Schema.setOfficeType(l_Result_Set.getString("officeType"));
	l_Schema.setOfficeGrade(l_Result_Set.getString("officeGrade"));
        l_Schema.setBkWardStartDate(new StringBuilder().append(l_Result_Set.getDate("bkWardStartDate")).toString());
	l_Schema.setBkWardEndDate(new StringBuilder().append(l_Result_Set.getDate("bkWardEndDate")).toString()); 
	l_Schema.setStaffCount(new StringBuilder().append(l_Result_Set.getInt("staffCount")).toString());
	l_Schema.setPreTurnOver(new StringBuilder().append(l_Result_Set.getDouble("preTurnOver")).toString());
        l_Schema.setNowTurnOver(new StringBuilder().append(l_Result_Set.getDouble("nowTurnOver")).toString());
	l_Schema.setElectricPower(new StringBuilder().append(l_Result_Set.getDouble("electricPower")).toString());
	l_Schema.setRemark( l_Result_Set.getString("remark"));
        l_Schema.setRiskKind( l_Result_Set.getString("riskkind"));
	l_Schema.setFlag( l_Result_Set.getString("flag"));
	l_Schema.setTransportAreaCode( l_Result_Set.getString("TransportAreaCode"));
        l_Schema.setBusinessSource( l_Result_Set.getString("businesssource"));
        // Read as a plain string, so a NULL value stays null.
        l_Schema.setLimitedStaffCount(l_Result_Set.getString("limitedstaffcount"));
        l_Schema.setPersonLimitRate(new StringBuilder().append(l_Result_Set.getDouble("PersonLimitRate")).toString());
        l_Schema.setMedicalLimitRate(new StringBuilder().append(l_Result_Set.getDouble("MedicalLimitRate")).toString());
        l_Schema.setReduceRate(new StringBuilder().append(l_Result_Set.getDouble("ReduceRate")).toString());
        l_Schema.setGoveRate(new StringBuilder().append(l_Result_Set.getDouble("GoveRate")).toString());
        l_Schema.setReneRate(new StringBuilder().append(l_Result_Set.getDouble("ReneRate")).toString());

          
         l_Result.add(l_Schema); 
         } 
       // Only the result set is closed here; the caller's dbpool stays open.
       l_Result_Set.close();
       return l_Result;
       }
    /**
     *  
     * @param args String[]
     */
    public static void main(String[] args) 
      {    
      }  
  }
