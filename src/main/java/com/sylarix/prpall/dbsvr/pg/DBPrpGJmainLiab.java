/*
 * Maps rows of the PrpGJmainLiab table, keyed by endorseNo, to and from the fields inherited from
 * the schema class. Each operation comes in two forms. One takes a DbPool the caller has opened
 * and leaves the connection and transaction to that caller. The other opens its own DbPool on the
 * data source named by the DDCCDATASOURCE property, wraps writes in a transaction, and closes the
 * pool. Writes bind the current field values as statement parameters; getInfo and findByConditions
 * copy columns back into fields, turning dates and rates into strings.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainLiabSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJmainLiab extends PrpGJmainLiabSchema
{
  /**
   * 增加一条记录。
   * @return void
   * @param DbPool dbpool
   * @exception Exception   其它异常。
   */
  public void insert(DbPool dbpool) throws Exception
  {
    // Thirty-one columns and thirty-one placeholders; the setter calls below bind them strictly by
    // position, so adding, removing or reordering a column here needs the same change in the
    // binding sequence, or values land in the wrong columns.
    String strSQL=" Insert Into PrpGJmainLiab( "+
                  "EndorseNo, PolicyNo, RiskCode, CertificateNo, CertificateDate, "+
                  "CertificateDepart, PracticeDate, BusinessCode, BusinessDetail, BusinessSite, "+
                  "InsureArea, SaleArea, OfficeType, OfficeGrade, BkWardStartDate, "+
                  "BkWardEndDate, StaffCount, PreTurnOver, NowTurnOver, ElectricPower, "+
                  "Remark, RiskKind, Flag, BusinessSource, "+
                  "PersonLimitRate, MedicalLimitRate, "+
                  "ReduceRate, GoveRate, ReneRate, LimitedStaffCount,TransportAreaCode) "+
                  "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    //定义一个计数器以决定参数的位置。
    int i=1;

    //预编译SQL语句。
    dbpool.prepareStatement(strSQL);

    //在insert语句中的所有值都需要指派。缺省时应为相应的类型给定它们缺省值。
    dbpool.setString(i++,getEndorseNo());
    dbpool.setString(i++,getPolicyNo());
    dbpool.setString(i++,getRiskCode());
    dbpool.setString(i++,getCertificateNo());
    // Date fields go through setDateTime, counts through setLong, and amounts and rates through
    // setDouble, each binding following the kind of its column.
    dbpool.setDateTime(i++,getCertificateDate());
    dbpool.setString(i++,getCertificateDepart());
    dbpool.setDateTime(i++,getPracticeDate());
    dbpool.setString(i++,getBusinessCode());
    dbpool.setString(i++,getBusinessDetail());
    dbpool.setString(i++,getBusinessSite());
    dbpool.setString(i++,getInsureArea());
    dbpool.setString(i++,getSaleArea());
    dbpool.setString(i++,getOfficeType());
    dbpool.setString(i++,getOfficeGrade());
    dbpool.setDateTime(i++,getBkWardStartDate());
    dbpool.setDateTime(i++,getBkWardEndDate());
    dbpool.setLong(i++,getStaffCount());
    dbpool.setDouble(i++,getPreTurnOver());
    dbpool.setDouble(i++,getNowTurnOver());
    dbpool.setDouble(i++,getElectricPower());
    dbpool.setString(i++,getRemark());
    // RiskKind is bound twenty-second here, matching its place near the end of the insert column
    // list, whereas update binds it fourth; the two orders are independent and each must follow
    // its own SQL text.
    dbpool.setString(i++,getRiskKind());
    dbpool.setString(i++,getFlag());
    dbpool.setString(i++,getBusinessSource());
    dbpool.setDouble(i++,getPersonLimitRate());
    dbpool.setDouble(i++,getMedicalLimitRate());
    dbpool.setDouble(i++,getReduceRate());
    dbpool.setDouble(i++,getGoveRate());
    dbpool.setDouble(i++,getReneRate());
    // LimitedStaffCount comes after the five rates in insert but before them in update.
    dbpool.setLong(i++,getLimitedStaffCount());
    dbpool.setString(i++,getTransportAreaCode());

    //产生动态SQL语句执行引擎来执行SQL语句，而不返回结果集。
    dbpool.executePreparedUpdate();

    //当动态执行SQL引擎使用完了以后，可以调用此函数。
    dbpool.closePreparedStatement();
  }

  /**
   * 增加一条记录。
   * @return void
   * @exception Exception   其它异常。
   */
  public void insert() throws Exception
  {
    // A fresh pool on the configured data source means this insert commits on its own and cannot
    // join a caller's transaction; insert(DbPool) is the form to use when combining it with other
    // writes.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e_exp)
    {
      // A failure in begin, insert or commit rolls the transaction back before the same exception
      // is rethrown to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e_exp;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 删除一条记录。
   * @return void
   * @param DbPool dbpool
   * @param String endorseNo
   * @exception Exception   其它异常。
   */
  public void delete(DbPool dbpool,String endorseNo) throws Exception
  {
    // Removes every row whose endorseNo equals the argument; the affected row count is not
    // checked, so a key with no matching row simply deletes nothing.
    String strSQL=" Delete From PrpGJmainLiab Where "+
                  "endorseNo = ?";

    dbpool.prepareStatement(strSQL);
    dbpool.setString(1,endorseNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * 删除一条记录。
   * @return void
   * @param String endorseNo
   * @exception Exception   其它异常。
   */
  public void delete(String endorseNo) throws Exception
  {
    // Same open, begin, commit or rollback pattern as insert(), so the delete is committed by
    // itself.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      delete(dbpool,endorseNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e_exp)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e_exp;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 更新一条记录。
   * @return void
   * @param DbPool dbpool
   * @exception Exception   其它异常。
   */
  public void update(DbPool dbpool) throws Exception
  {
    // endorseNo is both assigned and used as the key, and both placeholders take getEndorseNo(),
    // so the row changed is the one whose key equals the current field; for a field value of E1
    // the statement becomes set endorseNo = E1 where endorseNo = E1, leaving the key as it was.
    String strSQL=" Update PrpGJmainLiab Set "+
                  "endorseNo = ?,"+
                  " policyNo = ?,"+
                  " riskCode = ?,"+
                  " riskKind = ?,"+
                  " certificateNo = ?,"+
                  " certificateDate = ?,"+
                  " certificateDepart = ?,"+
                  " practiceDate = ?,"+
                  " businessCode = ?,"+
                  " businessDetail = ?,"+
                  " businessSite = ?,"+
                  " insureArea = ?,"+
                  " saleArea = ?,"+
                  " officeType = ?,"+
                  " officeGrade = ?,"+
                  " bkWardStartDate = ?,"+
                  " bkWardEndDate = ?,"+
                  " staffCount = ?,"+
                  " preTurnOver = ?,"+
                  " nowTurnOver = ?,"+
                  " electricPower = ?,"+
                  " remark = ?,"+
                  " flag = ?,"+
                  " businessSource = ?,"+
                  " limitedStaffCount = ?,"+
    	          " PersonLimitRate = ?,"+
    	          " MedicalLimitRate = ?,"+
                  " ReduceRate = ?,"+
                  " GoveRate = ?,"+
                  " ReneRate = ?,"+
                  " TransportAreaCode = ?"+
                  " Where endorseNo = ?";

    int i=1;

    dbpool.prepareStatement(strSQL);

    // Thirty-two bindings: thirty-one for the SET list in its own column order, then the key for
    // WHERE at position 32.
    dbpool.setString(i++,getEndorseNo());
    dbpool.setString(i++,getPolicyNo());
    dbpool.setString(i++,getRiskCode());
    dbpool.setString(i++,getRiskKind());
    dbpool.setString(i++,getCertificateNo());
    dbpool.setDateTime(i++,getCertificateDate());
    dbpool.setString(i++,getCertificateDepart());
    dbpool.setDateTime(i++,getPracticeDate());
    dbpool.setString(i++,getBusinessCode());
    dbpool.setString(i++,getBusinessDetail());
    dbpool.setString(i++,getBusinessSite());
    dbpool.setString(i++,getInsureArea());
    dbpool.setString(i++,getSaleArea());
    dbpool.setString(i++,getOfficeType());
    dbpool.setString(i++,getOfficeGrade());
    dbpool.setDateTime(i++,getBkWardStartDate());
    dbpool.setDateTime(i++,getBkWardEndDate());
    dbpool.setLong(i++,getStaffCount());
    dbpool.setDouble(i++,getPreTurnOver());
    dbpool.setDouble(i++,getNowTurnOver());
    dbpool.setDouble(i++,getElectricPower());
    dbpool.setString(i++,getRemark());
    dbpool.setString(i++,getFlag());
    dbpool.setString(i++,getBusinessSource());
    dbpool.setLong(i++,getLimitedStaffCount());
    dbpool.setDouble(i++,getPersonLimitRate());
    dbpool.setDouble(i++,getMedicalLimitRate());
    dbpool.setDouble(i++,getReduceRate());
    dbpool.setDouble(i++,getGoveRate());
    dbpool.setDouble(i++,getReneRate());
    dbpool.setString(i++,getTransportAreaCode());
    // Binds the WHERE key; it must stay last because its placeholder is the final one in the
    // statement.
    dbpool.setString(i++,getEndorseNo());

    dbpool.executePreparedUpdate();

    dbpool.closePreparedStatement();
  }

  /**
   * 更新一条记录。
   * @return void
   * @exception Exception   其它异常。
   */
  public void update() throws Exception
  {
    // Opens, commits or rolls back exactly as insert() does, so the update cannot share a caller's
    // transaction.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch(Exception e_exp)
    {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e_exp;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 读取一条记录。
   * @return int
   *	正常时，返回0；否则返回100。其意义如下
   *	0	表示运行成功。
   *	100	表示无此记录。
   * @param DbPool dbpool
   * @param String endorseNo
   * @exception Exception   其它异常。
   */
  public int getInfo(DbPool dbpool,String endorseNo) throws Exception
  {
    int intResult = 0; //缺省为成功。

    // The key is embedded as a quoted literal instead of a placeholder, so escapeLiteral doubles
    // any single quote; a key of A'B appears in the SQL text as 'A''B'.
    String strSQL=" Select * From PrpGJmainLiab Where "+
                  "endorseNo = "+"'"+escapeLiteral(endorseNo)+"'";

    ResultSet resultSet=dbpool.query(strSQL);

    // Only the first row is read; when no row matches, the fields keep whatever values they held
    // before, and only the return code of 100 tells the caller nothing was loaded.
    if(resultSet.next())
    {
      setEndorseNo(resultSet.getString("endorseNo"));
      setPolicyNo(resultSet.getString("policyNo"));
      setRiskCode(resultSet.getString("riskCode"));
      setRiskKind(resultSet.getString("riskKind"));
      setCertificateNo(resultSet.getString("certificateNo"));
      // Adding an empty string turns the java.sql.Date into its yyyy-mm-dd text, and a SQL NULL
      // date into the string null.
      setCertificateDate(resultSet.getDate("certificateDate")+"");
      setCertificateDepart(resultSet.getString("certificateDepart"));
      setPracticeDate(resultSet.getDate("practiceDate")+"");
      setBusinessCode(resultSet.getString("businessCode"));
      setBusinessDetail(resultSet.getString("businessDetail"));
      setBusinessSite(resultSet.getString("businessSite"));
      setInsureArea(resultSet.getString("insureArea"));
      setSaleArea(resultSet.getString("saleArea"));
      setOfficeType(resultSet.getString("officeType"));
      setOfficeGrade(resultSet.getString("officeGrade"));
      setBkWardStartDate(resultSet.getDate("bkWardStartDate")+"");
      setBkWardEndDate(resultSet.getDate("bkWardEndDate")+"");
      // Counts and amounts are read back as the column's string form, unlike the rates below,
      // which go through getDouble.
      setStaffCount(resultSet.getString("staffCount"));
      setPreTurnOver(resultSet.getString("preTurnOver"));
      setNowTurnOver(resultSet.getString("nowTurnOver"));
      setElectricPower(resultSet.getString("electricPower"));
      setRemark(resultSet.getString("remark"));
      setFlag(resultSet.getString("flag"));
      setBusinessSource(resultSet.getString("businessSource"));
      setLimitedStaffCount(resultSet.getString("limitedStaffCount"));
      // getDouble returns 0 for a SQL NULL, so a missing rate becomes 0.0 rather than null; a
      // stored 0.15 becomes 0.15.
      setPersonLimitRate(resultSet.getDouble("PersonLimitRate")+"");
      setMedicalLimitRate(resultSet.getDouble("MedicalLimitRate")+"");
      setReduceRate(resultSet.getDouble("ReduceRate")+"");
      setGoveRate(resultSet.getDouble("GoveRate")+"");
      setReneRate(resultSet.getDouble("ReneRate")+"");
      setTransportAreaCode(resultSet.getString("TransportAreaCode"));
      intResult = 0;
    }
    else
    {
      intResult = 100;
    }
    resultSet.close();

    return intResult;
  }

  /**
   * 读取一条记录。
   * @return int
   *	正常时，返回0；否则返回100。其意义如下
   *	0	表示运行成功。
   *	100	表示无此记录。
   * @param String endorseNo
   * @exception Exception   其它异常。
   */
  public int getInfo(String endorseNo) throws Exception
  {
    int intResult = 0; //缺省为成功。

    DbPool dbpool = new DbPool();
    // A read needs no transaction, so this form only opens the pool, runs the pooled getInfo and
    // closes the pool on both success and failure.
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult = getInfo(dbpool,endorseNo);
      dbpool.close();
    }
    catch(Exception e_exp)
    {
      dbpool.close();
      throw e_exp;
    }
    finally
    {
      dbpool.close();
    }
    return intResult;
  }

  /**
   * Returns the value with each single quote doubled, the standard SQL way to put a quote inside a
   * quoted literal; a null argument becomes the four-character text null through String.valueOf,
   * so getInfo(null) searches for that text rather than for a SQL NULL.
   */
  private static String escapeLiteral(String value)
  {
    String text = String.valueOf(value);
    // The input length is only a starting capacity; each doubled quote grows the buffer past it.
    StringBuffer buffer = new StringBuffer(text.length());
    for(int j=0;j<text.length();j++)
    {
      char c = text.charAt(j);
      if(c=='\'')
      {
        buffer.append('\'');
      }
      buffer.append(c);
    }
    return buffer.toString();
  }

  /**
   * 空方法。
   * @return void
   * @param String strSQL SQL 语句
   */
  public void open(String strSQL)   
  { 
  }

  /**
   * 空方法。
   * @return void
   * @param int intCount
   */
  public void fetch(int intCount)
  {
  }

  /**
   * 空方法。
   * @return void
   */
  public void close()
  {
  }

  /**
   * 得到结果集中数据的大小。
   * @return int
   * @param DbPool dbpool
   * @param String strWhere
   * @exception Exception
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception
  {
    int intCount = 0;

    // strWhere is appended verbatim after WHERE, so it must be a complete condition with any
    // literals already quoted and escaped by the caller; passing 1=1 counts every row.
    String strSQL = " SELECT COUNT(*) FROM PrpGJmainLiab WHERE "+strWhere;

    ResultSet resultSet = dbpool.query(strSQL);

    // COUNT(*) returns one row even when nothing matches, so the count comes from its first column
    // and a match-free condition yields 0.
    if(resultSet.next())
    {
      intCount = resultSet.getInt(1);
      resultSet.close();
    }

    return intCount;
  }

  /**
   * 得到结果集中数据的大小。
   * @return int
   * @param String strWhere
   * @exception Exception
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount = 0;

    // Like getInfo(String), this opens its own pool without a transaction because only a read is
    // done.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      intCount = getCount(dbpool,strWhere);
      dbpool.close();
    }
    catch(Exception e_exp)
    {
      dbpool.close();
      throw e_exp;
    }
    finally
    {
      dbpool.close();
    }

    return intCount;
  }

  /**
   * 给定条件查询出所有记录。
   * @return Vector
   * @param String strSQL SQL 语句
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
  {
    // This empty Vector is replaced by the one the pooled overload builds, so it is returned only
    // if that call does not complete.
    Vector vector = new Vector();

    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      vector = findByConditions(dbpool,strSQL);
      dbpool.close();
    }
    catch(SQLException sqlexp)
    {
      // Only SQLException and NamingException are caught explicitly; any other exception from the
      // query still passes through finally, which closes the pool.
      dbpool.close();
      throw sqlexp;
    }
    catch(NamingException namingexp)
    {
      dbpool.close();
      throw namingexp;
    }
    finally
    {
      dbpool.close();
    }

    return vector;
  }

  /**
   * 给定条件查询出所有记录。
   * @return Vector
   * @param DbPool dbpool
   * @param String strSQL SQL 语句
   */
  public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
  {
    Vector vector = new Vector();

    PrpGJmainLiabSchema prpGJmainLiabSchema = null;

    // strSQL runs as a whole statement, not as a condition as in getCount, and its result must
    // include every column read below by label, since JDBC getters raise SQLException for a label
    // the result set lacks.
    ResultSet resultSet=dbpool.query(strSQL);

    while(resultSet.next())
    {
      // Each row becomes a new plain schema object rather than a DBPrpGJmainLiab, so the elements
      // carry data only; they are added in the order the result set yields them, and a query with
      // no rows returns an empty Vector.
      prpGJmainLiabSchema = new PrpGJmainLiabSchema();
      prpGJmainLiabSchema.setEndorseNo(resultSet.getString("endorseNo"));
      prpGJmainLiabSchema.setPolicyNo(resultSet.getString("policyNo"));
      prpGJmainLiabSchema.setRiskCode(resultSet.getString("riskCode"));
      prpGJmainLiabSchema.setRiskKind(resultSet.getString("riskKind"));
      prpGJmainLiabSchema.setCertificateNo(resultSet.getString("certificateNo"));
      prpGJmainLiabSchema.setCertificateDate(resultSet.getDate("certificateDate")+"");
      prpGJmainLiabSchema.setCertificateDepart(resultSet.getString("certificateDepart"));
      prpGJmainLiabSchema.setPracticeDate(resultSet.getDate("practiceDate")+"");
      prpGJmainLiabSchema.setBusinessCode(resultSet.getString("businessCode"));
      prpGJmainLiabSchema.setBusinessDetail(resultSet.getString("businessDetail"));
      prpGJmainLiabSchema.setBusinessSite(resultSet.getString("businessSite"));
      prpGJmainLiabSchema.setInsureArea(resultSet.getString("insureArea"));
      prpGJmainLiabSchema.setSaleArea(resultSet.getString("saleArea"));
      prpGJmainLiabSchema.setOfficeType(resultSet.getString("officeType"));
      prpGJmainLiabSchema.setOfficeGrade(resultSet.getString("officeGrade"));
      prpGJmainLiabSchema.setBkWardStartDate(resultSet.getDate("bkWardStartDate")+"");
      prpGJmainLiabSchema.setBkWardEndDate(resultSet.getDate("bkWardEndDate")+"");
      prpGJmainLiabSchema.setStaffCount(resultSet.getString("staffCount"));
      prpGJmainLiabSchema.setPreTurnOver(resultSet.getString("preTurnOver"));
      prpGJmainLiabSchema.setNowTurnOver(resultSet.getString("nowTurnOver"));
      prpGJmainLiabSchema.setElectricPower(resultSet.getString("electricPower"));
      prpGJmainLiabSchema.setRemark(resultSet.getString("remark"));
      prpGJmainLiabSchema.setFlag(resultSet.getString("flag"));
      prpGJmainLiabSchema.setBusinessSource(resultSet.getString("businessSource"));
      prpGJmainLiabSchema.setLimitedStaffCount(resultSet.getString("limitedStaffCount"));
      // Rates convert as in getInfo: a SQL NULL becomes 0.0 and a stored value becomes its
      // double's string form.
      prpGJmainLiabSchema.setPersonLimitRate(resultSet.getDouble("PersonLimitRate")+"");
      prpGJmainLiabSchema.setMedicalLimitRate(resultSet.getDouble("MedicalLimitRate")+"");
      prpGJmainLiabSchema.setReduceRate(resultSet.getDouble("ReduceRate") + "");
      prpGJmainLiabSchema.setGoveRate(resultSet.getDouble("GoveRate") + "");
      prpGJmainLiabSchema.setReneRate(resultSet.getDouble("ReneRate") + "");
      prpGJmainLiabSchema.setTransportAreaCode(resultSet.getString("TransportAreaCode"));

      vector.add(prpGJmainLiabSchema);
    }

    // The result set is closed only after every row has been copied, because the schema objects
    // hold copies of the values and need no open cursor.
    resultSet.close();

    return vector;
  }

  /**
   * 测试程序入口。
   * @return void
   * @param String[] args
   */
  public static void main(String[] args)
  {
  }
}
