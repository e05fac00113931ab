/*
 * Maps rows of the PlantingEndorChgDetail table to and from the inherited schema fields by
 * building SQL text and running it through a DbPool. Each operation comes in two forms. The pool
 * form only runs its statement and leaves transaction control to the caller. The other form opens
 * its own pool on NXDADataSource, calls the pool form (inside a transaction for writes) and closes
 * the pool. Delete, update and getInfo all find a row by the four-part key InusreListCode,
 * EndorseNo, KindCode and FCode, while getInfo fills this object and findByConditions returns new
 * schema objects.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingEndorChgDetailSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;

/**
 * Adds persistence to the inherited PlantingEndorChgDetailSchema fields; it declares no fields of
 * its own, so every statement reads or writes through the inherited getters and setters.
 */
public class DBPlantingEndorChgDetail extends PlantingEndorChgDetailSchema
{

  // Doubles single quotes so a value cannot break out of its SQL string literal
  private static String escapeSql(Object value)
  {
      // String.valueOf turns a null argument into the text null, so a null field is written as
      // 'null' rather than SQL NULL; a value such as ab'c becomes ab''c, which the database stores
      // as ab'c.
      return String.valueOf(value).replace("'", "''");
  }

  public void insert(DbPool dbpool) throws Exception
  {
    // The column list names 43 columns and the values follow in the same order, so a new column
    // must be added at the matching position in both. String fields pass through escapeSql, while
    // numeric fields are concatenated as their string form inside quotes, so 12.50 is sent as
    // '12.50' and converted by the database. StartDate and EndDate must be text in yyyy-mm-dd
    // form, because to_date parses them with that mask.
    String strSQL = " Insert Into PlantingEndorChgDetail(" +
                    " InusreListCode, EndorseNo, FCode, KindCode, IndexCode, Phone, Bank, ZhiBuKa, FName, FidCard, ClassCode, RiskCode, FAreaCode, TaxArea, InsureArea, Amount, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, StartDate, EndDate, CalculateFlag, OpCode, Validity, Remark, FPremium, TeamName, CentralPremium, ProvincePremium, CityPremium, TownPremium, OtherPremium, ChgInsureArea, ChgSumAmount, ChgSumPremium, FieldSource, Warrant, AtArea, LittleAreaName, WoodlandArea, Flag) values(" +
                    "'"+escapeSql(getInusreListCode())+"'" + "," +
                     "'"+escapeSql(getEndorseNo())+"'" + "," +
                     "'"+escapeSql(getFCode())+"'" + "," +
                     "'"+escapeSql(getKindCode())+"'" + "," +
                     "'"+escapeSql(getIndexCode())+"'" + "," +
                     "'"+escapeSql(getPhone())+"'" + "," +
                     "'"+escapeSql(getBank())+"'" + "," +
                     "'"+escapeSql(getZhiBuKa())+"'" + "," +
                     "'"+escapeSql(getFName())+"'" + "," +
                     "'"+escapeSql(getFidCard())+"'" + "," +
                     "'"+escapeSql(getClassCode())+"'" + "," +
                     "'"+escapeSql(getRiskCode())+"'" + "," +
                     "'"+escapeSql(getFAreaCode())+"'" + "," +
                     "'"+getTaxArea()+"'" + "," +
                     "'"+getInsureArea()+"'" + "," +
                     "'"+getAmount()+"'" + "," +
                     "'"+getRate()+"'" + "," +
                     "'"+escapeSql(getShortRateFlag())+"'" + "," +
                     "'"+getShortRate()+"'" + "," +
                     "'"+getSumAmount()+"'" + "," +
                     "'"+getSumPremium()+"'" + "," +
                     "to_date('"+escapeSql(getStartDate())+"'" + "," +
                     "'yyyy-mm-dd')" + "," +
                     "to_date('"+escapeSql(getEndDate())+"'" + "," +
                     "'yyyy-mm-dd')" + "," +
                     "'"+escapeSql(getCalculateFlag())+"'" + "," +
                     "'"+escapeSql(getOpCode())+"'" + "," +
                     "'"+escapeSql(getValidity())+"'" + "," +
                     "'"+escapeSql(getRemark())+"'" + "," +
                     "'"+getFPremium()+"'" + "," +
                     "'"+escapeSql(getTeamName())+"'" + "," +
                     "'"+getCentralPremium()+"'" + "," +
                     "'"+getProvincePremium()+"'" + "," +
                     "'"+getCityPremium()+"'" + "," +
                     "'"+getTownPremium()+"'" + "," +
                     "'"+getOtherPremium()+"'" + "," +
                     "'"+getChgInsureArea()+"'" + "," +
                     "'"+getChgSumAmount()+"'" + "," +
                     "'"+getChgSumPremium()+"'" + "," +
                     "'"+escapeSql(getFieldSource())+"'" + "," +
                     "'"+escapeSql(getWarrant())+"'" + "," +
                     "'"+escapeSql(getAtArea())+"'" + "," +
                     "'"+escapeSql(getLittleAreaName())+"'" + "," +
                     "'"+getWoodlandArea()+"'" + "," +
                     "'"+escapeSql(getFlag())+"'" +
                     ")";
    // Runs the statement on the caller's pool without beginning or committing a transaction; the
    // no-argument insert below supplies that around this call.
    dbpool.insert(strSQL);
  }

