/*
 * Holds a list of StatLregistSchema rows that are loaded or saved through DBStatLregist, and
 * rebuilds the StatLregist statistics table from registration records. query fills the list from a
 * WHERE clause after an optional row-count check, and save inserts every held row inside one
 * transaction. createRegist first deletes the matching StatLregist rows on the statistics pool and
 * commits. It then reads prplregist outer-joined to prplclaim from the source pool, maps each row,
 * adds risk categories and exchange rates, and inserts the row in its own transaction. A row that
 * fails is written to the failure table and the loop moves on.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.dbsvr.DBStatLregist;
import com.sylarix.anarep.schema.StatLregistSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 报案统计
 *
 */
public class BLStatLregist {
    private static final Log logger = LogFactory.getLog(BLStatLregist.class);

    /**
     * Rows held by this object; query replaces the whole Vector, setArr appends, and remove shifts
     * later rows down by one.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    public void setArr( StatLregistSchema iStatLregistSchema )
        throws Exception {
        try {
            schemas.add(iStatLregistSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The cast assumes only StatLregistSchema objects were stored; an index outside 0 to size-1
     * throws from Vector.get.
     */
    public StatLregistSchema getArr( int index ) throws Exception {
        StatLregistSchema tStatLregistSchema = null;
        try {
            tStatLregistSchema = (StatLregistSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return tStatLregistSchema;
    }

    public void remove( int index ) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query( String iWherePart )
            throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT system setting, trimmed and parsed; a
        // non-numeric value throws NumberFormatException before any query runs.
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query( String iWherePart, int iLimitCount ) 
            throws UserException, Exception {
        String strSqlStatement = "";
        DBStatLregist dbStatLregist= new DBStatLregist();
        // A limit of zero or less skips the count check. Otherwise more matching rows than the
        // limit, say 501 against 500, throws UserException and leaves the held rows untouched.
        if (iLimitCount > 0) {
            if (dbStatLregist.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLStatLregist.query");
        }
        this.initArr();
        // iWherePart is appended verbatim, so it must be a complete condition without the WHERE
        // keyword.
        strSqlStatement = " SELECT * FROM StatLregist WHERE " + iWherePart;
        schemas = dbStatLregist.findByConditions(strSqlStatement);
    }

    public void query( DbPool dbpool, String iWherePart )
        throws UserException, Exception {
        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Same as the pool-less form, except the rows are read through the caller's pool.
     */
    public void query( DbPool dbpool, String iWherePart, int iLimitCount )
        throws UserException, Exception {
        String strSqlStatement = "";
        DBStatLregist dbStatLregist = new DBStatLregist();
        if (iLimitCount > 0) {
            if (dbStatLregist.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003, "BLStatLregist.query");
            }
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM StatLregist WHERE " + iWherePart;
        schemas = dbStatLregist.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Inserts the rows in list order through one reused DBStatLregist; it neither begins nor
     * commits a transaction, so the caller decides when the inserts take effect.
     */
    public void save( DbPool dbpool ) throws Exception {
        DBStatLregist dbStatLregist = new DBStatLregist();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbStatLregist.setSchema((StatLregistSchema) schemas.get(i));
            dbStatLregist.insert(dbpool);
        }
    }

    /**
     * Opens its own pool on the DDCCDATASOURCE data source and wraps all inserts in one
     * transaction, so any failed insert rolls back the whole batch; the pool is closed on every
     * path.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 提取报案主信息
     * 1.创建报案主信息
     *
     * @param prpDbPool     中间库连接
     * @param statDbPool    统计库连接
     * @param prpDbPoolOther  其他DBPool连接
     * @param strWhere      提数条件
     * @throws SQLException
     * @throws Exception
     */
    public void createRegist(DbPool prpDbPool, DbPool statDbPool, DbPool prpDbPoolOther, String strWhere) throws SQLException, Exception {
        /** 删除统计库报案数据 */
        try {
            // Progress messages go to the debug logger when it is enabled, and always to the
            // FILELOG syslog file, which writes nothing until FILELOG.init has run.
            if (logger.isDebugEnabled()) {
                logger.debug("createRegist(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime() + "]t开始从中间库中删除报案信息!");
            }
            FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t开始从中间库中删除报案信息!");
            // The delete runs in its own transaction and is committed before extraction starts, so
            // a later failure in the loop leaves the statistics table already cleared for this
            // condition.
            statDbPool.beginTransaction();
            String strDelSql = " delete from StatLregist nologging ";
            // The extraction condition is written against the prplregist alias a, so every a.
            // prefix is stripped to fit the unaliased StatLregist table; for example a.comCode =
            // '01' becomes comCode = '01'.
            String strWhereTab = strWhere == null ? null : strWhere.replace("a.", "");
            // With no condition the delete has no WHERE clause and clears every StatLregist row.
            if (strWhere != null && !strWhere.equals("")) {
                strDelSql += " where " + strWhereTab + " ";
            }
            statDbPool.delete(strDelSql);
            statDbPool.commitTransaction();
            if (logger.isDebugEnabled()) {
                logger.debug("createRegist(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime() + "]t报案信息已经从统计库中删除!");
            }
            FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t报案信息已经从统计库中删除!");
        } catch (Exception e) {
            // A delete failure is rolled back, logged to both files and rethrown, so no extraction
            // happens.
            statDbPool.rollbackTransaction();
            if (logger.isDebugEnabled()) {
                logger.debug("createRegist(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime() + "]t报案信息删除出错!t" + e.getMessage());
            }
            FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t报案信息删除出错!\t" + e.getMessage());
            // These message strings go through printException(Object), while the Exception
            // overload below writes the full stack trace.
            FILELOG.printException("\n[" + AnaDateTime.getCurrentDateTime() + "]\t报案信息删除出错!\t" + e.getMessage());
            FILELOG.printException("错误原因：\t" + e.getCause() + "\n错误轨迹:\t");
            FILELOG.printException(e);
            throw e;
        }

        /** 提数SQL语句 */
        String sqlStatement = "select a.registno, " +
        " a.lFlag, " +
        " a.ClassCode, " +
        "a.RiskCode, " +
        "a.PolicyNo, " +
        "a.Language, " +
        "a.InsuredCode, " +
        "a.InsuredName, " +
        "a.InsuredAddress, " +
        "a.ClauseType, " +
        "a.LicenseNo, " +
        "a.LicenseColorCode, " +
        "a.CarKindCode, " +
        "a.MODELCODE, " +
        "a.BrandName, " +
        "a.EngineNo, " +
        "a.FrameNo, " +
        "a.RunDistance, " +
        "a.UseYears, " +
        "a.ReportDate, " +
        "a.ReportHour, " +
        "a.ReportAddress, " +
        "a.ReportorName, " +
        "a.ReportType, " +
        "a.PhoneNumber, " +
        "a.LinkerName, " +
        "a.DamageStartDate, " +
        "a.DamageStartHour, " +
        "a.DamageEndDate, " +
        "a.DamageEndHour, " +
        "a.DamageCode, " +
        "a.DamageName, " +
        "a.DamageTypeCode, " +
        "a.DamageTypeName, " +
        "a.FirstSiteFlag, " +
        "a.DamageAreaCode, " +
        "a.DamageAreaName, " +
        "a.DamageAddressType, " +
        "a.AddressCode, " +
        "a.DamageAddress, " +
        "a.DamageAreaPostCode, " +
        "a.HandleUnit, " +
        "a.LossName, " +
        "a.LossQuantity, " +
        "a.Unit, " +
        "a.EstiCurrency, " +
        "a.EstimateLoss, " +
        "a.ReceiverName, " +
        "a.HandlerCode, " +
        "a.Handler1Code, " +
        "a.ComCode, " +
        "a.InputDate, " +
        "a.AcceptFlag, " +
        "a.RepeatInsureFlag, " +
        "a.ClaimType, " +
        "a.CancelDate, " +
        "a.DealerCode, " +
        "a.REMARK, " +
        "a.OperatorCode, " +
        "a.MakeCom, " +
        "a.FLAG, " +
        "a.ReportorPhoneNumber, " +
        "a.LinkerPostCode, " +
        "a.LinkerAddress, " +
        "a.EstimateFee, " +
        "a.CatastropheCode1, " +
        "a.CatastropheName1, " +
        "a.CatastropheCode2, " +
        "a.CatastropheName2, " +
        "a.ReportFlag, " +
        "b.claimno, " +
        "b.claimdate " +
        " from prplregist a, prplclaim b " +
        " where a.registno = b.registno(+) ";
        // The (+) makes prplclaim the optional side of an Oracle outer join, so registrations
        // without a claim still come back, with null claimNo and claimDate. The caller's condition
        // is then ANDed on using alias a.
        if (strWhere != null && !strWhere .equals("")) {
            sqlStatement += " and " + strWhere  + " ";
        }
        if (logger.isDebugEnabled()) {
            logger.debug("createRegist(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime() + "]t开始执行提数SQL!");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("createRegist(DbPool, DbPool, DbPool, String) - " + sqlStatement);
        }
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t开始执行提数SQL!");
        // The full SQL is written to the syslog file, so the exact statement of each run is
        // recorded.
        FILELOG.println(sqlStatement);
        /** 执行提数SQL */
        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
        // One BLStatDclass serves every row for the risk-category lookups.
        BLStatDclass blStatDclass = new BLStatDclass();
        int size = 0;
        while (resultSet.next()) {
            // size counts every row read, including rows that later fail, so the final total is
            // rows extracted, not rows inserted.
            size++;
            // This stays true until mapping and lookups finish, so the catch rolls back only when
            // the failure came from this row's insert transaction.
            boolean selectError = true;
            // A fresh DBStatLregist for each row keeps a failed row's values out of the next one.
            DBStatLregist dbStatLregist = new DBStatLregist();
            try {
                dbStatLregist.setRegistNo(resultSet.getString("registNo"));
                dbStatLregist.setLFlag(resultSet.getString("lFlag"));
                dbStatLregist.setClassCode(resultSet.getString("classCode"));
                dbStatLregist.setRiskCode(resultSet.getString("riskCode"));
                dbStatLregist.setPolicyNo(resultSet.getString("policyNo"));
                dbStatLregist.setLanguage(resultSet.getString("language"));
                dbStatLregist.setInsuredCode(resultSet.getString("insuredCode"));
                dbStatLregist.setInsuredName(resultSet.getString("insuredName"));
                dbStatLregist.setInsuredAddress(resultSet.getString("insuredAddress"));
                dbStatLregist.setClauseType(resultSet.getString("clauseType"));
                dbStatLregist.setLicenseNo(resultSet.getString("licenseNo"));
                dbStatLregist.setLicenseColorCode(resultSet.getString("licenseColorCode"));
                dbStatLregist.setCarKindCode(resultSet.getString("carKindCode"));
                dbStatLregist.setModelCode(resultSet.getString("modelCode"));
                dbStatLregist.setBrandName(resultSet.getString("brandName"));
                dbStatLregist.setEngineNo(resultSet.getString("engineNo"));
                dbStatLregist.setFrameNo(resultSet.getString("frameNo"));
                dbStatLregist.setRunDistance(resultSet.getString("runDistance"));
                dbStatLregist.setUseYears(resultSet.getString("useYears"));
                // Dates are read with getDate and concatenated into a string, so a null date is
                // stored as the four-character text null.
                dbStatLregist.setReportDate("" + resultSet.getDate("reportDate"));
                dbStatLregist.setReportHour(resultSet.getString("reportHour"));
                dbStatLregist.setReportAddress(resultSet.getString("reportAddress"));
                dbStatLregist.setReportorName(resultSet.getString("reportorName"));
                dbStatLregist.setReportType(resultSet.getString("reportType"));
                dbStatLregist.setPhoneNumber(resultSet.getString("phoneNumber"));
                dbStatLregist.setLinkerName(resultSet.getString("linkerName"));
                dbStatLregist.setDamageStartDate("" + resultSet.getDate("damageStartDate"));
                dbStatLregist.setDamageStartHour(resultSet.getString("damageStartHour"));
                dbStatLregist.setDamageEndDate("" + resultSet.getDate("damageEndDate"));
                dbStatLregist.setDamageEndHour(resultSet.getString("damageEndHour"));
                dbStatLregist.setDamageCode(resultSet.getString("damageCode"));
                dbStatLregist.setDamageName(resultSet.getString("damageName"));
                dbStatLregist.setDamageTypeCode(resultSet.getString("damageTypeCode"));
                dbStatLregist.setDamageTypeName(resultSet.getString("damageTypeName"));
                dbStatLregist.setFirstSiteFlag(resultSet.getString("firstSiteFlag"));
                dbStatLregist.setDamageAreaCode(resultSet.getString("damageAreaCode"));
                dbStatLregist.setDamageAreaName(resultSet.getString("damageAreaName"));
                dbStatLregist.setDamageAddressType(resultSet.getString("damageAddressType"));
                dbStatLregist.setAddressCode(resultSet.getString("addressCode"));
                dbStatLregist.setDamageAddress(resultSet.getString("damageAddress"));
                dbStatLregist.setDamageAreaPostCode(resultSet.getString("damageAreaPostCode"));
                dbStatLregist.setHandleUnit(resultSet.getString("handleUnit"));
                dbStatLregist.setLossName(resultSet.getString("lossName"));
                dbStatLregist.setLossQuantity(resultSet.getString("lossQuantity"));
                dbStatLregist.setUnit(resultSet.getString("unit"));
                dbStatLregist.setEstiCurrency(resultSet.getString("estiCurrency"));
                dbStatLregist.setEstimateLoss(resultSet.getString("estimateLoss"));
                dbStatLregist.setReceiverName(resultSet.getString("receiverName"));
                dbStatLregist.setHandlerCode(resultSet.getString("handlerCode"));
                dbStatLregist.setHandler1Code(resultSet.getString("handler1Code"));
                dbStatLregist.setComCode(resultSet.getString("comCode"));
                dbStatLregist.setInputDate("" + resultSet.getDate("inputDate"));
                dbStatLregist.setAcceptFlag(resultSet.getString("acceptFlag"));
                dbStatLregist.setRepeatInsureFlag(resultSet.getString("repeatInsureFlag"));
                dbStatLregist.setClaimType(resultSet.getString("claimType"));
                dbStatLregist.setCancelDate("" + resultSet.getDate("cancelDate"));
                dbStatLregist.setDealerCode(resultSet.getString("dealerCode"));
                dbStatLregist.setRemark(resultSet.getString("remark"));
                dbStatLregist.setOperatorCode(resultSet.getString("operatorCode"));
                dbStatLregist.setMakeCom(resultSet.getString("makeCom"));
                dbStatLregist.setFlag(resultSet.getString("flag"));
                dbStatLregist.setReportorPhoneNumber(resultSet.getString("reportorPhoneNumber"));
                dbStatLregist.setLinkerPostCode(resultSet.getString("linkerPostCode"));
                dbStatLregist.setLinkerAddress(resultSet.getString("linkerAddress"));
                dbStatLregist.setEstimateFee(resultSet.getString("estimateFee"));
                dbStatLregist.setCatastropheCode1(resultSet.getString("catastropheCode1"));
                dbStatLregist.setCatastropheName1(resultSet.getString("catastropheName1"));
                dbStatLregist.setCatastropheCode2(resultSet.getString("catastropheCode2"));
                dbStatLregist.setCatastropheName2(resultSet.getString("catastropheName2"));
                dbStatLregist.setReportFlag(resultSet.getString("reportFlag"));
                dbStatLregist.setClaimNo(resultSet.getString("claimNo"));
                dbStatLregist.setClaimDate("" + resultSet.getDate("claimDate"));
                /** 逻辑计算数据 */
                dbStatLregist.setRiskCategory(blStatDclass.getRiskCategory(resultSet.getString("classCode")));
                // Both risk categories come from the row's classCode through BLStatDclass.
                dbStatLregist.setRiskCategoryF(blStatDclass.getRiskCategoryF(resultSet.getString("classCode")));
                String currency = dbStatLregist.getEstiCurrency();
                String date = dbStatLregist.getReportDate();
                // The rates convert the estimate currency to CNY and to USD for the report date
                // string set above. They are looked up through prpDbPoolOther and stored as their
                // String.valueOf text.
                String CNYExchRate = String.valueOf(PubTools.getExchangeRate(prpDbPoolOther, currency, "CNY", date));  //兑人民币汇率
                String USDExchRate = String.valueOf(PubTools.getExchangeRate(prpDbPoolOther, currency, "USD", date));  //兑美元汇率
                dbStatLregist.setCNYExchRate(CNYExchRate);
                dbStatLregist.setUSDExchRate(USDExchRate);
                // Everything after this point is the insert, so a failure from here on triggers a
                // rollback.
                selectError = false;
                /** Insert Table */
                statDbPool.beginTransaction();
                // Each row is committed on its own, so rows inserted before a failure stay in the
                // table.
                dbStatLregist.insert(statDbPool);
                statDbPool.commitTransaction();
            } catch (Exception e) {
                // A mapping or lookup failure began no transaction in this iteration, so there is
                // nothing to roll back.
                if (!selectError) statDbPool.rollbackTransaction();
                /** 插入错误表 */
                DBStatFailure dbStatFailure = new DBStatFailure();
                // The registration number identifies the failed row, and the certificate type 0300
                // is set with it on the next lines.
                String strCertiNo = dbStatLregist.getRegistNo();
                String strCertiType = "0300";
                dbStatFailure.setCertiNo(strCertiNo);
                dbStatFailure.setCertiType(strCertiType);
                dbStatFailure.setException(e);
                dbStatFailure.print();
                dbStatFailure.log();
                // If storing the failure record itself fails, that second exception is only
                // printed and logged, so the loop still continues with the next row.
                try {
                    dbStatFailure.insert(statDbPool);
                } catch (Exception ee) {
                    dbStatFailure.setException(ee);
                    dbStatFailure.print();
                    dbStatFailure.log();
                }
            }
        }
        if (logger.isDebugEnabled()) {
            logger.debug("createRegist(DbPool, DbPool, DbPool, String) - [" + AnaDateTime.getCurrentDateTime() + "]t提取报案信息结束!");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("createRegist(DbPool, DbPool, DbPool, String) - 总共提取了" + size + "条数据");
        }
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime() + "]\t提取报案信息结束!");
        FILELOG.println("总共提取了" + size + "条数据");
        // The source result set is closed only after all rows are processed and the totals are
        // logged.
        resultSet.close();
    }
}
