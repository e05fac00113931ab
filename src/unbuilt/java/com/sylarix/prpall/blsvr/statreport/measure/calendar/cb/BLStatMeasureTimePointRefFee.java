/*
 * Builds and runs the measure of refunds due but not yet settled as of the statistics date. Each
 * planned fee is reduced by the payments recorded up to that date, USD rows are converted at that
 * date's exchange rate, and the result is summed per dimension. getSql first creates the
 * statistics helper, gets the shared LastEndorse fragment and fetches the rate, then assembles the
 * query. executeReport runs that query into the DataSet through the helper. No SQL is produced
 * when the rate cannot be obtained.
 */
package com.sylarix.prpall.blsvr.statreport.measure.calendar.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:BLStatMeasureTimePointRefFee.java </p>
 * <p>Description: 取得截至统计日期的应收未收退费</p>
 * <ul>
 *    <li>币别为USD时，SumRefFee乘以美元转人民币汇率</li>
 * </ul>
 */

public class BLStatMeasureTimePointRefFee implements BLStatMeasureInterface {

  private final static Log logger = LogFactory.getLog(BLStatMeasureTimePointRefFee.class);

  /**
   * Stays null until getSql runs, so executeReport must call getSql before executeSql.
   */
  private BLStatCommon blStatCommon =null; //统计框架
  private String strSql ="";//sql 语句
  private String strDate="";//截止日期（含）
  private String strDimension="";//维度列
  private String strConditionWhere="";//其他信息where条件
  private String dsName=""; //数据集合名称
  private String strDataType=""; //数据集合类型
  private int intSign = 1; //标记符

  public BLStatMeasureTimePointRefFee(){};

  public BLStatMeasureTimePointRefFee(String strDate,String strDimension,
                        String strConditionWhere,String dsName,
                        String strDataType,int intSign){

    this.strDate=strDate;
    this.strDimension =strDimension;
    this.strConditionWhere=strConditionWhere;
    this.dsName=dsName;
    this.strDataType=strDataType;
    this.intSign=intSign;
  }
  /**
   * 生成sql语句
   * @return String SQL
   */
  protected String getSql(){
    String pubSql ="";
    String strSQL ="";

    blStatCommon = new BLStatCommon();
    //使用公共临时表
    pubSql = blStatCommon.getPubPaidSql(strDate);

    // Fetched once for the statistics date and inlined into the SQL text as a literal; only rows
    // whose Currency1 is USD are multiplied by it.
    double dbUSD =0;
    // Both catch branches log the error and rethrow it as an unchecked exception, so executeReport
    // ends before any query runs.
    try{
      dbUSD = PubTools.getExchangeRate("USD","CNY",strDate);
    }catch(UserException ex){
      logger.error("getSql()",ex);
      throw new RuntimeException("USD exchange rate unavailable for " + strDate, ex);
    }catch(Exception ex){
      logger.error("getSql()",ex);
      throw new RuntimeException("USD exchange rate unavailable for " + strDate, ex);
    }
    // A zero rate is rejected because multiplying by it would turn every USD amount into zero.
    if(dbUSD == 0){
      throw new IllegalStateException("USD exchange rate unavailable for " + strDate);
    }

    // Subquery c totals planfee per certificate, type, reason and serial number for payment
    // records dated on or before strDate, with PayRefTimes up to 1000. Rows with coinsflag '1' are
    // kept only when their reason is not R81 or P81, and reason P40 is dropped for every row. The
    // (+) outer joins keep plan rows that have no payment, and decode turns the missing total into
    // 0. Example: planfee 1000 USD, paid 400, rate 7 gives (1000-400)*7 = 4200. Rows where nothing
    // is outstanding are filtered out.
    strSQL =  "select "+strDimension+",'' as KindCode"
             +" ,sum((b.planfee-decode(c.planfee,null,0,c.planfee))"
             +"*decode(b.Currency1,'USD',"+dbUSD+",1))  AS SumRefFee" //币别为美元时乘以统计日汇率
             +" from StatCmain,statjplanfee b,StatDcompanyLevel,"
             +" (select certino,certitype,payrefreason,coinsflag,serialno,sum(planfee) planfee"
             +" from statjpayrefrec where payrefdate<='"+strDate+"'"
             +" and startdate<='"+strDate+"'"
             +" and PayRefTimes <= 1000"
             +" AND (coinsflag='1' and payrefreason!='R81' and payrefreason!='P81' or coinsflag!='1')"
             +" AND payrefreason <> 'P40'"
             +" group by certino,certitype,payrefreason,serialno,coinsflag) c,"
             +pubSql
             +" where StatCmain.certino=b.certino"
             +" and b.certino=c.certino(+)"
             +" and b.certitype=c.certitype(+)"
             +" and b.payrefreason=c.payrefreason(+)"
             +" and b.serialno=c.serialno(+)"
             +" and StatDcompanyLevel.ComCode = LastEndorse.ComCode"
             +" AND StatCmain.PolicyNo = LastEndorse.PolicyNo"
             +" and b.certitype in ('P','E')"
             +" and b.planfee-decode(c.planfee,null,0,c.planfee)<>0"
             +" and StatCmain.statdate<='"+strDate+"'"
             +" and not exists (select 1 from statcmain where endortype='19' "
             +" and statdate<='"+strDate+"'"
             +" and policyno=LastEndorse.policyno)"
             +" and decode(StatCmain.endortype,null,'1',StatCmain.endortype) not in ('56','58')"
             +" and substr(LastEndorse.othflag,8,1)<>'N'"
             +" " + strConditionWhere
             +" GROUP BY " + strDimension;

             // Beyond the date limits, the query drops any policy that has an endortype '19'
             // record on or before the date. decode maps a null endortype to '1' so that such rows
             // pass the NOT IN test instead of being discarded as unknown.
             return strSQL;

  }
  /**
   * 装载报表结果集
   * @param dbPool DataBase
   * @param ds DataSet
   * @throws SQLException
   * @throws Exception
   */
  public void executeReport(DbPool dbPool, DataSet ds) throws SQLException,
      Exception {
    // getSql must run first: it creates blStatCommon and may throw before anything is executed.
    strSql = this.getSql();
    blStatCommon.executeSql(dbPool,strSql, ds,strDataType,dsName,intSign);
  }

  public String getDsName(){

    return dsName;
  }
}
