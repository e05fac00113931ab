/*
 * Builds reinsurance-ceded reserve preparation rows from claim and reinsurance tables in the
 * DDCCDATASOURCE database and saves them through BLPrpLRPrepareData.savePrepareData. generate
 * resolves the organisation and looks up its lower organisations once through BLStatCreate. It
 * then passes the same condition DTO and array to each generator in a fixed order. Each generator
 * turns the condition into a SQL WHERE fragment, scales amounts by the ceded share
 * (100-ShareRate)/100 and by BaseRate/100, converts non-CNY amounts at the rate for EndDate, and
 * tags rows with a PayFlag. Non-car generators read FloRePay outside ClassCode 05, while car
 * generators read claim, compensation and loss tables for ClassCode 05, some merging rows by a
 * comma-joined key first.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Builds reinsurance-ceded preparation rows for the reserve loss module, one generate method per
 * payment kind, each tagged with its own PayFlag and saved through BLPrpLRPrepareData.
 */
public class BLDrawReinsPrepareData

{

    /**
     * Runs every ceded-payment generator with the same condition and lower-organisation array.
     * Each generator rethrows its exception after setting its flag, so a failure normally surfaces
     * as an exception rather than a 0 return.
     */
    public int generate(PrpLRConditionDto prpLRConditionDto) throws Exception
    {
        // Every generator either returns 1 or sets 0 and rethrows. When no exception escapes, the
        // value reaching the final return is therefore 1, and each later call overwrites the
        // earlier result.
        int intResult = 1; //处理结果标志

        // strComCode only drives the lower-organisation lookup. Each generator re-reads ComCode
        // from the DTO and treats both the empty string and 2000000000 as no organisation filter,
        // so the DTO itself is left unchanged.
        String strComCode = "";
        String[] arrComCode = null;

       
       
        // BLStatCreate is used only for getLowerComCode. The array it returns is passed to every
        // generator as arrComCode, and the generators only read its elements.
        BLStatCreate blStatCreate = new BLStatCreate();
        //获得机构对应应下级机构数组
        if(prpLRConditionDto.getComCode().equals("")){
        	// An empty ComCode is treated as 2000000000, which skips the lookup below. A null
        	// ComCode throws NullPointerException at the equals test just above.
        	strComCode = "2000000000";
        }else{
        	strComCode = prpLRConditionDto.getComCode();
        }
       
        // The lower-organisation array is only looked up for a specific organisation. For
        // 2000000000 it stays null, and the generators never read it in that case because they
        // guard on the same code.
        if(!strComCode.equals("2000000000"))
        arrComCode = blStatCreate.getLowerComCode(strComCode);

        //获得分出支出数据
        intResult = generatePaidOut(prpLRConditionDto, arrComCode); //分出赔款支出
        // generatePaidOut and this call both write PayFlag 23 rows. The first covers FloRePay rows
        // outside ClassCode 05 and this one covers class 05 from the car loss tables, so between
        // them they cover class 05 and the other classes.
        intResult = generateCarPaidOut(prpLRConditionDto, arrComCode); //分出赔款支出
        if(intResult==0)
            return intResult;

        // Writes PayFlag 24 rows, combining non-car ceded fees and ceded charge amounts for
        // ClassCode 05 in one union query.
        intResult = generateALAEOut(prpLRConditionDto, arrComCode); //分出手续费支出
        if(intResult==0)
            return intResult;

        // Writes PayFlag 11 rows for non-car outstanding fees. generateCarClaimALAEOut later
        // writes the car counterpart under the same flag.
        intResult = generateClaimALAEOut(prpLRConditionDto, arrComCode); //分出赔款费用支出
        if(intResult==0)
            return intResult;

       // The per-case average for car expenses runs before the car expense outstanding step. Both
       // write through savePrepareData, each with its own PayFlag.
       intResult = generateCarClaimALAEOutAverage(prpLRConditionDto, arrComCode);
       // Writes PayFlag 11 car expense rows per policy, kind, currency and claim date. These are
       // built from paid charges on open claims and from fee amounts in the claim-loss table.
       intResult = generateCarClaimALAEOut(prpLRConditionDto, arrComCode); //分出费用赔款支出(汽车)
       if(intResult==0)
           return intResult;
       
       // The per-case average for car claim payments is computed here, before the non-car
       // outstanding claims step.
       intResult = generateCarClaimPaidOutAverage(prpLRConditionDto, arrComCode); //分出赔款件均支出(汽车)
       // Writes PayFlag 07 rows for non-car outstanding claims from FloRePay.
       // generateCarClaimNoPaidOut then adds the car rows under the same flag.
       intResult = generateClaimNoPaidOut(prpLRConditionDto, arrComCode); //分出未决赔款支出
       if(intResult==0)
           return intResult;

       // This is the last step, and its result is what generate returns unless an exception has
       // already propagated.
       intResult = generateCarClaimNoPaidOut(prpLRConditionDto, arrComCode); //分出未决赔款支出(汽车)
       if(intResult==0)
           return intResult;

        // Reached only when no generator threw, so the message marks a run in which every step
        // completed.
        System.out.println("preparesuccess========");
        return intResult;
    }

    /**
     * 将值中的单引号转义，用于拼入SQL字符串常量
     * @param value 条件值
     * @return 转义后的字符串
     */
    private static String escapeLiteral(Object value)
    {
        // Doubles single quotes so the value can sit inside a quoted SQL literal, for example a'b
        // becomes a''b. A null value stays null, and string concatenation then writes the word
        // null into the SQL.
        return value == null ? null : value.toString().replace("'", "''");
    }

