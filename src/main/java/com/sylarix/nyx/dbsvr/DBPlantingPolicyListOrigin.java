/*
 * Reads and writes rows of the Plantingpolicylistorigin table, using the planting-insurance policy
 * fields inherited from the schema class. Each SQL statement is built as text and run through a
 * DbPool. Most operations come in pairs: one method runs the statement on a pool the caller
 * supplies, and an overload without a pool opens NXDADataSource, calls it and closes the pool. The
 * insert, delete and update overloads wrap the call in a transaction, while the read overloads do
 * not. Reads copy result-set columns back through setters, either into this object (getInfo) or
 * into new schema objects (findByConditions).
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingPolicyListOriginSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>
 * Description: 种植险电子保单原始数据数据库操作类
 * <p>
 */
public class DBPlantingPolicyListOrigin extends PlantingPolicyListOriginSchema

{
  /**
   * Builds one INSERT that writes 38 columns from this object's getters and runs it on the
   * caller's pool. It does not begin or commit a transaction, so the caller owns the outcome.
   * OpTime is not among the inserted columns.
   */
  public void insert(DbPool mDbPool) throws Exception
  {
    // The value list must keep the same order as the column list, so adding a column means editing
    // both halves. Text values pass through escapeQuote. Numeric getters are concatenated through
    // toString inside quotes, leaving the database to convert the quoted text. StartDate and
    // EndDate go into to_date with the mask yyyy-mm-dd, so they must already be in that form,
    // which is the form getInfo produces.
    String strSQL = " Insert Into Plantingpolicylistorigin("
                + "InusreListCode" + ","
                + "FCode" + ","
                + "KindCode" + ","
                + "IndexCode" + ","
                + "Phone" + ","
                + "Bank" + ","
                + "ZhiBuKa" + ","
                + "FName" + ","
                + "FidCard" + ","
                + "ClassCode" + ","
                + "RiskCode" + ","
                + "FAreaCode" + ","
                + "TaxArea" + ","
                + "InsureArea" + ","
                + "Amount" + ","
                + "Rate" + ","
                + "ShortRateFlag" + ","
                + "ShortRate" + ","
                + "SumAmount" + ","
                + "SumPremium" + ","
                + "FPremium" + ","
                + "StartDate" + ","
                + "EndDate" + ","
                + "CalculateFlag" + ","
                + "OpCode" + ","
                + "Validity" + ","
                + "FieldSource" + ","
                + "TeamName" + ","
                + "CentralPremium" + ","
                + "ProvincePremium" + ","
                + "CityPremium" + ","
                + "TownPremium" + ","
                + "OtherPremium" + ","
                + "Warrant" + ","   
                + "AtArea" + ","
                + "LittleAreaName" + ","                  
                + "WoodlandArea" + "," 
                + "Remark" +
                ")"+ 
                " values(" 
                +"'"+ escapeQuote(getInusreListCode()) +"'"+ "," 
                +"'"+ escapeQuote(getFCode()) +"'"+ ","
                +"'"+ escapeQuote(getKindCode()) +"'"+ "," 
                +"'"+ escapeQuote(getIndexCode()) +"'"+ "," 
                +"'"+ escapeQuote(getPhone()) +"'"+ "," 
                +"'"+ escapeQuote(getBank()) +"'"+ "," 
                +"'"+ escapeQuote(getZhiBuKa()) +"'"+ "," 
                +"'"+ escapeQuote(getFName()) +"'"+ "," 
                +"'"+ escapeQuote(getFidCard()) +"'"+ "," 
                +"'"+ escapeQuote(getClassCode()) +"'"+ "," 
                +"'"+ escapeQuote(getRiskCode()) +"'"+ "," 
                +"'"+ escapeQuote(getFAreaCode()) +"'"+ "," 
                +"'"+ getTaxArea() +"'"+ "," 
                +"'"+ getInsureArea() +"'"+ "," 
                +"'"+ getAmount() +"'"+ "," 
                +"'"+ getRate() +"'"+ "," 
                +"'"+ escapeQuote(getShortRateFlag()) +"'"+ "," 
                +"'"+ getShortRate() +"'"+ "," 
                +"'"+ getSumAmount() +"'"+ "," 
                +"'"+ getSumPremium() +"'"+ "," 
                +"'"+ getFPremium() +"'"+ "," 
                + "to_date('" + escapeQuote(getStartDate()) + 
                "'" + "," + "'yyyy-mm-dd')" + "," 
                + "to_date('" + escapeQuote(getEndDate()) + 
                "'" + "," + "'yyyy-mm-dd')" + "," 
                +"'"+ escapeQuote(getCalculateFlag()) +"'"+ "," 
                +"'"+ escapeQuote(getOpCode()) +"'"+ "," 
                +"'"+ escapeQuote(getValidity()) +"'"+ "," 
                +"'"+ escapeQuote(getFieldSource()) +"'"+ "," 
                +"'"+ escapeQuote(getTeamName()) +"'"+ "," 
                +"'"+ getCentralPremium() +"'"+ "," 
                +"'"+ getProvincePremium() +"'"+ "," 
                +"'"+ getCityPremium() +"'"+ "," 
                +"'"+ getTownPremium() +"'"+ "," 
                +"'"+ getOtherPremium() +"'"+ "," 
                +"'"+ escapeQuote(getWarrant()) +"'"+ "," 
                +"'"+ escapeQuote(getAtArea()) +"'"+ "," 
                +"'"+ escapeQuote(getLittleAreaName()) +"'"+ "," 
                +"'"+ getWoodlandArea() +"'"+ ","
                +"'"+ escapeQuote(getRemark()) +"'"      
          +")";
    mDbPool.insert(strSQL);
  }


