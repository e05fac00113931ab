/*
 * Rebuilds the original, pre-endorsement figures of underwritten policies and writes them to the
 * origin tables. CopyOrigin loads each policy whose class code is not '05' and whose underwrite
 * flag is '1' or '3', takes the summed endorsement changes from prppmain and prppitemkind off the
 * current totals, and rolls the loaded policy back through its endorsements with BLFcrPolicy. Main
 * and item-kind rows of all policies collect in one BLPolicyOrigin that is saved after the loop.
 * Fee origin rows are then built from grouped sums in prpcitemkindorigin.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfeeOrigin;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKindOrigin;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainOrigin;
import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.reins.blsvr.BLFcrPolicy;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:复制数据到原币表 </p>
 */

public class BLPrpCopyOriginC {
    private Vector schemas = new Vector();

    public BLPrpCopyOriginC() {
    }

    /**
     * Original total equals current total minus summed changes: SumPremium 1200 with changes
     * summing to 200 gives 1200 + (-200) = 1000. Any exception in the loop ends the run before
     * either save is reached, and is rethrown after logging.
     */
    public void CopyOrigin() throws SQLException, Exception {


        com.sylarix.prpall.blsvr.cb.BLPolicyOrigin blPolicyOrigin = new BLPolicyOrigin();
        com.sylarix.prpall.schema.PrpCmainSchema prpCmainSchema = new com.sylarix.prpall.schema.
                PrpCmainSchema();
        com.sylarix.prpall.schema.PrpPmainSchema prpPmainSchema = new com.sylarix.prpall.schema.
                PrpPmainSchema();
        BLPrpCmain blPrpCmain = new BLPrpCmain();
        com.sylarix.prpall.blsvr.cb.BLPrpCmainOrigin blPrpCmainOrigin = new
                BLPrpCmainOrigin();
        com.sylarix.prpall.schema.PrpCmainOriginSchema prpCmainOriginSchema =
                new com.
                        sylarix.prpall.schema.PrpCmainOriginSchema();
        com.sylarix.prpall.schema.PrpCitemKindSchema prpCitemKindSchema = new
                com.sylarix.prpall.schema.PrpCitemKindSchema();
        com.sylarix.prpall.blsvr.cb.BLPrpCitemKindOrigin
                blPrpCitemKindOrigin = new BLPrpCitemKindOrigin();
        com.sylarix.prpall.schema.PrpCitemKindOriginSchema
                prpCitemKindOriginSchema = new com.
                                           sylarix.prpall.schema.
                                           PrpCitemKindOriginSchema();
        com.sylarix.prpall.schema.PrpCfeeSchema prpCfeeSchema = new com.
                sylarix.prpall.schema.PrpCfeeSchema();
        com.sylarix.prpall.blsvr.cb.BLPrpCfeeOrigin blPrpCfeeOrigin = new
                BLPrpCfeeOrigin();
        com.sylarix.prpall.schema.PrpCfeeOriginSchema prpCfeeOriginSchema = new
                com.
                sylarix.prpall.schema.PrpCfeeOriginSchema();
        DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin();
        DBPrpCitemKindOrigin dbPrpCitemKindOrigin = new DBPrpCitemKindOrigin();
        DBPrpCfeeOrigin dbPrpCfeeOrigin = new DBPrpCfeeOrigin();
        BLFcrPolicy blFcrPolicy = new BLFcrPolicy();
        //　定义BLPolicy的类
        BLPolicy blPolicy = new BLPolicy();
        //　定义BLPolicy的类
        BLPolicy mBLPolicy = new BLPolicy();
        BLPrpPmain blPrpPmain = new BLPrpPmain();
        String strSql = "";
        String strSQL = "";
        String strPolicyNo = "";
        int intCount = 0;
        int intendortime = 0;
        int i = 0;
        int j = 0;
        int k = 0;
        int p = 0;
        int m = 0;
        double dbsumPremium = 0;
        double dbsumAmount = 0;
        double dbsumChgPremium = 0;
        double dbsumChgAmount = 0;
        double dbPremium = 0;
        double dbAmount = 0;
        double dbChgPremium = 0;
        double dbChgAmount = 0;
        strSql =
                " classcode<>'05' AND (UnderWriteFlag='1' or UnderWriteFlag='3') ";

        //取出核保通过的保单
        blPrpCmain.query(strSql, 100000);
        try {
            for (i = 0; i < blPrpCmain.getSize(); i++) {
                prpCmainSchema = new PrpCmainSchema();
                prpCmainSchema = blPrpCmain.getArr(i);
                // SumPremium and SumAmount must hold numeric text; parseDouble throws on empty or
                // non-numeric values, which ends the whole run through the generic catch.
                dbsumPremium = Double.parseDouble(prpCmainSchema.getSumPremium());
                dbsumAmount = Double.parseDouble(prpCmainSchema.getSumAmount());
                strPolicyNo = prpCmainSchema.getPolicyNo();
                // Sums over every endorsement of the policy; with no endorsement rows the sums are
                // NULL, which findSumChgByConditions turns into 0.0.
                strSql =
                        "SELECT sum(chgamount) as chgamount,sum(chgpremium) as chgpremium from prppmain where policyno='" +
                        strPolicyNo + "'";
                prpPmainSchema = findSumChgByConditions(strSql);
                // Negated so that the additions below subtract the changes.
                dbsumChgAmount = Double.parseDouble(prpPmainSchema.getChgAmount()) * -1;
                dbsumChgPremium = Double.parseDouble(prpPmainSchema.getChgPremium()) *
                                  -1;

                // 扣除批改变化量，得到原始总保费、总保额
                dbsumPremium = dbsumPremium + dbsumChgPremium;
                dbsumAmount = dbsumAmount + dbsumChgAmount;

                // 按批改次数逐次回退批改信息
                intendortime = Integer.parseInt(prpCmainSchema.getEndorseTimes());
				// getDataNew loads the policy into blPolicy, which the loop below passes to
				// BackwardPolicyFeeInfo and which the copy loops then read; the same blPolicy
				// object serves every policy.
				blPolicy.getDataNew(strPolicyNo);
                for (j = 1; j <= intendortime; j++) {
                    strSQL =
                            " EndorseTimes = " + (intendortime - j) +
                            " And PolicyNo = '" + prpCmainSchema.getPolicyNo() +
                            "'";
                    blPrpPmain.query(strSQL, 0);
                    if (blPrpPmain.getSize() == 0) {
                        break;
                    }
                    blFcrPolicy.BackwardPolicyFeeInfo(blPolicy,
                            blPrpPmain.getArr(0).getEndorseNo());
                }
                // Every main row of the loaded policy receives the same policy-level totals
                // computed above, replacing whatever SumPremium and SumAmount held.
                for (k = 0; k < blPolicy.getBLPrpCmain().getSize(); k++) {
                    prpCmainSchema = new PrpCmainSchema();
                    prpCmainSchema = blPolicy.getBLPrpCmain().getArr(k);
                    prpPmainSchema = new PrpPmainSchema();

                    //复制主表信息到原币表对象中，保费、保额保留两位小数
                    prpCmainSchema.setSumPremium(String.valueOf(new DecimalFormat(
                            "###0.00").format(dbsumPremium)));
                    prpCmainSchema.setSumAmount(String.valueOf(new DecimalFormat(
                            "###0.00").format(dbsumAmount)));
                    prpCmainOriginSchema = blPrpCmainOrigin.evaluate(
                            prpCmainSchema);
                    blPolicyOrigin.getBLPrpCmainOrigin().setArr(
                            prpCmainOriginSchema);
                }
                // Item-kind originals are computed from the tables per item kind number, not from
                // the rolled-back values held in blPolicy.
                for (p = 0; p < blPolicy.getBLPrpCitemKind().getSize(); p++) {
                    prpPmainSchema = new PrpPmainSchema();
                    prpCitemKindSchema = new PrpCitemKindSchema();
                    prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(p);

                    //取该险别当前的保额、保费
                    strSql =
                            "SELECT amount,premium from prpcitemkind where policyno='" +
                            strPolicyNo + "' AND itemkindno='" +
                            prpCitemKindSchema.getItemKindNo() + "'";
                    prpPmainSchema = findSumChgByConditions(strSql);
                    dbPremium = Double.parseDouble(prpPmainSchema.getChgPremium());
                    dbAmount = Double.parseDouble(prpPmainSchema.getChgAmount());
                    prpPmainSchema = new PrpPmainSchema();
                    strSql =
                            "SELECT sum(chgamount) as chgamount,sum(chgpremium) as chgpremium from prppitemkind where policyno='" +
                            strPolicyNo + "' AND itemkindno='" +
                            prpCitemKindSchema.getItemKindNo() + "'";
                    prpPmainSchema = findSumChgByConditions(strSql);
                    dbChgPremium = Double.parseDouble(prpPmainSchema.getChgPremium()) *
                                   -1;
                    dbChgAmount = Double.parseDouble(prpPmainSchema.getChgAmount()) *
                                  -1;

                    //扣除该险别的批改变化量
                    dbPremium = dbPremium + dbChgPremium;
                    dbAmount = dbAmount + dbChgAmount;

                    //复制子表信息到原币表对象中
                    prpCitemKindSchema.setPremium(String.valueOf(dbPremium));
                    prpCitemKindSchema.setAmount(String.valueOf(dbAmount));

                    prpCitemKindOriginSchema = blPrpCitemKindOrigin.evaluate(
                            prpCitemKindSchema);
                    blPolicyOrigin.getBLPrpCitemKindOrigin().setArr(
                            prpCitemKindOriginSchema);
                }
                System.out.println(prpCmainSchema.getPolicyNo() + "共" +
                                   blPrpCmain.getSize() + "条，第" + (i + 1) + "条");
            }

            //保存主表、子表原币表对象
            blPolicyOrigin.save();

            //按保单汇总险别原币数据生成附加费原币表对象
            blPrpCfeeOrigin = genPrpCfeeorigin();
            //保存附加费原币表对象
            blPrpCfeeOrigin.save();
        } catch (SQLException se) {
            System.out.println(se.getMessage());
            System.out.println("错误的投保单号是" + prpCmainSchema.getProposalNo());
            throw se;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            System.out.println("错误的投保单号是" + prpCmainSchema.getProposalNo());
            throw e;
        }

    }

