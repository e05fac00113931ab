/*
 * Computes unexpired-premium reserve detail rows for one draw date, then corrects and summarises
 * them. generate is the entry point. It resolves the company subtree once and runs the direct,
 * endorsement and ceded draws chosen by draw type and flag. It then runs the cost-based draws,
 * four balance steps that adjust rows in PrpNoDutyDrawDetail against figures recomputed from the
 * statistics tables, and drawNoDutySum, which regroups the detail table into PrpNoDutyDrawSum.
 * Each draw method builds SQL text from the shared PrpLRConditionDto and from PrpLossReserveConfig
 * rows selected by ItemFlag, then hands it to BLNoDutyCommon. Every method opens and closes its
 * own connections from the DDCCDATASOURCE data source, so the only state shared between calls is
 * the StatisWay field and the condition DTO, whose PayFlag two cost draws toggle. The cancel,
 * count and find methods delete, count and group existing detail and summary rows under similar
 * filters.
 */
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
import java.util.HashMap;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.noduty.dbsvr.DBPrpNoDutyDrawSum;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawSumDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;
import java.sql.ResultSet;
import java.util.Collection;
import com.sylarix.reserve.noduty.dbsvr.DBPrpNoDutyDrawDetail;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawDetailDto;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.error.UserException;

/**
 * 描述：逻辑处理类，未到期责任明细数据提取
 * 
 */
