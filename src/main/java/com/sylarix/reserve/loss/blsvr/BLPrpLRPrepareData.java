/*
 * Reads, writes and aggregates loss-reserve preparation rows for the data source named by the
 * DDCCDATASOURCE property. The find, delete, save, update and count methods each open their own
 * DBManager, hand it to DBPrpLRPrepareData and close it before they return or rethrow. The query
 * methods build Oracle SQL by string concatenation, embed the caller's codes after escapeSql, run
 * the SQL through a DbPool, and map grouped sums of SumPaid per PayFlag onto DTOs.
 * generateForcastPaid reads one payment month of preparation data and replaces the matching
 * forecast rows through BLPrpLRForecastPaid. No state is kept between calls, because every method
 * creates its own helpers and connection.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dbsvr.DBPrpLRPrepareData;
import com.sylarix.reserve.loss.dto.domain.PrpLRForecastPaidDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 *  准备金计算准备数据BL
 */
public class BLPrpLRPrepareData {

    /**
     *  根据条件查询准备金准备数据
     */
    public  Collection findPrepareDataByCondition(String strCondition) throws SQLException,
        Exception {
        Collection collection = new ArrayList();
        DBManager dbManager = new DBManager();

        System.out.println("findCDF=====" + strCondition);

        try {
            // The connection is closed after the query on success, and in each handler when an
            // exception is thrown.
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

            DBPrpLRPrepareData dbPrpLRPrepareData = new DBPrpLRPrepareData(dbManager);

            // strCondition is passed through unchanged, so the caller must supply a complete WHERE
            // fragment with its own literals quoted; nothing in this method escapes it.
            collection = dbPrpLRPrepareData.findByConditions(strCondition);
            dbManager.close();
        } catch (SQLException ex) {
            dbManager.close();
            throw ex;
        } catch (Exception ex1) {
            dbManager.close();
            throw ex1;
        }
        return collection;
    }

    /**
     *  根据条件删除准备金准备数据
     */
    public int deletePrepareDataByCondition(String strCondition) throws SQLException,
        Exception {
        // The method returns only after a completed delete, so the value it returns is 1; a
        // failure reaches the caller as the rethrown exception.
        int intResult = 1;
        DBManager dbManager = new DBManager();

        System.out.println("deletePaid========" + strCondition);

        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

            DBPrpLRPrepareData dbPrpLRPrepareData = new DBPrpLRPrepareData(dbManager);

            // The condition string reaches deleteByConditions unescaped, so the caller alone
            // decides which rows it removes.
            dbPrpLRPrepareData.deleteByConditions(strCondition);
        } catch (SQLException ex) {
            intResult = 0;
            ex.printStackTrace();
            throw ex;
        } catch (Exception ex1) {
            throw ex1;
        } finally {
            // Closing in finally covers the success path and both rethrow paths.
            dbManager.close();
        }

