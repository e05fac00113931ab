/*
 * Maps rows of the PrpCitemCarExt table to and from the schema fields this class inherits, with
 * PolicyNo as the row key. Each operation comes in two forms. One takes the caller's DbPool and
 * runs on it without committing. The other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, wraps writes in a transaction that commits on success and rolls back on
 * an exception, then closes the pool. insert and update bind this object's getters as
 * prepared-statement parameters in column order, getInfo loads one row into this object, and
 * findByConditions and findByPolicyNo return a Vector of new schema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

 public class DBPrpCitemCarExt extends PrpCitemCarExtSchema
 {

  public DBPrpCitemCarExt()
  {
  }


  /**
   * Writes this object's current field values as one new row on the caller's pool and commits
   * nothing, so the caller owns the transaction. Parameters are bound by a running index, so the
   * setter order below must match the column list exactly: 19 columns, 19 placeholders.
   */
  public void insert(DbPool dbpool) throws Exception
  {
    String strSQL=" Insert Into PrpCitemCarExt("
      +" PolicyNo, RiskCode, ItemNo, LastDamagedA, LastDamagedB, ThisDamagedA, "
	  +" ThisDamagedB, CarGoodsType, NoClaimFavorType, LastDamagedTimes, "
	  +" ThisDamagedTimes, DamagedFactorGrade, Flag, CarKindFlag, "
	  +" ImmediateValidFlag, StartDate, EndDate,ClaimAdjustValue,LoyaltyAdjustValue )"
      +" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
     // Prepared-statement parameters are numbered from 1. Each setter uses index and then
     // increments it, so after the last setter it reaches 20.
     int index=1;
     dbpool.prepareStatement(strSQL);
     dbpool.setString(index++,this.getPolicyNo());
     dbpool.setString(index++,this.getRiskCode());
     dbpool.setLong(index++,this.getItemNo());
     dbpool.setLong(index++,this.getLastDamagedA());
     dbpool.setDouble(index++,this.getLastDamagedB());
     dbpool.setDouble(index++,this.getThisDamagedA());
     dbpool.setDouble(index++,this.getThisDamagedB());
     dbpool.setString(index++,this.getCarGoodsType());
     dbpool.setString(index++,this.getNoClaimFavorType());
     dbpool.setLong(index++,this.getLastDamagedTimes());
     dbpool.setLong(index++,this.getThisDamagedTimes());
     dbpool.setLong(index++,this.getDamagedFactorGrade());
     dbpool.setInt(index++,this.getFlag());
     dbpool.setString(index++,this.getCarKindFlag());
     dbpool.setString(index++,this.getImmediateValidFlag());
     dbpool.setDateTime(index++,this.getStartDate());
     dbpool.setDateTime(index++,this.getEndDate());
     dbpool.setDouble(index++,this.getClaimAdjustValue());
     dbpool.setDouble(index++,this.getLoyaltyAdjustValue());
     dbpool.executePreparedUpdate();
     // The statement is closed here rather than by the caller, so each call leaves the pool with
     // no prepared statement open.
     dbpool.closePreparedStatement();
  }
  /**
   * The pool is opened before the try block, so a failure in open propagates without a rollback or
   * close being attempted.
   */
  public void insert() throws Exception
  {
    String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
    DbPool dbpool=new DbPool();
    dbpool.open(strDataSource);
    try
    {
       dbpool.beginTransaction();
       insert(dbpool);
       dbpool.commitTransaction();
       dbpool.close();
    }
    catch(Exception ex)
    {
       // Rolling back before the rethrow undoes the insert. The caller then receives the original
       // exception unchanged.
       dbpool.rollbackTransaction();
       dbpool.close();
       throw ex;
     }
     finally
     {
       // This finally block closes the pool again on every path out of the try, after the close
       // already done in the try or catch.
       dbpool.close();
     }
 }
  /**
   * Deletes every row whose PolicyNo matches, so all items under that policy are removed in one
   * statement. The policy number is bound as a parameter rather than spliced into the SQL text.
   */
  public void delete(DbPool dbpool,String iPolicyNo) throws Exception
  {
    String strSQL=" Delete From PrpCitemCarExt Where PolicyNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1,iPolicyNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
 /**
  * Transactional wrapper around delete(DbPool, String), with the same open, commit, rollback and
  * close sequence as insert().
  */
 public void delete(String iPolicyNo) throws Exception
 {
    String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
    DbPool dbpool=new DbPool();
    dbpool.open(strDataSource);
    try
    {
       dbpool.beginTransaction();
       delete(dbpool,iPolicyNo);
       dbpool.commitTransaction();
       dbpool.close();
    }
    catch(Exception ex)
    {
       dbpool.rollbackTransaction();
       dbpool.close();
       throw ex;
     }
     finally
     {
       dbpool.close();
     }
 }
  /**
   * Rewrites all 19 columns of the rows whose PolicyNo equals this object's PolicyNo. Only
   * PolicyNo is in the WHERE clause, so every row under that policy receives these same values.
   * PolicyNo is set to the value it was matched on.
   */
  public void update(DbPool dbpool) throws Exception
  {
    String strSQL=" Update PrpCitemCarExt Set "
       +" PolicyNo = ?, RiskCode = ?, ItemNo = ?, LastDamagedA = ?, LastDamagedB = ?, ThisDamagedA = ?, "
	   +" ThisDamagedB = ?, CarGoodsType = ?, NoClaimFavorType = ?, LastDamagedTimes = ?, ThisDamagedTimes = ?, "
	   +" DamagedFactorGrade = ?, Flag = ?, CarKindFlag = ?, ImmediateValidFlag = ?, StartDate = ?, "
	   +" EndDate = ?, ClaimAdjustValue = ?, LoyaltyAdjustValue = ? Where PolicyNo = ?";
    int index=1;
    dbpool.prepareStatement(strSQL);
    dbpool.setString(index++,this.getPolicyNo());
    dbpool.setString(index++,this.getRiskCode());
    dbpool.setLong(index++,this.getItemNo());
    dbpool.setLong(index++,this.getLastDamagedA());
    dbpool.setDouble(index++,this.getLastDamagedB());
    dbpool.setDouble(index++,this.getThisDamagedA());
    dbpool.setDouble(index++,this.getThisDamagedB());
    dbpool.setString(index++,this.getCarGoodsType());
    dbpool.setString(index++,this.getNoClaimFavorType());
    dbpool.setLong(index++,this.getLastDamagedTimes());
    dbpool.setLong(index++,this.getThisDamagedTimes());
    dbpool.setLong(index++,this.getDamagedFactorGrade());
    dbpool.setInt(index++,this.getFlag());
    dbpool.setString(index++,this.getCarKindFlag());
    dbpool.setString(index++,this.getImmediateValidFlag());
    dbpool.setDateTime(index++,this.getStartDate());
    dbpool.setDateTime(index++,this.getEndDate());
    dbpool.setDouble(index++,this.getClaimAdjustValue());
    dbpool.setDouble(index++,this.getLoyaltyAdjustValue());
    // The 20th parameter is the WHERE key, taken again from getPolicyNo().
    dbpool.setString(index++,this.getPolicyNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
 }
  /**
   * Transactional wrapper around update(DbPool), following the same pattern as insert().
   */
  public void update() throws Exception
  {
    String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
    DbPool dbpool=new DbPool();
    dbpool.open(strDataSource);
    try
    {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
   }
   catch(Exception ex)
   {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }
    finally
    {
      dbpool.close();
    }
 }
 /**
  * Copies the first row the query returns for the policy into this object and returns 0. If no row
  * matches it returns 100 and leaves every field as it was.
  */
 public int getInfo(DbPool dbpool,String iPolicyNo) throws Exception
 {
    int intResult=0;
    // The policy number is placed in the SQL text as a quoted literal, not bound as a parameter,
    // so escapeLiteral doubles its quotes first. A null argument is appended as the text "null",
    // which gives PolicyNo = 'null'.
    String strSQL=new StringBuilder(" Select * From PrpCitemCarExt Where PolicyNo = ").append("'").append(escapeLiteral(iPolicyNo)).append("'").toString();
    ResultSet rs=dbpool.query(strSQL);
    if(rs.next())
    {
      this.setPolicyNo(rs.getString("policyNo"));
      this.setRiskCode(rs.getString("riskCode"));
      // Numeric columns are read with getString, so the schema setters receive their text form.
      this.setItemNo(rs.getString("itemNo"));
      this.setLastDamagedA(rs.getString("lastDamagedA"));
      this.setLastDamagedB(rs.getString("lastDamagedB"));
      this.setThisDamagedA(rs.getString("thisDamagedA"));
      this.setThisDamagedB(rs.getString("thisDamagedB"));
      this.setCarGoodsType(rs.getString("carGoodsType"));
      this.setNoClaimFavorType(rs.getString("noClaimFavorType"));
      this.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
      this.setThisDamagedTimes(rs.getString("thisDamagedTimes"));
      this.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
      this.setFlag(rs.getString("flag"));
      this.setCarKindFlag(rs.getString("carKindFlag"));
      this.setImmediateValidFlag(rs.getString("ImmediateValidFlag"));
      // Each timestamp passes through ChgData.nullToString and is appended to an empty
      // StringBuilder, so the setter always receives a String.
      this.setStartDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("StartDate"))).toString());
      this.setEndDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("EndDate"))).toString());
      this.setClaimAdjustValue(rs.getString("ClaimAdjustValue"));
      this.setLoyaltyAdjustValue(rs.getString("LoyaltyAdjustValue"));
      intResult=0;
    }
    else
       intResult=100;
    rs.close();
    return intResult;
  }
  /**
   * Doubles every single quote so the value stays inside one SQL string literal. For example, A1'2
   * becomes A1''2. A null input returns null.
   */
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
  /**
   * Read-only wrapper around getInfo(DbPool, String) on its own pool, with no transaction. It
   * passes back the same 0 or 100 code.
   */
  public int getInfo(String iPolicyNo) throws Exception
  {
    int intResult=0;
    DbPool dbpool=new DbPool();
    String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
      intResult=getInfo(dbpool,iPolicyNo);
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
        return intResult;
   }




  public void open(String strSQL)
  {
  }

  public void fetch(int n)
  {
  }

  public void close()
  {
  }

  /**
   * Appends strWhere as it stands after WHERE, so it must be valid SQL text without the keyword.
   * The built statement is passed to SqlUtils.getWherePartForGetCount, and the string that comes
   * back is the one that runs. For example, strWhere PolicyNo = 'P1' gives SELECT COUNT(*) FROM
   * PrpCitemCarExt WHERE PolicyNo = 'P1' before that step. If no row comes back, the count stays
   * 0.
   */
  public int getCount(DbPool dbpool,String strWhere) throws Exception
  {
    int intCount=0;
    String strSQL=new StringBuilder(" SELECT COUNT(*) FROM PrpCitemCarExt WHERE ").append(strWhere).toString();
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs=dbpool.query(strSQL);
    if(rs.next())
    {
      intCount=rs.getInt(1);
      rs.close();
    }
    return intCount;
  }

  /**
   * Wrapper that counts on its own pool with no transaction and returns the count from
   * getCount(DbPool, String).
   */
  public int getCount(String strWhere) throws Exception
  {
    int intCount=0;
    DbPool dbpool=new DbPool();
    String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
       intCount=getCount(dbpool,strWhere);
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
    * Runs a complete caller-written SELECT on a fresh pool. SQLException and NamingException are
    * caught and rethrown by name, and any other exception still passes through the finally close.
    */
   public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
   {
    //从数据库中表PrpCitemCarExt中取数据
     Vector vData=new Vector();
     DbPool dbpool=new DbPool();
     String strDataSource=SysConfig.getProperty("DDCCDATASOURCE");
     dbpool.open(strDataSource);
     try
     {
     vData=findByConditions(dbpool,strSQL);
     dbpool.close();
   }
   catch(SQLException ex)
   {
      dbpool.close();
      throw ex;
   }
   catch(NamingException ex )
   {
      dbpool.close();
      throw ex;
      }
   finally
      {
        dbpool.close();
      }
     return vData;
   }

    /**
     * Runs strSQL exactly as given and builds one new PrpCitemCarExtSchema per row, keeping result
     * order. An empty result gives an empty Vector. Every column named below is read by name, so
     * the query must return all of them.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
    {
      Vector vData=new Vector();
      PrpCitemCarExtSchema prpCitemCarExtSchema1=null;
      ResultSet rs=dbpool.query(strSQL);
      while(rs.next())
      {
         prpCitemCarExtSchema1=new PrpCitemCarExtSchema();
         prpCitemCarExtSchema1.setPolicyNo(rs.getString("policyNo"));
         prpCitemCarExtSchema1.setRiskCode(rs.getString("riskCode"));
         prpCitemCarExtSchema1.setItemNo(rs.getString("itemNo"));
         prpCitemCarExtSchema1.setLastDamagedA(rs.getString("lastDamagedA"));
         prpCitemCarExtSchema1.setLastDamagedB(rs.getString("lastDamagedB"));
         prpCitemCarExtSchema1.setThisDamagedA(rs.getString("thisDamagedA"));
         prpCitemCarExtSchema1.setThisDamagedB(rs.getString("thisDamagedB"));
         prpCitemCarExtSchema1.setCarGoodsType(rs.getString("carGoodsType"));
         prpCitemCarExtSchema1.setNoClaimFavorType(rs.getString("noClaimFavorType"));
         prpCitemCarExtSchema1.setLastDamagedTimes(rs.getString("lastDamagedTimes"));
         prpCitemCarExtSchema1.setThisDamagedTimes(rs.getString("thisDamagedTimes"));
         prpCitemCarExtSchema1.setDamagedFactorGrade(rs.getString("damagedFactorGrade"));
         prpCitemCarExtSchema1.setFlag(rs.getString("flag"));
         prpCitemCarExtSchema1.setCarKindFlag(rs.getString("carKindFlag"));
         prpCitemCarExtSchema1.setImmediateValidFlag(rs.getString("ImmediateValidFlag"));
         prpCitemCarExtSchema1.setStartDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("StartDate"))).toString());
         prpCitemCarExtSchema1.setEndDate(new StringBuilder().append(ChgData.nullToString(rs.getTimestamp("EndDate"))).toString());
         prpCitemCarExtSchema1.setClaimAdjustValue(rs.getString("ClaimAdjustValue"));
         prpCitemCarExtSchema1.setLoyaltyAdjustValue(rs.getString("LoyaltyAdjustValue"));
         vData.add(prpCitemCarExtSchema1);
      }
      rs.close();
      return vData;
   }
public static void main(String[] args)
{
  }

	/**
	 * Binds the policy number as a parameter, so no quote escaping is needed. Each row becomes a
	 * new schema object holding the columns read below, which include floatingType and
	 * useTypeSource, so the table must carry those columns.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
		Vector vector = new Vector();
		com.sylarix.prpall.schema.PrpCitemCarExtSchema dpImpl = null;
		String strSQL = " Select * From PrpCitemCarExt Where PolicyNo = ?";

		dbpool.prepareStatement(strSQL); //准备 preparedstatement
		dbpool.setString(1, iPolicyNo);

		ResultSet resultSet = dbpool.executePreparedQuery(); //执行查询语句
		while (resultSet.next()) {
			dpImpl = new com.sylarix.prpall.schema.PrpCitemCarExtSchema();
			dpImpl.setPolicyNo(resultSet.getString("policyNo"));
			dpImpl.setRiskCode(resultSet.getString("riskCode"));
			dpImpl.setItemNo(resultSet.getString("itemNo"));
			dpImpl.setLastDamagedA(resultSet.getString("lastDamagedA"));
			dpImpl.setLastDamagedB(resultSet.getString("lastDamagedB"));
			dpImpl.setThisDamagedA(resultSet.getString("thisDamagedA"));
			dpImpl.setThisDamagedB(resultSet.getString("thisDamagedB"));
			dpImpl.setCarGoodsType(resultSet.getString("carGoodsType"));
			dpImpl.setNoClaimFavorType(resultSet.getString("noClaimFavorType"));
			dpImpl.setLastDamagedTimes(resultSet.getString("lastDamagedTimes"));
			dpImpl.setThisDamagedTimes(resultSet.getString("thisDamagedTimes"));
			dpImpl.setDamagedFactorGrade(resultSet.getString("damagedFactorGrade"));
			dpImpl.setFlag(resultSet.getString("flag"));
			dpImpl.setFloatingType(resultSet.getString("floatingType"));
			dpImpl.setUseTypeSource(resultSet.getString("useTypeSource"));
			vector.add(dpImpl);
		}
		resultSet.close(); //关闭游标
		// The result set is closed first and then the prepared statement, leaving nothing open on
		// the caller's pool.
		dbpool.closePreparedStatement();
		return vector;
	}
}
