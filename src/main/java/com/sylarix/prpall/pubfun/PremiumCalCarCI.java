/*
 * Recomputes motor premiums per coverage kind, for quotes held in a BLProposal and for policies
 * held in a BLPolicy, optionally under an endorsement. Every public shell opens a DbPool on the
 * DDCCDATASOURCE property and begins a transaction. It then turns the input into pricing schemas
 * through PremCalCarSettleCI and, for each qualifying kind row, asks PremRateCI.getRate for a rate
 * and premiumCal for the priced kind before writing the results back into that same row. It
 * commits and returns the object it was given. The endorsement overload also compares each kind
 * with its pre-endorsement row, pro-rates premium changes by days, and calls discountRelation,
 * which rebuilds profit details and kind discounts from the endorsement's profit details and may
 * append ",05" to the endorsement type. Any exception rolls the transaction back and is rethrown
 * to the caller.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpTtrafficRecord;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpTrafficRecordSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * <p>Title: 车险保费重算实现类</p>
 */

public class PremiumCalCarCI
{
    /**
     * The class keeps no fields, so each call creates its own helpers, formatter and pool, and
     * separate calls share no state through this class.
     */
    public PremiumCalCarCI()
    {
    }
    
    /**
     * 保费计算外壳
     * @param iBLProposal BLProposal 报价信息
     * @throws Exception
     * @return BLProposal
     */
    @SuppressWarnings("deprecation")
	public BLProposal premiumCalShell(BLProposal iBLProposal) throws
    IndexOutOfBoundsException, NullPointerException, Exception
    {
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        double dblBenchMarkPremium = 0.0; //基准保费
        double dblShortRate = 0.0;
        double dblDisCount = 0.0;
        double dblAdjustRate = 0.0; //调整系数
        double dblPremium = 0.0;
        double dblDeductibleRate = 1.0; //绝对免赔系数
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PrpTitemCarSchema PrpTitemCarOldSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = null;
        PremRateSchema premRateSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremCalCarSettleCI premCalCarSettleCI = new PremCalCarSettleCI();
        PremRateCI premRateCI = new PremRateCI();
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();
        // DecimalFormat rounds half-even by default, so an exact tie goes to the even last digit
        // rather than always up.
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        int driverCount = 0;
        String discountGroup = ""; //折扣组
        /**
         * 用于事务控制
         */
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so a failure while opening propagates without
        // reaching the rollback and close in the handlers below.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据连接池
        try
        {
            // The rate lookups in the kind loop run inside this transaction, which is committed
            // only after every kind has been priced.
            dbpool.beginTransaction();
            // At least one main row, and in the quote methods one car row, must exist, or
            // getArr(0) fails before any pricing.
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();
            // The policy start date is passed to getRate as the date whose tariff applies to every
            // kind.
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getStartDate(); //保单起始日期
            PrpTitemCarOldSchema = iBLProposal.getBLPrpTitemCar().getArr(0);
            // These pricing schemas are built once from the whole proposal and shared by every
            // kind in the loop; only the kind schema is rebuilt per row. This method builds no
            // insured schema, so getRate receives null for it.
            premPrpMainSchema = premCalCarSettleCI.getPrpTMainSchema(iBLProposal);
            premPrpItemCarSchema = premCalCarSettleCI.getPrpTitemCarSchema(
                iBLProposal);
            premPrpItemCarExtSchema = premCalCarSettleCI.getPrpTitemCarExtSchema(
                iBLProposal);
            
            // factorType is the same "1" for every kind here, as in every other shell of this
            // class.
            factorType = "1";
            // The risk code is read from the pricing main schema that PremCalCarSettleCI has just
            // built, rather than from the raw main row.
            riskCode = premPrpMainSchema.getRiskCode();
            
            /**************************************************************************
             * 循环处理某产品下的所有险别
             **************************************************************************/
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize();
                            i++)
            {
                // The deductible factor is reset for each kind and nothing here changes it, so it
                // always multiplies by 1.0.
                dblDeductibleRate = 1.0;
                // ItemKindNo must parse as an integer. Otherwise the exception rolls back the
                // transaction and is rethrown.
                premPrpItemKindSchema = premCalCarSettleCI.
                    getPrpTitemKindSchema(iBLProposal,
                                          Integer.parseInt(iBLProposal.
                    getBLPrpTitemKind().getArr(i).
                    getItemKindNo()));
                // This is the row object held in the collection, so the setters below change it
                // directly; setArr later stores it back at the same index i.
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);
                // The kind code selects which rate getRate looks up for this row.
                kindCode = prpTitemKindSchema.getKindCode();
                // Only commercial kinds are priced here: a flag shorter than six characters, or
                // one whose sixth character is "2". The length test runs first, so substring(5,6)
                // is only reached on flags of six or more characters and cannot throw.
                if(prpTitemKindSchema.getFlag().length()<6 || prpTitemKindSchema.getFlag().substring(5,6).equals("2")){//标志不足6位或第6位为2即商业型
                    // getRate reads through the open pool inside the transaction, using the making
                    // company, risk code, kind code and start date gathered above.
                    premRateSchema = premRateCI.getRate(dbpool, strMakeCom,
                            riskCode, kindCode, factorType,
                            validDate, premPrpMainSchema,
                            premPrpItemCarSchema,
                            premPrpInsuredSchema,
                            premPrpItemKindSchema);
                    // premiumCal is given null for both the current and the prior rate schemas,
                    // since neither is assigned anywhere in this method.
                    premCalKindSchema = premiumCal(premPrpMainSchema,
                            premPrpItemCarSchema,
                            premPrpItemKindSchema,
                            premRateSchema, premRateSchemaCurr,
                            premRateSchemaPrior);
                    
                    //保存各险别保费计算的结果
                    prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.
                            getRate()));
                    // Results are stored as strings, and the formula below reads the benchmark
                    // back by parsing this string, so it uses the value just computed rather than
                    // the caller's input.
                    prpTitemKindSchema.setBenchMarkPremium(String.valueOf(
                            premCalKindSchema.getBenchmarkPremium()));
                    prpTitemKindSchema.setBasePremium(String.valueOf(
                            premCalKindSchema.getBasePremium()));
                    prpTitemKindSchema.setRatePeriod(String.valueOf(
                            premCalKindSchema.getRatePeriod()));
                    //保存免赔系数
                    prpTitemKindSchema.setDeductibleRate(String.valueOf(
                             dblDeductibleRate));
                    //单险别保费 =基准保费*短期费率*(1-折扣)*(1-调整系数)*绝对免赔系数
                    dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.
                            getBenchMarkPremium());
                    // Short rate, discount and adjust rate are not computed here; they come from
                    // the kind row as supplied by the caller. A blank or non-numeric value makes
                    // Double.parseDouble throw NumberFormatException, which rolls back the whole
                    // call.
                    dblShortRate = Double.parseDouble(prpTitemKindSchema.
                            getShortRate());
                    dblDisCount = Double.parseDouble(prpTitemKindSchema.
                            getDiscount());
                    dblAdjustRate = Double.parseDouble(prpTitemKindSchema.
                            getAdjustRate());
                    // Short rate, discount and adjust rate are percentages. The product is
                    // formatted with "0.00" and parsed back, which rounds it to two decimals.
                    // Example: benchmark 1000, short rate 100, discount 10, adjust 0, deductible
                    // 1.0 gives 1000 * 1 * 0.9 * 1 * 1.0 = 900.00.
                    dblPremium = Double.parseDouble(idecimalFormat.format(
                            dblBenchMarkPremium *
                            dblShortRate / 100 *
                            (1 - dblDisCount / 100) *
                            (1 - dblAdjustRate / 100) *
                            dblDeductibleRate));
                    // Concatenating a double gives Java's shortest decimal form, so a premium of
                    // 900.00 is stored as "900.0".
                    prpTitemKindSchema.setPremium(dblPremium + "");
                    
                    iBLProposal.getBLPrpTitemKind().setArr(i,
                            prpTitemKindSchema);
                }
            }
            // The proposal's profit detail is replaced by the new collection created at the top.
            // Nothing in this method adds entries to it.
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
            // The commit comes after the loop, so a failure on any kind rolls back the lookups for
            // all kinds, while rows already updated in memory keep their new values.
            dbpool.commitTransaction();
            
            // The same proposal object that came in is returned, now carrying the repriced
            // commercial kinds.
            return iBLProposal;
        }
        catch (Exception iex)
        {
            // The rollback undoes database work done through this pool before the failure; the
            // original exception is then rethrown unchanged.
            dbpool.rollbackTransaction();
            // close runs here and again in finally, so on failure the pool is closed twice.
            dbpool.close();
            throw iex;
        }
        finally
        {
            dbpool.close();
        }
    }
    
    /**
     * 保费浮动计算
     * @param iBLProposal BLProposal 报价信息
     * @throws Exception
     * @return BLProposal
     */
    @SuppressWarnings("deprecation")
	public BLProposal premiumCalShellFloat(BLProposal iBLProposal) throws
    IndexOutOfBoundsException, NullPointerException, Exception
    {
        // Prices like premiumCalShell(BLProposal), but also builds the insured and traffic-record
        // schemas and scales each commercial kind by an adjust factor taken from the proposal's
        // traffic records.
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        double dblBenchMarkPremium = 0.0; //基准保费
        double dblShortRate = 0.0;
        double dblDisCount = 0.0;
        double dblAdjustRate = 0.0; //调整系数
        double dblPremium = 0.0;
        double dblDeductibleRate = 1.0; //绝对免赔系数
        double dbFloatAcci = 0.0;//事故累计浮动
        double dbFloatOffe = 0.0;//违章累计浮动
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PrpTitemCarSchema PrpTitemCarOldSchema = null;
        PrpTitemKindSchema prpTitemKindSchema = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremPrpTrafficRecordSchema premPrpTrafficRecordSchema=null;//交强险出险记录表
        PremPrpcarDriverSchema premPrpcarDriverSchema = null;
        PremRateSchema premRateSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremCalCarSettleCI premCalCarSettleCI = new PremCalCarSettleCI();
        PremRateCI premRateCI = new PremRateCI();
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();//折扣修改
        BLPrpTtrafficRecord blPrpTtrafficRecord =new BLPrpTtrafficRecord();
        // The fresh collection is replaced at once by the proposal's own traffic records, which
        // the accident-float loop reads; getSize is called on it, so it must not be null.
        blPrpTtrafficRecord=iBLProposal.getBLPrpTtrafficRecord();
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        int driverCount = 0;
        String discountGroup = ""; //折扣组
        /**
         * 用于事务控制
         */
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据连接池
        try
        {
            dbpool.beginTransaction();
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getStartDate(); //保单起始日期
            PrpTitemCarOldSchema = iBLProposal.getBLPrpTitemCar().getArr(0);
            premPrpMainSchema = premCalCarSettleCI.getPrpTMainSchema(iBLProposal);
            premPrpItemCarSchema = premCalCarSettleCI.getPrpTitemCarSchema(iBLProposal);
            // Unlike premiumCalShell(BLProposal), the insured schema is built here and passed to
            // getRate for every kind.
            premPrpInsuredSchema = premCalCarSettleCI.getPrpTinsuredSchema(iBLProposal);
            premPrpItemCarExtSchema = premCalCarSettleCI.getPrpTitemCarExtSchema(iBLProposal);
            premPrpTrafficRecordSchema =premCalCarSettleCI.getPrpTrafficRecordSchema(iBLProposal);
            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode();
            
            /**************************************************************************
             * 循环处理某产品下的所有险别
             **************************************************************************/
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize();
                            i++)
            {
                dblDeductibleRate = 1.0;
                premPrpItemKindSchema = premCalCarSettleCI.
                    getPrpTitemKindSchema(iBLProposal,
                                          Integer.parseInt(iBLProposal.
                    getBLPrpTitemKind().getArr(i).
                    getItemKindNo()));
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);
                kindCode = prpTitemKindSchema.getKindCode();
               
                // Same commercial test as in premiumCalShell: a flag under six characters, or one
                // whose sixth character is "2". Other kinds keep their stored values.
                if(prpTitemKindSchema.getFlag().length()<6 || prpTitemKindSchema.getFlag().substring(5,6).equals("2")){//标志不足6位或第6位为2即商业型
                	 premRateSchema = premRateCI.getRate(dbpool, strMakeCom,
                             riskCode, kindCode, factorType,
                             validDate, premPrpMainSchema,
                             premPrpItemCarSchema,
                             premPrpInsuredSchema,
                             premPrpItemKindSchema);
                             // The priced kind supplies rate, benchmark, base premium and rate
                             // period below, while the adjust factor comes from the traffic
                             // records, not from premiumCal.
                             premCalKindSchema = premiumCal(premPrpMainSchema,
                             premPrpItemCarSchema,
                             premPrpItemKindSchema,
                             premRateSchema, premRateSchemaCurr,
                             premRateSchemaPrior);
                    ProfitCalCI profitCalCI = new ProfitCalCI();
                    //取出险记录中需浮动的事故浮动比率
                    for(int j=0;j<blPrpTtrafficRecord.getSize();j++){
                        // Only traffic records of type "01" with a float flag other than "0"
                        // count. If several match, the last one read wins. dbFloatAcci is not
                        // reset between kinds, so a value found for one kind carries into the
                        // next.
                        if(!(blPrpTtrafficRecord.getArr(j).getFloatFlag().equals("0")) && blPrpTtrafficRecord.getArr(j).getRecordType().equals("01")){
                        	dbFloatAcci=Double.parseDouble(blPrpTtrafficRecord.getArr(j).getAccidentFloat()); 
                        }
                       
                    }
                    // The adjust factor is 1 plus the accident float, rounded to two decimals.
                    // Example: a float of 0.1 gives 1.10, and with no matching record it stays
                    // 1.00.
                    dblAdjustRate= Double.parseDouble(idecimalFormat.format(1+dbFloatAcci)); //调整系数：1+事故浮动比率
                    // The adjust factor is written to the row before the result fields, and the
                    // premium formula reads it back from there.
                    prpTitemKindSchema.setAdjustRate(dblAdjustRate+"");
                    //保存各险别保费计算的结果
                    prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.
                            getRate()));
                    prpTitemKindSchema.setBenchMarkPremium(String.valueOf(
                            premCalKindSchema.getBenchmarkPremium()));
                    prpTitemKindSchema.setBasePremium(String.valueOf(
                            premCalKindSchema.getBasePremium()));
                    prpTitemKindSchema.setRatePeriod(String.valueOf(
                            premCalKindSchema.getRatePeriod()));
                    //保存免赔系数
                    prpTitemKindSchema.setDeductibleRate(String.valueOf(
                             dblDeductibleRate));
                   
                    //单险别保费 =基准保费*短期费率*(1-折扣)*(1-调整系数)*绝对免赔系数，再乘以调整系数
                    dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.
                             getBenchMarkPremium());
                    dblShortRate = Double.parseDouble(prpTitemKindSchema.
                    		getShortRate());
                    dblDisCount = Double.parseDouble(prpTitemKindSchema.
                    		getDiscount());
                    // This reads back the value just stored at the adjust-rate step, so
                    // dblAdjustRate is still 1 + accident float and not a percentage from the
                    // input.
                    dblAdjustRate = Double.parseDouble(prpTitemKindSchema.
                    		getAdjustRate());
                    
                    // Here the adjust factor also enters as a percentage term. Example: benchmark
                    // 1000, short rate 100, discount 0, adjust 1.10 gives 1000 * 1 * 1 * (1 -
                    // 0.011) * 1.0 = 989.00.
                    dblPremium = Double.parseDouble(idecimalFormat.format(dblBenchMarkPremium *
                    		dblShortRate / 100.0 *
                    		(1 -  dblDisCount / 100) *
                    		(1 - dblAdjustRate / 100) *
                    		dblDeductibleRate));
                    // The rounded premium is then scaled by the adjust factor and not reformatted.
                    // Example: 989.00 * 1.10 = 1087.9, up to floating-point digits.
                    dblPremium*=dblAdjustRate;
                    prpTitemKindSchema.setPremium(dblPremium + "");
                   
                    // The updated row is put back at index i; kinds failing the commercial test
                    // are never written back.
                    iBLProposal.getBLPrpTitemKind().setArr(i,prpTitemKindSchema);
                }
            }
            // As in premiumCalShell, the proposal ends with an empty profit-detail collection.
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
            dbpool.commitTransaction();
            
            return iBLProposal;
        }
        catch (Exception iex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw iex;
        }
        finally
        {
            dbpool.close();
        }
    }
    
    /**
     * Prices a policy the way premiumCalShell(BLProposal) prices a quote, reading the policy's
     * main, car, insured and kind rows and passing the insured schema to getRate.
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy) throws
    IndexOutOfBoundsException, NullPointerException, Exception
    {
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        double dblBenchMarkPremium = 0.0; //基准保费
        double dblShortRate = 0.0;
        double dblDisCount = 0.0;
        double dblAdjustRate = 0.0; //调整系数
        double dblPremium = 0.0;
        double dblDeductibleRate = 1.0; //绝对免赔系数
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremCalCarSettleCI premCalCarSettleCI = new PremCalCarSettleCI();
        PremRateCI premRateCI = new PremRateCI();
        //折扣用于计算
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        String discountGroup = ""; //折扣组
        /**
         * 用于事务控制
         */
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据连接池
        try
        {
            dbpool.beginTransaction();
            // The first main row supplies the making company and start date, so the policy must
            // hold at least one main row, or getArr(0) fails before any pricing.
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            validDate = iBLPolicy.getBLPrpCmain().getArr(0).getStartDate(); //保单起始日期
            premPrpMainSchema = premCalCarSettleCI.getPrpCMainSchema(iBLPolicy);
            premPrpItemCarSchema = premCalCarSettleCI.getPrpCitemCarSchema(
                iBLPolicy);
            // Main, car, insured and kind schemas all go to getRate, so each can influence the
            // rate found.
            premPrpInsuredSchema = premCalCarSettleCI.getPrpCinsuredSchema(
                iBLPolicy);
            premPrpItemCarExtSchema = premCalCarSettleCI.getPrpCitemCarExtSchema(
                iBLPolicy);
            
            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode();
            
            /**************************************************************************
             * 循环处理某产品下的所有险别
             **************************************************************************/
            for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize();
                            i++)
            {
                dblDeductibleRate = 1.0;
                // ItemKindNo must parse as an integer; a failure rolls back the transaction and is
                // rethrown.
                premPrpItemKindSchema = premCalCarSettleCI.
                    getPrpCitemKindSchema(iBLPolicy,
                                          Integer.parseInt(iBLPolicy.
                    getBLPrpCitemKind().getArr(i).
                    getItemKindNo()));
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                kindCode = prpCitemKindSchema.getKindCode();
              
                // Only kinds passing the commercial flag test are repriced; all others keep every
                // stored value.
                if(prpCitemKindSchema.getFlag().length()<6 || prpCitemKindSchema.getFlag().substring(5,6).equals("2")){//标志不足6位或第6位为2即商业型
                	
                premRateSchema = premRateCI.getRate(dbpool, strMakeCom,
                        riskCode, kindCode, factorType,
                        validDate, premPrpMainSchema,
                        premPrpItemCarSchema,
                        premPrpInsuredSchema,
                        premPrpItemKindSchema);
                
                premCalKindSchema = premiumCal(premPrpMainSchema,
                        premPrpItemCarSchema,
                        premPrpItemKindSchema,
                        premRateSchema, premRateSchemaCurr,
                        premRateSchemaPrior);
                // getRate must return a rate schema. Its rate group is read right after, without a
                // null check.
                discountGroup = premRateSchema.getRateGroup();
              
                //保存各险别保费计算的结果
                prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.
                        getRate()));
                prpCitemKindSchema.setBenchMarkPremium(String.valueOf(
                        premCalKindSchema.getBenchmarkPremium()));
                prpCitemKindSchema.setBasePremium(String.valueOf(
                        premCalKindSchema.getBasePremium()));
                prpCitemKindSchema.setRatePeriod(String.valueOf(
                        premCalKindSchema.getRatePeriod()));
                //保存免赔系数
                prpCitemKindSchema.setDeductibleRate(String.valueOf(
                         dblDeductibleRate));
                //单险别保费 =基准保费*短期费率*(1-折扣)*(1-调整系数)*绝对免赔系数
                dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.
                        getBenchMarkPremium());
                dblShortRate = Double.parseDouble(prpCitemKindSchema.
                		getShortRate());
                dblDisCount = Double.parseDouble(prpCitemKindSchema.
                		getDiscount());
                dblAdjustRate = Double.parseDouble(prpCitemKindSchema.
                		getAdjustRate());
                // Same percentage formula as the quote shell. Example: benchmark 2000, short rate
                // 50, discount 20, adjust 5 gives 2000 * 0.5 * 0.8 * 0.95 = 760.00.
                dblPremium = Double.parseDouble(idecimalFormat.
                        format(dblBenchMarkPremium *
                               dblShortRate / 100.0 * (1 - dblDisCount / 100.0) *
                               (1 - dblAdjustRate / 100.0) * dblDeductibleRate));
          
                prpCitemKindSchema.setPremium(dblPremium + "");
                
                // The repriced row is stored back at its own index i.
                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                }
            }
            
            iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);
            dbpool.commitTransaction();
            
            return iBLPolicy;
        }
        catch (Exception iex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw iex;
        }
        finally
        {
            dbpool.close();
        }
    }
    
    /**
     * Reprices a policy under an endorsement. iBLPolicy holds the kinds as edited by the
     * endorsement, iPrpCitemKindOld holds them as they were before, and header row 0 of the
     * endorsement supplies the type, valid date and hour, and risk code. The type chooses up to
     * three phases: a profit-rate conversion when none of 05, 21, 40, 01 or 41 appears, repricing
     * of added, changed and removed kinds when 05, 21, 40 or 41 appears, and a term extension when
     * the type is exactly 01.
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy, BLEndorse iBLEndorse,
                                     BLPrpCitemKind iPrpCitemKindOld) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PrpCitemCarSchema PrpCitemCarOldSchema = null; //旧车险标的信息
        PremRateSchema premRateSchema = null;
        PrpCitemKindSchema prpCitemKindOldSchema = null; //旧险别表
        PrpCitemKindSchema prpCitemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremCalCarSettleCI premCalCarSettleCI = new PremCalCarSettleCI();
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        ProfitCalCI profitCalCI = new ProfitCalCI();
        PremRateCI premRateCI = new PremRateCI();
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail(); //折扣修改
        BLPrpCprofitDetail blPrpCprofitDetailOld = new
                BLPrpCprofitDetail(); //旧保单折扣
        int i = 0;
        double dblOldPremium = 0.0D;
        double dblNewPremium = 0.0D;
        double dblOldBenchMarkPremium = 0.0D;
        double dblOldDisCount = 0.0D;
        double dblOldShortRate = 0.0D;
        double dblOldAdjustRate = 0.0D;
        double dblShortRate = 0.0D;
        double dblBenchMarkPremium = 0.0D;
        double dblChgPremium = 0.0D;
        double dblPremium = 0.0D;
        String strShortRateFlag = "";
        String strNewShortRateFlag = "";
        String strOldShortRateFlag = "";
        String strRiskCode = "";
        Date ValidDate = null;
        int ValidHour = 0;
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        String vaidDateCal = "";
        String strMakeCom = "";
        double dblNodutyDays = 0.0D;
        double dblInsuredDays = 0.0D;
        double dblNewInsuredDays = 0.0D;
        double dblOldInsuredDays = 0.0D;
        String strEndorType = "";
        Date NewStartDate = null;
        Date NewEndDate = null;
        Date OldStartDate = null;
        Date OldEndDate = null;
        String OldEndorType = "";
        premCalKindSchema = new PremCalKindSchema();
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new
                PremPrpcarDriverSchema();
        int driverCount = 0;
        String kindCode = "";
        String factorType = "";
        String discountGroup = "";
        String OperateDate = ""; //重算起期
        double dblNewDisCount = 0.0; //保存当前险别折扣
        double dblNewAdjustRate = 0.0; //保存当前险别调整系数
        double dblOldPremiumTem = 0.0;
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); //打开数据连接池
        try {
            dbpool.beginTransaction();
            // The endorsement valid date and hour mark where the new terms start; they drive the
            // short rates for added, changed and removed kinds.
            ValidDate = new Date(iBLEndorse.getBLPrpPhead().
                                 getArr(0).getValidDate()); //批改生效日期
            vaidDateCal = iBLPolicy.getBLPrpCmain().getArr(0).getStartDate();
            // The valid hour must parse as an integer; a failure rolls back and rethrows.
            ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(
                    0).getValidHour()); //批改生效时间
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            // The type can hold several codes, for example "05,21", so most tests below use
            // indexOf; only the extension phase tests it with equals.
            strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType(); //批改类型
            strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0).getRiskCode();
            OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
            
            // This variable holds the policy's profit details as they stood on entry, and it keeps
            // that collection even after the repricing phase gives the policy a new one.
            blPrpCprofitDetailOld = iBLPolicy.getBLPrpCprofitDetail();
            PrpCitemCarOldSchema = iBLPolicy.getBLPrpCitemCar().getArr(0);
            
            //将旧保单的折扣转化为老的折扣
            if (strEndorType.indexOf("05") < 0 && strEndorType.indexOf("21") < 0
                && strEndorType.indexOf("40") < 0 &&
                strEndorType.indexOf("01") < 0 && strEndorType.indexOf("41")<0) {
                for (i = 0; i < blPrpCprofitDetailOld.getSize(); i++) {
                    blPrpCprofitDetailOld.getArr(i).setProfitRate(
                            Str.round((1 -
                                      Double.parseDouble(ChgData.
                            chgStrZero(blPrpCprofitDetailOld.getArr(i).
                                       getProfitRate()))) * 100, 2) +
                            "");
                }
            }
            
            // OldEndorType starts equal to strEndorType, since both read the same header field,
            // and grows when repriced kinds require "05".
            OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            //重算费率、调整系数
            if (strEndorType.indexOf("05") >= 0 || strEndorType.indexOf("21") >= 0
                || strEndorType.indexOf("40") >= 0 ||
                strEndorType.indexOf("41") >= 0 ){
                // The policy's profit detail is emptied before the kind loop. discountRelation
                // then refills it entry by entry, so entries not re-added are dropped.
                iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());
                // The pricing schemas are built from the policy after the endorsement's edits, so
                // the new benchmark reflects the edited car and kind data.
                premPrpMainSchema = premCalCarSettleCI.getPrpCMainSchema(iBLPolicy);
                premPrpItemCarSchema = premCalCarSettleCI.getPrpCitemCarSchema(
                        iBLPolicy);
                premPrpInsuredSchema = premCalCarSettleCI.getPrpCinsuredSchema(
                        iBLPolicy);
                premPrpItemCarExtSchema =
                        premCalCarSettleCI.getPrpCitemCarExtSchema(iBLPolicy);
                
                factorType = "1";
                /**************************************************************************
                 * 循环处理某产品下的所有险别
                 **************************************************************************/
                //更新折扣
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    // The adjust rate is a plain factor here, used by both the added-kind and
                    // changed-kind formulas below.
                    dblNewAdjustRate =
                            Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                            getAdjustRate()));
                    kindCode = prpCitemKindSchema.getKindCode();
                    //批改后重新计算各险别保费，保存老的险别保费信息
                    if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) { //不是新增的险别
                        // The old row is matched by ItemKindNo and used without a null check, so
                        // every kind not flagged "I" needs a counterpart in iPrpCitemKindOld.
                        prpCitemKindOldSchema = premCalCarSettleCI.
                                getOldItemKind(iPrpCitemKindOld,
                                               prpCitemKindSchema.getItemKindNo());
                        
                        //保存旧的险别保费
                        dblOldPremium =
                                Double.parseDouble(prpCitemKindOldSchema.
                                                   getPremium());
                        dblOldBenchMarkPremium =
                                Double.parseDouble(prpCitemKindOldSchema.
                                getBenchMarkPremium());
                        // The old short rate is recomputed from the old kind's own dates, hours
                        // and short-rate flag, not read from a stored field.
                        dblOldShortRate = PubTools.getShortRate(strRiskCode, new Date(prpCitemKindOldSchema.getStartDate()), Integer.parseInt(prpCitemKindOldSchema.getStartHour()), new Date(prpCitemKindOldSchema.getEndDate()), Integer.parseInt(prpCitemKindOldSchema.getEndHour()), prpCitemKindOldSchema.getShortRateFlag());
                        dblOldDisCount =
                                Double.parseDouble(ChgData.chgStrZero(
                                prpCitemKindOldSchema.getDiscount()));
                        dblOldAdjustRate =
                                Double.parseDouble(ChgData.chgStrZero(
                                prpCitemKindOldSchema.getAdjustRate()));
                       
                        // Unlike the quote formulas, discount and adjust are plain factors here,
                        // not percentages. Example: benchmark 1000, discount 0.9, adjust 1.0,
                        // short rate 100 gives 1000 * 0.9 * 1.0 * 100 / 100 = 900.00.
                        dblOldPremiumTem = Str.round(dblOldBenchMarkPremium,2) * dblOldDisCount *  dblOldAdjustRate * dblOldShortRate / 100;
                        dblOldPremiumTem = Str.round(dblOldPremiumTem,2);
                    } //isFlagNew
                    
                    //批改增加或修改
                    if (prpCitemKindSchema.getFlag().substring(0, 1).
                        trim().equals("") ||
                        prpCitemKindSchema.getFlag().substring(0, 1).equals("U") ||
                        prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                    	
                        // The kind schema is built from the edited policy row with the same
                        // ItemKindNo.
                        premPrpItemKindSchema = premCalCarSettleCI.
                                getPrpCitemKindSchema(iBLPolicy,
                                        Integer.parseInt(prpCitemKindSchema.
                                                         getItemKindNo()));
                        
                        // The rate lookup uses the policy start date, not the endorsement valid
                        // date, so the tariff in force at inception applies.
                        premRateSchema = premRateCI.getRate(dbpool, strMakeCom, strRiskCode,
                                                            kindCode, factorType, vaidDateCal,
                                                            premPrpMainSchema,
                                                            premPrpItemCarSchema,
                                                            premPrpInsuredSchema,
                                                            premPrpItemKindSchema);
                        premCalKindSchema = premiumCal(premPrpMainSchema,
                                                       premPrpItemCarSchema,
                                                       premPrpItemKindSchema,
                                                       premRateSchema,
                                                       premRateSchemaCurr,
                                                       premRateSchemaPrior);
                        
                        discountGroup = premRateSchema.getRateGroup();
                        //保留现行的辅助折扣，同时更新客户未指定处理的就扣
                        discountRelation(prpCitemKindSchema, blPrpCprofitDetail, blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                      
                        // Because this is read after discountRelation has run, it is whatever
                        // discount that call left on the row.
                        dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                        //新增险别
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                            // For an added kind, the premium covers only the span from the
                            // endorsement valid date and hour to the kind's own end date and hour.
                            EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate()); //客户修改的终止日期
                            EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour()); //客户修改的终止时间
                            
                            strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                            // getShortRate receives the row's own short-rate flag, so the way the
                            // added kind is shortened follows that flag.
                            dblShortRate = PubTools.getShortRate(strRiskCode,
                                    ValidDate, ValidHour, EndDate, EndHour,
                                    strShortRateFlag);
                            
                            dblBenchMarkPremium =
                                    premCalKindSchema.getBenchmarkPremium();
                            
                            // The discount multiplies the premium, so a zero left by an empty
                            // field would zero the premium. It is treated as 1, meaning no
                            // discount.
                            if (dblNewDisCount == 0)
                                dblNewDisCount = 1; //新险别的折扣，后面是连乘的所以不能为0
                            
                            // The premium for a new kind runs from the endorsement valid date to
                            // the kind's end date. Example: benchmark 1000, short rate 50,
                            // discount 0.9, adjust 1.0 gives 1000 * 0.5 * 0.9 * 1.0 = 450.00.
                            dblChgPremium = Double.parseDouble(idecimalFormat.format(Str.round(dblBenchMarkPremium,2) *
                                                                 dblShortRate / 100 * dblNewDisCount * dblNewAdjustRate));//按照规则，由基准保费重新计算
                        
                            prpCitemKindSchema.setRate(String.valueOf(
                                    premCalKindSchema.getRate()));
                            prpCitemKindSchema.setBenchMarkPremium(String.
                                valueOf(
                                            premCalKindSchema.
                                            getBenchmarkPremium()));
                            prpCitemKindSchema.setBasePremium(String.valueOf(
                                    premCalKindSchema.getBasePremium()));
                            prpCitemKindSchema.setRatePeriod(String.valueOf(
                                    premCalKindSchema.getRatePeriod()));
                            prpCitemKindSchema.setShortRate(String.valueOf(
                                    dblShortRate));
                            //新增险别重新计算保费
                            prpCitemKindSchema.setPremium(dblChgPremium + "");
                            
                            iBLPolicy.getBLPrpCitemKind().setArr(i,
                                    prpCitemKindSchema);
                        }
                        //修改险别
                        if (prpCitemKindSchema.getFlag().substring(0, 1).
                            equals("U") ||
                            prpCitemKindSchema.getFlag().substring(0, 1).trim().
                            equals("")) {
                            // The new rate is stored before the check, so even a kind that turns
                            // out unchanged carries the freshly looked-up rate.
                            prpCitemKindSchema.setRate(String.valueOf(
                                    premCalKindSchema.getRate()));
                            dblBenchMarkPremium =
                                    premCalKindSchema.getBenchmarkPremium();
                            // This is the benchmark stored on the edited row before this method
                            // overwrites it, so the check compares three values: old row, new
                            // computation and edited row.
                            double dblBenchMarkPremiumCheck =
                                    Double.parseDouble(ChgData.chgStrZero(
                                    prpCitemKindSchema.getBenchMarkPremium()));
                            
                            // Example for the check below: old, newly computed and stored
                            // benchmarks all 1000.00 and discounts 0.9 and 0.9 leave the kind
                            // unchanged, so only its flag is reset and its premium stays as
                            // stored; a new benchmark of 1100.00 sends it to the repricing branch.
                            String changeFlag = "";
                            //修改后没有影响到保费的变化
                            //条款优惠系数也需要校验
                            if (Str.round(dblOldBenchMarkPremium,2) ==
                                Str.round(dblBenchMarkPremium,2) &&
                                Str.round(dblOldBenchMarkPremium,2) ==
                                Str.round(dblBenchMarkPremiumCheck,2) &&
                                Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount())),4) ==
                                Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())),4)
		) {
                                   
                                changeFlag = prpCitemKindSchema.getFlag();
                                // The first flag character becomes a space and the rest is kept,
                                // which clears any "U" mark left from earlier. The flag must hold
                                // at least one character here.
                                changeFlag = " " +
                                        prpCitemKindSchema.getFlag().substring(1,
                                        changeFlag.length());
                                iBLPolicy.getBLPrpCitemKind().getArr(i).
                                                setFlag(changeFlag);
                            } else {
                                //批改类型中必须带有05险别批改类型
                                if (OldEndorType.indexOf("05") < 0) {
                                    // Any repriced kind forces "05" into the endorsement type. The
                                    // accumulated value is written back to the header after the
                                    // loop.
                                    OldEndorType = OldEndorType + "," + "05";
                                }
                                
                                // A one-character flag becomes just "U"; a longer one keeps its
                                // remaining characters after the "U".
                                changeFlag = prpCitemKindSchema.getFlag();
                                if (changeFlag.length() > 1) {
                                    changeFlag = "U" +
                                            prpCitemKindSchema.getFlag().substring(1,
                                            changeFlag.length());
                                } else {
                                    changeFlag = "U";
                                }
                                
                                //按照险别折扣来计算保费
                                iBLPolicy.getBLPrpCitemKind().getArr(i).
                                                setFlag(changeFlag);
                                // This is the full-term premium at the new benchmark, using the
                                // old short rate and the same factor form as the old premium
                                // above. The two can then be subtracted.
                                dblNewPremium = Str.round(dblBenchMarkPremium,2) *
                                        dblNewDisCount * dblNewAdjustRate *
                                        dblOldShortRate / 100;
                                //短期费率计算
                                EndDate = new Date(iBLPolicy.getBLPrpCitemKind().
                                                   getArr(i).getEndDate()); //客户修改的终止日期
                                EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().
                                                           getArr(i).getEndHour()); //客户修改的终止时间
                                
                                // The short-rate mode is fixed to "2" here, so the premium
                                // difference is always pro-rated by days.
                                strShortRateFlag = "2";
                                //按月
                                if(strShortRateFlag.equals("1")){
                                	int intMonth=PubTools.getMonthMinus(ValidDate,ValidHour,EndDate,EndHour);
                                	if(intMonth<0){
                                		
                                		if (prpCitemKindSchema.getFlag().length()> 1) {
                            			 iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(prpCitemKindSchema.getFlag().substring(1,prpCitemKindSchema.getFlag().length()));
                                		}
                            			else{
                            				iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag("");
                            			}
                                		
               			                 continue;
                                	}
                                	dblShortRate = PubTools.getShortRate(strRiskCode,ValidDate, ValidHour, EndDate, EndHour,strShortRateFlag);
                                }
                               
                                //按天折算，按保险期间折算
                                if(strShortRateFlag.equals("2")){
                                	// Both day counts call getDayMinus with hour 0 at the start
                                	// and 24 at the end. Example: if they give 100 remaining days
                                	// out of 365, the short rate is 100 / 365 * 100, about 27.40.
                                	StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                                	dblNodutyDays = PubTools.getDayMinus(ValidDate,0,EndDate,24);
                                    dblInsuredDays = PubTools.getDayMinus(StartDate,0,EndDate,24);
                                    dblShortRate = (dblNodutyDays/dblInsuredDays)*100;
                                }
                                //不作短期
                                if(strShortRateFlag.equals("3")){
                                	dblShortRate = 100;
                                }
                             
                                // Only the remaining share of the premium difference is charged.
                                // Example: new 1000, old 900, short rate 50 gives (1000 - 900) *
                                // 0.5 = 50.00, which is added to the stored old premium.
                                dblChgPremium = (Str.round(dblNewPremium,2) - dblOldPremiumTem) * dblShortRate / 100;
                                // The difference is rounded before being added, and the sum is
                                // formatted and rounded again.
                                dblChgPremium = Str.round(dblChgPremium,2);
                                //用每次更新后的保费加减
                                dblPremium = Str.round(Double.parseDouble(idecimalFormat.format(dblOldPremium + dblChgPremium)),2);

                                prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.
                                        getRate()));
                                // Benchmark, base premium and rate period are overwritten only on
                                // this repricing branch; an unchanged kind keeps its stored
                                // benchmark.
                                prpCitemKindSchema.setBenchMarkPremium(String.
                                        valueOf(premCalKindSchema.
                                                getBenchmarkPremium()));
                                prpCitemKindSchema.setBasePremium(String.
                                        valueOf(premCalKindSchema.
                                                getBasePremium()));
                                prpCitemKindSchema.setRatePeriod(String.valueOf(
                                        premCalKindSchema.getRatePeriod()));
                                prpCitemKindSchema.setShortRate(String.valueOf(
                                       
                                		dblShortRate));
                                // The stored short rate is the day-based share, so the row shows
                                // what part of the term the premium change was applied to.
                                prpCitemKindSchema.setPremium( dblPremium + "");
                               
                                iBLPolicy.getBLPrpCitemKind().setArr(i,prpCitemKindSchema);
                            }
                        }
                    } //批改增加或修改
                    
                    //批改减少
                    if (prpCitemKindSchema.getFlag().substring(0, 1).
                        equals("B")) {
                        //保存折扣
                        strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                        
                        // For a "B" kind, discountRelation reads its type "1" discounts from the
                        // endorsement, so an empty collection is enough here.
                        discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                       
                        int dutyDays = 0;
                        // Start date and hour come from the edited row, while the end is looked up
                        // on the old row below.
                        StartDate = new Date(iBLPolicy.getBLPrpCitemKind().
                                             getArr(i).getStartDate()); //客户修改的保险起始日期
                        StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().
                                                     getArr(i).getStartHour()); //客户修改的保险起始时间
                        
                        // The end date comes from the old kind with the same ItemKindNo, and the
                        // last match wins. If none matches, EndDate keeps whatever value it held
                        // before.
                        for (int j = 0; j < iPrpCitemKindOld.getSize(); j++) {
                            if (iPrpCitemKindOld.getArr(j).getItemKindNo().equals(
                                    iBLPolicy.getBLPrpCitemKind().getArr(i).
                                    getItemKindNo())) {
                                EndDate = new Date(iPrpCitemKindOld.getArr(j).
                                                   getEndDate()); //终止日期从旧保单的险别表中取值
                                EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(
                                        j).getEndHour()); //终止时间从旧保单的险别表中取值
                            }
                        }
                        
                        // Both counts use the real start and end hours, unlike the day counts on
                        // the changed-kind path, which use hours 0 and 24.
                        dblInsuredDays = PubTools.getDayMinus(StartDate,StartHour,EndDate,EndHour);
                        dutyDays = PubTools.getDayMinus(StartDate,StartHour,ValidDate,ValidHour);
                       
                        // With short-rate flag "3", the whole old premium is returned.
                        if(strShortRateFlag.equals("3")){
                            dblChgPremium = dblOldPremium * -1.0; //客户修改后的险别保费
                        }else{
                            // dutyDays is an int but dblInsuredDays is a double, so this division
                            // is floating-point. Example: old premium 1200, 365 insured days, 73
                            // days already run gives -(1200 - 240) = -960, which leaves 240.
                            dblChgPremium = (dblOldPremium - dblOldPremium *
                                    dutyDays / dblInsuredDays) * -1.0;//保费重新计算
                        }
                        
                        // The stored short rate is the share of the term already run. Example: 73
                        // of 365 days gives 20.
                        dblShortRate = (dutyDays / dblInsuredDays) * 100;
                        
                        // Dates compare by their string forms together with equal hours; a kind
                        // removed from its very start stores a short rate of 100.
                        if (StartDate.toString().equals(ValidDate.toString()) && StartHour == ValidHour)
                            dblShortRate = 100;
                        
                        // A reduction may only lower the premium. Any positive result, for example
                        // from a valid date past the end, is clamped to zero.
                        if (dblChgPremium > 0)
                            dblChgPremium = 0; //否则保费会增加
                        
                        // With the clamp above, the new premium never exceeds the old one.
                        dblPremium = dblOldPremium + dblChgPremium;
                        prpCitemKindSchema.setShortRate(String.valueOf(
                                dblShortRate));
                        prpCitemKindSchema.setAmount("0");
                        prpCitemKindSchema.setPremium(dblPremium + "");
                        // The removed kind ends on the endorsement valid date and its amount is
                        // zeroed.
                        prpCitemKindSchema.setEndDate(ValidDate + "");
                        // The premium change is recorded on the row only for removed kinds.
                        prpCitemKindSchema.setChgPremium(String.valueOf(
                                dblChgPremium));
                        
                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                    } //批改减少
                } //循环结束
            } //重算费率
            
            // This writes back the type with any ",05" added during repricing. discountRelation
            // may also have changed the header's type directly.
            if (!OldEndorType.equals(strEndorType)) {
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);
            }
            //延长日期，传入险别重新计算保费信息
            if (strEndorType.equals("01")) {
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    prpCitemKindSchema = new PrpCitemKindSchema();
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    // This test differs from the quote methods. Every kind is taken unless its
                    // sixth flag character is "1".
                    if(prpCitemKindSchema.getFlag().length()<6 || !prpCitemKindSchema.getFlag().substring(5,6).equals("1")){//标志为商业型 6位非1既是商业型
                    	
                    //保留现行的辅助折扣
                    discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                    // The new term runs from the kind's start to the main row's end date, and the
                    // kind's end date is set to that main end date.
                    NewStartDate = new Date(prpCitemKindSchema.getStartDate());
                    NewEndDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).
                                          getEndDate());
                    prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain()
                            .getArr(0).getEndDate());
                    // The old kinds are read by position i, not by ItemKindNo. The old list must
                    // have at least as many rows as the policy, in the same order.
                    OldStartDate = new Date(iPrpCitemKindOld.getArr(i).
                                            getStartDate());
                    OldEndDate = new Date(iPrpCitemKindOld.getArr(i).getEndDate());

                    dblOldPremium = Double.parseDouble(iPrpCitemKindOld.
                            getArr(i).getPremium());
                    dblOldBenchMarkPremium = Double.parseDouble(iPrpCitemKindOld.
                            getArr(i).getBenchMarkPremium());

                    // Both terms are counted with hour 0 at the start and 24 at the end, so the
                    // comparison below sees like-for-like day counts.
                    dblNewInsuredDays = PubTools.getDayMinus(NewStartDate,0,NewEndDate,24);
                    dblOldInsuredDays = PubTools.getDayMinus(OldStartDate,0,OldEndDate,24);

                    strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                    //计算短期费率，传入险别时间
                    strNewShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                    strOldShortRateFlag = iPrpCitemKindOld.getArr(i).getShortRateFlag();
                    double dbldutyDays = 0;
                    // Discount and adjust are plain factors, as on the repricing path.
                    dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                    dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));
                    //业务员延长日期，影响到计算保费
                    if (dblNewInsuredDays > dblOldInsuredDays) {
                        // The extra premium is the difference between the new and old short rates
                        // applied to the benchmark. Example: benchmark 1000, discount 0.9, adjust
                        // 1.0, short rates 100 and 80 gives an extra 1000 * 0.9 * 1.0 * 20 / 100 =
                        // 180.
                        dblShortRate = PubTools.getShortRate(strRiskCode,NewStartDate, 0, NewEndDate, 24,strNewShortRateFlag) -
                                       PubTools.getShortRate(strRiskCode, OldStartDate, StartHour, OldEndDate, 24,strOldShortRateFlag);

                        // The extra premium is added to the row's current premium, not to the old
                        // row's premium.
                        dblPremium=Double.parseDouble(prpCitemKindSchema.getPremium())
        					+(Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()))
        					* dblNewDisCount * dblNewAdjustRate* dblShortRate / 100;
                        
                        prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                	
                    } else {
                        //由于不会存在新增险种，在此单独处理
                        dblShortRate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).getShortRate());
                        if (prpCitemKindSchema.getShortRateFlag().equals("2")) {
                            dbldutyDays = PubTools.getDayMinus(NewStartDate,0,NewEndDate,24);
                            dblShortRate = (dbldutyDays / dblOldInsuredDays) * 100; 
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                        }
                        //保费重新计算
                        dblChgPremium = (dblOldPremium -  (dblOldPremium *dblShortRate / 100)) * -1;
                        
                        // The premium on this path may only fall. A positive change is clamped to
                        // zero.
                        if (dblChgPremium > 0)
                            dblChgPremium = 0; //否则保费会增加

                        dblPremium = dblOldPremium + dblChgPremium;
                        prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                    }
                    }
                }
            }
            // Commit runs only after all phases; any failure in them rolls back instead.
            dbpool.commitTransaction();
        } catch (Exception iex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw iex;
        } finally {
            dbpool.close();
        }
        // The return sits after the finally block, so it is reached only when no exception was
        // thrown; the policy is returned changed in place.
        return iBLPolicy;
    }
    
    /**
     * 单险别保费计算
     * @param iPremPrpMainSchema PremPrpMainSchema
     * @param iPremPrpItemCarSchema PremPrpItemCarSchema
     * @param iPremPrpItemKindSchema PremPrpItemKindSchema
     * @param iPremRateSchema PremRateSchema
     * @throws Exception
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premiumCal(PremPrpMainSchema iPremPrpMainSchema,
                                        PremPrpItemCarSchema iPremPrpItemCarSchema,
                                        PremPrpItemKindSchema
                                        iPremPrpItemKindSchema,
                                        PremRateSchema iPremRateSchema,
                                        PremRateSchema premRateSchemaCurr,
                                        PremRateSchema premRateSchemaPrior) throws
            IndexOutOfBoundsException, NullPointerException, Exception
    {
        // premiumCal is the single pricing step shared by every shell in this class, and the
        // priced schema comes entirely from PremCalCarKindCI.
        PremCalKindSchema premCalKindSchema = null;
        PremCalCarKindCI premCalCarKindCI = new PremCalCarKindCI();
        
        premCalKindSchema = new PremCalKindSchema();
        // The pricing is delegated to premCalCarItemKindBZ with the main, car, kind and rate
        // schemas only. The current and prior rate arguments are not passed on.
        premCalKindSchema = premCalCarKindCI.premCalCarItemKindBZ(
                              iPremPrpMainSchema, iPremPrpItemCarSchema,
                              iPremPrpItemKindSchema,
                              iPremRateSchema);
        return premCalKindSchema;
    }
    
  
    /**
     * 根据批单优惠明细更新险别折扣及保单优惠明细
     * @param prpCitemKindSchema
     * @param blPrpCprofitDetail
     */
    private void discountRelation(PrpCitemKindSchema prpCitemKindSchema,BLPrpCprofitDetail blPrpCprofitDetail,BLPrpCprofitDetail blPrpCprofitDetailOld,BLPolicy iBLPolicy,BLEndorse iBLEndorse)throws Exception{
    	// Profit type "2" entries from the endorsement are always copied onto the policy. Type "1"
    	// entries set the kind discount, which is the product of (1 - rate/100) over the chosen
    	// entries. Example: rates 10 and 5 give 0.9 * 0.95 = 0.855.
    	int i=0,j=0,n=0;
    	// The discount starts at 1.0, so a kind with no matching type "1" entry ends with a factor
    	// of 1, meaning no discount.
    	double dDiscount = 1.0d;//优惠系数，前端是一百减去保存数据库
    	BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
    	PrpCprofitDetailSchema prpCprofitDetailSchema =null;
    	PrpPprofitDetailSchema prpPprofitDetailSchema =null;
    	// The endorsement's profit details feed both the type "2" copy and, for removed kinds and
    	// extensions, the type "1" discount; getSize is called on them, so they must not be null.
    	blPrpPprofitDetail = iBLEndorse.getBLPrpPprofitDetail();//获取现有的险别优惠
    	dDiscount = 1.0d;//优惠系数
    	for(n=0;n<blPrpPprofitDetail.getSize();n++){
			prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
			// Matching compares trimmed ItemKindNo values, so padding spaces on either side do not
			// prevent a match.
			if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim()) && prpPprofitDetailSchema.getProfitType().trim().equals("2")) {
				prpCprofitDetailSchema = this.getPrpCprofitDetailSchema(prpPprofitDetailSchema);
				// Each converted entry goes to the policy's current profit-detail collection,
				// which during repricing is the fresh one set before the kind loop.
				iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
			}
    	}
		// Added, unchanged and modified kinds, outside extension, take their type "1" discounts
		// from the collection passed in. Removed kinds, and every kind in an extension, take them
		// from the endorsement.
		if((prpCitemKindSchema.getFlag().substring(0, 1).equals("I")||prpCitemKindSchema.getFlag().substring(0, 1).equals(" ")||prpCitemKindSchema.getFlag().substring(0, 1).equals("U"))&&!(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01"))){//修改分摊险别的优惠
			// Entries are taken from the passed collection, marked chosen and handed to the
			// policy; their rates are read as percentages off.
			for(j=0;j<blPrpCprofitDetail.getSize();j++){
				prpCprofitDetailSchema = blPrpCprofitDetail.getArr(j);
				if (prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchema.getItemKindNo().trim()) && prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
					prpCprofitDetailSchema.setChooseFlag("1");
					iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
					dDiscount = dDiscount * Str.round(( 1-Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))/100.0),4);
					// Str.round with 4 is applied to each factor and again after each
					// multiplication, so with several entries the small rounding steps can add up.
					dDiscount = Str.round(dDiscount,4);
				}
			}
		}else if(prpCitemKindSchema.getFlag().substring(0, 1).equals("B")||iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")){
			//取最新传进来的优惠
			for(n=0;n<blPrpPprofitDetail.getSize();n++){
				prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
				if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim())&& prpPprofitDetailSchema.getProfitType().trim().equals("1")) {
					// A new policy-side entry is built from each endorsement entry, so changing
					// its rate leaves the endorsement entry's stored factor as it was.
					prpCprofitDetailSchema = this.getPrpCprofitDetailSchema(prpPprofitDetailSchema);
					prpCprofitDetailSchema.setChooseFlag("1");
					// The endorsement stores a factor, and it is turned into a percentage off
					// before it is multiplied in. Example: 0.9 becomes 10, which becomes a factor
					// of 0.9.
					prpCprofitDetailSchema.setProfitRate((Str.round((1- Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))) * 100,4)) +"");
					iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
					if(prpCprofitDetailSchema.getChooseFlag().trim().equals("1")){
						dDiscount = dDiscount* Str.round((1- Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))/100.0),4);
						dDiscount = Str.round(dDiscount,4);
					}
					// For type "21", the factor form from the endorsement is put back on the entry
					// after the discount has been taken from it.
					if(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")){
						prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
					}
				}
			}
		}
		//优惠系数非延长日期险别
		if (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")&&!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")){
			dDiscount = Str.round(dDiscount,4);//经过四舍五入，优惠度不大可以忽略
			//设置flag标志,两位之后的精度差异暂时不考虑
			if(Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount)>0.0002&&(prpCitemKindSchema.getFlag().substring(0, 1).equals("")||prpCitemKindSchema.getFlag().substring(0, 1).equals(" "))){
				prpCitemKindSchema.setFlag("U"+prpCitemKindSchema.getFlag().substring(1));
			}
			// Any other type gains ",05" each time this runs. A type already holding "05" or "21"
			// is left as it is.
			if(!(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("05")>=0||iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("21")>=0)){
				iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType()+",05");
			}
			// The discount is rewritten only when it differs by more than the same tolerance, so a
			// stored value within 0.0002 keeps its own digits.
			if(Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount)>0.0002)
				prpCitemKindSchema.setDiscount(dDiscount+"");
			for(j=0;j<iBLPolicy.getBLPrpCprofit().getSize();j++){
				// Kind-level profit rows of type "1" with the same ItemKindNo get the new discount
				// when it differs by more than 0.0002.
				if(iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().equals(prpCitemKindSchema.getItemKindNo().trim()) && iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim().equals("1")&&(Math.abs(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCprofit().getArr(j).getDiscount()))-dDiscount)>0.0002)){
					iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount(dDiscount+"");
				}
			}
		}
    }
    
    /**
     * 由批单优惠明细生成保单优惠明细
     */
    public PrpCprofitDetailSchema getPrpCprofitDetailSchema(PrpPprofitDetailSchema prpPprofitDetailSchema)throws IndexOutOfBoundsException,NullPointerException,Exception{
    	// This is a field-by-field copy. Any exception is printed and swallowed, and the possibly
    	// partly filled schema is still returned.
    	PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
    	
    	try {
			
			// The policy number, rate, choose flag and flag are copied as they stand; callers
			// change the rate and choose flag afterwards where needed.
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
			// The rate keeps the endorsement's form; discountRelation converts it for type "1"
			// entries after the copy.
			prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
			prpCprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
			prpCprofitDetailSchema.setFlag(prpPprofitDetailSchema.getFlag());
		
		}

        catch (IndexOutOfBoundsException iobe)
        { //越界
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        { //空指针异常
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return prpCprofitDetailSchema;
    }
}