  /**
   * Runs insert(DbPool) in its own transaction on a newly opened NXDADataSource pool.
   */
  public void insert() throws Exception
  {
    DbPool mDbPool = new DbPool();
    mDbPool.open("NXDADataSource");
    try 
    {
      // The transaction starts before the insert so that the rollback in the catch block can undo
      // a failed statement.
      mDbPool.beginTransaction();

      insert(mDbPool);

      mDbPool.commitTransaction();
      mDbPool.close();
    }
    catch(Exception ex)
    {
      // Rolls back, then rethrows the original exception so the caller sees the real cause.
      mDbPool.rollbackTransaction();
      mDbPool.close();
      throw ex;
    }
    finally 
    {
      // The finally block closes the pool on every path, including exceptions that are rethrown.
      mDbPool.close();
    }
  }

  /**
   * Deletes the rows that match all three key values: InusreListCode, FCode and KindCode. Each
   * value is quote-escaped before it is placed in a literal.
   */
  public void delete(DbPool mDbPool,String InusreListCode,String FCode,String KindCode )throws Exception
  {

    String strSQL = " Delete From Plantingpolicylistorigin Where InusreListCode = " + "'" + escapeQuote(InusreListCode) + "'"
        +" And FCode = " + "'" + escapeQuote(FCode) + "'"
        +" And KindCode = " + "'" + escapeQuote(KindCode) + "'";

    mDbPool.delete(strSQL);

  }

