/*
 * Saves, changes, deletes and reads rows of the PrpRcarShipTax table for the fields of the schema
 * this class extends, by building SQL text from the inherited getters and running it through a
 * DbPool. Each operation comes in two forms: one takes a caller's DbPool and only issues the
 * statement, the other opens its own DbPool on the data source named under the DDCCDATASOURCE key,
 * wraps writes in a transaction and closes the pool. Rows are keyed by ReNewalNo and SerialNo:
 * insert writes them, update and delete match on them, and getInfo loads the matching row into
 * this object's own fields. findByConditions runs a caller's whole statement and returns a Vector
 * of new schema objects, while getCount appends a caller's condition to a COUNT query. Every value
 * goes into the SQL as a quoted literal after its single quotes are doubled.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRcarShipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The object is itself the record: the SQL builders read its values through inherited getters, and
 * getInfo fills it through inherited setters.
 */
public class DBPrpRcarShipTax extends PrpRcarShipTaxSchema {
    /**
     * 将值转换为SQL字符串常量内容（单引号加倍）
     * @param value
     * @return String
     */
    private static String literal(Object value)
    {
        // Doubling each single quote stops a value from ending its quoted literal early: the text
        // a'b becomes a''b, which the database stores as a'b again. String.valueOf turns a null
        // into the four-letter text "null", so a null field is written as that string and not as
        // SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 插入数据
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // Column names and values are two parallel lists in the same order, so a column added to
        // one must go in at the same position in the other, or every later value shifts into the
        // wrong column. All values, numeric and date fields included, are sent as quoted string
        // literals, which leaves any type conversion to the database.
        String strSQL=" Insert Into PrpRcarShipTax( "
            +"ReNewalNo, "
            +"SerialNo, "
            +"RiskCode, "
            +"AreaCode, "
            +"ComCode, "
            +"LicenseNo, "
            +"LicenseType, "
            +"CarKindCode, "
            +"CarKindJG, "
            +"TaxItemCode, "
            +"TaxItemName, "
            +"TaxItemDetailCode, "
            +"TaxItemDetailName, "
            +"BaseTaxAtion, "
            +"TaxPayerCode, "
            +"TaxPayerName, "
            +"IdentifyNumber, "
            +"TaxPayerIdentifier, "
            +"TaxRelifFlag, "
            +"ReLifReason, "
            +"FreeRate, "
            +"FreeRateText, "
            +"TaxComCode, "
            +"TaxComName, "
            +"RegisterArea, "
            +"PaidFreeCertificate, "
            +"TaxUnit, "
            +"TaxUnitText, "
            +"AllMass, "
            +"CompleteKerbmass, "
            +"CalculateMode, "
            +"FunType, "
            +"PayLastYear, "
            +"HispolicyEndDate, "
            +"TaxDue, "
            +"TaxActual, "
            +"TaxRelief, "
            +"PayThisYear, "
            +"PayStartDate, "
            +"PayEndDate, "
            +"PreViousPay, "
            +"LateFee, "
            +"LateFeeStartDate, "
            +"LateFeeEndDate, "
            +"SumPayTax, "
            +"CommissionRate, "
            +"CommissionTax, "
            +"LeviedDate, "
            +"PayTaxTimes, "
            +"FinalFlag, "
            +"ClosingDate, "
            +"ExtendChar1, "
            +"ExtendChar2, "
            +"ExtendNum1, "
            +"ExtendNum2, "
            +"ExtendDate1, "
            +"ExtendDate2, "
            +"DeductionDocumentNumber , "
            +"DeductionDueCode , "
            +"DeductionDueType , "
            +"TaxDepartmentCode , "
            +"TaxDepartment , "
            +"Flag) values("
            +"'"+ literal(getReNewalNo ())+"'"
            +","
            +"'"+ literal(getSerialNo ())+"'"
            +","
            +"'"+ literal(getRiskCode ())+"'"
            +","
            +"'"+ literal(getAreaCode ())+"'"
            +","
            +"'"+ literal(getComCode ())+"'"
            +","
            +"'"+ literal(getLicenseNo ())+"'"
            +","
            +"'"+ literal(getLicenseType ())+"'"
            +","
            +"'"+ literal(getCarKindCode ())+"'"
            +","
            +"'"+ literal(getCarKindJG ())+"'"
            +","
            +"'"+ literal(getTaxItemCode ())+"'"
            +","
            +"'"+ literal(getTaxItemName ())+"'"
            +","
            +"'"+ literal(getTaxItemDetailCode ())+"'"
            +","
            +"'"+ literal(getTaxItemDetailName ())+"'"
            +","
            +"'"+ literal(getBaseTaxAtion ())+"'"
            +","
            +"'"+ literal(getTaxPayerCode ())+"'"
            +","
            +"'"+ literal(getTaxPayerName ())+"'"
            +","
            +"'"+ literal(getIdentifyNumber ())+"'"
            +","
            +"'"+ literal(getTaxPayerIdentifier ())+"'"
            +","
            +"'"+ literal(getTaxRelifFlag ())+"'"
            +","
            +"'"+ literal(getReLifReason ())+"'"
            +","
            +"'"+ literal(getFreeRate ())+"'"
            +","
            +"'"+ literal(getFreeRateText ())+"'"
            +","
            +"'"+ literal(getTaxComCode ())+"'"
            +","
            +"'"+ literal(getTaxComName ())+"'"
            +","
            +"'"+ literal(getRegisterArea ())+"'"
            +","
            +"'"+ literal(getPaidFreeCertificate ())+"'"
            +","
            +"'"+ literal(getTaxUnit ())+"'"
            +","
            +"'"+ literal(getTaxUnitText ())+"'"
            +","
            +"'"+ literal(getAllMass ())+"'"
            +","
            +"'"+ literal(getCompleteKerbmass ())+"'"
            +","
            +"'"+ literal(getCalculateMode ())+"'"
            +","
            +"'"+ literal(getFunType ())+"'"
            +","
            +"'"+ literal(getPayLastYear ())+"'"
            +","
            +"'"+ literal(getHispolicyEndDate ())+"'"
            +","
            +"'"+ literal(getTaxDue ())+"'"
            +","
            +"'"+ literal(getTaxActual ())+"'"
            +","
            +"'"+ literal(getTaxRelief ())+"'"
            +","
            +"'"+ literal(getPayThisYear ())+"'"
            +","
            +"'"+ literal(getPayStartDate ())+"'"
            +","
            +"'"+ literal(getPayEndDate ())+"'"
            +","
            +"'"+ literal(getPreViousPay ())+"'"
            +","
            +"'"+ literal(getLateFee ())+"'"
            +","
            +"'"+ literal(getLateFeeStartDate ())+"'"
            +","
            +"'"+ literal(getLateFeeEndDate ())+"'"
            +","
            +"'"+ literal(getSumPayTax ())+"'"
            +","
            +"'"+ literal(getCommissionRate ())+"'"
            +","
            +"'"+ literal(getCommissionTax ())+"'"
            +","
            +"'"+ literal(getLeviedDate ())+"'"
            +","
            +"'"+ literal(getPayTaxTimes ())+"'"
            +","
            +"'"+ literal(getFinalFlag ())+"'"
            +","
            +"'"+ literal(getClosingDate())+"'"
            +","
            +"'"+ literal(getExtendChar1 ())+"'"
            +","
            +"'"+ literal(getExtendChar2 ())+"'"
            +","
            +"'"+ literal(getExtendNum1())+"'"
            +","
            +"'"+ literal(getExtendNum2())+"'"
            +","
            +"'"+ literal(getExtendDate1())+"'"
            +","
            +"'"+ literal(getExtendDate2())+"'"
            +","
            +"'"+ literal(getDeductionDocumentNumber())+"'"
            +","
            +"'"+ literal(getDeductionDueCode())+"'"
            +","
            +"'"+ literal(getDeductionDueType())+"'"
            +","
            +"'"+ literal(getTaxDepartmentCode())+"'"
            +","
            +"'"+ literal(getTaxDepartment())+"'"
            +","
            +"'"+ literal(getFlag ())+"'"
            +")";

        // Runs on the caller's pool without beginning or committing a transaction, so a caller can
        // group this insert with other statements on the same pool and decides itself whether the
        // row is kept.
        dbpool.insert(strSQL);
    }