public class BLNoDutyDrawDetail {
    /** 计算月开始日期时使用的统计方式 */
    private String StatisWay = "1";
    /**生成准备金计提数据
     * @return 1
     */
    public int generate(PrpLRConditionDto prpLRConditionDto)throws SQLException,Exception {
        // intResult is assigned once and never changed, so generate returns 1 whenever it
        // completes. A failure in any draw, balance or summary step reaches the caller as the
        // thrown exception, and steps that already ran are not undone here.
        int intResult=1;
        // Stays null for company 00000000. Through this entry point the draw methods iterate it
        // only when the company code is neither empty nor 00000000, so the null never reaches one
        // of their loops.
        String []arrComCode=null;
        // Used only for getLowerComCode. It supplies the codes below the selected company, and
        // each draw method puts the selected code itself at the head of its IN list.
        BLStatCreate blStatCreate = new BLStatCreate();
        // One helper instance serves every generateBackPremium call below. Its second argument is
        // "00", "01", "03" or "04" depending on the block. For the policy and endorsement blocks
        // it equals the business code that their own draws pass.
        BLNoDutyCommon blNoDutyCommon=new BLNoDutyCommon();
        String paraDrawType=prpLRConditionDto.getDrawType();//标识数据生成类型(0-总的;1-直接业务;2-直接业务批单;3-分出业务;4-分出业务直保批单;5-分出业务批单)
        // getComCode, getDrawType and getFlag must not return null, because each one is compared
        // with equals. A null company or draw type throws before anything is drawn. A null flag
        // throws only at its own check, after the policy and endorsement blocks have already run.
        String paraComCode=prpLRConditionDto.getComCode();
        String paraFlag=prpLRConditionDto.getFlag();//标识补计提的依据能计提日期(0-能计提事故日期;1-非事故日期)
        // The company list is loaded only for a specific company. For "00000000", arrComCode stays
        // null and the draw methods must not filter by company.
        if(!paraComCode.equals("00000000")){
            // The array is computed once, and the same reference goes to every draw and to
            // drawNoDutySum, so all steps of one run filter on the same company subtree.
            arrComCode = blStatCreate.getLowerComCode(paraComCode);
        }

        // Draw type 0 or 1 runs the direct-policy block. The back-premium top-up with code "00"
        // runs before the five policy draws. Each of those draws selects its own set of risk
        // codes: general, kind-level (ItemFlag 1), special (ItemFlag 0), construction (ItemFlag 4)
        // and risk code 2708.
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
        // Draw type 0 or 2 runs the endorsement block under code "01". Its draws come in the same
        // order as the policy block: general, kind, special, construction and risk code 2708.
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
          // Created only when the flag is "0". The single instance is shared by the ceded-policy
          // and ceded-endorsement blocks below.
          BLNoDutyReinsDrawDetail blNoDutyReinsDrawDetail=new BLNoDutyReinsDrawDetail();
          // Draw type 0 or 4 runs the ceded-policy block after the back-premium top-up with code
          // "03". Draw type 3 matches none of the four blocks in this method. For it, generate
          // runs only the cost draws, the balance steps and, with flag 0, the summary.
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
          // Draw type 0 or 5 runs the ceded-endorsement block after the back-premium top-up with
          // code "04". With draw type 0 both ceded blocks run, policies first.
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
        // setConstructBalance covers class codes 07 and 08, which setBalance leaves out, so the
        // two methods between them handle the direct rows of both class groups.
        setConstructBalance(prpLRConditionDto);
        // Does the same correction for ceded rows with CertiType 03 and 04 outside class codes 07
        // and 08, scaling the recomputed figure by the ceded share.
        setReinsBalance(prpLRConditionDto);
        // Ceded counterpart of setConstructBalance, limited to class codes 07 and 08.
        setReinsConstructBalance(prpLRConditionDto);

        // The summary is built last, only for flag 0, and after the balances it depends on.
        if (paraFlag.equals("0")){//判断是否为全量数据
            // Before inserting the new groups, drawNoDutySum deletes summary rows matching the
            // company subtree, class, risk, draw month and draw way through cancelNoDutySum.
            drawNoDutySum(prpLRConditionDto,arrComCode);
        }
        // Reached only when every step above finished without throwing.
        return intResult;
    }
    /**只生成结存及汇总数据
     * @return 1
     */
    public int generate2(PrpLRConditionDto prpLRConditionDto)throws SQLException,Exception {
        // Works like generate but runs no draw. It only recomputes the four balances over detail
        // rows already in the table and, for flag 0, rebuilds the summary. It returns 1 on
        // completion.
        int intResult=1;
        String []arrComCode=null;
        BLStatCreate blStatCreate = new BLStatCreate();
        BLNoDutyCommon blNoDutyCommon=new BLNoDutyCommon();
        String paraDrawType=prpLRConditionDto.getDrawType();
        String paraComCode=prpLRConditionDto.getComCode();
        String paraFlag=prpLRConditionDto.getFlag();
        // Here the company subtree is used only by drawNoDutySum. The balance steps take no
        // company filter and work on every policy for the draw date.
        if(!paraComCode.equals("00000000")){
            arrComCode = blStatCreate.getLowerComCode(paraComCode);
        }
        // Same order as in generate: direct rows before ceded rows, and within each, the classes
        // other than 07 and 08 before those two.
        setBalance(prpLRConditionDto);
        setConstructBalance(prpLRConditionDto);
        setReinsBalance(prpLRConditionDto);
        setReinsConstructBalance(prpLRConditionDto);

        // The summary runs only for flag 0 and after the balances, so it groups the corrected
        // DrawPremium values.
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
        // Used only for getMonthStart, whose result bounds the second and third queries.
        PubTools pubTools=new PubTools();
        // Created before the try and opened inside it. The finally block closes it on every path.
        DBManager dbManager=new DBManager();
        // A null company, class or risk code throws at its equals check below, before the
        // connection is opened.
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraDrawWay = prpLRConditionDto.getDrawWay();
        // The month start is computed from the draw date with offset i=0, before i is reused as a
        // loop counter below. It bounds the "this month" endorsement window used in the queries.
        String strStartDate=escapeLiteral(pubTools.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,i));
        // The draw date goes in twice: as a plain 'YYYY-MM-DD' literal compared with date columns,
        // and inside to_date with that same mask. Any other format breaks one of the two uses.
        String strDrawDate=escapeLiteral(prpLRConditionDto.getDrawDate());
        BLNoDutyCommon blNoDutyCommon=new BLNoDutyCommon();
        // With no company, class or risk filter and no config rows, strCondition ends up as this
        // text plus the fixed risk-code exclusions.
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
                // The trailing space separates the closed list from the class filter appended
                // next.
                strCondition+=")" + " ";
            }
        }
        // Class and risk filters are exact matches on policy row b. An empty string skips them.
        if(!paraClassCode.equals("")){
            strCondition+=" AND b.ClassCode='"+escapeLiteral(paraClassCode)+"'";
        }
        if(!paraRiskCode.equals("")){
            strCondition+=" AND b.RiskCode='"+escapeLiteral(paraRiskCode)+"'";
        }
        // These two risk codes are always excluded, whatever the caller passes in.
        strCondition+=" And b.RiskCode!='2708' And b.RiskCode!='YAB0' ";
        // Everything that touches the database is inside this try, so the finally block covers the
        // config read and all three draws.
        try{
            // The data source name is read from SysConfig on each call, and each draw method opens
            // its own connection this way.
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // The config reader uses the same DBManager connection opened just above.
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
            // Only risk codes whose config has ItemFlag 0, 1 or 4 and ValidStatus 1 are excluded
            // from all three queries below.
            ArrayList arrRiskCode= new ArrayList(dbPrpLossReserveConfig.findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1' "));
            // Reassigned for each config row in the loop below and again for the last row after
            // it.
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
            // endorsement in effect by then. strCondition is also spliced inside both NOT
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
                    " And PrpPhead.UnderWriteEndDate <= '" + strDrawDate+"'))" +
                    strCondition;
            // The full statement is printed to standard output before it runs. The numeric prefix
            // tells the queries apart in the log.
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
            // Passing "1" as the row type keeps these rows apart from the type "0" rows produced
            // from the same statement just above.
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
            // Endorsements from before the month start go to drawNoDutyEPDetail with row type "0"
            // only. Unlike the current-month query, there is no second pass with type "1".
            blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto,strSQL,"0","00");

        }catch(Exception e){
            // Rethrown unchanged, so the caller sees the original exception type.
            throw e;
        }finally{
            // The connection is always closed, including when a query or a detail builder throws.
            dbManager.close();
        }
    }

    /**
     * 将字符串中的单引号转义后用于SQL字符常量
     * @param value String
     * @return String
     */
    private static String escapeLiteral(String value) {
        // Doubling each single quote keeps a value inside its SQL string literal, so O'Brien
        // becomes 'O''Brien'. A null input returns null, and concatenation then writes the text
        // null into the SQL.
        return value == null ? null : value.replace("'", "''");
    }


    /*
     * 未到期责任明细核算：按保单与按险别构造提取语句。
     */

    /**
     * 按保单核算未到期责任明细
     *
     * @param prpLRConditionDto
     * @param arrComCode
     * @throws SQLException
     * @throws Exception
     */
    public void drawConstructPolicy(PrpLRConditionDto prpLRConditionDto,
            String[] arrComCode) throws SQLException, Exception {
        // 核算指定范围或者是全部，行政级别，险类，险种
        PubTools pubTools = new PubTools();
        // Opened inside the try and closed in finally on every path, including when no ItemFlag 4
        // code is configured.
        DBManager dbManager = new DBManager();
        // 初始化组合提取条件
        String paraComCode = prpLRConditionDto.getComCode();
        // A null class or risk code throws at its equals check before the connection opens.
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        // getMonthStart is called and its result is dropped. No query in this method uses a month
        // window.
        pubTools.getMonthStart(prpLRConditionDto.getDrawDate(), StatisWay, 0);
        // 实例化业务公共类
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

        // 核算多机构与单机构条件
        String strCondition = " AND 1=1 ";
        // The given code opens the IN list and every entry of arrComCode follows it. With company
        // 00000000 or an empty code, no company filter is added and arrComCode is not read.
        if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
            strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition += ",'" + arrComCode[j] + "'";
            }
            strCondition += ") ";
        }
        // 如果选中险类，险种
        if (!paraClassCode.equals("")) {
            strCondition += " AND b.ClassCode='" + paraClassCode + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
        }

        // The try starts only after strCondition is built, so a failure while building it
        // propagates before any connection is opened.
        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
                    dbManager);
            // 获取配置的险种（ItemFlag为4）
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig
                    .findByConditions(" ItemFlag='4' AND ValidStatus='1'"));
            // Holds each config row in turn while the IN list is built.
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            // Stays empty when no ItemFlag 4 row exists, and then no statement runs.
            String strSQL = "";
            // Construction codes form an IN list here, while drawPolicy puts the same ItemFlag 4
            // codes in its NOT IN list. A risk code configured with ItemFlag 4 is therefore left
            // to this method.
            if (arrRiskCode.size() > 0) {
                // 查询出对应险种条件
                strCondition += " And b.RiskCode IN(";

                // Stops one short so the last code, added after the loop, can close the list.
                // Codes P and Q give IN('P','Q').
                for (int i = 0; i < arrRiskCode.size() - 1; i++) {
                    prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                    prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                            .get(i);
                    strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
                            + "'" + ",";

                }
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                        .get(arrRiskCode.size() - 1);
                strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
                        + "')" + " ";

                // Unlike the other policy draws, this statement yields DutyDay, the elapsed days
                // from start to draw date, and a PolicyDay that counts both ends. For a policy
                // running from day 1 to day 10 and a draw on day 4, PolicyDay is 9+1=10 and
                // DutyDay is 3+1=4. This statement has no NOT EXISTS for type 01 endorsements.
                strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,'' as KindCode,'' as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                        + ",b.BusinessNature as BusinessNature ,b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,(b.EndDate-b.StartDate)+1 as PolicyDay,(to_date('"
                        + prpLRConditionDto.getDrawDate()
                        + "','YYYY-MM-DD')-b.StartDate)+1 as DutyDay"
                        + " ,decode(substr(c.ProportionFlag,2,1),1,((a.PlanFee-decode(d.disfee,null,0,d.disfee))* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)),"
                        + "   (a.PlanFee* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)-decode(d.disfee,null,0,d.disfee)) )"
                        + "  as Premium" // 保费
                        + " from "
                        + " ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan "
                        + " GROUP BY PolicyNo,Currency,EndorseNo)) a,"
                        + " prpcmain b,prpccoins c,PrpMiddleCost d"
                        + " where  a.PolicyNo=b.PolicyNo And b.policyno=c.policyno(+)"
                        + " AND b.PolicyNo=d.CertiNo(+)"
                        + " AND a.EndorseNo IS NULL "
                        + " and (b.UnderWriteEndDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        + " AND '"
                        + prpLRConditionDto.getDrawDate()
                        + "'<b.EndDate"
                        // 有效
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        // 共保排除
                        + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
                        // 排除已做21、19、62、37类批改的保单
                        + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                        + " And PrpPhead.UnderWriteFlag in('1','3')"
                        + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
                        + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
                        + " And PrpPhead.ValidDate<="
                        + "'"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
                        + " And PrpPhead.UnderWriteEndDate<="
                        + "'"
                        + prpLRConditionDto.getDrawDate()
                        + "'" + "))" + strCondition;

                // drawConstructNoDutyDetail receives the column set built above, with DutyDay in
                // place of NoDutyDay, under row type "0" and business code "00".
                blNoDutyCommon.drawConstructNoDutyDetail(prpLRConditionDto,
                        strSQL, "0", "00");
            }
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * 按险别核算未到期责任明细
     *
     * @param prpLRConditionDto
     * @param arrComCode
     * @throws Exception
     */
    public void drawPolicyKind(PrpLRConditionDto prpLRConditionDto,
            String[] arrComCode) throws Exception {

        // Opened inside the try after the filters are built, and closed in finally.
        DBManager dbManager = new DBManager();
        // 初始化组合提取条件
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        prpLRConditionDto.getDrawWay();
        // Supplies the month start, which splits type 01 endorsements into current-month ones and
        // earlier ones.
        PubTools pubTools = new PubTools();

        // 实例化相关对象
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

        // 核算区间开始日期
        String strStartDate = pubTools.getMonthStart(prpLRConditionDto
                .getDrawDate(), StatisWay, 0);

        // This try also wraps the filter building, so the finally block runs even when a filter
        // check throws before the connection opens.
        try {
            // 核算多机构与单机构条件
            String strCondition = " AND 1=1 ";
            // The given code leads the list and each lower code follows. 00000000 or an empty code
            // means no company filter.
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + arrComCode[j] + "'";
                }
                strCondition += ") ";
            }
            // 如果选中险类，险种
            if (!paraClassCode.equals("")) {
                strCondition += " AND b.ClassCode='" + paraClassCode + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
            }

            // Opened only after strCondition is complete.
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
                    dbManager);
            // 获取配置的险种（ItemFlag为1）
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig
                    .findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            // Remains empty when no ItemFlag 1 code is configured. In that case no query runs, and
            // the method only opens and closes the connection.
            String strSQL = "";
            // Kind-level codes (ItemFlag 1) are selected with IN here. These are codes drawPolicy
            // excludes, so their policies are drawn per kind instead of per policy.
            if (arrRiskCode.size() > 0) {
                // 查询出对应险种条件
                strCondition += " And b.RiskCode IN(";

                // The last code is added after the loop so it can close the list without a
                // trailing comma.
                for (int i = 0; i < arrRiskCode.size() - 1; i++) {
                    prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                    prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                            .get(i);
                    strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
                            + "'" + ",";

                }
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                        .get(arrRiskCode.size() - 1);
                strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
                        + "')" + " ";

                // 无相关批改的保单
                strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode as KindCode,d.UseNatureCode as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                        + ",b.BusinessNature as BusinessNature ,b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('"
                        + prpLRConditionDto.getDrawDate()
                        + "','YYYY-MM-DD')) as NoDutyDay"
                        + " ,(a.premium* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as Premium" // 保费
                        + " from prpcitemkindorigin a,prpcmainorigin b,prpccoins c,PrpCitemCar d"
                        + " where a.policyno=b.policyno And b.policyno=c.policyno(+) And b.policyno=d.policyno(+)"
                        + " and (b.UnderWriteEndDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        // 有效
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        // 共保排除
                        + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
                        // 排除已做21、19、62、37类批改的保单
                        + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                        + " And PrpPhead.UnderWriteFlag in('1','3')"
                        + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%') "
                        + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
                        + " And PrpPhead.ValidDate<=" + " '"
                        + prpLRConditionDto.getDrawDate() + "'"
                        + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
                        + " And PrpPhead.UnderWriteEndDate<=" + "'"
                        + prpLRConditionDto.getDrawDate() + "'" + "))"
                        // 排除已做01类批改的保单
                        + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                        + " And PrpPhead.UnderWriteFlag in('1','3')"
                        + " And  PrpPhead.EndorType like '%01%'"
                        + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
                        + " And PrpPhead.ValidDate <= '"
                        + prpLRConditionDto.getDrawDate() + "'"
                        + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
                        + " And PrpPhead.UnderWriteEndDate <= '"
                        + prpLRConditionDto.getDrawDate() + "'))"
                        + strCondition;
                // The statement printed here reads per-kind premium from prpcitemkindorigin and
                // scales it only by the coinsurance rate, with no fee deducted. Premium 500 with
                // coinsflag 1 and a null rate uses 100/100 and stays 500; coinsflag 2 leaves it
                // unscaled. Policies with a cancelling-type or type 01 endorsement effective by
                // the draw date are excluded.
                System.out.println("4------" + strSQL);
                // Row type "0" and business code "00", as for whole-policy rows.
                blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto, strSQL, "0",
                        "00");

                // 01类批改：生效或制单时间在核算区间内
                strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode as KindCode,d.UseNatureCode as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                        + ",b.BusinessNature as BusinessNature ,b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,e.ValidDate as ValidDate "
                        + ",f.StartDate as PStartDate,f.EndDate as PEndDate "
                        + ",(a.premium* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as Premium" // 保费
                        + " from prpcitemkindorigin a,prpcmain b,prpccoins c,PrpCitemCar d,PrpPhead e,PrpPmain f"
                        + " where a.policyno=b.policyno And b.policyno=c.policyno(+) And b.policyno=d.policyno(+)"
                        + " AND b.PolicyNo=e.PolicyNo AND e.EndorseNo=f.EndorseNo"
                        + " AND (b.UnderWriteEndDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        // 有效
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        // 共保排除
                        + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
                        + " And e.UnderWriteFlag in('1','3')"
                        + " And e.EndorType like '%01%'"
                        + " And (e.ValidDate>=e.UnderWriteEndDate"
                        + " And e.ValidDate Between '"
                        + strStartDate
                        + "' And '"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        + " Or e.UnderWriteEndDate >e.ValidDate"
                        + " And e.UnderWriteEndDate Between '"
                        + strStartDate
                        + "' And '"
                        + prpLRConditionDto.getDrawDate() + "')" + strCondition
                        + " Order by a.PolicyNo,e.EndorseNo,e.ValidDate ";
                // The statement printed here joins the current policy in prpcmain with each type
                // 01 endorsement effective within [month start, draw date], one row per kind and
                // endorsement, ordered by policy, endorsement and valid date.
                System.out.println("5------" + strSQL);
                blNoDutyCommon.drawEPNoDutyDetail365(prpLRConditionDto, strSQL,
                        "0", "00");
                blNoDutyCommon.drawEPNoDutyDetail24(prpLRConditionDto, strSQL,
                        "1", "00");

                // 01类批改：生效或制单时间在核算区间之前
                strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode as KindCode,d.UseNatureCode as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                        + ",b.BusinessNature as BusinessNature ,b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,e.ValidDate as ValidDate "
                        + ",f.StartDate as PStartDate,f.EndDate as PEndDate,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('"
                        + prpLRConditionDto.getDrawDate()
                        + "','YYYY-MM-DD')) as NoDutyDay"
                        + " ,(a.premium* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)) as Premium" // 保费
                        + " from prpcitemkindorigin a,prpcmain b,prpccoins c,PrpCitemCar d,PrpPhead e,PrpPmain f"
                        + " where a.policyno=b.policyno And b.policyno=c.policyno(+) And b.policyno=d.policyno(+)"
                        + " AND b.PolicyNo=e.PolicyNo AND e.EndorseNo=f.EndorseNo "
                        + " AND (b.UnderWriteEndDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.UnderWriteEndDate >= b.StartDate "
                        + "OR b.StartDate <= '"
                        + prpLRConditionDto.getDrawDate()
                        + "' AND b.StartDate >= b.UnderWriteEndDate) "
                        + " And b.EndDate>'"
                        + prpLRConditionDto.getDrawDate()
                        + "'"
                        // 有效
                        + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        // 共保排除
                        + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
                        + " And e.UnderWriteFlag in('1','3')"
                        + " And e.EndorType like '%01%'"
                        + " And (e.ValidDate>=e.UnderWriteEndDate"
                        + " And e.ValidDate < '"
                        + strStartDate
                        + "'"
                        + " Or e.UnderWriteEndDate >e.ValidDate"
                        + " And e.UnderWriteEndDate < '"
                        + strStartDate
                        + "')"
                        + strCondition
                        + " Order by a.PolicyNo,e.EndorseNo,e.ValidDate ";
                // The earlier-endorsement statement adds PolicyDay and NoDutyDay and compares with
                // the month start using strict less-than. No endorsement can therefore fall into
                // both this query and the current-month one.
                System.out.println("6------" + strSQL);
                blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto, strSQL,
                        "0", "00");
            }
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * 公有方法：保费未到期提取
     * 
     * @param prpLRConditionDto
     * @param sArrComCode
     * @throws Exception
     */
    public void drawPcostKind(PrpLRConditionDto prpLRConditionDto,String[] sArrComCode)
            throws Exception {
        DBManager dbManager = new DBManager();
        // Loop counter for the risk-code list below.
        int i=0;
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        prpLRConditionDto.getDrawWay();
        PubTools pubTools = new PubTools();
        // One helper instance runs all three statements.
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        // Every value spliced into the SQL goes through escapeSql, which doubles single quotes so
        // a quote inside a value cannot end the string literal. A null date stays null and becomes
        // the text 'null' inside the query.
        String strStartDate = escapeSql(pubTools.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,0));//计算月开始日期
        String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
        
        // PayFlag stays "1" only while this method runs; the finally block puts it back to "0",
        // even on failure, so later users of the same DTO see the summary-table mode again.
        prpLRConditionDto.setPayFlag("1");//标记，只用于统计未到期明细表，用以区分于总分表。
        // The try begins after PayFlag is set, so once it is "1" the finally block always restores
        // it.
        try {
        	//组装Sql的条件
            String strCondition = " AND 1=1 ";
            //管理机构条件
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
            	// The selected ComCode itself always opens the IN list, so an empty sArrComCode
            	// still gives a valid list of one code. This assignment replaces the " AND 1=1 "
            	// prefix rather than appending to it.
            	strCondition = " AND b.ComCode IN ('" + escapeSql(paraComCode) + "'";
            	for(int j=0;j<sArrComCode.length;j++){
            		strCondition += ",'" + escapeSql(sArrComCode[j]) + "'";
            	}
            	strCondition += ") ";
            }
            //险类条件
            if (!paraClassCode.equals("")) {
                // Class and risk filters apply to StatCmain row b, not to the item rows.
                strCondition = strCondition + " AND b.ClassCode='"+escapeSql(paraClassCode)+"'";
            }
            //险种条件
            if (!paraRiskCode.equals("")) {
                strCondition = strCondition + " AND b.RiskCode='"+escapeSql(paraRiskCode)+"'";
            }
            //查询需要按费用提取的险种代码
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
            // These are the same ItemFlag 1 codes that drawPolicyKind draws from premium. Here
            // each item's MiddleCost is drawn as a negative premium scaled by CoinsRate, so
            // MiddleCost 80 at CoinsRate 50 gives a row of -40.
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            // When no risk code has ItemFlag '1' and ValidStatus '1', no SQL runs and nothing is
            // extracted. Without this check the IN list would be left empty and the statement
            // would be invalid.
            if(arrRiskCode.size()>0){
            	strCondition += " And b.RiskCode IN(" ;
            	// The loop stops one short so the last risk code can be written with the closing
            	// parenthesis and no trailing comma. For three configured codes A, B, C this gives
            	// IN('A','B','C').
            	for (i = 0; i < arrRiskCode.size()-1; i++) {
            		prpLossReserveConfigDto = new PrpLossReserveConfigDto();
            		prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
            		strCondition += "'" +escapeSql(prpLossReserveConfigDto.getRiskCode()) +"',";
            	}
            	prpLossReserveConfigDto = new PrpLossReserveConfigDto();
            	prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
            	strCondition += "'" +escapeSql(prpLossReserveConfigDto.getRiskCode()) +"') ";
            	//按照保单统计未到期---------------------------------------------------------                
                String strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode as KindCode,b.UseNatureCode as UseNatureCode,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature " +
						",b.StartDate,b.StartHour,b.EndDate,b.EndHour,(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('" + strDrawDate + "','YYYY-MM-DD')) as NoDutyDay" +
						" ,(-a.MiddleCost*(a.CoinsRate/100)) as Premium" +
						" from StatCitemkind a,StatCmain b" +
						" where a.CertiNo=b.CertiNo" +
						" AND a.CertiType='P' AND b.EndorseTimes='0'" +
						" and (b.UnderWriteEndDate <= '" + strDrawDate + "' AND b.UnderWriteEndDate >= b.StartDate "+
						"OR b.StartDate <= '" + strDrawDate + "' AND b.StartDate >= b.UnderWriteEndDate) " +
						" And b.EndDate>'" + strDrawDate + "'"+
						" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
						" And Not Exists (Select 1 from StatCmain where StatCmain.PolicyNo=b.PolicyNo"+
						" And StatCmain.EUnderWriteFlag in('1','3')"+
						" And (StatCmain.EndorType like '%21%' OR StatCmain.EndorType like '%19%' OR StatCmain.EndorType like '%62%' OR StatCmain.EndorType like '%37%' OR StatCmain.EndorType like '%01%')"+
						" And (StatCmain.ValidDate>=StatCmain.EUnderWriteEndDate"+
						" And StatCmain.ValidDate<= '" + strDrawDate + "'"+
						" Or StatCmain.EUnderWriteEndDate >StatCmain.ValidDate"+
						" And StatCmain.EUnderWriteEndDate <= '" + strDrawDate + "'))"+
						 strCondition;
                // The first query takes the original policy record (CertiType P, EndorseTimes
                // '0'). It drops any policy that, by the draw date, has an endorsement of type 21,
                // 19, 62, 37 or 01, all checked in one NOT EXISTS on StatCmain.
                blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto,strSQL,"0","00");
                
                //当月生效批单的未到期数据提取--------------------------------------------------
                strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,b.Currency,'' as EndorseNo,a.KindCode,b.UseNatureCode,b.PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature "
			  	+ ",b.StartDate,b.StartHour,b.EndDate,b.EndHour,b.ValidDate as ValidDate "
			  +",a.StartDate as PStartDate,a.EndDate as PEndDate" 
			  +" ,(-a.MiddleCost* (a.CoinsRate/100)) as Premium"
			  +" from StatCitemkind a,StatCmain b" 
			  +" where a.CertiNo=b.PolicyNo" 
			  +" AND a.CertiType='P'"
			  +" AND (b.UnderWriteEndDate <= '" + strDrawDate 
			  			+ "' AND b.UnderWriteEndDate >= b.StartDate OR b.StartDate <= '" + strDrawDate 
			  			+ "' AND b.StartDate >= b.UnderWriteEndDate) " 			  
				  +" And b.EndDate>'" + strDrawDate + "'"
				  +" AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
				  +" And b.EUnderWriteFlag in('1','3')"
				  +" And b.EndorType like '%01%'"
				  +" And (b.ValidDate>=b.EUnderWriteEndDate"
				  +" And b.ValidDate Between '"+strStartDate+"' And '" + strDrawDate + "'" 
					+" Or b.EUnderWriteEndDate >b.ValidDate" 
					+" And b.EUnderWriteEndDate Between '"+strStartDate+"' And '" + strDrawDate + "')"
				+ strCondition
                +" Order by a.PolicyNo,b.CertiNo,b.ValidDate "; 
                // The same statement is passed to both calls below, which differ only in the third
                // argument ("0" here, "1" next). Changing this SQL changes the input of both.
                blNoDutyCommon.drawEPNoDutyDetail365(prpLRConditionDto,strSQL,"0","00");
                

                // In this statement and the next, item rows join StatCmain on a.CertiNo=b.PolicyNo
                // rather than on CertiNo. Each endorsement record of StatCmain is therefore paired
                // with the item rows stored under the policy number.
                blNoDutyCommon.drawEPNoDutyDetail24(prpLRConditionDto,strSQL,"1","00");
                
                //按照批单统计未到期（生效于计算月之前）-------------------------------------------
                strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,a.currency as Currency,'' as EndorseNo,a.KindCode,b.UseNatureCode,b.PolicyNo,b.Handler1Code" +
						",b.BusinessNature ,b.StartDate,b.StartHour,b.EndDate,b.EndHour,b.ValidDate as ValidDate " +
						",a.StartDate as PStartDate,a.EndDate as PEndDate" +
						",(b.EndDate-b.StartDate) as PolicyDay,(b.EndDate-to_date('" + strDrawDate + "','YYYY-MM-DD')) as NoDutyDay" +
						" ,(-a.MiddleCost* (a.CoinsRate/100)) as Premium" +
						" from StatCitemkind a,StatCmain b" +
						" where a.CertiNo=b.PolicyNo" +
						" AND (b.UnderWriteEndDate <= '" + strDrawDate + "' " +
								"AND b.UnderWriteEndDate >= b.StartDate "+
						   "OR b.StartDate <= '" + strDrawDate + "' "+
						   		"AND b.StartDate >= b.UnderWriteEndDate) " +
				  " And b.EndDate>'" + strDrawDate + "'"+
				  " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
				  " And b.EUnderWriteFlag in('1','3')"+
				  " And b.EndorType like '%01%'"+
				  " And (b.ValidDate>=b.EUnderWriteEndDate" +
				  " And b.ValidDate < '"+strStartDate+"'"+
				   " Or b.EUnderWriteEndDate >b.ValidDate" +
				   " And b.EUnderWriteEndDate < '"+strStartDate+"')"+
				   strCondition + " Order by a.PolicyNo,b.CertiNo,b.ValidDate ";
                // Only the third draw uses drawNoDutyEPDetail; the return that follows skips
                // nothing further, and the finally block still closes the connection and resets
                // PayFlag.
                blNoDutyCommon.drawNoDutyEPDetail(prpLRConditionDto,strSQL,"0","00");
                return;
            }//if 有未到期险种
            
        }//try
        catch (Exception e) {
            // The exception is rethrown unchanged; the catch only exists so that the finally block
            // runs close and the flag reset on every exit.
            throw e;
        } finally {
            // The connection is closed here even when open itself failed or no risk code was
            // configured.
            dbManager.close();
            prpLRConditionDto.setPayFlag("0");
        }
    }

    /**
     * 公有方法：保费未到期提取-特殊险种的保单提取
     * 
     * @param prpLRConditionDto
     * @param sArrComCode
     * @throws Exception
     */
    public void drawSpecialPolicy(PrpLRConditionDto prpLRConditionDto,String[] sArrComCode)
			throws Exception {
    	int i = 0;
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		// Stays null unless at least one ItemFlag 0 row exists, and it is handed on only after it
		// has been filled.
		HashMap hashConfig = null;
		DBManager dbManager = new DBManager();
		PubTools pubTools = new PubTools();
		// The month start is computed here, but the result is not kept; this query only filters by
		// the draw date.
		pubTools.getMonthStart(prpLRConditionDto.getDrawDate(),StatisWay,0);
		// Only the draw date enters the statement. These risk codes use no month window.
		String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		// The try covers filter building, the open, the config read and the draw.
		try {
			// 组装Sql的条件
			String strCondition = " AND 1=1 ";
			// 管理机构条件
			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				// The given code leads the list and each lower code follows. For 00000000 or an
				// empty code there is no company filter and arrComCode is not read.
				strCondition = " AND b.ComCode IN ('" + escapeSql(paraComCode) + "'";
				for(int j=0;j<sArrComCode.length;j++){
					strCondition += ",'" + escapeSql(sArrComCode[j]) + "'";
				}
				strCondition += ") ";
			}
			// 险类条件
			if (!paraClassCode.equals("")) {
				strCondition = strCondition + " AND b.ClassCode='"
						+ escapeSql(paraClassCode) + "'";
			}
			// 险种条件
			if (!paraRiskCode.equals("")) {
				strCondition = strCondition + " AND b.RiskCode='"
						+ escapeSql(paraRiskCode) + "'";
			}
			// 查询特殊险种代码及配置值
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
            ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='0' AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            // With no ItemFlag '0' configuration, hashConfig stays null and no extraction takes
            // place.
            if(arrRiskCode.size()>0){
            	// The map is sized to the number of config rows. A duplicated RiskCode appears
            	// twice in the IN list but keeps only the ItemValue of its later row in the map.
            	hashConfig = new HashMap(arrRiskCode.size());
				// Risk codes form an IN list here: the ItemFlag 0 set that drawPolicy removes with
				// NOT IN.
				strCondition += " And b.RiskCode IN(" ;
				for (i = 0; i < arrRiskCode.size()-1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
					strCondition += "'" +escapeSql(prpLossReserveConfigDto.getRiskCode()) +"',";
					// RiskCode maps to ItemValue. The SQL also uses that value as the policy
					// length in days: NoDutyDay is StartDate plus ItemValue minus 1 minus
					// DrawDate. For example, a start on 2024-01-01 with value 30 and a draw date
					// of 2024-01-10 gives 20 days.
					hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
				strCondition += "'" +escapeSql(prpLossReserveConfigDto.getRiskCode()) +"') ";
				// The last row goes into the map as well, so every configured code has an entry.
				hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());

                /*--------------------特殊险种-----------------------*/
                String strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,'' as KindCode,'' as UseNatureCode" +
                		",b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature " +
					",b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,e.itemValue as PolicyDay" +
					",(b.StartDate+e.itemvalue-1-to_date('" + strDrawDate + "','YYYY-MM-DD')) as NoDutyDay" +
					" ,decode(substr(c.ProportionFlag,2,1),1," +
					" ((a.PlanFee-decode(d.disfee,null,0,d.disfee))* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1))," +
					"  (a.PlanFee* decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100,3,decode(c.coinsrate,null,100,c.coinsrate)/100,1)-decode(d.disfee,null,0,d.disfee)) )as Premium" +
					" from ((SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan " +
					" GROUP BY PolicyNo,Currency,EndorseNo)) a,prpcmainOrigin b,prpccoins c,PrpMiddleCost d,prplossreserveconfig e" +
					" where a.PolicyNo=b.PolicyNo AND b.policyno=c.policyno(+) AND b.PolicyNo=d.CertiNo(+)"+ 	
					" AND a.EndorseNo IS NULL " +
					" AND b.RiskCode=e.RiskCode AND e.ItemFlag='0' AND e.ValidStatus='1'"+
					" and (b.UnderWriteEndDate <= '" + strDrawDate + "' " +
							"AND b.UnderWriteEndDate >= b.StartDate "+
				   "OR b.StartDate <= '" + strDrawDate + "' "+
				   		"AND b.StartDate >= b.UnderWriteEndDate) " +
		  " And b.StartDate+e.itemValue-1>'" + strDrawDate + "'"+
		  " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
		  " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "+
		  " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"+
		  " And PrpPhead.UnderWriteFlag in('1','3')"+
		  " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
		  " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
		  " And PrpPhead.ValidDate<= '" + strDrawDate + "'"+
		" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
		" And PrpPhead.UnderWriteEndDate<= '" + strDrawDate + "'))"+
			strCondition;
                // hashConfig is passed along with the SQL so the per-risk-code configuration is
                // available to drawSpecialNoDutyDetail.
                blNoDutyCommon.drawSpecialNoDutyDetail(prpLRConditionDto,strSQL,"0","00",hashConfig);//特殊险种
                // Leaving through return still runs the finally block, which closes the
                // connection.
                return;
            }// if 有配置
            
        }// try
        catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * 将字符串中的单引号转义后用于SQL字符串常量
     */
    private static String escapeSql(String value) {
        // Only single quotes are escaped. The values are still spliced directly into the SQL text,
        // and the method returns null for null input.
        return value == null ? null : value.replaceAll("'", "''");
    }
  //航意险未到期责任保单数据提取方法
  public void drawAirPolicy(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
                           throws Exception 
  {
  	//循环计数
  	int i=0;
  	// Read from the condition. A null value throws at the equals checks below.
  	String paraComCode=prpLRConditionDto.getComCode();
  	//险类代码
  	String paraClassCode=prpLRConditionDto.getClassCode();
  	//险种代码
  	String paraRiskCode=prpLRConditionDto.getRiskCode();

   //数据库处理类
   DBManager dbManager=new DBManager();
   //计算日期的开始时间：提数日期的前一年同日
	   String  strStartDate=String.valueOf((Integer.parseInt(
			   prpLRConditionDto.getDrawDate().substring(0,4))-1))
			   +prpLRConditionDto.getDrawDate().substring(4);
   //声明无责处理类
   BLNoDutyCommon blNoDutyCommon=new BLNoDutyCommon();
   // strStartDate above is the draw date with its four-digit year lowered by one, so 2024-03-31
   // gives 2023-03-31. Integer.parseInt throws NumberFormatException before this try if those four
   // characters are not digits. The query below selects policies underwritten or started in that
   // one-year window and applies no EndDate filter.
   try
   {
  	 
  	//保单筛选条件
    String strCondition = " AND 1=1 ";
    if (!paraComCode.equals("") && !paraComCode.equals("00000000"))
    {
      strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
      for (int j=0; j<arrComCode.length; j++){
        strCondition = strCondition + ",'" + arrComCode[j] +"'";
      }
      strCondition += ") ";
    }
    if (!paraClassCode.equals("")){
      strCondition += " AND b.ClassCode='" + paraClassCode + "'";
    }
    if (!paraRiskCode.equals("")){
      strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
    }
    
    // This is appended after any risk code the caller gave, so a caller code other than 2708
    // combined with it matches no row.
    strCondition +=" And b.RiskCode='2708'";
    	 
  	 //数据库连接对象
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
	  //损失配置表操作类
      DBPrpLossReserveConfig dbPrpLossReserveConfig=new DBPrpLossReserveConfig(dbManager);
      //存放需要过滤的险种数据
      ArrayList arrRiskCode=new ArrayList(
    		  dbPrpLossReserveConfig.findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
	//存放各个险种的数据
      PrpLossReserveConfigDto prpLossReserveConfigDto=null;
  	  //不允许提取责任准备金的险种
      if (arrRiskCode.size()>0){
  		  //加入条件,险种代码不需要提取准备金
    	  strCondition+=" And b.RiskCode NOT IN(";
    	  //按险种循环
    	  for ( i=0;i<arrRiskCode.size()-1;i++)
    	  {
    		  //声明保单损失配置dto
    	      prpLossReserveConfigDto=new PrpLossReserveConfigDto();
    		  // Each config row contributes its ItemCode to the NOT IN list.
    		  prpLossReserveConfigDto=(PrpLossReserveConfigDto)arrRiskCode.get(i);
    		  //连接险种代码	  
    		  strCondition+="'"+prpLossReserveConfigDto.getItemCode()+"',";
    	  }
    	  // The last row closes the list. With no config rows the NOT IN clause is left out and
    	  // the draw still runs.
    	  prpLossReserveConfigDto=new PrpLossReserveConfigDto();
    	  prpLossReserveConfigDto=(PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
  	      strCondition+="'"+prpLossReserveConfigDto.getItemCode()+"') ";	    
       }
	  //声明预估无责件 SQL
      String strSQL=
   		"select b.ComCode as ComCode,b.ClassCode as ClassCode,"
   		    + "b.riskcode as RiskCode,a.currency as Currency,'' as EndorseNo,'' as KindCode,"
   		    + "'' as UseNatureCode,b.PolicyNo as PolicyNo"
   		    + ",b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature "
   		    + ",b.startdate as StartDate,b.StartHour as StartHour,b.enddate as EndDate,"
   		    + "b.EndHour as EndHour"
   		    + ",(b.EndDate-b.StartDate) as PolicyDay"
   		    + ",(b.EndDate-to_date('"+prpLRConditionDto.getDrawDate()+"','YYYY-MM-DD')) as NoDutyDay"
   		    + " ,decode(substr(c.ProportionFlag,2,1),1, "
   		    + "((a.PlanFee-decode(d.disfee,null,0,d.disfee))* decode(b.coinsflag,1,"
   		    + "decode(c.coinsrate,null,100,c.coinsrate)/100,3,"
   		    + "decode(c.coinsrate,null,100,c.coinsrate)/100,1)),"
   		    + " (a.PlanFee* decode(b.coinsflag,1,"
   		    + "decode(c.coinsrate,null,100,c.coinsrate)/100,3,"
   		    + "decode(c.coinsrate,null,100,c.coinsrate)/100,1)-decode(d.disfee,null,0,d.disfee))  ) as Premium"
           + " from ("
           + "(SELECT PolicyNo,Currency,EndorseNo,Sum(PlanFee) as PlanFee FROM PrpCplan "
           + " GROUP BY PolicyNo,Currency,EndorseNo)) a,"
           + "prpcmain b,prpccoins c,PrpMiddleCost d"
           + " where  a.PolicyNo=b.PolicyNo And b.policyno=c.policyno(+)"
           + " AND b.PolicyNo=d.CertiNo(+)"
           + " AND a.EndorseNo IS NULL "
           + " and (b.UnderWriteEndDate BETWEEN '" + strStartDate + "' AND '"
           + prpLRConditionDto.getDrawDate() + "' AND b.UnderWriteEndDate >= b.StartDate "
           + " OR b.StartDate BETWEEN '" + strStartDate + "' AND '"
           + prpLRConditionDto.getDrawDate() + "' AND b.StartDate >= b.UnderWriteEndDate) "
           + " AND b.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
           + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
           + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
           +" And PrpPhead.UnderWriteFlag in('1','3')"
           +" And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
           +" And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
           +" And PrpPhead.ValidDate<= '"+prpLRConditionDto.getDrawDate() +"'"
           +" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
           +" And PrpPhead.UnderWriteEndDate<= '"+prpLRConditionDto.getDrawDate() +"'))"
           +strCondition;
   	   //调用预估无责保单的提数函数
   	   blNoDutyCommon.drawAirNoDutyDetail(prpLRConditionDto,strSQL,"0","00");
     	   
   } catch (Exception e) {  	   
   	   throw e;
       }finally{
       dbManager.close(); 
       }      
    }
  
  //批单未到期责任数据的提取
  public void drawEndorse(PrpLRConditionDto prpLRConditionDto,String[] arrComCode)
           throws Exception 
{
	//循环计数
	int i=0;
	String paraComCode=prpLRConditionDto.getComCode();
	//险类代码
	String paraClassCode=prpLRConditionDto.getClassCode();
	//险种代码
	String paraRiskCode=prpLRConditionDto.getRiskCode();
  	 
	//数据库处理类
	DBManager dbManager=new DBManager();
	//声明无责处理类
  BLNoDutyCommon blNoDutyCommon=new BLNoDutyCommon();
  // The statement below is a UNION ALL of two branches over PrpPhead, PrpPmain and PrpPfee.
  // Endorsements whose type lacks 01 use their own EndDate; those containing 01 take EndDate from
  // the current policy in PrpCmain. In both branches PolicyDay runs from ValidDate, PPolicyDay is
  // the full policy term, and rows with ChgPremium 0 are skipped.
  try
  {  	 
  	 //保单筛选条件
   String strCondition = " AND 1=1 ";
   // strCondition is spliced four times, inside and after each branch's NOT EXISTS, and its b.
   // names always refer to the PrpPmain row of the outer branch.
   if (!paraComCode.equals("") && !paraComCode.equals("00000000"))
   {
     strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
     for (int j=0; j<arrComCode.length; j++){
       strCondition = strCondition + ",'" + arrComCode[j] +"'";
     }
     strCondition += ") ";
   }
   if (!paraClassCode.equals("")){
     strCondition += " AND b.ClassCode='" + paraClassCode + "'";
   }
   if (!paraRiskCode.equals("")){
     strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
   } 
   // The same two fixed exclusions as in drawPolicy. Risk code 2708 is drawn by drawAirEndorse
   // instead.
   strCondition +=" And b.RiskCode!='2708' And b.RiskCode!='YAB0' ";
      
   //数据库连接对象
   dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
   //损失配置表操作类
   DBPrpLossReserveConfig dbPrpLossReserveConfig=new DBPrpLossReserveConfig(dbManager); 
   //存放需要过滤的险种数据
   ArrayList arrRiskCode=new ArrayList(
   		  dbPrpLossReserveConfig.findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
  //存放各个险种的数据
   PrpLossReserveConfigDto prpLossReserveConfigDto=null;
  	  //不允许提取责任准备金的险种
   if (arrRiskCode.size()>0){
  		  //加入条件,险种代码不需要提取准备金
   	  strCondition+=" And b.RiskCode NOT IN(";
   	  //按险种循环
   	  for ( i=0;i<arrRiskCode.size()-1;i++)
   	  {
   		  //声明保单损失配置dto
   	      prpLossReserveConfigDto=new PrpLossReserveConfigDto();
   		  prpLossReserveConfigDto=(PrpLossReserveConfigDto)arrRiskCode.get(i);
   		  //连接险种代码	  
   		  strCondition+="'"+prpLossReserveConfigDto.getRiskCode()+"',";
   	  }
   	  prpLossReserveConfigDto=new PrpLossReserveConfigDto();
   	  prpLossReserveConfigDto=(PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
 	      // Here each config row contributes its RiskCode.
 	      strCondition+="'"+prpLossReserveConfigDto.getRiskCode()+"') ";	    
      }
   
	  //声明预估批单无责件 SQL
   String strSQL= "select b.ComCode as ComCode,b.ClassCode as ClassCode,"
   + "b.riskcode as RiskCode,c.currency1 as Currency,b.PolicyNo as PolicyNo"
   + ",b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature"
   + ",b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode "
   + ",a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,"
   + "b.EndHour as EndHour,(b.EndDate-a.ValidDate) as PolicyDay"
   + ",(b.EndDate-to_date('"+prpLRConditionDto.getDrawDate()+"','YYYY-MM-DD')) as NoDutyDay"
   + ",(b.EndDate-b.StartDate) as PPolicyDay"
   + " ,decode(substr(d.ProportionFlag,2,1),1,"
   + "((c.ChgPremium1-decode(e.disfee,null,0,e.disfee))* decode(b.coinsflag,1,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,3,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"
   + " ((c.ChgPremium1* decode(b.coinsflag,1,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,3,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,1)-decode(e.disfee,null,0,e.disfee)))" 
   + "  )as Premium"
   + " from PrpPhead a,PrpPmain b,PrpPfee c,Prpccoins d,PrpMiddleCost e"
   + " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo AND b.PolicyNo=d.PolicyNo(+) "
   + " AND b.EndorseNo=e.CertiNo(+)"
   + " and (a.UnderWriteEndDate <= '" + prpLRConditionDto.getDrawDate() + "' "
   + "AND a.UnderWriteEndDate >= a.ValidDate "
   + "OR a.ValidDate <= '" + prpLRConditionDto.getDrawDate() + "' "
   + "AND a.ValidDate >= a.UnderWriteEndDate) "
   + " And b.EndDate>'" + prpLRConditionDto.getDrawDate() + "'"
   +" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
   +" and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
   +" AND a.EndorType NOT LIKE '%01%'"
   +" AND c.ChgPremium!=0"
   + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
   + " And PrpPhead.UnderWriteFlag in('1','3')"
   + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
   + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
   + " And PrpPhead.ValidDate <= "+"'"+ prpLRConditionDto.getDrawDate() +"'"
   + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
   +strCondition
   + " And PrpPhead.UnderWriteEndDate<="+ " '"+ prpLRConditionDto.getDrawDate() +"'))"
   +strCondition
   +" union all select b.ComCode as ComCode,b.ClassCode as ClassCode,"
   + "b.riskcode as RiskCode,c.currency1 as Currency,b.PolicyNo as PolicyNo,"
   + "b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature"
   + ",b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode"
   + " ,a.ValidDate as StartDate,a.ValidHour as StartHour,f.EndDate,b.EndHour"
   + ",(f.EndDate-a.ValidDate) as PolicyDay"
   + ",(f.EndDate-to_date('"+prpLRConditionDto.getDrawDate()+"','YYYY-MM-DD')) as NoDutyDay"
   + ",(b.EndDate-b.StartDate) as PPolicyDay"
   + " ,decode(substr(d.ProportionFlag,2,1),1,((c.ChgPremium1-decode(e.disfee,null,0,e.disfee))* "
   + "decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,1))," 
   + " (c.ChgPremium1* decode(b.coinsflag,1,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,3,"
   + "decode(d.coinsrate,null,100,d.coinsrate)/100,1)" 
   + "-decode(e.disfee,null,0,e.disfee))  )"
   + "as Premium"
   + " from PrpPhead a,PrpPmain b,PrpPfee c,PrpCcoins d,PrpMiddleCost e,PrpCmain f"
   + " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo "
   + "AND b.policyno=d.policyno(+)  AND b.EndorseNo=e.CertiNo(+) AND a.PolicyNo=f.PolicyNo" 
   + " and (a.UnderWriteEndDate <= '" + prpLRConditionDto.getDrawDate() + "' "
   + "AND a.UnderWriteEndDate >= a.ValidDate "
   + "OR a.ValidDate <= '" + prpLRConditionDto.getDrawDate() + "' "
   + "AND a.ValidDate >= a.UnderWriteEndDate) "
   +" And b.EndDate>'"+ prpLRConditionDto.getDrawDate() +"'"
   +" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
   +" and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
   +" AND a.EndorType LIKE '%01%'"
   +" AND c.ChgPremium!=0" 
   + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
   + " And PrpPhead.UnderWriteFlag in('1','3')"
   + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
   + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
   + " And PrpPhead.ValidDate <= "+"'"+ prpLRConditionDto.getDrawDate() +"'"
   + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
   +strCondition
   + " And PrpPhead.UnderWriteEndDate<="+ " '"+ prpLRConditionDto.getDrawDate() +"'))"
   +strCondition;
   //调用预估批单无责保单的提数函数
    blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto,strSQL,"0","01");  	   
  } catch (Exception e) {  	   
  	   throw e;
      }finally{
      dbManager.close(); 
      }      
   }

	/**
	 * 保全批改-补调保费
	 * @param prpLRConditionDto 提数条件
	 * @param arrComCode 子机构数组
	 * @throws Exception
	 */
	public void drawMiddleCost(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		// Builds the 补调保费 detail query for endorsements of type 58 and hands it to
		// BLNoDutyCommon.drawNoDutyDetail. Every value spliced into the SQL goes through escapeSql
		// first, because the query is built as text.
		String strCondition="";
		// Filled once with the whole type 58 statement.
		String strSQL="";
		// Loop counter for the exclusion list.
		int i=0;
		// Escaped once here, so the company code is inserted below without another escapeSql call.
		// The lower codes are escaped one by one in the loop.
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String drawDate = escapeSql(prpLRConditionDto.getDrawDate());
		// Opened inside the try, and closed by the finally block.
		DBManager dbManager = new DBManager();
		PrpLossReserveConfigDto prpLossReserveConfigDto = null;
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		
		try{
//			拼装查询条件
			strCondition=" AND 1=1 ";
			// An empty company code or "00000000" adds no ComCode filter. Any other code matches
			// itself plus every entry of arrComCode, so arrComCode must not be null in that case.
			if (!(paraComCode.equals("")) &&  (!(paraComCode.equals("00000000")))) {
				strCondition = strCondition + " AND b.ComCode IN (\'" + paraComCode + "\'";
				for (int j = 0; j < arrComCode.length; ++j) {
					strCondition = strCondition + ",\'" + escapeSql(arrComCode[j]) + "\'";
				}
				strCondition = strCondition + ") ";
			}
			
			// The class filter uses the value already escaped above.
			if (!(paraClassCode.equals("")))
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";

			if (!(paraRiskCode.equals(""))) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}
			// Risk code 2708 is excluded only in this method. The other two methods do not filter
			// it out.
			strCondition = strCondition + " And b.RiskCode!='2708'";
			// The connection is opened only after the caller's filters are built.
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
			// Risk codes configured with ItemFlag 0, 1 or 4 are excluded here. Flag 0 codes are
			// drawn by drawSpecialMiddleCost and flag 4 codes by drawConstructMiddleCost, so the
			// same premium is not drawn twice.
			ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
			prpLossReserveConfigDto = null;
			// With no configured codes the NOT IN clause is left out entirely, because an empty
			// "NOT IN()" is not valid SQL.
			if (arrRiskCode.size() > 0) {
				strCondition = strCondition + " And b.RiskCode NOT IN(";
				// Every element except the last is written with a trailing comma. The last one
				// closes the list, so for codes X and Y the result is " NOT IN('X','Y') ".
				for (i = 0; i < arrRiskCode.size()-1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
					strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ",";
				}
//				处理最后一个元素
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
				// This closes the exclusion list. In the statement that follows, Premium is minus
				// DisFee from PrpMiddleCost, scaled by the coinsurance rate only when the second
				// character of ProportionFlag is 1. DisFee 60 with coinsflag 1 and rate 50 gives
				// -30, and any other character gives -60. PrpMiddleCost is inner-joined with
				// CertiType 'E', so an endorsement without a fee row is not drawn.
				strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ") ";
			}
			
			//补调保费
			strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,e.Currency,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,"+
			"b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode ,"+
			"a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,"+
			"(b.EndDate-a.ValidDate) as PolicyDay,(b.EndDate-to_date('" +
			drawDate + "','YYYY-MM-DD')) as NoDutyDay" +
			",(b.EndDate-b.StartDate) as PPolicyDay" +
			" ,decode(substr(d.ProportionFlag,2,1),1,(-e.DisFee* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"+
			" -e.DisFee" +
			") as Premium"+
			" from PrpPhead a,PrpPmain b,Prpccoins d,PrpMiddleCost e"+
			" where a.EndorseNo=b.EndorseNo AND b.policyno=d.policyno(+) "+
			" AND b.EndorseNo=e.CertiNo AND e.CertiType='E'" +
//					 根据统计日期取数
			" and (a.UnderWriteEndDate <= '" +drawDate+ "'"+
			" AND a.UnderWriteEndDate >= a.ValidDate "+
			" OR a.ValidDate <= '" + drawDate+ "'"+
			" AND a.ValidDate >= a.UnderWriteEndDate) "+
			" And b.EndDate>'"+ drawDate +"'" +
			" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
			" and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "+
			" AND a.EndorType='58'"+
//					 排除在统计日期前已生效的指定类型批改(21/19/62/37)所涉保单
			" And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"+
			" And PrpPhead.UnderWriteFlag in('1','3')"+
			" And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
			" And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
			" And PrpPhead.ValidDate <= " + "'" + drawDate + "'"+
			" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
			strCondition+
			" And PrpPhead.UnderWriteEndDate<="+
			" '"+drawDate +"'"+
			"))"+
			strCondition;
			// strCondition is appended twice above: once inside the NOT EXISTS subquery, where it
			// filters on the outer alias b, and once on the outer query. A change to strCondition
			// affects both places.
			blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto,strSQL,"0","01");
		}catch(Exception e){
			throw e;
		}finally {
			// The connection is closed here on every path, including when an exception is
			// rethrown.
			dbManager.close();
		}
	}
	
	/**
	 *特殊险种(按配置的保险期间天数取数)
	 */
	public void drawSpecialMiddleCost(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		String strCondition="";
		String strSQL="";
		int i=0;
		// Values are escaped once here and reused in every literal.
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String drawDate = escapeSql(prpLRConditionDto.getDrawDate());
		// Filled only when ItemFlag 0 rows exist. Otherwise the method returns before it would be
		// used.
		HashMap hashConfig = null;
		DBManager dbManager = new DBManager();
		PrpLossReserveConfigDto prpLossReserveConfigDto = null;
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		
		try{
//			拼装查询条件
			strCondition=" AND 1=1 ";
			// The given code and every entry of arrComCode form the IN list. The given code was
			// escaped above and the lower codes are escaped in the loop.
			if (!(paraComCode.equals("")) &&  (!(paraComCode.equals("00000000")))) {
				strCondition = strCondition + " AND b.ComCode IN (\'" + paraComCode + "\'";
				for (int j = 0; j < arrComCode.length; ++j) {
					strCondition = strCondition + ",\'" + escapeSql(arrComCode[j]) + "\'";
				}
				strCondition = strCondition + ") ";
			}
			
			if (!(paraClassCode.equals("")))
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";

			if (!(paraRiskCode.equals(""))) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
			// ItemFlag 0 here must match the f.ItemFlag='0' join in the query below. It must also
			// stay among the flags excluded in drawMiddleCost.
			ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='0' AND ValidStatus='1'"));
			prpLossReserveConfigDto = null;
			if (arrRiskCode.size() > 0) {
				// Maps each risk code to its ItemValue and is passed on to
				// drawSpecialNoDutyDetail. If a risk code is configured twice, the later row
				// overwrites the earlier value.
				hashConfig = new HashMap(arrRiskCode.size());
				strCondition = strCondition + " And b.RiskCode IN(";
				for (i = 0; i < arrRiskCode.size()-1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
					strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ",";
					hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());
				}
//				处理最后一个元素
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
				strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ") ";
				hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());
			}else{
				// With no configured codes nothing can match, so the method returns without
				// querying. The finally block still closes the connection.
				return;
			}
//			 未到期责任
			strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,e.Currency,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,"+
			"b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode ,"+
			"a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,"+
			"f.itemvalue as PolicyDay,(a.ValidDate+f.itemvalue-1-to_date('" +drawDate + "','YYYY-MM-DD')) as NoDutyDay" +
			" ,decode(substr(d.ProportionFlag,2,1),1,(-e.DisFee* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"+
			" -e.DisFee ) as Premium"+
			" from PrpPhead a,PrpPmain b,Prpccoins d,PrpMiddleCost e,PrpLossReserveConfig f"+
			" where a.EndorseNo=b.EndorseNo AND b.policyno=d.policyno(+) "+
			" AND b.EndorseNo=e.CertiNo AND e.CertiType='E'" +
			" AND b.RiskCode=f.RiskCode AND f.ItemFlag='0' AND f.ValidStatus='1'"+
//					 根据统计日期取数
			" and (a.UnderWriteEndDate <= '" +drawDate+ "'"+
			" AND a.UnderWriteEndDate >= a.ValidDate "+
			" OR a.ValidDate <= '" + drawDate+ "'"+
			" AND a.ValidDate >= a.UnderWriteEndDate) "+
			" And a.ValidDate+f.itemvalue-1>'"+ drawDate +"'" +
			" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
			" and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "+
			" AND a.EndorType='58'"+
//					 排除在统计日期前已生效的指定类型批改(21/19/62/37)所涉保单
			" And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"+
			" And PrpPhead.UnderWriteFlag in('1','3')"+
			" And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%'  OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
			" And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
			" And PrpPhead.ValidDate <= " + "'" + drawDate + "'"+
			" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
			strCondition+
			" And PrpPhead.UnderWriteEndDate<="+
			" '"+drawDate +"'"+
			"))"+
			strCondition;
			// The statement treats the configured ItemValue as a term in days from ValidDate.
			// NoDutyDay is ValidDate + ItemValue - 1 - draw date, and only rows where ValidDate +
			// ItemValue - 1 is after the draw date are drawn. ValidDate on day 1, ItemValue 30 and
			// a draw on day 10 give 1+30-1-10 = 20. The config table is joined again in SQL, so a
			// code must still have ItemFlag 0 and ValidStatus 1 there.
			blNoDutyCommon.drawSpecialNoDutyDetail(prpLRConditionDto,strSQL,"0","01",hashConfig);
		}catch(Exception e){
			throw e;
		}finally {
			dbManager.close();
		}
	}
	
	/**
	 * 建工险(保全批改AND 补调保费)
	 * @param prpLRConditionDto 提数条件
	 * @param arrComCode 子机构数组
	 * @throws Exception
	 */
	public void drawConstructMiddleCost(PrpLRConditionDto prpLRConditionDto,String[] arrComCode) throws Exception{
		String strCondition="";
		String strSQL="";
		int i=0;
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String drawDate = escapeSql(prpLRConditionDto.getDrawDate());

		DBManager dbManager = new DBManager();
		PrpLossReserveConfigDto prpLossReserveConfigDto = null;
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		
		try{
//			拼装查询条件
			strCondition=" AND 1=1 ";
			if (!(paraComCode.equals("")) &&  (!(paraComCode.equals("00000000")))) {
				strCondition = strCondition + " AND b.ComCode IN (\'" + paraComCode + "\'";
				for (int j = 0; j < arrComCode.length; ++j) {
					strCondition = strCondition + ",\'" + escapeSql(arrComCode[j]) + "\'";
				}
				strCondition = strCondition + ") ";
			}
			
			if (!(paraClassCode.equals("")))
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";

			if (!(paraRiskCode.equals(""))) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(dbManager);
			// ItemFlag 4 must stay among the flags excluded in drawMiddleCost.
			ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.findByConditions(" ItemFlag='4' AND ValidStatus='1'"));
			prpLossReserveConfigDto = null;
			if (arrRiskCode.size() > 0) {
				strCondition = strCondition + " And b.RiskCode IN(";
				for (i = 0; i < arrRiskCode.size()-1; i++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(i);
					strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ",";
				}
//				处理最后一个元素
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto)arrRiskCode.get(arrRiskCode.size()-1);
				strCondition = strCondition + "\'" + escapeSql(prpLossReserveConfigDto.getRiskCode()) + "\'" + ") ";
			}else{
				// An empty configuration means no construction risk codes exist, so nothing is
				// drawn.
				return;
			}
			
			//补调保费
			strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,e.Currency,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,"+
			"b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode ,"+
			"a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,"+
			"(b.EndDate-a.ValidDate)+1 as PolicyDay,(to_date('" +drawDate + "','YYYY-MM-DD')-a.ValidDate)+1 as DutyDay" +
			",(to_date('" +drawDate + "','YYYY-MM-DD')-b.StartDate)+1 as PolicyDutyDay" +
			" ,decode(substr(d.ProportionFlag,2,1),1,(-e.DisFee* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"+
			" -e.DisFee ) as Premium"+
			" from PrpPhead a,PrpPmain b,Prpccoins d,PrpMiddleCost e"+
			" where a.EndorseNo=b.EndorseNo AND b.policyno=d.policyno(+) "+
			" AND b.EndorseNo=e.CertiNo AND e.CertiType='E'" +
