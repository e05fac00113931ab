/*
 * Builds a quarterly report on the motor recovery business by running grouped SQL sums over
 * policy, endorsement and claim tables and posting each result row into a shared BLPrpZreportNew
 * accumulator. Generate stores the organisation code, period bounds and accumulator in fields and
 * expands the code into its lower-level codes. It then runs GenerateCB, GeneratePG and
 * GeneratePaid in that order. Each of those builds one query per car bucket (A, B, C, F, G) and
 * hands it to a cal* helper, which converts non-CNY sums at the EndDate rate and looks up a report
 * serial by risk code, kind code, bucket and row label. A value is posted only when that serial's
 * number is nonzero.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.lp.BLPrpLloss;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;

public class BLStatY20302 {

    /**
     * Organisation code given to Generate. It is placed first in each B.ComCode IN list, followed
     * by the lower-level codes held in arrComCode.
     */
    private String ComCode = "";

    // 统计起期
    private String StartDate = "";

    // 统计止期
    private String EndDate = "";

    // 归属机构
    private String[] arrComCode = null;

    // 定义统计类
    private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

    // 分报表 车险》机动车商业保险代位求偿业务收支情况季度报表

    public BLStatY20302() {
    }

    // 方法=车险》机动车商业保险代位求偿业务收支情况季度报表
    // 参数＝归属机构、统计起期、统计止期
    // 输出=统计结果
    public int Generate(String iComCode, String iStartDate, String iEndDate,
            BLPrpZreportNew iBLPrpZreportNew) throws Exception {
        int intResult = 1;
        // These fields are how the stage methods receive their inputs. Calling GenerateCB,
        // GeneratePG or GeneratePaid without Generate first leaves arrComCode null, and their
        // IN-list loop throws NullPointerException.
        ComCode = iComCode;
        StartDate = iStartDate;
        EndDate = iEndDate;
        // The caller's accumulator replaces the default instance, so every stage posts into the
        // object passed in.
        blPrpZreportNew = iBLPrpZreportNew;

        // When the lower-level array is empty, the IN lists hold iComCode alone.
        BLStatCreate blStatCreate = new BLStatCreate();
        // 统计该归属机构的下级机构
        arrComCode = blStatCreate.getLowerComCode(iComCode);

        // A 0 from a stage stops the later stages. An exception thrown by any stage propagates
        // straight to the caller instead of producing a result code.
        intResult = this.GenerateCB();
        if (intResult == 0) {
            return intResult;
        }

        intResult = this.GeneratePG();
        if (intResult == 0) {
            return intResult;
        }

        // The paid-claims stage runs last, and its code becomes the method's result.
        intResult = this.GeneratePaid();

        return intResult;
    }

    // 车险》机动车商业保险代位求偿业务收支情况季度报表(车辆种类细分类)
    // 输出=统计结果
    public int GenerateCB() throws Exception {
        // Adds underwritten policy amounts and premiums per risk code, kind code and currency. It
        // then adds the negated endorsement changes for the same policies, so both queries feed
        // the same report cells.
        int intResult = 1;

        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        String strChgCarKindCode = "";
        // The aliases Amount and Premium let calCitemKind read this query and strSELP through the
        // same PrpCitemKindSchema getters.
        String strSEL = "SELECT SUM(C.Amount) AS Amount,SUM(C.Premium) AS Premium,"
                + "C.RiskCode,C.KindCode,C.Currency "
                + "FROM PrpCitemCar A,PrpCmain B,PrpCitemKind C "
                + "WHERE A.PolicyNo=B.PolicyNo "
                + "AND B.PolicyNo=C.PolicyNo " + "AND A.ItemNo=1 "
                + "AND B.UnderWriteFlag IN ('1','3')  "
                + "AND SUBSTR(B.OthFlag,4,1)!='1'  "
                + "AND A.UseNatureCode IN ('82','83','84','85')";
        // Negating ChgAmount and ChgPremium means a positive endorsement change lowers the totals
        // from the first query. For example, a kind with Premium 1000 and a ChgPremium of 200
        // posts 1000 and then -200, netting 800 in the same cells.
        String strSELP = "SELECT SUM(-C.ChgAmount) AS Amount,SUM(-C.ChgPremium) AS Premium,"
                + "C.RiskCode,C.KindCode,C.Currency "
                + "FROM PrpCitemCar A,PrpCmain B,PrpPitemKind C "
                + "WHERE A.PolicyNo=B.PolicyNo "
                + "AND B.PolicyNo=C.PolicyNo "
                + "AND A.ItemNo=1 "
                + "AND B.UnderWriteFlag IN ('1','3')  "
                + "AND SUBSTR(B.OthFlag,4,1)!='1'  "
                + "AND A.UseNatureCode IN ('82','83','84','85')";

        // 统计期间条件
        String strStatDateCond = " AND (B.StartDate>=B.UnderWriteEndDate "
                + " AND B.StartDate BETWEEN '" + escapeSQL(StartDate) + "' AND '"
                + escapeSQL(EndDate) + "' OR" + " B.StartDate< B.UnderWriteEndDate"
                + " AND B.UnderWriteEndDate BETWEEN '" + escapeSQL(StartDate) + "' AND '"
                + escapeSQL(EndDate) + "')" + " GROUP BY C.RiskCode,C.KindCode,C.Currency";

        // strStatDateCond keeps a policy when the later of B.StartDate and B.UnderWriteEndDate
        // lies within StartDate..EndDate; SQL binds AND tighter than OR, so the parenthesis holds
        // two alternatives. Because it ends with GROUP BY, it must be the last piece appended to
        // each query.
        String strComCond = "";
        String strCarKindCond = "";
        String strSQL = "";

        // escapeSQL doubles any quote in the codes before they are embedded in literals. With
        // ComCode X and lower codes Y and Z, the list reads IN ('X','Y','Z').
        try {
            // Determine the SQL
            // 构造查询条件
            strComCond = " AND B.ComCode IN ('" + escapeSQL(ComCode) + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCond += ",'" + escapeSQL(arrComCode[j]) + "'";
            }
            strComCond += ") ";

            // 构造所有查询条件

            strChgCarKindCode = "A";
            // Buckets A, B and C split the A0/B0 kinds by seat count into under 6, 6 to 19, and 20
            // or more, so a 6-seat car lands in B. F takes M0, and G takes the other kinds.
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";
            // Each bucket runs the policy query first and then the negated endorsement query, both
            // under the same bucket code.
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond; // 累积单保费收入
            calCitemKind(strSQL, strChgCarKindCode);
            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond; // 累积单保费收入
            calCitemKind(strSQL, strChgCarKindCode);

            strChgCarKindCode = "B";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond; // 累积单保费收入
            calCitemKind(strSQL, strChgCarKindCode);
            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond; // 累积单保费收入
            calCitemKind(strSQL, strChgCarKindCode);

            strChgCarKindCode = "C";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond; // 累积单保费收入
            calCitemKind(strSQL, strChgCarKindCode);
            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond; // 累积单保费收入
            calCitemKind(strSQL, strChgCarKindCode);

            strChgCarKindCode = "F";
            strCarKindCond = " AND A.CarKindCode = 'M0' ";
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond; // 累积单保费收入
            calCitemKind(strSQL, strChgCarKindCode);
            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond; // 累积单保费收入
            calCitemKind(strSQL, strChgCarKindCode);

            strChgCarKindCode = "G";
            strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','M0') ";
            strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond; // 累积单保费收入
            calCitemKind(strSQL, strChgCarKindCode);
            strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond; // 累积单保费收入
            calCitemKind(strSQL, strChgCarKindCode);
        } catch (Exception e) {
            intResult = 0;
            throw e;
        }
        // Return result
        return intResult;
    }

    /**
     * 累加承保车辆种类保单险别
     * 
     * @param iStrSQL
     * @param iChgCarKindCode
     * @throws Exception
     */
    private void calCitemKind(String iStrSQL, String iChgCarKindCode)
            throws Exception {

        BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
        PrpCitemKindSchema arrPrpCitemKindSchema = null;
        double dblAmount = 0;
        double dblPremium = 0;
        double dblChgRate = 0;

        // 取出各险别对应报表序号
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema arrStatSerialNoSchema = null;
        BLStatCreate blStatCreate = new BLStatCreate();

        // Each result row is one risk code, kind code and currency group. Its sums are converted
        // and then posted to up to three report rows for the bucket.
        try {
            // 查询
            blPrpCitemKind.querySumBySQL(iStrSQL);

            // 循环累计
            for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
                arrPrpCitemKindSchema = new PrpCitemKindSchema();
                arrPrpCitemKindSchema = blPrpCitemKind.getArr(i);

                // The summed columns arrive as strings. A null value makes parseDouble throw
                // NullPointerException and a non-numeric one NumberFormatException; either leaves
                // this method and the calling stage.
                dblAmount = Double
                        .parseDouble(arrPrpCitemKindSchema.getAmount());
                dblPremium = Double.parseDouble(arrPrpCitemKindSchema
                        .getPremium());

                // Non-CNY groups are converted at the rate for EndDate, so one rate applies to the
                // whole period. For example, an amount of 100 at a rate of 7 posts 700.
                if (!arrPrpCitemKindSchema.getCurrency().equals("CNY")) {
                    // 取汇率
                    dblChgRate = PubTools.getExchangeRate(
                            arrPrpCitemKindSchema.getCurrency(), "CNY", EndDate);

                    dblAmount *= dblChgRate;
                    dblPremium *= dblChgRate;
                }

                // 代位求偿款额
                arrStatSerialNoSchema = blStatSerial.getSerialNoForY20302(
                        arrPrpCitemKindSchema.getRiskCode(), // 险种代码
                        arrPrpCitemKindSchema.getKindCode(), // 险别代码
                        iChgCarKindCode, // 车辆种类代码
                        "x01"); // 报表行
                // Combinations whose serial number is 0 are skipped, so only cells the serial
                // lookup maps receive a value.
                if (arrStatSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", // 汇总顺序
                            arrStatSerialNoSchema, // 报表序号
                            dblAmount, // 增值额
                            blPrpZreportNew); // 统计类
                }

                // 代位求偿案件数
                arrStatSerialNoSchema = blStatSerial.getSerialNoForY20302(
                        arrPrpCitemKindSchema.getRiskCode(), // 险种代码
                        arrPrpCitemKindSchema.getKindCode(), // 险别代码
                        iChgCarKindCode, // 车辆种类代码
                        "x02"); // 报表行
                // Rows x02 and x05 both receive the converted premium, so each group adds the same
                // figure to two cells.
                if (arrStatSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", // 汇总顺序
                            arrStatSerialNoSchema, // 报表序号
                            dblPremium, // 增值额
                            blPrpZreportNew); // 统计类
                }
                // 代位求偿己结案件数
                arrStatSerialNoSchema = blStatSerial.getSerialNoForY20302(
                        arrPrpCitemKindSchema.getRiskCode(), // 险种代码
                        arrPrpCitemKindSchema.getKindCode(), // 险别代码
                        iChgCarKindCode, // 车辆种类代码
                        "x05"); // 报表行
                if (arrStatSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", // 汇总顺序
                            arrStatSerialNoSchema, // 报表序号
                            dblPremium, // 增值额
                            blPrpZreportNew); // 统计类
                }
            } // for 累计结束
        } catch (Exception e) {
            throw e;
        }
        return;
    }

    // 车险》机动车商业保险代位求偿业务收支情况季度报表(车辆种类细分类)
    // 输出=统计结果
    public int GeneratePG() throws Exception {
        // Collects endorsement changes under the same policy filter. The endorsement header D
        // supplies the approval flags and the period, and each bucket is split into a query for
        // reductions and one for additions.
        int intResult = 1;

        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        String strChgCarKindCode = "";
        // C.EndorseNo=D.EndorseNo ties each item-kind change to its own endorsement header, so the
        // flag and date tests apply per endorsement. The ChgAmount and ChgPremium aliases match
        // the getters calPitemKind reads.
        String strSEL = "SELECT SUM(C.ChgAmount) AS ChgAmount,SUM(C.ChgPremium) AS ChgPremium,"
                + "C.RiskCode,C.KindCode,C.Currency "
                + "FROM PrpCitemCar A,PrpCmain B,PrpPitemKind C,PrpPhead D "
                + "WHERE A.PolicyNo=B.PolicyNo "
                + "AND A.ItemNo=1 "
                + "AND B.PolicyNo=D.PolicyNo "
                + "AND B.PolicyNo=C.PolicyNo "
                + "AND C.EndorseNo=D.EndorseNo "
                + "AND D.UnderWriteFlag IN ('1','3') "
                + "AND SUBSTR(B.OthFlag,4,1)!='1'  "
                + "AND A.UseNatureCode IN ('82','83','84','85')";

        // 统计期间条件
        String strStatDateCond = " AND (D.ValidDate>=D.UnderWriteEndDate " + // 生效大于审核
                " AND D.ValidDate BETWEEN '" + escapeSQL(StartDate) + "' AND '" + escapeSQL(EndDate)
                + "'" + " OR D.ValidDate< D.UnderWriteEndDate" + // 生效小于审核
                " AND D.UnderWriteEndDate BETWEEN '" + escapeSQL(StartDate) + "' AND '"
                + escapeSQL(EndDate) + "')" + " GROUP BY C.RiskCode,C.KindCode,C.Currency";

        // The period test mirrors GenerateCB's but uses D.ValidDate and D.UnderWriteEndDate: the
        // later of the two must fall within StartDate..EndDate. Its trailing GROUP BY keeps it
        // last in each query.
        String strComCond = "";
        String strCarKindCond = "";
        // The sign filters act on single rows before SUM, so each group sum in the cut query is
        // negative and in the add query positive. Rows with ChgPremium 0 appear in neither query.
        String strEndorCutCond = " AND C.ChgPremium<0"; // 退保金额
        String strEndorAddCond = " AND C.ChgPremium>0"; // 新增加金额
        String strSQL = "";

        try {
            // Determine the SQL
            // 构造查询条件
            strComCond = " AND B.ComCode IN ('" + escapeSQL(ComCode) + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCond += ",'" + escapeSQL(arrComCode[j]) + "'";
            }
            strComCond += ") ";

            // 构造所有查询条件

            strChgCarKindCode = "A";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";
            // The cut query passes -1 and the add query passes 1. calPitemKind uses this sign to
            // choose row x03 or x04.
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, -1);
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, 1);

            strChgCarKindCode = "B";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, -1);
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, 1);

            strChgCarKindCode = "C";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, -1);
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, 1);

            strChgCarKindCode = "F";
            strCarKindCond = " AND A.CarKindCode = 'M0' ";
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, -1);
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, 1);

            strChgCarKindCode = "G";
            strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','M0') ";
            strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, -1);
            strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calPitemKind(strSQL, strChgCarKindCode, 1);

        } catch (Exception e) {
            intResult = 0;
            throw e;
        }
        // Return result
        return intResult;
    }

    /**
     * 累加批改车辆种类批改险别
     * 
     * @param iStrSQL
     * @param iChgCarKindCode
     * @param iEndorType
     * @throws Exception
     */
    private void calPitemKind(String iStrSQL, String iChgCarKindCode,
            int iEndorType) throws Exception {

        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        PrpPitemKindSchema arrPrpPitemKindSchema = null;
        double dblChgAmount = 0;
        double dblChgPremium = 0;
        double dblChgRate = 0;

        // 取出各险别对应报表序号
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema arrStatSerialNoSchema = new StatSerialNoSchema();

        BLStatCreate blStatCreate = new BLStatCreate();

        // Both the cut and add calls feed x05 with the signed premium, so x05 gets the net change.
        // For example, a cut group of -50 and an add group of 80 post 50 to x03, 80 to x04 and a
        // total of 30 to x05.
        try {
            // 查询
            blPrpPitemKind.querySumBySQL(iStrSQL);

            // 循环累计
            for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
                arrPrpPitemKindSchema = new PrpPitemKindSchema();
                arrPrpPitemKindSchema = blPrpPitemKind.getArr(i);
                dblChgAmount = Double.parseDouble(arrPrpPitemKindSchema
                        .getChgAmount());
                dblChgPremium = Double.parseDouble(arrPrpPitemKindSchema
                        .getChgPremium());

                // Conversion uses the EndDate rate, as in calCitemKind.
                if (!arrPrpPitemKindSchema.getCurrency().equals("CNY")) {
                    // 取汇率
                    dblChgRate = PubTools.getExchangeRate(
                            arrPrpPitemKindSchema.getCurrency(), "CNY", EndDate);

                    dblChgAmount *= dblChgRate;
                    dblChgPremium *= dblChgRate;
                }

                // Multiplying by iEndorType (-1) turns the negative reduction into a positive
                // amount for x03. An iEndorType of 0 would skip both branches and post only to
                // x05.
                if (iEndorType < 0) {
                    // 退保金额
                    arrStatSerialNoSchema = blStatSerial.getSerialNoForY20302(
                            arrPrpPitemKindSchema.getRiskCode(), // 险种代码
                            arrPrpPitemKindSchema.getKindCode(), // 险别代码
                            iChgCarKindCode, // 车辆种类代码
                            "x03"); // 报表行
                    if (arrStatSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", // 汇总顺序
                                arrStatSerialNoSchema, // 报表序号
                                iEndorType * dblChgPremium, // 增值额
                                blPrpZreportNew); // 统计类
                    }
                }

                // Additions are already positive and post unchanged.
                if (iEndorType > 0) {
                    // 新增金额
                    arrStatSerialNoSchema = blStatSerial.getSerialNoForY20302(
                            arrPrpPitemKindSchema.getRiskCode(), // 险种代码
                            arrPrpPitemKindSchema.getKindCode(), // 险别代码
                            iChgCarKindCode, // 车辆种类代码
                            "x04"); // 报表行
                    if (arrStatSerialNoSchema.getNum() != 0) {
                        blStatCreate.reportDataSum("1", // 汇总顺序
                                arrStatSerialNoSchema, // 报表序号
                                dblChgPremium, // 增值额
                                blPrpZreportNew); // 统计类
                    }
                }

                // 代位求偿己结案件数
                arrStatSerialNoSchema = blStatSerial.getSerialNoForY20302(
                        arrPrpPitemKindSchema.getRiskCode(), // 险种代码
                        arrPrpPitemKindSchema.getKindCode(), // 险别代码
                        iChgCarKindCode, // 车辆种类代码
                        "x05"); // 报表行
                if (arrStatSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", // 汇总顺序
                            arrStatSerialNoSchema, // 报表序号
                            dblChgPremium, // 增值额
                            blPrpZreportNew); // 统计类
                }
            } // for 累计结束
        } catch (Exception e) {
            throw e;
        }
        return;
    }

    // 车险》机动车商业保险代位求偿业务收支情况季度报表(车辆种类细分类)
    // 输出=统计结果
    public int GeneratePaid() throws Exception {
        // Sums real payments from claim loss rows for policies in the statistic period. The sums
        // are split by when the compensation was approved: within the period, in the same span one
        // year later, and two years later.
        int intResult = 1;

        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        String strChgCarKindCode = "";
        // C.Currency4 is selected and grouped on because calLloss converts SumRealPay by it.
        // C.CompensateNo=D.CompensateNo ties each loss row to the compensation record whose flags
        // and approval date are tested.
        String strSEL = "SELECT SUM(C.SumRealPay) AS SumRealPay,"
                + "C.RiskCode,C.KindCode,C.Currency4 "
                + "FROM PrpCitemCar A,PrpCmain B,PrpLloss C,PrpLcompensate D "
                + "WHERE A.PolicyNo=B.PolicyNo " + "AND A.ItemNo=1 "
                + "AND B.PolicyNo=D.PolicyNo " + "AND B.PolicyNo=C.PolicyNo "
                + "AND C.CompensateNo=D.CompensateNo "
                + "AND D.UnderWriteFlag IN ('1','3') "
                + "AND SUBSTR(B.OthFlag,4,1)!='1'  "
                + "AND A.UseNatureCode IN ('82','83','84','85')";

        // 统计期间条件
        String strStatDateCond = " AND (B.StartDate>=B.UnderWriteEndDate " + // 生效大于审核
                " AND B.StartDate BETWEEN '" + escapeSQL(StartDate) + "' AND '" + escapeSQL(EndDate)
                + "'" + " OR B.StartDate< B.UnderWriteEndDate" + // 生效小于审核
                " AND B.UnderWriteEndDate BETWEEN '" + escapeSQL(StartDate) + "' AND '"
                + escapeSQL(EndDate) + "')"
                + " GROUP BY C.RiskCode,C.KindCode,C.Currency4";

        // All three queries use the same policy period test on B.StartDate and B.UnderWriteEndDate
        // with the original bounds; only the D.UnderWriteEndDate window moves between years.
        String strComCond = "";
        String strCarKindCond = "";
        String strThisPaidCond = "";
        String strNextPaidCond = "";
        String strThirdPaidCond = "";
        String strSQL = "";

        try {
            // Determine the SQL
            // 构造查询条件
            strComCond = " AND B.ComCode IN ('" + escapeSQL(ComCode) + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strComCond += ",'" + escapeSQL(arrComCode[j]) + "'";
            }
            strComCond += ") ";

            // 下年
            String strNextStartDate = String
                    .valueOf((Integer.parseInt(StartDate.substring(0, 4)) + 1))
                    + StartDate.substring(4, StartDate.length());
            // The next-year bounds parse the first four characters as an integer, add 1 and keep
            // the rest of the string unchanged; the third-year bounds add 2 instead. A date
            // shorter than four characters throws StringIndexOutOfBoundsException, and a
            // non-numeric prefix throws NumberFormatException.
            String strNextEndDate = String
                    .valueOf((Integer.parseInt(EndDate.substring(0, 4)) + 1))
                    + EndDate.substring(4, EndDate.length());
            // 第三年
            String strThirdStartDate = String
                    .valueOf((Integer.parseInt(StartDate.substring(0, 4)) + 2))
                    + StartDate.substring(4, StartDate.length());
            String strThirdEndDate = String
                    .valueOf((Integer.parseInt(EndDate.substring(0, 4)) + 2))
                    + EndDate.substring(4, EndDate.length());
            // 当期己赔
            strThisPaidCond = " AND D.UnderWriteEndDate BETWEEN '" + escapeSQL(StartDate)
                    + "' AND '" + escapeSQL(EndDate) + "'";
            // 次年己赔
            strNextPaidCond = " AND D.UnderWriteEndDate BETWEEN '"
                    + escapeSQL(strNextStartDate) + "' AND '" + escapeSQL(strNextEndDate) + "'";
            // 第三年己赔
            strThirdPaidCond = " AND D.UnderWriteEndDate BETWEEN '"
                    + escapeSQL(strThirdStartDate) + "' AND '" + escapeSQL(strThirdEndDate) + "'";

            // 构造所有查询条件

            strChgCarKindCode = "A";
            // Each bucket runs three queries that differ only in the approval window. Their
            // results go to x07, x08 and x09 in that order.
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x09");

            strChgCarKindCode = "B";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x09");

            strChgCarKindCode = "C";
            strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x09");

            strChgCarKindCode = "F";
            strCarKindCond = " AND A.CarKindCode = 'M0' ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x09");

            strChgCarKindCode = "G";
            strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','M0') ";
            strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x07");
            strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x08");
            strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond
                    + strStatDateCond;
            calLloss(strSQL, strChgCarKindCode, "x09");
        } catch (Exception e) {
            intResult = 0;
            throw e;
        }
        // Return result
        return intResult;
    }

    /**
     * 累加赔款
     * 
     * @param iStrSQL
     * @param iChgCarKindCode
     * @param iStrRow
     * @throws Exception
     */
    private void calLloss(String iStrSQL, String iChgCarKindCode, String iStrRow)
            throws Exception {

        BLPrpLloss blPrpLloss = new BLPrpLloss();
        PrpLlossSchema arrPrpLlossSchema = null;
        double dblSumRealPay = 0;
        double dblChgRate = 0;

        // 取出各险别对应报表序号
        BLStatSerial blStatSerial = new BLStatSerial();
        StatSerialNoSchema arrStatSerialNoSchema = new StatSerialNoSchema();

        BLStatCreate blStatCreate = new BLStatCreate();

        // Each group's converted SumRealPay goes both to the row named by iStrRow and to x06, so
        // x06 accumulates all three windows. For example, payments of 10, 20 and 30 post 10 to
        // x07, 20 to x08, 30 to x09 and a total of 60 to x06.
        try {
            // 查询
            blPrpLloss.querySumBySQL(iStrSQL);

            // 循环累计
            for (int i = 0; i < blPrpLloss.getSize(); i++) {
                arrPrpLlossSchema = new PrpLlossSchema();
                arrPrpLlossSchema = blPrpLloss.getArr(i);

                dblSumRealPay = Double.parseDouble(arrPrpLlossSchema
                        .getSumRealPay());

                // The EndDate rate is used even for the next-year and third-year windows.
                if (!arrPrpLlossSchema.getCurrency4().equals("CNY")) {
                    // 取汇率
                    dblChgRate = PubTools.getExchangeRate(
                            arrPrpLlossSchema.getCurrency4(), "CNY", EndDate);
                    dblSumRealPay *= dblChgRate;
                }

                // 赔款
                arrStatSerialNoSchema = blStatSerial.getSerialNoForY20302(
                        arrPrpLlossSchema.getRiskCode(), // 险种代码
                        arrPrpLlossSchema.getKindCode(), // 险别代码
                        iChgCarKindCode, // 车辆种类代码
                        iStrRow); // 赔款类型
                if (arrStatSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", // 汇总顺序
                            arrStatSerialNoSchema, // 报表序号
                            dblSumRealPay, // 增值额
                            blPrpZreportNew); // 统计类
                }

                // 赔案件数
                arrStatSerialNoSchema = blStatSerial.getSerialNoForY20302(
                        arrPrpLlossSchema.getRiskCode(), // 险种代码
                        arrPrpLlossSchema.getKindCode(), // 险别代码
                        iChgCarKindCode, // 车辆种类代码
                        "x06"); // 赔款类型
                if (arrStatSerialNoSchema.getNum() != 0) {
                    blStatCreate.reportDataSum("1", // 汇总顺序
                            arrStatSerialNoSchema, // 报表序号
                            dblSumRealPay, // 增值额
                            blPrpZreportNew); // 统计类
                }
            } // for 累计结束
        } catch (Exception e) {
            throw e;
        }
        return;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; for example, O'B
     * becomes O''B. A null input returns null, which string concatenation writes as the text null.
     */
    private static String escapeSQL(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }

    /**
     * The entry point is empty; the report is built through Generate.
     */
    public static void main(String[] args) {

    }

}
