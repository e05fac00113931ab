/*
 * Maps rows of the PrpJrefRec table to and from the fields inherited from PrpJrefRecSchema, using
 * SQL text built by string concatenation and run through a DbPool. Each operation comes in two
 * forms: one takes a caller's DbPool and leaves connection and transaction handling to the caller,
 * and the other opens its own DbPool on the data source named by the DDCCDATASOURCE setting and
 * then delegates to the first. Writes (insert, update, delete) use the current object's fields and
 * key rows by ReceiptNo. Reads either fill this object from one row (getInfo, getInfoForUpdate) or
 * build a Vector of new schema objects from a caller-supplied query (findByConditions,
 * findRefSumByConditions).
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJrefRecSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds persistence to the inherited PrpJrefRec fields; the object holds the row, so load it with
 * getInfo or the setters before calling insert or update.
 */
public class DBPrpJrefRec extends PrpJrefRecSchema{

    //------------------------------------------------------------------------
    //--------------------------------Methods---------------------------------
    //------------------------------------------------------------------------

    public DBPrpJrefRec() {

    }

    /**
     * Builds a single INSERT that names all 45 columns and supplies one quoted value per column,
     * then hands it to dbPool.insert inside whatever transaction the caller has on that pool.
     */
    public void insert(DbPool dbPool) throws Exception{


        // AppliName and ReceiptName have their quotes doubled here with Str.replace directly,
        // while every other field goes through escapeQuotes inline below.
        String AppliName = Str.replace(this.getAppliName(),"'","''");
        String ReceiptName = Str.replace(this.getReceiptName(),"'","''");
        StringBuilder sql = new StringBuilder();
        // The column names below and the values after "values(" pair up by position, so a new
        // column must go into both lists at the same place or every later value shifts into the
        // wrong column.
        sql.append(" Insert Into PrpJrefRec(");
        sql.append(" RiskCode");
        sql.append(", ReceiptNo");
        sql.append(", ContractNo");
        sql.append(", PolicyNo");
        sql.append(", CertiType");
        sql.append(", CertiNo");
        sql.append(", AppliCode");
        sql.append(", AppliName");
        sql.append(", SerialNo");
        sql.append(", PayReason");
        sql.append(", Currency1");
        sql.append(", PayFee");
        sql.append(", PayDate");
        sql.append(", ReceiptName");
        sql.append(", PayWay");
        sql.append(", BankCode");
        sql.append(", BankName");
        sql.append(", AccountName");
        sql.append(", AccountNo");
        sql.append(", CheckNo");
        sql.append(", InvoiceNo");
        sql.append(", IdentifyType");
        sql.append(", IdentifyNumber");
        sql.append(", Currency2");
        sql.append(", ExchangeRate");
        sql.append(", RealPayFee");
        sql.append(", RealPayDate");
        sql.append(", BankOnTheWayFlag");
        sql.append(", BankTransferFlag");
        sql.append(", Remark");
        sql.append(", TransFlag");
        sql.append(", TransDate");
        sql.append(", TransTime");
        sql.append(", ComCode");
        sql.append(", MakeCom");
        sql.append(", AgentCode");
        sql.append(", ApproverCode");
        sql.append(", Handler1Code");
        sql.append(", HandlerCode");
        sql.append(", OperatorCode");
        sql.append(", InputDate");
        sql.append(", InputTime");
        sql.append(", ModifyDate");
        sql.append(", ModifyTime");
        sql.append(", Flag");
        sql.append(")");

        // Every value is written as a quoted string literal, even numeric and date fields such as
        // PayFee or PayDate, so the database must convert the text to the column type; a null
        // field is appended by StringBuilder as the text null inside the quotes.
        sql.append(" values(");
        sql.append("'").append(escapeQuotes(this.getRiskCode())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getReceiptNo())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getContractNo())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getPolicyNo())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getCertiType())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getCertiNo())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getAppliCode())).append("'");
        sql.append(",").append("'").append(AppliName).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getSerialNo())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getPayReason())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getCurrency1())).append("'");
        // PayFee is held as a string, so a value such as 12.5 is sent as '12.5' and left to the
        // database to convert.
        sql.append(",").append("'").append(escapeQuotes(this.getPayFee())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getPayDate())).append("'");
        sql.append(",").append("'").append(ReceiptName).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getPayWay())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getBankCode())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getBankName())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getAccountName())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getAccountNo())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getCheckNo())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getInvoiceNo())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getIdentifyType())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getIdentifyNumber())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getCurrency2())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getExchangeRate())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getRealPayFee())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getRealPayDate())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getBankOnTheWayFlag())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getBankTransferFlag())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getRemark())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getTransFlag())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getTransDate())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getTransTime())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getComCode())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getMakeCom())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getAgentCode())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getApproverCode())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getHandler1Code())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getHandlerCode())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getOperatorCode())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getInputDate())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getInputTime())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getModifyDate())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getModifyTime())).append("'");
        sql.append(",").append("'").append(escapeQuotes(this.getFlag())).append("'");
        sql.append(")");

        // Commit and rollback are not done here; they belong to the caller that owns dbPool.
        dbPool.insert(sql.toString());
    }

    /**
     * Doubles each single quote so the value can sit inside a SQL string literal: a'b becomes
     * a''b. Null stays null, and the callers then append it as the text null.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : Str.replace(value, "'", "''");
    }

    /**
     * Runs insert(DbPool) in its own transaction on a fresh pool: begin, insert, commit; any
     * exception rolls the transaction back and is rethrown to the caller.
     */
    public void insert() throws Exception{
        DbPool dbPool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE configuration key, and the same key
        // is read by every self-contained method in this class.
        String dbSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dbSource);
        try
        {
            // The transaction must be started before the statement so that the rollback in the
            // catch block can undo it.
            dbPool.beginTransaction();
            this.insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception ex)
        {
            // Rolls back before closing, so a failed insert leaves no partial change; the original
            // exception is then rethrown unchanged.
            dbPool.rollbackTransaction();
            dbPool.close();

            throw ex;
        }
        finally {
            // The finally block closes the pool on both the success and the failure path.
            dbPool.close();
        }
        return;
    }

    /**
     * Deletes every row whose ReceiptNo equals the given value; if none match, the statement
     * changes nothing, and no result is returned either way.
     */
    public void delete(DbPool dbPool,String PReceiptNo) throws Exception{
        StringBuilder sql = new StringBuilder();
        // The receipt number is escaped with escapeQuotes and then quoted, so a value containing a
        // single quote still forms one string literal.
        sql.append(" Delete From PrpJrefRec Where ReceiptNo = '").append(escapeQuotes(PReceiptNo)).append("'");

        dbPool.delete(sql.toString());
    }

    /**
     * Same open, begin, commit or roll back, close sequence as insert(), wrapped around
     * delete(DbPool, String).
     */
    public void delete(String PReceiptNo) throws Exception{
        DbPool dbPool = new DbPool();
        String dbSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dbSource);
        try
        {
            dbPool.beginTransaction();
            this.delete(dbPool,PReceiptNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception ex)
        {
            dbPool.rollbackTransaction();
            dbPool.close();

            throw ex;
        }
        finally {
            dbPool.close();
        }
        return;
    }

    /**
     * Rewrites all columns of the row whose ReceiptNo equals this object's receipt number, using
     * the same quoting rules as insert.
     */
    public void update(DbPool dbPool) throws Exception{

        String AppliName = Str.replace(this.getAppliName(),"'","''");
        String ReceiptName = Str.replace(this.getReceiptName(),"'","''");
        StringBuilder sql = new StringBuilder();
        sql.append(" Update PrpJrefRec Set");
        sql.append(" RiskCode = '").append(escapeQuotes(this.getRiskCode())).append("'");
        // ReceiptNo is set to the same value that the WHERE clause matches on, so this method
        // cannot change a receipt number: if getReceiptNo returns R2, only the row R2 is updated,
        // and a row stored as R1 is left alone.
        sql.append(",").append(" ReceiptNo = ").append("'").append(escapeQuotes(this.getReceiptNo())).append("'");
        sql.append(",").append(" ContractNo = ").append("'").append(escapeQuotes(this.getContractNo())).append("'");
        sql.append(",").append(" PolicyNo = ").append("'").append(escapeQuotes(this.getPolicyNo())).append("'");
        sql.append(",").append(" CertiType = ").append("'").append(escapeQuotes(this.getCertiType())).append("'");
        sql.append(",").append(" CertiNo = ").append("'").append(escapeQuotes(this.getCertiNo())).append("'");
        sql.append(",").append(" AppliCode = ").append("'").append(escapeQuotes(this.getAppliCode())).append("'");
        sql.append(",").append(" AppliName = ").append("'").append(AppliName).append("'");
        sql.append(",").append(" SerialNo = ").append("'").append(escapeQuotes(this.getSerialNo())).append("'");
        sql.append(",").append(" PayReason = ").append("'").append(escapeQuotes(this.getPayReason())).append("'");
        sql.append(",").append(" Currency1 = ").append("'").append(escapeQuotes(this.getCurrency1())).append("'");
        sql.append(",").append(" PayFee = ").append("'").append(escapeQuotes(this.getPayFee())).append("'");
        sql.append(",").append(" PayDate = ").append("'").append(escapeQuotes(this.getPayDate())).append("'");
        sql.append(",").append(" ReceiptName = ").append("'").append(ReceiptName).append("'");
        sql.append(",").append(" PayWay = ").append("'").append(escapeQuotes(this.getPayWay())).append("'");
        sql.append(",").append(" BankCode = ").append("'").append(escapeQuotes(this.getBankCode())).append("'");
        sql.append(",").append(" BankName = ").append("'").append(escapeQuotes(this.getBankName())).append("'");
        sql.append(",").append(" AccountName = ").append("'").append(escapeQuotes(this.getAccountName())).append("'");
        sql.append(",").append(" AccountNo = ").append("'").append(escapeQuotes(this.getAccountNo())).append("'");
        sql.append(",").append(" CheckNo = ").append("'").append(escapeQuotes(this.getCheckNo())).append("'");
        sql.append(",").append(" InvoiceNo = ").append("'").append(escapeQuotes(this.getInvoiceNo())).append("'");
        sql.append(",").append(" IdentifyType = ").append("'").append(escapeQuotes(this.getIdentifyType())).append("'");
        sql.append(",").append(" IdentifyNumber = ").append("'").append(escapeQuotes(this.getIdentifyNumber())).append("'");
        sql.append(",").append(" Currency2 = ").append("'").append(escapeQuotes(this.getCurrency2())).append("'");
        sql.append(",").append(" ExchangeRate = ").append("'").append(escapeQuotes(this.getExchangeRate())).append("'");
        sql.append(",").append(" RealPayFee = ").append("'").append(escapeQuotes(this.getRealPayFee())).append("'");
        sql.append(",").append(" RealPayDate = ").append("'").append(escapeQuotes(this.getRealPayDate())).append("'");
        sql.append(",").append(" BankOnTheWayFlag = ").append("'").append(escapeQuotes(this.getBankOnTheWayFlag())).append("'");
        sql.append(",").append(" BankTransferFlag = ").append("'").append(escapeQuotes(this.getBankTransferFlag())).append("'");
        sql.append(",").append(" Remark = ").append("'").append(escapeQuotes(this.getRemark())).append("'");
        sql.append(",").append(" TransFlag = ").append("'").append(escapeQuotes(this.getTransFlag())).append("'");
        sql.append(",").append(" TransDate = ").append("'").append(escapeQuotes(this.getTransDate())).append("'");
        sql.append(",").append(" TransTime = ").append("'").append(escapeQuotes(this.getTransTime())).append("'");
        sql.append(",").append(" ComCode = ").append("'").append(escapeQuotes(this.getComCode())).append("'");
        sql.append(",").append(" MakeCom = ").append("'").append(escapeQuotes(this.getMakeCom())).append("'");
        sql.append(",").append(" AgentCode = ").append("'").append(escapeQuotes(this.getAgentCode())).append("'");
        sql.append(",").append(" ApproverCode = ").append("'").append(escapeQuotes(this.getApproverCode())).append("'");
        sql.append(",").append(" Handler1Code = ").append("'").append(escapeQuotes(this.getHandler1Code())).append("'");
        sql.append(",").append(" HandlerCode = ").append("'").append(escapeQuotes(this.getHandlerCode())).append("'");
        sql.append(",").append(" OperatorCode = ").append("'").append(escapeQuotes(this.getOperatorCode())).append("'");
        sql.append(",").append(" InputDate = ").append("'").append(escapeQuotes(this.getInputDate())).append("'");
        sql.append(",").append(" InputTime = ").append("'").append(escapeQuotes(this.getInputTime())).append("'");
        sql.append(",").append(" ModifyDate = ").append("'").append(escapeQuotes(this.getModifyDate())).append("'");
        sql.append(",").append(" ModifyTime = ").append("'").append(escapeQuotes(this.getModifyTime())).append("'");
        sql.append(",").append(" Flag = ").append("'").append(escapeQuotes(this.getFlag())).append("'");
        // The WHERE clause follows the last SET item directly with no comma; the leading space in
        // " Where" keeps it apart from the quoted Flag value.
        sql.append(" Where ReceiptNo = ").append("'").append(escapeQuotes(this.getReceiptNo())).append("'");

        dbPool.update(sql.toString());
    }

    /**
     * Own-transaction form of update(DbPool): a failure rolls back and rethrows, and success
     * commits.
     */
    public void update() throws Exception{
        DbPool dbPool = new DbPool();
        String dbSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dbSource);
        try
        {
            dbPool.beginTransaction();
            this.update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch (Exception ex)
        {
            dbPool.rollbackTransaction();
            dbPool.close();

            throw ex;
        }
        finally {
            dbPool.close();
        }
        return;
    }

    /**
     * Loads the first row matching the receipt number into this object's fields and returns 0, or
     * returns 100 and leaves the fields untouched when no row matches.
     */
    public int getInfo(DbPool dbPool,String PReceiptNo) throws Exception{
        int result = 0;
        // The whole row is read with Select *, and the setters below fetch columns by name, so
        // those column names must exist in the table.
        String sql = " Select * From PrpJrefRec Where ReceiptNo = '" + escapeQuotes(PReceiptNo) + "'";
        ResultSet rs = dbPool.query(sql);
        // Only the first matching row is read; any further rows with the same ReceiptNo are
        // ignored.
        if(rs.next())
        {
            setRiskCode(rs.getString("riskCode"));
            setReceiptNo(rs.getString("receiptNo"));
            setContractNo(rs.getString("contractNo"));
            setPolicyNo(rs.getString("policyNo"));
            setCertiType(rs.getString("certiType"));
            setCertiNo(rs.getString("certiNo"));
            setAppliCode(rs.getString("appliCode"));
            setAppliName(rs.getString("appliName"));
            // getInt returns 0 for SQL NULL under JDBC, so a null SerialNo becomes the string 0.
            setSerialNo(rs.getInt("serialNo")+"");
            setPayReason(rs.getString("payReason"));
            setCurrency1(rs.getString("currency1"));
            // getDouble returns 0.0 for SQL NULL, so numeric columns such as PayFee come back as
            // text like 0.0 or 12.5, not as an empty string.
            setPayFee(rs.getDouble("payFee")+"");
            // java.sql.Date prints as yyyy-mm-dd, and a null date concatenated with an empty
            // string becomes the text null, so date fields hold either form.
            setPayDate(rs.getDate("payDate")+"");
            setReceiptName(rs.getString("receiptName"));
            setPayWay(rs.getString("payWay"));
            setBankCode(rs.getString("bankCode"));
            setBankName(rs.getString("bankName"));
            setAccountName(rs.getString("accountName"));
            setAccountNo(rs.getString("accountNo"));
            setCheckNo(rs.getString("checkNo"));
            setInvoiceNo(rs.getString("invoiceNo"));
            setIdentifyType(rs.getString("identifyType"));
            setIdentifyNumber(rs.getString("identifyNumber"));
            setCurrency2(rs.getString("currency2"));
            setExchangeRate(rs.getDouble("exchangeRate")+"");
            setRealPayFee(rs.getDouble("realPayFee")+"");
            setRealPayDate(rs.getDate("realPayDate")+"");
            setBankOnTheWayFlag(rs.getString("bankOnTheWayFlag"));
            setBankTransferFlag(rs.getString("bankTransferFlag"));
            setRemark(rs.getString("remark"));
            setTransFlag(rs.getString("transFlag"));
            setTransDate(rs.getDate("transDate")+"");
            setTransTime(rs.getString("transTime"));
            setComCode(rs.getString("comCode"));
            setMakeCom(rs.getString("makeCom"));
            setAgentCode(rs.getString("agentCode"));
            setApproverCode(rs.getString("approverCode"));
            setHandler1Code(rs.getString("handler1Code"));
            setHandlerCode(rs.getString("handlerCode"));
            setOperatorCode(rs.getString("operatorCode"));
            setInputDate(rs.getDate("inputDate")+"");
            setInputTime(rs.getString("inputTime"));
            setModifyDate(rs.getDate("modifyDate")+"");
            setModifyTime(rs.getString("modifyTime"));
            setFlag(rs.getString("flag"));
            
            // 0 signals that a row was found and copied into this object.
            result = 0;
        }
        else
        {
            // 100 signals that no row was found; callers test this code rather than catching an
            // exception.
            result = 100;
        }
        // The result set is closed only on the normal path; an exception from a getter propagates
        // before this line runs.
        rs.close();

        return result;
    }

    /**
     * Opens its own pool for the lookup without starting a transaction, since it only reads, and
     * returns getInfo's 0 or 100 code.
     */
    public int getInfo(String PReceiptNo) throws Exception{

        int result = 0;
        DbPool dbPool = new DbPool();
        String dbSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dbSource);
        // Exceptions from the lookup close the pool and are rethrown, so a caller never receives a
        // result code from a failed query.
        try{
            result = getInfo(dbPool,PReceiptNo);
            dbPool.close();
        }
        catch(Exception ex)
        {
            dbPool.close();

            throw ex;
        }
        finally {
            dbPool.close();
        }
        return result;
    }

    /**
     * Same field mapping and 0/100 codes as getInfo, but the SELECT ends in FOR UPDATE, which
     * locks the matched row until the transaction on that connection ends; it has no self-opening
     * form, so the caller must supply a pool with a transaction already begun.
     */
    public int getInfoForUpdate(DbPool dbPool,String PReceiptNo) throws Exception{
        int result = 0;
        // Under standard SQL, a second session that runs FOR UPDATE on the same ReceiptNo waits
        // until this transaction commits or rolls back.
        String sql = " SELECT * FROM PrpJrefRec WHERE ReceiptNo='" + escapeQuotes(PReceiptNo) + "' FOR UPDATE";
        ResultSet rs = dbPool.query(sql);
        if(rs.next())
        {
            setRiskCode(rs.getString("riskCode"));
            setReceiptNo(rs.getString("receiptNo"));
            setContractNo(rs.getString("contractNo"));
            setPolicyNo(rs.getString("policyNo"));
            setCertiType(rs.getString("certiType"));
            setCertiNo(rs.getString("certiNo"));
            setAppliCode(rs.getString("appliCode"));
            setAppliName(rs.getString("appliName"));
            setSerialNo(rs.getInt("serialNo")+"");
            setPayReason(rs.getString("payReason"));
            setCurrency1(rs.getString("currency1"));
            setPayFee(rs.getDouble("payFee")+"");
            setPayDate(rs.getDate("payDate")+"");
            setReceiptName(rs.getString("receiptName"));
            setPayWay(rs.getString("payWay"));
            setBankCode(rs.getString("bankCode"));
            setBankName(rs.getString("bankName"));
            setAccountName(rs.getString("accountName"));
            setAccountNo(rs.getString("accountNo"));
            setCheckNo(rs.getString("checkNo"));
            setInvoiceNo(rs.getString("invoiceNo"));
            setIdentifyType(rs.getString("identifyType"));
            setIdentifyNumber(rs.getString("identifyNumber"));
            setCurrency2(rs.getString("currency2"));
            setExchangeRate(rs.getDouble("exchangeRate")+"");
            setRealPayFee(rs.getDouble("realPayFee")+"");
            setRealPayDate(rs.getDate("realPayDate")+"");
            setBankOnTheWayFlag(rs.getString("bankOnTheWayFlag"));
            setBankTransferFlag(rs.getString("bankTransferFlag"));
            setRemark(rs.getString("remark"));
            setTransFlag(rs.getString("transFlag"));
            setTransDate(rs.getDate("transDate")+"");
            setTransTime(rs.getString("transTime"));
            setComCode(rs.getString("comCode"));
            setMakeCom(rs.getString("makeCom"));
            setAgentCode(rs.getString("agentCode"));
            setApproverCode(rs.getString("approverCode"));
            setHandler1Code(rs.getString("handler1Code"));
            setHandlerCode(rs.getString("handlerCode"));
            setOperatorCode(rs.getString("operatorCode"));
            setInputDate(rs.getDate("inputDate")+"");
            setInputTime(rs.getString("inputTime"));
            setModifyDate(rs.getDate("modifyDate")+"");
            setModifyTime(rs.getString("modifyTime"));
            setFlag(rs.getString("flag"));

            result = 0;
        }
        else
        {
            result = 100;
        }
        rs.close();

        return result;
    }

    /**
     * These three methods and main have empty bodies, so calling them does nothing; rows are read
     * through getInfo and the find methods instead.
     */
    public void open(String Sql){
    }

    public void fetch(int FetchCount){
    }

    public void close(){
    }

    /**
     * Counts the rows matching a raw WHERE fragment supplied by the caller; the fragment is
     * inserted into the SQL as given, so it must be valid SQL for this table and needs its own
     * quoting.
     */
    public int getCount(DbPool dbPool,String PWherePart) throws Exception{

        int count = 0;

        // The WHERE keyword is already present here, so PWherePart must not start with WHERE;
        // passing ReceiptNo='A1' gives SELECT COUNT(*) FROM PrpJrefRec WHERE ReceiptNo='A1'.
        String sql = " SELECT COUNT(*) FROM PrpJrefRec WHERE " + PWherePart;
        // The assembled statement is passed through SqlUtils.getWherePartForGetCount before it
        // runs, and the rewritten text is what is queried.
        sql = com.sylarix.sysframework.common.util.SqlUtils.getWherePartForGetCount(sql);

        ResultSet rs = dbPool.query(sql);

        // COUNT(*) always yields one row, and its first column is read by position; count stays 0
        // if no row comes back.
        if(rs.next())
        {
            count = rs.getInt(1);
            rs.close();
        }
        return count;
    }

    /**
     * Opens its own pool, runs getCount(DbPool, String) without a transaction, and closes the pool
     * on every path.
     */
    public int getCount(String PWherePart) throws Exception{
        int count = 0;
        DbPool dbPool = new DbPool();
        String dbSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dbSource);
        try
        {
            count = getCount(dbPool,PWherePart);
            dbPool.close();
        }
        catch(Exception ex)
        {
            dbPool.close();
            throw ex;
        }
        finally {
            dbPool.close();
        }
        return count;
    }

    /**
     * Runs the full SQL statement supplied by the caller on a fresh pool and returns one
     * PrpJrefRecSchema per result row; no transaction is started, since it only reads.
     */
    public Vector findByConditions(String Sql) throws Exception,SQLException,NamingException{

        Vector v = new Vector();
        DbPool dbPool = new DbPool();
        String dbSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dbSource);
        try {
            // Only SQLException and NamingException are caught explicitly; any other exception
            // still passes through the finally block, which closes the pool.
            v = findByConditions(dbPool,Sql);
            dbPool.close();
        }
        catch(SQLException except)
        {
            dbPool.close();

            throw except;
        }
        catch (NamingException except)
        {
            dbPool.close();

            throw except;
        }
        finally {
            dbPool.close();
        }
        return v;
    }
    /**
     * Executes the given statement unchanged; it must return every column read below by name,
     * which a Select * on PrpJrefRec does, and an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbPool,String Sql) throws SQLException,NamingException{

        Vector v = new Vector();
        PrpJrefRecSchema tSchema = null;
        // The statement text is used as given, with no quoting applied here, so any literals in it
        // must be escaped by the caller.
        ResultSet rs = dbPool.query(Sql);
        while(rs.next())
        {
            // A new plain PrpJrefRecSchema is created for each row rather than reusing this
            // object, so the returned entries are independent of this DBPrpJrefRec and of each
            // other.
            tSchema = new PrpJrefRecSchema();
            tSchema.setRiskCode(rs.getString("riskCode"));
            tSchema.setReceiptNo(rs.getString("receiptNo"));
            tSchema.setContractNo(rs.getString("contractNo"));
            tSchema.setPolicyNo(rs.getString("policyNo"));
            tSchema.setCertiType(rs.getString("certiType"));
            tSchema.setCertiNo(rs.getString("certiNo"));
            tSchema.setAppliCode(rs.getString("appliCode"));
            tSchema.setAppliName(rs.getString("appliName"));
            tSchema.setSerialNo(rs.getInt("serialNo")+"");
            tSchema.setPayReason(rs.getString("payReason"));
            tSchema.setCurrency1(rs.getString("currency1"));
            tSchema.setPayFee(rs.getDouble("payFee")+"");
            tSchema.setPayDate(rs.getDate("payDate")+"");
            tSchema.setReceiptName(rs.getString("receiptName"));
            tSchema.setPayWay(rs.getString("payWay"));
            tSchema.setBankCode(rs.getString("bankCode"));
            tSchema.setBankName(rs.getString("bankName"));
            tSchema.setAccountName(rs.getString("accountName"));
            tSchema.setAccountNo(rs.getString("accountNo"));
            tSchema.setCheckNo(rs.getString("checkNo"));
            tSchema.setInvoiceNo(rs.getString("invoiceNo"));
            tSchema.setIdentifyType(rs.getString("identifyType"));
            tSchema.setIdentifyNumber(rs.getString("identifyNumber"));
            tSchema.setCurrency2(rs.getString("currency2"));
            tSchema.setExchangeRate(rs.getDouble("exchangeRate")+"");
            tSchema.setRealPayFee(rs.getDouble("realPayFee")+"");
            tSchema.setRealPayDate(rs.getDate("realPayDate")+"");
            tSchema.setBankOnTheWayFlag(rs.getString("bankOnTheWayFlag"));
            tSchema.setBankTransferFlag(rs.getString("bankTransferFlag"));
            tSchema.setRemark(rs.getString("remark"));
            tSchema.setTransFlag(rs.getString("transFlag"));
            tSchema.setTransDate(rs.getDate("transDate")+"");
            tSchema.setTransTime(rs.getString("transTime"));
            tSchema.setComCode(rs.getString("comCode"));
            tSchema.setMakeCom(rs.getString("makeCom"));
            tSchema.setAgentCode(rs.getString("agentCode"));
            tSchema.setApproverCode(rs.getString("approverCode"));
            tSchema.setHandler1Code(rs.getString("handler1Code"));
            tSchema.setHandlerCode(rs.getString("handlerCode"));
            tSchema.setOperatorCode(rs.getString("operatorCode"));
            tSchema.setInputDate(rs.getDate("inputDate")+"");
            tSchema.setInputTime(rs.getString("inputTime"));
            tSchema.setModifyDate(rs.getDate("modifyDate")+"");
            tSchema.setModifyTime(rs.getString("modifyTime"));
            tSchema.setFlag(rs.getString("flag"));
            // Rows are added in the order the result set returns them; add an ORDER BY in the
            // supplied SQL if a fixed order is needed.
            v.add(tSchema);
        }

        rs.close();

        return v;
    }

    /**
     * Self-contained form of findRefSumByConditions: opens a pool on the configured data source,
     * delegates, and closes the pool on every path.
     */
    public Vector findRefSumByConditions(String Sql) throws Exception,SQLException,NamingException{

        Vector v = new Vector();
        DbPool dbPool = new DbPool();
        String dbSource = com.sylarix.utility.SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open(dbSource);
        try {
            v = findRefSumByConditions(dbPool,Sql);
            dbPool.close();
        }
        catch(SQLException except)
        {
            dbPool.close();

            throw except;
        }
        catch (NamingException except)
        {
            dbPool.close();

            throw except;
        }
        finally {
            dbPool.close();
        }
        return v;
    }
    /**
     * Like findByConditions, but reads only six columns per row, so the supplied query only needs
     * to return riskCode, payWay, currency2, realPayFee, realPayDate and operatorCode under those
     * names.
     */
    public Vector findRefSumByConditions(DbPool dbPool,String Sql) throws SQLException,NamingException{

        Vector v = new Vector();
        PrpJrefRecSchema tSchema = null;
        ResultSet rs = dbPool.query(Sql);
        while(rs.next())
        {
            // Only the six fields set below are filled in on each new schema; every other field
            // keeps whatever value a fresh PrpJrefRecSchema starts with.
            tSchema = new PrpJrefRecSchema();
            tSchema.setRiskCode(rs.getString("riskCode"));
            tSchema.setPayWay(rs.getString("payWay"));
            tSchema.setCurrency2(rs.getString("currency2"));
            tSchema.setRealPayFee(rs.getDouble("realPayFee")+"");
            tSchema.setRealPayDate(rs.getDate("realPayDate")+"");
            tSchema.setOperatorCode(rs.getString("operatorCode"));
            v.add(tSchema);
        }

        rs.close();

        return v;
    }

    //------------------------------------------------------------------------
    //-----------------------------------Main---------------------------------
    //------------------------------------------------------------------------

    public static void main(String[] args) {
    }
}