//					 根据统计日期取数
			" and (a.UnderWriteEndDate <= '" +drawDate+ "'"+
			" AND a.UnderWriteEndDate >= a.ValidDate "+
			" OR a.ValidDate <= '" + drawDate+ "'"+
			" AND a.ValidDate >= a.UnderWriteEndDate) "+
			" And b.EndDate>'"+ drawDate +"'" +
			" AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "+
			" and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "+
			" AND a.EndorType='58'"+
//					 排除在统计日期前已生效的指定类型批改(21/19/62/37)所涉保单
			" And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"+
			" And PrpPhead.UnderWriteFlag in('1','3')"+
			" And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"+
			" And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"+
			" And PrpPhead.ValidDate <= " + "'" + drawDate + "'"+
			" Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"+
			strCondition+
			" And PrpPhead.UnderWriteEndDate<="+
			" '"+drawDate +"'"+
			"))"+
			strCondition;
			// The statement gives PolicyDay from ValidDate to EndDate, DutyDay from ValidDate to
			// the draw date and PolicyDutyDay from the policy StartDate to the draw date, each
			// plus 1. ValidDate on day 5, EndDate on day 14 and a draw on day 8 give PolicyDay 10
			// and DutyDay 4. Premium is the same negated fee as in drawMiddleCost.
			blNoDutyCommon.drawConstructNoDutyDetail(prpLRConditionDto,strSQL,"0","01");
		}catch(Exception e){
			throw e;
		}finally {
			dbManager.close();
		}
	}

    /*
     * No-duty reserve detail drawing. The draw methods here build the SQL for
     * endorsement-based detail rows and hand it to the common no-duty drawing
     * logic.
     */

    /**
     * Draws no-duty detail rows from endorsements of the risk codes that are
     * configured with ItemFlag '4'. Nothing is drawn when no such risk code
     * is configured.
     * 
     * @param prpLRConditionDto
     * @param arrComCode
     * @throws Exception
     */
    public void drawConstructEndorse(PrpLRConditionDto prpLRConditionDto,
            String[] arrComCode) throws Exception {
        // Loop counter for the risk-code list.
        int i = 0;
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();

        // Opened inside the try after the filters are built, and closed by the finally block.
        DBManager dbManager = new DBManager();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        try {

            // The draw date is spliced into the SQL as a 'YYYY-MM-DD' literal and compared both
            // through to_date and as plain text, so it must arrive in that exact format.
            String strDrawDate = escapeLiteral(prpLRConditionDto.getDrawDate());
            String strCondition = " AND 1=1 ";
            // With an empty company code or 00000000, no company filter is added and the
            // placeholder " AND 1=1 " lets later clauses start with AND. Otherwise the given code
            // and every entry of arrComCode form one IN list; arrComCode must not be null here.
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                // Each code gets its own leading comma, so an empty arrComCode still yields a
                // valid list such as IN ('X').
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition = strCondition + " AND b.ClassCode='"
                        + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition = strCondition + " AND b.RiskCode='"
                        + escapeLiteral(paraRiskCode) + "'";
            }
            // 对未决提数险种进行单独处理
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
                    dbManager);
            // The risk-code list comes only from configuration rows with ItemFlag '4' and
            // ValidStatus '1'. If none exist, the if below is skipped and the method ends without
            // drawing anything.
            ArrayList arrRiskCode = new ArrayList(
                    dbPrpLossReserveConfig
                            .findByConditions(" ItemFlag='4' AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            if (arrRiskCode.size() > 0) {
                strCondition = strCondition + " And b.RiskCode IN(";
                // All but the last code are written with a trailing comma and the last one closes
                // the list. For codes A and B this yields IN('A','B').
                for (i = 0; i < arrRiskCode.size() - 1; i++) {
                    prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                    prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                            .get(i);
                    strCondition = strCondition + "'"
                            + escapeLiteral(prpLossReserveConfigDto.getRiskCode()) + "',";
                }
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                        .get(arrRiskCode.size() - 1);
                // With the list closed, the statement below takes PolicyDay from the policy
                // StartDate rather than from ValidDate as drawConstructMiddleCost does. DutyDay
                // still runs from ValidDate, and rows with ChgPremium 0 are skipped.
                strCondition = strCondition + "'"
                        + escapeLiteral(prpLossReserveConfigDto.getRiskCode()) + "') ";

                // PolicyDay, DutyDay and PolicyDutyDay count both ends. For StartDate 2024-01-01
                // and EndDate 2024-01-10, PolicyDay is 10.
                String strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode"
                        + ",b.riskcode as RiskCode,c.currency1 as Currency"
                        + ",b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                        + ",b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo"
                        + ",'' as KindCode,'' as UseNatureCode "
                        + ",a.ValidDate as StartDate,a.ValidHour as StartHour"
                        + ",b.enddate as EndDate,b.EndHour as EndHour,"
                        + "(b.EndDate-b.StartDate)+1 as PolicyDay,"
                        + "(to_date('"
                        + strDrawDate
                        + "','YYYY-MM-DD')-a.ValidDate)+1 as DutyDay"
                        + ",(to_date('"
                        + strDrawDate
                        + "','YYYY-MM-DD')-b.StartDate)+1 as PolicyDutyDay"
                        + " ,decode(substr(d.ProportionFlag,2,1),1,((c.ChgPremium1"
                        // 加减去中间业务费
                        + "-decode(e.disfee,null,0,e.disfee))"
                        + "* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"
                        + " (c.ChgPremium1"
                        // 加减去中间业务费
                        + "* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)-decode(e.disfee,null,0,e.disfee)))"
                        + " as Premium"
                        + " from PrpPhead a,PrpPmain b,PrpPfee c,Prpccoins d,PrpMiddleCost e"
                        + " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo AND b.policyno=d.policyno(+)"
                        // 中间业务费单证号＝批改单号
                        + " AND b.EndorseNo=e.CertiNo(+)"
                        + " AND (a.UnderWriteEndDate <= '"
                        + strDrawDate
                        + "' AND a.UnderWriteEndDate >= a.ValidDate "
                        + "OR a.ValidDate <= '"
                        + strDrawDate
                        + "' AND a.ValidDate >= a.UnderWriteEndDate) "
                        + " And b.EndDate>'"
                        + strDrawDate
                        + "'"
                        + " AND '"
                        + strDrawDate
                        + "'<b.EndDate"
                        + " AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                        + " and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
                        + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                        + " And PrpPhead.UnderWriteFlag in('1','3')"
                        + " And (PrpPhead.EndorType like '%21%'"
                        + " OR PrpPhead.EndorType like '%19%'"
                        + " OR PrpPhead.EndorType like '%62%'"
                        + " OR PrpPhead.EndorType like '%37%')"
                        + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
                        + " And PrpPhead.ValidDate <= "
                        + "'"
                        + strDrawDate
                        + "'"
                        + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
                        + strCondition
                        + " And PrpPhead.UnderWriteEndDate<="
                        + " '"
                        + strDrawDate
                        + "'))"
                        + " AND c.ChgPremium!=0"
                        + strCondition;
                // Rows drawn here are passed on with the fixed arguments "0" and "01".
                blNoDutyCommon.drawConstructNoDutyDetail(prpLRConditionDto,
                        strSQL, "0", "01");
                // The return still runs the finally block, so the connection is closed on every
                // path.
                return;
            }
        } catch (Exception e) {
            // Errors are rethrown unchanged; only the connection release in finally is added.
            throw e;
        } finally {
            dbManager.close();
        }
    }

    // 航空险二次提数
    public void drawAirEndorse(PrpLRConditionDto prpLRConditionDto,
            String[] arrComCode) throws Exception {
        int i = 0;
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();

        DBManager dbManager = new DBManager();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        // one year before the draw date
        String strStartDate = (Integer.parseInt(prpLRConditionDto.getDrawDate()
                .substring(0, 4)) - 1)
                + prpLRConditionDto.getDrawDate().substring(4);

        // The year arithmetic just above runs outside this try. A draw date whose first four
        // characters are not digits therefore fails with NumberFormatException before any
        // connection is opened. For 2024-05-31 it gives 2023-05-31.
        try {

            // Both dates are escaped before use. The statement below selects endorsements whose
            // later date, ValidDate or UnderWriteEndDate, falls between them, and unlike
            // drawEndorse it has no EndDate filter.
            String strDrawDate = escapeLiteral(prpLRConditionDto.getDrawDate());
            strStartDate = escapeLiteral(strStartDate);
            String strCondition = " AND 1=1 ";
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND b.ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition = strCondition + " AND b.ClassCode='"
                        + escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition = strCondition + " AND b.RiskCode='"
                        + escapeLiteral(paraRiskCode) + "'";
            }
            // This method always limits the draw to risk code 2708, on top of any risk code the
            // caller supplied.
            strCondition = strCondition + " And b.RiskCode='2708'";
            // 对未决提数险种进行单独处理
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
                    dbManager);
            // Configuration rows with ItemFlag 0, 1 or 4 are excluded here. Unlike the endorsement
            // draw, their ItemCode is used rather than RiskCode, and an empty result leaves the
            // SQL without a NOT IN clause, so drawing continues.
            ArrayList arrRiskCode = new ArrayList(
                    dbPrpLossReserveConfig
                            .findByConditions(" (ItemFlag='0' or ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
            PrpLossReserveConfigDto prpLossReserveConfigDto = null;
            if (arrRiskCode.size() > 0) {
                strCondition = strCondition + " And b.RiskCode NOT IN(";
                // The last code is appended separately so the list has no trailing comma.
                for (i = 0; i < arrRiskCode.size() - 1; i++) {
                    prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                    prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                            .get(i);
                    strCondition = strCondition + "'"
                            + escapeLiteral(prpLossReserveConfigDto.getItemCode()) + "',";
                }
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
                        .get(arrRiskCode.size() - 1);
                strCondition = strCondition + "'"
                        + escapeLiteral(prpLossReserveConfigDto.getItemCode()) + "') ";
            }

            // Unlike the endorsement draw, these day counts do not add 1. For ValidDate 2024-01-01
            // and EndDate 2024-01-10, PolicyDay is 9. NoDutyDay counts the days from the draw date
            // to EndDate.
            String strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode"
                    + ",b.riskcode as RiskCode,c.currency1 as Currency"
                    + ",b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code"
                    + ",b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo"
                    + ",'' as KindCode,'' as UseNatureCode "
                    + ",a.ValidDate as StartDate,a.ValidHour as StartHour"
                    + ",b.enddate as EndDate,b.EndHour as EndHour,"
                    + "(b.EndDate-a.ValidDate) as PolicyDay"
                    + ",(b.EndDate-to_date('"
                    + strDrawDate
                    + "','YYYY-MM-DD')) as NoDutyDay"
                    + ",(b.EndDate-b.StartDate) as PPolicyDay"
                    + " ,decode(substr(d.ProportionFlag,2,1),1,((c.ChgPremium1"
                    // 加减去中间业务费
                    + "-decode(e.disfee,null,0,e.disfee))"
                    + "* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"
                    + " (c.ChgPremium1"
                    // 加减去中间业务费
                    + "* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)-decode(e.disfee,null,0,e.disfee)))"
                    + "  as Premium"
                    + " from PrpPhead a,PrpPmain b,PrpPfee c,Prpccoins d,PrpMiddleCost e"
                    + " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo AND b.policyno=d.policyno(+)"
                    // 中间业务费单证号＝批改单号
                    + " AND b.EndorseNo=e.CertiNo(+)"
                    + " and (a.UnderWriteEndDate between '"
                    + strStartDate
                    + "' AND '"
                    + strDrawDate
                    + "' AND a.UnderWriteEndDate >= a.ValidDate "
                    + "OR a.ValidDate between '"
                    + strStartDate
                    + "' AND '"
                    + strDrawDate
                    + "' AND a.ValidDate >= a.UnderWriteEndDate) "
                    + " AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
                    + " and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
                    + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
                    + " And PrpPhead.UnderWriteFlag in('1','3')"
                    + " And (PrpPhead.EndorType like '%21%'"
                    + " OR PrpPhead.EndorType like '%19%'"
                    + " OR PrpPhead.EndorType like '%62%'"
                    + " OR PrpPhead.EndorType like '%37%')"
                    + " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
                    + " And PrpPhead.ValidDate <= "
                    + "'"
                    + strDrawDate
                    + "'"
                    + " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
                    + strCondition
                    + " And PrpPhead.UnderWriteEndDate<="
                    + " '"
                    + strDrawDate
                    + "'))"
                    + " AND c.ChgPremium!=0"
                    + strCondition;
            // Unlike the endorsement draw, the rows go to the air-specific drawing routine.
            blNoDutyCommon.drawAirNoDutyDetail(prpLRConditionDto, strSQL,
                    "0", "01");
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    // Builds the detail queries for no-duty draws by endorsement kind, by endorsement
    // cost kind and by special endorsement, and hands each query to the common
    // no-duty helper.

	/**
	 * Runs the endorsement-kind no-duty query and passes it to the common helper as "0", "01".
	 * Returns without querying when no active ItemFlag='1' config rows exist.
	 */
	public void drawEndorseKind(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {

		// Inputs are quote-doubled because they are spliced straight into SQL literals below.
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String paraDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		DBManager dbManager = new DBManager();
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		try {

			// " AND 1=1 " is a neutral start, so every later filter can begin with AND.
			String strCondition = " AND 1=1 ";
			// A company code equal to "00000000" adds no company filter. Otherwise the IN list is
			// the given code plus every entry of arrComCode. An empty array gives just ('code').
			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
				for (int k = 0; k < arrComCode.length; k++) {
					strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}

			// The connection is opened only here, after the filters are built. The finally block
			// closes it on every exit, including the early return.
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			ArrayList arrRiskCode = new ArrayList<PrpLossReserveConfigDto>(
					dbPrpLossReserveConfig
							.findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
			// Counter for the list loop. The company loop above declared its own k in a narrower
			// scope, so this declaration does not clash.
			int k = 0;
			PrpLossReserveConfigDto prpLossReserveConfigDto = null;
			// The last config row is appended outside the loop so it can close the list without a
			// trailing comma. For example, rows X and Y give " And b.RiskCode IN ('X','Y') ".
			if (arrRiskCode.size() > 0) {
				strCondition += " And b.RiskCode IN (";
				for (k = 0; k < arrRiskCode.size() - 1; k++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
							.get(k);
					strCondition += "'" + prpLossReserveConfigDto.getItemValue()
							+ "'" + ",";
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
						.get(arrRiskCode.size() - 1);
				strCondition += "'" + prpLossReserveConfigDto.getItemValue()
						+ "'" + ") ";
			} else {
				// Without config rows no risk code would qualify, so the query is skipped
				// entirely.
				return;
			}
			// strCondition is appended twice: inside the NOT EXISTS subquery and at the end. Both
			// copies use alias b of the outer query, so the subquery is filtered by the outer
			// row's company, class and risk. Premium is scaled by the coinsurance rate only when
			// coinsflag is 1 or 3, and a null rate counts as 100. For example, ChgPremium 1000 at
			// rate 40 gives 400; any other flag keeps 1000.
			String strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,c.currency as Currency,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo,c.KindCode as KindCode,e.UseNatureCode as UseNatureCode "
					+ ",a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,(b.EndDate-a.ValidDate) as PolicyDay,(b.EndDate-to_date('"
					+ paraDrawDate
					+ "','YYYY-MM-DD')) as NoDutyDay"
					+ ",(b.EndDate-b.StartDate) as PPolicyDay"
					+ " ,(c.ChgPremium* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)) as Premium"
					+ " from PrpPhead a,PrpPmain b,PrpPitemkind c,Prpccoins d,PrpPitemcar e"
					+ " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo AND b.policyno=d.policyno(+)"
					+ " AND b.EndorseNo=e.EndorseNo(+) "
					+ " and (a.UnderWriteEndDate <= '"
					+ paraDrawDate
					+ "' AND a.UnderWriteEndDate >= a.ValidDate "
					+ "OR a.ValidDate <= '"
					+ paraDrawDate
					+ "' AND a.ValidDate >= a.UnderWriteEndDate) "
					+ " And b.EndDate>'"
					+ paraDrawDate
					+ "'"
					+ " AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
					+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
					+ " And PrpPhead.UnderWriteFlag in('1','3')"
					+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
					+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
					+ " And PrpPhead.ValidDate <= "
					+ "'"
					+ paraDrawDate
					+ "'"
					+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
					+ strCondition
					+ " And PrpPhead.UnderWriteEndDate<="
					+ " '"
					+ paraDrawDate
					+ "'))"
					+ strCondition;
			// Rows are drawn per kind from PrpPitemkind, with use nature from PrpPitemcar. Unlike
			// drawEndorse, no fee is subtracted and rows with ChgPremium 0 are not filtered out.
			blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto, strSQL, "0", "01");
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Same filters as drawEndorseKind, but read from the StatC tables for CertiType 'E' rows. It
	 * also excludes rows whose own EndorType contains 21, 19, 62 or 37.
	 */
	public void drawEcostKind(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {
		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String paraDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		DBManager dbManager = new DBManager();
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		// The try begins before PayFlag is set. An exception while building the filters still
		// reaches finally, which sets PayFlag to "0".
		try {
			String strCondition = " AND 1=1 ";

			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
				for (int k = 0; k < arrComCode.length; k++) {
					strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}
			// PayFlag stays "1" only while this query runs. The finally block resets it to "0"
			// even on an exception or the early return.
			prpLRConditionDto.setPayFlag("1"); // 费用
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			ArrayList arrRiskCode = new ArrayList<PrpLossReserveConfigDto>(
					dbPrpLossReserveConfig
							.findByConditions(" ItemFlag='1' AND ValidStatus='1'"));
			int k = 0;
			PrpLossReserveConfigDto prpLossReserveConfigDto = null;
			if (arrRiskCode.size() > 0) {
				strCondition += " And b.RiskCode IN (";
				for (k = 0; k < arrRiskCode.size() - 1; k++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
							.get(k);
					strCondition += "'" + prpLossReserveConfigDto.getItemValue()
							+ "'" + ",";
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
						.get(arrRiskCode.size() - 1);
				strCondition += "'" + prpLossReserveConfigDto.getItemValue()
						+ "'" + ") ";
			} else {
				return;
			}
			// Premium is the negated middle cost times CoinsRate/100. For example, ChgMiddleCost
			// 200 at rate 50 gives -100.
			String strSQL = "select b.ComCode,b.ClassCode,b.RiskCode,a.Currency,b.PolicyNo,b.Handler1Code,b.BusinessNature,b.CertiNo as EndorseNo,a.KindCode,b.UseNatureCode "
					+ ",b.ValidDate as StartDate,b.ValidHour as StartHour,b.EndDate,b.EndHour,(b.EndDate-b.ValidDate) as PolicyDay,(b.EndDate-to_date('"
					+ paraDrawDate
					+ "','YYYY-MM-DD')) as NoDutyDay"
					+ ",(b.EndDate-b.StartDate) as PPolicyDay"
					+ " ,(-a.ChgMiddleCost*(a.CoinsRate/100)) as Premium"
					+ " from StatCitemkind a,StatCmain b"
					+ " where a.CertiNo=b.CertiNo"
					+ " AND a.CertiType='E'"
					+ " and (b.EUnderWriteEndDate <= '"
					+ paraDrawDate
					+ "' AND b.EUnderWriteEndDate >= b.ValidDate "
					+ "OR b.ValidDate <= '"
					+ paraDrawDate
					+ "' AND b.ValidDate >= b.EUnderWriteEndDate) "
					+ " And b.EndDate>'"
					+ paraDrawDate
					+ "'"
					+ " AND b.EUnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
					+ " And Not Exists (Select 1 from StatCmain where StatCmain.PolicyNo=b.PolicyNo"
					+ " AND StatCmain.CertiType='E'"
					+ " And StatCmain.EUnderWriteFlag in('1','3')"
					+ " And (StatCmain.EndorType like '%21%' OR StatCmain.EndorType like '%19%' OR StatCmain.EndorType like '%62%' OR StatCmain.EndorType like '%37%')"
					+ " And (StatCmain.ValidDate>=StatCmain.EUnderWriteEndDate"
					+ " And StatCmain.ValidDate <= "
					+ "'"
					+ paraDrawDate
					+ "'"
					+ " Or StatCmain.EUnderWriteEndDate >StatCmain.ValidDate"
					+ strCondition
					+ " And StatCmain.EUnderWriteEndDate<="
					+ " '"
					+ paraDrawDate
					+ "'))"
					+ strCondition;

			// Cost rows go out as negative premium per kind under business code "01". The DTO the
			// helper receives still carries PayFlag "1".
			blNoDutyCommon.drawNoDutyDetail(prpLRConditionDto, strSQL, "0", "01");
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
			prpLRConditionDto.setPayFlag("0"); // 费用
		}

	}

	/**
	 * Uses ItemFlag='0' config rows. In these rows ItemValue is a day count per risk code, not a
	 * risk code.
	 */
	public void drawSpecialEndorse(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode) throws Exception {

		String paraComCode = escapeSql(prpLRConditionDto.getComCode());
		String paraClassCode = escapeSql(prpLRConditionDto.getClassCode());
		String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode());
		String paraDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
		// Filled only when ItemFlag 0 rows exist, then passed along with the statement to
		// drawSpecialNoDutyDetail.
		HashMap hashConfig = null;
		DBManager dbManager = new DBManager();
		BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
		try {
			String strCondition = " AND 1=1 ";
			if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
				strCondition = " AND b.ComCode IN ('" + paraComCode + "'";
				for (int k = 0; k < arrComCode.length; k++) {
					strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND b.ClassCode='" + paraClassCode + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
			}

			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
			DBPrpLossReserveConfig dbPrpLossReserveConfig = new DBPrpLossReserveConfig(
					dbManager);
			ArrayList arrRiskCode = new ArrayList<PrpLossReserveConfigDto>(
					dbPrpLossReserveConfig
							.findByConditions(" ItemFlag='0' AND ValidStatus='1'"));

			int k = 0;
			PrpLossReserveConfigDto prpLossReserveConfigDto = null;
			// The IN list takes RiskCode here, not ItemValue. hashConfig maps RiskCode to
			// ItemValue for the helper. A repeated risk code keeps the value of its last row.
			if (arrRiskCode.size() > 0) {
				hashConfig = new HashMap(arrRiskCode.size());
				strCondition += " And b.RiskCode IN(";
				for (k = 0; k < arrRiskCode.size() - 1; k++) {
					prpLossReserveConfigDto = new PrpLossReserveConfigDto();
					prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
							.get(k);
					strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
							+ "'" + ",";
					hashConfig.put(prpLossReserveConfigDto.getRiskCode(),
							prpLossReserveConfigDto.getItemValue());
				}
				prpLossReserveConfigDto = new PrpLossReserveConfigDto();
				prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode
						.get(arrRiskCode.size() - 1);
				strCondition += "'" + prpLossReserveConfigDto.getRiskCode()
						+ "'" + ") ";
				hashConfig.put(prpLossReserveConfigDto.getRiskCode(),
						prpLossReserveConfigDto.getItemValue());
			} else {
				// With no ItemFlag 0 rows nothing is drawn, and the finally block still closes the
				// connection.
				return;
			}
			// PolicyDay is the configured day count. NoDutyDay is ValidDate + days - 1 - drawDate;
			// for example, 30 days with the draw date 10 days after ValidDate gives 19. When the
			// second character of ProportionFlag is 1, disfee is subtracted before the coinsurance
			// scaling, otherwise after. For example, 1000 premium, 100 disfee and rate 50 give 450
			// versus 400. A null disfee counts as 0.
			String strSQL = "select b.ComCode as ComCode,b.ClassCode as ClassCode,b.riskcode as RiskCode,c.currency1 as Currency,b.PolicyNo as PolicyNo,b.Handler1Code as Handler1Code,b.BusinessNature as BusinessNature,b.EndorseNo as EndorseNo,'' as KindCode,'' as UseNatureCode "
					+ ",a.ValidDate as StartDate,a.ValidHour as StartHour,b.enddate as EndDate,b.EndHour as EndHour,f.itemvalue as PolicyDay,(a.ValidDate+f.itemvalue-1-to_date('"
					+ paraDrawDate
					+ "','YYYY-MM-DD')) as NoDutyDay"
					+ " ,decode(substr(d.ProportionFlag,2,1),1,((c.ChgPremium1-decode(e.disfee,null,0,e.disfee))* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)),"
					+ " (c.ChgPremium1* decode(b.coinsflag,1,decode(d.coinsrate,null,100,d.coinsrate)/100,3,decode(d.coinsrate,null,100,d.coinsrate)/100,1)-decode(e.disfee,null,0,e.disfee))) as Premium"
					+ " from PrpPhead a,PrpPmain b,PrpPfee c,Prpccoins d,PrpMiddleCost e,PrpLossReserveConfig f"
					+ " where a.EndorseNo=b.EndorseNo And b.EndorseNo=c.EndorseNo AND b.policyno=d.policyno(+)"
					+ " AND b.RiskCode=f.RiskCode AND f.ItemFlag='0' AND f.ValidStatus='1'"
					+ " AND b.EndorseNo=e.CertiNo(+)"
					+ " and (a.UnderWriteEndDate <= '"
					+ paraDrawDate
					+ "' AND a.UnderWriteEndDate >= a.ValidDate "
					+ "OR a.ValidDate <= '"
					+ paraDrawDate
					+ "' AND a.ValidDate >= a.UnderWriteEndDate) "
					+ " And a.ValidDate+f.itemvalue-1>'"
					+ paraDrawDate
					+ "'"
					+ " AND a.UnderWriteFlag in ('1','3') AND SUBSTR(b.OthFlag,8,1) != 'N' "
					+ " and (d.coinstype = '1' or d.coinstype = '2' or d.coinstype is null) "
					+ " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
					+ " And PrpPhead.UnderWriteFlag in('1','3')"
					+ " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
					+ " And (PrpPhead.ValidDate>=PrpPhead.UnderWriteEndDate"
					+ " And PrpPhead.ValidDate <= "
					+ "'"
					+ paraDrawDate
					+ "'"
					+ " Or PrpPhead.UnderWriteEndDate >PrpPhead.ValidDate"
					+ strCondition
					+ " And PrpPhead.UnderWriteEndDate<="
					+ " '"
					+ paraDrawDate
					+ "'))"
					+ " AND c.ChgPremium!=0"
					+ strCondition;
			// The special variant also receives hashConfig, so the helper can look up the day
			// count by risk code.
			blNoDutyCommon.drawSpecialNoDutyDetail(prpLRConditionDto, strSQL,
					"0", "01", hashConfig);
		} catch (Exception ex) {
			throw ex;
		} finally {
			dbManager.close();
		}
	}

    /*
     * Loads reserve draw detail rows into the summary table and deletes detail rows, building SQL from
     * PrpLRConditionDto filters; every string value is passed through escapeLiteral before it goes
     * into a literal.
     */

    /**
     *
     * @param prpLRConditionDto PrpLRConditionDto
     * @param arrComCode String[]
     * @throws Exception
     */
    public void drawTBEndorse(PrpLRConditionDto prpLRConditionDto,
            String[] arrComCode) throws Exception {
        DBManager dbManager = new DBManager();
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        // Only the first character of the Flag column is compared with this value.
        String paraFlag = prpLRConditionDto.getFlag();
        PubTools pubTools = new PubTools();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

        // Month start computed with the same StatisWay as the draw methods. It bounds the
        // endorsement window in the query.
        String strStartDate = pubTools.getMonthStart(prpLRConditionDto.
                getDrawDate(), this.StatisWay, 0);
        try {
            String strCondition = " AND 1=1 ";
            // A company code of 00000000 or an empty code means every company, and the IN filter
            // is skipped.
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                // Columns are unqualified, and strCondition is spliced into both the PrpPhead
                // subquery and the outer detail query, where each name resolves against that
                // query's own table first.
                strCondition = " AND ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition = strCondition + ",'" +
                                   escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition = strCondition + " AND ClassCode='" +
                               escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition = strCondition + " AND RiskCode='" +
                               escapeLiteral(paraRiskCode) + "'";
            }
            if (!paraFlag.equals("")) {
                strCondition = strCondition +
                               " AND substr(Flag,1,1)='" + escapeLiteral(paraFlag) +
                               "'";
            }

            // The statement reads back detail rows already drawn with CertiType 00 or 01 for
            // policies that have an endorsement of type 21, 19, 62 or 37 whose later date,
            // EndorDate or UnderWriteEndDate, falls between month start and draw date. DrawDate
            // must equal what getMonthEnd returns for offset 1.
            String strSQL =
                    "select ComCode,RiskCatagory,ClassCode,RiskCode,CurrencySource as Currency,KindCode," +
                    "UseNatureCode,PolicyNo,Handler1Code,BusinessNature,DrawWay,CertiType,EndorseNo," +
                    "Premium,DrawPremium,BackPremium,ExchRate ,StartDate,StartHour," +
                    "EndDate,EndHour,PolicyMonth,NoDutyMonth,DrawMonth,Flag" +
                    " from PrpNodutyDrawDetail where " +
                    " PolicyNo IN " +
                    "(Select PolicyNo from PrpPhead b where " +
                    " b.UnderWriteFlag in ('1','3') " +
                    "And (b.EndorType like '%21%' OR b.EndorType like '%19%' OR b.EndorType like '%62%' OR b.EndorType like '%37%') " +
                    "And (b.EndorDate>=b.UnderWriteEndDate " +
                    "And b.EndorDate Between '" + escapeLiteral(strStartDate) + "' And '"
                    + escapeLiteral(prpLRConditionDto.getDrawDate()) +
                    "'" + " Or b.UnderWriteEndDate >b.EndorDate" +
                    " And b.UnderWriteEndDate Between '" + escapeLiteral(strStartDate) +
                    "' And '"
                    + escapeLiteral(prpLRConditionDto.getDrawDate()) +
                    "'" +
                    ")" + strCondition + ")" +
                    strCondition +
                    " AND CertiType IN('00','01')" +
                    " AND DrawDate='" +
                    escapeLiteral(pubTools.getMonthEnd(prpLRConditionDto.
                                         getDrawDate(), this.StatisWay,
                                         1)) + "'";

            // Hands the built query to the shared detail routine. The meaning of the three code
            // arguments is decided there.
            blNoDutyCommon.drawTBNoDutyDetail(prpLRConditionDto, strSQL, "0",
                                              "00",
                                              "02");

        } catch (Exception e) {
            throw e;
        } finally {
            // dbManager is never opened in this method, and close runs on it in every case.
            dbManager.close();
        }
    }

    /**
     *提取未到期保费准备金汇总表
     * @param prpLRConditionDto PrpLRConditionDto
     * @param arrComCode String[]
     * @throws Exception
     */
    public void drawNoDutySum(PrpLRConditionDto prpLRConditionDto,
                              String[] arrComCode) throws Exception {
        // Running counter across all groups of one run. It makes each serial number unique within
        // the run.
        long intSerialNo = 0;
        // Starts with WHERE because the text is appended directly after the table name.
        String strCondition = " where 1=1";
        String strSerialNo = "";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        prpLRConditionDto.getDrawType();
        String paraFlag = prpLRConditionDto.getFlag();
        // Closed in finally only if the query assigned it.
        ResultSet rs = null;
        // Two connections are used: dbpool reads the grouped rows while dbManager carries the
        // inserts.
        DbPool dbpool = new DbPool();
        DBManager dbManager = new DBManager();
        // Buffer of summary DTOs, flushed in batches.
        Collection collection = new ArrayList();
        BLCommon blCommon = new BLCommon();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        PrpNoDutyDrawSumDto prpNoDutyDrawSumDto = null;
        PrpNoDutyDrawSumDto prpNoDutyDrawSumDtoTemp = null;

        // An empty code or 00000000 means no company filter. Otherwise the given company and every
        // code in arrComCode are combined into one IN list. If arrComCode is null, the loop
        // throws.
        if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
            strCondition = strCondition + " AND ComCode IN ('" + escapeLiteral(paraComCode) +
                           "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
            }
            strCondition = strCondition + ") ";
        }
        if (!paraClassCode.equals("")) {
            strCondition = strCondition + " AND ClassCode='" +
                           escapeLiteral(paraClassCode) + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition = strCondition + " AND RiskCode='" +
                           escapeLiteral(paraRiskCode) + "'";
        }
        // Unlike the other filters, DrawDate is checked for null rather than for an empty string,
        // so an empty date adds DrawDate=''.
        if (prpLRConditionDto.getDrawDate() != null) {
            strCondition = strCondition + " AND DrawDate='" +
                           escapeLiteral(prpLRConditionDto.getDrawDate()) +
                           "'";
        }
        // Only the first character of Flag is compared.
        if (!paraFlag.equals("")) {
            strCondition = strCondition +
                           " AND substr(Flag,1,1)='" + escapeLiteral(paraFlag) + "'";
        }

        //先删除所有的条件数据
        cancelNoDutySum(prpLRConditionDto);

        // The delete ran just before this try, on its own pool, with cancelNoDutySum's filters:
        // company subtree, class, risk, draw month and draw way. It does not use the strCondition
        // built here.
        try {
            //因为是丛未到期保费准备金中得到数据,所有可以直接采用Group by
            String strSQL =
                    "select DrawWay as DrawWay,ComCode as ComCode,Handler1Code as Handler1Code,ClassCode as ClassCode,YearMonth as YearMonth,DrawDate as DrawDate," +
                    "DrawMonth as DrawMonth,RiskCode as RiskCode,KindCode as KindCode,UseNatureCode as UseNatureCode,BusinessNature as BusinessNature," +
                    "PolicyMonth as PolicyMonth,NoDutyMonth as NoDutyMonth,CurrencySource as Currency," +
                    "sum(decode(CertiType,00,DrawPremium,01,DrawPremium,02,DrawPremium,0)) as DrawPremium," +
                    "sum(decode(CertiType,03,DrawPremium,04,DrawPremium,05,DrawPremium,0)) as DrawFPremium," +
                    "sum(decode(CertiType,00,DrawPremium,01,DrawPremium,02,DrawPremium,0)-decode(CertiType,03,DrawPremium,04,DrawPremium,05,DrawPremium,0))" +
                    " as DrawReinsPremium," +
                    "sum(decode(CertiType,00,BackPremium,01,BackPremium,02,BackPremium,0)) as BackPremium," +
                    "sum(decode(CertiType,03,BackPremium,04,BackPremium,05,BackPremium,0)) as BackFPremium," +
                    "sum(decode(CertiType,00,BackPremium,01,BackPremium,02,BackPremium,0)-decode(CertiType,03,BackPremium,04,BackPremium,05,BackPremium,0)) " +
                    "as BackReinsPremium" +
                    " from PrpNoDutyDrawDetail " + strCondition +
                    " Group by DrawDate,DrawWay,ComCode,Handler1Code,ClassCode,YearMonth,DrawMonth" +
                    ",RiskCode,KindCode,UseNatureCode,BusinessNature,PolicyMonth,NoDutyMonth" +
                    ",CurrencySource";
            // The grouping splits CertiType: 00, 01 and 02 count as direct, 03, 04 and 05 as
            // ceded, and the third column is direct minus ceded. A group with direct rows
            // totalling 1000 and ceded rows totalling 300 gives 1000, 300 and 700. The same split
            // applies to BackPremium.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);

            // Groups read since the last flush.
            int recordCount = 0;
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpNoDutyDrawSum dbPrpNoDutyDrawSum = new DBPrpNoDutyDrawSum(
                    dbManager);

            // Each grouped row turns into three summary records (direct, ceded, net), so the
            // collection grows by three for each row read.
            while (rs.next()) {
                intSerialNo++;
                prpNoDutyDrawSumDto = new PrpNoDutyDrawSumDto();
                //需要添加的字段
                prpNoDutyDrawSumDto.setDrawWay(rs.getString("DrawWay"));
                prpNoDutyDrawSumDto.setComCode(rs.getString("ComCode"));
                prpNoDutyDrawSumDto.setHandler1Code(rs.getString("Handler1Code"));
                prpNoDutyDrawSumDto.setClassCode(rs.getString("ClassCode"));
                // RiskCatagory is derived by BLCommon from the group's class and kind codes.
                prpNoDutyDrawSumDto.setRiskCatagory(blCommon.
                        transferClassToClassClass(rs.getString("ClassCode"),
                                                  rs.getString("KindCode")));
                prpNoDutyDrawSumDto.setYearMonth(rs.getString("YearMonth"));
                // getDate returns null for a NULL DrawDate, and toString would then throw. Rows in
                // this group are expected to have DrawDate set.
                prpNoDutyDrawSumDto.setDrawDate(new DateTime(rs.getDate("DrawDate").
                        toString()));
                prpNoDutyDrawSumDto.setDrawMonth(rs.getString("DrawMonth"));
                prpNoDutyDrawSumDto.setRiskCode(rs.getString("RiskCode"));
                prpNoDutyDrawSumDto.setKindCode(rs.getString("KindCode"));
                prpNoDutyDrawSumDto.setUseNatureCode(rs.getString("UseNatureCode"));
                prpNoDutyDrawSumDto.setBusinessNature(rs.getString(
                        "BusinessNature"));
                // getInt returns 0 for a NULL month count.
                prpNoDutyDrawSumDto.setPolicyMonth(rs.getInt("PolicyMonth"));
                prpNoDutyDrawSumDto.setNoDutyMonth(rs.getInt("NoDutyMonth"));
                prpNoDutyDrawSumDto.setCurrency(rs.getString("Currency"));

                // Operator and making company come from the condition DTO and are the same for
                // every group.
                prpNoDutyDrawSumDto.setOperatorCode(prpLRConditionDto.
                                                    getOperatorCodeCode());
                prpNoDutyDrawSumDto.setMakeCom(prpLRConditionDto.getMakeCom());
                // OperateDate is the current time when the group is read.
                prpNoDutyDrawSumDto.setOperateDate(new DateTime(new Date()
                        .toString()));
                // The four book and branch fields get the fixed value "T".
                prpNoDutyDrawSumDto.setAccBookCode("T");
                prpNoDutyDrawSumDto.setAccBookType("T");
                prpNoDutyDrawSumDto.setBranchCode("T");
                prpNoDutyDrawSumDto.setCenterCode("T");

                //直接保费
                prpNoDutyDrawSumDtoTemp = new PrpNoDutyDrawSumDto();
                // Each of the three records starts from a copy of the shared DTO, so setting
                // serial, type and amounts on one does not change the others.
                prpNoDutyDrawSumDtoTemp = blNoDutyCommon.
                                          copyNoDutySumDto(prpNoDutyDrawSumDto);
                // The serial number is DrawMonth, then the certificate digit (0 direct, 1 ceded, 2
                // net), then DrawWay, RiskCode and the running row counter. For DrawMonth 202301,
                // DrawWay 1, RiskCode 0501 and row 7 this gives 20230101105017. The digit and the
                // counter keep the three rows from one group distinct.
                strSerialNo = rs.getString("DrawMonth") + "0" +
                              rs.getString("DrawWay") + rs.getString("RiskCode") +
                              intSerialNo;
                prpNoDutyDrawSumDtoTemp.setSerialNo(strSerialNo);
                prpNoDutyDrawSumDtoTemp.setCertiType("0");
                prpNoDutyDrawSumDtoTemp.setDrawPremium(rs.getDouble("DrawPremium"));
                prpNoDutyDrawSumDtoTemp.setBackPremium(rs.getDouble("BackPremium"));
                collection.add(prpNoDutyDrawSumDtoTemp);
                //分出
                prpNoDutyDrawSumDtoTemp = new PrpNoDutyDrawSumDto();
                prpNoDutyDrawSumDtoTemp = blNoDutyCommon.
                                          copyNoDutySumDto(prpNoDutyDrawSumDto);
                strSerialNo = rs.getString("DrawMonth") + "1" +
                              rs.getString("DrawWay") + rs.getString("RiskCode") +
                              intSerialNo;
                prpNoDutyDrawSumDtoTemp.setSerialNo(strSerialNo);
                prpNoDutyDrawSumDtoTemp.setCertiType("1");
                prpNoDutyDrawSumDtoTemp.setDrawPremium(rs.getDouble(
                        "DrawFPremium"));
                prpNoDutyDrawSumDtoTemp.setBackPremium(rs.getDouble(
                        "BackFPremium"));
                collection.add(prpNoDutyDrawSumDtoTemp);
                //分保
                prpNoDutyDrawSumDtoTemp = new PrpNoDutyDrawSumDto();
                prpNoDutyDrawSumDtoTemp = blNoDutyCommon.
                                          copyNoDutySumDto(prpNoDutyDrawSumDto);
                strSerialNo = rs.getString("DrawMonth") + "2" +
                              rs.getString("DrawWay") + rs.getString("RiskCode") +
                              intSerialNo;
                prpNoDutyDrawSumDtoTemp.setSerialNo(strSerialNo);
                prpNoDutyDrawSumDtoTemp.setCertiType("2");
                prpNoDutyDrawSumDtoTemp.setDrawPremium(rs.getDouble(
                        "DrawReinsPremium"));
                prpNoDutyDrawSumDtoTemp.setBackPremium(rs.getDouble(
                        "BackReinsPremium"));
                collection.add(prpNoDutyDrawSumDtoTemp);

                recordCount++;
                // Flushes after 10000 groups, which is 30000 DTOs, to keep memory bounded. The
                // final insertAll after the loop writes whatever is left and may be called with an
                // empty collection.
                if (recordCount == 10000) {
                    recordCount = 0;
                    dbPrpNoDutyDrawSum.insertAll(collection);
                    collection.clear();
                }
            }
            dbPrpNoDutyDrawSum.insertAll(collection);

        } catch (SQLException e) {
            // Only SQLException is caught and rethrown. Any other exception passes straight out,
            // and the finally block runs either way.
            throw e;
        } finally {
            if (rs != null) {
                rs.close();
            }
            // Both connections are closed in finally, the read pool first.
            dbpool.close();
            dbManager.close();
        }

    }


    /**
     * 删除提取的未到期保费准备金明细数据(针对整个未到期保费准备金表的删除)
     * @param prpLRConditionDto PrpLRConditionDto
     * @return int
     * @throws SQLException
     * @throws Exception
     */
    public int cancelNoDutyDetail(PrpLRConditionDto prpLRConditionDto) throws
            SQLException, Exception {
        // Set to 0 in the catch blocks, which then rethrow, so the method only ever returns 1.
        int intResult = 1;
        String strSQL = "";
        String strCondition = " where 1=1 ";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraDrawDate = prpLRConditionDto.getDrawDate();
        // getDrawType, getDrawWay, getDrawDate and the other getters must not return null, because
        // every check below calls equals on the result.
        String paraDrawType = prpLRConditionDto.getDrawType();
        String paraDrawWay = prpLRConditionDto.getDrawWay();
        String paraFlag = prpLRConditionDto.getFlag();
        DbPool dbpool = new DbPool();
        // Converts the draw date into the DrawMonth value the rows are filtered on.
        PubTools pubTools = new PubTools();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            // With every parameter empty and draw type 0, this deletes every row of the table.
            // Each non-empty parameter narrows it.
            strSQL = "DELETE FROM PrpNoDutyDrawDetail ";
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                // Lower company codes are looked up here rather than passed in, so the delete
                // covers the same subtree that a draw covers.
                BLStatCreate blStatCreate = new BLStatCreate();
                String[] arrComCodeTemp = blStatCreate.getLowerComCode(
                        paraComCode);
                strCondition = strCondition + " AND ComCode IN ('" + escapeLiteral(paraComCode) +
                               "'";
                for (int j = 0; j < arrComCodeTemp.length; j++) {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCodeTemp[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition = strCondition + " AND ClassCode='" +
                               escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition = strCondition + " AND RiskCode='" +
                               escapeLiteral(paraRiskCode) + "'";
            }
            if (!paraFlag.equals("")) {
                strCondition = strCondition +
                               " AND substr(Flag,1,1)='" + escapeLiteral(paraFlag) +
                               "'";
            }
            // The detail table is filtered on DrawMonth, computed from the draw date by
            // getPreYearMonth with mode 1 and offset 0, not on DrawDate.
            if (!paraDrawDate.equals("")) {
                strCondition = strCondition + " And DrawMonth='" +
                               escapeLiteral(pubTools.getPreYearMonth(paraDrawDate, "1",
                        0)) + "'";
            }
            if (!paraDrawWay.equals("")) {
                strCondition = strCondition + " And DrawWay='" +
                               escapeLiteral(paraDrawWay) + "'";
            }
            // DrawType 0 deletes every certificate type. Types 1 to 6 each select a pair of
            // CertiType codes, and any other value adds no filter, so it behaves like 0. Types 1
            // and 6 both include 09.
            if (!paraDrawType.equals("0")) {
                if (paraDrawType.equals("1")) {
                    strCondition = strCondition + " AND CertiType in ('00','09')";
                } else if (paraDrawType.equals("2")) {
                    strCondition = strCondition + " AND CertiType in ('01','10')";
                } else if (paraDrawType.equals("3")) {
                    strCondition = strCondition + " AND CertiType in ('02','11')";
                } else if (paraDrawType.equals("4")) {
                    strCondition = strCondition + " AND CertiType in ('03','06')";
                } else if (paraDrawType.equals("5")) {
                    strCondition = strCondition + " AND CertiType in ('04','08')";
                } else if (paraDrawType.equals("6")) {
                    strCondition = strCondition + " AND CertiType in ('05','09')";
                }
            }

            strSQL = strSQL + strCondition;
            // The full DELETE is printed before it runs.
            System.out.println("delete---" + strSQL);
            dbpool.delete(strSQL);
        } catch (SQLException e) {
            intResult = 0;
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            intResult = 0;
            e.printStackTrace();
            throw e;
        } finally {
            // Closed on every path.
            dbpool.close();

        }
        return intResult;
    }

    /**
     * Deletes summary rows by company subtree, class, risk, draw month and draw way. Draw type and
     * flag are read but do not filter.
     */
    public void cancelNoDutySum(PrpLRConditionDto prpLRConditionDto) throws SQLException,Exception
    {
        String strSQL="";
        String strCondition = " where 1=1 ";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraDrawDate = prpLRConditionDto.getDrawDate();
        prpLRConditionDto.getDrawType();
        String paraDrawWay = prpLRConditionDto.getDrawWay();
        prpLRConditionDto.getFlag();
        DbPool dbpool = new DbPool();
        PubTools pubTools = new PubTools();
        try
        {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            strSQL = "DELETE FROM PrpNoDutyDrawSum ";
            // Any non-empty code, 00000000 included, gets the lower-code lookup and an IN filter
            // here, unlike in cancelNoDutyDetail.
            if (!paraComCode.equals("")) {
                BLStatCreate blStatCreate = new BLStatCreate();
                String[] arrComCodeTemp = blStatCreate.getLowerComCode(paraComCode);
                strCondition += " AND ComCode IN ('" + escapeSql(paraComCode) + "'";
                for (int j=0;j < arrComCodeTemp.length;j++)
                {
                    strCondition += ",'" + escapeSql(arrComCodeTemp[j]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals(""))
            {
                strCondition += " AND ClassCode='" + escapeSql(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals(""))
            {
                strCondition += " AND RiskCode='" + escapeSql(paraRiskCode) + "'";
            }
            if (!paraDrawDate.equals(""))
            {
                // Same DrawMonth derivation as cancelNoDutyDetail.
                strCondition += " And DrawMonth='" + escapeSql(pubTools.getPreYearMonth(paraDrawDate, "1", 0)) + "'";
            }
            if (!paraDrawWay.equals(""))
            {
                strCondition += " And DrawWay='"+escapeSql(paraDrawWay)+"'";
            }
            strSQL += strCondition;
            System.out.println("delete---" + strSQL);
            dbpool.delete(strSQL);
        }
        catch (SQLException e)
        {
            // Only SQLException is caught here. Other exceptions pass out directly, and the pool
            // is still closed.
            e.printStackTrace();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Counts detail rows for one draw date, filtered by draw type, company subtree and risk code.
     */
    public int getNoDutyCount(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception {
        int intReturn = 0;
        String strCondition = " 1=1 ";
        String paraComCode = prpLRConditionDto.getComCode();
        prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraDrawDate = prpLRConditionDto.getDrawDate();
        String paraDrawType = prpLRConditionDto.getDrawType();
        prpLRConditionDto.getDrawWay();
        DBManager dbManager = new DBManager();
        new ArrayList();
        try {
            // The DrawDate filter is always added, so the count covers a single draw date.
            strCondition += " AND DrawDate='" + escapeSql(paraDrawDate) + "'";
            //首先提数方式进行判断
            if (!paraDrawType.equals("0")) {
                // Same DrawType-to-CertiType mapping as cancelNoDutyDetail. Type 0, or any type
                // not listed, adds no CertiType filter.
                if (paraDrawType.equals("1")) {
                    strCondition += " AND CertiType in ('00','09')";
                } else if (paraDrawType.equals("2")) {
                    strCondition += " AND CertiType in ('01','10')";
                } else if (paraDrawType.equals("3")) {
                    strCondition += " AND CertiType in ('02','11')";
                } else if (paraDrawType.equals("4")) {
                    strCondition += " AND CertiType in ('03','06')";
                } else if (paraDrawType.equals("5")) {
                    strCondition += " AND CertiType in ('04','08')";
                } else if (paraDrawType.equals("6")) {
                    strCondition += " AND CertiType in ('05','09')";
                }
            }
            // Any non-empty code, including 00000000, is expanded with its lower codes.
            if (!paraComCode.equals("")) {
                BLStatCreate blStatCreate = new BLStatCreate();
                String[] arrComCode = blStatCreate.getLowerComCode(paraComCode);
                strCondition += " AND ComCode IN ('" + escapeSql(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";

            }
            if (!paraRiskCode.equals("")) {
                strCondition += " And RiskCode='" + escapeSql(paraRiskCode) + "'";
            }
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpNoDutyDrawDetail dbPrpNoDutyDrawDetail = new DBPrpNoDutyDrawDetail(dbManager);
            // getCount receives the condition text beginning with " 1=1 ", without WHERE.
            intReturn = dbPrpNoDutyDrawDetail.getCount(strCondition);
        } catch (SQLException e) {
            intReturn = 0;
            throw e;
        } catch (Exception e) {
            intReturn = 0;
            throw e;
        } finally {
            dbManager.close();
        }

        return intReturn;
    }

    //明细查询；根据计算追溯、非计算追溯的不同分组取得相应的返回条目（明细）
    public Collection findNoduty(String strComCode,String strClassClassCode,
                                                   String strClassCode,String strRiskCode,
                                                   String strCurrency,String strDrawWay,
                                                   String strDrawMonth,String strGroupFlag,
                                                   String strQueryType,String strStatisType,
                                                   String strFlag,String strPower) throws SQLException, Exception {
        // Pass index. There is one pass per entry of arrComCode and, for the child query, one
        // extra pass for strComCode itself.
        int i=0;
        // Number of passes.
        int intComCode=0;
    String strCondition=" 1=1 ";

        String strSelect="";
        String strGroup="";
        String[] arrComCode=null;
        DbPool dbpool = new DbPool();
        ResultSet rs = null;
        PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
        Collection collection=new ArrayList();
        Collection collectionTemp=null;
        BLPrpDcompany blPrpDcompany=new BLPrpDcompany();
        try
        {
            //若提取计算公式则直接查询指定机构
            if(strQueryType.equals("0") || strStatisType.equals("R"))
            {
                // Query type 0 or statis type R reads the given company and its lower codes in a
                // single pass.
                arrComCode=new String[1];
                arrComCode[0]=strComCode;
                intComCode=arrComCode.length;
            }
            //非提取计算，则查询所属机构及下属机构，0号机构除外
            else
            {
                // Otherwise each child company gets its own pass, and one extra pass follows for
                // strComCode alone. With three children there are four passes, and the last one
                // filters on ComCode equal to strComCode only.
                arrComCode=blPrpDcompany.getChildComCode(strComCode);
                intComCode=arrComCode.length+1;
            }

            for(i=0;i<intComCode;i++)
            {
                // Each pass starts from a fresh condition and a fresh buffer.
                strCondition=" 1=1 ";
                collectionTemp= new ArrayList();
                if(i<arrComCode.length)
                {
                    // A child code that is empty or 00000000 adds no company filter to its pass.
                    if(!arrComCode[i].equals("") && !arrComCode[i].equals("00000000"))
                    {
                        BLStatCreate blStatCreate = new BLStatCreate();
                        String[] arrComCodeTemp = blStatCreate.getLowerComCode(arrComCode[i]);
                        strCondition = " 1=1 AND ComCode IN ('" + escapeSql(arrComCode[i]) + "'";
                        for (int j = 0; j < arrComCodeTemp.length; j++) {
                            strCondition += ",'" + escapeSql(arrComCodeTemp[j]) + "'";
                        }
                        strCondition += ") ";
                    }
                }
                else if(i==arrComCode.length)
                {
                    //本机构
                    strCondition+=" AND ComCode='"+escapeSql(strComCode)+"'";
                }
                //险类
                if(strClassClassCode!=null && !strClassClassCode.equals("0") && !strClassClassCode.equals("") )
                {
                    // A class-class code of "0" or empty means all categories.
                    strCondition+=" AND RiskCatagory='"+escapeSql(strClassClassCode)+"'";
                }
                //险种大类
                if(strClassCode!=null  && !strClassCode.equals(""))
                {
                    strCondition+=" And ClassCode='"+escapeSql(strClassCode)+"'";
                }
                //险种
                if(!strRiskCode.equals(""))
                {
                    strCondition+=" And RiskCode='"+escapeSql(strRiskCode)+"'";
                }
                //归属期期间
                if(!strDrawMonth.equals(""))
                {
                    strCondition+=" And DrawMonth='"+escapeSql(strDrawMonth)+"'";
                }
                //提数方式
                if(!strDrawWay.equals(""))
                {
                    strCondition+=" And DrawWay='"+escapeSql(strDrawWay)+"'";
                }
                //币种
                if(strCurrency!=null && !strCurrency.equals(""))
                {
                    strCondition+=" And CurrencySource='"+escapeSql(strCurrency)+"'";
                }
                //类别
                if(strFlag!=null && !strFlag.equals(""))
                {
                    strCondition+=" AND substr(Flag,1,1)='"+escapeSql(strFlag)+"'";
                }
                //工号机构权限
                strCondition+=strPower;

                //明细查询；非计算公式的则分组显示（按险种大类/险类/险种或子险份分组）
                if(strQueryType.equals("0"))
                {
                    //计算追溯：指定险种时按险种分组，否则按险类分组
                    if(!strClassClassCode.equals("0") && !strRiskCode.equals(""))
                    {
                        // With query type 0 and a risk code given, rows group by RiskCode whatever
                        // the class-class code is. Without a risk code they group by RiskCatagory.
                        strSelect=" RiskCode as RiskCode";
                        strGroup=" RiskCode";
                    }
                    else if(strClassClassCode.equals("0") && !strRiskCode.equals(""))
                    {
                        strSelect=" RiskCode as RiskCode";
                        strGroup=" RiskCode";
                    }
                    else
                    {
                              strSelect=" RiskCatagory as RiskCatagory";
                                  strGroup=" RiskCatagory";
                    }
                }
                else
                {
                    // For other query types the group flag picks the grouping column. KindCode
                    // groups by risk code and kind code together.
                    if(strGroupFlag.equals("RiskCatagory"))
                    {
                        strSelect=" RiskCatagory as RiskCatagory";
                        strGroup=" RiskCatagory";
                    }
                    if(strGroupFlag.equals("ClassCode"))
                    {
                        strSelect
                                =" ClassCode as ClassCode";
                        strGroup=" ClassCode";
                    }
                    if(strGroupFlag.equals("RiskCode"))
                    {
                        strSelect
                                =" RiskCode as RiskCode";
                        strGroup=" RiskCode";
                    }
                    if(strGroupFlag.equals("KindCode"))
                    {
                        strSelect
                                =" RiskCode as RiskCode,KindCode as KindCode";
                        strGroup=" RiskCode,KindCode";
                    }
                }
                // Same CertiType split as in drawNoDutySum. Only CertiType 00 to 05 rows are
                // summed, and every group is also split by CurrencySource.
                String strSQL="Select CurrencySource as Currency,"+strSelect
                                        +",sum(decode(CertiType,00,DrawPremium,01,DrawPremium,02,DrawPremium,0)) as DrawPremium"
                                        +",sum(decode(CertiType,03,DrawPremium,04,DrawPremium,05,DrawPremium,0)) as DrawFPremium"
                                        +",sum(decode(CertiType,00,DrawPremium,01,DrawPremium,02,DrawPremium,0)-decode(CertiType,03,DrawPremium,04,DrawPremium,05,DrawPremium,0)) as DrawReinsPremium"
                                        +",sum(decode(CertiType,00,BackPremium,01,BackPremium,02,BackPremium,0)) as BackPremium"
                                        +",sum(decode(CertiType,03,BackPremium,04,BackPremium,05,BackPremium,0)) as BackFPremium"
                                        +",sum(decode(CertiType,00,BackPremium,01,BackPremium,02,BackPremium,0)-decode(CertiType,03,BackPremium,04,BackPremium,05,BackPremium,0)) as BackReinsPremium"
                                        +" from PrpNoDutyDrawDetail where "+strCondition
                                        +" AND CertiType IN('00','01','02','03','04','05')"
                                        +" Group by CurrencySource,"+strGroup;
                // A pool is opened for each pass and closed after that pass's rows are read.
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
                    // The company stamped on each row is the pass's child code or, in the extra
                    // pass, strComCode.
                    if(i<arrComCode.length)
                    {
                        prpNoDutyDrawDetailDto.setComCode(arrComCode[i]);
                    }
                    else
                    {
                        prpNoDutyDrawDetailDto.setComCode(strComCode);
                    }
                    if(strQueryType.equals("0"))
                    {
                        if(!strClassClassCode.equals("0") && !strRiskCode.equals(""))
                        {
                            prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
                        }
                        else if(strClassClassCode.equals("0") && !strRiskCode.equals(""))
                        {
                            prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
                        }
                        else
                        {
                            prpNoDutyDrawDetailDto.setRiskCatagory(rs.getString("RiskCatagory"));
                        }
                    }
                    else
                    {
                        if(strGroupFlag.equals("RiskCatagory"))
                        {
                            prpNoDutyDrawDetailDto.setRiskCatagory(rs.getString("RiskCatagory"));
                        }
                        if(strGroupFlag.equals("ClassCode"))
                        {
                            prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
                        }
                        if(strGroupFlag.equals("RiskCode"))
                        {
                            prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
                        }
                        if(strGroupFlag.equals("KindCode"))
                        {
                            prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
                            prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
                        }
                    }
                    prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));
                    prpNoDutyDrawDetailDto.setDrawPremium(rs.getDouble("DrawPremium"));
                    prpNoDutyDrawDetailDto.setDrawFPremium(rs.getDouble("DrawFPremium"));
                    prpNoDutyDrawDetailDto.setDrawReinsPremium(rs.getDouble("DrawReinsPremium"));
                    prpNoDutyDrawDetailDto.setBackPremium(rs.getDouble("BackPremium"));
                    prpNoDutyDrawDetailDto.setBackFPremium(rs.getDouble("BackFPremium"));
                    prpNoDutyDrawDetailDto.setBackReinsPremium(rs.getDouble("BackReinsPremium"));
                    collectionTemp.add(prpNoDutyDrawDetailDto);
                }
                dbpool.close();
               collection.addAll(collectionTemp) ; 
                // After the last child pass, with query type 1 and nothing collected, the method
                // throws UserException before the extra pass for strComCode. With two children the
                // check fires at i=1. With no children, i never equals -1 and the check never
                // fires.
                if((i==(arrComCode.length-1)) && collection.size()==0 && strQueryType.equals("1"))
                {
                    throw new UserException(-98,-1167, "", "此机构下级部门没有满足条件的记录或该险种没有明细数据!");
                }
            }
            // rs holds the result set of the last pass.
            rs.close();
            // Returns the rows of all passes, in pass order.
            return collection;
        }
        catch (SQLException e) {throw e;}
        catch (Exception e) {throw e;}
        finally {dbpool.close();}
    }

    /**
     * Corrects direct rows (CertiType 00 and 01, flag 0, draw way 0) outside class codes 07 and
     * 08, so each policy's drawn total moves to a due premium recomputed from the latest
     * endorsement record in the statistics tables.
     */
    public void setBalance(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception
    {
    	String strSQL = "";
    	// The recomputed figure per item is (Premium - MiddleCost - BaseDuePremium) times
    	// (DueEndDate - draw date)/(DueEndDate - DueStartDate + 1) times CoinsRate/100. Net 900
    	// over a 100-day due period with 49 days left after the draw date and CoinsRate 100 gives
    	// 441. Only policies whose difference exceeds 1 in absolute value come back.
    	strSQL = "select b.policyno,decode(a.duepremium,null,0,a.duepremium)-b.duepremium diff" +
    	" from  " +
    	"(select policyno,sum((premium-middlecost-baseduepremium) *" +
    	"(dueenddate-date'" + prpLRConditionDto.getDrawDate()  +"')/(dueenddate-duestartdate+1)*coinsrate/100) duepremium" +   	
    	" from sunnystat.statcitemkind" +
    	" where certino in (" +   	
    	" select statcmain.certino" +   	
    	" from sunnystat.statcmain,(" +   	
    	" select policyno,max(endorsetimes) maxendortimes" +   	
    	" from sunnystat.statcmain" +   	
    	" where statdate<=date'"  + prpLRConditionDto.getDrawDate()  +"' and classcode not in ('07','08')" +   	
    	" group by policyno) maxendorse" +   	
    	" where statcmain.policyno=maxendorse.policyno" +   	
    	" and statcmain.endorsetimes=maxendorse.maxendortimes" +
    	" )and duestartdate<=date'" + prpLRConditionDto.getDrawDate() + "' and dueenddate>date'" + prpLRConditionDto.getDrawDate() + "'" +
    	" group by policyno) a," +    	
    	" (select policyno,sum(drawpremium) duepremium from sunshine.prpnodutydrawdetail" +
    	"  where drawdate=date'" +  prpLRConditionDto.getDrawDate() +"'" +
    	" and certitype in ('00','01')" +   	
    	" and flag='0'" +   	
    	" and drawway='0'" +   	
    	" and classcode not in ('07','08')" +   	
    	" group by policyno) b" +
    	" where a.policyno(+)=b.policyno" +
    	" and abs(decode(a.duepremium,null,0,a.duepremium)-b.duepremium)>1";

    	   // Two pools: dbpool keeps the result set open while dbpool1 runs the updates.
    	   DbPool dbpool = new DbPool();
    	   DbPool dbpool1 = new DbPool();
    	    try{
    	      ResultSet rs = null;
    	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      rs = dbpool.query(strSQL);
    	      while(rs.next()){
    	    	String strPolicyNo = rs.getString("PolicyNo");
    	    	// Recomputed minus drawn. A policy with no recomputed value counts as 0, so its
    	    	// whole drawn total is subtracted.
    	    	double dblDiff = rs.getDouble("Diff");
    	    	// The difference is added to one row only: the one with the highest serialno among
    	    	// the policy's matching rows for the draw date.
    	    	strSQL = "update sunshine.prpnodutydrawdetail set drawpremium=drawpremium+ " + dblDiff +
    	    		" WHERE policyno='" + strPolicyNo + "'" +
    	    		" AND serialno=( select max(serialno) from sunshine.prpnodutydrawdetail" +
    	    		"  where drawdate=date'" +  prpLRConditionDto.getDrawDate() +"'" +
    	    		" and certitype in ('00','01')" +
    	    		" and flag='0'" +
    	    		" and drawway='0'" +
    	    		" and policyno='" + strPolicyNo + "')";
    	    	// Each update commits on its own, so a failure partway through leaves earlier
    	    	// corrections in place.
    	    	dbpool1.beginTransaction();
        	    dbpool1.executeUpdate(strSQL);
        	    dbpool1.commitTransaction();
    	      }
    	      rs.close();
    	    }
    	    catch(SQLException e){
    	      throw e;
    	    }
    	    catch(Exception e){
    	      throw e;
    	    }
    	    finally{
     	      // Both pools close on every path.
     	      dbpool.close();
    	      dbpool1.close();
     	    }
    }

    /**
     * Same correction for class codes 07 and 08, using a recomputed figure based on the squared
     * elapsed fraction.
     */
    public void setConstructBalance(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception
    {
    	String strSQL = "";
    	// With p = (draw date - DueStartDate + 1)/(DueEndDate - DueStartDate + 1) from the latest
    	// endorsement, each item contributes net premium times (1 - p*p) times CoinsRate/100. At p
    	// = 0.5 the factor is 0.75, so net 800 at rate 100 gives 600. The latest endorsement is
    	// chosen among records with underwrite flag 1 or 3 and OthFlag character 8 equal to 'Y'.
    	strSQL = "select b.policyno,decode(a.duepremium,null,0,a.duepremium)-b.duepremium diff " +    	
    	" from  " +
    	"(SELECT sunnystat.StatCitemKind.PolicyNo,  SUM((sunnystat.StatCitemkind.Premium-sunnystat.StatCitemkind.MiddleCost-" +
    	"  sunnystat.StatCitemkind.BaseDuePremium)  *(1-(date'"  + prpLRConditionDto.getDrawDate()  +"'-LastEndorse.DueStartDate+1)/ " +
    	" (LastEndorse.DueEndDate-LastEndorse.DueStartDate+1) " +
    	" *(date'"  + prpLRConditionDto.getDrawDate()  +"'-LastEndorse.DueStartDate+1)/ " +
    	" (LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)) " +  //前期 前者为满期比例 后者为分摊比例
    	" *sunnystat.StatCitemkind.CoinsRate/100 " +  
    	" ) as duepremium " +  
    	" FROM sunnystat.StatCitemKind, " +    	
    	" (SELECT * FROM sunnystat.StatCmain, " +  
    	" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes " +    	
    	" FROM sunnystat.StatCmain WHERE StatDate <=DATE'"  + prpLRConditionDto.getDrawDate()   +"' " +    	
    	" AND sunnystat.StatCmain.UnderWriteFlag in ('1','3') " +    	
    	" AND SUBSTR(sunnystat.StatCmain.OthFlag,8,1) = 'Y' " +    	
    	" GROUP BY PolicyNo) MaxEndorse " +    	
    	" WHERE sunnystat.StatCmain.PolicyNo=MaxEndorse.max_policyno " +    	
    	" AND sunnystat.StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse " +    	
    	" WHERE sunnystat.StatCitemkind.CertiNo=LastEndorse.CertiNo " +    	
    	" AND sunnystat.StatCitemkind.StatDate <= DATE'"  + prpLRConditionDto.getDrawDate()   +"'  " +     	
    	" AND DATE'"  + prpLRConditionDto.getDrawDate()  +"'>= sunnystat.StatCitemkind.DueStartDate " +  
    	" AND DATE'"  + prpLRConditionDto.getDrawDate()  +"'<= StatCitemkind.DueEndDate " +
    	" AND LastEndorse.ClassCode IN ('07','08')  " +    	
    	" GROUP BY sunnystat.StatCitemKind.PolicyNo) a, " +
    	" (select policyno,sum(drawpremium) duepremium  " +   	
    	" from sunshine.prpnodutydrawdetail " +   	
    	" where drawdate=date'"  + prpLRConditionDto.getDrawDate()  +"' " +   	
    	"  and certitype in ('00','01') " +   	
    	" and flag='0' " +   	
    	"  and drawway='0' " +  	
    	" and classcode in ('07','08') " +
    	" group by policyno) b " +
    	" where a.policyno(+)=b.policyno " +
    	" and abs(decode(a.duepremium,null,0,a.duepremium)-b.duepremium)>1";

    	   DbPool dbpool = new DbPool();
    	   DbPool dbpool1 = new DbPool();
    	    try{
    	      ResultSet rs = null;
    	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      rs = dbpool.query(strSQL);
    	      while(rs.next()){
    	    	String strPolicyNo = rs.getString("PolicyNo");
    	    	double dblDiff = rs.getDouble("Diff");
    	    	// Same target-row rule as setBalance: the highest serialno for the policy.
    	    	strSQL = "update sunshine.prpnodutydrawdetail set drawpremium=drawpremium+ " + dblDiff +
    	    		" WHERE policyno='" + strPolicyNo + "'" +
    	    		" AND serialno=( select max(serialno) from sunshine.prpnodutydrawdetail" +
    	    		"  where drawdate=date'" +  prpLRConditionDto.getDrawDate() +"'" +
    	    		" and certitype in ('00','01')" +
    	    		" and flag='0'" +
    	    		" and drawway='0'" +
    	    		" and policyno='" + strPolicyNo + "')";
    	    	dbpool1.beginTransaction();
        	    dbpool1.executeUpdate(strSQL);
        	    dbpool1.commitTransaction();
    	      }
    	      rs.close();
    	    }
    	    catch(SQLException e){
    	      throw e;
    	    }
    	    catch(Exception e){
    	      throw e;
    	    }
    	    finally{
     	      dbpool.close();
    	      dbpool1.close();
     	    }
    }

    /**
     * Corrects ceded rows (CertiType 03 and 04) outside class codes 07 and 08 against the
     * recomputed due premium times the ceded share.
     */
    public void setReinsBalance(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception
    {
    	String strSQL = "";
    	// Each item's figure is the setBalance figure times (1 - RetentionRate/100), so 441 with
    	// retention 40 gives 264.6. Ceded rows are summed per original policy and risk code
    	// through fcorepolicy, which links RePolicyNo to PolicyNo. A missing side counts as 0, and
    	// only differences above 1 come back.
    	strSQL = "select policynob policyno,decode(duepremiuma,null,0,duepremiuma)-decode(duepremiumb,null,0,duepremiumb) diff" +    	
    	" from ( " +
    	" select a.policyno as policynoa,b.policyno as policynob" +
    	"  ,a.riskcode as riskcodea,b.riskcode as riskcodeb, " +
    	" a.duepremium as duepremiuma,b.duepremium as duepremiumb " +    	
    	" from  " +
    	"(select policyno,riskcode,sum((premium-middlecost-baseduepremium)  *" +
    	"(dueenddate-date'"   + prpLRConditionDto.getDrawDate()  +"')/(dueenddate-duestartdate+1)*coinsrate/100 " +   	
    	" *(1-retentionrate/100)) duepremium " +   	
    	" from sunnystat.statcitemkind " +   	
    	" where certino in ( " +   	
    	" select statcmain.certino " +   	
    	" from sunnystat.statcmain,( " +   	
    	" select policyno,max(endorsetimes) maxendortimes " +   	
    	" from sunnystat.statcmain " +   	
    	" where classcode not in ('07','08') and statdate<=date'" + prpLRConditionDto.getDrawDate()  +"' " +   	
    	" group by policyno) maxendorse " +
    	" where sunnystat.statcmain.policyno=maxendorse.policyno " +   	
    	" and sunnystat.statcmain.endorsetimes=maxendorse.maxendortimes " +   	
    	" ) and duestartdate<=date'"  + prpLRConditionDto.getDrawDate()  +"' and dueenddate>date'" +   	
    	prpLRConditionDto.getDrawDate()   +"' " +   	
    	" group by policyno,riskcode) a, " +    	    	
    	" (select sunshine.fcorepolicy.policyno, " +    	
    	" sunshine.fcorepolicy.riskcode, " +    	
    	" sum(sunshine.prpnodutydrawdetail.drawpremium) duepremium  "+    	
    	" from sunshine.prpnodutydrawdetail,sunshine.fcorepolicy "+    	
    	" where sunshine.prpnodutydrawdetail.classcode not in ('07','08') "+    	
    	" and drawdate=date'"  + prpLRConditionDto.getDrawDate()  +"' " +    	
    	" and certitype in ('03','04') " +    	
    	" and sunshine.prpnodutydrawdetail.policyno=sunshine.fcorepolicy.repolicyno "+   	
    	" and sunshine.prpnodutydrawdetail.flag='0' "+    	
    	" and drawway='0' and sunshine.fcorepolicy.classcode not in ('07','08')"+   	
    	" group by sunshine.fcorepolicy.policyno,sunshine.fcorepolicy.riskcode) b " +
    	" where a.policyno(+)=b.policyno " +  	
    	" ) "+
    	" where abs(decode(duepremiuma,null,0,duepremiuma)-decode(duepremiumb,null,0,duepremiumb))>1";
    	// The full statement is printed before it runs.
    	System.out.println("5=========="+strSQL);
    	   DbPool dbpool = new DbPool();
    	   DbPool dbpool1 = new DbPool();
    	    try{
    	      ResultSet rs = null;
    	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      rs = dbpool.query(strSQL);
    	      while(rs.next()){
    	    	String strPolicyNo = rs.getString("PolicyNo");
    	    	double dblDiff = rs.getDouble("Diff");
    	    	// The target row is the one with the highest PolicyNo concatenated with SerialNo
    	    	// among ceded rows of every reinsurance policy linked to this policy. That one row
    	    	// absorbs the whole difference.
    	    	strSQL = "update sunshine.prpnodutydrawdetail set drawpremium=drawpremium+ " + dblDiff +
    	    		" WHERE policyno||serialno=( select max(policyno||serialno) " +
    	    		" from sunshine.prpnodutydrawdetail" +
    	    		" where drawdate=date'" +  prpLRConditionDto.getDrawDate() +"'" +
    	    		" and certitype in ('03','04')" +
    	    		" and flag='0'" +
    	    		" and drawway='0'" +
    	    		" and policyno in (select repolicyno from fcorepolicy where policyno='" + strPolicyNo + "'))";
    	    	System.out.println("6=========="+strSQL);
    	    	dbpool1.beginTransaction();
        	    dbpool1.executeUpdate(strSQL);
        	    dbpool1.commitTransaction();
    	      }
    	      rs.close();
    	    }
    	    catch(SQLException e){
    	      throw e;
    	    }
    	    catch(Exception e){
    	      throw e;
    	    }
    	    finally{
     	      dbpool.close();
    	      dbpool1.close();
     	    }
    }

    /**
     * Ceded counterpart of setConstructBalance for class codes 07 and 08.
     */
    public void setReinsConstructBalance(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception
    {
    	String strSQL = "";
    	// The same (1 - p*p) figure as setConstructBalance, times (1 - RetentionRate/100). A
    	// factor of 0.75 with retention 40 turns net 800 into 800*0.75*0.6 = 360.
    	strSQL = "select b.policyno,decode(a.duepremium,null,0,a.duepremium)-b.duepremium diff" +
    	" from (SELECT sunnystat.StatCitemKind.PolicyNo," +
    	" SUM((sunnystat.StatCitemkind.Premium-sunnystat.StatCitemkind.MiddleCost-" +
    	" sunnystat.StatCitemkind.BaseDuePremium)" +
    	" *(1-(date'"  + prpLRConditionDto.getDrawDate()  +"'-LastEndorse.DueStartDate+1)" +  
    	" /(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1)" +
    	" *(date'"  + prpLRConditionDto.getDrawDate()  +"'-LastEndorse.DueStartDate+1)" +   	
    	" /(LastEndorse.DueEndDate-LastEndorse.DueStartDate+1))" +
    	" *sunnystat.StatCitemkind.CoinsRate/100" +  //前期 前者为满期比例 后者为分摊比例
    	" *(1-sunnystat.StatCitemkind.retentionrate/100)" +
    	") as duepremium" +
    	" FROM sunnystat.StatCitemKind," +   	
    	" (SELECT * FROM sunnystat.StatCmain," +  
    	" (SELECT PolicyNo max_policyno,MAX(EndorseTimes) EndorseTimes" +   	
    	" FROM sunnystat.StatCmain WHERE StatDate <=DATE'" + prpLRConditionDto.getDrawDate() + "'" +  	
    	" AND sunnystat.StatCmain.UnderWriteFlag in ('1','3')" +   	
    	" AND SUBSTR(sunnystat.StatCmain.OthFlag,8,1) = 'Y'" +   	
    	" GROUP BY PolicyNo) MaxEndorse" +   	
    	" WHERE sunnystat.StatCmain.PolicyNo=MaxEndorse.max_policyno" +   	
    	" AND sunnystat.StatCmain.EndorseTimes=MaxEndorse.EndorseTimes) LastEndorse" +   	
    	" WHERE sunnystat.StatCitemkind.CertiNo=LastEndorse.CertiNo" +   	
    	" AND sunnystat.StatCitemkind.StatDate <= DATE'" + prpLRConditionDto.getDrawDate() +"' " +   	
    	" AND DATE'" +prpLRConditionDto.getDrawDate() +  "'>= sunnystat.StatCitemkind.DueStartDate" +   	
    	" AND DATE'" + prpLRConditionDto.getDrawDate() + "'<= StatCitemkind.DueEndDate" +    	
    	" AND LastEndorse.ClassCode IN ('07','08') " +   	
    	" GROUP BY sunnystat.StatCitemKind.PolicyNo) a," +   	
    	" (select sunshine.fcorepolicy.policyno,sunshine.fcorepolicy.riskcode," +    	
    	" sum(sunshine.prpnodutydrawdetail.drawpremium) duepremium " +    	
    	" from sunshine.prpnodutydrawdetail,sunshine.fcorepolicy" +    	
    	" where sunshine.prpnodutydrawdetail.classcode in ('07','08')" +   	
    	" and drawdate=date'" + prpLRConditionDto.getDrawDate() + "'"  +   	
    	" and certitype in ('03','04')" +   	
    	" and sunshine.prpnodutydrawdetail.policyno=sunshine.fcorepolicy.repolicyno" +   	
    	" and sunshine.prpnodutydrawdetail.flag='0'" +   	
    	" and drawway='0' and sunshine.fcorepolicy.classcode in ('07','08')" +
    	" group by sunshine.fcorepolicy.policyno,sunshine.fcorepolicy.riskcode) b" +
    	" where a.policyno(+)=b.policyno" +
    	" and abs(decode(a.duepremium,null,0,a.duepremium)-b.duepremium)>1";

    	   DbPool dbpool = new DbPool();
    	   DbPool dbpool1 = new DbPool();
    	    try{
    	      ResultSet rs = null;
    	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	      rs = dbpool.query(strSQL);
    	      while(rs.next()){
    	    	String strPolicyNo = rs.getString("PolicyNo");
    	    	double dblDiff = rs.getDouble("Diff");
    	    	// Same target-row rule as setReinsBalance.
    	    	strSQL = "update sunshine.prpnodutydrawdetail set drawpremium=drawpremium+ " + dblDiff +
    	    		" WHERE policyno||serialno=( select max(policyno||serialno) " +
    	    		" from sunshine.prpnodutydrawdetail" +
    	    		" where drawdate=date'" +  prpLRConditionDto.getDrawDate() +"'" +
    	    		" and certitype in ('03','04')" +
    	    		" and flag='0'" +
    	    		" and drawway='0'" +
    	    		" and policyno in (select repolicyno from fcorepolicy where policyno='" + strPolicyNo + "'))";
    	    	
    	    	dbpool1.beginTransaction();
        	    dbpool1.executeUpdate(strSQL);
        	    dbpool1.commitTransaction();
    	      }
    	      rs.close();
    	    }
    	    catch(SQLException e){
    	      throw e;
    	    }
    	    catch(Exception e){
    	      throw e;
    	    }
    	    finally{
     	      dbpool.close();
    	      dbpool1.close();
     	    }
    }

    /**
     * Runs only the four balance corrections, in the order generate uses them, without drawing or
     * summarising.
     */
    public void update(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception{
    	setBalance(prpLRConditionDto);
    	setConstructBalance(prpLRConditionDto);
    	setReinsBalance(prpLRConditionDto);
    	setReinsConstructBalance(prpLRConditionDto);

    }
}