  /**
   * Self-contained insert: opens a pool, runs the pool form inside one transaction, and closes the
   * pool whether the insert succeeds or fails.
   */
  public void insert() throws Exception
  {
      DbPool dbpool = new DbPool();
      // Every self-opening method in this class uses this same data source name.
      dbpool.open("NXDADataSource");
      try
      {
          // The transaction must begin before the statement runs so that the rollback below can
          // undo it.
          dbpool.beginTransaction();//開始事务
          this.insert(dbpool);
          dbpool.commitTransaction();
          dbpool.close();
      }
      catch(Exception ex)
      {
          // Undoes the partial work before rethrowing, so a failed insert leaves no row behind and
          // the caller still receives the original exception.
          dbpool.rollbackTransaction();
          dbpool.close();

          throw ex;
      }
      finally{
          // The finally block closes the pool on every path out of the try.
          dbpool.close();
      }
      return;
  }

  /**
   * Deletes the rows matching all four key values, each compared for exact equality, so a wrong
   * KindCode or FCode matches nothing. A null argument is compared against the text null because
   * of escapeSql.
   */
  public void delete(DbPool dbpool, String t_InusreListCode, String t_EndorseNo, String t_KindCode, String t_FCode) throws Exception
  {
        String strSQL =" Delete From PlantingEndorChgDetail" +
                       " Where InusreListCode = " + "'"+ escapeSql(t_InusreListCode) +"'" +
                       " And EndorseNo = " + "'"+ escapeSql(t_EndorseNo) +"'" +
                       " And KindCode = " + "'"+ escapeSql(t_KindCode) +"'" +
                       " And FCode = " + "'"+ escapeSql(t_FCode) +"'";
        dbpool.delete(strSQL);
  }

  /**
   * Runs the pool form of delete in its own transaction, rolling back and rethrowing on failure,
   * then closing the pool.
   */
  public void delete(String t_InusreListCode, String t_EndorseNo, String t_KindCode, String t_FCode) throws Exception
  {
      DbPool dbpool = new DbPool();
      dbpool.open("NXDADataSource");
      try
      {
          dbpool.beginTransaction();
          this.delete(dbpool, t_InusreListCode, t_EndorseNo, t_KindCode, t_FCode);
          dbpool.commitTransaction();
          dbpool.close();
      }
      catch(Exception ex)
      {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex;
      }
      finally{
          dbpool.close();
      }
      return;
  }

