/*
 * Reads and writes rows of the PrpPheadTg table for one endorsement header, using the fields
 * inherited from PrpPheadTgSchema as the row image. Each operation comes in two forms: one that
 * works on a caller-supplied DbPool so it can join a wider transaction, and a no-argument or
 * key-only form that opens its own pool on the data source named by the DDCCDATASOURCE property
 * and closes it before returning. insert and update bind the current field values positionally
 * into prepared statements. getInfo and getInfoForUpdate load a row back into this object, while
 * findByConditions builds a list of fresh schema objects from caller-written SQL. DbtoDto copies a
 * handful of fields into a PrpPheadDto.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.dto.domain.PrpPheadDto;
import com.sylarix.prpall.schematg.PrpPheadTgSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the PrpPheadTg field holder, so one instance serves both as the row's
 * data and as the object that stores or loads it.
 */
public class DBPrpPheadTg extends PrpPheadTgSchema {

    /**
     * 从PrpPheadTg转成PrpPhead
     */
    public PrpPheadDto DbtoDto(DBPrpPheadTg db) {
        // Only seven fields are copied, and the argument is read rather than this object. Note the
        // name shifts: the schema's EndorseType goes into the DTO's EndorType, and ValidCountDate
        // (not ValidDate) becomes the DTO's ValidDate.
        PrpPheadDto prpPheadDto = new PrpPheadDto();
        prpPheadDto.setEndorseNo(db.getEndorseNo());
        prpPheadDto.setEndorType(db.getEndorseType());
        // Each date string is wrapped in a new DateTime, so the DTO receives whatever DateTime
        // makes of the stored text, including any text that a load produced from a null column.
        prpPheadDto.setUnderWriteEndDate(new DateTime(db.getUnderWriteEndDate()));
        prpPheadDto.setEndorDate(new DateTime(db.getEndorDate()));
        prpPheadDto.setInputDate(new DateTime(db.getInputDate()));
        prpPheadDto.setPolicyNo(db.getPolicyNo());
        prpPheadDto.setValidDate(new DateTime(db.getValidCountDate()));
        return prpPheadDto;
    }

    /**
     * 插入数据库
     */
    public void insert(DbPool dbpool) throws Exception {
        // The insured name is read once into a local and bound like the other strings; it gets no
        // extra handling before binding.
        String strInsuredName = this.getInsuredName();

        // The statement lists 43 columns and 43 placeholders, in groups of ten plus two plus one.
        // The setter calls below must follow exactly the same column order, because every value is
        // bound by position.
        String strSQL = " Insert Into PrpPheadTg( EndorseNo, PolicyNo, PrintNo, ClassCode, RiskCode, EndorseTimes, MakeCom, CompensateNo, " + "InsuredCode, InsuredName, Language, PolicyType, EndorType, EndorDate, ValidDate, ValidHour, HandlerCode, Handler1Code, ApproverCode, "
                + "UnderWriteCode, UnderWriteName, OperatorCode, InputDate, InputHour, ComCode, AgentCode, StatisticsYM, UnderWriteEndDate, Underwritestartdate, " + "UnderWriteFlag, Flag, UpdaterCode, UpdateDate, UpdateHour," + "PrintDate,PayDate," + "EndorseType,EndorseMessage,"
                + " ValidCountDate, IsSeeFeeFlag,AppliName,ownerchgtype,VersionNo) " + "values(?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?," + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?," + "?,?," + "?)";
        // index starts at 1 because JDBC-style parameter positions are one-based. Each setter
        // takes the current value and then increments it, so after the last binding index is 44.
        int index = 1;

