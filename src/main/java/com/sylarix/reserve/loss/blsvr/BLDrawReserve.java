/*
 * Builds loss-reserve rows for unreported claims (IBNR) from data already staged in
 * PrpLRPrepareData, and stages the premium that those calculations use as their base. generate
 * runs four steps in a fixed order: direct paid IBNR (flag 41), direct ALAE IBNR (flag 44), ceded
 * paid IBNR (flag 43) and ceded ALAE IBNR (flag 45). The ALAE step reads flag 41 sums, and the
 * ceded ALAE step reads flag 44 sums. generateTerminateFee and generateCarTerminateFee are
 * separate public entry points that generate does not call. They build premium rows flagged 27
 * from policies and endorsements, for non-motor business and for class 05 respectively, and
 * generatePaidIBNR uses those rows as its premium. Each method opens its own DbPool on the
 * DDCCDATASOURCE data source and closes it in its finally block.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRForecastPaidDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds no fields, so every call builds its own pool, result set and helper objects, and one
 * instance can serve any number of calls one after another.
 */
public class BLDrawReserve
{
    /**
     * 函数功能:生成ＩＢＮＲ数据
     * 参数: 管理机构控制条件、预计赔款准备金计提比率
     * 返回值：成功为1，失败时抛出异常
     * @throws Exception
     */
    public int generate(PrpLRConditionDto prpLRConditionDto,double douForcastPaidRate) throws Exception
    {
        int intResult = 1;
        //该单位下所辖单位
        String strComCode ="" ;
        // Stays null when the effective code is the root code. The step methods read this array
        // only inside their branch that builds the ComCode IN filter.
        String[] arrComCode = null;
        BLStatCreate blStatCreate = new BLStatCreate();
        // An empty management code means the root code from configuration. That substitution only
        // drives the lookup of subordinate units below. The condition object is passed on
        // unchanged, so the step methods still see the empty string and then apply no unit filter
        // at all.
        if(prpLRConditionDto.getComCode().equals(""))
            strComCode = SysConfig.getProperty("ROOTCOMCODE");  
    	else
            strComCode = prpLRConditionDto.getComCode();    

        // Below the root, the unit's subordinate codes are collected so that each step can filter
        // on the unit plus all of them.
        if(!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))
            arrComCode = blStatCreate.getLowerComCode(strComCode);  //获取该单位的下属单位
    
        // The first step must run before the ALAE step. generateALAEIBNR scales by the flag 41
        // sums, which is the flag this step gives its output.
        generatePaidIBNR(prpLRConditionDto,arrComCode,douForcastPaidRate);
        if(intResult == 0)
            return intResult;
    
        // Produces flag 44 rows. These are the base that generateALAEIBNROut reads, so the order
        // of these two calls matters.
        generateALAEIBNR(prpLRConditionDto,arrComCode);
        if(intResult == 0)
            return intResult;
        
        // Works like the direct paid step, but on the ceded flags 35, 07 and 23, and stores its
        // results under flag 43.
        generatePaidIBNROut(prpLRConditionDto,arrComCode,douForcastPaidRate);
        if(intResult == 0)
            return intResult;
    
        // The last step. A failure in any earlier step throws out of generate before the later
        // steps run.
        generateALAEIBNROut(prpLRConditionDto,arrComCode);
        if(intResult == 0)
            return intResult;
    
