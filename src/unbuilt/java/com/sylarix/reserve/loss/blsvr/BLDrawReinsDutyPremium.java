/*
 * Computes prorated gross premium figures for loss-reserve preparation and stores them as
 * prepare-data records with pay flag "35". generate resolves the organisation scope and then runs
 * eight extraction passes in fixed order: document-type policies and endorsements, motor policies
 * and endorsements, special-business policies and endorsements, and construction policies and
 * endorsements. Each getDuty* method builds one SQL string from the same condition DTO.
 * prepareDuty runs that string, maps every row to a PrpLRPrepareDataDto and saves the batch. Every
 * value from the DTO or the lower-organisation list passes through escapeLiteral before it is
 * spliced into the SQL text.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 类名：毛保费分摊业务逻辑层类
*/
public class BLDrawReinsDutyPremium{
  /**
   * Used only by generate, to log an SQLException before rethrowing it; the other methods pass
   * exceptions up without logging.
   */
  private static final Log logger = LogFactory.getLog(BLDrawReinsDutyPremium.class);

  /**
   * Doubles each single quote so the value stays inside the surrounding '...' literal of the
   * generated SQL; for example, the value O'K becomes O''K. A null input returns null rather than
   * the text "null", so callers that call equals on the result expect non-null DTO fields.
   */
  private static String escapeLiteral(Object value) {
    if (value == null) {
      return null;
    }
    String text = value.toString();
    StringBuffer buffer = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      buffer.append(c);
      if (c == '\'') {
        buffer.append(c);
      }
    }
    return buffer.toString();
  }

  /**
   * Applies escapeLiteral to every element and returns a new array, leaving the caller's array
   * untouched. A null array returns null, which is the case generate produces for the root
   * organisation.
   */
  private static String[] escapeLiterals(String[] values) {
    if (values == null) {
      return null;
    }
    String[] result = new String[values.length];
    for (int i = 0; i < values.length; i++) {
      result[i] = escapeLiteral(values[i]);
    }
    return result;
  }
  
  /**
   * Entry point that drives all eight extract-and-save passes and returns 1 when none of them
   * throws. The passes share one DbPool and one condition DTO, and they run in sequence, so an
   * exception in one pass stops all later passes.
   */
  public int generate(PrpLRConditionDto prpLRConditionDto, DbPool dbpool)
      throws SQLException, Exception {
    int intResult = 1;
    String strComCode = "";
    String[] arrComCode = null;
    BLStatCreate blStatCreate = new BLStatCreate();

    // An empty ComCode means the whole company, so the configured ROOTCOMCODE is used for scoping.
    // The DTO itself keeps the empty value, and the getDuty* methods treat empty and root the same
    // way.
    if (prpLRConditionDto.getComCode().equals("")) {
      strComCode = SysConfig.getProperty("ROOTCOMCODE");
    } else{
      strComCode = prpLRConditionDto.getComCode();
    }
    
    // Only a non-root organisation needs its subordinate codes. For the root, arrComCode stays
    // null, and the getDuty* methods never read it because they skip the IN filter in that case.
    if (!strComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
      arrComCode = blStatCreate.getLowerComCode(strComCode);
    }
    
    // The order below fixes the order in which each category's rows are saved: policies before
    // endorsements within each business line.
    try{
      //单证保单
      prepareDuty(dbpool, getDutyPolicy(prpLRConditionDto, arrComCode), prpLRConditionDto);
      //单证批单
      prepareDuty(dbpool, getDutyEndorse(prpLRConditionDto, arrComCode),prpLRConditionDto);
      //车险
      prepareDuty(dbpool, getDutyCarPolicy(prpLRConditionDto, arrComCode),prpLRConditionDto);
      prepareDuty(dbpool, getDutyCarEndorse(prpLRConditionDto, arrComCode),prpLRConditionDto);
      //特殊业务保单
      prepareDuty(dbpool, getDutySpecialPolicy(prpLRConditionDto, arrComCode),prpLRConditionDto);
      //特殊业务保单批单 
      prepareDuty(dbpool, getDutySpecialEndorse(prpLRConditionDto, arrComCode),prpLRConditionDto);
      //建工险保单 
      prepareDuty(dbpool, getDutyConstructPolicy(prpLRConditionDto, arrComCode),prpLRConditionDto);
      //建工险批单 
      prepareDuty(dbpool, getDutyConstructEndorse(prpLRConditionDto, arrComCode),prpLRConditionDto);
  
    }catch(SQLException se){
      // The SQLException is logged here and then rethrown unchanged, so the caller still sees the
      // original exception type.
      logger.error("generate(PrpLRConditionDto, DbPool)", se);
      throw se;
    }catch(Exception e){
      // Other exceptions are rethrown without logging.
      throw e;
    }
    // Stays 1 on every path that returns normally; a failure surfaces only as an exception, never
    // as a different return value.
    return intResult;
  }

  /**
   * 调用提数据的相应方法，并将数据进行保存（PrpLRPrepareDataDto.payflag=35）
   * 
   * @param dbpool
   *            DbPool
   * @param strSQL
   *            String
   * @throws Exception
   */
  public void prepareDuty(DbPool dbpool, String strSQL,PrpLRConditionDto prpLRConditionDto)
      throws Exception {
    
    // Locals that are reused for each row. The DTO reference is replaced with a fresh object every
    // iteration, so each row added to the collection is a separate instance.
    String strClassCode = "";
    String strRiskCode = "";
    String strCurrency = "";
    double sumPaid = 0;
    PrpLRPrepareDataDto prpLRPrepareDataDto = null;
    Collection collection = new ArrayList();
    ResultSet rs;
    BLCommon blCommon = new BLCommon();
    BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
    int intReturn = 0;

    // Every SQL built by the getDuty* methods returns the same column aliases (ClassCode,
    // RiskCode, ComCode, CustomerType, Currency, KindCode, DutyPremium), which is why one mapping
    // loop serves all eight queries.
    try {
      // The SQL is executed as a literal string with no bind parameters; all condition values were
      // already quoted into it by the builder methods.
      rs = dbpool.query(strSQL);
      int ii = 0;
      // Each result row is one aggregated group: class, risk, organisation, customer type,
      // currency, kind and start date.
      while (rs.next()) {
        strClassCode = rs.getString("ClassCode");
        strRiskCode = rs.getString("RiskCode");
        strCurrency = rs.getString("Currency");
        // DutyPremium is the prorated premium computed in SQL. It is stored in the SumPaid field,
        // so the prepare-data table keeps premium under the same column as paid amounts, told
        // apart by PayFlag.
        sumPaid = rs.getDouble("DutyPremium");

        prpLRPrepareDataDto = new PrpLRPrepareDataDto();
        prpLRPrepareDataDto.setSumPaid(sumPaid);
        // Pay flag "35" marks these records as gross premium in the prepare-data store, as the
        // method's own comment states.
        prpLRPrepareDataDto.setPayFlag("35");
        prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
        prpLRPrepareDataDto.setClassCode(strClassCode);
        // The risk category is derived by BLCommon from ClassCode and KindCode together. For the
        // non-motor queries, KindCode comes back as the '' literal selected in SQL, so only the
        // class drives the mapping there.
        prpLRPrepareDataDto.setRiskCatagory(blCommon
            .transferClassToClassClass(rs.getString("ClassCode"), rs
                .getString("KindCode")));
        prpLRPrepareDataDto.setRiskCode(strRiskCode);
        prpLRPrepareDataDto.setCurrency(strCurrency);
        prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
        // The accident and payment months, and the start and end dates, come from the run's
        // condition DTO, not from the row, so every record saved in one run carries the same
        // period values.
        prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto.getAccidentMonth());
        prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto.getPaymentMonth());
        // A new DateTime is built from the condition's date string for each row.
        prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto.getEndDate()));
        prpLRPrepareDataDto.setStartDate(new DateTime(prpLRConditionDto
            .getStartDate()));
        // 确定保险客户类型
        prpLRPrepareDataDto.setInsuredType(rs.getString("CustomerType"));

        // Rows are only collected here; nothing is written until the loop finishes.
        collection.add(prpLRPrepareDataDto);
      } // Loop End while( rs.next())
      // The result set is closed before saving, so the query's cursor is released before the
      // insert work begins.
      rs.close();

      /********************** 保存数据 ************************/
      blPrpLRPrepareData.savePrepareData(collection);
      // savePrepareData receives the whole collection in one call. When the query returns no rows,
      // it is called with an empty collection.
      return ;
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * 单证类险种保单毛保费提取
   * 
   * @param prpLRConditionDto
   *            PrpLRConditionDto
   * @param arrComCode
   *            String[]
   * @throws Exception
   * @return String
   */
  public String getDutyPolicy(PrpLRConditionDto prpLRConditionDto,
      String[] arrComCode) throws Exception {
    
    // Builds the query for document-type (non-motor, non-special) policies; the premium source is
    // the fsobranchd payment lines with pay type 'P'.
    String strSQL = "";
    // All condition values are escaped up front because each is later spliced into a quoted SQL
    // literal.
    String paraComCode = escapeLiteral(prpLRConditionDto.getComCode());
    String paraClassCode = escapeLiteral(prpLRConditionDto.getClassCode());
    String paraRiskCode = escapeLiteral(prpLRConditionDto.getRiskCode());
    String paraEndDate = escapeLiteral(prpLRConditionDto.getEndDate());
    String paraDamageStartDate = escapeLiteral(prpLRConditionDto.getDamageStartDate());
    String paraDamageEndDate = escapeLiteral(prpLRConditionDto.getDamageEndDate());
    // The parameter is reassigned to the escaped copy, so the loop below reads escaped codes.
    arrComCode = escapeLiterals(arrComCode);
    // The starting " AND 1=1 " lets every later filter be appended as " AND ..." without checking
    // whether a filter came before it. The organisation branch replaces this text rather than
    // appending to it.
    String strCondition = " AND 1=1 ";

    //根据机构来选取保单
    //部门机构的话处理下级权限
    
    if (!paraComCode.equals("")
            && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
      // Builds an IN list of the chosen organisation followed by each subordinate code. For
      // example, code 3100 with subordinates 3101 and 3102 gives " AND B.ComCode IN
      // ('3100','3101','3102') ".
      strCondition=" AND B.ComCode IN ('"+paraComCode+"'";        
      for (int j = 0; j< arrComCode.length;j++)
        strCondition += ",'"+arrComCode[j]+"'" ;
       strCondition += ") ";         
      }

    // Class and risk filters narrow the policy set further; an empty value means no filter on that
    // column.
    if (!paraClassCode.equals("")) {
      strCondition = strCondition + " AND B.ClassCode='" + paraClassCode + "'";
    }
    if (!paraRiskCode.equals("")) {
      strCondition = strCondition + " AND B.RiskCode='" + paraRiskCode + "'";
    }
    
    // The premium per group is the sum of PlanFee × coinsurance share × earned fraction. For the
    // share: when coinsflag is 1 or 2 the factor is coinsrate/100, with a null rate read as 100;
    // otherwise it is 1. The earned fraction runs from StartDate to the earlier of EndDate and the
    // run's end date, over the full term. Example: PlanFee 1000, coinsrate 40, a 365-day term and
    // a cutoff on day 181 give 1000 × 0.4 × 181/365 ≈ 198.36. A policy is picked up when the later
    // of its underwrite-end date and its start date lies in the damage date range.
    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency,'' as KindCode,B.StartDate, SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign(A.EndDate-date'" + paraEndDate + "'),1,'" + paraEndDate+ "',A.EndDate)-A.StartDate+1)/(A.EndDate-A.StartDate+1)) AS DutyPremium"
    +" FROM (SELECT recertifyno repolicyno,currency Currency,SUM(PayValue) PlanFee from fsobranchd where paytype='P' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) Plan,"  
    +" PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpDcustomer E,FcoRePolicy F"
    +" WHERE A.UnderwriteEndDate IS NOT NULL"
    +" AND (A.UnderwriteEndDate>=A.StartDate"
    +" AND A.UnderwriteEndDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +")"
    +" AND A.UnderWriteFlag IN ('1','3')"
    +" AND A.PolicyNo=B.PolicyNo"
    +" AND B.PolicyNo=C.PolicyNo(+)"
    +" AND Plan.RePolicyNo=F.RePolicyNo AND B.PolicyNo=F.PolicyNo AND A.InsuredCode=E.CustomerCode"
    +" AND A.RiskCode NOT IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('0','1','4') AND ValidStatus='1')"
    +" AND SUBSTR(A.OthFlag,8,1) != 'N'   "
    + strCondition
    +" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
    +" E.CustomerType,Plan.Currency,B.StartDate";
    
    // Only the SQL text is returned; prepareDuty executes it.
    return strSQL;
  }

  /**
   * 单证类险种批单毛保费提取
   * 
   * @param prpLRConditionDto
   *            PrpLRConditionDto
   * @param arrComCode
   *            String[]
   * @throws Exception
   * @return String
   */
  public String getDutyEndorse(PrpLRConditionDto prpLRConditionDto,
      String[] arrComCode) throws Exception {
    // Endorsement counterpart of getDutyPolicy. The premium comes from fsobranchd lines with pay
    // type 'E', linked to the endorsement through FpoReendor.
    String strSQL = "";
    String paraComCode = escapeLiteral(prpLRConditionDto.getComCode());
    String paraClassCode = escapeLiteral(prpLRConditionDto.getClassCode());
    String paraRiskCode = escapeLiteral(prpLRConditionDto.getRiskCode());
    String paraEndDate = escapeLiteral(prpLRConditionDto.getEndDate());
    String paraDamageStartDate = escapeLiteral(prpLRConditionDto.getDamageStartDate());
    String paraDamageEndDate = escapeLiteral(prpLRConditionDto.getDamageEndDate());
    // As in the other builders, escaped subordinate codes replace the caller's array for this
    // method only.
    arrComCode = escapeLiterals(arrComCode);
    String strCondition = " AND 1=1 ";
    
    //根据机构来选取批单
    //部门机构的话处理下级权限
    
    if (!paraComCode.equals("")
            && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
      // The organisation filter is applied to the policy's ComCode (B), not to any column of the
      // endorsement header.
      strCondition=" AND B.ComCode IN ('"+paraComCode+"'";        
      for (int j = 0; j< arrComCode.length;j++)
        strCondition += ",'"+arrComCode[j]+"'" ;
       strCondition += ") ";         
      }

    if (!paraClassCode.equals("")) {
      strCondition = strCondition + " AND B.ClassCode='" + paraClassCode + "'";
    }
    if (!paraRiskCode.equals("")) {
      strCondition = strCondition + " AND B.RiskCode='" + paraRiskCode + "'";
    }
    
    // Earned fraction for an endorsement: days from the endorsement's ValidDate to the earlier of
    // the policy EndDate and the run's end date, divided by the days from ValidDate to the
    // endorsement main record's EndDate (D). Example: ValidDate on day 0, policy and endorsement
    // end on day 199, cutoff on day 99 gives 100/200 = 0.5 of ChgPremium1 before the coinsurance
    // factor. The customer type is taken from the policy's insured code.
    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,PrpPfee.Currency1 as Currency,'' as KindCode,B.StartDate, SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign(B.EndDate-date'"+ paraEndDate + "'),1,'" + paraEndDate+ "',B.EndDate)"
    +" -A.ValidDate+1)/(D.EndDate-A.ValidDate+1)) AS DutyPremium"
    +" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpDcustomer E"
    + ",(SELECT recertifyno ReendorNo,currency currency1,SUM(PayValue) ChgPremium1 from fsobranchd where paytype='E' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) PrpPfee"
    + ",FpoReendor g"
    +" WHERE A.UnderwriteEndDate IS NOT NULL"
    +" AND (A.UnderwriteEndDate>=A.ValidDate"
    +" AND A.UnderwriteEndDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +")"
    +" AND A.UnderWriteFlag IN ('1','3')"
    +" AND A.PolicyNo=B.PolicyNo"
    +" AND B.PolicyNo=C.PolicyNo(+)"
    +" AND A.EndorseNo=D.EndorseNo AND B.InsuredCode=E.CustomerCode"
    +" AND A.EndorseNo=g.EndorNo AND PrpPfee.ReEndorNo=g.ReEndorNo"
    +" AND A.RiskCode NOT IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('0','1','4') AND ValidStatus='1')"
    +" AND SUBSTR(B.OthFlag,8,1) != 'N'   "
    + strCondition
    +" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
    +" E.CustomerType,PrpPfee.Currency1,B.StartDate";

    // The caller passes this string to prepareDuty as the second pass of generate.
    return strSQL;
  }

  /**
   * 车险保单毛保费提取
   * 
   * @param prpLRConditionDto
   *            PrpLRConditionDto
   * @param arrComCode
   *            String[]
   * @throws Exception
   * @return String
   */
  public String getDutyCarPolicy(PrpLRConditionDto prpLRConditionDto,
      String[] arrComCode) throws Exception {
    
    // Motor policy builder. Unlike the document-type builders, its premium comes from per-kind
    // item rows, so each output row carries a real KindCode.
    String strSQL = "";
    String paraComCode = escapeLiteral(prpLRConditionDto.getComCode());
    String paraClassCode = escapeLiteral(prpLRConditionDto.getClassCode());
    String paraRiskCode = escapeLiteral(prpLRConditionDto.getRiskCode());
    String paraEndDate = escapeLiteral(prpLRConditionDto.getEndDate());
    String paraDamageStartDate = escapeLiteral(prpLRConditionDto.getDamageStartDate());
    String paraDamageEndDate = escapeLiteral(prpLRConditionDto.getDamageEndDate());
    // The filter building below matches the other builders; only the premium expression and the
    // tables differ.
    arrComCode = escapeLiterals(arrComCode);
    String strCondition = " AND 1=1 ";
    
    //根据机构来选取保单
    //部门机构的话处理下级权限
    
    if (!paraComCode.equals("")
              && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
        // The same IN-list construction as in getDutyPolicy, using the escaped subordinate codes.
        strCondition=" AND B.ComCode IN ('"+paraComCode+"'";        
        for (int j = 0; j< arrComCode.length;j++)
          strCondition += ",'"+arrComCode[j]+"'" ;
         strCondition += ") ";         
        }
    
      // An empty class or risk code adds no condition.
      if (!paraClassCode.equals("")) {
        strCondition = strCondition + " AND B.ClassCode='" + paraClassCode + "'";
      }
      if (!paraRiskCode.equals("")) {
        strCondition = strCondition + " AND B.RiskCode='" + paraRiskCode + "'";
      }
      
    // Rate.ShareRate is the share total for reinsurance lines whose mode starts with '1', divided
    // by the policy's total share; the premium is multiplied by (1 - ShareRate). Example: shares
    // of 30 in mode '1' and 70 in other modes give ShareRate 0.3, so 70% of F.Premium is kept
    // before the coinsurance and time factors. Only ClassCode '05' is selected. A policy with no
    // fcorepolicy/fcoshare rows has no Rate row and is dropped by the inner join.
    strSQL =  "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,F.Currency,F.KindCode,B.StartDate, SUM(F.Premium*(1-Rate.ShareRate) * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign(A.EndDate-date'" + paraEndDate + "'),1,'" + paraEndDate + "',A.EndDate)-A.StartDate+1)/(A.EndDate-A.StartDate+1)) AS DutyPremium"  
    +" FROM PrpCitemkindOrigin F,PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpDcustomer E"
    +",(Select a.PolicyNo,sum(decode(substr(reinsmode,1,1),'1',b.sharerate,0))/sum(b.sharerate) as ShareRate"
    +" From fcorepolicy a,fcoshare b Where a.RePolicyNo=b.RePolicyNo"
    +" Group by a.PolicyNo) Rate"
    +" WHERE A.UnderwriteEndDate IS NOT NULL"
    +" AND (A.UnderwriteEndDate>=A.StartDate" 
    +" AND A.UnderwriteEndDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +")"
    +" AND A.UnderWriteFlag IN ('1','3')"
    +" AND A.PolicyNo=B.PolicyNo" 
    +" AND B.PolicyNo=C.PolicyNo(+)"
    +" AND F.PolicyNo=A.PolicyNo AND A.InsuredCode=E.CustomerCode AND B.PolicyNo=Rate.PolicyNo"
    +" AND A.ClassCode IN ('05')"
    +" AND SUBSTR(A.OthFlag,8,1) != 'N'   "
    + strCondition
    +" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
    +" E.CustomerType,F.Currency,F.KindCode,B.StartDate";
    
    // The grouping includes KindCode, so one policy can yield several rows, one per kind and
    // currency.
    return strSQL;
  }

  /**
   * 车险批单毛保费提取
   * 
   * @param prpLRConditionDto
   *            PrpLRConditionDto
   * @param arrComCode
   *            String[]
   * @throws Exception
   * @return String
   */
  public String getDutyCarEndorse(PrpLRConditionDto prpLRConditionDto,
      String[] arrComCode) throws Exception {
    // Motor endorsement builder. It combines the per-kind ChgPremium from PrpPitemkind with the
    // same reinsurance-share and endorsement proration logic as the other builders.
    String strSQL = "";
    String paraComCode = escapeLiteral(prpLRConditionDto.getComCode());
    String paraClassCode = escapeLiteral(prpLRConditionDto.getClassCode());
    String paraRiskCode = escapeLiteral(prpLRConditionDto.getRiskCode());
    String paraEndDate = escapeLiteral(prpLRConditionDto.getEndDate());
    String paraDamageStartDate = escapeLiteral(prpLRConditionDto.getDamageStartDate());
    String paraDamageEndDate = escapeLiteral(prpLRConditionDto.getDamageEndDate());
    // These are escaped copies used only within this method.
    arrComCode = escapeLiterals(arrComCode);
    String strCondition = " AND 1=1 ";
    
    //根据机构来选取批单
    //部门机构的话处理下级权限
    
    if (!paraComCode.equals("")
          && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
        // The organisation scope again applies to the policy's ComCode.
        strCondition=" AND B.ComCode IN ('"+paraComCode+"'";        
        for (int j = 0; j< arrComCode.length;j++)
          strCondition += ",'"+arrComCode[j]+"'" ;
         strCondition += ") ";         
        }
    
    
      // The class and risk filters also check the policy table B, not the endorsement header.
      if (!paraClassCode.equals("")) {
        strCondition = strCondition + " AND B.ClassCode='" + paraClassCode + "'";
      }
      if (!paraRiskCode.equals("")) {
        strCondition = strCondition + " AND B.RiskCode='" + paraRiskCode + "'";
      }
      
    // F.ChgPremium × (1 - ShareRate) × coinsurance factor × earned fraction. The fraction runs
    // from ValidDate to the earlier of the policy EndDate and the cutoff, over ValidDate to the
    // endorsement EndDate. Kind rows are joined to the endorsement by EndorseNo, so each changed
    // kind contributes its own row.
    strSQL =  "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,F.Currency as Currency,F.KindCode,B.StartDate, SUM(F.ChgPremium*(1-Rate.ShareRate) * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign(B.EndDate-date'" + paraEndDate + "'),1,'" + paraEndDate + "',B.EndDate)"
    +" -A.ValidDate+1)/(D.EndDate-A.ValidDate+1)) AS DutyPremium"  
    +" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpDcustomer E,PrpPitemkind F"
    +",(Select a.PolicyNo,sum(decode(substr(reinsmode,1,1),'1',b.sharerate,0))/sum(b.sharerate) as ShareRate"
    +" From fcorepolicy a,fcoshare b Where a.RePolicyNo=b.RePolicyNo"
    +" Group by a.PolicyNo) Rate"
    +" WHERE A.UnderwriteEndDate IS NOT NULL"
    +" AND (A.UnderwriteEndDate>=A.ValidDate" 
    +" AND A.UnderwriteEndDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +")"
    +" AND A.UnderWriteFlag IN ('1','3')"
    +" AND A.PolicyNo=B.PolicyNo"
    +" AND B.PolicyNo=C.PolicyNo(+)"
    +" AND A.EndorseNo=D.EndorseNo AND B.InsuredCode=E.CustomerCode AND B.PolicyNo=Rate.PolicyNo"
    +" AND A.EndorseNo=F.EndorseNo"
    +" AND A.ClassCode IN ('05')"
    +" AND SUBSTR(B.OthFlag,8,1) != 'N'   "
    + strCondition
    +" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
    +" E.CustomerType,F.Currency,F.KindCode,B.StartDate";
    // This is the fourth SQL run by generate.
    return strSQL;
  }

  /**
   * 特殊业务的保单毛保费提取
   * 
   * @param prpLRConditionDto
   *            PrpLRConditionDto
   * @param arrComCode
   *            String[]
   * @throws Exception
   * @return String
   */
  public String getDutySpecialPolicy(PrpLRConditionDto prpLRConditionDto,
      String[] arrComCode) throws Exception {
    
    // Special-business policy builder. It handles only risk codes that have a 'PolicyMonth' item
    // in PrpLossReserveConfig, using that item's ItemValue as the proration base instead of the
    // policy term.
    String strSQL = "";
    String paraComCode = escapeLiteral(prpLRConditionDto.getComCode());
    String paraClassCode = escapeLiteral(prpLRConditionDto.getClassCode());
    String paraRiskCode = escapeLiteral(prpLRConditionDto.getRiskCode());
    String paraEndDate = escapeLiteral(prpLRConditionDto.getEndDate());
    String paraDamageStartDate = escapeLiteral(prpLRConditionDto.getDamageStartDate());
    String paraDamageEndDate = escapeLiteral(prpLRConditionDto.getDamageEndDate());
    // The escaped array is what the IN loop below reads.
    arrComCode = escapeLiterals(arrComCode);
    String strCondition = " AND 1=1 ";
    
    //根据机构来选取保单
    //部门机构的话处理下级权限
    
    if (!paraComCode.equals("")
            && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
      // Same organisation scoping as in the other policy builders.
      strCondition=" AND B.ComCode IN ('"+paraComCode+"'";        
      for (int j = 0; j< arrComCode.length;j++)
        strCondition += ",'"+arrComCode[j]+"'" ;
       strCondition += ") ";         
      }
    
    // An empty value skips that filter.
    if (!paraClassCode.equals("")) {
      strCondition = strCondition + " AND B.ClassCode='" + paraClassCode + "'";
    }
    if (!paraRiskCode.equals("")) {
      strCondition = strCondition + " AND B.RiskCode='" + paraRiskCode + "'";
    }
    
    // The earned fraction is min(endDate - StartDate + 1, ItemValue) / ItemValue, where the decode
    // picks ItemValue when the elapsed days exceed it. Example: with ItemValue 90, 30 elapsed days
    // give 30/90 ≈ 0.333, and 120 elapsed days are capped at 90/90 = 1. The end date is used here
    // as a plain quoted string in the subtraction, not through a date literal.
    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency,'' as KindCode,B.StartDate, SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign(('" + paraEndDate  + "'" + "-A.StartDate+1)-D.ItemValue),1,D.ItemValue,'" + paraEndDate+ "'-A.StartDate+1))/D.ItemValue) AS DutyPremium"
    +" FROM (SELECT recertifyno repolicyno,currency Currency,SUM(PayValue) PlanFee from fsobranchd where paytype='P' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) Plan,"  
    +" PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpLossReserveConfig D,PrpDcustomer E,FcoRePolicy F"
    +" WHERE A.UnderwriteEndDate IS NOT NULL"
    +" AND (A.UnderwriteEndDate>=A.StartDate"
    +" AND A.UnderwriteEndDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +")"
    +" AND A.UnderWriteFlag IN ('1','3')"
    +" AND A.PolicyNo=B.PolicyNo" 
    +" AND B.PolicyNo=C.PolicyNo(+)"
    +" AND B.RiskCode=D.RiskCode AND D.ItemCode='PolicyMonth'"
    +" AND Plan.RePolicyNo=F.RePolicyNo AND B.PolicyNo=F.PolicyNo AND B.InsuredCode=E.CustomerCode"
    +" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemCode='PolicyMonth')"
    +" AND SUBSTR(A.OthFlag,8,1) != 'N'   "
    + strCondition
    +" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
    +" E.CustomerType,Plan.Currency,B.StartDate";

    // This is the fifth SQL run by generate.
    return strSQL;
  }
  
  /**
   * 特殊业务的批单毛保费提取
   * 
   * @param prpLRConditionDto
   *            PrpLRConditionDto
   * @param arrComCode
   *            String[]
   * @throws Exception
   * @return String
   */
  public String getDutySpecialEndorse(PrpLRConditionDto prpLRConditionDto,
      String[] arrComCode) throws Exception {
    // Special-business endorsement builder. It uses the same ItemValue-capped fraction as
    // getDutySpecialPolicy, counted from the endorsement's ValidDate.
    String strSQL = "";
    String paraComCode = escapeLiteral(prpLRConditionDto.getComCode());
    String paraClassCode = escapeLiteral(prpLRConditionDto.getClassCode());
    String paraRiskCode = escapeLiteral(prpLRConditionDto.getRiskCode());
    String paraEndDate = escapeLiteral(prpLRConditionDto.getEndDate());
    String paraDamageStartDate = escapeLiteral(prpLRConditionDto.getDamageStartDate());
    String paraDamageEndDate = escapeLiteral(prpLRConditionDto.getDamageEndDate());
    // The escaped subordinate codes replace the parameter locally.
    arrComCode = escapeLiterals(arrComCode);
    String strCondition = " AND 1=1 ";
    
    //根据机构来选取批单
    //部门机构的话处理下级权限
    
    if (!paraComCode.equals("")
          && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
        // The organisation filter is on the policy's ComCode.
        strCondition=" AND B.ComCode IN ('"+paraComCode+"'";        
        for (int j = 0; j< arrComCode.length;j++)
          strCondition += ",'"+arrComCode[j]+"'" ;
         strCondition += ") ";         
        }
    
    
      // The class and risk filters are checked against the policy table.
      if (!paraClassCode.equals("")) {
        strCondition = strCondition + " AND B.ClassCode='" + paraClassCode + "'";
      }
      if (!paraRiskCode.equals("")) {
        strCondition = strCondition + " AND B.RiskCode='" + paraRiskCode + "'";
      }
      
    // ChgPremium1 × coinsurance factor × min(endDate - ValidDate + 1, ItemValue) / ItemValue.
    // Example: ItemValue 60 with 45 days elapsed gives 0.75. Here E is the endorsement main table
    // and F the customer table, the reverse of the aliases used in getDutyEndorse.
    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,F.CustomerType,PrpPfee.Currency1 as Currency,'' as KindCode,B.StartDate, SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100, 1) * (decode(sign(('" + paraEndDate  + "'" + "-A.ValidDate+1)-D.ItemValue),1,D.ItemValue,'" + paraEndDate+ "'-A.ValidDate+1))/D.ItemValue) AS DutyPremium"
    +" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpLossReserveConfig D,PrpPmain E,PrpDcustomer F"
    + ",(SELECT recertifyno ReendorNo,currency currency1,SUM(PayValue) ChgPremium1 from fsobranchd where paytype='E' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) PrpPfee"
    + ",FpoReendor g"
    +" WHERE A.UnderwriteEndDate IS NOT NULL"
    +" AND (A.UnderwriteEndDate>=A.ValidDate"   
    +" AND A.UnderwriteEndDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +")"
    +" AND A.UnderWriteFlag IN ('1','3')"
    +" AND A.PolicyNo=B.PolicyNo"
    +" AND A.EndorseNo=E.EndorseNo"
    +" AND B.PolicyNo=C.PolicyNo(+)"
    +" AND B.RiskCode=D.RiskCode AND D.ItemCode='PolicyMonth'"
    +" AND B.InsuredCode=F.CustomerCode AND A.EndorseNo=g.EndorNo AND PrpPfee.ReEndorNo=g.ReEndorNo"
    +" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemCode='PolicyMonth')"
    +" AND SUBSTR(B.OthFlag,8,1) != 'N'   "
    + strCondition
    +" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
    +" F.CustomerType,PrpPfee.Currency1,B.StartDate";

    // This is the sixth SQL run by generate.
    return strSQL;
  }
  
  /**
   * 建工险保单毛保费提取
   * 
   * @param prpLRConditionDto
   *            PrpLRConditionDto
   * @param arrComCode
   *            String[]
   * @throws Exception
   * @return String
   */
  public String getDutyConstructPolicy(PrpLRConditionDto prpLRConditionDto,
      String[] arrComCode) throws Exception {
    
    // Construction policy builder for risk codes flagged ItemFlag '4' in PrpLossReserveConfig. It
    // extends the term with the construction extension period from PrpCmainConstruct.
    String strSQL = "";
    String paraComCode = escapeLiteral(prpLRConditionDto.getComCode());
    String paraClassCode = escapeLiteral(prpLRConditionDto.getClassCode());
    String paraRiskCode = escapeLiteral(prpLRConditionDto.getRiskCode());
    String paraEndDate = escapeLiteral(prpLRConditionDto.getEndDate());
    String paraDamageStartDate = escapeLiteral(prpLRConditionDto.getDamageStartDate());
    String paraDamageEndDate = escapeLiteral(prpLRConditionDto.getDamageEndDate());
    // As in the other builders, only the escaped copy is used from here on.
    arrComCode = escapeLiterals(arrComCode);
    String strCondition = " AND 1=1 ";
    
    //根据机构来选取保单
    //部门机构的话处理下级权限
    
    if (!paraComCode.equals("")
            && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
      // Same organisation IN list as in the other builders.
      strCondition=" AND B.ComCode IN ('"+paraComCode+"'";        
      for (int j = 0; j< arrComCode.length;j++)
        strCondition += ",'"+arrComCode[j]+"'" ;
       strCondition += ") ";         
      }
    
    // The class and risk filters are applied to B.
    if (!paraClassCode.equals("")) {
      strCondition = strCondition + " AND B.ClassCode='" + paraClassCode + "'";
    }
    if (!paraRiskCode.equals("")) {
      strCondition = strCondition + " AND B.RiskCode='" + paraRiskCode + "'";
    }
    
    // The fraction has the end point EndAddDate, capped at the cutoff (the cutoff itself when
    // EndAddDate is null), minus StartDate plus 1. The denominator is the policy term plus the
    // extension length (EndAddDate - StartAddDate, or 0 when absent). The expression multiplies
    // this fraction by itself. Example: 200 elapsed days over a 300-day term plus a 100-day
    // extension gives (200/400) × (200/400) = 0.25 of PlanFee before the coinsurance factor.
    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,E.CustomerType,Plan.Currency,'' as KindCode,B.StartDate, SUM(Plan.PlanFee * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100,1)  * (decode(D.EndAddDate,null,'" + paraEndDate + "',decode(sign(D.EndAddDate-date'" + paraEndDate+ "'),1,'" + paraEndDate+ "',D.EndAddDate))-A.StartDate+1)/(A.EndDate-A.StartDate+decode(D.EndAddDate-D.StartAddDate,null,0,D.EndAddDate-D.StartAddDate)+1)"
    +" * (decode(D.EndAddDate,null,'" + paraEndDate + "',decode(sign(D.EndAddDate-date'" + paraEndDate+ "'),1,'" + paraEndDate+ "',D.EndAddDate))-A.StartDate+1)/(A.EndDate-A.StartDate+decode(D.EndAddDate-D.StartAddDate,null,0,D.EndAddDate-D.StartAddDate)+1)) AS DutyPremium"
    +" FROM (SELECT recertifyno repolicyno,currency Currency,SUM(PayValue) PlanFee from fsobranchd where paytype='P' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) Plan,"    
    +" PrpCmainOrigin A,PrpCmain B,PrpCcoins C,PrpCmainConstruct D,PrpDcustomer E,FcoRePolicy F"
    +" WHERE A.UnderwriteEndDate IS NOT NULL"
    +" AND (A.UnderwriteEndDate>=A.StartDate"
    +" AND A.UnderwriteEndDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +" OR A.StartDate>A.UnderwriteEndDate AND A.StartDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +")"
    +" AND A.UnderWriteFlag IN ('1','3')"
    +" AND A.PolicyNo=B.PolicyNo" 
    +" AND A.PolicyNo=D.PolicyNo"
    +" AND B.PolicyNo=C.PolicyNo(+)"
    +" AND Plan.RePolicyNo=F.RePolicyNo AND B.PolicyNo=F.PolicyNo AND B.InsuredCode=E.CustomerCode"
    +" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('4') AND ValidStatus='1')"
    +" AND SUBSTR(A.OthFlag,8,1) != 'N'   "
    + strCondition
    +" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
    +" E.CustomerType,Plan.Currency,B.StartDate";
    // This is the seventh SQL run by generate.
    return strSQL;
  }
  
  /**
   * 建工险批单毛保费提取
   * 
   * @param prpLRConditionDto
   *            PrpLRConditionDto
   * @param arrComCode
   *            String[]
   * @throws Exception
   * @return String
   */
  public String getDutyConstructEndorse(PrpLRConditionDto prpLRConditionDto,
      String[] arrComCode) throws Exception {
    // Construction endorsement builder. It applies the same squared, extension-adjusted fraction
    // as getDutyConstructPolicy, counted from the endorsement's ValidDate.
    String strSQL = "";
    String paraComCode = escapeLiteral(prpLRConditionDto.getComCode());
    String paraClassCode = escapeLiteral(prpLRConditionDto.getClassCode());
    String paraRiskCode = escapeLiteral(prpLRConditionDto.getRiskCode());
    String paraEndDate = escapeLiteral(prpLRConditionDto.getEndDate());
    String paraDamageStartDate = escapeLiteral(prpLRConditionDto.getDamageStartDate());
    String paraDamageEndDate = escapeLiteral(prpLRConditionDto.getDamageEndDate());
    // The escaped subordinate codes are used only in this method.
    arrComCode = escapeLiterals(arrComCode);
    String strCondition = " AND 1=1 ";
    
    //根据机构来选取批单
    //部门机构的话处理下级权限
    
    if (!paraComCode.equals("")
          && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
        // The organisation scope is applied to the policy's ComCode.
        strCondition=" AND B.ComCode IN ('"+paraComCode+"'";        
        for (int j = 0; j< arrComCode.length;j++)
          strCondition += ",'"+arrComCode[j]+"'" ;
         strCondition += ") ";         
        }
    
    
      // The class and risk filters check the policy table.
      if (!paraClassCode.equals("")) {
        strCondition = strCondition + " AND B.ClassCode='" + paraClassCode + "'";
      }
      if (!paraRiskCode.equals("")) {
        strCondition = strCondition + " AND B.RiskCode='" + paraRiskCode + "'";
      }
      
    // The extension dates come from PrpPmainConstruct (E), and the base end date from the
    // endorsement main record (D). Example: ValidDate on day 0, D.EndDate on day 149, extension 50
    // days and EndAddDate after the cutoff on day 99 gives (100/200)² = 0.25 of ChgPremium1.
    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,F.CustomerType,PrpPfee.Currency1 as Currency,'' as KindCode,B.StartDate, SUM(PrpPfee.ChgPremium1 * decode(b.coinsflag,1,decode(c.coinsrate,null,100,c.coinsrate)/100, 2,decode(c.coinsrate,null,100,c.coinsrate)/100,1)  * (decode(E.EndAddDate,null,'" + paraEndDate + "',decode(sign(E.EndAddDate-date'" + paraEndDate+ "'),1,'" + paraEndDate+ "',E.EndAddDate))"
    +"            -A.ValidDate+1)/(D.EndDate-A.ValidDate+decode(E.EndAddDate-E.StartAddDate,null,0,E.EndAddDate-E.StartAddDate)+1)"
    +" * (decode(E.EndAddDate,null,'" + paraEndDate + "',decode(sign(E.EndAddDate-date'" + paraEndDate+ "'),1,'" + paraEndDate+ "',E.EndAddDate))"
    +"            -A.ValidDate+1)/(D.EndDate-A.ValidDate+decode(E.EndAddDate-E.StartAddDate,null,0,E.EndAddDate-E.StartAddDate)+1)) AS DutyPremium"
    +" FROM PrpPhead A,PrpCmain B,PrpCcoins C,PrpPmain D,PrpPmainConstruct E,PrpDcustomer F"
    + ",(SELECT recertifyno ReendorNo,currency currency1,SUM(PayValue) ChgPremium1 from fsobranchd where paytype='E' AND SubStr(ReinsMode,1,1)<>'1' group by recertifyno,currency) PrpPfee"
    + ",FpoReendor g"
    +" WHERE A.UnderwriteEndDate IS NOT NULL"
    +" AND (A.UnderwriteEndDate>=A.ValidDate"   
    +" AND A.UnderwriteEndDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +" OR A.ValidDate>A.UnderwriteEndDate AND A.ValidDate between '" + paraDamageStartDate + "' AND '" + paraDamageEndDate + "' "
    +")"
    +" AND A.UnderWriteFlag IN ('1','3')"
    +" AND A.PolicyNo=B.PolicyNo"
    +" AND B.PolicyNo=C.PolicyNo(+)"
    +" AND A.EndorseNo=D.EndorseNo"
    +" AND A.EndorseNo=E.EndorseNo"
    +" AND B.InsuredCode=F.CustomerCode AND A.EndorseNo=g.EndorNo AND PrpPfee.ReEndorNo=g.ReEndorNo"
    +" AND A.RiskCode IN (SELECT RiskCode FROM PrpLossReserveConfig WHERE ItemFlag In ('4') AND ValidStatus='1')"
    +" AND SUBSTR(B.OthFlag,8,1) != 'N'   "
    + strCondition
    +" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,"
    +" F.CustomerType,PrpPfee.Currency1,B.StartDate";

    // This is the last SQL run by generate; its rows are saved after those of all other
    // categories.
    return strSQL;
  }
  
}