        // The statement must be prepared before any setString or setDateTime call, since those
        // calls bind onto the prepared statement held inside the pool.
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getPrintNo());
        dbpool.setString(index++, this.getClassCode());
        dbpool.setString(index++, this.getRiskCode());
        // EndorseTimes is bound as a long, so the field's value must be numeric for the bind to
        // succeed.
        dbpool.setLong(index++, this.getEndorseTimes());
        dbpool.setString(index++, this.getMakeCom());
        dbpool.setString(index++, this.getCompensateNo());

        dbpool.setString(index++, this.getInsuredCode());
        dbpool.setString(index++, strInsuredName);
        dbpool.setString(index++, this.getLanguage());
        dbpool.setString(index++, this.getPolicyType());
        dbpool.setString(index++, this.getEndorType());
        // Date columns go through setDateTime, while UpdateHour further down is bound with
        // setString, even though the other hour columns use setLong.
        dbpool.setDateTime(index++, this.getEndorDate());
        dbpool.setDateTime(index++, this.getValidDate());
        dbpool.setLong(index++, this.getValidHour());

        dbpool.setString(index++, this.getHandlerCode());
        dbpool.setString(index++, this.getHandler1Code());
        dbpool.setString(index++, this.getApproverCode());
        dbpool.setString(index++, this.getUnderWriteCode());
        dbpool.setString(index++, this.getUnderWriteName());
        dbpool.setString(index++, this.getOperatorCode());
        dbpool.setDateTime(index++, this.getInputDate());
        dbpool.setLong(index++, this.getInputHour());
        dbpool.setString(index++, this.getComCode());
        dbpool.setString(index++, this.getAgentCode());
        dbpool.setDateTime(index++, this.getStatisticsYM());
        dbpool.setDateTime(index++, this.getUnderWriteEndDate());
        dbpool.setDateTime(index++, this.getUnderwritestartdate());

        dbpool.setString(index++, this.getUnderWriteFlag());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getUpdaterCode());
        dbpool.setDateTime(index++, this.getUpdateDate());
        dbpool.setString(index++, this.getUpdateHour());
        dbpool.setDateTime(index++, this.getPrintDate());
        dbpool.setDateTime(index++, this.getPayDate());
        dbpool.setString(index++, this.getEndorseType());
        dbpool.setString(index++, this.getEndorseMessage());
        dbpool.setDateTime(index++, this.getValidCountDate());
        dbpool.setString(index++, this.getIsSeeFeeFlag());
        dbpool.setString(index++, this.getAppliName());
        // OwnerChgType is the 42nd column and VersionNo the 43rd, matching the tail of the column
        // list.
        dbpool.setString(index++, this.getOwnerChgType());
        dbpool.setString(index++, this.getVersionNo());
        // Runs the insert on the caller's pool without committing; the caller's transaction
        // decides whether the row persists.
        dbpool.executePreparedUpdate();
        // Releases the prepared statement so the same pool can prepare the next statement.
        dbpool.closePreparedStatement();
    }

    public void insert() throws Exception {
        // Opens a private pool, runs the pooled insert inside its own transaction, and commits it.
        // If anything fails, the transaction is rolled back and the original exception is
        // rethrown, and the finally block closes the pool on every path.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    public void delete(DbPool dbpool, String endorseNo) throws Exception {
        // The key is inlined as a literal with each single quote doubled, so an input of O'B
        // becomes 'O''B'. String.valueOf turns a null key into the text null, so the statement
        // then matches rows whose key is literally that text.
        String strSQL = " Delete From PrpPheadTg Where EndorseNo = '" + String.valueOf(endorseNo).replace("'", "''") + "'";
        // The delete runs on the caller's pool, and it is the caller who commits or rolls back.
        dbpool.delete(strSQL);
    }

    public void delete(String endorseNo) throws Exception {
        // Same open, begin, commit or roll back, and close pattern as insert(), wrapped around the
        // pooled delete.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, endorseNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新数据
     */
    public void update(DbPool dbpool) throws Exception {
        // The update rewrites the row identified by this object's current EndorseNo.
        String strInsuredName = this.getInsuredName();
        // Assigns 42 columns and then takes the key as the 43rd parameter. OwnerChgType is not
        // among the assigned columns, so an update leaves that stored column unchanged.
        String strSQL = " Update PrpPheadTg Set " + "EndorseNo = ?, PolicyNo = ?, PrintNo = ?, ClassCode = ?, RiskCode = ?, EndorseTimes = ?, MakeCom = ?, CompensateNo = ?, "
                + "InsuredCode = ?, InsuredName = ?, Language = ?, PolicyType = ?, EndorType = ?, EndorDate = ?, ValidDate = ?, ValidHour = ?, HandlerCode = ?, " + "Handler1Code = ?, ApproverCode = ?, "
                + "UnderWriteCode = ?, UnderWriteName = ?, OperatorCode = ?, InputDate = ?, InputHour = ?, ComCode = ?, AgentCode = ?, "
                + "StatisticsYM = ?, UnderWriteEndDate = ?, Underwritestartdate = ?, UnderWriteFlag = ?, Flag = ?, UpdaterCode =?,  UpdateDate = ?, UpdateHour = ?, "
                + "PrintDate = ?, PayDate = ?, EndorseType = ?, EndorseMessage = ?, ValidCountDate = ?, IsSeeFeeFlag = ?, AppliName = ?, versionNo = ?" + " Where EndorseNo = ?";

        int index = 1;

        dbpool.prepareStatement(strSQL);

        // EndorseNo is bound first as an assigned column. It is bound again as the final parameter
        // for the WHERE clause, so the key itself is set to the same value it already has.
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getPrintNo());
        dbpool.setString(index++, this.getClassCode());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setLong(index++, this.getEndorseTimes());
        dbpool.setString(index++, this.getMakeCom());
        dbpool.setString(index++, this.getCompensateNo());
        dbpool.setString(index++, this.getInsuredCode());
        dbpool.setString(index++, strInsuredName);
        dbpool.setString(index++, this.getLanguage());
        dbpool.setString(index++, this.getPolicyType());
        dbpool.setString(index++, this.getEndorType());
        dbpool.setDateTime(index++, this.getEndorDate());
        dbpool.setDateTime(index++, this.getValidDate());
        dbpool.setLong(index++, this.getValidHour());
        dbpool.setString(index++, this.getHandlerCode());
        dbpool.setString(index++, this.getHandler1Code());
        dbpool.setString(index++, this.getApproverCode());

        dbpool.setString(index++, this.getUnderWriteCode());

        dbpool.setString(index++, this.getUnderWriteName());
        dbpool.setString(index++, this.getOperatorCode());
        dbpool.setDateTime(index++, this.getInputDate());
        dbpool.setLong(index++, this.getInputHour());
        dbpool.setString(index++, this.getComCode());
        dbpool.setString(index++, this.getAgentCode());
        dbpool.setDateTime(index++, this.getStatisticsYM());
        dbpool.setDateTime(index++, this.getUnderWriteEndDate());
        dbpool.setDateTime(index++, this.getUnderwritestartdate());
        dbpool.setString(index++, this.getUnderWriteFlag());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getUpdaterCode());
        dbpool.setDateTime(index++, this.getUpdateDate());
        dbpool.setString(index++, this.getUpdateHour());
        dbpool.setDateTime(index++, this.getPrintDate());
        dbpool.setDateTime(index++, this.getPayDate());
        dbpool.setString(index++, this.getEndorseType());
        dbpool.setString(index++, this.getEndorseMessage());
        dbpool.setDateTime(index++, this.getValidCountDate());
        dbpool.setString(index++, this.getIsSeeFeeFlag());
        dbpool.setString(index++, this.getAppliName());
        dbpool.setString(index++, this.getVersionNo());
        // This 43rd binding fills the WHERE placeholder. It must stay last because it corresponds
        // to the final ? in the statement.
        dbpool.setString(index++, this.getEndorseNo());
        // A missing row produces no error here; the update simply affects zero rows.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    public void update() throws Exception {
        // Wraps the pooled update in its own transaction on a fresh pool, rolling back and
        // rethrowing on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
        int intResult = 0;
        // Builds the key lookup with the same quote-doubling and null-to-text behaviour as delete.
        String strSQL = " Select * From PrpPheadTg Where EndorseNo = '" + String.valueOf(endorseNo).replace("'", "''") + "'";
        ResultSet resultSet = dbpool.query(strSQL);

        // Only the first row is read. If several rows share the key, the rest are ignored.
        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setPrintNo(resultSet.getString("printNo"));
            this.setClassCode(resultSet.getString("classCode"));
            this.setRiskCode(resultSet.getString("riskCode"));
            // getInt returns 0 for an SQL NULL, so a null EndorseTimes becomes the text 0.
            // Appending "" turns the int into the string form that the setters take.
            this.setEndorseTimes(resultSet.getInt("endorseTimes") + "");
            this.setMakeCom(resultSet.getString("makeCom"));
            this.setCompensateNo(resultSet.getString("compensateNo"));

            this.setInsuredCode(resultSet.getString("insuredCode"));
            this.setInsuredName(resultSet.getString("insuredName"));
            this.setLanguage(resultSet.getString("language"));
            this.setPolicyType(resultSet.getString("policyType"));
            this.setEndorType(resultSet.getString("endorType"));
            // getDate gives a java.sql.Date, whose text form is year-month-day. A null column
            // concatenated with "" becomes the four-letter text null rather than an empty value.
            this.setEndorDate(resultSet.getDate("endorDate") + "");
            this.setValidDate(resultSet.getDate("validDate") + "");
            this.setValidHour(resultSet.getInt("validHour") + "");

            this.setHandlerCode(resultSet.getString("handlerCode"));
            this.setHandler1Code(resultSet.getString("handler1Code"));
            this.setApproverCode(resultSet.getString("approverCode"));
            this.setUnderWriteCode(resultSet.getString("underWriteCode"));
            this.setUnderWriteName(resultSet.getString("underWriteName"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            this.setInputDate(resultSet.getDate("inputDate") + "");
            this.setInputHour(resultSet.getInt("inputHour") + "");
            this.setComCode(resultSet.getString("comCode"));
            this.setAgentCode(resultSet.getString("agentCode"));
            this.setStatisticsYM(resultSet.getDate("statisticsYM") + "");
            this.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate") + "");
            this.setUnderwritestartdate(resultSet.getDate("Underwritestartdate") + "");
            this.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
            this.setFlag(resultSet.getString("flag"));
            this.setUpdaterCode(resultSet.getString("updaterCode"));
            this.setUpdateDate(resultSet.getDate("updateDate") + "");
            this.setUpdateHour(resultSet.getString("updateHour"));
            // Timestamp columns are passed through ChgData.nullToString before concatenation,
            // unlike the plain date columns above. Their text keeps the time part that a Timestamp
            // prints.
            this.setPrintDate(ChgData.nullToString(resultSet.getTimestamp("PrintDate")) + "");
            this.setPayDate(ChgData.nullToString(resultSet.getTimestamp("PayDate")) + "");
            this.setValidCountDate(ChgData.nullToString(resultSet.getTimestamp("ValidCountDate")) + "");
            this.setIsSeeFeeFlag(ChgData.nullToString(resultSet.getString("IsSeeFeeFlag")) + "");
            this.setAppliName(resultSet.getString("appliname"));
            this.setEndorseType(resultSet.getString("endorseType"));
            this.setEndorseMessage(resultSet.getString("endorseMessage"));
            // OwnerChgType is not read here, so that field keeps whatever value this object
            // already held before the call.
            this.setVersionNo(resultSet.getString("VersionNo"));
            // Result codes are 0 when a row was loaded and 100 when the key matched nothing. On
            // 100, none of the fields are touched.
            intResult = 0;
        } else {
            // 未找到记录
            intResult = 100;
        }

        resultSet.close();
        return intResult;
    }

    public int getInfoForUpdate(DbPool dbpool, String endorseNo) throws Exception {
        int intResult = 0;
        // Appends FOR UPDATE so the database locks the matched row for the current transaction.
        // The lock only outlasts this call if the caller's pool is inside a transaction that it
        // later commits or rolls back.
        String strSQL = " Select * From PrpPheadTg Where EndorseNo = '" + String.valueOf(endorseNo).replace("'", "''") + "'" + " FOR UPDATE";
        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
            this.setEndorseNo(resultSet.getString("endorseNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setPrintNo(resultSet.getString("printNo"));
            this.setClassCode(resultSet.getString("classCode"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setEndorseTimes(resultSet.getInt("endorseTimes") + "");
            this.setMakeCom(resultSet.getString("makeCom"));
            this.setCompensateNo(resultSet.getString("compensateNo"));
            this.setInsuredCode(resultSet.getString("insuredCode"));
            this.setInsuredName(resultSet.getString("insuredName"));
            this.setLanguage(resultSet.getString("language"));
            this.setPolicyType(resultSet.getString("policyType"));
            this.setEndorType(resultSet.getString("endorType"));
            this.setEndorDate(resultSet.getDate("endorDate") + "");
            this.setValidDate(resultSet.getDate("validDate") + "");
            this.setValidHour(resultSet.getInt("validHour") + "");
            this.setHandlerCode(resultSet.getString("handlerCode"));
            this.setHandler1Code(resultSet.getString("handler1Code"));
            this.setApproverCode(resultSet.getString("approverCode"));
            this.setUnderWriteCode(resultSet.getString("underWriteCode"));
            this.setUnderWriteName(resultSet.getString("underWriteName"));
            this.setOperatorCode(resultSet.getString("operatorCode"));
            this.setInputDate(resultSet.getDate("inputDate") + "");
            this.setInputHour(resultSet.getInt("inputHour") + "");
            this.setComCode(resultSet.getString("comCode"));
            this.setAgentCode(resultSet.getString("agentCode"));
            this.setStatisticsYM(resultSet.getDate("statisticsYM") + "");
            this.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate") + "");
            this.setUnderwritestartdate(resultSet.getDate("Underwritestartdate") + "");
            this.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
            this.setFlag(resultSet.getString("flag"));
            this.setUpdaterCode(resultSet.getString("updaterCode"));
            this.setUpdateDate(resultSet.getDate("updateDate") + "");
            this.setUpdateHour(resultSet.getString("updateHour"));
            // Unlike getInfo, these three columns are read with getDate, so any time part is
            // dropped and only the date text is stored.
            this.setPrintDate(ChgData.nullToString(resultSet.getDate("PrintDate")) + "");
            this.setPayDate(ChgData.nullToString(resultSet.getDate("PayDate")) + "");
            this.setValidCountDate(ChgData.nullToString(resultSet.getDate("ValidCountDate")) + "");
            this.setIsSeeFeeFlag(ChgData.nullToString(resultSet.getString("IsSeeFeeFlag")) + "");
            this.setAppliName(resultSet.getString("appliname"));
            this.setEndorseType(resultSet.getString("endorseType"));
            this.setEndorseMessage(resultSet.getString("endorseMessage"));
            this.setVersionNo(resultSet.getString("VersionNo"));
            intResult = 0;
        } else {
            // 未找到记录
            intResult = 100;
        }
        // The result set is closed, but the row lock stays until the caller's transaction ends.
        resultSet.close();
        return intResult;
    }

    public int getInfo(String endorseNo) throws Exception {
        int intResult = 0;
        // Read-only lookup on a private pool, run with no transaction. It returns the same 0 or
        // 100 code as the pooled getInfo.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, endorseNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    /**
     * Empty method; it runs no SQL and keeps no state.
     */
    public void open(String strSQL) {
    }

    /**
     * Empty method; rows are read through getInfo or findByConditions instead.
     */
    public void fetch(int index) {
    }

    /**
     * Empty method; it does not close any pool, since each pooled method leaves that to its own
     * caller or wrapper.
     */
    public void close() {
    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended unchanged after WHERE, so it must be a complete condition
        // expression, for example PolicyNo = 'X'. The assembled text is then passed through
        // SqlUtils.getWherePartForGetCount, and its result is what actually runs.
        String strSQL = " SELECT COUNT(*) FROM PrpPheadTg WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns a single row. If no row comes back, the count stays 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        // Runs the pooled count on a private pool with no transaction and closes the pool on every
        // path.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Convenience form that opens its own pool and returns the list built by the pooled
     * findByConditions. SQLException and NamingException are closed over and rethrown, and the
     * finally block closes the pool for any other exception too.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * Private-pool wrapper around the pooled findEndorseMaxByConditions, with the same
     * close-and-rethrow handling as findByConditions.
     */
    public int findEndorseMaxByConditions(String strSQL) throws Exception, SQLException, NamingException {
        int intEndorseNoMaxLength = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intEndorseNoMaxLength = findEndorseMaxByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intEndorseNoMaxLength;
    }

    /**
     * strSQL is a full query written by the caller. It must return every column read below,
     * including ownerchgtype, or the by-name lookups fail.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        // One new PrpPheadTgSchema is created per row and added to the list in the order the query
        // returns rows. An empty result gives an empty Vector, never null.
        PrpPheadTgSchema PrpPheadTgSchema1 = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            PrpPheadTgSchema1 = new PrpPheadTgSchema();
            PrpPheadTgSchema1.setEndorseNo(resultSet.getString("endorseNo"));
            PrpPheadTgSchema1.setPolicyNo(resultSet.getString("policyNo"));
            PrpPheadTgSchema1.setPrintNo(resultSet.getString("printNo"));
            PrpPheadTgSchema1.setClassCode(resultSet.getString("classCode"));
            PrpPheadTgSchema1.setRiskCode(resultSet.getString("riskCode"));
            // Applies the same conversions as getInfo: a null integer becomes 0, and a null plain
            // date becomes the text null.
            PrpPheadTgSchema1.setEndorseTimes(resultSet.getInt("endorseTimes") + "");
            PrpPheadTgSchema1.setMakeCom(resultSet.getString("makeCom"));
            PrpPheadTgSchema1.setCompensateNo(resultSet.getString("compensateNo"));

            PrpPheadTgSchema1.setInsuredCode(resultSet.getString("insuredCode"));
            PrpPheadTgSchema1.setInsuredName(resultSet.getString("insuredName"));
            PrpPheadTgSchema1.setLanguage(resultSet.getString("language"));
            PrpPheadTgSchema1.setPolicyType(resultSet.getString("policyType"));
            PrpPheadTgSchema1.setEndorType(resultSet.getString("endorType"));
            PrpPheadTgSchema1.setEndorDate(resultSet.getDate("endorDate") + "");
            PrpPheadTgSchema1.setValidDate(resultSet.getDate("validDate") + "");
            PrpPheadTgSchema1.setValidHour(resultSet.getInt("validHour") + "");

            PrpPheadTgSchema1.setHandlerCode(resultSet.getString("handlerCode"));
            PrpPheadTgSchema1.setHandler1Code(resultSet.getString("handler1Code"));
            PrpPheadTgSchema1.setApproverCode(resultSet.getString("approverCode"));
            PrpPheadTgSchema1.setUnderWriteCode(resultSet.getString("underWriteCode"));
            PrpPheadTgSchema1.setUnderWriteName(resultSet.getString("underWriteName"));
            PrpPheadTgSchema1.setOperatorCode(resultSet.getString("operatorCode"));
            PrpPheadTgSchema1.setInputDate(resultSet.getDate("inputDate") + "");
            PrpPheadTgSchema1.setInputHour(resultSet.getInt("inputHour") + "");
            PrpPheadTgSchema1.setComCode(resultSet.getString("comCode"));
            PrpPheadTgSchema1.setAgentCode(resultSet.getString("agentCode"));
            PrpPheadTgSchema1.setStatisticsYM(resultSet.getDate("statisticsYM") + "");
            PrpPheadTgSchema1.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate") + "");
            PrpPheadTgSchema1.setUnderwritestartdate(resultSet.getDate("Underwritestartdate") + "");
            PrpPheadTgSchema1.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
            PrpPheadTgSchema1.setFlag(resultSet.getString("flag"));
            PrpPheadTgSchema1.setUpdaterCode(resultSet.getString("updaterCode"));
            PrpPheadTgSchema1.setUpdateDate(resultSet.getDate("updateDate") + "");
            PrpPheadTgSchema1.setUpdateHour(resultSet.getString("updateHour"));
            PrpPheadTgSchema1.setPrintDate(ChgData.nullToString(resultSet.getTimestamp("PrintDate")) + "");
            PrpPheadTgSchema1.setPayDate(ChgData.nullToString(resultSet.getTimestamp("PayDate")) + "");
            PrpPheadTgSchema1.setValidCountDate(ChgData.nullToString(resultSet.getTimestamp("ValidCountDate")) + "");
            PrpPheadTgSchema1.setIsSeeFeeFlag(ChgData.nullToString(resultSet.getString("IsSeeFeeFlag")) + "");
            PrpPheadTgSchema1.setAppliName(resultSet.getString("appliname"));
            // This reader, unlike getInfo, also loads OwnerChgType, so the returned objects carry
            // that column.
            PrpPheadTgSchema1.setOwnerChgType(resultSet.getString("ownerchgtype"));
            PrpPheadTgSchema1.setEndorseType(resultSet.getString("endorseType"));
            PrpPheadTgSchema1.setEndorseMessage(resultSet.getString("endorseMessage"));
            PrpPheadTgSchema1.setVersionNo(resultSet.getString("VersionNo"));
            vector.add(PrpPheadTgSchema1);
        }
        resultSet.close();
        return vector;
    }

    /**
     * The caller's query must label its result column exactly Max(length(endorseno)), because the
     * value is fetched by that name.
     */
    public int findEndorseMaxByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        int intEndorseNoMaxLength = 0;
        ResultSet resultSet = dbpool.query(strSQL);
        // Every row overwrites the previous value, so with several rows the last one wins. With no
        // rows the method returns 0.
        while (resultSet.next()) {
            intEndorseNoMaxLength = resultSet.getInt("Max(length(endorseno))");
        }

        resultSet.close();
        return intEndorseNoMaxLength;
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {

    }

}
