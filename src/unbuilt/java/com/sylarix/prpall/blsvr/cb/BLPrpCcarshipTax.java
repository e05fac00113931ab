/*
 * Keeps an in-memory list of PrpCcarshipTax schema rows that can be loaded with a SELECT built
 * from a caller-supplied WHERE clause, written back as one insert per row, or deleted by policy
 * number. Each overload without a DbPool opens a pool from the DDCCDATASOURCE setting, runs the
 * matching DbPool overload and closes the pool. save and cancel also wrap that call in a
 * transaction, while the DbPool overloads leave commit and rollback to the caller. query replaces
 * the whole list, and setArr, getArr, remove and search edit it by position. PEvaluateC and
 * Evaluate build a new PrpCcarshipTax schema by copying fields from a PrpPcarshipTax or
 * PrpTcarshipTax schema, without adding it to the list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTax;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.log4j.Logger;

public class BLPrpCcarshipTax
{
    /**
     * Working set shared by every list method and by save; it holds raw Objects, so readers cast
     * each element back to PrpCcarshipTaxSchema, and query swaps in a whole new Vector rather than
     * appending.
     */
    private Vector  schemas = new Vector();

    /**
     * Drops all held rows by allocating a fresh Vector; query calls this only after its row-count
     * check passes, so a rejected query leaves the earlier rows in place.
     */
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    /**
     * Appends at the end, so the new row's index is getSize() minus one; duplicates are kept, and
     * save will insert each copy.
     */
    public void setArr(PrpCcarshipTaxSchema iPrpCcarshipTaxSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpCcarshipTaxSchema);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * Valid indexes run from 0 to getSize() minus one; Vector.get throws
     * ArrayIndexOutOfBoundsException outside that range, and the catch only rethrows it.
     */
    public PrpCcarshipTaxSchema getArr(int index) throws Exception
    {
        PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
        try
        {
            prpCcarshipTaxSchema = (PrpCcarshipTaxSchema)schemas.get(index);
        }
        catch(Exception e)
        {
            throw e;
        }
        return prpCcarshipTaxSchema;
    }

    /**
     * Later rows shift down by one, so any index obtained earlier from search for a row after this
     * one now points one place too far.
     */
    public void remove(int index) throws Exception
    {
        try
        {
            schemas.remove(index);
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * QUERY_LIMIT_COUNT is trimmed and parsed as an int, so a non-numeric setting throws
     * NumberFormatException before any database access.
     */
    public void query(String iWherePart) throws UserException,Exception
    {
        query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * The where part is appended verbatim after WHERE, so the caller must pass a complete
     * predicate with any literals already quoted and escaped.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
        // A positive limit caps the match count: with a limit of 500, 501 matches throw
        // UserException -98/-1003 and 500 matches load; a limit of 0 or less skips the count
        // entirely.
        if(iLimitCount>0 && dbPrpCcarshipTax.getCount(iWherePart)>iLimitCount)
        {
            throw new UserException(-98,-1003, "BLPrpCcarshipTax.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCcarshipTax WHERE ").append(iWherePart) .toString();
        // The returned collection replaces the list outright, so rows added with setArr before the
        // query are lost.
        schemas = dbPrpCcarshipTax.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Same limit rule and list replacement as the pool-less overload, but the SELECT runs on the
     * caller's pool and so sees that pool's uncommitted work.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement = "";
        DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
        if(iLimitCount>0 && dbPrpCcarshipTax.getCount(iWherePart)>iLimitCount)
        {
            throw new UserException(-98,-1003, "BLPrpCcarshipTax.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCcarshipTax WHERE ").append(iWherePart) .toString();
        schemas = dbPrpCcarshipTax.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Reuses one DBPrpCcarshipTax object, loading each row into it with setSchema and then
     * inserting, in list order. An empty list issues no statements. If an insert fails, the rows
     * inserted before it remain in the caller's transaction until the caller rolls back.
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
        int i = 0;
        for (i = 0; i <schemas.size(); i++)
        {
            dbPrpCcarshipTax.setSchema( (PrpCcarshipTaxSchema) schemas.get(i));
            dbPrpCcarshipTax.insert(dbpool);
        }
    }

    /**
     * Commits only if every insert succeeds; any exception rolls back all of them and is rethrown,
     * and the pool is closed in every case.
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * Removes every PolicyNo match in one statement, with quotes doubled: a policy number AB'1
     * becomes PolicyNo= 'AB''1'. Nothing is committed here.
     */
    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
    {
        String strSqlStatement = "";
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCcarshipTax WHERE PolicyNo= '").append(escapeSqlLiteral(iPolicyNo)) .append("'") .toString();
        dbpool.delete(strSqlStatement);
    }
    /**
     * Runs the delete in its own transaction, rolling back and rethrowing on failure and closing
     * the pool afterwards.
     */
    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * Reads without a transaction, since only a SELECT runs on the pool it opens.
     */
    public void getData(String iPolicyNo) throws Exception
    {
        // The pool is closed whether or not the query succeeds; this overload opens and owns it.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, iPolicyNo);
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * Passes a limit of 0, so the QUERY_LIMIT_COUNT check never applies and every row for the
     * policy is loaded, whatever the count.
     */
    public void getData(DbPool dbpool,String iPolicyNo) throws Exception
    {
        String strWherePart = "";
        strWherePart = new StringBuilder("PolicyNo= '").append(escapeSqlLiteral(iPolicyNo)) .append("'") .toString();
        query(dbpool, strWherePart, 0);
    }
    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSqlLiteral(String value)
    {
        // String.valueOf turns a null argument into the text null, so a null policy number becomes
        // the literal 'null' rather than an exception.
        return String.valueOf(value).replace("'", "''");
    }
  public static void main(String[] args)
  {
  }
  /**
   * Linear scan that trims the stored serial number but not the argument, so a stored "1 " matches
   * "1" but an argument of " 1" matches nothing. The loop does not stop at a hit, so the last
   * matching index wins: with serials "1", "2", "1", searching "1" returns 2.
   */
  public int search(String iSerialNo) throws Exception
  {
    int icurr = 0;
    int iFindFlag = 0;
    for (int i = 0; i < schemas.size(); i++)
    {
      if (getArr(i).getSerialNo().trim().equals(iSerialNo))
      {
        icurr = i;
        iFindFlag = 1;
      }
    }
    // The flag separates a miss from a hit at index 0, since icurr starts at 0 and would otherwise
    // look like a match on the first row.
    if (iFindFlag == 0)
    {
      icurr = -1;
    }
    return icurr;
  }
  /**
   * Replaces an existing position only and never appends; an index outside 0 to size minus one
   * makes Vector.set throw, which is logged to the dubang logger and rethrown.
   */
  public void setArr(int icurr, PrpCcarshipTaxSchema iprpCcarshipTaxSchema) throws
      Exception
  {
    try
    {
      schemas.set(icurr, iprpCcarshipTaxSchema);
    }
    catch (Exception e)
    {
       Logger log = Logger.getLogger("dubang");
        log.error("",e);
      throw e;
    }
  }
  /**
   * Copies the policy number from the source along with the other fields. RelifReason and the
   * DeductionDueType-to-FuelType group are not copied and keep whatever a new PrpCcarshipTaxSchema
   * starts with. The result is not stored, so call setArr to keep it.
   */
  public PrpCcarshipTaxSchema PEvaluateC(PrpPcarshipTaxSchema
        iprpPcarshipTaxSchema) throws Exception
  {
    PrpCcarshipTaxSchema prpCcarshipSchema = new PrpCcarshipTaxSchema();
    prpCcarshipSchema.setPolicyNo(iprpPcarshipTaxSchema.getPolicyNo());
    prpCcarshipSchema.setSerialNo(iprpPcarshipTaxSchema.getSerialNo());
    prpCcarshipSchema.setRiskCode(iprpPcarshipTaxSchema.getRiskCode());
    prpCcarshipSchema.setAreaCode(iprpPcarshipTaxSchema.getAreaCode());
    prpCcarshipSchema.setLicenseNo(iprpPcarshipTaxSchema.getLicenseNo());
    prpCcarshipSchema.setLicenseType(iprpPcarshipTaxSchema.getLicenseType());
    prpCcarshipSchema.setCarKindCode(iprpPcarshipTaxSchema.getCarKindCode());
    prpCcarshipSchema.setTaxItemCode(iprpPcarshipTaxSchema.getTaxItemCode());
    prpCcarshipSchema.setTaxItemName(iprpPcarshipTaxSchema.getTaxItemName());
    prpCcarshipSchema.setTaxItemDetailCode(iprpPcarshipTaxSchema.
        getTaxItemDetailCode());
    prpCcarshipSchema.setTaxItemDetailName(iprpPcarshipTaxSchema.
        getTaxItemDetailName());
    prpCcarshipSchema.setBaseTaxation(iprpPcarshipTaxSchema.getBaseTaxation());
    prpCcarshipSchema.setTaxpayerCode(iprpPcarshipTaxSchema.getTaxpayerCode());
    prpCcarshipSchema.setTaxpayerName(iprpPcarshipTaxSchema.getTaxpayerName());
    prpCcarshipSchema.setIdentifyNumber(iprpPcarshipTaxSchema.getIdentifyNumber());
    prpCcarshipSchema.setTaxpayerIdentifier(iprpPcarshipTaxSchema.
                                            getTaxpayerIdentifier());
    prpCcarshipSchema.setTaxRelifFlag(iprpPcarshipTaxSchema.getTaxRelifFlag());
    prpCcarshipSchema.setFreeRate(iprpPcarshipTaxSchema.getFreeRate());
    prpCcarshipSchema.setFreeRateText(iprpPcarshipTaxSchema.getFreeRateText());
    prpCcarshipSchema.setTaxComCode(iprpPcarshipTaxSchema.getTaxComCode());
    prpCcarshipSchema.setTaxComName(iprpPcarshipTaxSchema.getTaxComName());
    prpCcarshipSchema.setPaidFreeCertificate(iprpPcarshipTaxSchema.getPaidFreeCertificate());
    prpCcarshipSchema.setTaxUnit(iprpPcarshipTaxSchema.getTaxUnit());
    prpCcarshipSchema.setTaxUnitText(iprpPcarshipTaxSchema.getTaxUnitText());
    prpCcarshipSchema.setCompleteKerbMass(iprpPcarshipTaxSchema.getCompleteKerbMass());
    prpCcarshipSchema.setCalculateMode(iprpPcarshipTaxSchema.getCalculateMode());
    prpCcarshipSchema.setCalculateFlag(iprpPcarshipTaxSchema.getCalculateFlag());
    prpCcarshipSchema.setPayLastYear(iprpPcarshipTaxSchema.getPayLastYear());
    prpCcarshipSchema.setHisPolicyEndDate(iprpPcarshipTaxSchema.getHisPolicyEndDate());
    prpCcarshipSchema.setTaxDue(iprpPcarshipTaxSchema.getTaxDue());
    prpCcarshipSchema.setTaxActual(iprpPcarshipTaxSchema.getTaxActual());
    prpCcarshipSchema.setTaxRelief(iprpPcarshipTaxSchema.getTaxRelief());
    prpCcarshipSchema.setPayStartDate(iprpPcarshipTaxSchema.getPayStartDate());
    prpCcarshipSchema.setPayEndDate(iprpPcarshipTaxSchema.getPayEndDate());
    prpCcarshipSchema.setPreviousPay(iprpPcarshipTaxSchema.getPreviousPay());
    prpCcarshipSchema.setLateFee(iprpPcarshipTaxSchema.getLateFee());
    prpCcarshipSchema.setLateFeeStartDate(iprpPcarshipTaxSchema.getLateFeeStartDate());
    prpCcarshipSchema.setLateFeeEndDate(iprpPcarshipTaxSchema.getLateFeeEndDate());
    prpCcarshipSchema.setSumPayTax(iprpPcarshipTaxSchema.getSumPayTax());
    prpCcarshipSchema.setLeviedDate(iprpPcarshipTaxSchema.getLeviedDate());
    prpCcarshipSchema.setPayTaxTimes(iprpPcarshipTaxSchema.getPayTaxTimes());
    prpCcarshipSchema.setFinalFlag(iprpPcarshipTaxSchema.getFinalFlag());
    prpCcarshipSchema.setExtendChar1(iprpPcarshipTaxSchema.getExtendChar1());
    prpCcarshipSchema.setExtendChar2(iprpPcarshipTaxSchema.getExtendChar2());
    prpCcarshipSchema.setExtendNum1(iprpPcarshipTaxSchema.getExtendNum1());
    prpCcarshipSchema.setExtendNum2(iprpPcarshipTaxSchema.getExtendNum2());
    prpCcarshipSchema.setExtendDate1(iprpPcarshipTaxSchema.getExtendDate1());
    prpCcarshipSchema.setExtendDate2(iprpPcarshipTaxSchema.getExtendDate2());
    prpCcarshipSchema.setFlag(iprpPcarshipTaxSchema.getFlag());
    prpCcarshipSchema.setCompleteKerbMass(iprpPcarshipTaxSchema.getCompleteKerbMass());
    prpCcarshipSchema.setCompleteExHaustScale(iprpPcarshipTaxSchema.getCompleteExHaustScale());
    prpCcarshipSchema.setCompleteSeatCount(iprpPcarshipTaxSchema.getCompleteSeatCount());
    prpCcarshipSchema.setFuelUse(iprpPcarshipTaxSchema.getFuelUse());
    prpCcarshipSchema.setBGrade(iprpPcarshipTaxSchema.getBGrade());
    prpCcarshipSchema.setBShape(iprpPcarshipTaxSchema.getBShape());

    return prpCcarshipSchema;
  }
  /**
   * Takes the policy number from strPolicyNo instead of the source row, which lets a row from
   * PrpTcarshipTax be tied to a given policy; the other fields are copied one for one from the
   * source.
   */
  public PrpCcarshipTaxSchema Evaluate(PrpTcarshipTaxSchema
        iprpTcarshipTaxSchema, String strPolicyNo) throws Exception
  {
    PrpCcarshipTaxSchema prpCcarshipSchema = new PrpCcarshipTaxSchema();
    prpCcarshipSchema.setPolicyNo(strPolicyNo);
    prpCcarshipSchema.setSerialNo(iprpTcarshipTaxSchema.getSerialNo());
    prpCcarshipSchema.setRiskCode(iprpTcarshipTaxSchema.getRiskCode());
    prpCcarshipSchema.setAreaCode(iprpTcarshipTaxSchema.getAreaCode());
    prpCcarshipSchema.setLicenseNo(iprpTcarshipTaxSchema.getLicenseNo());
    prpCcarshipSchema.setLicenseType(iprpTcarshipTaxSchema.getLicenseType());
    prpCcarshipSchema.setCarKindCode(iprpTcarshipTaxSchema.getCarKindCode());
    prpCcarshipSchema.setTaxItemCode(iprpTcarshipTaxSchema.getTaxItemCode());
    prpCcarshipSchema.setTaxItemName(iprpTcarshipTaxSchema.getTaxItemName());
    prpCcarshipSchema.setTaxItemDetailCode(iprpTcarshipTaxSchema.getTaxItemDetailCode());
    prpCcarshipSchema.setTaxItemDetailName(iprpTcarshipTaxSchema.getTaxItemDetailName());
    prpCcarshipSchema.setBaseTaxation(iprpTcarshipTaxSchema.getBaseTaxation());
    prpCcarshipSchema.setTaxpayerCode(iprpTcarshipTaxSchema.getTaxpayerCode());
    prpCcarshipSchema.setTaxpayerName(iprpTcarshipTaxSchema.getTaxpayerName());
    prpCcarshipSchema.setIdentifyNumber(iprpTcarshipTaxSchema.getIdentifyNumber());
    prpCcarshipSchema.setTaxpayerIdentifier(iprpTcarshipTaxSchema.getTaxpayerIdentifier());
    prpCcarshipSchema.setTaxRelifFlag(iprpTcarshipTaxSchema.getTaxRelifFlag());
    prpCcarshipSchema.setRelifReason(iprpTcarshipTaxSchema.getRelifReason());
    prpCcarshipSchema.setFreeRate(iprpTcarshipTaxSchema.getFreeRate());
    prpCcarshipSchema.setFreeRateText(iprpTcarshipTaxSchema.getFreeRateText());
    prpCcarshipSchema.setTaxComCode(iprpTcarshipTaxSchema.getTaxComCode());
    prpCcarshipSchema.setTaxComName(iprpTcarshipTaxSchema.getTaxComName());
    prpCcarshipSchema.setPaidFreeCertificate(iprpTcarshipTaxSchema.getPaidFreeCertificate());
    prpCcarshipSchema.setTaxUnit(iprpTcarshipTaxSchema.getTaxUnit());
    prpCcarshipSchema.setTaxUnitText(iprpTcarshipTaxSchema.getTaxUnitText());
    prpCcarshipSchema.setCompleteKerbMass(iprpTcarshipTaxSchema.getCompleteKerbMass());
    prpCcarshipSchema.setCalculateMode(iprpTcarshipTaxSchema.getCalculateMode());
    prpCcarshipSchema.setCalculateFlag(iprpTcarshipTaxSchema.getCalculateFlag());
    prpCcarshipSchema.setPayLastYear(iprpTcarshipTaxSchema.getPayLastYear());
    prpCcarshipSchema.setHisPolicyEndDate(iprpTcarshipTaxSchema.getHisPolicyEndDate());
    prpCcarshipSchema.setTaxDue(iprpTcarshipTaxSchema.getTaxDue());
    prpCcarshipSchema.setTaxActual(iprpTcarshipTaxSchema.getTaxActual());
    prpCcarshipSchema.setTaxRelief(iprpTcarshipTaxSchema.getTaxRelief());
    prpCcarshipSchema.setPayStartDate(iprpTcarshipTaxSchema.getPayStartDate());
    prpCcarshipSchema.setPayEndDate(iprpTcarshipTaxSchema.getPayEndDate());
    prpCcarshipSchema.setPreviousPay(iprpTcarshipTaxSchema.getPreviousPay());
    prpCcarshipSchema.setLateFee(iprpTcarshipTaxSchema.getLateFee());
    prpCcarshipSchema.setLateFeeStartDate(iprpTcarshipTaxSchema.getLateFeeStartDate());
    prpCcarshipSchema.setLateFeeEndDate(iprpTcarshipTaxSchema.getLateFeeEndDate());
    prpCcarshipSchema.setSumPayTax(iprpTcarshipTaxSchema.getSumPayTax());
    prpCcarshipSchema.setLeviedDate(iprpTcarshipTaxSchema.getLeviedDate());
    prpCcarshipSchema.setPayTaxTimes(iprpTcarshipTaxSchema.getPayTaxTimes());
    prpCcarshipSchema.setFinalFlag(iprpTcarshipTaxSchema.getFinalFlag());
    prpCcarshipSchema.setExtendChar1(iprpTcarshipTaxSchema.getExtendChar1());
    prpCcarshipSchema.setExtendChar2(iprpTcarshipTaxSchema.getExtendChar2());
    prpCcarshipSchema.setExtendNum1(iprpTcarshipTaxSchema.getExtendNum1());
    prpCcarshipSchema.setExtendNum2(iprpTcarshipTaxSchema.getExtendNum2());
    prpCcarshipSchema.setExtendDate1(iprpTcarshipTaxSchema.getExtendDate1());
    prpCcarshipSchema.setExtendDate2(iprpTcarshipTaxSchema.getExtendDate2());
    prpCcarshipSchema.setFlag(iprpTcarshipTaxSchema.getFlag());

    // This group, from DeductionDueType through FuelType, is copied only here and has no
    // counterpart in PEvaluateC.
    prpCcarshipSchema.setDeductionDueType(iprpTcarshipTaxSchema.getDeductionDueType());
    prpCcarshipSchema.setExceedDate(iprpTcarshipTaxSchema.getExceedDate());
    prpCcarshipSchema.setTaxAmount_Flag(iprpTcarshipTaxSchema.getTaxAmount_Flag());
    prpCcarshipSchema.setOverDueYear(iprpTcarshipTaxSchema.getOverDueYear());
    prpCcarshipSchema.setTotalAmount(iprpTcarshipTaxSchema.getTotalAmount());
    prpCcarshipSchema.setAnnualTaxAmount(iprpTcarshipTaxSchema.getAnnualTaxAmount());
    prpCcarshipSchema.setAnnualTaxDue(iprpTcarshipTaxSchema.getAnnualTaxDue());
    prpCcarshipSchema.setExceedDaysCount(iprpTcarshipTaxSchema.getExceedDaysCount());
    prpCcarshipSchema.setUnitRate(iprpTcarshipTaxSchema.getUnitRate());
    prpCcarshipSchema.setSumTaxDefault(iprpTcarshipTaxSchema.getSumTaxDefault());
    prpCcarshipSchema.setVehicleStyle(iprpTcarshipTaxSchema.getVehicleStyle());
    prpCcarshipSchema.setFuelType(iprpTcarshipTaxSchema.getFuelType());

    prpCcarshipSchema.setCompleteKerbMass(iprpTcarshipTaxSchema.getCompleteKerbMass());
    prpCcarshipSchema.setCompleteExHaustScale(iprpTcarshipTaxSchema.getCompleteExHaustScale());
    prpCcarshipSchema.setCompleteSeatCount(iprpTcarshipTaxSchema.getCompleteSeatCount());
    prpCcarshipSchema.setFuelUse(iprpTcarshipTaxSchema.getFuelUse());
    prpCcarshipSchema.setBGrade(iprpTcarshipTaxSchema.getBGrade());
    prpCcarshipSchema.setBShape(iprpTcarshipTaxSchema.getBShape());

    return prpCcarshipSchema;
  }
}