    /**
     * 插入数据
     * @throws Exception
     *
     */
    
    public void insert() throws Exception
    {
        // Self-contained form: it opens a new pool on the data source name that SysConst returns
        // for the DDCCDATASOURCE key and makes this one insert a transaction of its own.
        DbPool dbpool = new DbPool();
        String strDataSource =SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            // The transaction starts before the insert so that a failure inside insert(dbpool) can
            // still be undone by the rollback below.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();

        }
        catch(Exception df)
        {
            // On any failure the insert is rolled back and the pool closed before the same
            // exception is rethrown unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw df;
            
        }
        finally{
            // The finally block runs after the explicit close on both the success and the failure
            // path, so DbPool.close has to accept being called a second time.
            dbpool.close();
        }
    }
     /**
     * delete
     * @param dbpool
     * @param reNewalNo
 * @param serialNo
     * @throws Exception
     */
    public void delete(DbPool dbpool,String reNewalNo,String serialNo) throws Exception
    {
        // The row is chosen by the two key arguments, not by this object's fields, so delete can
        // be called on any instance without loading it first; both keys are quoted through
        // literal().
        String strSQL=" Delete From PrpRcarShipTax Where "
                +"ReNewalNo = "+"'"+literal(reNewalNo)+"'"
                +" And "+"SerialNo = "+"'"+literal(serialNo)+"'";
        // As with insert(dbpool), no transaction is begun here; committing or rolling back is left
        // to whoever owns the pool.
        dbpool.delete(strSQL);
    }    
   /**
     * delete
     * @param reNewalNo
     * @param serialNo
     * @throws Exception
     */
    public void delete(String reNewalNo,String serialNo) throws Exception
    {
        // Same pattern as insert(): its own pool, begin, delete(dbpool, ...), commit, and rollback
        // plus rethrow on any exception.
        DbPool dbpool = new DbPool();
        String strDataSource =SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            delete(dbpool,reNewalNo,serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception df)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw df;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * 更新数据
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception
    {
        // SET assigns every column, the key columns too, from the current getters, and WHERE
        // matches on those same getters, so the keys are written back unchanged and a row cannot
        // be re-keyed here. Changing a key on this object first points the update at another row:
        // loaded as R1/1, then setSerialNo("2"), the statement updates row R1/2 instead.
        String strSQL=" Update PrpRcarShipTax Set "
            +"ReNewalNo = "+"'"+ literal(getReNewalNo ())+"'"
            +","
            +" SerialNo = "+"'"+ literal(getSerialNo ())+"'"
            +","
            +" RiskCode = "+"'"+ literal(getRiskCode ())+"'"
            +","
            +" AreaCode = "+"'"+ literal(getAreaCode ())+"'"
            +","
            +" ComCode = "+"'"+ literal(getComCode ())+"'"
            +","
            +" LicenseNo = "+"'"+ literal(getLicenseNo ())+"'"
            +","
            +" LicenseType = "+"'"+ literal(getLicenseType ())+"'"
            +","
            +" CarKindCode = "+"'"+ literal(getCarKindCode ())+"'"
            +","
            +" CarKindJG = "+"'"+ literal(getCarKindJG ())+"'"
            +","
            +" TaxItemCode = "+"'"+ literal(getTaxItemCode ())+"'"
            +","
            +" TaxItemName = "+"'"+ literal(getTaxItemName ())+"'"
            +","
            +" TaxItemDetailCode = "+"'"+ literal(getTaxItemDetailCode ())+"'"
            +","
            +" TaxItemDetailName = "+"'"+ literal(getTaxItemDetailName ())+"'"
            +","
            +" BaseTaxAtion = "+"'"+ literal(getBaseTaxAtion ())+"'"
            +","
            +" TaxPayerCode = "+"'"+ literal(getTaxPayerCode ())+"'"
            +","
            +" TaxPayerName = "+"'"+ literal(getTaxPayerName ())+"'"
            +","
            +" IdentifyNumber = "+"'"+ literal(getIdentifyNumber ())+"'"
            +","
            +" TaxPayerIdentifier = "+"'"+ literal(getTaxPayerIdentifier ())+"'"
            +","
            +" TaxRelifFlag = "+"'"+ literal(getTaxRelifFlag ())+"'"
            +","
            +" ReLifReason = "+"'"+ literal(getReLifReason ())+"'"
            +","
            +" FreeRate = "+"'"+ literal(getFreeRate ())+"'"
            +","
            +" FreeRateText = "+"'"+ literal(getFreeRateText ())+"'"
            +","
            +" TaxComCode = "+"'"+ literal(getTaxComCode ())+"'"
            +","
            +" TaxComName = "+"'"+ literal(getTaxComName ())+"'"
            +","
            +" RegisterArea = "+"'"+ literal(getRegisterArea ())+"'"
            +","
            +" PaidFreeCertificate = "+"'"+ literal(getPaidFreeCertificate ())+"'"
            +","
            +" TaxUnit = "+"'"+ literal(getTaxUnit ())+"'"
            +","
            +" TaxUnitText = "+"'"+ literal(getTaxUnitText ())+"'"
            +","
            +" AllMass = "+"'"+ literal(getAllMass ())+"'"
            +","
            +" CompleteKerbmass = "+"'"+ literal(getCompleteKerbmass ())+"'"
            +","
            +" CalculateMode = "+"'"+ literal(getCalculateMode ())+"'"
            +","
            +" FunType = "+"'"+ literal(getFunType ())+"'"
            +","
            +" PayLastYear = "+"'"+ literal(getPayLastYear ())+"'"
            +","
            +" HispolicyEndDate = "+"'"+ literal(getHispolicyEndDate ())+"'"
            +","
            +" TaxDue = "+"'"+ literal(getTaxDue ())+"'"
            +","
            +" TaxActual = "+"'"+ literal(getTaxActual ())+"'"
            +","
            +" TaxRelief = "+"'"+ literal(getTaxRelief ())+"'"
            +","
            +" PayThisYear = "+"'"+ literal(getPayThisYear ())+"'"
            +","
            +" PayStartDate = "+"'"+ literal(getPayStartDate ())+"'"
            +","
            +" PayEndDate = "+"'"+ literal(getPayEndDate ())+"'"
            +","
            +" PreViousPay = "+"'"+ literal(getPreViousPay ())+"'"
            +","
            +" LateFee = "+"'"+ literal(getLateFee ())+"'"
            +","
            +" LateFeeStartDate = "+"'"+ literal(getLateFeeStartDate ())+"'"
            +","
            +" LateFeeEndDate = "+"'"+ literal(getLateFeeEndDate ())+"'"
            +","
            +" SumPayTax = "+"'"+ literal(getSumPayTax ())+"'"
            +","
            +" CommissionRate = "+"'"+ literal(getCommissionRate ())+"'"
            +","
            +" CommissionTax = "+"'"+ literal(getCommissionTax ())+"'"
            +","
            +" LeviedDate = "+"'"+ literal(getLeviedDate ())+"'"
            +","
            +" PayTaxTimes = "+"'"+ literal(getPayTaxTimes ())+"'"
            +","
            +" FinalFlag = "+"'"+ literal(getFinalFlag ())+"'"
            +","
            +" ClosingDate = "+"'"+ literal(getClosingDate())+"'"
            +","
            +" ExtendChar1 = "+"'"+ literal(getExtendChar1 ())+"'"
            +","
            +" ExtendChar2 = "+"'"+ literal(getExtendChar2 ())+"'"
            +","
            +" ExtendNum1 = "+"'"+ literal(getExtendNum1())+"'"
            +","
            +" ExtendNum2 = "+"'"+ literal(getExtendNum2())+"'"
            +","
            +" ExtendDate1 = "+"'"+ literal(getExtendDate1())+"'"
            +","
            +" ExtendDate2 = "+"'"+ literal(getExtendDate2())+"'"
            +","
            +" DeductionDocumentNumber = "+"'"+ literal(getDeductionDocumentNumber())+"'"
            +","
            +" DeductionDueCode = "+"'"+ literal(getDeductionDueCode())+"'"
            +","
            +" DeductionDueType = "+"'"+ literal(getDeductionDueType())+"'"
            +","
            +" TaxDepartmentCode = "+"'"+ literal(getTaxDepartmentCode())+"'"
            +","
            +" TaxDepartment = "+"'"+ literal(getTaxDepartment())+"'"
            +","
            +" Flag = "+"'"+ literal(getFlag ())+"'"
            +" Where "
            +"ReNewalNo = "+"'"+ literal(getReNewalNo ())+"'"
            +" And "+"SerialNo = "+"'"+ literal(getSerialNo ())+"'";

        // Issued on the caller's pool with no transaction handling of its own, like the other
        // pool-taking writers.
        dbpool.update(strSQL);
    }


    /**
     * 更新
     * @throws Exception
     */
    public void update() throws Exception
    {
        // Same pattern as insert(): its own pool and transaction around update(dbpool), rolled
        // back and rethrown on any failure.
        DbPool dbpool = new DbPool();
        String strDataSource =SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception df)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw df;
        }
        finally{
            dbpool.close();
        }
    }


    /**
     * get
     * @param dbpool
     * @param reNewalNo
     * @param serialNo
     * @throws Exception
     */
    public int getInfo( DbPool dbpool,String reNewalNo,String serialNo)  throws Exception
    {
        // Loads the row matching both keys into this object and returns a status code: 0 when a
        // row was found, 100 when none was.
        int intResult=0;
        String strSQL="";

        strSQL=" Select * From PrpRcarShipTax Where "
            +"ReNewalNo = "+"'"+literal(reNewalNo)+"'"
            +" And "+"SerialNo = "+"'"+literal(serialNo)+"'";

        java.sql.ResultSet resultSet = dbpool.query(strSQL);

        // Only the first row is copied; if more than one row shared the key pair, the rest would
        // be ignored.
        if (resultSet.next()){
            // The names here are written in lower camel case while the table columns are
            // capitalized; JDBC matches column labels in getter calls without regard to case, so
            // both spellings reach the same column.
            this.setReNewalNo(resultSet.getString("reNewalNo"));
            this.setSerialNo(resultSet.getString("serialNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setAreaCode(resultSet.getString("areaCode"));
            this.setComCode(resultSet.getString("comCode"));
            this.setLicenseNo(resultSet.getString("licenseNo"));
            this.setLicenseType(resultSet.getString("licenseType"));
            this.setCarKindCode(resultSet.getString("carKindCode"));
            this.setCarKindJG(resultSet.getString("carKindJG"));
            this.setTaxItemCode(resultSet.getString("taxItemCode"));
            this.setTaxItemName(resultSet.getString("taxItemName"));
            this.setTaxItemDetailCode(resultSet.getString("taxItemDetailCode"));
            this.setTaxItemDetailName(resultSet.getString("taxItemDetailName"));
            this.setBaseTaxAtion(resultSet.getString("baseTaxAtion"));
            this.setTaxPayerCode(resultSet.getString("taxPayerCode"));
            this.setTaxPayerName(resultSet.getString("taxPayerName"));
            this.setIdentifyNumber(resultSet.getString("identifyNumber"));
            this.setTaxPayerIdentifier(resultSet.getString("taxPayerIdentifier"));
            this.setTaxRelifFlag(resultSet.getString("taxRelifFlag"));
            this.setReLifReason(resultSet.getString("reLifReason"));
            this.setFreeRate(resultSet.getString("freeRate"));
            this.setFreeRateText(resultSet.getString("freeRateText"));
            this.setTaxComCode(resultSet.getString("taxComCode"));
            this.setTaxComName(resultSet.getString("taxComName"));
            this.setRegisterArea(resultSet.getString("registerArea"));
            this.setPaidFreeCertificate(resultSet.getString("paidFreeCertificate"));
            this.setTaxUnit(resultSet.getString("taxUnit"));
            this.setTaxUnitText(resultSet.getString("taxUnitText"));
            this.setAllMass(resultSet.getString("allMass"));
            this.setCompleteKerbmass(resultSet.getString("completeKerbmass"));
            this.setCalculateMode(resultSet.getString("calculateMode"));
            this.setFunType(resultSet.getString("funType"));
            this.setPayLastYear(resultSet.getString("payLastYear"));
            // Date columns are read with getDate and turned into text by string concatenation: a
            // stored date becomes yyyy-mm-dd as java.sql.Date prints it, and a NULL column becomes
            // the text "null", not a null field.
            this.setHispolicyEndDate(resultSet.getDate("hispolicyEndDate")+"");
            this.setTaxDue(resultSet.getString("taxDue"));
            this.setTaxActual(resultSet.getString("taxActual"));
            this.setTaxRelief(resultSet.getString("taxRelief"));
            this.setPayThisYear(resultSet.getString("payThisYear"));
            this.setPayStartDate(resultSet.getDate("payStartDate")+"");
            this.setPayEndDate(resultSet.getDate("payEndDate")+"");
            this.setPreViousPay(resultSet.getString("preViousPay"));
            this.setLateFee(resultSet.getString("lateFee"));
            this.setLateFeeStartDate(resultSet.getDate("lateFeeStartDate")+"");
            this.setLateFeeEndDate(resultSet.getDate("lateFeeEndDate")+"");
            this.setSumPayTax(resultSet.getString("sumPayTax"));
            this.setCommissionRate(resultSet.getString("commissionRate"));
            this.setCommissionTax(resultSet.getString("commissionTax"));
            this.setLeviedDate(resultSet.getDate("leviedDate")+"");
            this.setPayTaxTimes(resultSet.getString("payTaxTimes"));
            this.setFinalFlag(resultSet.getString("finalFlag"));
            this.setClosingDate(resultSet.getDate("closingDate") + "");
            this.setExtendChar1(resultSet.getString("extendChar1"));
            this.setExtendChar2(resultSet.getString("extendChar2"));
            this.setExtendNum1(resultSet.getString("extendNum1"));
            this.setExtendNum2(resultSet.getString("extendNum2"));
            this.setExtendDate1(resultSet.getDate("extendDate1")+"");
            this.setExtendDate2(resultSet.getDate("extendDate2")+"");
            this.setFlag(resultSet.getString("flag"));
            this.setDeductionDocumentNumber(resultSet.getString("DeductionDocumentNumber"));
            this.setDeductionDueCode(resultSet.getString("DeductionDueCode"));
            this.setDeductionDueType(resultSet.getString("DeductionDueType"));
            this.setTaxDepartmentCode(resultSet.getString("TaxDepartmentCode"));
            this.setTaxDepartment(resultSet.getString("TaxDepartment"));
            // Example: with keys R1 and 1 present the result is 0 and every field is overwritten
            // from the row; with them absent the result is 100 and all fields of this object keep
            // the values they had before the call.
            intResult=0;

        }else{
            //该节点无数据
            intResult=100;
        }

        resultSet.close();
        return intResult;
    }
     /**
     * get
     * @param reNewalNo
     * @param serialNo
     * @throws Exception
     */
    public int getInfo( String reNewalNo,String serialNo) throws Exception
    {
        // Read-only, so no transaction is begun; the pool is opened, the lookup runs, and the pool
        // is closed whether the lookup returns or throws.
        int intResult=0;
        DbPool dbpool = new DbPool();
        String strDataSource =SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            // The 0 or 100 status from getInfo(dbpool, ...) is passed through to the caller
            // unchanged.
            intResult = getInfo(dbpool,reNewalNo,serialNo);
            dbpool.close();
        }
        catch(Exception df)
        {
            dbpool.close();
            throw df;
        }
        finally{
            dbpool.close();
        }
        return intResult;
    }
    /**
     * 打开数据集
     * @param strSQL　SQL语句
     */
    public void open(String strSQL)
    {
    }
    /**
     * 移动游标
     * @param rowNumber
     */
    public void fetch(int rowNumber)
    {
    }
    /**
     * 关闭数据集
     */
    public void close()
    {
    }

    /**
     * 获取数据库中数据的条数
     * @param dbpool
     * @param strWhere
     * @return
     * @throws Exception
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
        // Counts the rows matching strWhere, which is appended as is after WHERE; it must be a
        // complete, non-empty condition such as ReNewalNo = 'R1', and the caller must quote and
        // escape any literal values in it itself.
        int intCount=0;
        String strSQL ="";
        strSQL=" SELECT COUNT(*) FROM PrpRcarShipTax WHERE "+strWhere;
        java.sql.ResultSet resultSet = dbpool.query(strSQL);
        // A COUNT query returns a single row holding the total; since intCount starts at 0, the
        // method still returns 0 if no row comes back.
        if(resultSet.next()){
            intCount=resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * 获取数据库中数据的条数
     * @param strWhere
     * @return
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception
    {
        // Read-only wrapper with no transaction: opens its own pool, delegates to getCount(dbpool,
        // strWhere), and closes the pool on both success and failure.
        int intCount=0;
        DbPool dbpool = new DbPool();
        String strDataSource =SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch(Exception df)
        {
            dbpool.close();
            throw df;
        }
        finally{
            dbpool.close();
        }
        return intCount;
    }
    
    
    /**
     * 获取符合条件的数据记录.
     * @param strWhere 完整的查询语句
     * @return Vector
     * @throws Exception, SQLException, NamingException
     */
    public Vector findByConditions(String strWhere) throws Exception,
	SQLException, NamingException
    {
		// Here strWhere is the whole SELECT statement, not only a condition, because it is handed
		// on unchanged as strCondition and run as is.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			vector = findByConditions(dbpool, strWhere);
			dbpool.close();
		} catch (java.sql.SQLException sqle) {
			dbpool.close();
			throw sqle;

		} catch (NamingException ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return vector;
	}


    /**
     * find
     * @param strCondition 查询条件
     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strCondition) throws SQLException,NamingException
    {
        // Runs strCondition as the complete statement, so it must return every column read below
        // by name; a result lacking one of them makes that getter throw SQLException and ends the
        // loop.
        Vector vector = new Vector();
        String strSQL = "";
        PrpRcarShipTaxSchema prprcarshiptaxSchema=null;

        strSQL=strCondition;
        java.sql.ResultSet resultSet = dbpool.query(strSQL);
        while(resultSet.next()){
            // Each row gets a new PrpRcarShipTaxSchema, not a DBPrpRcarShipTax, so the returned
            // elements hold only data, and this object's own fields are never changed; a query
            // with no rows gives an empty Vector, not null.
            prprcarshiptaxSchema = new PrpRcarShipTaxSchema();
            prprcarshiptaxSchema.setReNewalNo(resultSet.getString("reNewalNo"));
            prprcarshiptaxSchema.setSerialNo(resultSet.getString("serialNo"));
            prprcarshiptaxSchema.setRiskCode(resultSet.getString("riskCode"));
            prprcarshiptaxSchema.setAreaCode(resultSet.getString("areaCode"));
            prprcarshiptaxSchema.setComCode(resultSet.getString("comCode"));
            prprcarshiptaxSchema.setLicenseNo(resultSet.getString("licenseNo"));
            prprcarshiptaxSchema.setLicenseType(resultSet.getString("licenseType"));
            prprcarshiptaxSchema.setCarKindCode(resultSet.getString("carKindCode"));
            prprcarshiptaxSchema.setCarKindJG(resultSet.getString("carKindJG"));
            prprcarshiptaxSchema.setTaxItemCode(resultSet.getString("taxItemCode"));
            prprcarshiptaxSchema.setTaxItemName(resultSet.getString("taxItemName"));
            prprcarshiptaxSchema.setTaxItemDetailCode(resultSet.getString("taxItemDetailCode"));
            prprcarshiptaxSchema.setTaxItemDetailName(resultSet.getString("taxItemDetailName"));
            prprcarshiptaxSchema.setBaseTaxAtion(resultSet.getString("baseTaxAtion"));
            prprcarshiptaxSchema.setTaxPayerCode(resultSet.getString("taxPayerCode"));
            prprcarshiptaxSchema.setTaxPayerName(resultSet.getString("taxPayerName"));
            prprcarshiptaxSchema.setIdentifyNumber(resultSet.getString("identifyNumber"));
            prprcarshiptaxSchema.setTaxPayerIdentifier(resultSet.getString("taxPayerIdentifier"));
            prprcarshiptaxSchema.setTaxRelifFlag(resultSet.getString("taxRelifFlag"));
            prprcarshiptaxSchema.setReLifReason(resultSet.getString("reLifReason"));
            prprcarshiptaxSchema.setFreeRate(resultSet.getString("freeRate"));
            prprcarshiptaxSchema.setFreeRateText(resultSet.getString("freeRateText"));
            prprcarshiptaxSchema.setTaxComCode(resultSet.getString("taxComCode"));
            prprcarshiptaxSchema.setTaxComName(resultSet.getString("taxComName"));
            prprcarshiptaxSchema.setRegisterArea(resultSet.getString("registerArea"));
            prprcarshiptaxSchema.setPaidFreeCertificate(resultSet.getString("paidFreeCertificate"));
            prprcarshiptaxSchema.setTaxUnit(resultSet.getString("taxUnit"));
            prprcarshiptaxSchema.setTaxUnitText(resultSet.getString("taxUnitText"));
            prprcarshiptaxSchema.setAllMass(resultSet.getString("allMass"));
            prprcarshiptaxSchema.setCompleteKerbmass(resultSet.getString("completeKerbmass"));
            prprcarshiptaxSchema.setCalculateMode(resultSet.getString("calculateMode"));
            prprcarshiptaxSchema.setFunType(resultSet.getString("funType"));
            prprcarshiptaxSchema.setPayLastYear(resultSet.getString("payLastYear"));
            // Date columns follow the same rule as in getInfo: a date becomes yyyy-mm-dd text and
            // a NULL column the text "null".
            prprcarshiptaxSchema.setHispolicyEndDate(resultSet.getDate("hispolicyEndDate")+"");
            prprcarshiptaxSchema.setTaxDue(resultSet.getString("taxDue"));
            prprcarshiptaxSchema.setTaxActual(resultSet.getString("taxActual"));
            prprcarshiptaxSchema.setTaxRelief(resultSet.getString("taxRelief"));
            prprcarshiptaxSchema.setPayThisYear(resultSet.getString("payThisYear"));
            prprcarshiptaxSchema.setPayStartDate(resultSet.getDate("payStartDate")+"");
            prprcarshiptaxSchema.setPayEndDate(resultSet.getDate("payEndDate")+"");
            prprcarshiptaxSchema.setPreViousPay(resultSet.getString("preViousPay"));
            prprcarshiptaxSchema.setLateFee(resultSet.getString("lateFee"));
            prprcarshiptaxSchema.setLateFeeStartDate(resultSet.getDate("lateFeeStartDate")+"");
            prprcarshiptaxSchema.setLateFeeEndDate(resultSet.getDate("lateFeeEndDate")+"");
            prprcarshiptaxSchema.setSumPayTax(resultSet.getString("sumPayTax"));
            prprcarshiptaxSchema.setCommissionRate(resultSet.getString("commissionRate"));
            prprcarshiptaxSchema.setCommissionTax(resultSet.getString("commissionTax"));
            prprcarshiptaxSchema.setLeviedDate(resultSet.getDate("leviedDate")+"");
            prprcarshiptaxSchema.setPayTaxTimes(resultSet.getString("payTaxTimes"));
            prprcarshiptaxSchema.setFinalFlag(resultSet.getString("finalFlag"));
            prprcarshiptaxSchema.setClosingDate(resultSet.getDate("closingDate") + "");
            prprcarshiptaxSchema.setExtendChar1(resultSet.getString("extendChar1"));
            prprcarshiptaxSchema.setExtendChar2(resultSet.getString("extendChar2"));
            prprcarshiptaxSchema.setExtendNum1(resultSet.getString("extendNum1"));
            prprcarshiptaxSchema.setExtendNum2(resultSet.getString("extendNum2"));
            prprcarshiptaxSchema.setExtendDate1(resultSet.getDate("extendDate1")+"");
            prprcarshiptaxSchema.setExtendDate2(resultSet.getDate("extendDate2")+"");
            prprcarshiptaxSchema.setFlag(resultSet.getString("flag"));
            prprcarshiptaxSchema.setDeductionDocumentNumber(resultSet.getString("DeductionDocumentNumber"));
            prprcarshiptaxSchema.setDeductionDueCode(resultSet.getString("DeductionDueCode"));
            prprcarshiptaxSchema.setDeductionDueType(resultSet.getString("DeductionDueType"));
            prprcarshiptaxSchema.setTaxDepartmentCode(resultSet.getString("TaxDepartmentCode"));
            prprcarshiptaxSchema.setTaxDepartment(resultSet.getString("TaxDepartment"));
            // Rows are added in the order the query returns them, so any ORDER BY in the caller's
            // statement carries through to the Vector.
            vector.add(prprcarshiptaxSchema);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String args[])
    {
    }
}