        return intResult;
    }
    
    /**
     * Doubles every single quote so that a value can sit inside a quoted SQL string literal, e.g.
     * A'B becomes A''B. A null value is returned as null, and the concatenation then shows it as
     * the text null.
     */
    private static String escapeQuote(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * 函数功能:生成拆分退保数据
     * 参数: 管理机构控制条件、下属机构
     * 返回值：成功为1，失败时抛出异常
     * @throws Exception
     */
    public int generateTerminateFee(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception
    {
  // Each collaborator is local to this call. feeHash keys the policy-level premium rows, and
  // collection gathers endorsement rows that match no key.
  PubTools pubTools = new PubTools();
  DbPool dbpool = new DbPool();
  ResultSet rs = null;
        HashMap feeHash = new HashMap();
        Collection collection = new ArrayList();
  PrpLRPrepareDataDto prpLRPrepareDataDto = null;
  BLCommon blCommon = new BLCommon();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
         
  java.util.Date date = new java.util.Date();
        String strPK = "";
        String strClassCode="";
        String strRiskCode="";
        String strStartDate = "";
        String strEndDate = "";
        //++++++++++++++++++++++++++保费 +++++++++++++++++++++++++++++++++++++

        //进行精算的最早定义日期
        String strFristDate="2005-01-01";//从2005-01-01开始保费
        String strCurrency ="";
        // Parsed from the fixed start date above. Each row's start is compared against it below.
        Date firstDate=new Date(strFristDate);
        Date startDate=null;
        Date endDate=null;
        Date terminateStartDate=null;
        Date terminateEndDate=null;
        Date statisDate=null;//统计结束日期
        //当前保单的保费、折人民币的保费
        double sumpremium=0.0;
        double wbsumpremium=0.0;
        double terminatepremium=0.0;
        double wbterminatepremium=0.0;
        // Stays 1 on success. On any exception it is set to 0 and the exception is rethrown, so a
        // caller sees the exception rather than 0.
        int intResult = 1;
  
        //管理机构、险类、险种
       String paraComCode = prpLRConditionDto.getComCode();
       // These come straight from the condition object. The empty-string checks below would throw
       // if any of them were null.
       String paraClassCode = prpLRConditionDto.getClassCode();
       String paraRiskCode = prpLRConditionDto.getRiskCode();
       String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
       //出险日期判断方式
       String paraStatisWay = prpLRConditionDto.getStatisWay();
      
    
    try
    {
        // Starts with an always-true clause so that every later filter can be appended as another
        // AND fragment, whichever of them apply.
        String strComCondition = " AND 1=1 ";
        // A unit filter is added only when the code is neither empty nor the fixed value
        // 2000000000. It lists the unit first and then every code in arrComCode, e.g. AND
        // b.ComCode IN ('A','A1','A2').
        if(!paraComCode.equals("") && !paraComCode.equals("2000000000"))
        {
            strComCondition = " AND b.ComCode IN ('"+escapeQuote(paraComCode)+"'";
            for(int j=0;j<arrComCode.length;j++){
                strComCondition = strComCondition+",'"+escapeQuote(arrComCode[j])+"'";
            }
            strComCondition = strComCondition+")"+" ";
        }
        // A risk category that does not start with D adds BLCommon's where fragment, qualified by
        // the policy alias b. A category starting with D adds AND 1=0, so this non-motor method
        // returns no rows for it. The motor variant uses the reverse rule.
        if(!paraRiskCatagory.equals(""))
        {
            if(!paraRiskCatagory.substring(0,1).equals("D")){
          strComCondition = strComCondition+" AND b."+ blCommon.getWhereRiskCatagory(paraRiskCatagory);
            }
            else
                strComCondition = strComCondition+" AND 1=0";
        }
        // An exact risk code narrows both queries, because the same condition string is appended
        // to each.
        if(!paraRiskCode.equals("")){
            strComCondition = strComCondition+" AND b.RiskCode='"+escapeQuote(paraRiskCode)+"'";
        }
        //按出险日期筛选保单
        if(!paraStatisWay.equals("0"))
        {
            strComCondition = strComCondition+" And b.PolicyNo IN (select PolicyNo from PrpLclaim where  DamageStartDate between '"+escapeQuote(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuote(prpLRConditionDto.getDamageEndDate())+"' "+" AND ClassCode<>'05')";
        }
        // Policy-level premium. A policy counts if it was underwritten within the period on or
        // after its start date, or if it started within the period on or after underwriting and
        // ends after the period end. Amounts are weighted by coinsurance share: for coinsflag 1 or
        // 3 they are multiplied by coinsrate/100, with a null rate taken as 100. For example, a
        // premium of 1000 at rate 40 gives 400, and any other flag keeps the full 1000. Only rows
        // with coinstype 1, or with no coinsurance row, pass.
        String strSQL = "select b.ClassCode,a.riskcode,a.currency,b.startdate,b.EndDate, "
             + "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
             + "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium "
             + "from  prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpDkind d "
             + "where b.policyno = c.policyno(+) "
             + " AND a.PolicyNo=b.PolicyNo "
             + "AND b.riskCode = d.riskCode "
             + "AND a.kindCode = d.kindCode "
             + " AND ((b.UnderWriteEndDate BETWEEN '" + escapeQuote(prpLRConditionDto.getStartDate()) + "' AND '" + escapeQuote(prpLRConditionDto.getEndDate()) + "' " 
             + "AND b.UnderWriteEndDate >= b.StartDate) " 
             + "OR (b.StartDate BETWEEN '" + escapeQuote(prpLRConditionDto.getStartDate()) + "' AND '" + escapeQuote(prpLRConditionDto.getEndDate()) + "' " 
             + " AND b.EndDate>'" + escapeQuote(prpLRConditionDto.getEndDate()) + "' " 
             + "AND b.StartDate >= b.UnderWriteEndDate)) "             
             + " AND b.ClassCode<>'05'"
             + "AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.othFlag,8,1) <> 'N' "
             + "AND (c.coinstype = '1' OR c.coinstype is null) "
             + strComCondition 
             + "GROUP BY b.ClassCode,a.riskcode,a.currency,b.startdate,b.EndDate "
             ;
  
        // The data source name is read from configuration on each open.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while(rs.next())
        {
            strClassCode=rs.getString("ClassCode");
            strRiskCode=rs.getString("riskcode");
            strCurrency=rs.getString("currency");
            strStartDate = rs.getString("startdate");
            strEndDate = rs.getString("EndDate");
            
            // The dates are turned into the project's Date type through their JDBC string form.
            // The raw column strings above are kept separately for the key.
            startDate = new Date(rs.getDate("startdate").toString());
            endDate = new Date(rs.getDate("EndDate").toString());
      
            terminateStartDate = new Date();
            terminateEndDate = new Date();
      
            statisDate=new Date(prpLRConditionDto.getEndDate());
            // terminateStartDate becomes the later of the policy start and 2005-01-01. The
            // comparison is on the toString forms, so it is a text comparison that depends on a
            // fixed-width date format.
            if(startDate.toString().compareTo(firstDate.toString()) >= 0)
                terminateStartDate = startDate;                      
            else
                terminateStartDate = firstDate;                        
        
            // terminateEndDate becomes the earlier of the policy end and the statistics end date
            // taken from the condition's EndDate.
            if(statisDate.toString().compareTo(endDate.toString()) >= 0)
                terminateEndDate = endDate;                                
            else 
                terminateEndDate = statisDate;               
            prpLRPrepareDataDto = new PrpLRPrepareDataDto();
          
            // This is already the coinsurance-weighted sum from SQL. It is stored in the original
            // currency as SumPaid.
            sumpremium = rs.getDouble("premium");
            terminatepremium = sumpremium;

            // A non-CNY premium is converted at the rate for the period end date. For example, 100
            // in a currency quoted at 7.0 gives a SumPaidCNY of 700. A CNY premium is copied as
            // is.
            if(!strCurrency.equals("CNY")) {
                wbsumpremium=sumpremium*pubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
                wbterminatepremium = wbsumpremium;
                prpLRPrepareDataDto.setSumPaidCNY(wbterminatepremium);
            } else
                prpLRPrepareDataDto.setSumPaidCNY(terminatepremium);

            //填写主键
            strPK = paraComCode+","+strClassCode+","+strRiskCode+","+strCurrency
                    +","+strStartDate+","+strEndDate;
                    
            prpLRPrepareDataDto.setSumPaid(terminatepremium);
            // Flag 27 marks staged premium. generatePaidIBNR multiplies the sum of flag 27 rows by
            // the reserve rate.
            prpLRPrepareDataDto.setPayFlag("27");
           
            prpLRPrepareDataDto.setComCode(paraComCode);
            prpLRPrepareDataDto.setClassCode(strClassCode);
            prpLRPrepareDataDto.setRiskCode(strRiskCode);
            // For non-motor rows the category is derived from the class code alone, with an empty
            // kind code.
            prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),""));/**拆分退保*/
            prpLRPrepareDataDto.setCurrency(strCurrency);
            // The accident and payment months come from the run's condition, not from the row, so
            // every row in one run gets the same months.
            prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
            prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
            prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
            prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate())); 
          
            // The key is unit, class, risk, currency, start and end, which is the query's own
            // GROUP BY plus the constant unit code. So each row normally gets its own key, and a
            // repeated key would replace the earlier entry.
            feeHash.put(strPK,prpLRPrepareDataDto);
        }

        
        //非车拆分退保 保费
        strSQL="select b.ClassCode,a.riskcode,a.currency,b.endordate as startdate,c.EndDate, "
                +"sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
               +"sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium "
               +"from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpDkind e " 
                +" where a.endorseno = b.endorseno AND b.endorseno = c.endorseno AND c.policyno = d.policyno(+) "
                +" AND c.RiskCode = e.RiskCode AND a.KindCode = e.KindCode "
                +" AND ((b.UnderWriteEndDate BETWEEN '"+escapeQuote(prpLRConditionDto.getStartDate())+"' AND '"+escapeQuote(prpLRConditionDto.getEndDate())+"' "
                +"AND b.UnderWriteEndDate >= b.ValidDate) "
               +"OR (b.ValidDate BETWEEN '"+escapeQuote(prpLRConditionDto.getStartDate())+"' AND '"+escapeQuote(prpLRConditionDto.getEndDate())+"' "
                +"AND b.ValidDate >= b.UnderWriteEndDate)) "
              +" AND c.EndDate>'"+escapeQuote(prpLRConditionDto.getEndDate())+"' "
              +" AND b.ClassCode<>'05'"
                +"AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) <> 'N' "
               +"AND (d.coinstype = '1' or d.coinstype is null) "
                  +strComCondition 
               +"GROUP BY b.ClassCode,a.riskcode,a.currency,b.endordate,c.EndDate";
    
          // The first pool is closed and a new connection is opened for the endorsement query on
          // the same data source. The endorsement query selects changed premium (ChgPremium) for
          // endorsements that fall in the period by underwriting or valid date, on policies whose
          // end date is after the period end. It applies the same coinsurance weighting and the
          // same extra conditions, and reports the endorsement date as startdate.
          dbpool.close();  
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while(rs.next()) 
        {
          strClassCode=rs.getString("ClassCode");
          strRiskCode=rs.getString("riskcode");
          strCurrency=rs.getString("currency");
          strStartDate = rs.getString("startdate");
          strEndDate = rs.getString("EndDate");
          
          startDate = new Date(rs.getDate("startdate").toString());
          endDate = new Date(rs.getDate("EndDate").toString());
          
          terminateStartDate = new Date();
          terminateEndDate = new Date();
          
          statisDate=new Date(prpLRConditionDto.getEndDate());
          // The key uses the endorsement date in the start position. An endorsement therefore
          // merges into a policy entry only when its endorsement date string equals that policy's
          // start date string, and the other five parts also match.
          strPK = paraComCode+","+strClassCode+","+strRiskCode+","+strCurrency
              +","+strStartDate+","+strEndDate;
          if(startDate.toString().compareTo(firstDate.toString()) >= 0)
              terminateStartDate = startDate;                      
          else
              terminateStartDate = firstDate;                          
          if(statisDate.toString().compareTo(endDate.toString()) >= 0)
                terminateEndDate = endDate;                        
          else 
                terminateEndDate = statisDate;  
           
           sumpremium = rs.getDouble("premium");
           terminatepremium = sumpremium;
           //在Hash表中如不存在，则增加
           if(!feeHash.containsKey(strPK))
           {
               // When no policy entry exists, the endorsement becomes its own flag 27 row. It goes
               // into collection, not into feeHash, so nothing later merges into it.
               prpLRPrepareDataDto = new PrpLRPrepareDataDto();
               if(!strCurrency.equals("CNY")) {
                 wbsumpremium=sumpremium*pubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
                 wbterminatepremium = wbsumpremium;
                   prpLRPrepareDataDto.setSumPaidCNY(wbterminatepremium);
               } else
                   prpLRPrepareDataDto.setSumPaidCNY(terminatepremium);
    
                prpLRPrepareDataDto.setSumPaid(terminatepremium);
                prpLRPrepareDataDto.setPayFlag("27");
                prpLRPrepareDataDto.setComCode(paraComCode);
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),""));
                prpLRPrepareDataDto.setCurrency(strCurrency);                
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
    
                collection.add(prpLRPrepareDataDto);
              // Skips the merge below for rows that were added as new entries.
              continue;
            }
            prpLRPrepareDataDto = new PrpLRPrepareDataDto();
            //hash表中已存在,取出hash表中的数据，并重新赋值保存
            prpLRPrepareDataDto = (PrpLRPrepareDataDto)feeHash.get(strPK);
          
            if(!strCurrency.equals("CNY")) {
                wbsumpremium=sumpremium*pubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
                  wbterminatepremium = wbsumpremium;
                  // The converted endorsement amount is added to the entry's existing CNY total,
                  // at the same period-end rate used for the policy rows.
                  prpLRPrepareDataDto.setSumPaidCNY(wbterminatepremium+((PrpLRPrepareDataDto)feeHash.get(strPK)).getSumPaidCNY());
              } else
                    prpLRPrepareDataDto.setSumPaidCNY(terminatepremium+((PrpLRPrepareDataDto)feeHash.get(strPK)).getSumPaidCNY());
    
            // The original-currency total is updated after the CNY total. Both reads go to the
            // same map object, so the two updates do not interfere.
            prpLRPrepareDataDto.setSumPaid(terminatepremium+((PrpLRPrepareDataDto)feeHash.get(strPK)).getSumPaid());  
        }
    
        // The policy entries, including any merged endorsement amounts, are appended after the
        // endorsement-only rows, so one save covers both sets.
        collection.addAll(feeHash.values());
        
        // Everything is written in a single savePrepareData call once both queries have been read.
        // A failure during reading therefore saves nothing.
        blPrpLRPrepareData.savePrepareData(collection);
    }
    catch(Exception e) 
    {
        intResult = 0;    
      // Closed here before the rethrow, and closed once more by the finally block.
      dbpool.close();

      e.printStackTrace();
        throw e;
    }
    finally
    {
        dbpool.close();
    }
    return intResult;
  }
    
    
    /**
     * 函数功能:生成车险拆分退保数据
     * 参数: 管理机构控制条件、下属机构
     * 返回值：成功为1，失败时抛出异常
     * @throws Exception
     */
    public int generateCarTerminateFee(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception
    {
    // Same setup as the non-motor method. The extra kind code becomes part of every key and row
    // here.
    PubTools pubTools = new PubTools();
    DbPool dbpool = new DbPool();
    ResultSet rs = null;
        HashMap feeHash = new HashMap();
        Collection collection = new ArrayList();
    PrpLRPrepareDataDto prpLRPrepareDataDto = null;
    BLCommon blCommon = new BLCommon();
        BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
         
    java.util.Date date = new java.util.Date();
        String strPK = "";
        String strClassCode="";
        String strRiskCode="";
        String strKindCode="";
        String strStartDate = "";
        String strEndDate = "";
       //++++++++++++++++++++++++++保费 +++++++++++++++++++++++++++++++++++++

        //进行精算的最早定义日期
        String strFristDate="2005-01-01";//从2005-01-01开始保费
        String strCurrency ="";
        Date firstDate=new Date(strFristDate);
        Date startDate=null;
        Date endDate=null;
        Date terminateStartDate=null;
        Date terminateEndDate=null;
        Date statisDate=null;//统计结束日期
        //当前保单的保费、折人民币的保费
        double sumpremium=0.0;
        double wbsumpremium=0.0;
        double terminatepremium=0.0;
        double wbterminatepremium=0.0;
    
        int intResult = 1;
  
  //管理机构、险类、险种
       String paraComCode = prpLRConditionDto.getComCode();
       String paraClassCode = prpLRConditionDto.getClassCode();
       String paraRiskCode = prpLRConditionDto.getRiskCode();
       String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
       //出险日期判断方式
       String paraStatisWay = prpLRConditionDto.getStatisWay();
      
    
    try
    {
        String strComCondition = " AND 1=1 ";
          // The unit filter is built the same way as in the non-motor method, and the same fixed
          // code 2000000000 turns it off.
          if(!paraComCode.equals("") && !paraComCode.equals("2000000000"))
        {
            strComCondition = " AND b.ComCode IN ('"+escapeQuote(paraComCode)+"'";
            for(int j=0;j<arrComCode.length;j++){
                strComCondition = strComCondition+",'"+escapeQuote(arrComCode[j])+"'";
            }
            strComCondition = strComCondition+")"+" ";
        }
          
          if(!paraRiskCatagory.equals(""))
          {
              // Reverse of the non-motor rule. A category not starting with D adds AND 1=0, so
              // this method returns nothing for it. A D category is matched through the item-kind
              // alias a, because for motor business the category follows the kind code.
              if(!paraRiskCatagory.substring(0,1).equals("D"))
                  strComCondition = strComCondition+" AND 1=0";
              else
                  strComCondition = strComCondition+" AND a."+ blCommon.getWhereRiskCatagory(paraRiskCatagory);//险别大类由险别决定，而不是基本险
          }
        if(!paraRiskCode.equals("")){
            strComCondition = strComCondition+" AND b.RiskCode='"+escapeQuote(paraRiskCode)+"'";
        }
        //按出险日期筛选保单
        if(!paraStatisWay.equals("0"))
        {
            // The claim subquery is the same as in the non-motor method, so it still leaves out
            // class 05 claims even though this method selects only class 05 policies.
            strComCondition = strComCondition+" And b.PolicyNo IN (select PolicyNo from PrpLclaim where  DamageStartDate between '"+escapeQuote(prpLRConditionDto.getDamageStartDate())+"' AND '"+escapeQuote(prpLRConditionDto.getDamageEndDate())+"' "+" AND ClassCode<>'05')";
        }
    
        // Class 05 policies only, grouped down to kind code. Unlike the non-motor query, the
        // condition that the policy ends after the period end applies to both the
        // underwriting-date branch and the start-date branch.
        String strSQL = "select b.ClassCode,a.riskcode,a.kindcode,a.currency,b.startdate,b.EndDate, "
                      + "sum(Amount * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as amount, "
                      + "sum(Premium * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as premium "
                      + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,prpDkind d "
                      + " where a.policyno = b.policyno "
                      + "AND b.policyno = c.policyno(+) "
                      + " AND b.riskCode = d.riskCode AND a.kindCode = d.kindCode "
                      + " AND ((b.UnderWriteEndDate BETWEEN '" + escapeQuote(prpLRConditionDto.getStartDate()) + "' AND '" + escapeQuote(prpLRConditionDto.getEndDate()) + "' "
                      + "AND b.UnderWriteEndDate >= b.StartDate) "
                      + "OR (b.StartDate BETWEEN '" + escapeQuote(prpLRConditionDto.getStartDate()) + "' AND '" + escapeQuote(prpLRConditionDto.getEndDate()) + "' "
                      + "AND b.StartDate >= b.UnderWriteEndDate)) "
                      + " AND b.EndDate>'" + escapeQuote(prpLRConditionDto.getEndDate()) + "' "
                      + "AND b.ClassCode = '05'"
                      + "AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.othFlag,8,1) <> 'N' "
                      + "AND (c.coinstype = '1' OR c.coinstype is null) "
                      + strComCondition 
                      + "GROUP BY b.ClassCode,a.riskcode,a.kindcode,a.currency,b.startdate,b.EndDate ";     
    
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while(rs.next())
        {
            strClassCode=rs.getString("ClassCode");
            strRiskCode=rs.getString("riskcode");
            strKindCode=rs.getString("kindcode");
            strCurrency=rs.getString("currency");
            strStartDate = rs.getString("startdate");
            strEndDate = rs.getString("EndDate");
            
            startDate = new Date(rs.getDate("startdate").toString());
            endDate = new Date(rs.getDate("EndDate").toString());
      
            terminateStartDate = new Date();
            terminateEndDate = new Date();
      
            statisDate=new Date(prpLRConditionDto.getEndDate());
           // The same start and end clamping as in the non-motor method, using the same text
           // comparison of Date strings.
           if(startDate.toString().compareTo(firstDate.toString()) >= 0)
                terminateStartDate = startDate;                            
            else
                terminateStartDate = firstDate;                        

            if(statisDate.toString().compareTo(endDate.toString()) >= 0)
                terminateEndDate = endDate;                                
            else 
                terminateEndDate = statisDate;
        
        prpLRPrepareDataDto = new PrpLRPrepareDataDto();
          
            sumpremium = rs.getDouble("premium");
            terminatepremium = sumpremium;

            // Currency conversion is the same as before: a non-CNY premium is multiplied by the
            // rate for the period end date.
            if(!strCurrency.equals("CNY")) {
                wbsumpremium=sumpremium*pubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
                wbterminatepremium = wbsumpremium;
                prpLRPrepareDataDto.setSumPaidCNY(wbterminatepremium);
            } else
                prpLRPrepareDataDto.setSumPaidCNY(terminatepremium);

            //填写主键
            strPK = paraComCode+","+strClassCode+","+strRiskCode+","+strCurrency
                    +","+strKindCode+","+strStartDate+","+strEndDate;
                    
            // Flag 27 is used for motor premium too, so generatePaidIBNR treats both methods' rows
            // as the same premium base.
            prpLRPrepareDataDto.setSumPaid(terminatepremium);
            prpLRPrepareDataDto.setPayFlag("27");
           
            prpLRPrepareDataDto.setComCode(paraComCode);
            prpLRPrepareDataDto.setClassCode(strClassCode);
            prpLRPrepareDataDto.setRiskCode(strRiskCode);
            // Kind code is stored on the row and passed to the category derivation, so two kinds
            // under one risk get separate rows and possibly different categories.
            prpLRPrepareDataDto.setKindCode(rs.getString("kindcode"));
            prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("kindcode")));/**拆分退保*/
            prpLRPrepareDataDto.setCurrency(strCurrency);
            prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
            prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
            prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
            prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate())); 
          
            // The key adds the kind code after the currency. Rows from the endorsement query must
            // match it in that same position to merge.
            feeHash.put(strPK,prpLRPrepareDataDto);
        }
    
            //车险拆分退保 保费
           strSQL="select b.ClassCode,a.riskcode,a.kindcode,a.currency,b.endordate as startdate,c.EndDate, "
                   +"sum(a.ChgAmount * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as amount, "
                   +"sum(a.ChgPremium * decode(c.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as premium "
                   +"from prppitemkind a,prpphead b,prppmain c,prpccoins d,prpDkind e "
                   +"where a.endorseno = b.endorseno AND b.endorseno = c.endorseno AND c.policyno = d.policyno(+) "
                   +"AND c.RiskCode = e.RiskCode AND a.KindCode = e.KindCode "
                   +"AND ((b.UnderWriteEndDate BETWEEN '"+escapeQuote(prpLRConditionDto.getStartDate())+"' AND '"+escapeQuote(prpLRConditionDto.getEndDate())+"' "
                   +"AND b.UnderWriteEndDate >= b.ValidDate) "
                   +"OR (b.ValidDate BETWEEN '"+escapeQuote(prpLRConditionDto.getStartDate())+"' AND '"+escapeQuote(prpLRConditionDto.getEndDate())+"' "
                   +"AND b.ValidDate >= b.UnderWriteEndDate)) "
                   +" AND c.EndDate>'"+escapeQuote(prpLRConditionDto.getEndDate())+"' "
                   +"AND b.ClassCode = '05'"
                   +"AND b.UnderWriteFlag in ('1','3') AND SUBSTR(c.OthFlag,8,1) <> 'N' "
                   +"AND (d.coinstype = '1' or d.coinstype is null) "
                   +strComCondition
                   +"GROUP BY b.ClassCode,a.riskcode,a.kindcode,a.currency,b.endordate,c.EndDate";
         // The motor endorsement query mirrors the non-motor one, restricted to class 05 and
         // grouped by kind code as well.
         dbpool.close();  
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        rs = dbpool.query(strSQL);
        while(rs.next()) 
        {
          strClassCode=rs.getString("ClassCode");
          strRiskCode=rs.getString("riskcode");
          strKindCode=rs.getString("kindcode");
          strCurrency=rs.getString("currency");
          strStartDate = rs.getString("startdate");
          strEndDate = rs.getString("EndDate");
          
          startDate = new Date(rs.getDate("startdate").toString());
          endDate = new Date(rs.getDate("EndDate").toString());
          
          terminateStartDate = new Date();
          terminateEndDate = new Date();
          
          statisDate=new Date(prpLRConditionDto.getEndDate());
          // The key is built the same way as the first loop's key, using the endorsement date as
          // the start, so merges need an exact match on all seven parts.
          strPK = paraComCode+","+strClassCode+","+strRiskCode+","+strCurrency
              +","+strKindCode+","+strStartDate+","+strEndDate;
          if(startDate.toString().compareTo(firstDate.toString()) >= 0)
              terminateStartDate = startDate;                      
          else
              terminateStartDate = firstDate;    
          
          if(statisDate.toString().compareTo(endDate.toString()) >= 0)
                terminateEndDate = endDate;                        
          else 
                terminateEndDate = statisDate;  
           
           sumpremium = rs.getDouble("premium");
           terminatepremium = sumpremium;
           //在Hash表中如不存在，则增加
           if(!feeHash.containsKey(strPK))
           {
               // An unmatched endorsement becomes a standalone flag 27 row in collection, with its
               // own kind code and category.
               prpLRPrepareDataDto = new PrpLRPrepareDataDto();
               if(!strCurrency.equals("CNY")) {
                 wbsumpremium=sumpremium*pubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
                 wbterminatepremium = wbsumpremium;
                   prpLRPrepareDataDto.setSumPaidCNY(wbterminatepremium);
               } else
                   prpLRPrepareDataDto.setSumPaidCNY(terminatepremium);
    
                prpLRPrepareDataDto.setSumPaid(terminatepremium);
                prpLRPrepareDataDto.setPayFlag("27");
                prpLRPrepareDataDto.setComCode(paraComCode);
                prpLRPrepareDataDto.setClassCode(strClassCode);
                prpLRPrepareDataDto.setRiskCode(strRiskCode);
                prpLRPrepareDataDto.setKindCode(rs.getString("kindcode"));
                prpLRPrepareDataDto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("kindcode")));
                prpLRPrepareDataDto.setCurrency(strCurrency);                
                prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
                prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto.getStartDate()));
                prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
    
                collection.add(prpLRPrepareDataDto);
              continue;
            }
            // The merge works as in the non-motor method: the entry taken from the map is updated
            // in place by adding this row's premium.
            prpLRPrepareDataDto = new PrpLRPrepareDataDto();
            //hash表中已存在,取出hash表中的数据，并重新赋值保存
            prpLRPrepareDataDto = (PrpLRPrepareDataDto)feeHash.get(strPK);
          
            if(!strCurrency.equals("CNY")) {
                wbsumpremium=sumpremium*pubTools.getExchangeRate(strCurrency, "CNY", prpLRConditionDto.getEndDate());
                  wbterminatepremium = wbsumpremium;
                  // The CNY total grows by the converted endorsement premium.
                  prpLRPrepareDataDto.setSumPaidCNY(wbterminatepremium+((PrpLRPrepareDataDto)feeHash.get(strPK)).getSumPaidCNY());
              } else
                    prpLRPrepareDataDto.setSumPaidCNY(terminatepremium+((PrpLRPrepareDataDto)feeHash.get(strPK)).getSumPaidCNY());
    
            prpLRPrepareDataDto.setSumPaid(terminatepremium+((PrpLRPrepareDataDto)feeHash.get(strPK)).getSumPaid());  
        }
    
        // Standalone endorsement rows come first in the saved collection, then every policy entry.
        collection.addAll(feeHash.values());
        
        blPrpLRPrepareData.savePrepareData(collection);
    }
    catch(Exception e) 
    {
        // Signals failure locally, but the rethrow below is what reaches callers.
        intResult = 0;
        
      dbpool.close();

      e.printStackTrace();
      throw e;
    }
    finally
    {
        dbpool.close();
    }
    return intResult;
  }
    
    /**
     * 函数功能:生成ＩＢＮＲ（保费×预计赔款准备金计提比率－已决－已结）
     * 参数：管理机构控制条件、下属机构、预计赔款准备金计提比率
     * 返回值：成功为1，失败时抛出异常
     * @throws Exception
     */
    public int generatePaidIBNR(PrpLRConditionDto prpLRConditionDto,String[] arrComCode,double prePayRate) throws Exception
    {
        int i = 0;
        int intResult = 1;
        String strSQL = "";
        // The filter text uses unqualified column names because it runs against PrpLRPrepareData
        // and is later reused for the delete.
        String strCommonCondition = " 1=1 ";   //sql附加条件
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        String paraStatisWay = prpLRConditionDto.getStatisWay();
        
        // 连接池对象
        DbPool dbpool = new DbPool();
        ResultSet rs;
        Collection collection = new ArrayList();
        PrpLRForecastPaidDto prpLRForecastPaidDto = null;
        BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
        try
        {
            // The unit filter uses the same rule as the fee methods: skipped for an empty code or
            // the fixed code 2000000000.
            if(!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                strCommonCondition =strCommonCondition+ " AND ComCode IN ('"+escapeQuote(paraComCode)+"'";
                for(int j=0;j<arrComCode.length;j++){
                    strCommonCondition = strCommonCondition+",'"+escapeQuote(arrComCode[j])+"'";
                }
                strCommonCondition = strCommonCondition+")"+" ";
            }
            // Here the category filter is an exact match on the stored RiskCatagory column, not
            // BLCommon's fragment.
            if(!paraRiskCatagory.equals(""))
            {
                strCommonCondition =strCommonCondition+ " AND RiskCatagory='"+escapeQuote(paraRiskCatagory)+"'";
            }
            if(!paraRiskCode.equals(""))
            {
                strCommonCondition =strCommonCondition+ " AND RiskCode='"+escapeQuote(paraRiskCode)+"'";
            }
            // An empty payment month leaves the month unfiltered, so every staged month in scope
            // takes part.
            if ( ! prpLRConditionDto.getPaymentMonth().equals("") )
            {
                strCommonCondition = strCommonCondition + " AND PaymentMonth='" + escapeQuote(prpLRConditionDto.getPaymentMonth()) + "'";
            }
            // Per group, IBNR = premium (flag 27) × rate − flag 01 − flag 20. The rate is written
            // into the SQL as Java's text for the double. For example, premium 10000 at rate 0.6
            // gives 6000, and subtracting 2000 and 1500 gives 2500.
            strSQL = "Select ComCode,RiskCatagory,ClassCode,RiskCode,KindCode,Currency,AccidentMonth,InsuredType "
                + ",Sum(decode(PayFlag,'27',SumPaid,0)*"+prePayRate+"-decode(PayFlag,'01',SumPaid,0)-decode(PayFlag,'20',SumPaid,0))" 
                + " AS IBNR"
                + " From PrpLRPrepareData"
                + " Where " + strCommonCondition + " AND PayFlag IN ('27','01','20')"               
                + " Group by ComCode,RiskCatagory,ClassCode,RiskCode,KindCode,Currency,AccidentMonth,InsuredType";
                    
            // Prints the full SQL to standard output on every run.
            System.out.println("%%%%%%% 保费＝"+ strSQL);
            
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            
            while(rs.next()) 
            {
                // Only a positive IBNR produces a row. Groups where flag 01 and flag 20 amounts
                // reach or exceed the expected amount are dropped.
                if(rs.getDouble("IBNR") > 0.0)
                {
                    prpLRForecastPaidDto = new PrpLRForecastPaidDto();
                    prpLRForecastPaidDto.setSumPaid(rs.getDouble("IBNR"));
                    prpLRForecastPaidDto.setComCode(rs.getString("ComCode"));
                    prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                    prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                    prpLRForecastPaidDto.setKindCode(rs.getString("KindCode"));
                    prpLRForecastPaidDto.setCurrency(rs.getString("Currency"));
                    prpLRForecastPaidDto.setRiskCatagory(rs.getString("RiskCatagory"));
                    prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
                    // Both the payment month and the year month are set from the condition's
                    // payment month. They are empty when no month was given.
                    prpLRForecastPaidDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                    prpLRForecastPaidDto.setYearMonth(prpLRConditionDto.getPaymentMonth()); 
                    prpLRForecastPaidDto.setInsuredType(rs.getString("InsuredType"));
                    // Flag 41 marks direct paid IBNR. generateALAEIBNR reads flag 41 sums as its
                    // base.
                    prpLRForecastPaidDto.setPayFlag("41");
            
                    // The draw way is set to "0" for every row this method creates.
                    prpLRForecastPaidDto.setDrawWay("0");
                            
                    collection.add(prpLRForecastPaidDto);
                }
            }
            rs.close();
            // The delete reuses the read filter with PayFlag='41' added. It runs before the save,
            // so only earlier rows in the same scope match it, not the ones about to be written.
            strCommonCondition = strCommonCondition + " AND PayFlag='41'";
            blPrpLRForecastPaid.deleteForecastPaidByCondition(strCommonCondition);
            //保存
            blPrpLRForecastPaid.saveForecastPaid(collection);
        }
        catch(Exception e)
        {
            intResult = 0;
            e.printStackTrace();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }  
    
    /**
     * 函数功能:生成分出业务ＩＢＮＲ
     * 参数：管理机构控制条件、下属机构、预计赔款准备金计提比率
     * 返回值：成功为1，失败时抛出异常
     * @throws Exception
     */
    public int generatePaidIBNROut(PrpLRConditionDto prpLRConditionDto,String[] arrComCode,double prePayRate) throws Exception
    {
        int i = 0;
        int intResult = 1;
        String strSQL = "";
        // The same filter pattern as generatePaidIBNR, applied to the ceded flags.
        String strCommonCondition = " 1=1 ";   //sql附加条件
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        String paraStatisWay = prpLRConditionDto.getStatisWay();
        
        // 连接池对象
        DbPool dbpool = new DbPool();
        ResultSet rs;
        Collection collection = new ArrayList();
        PrpLRForecastPaidDto prpLRForecastPaidDto = null;
        BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
        try
        {
            // The unit filter follows the same fixed-code rule as the direct version.
            if(!paraComCode.equals("") && !paraComCode.equals("2000000000"))
            {
                strCommonCondition =strCommonCondition+ " AND ComCode IN ('"+escapeQuote(paraComCode)+"'";
                for(int j=0;j<arrComCode.length;j++){
                    strCommonCondition = strCommonCondition+",'"+escapeQuote(arrComCode[j])+"'";
                }
                strCommonCondition = strCommonCondition+")"+" ";
            }
            if(!paraRiskCatagory.equals(""))
            {
                strCommonCondition =strCommonCondition+ " AND RiskCatagory='"+escapeQuote(paraRiskCatagory)+"'";
            }
            if(!paraRiskCode.equals(""))
            {
                strCommonCondition =strCommonCondition+ " AND RiskCode='"+escapeQuote(paraRiskCode)+"'";
            }
            if ( ! prpLRConditionDto.getPaymentMonth().equals("") )
            {
                strCommonCondition = strCommonCondition + " AND PaymentMonth='" + escapeQuote(prpLRConditionDto.getPaymentMonth()) + "'";
            }
            // Ceded IBNR = flag 35 × rate − flag 07 − flag 23, summed per group. For example, 5000
            // × 0.6 − 1000 − 500 gives 1500.
            strSQL = "Select ComCode,RiskCatagory,ClassCode,RiskCode,KindCode,Currency,AccidentMonth,InsuredType "
                + ",Sum(decode(PayFlag,'35',SumPaid,0)*"+prePayRate+"-decode(PayFlag,'07',SumPaid,0)-decode(PayFlag,'23',SumPaid,0))" 
                + " AS IBNR"
                + " From PrpLRPrepareData"
                + " Where " + strCommonCondition + " AND PayFlag IN ('35','07','23')"               
                + " Group by ComCode,RiskCatagory,ClassCode,RiskCode,KindCode,Currency,AccidentMonth,InsuredType";
                    
            System.out.println("%%%%%%% 保费＝"+ strSQL);
            
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            
            while(rs.next()) 
            {
                // Zero or negative results are discarded, as in the direct version.
                if(rs.getDouble("IBNR") > 0.0)
                {
                    prpLRForecastPaidDto = new PrpLRForecastPaidDto();
                    prpLRForecastPaidDto.setSumPaid(rs.getDouble("IBNR"));
                    prpLRForecastPaidDto.setComCode(rs.getString("ComCode"));
                    prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                    prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                    prpLRForecastPaidDto.setKindCode(rs.getString("KindCode"));
                    prpLRForecastPaidDto.setCurrency(rs.getString("Currency"));
                    prpLRForecastPaidDto.setRiskCatagory(rs.getString("RiskCatagory"));
                    prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
                    prpLRForecastPaidDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                    prpLRForecastPaidDto.setYearMonth(prpLRConditionDto.getPaymentMonth()); 
                    prpLRForecastPaidDto.setInsuredType(rs.getString("InsuredType"));
                    // Flag 43 marks ceded paid IBNR. No other method here reads this flag.
                    prpLRForecastPaidDto.setPayFlag("43");
            
                    prpLRForecastPaidDto.setDrawWay("0");
                            
                    collection.add(prpLRForecastPaidDto);
                }
            }
            rs.close();
            // The earlier flag 43 rows in the same scope are cleared before the new set is saved.
            strCommonCondition = strCommonCondition + " AND PayFlag='43'";
            blPrpLRForecastPaid.deleteForecastPaidByCondition(strCommonCondition);
            //保存
            blPrpLRForecastPaid.saveForecastPaid(collection);
        }
        catch(Exception e)
        {
            intResult = 0;
            e.printStackTrace();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    } 
    
    
    /**
     * 函数功能:生成ＡＬＡＥ ＩＢＮＲ
     * 计算：（已决＋已结ＡＬＡＥ）/（已决＋已结）×ＩＢＮＲ
     * 返回值：成功为1，失败时抛出异常
     * @throws Exception
     */
    public int generateALAEIBNR(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
        throws SQLException,Exception
    {
        int intResult = 1;
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        String paraStatisWay = prpLRConditionDto.getStatisWay();
        
        
        
        double ALAEIBNR = 0.0,ALAEIBNRCNY = 0.0;
        String strSQL = "";
        ResultSet rs = null;
        Collection collection = new ArrayList();
        DbPool dbpool = new DbPool();
        BLCommon blCommon = new BLCommon();
        PrpLRForecastPaidDto prpLRForecastPaidDto = null;
        BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
        try
        {
            String strCondition ="  1=1 ";
            
            // Unlike the paid steps, this one skips the unit filter when the code equals the
            // configured root code rather than the fixed value.
            if(!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))
            {
                strCondition = strCondition + " AND ComCode IN ('"+escapeQuote(paraComCode)+"'";
                for(int j=0;j<arrComCode.length;j++){
                  strCondition = strCondition+",'"+escapeQuote(arrComCode[j])+"'";
                }
                strCondition = strCondition+")"+" ";
            }
            if(!paraRiskCatagory.equals(""))
            {
                strCondition =strCondition+ " AND RiskCatagory='"+escapeQuote(paraRiskCatagory)+"'";
            }
            if(!paraRiskCode.equals(""))
            {
                strCondition =strCondition+ " AND RiskCode='"+escapeQuote(paraRiskCode)+"'";
            }
            if ( ! prpLRConditionDto.getPaymentMonth().equals("") )
            {
                strCondition = strCondition + " AND PaymentMonth='" + escapeQuote(prpLRConditionDto.getPaymentMonth()) + "'";
            }

            // Each group collects the direct ALAE amounts (flags 03 and 21), the paid amounts
            // (flags 01 and 20) and the paid IBNR (flag 41), in both the original currency and
            // CNY. The groups leave out the unit, so units in scope are added together.
            strSQL = "Select ClassCode,RiskCode,KindCode,Currency,AccidentMonth"
                + ",InsuredType,sum(decode(PayFlag,03,SumPaid,0)) as ClaimALAE"
                + ",sum(decode(PayFlag,21,SumPaid,0)) as SumALAE"
                + ",sum(decode(PayFlag,01,SumPaid,0)) as ClaimPaid"
                + ",sum(decode(PayFlag,20,SumPaid,0)) as SumPaid"
                + ",sum(decode(PayFlag,41,SumPaid,0)) as SumIBNR"
                + ",sum(decode(PayFlag,03,SumPaidCNY,0)) as ClaimALAECNY"
                + ",sum(decode(PayFlag,21,SumPaidCNY,0)) as SumALAECNY"
                + ",sum(decode(PayFlag,01,SumPaidCNY,0)) as ClaimPaidCNY"
                + ",sum(decode(PayFlag,20,SumPaidCNY,0)) as SumPaidCNY"
                + ",sum(decode(PayFlag,41,SumPaidCNY,0)) as SumIBNRCNY"
                + " from PrpLRPrepareData "
                + " Where" + strCondition
                + " AND PayFlag IN('03','21','01','20','41')"               
                + " Group by ClassCode,RiskCode,KindCode,Currency,AccidentMonth,InsuredType";
            System.out.println("strSQL=ALAE===="+strSQL);
        
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            
            while(rs.next()) 
            {
                prpLRForecastPaidDto = new PrpLRForecastPaidDto();
                // A group whose paid total is zero is skipped, which avoids dividing by zero. No
                // flag 44 row is written for it.
                if((rs.getDouble("ClaimPaid")+rs.getDouble("SumPaid")) != 0.0)
                {
                    // ALAE IBNR = (03 + 21) / (01 + 20) × IBNR. For example, (300 + 200) / (4000 +
                    // 1000) × 2500 gives 0.1 × 2500 = 250.
                    ALAEIBNR = (rs.getDouble("ClaimALAE") + rs.getDouble("SumALAE"))
                        /(rs.getDouble("ClaimPaid")+rs.getDouble("SumPaid"))*rs.getDouble("SumIBNR");
                    // The CNY figure is recalculated only when the CNY paid total is non-zero. It
                    // uses the CNY columns, so it need not equal the original-currency result
                    // times a single rate.
                    if((rs.getDouble("ClaimPaidCNY")+rs.getDouble("SumPaidCNY")) != 0.0)
                    ALAEIBNRCNY = (rs.getDouble("ClaimALAECNY") + rs.getDouble("SumALAECNY"))
                        /(rs.getDouble("ClaimPaidCNY")+rs.getDouble("SumPaidCNY"))*rs.getDouble("SumIBNRCNY");
                    
                    prpLRForecastPaidDto.setSumPaid(ALAEIBNR);
                    prpLRForecastPaidDto.setSumPaidCNY(ALAEIBNRCNY);
                    // Flag 44 is the base that generateALAEIBNROut reads.
                    prpLRForecastPaidDto.setPayFlag("44");
            
                    prpLRForecastPaidDto.setDrawWay("0");
                            
                    // Because the grouping drops the unit, every row is stamped with the unit code
                    // from the condition, which may be empty.
                    prpLRForecastPaidDto.setComCode(paraComCode);
                    prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                    prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                    prpLRForecastPaidDto.setKindCode(rs.getString("KindCode"));
                    // The category is derived again from class and kind, because RiskCatagory is
                    // not in the grouping.
                    prpLRForecastPaidDto.setRiskCatagory(
                            blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
                    prpLRForecastPaidDto.setCurrency(rs.getString("Currency"));
                    prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
                    prpLRForecastPaidDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                    prpLRForecastPaidDto.setYearMonth(prpLRConditionDto.getPaymentMonth());
                    prpLRForecastPaidDto.setInsuredType(rs.getString("InsuredType"));
                    collection.add(prpLRForecastPaidDto);
                }
            }

            // Old flag 44 rows in the same scope are deleted before the new ones are saved.
            strCondition = strCondition + " AND PayFlag='44' ";
            blPrpLRForecastPaid.deleteForecastPaidByCondition(strCondition);
            //保存
            blPrpLRForecastPaid.saveForecastPaid(collection);
        }
        catch(Exception e) 
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }  


    /**
     * 函数功能:生成分出ＡＬＡＥ ＩＢＮＲ
     * 计算：（分出已决＋分出已结）/（已决＋已结）×ＡＬＡＥ ＩＢＮＲ
     * 返回值：成功为1，失败时抛出异常
     * @throws Exception
     */
    public int generateALAEIBNROut(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
        throws SQLException,Exception
    {
        int intResult = 1;
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
        String paraStatisWay = prpLRConditionDto.getStatisWay();
        
        double ALAEIBNR = 0.0,ALAEIBNRCNY = 0.0;
        String strSQL = "";
        ResultSet rs = null;
        Collection collection = new ArrayList();
        DbPool dbpool = new DbPool();
        BLCommon blCommon = new BLCommon();
        PrpLRForecastPaidDto prpLRForecastPaidDto = null;
        BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
        try
        {
            String strCondition =" 1=1 ";
            
            // The unit filter is skipped for an empty code or the configured root code, as in the
            // direct ALAE step.
            if(!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE")))
            {
                strCondition = strCondition + " AND ComCode IN ('"+escapeQuote(paraComCode)+"'";
                for(int j=0;j<arrComCode.length;j++){
                  strCondition = strCondition+",'"+escapeQuote(arrComCode[j])+"'";
                }
                strCondition = strCondition+")"+" ";
            }
            if(!paraRiskCatagory.equals(""))
            {
                strCondition =strCondition+ " AND RiskCatagory='"+escapeQuote(paraRiskCatagory)+"'";
            }
            if(!paraRiskCode.equals(""))
            {
                strCondition =strCondition+ " AND RiskCode='"+escapeQuote(paraRiskCode)+"'";
            }
            if ( ! prpLRConditionDto.getPaymentMonth().equals("") )
            {
                strCondition = strCondition + " AND PaymentMonth='" + escapeQuote(prpLRConditionDto.getPaymentMonth()) + "'";
            }

            // Net figures per group: paid minus ceded paid (01 − 07) and settled minus ceded
            // settled (20 − 23), alongside the gross 01 and 20 and the ALAE IBNR (flag 44), in
            // both currencies.
            strSQL = "Select ClassCode,RiskCode,KindCode,Currency,AccidentMonth"
                + ",InsuredType,sum(decode(PayFlag,01,SumPaid,0)-decode(PayFlag,07,SumPaid,0)) as ClaimPaidOut"
                + ",sum(decode(PayFlag,20,SumPaid,0)-decode(PayFlag,23,SumPaid,0)) as SumPaidOut" 
                + ",sum(decode(PayFlag,01,SumPaid,0)) as ClaimPaid"
                + ",sum(decode(PayFlag,20,SumPaid,0)) as SumPaid"
                + ",sum(decode(PayFlag,44,SumPaid,0)) as SumALAEIBNR"
                + ",sum(decode(PayFlag,01,SumPaidCNY,0)-decode(PayFlag,07,SumPaidCNY,0)) as ClaimPaidOutCNY"
                + ",sum(decode(PayFlag,20,SumPaidCNY,0)-decode(PayFlag,23,SumPaidCNY,0)) as SumPaidOutCNY"
                + ",sum(decode(PayFlag,01,SumPaidCNY,0)) as ClaimPaidCNY"
                + ",sum(decode(PayFlag,20,SumPaidCNY,0)) as SumPaidCNY"
                + ",sum(decode(PayFlag,44,SumPaidCNY,0)) as SumALAEIBNRCNY"
                + " from PrpLRPrepareData "
                + " Where" + strCondition
                + " AND PayFlag IN('01','20','07','23','44')"               
                + " Group by ClassCode,RiskCode,KindCode,Currency,AccidentMonth,InsuredType";
                
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);
            
            while(rs.next()) 
            {
                prpLRForecastPaidDto = new PrpLRForecastPaidDto();
                // A zero gross paid total skips the group, so no flag 45 row is written for it.
                if((rs.getDouble("ClaimPaid")+rs.getDouble("SumPaid")) != 0.0)
                {
                    // Ceded ALAE IBNR = ((01 − 07) + (20 − 23)) / (01 + 20) × ALAE IBNR. For
                    // example, ((4000 − 1000) + (1000 − 500)) / 5000 × 250 gives 0.7 × 250 = 175.
                    ALAEIBNR = (rs.getDouble("ClaimPaidOut") + rs.getDouble("SumPaidOut"))
                        /(rs.getDouble("ClaimPaid")+rs.getDouble("SumPaid"))*rs.getDouble("SumALAEIBNR");
                    // CNY is recalculated the same way from the CNY columns, and only when their
                    // gross total is non-zero.
                    if((rs.getDouble("ClaimPaidCNY")+rs.getDouble("SumPaidCNY")) != 0.0)
                    ALAEIBNRCNY = (rs.getDouble("ClaimPaidOutCNY") + rs.getDouble("SumPaidOutCNY"))
                        /(rs.getDouble("ClaimPaidCNY")+rs.getDouble("SumPaidCNY"))*rs.getDouble("SumALAEIBNRCNY");
                    
                    prpLRForecastPaidDto.setSumPaid(ALAEIBNR);
                    prpLRForecastPaidDto.setSumPaidCNY(ALAEIBNRCNY);
                    // Flag 45 marks this step's output. No other method here reads it.
                    prpLRForecastPaidDto.setPayFlag("45");
            
                    prpLRForecastPaidDto.setDrawWay("0");
                            
                    // The unit code comes from the condition, because the grouping leaves the unit
                    // out.
                    prpLRForecastPaidDto.setComCode(paraComCode);
                    prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                    prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                    prpLRForecastPaidDto.setKindCode(rs.getString("KindCode"));
                    prpLRForecastPaidDto.setRiskCatagory(
                            blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
                    prpLRForecastPaidDto.setCurrency(rs.getString("Currency"));
                    prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
                    prpLRForecastPaidDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
                    prpLRForecastPaidDto.setYearMonth(prpLRConditionDto.getPaymentMonth());
                    prpLRForecastPaidDto.setInsuredType(rs.getString("InsuredType"));
                    collection.add(prpLRForecastPaidDto);
                }
            }

            //删除前面的PayFlag='45'
            strCondition = strCondition + " AND PayFlag='45' ";
            // Earlier flag 45 rows in scope are deleted first. The new collection, which may be
            // empty, is saved afterwards.
            blPrpLRForecastPaid.deleteForecastPaidByCondition(strCondition);
            //保存
            blPrpLRForecastPaid.saveForecastPaid(collection);
        }
        catch(Exception e) 
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }  
}