  /**
   * Rewrites every column of the row whose key matches the current key fields. Because the WHERE
   * clause reads the same getters as the SET list, the key columns are set to the values they
   * already match. Changing a key field on this object before calling update therefore targets the
   * row with the new key, not the row it was loaded from, and if no row has that key the statement
   * matches nothing.
   */
  public void update(DbPool dbpool) throws Exception
  {
    String strSQL = " Update PlantingEndorChgDetail Set" +
                    " InusreListCode = " + "'"+ escapeSql(getInusreListCode()) +"'" + "," +
                    " EndorseNo = " + "'"+ escapeSql(getEndorseNo()) +"'" + "," +
                    " FCode = " + "'"+ escapeSql(getFCode()) +"'" + "," +
                    " KindCode = " + "'"+ escapeSql(getKindCode()) +"'" + "," +
                    " IndexCode = " + "'"+ escapeSql(getIndexCode()) +"'" + "," +
                    " Phone = " + "'"+ escapeSql(getPhone()) +"'" + "," +
                    " Bank = " + "'"+ escapeSql(getBank()) +"'" + "," +
                    " ZhiBuKa = " + "'"+ escapeSql(getZhiBuKa()) +"'" + "," +
                    " FName = " + "'"+ escapeSql(getFName()) +"'" + "," +
                    " FidCard = " + "'"+ escapeSql(getFidCard()) +"'" + "," +
                    " ClassCode = " + "'"+ escapeSql(getClassCode()) +"'" + "," +
                    " RiskCode = " + "'"+ escapeSql(getRiskCode()) +"'" + "," +
                    " FAreaCode = " + "'"+ escapeSql(getFAreaCode()) +"'" + "," +
                    " TaxArea = " + "'"+ getTaxArea() +"'" + "," +
                    " InsureArea = " + "'"+ getInsureArea() +"'" + "," +
                    " Amount = " + "'"+ getAmount() +"'" + "," +
                    " Rate = " + "'"+ getRate() +"'" + "," +
                    " ShortRateFlag = " + "'"+ escapeSql(getShortRateFlag()) +"'" + "," +
                    " ShortRate = " + "'"+ getShortRate() +"'" + "," +
                    " SumAmount = " + "'"+ getSumAmount() +"'" + "," +
                    " SumPremium = " + "'"+ getSumPremium() +"'" + "," +
                    " StartDate = " + "to_date('"+ escapeSql(getStartDate()) +"'" + "," + "'yyyy-mm-dd')" + "," +
                    " EndDate = " + "to_date('"+ escapeSql(getEndDate()) +"'" + "," + "'yyyy-mm-dd')" + "," +
                    " CalculateFlag = " + "'"+ escapeSql(getCalculateFlag()) +"'" + "," +
                    " OpCode = " + "'"+ escapeSql(getOpCode()) +"'" + "," +
                    " Validity = " + "'"+ escapeSql(getValidity()) +"'" + "," +
                    " Remark = " + "'"+ escapeSql(getRemark()) +"'" + "," +
                    " FPremium = " + "'"+ getFPremium() +"'" + "," +
                    " TeamName = " + "'"+ escapeSql(getTeamName()) +"'" + "," +
                    " CentralPremium = " + "'"+ getCentralPremium() +"'" + "," +
                    " ProvincePremium = " + "'"+ getProvincePremium() +"'" + "," +
                    " CityPremium = " + "'"+ getCityPremium() +"'" + "," +
                    " TownPremium = " + "'"+ getTownPremium() +"'" + "," +
                    " OtherPremium = " + "'"+ getOtherPremium() +"'" + "," +
                    " ChgInsureArea = " + "'"+ getChgInsureArea() +"'" + "," +
                    " ChgSumAmount = " + "'"+ getChgSumAmount() +"'" + "," +
                    " ChgSumPremium = " + "'"+ getChgSumPremium() +"'" + "," +
                    " FieldSource = " + "'"+ escapeSql(getFieldSource()) +"'" + "," +
                    " AtArea = " + "'"+ escapeSql(getAtArea()) +"'" + "," +
                    " LittleAreaName = " + "'"+ escapeSql(getLittleAreaName()) +"'" + "," +
                    " Warrant = " + "'"+ escapeSql(getWarrant()) +"'" + "," +
                    " WoodlandArea = " + "'"+ getWoodlandArea() +"'" + "," +
                    " Flag = " + "'"+ escapeSql(getFlag()) +"'" +
                    " Where InusreListCode = " + "'"+ escapeSql(getInusreListCode()) +"'" +
                    " And EndorseNo = " + "'"+ escapeSql(getEndorseNo()) +"'" +
                    " And KindCode = " + "'"+ escapeSql(getKindCode()) +"'" +
                    " And FCode = " + "'"+ escapeSql(getFCode()) +"'";
    // Like the pool form of insert, this runs with no transaction control of its own.
    dbpool.update(strSQL);
  }

