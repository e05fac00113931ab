/*
 * Calculates motor premiums kind by kind for a proposal, an issued policy and an endorsement.
 * Rate, benchmark premium, discount and premium are written back onto the kind records it was
 * given, and the same object is returned. Each shell turns the business objects into calculation
 * schemas with PremCalCarSettle07, fetches rates through PremRate07, picks a formula in premiumCal
 * and collects discount details from ProfitCal07. Kind M is not priced on its own: flagged kinds
 * add a fixed share of their premium to a running sum, which becomes M's premium after the loop.
 * The endorsement shell rebuilds discounts through discountRelation and prorates changes by
 * unexpired days.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.interf.Claim;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.TMotorcadeSchema;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Every public method creates its own PremCalCarSettle07, PremRate07 and ProfitCal07 helpers per
 * call and keeps its working values in local variables, so the result of a call depends on its
 * arguments and on what the database lookups return.
 */
public class PremiumCalCar07 {
    private static final Log logger = LogFactory.getLog(PremiumCalCar07.class);

    private double premiumB = 0.0;

    /**
     * 投保单保费计算外壳
     * 
     * @param iBLProposal
     *            BLProposal
     * @return BLProposal
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     */
    public BLProposal premiumCalShell(BLProposal iBLProposal) throws IndexOutOfBoundsException,
        NullPointerException, Exception {
        // Prices each kind of the proposal in place. The calculation schemas are built once. Each
        // kind then gets a rate lookup, a formula result from premiumCal, discount details and a
        // premium, and M finally receives the shares collected from flagged kinds. An exception
        // rolls back the transaction and is rethrown, but kinds already updated stay changed on
        // iBLProposal, because each record is written back as the loop goes rather than at the
        // end.
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        String DistountControlFlag = "";

        double dblBenchMarkPremium = 0.0;
        double dblShortRate = 0.0;
        double dblDisCount = 0.0;
        double dblAdjustRate = 0.0;

        double dblPremium = 0.0;
        // Reset to 1 at the top of each kind, so only an A kind with a positive deductible value
        // records anything other than 1 as its deductible rate.
        double dblDeductibleRate = 1;
        double dblAmount = 0.0;
        // Running total of M shares across the whole loop. After the last kind it becomes both the
        // premium and the benchmark premium of the M record.
        double dblPremiumM = 0.0;

        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        // Starts as an empty schema rather than null, so getProfitRate still receives an object
        // when the proposal lists no drivers and the driver lookup below is skipped.
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();

        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpTitemKindSchema prpTitemKindSchemaM = null;

        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;

        // premRateSchema is reassigned only by the W branch and the generic branch. For B2, B3, X
        // and BM it keeps the schema left by the last kind that set it, and later steps such as
        // getRateGroup and the X override read that same object.
        PremRateSchema premRateSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        // premRateSchemaCurr and premRateSchemaPrior are assigned only by the B2 and B3 branches.
        // For every other kind they are passed to premiumCal as null, or as the values left by the
        // last B2 or B3 kind.
        PremRateSchema premRateSchemaCurr = null;
        // premRateSchemaQ holds either the Q lookup made for an A deductible or the W lookup. In
        // the A case it is also handed to genProfitForDeductible.
        PremRateSchema premRateSchemaQ = null;

        PremCalCarSettle07 premCalCarSettle = new PremCalCarSettle07();
        PremRate07 premRateNew = new PremRate07();

        // Starts empty. Each getProfitRate call receives the current list and its result replaces
        // it, and the final list is stored on the proposal once the loop ends.
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();
        boolean FlagM = false;
        String ItemKindFlag = "";
        int indexOfM = 0;
        // Share of a flagged kind's premium that goes to M. It is set for every priced kind just
        // before the M sum is updated.
        double rateOfM = 1.0;

        // Formatting with pattern 0.00 and parsing the text back rounds each premium to two
        // decimals. DecimalFormat rounds half-even by default, so an exact 0.125 becomes 0.12
        // rather than 0.13.
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        // 车队业务
        TMotorcadeSchema prpTMotorcadeSchema = null;
        // Only the first motorcade row is used. When the proposal has none, null is passed to
        // getProfitRate in its place.
        if (iBLProposal.getBLTMotorcade().getSize() > 0) {
            prpTMotorcadeSchema = iBLProposal.getBLTMotorcade().getArr(0);
        }

        // 是否分组
        String discountGroup = "";

        // 驾驶人数
        int driverCount = 0;
        // Rate of the most recent A kind, reused when an X kind is priced. It stays 0.0 until an A
        // kind has been priced in this call.
        double rateOfA = 0.0;
        // 从配置文件中读取数据源名称
        DbPool dbpool = new DbPool();
        // The data source name comes from the DDCCDATASOURCE configuration property. The pool
        // opened here is closed in the finally block on every exit path.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All rate and discount lookups in this call run inside this one transaction, which is
            // committed only after every kind and M have been written.
            dbpool.beginTransaction();

            // Make company and operate date come from the first main row. The operate date is the
            // date passed to every rate and discount lookup below.
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();

            // Main, car, insured and car-extension schemas are built once and shared by every
            // kind. The main schema is changed for each kind further down, so each lookup sees the
            // premiums set for the kind being priced.
            premPrpMainSchema = premCalCarSettle.getPrpTMainSchema(iBLProposal);
            premPrpItemCarSchema = premCalCarSettle.getPrpTitemCarSchema(iBLProposal);
            premPrpInsuredSchema = premCalCarSettle.getPrpTinsuredSchema(iBLProposal);
            premPrpItemCarExtSchema = premCalCarSettle.getPrpTitemCarExtSchema(iBLProposal);

            // The driver count decides whether a driver schema is loaded, and it is also passed
            // into every discount lookup.
            driverCount = premCalCarSettle.getTdriverCount(iBLProposal);

            // OthFlag character 18 selects the discount floor, with '0' meaning 0.7 and anything
            // else meaning 0.84. OthFlag must be at least 18 characters long, or substring throws.
            DistountControlFlag = premPrpMainSchema.getOthFlag().substring(17, 18);

            if (driverCount > 0) {
                premPrpcarDriverSchema = premCalCarSettle.getPrpTcarDriverSchema(iBLProposal);
                if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - ---驾驶员－－" + premPrpcarDriverSchema.getDriverName());
            }

            // Factor type 1 is passed to every getRate call in this method. The discount lookup
            // uses type 2 instead.
            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode();
            if (logger.isDebugEnabled()) logger.debug("premiumCalShell(BLProposal) - ----------  计算保费开始  --------------------------------");
            // Kinds are priced in list order, and each stored record is written back with setArr
            // at its own index i. The order matters because X reuses the rate of an A kind met
            // earlier in the list.
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
                // Per-kind state is reset here. Without the reset, FlagM would keep a previous
                // kind's M flag and the deductible rate would keep a previous A kind's Q rate.
                FlagM = false;
                dblDeductibleRate = 1;
                // The calculation schema is looked up by ItemKindNo parsed as an int. A
                // non-numeric number throws NumberFormatException, which takes the rollback path
                // and aborts the whole calculation.
                premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal, Integer
                    .parseInt(iBLProposal.getBLPrpTitemKind().getArr(i).getItemKindNo()));
                // prpTitemKindSchema is the stored record that receives the results.
                // premPrpItemKindSchema is the calculation schema that the rate and formula code
                // reads and changes.
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);

                ItemKindFlag = iBLProposal.getBLPrpTitemKind().getArr(i).getFlag();

                if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - &&&&&" + ItemKindFlag.length() + "***");
                if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - &&&&&" + ItemKindFlag.substring(4, 5) + "***");

                // A '1' at flag position 5 marks a kind whose premium feeds the M kind, so M's
                // premium is built from the other kinds.
                if (ItemKindFlag.length() > 4 && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                    FlagM = true;
                }

                // The code is compared below without trimming, so a padded code such as 'A '
                // matches none of the named branches and takes the generic rate lookup. Only the M
                // test trims.
                kindCode = prpTitemKindSchema.getKindCode();

                // The M kind is only remembered here. Its premium is set after the loop, once all
                // contributing kinds are summed.
                if (kindCode.trim().equals("M")) {
                    // M is not priced inside the loop. Only its record and its index are kept, for
                    // the write made after the loop.
                    prpTitemKindSchemaM = prpTitemKindSchema;
                    indexOfM = i;
                } else {

                    // Kinds with '1' at flag position 6 are skipped and keep their stored figures.
                    if (prpTitemKindSchema.getFlag().length() < 6 || !prpTitemKindSchema.getFlag().substring(5, 6).equals("1")) {

                        // 计算MA、MB、MG、MD3、MD4 begin
                        premPrpMainSchema.setPremiumA(premCalCarSettle.getTPremiumMA(iBLProposal,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        // Before each priced kind, these five premiums on the main schema are
                        // recomputed from the proposal for the current kind code on the B basis.
                        // The same main schema object then goes into getRate, premiumCal and
                        // getProfitRate.
                        premPrpMainSchema.setPremiumB(premCalCarSettle.getTPremiumMB(iBLProposal,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        premPrpMainSchema.setPremiumG(premCalCarSettle.getTPremiumMG(iBLProposal,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        premPrpMainSchema.setPremiumD3(premCalCarSettle.getTPremiumMD3(
                            iBLProposal,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        premPrpMainSchema.setPremiumD4(premCalCarSettle.getTPremiumMD4(
                            iBLProposal,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        // 计算MA、MB、MG、MD3、MD4 end

                        // 险别B2：按保额加附加金额取当前费率，再按附加金额取先前费率（均取B险费率）
                        if (kindCode.equals("B2")) {
                            // B2 rates twice: once at amount + value (current), then at value
                            // alone (prior). The kind's amount is left equal to Value after these
                            // calls.
                            dblAmount = premPrpItemKindSchema.getAmount()
                                + premPrpItemKindSchema.getValue();
                            // Example: Amount 50000 and Value 100000 give a current rate looked up
                            // at 150000 and a prior rate looked up at 100000. Amount then stays at
                            // 100000 on the calculation schema.
                            premPrpItemKindSchema.setAmount(dblAmount);
                            premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                        }

                        // 险别B3：同B2，取B1险费率
                        else if (kindCode.equals("B3")) {
                            dblAmount = premPrpItemKindSchema.getAmount()
                                + premPrpItemKindSchema.getValue();
                            // B3 takes the same two amount steps as B2, but both lookups read the
                            // B1 rate table.
                            premPrpItemKindSchema.setAmount(dblAmount);
                            premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B1",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B1",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                        }

                        // 当险别种类为X、BM时 不做处理
                        else if (kindCode.equals("X") || kindCode.equals("BM")) {

                        }

                        // 当险别种类为W时，取B险费率信息，费率取W险的
                        else if (kindCode.equals("W")) {
                            // W takes its rate from the W table but every other rating field from
                            // B.
                            premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode, "W",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            // The W lookup result is kept in premRateSchemaQ only long enough to
                            // copy its rate onto the B schema. Every other field of the B schema
                            // stays as fetched.
                            premRateSchema.setRate(premRateSchemaQ.getRate());
                        } else {
                            // Every other kind, including A and G, reads the rate table under its
                            // own code.
                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                kindCode,
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                        }

                        // 车损险存在免赔额时计算Q险费率
                        if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - ---------- Q 险保费计算开始 ---------------------------------------");

                            // The calculation schema's code stays Q for the rest of this
                            // iteration, so premiumCal and getProfitRate both see Q on that
                            // schema. getProfitRate still receives kindCode A as its own argument.
                            premPrpItemKindSchema.setKindCode("Q");
                            // 计算Q险的费率信息
                            premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "Q",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            // The Q rate is kept so it can be stored on the kind record as its
                            // deductible rate.
                            dblDeductibleRate = premRateSchemaQ.getRate();

                            // Rate1 on the A rate schema carries the Q rate into premiumCal, which
                            // receives this schema as its rate argument.
                            premRateSchema.setRate1(premRateSchemaQ.getRate());

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - ---------- Q 险保费计算  end -----------dblDeductibleRate----------"
                                + dblDeductibleRate);
                        }

                        // X uses the last A rate seen with no base premium. This works only if A
                        // comes before X in the kind list; otherwise the rate is 0.
                        if (kindCode.equals("X")) {
                            // The X branch above fetches nothing, so premRateSchema here is the
                            // object left by an earlier kind. Its rate and base premium are
                            // overwritten in place.
                            premRateSchema.setRate(rateOfA);
                            premRateSchema.setBasePremium(0);
                        }

                        // premiumCal selects the formula from the calculation schema's current
                        // code, so an A kind with a deductible arrives there coded Q. The result
                        // supplies the rate, benchmark, base premium and rate period copied to the
                        // record below.
                        if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - -----" + kindCode + "----- 计算公式调整开始 ---------------------------------------");
                        // 标准保费计算

                        premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
                            premPrpItemKindSchema, premRateSchema, premRateSchemaCurr,
                            premRateSchemaPrior);
                        if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - -----" + kindCode + "----- 计算公式调整end  ---------------------------------------");
                        // BM leaves discountGroup as the previous kind's group.
                        if (!kindCode.equals("BM"))
                            discountGroup = premRateSchema.getRateGroup(); // 是否分组

                        // 获取折扣率
                        ProfitCal07 profitCal07 = new ProfitCal07();

                        // Car kinds beginning with M or J get no discount details, and their
                        // premium equals the bench premium.
                        if (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M'
                            && premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J') {
                            // Factor type 2 selects the discount lookup. The list returned
                            // replaces blPrpTprofitDetail and goes into the next kind's call, and
                            // the motorcade schema is passed only on the proposal paths.
                            blPrpTprofitDetail = profitCal07.getProfitRate(dbpool, strMakeCom,
                                riskCode,
                                kindCode,
                                "2",
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema,
                                premPrpcarDriverSchema,
                                premPrpItemCarExtSchema,
                                discountGroup,
                                driverCount,
                                blPrpTprofitDetail,
                                prpTMotorcadeSchema);
                        }

                        if (kindCode.equals("A") || kindCode.equals("G")) {
                        }

                        // 当险别种类为A且存在免赔额时，对影响折扣系数的条款按规则进行系数修改
                        if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {
                            // Runs after getProfitRate for the same A kind, so it works on the
                            // list that already holds A's discount details, together with the Q
                            // rate schema fetched above.
                            blPrpTprofitDetail = profitCal07.genProfitForDeductible(blPrpTprofitDetail,
                                prpTitemKindSchema,
                                premRateSchemaQ);
                        }
                        // Formula results are copied to the stored record as strings, and the
                        // benchmark is read back from that string below. The premium therefore
                        // uses the benchmark exactly as String.valueOf printed it.
                        prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                        prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                        prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                        prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                        // Stored as 1 for every kind except an A kind with a positive deductible
                        // value, which stores its Q rate.
                        prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));
                        // Proposal premium = bench × short rate / 100 × discount × adjust, rounded
                        // to 0.00. Example: 2000 × 100 / 100 × 0.9 × 1.0 gives 1800.00. The
                        // deductible rate is stored but not applied in this formula.
                        dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                        // The short rate is a percentage, 100 for a full-year term. An empty or
                        // non-numeric string throws and aborts the call.
                        dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate());
                        // The discount is taken from the calculation schema rather than from the
                        // stored record, and is rounded to two places before use.
                        dblDisCount = premPrpItemKindSchema.getDiscount();
                        dblDisCount = Str.round(dblDisCount, 2);
                        // The adjust rate from the stored record is a plain multiplier, so 1.0
                        // leaves the premium unchanged.
                        dblAdjustRate = Double.parseDouble(prpTitemKindSchema.getAdjustRate());
                        // Car kind codes starting with M or J skip both the floor and the formula.
                        // charAt(0) requires the car kind code to be non-empty.
                        if (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M'
                            && premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J') {
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - 普通计算保费");

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - premPrpItemKindSchema.getDiscount()===" + premPrpItemKindSchema.getDiscount());
                            // 折扣低于下限时按下限计算
                            if (DistountControlFlag.trim().equals("0")) {
                                // The floor is tested against the unrounded discount, but the
                                // rounded one is used above it. Example: with the 0.7 floor, a
                                // discount of 0.65 is charged at 0.7.
                                if (premPrpItemKindSchema.getDiscount() < 0.7)
                                    dblPremium = Double.parseDouble(idecimalFormat
                                        .format(dblBenchMarkPremium * dblShortRate / 100 * 0.7
                                            * dblAdjustRate));
                                else
                                    dblPremium = Double.parseDouble(idecimalFormat
                                        .format(dblBenchMarkPremium * dblShortRate / 100 * dblDisCount
                                            * dblAdjustRate));
                            } else {
                                // With any other flag value the floor is 0.84. For example, a
                                // discount of 0.80 with benchmark 1000, short rate 100 and adjust
                                // 1.0 gives 840.00 instead of 800.00.
                                if (premPrpItemKindSchema.getDiscount() < 0.84)
                                    dblPremium = Double.parseDouble(idecimalFormat
                                        .format(dblBenchMarkPremium * dblShortRate / 100 * 0.84
                                            * dblAdjustRate));
                                else
                                    dblPremium = Double.parseDouble(idecimalFormat
                                        .format(dblBenchMarkPremium * dblShortRate / 100 * dblDisCount
                                            * dblAdjustRate));
                            }
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - dev  -- dblPremium =" + dblPremium);

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - ********" + premPrpItemKindSchema.getDiscount());
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - ***dblDisCount*****" + dblDisCount);

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - ********" + dblBenchMarkPremium);
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - ********" + dblShortRate);
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - ********" + dblAdjustRate);
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - ********" + dblDeductibleRate);
                        } else {
                            // Short rate, discount and adjust rate are not applied for these car
                            // kinds.
                            dblPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                        }

                        // The premium is stored through Double.toString, so amounts of 10^7 or
                        // more come out in E notation, for example 12345678.0 as 1.2345678E7.
                        prpTitemKindSchema.setPremium("" + dblPremium);
                        // Writes the updated record back at its own index. The M record is written
                        // the same way after the loop.
                        iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);

                        // 车损险记录下费率
                        if (kindCode.equals("A")) {
                            rateOfA = premRateSchema.getRate();
                        }

                        // G contributes 20% of its premium to M; every other flagged kind
                        // contributes 15%.
                        if (kindCode.equals("G")) {
                            rateOfM = 0.2;
                        } else {
                            rateOfM = 0.15;
                        }

                        if (FlagM) {
                            // Example: a flagged G at 1000 adds 200 and a flagged B at 2000 adds
                            // 300, so M ends at 500.0. Unflagged kinds add nothing.
                            dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLProposal) - ************  M险别的保费  ***********" + dblPremiumM);
                        }

                    } // if-else end
                } // if-else end
            } // for end
            // Only the detail list from the last getProfitRate call is stored. Each call receives
            // the previous list, so the list presumably accumulates.
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);

            // 加入M险别信息

            if (prpTitemKindSchemaM != null) {
                // M's premium and benchmark premium are both set to the collected sum, and its
                // rate, discount and short rate fields are left as they were. With no M kind in
                // the list, the sum is dropped.
                prpTitemKindSchemaM.setPremium("" + dblPremiumM);
                prpTitemKindSchemaM.setBenchMarkPremium("" + dblPremiumM);
                iBLProposal.getBLPrpTitemKind().setArr(indexOfM, prpTitemKindSchemaM);
            }

            // Commits only after every kind and M have been written back to the proposal.
            dbpool.commitTransaction();

        } catch (Exception e) {
            // Rollback and close, then close again in finally. The exception is rethrown.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        // Returns the same proposal object that was passed in, now holding the new figures.
        return iBLProposal;
    }

    /**
     * 保单保费计算外壳
     * 
     * @param iBLPolicy
     *            BLPolicy
     * @return BLPolicy
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy) throws IndexOutOfBoundsException,
        NullPointerException, Exception {
        // Prices each kind of an issued policy in place. Compared with the proposal shells, the
        // discount comes from the stored kind record, the Q deductible rate multiplies into the
        // premium, no discount floor or M/J car-kind exception applies, and A and G kinds also
        // receive car-type rate details.
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";

        double dblBenchMarkPremium = 0.0;
        double dblShortRate = 0.0;
        double dblDisCount = 0.0;
        double dblAdjustRate = 0.0;

        double dblPremium = 0.0;
        double dblDeductibleRate = 1;
        double dblAmount = 0.0;
        double dblPremiumM = 0.0;

        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        // Left as an empty schema when the policy has no drivers, so getProfitRate still receives
        // an object.
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();

        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaM = null;

        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;

        PremRateSchema premRateSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremRateSchema premRateSchemaQ = null;

        boolean FlagM = false;
        String ItemKindFlag = "";
        int indexOfM = 0;
        double rateOfM = 1.0;

        // These helpers are created once per call, while ProfitCal07 is created again for each
        // priced kind below.
        PremCalCarSettle07 premCalCarSettle = new PremCalCarSettle07();
        PremRate07 premRateNew = new PremRate07();
        // Discount detail list passed through every getProfitRate and getCarTypeRate call, then
        // stored on the policy after the loop.
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        // 是否分组
        String discountGroup = "";

        // 驾驶人数
        int driverCount = 0;
        double rateOfA = 0.0;
        // 从配置文件中读取数据源名称
        DbPool dbpool = new DbPool();
        // Uses the same configured data source as the proposal shell. The pool is closed in
        // finally.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            // Make company and operate date come from the first row of the policy main list. The
            // operate date drives every rate and discount lookup.
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();

            // The schemas are built from the policy through the C variants of the settle methods
            // and are shared by every kind.
            premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
            premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
            premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
            premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);

            // The driver count also goes into each discount lookup.
            driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);

            if (driverCount > 0) {
                premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
            }

            // Rate lookups use factor type 1, discount lookups type 2 and car-type lookups type 3.
            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode();

            // Each kind record is written back at its own index after its premium and its M share
            // are settled.
            for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                FlagM = false;

                dblDeductibleRate = 1;
                // Looks up the calculation schema by ItemKindNo parsed as an int. A non-numeric
                // number aborts the call through rollback.
                premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy, Integer
                    .parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()));
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);

                ItemKindFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag();

                // Same M-contribution flag at position 5 as in the proposal path.
                if (ItemKindFlag.length() > 4 && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                    FlagM = true;
                }

                kindCode = prpCitemKindSchema.getKindCode();

                if (kindCode.trim().equals("M")) {
                    // M is only remembered here. It receives the share sum after the loop.
                    prpCitemKindSchemaM = prpCitemKindSchema;
                    indexOfM = i;
                } else {

                    // Kinds with '1' at flag position 6 keep all their stored figures and add
                    // nothing to M, even when their M flag is set, because the accumulation sits
                    // inside this block.
                    if (prpCitemKindSchema.getFlag().length() < 6
                        || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        // 计算MA、MB、MG、MD3、MD4 begin
                        premPrpMainSchema.setPremiumA(premCalCarSettle.getCPremiumMA(iBLPolicy,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        // These are the same five main-schema premiums as on the proposal path,
                        // computed from the policy for the current kind.
                        premPrpMainSchema.setPremiumB(premCalCarSettle.getCPremiumMB(iBLPolicy,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        premPrpMainSchema.setPremiumG(premCalCarSettle.getCPremiumMG(iBLPolicy,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        premPrpMainSchema.setPremiumD3(premCalCarSettle.getCPremiumMD3(iBLPolicy,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        premPrpMainSchema.setPremiumD4(premCalCarSettle.getCPremiumMD4(iBLPolicy,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        // 计算MA、MB、MG、MD3、MD4 end

                        // 险别B2：按保额加附加金额取当前费率，再按附加金额取先前费率（均取B险费率）
                        if (kindCode.equals("B2")) {
                            dblAmount = premPrpItemKindSchema.getAmount()
                                + premPrpItemKindSchema.getValue();
                            // Example: Amount 30000 and Value 20000 give a current B rate at 50000
                            // and a prior B rate at 20000, after which Amount stays at 20000.
                            premPrpItemKindSchema.setAmount(dblAmount);
                            premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                        }

                        // 险别B3：同B2，取B1险费率
                        else if (kindCode.equals("B3")) {
                            dblAmount = premPrpItemKindSchema.getAmount()
                                + premPrpItemKindSchema.getValue();
                            // B3 uses the B1 table with the same two amount steps.
                            premPrpItemKindSchema.setAmount(dblAmount);
                            premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B1",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B1",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                        }

                        // 当险别种类为X、BM时 不做处理
                        else if (kindCode.equals("X") || kindCode.equals("BM")) {

                        }

                        // 当险别种类为W时，取B险费率信息
                        else if (kindCode.equals("W")) {
                            // Unlike the proposal path, W here takes both its rate and its fields
                            // from B.
                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                        } else {
                            // Generic lookup under the kind's own code, including A and G.
                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                kindCode,
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                        }

                        // 车损险存在免赔额时计算Q险费率
                        if (kindCode.equals("A")
                            && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {

                            // The calculation schema's code becomes Q here and stays Q into
                            // premiumCal and the two discount calls below.
                            premPrpItemKindSchema.setKindCode("Q");
                            // 计算Q险的费率信息
                            premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "Q",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            // Unlike on the proposal path, this Q rate multiplies into the policy
                            // premium computed below.
                            dblDeductibleRate = premRateSchemaQ.getRate();

                            premRateSchema.setRate1(premRateSchemaQ.getRate());
                        }

                        // The A rate is recorded before X is priced, in the same iteration, so X
                        // depends on A appearing earlier in the kind list.
                        if (kindCode.equals("A")) {
                            rateOfA = premRateSchema.getRate();
                        }

                        if (kindCode.equals("X")) {
                            // X is priced with the A rate recorded just above and no base premium.
                            // premRateSchema here is the object left by an earlier kind, because
                            // the X branch fetches nothing.
                            premRateSchema.setRate(rateOfA);
                            premRateSchema.setBasePremium(0);
                        }

                        // 标准保费计算

                        premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
                            premPrpItemKindSchema, premRateSchema, premRateSchemaCurr,
                            premRateSchemaPrior);

                        // Rate group for the discount lookup. BM keeps the previous group, and B2
                        // and B3 read whichever rate schema was assigned last.
                        if (!kindCode.equals("BM"))
                            discountGroup = premRateSchema.getRateGroup(); // 是否分组

                        // 获取折扣率
                        ProfitCal07 profitCalNew = new ProfitCal07();
                        // Policy discounts are fetched for every car kind, with no M/J exclusion
                        // and no motorcade.
                        blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool,
                            strMakeCom,
                            riskCode,
                            kindCode,
                            "2",
                            validDate,
                            premPrpMainSchema,
                            premPrpItemCarSchema,
                            premPrpInsuredSchema,
                            premPrpItemKindSchema,
                            premPrpcarDriverSchema,
                            premPrpItemCarExtSchema,
                            discountGroup,
                            driverCount,
                            blPrpCprofitDetail);

                        // A and G get a second lookup with factor type 3 through getCarTypeRate.
                        // It receives the list from getProfitRate and returns the list kept for
                        // the next kind.
                        if (kindCode.equals("A") || kindCode.equals("G")) {
                            blPrpCprofitDetail = profitCalNew.getCarTypeRate(dbpool,
                                strMakeCom,
                                riskCode,
                                kindCode,
                                "3",
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema,
                                premPrpcarDriverSchema,
                                premPrpItemCarExtSchema,
                                blPrpCprofitDetail);
                        }
                        // Formula results go onto the stored record as strings before the premium
                        // is computed from them.
                        prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                        prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                        prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                        prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                        prpCitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));

                        // The benchmark is read back from the string just stored.
                        dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());

                        dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());

                        // Policy premium = bench × short / 100 × discount × adjust × deductible
                        // rate, with no floor on the discount. Example: 1000 × 100 / 100 × 0.9 × 1
                        // × 0.95 gives 855.00.
                        dblDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());
                        // The stored discount is parsed straight from the record, so an empty
                        // string throws NumberFormatException here.
                        dblDisCount = Str.round(dblDisCount, 2);

                        dblAdjustRate = Double.parseDouble(prpCitemKindSchema.getAdjustRate());

                        // Example with a deductible: benchmark 2000, short rate 50, discount 0.85,
                        // adjust 1.0 and Q rate 0.9 give 2000 × 0.5 × 0.85 × 0.9 = 765.00.
                        dblPremium = Double.parseDouble(idecimalFormat.format(dblBenchMarkPremium
                            * dblShortRate / 100 * dblDisCount * dblAdjustRate * dblDeductibleRate));

                        // The premium is written as Double.toString text.
                        prpCitemKindSchema.setPremium(dblPremium + "");

                        if (kindCode.equals("G")) {
                            rateOfM = 0.2;
                        } else {
                            rateOfM = 0.15;
                        }

                        if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLPolicy) - kindCode ==" + kindCode);

                        if (FlagM) {
                            // The M share is taken from the premium after the deductible rate, so
                            // a deductible also lowers M.
                            dblPremiumM = dblPremiumM + dblPremium * rateOfM;

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(BLPolicy) - ************  M险别的保费  ***********"
                                + dblPremiumM);
                        }

                        // Written back at its own index after its M share is counted.
                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                    } // if-else end
                } // if-else end
            } // for end
            // The list from the final getProfitRate or getCarTypeRate call replaces the policy's
            // discount details.
            iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);

            // 加入M险别信息

            if (prpCitemKindSchemaM != null) {
                // M gets the share sum as both premium and benchmark premium. Nothing is written
                // when the policy lists no M kind.
                prpCitemKindSchemaM.setPremium(dblPremiumM + "");
                prpCitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");
                iBLPolicy.getBLPrpCitemKind().setArr(indexOfM, prpCitemKindSchemaM);
            }

            // Commits after all kinds and M have been written.
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        // Returns the same policy object it was given.
        return iBLPolicy;
    }

    /**
     * 批改保费计算外壳
     * 
     * @param iBLPolicy
     *            BLPolicy
     * @param iBLEndorse
     *            BLEndorse
     * @param iPrpCitemKindOld
     *            BLPrpCitemKind
     * @return BLPolicy
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy, BLEndorse iBLEndorse,
        BLPrpCitemKind iPrpCitemKindOld) throws IndexOutOfBoundsException, NullPointerException,
        Exception {

        PremCalValueSchema premCalValueSchema = null;
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremRateSchema premRateSchema = null;
        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremCalCarSettle07 premCalCarSettle = new PremCalCarSettle07();
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        // Replaced with a new instance for each repriced kind further down.
        ProfitCal07 profitCal07 = new ProfitCal07();

        // getShortRate and getDayMinus are called both through these instances and through the
        // PubTools class name.
        PubTools pubTools = new PubTools();
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
        PremRate07 premRate07 = new PremRate07();
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        // Replaced straight away by the policy's own detail list.
        BLPrpCprofitDetail blPrpCprofitDetailOld = new BLPrpCprofitDetail();
        // Used only for the paid-claims total of a cancelled A kind.
        Claim claim = new Claim();

        int i = 0;
        // dblOldPremium and the other dblOld values are filled for each existing kind from its old
        // record. They are read by the U, blank and B branches.
        double dblOldPremium = 0.0;
        double dblNewPremium = 0.0;
        double dblOldBenchMarkPremium = 0.0;
        double dblOldDisCount = 0.0;
        double dblOldShortRate = 0.0;
        double dblOldAdjustRate = 0.0;
        double dblShortRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        // Signed premium change: positive for an increase and negative for a refund.
        double dblChgPremium = 0.0;
        double dblPremium = 0.0;
        String strShortRateFlag = "";
        String strNewShortRateFlag = "";
        String strOldShortRateFlag = "";
        String strRiskCode = "";
        // ValidDate and ValidHour mark the endorsement's effective point. Unexpired days and short
        // rates below run from that point to each kind's end.
        Date ValidDate = null;
        int ValidHour = 0;
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        String strMakeCom = "";
        String strWherePart = "";
        // Day counts used for the M shares of unchanged kinds (dblNodutyDays, dblInsuredDays) and
        // for the type 01 term comparison (dblNewInsuredDays, dblOldInsuredDays).
        double dblNodutyDays = 0.0;
        double dblInsuredDays = 0.0;
        double dblNewInsuredDays = 0.0;
        double dblOldInsuredDays = 0.0;
        double dblDeductibleRate = 1;
        // strEndorType stays as read from the header. OldEndorType collects ',05' and is written
        // back after the kind loop.
        String strEndorType = "";
        String OldEndorType = "";

        Date NewStartDate = null;
        Date NewEndDate = null;
        Date OldStartDate = null;
        Date OldEndDate = null;

        PubTools tPubTools = new PubTools();
        premCalKindSchema = new PremCalKindSchema();
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;

        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();

        PremRateSchema premRateSchemaQ = null;
        // The M record and its index are found in the kind loop and written once after it.
        PrpCitemKindSchema prpCitemKindSchemaM = null;

        int driverCount = 0;
        String riskCode = "";
        String kindCode = "";
        String factorType = "";
        String validDate = "";
        String discountGroup = "";
        String OperateDate = "";
        double dblAmount = 0.0;
        double rateOfA = 0.0;
        // dbSumRealPayA, dbAmount and dbRealPayRate serve only the cancelled-kind branch.
        double dbSumRealPayA = 0.0;
        double dbAmount = 0.0;
        double dbRealPayRate = 0.0;
        double dblNewDisCount = 0.0;
        double dblNewAdjustRate = 0.0;
        // Old annual premium at the old discount and adjust rate, recomputed from the old
        // benchmark. The U branch subtracts it from the new annual premium.
        double dblOldPremiumTem = 0.0;
        double dblPremiumM = 0.0;
        // FlagM comes from the endorsed flag and FlagMOld from the old record's flag. Together
        // they decide how a kind's premium enters M.
        boolean FlagM = false;
        boolean FlagMOld = false;
        String ItemKindFlag = "";
        // Starts empty, so a new kind that comes before any existing kind has FlagMOld false.
        String ItemKindFlagOld = "";
        int indexOfM = 0;
        double rateOfM = 1.0;

        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        // 从配置文件中读取数据源名称
        DbPool dbpool = new DbPool();

        // Uses the same configured data source as the other shells. The pool is closed in finally.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();

            // The header's valid date and hour are parsed first. A non-numeric hour aborts the
            // call through rollback before any kind is touched.
            ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0).getValidDate());
            ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0).getValidHour());

            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();

            // Endorse types are tested with indexOf below, so the header may hold a comma list
            // such as 05,21, and each code is matched anywhere in it.
            strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            validDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
            // On this path the header's risk code is used for every rate and discount lookup,
            // instead of the main schema's risk code that the other shells use.
            strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0).getRiskCode();
            // The policy's operate date, not the endorsement's valid date, is the date used for
            // rate and discount lookups.
            OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
            // Captured before the policy's detail list is replaced by an empty one further down.
            blPrpCprofitDetailOld = iBLPolicy.getBLPrpCprofitDetail();
            PremPrpItemCarSchema premPrpItemCarSchemaCD = null;
            premPrpItemCarSchemaCD = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);

            boolean bSingleflag = true;
            // Character 4 of OtherNature sets bSingleflag (false when OtherNature has fewer than
            // four characters). Nothing below reads bSingleflag.
            if (premPrpItemCarSchemaCD.getOtherNature() != null && premPrpItemCarSchemaCD.getOtherNature().length() > 3 && premPrpItemCarSchemaCD.getOtherNature().substring(3, 4).equals("1")) {
                bSingleflag = true;
            } else {
                bSingleflag = false;
            }

            // For endorse types other than 05, 21, 40, 01 and 41, the stored profit rates are
            // turned into percentages in place (for example 0.15 becomes 15.0). discountRelation
            // later re-queries this same list, so running this twice would scale the rates twice.
            if (strEndorType.indexOf("05") < 0 && strEndorType.indexOf("21") < 0
                && strEndorType.indexOf("40") < 0 && strEndorType.indexOf("01") < 0
                && strEndorType.indexOf("41") < 0) {
                for (i = 0; i < blPrpCprofitDetailOld.getSize(); i++) {
                    // 将原折扣率乘以100
                    blPrpCprofitDetailOld.getArr(i)
                        .setProfitRate(Str
                            .round(Double.parseDouble(ChgData.chgStrZero(blPrpCprofitDetailOld.getArr(i)
                                .getProfitRate())) * 100, 2)
                            + "");
                }
            }

            // 保存原批改类型
            OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            // Only these endorse types recalculate each kind. Other types skip to the end-date
            // adjustment or return the policy unchanged.
            if (strEndorType.indexOf("05") >= 0 || strEndorType.indexOf("21") >= 0
                || strEndorType.indexOf("40") >= 0 || strEndorType.indexOf("41") >= 0) {
                // The policy's profit details are cleared here. discountRelation then rebuilds
                // them kind by kind through setArr.
                iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());// 清空

                // The schemas are built after the detail list is cleared, from the endorsed
                // policy.
                premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
                premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
                premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
                premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);

                driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
                if (driverCount > 0) {
                    premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
                }

                factorType = "1";

                // Kinds are processed in list order and each record is written back at its own
                // index. M is only located inside the loop.
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {// 对险别循环
                    FlagM = false;
                    FlagMOld = false;

                    // The deductible rate resets for each kind, and only an A kind with a positive
                    // deductible value sets it.
                    dblDeductibleRate = 1;

                    // The record read here is the endorsed one. The first character of its flag
                    // marks it as unchanged (blank), updated (U), added (I) or cancelled (B).
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    // 险别代码
                    kindCode = prpCitemKindSchema.getKindCode();

                    // 获得批改后M险标记
                    ItemKindFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag();

                    if (kindCode.trim().equals("M")) {
                        prpCitemKindSchemaM = prpCitemKindSchema;
                        indexOfM = i;
                    } else {

                        // Kinds flagged with '1' at position 6 are short-rate kinds. They are
                        // skipped entirely and add nothing to M.
                        if (prpCitemKindSchema.getFlag().length() >= 6
                            && prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {// 短期费率险别标记
                            continue;
                        }

                        // 计算MA、MB
                        premPrpMainSchema.setPremiumA(premCalCarSettle.getCPremiumMA(iBLPolicy,
                            prpCitemKindSchema.getKindCode(),
                            "B"));
                        // Only PremiumA and PremiumB are refreshed on this path. PremiumG,
                        // PremiumD3 and PremiumD4 are not refreshed per kind here.
                        premPrpMainSchema.setPremiumB(premCalCarSettle.getCPremiumMB(iBLPolicy,
                            prpCitemKindSchema.getKindCode(),
                            "B"));

                        // The adjust rate is taken from the endorsed record before any of its
                        // fields are rewritten. A blank value passes through chgStrZero first.
                        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));

                        // ItemKindFlagOld, dblOldPremium and the other old values are set only for
                        // kinds that are not new. A new kind ("I") that follows an existing one
                        // keeps the previous kind's old values, so FlagMOld may carry over.
                        if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {// 不是增加险别
                            // 原有的险别信息
                            prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld,
                                prpCitemKindSchema.getItemKindNo());

                            // 取对应险别信息
                            dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
                            // The old benchmark, discount and adjust rate are read from the record
                            // that getOldItemKind returns for this ItemKindNo out of
                            // iPrpCitemKindOld.
                            dblOldBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());
                            dblOldShortRate = PubTools
                                .getShortRate(strRiskCode, new Date(
                                    prpCitemKindOldSchema.getStartDate()), Integer
                                    .parseInt(prpCitemKindOldSchema.getStartHour()), new Date(
                                    prpCitemKindOldSchema.getEndDate()), Integer
                                    .parseInt(prpCitemKindOldSchema.getEndHour()),
                                    prpCitemKindOldSchema.getShortRateFlag());
                            dblOldDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount()));
                            dblOldAdjustRate = Double.parseDouble(ChgData
                                .chgStrZero(prpCitemKindOldSchema.getAdjustRate()));

                            // Old annual premium, rounded twice: round(round(bench, 2) × discount
                            // × adjust, 2). Example: 1000.004 × 0.9 × 1.1 gives 990.00.
                            dblOldPremiumTem = Str.round(Str.round(dblOldBenchMarkPremium, 2) * dblOldDisCount
                                * dblOldAdjustRate, 2);
                            // 原有M险标记
                            ItemKindFlagOld = prpCitemKindOldSchema.getFlag();
                        }

                        if (ItemKindFlag.length() > 4 && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                            FlagM = true;
                        }

                        // The old flag's position 5 gives FlagMOld, so the M handling can tell
                        // which kinds joined or left M's base.
                        if (ItemKindFlagOld.length() > 4 && ItemKindFlagOld.substring(4, 5).trim().equals("1")) {
                            FlagMOld = true;
                        }

                        kindCode = prpCitemKindSchema.getKindCode();

                        // Kinds are recalculated when any of these holds: the flag is blank and
                        // the amount is non-zero; the flag is blank and the kind is M, F or L; or
                        // the flag is U or I. A blank flag with a zero amount on any other kind is
                        // left untouched.
                        if ((prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("") && (Double.parseDouble(prpCitemKindSchema
                            .getAmount()) != 0 || (prpCitemKindSchema.getKindCode().equals("M")
                            || prpCitemKindSchema.getKindCode().equals("F") || prpCitemKindSchema.getKindCode()
                            .equals("L"))))
                            || prpCitemKindSchema.getFlag().substring(0, 1).equals("U")
                            || prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {

                            // A calculation schema is built only for kinds being repriced, looked
                            // up by ItemKindNo parsed as an int.
                            premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
                                Integer.parseInt(prpCitemKindSchema.getItemKindNo()));

                            kindCode = prpCitemKindSchema.getKindCode();

                            // B2/B3 rating uses the operate date of the policy, not the
                            // endorsement valid date. Each pair of getRate calls leaves the kind's
                            // amount equal to Value afterwards.
                            if (kindCode.equals("B2")) {
                                dblAmount = premPrpItemKindSchema.getAmount()
                                    + premPrpItemKindSchema.getValue();
                                premPrpItemKindSchema.setAmount(dblAmount);
                                premRateSchemaCurr = premRate07.getRate(dbpool, strMakeCom,
                                    strRiskCode,
                                    "B",
                                    factorType,
                                    OperateDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                                premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                                premRateSchemaPrior = premRate07.getRate(dbpool, strMakeCom,
                                    strRiskCode,
                                    "B",
                                    factorType,
                                    OperateDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                            } else if (kindCode.equals("B3")) {
                                dblAmount = premPrpItemKindSchema.getAmount()
                                    + premPrpItemKindSchema.getValue();
                                premPrpItemKindSchema.setAmount(dblAmount);
                                premRateSchemaCurr = premRate07.getRate(dbpool, strMakeCom,
                                    strRiskCode,
                                    "B1",
                                    factorType,
                                    OperateDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                                premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                                premRateSchemaPrior = premRate07.getRate(dbpool, strMakeCom,
                                    strRiskCode,
                                    "B1",
                                    factorType,
                                    OperateDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                            } else if (kindCode.equals("X") || kindCode.equals("BM")) {
                                // 不增加
                            } else if (kindCode.equals("W")) {
                                // W here reads the B table for both its rate and its fields, as on
                                // the policy path.
                                premRateSchema = premRate07.getRate(dbpool, strMakeCom,
                                    strRiskCode,
                                    "B",
                                    factorType,
                                    OperateDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                            } else {
                                premRateSchema = premRate07.getRate(dbpool, strMakeCom,
                                    strRiskCode,
                                    kindCode,
                                    factorType,
                                    OperateDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                            }

                            if (kindCode.equals("A")
                                && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
                                // As in the other shells, the schema's code becomes Q and stays Q
                                // into premiumCal and the discount lookups.
                                premPrpItemKindSchema.setKindCode("Q");
                                // 计算Q险的费率信息
                                premRateSchemaQ = premRate07.getRate(dbpool, strMakeCom,
                                    strRiskCode,
                                    "Q",
                                    factorType,
                                    OperateDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                                dblDeductibleRate = premRateSchemaQ.getRate();

                                premRateSchema.setRate1(premRateSchemaQ.getRate());
                            }

                            if (kindCode.equals("A")) {
                                rateOfA = premRateSchema.getRate();
                            }

                            if (kindCode.equals("X")) {
                                premRateSchema.setRate(rateOfA);
                                premRateSchema.setBasePremium(0);
                            }

                            // premiumCal's result supplies the benchmark premium that the I, U and
                            // blank branches price from.
                            premCalKindSchema = premiumCal(premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpItemKindSchema,
                                premRateSchema,
                                premRateSchemaCurr,
                                premRateSchemaPrior);

                            if (!kindCode.equals("BM"))
                                discountGroup = premRateSchema.getRateGroup(); // 是否分组

                            // 获取折扣率
                            profitCal07 = new ProfitCal07();

                            // M and J car kinds skip getProfitRate, so the list handed to
                            // discountRelation keeps whatever earlier kinds produced.
                            if (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M'
                                && premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J') {
                                blPrpCprofitDetail = profitCal07.getProfitRate(dbpool,
                                    strMakeCom,
                                    strRiskCode,
                                    kindCode,
                                    "2",
                                    OperateDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema,
                                    premPrpcarDriverSchema,
                                    premPrpItemCarExtSchema,
                                    discountGroup,
                                    driverCount,
                                    blPrpCprofitDetail);
                            }

                            if (kindCode.equals("A") || kindCode.equals("G")) {
                            }

                            // 当险别种类为A且存在免赔额时，对影响折扣系数的条款按规则进行系数修改
                            if (kindCode.equals("A")
                                && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
                                // Next, discountRelation merges this list with the endorsement's
                                // details and the old details, may swap in the old C23 entry, and
                                // writes the recomputed discount onto the record read just below.
                                blPrpCprofitDetail = profitCal07.genProfitForDeductible(blPrpCprofitDetail,
                                    prpCitemKindSchema,
                                    premRateSchemaQ);
                            }

                            // 批改的折扣调整
                            discountRelation(prpCitemKindSchema,
                                blPrpCprofitDetail,
                                blPrpCprofitDetailOld,
                                iBLPolicy,
                                iBLEndorse);

                            // 根据最新的折扣信息取新折扣
                            if (strEndorType.indexOf("05") < 0 && strEndorType.indexOf("21") < 0
                                && strEndorType.indexOf("40") < 0 && strEndorType.indexOf("41") < 0) {
                                // For endorse types other than these, the stored discount holds a
                                // reduction (for example 0.1), so the factor becomes 1 − 0.1 =
                                // 0.9. The other types store the factor directly.
                                dblNewDisCount = 1 - Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                            } else {
                                // The discount read here is the one discountRelation may just have
                                // rewritten, and it is used as the factor itself.
                                dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                            }

                            // The discount factor is floored at 0.7. A zero discount is caught by
                            // the 0.7 floor, so the check against 0 below can never be true.
                            if (dblNewDisCount < 0.7) {
                                dblNewDisCount = 0.7;
                            }

                            // A new kind is charged only from the endorsement's valid point to its
                            // end, so its premium field then holds that pro-rated charge rather
                            // than an annual premium.
                            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {// 增加险别

                                EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                    .getEndDate());
                                EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind()
                                    .getArr(i)
                                    .getEndHour());

                                // 按日计算短期费率
                                strShortRateFlag = "2";

                                // A new kind is charged short-rate by days, from the endorsement's
                                // valid date/hour to the kind's end.
                                dblShortRate = pubTools.getShortRate("0503",
                                    ValidDate,
                                    ValidHour,
                                    EndDate,
                                    EndHour,
                                    strShortRateFlag);

                                // 取标准保费
                                dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
                                if (dblNewDisCount == 0) {
                                    dblNewDisCount = 1;
                                }
                                // Example: bench 1000 × short rate 50 / 100 × 0.9 × 1.0 gives a
                                // change of 450.00.
                                dblChgPremium = Double.parseDouble(idecimalFormat.format(Str
                                    .round(dblBenchMarkPremium, 2)
                                    * dblShortRate
                                    / 100
                                    * dblNewDisCount
                                    * dblNewAdjustRate));

                                // 重设prpCitemKindSchema信息
                                prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                                // The record's rate, benchmark, base premium and rate period are
                                // refreshed from the formula result, and the day-based short rate
                                // is stored beside them.
                                prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                                prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                                prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                prpCitemKindSchema.setPremium(dblChgPremium + "");

                                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                                // 根据险别标记，及对应的保费金额累加保费
                                if (kindCode.equals("G")) {
                                    rateOfM = 0.2;
                                } else {
                                    rateOfM = 0.15;
                                }

                                if (FlagM) {
                                    // A new flagged kind adds its share of the charge. FlagMOld is
                                    // not consulted here.
                                    dblPremiumM = dblPremiumM + dblChgPremium * rateOfM;
                                }

                            }

                            // 已有险别
                            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U")
                                || prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) {
                                // The rate is written before the change test, so even an unchanged
                                // kind gets the new rate.
                                prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));

                                // dblBenchMarkPremium is the newly computed benchmark, and
                                // dblBenchMarkPremiumCheck is the one still on the record.
                                dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();

                                double dblBenchMarkPremiumCheck = Double.parseDouble(ChgData
                                    .chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));

                                // The kind counts as unchanged when the old, new and recorded
                                // benchmarks agree at two places and the old and current discounts
                                // agree at four.
                                String changeFlag = "";
                                // 新旧标准保费与折扣均相同时，险别不做批改处理
                                if (Str.round(dblOldBenchMarkPremium, 2) == Str.round(dblBenchMarkPremium,
                                    2)
                                    && Str.round(dblOldBenchMarkPremium, 2) == Str
                                        .round(dblBenchMarkPremiumCheck, 2)
                                    && Str
                                        .round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount())),
                                            4) == Str.round(Double.parseDouble(ChgData
                                        .chgStrZero(prpCitemKindSchema.getDiscount())), 4)) {
                                    // Example: flag U0001 becomes ' 0001', clearing a U that
                                    // discountRelation may have set. The length comes from the
                                    // original flag.
                                    changeFlag = prpCitemKindSchema.getFlag();
                                    changeFlag = " "
                                        + prpCitemKindSchema.getFlag().substring(1,
                                            changeFlag.length());
                                    iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);

                                    StartDate = new Date(iBLPolicy.getBLPrpCitemKind()
                                        .getArr(i)
                                        .getStartDate());
                                    EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                        .getEndDate());

                                    // Whole-day counts from hour 0 to hour 24, so ValidHour is not
                                    // used for these.
                                    dblNodutyDays = tPubTools.getDayMinus(ValidDate, 0, EndDate, 24);
                                    dblInsuredDays = tPubTools.getDayMinus(StartDate, 0, EndDate,
                                        24);

                                    // Share of the term still unexpired, as a percentage. For
                                    // example, 100 of 365 days gives about 27.4.
                                    dblShortRate = dblNodutyDays / dblInsuredDays * 100;

                                    if (kindCode.equals("G")) {
                                        rateOfM = 0.2;
                                    } else {
                                        rateOfM = 0.15;
                                    }

                                    // The premium already on the record is used, so the unchanged
                                    // kind keeps its figures.
                                    dblPremium = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
                                        .getArr(i)
                                        .getPremium());

                                    // The M contribution depends on how the M flag changed. If M
                                    // was kept, the full premium counts. If M was newly added,
                                    // only the unexpired share counts. If M was dropped, only the
                                    // expired share counts.
                                    if (FlagM && FlagMOld) {
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }

                                    if (FlagM && !FlagMOld) {
                                        // Example: premium 1000 with 27.4 percent unexpired gives
                                        // 274.0, so a kind newly in M's base adds 41.1 at 15
                                        // percent.
                                        dblPremium = dblPremium * dblShortRate / 100;
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }

                                    if (!FlagM && FlagMOld) {
                                        // Example: premium 1000 with 27.4 percent unexpired gives
                                        // 726.0 for the expired share, which adds 108.9 to M at 15
                                        // percent.
                                        dblPremium = dblPremium * (1 - dblShortRate / 100);
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }
                                }

                                else {
                                    // 加入‘U’标记
                                    if (OldEndorType.indexOf("05") < 0) {
                                        // A repriced existing kind forces ",05" into the endorse
                                        // type. This is written back to the endorsement header
                                        // after the loop.
                                        OldEndorType = OldEndorType + ",05";
                                    }

                                    // Example: flag ' 000' becomes U000, and a one-character flag
                                    // becomes U.
                                    changeFlag = prpCitemKindSchema.getFlag();
                                    if (changeFlag.length() > 1) {
                                        changeFlag = "U"
                                            + prpCitemKindSchema.getFlag().substring(1,
                                                changeFlag.length());
                                    } else {
                                        changeFlag = "U";
                                    }

                                    iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);

                                    // 新保费 = 标准保费 * 折扣 * 调整系数；增减保费 = (新保费 - 旧保费) * 未到期天数 / 365
                                    dblNewDisCount = Str.round(dblNewDisCount, 2);

                                    // Example: benchmark 1000, discount 0.85 and adjust 1.0 give a
                                    // new annual premium of 850.00.
                                    dblNewPremium = Str.round(dblBenchMarkPremium, 2)
                                        * dblNewDisCount
                                        * dblNewAdjustRate;
                                    dblNewPremium = Str.round(dblNewPremium, 2);

                                    EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                        .getEndDate());
                                    EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind()
                                        .getArr(i)
                                        .getEndHour());

                                    strShortRateFlag = "2";// 按日计算
                                    // Days from the valid date and hour to the kind's end. The
                                    // premium change below divides by a fixed 365.
                                    int noDutyDays = tPubTools.getDayMinus(ValidDate, ValidHour,
                                        EndDate, EndHour);

                                    // strShortRateFlag is fixed to "2" just above, so the month
                                    // branch and the holiday branch never run here.
                                    if (strShortRateFlag.equals("1")) {// 月算

                                        int intMonth = tPubTools.getMonthMinus(ValidDate, ValidHour,
                                            EndDate, EndHour);

                                        if (intMonth < 0) {// 算不出月
                                            if (prpCitemKindSchema.getFlag().length() > 1) {
                                                iBLPolicy.getBLPrpCitemKind()
                                                    .getArr(i)
                                                    .setFlag(prpCitemKindSchema.getFlag()
                                                        .substring(1, prpCitemKindSchema.getFlag()
                                                            .length()));
                                            } else {
                                                iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag("");
                                            }

                                            continue;
                                        } else {// 取短期费率信息
                                            dblShortRate = PubTools
                                                .getShortRate("0503",
                                                    ValidDate,
                                                    ValidHour,
                                                    EndDate,
                                                    EndHour,
                                                    strShortRateFlag);
                                        }
                                    }
                                    if (strShortRateFlag.equals("2")) {// 日算
                                        // The day-based short rate is stored on the record and
                                        // used for the M shares, not for the premium change.
                                        dblShortRate = PubTools
                                            .getShortRate("0503",
                                                ValidDate,
                                                ValidHour,
                                                EndDate,
                                                EndHour,
                                                strShortRateFlag);
                                    }
                                    if (strShortRateFlag.equals("3")) {// 法定假日
                                        dblShortRate = 100;
                                    }

                                    // 增减保费值
                                    dblChgPremium = (dblNewPremium - dblOldPremiumTem)
                                        * noDutyDays / 365;
                                    // Example: new 850.00, old 990.00 and 100 unexpired days give
                                    // (850 − 990) × 100 / 365 = −38.36, so an old premium of 1000
                                    // becomes 961.64.
                                    dblChgPremium = Str.round(dblChgPremium, 2);
                                    dblPremium = Str
                                        .round(
                                            Double.parseDouble(idecimalFormat.format(dblOldPremium
                                                + dblChgPremium)),
                                            2);

                                    // The formula fields, the short rate and the new premium
                                    // replace the record's values.
                                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                                    prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                    prpCitemKindSchema.setPremium(dblPremium + "");

                                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                                    // 根据险别标记，及对应的保费金额累加保费
                                    if (kindCode.equals("G")) {
                                        rateOfM = 0.2;
                                    } else {
                                        rateOfM = 0.15;
                                    }

                                    // Example for a kind kept in M's base: a premium of 961.64
                                    // adds 144.246 at 15 percent.
                                    if (FlagM && FlagMOld) {
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }

                                    if (FlagM && !FlagMOld) {
                                        // Newly in M's base: only the unexpired part of the new
                                        // annual premium counts, so 850 at 27.4 percent gives
                                        // 232.9.
                                        dblPremium = dblNewPremium * dblShortRate / 100;
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }

                                    if (!FlagM && FlagMOld) {
                                        // Leaving M's base: the expired part of the old premium
                                        // counts, so 1000 at 27.4 percent unexpired gives 726.0.
                                        dblPremium = dblOldPremium * (1 - dblShortRate / 100);
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }

                                }
                            }
                        }
                        // Cancelled kinds ("B") refund the unexpired part pro rata and are never
                        // charged more.
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {// 被取消的险别

                            // Refunds on this path are day-based. discountRelation then runs with
                            // an empty new list, so the kind's discount is rebuilt from the
                            // endorsement's details.
                            strShortRateFlag = "2";

                            // 取消险别时重新计算折扣信息
                            discountRelation(prpCitemKindSchema,
                                new BLPrpCprofitDetail(),
                                blPrpCprofitDetailOld,
                                iBLPolicy,
                                iBLEndorse);

                            // Flags of five characters or fewer carry no position-6 marker and
                            // take the day-based refund. Longer flags refund only when that marker
                            // is y.
                            if (prpCitemKindSchema.getFlag().length() <= 5) {// 不存在短期标记

                                int imonth = 0;
                                int dutyDays = 0;

                                // Start date and hour come from the endorsed record. End date,
                                // hour and amount come from the matching old record.
                                StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                    .getStartDate());
                                StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind()
                                    .getArr(i)
                                    .getStartHour());

                                // End date and amount come from the old record with the same item
                                // number. If nothing matches, EndDate keeps its previous value,
                                // which may be null.
                                for (int j = 0; j < iPrpCitemKindOld.getSize(); j++) {
                                    if (iPrpCitemKindOld.getArr(j)
                                        .getItemKindNo()
                                        .equals(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                            .getItemKindNo())) {
                                        EndDate = new Date(iPrpCitemKindOld.getArr(j).getEndDate());
                                        EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(j)
                                            .getEndHour());
                                        dbAmount = Double.parseDouble(ChgData
                                            .chgStrZero(iPrpCitemKindOld.getArr(j).getAmount()));
                                    }
                                }

                                // Total insured days and unexpired days both run to the end date
                                // and hour of the old record found by ItemKindNo.
                                dblInsuredDays = PubTools.getDayMinus(StartDate, StartHour, EndDate,
                                    EndHour); // 总天数

                                dutyDays = PubTools.getDayMinus(ValidDate, ValidHour, EndDate,
                                    EndHour);

                                if (strShortRateFlag.equals("3")) {// 法定节假日
                                    dblChgPremium = (dblOldPremium * (-1));
                                } else {
                                    if (prpCitemKindSchema.getKindCode().equals("A")) {
                                        dbSumRealPayA = claim.getSumRealPayA(prpCitemKindSchema.getPolicyNo(),
                                            prpCitemKindSchema.getItemKindNo());
                                        // dbRealPayRate is computed for kind A but not used in the
                                        // refund.
                                        if (dbAmount == 0 || dbSumRealPayA == 0) {
                                            dbRealPayRate = 1;
                                        } else {
                                            dbRealPayRate = 1 - (dbSumRealPayA / dbAmount);
                                        }
                                        // Refund = −old premium × remaining days / 365. Example:
                                        // 730 × 100 / 365 gives −200.
                                        dblChgPremium = (dblOldPremium * dutyDays / 365 * (-1));
                                    } else {
                                        // Example: an old premium of 1000 with 73 unexpired days
                                        // refunds −200.
                                        dblChgPremium = (dblOldPremium * dutyDays / 365) * (-1);
                                    }
                                }

                                // The stored short rate is the unexpired share in percent, so 73
                                // of 365 days gives 20.0.
                                dblShortRate = dutyDays / dblInsuredDays * 100;

                                // Compared through the two dates' toString. An endorsement
                                // effective at the kind's own start point stores 100.
                                if (StartDate.toString().equals(ValidDate.toString()) && StartHour == ValidHour) {
                                    dblShortRate = 100;
                                }

                                if (dblChgPremium > 0) {// 不做多收保费
                                    dblChgPremium = 0;
                                }
                                // Example: old premium 1000 and a change of −200 leave 800 as the
                                // cancelled kind's premium.
                                dblPremium = (dblOldPremium + dblChgPremium);

                                // 重设prpCitemKindSchema信息
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                // The amount goes to zero and the end date to the valid date,
                                // printed through that Date's toString.
                                prpCitemKindSchema.setAmount("0");
                                prpCitemKindSchema.setPremium(dblPremium + "");
                                prpCitemKindSchema.setEndDate(ValidDate + "");
                                prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                            } else {
                                // A 'y' at flag position 6 refunds everything except 3%. Example:
                                // old premium 1000 gives a change of −970.
                                if (prpCitemKindSchema.getFlag().substring(5, 6).equals("y")) {// 扣除3%后全额做退
                                    dblChgPremium = (dblOldPremium - dblOldPremium * 3 / 100) * (-1);
                                    dblPremium = (dblOldPremium + dblChgPremium);

                                    prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                    prpCitemKindSchema.setAmount("0");
                                    prpCitemKindSchema.setPremium(dblPremium + "");
                                    prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                                }
                            }

                            if (kindCode.equals("G")) {
                                rateOfM = 0.2;
                            } else {
                                rateOfM = 0.15;
                            }

                            // A cancelled kind that was in M's base adds its share of the premium
                            // left after the refund, so 800 gives 120 at 15 percent.
                            if (FlagMOld) {
                                dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                            }
                        }
                    }
                } // for end

                // M receives the collected sum as premium and benchmark only on the 05/21/40/41
                // path.
                if (prpCitemKindSchemaM != null) {
                    prpCitemKindSchemaM.setPremium(dblPremiumM + "");
                    prpCitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");
                    iBLPolicy.getBLPrpCitemKind().setArr(indexOfM, prpCitemKindSchemaM);
                }

            }

            // Restores the endorse type, including any ",05" appended for repriced kinds.
            if (!OldEndorType.equals(strEndorType)) {
                // The header is overwritten only when OldEndorType differs from the type read at
                // the start. Otherwise it keeps whatever discountRelation wrote to it.
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);
            }

            // 批改类型为01时，按保单新的终保日期调整险别保费
            if (strEndorType.equals("01")) {
                // Only type 01 adjusts every kind to the policy's new end date. This runs after
                // the kind loop, which does not run for 01.
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {// 对险别循环
                    prpCitemKindSchema = new PrpCitemKindSchema();

                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);

                    // Short-rate kinds marked 1 at position 6 are left alone.
                    if (prpCitemKindSchema.getFlag().length() < 6
                        || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {// 非短期费率险别标记

                        // With type 01, discountRelation copies the endorsement's details and
                        // computes a discount but writes nothing back to the kind.
                        discountRelation(prpCitemKindSchema,
                            new BLPrpCprofitDetail(),
                            blPrpCprofitDetailOld,
                            iBLPolicy,
                            iBLEndorse);

                        // The new term runs from the kind's start to the policy's end date, which
                        // also becomes the kind's end date.
                        NewStartDate = new Date(prpCitemKindSchema.getStartDate());
                        NewEndDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                        prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain().getArr(0)
                            .getEndDate());
                        // The old record is read at the same index i, so iPrpCitemKindOld must
                        // list kinds in the same order and be at least as long, or getArr fails.
                        OldStartDate = new Date(iPrpCitemKindOld.getArr(i).getStartDate());
                        OldEndDate = new Date(iPrpCitemKindOld.getArr(i).getEndDate());

                        dblOldPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i)
                            .getPremium());
                        dblOldBenchMarkPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i)
                            .getBenchMarkPremium());

                        // Whole-day counts from hour 0 to 24 for both terms decide between an
                        // extension and a refund.
                        dblNewInsuredDays = PubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24);

                        dblOldInsuredDays = PubTools.getDayMinus(OldStartDate, 0, OldEndDate, 24);

                        strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                        strNewShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                        strOldShortRateFlag = iPrpCitemKindOld.getArr(i).getShortRateFlag();
                        double dbldutyDays = 0;
                        // The current discount and adjust rate come from the kind record and are
                        // used only for an extension.
                        dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));
                        // Extension: extra premium = bench × discount × adjust × (new short rate −
                        // old short rate) / 100, added to the current premium.
                        if (dblNewInsuredDays > dblOldInsuredDays) {// 保险期限延长
                            // 短期费率差
                            dblShortRate = PubTools.getShortRate("0503",
                                NewStartDate,
                                0,
                                NewEndDate,
                                24,
                                "2")
                                - PubTools.getShortRate("0503",
                                    OldStartDate,
                                    StartHour,
                                    OldEndDate,
                                    24,
                                    "2");

                            // 提取总保费
                            dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium())
                                + Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium())
                                * dblNewDisCount
                                * dblNewAdjustRate
                                * dblShortRate
                                / 100;
                            // Example: benchmark 1000, discount 0.9, adjust 1.0 and a short-rate
                            // difference of 50 add 450 to the current premium.
                            prpCitemKindSchema.setPremium(dblPremium + "");

                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                        } else {// 保险期限未延长，按比例做退
                            // Without an extension, the stored short rate is kept unless the kind
                            // is day-based.
                            dblShortRate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind()
                                .getArr(i)
                                .getShortRate());
                            // 按日计算时重算短期费率
                            if (prpCitemKindSchema.getShortRateFlag().equals("2")) {
                                dbldutyDays = PubTools.getDayMinus(NewStartDate,
                                    0,
                                    NewEndDate,
                                    24);
                                // With no extension, the day-based rate is new days / old days.
                                // Example: 180 / 365 gives 49.3%, so the refund is about 50.7% of
                                // the old premium, and it is never positive.
                                dblShortRate = dbldutyDays / dblOldInsuredDays * 100;
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            }
                            dblChgPremium = (dblOldPremium - dblOldPremium * dblShortRate / 100) * (-1);
                            if (dblChgPremium > 0) {// 不做多收保费
                                dblChgPremium = 0;
                            }
                            // Example: an old premium of 1000 at a short rate of 49.3 gives a
                            // change of −507 and a premium of 493.
                            dblPremium = (dblOldPremium + dblChgPremium);

                            prpCitemKindSchema.setPremium(dblPremium + "");
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                        }
                    }
                }
            }

            // Commits, although the statements in this method are getRate and profit lookups.
            dbpool.commitTransaction();

        } catch (Exception e) {
            // On failure the pool is rolled back and closed, then closed again in finally. The
            // exception is rethrown unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        // Returns the same policy with updated kinds, details and M premium. The endorsement
        // header may also have been changed.
        return iBLPolicy;
    }

    /**
     * 计算公式调整
     * 
     * @param iPremPrpMainSchema
     * @param iPremPrpItemCarSchema
     * @param iPremPrpItemKindSchema
     * @param iPremRateSchema
     * @param premRateSchemaCurr
     * @param premRateSchemaPrior
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premiumCal(PremPrpMainSchema iPremPrpMainSchema,
        PremPrpItemCarSchema iPremPrpItemCarSchema, PremPrpItemKindSchema iPremPrpItemKindSchema,
        PremRateSchema iPremRateSchema, PremRateSchema premRateSchemaCurr,
        PremRateSchema premRateSchemaPrior) throws IndexOutOfBoundsException,
        NullPointerException, Exception {

        // dblPremiumB is never read.
        double dblPremiumB = 0.0;

        // Dispatches on the trimmed code of the calculation schema to one formula in
        // PremCalCarKind07, passing the main, car and kind schemas together with iPremRateSchema.
        PremCalKindSchema premCalKindSchema = null;
        PremCalCarKind07 premCalCarKind = new PremCalCarKind07();
        premCalKindSchema = new PremCalKindSchema();

        if (logger.isDebugEnabled())logger.debug("premiumCal(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema, PremRateSchema) - 标准保费计算"
            + iPremPrpItemKindSchema.getKindCode());

        // Picks the formula by trimmed kind code. Codes not listed, including "Q" left by the
        // deductible lookup, fall through to the generic formula.
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("A")) {
            // From the shells in this class, reached only for A kinds without a positive
            // deductible value, because those with one arrive coded Q.
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindA(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("B")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindB(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("G")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindG(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("F")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindF(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("L")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindL(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("C7")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindC7(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        }

        else if (iPremPrpItemKindSchema.getKindCode().trim().equals("U")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindU(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        }

        else if (iPremPrpItemKindSchema.getKindCode().trim().equals("NX")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindNX(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        }

        else if (iPremPrpItemKindSchema.getKindCode().trim().equals("NY")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindNY(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        }

        else if (iPremPrpItemKindSchema.getKindCode().trim().equals("P")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindP(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        }

        else if (iPremPrpItemKindSchema.getKindCode().trim().equals("X3")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindX3(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        }

        else if (iPremPrpItemKindSchema.getKindCode().trim().equals("S")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindS(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        }
        else if (iPremPrpItemKindSchema.getKindCode().trim().equals("M")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindM(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        }

        else if (iPremPrpItemKindSchema.getKindCode().trim().equals("K16")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindK16(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        }
        else if (iPremPrpItemKindSchema.getKindCode().trim().equals("K2")
            || iPremPrpItemKindSchema.getKindCode().trim().equals("A1")) {
            // A1 shares the K2 formula.
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindK2(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        } else {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindOther(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        }

        return premCalKindSchema;
    }

    /**
     * 根据批改信息重新计算险别折扣系数
     * 
     * @param prpCitemKindSchema
     * @param blPrpCprofitDetail
     * @param blPrpCprofitDetailOld
     * @throws Exception
     */
    private void discountRelation(PrpCitemKindSchema prpCitemKindSchema,
        BLPrpCprofitDetail blPrpCprofitDetail, BLPrpCprofitDetail blPrpCprofitDetailOld,
        BLPolicy iBLPolicy, BLEndorse iBLEndorse) throws Exception {
        int j = 0;
        int n = 0;

        double dDiscount = 1.0;
        BLPrpCprofitDetail blPrpCprofitDetail_temp = new BLPrpCprofitDetail();
        BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        PrpPprofitDetailSchema prpPprofitDetailSchema = null;
        // The endorsement's own detail list. It supplies the type-2 details here and, for
        // cancelled kinds and type 01, the type-1 details.
        blPrpPprofitDetail = iBLEndorse.getBLPrpPprofitDetail();
        // Starts at 1.0, so a kind with no matching details ends with a discount of 1.0. Outside
        // types 01 and 21, a record holding 0.9 is then rewritten to 1.0.
        dDiscount = 1.0;
        // 将批单中该险别类型为2的折扣明细放入保单折扣明细
        for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
            // Matching type-2 endorsement details go through getPrpCprofitDetailSchema, which
            // stores 1 − rate, and are handed to the policy's list through setArr.
            prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
            if (prpCitemKindSchema.getItemKindNo().trim().equals(
                prpPprofitDetailSchema.getItemKindNo().trim())
                && prpPprofitDetailSchema.getProfitType().trim().equals("2")) {
                prpCprofitDetailSchema = this.getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
            }
        }

        PrpCprofitDetailSchema prpCprofitDetailSchemaAdd = null;
        PrpCprofitDetailSchema prpCprofitDetailSchemaRemove = null;
        boolean modelcodeProfitOld = false;
        boolean multiRiskRateProfitOld = false;
        boolean multiRiskRateProfitNew = false;
        PrpCprofitDetailSchema prpCprofitDetailSchemaTemp = new PrpCprofitDetailSchema();

        // Re-reads the policy's stored profit details by policy number, replacing any contents the
        // caller passed. Quotes are doubled before the value goes into the SQL text.
        blPrpCprofitDetailOld.query("  policyno='" + quoteSqlLiteral(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo())
            + "'");

        // 已有险别沿用原C23折扣
        if ((prpCitemKindSchema.getFlag().substring(0, 1).equals(" ")
            || prpCitemKindSchema.getFlag().substring(0, 1).equals("U"))
            && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {
            // Finds the kind's old type-1 C23 detail in the re-queried list. The loop stops at the
            // first match.
            for (n = 0; n < blPrpCprofitDetailOld.getSize(); n++) {
                prpCprofitDetailSchemaAdd = blPrpCprofitDetailOld.getArr(n);
                if (prpCitemKindSchema.getItemKindNo()
                    .trim()
                    .equals(prpCprofitDetailSchemaAdd.getItemKindNo().trim())
                    && prpCprofitDetailSchemaAdd.getProfitType().trim().equals("1")
                    && prpCprofitDetailSchemaAdd.getProfitCode().trim().equals("C23")) {
                    modelcodeProfitOld = true;
                    break;
                }

            }
            // 如果新计算的折扣中有C23折扣，将其移除
            for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
                // Removes only the first new type-1 C23 detail for the kind.
                prpCprofitDetailSchemaRemove = blPrpCprofitDetail.getArr(j);
                if (prpCitemKindSchema.getItemKindNo()
                    .trim()
                    .equals(prpCprofitDetailSchemaRemove.getItemKindNo().trim())
                    && prpCprofitDetailSchemaRemove.getProfitType().trim().equals("1")
                    && prpCprofitDetailSchemaRemove.getProfitCode().trim().equals("C23")) {
                    blPrpCprofitDetail.remove(j);
                    break;
                }
            }

            // Example: an old C23 rate of 0.05 becomes 5.0 and joins the new list, where the next
            // block multiplies it in as 1 − 5/100 = 0.95. The object comes from the re-queried old
            // list and is changed in place.
            if (modelcodeProfitOld) {
                prpCprofitDetailSchemaTemp = prpCprofitDetailSchemaAdd;
                prpCprofitDetailSchemaTemp.setProfitRate(Str.round(Double
                    .parseDouble(ChgData.chgStrZero(prpCprofitDetailSchemaAdd.getProfitRate())) * 100, 4)
                    + "");
                blPrpCprofitDetail.setArr(prpCprofitDetailSchemaTemp);

            }
        }

        if ((prpCitemKindSchema.getFlag().substring(0, 1).equals("I")
            || prpCitemKindSchema.getFlag().substring(0, 1).equals(" ") || prpCitemKindSchema
            .getFlag().substring(0, 1).equals("U"))
            && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) { // 增加险别重新获的折扣信息
            // Each new type-1 detail for the kind is marked chosen and handed to the policy's
            // list.
            for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
                prpCprofitDetailSchema = blPrpCprofitDetail.getArr(j);
                if (prpCitemKindSchema.getItemKindNo()
                    .trim()
                    .equals(prpCprofitDetailSchema.getItemKindNo().trim())
                    && prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
                    prpCprofitDetailSchema.setChooseFlag("1");
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    // The discount is the product of (1 − rate/100) over type-1 details, rounded
                    // to 4 places at each step. Example: 10% and 5% give 0.9 × 0.95 = 0.855.
                    dDiscount *= Str.round(
                        1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))
                            / 100, 4);
                    dDiscount = Str.round(dDiscount, 4);

                }
            }
            // Example: an old rate of 0.1 on a listed code is rewritten to 90.0 and multiplies the
            // discount by 0.9.
            for (j = 0; j < blPrpCprofitDetailOld.getSize(); j++) {
                prpCprofitDetailSchema = blPrpCprofitDetailOld.getArr(j);
                if (prpCitemKindSchema.getItemKindNo()
                    .trim()
                    .equals(prpCprofitDetailSchema.getItemKindNo().trim())
                    && prpCitemKindSchema.getRiskCode().equals("0501")) {
                    // For risk 0501, the old C10/C11/C13/C14/C99 rates are rewritten as (1 − r) ×
                    // 100 and then multiplied in as r/100.
                    if ((prpCprofitDetailSchema.getProfitCode().equals("C10")
                        || prpCprofitDetailSchema.getProfitCode().equals("C11")
                        || prpCprofitDetailSchema.getProfitCode().equals("C13")
                        || prpCprofitDetailSchema.getProfitCode().equals("C14") || prpCprofitDetailSchema
                        .getProfitCode().equals("C99"))
                        && prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
                        prpCprofitDetailSchema.setChooseFlag("1");
                        prpCprofitDetailSchema.setProfitRate((Str
                            .round(
                                (1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))) * 100,
                                4) + ""));
                        iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                        dDiscount *= Str.round(
                            Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100,
                            4);
                        dDiscount = Str.round(dDiscount, 4);
                    }
                }
            }
        } else if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")
            || iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {// 取消险别或01批改，取批单中的折扣信息
            for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
                prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
                if (prpCitemKindSchema.getItemKindNo().trim().equals(
                    prpPprofitDetailSchema.getItemKindNo().trim())
                    && prpPprofitDetailSchema.getProfitType().trim().equals("1")) {
                    // Trace: an endorsement rate of 0.1 becomes 0.9 in getPrpCprofitDetailSchema,
                    // then 10.0 here, and multiplies the discount by 1 − 10/100 = 0.9.
                    prpCprofitDetailSchema = this.getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                    prpCprofitDetailSchema.setChooseFlag("1");
                    // The endorsement rate becomes (1 − r) × 100 and then counts as a reduction of
                    // that percentage. Type 21 restores the raw endorsement rate on the schema,
                    // after it has already been added to the policy.
                    prpCprofitDetailSchema.setProfitRate((Str.round(
                        (1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())))
                            * 100, 4)
                        + ""));
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    if (prpCprofitDetailSchema.getChooseFlag().trim().equals("1")) {
                        dDiscount *= Str.round(1 - Double.parseDouble(ChgData
                            .chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
                        dDiscount = Str.round(dDiscount, 4);
                    }
                    if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
                        prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate() + "");
                    }
                }
            }
        }
        // Types 01 and 21 leave the kind's discount and the profit records unchanged.
        if (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")
            && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
            dDiscount = Str.round(dDiscount, 4);

            // A drift beyond 0.0002 marks an untouched kind as updated ("U").
            if ((Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002)
                && (prpCitemKindSchema.getFlag().substring(0, 1).equals("") || prpCitemKindSchema
                    .getFlag().substring(0, 1).equals(" "))) {// 险别原始折扣和新的折扣不一致
                // Example: flag ' 0000' becomes U0000 when the stored discount is 0.9 and the new
                // product is 0.855.
                prpCitemKindSchema.setFlag("U"
                    + prpCitemKindSchema.getFlag().substring(1));
            }

            // Always appends ",05" unless 05 or 21 is already present. The caller restores this
            // value when it differs.
            if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("05") < 0
                && iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("21") < 0) {
                iBLEndorse.getBLPrpPhead()
                    .getArr(0)
                    .setEndorType(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType() + ",05");
            }
            // Example: a stored 0.9 against 0.855 differs by 0.045 and is replaced with 0.855,
            // while a stored 0.8551 against 0.855 is kept.
            if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002) {
                prpCitemKindSchema.setDiscount(dDiscount + "");
            }
            // Type-1 profit rows of the same kind get the same discount when theirs differs from
            // it by more than 0.0002.
            for (j = 0; j < iBLPolicy.getBLPrpCprofit().getSize(); j++) {
                if (iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().equals(
                    prpCitemKindSchema.getItemKindNo().trim())
                    && iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim().equals("1")
                    && Math.abs(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCprofit().getArr(j)
                        .getDiscount()))
                        - dDiscount) > 0.0002) {
                    iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount(dDiscount + "");
                }
            }
        }

    }

    /**
     * Doubles single quotes so the value stays a single SQL string literal. Null stays null.
     */
    private static String quoteSqlLiteral(String value) {
        // Example: AB'C becomes AB''C.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 由批单折扣明细生成保单折扣明细，折扣率取 1 - 原折扣率
     * 
     * @throws Exception
     */
    public PrpCprofitDetailSchema getPrpCprofitDetailSchema(PrpPprofitDetailSchema prpPprofitDetailSchema)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Fields are copied one by one. If a getter or the rate parse throws, copying stops there,
        // the error is logged and the partly filled schema is still returned.
        PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
        try {
            prpCprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
            prpCprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
            prpCprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
            prpCprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
            prpCprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
            prpCprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
            prpCprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
            prpCprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
            prpCprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
            prpCprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
            prpCprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
            prpCprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());

            // Example: an endorsement rate of 0.1 is stored as 0.9. The rate must parse as a
            // number, or the error is logged and the rate left unset.
            prpCprofitDetailSchema.setProfitRate(""
                + (1 - Double.parseDouble(prpPprofitDetailSchema.getProfitRate())));

            // Copied after the rate, so a rate that fails to parse also leaves ChooseFlag and Flag
            // unset.
            prpCprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
            prpCprofitDetailSchema.setFlag(prpPprofitDetailSchema.getFlag());

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", npe);
        } catch (Exception e) {
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", e);
        }
        return prpCprofitDetailSchema;

    }

    /**
     * Same proposal calculation, on a pool the caller supplies. This method never opens or begins
     * a transaction on the pool, yet it commits, rolls back and closes it, so the caller loses the
     * pool after the call. Unlike the self-contained overload, this overload has no try-with-pool
     * setup of its own.
     */
    public BLProposal premiumCalShell(DbPool dbpool, BLProposal iBLProposal)
        throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Runs the same steps as the self-contained proposal shell, including the 0.7 or 0.84
        // discount floor and the M/J car-kind exception, against the pool passed in.
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        String DistountControlFlag = "";

        double dblBenchMarkPremium = 0.0;
        double dblShortRate = 0.0;
        double dblDisCount = 0.0;
        double dblAdjustRate = 0.0;

        double dblPremium = 0.0;
        double dblDeductibleRate = 1;
        double dblAmount = 0.0;
        double dblPremiumM = 0.0;

        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();

        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpTitemKindSchema prpTitemKindSchemaM = null;

        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;

        PremRateSchema premRateSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremRateSchema premRateSchemaQ = null;

        PremCalCarSettle07 premCalCarSettle = new PremCalCarSettle07();

        PremRate07 premRateNew = new PremRate07();
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();

        boolean FlagM = false;
        String ItemKindFlag = "";
        int indexOfM = 0;
        double rateOfM = 1.0;

        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        // 车队业务
        TMotorcadeSchema prpTMotorcadeSchema = null;
        // Only the first motorcade row reaches the discount lookup, or null when the proposal has
        // none.
        if (iBLProposal.getBLTMotorcade().getSize() > 0) {
            prpTMotorcadeSchema = iBLProposal.getBLTMotorcade().getArr(0);
        }

        // 是否分组
        String discountGroup = "";

        // 驾驶人数
        int driverCount = 0;
        // 车损险 费率
        double rateOfA = 0.0;
        try {
            // Make company and operate date from the first main row drive every lookup below.
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();

            premPrpMainSchema = premCalCarSettle.getPrpTMainSchema(iBLProposal);
            premPrpItemCarSchema = premCalCarSettle.getPrpTitemCarSchema(iBLProposal);
            premPrpInsuredSchema = premCalCarSettle.getPrpTinsuredSchema(iBLProposal);
            premPrpItemCarExtSchema = premCalCarSettle.getPrpTitemCarExtSchema(iBLProposal);

            driverCount = premCalCarSettle.getTdriverCount(iBLProposal);

            // Read before the kind loop, so a short OthFlag aborts the call before any kind is
            // changed.
            DistountControlFlag = premPrpMainSchema.getOthFlag().substring(17, 18);
            if (driverCount > 0) {
                premPrpcarDriverSchema = premCalCarSettle.getPrpTcarDriverSchema(iBLProposal);
                if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ---驾驶员－－" + premPrpcarDriverSchema.getDriverName());
            }

            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode();
            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ----------  计算保费开始  --------------------------------");
            // Kinds are priced in list order and written back at their own index.
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {// 对险别循环
                FlagM = false;
                dblDeductibleRate = 1;
                // A non-numeric ItemKindNo throws here and takes the rollback path.
                premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal, Integer
                    .parseInt(iBLProposal.getBLPrpTitemKind().getArr(i).getItemKindNo()));
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);

                ItemKindFlag = iBLProposal.getBLPrpTitemKind().getArr(i).getFlag();

                if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - &&&&&" + ItemKindFlag.length() + "***");
                if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - &&&&&" + ItemKindFlag.substring(4, 5) + "***");

                // Position 5 of the flag marks the kind as part of M's base.
                if (ItemKindFlag.length() > 4 && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                    FlagM = true;
                }

                kindCode = prpTitemKindSchema.getKindCode();

                // M is located here but priced only after the loop.
                if (kindCode.trim().equals("M")) {
                    prpTitemKindSchemaM = prpTitemKindSchema;
                    indexOfM = i;
                } else {
                    // Kinds marked 1 at position 6 keep their stored figures and add nothing to M.
                    if (prpTitemKindSchema.getFlag().length() < 6
                        || !prpTitemKindSchema.getFlag().substring(5, 6).equals("1")) {

                        // 计算MA、MB、MG、MD3、MD4 begin
                        premPrpMainSchema.setPremiumA(premCalCarSettle.getTPremiumMA(iBLProposal,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        // The main-schema premiums are recomputed for the current kind before its
                        // rate lookup.
                        premPrpMainSchema.setPremiumB(premCalCarSettle.getTPremiumMB(iBLProposal,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        premPrpMainSchema.setPremiumG(premCalCarSettle.getTPremiumMG(iBLProposal,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        premPrpMainSchema.setPremiumD3(premCalCarSettle.getTPremiumMD3(
                            iBLProposal,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        premPrpMainSchema.setPremiumD4(premCalCarSettle.getTPremiumMD4(
                            iBLProposal,
                            premPrpItemKindSchema.getKindCode(),
                            "B"));
                        // 计算MA、MB、MG、MD3、MD4 end

                        // 险别B2：按保额加附加金额取当前费率，再按附加金额取先前费率（均取B险费率）
                        if (kindCode.equals("B2")) {
                            dblAmount = premPrpItemKindSchema.getAmount()
                                + premPrpItemKindSchema.getValue();
                            // Example: Amount 40000 and Value 10000 give a current B rate at 50000
                            // and a prior one at 10000.
                            premPrpItemKindSchema.setAmount(dblAmount);
                            premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                        }

                        // 险别B3：同B2，取B1险费率
                        else if (kindCode.equals("B3")) {
                            dblAmount = premPrpItemKindSchema.getAmount()
                                + premPrpItemKindSchema.getValue();
                            // B3 reads the B1 table with the same amount steps.
                            premPrpItemKindSchema.setAmount(dblAmount);
                            premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B1",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B1",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                        }

                        // 当险别种类为X、BM时 不做处理
                        else if (kindCode.equals("X") || kindCode.equals("BM")) {

                        }

                        // 当险别种类为W时，取B险费率信息，费率取W险的
                        else if (kindCode.equals("W")) {
                            premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode, "W",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            // The W table's rate replaces the rate on the B schema, whose other
                            // fields are kept.
                            premRateSchema.setRate(premRateSchemaQ.getRate());
                        } else {
                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                kindCode,
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                        }

                        // 车损险存在免赔额时计算Q险费率
                        if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ---------- Q 险保费计算开始 ---------------------------------------");

                            // The code change to Q persists into premiumCal, so this A kind is
                            // priced by the formula for codes without a branch of their own.
                            premPrpItemKindSchema.setKindCode("Q");
                            // 计算Q险的费率信息
                            premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "Q",
                                factorType,
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema);
                            dblDeductibleRate = premRateSchemaQ.getRate();

                            premRateSchema.setRate1(premRateSchemaQ.getRate());

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ---------- Q 险保费计算  end -----------dblDeductibleRate----------"
                                + dblDeductibleRate);
                        }

                        if (kindCode.equals("X")) {
                            // The rate of the latest A kind before this X, or 0.0 when there is
                            // none, replaces the rate on the schema carried over from an earlier
                            // kind.
                            premRateSchema.setRate(rateOfA);
                            premRateSchema.setBasePremium(0);
                        }

                        if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - -----" + kindCode + "----- 计算公式调整开始 ---------------------------------------");
                        // 标准保费计算

                        premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
                            premPrpItemKindSchema, premRateSchema, premRateSchemaCurr,
                            premRateSchemaPrior);
                        if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - -----" + kindCode + "----- 计算公式调整end  ---------------------------------------");
                        // The rate group feeds the discount lookup, and BM keeps the group from
                        // the previous kind.
                        if (!kindCode.equals("BM"))
                            discountGroup = premRateSchema.getRateGroup(); // 是否分组

                        // 获取折扣率
                        ProfitCal07 profitCal07 = new ProfitCal07();

                        if (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M'
                            && premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J') {
                            // Factor type 2. The returned list replaces the running one and goes
                            // into the next kind's call.
                            blPrpTprofitDetail = profitCal07.getProfitRate(dbpool, strMakeCom,
                                riskCode,
                                kindCode,
                                "2",
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema,
                                premPrpcarDriverSchema,
                                premPrpItemCarExtSchema,
                                discountGroup,
                                driverCount,
                                blPrpTprofitDetail,
                                prpTMotorcadeSchema);
                        }

                        if (kindCode.equals("A") || kindCode.equals("G")) {
                        }

                        // 当险别种类为A且存在免赔额时，对影响折扣系数的条款按规则进行系数修改
                        if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {
                            // The deductible adjustment works on the list that already holds A's
                            // details.
                            blPrpTprofitDetail = profitCal07.genProfitForDeductible(blPrpTprofitDetail,
                                prpTitemKindSchema,
                                premRateSchemaQ);
                        }
                        prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                        prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                        prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                        prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                        prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));
                        // Benchmark, short rate and adjust rate come back from the stored record's
                        // strings, while the discount comes from the calculation schema, rounded
                        // to two places.
                        dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                        dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate());
                        dblDisCount = premPrpItemKindSchema.getDiscount();
                        dblDisCount = Str.round(dblDisCount, 2);
                        dblAdjustRate = Double.parseDouble(prpTitemKindSchema.getAdjustRate());
                        if (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M'
                            && premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J') {
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - 普通计算保费");

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - premPrpItemKindSchema.getDiscount()===" + premPrpItemKindSchema.getDiscount());
                            // 折扣低于下限时按下限计算
                            if (DistountControlFlag.trim().equals("0")) {
                                // Example with the 0.7 floor: discount 0.75, benchmark 1000, short
                                // rate 100 and adjust 1.0 give 750.00, while a discount of 0.6
                                // gives 700.00.
                                if (premPrpItemKindSchema.getDiscount() < 0.7)
                                    dblPremium = Double.parseDouble(idecimalFormat
                                        .format(dblBenchMarkPremium * dblShortRate / 100 * 0.7
                                            * dblAdjustRate));
                                else
                                    dblPremium = Double.parseDouble(idecimalFormat
                                        .format(dblBenchMarkPremium * dblShortRate / 100 * dblDisCount
                                            * dblAdjustRate));
                            } else {
                                // Example with the 0.84 floor: a discount of 0.9 gives 900.00 on
                                // benchmark 1000, while 0.8 gives 840.00.
                                if (premPrpItemKindSchema.getDiscount() < 0.84)
                                    dblPremium = Double.parseDouble(idecimalFormat
                                        .format(dblBenchMarkPremium * dblShortRate / 100 * 0.84
                                            * dblAdjustRate));
                                else
                                    dblPremium = Double.parseDouble(idecimalFormat
                                        .format(dblBenchMarkPremium * dblShortRate / 100 * dblDisCount
                                            * dblAdjustRate));
                            }
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - dev  -- dblPremium =" + dblPremium);

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + premPrpItemKindSchema.getDiscount());
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ***dblDisCount*****" + dblDisCount);

                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblBenchMarkPremium);
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblShortRate);
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblAdjustRate);
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblDeductibleRate);
                        } else {
                            // M and J car kinds take the benchmark as their premium.
                            dblPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                        }

                        // The premium is stored as Double.toString text.
                        prpTitemKindSchema.setPremium(dblPremium + "");
                        iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);

                        // 车损险记录下费率
                        if (kindCode.equals("A")) {
                            // X kinds later in the list reuse this rate.
                            rateOfA = premRateSchema.getRate();
                        }

                        if (kindCode.equals("G")) {
                            rateOfM = 0.2;
                        } else {
                            rateOfM = 0.15;
                        }

                        if (FlagM) {
                            // Example: flagged kinds G at 1000 and A at 1000 add 200 and 150, so M
                            // is 350.0.
                            dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                            if (logger.isDebugEnabled())logger.debug("premiumCalShell(DbPool, BLProposal) - ************  M险别的保费  ***********" + dblPremiumM);
                        }

                    } // if-else end
                } // if-else end
            } // for end
            // The list returned by the last discount lookup becomes the proposal's detail list.
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);

            // 加入M险别信息

            if (prpTitemKindSchemaM != null) {
                // M takes the collected sum as both premium and benchmark.
                prpTitemKindSchemaM.setPremium(dblPremiumM + "");
                prpTitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");
                iBLProposal.getBLPrpTitemKind().setArr(indexOfM, prpTitemKindSchemaM);
            }

            dbpool.commitTransaction();

        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        // Returns the proposal object that was passed in.
        return iBLProposal;

    }

}