  /**
   * Same transaction pattern as insert(): open the pool, begin, delete, commit, and on failure
   * roll back and rethrow.
   */
  public void delete(String InusreListCode,String FCode,String KindCode)throws Exception
  {
    DbPool mDbPool = new DbPool();
    mDbPool.open("NXDADataSource");
    try
    {
      mDbPool.beginTransaction();

      delete(mDbPool,InusreListCode,FCode,KindCode);

      mDbPool.commitTransaction();
      mDbPool.close();
    }
 catch(Exception ex)
    {
      mDbPool.rollbackTransaction();
      mDbPool.close();
      throw ex;
    }
    finally 
    {
      mDbPool.close();
    }
  }
  /**
   * Updates 31 columns from this object's getters. Unlike insert, it writes OpTime and passes
   * StartDate and EndDate as plain quoted strings without to_date. It does not set FPremium,
   * FieldSource, TeamName or the five split premium columns, so those keep their stored values.
   */
  public void update(DbPool mDbPool) throws Exception
  {

    // The WHERE clause matches on the InusreListCode value alone.
    String strSQL = " Update Plantingpolicylistorigin Set InusreListCode = " + "'" + escapeQuote(getInusreListCode()) + "'" + "," 
    + " FCode = " + "'" + escapeQuote(getFCode()) + "'" + "," 
    + " KindCode = " + "'" + escapeQuote(getKindCode()) + "'" + "," 
    + " IndexCode = " + "'" + escapeQuote(getIndexCode()) + "'" + "," 
    + " Phone = " + "'" + escapeQuote(getPhone()) + "'" + "," 
    + " Bank = " + "'" + escapeQuote(getBank()) + "'" + "," 
    + " ZhiBuKa = " + "'" + escapeQuote(getZhiBuKa()) + "'" + "," 
    + " FName = " + "'" + escapeQuote(getFName()) + "'" + "," 
    + " FidCard = " + "'" + escapeQuote(getFidCard()) + "'" + "," 
    + " ClassCode = " + "'" + escapeQuote(getClassCode()) + "'" + "," 
    + " RiskCode = " + "'" + escapeQuote(getRiskCode()) + "'" + "," 
    + " FAreaCode = " + "'" + escapeQuote(getFAreaCode()) + "'" + "," 
    + " TaxArea = " + "'" + getTaxArea() + "'" + "," 
    + " InsureArea = " + "'" + getInsureArea() + "'" + "," 
    + " Amount = " + "'" + getAmount() + "'" + "," 
    + " Rate = " + "'" + getRate() + "'" + "," 
    + " ShortRateFlag = " + "'" + escapeQuote(getShortRateFlag()) + "'" + "," 
    + " ShortRate = " + "'" + getShortRate() + "'" + "," 
    + " SumAmount = " + "'" + getSumAmount() + "'" + "," 
    + " SumPremium = " + "'" + getSumPremium() + "'" + "," 
    + " StartDate = " + "'" + escapeQuote(getStartDate()) + "'" + "," 
    + " EndDate = " + "'" + escapeQuote(getEndDate()) + "'" + "," 
    + " CalculateFlag = " + "'" + escapeQuote(getCalculateFlag()) + "'" + "," 
    + " OpCode = " + "'" + escapeQuote(getOpCode()) + "'" + "," 
    + " OpTime = " + "'" + getOpTime() + "'" + "," 
    + " Validity = " + "'" + escapeQuote(getValidity()) + "'" + "," 
    + " Warrant = " + "'" + escapeQuote(getWarrant()) + "'" + "," 
    + " AtArea = " + "'" + escapeQuote(getAtArea()) + "'" + "," 
    + " LittleAreaName = " + "'" + escapeQuote(getLittleAreaName()) + "'" + "," 
    + " WoodlandArea = " + "'" + getWoodlandArea() + "'" + ","
    + " Remark = " + "'" + escapeQuote(getRemark()) + "'"
                
    + " Where InusreListCode = " + "'" + escapeQuote(getInusreListCode()) + "'";

    mDbPool.update(strSQL);
  }


  /**
   * Runs update(DbPool) inside its own transaction and rolls back and rethrows if it fails.
   */
  public void update() throws Exception
  {
    DbPool mDbPool = new DbPool();
    mDbPool.open("NXDADataSource");
    try
    {
      mDbPool.beginTransaction();

      update(mDbPool);

      mDbPool.commitTransaction();
      mDbPool.close();
    }
    catch(Exception ex)
    {
      mDbPool.rollbackTransaction();
      mDbPool.close();
      throw ex;
    }
    finally 
    {
      mDbPool.close();
    }
  }

