package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.sql.SQLException;
import java.util.ArrayList;

public class BLNoDutyDrawDetail {
    private String StatisWay="1";
    /**生成准备金计提数据
     * @return 1
     */
    public int generate(PrpLRConditionDto prpLRConditionDto)throws SQLException,Exception {
        int intResult=1;
        String []arrComCode=null;
        BLStatCreate blStatCreate = new BLStatCreate();
        BLNoDutyCommon blNoDutyCommon=new BLNoDutyCommon();
        String paraDrawType=prpLRConditionDto.getDrawType();//标识数据生成类型(0-总的;1-直接业务;2-直接业务批单;3-分出业务;4-分出业务直保批单;5-分出业务批单)
        String paraComCode=prpLRConditionDto.getComCode();
        String paraFlag=prpLRConditionDto.getFlag();//标识补计提的依据能计提日期(0-能计提事故日期;1-非事故日期)
        // The company list is loaded only for a specific company. For "00000000", arrComCode stays
        // null and the draw methods must not filter by company.
        if(!paraComCode.equals("00000000")){
            arrComCode = blStatCreate.getLowerComCode(paraComCode);
        }

        if(paraDrawType.equals("0")||paraDrawType.equals("1")){
          //补提保单退费数据
          blNoDutyCommon.generateBackPremium(prpLRConditionDto,"00");
          //生成业务保单待时成数据
          drawPolicy(prpLRConditionDto,arrComCode);
          //生成业务保单险别待时成数据
          drawPolicyKind(prpLRConditionDto,arrComCode);
          //生成特殊险种保单待时成数据
          drawSpecialPolicy(prpLRConditionDto,arrComCode);
          //生成工程险保单待时成数据
          drawConstructPolicy(prpLRConditionDto,arrComCode);
          //生成航天航空险保单待时成数据
          drawAirPolicy(prpLRConditionDto,arrComCode);
        }
        if(paraDrawType.equals("0")||paraDrawType.equals("2")){
          //补提批单退费数据
          blNoDutyCommon.generateBackPremium(prpLRConditionDto,"01");
          //生成批单待时成数据
          drawEndorse(prpLRConditionDto,arrComCode);
          //生成批单险别待时成数据
          drawEndorseKind(prpLRConditionDto,arrComCode);
          //生成特殊险种批单待时成数据
          drawSpecialEndorse(prpLRConditionDto,arrComCode);
          //生成工程险批单待时成数据
          drawConstructEndorse(prpLRConditionDto,arrComCode);
          //生成航天航空险批单待时成数据
          drawAirEndorse(prpLRConditionDto,arrComCode);
        }
        // Ceded and reinsurance-side data is drawn only when flag is 0. Draw types 4 and 5 with
        // any other flag therefore produce nothing in these branches.
        if (paraFlag.equals("0")){//判断是否为全量数据
          BLNoDutyReinsDrawDetail blNoDutyReinsDrawDetail=new BLNoDutyReinsDrawDetail();
          if(paraDrawType.equals("0")||paraDrawType.equals("4")){
            //补提保单退费数据
            blNoDutyCommon.generateBackPremium(prpLRConditionDto,"03");
            //生成分入业务保单待时成
            blNoDutyReinsDrawDetail.drawFPolicy(prpLRConditionDto,arrComCode);
            //生成分出业务险别待时成数据
            blNoDutyReinsDrawDetail.drawFPolicyKind(prpLRConditionDto,arrComCode);
            //生成分入特殊险种保单待时成数据
            blNoDutyReinsDrawDetail.drawSpecialFPolicy(prpLRConditionDto,arrComCode);
            //生成分入工程险保单待时成数据
            blNoDutyReinsDrawDetail.drawConstructFPolicy(prpLRConditionDto,arrComCode);
            //生成分入航天航空险保单待时成数据
            blNoDutyReinsDrawDetail.drawAirFPolicy(prpLRConditionDto,arrComCode);
          }
          if(paraDrawType.equals("0")||paraDrawType.equals("5")){
          //补提批单退费数据
          blNoDutyCommon.generateBackPremium(prpLRConditionDto,"04");
          //生成分入业务批单待时成数据
          blNoDutyReinsDrawDetail.drawFEndorse(prpLRConditionDto,arrComCode);
          //生成特殊险种分入批单待时成数据
          blNoDutyReinsDrawDetail.drawSpecialFEndorse(prpLRConditionDto,arrComCode);
          //生成批单险别待时成数据
          blNoDutyReinsDrawDetail.drawFEndorseKind(prpLRConditionDto,arrComCode);
            //生成分入工程险批单待时成数据
            blNoDutyReinsDrawDetail.drawConstructFEndorse(prpLRConditionDto,arrComCode);
            //生成分入航天航空险批单待时成数据
            blNoDutyReinsDrawDetail.drawAirFEndorse(prpLRConditionDto,arrComCode);
        }
        }
        //保单本方管理费待时成
        drawMiddleCost(prpLRConditionDto,arrComCode);
        //保单特殊险种本方管理费待时成
        drawSpecialMiddleCost(prpLRConditionDto,arrComCode);
        //保单工程险种本方管理费待时成
        drawConstructMiddleCost(prpLRConditionDto,arrComCode);
        //生成保单本方级别到险别
        drawPcostKind(prpLRConditionDto,arrComCode);
        //生成批单本方级别到险别
        drawEcostKind(prpLRConditionDto,arrComCode);
        // The balance steps run after all detail draws, because they work from the rows those
        // draws inserted. They run regardless of draw type.
        setBalance(prpLRConditionDto);
        setConstructBalance(prpLRConditionDto);
        setReinsBalance(prpLRConditionDto);
        setReinsConstructBalance(prpLRConditionDto);

        // The summary is built last, only for flag 0, and after the balances it depends on.
        if (paraFlag.equals("0")){//判断是否为全量数据
            drawNoDutySum(prpLRConditionDto,arrComCode);
        }
        return intResult;
    }
    /**只生成结存及汇总数据
     * @return 1
     */
    public int generate2(PrpLRConditionDto prpLRConditionDto)throws SQLException,Exception {
        int intResult=1;
        String []arrComCode=null;
        BLStatCreate blStatCreate = new BLStatCreate();
        BLNoDutyCommon blNoDutyCommon=new BLNoDutyCommon();
        String paraDrawType=prpLRConditionDto.getDrawType();
        String paraComCode=prpLRConditionDto.getComCode();
        String paraFlag=prpLRConditionDto.getFlag();
        if(!paraComCode.equals("00000000")){
            arrComCode = blStatCreate.getLowerComCode(paraComCode);
        }
        setBalance(prpLRConditionDto);
        setConstructBalance(prpLRConditionDto);
        setReinsBalance(prpLRConditionDto);
        setReinsConstructBalance(prpLRConditionDto);

        if (paraFlag.equals("0")){//判断是否为全量数据
            drawNoDutySum(prpLRConditionDto,arrComCode);
        }
        return intResult;
    }
    /*
     * 导入保单待时成数据
     */
    public void drawPolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)throws SQLException,Exception{
        int i=0;
        PubTools pubTools=new PubTools();
        DBManager dbManager=new DBManager();
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraDrawWay = prpLRConditionDto.getDrawWay();
        // The month start is computed from the draw date with offset i=0, before i is reused as a
        // loop counter below. It bounds the "this month" endorsement window used in the queries.
        String strStartDate=escapeLiteral(pubTools.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,i));
        String strDrawDate=escapeLiteral(prpLRConditionDto.getDrawDate());
        BLNoDutyCommon blNoDutyCommon=new BLNoDutyCommon();
        String strCondition =" AND 1=1 ";
        if(!paraComCode.equals("")){
            if(!paraComCode.equals("00000000")){
                // With a company code other than 00000000, arrComCode must be non-null, because
                // generate only loads it in that case. The given code always leads the IN list,
                // followed by each code from getLowerComCode. "00000000" or an empty code adds no
                // company filter at all.
                strCondition =" AND b.ComCode IN ('"+escapeLiteral(paraComCode)+"'";
                for(int j=0;j<arrComCode.length;j++){
                    strCondition+=",'"+escapeLiteral(arrComCode[j])+"'";
                }
                strCondition+=")" + " ";
            }
        }
        if(!paraClassCode.equals("")){
            strCondition+=" AND b.ClassCode='"+escapeLiteral(paraClassCode)+"'";
        }
        if(!paraRiskCode.equals("")){
            strCondition+=" AND b.RiskCode='"+escapeLiteral(paraRiskCode)+"'";
        }
        // These two risk codes are always excluded, whatever the caller passes in.
        strCondition+=" And b.RiskCode!='2708' And b.RiskCode!='YAB0' ";
        try{
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
            // Only risk codes whose config has ItemFlag 0, 1 or 4 and ValidStatus 1 are excluded
            // from all three queries below.
            ArrayList arrRiskCode= new ArrayList(dbPrpLossReserveConfig.findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1' "));
            PrpLossReserveConfigDto prpLossReserveConfigDto =null;
            // The exclusion list is built only when the config returns rows, because an empty NOT
            // IN () would be invalid SQL. The loop stops one short so the last code can close the
            // parenthesis without a trailing comma. Two configured codes, for example, give NOT
            // IN('x','y').
            if(arrRiskCode.size()>0){
               strCondition += " And b.RiskCode NOT IN(";
               // This reuses the outer counter i. After this loop i is no longer 0, but
               // strStartDate has already been computed with i=0.
               for(i=0;i<arrRiskCode.size()-1;i++){
                  prpLossReserveConfigDto =new PrpLossReserveConfigDto();
                  prpLossReserveConfigDto =(PrpLossReserveConfigDto)arrRiskCode.get(i);
                  strCondition += "'"+escapeLiteral(prpLossReserveConfigDto.getRiskCode())+"',";
               }
               prpLossReserveConfigDto =new PrpLossReserveConfigDto();
               prpLossReserveConfigDto =(PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
               strCondition += "'"+escapeLiteral(prpLossReserveConfigDto.getRiskCode())+"') ";
            }
            // The first query covers policies in force on the draw date that have no
            // cancelling-type endorsement (types 21, 19, 62, 37) effective by then, and no type 01
            // endorsement underwritten this month. strCondition is also spliced inside both NOT
            // EXISTS subqueries, so its b. references resolve to the outer policy row. The premium
            // is net of the fee in PrpMiddleCost, scaled by the coinsurance rate when coinsflag is
            // 1 or 3, with a missing rate taken as 100. Whether the fee is subtracted before or
            // after scaling depends on the 2nd character of ProportionFlag. For example, PlanFee
            // 1000, fee 50 and rate 40 give (1000-50)*0.4=380 when that character is 1, otherwise
            // 1000*0.4-50=350.
            String strSQL ="select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode," +
                    "a.currency as Currency,'' as EndorseNo,'' as KindCode,'' as UseNatureCode," +
                    "b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature " +
                    ",b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour," +
                    "(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('"+strDrawDate+"','YYYY-MM-DD')) as NoDutyDay" +
                    " ,decode(substr(c.ProportionFlag,2,1),1,((a.PlanFee-decode(d.disfee,null,0,d.disfee))* " +
                    "decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)),"+
                    " (a.PlanFee* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)-decode(d.disfee,null,0,d.disfee))  )"+
                    "as Premium" +
                    " from  ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan "+
                    " GROUP BY PolicyNo,Currency,EndorseNo)) a,prpcmainorigin b,prpccoins c,PrpMiddleCost d" +
                    " where a.PolicyNo=b.PolicyNo And b.policyno=c.policyno(+)"+
                    " AND b.PolicyNo=d.CertiNo(+)"+
                    " AND a.EndorseNo IS NULL "+
                    " and (b.UnderWriteEndDate <= '"+strDrawDate+"' AND b.UnderWriteEndDate >= b.StartDate "+
                    "OR b.StartDate <= '" + strDrawDate+"' AND b.StartDate >= b.UnderWriteEndDate) "+
                    " And b.EndDate>'" + strDrawDate+"'"+
                    " AND b.UnderWriteFlag in ('1','3')"+
                    " AND SUBSTR(b.OthFlag,8,1) != 'N' "
                   + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
                    +" And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                    +" And PrpPhead.UnderWriteFlag in('1','3')" +
                    " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR" +
                    " PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
                    " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
                    " And PrpPhead.ValidDate <= " +"'"+strDrawDate+"'"+" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
                    strCondition+" And PrpPhead.UnderWriteEndDate<="+
                    " '"+strDrawDate+"'))"+
                    " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                    +" And PrpPhead.UnderWriteFlag in('1','3')" +
                    " And (PrpPhead.EndorType like '%01%')"+
                    " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
                    " And PrpPhead.ValidDate <= " +"'"+strDrawDate+"'"+" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
                    strCondition +
                    " And PrpPhead.UnderWriteEndDate Between '" + strStartDate + "' And '" + strDrawDate+"'))" +
                    strCondition;
            System.out.println("1------"+strSQL);
            // Row type "0" under business code "00", the same code passed to generateBackPremium
            // for policies.
            blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto,strSQL, "0", "00");
            // The second query selects policies having a type 01 endorsement that took effect
            // within [month start, draw date], using the later of ValidDate and UnderWriteEndDate.
            // Rows are ordered by policy, endorsement and date, and the detail builders may rely
            // on that order.
            strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency," +
                     "'' as EndorseNo,'' as KindCode,'' as UseNatureCode,b.PolicyNo as PolicyNo,"+
                    "b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature ,b.startdate as StartDate," +
                    "b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour," +
                    "d.ValidDate as ValidDate,e.StartDate as PStartDate,e.EndDate as PEndDate " +
                    ",decode(substr(c.ProportionFlag,2,1),1, ((a.PlanFee-decode(f.disfee,null,0,f.disfee))* " +
                    "decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)), " +
                    " (a.PlanFee* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)  " +
                    "-decode(f.disfee,null,0,f.disfee))) as Premium,'' as FPremium" +
                    " from PrpCplan "+
                    " a, prpcmain b,prpccoins c,PrpPhead d,PrpPmain e,PrpMiddleCost f " +
                    "where "+
                    " a.PolicyNo=b.PolicyNo And b.policyno=c.policyno(+) And a.PolicyNo=d.PolicyNo  " +
                    "AND b.PolicyNo=f.CertiNo(+) And d.EndorseNo=e.EndorseNo "
                    + "AND a.EndorseNo IS NULL  " +
                    "and (b.UnderWriteEndDate <= '"+strDrawDate+"' AND b.UnderWriteEndDate >= " +
                    "b.StartDate OR b.StartDate <= '"+strDrawDate+"' AND b.StartDate >= b.UnderWriteEndDate) "
                    + "And b.EndDate>'"+ strDrawDate+"' " +
                    "AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + "and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) " +
                    "And d.UnderWriteFlag in('1','3') " +
                    "And d.EndorType like '%01%' " +
                    "And (d.ValidDate>=d.UnderWriteEndDate And d.ValidDate Between '"+ strStartDate + "' And '"
                    + strDrawDate +"'" +
                    " Or d.UnderWriteEndDate >d.ValidDate And d.UnderWriteEndDate Between '"+ strStartDate + "' And '"+ strDrawDate+"') "
                    + strCondition + " Order by b.PolicyNo,d.EndorseNo,d.ValidDate";
            System.out.println("2------"+strSQL);
            // The same result set is processed twice, under type 0 and type 1; the method names
            // suggest a day-based and a 24-based basis.
            blNoDutyCommon.drawEPNoDutyDetail365(prpLRConditionDto,strSQL,"0","00");
            blNoDutyCommon.drawEPNoDutyDetail24(prpLRConditionDto,strSQL,"1","00");

            // This is like the second query, but for type 01 endorsements effective before the
            // month start, with the bounds being strictly less than strStartDate. The second and
            // third queries therefore split each policy's endorsements by date without overlap.
            strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency," +
                     "'' as EndorseNo,'' as KindCode,'' as UseNatureCode,b.PolicyNo as PolicyNo," +
                    "b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature ,b.startdate as StartDate," +
                    "b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour," +
                    "(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('"+strDrawDate+"','YYYY-MM-DD')) as NoDutyDay" +
                    ",d.ValidDate as ValidDate,e.StartDate as PStartDate,e.EndDate as PEndDate" +
                    " ,decode(substr(c.ProportionFlag,2,1),1, ((a.PlanFee-decode(f.disfee,null,0,f.disfee))* " +
                    "decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1))," +
                    "  (a.PlanFee* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)-" +
                    "decode(f.disfee,null,0,f.disfee))  ) as Premium" +
                    ",'' as FPremium" +
                    "  FROM PrpCplan a," +
                    "prpcmain b,prpccoins c,PrpPhead d,PrpPmain e,PrpMiddleCost f " +
                    "where "+
                    " a.PolicyNo=b.PolicyNo And b.policyno=c.policyno(+) And a.PolicyNo=d.PolicyNo " +
                    "AND b.PolicyNo=f.CertiNo(+)"+
                    " And d.EndorseNo=e.EndorseNo " +
                    "AND a.EndorseNo IS NULL " +
                    "and (b.UnderWriteEndDate <= '"+strDrawDate+"' AND " +
                    "b.UnderWriteEndDate >= b.StartDate OR b.StartDate <= '"+strDrawDate+"' AND " +
                    "b.StartDate >= b.UnderWriteEndDate) " +
                    "And b.EndDate>'"+strDrawDate+"' "
                    + "AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + "and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "+
                    "And d.UnderWriteFlag in('1','3') And d.EndorType like '%01%' "+
                    "And (d.ValidDate>=d.UnderWriteEndDate And d.ValidDate < '"+strStartDate+"' Or d.UnderWriteEndDate >d.ValidDate And d.UnderWriteEndDate < '"+strStartDate+"')"+
                    strCondition +" " +
                    "Order by b.PolicyNo,d.EndorseNo,d.ValidDate" ;
            System.out.println("3------"+strSQL);
            blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto,strSQL,"0","00");

        }catch(Exception e){
            throw e;
        }finally{
            // The connection is always closed, including when a query or a detail builder throws.
            dbManager.close();
        }
    }

    /**
     * Doubles every single quote so the value can sit inside a '...' SQL literal. Every caller
     * value spliced into SQL here goes through it. A null comes back as null, and concatenation
     * then prints the word null into the statement.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