  /**
   * Wraps the pool form of update in the same sequence as insert: open, begin, commit, or on
   * failure roll back and rethrow, then close.
   */
  public void update() throws Exception
  {
      DbPool dbpool=new DbPool();
      dbpool.open("NXDADataSource");
      try
      {
        dbpool.beginTransaction();
        this.update(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
      }
      catch(Exception ex)
      {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex;
      }
      finally{
          dbpool.close();
      }

      return;
  }

  /**
   * Loads the row matching the four key values into this object's fields and returns 0. When no
   * row matches, it returns 100 and leaves the fields unchanged. Only the first row of the result
   * is read.
   */
  public int getInfo(DbPool dbpool, String t_InusreListCode, String t_EndorseNo, String t_KindCode, String t_FCode) throws Exception
  {
      int intResult = 0;
        String strSQL = " Select * From PlantingEndorChgDetail" +
                        " Where InusreListCode = " + "'"+ escapeSql(t_InusreListCode) +"'" +
                        " And EndorseNo = " + "'"+ escapeSql(t_EndorseNo) +"'" +
                        " And KindCode = " + "'"+ escapeSql(t_KindCode) +"'" +
                        " And FCode = " + "'"+ escapeSql(t_FCode) +"'";
      // Columns are read by name, so the SELECT * must keep returning every column name used
      // below.
      ResultSet resultSet = dbpool.query(strSQL);
      if(resultSet.next()){
        setInusreListCode(resultSet.getString("inusreListCode"));
        setEndorseNo(resultSet.getString("endorseNo"));
        setFCode(resultSet.getString("fCode"));
        setKindCode(resultSet.getString("kindCode"));
        setIndexCode(resultSet.getString("indexCode"));
        setPhone(resultSet.getString("phone"));
        setBank(resultSet.getString("bank"));
        setZhiBuKa(resultSet.getString("zhiBuKa"));
        setFName(resultSet.getString("fName"));
        setFidCard(resultSet.getString("fidCard"));
        setClassCode(resultSet.getString("classCode"));
        setRiskCode(resultSet.getString("riskCode"));
        setFAreaCode(resultSet.getString("fAreaCode"));
        setTaxArea(resultSet.getBigDecimal("taxArea"));
        setInsureArea(resultSet.getBigDecimal("insureArea"));
        setAmount(resultSet.getBigDecimal("amount"));
        setRate(resultSet.getBigDecimal("rate"));
        setShortRateFlag(resultSet.getString("shortRateFlag"));
        setShortRate(resultSet.getBigDecimal("shortRate"));
        setSumAmount(resultSet.getBigDecimal("sumAmount"));
        setSumPremium(resultSet.getBigDecimal("sumPremium"));
        // getDate returns a java.sql.Date whose string form is yyyy-mm-dd, the same form insert
        // and update hand to to_date, so a loaded row can be written back as is. A NULL date
        // becomes the text null through the string concatenation.
        setStartDate((""+resultSet.getDate("startDate")));
        setEndDate((""+resultSet.getDate("endDate")));
        setCalculateFlag(resultSet.getString("calculateFlag"));
        setOpCode(resultSet.getString("opCode"));
        setValidity(resultSet.getString("validity"));
        setRemark(resultSet.getString("remark"));
        setFPremium(resultSet.getBigDecimal("FPremium"));
        setTeamName(resultSet.getString("TeamName"));
        setCentralPremium(resultSet.getBigDecimal("CentralPremium"));
        setProvincePremium(resultSet.getBigDecimal("ProvincePremium"));
        setCityPremium(resultSet.getBigDecimal("CityPremium"));
        setTownPremium(resultSet.getBigDecimal("TownPremium"));
        setOtherPremium(resultSet.getBigDecimal("OtherPremium"));
        setChgInsureArea(resultSet.getBigDecimal("ChgInsureArea"));
        setChgSumAmount(resultSet.getBigDecimal("ChgSumAmount"));
        setChgSumPremium(resultSet.getBigDecimal("ChgSumPremium"));
        setFieldSource(resultSet.getString("FieldSource"));
        setAtArea(resultSet.getString("AtArea"));
        setLittleAreaName(resultSet.getString("LittleAreaName"));
        setFlag(resultSet.getString("Flag"));
        setWarrant(resultSet.getString("Warrant"));
        // WoodlandArea is read as text and parsed only when it is neither null nor empty;
        // otherwise the field keeps whatever value this object already held. For example, a stored
        // 12.5 becomes new BigDecimal("12.5").
        if(resultSet.getString("WoodlandArea")!=null&&!(resultSet.getString("WoodlandArea")).equals("")){
            setWoodlandArea(new BigDecimal(resultSet.getString("WoodlandArea")));
        }
        intResult = 0;
      }
      else
      { // 没有找到相关数据
          // 100 signals that no row was found; database errors come back as exceptions instead of
          // a return code.
          intResult = 100;
      }
       resultSet.close();
       return intResult;
  }

  /**
   * Opens its own pool, runs the pool form of getInfo without beginning a transaction, and returns
   * its 0 or 100 result after closing the pool.
   */
  public int getInfo(String t_InusreListCode, String t_EndorseNo, String t_KindCode, String t_FCode) throws Exception
  {
      int intResult = 0;
      DbPool dbpool = new DbPool();
      String strDataSource = "NXDADataSource";
      dbpool.open(strDataSource);
      try
      {
          intResult = this.getInfo(dbpool, t_InusreListCode, t_EndorseNo, t_KindCode, t_FCode);
          dbpool.close();
      }
      catch(Exception ex) {
          dbpool.close();
          throw ex;
      }
      finally
      {
          dbpool.close();
      }
      return intResult;
  }

  public void open(String strSQL)
  {
  }

  public void fetch(int fetchRowNo)
  {
  }

  public void close()
  {
  }

  /**
   * Counts the rows matching WherePart, which is appended verbatim after WHERE, so the caller
   * supplies complete condition text such as FCode = 'x'. Returns 0 when the query yields no row.
   */
  public int getCount(DbPool dbpool, String WherePart) throws Exception
  {
  int intCount = 0;
      String strSQL =" SELECT COUNT(*) FROM PlantingEndorChgDetail WHERE "+ WherePart;
  ResultSet resultSet = dbpool.query(strSQL);
  if(resultSet.next())
       {
      intCount = resultSet.getInt(1);
      resultSet.close();
       }
  return intCount;
  }

  /**
   * Opens a pool around the pool form of getCount and closes it on every path before returning the
   * count.
   */
  public int getCount(String WherePart) throws Exception
  {
  int intCount = 0;
  DbPool dbpool = new DbPool();
  dbpool.open("NXDADataSource");
  try
  {
           intCount = getCount(dbpool,WherePart);
      dbpool.close();
  }
  catch(Exception ex)
  {
      dbpool.close();
      throw ex;
  }
     finally
     {
        dbpool.close();
     }
  return intCount;
  }

/**
 * Runs a complete SELECT on its own pool and returns the rows as schema objects. Only SQLException
 * and NamingException are caught and rethrown explicitly; the finally block closes the pool for
 * those and for any other failure.
 */
public java.util.Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException{
    //定义Vector
    java.util.Vector vector = new java.util.Vector();
    //定义DbPool
    DbPool dbpool=new DbPool();
    dbpool.open("NXDADataSource");
    try{
        //调用内部接口
        vector = findByConditions(dbpool, strSQL);
        dbpool.close();
    }
    catch(java.sql.SQLException ex){
        dbpool.close();
        throw ex;
    }
    catch(javax.naming.NamingException ex){
        dbpool.close();
        throw ex;
    }
    finally
    {
        dbpool.close();
    }
    //返回查找结果
    return vector;
}
/**
 * strSQL is a complete query executed as given, and it must return every column read below by
 * name, as a select * on PlantingEndorChgDetail does. Each row becomes a new
 * PlantingEndorChgDetailSchema rather than an object of this class, and an empty result gives an
 * empty Vector.
 */
public java.util.Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException{
    java.util.Vector vector = new java.util.Vector();
    PlantingEndorChgDetailSchema schema = null;
    ResultSet resultSet = dbpool.query(strSQL);
    while (resultSet.next()) {
        schema = new PlantingEndorChgDetailSchema();
        schema.setInusreListCode(resultSet.getString("inusreListCode"));
        schema.setEndorseNo(resultSet.getString("endorseNo"));
        schema.setFCode(resultSet.getString("fCode"));
        schema.setKindCode(resultSet.getString("kindCode"));
        schema.setIndexCode(resultSet.getString("indexCode"));
        schema.setPhone(resultSet.getString("phone"));
        schema.setBank(resultSet.getString("bank"));
        schema.setZhiBuKa(resultSet.getString("zhiBuKa"));
        schema.setFName(resultSet.getString("fName"));
        schema.setFidCard(resultSet.getString("fidCard"));
        schema.setClassCode(resultSet.getString("classCode"));
        schema.setRiskCode(resultSet.getString("riskCode"));
        schema.setFAreaCode(resultSet.getString("fAreaCode"));
        schema.setTaxArea(resultSet.getBigDecimal("taxArea"));
        schema.setInsureArea(resultSet.getBigDecimal("insureArea"));
        schema.setAmount(resultSet.getBigDecimal("amount"));
        schema.setRate(resultSet.getBigDecimal("rate"));
        schema.setShortRateFlag(resultSet.getString("shortRateFlag"));
        schema.setShortRate(resultSet.getBigDecimal("shortRate"));
        schema.setSumAmount(resultSet.getBigDecimal("sumAmount"));
        schema.setSumPremium(resultSet.getBigDecimal("sumPremium"));
        // Uses the same date-to-text conversion as getInfo, so a NULL date becomes the text null.
        schema.setStartDate((""+resultSet.getDate("startDate")));
        schema.setEndDate((""+resultSet.getDate("endDate")));
        schema.setCalculateFlag(resultSet.getString("calculateFlag"));
        schema.setOpCode(resultSet.getString("opCode"));
        schema.setValidity(resultSet.getString("validity"));
        schema.setRemark(resultSet.getString("remark"));
        schema.setFPremium(resultSet.getBigDecimal("FPremium"));
        schema.setTeamName(resultSet.getString("TeamName"));
        schema.setCentralPremium(resultSet.getBigDecimal("CentralPremium"));
        schema.setProvincePremium(resultSet.getBigDecimal("ProvincePremium"));
        schema.setCityPremium(resultSet.getBigDecimal("CityPremium"));
        schema.setTownPremium(resultSet.getBigDecimal("TownPremium"));
        schema.setOtherPremium(resultSet.getBigDecimal("OtherPremium"));
        schema.setChgInsureArea(resultSet.getBigDecimal("ChgInsureArea"));
        schema.setChgSumAmount(resultSet.getBigDecimal("ChgSumAmount"));
        schema.setChgSumPremium(resultSet.getBigDecimal("ChgSumPremium"));
        schema.setFieldSource(resultSet.getString("FieldSource"));
        schema.setAtArea(resultSet.getString("AtArea"));
        schema.setLittleAreaName(resultSet.getString("LittleAreaName"));
        schema.setFlag(resultSet.getString("Flag"));
        schema.setWarrant(resultSet.getString("Warrant"));
        // When WoodlandArea is null or empty, nothing is set, so the new schema keeps its own
        // initial value for that field.
        if(resultSet.getString("WoodlandArea")!=null&&!(resultSet.getString("WoodlandArea")).equals("")){
            schema.setWoodlandArea(new BigDecimal(resultSet.getString("WoodlandArea")));
        }
        vector.add(schema);
    }
    resultSet.close();//关闭结果集的连接
    return vector;
 }

  public static void main(String[] args)
  {
  }


}
