/*
 * Keeps a list of StatLregistSchema records that is queried and saved through DBStatLregist, with
 * the same limit-checked query and transactional save as BLStatLreclaim. createRegist rebuilds the
 * StatLregist table from registration data. It first deletes the rows matching the filter from the
 * statistics database, then reads prplregist outer-joined with prplclaim through prpDbPool. Each
 * row gets risk categories and CNY and USD exchange rates added, then is inserted into statDbPool
 * and committed on its own. A row that fails is recorded through DBStatFailure, and the loop goes
 * on to the next row.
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

/**
 * 
 * 报案表
 * 
 */

public class BLStatLregist
{
    /**
     * Replaced, not appended to, by each query; save inserts its contents in order.
     */
    private Vector schemas = new Vector(); //获取处理后的数据集合

    //初始化
    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    //赋值
    public void setArr(StatLregistSchema iStatLregistSchema) throws Exception
    {
        try
        {
            schemas.add(iStatLregistSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    //获取结果集中的数据
    public StatLregistSchema getArr(int index) throws Exception
    {
        StatLregistSchema tStatLregistSchema = null;
        try
        {
            //从vector中获取指定Schema,需要类型转换
            tStatLregistSchema = (StatLregistSchema) (schemas.get(index));
            return tStatLregistSchema;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    //移除某个数据
    public void remove(int index) throws Exception
    {
        try
        {
            // Later records move down one index after the removal.
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    //获取集合的大小,每个StatLregistSchema为一条记录
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException, Exception
    {
        // Reads the limit from QUERY_LIMIT_COUNT after trimming spaces; a non-numeric value throws
        // NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
                                                                 Exception
    {
        String strSqlStatement = "";
        DBStatLregist tDBStatLregist = new DBStatLregist();

        // Limits of zero or below turn the count check off. With a limit of 200 and 250 matching
        // rows, UserException is thrown before initArr, so the previous list is kept.
        if (iLimitCount > 0)
        {
            if (tDBStatLregist.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(
                        -98,
                -1003, "BLStatLregist.query");
            }
        }

        //以下处理业务逻辑
        initArr();

        // iWherePart is appended as raw SQL after WHERE, so it must be a full condition without
        // the keyword.
        strSqlStatement = " SELECT * FROM StatLregist WHERE " + iWherePart;
        schemas = tDBStatLregist.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
                                                               Exception
    {
        query(dbpool, iWherePart, 
                Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception
    {
        String strSqlStatement = "";
        DBStatLregist tDBStatLregist = new DBStatLregist();

        // Same limit rule as the other overload: zero or below disables it, and a count above it
        // throws.
        if (iLimitCount > 0)
        {
            if (tDBStatLregist.getCount(iWherePart) > iLimitCount)
            {
                throw new UserException(
                        -98,
                -1003, "BLStatLregist.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM StatLregist WHERE " + iWherePart;
        schemas = tDBStatLregist.findByConditions(dbpool, strSqlStatement);
    }

    //直接在已经打开一个连接的基础上，不用另开连接而进行保存
    public void save(DbPool dbpool) throws Exception
    {
        // One DB object is reused for every record. Nothing here commits, so the inserts belong to
        // whatever transaction the caller has open on dbpool.
        DBStatLregist tDBStatLregist = new DBStatLregist();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            tDBStatLregist.setSchema((StatLregistSchema) (schemas.get(i)));
            tDBStatLregist.insert(dbpool);
        }
    }

    //直接连接保存
    public void save() throws Exception
    {
        // Opens its own connection from the DDCCDATASOURCE property so that all inserts run in one
        // transaction.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            // A failed insert rolls back the earlier ones before the exception propagates; close
            // runs on success and on failure.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * prpDbPool supplies the source rows. statDbPool receives the delete, the inserts and the
     * failure records, and prpDbPoolOther is used only for exchange-rate lookups. strWhere is a
     * condition written with the alias prefix a.; null or empty selects every row.
     */
    public void createRegist(DbPool prpDbPool, DbPool statDbPool, DbPool prpDbPoolOther,
            String strWhere) throws SQLException, Exception
    {
        try
        {
            // Each progress message goes to standard output and to FILELOG, prefixed with the
            // current timestamp.
            System.out.println("[" + AnaDateTime.getCurrentDateTime()
                    + "]\t开始从中间库中删除报案信息!");
            FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
                    + "]\t开始从中间库中删除报案信息!");

            // The delete runs in its own transaction and is committed before extraction starts, so
            // the old rows stay removed even if the extraction below throws.
            statDbPool.beginTransaction();
            String strDelSql = " delete from StatLregist nologging ";
            // 去掉表别名前缀 "a."
            String strWhereTab = strWhere == null ? "" : strWhere.replace("a.", "");
            // Without a filter the delete has no WHERE clause and clears the whole StatLregist
            // table.
            if (strWhere != null && !strWhere.equals(""))
            {
                strDelSql += " where " + strWhereTab + " ";
            }
            statDbPool.delete(strDelSql);
            statDbPool.commitTransaction();
            System.out.println("[" + AnaDateTime.getCurrentDateTime()
                    + "]\t报案信息已经从统计库中删除!");
            FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
                    + "]\t报案信息已经从统计库中删除!");
        }
        catch (Exception e)
        {
            // A failed delete is rolled back, logged with its cause and stack trace, and rethrown,
            // so no extraction is attempted.
            statDbPool.rollbackTransaction();
            System.out.println("[" + AnaDateTime.getCurrentDateTime()
                    + "]\t报案信息删除出错!\t" + e.getMessage());
            FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
                    + "]\t报案信息删除出错!\t" + e.getMessage());
            FILELOG.printException("\n[" + AnaDateTime.getCurrentDateTime()
                    + "]\t报案信息删除出错!\t" + e.getMessage());
            FILELOG.printException("错误原因：\t" + e.getCause() + "\n错误轨迹:\t");
            FILELOG.printException(e);
            throw e;
        }
        // The (+) outer join keeps registrations that have no matching prplclaim row; for those,
        // claimno and claimdate come back null.
        String sqlStatement = "select a.registno,  "
                + "a.lFlag,  "
                + "a.ClassCode, "
                + "a.RiskCode, "
                + "a.PolicyNo, "
                + "a.Language, "
                + "a.InsuredCode, "
                + "a.InsuredName, "
                + "a.InsuredAddress, "
                + "a.ClauseType, "
                + "a.LicenseNo, "
                + "a.LicenseColorCode, "
                + "a.CarKindCode, "
                + "a.MODELCODE, "
                + "a.BrandName, "
                + "a.EngineNo, "
                + "a.FrameNo, "
                + "a.RunDistance, "
                + "a.UseYears, "
                + "a.ReportDate, "
                + "a.ReportHour, "
                + "a.ReportAddress, "
                + "a.ReportorName, "
                + "a.ReportType, "
                + "a.PhoneNumber, "
                + "a.LinkerName, "
                + "a.DamageStartDate, "
                + "a.DamageStartHour, "
                + "a.DamageEndDate, "
                + "a.DamageEndHour, "
                + "a.DamageCode, "
                + "a.DamageName, "
                + "a.DamageTypeCode, "
                + "a.DamageTypeName, "
                + "a.FirstSiteFlag, "
                + "a.DamageAreaCode, "
                + "a.DamageAreaName, "
                + "a.DamageAddressType, "
                + "a.AddressCode, "
                + "a.DamageAddress, "
                + "a.DamageAreaPostCode, "
                + "a.HandleUnit, "
                + "a.LossName, "
                + "a.LossQuantity, "
                + "a.Unit, "
                + "a.EstiCurrency, "
                + "a.EstimateLoss, "
                + "a.ReceiverName, "
                + "a.HandlerCode, "
                + "a.Handler1Code, "
                + "a.ComCode, "
                + "a.InputDate, "
                + "a.AcceptFlag, "
                + "a.RepeatInsureFlag, "
                + "a.ClaimType, "
                + "a.CancelDate, "
                + "a.DealerCode, "
                + "a.REMARK, "
                + "a.OperatorCode, "
                + "a.MakeCom, "
                + "a.FLAG, "
                + "a.ReportorPhoneNumber, "
                + "a.LinkerPostCode, "
                + "a.LinkerAddress, "
                + "a.EstimateFee, "
                + "a.CatastropheCode1, "
                + "a.CatastropheName1, "
                + "a.CatastropheCode2, "
                + "a.CatastropheName2, "
                + "a.ReportFlag, "
                + "b.claimno, "
                + "b.claimdate "
                + " from prplregist a, prplclaim b "
                + " where a.registno = b.registno(+) ";

        // strWhere is appended unchanged here because this query does use alias a, so the same
        // filter limits both the delete and the reload.
        if (strWhere != null && !strWhere.equals(""))
        {
            sqlStatement += " and " + strWhere + " ";
        }
        System.out.println("[" + AnaDateTime.getCurrentDateTime()
                + "]\t开始执行提数SQL!");
        System.out.println(sqlStatement);
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
                + "]\t开始执行提数SQL!");
        FILELOG.println(sqlStatement);

        // The result set is read forward once, and rows are converted and inserted one at a time
        // instead of being collected into schemas.
        ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);

        // Created once and reused for every row to map classCode to the two risk categories.
        BLStatDclass blStatDclass = new BLStatDclass(); // 保单归类业务实例
        int size = 0;
        while (resultSet.next())
        {
            // Counts every row read, including rows that later fail, so the final total is rows
            // attempted, not rows stored.
            size++;
            // Stays true while fields and exchange rates are being read; the catch rolls back only
            // when the failure came after the statistics transaction stage was reached.
            boolean selectError = true;
            DBStatLregist dbStatLregist = new DBStatLregist();
        
            try
            {

                // JDBC matches column labels without regard to case, so "registNo" reads the
                // selected a.registno.
                dbStatLregist.setRegistNo(resultSet.getString("registNo"));
                dbStatLregist.setLFlag(resultSet.getString("lFlag"));
                dbStatLregist.setClassCode(resultSet.getString("classCode"));
                dbStatLregist.setRiskCode(resultSet.getString("riskCode"));
                dbStatLregist.setPolicyNo(resultSet.getString("policyNo"));
                dbStatLregist.setLanguage(resultSet.getString("language"));
                dbStatLregist.setInsuredCode(resultSet.getString("insuredCode"));
                dbStatLregist.setInsuredName(resultSet.getString("insuredName"));
                dbStatLregist.setInsuredAddress(resultSet
                        .getString("insuredAddress"));
                dbStatLregist.setClauseType(resultSet.getString("clauseType"));
                dbStatLregist.setLicenseNo(resultSet.getString("licenseNo"));

                dbStatLregist.setLicenseColorCode(resultSet
                        .getString("licenseColorCode"));
                dbStatLregist.setCarKindCode(resultSet.getString("carKindCode"));
                dbStatLregist.setModelCode(resultSet.getString("modelCode"));
                dbStatLregist.setBrandName(resultSet.getString("brandName"));
                dbStatLregist.setEngineNo(resultSet.getString("engineNo"));
                dbStatLregist.setFrameNo(resultSet.getString("frameNo"));
                dbStatLregist.setRunDistance(resultSet.getString("runDistance"));
                dbStatLregist.setUseYears(resultSet.getString("useYears"));
                // Concatenating with "" turns the java.sql.Date into yyyy-mm-dd text; a null
                // column becomes the text "null".
                dbStatLregist.setReportDate("" + resultSet.getDate("reportDate"));
                dbStatLregist.setReportHour(resultSet.getString("reportHour"));
                dbStatLregist.setReportAddress(resultSet
                        .getString("reportAddress"));

                dbStatLregist.setReportorName(resultSet
                        .getString("reportorName"));
                dbStatLregist.setReportType(resultSet.getString("reportType"));
                dbStatLregist.setPhoneNumber(resultSet.getString("phoneNumber"));
                dbStatLregist.setLinkerName(resultSet.getString("linkerName"));

                dbStatLregist.setDamageStartDate(""
                        + resultSet.getDate("damageStartDate"));
                dbStatLregist.setDamageStartHour(resultSet
                        .getString("damageStartHour"));
                dbStatLregist.setDamageEndDate(""
                        + resultSet.getDate("damageEndDate"));
                dbStatLregist.setDamageEndHour(resultSet
                        .getString("damageEndHour"));
                dbStatLregist.setDamageCode(resultSet.getString("damageCode"));
                dbStatLregist.setDamageName(resultSet.getString("damageName"));
                dbStatLregist.setDamageTypeCode(resultSet
                        .getString("damageTypeCode"));
                dbStatLregist.setDamageTypeName(resultSet
                        .getString("damageTypeName"));
                dbStatLregist.setFirstSiteFlag(resultSet
                        .getString("firstSiteFlag"));
                dbStatLregist.setDamageAreaCode(resultSet
                        .getString("damageAreaCode"));
                dbStatLregist.setDamageAreaName(resultSet
                        .getString("damageAreaName"));
                dbStatLregist.setDamageAddressType(resultSet
                        .getString("damageAddressType"));
                dbStatLregist.setAddressCode(resultSet.getString("addressCode"));
                dbStatLregist.setDamageAddress(resultSet
                        .getString("damageAddress"));
                dbStatLregist.setDamageAreaPostCode(resultSet
                        .getString("damageAreaPostCode"));
                dbStatLregist.setHandleUnit(resultSet.getString("handleUnit"));
                dbStatLregist.setLossName(resultSet.getString("lossName"));
                dbStatLregist.setLossQuantity(resultSet
                        .getString("lossQuantity"));
                dbStatLregist.setUnit(resultSet.getString("unit"));
                dbStatLregist.setEstiCurrency(resultSet
                        .getString("estiCurrency"));
                dbStatLregist.setEstimateLoss(resultSet
                        .getString("estimateLoss"));
                dbStatLregist.setReceiverName(resultSet
                        .getString("receiverName"));
                dbStatLregist.setHandlerCode(resultSet.getString("handlerCode"));
                dbStatLregist
                        .setHandler1Code(resultSet.getString("handler1Code"));

                dbStatLregist.setComCode(resultSet.getString("comCode"));

                dbStatLregist.setInputDate("" + resultSet.getDate("inputDate"));

                dbStatLregist
                        .setAcceptFlag(resultSet.getString("acceptFlag"));
                dbStatLregist.setRepeatInsureFlag(resultSet
                        .getString("repeatInsureFlag"));
                dbStatLregist.setClaimType(resultSet.getString("claimType"));
                dbStatLregist.setCancelDate(""
                        + resultSet.getDate("cancelDate"));
                dbStatLregist.setDealerCode(resultSet.getString("dealerCode"));
                dbStatLregist.setRemark(resultSet.getString("remark"));

                dbStatLregist.setOperatorCode(resultSet
                        .getString("operatorCode"));
                dbStatLregist.setMakeCom(resultSet.getString("makeCom"));
                dbStatLregist.setFlag(resultSet.getString("flag"));
                dbStatLregist.setReportorPhoneNumber(resultSet
                        .getString("reportorPhoneNumber"));

                dbStatLregist.setLinkerPostCode(resultSet
                        .getString("linkerPostCode"));

                dbStatLregist
                        .setLinkerAddress(resultSet.getString("linkerAddress"));
                dbStatLregist.setEstimateFee(resultSet.getString("estimateFee"));

                dbStatLregist.setCatastropheCode1(resultSet
                        .getString("catastropheCode1"));
                dbStatLregist.setCatastropheName1(resultSet
                        .getString("catastropheName1"));
                dbStatLregist.setCatastropheCode2(resultSet
                        .getString("catastropheCode2"));
                dbStatLregist.setCatastropheName2(resultSet
                        .getString("catastropheName2"));
                dbStatLregist.setReportFlag(resultSet.getString("reportFlag"));
                dbStatLregist.setClaimNo(resultSet.getString("claimNo"));
                dbStatLregist.setClaimDate(""
                        + resultSet.getDate("claimDate"));
                // Both risk categories come from blStatDclass, using the row's classCode.
                dbStatLregist.setRiskCategory(blStatDclass.getRiskCategory(resultSet.getString("classCode")));
                dbStatLregist.setRiskCategoryF(blStatDclass.getRiskCategoryF(resultSet.getString("classCode")));
                
             // 把货币兑换率保存到报案表中
                String currency = dbStatLregist.getEstiCurrency();
                String date = dbStatLregist.getReportDate();
                // Rates run from the estimate currency to CNY and to USD as of the report date
                // text set above, and are stored as strings through String.valueOf.
                String CNYExchRate = String.valueOf(PubTools.getExchangeRate(
                        prpDbPoolOther, currency, "CNY", date));
                String USDExchRate = String.valueOf(PubTools.getExchangeRate(
                        prpDbPoolOther, currency, "USD", date));
                dbStatLregist.setCNYExchRate(CNYExchRate);
                dbStatLregist.setUSDExchRate(USDExchRate);

                selectError = false;
                // Each row commits separately, so rows inserted before a later failure stay in the
                // statistics database.
                statDbPool.beginTransaction();// 向统计库中添加报案表
                dbStatLregist.insert(statDbPool);

                statDbPool.commitTransaction();

            }
            catch (Exception e)
            {
                if (!selectError)
                {
                    statDbPool.rollbackTransaction();
                }
                // Records the failed row under its registration number with certificate type
                // "0300". The record is printed, logged and stored in the statistics database, and
                // the loop then continues with the next row.
                DBStatFailure dbStatFailure = new DBStatFailure();
                String strCertiNo = dbStatLregist.getRegistNo();
                String strCertiType = "0300";

                dbStatFailure.setCertiNo(strCertiNo);
                dbStatFailure.setCertiType(strCertiType);
                dbStatFailure.setException(e);
                dbStatFailure.print();
                dbStatFailure.log();
                // If storing the failure record also fails, that second exception is only printed
                // and logged, so one bad row does not stop the loop.
                try
                {
                    dbStatFailure.insert(statDbPool);
                }
                catch (Exception ee)
                {
                    dbStatFailure.setException(ee);
                    dbStatFailure.print();
                    dbStatFailure.log();
                }
            }            
        }
        // The summary reports size, which is the number of rows attempted.
        System.out.println("[" + AnaDateTime.getCurrentDateTime()
                + "]\t提取报案信息结束!");
        System.out.println("总共提取了" + size + "条数据");
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
                + "]\t提取报案信息结束!");
        FILELOG.println("总共提取了" + size + "条数据");
        // Closed after the last row has been processed.
        resultSet.close();
    }
}