  /**
   * 按主键查询并填充本对象
   * @return 0 找到记录，100 未找到记录
   */
  public int getInfo(DbPool mDbPool,String InusreListCode,String FCode,String KindCode) throws Exception
  {
    // Starts at 0 and becomes 100 when no row matches, so callers test for 0 to know the object
    // was filled.
    int intResult = 0;
    // Looks the row up by the same three-column key that delete uses.
    String strSQL = " Select * From Plantingpolicylistorigin Where InusreListCode = " + "'"+ escapeQuote(InusreListCode) + "'"
        +" And FCode = " + "'" + escapeQuote(FCode) + "'"
        +" And KindCode = " + "'" + escapeQuote(KindCode) + "'";   

    ResultSet mResultSet = mDbPool.query(strSQL);
    // Only the first row of the result set is read. Any further matches are ignored.
    if(mResultSet.next())	    
  {
            
   setInusreListCode(mResultSet.getString("inusreListCode"));
            	
   setFCode(mResultSet.getString("fCode"));
            	
   setKindCode(mResultSet.getString("kindCode"));
            	
   setIndexCode(mResultSet.getString("indexCode"));
            	
   setPhone(mResultSet.getString("phone"));
            	
   setBank(mResultSet.getString("bank"));
            	
   setZhiBuKa(mResultSet.getString("zhiBuKa"));
            	
   setFName(mResultSet.getString("fName"));
            	
   setFidCard(mResultSet.getString("fidCard"));
            	
   setClassCode(mResultSet.getString("classCode"));
            	
   setRiskCode(mResultSet.getString("riskCode"));
            	
   setFAreaCode(mResultSet.getString("fAreaCode"));
            	
   // TaxArea through SumPremium are parsed directly with new BigDecimal. A null column throws
   // NullPointerException and non-numeric text throws NumberFormatException. The premium columns
   // below go through bigDecimalFormat instead, which turns null or empty into 0.
   setTaxArea(new BigDecimal(mResultSet.getString("taxArea")));
            	
   setInsureArea(new BigDecimal(mResultSet.getString("insureArea")));
            	
   setAmount(new BigDecimal(mResultSet.getString("amount")));
            	
   setRate(new BigDecimal(mResultSet.getString("rate")));
            	
   setShortRateFlag(mResultSet.getString("shortRateFlag"));
            	
   setShortRate(new BigDecimal(mResultSet.getString("shortRate")));
            	
   setSumAmount(new BigDecimal(mResultSet.getString("sumAmount")));
            	
   setSumPremium(new BigDecimal(mResultSet.getString("sumPremium")));
            	
   // A missing FPremium becomes BigDecimal 0 instead of failing.
   setFPremium(bigDecimalFormat(mResultSet.getString("fPremium")));
            	
    setCentralPremium(bigDecimalFormat(mResultSet.getString("CentralPremium")));
           	
   setProvincePremium(bigDecimalFormat(mResultSet.getString("ProvincePremium")));
            	
   setCityPremium(bigDecimalFormat(mResultSet.getString("CityPremium")));
            	
   setTownPremium(bigDecimalFormat(mResultSet.getString("TownPremium")));
           
   setOtherPremium(bigDecimalFormat(mResultSet.getString("OtherPremium")));  
           		
   // Concatenating a java.sql.Date with an empty string gives text in the form yyyy-mm-dd, which
   // matches insert's to_date mask. A null column gives the text "null".
   setStartDate( mResultSet.getDate("startDate") + "" );
            	
   setEndDate( mResultSet.getDate("endDate") + "" );
            	
   setCalculateFlag(mResultSet.getString("calculateFlag"));
            	
   setOpCode(mResultSet.getString("opCode"));
            	
   // OpTime is stored as a Date, not converted to text like StartDate and EndDate.
   setOpTime(mResultSet.getDate("opTime"));
            	
   setValidity(mResultSet.getString("validity"));

    setFieldSource(mResultSet.getString("FieldSource"));
           	
    setTeamName(mResultSet.getString("TeamName"));
            	
   setAtArea(mResultSet.getString("AtArea"));
            	
   setLittleAreaName(mResultSet.getString("LittleAreaName"));
            	
   setRemark(mResultSet.getString("remark"));
           // 标的面积为空时不设置
   if(mResultSet.getString("WoodlandArea")!= null && !mResultSet.getString("WoodlandArea").equals("")){
   // WoodlandArea is set only when the column has a non-empty value. Otherwise the field keeps
   // whatever this object held before the call.
   setWoodlandArea(new BigDecimal(mResultSet.getString("WoodlandArea"))); 
   }
                
   setWarrant(mResultSet.getString("Warrant"));
            		    intResult=0;
  }
  else
  {
    // When no row matches, none of the setters run, so the object's fields are left unchanged.
    intResult = 100;
  }
  // The result set is closed on both the found and not-found paths before returning.
  mResultSet.close();
  return intResult;
  }


  /**
   * Read-only wrapper: it opens NXDADataSource without a transaction, returns getInfo's 0 or 100,
   * and closes the pool in finally.
   */
  public int getInfo(String InusreListCode,String FCode,String KindCode) throws Exception
  {
    int intResult = 0;
    DbPool mDbPool = new DbPool();
    String strDataSource = "NXDADataSource";
    mDbPool.open(strDataSource);
    try
    {
      intResult = getInfo(mDbPool,InusreListCode,FCode,KindCode);
      mDbPool.close();
    }    
    catch(Exception ex)
    {
      mDbPool.close();
      throw ex;
    }
    finally
    {
      mDbPool.close();
    }
    return intResult; 
  }

  public void open(String strSQL)
  {
    return;
  }

  public void fetch(int i)
  {
    return;
  }
  
  public void close()
  {
    return;
  }
  
