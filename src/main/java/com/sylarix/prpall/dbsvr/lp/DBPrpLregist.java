/*
 * Reads and writes rows of the PrpLregist table, copying values between its columns and the fields
 * inherited from PrpLregistSchema, with RegistNo locating a single row. Each operation has two
 * forms. One takes a DbPool the caller already opened and leaves the connection and transaction to
 * the caller. The other opens its own DbPool on the data source named by the DDCCDATASOURCE
 * property, delegates to the first form and closes the pool; for insert, update and delete it also
 * wraps the call in a commit-or-rollback transaction. Writes bind this object's getter values;
 * getInfo loads a row into this object, while findByConditions returns new PrpLregistSchema
 * objects, one per row.
 */
package com.sylarix.prpall.dbsvr.lp;

import com.sylarix.prpall.schema.PrpLregistSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;


/**
 * Adds database access to PrpLregistSchema; the data lives in the inherited fields, so an instance
 * must be filled through its setters or by getInfo before insert or update.
 */
public class DBPrpLregist extends PrpLregistSchema {

    /**
     * Inserts one row from the current field values through a pool the caller opened; it neither
     * begins nor commits a transaction, so the row becomes permanent only when the caller commits,
     * and several inserts can share one transaction.
     */
    public void insert(DbPool dbpool) throws java.lang.Exception {
        // The sixty column names and sixty placeholders must stay in the same order as the
        // setString calls below; a new column needs a name here, a "?" in the values list and a
        // binding at the matching position, otherwise the parameter positions shift and values
        // land in the wrong columns.
        String strSQL = " Insert Into PrpLregist( "
                + "RegistNo, "
                + "LFlag, "
                + "ClassCode, "
                + "RiskCode, "
                + "PolicyNo, "
                + "Language, "
                + "InsuredCode, "
                + "InsuredName, "
                + "ClauseType, "
                + "LicenseNo, "
                + "LicenseColorCode, "
                + "CarKindCode, "
                + "ModelCode, "
                + "BrandName, "
                + "EngineNo, "
                + "FrameNo, "
                + "RunDistance, "
                + "UseYears, "
                + "ReportDate, "
                + "ReportHour, "
                + "ReportAddress, "
                + "ReportorName, "
                + "ReportType, "
                + "PhoneNumber, "
                + "LinkerName, "
                + "DamageStartDate, "
                + "DamageStartHour, "
                + "DamageEndDate, "
                + "DamageEndHour, "
                + "DamageCode, "
                + "DamageName, "
                + "DamageTypeCode, "
                + "DamageTypeName, "
                + "FirstSiteFlag, "
                + "DamageAreaCode, "
                + "DamageAreaName, "
                + "DamageAddressType, "
                + "AddressCode, "
                + "DamageAddress, "
                + "DamageAreaPostCode, "
                + "HandleUnit, "
                + "LossName, "
                + "LossQuantity, "
                + "Unit, "
                + "EstiCurrency, "
                + "EstimateLoss, "
                + "ReceiverName, "
                + "HandlerCode, "
                + "Handler1Code, "
                + "ComCode, "
                + "InputDate, "
                + "AcceptFlag, "
                + "RepeatInsureFlag, "
                + "ClaimType, "
                + "CancelDate, "
                + "DealerCode, "
                + "Remark, "
                + "OperatorCode, "
                + "MakeCom, "
                + "Flag) values("
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?,"
                + "?)";
        // index starts at 1 because JDBC parameter positions are one-based; each index++ binds the
        // current position and then advances it, so after the last binding index is 61.
        int index = 1;
        // The setString and execute calls take no statement argument, so they act on the statement
        // dbpool prepared here; preparing must come before any binding.
        dbpool.prepareStatement(strSQL);
        // Every value, including distance, years, quantity, amount and date fields, is bound as
        // text, so the database must accept the string forms these fields hold, such as the
        // yyyy-mm-dd text getInfo produces from java.sql.Date.
        dbpool.setString(index++, getRegistNo());
        dbpool.setString(index++, getLFlag());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getLanguage());
        dbpool.setString(index++, getInsuredCode());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getClauseType());
        dbpool.setString(index++, getLicenseNo());
        dbpool.setString(index++, getLicenseColorCode());
        dbpool.setString(index++, getCarKindCode());
        dbpool.setString(index++, getModelCode());
        dbpool.setString(index++, getBrandName());
        dbpool.setString(index++, getEngineNo());
        dbpool.setString(index++, getFrameNo());
        dbpool.setString(index++, getRunDistance());
        dbpool.setString(index++, getUseYears());
        dbpool.setString(index++, getReportDate());
        dbpool.setString(index++, getReportHour());
        dbpool.setString(index++, getReportAddress());
        dbpool.setString(index++, getReportorName());
        dbpool.setString(index++, getReportType());
        dbpool.setString(index++, getPhoneNumber());
        dbpool.setString(index++, getLinkerName());
        dbpool.setString(index++, getDamageStartDate());
        dbpool.setString(index++, getDamageStartHour());
        dbpool.setString(index++, getDamageEndDate());
        dbpool.setString(index++, getDamageEndHour());
        dbpool.setString(index++, getDamageCode());
        dbpool.setString(index++, getDamageName());
        dbpool.setString(index++, getDamageTypeCode());
        dbpool.setString(index++, getDamageTypeName());
        dbpool.setString(index++, getFirstSiteFlag());
        dbpool.setString(index++, getDamageAreaCode());
        dbpool.setString(index++, getDamageAreaName());
        dbpool.setString(index++, getDamageAddressType());
        dbpool.setString(index++, getAddressCode());
        dbpool.setString(index++, getDamageAddress());
        dbpool.setString(index++, getDamageAreaPostCode());
        dbpool.setString(index++, getHandleUnit());
        dbpool.setString(index++, getLossName());
        dbpool.setString(index++, getLossQuantity());
        dbpool.setString(index++, getUnit());
        dbpool.setString(index++, getEstiCurrency());
        dbpool.setString(index++, getEstimateLoss());
        dbpool.setString(index++, getReceiverName());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getHandler1Code());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getAcceptFlag());
        dbpool.setString(index++, getRepeatInsureFlag());
        dbpool.setString(index++, getClaimType());
        dbpool.setString(index++, getCancelDate());
        dbpool.setString(index++, getDealerCode());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getMakeCom());
        dbpool.setString(index++, getFlag());
        // Runs the single insert; a duplicate key or a value the database cannot convert surfaces
        // here as an exception, and the closePreparedStatement call below is then not reached.
        dbpool.executePreparedUpdate();
        // Only the statement is released; the connection stays open so the caller can issue
        // further statements in the same transaction.
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool on the configured data source, runs insert(DbPool) inside one transaction and
     * commits. On any exception the transaction is rolled back and the exception rethrown, so the
     * row is either fully written or not written at all.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE property via SysConfig; every
        // self-opening method here reads the same property, so they all use the same named data
        // source.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // The transaction must begin before insert(dbpool) so that its statement is covered by
            // the commit or rollback that follows.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rollback undoes this transaction's work; the original exception is then rethrown
            // unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block closes the pool on every path, whether the try completed or the
            // catch rethrew.
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose RegistNo equals registNo, within the caller's connection and
     * transaction. No row count is checked, so a registNo with no matching row completes without
     * error.
     */
    public void delete(DbPool dbpool, String registNo) throws Exception {
        String strSQL = " Delete From PrpLregist Where RegistNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, registNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-opening form of delete, with the same pattern as insert(): the delete is committed, or
     * rolled back with the exception rethrown.
     */
    public void delete(String registNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            delete(dbpool, registNo);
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
     * Overwrites the row whose RegistNo equals this object's RegistNo with all current field
     * values. Both the new RegistNo and the WHERE key come from getRegistNo(), so the key column
     * keeps its value and this method cannot move a row to a different key.
     */
    public void update(DbPool dbpool) throws Exception {
        // The SET list holds sixty assignments followed by one WHERE placeholder, making sixty-one
        // parameters; the setString sequence below must follow exactly this order.
        String strSQL =
                " Update PrpLregist Set "
                        + "RegistNo= ?, "
                        + "LFlag= ?, "
                        + "ClassCode= ?, "
                        + "RiskCode= ?, "
                        + "PolicyNo= ?, "
                        + "Language= ?, "
                        + "InsuredCode= ?, "
                        + "InsuredName= ?, "
                        + "ClauseType= ?, "
                        + "LicenseNo= ?, "
                        + "LicenseColorCode= ?, "
                        + "CarKindCode= ?, "
                        + "ModelCode= ?, "
                        + "BrandName= ?, "
                        + "EngineNo= ?, "
                        + "FrameNo= ?, "
                        + "RunDistance= ?, "
                        + "UseYears= ?, "
                        + "ReportDate= ?, "
                        + "ReportHour= ?, "
                        + "ReportAddress= ?, "
                        + "ReportorName= ?, "
                        + "ReportType= ?, "
                        + "PhoneNumber= ?, "
                        + "LinkerName= ?, "
                        + "DamageStartDate= ?, "
                        + "DamageStartHour= ?, "
                        + "DamageEndDate= ?, "
                        + "DamageEndHour= ?, "
                        + "DamageCode= ?, "
                        + "DamageName= ?, "
                        + "DamageTypeCode= ?, "
                        + "DamageTypeName= ?, "
                        + "FirstSiteFlag= ?, "
                        + "DamageAreaCode= ?, "
                        + "DamageAreaName= ?, "
                        + "DamageAddressType= ?, "
                        + "AddressCode= ?, "
                        + "DamageAddress= ?, "
                        + "DamageAreaPostCode= ?, "
                        + "HandleUnit= ?, "
                        + "LossName= ?, "
                        + "LossQuantity= ?, "
                        + "Unit= ?, "
                        + "EstiCurrency= ?, "
                        + "EstimateLoss= ?, "
                        + "ReceiverName= ?, "
                        + "HandlerCode= ?, "
                        + "Handler1Code= ?, "
                        + "ComCode= ?, "
                        + "InputDate= ?, "
                        + "AcceptFlag= ?, "
                        + "RepeatInsureFlag= ?, "
                        + "ClaimType= ?, "
                        + "CancelDate= ?, "
                        + "DealerCode= ?, "
                        + "Remark= ?, "
                        + "OperatorCode= ?, "
                        + "MakeCom= ?, "
                        + "Flag= ? "
                        + "Where RegistNo= ?";

        int index = 1;
        dbpool.prepareStatement(strSQL);
        // Positions 1 to 60 fill the SET list in the same field order that insert(DbPool) uses.
        dbpool.setString(index++, getRegistNo());
        dbpool.setString(index++, getLFlag());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getLanguage());
        dbpool.setString(index++, getInsuredCode());
        dbpool.setString(index++, getInsuredName());
        dbpool.setString(index++, getClauseType());
        dbpool.setString(index++, getLicenseNo());
        dbpool.setString(index++, getLicenseColorCode());
        dbpool.setString(index++, getCarKindCode());
        dbpool.setString(index++, getModelCode());
        dbpool.setString(index++, getBrandName());
        dbpool.setString(index++, getEngineNo());
        dbpool.setString(index++, getFrameNo());
        dbpool.setString(index++, getRunDistance());
        dbpool.setString(index++, getUseYears());
        dbpool.setString(index++, getReportDate());
        dbpool.setString(index++, getReportHour());
        dbpool.setString(index++, getReportAddress());
        dbpool.setString(index++, getReportorName());
        dbpool.setString(index++, getReportType());
        dbpool.setString(index++, getPhoneNumber());
        dbpool.setString(index++, getLinkerName());
        dbpool.setString(index++, getDamageStartDate());
        dbpool.setString(index++, getDamageStartHour());
        dbpool.setString(index++, getDamageEndDate());
        dbpool.setString(index++, getDamageEndHour());
        dbpool.setString(index++, getDamageCode());
        dbpool.setString(index++, getDamageName());
        dbpool.setString(index++, getDamageTypeCode());
        dbpool.setString(index++, getDamageTypeName());
        dbpool.setString(index++, getFirstSiteFlag());
        dbpool.setString(index++, getDamageAreaCode());
        dbpool.setString(index++, getDamageAreaName());
        dbpool.setString(index++, getDamageAddressType());
        dbpool.setString(index++, getAddressCode());
        dbpool.setString(index++, getDamageAddress());
        dbpool.setString(index++, getDamageAreaPostCode());
        dbpool.setString(index++, getHandleUnit());
        dbpool.setString(index++, getLossName());
        dbpool.setString(index++, getLossQuantity());
        dbpool.setString(index++, getUnit());
        dbpool.setString(index++, getEstiCurrency());
        dbpool.setString(index++, getEstimateLoss());
        dbpool.setString(index++, getReceiverName());
        dbpool.setString(index++, getHandlerCode());
        dbpool.setString(index++, getHandler1Code());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getInputDate());
        dbpool.setString(index++, getAcceptFlag());
        dbpool.setString(index++, getRepeatInsureFlag());
        dbpool.setString(index++, getClaimType());
        dbpool.setString(index++, getCancelDate());
        dbpool.setString(index++, getDealerCode());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getOperatorCode());
        dbpool.setString(index++, getMakeCom());
        dbpool.setString(index++, getFlag());
        // Position 61 is the WHERE RegistNo placeholder. If no row matches, the statement changes
        // nothing, and since no count is checked the method returns normally.
        dbpool.setString(index++, getRegistNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-opening form of update, run as one transaction that is committed, or rolled back with
     * the exception rethrown.
     */
    public void update() throws Exception {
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

    /**
     * Loads the row for registNo into this object's fields and returns a status: 0 when a row was
     * found and copied, 100 when none matched. For example, a key with no stored row returns 100
     * and leaves every field, getRegistNo() included, with the value it held before.
     */
    public int getInfo(DbPool dbpool, String registNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpLregist Where RegistNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, registNo);
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first row is read; if several rows shared one RegistNo, the rest would be
        // ignored.
        if (resultSet.next()) {
            // These labels differ in case from the column names used in insert ("registNo" against
            // RegistNo); JDBC matches column names without regard to case, so they resolve to the
            // same columns.
            setRegistNo(resultSet.getString("registNo"));
            setLFlag(resultSet.getString("lFlag"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setPolicyNo(resultSet.getString("policyNo"));
            setLanguage(resultSet.getString("language"));
            setInsuredCode(resultSet.getString("insuredCode"));
            setInsuredName(resultSet.getString("insuredName"));
            setClauseType(resultSet.getString("clauseType"));
            setLicenseNo(resultSet.getString("licenseNo"));
            setLicenseColorCode(resultSet.getString("licenseColorCode"));
            setCarKindCode(resultSet.getString("carKindCode"));
            setModelCode(resultSet.getString("modelCode"));
            setBrandName(resultSet.getString("brandName"));
            setEngineNo(resultSet.getString("engineNo"));
            setFrameNo(resultSet.getString("frameNo"));
            // Numeric columns are read as numbers and turned into text: 12.5 becomes "12.5", a
            // whole value of 100 becomes "100.0", and a SQL NULL is read as 0.0 and becomes "0.0".
            // After loading, a missing value therefore cannot be told apart from zero.
            setRunDistance(resultSet.getDouble("runDistance") + "");
            // useYears is read with getInt, so a stored 3 becomes "3" and a NULL becomes "0".
            setUseYears(resultSet.getInt("useYears") + "");
            // Date columns go through java.sql.Date.toString, which gives yyyy-mm-dd text with no
            // time of day; a NULL date concatenates to the four-letter string "null" rather than a
            // Java null.
            setReportDate(resultSet.getDate("reportDate") + "");
            setReportHour(resultSet.getString("reportHour"));
            setReportAddress(resultSet.getString("reportAddress"));
            setReportorName(resultSet.getString("reportorName"));
            setReportType(resultSet.getString("reportType"));
            setPhoneNumber(resultSet.getString("phoneNumber"));
            setLinkerName(resultSet.getString("linkerName"));
            setDamageStartDate(resultSet.getDate("damageStartDate") + "");
            setDamageStartHour(resultSet.getString("damageStartHour"));
            setDamageEndDate(resultSet.getDate("damageEndDate") + "");
            setDamageEndHour(resultSet.getString("damageEndHour"));
            setDamageCode(resultSet.getString("damageCode"));
            setDamageName(resultSet.getString("damageName"));
            setDamageTypeCode(resultSet.getString("damageTypeCode"));
            setDamageTypeName(resultSet.getString("damageTypeName"));
            setFirstSiteFlag(resultSet.getString("firstSiteFlag"));
            setDamageAreaCode(resultSet.getString("damageAreaCode"));
            setDamageAreaName(resultSet.getString("damageAreaName"));
            setDamageAddressType(resultSet.getString("damageAddressType"));
            setAddressCode(resultSet.getString("AddressCode"));
            setDamageAddress(resultSet.getString("damageAddress"));
            setDamageAreaPostCode(resultSet.getString("damageAreaPostCode"));
            setHandleUnit(resultSet.getString("handleUnit"));
            setLossName(resultSet.getString("lossName"));
            setLossQuantity(resultSet.getDouble("lossQuantity") + "");
            setUnit(resultSet.getString("unit"));
            setEstiCurrency(resultSet.getString("estiCurrency"));
            setEstimateLoss(resultSet.getDouble("estimateLoss") + "");
            setReceiverName(resultSet.getString("receiverName"));
            setHandlerCode(resultSet.getString("handlerCode"));
            setHandler1Code(resultSet.getString("handler1Code"));
            setComCode(resultSet.getString("comCode"));
            setInputDate(resultSet.getDate("inputDate") + "");
            setAcceptFlag(resultSet.getString("acceptFlag"));
            setRepeatInsureFlag(resultSet.getString("repeatInsureFlag"));
            setClaimType(resultSet.getString("claimType"));
            setCancelDate(resultSet.getDate("cancelDate") + "");
            setDealerCode(resultSet.getString("dealerCode"));
            setRemark(resultSet.getString("remark"));
            setOperatorCode(resultSet.getString("operatorCode"));
            setMakeCom(resultSet.getString("makeCom"));
            setFlag(resultSet.getString("flag"));
            intResult = 0;
        } else {
            intResult = 100;
        }

        // The result set and statement are closed after the branch, so the found and not-found
        // paths both release them before returning.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Opens a pool on the configured data source and calls getInfo(DbPool, String) without a
     * transaction, since it only reads. It returns that call's 0 or 100 status and closes the pool
     * on success and on failure.
     */
    public int getInfo(String registNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, registNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }


    /**
     * Counts the rows that match a condition written by the caller. strWhere is appended after
     * WHERE exactly as given, so it must be a complete SQL condition without the WHERE keyword;
     * for example "1=1" counts every row. An empty strWhere leaves a bare WHERE, which the
     * database rejects with an exception.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpLregist WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row even for an empty table, and that row holds 0; intCount keeps
        // its initial 0 only if no row comes back at all.
        if (rs.next()) {
            intCount = rs.getInt(1);
            rs.close();
        }

        return intCount;
    }

    /**
     * Self-opening form of getCount: it opens the configured data source, delegates, and closes
     * the pool before returning the count.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;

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
     * Runs a complete SELECT written by the caller and returns one PrpLregistSchema per result
     * row, opening and closing its own pool on the configured data source. Only SQLException and
     * NamingException have explicit handlers; any other exception still passes through the finally
     * block, which closes the pool.
     */
    public Vector findByConditions(String sql) throws Exception, SQLException, NamingException {
        Vector findvector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The Vector created above is replaced by the one built in findByConditions(DbPool,
            // String); if that call throws, the method exits by rethrowing and nothing is
            // returned.
            findvector = this.findByConditions(dbpool, sql);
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
        return findvector;
    }

    /**
     * Executes sql on the caller's pool and maps each row into a new PrpLregistSchema rather than
     * a DBPrpLregist, so the results carry data but none of this class's database methods. The
     * query must select every column read below, for example through SELECT * FROM PrpLregist
     * WHERE ..., because asking a ResultSet for a column it lacks throws SQLException. An empty
     * result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String sql) throws SQLException, NamingException {
        Vector findvector = new Vector();
        PrpLregistSchema dbschema = null;
        ResultSet rs = dbpool.query(sql);

        while (rs.next()) {
            // A new object is needed for each row: reusing one instance would make every Vector
            // element the same object, holding the last row's values.
            dbschema = new PrpLregistSchema();
            dbschema.setRegistNo(rs.getString("registNo"));
            dbschema.setLFlag(rs.getString("lFlag"));
            dbschema.setClassCode(rs.getString("classCode"));
            dbschema.setRiskCode(rs.getString("riskCode"));
            dbschema.setPolicyNo(rs.getString("policyNo"));
            dbschema.setLanguage(rs.getString("language"));
            dbschema.setInsuredCode(rs.getString("insuredCode"));
            dbschema.setInsuredName(rs.getString("insuredName"));
            dbschema.setClauseType(rs.getString("clauseType"));
            dbschema.setLicenseNo(rs.getString("licenseNo"));
            dbschema.setLicenseColorCode(rs.getString("licenseColorCode"));
            dbschema.setCarKindCode(rs.getString("carKindCode"));
            dbschema.setModelCode(rs.getString("modelCode"));
            dbschema.setBrandName(rs.getString("brandName"));
            dbschema.setEngineNo(rs.getString("engineNo"));
            dbschema.setFrameNo(rs.getString("frameNo"));
            // Numeric and date columns are converted the same way as in getInfo, so NULL numbers
            // become "0.0" or "0" and NULL dates become the text "null".
            dbschema.setRunDistance(rs.getDouble("runDistance") + "");
            dbschema.setUseYears(rs.getInt("useYears") + "");
            dbschema.setReportDate(rs.getDate("reportDate") + "");
            dbschema.setReportHour(rs.getString("reportHour"));
            dbschema.setReportAddress(rs.getString("reportAddress"));
            dbschema.setReportorName(rs.getString("reportorName"));
            dbschema.setReportType(rs.getString("reportType"));
            dbschema.setPhoneNumber(rs.getString("phoneNumber"));
            dbschema.setLinkerName(rs.getString("linkerName"));
            dbschema.setDamageStartDate(rs.getDate("damageStartDate") + "");
            dbschema.setDamageStartHour(rs.getString("damageStartHour"));
            dbschema.setDamageEndDate(rs.getDate("damageEndDate") + "");
            dbschema.setDamageEndHour(rs.getString("damageEndHour"));
            dbschema.setDamageCode(rs.getString("damageCode"));
            dbschema.setDamageName(rs.getString("damageName"));
            dbschema.setDamageTypeCode(rs.getString("damageTypeCode"));
            dbschema.setDamageTypeName(rs.getString("damageTypeName"));
            dbschema.setFirstSiteFlag(rs.getString("firstSiteFlag"));
            dbschema.setDamageAreaCode(rs.getString("damageAreaCode"));
            dbschema.setDamageAreaName(rs.getString("damageAreaName"));
            dbschema.setDamageAddressType(rs.getString("damageAddressType"));
            // The label "addresscode" matches the AddressCode column because JDBC column lookups
            // ignore case.
            dbschema.setAddressCode(rs.getString("addresscode"));
            dbschema.setDamageAddress(rs.getString("damageAddress"));
            dbschema.setDamageAreaPostCode(rs.getString("damageAreaPostCode"));
            dbschema.setHandleUnit(rs.getString("handleUnit"));
            dbschema.setLossName(rs.getString("lossName"));
            dbschema.setLossQuantity(rs.getDouble("lossQuantity") + "");
            dbschema.setUnit(rs.getString("unit"));
            dbschema.setEstiCurrency(rs.getString("estiCurrency"));
            dbschema.setEstimateLoss(rs.getDouble("estimateLoss") + "");
            dbschema.setReceiverName(rs.getString("receiverName"));
            dbschema.setHandlerCode(rs.getString("handlerCode"));
            dbschema.setHandler1Code(rs.getString("handler1Code"));
            dbschema.setComCode(rs.getString("comCode"));
            dbschema.setInputDate(rs.getDate("inputDate") + "");
            dbschema.setAcceptFlag(rs.getString("acceptFlag"));
            dbschema.setRepeatInsureFlag(rs.getString("repeatInsureFlag"));
            dbschema.setClaimType(rs.getString("claimType"));
            dbschema.setCancelDate(rs.getDate("cancelDate") + "");
            dbschema.setDealerCode(rs.getString("dealerCode"));
            dbschema.setRemark(rs.getString("remark"));
            dbschema.setOperatorCode(rs.getString("operatorCode"));
            dbschema.setMakeCom(rs.getString("makeCom"));
            dbschema.setFlag(rs.getString("flag"));

            // Rows are appended in the order the query returns them, so any ordering has to come
            // from an ORDER BY in sql.
            findvector.add(dbschema);
        }
        rs.close();
        // Only the result set is closed here; the pool's connection stays open for the caller,
        // which owns it.
        return findvector;
    }

    public static void main(String[] args) {
    }
}