    public static void main(String[] args) {


    }

    /**
     * 按条件查询批改变化量合计
     * @param strSQL String
     * @return PrpPmainSchema
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public PrpPmainSchema findSumChgByConditions(String strSQL) throws Exception,
            SQLException, NamingException {


        // Opens a pool on the data source named by the DDCCDATASOURCE setting just for this one
        // query.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        try {
            prpPmainSchema = findSumChgByConditions(strSQL, dbpool);
            dbpool.close();
            return prpPmainSchema;
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 用给定连接按条件查询批改变化量合计，第一列为保额，第二列为保费
     * @param strSQL String
     * @param dbpool DbPool
     * @return PrpPmainSchema
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     * @throws Exception
     */
    public PrpPmainSchema findSumChgByConditions(String strSQL, DbPool dbpool) throws
            Exception,
            SQLException, NamingException {

        ResultSet resultSet = dbpool.query(strSQL);
        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        // Each row overwrites the previous one, so only the last row counts; aggregate queries
        // return one. getDouble returns 0 for SQL NULL, so a sum with no matching rows becomes
        // "0.0".
        while (resultSet.next()) {
            prpPmainSchema = new PrpPmainSchema();
            prpPmainSchema.setChgAmount(resultSet.getDouble(1) + "");
            prpPmainSchema.setChgPremium(resultSet.getDouble(2) + "");
        }
        resultSet.close();
        // With no rows at all the fresh schema is returned; empty fields become "0" so callers can
        // parse them.
        if (prpPmainSchema.getChgAmount().equals("")) {
            prpPmainSchema.setChgAmount("0");
        }
        if (prpPmainSchema.getChgPremium().equals("")) {
            prpPmainSchema.setChgPremium("0");
        }
        // Closes the pool it was given, including the one opened by the one-argument overload.
        dbpool.close();
        return prpPmainSchema;
    }

