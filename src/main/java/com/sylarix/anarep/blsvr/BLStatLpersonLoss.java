/*
 * Holds a list of StatLpersonLossSchema rows in memory and moves them between the database and
 * callers. Rows enter in three ways: setArr adds them one by one; query replaces the whole list
 * with the StatLpersonLoss rows that match a caller's WHERE clause; createDBStatLpersonLoss
 * appends rows read from PrpLpersonLoss. save then inserts every held row through one
 * DBStatLpersonLoss, either on a caller's pool or in a transaction of its own. All methods share
 * the schemas vector, so getArr, getSize and save see whatever the last query or append left in
 * it.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatLpersonLoss;
import com.sylarix.anarep.schema.StatLpersonLossSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatLpersonLoss {
        /**
         * Rows held by this object, kept in query or insertion order; query swaps in a new vector,
         * while setArr and createDBStatLpersonLoss add to the current one.
         */
        private Vector schemas = new Vector();

    public BLStatLpersonLoss() {
    }

  public void initArr() throws Exception {
  // Drops every held row by swapping in a fresh vector; query calls this before loading, so its
  // result never mixes with earlier rows.
  schemas = new Vector();
  }

  //============================methods===============================
  /** Adds a row */
  public void setArr(StatLpersonLossSchema iStatLpersonLossSchema) throws Exception {
      try {
        // Appends at the end, so getArr(getSize() - 1) returns this row; null and duplicate rows
        // are accepted as they are.
        schemas.addElement(iStatLpersonLossSchema);
      }
      catch (Exception e) {
        throw e;
      }
  }

  /** Gets a row */
  public StatLpersonLossSchema getArr(int index) throws Exception {
    StatLpersonLossSchema statLpersonLossSchema = null;
    try {
      // elementAt throws for an index below zero or not below getSize(), and the cast fails for
      // anything that is not a StatLpersonLossSchema; the catch passes either exception on
      // unchanged.
      statLpersonLossSchema =(StatLpersonLossSchema)schemas.elementAt(index);
    }
    catch (Exception e) {
        throw e;
    }
    return statLpersonLossSchema;
  }
  /* Removes a row */
  public void remove(int index) throws Exception {
     try {
        // Later rows shift down by one, so a loop that removes while counting the index upward
        // skips the row after each removal.
        schemas.removeElementAt(index);
     }
    catch (Exception e) {
    throw e;
    }
  }

  public int getSize() throws Exception {
     return schemas.size();
  }


  /* Query with the configured limit */
    public void query(String iWherePart)
        throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT property: a missing property fails at trim, a
        // non-numeric one fails at parseInt, and a value of zero or below turns the limit check
        // off.
        query(iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

   /** Loads the matching rows from the database */
  public void query(String iWherePart,
                    int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    // getCount runs before anything is loaded, so an oversized result is refused up front. For
    // example, with a limit of 500 and 620 matching rows, UserException -98/-1003 is thrown and
    // the held rows stay as they were.
    DBStatLpersonLoss dbStatLpersonLoss = new DBStatLpersonLoss();
    //--Judge limit
    if(iLimitCount > 0 && dbStatLpersonLoss.getCount(iWherePart) > iLimitCount)
      throw new UserException(-98, -1003, "BLStatLpersonLoss.query");
    initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete condition; an
        // empty string leaves a bare WHERE.
        strSqlStatement = new StringBuilder(" SELECT * FROM StatLpersonLoss WHERE ").append(
                iWherePart).toString();

    // The vector returned by findByConditions replaces the one initArr just created.
    schemas = dbStatLpersonLoss.findByConditions(strSqlStatement);
  }

  /*
   * Query with the configured limit
   */
    public void query(DbPool dbpool, String iWherePart)
        throws UserException, Exception {
        // Same limit lookup as the pool-less query, with the same failure cases for a missing or
        // non-numeric property.
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /*
     * Loads the matching rows from the database
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
        UserException, Exception {
        String strSqlStatement = "";
        // The count check calls getCount without dbpool; only the load below uses the caller's
        // pool.
        DBStatLpersonLoss dbStatLpersonLoss = new DBStatLpersonLoss();
        // --Judge limit
        if (iLimitCount > 0 && dbStatLpersonLoss.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLStatLpersonLoss.query");
        }
        initArr();
        strSqlStatement = "";
        strSqlStatement = new StringBuilder( (" SELECT * FROM StatLpersonLoss WHERE ")).append(iWherePart)
                .toString();
        // Loads through the caller's pool instead of the pool-less findByConditions.
        schemas = dbStatLpersonLoss.findByConditions(dbpool, strSqlStatement);
    }

     /* Save */
  public void save(DbPool dbpool) throws Exception {
    // One DBStatLpersonLoss is reused for every row, with setSchema loading the next row before
    // each insert. The first insert that fails ends the loop with its exception, and the rows
    // already inserted are left to the caller's transaction handling. An empty list inserts
    // nothing.
    DBStatLpersonLoss dbStatLpersonLoss = new DBStatLpersonLoss();
    int i=0;
    for (i=0;i<schemas.size();i++)
    {
      dbStatLpersonLoss.setSchema((StatLpersonLossSchema)schemas.elementAt(i));
      dbStatLpersonLoss.insert(dbpool);
    }
  }
    /*
     * Save in its own transaction
     */
    public void save() throws Exception {
        // Opens a pool on the DDCCDATASOURCE data source so that every insert made by save(dbpool)
        // commits together or, on any exception, rolls back together; close runs in finally on
        // both paths.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * Appends, without clearing the list, one row per PrpLpersonLoss record with the given
     * compensation number, copying each column and stamping both exchange rates passed in. A null
     * or empty compensateNo reads the whole table. The rows are read through the caller's pool and
     * held here until save inserts them.
     */
    public void createDBStatLpersonLoss(DbPool prpDbPool, String compensateNo, String CNYExchRate, String USDExchRate)throws SQLException{
       String sqlStatement = "select CompensateNo, RiskCode, PolicyNo, SerialNo, PersonNo, PersonName, "
                    + "IdentifyNumber, Sex, Age, ItemKindNo, FamilyNo, FamilyName, "
                    + "KindCode, LiabCode, LiabName, JobCode, JobName, LiabDetailCode, "
                    + "LiabDetailName, ItemAddress, LossQuantity, Unit, UnitAmount, Currency, "
                    + "Amount, Currency1, ItemValue, Currency2, SumLoss, SumRest, "
                    + "IndemnityDutyRate, ClaimRate, Currency3, DeductibleRate, Deductible, Currency4, "
                    + "SumRealPay, Flag, DutyDeductibleRate, InjuryGrade, InjuryScopeDesc, "
                    + "InhospDate, OutHospDate, Hospital, HospitalDays, "
                    + "RejectReason, DriverDeductibleRate from PrpLpersonLoss ";
        if (compensateNo != null && !compensateNo.equals("")) {
            // Single quotes are doubled so that a quote inside the number stays inside the SQL
            // literal; for example, A'1 becomes 'A''1'.
            sqlStatement += " where CompensateNo = '"+compensateNo.replace("'", "''")+"' ";
        }
        // Logs a timestamped message and then the exact statement before running it.
        FILELOG.println("["+AnaDateTime.getCurrentDateTime()+"]\t\u5f00\u59cb\u6267\u884c\u63d0\u53d6\u4eba\u5458\u8d54\u4ed8\u4fe1\u606f\u7684SQL!");
        FILELOG.println(sqlStatement);
        // execute the SQL and get the ResultSet
        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
        while (resultSet.next())
        {
            StatLpersonLossSchema statLpersonLossSchema = new StatLpersonLossSchema();
            statLpersonLossSchema.setCompensateNo(resultSet.getString("compensateNo"));
            statLpersonLossSchema.setRiskCode(resultSet.getString("riskCode"));
            statLpersonLossSchema.setPolicyNo(resultSet.getString("policyNo"));
            statLpersonLossSchema.setSerialNo(resultSet.getString("serialNo"));
            statLpersonLossSchema.setPersonNo(resultSet.getString("personNo"));
            statLpersonLossSchema.setPersonName(resultSet.getString("personName"));
            statLpersonLossSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            statLpersonLossSchema.setSex(resultSet.getString("sex"));
            statLpersonLossSchema.setAge(resultSet.getString("age"));
            statLpersonLossSchema.setItemKindNo(resultSet.getString("itemKindNo"));
            statLpersonLossSchema.setFamilyNo(resultSet.getString("familyNo"));
            statLpersonLossSchema.setFamilyName(resultSet.getString("familyName"));
            statLpersonLossSchema.setKindCode(resultSet.getString("kindCode"));
            statLpersonLossSchema.setLiabCode(resultSet.getString("liabCode"));
            statLpersonLossSchema.setLiabName(resultSet.getString("liabName"));
            statLpersonLossSchema.setJobCode(resultSet.getString("jobCode"));
            statLpersonLossSchema.setJobName(resultSet.getString("jobName"));
            statLpersonLossSchema.setLiabDetailCode(resultSet.getString("liabDetailCode"));
            statLpersonLossSchema.setLiabDetailName(resultSet.getString("liabDetailName"));
            statLpersonLossSchema.setItemAddress(resultSet.getString("itemAddress"));
            statLpersonLossSchema.setLossQuantity(resultSet.getString("lossQuantity"));
            statLpersonLossSchema.setUnit(resultSet.getString("unit"));
            statLpersonLossSchema.setUnitAmount(resultSet.getString("unitAmount"));
            statLpersonLossSchema.setCurrency(resultSet.getString("currency"));
            statLpersonLossSchema.setAmount(resultSet.getString("amount"));
            statLpersonLossSchema.setCurrency1(resultSet.getString("currency1"));
            statLpersonLossSchema.setItemValue(resultSet.getString("itemValue"));
            statLpersonLossSchema.setCurrency2(resultSet.getString("currency2"));
            statLpersonLossSchema.setSumLoss(resultSet.getString("sumLoss"));
            statLpersonLossSchema.setSumRest(resultSet.getString("sumRest"));
            statLpersonLossSchema.setIndemnityDutyRate(resultSet.getString("indemnityDutyRate"));
            statLpersonLossSchema.setClaimRate(resultSet.getString("claimRate"));
            statLpersonLossSchema.setCurrency3(resultSet.getString("currency3"));
            statLpersonLossSchema.setDeductibleRate(resultSet.getString("deductibleRate"));
            statLpersonLossSchema.setDeductible(resultSet.getString("deductible"));
            statLpersonLossSchema.setCurrency4(resultSet.getString("currency4"));
            statLpersonLossSchema.setSumRealPay(resultSet.getString("sumRealPay"));
            statLpersonLossSchema.setFlag(resultSet.getString("flag"));
            statLpersonLossSchema.setDutyDeductibleRate(resultSet.getString("dutyDeductibleRate"));
            statLpersonLossSchema.setInjuryGrade(resultSet.getString("injuryGrade"));
            statLpersonLossSchema.setInjuryScopeDesc(resultSet.getString("injuryScopeDesc"));
            // getDate returns null for a null column, and null + "" gives the text "null", so a
            // missing date is stored as that four-letter string; a date that is set becomes
            // yyyy-mm-dd.
            statLpersonLossSchema.setInhospDate(resultSet.getDate("inhospDate")+"");
            statLpersonLossSchema.setOutHospDate(resultSet.getDate("outHospDate")+"");
            statLpersonLossSchema.setHospital(resultSet.getString("hospital"));
            statLpersonLossSchema.setHospitalDays(resultSet.getString("hospitalDays"));
            statLpersonLossSchema.setRejectReason(resultSet.getString("rejectReason"));
            statLpersonLossSchema.setDriverDeductibleRate(resultSet.getString("driverDeductibleRate"));
            // The same two rates go on every row read in this call.
            statLpersonLossSchema.setCNYExchRate(CNYExchRate);
            statLpersonLossSchema.setUSDExchRate(USDExchRate);
            
            schemas.add(statLpersonLossSchema);
        }
        // Nothing is rolled back here, so rows added before an SQLException from next or a getter
        // stay in schemas.
        resultSet.close();
    }

}