  /**
   * Counts the table rows that satisfy a caller-written condition.
   */
  public int getCount(DbPool mDbPool,String p_strWhere) throws Exception
  {
    int intCount = 0;
    // The condition text is appended verbatim after WHERE, so callers pass it without the keyword
    // and quote literals themselves. For example, "FCode = 'A1'" gives SELECT COUNT(*) FROM
    // Plantingpolicylistorigin WHERE FCode = 'A1'.
    String strSQL = " SELECT COUNT(*) FROM Plantingpolicylistorigin"
                  + " WHERE "                
                  + p_strWhere;
      
    ResultSet mResultSet = mDbPool.query(strSQL);
    if(mResultSet.next())
    {
      // COUNT(*) returns a single row, whose first column is read as the count.
      intCount = mResultSet.getInt(1);
      mResultSet.close();
    }
    // Stays 0 if the query returns no row.
    return intCount;
  }


  /**
   * Opens its own pool without a transaction, delegates to getCount(DbPool, String) and closes the
   * pool in finally.
   */
  public int getCount(String p_strWhere) throws Exception
  {
    int intCount = 0;

    DbPool mDbPool = new DbPool();
    mDbPool.open("NXDADataSource");
    try
    {
      intCount = getCount(mDbPool,p_strWhere);

      mDbPool.close();
    }    
    catch(Exception ex)
    {
      mDbPool.close();
      throw ex;
    }
    finally
    {
      mDbPool.close();
    }
    return intCount; 
  }

  
  /**
   * strSql must be a complete SELECT. It is not wrapped or altered. Only SQLException and
   * NamingException are caught by name, and other exceptions reach the caller with the pool still
   * closed by finally.
   */
  public Vector findByConditions(String strSql) throws Exception,SQLException,NamingException
  {
    Vector result = new Vector();

    DbPool mDbPool = new DbPool();
    mDbPool.open("NXDADataSource");
    try
    {
        result = findByConditions( mDbPool, strSql);
        mDbPool.close();
    }
    catch(SQLException sex)
    {
        mDbPool.close();
        throw sex;
    }
    catch(NamingException nex)
    {
        mDbPool.close();
        throw nex;
    }
    finally
    {
        mDbPool.close();
    }
    
    return result;
  }