    /**
     * 按保单汇总险别原币数据并返回附加费原币对象
     * @return BL PrpCfeeOrigin
     * @throws Exception
     * @throws SQLException
     * @throws Exception
     * @throws Exception
     */
    public BLPrpCfeeOrigin genPrpCfeeorigin() throws Exception, SQLException,
            Exception {

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Sums origin item-kind rows per policy, currency and risk code; risk codes starting with
        // 'D' are left out here and copied from prptfee by BLPrpCopyOriginFee.
        String strSQL =
                "select policyno,riskcode ,currency,sum(Amount) as amount,sum(Premium) as premium" +
                " from prpcitemkindorigin where substr(riskcode,1,1) <>'D' group by policyno,currency,riskcode";
        ResultSet resultSet = dbpool.query(strSQL);
        PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();
        BLPrpCfeeOrigin blPrpCfeeOrigin = new BLPrpCfeeOrigin();
        try {
            // One fee origin row per group. JDBC column labels match case-insensitively, so
            // "Currency" and "Premium" find the lowercase aliases; sums keep the driver's text
            // form.
            while (resultSet.next()) {
                prpCfeeOriginSchema = new PrpCfeeOriginSchema();
                prpCfeeOriginSchema.setPolicyNo(resultSet.getString(
                        "policyno"));
                prpCfeeOriginSchema.setRiskCode(resultSet.getString("riskcode"));
                prpCfeeOriginSchema.setCurrency(resultSet.getString("Currency"));
                prpCfeeOriginSchema.setAmount(resultSet.getString("amount"));
                prpCfeeOriginSchema.setPremium(resultSet.getString("Premium"));
                blPrpCfeeOrigin.setArr(prpCfeeOriginSchema);
            }
            resultSet.close();
            dbpool.close();
            return blPrpCfeeOrigin;
        } catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        } catch (NamingException namingException) {
            dbpool.close();
            throw namingException;
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 用给定连接按保单汇总险别原币数据并返回附加费原币对象
     * @param dbpool DbPool
     * @return BL PrpCfeeOrigin
     * @throws SQLException
     * @throws Exception
     */
    public BLPrpCfeeOrigin genPrpCfeeorigin(DbPool dbpool) throws SQLException,
            Exception {

        // Same grouping as the no-argument version, but it runs on the caller's pool and leaves it
        // open; only the result set is closed.
        String strSQL =
                "select policyno,riskcode ,currency,sum(Amount) as amount,sum(Premium) as premium" +
                " from prpcitemkindorigin where substr(riskcode,1,1) <>'D' group by policyno,currency,riskcode";
        ResultSet resultSet = dbpool.query(strSQL);
        PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();
        BLPrpCfeeOrigin blPrpCfeeOrigin = new BLPrpCfeeOrigin();
        while (resultSet.next()) {
            prpCfeeOriginSchema = new PrpCfeeOriginSchema();
            prpCfeeOriginSchema.setPolicyNo(resultSet.getString(
                    "policyno"));
            prpCfeeOriginSchema.setRiskCode(resultSet.getString("riskcode"));
            prpCfeeOriginSchema.setCurrency(resultSet.getString("Currency"));
            prpCfeeOriginSchema.setAmount(resultSet.getString("amount"));
            prpCfeeOriginSchema.setPremium(resultSet.getString("Premium"));
            blPrpCfeeOrigin.setArr(prpCfeeOriginSchema);
        }
        resultSet.close();
        return blPrpCfeeOrigin;
    }
}
