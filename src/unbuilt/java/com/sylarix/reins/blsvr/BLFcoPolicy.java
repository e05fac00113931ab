/*
 * Keeps a list of FcoPolicy rows in memory, fills it by WHERE-clause queries or by notice number,
 * and writes it back by inserting or updating each row in list order, or deletes rows by notice
 * number. Each database operation comes in two forms: one takes a caller's DbPool, and the other
 * opens its own pool from the DDCCDATASOURCE setting, runs the first form inside a transaction and
 * then closes the pool. simulateRepolicy is separate from the list: it reads a proposal or policy
 * and treaty tables, then works out the statutory, agreement, treaty, retained and facultative
 * shares plus commission and tax, and returns them as a text summary joined by <br>.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.reins.dbsvr.DBFcoPolicy;
import com.sylarix.reins.schema.FcoPolicySchema;
import com.sylarix.reins.schema.FhInterestSchema;
import com.sylarix.reins.schema.FhReinsSchema;
import com.sylarix.reins.schema.FhRetenSchema;
import com.sylarix.reins.schema.FhRiskSchema;
import com.sylarix.reins.schema.FhTreatySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.text.DecimalFormat;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLFcoPolicy {
    private static final Log logger = LogFactory.getLog(BLFcoPolicy.class);
    /**
     * Holds FcoPolicySchema objects; each query replaces the whole Vector with the rows it finds,
     * so earlier additions are lost.
     */
    private Vector schemas = new Vector(); //存储不同的schemas

    //删除vector中的所有schemas
    public void initArr() throws Exception {
        // Gives the object a fresh empty list, so indexes from before the call no longer apply.
        this.schemas = new Vector();
    }

    public void setArr(FcoPolicySchema iFcoPolicySchema) throws Exception {
        try {
            // Appends at the end, so the new row's index equals getSize() before the call.
            schemas.add(iFcoPolicySchema);
        }

        catch (Exception e) {
            throw e;
        }
    }

    public FcoPolicySchema getArr(int index) throws Exception {
        FcoPolicySchema fcoPolicySchema = null;
        try {
        	// An index outside 0..getSize()-1 makes Vector.get throw, and the catch passes that
        	// exception on unchanged.
        	fcoPolicySchema = (FcoPolicySchema)schemas.get(index);
            return fcoPolicySchema;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void remove(int index) throws Exception {
        try {
            // Rows after the removed one shift down by one index, so callers looping forward must
            // not advance past the shifted row.
            schemas.remove(index);
        }
        catch (Exception e) {
            throw e;
        }
    }

    //取得合同Schema的个数
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**按照字串规则查询，规则必须是sql语句where子句的字符串形式,
       查询结果存入FCOPOLICY表的合同vector*/
    public void query(String iWherePart) throws UserException, Exception {
        // Reads QUERY_LIMIT_COUNT from configuration on every call and uses it as the row cap in
        // the two-argument query.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFcoPolicy dbFcoPolicy = new DBFcoPolicy();
        // The count query runs only when the limit is positive; with a limit of 0 or less any
        // number of rows is loaded. For example, a limit of 500 and a count of 501 raises
        // UserException and leaves the current list untouched.
        if (iLimitCount > 0 && dbFcoPolicy.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLFcoPolicy.query");
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM FcoPolicy WHERE " + iWherePart;
        // iWherePart is appended to the SQL as given, so callers must build it from quoted or
        // escaped values, as getData and simulateRepolicy do.
        schemas = dbFcoPolicy.findByConditions(strSqlStatement);

    }

    /**按照字串规则查询，规则必须是sql语句where子句的字符串形式， 该方法使用数据库连接池查询
    查询结果存入合同vector*/
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBFcoPolicy dbFcoPolicy = new DBFcoPolicy();
        // Like the pool-less overload, only the SELECT below goes through dbpool; the row count is
        // taken through DBFcoPolicy.getCount without the pool.
        if (iLimitCount > 0 && dbFcoPolicy.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLFcoPolicy.query");
        }
        this.initArr();
        strSqlStatement = " SELECT * FROM FcoPolicy WHERE " + iWherePart;
        schemas = dbFcoPolicy.findByConditions(dbpool, strSqlStatement);
    }

    /**使用传进来的连接池保存*/
    public void save(DbPool dbpool) throws Exception {
        DBFcoPolicy dbFcoPolicy = new DBFcoPolicy();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {
            // One DBFcoPolicy instance is reused; setSchema loads each row before its insert, so
            // rows go to the database in list order.
            dbFcoPolicy.setSchema( (FcoPolicySchema) schemas.get(i));
            dbFcoPolicy.insert(dbpool);
        }

    }

    /**自己生成连接池保存*/
    public void save() throws Exception {
        // Opens a pool of its own, so this insert work has its own transaction, separate from any
        // work the caller does on other pools.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库连接池

        try {
            // Rows are committed together: a failure on any row rolls back the earlier inserts of
            // this call.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
        }
        finally {
            dbpool.close();
        }

    }

    /**使用传进来的连接池更新*/
    public void update(DbPool dbpool) throws Exception {
        // Each row is updated through the same reused DBFcoPolicy after setSchema loads it, in
        // list order.
        DBFcoPolicy dbFcoPolicy = new DBFcoPolicy();
        int i = 0;

        for (i = 0; i < schemas.size(); i++) {
            dbFcoPolicy.setSchema( (FcoPolicySchema) schemas.get(i));
            dbFcoPolicy.update(dbpool);
        }

    }

    /**自己生成连接池更新*/
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库连接池

        try {
            // All updates share one transaction, so either every row in the list is updated or the
            // rollback undoes them all.
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
        }
        finally {
            dbpool.close();
        }

    }

    /**按照通知单号查询，查询结果存入FCOPOLICY表的合同vector*/
    public void getData(String iNoticeNo) throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库连接池

        // Uses the freshly opened pool for the lookup and closes it afterwards.
        getData(dbpool, iNoticeNo);

        dbpool.close();
    }

    public void getData(DbPool dbpool, String iNoticeNo) throws Exception {

        String strWherePart = "";

        // Single quotes in the notice number are doubled, so O'Neil becomes 'O''Neil' in the SQL.
        // A null number is concatenated as the text null inside the quotes.
        strWherePart = " NoticeNo= '" + (iNoticeNo == null ? null : iNoticeNo.replace("'", "''")) + "'";

        // Passes a limit of 0 so the row-count check is skipped and every row with this notice
        // number is loaded.
        query(dbpool, strWherePart, 0);

    }

    /******************************
        按照通知单号删除FcoPolicy中的数据
     ******************************/
    public void cancel(DbPool dbpool, String iNoticeNo) throws Exception {
        String strSqlStatement = "";

        // Deletes every FcoPolicy row with this notice number straight in the database; the
        // in-memory list is not changed.
        strSqlStatement = " DELETE FROM FcoPolicy WHERE NoticeNo= '" +
                          (iNoticeNo == null ? null : iNoticeNo.replace("'", "''")) + "'";
        dbpool.delete(strSqlStatement);
    }

    /****************************
        按通知单号删除FcoPolicy中的数据
     ****************************/
    public void cancel(String iNoticeNo) throws Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据库连接池

        try {
            // The delete runs in its own transaction on the pool opened above, and the pool is
            // closed whether or not the delete succeeds.
            dbpool.beginTransaction();

            this.cancel(dbpool, iNoticeNo);

            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
        }
        finally {
            dbpool.close();
        }

    }

    public static void main(String args[]) {

    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; null stays null.
     */
    private static String quoteValue(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * The two retention strings must parse as doubles: a non-zero strRetentionRate is a percentage
     * of the treaty's retention value, and otherwise strRetentionValue is used as a fixed amount.
     * Each stage subtracts its ceded share from the base amount and premium, and the later stages
     * work on what is left.
     */
    public String simulateRepolicy(String strProposalNo, String strRetentionRate, String strRetentionValue) throws Exception {
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        BLPrpTmain blPrpTmain = null;
        BLPrpCmain blPrpCmain = null;
        BLFhTreaty blFhTreaty = new BLFhTreaty();
        BLFhRisk blFhRisk = new BLFhRisk();
        BLFhReins blFhReins = new BLFhReins();
        BLFhInterest blFhInterest = new BLFhInterest();
        BLFhReten blFhReten = new BLFhReten();
        PrpTmainSchema prpTmainSchema = null;
        PrpCmainSchema prpCmainSchema = null;
        FhTreatySchema fhTreatySchema = new FhTreatySchema();
        FhRiskSchema fhRiskSchema = new FhRiskSchema();
        FhReinsSchema fhReinsSchema = new FhReinsSchema();
        FhInterestSchema fhInterestSchema = new FhInterestSchema();
        FhRetenSchema fhRetenSchema = new FhRetenSchema();
        double dblBaseAmount = 0.00; //可安排金额
        double dblBasePremium = 0.00; //可安排保费
        double dblShareRate = 0.00; //分出比例
        double dblRetAmount = 0.00; //自留保额
        double dblRetPremium = 0.00; //自留保费
        double dblTreatyLines = 0.00; //合同超额线数
        double dblReAmount = 0.00; //分出保额
        double dblRePremium = 0.00; //分出保费
        double dblCommission = 0.00; //合同手续费
        double dblTax = 0.00; //合同税费
        double dblRetentionRate = Double.parseDouble(strRetentionRate); //自留比例
        double dblRetentionValue = Double.parseDouble(strRetentionValue); //自留额
        double dblCoinsRate = 1.00; //共保份额
        double sumAmount = 0.00; //业务保额
        double sumPremium = 0.00; //业务保费
        String riskCode = "";
        String coinsFlag = "";
        String strUwYear = "";
        String businessType = "";
        String strTreatyNoS = ""; //风险相关的合同
        String strCondition = "";
        String strResult = "";
        boolean blnFacArrange = false;

        try {
            // The first letter of the number picks the source table: T reads a proposal through
            // BLPrpTmain and P a policy through BLPrpCmain. Any other letter leaves the sums at
            // zero and the risk code and year empty.
            businessType = strProposalNo.substring(0, 1);

            if (businessType.equals("T")) {
                blPrpTmain = new BLPrpTmain();
                prpTmainSchema = new PrpTmainSchema();

                blPrpTmain.getData(strProposalNo);
                prpTmainSchema = (PrpTmainSchema) blPrpTmain.getArr(0);

                sumAmount = Double.parseDouble(prpTmainSchema.getSumAmount());

                sumPremium = Double.parseDouble(prpTmainSchema.getSumPremium());

                riskCode = prpTmainSchema.getRiskCode();
                coinsFlag = prpTmainSchema.getCoinsFlag();
                // The first four characters of the start date become the underwriting year that
                // the treaty queries below match on.
                strUwYear = prpTmainSchema.getStartDate().substring(0, 4);
            }
            else if (businessType.equals("P")) {
                blPrpCmain = new BLPrpCmain();
                prpCmainSchema = new PrpCmainSchema();

                blPrpCmain.getData(strProposalNo);
                prpCmainSchema = (PrpCmainSchema) blPrpCmain.getArr(0);

                sumAmount = Double.parseDouble(prpCmainSchema.getSumAmount());

                sumPremium = Double.parseDouble(prpCmainSchema.getSumPremium());

                riskCode = prpCmainSchema.getRiskCode();
                coinsFlag = prpCmainSchema.getCoinsFlag();
                strUwYear = prpCmainSchema.getStartDate().substring(0, 4);
            }

            strResult = "该业务总保额：" + idecimalFormat.format(sumAmount) + ";  该业务总保费：" + idecimalFormat.format(sumPremium);

            if (logger.isDebugEnabled()) logger.debug("simulateRepolicy(String, String, String) - " + "业务信息:" + strResult);

            //保留信息，以备后用
            dblBaseAmount = sumAmount; //把业务保额作为初始可分保额
            dblBasePremium = sumPremium; //把业务保费作为初始可分保费

            //找到该业务的法定合同，计算自留保额、自留保费以及分给法定的保额和保费
            strCondition = " uwyear = '" + quoteValue(strUwYear) + "' AND TreatyType = '11'";
            blFhTreaty.query(strCondition);
            if (blFhTreaty.getSize() > 0) {
                fhTreatySchema = (FhTreatySchema) blFhTreaty.getArr(0);

                // Cedes 100 minus the treaty's retention rate. For example, a retention rate of 80
                // on a sum of 1000 and premium of 100 cedes 200 and 20, leaving a base of 800 and
                // 80.
                dblShareRate = 100.00 - Double.parseDouble(fhTreatySchema.getRetentionRate());
                dblReAmount = dblBaseAmount * dblShareRate / 100.00;
                dblRePremium = dblBasePremium * dblShareRate / 100.00;

                strResult += ("<br>" + "法定分出保额：" + idecimalFormat.format(dblReAmount) + ";  法定分出保费：" +
                              idecimalFormat.format(dblRePremium));

                dblBaseAmount -= dblReAmount;
                dblBasePremium -= dblRePremium;
            }

            if (logger.isDebugEnabled()) logger.debug("simulateRepolicy(String, String, String) - " + "法分之后：：：：：合同信息：" +
                                                      fhTreatySchema.getTreatyNo() + "___" + fhTreatySchema.getRetentionRate() +
                                                      "剩余保额保费:" + dblBaseAmount + "_____" + dblBasePremium);

            //找到该业务的协议合同，计算保留保额、保留保费以及分给协议的保额和保费
            strCondition = " uwyear = '" + quoteValue(strUwYear) + "' AND TreatyType = '61' AND stateFlag = '1' ";
            blFhTreaty.query(strCondition);
            if (blFhTreaty.getSize() > 0) {

                fhTreatySchema = (FhTreatySchema) blFhTreaty.getArr(0);

                dblShareRate = 100.00 - Double.parseDouble(fhTreatySchema.getRetentionRate());
                // This share is taken from the full business sum and premium, not from the base
                // left after the statutory share, but it is still subtracted from that remaining
                // base.
                dblReAmount = sumAmount * dblShareRate / 100.00;
                dblRePremium = sumPremium * dblShareRate / 100.00;

                strResult += ("<br>" + "协议分出保额：" + idecimalFormat.format(dblReAmount) + ";  协议分出保费：" + idecimalFormat.format(dblRePremium));

                dblBaseAmount -= dblReAmount; //更新可分摊保额
                dblBasePremium -= dblRePremium;
            }

            if (logger.isDebugEnabled()) logger.debug("simulateRepolicy(String, String, String) - " + "协议之后：：：：：合同信息：" +
                                                      fhTreatySchema.getTreatyNo() + "___" + fhTreatySchema.getRetentionRate() +
                                                      "剩余保额保费:" + dblBaseAmount + "_____" + dblBasePremium);

            //根据险种确定具体的合同
            strCondition = " riskCode = '" + quoteValue(riskCode) + "' ";
            blFhRisk.query(strCondition);

            // Builds a list such as 'T1','T2', from every treaty linked to the risk code, each
            // number escaped.
            for (int i = 0; i < blFhRisk.getSize(); i++) {
                fhRiskSchema = (FhRiskSchema) blFhRisk.getArr(i);
                strTreatyNoS += "'" + quoteValue(fhRiskSchema.getTreatyNo()) + "',"; //把险种相关的合同放在条件内
            }

            // Drops the trailing comma so the list fits inside IN ( ... ).
            strTreatyNoS = strTreatyNoS.substring(0, strTreatyNoS.length() - 1); //截取掉最后的一个逗号
            // Type 61 is left out because the agreement treaty was handled above; only the first
            // active treaty returned is used for the rest of the calculation.
            strCondition = " treatyNo IN (" + strTreatyNoS + ") AND uwYear = '" + quoteValue(strUwYear) +
                           "' AND treatyType <> '61' AND stateFlag = '1' ";

            if (logger.isDebugEnabled()) logger.debug("simulateRepolicy(String, String, String) - " + "找合同条件:" +
                                                      strCondition);
            blFhTreaty.query(strCondition);
            fhTreatySchema = (FhTreatySchema) blFhTreaty.getArr(0); //得到记录

            //获取共保份额
            if (coinsFlag.equals("1") || coinsFlag.equals("3")) {
                strCondition = " treatyNo = '" + quoteValue(fhTreatySchema.getTreatyNo()) + "' AND " + "rateType = 'CoinsRate' AND " +
                               "rateCode = '1' AND " + "serialNo = '1' ";
                if (logger.isDebugEnabled()) logger.debug("simulateRepolicy(String, String, String) - " + "找reten条件：" +
                                                          strCondition);
                blFhReten.query(strCondition);

                if (blFhReten.getSize() > 0) {
                    fhRetenSchema = (FhRetenSchema) blFhReten.getArr(0);
                    dblCoinsRate = fhRetenSchema.getRate() / 100.00;
                }
            }

            if (logger.isDebugEnabled()) logger.debug("simulateRepolicy(String, String, String) - " + "合同的合同号：" +
                                                      fhTreatySchema.getTreatyNo() + "___" + fhTreatySchema.getRetentionRate());

            //计算自留保额、自留保费以及分出给合同的保额和保费
            if (dblRetentionRate != 0.00) { //按比例自留
                // For example, a treaty retention value of 500, a coinsurance share of 1.00 and an
                // entered rate of 50 give a retained amount of 250.
                dblRetAmount = Double.parseDouble(fhTreatySchema.getRetentionValue()) * dblCoinsRate * dblRetentionRate /
                               100.00;
            }
            else { //按溢额自留（溢额按分保费缺省自留额）
                /**
                 * 按金额自留，自留额计算公式为：（分保费录入的自留额*共保比例）
                 */
                dblRetAmount = dblRetentionValue * dblCoinsRate;
            }

            //如果录入的自留比例是0或者没有录入，则使用设置的超赔额的自留比例
            if (dblRetAmount == 0) {
                if (fhTreatySchema.getTreatyType().equals("21")) {
                    dblRetAmount = Double.parseDouble(fhTreatySchema.getRetentionValue()) * dblCoinsRate *
                                   Double.parseDouble(fhTreatySchema.getRetentionRate()) / 100.00;
                }
                else if (fhTreatySchema.getTreatyType().equals("31")) {
                    dblRetAmount = Double.parseDouble(fhTreatySchema.getRetentionValue()) * dblCoinsRate;
                }
            }

            // The number of lines limits the treaty cession to that many times the retained
            // amount.
            dblTreatyLines = Double.parseDouble(fhTreatySchema.getLines()); //合同的线数

            if (logger.isDebugEnabled()) logger.debug("simulateRepolicy(String, String, String) - " + "合同信息：溢额线数" +
                                                      dblTreatyLines);

            if (logger.isDebugEnabled()) logger.debug("simulateRepolicy(String, String, String) - " + "合同信息2：" + "baseAmount :" +
                                                      dblBaseAmount + "___" + dblRetAmount);
            // When the base left is below the retained amount, the whole remaining base and
            // premium are reported as retained and no treaty, commission or tax lines are added.
            if (dblBaseAmount < dblRetAmount) //如果金额自留大于可分保额，则不做再保合同的安排
            {
                strResult += ("<br>" + "自留保额：" + idecimalFormat.format(dblBaseAmount) + ";  自留保费：" +
                              idecimalFormat.format(dblBasePremium));

                return strResult;
            }

            /**
             * 自留的保费为：（可安排保费*自留额/可安排保额）
             */
            dblShareRate = dblRetAmount / dblBaseAmount;
            // Retained premium is in proportion to the retained amount and is rounded to two
            // decimals by formatting and parsing back. With 250 retained of 800 and a premium base
            // of 80 this gives 25.00.
            dblRetPremium = Double.parseDouble(idecimalFormat.format(dblBasePremium * dblShareRate));

            //首先暂定为可安排保额减去自留额
            dblReAmount = dblBaseAmount - dblRetAmount;

            //判断分出是否超过超额线数和自留额度
            if (dblReAmount > (dblRetAmount * dblTreatyLines)) {
                dblReAmount = dblRetAmount * dblTreatyLines;
                blnFacArrange = true;
            }

            dblShareRate = dblReAmount / dblBaseAmount; //合同实际分出比例
            // The ceded premium follows the ceded share: 500 / 800 x 80 = 50.00.
            dblRePremium = Double.parseDouble(idecimalFormat.format(dblBasePremium * dblShareRate));

            /**
             * 从可安排保费中减去自留和合同分出保费，将剩余的保费归入自留保费
             */
            dblRetPremium += (dblBasePremium - dblRetPremium - dblRePremium);

            /**
             * 判断是否有临分安排
             */
            if (blnFacArrange) {
                if (dblReAmount - (dblRetAmount * dblTreatyLines) < 10) {
                    blnFacArrange = false;
                }
            }

            /**
             * 如果合同安排后没有临分安排，则把剩余的保费归入自留保费
             */
            if (!blnFacArrange) {
                dblRetPremium += (dblBasePremium - dblRetPremium - dblRePremium);
            }

            strResult += ("<br>" + "合同分出保额：" + idecimalFormat.format(dblReAmount) + ";  合同分出保费：" +
                          idecimalFormat.format(dblRePremium) + "<br>" + "自留保额：" +
                          idecimalFormat.format(dblRetAmount) + ";  自留保费：" + idecimalFormat.format(dblRetPremium));
            if (blnFacArrange) {
                // The facultative amount is the base minus the retained and treaty amounts: 800 -
                // 250 - 500 = 50 in the example.
                strResult += ("<br>" + "临分分出保额：" + idecimalFormat.format(dblBaseAmount - dblRetAmount - dblReAmount) +
                              ";  临分分出保费：" +
                              (idecimalFormat.format(dblBasePremium - dblRetPremium - dblRePremium)));
            }

            if (logger.isDebugEnabled()) logger.debug("simulateRepolicy(String, String, String) - " + "the result is:" +
                                                      strResult);
            //跟据合同号查询手续费和税费
            strCondition = " treatyNo = '" + quoteValue(fhTreatySchema.getTreatyNo()) + "' ";
            blFhReins.query(strCondition);

            for (int i = 0; i < blFhReins.getSize(); i++) {
                fhReinsSchema = (FhReinsSchema) blFhReins.getArr(i);
                //查询合同的项目利率表
                String strInterestCondition = strCondition + " AND reinsNo = '" + quoteValue(fhReinsSchema.getReinsNo()) + "' ";
                // Each interest query adds the reinsurer number to the treaty condition, so only
                // that reinsurer's rates are read.
                blFhInterest.query(strInterestCondition);
                for (int j = 0; j < blFhInterest.getSize(); j++) {
                    fhInterestSchema = (FhInterestSchema) blFhInterest.getArr(j);
                    // Item 02 is summed as commission and item 03 as tax, each as ceded premium x
                    // reinsurer share % x item rate %. For example, 50 x 40% x 20% adds 4.00.
                    if (fhInterestSchema.getItemNo().equals("02")) {
                        dblCommission += (dblRePremium * Double.parseDouble(fhReinsSchema.getShareRate()) / 100.00 *
                                          Double.parseDouble(fhInterestSchema.getItemRate()) / 100.00);
                    }
                    if (fhInterestSchema.getItemNo().equals("03")) {
                        dblTax += (dblRePremium * Double.parseDouble(fhReinsSchema.getShareRate()) / 100.00 *
                                   Double.parseDouble(fhInterestSchema.getItemRate()) / 100.00);
                    }
                }
            }
            strResult += ("<br>" + "合同手续费：" + idecimalFormat.format(dblCommission) + ";  合同税费：" +
                          idecimalFormat.format(dblTax));

        }
        catch (Exception e) {
            // The exception is rethrown here, but the return in the finally block runs afterwards
            // and takes its place.
            throw e;

        }
        finally {
            //出现异常时不抛出，返回已计算出的部分结果
            return strResult;
        }
    }
}