    /**
     * 分出手续费支出
     * @param  prpLRConditionDto 条件对象
     * @param  arrComCode        下一级机构代码数组
     * @return intResult 处理结果标志：0-操作失败；1-操作成功
     */
    public int generateALAEOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception
    {
        // Changed only in the catch block, which then rethrows, so a normal return always yields
        // 1.
        int intResult = 1; //处理结果标志
        String strClassCode = ""; //险种大类
        String strRiskCode = ""; //险种代码
        String strCurrency = ""; //币别
        String strConditionKind = ""; //险别条件

        // ComCode, RiskCatagory, RiskCode and StatisWay are each compared with equals below, so
        // the DTO must return non-null values for them. An empty string disables the first three
        // filters.
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        // A StatisWay of 0 means no damage-date filter. Any other value, including an empty
        // string, adds a DamageDate range built from DamageStartDate and DamageEndDate.
        String paraStatisWay = prpLRConditionDto.getStatisWay();

        // Both sums are overwritten for each row rather than accumulated, and sumPayValueCNY is
        // assigned only for non-CNY rows.
        double sumPayValue = 0;
        double sumPayValueCNY = 0;
        PubTools pubTools = new PubTools();

        // BLCommon supplies the WHERE fragment for a risk category and maps ClassCode plus
        // KindCode to the category stored on each row.
        BLCommon blCommon = new BLCommon();

        // Each result row becomes one DTO here, and all of them go to savePrepareData in a single
        // call after the loop.
        Collection resultsColl = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        ResultSet rs = null;
   	    DbPool dbpool = new DbPool();
        try
        {

            // The placeholder " AND 1=1 " lets later filters be appended with a leading AND
            // whether or not an organisation filter was added.
            String strCondition = " AND 1=1 ";
            // The IN list holds the requested code first and then every lower code. arrComCode
            // must be non-null whenever this branch runs, otherwise the loop throws
            // NullPointerException.
            if (!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                // Example: ComCode 3100 with lower codes 3101 and 3102 builds AND A.ComCode IN
                // ('3100','3101','3102') once the closing parenthesis is added. An empty lower
                // array still leaves a valid one-element list.
                strCondition = " AND A.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }

            // The non-empty check guarantees that substring(0, 1) has a character to read.
            if (!paraRiskCatagory.equals(""))
            {
                // A risk category starting with D filters on the kind-level table (alias D), and
                // any other category filters on FloRePay. The kind filter is therefore only
                // applied in the ClassCode 05 half of the union.
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strCondition = strCondition + " AND A." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
                else
                    strConditionKind = strConditionKind + " AND D." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }

            //条件按照险种代码
            if (!paraRiskCode.equals(""))
            {
                // Both halves of the union receive this condition, because strCondition is
                // appended to each half.
                strCondition = strCondition + " AND A.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }

            //按照出险日期统计

            if (!paraStatisWay.equals("0"))
            {
                // The range places the DTO strings in the SQL as quoted literals, so their format
                // must suit the database comparison with A.DamageDate.
                strCondition = strCondition + " And A.DamageDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) +"' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) +"' ";
                
            }

            // The ceded amount is gross times the ceded share times the base rate, with a null
            // BaseRate taken as 100. Example: 1000 with ShareRate 30 and BaseRate 80 gives
            // 1000*0.70*0.80 = 560.
            String strSQL = "SELECT A.ClassCode,A.RiskCode,'' as KindCode,A.Currency,sum(A.SumFee*((100-C.ShareRate)/100)*(decode(C.BaseRate,null,100,C.BaseRate)/100)) as SumFee "
                            +" FROM FloRePay A,FcoRepolicy C "
						    +" WHERE A.RePolicyNo=C.RePolicyNo " 
						    +" AND A.EndCaseDate BETWEEN '"+escapeLiteral(prpLRConditionDto.getStartDate())+"' AND '"+escapeLiteral(prpLRConditionDto.getEndDate())+"'"
                            + strCondition
                            + " AND A.ClassCode<>'05'"
                            + " GROUP BY A.ClassCode,A.RiskCode,A.Currency"
                            +" union "
                            +" SELECT A.ClassCode,A.RiskCode,D.KindCode,A.Currency," 
                            +"sum(D.SumRealPay*((100-C.ShareRate)/100)*(decode(C.BaseRate,null,100,C.BaseRate)/100)) as SumFee "
                            +" FROM FloRePay A,FcoRepolicy C,PrpLcharge D,PrpLclaim E,PrpLcompensate F"
						    +" WHERE  A.RePolicyNo=C.RePolicyNo"
						    +" AND A.PolicyNo=E.PolicyNo AND E.ClaimNo=F.ClaimNo AND F.CompensateNo=D.CompensateNo"
						    +" AND A.EndCaseDate BETWEEN '"+escapeLiteral(prpLRConditionDto.getStartDate())+"' AND '"+escapeLiteral(prpLRConditionDto.getEndDate())+"'"
						    +" AND E.EndCaseDate BETWEEN '"+escapeLiteral(prpLRConditionDto.getStartDate())+"' AND '"+escapeLiteral(prpLRConditionDto.getEndDate())+"'"				                   
                            + strCondition
                            + strConditionKind
                            + " AND A.ClassCode='05'" 
                            + " GROUP BY A.ClassCode,A.RiskCode,D.KindCode,A.Currency";
            // The pool is closed before it is opened, so each query runs on a freshly opened
            // connection to the DDCCDATASOURCE data source.
            dbpool.close();
            // The data source name is read from SysConfig on every open.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // The query returns one row per ClassCode, RiskCode, KindCode and Currency group, and
            // the non-car half supplies the literal '' as KindCode.
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
            	strRiskCode = rs.getString("RiskCode");
            	strCurrency = rs.getString("Currency");
            	// SumFee is the alias shared by both halves of the union. It holds FloRePay.SumFee
            	// in the first half and PrpLcharge.SumRealPay in the second, both already scaled
            	// to the ceded share.
            	sumPayValue = rs.getDouble("SumFee");
            	
            	 prpLRPrepareDataDto = new PrpLRPrepareDataDto();
            	 // A non-CNY amount is converted at the rate for the period end date, and only
            	 // those rows record an exchange rate. A null currency here would throw before the
            	 // comparison.
            	 if(!strCurrency.equals("CNY")){
            		// Example: 100 in a foreign currency at a rate of 6.5 for EndDate gives 650 in
            		// SumPaidCNY, while SumPaid keeps 100.
            		sumPayValueCNY = sumPayValue*PubTools.getExchangeRate(strCurrency,"CNY",prpLRConditionDto.getEndDate());
                    prpLRPrepareDataDto.setSumPaidCNY(sumPayValueCNY);
                    // The same rate lookup is made a second time so that the rate itself can be
                    // stored on the row.
                    prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
                 }else{
                 	// CNY rows get a SumPaidCNY equal to SumPaid and have no exchange rate set.
                 	prpLRPrepareDataDto.setSumPaidCNY(sumPayValue);
                 }
            	 prpLRPrepareDataDto.setSumPaid(sumPayValue);
            	 // PayFlag 24 identifies ceded fee rows among the rows that savePrepareData
            	 // receives from all generators.
            	 prpLRPrepareDataDto.setPayFlag("24");
            	 // Rows carry the requested ComCode, not the row's own organisation, so all lower
            	 // organisations roll up under the requested code.
            	 prpLRPrepareDataDto.setComCode(paraComCode);
            	 prpLRPrepareDataDto.setClassCode(strClassCode);
            	 prpLRPrepareDataDto.setRiskCode(strRiskCode);
            	 prpLRPrepareDataDto.setCurrency(strCurrency);
            	 prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
            	 // The category uses the row's own ClassCode and KindCode. Non-car rows are
            	 // therefore classified with the '' kind, and car rows by their charge kind.
            	 prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                 // The accident and payment months and the start and end dates are copied from the
                 // condition, so every row of one run carries the same period.
                 prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                 prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                 prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                 prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));

                 resultsColl.add(prpLRPrepareDataDto);
            }
            // Nothing is saved when the query returns no rows.
            if(resultsColl.size() != 0){
            	// When the query returns no rows, the save call is skipped entirely.
            	blPrpLRPrepareData.savePrepareData(resultsColl);
            }
        }
        catch (Exception e)
        {
            // The 0 set here is never returned because the exception is rethrown immediately, so
            // callers see the exception instead.
            intResult = 0;
            throw e;
        } finally {
         // The finally block runs after both a normal save and a rethrow, and it releases the
         // result set before the connection.
         rs.close();
         dbpool.close();
        }
        return intResult;
    }

    /**
     * 分出赔款支出（非车险）
     * @param  prpLRConditionDto 条件对象
     * @param  arrComCode        下一级机构代码数组
     * @return intResult 处理结果标志：0-操作失败；1-操作成功
     */
    public int generatePaidOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception
    {
        int intResult = 1; //处理结果标志
        String strClassCode = ""; 
        String strRiskCode = ""; 
        String strCurrency = ""; //币别
        String strConditionKind = ""; //险别条件

        // Only the non-car FloRePay table is read here. The car counterpart is generateCarPaidOut,
        // which writes the same PayFlag.
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        String paraStatisWay = prpLRConditionDto.getStatisWay();

        double sumPayValue = 0;
        double sumPayValueCNY = 0;
        PubTools pubTools = new PubTools();

        BLCommon blCommon = new BLCommon();

        Collection resultsColl = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        ResultSet rs = null;
        DbPool dbpool = new DbPool();
        try
        {

            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                strCondition = " AND A.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                // arrComCode comes from generate, which fills it only when ComCode is neither
                // empty nor 2000000000, and that matches this guard.
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }

            if (!paraRiskCatagory.equals(""))
            {
                // For a D category, the filter goes into strConditionKind, which this SQL never
                // appends. A D category therefore does not narrow this query.
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strCondition = strCondition + " AND A." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
                else
                    strConditionKind = strConditionKind + " AND D." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }

            //条件按照险种代码
            if (!paraRiskCode.equals(""))
            {
                strCondition = strCondition + " AND A.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }

            //按照出险日期统计

            if (!paraStatisWay.equals("0"))
            {
                strCondition = strCondition + " And A.DamageDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) +"' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) +"' ";
                
            }

            // The ceded amount is SumPay times (100-ShareRate)/100 times the base rate, with a
            // null BaseRate counted as 100.
            String strSQL = "SELECT A.ClassCode,A.RiskCode,'' as KindCode,A.Currency,sum(A.SumPay*((100-C.ShareRate)/100)*(decode(C.BaseRate,null,100,C.BaseRate)/100)) as SumPay "
                            + " FROM FloRePay A,FcoRepolicy C WHERE "
                            + " A.RePolicyNo=C.RePolicyNo AND A.EndCaseDate BETWEEN '"+escapeLiteral(prpLRConditionDto.getStartDate())+"' AND '"+escapeLiteral(prpLRConditionDto.getEndDate())+"'"
                            + strCondition
                            + " AND A.ClassCode<>'05'"
                            + " GROUP BY A.ClassCode,A.RiskCode,A.Currency";

            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
            	strRiskCode = rs.getString("RiskCode");
            	strCurrency = rs.getString("Currency");
            	// Example: a SumPay of 2000 with ShareRate 40 and a null BaseRate arrives in this
            	// column as 2000*0.60*1.00 = 1200.
            	sumPayValue = rs.getDouble("SumPay");
            	
            	prpLRPrepareDataDto = new PrpLRPrepareDataDto();
            	// Non-CNY rows are multiplied by the EndDate rate, and that rate is also recorded
            	// on the DTO.
            	if(!strCurrency.equals("CNY")){
            		sumPayValueCNY = sumPayValue*PubTools.getExchangeRate(strCurrency,"CNY",prpLRConditionDto.getEndDate());
                    prpLRPrepareDataDto.setSumPaidCNY(sumPayValueCNY);
                    prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
                }else{
                	prpLRPrepareDataDto.setSumPaidCNY(sumPayValue);
                }
            	
            	prpLRPrepareDataDto.setSumPaid(sumPayValue);
            	// PayFlag 23 marks ceded claim payments, and generateCarPaidOut writes the car
            	// rows under the same flag.
            	prpLRPrepareDataDto.setPayFlag("23");
            	prpLRPrepareDataDto.setComCode(paraComCode);
            	prpLRPrepareDataDto.setClassCode(strClassCode);
            	prpLRPrepareDataDto.setRiskCode(strRiskCode);
            	prpLRPrepareDataDto.setCurrency(strCurrency);
            	// KindCode is the literal '' selected in the SQL, because FloRePay rows are
            	// grouped without a kind.
            	prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
            	prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
		        prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
		        prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
		        prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
		        prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));

                resultsColl.add(prpLRPrepareDataDto);
            }
            // When the query returns nothing, no save is made.
            if(resultsColl.size() != 0){
            	blPrpLRPrepareData.savePrepareData(resultsColl);
            }
        }
        catch (Exception e)
        {
            // The value is set to 0 and rethrown at once, so it never reaches the return.
            intResult = 0;
            throw e;
        } finally {
         rs.close();
         dbpool.close();
        }
        return intResult;
    }

    /**
     * Car ceded claim payments for ClassCode 05, also PayFlag 23. Losses, charges and person
     * losses are summed by kind and currency and combined with union all, so each source keeps its
     * own rows.
     */
    public int generateCarPaidOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception
    {
        int intResult = 1; //处理结果标志
        String strClassCode = ""; 
        String strRiskCode = ""; 
        String strCurrency = ""; //币别
        String strConditionKind = ""; //险别条件

        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        String paraStatisWay = prpLRConditionDto.getStatisWay();

        double sumPayValue = 0;
        double sumPayValueCNY = 0;
        PubTools pubTools = new PubTools();

        BLCommon blCommon = new BLCommon();

        Collection resultsColl = new ArrayList();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        ResultSet rs = null;
        DbPool dbpool = new DbPool();
        try
        {

            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                // The car queries alias the claim table as a, so the organisation list is matched
                // against the claim's ComCode in all three union parts.
                strCondition = " AND a.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }

            if (!paraRiskCatagory.equals(""))
            {
                // For a D category the kind filter is built on alias b but not appended to the
                // SQL. Other categories filter on the claim table a.
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strCondition = strCondition + " AND a." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
                else
                    strConditionKind = strConditionKind + " AND b." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }

            //条件按照险种代码
            if (!paraRiskCode.equals(""))
            {
                // The risk code filter tests the claim's RiskCode, while the selected and grouped
                // RiskCode comes from the loss-side table b.
                strCondition = strCondition + " AND a.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }

            //按照出险日期统计

            if (!paraStatisWay.equals("0"))
            {
                // Here the damage range tests the claim's DamageStartDate, not the FloRePay
                // DamageDate used by the non-car generators.
                strCondition = strCondition + " And a.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) +"' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) +"' ";
                
            }

            // The loss table takes its currency from currency4, while the charge and person-loss
            // tables use currency. All three are aliased to Currency so the union can be read
            // uniformly.
            String strSQL = "  SELECT a.ClassCode,b.RiskCode,b.KindCode,b.currency4 AS Currency,sum(b.sumrealpay*(d.BaseRate/100)*((100-d.ShareRate)/100)) AS premium,1 AS iniflag "+
                            "  FROM prplloss b,prplcompensate c,FcoRepolicy d,prplclaim a "+
                            "  WHERE b.CompensateNo=c.CompensateNo "+
                            "  AND a.claimno=c.claimno "+
                            "  AND a.PolicyNo=d.PolicyNo "+
                            "  AND a.EndCaseDate BETWEEN '"+escapeLiteral(prpLRConditionDto.getStartDate())+"' AND '"+escapeLiteral(prpLRConditionDto.getEndDate())+"'"+
                            strCondition + " AND a.ClassCode='05'"+
                            " Group by a.ClassCode,b.riskcode,b.KindCode,b.currency4";
            // Charge rows are joined the same way as losses: through the compensation number to
            // the claim, and through the claim's PolicyNo to FcoRepolicy. A policy with several
            // FcoRepolicy rows therefore contributes one scaled amount per reinsurance row.
            String strSQL01 = "  SELECT a.ClassCode,b.riskcode,b.KindCode,b.currency AS currency,sum(b.sumrealpay*(d.BaseRate/100)*((100-d.ShareRate)/100)) AS premium,1 AS iniflag "+
			                "  FROM prplcharge b,prplcompensate c,FcoRepolicy d,prplclaim a "+
			                "  WHERE b.CompensateNo=c.CompensateNo "+
			                "  AND a.claimno=c.claimno "+
			                "  AND a.PolicyNo=d.PolicyNo "+
			                "  AND a.EndCaseDate BETWEEN '"+escapeLiteral(prpLRConditionDto.getStartDate())+"' AND '"+escapeLiteral(prpLRConditionDto.getEndDate())+"'" +
			                strCondition + " AND a.ClassCode='05'"+
			                " Group by a.ClassCode,b.riskcode,b.KindCode,b.currency";
            // Person-loss rows use the same joins and filters, and all three parts list their
            // columns in the same order so the union lines up. These car queries use d.BaseRate
            // with no default, so a null BaseRate yields a null product, which SUM leaves out.
            String strSQL02 = "  SELECT a.ClassCode,b.RiskCode,b.KindCode,b.currency AS Currency,sum(b.sumrealpay*(d.BaseRate/100)*((100-d.ShareRate)/100)) AS premium,1 AS iniflag "+
			                "  FROM prplpersonloss b,prplcompensate c,FcoRepolicy d,prplclaim a "+
			                "  WHERE b.CompensateNo=c.CompensateNo "+
			                "  AND a.claimno=c.claimno "+
			                "  AND a.PolicyNo=d.PolicyNo "+
			                "  AND a.EndCaseDate BETWEEN '"+escapeLiteral(prpLRConditionDto.getStartDate())+"' AND '"+escapeLiteral(prpLRConditionDto.getEndDate())+"'"+
			                strCondition + " AND a.ClassCode='05'"+
			                " Group by a.ClassCode,b.riskcode,b.KindCode,b.currency";
            
            // union all keeps rows that are identical across sources, so a kind appearing in
            // several tables yields several saved rows.
            strSQL = strSQL + " union all " +strSQL01+ " union all " +strSQL02; 

            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
		        strRiskCode = rs.getString("RiskCode");
		        strCurrency = rs.getString("Currency");
		        // The sum column is named premium in all three queries, and here it is read as the
		        // paid amount.
		        sumPayValue = rs.getDouble("premium");
                
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                // The currency test reads the union's Currency alias, which the loss part fills
                // from currency4 and the other two parts fill from currency.
                if(!strCurrency.equals("CNY")){
            		sumPayValueCNY = sumPayValue*PubTools.getExchangeRate(strCurrency,"CNY",prpLRConditionDto.getEndDate());
                    prpLRPrepareDataDto.setSumPaidCNY(sumPayValueCNY);
                    prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
                 }else{
                 	prpLRPrepareDataDto.setSumPaidCNY(sumPayValue);
                 }
                prpLRPrepareDataDto.setSumPaid(sumPayValue);
            	prpLRPrepareDataDto.setPayFlag("23");
            	prpLRPrepareDataDto.setComCode(paraComCode);
            	prpLRPrepareDataDto.setClassCode(strClassCode);
            	prpLRPrepareDataDto.setRiskCode(strRiskCode);
            	prpLRPrepareDataDto.setCurrency(strCurrency);
            	// KindCode comes from the loss, charge or person-loss row, so car rows are
            	// classified by their actual kind.
            	prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
            	prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
		        prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
		        prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
		        prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
		        prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));

                // Rows stay separate even when their key columns repeat across union parts,
                // because this method does no merging.
                resultsColl.add(prpLRPrepareDataDto);
            }
            if(resultsColl.size() != 0){
            	blPrpLRPrepareData.savePrepareData(resultsColl);
            }
        }
        catch (Exception e)
        {
            intResult = 0;
            // The stack trace is printed to standard error before the exception is rethrown to
            // generate.
            e.printStackTrace();
            throw e;
        } finally {
         rs.close();
         dbpool.close();
        }
        return intResult;
    }

    /**
     * 分出未决赔款支出（非车险）
     * @param prpLRConditionDto 条件对象
     * @param arrComCode 下一级机构数组
     * @return 处理结果标志：0-操作失败；1-操作成功
     * @throws Exception
     */
    public int generateClaimNoPaidOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception
    {
        int intResult = 1; //处理结果标志

        String strClassCode = ""; //险种大类
        String strRiskCode = ""; //险种代码
        String strCurrency = ""; //币别
        String strSQL = ""; //SQL语句

        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        String paraStatisWay = prpLRConditionDto.getStatisWay();
        double sumNoPaid = 0; //未决赔款
        double sumNoPaidCNY = 0; //未决赔款
        PubTools pubTools = new PubTools();
        BLCommon blCommon = new BLCommon();

        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        Collection resultCollection = new ArrayList();
        ResultSet rs = null;
        DbPool dbpool = new DbPool();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        try
        {

            //按照机构条件
            String strCondition = " AND 1=1 ";
            // As in the paid and fee generators, the organisation list filters FloRePay's own
            // ComCode.
            if (!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                strCondition = " AND A.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }

            //按照险种类别

            if (!paraRiskCatagory.equals(""))
            {
                // Only non-D categories filter here. A D category is ignored because this query
                // has no kind-level table.
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strCondition = strCondition + " AND A." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }


            //按照险种代码
            if(!paraRiskCode.equals(""))
            {
                strCondition = strCondition + " AND A.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }

            //按出险日期统计

            if (!paraStatisWay.equals("0"))
            {
                // Outstanding amounts are limited by damage date only when StatisWay is not 0.
                // Otherwise no damage-date limit applies.
                strCondition = strCondition + " And A.DamageDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) +"' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) +"' ";
                
            }

            // A row counts as outstanding when its EndCaseDate is after EndDate or empty and the
            // fourth character of Flag compares greater than '0'. BaseRate has no null default
            // here, so a row with a null rate adds nothing to the sum.
            strSQL = "SELECT A.ClassCode,A.RiskCode,A.Currency,sum(A.OutStanding*(c.BaseRate/100)*((100-c.ShareRate)/100)) as OutStanding "
                    + " FROM FloRePay A,FcoRepolicy C "
                    + " WHERE "
                    + " A.RePolicyNo=C.RePolicyNo "
                    + " And (A.EndCaseDate >'"+ escapeLiteral(prpLRConditionDto.getEndDate()) +"' OR A.EndCaseDate IS NULL)"
                    + strCondition
                    + " AND A.ClassCode !='05'"
                    + " AND substr(A.Flag,4,1)>'0'"
                    + " GROUP BY A.ClassCode,A.RiskCode,A.Currency";

            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
            	strRiskCode = rs.getString("RiskCode");
            	strCurrency = rs.getString("Currency");
            	// Example: an OutStanding of 5000 with BaseRate 100 and ShareRate 20 arrives as
            	// 5000*1.00*0.80 = 4000.
            	sumNoPaid = rs.getDouble("OutStanding");
            	
            	prpLRPrepareDataDto = new PrpLRPrepareDataDto();
            	// Non-CNY rows get a converted SumPaidCNY, but unlike the paid generators they
            	// have no exchange rate stored on the DTO.
            	if(!strCurrency.equals("CNY")){
            		sumNoPaidCNY = sumNoPaid*PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
            	    prpLRPrepareDataDto.setSumPaidCNY(sumNoPaidCNY);
                }else{
                	prpLRPrepareDataDto.setSumPaidCNY(sumNoPaid);
                }
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // PayFlag 07 marks ceded outstanding claims, and generateCarClaimNoPaidOut uses
                // the same flag for car rows.
                prpLRPrepareDataDto.setPayFlag("07");
                prpLRPrepareDataDto.setComCode(paraComCode);
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                // The category is derived from the class alone, using an empty kind code, since
                // rows here have no kind.
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), ""));
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));

                resultCollection.add(prpLRPrepareDataDto);
            }
            if(resultCollection.size() != 0){
            	blPrpLRPrepareData.savePrepareData(resultCollection);  
            }
        }
        catch (Exception e)
        {
            intResult = 0;
            throw e;
        } finally {
        	rs.close();
        	dbpool.close();
           }
        return intResult;
    }

    /**
     * 分出赔款件均支出（车险），按近一年已决赔款除以赔付件数
     * @param prpLRConditionDto 条件对象
     * @param arrComCode 下一级机构数组
     * @return 处理结果标志：0-操作失败；1-操作成功
     * @throws Exception
     */
    public int generateCarClaimPaidOutAverage(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception
    {
        // Returns 1 after the final save, which runs even for an empty collection. Failures set 0
        // and rethrow.
        int intResult = 1; //处理结果标志
        String strClassCode = ""; //险种大类
        String strRiskCode = ""; //险种代码
        String strCurrency = ""; //币别
        // strPK is rebuilt for each row of all three steps from the same five parts. Step 2 and
        // step 3 rows therefore find step 1 entries only when ClassCode, RiskCode, Currency and
        // KindCode match exactly.
        String strPK = "";
        String strSQL = "";
        // strConditionRisk is reassigned before each step because the kind column sits on alias b
        // in step 1 and on alias c in steps 2 and 3.
        String strConditionRisk = "";

        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraStatisWay = prpLRConditionDto.getStatisWay();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        double sumNoPaid = 0; //未决赔款
        double sumNoPaidCNY = 0; //未决赔款
        DbPool dbpool = new DbPool();
        ResultSet rs = null;
        PubTools pubTools = new PubTools();
        // tmpHash maps each key to its latest DTO. After step 1 that DTO holds the yearly total,
        // and step 2 replaces it with the per-case average wherever a count exists.
        HashMap tmpHash = new HashMap();
        // Only entries matched by the outstanding-count query in step 3 are moved into resultsColl
        // for saving.
        Collection resultsColl = new ArrayList();
        ArrayList tmpArr = new ArrayList();

        BLCommon blCommon = new BLCommon();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        // The one-year start date keeps everything after the first four characters and lowers the
        // four-digit year by one. EndDate must therefore start with a numeric year, otherwise
        // parseInt throws before the try block.
        String strEndDatePre = String.valueOf(Integer.parseInt(prpLRConditionDto.getEndDate().substring(0, 4))-1) + prpLRConditionDto.getEndDate().substring(4);
        try
        {
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                strCondition = " AND a.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            // This method also filters on the requested ClassCode. Combined with the fixed
            // ClassCode 05 condition, any other requested class returns no rows.
            if (!paraClassCode.equals(""))
            {
                strCondition = strCondition + " AND a.ClassCode='" + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals(""))
            {
                strCondition = strCondition + " AND a.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }
            //险种类别
            strCondition = strCondition + " AND a.ClassCode ='05'";
            if (!paraRiskCatagory.equals(""))
            {
                // A non-D category cannot match a car kind, so " AND 1=0" makes every query in
                // this method return no rows.
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strConditionRisk = " AND 1=0";
                else
                	strConditionRisk = " AND b." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }

            //1-已决赔款支出
            strSQL = "  SELECT a.ClassCode,b.RiskCode,b.KindCode,b.currency4 AS Currency,sum(b.sumrealpay*(d.BaseRate/100)*((100-d.ShareRate)/100)) AS premium,1 AS iniflag "+
                     "  FROM prplloss b,prplcompensate c,FcoRepolicy d,prplclaim a "+
                     "  WHERE b.CompensateNo=c.CompensateNo "+
                     "  AND a.claimno=c.claimno "+
                     "  AND a.PolicyNo=d.PolicyNo "+
                     "  AND a.EndCaseDate BETWEEN to_date('"+ escapeLiteral(strEndDatePre) + "','YYYY-MM-DD') AND to_date('" + escapeLiteral(prpLRConditionDto.getEndDate()) + "','YYYY-MM-DD') " +
                     strCondition + strConditionRisk +
                     " Group by a.ClassCode,b.riskcode,b.KindCode,b.currency4";
            String strSQL01 = "  SELECT a.ClassCode,b.riskcode,b.KindCode,b.currency AS currency,sum(b.sumrealpay*(d.BaseRate/100)*((100-d.ShareRate)/100)) AS premium,1 AS iniflag "+
		                      "  FROM prplcharge b,prplcompensate c,FcoRepolicy d,prplclaim a "+
		                      "  WHERE b.CompensateNo=c.CompensateNo "+
		                      "  AND a.claimno=c.claimno "+
		                      "  AND a.PolicyNo=d.PolicyNo "+
		                      "  AND a.EndCaseDate BETWEEN to_date('"+ escapeLiteral(strEndDatePre) + "','YYYY-MM-DD') AND to_date('" + escapeLiteral(prpLRConditionDto.getEndDate()) + "','YYYY-MM-DD') " +
		                      strCondition + strConditionRisk +
		                      " Group by a.ClassCode,b.riskcode,b.KindCode,b.currency";
            String strSQL02 = "  SELECT a.ClassCode,b.RiskCode,b.KindCode,b.currency AS Currency,sum(b.sumrealpay*(d.BaseRate/100)*((100-d.ShareRate)/100)) AS premium,1 AS iniflag "+
				              "  FROM prplpersonloss b,prplcompensate c,FcoRepolicy d,prplclaim a "+
				              "  WHERE b.CompensateNo=c.CompensateNo "+
				              "  AND a.claimno=c.claimno "+
				              "  AND a.PolicyNo=d.PolicyNo "+
				              "  AND a.EndCaseDate BETWEEN to_date('"+ escapeLiteral(strEndDatePre) + "','YYYY-MM-DD') AND to_date('" + escapeLiteral(prpLRConditionDto.getEndDate()) + "','YYYY-MM-DD') " +
				              strCondition + strConditionRisk +
				              " Group by a.ClassCode,b.riskcode,b.KindCode,b.currency";

            // Each part bounds the closing dates with to_date in YYYY-MM-DD format, so EndDate and
            // the derived one-year start must follow that format.
            strSQL = strSQL + " union all " + strSQL01 + " union all " + strSQL02;
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
		        strRiskCode = rs.getString("RiskCode");
		        strCurrency = rs.getString("Currency");
		        // premium holds the ceded paid amount of the group from whichever union part
		        // produced the row.
		        sumNoPaid = rs.getDouble("premium");
                // The key is ComCode, class, risk, currency and kind joined by commas. The same
                // key coming from several union parts is merged below.
                strPK = paraComCode + "," + strClassCode + "," + strRiskCode + "," +
        		        strCurrency + "," + rs.getString("KindCode");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                tmpArr.add(strPK);

                // On a repeated key, a new DTO holds the running total plus this row. Example: 300
                // from losses and 100 from charges for one key give 400.
                if (!tmpHash.containsKey(strPK))
                {
                	// On the first occurrence of a key, the row's amount becomes the running total
                	// in both currencies.
                	if(!strCurrency.equals("CNY")){
                		sumNoPaidCNY = sumNoPaid*PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
        			    prpLRPrepareDataDto.setSumPaidCNY(sumNoPaidCNY);
        			    prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
                    }else{
                    	prpLRPrepareDataDto.setSumPaidCNY(sumNoPaid);
                    }
                    prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                }
                else
                {
                	if(!strCurrency.equals("CNY")){
                		sumNoPaidCNY = sumNoPaid*PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
        			    // Only this row's amount is converted, and the earlier total, already in
        			    // CNY, is added unchanged. Example: an earlier 650 plus this row's 100 at
        			    // a rate of 6.5 gives 1300.
        			    prpLRPrepareDataDto.setSumPaidCNY(sumNoPaidCNY + ((PrpLRPrepareDataDto) tmpHash.get(strPK)).getSumPaidCNY());
        			    prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
                    }else{
                    	prpLRPrepareDataDto.setSumPaidCNY(sumNoPaid + ((PrpLRPrepareDataDto) tmpHash.get(strPK)).getSumPaidCNY());
                    }
                    prpLRPrepareDataDto.setSumPaid(sumNoPaid + ((PrpLRPrepareDataDto) tmpHash.get(strPK)).getSumPaid());
                }
                // PayFlag 30 marks the per-case average of car claim payments.
                prpLRPrepareDataDto.setPayFlag("30");
                prpLRPrepareDataDto.setComCode(paraComCode);
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode, rs.getString("KindCode")));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));

                // Putting the new DTO replaces the previous one for the key, so the map holds one
                // running total per key.
                tmpHash.put(strPK, prpLRPrepareDataDto);
            }

            //2-年赔付件数
            if (!paraRiskCatagory.equals(""))
            {
                // The kind filter now points at alias c, the claim-loss table of the count query,
                // and a non-D category again forces no rows.
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strConditionRisk = " AND 1=0";
                else
                	strConditionRisk = " AND c." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }
            // Counts distinct claims closed in the same one-year window, using quoted literals
            // rather than to_date. Groups are formed by the claim's ClassCode and RiskCode and the
            // claim-loss KindCode and Currency.
            strSQL = " select a.ClassCode,a.RiskCode,c.KindCode,c.Currency,count(distinct a.ClaimNo) as count from PrpLclaim a,PrplClaimLoss c where " +
                     " a.ClaimNo=c.ClaimNo " +
                     " AND a.EndcaseDate BETWEEN '" + escapeLiteral(strEndDatePre) + "' AND '" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' " +
                     strCondition + strConditionRisk +
                     " AND a.ClassCode ='05'" +
                     "group BY a.ClassCode,a.RiskCode,c.KindCode,c.Currency";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
		        strRiskCode = rs.getString("RiskCode");
		        strCurrency = rs.getString("Currency");

		        // This key uses the claim's RiskCode and the claim-loss Currency and KindCode,
		        // whereas step 1 used the RiskCode and Currency of the loss-side tables.
		        strPK = paraComCode + "," + strClassCode + "," + strRiskCode + "," + strCurrency + "," + rs.getString("KindCode");
                if (tmpHash.containsKey(strPK))
                {
                	// A fresh DTO is built rather than editing the stored one. It does not copy
                	// ExchangeRate, so averaged entries carry no rate.
                	prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                    PrpLRPrepareDataDto tempPrpLRPrepareDataDto = (PrpLRPrepareDataDto) tmpHash.get(strPK);
                    // A zero count stores 0 instead of dividing. Example: a total of 400 over 4
                    // closed claims stores 100 per case.
                    if (rs.getInt("count")!=0)
                    {
                       // The average replaces the running total under the same key, so this step
                       // must run after all summing is done.
                       prpLRPrepareDataDto.setSumPaid(tempPrpLRPrepareDataDto.getSumPaid() / rs.getInt("count"));
                       // Example: a SumPaidCNY of 720 over 4 claims gives 180, stored next to the
                       // SumPaid average.
                       prpLRPrepareDataDto.setSumPaidCNY(tempPrpLRPrepareDataDto.getSumPaidCNY() / rs.getInt("count"));
                    }
                    else
                    {
                        prpLRPrepareDataDto.setSumPaid(0);
                        prpLRPrepareDataDto.setSumPaidCNY(0);
                    }
                    prpLRPrepareDataDto.setPayFlag("30");
                    prpLRPrepareDataDto.setComCode(paraComCode);
                    prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode, rs.getString("KindCode")));
                    prpLRPrepareDataDto.setClassCode(strClassCode);
                    prpLRPrepareDataDto.setRiskCode(strRiskCode);
                    prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                    prpLRPrepareDataDto.setCurrency(strCurrency);
                    prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                    prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                    prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                    prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));

                    // Keys without a closed-claim count keep the plain yearly total, which may
                    // still be saved by step 3.
                    tmpHash.put(strPK, prpLRPrepareDataDto);
                }
            }

            //3-未决件数
            String strConditionDamanage = "";
            // The damage-date filter only narrows the outstanding count, not the yearly paid sums
            // or the closed-claim counts.
            if (!paraStatisWay.equals("0"))
            {
                // The damage range tests the claim's DamageStartDate and applies to this step
                // only.
                strConditionDamanage = " And a.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) +"' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) +"' ";
               
            }
            if (!paraRiskCatagory.equals(""))
            {
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strConditionRisk = " AND 1=0";
                else
                	strConditionRisk = " AND c." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }
            // A claim counts as outstanding when it has no EndCaseDate or one after EndDate and
            // its ClaimDate is strictly before EndDate. Distinct claims are counted per class,
            // risk, kind and currency.
            strSQL = "select a.ClassCode,a.RiskCode,c.KindCode,c.Currency as Currency, count(distinct a.ClaimNo) as count from PrpLclaim a,PrpLclaimLoss c where " +
                     " a.ClaimNo=c.ClaimNo " +
                     " AND (a.EndcaseDate is null OR a.EndCaseDate > '"+ escapeLiteral(prpLRConditionDto.getEndDate()) +"')"+
                     " AND a.ClaimDate < '"+ escapeLiteral(prpLRConditionDto.getEndDate()) +"'"+
                     strConditionDamanage +
                     strCondition + strConditionRisk +
                     " AND a.ClassCode='05'" +
                     " group by a.ClassCode,a.RiskCode,c.KindCode,c.Currency";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
		        strRiskCode = rs.getString("RiskCode");
		        strCurrency = rs.getString("Currency");
		        
		        strPK = paraComCode + "," + strClassCode + "," + strRiskCode + "," + strCurrency + "," + rs.getString("KindCode");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                // Only keys with both paid data and outstanding claims are saved, and SumTimes
                // carries the outstanding count. Keys with paid data but no outstanding claim are
                // dropped.
                if (tmpHash.containsKey(strPK))
                {
                    // The stored DTO is changed in place, so the entry in tmpHash and the one
                    // added to resultsColl are the same object.
                    prpLRPrepareDataDto = (PrpLRPrepareDataDto) tmpHash.get(strPK);
                    prpLRPrepareDataDto.setSumTimes(rs.getInt("count"));
                    // The count query groups by exactly the four columns that vary in the key,
                    // while paraComCode stays fixed. Each group therefore maps to its own key
                    // values.
                    resultsColl.add(prpLRPrepareDataDto);
                }
            }
            // savePrepareData is called even when the collection is empty.
            blPrpLRPrepareData.savePrepareData(resultsColl);
        }
        catch (Exception e)
        {
            intResult = 0;
            e.printStackTrace();
            throw e;
        } finally
        {
            // Only the pool is closed here. Each result set is dropped when the next query
            // replaces it.
            dbpool.close();
        }
        return intResult;
    }

    /**
     * 分出未决赔款支出（车险）
     * @param prpLRConditionDto 条件对象
     * @param arrComCode 下一级机构数组
     * @return 处理结果标志：0-操作失败；1-操作成功
     * @throws Exception
     */
    public int generateCarClaimNoPaidOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception
    {
        // Returns 1 after saving every entry of resultsHash. On failure it sets 0 and rethrows.
        int intResult = 1; //处理结果标志
        String strPK = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strKindCode = "";
        // The damage-date and class filters apply only to the estimate query in step 2. The paid
        // query in step 1 uses just organisation and risk code.
        String strConditionDamanage = "";
        String strConditionClass = "";
        String strConditionAverage = " 1=1";

        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        String paraStatisWay = prpLRConditionDto.getStatisWay();
        double sumNoPaid = 0; //未决赔款
        double sumNoPaidCNY = 0; //未决赔款
        PubTools pubTools = new PubTools();
        HashMap tmpHash = new HashMap();
        // resultsHash maps a policy-level key to its DTO. Step 1 fills it with paid amounts, and
        // step 2 replaces the matching entries with estimates.
        HashMap resultsHash = new HashMap();
        ArrayList tmpArr = new ArrayList();
        BLCommon blCommon = new BLCommon();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        ResultSet rs = null;
        Collection resultCollection = new ArrayList();
        DbPool dbpool = new DbPool();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        String strEndDatePre = String.valueOf(Integer.parseInt(prpLRConditionDto.getEndDate().substring(0, 4))-1) + prpLRConditionDto.getEndDate().substring(4);

        try
        {
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                // In this method alias a is prpCmain, so the organisation list and the risk code
                // filter match the policy's ComCode and RiskCode rather than the claim's.
                strCondition = " AND a.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            //险种代码
            if (!paraRiskCode.equals(""))
            {
                strCondition = strCondition + " AND a.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }

            //按出险日期统计
            if (!paraStatisWay.equals("0"))
            {
                // The damage range is placed on the claim b and is used only in step 2.
                strConditionDamanage = " And b.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) +"' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) +"' ";
                
            }

            //按险种类别
            if (!paraRiskCatagory.equals(""))
            {
                // A non-D category filters on the claim table b, and a D category filters on the
                // claim-loss kinds in e.
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strConditionClass = " AND b." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
                else
                    strConditionClass = " AND e." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }

            //1-已决赔款
            strSQL = "select b.PolicyNo,b.ClassCode,b.RiskCode,e.KindCode,b.ClaimDate,e.Currency," +
                     "sum(e.SumRealPay*(d.BaseRate/100)*((100-d.ShareRate)/100)) as SumClaim " +
                     "from prpCmain a,PrpLclaim b,prplcompensate c,FcoRePolicy d,PrpLpersonloss e " +
                     "where a.PolicyNo=b.PolicyNO And a.policyNO=d.PolicyNo and b.ClaimNo=c.ClaimNo " +
                     " AND c.compensateno=e.compensateno AND e.SumRealPay!=0 And b.ClaimDate <='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                     " And c.UnderWriteFlag ='9'" +
                     " And (b.EndCaseDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR b.EndCaseDate IS NULL)" +
                     strCondition + 
                     " And (b.CancelDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR b.CancelDate IS NULL)" +
                     " AND b.ClassCode='05'" +
                     " group by b.PolicyNo,b.ClassCode,b.RiskCode,e.KindCode,b.ClaimDate,e.Currency " +
                     " union all "+
                     "select b.PolicyNo,b.ClassCode,b.RiskCode,e.KindCode,b.ClaimDate,e.Currency," +
                     "sum(e.SumRealPay*(d.BaseRate/100)*((100-d.ShareRate)/100)) as SumClaim " +
                     "from prpCmain a,PrpLclaim b,prplcompensate c,FcoRePolicy d,PrpLloss e " +
                     "where a.PolicyNo=b.PolicyNO And a.policyNO=d.PolicyNo and b.ClaimNo=c.ClaimNo " +
                     " AND c.compensateno=e.compensateno AND e.SumRealPay!=0 And b.ClaimDate <='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                     " And c.UnderWriteFlag ='9'" +
                     " And (b.EndCaseDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR b.EndCaseDate IS NULL)" +
                     strCondition + 
                     " And (b.CancelDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR b.CancelDate IS NULL)" +
                     " AND b.ClassCode='05'" +
                     " group by b.PolicyNo,b.ClassCode,b.RiskCode,e.KindCode,b.ClaimDate,e.Currency " +
                     " union "+
                     "select b.PolicyNo,b.ClassCode,b.RiskCode,e.KindCode,b.ClaimDate,e.Currency," +
                     "sum(e.SumRealPay*(d.BaseRate/100)*((100-d.ShareRate)/100)) as SumClaim " +
                     "from prpCmain a,PrpLclaim b,prplcompensate c,FcoRePolicy d,PrpLcharge e " +
                     "where a.PolicyNo=b.PolicyNO And a.policyNO=d.PolicyNo and b.ClaimNo=c.ClaimNo " +
                     " AND c.compensateno=e.compensateno AND e.SumRealPay!=0 And b.ClaimDate <='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                     " And c.UnderWriteFlag ='9'" +
                     " And (b.EndCaseDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR b.EndCaseDate IS NULL)" +
                     strCondition + 
                     " And (b.CancelDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR b.CancelDate IS NULL)" +
                     " AND b.ClassCode='05'" +
                     " group by b.PolicyNo,b.ClassCode,b.RiskCode,e.KindCode,b.ClaimDate,e.Currency ";

            // The pool is opened without a prior close here, unlike the later queries.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // Step 1 selects person-loss, loss and charge compensation amounts on claims that meet
            // five conditions: reported by EndDate, not closed by then, not cancelled by then,
            // UnderWriteFlag 9 and a non-zero SumRealPay. The first two parts are joined with
            // union all, and the charge part with union, which removes duplicate rows across the
            // whole combined result.
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
		        strRiskCode = rs.getString("RiskCode");
		        strCurrency = rs.getString("Currency");
		        sumNoPaid = rs.getDouble("SumClaim");
		        // Kind and currency come from the loss-side table e of whichever union part
		        // produced the row.
		        strKindCode = rs.getString("KindCode");
		        
                // The key is policy, ComCode, risk, currency, kind and claim date. A null
                // ClaimDate throws NullPointerException at toString.
                strPK = rs.getString("PolicyNo") + "," + paraComCode + "," + strRiskCode + "," + strCurrency + "," + strKindCode + "," + rs.getDate("ClaimDate").toString();
		        
		        prpLRPrepareDataDto = new PrpLRPrepareDataDto();

		                if(!strCurrency.equals("CNY")){
		                	sumNoPaidCNY = sumNoPaid * PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
		                    prpLRPrepareDataDto.setSumPaidCNY(sumNoPaidCNY);
		                    prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
		                }else{
		                	prpLRPrepareDataDto.setSumPaidCNY(sumNoPaid);
		                }
		                prpLRPrepareDataDto.setSumPaid(sumNoPaid);

		                // PayFlag 07 matches the non-car outstanding rows, so car and non-car
		                // outstanding claims share one flag.
		                prpLRPrepareDataDto.setPayFlag("07");
		                prpLRPrepareDataDto.setComCode(paraComCode);
		                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode, rs.getString("KindCode")));
		                prpLRPrepareDataDto.setClassCode(strClassCode);
		                prpLRPrepareDataDto.setRiskCode(strRiskCode);
		                prpLRPrepareDataDto.setKindCode(strKindCode);
		                prpLRPrepareDataDto.setCurrency(strCurrency);
		                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
		                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
		                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
		                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
		                // A later row with the same key replaces the earlier one instead of adding
		                // to it.
		                resultsHash.put(strPK, prpLRPrepareDataDto);
            }

            //2-立案估损，只覆盖已有的记录
            strSQL = "select b.PolicyNo,b.ClassCode,e.RiskCode,b.ClaimDate,e.KindCode as KindCode,e.Currency as Currency,sum(e.SumClaim*(d.BaseRate/100)*((100-d.ShareRate)/100)) as SumClaim " +
                     "from prpCmain a ,prpLclaim b,FcoRePolicy d,prpLclaimLoss e " +
                     "where a.PolicyNo=b.PolicyNO And a.policyNO=d.PolicyNo and e.ClaimNo=b.ClaimNo " +
                     " And b.ClaimDate <='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                     " And (b.EndCaseDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR b.EndCaseDate IS NULL)" +
                     strCondition +
                     strConditionDamanage +
                     strConditionClass +
                     " And (b.CancelDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR b.CancelDate IS NULL)" +
                     " AND b.ClassCode='05'" +
                     " AND e.LossFeeType NOT In('5','6','7') AND length(e.LossFeeType)=1"+
                     " group by b.PolicyNo,b.ClassCode,e.RiskCode,b.ClaimDate,e.KindCode,e.Currency ";

            // Step 2 sums ceded SumClaim estimates from prpLclaimLoss on open, uncancelled class
            // 05 claims reported by EndDate. It keeps only one-character LossFeeType values other
            // than 5, 6 and 7, and the damage and category filters apply only here.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
		        strRiskCode = rs.getString("RiskCode");
		        strCurrency = rs.getString("Currency");
		        sumNoPaid = rs.getDouble("SumClaim");
		        strKindCode = rs.getString("KindCode");

                // Step 2 keys use the claim-loss RiskCode, Currency and KindCode, so they match a
                // step 1 key only when these equal the loss-side values used there.
                strPK = rs.getString("PolicyNo") + "," + paraComCode + "," + strRiskCode + "," + strCurrency + "," + strKindCode + "," + rs.getDate("ClaimDate").toString();
                
                // resultsHash is never null here. The containsKey check is what limits the
                // overwrite to existing keys.
                if (resultsHash != null && resultsHash.containsKey(strPK))
                {
                	// A new DTO replaces the paid entry rather than adding to it.
                	prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                	 if(!strCurrency.equals("CNY")){
                		sumNoPaidCNY = sumNoPaid * PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
                        prpLRPrepareDataDto.setSumPaidCNY(sumNoPaidCNY);
                        prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
                     }else {
                    	 prpLRPrepareDataDto.setSumPaidCNY(sumNoPaid);
                     }
                	 prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                	 prpLRPrepareDataDto.setPayFlag("07");
                	 prpLRPrepareDataDto.setComCode(paraComCode);
                	 prpLRPrepareDataDto.setClassCode(strClassCode);
                	 prpLRPrepareDataDto.setRiskCode(strRiskCode);
                	 prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                	 prpLRPrepareDataDto.setCurrency(strCurrency);
                	 prpLRPrepareDataDto.setKindCode(strKindCode);
                	 prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                 	 prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                 	 prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                 	 prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                  
                      // Example: a key with 300 paid in step 1 and a 500 estimate here is saved as
                      // 500, while a key that has only an estimate is never saved.
                      resultsHash.put(strPK, prpLRPrepareDataDto);
                }
            }
            // Every collected value is saved, including paid-only entries that received no
            // estimate.
            blPrpLRPrepareData.savePrepareData(resultsHash.values());

        }
        catch (Exception e)
        {
            intResult = 0;
            e.printStackTrace();
            throw e;
        } finally
        {
        	rs.close();
        	dbpool.close();
        }
        return intResult;
    }
  
    /**
     * 分出未决赔款费用支出（非车险）
     * @param prpLRConditionDto 条件对象
     * @param arrComCode 下一级机构数组
     * @return 处理结果标志：0-操作失败；1-操作成功
     * @throws Exception
     */
    public int generateClaimALAEOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception
    {
        int intResult = 1; //处理结果标志

        String strClassCode = ""; //险种大类
        String strRiskCode = ""; //险种代码
        String strCurrency = ""; //币别
        String strSQL = ""; //SQL语句
        String strKindCode = "";

        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        String paraStatisWay = prpLRConditionDto.getStatisWay();
        double sumNoPaid = 0; //未决赔款
        double sumNoPaidCNY = 0; //未决赔款
        PubTools pubTools = new PubTools();
        BLCommon blCommon = new BLCommon();

        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        Collection resultCollection = new ArrayList();
        ResultSet rs = null;
        DbPool dbpool = new DbPool();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        try
        {

            //按照机构条件
            String strCondition = " AND 1=1";
            if (!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                strCondition = " AND A.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }

            //按照险种类别

            if (!paraRiskCatagory.equals(""))
            {
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strCondition = strCondition + " AND A." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }


            //按照险种代码
            if(!paraRiskCode.equals(""))
            {
                strCondition = strCondition + " AND A.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }

            //按出险日期统计

            if (!paraStatisWay.equals("0"))
            {
                strCondition = strCondition + " And A.DamageDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) +"' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) +"' ";
                
            }

       // Outstanding fees are FloRePay SumFee amounts for non-car classes on records not closed by
       // EndDate whose Flag has a fourth character above '0'. They are scaled by BaseRate/100 and
       // the ceded share. Example: a SumFee of 800 with BaseRate 100 and ShareRate 25 gives 600.
       strSQL = "SELECT A.ClassCode,A.RiskCode,A.Currency,sum(A.SumFee*(c.BaseRate/100)*((100-c.ShareRate)/100)) as SumFee"
                    + " FROM FloRePay A,FcoRepolicy C"
                    + " WHERE A.RePolicyNo=C.RePolicyNo "
                    + " And (A.EndCaseDate >'"+ escapeLiteral(prpLRConditionDto.getEndDate()) +"' OR A.EndCaseDate IS NULL)"
                    + strCondition
                    + " AND A.ClassCode <>'05'"
                    + " AND substr(A.Flag,4,1)>'0'"
                    + " GROUP BY A.ClassCode,A.RiskCode,A.Currency";

            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
                strClassCode = rs.getString("ClassCode");
                strRiskCode = rs.getString("RiskCode");
                strCurrency = rs.getString("Currency");
                sumNoPaid = rs.getDouble("SumFee");
                
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                
                // Non-CNY rows are converted at the EndDate rate, but no exchange rate is stored
                // on them.
                if(!strCurrency.equals("CNY")){
                	sumNoPaidCNY = sumNoPaid*PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
                    prpLRPrepareDataDto.setSumPaidCNY(sumNoPaidCNY);
                }else{
                	prpLRPrepareDataDto.setSumPaidCNY(sumNoPaid);
                }
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // PayFlag 11 is shared with the car expense rows written by
                // generateCarClaimALAEOut.
                prpLRPrepareDataDto.setPayFlag("11");
                prpLRPrepareDataDto.setComCode(paraComCode);
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                // The category is derived from the class only, because FloRePay rows carry no
                // kind.
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), ""));
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));

                resultCollection.add(prpLRPrepareDataDto);
            }
            if(resultCollection.size() != 0){
            	blPrpLRPrepareData.savePrepareData(resultCollection);  
            }
        }
        catch (Exception e)
        {
            intResult = 0;
            e.printStackTrace();
            throw e;
        } finally {
        	rs.close();
        	dbpool.close();
        }
        return intResult;
    }
    
    /**
     * Per-case average car expense over the year ending on EndDate, PayFlag 32. It follows
     * generateCarClaimPaidOutAverage but reads only PrpLcharge and excludes claims cancelled by
     * EndDate.
     */
    public int generateCarClaimALAEOutAverage(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception
    {
        // Returns 1 after a save that runs even when nothing matched. Failures set 0 and rethrow.
        int intResult = 1; //处理结果标志
        String strClassCode = ""; //险种大类
        String strRiskCode = ""; //险种代码
        String strCurrency = ""; //币别
        String strPK = "";
        String strSQL = "";
        String strConditionRisk = "";

        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraStatisWay = prpLRConditionDto.getStatisWay();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        double sumNoPaid = 0; //未决赔款
        double sumNoPaidCNY = 0; //未决赔款
        DbPool dbpool = new DbPool();
        ResultSet rs = null;
        PubTools pubTools = new PubTools();
        // tmpHash holds one DTO per key. After step 1 it holds the yearly charge total, which step
        // 2 replaces with the per-case average wherever it finds a count.
        HashMap tmpHash = new HashMap();
        Collection resultsColl = new ArrayList();
        ArrayList tmpArr = new ArrayList();

        BLCommon blCommon = new BLCommon();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        // The one-year start date lowers the four-digit year of EndDate by one and keeps the rest.
        // A non-numeric year throws before the try block.
        String strEndDatePre = String.valueOf(Integer.parseInt(prpLRConditionDto.getEndDate().substring(0, 4))-1) + prpLRConditionDto.getEndDate().substring(4);
        try
        {
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                strCondition = " AND a.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            // A requested ClassCode other than 05 conflicts with the fixed class 05 condition
            // appended next and leaves every query empty.
            if (!paraClassCode.equals(""))
            {
                strCondition = strCondition + " AND a.ClassCode='" + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals(""))
            {
                strCondition = strCondition + " AND a.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }
            //险种类别
            strCondition = strCondition + " AND a.ClassCode ='05'";
            if (!paraRiskCatagory.equals(""))
            {
                // A non-D category cannot match car expenses, so AND 1=0 empties step 1. The same
                // choice is repeated on alias c in steps 2 and 3.
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strConditionRisk = " AND 1=0";
                else
                	strConditionRisk = " AND b." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }

            // Unlike the claim-payment average, only PrpLcharge is read, and claims cancelled on
            // or before EndDate are left out of the yearly total. The count queries in steps 2 and
            // 3 apply no cancellation filter.
            strSQL = "  SELECT a.ClassCode,b.riskcode,b.KindCode,b.currency AS currency,sum(b.sumrealpay*(d.BaseRate/100)*((100-d.ShareRate)/100)) AS premium,1 AS iniflag "+
                     "  FROM prplcharge b,prplcompensate c,FcoRepolicy d,prplclaim a "+
                     "  WHERE b.CompensateNo=c.CompensateNo "+
                     "  AND a.claimno=c.claimno "+
                     "  AND a.PolicyNo=d.PolicyNo "+
                     "  AND a.EndCaseDate BETWEEN to_date('"+ escapeLiteral(strEndDatePre) + "','YYYY-MM-DD') AND to_date('" + escapeLiteral(prpLRConditionDto.getEndDate()) + "','YYYY-MM-DD') " +
                     strCondition + strConditionRisk +
                     " And (a.CancelDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR a.CancelDate IS NULL)" +
                     " Group by a.ClassCode,b.riskcode,b.KindCode,b.currency";

            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
            	strRiskCode = rs.getString("RiskCode");
            	strCurrency = rs.getString("Currency");
            	sumNoPaid = rs.getDouble("premium");
                
                // This key matches the step 2 and step 3 keys only when the charge's RiskCode,
                // Currency and KindCode equal those of the claim and claim-loss rows.
                strPK = paraComCode + "," + strClassCode + "," + strRiskCode + "," +
                        strCurrency + "," + rs.getString("KindCode");
                
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                tmpArr.add(strPK);

                // A repeated key accumulates into a new DTO. Example: charges of 50 and 70 under
                // one key give 120.
                if (!tmpHash.containsKey(strPK))
                {
                	if(!strCurrency.equals("CNY")){
                		sumNoPaidCNY = sumNoPaid*PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
            		    prpLRPrepareDataDto.setSumPaidCNY(sumNoPaidCNY);
            		    prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
                    }else{
                    	prpLRPrepareDataDto.setSumPaidCNY(sumNoPaid);
                    }
                    prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                }
                else
                {
                	// Only this row's amount is converted before being added to the earlier CNY
                	// total. Example: an earlier 400 plus 50 at a rate of 7 gives 750.
                	if(!strCurrency.equals("CNY")){
                		sumNoPaidCNY = sumNoPaid*PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
        			    prpLRPrepareDataDto.setSumPaidCNY(sumNoPaidCNY + ((PrpLRPrepareDataDto) tmpHash.get(strPK)).getSumPaidCNY());
        			    prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
                    }else{
                    	prpLRPrepareDataDto.setSumPaidCNY(sumNoPaid + ((PrpLRPrepareDataDto) tmpHash.get(strPK)).getSumPaidCNY());
                    }
                    prpLRPrepareDataDto.setSumPaid(sumNoPaid + ((PrpLRPrepareDataDto) tmpHash.get(strPK)).getSumPaid());
                }
                // PayFlag 32 marks the per-case average car expense, next to PayFlag 30 for the
                // average car claim payment.
                prpLRPrepareDataDto.setPayFlag("32");
                prpLRPrepareDataDto.setComCode(paraComCode);
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode, rs.getString("KindCode")));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));

                tmpHash.put(strPK, prpLRPrepareDataDto);
            }

            //2-年赔付件数
            if (!paraRiskCatagory.equals(""))
            {
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strConditionRisk = " AND 1=0";
                else
                	strConditionRisk = " AND c." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }
            // Step 2 counts distinct claims closed in the same one-year window, bounding
            // EndCaseDate with quoted literals rather than to_date.
            strSQL = " select a.ClassCode,a.RiskCode,c.KindCode,c.Currency,count(distinct a.ClaimNo) as count from PrpLclaim a,PrplClaimLoss c where " +
                     " a.ClaimNo=c.ClaimNo " +
                     " AND a.EndcaseDate BETWEEN '" + escapeLiteral(strEndDatePre) + "' AND '" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' " +
                     strCondition + strConditionRisk +
                     " AND a.ClassCode ='05'" +
                     "group BY a.ClassCode,a.RiskCode,c.KindCode,c.Currency";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
            	strRiskCode = rs.getString("RiskCode");
            	strCurrency = rs.getString("Currency");

                strPK = paraComCode + "," + strClassCode + "," + strRiskCode + "," + strCurrency + "," + rs.getString("KindCode");
                if (tmpHash.containsKey(strPK))
                {
                	// The averaged DTO is newly built and carries no exchange rate.
                	prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                    PrpLRPrepareDataDto tempPrpLRPrepareDataDto = (PrpLRPrepareDataDto) tmpHash.get(strPK);
                    // The average is the yearly expense divided by the distinct closed claims.
                    // Example: 120 over 3 claims gives 40, and a zero count stores 0.
                    if (rs.getInt("count")!=0)
                    {
                	    prpLRPrepareDataDto.setSumPaid(tempPrpLRPrepareDataDto.getSumPaid() / rs.getInt("count"));
                	    prpLRPrepareDataDto.setSumPaidCNY(tempPrpLRPrepareDataDto.getSumPaidCNY() / rs.getInt("count"));
                    }
                    else
                    {
                        prpLRPrepareDataDto.setSumPaid(0);
                        prpLRPrepareDataDto.setSumPaidCNY(0);
                    }
                    prpLRPrepareDataDto.setPayFlag("32");
                    prpLRPrepareDataDto.setComCode(paraComCode);
                    prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode, rs.getString("KindCode")));
                    prpLRPrepareDataDto.setClassCode(strClassCode);
                    prpLRPrepareDataDto.setRiskCode(strRiskCode);
                    prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
                    prpLRPrepareDataDto.setCurrency(strCurrency);
                    prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                    prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                    prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                    prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                    tmpHash.put(strPK, prpLRPrepareDataDto);
                }
            }

            //3-未决件数
            String strConditionDamanage = "";
            if (!paraStatisWay.equals("0"))
            {
                strConditionDamanage = " And a.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) + "' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) + "' ";
                
            }
            if (!paraRiskCatagory.equals(""))
            {
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strConditionRisk = " AND 1=0";
                else
                	strConditionRisk = " AND c." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }
            // Step 3 counts claims that are still open at EndDate and were reported before it,
            // limited to the damage range when StatisWay is not 0.
            strSQL = "select a.ClassCode,a.RiskCode,c.KindCode,c.Currency as Currency, count(distinct a.ClaimNo) as count from PrpLclaim a,PrpLclaimLoss c where " +
                     " a.ClaimNo=c.ClaimNo " +
                     " AND (a.EndcaseDate is null OR a.EndCaseDate > '"+ escapeLiteral(prpLRConditionDto.getEndDate()) +"')"+
                     " AND a.ClaimDate < '"+ escapeLiteral(prpLRConditionDto.getEndDate()) +"'"+ 
                     strConditionDamanage +
                     strCondition + strConditionRisk +
                     " AND a.ClassCode='05'" +
                     " group by a.ClassCode,a.RiskCode,c.KindCode,c.Currency";
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
            	strRiskCode = rs.getString("RiskCode");
            	strCurrency = rs.getString("Currency");

                strPK = paraComCode + "," + strClassCode + "," + strRiskCode + "," + strCurrency + "," + rs.getString("KindCode");
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                // Only keys present in both the yearly expense and the outstanding count are
                // saved, with SumTimes set to the outstanding count.
                if (tmpHash.containsKey(strPK))
                {
                    // The step 2 DTO is updated in place and added to resultsColl. Each group of
                    // the count query maps to its own key values, because it groups by the columns
                    // that vary in the key.
                    prpLRPrepareDataDto = (PrpLRPrepareDataDto) tmpHash.get(strPK);
                    prpLRPrepareDataDto.setSumTimes(rs.getInt("count"));
                    resultsColl.add(prpLRPrepareDataDto);
                }
            }
            // The size printed to standard output is the number of keys about to be saved.
            System.out.println("size===========" + resultsColl.size());
            // Saving is unconditional, so an empty collection is also passed to savePrepareData.
            blPrpLRPrepareData.savePrepareData(resultsColl);
        }
        catch (Exception e)
        {
            intResult = 0;
            e.printStackTrace();
            throw e;
        } finally
        {
            dbpool.close();
        }
        return intResult;
    }
    

    /**
     * 分出未决理赔费用支出（车险）
     * @param prpLRConditionDto 条件对象
     * @param arrComCode 下一级机构数组
     * @return 处理结果标志：0-操作失败；1-操作成功
     * @throws Exception
     */
    public int generateCarClaimALAEOut(PrpLRConditionDto prpLRConditionDto, String[] arrComCode) throws Exception
    {
        // Returns 1 after saving all entries in resultsHash. On failure it sets 0 and rethrows.
        int intResult = 1; //处理结果标志
        String strPK = "";
        String strClassCode = "";
        String strRiskCode = "";
        String strCurrency = "";
        String strSQL = "";
        String strKindCode = "";
        String strConditionDamanage = "";
        String strConditionClass = "";
        String strConditionAverage = " 1=1";

        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        String paraStatisWay = prpLRConditionDto.getStatisWay();
        double sumNoPaid = 0; //未决赔款
        double sumNoPaidCNY = 0; //未决赔款
        PubTools pubTools = new PubTools();
        HashMap tmpHash = new HashMap();
        // resultsHash is keyed by policy, ComCode, risk, currency, kind and claim date. Step 1
        // stores paid charges, and step 2 either overwrites those entries or adds new ones with
        // claim-loss fee amounts.
        HashMap resultsHash = new HashMap();
        ArrayList tmpArr = new ArrayList();
        BLCommon blCommon = new BLCommon();
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;
        ResultSet rs = null;
        Collection resultCollection = new ArrayList();
        DbPool dbpool = new DbPool();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();

        String strEndDatePre = String.valueOf(Integer.parseInt(prpLRConditionDto.getEndDate().substring(0, 4))-1) + prpLRConditionDto.getEndDate().substring(4);

        try
        {
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                // The organisation and risk filters use alias b, because in this method b is the
                // claim table in both queries.
                strCondition = " AND b.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++)
                {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            //险种代码
            if (!paraRiskCode.equals(""))
            {
                // The risk code filter also tests the claim's RiskCode on alias b.
                strCondition = strCondition + " AND b.RiskCode='" + escapeLiteral(paraRiskCode) + "'";
            }

            //按出险日期统计
            if (!paraStatisWay.equals("0"))
            {
                // The damage range is placed on the claim and reaches only the step 2 query.
                strConditionDamanage = " And b.DamageStartDate between '" + escapeLiteral(prpLRConditionDto.getDamageStartDate()) +"' AND '" + escapeLiteral(prpLRConditionDto.getDamageEndDate()) +"' ";
                
            }

            //按险种类别
            if (!paraRiskCatagory.equals(""))
            {
                // A non-D category filters the claim table b, and a D category filters kinds in e.
                // Only the step 2 query appends it.
                if (!paraRiskCatagory.substring(0, 1).equals("D"))
                    strConditionClass = " AND b." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
                else
                    strConditionClass = " AND e." + blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }

            //1-已决费用
            strSQL = " select b.PolicyNo,b.ClassCode,b.RiskCode,e.KindCode,b.ClaimDate,e.Currency," +
                     "sum(e.SumRealPay*(d.BaseRate/100)*((100-d.ShareRate)/100)) as SumClaim " +
                     "from PrpLclaim b,prplcompensate c,FcoRePolicy d,PrpLcharge e " +
                     "where b.policyNO=d.PolicyNo and b.ClaimNo=c.ClaimNo " +
                     " AND c.compensateno=e.compensateno AND e.SumRealPay!=0 And b.ClaimDate <='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                     " And c.UnderWriteFlag ='9'" +
                     " And (b.EndCaseDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR b.EndCaseDate IS NULL)" +
                     strCondition +
                     " group by b.PolicyNo,b.ClassCode,b.RiskCode,e.KindCode,b.ClaimDate,e.Currency ";

            // The first query opens the pool without a prior close.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // Step 1 takes non-zero ceded charge payments with UnderWriteFlag 9 on claims reported
            // by EndDate and not closed by then. It has no ClassCode or CancelDate condition, so
            // charges of any class that pass these tests are included.
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
            	strRiskCode = rs.getString("RiskCode");
            	strCurrency = rs.getString("Currency");
            	sumNoPaid = rs.getDouble("SumClaim");
            	strKindCode = rs.getString("KindCode");

                // A null ClaimDate throws NullPointerException here, and in the same way in step
                // 2.
                strPK = rs.getString("PolicyNo") + "," + paraComCode + "," + strRiskCode +
            	    "," + strCurrency + "," + strKindCode + "," + rs.getDate("ClaimDate").toString();
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                if(!strCurrency.equals("CNY")){
                	sumNoPaidCNY = sumNoPaid * PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
            	    prpLRPrepareDataDto.setSumPaidCNY(sumNoPaidCNY);
            	    prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
                }else{
                	prpLRPrepareDataDto.setSumPaidCNY(sumNoPaid);
                }
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                // PayFlag 11 marks the car outstanding expense rows, the same flag the non-car fee
                // rows use.
                prpLRPrepareDataDto.setPayFlag("11");
                prpLRPrepareDataDto.setComCode(paraComCode);
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(strClassCode, rs.getString("KindCode")));
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setKindCode(strKindCode);
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                 
                // Within step 1, a repeated key keeps only the last row put into the map.
                resultsHash.put(strPK, prpLRPrepareDataDto);
            }

            //2-理算费用
            strSQL = "select b.PolicyNo,b.ClassCode,b.RiskCode,b.ClaimDate,e.KindCode as KindCode,b.Currency as Currency,sum(e.SumClaim*(d.BaseRate/100)*((100-d.ShareRate)/100)) as SumClaim " +
                     "from prpLclaim b,FcoRePolicy d,prpLclaimLoss e " +
                     "where b.PolicyNo=d.PolicyNo and b.ClaimNo=e.ClaimNo " +
                     " And b.ClaimDate <='" + escapeLiteral(prpLRConditionDto.getEndDate()) + "'" +
                     " And (b.EndCaseDate >'" + escapeLiteral(prpLRConditionDto.getEndDate()) + "' OR b.EndCaseDate IS NULL)" +
                     strCondition +
                     strConditionDamanage +
                     strConditionClass +
                     " AND b.ClassCode='05'" +
                     " AND e.LossFeeType IN('5','6','7')" +
                     " group by b.PolicyNo,b.ComCode,b.ClassCode,b.RiskCode,e.KindCode,b.ClaimDate,b.Currency ";

            // Step 2 sums ceded SumClaim from claim-loss rows whose LossFeeType is 5, 6 or 7, the
            // values that the estimate query in generateCarClaimNoPaidOut leaves out. The currency
            // is taken from the claim rather than from the loss row.
            dbpool.close();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            while(rs.next())
            {
            	strClassCode = rs.getString("ClassCode");
            	strRiskCode = rs.getString("RiskCode");
            	strCurrency = rs.getString("Currency");
            	sumNoPaid = rs.getDouble("SumClaim");
            	strKindCode = rs.getString("KindCode");

                // Step 2 keys use the claim's RiskCode and Currency, so they meet step 1 keys only
                // where the charge currency equals the claim currency.
                strPK = rs.getString("PolicyNo") + "," + paraComCode + "," + strRiskCode +
            	     "," + strCurrency + "," + strKindCode + "," + rs.getDate("ClaimDate").toString();
                prpLRPrepareDataDto = new PrpLRPrepareDataDto();
                
                if(!strCurrency.equals("CNY")){
                	sumNoPaidCNY = sumNoPaid * PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
        		    prpLRPrepareDataDto.setSumPaidCNY(sumNoPaidCNY);
        		    prpLRPrepareDataDto.setExchangeRate(PubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate()));
                }else{
                	prpLRPrepareDataDto.setSumPaidCNY(sumNoPaid);
                }
                // Example: a key with 200 paid in step 1 and 350 here ends at 350, and a key seen
                // only here is added with 350.
                prpLRPrepareDataDto.setSumPaid(sumNoPaid);
                prpLRPrepareDataDto.setPayFlag("11");
                prpLRPrepareDataDto.setComCode(paraComCode);
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs.getString("KindCode")));
                prpLRPrepareDataDto.setCurrency(strCurrency);
                prpLRPrepareDataDto.setKindCode(strKindCode);
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
             	prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
             	prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
             	prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
                
                // Unlike generateCarClaimNoPaidOut, this step adds new keys as well as replacing
                // existing ones, so estimate-only claims are saved too.
                resultsHash.put(strPK, prpLRPrepareDataDto);
            }
            // Values from both steps are saved together, including keys that only step 1 produced.
            blPrpLRPrepareData.savePrepareData(resultsHash.values());

        }
        catch (Exception e)
        {
            intResult = 0;
            e.printStackTrace();
            throw e;
        } finally
        {
        	rs.close();
        	dbpool.close();
        }
        return intResult;
    }
    
}