  /**
   * Turns each result row into a new PlantingPolicyListOriginSchema and returns them in result-set
   * order. The Vector is empty when no rows match. The query must return every column read below,
   * or getString fails with an SQLException.
   */
  public Vector findByConditions(DbPool mDbPool,String strSql) throws SQLException,NamingException
  {
    Vector result = new Vector();

    PlantingPolicyListOriginSchema t_PlantingPolicyListOriginSchema = null;

    ResultSet mResultSet = mDbPool.query(strSql);
    while(mResultSet.next())
    {
      // A new object is created per row so the Vector's elements share no field values.
      t_PlantingPolicyListOriginSchema = new PlantingPolicyListOriginSchema();
                
   t_PlantingPolicyListOriginSchema.setInusreListCode(mResultSet.getString("inusreListCode"));
            	
   t_PlantingPolicyListOriginSchema.setFCode(mResultSet.getString("fCode"));
            	
   t_PlantingPolicyListOriginSchema.setKindCode(mResultSet.getString("kindCode"));
            	
   t_PlantingPolicyListOriginSchema.setIndexCode(mResultSet.getString("indexCode"));
           
   t_PlantingPolicyListOriginSchema.setPhone(mResultSet.getString("phone"));
            	
   t_PlantingPolicyListOriginSchema.setBank(mResultSet.getString("bank"));
            	
   t_PlantingPolicyListOriginSchema.setZhiBuKa(mResultSet.getString("zhiBuKa"));
           
   t_PlantingPolicyListOriginSchema.setFName(mResultSet.getString("fName"));
            	
   t_PlantingPolicyListOriginSchema.setFidCard(mResultSet.getString("fidCard"));
            	
   t_PlantingPolicyListOriginSchema.setClassCode(mResultSet.getString("classCode"));
            	
   t_PlantingPolicyListOriginSchema.setRiskCode(mResultSet.getString("riskCode"));
            	
   t_PlantingPolicyListOriginSchema.setFAreaCode(mResultSet.getString("fAreaCode"));
         
   // As in getInfo, these numeric columns are parsed directly, so a null or non-numeric value
   // throws and stops the whole read.
   t_PlantingPolicyListOriginSchema.setTaxArea(new BigDecimal(mResultSet.getString("taxArea")));
            
   t_PlantingPolicyListOriginSchema.setInsureArea(new BigDecimal(mResultSet.getString("insureArea")));
           	
   t_PlantingPolicyListOriginSchema.setAmount(new BigDecimal(mResultSet.getString("amount")));
          	
   t_PlantingPolicyListOriginSchema.setRate(new BigDecimal(mResultSet.getString("rate")));
            	
   t_PlantingPolicyListOriginSchema.setShortRateFlag(mResultSet.getString("shortRateFlag"));
           		
   t_PlantingPolicyListOriginSchema.setShortRate(new BigDecimal(mResultSet.getString("shortRate")));
            	
   t_PlantingPolicyListOriginSchema.setSumAmount(new BigDecimal(mResultSet.getString("sumAmount")));
            	
   t_PlantingPolicyListOriginSchema.setSumPremium(new BigDecimal(mResultSet.getString("sumPremium")));
            	
   // The five premium columns and FPremium go through bigDecimalFormat, so a missing premium
   // becomes 0.
   t_PlantingPolicyListOriginSchema.setFPremium(bigDecimalFormat(mResultSet.getString("fPremium")));

      t_PlantingPolicyListOriginSchema.setCentralPremium(bigDecimalFormat(mResultSet.getString("CentralPremium")));
           	
   t_PlantingPolicyListOriginSchema.setProvincePremium(bigDecimalFormat(mResultSet.getString("ProvincePremium")));  
          	
   t_PlantingPolicyListOriginSchema.setCityPremium(bigDecimalFormat(mResultSet.getString("CityPremium")));
            	
   t_PlantingPolicyListOriginSchema.setTownPremium(bigDecimalFormat(mResultSet.getString("TownPremium")));
         	
   t_PlantingPolicyListOriginSchema.setOtherPremium(bigDecimalFormat(mResultSet.getString("OtherPremium")));     		
   // Dates become yyyy-mm-dd text through java.sql.Date.toString, or "null" when the column is
   // null.
   t_PlantingPolicyListOriginSchema.setStartDate( mResultSet.getDate("startDate") + "" );
            	
   t_PlantingPolicyListOriginSchema.setEndDate( mResultSet.getDate("endDate") + "" );
         	
   t_PlantingPolicyListOriginSchema.setCalculateFlag(mResultSet.getString("calculateFlag"));
            	
   t_PlantingPolicyListOriginSchema.setOpCode(mResultSet.getString("opCode"));
          	
   t_PlantingPolicyListOriginSchema.setOpTime(mResultSet.getDate("opTime"));
          	
   t_PlantingPolicyListOriginSchema.setValidity(mResultSet.getString("validity"));
            	
   t_PlantingPolicyListOriginSchema.setFieldSource(mResultSet.getString("FieldSource"));
          
   t_PlantingPolicyListOriginSchema.setTeamName(mResultSet.getString("TeamName"));
           		
   t_PlantingPolicyListOriginSchema.setAtArea(mResultSet.getString("AtArea"));
           	
   t_PlantingPolicyListOriginSchema.setLittleAreaName(mResultSet.getString("LittleAreaName"));
          	
   t_PlantingPolicyListOriginSchema.setRemark(mResultSet.getString("remark"));
           // 标的面积为空时不设置
   if(mResultSet.getString("WoodlandArea")!= null && !mResultSet.getString("WoodlandArea").equals("")){
   // Set only when WoodlandArea is non-empty. Otherwise the new object keeps its own initial value
   // for that field.
   t_PlantingPolicyListOriginSchema.setWoodlandArea(new BigDecimal(mResultSet.getString("WoodlandArea"))); 
  }
   
   t_PlantingPolicyListOriginSchema.setWarrant(mResultSet.getString("Warrant"));
   // Each element is a plain schema object, not a DBPlantingPolicyListOrigin, so it carries no
   // database methods.
   result.add(t_PlantingPolicyListOriginSchema);
        }
        
      mResultSet.close();

    return result;
  }
  
  /**
   * 校正null保费
   * @param str
   * @return 
   */
  public BigDecimal bigDecimalFormat(String str)
  {
      // Turns a possibly null or empty premium string into a BigDecimal.
      String strTemp = "";
      
      if(str != null && !str.equals(""))
      {
        strTemp = str;
      }
      else
      {
        strTemp = "0";
      }
      
      // For example, null or "" becomes 0, and "12.50" becomes 12.50 with its scale of 2 kept.
      // Non-numeric text still throws NumberFormatException.
      return new BigDecimal(strTemp);
  }

  /**
   * Doubles every single quote so a value fits inside a SQL string literal. For example, a'b
   * becomes a''b. Any object is accepted and turned to text with toString, and null returns null.
   */
  private static String escapeQuote(Object value)
  {
      if(value == null)
      {
        return null;
      }
      return value.toString().replace("'", "''");
  }

  public static void main(String[] args)
  {


  }

}