        return intResult;
    }

    /**************************************************************************************
     * 存入准备金准备数据
     **************************************************************************************/
    public void savePrepareData(Collection collection) throws Exception{
        DBManager dbManager = new DBManager();
        try
        {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLRPrepareData dbPrpLRPrepareData=new DBPrpLRPrepareData(dbManager);
            // The whole collection goes to insertAll in one call over this one connection.
            dbPrpLRPrepareData.insertAll(collection);
            dbManager.close();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            throw ex;
        }
        finally
        {
            dbManager.close();
        }
    }

    /**************************************************************************************
     * 更新准备金准备数据
     **************************************************************************************/
    public void updatePrepareData(Collection collection) throws Exception{
        // Copying into an ArrayList gives the loop indexed access. An empty collection still opens
        // and closes a connection but issues no update.
        ArrayList arrTemp = new ArrayList(collection);
        int resultSize=arrTemp.size();
        DBManager dbManager = new DBManager();
        try
        {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLRPrepareData dbPrpLRPrepareData=new DBPrpLRPrepareData(dbManager);
            for (int i=0;i<resultSize;i++){
                // Each element must be a PrpLRPrepareDataDto or the cast throws. An exception
                // stops the loop at that element, and this method issues no rollback for the rows
                // it has already updated.
                dbPrpLRPrepareData.update((PrpLRPrepareDataDto)arrTemp.get(i));
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            throw ex;
        }
        finally
        {
            dbManager.close();
        }
    }
    /**************************************************************************************
     * 更新单笔
     **************************************************************************************/
    public int update(PrpLRPrepareDataDto prpLRPrepareDataDto)
        throws  Exception
    {
        // This is set to 0 only in the catch, just before the rethrow, so a normal return yields
        // 1.
        int intResult = 1;
        DBManager dbManager = new DBManager();

        try
        {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

            DBPrpLRPrepareData dbPrpLRPrepareData = new DBPrpLRPrepareData(dbManager);

            dbPrpLRPrepareData.update(prpLRPrepareDataDto);
        }
        catch (Exception e)
        {
            intResult = 0;
            e.printStackTrace();
            throw e;
        }
        finally
        {
            dbManager.close();
        }

        return intResult;
    }
    /**************************************************************************************
     * 根据条件查询准备金基础数据,未决
     **************************************************************************************/
    public Collection query(PrpLRConditionDto prpLRConditionDto) throws SQLException,Exception{
        Collection collection = new ArrayList();
        String strSQL="";
        String strGroupBy=" group by ";
        // Starting with 1=1 lets every later filter be appended with a leading AND, whether or not
        // any other filter comes before it.
        String strCondition=" 1=1 ";
        String paraComCode = prpLRConditionDto.getComCode();                  //输入的机构
        String paraClassCode = prpLRConditionDto.getClassCode();              //险种大类
        String paraRiskCode = prpLRConditionDto.getRiskCode();                //险种
        String paraRiskCatagory=prpLRConditionDto.getRiskCatagory();
        String paraPaymentMonth=prpLRConditionDto.getPaymentMonth();          //赔付月度,其实就是进位月度
        String paraEndDate=prpLRConditionDto.getEndDate();                    //起保止日期,执行动作的日期,一般为每月的最后一天
        String paraStartDate=prpLRConditionDto.getStartDate();                //起保始日期,起保始日期和起保止日期此处应该为同一个月份

        BLStatCommon blStatCommon=new BLStatCommon();
        String strComCondition="";                          //当前机构,下级机构条件
        PrpLRPrepareDataDto prpLRPrepareDataDto = null;

        DbPool dbpool=new DbPool();
        try{

            // The literal 00000000 turns off the office filter. For any other code, including an
            // empty one, getLowerComCode is called and the result becomes an IN list headed by the
            // input code; for example, input 3100 with lower offices 3101 and 3102 gives AND
            // ComCode IN ('3100','3101','3102').
            if(!paraComCode.equals("00000000")){
                //如果有下级机构,则查找出下级机构
                String[] arrComCode=blStatCommon.getLowerComCode(paraComCode);
                strComCondition=" AND ComCode IN ('"+escapeSql(paraComCode)+"'";
                for (int j = 0;j < arrComCode.length;j++) {
                    strComCondition = strComCondition + ",'"+ escapeSql(arrComCode[j]) + "'";
                }
                strComCondition = strComCondition + ")";
            }

            // An empty code passes the check above, so the list is built, but this check keeps it
            // out of the WHERE clause. Empty class, risk, month or category values likewise add no
            // filter.
            if (!paraComCode.equals("") && !paraComCode.equals("00000000"))
               strCondition+=strComCondition;
            if (!paraClassCode.equals(""))
                strCondition+=" And ClassCode='"+escapeSql(paraClassCode)+"'";
            if (!paraRiskCode.equals(""))
                strCondition+=" And RiskCode='"+escapeSql(paraRiskCode)+"'";
            if (!paraPaymentMonth.equals(""))
                 strCondition+=" And PaymentMonth='"+escapeSql(paraPaymentMonth)+"'";

            System.out.println("paraRiskCatagory========"+paraRiskCatagory);
            if (!paraRiskCatagory.equals(""))
                strCondition+=" AND RiskCatagory='"+escapeSql(paraRiskCatagory)+"'";


            // The SELECT and GROUP BY lists grow in step. Every non-aggregate column selected here
            // must also be appended to strGroupBy, or Oracle rejects the query.
            strSQL=strSQL+"select RiskCatagory as RiskCatagory,RiskCode as RiskCode,";
            strGroupBy=strGroupBy+"RiskCatagory,RiskCode,";
            strSQL=strSQL+"KindCode,Currency,AccidentMonth as AccidentMonth,PaymentMonth as PaymentMonth,";
            strGroupBy=strGroupBy+"KindCode,Currency,AccidentMonth,PaymentMonth";
             // Each decode keeps SumPaid for rows with the named PayFlag and 0 otherwise, so each
             // Sum totals one flag and each SumOut column is one flag's total minus another's. For
             // a group whose flag 20 rows total 500 and whose flag 23 rows total 200, SumPaid is
             // 500 and SumOutPaid is 300.
             strSQL=strSQL+"Sum(decode(PayFlag,20,SumPaid,0)) as SumPaid,Sum(decode(PayFlag,20,SumPaid,0)-decode(PayFlag,23,SumPaid,0)) as SumOutPaid,Sum(decode(PayFlag,21,SumPaid,0)) as SumFee,Sum(decode(PayFlag,21,SumPaid,0)-decode(PayFlag,24,SumPaid,0)) as SumOutFee,Sum(decode(PayFlag,22,SumPaid,0)) as SumNoFee,Sum(decode(PayFlag,22,SumPaid,0)-decode(PayFlag,25,SumPaid,0)) as SumOutNoFee,Sum(decode(PayFlag,01,SumPaid,0)) as SumClaimPaid,Sum(decode(PayFlag,01,SumPaid,0)-decode(PayFlag,07,SumPaid,0)) as SumOutClaimPaid,Sum(decode(PayFlag,03,SumPaid,0)) as SumClaimFee,Sum(decode(PayFlag,03,SumPaid,0)-decode(PayFlag,11,SumPaid,0)) as SumOutClaimFee ";
             // The PayFlag IN list holds the ten flags the decodes read. strGroupBy carries its
             // own leading space, so it can follow the closing parenthesis directly.
             strSQL=strSQL+"from prpLRPrepareData where "+strCondition+" AND PayFlag in('20','23','21','24','22','25','01','03','07','11')"+strGroupBy+" Order by RiskCatagory,RiskCode";

             dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
             System.out.println("queryreserve====" + strSQL);
             ResultSet rs=dbpool.query(strSQL);
             while(rs.next()){

               prpLRPrepareDataDto = new PrpLRPrepareDataDto();
               prpLRPrepareDataDto.setRiskCatagory(rs.getString("RiskCatagory"));
               prpLRPrepareDataDto.setRiskCode(rs.getString("RiskCode"));
               prpLRPrepareDataDto.setAccidentMonth(rs.getString("AccidentMonth"));
               prpLRPrepareDataDto.setPaymentMonth(rs.getString("PaymentMonth"));
               prpLRPrepareDataDto.setCurrency(rs.getString("Currency"));
               prpLRPrepareDataDto.setSumPaid(rs.getDouble("SumPaid"));
               prpLRPrepareDataDto.setSumOutPaid(rs.getDouble("SumOutPaid"));
               prpLRPrepareDataDto.setSumFee(rs.getDouble("SumFee"));
               prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
               // ComCode is neither selected nor grouped, so sums from the input office and all
               // its lower offices fall into the same groups, and each DTO is labelled with the
               // input code.
               prpLRPrepareDataDto.setComCode(paraComCode);

             prpLRPrepareDataDto.setSumOutFee(rs.getDouble("SumOutFee"));
             prpLRPrepareDataDto.setSumNoFee(rs.getDouble("SumNoFee"));
             prpLRPrepareDataDto.setSumOutNoFee(rs.getDouble("SumOutNoFee"));
             prpLRPrepareDataDto.setSumClaimPaid(rs.getDouble("SumClaimPaid"));
             prpLRPrepareDataDto.setSumOutClaimPaid(rs.getDouble("SumOutClaimPaid"));
             prpLRPrepareDataDto.setSumClaimFee(rs.getDouble("SumClaimFee"));
             prpLRPrepareDataDto.setSumOutClaimFee(rs.getDouble("SumOutClaimFee"));

             collection.add(prpLRPrepareDataDto);
             }
        }catch(SQLException e){
            e.printStackTrace();
            throw e;
        }catch (Exception e) {
            e.printStackTrace();
            throw e;
         }finally{
            // The pool is closed in finally whether the query succeeds or throws.
            dbpool.close();
        }

    return collection;
    }

    /****************************************************************************
     * 查询准备金基数据未决赔款
     ****************************************************************************/
    public Collection queryNoPaid(String strComCode,String strClassCode,String strRiskCode,String strDrawDate,String strStatisWay)
    throws SQLException,Exception{
        Collection collection = new ArrayList();
        String strComCodeTemp="";
        String strSQL="";
        String strPK="";
        String strGroupBy="";
        String strOrderBy="";
        // Starting with 1=1 lets each filter below begin with AND. The finished string is used
        // only in the outer WHERE of the union.
        String strCondition=" 1=1 ";
        PrpLRForecastPaidDto prpLRForecastPaidDto = null;
        PubTools pubTools = new PubTools();
        DbPool dbpool=new DbPool();
        ArrayList arrAlreadyPK=new ArrayList();
        HashMap hashOld=new HashMap();

        // The report month returned here is the PaymentMonth used in both inner selects of the
        // union, where it is applied unconditionally, and in the outer filter. It is also written
        // onto every DTO.
        String strReportMonth = pubTools.getPreYearMonth(strDrawDate, strStatisWay, 0);
        System.out.println("ReportMonth:StatisWay======="+strReportMonth+":"+strStatisWay);

        // An empty office code is replaced here by the literal 2000000000. The filter below is
        // added only for a non-empty code other than that literal, so an empty code and 2000000000
        // both leave every office in.
        if(strComCode.equals("")){
            strComCodeTemp="2000000000";
        }else{
            strComCodeTemp=strComCode;
        }

        try{
            if (!strComCode.equals("") && !strComCode.equals("2000000000")){
                BLStatCreate blStatCreate = new BLStatCreate();
                 //如果有下级机构,则查找出下级机构
                String[] arrComCode=blStatCreate.getLowerComCode(strComCodeTemp);
                strCondition=strCondition+" AND ComCode IN ('"+escapeSql(strComCodeTemp)+"'";
                for (int j = 0;j < arrComCode.length;j++) {
                    strCondition = strCondition + ",'"+ escapeSql(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }

            if (!strClassCode.equals(""))
                strCondition+=" And ClassCode='"+escapeSql(strClassCode)+"'";
            if (!strRiskCode.equals(""))
                strCondition+=" And RiskCode='"+escapeSql(strRiskCode)+"'";
            if (!strReportMonth.equals(""))   //进位月份
                 strCondition+=" And PaymentMonth='"+escapeSql(strReportMonth)+"'";

            // The leading select columns depend on which of class and risk were given: class alone
            // selects ClassCode, risk alone selects RiskCode, and both or neither select both.
            // strGroupBy gains the same columns and ends in a comma, which the fixed
            // RiskCatagory,KindCode,AccidentMonth list later follows.
            if(!strClassCode.equals("") && strRiskCode.equals("")){
                 strSQL=strSQL+"select ClassCode as ClassCode,";
                 strGroupBy=strGroupBy+"ClassCode,";
                 strOrderBy=strOrderBy+",ClassCode";
            }else if (strClassCode.equals("") && !strRiskCode.equals("")) {
                 strSQL=strSQL+"select RiskCode as RiskCode,";
                 strGroupBy=strGroupBy+"RiskCode,";
                 strOrderBy=strOrderBy+",RiskCode";
            }else if(!strClassCode.equals("") && !strRiskCode.equals("")){
                 strSQL=strSQL+"select ClassCode as ClassCode,RiskCode as RiskCode,";
                 strGroupBy=strGroupBy+"ClassCode,RiskCode,";
                 strOrderBy=strOrderBy+",ClassCode,RiskCode";
            }else{
                 strSQL=strSQL+"select ClassCode as ClassCode,RiskCode as RiskCode,";
                 strGroupBy=strGroupBy+"ClassCode,RiskCode,";
                 strOrderBy=strOrderBy+",ClassCode,RiskCode";
            }
            // Reserve01, 07, 03 and 11 each add two flags inside one Sum; for example, flag 01
            // rows of 300 and flag 02 rows of 100 give Reserve01 = 400. The remaining Reserve
            // columns each take a single flag.
            strSQL=strSQL+" RiskCatagory,KindCode,AccidentMonth as AccidentMonth,Sum(decode(PayFlag,01,SumPaid,0)+decode(PayFlag,02,SumPaid,0)) as Reserve01,Sum(decode(PayFlag,41,SumPaid,0)) as Reserve41,";
            strSQL=strSQL+"Sum(decode(PayFlag,07,SumPaid,0)+decode(PayFlag,08,SumPaid,0)) as Reserve07,Sum(decode(PayFlag,43,SumPaid,0)) as Reserve43,";
            strSQL=strSQL+"Sum(decode(PayFlag,03,SumPaid,0)+decode(PayFlag,04,SumPaid,0)) as Reserve03,Sum(decode(PayFlag,44,SumPaid,0)) as Reserve44,";
            strSQL=strSQL+"Sum(decode(PayFlag,11,SumPaid,0)+decode(PayFlag,12,SumPaid,0)) as Reserve11,Sum(decode(PayFlag,45,SumPaid,0)) as Reserve45,";
            strSQL=strSQL+"Sum(decode(PayFlag,05,SumPaid,0)) as Reserve05,Sum(decode(PayFlag,06,SumPaid,0)) as Reserve06,Sum(decode(PayFlag,46,SumPaid,0)) as Reserve46,";
            strSQL=strSQL+"Sum(decode(PayFlag,47,SumPaid,0)) as Reserve47 ";

            // 准备数据与预测赔款两表合并汇总
            strSQL=strSQL+"from ((select ComCode,ClassCode,RiskCode,RiskCatagory,KindCode,AccidentMonth,PaymentMonth,PayFlag,sum(SumPaid) SumPaid From PrpLRPrepareData where ";
            // Each inner select restricts rows to the report month and the sixteen listed flags,
            // and pre-sums SumPaid per full key including PayFlag. UNION ALL keeps duplicate rows,
            // so amounts present in both tables are added together rather than merged.
            strSQL=strSQL+"PayFlag in ('01','02','07','08','03','04','05','06','11','12','41','43','44','45','46','47') AND PaymentMonth='"+escapeSql(strReportMonth)+"'";
            strSQL=strSQL+" Group by ComCode,ClassCode,RiskCode,RiskCatagory,KindCode,AccidentMonth,PaymentMonth,PayFlag)";
            strSQL=strSQL+" UNION ALL ";
            strSQL=strSQL+" (select ComCode,ClassCode,RiskCode,RiskCatagory,KindCode,AccidentMonth,PaymentMonth,PayFlag,sum(SumPaid) SumPaid";
            strSQL=strSQL+" From PrpLRForecastPaid where PayFlag in ('01','02','07','08','03','04','05','06','11','12','41','43','44','45','46','47') AND PaymentMonth='"+escapeSql(strReportMonth)+"'";
            strSQL=strSQL+" Group by ComCode,ClassCode,RiskCode,RiskCatagory,KindCode,AccidentMonth,PaymentMonth,PayFlag))";
            // The office, risk and month conditions are applied only to the union's outer select,
            // so they can only use columns that both inner selects return. Both inner selects
            // return ComCode so that the company filter can be applied here.
            strSQL=strSQL+" where "+strCondition;
            strSQL=strSQL+" AND PayFlag in ('01','02','07','08','03','04','05','06','11','12','41','43','44','45','46','47')";
            // Results are ordered by RiskCatagory only. The SQL sets no order among rows within
            // one category.
            strSQL=strSQL+" Group by "+strGroupBy+" RiskCatagory,KindCode,AccidentMonth"+" Order by RiskCatagory";

             dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
             System.out.println("queryreserve====" + strSQL);
             ResultSet rs=dbpool.query(strSQL);
             while(rs.next()){
                 strPK=strComCode;
                 prpLRForecastPaidDto = new PrpLRForecastPaidDto();
                 // ClassCode is copied only when a class filter was given, and RiskCode only when
                 // a risk filter was given. Both are copied when office, class and risk are all
                 // empty. With an office but neither filter, the query still groups by both
                 // columns, yet the DTO receives neither.
                 if(!strClassCode.equals("")){
                       prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                       strPK=strPK+","+rs.getString("ClassCode");
                 }
                 if(!strRiskCode.equals("")){
                       prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                       strPK=strPK+","+rs.getString("RiskCode");
                 }

                 if(strComCode.equals("") && strClassCode.equals("") && strRiskCode.equals("")){
                     prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                     prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                     strPK=strPK+","+rs.getString("ClassCode")+","+rs.getString("RiskCode");
                 }

                 strPK=strPK+","+rs.getString("RiskCatagory")+","+rs.getString("KindCode");

                prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
                // PaymentMonth comes from the computed report month, because the outer query does
                // not select that column.
                prpLRForecastPaidDto.setPaymentMonth(strReportMonth);
                prpLRForecastPaidDto.setRiskCatagory(rs.getString("RiskCatagory"));
                prpLRForecastPaidDto.setKindCode(rs.getString("KindCode"));
                prpLRForecastPaidDto.setReserve01(rs.getDouble("Reserve01"));

                prpLRForecastPaidDto.setReserve07(rs.getDouble("Reserve07"));
                prpLRForecastPaidDto.setReserve03(rs.getDouble("Reserve03"));
                prpLRForecastPaidDto.setReserve11(rs.getDouble("Reserve11"));

                 prpLRForecastPaidDto.setReserve05(rs.getDouble("Reserve05"));
                 prpLRForecastPaidDto.setReserve06(rs.getDouble("Reserve06"));

                prpLRForecastPaidDto.setReserve41(rs.getDouble("Reserve41"));
                prpLRForecastPaidDto.setReserve43(rs.getDouble("Reserve43"));
                prpLRForecastPaidDto.setReserve44(rs.getDouble("Reserve44"));
                prpLRForecastPaidDto.setReserve45(rs.getDouble("Reserve45"));
                prpLRForecastPaidDto.setReserve46(rs.getDouble("Reserve46"));
                prpLRForecastPaidDto.setReserve47(rs.getDouble("Reserve47"));

                 collection.add(prpLRForecastPaidDto);
             }
        }catch(SQLException e){
            e.printStackTrace();
            throw e;
        }catch (Exception e) {
            e.printStackTrace();
            throw e;
         }finally{
            dbpool.close();
        }

    return collection;

    }
    /*************************************************************************************************
     * 查询准备金基数据IBNR
     *************************************************************************************************/
    public HashMap queryIBNR(String strComCode,String strClassCode,String strRiskCode,String strDrawDate,String strStatisWay)
    throws SQLException,Exception{
        Collection collection = new ArrayList();
        String strComCodeTemp="";
        String strSQL="";
        String strPK="";
        String strGroupBy="";
        // As in queryNoPaid, 1=1 lets every filter below start with AND.
        String strCondition=" 1=1 ";
        PrpLRForecastPaidDto prpLRForecastPaidDto = null;
        PubTools pubTools = new PubTools();
        DbPool dbpool=new DbPool();
        HashMap hashResult=new HashMap();


        // This is computed the same way as in queryNoPaid. It is used for the PaymentMonth filter
        // and copied onto each DTO.
        String strReportMonth = pubTools.getPreYearMonth(strDrawDate, strStatisWay, 0);

         if(strComCode.equals("")){
            strComCodeTemp="2000000000";
        }else{
           strComCodeTemp=strComCode;
        }

        try{
            if (!strComCode.equals("") && !strComCode.equals("2000000000")){
                BLStatCreate blStatCreate = new BLStatCreate();
                 //如果有下级机构,则查找出下级机构
                String[] arrComCode=blStatCreate.getLowerComCode(strComCodeTemp);
                strCondition=strCondition+" AND ComCode IN ('"+escapeSql(strComCodeTemp)+"'";
                for (int j = 0;j < arrComCode.length;j++) {
                    strCondition = strCondition + ",'"+ escapeSql(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }

            if (!strClassCode.equals(""))
                strCondition+=" And ClassCode='"+escapeSql(strClassCode)+"'";

            if (!strRiskCode.equals(""))
                strCondition+=" And RiskCode='"+escapeSql(strRiskCode)+"'";

             if (!strReportMonth.equals(""))   //进位月份
                 strCondition+=" And PaymentMonth='"+escapeSql(strReportMonth)+"'";

            // Unlike queryNoPaid, the raw draw date also filters EndDate, so only rows whose
            // EndDate equals that string are summed.
            if (!strDrawDate.equals(""))
                strCondition+=" And EndDate='"+escapeSql(strDrawDate)+"'";

            // The column choice matches queryNoPaid. No ORDER BY is added, and results go into a
            // HashMap, which keeps no insertion order.
            if(!strClassCode.equals("") && strRiskCode.equals("")){
                 strSQL=strSQL+"select ClassCode as ClassCode,";
                 strGroupBy=strGroupBy+"ClassCode,";
            }else if (strClassCode.equals("") && !strRiskCode.equals("")) {
                 strSQL=strSQL+"select RiskCode as RiskCode,";
                 strGroupBy=strGroupBy+"RiskCode,";
            }else if(!strClassCode.equals("") && !strRiskCode.equals("")){
                 strSQL=strSQL+"select ClassCode as ClassCode,RiskCode as RiskCode,";
                 strGroupBy=strGroupBy+"ClassCode,RiskCode,";
            }else{
                 strSQL=strSQL+"select ClassCode as ClassCode,RiskCode as RiskCode,";
                 strGroupBy=strGroupBy+"ClassCode,RiskCode,";
            }
            strSQL=strSQL+" RiskCatagory,KindCode,AccidentMonth as AccidentMonth,";
            // Amounts here are summed from SumPaidCNY rather than SumPaid, and each Reserve column
            // reads exactly one flag.
            strSQL=strSQL+"Sum(decode(PayFlag,41,SumPaidCNY,0)) as Reserve41,Sum(decode(PayFlag,43,SumPaidCNY,0)) as Reserve43,";
            strSQL=strSQL+"Sum(decode(PayFlag,44,SumPaidCNY,0)) as Reserve44,";
            strSQL=strSQL+"Sum(decode(PayFlag,45,SumPaidCNY,0)) as Reserve45,";
            // The Reserve05 and Reserve06 aliases are filled from flags 48 and 49 here, while
            // queryNoPaid fills them from flags 05 and 06. The setters below read the aliases.
            strSQL=strSQL+"Sum(decode(PayFlag,48,SumPaidCNY,0)) as Reserve05,Sum(decode(PayFlag,49,SumPaidCNY,0)) as Reserve06,Sum(decode(PayFlag,46,SumPaidCNY,0)) as Reserve46,";
            strSQL=strSQL+"Sum(decode(PayFlag,47,SumPaidCNY,0)) as Reserve47 ";
            strSQL=strSQL+"from PrpLRPrepareData where ";
            strSQL=strSQL+strCondition;
            // The IN list matches exactly the eight flags that the decodes above read.
            strSQL=strSQL+" AND PayFlag in ('41','43','44','45','48','49','46','47')";
            strSQL=strSQL+" Group by "+strGroupBy+" RiskCatagory,KindCode,AccidentMonth";

             dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
             System.out.println("queryIBNRreserve====" + strSQL);
             ResultSet rs=dbpool.query(strSQL);
             while(rs.next()){

                 // The key starts with the company code exactly as passed in, which may be empty,
                 // and the grouping columns are then appended with commas. For example:
                 // "3100,ClassA,RiskX,Cat1,Kind2,AccMonth".
                 strPK=strComCode;
                 prpLRForecastPaidDto = new PrpLRForecastPaidDto();
                 // The key gains ClassCode or RiskCode under exactly the same conditions that copy
                 // them onto the DTO, so the key and the DTO fields always agree.
                 if(!strClassCode.equals("")){
                       prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                       strPK=strPK+","+rs.getString("ClassCode");
                 }
                 if(!strRiskCode.equals("")){
                       prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                       strPK=strPK+","+rs.getString("RiskCode");
                 }

                 if(strComCode.equals("") && strClassCode.equals("") && strRiskCode.equals("")){
                     prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                     prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                     strPK=strPK+","+rs.getString("ClassCode")+","+rs.getString("RiskCode");
                 }

                 prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));

                 prpLRForecastPaidDto.setPaymentMonth(strReportMonth);

                 // AccidentMonth ends the key. With an empty company code and no class or risk
                 // filter, keys look like ",ClassA,RiskX,Cat1,Kind2,AccMonth" with a leading
                 // comma. A null column adds the text null to the key.
                 strPK=strPK+","+rs.getString("RiskCatagory")+","+rs.getString("KindCode")+","+rs.getString("AccidentMonth");
                 prpLRForecastPaidDto.setRiskCatagory(rs.getString("RiskCatagory"));
                 prpLRForecastPaidDto.setKindCode(rs.getString("KindCode"));
                 // Only the reserves read by this query are set. Reserve01, 07, 03 and 11 are left
                 // unset on these DTOs.
                 prpLRForecastPaidDto.setReserve05(rs.getDouble("Reserve05"));
                 prpLRForecastPaidDto.setReserve06(rs.getDouble("Reserve06"));

                 prpLRForecastPaidDto.setReserve41(rs.getDouble("Reserve41"));
                 prpLRForecastPaidDto.setReserve43(rs.getDouble("Reserve43"));
                 prpLRForecastPaidDto.setReserve44(rs.getDouble("Reserve44"));
                 prpLRForecastPaidDto.setReserve45(rs.getDouble("Reserve45"));
                 prpLRForecastPaidDto.setReserve46(rs.getDouble("Reserve46"));
                 prpLRForecastPaidDto.setReserve47(rs.getDouble("Reserve47"));

                 // Rows whose key string matches replace the earlier entry in the map, so the key
                 // must contain every column the query groups by. AccidentMonth is grouped on, so
                 // it is appended to strPK as well.
                 hashResult.put(strPK,prpLRForecastPaidDto);
             }
        }catch(SQLException e){
            e.printStackTrace();
            throw e;
        }catch (Exception e) {
            e.printStackTrace();
            throw e;
        }finally{
            dbpool.close();
        }

    System.out.println("collection.size()======"+collection.size());
    return hashResult;

    }

    /**
     * 计算准备金之前和已案件总次数
     */
    public int getPrepareDataCount(String strComCode,String strRiskCatagory,String strRiskCode,String strStartDate,String strEndDate)
    throws SQLException,Exception{
         int intReturn=0;
         // 1=1 lets each optional filter be appended with AND.
         String strCondition=" 1=1 ";
         DBManager dbManager = new DBManager();
         Collection collection=new ArrayList();
         try{

             // ComCode is matched exactly here, without the lower-office expansion the query
             // methods use.
             if(!strComCode.equals(""))
                strCondition+=" AND ComCode ='"+escapeSql(strComCode)+"'";

             if (!strRiskCatagory.equals(""))
                strCondition+=" AND RiskCatagory='"+escapeSql(strRiskCatagory)+"'";  //险种大类

             if (!strRiskCode.equals(""))
                strCondition+=" AND RiskCode='"+escapeSql(strRiskCode)+"'";          //险种

             if(!strStartDate.equals(""))
                strCondition+=" AND StartDate='"+escapeSql(strStartDate)+"'";

             if(!strEndDate.equals(""))
                strCondition+=" AND EndDate='"+escapeSql(strEndDate)+"'";

             System.out.println("getcount====="+strCondition);

             dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

             DBPrpLRPrepareData dbPrpLRPrepareData = new DBPrpLRPrepareData(dbManager);

             collection=dbPrpLRPrepareData.findByConditions(strCondition);
             // The count is the size of the collection that findByConditions returns for the
             // condition, so it is 0 when no row matches.
             intReturn = collection.size();
          }catch(SQLException ex){
              intReturn=0;
              throw ex;
          }catch(Exception ex1){
              intReturn=0;
              throw ex1;
          }finally{
              dbManager.close();
          }

         return intReturn;
     }

    /**
     * 生成预测赔款数据
     */
    public int generateForcastPaid(PrpLRConditionDto prpLRConditionDto)
    throws Exception {

        PubTools pubTools = new PubTools();
        ArrayList alClass=new ArrayList();
        ArrayList alRisk=new ArrayList();
        Collection collection = new ArrayList();
        PrpLRForecastPaidDto prpLRForecastPaiddto = null;
        BLCommon blCommon = new BLCommon();
        BLStatCreate blStatCreate = new BLStatCreate();
        BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();

        int intResult = 1;
        String strSQL="";

        String[] arrComCode=null;
        String strCondition="";
        String strCommonCondition="";

        String paraEndDate = prpLRConditionDto.getEndDate();
        String paraStatisWay =prpLRConditionDto.getStatisWay();              //计算精度
        String paraCurrency=prpLRConditionDto.getCurrency();
        String paraComCode = prpLRConditionDto.getComCode();                 //输入的机构
        String paraIBNRType=prpLRConditionDto.getIBNRType();                  //IBNR计算维度
        String paraClassCode = prpLRConditionDto.getClassCode();             //险种大类
        String paraRiskCode = prpLRConditionDto.getRiskCode();               //险种

        String paraPaymentMonth=prpLRConditionDto.getPaymentMonth();         //赔付月度,在这儿就是增加的数据的进位月度
        String paraDrawWay=prpLRConditionDto.getDrawWay();
        String paraStatisZones=String.valueOf(prpLRConditionDto.getStatisZones());

        // strPaymentYear is getPreYearMonth for the end date with a fixed way of "12". Each DTO's
        // YearMonth is that value followed by the literal 12.
        String strPaymentYear=pubTools.getPreYearMonth(paraEndDate,"12",0);

        DbPool dbpool=new DbPool();
        int i=0;
        try{

             dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            // strCommonCondition holds only clauses that start with AND. The SELECT below and the
            // later delete both use it, so both work on the same currency, offices, class and
            // risk.
            if(!paraCurrency.equals(""))
                  strCommonCondition=strCommonCondition+" AND Currency='"+escapeSql(paraCurrency)+"'";

            // The lower-office list is built here and added to strCommonCondition, so the office
            // filter reaches both queries.
            if(!paraComCode.equals("") && !paraComCode.equals("00000000")){
                arrComCode=blStatCreate.getLowerComCode(paraComCode);
                strCondition=" AND ComCode IN ('"+escapeSql(paraComCode)+"'";
                for (int j=0;j<arrComCode.length;j++){
                    strCondition=strCondition+",'"+escapeSql(arrComCode[j])+"'";
                }
                strCondition=strCondition+") ";
                strCommonCondition=strCommonCondition+strCondition;
             }

             if (!paraClassCode.equals(""))
                      strCommonCondition=strCommonCondition+" AND ClassCode='"+escapeSql(paraClassCode)+"'";

            if (!paraRiskCode.equals(""))
                      strCommonCondition=strCommonCondition+" AND RiskCode='"+escapeSql(paraRiskCode)+"'";

             strSQL="Select ComCode,RiskCatagory,ClassCode,RiskCode,KindCode,Currency as Currency,AccidentMonth as AccidentMonth,PaymentMonth as PaymentMonth,PayFlag as PayFlag ,sum(SumPaid) as SumPaid,sum(SumPaidCNY) as SumPaidCNY,";
             // The payment month filter is added unconditionally. Grouping covers every selected
             // non-aggregate column, including ComCode, Currency and PayFlag, so each DTO below
             // stands for one such combination with its summed SumPaid, SumPaidCNY and SumTimes.
             strSQL=strSQL+"sum(SumTimes) as SumTimes from PrpLRPrepareData where  "+"PaymentMonth='"+escapeSql(paraPaymentMonth)+"'";
             strSQL=strSQL+strCommonCondition+" Group by ComCode,RiskCatagory,ClassCode,RiskCode,KindCode,Currency,AccidentMonth,PaymentMonth,PayFlag";

             ResultSet rs=dbpool.query(strSQL);
             while(rs.next()){

                prpLRForecastPaiddto=new PrpLRForecastPaidDto();
                // Every generated row is marked DrawWay 0, the value the delete condition below
                // matches.
                prpLRForecastPaiddto.setDrawWay("0");
                prpLRForecastPaiddto.setYearMonth(strPaymentYear+"12");
                prpLRForecastPaiddto.setCurrency(rs.getString("Currency"));

                prpLRForecastPaiddto.setComCode(rs.getString("ComCode"));
                prpLRForecastPaiddto.setClassCode(rs.getString("ClassCode"));
                prpLRForecastPaiddto.setRiskCode(rs.getString("RiskCode"));
                // A non-null RiskCatagory is copied as is. Only when it is null and ClassCode is
                // not is it derived from ClassCode and KindCode through BLCommon. A null ClassCode
                // copies the column unchanged, even when it is null.
                if(rs.getString("ClassCode")!=null){
                        if(rs.getString("RiskCatagory")!=null)
                            prpLRForecastPaiddto.setRiskCatagory(rs.getString("RiskCatagory"));
                       else 
                         //根据险种和险类抽取险种大类名称  
                            prpLRForecastPaiddto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"),rs.getString("KindCode")));
                    
                 }else
                    prpLRForecastPaiddto.setRiskCatagory(rs.getString("RiskCatagory"));

                 prpLRForecastPaiddto.setAccidentMonth(rs.getString("AccidentMonth"));

                 prpLRForecastPaiddto.setPayFlag(rs.getString("PayFlag"));
                 prpLRForecastPaiddto.setPaymentMonth(rs.getString("PaymentMonth"));
                // DevelopmentMonth is computed per row by getYearMonthMinus from the accident
                // month, the payment month and paraStatisWay.
                prpLRForecastPaiddto.setDevelopmentMonth(pubTools.getYearMonthMinus(rs.getString("AccidentMonth"),rs.getString("PaymentMonth"),paraStatisWay));
                 prpLRForecastPaiddto.setSumPaid(rs.getDouble("SumPaid"));
                 prpLRForecastPaiddto.setSumPaidCNY(rs.getDouble("SumPaidCNY"));
                 prpLRForecastPaiddto.setSumTimes(rs.getInt("SumTimes"));

                 collection.add(prpLRForecastPaiddto);
             }

             // The ResultSet is closed before the forecast table is touched; dbpool stays open
             // until the finally block.
             rs.close();

              //更新赔款预测
            strCondition=" 1=1 AND PaymentMonth='"+escapeSql(paraPaymentMonth)+"'";
            strCondition+=" AND DrawWay='0'";
            strCondition+=strCommonCondition;

            strCondition+=" AND PayFlag in('01','27','07','35','13','50','52','20','23','51','21','24','22','25','03','11')";

            // The delete must run before the save, or it would also remove the rows just inserted.
            // This method issues no rollback between the two calls.
            blPrpLRForecastPaid.deleteForecastPaidByCondition(strCondition);
            blPrpLRForecastPaid.saveForecastPaid(collection);


        }catch(Exception e){
                e.printStackTrace();
                throw e;
        }finally{
                dbpool.close();
        }

        // The method returns 1 whenever it finishes; failures are rethrown to the caller.
        return intResult;
    }

    /**
     * 将字符串转为SQL字符常量内容(单引号加倍)
     */
    private static String escapeSql(String value) {
        // Doubling each single quote keeps the value inside one quoted SQL literal; for example,
        // A'B becomes A''B. A null input returns null, which string concatenation then adds to the
        // SQL as the text null.
        return value == null ? null : value.replaceAll("'", "''");
    }
}
